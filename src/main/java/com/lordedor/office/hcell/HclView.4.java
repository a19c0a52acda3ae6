package com.lordedor.office.hcell;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.view.HapticFeedbackConstants;
import android.view.KeyEvent;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.CorrectionInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputContentInfo;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.Scroller;
import com.lordedor.androidpc.common.utils.AndroidUtils;
import com.lordedor.office.common.HncParameterArray;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.common.TouchPathDrawer;
import com.lordedor.office.hcell.utils.Logger;
import com.lordedor.office.hcell.widget.HclPopupWindow;
import com.rallario.sdk.suitelib.R;

import java.util.ArrayList;

public class HclView extends FrameLayout implements InputConnection {
  
  public static final int INPUT_NONE               = 0;
  
  /**
   * This factory is static, so setting it affects every view.
   */
  public static RecognizeHandlerFactory mRecognizeHandlerConstructor    =null;
  
  
  /*
   * for editing
   */
  private InputSource mInputSource = null;
  
  private ToolTipListener mToolTipListner;
  
  private HclColHeaderView mColHeaderView = null;
  private HclRowHeaderView mRowHeaderView = null;
  
  public Context mContext = null;
  
  public HclApp mHclApp = null;
  public HclDoc mHclDoc = null;
  
  public HclViewLayout mHclLayout = null;
  
  // native class pointer
  public long mViewAdaptor = 0;
  
  public boolean mIsFileOpened = false;
  public boolean mIsAbleDrawForOpenning = false;
  
  public boolean mIsMeatLowMemory = false;
  
  // scale
  public float mMinScale = 0.75f; //(fit scale)
  public float mScale = 3.0f;
  
  public boolean mIsFling =  false;
  public boolean mIsScaling = false;
  public boolean mIsScrolling = false;
  
  public Scroller mScroller = null;
  
  private Rect mViewport = new Rect();
  
  public int mRowHeaderWidth = 40;
  public int mColHeaderHeight = 30;
  
  public HclSurfaceView mSurfaceView = null;
  
  private Handler mHandler = null;
  private boolean mIsStartEditByKeyboard = false;
  
  private float mVelocityX = 0.0f;
  private float mVelocityY = 0.0f;
    
  private int mContentHeight = 0;
  private int mContentWidth = 0;
  public FrameSite2 mFrameSite = null;
  
  private int mPreScrollerX = 0;
  
  private long mEventTime = 0;
  
  private EditorViewListener mListener = null;
  
  private int mUpdateDelayTime = 0;

  public boolean mLayoutRTL = false;
  
  /**
   * Keyboard and committed text start cell editing only while this is INPUT_NONE.
   */
  public int mRecognizeMode = INPUT_NONE;
  
  private boolean mIsRunningPickRangeDialog = false;
  
  public boolean mIsChangeSelection = false;
  private boolean mIsPreviewingPrint = false;
  public boolean mDrawingForLoading = false;
  
  private boolean mCtrlOn = false;
  private boolean mShiftOn = false;
  
  public boolean mPageMove = true;
  
  private void setShowRolColHeading(boolean bShow){
    if(bShow){
      mRowHeaderWidth = AndroidUtils.dipToPixelsRounded(mContext, 50);
      mColHeaderHeight = AndroidUtils.dipToPixelsRounded(mContext, 30);
    }
    else{
      mRowHeaderWidth = 0;
      mColHeaderHeight = 0;
    }
    // The viewport keeps its left and top and shrinks by the header sizes. For example, a 1080 px
    // wide view with a 150 px row header leaves a 930 px wide viewport.
    mViewport.right = mViewport.left + getWidth() - mRowHeaderWidth;
    mViewport.bottom = mViewport.top + getHeight() - mColHeaderHeight;
    
    // Header ranges end one pixel short of the header size. When headings are hidden, that end is
    // -1.
    mRowHeaderView.updateRange(0, 0, mRowHeaderWidth - 1, getHeight());
    mColHeaderView.updateRange(0, 0, getWidth(), mColHeaderHeight - 1);
  }
  
