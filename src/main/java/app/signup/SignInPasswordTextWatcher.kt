/*
 * After each edit, passes the password text to changeValidPassword on the email sign-in view
 * model, using an empty string when the text is null.
 */
package app.signup

import android.text.Editable

import com.valvalix.hoteltime.pages.signup.SignInEmailActivity

import ui.adapters.TextWatcherAdapter

class SignInPasswordTextWatcher(private val activity: SignInEmailActivity) : TextWatcherAdapter() {
    override fun afterTextChanged(s: Editable?) {
        val password = s?.toString() ?: ""

        activity.viewModel.changeValidPassword(password)
    }
}
