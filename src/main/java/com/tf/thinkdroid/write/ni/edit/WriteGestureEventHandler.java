package com.tf.thinkdroid.write.ni.edit;

import android.content.Context;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Vibrator;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.InputMethodManager;

import com.tf.thinkdroid.common.widget.track.ShapeTracker;
import com.tf.ni.Bounds;
import com.tf.ni.Range;
import com.tf.thinkdroid.recognize.Constants;
import com.tf.thinkdroid.recognize.IRecognizeListener;
import com.tf.thinkdroid.recognize.RecognizeView;
import com.tf.thinkdroid.write.ni.WriteDocument;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.ui.ShapeInfo;
import com.tf.thinkdroid.write.ni.view.IWriteView;
import com.tf.thinkdroid.write.ni.view.WriteEditorView;
import com.tf.thinkdroid.write.ni.view.WriteView;
import com.tf.thinkdroid.write.ni.widget.WriteMultiShapeBoundsHandler;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The edit-mode gesture handler the editors build on: on top of the viewer's scrolling and zooming
 * it keeps the editing state of a touch (caret handle, table handles, shapes, double taps, drags,
 * modifier keys) and offers the steps an editor combines: special keys, caret and selection
 * changes, auto scroll at the view's edge, hyperlinks, the soft keyboard and the shape trackers.
 * The editor supplies the menus and the screen updates.
 */
