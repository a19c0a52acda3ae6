/*
 * Extends the base Engine with two managers, one for culture fonts and one for font list
 * information. Both are created right after the base constructor and released in exit. The order
 * of calls is construct, then init, which sets up the base engine before initialising the culture
 * font manager, then exit.
 */
package com.lordedor.androidpc.framework.commonux.office.controls;

import com.lordedor.androidpc.framework.commonux.controls.Engine;
import com.lordedor.androidpc.framework.commonux.controls.manager.FrameSite;
import com.lordedor.androidpc.framework.commonux.office.controls.manager.CultureFontManager;
import com.lordedor.androidpc.framework.commonux.office.controls.manager.FontListInfoManager;

import junit.framework.Assert;

public class OfficeControlEngine extends Engine {
    private CultureFontManager mCultureFontManager;
    private FontListInfoManager mFontListInfoManager;


    /**
     * The shorter constructors each fill the missing trailing flags with true, ending in the
     * four-flag constructor.
     */
    public OfficeControlEngine(boolean flexibleControl, boolean allowLoaderSite, boolean useResourceLoader) {
        this(flexibleControl, allowLoaderSite, useResourceLoader, true);
    }

    public OfficeControlEngine(boolean flexibleControl, boolean allowLoaderSite) {
        this(flexibleControl, allowLoaderSite, true);
    }

    public OfficeControlEngine(boolean flexibleControl) {
        this(flexibleControl, true);
    }

    public OfficeControlEngine(boolean flexibleControl, boolean allowLoaderSite, boolean useResourceLoader, boolean forTest) {
        super(flexibleControl, allowLoaderSite, useResourceLoader, forTest);
        // This must follow super because it takes the path manager from the already built base
        // engine.
        mCultureFontManager = new CultureFontManager(this, getPathManager());
        mFontListInfoManager = new FontListInfoManager(this);
    }


    @Override
    public void exit() {
        // The managers are disposed and set to null before super.exit, so a second exit skips
        // them.
        if (mCultureFontManager != null) {
            mCultureFontManager.dispose();
            mCultureFontManager = null;
        }

        if (mFontListInfoManager != null) {
            mFontListInfoManager.dispose();
            mFontListInfoManager = null;
        }

        super.exit();
    }


    @Override
    public void init(String uxXmlFileName, String rtlUxXmlFileName, String baseThemeName, String themeFilename, String propertyFileName
            , String defaultFontName, String NumlinkPrefix, FrameSite site) {

        super.init(uxXmlFileName, rtlUxXmlFileName, baseThemeName, themeFilename, propertyFileName, defaultFontName, NumlinkPrefix, site);

        // init after exit fails here because exit has already set the manager to null.
        Assert.assertNotNull(mCultureFontManager);
        mCultureFontManager.init();
    }
}
