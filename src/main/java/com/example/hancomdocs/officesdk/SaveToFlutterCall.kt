package com.example.hancomdocs.officesdk

import com.lordedor.androidpc.common.api.IOfficeServiceCallback
import com.hancomdocs.app.Messages
import kotlin.coroutines.Continuation

internal suspend fun saveToFlutterCall(
    flutterApi: Messages.DocsOfficeCallbackFlutterApi, uri: String, saveAs: Boolean,
    userDataMessage: Messages.DocumentRequest, callback: IOfficeServiceCallback, service:
    DocsOfficeService, continuation: Continuation<ResultSavedFlutterData>,
) {
    // The outcome arrives through SaveDocumentResultCallback, which passes the continuation on to
    // saveSuccessResult or saveErrorResult.
    flutterApi.onSavedDocument(
        uri, saveAs, userDataMessage,
        SaveDocumentResultCallback(callback, service, continuation)
    )
}
