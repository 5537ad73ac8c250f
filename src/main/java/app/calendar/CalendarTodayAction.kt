/*
 * Zero-argument callback that forwards to CalendarActivity.selectToday wherever a Function0 is
 * expected.
 */
package app.calendar

import com.valvalix.hoteltime.pages.calendar.CalendarActivity
import kotlin.jvm.internal.Lambda

class CalendarTodayAction(@JvmField val activity: CalendarActivity) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        return activity.selectToday()
    }
}
