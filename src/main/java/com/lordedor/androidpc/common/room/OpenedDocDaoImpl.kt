/*
 * Maps rows of the opened_doc table to RecentDocTask objects and back, for a DAO interface named
 * PageInfoDao. Every read method runs one SELECT through Room's performBlocking with a read-only
 * connection and no transaction. It reads the ten columns by name and fills a RecentDocTask in two
 * steps: constructor first, then mutable properties. Writes go through three private adapters,
 * each owning one SQL statement, and run on a writable connection inside a transaction. Rows are
 * matched by id for update and delete. No state is shared beyond the database handle and the three
 * adapters, so the methods can be called in any order.
 */
package com.lordedor.androidpc.common.room

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

/**
 * Implements PageInfoDao over the given RoomDatabase. Every query and write is routed through that
 * database's connections, so its tables must include opened_doc with the columns named below.
 */
class OpenedDocDaoImpl(private val database: RoomDatabase) : PageInfoDao {
    /**
     * Holds the INSERT OR REPLACE statement. Insert reuses this one instance on every call.
     */
    private val insertAdapter: EntityInsertAdapter<RecentDocTask> = OpenedDocInsertAdapter()

    /**
     * Deletes by id only, so every other field of the passed task is ignored when deleting.
     */
    private val deleteAdapter: EntityDeleteOrUpdateAdapter<RecentDocTask> = OpenedDocDeleteAdapter()

    /**
     * Rewrites all ten columns of the row whose id equals the task's id.
     */
    private val updateAdapter: EntityDeleteOrUpdateAdapter<RecentDocTask> = OpenedDocUpdateAdapter()

