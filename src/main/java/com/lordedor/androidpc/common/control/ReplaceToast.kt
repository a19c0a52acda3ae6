/*
 * Shows one toast at a time through a process-wide singleton, cancelling the previous toast before
 * each new one. Calls that arrive within MIN_GAP_MS of the last shown toast are merged: only the
 * latest message and duration are kept and shown once on the main looper when the gap has passed.
 */
package com.lordedor.androidpc.common.control

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.widget.Toast

/**
 * Show/hide 경쟁을 "폭주"까지 키우지 않기 위한 toast 관리자.
 *
 * 정책
 * - 기본: 즉시 교체
 * - 단, 너무 자주 호출되면 마지막 값만 남기고(pending) 최소 간격(MIN_GAP_MS) 뒤에 반영
 */
object ReplaceToast {

    // 디버깅 0.05초라도 바로 반영하려면 0으로
    @JvmStatic
    var MIN_GAP_MS: Long = 80L

    private val main = Handler(Looper.getMainLooper())
    private var toast: Toast? = null

    private var pendingMsg: CharSequence? = null
    private var pendingDuration: Int = Toast.LENGTH_SHORT
    private var pendingScheduled = false
    /**
     * Uptime of the last toast actually shown, so a first call normally sees a large delta and
     * shows at once.
     */
    private var lastActionAt = 0L

    @JvmStatic
    @JvmOverloads
    fun show(context: Context, msg: CharSequence, duration: Int = Toast.LENGTH_SHORT) {
        // The posted runnable captures this application context rather than the caller's context.
        val appCtx = context.applicationContext

        val now = SystemClock.uptimeMillis()
        val delta = now - lastActionAt

        // 너무 자주면: 마지막꺼만 예약(최소 간격 보장)
        if (delta < MIN_GAP_MS) {
            pendingMsg = msg
            pendingDuration = duration

            // Only one runnable is posted per burst; later calls just overwrite pendingMsg. With
            // MIN_GAP_MS 80, a toast shown at 1000 and calls at 1030 and 1050 give one post
            // delayed 50 ms, which shows the 1050 message at about 1080.
            if (!pendingScheduled) {
                pendingScheduled = true
                main.postDelayed({
                    pendingScheduled = false
                    val m = pendingMsg
                    if (m != null) {
                        forceReplace(appCtx, m, pendingDuration)
                        lastActionAt = SystemClock.uptimeMillis()
                    }
                    pendingMsg = null
                }, (MIN_GAP_MS - delta))
            }
            return
        }

        // 즉시 교체
        forceReplace(appCtx, msg, duration)
        lastActionAt = now
    }

    @JvmStatic
    fun cancel() {
        try { toast?.cancel() } catch (_: Throwable) {}
        toast = null
        // Clearing pendingMsg makes an already posted runnable show nothing when it fires.
        pendingMsg = null
        pendingScheduled = false
    }

    private fun forceReplace(ctx: Context, msg: CharSequence, duration: Int) {
        try { toast?.cancel() } catch (_: Throwable) {}
        val t = Toast.makeText(ctx, msg, duration)
        t.show()
        toast = t
    }
}
