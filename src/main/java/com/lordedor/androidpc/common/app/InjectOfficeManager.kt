/*
 * Connects a module activity to a separately running office service over AIDL. attach loads the
 * app object and policy from a saved bundle or the launching intent, restores user data and bind
 * info, then adds restrict commands to the policy from the user config. After bindOfficeService
 * connects, each notify or save method sends the content URI string and a bundle from buildBundle
 * to the service, printing and swallowing any exception. Service callbacks start or stop a
 * repeating keep-alive timer that calls keepAliveDocument, and they update the activity's modified
 * flag. Call attach before bindOfficeService; until the service connects, getService returns null
 * and every service call does nothing.
 */
package com.lordedor.androidpc.common.app

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import com.lordedor.androidpc.common.IOfficeApp
import com.lordedor.androidpc.common.api.IOfficeService
import com.lordedor.androidpc.common.api.IOfficeServiceCallback
import com.lordedor.androidpc.common.api.OfficeSDKLog
import com.lordedor.androidpc.common.api.OfficeServiceCallbackInfo
import com.lordedor.androidpc.common.api.OfficeServiceInfo
import com.lordedor.androidpc.common.api.OfficeUserConfig
import com.lordedor.androidpc.common.policy.OfficePolicy
import com.lordedor.androidpc.common.urifactory.UriFile
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.internal.Ref

/**
 * InjectOffice 서비스와의 AIDL 연동 및 생명주기 연계를 중앙에서 담당.
 *
 * 모든 조건 판별은 [getPolicy].mUserConfig 기준.
 */
class InjectOfficeManager {
    /**
     * Receives service connect and disconnect events, plus document errors reported through
     * docCallback or saveCallback.
     */
    interface Listener {
        fun onServiceReady()
        fun onServiceStopped()
        fun onError(errorMsg: String?, uiType: Int, retryAction: Int)
    }

    private var activity: ModuleActivity? = null
    private var listener: Listener? = null

    /**
     * Opaque parcelable that is passed to the service inside every bundle and kept across
     * saveState under the delivery_user_data key.
     */
    private var userData: Parcelable? = null

    private var officeApp: IOfficeApp? = null
    private var policy: OfficePolicy? = null
    /**
     * Holds the package, class name and action used for binding, and documentAliveInterval, the
     * keep-alive period; when it is null, bindOfficeService and startAliveTimer do nothing.
     */
    private var serviceInfo: OfficeServiceInfo? = null
    private var uriFactory: UriFile? = null

    private var service: IOfficeService? = null
    /**
     * Set to true as soon as binding is requested, not when the connection arrives; getService
     * checks it, so after unbind the service calls do nothing even though service keeps its last
     * value.
     */
    private var bound = false

    /**
     * The Timer most recently started; stopAliveTimer cancels it but leaves the field set until
     * startAliveTimer replaces it.
     */
    private var aliveTimer: Timer? = null

    // 문서 수명 콜백 공통
    private val docCallback: IOfficeServiceCallback.Stub = object : IOfficeServiceCallback.Stub() {
        // Any error ends the keep-alive timer before the listener is told.
        override fun error(errorMsg: String?, uiType: Int, retryAction: Int) {
            stopAliveTimer()
            listener?.onError(errorMsg, uiType, retryAction)
        }

        // aliveStart true restarts the timer from zero delay count; false stops it.
        override fun success(aliveStart: Boolean) {
            if (aliveStart) startAliveTimer() else stopAliveTimer()
        }
    }

    // 문서 저장 콜백 (success false 시 Modified 복원)
    private val saveCallback: IOfficeServiceCallback.Stub = object : IOfficeServiceCallback.Stub() {
        override fun error(errorMsg: String?, uiType: Int, retryAction: Int) {
            // A failed save also sets the document back to modified, so it still counts as
            // unsaved.
            stopAliveTimer(); listener?.onError(errorMsg, uiType, retryAction); activity?.setModified(true)
        }

        override fun success(aliveStart: Boolean) {
            // Success with aliveStart false is handled like an unsaved result: the timer stops and
            // the modified flag is set again.
            if (aliveStart) startAliveTimer() else {
                stopAliveTimer(); activity?.setModified(true)
            }
        }
    }

