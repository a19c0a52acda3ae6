/*
 * Carries calls from the DocsMainHostApi message interface into MainActivity: deep-link lookup,
 * settings screens, file conversion, sharing, copying, printing and system pickers. Most calls
 * answer through their Result2 with a DataPayload map whose "result_key" entry tells success, plus
 * extra keys per call. The plugin handler, deeplink plugin and native bridge are read from the
 * activity at call time, so each can be null. Background work runs on Dispatchers.IO, and the
 * answer is sent on Dispatchers.Main. The picker calls go through pluginHandlerMissing first, and
 * the chosen picker later answers from its callback.
 */
package com.example.hancomdocs.message.impl

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.print.PrintManager
import androidx.core.content.FileProvider
import com.example.hancomdocs.MainActivity
import com.example.hancomdocs.plugin.DocumentPicker
import com.example.hancomdocs.provider.DocsFileProvider
import com.lordedor.androidpc.common.api.ConvertType
import com.hancomdocs.app.Messages.DataPayload
import com.hancomdocs.app.Messages.DocsMainHostApi
import com.hancomdocs.app.Messages.FileData
import com.hancomdocs.app.Messages.PlatformConvertType
import com.hancomdocs.app.Messages.Result2
import com.hancomdocs.app.Messages.SelectSystemPickerType
import com.hancomdocs.app.Messages.VoidResult
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ConvertLauncher

/**
 * Wraps one MainActivity, and every call acts on it. Nothing is cached between calls, so a plugin
 * that becomes available later is picked up by the next call.
 */
class DocsMainHostApiImpl(private val mainActivity: MainActivity) : DocsMainHostApi {

    companion object {}

    /**
     * Returns true after answering the caller with result_key false and a "file picker plugin not
     * ready" error. Returns false without answering when the handler exists, and the caller must
     * then answer itself. Callers return at once on true, so each request gets exactly one answer.
     */
    private fun pluginHandlerMissing(result: Result2<Any?>): Boolean {
        if (mainActivity.pluginHandler != null) return false
        result.success(DataPayload.Builder().setData(mapOf("result_key" to false, "error" to "file picker plugin not ready")).build())
        return true
    }

    /**
     * Finishes this activity and every activity below it in the same task that shares its
     * affinity.
     */
    override fun finishAffinityApp() {
        mainActivity.finishAffinity()
    }

    /**
     * Shares the side effect of clearPendingLink, so calling it more than once may not give the
     * same answer.
     */
    override fun handledApplinkInitUrl(): Boolean {
        return clearPendingLink()
    }

    /**
     * Only reads the pending link and leaves it in place. Gives null when no deeplink plugin is
     * attached.
     */
    override fun getApplinkInitUrl(): String? {
        return mainActivity.deeplinkPlugin?.getPendingLink()
    }

