/*
 * Handles Flutter's reply to an auto-saved document upload started by AutoSaveUploadTask. It shows
 * a toast for the outcome and reports true or false to the optional office-service callback. Only
 * a true result deletes the local auto-save file; a false result or the error path leaves the file
 * where it is.
 */
package com.example.hancomdocs.officesdk

import android.util.Log
import android.widget.Toast
import com.example.hancomdocs.R
import com.lordedor.androidpc.common.api.IOfficeServiceCallback
import com.hancomdocs.app.Messages
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * One instance serves one upload, and autoSavePath names the local file that is removed after a
 * confirmed upload.
 */
class AutoSaveResultCallback(
    private val service: DocsOfficeService,
    private val callback: IOfficeServiceCallback?,
    private val autoSavePath: String
) : Messages.Result2<Messages.DataPayload> {
    override fun success(result: Messages.DataPayload) {
        handleResult(result)
    }

    override fun error(error: Throwable) {
        Toast.makeText(service.applicationContext, R.string.msg_failed_to_upload, Toast.LENGTH_SHORT)
            .show()
        // runBlocking holds the calling thread until the Default-dispatcher work, including the
        // callback call, has finished.
        runBlocking {
            withContext(Dispatchers.Default) {
                Log.d("AIDL", "AIDL Service!! [== callback error() ==]")
                Log.d("AIDL", "AIDL Service!! [== error return delete autoSave file $autoSavePath ==]")
                if (callback != null) {
                    callback.success(false)
                }
            }
        }
    }

    private fun handleResult(resultData: Messages.DataPayload) {
        val data = resultData.data
        // result_key must hold a Boolean, or this cast throws.
        val result = data["result_key"] as Boolean
        data["data_key"]
        data["message_key"]
        if (result) {
            Toast.makeText(service.applicationContext, R.string.upload_complete, Toast.LENGTH_SHORT)
                .show()
        } else {
            Toast.makeText(
                service.applicationContext,
                R.string.msg_failed_to_upload,
                Toast.LENGTH_SHORT
            )
                .show()
        }
        runBlocking {
            withContext(Dispatchers.Default) {
                Log.d("AIDL", "AIDL Service!! [== callback success() ==]")
                Log.d("AIDL", "AIDL Service!! [== callback result $result ==]")
                if (result) {
                    if (callback != null) {
                        callback.success(true)
                    }

                    // The file is deleted only after the callback has been told true.
                    val deleteFile = File(autoSavePath)

                    deleteFile.delete()

                    Log.d("AIDL", "AIDL Service!! [== delete autoSave file $autoSavePath ==]")

                } else {
                    if (callback != null) {
                        callback.success(false)
                    }
                }
            }
        }
    }
}
