/*
 * Finishes a convert activity with a result intent that the launching side reads. The extension
 * starts the custom conversion with the entered password. When a status comes back,
 * sendConvertResult maps it onto a result string and extras, sets RESULT_OK and finishes.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.util.Log
import com.lordedor.androidpc.common.app.convert.ConvertBaseModule

fun ConvertBaseModule.handleConvertCustomAction() {
    // The password is read when this call is made, so it has to be entered before it runs.
    processConvertCustomAction(
        this,
        ConvertBaseModule.ConvertAction.CUSTOM,
        viewModel.passwordInput.value
    ) { result ->
        sendConvertResult(this, result)
    }
}

/** The convert activities call the handler in this form. */
object ConvertResultHandler {
    fun handleConvertCustomAction(activity: ConvertBaseModule) = activity.handleConvertCustomAction()
}

private fun sendConvertResult(activity: ConvertBaseModule, result: ConvertBaseModule.ConvertStatus) {
    Log.e("Convert", result.toString())
    // Every branch returns RESULT_OK, so outcomes differ only in the "result" extra; only success
    // sends the path, and only wrong_password sends the password back.
    when (result) {
        ConvertBaseModule.ConvertStatus.SUCCESS -> {
            val resultIntent = Intent()
            resultIntent.putExtra("result", "success")
            resultIntent.putExtra("convertedFilePath", activity.viewModel.resultPath)
            activity.setResult(Activity.RESULT_OK, resultIntent)
            activity.finish()
        }
        ConvertBaseModule.ConvertStatus.ERR_OPEN_PASSWORD_FAIL -> {
            val resultIntent = Intent()
            resultIntent.putExtra("result", "password")
            activity.setResult(Activity.RESULT_OK, resultIntent)
            activity.finish()
        }
        ConvertBaseModule.ConvertStatus.ERR_OPEN_WRONG_PASSWORD_FAIL -> {
            val resultIntent = Intent()
            resultIntent.putExtra("result", "wrong_password")
            resultIntent.putExtra("password", activity.viewModel.passwordInput.value)
            activity.setResult(Activity.RESULT_OK, resultIntent)
            activity.finish()
        }
        else -> {
            val resultIntent = Intent()
            resultIntent.putExtra("result", "error")
            activity.setResult(Activity.RESULT_OK, resultIntent)
            activity.finish()
        }
    }
}
