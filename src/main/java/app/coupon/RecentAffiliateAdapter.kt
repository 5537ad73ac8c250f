/*
 * Shows a paged list of recent affiliates. Each loaded row becomes a data-bound card, and any
 * position whose item is still null becomes a 12 dp blank footer. getItemViewType chooses the type
 * and onCreateViewHolder builds the matching holder. onBindViewHolder binds only the data-bound
 * holders. Tapping a card looks up the item at that position and opens that affiliate through the
 * deep-link router.
 */
package app.coupon

import android.view.ViewGroup
import android.widget.Space
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.BindingViewHolder
import app.base.ItemViewHolder
import app.config.DeepLinkRouter
import app.model3.ListItem
import app.ui.dpToPx
import com.valvalix.hoteltime.BR
import com.valvalix.hoteltime.R
import com.valvalix.hoteltime.pages.more.RecentAffiliateActivity

class RecentAffiliateAdapter(
    itemCallback: DiffUtil.ItemCallback<ListItem>,
    private val activity: RecentAffiliateActivity
) : PagedListAdapter<ListItem, RecyclerView.
ViewHolder>(itemCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return if (viewType == ListItem.ViewType.FOOTER.ordinal) {
            FooterViewHolder(
                Space(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        parent.context.dpToPx(12.0f)
                    )
                }
            )
        } else {
            BindingViewHolder<ListItem>(
                layoutRes = R.layout.item_recent_affiliate,
                parent = parent,
                bindingVariableId = BR.affiliate,
                listener = object : ItemViewHolder.ViewHolderClickListener {
                    override fun onItemClickListener(position: Int) {
                        // The item is read again at click time, so the tap acts on whatever sits
                        // at that position now. Anything that is not an affiliate item is ignored.
                        val item = getItem(position)
                        if (item is ListItem.RecentAffiliateItem) {
                            DeepLinkRouter.moveToAffiliate(activity, item.id)
                        }
                    }
                }
            )
        }

    }

    override fun getItemViewType(position: Int): Int {
        // A null item is a row the paged list has not loaded yet and has no view type, so it falls
        // back to the footer type. For example, an unloaded row at position 20 renders as the
        // blank Space.
        return getItem(position)?.viewType?.ordinal ?: ListItem.ViewType.FOOTER.ordinal
    }

    /**
     * Footer holders fail the safe cast and are never bound, since a Space has nothing to show.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? BindingViewHolder<ListItem>)?.onBindViewHolder(getItem(position))
    }

    /**
     * 목록 마지막에 여백(Space)을 두는 footer ViewHolder.
     *
     * @property view 여백으로 쓰이는 Space 뷰
     */
    class FooterViewHolder(view: Space) : RecyclerView.ViewHolder(view)
}
