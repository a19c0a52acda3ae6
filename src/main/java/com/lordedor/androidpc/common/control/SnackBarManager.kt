/*
 * Keeps a list of SnackbarInfo entries, each with its own inflated view, and shows all of them
 * stacked vertically inside one indefinite Snackbar anchored on frame's nativeWidget. show builds
 * an entry, appends it and calls showSnackbars, which rebuilds the whole snackbar content on the
 * UI thread. Pressing a button in an entry removes that entry and rebuilds again, and once the
 * list is empty the snackbar is dismissed. destroy clears the list and drops frame and context, so
 * both must be set before show is called, and context must be an Activity.
 */
package com.lordedor.androidpc.common.control

import android.app.ActionBar
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.snackbar.Snackbar
import com.lordedor.androidpc.common.control.container.Frame
import com.lordedor.androidpc.common.control.util.DebugLog
import com.lordedor.androidpc.common.utils.AndroidUtils
import com.rallario.sdk.suitelib.R

class SnackBarManager(context: Context? = null, frame: Frame? = null) {

    enum class SnackBarStyle {
        CLOSE, ACTION1, ACTION1_CLOSE, ACTION2
    }

    var context : Context? = null
    var frame : Frame? = null
    /**
     * Null only after destroy; show recreates it before adding.
     */
    private var snackbarInfos : MutableList<SnackbarInfo>? = mutableListOf()
    private var snackbar: Snackbar? = null

    init{
        this.context = context
        this.frame = frame
    }

    /**
     * True only when a frame is set and currently shown.
     */
    fun isValid(): Boolean = frame?.isShown ?: false

    fun initialize() {
    }

    private fun makeCustomView(info: SnackbarInfo): View {
        // style cannot be null here because the constructor sets it and its setter is private.
        val customLayoutId = getResourceLayout(info.style!!)
        val msg = info.msg

        // context must be set here; a null result from the safe call fails the cast to
        // LayoutInflater.
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val customView = inflater.inflate(customLayoutId, null)

        // Every layout from getResourceLayout must contain a message view of this type.
        val messageTextView = customView!!.findViewById<View>(R.id.message) as AppCompatTextView
        messageTextView!!.text = msg

        // Shared finishing step for both buttons: it removes this entry, clears its fields and
        // rebuilds the snackbar. It runs after the caller's listener, so that listener still sees
        // the entry in the list.
        val defaultOnClick = View.OnClickListener {
            snackbarInfos?.remove(info)
            info.dismiss()
            showSnackbars()
        }

        // The nullable cast lets layouts without a close button skip this wiring.
        val closeButton = customView.findViewById<View>(R.id.close_button) as AppCompatButton?
        if (closeButton != null) {
            if (info.closeText != null) closeButton.text = info.closeText
            closeButton.setOnClickListener {
                info.closeListener?.onClick(it)
                defaultOnClick.onClick(it)
            }
        }

        val okButton = customView.findViewById<View>(R.id.ok_button) as AppCompatButton?
        if (okButton != null) {
            if (info.okText != null) okButton.text = info.okText
            okButton.setOnClickListener {
                info.okListener?.onClick(it)
                defaultOnClick.onClick(it)
            }
        }

        return customView
    }

    /**
     * CLOSE and ACTION1 use the one-button layout, while ACTION1_CLOSE and ACTION2 use the
     * two-button layout.
     */
    fun getResourceLayout(style: SnackBarStyle)
        = when (style) {
            SnackBarStyle.ACTION1_CLOSE -> R.layout.snackbar_custom_layout_2action
            SnackBarStyle.ACTION1 -> R.layout.snackbar_custom_layout_1action
            SnackBarStyle.CLOSE -> R.layout.snackbar_custom_layout_1action
            SnackBarStyle.ACTION2 -> R.layout.snackbar_custom_layout_2action
            else -> R.layout.snackbar_custom_layout_1action
        }

    inner class SnackbarInfo(style: SnackBarStyle, msg: String) {
        var style: SnackBarStyle? = style
            private set
        var msg: String? = msg
            private set
        var closeText: String? = null
        var okText: String? = null
        var closeListener: View.OnClickListener? = null
        var okListener: View.OnClickListener? = null
        var snackView: View? = null

        /**
         * Drops the view and the button data but leaves the entry in snackbarInfos; callers remove
         * it themselves.
         */
        fun dismiss() {
            snackView = null
            closeText = null
            closeListener = null
            okText = null
            okListener = null
        }
    }