    /**
     * Opens the notification settings screen for this package. FLAG_ACTIVITY_NEW_TASK lets the
     * screen start as its own task.
     */
    override fun openAppNotificationSettings() {
        val intent = Intent().apply {
            action = "android.settings.APP_NOTIFICATION_SETTINGS"
            putExtra("android.provider.extra.APP_PACKAGE", mainActivity.packageName)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

        // If the notification screen cannot be started (startActivity throws), the general app
        // details screen is opened instead. If that also fails, the exception reaches the caller.
        try {
            mainActivity.startActivity(intent)
        } catch (e: Exception) {
            val fallbackIntent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS").apply {
                // Builds a "package:" URI naming this app, which the app details screen needs to
                // know which app to show.
                data = Uri.fromParts("package", mainActivity.packageName, null)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            mainActivity.startActivity(fallbackIntent)
        }
    }

    /**
     * Starts an asynchronous conversion and returns before the result is known. The answer arrives
     * later through the converter's callback.
     */
    override fun fileConvertSend(
        fileUri: FileData,
        mimetype: String,
        displayName: String,
        password: String,
        platformConvertType: PlatformConvertType,
        result: Result2<Any?>
    ) {
        // Only PDF and IMG have a ConvertType. For any other platform type, the caller gets
        // result_key false and no work starts.
        val convertType = when (platformConvertType) {
            PlatformConvertType.PDF -> ConvertType.PDF
            PlatformConvertType.IMG -> ConvertType.IMG
            else -> null
        }

        if (convertType == null) {
            result.success(
                DataPayload.Builder()
                    .setData(
                        mapOf(
                            "result_key" to false
                        )
                    )
                    .build()
            )
            return
        }

        // The coroutine switches to the main thread at once, so the bridge check and startConvert
        // both run on the main thread.
        GlobalScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                val nativeBridge = mainActivity.nativeBridge
                // With no native bridge the caller gets result_key false, and the converter is
                // never called.
                if (nativeBridge == null) {
                    result.success(DataPayload.Builder().setData(mapOf("result_key" to false)).build())
                    return@withContext
                }
                nativeBridge.run {
                    startConvert(
                        mainActivity,
                        Uri.parse(fileUri.uri),
                        mimetype,
                        convertType,
                        password,
                        object : ConvertLauncher.ResultCallback {
                            // Passes the converter's outcome through unchanged. success can be
                            // null, and then result_key is null rather than false.
                            override fun onResultOK(
                                success: Boolean?,
                                convertedFilePath: String?,
                                password: String?,
                                error: String?,
                                errorCode: Int?
                            ) {
                                // A converted path is turned into a content URI under this app's
                                // file authority, so other apps can be given read access to it. A
                                // null path gives a null URI. FileProvider.getUriForFile throws if
                                // the file lies outside the provider's configured paths.
                                val uriString = convertedFilePath?.let {
                                    FileProvider.getUriForFile(
                                        mainActivity,
                                        DocsFileProvider.getFileAuthority(mainActivity.applicationContext),
                                        File(it)
                                    ).toString()
                                }
                                result.success(
                                    DataPayload.Builder()
                                        .setData(
                                            mapOf(
                                                "result_key" to success,
                                                "convertedFilePath" to convertedFilePath,
                                                "convertedFileUri" to uriString,
                                                "password" to password,
                                                "error" to error,
                                                "errorCode" to errorCode
                                            )
                                        )
                                        .build()
                                )
                            }
                        })
                }
            }
        }
    }

    override fun loginOAuth(type: String): String {
        return ""
    }

    /**
     * Gives false when no deeplink plugin is attached. Otherwise it passes on the plugin's own
     * answer.
     */
    fun clearPendingLink(): Boolean {
        val deeplinkPlugin = mainActivity.deeplinkPlugin
        return deeplinkPlugin?.clearPendingLink() ?: false
    }

    /**
     * Reports result_key true as soon as shareFile returns. If shareFile throws, the exception
     * propagates and no answer is sent.
     */
    override fun fileSend(
        fileUri: FileData,
        mimetype: String,
        displayName: String,
        result: Result2<Any?>
    ) {
        mainActivity.shareFile(mainActivity, fileUri.uri, mimetype, displayName)
        result.success(DataPayload.Builder().setData(mapOf("result_key" to true)).build())
    }

    override fun copyLocalFileToCache(
        fileUri: FileData,
        fileName: String,
        result: Result2<Any?>
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            var filePath: String? = null
            // error starts as an empty string rather than null, so a successful copy reports that
            // empty value next to result_key true.
            var error: String? = ""
            try {
                // Only the most recent copy is kept in the cache directory
                val copyFile = File(mainActivity.cacheDir, "docs_app/local_file")
                copyFile.deleteRecursively()
                // Keeps only the last part of fileName, so a name like "a/b/report.hwp" becomes
                // "report.hwp" and the copy stays inside local_file.
                val targetFile = File(copyFile, File(fileName).name)
                // The path is set before the copy is tried and cleared on every failure.
                // result_key is then worked out as filePath != null.
                filePath = targetFile.absolutePath
                val handler = mainActivity.pluginHandler
                if (handler == null) {
                    error = "file picker plugin not ready"
                    filePath = null
                } else if (!handler.copyUriToFile(mainActivity, Uri.parse(fileUri.uri), filePath)) {
                    error = "copy failed"
                    filePath = null
                }
            } catch (e: Exception) {
                // Any exception during delete or copy becomes a failed answer. When the exception
                // has no message, "copy exception" is used.
                filePath = null
                error = e.message ?: "copy exception"
            }
            // The answer is sent on the main thread after the IO work ends.
            withContext(Dispatchers.Main) {
                result.success(
                    DataPayload.Builder()
                        .setData(
                            mapOf(
                                "result_key" to (filePath != null),
                                "filePath" to filePath,
                                "error" to error
                            )
                        )
                        .build()
                )
            }
        }
    }

    /**
     * Answers with a plain Boolean instead of a DataPayload. true means the job was handed to
     * PrintManager, not that anything printed.
     */
    override fun printPdf(
        filePath: String,
        name: String,
        result: Result2<Any?>
    ) {
        try {
            val pdfFile = File(filePath)
            // If the file is missing, the caller gets false and the print dialog never opens.
            if (!pdfFile.exists()) {
                result.success(false)
                return
            }

            val printManager = mainActivity.getSystemService(Context.PRINT_SERVICE) as PrintManager
            // The adapter sends the PDF's bytes to the print system exactly as stored, with no
            // rendering.
            val adapter = object : PrintDocumentAdapter() {
                override fun onLayout(
                    oldAttributes: PrintAttributes?,
                    newAttributes: PrintAttributes?,
                    cancellationSignal: CancellationSignal?,
                    callback: LayoutResultCallback?,
                    extras: Bundle?
                ) {
                    // A cancelled layout is reported as cancelled and builds no document info.
                    if (cancellationSignal?.isCanceled == true) {
                        callback?.onLayoutCancelled()
                    } else {
                        // The document info sets no page count, so the page count is left unknown.
                        val info = PrintDocumentInfo.Builder(name)
                            .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                            .build()
                        // Passing true marks the layout as changed, which makes the print system
                        // ask for the content through onWrite.
                        callback?.onLayoutFinished(info, true)
                    }
                }

                override fun onWrite(
                    pages: Array<out PageRange>?,
                    destination: ParcelFileDescriptor?,
                    cancellationSignal: CancellationSignal?,
                    callback: WriteResultCallback?
                ) {
                    // Copies the whole file whatever page ranges were requested, and then reports
                    // ALL_PAGES as written.
                    try {
                        pdfFile.inputStream().use { input ->
                            FileOutputStream(destination?.fileDescriptor).use { output ->
                                input.copyTo(output)
                            }
                        }
                        callback?.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
                    } catch (e: Exception) {
                        // A read or write error ends the job through onWriteFailed, passing the
                        // exception message.
                        callback?.onWriteFailed(e.message)
                    }
                }
            }
            // No print attributes are passed, so the print dialog starts from its own defaults.
            printManager.print(name, adapter, null)
            result.success(true)
        } catch (e: Exception) {
            // Any exception, such as a failed print service lookup, becomes false.
            result.success(false)
        }
    }

    /**
     * result_key carries whatever openFile returned for this URI and mime type.
     */
    override fun fileViewOtherApp(
        fileUri: FileData,
        mimetype: String,
        result: Result2<Any?>
    ) {
        var opened = mainActivity.openFile(fileUri.uri, mimetype)
        result.success(DataPayload.Builder().setData(mapOf("result_key" to opened)).build())
    }

    /**
     * downloadPath is passed to pickDocument as an argument. The callback's own getDownloadPath
     * gives null, and its picker type is the type that was asked for.
     */
    override fun selectSystemPicker(
        type: SelectSystemPickerType,
        downloadPath: String?,
        result: Result2<Any?>
    ) {
        if (pluginHandlerMissing(result)) return
        mainActivity.pluginHandler?.pickDocument(
            downloadPath,
            object : DocumentPicker.PickerCallback {

                override fun getPickerType(): SelectSystemPickerType = type

                override fun getDownloadPath(): String? = null

                // Every field of the picker result is forwarded under a key of the same name, and
                // any of them may be null.
                override fun onResultOK(
                    success: Boolean?,
                    documentUriStr: String?,
                    fileName: String?,
                    filePath: String?,
                    error: String?,
                    errorCode: Int?
                ) {
                    result.success(
                        DataPayload.Builder()
                            .setData(
                                mapOf(
                                    "result_key" to success,
                                    "documentUriStr" to documentUriStr,
                                    "fileName" to fileName,
                                    "filePath" to filePath,
                                    "error" to error,
                                    "errorCode" to errorCode
                                )
                            ).build()
                    )
                }
            }
        )
    }

    /**
     * Same flow as selectSystemPicker, but through pickFont. The picker type is fixed to UPLOAD
     * and no download path is given.
     */
    override fun selectFontSystemPicker(result: Result2<Any?>) {
        if (pluginHandlerMissing(result)) return
        mainActivity.pluginHandler?.pickFont(
            object : DocumentPicker.PickerCallback {

                override fun getPickerType(): SelectSystemPickerType = SelectSystemPickerType.UPLOAD

                override fun getDownloadPath(): String? = null

                override fun onResultOK(
                    success: Boolean?,
                    documentUriStr: String?,
                    fileName: String?,
                    filePath: String?,
                    error: String?,
                    errorCode: Int?
                ) {
                    result.success(
                        DataPayload.Builder()
                            .setData(
                                mapOf(
                                    "result_key" to success,
                                    "documentUriStr" to documentUriStr,
                                    "fileName" to fileName,
                                    "filePath" to filePath,
                                    "error" to error,
                                    "errorCode" to errorCode
                                )
                            ).build()
                    )
                }
            }
        )
    }

    /**
     * Runs the media picker with the caller's type and no download path. The answer uses the same
     * keys as the other pickers.
     */
    override fun selectMediaSystemPicker(
        type: SelectSystemPickerType,
        result: Result2<Any?>
    ) {
        if (pluginHandlerMissing(result)) return
        mainActivity.pluginHandler?.pickMedia(
            object : DocumentPicker.PickerCallback {

                override fun getPickerType(): SelectSystemPickerType = type

                override fun getDownloadPath(): String? = null

                override fun onResultOK(
                    success: Boolean?,
                    documentUriStr: String?,
                    fileName: String?,
                    filePath: String?,
                    error: String?,
                    errorCode: Int?
                ) {
                    result.success(
                        DataPayload.Builder()
                            .setData(
                                mapOf(
                                    "result_key" to success,
                                    "documentUriStr" to documentUriStr,
                                    "fileName" to fileName,
                                    "filePath" to filePath,
                                    "error" to error,
                                    "errorCode" to errorCode
                                )
                            ).build()
                    )
                }
            }
        )
    }

    /**
     * Asks the picker to create a document with the given mime type and display name, with the
     * picker type set to DOWNLOAD.
     */
    override fun fileDownload(
        fileUri: FileData,
        mimetype: String,
        displayName: String,
        result: Result2<Any?>
    ) {
        if (pluginHandlerMissing(result)) return
        mainActivity.pluginHandler?.createDocument(
            mimetype,
            displayName,
            object : DocumentPicker.PickerCallback {
                override fun getPickerType(): SelectSystemPickerType = SelectSystemPickerType.DOWNLOAD

                // The source file is handed to the picker as the path to download from
                override fun getDownloadPath(): String? = fileUri.uri

                override fun onResultOK(
                    success: Boolean?,
                    documentUriStr: String?,
                    fileName: String?,
                    filePath: String?,
                    error: String?,
                    errorCode: Int?
                ) {
                    // Unlike the other pickers, this answer has no filePath key. It carries only
                    // the created document's URI, name and status.
                    result.success(
                        DataPayload.Builder()
                            .setData(
                                mapOf(
                                    "result_key" to success,
                                    "documentUriStr" to documentUriStr,
                                    "fileName" to fileName,
                                    "error" to error,
                                    "errorCode" to errorCode
                                )
                            ).build()
                    )
                }
            }
        )
    }

    /**
     * Clears keepEngineAlive on the activity, and only then acknowledges the caller.
     */
    override fun finishSplash(result: VoidResult) {
        mainActivity.keepEngineAlive = false
        result.success()
    }
}
