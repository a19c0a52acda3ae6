/*
 * Android View that holds one handle to a native view adaptor and relays events to the app object
 * and to an optional context-menu listener. setHslApp must run before initNativeView, which builds
 * the adaptor from the app's native frame pointer. destroy releases the adaptor with that same
 * pointer, so the app reference has to outlive the adaptor. The private methods have no caller in
 * this class. Most of them do nothing or return fixed defaults, while the page-update ones ask the
 * app to refresh its views. Context-menu calls reach the listener only when one is set.
 */
package com.lordedor.office.hshow.view;

import android.content.Context;
import android.graphics.Rect;
import android.renderscript.Int2;
import android.view.View;

import com.lordedor.office.hshow.HslApp;

public class HslSlidePageOutlineView extends View {

	/**
	 * Receiver for context-menu requests; popupContextMenu passes int coordinates, which are
	 * widened to float here.
	 */
	public interface ContextMenuListener {
		public void onPopupContextMenu(int type, float x, float y, int index, boolean hasRightToLeftText, boolean canEditShape);
		public void onClearContextMenu();
		public void onResetContextMenu();
	}
	
	/**
	 * Native adaptor handle, where 0 means none exists; this value guards both creation in
	 * initNativeView and release in destroy.
	 */
	private long mAdaptor = 0;
	/**
	 * Recorded only when a new adaptor is created, so it matches the style the adaptor was built
	 * with.
	 */
	private int mViewStyle = 0;
	private HslApp mHslApp = null;
	
	private ContextMenuListener mContextMenuListener = null;
	
	public HslSlidePageOutlineView(Context context) {
		super(context);
	}
	
	private native long nativeCreateViewAdaptor(long pFrame, int viewStyle);
	private native void nativeDestroyViewAdaptor(long pFrame, long pViewAdaptor);
	
	public void setOnContextMenuListener(ContextMenuListener l) {
		mContextMenuListener = l;
	}
	
	private void clearContextMenu() {
		if(mContextMenuListener != null) {
			mContextMenuListener.onClearContextMenu();
		}
	}
	
	private void resetContextMenu() {
		if(mContextMenuListener != null) {
			mContextMenuListener.onResetContextMenu();
		}
	}
	
	private void popupContextMenu(int type, int x, int y, int index, boolean hasRightToLeftText, boolean canEditShape) {
		if(mContextMenuListener != null) {
			mContextMenuListener.onPopupContextMenu(type, x, y, index, hasRightToLeftText, canEditShape);
		}
	}
	
	// native callback methods
	
	private void closeCommentView() {
		
	}

	private void createCommentView(int viewX, int viewY, String authorName, String paragraphKey, String comment, int style, int commentID, int shapeX, int shapeY, int shapeWidth, int shapeHeight, int pageIndex, int language, int rightToLeftText, int rightSide, int distributed) {
		
	}
	
	private void updateRulerPos(int ruler, int pos) {
		
	}
	
	private void updateRuler(int ruler, int minPos, int maxPos, int defaultTabPos, int defaultHangingIndentPos, int defaultParaIndentPos) {
		
	}
	
	private void selectChanged(int selInfo, int selAnchor, int selNodeID, int selKeyID) {
		
	}
	
	private void invalidateRuler(int ruler) {
		
	}

	private void updateLivePreview() {
		
	}
	
	private void hoveringToolTip(int pageNumber, int x, int y, int width, int height, int hoveringObjectType, float offsetX, float offsetY, float scaleX, float scaleY, float rotation) {
		
	}
	
	private void trackingToolTip(int pageNumber, int x, int y, int offsetX, int offsetY, int hoveringObjectType, int trackingObjectType, float sizeW, float sizeH, float scaleX, float scaleY, float rotation) {
		
	}

	private void trackingChanged(int posX, int posY, int width, int height) {
		
	}
	
	private void resetTransformTrackerInfo() {
		
	}
	
	private void addTransformTrackerInfo(int id, int type, int posX, int posY, float ratio) {
		
	}
	
	private void popupMenu(int posX, int posY, int width, int height, int type) {
		
	}

	private void hideSelectionHandler() {
		
	}

	private void hideHandler() {
		
	}

	private void cellSelectChanged(int startRow, int startColumn, int endRow, int endColumn) {
		
	}

	private void invalidateTextEditor(int startX, int startY, int endX, int endY) {
		
	}

	private void showEndHandler(int ypos, int xpos, int viewtype, int top, int left, int bottom, boolean right) {
		
	}

	private void showStartHandler(int ypos, int xpos, int viewtype, int top, int left, int bottom, boolean right) {
		
	}

	private void showCaret(boolean vertical, int ypos, int xpos, int viewtype, int top, int left) {
		
	}

	private void textSelectionChanged() {
		
	}

	private void textChanged() {
		
	}