    /**
     * The context must be an Activity or this cast throws. An empty list dismisses and drops the
     * snackbar. A snackbar that exists but is hidden is re-shown and then rebuilt.
     * Otherwise the content is rebuilt from snackbarInfos.
     */
    private fun showSnackbars() {
        (context as Activity).runOnUiThread {
            if (snackbarInfos != null && !snackbarInfos!!.isEmpty()) {
                // A new snackbar starts empty and is shown only at the end, after its content is
                // filled. With no frame or widget it stays null, and the cast below returns
                // without showing anything.
                if (snackbar == null && frame != null && frame!!.nativeWidget != null) {
                    snackbar = Snackbar.make(frame!!.nativeWidget!!, "", Snackbar.LENGTH_INDEFINITE)
                } else if (snackbar != null && !snackbar!!.isShown) {
                    snackbar!!.show()
                }
            } else {
                if (snackbar != null) snackbar!!.dismiss()
                snackbar = null
                return@runOnUiThread
            }

            val customView = snackbar?.view as? Snackbar.SnackbarLayout ?: return@runOnUiThread
            // The default snackbar content is replaced by a fresh vertical container on every
            // rebuild.
            customView.removeAllViews()

            val layout = LinearLayout(context)
            val params: ViewGroup.LayoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            layout.orientation = LinearLayout.VERTICAL
            customView.addView(layout, params)

            for (info in snackbarInfos!!) {
                // A 1 dp divider goes before every entry except the first, so three entries give
                // entry, divider, entry, divider, entry.
                if ((layout.childCount != 0)) {
                    val line = View(layout.context)
                    line.setBackgroundColor((layout.context as Activity).getColor(R.color.snackbar_text_color))
                    layout.addView(
                        line, ActionBar.LayoutParams(
                            ActionBar.LayoutParams.MATCH_PARENT,
                            AndroidUtils.dipToPixelsTyped(layout.context, 1)
                        )
                    )
                }
                if (info!!.snackView != null) {
                    // Entry views are reused across rebuilds, so each one is detached from the
                    // previous rebuild's container before it is added again.
                    if (info.snackView!!.parent != null) {
                        (info.snackView!!.parent as ViewGroup).removeView(info.snackView)
                    }
                    layout.addView(info.snackView, params)
                }
            }

            snackbar?.view?.alpha = 0.87f
            snackbar?.show()
        }
    }

    /**
     * Shows a hidden snackbar again without rebuilding its content.
     */
    fun reShowSnackbars() {
        if (snackbar != null && !snackbar!!.isShown) {
            snackbar!!.show()
        }
    }

    /**
     * Empties the list without dismissing or rebuilding the snackbar, so the visible views stay
     * until the next showSnackbars call.
     */
    fun clearSnackbars() {
        if (snackbarInfos != null) {
            for (info in snackbarInfos!!) {
                info!!.dismiss()
            }
            snackbarInfos!!.clear()
        }
    }

    fun destroy() {
        DebugLog.d("Control", "SnackbarManager::destroy call !!!")
        clearSnackbars()
        snackbarInfos = null
        snackbar?.dismiss()
        snackbar = null
        frame = null
        context = null
    }

    /**
     * Uses the close-only style, so no button texts or listeners are set.
     */
    fun show(title: String) {
        show(SnackBarStyle.CLOSE, title)
    }

    @JvmOverloads
    fun show(style : SnackBarStyle = SnackBarStyle.CLOSE, title: String = "", action1Text: String? = null, action1Listener: View.OnClickListener? = null, action2Text: String? = null, action2Listener: View.OnClickListener? = null) {
        val snackbarInfo = SnackbarInfo(style, title)
        snackbarInfo.let {
            when (style) {
                SnackBarStyle.ACTION1_CLOSE -> {
                    it.okText = action1Text
                    it.okListener = action1Listener
                }
                SnackBarStyle.ACTION1 -> {
                    it.closeText = action1Text
                    it.closeListener = action1Listener
                }
                SnackBarStyle.CLOSE -> Unit
                SnackBarStyle.ACTION2 -> {
                    it.closeText = action1Text
                    it.closeListener = action1Listener

                    it.okText = action2Text
                    it.okListener = action2Listener
                }

            }
            // The view is built last because makeCustomView reads the texts and listeners set
            // above.
            it.snackView = makeCustomView(it)
        }
        // Lets show work again after destroy has set the list to null.
        if (snackbarInfos == null) snackbarInfos = mutableListOf()
        snackbarInfos!!.add(snackbarInfo)

        showSnackbars()
    }
}
