/*
 * Receives the office app's document lifecycle calls through the IOfficeService binder interface
 * and forwards each one to Flutter through the owning DocsOfficeService. Every handler first
 * checks its inputs. It drops the call when the URI is null or empty or the extras Bundle is
 * missing. It then unpacks the Bundle into user data, policy and office app, and drops the call if
 * any of them is null. After that it builds a Messages.DocumentRequest and blocks its thread in
 * runBlocking while calling into Flutter. Several handlers also skip documents that have no
 * fileId, are opened under a viewer policy, or sit under the upload path. Only onSavedDocument
 * returns a value to the binder caller, built from Flutter's save reply.
 */
package com.example.hancomdocs.officesdk

import android.net.Uri
import android.os.Bundle
import android.util.Log
import com.lordedor.androidpc.common.api.IOfficeService
import com.lordedor.androidpc.common.api.IOfficeServiceCallback
import com.lordedor.androidpc.common.api.OfficeServiceCallbackInfo
import com.hancomdocs.app.Messages
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.runBlocking

/**
 * Keeps the service so every handler can reach unpackBundle, buildUploadMessage,
 * callFlutterOnMainThread, the Flutter API and the application context. Each override runs on the
 * thread that delivers the binder call, and that thread stays blocked for as long as its
 * runBlocking section lasts.
 */
