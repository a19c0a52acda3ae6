/*
 * Receives document-open intents, classifies each into a DOCMODE by its action, and for general
 * documents checks and rewrites the intent's data and MIME type before rejecting files that are
 * already open. It then picks an office app and forwards a copy of the intent to that app's
 * component in a new task before finishing. Subclasses decide which extensions are refused and
 * whether opening may run. openProcess is the entry point. It reads and changes the activity's
 * current intent, which onNewIntent replaces, so each step works on the latest intent.
 */
package com.lordedor.androidpc.common.api

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.util.Log
import android.widget.Toast

import androidx.annotation.Keep

import com.lordedor.androidpc.common.IOfficeApp
import com.lordedor.androidpc.common.OpenedDocManager
import com.lordedor.androidpc.common.OpenedDocManager.DOCMODE
import com.lordedor.androidpc.common.firebase.AnalyticsEvents
import com.lordedor.androidpc.common.policy.OfficePolicy
import com.lordedor.androidpc.common.provider.AbstractFileProvider
import com.lordedor.androidpc.common.urifactory.UriFilesFactory
import com.lordedor.androidpc.common.utils.HncMimeTypeMapper
import com.lordedor.androidpc.common.utils.FileUtils

import io.flutter.embedding.android.FlutterFragmentActivity

import java.util.Locale

@Keep
abstract class FlutterHubDocumentOpener : FlutterFragmentActivity() {

    val TAG = "FlutterHubDocumentOpener"

