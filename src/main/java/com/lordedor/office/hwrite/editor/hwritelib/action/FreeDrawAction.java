/*
 * Runs the editor's free drawing mode through the activity's scribble pad handler, which each
 * method fetches from the activity and casts to ScribbleShapeHandler. A mode change combines up to
 * three steps: the handler's drawing flag, a mode byte passed with this action to the event
 * controller, and the editor view's content draw mode. Pen uses byte 3 with draw mode 6, hand and
 * exit use byte 2 with draw mode 1, and ending uses byte 1. Undo, redo and erase run only when the
 * handler allows them, and page moves go through the write interface with a toast posted to the UI
 * thread.
 */
package com.lordedor.office.hwrite.editor.hwritelib.action;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.lordedor.office.hwrite.editor.hwritelib.HWrite;
import com.lordedor.office.hwrite.editor.hwritelib.ScribbleShapeHandler;
import com.tf.thinkdroid.common.app.ActionItem;
import com.tf.thinkdroid.write.ni.action.InsertShapeWithFreeDrawingAction;
import com.tf.thinkdroid.write.ni.util.IEventControllerContainer;
import com.tf.thinkdroid.write.ni.view.WriteEditorView;
import com.tf.thinkdroid.write.ni.view.WriteScribblePadHandler;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;

public class FreeDrawAction extends InsertShapeWithFreeDrawingAction {

	public FreeDrawAction(AbstractWriteActivity activity, int viewType) {
		 super(activity, viewType);
	}

	/**
	 * Leaves drawing mode and restores the editor draw mode.
	 */
	public void exitDrawingMode() {
		AbstractWriteActivity activity = getActivity();
		ScribbleShapeHandler scribbleHandler = (ScribbleShapeHandler) activity.getScribblePadHandler();
		scribbleHandler.setDrawingMode(false);
		((IEventControllerContainer) activity).getEventController().changeModeForScribblePadHandler((byte) 2, this);
		WriteEditorView writeEditorView = (WriteEditorView) activity.getWriteView();
		writeEditorView.setContentDrawMode(1);
	}

	/**
	 * Checks if detect shapes is enabled or not.
	 */
	public boolean isDetectShapesEnabled() {
		AbstractWriteActivity activity = getActivity();
		SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(activity);
		// The preference reads as false when it was never saved.
		return sharedPref.getBoolean("write_pref_show_detect_shapes", false);
	}