    /**
     * Returns every row of opened_doc in the order SQLite yields them, since the query has no
     * ORDER BY. An empty table gives an empty list, not null.
     */
    override fun getAll(): List<RecentDocTask> {
        val sql = "SELECT * FROM opened_doc"
        // The flags ask for a read-only connection and no transaction. Writes below pass the
        // opposite pair.
        return performBlocking(database, true, false) { connection ->
            val stmt = connection.prepare(sql)
            // The statement is closed in finally, so it is released even when a column lookup or a
            // row conversion throws.
            try {
                // Each index is resolved once, before stepping. A column missing from the result
                // throws here, before any row is read.
                val _columnIndexOfMode = getColumnIndexOrThrow(stmt, "doc_mode")
                val _columnIndexOfUri = getColumnIndexOrThrow(stmt, "doc_uri")
                val _columnIndexOfMimeType = getColumnIndexOrThrow(stmt, "doc_mimetype")
                val _columnIndexOfPath = getColumnIndexOrThrow(stmt, "file_path")
                val _columnIndexOfName = getColumnIndexOrThrow(stmt, "file_name")
                val _columnIndexOfId = getColumnIndexOrThrow(stmt, "id")
                val _columnIndexOfTaskId = getColumnIndexOrThrow(stmt, "task_id")
                val _columnIndexOfContentHash = getColumnIndexOrThrow(stmt, "activity_hashcode")
                val _columnIndexOfExtra = getColumnIndexOrThrow(stmt, "top_class_name")
                val _columnIndexOfAlive = getColumnIndexOrThrow(stmt, "alive")
                // Rows are appended in step order, one RecentDocTask per row.
                val _result = mutableListOf<RecentDocTask>()
                // step returns false once no row is left, which ends the loop and leaves the list
                // as built so far.
                while (stmt.step()) {
                    val _item: RecentDocTask
                    val _tmpMode: String
                    // doc_mode is read without a null check, so it is treated as always holding
                    // text.
                    _tmpMode = stmt.getText(_columnIndexOfMode)
                    // The four nullable text columns are checked with isNull first, so an SQL NULL
                    // becomes a Kotlin null rather than a text value.
                    val _tmpUri: String?
                    if (stmt.isNull(_columnIndexOfUri)) {
                        _tmpUri = null
                    } else {
                        _tmpUri = stmt.getText(_columnIndexOfUri)
                    }
                    val _tmpMimeType: String?
                    if (stmt.isNull(_columnIndexOfMimeType)) {
                        _tmpMimeType = null
                    } else {
                        _tmpMimeType = stmt.getText(_columnIndexOfMimeType)
                    }
                    val _tmpPath: String?
                    if (stmt.isNull(_columnIndexOfPath)) {
                        _tmpPath = null
                    } else {
                        _tmpPath = stmt.getText(_columnIndexOfPath)
                    }
                    val _tmpName: String?
                    if (stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null
                    } else {
                        _tmpName = stmt.getText(_columnIndexOfName)
                    }
                    val _tmpId: Long
                    _tmpId = stmt.getLong(_columnIndexOfId)
                    // Only the first six columns go through the constructor; the remaining four
                    // are set as properties afterwards.
                    _item = RecentDocTask(_tmpMode, _tmpUri, _tmpMimeType, _tmpPath, _tmpName, _tmpId)
                    val _tmpTaskId: Int
                    // The column is read as a 64-bit integer and narrowed with toInt, which keeps
                    // only the low 32 bits. Any value that fits in an Int comes back unchanged.
                    _tmpTaskId = stmt.getLong(_columnIndexOfTaskId).toInt()
                    _item.taskId = _tmpTaskId
                    val _tmpContentHash: Int
                    _tmpContentHash = stmt.getLong(_columnIndexOfContentHash).toInt()
                    _item.contentHash = _tmpContentHash
                    val _tmpExtra: String
                    _tmpExtra = stmt.getText(_columnIndexOfExtra)
                    // extra is filled from the top_class_name column, the same column that
                    // listByName filters on.
                    _item.extra = _tmpExtra
                    val _tmpAlive: Boolean
                    val _tmp: Int
                    _tmp = stmt.getLong(_columnIndexOfAlive).toInt()
                    // alive is stored as an integer, and any nonzero value counts as true. For
                    // example, 1 and 2 both give true and 0 gives false.
                    _tmpAlive = _tmp != 0
                    _item.alive = _tmpAlive
                    _result.add(_item)
                }
                _result
            } finally {
                // Closing here, inside the connection block, releases the prepared statement
                // before the connection is handed back.
                stmt.close()
            }
        }
    }

