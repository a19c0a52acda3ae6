/*
 * Forwards a keep-alive request for a document URI to the messenger, wrapping the caller's
 * callback in KeepAliveResultCallback so the reply can reach it.
 */
package com.example.hancomdocs.officesdk

import com.lordedor.androidpc.common.api.IOfficeServiceCallback
import com.hancomdocs.app.Messages
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class KeepAliveDocumentCall(
    private val service: DocsOfficeService,
    private val uri: String,
    private val userDataMessage: Messages.DocumentRequest,
    private val callback: IOfficeServiceCallback
) {
    // Leaves the binder thread, then talks to Flutter on the main thread.
    suspend fun run() = withContext(Dispatchers.Default) {
        withContext(Dispatchers.Main) {
            // If getMessenger() returns null, the request is dropped and the callback is never
            // handed on.
            service.getMessenger()?.onKeepAliveDocument(uri, userDataMessage, KeepAliveResultCallback(callback))
        }
    }
}
