/*
 * Prepares a task before it runs and restores the saved task map. getModifiedTask may replace the
 * task through up to two callbacks run on the IO dispatcher, first for auth and then for task
 * start, and applies the auth object's url and header output to a copy of the task. loadTaskMap
 * decodes the JSON map of tasks kept in shared preferences.
 */
package com.dralera.background_downloader

import android.content.Context
import android.content.SharedPreferences
import android.util.Log

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

/**
 * Returns the task to run, updated by the onAuth and onTaskStart callbacks where those apply
 */
suspend fun getModifiedTask(context: Context, task: Task): Task {
    // newTask carries each stage's result into the next stage, and a null from either callback
    // keeps the task that callback was given.
    var newTask = task
    val auth = task.options?.auth
    if (auth != null) {
        if (auth.p() && auth.n()) {
            Log.i("TaskWorker", "onAuth callback for taskId ${task.taskId}")
            newTask = withContext(Dispatchers.IO) {
                Callbacks.j(context, task)
            } ?: task
        }
        // The auth is read again from newTask because the callback may have replaced or removed
        // it. With no auth left, the function returns at once, so the onTaskStart step below does
        // not run.
        val newAuth = newTask.options?.auth ?: return newTask
        newTask = newTask.copy(
            url = newAuth.j(newTask.url, newAuth.m()).toString(),
            headers = newTask.headers.toMutableMap().apply { putAll(newAuth.l()) }
        )
    }

    // This check reads the original task's options, not newTask's.
    if (task.options?.c() == true) {
        Log.i("TaskWorker", "onTaskStart callback for taskId ${newTask.taskId}")
        newTask = withContext(Dispatchers.IO) {
            Callbacks.l(context, newTask)
        } ?: newTask
    }
    return newTask
}

/**
 * Loads current taskMap from persistent storage
 */
fun loadTaskMap(prefs: SharedPreferences): MutableMap<String, Task> {
    // A missing key falls back to "{}", so the result is an empty map; JSON that fails to decode
    // makes decodeFromString throw.
    val jsonString = prefs.getString("com.dralera.background_downloader.taskMap.v2", "{}")
    return Json.decodeFromString(jsonString ?: "{}")
}
