/*
 * Shows a dialog that cannot be cancelled, with the progress spinner layout as its content, on a
 * transparent window with no dimming behind it.
 */
package com.lordedor.androidpc.common.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.WindowManager
import com.rallario.sdk.suitelib.databinding.ProgressSpinDialogBinding

class FullScreenDialog(context: Context) : Dialog(context) {
    /**
     * Set only in onCreate; because it is lateinit, reading it before the dialog is created
     * throws.
     */
    lateinit var binding: ProgressSpinDialogBinding
    /**
     * Reads binding through with(), so it must run after onCreate inflates it.
     */
    fun applyWindowSettings() = with(binding) {
        setCancelable(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ProgressSpinDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyWindowSettings()
    }

}
