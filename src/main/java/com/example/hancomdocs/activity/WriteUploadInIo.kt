/*
 * Suspends the caller while callWriteUploadSuspend runs on the IO dispatcher; the possibly null
 * payload it returns goes to onResult.
 */
package com.example.hancomdocs.activity

import com.example.hancomdocs.officesdk.DocsOfficeUserData
import com.hancomdocs.app.Messages
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun writeUploadInIo(
    activity: UploadProgressActivity,
    flutterApi: Messages.DocsRestfulApiCallFlutterApi,
    userData: DocsOfficeUserData,
    onResult: (Messages.DataPayload?) -> Unit
) {
    withContext(Dispatchers.IO) {
        // onResult also runs on the IO dispatcher and receives a null result unchanged.
        onResult(activity.callWriteUploadSuspend(flutterApi, userData))
    }
}