    // Falls back to the first clip item for ACTION_SEND intents without data
    private fun validIntentUri(intent: Intent): Uri? {
        var uri = intent.data
        if (uri == null && Intent.ACTION_SEND == intent.action) {
            // getItemAt(0) throws when the clip has no items; the catch leaves uri null, which
            // callers treat as no file.
            try {
                uri = intent.clipData?.getItemAt(0)?.uri
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
        return uri
    }

    @Keep
    abstract fun exceptDocument(extension: String): Boolean

    @Keep
    abstract fun allowOpenExcecute(officeApp: IOfficeApp): Boolean

    // 셋팅된 인텐트에서 enum 값만 결정
    @Keep
    open fun getOpenMode(): DOCMODE {
        // The default means a null or unrecognised action is handled as a general document.
        var mode = DOCMODE.GENERAL_DOCUMENT
        val viewAction = intent.action
        if (viewAction != null) {
            when (viewAction) {
                Intent.ACTION_VIEW,
                Intent.ACTION_EDIT,
                "com.lordedor.intent.action.OPENER" ->
                    mode = DOCMODE.GENERAL_DOCUMENT

                "com.lordedor.intent.action.OPEN_TEMPLATE" ->
                    mode = DOCMODE.TEMPLATE_DOCUMENT

                "com.lordedor.intent.action.NEW_DOC" -> mode = DOCMODE.NEW_DOCUMENT

                else                  -> {}
            }
        }

        return mode
    }

    /**
     * Non-general modes pass unchanged. General documents fail when there is no URI, no usable
     * extension, a subclass-refused extension or a MIME type the mapper does not know.
     */
    private fun correctionIntent(mode: DOCMODE): Boolean {
        if (mode == DOCMODE.GENERAL_DOCUMENT) {

            var isEnableDoc = true

            val fileUri = validIntentUri(intent)
            if (fileUri != null) {
                val fileExt =
                    FileUtils.getFileExtension(UriFilesFactory.getFileName(this, fileUri))
                // The extension from the resolved file name is preferred; the URI itself is only
                // consulted when the name has none.
                var intentExtAct = if (fileExt != null) fileExt.lowercase(Locale.ROOT) else null
                if (intentExtAct == null) {
                    intentExtAct = FileUtils.getExtensionFromUri(fileUri)
                    intentExtAct = intentExtAct?.lowercase(Locale.ROOT)
                }
                // 인텐트 mime type 에 해당하는 확장자
                val mimeTypeExt = HncMimeTypeMapper.getInstance().getExtension(intent.type)
                    ?.lowercase(Locale.ROOT)

                // Fails only when neither the file nor the declared MIME type yields an extension.
                if (intentExtAct == null && mimeTypeExt == null) {
                    isEnableDoc = false
                } else if (intentExtAct != null && exceptDocument(intentExtAct)) {
                    isEnableDoc = false
                } else {
                    val intentMimeType = intent.type
                    var converMimeType = intentMimeType
                    // When the file extension disagrees with the declared type, the extension
                    // wins. For example, a name ending in hwp sent with a type mapping to txt is
                    // retyped to the MIME type the mapper gives for hwp. If they agree, or the
                    // name has no extension, intent.type is kept.
                    if (mimeTypeExt != intentExtAct && !intentExtAct.isNullOrEmpty()) {
                        converMimeType =
                            HncMimeTypeMapper.getInstance().getMimeType(intentExtAct)
                    }
                    if (converMimeType != null && HncMimeTypeMapper.getInstance()
                            .containsMimeType(converMimeType)
                    ) {
                        // Writes the URI back as data even when it came from clipData, and sets a
                        // non-null type; openProcess relies on both afterwards.
                        intent.setDataAndType(fileUri, converMimeType)

                    } else {
                        isEnableDoc = false
                    }
                }
            } else {
                isEnableDoc = false
            }
            return isEnableDoc
        }
        return true
    }

    @Keep
    fun determinOpenIntent(officeApp: IOfficeApp) : Intent {
        // Copying keeps the original action, data, type and extras, including the open bundle
        // added earlier, while redirecting to a component in this package.
        val openIntent = Intent(intent)
        openIntent.component = ComponentName(
            packageName,
            officeApp.appComponentName
        )
        openIntent.putExtra("office_app_object", officeApp)
        return openIntent
    }

    // 이미 오픈된 문서인지 체크하는 로직
    private fun checkAlreadyOpenDoc(mode: OpenedDocManager.DOCMODE, fileUri: Uri, fileMimeType : String): OpenResult {
        try {
            when (mode) {
                DOCMODE.GENERAL_DOCUMENT -> {
                    // Only general documents are checked against already-open documents; other
                    // modes always report RESULT_OPEN.
                    if (OpenedDocManager.isOpenedDocument(
                            this,
                            fileUri,
                            fileMimeType,
                            true
                        )
                    ) return OpenResult.RESULT_ALREADY_OPEN
                }

                else             -> {}
            }
        } catch (e: Throwable) {
            // Any exception from the lookup is reported as a failed open rather than propagated.
            e.printStackTrace()
            return OpenResult.RESULT_OPEN_FAILED
        }
        return OpenResult.RESULT_OPEN
    }

    @Keep
    open fun openProcess(
        policyObject: OfficePolicy? = null,
        userDataParcel: Parcelable? = null,
        officeServiceInfo: OfficeServiceInfo? = null
    ): OpenResult {
        // The order matters: correction must run first so the non-null assertions below hold and
        // the bundle sees the rewritten data and type.
        val mode = getOpenMode()
        // general doc > already open check
        if (mode == DOCMODE.GENERAL_DOCUMENT) {
            // 1. mime 체크 등 정책상 open 이 되면 안되는 경우의 verify 이루어진
            if (!correctionIntent(mode)) {
                return OpenResult.RESULT_OPEN_FAILED
            }

            // 2. already open
            val fileUri = intent.data!!
            val fileMimeType = intent.type!!
            val openResult = checkAlreadyOpenDoc(mode, fileUri, fileMimeType)
            if (openResult != OpenResult.RESULT_OPEN) {
                return openResult
            }
        }

        // 3. make bundle
        val openBundle = OpenedDocManager.makeOpenBundle(this, intent, mode)
        // Extras are merged into the activity's own intent, so determinOpenIntent later copies
        // them to the target.
        intent.putExtras(openBundle)

        // 4. determin application
        val officeApp = when (mode) {
            DOCMODE.TEMPLATE_DOCUMENT,
            DOCMODE.GENERAL_DOCUMENT -> OfficeApp.getOfficeApp(intent.type as String)

            DOCMODE.NEW_DOCUMENT     -> {
                // New documents name their app through the office_type extra, matched by
                // OfficeType ordinal; a missing extra reads as -1, falls to the else branch and
                // fails the open.
                when (intent.getIntExtra("office_type",-1)) {
                    OfficeType.HWord.ordinal -> OfficeApp.HWord()
                    OfficeType.HCell.ordinal -> OfficeApp.HCell()
                    OfficeType.HShow.ordinal -> OfficeApp.HShow()
                    OfficeType.Hwp.ordinal -> OfficeApp.Hwp()
                    else -> null.also {
                        Log.e(TAG,"must be input bundle extra office app name !!")
                    }
                }
            }

            else                     -> return OpenResult.RESULT_OPEN_FAILED
        }
        val validApp = officeApp ?: return OpenResult.RESULT_OPEN_FAILED

        // A false result means the subclass refused to open, not that the launch failed.
        return if (open(validApp, policyObject, userDataParcel, officeServiceInfo)) {
            OpenResult.RESULT_OPEN
        } else {
            OpenResult.RESULT_USER_NOT_ALLOW
        }
    }

    @Keep
    enum class OpenResult {
        RESULT_OPEN,
        RESULT_ALREADY_OPEN,
        RESULT_OPEN_FAILED,
        RESULT_USER_NOT_ALLOW
    }

    // 이벤트 로깅
    @Keep
    open fun openEventLogging(
        officeApp: IOfficeApp,
        openIntent: Intent,
    ) {
        // Mode is recomputed from the current intent, so it matches what openProcess used.
        val mode = getOpenMode()
        when (mode) {
            DOCMODE.GENERAL_DOCUMENT -> {
                AnalyticsEvents.sendDocOpen(this, officeApp.javaClass.simpleName, openIntent.type)
            }

            DOCMODE.TEMPLATE_DOCUMENT -> {
                val fileUri = openIntent.data as Uri
                val authory = fileUri.authority
                // The template URI is resolved to a file so its name and parent directory name can
                // be logged as template and category.
                val file = AbstractFileProvider.getFileForUri(this, authory, fileUri)
                if (file != null) {
                    val templateName = file.name
                    val categoryName = file.parentFile.name
                    AnalyticsEvents.sendTemplateOpen(this, officeApp.javaClass.simpleName, templateName, categoryName)
                }
            }

            DOCMODE.NEW_DOCUMENT -> {
                AnalyticsEvents.sendDocNew(this, officeApp.javaClass.simpleName)
            }

            else -> {}
        }
    }

    private fun open(
        officeApp: IOfficeApp,
        policyObject: OfficePolicy? = null,
        userDataParcel: Parcelable? = null,
        officeServiceInfo: OfficeServiceInfo? = null
    ): Boolean {
        var result = false
        // When the subclass refuses, nothing is launched and the activity stays open.
        if (allowOpenExcecute(officeApp)) {
            val openIntent = determinOpenIntent(officeApp)

            // The activity flag to open multi-tasking in independent task
            openIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            // Open each document as its own task entry
            openIntent.addFlags(
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT
            )

            // Logging runs before the policy, user data and service extras are attached.
            openEventLogging(officeApp, openIntent)

            if (policyObject != null)
                openIntent.putExtra("office_police_object", policyObject)
            if (userDataParcel != null)
                openIntent.putExtra("delivery_user_data", userDataParcel)
            if (officeServiceInfo != null)
                openIntent.putExtra("office_service_bind_info", officeServiceInfo)

            // A missing target activity only shows a toast; the opener still finishes and reports
            // success.
            try {
                applicationContext.startActivity(openIntent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
                Toast.makeText(applicationContext, e.message, Toast.LENGTH_LONG).show()
            }
            finish()
            result = true
        }
        return result
    }

    /**
     * Checks the same key that open writes the policy under.
     */
    @Keep
    fun hasOfficePolicy() : Boolean = intent?.hasExtra("office_police_object") == true

    /**
     * Separate check for the policy passed as a JSON string extra.
     */
    @Keep
    fun hasOfficePolicyFlutter() : Boolean = intent?.hasExtra("office_policy_user_data_json_string") == true

    @Keep
    fun hasOfficeUserData() : Boolean = intent?.hasExtra("delivery_user_data") == true

    @Keep
    fun hasOfficeServiceInfo() : Boolean = intent?.hasExtra("office_service_bind_info") == true

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getOpenMode and openProcess calls read the new
        // request.
        setIntent(intent)
    }

    // activity 간 애니메이션 효과 제거
    override fun onPause() {
        super.onPause()
        // Zero resources disable the transition animation when leaving this activity.
        overridePendingTransition(0, 0)
    }
}
