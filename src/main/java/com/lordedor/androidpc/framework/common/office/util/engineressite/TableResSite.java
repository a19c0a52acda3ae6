/*
 * Reference-counted table resource site that supplies the table styles XML path and table knob
 * image paths. create builds the shared instance on first use and counts each call. dispose
 * releases the native handle and drops the instance when the count reaches zero. Knob paths use
 * the directory cached at construction, while the styles path asks the engine again on each call.
 */
package com.lordedor.androidpc.framework.common.office.util.engineressite;

import com.lordedor.androidpc.framework.IDisposable;
import com.lordedor.androidpc.framework.common.officemodule.ITableResSiteProxy;
import com.lordedor.androidpc.framework.commonux.controls.Engine;

final public class TableResSite extends AbstractEngineResSite implements ITableResSiteProxy, IDisposable
{
    private native long init();
    private native int fini(final long id);

    @Override
    public long JniInit() { return init(); }
    @Override
    public int JniFini(final long id) { return fini(id); }

    private static TableResSite instance = null;
    private static int ref = 0;

    private String mCommonResDir;

    public TableResSite( Engine engine )
    {
        super( engine );
        // Cached so that getKnobImage keeps working from this stored value without going through
        // the engine.
        mCommonResDir = getEngine().getPathManager().getCommonResourceDir();
    }

    synchronized public static TableResSite create( Engine engine ) {
        if(instance == null ) { instance = new TableResSite(engine); }
        ref += 1;
        return instance;
    }

    @Override
    public void dispose()
    {
        synchronized (TableResSite.class)
        {
            // A disposed instance returns at once, so repeated calls do not drive the count
            // negative.
            if(isDisposed()) return;
            ref -= 1;
            if(ref == 0)
            {
                super.dispose(true);
                instance = null;
            }
        }
    }

    @Override
    public String getTableStylesXmlPath() {
        // Reads the directory live, so it needs the engine, which the final dispose clears.
        String commonResDir = getEngine().getPathManager().getCommonResourceDir();
        return String.format("%s/Catalog/TableStyles.xml", commonResDir);
    }

    /**
     * Kinds 0 to 3 map to horizontal, vertical, cell and multi-cell selection knobs, and any other
     * value gives an empty string. For example, kind 2 gives the cached directory followed by
     * /TableImage/TableCellSelectionKnob.png.
     */
    public String getKnobImage( int nKind ) {
        switch( nKind )
        {
            case 0:
                return String.format("%s/TableImage/TableHorizontalKnob.png",          mCommonResDir);
            case 1:
                return String.format("%s/TableImage/TableVerticalKnob.png",            mCommonResDir);
            case 2:
                return String.format("%s/TableImage/TableCellSelectionKnob.png",       mCommonResDir);
            case 3:
                return String.format("%s/TableImage/TableCellsSelectionKnob.png",      mCommonResDir);
            default: break;
        }
        return "";
    }
};
