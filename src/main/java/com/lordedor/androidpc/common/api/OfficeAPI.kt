package com.lordedor.androidpc.common.api

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.util.Log

import androidx.annotation.Keep
import androidx.core.content.FileProvider

import com.lordedor.androidpc.common.IOfficeApp
import com.lordedor.androidpc.common.OpenedDocManager
import com.lordedor.androidpc.common.policy.OfficePolicy
import com.lordedor.androidpc.common.provider.OfficeFileProvider
import com.lordedor.androidpc.common.urifactory.DocumentUriAuthority
import com.lordedor.androidpc.common.urifactory.UriPermissionHelper
import com.lordedor.androidpc.common.utils.HncMimeTypeMapper
import com.lordedor.androidpc.common.utils.RootDetector

import java.io.File

@Keep
object OfficeAPI {

    /**
     *  OfficeAPI 로그 메세지에 사용될 태그
     */
    const val TAG = "OfficeAPI"

    /**
     *  Context
     */
    lateinit var appContext: Context

    /**
     * APP 연동에 필요한 연동 설정 정보
     */
    private var config: Configuration? = null

    /**
     * Get Office API Version
     *
     * @return an API version string
     */
    @Keep
    fun getVersion() : String {
        return "1.0.0.13"
    }

    /**
     * 앱의 Context 와 연동 설정 정보를 초기화함.
     * 다른 API 를 사용하기 전에 호출해야함.
     *
     * @param applicationContext application context
     * @param configuration 연동 설정 정보
     */
    @Keep
    fun init(applicationContext: Context, configuration: OfficeAPI.Configuration? = null) {
        // Each call replaces both fields, so calling init again without a configuration clears one
        // set earlier.
        appContext = applicationContext
        config = configuration
    }

    /**
     * Office SDK 연동 설정 정보를 추가합니다.
     *
     * @param config library 사용을 위해 서비스 app 과 연동된 설정 정보
     */
    fun setConfig(config: Configuration?) {
        // This does not set appContext, so checkInit still fails until init has been called.
        OfficeAPI.config = config
    }

    /**
     * Office SDK 연동 설정 정보를 가져옵니다.
     *
     * @return library 사용을 위해 서비스 app 과 연동된 설정 정보
     */
    fun getConfig(): Configuration? {
        return config
    }

    /**
     *   OfficeAPI 의 사용을 위해 필요한 설정정보들
     */
    @Keep
    class Configuration(val context: Context) {
        var userTag: String = ""
        var dontConvertKillProcess = false
        /**
         * Defaults to the package name plus ".files", e.g. "com.example.app.files".
         * FileProvider.getUriForFile needs this to match a provider declared in the host manifest.
         */
        var userFileUriAuthority: String =  context.packageName + ".files"
    }

    /**
     * OfficeAPI 의 사용이 제품의 mimetype 에 해당하는지 확인한다.
     *
     * @param mimetype 확인할 MIME Type
     * @return 제품의 MIME Type 에 해당하는지 확인한 결과
     */
    @Keep
    fun isSupportMimetype(mimetype: String): Boolean{
        if(checkInit()) {
            return HncMimeTypeMapper.getInstance().containsMimeType(mimetype)
        }
        return false
    }

    /**
     * 확장자 이름을 받아서 지원하는 제품 군인지 확인한다.
     *
     * @param extension 확인할 확장자 이름
     * @return 제품의 MIME Type 에 해당하는지 확인한 결과
     */
    @Keep
    fun isSupportExtansion(extension: String): Boolean{
        if(checkInit()) {
            // An extension with no known MIME type gives null here and the method returns false.
            val mimeType = getMimeType(extension)
            if(mimeType != null)
                return isSupportMimetype(mimeType)
        }
        return false
    }

    /**
     * 문서의 Mime type 를 받아서 문서를 오픈한다.
     *
     * @param activity @Activity
     * @param uriString   문서의 uri
     * @param mimetype   문서의 MIME TYPE
     * @param officePolicy 문서에 적용할 정책
     * @param officeUserData 문서정보 외에 개발사가 추가로 전달해야 할 데이터
     * @param officeServiceInfo 서비스 bind 정보
     */
    @Keep
    fun openDocument(
        activity: Activity,
        uriString: String,
        mimetype: String,
        officePolicy: OfficePolicy? = null,
        officeUserData: Parcelable? = null,
        officeServiceInfo: OfficeServiceInfo? = null
    ): Any {
        // The result is whatever openDocumentOpener returns. It is Unit when init has not run, so
        // callers must check its type before using it.
        if(checkInit()) {
            // Only non-null arguments are added, so the receiver finds the key missing rather than
            // mapped to null.
            var extraData = Bundle()
            officePolicy?.let {
                extraData.putParcelable("office_police_object", officePolicy)
            }
            officeServiceInfo?.let {
                extraData.putParcelable(OfficeAPIConstants.EXTRA_OFFICE_SERVICE_BIND_INFO, officeServiceInfo)
            }
            officeUserData?.let {
                extraData.putParcelable(OfficeAPIConstants.EXTRA_USER_DATA, officeUserData)
            }
            return OfficeApp.openDocumentOpener( activity, uriString, mimetype, extraData)
        }
        return Unit
    }

    /**
     * MIME Type 에 해당하는 확장자 이름을 받아온다.
     *
     * @param mimetype 확인할 MIME Type
     * @return 해당 MIME type의 확장자 이름
     */
    @Keep
    fun getExtension(mimetype: String): String? {
        if(checkInit()) {
            return HncMimeTypeMapper.getInstance().getExtension(mimetype)
        }
        return null
    }

