/*
 * Renders one month as a seven-column grid of day cells, padded with empty cells so day 1 sits
 * under its weekday and the last week is complete. makeCalendar builds the day list and a fresh
 * adapter, and it must run before refresh, which reads the lateinit daysAdapter. refresh hands the
 * current check-in and check-out picks to the adapter and, when they fall in different months,
 * sets a RangeMode so padding cells on the selection side are shaded too. The adapter's getView
 * decides each cell's enabled state, colours and band halves, and while only a check-in is picked
 * it narrows the companion rangeEndCalendar that every month view shares. Taps reach
 * onDayClickListener through ClickListener.
 */
package app.calendar

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import app.config.AppSessionStore
import app.log.Logger
import app.util.DateUtils
import com.valvalix.hoteltime.R
import com.valvalix.hoteltime.components.DynamicGridView
import java.util.Calendar

class CalendarMonthView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {

    /**
     * Because attachToRoot is true, the layout is added as children of this view, so the lookups
     * below search those children.
     */
    private val rootView: View = LayoutInflater.from(context).inflate(R.layout.view_calendar_month, this, true)

    val month_text = rootView.findViewById(R.id.month_text) as TextView
    val calendar_grid = rootView.findViewById(R.id.calendar_grid) as DynamicGridView
    lateinit var daysAdapter: DaysAdapter
    var onDayClickListener: ((calendar: Calendar, position: Int) -> Unit)? = null

    /**
     * Zero-based Calendar.MONTH value stored by makeCalendar and compared in refresh; -1 until
     * then.
     */
    var month: Int = -1
    var daysInMonth: Int = -1
    /**
     * DAY_OF_WEEK of the 1st (1 is Sunday, 7 is Saturday), so it is one more than the number of
     * leading padding cells.
     */
    var firstDayOfWeek: Int = -1
    private val today: Calendar
    /**
     * Last selectable day, inclusive: isFuture uses after, so with 90 active days the cap is today
     * plus 89 days.
     */
    private val maxDate: Calendar

    companion object {
        // The last selectable check-out, shared by all month views, so a blocked date after the
        // check-in caps the months after its own too.
        private var rangeEndCalendar: Calendar? = null
    }

    init {
        this.today = DateUtils.getTodayCalendarFromServerTime(context)
        maxDate = DateUtils.getTodayCalendarFromServerTime(context).apply {
            add(Calendar.DATE, AppSessionStore.getInstance(context).maxCalendarActiveDays - 1)
        }
        orientation = LinearLayout.VERTICAL
    }

