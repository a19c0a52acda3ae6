/*
 * Opens a document handed in by another app on a cached Flutter hub engine, inside an activity
 * that keeps that engine alive after it closes. onCreate warms the main and hub document engines,
 * then may stop early: it restarts the app when the shared-suite check fails and shows an
 * all-files-access dialog for media-authority URIs. Otherwise onCreateProcess blocks an IO
 * coroutine until Flutter returns the current account, stores it in accountData, and calls
 * openDocument. openDocument gathers policy, user data and service info, either from a policy JSON
 * extra or from defaults built here, and hands them to openProcess. createUserData reads
 * accountData, so the account must be stored before openDocument runs.
 */
package com.example.hancomdocs.officesdk

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.example.hancomdocs.FlutterEngineManager
import com.example.hancomdocs.R
import com.example.hancomdocs.message.MessageApiFactory
import com.lordedor.androidpc.common.IOfficeApp
import com.lordedor.androidpc.common.api.FlutterHubDocumentOpener
import com.lordedor.androidpc.common.api.FlutterHubDocumentOpener.OpenResult
import com.lordedor.androidpc.common.api.OfficeAPI
import com.lordedor.androidpc.common.api.OfficeServiceInfo
import com.lordedor.androidpc.common.api.OfficeUserConfig
import com.lordedor.androidpc.common.policy.OfficePolicy
import com.lordedor.androidpc.common.shared.suite.helper.SharedSuiteHelper
import com.hancomdocs.app.Messages
import com.tf.base.apc.ApcFlags

import io.flutter.embedding.android.FlutterActivityLaunchConfigs
import io.flutter.embedding.android.FlutterFragment
import io.flutter.embedding.android.RenderMode
import io.flutter.embedding.android.TransparencyMode
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugins.GeneratedPluginRegistrant

import java.util.Locale

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import org.json.JSONObject

/**
 * 외부 앱에서 전달된 문서를 캐시된 Flutter 엔진 위에서 여는 Activity
 */
class DocsHubDocumentOpener : FlutterHubDocumentOpener() {

    // 저장소 권한 요청 코드
    private val storagePermissionRequestCode = 20001

    // 열지 않고 제외할 문서 확장자
    private val exceptedExtensions =
        arrayOf("html", "htm", "bak", "asv", "wbk", "hwa", "hsbk", "hsa", "hcbk", "hca")

    // 계정 정보를 저장할 변수
    private var accountData: Messages.AccountData? = null

    // Flutter 측에서 현재 계정 정보를 받아올 때까지 블록한다.
    private fun getCurrentAccountInfo(): Messages.AccountData? {
        // Written inside the runBlocking block and returned afterwards; it stays null when the
        // Flutter side reports an error. The caller's thread is blocked until Flutter answers, so
        // this is called from the IO coroutine in onCreateProcess, which leaves the main thread
        // free to serve the calls below.
        var result: Messages.AccountData? = null
        runBlocking {
            // The Flutter API object is created on the main thread; only the account request
            // itself is awaited on IO.
            val flutterApi = withContext(Dispatchers.Main) {
                MessageApiFactory.createDocsFlutterApi(applicationContext)
            }
            // The suspend helper switches to the main thread itself for the Flutter call, so IO
            // only hosts the wait.
            withContext(Dispatchers.IO) {
                result = getCurrentAccountInfoSuspend(flutterApi)
            }
        }
        return result
    }

