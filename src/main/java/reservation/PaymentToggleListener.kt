/*
 * Click handler that flips the payment arrow's selected state and expands or collapses the payment
 * history container to match, passing the scroll view along.
 */
package reservation

import android.view.View
import app.ui.expendWithNestScroll
import com.valvalix.hoteltime.pages.main.reservation.ReservationDetailActivity

class PaymentToggleListener(
    private val activity: ReservationDetailActivity
) : (View?) -> Unit {

    override fun invoke(view: View?) {
        with(activity.binding) {
            ivPaymentArrow.isSelected = !ivPaymentArrow.isSelected
            llPayHistoryContainer.expendWithNestScroll(ivPaymentArrow.isSelected, svMonitoring)
        }
    }
}
