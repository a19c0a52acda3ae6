/*
 * Binds a native action handle to its HwpApp so the action can be executed with a parameter set
 * and released back to that app.
 */
package com.lordedor.office.hwp;

import com.lordedor.office.common.HncAction;
import com.lordedor.office.common.HncParameterSet;

public class HwpAction extends HncAction {
    public HwpApp app;

    public HwpAction(HwpApp app, long hHwpAction) {
        super(hHwpAction);
        this.app = app;
    }

    @Override
    public void release() {
        if (handle != 0) {
            app.releaseAction(handle);
            super.release();
        }
        app = null;
    }

    public boolean execute(HncParameterSet hHParam) {
        boolean result = app.executeAction(this.handle, hHParam.getNativePointer());
        // Idle autosave is restarted after every execution, whatever result the action returned.
        app.reStartIdleAutosave();
        return result;
    }
}
