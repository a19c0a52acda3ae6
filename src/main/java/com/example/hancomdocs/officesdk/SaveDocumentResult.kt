/*
 * Finishes a suspended save request on the Default dispatcher. An error resumes the continuation
 * with empty, failed data. A success also answers the office-service callback, adding a localized
 * message when the save failed.
 */
package com.example.hancomdocs.officesdk

import android.util.Log
import com.example.hancomdocs.R
import com.lordedor.androidpc.common.api.IOfficeServiceCallback
import com.hancomdocs.app.Messages
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes with empty data and false, and leaves the callback untouched.
 */
suspend fun saveErrorResult(continuation: Continuation<ResultSavedFlutterData>) {
    withContext(Dispatchers.Default) {
        Log.d("AIDL", "AIDL Service!! [== callback error() ==]")
        continuation.resume(ResultSavedFlutterData("", false))
    }
}

suspend fun saveSuccessResult(data: String, result: Boolean, callback: IOfficeServiceCallback,
                  errorType: Int?, service: DocsOfficeService, retryType: Int?,
                  continuation: Continuation<ResultSavedFlutterData>) {
    withContext(Dispatchers.Default) {
        Log.d("AIDL", "AIDL Service!! [== callback success() ==]")
        Log.d("AIDL", "AIDL Service!! [== callback data $data ==]")
        Log.d("AIDL", "AIDL Service!! [== callback result $result ==]")
        if (result) {
            callback.success(true);
        } else {
            callback.success(false);
            // errorType is matched against enum ordinals. For example, CONNECTIVITY_ERROR.ordinal
            // picks the network text, while null or an unlisted code picks the unknown-error text.
            val errorTextId: Int = when (errorType) {
                Messages.OfficeCallbackErrorCode.CONNECTIVITY_ERROR.ordinal -> R.string.msg_retry_network_connection
                Messages.OfficeCallbackErrorCode.HAS_NOT_ACCOUNT_ERROR.ordinal,
                Messages.OfficeCallbackErrorCode.EXPIRED_SESSION_ERROR.ordinal -> R.string.cloud_session_warnning_msg
                Messages.OfficeCallbackErrorCode.LOCK_IN_ERROR.ordinal -> R.string.msg_locked_warning
                else -> R.string.msg_unknown_error
            }

            // error follows success(false), and a null retryType is sent as 0.
            callback.error(service.getString(errorTextId),
                1, retryType ?: 0
            )
        }
        // Reached in both branches, so the caller always resumes with the data and result as
        // received.
        continuation.resume(ResultSavedFlutterData(data, result))
    }
}
