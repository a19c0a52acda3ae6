/*
 * Adapts the Flutter close-document reply to the AIDL callback; each reply, success or error,
 * blocks the calling thread until the callback has been answered with false on the default
 * dispatcher.
 */
package com.example.hancomdocs.officesdk

import android.util.Log
import com.lordedor.androidpc.common.api.IOfficeServiceCallback
import com.hancomdocs.app.Messages
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class ClosedDocumentResult(
    val callback: IOfficeServiceCallback
) : Messages.Result<Messages.DataPayload> {

    override fun success(resultData: Messages.DataPayload) {
        // Throws if the key is missing or its value is not a Boolean, so the callback is then
        // never reached.
        val dataResult = resultData.data["result_key"] as Boolean
        val dataFilePath = resultData.data["data_key"]
        val dataMessage = resultData.data["message_key"]


        runBlocking {
            withContext(Dispatchers.Default) {
                Log.d("AIDL", "AIDL Service!! [== callback success() ==]")
                Log.d("AIDL", "AIDL Service!! [== callback result $dataResult ==]")
                // Answers false whatever the result key held; the value is only logged.
                callback.success(false)
            }
        }
    }

    /**
     * Answers false, as a close does, so the editor stops its keep-alive.
     */
    override fun error(error: Throwable) {
        runBlocking {
            withContext(Dispatchers.Default) {
                Log.d("AIDL", "AIDL Service!! [== callback error() ==]")
                callback.success(false)
            }
        }
    }

}
