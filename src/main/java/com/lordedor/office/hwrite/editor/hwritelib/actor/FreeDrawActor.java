/*
 * Actors behind the HWrite editor's free-drawing toolbar, written as non-static inner classes, so
 * each one needs an enclosing FreeDrawActor instance to be created. A static helper finishes
 * leaving free-draw mode. Style actors read a list index or a colour from a control or from
 * live-preview data and push it into the activity's ScribbleShapeHandler. Tool actors (pen,
 * eraser, move, undo, redo, next, prev, detect shapes, delete all) forward to the activity's
 * insert-free-drawing action, and most then call updateView(1). The close actor restores the
 * normal frame and caret, then calls end() so the view's trackers come back after a placeholder
 * animation ends. Every run(Context, Command) here returns false.
 */
package com.lordedor.office.hwrite.editor.hwritelib.actor;

import android.content.Context;
import android.view.animation.Animation;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.ColorButton;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.ColorPickerPalette;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.Actor;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.hwrite.editor.hwritelib.HWrite;
import com.lordedor.office.hwrite.editor.hwritelib.ScribbleShapeHandler;
import com.lordedor.office.hwrite.editor.hwritelib.updater.MainMenuActor;
import com.tf.thinkdroid.write.ni.Caret;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;

public class FreeDrawActor {
	/**
	 * FREE DRAW 종료후 액션
	 */
	public static void end(final HWrite hWrite) {

		// Keeps the workspace widget's current animation so the listener can put it back once the
		// temporary one has ended.
		final Animation orgAni = FrameEngine.getInstance().getFrame().getWorkspace().getNativeWidget().getAnimation();
        // An anonymous Animation that overrides nothing serves only as a carrier for the end
        // callback below.
        Animation animation = new Animation() {};
        
        // AnimationListener : 애니메이션 진행에 따른 Call back 함수 등록
		animation.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
		        // 특정 실행문을 Post
    			hWrite.getWriteView().post(new Runnable() {
    		        @Override
    		        public void run() {
                		// The Runnable runs later from the view's queue, so the activity may
                		// already be finishing by then; in that case the trackers are left alone.
                		if (hWrite.isFinishing()) {
                			return;
                		}
                    	hWrite.getWriteView().setVisibleTrackers(true);

                    }
    			});

    			// (2) 원래의 Animation로 돌아가기
    			FrameEngine.getInstance().getFrame().getWorkspace().getNativeWidget().setAnimation(orgAni);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
				
			}
		});

		// (1) 애니메이션 Set
		FrameEngine.getInstance().getFrame().getWorkspace().getNativeWidget().setAnimation(animation);


	}

	
	
	/**
	 * Maps the chosen pen-width list entry to a line width and applies it to the scribble handler,
	 * both during live preview and on selection.
	 */
	public class FreeDrawPenWidthStyleListActor extends Actor {
		/**
		 * @brief Determines target Linewidth
		 * @param selectedIndex value Write Menu Feature Index Value (start from 0).
		 */
		public float getShapeLineWidth(int selectedIndex)
		{
			// This default covers any index outside 0..8: -1 or 9 both give 0.8f, while index 4
			// gives 1.5f.
			float selectedLineWidth = 0.8f ;
			switch ( selectedIndex  )
			{
				case 0:
					selectedLineWidth = 0.25f;
					break;
				case 1:
					selectedLineWidth = 0.5f;
					break;
				case 2:
					selectedLineWidth = 0.75f;
					break;
				case 3:
					selectedLineWidth = 1.0f;
					break;
				case 4:
					selectedLineWidth = 1.5f;
					break;
				case 5:
					selectedLineWidth = 2.25f;
					break;
				case 6:
					selectedLineWidth = 3.0f;
					break;
				case 7:
					selectedLineWidth = 4.5f;
					break;
				case 8:
					selectedLineWidth = 6.0f;
					break;
			}

			return selectedLineWidth ;
		}
		
		@Override
		public boolean preview(LivePreviewData lData) {
			// Preview takes the activity from the frame engine rather than from a control; with no
			// activity there is nothing to preview, so it returns false.
			AbstractWriteActivity mActivity = (AbstractWriteActivity)FrameEngine.getInstance().getFrameActivity();
			if (mActivity == null) {
				return false;
			}

			// For this list the preview's lParam carries the entry index, narrowed to int.
			int index = (int)lData.getLParam();
			float selectedLineWidth = getShapeLineWidth(index);
			ScribbleShapeHandler shapeHandler = (ScribbleShapeHandler)mActivity.getScribblePadHandler();
			// The width goes straight to the handler; no updateView call follows on the preview
			// path.
			shapeHandler.setLineWidth(selectedLineWidth);
			
			return true;
		}	

		@Override
		public boolean run(IControl control) {
			List mList = (List)control;
			Context context = mList.getContext();
			// Only an AbstractWriteActivity context supplies a scribble pad handler; any other
			// context is ignored.
			if (context instanceof AbstractWriteActivity) {
				AbstractWriteActivity mActivity = (AbstractWriteActivity)context;
				int index = mList.getSelectedIndex();
				float selectedLineWidth = getShapeLineWidth(index);
				ScribbleShapeHandler shapeHandler = (ScribbleShapeHandler)mActivity.getScribblePadHandler();
				shapeHandler.setLineWidth(selectedLineWidth);
			}
			// Returns false even when the width has been applied.
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}
	}
	
	/**
	 * Sets the pen (line) colour, either from a colour picker control or palette on selection or
	 * from preview data.
	 */
	public class FreeDrawSolidPenListActor extends Actor {

		@Override
		public boolean preview(LivePreviewData lData) {
			AbstractWriteActivity mActivity = (AbstractWriteActivity)FrameEngine.getInstance().getFrameActivity();
			if (mActivity == null) {
				return false;
			}
		
			// Here lParam is the colour value itself, not a list index.
			int color = (int)lData.getLParam();
			ScribbleShapeHandler shapeHandler = (ScribbleShapeHandler)mActivity.getScribblePadHandler();
			shapeHandler.setLineColor(color);
			
			return true;
		}	
		
		@Override
		public boolean run(IControl control) {
			// Two control types can deliver a colour and both branches do the same work; any other
			// control leaves the handler unchanged.
			if (control instanceof ColorPickerCtrl) {
				ColorPickerCtrl colorCtrl = (ColorPickerCtrl)control;
				Context context = colorCtrl.getViewContext();
				if (context instanceof AbstractWriteActivity) {
					AbstractWriteActivity mActivity = (AbstractWriteActivity)context;
					int color = colorCtrl.getColor();
					ScribbleShapeHandler shapeHandler = (ScribbleShapeHandler)mActivity.getScribblePadHandler();
					// The colour is set on the handler, also recorded on HWrite as the scribble
					// pad line colour, and updateView(1) then refreshes the UI; the cast assumes
					// the activity is an HWrite.
					shapeHandler.setLineColor(color);
					((HWrite)mActivity).setScribblePadLineColor(color);
					((HWrite)mActivity).getUpdateManager().updateView(1);
				}
			} else if (control instanceof ColorPickerPalette) {
				ColorPickerPalette mPalette = (ColorPickerPalette)control;
				Context context = mPalette.getViewContext();
				if (context instanceof AbstractWriteActivity) {
					AbstractWriteActivity mActivity = (AbstractWriteActivity)context;
					int color = mPalette.getColor();
					ScribbleShapeHandler shapeHandler = (ScribbleShapeHandler)mActivity.getScribblePadHandler();
					shapeHandler.setLineColor(color);
					((HWrite)mActivity).setScribblePadLineColor(color);
					((HWrite)mActivity).getUpdateManager().updateView(1);
				}
			}
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

	}

	
	public class FreeDrawLineColorActor extends Actor {

		@Override
		public boolean preview(LivePreviewData lData) {
			// Preview only checks that a frame activity exists; it changes nothing.
			AbstractWriteActivity mActivity = (AbstractWriteActivity)FrameEngine.getInstance().getFrameActivity();
			if (mActivity == null) {
				return false;
			}

			return true;
		}	
		
		@Override
		public boolean run(IControl control) {
			ColorButton mButton = (ColorButton)control;
			AbstractWriteActivity mActivity = (AbstractWriteActivity)mButton.getContext();
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

	}
	
	
	
	/**
	 * Fill-colour counterpart of FreeDrawSolidPenListActor: same two control types and same
	 * preview value, but it calls setFillColor and does not record the colour on HWrite.
	 */
	public class FreeDrawSolidBrushListActor extends Actor {

		@Override
		public boolean preview(LivePreviewData lData) {
			AbstractWriteActivity mActivity = (AbstractWriteActivity)FrameEngine.getInstance().getFrameActivity();
			if (mActivity == null) {
				return false;
			}

			int color = (int)lData.getLParam();
			ScribbleShapeHandler shapeHandler = (ScribbleShapeHandler)mActivity.getScribblePadHandler();
			shapeHandler.setFillColor(color);
			
			return true;
		}	
		
		@Override
		public boolean run(IControl control) {
			if (control instanceof ColorPickerCtrl) {
				ColorPickerCtrl colorCtrl = (ColorPickerCtrl)control;
				Context context = colorCtrl.getViewContext();
				if (context instanceof AbstractWriteActivity) {
					AbstractWriteActivity mActivity = (AbstractWriteActivity)context;
					int color = colorCtrl.getColor();
					ScribbleShapeHandler shapeHandler = (ScribbleShapeHandler)mActivity.getScribblePadHandler();
					shapeHandler.setFillColor(color);
					((HWrite)mActivity).getUpdateManager().updateView(1);
				}
			} else if (control instanceof ColorPickerPalette) {
				ColorPickerPalette mPalette = (ColorPickerPalette)control;
				Context context = mPalette.getViewContext();
				if (context instanceof AbstractWriteActivity) {
					AbstractWriteActivity mActivity = (AbstractWriteActivity)context;
					int color = mPalette.getColor();

					ScribbleShapeHandler shapeHandler = (ScribbleShapeHandler)mActivity.getScribblePadHandler();
					shapeHandler.setFillColor(color);
					((HWrite)mActivity).getUpdateManager().updateView(1);
				}
			}
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

	}
	
	/**
	 * Clears the fill by passing null to setFillColor, then refreshes. It has no preview and
	 * returns true whenever a frame activity exists.
	 */
	public class FreeDrawEmptyBrushActor extends Actor {

		@Override
		public boolean preview(LivePreviewData lData) {
			return false;
		}	
		
		@Override
		public boolean run(IControl control) {
			AbstractWriteActivity mActivity = (AbstractWriteActivity)FrameEngine.getInstance().getFrameActivity();
			if (mActivity == null) {
				return false;
			}

			
			ScribbleShapeHandler shapeHandler = (ScribbleShapeHandler)mActivity.getScribblePadHandler();
			shapeHandler.setFillColor(null);
			((HWrite)mActivity).getUpdateManager().updateView(1);
			return true;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

	}
	
	
	
	public class FreeDrawFillColorActor extends Actor {

		@Override
		public boolean preview(LivePreviewData lData) {
			// Preview applies the lParam colour as the fill, the same way
			// FreeDrawSolidBrushListActor does.
			AbstractWriteActivity mActivity = (AbstractWriteActivity)FrameEngine.getInstance().getFrameActivity();
			if (mActivity == null) {
				return false;
			}

			int color = (int)lData.getLParam();
			ScribbleShapeHandler shapeHandler = (ScribbleShapeHandler)mActivity.getScribblePadHandler();
			shapeHandler.setFillColor(color);
			
			return true;
		}	
		
		@Override
		public boolean run(IControl control) {
			ColorButton mButton = (ColorButton)control;
			Context context = mButton.getContext();
			ScribbleShapeHandler shapeHandler = (ScribbleShapeHandler)((AbstractWriteActivity)context).getScribblePadHandler();

			if (context instanceof AbstractWriteActivity) {


				if (shapeHandler.getFillColor() == null) {
					shapeHandler.setFillColor(null);
				} else {
					shapeHandler.setFillColor(shapeHandler.getFillColor());
				}
			}
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

	}
	/**
	 * Leaves free-draw mode and puts the normal editing frame back.
	 */
	public class FreeDrawCloseActor extends Actor {

		@Override
		public boolean preview(LivePreviewData lData) {
			return false;
		}	
		
		@Override
		public boolean run(IControl control) {
			Button mButton = (Button)control;
			HWrite mActivity = (HWrite)mButton.getContext();
			
			Frame frame = FrameEngine.getInstance().getFrame();
			// Toolbar, status bar and workspace are shown again before the drawing action is
			// ended.
			frame.showToolBar(true);
			FrameEngine.getInstance().getFrameListener().showStatusBar(true);
			frame.showWorkspace(true);

		
			// endAction is called only while the write view still reports free-draw mode;
			// otherwise that step is skipped.
			if (mActivity.getWriteView().isFreedrawMode()) {
				mActivity.getInsertFreeDrawingAction().endAction();
			}

			// Menu status, view state and toolbox are refreshed after the drawing action is ended,
			// and the file menu mode is switched off.
			MainMenuActor.updateMainMenuStatus(mActivity);
			mActivity.getUpdateManager().updateView(1);
			mActivity.changeToolBox();
			frame.getMenuBar().setFileMenuMode(false);

			// The caret is enabled and restarted so text editing can resume.
			Caret caret = mActivity.getWriteView().getCaret();
			caret.setEnabled(true);
			caret.start();			


			// As the last step, end() arranges for the trackers to be shown again and the
			// workspace animation to be restored.
			FreeDrawActor.end(mActivity);
			return true;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

	}	
	/**
	 * Forwards to the drawing action's nextAction and refreshes; FreeDrawPrevActor below mirrors
	 * this with prevAction.
	 */
	public class FreeDrawNextActor extends Actor {

		@Override
		public boolean preview(LivePreviewData lData) {
			return false;
		}	
		
		@Override
		public boolean run(IControl control) {
			Button mButton = (Button)control;
			HWrite mActivity = (HWrite)mButton.getContext();

			mActivity.getInsertFreeDrawingAction().nextAction();
			mActivity.getUpdateManager().updateView(1);
			return true;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

	}

	public class FreeDrawPrevActor extends Actor {

		@Override
		public boolean preview(LivePreviewData lData) {
			return false;
		}	
		
		@Override
		public boolean run(IControl control) {
			Button mButton = (Button)control;
			HWrite mActivity = (HWrite)mButton.getContext();

			mActivity.getInsertFreeDrawingAction().prevAction();
			mActivity.getUpdateManager().updateView(1);
			return true;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

	}

	/**
	 * Unlike the other tool actors, shape detection is not followed by updateView(1).
	 */
	public class FreeDrawDetectShapesActor extends Actor {

		@Override
		public boolean preview(LivePreviewData lData) {
			return false;
		}	
		
		@Override
		public boolean run(IControl control) {
			Button mButton = (Button)control;
			HWrite mActivity = (HWrite)mButton.getContext();

			mActivity.getInsertFreeDrawingAction().detectShapeAction();
			return true;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

	}
	/**
	 * Delete-all, eraser, move, pen, redo and undo below all follow one pattern: take HWrite from
	 * the button's context, call one method on the insert-free-drawing action, refresh with
	 * updateView(1) and return true.
	 */
	public class FreeDrawDeleteAllActor extends Actor {

		@Override
		public boolean preview(LivePreviewData lData) {
			return false;
		}	
		
		@Override
		public boolean run(IControl control) {
			Button mButton = (Button)control;
			HWrite mActivity = (HWrite)mButton.getContext();

			mActivity.getInsertFreeDrawingAction().eraserAllAction();
			mActivity.getUpdateManager().updateView(1);
			return true;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

	}
	public class FreeDrawEraserActor extends Actor {

		@Override
		public boolean preview(LivePreviewData lData) {
			return false;
		}	
		
		@Override
		public boolean run(IControl control) {
			Button mButton = (Button)control;
			HWrite mActivity = (HWrite)mButton.getContext();

			mActivity.getInsertFreeDrawingAction().eraserAction();
			mActivity.getUpdateManager().updateView(1);
			return true;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

	}
	public class FreeDrawMoveActor extends Actor {

		@Override
		public boolean preview(LivePreviewData lData) {
			return false;
		}	
		
		@Override
		public boolean run(IControl control) {
			Button mButton = (Button)control;
			HWrite mActivity = (HWrite)mButton.getContext();
			mActivity.getInsertFreeDrawingAction().moveAction();
			mActivity.getUpdateManager().updateView(1);
			return true;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

	}	
	public class FreeDrawPenActor extends Actor {

		@Override
		public boolean preview(LivePreviewData lData) {
			return false;
		}	
		
		@Override
		public boolean run(IControl control) {
			Button mButton = (Button)control;
			HWrite mActivity = (HWrite)mButton.getContext();

			mActivity.getInsertFreeDrawingAction().penAction();
			mActivity.getUpdateManager().updateView(1);
			return true;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

	}
	/**
	 * Redo and undo act on the same insert-free-drawing action object as the tool actors above.
	 */
	public class FreeDrawRedoActor extends Actor {

		@Override
		public boolean preview(LivePreviewData lData) {
			return false;
		}	
		
		@Override
		public boolean run(IControl control) {
			Button mButton = (Button)control;
			HWrite mActivity = (HWrite)mButton.getContext();

			mActivity.getInsertFreeDrawingAction().redoAction();
			mActivity.getUpdateManager().updateView(1);
			return true;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

	}	
	public class FreeDrawUndoActor extends Actor {

		@Override
		public boolean preview(LivePreviewData lData) {
			return false;
		}	
		
		@Override
		public boolean run(IControl control) {
			Button mButton = (Button)control;
			HWrite mActivity = (HWrite)mButton.getContext();

			mActivity.getInsertFreeDrawingAction().undoAction();
			mActivity.getUpdateManager().updateView(1);
			return true;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

	}	

}
