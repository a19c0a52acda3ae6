package com.lordedor.androidpc.common.control

import android.app.Dialog
import android.content.ComponentCallbacks
import android.content.res.Configuration
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import com.lordedor.androidpc.common.control.util.DebugLog
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * Dialog에 표시되는 키보드 위로 창 높이(WRAP_CONTENT)가 동적으로 조정되도록 처리하는 유틸리티
 * 
 * 키보드 등장 애니메이션(Insets 변화) 시, 다이얼로그의 높이를 
 * 키보드가 덮는 만큼 실시간으로 줄여주고, 키보드가 사라지면 원래 크기로 되돌립니다.
 */
object ImeWindowSizer {

    /**
     * 다이얼로그의 현재 크기 및 리스너 상태를 저장하는 데이터 객체
     */
    data class State(
        var originalWidth: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
        var originalHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
        var lastAppliedHeight: Int = Int.MIN_VALUE,
        var lastDecorWidth: Int = -1,
        var lastDecorHeight: Int = -1,
        var attachStateChangeListener: View.OnAttachStateChangeListener? = null,
        var componentCallbacks: ComponentCallbacks? = null,
        var isApplyingWindowLayout: Boolean = false
    ) {
        var ownerWindow: WeakReference<Window>? = null
    }

    /**
     * Weak keys let a discarded decor view and its State be collected. Each decor view has at most
     * one State.
     */
    private val statesByDecorView = WeakHashMap<View, State>()

    /**
     * 실제 창 크기를 조정하는 로직
     * 
     * @param window 조작할 다이얼로그의 Window 객체
     * @param decorView 윈도우의 최상단 뷰 (Inset 변화 감지용)
     * @param state 현재 창의 상태 정보
     * @param insets 발생된 Insets 정보
     */
    private fun applySizeIfNeeded(window: Window, decorView: View, state: State, insets: WindowInsetsCompat) {
        val imeVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
        val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
        
        // 키보드가 시스템 바를 제외하고 얼마나 덮고 있는지 계산
        val keyboardOverlap = (imeInsets.bottom - systemInsets.bottom).coerceAtLeast(0)

        // 최상위 뷰(rootView)의 높이를 기준으로 가용 높이를 산출합니다.
        val availableHeight = decorView.rootView?.height?.takeIf { it > 0 } ?: decorView.height
        /**
         * Example: root 2000, status bar 60, overlap 800 gives 1140. Clamped to at least 1, so
         * setLayout never gets zero or a negative height.
         */
        val maxHeight = (availableHeight - systemInsets.top - keyboardOverlap).coerceAtLeast(1)

        /**
         * setLayout triggers a new layout and new insets. Insets that arrive before the posted
         * reset are ignored, so the window is not resized again in response to its own resize.
         */
        if (!state.isApplyingWindowLayout) {
            if (imeVisible) {
                // 키보드가 표시 중일 때: 다이얼로그 본문이 실제로 그리는 자연 높이를 재서, 가용 높이보다 작으면 자연 높이로 맞춤
                val naturalContentHeight = measureNaturalHeight(decorView)
                // measureNaturalHeight returns -1 when there is no content view. Any non-positive
                // result falls back to maxHeight.
                val finalHeightPx = if (naturalContentHeight > 0) {
                    minOf(naturalContentHeight, maxHeight)
                } else {
                    maxHeight
                }
                
                // 같은 높이로 중복 적용되는 것을 막음
                if (finalHeightPx != state.lastAppliedHeight) {
                    state.lastAppliedHeight = finalHeightPx
                    state.isApplyingWindowLayout = true
                    window.setLayout(state.originalWidth, finalHeightPx)
                    decorView.post { state.isApplyingWindowLayout = false }
                }
            } else {
                // 키보드가 숨겨졌을 때: 원래 기본 크기로 복구
                if (state.lastAppliedHeight != state.originalHeight) {
                    state.lastAppliedHeight = state.originalHeight
                    state.isApplyingWindowLayout = true
                    window.setLayout(state.originalWidth, state.originalHeight)
                    decorView.post { state.isApplyingWindowLayout = false }
                }
            }
        }
    }

