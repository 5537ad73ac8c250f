/*
 * Action, typed as () -> Unit, that calls AppUtils.sendCSKakao with the given activity as its
 * context.
 */
package reservation

import app.util.AppUtils
import com.valvalix.hoteltime.pages.main.reservation.ReservationDetailActivity

internal class CsKakaoAction(
    private val activity: ReservationDetailActivity
) : () -> Unit {

    override fun invoke() {
        AppUtils.sendCSKakao(
            context = activity
        )
    }
}
