/*
 * Reference-counted shape resource site that gives the native side the paths of the shape and
 * text-warp catalog XML files, and resolves names through the engine's string manager. create
 * shares one instance and counts callers. dispose frees the native handle and drops the instance
 * only once the count returns to zero. Every getter reads the engine live, so all of them depend
 * on the engine set until that final release.
 */
package com.lordedor.androidpc.framework.common.office.util.engineressite;

import com.lordedor.androidpc.framework.IDisposable;
import com.lordedor.androidpc.framework.common.officemodule.IShapeEngineResSiteProxy;
import com.lordedor.androidpc.framework.commonux.controls.ContainerType;
import com.lordedor.androidpc.framework.commonux.controls.Engine;

public final class ShapeEngineResSite extends AbstractEngineResSite
        implements IShapeEngineResSiteProxy, IDisposable {

    private static ShapeEngineResSite instance = null;
    private static int ref = 0;

    private native long init();
    private native int fini(final long id);

    @Override
    public long JniInit() { return init(); }
    @Override
    public int JniFini(final long id) { return fini(id); }

    public ShapeEngineResSite(Engine engine) {
        super(engine);
    }

    synchronized public static ShapeEngineResSite create(Engine engine){
        if(instance == null){
            instance = new ShapeEngineResSite(engine);
        }
        ref += 1;
        return instance;
    }

    @Override
    public void dispose() {
        synchronized (ShapeEngineResSite.class) {
            // After the final release the instance is marked disposed, and extra calls return
            // without touching the count.
            if( isDisposed() )
                return;
            ref -= 1;
            if(ref == 0) {
                super.dispose(true);
                instance = null;
            }
        }
    }

    @Override
    public String getCatalogXmlPath() {
        String commonResDir = getEngine().getPathManager().getCommonResourceDir();
        return String.format("%s/Catalog/CatalogRes.xml", commonResDir);
    }

    @Override
    public String getName(String strStringId) {
        // Looks the identifier up without a container type, through the same string manager the
        // other sites use.
        return getEngine().getStringManager().getString(strStringId, ContainerType.None);
    }

    @Override
    public String getTextWarpCatalogXmlPath() {
        // Same directory as the shape catalog, differing only in the file name.
        String commonResDir = getEngine().getPathManager().getCommonResourceDir();
        return String.format("%s/Catalog/TextWarpCatalogRes.xml", commonResDir);
    }

}
