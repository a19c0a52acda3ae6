package com.example.hancomdocs.activity

import com.hancomdocs.app.Messages
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun uploadFidRunBlockingToFlutter(
    flutterApi: Messages.DocsRestfulApiCallFlutterApi,
    pParentFolderId: String,
    pName: String,
    pPath: String,
    userDataMessage: Messages.DocumentRequest,
    continuation: Continuation<Messages.DataPayload?>,
) : Unit = withContext(Dispatchers.Default) {
    // Flutter channel calls must run on the main thread. The reply reaches continuation through
    // UploadResumeCallback, not this function's Unit return.
    withContext(Dispatchers.Main) {
        flutterApi.fetchFilesUploadFid(
            pParentFolderId,
            pName,
            pPath,
            userDataMessage,
            UploadResumeCallback(continuation)
        )
    }
}