  public static void setRecognizeHandlerConstructor(RecognizeHandlerFactory constructor) {
    mRecognizeHandlerConstructor = constructor;
  }
  
  private UpdateControlListener mUpdateControlListener = null;
  
  private ListPopup mComboBoxPopup = null;
  private String[] mComboItems = null;

  private ArrayAdapter<String> mAdapter;
  
  public HclPopupWindow mPopupList = null;
  
  
  ////////////////////////////////////////////////////////////////////////////////////////////////
  // Timer
  ////////////////////////////////////////////////////////////////////////////////////////////////
  private ArrayList<Integer> mTimerList;
  private Handler mTimerHandler;
  
  
  ////////////////////////////////////////////////////////////////////////////////////////////////
  // Listeners
  ////////////////////////////////////////////////////////////////////////////////////////////////
  private ArrayList<UpdateListener> mUpdateListener;
  
  public static interface UpdateControlListener {
    public void onPercentChanged(String percent);
  }
  
  ////////////////////////////////////////////////////////////////////////////////////////////////
  
  public interface RecognizeHandlerFactory {
    public TouchPathDrawer create();
  }
  
  private boolean processKeyOnFunctionPopup(int keyCode) {
    // While the function popup shows, it gets first claim on the key.
    if ( mPopupList != null && mPopupList.isShowing() ) {
      return mPopupList.handleKeyCode(keyCode);
    }
    
    return false;
  }
  
  private void requestFocusEqView() {
    if ( mHclLayout == null )
      return;
    
    // The formula editor may be absent, in which case focus is left unchanged.
    if ( mHclLayout.getEqView().getFormulaEdit() != null ) {
      mHclLayout.getEqView().getFormulaEdit().requestInputFocus(false);
    }
  }
  
  private void runMacro(String macro) {
    mFrameSite.runMacro(macro);
  }

  private void setupSheetTabVisibility() {
    // Sheet tab rules are left alone until a file is open, and during print preview.
    if ( !mIsFileOpened || mIsPreviewingPrint )
      return;
    
    if ( mHclDoc != null && mHclDoc.isShowSheetTabs() ==  false) {
      mHclLayout.resetHclViewRules();
      return ;
    }
    mHclLayout.fixViewRules();
  }
  
  private boolean startEditOnKeyEvent(KeyEvent event) {
    Log.d("InputConnection", new Exception().getStackTrace()[1].getClass().getSimpleName()  + "::" + new Exception().getStackTrace()[0].getMethodName());  
    
    int ch[] = {0};
    ch[0] = event.getUnicodeChar();
    // Only printable characters other than newline and tab may start cell editing. They do so only
    // when nothing is selected in the input source and no recognize mode is active.
    if ( ch[0] > 0 && ch[0] != '\n' && ch[0] != '\t' && mHclApp.isPaymentUser()) {
      if ( mInputSource.hasSelection() == false && isAvailableCellEditing() && mRecognizeMode == INPUT_NONE) {
          mIsStartEditByKeyboard = true;
        if ( mHclApp.isPaymentUser()) {
          startEdit(true, true, true);
        }
        
        mInputSource.onDetachInput();
      }
    }
    
    // Returns true only when the event carries no Unicode character, whether or not editing was
    // started.
    return ch[0] <= 0;
  }
  
  private boolean startTimer(int type, int milSec, boolean scrollStart, long nErase)
  {
    // nErase travels as the message object, and the message fires milSec after the current uptime.
    // Each type is recorded only once, so that stopAllTimer can remove its pending messages.
    Message msgTimer = mTimerHandler.obtainMessage(type, 0, 0, nErase);
    mTimerHandler.sendMessageAtTime(msgTimer, (SystemClock.uptimeMillis() + milSec));
    if(!mTimerList.contains(type)){
      mTimerList.add(type);
    }
    return true;
  }
  
  private void stopAllTimer(long nErase){
    int nTimer = -1;
    // Pending messages are removed for every recorded type, but the list itself is left unchanged.
    for(int i = 0 ; i < mTimerList.size() ; i++)
    {
      nTimer = mTimerList.get(i);
      mTimerHandler.removeMessages(nTimer);
    }
  }
  
