package com.example.hancomdocs.officesdk

import android.app.Service
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import com.example.hancomdocs.FlutterEngineManager
import com.example.hancomdocs.message.MessageApiFactory
import com.lordedor.androidpc.common.IOfficeApp
import com.lordedor.androidpc.common.api.IOfficeServiceCallback
import com.lordedor.androidpc.common.policy.OfficePolicy
import com.lordedor.androidpc.common.urifactory.UriFilesFactory
import com.hancomdocs.app.Messages
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * ## DOCS 문서 편집 SDK AIDL DocsOfficeService 클래스
 * AIDL 서비스 바인딩 엔드포인트를 제공합니다.
 */
class DocsOfficeService : Service() {

    private val binder = DocsOfficeServiceBinder(this)

    companion object {
        /** AIDL 서비스 Intent action */
        val ACTION_AIDL_OFFICE_SERVICE = "com.example.intent_action.IAidlOfficeService"
        /** 문서 업로드 Intent action */
        val uploadAction = "com.lordedor.intent.action.DOC_UPLOAD"
        val appFolder = "docs_app"
        val uploadPath = "$appFolder/upload"
        val pathPrefix = "$appFolder/"

        /**
         * Marks the app's own document folders in a path, so that OfficeAPI counts a file under
         * them as a user document and not as an internal one.
         */
        fun getUserTag(): String {
            return appFolder
        }

        /** 클라우드 문서의 임시 폴더 (cacheDir 아래) */
        fun getTempFolderName(): String {
            return "$appFolder/temp"
        }
    }

    /** Flutter 측 저장 결과(성공 여부, lockId)를 받는 API. main engine 에 묶인다. */
    val flutterApi: Messages.OfficeFlutterApi
        get() = Messages.OfficeFlutterApi(
            FlutterEngineManager.getMainEngine(applicationContext).dartExecutor.binaryMessenger
        )

    /**
     * [DocsOfficeUserData]를 Flutter 전달용 메시지로 변환합니다.
     * null인 문자열 값은 빈 문자열로 채웁니다.
     */
    fun buildUploadMessage(userData: DocsOfficeUserData): Messages.DocumentRequest {
        return Messages.DocumentRequest.Builder()
            .setUri(userData.uri ?: "")
            .setEmail(userData.email ?: "")
            .setSessionId(userData.sessionId ?: "")
            .setFileId(userData.fileId)
            .setVersion(userData.version?.toLong())
            .setDocSource(userData.docSource)
            .build()
    }

    /**
     * Bundle에서 사용자 데이터, 정책, 앱 객체를 꺼냅니다.
     * 실패하면 모두 null인 Triple을 반환합니다.
     */
    fun unpackBundle(bundle: Bundle): Triple<DocsOfficeUserData?, OfficePolicy?, IOfficeApp?> {
        return runCatching {
            bundle.classLoader = DocsOfficeService::class.java.classLoader
            val userData = bundle.getParcelable<DocsOfficeUserData>("delivery_user_data")
            val policy = bundle.getParcelable<OfficePolicy>("office_police_object")
            val officeApp = bundle.getParcelable<IOfficeApp>("office_app_object")
            Triple(userData, policy, officeApp)
        }.getOrElse {
            it.printStackTrace()
            Triple(null, null, null)
        }
    }

    fun getMessenger(): Messages.DocsFlutterApi? {
        return MessageApiFactory.createDocsFlutterApi(applicationContext)
    }

    /**
     * Uri 문자열에서 확장자가 있는 파일명을 구합니다.
     * 찾지 못하거나 실패하면 null을 반환합니다.
     */
    fun extractFileName(uriString: String?): String? {
        if (uriString.isNullOrEmpty()) return null
        return runCatching {
            val uri = Uri.parse(uriString)
            UriFilesFactory.getFileName(applicationContext, uri)?.takeIf { it.contains('.') }
                ?: uri.lastPathSegment?.substringAfterLast('/')?.takeIf { it.contains('.') }
        }.getOrNull()
    }

    /**
     * Hands one document event to the step that sends it to Flutter, chosen by [method]
     * (DocsOfficeViewModel.methodName*; a retry carries its action after "-"). scopeIO starts the
     * step from the IO dispatcher, otherwise from Default; each step itself moves to the main
     * thread for the Flutter call. An event that needs a callback or an auto-save path and has
     * none is dropped. archive is taken as the binder passes it and does not change the route.
     */
    suspend fun callFlutterOnMainThread(
        uriFile: String,
        method: String,
        userDataMessage: Messages.DocumentRequest,
        scopeIO: Boolean,
        callback: IOfficeServiceCallback? = null,
        archive: Boolean,
        autoSavePath: String? = null
    ) = withContext(if (scopeIO) Dispatchers.IO else Dispatchers.Default) {
        when {
            method == DocsOfficeViewModel.methodNameOpen ->
                if (callback != null) OpenedDocumentCallbackStep(this@DocsOfficeService, uriFile, userDataMessage, callback).run()
                else OpenedDocumentLaunchStep(this@DocsOfficeService, uriFile, userDataMessage).run()
            method == DocsOfficeViewModel.methodNameUpdate ->
                updateRecentDocumentToFlutter(this@DocsOfficeService, uriFile, userDataMessage, callback)
            method == DocsOfficeViewModel.methodNameClose ->
                callback?.let { closedDocumentDispatch(this@DocsOfficeService, uriFile, userDataMessage, it) }
            method == DocsOfficeViewModel.methodNameDestroy ->
                destroyOfficeActivityDispatch(this@DocsOfficeService, uriFile, userDataMessage)
            method == DocsOfficeViewModel.methodNameAlive ->
                callback?.let { KeepAliveDocumentCall(this@DocsOfficeService, uriFile, userDataMessage, it).run() }
            method == DocsOfficeViewModel.methodNameAutoSave ->
                autoSavePath?.let { autoSaveDocument(uriFile, it, userDataMessage, callback) }
            method.startsWith(DocsOfficeViewModel.methodNameRetry) -> callback?.let {
                onRetryActionDocument(this@DocsOfficeService, uriFile, method.substringAfterLast('-').toInt(), userDataMessage, it)
            }
            else -> Unit
        }
    }

    /**
     * onBind(): 시스템이 Service와 연결할 때 호출하는 콜백
     * return: AIDL 바인더 객체
     */
    override fun onBind(intent: Intent?): IBinder? {
        return binder
    }

    /**
     * onCreate(): Service가 처음 생성될 때 한 번만 호출
     * - Main engine과 Hub document engine을 초기화
     */
    override fun onCreate() {
        FlutterEngineManager.getMainEngine(applicationContext)
        FlutterEngineManager.getHubDocumentEngine(applicationContext)
        super.onCreate()
    }

}
