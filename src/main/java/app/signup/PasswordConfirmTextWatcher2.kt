/*
 * Sends each edit of the password-confirmation field to the activity to refresh its confirmation
 * message, with null text sent as empty.
 */
package app.signup

import android.text.Editable
import com.valvalix.hoteltime.pages.signup.SignInPasswordChangeActivity
import ui.adapters.TextWatcherAdapter

class PasswordConfirmTextWatcher2(private val activity: SignInPasswordChangeActivity): TextWatcherAdapter() {
    override fun afterTextChanged(text: Editable?) {
        activity.updateNewPasswordConfirmMessage((text ?: "").toString())
    }
}
