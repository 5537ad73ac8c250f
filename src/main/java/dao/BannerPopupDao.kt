package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.dornetec.DorneTecEntity

/**
 * Hide records of the promotion popup, one row per banner id in DorneTecTable.
 */
@Dao
interface BannerPopupDao {
    /** Writing the same banner id again replaces its date. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: DorneTecEntity)

    @Query("SELECT * FROM DorneTecTable WHERE id = :id")
    fun findById(id: Long): DorneTecEntity?

    @Query("SELECT * FROM DorneTecTable")
    fun findAll(): List<DorneTecEntity>

    @Query("DELETE FROM DorneTecTable")
    fun deleteAll()
}
