/*
 * Calendar helpers that derive the app's notion of today from a stored server time, strip the time
 * of day, parse network date strings, and compare or step dates. getTodayCalendarFromServerTime
 * and makeCalendarByNetworkFormat both build on now() and end in initTime, so their results fall
 * at midnight.
 */
package app.util

import android.content.Context
import app.config.AppSessionStore
import app.core.AppConstants
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

object DateUtils {

  fun diffDate(cal1: Calendar, cal2: Calendar): Long {
    // Whole days of absolute difference, truncated, so 36 hours gives 1 whatever the order of the
    // arguments.
    val diff = Math.abs(cal1.timeInMillis - cal2.timeInMillis)
    return TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)
  }

  fun equalsDate(calendar: Calendar?, calendar1: Calendar?): Boolean {
    // This is also true when both are null; if only one is null, the field comparison fails and
    // the result is false.
    if (calendar == calendar1) {
      return true
    }

    val sameYear = calendar?.get(Calendar.YEAR) == calendar1?.get(Calendar.YEAR)
    val sameMonth = calendar?.get(Calendar.MONTH) == calendar1?.get(Calendar.MONTH)
    val sameDay = calendar?.get(Calendar.DAY_OF_MONTH) == calendar1?.get(Calendar.DAY_OF_MONTH)
    if (!sameYear || !sameMonth || !sameDay) return false

    return true
  }

  fun getTodayCalendarFromServerTime(context: Context): Calendar {
    return getTodayCalendarFromServerTime(AppSessionStore.getInstance(context).serverTime)
  }

  fun getTodayCalendarFromServerTime(serverTimeMillis: Long?): Calendar {
    // Null falls back to the device clock; for example, 01:30 on the 10th yields the 9th at 00:00.
    val pivotMillis = serverTimeMillis ?: System.currentTimeMillis()
    val serverTimeCalendar = now()
    serverTimeCalendar.time = Date(pivotMillis)

    val calendar = serverTimeCalendar.clone() as Calendar
    // Times before 2 AM still count as the previous day
    if (calendar.get(Calendar.HOUR_OF_DAY) < 2) {
      calendar.add(Calendar.DAY_OF_MONTH, -1)
    }
    initTime(calendar)

    return calendar
  }

  fun initTime(calendar: Calendar): Calendar {
    // Both hour fields and AM_PM are cleared so the calendar lands on midnight whichever field it
    // resolves from; the same instance is changed and returned.
    calendar.set(Calendar.AM_PM, 0)
    calendar.set(Calendar.HOUR, 0)
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)
    return calendar
  }

  fun makeCalendarByNetworkFormat(calendarString: String): Calendar? {
    try {
      val cal = now()
      // Any parse failure or null date returns null.
      val date = AppConstants.DATE_FORMAT.parse(calendarString)
      date?.let {
        cal.time = it
      } ?: return null
      return initTime(cal)
    } catch (e: Exception) {
    }
    return null
  }

  fun tomorrow(calendar: Calendar): Calendar {
    // Clones first so the argument is left untouched; adding a day rolls over month ends, so Jan
    // 31 becomes Feb 1.
    val calendar1 = calendar.clone() as Calendar
    calendar1.add(Calendar.DAY_OF_MONTH, 1)

    return calendar1
  }

  fun now(): Calendar {
    // The locale sets only week rules; the time zone stays the device default.
    return Calendar.getInstance(Locale.KOREA)
  }
}
