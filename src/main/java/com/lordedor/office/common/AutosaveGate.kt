package com.lordedor.office.common

import android.os.SystemClock
import android.util.Log
import com.lordedor.androidpc.common.control.util.DebugLog

/**
 * autosave 의 공통 gate 로직.
 *
 * pause 중에는 autosave 를 건너뛰고, pause 가 풀리지 않은 채 일정 시간이 지나면
 * pause 를 자동 해제하는 안전망을 제공한다.
 */
internal class AutosaveGate(private val label: String) {

    /**
     * 값이 0 이 아니면 paused 상태. 값은 pause 진입 시각(elapsedRealtime ms).
     */
    @Volatile private var pausedAtMs: Long = 0L

    /**
     * 이번 autosave 를 실행해도 되는지. paused 상태면 false 를 반환하는데,
     * 단 pause 진입 후 [MAX_PAUSE_DURATION_MS] 이상 지났다면 **자동으로 pause 를 해제**
     * 하고 true 를 반환한다.
     */
    fun shouldAutosave(): Boolean {
        // Read the volatile field once, so the zero check and the elapsed time use the same value.
        val pauseAt = pausedAtMs
        if (pauseAt == 0L) {
            DebugLog.d(TAG, "autosave gate : fire. app=$label")
            return true
        }
        // elapsedRealtime is monotonic and keeps counting through sleep, so wall-clock changes
        // cannot stretch or shorten a pause.
        val elapsed = SystemClock.elapsedRealtime() - pauseAt
        if (elapsed < MAX_PAUSE_DURATION_MS) {
            DebugLog.d(TAG, "autosave gate : skip. app=$label save in progress. elapsedMs=$elapsed")
            return false
        }
        // 시간 초과분 자동 해제
        Log.w(TAG, "autosave gate : pause expired. resume by watchdog. app=$label elapsedMs=$elapsed")
        // For example, a pause at 1,000 ms checked at 301,000 ms gives exactly 300,000, which is
        // not under the limit, so the pause is cleared.
        pausedAtMs = 0L
        return true
    }

    fun pause() {
        pausedAtMs = SystemClock.elapsedRealtime()
        DebugLog.d(TAG, "autosave gate : pause. app=$label")
    }

    fun resume() {
        val prev = pausedAtMs
        pausedAtMs = 0L
        // -1 is logged when resume is called with no pause in effect.
        val elapsed = if (prev == 0L) -1L else SystemClock.elapsedRealtime() - prev
        DebugLog.d(TAG, "autosave gate : resume. app=$label pausedMs=$elapsed")
    }

    companion object {
        /** log grep 용 공통 태그. */
        private const val TAG = "OriginSyncDiag"

        /** pause 자동 해제까지의 최대 시간(5분). */
        private const val MAX_PAUSE_DURATION_MS = 5 * 60 * 1000L
    }
}
