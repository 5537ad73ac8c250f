/*
 * Passes every edit of the email field to the view model's email check, sending an empty string
 * for null text.
 */
package app.signup

import android.text.Editable
import com.valvalix.hoteltime.pages.signup.SignUpInputActivity
import ui.adapters.TextWatcherAdapter

class EmailTextWatcher(val activity: SignUpInputActivity) : TextWatcherAdapter() {

    override fun afterTextChanged(editable: Editable?) {
        activity.viewModel.changeValidEmail(editable?.toString()?: "")
    }
}
