/*
 * Observes a Boolean flag and swaps between an empty view and a list, so exactly one of them
 * shows. True shows the empty view and hides the list; false does the reverse.
 */
package app.coupon

import android.view.View
import androidx.lifecycle.Observer
import com.valvalix.hoteltime.components.EmptyView
import com.valvalix.hoteltime.components.monitoring.MonitoringRecyclerView

class ViewVisibilityObserver(
    private val emptyView: EmptyView,
    private val listView: MonitoringRecyclerView,
    private val mode: Int
) : Observer<Boolean> {
    override fun onChanged(visible: Boolean) {
        // 0: coupon list, otherwise: point list
        when(mode) {
            0 -> {
                // GONE, not INVISIBLE, so the hidden view takes no layout space.
                emptyView.visibility = if (visible) View.VISIBLE else View.GONE
                listView.visibility = if (visible) View.GONE else View.VISIBLE
            }
            else -> {
                emptyView.visibility = if (visible) View.VISIBLE else View.GONE
                listView.visibility = if (visible) View.GONE else View.VISIBLE
            }
        }
    }

}
