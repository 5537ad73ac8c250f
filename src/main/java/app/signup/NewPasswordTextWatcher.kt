/*
 * On every edit of the new-password field, refreshes the activity's new-password message as though
 * the field has focus, with null text sent as empty.
 */
package app.signup

import android.text.Editable
import com.valvalix.hoteltime.pages.signup.SignInPasswordChangeActivity
import ui.adapters.TextWatcherAdapter

class NewPasswordTextWatcher(private val activity: SignInPasswordChangeActivity): TextWatcherAdapter() {
    override fun afterTextChanged(text: Editable?) {
        activity.updateNewPasswordMessage(true, (text ?: "").toString())
    }
}
