/*
 * Runs one editor action by id, either on the calling thread or through an HwpAsyncTask, and wraps
 * each run in view, input, orientation and progress handling. execute looks mCommandName up in
 * HwpAsyncActorMap. With no entry, syncExecute calls preExecute, _executeAction and postExecute in
 * that order. With an entry, its value becomes mType and an HwpAsyncTask is started with this
 * actor as its callback. mAction is created by getDefault or lazily by _executeAction, and is
 * released after every run. The static id sets decide which view hooks, input restart, auto-scroll
 * toggling and tab reset go around a given action.
 */
package com.lordedor.office.hwp.editor.hwplib.actor;

import android.os.Handler;

import com.lordedor.androidpc.common.CmdActor;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.EditCombo;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hwp.HwpAction;
import com.lordedor.office.hwp.HwpApp;
import com.lordedor.office.hwp.editor.hwplib.ActionUtil;
import com.lordedor.office.hwp.editor.hwplib.HwpApcActivity;
import com.lordedor.office.hwp.editor.hwplib.updater.HwpUpdater;

import java.util.Map;

public class HwpCmdActor extends CmdActor implements HwpAsyncTask.IAsyncTask {
	/**
	 * Only id 35908 matches. postExecute combines this with isInsertAction to decide whether the
	 * user-selected tab is cleared.
	 */
	static public boolean isHeaderFooterAction(int id) {
		if( id== 35908)
			return true;
		
		return false;
	}
	
	/**
	 * This is public and static because HwpDlgActor.postExecute reuses the same id set.
	 */
	static public boolean isInsertAction(int id) {
		switch (id) {
		case 34736:
		case 34737:
		case 34738:
		case 34741:
		case 34753:
		case 35456:
		case 35537:
		case 35648:
		case 35664:
		case 35795:
		case 35828:
		case 53819:
			return true;
		}
		return false;
	}

	/**
	 * Ids in this set skip onAfterCmdAction in postExecute. onBeforeCmdAction in preExecute still
	 * runs for every id.
	 */
	private boolean isMoveAction(int id) {
		switch (id) {
		case 33670:
		case 33671:
		case 33673:
		case 33676:
		case 33677:
		case 33678:
		case 33679:
		case 33680:
		case 33681:
		case 33684:
		case 33685:
		case 33687:
		case 33688:
		case 33698:
		case 33699:
		case 33718:
		case 33719:
		case 33721:
		case 33724:
		case 33725:
		case 33728:
		case 33729:
		case 33732:
		case 33733:
		case 33735:
		case 33736:
		case 33762:
		case 33763:
		case 33764:
		case 33765:
		case 33766:
		case 33767:
		case 33770:
		case 33771:
		case 33772:
		case 33773:
		case 33778:
		case 33779:
		case 33784:
		case 33785:
		case 33786:
		case 33787:
		case 33788:
		case 33789:
		case 33790:
		case 33791:
			return true;
		}
		return false;
	}

	// Actions for which the input must not be restarted before execution
	private boolean isRestartInput(int id) {
		switch (id) {
		case 34372:
		case 33784:
		case 33785:
		case 33786:
		case 33787:
		case 34016:
		case 34017:
			return false;
		}
		return true;
	}

	/**
	 * Auto-scroll is turned off in preExecute and back on in postExecute for these ids. All six
	 * are also in isMoveAction, so they skip onAfterCmdAction as well.
	 */
	private boolean isScrollAction(int id) {
		switch (id) {
		case 33762:
		case 33763:
		case 33770:
		case 33771:
		case 33772:
		case 33773:
			return true;
		}
		return false;
	}

	public boolean asyncExecute(HncParameterSet param) {
		// mAsyncActor doubles as a busy flag. A second call while a task is live returns false and
		// starts nothing. postExecute clears the flag.
		if (mAsyncActor != null) {
			return false;
		}
		mAsyncActor = new HwpAsyncTask(this);
		mAsyncActor.execute(param);
		return true;
	}
	
	@Override
	public boolean execute(HncParameterSet param) {
		Integer type = HwpAsyncActorMap.Map.get(mCommandName);

		if (type == null) {
			return syncExecute(param);
		}
		mType = type;
		return asyncExecute(param);
	}		

	@Override
	public Map<String, Integer> getCmdActorMap() {
		return HwpCmdActorMap.Map;
	}
	
	@Override
	public HncParameterSet getDefault() {
		// The created action stays cached in mAction, and _executeAction reuses it instead of
		// creating another. The defaults and the run therefore share one object. Returns null if
		// the activity cannot create an action for mAid.
		mAction = mActivity.createAction(mAid);
		if (mAction == null) {
			return null;
		}
	
		HncParameterSet param = new HncParameterSet(mAction.getSetId());
		// Locking on HwpApp.class serializes isDefault with any other code that locks the same
		// class object.
		synchronized (HwpApp.class) {
			mAction.isDefault(param);
		}
		return param;
	}

	@Override
	public int getIgnoreCommand() {
		return 0;
	}

	@Override
	public int getTag() {
		// mType is assigned only on the async path in execute.
		return mType;
	}

	@Override
	public boolean init() {
		// init fails when there is no frame activity, when checkMemoryUses(3, true) fails, or when
		// HwpUpdater reports mAid as disabled.
		mActivity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();
		if (mActivity == null) {
			return false;
		}
		if (!mActivity.checkMemoryUses(3, true)) {
			return false;
		}
		return HwpUpdater.isEnabled(mAid);
	}

