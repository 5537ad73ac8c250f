/*
 * Moves the pager's single scroll listener to the scroll monitor of the newly selected page and
 * keeps the tab divider in step with that page's scroll. The use_monitor_scroll tag on each page
 * remembers whether it has a monitor: false means none was found, true or unset means it may have
 * one.
 */
package app.ui.listeners

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.valvalix.hoteltime.R
import com.valvalix.hoteltime.components.TabViewPager

class TabPageChangeListener(
    private val pager: TabViewPager
) : ViewPager.SimpleOnPageChangeListener() {
    /**
     * Index of the page currently holding the scroll listener; it starts at 0 to match the first
     * page that TabPagerLayoutListener attaches.
     */
    var prevPosition = 0

    override fun onPageSelected(position: Int) {
        val prevTab = pager.view_pager.getChildAt(prevPosition)
        // An unset tag is null, which differs from false, so pages not yet checked are detached
        // too.
        if (prevTab.getTag(R.id.use_monitor_scroll) != false) {
            pager.findMonitor(prevTab)?.removeMonitorListener(pager.scrollListener)
        }

        val child = pager.view_pager.getChildAt(position)
        if (child.getTag(R.id.use_monitor_scroll) == false) {
            pager.showTabDivider(false)
            prevPosition = position
            return
        }

        val monitor = pager.findMonitor(child)
        // Removing before adding keeps the listener from being registered twice on a page
        // revisited after it was first found.
        monitor?.removeMonitorListener(pager.scrollListener)

        if (monitor == null) {
            child.setTag(R.id.use_monitor_scroll, false)
            pager.showTabDivider(false)
        } else {
            monitor.addMonitorListener(pager.scrollListener)
            child.setTag(R.id.use_monitor_scroll, true)
            // The divider shows only when the page is already scrolled, e.g. scrollY 40 shows it
            // and 0 hides it.
            pager.showTabDivider((monitor as View).scrollY > 0)
        }

        prevPosition = position
    }
}
