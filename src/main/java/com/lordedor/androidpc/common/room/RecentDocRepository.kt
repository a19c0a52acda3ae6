/*
 * Gives callers access to the recent_doc table through the FileInfoDao from RecentDocDatabase. The
 * DAO is fetched once, when the repository is created. Writes are logged before they reach the
 * DAO. The URI lookup escapes its input and path lookups do not, so the two lookups treat '%' and
 * '_' differently.
 */
package com.lordedor.androidpc.common.room

import android.content.Context
import android.util.Log

/**
 * '$', '%' and '_' are escaped with '$', so a LIKE lookup with ESCAPE '$' matches them literally.
 */
internal fun escapeLike(uri: String) = uri.replace("\$", "\$\$").replace("%", "\$%").replace("_", "\$_")

@Suppress("DeferredResultUnused")
class RecentDocRepository(context: Context) {
    private val dao: FileInfoDao

    init {
        val db = RecentDocDatabase.getDatabase(context)
        // The !! throws NullPointerException if getDatabase returns null.
        dao = db!!.getRecentDocDao()
    }

    fun deleteById(id: Long) {
        Log.d(TAG, "delete id : $id")
        dao.deleteById(id)
    }

    fun findByPath(path: String) : RecentDoc? {
        // The path goes to findByKey without escaping, so '%' and '_' in it still act as LIKE
        // wildcards.
        return dao.findByKey(path)
    }

    fun findByUri(uri: String) : RecentDoc? {
        // "1%_a" becomes "1$%$_a", which findByKeyPair matches literally under ESCAPE '$'.
        val escapedUri = escapeLike(uri)
        return dao.findByKeyPair(escapedUri, "$")
    }

    fun insertRecentDoc(recentDoc: RecentDoc): Long {
        Log.d(TAG, "insert : $recentDoc")
        return dao.insert(recentDoc)
    }

    fun insertThumbnail(recentDocThumbnail: ThumbnailRecord): Long {
        Log.d(TAG, "insert : $recentDocThumbnail")
        return dao.insertShareInfo(recentDocThumbnail)
    }

    fun updateRecentDoc(recentDoc: RecentDoc) {
        Log.d(TAG, "update : $recentDoc")
        dao.update(recentDoc)
    }

    companion object {
        private val TAG = RecentDocRepository::class.java.simpleName
    }
}
