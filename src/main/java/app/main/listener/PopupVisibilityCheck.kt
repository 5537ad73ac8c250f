/*
 * Runs as a Runnable that looks up the popup's id in the local database and decides whether to
 * show the dialog. The decision uses the saved date and the popup's no-show type. Each show path
 * posts a separate dialog runnable with runOnUiThread.
 */
package app.main.listener

import app.util.DateUtils
import com.valvalix.hoteltime.pages.main.MainActivity
import database.DatabaseManager
import dialog.PopupDialog.Builder
import dialog.PopupDialog.Builder.NoShowType

class PopupVisibilityCheck(
    private val activity: MainActivity,
    private val popup: Builder
) : Runnable {

    override fun run() {
        val savedRecord = DatabaseManager.getInstance(activity).applicationDB.dorneTecItemDao()
            .findById(popup.getId())
        // With no saved record for this id, the popup is always shown.
        if (savedRecord == null) {
            activity.runOnUiThread(ShowNewPopupRunnable(activity, popup))
            return
        }
        val oldDate = DateUtils.makeCalendarByNetworkFormat(savedRecord.savedDate)
        // If the stored date can't be parsed, the popup is shown rather than hidden.
        if (oldDate == null) {
            activity.runOnUiThread(ShowUnknownDatePopupRunnable(activity, popup))
            return
        }
        // Decide from the stored date whether the popup's no-show period has passed
        val isShow = when (popup.getType()) {
            NoShowType.NO_SHOW -> false
            NoShowType.NO_SHOW_TODAY -> !DateUtils.equalsDate(
                    oldDate, DateUtils.initTime(DateUtils.now())
                )
            // Shown only when today's date, passed through initTime, is strictly after the stored
            // date.
            NoShowType.NO_SHOW_WEEK -> DateUtils.initTime(DateUtils.now()).after(oldDate)
        }
        if (isShow) {
            activity.runOnUiThread(ShowDuePopupRunnable(activity, popup))
        }
    }
}
