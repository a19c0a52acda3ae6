/*
 * Keeps the engine and path manager it was built with and clears both references on the first
 * dispose. Repeated dispose calls do nothing, and init currently performs no work.
 */
package com.lordedor.androidpc.framework.commonux.office.controls.manager;

import com.lordedor.androidpc.framework.IDisposable;
import com.lordedor.androidpc.framework.commonux.controls.Engine;
import com.lordedor.androidpc.framework.commonux.controls.manager.PathManager;

public class CultureFontManager implements IDisposable {

    /**
     * 처리된 상태를 저장합니다.
     */
    private boolean mDisposed = false;

    private Engine mEngine;
    private PathManager mPathManager;

    public CultureFontManager(Engine engine, PathManager pathManager) {
        mEngine = engine;
        mPathManager = pathManager;
    }

    @Override
    public void dispose() {
        dispose(true);
    }

    /**
     * The disposed flag is set after clearing, so later calls return at the first check.
     */
    private void dispose(boolean disposing) {
        if (mDisposed) // 두번 해제를 막고, 무한히 불려지지 않도록 조건 검사
            return;

        if (disposing) { // 해제 대상 객체
            mPathManager = null;
            mEngine = null;
        }

        mDisposed = true;
    }

    public void init() {

    }
}
