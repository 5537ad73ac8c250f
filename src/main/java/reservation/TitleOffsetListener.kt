/*
 * Layout listener that runs after layout, once heights are measured. It sets the title view's
 * interaction offset to the title container's height and unregisters itself, so it runs only once.
 */
package reservation

import android.view.ViewTreeObserver
import com.valvalix.hoteltime.pages.main.reservation.ReservationDetailActivity

internal class TitleOffsetListener(
    private val activity: ReservationDetailActivity
): ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        activity.binding.llScrollArea
            .viewTreeObserver
            .removeOnGlobalLayoutListener(this)
        activity.binding.cvTitle.interactionOffset = activity.binding.llTitleContainer.height
    }
}
