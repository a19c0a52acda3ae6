/*
 * Holds one id's optional thumbnail bytes and an access time that defaults to -1.
 */
package com.lordedor.androidpc.common.room

class ThumbnailRecord(val id: Long = 0) {
    var thumbnail: ByteArray? = null

    var accessTime: Long = -1
    override fun toString(): String {
        return "id(" + id + "), thumbnail(" + (thumbnail != null) + ")"
    }
}
