/*
 * When invoked, marks time as over in the view model and shows the time-over error text on the
 * auth-code input.
 */
package app.phoneauth.listeners

import com.valvalix.hoteltime.R
import com.valvalix.hoteltime.pages.phoneAuth.PhoneNumberChangeActivity

class TimeOverAction(val activity: PhoneNumberChangeActivity) : () -> Unit {
    override fun invoke() {
        with(activity){
            vm.changeTimeOver(true)
            binding.cvInputAuth.showErrorMessage(true, getString(R.string.sign_up_phone_auth_time_over))
        }
    }
}
