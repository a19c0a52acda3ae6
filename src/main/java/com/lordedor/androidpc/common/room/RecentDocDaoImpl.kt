/*
 * Moves RecentDoc objects to and from the recent_doc table and writes ThumbnailRecord rows into
 * recent_doc_thumbnail, all through the given RoomDatabase. Every call goes through
 * performBlocking: writes run with isReadOnly false and inTransaction true, and the two lookups
 * run read-only with no transaction. Insert, update and delete use prebuilt adapters that supply
 * SQL text and bind entity fields by position. The lookups prepare a SELECT, bind the arguments,
 * read at most one row into a new RecentDoc and close the statement in all cases.
 */
package com.lordedor.androidpc.common.room

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

/**
 * Each adapter binds parameters by position, so the order of its bind calls must match the column
 * order in its own SQL string; adding an entity column means updating the SQL and the bind indexes
 * together.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
class RecentDocDaoImpl(
    private val __db: RoomDatabase
) : FileInfoDao {
    /**
     * INSERT OR REPLACE removes any row that clashes on a unique key, such as the same id, before
     * inserting. nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a fresh rowid. A new
     * RecentDoc with id 0 gets the next id, while one with id 7 replaces row 7.
     */
    private val __insertAdapter: EntityInsertAdapter<RecentDoc> = object : EntityInsertAdapter<RecentDoc>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `recent_doc` (`doc_uri`,`mime_type`,`file_path`,`file_name`,`id`,`file_size`,`file_modify_date`,`file_access_date`,`thumbnail_id`,`account_info`,`favorite`,`security`,`account_name`,`service_type`) VALUES (?,?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?)"

        // Only the four nullable strings need a null check: a null becomes SQL NULL through
        // bindNull, and every other field is non-null and bound directly.
        override fun bind(statement: SQLiteStatement, entity: RecentDoc) {
            val _tmpUri: String? = entity.uri
            if (_tmpUri == null) {
                statement.bindNull(1)
            } else {
                statement.bindText(1, _tmpUri)
            }
            val _tmpMimeType: String? = entity.mimeType
            if (_tmpMimeType == null) {
                statement.bindNull(2)
            } else {
                statement.bindText(2, _tmpMimeType)
            }
            val _tmpPath: String? = entity.path
            if (_tmpPath == null) {
                statement.bindNull(3)
            } else {
                statement.bindText(3, _tmpPath)
            }
            val _tmpName: String? = entity.name
            if (_tmpName == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, _tmpName)
            }
            // The id goes to parameter 5, the fifth column in the list, where nullif maps 0 to
            // NULL.
            statement.bindLong(5, entity.id)
            statement.bindLong(6, entity.size)
            statement.bindLong(7, entity.modifyDate)
            statement.bindLong(8, entity.accessDate)
            statement.bindLong(9, entity.thumbnailId)
            statement.bindText(10, entity.accountInfo)
            // SQLite has no boolean type, so favorite and security are stored as 1 or 0. The
            // readers below treat any nonzero value as true.
            val _tmpFavorite: Int = if (entity.favorite) 1 else 0
            statement.bindLong(11, _tmpFavorite.toLong())
            val _tmpSecurity: Int = if (entity.security) 1 else 0
            statement.bindLong(12, _tmpSecurity.toLong())
            statement.bindText(13, entity.accountName)
            statement.bindText(14, entity.serviceType)
        }
    }

    /**
     * Uses the same OR REPLACE and nullif(?, 0) rules as the recent_doc insert: a record with id 0
     * gets a new rowid, and an existing id replaces that row.
     */
    private val __recentDocThumbnailAdapter: EntityInsertAdapter<ThumbnailRecord> = object : EntityInsertAdapter<ThumbnailRecord>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `recent_doc_thumbnail` (`id`,`recent_doc_id`,`file_thumbnail`) VALUES (nullif(?, 0),?,?)"

        // A null thumbnail array is stored as NULL; otherwise the bytes are bound as a BLOB.
        override fun bind(statement: SQLiteStatement, entity: ThumbnailRecord) {
            statement.bindLong(1, entity.id)
            statement.bindLong(2, entity.accessTime)
            val _tmpFileThumbnail: ByteArray? = entity.thumbnail
            if (_tmpFileThumbnail == null) {
                statement.bindNull(3)
            } else {
                statement.bindBlob(3, _tmpFileThumbnail)
            }
        }
    }

    /**
     * A delete matches on id alone, so only entity.id matters; a RecentDoc whose id is in no row
     * deletes nothing.
     */
    private val __deleteAdapter: EntityDeleteOrUpdateAdapter<RecentDoc> = object : EntityDeleteOrUpdateAdapter<RecentDoc>() {
        override fun createQuery(): String = "DELETE FROM `recent_doc` WHERE `id` = ?"

        override fun bind(statement: SQLiteStatement, entity: RecentDoc) {
            statement.bindLong(1, entity.id)
        }
    }

    /**
     * UPDATE OR ABORT rewrites all fourteen columns of the row whose id equals the entity's id. A
     * constraint violation aborts the statement and surfaces as an exception. If no row has that
     * id, nothing changes.
     */
    private val __updateAdapterOfRecentDoc: EntityDeleteOrUpdateAdapter<RecentDoc> = object : EntityDeleteOrUpdateAdapter<RecentDoc>() {
        override fun createQuery(): String =
            "UPDATE OR ABORT `recent_doc` SET `doc_uri` = ?,`mime_type` = ?,`file_path` = ?,`file_name` = ?,`id` = ?,`file_size` = ?,`file_modify_date` = ?,`file_access_date` = ?,`thumbnail_id` = ?,`account_info` = ?,`favorite` = ?,`security` = ?,`account_name` = ?,`service_type` = ? WHERE `id` = ?"

        override fun bind(statement: SQLiteStatement, entity: RecentDoc) {
            val _tmpUri: String? = entity.uri
            if (_tmpUri == null) {
                statement.bindNull(1)
            } else {
                statement.bindText(1, _tmpUri)
            }
            val _tmpMimeType: String? = entity.mimeType
            if (_tmpMimeType == null) {
                statement.bindNull(2)
            } else {
                statement.bindText(2, _tmpMimeType)
            }
            val _tmpPath: String? = entity.path
            if (_tmpPath == null) {
                statement.bindNull(3)
            } else {
                statement.bindText(3, _tmpPath)
            }
            val _tmpName: String? = entity.name
            if (_tmpName == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, _tmpName)
            }
            // Parameter 5 writes id back with the same value that parameter 15 matches on, so an
            // update never changes a row's key.
            statement.bindLong(5, entity.id)
            statement.bindLong(6, entity.size)
            statement.bindLong(7, entity.modifyDate)
            statement.bindLong(8, entity.accessDate)
            statement.bindLong(9, entity.thumbnailId)
            statement.bindText(10, entity.accountInfo)
            val _tmpFavorite: Int = if (entity.favorite) 1 else 0
            statement.bindLong(11, _tmpFavorite.toLong())
            val _tmpSecurity: Int = if (entity.security) 1 else 0
            statement.bindLong(12, _tmpSecurity.toLong())
            statement.bindText(13, entity.accountName)
            statement.bindText(14, entity.serviceType)
            // Parameter 15 is the WHERE key and must be the same id as parameter 5.
            statement.bindLong(15, entity.id)
        }
    }

    /**
     * Returns the rowid that SQLite gives the inserted row; when OR REPLACE replaces row 7, the
     * result is 7.
     */
    override fun insert(recentDoc: RecentDoc): Long = performBlocking(__db, false, true) { _connection ->
        return@performBlocking __insertAdapter.insertAndReturnId(_connection, recentDoc)
    }

    /**
     * handle reports how many rows changed, but this method returns Unit, so callers cannot tell
     * whether any row matched.
     */
    override fun update(recentDoc: RecentDoc): Unit = performBlocking(__db, false, true) { _connection ->
        __updateAdapterOfRecentDoc.handle(_connection, recentDoc)
    }

    /**
     * Matches doc_uri with LIKE, using the escape character the caller passes. RecentDocRepository
     * sends text from escapeLike with "$", so '%' and '_' in a URI match only themselves: "a_b"
     * becomes "a$_b" and matches "a_b" but not "axb". SQLite's default LIKE ignores ASCII case.
     * There is no ORDER BY, so when several rows match, the one returned is not fixed.
     */
    override fun findByKeyPair(uri: String, escape: String): RecentDoc? {
        val _sql: String = "SELECT * FROM recent_doc WHERE doc_uri LIKE ? ESCAPE ?"
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, uri)
                _argIndex = 2
                _stmt.bindText(_argIndex, escape)
                // Column positions are looked up by name once, before stepping;
                // getColumnIndexOrThrow throws if the table lacks a column, for example after a
                // schema change.
                val _columnIndexOfDocUri: Int = getColumnIndexOrThrow(_stmt, "doc_uri")
                val _columnIndexOfMimeType: Int = getColumnIndexOrThrow(_stmt, "mime_type")
                val _columnIndexOfFilePath: Int = getColumnIndexOrThrow(_stmt, "file_path")
                val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "file_name")
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "file_size")
                val _columnIndexOfModifyDate: Int = getColumnIndexOrThrow(_stmt, "file_modify_date")
                val _columnIndexOfAccessDate: Int = getColumnIndexOrThrow(_stmt, "file_access_date")
                val _columnIndexOfThumbnailId: Int = getColumnIndexOrThrow(_stmt, "thumbnail_id")
                val _columnIndexOfAccountInfo: Int = getColumnIndexOrThrow(_stmt, "account_info")
                val _columnIndexOfFavorite: Int = getColumnIndexOrThrow(_stmt, "favorite")
                val _columnIndexOfSecurity: Int = getColumnIndexOrThrow(_stmt, "security")
                val _columnIndexOfAccountName: Int = getColumnIndexOrThrow(_stmt, "account_name")
                val _columnIndexOfServiceType: Int = getColumnIndexOrThrow(_stmt, "service_type")
                val _result: RecentDoc?
                if (_stmt.step()) {
                    val _tmpDocUri: String?
                    if (_stmt.isNull(_columnIndexOfDocUri)) {
                        _tmpDocUri = null
                    } else {
                        _tmpDocUri = _stmt.getText(_columnIndexOfDocUri)
                    }
                    val _tmpMimeType: String?
                    if (_stmt.isNull(_columnIndexOfMimeType)) {
                        _tmpMimeType = null
                    } else {
                        _tmpMimeType = _stmt.getText(_columnIndexOfMimeType)
                    }
                    val _tmpFilePath: String?
                    if (_stmt.isNull(_columnIndexOfFilePath)) {
                        _tmpFilePath = null
                    } else {
                        _tmpFilePath = _stmt.getText(_columnIndexOfFilePath)
                    }
                    val _tmpFileName: String?
                    if (_stmt.isNull(_columnIndexOfFileName)) {
                        _tmpFileName = null
                    } else {
                        _tmpFileName = _stmt.getText(_columnIndexOfFileName)
                    }
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    // The constructor takes only the four strings and the id; the body properties
                    // are then set from the row, replacing defaults such as the current time in
                    // modifyDate.
                    _result = RecentDoc(_tmpDocUri,_tmpMimeType,_tmpFilePath,_tmpFileName,_tmpId)
                    _result.size = _stmt.getLong(_columnIndexOfSize)
                    _result.modifyDate = _stmt.getLong(_columnIndexOfModifyDate)
                    _result.accessDate = _stmt.getLong(_columnIndexOfAccessDate)
                    _result.thumbnailId = _stmt.getLong(_columnIndexOfThumbnailId)
                    // accountInfo, accountName and serviceType are read without a null check
                    // because the entity declares them non-null and always binds them as text.
                    _result.accountInfo = _stmt.getText(_columnIndexOfAccountInfo)
                    val _tmpFavorite: Int
                    _tmpFavorite = _stmt.getLong(_columnIndexOfFavorite).toInt()
                    _result.favorite = _tmpFavorite != 0
                    val _tmpSecurity: Int
                    _tmpSecurity = _stmt.getLong(_columnIndexOfSecurity).toInt()
                    _result.security = _tmpSecurity != 0
                    _result.accountName = _stmt.getText(_columnIndexOfAccountName)
                    _result.serviceType = _stmt.getText(_columnIndexOfServiceType)
                } else {
                    _result = null
                }
                return@performBlocking _result
            } finally {
                // The finally block closes the statement whether the read returns or throws.
                _stmt.close()
            }
        }
    }

    /**
     * Matches file_path with LIKE and no ESCAPE clause, so '%' and '_' in path act as wildcards:
     * "a_b" also matches "axb", and "%" matches every row. Matching ignores ASCII case, and only
     * the first matching row is returned.
     */
    override fun findByKey(path: String): RecentDoc? {
        val _sql: String = "SELECT * FROM recent_doc WHERE file_path LIKE ?"
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, path)
                val _columnIndexOfDocUri: Int = getColumnIndexOrThrow(_stmt, "doc_uri")
                val _columnIndexOfMimeType: Int = getColumnIndexOrThrow(_stmt, "mime_type")
                val _columnIndexOfFilePath: Int = getColumnIndexOrThrow(_stmt, "file_path")
                val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "file_name")
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "file_size")
                val _columnIndexOfModifyDate: Int = getColumnIndexOrThrow(_stmt, "file_modify_date")
                val _columnIndexOfAccessDate: Int = getColumnIndexOrThrow(_stmt, "file_access_date")
                val _columnIndexOfThumbnailId: Int = getColumnIndexOrThrow(_stmt, "thumbnail_id")
                val _columnIndexOfAccountInfo: Int = getColumnIndexOrThrow(_stmt, "account_info")
                val _columnIndexOfFavorite: Int = getColumnIndexOrThrow(_stmt, "favorite")
                val _columnIndexOfSecurity: Int = getColumnIndexOrThrow(_stmt, "security")
                val _columnIndexOfAccountName: Int = getColumnIndexOrThrow(_stmt, "account_name")
                val _columnIndexOfServiceType: Int = getColumnIndexOrThrow(_stmt, "service_type")
                val _result: RecentDoc?
                if (_stmt.step()) {
                    val _tmpDocUri: String?
                    if (_stmt.isNull(_columnIndexOfDocUri)) {
                        _tmpDocUri = null
                    } else {
                        _tmpDocUri = _stmt.getText(_columnIndexOfDocUri)
                    }
                    val _tmpMimeType: String?
                    if (_stmt.isNull(_columnIndexOfMimeType)) {
                        _tmpMimeType = null
                    } else {
                        _tmpMimeType = _stmt.getText(_columnIndexOfMimeType)
                    }
                    val _tmpFilePath: String?
                    if (_stmt.isNull(_columnIndexOfFilePath)) {
                        _tmpFilePath = null
                    } else {
                        _tmpFilePath = _stmt.getText(_columnIndexOfFilePath)
                    }
                    val _tmpFileName: String?
                    if (_stmt.isNull(_columnIndexOfFileName)) {
                        _tmpFileName = null
                    } else {
                        _tmpFileName = _stmt.getText(_columnIndexOfFileName)
                    }
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    _result = RecentDoc(_tmpDocUri,_tmpMimeType,_tmpFilePath,_tmpFileName,_tmpId)
                    _result.size = _stmt.getLong(_columnIndexOfSize)
                    _result.modifyDate = _stmt.getLong(_columnIndexOfModifyDate)
                    _result.accessDate = _stmt.getLong(_columnIndexOfAccessDate)
                    _result.thumbnailId = _stmt.getLong(_columnIndexOfThumbnailId)
                    _result.accountInfo = _stmt.getText(_columnIndexOfAccountInfo)
                    val _tmpFavorite: Int
                    _tmpFavorite = _stmt.getLong(_columnIndexOfFavorite).toInt()
                    _result.favorite = _tmpFavorite != 0
                    val _tmpSecurity: Int
                    _tmpSecurity = _stmt.getLong(_columnIndexOfSecurity).toInt()
                    _result.security = _tmpSecurity != 0
                    _result.accountName = _stmt.getText(_columnIndexOfAccountName)
                    _result.serviceType = _stmt.getText(_columnIndexOfServiceType)
                } else {
                    _result = null
                }
                return@performBlocking _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Deletes by key without needing a RecentDoc object. step() runs the statement once, and an id
     * that matches no row leaves the table unchanged.
     */
    override fun deleteById(id: Long): Unit = performBlocking(__db, false, true) { _connection ->
        val _sql: String = "DELETE FROM recent_doc WHERE id = ?"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex = 1
            _stmt.bindLong(_argIndex, id)
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    /**
     * Stores a thumbnail record through the thumbnail adapter and returns its rowid.
     */
    override fun insertShareInfo(recentDocThumbnail: ThumbnailRecord): Long = performBlocking(__db, false, true) { _connection ->
        return@performBlocking __recentDocThumbnailAdapter.insertAndReturnId(_connection, recentDocThumbnail)
    }

    companion object {
        /**
         * The list is empty because all mapped types are String, Long, Boolean or ByteArray, and
         * those bind without a type converter.
         */
        fun getRequiredConverters(): List<kotlin.reflect.KClass<*>> = emptyList()
    }
}
