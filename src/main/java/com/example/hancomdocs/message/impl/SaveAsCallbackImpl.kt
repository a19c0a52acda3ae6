package com.example.hancomdocs.message.impl

import com.example.hancomdocs.activity.SaveAsActivity
import com.hancomdocs.app.Messages

class SaveAsCallbackImpl(private val result: Messages.Result<Messages.DataPayload>): SaveAsActivity.ResultCallback {
    override fun onResultOK(
        success: Boolean?,
        uri: String?,
        path: String?,
        message: String?,
        fileName: String?,
        errorCode: Int?
    ) {
        // message is stored under "error" and fileName under "resultName", and receivers read
        // those keys. Null values stay in the map.
        val iGetData = Messages.DataPayload.Builder()
            .setData(
                mapOf(
                    "result_key" to success,
                    "documentUriStr" to uri,
                    "filePath" to path,
                    "error" to message,
                    "resultName" to fileName,
                    "errorCode" to errorCode,
                )
            ).build()
        this.result.success(iGetData)
    }
}