    /**
     * Returns all rows whose top_class_name matches the argument as a LIKE pattern. Under SQLite's
     * default LIKE, % and _ act as wildcards and ASCII letters match regardless of case. No match
     * gives an empty list.
     */
    override fun listByName(topclassName:String): List<RecentDocTask> {
        val sql = "SELECT * FROM opened_doc WHERE top_class_name LIKE ?"
        return performBlocking(database, true, false) { connection ->
            val stmt = connection.prepare(sql)
            try {
                var _argIndex = 1
                // The argument fills the only placeholder, numbered from 1, and is bound as text,
                // so it never becomes part of the SQL itself.
                stmt.bindText(_argIndex, topclassName)
                val _columnIndexOfMode = getColumnIndexOrThrow(stmt, "doc_mode")
                val _columnIndexOfUri = getColumnIndexOrThrow(stmt, "doc_uri")
                val _columnIndexOfMimeType = getColumnIndexOrThrow(stmt, "doc_mimetype")
                val _columnIndexOfPath = getColumnIndexOrThrow(stmt, "file_path")
                val _columnIndexOfName = getColumnIndexOrThrow(stmt, "file_name")
                val _columnIndexOfId = getColumnIndexOrThrow(stmt, "id")
                val _columnIndexOfTaskId = getColumnIndexOrThrow(stmt, "task_id")
                val _columnIndexOfContentHash = getColumnIndexOrThrow(stmt, "activity_hashcode")
                val _columnIndexOfExtra = getColumnIndexOrThrow(stmt, "top_class_name")
                val _columnIndexOfAlive = getColumnIndexOrThrow(stmt, "alive")
                val _result = mutableListOf<RecentDocTask>()
                while (stmt.step()) {
                    val _item: RecentDocTask
                    val _tmpMode: String
                    _tmpMode = stmt.getText(_columnIndexOfMode)
                    val _tmpUri: String?
                    if (stmt.isNull(_columnIndexOfUri)) {
                        _tmpUri = null
                    } else {
                        _tmpUri = stmt.getText(_columnIndexOfUri)
                    }
                    val _tmpMimeType: String?
                    if (stmt.isNull(_columnIndexOfMimeType)) {
                        _tmpMimeType = null
                    } else {
                        _tmpMimeType = stmt.getText(_columnIndexOfMimeType)
                    }
                    val _tmpPath: String?
                    if (stmt.isNull(_columnIndexOfPath)) {
                        _tmpPath = null
                    } else {
                        _tmpPath = stmt.getText(_columnIndexOfPath)
                    }
                    val _tmpName: String?
                    if (stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null
                    } else {
                        _tmpName = stmt.getText(_columnIndexOfName)
                    }
                    val _tmpId: Long
                    _tmpId = stmt.getLong(_columnIndexOfId)
                    _item = RecentDocTask(_tmpMode, _tmpUri, _tmpMimeType, _tmpPath, _tmpName, _tmpId)
                    val _tmpTaskId: Int
                    _tmpTaskId = stmt.getLong(_columnIndexOfTaskId).toInt()
                    _item.taskId = _tmpTaskId
                    val _tmpContentHash: Int
                    _tmpContentHash = stmt.getLong(_columnIndexOfContentHash).toInt()
                    _item.contentHash = _tmpContentHash
                    val _tmpExtra: String
                    _tmpExtra = stmt.getText(_columnIndexOfExtra)
                    _item.extra = _tmpExtra
                    val _tmpAlive: Boolean
                    val _tmp: Int
                    _tmp = stmt.getLong(_columnIndexOfAlive).toInt()
                    _tmpAlive = _tmp != 0
                    _item.alive = _tmpAlive
                    _result.add(_item)
                }
                // The loop body and its row conversion match getAll; only the WHERE clause
                // differs.
                _result
            } finally {
                stmt.close()
            }
        }
    }

    override fun insert(openedDoc: RecentDocTask): Long = performBlocking(database, false, true) {
            _connection ->
        insertAdapter.insertAndReturnId(_connection, openedDoc)
    }

