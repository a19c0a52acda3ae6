/*
 * Reference-counted editor resource site that maps knob types to handle image files under the
 * engine's common resource directory. create returns one shared instance and increments the count.
 * dispose decrements it and, at zero, releases the native handle and clears the instance so the
 * next create starts over. Both methods synchronize on the class object, so counting and instance
 * replacement never race each other.
 */
package com.lordedor.androidpc.framework.common.office.util.engineressite;

import com.lordedor.androidpc.framework.IDisposable;
import com.lordedor.androidpc.framework.common.officemodule.IEditorResSiteProxy;
import com.lordedor.androidpc.framework.commonux.controls.Engine;

public final class EditorResSite extends AbstractEngineResSite implements IEditorResSiteProxy, IDisposable {

    private static EditorResSite instance = null;
    private static int ref = 0;

    private native long init();
    private native int fini(final long id);

    @Override
    public long JniInit() { return init(); }
    @Override
    public int JniFini(final long id) { return fini(id); }

    public EditorResSite(Engine engine) {
        super(engine);
    }

    synchronized public static EditorResSite create(Engine engine){
        if(instance == null){
            instance = new EditorResSite(engine);
        }
        ref += 1;
        return instance;
    }

    @Override
    public void dispose() {
        synchronized (EditorResSite.class) {
        // A disposed instance ignores further calls, leaving the count where the final release
        // left it.
        if( isDisposed() )
            return;
        ref -= 1;
        if(ref == 0) {
            super.dispose(true);
            instance = null;
        }
        }
    }



    /**
     * Knob types 0 to 13 each select a file under EditorImage; any other value leaves the initial
     * empty string. Types 5 and 7 both resolve to DisableEdgeKnob.png. For example, type 11 gives
     * the directory followed by /EditorImage/CropEdge.png.
     */
    @Override
    public String getHandleImage(int nKnobType) {
        // Read from the engine on every call, so the engine must still be set, which holds until
        // the final dispose.
        String commonResDir = getEngine().getPathManager().getCommonResourceDir();

        String strHandleImage = "";

        switch (nKnobType) {
            case 0:
                strHandleImage = String.format("%s/EditorImage/EdgeKnob.png", commonResDir);
                break;
            case 1:
                strHandleImage = String.format("%s/EditorImage/RotationKnob.png", commonResDir);
                break;
            case 2:
                strHandleImage = String.format("%s/EditorImage/ScaleKnob.png", commonResDir);
                break;
            case 3:
                strHandleImage = String.format("%s/EditorImage/AdjustKnob.png", commonResDir);
                break;
            case 4:
                strHandleImage = String.format("%s/EditorImage/TextWarpAdjustKnob.png", commonResDir);
                break;
            case 5:
                strHandleImage = String.format("%s/EditorImage/DisableEdgeKnob.png", commonResDir);
                break;
            case 6:
                strHandleImage = String.format("%s/EditorImage/DisableRotationKnob.png", commonResDir);
                break;
            case 7:
                strHandleImage = String.format("%s/EditorImage/DisableEdgeKnob.png", commonResDir);
                break;
            case 8:
                strHandleImage = String.format("%s/EditorImage/ConnectionSiteKnob.png", commonResDir);
                break;
            case 9:
                strHandleImage = String.format("%s/EditorImage/DockConnectionSiteKnob.png", commonResDir);
                break;
            case 10:
                strHandleImage = String.format("%s/EditorImage/ConnectedKnob.png", commonResDir);
                break;
            case 11:
                strHandleImage = String.format("%s/EditorImage/CropEdge.png", commonResDir);
                break;
            case 12:
                strHandleImage = String.format("%s/EditorImage/CropScale.png", commonResDir);
                break;
            case 13:
                strHandleImage = String.format("%s/EditorImage/LineKnob.png", commonResDir);
                break;
            default:
                break;
        }
        return strHandleImage;
    }
}
