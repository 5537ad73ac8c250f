/*
 * Builds a PopupDialog from the given builder and shows it; it is used for popups whose no-show
 * period has ended.
 */
package app.main.listener

import com.valvalix.hoteltime.pages.main.MainActivity
import dialog.PopupDialog
import dialog.PopupDialog.Builder

class ShowDuePopupRunnable(
    private val activity: MainActivity,
    private val popup: Builder
) : Runnable {

    override fun run() {
        PopupDialog(activity, popup).show()
    }
}
