/*
 * Builds one pager page per hotel by binding the hotel to the item layout. Clicking a page opens
 * that hotel with the activity's stay dates.
 */
package app.map.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.config.DeepLinkRouter
import app.config.IntervalClickHelper.onIntervalClick
import app.databinding.ItemMapSearchBinding
import app.infinitepager.InfinityPagerAdapter
import com.valvalix.hoteltime.BR
import com.valvalix.hoteltime.R
import com.valvalix.hoteltime.pages.map.MapSearchActivity
import hotel.MapAffiliateData

class HotelItemViewFactory(private val activity: MapSearchActivity) : InfinityPagerAdapter<MapAffiliateData>()
{
	override fun makeItemView(context: Context, item: MapAffiliateData, position: Int): View
	{
		val layoutInflater = LayoutInflater.from(context)
		// The layout is inflated without a parent. If binding yields null, the page falls back to
		// a blank view with no click handling.
		val binding: ItemMapSearchBinding? = DataBindingUtil.bind<ItemMapSearchBinding>(layoutInflater
				.inflate(R.layout.item_map_search, null))
		binding?.setVariable(BR.affiliate, item)

		binding?.root?.onIntervalClick {
			// The dates are read when the click happens, so any date change made after the page
			// was built is still used.
			DeepLinkRouter.moveToAffiliate(context, item.id, activity.checkInDate, activity.checkOutDate)
		}

		return binding?.root ?: View(context)
	}
}
