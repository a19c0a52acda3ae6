/*
 * Wraps one native document view, addressed by a long handle, behind Java methods that each
 * forward their arguments to a matching native function. The constructor obtains the handle from a
 * document handle. Every forwarding method except isEditable calls checkState and then calls
 * native code while holding the HwpApp class monitor. release finalizes the native view and zeroes
 * the handle. Caret positions cross the boundary as flat int arrays packed from or unpacked into
 * CaretPosition objects, and because the lock is one class-wide monitor, calls on all instances
 * are serialized with each other.
 */
package com.lordedor.office.hwp;

import android.util.Log;

public class HwpViewNative {

    /**
     * Native view address from nativeInit; 0 before init and after release, and passed as the
     * first argument of every native call except nativeInit and nativeRunTimerListener.
     */
    public long handle;
    public long spare;

    /**
     * nativeInit and nativeFini are instance natives, so unlike the static ones the native side
     * also receives this object.
     */
    private native long nativeInit(long docHandle);
    private static native int nativeClose(long handle);
    
    private static native int nativeClear(long handle);

    private static native int nativeGetModified(long handle);
    private static native void nativeSetModified(long handle, boolean modified);

    private static native boolean nativeIsModified(long handle);

    private static native int nativeGetPaginatedCount(long handle);
    private static native int nativeGetOffsetFromPage(long handle, int page);
    private static native int nativeGetPageFromOffset(long handle, int offset);
    private static native int nativeGetPageHeight(long handle, int page);
    private static native int nativeGetPageWidth(long handle, int page);
    private static native int nativeGetMaxContentWidthInPixels(long handle);
    private static native void nativeUpdateContentSize(long handle);

    /**
     * anchor and active arrive as four-int arrays ordered listId, paraId, pos, extra, as setRange
     * fills them.
     */
    private static native boolean nativeSetRange(long handle, int hRange, int[] anchor, int[] active);
    private static native boolean nativeGetMultiSelectMode(long handle);
    private static native void nativeSetMultiSelectMode(long handle, boolean visible);

    private static native void nativeCancelSelection(long handle);
    private static native void nativeSelectCtrl(long handle);
    private static native int nativeGetSelectionType(long handle);
    private static native int nativeGetRedoCount(long handle);
    private static native int nativeGetUndoCount(long handle);

    private static native void nativeResetCache(long handle);

    private static native void nativeSetShowCaretPosHandleDisp(long handle, boolean visible);
    /**
     * One eight-int array carries both positions: anchor in slots 0 to 3, active in slots 4 to 7;
     * setSelectionPos reads the array back after the call.
     */
    private static native void nativeSetSelectionPos(long handle, int[] anchor_active4);
    private static native boolean nativeStartTextScan(long handle);

    private static native boolean nativeUpdateIdlePaginate(long handle);

    private static native boolean nativeIsDistribution(long handle);
    private static native int nativeIsPasswordDoc(long handle);
    private static native boolean nativeIsAutosaved(long handle);

    private static native boolean nativeIsEditable(long handle);

    private native int nativeFini(long handle);

    private static native void nativeGetSelectionRect(long handle, float[] float4);
    private static native String nativeGetSelectionText(long handle);

    private static native void nativeSetEditMode(long handle, int hEditMode);
    private static native boolean nativeIsActionEnabled(long handle, int hActionID);

    private static native int nativeDrawGuideline(long handle, Object canvas, int left, int top, int right, int bottom);
    private static native int nativeDrawPreview(long handle, Object canvas, int left, int top, int right, int bottom, int page);
    private static native int nativeDrawPage(long handle, Object canvas, int left, int top, int right, int bottom, int page, int wantBmp);
    private static native int nativeDrawContent(long handle, Object canvas, int viewLayoutX, int viewLayoutY, int viewLayoutTop, int viewLayoutBottom, int viewAreaX, int viewAreaY, int viewAreaWidth, int viewAreaHeight, boolean isForced);
    private static native int nativeDrawGuidelineOnSurface(long handle, Object canvas, int x4, int y4, int width, int height);

