/*
 * Sends each edit of the auth-number field to the view model, passing an empty string when the
 * text is null.
 */
package app.phoneauth.listeners

import android.text.Editable
import com.valvalix.hoteltime.pages.phoneAuth.PhoneNumberChangeActivity
import ui.adapters.TextWatcherAdapter

class AuthNumberWatcher2(val activity:PhoneNumberChangeActivity): TextWatcherAdapter() {
    override fun afterTextChanged(s: Editable?) {
        activity.vm.changeAuthNumber(s?.toString() ?: "")
    }
}
