/*
 * Follows the same flow as NoShowClickHandler. A click starts an ioThread thread that inserts a
 * DorneTecEntity with the builder's id and the current date formatted by DATE_FORMAT, then
 * dismisses the popup without waiting.
 */
package dialog

import app.dornetec.DorneTecEntity

class NoShowTodayClickHandler(private val dialog: PopupDialog, private val builder: PopupDialog.Builder) : (android.view.View?) -> Unit {

    override fun invoke(v: android.view.View?) {
        Thread(SaveNoShowTodayTask(dialog, builder), "ioThread").start()
        dialog.dismiss()
    }

    class SaveNoShowTodayTask(private val dialog: PopupDialog, private val builder: PopupDialog.Builder) : Runnable {
        override fun run() {
            // The stored record matches the one NO_SHOW writes: same id, same date.
            database.DatabaseManager.getInstance(dialog.context).applicationDB
                    .dorneTecItemDao()
                    .insert(DorneTecEntity(
                            builder.getId(),
                            app.core.AppConstants.DATE_FORMAT.format(java.util.Date())
                    ))
        }
    }
}
