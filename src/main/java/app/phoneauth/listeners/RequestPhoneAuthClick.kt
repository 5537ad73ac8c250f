/*
 * Click handler that ignores the clicked view and asks the activity to request a code.
 */
package app.phoneauth.listeners

import android.view.View
import com.valvalix.hoteltime.pages.phoneAuth.PhoneAuthActivity

class RequestPhoneAuthClick(private val context: PhoneAuthActivity) : (View?) -> Unit {
    override fun invoke(view: View?) {
        context.requestPhoneAuth()
    }
}
