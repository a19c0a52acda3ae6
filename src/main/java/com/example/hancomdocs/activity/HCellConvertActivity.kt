/*
 * Runs a conversion on top of the inherited convert module and picks what to do from the intent
 * action. If initConvert fails, the activity reports an error result and closes. Otherwise the
 * password extra goes to the view model before the action is dispatched.
 */
package com.example.hancomdocs.activity

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import android.widget.Toast
import com.example.hancomdocs.R
import com.lordedor.androidpc.common.app.convert.ConvertBaseModule
import com.lordedor.office.hcell.editor.hcelllib.convert.ConvertHCellKModule
import unnamed.ConvertResultHandler

class HCellConvertActivity : ConvertHCellKModule() {
    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        applyNightModeFromPreference(this)
        super.onCreate(savedInstanceState)
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        // Failure still returns RESULT_OK, so callers can tell it apart only by the result extra
        // set to error.
        if (initConvert() != ConvertBaseModule.ConvertStatus.SUCCESS) {
            Toast.makeText(applicationContext, R.string.convert_failed_msg, Toast.LENGTH_LONG).show()

            Intent().apply {
                putExtra("result", "error")
                setResult(RESULT_OK, this)
            }
            finish()
            return
        }

        intent?.apply {
            // A missing password extra becomes an empty string.
            viewModel.setPasswordInput(
                    getStringExtra("extra_key_convert_password") ?: "")

            // Inside apply, action is the intent's and this@ is needed because this is the intent.
            // The save action does nothing here, and any other action closes the screen.
            when(action) {
                // 보내기 기능
                "com.lordedor.intent.action.HCELL_CONVERT_SEND" -> ConvertResultHandler.handleConvertCustomAction(this@HCellConvertActivity)

                // 저장 기능
                "com.lordedor.intent.action.HCELL_CONVERT_SAVE" -> {}

                else -> finish()
            }
        }
    }
}
