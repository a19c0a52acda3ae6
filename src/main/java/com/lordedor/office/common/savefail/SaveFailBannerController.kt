/*
 * Shows, positions and removes a save-failure banner over the host activity's content. showBanner
 * builds one SaveFailBannerView on first use, wires each of its buttons to remove the banner and
 * then notify the host, and attaches it at the top of the content. It then hooks a drawer listener
 * and an anchor layout listener, so the top margin follows the anchor and the banner hides while
 * the drawer is open. hideBanner detaches the view but keeps it for reuse; destroy sets released
 * so later show requests return early. The async variants post to the UI thread, where all view
 * work has to run.
 */
package com.lordedor.office.common.savefail

import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.drawerlayout.widget.DrawerLayout
import com.lordedor.androidpc.common.app.ModuleActivity
import com.lordedor.androidpc.common.control.util.DebugLog

/**
 * 저장 실패 배너의 표시/숨김과 위치 갱신을 담당한다.
 *
 * 배너는 host Activity 의 content 에 붙이고, anchor 뷰 아래에 오도록 위치를 맞추며,
 * drawer 가 열려 있는 동안에는 숨긴다.
 */
internal class SaveFailBannerController(private val host: ModuleActivity) {
    /**
     * Created on the first show and reused after each hide; only destroy drops it.
     */
    private var banner: SaveFailBannerView? = null
    private var drawerLayout: DrawerLayout? = null

    // destroy 이후의 표시 요청을 막기 위해 사용한다.
    @Volatile
    private var released = false

    /**
     * Runs whenever the observed anchor is laid out again, so the banner follows the anchor when
     * it moves or resizes.
     */
    private val layoutListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
        updateBannerTopMargin()
    }

    private val drawerListener = object : DrawerLayout.SimpleDrawerListener() {
        override fun onDrawerOpened(drawerView: View) {
            // drawer 가 열린 동안에는 배너를 숨기고 닫힐 때 복원한다.
            banner?.visibility = View.GONE
        }

        override fun onDrawerClosed(drawerView: View) {
            // 배너가 아직 붙어 있을 때만 다시 보이게 한다.
            val b = banner ?: return
            // After hideBanner the view has no parent, so closing the drawer does not bring back a
            // banner that was dismissed while it was open.
            if (b.parent != null) b.visibility = View.VISIBLE
        }
    }

    private fun attachDrawerListener() {
        // Registers at most once. If the host has no main frame or its drawer widget is not a
        // DrawerLayout, nothing is stored and the next showBanner tries again.
        if (drawerLayout != null) return
        val drawer = host.mainFrame?.drawer?.nativeWidget as? DrawerLayout ?: return
        drawerLayout = drawer
        drawer.addDrawerListener(drawerListener)
    }

    fun destroy() {
        // 배너를 떼어내고 drawer listener 를 해제한다. 이후 표시 요청은 무시된다.
        released = true
        // Runs before the references are cleared, because hideBanner needs banner and
        // lastObservedAnchor to detach them.
        hideBanner()

        drawerLayout?.removeDrawerListener(drawerListener)
        drawerLayout = null
        banner = null
    }

    fun showBannerAsync(stage: Int) {
        // Checked before posting so no task is queued for a dead host; showBanner checks again on
        // the UI thread, since either flag can change in between.
        if (released || host.isFinishing) return
        host.runOnUiThread { showBanner(stage) }
    }

    fun hideBannerAsync() {
        // Not gated by released: after destroy, banner is null, so this only clears a leftover
        // anchor listener.
        host.runOnUiThread { hideBanner() }
    }

    fun showBanner(stage: Int) {
        if (released || host.isFinishing) return
        val saveFailBanner = banner ?: SaveFailBannerView(host).also { view ->
            view.setOnRetryClickListener {
                hideBanner()
                host.onSaveFailRetryRequested()
            }
            view.setOnSaveAsClickListener {
                hideBanner()
                host.onSaveFailSaveAsRequested()
            }
            view.setOnCloseClickListener {
                hideBanner()
                host.onSaveFailBannerClosed()
            }
            banner = view
        }

        // Runs on every call, also for an attached banner, so a banner hidden with GONE by the
        // drawer becomes visible again.
        saveFailBanner.setStage(stage)
        saveFailBanner.visibility = View.VISIBLE
        // A null parent means either the first show or a show after hideBanner; only then is the
        // view added.
        if (saveFailBanner.parent == null) {
            val lp = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.TOP
                marginStart = dpToPx(20f)
                marginEnd = dpToPx(20f)
                // Placeholder; updateBannerTopMargin sets the real value once the view has a
                // parent.
                topMargin = 0
            }
            host.addContentView(saveFailBanner, lp)
            saveFailBanner.bringToFront()
        }

        // Runs after attaching, because updateBannerTopMargin returns early while the banner has
        // no parent.
        attachDrawerListener()
        updateAnchorListener()
        updateBannerTopMargin()
    }

    private fun getAnchorView(): View? =
        host.saveFailBannerAnchor

    private fun updateBannerTopMargin() {
        val b = banner ?: return
        // Returns while the banner is detached, e.g. when a layout change arrives after
        // hideBanner.
        val parent = b.parent as? View ?: return

        // anchor 와 부모 컨테이너의 좌표를 모두 윈도우 기준으로 변환해,
        // 배너가 anchor 아래 8dp 위치에 오도록 한다.
        val top = getAnchorView()?.let { anchor ->
            if (anchor.visibility == View.GONE || anchor.height <= 0) return@let 0

            val anchorLocation = IntArray(2)
            val parentLocation = IntArray(2)
            anchor.getLocationInWindow(anchorLocation)
            parent.getLocationInWindow(parentLocation)
            (anchorLocation[1] + anchor.height - (parentLocation[1] + parent.paddingTop))
        } ?: 0

        // Clamped at 0 when the anchor's bottom lies above the parent's padded top by more than
        // 8dp.
        val targetTopMargin = (top + dpToPx(8f))
            .let { if (it >= 0) it else 0 }

        val lp = b.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        // Skips the layout request when the margin has not changed.
        if (lp.topMargin == targetTopMargin) return
        lp.topMargin = targetTopMargin
        b.layoutParams = lp
        DebugLog.d(TAG, "saveFailBanner : topMargin=$targetTopMargin")
    }

    private var lastObservedAnchor: View? = null

    private fun updateAnchorListener() {
        val current = getAnchorView()
        // Moves the listener only when the host reports a different anchor, so it stays on at most
        // one view.
        if (current === lastObservedAnchor) return
        lastObservedAnchor?.removeOnLayoutChangeListener(layoutListener)
        lastObservedAnchor = current
        current?.addOnLayoutChangeListener(layoutListener)
    }

    private fun hideBanner() {
        lastObservedAnchor?.removeOnLayoutChangeListener(layoutListener)
        lastObservedAnchor = null
        // The banner field is kept, so the next showBanner reuses the view and its click handlers.
        val saveFailBanner = banner ?: return
        (saveFailBanner.parent as? ViewGroup)?.removeView(saveFailBanner)
    }

    /**
     * The result is truncated toward zero.
     */
    private fun dpToPx(dp: Float): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        host.resources.displayMetrics
    ).toInt()

    companion object {
        private const val TAG = "OriginSyncDiag"
    }
}
