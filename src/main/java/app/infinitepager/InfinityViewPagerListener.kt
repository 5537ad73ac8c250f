package app.infinitepager

import androidx.viewpager.widget.ViewPager
import com.valvalix.hoteltime.components.infinityViewPager.InfinityViewPager

/**
 * Page change listener that restarts the pager's auto scroll whenever a page is selected.
 */
class InfinityViewPagerListener(val pager: InfinityViewPager<*>) : ViewPager.SimpleOnPageChangeListener() {
    /**
     * Any page selection, by the user or by auto scroll, restarts the auto scroll timer.
     */
    override fun onPageSelected(position: Int) {
        pager.restartAutoScroll()
    }
}
