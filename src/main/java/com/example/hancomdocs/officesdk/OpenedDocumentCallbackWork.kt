package com.example.hancomdocs.officesdk

import com.lordedor.androidpc.common.api.IOfficeServiceCallback
import com.hancomdocs.app.Messages

/** 메신저가 있으면 열린 문서를 결과 콜백과 함께 전달한다. */
internal class OpenedDocumentCallbackWork(
    private val service: DocsOfficeService,
    private val uri: String,
    private val userDataMessage: Messages.DocumentRequest,
    private val callback: IOfficeServiceCallback,
) {
    suspend fun run() {
        // A null messenger skips the call and its arguments, so no OpenedDocumentResultHandler wraps
        // callback.
        service.getMessenger()?.onOpenedDocument(
            uri,
            userDataMessage,
            OpenedDocumentResultHandler(callback),
        )
    }
}
