// Stand-in for the background_downloader plug-in's Callbacks (internal to the Flutter plug-in, not served on
// Maven Central); only the members TaskWorker.kt calls, with their obfuscated names: no callback is made and
// each returns null, which keeps the task as it was.
package com.dralera.background_downloader

import android.content.Context

object Callbacks {
    fun j(context: Context, task: Task): Task? = null

    fun l(context: Context, task: Task): Task? = null
}
