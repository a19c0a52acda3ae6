/*
 * Carries one recent-document entry together with task bookkeeping: a task id, a content hash, an
 * alive flag and an extra string. toString prints all of these except extra on one line.
 */
package com.lordedor.androidpc.common.room

class RecentDocTask(val mode: String, uri: String?, mimetype: String?, filepath: String?, filename: String?, id: Long = 0) {
    var taskId: Int = 0
    var contentHash: Int = 0
    var alive: Boolean = false
    /**
     * Mutable, and set from the constructor argument, which defaults to 0.
     */
    var id: Long = 0
    val uri: String?
    val mimeType: String?
    val path: String?
    val name: String?
    var extra: String = ""
    init {
        this.id = id
        this.uri = uri
        this.mimeType = mimetype
        this.path = filepath
        this.name = filename
    }
    override fun toString(): String {
        return "id($id), mode($mode), name($name), uri($uri), path($path), taskid($taskId), hashcode($contentHash), alive($alive)"
    }
}
