/*
 * Wraps a native document engine behind one handle, created by init() in the constructor and kept
 * in mNativePointer. Almost every public method calls sync_log, takes a lock on the HwpApp.class
 * monitor, and forwards its arguments with the handle to a static native function, returning the
 * native result unchanged. Calls run the other way through the private callbacks: native code
 * invokes them and each forwards to the Listener, returning a fixed default when no listener is
 * set. The expected order is construction, setListener, then initialize, which builds the frame
 * engine and four resource sites and hands their native pointers to the engine; destroy finalizes
 * the engine and disposes them.
 */
package com.lordedor.office.hwp;

import android.graphics.Bitmap;

import com.lordedor.androidpc.framework.common.office.util.engineressite.ChartResSite;
import com.lordedor.androidpc.framework.common.office.util.engineressite.EditorResSite;
import com.lordedor.androidpc.framework.common.office.util.engineressite.ShapeEngineResSite;
import com.lordedor.androidpc.framework.common.office.util.engineressite.UIEngineResSite;
import com.lordedor.androidpc.framework.commonux.frame.FrameEngine;
import com.lordedor.androidpc.framework.commonux.office.dlg.OfficeDlgControlEngine;
import com.lordedor.androidpc.framework.commonux.office.dlg.OfficeFramework;
import com.lordedor.office.common.HncParameterSet;

public class HwpApp {

  public static final int COMMAND_UPDATE_CONTENT_SIZE = 4096;
  /**
   * Engine handle returned by init() during construction. It is the first argument of most native
   * calls, so every wrapper depends on the constructor having run init successfully.
   */
  private long mNativePointer = 0;
  /**
   * Receives every callback from native code. It stays null until setListener is called; each
   * callback checks for null first and then returns a fixed default (true, false, -1 or nothing)
   * instead of throwing.
   */
  private Listener mListener = null;

  /**
   * Written only by setCurrentViewNative; each call replaces the previous view, and
   * createViewNative does not set it by itself.
   */
  private HwpViewNative mCurrentViewNative = null;
  private long mCurrentThreadID = 0;
  /**
   * These three strings are passed, in this order, as product, version and app name to
   * FrameEngine.init inside initialize.
   */
  private final String mProductName = "rallario";
  private final String mVersionName = "100";
  private final String mAppName = "Hwp";

  /**
   * The four resource sites are all created in initialize from the frame engine's control engine.
   * Their native pointers are passed to nativeInitialize, and destroy disposes and nulls them, so
   * they are null both before initialize and after destroy.
   */
  private ShapeEngineResSite mShapeEngineResSite;
  private ChartResSite mChartResSite;
  private EditorResSite mEditorResSite;
  private UIEngineResSite mUIEngineResSite;
  /**
   * Created in initialize and disposed last in destroy. getOfficeFramework reads it, and the
   * resource sites are built from its control engine, so it must exist before any site is created.
   */
  private FrameEngine mFrameEngine;

  /**
   * Empty body. Every forwarding method calls it before taking the lock, so any code placed here
   * runs on each call and outside the HwpApp.class lock.
   */
  public void sync_log() {
  }

  /**
   * init is an instance native whose result becomes the engine handle. Unlike the wrappers below,
   * this call does not take the HwpApp.class lock.
   */
  public HwpApp() {
    mNativePointer = init();
  }

  /* Callbacks invoked from native code */

  private boolean checkMemoryUses(int requiredMemorySize) {
    // With no listener the memory check passes, so the native caller gets true, the same answer as
    // an approving listener.
    if (mListener == null) {
      return true;
    }
    return mListener.checkMemoryUses(requiredMemorySize);
  }

  /**
   * With no listener this is a no-op. No isEnabled check is made, so a disabled listener still
   * receives the call.
   */
  private void clearAllMessageBoxResult() {
    if (mListener == null) {
      return;
    }
    mListener.clearAllMessageBoxResult();
  }

  /**
   * Drawing, input, caret, zoom, font and timer callbacks like this one are also dropped when the
   * listener's isEnabled() returns false. Queries such as getImageWidth or getMessageBoxResult
   * need only a non-null listener.
   */
  private void clearVolatileView() {
    if (mListener != null && mListener.isEnabled()) {
      mListener.onClearVolatileView();
    }
  }

  /**
   * Forwards command codes and their enabled state whether or not the listener reports isEnabled,
   * so command-state updates still arrive while drawing is suppressed.
   */
  private void command(int command, boolean enabled) {
    if (mListener == null) {
      return;
    }
    mListener.onCommand(command, enabled);
  }

  /**
   * Returns false without a listener, so native code sees a failed draw rather than an exception.
   */
  private boolean drawImage(int unitIndex, int dpi, float logicalWidth, float logicalHeight) {
    if (mListener == null) {
      return false;
    }
    return mListener.drawImage(unitIndex, dpi, logicalWidth, logicalHeight);
  }

  private void enableDragging(boolean enabled) {
    if (mListener != null && mListener.isEnabled()) {
      mListener.onEnableDragging(enabled);
    }
  }

  /**
   * -1 is the no-listener result here and in getImageWidth, getMessageBoxResult and both viewport
   * getters. A listener that itself returns -1 gives native code the same value.
   */
  private int getImageHeight(int unitIndex, int dpi) {
    if (mListener == null) {
      return -1;
    }
    return mListener.getImageHeight(unitIndex, dpi);
  }

  private int getImageWidth(int unitIndex, int dpi) {
    if (mListener == null) {
      return -1;
    }
    return mListener.getImageWidth(unitIndex, dpi);
  }

  /**
   * Pairs with requestMessageBox and clearAllMessageBoxResult: native code asks for a box, then
   * queries the listener's answer by id. Without a listener the answer is always -1.
   */
  private int getMessageBoxResult(int id) {
    if (mListener == null) {
      return -1;
    }
    return mListener.getMessageBoxResult(id);
  }

  /**
   * Viewport coordinates come straight from the listener. No isEnabled check applies, so a
   * disabled listener still answers.
   */
  private int getViewportX() {
    if (mListener == null) {
      return -1;
    }
    return mListener.getViewportX();
  }

  private int getViewportY() {
    if (mListener == null) {
      return -1;
    }
    return mListener.getViewportY();
  }

  /**
   * Like showTooltips, this runs whenever a listener exists, regardless of isEnabled.
   */
  private void hideTooltips(int id) {
    if (mListener == null) {
      return;
    }
    mListener.hideTooltips(id);
  }

