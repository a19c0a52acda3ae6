/*
 * A transparent activity takes an incoming document intent, decides from its action whether it is
 * a new, template or general document, and hands it to an office app's component within the same
 * package. For general documents, correctionIntent first rewrites the activity's own intent so
 * that its data and type come from the file extension, and checkAlreadyOpenDoc then stops if the
 * document is already open. openProcess adds the OpenedDocManager bundle to that same intent,
 * chooses an OfficeApp and calls open. open copies the mutated intent, so the intent must be
 * corrected and extended before it is copied. Subclasses supply the extension veto and the
 * permission check.
 */
package com.lordedor.androidpc.common.api

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.widget.Toast
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import com.lordedor.androidpc.common.IOfficeApp
import com.lordedor.androidpc.common.OpenedDocManager
import com.lordedor.androidpc.common.OpenedDocManager.DOCMODE
import com.lordedor.androidpc.common.firebase.AnalyticsEvents
import com.lordedor.androidpc.common.policy.OfficePolicy
import com.lordedor.androidpc.common.provider.AbstractFileProvider
import com.lordedor.androidpc.common.urifactory.UriFilesFactory
import com.lordedor.androidpc.common.utils.FileUtils
import com.lordedor.androidpc.common.utils.HncMimeTypeMapper
import com.rallario.sdk.suitelib.R

@Keep
abstract class AbstractHubDocumentOpener : AppCompatActivity() {
    @Keep
    enum class OpenResult {
        RESULT_OPEN,
        RESULT_ALREADY_OPEN,
        RESULT_OPEN_FAILED,
        RESULT_USER_NOT_ALLOW
    }

