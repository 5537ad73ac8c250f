/*
 * Click handler that opens the review screen with an OrderInfo built from the reservation, and
 * waits for a result under request code 401. A null reservation does nothing.
 */
package reservation

import android.content.Intent
import android.view.View
import com.valvalix.hoteltime.pages.main.reservation.ReservationDetailActivity
import com.valvalix.hoteltime.pages.review.ReviewActivity
import app.order.OrderInfo
import reservation2.ReservationDetailData

class ReviewClickListener(
    private val reservation: ReservationDetailData?,
    private val activity: ReservationDetailActivity
) : (View?) -> Unit {

    override fun invoke(view: View?) {
        reservation?.let {
            val intent = Intent(activity, ReviewActivity::class.java)
            // OrderInfo copies the order number, affiliate id and affiliate name, plus the room
            // name from the stay info.
            intent.putExtra(
                "EXTRA_RESERVATION_INFO",
                OrderInfo(
                    orderNumber = it.orderNumber,
                    affiliateId = it.affiliateId,
                    affiliateName = it.affiliateName,
                    roomName = it.stayInfo.roomName
                )
            )
            activity.startActivityForResult(intent, 401)
        }
    }
}
