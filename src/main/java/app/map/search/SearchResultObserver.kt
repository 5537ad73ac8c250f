/*
 * Redraws the map markers whenever a search result list changes, treating a null list as empty.
 */
package app.map.search

import androidx.lifecycle.Observer
import com.valvalix.hoteltime.pages.map.MapSearchActivity
import hotel.MapAffiliateData

class SearchResultObserver(private val activity: MapSearchActivity,
	private val searchType: Int) : Observer<ArrayList<MapAffiliateData>?>
{
	override fun onChanged(affiliatesMapData: ArrayList<MapAffiliateData>?)
	{
		when (searchType)
		{
			// Search type 0 passes true to showMarkers, and any other type passes false.
			0    -> activity.showMarkers(affiliatesMapData
					?: arrayListOf(), true)
			else -> activity.showMarkers(affiliatesMapData
					?: arrayListOf(), false)
		}
	}
}