    /**
     * Tag used for the Log.e call in openProcess.
     */
    val TAG = "HubDocumentOpener"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.transparent_content)
    }

    override fun onPause() {
        super.onPause()
        // Zero resource ids turn off the transition animation as this transparent screen goes
        // away.
        overridePendingTransition(0, 0)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent, so later intent reads in openProcess and getOpenMode see the
        // newest request, not the one that created the activity.
        setIntent(intent)
    }

    /**
     * Only GENERAL_DOCUMENT is looked up; every other mode yields RESULT_OPEN, and any exception
     * thrown during the lookup yields RESULT_OPEN_FAILED.
     */
    private fun checkAlreadyOpenDoc(mode: DOCMODE, uri: Uri, mimeType: String): OpenResult {
        runCatching {
            when (mode) {
                DOCMODE.GENERAL_DOCUMENT -> if (OpenedDocManager.isOpenedDocument(this, uri, mimeType, true)) {
                    return OpenResult.RESULT_ALREADY_OPEN
                }

                else -> {}
            }
        }.onFailure {
            it.printStackTrace()
            return OpenResult.RESULT_OPEN_FAILED
        }

        return OpenResult.RESULT_OPEN
    }

    /**
     * 파일 확장자에 따라 인텐트 MimeType수정함.
     *
     * @return 인텐트 수정후 유요한 contentUri와 Mime타입을 가졌는지 Boolean
     */
    private fun correctionIntent(mode: DOCMODE): Boolean {
        when (mode) {
            DOCMODE.GENERAL_DOCUMENT -> {
                val currentIntent = intent

                // With no usable uri the method returns false, and openProcess reports
                // RESULT_OPEN_FAILED.
                val uri = validIntentUri(currentIntent) ?: return false
                val filePath = UriFilesFactory.getFilePath(this, uri)
                var fileExtension = FileUtils.getFileExtension(filePath)?.lowercase()

                // If the resolved path gives no extension, the uri itself is tried.
                if (fileExtension == null) {
                    fileExtension = FileUtils.getExtensionFromUri(uri)?.lowercase()
                }

                // Extension implied by the declared MIME type, compared below with the file's real
                // extension.
                var mimeTypeExtension = HncMimeTypeMapper.getInstance()
                    .getExtension(intent.type)?.lowercase()

                if (mimeTypeExtension == null && fileExtension == null) {
                    return false
                }

                // A subclass can refuse an extension even when the mapper knows it.
                if (fileExtension != null && exceptDocument(fileExtension)) {
                    return false
                }

                var mimeType = intent.type

                // The file's extension wins on a mismatch: if the declared type maps to "a" but
                // the file ends in ".b", the type becomes the one mapped from "b". When the two
                // agree, or no file extension was found, the declared type is kept.
                if (mimeTypeExtension != fileExtension) {
                    if (fileExtension != null && fileExtension.isNotEmpty()) {
                        mimeType = HncMimeTypeMapper.getInstance().getMimeType(fileExtension)
                    }
                }

                // Only types the mapper contains pass. A null lookup result also fails.
                if (mimeType == null || !HncMimeTypeMapper.getInstance().containsMimeType(mimeType)) {
                    return false
                } else {
                    // Writes to the activity's own intent, so for ACTION_SEND the clipData uri
                    // becomes its data, and the copy made in determinOpenIntent carries the
                    // corrected pair.
                    intent.setDataAndType(uri, mimeType)
                }
            }

            else -> {}
        }

        // Modes other than GENERAL_DOCUMENT pass through unchanged.
        return true
    }

    /**
     * Returns false without finishing when allowOpenExcecute refuses. Otherwise it launches the
     * copied intent, finishes this activity and returns true.
     */
    private fun open(
        officeApp: IOfficeApp,
        officePolicy: OfficePolicy? = null,
        userData: Parcelable? = null,
        officeApiInfo: OfficeServiceInfo? = null
    ): Boolean {
        if (allowOpenExcecute(officeApp)) {
            val openIntent = determinOpenIntent(officeApp)
            openIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // NEW_DOCUMENT together with MULTIPLE_TASK gives each launch its own task and recents
            // entry instead of reusing an existing one.
            openIntent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            // Logging sees the intent before the optional parcelable extras are attached.
            openEventLogging(officeApp, openIntent)
            officePolicy?.let {
                openIntent.putExtra("office_police_object", officePolicy)
            }
            userData?.let {
                openIntent.putExtra("delivery_user_data", userData)
            }
            officeApiInfo?.let {
                openIntent.putExtra("office_service_bind_info", officeApiInfo)
            }
            try {
                // Starting from the application context needs the NEW_TASK flag added above.
                applicationContext.startActivity(openIntent)
            } catch (anfex: ActivityNotFoundException) {
                anfex.printStackTrace()
                // The toast shows the exception message, and execution still reaches finish().
                Toast.makeText(applicationContext, anfex.message, Toast.LENGTH_LONG).show()
            }

            finish()
            return true
        } else {
            return false
        }
    }

    /**
     * 현재 앱에서 사용되는 Intent 의 uri 를 반환함.<br></br>
     * Intent 에 data 가 존재하지 않는다면, "android.intent.action.SEND" 액션의 파일공유일 경우 예외처리함.<br></br>
     * 그 외의 경우 Intent 에 담긴 데이터를 그대로 반환함.
     *
     * @return Uri
     */
    private fun validIntentUri(intent: Intent): Uri? {
        // Uses the intent's data as is. Only a SEND with no data falls back to the first clipData
        // item's uri, and an error there leaves the result null.
        var result: Uri? = intent.data
        if (intent.data == null && intent.action == Intent.ACTION_SEND) {
            try {
                result = intent.clipData?.getItemAt(0)?.uri
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

        return result
    }

    @Keep
    fun determinOpenIntent(officeApp: IOfficeApp): Intent {
        // Copy of this activity's intent, so data, type, action, flags and the extras added in
        // openProcess all carry over.
        val intent = Intent(intent)
        // Targets a component in this app's own package, named by the office app.
        val component = ComponentName(packageName, officeApp.appComponentName)
        intent.component = component
        intent.putExtra("office_app_object", officeApp)
        return intent
    }

    @Keep
    abstract fun exceptDocument(extension: String): Boolean

    /**
     * 주어진 앱으로 문서 열기를 허용하는지 여부.
     */
    @Keep
    abstract fun allowOpenExcecute(officeApp: IOfficeApp): Boolean

    @Keep
    open fun openEventLogging(officeApp: IOfficeApp, openIntent: Intent) {
        // The mode is read again from the current action, so it matches the branch openProcess
        // took.
        when (getOpenMode()) {
            DOCMODE.NEW_DOCUMENT -> AnalyticsEvents.sendDocNew(this, officeApp.javaClass.simpleName)
            DOCMODE.TEMPLATE_DOCUMENT -> {
                val targetUri = openIntent.data
                // Template mode assumes the intent has data. The file found through the provider
                // gives its own name and its parent folder's name to the event.
                val template = AbstractFileProvider.getFileForUri(this, targetUri!!.authority, targetUri)
                template?.let {
                    AnalyticsEvents.sendTemplateOpen(
                        this, officeApp.javaClass.simpleName,
                        it.name, it.parentFile.name
                    )
                }
            }

            // Reports the MIME type after correctionIntent has rewritten it.
            DOCMODE.GENERAL_DOCUMENT -> AnalyticsEvents.sendDocOpen(this, officeApp.javaClass.simpleName, openIntent.type)

            else -> {}
        }
    }

    /**
     * The steps run in order: correct and check general documents, add the open bundle to this
     * intent, pick the app, then open.
     */
    @Keep
    open fun openProcess(
        officePolicy: OfficePolicy? = null,
        userData: Parcelable? = null,
        officeApiInfo: OfficeServiceInfo? = null
    ): OpenResult {
        val mode = getOpenMode()

        if (mode == DOCMODE.GENERAL_DOCUMENT) {
            //openDoc 에 들어가기전에 오픈 가능한 형식인지 우선적으로 Intent 을 Update 함.
            if (!correctionIntent(mode)) return OpenResult.RESULT_OPEN_FAILED
            val uri = intent.data
            val mimeType = intent.type
            // When correctionIntent has succeeded, setDataAndType has set both values, so the
            // non-null assertions hold.
            val status = checkAlreadyOpenDoc(mode, uri!!, mimeType!!)
            if (status != OpenResult.RESULT_OPEN) return status
        }

        val intent = intent
        val args = OpenedDocManager.makeOpenBundle(this, intent, mode)
        // The bundle must be on this intent before determinOpenIntent copies it.
        getIntent().putExtras(args)

        val openApp: OfficeApp?

        when (mode) {
            DOCMODE.NEW_DOCUMENT -> {
                // The "office_type" int is matched against OfficeType ordinals. A missing extra
                // (-1) or any unmatched value leaves openApp null, which gives RESULT_OPEN_FAILED.
                val typeValue = getIntent().getIntExtra("office_type", -1)
                openApp = if (typeValue == OfficeType.HWord.ordinal) {
                    OfficeApp.HWord()
                } else if (typeValue == OfficeType.HCell.ordinal) {
                    OfficeApp.HCell()
                } else if (typeValue == OfficeType.HShow.ordinal) {
                    OfficeApp.HShow()
                } else if (typeValue == OfficeType.Hwp.ordinal) {
                    OfficeApp.Hwp()
                } else {
                    Log.e(TAG, "must be input bundle extra office app name !!")
                    null
                }
            }

            // The app is chosen from the MIME type, which for general documents has already been
            // corrected.
            DOCMODE.GENERAL_DOCUMENT, DOCMODE.TEMPLATE_DOCUMENT -> openApp = OfficeApp.getOfficeApp(getIntent().type!!)

            else -> openApp = null
        }

        return if (openApp != null) {
            // A false result from open can only come from allowOpenExcecute refusing.
            if (open(openApp, officePolicy, userData, officeApiInfo)) OpenResult.RESULT_OPEN else OpenResult.RESULT_USER_NOT_ALLOW
        } else {
            OpenResult.RESULT_OPEN_FAILED
        }
    }

    @Keep
    open fun getOpenMode(): DOCMODE {
        // Any other action, or no action at all, is treated as a general document.
        var mode = DOCMODE.GENERAL_DOCUMENT

        intent.action?.let {
            when (it) {
                "com.lordedor.intent.action.NEW_DOC" -> mode = DOCMODE.NEW_DOCUMENT
                "com.lordedor.intent.action.OPEN_TEMPLATE" -> mode = DOCMODE.TEMPLATE_DOCUMENT
            }
        }

        return mode
    }

    /**
     * These check the current intent for the same keys under which open attaches the optional
     * extras.
     */
    @Keep
    fun hasOfficePolicy() = intent?.hasExtra("office_police_object") ?: false

    @Keep
    fun hasOfficeServiceInfo() = intent?.hasExtra("office_service_bind_info") ?: false

    @Keep
    fun hasOfficeUserData() = intent?.hasExtra("delivery_user_data") ?: false
}
