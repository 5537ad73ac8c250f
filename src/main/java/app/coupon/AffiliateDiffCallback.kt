/*
 * Tells DiffUtil whether two list rows are the same recent-affiliate entry and whether their shown
 * fields match, so the paged list can update only the changed rows. Both checks compare only
 * RecentAffiliateItem values.
 */
package app.coupon

import androidx.recyclerview.widget.DiffUtil
import app.model3.ListItem

class AffiliateDiffCallback : DiffUtil.ItemCallback<ListItem>() {
    override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
        // If either side is any other ListItem type, both checks return false, so such rows are
        // never matched.
        val oldItem = oldItem as? ListItem.RecentAffiliateItem ?: return false
        val newItem = newItem as? ListItem.RecentAffiliateItem ?: return false

        return  oldItem.id == newItem.id &&
                oldItem.grade == newItem.grade &&
                oldItem.imageUrl == newItem.imageUrl &&
                oldItem.title == newItem.title &&
                oldItem.description == newItem.description
    }

    override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
        val oldItem = oldItem as? ListItem.RecentAffiliateItem ?: return false
        val newItem = newItem as? ListItem.RecentAffiliateItem ?: return false

        return oldItem.id == newItem.id
    }

}
