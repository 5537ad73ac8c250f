/*
 * Adapts a two-argument callback to CalendarActivity.selectDate, passing the picked Calendar with
 * false and ignoring the index.
 */
package app.calendar

import com.valvalix.hoteltime.pages.calendar.CalendarActivity
import java.util.Calendar
import kotlin.jvm.internal.Lambda

class CalendarDateSelector(@JvmField val activity: CalendarActivity) : Lambda<Unit>(2), Function2<Calendar, Int, Unit> {

    override fun invoke(calendar: Calendar, index: Int) {
        activity.selectDate(calendar, false)
    }
}
