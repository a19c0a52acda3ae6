package com.example.hancomdocs.officesdk

import com.lordedor.androidpc.common.api.IOfficeServiceCallback
import com.hancomdocs.app.Messages
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Forwards the close event to Flutter on the main thread, if the Flutter API is available.
internal suspend fun DocsOfficeService.closeDocumentOnMain(
    uri: String,
    userData: Messages.DocumentRequest,
    callback: IOfficeServiceCallback
) {
    withContext(Dispatchers.Main) {
        // When messenger is null, no ClosedDocumentResult is built and callback is never invoked.
        getMessenger()?.onClosedDocument(
            uri,
            userData,
            ClosedDocumentResult(callback)
        )
    }
}
