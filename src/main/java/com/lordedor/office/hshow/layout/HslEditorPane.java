/*
 * Base RelativeLayout for the presentation editor panes. It holds the HslApp reference and
 * declares every editor, input, free-draw, media, ruler and page call that the layouts make on a
 * pane. Every method here is empty or returns false, 0 or null, so a subclass overrides only what
 * it supports and callers can invoke the rest on any pane without checking its type.
 * EditorPaneListener is the callback surface for page changes, scrolls, drags, selection clears
 * and edit starts, and for queries on whether a page may be edited and where the editor view sits.
 */
package com.lordedor.office.hshow.layout;

import android.content.Context;
import android.graphics.Rect;
import android.renderscript.Int2;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.lordedor.office.hshow.HslApp;
import com.lordedor.office.hshow.view.HslPageEditorViewLayout;
import com.lordedor.office.hshow.view.HslRulerManager;
import com.lordedor.office.hshow.view.HslSlidePageOutlineView;

public abstract class HslEditorPane extends RelativeLayout {
	
    /**
     * Nothing in this class calls these methods, because setListener discards the listener.
     */
    public interface EditorPaneListener {
		void onEditorPageChanged(int index);
    	
    	void onScrollStart();
    	
    	void onClearSelection();
    	
    	void onDragEnd();
    	
    	void onTouchDown();
    	
    	void onDrawModeChanged();
    	
    	void onDragStateChanged(boolean dragging);
    	
    	/**
    	 * One of only two callbacks that return a value, so the caller depends on the listener's
    	 * answer rather than only notifying it.
    	 */
    	boolean canEditPage();
    	
    	void onEditingStarted();
    	
    	/**
    	 * Gives the pane the rectangle the editor view occupies, as the listener reports it.
    	 */
    	Rect getEditorViewRect();
    }

	/**
	 * Public and set once in the constructor; subclasses reach the application through it.
	 */
	public HslApp app;

	public HslEditorPane(Context context, HslApp app) {
		super(context);
		
		this.app = app;
	}
	
	/**
	 * The lifecycle hooks here have no effect in the base class, so calling them on a pane without
	 * an editor changes nothing.
	 */
	public void prepareEditor() {
		
	}
	
	public void hideEditor() {
		
	}
	
	public void flushEditor() {
		
	}
	
	public void resetEditor() {
		
	}
	
	public void pauseEditor() {
		
	}
	
	public void refreshEditorDelayed() {
		
	}
	
	public void suspendEditor() {
		
	}
	
	public void resumeEditor() {
		
	}
	
	public void closeEditor() {
		
	}
	
	public void endEditorInput() {
		
	}
	
	public void layoutEditor() {
		
	}
	
	public void syncEditor() {
		
	}
	
	/**
	 * Reports 0 by default, so a pane without an editor looks the same as a cursor at the first
	 * position.
	 */
	public int getCursorPosition(int paragraph) {
		return 0;
	}
	
	public void setEditorText(String text) {
		
	}
	
	public void openEditor() {
		
	}
	
	public void openEditorAt(int paragraph, boolean refresh, boolean isMaster) {
		
	}
	
	public void updateEditor() {
		
	}
	
	/**
	 * Returns false unless a subclass overrides it.
	 */
	public boolean handleBack(boolean force) {
		return false;
	}
	
	public void attachEditor() {
		
	}
	
	public void detachEditor() {
		
	}
	
	public void stopEditorInput() {
		
	}
	
	public void setEditViewVisibilty(int visibility) {
		
	}

	public void commitEditor() {
		
	}
	
	public boolean isEditorFocused() {
		return false;
	}
	
	/**
	 * Returns null rather than an empty string, so callers must null-check text that comes from a
	 * pane without an editor.
	 */
	public String getEditorText(int paragraph) {
		return null;
	}
	
	public void setEditorMode(int mode) {
		
	}
	
	public void setEditorStyle(int style) {
		
	}
	
	public void destroyEditor() {
		
	}
	
	public void setEditorVisible(boolean visible) {
		
	}
	
	/**
	 * The count getters default to 0, which reads as an empty editor.
	 */
	public int getParagraphCount(int paragraph) {
		return 0;
	}
	
	public int getCharCount(int index, int paragraph) {
		return 0;
	}
	
	public void setOnEditorViewContextMenuListener(HslPageEditorViewLayout.ContextMenuListener listener) {
		
	}
	
	public boolean isInputActive() {
		return false;
	}
	
	public boolean isEditorVisible() {
		return false;
	}
	
	public void invalidateEditor() {
		
	}

	public void finishEditing() {
		
	}

	public void scrollToEditor() {
		
	}
	
	public void clearEditor() {
		
	}
	
	public void clearSelection() {
		
	}
	
	/**
	 * The gesture, hover and touch dispatchers report false by default, so the event stays
	 * unhandled by the pane.
	 */
	public boolean dispatchEditorGesture(int type, float x, float y) {
		return false;
	}
	
	public void setEditorSize(int width, int height) {
		
	}
	
	public void showKeyboard() {
		
	}
	
	public void hideKeyboard() {
		
	}

	public void showEditor() {
		
	}
	
	public void focusEditor() {
		
	}
	
	public void endEditing() {
		
	}
	
	public void setEditorZoom(int index, float zoom) {
		
	}
	
	public void startEditorInput() {
		
	}
	
	public void selectPage(int page) {
		
	}
	
	/**
	 * Int2 is the RenderScript vector of two ints, used here only as a pair of values; the base
	 * ignores it.
	 */
	public void setEditorSelection(int paragraph, Int2 start, Int2 end) {
		
	}
	
	public void setOnEditorViewHoveringToolTipListner (HslPageEditorViewLayout.HoveringToolTipListener listener) {
	}
	
