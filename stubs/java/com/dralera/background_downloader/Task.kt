// Stand-in for the background_downloader plug-in's Task, TaskOptions and Auth (internal to the Flutter plug-in,
// not served on Maven Central); only the members TaskWorker.kt calls, with their obfuscated names, no behaviour.
// Task is @Serializable as in the plug-in, since loadTaskMap decodes a map of tasks with kotlinx.serialization.
package com.dralera.background_downloader

import kotlinx.serialization.Serializable

@Serializable
data class Task(
    val taskId: String = "",
    val url: String = "",
    val headers: Map<String, String> = emptyMap(),
    val options: TaskOptions? = null
)

@Serializable
class TaskOptions(val auth: Auth? = null) {
    fun c(): Boolean = false
}

@Serializable
class Auth {
    fun p(): Boolean = false

    fun n(): Boolean = false

    fun j(url: String, queryParams: Map<String, String>): String = url

    fun l(): Map<String, String> = emptyMap()

    fun m(): Map<String, String> = emptyMap()
}
