/*
 * Runs when the auth timer expires: it marks the time as over, which makes the auth number
 * invalid, and shows the expiry error on the code input.
 */
package app.phoneauth.listeners

import com.valvalix.hoteltime.R
import com.valvalix.hoteltime.pages.phoneAuth.PhoneAuthActivity

class AuthTimeOverCallback(private val context: PhoneAuthActivity) : () -> Unit {
    override fun invoke() {
        context.viewModel.changeTimeOver(true)
        context.binding.cvInputAuth.showErrorMessage(true, context.getString(R.string.sign_up_phone_auth_time_over))
    }
}
