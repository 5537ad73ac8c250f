/*
 * Sends every edit of the password confirmation field to the activity's check, with null text sent
 * as an empty string.
 */
package app.signup

import android.text.Editable
import com.valvalix.hoteltime.pages.signup.SignUpInputActivity
import ui.adapters.TextWatcherAdapter

class PasswordConfirmTextWatcher(val activity: SignUpInputActivity) : TextWatcherAdapter() {
    override fun afterTextChanged(editable: Editable?) {
        activity.validatePasswordConfirm(editable?.toString()?: "")
    }
}
