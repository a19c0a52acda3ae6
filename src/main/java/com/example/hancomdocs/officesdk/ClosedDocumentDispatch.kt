package com.example.hancomdocs.officesdk

import com.lordedor.androidpc.common.api.IOfficeServiceCallback
import com.hancomdocs.app.Messages
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun closedDocumentDispatch(
    service: DocsOfficeService,
    uri: String,
    userDataMessage: Messages.DocumentRequest,
    callback: IOfficeServiceCallback
) {
    // Runs on the Default pool. The caller suspends until closeDocumentOnMain returns, so that work
    // is finished on return.
    withContext(Dispatchers.Default) {
        service.closeDocumentOnMain(uri, userDataMessage, callback)
    }
}
