/*
 * Pager adapter over an internal item list: each page view comes from makeItemView and is added to
 * the container, then removed in destroyItem, with the view itself serving as the page key.
 */
package app.base

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

abstract class PagerItemAdapter<T> : PagerAdapter() {
    private val items = mutableListOf<T>()

    abstract fun makeItemView(context: Context, item: T, position: Int): View

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return items[position].run {
            val context = container.context
            makeItemView(context, this, position).apply {
                container.addView(this)
            }
        }
    }

    fun setData(lists: List<T>) {
        items.clear()
        items.addAll(lists)

        notifyDataSetChanged()
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as View)
    }

    override fun getCount() = items.size
    /**
     * Returns null for an out-of-range position.
     */
    fun getItem(position: Int) = items.getOrNull(position)
    override fun isViewFromObject(view: View, any: Any) = view == any
    /**
     * Reporting every page as gone makes setData's notifyDataSetChanged destroy and rebuild all
     * pages.
     */
    override fun getItemPosition(any: Any) = PagerAdapter.POSITION_NONE
}
