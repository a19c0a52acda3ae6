/*
 * Runs saveToFlutterCall on the Main dispatcher, so Flutter's onSavedDocument is invoked from the
 * Android main thread. The outcome is not returned here; it reaches the continuation passed along.
 */
package com.example.hancomdocs.officesdk

import com.lordedor.androidpc.common.api.IOfficeServiceCallback
import com.hancomdocs.app.Messages
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun saveToFlutterMain(
    flutterApi: Messages.DocsOfficeCallbackFlutterApi, uri: String,
    saveAs: Boolean, userDataMessage: Messages.DocumentRequest, callback: IOfficeServiceCallback,
    service: DocsOfficeService, continuation: Continuation<ResultSavedFlutterData>,
) {

    withContext(Dispatchers.Main) {
        saveToFlutterCall(
            flutterApi, uri, saveAs, userDataMessage,
            callback, service, continuation
        )
    }
}
