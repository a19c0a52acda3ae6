/*
 * Wraps the DAO from OpenedDocDatabase so callers can read and write RecentDocTask records through
 * plain methods. The DAO is fetched once, at construction. Writes are logged with the record's
 * text before they reach the DAO, and reads pass straight through.
 */
package com.lordedor.androidpc.common.room

import android.content.Context
import android.util.Log

class OpenedDocRepository(context: Context) {
    private val dao: PageInfoDao

    init {
        val db = OpenedDocDatabase.getDatabase(context)
        // The !! throws NullPointerException if getDatabase returns null, so construction fails
        // instead of leaving dao unset.
        dao = db!!.getOpenedDocDao()
    }

    fun deleteOpenedDoc(openedDoc: RecentDocTask) {
        Log.d(TAG, "delete : $openedDoc")
        dao.delete(openedDoc)
    }

    fun getAll(): List<RecentDocTask> {
        return dao.all
    }

    fun findById(id: Long): RecentDocTask? {
        return dao.findById(id)
    }

    fun findByIndex(index: Int): RecentDocTask? {
        // An index of zero or below returns null without running a query.
        return if (index > 0) {
            dao.findByPosition(index)
        } else {
            null
        }
    }

    fun findByPath(path: String): RecentDocTask? {
        return dao.findByName(path)
    }

    fun findAllByTopclassName(topclassName: String): List<RecentDocTask> {
        return dao.listByName(topclassName)
    }

    fun findByUri(uri: String): RecentDocTask? {
        // escapeLike puts '$' before '$', '%' and '_', and the same "$" goes along as the second
        // argument, as in RecentDocRepository.findByUri.
        val escapedUri = escapeLike(uri)
        return dao.findByNameAndType(escapedUri, "$")
    }

    fun insertOpenedDoc(openedDoc: RecentDocTask): Long {
        Log.d(TAG, "insert : $openedDoc")
        return dao.insert(openedDoc)
    }

    fun updateOpenedDoc(openedDoc: RecentDocTask) {
        Log.d(TAG, "update : $openedDoc")
        dao.update(openedDoc)
    }

    companion object {
        private val TAG = OpenedDocRepository::class.java.simpleName
    }

}
