package home

import androidx.recyclerview.widget.DiffUtil
import app.affiliate.AffiliateListItem
import app.affiliate.AffiliateListItem.AffiliateItemData

class HomeDiffCallback: DiffUtil.ItemCallback<AffiliateListItem>() {

    override fun areItemsTheSame(oldItem: AffiliateListItem, newItem: AffiliateListItem): Boolean {
        return isSameItem(oldItem, newItem)
    }

    override fun areContentsTheSame(oldItem: AffiliateListItem, newItem: AffiliateListItem): Boolean {
        return isSameItem(oldItem, newItem) && oldItem == newItem
    }

    /**
     * Only AffiliateItems of the same view type and id match. Banners, empty and footer rows never
     * match, so a diff replaces them. Contents also compare the items for equality, so a matching
     * item is rebound when its other fields change.
     */
    private fun isSameItem(oldItem: AffiliateListItem, newItem: AffiliateListItem): Boolean {
        return if (oldItem.viewType == newItem.viewType) {
            when (oldItem) {
                is AffiliateItemData -> {
                    when (newItem) {
                        is AffiliateItemData -> oldItem.id == newItem.id
                        else -> false
                    }
                }
                else -> false
            }
        }
        else false
    }
}
