/*
 * Validates the password on every edit, passing true in the slot that SignUpFocusListener fills
 * with hasFocus, and an empty string for null.
 */
package app.signup

import android.text.Editable
import com.valvalix.hoteltime.pages.signup.SignUpInputActivity
import ui.adapters.TextWatcherAdapter

class PasswordTextWatcher(val activity: SignUpInputActivity) : TextWatcherAdapter() {
    override fun afterTextChanged(editable: Editable?) {
        activity.validatePassword(true, editable?.toString()?: "")
    }
}
