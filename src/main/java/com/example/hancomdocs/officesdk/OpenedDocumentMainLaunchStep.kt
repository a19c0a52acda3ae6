/*
 * Runs OpenedDocumentCall on the main thread with the given service, uri and request; run()
 * suspends the caller until that call returns.
 */
package com.example.hancomdocs.officesdk

import com.hancomdocs.app.Messages
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 메인 스레드에서 열린 문서 처리를 실행한다. */
internal class OpenedDocumentMainLaunchStep(
    private val service: DocsOfficeService,
    private val uri: String,
    private val userDataMessage: Messages.DocumentRequest,
) {
    suspend fun run() {
        withContext(Dispatchers.Main) { OpenedDocumentCall(service, uri, userDataMessage).run() }
    }
}