    // 자동저장 전용 콜백 (별도 처리)
    private val autoSaveCallback: IOfficeServiceCallback.Stub =
        object : IOfficeServiceCallback.Stub() {
            // Autosave errors leave the timer and the listener alone; only the activity is told.
            override fun error(errorMsg: String?, uiType: Int, retryAction: Int) {
                activity?.onAutosaveUploadFailed("autosaveUploadError msg=$errorMsg")
            }

            override fun success(aliveStart: Boolean) {
                // Here aliveStart is the upload outcome: true clears the modified flag, false
                // keeps the document marked modified.
                if (aliveStart) {
                    activity?.setModified(false)
                    activity?.onAutosaveUploadSucceeded("autosaveUploaded")
                } else {
                    activity?.setModified(true)
                    activity?.onAutosaveUploadFailed("autosaveUploadFailed")
                }
            }
        }

    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, iBinder: IBinder) {
            // The wrapped binder is reachable through getService only while bound is true.
            setService(IOfficeService.Stub.asInterface(iBinder))
            OfficeSDKLog.d("AIDL", "OfficeService Connected !!")
            listener?.onServiceReady()
        }

        // Clears the stored service reference before the document-closed notice and before the
        // listener hears of the stop.
        override fun onServiceDisconnected(className: ComponentName) {
            setService(null)
            OfficeSDKLog.d("AIDL", "OfficeService Disconnected !!")
            notifyDocumentClosed()
            listener?.onServiceStopped()
        }
    }

    fun getActivity(): ModuleActivity? = activity
    fun getListener(): Listener? = listener
    fun getOfficeApp(): IOfficeApp? = officeApp
    fun getPolicy(): OfficePolicy? = policy
    /**
     * Returns null while not bound, which turns every notify and save method into a no-op.
     */
    fun getService(): IOfficeService? = if (bound) service else null

    /**
     * Falls back to a new default OfficeUserConfig when no policy is loaded, so every is* getter
     * then returns that default's values.
     */
    fun getUserConfig(): OfficeUserConfig = policy?.mUserConfig ?: OfficeUserConfig()

    fun hasAppAndPolicy(): Boolean = officeApp != null && policy != null

    /**
     * Returns false when the app object or policy is missing, skipping state restore and
     * restrictions; the activity and listener are stored either way.
     */
    fun attach(activity: ModuleActivity, intent: Intent, saved: Bundle?, listener: Listener?): Boolean {
        this.activity = activity; this.listener = listener
        if (!loadAppAndPolicy(intent, saved)) return false
        restoreState(intent, saved)
        applyRestrictions()
        return true
    }

    /**
     * A null bundle is ignored; the keys written here are the ones loadAppAndPolicy and
     * restoreState read back.
     */
    fun saveState(out: Bundle?) {
        out ?: return
        officeApp?.let { out.putParcelable("office_app_object", it) }
        policy?.let { out.putParcelable("office_police_object", it) }
        serviceInfo?.let {
            out.putParcelable("office_service_bind_info", it)
        }
        userData?.let { out.putParcelable(IEXTRA_USER_DATA, it) }
    }

    /**
     * A non-null saved bundle wins completely: keys missing from it become null and are not taken
     * from the intent.
     */
    fun restoreState(intent: Intent, saved: Bundle?) {
        saved?.let {
            userData = it.getParcelable(IEXTRA_USER_DATA)
            serviceInfo =
                it.getParcelable("office_service_bind_info")
            return
        }
        userData = intent.getParcelableExtra(IEXTRA_USER_DATA)
        serviceInfo = intent.getParcelableExtra("office_service_bind_info")
    }

    /**
     * Same precedence as restoreState, so a saved bundle lacking the objects makes this return
     * false even if the intent carries them.
     */
    fun loadAppAndPolicy(intent: Intent, saved: Bundle?): Boolean {
        saved?.let {
            officeApp = it.getParcelable("office_app_object")
            policy = it.getParcelable("office_police_object")
        } ?: run {
            officeApp = intent.getParcelableExtra("office_app_object")
            policy = intent.getParcelableExtra("office_police_object")
        }
        return officeApp != null && policy != null
    }

    fun setUserData(extra: Parcelable?) {
        userData = extra
    }

    fun getUserData(): Parcelable? = userData

    fun setUriFactory(uriFile: UriFile?) {
        uriFactory = uriFile
    }

    fun isUserHandlingAutoSave(): Boolean = getUserConfig().userHandlingAutoSave

    fun isPreventAutoSave(): Boolean = getUserConfig().preventAutoSave

    fun isPreventCopyNPaste(): Boolean = getUserConfig().preventCopyNPaste

    fun isPreventPrint(): Boolean = getUserConfig().preventPrint

    fun isPreventSave(): Boolean = getUserConfig().preventSave

    fun isPreventSaveAs(): Boolean = getUserConfig().preventSaveAs

    fun isPreventScreenCapture(): Boolean = getUserConfig().preventScreenCapture


    /**
     * UserConfig 값에 따라 OfficePolicy 의 Restrict Command 를 동적으로 추가한다.
     */
    fun applyRestrictions() {

        // Each block reads the user config afresh and is skipped when its flag is false or no
        // policy is loaded.
        getUserConfig().takeIf { it.preventPrint }?.let {
            policy?.apply {
                addRestrictCommand("PrintDlg", 1)// 프린트 차단-인쇄 팝업
                addRestrictCommand("Preview", 1)// 프린트 차단-미리보기 팝업
                addRestrictCommand("SetPrintArea", 1)// 프린트 차단-인쇄 영역 설정
                addRestrictCommand("ClearPrintArea", 1)// 프린트 차단-인쇄 영역 초기화
                addRestrictCommand("PreviewPrint", 1)// 프린트 차단-미리보기 인쇄
                addRestrictCommand("tfp_menu_print", 0)// 프린트 차단- 인쇄 버튼을 미노출 해야되는 경우
            }
        }

        getUserConfig().takeIf { it.preventSave }?.let {
            policy?.apply {
                addRestrictCommand("SaveDlg", 0)//저장차단 - 저장 팝업
                addRestrictCommand("DocDistributeSaveDlg", 0) //저장차단 - 문서 유포 저장
                addRestrictCommand("DocDistributeEditDlg", 1) // 저장차단 - 문서 유포 편집
                addRestrictCommand("DocDistributeSettingDlg", 1)//저장차단 - 문서 유포 설정
                addRestrictCommand("tfp_menu_save", 0) //저장 버튼을 미노출 해야되는 경우
            }
        }

        getUserConfig().takeIf { it.preventSaveAs }?.let {
            policy?.apply {
                addRestrictCommand("SaveAsDlg", 0) //다른 이름저장 차단
                addRestrictCommand("tfp_menu_save_as", 0) //다른 이름저장 버튼 숨기기
            }
        }

        getUserConfig().takeIf { it.preventExportPdf }?.let {
            policy?.apply {
                addRestrictCommand("SaveAsPDFDlg", 0) //PDF 내보내기 차단
            }
        }

        getUserConfig().takeIf { it.preventShare }?.let {
            policy?.apply {
                addRestrictCommand("SendFileDlg", 0) //공유 차단
                addRestrictCommand("tfp_menu_send", 0) // 공유 버튼 숨기기
            }
        }

        getUserConfig().takeIf { it.preventCopyNPaste }?.let {
            policy?.apply {
                // isViewer is called on the policy; when it is false, preventCopyNPaste adds no
                // commands.
                if (isViewer()) { // 복사/붙여넣기 제한은 뷰어에만 적용
                    addRestrictCommand("Copy", 1)
                    addRestrictCommand("Paste", 1)
                    addRestrictCommand("SelectAll", 1)
                }

            }
        }
    }

    /**
     * 문서 정보를 최근 문서 목록에 갱신한다.
     */
    fun updateRecentDocument() {
        // Every service call sends the content URI as a string, which is null when no uri factory
        // is set.
        val onlyPath = uriFactory?.getContentUri()?.toString()
        runCatching {
            getService()?.onUpdateRecentDocument(onlyPath, buildBundle(), docCallback)
        }.exceptionOrNull()?.printStackTrace()
    }

    /**
     * InjectOffice 프로세스에 Activity 파괴 통보
     */
    fun notifyActivityDestroyed() {
        // Unlike the other calls, the destroy notice passes no callback, so no result returns to
        // this class.
        val onlyPath = uriFactory?.getContentUri()?.toString()
        runCatching {
            getService()?.onDestroyOfficeActivity(onlyPath, buildBundle())
        }.exceptionOrNull()?.printStackTrace()
    }

    /**
     * InjectOffice 서비스에 문서를 열었음을 알린다.
     * 문서 keep-alive 타이머 시작 판단에 사용된다.
     */
    fun notifyDocumentOpened() {
        // The reply arrives through docCallback, where success(true) starts the keep-alive timer.
        val onlyPath = uriFactory?.getContentUri()?.toString()
        runCatching {
            getService()?.onOpenedDocument(onlyPath, buildBundle(), docCallback)
        }.exceptionOrNull()?.printStackTrace()
    }

    /**
     * keep-alive 타이머에 의해 문서의 수명을 연장한다.
     */
    fun keepAliveDocument() {
        val onlyPath = uriFactory?.getContentUri()?.toString()
        runCatching {
            // Runs on the Timer's background thread, not the main thread.
            getService()?.onKeepAliveDocument(onlyPath, buildBundle(), docCallback)
        }.exceptionOrNull()?.printStackTrace()
    }

    /**
     * InjectOffice 서비스에 문서를 닫았음을 알린다.
     * keep-alive 타이머 중단 판단에 사용된다.
     */
    fun notifyDocumentClosed() {
        // A reply of success(false) through docCallback stops the keep-alive timer.
        val onlyPath = uriFactory?.getContentUri()?.toString()
        runCatching {
            getService()?.onClosedDocument(onlyPath, buildBundle(), docCallback)
        }.exceptionOrNull()?.printStackTrace()
    }

    /**
     * 서비스가 연결된 상태라면 백그라운드 자동저장 요청한다.
     * [autoSavePath] 는 자동저장 파일 경로.
     */
    fun autoSaveDocument(autoSavePath: String) {
        val onlyPath = uriFactory?.getContentUri()?.toString()
        runCatching {
            // The result goes to autoSaveCallback, which changes only the modified flag and
            // autosave notices, never the timer.
            getService()?.onAutoSaveDocument(onlyPath, buildBundle(), autoSaveCallback, autoSavePath)
        }.exceptionOrNull()?.printStackTrace()
    }

    /**
     * 문서를 저장한다.
     *
     * 저장 결과 신호를 callback 으로 받지만,
     * 즉시 반환 가능한 결과를 [OfficeServiceCallbackInfo] 로도 전달한다.
     */
    fun saveDocument(isSameFile: Boolean, saveExtension: String?, isFinish: Boolean): OfficeServiceCallbackInfo? {
        // Returns null when the service is not bound or not connected or the call throws;
        // otherwise the service's immediate result, with the final outcome arriving later through
        // saveCallback.
        val onlyPath = uriFactory?.getContentUri()?.toString()
        return runCatching {
            getService()?.onSavedDocument(
                onlyPath,
                buildBundle(),
                saveCallback,
                isSameFile,
                saveExtension,
                isFinish
            )
        }.onFailure { it.printStackTrace() }.getOrNull()
    }

    /**
     * Retry 버튼 클릭 신호를 InjectOffice 서비스에 전달한다.
     */
    fun notifyRetryAction(retryAction: Int) {
        val onlyPath = uriFactory?.getContentUri()?.toString()
        runCatching {
            getService()?.onRetryActionDocument(onlyPath, buildBundle(), docCallback, retryAction)
        }.exceptionOrNull()?.printStackTrace()
    }

    /**
     * InjectOffice 서비스 바인드 해제
     */
    fun unbindOfficeService(activity: ModuleActivity) {
        // The timer is stopped even when no binding exists.
        stopAliveTimer()
        if (bound) {
            // Must use the same connection object that was passed to bindService.
            activity.unbindService(serviceConnection)
            bound = false
            OfficeSDKLog.d("AIDL", "OfficeService unbind !!")
        }
    }

    /**
     * InjectOffice 서비스 바인드
     */
    fun bindOfficeService(activity: ModuleActivity) {
        // Without serviceInfo no bind is attempted and bound stays false.
        serviceInfo?.let {
            val intent = Intent().setClassName(it.packageName, it.serviceClsCanonicalName)
                .setAction(it.serviceAction)
            activity.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
            // Becomes true before onServiceConnected; until then service is still null, so
            // getService also returns null.
            bound = true
            OfficeSDKLog.d("AIDL", "OfficeService bind !!")
        }
    }

    /**
     * keep-alive 타이머 시작
     */
    private fun startAliveTimer() {
        // Stopping first keeps at most one keep-alive timer running; if the interval is missing,
        // the return below leaves no timer running at all.
        stopAliveTimer()
        val timerCount: Ref.IntRef = Ref.IntRef()
        // Used as both first delay and period in milliseconds; for example 30000 gives the first
        // keep-alive after 30 s and then one every 30 s.
        var scheduleTime: Long = serviceInfo?.documentAliveInterval?.toLong() ?: return
        val timer = Timer()
        OfficeSDKLog.d("AIDL", "Timer START")
        timer.schedule(KeepAliveTask(timerCount, this), scheduleTime, scheduleTime)
        aliveTimer = timer
    }

    /**
     * keep-alive 주기마다 실행되며 실행 횟수를 로그로 남긴다.
     */
    private class KeepAliveTask(
        val ref: Ref.IntRef,
        val manager: InjectOfficeManager
    ) : TimerTask() {
        override fun run() {
            // Logs the count before incrementing, so the first run logs Timer 0, the second Timer
            // 1.
            OfficeSDKLog.d("AIDL", "Timer ${ref.element++}")
            manager.keepAliveDocument()
        }

        override fun cancel(): Boolean {
            // Shares the counter with run, so this log shows the number following the last run.
            OfficeSDKLog.d("AIDL", "Timer STOP${ref.element++}")
            return super.cancel()
        }
    }

    /**
     * keep-alive 타이머를 중단
     */
    private fun stopAliveTimer() {
        // purge drops cancelled tasks from the queue; cancel then ends the timer thread and
        // discards scheduled runs, though a run already in progress finishes.
        aliveTimer?.purge()
        aliveTimer?.cancel()
    }

    /**
     * A new bundle is built on each call and holds only the values that are non-null.
     */
    fun buildBundle(): Bundle = Bundle().apply {
        userData?.let { putParcelable(IEXTRA_USER_DATA, it) }
        officeApp?.let { putParcelable("office_app_object", it) }
        policy?.let { putParcelable("office_police_object", it) }
    }

    fun setService(service: IOfficeService?) {
        this.service = service
    }

    companion object {
        /** 전달용 사용자 데이터 key */
        private const val IEXTRA_USER_DATA = "delivery_user_data"

        /**
         * Reads user data with the same private key used by saveState and buildBundle.
         */
        fun extractUserData(args: Bundle): Parcelable? =
            args.getParcelable(IEXTRA_USER_DATA)
    }
}
