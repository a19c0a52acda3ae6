/*
 * Base class for resource sites that pair an Engine with a native handle. The constructor stores
 * the engine and gets the handle from the subclass's JniInit. dispose(boolean) releases the handle
 * once through JniFini, and the disposed flag turns later calls into no-ops.
 */
package com.lordedor.androidpc.framework.common.office.util.engineressite;

import com.lordedor.androidpc.framework.commonux.controls.Engine;

import junit.framework.Assert;

public abstract class AbstractEngineResSite {
    private long mNativePointer;
    private static final Object mLock = new Object();

    public abstract long JniInit();
    public abstract int JniFini(final long id);

    private Engine mEngine;
    private boolean mDisposed;

    public AbstractEngineResSite( Engine engine) {
        mDisposed = false;

        mNativePointer = 0;
        Assert.assertNotNull(engine);

        mEngine = engine;

        // The lock is static, so native handle creation is serialized across every subclass.
        synchronized( mLock ) {
            mNativePointer = JniInit();
        }
    }

    public void dispose( boolean bDeleteCPP) {
        if (mDisposed) {
            return;
        }
        // Passing true also clears the engine, so getters that go through getEngine cannot be used
        // afterwards.
        if (bDeleteCPP)
            mEngine = null;

        JniFini( mNativePointer );
        mDisposed = true;
    }

    public Engine getEngine() {
        return mEngine;
    }
    public long getNativePointer() {
        return mNativePointer;
    }
    public boolean isDisposed() {
        return mDisposed;
    }
    public void setEngine( Engine engine) {
        mEngine = engine;
    }
}
