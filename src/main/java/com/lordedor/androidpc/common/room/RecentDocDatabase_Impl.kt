/*
 * Implements the Room database behind the recent-document store. It hands out one shared DAO,
 * names the two tables it clears and watches for changes, and supplies an open delegate that Room
 * calls to create, drop and check the schema. A new database gets recent_doc, then
 * recent_doc_thumbnail with a unique index on recent_doc_id, and then a room_master_table row
 * holding the identity hash. onValidateSchema compares the expected columns and indices with what
 * the file actually holds. No auto-migrations or migration specs are supplied, and the schema
 * version is 1.
 */
package com.lordedor.androidpc.common.room

import androidx.room.migration.AutoMigrationSpec
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@Suppress("UNCHECKED_CAST")
class RecentDocDatabase_Impl : RecentDocDatabase() {

    /**
     * The lazy delegate builds the DAO on the first getRecentDocDao call and returns that same
     * instance afterwards; Kotlin's default lazy mode is synchronized, so concurrent first calls
     * still share one instance.
     */
    private val daoLazy = lazy { createDao() }
    private fun createDao(): RecentDocDaoImpl {
        return RecentDocDaoImpl(this)
    }

    /**
     * Callers see the DAO only through the FileInfoDao type.
     */
    override fun getRecentDocDao(): FileInfoDao = daoLazy.value

    override fun clearAllTables() {
        // The false flag matches the empty foreign-key sets declared in onValidateSchema, so the
        // tables can be cleared in any order.
        performClear(false, "recent_doc", "recent_doc_thumbnail")
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        // The empty maps declare no shadow tables and no views, so only these two table names are
        // observed for invalidation.
        return InvalidationTracker(
            this,
            mutableMapOf<String, String>(),
            mutableMapOf<String, Set<String>>(),
            "recent_doc",
            "recent_doc_thumbnail"
        )
    }

    override fun getRequiredAutoMigrationSpecClasses(): Set<kotlin.reflect.KClass<out AutoMigrationSpec>> {
        return mutableSetOf<kotlin.reflect.KClass<out AutoMigrationSpec>>()
    }

    override fun getRequiredTypeConverterClasses(): Map<kotlin.reflect.KClass<out Any>, List<kotlin.reflect.KClass<out Any>>> = mutableMapOf<kotlin.reflect.KClass<out Any>, List<kotlin.reflect.KClass<out Any>>>().apply {
        // The type converters that RecentDocDaoImpl needs are registered under the FileInfoDao
        // class, not under the implementing class.
        put(FileInfoDao::class, RecentDocDaoImpl.getRequiredConverters())
    }

