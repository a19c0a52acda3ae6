/*
 * Receives the Flutter side's answer to a save request. On success it passes the decoded fields
 * and the waiting continuation to saveSuccessResult. On error it passes only the continuation to
 * saveErrorResult. Either way, the calling thread blocks until that suspend function finishes.
 */
package com.example.hancomdocs.officesdk

import com.lordedor.androidpc.common.api.IOfficeServiceCallback
import com.hancomdocs.app.Messages
import kotlin.coroutines.Continuation
import kotlinx.coroutines.runBlocking

internal class SaveDocumentResultCallback(
    private val callback: IOfficeServiceCallback,
    private val service: DocsOfficeService,
    private val continuation: Continuation<ResultSavedFlutterData>,
) : Messages.Result<Messages.DataPayload> {

    override fun success(resultData: Messages.DataPayload) {
        handleResultData(resultData)
    }

    override fun error(error: Throwable) {
        // Blocks the calling thread until saveErrorResult has finished with the continuation.
        runBlocking {
            saveErrorResult(continuation)
        }
    }

    private fun handleResultData(resultData: Messages.DataPayload) {
        // The result and data entries must be present with these exact types, or the cast throws.
        // The error type and retry type may be absent, and when present they are Longs narrowed to
        // Int below.
        val isSaveSuccess = resultData.data["result_key"] as Boolean
        val outputPath = resultData.data["data_key"] as String
        val message = resultData.data["message_key"] as String?
        val errorType = resultData.data["error_type_key"] as Long?
        val retryType = resultData.data["retry_type_key"] as Long?

        runBlocking {
            saveSuccessResult(
                outputPath, isSaveSuccess, callback, errorType?.toInt(),
                service, retryType?.toInt(), continuation
            )
        }
    }
}
