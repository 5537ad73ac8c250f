/*
 * Implements the banner popup DAO on Room's runtime classes. The insert and delete-all calls each
 * run inside a database transaction, using a reusable insertion adapter or a shared statement.
 * Both reads share one helper that maps cursor rows to DorneTecEntity. Every method first asserts
 * that it is not inside a suspending transaction. Pooled query statements are released after their
 * cursor closes, and the shared delete statement is released in finally, so it is returned even
 * when the delete throws.
 */
package dao

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import app.dornetec.DorneTecEntity

/**
 * BannerPopupDao written out the way Room's compiler would generate it (there is no annotation
 * processing in this build). Values are always bound as parameters.
 */
class BannerPopupDao_Impl(private val db: RoomDatabase) : BannerPopupDao {

    /**
     * INSERT OR REPLACE means that inserting an existing id overwrites its savedDate instead of
     * failing. Bind positions 1 and 2 follow the column list.
     */
    private val insertionAdapter = object : EntityInsertionAdapter<DorneTecEntity>(db) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `DorneTecTable` (`id`,`savedDate`) VALUES (?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: DorneTecEntity) {
            statement.bindLong(1, entity.id)
            statement.bindString(2, entity.savedDate)
        }
    }

    /**
     * Compiled once and cached, and acquire/release hand the same statement out and take it back
     * between calls.
     */
    private val deleteAllStatement = object : SharedSQLiteStatement(db) {
        override fun createQuery(): String = "DELETE FROM DorneTecTable"
    }

    override fun insert(entity: DorneTecEntity) {
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            insertionAdapter.insert(entity)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    override fun findById(id: Long): DorneTecEntity? {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM DorneTecTable WHERE id = ?", 1)
        statement.bindLong(1, id)
        // id is the primary key, so the list holds at most one row, and an empty list gives null.
        return query(statement).firstOrNull()
    }

    override fun findAll(): List<DorneTecEntity> {
        // Zero bind arguments, and an empty table returns an empty list, not null.
        return query(RoomSQLiteQuery.acquire("SELECT * FROM DorneTecTable", 0))
    }

    override fun deleteAll() {
        db.assertNotSuspendingTransaction()
        // Acquired before the transaction starts so that finally can release it on every path.
        val statement = deleteAllStatement.acquire()
        db.beginTransaction()
        try {
            statement.executeUpdateDelete()
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
            // Returns the cached statement after endTransaction, so later deleteAll calls can
            // reuse it.
            deleteAllStatement.release(statement)
        }
    }

    private fun query(statement: RoomSQLiteQuery): List<DorneTecEntity> {
        db.assertNotSuspendingTransaction()
        val cursor: Cursor = db.query(statement)
        try {
            // Column indexes are looked up by name, so the result does not depend on the column
            // order of SELECT *. A missing column throws.
            val idIndex = cursor.getColumnIndexOrThrow("id")
            val savedDateIndex = cursor.getColumnIndexOrThrow("savedDate")
            // cursor.count sizes the list before any row is read.
            val result = ArrayList<DorneTecEntity>(cursor.count)
            while (cursor.moveToNext()) {
                result.add(DorneTecEntity(cursor.getLong(idIndex), cursor.getString(savedDateIndex)))
            }
            return result
        } finally {
            cursor.close()
            // Returns the pooled RoomSQLiteQuery only after the cursor is closed. Callers must not
            // use the statement after this call.
            statement.release()
        }
    }
}
