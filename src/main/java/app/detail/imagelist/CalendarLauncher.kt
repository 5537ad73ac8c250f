/*
 * Opens the calendar screen, seeded with the view model's current check-in and check-out dates and
 * its list of selectable dates, and asks it to check active dates.
 */
package app.detail.imagelist

import android.content.Intent
import com.valvalix.hoteltime.pages.calendar.CalendarActivity
import com.valvalix.hoteltime.pages.detail.DetailAffiliateActivity

class CalendarLauncher(private val activity: DetailAffiliateActivity) : () -> Unit {
    override fun invoke() {
        val intent = Intent(activity, CalendarActivity::class.java).apply {
            putExtra("EXTRA_IS_NEED_CHECK_ACTIVE_DATE", true)
            putExtra("EXTRA_SERIALIZABLE_CHECK_IN_CALENDAR", activity.viewModel.getCheckInCalendar())
            putExtra("EXTRA_SERIALIZABLE_CHECK_OUT_CALENDAR", activity.viewModel.getCheckOutCalendar())
            putExtra("EXTRA_ARRAY_STRING_ENABLE_DATES", activity.viewModel.activeDateList)
        }

        // The chosen dates come back through the activity's onActivityResult under request code
        // 201.
        activity.startActivityForResult(intent, 201)
    }
}
