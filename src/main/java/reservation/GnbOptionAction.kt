/*
 * Action, typed as () -> Unit, that forwards to the activity's clickedGnbOption method.
 */
package reservation

import com.valvalix.hoteltime.pages.main.reservation.ReservationDetailActivity

internal class GnbOptionAction(
    private val activity: ReservationDetailActivity
) : () -> Unit {

    override fun invoke() {
        activity.clickedGnbOption()
    }
}
