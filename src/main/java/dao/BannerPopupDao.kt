package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.dornetec.DorneTecEntity

/**
 * Popup "don't show until" rows of DorneTecTable, keyed by the popup id.
 */
@Dao
interface BannerPopupDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: DorneTecEntity)

    @Query("SELECT * FROM DorneTecTable WHERE id = :id")
    fun findById(id: Long): DorneTecEntity?

    @Query("SELECT * FROM DorneTecTable")
    fun findAll(): List<DorneTecEntity>

    @Query("DELETE FROM DorneTecTable")
    fun deleteAll()
}
