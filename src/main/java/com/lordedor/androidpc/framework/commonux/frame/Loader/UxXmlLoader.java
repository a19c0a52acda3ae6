/*
 * Holds the FrameEngine given at construction and drops that reference the first time dispose is
 * called. Later dispose calls return without doing anything.
 */
package com.lordedor.androidpc.framework.commonux.frame.Loader;

import com.lordedor.androidpc.framework.IDisposable;
import com.lordedor.androidpc.framework.commonux.controls.manager.IUxXmlLoaderSite;
import com.lordedor.androidpc.framework.commonux.frame.FrameEngine;

import junit.framework.Assert;

public final class UxXmlLoader implements IUxXmlLoaderSite, IDisposable {

    /**
     * 처리된 상태를 저장합니다.
     */
    private boolean mDisposed = false;

    private FrameEngine mFrameEngine;

    /**
     * The engine must not be null; the assertion stops construction otherwise.
     */
    public UxXmlLoader(FrameEngine ctx) {
        Assert.assertNotNull(ctx);
        mFrameEngine = ctx;
    }

    @Override
    public void dispose() {
        dispose(true);
    }

    private void dispose(boolean disposing) {
        if (mDisposed) // 두번 해제를 막고, 무한히 불려지지 않도록 조건 검사
            return;

        if (disposing) { // 해제 대상 객체
            mFrameEngine = null;
        }

        mDisposed = true;
    }
}
