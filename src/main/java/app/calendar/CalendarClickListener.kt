/*
 * Handles taps on the calendar screen's buttons, with buttonId choosing the action: 0 returns the
 * picked dates to the caller and closes the screen, 1 clears both dates, and any other id clears
 * only check-out.
 */
package app.calendar

import android.app.Activity
import android.content.Intent
import android.view.View
import com.valvalix.hoteltime.pages.calendar.CalendarActivity

class CalendarClickListener(
    @JvmField val activity: CalendarActivity,
    @JvmField val buttonId: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (buttonId) {
            0 -> {
                val intent = Intent()
                intent.putExtra("EXTRA_RESULT_SERIALIZATION_SELECT_CHECK_IN", activity.checkInDate)
                intent.putExtra("EXTRA_RESULT_SERIALIZATION_SELECT_CHECK_OUT", activity.checkOutDate)
                // Either date may be null if not yet picked.
                activity.setResult(Activity.RESULT_OK, intent)
                // setResult runs before finish so the caller gets the extras.
                activity.finish()
            }

            1 -> {
                activity.checkInDate = null
                activity.checkOutDate = null
                // The clearing branches call refreshViews so the screen shows the cleared dates.
                activity.refreshViews()
            }

            else -> {
                activity.checkOutDate = null
                activity.refreshViews()
            }
        }
    }
}
