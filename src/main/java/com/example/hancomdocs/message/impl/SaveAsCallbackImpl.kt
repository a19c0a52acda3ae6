package com.example.hancomdocs.message.impl

import com.example.hancomdocs.activity.SaveAsActivity
import com.hancomdocs.app.Messages

class SaveAsCallbackImpl(private val result: Messages.Result<Messages.DataPayload>): SaveAsActivity.ResultCallback {
    override fun onResultOK(
        result_key: Boolean?,
        documentUriStr: String?,
        filePath: String?,
        error: String?,
        message: String?,
        code: Int?
    ) {
        // message is stored under "resultName" and code under "errorCode", and receivers read
        // those keys. Null values stay in the map.
        val iGetData = Messages.DataPayload.Builder()
            .setData(
                mapOf(
                    "result_key" to result_key,
                    "documentUriStr" to documentUriStr,
                    "filePath" to filePath,
                    "error" to error,
                    "resultName" to message,
                    "errorCode" to code,
                )
            ).build()
        this.result.success(iGetData)
    }
}