	@Override
	public void postExecute(Boolean result) {
		// This undoes lockOrientation from preExecute. It runs on both paths.
		mActivity.unlockOrientation();
		
		// The cleanup below runs only for async runs. It re-enables the listener and updates,
		// cancels the progress runnable if it has not fired yet, and hides the dialog. Nulling
		// mAsyncActor lets the next asyncExecute proceed.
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
		
		mActivity.checkErrorMessage();
		
		if (mActivity.isPhoneUi()) {
			mActivity.setIgnorePopupSoftInput(true);
		}
		
		if (isScrollAction(mAid)) {
			mActivity.getHwpView().setAutoScroll(true);
		}
		
		if (!isMoveAction(mAid)) {
			mActivity.getHwpView().onAfterCmdAction();
		}
		
		if (isInsertAction(mAid) || isHeaderFooterAction(mAid)) { 
			mActivity.clearUserSelectedTab();
		}
	}

	@Override
	public void preExecute() {
		if (mAsyncActor != null) {
			// The progress dialog appears only if the action is still running 1000 ms later. If
			// postExecute comes first, it removes this callback and nothing is shown.
			mRunProgress = new Runnable() {
				public void run() {
					mActivity.showProgressDialog(mType);
					mActivity.updateProgress(0, 0, mType);
				}
			};
			mHandler.postDelayed(mRunProgress, 1000);

			mActivity.setEnableAppListener(false);
			mActivity.setUpdateEnable(false);
		}
		
		mActivity.getHwpView().onBeforeCmdAction();
		
		// restartInput is skipped only for the seven ids listed in isRestartInput.
		if (isRestartInput(mAid)) {
			mActivity.getHwpView().restartInput();
		}
		
		mActivity.lockOrientation();
		
		if (mActivity.isPhoneUi()) {
			mActivity.setIgnorePopupSoftInput(false);
		}
		
		if (isScrollAction(mAid)) {
			mActivity.getHwpView().setAutoScroll(false);
		}
	}
	
	@Override
	public boolean preview(LivePreviewData livePreviewData) {
		if (livePreviewData.getControl() instanceof EditCombo) {
			
			EditCombo combo = (EditCombo) livePreviewData.getControl();
			
			combo.setPreviewMode(true);
			// The lParam is narrowed to an int and used as the combo's preview index.
			combo.setPreviewIndex((int) livePreviewData.getLParam());
			
			return run(livePreviewData.getControl());
			
		} if (livePreviewData.getControl() instanceof ColorPickerCtrl) {
			
			// The preview colour goes through a static field on ActionUtil rather than through the
			// control.
			ActionUtil.previewColor = livePreviewData.getLParam();
			
			return run(livePreviewData.getControl());
			
		} else if (livePreviewData.getControl() instanceof List) {
			
			List list = (List) livePreviewData.getControl();
			
			// The list's selection is swapped to the previewed index only for this run and then
			// restored. A preview therefore leaves the user's selection unchanged.
			int prevIndex = list.getSelectedIndex();
			list.setSelectedIndex((int) livePreviewData.getLParam());
			
			boolean result = run(livePreviewData.getControl());
			
			list.setSelectedIndex(prevIndex);
			
			return result;
			
		} else if (livePreviewData.getControl() instanceof Button) {
			return run(livePreviewData.getControl());
		}
		
		return false;
	}

	@Override
	public Boolean run(Object... args) {
		// args[0] is cast to HncParameterSet, so callers must pass one first.
		return _executeAction((HncParameterSet)args[0]);
	}

	private boolean _executeAction(HncParameterSet param) {
		// If creation fails, this returns false before any view update is scheduled.
		if (mAction == null) {
			mAction = mActivity.createAction(mAid);
			
			if (mAction == null) {
				return false;
			}
		}
		
		boolean result = mAction.execute(param);
		// The action is released and dropped after every execute. The next run, or getDefault,
		// creates a fresh one.
		mAction.release();
		mAction = null;
		
		mActivity.delayedUpdateView(0);
		
		return result;
	}
	
	public void setAid(int value) {
		// Changing the id releases a cached action that was built for the old id. Setting the same
		// id keeps it.
		if ( mAid != value ) {
			if ( mAction != null ) {
				mAction.release();
				mAction = null;
			}
		}
		mAid = value;
	}
	
	public boolean syncExecute(HncParameterSet param) {
		preExecute();
		boolean result = _executeAction(param);
		postExecute(result);
		return result;
	}

	@Override
	public void updateProgress(int i, int j, int total) {
		mActivity.updateProgress(i, j, total);
	}

	public boolean execute(int templateAid, HncParameterSet params) {
		// setAid releases a cached action that belongs to a different id.
		setAid(templateAid);
		return execute(params);
	}
	
	public HwpApcActivity mActivity;
	protected HwpAction mAction = null;
	/**
	 * mAsyncActor is non-null only from asyncExecute until postExecute.
	 */
	protected HwpAsyncTask mAsyncActor;
	int mType;
	private Runnable mRunProgress = null;
	/**
	 * new Handler() binds to the looper of the thread that constructs this actor, so the delayed
	 * progress runnable runs there.
	 */
	private Handler mHandler = new Handler();

}
