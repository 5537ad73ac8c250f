/*
 * Smoothly scrolls so that the room section's top sits one title-height below the scroll view's
 * top edge.
 */
package app.detail.imagelist

import android.view.View
import com.valvalix.hoteltime.pages.detail.DetailAffiliateActivity

class ScrollToRoomInfoClick(private val activity: DetailAffiliateActivity): (View?) -> Unit {
    override fun invoke(v: View?) {
        with(activity) {
            binding.cvScrollView.smoothScrollTo(
                0, binding.cvRoomInfo.top - binding.cvTitle.height
            )
        }
    }
}
