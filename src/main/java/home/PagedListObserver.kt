package home

import androidx.lifecycle.Observer
import androidx.paging.PagedList
import app.coupon.PointListAdapter
import app.coupon.RecentAffiliateAdapter
import app.model3.ListItem
import app.model3.PointData

/**
 * Hands each new paged list to its adapter: 1 the point history, 2 the recently viewed hotels.
 */
class PagedListObserver(private val target: Any, private val type: Int) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (type) {
            1 -> (target as PointListAdapter).submitList(value as PagedList<PointData>?)
            2 -> (target as RecentAffiliateAdapter).submitList(value as PagedList<ListItem>?)
        }
    }
}
