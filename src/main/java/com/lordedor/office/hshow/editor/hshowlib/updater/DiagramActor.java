/*
 * Holds the updater for the diagram data dialog control; the outer updateView does nothing.
 * DiagramDataDlgUpdater finds the workspace through the FrameEngine singleton and, outside phone
 * UI, disables workspace item 1. When the engine, frame or workspace is missing it returns without
 * change.
 */
package com.lordedor.office.hshow.editor.hshowlib.updater;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;

public class DiagramActor implements IUpdater {
    public DiagramActor() {
    }

    @Override
    public void updateView(IControl control, int requestOption) {
    }

    public class DiagramDataDlgUpdater extends HslIsEnabled{
        @Override
        public void updateView(IControl control, int requestOption) {
            Workspace ws = null;

            if(FrameEngine.getInstance() != null && FrameEngine.getInstance().getFrame() != null) {
                ws = FrameEngine.getInstance().getFrame().getWorkspace();
            }
            // A null workspace covers a missing engine, so getSkin is only reached once the engine
            // is known to be non-null.
            if( ws == null || FrameEngine.getInstance().getSkin().isPhoneUI()) return;

            ws.setEnableItem(1, false);
        }
    }
}
