/*
 * Wraps the activity's goNextCancelReason as a plain no-argument callback.
 */
package reservation

import com.valvalix.hoteltime.pages.main.reservation.ReservationCancelActivity

class GoNextCancelReasonAction(
    private val activity: ReservationCancelActivity
) : () -> Unit {
    override fun invoke() {
        activity.goNextCancelReason()
    }
}
