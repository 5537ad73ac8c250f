/*
 * After each edit on the reset-password screen, passes the email text to the view model, using an
 * empty string when the text is null.
 */
package app.signup

import android.text.Editable

import com.valvalix.hoteltime.pages.signup.SignInResetPasswordActivity

import ui.adapters.TextWatcherAdapter

class SignInResetEmailTextWatcher(private val activity: SignInResetPasswordActivity) : TextWatcherAdapter() {
    override fun afterTextChanged(s: Editable?) {
        val email = s?.toString() ?: ""

        activity.viewModel.changeValidEmail(email)
    }
}
