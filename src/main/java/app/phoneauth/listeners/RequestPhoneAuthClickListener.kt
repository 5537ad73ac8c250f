/*
 * Turns a view click into a call to the activity's requestPhoneAuth, ignoring which view was
 * clicked.
 */
package app.phoneauth.listeners

import android.view.View
import com.valvalix.hoteltime.pages.phoneAuth.PhoneNumberChangeActivity

class RequestPhoneAuthClickListener(val activity:PhoneNumberChangeActivity):(View?)->Unit {
    override fun invoke(it: View?) {
        activity.requestPhoneAuth()
    }
}
