/*
 * Runs one document upload behind a non-cancelable progress dialog and reports the outcome to the
 * caller through a result Intent. onCreate checks the extras, shows the dialog and starts an IO
 * coroutine. That coroutine first validates the account, then either writes the file back to its
 * existing file id with the lock id, or, in save-as mode, uploads it under its parent folder name.
 * Each step blocks its thread on a suspendCoroutine bridge, and the returned payload is handled on
 * the main thread. Every outcome ends in finish() through onUploadSuccess or finishWithError,
 * while onDestroy cancels the job.
 */
package com.example.hancomdocs.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.example.hancomdocs.R
import com.example.hancomdocs.message.MessageApiFactory
import com.example.hancomdocs.officesdk.DocsOfficeUserData
import com.example.hancomdocs.provider.DocsFileProvider
import com.example.hancomdocs.ui.RoundedProgressDialog
import com.hancomdocs.app.Messages
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import java.io.File

class UploadProgressActivity : AppCompatActivity() {
    /**
     * Created on first show and reused afterwards; stays null when onCreate rejects the extras.
     */
    private var progressDialog: RoundedProgressDialog? = null
    /**
     * The scope below is not tied to the activity lifecycle, so this handle is the only way
     * onDestroy can cancel the upload.
     */
    private var uploadJob: Job? = null

    /**
     * A missing extra becomes an empty string, which onCreate treats as invalid.
     */
    private val filePath by lazy { intent.getStringExtra("file_path") ?: "" }
    private val userData by lazy { intent?.getParcelableExtra<DocsOfficeUserData>("delivery_user_data") }
    /**
     * A missing lock id is passed to the write path as an empty string rather than rejected.
     */
    private val lockId by lazy { intent.getStringExtra("lockId") ?: "" }