public abstract class WriteGestureEventHandler extends WriteEditEventHandler
        implements IRecognizeListener, RecognizeView.IRecognizeDoubleTapListener, WriteView.OptionChangeListener {

    /** Special keys of WriteInterface.processSpecialKey. */
    public static final int SPECIAL_KEY_ENTER = 1;
    public static final int SPECIAL_KEY_TAB = 2;
    public static final int SPECIAL_KEY_BACKSPACE = 3;
    public static final int SPECIAL_KEY_INSERT = 4;
    public static final int SPECIAL_KEY_DELETE = 5;

    /** The activity, which is also the document. */
    protected AbstractWriteActivity context;
    /** The editor view; the same object as the viewer's view. */
    protected WriteEditorView view;

    protected Handler mMessageHandler;
    protected Range mNativeRange = new Range();
    protected Range mBeforeChangeRange;
    protected ShapeInfo mShapeInfo = new ShapeInfo();
    protected ShapeTracker mShapeSelector;

    protected boolean mOnDown;
    protected boolean mLongPressed;
    protected boolean mHitCaret;
    protected boolean mCaretHandlerOnMove;
    protected boolean mIsTextDraging;
    protected boolean mWillShowContextMenu;
    protected boolean mWillUpdateUIMenus;
    protected boolean mIsPasteFormat;
    protected boolean mIsCtrlPressed;
    protected boolean mIsAutoScroll;
    protected boolean mIsMultiShapeSelectActivated;
    protected boolean mStartedToMoveShapeTracker;
    protected boolean mIsYcontainedSelection;

    /** The table handle pressed on down (WriteInterface.checkTableHandler), 0 for none. */
    protected int mSelectedTableHandler;
    protected boolean mStartedToMoveTableHandler;

    protected MotionEvent mDoubleTapDown;
    protected boolean mMovedAfterDoubleTap;
    protected float singleTabUpX;
    protected float singleTabUpY;
    protected int mDoubleTapSlop;
    protected int mMoveThreshold;
    protected MotionEvent mMouseHoverEvent;
    private View mGestureButton;

    public WriteGestureEventHandler(WriteInterface writeInterface, WriteDocument document,
            AbstractWriteActivity activity, IWriteView view) {
        super(writeInterface, document, activity, view);
        this.context = activity;
        this.view = (WriteEditorView) view;
        ViewConfiguration configuration = ViewConfiguration.get(activity);
        mDoubleTapSlop = configuration.getScaledDoubleTapSlop();
        mMoveThreshold = configuration.getScaledTouchSlop();
        this.view.addOptionChangeListener(this);
        createMessageHandler();
    }

    public Context getContext() {
        return context;
    }

    /**
     * Creates mMessageHandler, which runs the editor's delayed work on the UI thread.
     */
    public void createMessageHandler() {
        mMessageHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                WriteGestureEventHandler.this.handleMessage(msg);
            }
        };
    }

    public int getSelectionType() {
        return writeInterface.getSelectionType(document.getDocId());
    }

    /**
     * Text can be selected in the editor unless it is only viewing.
     */
    public boolean enabledTextSelection() {
        return !view.isViewMode() && view.isEnabledEdit();
    }

    @Override
    public boolean onDown(MotionEvent event) {
        mOnDown = true;
        mLongPressed = false;
        mStartedToMoveShapeTracker = false;
        mStartedToMoveTableHandler = false;
        mIsCtrlPressed = (event.getMetaState() & KeyEvent.META_CTRL_ON) != 0;
        mIsYcontainedSelection = writeInterface.isYContainedSelection(document.getDocId());
        mSelectedTableHandler = view.isViewMode() ? 0
                : Math.max(0, writeInterface.checkTableHandler(document.getDocId(), event.getX(), event.getY()));
        return super.onDown(event);
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (mSelectedTableHandler != 0) {
            mStartedToMoveTableHandler = true;
            writeInterface.updateTableHandler(document.getDocId(), e2.getX(), e2.getY(), false);
            view.update();
            return true;
        }
        if (mIsMultiShapeSelectActivated || !writeInterface.isShapeHandlerEmpty(document.getDocId())) {
            mStartedToMoveShapeTracker = true;
        }
        return super.onScroll(e1, e2, distanceX, distanceY);
    }

    @Override
    public void onLongPress(MotionEvent event) {
        mLongPressed = true;
        super.onLongPress(event);
    }

    @Override
    public boolean onUp(MotionEvent event) {
        mOnDown = false;
        mCaretHandlerOnMove = false;
        mIsAutoScroll = false;
        singleTabUpX = event.getX();
        singleTabUpY = event.getY();
        return super.onUp(event);
    }

    /**
     * Hands Enter, Tab, Backspace, Insert and Delete to the engine with the modifier state; other
     * keys are not consumed.
     */
    public boolean processSpecialKey(KeyEvent event) {
        int key;
        switch (event.getKeyCode()) {
        case KeyEvent.KEYCODE_ENTER:
        case KeyEvent.KEYCODE_NUMPAD_ENTER:
            key = SPECIAL_KEY_ENTER;
            break;
        case KeyEvent.KEYCODE_TAB:
            key = SPECIAL_KEY_TAB;
            break;
        case KeyEvent.KEYCODE_DEL:
            key = SPECIAL_KEY_BACKSPACE;
            break;
        case KeyEvent.KEYCODE_INSERT:
            key = SPECIAL_KEY_INSERT;
            break;
        case KeyEvent.KEYCODE_FORWARD_DEL:
            key = SPECIAL_KEY_DELETE;
            break;
        default:
            return false;
        }
        boolean handled = writeInterface.processSpecialKey(document.getDocId(), key, event.isCtrlPressed(),
                event.isShiftPressed(), event.isAltPressed());
        if (handled) {
            view.postUpdate();
        }
        return handled;
    }

    /**
     * The key event with the remembered Ctrl state added to its modifiers.
     */
    public KeyEvent obtainMetaState(KeyEvent event) {
        int metaState = KeyEvent.normalizeMetaState(event.getMetaState());
        if (mIsCtrlPressed) {
            metaState |= KeyEvent.META_CTRL_ON | KeyEvent.META_CTRL_LEFT_ON;
        }
        if (metaState == event.getMetaState()) {
            return event;
        }
        return new KeyEvent(event.getDownTime(), event.getEventTime(), event.getAction(), event.getKeyCode(),
                event.getRepeatCount(), metaState, event.getDeviceId(), event.getScanCode(), event.getFlags(),
                event.getSource());
    }

    public void vibrate(long milliseconds) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(milliseconds);
        }
    }

    /**
     * Ends the IME's composition, so the composed text stays as typed.
     */
    public void endComposingText() {
        WriteInputConnection inputConnection = view.getInputConnection();
        if (inputConnection != null) {
            inputConnection.finishComposingText();
        }
    }

    /**
     * Remembers where a mouse or stylus hovers, for a context menu opened without a touch.
     */
    public void handleStylusPenHoverEvent(MotionEvent event) {
        boolean pointer = event.isFromSource(InputDevice.SOURCE_MOUSE)
                || event.isFromSource(InputDevice.SOURCE_STYLUS);
        if (!pointer) {
            return;
        }
        switch (event.getActionMasked()) {
        case MotionEvent.ACTION_HOVER_ENTER:
        case MotionEvent.ACTION_HOVER_MOVE:
            if (mMouseHoverEvent != null) {
                mMouseHoverEvent.recycle();
            }
            mMouseHoverEvent = MotionEvent.obtain(event);
            break;
        case MotionEvent.ACTION_HOVER_EXIT:
            if (mMouseHoverEvent != null) {
                mMouseHoverEvent.recycle();
                mMouseHoverEvent = null;
            }
            break;
        default:
            break;
        }
    }

    /**
     * True when the press is on the caret's handle, which sits under the caret: the handle is the
     * selection handle's size plus the touch slop wide.
     */
    public boolean hitCaretHandlerWhenOnDown(MotionEvent event) {
        mHitCaret = false;
        if (!view.isCaretHandlerVisible() || !writeInterface.hasCaret(document.getDocId())
                || view.getSelectionHandler() == null) {
            return false;
        }
        Bounds bounds = new Bounds();
        writeInterface.getCaretBounds(document.getDocType(), document.getDocId(), bounds);
        int handleW = view.getSelectionHandler().getWidth() + mTouchSlop;
        int handleH = view.getSelectionHandler().getHeight() + mTouchSlop / 2;
        float centerX = (bounds.left + bounds.right) / 2f;
        float left = centerX - handleW / 2f;
        float top = bounds.bottom - mTouchSlop / 2f;
        if (left <= event.getX() && event.getX() <= left + handleW && top <= event.getY()
                && event.getY() <= top + handleH) {
            mHitCaret = true;
            mCaretHandlerOnMove = true;
            mSelectionState = SelectionState.ON_CARET;
        }
        return mHitCaret;
    }

    /**
     * Shows the soft keyboard once a document has been opened for editing.
     */
    public void showSoftKeyboardAfterOpened() {
        if (view.isViewMode() || !view.isEnabledEdit()) {
            return;
        }
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Starts scrolling at the view's edge while a selection or object is dragged there.
     */
    public void prepareAutoScroll(MotionEvent event, boolean startOnDown) {
        mIsAutoScroll = true;
        autoScroll(event, 0, 0, startOnDown);
    }

    /**
     * One auto-scroll step; it does nothing once the drag has ended.
     */
    public void autoScroll(MotionEvent event, float speedX, float speedY, boolean startOnDown) {
        if (!mIsAutoScroll) {
            return;
        }
        scrollByEdge(event, startOnDown);
    }

    /**
     * Follows the hyperlink under the event; false when there is none.
     */
    public boolean handleHyperlink(MotionEvent event) {
        if (!writeInterface.checkHyperlink(document.getDocType(), document.getDocId(), event.getX(), event.getY())) {
            return false;
        }
        writeInterface.visitHyperlink(document.getDocType(), document.getDocId());
        return true;
    }

    public boolean isLongPressHyperlinkEnabled() {
        return true;
    }

    /**
     * Moves the selection end (or the caret) to the event, by words when wordSelection is set.
     */
    public void changeSelection(MotionEvent event, boolean wordSelection, boolean updateHandle) {
        mBeforeChangeRange = new Range();
        writeInterface.getRange(document.getDocId(), mBeforeChangeRange);
        updateSelection(event.getX(), event.getY() - mAdvancedSelectionOffset, false, wordSelection);
        if (updateHandle) {
            view.update();
        }
        doAfterSelectionChanged();
    }

    public boolean updateSelection(MotionEvent event, boolean wordSelection, boolean updateHandle) {
        if (mSelectionConfirmed || !view.isEnabled()) {
            return false;
        }
        changeSelection(event, wordSelection, updateHandle);
        return true;
    }

    /**
     * Points the shape trackers at the shapes the engine has selected.
     */
    public void updateShapeTracker() {
        WriteMultiShapeBoundsHandler handler = view.getShapeBoundsHandler();
        if (handler == null) {
            return;
        }
        List<ShapeInfo> selected = writeInterface.getSelectedHandlerShapeInfoList(document.getDocId());
        handler.setTargets(selected);
        view.invalidate();
    }

    public boolean addTargetShapeIfAvailable(MotionEvent event) {
        WriteMultiShapeBoundsHandler handler = view.getShapeBoundsHandler();
        if (handler == null || !writeInterface.checkShape(document.getDocId(), event.getX(), event.getY(), mShapeInfo)
                || mShapeInfo.mId == -1) {
            return false;
        }
        handler.addTarget(mShapeInfo);
        view.invalidate();
        return true;
    }

    /**
     * The multi-selection drag option of the view turns multiple shape selection on and off.
     */
    @Override
    public void onOptionChanged(String optionName, Object changedValue) {
        if ("KEY_MULTI_SELECTION_BY_DRAG".equals(optionName)) {
            mIsMultiShapeSelectActivated = WriteEditorView.VALUE_MULTI_SELECTION_BY_DRAG == changedValue;
        }
    }

    /** A pinch is consumed by the editor itself when this returns true. */
    public boolean consumeScaling() {
        return false;
    }

    public void adjustScrollAfterOpened() {
    }

    public void onImportStarted() {
    }

    public void showOpenedFilePath() {
    }

    public void updateUI() {
        view.postUpdate();
    }

    /** Called after each change of the selection. */
    public abstract void doAfterSelectionChanged();

    /**
     * Opens the context menu for the state at the event, through the UI manager's menu handler.
     */
    public void showContextMenu(MotionEvent event, SelectionState state) {
        mWillShowContextMenu = false;
        if (mWriteUIManager != null && mWriteUIManager.getContextMenuHandler() != null) {
            mWriteUIManager.getContextMenuHandler().showContextMenu(event, state);
        }
    }

    public abstract void showContextMenuForTable(MotionEvent event, int option);

    public void handleMessage(Message message) {
    }

    /**
     * The view a stylus button press is reported on.
     */
    public void setGestureButton(View gestureButton) {
        mGestureButton = gestureButton;
    }

    public View getGestureButton() {
        return mGestureButton;
    }

    /**
     * Handwriting recognised as text is typed at the caret.
     */
    @Override
    public void onRecognizePerformed(String type, List<String> list) {
        if (list == null || list.isEmpty() || view.isViewMode()) {
            return;
        }
        writeInterface.insertText(document.getDocType(), document.getDocId(), list.get(0));
        view.postUpdate();
    }

    /**
     * Editing gestures of the pen: space, line feed and delete act at the caret like the keys.
     */
    @Override
    public void onGesturePerformed(String type, List<String> list, Constants.GestureType gestureType,
            PointF startPoint, PointF endPoint, int strokeCount, ArrayList<PointF> points) {
        if (gestureType == null || view.isViewMode()) {
            return;
        }
        int docType = document.getDocType();
        int docId = document.getDocId();
        switch (gestureType) {
        case GESTURE_SPACE:
        case GESTURE_SAM_SPACE_H:
            writeInterface.insertText(docType, docId, " ");
            break;
        case GESTURE_LINEFEED:
        case GESTURE_SAM_LINEFEED:
            writeInterface.processSpecialKey(docId, SPECIAL_KEY_ENTER, false, false, false);
            break;
        case GESTURE_DELETE:
        case GESTURE_CHARS_DELETE:
        case GESTURE_SAM_CHARS_DELETE:
            if (!writeInterface.removeText(docType, docId)) {
                writeInterface.processSpecialKey(docId, SPECIAL_KEY_BACKSPACE, false, false, false);
            }
            break;
        default:
            return;
        }
        view.postUpdate();
    }

    /**
     * Shapes are recognised only on the scribble pad; the edit handler ignores them.
     */
    @Override
    public void onShapePerformed(String type, List<String> list, Constants._ShapeType shape, PointF centerPoint,
            float offset, float radian, RectF ellipseBounds, float radius, Path path, int point,
            ArrayList<PointF> points) {
    }

    protected View getView() {
        return view;
    }
}
