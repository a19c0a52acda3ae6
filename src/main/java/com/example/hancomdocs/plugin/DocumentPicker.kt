/*
 * Runs the system pickers for opening documents, choosing media or fonts and creating documents,
 * and reports each outcome through a PickerCallback. The four launchers are registered when the
 * object is built, so it must be constructed while the activity can still register for results.
 * Each public method stores its callback in a field and then launches. The result lambda reads
 * that field, so a second launch before a result arrives replaces the callback. Opening and
 * creating share pendingCallback. On success the URI's permission is persisted. Upload picks are
 * copied into cacheDir/temp, fonts into the shared userfont directory, and download saves copy the
 * downloaded content into the newly created URI.
 */
package com.example.hancomdocs.plugin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.documentfile.provider.DocumentFile
import com.example.hancomdocs.Utils
import com.lordedor.androidpc.common.api.OfficeAPI
import com.lordedor.androidpc.common.shared.suite.SharedPathResolver
import com.lordedor.androidpc.common.urifactory.UriPermissionHelper
import com.hancomdocs.app.Messages
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.Locale

class DocumentPicker(private val activity: ComponentActivity) {
    private var pendingCallback: PickerCallback? = null
    private var mediaCallback: PickerCallback? = null
    private var fontCallback: PickerCallback? = null

    /**
     * Matches case-insensitively, so "TTF" and "ttf" both give "font/ttf"; any other extension
     * gives null.
     */
    fun getFontMimeType(extension: String): String? {
        return when (extension.lowercase(Locale.ROOT)) {
            "ttf" -> "font/ttf"
            "otf" -> "font/otf"
            else -> null
        }
    }

    fun isFontFile(fileName: String): Boolean {
        // A name with no dot gives an empty extension and so false; "Font.OTF" gives "otf", maps
        // to "font/otf" and returns true.
        val extension = fileName.substringAfterLast('.', "").lowercase(Locale.ROOT)

        return getFontMimeType(extension) == "font/otf" || getFontMimeType(extension) == "font/ttf"

    }

    /**
     * success is tri-state: true for a result, false for an error and null for a cancel, with
     * message and errorCode describing failures.
     */
    interface PickerCallback {
        fun onResultOK(success:Boolean? = null, uri:String? = null, fileName:String? = null, filePath:String? = null, message:String? = null, errorCode:Int? = null)
        fun getPickerType() : Messages.SelectSystemPickerType?
        fun getDownloadPath() : String?
    }

    /**
     * Handles the ACTION_OPEN_DOCUMENT result for pickDocument and reports through
     * pendingCallback.
     */
    private val openLauncher = activity.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                // RESULT_OK without a data URI is reported as a failure (false), not as a cancel.
                val uri = result.data?.data ?: run {
                    pendingCallback?.onResultOK(false, null, null, null, "result cancel", null)
                    return@registerForActivityResult
                }
                val docFile = DocumentFile.fromSingleUri(activity, uri)
                val fileName = docFile?.name!!
                UriPermissionHelper.grantPersistablePermission(activity, uri)
                // Only UPLOAD picks copy the file locally; for any other type filePath stays null.
                var pickerType = pendingCallback?.getPickerType()
                var resultPath : String? = null

                if (pickerType == Messages.SelectSystemPickerType.UPLOAD) {
                    // resolveInDir returns null for names that would land outside cacheDir/temp,
                    // so the copy is skipped.
                    resultPath = resolveInDir("${activity.cacheDir}/temp", fileName)
                    if(resultPath == null || !copyUriToFile(activity, uri, resultPath))
                        resultPath = null
                }

