/*
 * Ties a native action handle to its HslApp: release returns the handle to the app before the base
 * release, isDefault holds HslApp.mLock, and runAction runs the action through the app.
 */
package com.lordedor.office.hshow;

import com.lordedor.office.common.HncAction;
import com.lordedor.office.common.HncParameterSet;

public class HslActionWrapper extends HncAction {

	public HslApp app;
	
	public HslActionWrapper( HslApp app, long handle ) {
		super( handle );
		this.app = app;
	}

	@Override
	public void release() {
		app.releaseAction( handle );
		super.release();
		app = null;
	}

	@Override
	public boolean isDefault( HncParameterSet parameter ) {
		synchronized ( HslApp.mLock ) {
			return super.isDefault(parameter);
		}
	}

	public boolean runAction( HncParameterSet parameter ) {
			// frame tab updates are suspended while the action runs
			app.setExecuteAction(true);
			app.setUpdateFrameTabEnabled(false, false);
			boolean result = app.executeAction( handle, parameter.getNativePointer() );
			// Undone in the reverse order of setup, so tab updates resume before the executing
			// flag clears.
			app.setUpdateFrameTabEnabled(true, false);
			app.setExecuteAction(false);
			return result;
	}
}
