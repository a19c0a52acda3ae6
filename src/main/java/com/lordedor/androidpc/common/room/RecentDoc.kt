/*
 * Room entity for one row of the recent_doc table, with one column per property. Only the four
 * constructor strings may be null; every property in the body has a default, so a new instance is
 * already a full row.
 */
package com.lordedor.androidpc.common.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id of 0 means the row is not stored yet: insert binds it through nullif(?, 0), so SQLite
 * assigns the key.
 */
@Entity(tableName = "recent_doc")
class RecentDoc(
    @ColumnInfo(name = "doc_uri") var uri: String?,
    @ColumnInfo(name = "mime_type") var mimeType: String?,
    @ColumnInfo(name = "file_path") var path: String?,
    @ColumnInfo(name = "file_name") var name: String?,
    @PrimaryKey(autoGenerate = true) var id: Long = 0
) {
    @ColumnInfo(name = "file_size")
    var size: Long = 0

    /**
     * Both dates default to the construction time in milliseconds; a row read back overwrites
     * them.
     */
    @ColumnInfo(name = "file_modify_date")
    var modifyDate: Long = System.currentTimeMillis()

    @ColumnInfo(name = "file_access_date")
    var accessDate: Long = System.currentTimeMillis()

    @ColumnInfo(name = "thumbnail_id")
    var thumbnailId = (-1).toLong()

    @ColumnInfo(name = "account_info")
    var accountInfo: String = "Device"

    /**
     * Stored as INTEGER 1 or 0 and read back as true for any nonzero value.
     */
    @ColumnInfo(name = "favorite")
    var favorite: Boolean = false

    @ColumnInfo(name = "security")
    var security: Boolean = false

    @ColumnInfo(name = "account_name")
    var accountName: String = ""

    @ColumnInfo(name = "service_type")
    var serviceType: String = ""

    override fun toString(): String {
        return "id($id), name($name), uri($uri), path($path), size($size), modifyDate($modifyDate), accessDate($accessDate), thumbnailId($thumbnailId), security($security), favorite($favorite), accountInfo($accountInfo), accountName($accountName), serviceType($serviceType)"
    }
}
