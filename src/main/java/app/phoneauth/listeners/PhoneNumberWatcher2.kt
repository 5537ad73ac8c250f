/*
 * On each phone-field edit, hides the auth-code input and restores the request button. It then
 * hands the text and the activity's phoneNumber to the view model and sets the error message from
 * the resulting state.
 */
package app.phoneauth.listeners

import android.text.Editable
import android.view.View
import app.util.InputValidator
import com.valvalix.hoteltime.pages.phoneAuth.PhoneNumberChangeActivity
import ui.adapters.TextWatcherAdapter

class PhoneNumberWatcher2(val activity: PhoneNumberChangeActivity): TextWatcherAdapter() {
    override fun afterTextChanged(s: Editable?) {
        activity.binding.cvInputAuth.visibility = View.GONE
        activity.showAuthRequestButton()

        activity.vm.changePhoneNumber(s?.toString() ?: "", activity.phoneNumber)
        // Only INVALID shows the error. EMPTY, EQUAL and VALID clear it, and any other state
        // leaves it as it was.
        when (activity.vm.getPhoneState()) {
            InputValidator.CheckState.VALID -> {
                activity.binding.cvInputPhone.hideMessage()
            }
            InputValidator.CheckState.INVALID -> {
                activity.binding.cvInputPhone.showErrorMessage(true)
            }
            InputValidator.CheckState.EMPTY -> {
                activity.binding.cvInputPhone.hideMessage()
            }
            InputValidator.CheckState.EQUAL -> {
                activity.binding.cvInputPhone.hideMessage()
            }
            else->{}
        }
    }
}
