/*
 * Forwards each edit of the current-password field to the activity's view model, treating a null
 * Editable as an empty string.
 */
package app.signup

import android.text.Editable
import com.valvalix.hoteltime.pages.signup.SignInPasswordChangeActivity
import ui.adapters.TextWatcherAdapter

class CurrentPasswordTextWatcher(private val activity: SignInPasswordChangeActivity) : TextWatcherAdapter() {
    override fun afterTextChanged(text: Editable?) {
        activity.viewModel.changeValidCurrentPassword((text ?: "").toString())
    }
}
