/*
 * Opens the filter web screen from the map and waits for its result under the filter request code.
 * It passes a one-night stay starting today by server time, the current filter string and a MAP
 * call type.
 */
package app.map.search

import android.content.Intent
import android.view.View
import app.util.DateUtils
import com.valvalix.hoteltime.pages.map.MapSearchActivity
import com.valvalix.hoteltime.pages.web.FilterWebActivity

class FilterClickListener(private val activity: MapSearchActivity) : (View?) -> Unit
{
	override operator fun invoke(view: View?)
	{
		val intent = Intent(activity, FilterWebActivity::class.java)
		val checkInCalendar = DateUtils.getTodayCalendarFromServerTime(activity)
		intent.putExtra("EXTRA_SERIALIZABLE_CHECK_IN_CALENDAR", checkInCalendar)
		// Check-out is always one day after check-in.
		intent.putExtra("EXTRA_SERIALIZABLE_CHECK_OUT_CALENDAR", DateUtils.tomorrow(checkInCalendar))
		intent.putExtra("EXTRA_SERIALIZATION_FILTERS", activity.viewModel.observableFilters.get())
		intent.putExtra("EXTRA_STR_CALL_TYPE", "MAP")
		// The result comes back to the activity.
		activity.startActivityForResult(intent, MapSearchActivity.REQ_FILTER_ACTIVITY)
	}
}
