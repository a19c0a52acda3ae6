/*
 * Builds a progress dialog in code instead of from a layout file. The init block creates a
 * horizontal row holding an indeterminate spinner and a message, tints both with the same colour,
 * and sets the row as the dialog's view. Touches outside the dialog do not close it.
 */
package com.example.hancomdocs.ui

import android.app.AlertDialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat

import com.example.hancomdocs.R

class RoundedProgressDialog(context: Context, private var message:String?):
    AlertDialog(context, R.style.RoundedProgressDialogStyle) {

    init {
        // A null message falls back to the default processing string, so the text view never
        // receives null.
        if (message == null) message = context.getString(R.string.msg_processing)
        this.setCanceledOnTouchOutside(false)
        val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)

        // getDimension returns a float, and toInt truncates it to whole pixels, e.g. 16.5 becomes
        // 16.
        val padding = context.resources.getDimension(R.dimen.dialog_padding).toInt()

// Linear Layout
        val linearLayout = LinearLayout(context)
        linearLayout.orientation = LinearLayout.HORIZONTAL
        linearLayout.setPadding(padding, padding, padding, padding)
        linearLayout.gravity = Gravity.CENTER
        params.gravity = Gravity.CENTER
        linearLayout.layoutParams = params

        // Progress bar
        val progressBar = ProgressBar(context)
        progressBar.isIndeterminate = true
        // Only right padding is set, at twice the base value, to separate the spinner from the
        // text; with a base padding of 16 that is 32 pixels.
        progressBar.setPadding(0, 0, padding * 2, 0)
        progressBar.layoutParams = params
        val paramText = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
        paramText.gravity = Gravity.CENTER
        // SRC_ATOP recolours the spinner's drawable to the text colour while keeping its shape.
        progressBar.indeterminateDrawable.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
            ContextCompat.getColor(context, R.color.docs_host_txt_color),
            BlendModeCompat.SRC_ATOP
        )
        // Message text view
        val messageTextView = TextView(context)
        // The fixed id lets other code find the message view and change its text later.
        messageTextView.id = R.id.custom_progress_message
        messageTextView.text = message
        messageTextView.setTextColor(ContextCompat.getColor(context, R.color.docs_host_txt_color))
        messageTextView.layoutParams = paramText
        linearLayout.addView(progressBar)
        linearLayout.addView(messageTextView)
        setView(linearLayout)
    }

}
