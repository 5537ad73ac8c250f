/*
 * On a click, starts an ioThread thread that inserts a DorneTecEntity keyed by the builder's id,
 * then dismisses the popup without waiting. Unlike the other no-show handlers, the stored date
 * lies six days ahead.
 */
package dialog

import app.dornetec.DorneTecEntity
import database.DatabaseManager

class NoShowWeekClickHandler(private val dialog: PopupDialog, private val builder: PopupDialog.Builder) : (android.view.View?) -> Unit {

    override fun invoke(v: android.view.View?) {
        Thread(SaveNoShowWeekTask(dialog, builder), "ioThread").start()
        dialog.dismiss()
    }

    class SaveNoShowWeekTask(private val dialog: PopupDialog, private val builder: PopupDialog.Builder) : Runnable {
        override fun run() {
            val database = DatabaseManager.getInstance(dialog.context).applicationDB
            with(app.util.DateUtils) {
                // Takes the calendar from DateUtils.initTime(now()) and adds 6 days, e.g. a click
                // on the 3rd stores the 9th, formatted with DATE_FORMAT.
                val calendar = initTime(now())
                        .apply {
                            add(java.util.Calendar.DATE, 6)
                        }

                database.dorneTecItemDao()
                        .insert(DorneTecEntity(
                                builder.getId(),
                                app.core.AppConstants.DATE_FORMAT.format(calendar.time)
                        ))
            }
        }
    }
}
