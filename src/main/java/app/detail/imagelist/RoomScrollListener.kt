/*
 * On each scroll, it shows the calendar bar once the scroll passes the room section's top. It
 * shows the jump-to-rooms button only after the room section's bottom has scrolled above the title
 * and calendar bar.
 */
package app.detail.imagelist

import android.view.View
import app.monitoring.MonitorListenable
import app.ui.dpToPx
import com.valvalix.hoteltime.pages.detail.DetailAffiliateActivity

class RoomScrollListener(
    private val activity: DetailAffiliateActivity
): MonitorListenable.MonitorListener {
    override fun onMonitorScroll(left: Int,
                                 top: Int,
                                 oldLeft: Int,
                                 oldTop: Int) {
        with(activity) {
            // For example, room info at 1000px, 24dp as 72px and a 150px title give 922, so the
            // calendar appears from scroll 923 on.
            val scrollUnit = binding.cvRoomInfo.top + dpToPx(24f) - binding.cvTitle.height
            //GNB 달력 표시 시점
            binding.cvGnbCalendar.root.visibility =
                if (scrollUnit < top) View.VISIBLE else View.GONE
            //바로가기 버튼 숨김 시점
            binding.llMoveToRoomArea.visibility =
                if (binding.cvRoomInfo.bottom -
                    (binding.cvTitle.height + binding.cvGnbCalendar.root.height) >= top) View.GONE else View.VISIBLE
        }

    }
}
