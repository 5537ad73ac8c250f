/*
 * Paged RecyclerView adapter for point history rows; the DiffUtil callback passed in decides item
 * identity and content equality when pages change. Every row uses the single item_point layout,
 * bound through the point data-binding variable.
 */
package app.coupon

import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.BindingViewHolder
import app.model3.PointData
import com.valvalix.hoteltime.BR
import com.valvalix.hoteltime.R

class PointListAdapter(itemCallback: DiffUtil.ItemCallback<PointData>) :
    PagedListAdapter<PointData, RecyclerView.ViewHolder>(itemCallback) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem may return null for a position not yet loaded; that null is passed to the holder
        // unchanged.
        val data = getItem(position)
        when (holder) {
            is BindingViewHolder<*> -> {
                (holder as? BindingViewHolder<PointData>)?.onBindViewHolder(data)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BindingViewHolder<PointData>(
            layoutRes = R.layout.item_point,
            bindingVariableId = BR.point,
            parent = parent
        )
    }
}