  private void setFocusAvailableView() {
    if ( isAvailableCellEditing() ) {
      requestFocus();
    } else {
      requestFocusEqView();
    }
  }
  
  private void setModifiers(KeyEvent event)
  {
    Log.d("InputConnection", new Exception().getStackTrace()[1].getClass().getSimpleName()  + "::" + new Exception().getStackTrace()[0].getMethodName());  
    
    int mod = event.getMetaState();
    if (event.getAction() == KeyEvent.ACTION_DOWN)
    {
      if ((mod & KeyEvent.META_CTRL_ON) == KeyEvent.META_CTRL_ON){
        mCtrlOn = true;
      }
      
      if ((mod & KeyEvent.META_SHIFT_ON) == KeyEvent.META_SHIFT_ON){
        mShiftOn = true;
      }
    } else if (event.getAction() == KeyEvent.ACTION_UP) {
      mCtrlOn = false;
      mShiftOn = false;
    }
  }
  
  private void scaleToFitScale() {
    // Fit scale always returns the viewport to the document origin.
    mScale = mMinScale;
    mViewport.offsetTo(0, 0);
    
    if ( mIsAbleDrawForOpenning ) {
      // it is not called paint function , added sendmessage in MessageQueue
      if ( !mHandler.hasMessages(22) ) {
        mHandler.sendEmptyMessage(22);
      }
    } else
      setViewScale(true);
    
  }

  public interface EditorViewListener {
    void onFocusChanged(boolean b, int direction, Rect rect);

    void onLayout(boolean b, int left, int top, int right, int bottom);

    Rect getEditorViewRect();
    
    void onTouchDown(float x, float y);
    void onTouchMove(float x, float y);
    void onTouchUp(float x, float y);

    void onScaleChanged(float mScale, float f, float g);
    void onFlingStart();
    void onFlingEnd();
    void onScroll();
    void onUpdateCellInfo();
    
  }
  
  public interface UpdateListener {
    void onModeChanged(int mode);
    void onDocumentChanged();
    
    void onClose();
    
    public void onProgress(int percent);
    
  }
  
  
  @Override
  public boolean beginBatchEdit() {
    Log.d("InputConnection", new Exception().getStackTrace()[1].getClass().getSimpleName()  + "::" + new Exception().getStackTrace()[0].getMethodName());  
    
    return false;
  }
  
  @Override
  public boolean clearMetaKeyStates(int states) {
    Log.d("InputConnection", new Exception().getStackTrace()[1].getClass().getSimpleName()  + "::" + new Exception().getStackTrace()[0].getMethodName());  
    
    return false;
  }
  
  @Override
  public void closeConnection() {
  }
  
  @Override
  public boolean commitCompletion(CompletionInfo arg0) {
    Log.d("imeDebug", "commitCompletion" + arg0.toString());
    
    Log.d("InputConnection", new Exception().getStackTrace()[1].getClass().getSimpleName()  + "::" + new Exception().getStackTrace()[0].getMethodName());  
    
    return false;
  }
  
  @Override
  public boolean commitCorrection(CorrectionInfo info) {
    Log.d("InputConnection", new Exception().getStackTrace()[1].getClass().getSimpleName()  + "::" + new Exception().getStackTrace()[0].getMethodName());  
    
    // Without an input source the correction is reported as handled.
    if ( mInputSource == null )
    return true;
    
    return mInputSource.commitCorrection(info);
  }
  
  @Override
  public boolean commitText(CharSequence text, int newCursorPosition) {
    
    Log.d("InputConnection", new Exception().getStackTrace()[1].getClass().getSimpleName()  + "::" + new Exception().getStackTrace()[0].getMethodName());  
    
    if ( mInputSource != null ) {
      // With no selection, a committed newline is turned into an Enter key press and is not passed
      // to the input source.
      if ( mInputSource.hasSelection() == false 
          && text.equals("\n")) {
        executeKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        return false;
      } else if ( mInputSource.hasSelection() == false 
          && isAvailableCellEditing() && !mIsRunningPickRangeDialog && mRecognizeMode == INPUT_NONE  ) {
        mIsStartEditByKeyboard = true;
        startEdit(true, true, true);
        mInputSource.onDetachInput();
      }
      
      return mInputSource.commitText(text, newCursorPosition);
    }
    
    return true;
  }
  
