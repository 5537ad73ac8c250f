/*
 * Holds the application database that DatabaseCache gives for the name application.db; the
 * companion builds instances with DatabaseManagerFactory, and destroyInstances calls
 * DatabaseCache.destroyAllInstance.
 */
package database

import android.content.Context
import app.log.SingletonHolder
import com.valvalix.hoteltime.repository.database.ApplicationDB
import database2.DatabaseCache

class DatabaseManager(val context: Context) {
    val applicationDB: ApplicationDB

    companion object : SingletonHolder<DatabaseManager, Context>(DatabaseManagerFactory)

    init {
        applicationDB = DatabaseCache.getInstance(context, "application.db", ApplicationDB::class.java)
    }

    fun destroyInstances(){
        DatabaseCache.destroyAllInstance()
    }
}
