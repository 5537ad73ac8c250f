/*
 * Builds a PopupDialog from the given builder and shows it; it is used for popups with no saved
 * database record.
 */
package app.main.listener

import com.valvalix.hoteltime.pages.main.MainActivity
import dialog.PopupDialog
import dialog.PopupDialog.Builder

class ShowNewPopupRunnable(
    private val activity: MainActivity,
    private val popup: Builder
) : Runnable {

    override fun run() {
        PopupDialog(activity, popup).show()
    }
}
