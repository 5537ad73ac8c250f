/*
 * Holds map search state and runs hotel searches by location or by region through the same map
 * endpoint. Each call returns its LiveData at once. The result arrives later through
 * HotelSearchResultCallback, which also overwrites the single searchResult list shared by both
 * searches. The current filters are sent with every request.
 */
package app.map.search

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.context.ActivityUiHelper
import app.core.ApiManager
import app.core.AppConstants
import app.request.request
import hotel.MapAffiliateData
import java.util.Calendar

class MapSearchRepository(val networkManager: ApiManager,
	val contextProvider: ActivityUiHelper)
{
	val regionSearchResult = MutableLiveData<ArrayList<MapAffiliateData>>()
	val locationSearchResult = MutableLiveData<ArrayList<MapAffiliateData>>()

	/**
	 * Both searches share this list, so it holds whichever one succeeded most recently.
	 */
	val searchResult = ObservableArrayList<MapAffiliateData>()

	val observableFilters = ObservableField<String>()

	fun doFlowSearchByLocation(checkInCalendar: Calendar, checkOutCalendar: Calendar, lat: Double, lng: Double,
		mapLocation: String): LiveData<ArrayList<MapAffiliateData>>
	{
		val checkInDateString = AppConstants.DATE_FORMAT.format(checkInCalendar.time)
		val checkOutDateString = AppConstants.DATE_FORMAT.format(checkOutCalendar.time)

		// The filters are read when the request is built, so setFilters must run before a search
		// for it to apply.
		networkManager.api.getAffiliatesMap(checkInDateString, checkOutDateString, lat, lng, mapLocation, filters = observableFilters.get())
				.request(contextProvider, HotelSearchResultCallback(this, locationSearchResult), true)

		return locationSearchResult
	}

	fun doFlowSearchByRegion(checkInCalendar: Calendar, checkOutCalendar: Calendar, regionId: Int): LiveData<ArrayList<MapAffiliateData>>
	{
		val checkInDateString = AppConstants.DATE_FORMAT.format(checkInCalendar.time)
		val checkOutDateString = AppConstants.DATE_FORMAT.format(checkOutCalendar.time)

		// Only the region id and a REGION search type are sent here, with no coordinates.
		networkManager.api.getAffiliatesMap(checkInDateString, checkOutDateString, region = regionId, searchType = "REGION", filters = observableFilters.get())
				.request(contextProvider, HotelSearchResultCallback(this, regionSearchResult), true)
		return regionSearchResult
	}

	fun setFilters(filterString: String?)
	{
		observableFilters.set(filterString)
	}
}
