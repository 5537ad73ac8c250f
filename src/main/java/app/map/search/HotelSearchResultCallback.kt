/*
 * Turns a map search response into display rows and replaces the repository's shared result list
 * with them. It then posts that list to the LiveData of the search that was made. An error only
 * shows a toast and leaves earlier results in place.
 */
package app.map.search

import androidx.lifecycle.MutableLiveData
import app.context.ActivityUiHelper
import app.model2.AffiliatesMapData
import app.model2.ErrorData
import app.network.ResultCallback
import com.valvalix.hoteltime.R
import hotel.MapAffiliateData

class HotelSearchResultCallback(private val repository: MapSearchRepository,
	private val searchResultLiveData: MutableLiveData<ArrayList<MapAffiliateData>>) : ResultCallback<AffiliatesMapData>
{
	override fun onResultSuccess(t: AffiliatesMapData)
	{
		val searchResultList = ArrayList<MapAffiliateData>()

		// Null entries are skipped, but the index still counts them, so positions can have gaps:
		// entries [a, null, b] give indexes 0 and 2.
		t.data?.viewMapAffiliates?.forEachIndexed { index, viewMapAffiliatesResponse ->
			viewMapAffiliatesResponse ?: return@forEachIndexed
			val remain = viewMapAffiliatesResponse.room?.remain ?: 0
			// 객실 남은 갯수 표시
			val remindText = if (remain in 1..2) repository.contextProvider.getString(R.string.list_remind_rooms, remain) else ""
			val prices = viewMapAffiliatesResponse.room?.prices

			searchResultList.add(MapAffiliateData(index,
					viewMapAffiliatesResponse.id?.toLong() ?: 0L,
					viewMapAffiliatesResponse.status,
					viewMapAffiliatesResponse.locations?.latitude?.toDoubleOrNull(),
					viewMapAffiliatesResponse.locations?.longitude?.toDoubleOrNull(),
					repository.contextProvider.globalVariableHelper.getInitInfo()?.findGrade(viewMapAffiliatesResponse.grade),
					viewMapAffiliatesResponse.image,
					viewMapAffiliatesResponse.name,
					remindText,
					prices?.discountName,
					prices?.displayPrice ?: 0,
					(viewMapAffiliatesResponse.nights ?: 0) > 1))
		}

		repository.searchResult.clear()
		repository.searchResult.addAll(searchResultList)
		searchResultLiveData.postValue(repository.searchResult)
	}

	override fun onResultError(errorData: ErrorData?, helper: ActivityUiHelper?)
	{
		helper?.let {
			it.showToast(errorData?.msg ?: it.getString(R.string.network_error_default))
		}
	}
}