    private static native int nativeOnLayout(long handle, boolean changed, int Left, int Top, int Right, int Bottom);
    private static native int nativeGetContentHeightInPixels(long handle);
    private static native int nativeGetContentWidthInPixels(long handle);
    private static native int nativeGetContentWidth(long handle);

    private static native boolean nativeOnTouchDown(long handle, int pointerID, float x, float y);
    private static native boolean nativeOnTouchMove(long handle, int pointerID, float x, float y);
    private static native boolean nativeOnTouchUp(long handle, int pointerID, float x, float y);
    private static native boolean nativeOnTouchCancel(long handle, int pointerID, float x, float y);
    private static native int nativeOnTouchHitTestEx(long handle, int pointerID, float x, float y);

    private static native void nativeSetPathName(long handle, String filepath);

    private static native int nativeSave(long handle, String filepath, String format, String arg);
    private static native void nativeSetScale(long handle, float scale);

    private static native int nativeOpen(long handle, String filepath, String format, String arg1, String arg2, String arg3, String arg4);
    private static native void nativeOnNewDocument(long handle);

    private static native int nativeCommitText(long handle, String str4, int internal);
    private static native int nativeSetComposingText(long handle, String str4, int internal, boolean pass);
    private static native int nativeSetComposingRegion(long handle, int start, int internal);

    private static native int nativeDeleteSurroundingText(long handle, int internal, int pointer);
    private static native int nativePixelToHwpUnitX(long handle, int pointer);
    private static native int nativePixelToHwpUnitY(long handle, int pointer);

    private static native String nativeEnumText(long handle);

    private static native void nativeUseBluetoothMouse(long handle, boolean visible);
    private static native String nativeGetTextAfterCursor(long handle, int n);
    private static native String nativeGetTextBeforeCursor(long handle, int n);

    private static native boolean nativeIsEnableArrow(long handle);
    private static native boolean nativeIsHyperlinkField(long handle);

    private static native int nativeSavePdf(long handle, String filepath, int[] parameters);

    private static native void nativeBeginRecord(long handle);
    private static native void nativeEndRecord(long handle);

    private static native boolean nativeIsHeaderFooter(long handle);

    private static native int nativeGetListType(long handle);
    private static native boolean nativeIsFieldRevisionChange(long handle);
    private static native void nativeInvalidateAllHandler(long handle);
    /**
     * The only native here that takes no view handle.
     */
    private static native void nativeRunTimerListener(int nTimer, long wParam);
    /**
     * getSelectionPos reads eight entries from the returned array, so a shorter array throws
     * ArrayIndexOutOfBoundsException.
     */
    private static native int[] nativeGetSelectionPos(long handle);
    private static native int[] nativeGetTextPos(long handle);
    private static native void nativeGetCurrentCaretPos(long handle, int[] pos);
    private static native int nativeGetSectionApplyToCategory(long handle);
    private static native void nativeSetAutosaved(long handle, boolean bChanged);
    private static native void nativeSetReadonly(long handle);
    private static native boolean nativeIsEnableShading(long handle);
    private static native void nativeCancelMarkPen(long handle);
    private static native void nativeRecalcFormulas(long handle);
    /**
     * Declared as Object and cast to HwpLayoutInfo by getHwpLayoutInfo.
     */
    private static native Object nativeGetHwpLayoutInfo(long handle);
    private static native void nativeSetCaretPos(long handle, int pos);
    private static native int nativeGetEstimatePageCount(long handle);

    public HwpViewNative(long hHDoc) {
        handle = 0;
        spare = 0;

        // nativeInit runs without the HwpApp lock, unlike every forwarding method; the handle it
        // returns is what all later view calls pass to native code.
        handle = nativeInit(hHDoc);
    }

    // No state checks are performed.
    public void checkState() {
    }

    /**
     * Finalizes the native view and sets handle to 0 inside the same locked block, so no other
     * locked call can see a finalized but nonzero handle. Later calls are not blocked; they pass 0
     * to native code.
     */
    public void release() {
        checkState();

        synchronized (HwpApp.class) {
            nativeFini(handle);
            handle = 0;
        }
    }

