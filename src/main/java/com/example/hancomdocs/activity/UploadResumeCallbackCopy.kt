/*
 * Turns a Messages.Result2 callback into a coroutine resumption through resumeWith. Both paths
 * wrap their value in Result.success, so an error resumes the caller with null instead of
 * throwing.
 */
package com.example.hancomdocs.activity

import android.util.Log
import com.hancomdocs.app.Messages
import kotlin.coroutines.Continuation

class UploadResumeCallbackCopy(
    private val continuation: Continuation<Messages.DataPayload?>
) : Messages.Result2<Messages.DataPayload> {

    fun handleResult(resultData: Messages.DataPayload) {
        Log.d("Upload", "upload success!!! =====")
        continuation.resumeWith(Result.success(resultData))
    }

    override fun error(error: Throwable) {
        continuation.resumeWith(Result.success(null))
    }

    override fun success(result: Messages.DataPayload?) {
        // Success goes through handleResult, which logs before resuming.
        handleResult(result!!)
    }
}
