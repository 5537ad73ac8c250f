/*
 * Attaches the pager's scroll listener to the first page's monitor once the pager has laid out its
 * children.
 */
package app.ui.listeners

import android.view.ViewTreeObserver
import com.valvalix.hoteltime.components.TabViewPager

class TabPagerLayoutListener(
    private val pager: TabViewPager
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Unregistering at once limits this to the first layout pass; before that pass,
        // getChildAt(0) has no child to return.
        pager.view_pager.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val child = pager.view_pager.getChildAt(0)
        val monitor = pager.findMonitor(child)
        monitor?.addMonitorListener(pager.scrollListener)
    }
}
