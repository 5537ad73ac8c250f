/*
 * Click handler that opens the affiliate page for the reservation's affiliate id through
 * DeepLinkRouter. It does nothing when the reservation is null.
 */
package reservation

import android.view.View
import com.valvalix.hoteltime.pages.main.reservation.ReservationDetailActivity
import reservation2.ReservationDetailData
import app.config.DeepLinkRouter

class AffiliateClickListener(
    private val reservation: ReservationDetailData?,
    private val activity: ReservationDetailActivity
): (View?) -> Unit {

    override fun invoke(view: View?) {
        reservation?.let {
            DeepLinkRouter.moveToAffiliate(
                context = activity,
                affiliateId = it.affiliateId
            )
        }
    }
}