    public int open(String filepath, String format, String theme, String arg1, String arg2, String arg3) {
        checkState();

        // Both log lines sit inside the lock, so they bracket exactly the native open and the
        // optional read-only step.
        synchronized (HwpApp.class) {
            Log.d("HwpInit", "start native open");
            int result = nativeOpen(handle, filepath, format, theme, arg1, arg2, arg3);
            // Switch to read-only mode when the options ask for it
            if (result == 0)
            {
                // The substring may appear anywhere in arg3 and must match case exactly:
                // "zoom:1;readonly:true" turns read-only on, while "readonly:True" or a null arg3
                // does not. setReadonly takes the HwpApp lock again, which works because Java
                // monitors are reentrant.
                if (arg3 != null && arg3.contains("readonly:true"))
                {
                    setReadonly();
                }
            }
            Log.d("HwpInit", "end native open");
            return result;
        }
    }

    public int clear() {
        checkState();
        synchronized (HwpApp.class) {
            return nativeClear(handle);
        }
    }

    public int drawGuideline(Object canvas, int x, int y, int width, int height) {
        checkState();
        synchronized (HwpApp.class) {
            return nativeDrawGuideline(handle, canvas, x, y, width, height);
        }
    }

    /**
     * nPixelPerPage is forwarded as the native's last int argument, unchanged.
     */
    public int drawPreview(Object canvas, int x, int y, int width, int height, int nPixelPerPage) {
        checkState();
        synchronized (HwpApp.class) {
            return nativeDrawPreview(handle, canvas, x, y, width, height, nPixelPerPage);
        }
    }

    /**
     * nModel is passed as the native's wantBmp argument, unchanged.
     */
    public int drawPage(Object canvas, int x, int y, int width, int height, int nPage, int nModel) {
        checkState();
        synchronized (HwpApp.class) {
            return nativeDrawPage(handle, canvas, x, y, width, height, nPage, nModel);
        }
    }

    public void setScale(float fScale) {
        checkState();
        synchronized (HwpApp.class) {
            nativeSetScale(handle, fScale);
        }
    }

    public int getPaginatedCount() {
        checkState();
        synchronized (HwpApp.class) {
            return nativeGetPaginatedCount(handle);
        }
    }

    public int getPageHeight(int nPage) {
        checkState();
        synchronized (HwpApp.class) {
            return nativeGetPageHeight(handle, nPage);
        }
    }

    public int getPageWidth(int nPage) {
        checkState();
        synchronized (HwpApp.class) {
            return nativeGetPageWidth(handle, nPage);
        }
    }

    public boolean isDistribution() {
        checkState();
        synchronized (HwpApp.class) {
            return nativeIsDistribution(handle);
        }
    }

    /**
     * Unlike isDistribution and isAutosaved, this returns the native int as is instead of a
     * boolean.
     */
    public int isPasswordDoc() {
        checkState();
        synchronized (HwpApp.class) {
            return nativeIsPasswordDoc(handle);
        }
    }

    public boolean isAutosaved() {
        checkState();
        synchronized (HwpApp.class) {
            return nativeIsAutosaved(handle);
        }
    }

    public int getOffsetFromPage(int nPage) {
        checkState();
        synchronized (HwpApp.class) {
            return nativeGetOffsetFromPage(handle, nPage);
        }
    }

    public int getPageFromOffset(int offset) {
        checkState();
        synchronized (HwpApp.class) {
            return nativeGetPageFromOffset(handle, offset);
        }
    }

    public void resetCache() {
        checkState();
        synchronized (HwpApp.class) {
            nativeResetCache(handle);
        }
    }

    public boolean startTextScan() {
        checkState();
        synchronized (HwpApp.class) {
            return nativeStartTextScan(handle);
        }
    }

    public int getSelectionType() {
        checkState();
        synchronized (HwpApp.class) {
            return nativeGetSelectionType(handle);
        }
    }

    public void updateContentSize() {
        checkState();
        synchronized (HwpApp.class) {
            nativeUpdateContentSize(handle);
        }
    }

