/*
 * Bridges the upload screen: it reports the activity's file paths and ends the activity with OK or
 * CANCELED, depending on the payload's result flag.
 */
package com.example.hancomdocs.message.impl

import android.app.Activity
import com.example.hancomdocs.activity.UploadActivity
import com.hancomdocs.app.Messages

class UploadActivityApiImpl(val activity: UploadActivity) : Messages.DocsUploadHostApi {
    override fun finishWithResult(
        resultData: Messages.DataPayload,
        userDataMessage: Messages.DocumentRequest?
    ) {
        // result_key must hold a Boolean, or the cast throws before the activity is finished; no
        // result data is attached to the result.
        val result = resultData.data["result_key"] as Boolean
        val message = resultData.data["message_key"]
        if (result){
            activity.setResult(Activity.RESULT_OK)
        } else {
            activity.setResult(Activity.RESULT_CANCELED)
        }
        activity.finish()
    }

    override fun getUploadData(): List<String>? {
        // Passes through the activity's path list unchanged, including a null value.
        return activity.getFilePaths()
    }
}
