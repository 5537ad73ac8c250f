/*
 * Lets the activity's requestPhoneAuth be passed as a no-argument callback.
 */
package app.phoneauth.listeners

import com.valvalix.hoteltime.pages.phoneAuth.PhoneNumberChangeActivity

class RequestPhoneAuthAction(val activity:PhoneNumberChangeActivity):()->Unit {
    override fun invoke() {
        activity.requestPhoneAuth()
    }
}
