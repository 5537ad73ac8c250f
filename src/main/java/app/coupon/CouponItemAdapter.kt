/*
 * Picks a row for each coupon entry. Coupon items are bound through data binding, and an
 * empty-coupon marker becomes a fixed-height blank spacer.
 */
package app.coupon

import android.view.View
import android.view.ViewGroup
import app.base.BindingViewHolder
import app.base.ItemAdapter
import app.base.ItemViewHolder
import app.model3.CouponData
import app.ui.dpToPx
import com.valvalix.hoteltime.BR
import com.valvalix.hoteltime.R

class CouponItemAdapter : ItemAdapter<CouponData>() {
    val VIEW_TYPE_ITEM = 1
    val VIEW_TYPE_FOOTER = VIEW_TYPE_ITEM + 1

    override fun getItemViewType(position: Int): Int {
        // getOrNull sends an out-of-range position, such as 5 in a 3-item list, to the base class
        // type instead of throwing.
        return when (items.getOrNull(position)) {
            is CouponData.CouponDataItem -> VIEW_TYPE_ITEM
            is CouponData.CouponDataEmpty -> VIEW_TYPE_FOOTER
            else -> super.getItemViewType(position)
        } ?: super.getItemViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return when (viewType) {
            VIEW_TYPE_ITEM -> BindingViewHolder<CouponData>(
                R.layout.item_coupon,
                parent,
                BR.coupon
            )
            // The footer draws nothing; it only reserves a 40 dp strip, converted to pixels for
            // the screen density.
            VIEW_TYPE_FOOTER -> {
                val footerView = View(parent.context)
                val footerHeight = footerView.context.dpToPx(40f)
                footerView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, footerHeight)
                FooterViewHolder(footerView)
            }
            else -> BlankViewHolder(View(parent.context))
        }
    }


    /**
     * Fallback for any other view type, so an unknown type still gets a holder that ignores
     * binding.
     */
    class BlankViewHolder(itemView: View) : ItemViewHolder(itemView) {
        override fun onBindViewHolder(item: Any?) {
        }
    }

    class FooterViewHolder(itemView: View) : ItemViewHolder(itemView) {
        override fun onBindViewHolder(item: Any?) {
        }
    }
}
