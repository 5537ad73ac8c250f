/*
 * Builds a PopupDialog from the given builder and shows it; it is used when the saved date can't
 * be parsed.
 */
package app.main.listener

import com.valvalix.hoteltime.pages.main.MainActivity
import dialog.PopupDialog
import dialog.PopupDialog.Builder

class ShowUnknownDatePopupRunnable(
    private val activity: MainActivity,
    private val popup: Builder
) : Runnable {

    override fun run() {
        PopupDialog(activity, popup).show()
    }
}
