/*
 * Sets the status bar colour, the appearance of status bar icons, system bar visibility and inset
 * padding, with a different path for each side of API 35. On API 35 and above it paints the
 * content view and uses the WindowInsetsController; below that it uses the deprecated window
 * colour and systemUiVisibility flags. postSystemBarsVisibility defers the show or hide to the
 * decor view's message queue, and both that step and the deferred work skip an activity that is
 * finishing or destroyed. applyInsetsPadding installs a listener only on API 35 and above; it pads
 * the content view by the system bar insets plus any keyboard overlap.
 */
package com.lordedor.androidpc.common.utils

import android.os.Build
import android.util.Log
import android.view.View
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * 시스템 바 관련 유틸리티
 */
object SystemBarUtils {

    /**
     * Android 15(API 35) 이상인지 확인합니다.
     */
    fun isAndroid15OrLater(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM
    }
    /**
     * 상태 바 색상 설정 (Android 15+ 에서는 콘텐츠 뷰 배경색으로 대신한다).
     */
    fun setStatusBarColor(window: Window, activity: AppCompatActivity, color: Int) {
        if (isAndroid15OrLater()) {
            // If the content view is not found, nothing changes.
            activity.findViewById<View>(android.R.id.content)?.setBackgroundColor(color)
        } else {
            @Suppress("DEPRECATION")
            window.setStatusBarColor(color)
        }
    }
    /**
     * 상태 바 콘텐츠 라이트 모드 설정
     * Android 15+: WindowInsetsController 사용
     * Android 14-: systemUiVisibility 플래그 사용
     */
    fun setLightStatusBars(window: Window, isDarkContent: Boolean) {
        if (isAndroid15OrLater()) {
            val controller = WindowCompat.getInsetsController(window, window.decorView)
            // Android 15에서는 setAppearanceLightStatusBars(true)가 검은색 텍스트
            controller.isAppearanceLightStatusBars = !isDarkContent
        } else {
            @Suppress("DEPRECATION")
            var flags = window.decorView.systemUiVisibility
            flags = if (isDarkContent) {
                // 흰색 텍스트
                flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            } else {
                // 검은색 텍스트
                flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
            window.decorView.systemUiVisibility = flags
        }
    }

    /**
     * Does nothing below API 35; isIME is passed to applyBottomInsets as its isTablet argument.
     */
    fun applyInsetsPadding(activity: AppCompatActivity, isIME: Boolean) {
        if (isAndroid15OrLater()) {
            val contentView = activity.findViewById<View>(android.R.id.content) ?: return
            ViewCompat.setOnApplyWindowInsetsListener(contentView) { view, insets ->
                applyBottomInsets(isIME, view, insets)
            }
        }
    }


    /**
     * 시스템 바(Status Bar, Navigation Bar)를 지정된 상태로 표시/숨김.
     */
    private fun applySystemBarsVisibility(activity: AppCompatActivity, decorView: View, hide: Boolean) {
        // Checked again because the posted work runs later, and the activity may have finished in
        // the meantime.
        if (activity.isFinishing || activity.isDestroyed) return

        try {
            val controller = WindowCompat.getInsetsController(activity.window, decorView)

            if (hide) {
                // Hidden bars come back for a moment when the user swipes from the edge, then hide
                // again.
                controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

                controller.hide(WindowInsetsCompat.Type.systemBars())
            } else {
                controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_DEFAULT

                controller.show(WindowInsetsCompat.Type.systemBars())
            }
        } catch (e: IndexOutOfBoundsException) {
            // Only IndexOutOfBoundsException from the controller is logged and swallowed; any
            // other exception propagates.
            Log.w("SystemUIUtil", "InsetsController IndexOutOfBoundsException", e)
        }
    }

    /**
     * 시스템 바(Status Bar, Navigation Bar)를 숨기거나 표시합니다.
     * decorView 에 post() 하여 실행합니다.
     *
     * @param hide true면 숨김, false면 표시
     */
    fun postSystemBarsVisibility(hide: Boolean, activity: AppCompatActivity) {
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        val decorView = activity.window.decorView
        decorView.post {
            applySystemBarsVisibility(activity, decorView, hide)
        }
    }

    /**
     * Base bottom padding is the tappable-element inset when isTablet is true, else the system bar
     * inset; the keyboard adds only what it covers beyond that, e.g. base 48 and IME 300 give
     * padding 300, and IME 0 gives 48.
     */
    private fun applyBottomInsets(isTablet: Boolean, view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val safeInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val navigationInsets = insets.getInsets(WindowInsetsCompat.Type.tappableElement())
        val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())

        val baseBottom = if (isTablet) navigationInsets.bottom else safeInsets.bottom
        val imeOverlap = (imeInsets.bottom - baseBottom).coerceAtLeast(0)

        view.setPadding(
            safeInsets.left,
            safeInsets.top,
            safeInsets.right,
            baseBottom + imeOverlap
        )
        // The insets are returned unconsumed, so child views still receive them.
        return insets
    }
}
