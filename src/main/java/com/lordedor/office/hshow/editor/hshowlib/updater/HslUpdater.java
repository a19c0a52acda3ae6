/*
 * Static helpers that read from the frame activity whether an editor action is enabled and show
 * the answer on a control, as its checked, enabled or selected state. Each takes the HShow from
 * FrameEngine first and gives up when there is no activity, its frame is not initialised, it is
 * progressing, or the action index is negative. The two that return a value return false in those
 * cases. HslIsEnabled.updateView calls UpdateEnabledActor after its own checks.
 */
package com.lordedor.office.hshow.editor.hshowlib.updater;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.hshow.editor.hshowlib.HShow;

public class HslUpdater {
	
	public static boolean UpdateCheckedActor(IControl mc, int hslActorIndex) {
		boolean enabled;
		
		HShow fa = (HShow) FrameEngine.getInstance().getFrameActivity();
		if (fa == null) {
			return false;
		}
		if (!fa.isInitFrame()) {
			return false;
		}

		if (fa.isProgressing()) {
			return false;
		}
		
		Button cb = (Button)mc;
		if (cb == null) {
			return false;
		}	
		
		if (hslActorIndex < 0) {
			return false;
		}
		
		enabled = fa.isActionEnabledByHslActionId(hslActorIndex);
		
		// Puts the button in toggle mode so that the checked state set next is shown.
		cb.setToggle(true);		
		cb.setChecked(enabled);
		
		return enabled;		
	}
	
	public static boolean UpdateEnabledActor(IControl mc, int hslActorIndex) {
		boolean enabled;
		
		HShow fa = (HShow) FrameEngine.getInstance().getFrameActivity();
		if (fa == null) {
			return false;
		}
		if (!fa.isInitFrame()) {
			return false;
		}

		if(fa.isProgressing()){
			return false;
		}

		if (hslActorIndex < 0) {
			return false;
		}

		enabled = fa.isActionEnabledByHslActionId(hslActorIndex);
		// The call both disables and enables, so the control always mirrors the action.
		mc.setControlEnabled(enabled);

		// A disabled control also loses its check or its list selection, so no stale highlight
		// stays on it.
		if (!enabled) {
			if (mc instanceof Button)
				((Button)mc).setChecked(false);
			else if (mc instanceof List)
				((List)mc).setSelectedIndex(-1);
		}

		return enabled;		

	}
	
	public static void UpdatePushedActor(IControl mc, int hslActorIndex) {
		boolean enabled;
		
		HShow fa = (HShow) FrameEngine.getInstance().getFrameActivity();
		if (fa == null) {
			return;
		}
		if (!fa.isInitFrame()) {
			return;
		}

		if (fa.isProgressing()) {
			return;
		}
		
		Button cb = (Button)mc;
		if (cb == null) {
			return;
		}	
		
		if (hslActorIndex < 0) {
			return;
		}
		
		enabled = fa.isActionEnabledByHslActionId(hslActorIndex);
		
		// Here the action state becomes the button's selected (pushed) state rather than its
		// checked or enabled state, and nothing is returned.
		cb.setSelected(enabled);
	}
}