	/**
	 * Changes the detectShapes option settings from properties to the application.
	 */
	@Override
	public void detectShapeAction() {
		AbstractWriteActivity activity = getActivity();
		ScribbleShapeHandler scribbleShapeHandler = (ScribbleShapeHandler) activity.getScribblePadHandler();
		// Reads the preference through the application context rather than calling
		// isDetectShapesEnabled, then pushes the value to the handler as its detect mode.
		boolean isDetectShapesEnabled = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext()).getBoolean("write_pref_show_detect_shapes", false);
		scribbleShapeHandler.setToggleDetectMode(isDetectShapesEnabled);
	}

	/**
	 * Switches to the free draw mode.
	 */
	@Override
	public void doIt(ActionItem.Extras param) {
		HWrite hWriteActivity = (HWrite) getActivity();
		hWriteActivity.hideSoftKeyboard();
		ScribbleShapeHandler scribbleHandler = (ScribbleShapeHandler) hWriteActivity.getScribblePadHandler();
		scribbleHandler.startFreeDrawMode();
		// Detect mode is switched on here whatever the saved preference says; only
		// detectShapeAction applies the preference.
		scribbleHandler.setToggleDetectMode(true);
		scribbleHandler.addFreeDrawViewListener(this);
		// Enters with mode byte 3 like penAction, but with content draw mode 1 instead of 6.
		hWriteActivity.getEventController().changeModeForScribblePadHandler((byte) 3, this);
		
		WriteEditorView writeEditorView = hWriteActivity.getWriteView();
		writeEditorView.setContentDrawMode(1);
		writeEditorView.update();
		
		View caretView = writeEditorView.getCaretView();
		// The caret is stopped and hidden only when the write interface reports it visible for
		// this document; each step is guarded so an inactive caret or an already hidden view is
		// left alone, and invalidate forces a redraw.
		if(hWriteActivity.getWriteInterface().isCaretVisible(hWriteActivity.getDocType(), hWriteActivity.getDocId()) ) {
			if(writeEditorView.getCaret().isActive()){
				writeEditorView.getCaret().stop();
			}
			if(caretView.getVisibility() == View.VISIBLE){
				caretView.setVisibility(View.INVISIBLE);
			}
			caretView.invalidate();
		}
	}
	
	public final void showPageToast(final AbstractWriteActivity activity, final int page_num){
		activity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				// The runnable may run after the activity has begun finishing, so it checks the
				// activity is still alive before reading the page count and showing the toast.
				if(activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
					// The total is read when the toast is shown, while the page number is the
					// target passed in.
					int total_page = activity.getWriteInterface().getTotalPageCount(activity.getDocId());
					activity.getWriteUIManager().showPageToastMessage(total_page, page_num);
				}
			}
		});
	}

	/**
	 * Ends free draw action.
	 */
	@Override
	public void endAction() {
		AbstractWriteActivity activity = getActivity();
		ScribbleShapeHandler scribbleHandler = (ScribbleShapeHandler) activity.getScribblePadHandler();
		scribbleHandler.end();
		((IEventControllerContainer) activity).getEventController().changeModeForScribblePadHandler((byte) 1, this);
	}

	/**
	 * Action for erase.
	 */
	@Override
	public void eraserAction() {
		AbstractWriteActivity activity = getActivity();
		WriteScribblePadHandler scribbleHandler = (ScribbleShapeHandler) activity.getScribblePadHandler();
		// Erase runs only when the handler reports something to erase; undo, redo and erase-all
		// follow the same check-then-act pattern.
		if(scribbleHandler.canErase()) {
			scribbleHandler.erase(activity);
		}
	}

	/**
	 * Action for eraseAll.
	 */
	@Override
	public void eraserAllAction() {
		AbstractWriteActivity activity = getActivity();
		WriteScribblePadHandler scribbleHandler = (ScribbleShapeHandler) activity.getScribblePadHandler();
		if(scribbleHandler.canEraseAll()) {
			scribbleHandler.eraseAll(activity);
		}
	}

	/**
	 * Toggles between hand and pen modes.
	 */
	@Override
	public void handOrPenAction() {
		AbstractWriteActivity activity = getActivity();
		ScribbleShapeHandler scribbleHandler = (ScribbleShapeHandler) activity.getScribblePadHandler();
		boolean isDrawingMode = scribbleHandler.isDrawingMode();
		// Flips the drawing flag and applies the matching pair: on gives mode byte 3 with draw
		// mode 6, as in penAction; off gives byte 2 with draw mode 1, as in exitDrawingMode.
		isDrawingMode = !isDrawingMode;
		scribbleHandler.setDrawingMode(isDrawingMode);
		WriteEditorView writeEditorView = (WriteEditorView) activity.getWriteView();
		if(isDrawingMode){
			((IEventControllerContainer) activity).getEventController().changeModeForScribblePadHandler((byte) 3, this);
			writeEditorView.setContentDrawMode(6);
		}else {
			((IEventControllerContainer) activity).getEventController().changeModeForScribblePadHandler((byte) 2, this);
	        writeEditorView.setContentDrawMode(1);
		}
	}

	/**
	 * Changes the page to next page in free draw mode.
	 */
	@Override
	public void nextAction() {
		AbstractWriteActivity activity = getActivity();
		// The page moves only when the inherited canNext check allows it; the toast shows the new
		// number, so moving from page 4 shows 5.
		int currentPage = activity.getWriteInterface().getCurrentViewPage(activity.getDocId(), true);
		if(canNext(activity, currentPage)) {
			activity.getWriteInterface().changePage(activity.getDocId(), currentPage+1);
			showPageToast(activity, currentPage+1);
		}
		
	}
	
	@Override
	public void onPageChanged(int page) {
		HWrite hWriteActivity = (HWrite) getActivity();
		// With no update manager, a page change triggers no view update.
		if(hWriteActivity.getUpdateManager() != null){
			hWriteActivity.getUpdateManager().updateView(1);
		}
	}

	/**
	 * Enables free drawing mode.
	 */
	@Override
	public void penAction() {
		AbstractWriteActivity activity = getActivity();
		ScribbleShapeHandler scribbleHandler = (ScribbleShapeHandler) activity.getScribblePadHandler();
		scribbleHandler.setDrawingMode(true);
		((IEventControllerContainer) activity).getEventController().changeModeForScribblePadHandler((byte) 3, this);
		WriteEditorView writeEditorView = (WriteEditorView) activity.getWriteView();
		writeEditorView.setContentDrawMode(6);
	}

	/**
	 * Changes the page to previous page.
	 */
	@Override
	public void prevAction() {
		AbstractWriteActivity activity = getActivity();
		int currentPage = activity.getWriteInterface().getCurrentViewPage(activity.getDocId(), true);
		// Mirrors nextAction, using canPrev and currentPage-1.
		if(canPrev(activity, currentPage)) {
			activity.getWriteInterface().changePage(activity.getDocId(), currentPage-1);
			showPageToast(activity, currentPage-1);
		}
	}

	/**
	 * Redo action.
	 */
	@Override
	public void redoAction() {
		AbstractWriteActivity activity = getActivity();
		WriteScribblePadHandler scribbleHandler = (ScribbleShapeHandler) activity.getScribblePadHandler();
		if(scribbleHandler.canRedo(activity)) {
			scribbleHandler.redo(activity);
		}
	}

	@Override
	public void shapeListChanged() {
		HWrite hWriteActivity = (HWrite) getActivity();
		// Same guarded updateView(1) as onPageChanged.
		if(hWriteActivity.getUpdateManager() != null){
			hWriteActivity.getUpdateManager().updateView(1);
		}
	}

	@Override
	public void undoAction() {
		AbstractWriteActivity activity = getActivity();
		WriteScribblePadHandler scribbleHandler = (ScribbleShapeHandler) activity.getScribblePadHandler();
		if(scribbleHandler.canUndo(activity)) {
			scribbleHandler.undo(activity);
		}
	}
}
