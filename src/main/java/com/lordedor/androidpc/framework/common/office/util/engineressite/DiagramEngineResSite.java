/*
 * Reference-counted diagram resource site. create hands out one shared instance and counts
 * callers, and dispose releases the native handle and forgets the instance only when the last
 * caller is gone. It also supplies the path of the insert-image menu bitmap.
 */
package com.lordedor.androidpc.framework.common.office.util.engineressite;

import com.lordedor.androidpc.framework.IDisposable;
import com.lordedor.androidpc.framework.common.officemodule.IDiagramEngineResSite;
import com.lordedor.androidpc.framework.commonux.controls.Engine;

public final class DiagramEngineResSite extends AbstractEngineResSite implements IDiagramEngineResSite, IDisposable {

    private static DiagramEngineResSite instance = null;
    private static int ref = 0;

    private native long init();
    private native int fini(final long id);

    @Override
    public long JniInit() { return init(); }
    @Override
    public int JniFini(final long id) { return fini(id); }

    public DiagramEngineResSite(Engine engine){
        super(engine);
    }

    synchronized public static DiagramEngineResSite create(Engine engine){
        if(instance == null){
            instance = new DiagramEngineResSite(engine);
        }
        ref += 1;
        return instance;
    }

    @Override
    public void dispose() {
        synchronized (DiagramEngineResSite.class) {
            // Later calls after the final release return at once, so the count cannot fall below
            // zero through this path.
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
    public String getInsertImagePath() {
        // Looks up the directory on each call, so this must run before the final dispose, which
        // clears the engine.
        return String.format("%s/DiagramImage/InsertImageMenu.bmp", getEngine().getPathManager().getCommonResourceDir());
    }
}
