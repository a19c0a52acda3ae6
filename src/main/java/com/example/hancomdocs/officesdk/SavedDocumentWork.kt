/*
 * Asks the binder to save the document through the service's Flutter API and stores the outcome in
 * the shared reference.
 */
package com.example.hancomdocs.officesdk

import com.lordedor.androidpc.common.api.IOfficeServiceCallback
import com.hancomdocs.app.Messages
import kotlin.jvm.internal.Ref

internal suspend fun savedDocumentWork(service: DocsOfficeService, resultSavedFlutterData: Ref
.ObjectRef<ResultSavedFlutterData?>, binder: DocsOfficeServiceBinder, uri: String, saveAs: Boolean,
userDataMessage: Messages.DocumentRequest, callback: IOfficeServiceCallback) {

    val flutterApi = service.flutterApi
    // Without a Flutter API nothing is saved, and element keeps its previous value.
    if (flutterApi == null) return

    resultSavedFlutterData.element =
        binder.onSaveDocumentSuspend(
            flutterApi, uri, saveAs,
            userDataMessage, callback
        )
}
