package database2

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import java.util.HashMap

object DatabaseCache {
    // 데이터 베이스 이름별 객체를 저장하는 해시 맵
    private val databases = HashMap<String, RoomDatabase>()

    // 데이터 베이스 객체 얻기
    fun <T: RoomDatabase> getInstance(context:Context, dbName:String, dbClass: Class<T>): T {
        synchronized(databases) {
            // Build once per name; later calls with the same name get the cached instance,
            // whatever dbClass they pass.
            if (!databases.containsKey(dbName)) {
                val instance = Room.databaseBuilder(context, dbClass, dbName).build()

                databases[dbName] = instance

                return instance
            }

            return (databases[dbName]
                ?: throw IllegalArgumentException("instance is null ($dbName)")) as T
        }
    }

    // 데이터 베이스 객체 하나 제거
    fun destroyInstance(dbName:String) {
        synchronized(databases) {
            if (databases.containsKey(dbName)) {
                // An unknown name does nothing; the removed database is closed, and the next
                // getInstance builds anew.
                databases[dbName]?.run { close(); databases.remove(dbName) }
            }
        }
    }

    // 데이터 베이스 객체 전체 제거
    fun destroyAllInstance() {
        synchronized(databases) {
            // 데이터 베이스 제거
            databases.values.forEach { it.close() }
            databases.clear()
        }
    }
}
