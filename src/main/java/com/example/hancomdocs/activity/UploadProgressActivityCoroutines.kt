/*
 * Top-level helpers let coroutine code drive UploadProgressActivity: they build the Flutter
 * messaging API from the application context, ask the Flutter side whether an email names a valid
 * account, and hand error and upload-result handling to static methods on the activity.
 */
package com.example.hancomdocs.activity

import com.example.hancomdocs.activity.UploadProgressActivity.BooleanResultCallback
import com.example.hancomdocs.message.MessageApiFactory
import com.hancomdocs.app.Messages
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal fun createFlutterApi(activity: UploadProgressActivity): Messages.DocsFlutterApi {
    return MessageApiFactory.createDocsFlutterApi(activity.applicationContext)
}

/**
 * The answer goes into result.element instead of being returned, so the caller reads it from the
 * shared Ref after this suspend call completes.
 */
internal suspend fun checkValidAccountInto(result: Ref.BooleanRef, activity: UploadProgressActivity, flutterApi: Messages.DocsFlutterApi, hncEmail: String) {
    result.element = UploadProgressActivity.callCheckValidAccountSuspend(activity, flutterApi, hncEmail)
}

suspend fun checkValidAccountOnFlutter(flutterApi: Messages.DocsFlutterApi, hncEmail: String): Boolean {
    return withContext(Dispatchers.Default) {
        return@withContext withContext(Dispatchers.Main) {
            // The coroutine suspends until BooleanResultCallback resumes the continuation, and
            // checkValidAccount is invoked on the Main dispatcher.
            suspendCoroutine { continuation ->
                flutterApi.checkValidAccount(hncEmail, BooleanResultCallback(continuation))
            }
        }
    }
}

internal fun finishWithError(activity: UploadProgressActivity) {
    UploadProgressActivity.callFinishWithError(activity)
}

internal fun handleUploadResult(activity: UploadProgressActivity, resultData: Messages.DataPayload) {
    UploadProgressActivity.callHandleUploadResult(activity, resultData)
}