    public int getMaxContentWidthInPixels() {
        checkState();
        synchronized (HwpApp.class) {
            return nativeGetMaxContentWidthInPixels(handle);
        }
    }

    /**
     * anchor is forwarded as the native's range argument, while the two positions are copied into
     * new four-int arrays for each call.
     */
    public boolean setRange(int anchor, CaretPosition pos_anchor, CaretPosition pos_active) {
        checkState();
        synchronized (HwpApp.class) {
            int[] anAnchor = new int[4];
            int[] anActive = new int[4];

            // A null position leaves its array as four zeros instead of throwing, unlike
            // setSelectionPos, which reads both arguments directly.
            if (pos_anchor != null) {
                anAnchor[0] = pos_anchor.listId;
                anAnchor[1] = pos_anchor.paraId;
                anAnchor[2] = pos_anchor.pos;
                anAnchor[3] = pos_anchor.extra;
            }
            if (pos_active != null) {
                anActive[0] = pos_active.listId;
                anActive[1] = pos_active.paraId;
                anActive[2] = pos_active.pos;
                anActive[3] = pos_active.extra;
            }

            return nativeSetRange(handle, anchor, anAnchor, anActive);
        }
    }

    public boolean getMultiSelectMode() {
        checkState();
        synchronized (HwpApp.class) {
            return nativeGetMultiSelectMode(handle);
        }
    }

    public void setMultiSelectMode(boolean mode) {
        checkState();
        synchronized (HwpApp.class) {
            nativeSetMultiSelectMode(handle, mode);
        }
    }

    /**
     * A non-static inner class, so creating one needs an enclosing HwpViewNative; the constructor
     * takes left, top, right, bottom even though top is declared first.
     */
    public class SelectionRect {
        public float top;
        public float left;
        public float bottom;
        public float right;

        public SelectionRect(float mLeft, float mTop, float mRight, float mBottom) {
            left = mLeft;
            top = mTop;
            right = mRight;
            bottom = mBottom;
        }
    }

    public void setShowCaretPosHandleDisp(boolean show) {
        checkState();
        synchronized (HwpApp.class) {
            nativeSetShowCaretPosHandleDisp(handle, show);
        }
    }

    public void cancelSelection() {
        checkState();
        synchronized (HwpApp.class) {
            nativeCancelSelection(handle);
        }
    }

    public SelectionRect getSelectionRect() {
        checkState();
        synchronized (HwpApp.class) {
            float[] llfff = new float[4];
            // The native fills a new four-float array, read here as left, top, right, bottom to
            // match the SelectionRect constructor order.
            nativeGetSelectionRect(handle, llfff);
            return new SelectionRect(llfff[0], llfff[1], llfff[2], llfff[3]);
        }
    }

    public String getSelectionText() {
        checkState();
        synchronized (HwpApp.class) {
            return nativeGetSelectionText(handle);
        }
    }

    public boolean updateIdlePaginate() {
        checkState();
        synchronized (HwpApp.class) {
            return nativeUpdateIdlePaginate(handle);
        }
    }

    public void setEditMode(int nMode) {
        checkState();
        synchronized (HwpApp.class) {
            nativeSetEditMode(handle, nMode);
        }
    }

    public boolean isActionEnabled(int hActionID) {
        checkState();
        synchronized (HwpApp.class) {
            return nativeIsActionEnabled(handle, hActionID);
        }
    }

    // Reads the flag without taking the lock.
    public boolean isEditable() {
        // It also skips checkState, so it is the only forwarding method that can run while another
        // thread holds the lock inside a native call.
        return nativeIsEditable(handle);
    }

    public boolean isEnableShading() {
        checkState();
        synchronized (HwpApp.class) {
            return nativeIsEnableShading(handle);
        }
    }

    public void beginRecord() {
        checkState();
        synchronized (HwpApp.class) {
            nativeBeginRecord(handle);
        }
    }

    public void endRecord() {
        checkState();
        synchronized (HwpApp.class) {
            nativeEndRecord(handle);
        }
    }

