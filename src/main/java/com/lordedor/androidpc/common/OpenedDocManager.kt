package com.lordedor.androidpc.common

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log

import com.lordedor.androidpc.common.room.OpenedDocRepository
import com.lordedor.androidpc.common.room.RecentDocTask

/**
 * Registry of the documents open in the editor activities, kept in openeddoc.db (table opened_doc).
 * An editor adds its row when it opens a document and removes it when it closes; a row whose task is
 * no longer among the app's tasks is stale and is removed when it is met.
 */
object OpenedDocManager {

    private const val TAG = "OpenedDocManager"

    /**
     * Open bundle / alive broadcast extras: the DOCMODE name and the editor activity's hashcode.
     */
    private const val EXTRA_DOC_MODE = "opened_doc_mode"
    private const val EXTRA_DOC_INDEX = "opened_doc_index"

    /**
     * Action of the broadcast that asks an editor activity (ActivityAliveReceiver) to mark its row alive.
     */
    const val ACTION_ACTIVITY_ALIVE = "com.lordedor.intent.action.ACTIVITY_ALIVE"

    enum class DOCMODE {
        GENERAL_DOCUMENT,
        NEW_DOCUMENT,
        TEMPLATE_DOCUMENT
    }

    @JvmStatic
    fun logTag(): String = TAG

    @JvmStatic
    fun stringExtraKey(): String = EXTRA_DOC_MODE

    @JvmStatic
    fun intExtraKey(): String = EXTRA_DOC_INDEX

    /**
     * Extras the hub opener merges into the editor's intent: the open mode.
     */
    @JvmStatic
    fun makeOpenBundle(context: Context, intent: Intent, mode: DOCMODE): Bundle {
        val bundle = Bundle()
        bundle.putString(EXTRA_DOC_MODE, mode.toString())
        Log.d(TAG, "makeOpenBundle : $mode ${intent.data}")
        return bundle
    }

    /**
     * The open mode an editor was started with; a missing extra is a general document.
     */
    @JvmStatic
    fun getOpenMode(intent: Intent?): DOCMODE {
        val name = intent?.getStringExtra(EXTRA_DOC_MODE) ?: return DOCMODE.GENERAL_DOCUMENT
        return try {
            DOCMODE.valueOf(name)
        } catch (e: IllegalArgumentException) {
            DOCMODE.GENERAL_DOCUMENT
        }
    }

    /**
     * Adds the editor's row for the document it has opened, replacing an earlier row of the same activity.
     */
    @JvmStatic
    fun addOpenedDocument(activity: Activity, mode: DOCMODE, uri: Uri?, mimeType: String?, path: String?, name: String?): Long {
        val repo = OpenedDocRepository(activity.applicationContext)
        repo.findByIndex(activity.hashCode())?.let { repo.deleteOpenedDoc(it) }
        val task = RecentDocTask(mode.toString(), uri?.toString(), mimeType, path, name)
        task.taskId = activity.taskId
        task.contentHash = activity.hashCode()
        task.extra = activity.javaClass.name
        task.alive = true
        return repo.insertOpenedDoc(task)
    }

    /**
     * Removes the editor's row when it closes its document.
     */
    @JvmStatic
    fun removeOpenedDocument(activity: Activity) {
        val repo = OpenedDocRepository(activity.applicationContext)
        repo.findByIndex(activity.hashCode())?.let { repo.deleteOpenedDoc(it) }
    }

    /**
     * Whether the document is open in a live editor; with bringToFront its task is moved to the front.
     * A row whose task is gone is removed and does not count.
     */
    @JvmStatic
    fun isOpenedDocument(context: Context, uri: Uri, mimeType: String?, bringToFront: Boolean): Boolean {
        val repo = OpenedDocRepository(context.applicationContext)
        val task = repo.findByUri(uri.toString()) ?: return false
        val appTask = findAppTask(context, task.taskId)
        if (appTask == null) {
            Log.d(TAG, "stale row removed : $task")
            repo.deleteOpenedDoc(task)
            return false
        }
        Log.d(TAG, "already open : $task ($mimeType)")
        if (bringToFront) {
            appTask.moveToFront()
        }
        return true
    }

    /**
     * Number of live editors of the given top class.
     */
    @JvmStatic
    fun getOpenedDocCount(context: Context, topClassName: String): Int {
        val repo = OpenedDocRepository(context.applicationContext)
        var count = 0
        for (task in repo.findAllByTopclassName(topClassName)) {
            if (findAppTask(context, task.taskId) != null) {
                count++
            } else {
                repo.deleteOpenedDoc(task)
            }
        }
        return count
    }

    /**
     * Removes the rows whose editor task no longer exists, and asks the live editors to mark theirs alive.
     */
    @JvmStatic
    fun clearInvalidData(context: Context) {
        val repo = OpenedDocRepository(context.applicationContext)
        for (task in repo.getAll()) {
            if (findAppTask(context, task.taskId) == null) {
                Log.d(TAG, "clear : $task")
                repo.deleteOpenedDoc(task)
            } else {
                task.alive = false
                repo.updateOpenedDoc(task)
                val intent = Intent(ACTION_ACTIVITY_ALIVE)
                intent.setPackage(context.packageName)
                intent.putExtra(EXTRA_DOC_MODE, task.mode)
                intent.putExtra(EXTRA_DOC_INDEX, task.contentHash)
                context.sendBroadcast(intent)
            }
        }
    }

    private fun findAppTask(context: Context, taskId: Int): ActivityManager.AppTask? {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager? ?: return null
        for (appTask in am.appTasks) {
            val info = try {
                appTask.taskInfo
            } catch (e: IllegalArgumentException) {
                continue
            }
            val id = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) info.taskId else info.persistentId
            if (id == taskId) return appTask
        }
        return null
    }
}
