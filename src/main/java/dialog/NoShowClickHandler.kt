/*
 * On a click, starts a thread named ioThread that inserts a DorneTecEntity built from the popup
 * builder's id and the current date. It then dismisses the popup without waiting for the insert.
 */
package dialog

import app.dornetec.DorneTecEntity

class NoShowClickHandler(private val dialog: PopupDialog, private val builder: PopupDialog.Builder) : (android.view.View?) -> Unit {

    override fun invoke(v: android.view.View?) {
        Thread(SaveNoShowTask(dialog, builder), "ioThread").start()
        dialog.dismiss()
    }

    class SaveNoShowTask(private val dialog: PopupDialog, private val builder: PopupDialog.Builder) : Runnable {
        override fun run() {
            // Runs off the main thread; the date string uses AppConstants.DATE_FORMAT.
            database.DatabaseManager.getInstance(dialog.context).applicationDB
                    .dorneTecItemDao()
                    .insert(DorneTecEntity(
                            builder.getId(),
                            app.core.AppConstants.DATE_FORMAT.format(java.util.Date())
                    ))
        }
    }
}