    public void cancelMarkPen() {
        checkState();
        synchronized (HwpApp.class) {
            nativeCancelMarkPen(handle);
        }
    }

    public boolean onTouchDown(int pointerID, float x, float y)
    {
        checkState();
        synchronized (HwpApp.class)
        {
            return nativeOnTouchDown(handle, pointerID, x, y);
        }
    }

    public boolean onTouchMove(int pointerID, float x, float y)
    {
        checkState();
        synchronized (HwpApp.class)
        {
            return nativeOnTouchMove(handle, pointerID, x, y);
        }
    }

    public boolean onTouchUp(int pointerID, float x, float y)
    {
        checkState();
        synchronized (HwpApp.class)
        {
            return nativeOnTouchUp(handle, pointerID, x, y);
        }
    }

    public boolean onTouchCancel(int pointerID, float x, float y)
    {
        checkState();
        synchronized (HwpApp.class)
        {
            return nativeOnTouchCancel(handle, pointerID, x, y);
        }
    }

    public int onTouchHitTestEx(int dType, float x, float y)
    {
        checkState();
        synchronized (HwpApp.class)
        {
            return nativeOnTouchHitTestEx(handle, dType, x, y);
        }
    }

    public boolean isHyperlinkField() {
        checkState();
        synchronized (HwpApp.class) {
            return nativeIsHyperlinkField(handle);
        }
    }

    /**
     * newCursorPosition goes to the native's int argument without any range check.
     */
    public int commitText(String text, int newCursorPosition) {
        checkState();
        synchronized (HwpApp.class) {
            return nativeCommitText(handle, text, newCursorPosition);
        }
    }

    public int setComposingText(String text, int newCursorPosition) {
        checkState();
        synchronized (HwpApp.class) {
            // This wrapper always passes false as the fourth native argument.
            return nativeSetComposingText(handle, text, newCursorPosition, false);
        }
    }

    /**
     * Both lengths are forwarded unchecked; negative or oversized values reach the native as
     * given.
     */
    public int deleteSurroundingText(int leftLength, int rightLength) {
        checkState();
        synchronized (HwpApp.class) {
            return nativeDeleteSurroundingText(handle, leftLength, rightLength);
        }
    }

    public int pixelToHwpUnitX(int pixel) {
        checkState();
        synchronized (HwpApp.class) {
            return nativePixelToHwpUnitX(handle, pixel);
        }
    }

    public int pixelToHwpUnitY(int pixel) {
        checkState();
        synchronized (HwpApp.class) {
            return nativePixelToHwpUnitY(handle, pixel);
        }
    }

    public int getEstimatePageCount() {
        checkState();
        synchronized (HwpApp.class) {
            return nativeGetEstimatePageCount(handle);
        }
    }

    public int setComposingRegion(int start, int end) {
        checkState();
        synchronized (HwpApp.class) {
            return nativeSetComposingRegion(handle, start, end);
        }
    }
    public boolean isEnableArrow() {
        checkState();
        synchronized (HwpApp.class) {
            return nativeIsEnableArrow(handle);
        }
    }

    public void useBluetoothMouse(boolean visible) {
        checkState();
        synchronized (HwpApp.class) {
            nativeUseBluetoothMouse(handle, visible);
        }
    }

    public String getEnumText() {
        checkState();
        synchronized (HwpApp.class) {
            return nativeEnumText(handle);
        }
    }

    public int getRedoCount() {
        checkState();
        synchronized (HwpApp.class) {
            return nativeGetRedoCount(handle);
        }
    }

    public int getUndoCount() {
        checkState();
        synchronized (HwpApp.class) {
            return nativeGetUndoCount(handle);
        }
    }

    public void recalcFormulas() {
        checkState();
        synchronized (HwpApp.class) {
            nativeRecalcFormulas(handle);
        }
    }

    public void selectCtrl() {
        checkState();
        synchronized (HwpApp.class) {
            nativeSelectCtrl(handle);
        }
    }

