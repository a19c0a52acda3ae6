/*
 * Holds one actor whose run succeeds only when the control's view context is a ModuleActivity; any
 * other context, null included, gives false.
 */
package com.lordedor.office.hshow.editor.hshowlib.actor;

import android.content.Context;

import com.lordedor.androidpc.common.app.ModuleActivity;
import com.lordedor.androidpc.common.control.IControl;

public class ReadOnlyModeActor {
	
	public class EditNetfficeActor extends HslCmdActor {
		@Override
		public boolean run(IControl p_control) {
			Context context = p_control.getViewContext();
			if (context instanceof ModuleActivity == false)
				return false;
			return true;
		}
	}
}