    /**
     * suspendCoroutine turns the Flutter callback into a suspension: the coroutine resumes from
     * success or error, and it resumes with null on error.
     */
    private suspend fun getCurrentAccountInfoSuspend(flutterApi: Messages.DocsFlutterApi): Messages.AccountData? {
        // Main 스레드에서 Flutter API 를 호출하고, 콜백으로 받은 결과로 코루틴을 재개한다.
        return suspendCoroutine { continuation ->
            runBlocking {
                withContext(Dispatchers.Default) {
                    // getCurrentAccountData is issued on the main thread. The inner runBlocking
                    // returns once the call has been dispatched, and the answer arrives later
                    // through one of the two callbacks.
                    withContext(Dispatchers.Main) {
                        // 계정 정보를 가져오는 함수 호출
                        flutterApi.getCurrentAccountData(object : Messages.Result2<Messages.AccountData> {
                            // The account passed here is what onCreateProcess later tests with
                            // isValid.
                            override fun success(result: Messages.AccountData) {
                                // 받은 계정 정보로 코루틴을 재개한다.
                                continuation.resume(result)
                            }

                            // Mapping errors to null makes a failed lookup follow the same restart
                            // path as an invalid account.
                            override fun error(error: Throwable) {
                                // 오류 발생 시 null 로 코루틴을 재개한다.
                                continuation.resume(null)
                            }
                        })
                    }
                }
            }
        }
    }

    /**
     * Always false, so onCreate never reaches requestStoragePermission.
     */
    fun needsStoragePermission(): Boolean {
        return false
    }

    /**
     * True only when the app lacks all-files access and the intent data's authority contains
     * "media"; for example, an authority of "media" gives true, and onCreate then shows the
     * manage-storage dialog instead of opening. An intent without data gives false.
     */
    fun isMediaAuthorityIntent(): Boolean {
        var result = false
        if (!Environment.isExternalStorageManager()) {
            val intent = intent
            intent?.data?.authority?.let {
                if (it.contains("media")) {
                    result = true
                }
            }
        }
        return result
    }

