/*
 * Abstract base for thumbnail panes in a RelativeLayout that keeps the app and gives each
 * thumbnail operation a default that does nothing. Queries default to false, so a subclass that
 * overrides none of them reports no drag and no selection and handles no touch or hover.
 */
package com.lordedor.office.hshow.layout;

import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.lordedor.office.hshow.HslApp;
import com.lordedor.office.hshow.view.HslSlidePageThumbnailView;

abstract					public class HslThumbnailPane extends RelativeLayout {
	
	public HslApp app = null;

	/**
	 * Callbacks a pane can use to ask the editor for layout direction and its rectangle and to
	 * request a page change; the default setListener keeps none.
	 */
	public interface ThumbnailEditorListener {
		public int getOrientation();
		public boolean isRtlLayout();
		public void changePage(int no, boolean doPopup, boolean doCommand);
		public Rect getEditorViewRect();
	}

	/**
	 * Receives button presses with the event type, position, view style and the pressed and status
	 * flags.
	 */
	public interface ThumbnailButtonListener {
		public void onButtonPress(int eventType, float x, float y, int viewStyle, boolean pressed, boolean status);
	} 
	
	public HslThumbnailPane(Context context, HslApp app) {
		super(context);
		this.app = app;
	}


	
	public void focusThumbnails() {
	}
    
    public void showThumbnails() {
    	
    }

 	public void loadThumbnails() {
	}
 	
	public void setThumbnailViewButtonLayout(int left, int top, int right) { 
	}

	public void setThumbnailEnabled(boolean enabled) {
		
	}


	public void pauseThumbnails() {
	}
	
	

	public void clearThumbnails() {
	
	}
	
	public void setThumbnailSize(int width, int height) {
		
	}
 
	    
	public void recycleThumbnails() {
		
	}
	
	public void clearDragSelection() {
	}

	/**
	 * The hover and touch dispatchers both return false by default, so the event is reported as
	 * not handled.
	 */
	public boolean dispatchThumbnailHover(MotionEvent event, float x, float y) {
		
		return false;
	}

	public boolean dispatchThumbnailTouch(MotionEvent event, float x, float y) {
		
		return false;
	}

	public void resetThumbnailLayout() {
		
	}

	public void setPaddingView(int width, int height, int xPos, int yPos) {
	}

	public void setThumbnailTitle(String title) {		
	
	}

	public void setOnThumbnailButtonContextMenuListener(ThumbnailButtonListener thumbButtonListener) {
	}

	public void setOnThumbnailViewContextMenuListener(HslSlidePageThumbnailView.ContextMenuListener contextMenuListener) {
	}

	public boolean isThumbnailDragging() {
		
		return false;
	}

	public void startThumbnailDrag() {
	
	}

	public void stopThumbnailDrag() {

	}

	public void updateThumbnailSelection() {

	}

	public void setFreeDrawMode(int pos) {
		
	}

	public void refreshThumbnails() {
		
	}

	public void setWorkPageIndex(int v) {
	}

	public void setThumbnailMode(int viewStyle) {
	
	}

	public void setThumbnailPage(int no) {
	}

	public void setThumbnailVisible(boolean visible) {
		
	}

	public boolean hasThumbnailSelection() {
		return false;
	}
	
	public void setListener(ThumbnailEditorListener listener) {
		
	}

	/**
	 * Drops the thumbnail bitmaps the pane holds; panes without a cache have nothing to drop.
	 */
	public void releaseThumbnails() {
	}
}
