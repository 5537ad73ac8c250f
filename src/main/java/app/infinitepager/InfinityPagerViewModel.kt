/*
 * Tracks the current position of a looping pager and publishes the real item index and an
 * "n/total" count text as LiveData. The adapter must be assigned before initIndex or the listener
 * runs, because both read it. On each selected page the listener stores the position and refreshes
 * both outputs. When scrolling stops in loop mode, it requests a jump into the middle copy through
 * fakePageIndex.
 */
package app.infinitepager

import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager

class InfinityPagerViewModel {
    val fakePageIndex = MutableLiveData<Int>() // 실제로 전환된 pager index
    val countText = MutableLiveData<String>() // count component text
    val realPageIndex = MutableLiveData<Int>()

    lateinit var adapter: InfinityPagerAdapter<*>
    var isInfinity: Boolean = false
    private var currentPage: Int = 0

    /**
     * 초기화하는 Method.
     */
    fun initIndex() {
        currentPage = 0

        fakePageIndex.value = 0
        refreshCountText()
        refreshRealPageIndex()
    }

    fun refreshCountText() {
        val realCount = adapter.realCount
        // The total shows as "99 +" when there are more than 99 items. For example, real position
        // 4 of 120 items reads "5/99 +".
        countText.value = String.format(
            "%d/%s",
            adapter.getRealPosition(currentPage) + 1,
            if (realCount > 99) "99 +" else realCount.toString()
        )
    }

    fun isInitializedAdapter(): Boolean {
        return this::adapter.isInitialized
    }

    fun refreshRealPageIndex() {
        realPageIndex.value = adapter.getRealPosition(currentPage)
    }

    fun setFakePageIndex(fakePageIndex: Int) {
        this.fakePageIndex.value = fakePageIndex
    }

    val infinityOnPageChangeListener: ViewPager.SimpleOnPageChangeListener = InfinityPageListener()


    inner class InfinityPageListener : ViewPager.SimpleOnPageChangeListener() {

        override fun onPageScrollStateChanged(state: Int) {
            // 화면 정지 시 처리
            if (isInfinity && state == ViewPager.SCROLL_STATE_IDLE) {
                val realCount = adapter.realCount
                var currentPage = this@InfinityPagerViewModel.currentPage
                // This keeps the page in the middle third. With 4 items, page 2 becomes 6 and page
                // 9 becomes 5, and each pair shows the same item.
                if (currentPage < realCount) {
                    currentPage += realCount
                } else if (currentPage >= realCount * 2) {
                    currentPage -= realCount
                }

                setFakePageIndex(currentPage)
            }
        }

        override fun onPageSelected(position: Int) {
            currentPage = position
            refreshRealPageIndex()
            refreshCountText()
        }
    }

}
