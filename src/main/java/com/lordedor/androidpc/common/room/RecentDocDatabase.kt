/*
 * Provides one process-wide Room database, "recentdoc.db", with the recent_doc and
 * recent_doc_thumbnail tables. It is built lazily with double-checked locking. Multi-instance
 * invalidation lets other instances opened on the same file see table changes.
 */
package com.lordedor.androidpc.common.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * 최근문서 DB 테이블(recent_doc) 및 썸네일 테이블(recent_doc_thumbnail) 포함
 */
@Database(entities = [RecentDoc::class, ThumbnailRecord::class], version = 1, exportSchema = false)
abstract class RecentDocDatabase : RoomDatabase() {
    companion object {

        @Volatile
        private var INSTANCE: RecentDocDatabase? = null

        fun getDatabase(context: Context): RecentDocDatabase? {
            if(INSTANCE == null) {
                synchronized(RecentDocDatabase::class, {
                    if(INSTANCE == null) {
                        INSTANCE = Room.databaseBuilder(context,
                            RecentDocDatabase::class.java,
                            "recentdoc.db"
                        ).allowMainThreadQueries()
                            .addCallback(CALLBACK)
                            .enableMultiInstanceInvalidation()
                            .build()
                    }
                })
            }

            return INSTANCE
        }

        private val CALLBACK = object : Callback() {
            // Runs only when the file is first created, so the trigger exists only in databases
            // created through this callback. No migrations are registered.
            override fun onCreate(db: SupportSQLiteDatabase) {
                super.onCreate(db)

                // [] - ThumbnailRecord와 RecentDoc 삭제 연계
                db.apply {
                    // Each deleted recent_doc row also deletes the thumbnail row whose id equals
                    // its thumbnail_id. If nothing matches, nothing is deleted.
                    execSQL(
                        "CREATE TRIGGER delete_recent_doc " +
                        "DELETE ON recent_doc " +
                        "BEGIN " +
                        "DELETE FROM recent_doc_thumbnail WHERE id = old.thumbnail_id;" +
                        "END"
                    )
                }
            }
        }
    }

    /**
     * RecentDoc의 각각의 db테이블마다 Dao를 찾기 위한 것
     */
    abstract fun getRecentDocDao(): FileInfoDao
}