    fun makeCalendar(year: Int,
                     month: Int,
                     activeDates: List<Calendar>,
                     isEnabled : Boolean,
                     onDayClickListener: ((calendar: Calendar, position: Int) -> Unit)? = null) {
        this.month = month
        this.onDayClickListener = onDayClickListener

        // Starts from server-time today and moves it to the 1st of the requested month; the second
        // apply then works on that date.
        DateUtils.getTodayCalendarFromServerTime(context).apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month)
            set(Calendar.DAY_OF_MONTH, 1)
        }.apply {
            // Shadows the parameter; reading it back yields the lenient Calendar's normalized
            // month, which the title shows one-based.
            val month = get(Calendar.MONTH)

            this@CalendarMonthView.firstDayOfWeek = get(Calendar.DAY_OF_WEEK)
            daysInMonth = getActualMaximum(Calendar.DAY_OF_MONTH)

            month_text.text = context.getString(R.string.calendar_month_title, month + 1)
            // A 1st falling Sunday through Tuesday (values 1 to 3) aligns the title to the start,
            // later weekdays to the end.
            month_text.gravity = if (this@CalendarMonthView.firstDayOfWeek < Calendar.WEDNESDAY) Gravity.START or Gravity.CENTER_VERTICAL else Gravity.END or Gravity.CENTER_VERTICAL

            // Every entry starts as a clone of the 1st, and entry i is moved forward i days, so
            // index 0 is day 1 and index daysInMonth - 1 is the last day.
            val calendars = MutableList<Calendar?>(daysInMonth) { this.clone() as Calendar?}
            calendars.forEachIndexed { index, calendar ->
                calendar?.add(Calendar.DATE, index)
                calendar?.let { DateUtils.initTime(it) }
            }

            // Empty cells before the first day of the month
            for (padding in 0 until (this@CalendarMonthView.firstDayOfWeek - 1)) {
                calendars.add(0, null)
            }
            // Empty cells completing the last week
            val remainder = calendars.size % 7
            if (remainder > 0) {
                for (padding in 0 until 7 - remainder) {
                    calendars.add(null)
                }
            }

            Logger.d("${this@CalendarMonthView.month} 월 dates $calendars")
            daysAdapter = DaysAdapter(context,isEnabled)
            calendar_grid.adapter = daysAdapter
            calendar_grid.isFocusable = false
            daysAdapter.setCalendars(calendars, activeDates)
            // The lambda reads the view's onDayClickListener at tap time, so a later reassignment
            // of that property still takes effect.
            daysAdapter.setOnItemClickListener {
                calendar: Calendar, position: Int ->
                this@CalendarMonthView.onDayClickListener?.invoke(calendar, position)
            }
        }
    }

    /**
     * Cross-month picks get a RangeMode: the check-in month shades its trailing padding (END), the
     * check-out month its leading padding (START), so the band appears to run off the grid edge.
     */
    fun refresh(firstSelected: Calendar? = null, secondSelected: Calendar? = null) {
        daysAdapter.setFirstCalendar(firstSelected)
        daysAdapter.setSecondCalendar(secondSelected)
        daysAdapter.setRangeMode(RangeMode.NONE)
        if (firstSelected != null && secondSelected != null && firstSelected.get(Calendar.MONTH) != secondSelected.get(Calendar.MONTH)) {
            if (firstSelected.get(Calendar.MONTH) == month) {
                daysAdapter.setRangeMode(RangeMode.END)
            }
            else if (secondSelected.get(Calendar.MONTH) == month) {
                daysAdapter.setRangeMode(RangeMode.START)
            }
        }
        // Redraws every cell so getView applies the new picks, mode and cap.
        daysAdapter.notifyDataSetChanged()
    }

    inner class DaysAdapter(val context: Context,
                            val isEnabled : Boolean) : BaseAdapter() {

        /**
         * One entry per grid cell in position order; null marks padding.
         */
        private val calendars = ArrayList<Calendar?>()
        private val activeDates = ArrayList<Calendar>()

        private var firstSelected: Calendar? = null
        private var secondSelected: Calendar? = null

        private var rangeMode = RangeMode.NONE

        /**
         * Internal so ClickListener can invoke it directly.
         */
        internal var itemClickListener: ((calendar: Calendar, position: Int) -> Unit)? = null

        override fun getCount(): Int {
            return calendars.size
        }

        override fun getItem(position: Int): Calendar? {
            return calendars[position]
        }

        override fun getItemId(position: Int): Long {
            return 0
        }

        fun setCalendars(calendars: List<Calendar?>, activeDates: List<Calendar>) {
            this.calendars.clear()
            this.calendars.addAll(calendars)
            this.activeDates.clear()
            this.activeDates.addAll(activeDates)
        }

        /**
         * Each call resets the shared cap to 15 days after the check-in, discarding any narrowing
         * from earlier draws, or clears it when the pick is null; a check-in on the 10th sets the
         * cap to the 25th.
         */
        fun setFirstCalendar(firstSelected: Calendar?) {
            this.firstSelected = firstSelected
            rangeEndCalendar = (firstSelected?.clone() as Calendar?)?.apply {
                add(Calendar.DATE, 15)
            }
        }

        fun setSecondCalendar(secondSelected: Calendar?) {
            this.secondSelected = secondSelected
        }

        fun setRangeMode(rangeMode: RangeMode) {
            this.rangeMode = rangeMode
        }

        fun setOnItemClickListener(listener: (calendar: Calendar, position: Int) -> Unit) {
            this.itemClickListener = listener
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val item = getItem(position)
            @SuppressLint("ViewHolder")
            var view = convertView
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.item_calendar_day, parent, false)
            }
            view?.apply {
                isFocusable = false
                findViewById<TextView>(R.id.date).text = item?.get(Calendar.DATE)?.toString() ?: ""
                // A new listener per bind captures this cell's item and position; padding cells
                // capture null and ignore taps.
                setOnClickListener(ClickListener(item, this@DaysAdapter, position))
            }
            // Only padding cells use this. START covers positions below firstDayOfWeek, the
            // leading nulls; END starts after the last day, e.g. position 34 for a 31-day month
            // beginning Wednesday.
            val isRangeEnd = when (rangeMode) {
                RangeMode.START -> position < firstDayOfWeek
                RangeMode.END -> position >= firstDayOfWeek - 1 + daysInMonth
                else -> false
            }
            // Local copies of the mutable properties let the null checks below smart-cast.
            val localFirstSelected = firstSelected
            val localSecondSelected = secondSelected

            val dateText = view!!.findViewById<TextView>(R.id.date)
            val selectBackgroundLeft = view.findViewById<View>(R.id.select_bg_left)
            val selectBackgroundRight = view.findViewById<View>(R.id.select_bg_right)
            val todayBackground = view.findViewById<View>(R.id.today_view)

            // Padding cells show both halves in range mode, forming an unbroken band, otherwise
            // none.
            if (item == null) {
                dateText.setBackgroundResource(R.color.transparent)
                selectBackgroundLeft.visibility = if (isRangeEnd) View.VISIBLE else View.INVISIBLE
                selectBackgroundRight.visibility = if (isRangeEnd) View.VISIBLE else View.INVISIBLE
            }
            else {
                val dateIsSelected = DateUtils.equalsDate(item, localFirstSelected)
                // Calendar.before and after return false for a null argument, so no day is in
                // range until both picks exist; the bounds are exclusive.
                val dateIsRange = item.after(localFirstSelected) && item.before(localSecondSelected)
                val dateIsSecondSelected = DateUtils.equalsDate(item, localSecondSelected)

                val isPast = item.before(today)
                val isFuture = item.after(maxDate)
                // True only when the view was made enabled and an in-window date is missing from
                // activeDates; past and future dates are tracked separately, so with isEnabled
                // false nothing here is blocked.
                val isDisabled = isEnabled && !isPast &&!isFuture && !activeDates.any { DateUtils.equalsDate(item, it) }

                val isSunday = item[Calendar.DAY_OF_WEEK] == Calendar.SUNDAY
                // Default disabling when no half-open selection applies.
                var isDisabledAfterSelect = isDisabled || isPast || isFuture

                // Only while a check-in is picked without a check-out; past dates keep the default
                // above.
                if (!isPast && localFirstSelected != null && localSecondSelected == null) {
                    val firstSelected = localFirstSelected.clone() as Calendar
                    val rangeEndCalendar = CalendarMonthView.rangeEndCalendar ?: (localFirstSelected.clone() as Calendar).apply { add(Calendar.DATE, 15) }

                    // Shrinks rangeEndCalendar to the first blocked date inside the cap. That date
                    // stays selectable, and later ones are disabled. This persists across getView
                    // calls and month views and only affects cells drawn afterwards; months are
                    // laid out in order, so each month is capped by the blocked dates before it.
                    if ((isDisabled || isFuture) && (item.after(firstSelected) && item.before(rangeEndCalendar))) {
                        CalendarMonthView.rangeEndCalendar = item.clone() as Calendar
                    }
                    // Dates before check-in stay selectable unless blocked; from check-in on, only
                    // dates after the cap are disabled. The cap is the value read before any
                    // narrowing on this cell, so with check-in the 10th, cap the 25th and the 18th
                    // blocked, the 18th stays enabled and cells drawn after it past the 18th are
                    // disabled.
                    val isDisabledByRule = if (item.before(firstSelected)) {
                        isDisabled && true
                    }
                    else {
                        item.after(rangeEndCalendar)
                    }
                    isDisabledAfterSelect = isDisabledByRule
                }

                val isToday = DateUtils.equalsDate(item, today)

                todayBackground.visibility = if (isToday) View.VISIBLE else View.GONE
                // A disabled cell does not perform its click, so ClickListener is not reached.
                view.isEnabled = !isDisabledAfterSelect

                val dateSelected = dateIsSelected || dateIsSecondSelected
                TextViewCompat.setTextAppearance(dateText, if (dateSelected) R.style.font_calendar_on else R.style.font_calendar)
                // Colour priority: selected, then disabled, then Sunday outside the range, then
                // the default.
                dateText.setTextColor(ContextCompat.getColor(context, when {
                    dateSelected -> R.color.color_gold_secondary
                    isDisabledAfterSelect -> R.color.color_text_dark_disabled
                    isSunday && !dateIsRange -> R.color.color_gold_primary
                    else -> R.color.color_text_dark_primary
                }))
                dateText.setBackgroundResource(when {
                    dateSelected -> R.drawable.shp_oval_action_blueb_primary
                    // The diagonal mark appears only for blocked dates, not for past, future or
                    // beyond-cap dates.
                    isDisabledAfterSelect && isDisabled -> R.drawable.shp_diagonal_text_dark_disabled
                    else -> R.color.transparent
                })

                // Left half on the check-out and in-range days, right half on the check-in and
                // in-range days, so the band joins the centres of the two picks.
                if (localFirstSelected != null && localSecondSelected != null) {
                    selectBackgroundLeft.visibility = if (dateIsSecondSelected || dateIsRange) View.VISIBLE else View.INVISIBLE
                    selectBackgroundRight.visibility = if (dateIsSelected || dateIsRange) View.VISIBLE else View.INVISIBLE
                }
                else {
                    selectBackgroundLeft.visibility = View.INVISIBLE
                    selectBackgroundRight.visibility = View.INVISIBLE
                }
            }
            return view
        }
    }

    /**
     * Chooses which padding cells share the selection band when the range crosses months.
     */
    enum class RangeMode {
        NONE, START, END
    }
}
