/*
 * Builds the Room open helper for a database with one table of banner popup rows. A RoomOpenHelper
 * delegate creates, drops and checks that table, and on open it hands the database to Room's own
 * state and its invalidation tracker. RoomOpenHelper compares schema version 1 and the identity
 * string with the values stored in the file each time it opens. The DAO is built lazily against
 * this database. clearAllTables empties the table, then checkpoints and vacuums the file.
 */
package com.valvalix.hoteltime.repository.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import dao.BannerPopupDao
import dao.BannerPopupDao_Impl

/**
 * ApplicationDB written out the way Room's compiler would generate it (there is no annotation
 * processing in this build). Room.databaseBuilder finds it by this name.
 */
class ApplicationDB_Impl : ApplicationDB() {

    /**
     * Created on the first dorneTecItemDao call, so every caller after that shares one DAO bound
     * to this database.
     */
    private val dao: BannerPopupDao by lazy { BannerPopupDao_Impl(this) }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // Version 1 is compared with the file's stored version, and RoomOpenHelper compares the
        // identity string with the one it saved at creation.
        val callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                // Columns, types and NOT NULL flags here must match the TableInfo that
                // onValidateSchema expects, or every open after creation fails validation.
                db.execSQL("CREATE TABLE IF NOT EXISTS `$TABLE_NAME_BANNER_POPUP` (`id` INTEGER NOT NULL, `savedDate` TEXT NOT NULL, PRIMARY KEY(`id`))")
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `$TABLE_NAME_BANNER_POPUP`")
            }

            override fun onCreate(db: SupportSQLiteDatabase) {
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
                // Room's isOpen and close() go by this field
                @Suppress("DEPRECATION")
                mDatabase = db
                // Starts table-change tracking on this connection, so the tracker built in
                // createInvalidationTracker can see writes.
                internalInitInvalidationTracker(db)
            }

            // Reads the live table with TableInfo.read and compares column names, types,
            // nullability and primary-key position. Empty foreign-key and index sets are expected,
            // so a table that has either does not match.
            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                val columns = hashMapOf(
                    "id" to TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY),
                    "savedDate" to TableInfo.Column("savedDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                )
                val expected = TableInfo(TABLE_NAME_BANNER_POPUP, columns, HashSet(), HashSet())
                val existing = TableInfo.read(db, TABLE_NAME_BANNER_POPUP)
                return if (expected == existing) {
                    RoomOpenHelper.ValidationResult(true, null)
                } else {
                    // A mismatch returns false together with both table descriptions, and
                    // RoomOpenHelper reports that as a failed open.
                    RoomOpenHelper.ValidationResult(false, "$TABLE_NAME_BANNER_POPUP(app.dornetec.DorneTecEntity).\n Expected:\n$expected\n Found:\n$existing")
                }
            }
        }, "dornetec-table-v1")
        val configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name)
            .callback(callback)
            .build()
        // The factory comes from Room's builder configuration, and the callback above runs when
        // that helper first opens the file.
        return config.sqliteOpenHelperFactory.create(configuration)
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        // Only the banner popup table is tracked, so observers hear only of writes to it.
        return InvalidationTracker(this, TABLE_NAME_BANNER_POPUP)
    }

    override fun clearAllTables() {
        assertNotMainThread()
        val db = openHelper.writableDatabase
        try {
            beginTransaction()
            db.execSQL("DELETE FROM `$TABLE_NAME_BANNER_POPUP`")
            setTransactionSuccessful()
        } finally {
            endTransaction()
            // Runs after the transaction ends, whether or not the delete succeeded. The checkpoint
            // moves WAL pages into the main file before VACUUM rebuilds it.
            db.query("PRAGMA wal_checkpoint(FULL)").close()
            // VACUUM cannot run inside a transaction, so it is skipped while a caller still holds
            // an outer one.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM")
            }
        }
    }

    override fun dorneTecItemDao(): BannerPopupDao = dao
}
