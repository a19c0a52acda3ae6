/*
 * Runs a dialog-backed editor action, using the same sync or async split as HwpCmdActor. Here the
 * action id travels explicitly as templateAid through execute, asyncExecute, syncExecute and run.
 * This lets execute(int, params) run a different id without changing mAid. The dialog itself is
 * named through HwpDlgActorMap and the dialog package returned by getPackageName. Its hooks around
 * a run are onBeforeDlgAction and onAfterDlgAction, live preview always returns false, and release
 * frees any cached action.
 */
package com.lordedor.office.hwp.editor.hwplib.actor;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.util.Pair;

import com.lordedor.androidpc.common.DlgActor;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hwp.HwpAction;
import com.lordedor.office.hwp.HwpApp;
import com.lordedor.office.hwp.editor.hwplib.HwpApcActivity;
import com.lordedor.office.hwp.editor.hwplib.updater.HwpUpdater;

import java.util.Map;

public class HwpDlgActor extends DlgActor implements HwpAsyncTask.IAsyncTask {
	private final static String PACKAGENAME = "com.lordedor.office.hwp.editor.hwplib.dialog";
	
	public HwpDlgActor() {
		// The activity is captured once at construction, not in init.
		mActivity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();
	}

	private boolean _executeAction(HncParameterSet param, Integer templateAid) {
		// A cached mAction, such as one built by getDefault for mAid, is used as is. templateAid
		// only matters when nothing is cached.
		if (mAction == null) {
			mAction = mActivity.createAction(templateAid);
			if (mAction == null) {
				Log.d("hwp", "HwpDlgActor::getDefault : 액션을 생성하지 못했습니다. ActionID : " + templateAid);
				return false;
			}
		}
		boolean result = mAction.execute(param);
		mAction.release();
		mAction = null;
		mActivity.delayedUpdateView(0);
		return result;
	}
	
	public boolean asyncExecute(HncParameterSet param, Integer templateAid) {
		// Busy flag, as in HwpCmdActor. templateAid is passed to the task as the second argument,
		// and run reads it back as args[1].
		if (mAsyncActor != null) {
			return false;
		}
		mAsyncActor = new HwpAsyncTask(this);
		mAsyncActor.execute(param, templateAid);
		return true;
	}

	@Override
	public boolean execute(HncParameterSet param) {
		Integer type = HwpAsyncActorMap.Map.get(mCommandName);

		if (type == null) {
			return syncExecute(param, mAid);
		}
		mType = type;
		return asyncExecute(param, mAid);
	}
	
	public String getCommandName() {
		return mCommandName;
	}

	@Override
	public HncParameterSet getDefault() {
		mAction = mActivity.createAction(mAid);
		if (mAction == null) {
			Log.d("hwp", "HwpDlgActor::getDefault : 액션을 생성하지 못했습니다. ActionID : " + mAid);
			return null;
		}
		HncParameterSet param = new HncParameterSet(mAction.getSetId());
		synchronized (HwpApp.class) {
			mAction.isDefault(param);
		}
		return param;
	}
	
	@Override
	public Map<String, Pair<Integer, String>> getDlgActorMap() {
		return HwpDlgActorMap.Map;
	}
	
	@Override
	public int getIgnoreCommand() {
		return 0;
	}

	@Override
	public String getPackageName() {
		return PACKAGENAME;
	}

	@Override
	public int getTag() {
		return mType;
	}

	@Override
	public boolean init(Context context, Command command) {
		// The memory check runs before super.init. The HwpUpdater check for mAid runs only if
		// super.init succeeded.
		if (!mActivity.checkMemoryUses(3, true)) {
			return false;
		}
		
		boolean result = super.init(context, command);
		if (result) {
			result = HwpUpdater.isEnabled(mAid);
		}
		
		return result;
	}

	@Override
	public void postExecute(Boolean result) {
		mActivity.unlockOrientation();
		
		if (mAsyncActor != null) {
			mActivity.setEnableAppListener(true);
			mActivity.setUpdateEnable(true);
			if (mRunProgress != null) {
				mHandler.removeCallbacks(mRunProgress);
				mRunProgress = null;
			}
			mActivity.dismissProgressDialog();
			mAsyncActor = null;
		}
		
		// Only insert ids clear the selected tab here. Unlike HwpCmdActor, header/footer ids are
		// not checked.
		mActivity.getHwpView().onAfterDlgAction();

		if (HwpCmdActor.isInsertAction(mAid)) {
			mActivity.clearUserSelectedTab();
		}
	}

	@Override
	public void preExecute() {
		if (mAsyncActor != null) {
			mRunProgress = new Runnable() {
				public void run() {
					mActivity.showProgressDialog(mType);
					mActivity.updateProgress(0, 0, mType);
				}
			};
			// The dialog is shown only if the run outlasts 1000 ms. postExecute cancels it
			// otherwise.
			mHandler.postDelayed(mRunProgress, 1000);
			
			mActivity.setEnableAppListener(false);
			mActivity.setUpdateEnable(false);
		}
		
		mActivity.getHwpView().onBeforeDlgAction();
		mActivity.lockOrientation();
	}
	
	@Override
	public boolean preview(LivePreviewData livePreviewData) {
		// Live preview is never performed for dialog actions.
		return false;
	}

	@Override
	public void release() {
		if (mAction != null) {
			mAction.release();
			mAction = null;
		}
	}
	
	@Override
	public Boolean run(Object... args) {
		// Expects args[0] to be an HncParameterSet and args[1] to be the Integer action id.
		return _executeAction((HncParameterSet)args[0], (Integer)args[1]);
	}
	
	public void setAid(int value) {
		if ( mAid != value ) {
			if ( mAction != null ) {
				mAction.release();
				mAction = null;
			}
		}
		mAid = value;
	}

	public boolean syncExecute(HncParameterSet param, Integer templateAid) {
		preExecute();
		boolean result = _executeAction(param, templateAid);
		postExecute(result);
		return result;
	}

	@Override
	public void updateProgress(int i, int j, int total) {
		mActivity.updateProgress(i,j,total);
	}
	
	/**
	 * Unlike HwpCmdActor.execute(int, params), this does not call setAid. mAid keeps its value,
	 * and templateAid only reaches action creation.
	 */
	public boolean execute(int templateAid, HncParameterSet params) {
		Integer type = HwpAsyncActorMap.Map.get(mCommandName);
		if (type == null) {
			return syncExecute(params, templateAid);
		}
		mType = type;
		return asyncExecute(params, templateAid);
	}
	
	public HwpApcActivity mActivity;
	protected HwpAction mAction = null;
	protected HwpAsyncTask mAsyncActor;
	int mType;
	private Runnable mRunProgress = null;
	private Handler mHandler = new Handler();

}
