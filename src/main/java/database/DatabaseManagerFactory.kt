/*
 * Builds a new DatabaseManager for a given context, for the companion holder to use.
 */
package database

import android.content.Context

object DatabaseManagerFactory : (Context) -> DatabaseManager {
    override fun invoke(context: Context): DatabaseManager = DatabaseManager(context)
}
