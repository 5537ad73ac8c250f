package app.dismiss

import android.app.DatePickerDialog
import android.widget.DatePicker
import app.core.AppConstants
import app.ui.showToast
import com.valvalix.hoteltime.hidden.HiddenActivity
import java.util.Calendar

/**
 * Result listener of a date picker; variant tells the host apart. 18: HiddenActivity, which shows
 * the picked date as a toast ("yyyy-MM-dd").
 */
class DateSetListener(
    private val target: Any,
    private val variant: Int
) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        when (variant) {
            18 -> {
                val activity = target as HiddenActivity
                val calendar = Calendar.getInstance().apply { set(year, month, dayOfMonth) }
                activity.showToast(AppConstants.DATE_FORMAT.format(calendar.time))
            }
        }
    }
}
