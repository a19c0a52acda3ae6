/*
 * Turns the reply to an open-document request into a boolean for the IOfficeServiceCallback
 * through notifyOpenedResult; error() logs first and reports false.
 */
package com.example.hancomdocs.officesdk

import com.lordedor.androidpc.common.api.IOfficeServiceCallback
import com.hancomdocs.app.Messages
import kotlinx.coroutines.runBlocking

internal class OpenedDocumentResultHandler(
    private val callback: IOfficeServiceCallback
) : Messages.Result2<Messages.DataPayload> {
    fun handleResult(resultData: Messages.DataPayload) {
        // This cast throws if result_key is missing or not a Boolean.
        val result = resultData.data.get("result_key") as Boolean
        val data = resultData.data.get("data_key")
        val message = resultData.data.get("message_key")

        // runBlocking holds the calling thread until the callback has been notified.
        runBlocking { notifyOpenedResult(result, callback) }
    }

    override fun error(error: Throwable) {
        runBlocking {
            logAidlError()
            notifyOpenedResult(false, callback)
        }
    }

    override fun success(result: Messages.DataPayload?) {
        // A null payload makes this cast throw.
        handleResult(result as Messages.DataPayload)
    }
}
