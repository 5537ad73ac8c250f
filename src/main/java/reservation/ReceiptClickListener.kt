/*
 * Click handler that opens the payment receipt URL with an ACTION_VIEW intent. Nothing happens
 * when the reservation, its payment info or its receipt URL is null.
 */
package reservation

import android.content.Intent
import android.net.Uri
import android.view.View
import com.valvalix.hoteltime.pages.main.reservation.ReservationDetailActivity
import reservation2.ReservationDetailData

class ReceiptClickListener(
    private val reservation: ReservationDetailData?,
    private val activity: ReservationDetailActivity
) : (View?) -> Unit {
    override fun invoke(view: View?) {
        reservation?.paymentInfo?.receiptUrl?.let {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
        }
    }
}
