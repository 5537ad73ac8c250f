package intro

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.valvalix.hoteltime.pages.intro.IntroActivity

/**
 * Follows the intro pages by their real index (the list the pager shows), and shows the next-flow
 * buttons only on the last page.
 */
class IntroPageChangeListener(private val pages: ArrayList<Int>, private val activity: IntroActivity) : ViewPager.SimpleOnPageChangeListener() {
    init {
        // The pager opens on the first page, for which no selection event comes.
        onPageSelected(0)
    }

    override fun onPageSelected(position: Int) {
        if (pages.isEmpty()) return
        val isLastPage = position % pages.size == pages.size - 1
        activity.binding.llNextFlowLayout.visibility = if (isLastPage) View.VISIBLE else View.INVISIBLE
    }
}
