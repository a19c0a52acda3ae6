/*
 * Starts the opened-document callback chain: run() moves to Dispatchers.Default, then
 * OpenedDocumentCallbackMainStep moves to Main, so the messenger call itself runs on the main
 * thread.
 */
package com.example.hancomdocs.officesdk

import com.lordedor.androidpc.common.api.IOfficeServiceCallback
import com.hancomdocs.app.Messages
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 기본 디스패처에서 콜백 전달 단계를 시작한다. */
internal class OpenedDocumentCallbackStep(
    private val service: DocsOfficeService,
    private val uri: String,
    private val userDataMessage: Messages.DocumentRequest,
    private val callback: IOfficeServiceCallback,
) {
    suspend fun run() {
        // Suspends until both dispatcher hops finish.
        withContext(Dispatchers.Default) { OpenedDocumentCallbackMainStep(service, uri, userDataMessage, callback).run() }
    }
}
