/*
 * Starts a document conversion in a separate activity picked by the office app type for a MIME
 * type, and hands that activity's result to a caller-supplied callback. startConvert stores the
 * callback, builds an explicit intent and launches it through a launcher registered at
 * construction; onActivityResult maps the returned extras onto one onResultOK call. A second
 * startConvert before the first result replaces the callback, so the earlier result reaches the
 * newer callback.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.example.hancomdocs.provider.DocsFileProvider
import com.lordedor.androidpc.common.api.ConvertType
import com.lordedor.androidpc.common.api.OfficeAPI
import com.lordedor.androidpc.common.api.OfficeType

class ConvertLauncher(private val activity: ComponentActivity) {

    interface ResultCallback {
        fun onResultOK(
            success: Boolean? = null,
            convertedFilePath: String? = null,
            password: String? = null,
            error: String? = null,
            errorCode: Int? = null,
        )
    }

    /**
     * Set by every startConvert call, including ones that return early, and read only when a
     * result arrives.
     */
    private var callback: ResultCallback? = null

    @SuppressLint("WrongConstant")
    fun startConvert(
        activity: ComponentActivity,
        uri: Uri?,
        mimeType: String?,
        convertType: ConvertType,
        password: String,
        callback: ResultCallback?
    ) {
        this.callback = callback
        // A missing URI or MIME type, or no app for the MIME type, returns without launching, so
        // the stored callback is never called.
        if (uri == null || mimeType == null) return
        val app = OfficeAPI.getOfficeApp(mimeType) ?: return

        // Branches compare against enum ordinals; an app type matching no branch, or HCell,
        // launches nothing and never calls back.
        when (app.appType) {
            OfficeType.Hwp.ordinal -> {
                this.launcher.launch(
                    createConvertIntent(
                        activity,
                        password,
                        uri,
                        mimeType,
                        "com.example.hancomdocs.activity.HwpConvertActivity",
                        "com.lordedor.intent.action.HWP_CONVERT_SEND",
                        convertType
                    )
                )
                return
            }
            OfficeType.HShow.ordinal -> {
                this.launcher.launch(
                    createConvertIntent(
                        activity,
                        password,
                        uri,
                        mimeType,
                        "com.example.hancomdocs.activity.HShowConvertActivity",
                        "com.lordedor.intent.action.HSHOW_CONVERT_SEND",
                        convertType
                    )
                )
                return
            }
            OfficeType.HWord.ordinal -> {
                this.launcher.launch(
                    createConvertIntent(
                        activity,
                        password,
                        uri,
                        mimeType,
                        "com.example.hancomdocs.activity.HWordConvertActivity",
                        "com.lordedor.intent.action.HWORD_CONVERT_SEND",
                        convertType
                    )
                )
                return
            }
            OfficeType.HCell.ordinal -> {
                return
            }
        }
    }

    /**
     * Registered during construction, since registerForActivityResult must run before the activity
     * starts, so a ConvertLauncher has to be created early.
     */
    private val launcher = activity.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) {
            result -> onActivityResult(this, result)
    }
    companion object {

        private fun onActivityResult(activityLauncher: ConvertLauncher, activityResult: ActivityResult) {
            // RESULT_OK carries a result string, RESULT_CANCELED calls back with every argument
            // null, and any other code reports "result cancel".
            if (activityResult.resultCode == ComponentActivity.RESULT_OK) {
                val data: Intent? = activityResult.data
                val convertResult = data?.extras?.getString("result")
                val filePath = data?.extras?.getString("convertedFilePath")
                val password = data?.extras?.getString("password")
                Log.e("Convert", convertResult.toString())

                // Both password outcomes return the password extra with the outcome as error;
                // anything else, including a missing extra, reports the raw string, possibly null.
                when(convertResult) {
                    "success" -> activityLauncher.callback?.onResultOK(true, filePath, null, null)
                    "password" -> activityLauncher.callback?.onResultOK(false, null, password, convertResult, null)
                    "wrong_password" -> activityLauncher.callback?.onResultOK(false, null, password, convertResult, null)
                    else -> activityLauncher.callback?.onResultOK(false, null, null, convertResult, null)
                }
            } else if (activityResult.resultCode == ComponentActivity.RESULT_CANCELED){
                activityLauncher.callback?.onResultOK()
            } else {
                activityLauncher.callback?.onResultOK(false, null, null, "result cancel")
            }
        }

        private fun createConvertIntent(
            activity: ComponentActivity,
            password: String,
            uri: Uri,
            mimeType: String,
            clazz: String,
            action: String,
            convertType: ConvertType
        ) : Intent {
            // The class name resolves in the calling app's package, making the intent explicit to
            // an activity of this app.
            val convertIntent = Intent().setClassName(activity, clazz)
            convertIntent.setAction(action)
            convertIntent.putExtra(
                "extra_key_convert_type",
                convertType
            )
            convertIntent.putExtra(
                "extra_key_file_provider_authority",
                DocsFileProvider.getFileAuthority(activity)
            )
            convertIntent.putExtra("extra_key_convert_password", password)
            convertIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            // URI and MIME type are set together because setting either one alone clears the
            // other.
            convertIntent.setDataAndType(uri, mimeType)
            return convertIntent
        }
    }
}
