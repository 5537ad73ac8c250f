/*
 * Binds item lists and a page index to pagers. A plain ViewPager gets data through a
 * PagerItemAdapter, and an InfinityViewPager through its own adapter.
 */
package bindingadapters

import androidx.databinding.BindingAdapter
import androidx.viewpager.widget.ViewPager
import app.base.PagerItemAdapter
import com.valvalix.hoteltime.components.infinityViewPager.InfinityViewPager

object ViewPagerBindingAdapters  {

    @JvmStatic
    @BindingAdapter(value = ["setItems"])
    fun setItems(viewPager: ViewPager, list: List<Any>?) {
        // A null list is ignored, so the pager keeps the data it already had.
        if (null != list) {
            (viewPager.adapter as? PagerItemAdapter<Any>)?.setData(list)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["setItems"])
    fun setItems(viewPager: InfinityViewPager<Any>, list: List<Any>?) {
        if (null != list) {
            viewPager.getAdapter().setData(list)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["currentItemWithoutScroll"])
    fun setCurrentItemWithoutScroll(viewPager: ViewPager, item: Int) {
        // Passing false jumps to the page without the smooth-scroll animation.
        viewPager.setCurrentItem(item, false)
    }

}
