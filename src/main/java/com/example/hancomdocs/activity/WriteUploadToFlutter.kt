package com.example.hancomdocs.activity

import com.hancomdocs.app.Messages
import kotlin.coroutines.Continuation

/**
 * Switches no dispatcher, so call it from the main thread. The result reaches continuation via
 * UploadResumeCallback.
 */
internal fun writeUploadToFlutter(
    flutterApi: Messages.DocsRestfulApiCallFlutterApi,
    pFileId: String,
    pLockId: String,
    pPath: String,
    userDataMessage: Messages.DocumentRequest,
    continuation: Continuation<Messages.DataPayload?>,
) {
    flutterApi.fetchFilesWrite(
        pFileId,
        pLockId,
        pPath,
        true,
        userDataMessage,
        UploadResumeCallback(continuation)
    )
}
