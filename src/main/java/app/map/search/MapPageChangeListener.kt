package app.map.search

import androidx.viewpager.widget.ViewPager
import com.valvalix.hoteltime.pages.map.MapSearchActivity

class MapPageChangeListener(private val activity: MapSearchActivity) : ViewPager.SimpleOnPageChangeListener()
{
	override fun onPageSelected(position: Int)
	{
		// Null is selected when no marker exists at that page index.
		activity.selectMarker(activity.markers.getOrNull(position))
	}
}
