package com.lordedor.androidpc.common.app

import android.os.Bundle

/**
 * 다른 이름으로 저장(SaveAs) 대기 상태를 액티비티 재생성 후에도 유지하기 위한 클래스.
 *
 * 저장 경로, 확장자, 덮어쓰기 여부 등을 보존한다.
 */
class PendingSaveAsState {
    var pending: Boolean = false

    var path: String? = null

    var extension: String? = null

    var overwrite: Boolean = false

    /**
     * Defaults to 0 here, in clear() and on restore.
     */
    var extra: Int = 0

    /** extra 값 0으로 저장 대기 상태를 설정한다. */
    fun setPendingSaveAs(path: String?, extension: String?, overwrite: Boolean) {
        storePendingSaveAs(path, extension, overwrite)
    }

    /** 저장 대기 상태를 설정한다. */
    fun storePendingSaveAs(path: String?, extension: String?, overwrite: Boolean, extra: Int = 0) {
        this.path = path
        this.extension = extension
        this.overwrite = overwrite
        this.extra = extra
        // pending is set last, after all fields are in place.
        this.pending = true
    }

    /** 대기 상태를 초기화한다. */
    fun clear() {
        pending = false
        path = null
        extension = null
        overwrite = false
        extra = 0
    }

    /** 대기 중인 SaveAs 상태를 Bundle에 저장한다. */
    fun saveToBundle(outState: Bundle) {
        // When nothing is pending, no keys are written. Restore then finds no flag and leaves the
        // current state as it is.
        if (!pending) return
        outState.putBoolean("PendingSaveAs", true)
        outState.putString("PendingSaveAs.path", path)
        outState.putString("PendingSaveAs.ext", extension)
        outState.putBoolean("PendingSaveAs.overwrite", overwrite)
        outState.putInt("PendingSaveAs.extra", extra)
    }

    /** Bundle에서 대기 중인 SaveAs 상태를 복원한다. */
    fun restoreFromBundle(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) return
        // Fields are restored only when the flag is true. Otherwise they keep their values and are
        // not cleared.
        if (savedInstanceState.getBoolean("PendingSaveAs", false)) {
            path = savedInstanceState.getString("PendingSaveAs.path")
            extension = savedInstanceState.getString("PendingSaveAs.ext")
            overwrite = savedInstanceState.getBoolean("PendingSaveAs.overwrite", false)
            extra = savedInstanceState.getInt("PendingSaveAs.extra", 0)
            pending = true
        }
    }

    companion object {
        @JvmField
        val VISIBILITY_GONE: Int = 8 // View.GONE 값
    }
}
