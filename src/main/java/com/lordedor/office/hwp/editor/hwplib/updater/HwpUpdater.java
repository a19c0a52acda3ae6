/*
 * Base class for HWP control updaters. updateView does nothing while updates are off, an async
 * task runs or an actor runs. Otherwise it maps the control's command to an action id, lets
 * updateControl apply that action's enabled and checked state, and calls the subclass's updateUi
 * only when the action is enabled or exempt.
 */
package com.lordedor.office.hwp.editor.hwplib.updater;

import android.util.Pair;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.hwp.editor.hwplib.HwpApcActivity;
import com.lordedor.office.hwp.editor.hwplib.actor.HwpAsyncTask;
import com.lordedor.office.hwp.editor.hwplib.actor.HwpCmdActorMap;
import com.lordedor.office.hwp.editor.hwplib.actor.HwpDlgActorMap;

import java.util.Map;

public abstract class HwpUpdater implements IUpdater {

	/**
	 * Null, 0 and skipped actions count as enabled without asking the activity.
	 */
	static public boolean isEnabled(Integer action) {
		HwpApcActivity frameActivity = (HwpApcActivity) FrameEngine
				.getInstance().getFrameActivity();

		return (action == null || action == 0 || isSkipActor(action)) ? true
				: frameActivity.isEnabledAction(action);
	}

	// actions whose state is not queried when updating controls
	static private boolean isSkipActor(int action) {
		switch (action) {
		case 32848:
		case 34196:
		case 34197:
		case 34287:
		case 34288:
		case 34290:
		case 35913:
		case 35924:
		case 45444:
		case 45455:
		case 45456:
		case 45700:
		case 45714:
		case 45717:
		case 53786:
		case 53819:
		case 53823:
		case 53824:
		case 53825:
		case 53830:
		case 53831:
		case 53832:
		case 53854:
		case 53855:
		case 53856:
		case 53875:
		case 54087:
			return true;
		default:
			return false;
		}
	}

	/**
	 * Returns true without touching the control for null, 0 or skipped actions, or while an actor
	 * runs; otherwise it returns the action's enabled state, which updateView uses to decide
	 * whether updateUi runs.
	 */
	static public boolean updateControl(IControl ctrl, Integer action) {
		HwpApcActivity frameActivity = (HwpApcActivity) FrameEngine
				.getInstance().getFrameActivity();

		if (action == null || action == 0 || isSkipActor(action)
				|| frameActivity.isActorRunning()) {
			return true;
		}

		boolean enabled = frameActivity.isEnabledAction(action);
		boolean checked = frameActivity.isCheckedAction(action);

		// The test is on the exact class, so Button subclasses are not checked here; a plain
		// button becomes a toggle the first time its action is checked.
		if (ctrl.getClass() == Button.class) {
			Button button = (Button) ctrl;
			if (!button.getToggle() && checked) {
				button.setToggle(true);
			}
			button.setChecked(checked);
		}

		ctrl.setControlEnabled(enabled);
		frameActivity.setActionStatus(action, enabled);
		return enabled;
	}

	public Map<String, Integer> getCmdActorMap() {
		return HwpCmdActorMap.Map;
	}

	public boolean isUpdatable() {
		HwpApcActivity frameActivity = (HwpApcActivity) FrameEngine
				.getInstance().getFrameActivity();

		return frameActivity.isUpdateEnable();
	}

	abstract public void updateUi(IControl ctrl, int viewMode);

	public void updateView(IControl ctrl, int viewMode) {
		
		if( !isUpdatable() ) {
			return;
		}
		
		if (HwpAsyncTask.isRunning()) {
			return;
		}
		DebugLog.d("HwpUpdater", ctrl.getCommand() + " Updater");

		HwpApcActivity frameActivity = (HwpApcActivity) FrameEngine
				.getInstance().getFrameActivity();

		if (frameActivity.isActorRunning()) {
			return;
		}

		Map<String, Integer> Map = HwpCmdActorMap.Map;

		// Command actions win; a dialog entry gives its action id as the pair's first element, and
		// a command in neither map gets 0, which still lets updateUi run.
		Integer action = Map.get(ctrl.getCommand());
		if (action == null) {
			Pair entry = HwpDlgActorMap.Map.get(ctrl
					.getCommand());

			// fall back to the dialog's action id
			action = (entry != null) ? (Integer) entry.first : Integer.valueOf(0);
		}

		if (updateControl(ctrl, action) == false) {
			return;
		}

		updateUi(ctrl, viewMode);
	}
}