    /**
     * Looks up a task by file_path, not file_name, despite the method and parameter names. The
     * argument is used as a LIKE pattern, and only the first matching row is returned.
     */
    override fun findByName(path: String): RecentDocTask? {
        val sql = "SELECT * FROM opened_doc WHERE file_path LIKE ?"
        return performBlocking(database, true, false) { connection ->
            val stmt = connection.prepare(sql)
            try {
                var _argIndex = 1
                // The path is bound as text into the single placeholder. Any % or _ it holds acts
                // as a wildcard.
                stmt.bindText(_argIndex, path)
                val _columnIndexOfMode = getColumnIndexOrThrow(stmt, "doc_mode")
                val _columnIndexOfUri = getColumnIndexOrThrow(stmt, "doc_uri")
                val _columnIndexOfMimeType = getColumnIndexOrThrow(stmt, "doc_mimetype")
                val _columnIndexOfPath = getColumnIndexOrThrow(stmt, "file_path")
                val _columnIndexOfName = getColumnIndexOrThrow(stmt, "file_name")
                val _columnIndexOfId = getColumnIndexOrThrow(stmt, "id")
                val _columnIndexOfTaskId = getColumnIndexOrThrow(stmt, "task_id")
                val _columnIndexOfContentHash = getColumnIndexOrThrow(stmt, "activity_hashcode")
                val _columnIndexOfExtra = getColumnIndexOrThrow(stmt, "top_class_name")
                val _columnIndexOfAlive = getColumnIndexOrThrow(stmt, "alive")
                // Only one step is taken. If several rows match, the first one SQLite yields is
                // kept and the rest are never read.
                val _result: RecentDocTask?
                if (stmt.step()) {
                    val _item: RecentDocTask
                    val _tmpMode: String
                    _tmpMode = stmt.getText(_columnIndexOfMode)
                    val _tmpUri: String?
                    if (stmt.isNull(_columnIndexOfUri)) {
                        _tmpUri = null
                    } else {
                        _tmpUri = stmt.getText(_columnIndexOfUri)
                    }
                    val _tmpMimeType: String?
                    if (stmt.isNull(_columnIndexOfMimeType)) {
                        _tmpMimeType = null
                    } else {
                        _tmpMimeType = stmt.getText(_columnIndexOfMimeType)
                    }
                    val _tmpPath: String?
                    if (stmt.isNull(_columnIndexOfPath)) {
                        _tmpPath = null
                    } else {
                        _tmpPath = stmt.getText(_columnIndexOfPath)
                    }
                    val _tmpName: String?
                    if (stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null
                    } else {
                        _tmpName = stmt.getText(_columnIndexOfName)
                    }
                    val _tmpId: Long
                    _tmpId = stmt.getLong(_columnIndexOfId)
                    _item = RecentDocTask(_tmpMode, _tmpUri, _tmpMimeType, _tmpPath, _tmpName, _tmpId)
                    val _tmpTaskId: Int
                    _tmpTaskId = stmt.getLong(_columnIndexOfTaskId).toInt()
                    _item.taskId = _tmpTaskId
                    val _tmpContentHash: Int
                    _tmpContentHash = stmt.getLong(_columnIndexOfContentHash).toInt()
                    _item.contentHash = _tmpContentHash
                    val _tmpExtra: String
                    _tmpExtra = stmt.getText(_columnIndexOfExtra)
                    _item.extra = _tmpExtra
                    val _tmpAlive: Boolean
                    val _tmp: Int
                    _tmp = stmt.getLong(_columnIndexOfAlive).toInt()
                    _tmpAlive = _tmp != 0
                    _item.alive = _tmpAlive
                    // The filled task becomes the result only when step found a row.
                    _result = _item
                } else {
                    // No matching row gives null, not an exception.
                    _result = null
                }
                _result
            } finally {
                stmt.close()
            }
        }
    }

