package com.example.hancomdocs.officesdk

import android.app.Service
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import com.example.hancomdocs.FlutterEngineManager
import com.example.hancomdocs.message.MessageApiFactory
import com.lordedor.androidpc.common.IOfficeApp
import com.lordedor.androidpc.common.policy.OfficePolicy
import com.lordedor.androidpc.common.urifactory.UriFilesFactory
import com.hancomdocs.app.Messages

/**
 * ## DOCS 문서 편집 SDK AIDL DocsOfficeService 클래스
 * AIDL 서비스 바인딩 엔드포인트를 제공합니다.
 */
class DocsOfficeService : Service() {

    private val binder = OfficeBinder(this)

    companion object {
        /** AIDL 서비스 Intent action */
        val ACTION_AIDL_OFFICE_SERVICE = "com.example.intent_action.IAidlOfficeService"
        /** 문서 업로드 Intent action */
        val ACTION_DOC_UPLOAD = "com.lordedor.intent.action.DOC_UPLOAD"
        val APP_FOLDER = "docs_app"
        val UPLOAD_PATH = "$APP_FOLDER/upload"
        val PATH_PREFIX = "$APP_FOLDER/"
    }

    /**
     * [DocsOfficeUserData]를 Flutter 전달용 메시지로 변환합니다.
     * null인 문자열 값은 빈 문자열로 채웁니다.
     */
    fun toUserDataMessage(userData: DocsOfficeUserData): Messages.DocumentRequest {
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
    fun parseBundle(bundle: Bundle): Triple<DocsOfficeUserData?, OfficePolicy?, IOfficeApp?> {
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
        return MessageApiFactory.getFlutterApi(applicationContext)
    }

    /**
     * Uri 문자열에서 확장자가 있는 파일명을 구합니다.
     * 찾지 못하거나 실패하면 null을 반환합니다.
     */
    fun getFileNameFromUri(uriString: String?): String? {
        if (uriString.isNullOrEmpty()) return null
        return runCatching {
            val uri = Uri.parse(uriString)
            UriFilesFactory.getFileName(applicationContext, uri)?.takeIf { it.contains('.') }
                ?: uri.lastPathSegment?.substringAfterLast('/')?.takeIf { it.contains('.') }
        }.getOrNull()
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