	private void documentChanged(int contentHeight,int actualHeight, int textPos, int vertical) {
		
	}

	/**
	 * Requests update code 0 from the app and then runs the pending update; nothing happens when
	 * no app is attached.
	 */
	private void updateSetFocusView() {
		if(mHslApp != null){
			mHslApp.updateView(0);
			mHslApp.executeUpdateView();
		}
	}

	private void setScrollPos(int x, int y, boolean xpos, boolean ypos) {
		
	}

	private void flushInputMethod() {
		
	}

	private void setUserTabType(int contentHeight) {
		
	}

	private void setIndentPos(int startPage, int endPage, boolean bImmediate) {
		
	}

	private void setRulerSlideOffset(int ruler, int offset) {
		
	}

	private void setTextDirection(boolean headToTail) {
		
	}

	private String getPageInfo() {		
		return null;
	}

	private void updateViewUI(int contentHeight) {
		
	}

	/**
	 * Requests update code 6 from the app, then runs the pending update; the boolean argument is
	 * not read.
	 */
	private void updateChangePage(boolean startHandlerViewType) {
		mHslApp.updateView(6);
		if(mHslApp != null)
		mHslApp.executeUpdateView();
	}

	/**
	 * Requests update code 3 from the app, then runs the pending update; both boolean arguments
	 * are not read.
	 */
	private void updateResetPage(boolean startHandlerViewType,boolean endHandlerViewType) {
		mHslApp.updateView(3);  
		if(mHslApp!=null)		 
		mHslApp.executeUpdateView();
	}

	/**
	 * Runs the app's pending update without requesting a new code; uiType is not read.
	 */
	private void updateThumbnailPage(int uiType) {
		if(mHslApp != null) {
			mHslApp.executeUpdateView();
		}
	}

	private void resetScrollSize(int ret, int contentWidth, int contentHeight,int actualWidth) {
		
	}

	private int getViewSize(boolean right) {
		
		return 0;
	}

	private int getScrollLimit(boolean right) {
		
		return 0;
	}

	private int getScrollSize(boolean right) {
		
		return 0;
	}

	private int getScrollPos(boolean right) {
		
		return 0;
	}

	private boolean showTextEditorView(boolean ret, boolean setActive) {
		
		return false;
	}

	private void updateBoundFormsRect(int top, int left, int bottom, int right) {
		
	}

	private boolean resizeTextEditor(int oriPosX, int oriPosY, int newWidth, int newHeight, boolean updatecell) {
		
		return false;
	}

	private boolean isShowContentCommentView() {
		
		return false;
	}

	private boolean isShowCommentView() {
		
		return false;
	}

	private boolean isEditContentCommentView() {
		
		return false;
	}

	private void resetDevicePageSize(int width, int pageNumber, int height, int revision) {
		
	}

	private Rect getCaretRect() {		
		return null;
	}

	private Rect getTextEditorViewRect() {		
		return null;
	}

	private Rect getRulerViewRect(int ruler) {
		
		return null;
	}

	private Rect getViewPortRect() {		
		return null;
	}

	/**
	 * Hands back a new zero-by-zero size on every call, whatever the text flags are.
	 */
	private Int2 getThumbnailSize(boolean hasVerticalText, boolean rotatedText) {		
		return new Int2(0,0);
	}
	
	/**
	 * Ignores its rectangle and draws nothing.
	 */
	public void invalidateRect(int nLeft, int nBottom, int nRight, int nTop, boolean endHandlerViewType){}
	
	
	/**
	 * Creates the adaptor only while none exists, so later calls keep the first viewStyle. mHslApp
	 * must already be set, because its frame pointer is read here.
	 */
	public void initNativeView(int viewStyle){
		
		if (mAdaptor == 0) {
			mAdaptor = nativeCreateViewAdaptor(mHslApp.getNativeFramePointer(), viewStyle);
			mViewStyle = viewStyle;
		}
	}
	
	/**
	 * Drops the listener and frees the adaptor with the app's frame pointer, so the app must still
	 * be attached when an adaptor exists. It then detaches the app. A second call is harmless
	 * because mAdaptor is reset to 0.
	 */
	public void destroy(){
		mContextMenuListener = null;
		
		if (mAdaptor != 0) {
			nativeDestroyViewAdaptor(mHslApp.getNativeFramePointer(), mAdaptor);
			mAdaptor = 0;
		}
		if(mHslApp != null){
			mHslApp = null;
		}
	}
	
	/**
	 * Forwards to the app with false as its third argument; does nothing when no app is attached.
	 */
	public void changePage(int pageNum,boolean animation,boolean force){
		if(mHslApp != null){
			mHslApp.changePage(pageNum, animation, false, force);
		}
	}
	
	/**
	 * Must be called before initNativeView; destroy clears this reference again.
	 */
	public void setHslApp(HslApp app){
		mHslApp = app;
	}
}