	public void setOnEditorViewTrackingToolTipListner (HslPageEditorViewLayout.TrackingToolTipListener listener) {
	}
	
	public void setFreeDrawMode(int mode) {
	}

	/**
	 * The free-draw getters here and below all report 0 until a subclass supplies real values. Any
	 * undo or redo check built on them finds nothing to do.
	 */
	public int getFocusedViewStyle() {
		return 0;
	}

	public int getFreeDrawAllShapeCount() {
		return 0;
	}

	public int getFreeDrawMode() {
		return 0;
	}

	public int getFreeDrawPageCount() {
		return 0;
	}

	public int getFreeDrawRedoCount() {
		return 0;
	}

	public int getFreeDrawUndoCount() {
		return 0;
	}

	public boolean hasEditorSelection() {
		return false;
	}
	
	public void resetInput() {
		
	}
	
	public boolean dispatchEditorHover(MotionEvent event, float x, float y) {
		return false;
	}
	
	public boolean dispatchEditorTouch(MotionEvent event, float x, float y) {
		return false;
	}
	
	public void reloadEditor() {
		
	}
	
	public void setOnOutlineViewContextMenuListener(HslSlidePageOutlineView.ContextMenuListener listener) {
		
	}
	
	public void setWillChangeLayout() {
		
	}
	
	public void setLivePreview(boolean livePreview) {
		
	}
	
	public void setRecognizeProperty(int type, float property) {
		
	}
	
	/**
	 * The listener is not stored, so a base pane never fires EditorPaneListener callbacks.
	 */
	public void setListener(EditorPaneListener listener) {
		
	}
	
	public void setEditorEnabled(boolean enabled) {
		
	}
	
	public void setVisibleRuler(boolean visible) {
		
	}
	
	public void setRulerManager(HslRulerManager rulerManager) {
		
	}
	
	public void setEditorDirty(boolean dirty) {
		
	}

	public void setEditorHint(String hint) {
		
	}

	public void setWorkPageIndex(int index) {
		
	}
	
	public void setPopupTextContextMenu(boolean visible) {
		
	}

	// The pane API the layouts call: each pane overrides what it supports; the rest does nothing.
	public void changePage(int locate, boolean hasCache, boolean isFree) {}
	public void removeRulers() {}
	public void clearViews() {}
	public void requestFocusTextEditor() {}
	/**
	 * The start, stop and move-offset resize animation calls share the same id; the base ignores
	 * all three.
	 */
	public void startResizeAnimation(int id, Int2 newPresSize, Int2 oldPresSize) {}
	public void stopResizeAnimation(int id) {}
	public boolean onMouseHoverMove(MotionEvent event, float x, float y) { return false; }
	public boolean onMouseScroll(MotionEvent event, float deltaY, float deltaX) { return false; }
	public boolean onEditorEvent(int action, float x, float y) { return false; }
	public void onDirtyPage(String str) {}
	public void addFreeDrawShapeId(int shapeid) {}
	public void resetLayoutToast() {}
	public void requestEditorFocus() {}
	public boolean hasTextEditorFocus() { return false; }
	/**
	 * Defaults to false, so a pane that does not override it refuses page turns in either
	 * direction.
	 */
	public boolean canChangePage(boolean isNextPage) { return false; }
	public int getFreeDrawShapeCount(int drawingPageId) { return 0; }
	public int getFreeDrawPageIndex(int drawingPageId) { return 0; }
	public int getFreeDrawShapeId(int drawingPageId, int shapeIndex) { return 0; }
	public void invalidateRect(boolean changeAll) {}
	public void changePageWithFlag(boolean hasFunc) {}
	public void unSelectAll() {}
	public void initResetPage() {}
	public void saveScale() {}
	public void restoreSoftInput() {}
	public void restoreScale() {}
	/**
	 * hideSoftKeyboard, endProgressing and pauseMedia all report false by default.
	 */
	public boolean hideSoftKeyboard() { return false; }
	public void flushInputMethod() {}
	public void revertToBlank() {}
	public void recycleBitmap() {}
	public void undoFreeDraw() {}
	public void onMenuPressed() {}
	public void clearRenderThread() {}
	public void suspendRenderThread() {}
	public boolean endProgressing() { return false; }
	public void updateLayout() {}
	public void startProgressing(int userAction) {}
	public void resetMediaScreen() {}
	public void closeLayout() {}
	public void resumeRenderThread() {}
	public void resetFreeDrawData() {}
	public void recycleSurface() {}
	public void setupRulers() {}
	public void initViewLayout(int id, int pageCount) {}
	public void onPageLayoutIdle() {}
	public void showMediaController() {}
	public void hideMediaController() {}
	public void notifyShowKeyboard() {}
	public void moveOffsetResizeAnimation(int id, float value) {}
	/**
	 * Returns null because no page cache is built.
	 */
	public String createPageCache(int pageNumber) { return null; }
	public boolean pauseMedia() { return false; }
	public void showPageScaleToast(boolean isShow) {}
	public void popupTextContextMenu() {}
	/**
	 * The hover, editor-event and right-button handlers also return false unless overridden.
	 */
	public boolean handleHoverEvent(int action, float x, float y) { return false; }
	public void onNoteTextFocused() {}
	public void refreshEditorLayout() {}
	public boolean onRightButtonDown(int keyCode, float x, float y) { return false; }
	public void releaseEditor() {}
	public void redoFreeDraw() {}
	public void resetFreeDrawRedo() {}
	public void closeCommentView() {}
	public void notifyShowNoteTextView() {}
	public void refreshView() {}
	public void updateView() {}
	public void refreshLayout() {}
	public void notifyNoteTextChanged() {}
	public void setOutlineTitle(String srtTableTitle) {}
	public void activateEditing() {}
}
