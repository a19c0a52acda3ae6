/*
 * Provides one process-wide Room database, "openeddoc.db", which holds the opened_doc table at
 * schema version 2. getDatabase creates it lazily under a lock. Opening a version-1 file runs
 * MIGRATION_1_2 first.
 */
package com.lordedor.androidpc.common.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@Database(entities = [RecentDocTask::class], version = 2, exportSchema = false)
abstract class OpenedDocDatabase: RoomDatabase() {
    companion object {

        @Volatile
        private var INSTANCE: OpenedDocDatabase? = null

        fun getDatabase(context: Context): OpenedDocDatabase? {
            // Once the database is built, the @Volatile field lets threads skip the lock. The
            // second check stops two threads that both saw null from building it twice.
            if(INSTANCE == null) {
                synchronized(OpenedDocDatabase::class, {
                    if (INSTANCE == null) {
                        INSTANCE = Room.databaseBuilder(
                            context,
                            OpenedDocDatabase::class.java,
                            "openeddoc.db"
                        )
                            .allowMainThreadQueries()
                            .addMigrations(*MIGRATIONS)
                            .build()
                    }
                })
            }

            return INSTANCE
        }

        val MIGRATION_1_2 = object: Migration(1,2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The column is nullable TEXT with no default, so existing rows get null. This
                // matches the schema check in the generated implementation.
                database.execSQL("ALTER TABLE opened_doc ADD COLUMN doc_mimetype TEXT")
            }

        }

        private val MIGRATIONS = arrayOf(
            MIGRATION_1_2
        )
    }

    /**
     * OpenedDoc의 각각의 db테이블마다 Dao를 찾기 위한 것
     */
    abstract fun getOpenedDocDao(): PageInfoDao
}
