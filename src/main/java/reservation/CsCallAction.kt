/*
 * Action, typed as () -> Unit, that calls AppUtils.sendCSCall with the given activity as its
 * context.
 */
package reservation

import app.util.AppUtils
import com.valvalix.hoteltime.pages.main.reservation.ReservationDetailActivity

internal class CsCallAction(
    private val activity: ReservationDetailActivity
) : () -> Unit {

    override fun invoke() {
        AppUtils.sendCSCall(
            context = activity
        )
    }
}
