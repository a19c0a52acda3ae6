/*
 * Serves the host side of the HncOfficeApi message interface by passing extension and MIME-type
 * queries to OfficeAPI, checking or installing the shared suite through SharedSuiteHelper, and
 * launching new or existing documents. It keeps an Activity and an application Context that are
 * injected through setActivity and setAppContext. Methods that need the Activity report an
 * "activity binding error" through their callback when it is null. Methods that need the Context
 * fall back to an empty string or false. isOpenedDocument does its lookup on a new thread and
 * posts the answer back on the main looper.
 */
package com.lordedor.office.sdk.lordedor_office_sdk_android

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.lordedor.androidpc.common.api.OfficeAPI
import com.lordedor.androidpc.common.api.OfficeApp
import com.lordedor.androidpc.common.api.OfficeType
import com.lordedor.androidpc.common.shared.suite.helper.SharedSuiteHelper
import com.lordedor.office.sdk.lordedor_office_sdk_android.Messages.HncOfficeApi
import com.lordedor.office.sdk.lordedor_office_sdk_android.Messages.PlatformOfficeType
import com.lordedor.office.sdk.lordedor_office_sdk_android.Messages.SuccessCallback
import com.lordedor.office.sdk.lordedor_office_sdk_android.Messages.VoidCallback

internal class OfficeHostApi: HncOfficeApi {
    /**
     * Starts null until setActivity runs; while it is null, installHncData, newDocument and
     * openDocument answer with an error instead of acting.
     */
    private var activity: Activity? = null
    /**
     * Used by getUriUserFileProvider and isOpenedDocument; when it is null they return "" or false
     * without calling OfficeAPI.
     */
    private var appContext: Context? = null

    override fun getVersion(result: SuccessCallback<String>) {
        result.success("Test HncOffice Verion 1.0.0")
    }

    override fun initSdk(): Boolean {
        return checkInitSupported()
    }

    fun checkInitSupported(): Boolean {
        TODO("Android Platform Application call init~!")
    }

    fun isSuiteShared(): Boolean {
        return SharedSuiteHelper.checkSuiteShared(activity, null)
    }

    fun isExtensionSupported(extension: String): Boolean {
        return OfficeAPI.isSupportExtansion(extension)
    }

    fun isMimeTypeSupported(mimetype: String): Boolean {
        return OfficeAPI.isSupportMimetype(mimetype)
    }

    override fun isSupportMimetype(mimetype: String): Boolean {
        return isMimeTypeSupported(mimetype)
    }

    override fun isSupportExtension(extension: String): Boolean {
        return isExtensionSupported(extension)
    }

    /**
     * A null from OfficeAPI means no mapping is known, and it becomes "" because the interface
     * returns a non-null String.
     */
    override fun getMimeType(extension: String): String {
        return OfficeAPI.getMimeType(extension) ?: ""
    }

    /**
     * Uses the same null-to-empty rule as getMimeType, so callers must treat "" as an unknown MIME
     * type.
     */
    override fun getExtension(mimetype: String): String {
        return OfficeAPI.getExtension(mimetype) ?: ""
    }

    override fun getBookMarkData(filePath: String): ByteArray {
        return ByteArray(1)
    }

    override fun registerPersistDocumentUri(documentUri: String) {
        TODO("Not yet implemented")
    }

    override fun getPathFromBookMarkData(bookMarkData: ByteArray): String {
        return ""
    }

    override fun getFileForDocumentUri(documentUri: String): String {
        TODO("Not yet implemented")
    }

    /**
     * Succeeds at once if the suite is already shared; otherwise it tries runInstallShared and
     * reports an error only when that returns false.
     */
    override fun installHncData(result: VoidCallback) {
        activity?.let{
            if (!SharedSuiteHelper.checkSuiteShared(it, null)) {
                if (!SharedSuiteHelper.runInstallShared(activity, null)) {
                    result.error(Exception("product build error !!"))
                    return
                }
            }
            result.success()
        } ?: let {
            result.error(Exception("activity binding error !!"))
        }
    }