    /**
     * When true, the upload goes through uploadFid instead of writeUpload.
     */
    private val saveAsFlag by lazy { intent.getBooleanExtra("isSaveAs", false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the dialog is created, so an invalid launch finishes without ever showing
        // it.
        if (userData == null || filePath.isEmpty()) {
            finishWithError()
            return
        }
        showProgressDialog()
        processUpload()
    }

    override fun onDestroy() {
        uploadJob?.cancel()
        uploadJob = null
        dismissProgressDialog()
        super.onDestroy()
    }

    private fun showProgressDialog() {
        if (progressDialog == null) {
            // For example, "/docs/work/report.hwp" yields "report" for the uploading message.
            val fileName = filePath.substringAfterLast("/").substringBeforeLast(".")
            val message = String.format(
                getString(R.string.cloud_busy_uploading),
                fileName
            )
            // Non-cancelable, so the dialog only closes through dismissProgressDialog.
            progressDialog = RoundedProgressDialog(this, message).also { dialog ->
                dialog.setCancelable(false)
            }
        }
        progressDialog?.show()
    }

    private fun processUpload() {
        try {
            uploadJob = CoroutineScope(Dispatchers.IO).launch {
                // 계정 여부 확인
                val isValidAccount = checkValidAccount()
                if (!isValidAccount) {
                    // finishWithError sets the result and finishes the activity, so it is switched
                    // onto the main thread.
                    withContext(Dispatchers.Main) {
                        finishWithError()
                    }
                    return@launch
                }
                if (!isSaveAs()) {
                    val result = writeUpload()
                    if (result == null) {
                        withContext(Dispatchers.Main) {
                            finishWithError()
                        }
                        return@launch
                    }

                    // 수신한 결과 처리
                    withContext(Dispatchers.Main) {
                        handleUploadResult(result)
                    }
                }
                else {
                    Log.e("Upload", "================== SaveAs upload ====")
                    Log.e("Upload", "FilePath : ${filePath}}")
                    val result = uploadFid()
                    if (result == null) {
                        withContext(Dispatchers.Main) {
                            finishWithError()
                        }
                        return@launch
                    }

                    // 수신한 결과 처리
                    withContext(Dispatchers.Main) {
                        handleUploadResult(result)
                    }
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            finishWithError()
        }
    }

    private fun dismissProgressDialog() {
        try {
            // Called from both finish paths and from onDestroy, so a normal run reaches it twice;
            // the isShowing check makes the second call do nothing.
            progressDialog?.takeIf { it.isShowing }?.dismiss()
        } catch (e: Throwable) {
            Log.e("Upload", "progress dialog dismiss failed", e)
        }
    }

    private fun checkValidAccount(): Boolean {
        // A missing user or email counts as an invalid account, and no Flutter call is made.
        val userData = userData ?: return false
        val email = userData.email ?: return false
        var isValid = false
        // The API object is built on the main thread and the check runs on IO, while runBlocking
        // holds the calling worker thread until both finish.
        runBlocking {
            val flutterApi = withContext(Dispatchers.Main) { createFlutterApi(this@UploadProgressActivity) }
            withContext(Dispatchers.IO) {
                isValid = checkValidAccountSuspend(flutterApi, email)
            }
        }
        return isValid
    }

    /**
     * The suspension ends only when the nested runBlocking resumes the continuation with the
     * Boolean from the Flutter check.
     */
    private suspend fun checkValidAccountSuspend(flutterApi: Messages.DocsFlutterApi, accountId: String): Boolean =
        suspendCoroutine { continuation ->
            runBlocking { continuation.resume(checkValidAccountOnFlutter(flutterApi, accountId)) }
        }

    /**
     * These internal wrappers, together with the companion ones, expose the private members to
     * code outside the class.
     */
    internal suspend fun callUploadFidSuspend(flutterApi: Messages.DocsRestfulApiCallFlutterApi, userData: DocsOfficeUserData) =
        uploadFidSuspend(flutterApi, userData)

    internal suspend fun callWriteUploadSuspend(flutterApi: Messages.DocsRestfulApiCallFlutterApi, userData: DocsOfficeUserData) =
        writeUploadSuspend(flutterApi, userData)

    /** Entry points for the top-level helpers in UploadProgressActivityCoroutines.kt. */
    companion object {
        internal suspend fun callCheckValidAccountSuspend(activity: UploadProgressActivity, flutterApi: Messages.DocsFlutterApi, hncEmail: String) =
            activity.checkValidAccountSuspend(flutterApi, hncEmail)

        internal fun callFinishWithError(activity: UploadProgressActivity) = activity.finishWithError()

        internal fun callHandleUploadResult(activity: UploadProgressActivity, resultData: Messages.DataPayload) =
            activity.handleUploadResult(resultData)
    }

    private fun isSaveAs() : Boolean {
        return saveAsFlag
    }

    private fun uploadFid(): Messages.DataPayload? {
        val userData = userData ?: return null
        var result : Messages.DataPayload? = null
        // Built from applicationContext, so the API object does not hold the activity.
        val flutterApi = MessageApiFactory.createRestfulApiCallFlutterApi(applicationContext)

        runBlocking {
            result = uploadFidSuspend(flutterApi, userData)
        }

        return result
    }

    private suspend fun uploadFidSuspend(flutterApi : Messages.DocsRestfulApiCallFlutterApi,  userData: DocsOfficeUserData): Messages.DataPayload? {
        val filePath = filePath
        val file = File(filePath)
        val filename = file.name
        // Only the immediate folder name is sent, so "/a/docs/x.hwp" gives directory "docs" and
        // filename "x.hwp". A bare name with no parent makes parentFile null, and the !! throws.
        val directory = file.parentFile!!.name
        val request = buildFileRequest(userData)

        return suspendCoroutine { continuation ->
            runBlocking {
                // The continuation handed on here ends the suspension, and whatever payload it is
                // resumed with, including null, becomes the return value.
                uploadFidRunBlockingToFlutter(flutterApi, directory, filename, filePath, request, continuation)
            }
        }
    }

    private fun writeUpload() : Messages.DataPayload? {
        val userData = userData ?: return null
        var result : Messages.DataPayload? = null
        val flutterApi = MessageApiFactory.createRestfulApiCallFlutterApi(applicationContext)

        runBlocking {
            result = writeUploadSuspend(flutterApi, userData)
        }
        return result
    }

    private suspend fun writeUploadSuspend(flutterApi: Messages.DocsRestfulApiCallFlutterApi, userData: DocsOfficeUserData): Messages.DataPayload? {
        return suspendCoroutine { continuation ->
            runBlocking {
                // A missing file id is sent as an empty string. The write targets the existing id
                // under lockId rather than creating a new file.
                uploadProgressWriteDefault(
                    flutterApi,
                    userData.fileId ?: "",
                    lockId,
                    filePath,
                    buildFileRequest(userData),
                    continuation
                )
            }
        }
    }

    private fun getFileProviderUri(context: Context, filePath: String): String? {
        return try {
            // getUriForFile throws for a file outside the provider's configured paths. That
            // failure is logged and turned into a null URI.
            FileProvider.getUriForFile(
                context,
                DocsFileProvider.getFileAuthority(context.applicationContext),
                File(filePath)
            ).toString()
        } catch (e: Throwable) {
            Log.e("Upload", "file provider uri failed : ${filePath}", e)
            null
        }
    }

    private fun handleUploadResult(resultData: Messages.DataPayload) {
        // Reads the payload map by fixed keys, and each value is cast to the type expected for it.
        val isSuccess = resultData.data["result_key"] as Boolean
        val message = resultData.data["message_key"]
        val newPath = resultData.data["newPath"] as String?
        val fileId = resultData.data["fileId"] as String?
        val newVersion: Long? = resultData.data["newVersion"] as Long?

        if ((newPath == null || newPath.isEmpty()) || fileId == null || newVersion == null) {
            finishWithError()
            return
        }
        if (isSuccess) {
            // The Long version is narrowed to Int. An empty displayPath means the success message
            // carries only the upload_complete text.
            onUploadSuccess(newPath, "", fileId, newVersion.toInt())
        } else {
            finishWithError()
        }
    }

    private fun onUploadSuccess(newPath: String, displayPath: String, fileId: String, newVersion : Int) {
        Log.d("Upload", "version : ${userData?.version} -> newVersion : ${newVersion} =====")
        val successMsg = StringBuilder().apply {
            append(getString(R.string.upload_complete))
            if (displayPath.isNotEmpty()) {
                append("\n")
                append(
                    String.format(
                        getString(R.string.download_complete),
                        displayPath
                    )
                )
            }
        }.toString()
        val resultIntent = Intent().apply {
            putExtra("success_result", true) // 성공 여부
            putExtra("file_path", newPath) // 업로드된 파일 경로
            putExtra("display_path", displayPath)
            putExtra("success_msg", successMsg)
            // Builds fresh user data with the new provider URI, file id and version. Email,
            // session and source are carried over from the incoming extras, so the caller can hand
            // this object to a later upload.
            putExtra(
                "delivery_user_data", DocsOfficeUserData(
                    getFileProviderUri(this@UploadProgressActivity, newPath),
                    fileId,
                    userData?.email,
                    userData?.sessionId,
                    newVersion,
                    userData?.docSource
                )
            )
        }
        dismissProgressDialog()
        // Success and failure both use RESULT_OK, so callers must read success_result to tell them
        // apart.
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    private fun finishWithError() {
        dismissProgressDialog()
        val resultIntent = Intent().apply {
            putExtra("success_result", false)
            putExtra("error_msg", getString(R.string.msg_failed_to_upload))
        }
        // Failure is reported only through success_result false and the fixed error message, and
        // no server detail is included.
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    private fun buildFileRequest(userData: DocsOfficeUserData): Messages.DocumentRequest {
        // Null uri, email and session id become empty strings, while fileId and version stay
        // nullable, with version widened to Long.
        return Messages.DocumentRequest.Builder()
            .setUri(userData.uri ?: "")
            .setEmail(userData.email ?: "")
            .setSessionId(userData.sessionId ?: "")
            .setFileId(userData.fileId)
            .setVersion(userData.version?.toLong())
            .build()
    }

    /**
     * Turns a Result2 callback into a Boolean continuation. Errors resume with false, so the
     * waiting code sees an invalid result instead of an exception. Each instance may resume only
     * once, because a second resume throws IllegalStateException.
     */
    class BooleanResultCallback(
        private val continuation: kotlin.coroutines.Continuation<Boolean>
    ) : Messages.Result2<Boolean> {
        override fun success(result: Boolean) {
            continuation.resume(result)
        }

        override fun error(error: Throwable) {
            continuation.resume(false)
        }
    }
}
