package app.infinitepager

import com.valvalix.hoteltime.components.infinityViewPager.InfinityViewPager

/**
 * One auto-scroll step: moves the pager to the next page with a smooth scroll. Past the last page
 * it goes back to the first; in infinite mode the view model re-centres the pager once it is idle.
 * The next step is posted again by InfinityViewPagerListener when the page is selected.
 */
class AutoScrollRunnable(private val pager: InfinityViewPager<*>) : Runnable {
    override fun run() {
        val viewPager = pager.binding.vpPager
        val count = viewPager.adapter?.count ?: 0
        if (count <= 1) return
        val next = viewPager.currentItem + 1
        viewPager.setCurrentItem(if (next < count) next else 0, true)
    }
}
