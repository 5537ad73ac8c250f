/*
 * Runs once after the first layout pass: it unregisters itself, sets the title's interaction
 * offset from the measured image height minus 128dp, and scrolls back to the top.
 */
package app.detail.imagelist

import android.view.ViewTreeObserver
import app.ui.dpToPx
import com.valvalix.hoteltime.pages.detail.DetailAffiliateActivity

class InitialLayoutListener(
    private val activity: DetailAffiliateActivity
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        with(activity) {
            binding.llScrollArea.viewTreeObserver.removeOnGlobalLayoutListener(this@InitialLayoutListener)
            binding.cvTitle.interactionOffset = binding.cvImageInfo.height - dpToPx(128f)

            binding.cvScrollView.scrollTo(0, 0)
        }
    }
}
