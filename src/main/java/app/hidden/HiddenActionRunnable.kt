/*
 * Performs one action on a HiddenActivity, picked by the integer passed in: 0 runs a database
 * round trip, 1 hides the loading indicator, and any other value shows it.
 */
package app.hidden

import app.dornetec.DorneTecEntity
import app.log.Logger
import app.request.hideLoading
import app.request.showLoading
import com.valvalix.hoteltime.hidden.HiddenActivity
import com.valvalix.hoteltime.repository.database.ApplicationDB
import database2.DatabaseCache

class HiddenActionRunnable(private val activity: HiddenActivity,
                           private val action: Int) : Runnable {
    override fun run() {
        // 0: banner popup database round trip, 1: hide loading, otherwise: show loading
        when (action) {
            0 -> {
                val db = DatabaseCache.getInstance(activity, "application.db", ApplicationDB::class.java)
                // Inserts rows with ids 1, 2 and 3, each text stamped with the current millisecond
                // time.
                db.dorneTecItemDao().insert(DorneTecEntity(1L, "save 1 ${System.currentTimeMillis()}"))
                db.dorneTecItemDao().insert(DorneTecEntity(2L, "save 2 ${System.currentTimeMillis()}"))
                db.dorneTecItemDao().insert(DorneTecEntity(3L, "save 3 ${System.currentTimeMillis()}"))
                Logger.d("find all : ${db.dorneTecItemDao().findAll()}")
                // deleteAll runs before the second findAll, so that log shows the table after
                // deletion.
                db.dorneTecItemDao().deleteAll()
                Logger.d("delete all after : ${db.dorneTecItemDao().findAll()}")
            }
            1 -> activity.hideLoading()
            else -> activity.showLoading()
        }

    }
}
