/*
 * Finishes the region activity on invocation and ignores the view that was clicked.
 */
package region

import android.view.View
import com.valvalix.hoteltime.pages.region.RegionActivity

/**
 * @brief 닫기 버튼 클릭 listener
 */
class CloseClickListener(private val activity: RegionActivity): (View?) -> Unit {
    override fun invoke(view: View?) {
        activity.finish()
    }
}