    public String getTextBeforeCursor(int len)
    {
        checkState();
        synchronized (HwpApp.class)
        {
            return nativeGetTextBeforeCursor(handle, len);
        }
    }

    public String getTextAfterCursor(int len)
    {
        checkState();
        synchronized (HwpApp.class)
        {
            return nativeGetTextAfterCursor(handle, len);
        }
    }

    public void runTimerListener(int nTimer, long wParam)
    {
        checkState();
        synchronized (HwpApp.class)
        {
            // No handle is passed, so this call is not tied to this view, yet it still takes the
            // class lock and is serialized with every view call.
            nativeRunTimerListener(nTimer, wParam);
        }
    }


    public boolean isFieldRevisionChange()    {
        checkState();
        synchronized (HwpApp.class)
        {
            return nativeIsFieldRevisionChange(handle);
        }
    }

    public void invalidateAllHandlers()
    {
        checkState();
        synchronized (HwpApp.class)
        {
            nativeInvalidateAllHandler(handle);
        }
    }

    public int getSectionApplyToCategory()
    {
        checkState();
        synchronized (HwpApp.class)
        {
            return nativeGetSectionApplyToCategory(handle);
        }

    }

    public void setAutosaved(boolean autosave)
    {
        checkState();
        synchronized (HwpApp.class)
        {
            nativeSetAutosaved(handle, autosave);
        }
    }

    public void setReadonly()
    {
        checkState();
        synchronized (HwpApp.class)
        {
            nativeSetReadonly(handle);
        }
    }

    public void setModified(boolean modified) {
        checkState();
        synchronized (HwpApp.class) {
            nativeSetModified(handle, modified);
        }
    }

    public boolean isModified() {
        checkState();
        synchronized (HwpApp.class) {
            return nativeIsModified(handle);
        }
    }

    /**
     * Reports the modified state as an int from its own native, separate from the boolean that
     * isModified returns.
     */
    public int getModified() {
        checkState();
        synchronized (HwpApp.class) {
            return nativeGetModified(handle);
        }
    }

    public int save(String filepath, String format, String arg) {
        checkState();
        synchronized (HwpApp.class) {
            return nativeSave(handle, filepath, format, arg);
        }
    }

    public void onNewDocument() {
        checkState();
        synchronized (HwpApp.class) {
            nativeOnNewDocument(handle);
        }
    }

    public void setPathName(String filepath) {
        checkState();
        synchronized (HwpApp.class) {
            nativeSetPathName(handle, filepath);
        }
    }

    public int getListType()
    {
        checkState();
        synchronized (HwpApp.class) {
            return nativeGetListType(handle);
        }
    }

    /**
     * Calls nativeClose but leaves handle set, whereas release calls nativeFini and zeroes it.
     */
    public int close() {
        checkState();
        synchronized (HwpApp.class) {
            return nativeClose(handle);
        }
    }

    public int getContentHeightInPixels()
    {
        checkState();
        synchronized (HwpApp.class) {
            return nativeGetContentHeightInPixels(handle);
        }
    }

    public boolean isHeaderFooter()  {
        checkState();
        synchronized (HwpApp.class) {
            return nativeIsHeaderFooter(handle);
        }
    }

    public int getContentWidthInPixels()
    {
        checkState();
        synchronized (HwpApp.class) {
            return nativeGetContentWidthInPixels(handle);
        }
    }

    public int getContentWidth()
    {
        checkState();
        synchronized (HwpApp.class) {
            return nativeGetContentWidth(handle);
        }
    }

    public int drawGuidelineOnSurface(Object canvas, int left, int top, int right, int bottom)
    {
        checkState();
        synchronized (HwpApp.class) {
            return nativeDrawGuidelineOnSurface(handle, canvas, left, top, right, bottom);
        }
    }

    /**
     * All ten arguments after the canvas go to the native in the same order, with isForced passed
     * as given.
     */
    public int drawContent(Object canvas, int viewLayoutX, int viewLayoutY, int viewLayoutTop, int viewLayoutBottom, int viewAreaX, int viewAreaY, int viewAreaWidth, int viewAreaHeight, boolean isForced)
    {
        checkState();
        synchronized (HwpApp.class) {
            return nativeDrawContent(handle, canvas, viewLayoutX, viewLayoutY, viewLayoutTop, viewLayoutBottom, viewAreaX, viewAreaY, viewAreaWidth, viewAreaHeight, isForced);
        }
    }

