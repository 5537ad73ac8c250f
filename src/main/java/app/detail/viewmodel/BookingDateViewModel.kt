/*
 * Holds the booking's room count and check-in/check-out dates as observables, and derives two
 * display labels from them. Each label is an ObservableField built on those observables, so a
 * change to the count or to either date notifies bindings, which then call get() to rebuild the
 * text. A date that has not been set falls back to today by server time for check-in, and to the
 * day after check-in for check-out.
 */
package app.detail.viewmodel

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.context.ActivityUiHelper
import app.log.Logger
import app.util.DateUtils
import com.valvalix.hoteltime.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class BookingDateViewModel (private val contextProvider: ActivityUiHelper) {
  val observableRoomCount = ObservableInt()
  val observableCheckInCalendar = ObservableField<Calendar>()
  val observableCheckOutCalendar = ObservableField<Calendar>()
  val observableRoomCountString: ObservableField<String> = RoomCountLabel()
  val observableCalendarString: ObservableField<String> = CalendarLabel()

  /**
   * With no check-in set, this uses today's date taken from the server time rather than the device
   * clock.
   */
  val checkInCalendar: Calendar get() = observableCheckInCalendar.get() ?: DateUtils.getTodayCalendarFromServerTime(contextProvider.globalVariableHelper.serverTime)

  /**
   * With no check-out set, this is the day after checkInCalendar, which may itself be the
   * server-time fallback.
   */
  val checkOutCalendar: Calendar get() = observableCheckOutCalendar.get() ?: DateUtils.tomorrow(checkInCalendar)


  /**
   * Stores no text of its own: a change to observableRoomCount notifies its observers, and get()
   * formats the current count each time it is read.
   */
  inner class RoomCountLabel : ObservableField<String>(observableRoomCount) {
    override fun get(): String? {
      return contextProvider.getString(R.string.detail_room_more, observableRoomCount.get())
    }
  }

  inner class CalendarLabel : ObservableField<String>(observableCheckInCalendar, observableCheckOutCalendar) {
    override fun get(): String {
      val sdf = SimpleDateFormat("M. d", Locale.KOREA)
      val checkIn = checkInCalendar
      val checkOut = checkOutCalendar
      val today = DateUtils.getTodayCalendarFromServerTime(contextProvider.globalVariableHelper.serverTime)
      val diffDate = DateUtils.diffDate(checkIn, checkOut)
      val dayString = when {
        // Suffix rule: a one-night stay starting today gets the today label; every other case
        // shows the night count, e.g. today plus two nights gives " (2박)".
        DateUtils.equalsDate(today, checkIn) && diffDate == 1L -> {
          " (오늘)"
        }
        else -> " (${diffDate}박)"
      }

      val ddString = contextProvider.getString(
        R.string.home_calendar_date,
        sdf.format(checkIn.time),
        sdf.format(checkOut.time),
        dayString
      )

      Logger.d("observableCalendarString get ($ddString)")

      return ddString
    }
  }

}
