/*
 * Switches to the Default dispatcher, then calls saveToFlutterMain, which moves to Main to ask
 * Flutter to save. The caller resumes when that call chain returns, not when the save result
 * arrives.
 */
package com.example.hancomdocs.officesdk

import com.lordedor.androidpc.common.api.IOfficeServiceCallback
import com.hancomdocs.app.Messages
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun saveToFlutterDefault(
    flutterApi: Messages.DocsOfficeCallbackFlutterApi,
    uri: String,
    saveAs: Boolean,
    userDataMessage: Messages.DocumentRequest,
    callback: IOfficeServiceCallback,
    service: DocsOfficeService,
    continuation: Continuation<ResultSavedFlutterData>,
) {
    withContext(Dispatchers.Default) {
        saveToFlutterMain(
            flutterApi, uri, saveAs, userDataMessage, callback,
            service, continuation
        )
    }
}
