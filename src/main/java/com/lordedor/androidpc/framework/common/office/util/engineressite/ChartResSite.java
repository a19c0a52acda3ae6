/*
 * Shared, reference-counted chart resource site that gives the native side file paths for chart
 * images and default strings. create returns the one live instance, building it on first use and
 * counting each call. dispose lowers the count; when it reaches zero, it releases the native
 * handle, clears the cached directory and drops the instance, so a later create builds a fresh
 * one. Both methods lock the class object, so they never interleave.
 */
package com.lordedor.androidpc.framework.common.office.util.engineressite;

import com.lordedor.androidpc.framework.IDisposable;
import com.lordedor.androidpc.framework.common.officemodule.IChartResSiteProxy;
import com.lordedor.androidpc.framework.commonux.controls.ContainerType;
import com.lordedor.androidpc.framework.commonux.controls.Engine;

final public class ChartResSite extends AbstractEngineResSite implements IChartResSiteProxy, IDisposable
{
    private native long init();
    private native int fini(final long id);

    @Override
    public long JniInit() { return init(); }
    @Override
    public int JniFini(final long id) { return fini(id); }

    private static ChartResSite instance = null;
    private static int ref = 0;

    private String mCommonResDir;

    public ChartResSite( Engine engine )
    {
        super( engine );
        // Read once here and reused by every image getter, so those getters never touch the engine
        // again.
        mCommonResDir = getEngine().getPathManager().getCommonResourceDir();
    }

    synchronized public static ChartResSite create( Engine engine ) {
        if(instance == null ) { instance = new ChartResSite(engine); }
        ref += 1;
        return instance;
    }

    @Override
    public void dispose()
    {
        synchronized (ChartResSite.class) {
        // Once the base class has disposed, further calls return without changing the count.
        if(isDisposed()) return;
        ref -= 1;
        if(ref == 0)
        {
            super.dispose(true);
            mCommonResDir = null;
            instance = null;
        }
        }
    }

    @Override public String getDefaultString(String strId) {
        return getEngine().getStringManager().getString(strId,
                ContainerType.None);
    }

    /**
     * Kinds 0, 2, 3 and 4 map to files, while 1 and any other value give an empty string. For
     * example, kind 3 yields the directory followed by
     * /ChartImage/chartres_idr_adjust_vertical_knob.png.
     */
    @Override public String getHandleImage(int nKind) {
        switch( nKind )
        {
            case 0:
                return String.format( "%s/ChartImage/chartres_idr_edge_knob.png", mCommonResDir );
            case 2:
                return String.format( "%s/ChartImage/chartres_idr_adjust_horizontal_knob.png", mCommonResDir );
            case 3:
                return String.format( "%s/ChartImage/chartres_idr_adjust_vertical_knob.png", mCommonResDir );
            case 4:
                return String.format( "%s/ChartImage/chartres_idr_disable_knob.png", mCommonResDir );

            default:
                return "";
        }
    }

    @Override public String getBubbleImage() {
        return String.format( "%s/ChartImage/bubble.png", mCommonResDir );
    }

    @Override public String getQuickLayoutImage() {
        return String.format( "%s/ChartImage/ChartQuickLayout.png", mCommonResDir );
    }
}
