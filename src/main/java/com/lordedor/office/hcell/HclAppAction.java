/*
 * Wraps a native action handle and runs it through its owning HclApp with a parameter set's native
 * pointer, either normally or without invalidation.
 */
package com.lordedor.office.hcell;

import com.lordedor.office.common.HncAction;
import com.lordedor.office.common.HncParameterSet;

public class HclAppAction extends HncAction {

    public HclApp app;

    public HclAppAction(HclApp app, long handle) {
        super(handle);
        this.app = app;
    }

    @Override
    public void release() {
        // The app releases the handle before super.release(), while app is still set; app is
        // nulled last, so execute calls afterwards would dereference null.
        app.releaseAction(handle);
        super.release();
        app = null;
    }
    

    public boolean execute(HncParameterSet set) {
    	return app.executeAction(handle, set.getNativePointer());
    }
    
    public boolean executeWithoutInvalidate(HncParameterSet set) {
    	return app.executeActionAfterNotInvalidate(handle, set.getNativePointer());
    }
}
