/*
 * Shares the document that is open in a ModuleActivity through the system share chooser, either as
 * the document file itself or as page images rendered into a per-document cache folder. It can
 * also delete that folder. deleteDocumentCache and sendDocumentImage both use
 * cacheDir/DocToImage/<documentName>, so a delete removes whatever the last image export left
 * there. The image export shows a spinner that cannot be cancelled, renders pages on an IO
 * coroutine, and then returns to the main thread to build the share intent and dismiss the
 * spinner.
 */
package com.lordedor.androidpc.common.util

import android.app.ProgressDialog
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.webkit.MimeTypeMap
import android.widget.Toast
import com.lordedor.androidpc.common.app.ModuleActivity
import com.lordedor.androidpc.common.provider.OfficeFileProvider
import com.lordedor.androidpc.common.utils.ZipCompressor
import com.rallario.sdk.suitelib.R
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object SendDocumentUtil {
    fun deleteDocumentCache(activity: ModuleActivity) {
        val docName = activity.documentName
        // With no document name the method returns early and deletes nothing.
        if (TextUtils.isEmpty(docName)) return // 파일이름이 없을 경우
        val imageCacheRootDir = File(activity.cacheDir, "DocToImage")
        val deleteDocDir = File(imageCacheRootDir, docName)
        deleteDocDir.deleteRecursively()
    }

    fun shareDocument(activity: ModuleActivity) {
        val uriFile = activity.uriFile
        // When uriFile is null nothing is shared. Otherwise the file's content URI is the stream,
        // its name is the subject, and the intent type is taken from its extension.
        uriFile?.let {
            val fileUri = uriFile.contentUri
            val sendIntent = Intent(Intent.ACTION_SEND)
            sendIntent.type = uriFile.extension
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, uriFile.getName())
            sendIntent.putExtra(Intent.EXTRA_STREAM, fileUri)
            activity.startActivity(Intent.createChooser(sendIntent, null))
        }
    }

    fun sendDocumentImage(activity: ModuleActivity) {
        val docName = activity.documentName
        if (TextUtils.isEmpty(docName)) return // 파일이름이 없을 경우

        // The images go in DocToImage/<docName>/image and the archive in
        // DocToImage/<docName>/zip/<docName>.zip. For example, docName "report" gives
        // zip/report.zip.
        val imageCacheRootDir = File(activity.cacheDir, "DocToImage")
        val shareImageDir = File(imageCacheRootDir, docName)
        val docImageDir = File(shareImageDir, "image")
        val shareImageZIP = File(shareImageDir, "zip")
        val docImageZipFile = File(shareImageZIP, "$docName.zip")

        // The folder from an earlier export is deleted first, so its old images are not counted or
        // zipped with the new ones.
        if (shareImageDir.exists()) {
            shareImageDir.deleteRecursively()
        }

        shareImageDir.mkdirs()
        docImageDir.mkdirs()
        shareImageZIP.mkdirs()

        val progress = ProgressDialog(activity)
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        progress.setMessage(activity.getString(R.string.document_share_dlg_progress))
        // The back key cannot close the spinner, so it stays up until the final main-thread block
        // dismisses it.
        progress.setCancelable(false)
        progress.show()
        // Rendering runs on Dispatchers.IO. All later UI work (intent, toast, dialog) switches
        // back to Dispatchers.Main.
        CoroutineScope(Dispatchers.IO).launch {
            val result =
                activity.saveDocumentToImage(activity.mFilePath, docImageDir.absolutePath)
            withContext(Dispatchers.Main) {
                val listCount = docImageDir.list().size
                // Sharing needs both a positive result from saveDocumentToImage and at least one
                // file actually present in the image folder.
                if (result > 0 && listCount > 0) {
                    val sendIntent = Intent(Intent.ACTION_SEND)
                    // A single page goes out directly as a JPEG, although the subject still uses
                    // the zip file name. Two or more pages, for example 3, are zipped into one
                    // archive so that one EXTRA_STREAM carries them all.
                    if (listCount == 1) {
                        val imageFiles = docImageDir.listFiles()
                        val fileUri =
                            OfficeFileProvider.getUriForFile(
                                activity,
                                OfficeFileProvider.getAuthority(activity),
                                imageFiles[0]
                            )
                        sendIntent.type =
                            MimeTypeMap.getSingleton().getMimeTypeFromExtension("jpg")
                        sendIntent.putExtra(Intent.EXTRA_SUBJECT, docImageZipFile.name)
                        sendIntent.putExtra(Intent.EXTRA_STREAM, fileUri)
                    } else {
                        ZipCompressor.zipDirectory(docImageDir, docImageZipFile)
                        val fileUri =
                            OfficeFileProvider.getUriForFile(
                                activity,
                                OfficeFileProvider.getAuthority(activity),
                                docImageZipFile
                            )
                        sendIntent.type = MimeTypeMap.getSingleton().getMimeTypeFromExtension("zip")
                        sendIntent.putExtra(Intent.EXTRA_SUBJECT, docImageZipFile.name)
                        sendIntent.putExtra(Intent.EXTRA_STREAM, fileUri)
                    }
                    activity.startActivity(Intent.createChooser(sendIntent, null))
                } else {
                    Toast.makeText(
                        activity.applicationContext,
                        R.string.document_share_dlg_failed,
                        Toast.LENGTH_SHORT
                    ).show()
                    // Every failure shows the toast. The log entry separates out only the case
                    // where rendering reported success but no image file was written.
                    if (result > 0 && listCount == 0) {
                        Log.e(ModuleActivity.TAG, "변환된 이미지가 없습니다.!!!")
                    }
                }
            }
            // This runs only after the share or toast block has finished, so the spinner covers
            // the zipping step too.
            withContext(Dispatchers.Main) {
                progress.dismiss()
            }
        }
    }
}