    public int onLayout(boolean bChanged, int left, int top, int right, int bottom)
    {
        checkState();
        synchronized (HwpApp.class) {
            return nativeOnLayout(handle, bChanged, left, top, right, bottom);
        }
    }

    public void setSelectionPos(CaretPosition pos_anchor, CaretPosition pos_active)
    {
        checkState();
        synchronized (HwpApp.class) {
            // Both positions are packed into one eight-int array, anchor in slots 0 to 3 and
            // active in 4 to 7; both arguments must be non-null, since their fields are read
            // directly.
            int[] anAnchorActive = new int[8];
            anAnchorActive[0] = pos_anchor.listId;
            anAnchorActive[1] = pos_anchor.paraId;
            anAnchorActive[2] = pos_anchor.pos;
            anAnchorActive[3] = pos_anchor.extra;

            anAnchorActive[4] = pos_active.listId;
            anAnchorActive[5] = pos_active.paraId;
            anAnchorActive[6] = pos_active.pos;
            anAnchorActive[7] = pos_active.extra;

            nativeSetSelectionPos(handle, anAnchorActive);

            // Copying the array back after the native call passes any values the native side wrote
            // into it to the caller. For example, if slot 6 changes from 12 to 10, the active pos
            // becomes 10; untouched slots leave the objects as they were.
            pos_anchor.set(anAnchorActive[0], anAnchorActive[1], anAnchorActive[2], anAnchorActive[3]);
            pos_active.set(anAnchorActive[4], anAnchorActive[5], anAnchorActive[6], anAnchorActive[7]);
        }
    }

    public void getSelectionPos(CaretPosition pos_anchor, CaretPosition pos_active) {
        checkState();
        synchronized (HwpApp.class) {
            // The native returns a new array instead of filling one; slots 0 to 3 go to the anchor
            // and 4 to 7 to the active position, and both targets must be non-null.
            int[] anAnchorActive = nativeGetSelectionPos(handle);

            pos_anchor.set(anAnchorActive[0], anAnchorActive[1], anAnchorActive[2], anAnchorActive[3]);
            pos_active.set(anAnchorActive[4], anAnchorActive[5], anAnchorActive[6], anAnchorActive[7]);
        }
    }

    public void setCaretPos(int pos)
    {
        checkState();
        synchronized (HwpApp.class) {
            nativeSetCaretPos(handle,pos);
        }
    }

    public CaretPosition getTextPos()
    {
        checkState();
        synchronized (HwpApp.class) {
            int[] pInts = nativeGetTextPos(handle);
            // Only the first three ints are read and passed to the three-argument CaretPosition
            // constructor; an array shorter than three throws.
            return new CaretPosition(pInts[0], pInts[1], pInts[2]);
        }
    }

    public CaretPosition getCurrentCaretPos()
    {
        checkState();
        synchronized (HwpApp.class) {
            // Unlike getTextPos, this method allocates the three-int array and the native fills
            // it; any slot left unwritten stays 0.
            int[] pInts = new int[3];
            nativeGetCurrentCaretPos(handle, pInts);
            return new CaretPosition(pInts[0], pInts[1], pInts[2]);
        }
    }

    /**
     * The parameters array is passed by reference without copying or length check.
     */
    public int savePdf(String filepath, int[] parameters) {
        checkState();
        synchronized (HwpApp.class) {
            return nativeSavePdf(handle, filepath, parameters);
        }
    }

    public HwpLayoutInfo getHwpLayoutInfo()
    {
        checkState();
        synchronized (HwpApp.class)
        {
            // The Object from native code is cast here: any other type throws ClassCastException,
            // while null passes through as null.
            return (HwpLayoutInfo) nativeGetHwpLayoutInfo(handle);
        }
    }
}
