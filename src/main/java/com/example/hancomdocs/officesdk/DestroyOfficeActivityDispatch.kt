/*
 * Asks the service's messenger to destroy the office activity for a URI on the main thread. The
 * caller stays suspended until that call returns, and nothing is sent when getMessenger() returns
 * null.
 */
package com.example.hancomdocs.officesdk

import com.hancomdocs.app.Messages
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun destroyOfficeActivityDispatch(
    service: DocsOfficeService,
    uri: String,
    userDataMessage: Messages.DocumentRequest
) {
    withContext(Dispatchers.Default) {
        withContext(Dispatchers.Main) {
            service.getMessenger()?.onDestroyOfficeActivity(uri, userDataMessage, AidlCallbackLogger())
        }
    }
}
