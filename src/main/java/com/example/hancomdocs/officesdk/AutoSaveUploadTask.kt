/*
 * Sends one auto-saved document to Flutter through the service's messenger and passes the reply to
 * an AutoSaveResultCallback built with the same path and callback. If no messenger is available,
 * run() sends nothing and the callback is never called.
 */
package com.example.hancomdocs.officesdk

import com.lordedor.androidpc.common.api.IOfficeServiceCallback
import com.hancomdocs.app.Messages

class AutoSaveUploadTask(
    private val service: DocsOfficeService,
    private val uri: String,
    private val autoSavePath: String,
    private val userDataMessage: Messages.DocumentRequest,
    private val callback: IOfficeServiceCallback?
) {
    fun run() {
        val messenger = service.getMessenger()
        messenger?.onAutoSavedDocument(
            uri, "", autoSavePath,
            userDataMessage, AutoSaveResultCallback(service, callback, autoSavePath)
        )
    }
}
