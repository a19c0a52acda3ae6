/*
 * Hands an opened document to the service's messenger on the main thread: run() switches to
 * Dispatchers.Main and suspends until OpenedDocumentCallbackWork finishes there.
 */
package com.example.hancomdocs.officesdk

import com.lordedor.androidpc.common.api.IOfficeServiceCallback
import com.hancomdocs.app.Messages
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** UI 스레드에서 messenger.onOpenedDocument() 실행 단계. */
internal class OpenedDocumentCallbackMainStep(
    private val service: DocsOfficeService,
    private val uri: String,
    private val userDataMessage: Messages.DocumentRequest,
    private val callback: IOfficeServiceCallback,
) {
    suspend fun run() {
        // Returns only after the work completes on Main.
        withContext(Dispatchers.Main) { OpenedDocumentCallbackWork(service, uri, userDataMessage, callback).run() }
    }
}