  public boolean commitTextWithFlush(CharSequence text, int newCursorPosition) {
    Log.d("InputConnection", new Exception().getStackTrace()[1].getClass().getSimpleName()  + "::" + new Exception().getStackTrace()[0].getMethodName());  
    
    // The input source is made unfocusable before committing, which is the only difference from
    // commitText.
    if ( mInputSource != null )
      mInputSource.setFocusable2(false);
    
    return commitText(text, newCursorPosition);
    
  }
  
  @Override
  public boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
    return false;
  }
  
  ////////////////////////////////////////////////////////////////////////////////////////
  // Override Functions for View() Class
  ////////////////////////////////////////////////////////////////////////////////////////
  @Override
  public int computeHorizontalScrollOffset() {
    if ( mLayoutRTL ) {
      // Mirrors the offset for right-to-left layout. For example, content width 1000, viewport
      // left 100 and width 300 give 1000 - 100 - 300 = 600.
      return mContentWidth - mViewport.left - mViewport.width();
    } else
      return mViewport.left;
  }
  
  @Override
  public int computeHorizontalScrollRange() {
    return mContentWidth;
  }
  

  @Override
  public void computeScroll() {
    if ( mScroller.computeScrollOffset() ) {
      final int currX = mScroller.getCurrX();
      final int currY = mScroller.getCurrY();
      final int top = mViewport.top;
      
      // Zero means no earlier scroller position, so the first frame of a fling moves nothing
      // horizontally. After that, each frame scrolls by the X change since the previous frame.
      if ( mPreScrollerX == 0 ) 
        mPreScrollerX = currX;
      // Scroller X runs opposite to the viewport in right-to-left layout, so the delta is negated
      // there. Vertical uses the absolute scroller Y against the current viewport top instead of a
      // delta.
      if ( mLayoutRTL ) {
        doScroll( mPreScrollerX - currX, currY - top);
      } else {
        doScroll( currX - mPreScrollerX, currY - top);
      }
      
      mPreScrollerX = currX; 
      
      // When the fling ends, the flags are cleared and the cache is invalidated once before
      // listeners are told.
      if ( mScroller.isFinished() ) {
        mIsFling = mIsScrolling = false;
        invalidatePresentationCache(0, 0, 0, 0);
        
        if ( mListener != null ) 
          mListener.onFlingEnd();
        
        mInputSource.setCapsMode(0);  // reset a flag.
        
        // Velocities are zeroed so that the next fling starts from rest.
        mVelocityX = mVelocityY = 0.0f;
      }
    }
  }
  
  ////////////////////////////////////////////////////////////////////////////////////////
  // END: Override Functions
  ////////////////////////////////////////////////////////////////////////////////////////
  
    
  @Override
  public int computeVerticalScrollOffset() {
    return mViewport.top;
  }
  
  @Override
  public int computeVerticalScrollRange() {
    return mContentHeight;
  }
  
  private void updateKeyboard() {
    // For the selection type that IsSelectedObject tests, the keyboard is hidden unless the input
    // source holds a selection. Otherwise any pending message 9 is dropped.
    if ( isSelectedEqualsType(134217728L) ) {
      if ( mInputSource != null && mInputSource.hasSelection() == false )
        postHideKeyboard();
      return;
    }
    
    mHandler.removeMessages(9);
  }
  
  private void updateTrackingChanged(int left, int top, int width, int height) {
    Logger.logVerbose("HclView", "updateTrackingChanged:" + left + "," + top + "," + width + "," + height);

    invalidatePresentationCache(left, top, (left + width), (top + height));
  }
  
  private void updateSelectChanged(int startRow, int startCol, int rowLen, int colLen) {
    if( isDrawable() == false) return;
    
    Logger.logVerbose("HclView", "updateSelectChanged:" + startRow + "," + startCol + "," + rowLen + "," + colLen);
    
    invalidatePresentationCache(0, 0, 0, 0);
    
    if ( isSelectedEqualsType(134217728L) ) {
      // The toolbar is refreshed only when the selection does not intersect, or when page move is
      // off.
      if ( mHclApp.isIntersectSelection() == false || !mPageMove )
        updaterToolbarState(false);
    }
    
  }
  
  private void updateDocumentChanged(int startRow, int startCol, int rowLen, int colLen) {
    Logger.logVerbose("HclView", "updateDocumentChanged:" + startRow + "," + startCol +  "," + rowLen + "," + colLen);

    invalidateView(0, 0, 0, 0); 
    
  }

  private void updateScale() {
    // Only after layout gives the viewport a width, and only when the scale has fallen below the
    // fit scale.
    if ( mViewport.width() != 0 && mScale < mMinScale) {
      scaleToFitScale();
    }
  }
  
  private void vibrate() {
    performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
  }
  
  private void trackingToolTip(int resId, int posX, int posY, int cellLeft, int cellTop, int cellRight, int cellBottom,
      float mergeLeft, float mergeTop, float mergeRight, float mergeBottom, float scale) {
    if ( mToolTipListner != null ) {
      // The tooltip listener being set implies that mListener is also set, because the view origin
      // is read from it.
      Point viewOrigin = new Point(mListener.getEditorViewRect().left, mListener.getEditorViewRect().top);
      Point posInViewport = new Point(posX, posY);
      Rect cellRect = new Rect(cellLeft, cellTop, cellRight, cellBottom);
      RectF mergeRect = new RectF(mergeLeft, mergeTop, mergeRight, mergeBottom);
      mToolTipListner.showCellInfo(resId, viewOrigin, posInViewport, cellRect, mergeRect, scale);
    }
  }
  
  public int closeDocument() {
    
    // Headers are detached from this view before rendering stops. The method always returns -1.
    mColHeaderView.setView(null);
    mRowHeaderView.setView(null);
    
    mSurfaceView.stopRendering();
    
    mIsFileOpened = false;
    mIsAbleDrawForOpenning = false;
    mIsMeatLowMemory = false;
    return -1;
  }
  
  public int checkReadPwd(String oldPwd) {
    return nativeCheckReadPassword(mViewAdaptor, oldPwd);
  }
  
  public boolean checkWritePwd(String oldPwd) {
    return nativeCheckWritePassword(mViewAdaptor, oldPwd);
  }
  
  public boolean checkRc4EncPwd(String oldPwd, String rc4Password) {
    return nativeCheckRc4EncPassword(mViewAdaptor, oldPwd, rc4Password);
  }

  private void waitDrawingForLoading() {
    // When loading draws, a frame is forced first if the view is not yet drawable, and then
    // drawing is paused.
    if ( mDrawingForLoading ) {
      if ( !isDrawable() )
        onInvalidate(0,0,0,0,true);
      
      mSurfaceView.pauseDrawing();
    }
  }
  
  public String IsUsedMessageBoxAtSave(String oldValue, int type) {
    return nativeIsUsedMessageBoxAtSave(mViewAdaptor, oldValue, type);
  }
  
  public boolean IsCellSelected() {
    Logger.logVerbose(HclView.class.getSimpleName(), "IsSelectedObject function is deprecated.\n"
        + "You have to use isSelectedEqualsType(Hcl.HCL_SELECTED_CELL) function.");
    return isSelectedEqualsType(33554432L);
  }
  
  public boolean IsSelectedObject() {
    Logger.logVerbose(HclView.class.getSimpleName(), "IsSelectedObject function is deprecated.\n"
        + "You have to use isSelectedEqualsType(Hcl.HCL_SELECTED_OBJECT) function.");
    return isSelectedEqualsType(134217728L);
  }
  
  public boolean IsSelectedObjectWithTextBox() {
    return isSelectedEqualsType(576460752437641216L);
  }
  
  public boolean IsPivotTableSelected() {
    return mHclDoc != null && mHclDoc.isPivotTableSelected();
  }
  
  public boolean IsSmartTableSelected() {
    return nativeIsSmartTableSelected(mViewAdaptor);
  }
  
  public int GetSelectedType() {
    Logger.logVerbose(HclView.class.getSimpleName(), "nativeGetSelectedType function is deprecated.");
    return nativeGetSelectedType(mViewAdaptor);
  }
  
  public boolean CheckPrintableRangeInSet(HncParameterSet paramSetPageSet) {
    return nativeCheckPrintableRangeInSet(mViewAdaptor, paramSetPageSet.getNativePointer());
  }
  
  public boolean CheckPrintableRange(boolean bSelection){
    return nativeCheckPrintableRange(mViewAdaptor, bSelection);
  }
  
  public boolean PrintPreviewImg(String outputFolderPath, int nPageIndex, int pageIndexCount)  {
    return nativePrintPreviewImg(mViewAdaptor, outputFolderPath, nPageIndex, pageIndexCount);
  };
          
  public int GetPrintPageCount(HncParameterSet paramSetPageSet){
    return nativeGetPrintPageCount(mViewAdaptor, paramSetPageSet.getNativePointer());
  }
  
  public int GetTotalPrintPage(){
    
    return nativeGetTotalPrintPage(mViewAdaptor);
  }
  
  // Shows sub text at a native position, offset to view coordinates.
  public void SetSubText(String title, String text, int left, int top, int right, int bottom) {
    // The view position of native origin 0 is added to every edge, which treats the conversion as
    // a pure offset. For example, an origin at -120 moves left 300 to 180.
    int offsetX = (int) getNativeToViewX(0.0f);
    int offsetY = (int) getNativeToViewY(0.0f);
    int viewLeft = left + offsetX;
    int viewTop = top + offsetY;
    int viewRight = right + offsetX;
    int viewBottom = bottom + offsetY;
    
    if ( getFrameSite() != null )
      getFrameSite().setSubText(title, text, viewLeft, viewTop, viewRight, viewBottom);
  }
  
  private void sendMessageUpdateViewAll() {
    // Repeated requests within 200 ms collapse into one full update.
    mHandler.removeMessages(16);
    mHandler.sendEmptyMessageDelayed(16, 200);
    
  }
  
  private void setViewScale(boolean Refresh)
  {
    // Pending surface work is cancelled before the native scale changes, so no frame is drawn with
    // the old scale after the new one is set.
    mSurfaceView.cancelPending();
    if(Refresh)
    {
      // The native lock is always taken before the surface view lock. Any other path that holds
      // both must take them in this order.
      synchronized(mHclApp.mLockNative)
      {
        synchronized(mSurfaceView)
        {
          setViewNativeScale(mScale);
        }
      }
    }
    
    mIsScaling = false;
    
    mSurfaceView.refreshOnUiThread(true);
    
    mEventTime = SystemClock.uptimeMillis();
  }
  
  private void stopTimer(int type){
    mTimerHandler.removeMessages(type);
    // The cast selects remove(Object), so the timer type is removed by value and not used as a
    // list index.
    mTimerList.remove((Integer)type);
  }
  
  public boolean advanceActiveCellWithKey(boolean isNext) {
    // Pending input is flushed before the active cell moves, so typed text goes to the cell being
    // left.
    flushInput();
    if(nativeAdvanceActiveCellWithKey(mViewAdaptor, isNext)){
      sendMessageUpdateCellInfo();
      return true;
    }else{
      return false;
    }
  }
  public boolean advanceActiveCell(boolean isRow, boolean isNext) {
    if(nativeAdvanceActiveCell(mViewAdaptor, isRow, isNext)){
      sendMessageUpdateCellInfo();
      return true;      
    }else{
      return false;
    }
  }
  
  /**
   * Notify change selection 
   */
  public void changeSelection(){
    mIsChangeSelection = true;
    // Repeated selection changes collapse into one message 11, sent after mUpdateDelayTime.
    mHandler.removeMessages(11);
    mHandler.sendEmptyMessageDelayed(11, mUpdateDelayTime);
  }
  
  
  public HclAbsRelStringInfo changeAbsRel(String input, int origin, int mode) {
    return nativeChangeAbsRel(mViewAdaptor, input, origin, mode);
  }
  
  public void changeEditorAbsRel() {
    mInputSource.toggleAbsRel();
  }
  
  public boolean checkMagicWord() {
    return nativeCheckMagicWord(mViewAdaptor);
  }
  
  public boolean IsMultiSelectMode(){
    return nativeIsMultiSelectMode(mViewAdaptor);
  }
  
  public boolean SetMultiSelectMode(){
    return nativeSetMultiSelectMode(mViewAdaptor);
  }
  
  public boolean IsRangeWholeRowsSelected() {
    return nativeIsRangeWholeRowsSelected(mViewAdaptor);
  }
  
  public boolean IsRangeWholeColumnsSelected() {
    return nativeIsRangeWholeColumnsSelected(mViewAdaptor);
  }
  
  public void ShowComboBoxWnd(int x, int y, int width, int height, int kind){
    int xPos = 0;
    int yPos = 0;
    
    getViewport();
    xPos = (int) getNativeToViewX(x);
    yPos = (int) getNativeToViewY(y);
    // The popup is placed 3 px below the converted native position.
    yPos+=3;
    
    createComboBoxWnd(width, height, kind);

    // createComboBoxWnd has already run even when there are no items to show.
    if( mComboItems == null) return; 

    // An exact float comparison against 1.3 selects the alternate item layouts.
    if (AndroidUtils.getScaleFactor(this.getContext()) == 1.3f) {
      //Mondrian
      if(mHclLayout.useLargeLayout){
        mAdapter = new ArrayAdapter<String>(mContext, R.layout.dropdown_item_1line_mondrian_newframe, mComboItems);
      }else{
        mAdapter = new ArrayAdapter<String>(mContext, R.layout.dropdown_item_1line_mondrian, mComboItems);   
      }
    } else {
      if(mHclLayout.useLargeLayout){
        mAdapter = new ArrayAdapter<String>(mContext, R.layout.dropdown_item_1line_newframe, mComboItems);
      }else{
        mAdapter = new ArrayAdapter<String>(mContext, R.layout.dropdown_item_1line, mComboItems);
      }
    }
    
    mComboBoxPopup.setItems(mAdapter);
    mComboBoxPopup.showAtLocation(this, Gravity.NO_GRAVITY, xPos, yPos);

  }

  public void SetComboBoxSelected(int selectIndex) {
    if ( mComboBoxPopup == null ) return;

    mComboBoxPopup.selectItem(selectIndex);
  }
  
  public void HideComboBoxWnd(){
    if (mComboBoxPopup != null ) {
      mComboBoxPopup.dismiss();
    }
  }
  
  public void SetComboBoxStringItem() {
    HclAppAction hclParamSet = mHclLayout.createAction(54972);
    if (hclParamSet != null) {
      HncParameterSet paramSet = new HncParameterSet(hclParamSet.getSetId());
      hclParamSet.isDefault(paramSet);
      // Items are replaced only when item 16385 exists; otherwise the previous array stays. The
      // action is released on both paths.
      if (paramSet.itemExists(16385)) {
        mComboItems = null;
        HncParameterArray paramArray = paramSet.getItemArray(16385);
        int comboCnt = paramArray.getCount();
        mComboItems = new String[comboCnt];
        for(int i=0; i< comboCnt; i++) {
          mComboItems[i] = paramArray.getString(i);
        }
        
      }
      hclParamSet.release();
    }
  }
 
  public void addUpdateListener(UpdateListener listener) {
    // The list is created on first use. The same listener may be added more than once.
    if ( mUpdateListener == null )
      mUpdateListener = new ArrayList<UpdateListener>();
    
    mUpdateListener.add(listener);
  }

  public void addUpdateControlListener(UpdateControlListener listener) {
    // Only one control listener is held; a new one replaces the old.
    mUpdateControlListener = listener;
  }
  
  public String[] ShowSTListItems() {
    
    return nativeShowSTListItems(this.mViewAdaptor);
  }
  
}