    /**
     * Finds the first row whose id matches the given number under LIKE. SQLite compares the text
     * forms, so binding 12 matches an id of 12 and no other, because the digits of a number hold
     * no wildcard.
     */
    override fun findById(id: Long): RecentDocTask? {
        val sql = "SELECT * FROM opened_doc WHERE id LIKE ?"
        return performBlocking(database, true, false) { connection ->
            val stmt = connection.prepare(sql)
            try {
                var _argIndex = 1
                // The id is bound as a 64-bit integer into the single placeholder.
                stmt.bindLong(_argIndex, id)
                val _columnIndexOfMode = getColumnIndexOrThrow(stmt, "doc_mode")
                val _columnIndexOfUri = getColumnIndexOrThrow(stmt, "doc_uri")
                val _columnIndexOfMimeType = getColumnIndexOrThrow(stmt, "doc_mimetype")
                val _columnIndexOfPath = getColumnIndexOrThrow(stmt, "file_path")
                val _columnIndexOfName = getColumnIndexOrThrow(stmt, "file_name")
                val _columnIndexOfId = getColumnIndexOrThrow(stmt, "id")
                val _columnIndexOfTaskId = getColumnIndexOrThrow(stmt, "task_id")
                val _columnIndexOfContentHash = getColumnIndexOrThrow(stmt, "activity_hashcode")
                val _columnIndexOfExtra = getColumnIndexOrThrow(stmt, "top_class_name")
                val _columnIndexOfAlive = getColumnIndexOrThrow(stmt, "alive")
                val _result: RecentDocTask?
                if (stmt.step()) {
                    val _item: RecentDocTask
                    val _tmpMode: String
                    _tmpMode = stmt.getText(_columnIndexOfMode)
                    val _tmpUri: String?
                    if (stmt.isNull(_columnIndexOfUri)) {
                        _tmpUri = null
                    } else {
                        _tmpUri = stmt.getText(_columnIndexOfUri)
                    }
                    val _tmpMimeType: String?
                    if (stmt.isNull(_columnIndexOfMimeType)) {
                        _tmpMimeType = null
                    } else {
                        _tmpMimeType = stmt.getText(_columnIndexOfMimeType)
                    }
                    val _tmpPath: String?
                    if (stmt.isNull(_columnIndexOfPath)) {
                        _tmpPath = null
                    } else {
                        _tmpPath = stmt.getText(_columnIndexOfPath)
                    }
                    val _tmpName: String?
                    if (stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null
                    } else {
                        _tmpName = stmt.getText(_columnIndexOfName)
                    }
                    val _tmpId: Long
                    _tmpId = stmt.getLong(_columnIndexOfId)
                    _item = RecentDocTask(_tmpMode, _tmpUri, _tmpMimeType, _tmpPath, _tmpName, _tmpId)
                    val _tmpTaskId: Int
                    _tmpTaskId = stmt.getLong(_columnIndexOfTaskId).toInt()
                    _item.taskId = _tmpTaskId
                    val _tmpContentHash: Int
                    _tmpContentHash = stmt.getLong(_columnIndexOfContentHash).toInt()
                    _item.contentHash = _tmpContentHash
                    val _tmpExtra: String
                    _tmpExtra = stmt.getText(_columnIndexOfExtra)
                    _item.extra = _tmpExtra
                    val _tmpAlive: Boolean
                    val _tmp: Int
                    _tmp = stmt.getLong(_columnIndexOfAlive).toInt()
                    _tmpAlive = _tmp != 0
                    _item.alive = _tmpAlive
                    _result = _item
                } else {
                    _result = null
                }
                // Returns the task or null; the row conversion matches findByName.
                _result
            } finally {
                stmt.close()
            }
        }
    }

