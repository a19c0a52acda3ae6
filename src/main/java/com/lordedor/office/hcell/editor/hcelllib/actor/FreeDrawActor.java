/*
 * Provides the actors for the free-draw recognition view; each fetches the current HCell from the
 * frame engine and returns false when there is none. Undo and redo run a numbered app action and
 * then move one step between the activity's recognition undo and redo counters, so a step is
 * refused once the counter it needs reaches zero. The other actors set the recognize mode, delete
 * or toggle recognized shapes, step between sheets, or close the view. Every run(Context, Command)
 * and preview returns false, so only run(IControl) does any work.
 */
package com.lordedor.office.hcell.editor.hcelllib.actor;

import android.content.Context;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.Actor;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.HclAppAction;
import com.lordedor.office.hcell.editor.hcelllib.HCell;

public class FreeDrawActor {
	
	public class FreeDrawRedoActor extends Actor {
		@Override
		public boolean run(IControl control) {
			HCell activity = (HCell)FrameEngine.getInstance().getFrameActivity();
			if (activity == null) return false;

			int bUndoCnt = activity.getRecogUndoCnt();
			int bRedoCnt = activity.getRecogRedoCnt();
			// Refuses when no redo step is counted, so the action is never run with an empty redo
			// count.
			if (bRedoCnt == 0) 
				return false;

			// 인식 도형 다시 실행 액션
			HclAppAction appAction = activity.mHclViewLayout.createAction(53506);
			if(appAction == null){
				return false;
			}
			// The parameter set is built from the action's set ID and filled with defaults by
			// isDefault before execute; release follows execute.
			HncParameterSet ps = new HncParameterSet(appAction.getSetId());
			appAction.isDefault(ps);
			appAction.execute(ps);
			appAction.release();

			activity.mHclViewLayout.doc.refreshView();
			// One step moves from redo to undo: undo 2, redo 1 becomes undo 3, redo 0, after which
			// redo refuses.
			activity.setRecogUndoCnt(bUndoCnt+1);
			activity.setRecogRedoCnt(bRedoCnt-1);
			activity.updateViewAll();

			return true;
		}

		@Override
		public boolean run(Context context, Command cmd) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}
	}

	public class FreeDrawUndoActor extends Actor {
		@Override
		public boolean run(IControl control) {
			HCell activity = (HCell)FrameEngine.getInstance().getFrameActivity();
			if (activity == null) return false;

			int bUndoCnt = activity.getRecogUndoCnt();
			int bRedoCnt = activity.getRecogRedoCnt();
			// The mirror of redo: it refuses at an undo count of 0 and otherwise runs the app
			// action numbered 53505.
			if (bUndoCnt == 0) 
				return false;

			// 인식 도형 실행 취소 액션
			HclAppAction appAction = activity.mHclViewLayout.createAction(53505);
			if(appAction == null){
				return false;
			}
			HncParameterSet ps = new HncParameterSet(appAction.getSetId());
			appAction.isDefault(ps);
			appAction.execute(ps);
			appAction.release();

			activity.mHclViewLayout.doc.refreshView();
			// Example: undo 3, redo 0 becomes undo 2, redo 1, so the redo actor can then run once.
			activity.setRecogUndoCnt(bUndoCnt-1);
			activity.setRecogRedoCnt(bRedoCnt+1);
			activity.updateViewAll();


			return true;
		}

		@Override
		public boolean run(Context context, Command cmd) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}
	}
	
	public class FreeDrawMoveActor extends Actor {
		@Override
		public boolean run(IControl control) {
			HCell activity = (HCell)FrameEngine.getInstance().getFrameActivity();
			if (activity == null) return false;
			// Sets recognize mode 2; the pen actor sets mode 1.
			activity.setRecognizeMode(2);
			activity.updateViewAll();
			
			return true;
		}

		@Override
		public boolean run(Context context, Command cmd) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}
	}

	public class FreeDrawDeleteAllActor extends Actor {
		@Override
		public boolean run(IControl control) {
			HCell activity = (HCell)FrameEngine.getInstance().getFrameActivity();
			if (activity == null) return false;

			// The undo and redo counters are left unchanged by this deletion.
			activity.deleteAllRecogShapes();
			activity.updateViewAll();

			return true;
		}

		@Override
		public boolean run(Context context, Command cmd) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}
	}

	public class FreeDrawDetectShapesActor extends Actor {
		@Override
		public boolean run(IControl control) {
			HCell activity = (HCell)FrameEngine.getInstance().getFrameActivity();
			if (activity == null)
				return false;

			activity.toggleRecogShape();
			
			return true;
		}
		
		@Override
		public boolean run(Context context, Command cmd) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}
	}


	public class FreeDrawPrevActor extends Actor {
		@Override
		public boolean run(IControl control) {
			HCell activity = (HCell)FrameEngine.getInstance().getFrameActivity();
			if (activity == null) {
				return false;
			}

			int cnt = activity.mHclViewLayout.doc.getSheets();
			int idx = activity.mHclViewLayout.doc.getActiveSheet();

			// Moves back one sheet only when a previous sheet exists. With 3 sheets and index 2 it
			// activates index 1; at index 0 nothing happens, yet true is still returned.
			if (cnt > 1 && idx>0) {
				activity.mHclViewLayout.getTabView().activateSheet(idx-1, true, true);
				activity.updateViewAll();
			}

			return true;
		}

		@Override
		public boolean run(Context context, Command cmd) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}
	}

	public class FreeDrawNextActor extends Actor {
		@Override
		public boolean run(IControl control) {
			HCell activity = (HCell)FrameEngine.getInstance().getFrameActivity();
			if (activity == null) {
				return false;
			}

			int cnt = activity.mHclViewLayout.doc.getSheets();
			int idx = activity.mHclViewLayout.doc.getActiveSheet();

			// Moves forward only while idx + 1 is below the count. With 3 sheets, index 1 goes to
			// 2, and index 2 stays because 3 is not less than 3.
			if (cnt > 1 && (idx + 1)<cnt) {
				activity.mHclViewLayout.getTabView().activateSheet(idx+1, true, true);
				activity.updateViewAll();
			}

			return true;
		}

		@Override
		public boolean run(Context context, Command cmd) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}
	}

	public class FreeDrawPenActor extends Actor {
		@Override
		public boolean run(IControl control) {
			
			HCell activity = (HCell)FrameEngine.getInstance().getFrameActivity();
			if (activity == null) {
				return false;
			}
			activity.setRecognizeMode(1);
			activity.updateViewAll();

			return true;
		}

		@Override
		public boolean run(Context context, Command cmd) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}
	}

	public class FreeDrawCloseActor extends Actor {
		@Override
		public boolean run(IControl control) {
			HCell activity = (HCell)FrameEngine.getInstance().getFrameActivity();
			if (activity == null) {
				return false;
			}

			// Closes the recognition view, then calls setFreeDrawFrameTab(true), and only then
			// refreshes the whole view.
			activity.closeRecognizeView();
			activity.setFreeDrawFrameTab(true);
			activity.updateViewAll();

			return true;
		}

		@Override
		public boolean run(Context context, Command cmd) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}
	}

}