    /**
     * 확장자 이름에 해당하는 MIME Type 을 받아온다.
     *
     * @param extension 확인할 확장자 이름
     * @return 해당 확장자의 MIME Type
     */
    @Keep
    fun getMimeType(extension: String): String? {
        if(checkInit()) {
            return HncMimeTypeMapper.getInstance().getMimeType(extension)
        }
        return null
    }

    /**
     * 문서을 저장하기 위한 Document Provider 의 uri 를 받아서 OfficeAPI 에서 지원하는 문서의 uri 인지 확인한다.
     */
    @Keep
    fun isSupportSaveDocumentUri(context: Context, uri : Uri): Boolean{
        // True for every authority except the three drive providers listed, including a URI with a
        // null authority.
        return !(uri.authority == DocumentUriAuthority.GOOGLE_DRIVE_DOCUMENT_PROVIDER_AUTHORITY ||
                 uri.authority == DocumentUriAuthority.ONEDRIVE_DOCUMENT_PROVIDER_AUTHORITY      ||
                 uri.authority == DocumentUriAuthority.DROPBOX_DOCUMENT_PROVIDER_AUTHORITY)
    }

    /**
     * Document Provider 에서 지원하는 Persistable permission 을 획득한다.
     *
     * @param context @Context
     * @param documentUri persistable 권한을 가져오려는 documentUri
     */
    @Keep
    fun registerPersistDocumentUri(context: Context, documentUri : Uri){
        // This and the two methods below skip checkInit, so they work before init.
        UriPermissionHelper.grantPersistablePermission(context, documentUri)
    }

    /**
     * Document Provider 의 persist documentUri 가 유효한지 확인한다.
     *
     * @param context @Context
     * @param uri 확인할 documentUri
     */
    @Keep
    fun validCheckPersistDocumentUri(context: Context, uri : Uri, releasePersist : Boolean = true): Boolean {
        return UriPermissionHelper.validatePersistedUri(context, uri, releasePersist)
    }

    /**
     * documentUri 에 해당하는 file 객체를 받아온다.
     *
     * @param context @Context
     * @param documentUri file 을 가져올 documentUri
     */
    @Keep
    fun getFileForDocumentUri(context: Context, documentUri : Uri) : File?{
        return OfficeFileProvider.getFileForDocumentUri(context, documentUri)
    }

    @Keep
    fun getOfficeApp(officeType: OfficeType):OfficeApp? {
        if(checkInit())
            return OfficeApp.getOfficeApp(officeType)
        return null
    }


    @Keep
    fun newDocument(activity: Activity, officeApp: OfficeApp){
       if(checkInit())
           OfficeApp.newDocumentOpener(activity, officeApp)
   }

    @Keep
    fun getOpendDocCount(context: Context, officeApp: IOfficeApp): Int {
        if(checkInit())
            return OpenedDocManager.getOpenedDocCount(context, officeApp.appTopClassName)
        // -1 means not initialised, which keeps it apart from a real count of zero.
        return -1
    }

    @Keep
    fun clearInvalidOpenedDocData(context: Context) {
        if(checkInit())
            OpenedDocManager.clearInvalidData(context)
    }

    @Keep
    fun isOpenedDoc(context: Context, uri: String, mimetype: String): Boolean {
        if(checkInit()) {
            val parsedUri = Uri.parse(uri)
            // This and isOpenedDocToFront differ only in this last flag, false here and true
            // there.
            return OpenedDocManager.isOpenedDocument(context, parsedUri, mimetype, false)
        }
        return false
    }

    @Keep
    fun isOpenedDocToFront(context: Context, uri: String, mimetype: String): Boolean {
        if(checkInit()) {
            val parsedUri = Uri.parse(uri)
            return OpenedDocManager.isOpenedDocument(context, parsedUri, mimetype, true)
        }
        return false
    }

    @Keep
    fun getUriUserFileProvider(context: Context,
                               filePath:String
                               ): Uri? {
        if(!checkInit())
            return null

        // Stays null when init ran without a Configuration. FileProvider.getUriForFile throws
        // IllegalArgumentException for a file outside the provider's configured paths, and that
        // reaches the caller.
        var uri:Uri? = null
        config?.let {
            val file = File(filePath)
            uri = FileProvider.getUriForFile(context,
                                            it.userFileUriAuthority,
                                            file)
        }
        return uri
    }

    @Keep
    fun isRootingDevice(context: Context, ):Boolean {
        // Takes no part in checkInit. The result comes only from RootDetector.anyPathExists.
        return  RootDetector.anyPathExists()
    }

    //==============================================================================================
    // private method
    //==============================================================================================
    /**
     * OfficeAPI 의 초기화를 체크한다.
     */
    private fun checkInit() : Boolean {
        // Only appContext is checked, since config may legally be null. Public calls return their
        // fallback value and log here rather than throwing UninitializedPropertyAccessException.
        if(!::appContext.isInitialized) {
            Log.e(TAG, "call OfficeAPI.Init() === ")
            return false
        }
        return true
    }

    @Keep
    fun convertDontKillProcess():Boolean {
        // Without a Configuration this is false.
        return config?.dontConvertKillProcess?:false
    }

    @Keep
    fun getOfficeApp( mimetype: String): OfficeApp? {
        if(checkInit())
            return OfficeApp.getOfficeApp(mimetype)
        return null
    }

}