    /**
     * Matches doc_uri, not a name or a type, against the uri pattern. The second argument is
     * passed as the LIKE ESCAPE character, so a caller can escape % or _ in the uri to match them
     * literally.
     */
    override fun findByNameAndType(uri: String, escape: String): RecentDocTask? {
        val sql = "SELECT * FROM opened_doc WHERE doc_uri LIKE ? ESCAPE ?"
        return performBlocking(database, true, false) { connection ->
            val stmt = connection.prepare(sql)
            try {
                var _argIndex = 1
                // Placeholders are numbered from 1 in the order they appear in the SQL: the
                // pattern first, then the escape.
                stmt.bindText(_argIndex, uri)
                _argIndex = 2
                // SQLite expects the escape text to be exactly one character; other lengths make
                // the query fail when it runs.
                stmt.bindText(_argIndex, escape)
                val _columnIndexOfMode = getColumnIndexOrThrow(stmt, "doc_mode")
                val _columnIndexOfUri = getColumnIndexOrThrow(stmt, "doc_uri")
                val _columnIndexOfMimeType = getColumnIndexOrThrow(stmt, "doc_mimetype")
                val _columnIndexOfPath = getColumnIndexOrThrow(stmt, "file_path")
                val _columnIndexOfName = getColumnIndexOrThrow(stmt, "file_name")
                val _columnIndexOfId = getColumnIndexOrThrow(stmt, "id")
                val _columnIndexOfTaskId = getColumnIndexOrThrow(stmt, "task_id")
                val _columnIndexOfContentHash = getColumnIndexOrThrow(stmt, "activity_hashcode")
                val _columnIndexOfExtra = getColumnIndexOrThrow(stmt, "top_class_name")
                val _columnIndexOfAlive = getColumnIndexOrThrow(stmt, "alive")
                val _result: RecentDocTask?
                if (stmt.step()) {
                    val _item: RecentDocTask
                    val _tmpMode: String
                    _tmpMode = stmt.getText(_columnIndexOfMode)
                    val _tmpUri: String?
                    if (stmt.isNull(_columnIndexOfUri)) {
                        _tmpUri = null
                    } else {
                        _tmpUri = stmt.getText(_columnIndexOfUri)
                    }
                    val _tmpMimeType: String?
                    if (stmt.isNull(_columnIndexOfMimeType)) {
                        _tmpMimeType = null
                    } else {
                        _tmpMimeType = stmt.getText(_columnIndexOfMimeType)
                    }
                    val _tmpPath: String?
                    if (stmt.isNull(_columnIndexOfPath)) {
                        _tmpPath = null
                    } else {
                        _tmpPath = stmt.getText(_columnIndexOfPath)
                    }
                    val _tmpName: String?
                    if (stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null
                    } else {
                        _tmpName = stmt.getText(_columnIndexOfName)
                    }
                    val _tmpId: Long
                    _tmpId = stmt.getLong(_columnIndexOfId)
                    _item = RecentDocTask(_tmpMode, _tmpUri, _tmpMimeType, _tmpPath, _tmpName, _tmpId)
                    val _tmpTaskId: Int
                    _tmpTaskId = stmt.getLong(_columnIndexOfTaskId).toInt()
                    _item.taskId = _tmpTaskId
                    val _tmpContentHash: Int
                    _tmpContentHash = stmt.getLong(_columnIndexOfContentHash).toInt()
                    _item.contentHash = _tmpContentHash
                    val _tmpExtra: String
                    _tmpExtra = stmt.getText(_columnIndexOfExtra)
                    _item.extra = _tmpExtra
                    val _tmpAlive: Boolean
                    val _tmp: Int
                    _tmp = stmt.getLong(_columnIndexOfAlive).toInt()
                    _tmpAlive = _tmp != 0
                    _item.alive = _tmpAlive
                    _result = _item
                } else {
                    _result = null
                }
                _result
            } finally {
                stmt.close()
            }
        }
    }

