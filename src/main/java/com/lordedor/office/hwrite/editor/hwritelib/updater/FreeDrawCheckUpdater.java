/*
 * Reports whether a control's view context, cast to AbstractWriteActivity, has its write view in
 * free-draw mode.
 */
package com.lordedor.office.hwrite.editor.hwritelib.updater;

import com.lordedor.androidpc.common.control.IControl;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;

public class FreeDrawCheckUpdater {
    public boolean isFreeDrawMode(IControl iControl) {
        AbstractWriteActivity abstractWriteActivity = (AbstractWriteActivity)iControl.getViewContext();
        return abstractWriteActivity.getWriteView().isFreedrawMode();
    }
}
