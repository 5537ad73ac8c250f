/*
 * Forwards each edit of the auth-code field to the view model, passing an empty string when the
 * text is null.
 */
package app.phoneauth.listeners

import android.text.Editable
import com.valvalix.hoteltime.pages.phoneAuth.PhoneAuthActivity
import ui.adapters.TextWatcherAdapter

class AuthNumberWatcher(private val context: PhoneAuthActivity) : TextWatcherAdapter() {
    override fun afterTextChanged(s: Editable?) {
        context.viewModel.changeAuthNumber(s?.toString() ?: "")
    }
}