    override fun createAutoMigrations(autoMigrationSpecs: Map<kotlin.reflect.KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<androidx.room.migration.Migration> {
        return mutableListOf()
    }

    override fun createOpenDelegate(): RoomOpenDelegate {
        // Version 1 plus the two schema hashes; Room compares the first hash with the one stored
        // in room_master_table to detect a changed schema.
        val _openDelegate = object : RoomOpenDelegate(1, "e44d03624f841412c2769fd86be39055", "a7accd378efd8dce193ba8f5d1e96ad1") {
            override fun createAllTables(connection: SQLiteConnection) {
                // Only the four descriptive text columns may be null; every other column,
                // including id, is NOT NULL.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `recent_doc` (`doc_uri` TEXT, `mime_type` TEXT, `file_path` TEXT, `file_name` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `file_size` INTEGER NOT NULL, `file_modify_date` INTEGER NOT NULL, `file_access_date` INTEGER NOT NULL, `thumbnail_id` INTEGER NOT NULL, `account_info` TEXT NOT NULL, `favorite` INTEGER NOT NULL, `security` INTEGER NOT NULL, `account_name` TEXT NOT NULL, `service_type` TEXT NOT NULL)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `recent_doc_thumbnail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recent_doc_id` INTEGER NOT NULL, `file_thumbnail` BLOB)")
                // The unique index allows at most one thumbnail row for each recent_doc_id.
                connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_recent_doc_thumbnail_recent_doc_id` ON `recent_doc_thumbnail` (`recent_doc_id`)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // Row id 42 stores the identity hash, which must equal the delegate's first hash
                // or the open is treated as a schema change.
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e44d03624f841412c2769fd86be39055')")
            }

            override fun dropAllTables(connection: SQLiteConnection) {
                // room_master_table is left in place; only the two entity tables are dropped.
                connection.execSQL("DROP TABLE IF EXISTS `recent_doc`")
                connection.execSQL("DROP TABLE IF EXISTS `recent_doc_thumbnail`")
            }

            override fun onPreMigrate(connection: SQLiteConnection) {
                dropFtsSyncTriggers(connection)
            }

            override fun onPostMigrate(connection: SQLiteConnection) {
            }

            override fun onOpen(connection: SQLiteConnection) {
                // Invalidation tracking is set up on each open connection, so observers of
                // recent_doc and recent_doc_thumbnail receive change notifications.
                internalInitInvalidationTracker(connection)
            }

            override fun onCreate(connection: SQLiteConnection) {
            }

            override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
                // Each Column gives the name, type affinity, NOT NULL flag and primary-key
                // position (0 means not part of the key), and has no default. For example, id is
                // INTEGER, not null, at key position 1, while doc_uri is nullable with position 0.
                val _columnsRecentDoc = mutableMapOf<String, TableInfo.Column>()
                _columnsRecentDoc.put("doc_uri", TableInfo.Column("doc_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRecentDoc.put("mime_type", TableInfo.Column("mime_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRecentDoc.put("file_path", TableInfo.Column("file_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRecentDoc.put("file_name", TableInfo.Column("file_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRecentDoc.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRecentDoc.put("file_size", TableInfo.Column("file_size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRecentDoc.put("file_modify_date", TableInfo.Column("file_modify_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRecentDoc.put("file_access_date", TableInfo.Column("file_access_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRecentDoc.put("thumbnail_id", TableInfo.Column("thumbnail_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRecentDoc.put("account_info", TableInfo.Column("account_info", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRecentDoc.put("favorite", TableInfo.Column("favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRecentDoc.put("security", TableInfo.Column("security", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRecentDoc.put("account_name", TableInfo.Column("account_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRecentDoc.put("service_type", TableInfo.Column("service_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysRecentDoc = mutableSetOf<TableInfo.ForeignKey>()
                val _indicesRecentDoc = mutableSetOf<TableInfo.Index>()
                val _infoRecentDoc = TableInfo("recent_doc", _columnsRecentDoc, _foreignKeysRecentDoc, _indicesRecentDoc)
                // Reads the schema that actually exists in the file for comparison; any difference
                // in columns, keys or indices makes the tables unequal.
                val _existingRecentDoc = TableInfo.read(connection, "recent_doc")
                // On a mismatch the result carries the expected and found descriptions, and Room
                // refuses to use the database.
                if (_infoRecentDoc != _existingRecentDoc) {
                    return RoomOpenDelegate.ValidationResult(false, "recent_doc(com.lordedor.androidpc.common.room.RecentDoc).\n Expected:\n" + _infoRecentDoc + "\n Found:\n" + _existingRecentDoc)
                }
                val _columnsRecentDocThumbnail = mutableMapOf<String, TableInfo.Column>()
                _columnsRecentDocThumbnail.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRecentDocThumbnail.put("recent_doc_id", TableInfo.Column("recent_doc_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRecentDocThumbnail.put("file_thumbnail", TableInfo.Column("file_thumbnail", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysRecentDocThumbnail = mutableSetOf<TableInfo.ForeignKey>()
                val _indicesRecentDocThumbnail = mutableSetOf<TableInfo.Index>()
                // Must mirror the unique ascending index created in createAllTables, or validation
                // of this table fails.
                _indicesRecentDocThumbnail.add(TableInfo.Index("index_recent_doc_thumbnail_recent_doc_id", true, listOf("recent_doc_id"), listOf("ASC")))
                val _infoRecentDocThumbnail = TableInfo("recent_doc_thumbnail", _columnsRecentDocThumbnail, _foreignKeysRecentDocThumbnail, _indicesRecentDocThumbnail)
                val _existingRecentDocThumbnail = TableInfo.read(connection, "recent_doc_thumbnail")
                if (_infoRecentDocThumbnail != _existingRecentDocThumbnail) {
                    return RoomOpenDelegate.ValidationResult(false, "recent_doc_thumbnail(com.lordedor.androidpc.common.room.RecentDocThumbnail).\n Expected:\n" + _infoRecentDocThumbnail + "\n Found:\n" + _existingRecentDocThumbnail)
                }
                // Both tables match the expected schema.
                return RoomOpenDelegate.ValidationResult(true, null)
            }
        }
        return _openDelegate
    }
}