    override fun isInstalledHncData(): Boolean {
        return isSuiteShared()
    }

    /**
     * The when expression must cover every PlatformOfficeType value, so adding an enum constant
     * stops compilation until it is mapped here.
     */
    private fun toOfficeType(type: PlatformOfficeType): OfficeType {
        return when(type) {
            PlatformOfficeType.PDF -> OfficeType.PDF
            PlatformOfficeType.HWORD -> OfficeType.HWord
            PlatformOfficeType.HCELL -> OfficeType.HCell
            PlatformOfficeType.HSHOW -> OfficeType.HShow
            PlatformOfficeType.HWP -> OfficeType.Hwp
        }
    }

    override fun newDocument(officeType: PlatformOfficeType, result: VoidCallback) {
        activity?.let { act ->
            val type = toOfficeType(officeType)

            // getOfficeApp can give null for a type, and that case is reported as an officetype
            // error without launching anything.
            OfficeAPI.getOfficeApp(type)?.let { app ->
                OfficeAPI.newDocument(act, app)
                result.success()
            } ?: let {
                result.error(Exception("officetype error !!"))
            }
        } ?: let {
            result.error(Exception("activity binding error !!"))
        }
    }

    override fun openDocument(
        uri: String,
        mimetype: String,
        s: String?,
        result: VoidCallback
    ) {
        activity?.let{ act ->
            val extras = Bundle().apply {
                s?.let { putString(OfficeSDKPluginConstants.EXTRA_OFFICE_POLICY_USER_DATA_JSON_STRING, it) } //extra 처리
            }
            OfficeApp.openDocumentOpener(act, uri, mimetype, extras)
            // Success is reported as soon as openDocumentOpener returns; the callback does not
            // carry the outcome of the open itself.
            result.success()
        } ?: let {
            result.error(Exception("activity binding error !!"))
        }
    }

    override fun getUriUserFileProvider(filePath: String): String {
        // The provider Uri is returned as a string; without a context, "" is the only sign of
        // failure.
        appContext?.let{ ctx ->
            return OfficeAPI.getUriUserFileProvider(ctx, filePath).toString()
        }
        return ""
    }

    override fun isOpenedDocument(
        uri: String,
        mimetype: String,
        result: SuccessCallback<Boolean>
    ) {
        appContext?.let{ ctx ->
            // Query on a worker thread; the reply is posted back to the main thread.
            val handler = Handler(Looper.getMainLooper())
            Thread {
                queryOpenedDoc(ctx, uri, mimetype, handler, result)
            }.start()
            // This return skips the synchronous false below, because the worker thread answers the
            // callback later through the handler.
            return
        }
        // With no context there is nothing to query, so the answer is false right away on the
        // calling thread.
        result.success(false)
    }

    /**
     * Called by the plugin on activity attach and reattach; passing null makes the
     * Activity-dependent calls report a binding error.
     */
    fun setActivity(activity: Activity?) {
        this.activity = activity
    }

    fun setAppContext(appContext: Context?) {
        this.appContext = appContext
    }

    companion object {
        private fun replyBoolean(result: SuccessCallback<Boolean>, value: Boolean) {
            result.success(value)
        }

        /**
         * Runs on the worker thread; runCatching turns any exception from isOpenedDoc into false,
         * so a failing lookup still sends a reply instead of ending the thread silently.
         */
        private fun queryOpenedDoc(
            context: Context,
            uri: String,
            mimetype: String,
            handler: Handler,
            result: SuccessCallback<Boolean>,
        ) {

            val isOpened = runCatching {
                OfficeAPI.isOpenedDoc(context, uri, mimetype)
            }.getOrDefault(false)

            // The reply is posted to the main looper, so result.success is invoked on the main
            // thread and not on the worker.
            handler.post {
                replyBoolean(result, isOpened)
            }
        }
    }
}
