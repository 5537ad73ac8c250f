/*
 * Pushes every edit of the invite-code field into the invite view model, mapping a null Editable
 * to an empty string.
 */
package app.signup

import android.text.Editable
import com.valvalix.hoteltime.pages.signup.SignUpInviteActivity
import ui.adapters.TextWatcherAdapter

class InviteCodeTextWatcher(private val activity: SignUpInviteActivity): TextWatcherAdapter() {
    override fun afterTextChanged(text: Editable?) {
        activity.viewModel.changeInviteCode(text?.toString() ?: "")
    }
}
