package com.lordedor.androidpc.common.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import com.lordedor.androidpc.common.api.EXTRA_ACTIVITY_SAVEAS_CALLBACK_DATA
import com.lordedor.androidpc.common.api.EXTRA_ACTIVITY_SAVEAS_DATA
import com.lordedor.androidpc.common.api.OfficeSaveAsCallbackData
import com.lordedor.androidpc.common.api.OfficeSaveAsData
import com.lordedor.androidpc.common.api.OfficeType

/**
 * 서브 액티비티 실행을 위한 ActivityResultLauncher 관리자.
 *
 * 열기, 템플릿 불러오기, 다른 이름으로 저장, 자동 복구된 문서 열기 등
 * 서브 액티비티 실행에 필요한 런처를 생성·관리한다.
 *
 * @property activity 런처를 관리하는 [ModuleActivity]
 */
class ActivityLaunchers(private val activity: ModuleActivity) {
    /**
     * The launchers below are registered when this object is constructed, so it must be created
     * before the activity reaches STARTED, because registerForActivityResult throws after that.
     */
    private val tag = Companion.javaClass.simpleName

    /**
     * [Intent] 입력, [HncActivityResult] 출력을 처리하는 계약.
     *
     * Intent의 "request_value" 값을 저장하여 결과 수신 시 함께 전달한다.
     *
     * @param activity [ModuleActivity] 인스턴스
     * @param requestId 요청 식별자
     */
    internal class RequestIntentContract(val activity: ModuleActivity, val requestId: Int) : ActivityResultContract<Intent, HncActivityResult>() {
        /**
         * A single contract instance serves every launch of its launcher, so parseResult reports
         * the value recorded at the most recent createIntent. It is held only in memory and starts
         * at -1.
         */
        private var requestValue = -1
        override fun createIntent(context: Context, input: Intent): Intent {
            // A missing "request_value" extra gives -1, the same value launchWithRequestValue puts
            // when no request value is passed.
            requestValue = input.getIntExtra("request_value", -1)
            return input
        }

        /**
         * Runs before the registered callback. The sub-activity flag is cleared and the app is
         * notified first, so the callback already sees the sub-activity as closed.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): HncActivityResult {
            // 서브 액티비티 종료됨을 알림
            activity.setSubActivityLaunched(false)
            // 서브 액티비티 결과 수신을 앱에 알림
            activity.onActivityResultApp()
            return HncActivityResult(resultCode, requestId, intent, requestValue)
        }
    }

    /**
     * 다른 이름으로 저장 전용 계약. [createSaveAsIntent()]로
     * "com.lordedor.intent.action.SAVE_AS" 액션과 [OfficeSaveAsData]를 포함하는 Intent를 생성한다.
     *
     * @param activity [ModuleActivity] 인스턴스
     * @param requestId 요청 식별자
     */
    internal class SaveAsIntentContract(val activity: ModuleActivity, val requestId: Int) : ActivityResultContract<OfficeSaveAsData, HncActivityResult>() {
        private var requestValue = -1
        fun createSaveAsIntent(context: Context, input: OfficeSaveAsData): Intent {
            // setPackage limits the implicit SAVE_AS action to activities in this app's own
            // package.
            val intent = Intent("com.lordedor.intent.action.SAVE_AS").setPackage(context.packageName)
            intent.putExtra(EXTRA_ACTIVITY_SAVEAS_DATA, input)
            // Recorded here so parseResult can return it, because the result intent need not carry
            // it back.
            requestValue = input.requestValue
            return intent
        }

        override fun createIntent(context: Context, input: OfficeSaveAsData): Intent {
            return createSaveAsIntent(context, input)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): HncActivityResult {
            // 서브 액티비티 종료됨을 알림
            activity.setSubActivityLaunched(false)
            // 서브 액티비티 결과 수신을 앱에 알림
            activity.onActivityResultApp()
            return HncActivityResult(resultCode, requestId, intent, requestValue)
        }
    }

