/*
 * Room entity stored in DorneTecTable, keyed by id, holding a savedDate string; its toString
 * labels it DorneTecItemEntity.
 */
package app.dornetec

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "DorneTecTable")
data class DorneTecEntity(
    @PrimaryKey val id: Long = 0,
    val savedDate: String
)
{
    override fun toString(): String {
        return "DorneTecItemEntity(id=$id, savedDate=$savedDate)"
    }
}
