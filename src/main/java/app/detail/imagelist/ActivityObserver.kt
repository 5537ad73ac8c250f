/*
 * Routes LiveData values to UI work on the detail activity, with the constructor's type choosing
 * the branch. Type 0 treats each value as a loading flag and posts it to the UI thread. Any other
 * type treats the value as a show-dialog flag. When it is true, a message dialog appears whose
 * button goes home with today's date taken from server time.
 */
package app.detail.imagelist

import androidx.lifecycle.Observer
import app.config.DeepLinkRouter
import app.util.DateUtils
import app.work.DispatchRunnable
import com.valvalix.hoteltime.R
import com.valvalix.hoteltime.pages.detail.DetailAffiliateActivity
import dialog.MessageDialog
import dialog.MessageDialogItem

class ActivityObserver(private val activity: DetailAffiliateActivity, private val type: Int): Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                // Must be a non-null Boolean here, as DispatchRunnable reads its target as one.
                val isLoading = value as Boolean
                activity.runOnUiThread(DispatchRunnable(isLoading, activity, 8))
            }
            else -> {
                // As in the loading branch, the cast needs a non-null Boolean. A false value
                // leaves the screen unchanged.
                val show = value as Boolean
                if (show) {
                    val builder = MessageDialog.Builder().also {
                        it.setContent(MessageDialogItem.BodyTextItem(
                            activity.getString(R.string.detail_change_server_time_message)
                        ))
                        it.setSecondaryButton(activity.getString(R.string.move_to_home)) {
                            val calendar = DateUtils.getTodayCalendarFromServerTime(activity)
                            DeepLinkRouter.moveToHome(
                                activity,
                                checkInCalendar = calendar
                            )
                        }
                    }
                    MessageDialog(activity, builder).show()
                }
            }
        }
    }
}
