/*
 * Adapts the favorites PagedList to RecyclerView: each row is a BindingViewHolder that binds a
 * FavoriteItem to item_favorite through BR.item. DIFF_CALLBACK lets paging reuse rows of the same
 * affiliate and rebind only changed ones. Clicks are resolved back to the item through the adapter
 * position.
 */
package app.main.favorite

import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import app.base.BindingViewHolder
import app.base.ItemViewHolder
import app.config.DeepLinkRouter
import app.model.FavoriteItem
import com.valvalix.hoteltime.BR
import com.valvalix.hoteltime.R

/**
 * Paged list of favorite affiliates; a row click opens the affiliate detail.
 */
class FavoriteListAdapter(
    private val fragment: FavoriteFragment
) : PagedListAdapter<FavoriteItem, ItemViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return BindingViewHolder<FavoriteItem>(
            layoutRes = R.layout.item_favorite,
            parent = parent,
            bindingVariableId = BR.item,
            listener = object : ItemViewHolder.ViewHolderClickListener {
                override fun onItemClickListener(position: Int) {
                    // A position outside the list, such as -1, gives null, and getItem can also
                    // give null for a placeholder not yet loaded; either way nothing opens.
                    val item = if (position in 0 until itemCount) getItem(position) else null
                    // Null while the fragment is detached, so a late click is dropped.
                    val context = fragment.context
                    if (item != null && context != null) {
                        DeepLinkRouter.moveToAffiliate(context, item.id)
                    }
                }
            }
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // The item goes to the holder as is, null included for an unloaded placeholder.
        holder.onBindViewHolder(getItem(position))
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<FavoriteItem>() {
            // Rows with the same id count as the same affiliate, so they are moved or updated
            // rather than replaced.
            override fun areItemsTheSame(oldItem: FavoriteItem, newItem: FavoriteItem): Boolean =
                oldItem.id == newItem.id

            // Data class equality compares all five fields, so any changed field rebinds the row.
            override fun areContentsTheSame(oldItem: FavoriteItem, newItem: FavoriteItem): Boolean =
                oldItem == newItem
        }
    }
}
