/*
 * Forwards a document retry request to the messenger, with replies going through
 * RetryResultCallback. runBlocking holds the caller until the main-thread call returns.
 * retryAction is widened to Long.
 */
package com.example.hancomdocs.officesdk

import com.lordedor.androidpc.common.api.IOfficeServiceCallback
import com.hancomdocs.app.Messages
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

fun onRetryActionDocument(service: DocsOfficeService, uri: String, retryAction: Int, userDataMessage: Messages.DocumentRequest, callback: IOfficeServiceCallback) {
    runBlocking {
        withContext(Dispatchers.Default) {
            withContext(Dispatchers.Main) {
                // If getMessenger() returns null, nothing is sent and callback gets no answer.
                service.getMessenger()
                    ?.onRetryDocument(
                        uri,
                        retryAction.toLong(),
                        userDataMessage,
                        RetryResultCallback(callback))
            }
        }
    }
}
