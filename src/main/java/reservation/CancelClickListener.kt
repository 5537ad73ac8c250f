/*
 * Click handler that opens the cancel screen with the cancel info from the activity's view model,
 * and expects a result under request code 400.
 */
package reservation

import android.content.Intent
import android.view.View
import com.valvalix.hoteltime.pages.main.reservation.ReservationCancelActivity
import com.valvalix.hoteltime.pages.main.reservation.ReservationDetailActivity

class CancelClickListener(
    private val activity: ReservationDetailActivity
) : (View?) -> Unit {
    override fun invoke(view: View?) {
        // Stops without opening anything while the detail info or its cancel info is still null.
        val cancelInfo = activity.viewModel.getReservationDetailInfo().value?.cancelInfo ?: return
        val intent = Intent(activity, ReservationCancelActivity::class.java)
        intent.putExtra("EXTRA_SERIALIZABLE_CANCEL_INFO", cancelInfo)
        activity.startActivityForResult(intent, 400)
    }
}
