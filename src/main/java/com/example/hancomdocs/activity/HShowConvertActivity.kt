/*
 * Runs a document conversion screen on the base conversion module. If initConvert does not return
 * SUCCESS, it shows a toast, returns an "error" extra and finishes. Otherwise it passes the
 * incoming password to the view model and branches on the intent action. SEND delegates to
 * ConvertResultHandler, SAVE keeps the screen open, and anything else finishes.
 */
package com.example.hancomdocs.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import android.widget.Toast
import com.example.hancomdocs.R
import com.lordedor.androidpc.common.app.convert.ConvertBaseModule
import com.lordedor.office.hshow.editor.hshowlib.convert.ConvertHShowKModule
import unnamed.ConvertResultHandler

/**
 * HShow 문서 변환 액티비티.
 */
class HShowConvertActivity : ConvertHShowKModule() {
    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, so the chosen mode is set before the base class creates
        // the activity.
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
            // The result code is RESULT_OK even on failure, so failure shows only through the
            // "result" extra.
            setResult(Activity.RESULT_OK, Intent().putExtra("result", "error"))
            finish()
            return
        }

        intent?.apply {
            // A missing extra becomes an empty string, so setPasswordInput never receives null.
            val incomingPassword = getStringExtra("extra_key_convert_password") ?: ""
            viewModel.setPasswordInput(incomingPassword)
            when (action) {
                "com.lordedor.intent.action.HSHOW_CONVERT_SEND" -> {
                    ConvertResultHandler.handleConvertCustomAction(this@HShowConvertActivity)
                }
                "com.lordedor.intent.action.HSHOW_CONVERT_SAVE" -> {
                    // 저장 액션: 액티비티를 종료하지 않고 유지
                }
                else -> finish()
            }
        }
    }
}
