/*
 * Generated Room code for OpenedDocDatabase: it creates, drops and validates the opened_doc table
 * and hands out the DAO. On open, a new file gets createAllTables. An older file is migrated, and
 * then onValidateSchema compares the live table with the expected columns. The invalidation
 * tracker and clearAllTables cover only opened_doc.
 */
package com.lordedor.androidpc.common.room

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class OpenedDocDatabase_Impl : OpenedDocDatabase() {
  /**
   * Built on the first getOpenedDocDao call and reused afterwards.
   */
  private val daoLazy: Lazy<PageInfoDao> = lazy {
    OpenedDocDaoImpl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The version and identity hash must match what createAllTables writes into room_master_table.
    // Room compares the stored hash on open to detect a differing schema.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(2,
        "9807567205b751efa8b17548eb1c931a", "7279bf0c83673d7226a1bbad9b621d65") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // Runs only for a new database file. id autoincrements, and the NOT NULL columns have no
        // defaults, so inserts must supply them.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `opened_doc` (`doc_mode` TEXT NOT NULL, `doc_uri` TEXT, `doc_mimetype` TEXT, `file_path` TEXT, `file_name` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `task_id` INTEGER NOT NULL, `activity_hashcode` INTEGER NOT NULL, `top_class_name` TEXT NOT NULL, `alive` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Row 42 holds the identity hash that later opens compare against.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9807567205b751efa8b17548eb1c931a')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `opened_doc`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Starts change tracking on this connection so that observers of opened_doc are notified.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Runs after creation or migration. Each column is described by name, type, not-null flag,
      // primary-key position, default and origin. The table read back from the connection must
      // match exactly.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsOpenedDoc: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsOpenedDoc.put("doc_mode", TableInfo.Column("doc_mode", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOpenedDoc.put("doc_uri", TableInfo.Column("doc_uri", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // Nullable here, as MIGRATION_1_2 adds it, so a migrated version-1 file passes the check.
        _columnsOpenedDoc.put("doc_mimetype", TableInfo.Column("doc_mimetype", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOpenedDoc.put("file_path", TableInfo.Column("file_path", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOpenedDoc.put("file_name", TableInfo.Column("file_name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // Primary-key position 1 makes id the only key column.
        _columnsOpenedDoc.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOpenedDoc.put("task_id", TableInfo.Column("task_id", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOpenedDoc.put("activity_hashcode", TableInfo.Column("activity_hashcode", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOpenedDoc.put("top_class_name", TableInfo.Column("top_class_name", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOpenedDoc.put("alive", TableInfo.Column("alive", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysOpenedDoc: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesOpenedDoc: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoOpenedDoc: TableInfo = TableInfo("opened_doc", _columnsOpenedDoc,
            _foreignKeysOpenedDoc, _indicesOpenedDoc)
        val _existingOpenedDoc: TableInfo = read(connection, "opened_doc")
        // Any difference, even in one column's nullability, fails validation. The message contains
        // both the expected and the found descriptions.
        if (!_infoOpenedDoc.equals(_existingOpenedDoc)) {
          return ValidationResult(false, """
              |opened_doc(com.lordedor.androidpc.common.room.OpenedDoc).
              | Expected:
              |""".trimMargin() + _infoOpenedDoc + """
              |
              | Found:
              |""".trimMargin() + _existingOpenedDoc)
        }
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Only opened_doc is tracked. There are no shadow tables or views to map.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "opened_doc")
  }

  public override fun clearAllTables() {
    // The false flag says the schema has no foreign keys, which matches the empty foreign-key set
    // above.
    super.performClear(false, "opened_doc")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<out Any>, List<KClass<out
      Any>>> {
    val _typeConvertersMap: MutableMap<KClass<out Any>, List<KClass<out Any>>> = mutableMapOf()
    // Registers, under the DAO type, the converter classes its implementation reports needing.
    _typeConvertersMap.put(PageInfoDao::class, OpenedDocDaoImpl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun getOpenedDocDao(): PageInfoDao = daoLazy.value
}
