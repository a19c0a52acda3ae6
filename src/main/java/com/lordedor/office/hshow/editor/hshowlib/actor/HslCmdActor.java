/*
 * Base actor for HShow commands. Either run method stores the HShow activity and looks up the
 * command name in HslCmdActorMap. The looked-up id becomes mAid, and the command stops unless
 * HShow reports that action enabled. The command path first offers next, previous and quit to a
 * running slide show, and then defers to CmdActor. When an update flag is set, the view is
 * refreshed after the run. execute and getDefault rely on mAid, so isEnabled must run before them.
 */
package com.lordedor.office.hshow.editor.hshowlib.actor;

import android.content.Context;

import com.lordedor.androidpc.common.CmdActor;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hshow.HslActionWrapper;
import com.lordedor.office.hshow.editor.hshowlib.HShow;

import java.util.Map;

public class HslCmdActor extends CmdActor {
	/**
	 * Set by each run call; until then it is null, and isEnabled returns false.
	 */
	public HShow				mActivity;
	private boolean mIsAsyncTask = false;
	/**
	 * Zero means no HslUpdateView refresh after a run.
	 */
	private int		mHslUpdateFlag = 0;
	@Override
	public boolean init() {
		return true;
	}

	public boolean isEnabled(String name) {
		if (mActivity == null) {
			return false;
		}
		// mAid is overwritten even when the name is unmapped, so it then holds null.
		Integer id = getCmdActorMap().get(name);
		mAid = id;
		if (id == null) {
			return false;
		}
		return mActivity.isActionEnabledByHslActionId(id);
	}

	@Override
	public boolean execute(HncParameterSet params) {
		boolean res = false;
		if(mIsAsyncTask)
		{
		 	// The async path passes 1 along with the id and parameters, and the result is whatever
		 	// the activity reports.
		 	res = mActivity.ExecuteActionByAsyncTask(mAid, params, 1);
		}
		else
		{
			HslActionWrapper actionWrapper = mActivity.createAction(mAid);
			if (actionWrapper == null) {
				return false;
			}
			res = actionWrapper.runAction(params);
		
			// A wrapper is created and released on every call, so no action object outlives one
			// execution.
			actionWrapper.release();
		}
		return res;
	}

	@Override
	public HncParameterSet getDefault() {
		HslActionWrapper actionWrapper = mActivity.createAction(mAid);
		if (actionWrapper == null) {
			return null;
		}

		// Defaults come from running the action on a fresh parameter set built from the wrapper's
		// set id, then returning that set.
		HncParameterSet param = new HncParameterSet(actionWrapper.getSetId());
		actionWrapper.runAction(param);
		actionWrapper.release();
		return param;
	}

	@Override
	public boolean preview(LivePreviewData livePreviewData) {
		return false;
	}

	private boolean sendRunShowCommandAction(String cmd) {
		// Only these three names are intercepted, and only while the engine's activity is in
		// slide-show mode; otherwise the command runs normally.
		if ( (cmd.equals("GotoNext")) || (cmd.equals("GotoPrevious"))
				|| (cmd.equals("QuitRunShow"))) {

			if(FrameEngine.getInstance() == null){
				return false;
			}
			HShow hsa = (HShow)FrameEngine.getInstance().getFrameActivity();
			if (hsa == null) {
				return false;
			}

			if (hsa.isRunShow()) {
				if (cmd.equals("GotoNext")) {
					hsa.getRunShowView().goToNextStep();
				} else if (cmd.equals("GotoPrevious")) {
					hsa.getRunShowView().goToPrevStep();
				} else if (cmd.equals("QuitRunShow")) {
					hsa.getRunShowView().quitRunShow();
				}
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean run(Context context, Command command) {
		// 화면이 아무것도 없는데 getContext()를 사용해서 context를 구한다. 그럼 null
		if (context == null) {
			return false;
		}
		mActivity = (HShow)context;

		String cmd = command.getName();
		if (!init()) {
			return false;
		}

		if (!isEnabled(cmd)) {
			return false;
		}

		// Only the command path intercepts slide-show navigation; run(IControl) goes straight to
		// CmdActor.
		if (sendRunShowCommandAction(cmd)) {
			return true;
		}

		boolean result = super.run(context, command);
		if (mHslUpdateFlag != 0)
			mActivity.HslUpdateView(mHslUpdateFlag);
		return result;
	}

	@Override
	public boolean run(IControl ui) {
		if (ui == null) {
			return false;
		}
		Context context = ui.getViewContext();
		if (context == null) {
			return false;
		}
		mActivity = (HShow)context;
		String cmd = ui.getCommand();
		if (!init()) {
			return false;
		}
		if (!isEnabled(cmd)) {
			return false;
		}
		boolean result = super.run(ui);
		if (mHslUpdateFlag != 0)
			mActivity.HslUpdateView(mHslUpdateFlag);
		return result;
	}
	
	@Override
	public Map<String, Integer> getCmdActorMap() {
	    return HslCmdActorMap.Map;
	}

	public void setAsyncActor(boolean isAsyncTask)
	{
		mIsAsyncTask  = isAsyncTask;
	}
	public void setUpdateFlag(int updateFlag) {
		mHslUpdateFlag = updateFlag;
	}
	/**
	 * Each link from the frame to the update manager is null-checked, so a call made before the
	 * engine is ready does nothing.
	 */
	public void  updateView(Context context, int updateFlag)
	{
		if(context != null){
			Frame frame = ((HShow)context).getMainFrame();
			if(frame != null && FrameEngine.getInstance() != null && FrameEngine.getInstance().getCommandManager() != null
					&&FrameEngine.getInstance().getCommandManager().getUpdateManager() != null)
			{
				FrameEngine.getInstance().getCommandManager().getUpdateManager().updateView(frame, updateFlag);
			}
		}
	}
}