    /**
     * 문서 열기 대화상자를 실행하는 런처.
     *
     * 결과 수신 시 [ModuleActivity.onActivityResultOpenDialog]를 호출한다.
     */
    val openLauncher: ActivityResultLauncher<Intent> =
        activity.registerForActivityResult(RequestIntentContract(activity, 24602)) { clientResult: HncActivityResult -> onOpenResult(clientResult) }

    /**
     * 서식 서랍(문서 템플릿)을 실행하는 런처.
     *
     * 결과 수신 시 [ModuleActivity.onActivityResultTemplateDialog]를 호출한다.
     */
    val templateLauncher: ActivityResultLauncher<Intent> =
        activity.registerForActivityResult(RequestIntentContract(activity, 24607)) { clientResult: HncActivityResult -> onTemplateResult(clientResult) }

    /**
     * 자동 복구된 문서를 열기 위한 런처.
     *
     * 결과 수신 시 [ModuleActivity.reOpenedDocinActivityAutoSaveDoc]을 호출하여
     * 자동 복구 문서를 다시 연다.
     */
    val autoSaveLauncher: ActivityResultLauncher<Intent> =
        activity.registerForActivityResult(RequestIntentContract(activity, 24605)) { clientResult: HncActivityResult -> onAutoSaveResult(clientResult) }

    /**
     * 다른 이름으로 저장 실행 런처.
     *
     * 결과 수신 시 [ModuleActivity.onActivityResultSaveAs]를 호출한다.
     */
    val saveAsLauncher: ActivityResultLauncher<OfficeSaveAsData> =
        activity.registerForActivityResult(SaveAsIntentContract(activity, 24601)) { clientResult: HncActivityResult -> onSaveAsResult(clientResult) }

    /**
     * 자동 복구 문서 열기 결과를 처리한다.
     *
     * 결과는 [ModuleActivity.onActivityResultAutoSaveDialog]로 전달한다.
     */
    private fun onAutoSaveResult(result: HncActivityResult) {
        Log.d(tag, "requestTemplateResult :\n resultCode :  ${result.resultCode}\nrequestId : ${result.requestId}")
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                // RESULT_OK with no result intent is reported as a failed recovery, the same as a
                // cancel.
                if (result.data != null) {
                    val uri = result.data?.data
                    val mode = result.data?.type
                    // The extras are handed to the activity before the reopen call.
                    activity.setTempUserDataAtBundle(result.data?.extras)
                    activity.reOpenedDocinActivityAutoSaveDoc(uri, mode)
                    // The path is read after the reopen call. With no autosave helper or no path,
                    // the result is reported as failed and no recovery path is set.
                    val filePath = activity.uriFile.path
                    if (activity.mAutosave == null || filePath == null) {
                        activity.onActivityResultAutoSaveDialog(result.data, false)
                    } else {
                        // The recovery path is recorded before the dialog callback is told the
                        // reopen succeeded.
                        activity.mAutosave!!.setOpenedRecoveryPath(filePath)
                        // HWord 앱은 액티비티 인텐트의 데이터도 복구 문서 URI로 갱신
                        if (activity.officeApp.appType == OfficeType.HWord.ordinal) {
                            val intent = activity.getIntent()
                            intent.setData(uri)
                        }
                        activity.onActivityResultAutoSaveDialog(result.data, true)
                    }
                } else {
                    activity.onActivityResultAutoSaveDialog(result.data, false)
                }
            }

