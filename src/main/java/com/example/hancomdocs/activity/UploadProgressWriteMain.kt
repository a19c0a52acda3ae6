package com.example.hancomdocs.activity

import com.hancomdocs.app.Messages
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun uploadProgressWriteMain(
    flutterApi: Messages.DocsRestfulApiCallFlutterApi,
    pFileId: String,
    pLockId: String,
    pPath: String,
    userDataMessage: Messages.DocumentRequest,
    continuation: Continuation<Messages.DataPayload?>,
): Unit = withContext(Dispatchers.Main) {

    // writeUploadToFlutter runs on the main thread, and the caller stays suspended until it
    // returns.
    writeUploadToFlutter(flutterApi, pFileId, pLockId, pPath, userDataMessage, continuation)
}
