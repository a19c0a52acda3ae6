/*
 * Begins opened-document handling: run() hops to Dispatchers.Default and hands the same service,
 * uri and request to OpenedDocumentMainLaunchStep, which continues on Main.
 */
package com.example.hancomdocs.officesdk

import com.hancomdocs.app.Messages
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 기본 디스패처로 전환한 뒤 메인 스레드 단계를 실행한다. */
internal class OpenedDocumentLaunchStep(
    private val service: DocsOfficeService,
    private val uri: String,
    private val userDataMessage: Messages.DocumentRequest,
) {
    suspend fun run() {
        withContext(Dispatchers.Default) { OpenedDocumentMainLaunchStep(service, uri, userDataMessage).run() }
    }
}
