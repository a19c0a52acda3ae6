/*
 * Turns a Result2 reply into a boolean on the AIDL callback. Success reports true and error
 * reports false, and each is logged first. Both paths use runBlocking, which blocks the calling
 * thread until the Default-pool work has invoked the callback.
 */
package com.example.hancomdocs.officesdk

import android.util.Log
import com.lordedor.androidpc.common.api.IOfficeServiceCallback
import com.hancomdocs.app.Messages
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class KeepAliveResultCallback(
    private val callback: IOfficeServiceCallback
) : Messages.Result2<Messages.DataPayload> {
    override fun success(result: Messages.DataPayload?) {
        // The cast to a non-null type throws on a null result, so a null success never reaches the
        // callback as true.
        handleResult(result as Messages.DataPayload)
    }

    override fun error(e: Throwable) {
        runBlocking {
            withContext(Dispatchers.Default) {
                Log.d("AIDL", "AIDL Service!! [== callback error() ==]")
                callback.success(false)
            }
        }
    }

    fun handleResult(resultData: Messages.DataPayload) {
        runBlocking {
            withContext(Dispatchers.Default) {
                Log.d("AIDL", "AIDL Service!! [== callback success() ==]")
                callback.success(true)
            }
        }
    }
}