  /**
   * Without a listener save errors are not ignored (false).
   */
  private boolean ignoreSaveError() {
    if (mListener == null) {
      return false;
    }
    return mListener.ignoreSaveError();
  }

  /**
   * Passes the dirty rectangle edges through in left, top, right, bottom order without any
   * conversion or check that right is at least left.
   */
  private void invalidate(float left, float top, float right, float bottom) {
    if (mListener != null && mListener.isEnabled()) {
      mListener.onInvalidate(left, top, right, bottom);
    }
  }

  /**
   * Same gating and argument order as invalidate, delivered to the presentation-view handler
   * instead.
   */
  private void invalidatePresentationView(float left, float top, float right, float bottom) {
    if (mListener != null && mListener.isEnabled()) {
      mListener.onInvalidatePresentationView(left, top, right, bottom);
    }
  }

  /**
   * Same gating as invalidate. clearVolatileView is the matching call that clears the whole
   * volatile view rather than a rectangle.
   */
  private void invalidateVolatileView(float left, float top, float right, float bottom) {
    if (mListener != null && mListener.isEnabled()) {
      mListener.onInvalidateVolatileView(left, top, right, bottom);
    }
  }

  /**
   * Defaults to true when no listener is set, the opposite of most boolean callbacks here, which
   * default to false.
   */
  private boolean isEnabledGestureDetector() {
    if (mListener == null) {
      return true;
    }
    return mListener.isEnabledGestureDetector();
  }

  /**
   * Forwards the total and the index processed so far unchanged. For example, (10, 3) reaches the
   * listener as is, and any percentage is left for the listener to compute.
   */
  private void notifyProgress(int totalItemsCount, int processedItemIndex) {
    if (mListener == null) {
      return;
    }
    mListener.notifyProgress(totalItemsCount, processedItemIndex);
  }

  /**
   * Forwards all twelve caret and view values in the same order they arrive. Only a null listener
   * stops it; isEnabled is not consulted.
   */
  private void onCaretPosChanged(float mainCaretX, float mainCaretEndX, float mainCaretY,
      float mainCaretEndY, float logicalWidth, float logicalHeight,
      float offsetX, float offsetY, float zoomX, float zoomY,
      float maxX, float maxY) {
    if (mListener == null) {
      return;
    }
    mListener.onCaretPosChanged(mainCaretX, mainCaretEndX, mainCaretY, mainCaretEndY,
        logicalWidth, logicalHeight, offsetX, offsetY, zoomX, zoomY, maxX, maxY);
  }

  /**
   * onGestureBegan and onGestureEnded share the same type code and coordinates, and both are
   * dropped while the listener is disabled.
   */
  private void onGestureBegan(int type, float x, float y) {
    if (mListener != null && mListener.isEnabled()) {
      mListener.onGestureBegan(type, x, y);
    }
  }

  private void onGestureEnded(int type, float x, float y) {
    if (mListener != null && mListener.isEnabled()) {
      mListener.onGestureEnded(type, x, y);
    }
  }

  /**
   * Forwards the hyperlink type, id, action flags and url string unchanged. A null url is passed
   * through without a check.
   */
  private void onHyperlinkClicked(int type, int nID, int actionFlags, String url) {
    if (mListener != null && mListener.isEnabled()) {
      mListener.onHyperlinkClicked(type, nID, actionFlags, url);
    }
  }

  /**
   * Returns the listener's answer; false when no listener is set.
   */
  private boolean onScrollBy(int startX, int startY) {
    if (mListener == null) {
      return false;
    }
    return mListener.onScrollBy(startX, startY);
  }

  /**
   * The tap count is forwarded as given; e.g. a double tap arrives with count 2 if native code
   * reports it so.
   */
  private void onTapEnded(float x, float y, int count) {
    if (mListener != null && mListener.isEnabled()) {
      mListener.onTapEnded(x, y, count);
    }
  }

  /**
   * Font registration is requested by native code and is skipped entirely while the listener is
   * disabled.
   */
  private void registerFonts() {
    if (mListener != null && mListener.isEnabled()) {
      mListener.registerFonts();
    }
  }

  /**
   * Not gated by isEnabled, so message boxes can be requested even while drawing callbacks are
   * suppressed.
   */
  private void requestMessageBox(int compatibilityInfo, String title, String message, int buttonStyle) {
    if (mListener == null) {
      return;
    }
    mListener.requestMessageBox(compatibilityInfo, title, message, buttonStyle);
  }

  /**
   * The zoom value goes to the listener unchanged. setZoomRange is the Java-to-native call that
   * sets the allowed range.
   */
  private void resetZoom(int zoom) {
    if (mListener != null && mListener.isEnabled()) {
      mListener.resetZoom(zoom);
    }
  }

  /**
   * The client caret id is forwarded so the listener can tell which caret the visibility change
   * applies to.
   */
  private void showCaret(boolean visible, int clientCaretID) {
    if (mListener != null && mListener.isEnabled()) {
      mListener.onShowCaret(visible, clientCaretID);
    }
  }

  /**
   * Returns false with no listener, so native code receives a negative answer rather than waiting
   * on a dialog.
   */
  private boolean showMessageBox(String filePath) {
    if (mListener == null) {
      return false;
    }
    return mListener.showMessageBox(filePath);
  }

  /**
   * All eight values are forwarded in order; unit, duration and dpi are not interpreted here.
   */
  private void showTooltips(int nID, String message, float x, float y, int unitPoint, float duration, int dpi, int visibleInfo) {
    if (mListener == null) {
      return;
    }
    mListener.showTooltips(nID, message, x, y, unitPoint, duration, dpi, visibleInfo);
  }

  /**
   * Returns false both when no listener is set and when it is disabled, so native code cannot tell
   * those cases from a listener that refused the timer.
   */
  private boolean startTimer(int timer, int timerEventID, boolean isEnabled, long timerPeriod) {
    if (mListener != null && mListener.isEnabled()) {
      return mListener.startTimer(timer, timerEventID, isEnabled, timerPeriod);
    }
    return false;
  }

  /**
   * Gated like startTimer. While the listener is disabled, stop requests are dropped as well.
   */
  private void stopAllTimer(long timerPeriod) {
    if (mListener != null && mListener.isEnabled()) {
      mListener.stopAllTimer(timerPeriod);
    }
  }

  /**
   * Takes the timer id given to startTimer; it is dropped while the listener is disabled.
   */
  private void stopTimer(int timer) {
    if (mListener != null && mListener.isEnabled()) {
      mListener.stopTimer(timer);
    }
  }

