/*
 * Runs dialog-type actions for the presentation editor. It hands the DlgActor base a
 * name-to-(action id, dialog name) table and a dialog package name. Each run is first gated by an
 * enabled check looked up in HslIsEnabledMap. execute and getDefault then work on mAid through the
 * frame activity, either directly via a created action wrapper or, after setAsyncActor(true),
 * through the activity's async call.
 */
package com.lordedor.office.hshow.editor.hshowlib.actor;

import android.content.Context;
import android.util.Pair;

import com.lordedor.androidpc.common.DlgActor;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hshow.HslActionWrapper;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.lordedor.office.hshow.editor.hshowlib.updater.HslIsEnabledMap;

import java.util.Map;

public class HslDlgActor extends DlgActor {
	public HShow mActivity = null;

	private boolean mIsAsyncTask = false;
	private final static String PACKAGENAME = "com.lordedor.office.hshow.editor.hshowlib.dlg";

	/**
	 * mActivity stays null when no FrameEngine instance exists at construction, and isEnabled then
	 * reports false for every name.
	 */
	public HslDlgActor() {
		super();
		if (FrameEngine.getInstance() == null)
			return;
		mActivity = (HShow) FrameEngine.getInstance().getFrameActivity();
	}

	/**
	 * @return The dialog actor map.
	 */
	@Override
	public Map<String, Pair<Integer, String>> getDlgActorMap() {
		return HslDlgActorMap.Map;
	}

	/**
	 * @return The package name of Dialog Actor.
	 */
	@Override
	public String getPackageName() {
		return PACKAGENAME;
	}

	@Override
	public boolean execute(HncParameterSet parameterSet) {
		// In async mode the result is whatever the activity's async call returns, and no wrapper
		// is created or released here.
		if (mIsAsyncTask) {
			return mActivity.ExecuteActionByAsyncTask(mAid, parameterSet, 1);
		}

		HslActionWrapper action = mActivity.createAction(mAid);
		if (action == null) {
			return false;
		}
		boolean result = action.runAction(parameterSet);
		action.release();

		// If the frame engine is gone once the action has finished, false is returned even when
		// runAction reported success.
		if(FrameEngine.getInstance() == null) return false;
		return result;
	}

	@Override
	public void release() {
	}

	/**
	 * Live preview is not supported by this actor.
	 * 
	 * @param lppData
	 *            LivePreviewData instance
	 * @return Always false
	 */
	@Override
	public boolean preview(LivePreviewData lppData) {
		return false;
	}

	@Override
	public HncParameterSet getDefault() {
		HslActionWrapper action = mActivity.createAction(mAid);
		if (action == null) {
			return null;
		}
		// The parameter set is keyed by the action's set id and filled with defaults by the action
		// before the wrapper is released. Null means no action could be created for mAid.
		HncParameterSet basicParamSet = new HncParameterSet(action.getSetId());
		action.isDefault(basicParamSet);
		action.release();

		return basicParamSet;
	}

	public boolean isEnabled(String name) {
		if (mActivity == null) {
			return false;
		}

		// Names absent from HslIsEnabledMap count as enabled. A listed name is checked using the
		// first value of its pair as the action id.
		Pair<Integer, Integer> pair = HslIsEnabledMap.Map.get(name);
		if (pair == null) {
			return true;
		}

		return mActivity.isActionEnabledByHslActionId(pair.first);
	}

	public void setAsyncActor(boolean check) {
		mIsAsyncTask = check;
	}

	@Override
    public boolean run(IControl ctrl) {
        // Rejects a null control or a disabled command before handing over to the base run.
        if(ctrl == null)
            return false;

        if(!isEnabled(ctrl.getCommand()))
            return false;

        return super.run(ctrl);
    }

    @Override
	public boolean run(Context context, Command command) {
        if(!isEnabled(command.getName()))
            return false;
		return super.run(context, command);
	}
}
