/*
 * Updaters for the free-draw buttons, driven by the activity's recognize mode and its recognition
 * undo and redo counts. Each extends HclUpdater, so updateView sets mActivity and runs the shared
 * pre-checks before calling the checkEnable defined here instead of the action-ID lookup, and then
 * calls modifyUI. As non-static inner classes they need a FreeDrawActor instance to be created.
 */
package com.lordedor.office.hcell.editor.hcelllib.updater;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.hcell.editor.hcelllib.HCell;

// 인식 모드 값: 0 = 없음, 1 = 펜, 2 = 이동
public class FreeDrawActor {
	/**
	 * Pen and move buttons become toggles on their first update and act as a pair: mode 1 checks
	 * pen, mode 2 checks move, and any other mode unchecks both.
	 */
	public class FreeDrawPenUpdater extends HclUpdater {
		@Override
		public boolean checkEnable(IControl control, int position) {
			return (mActivity.getRecognizeMode() != 0);
		}
		
		@Override
		public void modifyUI(IControl control, int position) {
			Button button = (Button) control;
			if( !button.getToggle()) {
				button.setToggle(true);
			}
			
			if( mActivity.getRecognizeMode() == 1) {
				button.setChecked(true);
			}
			else {
				button.setChecked(false);				
			}
		}
	}

	public class FreeDrawMoveUpdater extends HclUpdater {		
		@Override
		public boolean checkEnable(IControl control, int position) {			
			return (mActivity.getRecognizeMode() != 0);
		}
		
		@Override
		public void modifyUI(IControl control, int position) {
			Button button = (Button) control;
			if( !button.getToggle()) {
				button.setToggle(true);
			}
			
			if( mActivity.getRecognizeMode() == 2) {
				button.setChecked(true);
			}
			else {
				button.setChecked(false);				
			}
		}
	}
	
	public class FreeDrawDeleteAllUpdater extends HclUpdater {		
		@Override
		public boolean checkEnable(IControl control, int position) {			
			return (mActivity.getRecognizeMode() != 0);
		}
		
		@Override
		public void modifyUI(IControl control, int position) {
			// Looks the activity up again through FrameEngine and sets the enabled state after
			// updateView has already applied checkEnable's result, so this decision is applied
			// last.
			HCell activity = (HCell)FrameEngine.getInstance().getFrameActivity();
			if( activity == null ) {
				return;
			}			
			Button button = (Button) control;
			if (activity.getRecognizeMode() == 0) {				
				button.setEnabled(false);		
			}
			else {
				if (activity.isExistRecogShapes()) {
					button.setEnabled(true);
				} else {
					button.setEnabled(false);
				}
			} 
		}
	}
	
	public class FreeDrawDetectShapesUpdater extends HclUpdater {		
		@Override
		public boolean checkEnable(IControl control, int position) {			
			// Only pen mode enables this button, not move mode.
			return (mActivity.getRecognizeMode() == 1);
		}		
		
		@Override
		public void modifyUI(IControl control, int position) {
			Button button = (Button) control;
			if( !button.getToggle()) {
				button.setToggle(true);
			}
			// Checked is the inverse of getDisableRecognize. Outside pen mode the checked state is
			// left as it was.
			if( mActivity.getRecognizeMode() == 1) {
				if( mActivity.getDisableRecognize() == false ) {
					button.setChecked(true);
				}
				else {
					button.setChecked(false);
				}
			}
				
		}
	}
	
	
	
	public class FreeDrawPrevUpdater extends HclUpdater {
		@Override
		public boolean checkEnable(IControl control, int position) {		
			if( mActivity.getRecognizeMode() == 0)
				return false;
			
			// Example: 2 undo and 1 redo steps give cnt 4 and cur 2, so Prev is enabled; with no
			// steps cnt is 1 and both Prev and Next are disabled.
			int cnt = mActivity.getRecogUndoCnt() + mActivity.getRecogRedoCnt() + 1;
			int cur = mActivity.getRecogUndoCnt();
			
			return (cnt > 1 && cur > 0 );
		}
	}
	
	public class FreeDrawNextUpdater extends HclUpdater {
		@Override
		public boolean checkEnable(IControl control, int position) {		
			if( mActivity.getRecognizeMode() == 0)
				return false;
			
			int cnt = mActivity.getRecogUndoCnt() + mActivity.getRecogRedoCnt() + 1;
			int cur = mActivity.getRecogUndoCnt();
			
			// With the same 2 and 1, cur+1 is 3 < 4, so Next is enabled; with no redo steps cur+1
			// equals cnt and it is disabled.
			return (cnt > 1 && (cur+1) < cnt );
		}
	}
	
	public class FreeDrawUndoUpdater extends HclUpdater {
		@Override
		public boolean checkEnable(IControl control, int position) {				
			if( mActivity.getRecognizeMode() == 0)
				return false;		
			
			// Undo and redo follow only their own counter once a mode is active.
			return mActivity.getRecogUndoCnt() != 0;
		}
	}
	
	public class FreeDrawRedoUpdater extends HclUpdater {
		@Override
		public boolean checkEnable(IControl control, int position) {			
			if( mActivity.getRecognizeMode() == 0)
				return false;		
			
			return mActivity.getRecogRedoCnt() != 0;
		}
	}
	
	public class FreeDrawCloseUpdater extends HclUpdater {
		@Override
		public boolean checkEnable(IControl control, int position) {				
			return mActivity.getRecognizeMode() != 0;
		}
	}
	
	
}