  /**
   * Pattern for the wrappers below: sync_log, then a lock on the HwpApp.class monitor. That
   * monitor is shared by all instances, so native calls from every HwpApp object are serialized.
   * Java locks are reentrant, so a listener may call back into a wrapper on the same thread
   * without deadlock.
   */
  public void activate() {
    sync_log();
    synchronized (HwpApp.class) {
      nativeActivate(mNativePointer);
    }
  }

  public int bookmarkCount() {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeGetBookmarkCount(mNativePointer);
    }
  }

  public void checkErrorMessage() {
    sync_log();
    synchronized (HwpApp.class) {
      nativeCheckErrorMessage(mNativePointer);
    }
  }

  /**
   * Returns the native verdict for the given password; the string is passed through without any
   * Java-side check.
   */
  public boolean confirmDistributePassword(String pwd) {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeConfirmDistributePassword(mNativePointer, pwd);
    }
  }

  public boolean containsInnerShadow() {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeContainsInnerShadow(mNativePointer);
    }
  }

  /**
   * A zero handle from native code means no action was created, and null is returned, so callers
   * must check for null before use. Otherwise the handle is wrapped together with this app in a
   * new HwpAction, built while the lock is held.
   */
  public HwpAction createAction(int actionID) {
    sync_log();
    synchronized (HwpApp.class) {
      long handle = nativeCreateAction(mNativePointer, actionID);
      if (handle != 0)
        return new HwpAction(this, handle);
    }
    return null;
  }

  /**
   * The ruler object is constructed inside the lock with this app's engine handle, so whatever its
   * constructor does also runs under the HwpApp.class lock.
   */
  public HwpRulerNative createRulerNative(boolean isVertical) {
    sync_log();
    synchronized (HwpApp.class) {
      return new HwpRulerNative(mNativePointer, isVertical);
    }
  }

  /**
   * Builds a view on the same engine handle. The new view is not recorded; pass it to
   * setCurrentViewNative if it should become mCurrentViewNative.
   */
  public HwpViewNative createViewNative() {
    sync_log();
    synchronized (HwpApp.class) {
      return new HwpViewNative(mNativePointer);
    }
  }

  public boolean deleteCtrl(long ctrl) {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeDeleteCtrl(mNativePointer, ctrl);
    }
  }

  /**
   * fini runs under the lock first; the Java-side sites are then disposed outside it. Each field
   * is nulled after dispose, so a second destroy skips disposal. The frame engine goes last
   * because the sites were created from its control engine. Afterwards getResourceString returns
   * keys unchanged and getOfficeFramework returns null.
   */
  public void destroy() {
    sync_log();
    synchronized (HwpApp.class) {
      fini(mNativePointer);
    }

    if (mShapeEngineResSite != null) {
      mShapeEngineResSite.dispose();
      mShapeEngineResSite = null;
    }
    if (mChartResSite != null) {
      mChartResSite.dispose();
      mChartResSite = null;
    }
    if (mEditorResSite != null) {
      mEditorResSite.dispose();
      mEditorResSite = null;
    }
    if (mUIEngineResSite != null) {
      mUIEngineResSite.dispose();
      mUIEngineResSite = null;
    }
    if (mFrameEngine != null) {
      mFrameEngine.dispose();
      mFrameEngine = null;
    }
  }

  /**
   * The count is forwarded unchanged; e.g. doRedo(3) asks the engine for three redo steps in one
   * locked call.
   */
  public void doRedo(int count) {
    sync_log();
    synchronized (HwpApp.class) {
      nativeDoRedo(mNativePointer, count);
    }
  }

  public void doUndo(int count) {
    sync_log();
    synchronized (HwpApp.class) {
      nativeDoUndo(mNativePointer, count);
    }
  }

  /**
   * surface is typed Object and handed directly to native code. The final modifier on index only
   * stops reassignment inside this method.
   */
  public boolean drawChartQuickLayout(Object surface, final int index, int left, int top) {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeDrawChartQuickLayout(mNativePointer, surface, index, left, top);
    }
  }

  public boolean drawChartStyleImage(Object surface, final int index, int left, int top) {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeDrawChartStyleImage(mNativePointer, surface, index, left, top);
    }
  }

  /**
   * Executes by action id using this app's engine handle, without creating an HwpAction first.
   */
  public boolean executeAction(int actionID) {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeExecuteActionWithId(mNativePointer, actionID);
    }
  }

  /**
   * Unlike the other wrappers, this overload uses the pointer supplied by the caller rather than
   * mNativePointer, together with an action handle.
   */
  public boolean executeAction(long nativePointer, long handle) {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeExecuteAction(nativePointer, handle);
    }
  }

  public boolean executeFrameGroupUIAction(int kind, int index, int flags) {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeExecuteFrameGroupUIAction(mNativePointer, kind, index, flags);
    }
  }

  public long getActionManager() {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeGetActionManager(mNativePointer);
    }
  }

  public long getActiveApp() {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeGetActiveApp(mNativePointer);
    }
  }

  public int getActiveStyleIndex() {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeGetActiveStyleIndex(mNativePointer);
    }
  }

  public String getBookmarkName(int index) {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeGetBookmarkName(mNativePointer, index);
    }
  }

  public int getBookmarkType(int index) {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeGetBookmarkType(mNativePointer, index);
    }
  }

  /**
   * Reads the same native option as getOption and treats any non-zero value as true; for example,
   * 2 yields true and 0 yields false.
   */
  public boolean getBooleanOption(String name) {
    sync_log();
    synchronized (HwpApp.class) {
      return 0 != nativeGetOption(mNativePointer, name);
    }
  }

  /**
   * Same non-zero rule as getBooleanOption, applied to getProperty's value.
   */
  public boolean getBooleanProperty(int descriptionID) {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeGetProperty(mNativePointer, descriptionID)!=0;
    }
  }

  /**
   * All HncParameterSet-based wrappers read ps.getNativePointer() inside the lock, so a null ps
   * throws NullPointerException before the native call; the lock is released as the exception
   * leaves the block.
   */
  public boolean getBulletByIndex(int index, HncParameterSet ps) {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeGetBulletByIndex(mNativePointer, index, ps.getNativePointer());
    }
  }

  public int getBulletIndex(HncParameterSet ps) {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeGetBulletIndex(mNativePointer, ps.getNativePointer());
    }
  }

  public boolean getCellShapeBorderFill(HncParameterSet ps) {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeGetCellShapeBorderFill(mNativePointer, ps.getNativePointer());
    }
  }

  public boolean getCellShapeProperties(HncParameterSet ps) {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeGetCellShapeProperties(mNativePointer, ps.getNativePointer());
    }
  }

  public boolean getCharShapeProperties(HncParameterSet ps) {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeGetCharShapeProperties(mNativePointer, ps.getNativePointer());
    }
  }

  public boolean getChartElementStatus(int elementStatus) {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeGetChartElementStatus(mNativePointer, elementStatus);
    }
  }

  /**
   * The index array comes straight from native code and may be null; it is returned without
   * copying.
   */
  public int[] getChartFormIndexes() {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeGetChartFormIndexes(mNativePointer);
    }
  }

  public int getChartSeriesColorIndex() {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeGetChartSeriesColorIndex(mNativePointer);
    }
  }

  public int getChartStyleIndex() {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeGetChartStyleIndex(mNativePointer);
    }
  }

  public int getControlCode(int index) {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeGetControlCode(mNativePointer, index);
    }
  }

  public int getControlCodeCount() {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeGetControlCodeCount(mNativePointer);
    }
  }

  public String getControlCodeName(int index) {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeGetControlCodeName(mNativePointer, index);
    }
  }

  public String getCurrentRepFontFace() {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeGetCurRepFontFace(mNativePointer);
    }
  }

  public int getCurrentStyleIndex() {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeGetCurrentStyleIndex(mNativePointer);
    }
  }

  /**
   * The time is passed as two ints named low and high. A caller holding a 64-bit long v would pass
   * (int) v and (int) (v >>> 32).
   */
  public String getDateStringFromFILETIME(int timeLow, int timeHigh) {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeGetDateStringFromFILETIME(mNativePointer, timeLow, timeHigh);
    }
  }

  public int getDocumentIndex() {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeGetDocumentIndex(mNativePointer);
    }
  }

  public String getErrorMessage() {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeGetErrorMessage(mNativePointer);
    }
  }

  /**
   * Only the path is passed here; isLargeFile also takes an int along with the path.
   */
  public int getFileType(String filePath) {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeGetFileType(mNativePointer, filePath);
    }
  }

  public HwpFontFace[] getFontFaces(int type) {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeGetFontFaces(mNativePointer, type);
    }
  }

  public int getFrameGroupUIIndex(int frameGroupType, HncParameterSet ps) {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeGetFrameGroupUIIndex(mNativePointer, frameGroupType, ps.getNativePointer());
    }
  }

  /**
   * Returns the native Object array as is. Its element types and order are set by native code, so
   * callers must cast each entry.
   */
  public Object[] getHyperlinkInfo(int pos) {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeGetHyperlinkInfo(mNativePointer, pos);
    }
  }

  public HwpHyperlinkTarget[] getHyperlinkTarget() {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeGetHyperlinkTarget(mNativePointer);
    }
  }

  public long getLineCount() {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeGetLineCount(mNativePointer);
    }
  }

  public boolean getNormalDocCharShape(HncParameterSet ps) {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeGetNormalDocCharShape(mNativePointer, ps.getNativePointer());
    }
  }

  /**
   * No native call and no lock. It returns null before initialize and after destroy, and the cast
   * throws ClassCastException if the control engine's framework is not an OfficeFramework.
   */
  public OfficeFramework getOfficeFramework() {
    if (mFrameEngine != null) {
      return (OfficeFramework) mFrameEngine.getControlEngine().getFramework();
    } else {
      return null;
    }
  }

  public Object[] getOleInfo(int type, String pluginId) {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeGetOleInfo(mNativePointer, type, pluginId);
    }
  }

  /**
   * Raw int form of the option that getBooleanOption reduces to a boolean; setOption writes it.
   */
  public int getOption(String name) {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeGetOption(mNativePointer, name);
    }
  }

  public boolean getOutlineNumByIndex(int level, HncParameterSet ps) {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeGetOutlineNumByIndex(mNativePointer, level, ps.getNativePointer());
    }
  }

  public int getOutlineNumIndex(HncParameterSet ps) {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeGetOutlineNumIndex(mNativePointer, ps.getNativePointer());
    }
  }

  /**
   * Unlike most wrappers, no engine handle is passed: the native function receives only the index
   * and the parameter set pointer. The same holds for getPageDefIndex.
   */
  public boolean getPageDefByIndex(int index, HncParameterSet ps) {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeGetPageDefByIndex(index, ps.getNativePointer());
    }
  }

  public int getPageDefIndex(HncParameterSet ps) {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeGetPageDefIndex(ps.getNativePointer());
    }
  }

  public long[] getPageNumRange() {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeGetPageNumRange(mNativePointer);
    }
  }

  public int getPaperTypeCount() {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeGetPaperTypeCount(mNativePointer);
    }
  }

  public String getPaperTypeName(int index) {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeGetPaperTypeName(mNativePointer, index);
    }
  }

  public boolean getParaNumByIndex(int level, HncParameterSet ps) {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeGetParaNumByIndex(mNativePointer, level, ps.getNativePointer());
    }
  }

  /**
   * A null native array yields null; otherwise the long array is copied into a new LayoutRecord
   * through setFromArray, all inside the lock.
   */
  public LayoutRecord getParaNumContext() {
    sync_log();
    synchronized (HwpApp.class) {
      long[] records = nativeGetParaNumContext(mNativePointer);
      if (records == null)
        return null;
      LayoutRecord record = new LayoutRecord();
      record.setFromArray( records );
      return record;
    }
  }

  public int getParaNumIndex(HncParameterSet ps) {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeGetParaNumIndex(mNativePointer, ps.getNativePointer());
    }
  }

  public boolean getParaShapeProperties(HncParameterSet ps) {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeGetParaShapeProperties(mNativePointer, ps.getNativePointer());
    }
  }

  /**
   * Forwards actionID, flags and type, in that order, as the native action, selection-flag and
   * index arguments.
   */
  public boolean getParameterSet(HncParameterSet ps, int actionID, int flags, int type) {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeGetParameterSet(mNativePointer, ps.getNativePointer(), actionID, flags, type);
    }
  }

  public int getProperty(int descriptionID) {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeGetProperty(mNativePointer, descriptionID);
    }
  }

  /**
   * Returns the native array as given, like getUndoItemStrings; callers should cast each entry
   * themselves.
   */
  public Object[] getRedoItemStrings() {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeGetRedoItemStrings(mNativePointer);
    }
  }

  /**
   * The color comes back as a long, unlike the ints used for style and index values elsewhere.
   */
  public long getRenderColor(HncParameterSet ps) {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeGetRenderColor(mNativePointer, ps.getNativePointer());
    }
  }

  /**
   * The whole candidate name array goes to native code in one call, and a single face name is
   * returned.
   */
  public String getRepFontFace(String[] arrayFontface) {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeGetRepFontFace(mNativePointer, arrayFontface);
    }
  }

  /**
   * No lock and no native call. Before initialize or after destroy it logs an info line and
   * returns the key itself, so "foo" yields "foo"; otherwise the UI site resolves it.
   */
  public String getResourceString(String key) {
    if (mUIEngineResSite == null) {
      android.util.Log.i("Hnc", "not load UIEngineResSite.");
      return key;
    }
    return mUIEngineResSite.getResourceText(key);
  }

  public int getSectionCount() {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeGetSectionCount(mNativePointer);
    }
  }

  public int getSelectedCellCount() {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeGetSelectedCellCount(mNativePointer);
    }
  }

  public int getSelectedChartForm() {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeGetSelectedChartForm(mNativePointer);
    }
  }

  /**
   * The returned control value is a native-side long; deleteCtrl accepts a long control argument
   * in the same form.
   */
  public long getSelectedCtrl() {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeGetSelectedCtrl(mNativePointer);
    }
  }

  public int getShapeEffectUIIndex(int eShapeEffectType) {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeGetShapeEffectUIIndex(mNativePointer, eShapeEffectType);
    }
  }

  public boolean getShapeFillAttr(HncParameterSet ps) {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeGetShapeFillAttr(mNativePointer, ps.getNativePointer());
    }
  }

  public boolean getShapeLineAttr(HncParameterSet ps) {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeGetShapeLineAttr(mNativePointer, ps.getNativePointer());
    }
  }

  /**
   * No return value, so any result is carried only by the Bitmap the caller supplies; all six
   * values are forwarded positionally.
   */
  public void getShapeTileImage(final int styleID, Bitmap bitmap, int index, int x, int y, int sourceSize) {
    sync_log();
    synchronized (HwpApp.class) {
      nativeGetShapeTileImage(mNativePointer, styleID, bitmap, index, x, y, sourceSize);
    }
  }

  public int getStyleCount() {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeGetStyleCount(mNativePointer);
    }
  }

  public String getStyleName(int index) {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeGetStyleName(mNativePointer, index);
    }
  }

  public boolean getStyleProperties(int index, HncParameterSet ps) {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeGetStyleProperties(mNativePointer, index, ps.getNativePointer());
    }
  }

  public boolean getTableFillAttr(HncParameterSet ps) {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeGetTableFillAttr(mNativePointer, ps.getNativePointer());
    }
  }

  public int getTableVertAlign() {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeGetTableVertAlign(mNativePointer);
    }
  }

  public int getTextStyleIndex() {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeGetTextStyleIndex(mNativePointer);
    }
  }

  public int getTextVerticalDirection() {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeGetTextVerticalDirection(mNativePointer);
    }
  }

  public HwpTrackChangeAuthor[] getTrackChangeAuthorList() {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeGetTrackChangeAuthorList(mNativePointer);
    }
  }

  public Object[] getUndoItemStrings() {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeGetUndoItemStrings(mNativePointer);
    }
  }

  public boolean hasTrackChange() {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeHasTrackChange(mNativePointer);
    }
  }

  public boolean initBookmark() {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeInitBookmark(mNativePointer);
    }
  }

  /**
   * Must run after construction and before the wrappers that depend on the resource sites. The
   * framework, control engine, frame engine and four sites are built first, without the lock; only
   * nativeInitialize is locked. It passes the framework pointer and the site pointers in shape,
   * UI, editor, chart order, matching the native parameter order.
   */
  public void initialize() {
    OfficeFramework framework = HwpResourceManager.getInstance();
    OfficeDlgControlEngine controlengine = OfficeDlgControlEngine.create(
        framework, false, true, true, true);

    // The frame engine must be given its control engine before init, because the four sites below
    // are created from that control engine.
    mFrameEngine = FrameEngine.create(false);
    mFrameEngine.setControlEngine(controlengine);
    mFrameEngine.init(mProductName, mVersionName, mAppName);

    mShapeEngineResSite = ShapeEngineResSite.create(mFrameEngine.getControlEngine());
    mChartResSite = ChartResSite.create(mFrameEngine.getControlEngine());
    mEditorResSite = EditorResSite.create(mFrameEngine.getControlEngine());
    mUIEngineResSite = UIEngineResSite.create(mFrameEngine.getControlEngine());

    sync_log();
    synchronized(HwpApp.class) {
      nativeInitialize( mNativePointer, framework.getNativePointer(),
        mShapeEngineResSite.getNativePointer(),
        mUIEngineResSite.getNativePointer(),
        mEditorResSite.getNativePointer(),
        mChartResSite.getNativePointer());
    }

  }

  public boolean insertShapeObject(HncParameterSet ps, int x, int y) {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeInsertShapeObject(mNativePointer, ps.getNativePointer(), x, y);
    }
  }

  public boolean isCheckedAction(int actionID) {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeIsCheckedAction(mNativePointer, actionID);
    }
  }

  public boolean isCheckedChartAction(int actionID) {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeIsCheckedChartAction(mNativePointer, actionID);
    }
  }

  public boolean isEnableChartAxis(int axis) {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeIsEnableChartAxis(mNativePointer, axis);
    }
  }

  public boolean isEnableChartDataLabel() {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeIsEnableChartDataLabel(mNativePointer);
    }
  }

  public boolean isEnabledAction(int actionID) {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeIsEnabledAction(mNativePointer, actionID);
    }
  }

  /**
   * The path and the int are forwarded together in one locked call.
   */
  public boolean isLargeFile(String filePath, int fd) {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeIsLargeFile(mNativePointer, filePath, fd);
    }

  }

  public boolean isNewChart() {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeIsNewChart(mNativePointer);
    }
  }

  public boolean isOleObject() {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeIsOleObject(mNativePointer);
    }
  }

  public boolean isPossibleDeleteCtrlCode(int type) {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeIsPossibleDeleteCtrlCode(mNativePointer, type);
    }
  }

  public boolean isSupportPageBreak() {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeIsSupportPageBreak(mNativePointer);
    }
  }

  public boolean isVtChart() {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeIsVtChart(mNativePointer);
    }
  }

  public void moveToBookmark(int index) {
    sync_log();
    synchronized (HwpApp.class) {
      nativeMoveToBookmark(mNativePointer, index);
    }
  }

  /**
   * Public wrapper sharing its name with the private static native. Java picks the native by its
   * extra long first argument, so nativeDeleteBookmark(name) here resolves to the two-argument
   * native.
   */
  public void nativeDeleteBookmark(String name) {
    sync_log();
    synchronized (HwpApp.class) {
      nativeDeleteBookmark(mNativePointer, name);
    }
  }

  /**
   * Same overload arrangement as nativeDeleteBookmark: the three-argument call goes to the private
   * native with this app's handle.
   */
  public void nativeRenameBookmark(String oldName, String newName) {
    sync_log();
    synchronized (HwpApp.class) {
      nativeRenameBookmark(mNativePointer, oldName, newName);
    }
  }

  /**
   * onStartPreview, onDrawPreview, onTestPreview and onEndPreview each forward one step to the
   * engine; this class keeps no preview state of its own.
   */
  public void onDrawPreview() {
    sync_log();
    synchronized (HwpApp.class) {
      nativeOnDrawPreview(mNativePointer);
    }
  }

  public boolean onDrawTableStyleItem(Object surface, int left, int top, int width, int height) {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeOnDrawTableStyleItem(mNativePointer, surface, left, top, width, height);
    }
  }

  public void onEndPreview() {
    sync_log();
    synchronized (HwpApp.class) {
      nativeOnEndPreview(mNativePointer);
    }
  }

  public void onStartPreview() {
    sync_log();
    synchronized (HwpApp.class) {
      nativeOnStartPreview(mNativePointer);
    }
  }

  /**
   * The x and y values are forwarded positionally to the native call.
   */
  public boolean onTestPreview(int x, int y) {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeOnTestPreview( mNativePointer, x, y);
    }
  }

  /**
   * Public, but it neither locks nor calls native code: it forwards straight to the listener, does
   * nothing when none is set, and ignores isEnabled.
   */
  public void reStartIdleAutosave() {
    if (mListener == null) {
      return;
    }
    mListener.reStartIdleAutosave();
  }

  /**
   * Passes this app's engine handle first and the action handle second; the handle is of the kind
   * returned by nativeCreateAction.
   */
  public void releaseAction(long handle) {
    sync_log();
    synchronized (HwpApp.class) {
      nativeReleaseAction(mNativePointer, handle);
    }
  }

  public boolean selectChartForm(int viewType) {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeSelectChartForm(mNativePointer, viewType);
    }
  }

  public void setActiveApp(long app) {
    sync_log();
    synchronized (HwpApp.class) {
      nativeSetActiveApp(mNativePointer, app);
    }
  }

  public void setCellShapeBorderFill(HncParameterSet ps) {
    sync_log();
    synchronized (HwpApp.class) {
      nativeSetCellShapeBorderFill(mNativePointer, ps.getNativePointer());
    }
  }

  public void setCharShapeProperties(HncParameterSet ps) {
    sync_log();
    synchronized (HwpApp.class) {
      nativeSetCharShapeProperties(mNativePointer, ps.getNativePointer());
    }
  }

  /**
   * Plain field write with no lock; the previous view reference is simply replaced.
   */
  public void setCurrentViewNative(HwpViewNative viewNative) {
    mCurrentViewNative  = viewNative;
  }

  public void setCursor(int x, int y) {
    sync_log();
    synchronized (HwpApp.class) {
      nativeSetCursor(mNativePointer, x, y);
    }
  }

  public void setCustomDpi(int dpi) {
    sync_log();
    synchronized (HwpApp.class) {
      nativeSetCustomDpi(mNativePointer, dpi);
    }
  }

  public void setDefaultFont(String font) {
    sync_log();
    synchronized (HwpApp.class) {
      nativeSetDefaultFont(mNativePointer, font);
    }
  }

  public int setDistributePassword(String pwd, int keepCryptOption, boolean createNewFile) {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeSetDistributePassword(mNativePointer, pwd, keepCryptOption, createNewFile);
    }
  }

  /**
   * The parameter shadows the field, hence this.mListener. Passing null sends every callback down
   * its default-return path.
   */
  public void setListener(Listener mListener) {
    this.mListener = mListener;
  }

  public void setNormalDocCharShape(HncParameterSet ps) {
    sync_log();
    synchronized (HwpApp.class) {
      nativeSetNormalDocCharShape(mNativePointer, ps.getNativePointer());
    }
  }

  /**
   * The int is forwarded unchanged and the native status is returned.
   */
  public int setOption(String name, int newOption) {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeSetOption(mNativePointer, name, newOption);
    }
  }

  /**
   * true is sent as 1 and false as 0, so getBooleanOption on the same name reads back the flag.
   */
  public int setOption(String name, boolean enable) {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeSetOption(mNativePointer, name, enable ? 1 : 0);
    }
  }

  public void setParaShapeProperties(HncParameterSet ps) {
    sync_log();
    synchronized (HwpApp.class) {
      nativeSetParaShapeProperties(mNativePointer, ps.getNativePointer());
    }
  }

  /**
   * Same 1/0 mapping as setOption's boolean overload; getBooleanProperty treats any non-zero as
   * true.
   */
  public int setProperty(int descriptionID, boolean enable) {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeSetProperty(mNativePointer, descriptionID, enable ? 1: 0);
    }
  }

  public int setProperty(int descriptionID, int value) {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeSetProperty(mNativePointer, descriptionID, value);
    }
  }

  public void setRepFontFace(String name) {
    sync_log();
    synchronized (HwpApp.class) {
      nativeSetRepFontFace(mNativePointer, name);
    }
  }

  public boolean setStyleProperties(int index, HncParameterSet ps) {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeSetStyleProperties(mNativePointer, index, ps.getNativePointer());
    }
  }

  /**
   * Both bounds are forwarded without any Java-side check that minZoom is no larger than maxZoom.
   */
  public void setZoomRange(int minZoom, int maxZoom) {
    sync_log();
    synchronized (HwpApp.class) {
      nativeSetZoomRange(mNativePointer, minZoom, maxZoom);
    }
  }

  public String ShapeTemplate_GetPathName(String folder, String styleName) {
    sync_log();
    synchronized (HwpApp.class) {
      return nativeShapeTemplateGetPathName(mNativePointer, folder, styleName);
    }
  }

  /**
   * Implemented by the host UI. Native code reaches it only through the private methods above,
   * which supply defaults when it is absent or, for drawing and input calls, disabled.
   */
  public interface Listener {

    public boolean checkMemoryUses(int requiredMemorySize);

    public void clearAllMessageBoxResult();

    public boolean drawImage(int unitIndex, int dpi, float logicalWidth, float logicalHeight);

    public int getImageHeight(int unitIndex, int dpi);

    public int getImageWidth(int unitIndex, int dpi);

    public int getMessageBoxResult(int id);

    public int getViewportX();

    public int getViewportY();

    public void hideTooltips(int id);

    public boolean ignoreSaveError();

    public void reStartIdleAutosave();

    /**
     * Queried on every gated callback, so its answer can change between calls and takes effect at
     * once.
     */
    public boolean isEnabled();

    public boolean isEnabledGestureDetector();

    public void notifyProgress(int totalItemsCount, int processedItemIndex);

    public void onCaretPosChanged(float mainCaretX, float mainCaretEndX, float mainCaretY,
        float mainCaretEndY, float logicalWidth, float logicalHeight,
        float offsetX, float offsetY, float zoomX, float zoomY,
        float maxX, float maxY);

    public void onClearVolatileView();

    public void onCommand(int command, boolean enabled);

    public void onEnableDragging(boolean enabled);

    public void onGestureBegan(int type, float x, float y);

    public void onGestureEnded(int type, float x, float y);

    public void onHyperlinkClicked(int type, int nID, int actionFlags, String url);

    public void onInvalidate(float left, float top, float right, float bottom);

    public void onInvalidatePresentationView(float left, float top, float right, float bottom);

    public void onInvalidateVolatileView(float left, float top, float right, float bottom);

    /**
     * Returns the listener's answer for the scroll request, which the native caller receives
     * through onScrollBy.
     */
    public boolean onScrollBy(int startX, int startY);

    public void onShowCaret(boolean visible, int clientCaretID);

    public void onTapEnded(float x, float y, int count);

    public void registerFonts();

    public void requestMessageBox(int compatibilityInfo, String title, String message, int buttonStyle);

    public void resetZoom(int zoom);

    public boolean showMessageBox(String filePath);

    public void showTooltips(int nID, String message, float x, float y, int unitPoint, float duration, int dpi, int visibleInfo);

    /**
     * The boolean result is returned to native code through the private startTimer, which
     * substitutes false when this listener is absent or disabled.
     */
    public boolean startTimer(int timer, int timerEventID, boolean isEnabled, long timerPeriod);

    public void stopAllTimer(long timerPeriod);

    public void stopTimer(int timer);

  }

  /* Native Interface */

  private native static void nativeActivate(long nativePointer);

  private native static int nativeGetBookmarkCount(long nativePointer);

  private native static void nativeCheckErrorMessage(long nativePointer);

  private native static boolean nativeConfirmDistributePassword(long nativePointer, String pwd);

  private native static boolean nativeContainsInnerShadow(long nativePointer);

  /**
   * Returns zero when no action was created; createAction turns that into null.
   */
  private native static long nativeCreateAction(long nativePointer, int actionID);

  private native static boolean nativeDeleteCtrl(long nativePointer, long ctrl);

  private native static void nativeDeleteBookmark(long nativePointer, String name);

  /**
   * Instance method, not static like most natives here. Its int result is not used by destroy.
   */
  private native int fini(long nativePointer);

  private native static void nativeDoRedo(long nativePointer, int count);

  private native static void nativeDoUndo(long nativePointer, int count);

  private native static boolean nativeDrawChartQuickLayout(long nativePointer, Object surface, final int index, int left, int top);

  private native static boolean nativeDrawChartStyleImage(long nativePointer, Object surface, final int index, int left, int top);

  /**
   * Receives a pointer and an action handle from the executeAction overload that takes them from
   * the caller.
   */
  private native static boolean nativeExecuteAction(long nativePointer, long handle);

  private native static boolean nativeExecuteActionWithId(long nativePointer, int actionID);

  private native static boolean nativeExecuteFrameGroupUIAction(long nativePointer, int kind, int index, int flags);

  private native static long nativeGetActionManager(long nativePointer);

  private native static long nativeGetActiveApp(long nativePointer);

  private native static int nativeGetActiveStyleIndex(long nativePointer);

  private native static String nativeGetCurRepFontFace(long nativePointer);

  private native static String nativeGetBookmarkName(long nativePointer, int index);

  private native static int nativeGetBookmarkType(long nativePointer, int index);

  private native static boolean nativeGetBulletByIndex(long nativePointer, int index, long notset);

  private native static int nativeGetBulletIndex(long nativePointer, long param_set);

  private native static boolean nativeGetCellShapeBorderFill(long nativePointer, long param_set);

  private native static boolean nativeGetCellShapeProperties(long nativePointer, long param_set);

  private native static boolean nativeGetCharShapeProperties(long nativePointer, long param_set);

  private native static boolean nativeGetChartElementStatus(long nativePointer, int paraFlag);

  private native static int[] nativeGetChartFormIndexes(long nativePointer);

  private native static int nativeGetChartSeriesColorIndex(long nativePointer);

  private native static int nativeGetChartStyleIndex(long nativePointer);

  private native static int nativeGetControlCode(long nativePointer, int index);

  private native static int nativeGetControlCodeCount(long nativePointer);

  private native static String nativeGetControlCodeName(long nativePointer, int index);

  private native static int nativeGetCurrentStyleIndex(long nativePointer);

  private native static String nativeGetDateStringFromFILETIME(long nativePointer, int timeLow, int timeHigh);

  private native static int nativeGetDocumentIndex(long nativePointer);

  private native static String nativeGetErrorMessage(long nativePointer);

  private native static int nativeGetFileType(long nativePointer, String file);

  private native static HwpFontFace[] nativeGetFontFaces(long nativePointer, int langType);

  private native static int nativeGetFrameGroupUIIndex(long nativePointer, int nIndex, long outParam);

  private native static Object[] nativeGetHyperlinkInfo(long nativePointer, int arg);

  private native static HwpHyperlinkTarget[] nativeGetHyperlinkTarget(long nativePointer);

  private native static long nativeGetLineCount(long nativePointer);

  private native static boolean nativeGetNormalDocCharShape(long nativePointer, long param_set);

  private native static Object[] nativeGetOleInfo(long nativePointer, int argument, String id);

  private native static int nativeGetOption(long nativePointer, String arg);

  private native static boolean nativeGetOutlineNumByIndex(long nativePointer, int index, long param_set);

  private native static int nativeGetOutlineNumIndex(long nativePointer, long param_set);

  /**
   * Takes no engine pointer, only an index and a parameter set pointer.
   */
  private native static boolean nativeGetPageDefByIndex(int index, long param_set);

  private native static int nativeGetPageDefIndex(long param_set);

  private native static long[] nativeGetPageNumRange(long nativePointer);

  private native static int nativeGetPaperTypeCount(long nativePointer);

  private native static String nativeGetPaperTypeName(long nativePointer, int pos);

  private native static boolean nativeGetParaNumByIndex(long nativePointer, int index, long param_set);

  /**
   * May return null; getParaNumContext maps null to a null LayoutRecord.
   */
  private native static long[] nativeGetParaNumContext(long nativePointer);

  private native static int nativeGetParaNumIndex(long nativePointer, long param_set);

  private native static boolean nativeGetParaShapeProperties(long nativePointer, long param_set);

  private native static int nativeGetProperty(long nativePointer, int argument);

  private native static boolean nativeGetParameterSet(long nativePointer, long param_set, int action, int selFlag, int index);

  private native static Object[] nativeGetRedoItemStrings(long nativePointer);

  private native static long nativeGetRenderColor(long nativePointer, long param_set);

  private native static String nativeGetRepFontFace(long nativePointer, String[] arg);

  private native static int nativeGetSectionCount(long nativePointer);

  private native static int nativeGetSelectedCellCount(long nativePointer);

  private native static int nativeGetSelectedChartForm(long nativePointer);

  private native static long nativeGetSelectedCtrl(long nativePointer);

  private native static int nativeGetShapeEffectUIIndex(long nativePointer, int eShapeEffectType);

  private native static boolean nativeGetShapeFillAttr(long nativePointer, long param_set);

  private native static boolean nativeGetShapeLineAttr(long nativePointer, long param_set);

  private native static void nativeGetShapeTileImage(long nativePointer, int index, Object surface, int style, int thumbnailWidth, int thumbnailHeight, int unit);

  private native static int nativeGetStyleCount(long nativePointer);

  private native static String nativeGetStyleName(long nativePointer, int index);

  private native static boolean nativeGetStyleProperties(long nativePointer, int index, long param_set);

  private native static boolean nativeGetTableFillAttr(long nativePointer, long param_set);

  private native static int nativeGetTableVertAlign(long nativePointer);

  private native static int nativeGetTextStyleIndex(long nativePointer);

  private native static int nativeGetTextVerticalDirection(long nativePointer);

  private native static HwpTrackChangeAuthor[] nativeGetTrackChangeAuthorList(long nativePointer);

  private native static Object[] nativeGetUndoItemStrings(long nativePointer);

  private native static boolean nativeHasTrackChange(long nativePointer);

  private native static boolean nativeInitBookmark(long nativePointer);

  /**
   * The four adapter pointers come from the resource sites created in initialize, in shape, UI,
   * editor, chart order.
   */
  private native static void nativeInitialize(long nativePointer, long resourceManager,
      long shapeAdapter, long uiAdapter, long editorAdapter, long chartAdapter);

  private native static boolean nativeInsertShapeObject(long nativePointer, long param_set, int x, int y);

  private native static boolean nativeIsCheckedAction(long nativePointer, int actionID);

  private native static boolean nativeIsCheckedChartAction(long nativePointer, int actionID);

  private native static boolean nativeIsEnableChartAxis(long nativePointer, int axis);

  private native static boolean nativeIsEnableChartDataLabel(long nativePointer);

  private native static boolean nativeIsEnabledAction(long nativePointer, int actionID);

  private native static boolean nativeIsLargeFile(long nativePointer, String file, int flag);

  private native static boolean nativeIsNewChart(long nativePointer);

  private native static boolean nativeIsOleObject(long nativePointer);

  private native static boolean nativeIsPossibleDeleteCtrlCode(long nativePointer, int ctrlCode);

  private native static boolean nativeIsSupportPageBreak(long nativePointer);

  private native static boolean nativeIsVtChart(long nativePointer);

  private native static void nativeMoveToBookmark(long nativePointer, int index);

  private native static void nativeOnDrawPreview(long nativePointer);

  private native static boolean nativeOnDrawTableStyleItem(long nativePointer, Object surface, int targetX, int targetY, int width, int height);

  private native static void nativeOnEndPreview(long nativePointer);

  private native static void nativeOnStartPreview(long nativePointer);

  private native static boolean nativeOnTestPreview(long nativePointer, int dpiIndex, int compatibilityInfo);

  private native static boolean nativeRegisterFont(long nativePointer, String absoluteFontName, String filePath);

  /**
   * Called by releaseAction with the engine handle first and the action handle second.
   */
  private native static void nativeReleaseAction(long handle, long action);
  private native static void nativeRenameBookmark(long nativePointer, String oldName, String newName);

  private native static boolean nativeSelectChartForm(long nativePointer, int viewType);

  private native static void nativeSetActiveApp(long nativePointer, long app);

  private native static boolean nativeSetCellShapeBorderFill(long nativePointer, long param_set);

  private native static boolean nativeSetCharShapeProperties(long nativePointer, long param_set);

  private native static int nativeSetCursor(long nativePointer, int x, int y);

  private native static void nativeSetCustomDpi(long nativePointer, int dpi);

  private native static void nativeSetDefaultFont(long nativePointer, String font);

  private native static int nativeSetDistributePassword(long nativePointer, String pwd, int keepCryptOption, boolean createNewFile);

  private native static boolean nativeSetNormalDocCharShape(long nativePointer, long param_set);

  /**
   * Shared by both setOption overloads; the boolean one converts to 1 or 0 before calling.
   */
  private native static int nativeSetOption(long nativePointer, String name, int newOption);

  private native static boolean nativeSetParaShapeProperties(long nativePointer, long param_set);

  /**
   * Shared by both setProperty overloads, which supply either the int directly or 1/0 for a
   * boolean.
   */
  private native static int nativeSetProperty(long nativePointer, int key, int value);

  private native static void nativeSetRepFontFace(long nativePointer, String name);

  private native static boolean nativeSetStyleProperties(long nativePointer, int index, long param_set);

  private native static void nativeSetZoomRange(long nativePointer, int minZoom, int maxZoom);

  private native static String nativeShapeTemplateGetPathName(long nativePointer, String folder, String styleName);

  /**
   * Instance native whose return value becomes the engine handle in the constructor.
   */
  private native long init();
}