            // Result codes other than OK and CANCELED produce no callback.
            Activity.RESULT_CANCELED -> activity.onActivityResultAutoSaveDialog(result.data, false)
            else -> {}
        }
    }

    /** 문서 열기 결과를 처리한다. [ModuleActivity.onActivityResultOpenDialog]를 호출한다. */
    private fun onOpenResult(result: HncActivityResult) {
        // Only RESULT_OK is forwarded, so a cancel produces no callback.
        if (result.resultCode == Activity.RESULT_OK) {
            Log.d(tag, "requestOpenResult :\n resultCode :  ${result.resultCode}\nrequestId : ${result.requestId}")
            activity.onActivityResultOpenDialog(result.data)
        }
    }

    /** 다른 이름으로 저장 결과를 처리한다. [ModuleActivity.onActivityResultSaveAs]를 호출한다. */
    private fun onSaveAsResult(result: HncActivityResult) {
        // Read before branching so both OK and CANCELED pass it on. It is null when there is no
        // result intent or no such extra. Other result codes produce no callback.
        val callbackData = result.data?.getParcelableExtra<OfficeSaveAsCallbackData>(EXTRA_ACTIVITY_SAVEAS_CALLBACK_DATA)
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                Log.d(tag, "requestTemplateResult :\n resultCode :  ${result.resultCode}\nrequestId : ${result.requestId}\nrequestValue : ${result.requestValue}")
                activity.onActivityResultSaveAs(callbackData, result.requestValue, true)
            }

            Activity.RESULT_CANCELED -> activity.onActivityResultSaveAs(callbackData, result.requestValue, false)
        }
    }

    /** 서식 서랍 결과를 처리한다. [ModuleActivity.onActivityResultTemplateDialog]를 호출한다. */
    private fun onTemplateResult(result: HncActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            Log.d(tag, "requestTemplateResult :\n resultCode :  ${result.resultCode}\nrequestId : ${result.requestId}")
            activity.onActivityResultTemplateDialog(result.data)
        }
    }

    /**
     * 지정한 [intent]로 액티비티를 실행한다.
     *
     * [launchWithRequestValue]에 위임하여 요청 값 -1로 실행한다.
     *
     * @param launcher 사용할 [ActivityResultLauncher]
     * @param intent 실행할 [Intent]
     * @return 성공 여부
     */
    fun launchIntent(launcher: ActivityResultLauncher<Intent>, intent: Intent): Boolean {
        // Always puts -1, which overwrites any "request_value" the caller already placed in the
        // intent.
        return launchWithRequestValue(launcher, intent)
    }

    /**
     * 지정한 [intent]로 액티비티를 실행한다.
     *
     * @param launcher 사용할 [ActivityResultLauncher]
     * @param intent 실행할 [Intent]
     * @param requestId "request_value"로 전달할 요청 값
     * @return 성공 여부
     */
    fun launchWithRequestValue(launcher: ActivityResultLauncher<Intent>, intent: Intent, requestId: Int = -1): Boolean {
        var result = true
        runCatching {
            // This changes the caller's intent. The extra must be set before launch so that
            // createIntent can read it.
            intent.putExtra("request_value", requestId)
            launcher.launch(intent)
        }.onSuccess {
            // 서브 액티비티 진입됨을 알림
            activity.setSubActivityLaunched(true)
            // 서브 액티비티 실행을 앱에 알림
            activity.launchActivityApp()
        }.onFailure {
            // On failure the sub-activity flag is left unchanged and false is returned.
            it.printStackTrace()
            result = false
        }
        return result
    }

    /**
     * 다른 이름으로 저장 액티비티를 실행한다.
     *
     * 성공 시 [ModuleActivity.setSubActivityLaunched]를 true로 설정하고
     * [ModuleActivity.launchActivityApp]을 호출한다.
     *
     * @param launcher [SaveAsIntentContract]용 [ActivityResultLauncher]
     * @param saveAsData 다른 이름으로 저장에 전달할 [OfficeSaveAsData]
     * @return 성공 여부
     */
    fun launchSaveAs(launcher: ActivityResultLauncher<OfficeSaveAsData>, saveAsData: OfficeSaveAsData): Boolean {
        var result = true
        runCatching {
            // Launch failures, such as no matching SAVE_AS activity, are caught here. The flag is
            // set only when launch returns normally.
            launcher.launch(saveAsData)
        }.onSuccess {
            // 서브 액티비티 진입됨을 알림
            activity.setSubActivityLaunched(true)
            // 서브 액티비티 실행을 앱에 알림
            activity.launchActivityApp()
        }.onFailure {
            it.printStackTrace()
            result = false
        }
        return result
    }

    /**
     * InduceEditorMenu uses this to hide its button and panel.
     */
    companion object {
        /** View.GONE 값(8). */
        const val VISIBILITY_GONE = 8
    }
}
