/*
 * Shows the home list as a paged list of four kinds of rows: image banner pagers, an empty-state
 * view, a blank footer and affiliate rows bound through data binding. getItemViewType turns each
 * item's view type into its ordinal, and onCreateViewHolder builds the matching view in code from
 * that number. onBindViewHolder fills binding holders and banner pagers; empty and footer rows
 * keep what was set when they were created. Taps on banners follow deep links, going through the
 * fragment's login check when a banner asks for it. Taps on affiliate rows open the affiliate with
 * the view model's start and end calendar info.
 */
package home

import android.net.Uri
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewGroup.MarginLayoutParams
import android.widget.Space
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.affiliate.AffiliateListItem
import app.affiliate.AffiliateListItem.AffiliateItemData
import app.banner.ActionItem
import app.base.BindingViewHolder
import app.base.ItemViewHolder
import app.config.DeepLinkRouter
import app.log.Logger
import app.ui.dpToPx
import com.valvalix.hoteltime.BR
import com.valvalix.hoteltime.R
import com.valvalix.hoteltime.components.EmptyView
import com.valvalix.hoteltime.components.imagebanner.ImageBannerPager

class HomeAdapter(
    diffCallback: DiffUtil.ItemCallback<AffiliateListItem>,
    private val fragment: HomeFragment
) : PagedListAdapter<AffiliateListItem, RecyclerView.ViewHolder>(diffCallback) {

    class ImageBannerHolder(value: ImageBannerPager) : RecyclerView.ViewHolder(value)
    class EmptyViewHolder(value: EmptyView) : RecyclerView.ViewHolder(value)
    class FooterHolder(value: Space) : RecyclerView.ViewHolder(value)

    /**
     * A binding holder gets the item whatever its type, null included. Other holders are filled
     * only when the item is banner data.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        if (holder is BindingViewHolder<*>) {
            holder.onBindViewHolder(item)
        }
        else if (item is AffiliateListItem.AffiliateBannerData) {
            // If the holder's view is not an ImageBannerPager, binding returns and leaves the view
            // unchanged.
            val pager = holder.itemView as? ImageBannerPager ?: return
            // More than five banners shows a count instead of the indicator. For example, 6
            // banners gives useCount true with the indicator off, while 5 banners keeps the
            // indicator on.
            val useCount = item.banners.size > 5
            pager.setUseCount(useCount)
            pager.setUseIndicator(!useCount)

            pager.setData(item.banners.map {
                ActionItem.ImageUrlData(it.imageUrl) {
                    // Only true goes through fragment.checkLoginToAction. False and null both open
                    // the scheme right away.
                    when(it.check_login) {
                        true -> {
                            fragment.checkLoginToAction {
                                DeepLinkRouter.parse(fragment.requireContext(), Uri.parse(it.scheme))
                            }
                        }
                        else -> {
                            DeepLinkRouter.parse(fragment.requireContext(), Uri.parse(it.scheme))
                        }
                    }
                }
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when {
            // The view types are compared by ViewType ordinal, the same number that
            // getItemViewType returns.
            viewType == AffiliateListItem.ViewType.BANNER.ordinal -> {
                val imageBannerPager = ImageBannerPager(parent.context).apply {
                    layoutParams = MarginLayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                        topMargin = parent.context.dpToPx(16f)
                        marginStart = parent.context.dpToPx(20f)
                        marginEnd = parent.context.dpToPx(20f)
                    }
                    this.type = ImageBannerPager.BannerSize.SMALL
                    setAutoScroll(true)
                }

                return ImageBannerHolder(imageBannerPager)
            }

            viewType == AffiliateListItem.ViewType.EMPTY.ordinal -> {
                val emptyView = EmptyView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                    setIcon(R.drawable.img_illu_search)
                    setTitle(R.string.home_empty)
                    setContent(R.string.home_empty_sub)
                }

                return EmptyViewHolder(emptyView)
            }

            // The footer is a 68dp blank Space with nothing to bind.
            viewType == AffiliateListItem.ViewType.FOOTER.ordinal -> {
                val spaceView = Space(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, parent.context.dpToPx(68f))
                }

                FooterHolder(spaceView)
            }

            else -> {
                // The listener looks up the item by position when the tap happens. It acts only
                // when that item is AffiliateItemData and the fragment still has a context.
                val itemClickListener = object : ItemViewHolder.ViewHolderClickListener {
                    override fun onItemClickListener(position: Int) {
                        try {
                            val vm = fragment.viewModel
                            (getItem(position) as? AffiliateItemData)?.let { item ->
                                fragment.context?.let { DeepLinkRouter.moveToAffiliate(
                                    it,
                                    item.id,
                                    vm.startCalendarInfo,
                                    vm.endCalendarInfo
                                )}
                            }
                        }
                        catch (e: Exception) {
                            // Any exception while reading the view model or navigating is logged
                            // and the tap does nothing.
                            Logger.e(e)
                        }
                    }
                }

                // Inflates item_home_affiliate and binds each item to the layout's item variable.
                BindingViewHolder<AffiliateListItem>(R.layout.item_home_affiliate, parent, BR.item, itemClickListener)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A null item at this position gets the footer type, so it shows as the blank footer
        // space.
        return getItem(position)?.viewType?.ordinal ?: AffiliateListItem.ViewType.FOOTER.ordinal
    }
}
