/*
 * Pager adapter that can fake endless scrolling: it reports three copies of its items and maps
 * each pager position back to a real item with modulo. Subclasses only build the page view.
 * instantiateItem adds that view to the container, destroyItem removes it, and the view itself is
 * the page key. Returning POSITION_NONE makes every page rebuild after notifyDataSetChanged.
 */
package app.infinitepager

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

abstract class InfinityPagerAdapter<T> : PagerAdapter() {
    var infinityEnabled: Boolean = false
    private val items = mutableListOf<T>()

    abstract fun makeItemView(context: Context, item: T, position: Int): View


    fun setData(lists: List<*>) {
        items.clear()
        // Null elements are dropped, so realCount can be smaller than the input list's size.
        if (!lists.isNullOrEmpty()) {
            lists.forEach { item ->
                if (item == null) return@forEach
                @Suppress("UNCHECKED_CAST")
                items.add(item as T)
            }
        }

        notifyDataSetChanged()
    }

    val realCount: Int
        get() = items.size

    override fun getCount(): Int {
        val realCount = realCount
        // Loop mode needs at least two items. For example, 4 items report 12 pages, but a single
        // item reports 1.
        return if (infinityEnabled && realCount > 1)
            realCount * 3
        else
            realCount
    }

    fun getRealPosition(position: Int): Int {
        val realCount = realCount
        return if (infinityEnabled && realCount > 1)
            // For example, with 4 items, pager position 9 maps to item 1.
            position % realCount
        else
            position
    }

    fun getRealItem(position: Int): T {
        return items[getRealPosition(position)]
    }

    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view == any
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = getRealItem(position)
        val context = container.context
        val view = makeItemView(context, item, position)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as View)
    }

    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    /**
     * 무한루프 지원여부를 설정하는 Method.
     *
     * @param infinityEnabled 무한루프 지원 여부
     */
    fun setIsInfinity(infinityEnabled: Boolean = false) {
        this.infinityEnabled = infinityEnabled
    }
}
