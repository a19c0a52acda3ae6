/*
 * Turns a Messages.Result2 callback into the resumption of a suspended coroutine: success resumes
 * with the payload and error resumes with null.
 */
package com.example.hancomdocs.activity

import android.util.Log
import com.hancomdocs.app.Messages
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class UploadResumeCallback (
    private val continuation: Continuation<Messages.DataPayload?>
) : Messages.Result2<Messages.DataPayload> {
    fun handleResult(resultData: Messages.DataPayload) {
        Log.d("Upload", "upload success!!! =====")
        continuation.resume(resultData)
    }

    override fun error(error: Throwable) {
        // The Throwable is dropped, so the caller only ever sees null.
        continuation.resume(null)
    }

    override fun success(result: Messages.DataPayload?) {
        handleResult(result!!)
    }
}
