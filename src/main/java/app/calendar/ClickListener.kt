/*
 * Forwards a day-cell tap with its date and position to the adapter's itemClickListener; null
 * padding cells are ignored.
 */
package app.calendar

import android.view.View
import java.util.Calendar

internal class ClickListener(private var calendar: Calendar?, private val daysAdapter: CalendarMonthView.DaysAdapter, private var position: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if(this.calendar != null) {
            this.daysAdapter.itemClickListener?.invoke(this.calendar!!, this.position)
        }
    }


}