    /**
     * Despite its name, this looks the task up by activity_hashcode, the column read into
     * contentHash, and the Int argument is compared with LIKE. It returns the first matching row
     * or null.
     */
    override fun findByPosition(id: Int): RecentDocTask? {
        val sql = "SELECT * FROM opened_doc WHERE activity_hashcode LIKE ?"
        return performBlocking(database, true, false) { connection ->
            val stmt = connection.prepare(sql)
            try {
                var _argIndex = 1
                // The Int is widened to a Long for binding, so negative values keep their sign;
                // for example -5 is bound as -5.
                stmt.bindLong(_argIndex, id.toLong())
                val _columnIndexOfMode = getColumnIndexOrThrow(stmt, "doc_mode")
                val _columnIndexOfUri = getColumnIndexOrThrow(stmt, "doc_uri")
                val _columnIndexOfMimeType = getColumnIndexOrThrow(stmt, "doc_mimetype")
                val _columnIndexOfPath = getColumnIndexOrThrow(stmt, "file_path")
                val _columnIndexOfName = getColumnIndexOrThrow(stmt, "file_name")
                val _columnIndexOfId = getColumnIndexOrThrow(stmt, "id")
                val _columnIndexOfTaskId = getColumnIndexOrThrow(stmt, "task_id")
                val _columnIndexOfContentHash = getColumnIndexOrThrow(stmt, "activity_hashcode")
                val _columnIndexOfExtra = getColumnIndexOrThrow(stmt, "top_class_name")
                val _columnIndexOfAlive = getColumnIndexOrThrow(stmt, "alive")
                val _result: RecentDocTask?
                if (stmt.step()) {
                    val _item: RecentDocTask
                    val _tmpMode: String
                    _tmpMode = stmt.getText(_columnIndexOfMode)
                    val _tmpUri: String?
                    if (stmt.isNull(_columnIndexOfUri)) {
                        _tmpUri = null
                    } else {
                        _tmpUri = stmt.getText(_columnIndexOfUri)
                    }
                    val _tmpMimeType: String?
                    if (stmt.isNull(_columnIndexOfMimeType)) {
                        _tmpMimeType = null
                    } else {
                        _tmpMimeType = stmt.getText(_columnIndexOfMimeType)
                    }
                    val _tmpPath: String?
                    if (stmt.isNull(_columnIndexOfPath)) {
                        _tmpPath = null
                    } else {
                        _tmpPath = stmt.getText(_columnIndexOfPath)
                    }
                    val _tmpName: String?
                    if (stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null
                    } else {
                        _tmpName = stmt.getText(_columnIndexOfName)
                    }
                    val _tmpId: Long
                    _tmpId = stmt.getLong(_columnIndexOfId)
                    _item = RecentDocTask(_tmpMode, _tmpUri, _tmpMimeType, _tmpPath, _tmpName, _tmpId)
                    val _tmpTaskId: Int
                    _tmpTaskId = stmt.getLong(_columnIndexOfTaskId).toInt()
                    _item.taskId = _tmpTaskId
                    val _tmpContentHash: Int
                    _tmpContentHash = stmt.getLong(_columnIndexOfContentHash).toInt()
                    _item.contentHash = _tmpContentHash
                    val _tmpExtra: String
                    _tmpExtra = stmt.getText(_columnIndexOfExtra)
                    _item.extra = _tmpExtra
                    val _tmpAlive: Boolean
                    val _tmp: Int
                    _tmp = stmt.getLong(_columnIndexOfAlive).toInt()
                    _tmpAlive = _tmp != 0
                    _item.alive = _tmpAlive
                    _result = _item
                } else {
                    _result = null
                }
                _result
            } finally {
                stmt.close()
            }
        }
    }

    /**
     * Runs the adapter's UPDATE on a writable connection inside a transaction. Nothing is
     * returned, and an id with no row changes nothing.
     */
    override fun update(openedDoc: RecentDocTask): Unit = performBlocking(database, false, true) {
            _connection ->
        updateAdapter.handle(_connection, openedDoc)
    }

    /**
     * Removes the row whose id equals the task's id. If no row has that id, nothing happens and no
     * error is raised.
     */
    override fun delete(openedDoc: RecentDocTask): Unit = performBlocking(database, false, true) {
            _connection ->
        deleteAdapter.handle(_connection, openedDoc)
    }

    /**
     * Builds the insert statement and binds a task's ten fields to it in column order.
     */
    private class OpenedDocInsertAdapter : EntityInsertAdapter<RecentDocTask>() {
        /**
         * OR REPLACE removes any existing row that would break a unique constraint, such as one
         * with the same id, before inserting. nullif turns an id of 0 into NULL, so only a nonzero
         * id is written as given.
         */
        protected override fun createQuery(): String =
            "INSERT OR REPLACE INTO `opened_doc` (`doc_mode`,`doc_uri`,`doc_mimetype`,`file_path`,`file_name`,`id`,`task_id`,`activity_hashcode`,`top_class_name`,`alive`) VALUES (?,?,?,?,?,nullif(?, 0),?,?,?,?)"

