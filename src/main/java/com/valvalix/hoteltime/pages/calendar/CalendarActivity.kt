/*
 * Lets the user pick a check-in and check-out date from a vertical list of month views that covers
 * the active-day range, starting from today by server time. Intent extras supply the starting
 * dates, whether only listed dates may be chosen, and the list of enabled dates. The selection
 * lives in two Calendar fields: selectDate changes them by a toggle rule, and refreshViews pushes
 * them to every month view, the header labels and the complete button. onCreate builds the header
 * rows and the month views before calling selectDates, because that call scrolls to the check-in
 * month's view.
 */
package com.valvalix.hoteltime.pages.calendar

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.base.BaseActivity.TransitionAnimation
import app.calendar.CalendarClickListener
import app.calendar.CalendarDateSelector
import app.calendar.CalendarMonthView
import app.calendar.CalendarTodayAction
import com.valvalix.hoteltime.R
import app.config.AppSessionStore
import app.databinding.ActivityCalendarBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import app.ui.dpToPx
import app.ui.showToast
import app.util.DateUtils

class CalendarActivity : BaseActivity() {
    companion object {
        const val EXTRA_ARRAY_STRING_ENABLE_DATES = "EXTRA_ARRAY_STRING_ENABLE_DATES"
        const val EXTRA_IS_NEED_CHECK_ACTIVE_DATE = "EXTRA_IS_NEED_CHECK_ACTIVE_DATE"
        const val EXTRA_SERIALIZABLE_CHECK_IN_CALENDAR =
            "EXTRA_SERIALIZABLE_CHECK_IN_CALENDAR"
        const val EXTRA_SERIALIZABLE_CHECK_OUT_CALENDAR =
            "EXTRA_SERIALIZABLE_CHECK_OUT_CALENDAR"
        const val EXTRA_RESULT_SERIALIZATION_SELECT_CHECK_IN =
            "EXTRA_RESULT_SERIALIZATION_SELECT_CHECK_IN"
        const val EXTRA_RESULT_SERIALIZATION_SELECT_CHECK_OUT =
            "EXTRA_RESULT_SERIALIZATION_SELECT_CHECK_OUT"

        /**
         * Months and days are printed without leading zeros, with a dot and a space after the year
         * and after the month.
         */
        val DATE_PATTERN = SimpleDateFormat("yyyy. M. d", Locale.KOREAN)
    }

    private lateinit var binding: ActivityCalendarBinding

    private val needCheckActiveDate: Lazy<Boolean> =
        lazy { intent.getBooleanExtra(EXTRA_IS_NEED_CHECK_ACTIVE_DATE, false) }
    private val checkInCalendar: Lazy<Calendar?> =
        lazy { intent.getSerializableExtra(EXTRA_SERIALIZABLE_CHECK_IN_CALENDAR) as? Calendar }
    private val checkOutCalendar: Lazy<Calendar?> =
        lazy { intent.getSerializableExtra(EXTRA_SERIALIZABLE_CHECK_OUT_CALENDAR) as? Calendar }
    /**
     * Groups the strings by their first seven characters, so each string must be at least that
     * long and start with a year, a dash and a two-digit month to match the lookups in selectDates
     * and onCreate. Strings that DateUtils cannot parse are dropped. The map is null when the
     * extra is absent.
     */
    private val enableDates: Map<String, List<Calendar>>? by lazy {
        intent.getStringArrayExtra(EXTRA_ARRAY_STRING_ENABLE_DATES)?.asSequence()?.groupBy {
            it.substring(0, 7)
        }?.mapValues {
            it.value.mapNotNull { date ->
                DateUtils.makeCalendarByNetworkFormat(date)
            }
        }?.toMap()
    }
    /**
     * Selection state: every path in selectDate that sets checkOutDate leaves checkInDate
     * non-null, so a check-out never exists without a check-in.
     */
    internal var checkInDate: Calendar? = null
    internal var checkOutDate: Calendar? = null

    private val weekDayNames = arrayOf("일", "월", "화", "수", "목", "금", "토")
    /**
     * Keyed by monthKey with the zero-based Calendar month, unlike enableDates, which uses a
     * two-digit one-based month: year 2024 with Calendar.MONTH 2 gives "2024-2" here but "2024-03"
     * there.
     */
    private val monthViews: HashMap<String, CalendarMonthView> = HashMap()
    private val monthKey = { year: Int, month: Int ->
        "$year-$month"
    }

    override fun setTransitionAnimation(): TransitionAnimation {
        return TransitionAnimation.MODAL
    }

