/*
 * Actors for the free-draw toolbar: changing pages, switching between pen and move modes, undo and
 * redo, toggling shape detection, deleting every stroke and closing the mode. Each takes HShow
 * from the control's view context and returns false when there is none. It changes HShow's
 * free-draw state and then refreshes the view through the frame engine's update manager or
 * HslUpdateView with a fixed flag. Undo and redo mark themselves async so the inherited execute
 * hands their action to the activity's async runner.
 */
package com.lordedor.office.hshow.editor.hshowlib.actor;

import android.content.Context;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.hshow.editor.hshowlib.HShow;

public class FreeDrawActor {
	public class FreeDrawPrevActor extends HslCmdActor {
		@Override
		public boolean run(IControl control) {
			Context context = control.getViewContext();
			if (context == null) {
				return false;
			}
			HShow hsa = (HShow) context;
			// false moves to the previous page, and FreeDrawNextActor passes true. The refresh is
			// skipped when there is no main frame.
			hsa.changePage(false);
			Frame frame = hsa.getMainFrame();
			if (frame != null) {
				FrameEngine.getInstance().getCommandManager().getUpdateManager()
						.updateView(frame, 1);
			}
			return true;
		}
	}
	public class FreeDrawNextActor extends HslCmdActor {
		@Override
		public boolean run(IControl control) {
			Context context = control.getViewContext();
			if (context == null) {
				return false;
			}
			HShow hsa = (HShow) context;
			hsa.changePage(true);
			Frame frame = hsa.getMainFrame();
			if (frame != null) {
				FrameEngine.getInstance().getCommandManager().getUpdateManager()
						.updateView(frame, 1);
			}
			return true;
		}
	}
	
	public class FreeDrawPenActor extends HslCmdActor {
		@Override
		public boolean run(IControl control) {
			Context context = control.getViewContext();
			if (context == null) {
				return false;
			}
			HShow hsa = (HShow) context;
			// The pen selects mode 1 and refreshes with flag 8, while the move actor selects mode
			// 2 and refreshes with flag 1.
			hsa.setFreeDrawMode(1);
			Frame frame = hsa.getMainFrame();
			if (frame != null) {
				FrameEngine.getInstance().getCommandManager().getUpdateManager()
						.updateView(frame, 8);
			}
			return true;
		}
	}
	public class FreeDrawMoveActor extends HslCmdActor {
		@Override
		public boolean run(IControl control) {
			Context context = control.getViewContext();
			if (context == null) {
				return false;
			}
			HShow hsa = (HShow) context;
			hsa.setFreeDrawMode(2);
			Frame frame = hsa.getMainFrame();
			if (frame != null) {
				FrameEngine.getInstance().getCommandManager().getUpdateManager()
						.updateView(frame, 1);
			}
			return true;
		}
	}
	public class FreeDrawRedoActor extends HslCmdActor {
		public FreeDrawRedoActor()
		{
			// Setting this makes HslCmdActor.execute route the action to ExecuteActionByAsyncTask
			// instead of running a wrapper inline.
			setAsyncActor(true);
		}
		@Override
		public boolean run(IControl control) {
			Context context = control.getViewContext();
			if (context == null) {
				return false;
			}
			HShow hsa = (HShow) context; 
			// Redo tries the base run first and only calls redoFreeDraw directly when that reports
			// failure. If both fail it returns false without refreshing.
			if(super.run(control)) // Asynctask 에서 redo를 실행한다.
			{
				hsa.notifyRedoFreeDraw();
			}
			else if(!hsa.redoFreeDraw()) // AsyncTask 를 쓰지 못하는 환경에서는 직접 호출을 해야 한다.
			{
				return false;
			}
			hsa.HslUpdateView(8);
			return true;
		}
	}
	public class FreeDrawUndoActor extends HslCmdActor {
		public FreeDrawUndoActor() {
			setAsyncActor(true);
		}
		@Override
		public boolean run(IControl control) {
			Context context = control.getViewContext();
			if (context == null) {
				return false;
			}
			HShow hsa = (HShow) context;
			// Undo uses the opposite order: the direct undoFreeDraw comes first, and the async
			// base run is used only when that returns false.
			if(!hsa.undoFreeDraw())
			{
				if(!super.run(control))	// Asynctask 에서 undo를 실행한다.
				{
					return false;
				}
				hsa.notifyUndoFreeDraw();
				
			}
			hsa.HslUpdateView(8);
			return true;
		}
	}
	
	public class FreeDrawDetectShapesActor extends HslCmdActor {
		@Override
		public boolean run(IControl control) {
			Context context = control.getViewContext();
			if (context == null) {
				return false;
			}
 			HShow hsa = (HShow)context;
 			
 			// Each run flips shape detection, so two presses restore the original setting.
 			hsa.setFreeDrawShapeDetectMode(!hsa.isFreeDrawShapeDetectMode());
 			
 			return true;
		}
	}
	
	public class FreeDrawEraserActor extends HslCmdActor {
		@Override
		public boolean run(IControl control) {
			return true;
		}
	}
	
	public class FreeDrawDeleteAllActor extends HslCmdActor {
		@Override
		public boolean run(IControl control) {
			Context context = control.getViewContext();
			if (context == null) {
				return false;
			}
 			HShow hsa = (HShow)context;
			// Clearing the drawing is handed to the activity's async runner.
			hsa.ExecuteFreeDrawByAsyncTask();
 			
 			return true;
		}
	}
	public class FreeDrawCloseActor extends HslCmdActor {
		@Override
		public boolean run(IControl control) {
			Context context = control.getViewContext();
			if (context == null) {
				return false;
			}
			HShow hsa = (HShow) context;
			// Closing restores the note text view's earlier state and clears the free-draw data.
			// It then sets mode 0 and switches the frame tab on.
			hsa.setOldNoteTextViewState();
			hsa.resetFreeDrawData();
			hsa.setFreeDrawMode(0);
			hsa.setFreeDrawFrameTab(true);
			return true;
		}
	}
}
