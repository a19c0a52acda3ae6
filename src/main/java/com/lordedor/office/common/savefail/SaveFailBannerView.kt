/*
 * Builds the save-failure banner card in code: a vertical card whose content row holds a warning
 * icon, a weighted title and message column and a close icon, plus a row with retry and save-as
 * buttons. updateLayout places the button row by screen width, inside the content row before the
 * close icon on wide screens and below the text on narrow ones. It runs again on attach and on
 * configuration change, but does nothing unless the width class changed. setStage switches both
 * texts and shows or hides save-as for the first-failure and retry stages. Callers set the click
 * handling through three listener setters.
 */
package com.lordedor.office.common.savefail

import android.content.Context
import android.content.res.Configuration
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lordedor.androidpc.common.utils.AndroidUtils
import com.rallario.sdk.suitelib.R

class SaveFailBannerView(context: Context) : LinearLayout(context) {

    private val contentRow: LinearLayout
    private val titleView: TextView
    private val messageView: TextView
    private val closeIcon: ImageView
    private val buttonRow: LinearLayout
    private val retryButton: Button
    private val saveAsButton: Button

    // null = 아직 레이아웃이 적용되지 않음. 실제 레이아웃 전환이 필요한지
    // 판단하는 데 사용한다.
    private var lastWideLayout: Boolean? = null

    init {
        // 저장 실패 배너 카드.
        orientation = VERTICAL
        setBackgroundResource(R.drawable.bg_save_fail_banner_card)
        setPadding(dpToPx(20f), dpToPx(16f), dpToPx(20f), dpToPx(14f))
        // A clickable view consumes touches, so taps on empty parts of the card do not reach views
        // underneath it.
        isClickable = true

        contentRow = LinearLayout(context).apply {
            orientation = HORIZONTAL
            gravity = Gravity.TOP
        }
        addView(contentRow, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        contentRow.addView(
            ImageView(context).apply {
                setImageResource(R.drawable.ic_save_fail_warning)
            },
            LayoutParams(dpToPx(20f), dpToPx(20f)).apply {
                marginEnd = dpToPx(8f)
            }
        )

        val textColumn = LinearLayout(context).apply {
            orientation = VERTICAL
        }
        // Zero width with weight 1 gives the text column all width left over by the 20dp icons
        // and, on wide screens, the button row.
        contentRow.addView(
            textColumn,
            LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
        )

        titleView = TextView(context).apply {
            setTextColor(resolveColor(R.color.save_fail_banner_title))
            textSize = 14f
            applyBoldTypeface(this)
        }
        textColumn.addView(
            titleView,
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        )

        messageView = TextView(context).apply {
            setTextColor(resolveColor(R.color.save_fail_banner_message))
            textSize = 13f
            setLineSpacing(dpToPx(3f).toFloat(), 1f)
        }
        textColumn.addView(
            messageView,
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                topMargin = dpToPx(2f)
            }
        )

        closeIcon = ImageView(context).apply {
            setImageResource(R.drawable.ic_save_fail_banner_close)
            contentDescription = context.getString(R.string.save_fail_banner_close)
        }
        contentRow.addView(
            closeIcon,
            LayoutParams(dpToPx(20f), dpToPx(20f)).apply {
                marginStart = dpToPx(8f)
            }
        )

        // Not added here; updateLayout inserts it, and it must run after both buttons exist
        // because it sets their layout params.
        buttonRow = LinearLayout(context).apply {
            orientation = HORIZONTAL
        }

        retryButton = createActionButton(R.string.msg_retry)
        buttonRow.addView(retryButton)

        saveAsButton = createActionButton(R.string.save_fail_banner_save_as)
        buttonRow.addView(saveAsButton)

        // On this first call lastWideLayout is null, so the button row is always placed; setStage
        // then sets the first-stage texts and hides save-as.
        updateLayout()
        setStage(STAGE_FIRST)
    }

