/*
 * Starts the save-as screen with an explicit intent carrying embed-PDF extras and keeps the
 * caller's callback. The callback completes once the host forwards the activity result to
 * onSaveAsResult. The launch itself goes through the function supplied by the constructor. A
 * single slot holds the callback, so a second launch before a result replaces the first, which
 * then never completes.
 */
package com.example.hancomdocs.message.impl

import android.app.Activity
import android.content.Intent
import com.hancomdocs.app.Messages

class SaveAsIntentApiImpl(
    private val packageName: String,
    private val launchSaveAsIntent: (Intent) -> Unit,
) : Messages.EmbedPdfHostApi {

    private var pendingResult: Messages.Result<Messages.LaunchResponse>? = null

    override fun launchSaveAs(
        filePath: String,
        fileName: String,
        extension: String,
        userDataJson: String,
        callback: Messages.Result<Messages.LaunchResponse>,
    ) {
        pendingResult = callback
        val intent = Intent("com.lordedor.intent.action.SAVE_AS")
        // Restricts intent resolution to the given package.
        intent.setPackage(packageName)
        intent.putExtra("useEmbedPdf", true)
        intent.putExtra("pdf_fileName", fileName)
        intent.putExtra("pdf_extension", extension)
        intent.putExtra("pdf_filePath", filePath)
        intent.putExtra("pdf_userDataJson", userDataJson)
        launchSaveAsIntent(intent)
    }

    fun onSaveAsResult(resultCode: Int, data: Intent?) {
        // A result with nothing pending is ignored; clearing the slot first makes any repeated
        // delivery a no-op.
        val cb = pendingResult ?: return
        pendingResult = null
        if (resultCode == Activity.RESULT_OK) {
            // Maps the extras set by SaveAsActivityApiImpl.finishWithResult: message gets the
            // path, detail the parentId and code the save location. Each may be null, for example
            // detail when no parentId was used.
            cb.success(
                Messages.LaunchResponse.Builder()
                    .setSuccess(true)
                    .setMessage(data?.getStringExtra("saveAs_filePath"))
                    .setDetail(data?.getStringExtra("saveAs_parentId"))
                    .setCode(data?.getStringExtra("saveAs_saveLocation"))
                    .build()
            )
        } else {
            // Cancellation and any non-OK code still complete through success, with success false;
            // error is never called.
            cb.success(Messages.LaunchResponse.Builder().setSuccess(false).build())
        }
    }
}
