/*
 * Opens a conversion screen through the inherited module. A failed initConvert ends in a toast, an
 * "error" result extra and finish. A successful one hands the intent's password to the view model
 * and then switches on the action. SEND goes to ConvertResultHandler, SAVE leaves the activity
 * running, and other actions close it.
 */
package com.example.hancomdocs.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import android.widget.Toast
import com.example.hancomdocs.R
import com.lordedor.androidpc.common.app.convert.ConvertBaseModule
import com.lordedor.office.hwrite.editor.hwritelib.convert.ConvertHWordKModule
import unnamed.ConvertResultHandler

/**
 * HWord 문서 변환 액티비티.
 */
class HWordConvertActivity : ConvertHWordKModule() {
    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        applyNightModeFromPreference(this)
        super.onCreate(savedInstanceState)
        // Clearing FLAG_DIM_BEHIND stops the window behind this activity from being dimmed.
        this.window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        val status = initConvert()
        if (status != ConvertBaseModule.ConvertStatus.SUCCESS) {
            Toast.makeText(
                applicationContext,
                R.string.convert_failed_msg,
                Toast.LENGTH_LONG
            ).show()
            setResult(Activity.RESULT_OK, Intent().putExtra("result", "error"))
            finish()
            // Returning here means the password and action handling run only after initConvert
            // reported SUCCESS.
            return
        }

        intent?.apply {
            // Absent password extras are turned into an empty string before reaching the view
            // model.
            val incomingPassword = getStringExtra("extra_key_convert_password") ?: ""
            viewModel.setPasswordInput(incomingPassword)
            when (action) {
                "com.lordedor.intent.action.HWORD_CONVERT_SEND" -> {
                    ConvertResultHandler.handleConvertCustomAction(this@HWordConvertActivity)
                }
                "com.lordedor.intent.action.HWORD_CONVERT_SAVE" -> {
                    // 저장 액션: 액티비티를 종료하지 않고 유지
                }
                else -> finish()
            }
        }
    }
}