        /**
         * Parameters 1 to 10 follow the column list in the query, so reordering either one without
         * the other stores values in the wrong columns.
         */
        protected override fun bind(statement: SQLiteStatement, entity: RecentDocTask) {
            // mode is bound without a null check, unlike the four nullable text fields that
            // follow.
            statement.bindText(1, entity.mode)
            val _tmpUri: String? = entity.uri
            if (_tmpUri == null) {
                statement.bindNull(2)
            } else {
                statement.bindText(2, _tmpUri)
            }
            val _tmpMimeType: String? = entity.mimeType
            if (_tmpMimeType == null) {
                statement.bindNull(3)
            } else {
                statement.bindText(3, _tmpMimeType)
            }
            val _tmpPath: String? = entity.path
            if (_tmpPath == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, _tmpPath)
            }
            val _tmpName: String? = entity.name
            if (_tmpName == null) {
                statement.bindNull(5)
            } else {
                statement.bindText(5, _tmpName)
            }
            // The raw id goes into the sixth slot, where the SQL's nullif maps 0 to NULL; for
            // example, id 0 is stored without an explicit id, while id 7 is written as 7.
            statement.bindLong(6, entity.id)
            statement.bindLong(7, entity.taskId.toLong())
            statement.bindLong(8, entity.contentHash.toLong())
            statement.bindText(9, entity.extra)
            // The Boolean is stored as 1 for true and 0 for false, which the readers above turn
            // back with a nonzero check.
            val _tmp: Int = if (entity.alive) 1 else 0
            statement.bindLong(10, _tmp.toLong())
        }
    }

    /**
     * Holds the delete statement, which binds only the task's id.
     */
    private class OpenedDocDeleteAdapter : EntityDeleteOrUpdateAdapter<RecentDocTask>() {
        protected override fun createQuery(): String = "DELETE FROM `opened_doc` WHERE `id` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: RecentDocTask) {
            // Binds the id into the WHERE clause, the statement's only placeholder.
            statement.bindLong(1, entity.id)
        }
    }

    /**
     * Builds the update statement and binds eleven parameters: the ten columns, then the id once
     * more for the WHERE clause.
     */
    private class OpenedDocUpdateAdapter : EntityDeleteOrUpdateAdapter<RecentDocTask>() {
        /**
         * OR ABORT makes a constraint violation fail this statement and undo its own changes. The
         * id column is set to the same value it is matched on, so the row's id stays as it was.
         */
        protected override fun createQuery(): String =
            "UPDATE OR ABORT `opened_doc` SET `doc_mode` = ?,`doc_uri` = ?,`doc_mimetype` = ?,`file_path` = ?,`file_name` = ?,`id` = ?,`task_id` = ?,`activity_hashcode` = ?,`top_class_name` = ?,`alive` = ? WHERE `id` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: RecentDocTask) {
            statement.bindText(1, entity.mode)
            val _tmpUri: String? = entity.uri
            if (_tmpUri == null) {
                statement.bindNull(2)
            } else {
                statement.bindText(2, _tmpUri)
            }
            val _tmpMimeType: String? = entity.mimeType
            if (_tmpMimeType == null) {
                statement.bindNull(3)
            } else {
                statement.bindText(3, _tmpMimeType)
            }
            val _tmpPath: String? = entity.path
            if (_tmpPath == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, _tmpPath)
            }
            val _tmpName: String? = entity.name
            if (_tmpName == null) {
                statement.bindNull(5)
            } else {
                statement.bindText(5, _tmpName)
            }
            // Slot 6 sets the id column, while slot 11 below selects the row. Both take entity.id,
            // so an update never moves a row to a new id.
            statement.bindLong(6, entity.id)
            statement.bindLong(7, entity.taskId.toLong())
            statement.bindLong(8, entity.contentHash.toLong())
            statement.bindText(9, entity.extra)
            val _tmp: Int = if (entity.alive) 1 else 0
            statement.bindLong(10, _tmp.toLong())
            // The eleventh parameter fills WHERE `id` = ?, which picks the row to rewrite.
            statement.bindLong(11, entity.id)
        }
    }

    /**
     * Holds a version constant and the converter list for this DAO.
     */
    companion object {
        const val SCHEMA_VERSION: Int = 8

        /**
         * Returns an empty list: every column maps directly to a text, integer or Boolean field,
         * so no type converter is needed.
         */
        public fun getRequiredConverters(): List<kotlin.reflect.KClass<*>> = emptyList()
    }
}