    /**
     * Dialog에 IME(키보드) 창 크기 조절 기능을 부착합니다.
     *
     * @param dialog 대상 다이얼로그
     */
    @JvmStatic
    fun attach(dialog: Dialog) {
        val window = dialog.window ?: return
        // 창이 키보드를 밀어올리지 않고 내부에서만 Inset 리스너로 처리하도록 모드 설정
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        
        // 전체 화면 및 화면 경계 무시 플래그를 해제
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        bindToCurrentDecor(dialog)
        // Replaces any dismiss listener set before attach. A listener set later drops this detach.
        dialog.setOnDismissListener {
            detach(dialog)
        }
    }

    /**
     * [attach] 의 내부 동작 메서드
     * 현재 뷰 계층(Decor View)에 Inset 리스너 연결
     */
    private fun bindToCurrentDecor(dialog: Dialog) {
        val window = dialog.window ?: return
        val decorView = window.decorView ?: return

        // 현재 Decor View가 아닌 이전 View의 상태와 리스너 정리
        statesByDecorView.keys
            .filter { it != decorView && statesByDecorView[it]?.ownerWindow?.get() === window }
            .toList()
            .forEach { oldDecorView ->
                val oldState = statesByDecorView.remove(oldDecorView) ?: return@forEach
                ViewCompat.setWindowInsetsAnimationCallback(oldDecorView, null)
                oldState.attachStateChangeListener?.let(oldDecorView::removeOnAttachStateChangeListener)
                oldState.componentCallbacks?.let { dialog.context.applicationContext.unregisterComponentCallbacks(it) }
            }

        // 새로 연결된 Decor View에 대한 상태 초기화
        val state = statesByDecorView.getOrPut(decorView) {
            // Only explicit pixel sizes are kept. MATCH_PARENT and WRAP_CONTENT become
            // WRAP_CONTENT, so restoring the size never stretches the window to full height.
            State(
                originalWidth = window.attributes.width.let { if (it > 0) it else ViewGroup.LayoutParams.WRAP_CONTENT },
                originalHeight = window.attributes.height.let { if (it > 0 && it != ViewGroup.LayoutParams.MATCH_PARENT) it else ViewGroup.LayoutParams.WRAP_CONTENT }
            ).apply { ownerWindow = WeakReference(window) }
        }

        // WindowInsetsAnimation 을 등록하여 키보드 등장/퇴장 애니메이션의 매 프레임마다 높이 조정을 수행
        ViewCompat.setWindowInsetsAnimationCallback(
            decorView,
            object : WindowInsetsAnimationCompat.Callback(DISPATCH_MODE_CONTINUE_ON_SUBTREE) {
                override fun onProgress(
                    insets: WindowInsetsCompat,
                    runningAnimations: MutableList<WindowInsetsAnimationCompat>
                ): WindowInsetsCompat {
                    applySizeIfNeeded(window, decorView, state, insets)
                    return insets
                }

                // Re-applies with the settled root insets, because the last progress frame may not
                // match the final keyboard state.
                override fun onEnd(animation: WindowInsetsAnimationCompat) {
                    val rootInsets = ViewCompat.getRootWindowInsets(decorView)
                    if (rootInsets != null) {
                        applySizeIfNeeded(window, decorView, state, rootInsets)
                    }
                }
            }
        )

        // Decor View가 윈도우에서 분리되면 다시 연결하고 크기를 재적용
        if (state.attachStateChangeListener == null) {
            val listener = object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) = Unit

                override fun onViewDetachedFromWindow(v: View) {
                    // Fires once. Rebinding the same decor finds the stored listener and does not
                    // add it again.
                    v.removeOnAttachStateChangeListener(this)
                    decorView.post {
                        bindToCurrentDecor(dialog)
                        reapplyNow(dialog)
                    }
                }
            }
            state.attachStateChangeListener = listener
            decorView.addOnAttachStateChangeListener(listener)
        }

        // 기기 회전 등 설정값 변경 시 업데이트 대응
        if (state.componentCallbacks == null) {
            val callbacks = object : ComponentCallbacks {
                override fun onConfigurationChanged(newConfig: Configuration) {
                    DebugLog.d("Dialog onConfigurationChanged")
                    // Resets the marker so that the next apply is not skipped as a duplicate.
                    // WRAP_CONTENT lets the window re-measure for the new configuration first.
                    state.lastAppliedHeight = Int.MIN_VALUE
                    window.setLayout(state.originalWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                    decorView.post { reapplyNow(dialog) }
                }

                override fun onLowMemory() = Unit
            }
            state.componentCallbacks = callbacks
            // Registered on the application context, so it outlives the dialog. It must be
            // unregistered in detach or when rebinding.
            dialog.context.applicationContext.registerComponentCallbacks(callbacks)
        }

        // Posted so that the decor has been laid out and the root insets are available.
        decorView.post { reapplyNow(dialog) }
    }

    /**
     * Inset 리스너 해제 및 상태 제거
     *
     * @param dialog 적용 해제할 다이얼로그
     */
    @JvmStatic
    fun detach(dialog: Dialog) {
        val window = dialog.window ?: return
        val decorView = window.decorView ?: return
        // The callback is cleared even when no State exists for this decor.
        ViewCompat.setWindowInsetsAnimationCallback(decorView, null)
        val state = statesByDecorView.remove(decorView) ?: return
        state.attachStateChangeListener?.let(decorView::removeOnAttachStateChangeListener)
        state.componentCallbacks?.let { dialog.context.applicationContext.unregisterComponentCallbacks(it) }
    }

    /**
     * 다이얼로그 내부 레이아웃의 자연적인 높이(WRAP_CONTENT의 예상 크기)를 측정
     * 
     * 현재 화면 너비를 기반으로 측정하되, 패딩을 감안하여 실제 다이얼로그 콘텐츠가 가질 수 있는
     * 높이를 높이 제한 없이(MeasureSpec.UNSPECIFIED) 산출합니다.
     * 
     * @param decorView 최상위 데코 뷰
     * @return 콘텐츠의 자연적인 높이 (px)
     */
    private fun measureNaturalHeight(decorView: View): Int {
        val contentRoot = decorView.findViewById<ViewGroup>(android.R.id.content) ?: return -1
        val targetContent = if (contentRoot.childCount > 0) contentRoot.getChildAt(0) else contentRoot
        
        val frame = Rect()
        decorView.getWindowVisibleDisplayFrame(frame)
        // Uses the wider of the visible frame and the decor. Padding is subtracted, with a minimum
        // of 1.
        val availableWidth = maxOf(frame.width(), decorView.width)
        val widthSpec = View.MeasureSpec.makeMeasureSpec(
            maxOf(availableWidth - targetContent.paddingLeft - targetContent.paddingRight, 1),
            View.MeasureSpec.AT_MOST
        )
        // UNSPECIFIED reports the full content height, even when it is taller than the window.
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        targetContent.measure(widthSpec, heightSpec)
        return targetContent.measuredHeight
    }

    @JvmStatic
    fun reapplyNow(dialog: Dialog) {
        val window = dialog.window ?: return
        val decorView = window.decorView ?: return
        val state = statesByDecorView[decorView] ?: return
        decorView.post {
            // Root insets are null before the window is attached, and in that case nothing is
            // applied.
            val insets = ViewCompat.getRootWindowInsets(decorView) ?: return@post
            applySizeIfNeeded(window, decorView, state, insets)
        }
    }
}
