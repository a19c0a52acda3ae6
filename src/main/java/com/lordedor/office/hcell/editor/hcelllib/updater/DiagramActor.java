/*
 * Disables workspace items 1 to 3 on tablet-style UI and leaves them as they are on phone UI. It
 * does nothing when there is no engine, frame or workspace.
 */
package com.lordedor.office.hcell.editor.hcelllib.updater;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;

public class DiagramActor {
    
    public class DiagramDataDlgUpdater extends HclBaseUpdater {

        @Override
        public void modifyUI(IControl iControl, int itemIndex) {
            
            Workspace workspace = null;
            // Each level is null-checked, so a missing engine or frame leaves workspace null and
            // triggers the early return.
            if (FrameEngine.getInstance() != null) {
                if (FrameEngine.getInstance().getFrame() != null) {
                    workspace = FrameEngine.getInstance().getFrame().getWorkspace();
                }
            }

            if (workspace == null) {
                return;
            }

            // The phone branch is empty, so items keep their state on phone UI.
            if (FrameEngine.getInstance().getSkin().isPhoneUI()) {
            } else {

                workspace.setEnableItem(1, false);
                workspace.setEnableItem(2, false);
                workspace.setEnableItem(3, false);
            }

        }
    }

}