internal class DocsOfficeServiceBinder(private val service: DocsOfficeService) :
    IOfficeService.Stub() {

    /**
     * Sends up to two notifications. methodNameOpen goes out for every valid call, without a
     * callback. methodNameUpdate goes out with the callback, but only for documents that have a
     * fileId, are not viewer-only and are not under the upload path.
     */
    override fun onOpenedDocument(
        uriFile: String?,
        infoExtra: Bundle?,
        callback: IOfficeServiceCallback
    ) {
        // infoExtra 에서 한컴오피스 필요한 argument 전달값
        Log.d("AIDL", "AIDL Service!! [== docOpen ==]")
        Log.d("AIDL", "uriFile : $uriFile")

        if (uriFile.isNullOrEmpty() || infoExtra == null) return

        val (userData, policy, officeApp) = service.unpackBundle(infoExtra)
        if (userData == null || policy == null || officeApp == null) return // invalid data

        // The region is the simple name of officeApp's runtime class, so it changes with the
        // concrete type that unpackBundle returns.
        val region = officeApp.javaClass.simpleName
        val userDataMessage = service.buildUploadMessage(userData)
        userDataMessage.region = region

        // 실제 file URI(함수 인자에서 받은 uri)에서 파일 명이 전달되지 않는 경우를 대비한 예외처리
        userDataMessage.secret = service.extractFileName(uriFile) ?: service.extractFileName(userData.uri)

        // Any exception from the open notification is discarded without logging, and the update
        // step below still runs.
        runCatching {
            runBlocking {
                service.callFlutterOnMainThread(
                    uriFile = uriFile,
                    method = DocsOfficeViewModel.methodNameOpen,
                    userDataMessage = userDataMessage,
                    scopeIO = false,
                    archive = false
                )
            }
        }

        // Documents with no fileId or a viewer policy stop after the open notification. The
        // upload-path check that follows reads pathSegments[0], which needs the URI to have at
        // least one path segment.
        if (userData.fileId == null || policy.isViewer()) return

        // 업로드 경로의 uri 는 제외
        if (Uri.parse(uriFile).pathSegments[0].startsWith(DocsOfficeService.uploadPath)) return

        // Unlike the open call, a failure here prints its stack trace.
        runCatching {
            runBlocking {
                service.callFlutterOnMainThread(
                    uriFile = uriFile,
                    method = DocsOfficeViewModel.methodNameUpdate,
                    userDataMessage = userDataMessage,
                    scopeIO = false,
                    callback = callback,
                    archive = false
                )
            }
        }.onFailure { it.printStackTrace() }
    }

    override fun onSavedDocument(
        uriFile: String?,
        infoExtra: Bundle?,
        callback: IOfficeServiceCallback,
        isSameFile: Boolean,
        saveExtension: String?,
        isFinish: Boolean
    ): OfficeServiceCallbackInfo? {
        // infoExtra 에서 한컴오피스 필요한 argument 전달값
        Log.d("AIDL", "AIDL Service!! [== docSave ==]")
        Log.d("AIDL", "uriFile : $uriFile")
        // saveAs is the inverse of isSameFile and is the flag Flutter receives. saveExtension and
        // isFinish are only logged.
        val saveAs = !isSameFile
        Log.d("AIDL", "saveAs : $saveAs")
        Log.d("AIDL", "saveExtension : $saveExtension")
        Log.d("AIDL", "isFinish : $isFinish")

        // Returning null means no OfficeServiceCallbackInfo is handed back to the binder caller.
        if (uriFile.isNullOrEmpty() || infoExtra == null) return null

        val (userData, policy, officeApp) = service.unpackBundle(infoExtra)
        if (userData == null || policy == null || officeApp == null) return null

        val userDataMessage = service.buildUploadMessage(userData)
        // Returns non-null only when uriFile's first path segment (a DocsFileProvider root such as
        // "docs_app/temp", sent encoded) starts with pathPrefix and Flutter reported a result.
        // Every other case returns null.
        return uriFile
            .let { Uri.parse(it).pathSegments[0].startsWith(DocsOfficeService.pathPrefix) }
            .takeIf { it }
            ?.let {
                // Stays null if the blocking call throws, and then the whole method returns null.
                var resultFromDartSide: ResultSavedFlutterData? = null
                runCatching {
                    runBlocking {
                        // runBlocking holds the calling thread here until onSaveDocumentSuspend
                        // resumes with Flutter's reply.
                        resultFromDartSide = onSaveDocumentSuspend(service.flutterApi, uriFile, saveAs, userDataMessage, callback)
                    }
                }.onFailure { Log.e("AIDL", "savedDocument call failed", it) }

                resultFromDartSide?.let { res ->
                    Log.d("AIDL", "AIDL Service!! [== OfficeServiceCallbackInfo ${resultFromDartSide?.lockId}, SaveAs : $saveAs ==]")
                    // If result is false, the method returns null. If result is true and saveAs is
                    // false, it needs a non-empty lockId, so lockId "" gives null. If saveAs is
                    // true, it succeeds even with lockId "", and the Bundle it returns is empty.
                    // The info carries this app's package name, uploadAction and a fixed message
                    // string.
                    return@let if (!res.result) null
                    else if (!saveAs && res.lockId.isNullOrEmpty()) null
                    else
                        OfficeServiceCallbackInfo(
                            service.applicationContext.packageName,
                            DocsOfficeService.uploadAction,
                            "error msg to flutter",
                            Bundle().apply {
                                // res.lockId is never null because onSaveDocumentSuspend maps a
                                // missing reply lockId to "". The key is added only when the
                                // lockId is non-empty.
                                if (res.lockId.isNotEmpty()) putString("lockId", res.lockId)
                            }
                        )
                }
            }
    }

    /**
     * Applies the fileId, viewer and upload-path filters, then sends methodNameClose with the
     * callback and scopeIO = true, unlike open and keep-alive.
     */
    override fun onClosedDocument(
        uriFile: String?,
        infoExtra: Bundle?,
        callback: IOfficeServiceCallback
    ) {
        Log.d("AIDL", "AIDL Service!! [== docClose ==]")
        Log.d("AIDL", "uriFile : $uriFile")

        if (uriFile.isNullOrEmpty() || infoExtra == null) return

        val (userData, policy, officeApp) = service.unpackBundle(infoExtra)
        if (userData == null || policy == null || officeApp == null) return // invalid data

        if (userData.fileId == null || policy.isViewer()) return

        // 업로드 경로의 uri 는 제외
        if (Uri.parse(uriFile).pathSegments[0].startsWith(DocsOfficeService.uploadPath)) return

        val userDataMessage = service.buildUploadMessage(userData)

        // Any exception from the close notification is discarded without logging.
        runCatching {
            runBlocking {
                service.callFlutterOnMainThread(
                    uriFile = uriFile,
                    method = DocsOfficeViewModel.methodNameClose,
                    userDataMessage = userDataMessage,
                    scopeIO = true,
                    callback = callback,
                    archive = false
                )
            }
        }
    }

    /**
     * Forwards methodNameDestroy for any valid Bundle. It applies no fileId, viewer or upload-path
     * filter, and passes a null callback because this method receives none.
     */
    override fun onDestroyOfficeActivity(uriFile: String?, infoExtra: Bundle?) {
        Log.d("AIDL", "AIDL Service!! [== onDestroyOfficeActivity ==]")
        Log.d("AIDL", "uriFile : $uriFile")

        if (uriFile.isNullOrEmpty() || infoExtra == null) return

        val (userData, policy, officeApp) = service.unpackBundle(infoExtra)
        if (userData == null || policy == null || officeApp == null) return // invalid data

        val userDataMessage = service.buildUploadMessage(userData)

        runCatching {
            runBlocking {
                service.callFlutterOnMainThread(
                    uriFile = uriFile,
                    method = DocsOfficeViewModel.methodNameDestroy,
                    userDataMessage = userDataMessage,
                    scopeIO = false,
                    callback = null,
                    archive = false
                )
            }
        }
    }

    /**
     * Only the fileId filter applies here, so viewer policies and upload-path URIs still reach
     * Flutter with methodNameUpdate. The callback may be null in this signature.
     */
    override fun onUpdateRecentDocument(
        uriFile: String?,
        infoExtra: Bundle?,
        callback: IOfficeServiceCallback?
    ) {
        Log.d("AIDL", "AIDL Service!! [== UpdateRecentDocument ==]")
        Log.d("AIDL", "uriFile : $uriFile")

        if (uriFile.isNullOrEmpty() || infoExtra == null) return

        val (userData, policy, officeApp) = service.unpackBundle(infoExtra)
        if (userData == null || policy == null || officeApp == null) return // invalid data

        // let {} yields Unit for a non-null fileId, so only a null fileId reaches the elvis
        // return.
        userData.fileId?.let {} ?: return

        val userDataMessage = service.buildUploadMessage(userData)

        runCatching {
            runBlocking {
                service.callFlutterOnMainThread(
                    uriFile = uriFile,
                    method = DocsOfficeViewModel.methodNameUpdate,
                    userDataMessage = userDataMessage,
                    scopeIO = true,
                    callback = callback,
                    archive = false
                )
            }
        }
    }

    /**
     * Uses the same three filters as close, but sends methodNameAlive with scopeIO = false.
     */
    override fun onKeepAliveDocument(
        uriFile: String?,
        infoExtra: Bundle?,
        callback: IOfficeServiceCallback
    ) {
        Log.d("AIDL", "AIDL Service!! [== ALIVE Document ==]")
        Log.d("AIDL", "uriFile : $uriFile")

        if (uriFile.isNullOrEmpty() || infoExtra == null) return

        val (userData, policy, officeApp) = service.unpackBundle(infoExtra)
        if (userData == null || policy == null || officeApp == null) return // invalid data

        if (userData.fileId == null || policy.isViewer()) return

        // 업로드 경로의 uri 는 제외
        if (Uri.parse(uriFile).pathSegments[0].startsWith(DocsOfficeService.uploadPath)) return

        val userDataMessage = service.buildUploadMessage(userData)

        runCatching {
            runBlocking {
                service.callFlutterOnMainThread(
                    uriFile = uriFile,
                    method = DocsOfficeViewModel.methodNameAlive,
                    userDataMessage = userDataMessage,
                    scopeIO = false,
                    callback = callback,
                    archive = false
                )
            }
        }
    }


    /**
     * Applies the fileId, viewer and upload-path filters and does nothing when autoSavePath is
     * null. The path is forwarded to Flutter as its own named argument.
     */
    override fun onAutoSaveDocument(uriFile: String?, infoExtra: Bundle?, callback: IOfficeServiceCallback?, autoSavePath: String?) {
        Log.d("AIDL", "AIDL Service!! [== onAutoSaveDocument ==]")
        Log.d("AIDL", "uriFile : $uriFile")
        Log.d("AIDL", "autoSavePath : $autoSavePath")

        if (uriFile.isNullOrEmpty() || infoExtra == null) return

        val (userData, policy, officeApp) = service.unpackBundle(infoExtra)
        if (userData == null || policy == null || officeApp == null) return // invalid data

        if (userData.fileId == null) return

        val userDataMessage = service.buildUploadMessage(userData)

        if (policy.isViewer()) return

        // 업로드 경로의 uri 는 제외
        if (Uri.parse(uriFile).pathSegments[0].startsWith(DocsOfficeService.uploadPath)) return

        if (autoSavePath != null) {
            runCatching {
                runBlocking {
                    service.callFlutterOnMainThread(
                        uriFile = uriFile,
                        method = DocsOfficeViewModel.methodNameAutoSave,
                        userDataMessage = userDataMessage,
                        scopeIO = true,
                        callback = callback,
                        archive = false,
                        autoSavePath = autoSavePath
                    )
                }
            }
        }
    }

    /**
     * Applies the same filters as close. retryAction is appended to the method name, so
     * retryAction 2 calls methodNameRetry followed by "-2".
     */
    override fun onRetryActionDocument(uriFile: String?, infoExtra: Bundle?, callback: IOfficeServiceCallback, retryAction: Int) {
        // infoExtra 에서 한컴오피스 필요한 argument 전달값
        Log.d("AIDL", "AIDL Service!! [== retryActionDocument : $retryAction ==]")
        Log.d("AIDL", "uriFile : $uriFile")

        if (uriFile.isNullOrEmpty() || infoExtra == null) return

        val (userData, policy, officeApp) = service.unpackBundle(infoExtra)
        if (userData == null || policy == null || officeApp == null) return // invalid data

        if (userData.fileId == null || policy.isViewer()) return

        // 업로드 경로의 uri 는 제외
        if (Uri.parse(uriFile).pathSegments[0].startsWith(DocsOfficeService.uploadPath)) return

        val userDataMessage = service.buildUploadMessage(userData)

        runCatching {
            runBlocking {
                service.callFlutterOnMainThread(
                    uriFile = uriFile,
                    method = DocsOfficeViewModel.methodNameRetry.plus("-$retryAction"),
                    userDataMessage = userDataMessage,
                    scopeIO = true,
                    callback = callback,
                    archive = false
                )
            }
        }
    }

    // Flutter 측에서 저장 결과(성공 여부, lockId)를 받을 때까지 대기
    suspend fun onSaveDocumentSuspend(
        flutterApi: Messages.OfficeFlutterApi,
        uri: String,
        saveAs: Boolean,
        userDataMessage: Messages.DocumentRequest,
        callback: IOfficeServiceCallback
    ): ResultSavedFlutterData = suspendCoroutine { continuation ->
        runBlocking {
            // The coroutine resumes only from this reply lambda. reply.result == true turns a null
            // result into false, and orEmpty turns a null lockId into "", which are the two values
            // onSavedDocument tests.
            flutterApi.savedDocument(uri, saveAs, userDataMessage) { reply ->
                continuation.resume(ResultSavedFlutterData(result = reply.result == true, lockId = reply.lockId.orEmpty()))
            }
        }
    }

}
