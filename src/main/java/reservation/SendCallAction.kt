/*
 * Action, typed as () -> Unit, that passes the stored phone number and the activity to
 * AppUtils.sendCall. HotelCallPopup uses it as its primary button listener.
 */
package reservation

import app.util.AppUtils
import com.valvalix.hoteltime.pages.main.reservation.ReservationDetailActivity

internal class SendCallAction(
    private val activity: ReservationDetailActivity,
    private val phoneNumber: String
) : () -> Unit {

    override fun invoke() {
        AppUtils.sendCall(
            context = activity,
            phone = phoneNumber
        )
    }
}