    private fun isNeedCheckActiveDate(): Boolean {
        return needCheckActiveDate.value
    }

    fun refreshViews() {
        // Only CalendarMonthView children are refreshed, so other views in the list are skipped.
        val childCount = binding.calendarList.childCount
        for (i in 0 until childCount) {
            val child = binding.calendarList.getChildAt(i)
            if (child is CalendarMonthView) {
                child.refresh(checkInDate, checkOutDate)
            }
        }
        updateDateViews()
        val checkIn = checkInDate
        val checkOut = checkOutDate
        // The complete button shows, labelled with the day difference, only once both ends of the
        // stay are chosen.
        binding.selectComplete.visibility = if (checkIn != null && checkOut != null) {
            View.VISIBLE
        }
        else {
            View.GONE
        }
        if (checkIn != null && checkOut != null) {
            binding.selectComplete.text = getString(
                R.string.calendar_btn_select,
                DateUtils.diffDate(checkIn, checkOut)
            )
        }
    }

    fun updateDateViews() {
        // Falls back to the placeholder string when there is no date or its formatted text is
        // blank.
        binding.calendarStartDate.text = checkInDate?.let {
            DATE_PATTERN.format(it.time)
        }.takeIf {
            !it.isNullOrBlank()
        } ?: getString(R.string.calendar_check_in)
        binding.calendarEndDate.text = checkOutDate?.let {
            DATE_PATTERN.format(it.time)
        }.takeIf {
            !it.isNullOrBlank()
        } ?: getString(R.string.calendar_check_out)

        binding.calendarStartDate.setTextColor(
            ContextCompat.getColor(
                this,
                if (checkInDate == null) {
                    R.color.color_text_dark_hint
                } else {
                    R.color.color_text_dark_primary
                }
            )
        )
        binding.calendarEndDate.setTextColor(
            ContextCompat.getColor(
                this,
                if (checkOutDate == null) {
                    R.color.color_text_dark_hint
                } else {
                    R.color.color_text_dark_primary
                }
            )
        )

        // The labels only take clicks while their date is set; the complete button uses code 0
        // with the same listener class.
        binding.calendarStartDate.setOnClickListener(if (checkInDate == null) {
            null
        } else {
            CalendarClickListener(this, 1)
        })
        binding.calendarEndDate.setOnClickListener(if (checkOutDate == null) {
            null
        } else {
            CalendarClickListener(this, 2)
        })
    }

    fun selectDates(checkIn: Calendar?, checkOut: Calendar?) {
        // A missing check-in falls back to today by server time, the same path the "오늘" action
        // takes.
        val checkInPivot = checkIn ?: DateUtils.getTodayCalendarFromServerTime(this)
        if (isNeedCheckActiveDate()) {
            val enables = enableDates?.get(
                "${checkInPivot.get(Calendar.YEAR)}-${"%02d".format(checkInPivot.get(Calendar.MONTH) + 1)}"
            )?.find {
                DateUtils.equalsDate(checkInPivot, it)
            }
            // When active dates are checked, a pivot missing from its month's list, or a null
            // enableDates, returns here and leaves the current selection unchanged.
            if (enables == null) {
                return
            }
        }
        selectDate(checkInPivot, true)
        // The check-out goes through selectDate's toggle rule as a non-check-in pick. A check-out
        // equal to the check-in clears both dates, and one before it becomes the new check-in.
        val checkOutPivot = checkOut ?: DateUtils.tomorrow(checkInPivot)
        selectDate(checkOutPivot, false)

        // Posted so the scroll runs after layout, when the month view's top is known; a month with
        // no view scrolls to the top.
        binding.calendarScrollView.post {
            val offsetY = monthViews[monthKey(
                checkInPivot.get(Calendar.YEAR),
                checkInPivot.get(Calendar.MONTH)
            )]?.top ?: 0
            binding.calendarScrollView.smoothScrollTo(0, offsetY)
        }
    }

    fun selectDate(date: Calendar, checkIn: Boolean) {
        // With no check-in yet, or when checkIn is true, the date becomes the check-in and the
        // check-out is cleared. Otherwise, tapping the check-in clears both dates and tapping the
        // check-out clears only it. A later date fills an empty check-out. Any other date starts
        // over as the check-in: with days 10 to 12 chosen, tapping day 15 gives check-in 15 and no
        // check-out.
        if (!checkIn && checkInDate != null) {
            if (DateUtils.equalsDate(date, checkInDate)) {
                checkInDate = null
                checkOutDate = null
            }
            else if (DateUtils.equalsDate(date, checkOutDate)) {
                checkOutDate = null
            }
            else if (date.after(checkInDate) && checkOutDate == null) {
                // Cloned so later changes to the caller's Calendar do not alter the stored
                // selection.
                checkOutDate = date.clone() as Calendar?
            }
            else {
                checkInDate = date.clone() as Calendar?
                checkOutDate = null
            }
        }
        else {
            checkInDate = date.clone() as Calendar?
            checkOutDate = null
        }
        refreshViews()
    }

