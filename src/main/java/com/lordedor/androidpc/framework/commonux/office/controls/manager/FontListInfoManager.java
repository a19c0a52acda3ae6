package com.lordedor.androidpc.framework.commonux.office.controls.manager;

import com.lordedor.androidpc.framework.IDisposable;
import com.lordedor.androidpc.framework.commonux.controls.Engine;

/**
 * Keeps the engine it was given. Dispose clears the reference without disposing the engine, and
 * repeated calls do nothing.
 */
public class FontListInfoManager implements IDisposable {

    /**
     * 처리된 상태를 저장합니다.
     */
    private boolean mDisposed = false;

    private Engine mEngine;

    public FontListInfoManager(Engine engine) {
        mEngine = engine;
    }

    @Override
    public void dispose() {
        dispose(true);
    }

    private void dispose(boolean disposing) {
        if (mDisposed) // 두번 해제를 막고, 무한히 불려지지 않도록 조건 검사
            return;

        if (disposing) { // 해제 대상 객체
            mEngine = null;
        }

        mDisposed = true;
    }
}
