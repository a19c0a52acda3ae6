/*
 * Posts a delayed task that makes an EditText focusable, focuses it, and shows the soft keyboard
 * through the insets controller, falling back to InputMethodManager.
 */
package com.lordedor.androidpc.common.control

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

object ImeFocus {

    @JvmStatic
    fun focusAndShow(edit: EditText, delayMs: Long = 40L) {
        // Runs on the view's queue after delayMs (40 ms by default); focusability is forced first
        // because requestFocus does nothing on a non-focusable view.
        edit.postDelayed({
            if (!edit.isFocusable) edit.isFocusable = true
            if (!edit.isFocusableInTouchMode) edit.isFocusableInTouchMode = true
            edit.requestFocus()

            val controller = ViewCompat.getWindowInsetsController(edit)
            if (controller != null) {
                controller.show(WindowInsetsCompat.Type.ime())
            } else {
                (edit.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                    ?.showSoftInput(edit, InputMethodManager.SHOW_IMPLICIT)
            }
        }, delayMs)
    }
}
