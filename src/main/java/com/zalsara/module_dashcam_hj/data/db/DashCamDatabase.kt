/*
 * Provides one shared Room database for the dashcam record table, with record types stored through
 * DashCamRecordTypeConverter. getDatabase builds it lazily under a lock and caches it in a
 * volatile field. The file goes under BaseFolder/db instead of the default database directory.
 */
package com.zalsara.module_dashcam_hj.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.zalsara.module_dashcam_hj.entity.DashCamRecordEntity
import com.zalsara.module_dashcam_hj.ext.BaseFolder
import java.io.File

/**
 * No migrations are given, so with fallbackToDestructiveMigration a version change recreates the
 * table and all stored records are lost.
 */
@Database(entities = [DashCamRecordEntity::class], version = 2)
@TypeConverters(DashCamRecordTypeConverter::class)
abstract class DashCamDatabase : RoomDatabase() {
    abstract fun dashCamRecordDao(): DashCamRecordDao

    companion object {
        private const val DATABASE_NAME = "dashcam.db"
        @Volatile
        private var instance: DashCamDatabase? = null

        /**
         * dbFileName is used only when the instance is first built. Later calls return the cached
         * database, whatever name they pass.
         */
        fun getDatabase(context: Context, dbFileName: String = DATABASE_NAME): DashCamDatabase {
            return instance ?: synchronized(this) {
                instance ?: buildDatabase(context, dbFileName).also { instance = it }
            }
        }

        private fun buildDatabase(context: Context, dbFileName: String): DashCamDatabase {
            // The file lives under BaseFolder/db, not Room's default location. The folder is
            // created first so the database file can be opened there.
            val dbFolder = File(context.BaseFolder, "db")
            if (!dbFolder.exists()) dbFolder.mkdirs()
            val dbPath = File(dbFolder, dbFileName)

            return Room.databaseBuilder(
                context.applicationContext,
                DashCamDatabase::class.java,
                dbPath.absolutePath
            )
                .fallbackToDestructiveMigration()
                .build()
        }

        /**
         * Drops the cached reference only, so the next getDatabase call builds a new instance.
         */
        fun destroyInstance() {
            instance = null
        }
    }
}
