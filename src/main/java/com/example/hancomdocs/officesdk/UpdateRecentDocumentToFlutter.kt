/*
 * Passes a recent-document update to Flutter through the service's messenger, wrapping the
 * caller's callback so that Flutter's reply comes back as a boolean.
 */
package com.example.hancomdocs.officesdk

import com.lordedor.androidpc.common.api.IOfficeServiceCallback
import com.hancomdocs.app.Messages
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun updateRecentDocumentToFlutter(
    service: DocsOfficeService,
    uri: String,
    userDataMessage: Messages.DocumentRequest,
    callback: IOfficeServiceCallback?
) {
    withContext(Dispatchers.Default) {
        // Flutter 채널 호출은 메인 스레드에서 수행
        withContext(Dispatchers.Main) {
            // If getMessenger() returns null, nothing is sent and the callback is never called.
            service.getMessenger()?.onUpdateRecentDocument(
                uri,
                userDataMessage,
                UpdateRecentDocumentCallback(callback)
            )
        }
    }

}
