/*
 * On every edit of the phone field, hides the code input and the term row, restores the request
 * button and revalidates the number.
 */
package app.phoneauth.listeners

import android.text.Editable
import android.view.View
import app.util.InputValidator
import com.valvalix.hoteltime.pages.phoneAuth.PhoneAuthActivity
import ui.adapters.TextWatcherAdapter

class PhoneNumberWatcher(private val context: PhoneAuthActivity) : TextWatcherAdapter() {
    override fun afterTextChanged(s: Editable?) {
        context.binding.cvInputAuth.visibility = View.GONE
        context.binding.llTerm.visibility = View.GONE
        context.showAuthRequestButton()
        // No origin number is passed, so EQUAL never arises here, and only INVALID shows the
        // error.
        context.viewModel.changePhoneNumber(s?.toString() ?: "")
        when (context.viewModel.getPhoneState()) {
            InputValidator.CheckState.INVALID -> context.binding.cvInputPhone.showErrorMessage(true)
            else -> context.binding.cvInputPhone.hideMessage()
        }
    }
}