    /**
     * Returns true when write permission is already granted. Otherwise it starts an asynchronous
     * request and returns false; the answer comes back in onRequestPermissionsResult under
     * storagePermissionRequestCode.
     */
    fun requestStoragePermission(state: Bundle?): Boolean {
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                storagePermissionRequestCode
            )
            return false
        }
        return true
    }

    /**
     * Runs off the main thread because getCurrentAccountInfo blocks; the outcome is applied back
     * on the main thread.
     */
    fun onCreateProcess() {
        CoroutineScope(Dispatchers.IO).launch {
            val accountData: Messages.AccountData? = getCurrentAccountInfo()
            withContext(Dispatchers.Main) {
                // A null account or one whose isValid is false is treated as no account at all.
                if (accountData != null && accountData.isValid) {
                    // Must come before openDocument, because createUserData reads accountData for
                    // email and session.
                    setAccountData(accountData)
                    openDocument()
                } else {
                    // 계정정보 가져오기 실패 처리
                    restartApp()
                    finish()
                }
            }
        }
    }

    fun openDocument() {
        // With a Flutter policy, applyPolicyFromIntent copies objects from the JSON extra into the
        // intent extras; without one, the intent is only tagged with the external_app source.
        if (this.hasOfficePolicyFlutter()) {
            applyPolicyFromIntent()
        } else {
            // 외부 앱에서 바로 들어온 문서의 출처를 표시한다.
            intent?.putExtra("delivery_doc_source", "external_app")
        }

        // Each argument is a default built here only when the matching has-check is false, and
        // null otherwise.
        val result = this.openProcess(
            if (!hasOfficePolicy()) createOfficePolicy() else null,
            if (!hasOfficeUserData()) createUserData() else null,
            if (!hasOfficeServiceInfo()) createServiceInfo() else null
        )
        // Matched by ordinal; any result not listed here leaves the activity running with no extra
        // action.
        when (result.ordinal) {
            OpenResult.RESULT_OPEN_FAILED.ordinal -> {
                this.showNotSupportedToast()
                this.finish()
            }

            OpenResult.RESULT_ALREADY_OPEN.ordinal -> {
                this.showAlreadyOpenToast()
                this.finish()
            }

            // The dialog does not finish the activity right away; its OK button finishes it and
            // removes the task.
            OpenResult.RESULT_USER_NOT_ALLOW.ordinal -> {
                this.showMultiInstanceLimitDialog()
            }
        }
    }

    fun setAccountData(accountData: Messages.AccountData?) {
        this.accountData = accountData
    }

    /**
     * Exact, case-sensitive match against the lowercase list: "bak" is excluded, while "BAK" is
     * not matched here.
     */
    override fun exceptDocument(extension: String): Boolean {
        // 예외처리 문서이면 true 반환
        return exceptedExtensions.contains(extension)
    }

    // OfficePolicy 객체를 생성하는 함수
    fun createOfficePolicy(): OfficePolicy {
        // A policy with the all-false user config from createUserConfig; the type keeps
        // DocsOfficePolicy's default.
        val officePolicy = DocsOfficePolicy()
        val userConfig = createUserConfig()
        officePolicy.mUserConfig = userConfig
        return officePolicy
    }

    // OfficeServiceInfo 객체를 생성하는 함수
    fun createServiceInfo(): OfficeServiceInfo {
        val packageName = packageName
        val serviceName = DocsOfficeService::class.java.canonicalName
        val appFolder = DocsOfficeService.appFolder
        return OfficeServiceInfo(packageName, serviceName, appFolder)
    }

    // OfficeUserConfig 객체를 생성하는 함수
    fun createUserConfig(): OfficeUserConfig {
        // Every flag is false and the eight-argument constructor is used; applyPolicyFromIntent
        // uses a ninth argument set to true.
        val isEula = false
        val isModifiable = false  // 파일 수정 가능 여부 설정
        val isHelpEnabled = false  // 도움말 기능 보여줄지 여부 설정
        val isFastBackgroundSaving = false
        val isAutoSaveAsHwpx = false
        val isForceSwitchHwpx = false
        val isUseZoomControl = false
        val isUseTwoLineMenuTitle = false
        return OfficeUserConfig(
            isEula,
            isModifiable,
            isHelpEnabled,
            isFastBackgroundSaving,
            isAutoSaveAsHwpx,
            isForceSwitchHwpx,
            isUseZoomControl,
            isUseTwoLineMenuTitle
        )
    }

    // 문서 사용자 데이터를 생성하는 함수
    fun createUserData(): DocsOfficeUserData {
        // When the intent has no data, uri is null and sUri becomes the literal text "null",
        // because toString on a null receiver returns that.
        val uri = intent?.data
        val sUri = uri.toString()
        var sFileId: String? = null
        var sDokuEmail = ""
        var sDokuSession = ""
        var version: Int? = null
        // Email and session stay empty strings when no account has been stored yet.
        val accountData = accountData
        accountData?.let {
            sDokuEmail = it.email
            sDokuSession = it.sessionId
        }
        // fileId and version are always null on this default path, and the source is always
        // external_app.
        return DocsOfficeUserData(sUri, sFileId, sDokuEmail, sDokuSession, version, "external_app")
    }

    // 모든 파일 접근 권한 안내 다이얼로그
    fun showManageStorageDialog(activity: Activity, activityFinish: Boolean) {
        // A finishing activity cannot reliably host a dialog, so none is shown.
        if (activity.isFinishing) return

        val aboutInflater =
            activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val aboutView = aboutInflater.inflate(R.layout.alert_dialog_manage_storage_view, null)
        val aboutTextView = aboutView.findViewById<TextView>(R.id.text)
        aboutTextView?.setText(R.string.allow_access_to_all_files_gnine)
        val aboutLinkTextView = aboutView.findViewById<TextView>(R.id.link_text)
        if (aboutLinkTextView != null) {
            aboutLinkTextView.setText(R.string.allow_access_to_all_files_link_text)
            // The bold style and the click handler both cover the whole link text, from 0 to its
            // length.
            val spannable =
                SpannableString.valueOf(aboutLinkTextView.getText())
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                aboutLinkTextView.getText().length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val url = activity.getString(R.string.url_allow_access)
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    // The new-task flag is added under the same condition that finishes the
                    // activity right after the launch.
                    if (activityFinish) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    activity.startActivity(intent)
                    if (activityFinish) {
                        activity.finish()
                    }
                }
            }, 0, aboutLinkTextView.getText().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            // The spans only take effect once the spannable is set back on the view.
            aboutLinkTextView.text = spannable
            // Without LinkMovementMethod the ClickableSpan would not receive taps.
            aboutLinkTextView.movementMethod = LinkMovementMethod.getInstance()
        }
        val dlg: AlertDialog = AlertDialog.Builder(activity)
            .setCancelable(false)
            .setView(aboutView)
            .setPositiveButton(
                R.string.permission_dialog_btn_positive
            ) { _, _ ->
                // 앱 전용 설정 화면을 먼저 시도하고, 실패하면 전체 설정 화면을 연다.
                var result: Result<Unit> = runCatching {
                    val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                    intent.setData(Uri.parse("package:" + activity.applicationContext.packageName))
                    if (activityFinish) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    activity.startActivity(intent)
                }

                // Fallback when the app-specific screen could not be started: the general
                // all-files-access list, which has no package data.
                if (result.isFailure) {
                    result = runCatching {
                        val intent = Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION)
                        if (activityFinish) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        activity.startActivity(intent)
                    }
                }

                // Only logged; the activity still finishes below when activityFinish is true.
                if (result.isFailure) {
                    Log.e(
                        "ManageStorage", "Error, android 11 not found manage storage all files Activity!"
                    )
                }

                // Finishes whether or not a settings screen was launched.
                if (activityFinish) {
                    activity.finish()
                }
            }
            .setNegativeButton(
                R.string.later
            ) { _, _ ->
                if (activityFinish) {
                    // Also removes the task, so the "later" choice leaves no entry in recents.
                    activity.finishAndRemoveTask()
                }
            }
            .create()
        dlg.show()
    }

    fun restartApp() {
        // Throws if the package has no launcher intent.
        val intent = packageManager.getLaunchIntentForPackage(packageName)!!
        // NEW_TASK is needed because the start goes through the application context, and CLEAR_TOP
        // brings an existing launcher instance forward instead of stacking another.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        applicationContext.startActivity(intent)
    }

    /**
     * 인텐트에 담긴 정책 JSON 을 읽어 정책, 사용자 데이터, 서비스 정보를 Extras 로 넣는다.
     */
    fun applyPolicyFromIntent() {
        // Does nothing when this extra is absent, so the has-checks in openDocument then fall back
        // to the defaults.
        val sPolicyJsonString = intent.getStringExtra("office_policy_user_data_json_string")
        if (sPolicyJsonString != null) {
            val json = JSONObject(sPolicyJsonString)

            // Make OfficePolicy
            val officePolicy = DocsOfficePolicy()
            // Only an integer value of 0 selects VIEWER; any other value keeps the policy's
            // default type.
            if (json.get("officeType") == 0) {
                officePolicy.setType(OfficePolicy.IType.VIEWER)
            }
            // Same false flags as createUserConfig, plus a ninth argument set to true.
            val userConfig =
                OfficeUserConfig(false, false, false, false, false, false, false, false, true)
            officePolicy.mUserConfig = userConfig


            // Make OfficeUserData
            val sUserDataJson = json.get("userDataJson").toString()
            val userDataJson = JSONObject(sUserDataJson)
            // A present fileId becomes its string value, or "" if that value is null; an absent
            // key gives null.
            val sFileId: String? =
                if (userDataJson.has("fileId")) userDataJson.optString("fileId", "") else null
            var version: Int? = null
            // getInt throws if the value cannot be read as a number.
            if (userDataJson.has("version")) {
                version = userDataJson.getInt("version")
            }
            // uri, email and sessionId are required strings: a missing key throws JSONException
            // and a non-string value throws ClassCastException. An empty or absent docSource
            // becomes null.
            val officeUserData = DocsOfficeUserData(
                userDataJson.get("uri") as String, sFileId,
                userDataJson.get("email") as String, userDataJson.get("sessionId") as String,
                version, userDataJson.optString("docSource", "").takeIf { it.isNotEmpty() }
            )

            // 문서 위치 정보가 있으면 Extras 로 함께 전달한다.
            val sDocLoc = userDataJson.optString("docLocation", "").takeIf { it.isNotEmpty() }
            val bundle = Bundle()
            sDocLoc?.let {
                bundle.putString("delivery_doc_location", it)
            }
            officeUserData.docSource?.let {
                bundle.putString("delivery_doc_source", it)
            }
            // The policy and user data are always added, while location, source and service info
            // are added only when present.
            bundle.putParcelable("office_police_object", officePolicy)
            bundle.putParcelable("delivery_user_data", officeUserData)


            // Only with an interval present is service info passed here; openDocument otherwise
            // builds the default service info.
            if (json.has("officeServiceInfoInterval")) {
                val nInterval = json.get("officeServiceInfoInterval")
                Log.d(
                    TAG,
                    "officeServiceInfoInterval : $nInterval ========== "
                )
                val packageName = packageName
                val serviceName = DocsOfficeService::class.java.canonicalName
                val appFolder = DocsOfficeService.appFolder
                val officeServiceInfo =
                    OfficeServiceInfo(packageName, serviceName, appFolder, (nInterval as Int).toLong())
                bundle.putParcelable(
                    "office_service_bind_info",
                    officeServiceInfo
                )
            }
            // putExtras merges into the existing intent extras, replacing values stored under the
            // same keys.
            intent.putExtras(bundle)
        }

    }

    // 캐시된 Hub 엔진으로 FlutterFragment 를 만든다.
    override fun createFlutterFragment(): FlutterFragment {
        // Read only for the log line below; the builder uses transparencyMode instead.
        val backgroundMode = backgroundMode

        val renderMode = getRenderMode()
        val transparencyMode = TransparencyMode.transparent
        // Delaying the first Android view draw is enabled only for surface rendering.
        val shouldDelayFirstAndroidViewDraw: Boolean = (renderMode === RenderMode.surface)
        Log.v(
            TAG, "Creating FlutterFragment with cached engine:\n"
                    + "Cached engine ID: " + FlutterEngineManager.getHubEngineName() + "\n"
                    + "Will destroy engine when Activity is destroyed: " + shouldDestroyEngineWithHost() + "\n"
                    + "Background transparency mode: " + backgroundMode + "\n"
                    + "Will attach FlutterEngine to Activity: " + shouldAttachEngineToActivity()
        )
        // The fragment attaches to the engine cached under the hub engine name instead of creating
        // its own; onCreate requests the hub document engine before super.onCreate.
        val builder = FlutterFragment.withCachedEngine(FlutterEngineManager.getHubEngineName())
            .renderMode(renderMode)
            .transparencyMode(transparencyMode)
            .handleDeeplinking(shouldHandleDeeplinking())
            .shouldAttachEngineToActivity(shouldAttachEngineToActivity())
            .destroyEngineWithFragment(shouldDestroyEngineWithHost())
            .shouldDelayFirstAndroidViewDraw(shouldDelayFirstAndroidViewDraw)
            .shouldAutomaticallyHandleOnBackPressed(
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            )
        return builder.build()
    }

    // 캐시된 Hub 문서 엔진을 제공한다.
    override fun provideFlutterEngine(
        context: Context
    ): FlutterEngine? {
        // The context parameter is not used; the application context is passed instead, and that
        // context outlives this activity.
        return FlutterEngineManager.getHubDocumentEngine(applicationContext)
    }

    override fun getBackgroundMode(): FlutterActivityLaunchConfigs.BackgroundMode {
        return FlutterActivityLaunchConfigs.BackgroundMode.transparent
    }

    override fun shouldAttachEngineToActivity(): Boolean {
        return true
    }

    /**
     * False keeps the cached engine alive after this activity is destroyed, so later openings can
     * reuse it.
     */
    override fun shouldDestroyEngineWithHost(): Boolean {
        return false
    }

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        super.configureFlutterEngine(flutterEngine)
        // Registers the generated plugins on the engine each time it is configured for this host.
        GeneratedPluginRegistrant.registerWith(flutterEngine)

    }

    /**
     * The count comes from OfficeAPI for the given app. For example, 2 open documents gives 2 < 3,
     * so opening is allowed, while 3 blocks it.
     */
    override fun allowOpenExcecute(officeApp: IOfficeApp): Boolean {
        val openedCount = OfficeAPI.getOpendDocCount(this, officeApp)
        // 동시에 열 수 있는 문서는 최대 3개
        return (openedCount < 3)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both engines are requested before super.onCreate, which is where the Flutter host sets
        // up its engine.
        FlutterEngineManager.getMainEngine(applicationContext)
        FlutterEngineManager.getHubDocumentEngine(applicationContext)
        super.onCreate(savedInstanceState)

        // When the shared-suite check fails, the app restarts and this activity returns before any
        // document or account work.
        if (!SharedSuiteHelper.checkSuiteShared(this, null)) {
            restartApp()
            finish()
            return
        }

        // 모든 파일 접근 권한이 필요한 경우 안내 다이얼로그를 띄운다.
        if (isMediaAuthorityIntent()) {
            // The return skips the account lookup; the dialog's buttons later finish this
            // activity, either plainly or along with its task.
            showManageStorageDialog(this, true)
            return
        }

        // 권한 처리가 필요한 상황인지 따져서 분기한다.
        if (needsStoragePermission() && !requestStoragePermission(savedInstanceState)) return

        // accountData 가져오기
        onCreateProcess()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        // Only this activity's own request code is handled here, while super is called for every
        // code.
        if (requestCode == storagePermissionRequestCode) {
            // No results at all, as when the request is interrupted, finishes the activity.
            if (grantResults.size == 0) {
                finish()
            }
            val deniedPermissionList = ArrayList<String>()
            for (i in grantResults.indices) {
                val permission = permissions[i]
                val grantResult = grantResults[i]
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    deniedPermissionList.add(permission)
                }
            }
            // Only the first denied permission decides: when a rationale may still be shown, the
            // activity just finishes. Otherwise the dialog pointing to the app settings appears.
            // When everything is granted, the activity also finishes.
            if (deniedPermissionList.size > 0) {
                val permission = deniedPermissionList[0]
                if (shouldShowRequestPermissionRationale(permission)) {
                    finish()
                } else {
                    showDeniedPermissionDialog(this, deniedPermissionList)
                }
            } else {
                finish()
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    fun showDeniedPermissionDialog(
        activity: Activity?, deniedPermissionList: ArrayList<String>
    ) {
        if (activity != null) {
            // The app's own label is inserted into the message and then located again below to be
            // made bold.
            val targetText = activity.getString(activity.applicationInfo.labelRes)
            val builder =
                SpannableStringBuilder()
            builder.append(
                activity.getString(
                    R.string.permission_dialog_message,
                    targetText
                )
            )
            // The bold span starts where the label first appears in the formatted message.
            val startIndex: Int = builder.toString().indexOf(targetText)
            builder.setSpan(
                StyleSpan(Typeface.BOLD),
                startIndex,
                startIndex + targetText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val view = LayoutInflater.from(activity).inflate(R.layout.docs_permission_dialog, null)
            val message = view.findViewById<TextView>(R.id.message)
            message!!.text = builder
            val permissionList = view.findViewById<LinearLayout>(R.id.permission_list)
            // Each denied permission adds one row, labelled by its permission group; if the
            // permission or group lookup throws NameNotFoundException, that row is skipped.
            for (permission in deniedPermissionList) {
                try {
                    val permissionInfo =
                        activity.packageManager.getPermissionInfo(permission, PackageManager.GET_META_DATA)

                    val permissionGroupInfo = activity.packageManager.getPermissionGroupInfo(
                        permissionInfo.group!!,
                        PackageManager.GET_META_DATA
                    )
                    val textView = TextView(activity)
                    val labelOfPermissionGroup =
                        permissionGroupInfo.loadLabel(activity.packageManager) as String?
                    if (labelOfPermissionGroup != null && !labelOfPermissionGroup.uppercase(
                            Locale.ROOT
                        ).contains("UNDEFINED")
                    ) {
                        val icon = permissionGroupInfo.loadIcon(activity.packageManager)
                        if (icon != null) {
                            textView.compoundDrawablePadding = 10
                            // mutate gives this row its own drawable state, so the multiply filter
                            // does not tint the same icon elsewhere.
                            icon.mutate().setColorFilter(0x80252525.toInt(), PorterDuff.Mode.MULTIPLY)
                            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                icon,
                                null,
                                null,
                                null
                            )
                        }
                        val labelToPermissionGroup =
                            permissionGroupInfo.loadLabel(activity.packageManager)
                        textView.text = labelToPermissionGroup
                    }
                    textView.setTextAppearance(activity, R.style.AppStyle_Widget_TextView_TextApperance)
                    textView.gravity = Gravity.CENTER_VERTICAL
                    textView.setTextColor(activity.getResources().getColor(android.R.color.black))
                    permissionList!!.addView(textView)
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }
            }
            val dialogBuilder = AlertDialog.Builder(activity)
            // Looks up a "cancel" string in the app's own resources by name, and uses the
            // platform's cancel text when it returns 0.
            val cancelIdentifier = activity.getResources().getIdentifier(
                "cancel",
                "string",
                activity.getPackageName()
            )
            dialogBuilder.setView(view)
                .setNegativeButton(
                    if (cancelIdentifier > 0) cancelIdentifier else android.R.string.cancel,
                    DialogInterface.OnClickListener { _: DialogInterface, _: Int ->
                        activity.finish()
                    })
                .setPositiveButton(R.string.permission_dialog_btn_positive,
                    DialogInterface.OnClickListener { _: DialogInterface, _: Int ->
                        val intent = Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", activity.packageName, null)
                        )
                        // The settings screen opens in a new task, and the activity finishes even
                        // if no settings screen could be started.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        try {
                            activity.startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            e.printStackTrace()
                        }
                        activity.finish()
                    })
                .setOnCancelListener { _: DialogInterface ->
                    activity.finish()
                }
            val dialog = dialogBuilder.create()
            // Touching outside does not close the dialog; the back key cancels it and goes through
            // the cancel listener, which finishes the activity.
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        }
    }

    /**
     * Uses the application context, so the toast can still show while the caller finishes right
     * after.
     */
    fun showAlreadyOpenToast() {
        Toast.makeText(
            applicationContext,
            R.string.msg_open_fail_already_open,
            Toast.LENGTH_SHORT
        ).show()
    }

    fun showNotSupportedToast() {
        Toast.makeText(
            applicationContext,
            getString(R.string.not_support_file_msg),
            Toast.LENGTH_SHORT
        ).show()
    }

    fun showMultiInstanceLimitDialog() {
        // The limit inserted into the message comes from ApcFlags.documentMultiInstanceLimit.
        val message = String.format(
            getResources().getString(R.string.msg_app_multi_instance_limit),
            ApcFlags.documentMultiInstanceLimit
        )
        // The dialog cannot be cancelled, so the OK button, which finishes and removes the task,
        // is the only way out.
        val builder = AlertDialog.Builder(this)
            .setCancelable(false)
            .setTitle(R.string.product_app_name)
            .setMessage(message)
            .setPositiveButton(
                android.R.string.ok,
                { _, _ -> finishAndRemoveTask() })
        val dlg = builder.create()
        dlg.show()
    }
}
