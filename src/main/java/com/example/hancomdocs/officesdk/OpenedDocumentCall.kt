/*
 * Asks the messenger to open an office activity for a URI, with OpenOfficeCallbackLogger taking
 * the reply.
 */
package com.example.hancomdocs.officesdk

import com.hancomdocs.app.Messages

internal class OpenedDocumentCall(
    private val service: DocsOfficeService,
    private val uri: String,
    private val userDataMessage: Messages.DocumentRequest,
) {
    suspend fun run() {
        // A null messenger makes this a no-op.
        service.getMessenger()?.onOpenOfficeActivity(uri, userDataMessage, OpenOfficeCallbackLogger())
    }
}
