package com.valvalix.hoteltime.repository.database

import androidx.room.Database
import androidx.room.RoomDatabase
import app.dornetec.DorneTecEntity
import dao.BannerPopupDao

/**
 * Changing DorneTecEntity's schema requires bumping version and supplying a Room migration.
 */
@Database(entities = [DorneTecEntity::class], version = 1)
abstract class ApplicationDB : RoomDatabase() {

    companion object {
        const val TABLE_NAME_BANNER_POPUP = "DorneTecTable"

        const val DB_NAME = "application.db"
    }

    abstract fun dorneTecItemDao(): BannerPopupDao
}
