/*
 * Runs savedDocumentWork on the Default dispatcher and suspends until it returns. Any save result
 * is left in the shared resultSavedFlutterData reference, so callers read its element afterwards.
 */
package com.example.hancomdocs.officesdk

import com.lordedor.androidpc.common.api.IOfficeServiceCallback
import com.hancomdocs.app.Messages
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun savedDocumentDefault(
    service: DocsOfficeService,
    resultSavedFlutterData: Ref.ObjectRef<ResultSavedFlutterData?>, binder: DocsOfficeServiceBinder,
    uri: String, saveAs: Boolean, userDataMessage: Messages.DocumentRequest,
    callback: IOfficeServiceCallback,
) {
    withContext(Dispatchers.Default) {
        savedDocumentWork(
            service, resultSavedFlutterData, binder, uri, saveAs,
            userDataMessage, callback
        )
    }
}
