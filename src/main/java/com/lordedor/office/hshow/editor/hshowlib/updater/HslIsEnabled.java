/*
 * Decides on each view update whether a control's enabled state must be refreshed from its editor
 * action, and then refreshes it. updateView needs the control's context to be an HShow whose frame
 * is initialised. While that activity is progressing, updateView only passes the flags on through
 * setProgressingUpdateView. Otherwise it finds the control's key and looks up an action id and
 * flag mask in HslIsEnabledMap. It skips the update when the flags don't match, then lets
 * HslUpdater set the enabled state; subclasses hook in through the two updateUI methods.
 */
package com.lordedor.office.hshow.editor.hshowlib.updater;

import android.content.Context;
import android.util.Pair;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.office.hshow.editor.hshowlib.HShow;

public abstract class HslIsEnabled implements IUpdater {

	/**
	 * Last action id found in the map by updateView; stays -1 until a lookup succeeds.
	 */
	protected int ActionID = -1;
	
	/**
	 * A zero flag (full refresh) or All always runs; otherwise one shared bit is enough, e.g.
	 * ChangeZoom 0x10 against ViewUpdateFlag 0xF8 runs but ShapeSelChange 0x01 does not.
	 */
	public boolean isUpdateViewRun(int updateFlag, int myFlag) {
		if (updateFlag == 0) {
			return true;
		} else if (updateFlag == HslUpdateFlag.All) {
			return true;
		} else {
			if ((updateFlag & myFlag) != 0) {
				return true;
			} else {
				return false;
			}
		}
	}
	
	public void setCheck(IControl mc, boolean checked) {
		Button cb = (Button)mc;
		if (cb == null) {
			return;
		}	
		
		if (!cb.getToggle()) {
			cb.setToggle(true);		
		}
		
		cb.setChecked(checked);
	}
		
	
	public void updateUI(IControl mc) {
	
	}

	public boolean updateUI(IControl mc, int toggle) {
		
		return false;
		
	}
		
	
	@Override
	public void updateView(IControl mc, int toggle) {
		Context context = mc.getViewContext();
		if (context != null) {
			HShow hShowActivity = (HShow)context;
			if (!hShowActivity.isInitFrame()) {
				return;
			}
	
			if (hShowActivity.isProgressing()) {
				hShowActivity.setProgressingUpdateView(toggle);
				return;
			}
			
		} else {
			return;
		}
		
		
		String key = mc.getCommand();
		if (key == null && mc.getUpdater() != null) {
			// without a command, the key is the updater's class name minus its "Updater" suffix
			key = mc.getUpdater().getClass().getSimpleName();
			final String tailString = "Updater";
			// For "InsertMediaUpdater" indexOf gives 11 and tailLength 7, leaving "InsertMedia";
			// without "Updater" indexOf is -1, tailLength exceeds the length and the name is kept
			// whole.
			int tailLength = key.length() - key.indexOf(tailString);
			if (tailLength > 0 && tailLength <= key.length()) {
				key = key.substring(0, key.length()-tailLength);
			}
		}
		
		Pair<Integer, Integer> updateInfo =  HslIsEnabledMap.Map.get(key);
		
		if (updateInfo != null) {
			ActionID = updateInfo.first;
			
			if (isUpdateViewRun(toggle, updateInfo.second) == false) {
				return;
			}
			
			// The updateUI hooks run only when the action turned out enabled, so they can adjust
			// an enabled control but are never reached for a disabled one.
			if (HslUpdater.UpdateEnabledActor(mc, updateInfo.first)) {
				// The two-argument hook returns false by default, so the one-argument hook runs
				// unless a subclass handles the flags itself and returns true.
				if (updateUI(mc, toggle) == false) {
					updateUI(mc);
				}
			}
			
		}

	}
	
}
