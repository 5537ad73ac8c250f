/*
 * Binds optional title and subTitle attributes to a page title view.
 */
package bindingadapters

import androidx.databinding.BindingAdapter
import com.valvalix.hoteltime.components.PageTitleView

object PageTitleBindingAdapters {

    @JvmStatic
    @BindingAdapter(value = ["title", "subTitle"], requireAll = false)
    fun setTitles(pageTitleView: PageTitleView, title: String?, subTitle: String?) {
        // Both setters run on every binding, so an attribute left out passes null to its setter.
        pageTitleView.setTitle(title)
        pageTitleView.setSubTitle(subTitle)
    }

}
