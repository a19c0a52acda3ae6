/*
 * Gives dialogs one shared engine, counted by a static reference count. Each create call returns
 * the same instance and adds one to the count. Each dispose or exit call takes one away, and only
 * when the count reaches zero is the instance cleared and the base teardown run. Both paths lock
 * on the class, so counting and clearing happen under one lock.
 */
package com.lordedor.androidpc.framework.commonux.office.dlg;

import com.lordedor.androidpc.framework.commonux.office.controls.OfficeControlEngine;

import junit.framework.Assert;

public class OfficeDlgControlEngine extends OfficeControlEngine {
    private static int ref = 0;
    private static OfficeDlgControlEngine instance = null;


    /**
     * The flags and framework only matter on the first call. Later calls return the existing
     * engine and ignore their arguments.
     */
    public static synchronized OfficeDlgControlEngine create(OfficeFramework ctx, boolean flexibleControl, boolean allowLoaderSite, boolean useResourceLoader, boolean forTest) {
        if (instance == null) {
            instance = new OfficeDlgControlEngine(ctx, flexibleControl, allowLoaderSite, useResourceLoader, forTest);
        }
        ref++;

        return instance;
    }

    public OfficeDlgControlEngine(OfficeFramework ctx, boolean allowLoaderSite, boolean useResourceLoader, boolean forTest) {
        // This form always passes true for flexibleControl.
        this(ctx, true, allowLoaderSite, useResourceLoader, forTest);
        Assert.assertNotNull(ctx);
        setFramework(ctx);
    }

    public OfficeDlgControlEngine(OfficeFramework ctx, boolean allowLoaderSite, boolean useResourceLoader) {
        this(ctx, allowLoaderSite, useResourceLoader, true);
    }

    public OfficeDlgControlEngine(OfficeFramework ctx, boolean allowLoaderSite) {
        this(ctx, allowLoaderSite, true);
    }

    public OfficeDlgControlEngine(OfficeFramework ctx) {
        this(ctx, true);
    }


    public OfficeDlgControlEngine(OfficeFramework ctx, boolean flexibleControl, boolean allowLoaderSite, boolean useResourceLoader, boolean forTest) {
        super(flexibleControl, allowLoaderSite, useResourceLoader, forTest);
        Assert.assertNotNull(ctx);
        setFramework(ctx);
    }

    @Override
    public void dispose() {
        synchronized (OfficeDlgControlEngine.class) {
        if (isDisposed()) {
            return;
        }

        // The framework is disposed on every call that gets past the check, even while other
        // references remain.
        if (getFramework() != null) {
            getFramework().dispose();
        }

        --ref;
        // For example, two create calls give a count of 2. The first dispose leaves 1 and keeps
        // the instance, and the second reaches 0 and runs the base dispose.
        if (ref == 0) {
            instance = null;
            super.dispose();
        }
        }
    }

    @Override
    public void exit() {
        synchronized (OfficeDlgControlEngine.class) {
        // exit shares the same count as dispose, so mixing the two calls reduces the count for
        // both.
        --ref;
        if (ref == 0) {
            instance = null;
            super.exit();
        }
        }
    }

}
