/*
 * Suspends the caller while callUploadFidSuspend runs on the IO dispatcher; the possibly null
 * payload it returns goes to onResult.
 */
package com.example.hancomdocs.activity

import com.example.hancomdocs.officesdk.DocsOfficeUserData
import com.hancomdocs.app.Messages
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * IO 디스패처에서 업로드 FID 요청을 수행하고 결과를 전달함.
 */
internal suspend fun uploadFidInIo(
    activity: UploadProgressActivity,
    flutterApi: Messages.DocsRestfulApiCallFlutterApi,
    userData: DocsOfficeUserData,
    onResult: (Messages.DataPayload?) -> Unit
) {
    withContext(Dispatchers.IO) {
        // onResult also runs on the IO dispatcher, before withContext returns to the caller.
        onResult(activity.callUploadFidSuspend(flutterApi, userData))
    }
}
