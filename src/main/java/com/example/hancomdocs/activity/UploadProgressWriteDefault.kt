/*
 * Calls uploadProgressWriteMain from the Default dispatcher. That call then switches to Main, so
 * the Flutter write happens on the main thread while this caller stays suspended.
 */
package com.example.hancomdocs.activity

import com.hancomdocs.app.Messages
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun uploadProgressWriteDefault(
    flutterApi: Messages.DocsRestfulApiCallFlutterApi,
    pFileId: String,
    pLockId: String,
    pPath: String,
    userDataMessage: Messages.DocumentRequest,
    continuation: Continuation<Messages.DataPayload?>,
): Unit = withContext(Dispatchers.Default) {

    uploadProgressWriteMain(flutterApi, pFileId, pLockId, pPath, userDataMessage, continuation)
}