    private fun createActionButton(textResId: Int): Button {
        return Button(context).apply {
            setText(textResId)
            isAllCaps = false
            setTextColor(resolveColor(R.color.save_fail_banner_action_text))
            textSize = 14f
            applyBoldTypeface(this)
            setBackgroundResource(R.drawable.bg_save_fail_banner_button)
            // These lines drop the platform button's minimum width, press animation and shadow, so
            // the drawable background alone sets its look.
            minWidth = 0
            stateListAnimator = null
            elevation = 0f
        }
    }

    private fun layoutButton(button: Button, wide: Boolean, startMargin: Int) {
        // Both modes use a 44dp height. Wide buttons wrap their text with 16dp side padding and at
        // least 80dp width. Narrow buttons use zero width and weight 1, so they share the row
        // equally, and when save-as is GONE, retry fills the whole row.
        button.layoutParams = if (wide) {
            LayoutParams(LayoutParams.WRAP_CONTENT, dpToPx(44f)).apply {
                marginStart = startMargin
            }
        } else {
            LayoutParams(0, dpToPx(44f), 1f).apply {
                marginStart = startMargin
            }
        }

        val horizontalPadding = if (wide) dpToPx(16f) else 0
        button.setPadding(horizontalPadding, 0, horizontalPadding, 0)
        button.minimumWidth = if (wide) dpToPx(80f) else 0
    }

    private fun updateLayout() {
        val wide = AndroidUtils.isWideScreen(context)
        // Returns when the width class is unchanged, so an attach or configuration change that
        // does not cross it leaves the views alone.
        if (lastWideLayout == wide) return
        lastWideLayout = wide

        (buttonRow.parent as? ViewGroup)?.removeView(buttonRow)

        if (wide) {
            // wide일때는 닫기 아이콘 앞에 버튼들 배치
            val insertIndex = contentRow.indexOfChild(closeIcon)
            contentRow.addView(
                buttonRow,
                insertIndex,
                LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                    gravity = Gravity.CENTER_VERTICAL
                    marginStart = dpToPx(16f)
                }
            )
        } else {
            // narrow일때는 텍스트 아래
            addView(
                buttonRow,
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                    topMargin = dpToPx(12f)
                }
            )
        }

        // 버튼끼리의 간격은 wide 12dp, narrow 8dp
        layoutButton(retryButton, wide, 0)
        layoutButton(saveAsButton, wide, dpToPx(if (wide) 12f else 8f))
    }

    private fun applyBoldTypeface(view: TextView) {
        // Keeps the view's current family and asks for weight 600, not italic.
        view.typeface = Typeface.create(view.typeface, 600, false)
    }

    private fun resolveColor(resId: Int): Int = ContextCompat.getColor(context, resId)

    private fun dpToPx(dp: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            resources.displayMetrics
        ).toInt()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Catches a width change that happened while the view was detached, for example between a
        // hide and the next show.
        updateLayout()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // A rotation or resize can cross the wide threshold; updateLayout then moves the button
        // row and resizes both buttons.
        updateLayout()
    }

    fun setOnCloseClickListener(listener: OnClickListener) {
        closeIcon.setOnClickListener(listener)
    }

    fun setOnRetryClickListener(listener: OnClickListener) {
        retryButton.setOnClickListener(listener)
    }

    fun setOnSaveAsClickListener(listener: OnClickListener) {
        saveAsButton.setOnClickListener(listener)
    }

    /**
     * @param stage [STAGE_FIRST] 또는 [STAGE_RETRY]
     */
    fun setStage(stage: Int) {
        // Any value other than STAGE_RETRY, including unknown ones, gets the first-stage texts
        // with save-as hidden.
        val isRetry = stage == STAGE_RETRY
        titleView.setText(if (isRetry) R.string.save_fail_banner_title_retry else R.string.save_fail_banner_title_first)
        messageView.setText(if (isRetry) R.string.save_fail_banner_message_retry else R.string.save_fail_banner_message_first)
        saveAsButton.visibility = if (isRetry) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * The controller passes these values to setStage, and only STAGE_RETRY changes the result.
         */
        const val STAGE_FIRST = 1
        const val STAGE_RETRY = 2
    }
}
