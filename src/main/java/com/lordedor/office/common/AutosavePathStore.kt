package com.lordedor.office.common

import android.util.Log
import java.io.File
import java.util.concurrent.atomic.AtomicReference

/**
 * autosave 파일 경로 보관소.
 *
 * Thread-safe: AtomicReference 만 사용한다.
 */
class AutosavePathStore {
    /**
     * Holds the path of the current backup file.
     */
    private val currentPath = AtomicReference<String?>(null)
    /**
     * Holds a path expected to match current. Equal slots mean there is nothing unsaved.
     */
    private val pendingPath = AtomicReference<String?>(null)

    /**
     * 두 슬롯이 가리키는 파일을 disk 에서 삭제하고 reference 를 정리한다.
     *
     * currentPath == pendingPath 이면 파일을 한 번만 지우고, 두 슬롯이 다르면 둘 다 지운다.
     *
     * @return 삭제를 시도했으면 true, current/pending 모두 null 이면 false.
     */
    fun clearAutosave(): Boolean {
        // This drops a current path whose file no longer exists, so only a real file is deleted
        // from this slot. Pending is used as stored.
        val current = getExistingPath()
        val pending = pendingPath.get()
        if (current == null && pending == null) return false

        deleteAutosaveFile(current)
        if (pending != current) deleteAutosaveFile(pending)
        // compareAndSet keeps a path that another thread set after the reads above.
        currentPath.compareAndSet(current, null)
        pendingPath.compareAndSet(pending, null)
        return true
    }

    /**
     * autosave 파일 하나를 disk 에서 지운다. 이 store 의 AtomicReference 는 건드리지 않는다.
     */
    private fun deleteAutosaveFile(path: String?) {
        if (path.isNullOrEmpty()) return
        val deleted = File(path).delete()
        Log.w("OriginSyncDiag", "clearAutosaveFile : deleted=$deleted path=$path")
    }

    /** 현재 백업 파일 경로 — 디스크에 실제 존재할 때만. 없으면 null. */
    fun getExistingPath(): String? {
        val path = currentPath.get() ?: return null
        if (path.isEmpty() || !File(path).isFile) {
            currentPath.compareAndSet(path, null)
            return null
        }
        return path
    }

    /** current/pending 을 같은 경로로 함께 묶는다. */
    fun setBothPaths(path: String?) {
        // Pending is set first. A reader that already sees the new current also finds it in
        // pending and does not report it as unsaved.
        pendingPath.set(path)
        currentPath.set(path)
    }

    /** 백업 참조를 교체. null 이면 양쪽 모두 null 로 — 디스크 정리는 caller 책임. */
    fun setPath(path: String?) {
        currentPath.set(path)
        // A non-null path leaves pending as it was, so the slots can differ and getUnsavedPath
        // returns the new path.
        if (path == null) pendingPath.set(null)
    }

    /**
     * 백업 파일 경로를 반환. 파일이 없거나 [currentPath] 와 [pendingPath] 가 같으면 null.
     */
    fun getUnsavedPath(): String? {
        val path = getExistingPath() ?: return null
        val pending = pendingPath.get()
        if (path == pending) return null
        return path
    }
}
