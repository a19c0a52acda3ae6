/*
 * Turns the Messages.VoidResult reply of a recent-document update into a boolean on an
 * IOfficeServiceCallback: success() sends true, and error() sends false and drops the throwable.
 */
package com.example.hancomdocs.officesdk

import android.util.Log
import com.lordedor.androidpc.common.api.IOfficeServiceCallback
import com.hancomdocs.app.Messages
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class UpdateRecentDocumentCallback(
    val callback: IOfficeServiceCallback?
) : Messages.VoidResult {

    override fun error(e: Throwable) {
        // 에러 발생 시 Default 디스패처에서 처리
        runBlocking {
            // runBlocking holds the calling thread until this Default-dispatcher block, callback
            // call included, has finished.
            withContext(Dispatchers.Default) {
                Log.d("AIDL", "AIDL Service!! [== callback error() ==]")
                // With a null callback, only the log line runs.
                callback?.success(false)
            }
        }
    }

    override fun success() {
        // 성공 시 Default 디스패처에서 처리
        runBlocking {
            withContext(Dispatchers.Default) {
                Log.d("AIDL", "AIDL Service!! [== callback success() ==]")
                callback?.success(true)
            }
        }
    }
}