                // Reports true even when the upload copy failed; the caller can tell only from a
                // null filePath.
                pendingCallback?.onResultOK(true, uri.toString(), fileName, resultPath, null, null)
            }
            // A user cancel reports all nulls, which differs from the "result cancel" failure sent
            // on other result codes.
            Activity.RESULT_CANCELED -> pendingCallback?.onResultOK(null, null, null, null, null, null)
            else -> pendingCallback?.onResultOK(false, null, null, null, "result cancel", null)
        }
    }

    /**
     * Handles the font picker result: it checks the extension, persists the permission and copies
     * the font into the shared userfont directory.
     */
    private val fontLauncher = activity.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                val uri = result.data?.data ?: run {
                    fontCallback?.onResultOK(
                        false,
                        null,
                        null,
                        null,
                        "result cancel",
                        Messages.FontResultErrorCode.CANCEL.ordinal
                    )
                    return@registerForActivityResult
                }
                val docFile = DocumentFile.fromSingleUri(activity, uri)
                val fileName = docFile?.name!!

                // The file is rejected before any permission is persisted, with the
                // FONT_FILE_NOT_VALID ordinal as errorCode.
                if (!isFontFile(fileName)) {
                     fontCallback?.onResultOK(
                        false,
                        uri.toString(),
                        fileName,
                        null,
                        "Not Font File",
                        Messages.FontResultErrorCode.FONT_FILE_NOT_VALID.ordinal
                    )
                    return@registerForActivityResult
                }

                UriPermissionHelper.grantPersistablePermission(activity, uri)
                // For example, "a.ttf" becomes "<shared path>/userfont/a.ttf".
                val fontPath = resolveInDir("${SharedPathResolver.resolveSharedPath()}/userfont", fileName)

                // A copy failure reports false with the target path and no errorCode, unlike the
                // CANCEL ordinal used for missing data.
                if(fontPath == null || !copyUriToFile(activity, uri, fontPath))
                    fontCallback?.onResultOK(false, uri.toString(), fileName, fontPath, "Copy failed", null)
                else
                    fontCallback?.onResultOK(true, uri.toString(), fileName, fontPath, null, null)
            }
            Activity.RESULT_CANCELED -> fontCallback?.onResultOK(null, null, null, null, null, null)
            else -> fontCallback?.onResultOK(
                false,
                null,
                null,
                null,
                "result cancel",
                Messages.FontResultErrorCode.CANCEL.ordinal
            )
        }
    }

    /**
     * PickVisualMedia yields a URI, or null when nothing was chosen.
     */
    private val mediaLauncher = activity.registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        if (uri != null) {
            val docFile = DocumentFile.fromSingleUri(activity, uri)
            val fileName = docFile?.name!!
            UriPermissionHelper.grantPersistablePermission(activity, uri)

            var pickerType = mediaCallback?.getPickerType()
            var resultPath : String? = null

            if (pickerType == Messages.SelectSystemPickerType.UPLOAD) {
                resultPath = resolveInDir("${activity.cacheDir}/temp", fileName)
                if(resultPath == null || !copyUriToFile(activity, uri, resultPath))
                    resultPath = null
            }

            mediaCallback?.onResultOK(true, uri.toString(), fileName, resultPath, null, null)
        } else {
            // A dismissed media picker gives a null success with a "result cancel" message.
            mediaCallback?.onResultOK(null, null, null, null, "result cancel", null)
        }
    }

    /**
     * Handles the ACTION_CREATE_DOCUMENT result for createDocument and reports through
     * pendingCallback.
     */
    private val createLauncher = activity.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                // A missing URI here counts as a cancel (null success), unlike in openLauncher.
                val uri = result.data?.data ?: run {
                    pendingCallback?.onResultOK(
                        null,
                        null,
                        null,
                        null,
                        "result cancel",
                        null
                    )
                    return@registerForActivityResult
                }
                val docFile = DocumentFile.fromSingleUri(activity, uri)
                val fileName = docFile?.name!!
                // When the target cannot be saved through OfficeAPI, the file is handed to
                // Utils.deleteDocument and the caller still gets false with FILE_STORAGE_ERROR.
                if (!OfficeAPI.isSupportSaveDocumentUri(activity, uri)) {
                    Utils.deleteDocument(activity.contentResolver, uri, docFile)
                    pendingCallback?.onResultOK(
                        false,
                        null,
                        fileName,
                        null,
                        "save_failed_msg_as_storage",
                        Messages.OfficeSaveAsResultErrorCode.FILE_STORAGE_ERROR.ordinal
                    )
                }
                else {
                    UriPermissionHelper.grantPersistablePermission(activity, uri)
                    var pickerType = pendingCallback?.getPickerType()

                    // Only DOWNLOAD saves write content: getDownloadPath is parsed as a URI and
                    // its bytes are copied into the created document.
                    if (pickerType == Messages.SelectSystemPickerType.DOWNLOAD) {
                        val originPath = pendingCallback?.getDownloadPath()
                        if (originPath != null) {
                            if(copyFromUri(activity, uri, originPath)) {
                                pendingCallback?.onResultOK(true, uri.toString(), fileName, null, null, null)
                                return@registerForActivityResult
                            }
                        }
                    }
                    // Any other picker type, a missing download path or a failed copy all end
                    // here, so a created document is reported as success only after a DOWNLOAD
                    // copy.
                    pendingCallback?.onResultOK(null, null, null, null, "result cancel", null)
                }
            }
            // A user cancel reports all nulls.
            Activity.RESULT_CANCELED -> pendingCallback?.onResultOK(
                null,
                null,
                null,
                null,
                null,
                null
            )
            else -> pendingCallback?.onResultOK(
                null,
                null,
                null,
                null,
                "result cancel",
                null
            )
        }
    }


    /**
     * Canonicalizes both paths and accepts the name only when its direct parent is the directory.
     * "../x" and "a/b" both give null, while "doc.pdf" gives "$dir/doc.pdf". The returned string
     * uses the uncanonicalized dir, and an IOException during canonicalization also gives null.
     */
    private fun resolveInDir(dir: String, name: String): String? {
        return try {
            val base = File(dir).canonicalFile
            val target = File(base, name).canonicalFile
            if (target.parentFile == base) "$dir/$name" else null
        } catch (e: IOException) {
            null
        }
    }

    /**
     * Replaces targetPath with the URI's bytes. If the stream cannot be opened, false is returned
     * after an empty file was created, and a read error leaves a partial file.
     */
    fun copyUriToFile(context: Context, documentUri: Uri, targetPath: String):Boolean {
        val targetFile = File(targetPath)
        // Delete if file exists
        if (targetFile.exists())
        {
            // Any existing file is removed first, so the target never keeps stale bytes from an
            // earlier copy.
            targetFile.delete()
        }
        // Creates cacheDir/temp or userfont the first time a copy goes there.
        targetFile.parentFile?.mkdirs()
        try {
                targetFile.createNewFile()

                (context.contentResolver?.openInputStream(documentUri) ?: return false).use { inputStream ->
                    targetFile.outputStream().use { outputStream ->
                        val buffer = ByteArray(8192) // 8KB buffer
                        var bytesRead: Int
                        // Copies in 8 KB chunks until read returns -1 at end of stream.
                        while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                            outputStream.write(buffer, 0, bytesRead)
                        }
                        outputStream.flush()
                        outputStream.close()
                    }
                }
                // True only when the whole stream was written without an exception.
                return true
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: SecurityException) {
            e.printStackTrace()
        }

        return false
    }

    /**
     * Copies in the opposite direction to copyUriToFile: originFileUriPath is parsed as a content
     * URI and read, and targetFileUri is written through the resolver. Any FileNotFound, IO or
     * Security exception is printed and gives false.
     */
    private fun copyFromUri(context: Context, targetFileUri: Uri, originFileUriPath: String):Boolean {
        try {
            val uri = Uri.parse(originFileUriPath)
            val inputStream = context.contentResolver?.openInputStream(uri)
                ?: throw FileNotFoundException("download file uri not found")
            val outputStream = context.contentResolver?.openOutputStream(targetFileUri)
                ?: throw FileNotFoundException("documentUri file uri not found")

            // copyTo streams everything with its default buffer, and use closes both streams.
            inputStream.use { input ->
                outputStream.use { output ->
                    input.copyTo(output)
                }
            }
            return true
        }
        catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: SecurityException) {
            e.printStackTrace()
        }

        return false
    }

    fun pickMedia(callback: PickerCallback?) {
        launchMediaPicker(callback)
    }

    fun pickFont(callback: PickerCallback?) {
        launchFontPicker(callback)
    }

    fun pickDocument(initialUri: String?, callback: PickerCallback?) {
        launchOpenDocument(initialUri, callback)
    }

    fun createDocument(mimetype: String, displayName: String, callback: PickerCallback?) {
        launchCreateDocument(mimetype, displayName, callback)
    }

    /**
     * The request lets the user pick both images and videos.
     */
    private fun launchMediaPicker(callback: PickerCallback?) {
        mediaCallback = callback
        val request = PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo)
        mediaLauncher.launch(request)
    }

    private fun launchFontPicker(callback: PickerCallback?) {
        fontCallback = callback
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            type = "*/*"
            putExtra(Intent.EXTRA_LOCAL_ONLY, true)
        }

        fontLauncher.launch(intent)
    }


    /**
     * initialPath must be a URI string; it is parsed and passed as EXTRA_INITIAL_URI to open the
     * picker at that location.
     */
    private fun launchOpenDocument(initialPath: String?, callback: PickerCallback?) {
        pendingCallback = callback
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            type = "*/*"
            // The read and persistable grants allow grantPersistablePermission to keep access
            // after the result.
            flags =
                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
            addCategory(Intent.CATEGORY_OPENABLE)
            initialPath?.let {
                putExtra(
                    DocumentsContract.EXTRA_INITIAL_URI,
                    Uri.parse(it)
                )
            }
            // Limits the picker to documents available on the device.
            putExtra(Intent.EXTRA_LOCAL_ONLY, true)
        }
        openLauncher.launch(intent)
    }

    /**
     * fileName is only a suggested title; the reported name is read back from the created
     * document, because the user may rename it.
     */
    fun launchCreateDocument(mimetype: String, fileName: String, callback: PickerCallback?) {
        pendingCallback = callback
        val intent = Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
            type = mimetype
            flags =
                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            addCategory(Intent.CATEGORY_OPENABLE)
            putExtra(Intent.EXTRA_TITLE, fileName)
            putExtra(MediaStore.MediaColumns.DISPLAY_NAME, fileName)

            putExtra(MediaStore.MediaColumns.MIME_TYPE, mimetype)
            putExtra(Intent.EXTRA_LOCAL_ONLY, true)
        }
        createLauncher.launch(intent)
    }
}