    /**
     * The "오늘" action: selects from today by server time, as on opening without dates.
     */
    fun selectToday() {
        selectDates(null, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_calendar)
        binding.simpleTitle.setOptionText("오늘")
        binding.simpleTitle.setOnOptionTextClickListener(CalendarTodayAction(this))
        updateDateViews()

        // Screens wider than 360dp get seven dots, narrower ones five.
        val weekCount = if (resources.displayMetrics.widthPixels / resources.displayMetrics.density > 360) {
            7
        }
        else {
            5
        }
        val dotSize = dpToPx(2f)

        val dateDotMargin = dpToPx(8f)
        val dotLayoutParams = ViewGroup.MarginLayoutParams(dotSize, dotSize)
        for (index in 1 .. weekCount) {
            View(this.applicationContext).also { view ->
                dotLayoutParams.leftMargin = if (index == 1) {
                    0
                }
                else {
                    dateDotMargin
                }
                view.layoutParams = dotLayoutParams
                view.setBackgroundResource(R.drawable.shp_oval_action_blueb_primary)
                binding.calendarDateDot.addView(view)
            }
        }

        val textColor = ContextCompat.getColor(
            this.applicationContext,
            R.color.color_text_dark_tertiary
        )
        // Each weekday label has weight 1, so the seven share the row equally, starting from
        // Sunday.
        weekDayNames.forEach {
           TextView(this.applicationContext).also { view ->
               view.text = it
               view.gravity = Gravity.CENTER
               val layoutParams = LinearLayout.LayoutParams(
                   ViewGroup.LayoutParams.MATCH_PARENT,
                   ViewGroup.LayoutParams.MATCH_PARENT
               )
               layoutParams.weight = 1f
               view.layoutParams = layoutParams
               view.setTextColor(textColor)
               TextViewCompat.setTextAppearance(view, R.style.font_etc_1m)
               binding.calendarWeek.addView(view)
           }
        }

        // paramStart is only a cursor for counting months; startCalendar is advanced once per
        // month view that is built.
        val paramStart = DateUtils.getTodayCalendarFromServerTime(this)
        val startCalendar = paramStart.clone() as Calendar
        val endCalendar = startCalendar.clone() as Calendar
        endCalendar.add(Calendar.DATE, AppSessionStore.getInstance(this).maxCalendarActiveDays - 1)
        // Count the months spanned by the active-day range
        var maxMonth = 1
        // Counts month steps until the cursor is no longer before the end. For example, on day 20
        // of a 30-day month with 30 active days, the end is day 19 of the next month; one step
        // passes it, so maxMonth is 2.
        while (paramStart.before(endCalendar)) {
            paramStart.add(Calendar.MONTH, 1)
            ++maxMonth
        }
        // The range is inclusive, so maxMonth + 1 month views are built, three in the example
        // above.
        for (i in 0..maxMonth) {
            val year = startCalendar[Calendar.YEAR]
            val month = startCalendar[Calendar.MONTH]
            // A month with no entry gets an empty list.
            val dates = enableDates?.get("$year-${"%02d".format(month + 1)}") ?: emptyList()
            CalendarMonthView(this.applicationContext).also { view ->
                view.makeCalendar(year, month, dates, isNeedCheckActiveDate(), CalendarDateSelector(this))
                monthViews[monthKey(year, month)] = view
                binding.calendarList.addView(view)
            }
            startCalendar.add(Calendar.MONTH, 1)
        }
        binding.selectComplete.setOnClickListener(
            CalendarClickListener(
                this,
                0
            )
        )
        // Runs after the month views exist, so both the refresh and the scroll target can find
        // them.
        selectDates(checkInCalendar.value, checkOutCalendar.value)
        // In this case selectDates has already returned without choosing anything, so the toast is
        // the only feedback.
        if (isNeedCheckActiveDate() && (enableDates == null || enableDates?.isEmpty() == true)) {
            showToast(getString(R.string.calendar_none_active_dates))
        }
    }

}
