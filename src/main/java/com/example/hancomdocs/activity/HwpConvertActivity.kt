/*
 * Hosts a conversion run on the inherited module. It applies night mode, initialises conversion
 * and bails out with a toast and an "error" extra if that fails. After success it forwards the
 * caller's password to the view model and acts on the intent action. SEND calls
 * ConvertResultHandler, SAVE stays open, and any other action finishes immediately.
 */
package com.example.hancomdocs.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import android.widget.Toast
import com.example.hancomdocs.R
import com.lordedor.androidpc.common.app.convert.ConvertBaseModule
import com.lordedor.office.hwp.editor.hwplib.convert.ConvertHwpKModule
import unnamed.ConvertResultHandler

/**
 * HWP 문서 변환 액티비티.
 */
class HwpConvertActivity : ConvertHwpKModule() {
    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        applyNightModeFromPreference(this)
        super.onCreate(savedInstanceState)
        this.window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        val status = initConvert()
        if (status != ConvertBaseModule.ConvertStatus.SUCCESS) {
            Toast.makeText(
                applicationContext,
                R.string.convert_failed_msg,
                Toast.LENGTH_LONG
            ).show()
            // The caller gets RESULT_OK here; the "result" extra with value "error" is what marks
            // the failure.
            setResult(Activity.RESULT_OK, Intent().putExtra("result", "error"))
            finish()
            return
        }

        intent?.apply {
            // The empty-string fallback means a missing extra still resets the view model's
            // password.
            val incomingPassword = getStringExtra("extra_key_convert_password") ?: ""
            viewModel.setPasswordInput(incomingPassword)
            // A null action matches neither string and finishes the activity.
            when (action) {
                "com.lordedor.intent.action.HWP_CONVERT_SEND" -> {
                    ConvertResultHandler.handleConvertCustomAction(this@HwpConvertActivity)
                }
                "com.lordedor.intent.action.HWP_CONVERT_SAVE" -> {
                    // 저장 액션: 액티비티를 종료하지 않고 유지
                }
                else -> finish()
            }
        }
    }
}
