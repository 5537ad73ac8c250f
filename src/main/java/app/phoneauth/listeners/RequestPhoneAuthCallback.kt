/*
 * Function object with no arguments that asks the activity to request an auth code.
 */
package app.phoneauth.listeners

import com.valvalix.hoteltime.pages.phoneAuth.PhoneAuthActivity

class RequestPhoneAuthCallback(private val context: PhoneAuthActivity) : () -> Unit {
    override fun invoke() {
        context.requestPhoneAuth()
    }
}
