/*
 * Turns touch, mouse and key input on the editor view into WriteInterface calls and context-menu
 * choices: each down, up, tap, double tap, long press, scroll and key decides whether it acts on a
 * caret, a selection handle, a table handle or a shape. ContextMenuToggle remembers which menu was
 * last shown, so a repeated tap alternates between showing it and clearing the flag. Callbacks
 * such as onPositionSelected and onDocumentModified run prepared Runnables on the UI thread that
 * switch toolboxes and refresh menus. A main-looper handler starts drag and drop after a long
 * press unless a later event removes the message first. IME selection pushes are throttled.
 */
package com.lordedor.office.hwrite.editor.hwritelib;

import android.content.ClipData;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.util.TypedValue;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;

import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.PopupManager;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.engine.ILivePreviewSite;
import com.lordedor.androidpc.common.frame.engine.IUpdateManager;
import com.lordedor.androidpc.common.frame.engine.KeyboardManager;
import com.lordedor.androidpc.common.util.DeviceUtil;
import com.lordedor.office.common.HspClipboardManager;
import com.lordedor.office.hwrite.editor.hwritelib.actor.EditActor;
import com.lordedor.office.hwrite.editor.hwritelib.actor.ShapeActor;
import com.lordedor.office.hwrite.editor.hwritelib.dlg.InsertSymbolDlg;
import com.lordedor.office.hwrite.editor.hwritelib.dlg.ToHanjaDlg;
import com.lordedor.office.hwrite.editor.hwritelib.dlg.WriteInsertSymbolDlg;
import com.lordedor.office.hwrite.editor.hwritelib.updater.InsertActor;
import com.lordedor.office.hwrite.editor.hwritelib.updater.MainMenuActor;
import com.rallario.sdk.suitelib.R;
import com.tf.ni.Bounds;
import com.tf.ni.NativeInterface;
import com.tf.ni.Range;
import com.tf.thinkdroid.write.ni.WriteDocument;
import com.tf.thinkdroid.write.ni.WriteEventHandler;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.edit.WriteEditEventHandler;
import com.tf.thinkdroid.write.ni.edit.WriteGestureEventHandler;
import com.tf.thinkdroid.write.ni.edit.WriteInputConnection;
import com.tf.thinkdroid.write.ni.ui.FormatStatus;
import com.tf.thinkdroid.write.ni.ui.SelectionHandler;
import com.tf.thinkdroid.write.ni.ui.ShapeInfo;
import com.tf.thinkdroid.write.ni.util.WriteClipboardUtils;
import com.tf.thinkdroid.write.ni.util.WriteEditorClipboardUtils;
import com.tf.thinkdroid.write.ni.util.WriteUtils;
import com.tf.thinkdroid.write.ni.view.IWriteView;
import com.tf.thinkdroid.write.ni.view.WriteCaretView;
import com.tf.thinkdroid.write.ni.view.WriteEditorView;
import com.tf.thinkdroid.write.ni.view.WriteView;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class HWriteGestureEventHandler extends WriteGestureEventHandler {
    /**
     * Delay in ms between onDown scheduling MESSAGE_DRAGNDROP and startDrag running. Any non-move
     * touch action, a scroll past the move threshold, a double tap, or a press in a caret, handle
     * or table state removes the message before it fires.
     */
    public static final int DRAGNDROP_LONGPRESS_TIMEOUT = 1500;
    public static final int DRAGNDROP_VIBRATOR_DURATION = 20;
    /**
     * Message codes read by MessageHandlerCallback: 0 starts a drag and 1 runs mWorkerUIStatus.
     */
    public static final int MESSAGE_DRAGNDROP = 0;
    public static final int MESSAGE_REQ_UPDDATE_UI = 1;
    /**
     * Window in ms after a double tap in which onSingleTapConfirmed treats the next tap as a third
     * tap. That tap keeps the double tap's selection, applies highlight in highlight mode, and
     * otherwise does nothing more.
     */
    public static final int SELECT_PARAGRAPH_DELAY = 500;
    protected static final boolean DEBUG = false;
    /**
     * Codes that getSelectState returns in place of the native selection type, so the toolbox
     * logic can tell text in a table, text in a textbox, images and charts apart from plain values
     * such as 206 or 201.
     */
    private static final int SELECTION_TYPE_CHART = 9;
    private static final int SELECTION_TYPE_IMAGE = 8;
    private static final int SELECTION_TYPE_TEXT_IN_TABLE = 10;
    private static final int SELECTION_TYPE_TEXT_IN_TEXTBOX = 11;
    /**
     * Minimum gap in ms between two IME selection pushes. A closer request is posted this long
     * after the change and replaces any pending one. Example: last push at 1000 ms and a change at
     * 1050 ms gives a push at 1170 ms.
     */
    private static final long IME_SYNC_THROTTLE_MS = 120;
    private static String TAG = "HWriteGestureEventHandler";
    /**
     * Handler whose message 0 carries a MotionEvent and selects the shape under it, with the same
     * steps onDown takes when it hits a shape. onDoubleTapEvent, onScroll and onDestroy remove
     * message 0 so a stale selection cannot fire after those events.
     */
    private Handler mShapeSelectHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // A late message does nothing once the pointer is up (mOnDown false) or while a
            // selection handle is being dragged.
            if (mOnDown && !mSelectionHandlerOnMove) {
                MotionEvent e = (MotionEvent) msg.obj;

                final int docId = context.getDocId();

                writeInterface.pressedShapeHandler(docId, e.getX(), e.getY(), false, false,
                                            WriteUtils.checkMouseEvent(e));
                // The shape selection is marked confirmed so later selection updates leave it
                // alone, the shape flag is set so the next toggle clears it instead of reopening
                // the menu, and the soft keyboard is hidden.
                mSelectionState = WriteEventHandler.SelectionState.ON_SHAPE;
                mSelectionConfirmed = true;
                mWillShowContextMenu = false;
                ContextMenuToggle.setShapeMenu(mContextMenuToggleContext, true);
                mHWrite.hanldeSoftKeyboard(false);

                // Clears the drag multi-selection option, which onDown and the back and escape
                // keys check before acting.
                view.setOption("KEY_MULTI_SELECTION_BY_DRAG", Boolean.FALSE);
            }
        }
    };
    /**
     * Down coordinates saved by onDown. startDrag passes them to checkTableHandler and only drags
     * a table when that returns 9.
     */
    private float pressed_X;
    private float pressed_Y;
    private HWrite mHWrite;
    private ContextMenuController mHwriteContextMenuHandler;
    private EditorUiStatusManager mHwriteStatusManager;
    private SelectionHandleDrawer mSelectionHandler;
    private Runnable mWorkerUIStatus;
    private Runnable mWorkerAfterSelectionChanged;
    private Runnable mWorkerAfterModified;
    private HWriteMotionHandler mMotionHandler;
    private ContextMenuToggle mContextMenuToggleContext;

    /**
     * Selection class saved by setSelectState, or updated to TEXT_IN_TABLE by the
     * selection-changed worker. The worker compares it with the current getSelectState value to
     * decide whether a toolbox change is needed.
     */
    private int mSelectState;

    /**
     * Uptime of the last double tap that used word selection. onSingleTapConfirmed compares it
     * with SELECT_PARAGRAPH_DELAY to recognise a third tap.
     */
    private long mSelectParagraphTriggerStamp;
    /**
     * Set when a double tap on an inline shape in multi-select or Ctrl mode turns menu
     * multi-selection off. onOptionChanged then skips showing the shape menu once and clears the
     * flag.
     */
    private boolean mIsNotCallContextMenu;

    /**
     * Highlight mode. While it is set, double taps, drag selections and third taps apply
     * EditActor.LAST_HIGHTING_INDEX instead of only selecting. A finger press, back, or escape
     * with no shape selected turns it off.
     */
    private boolean mIsHighlighting;
    /**
     * Request for the HdrFtr toolbox, read by the selection-changed worker. It is set when the
     * story type becomes 1 and by most onUp paths, and the worker's fallback branch consumes it
     * (resets it to false) each time it runs.
     */
    private boolean mShowHdrFtrToolBox;
    /**
     * Story type seen at the previous selection change. Specific transitions between old and new
     * values choose how changeToolBox is called.
     */
    private int mOldStoryType = 0;
    /**
     * Main-looper handler for postponed IME pushes. mImeSyncRunnable holds the single pending
     * push, so a newer selection can cancel it before it runs.
     */
    private final Handler mImeSyncHandler = new Handler(Looper.getMainLooper());
    private long mLastImeSyncTime = 0;
    private Runnable mImeSyncRunnable;
    /**
     * Set by onLongPress when it started a selection. The next onUp clears it and toggles the
     * selection menu, so the menu appears only after the finger lifts.
     */
    private boolean mIsLongPressedOnText;
    /**
     * Result of the latest hitSelectionHandlerWhenOnDown. onDown will not start a text drag when
     * the press landed on a handle.
     */
    private boolean mIsHitSelectionHandler;
    /**
     * Value returned by pressedShapeHandler during the last onUp, or -1. onUp resets it before
     * dispatch, and onSingleTapConfirmed skips table selection when it is 9.
     */
    private int mResult = -1;

    /**
     * Arms the format painter: the next selection made with a mouse or stylus takes the copied
     * format.
     */
    public void setPasteFormat(boolean pasteFormat) {
        // The flag is consumed once by updateSelection or onUpAndTextSelection, and each clears it
        // before applying the format.
        mIsPasteFormat = pasteFormat;
    }

    /**
     * The activity must be an HWrite, and its UI manager, status manager and view selection
     * handler must be this editor's subclasses, because all of them are cast here and a mismatch
     * throws ClassCastException. readyWorkers only builds the Runnables; they read mHWrite and
     * view when they run.
     */
    public HWriteGestureEventHandler(WriteInterface writeInterface, WriteDocument writeDocument,
            AbstractWriteActivity writeActivity, IWriteView view) {
        super(writeInterface, writeDocument, writeActivity, view);

        mHWrite = (HWrite) writeActivity;
        this.mHwriteContextMenuHandler = ((ContextMenuController) mHWrite.getWriteUIManager()
                .getContextMenuHandler());
        this.mHwriteStatusManager = ((EditorUiStatusManager) mHWrite.getWriteStatusManager());
        // The selection handler is kept as a SelectionHandleDrawer so this class can set its
        // selection state, give it the last motion event and recompute handle bounds after
        // scrolling.
        this.mSelectionHandler = ((SelectionHandleDrawer) this.view.getSelectionHandler());
        this.mContextMenuToggleContext = new ContextMenuToggle();

        this.mMotionHandler = new HWriteMotionHandler(mHWrite, this);
        mIsHighlighting = false;
        readyWorkers();
    }

    /**
     * Pushes a native selection to the input method: composing text is dropped, the connection
     * selection is moved, and InputMethodManager is told the new range with no composing span (-1,
     * -1). Failures are logged and swallowed. The sync time is stamped even after a failure, so
     * the throttle in doAfterSelectionChanged still holds.
     */
    private void applyImeSelection(int start, int end) {
        try {
            WriteEditorView editorView = view;
            editorView.getInputConnection().clearComposingText();
            editorView.getInputConnection().setSelection(start, end);
            InputMethodManager imm = (InputMethodManager) editorView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.updateSelection(editorView, start, end, -1, -1);
        } catch (Exception e) {
            Log.w(TAG, "Failed to apply IME selection", e);
        }
        mLastImeSyncTime = SystemClock.uptimeMillis();
    }

    /**
     * Editor key shortcuts, tried after preprocessKeyEvent. A true result consumes the key, and
     * false lets onKeyDown pass it to the superclass or lets onKeyPreIme leave it to normal
     * dispatch. Most branches end in the frame engine's shortcut manager with category 1.
     */
    private boolean doShorcut(int keyCode, KeyEvent event)
    {
        switch(keyCode) {
            // Plain Tab goes to processSpecialKey. Ctrl+Tab inserts a literal tab at the end of
            // the current range without replacing anything, then calls onPositionSelected so
            // toolboxes and menus catch up.
            case KeyEvent.KEYCODE_TAB: {
                if (!event.isCtrlPressed()) {
                    return processSpecialKey(event);
                }

                Range range = new Range();
                mHWrite.getWriteInterface().getRange(mHWrite.getDocId(), range);
                mHWrite.getWriteInterface().replaceText(mHWrite.getDocId(), range.mEnd, range.mEnd, "\t", 1, 0,
                        false, true, false, false, false, false, false, false);
                onPositionSelected();

                return true;
            }

            // Acts only when the selection type is 206. A one-character selection that is one of
            // the listed letters opens the symbol dialog if WriteInsertSymbolDlg knows the
            // character. Otherwise, in a Korean locale, the key runs Hanja conversion on the
            // dialog's own text.
            case KeyEvent.KEYCODE_EISU: {
                if (getSelectionType() == 206) {
                    Range range = new Range();
                    writeInterface.getRange(mHWrite.getDocId(), range);
                    // single Hangul consonants open the special character dialog
                    List<String> consonants = new ArrayList<>(Arrays.asList(new String[]{"\u3131", "\u3134",
                            "\u3137", "\u3139", "\u3141", "\u3142", "\u3145", "\u3147", "\u3148", "\u314a",
                            "\u314b", "\u314c", "\u314d", "\u314e", "\u3132", "\u3138", "\u3143", "\u3146"}));
                    String selectedText = writeInterface.getSelectedText(mHWrite.getDocId());
                    // Both tests are needed. Example: range 4..5 holding one listed letter passes,
                    // while range 4..6 or a one-character range holding any other letter goes on
                    // to the locale check.
                    if (range.mEnd - range.mStart == 1 && consonants.contains(selectedText)) {
                        String symbol = Character.toString(writeInterface.getChar(mHWrite.getDocId(), range.mStart));
                        if (WriteInsertSymbolDlg.getSpecialCharIndex(symbol) >= 0) {
                            new InsertSymbolDlg(context).show(symbol);
                            return true;
                        }
                        return false;
                    }

                    // Outside Locale.KOREA and Locale.KOREAN the key is returned unhandled.
                    if (!Locale.getDefault().equals(Locale.KOREA) && !Locale.getDefault().equals(Locale.KOREAN)) {
                        return false;
                    }

                    // ToHanjaDlg supplies the source text itself. Null or empty text returns
                    // false. Text with candidates opens the dialog, and text without candidates
                    // shows a warning box; both of these return true.
                    ToHanjaDlg hanjaDlg = new ToHanjaDlg();
                    String convertStr = hanjaDlg.getText();
                    if (convertStr != null && !convertStr.isEmpty()) {
                        if (hanjaDlg.findHanjaStrList(convertStr)) {
                            hanjaDlg.show(new DummyActor(mHWrite));
                        } else {
                            final String title = mHWrite.getResources().getString(
                                    R.string.Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_TRANS_HANJA_ERROR_MSG);

                            mHWrite.getMsgDialog(MessageBox.MessageBoxCategory.OkCategory,
                                    MessageBox.MessageBoxIconType.WarningType, title).show();
                        }
                        return true;
                    }
                }
                return false;
            }

            // Ctrl+Enter with no Shift or Alt inserts a page break. Every other Enter combination,
            // including Ctrl+Shift+Enter, goes to processSpecialKey.
            case KeyEvent.KEYCODE_ENTER: {
                if (event.isCtrlPressed() && !event.isShiftPressed() && !event.isAltPressed()) {
                    writeInterface.insertPageBreakFromKeypad(mHWrite.getDocId());
                    return true;
                }

                return processSpecialKey(event);
            }

            // With selection type 206, Delete and unshifted Forward Delete return false and stay
            // on the text input path. Shift+Forward Delete, and both keys in any other selection
            // type, go to the shortcut manager.
            case KeyEvent.KEYCODE_DEL:
            case KeyEvent.KEYCODE_FORWARD_DEL: {
                if (writeInterface.getSelectionType(mHWrite.getDocId()) == 206
                        && (keyCode != KeyEvent.KEYCODE_FORWARD_DEL || !event.isShiftPressed())) {
                    return false;
                }
                return FrameEngine.getInstance().getShortCutManager()
                        .onShortCut(1, keyCode, event);
            }

            // Only a non-mouse key while drag multi-selection is active reaches the shortcut
            // manager. Otherwise false is returned so the activity can handle back or escape.
            case KeyEvent.KEYCODE_BACK:
            case KeyEvent.KEYCODE_ESCAPE: {
                if (!WriteUtils.checkMouseEvent(event) && WriteEditorView.VALUE_MULTI_SELECTION_BY_DRAG
                        .equals(view.getOption("KEY_MULTI_SELECTION_BY_DRAG"))) {
                    return FrameEngine.getInstance().getShortCutManager()
                            .onShortCut(1, keyCode, event);
                }
                return false;
            }

            default: {
                // Ctrl+Alt+F7 runs the same Hanja conversion as the EISU branch, but only in a
                // Korean locale, and it reports the key as handled in every locale and for empty
                // text.
                if (keyCode == KeyEvent.KEYCODE_F7 && event.isCtrlPressed() && event.isAltPressed()) {
                    if (Locale.getDefault().equals(Locale.KOREA) || Locale.getDefault().equals(Locale.KOREAN)) {
                        ToHanjaDlg hanjaDlg = new ToHanjaDlg();
                        String convertStr = hanjaDlg.getText();
                        if (convertStr != null && !convertStr.isEmpty()) {
                            if (hanjaDlg.findHanjaStrList(convertStr)) {
                                hanjaDlg.show(new DummyActor(mHWrite));
                            } else {
                                final String title = mHWrite.getResources().getString(
                                        R.string.Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_TRANS_HANJA_ERROR_MSG);

                                mHWrite.getMsgDialog(MessageBox.MessageBoxCategory.OkCategory,
                                        MessageBox.MessageBoxIconType.WarningType, title).show();
                            }
                        }
                    }
                    return true;
                }

                // The key configured in HspClipboardManager opens the clipboard gallery and is
                // always consumed.
                if (HspClipboardManager.getInstance(mHWrite).getClipboardKeyCode() == keyCode) {
                    return showSSClipboardGallery();
                }

                // Unmodified arrows return false here. onKeyDown already sends them to the
                // shortcut manager before calling this method, so this branch matters for calls
                // from onKeyPreIme, which then let normal dispatch reach onKeyDown.
                if (event.hasNoModifiers()) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_DPAD_UP:
                        case KeyEvent.KEYCODE_DPAD_DOWN:
                        case KeyEvent.KEYCODE_DPAD_LEFT:
                        case KeyEvent.KEYCODE_DPAD_RIGHT:
                            return false;
                        default:
                            break;
                    }
                }

                return FrameEngine.getInstance().getShortCutManager()
                        .onShortCut(1, keyCode, event);
            }
        }
    }

    /**
     * Decides whether the text context menu offers text-to-speech. Only the first engine in the
     * activity's list is checked. If its package is not disabled the item is enabled, except
     * inside a container, where it is enabled only when the default engine name equals one fixed
     * package name. A null or empty list disables it.
     */
    private boolean isEnableTTSMenu() {

        List<TextToSpeech.EngineInfo> listEngines = mHWrite.getEngines();
        String mDefaultEngine = mHWrite.getDefaultEngines();

        if (listEngines == null || listEngines.isEmpty()) {
            return false;
        }

        final PackageManager pm = mHWrite.getPackageManager();
        Iterator<TextToSpeech.EngineInfo> iterator = listEngines.iterator();
        if (iterator.hasNext() && PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                != pm.getApplicationEnabledSetting(iterator.next().name)) {
            // inside a container only the Samsung engine enables the menu
            if (DeviceUtil.isRunningInContainer(mHWrite)) {
                if (mDefaultEngine.equals("com.samsung.SMT")) {
                    return true;
                } else {
                    return false;
                }
            }

            return true;
        }

        return false;
    }

    /**
     * Tests whether a screen point lies strictly inside one of the visible selection rectangles
     * from the native layer, so points on an edge miss. While the IME is composing it answers
     * false, so a press during composition never starts a text drag.
     */
    private boolean isTouchTextSelection(float x, float y) {
        if (view.getInputConnection().isComposing()) {
            return false;
        }

        final int docId = document.getDocId();
        ArrayList<Bounds> bounds = writeInterface.getVisibleTextSelectionAreas(docId);

        if (bounds != null) {
            for (int i = 0; i < bounds.size(); i++) {
                Bounds bound = bounds.get(i);
                if (bound.left < x && x < bound.right
                        && bound.top < y && y < bound.bottom) {
                    return true;
                }
            }
        }

        return false;
    }

    private void onUpAndDefault(int docId, MotionEvent event) {
    }

    /**
     * Finishes a press that started on the caret. View mode does nothing. Otherwise the caret
     * handle is shown and released, blinking restarts, the caret menu is toggled, and a
     * caret-handle drag is committed at the lift point minus mAdvancedSelectionOffset with code 2.
     */
    private void onUpAndOnCaret(MotionEvent event) {
        if (view.isViewMode()) {
            return;
        }

        view.setCaretHandlerVisible(true);
        view.getCaret().releaseCaretHandler();
        view.getCaret().start();
        // The selection is confirmed before toggling, so a later updateSelection, which acts only
        // while the selection is unconfirmed, cannot redo it.
        mSelectionConfirmed = true;
        mWillShowContextMenu = false;
        toggleCaretContextMenu(event);

        if (mCaretHandlerOnMove) {
            writeInterface.moveSelectionHandler(mHWrite.getDocId(), event.getX(), event.getY()
                    - this.mAdvancedSelectionOffset, 2, true);
        }

        view.postUpdate();
    }

    /**
     * Ends a selection-handle drag. The native selection end moves to the last scroll point,
     * corrected by the offset recorded in hitSelectionHandlerWhenOnDown, and the last argument
     * tells the native side whether the ON_LEFT handle moved. The handle drawer returns to NONE
     * and the selection is confirmed even when no drag happened.
     */
    private void onUpAndOnSelectcionHandler(int docId, MotionEvent event) {
        if (mSelectionHandlerOnMove) {
            writeInterface.moveSelectionHandler(docId, this.mScrollEndX, this.mScrollEndY
                    - this.mAdvancedSelectionOffset, 2,
                    mSelectionState == SelectionState.ON_LEFT);

            // Resetting the flags first makes toggleSelectionContextMenu show the menu instead of
            // only clearing its flag.
            ContextMenuToggle.resetMenus(mContextMenuToggleContext);
            toggleSelectionContextMenu(event);
            mWillShowContextMenu = false;

            view.update();
        }

        this.mSelectionHandler.setSelectionState(SelectionState.NONE);
        this.mSelectionConfirmed = true;
    }

    /**
     * Finishes a press on a shape. In multi-select mode a finished move shows the shape menu, and
     * a plain tap tries to add the shape under the pointer. Otherwise, while shapes stay selected,
     * the state becomes ON_CARET if text selection is allowed, a finished move refreshes the view,
     * and composing text ends.
     */
    private void onUpAndOnShape(MotionEvent event, boolean isShapeHandlerMoving) {
        if (mIsMultiShapeSelectActivated) {
            mSelectionConfirmed = true;
            ContextMenuToggle.resetMenus(mContextMenuToggleContext);

            if (mStartedToMoveShapeTracker) {
                showContextMenu(event, SelectionState.ON_SHAPE);
            } else {
                addTargetShapeIfAvailable(event);
            }
        } else {
            if (!writeInterface.isShapeHandlerEmpty(context.getDocId())) {
                if (!enabledTextSelection()) {
                    mSelectionConfirmed = true;
                } else {
                    mSelectionState = SelectionState.ON_CARET;
                }

                if (isShapeHandlerMoving) {
                    ContextMenuToggle.resetMenus(mContextMenuToggleContext);
                    mHWrite.getUpdateManager().updateView(1);
                }

                updateShapeTracker();
                endComposingText();
            }
        }

    }

    /**
     * Commits a table-handle drag on lift. Codes 1 to 9 go through changeTableBounds, 11 through
     * resizeTableRowHeight, 12 through resizeTableColumnWidth and 13 through moveSelectionHandler,
     * each only when the handle moved. Code 9 confirms the selection only after a move; the others
     * always confirm, and unknown codes change nothing. A true commit result clears the table
     * flag.
     */
    private void onUpAndOnTable(int docId, MotionEvent event) {
        boolean showContextMenu = false;
        switch (mSelectedTableHandler) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                if (mStartedToMoveTableHandler) {
                    showContextMenu = writeInterface.changeTableBounds(docId, event.getX(),
                            event.getY(), false);
                }
                mSelectionConfirmed = true;
                break;
            case 9:
                if (mStartedToMoveTableHandler) {
                    showContextMenu = writeInterface.changeTableBounds(docId, event.getX(),
                            event.getY(), false);
                    mSelectionConfirmed = true;
                }
                break;
            case 11:
                if (mStartedToMoveTableHandler) {
                    showContextMenu = writeInterface.resizeTableRowHeight(docId, event.getX(),
                            event.getY(), false);
                }
                mSelectionConfirmed = true;
                break;
            case 12:
                if (mStartedToMoveTableHandler) {
                    showContextMenu = writeInterface.resizeTableColumnWidth(docId, event.getX(),
                            event.getY(), false);
                }
                mSelectionConfirmed = true;
                break;
            case 13:
                if (mStartedToMoveTableHandler) {
                    showContextMenu = writeInterface.moveSelectionHandler(docId,  event.getX(),
                            event.getY(), 2, false);
                }
                mSelectionConfirmed = true;
                break;
            default:
                break;
        }

        view.update();

        writeInterface.updateTableHandler(docId, event.getX(), event.getY(), true);
        if (showContextMenu) {
            ContextMenuToggle.setTableMenu(mContextMenuToggleContext, false);
        }

        mHWrite.getUpdateManager().updateView(1);
    }

    /**
     * Finishes a direct drag selection at the last scroll point. If the native side reports a
     * caret, the caret handle is shown and blinking restarts. For a range, the handle drawer takes
     * the state, and an armed format painter pastes the format only for a mouse or stylus but
     * replays the event to the motion handler 100 ms later for any tool.
     */
    private void onUpAndTextSelection(int docId, MotionEvent event) {
        writeInterface.moveSelection(docId, mScrollEndX, mScrollEndY, 2);
        mSelectionConfirmed = true;
        mIsDirectTextSelection = false;
        if (writeInterface.hasCaret(docId)) {
            view.getCaret().releaseCaretHandler();

            // 커서를 표시해야하는 시기 boolean 값
            view.setCaretHandlerVisible(true);
            view.getCaret().start();

            view.postUpdate();
        } else {
            mSelectionHandler.setSelectionState(mSelectionState);

            if (mIsPasteFormat) {
                // The flag is cleared before pasting so a second up cannot apply the format twice.
                mIsPasteFormat = false;

                int toolType = event.getToolType(WriteUtils.getPointerIndex(event));
                if (toolType == MotionEvent.TOOL_TYPE_MOUSE || toolType == MotionEvent.TOOL_TYPE_STYLUS) {
                    ((WriteInterface) NativeInterface.getInstance()).pasteFormat(
                            mHWrite.getDocType(), mHWrite.getDocId());
                }

                mHWrite.getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mMotionHandler.handleMotionEvent(event);
                    }
                }, 100);
            }
        }

        ContextMenuToggle.resetMenus(mContextMenuToggleContext);
        toggleSelectionContextMenu(event);
        mWillShowContextMenu = false;
    }

    /**
     * First key filter for onKeyDown and onKeyPreIme; true consumes the key. While a context menu
     * is open, unmodified arrows are swallowed. Other unmodified keys try the shortcut manager and
     * otherwise close the popups and continue. Keys with modifiers are sent to the shortcut
     * manager and swallowed whatever it returns.
     */
    private boolean preprocessKeyEvent(int keyCode, KeyEvent event) {
        // handle context menu.
        PopupManager popupManager = FrameEngine.getInstance().getPopupManager();
        if (popupManager != null) {
            if (popupManager.hasContextMenu()) {
                if (event.hasNoModifiers()) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_DPAD_LEFT:
                        case KeyEvent.KEYCODE_DPAD_UP:
                        case KeyEvent.KEYCODE_DPAD_RIGHT:
                        case KeyEvent.KEYCODE_DPAD_DOWN:
                            break;
                        default: {
                            if (FrameEngine.getInstance().getShortCutManager()
                                    .onShortCut(1, keyCode, event)) {
                                return true;
                            }
                            popupManager.clearPopups();
                            return false;
                        }
                    }
                } else {
                    FrameEngine.getInstance().getShortCutManager()
                            .onShortCut(1, keyCode, event);
                }

                return true;
            }
        }

        // for keyboard input.
        KeyboardManager keyboardManager = FrameEngine.getInstance().getKeyboardManager();
        // The keyboard manager gets the next chance. After it, an unmodified Insert key toggles
        // overwrite mode through native special key 4.
        if (keyboardManager != null) {
            if (keyboardManager.onKeyboardEvent(keyCode, event)) {
                return true;
            }
        }

        // for toggle editing mode: insert/overwrite
        if (keyCode == KeyEvent.KEYCODE_INSERT && event.hasNoModifiers()) {
            // The toast reflects the state after the toggle: overwrite on shows
            // IDS_OffTheInsertKey and overwrite off shows IDS_OnTheInsertKey. A false result from
            // processSpecialKey leaves the key unhandled.
            if (writeInterface.processSpecialKey(mHWrite.getDocId(), 4, false, false, false)) {
                if (writeInterface.isOverwriteMode()) {
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            context.getWriteUIManager().showToastMessage(
                                    context.getResources().getString(R.string.IDS_OffTheInsertKey));
                        }
                    });
                } else {
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            context.getWriteUIManager().showToastMessage(
                                    context.getResources().getString(R.string.IDS_OnTheInsertKey));
                        }
                    });
                }
                return true;
            }
        }

        return false;
    }

    /**
     * Builds the three Runnables once, so repeated callbacks reuse the same objects. runOnUiThread
     * and the message handler run them on the main thread.
     */
    private void readyWorkers() {
        // Runs after every position change. It compares the new story type with mOldStoryType to
        // choose one of three toolbox paths, then calls the superclass handler, applies any
        // pending generic toolbox change, rebinds the frame after a drag, and refreshes the main
        // menu, view and page label.
        mWorkerAfterSelectionChanged = new Runnable() {
            @Override
            public void run() {
                // Posted work can outlive the activity, so it stops when the activity is finishing
                // or destroyed. View mode skips all toolbox work as well.
                if (mHWrite == null || mHWrite.isFinishing() || mHWrite.isDestroyed()) {
                    return;
                }

                if (mHWrite.isViewMode()) {
                    return;
                }

                int  docId = mHWrite.getDocId();
                int storyType = mHWrite.getWriteInterface().getStoryType(docId);
                // Entering story type 1 from another type sets the HdrFtr request for the fallback
                // branch below.
                if (mOldStoryType != storyType) {
                    if (storyType == 1) {
                        mShowHdrFtrToolBox = true;
                    }
                }

                boolean enableToolboxChange = false;

                // First path: a switch between type 1 and type 0, 3 or 4, in either direction,
                // calls changeToolBox with true when entering 1 and false when leaving it.
                // Example: 0 to 1 calls changeToolBox(true, true), and 1 to 4 calls
                // changeToolBox(false, true).
                if (mOldStoryType != storyType
                        && ((mOldStoryType == 0 && storyType == 1)
                                || (mOldStoryType == 1 && storyType == 0)
                                || (mOldStoryType == 4 && storyType == 1)
                                || (mOldStoryType == 1 && storyType == 4)
                                || (mOldStoryType == 3 && storyType == 1)
                                || (mOldStoryType == 1 && storyType == 3))) {
                    if (!mHWrite.isViewMode()) {
                        mHWrite.changeToolBox(storyType == 1, true);
                    }
                } else if (mOldStoryType != storyType
                        && (storyType == 5 || storyType == 6)) {
                    // Second path: entering type 5 or 6 from any other type asks for a plain
                    // changeToolBox after the superclass handler runs.
                    enableToolboxChange = true;
                } else {
                    // Fallback for an unchanged story type and for changes not listed above, such
                    // as 0 to 3. While the HdrFtr toolbox is enabled and requested, nothing here
                    // runs. Otherwise a pending preceding file-mode close forces a toolbox change
                    // and is cleared, and the selection class from getSelectState is compared with
                    // mSelectState.
                    if (!mHWrite.isEnableHdrFtrToolBox() || !mShowHdrFtrToolBox) {
                        //ToolBox 전환
                        enableToolboxChange = mHWrite.isPreFileModeClose();
                        if (enableToolboxChange) {
                            mHWrite.setPreFileModeClose(false);
                        }
                        final int selectState = getSelectState();
                        if (selectState != mSelectState) {
                            // Moving from 206 to table text only updates UI status with -1111 and
                            // records the new class, with no toolbox change. Any other class
                            // change outside story types 3 and 4, old or new, requests a change.
                            // An unchanged class only refreshes FormatStatus.
                            if (selectState == SELECTION_TYPE_TEXT_IN_TABLE &&
                                mSelectState == 206) {
                                mHWrite.getWriteStatusManager().updateUIStatus(-1111);
                                mSelectState = SELECTION_TYPE_TEXT_IN_TABLE;
                            } else if (storyType != 4 && storyType != 3
                                    && mOldStoryType != 4 && mOldStoryType != 3) {
                                enableToolboxChange = true;
                            }
                        } else {
                            mHWrite.getWriteInterface().updateFormatStatus(mHWrite.getDocId(), mHWrite.getFormatStatus());
                        }

                    }

                    // If no request was made, the HdrFtr toolbox is disabled. The request itself
                    // is used up on every fallback pass.
                    if (!mShowHdrFtrToolBox) {
                        mHWrite.setEnableHdrFtrToolBox(false);
                    }

                    mShowHdrFtrToolBox = false;
                }

                mOldStoryType = storyType;

                // The superclass is called directly; calling this.onPositionSelected would only
                // post this worker again.
                HWriteGestureEventHandler.super.onPositionSelected();
                if (enableToolboxChange) {
                    mHWrite.changeToolBox();
                }

                // After a drag and drop, the frame engine and the native layer are bound to this
                // activity again as the active document.
                if (WriteEditEventHandler.mIsDrag) {
                    FrameEngine.getInstance().setFrameInfo(mHWrite.getMainFrame(), mHWrite, mHWrite);
                    NativeInterface.getInstance().setActiveDocument(mHWrite);
                }

                MainMenuActor.updateMainMenuStatus(mHWrite);
                mHWrite.getUpdateManager().updateView(1);
                ((WriteUiManager) mHWrite.getWriteUIManager()).refreshPageLabel();
            }
        };
        // Runs after each document change. It calls the superclass handler and schedules
        // mWorkerUIStatus 100 ms later through MESSAGE_REQ_UPDDATE_UI. Outside free-draw mode, if
        // the caret is visible, blinking stops and the caret view is made visible and redrawn.
        mWorkerAfterModified = new Runnable() {
            @Override
            public void run() {
                if (mHWrite != null && !mHWrite.isFinishing() && !mHWrite.isDestroyed()) {
                    HWriteGestureEventHandler.super.onDocumentModified();

                    if (mMessageHandler != null) {
                        mMessageHandler.sendEmptyMessageDelayed(MESSAGE_REQ_UPDDATE_UI, 100);
                    }

                    if (view.isFreedrawMode()) {
                        return;
                    }
                    if (writeInterface.isCaretVisible(mHWrite.getDocType(), mHWrite.getDocId())) {
                        if (view.getCaret().isActive()) {
                            view.getCaret().stop();
                        }
                        View caretView = view.getCaretView();
                        if (caretView != null) {

                            if(caretView.getVisibility() != View.VISIBLE)
                                caretView.setVisibility(View.VISIBLE);

                            caretView.invalidate();
                        }
                    }
                }
            }
        };

        // Deferred refresh of the main menu, toolbar view and caret blinking. onDocumentModified
        // removes a pending request before the worker schedules a new one, so a burst of edits
        // ends in a single refresh about 100 ms after the last.
        mWorkerUIStatus = new Runnable() {
            @Override
            public void run() {
                if (mHWrite == null || mHWrite.isFinishing() || mHWrite.isDestroyed()) {
                    return;
                }

                Log.d("PH", "UI update");
                MainMenuActor.updateMainMenuStatus(mHWrite);
                mHWrite.getUpdateManager().updateView(1);
                view.getCaret().start();
            }
        };
    }

    /**
     * Opens the clipboard gallery anchored to the editor view, with this handler passed along. It
     * always returns true so the key is consumed.
     */
    private boolean showSSClipboardGallery() {
        HspClipboardManager.getInstance(mHWrite).showClipboardEx(view, this);
        return true;

    }

    /**
     * Starts a system drag of the current selection when the long-press message fires, unless the
     * IME is composing. Type 201 needs an active shape handle, type 202 needs checkTableHandler to
     * return 9 at the press point, and other types need a valid non-empty range. onDown and onUp
     * clear the drag flag set here again.
     */
    private void startDrag() {
        if (!view.getInputConnection().isComposing()) {

            WriteEditEventHandler.mIsDrag = true;
            HWrite activity = mHWrite;
            int docId = activity.getDocId();
            final int selectionType = writeInterface.getSelectionType(docId);
            boolean drag = true;

            if (selectionType == 201) {
                int type = writeInterface.getActiveShapeHandleType(docId);
                view.invalidate();
                if (type == -1) {
                    drag = false;
                }
            } else if (selectionType == 202) {
                boolean isContaintTable = writeInterface.checkTableHandler(docId, pressed_X, pressed_Y)
                        == 9;
                if (!isContaintTable) {
                    drag = false;
                }
            } else {
                Range range = new Range();
                writeInterface.getRange(docId, range);
                if (range.mValid && range.mStart != range.mEnd) {
                    drag = true;
                } else {
                    drag = false;
                }
            }

            if (drag) {
                // setDragNDrop(true) is active only around copyContents.
                activity.setDragNDrop(true);

                writeInterface.copyContents(activity.getDocType(), activity.getDocId());
                activity.setDragNDrop(false);
                ClipData copyData = null;
                // makeClipData reads the copied contents from the file storage path. A failure is
                // printed and leaves copyData null, which skips the drag.
                try {
                    copyData = WriteClipboardUtils.makeClipData(activity, activity.getFileStoragePath());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (copyData != null) {
                    ClipData.Item dataItem = copyData.getItemAt(0);
                    boolean ContainHTML = false;
                    boolean ContainTable = false;
                    boolean ContainImage = false;
                    boolean ContainOnlyText = false;
                    int ResId = -1;
                    Drawable ContainDrawable = null;

                    if (dataItem.getHtmlText() != null) { // table, image, html 판별
                        ContainHTML = true;
                        if (dataItem.getHtmlText().indexOf("<table") != -1) { // img인지 table인지?
                            ContainTable = true;
                        } else if (dataItem.getHtmlText().indexOf("<img") != -1) {
                            ContainImage = true;
                        }

                        // ContainOnlyText is set when the item's plain text is non-blank after
                        // trimming.
                        if (dataItem.getText() != null && dataItem.getText().toString().trim().length() > 0) {
                            ContainOnlyText = true;
                        }
                    } else if (dataItem.getUri() != null) {
                        ContainImage = true;
                    }

                    // Icon choice: HTML with a table uses drag_text_individual. HTML with an image
                    // uses drag_text_individual with text and drag_individual without. Other HTML
                    // uses drag_text only when it has text. A URI-only item uses drag_individual.
                    // HTML with no table, image or text gets no icon, and then no drag starts.
                    if (ContainHTML == true) {
                        if (ContainTable) {
                            ResId = R.drawable.drag_text_individual;
                            ContainDrawable = activity.getResources().getDrawable(ResId);
                        } else if (ContainImage) {
                            if (ContainOnlyText) {
                                ResId = R.drawable.drag_text_individual;
                            } else {
                                ResId = R.drawable.drag_individual;
                            }

                            ContainDrawable = activity.getResources().getDrawable(ResId);
                        } else if (ContainOnlyText) {
                            ResId = R.drawable.drag_text;
                            ContainDrawable = activity.getResources().getDrawable(ResId);
                        }
                    } else if (dataItem.getUri() != null) {
                        //display image
                        ResId = R.drawable.drag_individual;
                        ContainDrawable = activity.getResources().getDrawable(ResId);
                    }

                    if (ContainDrawable != null) {
                        // The shadow is a 100 dp square converted to pixels; at density 2.0 it is
                        // 200 by 200 px.
                        int DragshadowViewMetric = 100;

                        DragshadowViewMetric = (int) TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, DragshadowViewMetric, activity.getResources().getDisplayMetrics());

                        vibrate(20L);
                        // DRAG_FLAG_GLOBAL lets the drop cross application boundaries, and the
                        // view itself is passed as local state.
                        view.startDragAndDrop(copyData, new SizedDragShadowBuilder(view, ContainDrawable, DragshadowViewMetric, DragshadowViewMetric),
                                    view,
                                    View.DRAG_FLAG_GLOBAL);
                    }

                }
            }
        }
    }

    /**
     * While the caret handle is being dragged, only the caret flag is cleared. Otherwise, with a
     * visible caret handle, the first call posts the caret menu and sets the flag, and the next
     * call only clears it, so calls alternate.
     */
    private void toggleCaretContextMenu(MotionEvent event) {
        if (mCaretHandlerOnMove) {
            ContextMenuToggle.setCaretMenu(mContextMenuToggleContext, false);
        } else {
            if (view.isCaretHandlerVisible()) {
                if (!ContextMenuToggle.isCaretMenu(mContextMenuToggleContext)) {
                    mHwriteContextMenuHandler.postTextContextMenu(event, SelectionState.ON_CARET, true);
                    ContextMenuToggle.setCaretMenu(mContextMenuToggleContext, true);
                } else {
                    ContextMenuToggle.setCaretMenu(mContextMenuToggleContext, false);
                }
            }
        }
    }

    /**
     * Alternates on the table flag and shows the cell menu with code 13 when the flag was clear.
     */
    private void toggleCellContextMenu(MotionEvent event) {
        if (!ContextMenuToggle.isTableMenu(mContextMenuToggleContext)) {
            mHwriteContextMenuHandler.showContextMenuOnCell(event, 13);
            ContextMenuToggle.setTableMenu(mContextMenuToggleContext, true);
        } else {
            ContextMenuToggle.setTableMenu(mContextMenuToggleContext, false);
        }
    }

    /**
     * Alternates on the selection flag. When showing, selection type 202 gets the table menu with
     * code 0, and any other type gets the text menu, whose TTS item is rechecked with
     * isEnableTTSMenu each time.
     */
    private void toggleSelectionContextMenu(MotionEvent event) {
        if (!ContextMenuToggle.isSelectionMenu(mContextMenuToggleContext)) {
            if (writeInterface.getSelectionType(context.getDocId()) == 202) {
                mHwriteContextMenuHandler.showTableContextMenu(event, 0);
            } else {
                mHwriteContextMenuHandler.setTtsEnabled(isEnableTTSMenu());
                mHwriteContextMenuHandler.postTextContextMenu(event, mSelectionState, true);
            }

            ContextMenuToggle.setSelectionMenu(mContextMenuToggleContext, true);
        } else {
            ContextMenuToggle.setSelectionMenu(mContextMenuToggleContext, false);
        }
    }

    /**
     * Alternates on the shape flag and shows the shape menu when the flag was clear.
     */
    private void toggleShapeContextMenu(MotionEvent event) {
        if (!ContextMenuToggle.isShapeMenu(mContextMenuToggleContext)) {
            mHwriteContextMenuHandler.showContextMenuOnShape(event);
            ContextMenuToggle.setShapeMenu(mContextMenuToggleContext, true);
        } else {
            ContextMenuToggle.setShapeMenu(mContextMenuToggleContext, false);
        }
    }

    /**
     * Alternates on the table flag and shows the table menu for the current mSelectedTableHandler
     * when the flag was clear.
     */
    private void toggleTableContextMenu(MotionEvent event) {
        if (!ContextMenuToggle.isTableMenu(mContextMenuToggleContext)) {
            mHwriteContextMenuHandler.showTableContextMenu(event, mSelectedTableHandler);
            ContextMenuToggle.setTableMenu(mContextMenuToggleContext, true);
        } else {
            ContextMenuToggle.setTableMenu(mContextMenuToggleContext, false);
        }
    }

    /**
     * Enables or disables the insert-table control on whichever of the insert, edit or table
     * toolboxes is current, based on InsertActor.canInsertTable. The table toolbox is changed only
     * in toolbox or touch skins, and any other toolbox is left alone.
     */
    private void updateMenuStatusImmediately() {
        final FrameEngine engine = FrameEngine.getInstance();
        int id = engine.getFrame().getCurrentToolBox().getViewId();
        int insertToolBoxId = engine.getStringManager().getIdByString(mHWrite, "{IDS_Insert}");
        int editToolBoxId = engine.getStringManager().getIdByString(mHWrite, "{IDS_Edit}");
        int tableToolBoxId = engine.getStringManager().getIdByString(mHWrite, "{IDS_Table}");
        boolean canInsertTable = InsertActor.canInsertTable(mHWrite);
        if (id == insertToolBoxId) {
            int resId = engine.getStringManager().getIdByString(mHWrite, "{IDS_InsertTableDlg}");
            ControlUtil.toView(engine.getFrame().findById(resId)).setEnabled(canInsertTable);
        } else if (id == editToolBoxId) {
            ControlUtil.toView(engine.getFrame().findById(R.id.IDC_EditToolBox_InsertTable)).setEnabled(canInsertTable);
        } else if (id == tableToolBoxId
                && (engine.getSkin().isToolBoxUI() || engine.getSkin().isTouchUI())) {
            int resId = engine.getStringManager().getIdByString(mHWrite, "{IDS_ToolBox_InsertTable}");
            ControlUtil.toView(engine.getFrame().findById(resId)).setEnabled(canInsertTable);
        }
    }

    /**
     * Adds a shape when multi-select mode is on, Shift or Ctrl is held, or the pointer at index 1
     * goes up, in which case its coordinates are used. No shape or an inline shape instead places
     * the caret at the event's primary position; a floating shape counts as added. While any shape
     * stays selected, UI status is refreshed with -2222.
     */
    @Override
    public boolean addTargetShapeIfAvailable(MotionEvent event) {
        boolean isAdded = false;
        boolean bpdown = false;
        if (MotionEvent.ACTION_POINTER_UP == event.getActionMasked()
                && event.getActionIndex() == 1) {
            bpdown = true;
        }
        boolean pressedShiftKey = WriteUtils.shiftPressed(event) || WriteUtils.ctrlPressed(event);

        if (mIsMultiShapeSelectActivated || bpdown || pressedShiftKey) {
            ShapeInfo info = mShapeInfo;

            float x = bpdown ? event.getX(1) : event.getX();
            float y = bpdown ? event.getY(1) : event.getY();

            writeInterface.checkShape(document.getDocId(), x, y, info);
            if (info.mId == -1 || info.isInline()) {
                writeInterface.informPosition(document.getDocType(), document.getDocId(),
                    event.getX(), event.getY(), false, 1, true);
                writeInterface.selectPosition(document.getDocType(), document.getDocId());
            } else {
                if (writeInterface.hasCaret(document.getDocId())) {
                    view.postInvalidate();
                }
                isAdded = true;
            }
        }
        if(!writeInterface.isShapeHandlerEmpty(document.getDocId())) {
            mHWrite.getWriteStatusManager().updateUIStatus(-2222);
        }

        return isAdded;
    }

    /**
     * Called by onOpenCompleted before the view becomes visible; -1.0 is passed as the zoom value.
     */
    @Override
    public void adjustScrollAfterOpened() {
        final HWrite hwrite = (HWrite) context;
        writeInterface.changeZoom(hwrite, -1.0F);
        hwrite.setZoomState(546);//546는 zoom상태를 알려주는 값입니다.
    }

    /**
     * Handle bounds are recomputed after each auto-scroll step because the selection moved on
     * screen.
     */
    @Override
    public void autoScroll(MotionEvent e, float speedX, float speedY, boolean startOnDown) {
        super.autoScroll(e, speedX, speedY, startOnDown);
        this.mSelectionHandler.updateHandleBounds();
    }

    @Override
    public boolean consumeScaling() {
        return false;
    }

    /**
     * The callback runs on the main looper, so startDrag and the UI refresh run on the UI thread
     * wherever the message was sent from.
     */
    @Override
    public void createMessageHandler() {
        mMessageHandler = new Handler(Looper.getMainLooper(), new MessageHandlerCallback());
    }

    /**
     * Syncs the IME and the caret after a native selection change. IME pushes are throttled, never
     * run during auto scroll, and a newer change cancels an older pending push. The caret blinks
     * only when the native side reports one, and the caret handle is hidden except in ON_CARET.
     */
    @Override
    public void doAfterSelectionChanged() {
        int docId = mHWrite.getDocId();
        WriteView editorView = view;
        Range range = new Range();
        writeInterface.getRange(docId, range);
        // skip the IME sync only for an unchanged, collapsed range
        final boolean needImeSync = mBeforeChangeRange == null
            || mBeforeChangeRange.mStart != range.mStart
            || mBeforeChangeRange.mEnd != range.mEnd
            || range.mStart != range.mEnd;

        // Example: a range that was 5..5 and is still 5..5 skips the push, while 5..8, a move to
        // 8..8, or any non-empty range pushes.
        if (needImeSync) {
            final int start = range.mStart;
            final int end = range.mEnd;
            // A pending push is cancelled first, even during auto scroll, so a stale range is not
            // applied later.
            if (mImeSyncRunnable != null) {
                mImeSyncHandler.removeCallbacks(mImeSyncRunnable);
                mImeSyncRunnable = null;
            }
            if (!mIsAutoScroll) {
                // Example: last push at 1000 ms and this change at 1150 ms pushes at once, while a
                // change at 1050 ms is posted to run at 1170 ms.
                if (SystemClock.uptimeMillis() - mLastImeSyncTime >= IME_SYNC_THROTTLE_MS) {
                    applyImeSelection(start, end);
                } else {
                    mImeSyncRunnable = new Runnable() {
                        @Override
                        public void run() {
                            mImeSyncRunnable = null;
                            applyImeSelection(start, end);
                        }
                    };
                    mImeSyncHandler.postDelayed(mImeSyncRunnable, IME_SYNC_THROTTLE_MS);
                }
            }
        }

        if (writeInterface.hasCaret(docId)) {
            // Outside ON_CARET the caret is redrawn immediately and blinking starts if it was
            // stopped.
            if (mSelectionState != SelectionState.ON_CARET) {
                editorView.getCaret().invalidateImmediately();
                if (!editorView.getCaret().isActive()) {
                    editorView.getCaret().start();
                }
            }
        } else {
            if (editorView.getCaret().isActive()) {
                editorView.getCaret().stop();
            }
        }
        editorView.update();
        if (mSelectionState != SelectionState.ON_CARET) {
            editorView.setCaretHandlerVisible(false);
        }

        // Selection type 201 without text selection hides the soft keyboard.
        if (getSelectionType() == 201 && !enabledTextSelection()) {
            mHWrite.hideSoftKeyboard();
        }
    }

    /**
     * Maps the native selection type to the class the toolbox logic compares. 206 stays 206 unless
     * table editing is possible (TEXT_IN_TABLE) or no textbox can be inserted (TEXT_IN_TEXTBOX,
     * which wins when both hold). 201 with an active shape handle becomes IMAGE for shape type 75
     * or CHART for type 201. Other types pass through unchanged.
     */
    public int getSelectState() {
        int docId = mHWrite.getDocId();
        int selectionType = writeInterface.getSelectionType(docId);
        int type = 206;
        switch (selectionType) {
            case 206:
                if (writeInterface.canEditTable(docId)) {
                    type = SELECTION_TYPE_TEXT_IN_TABLE;
                }
                if (!writeInterface.canInsertTextbox(docId)) {
                    type = SELECTION_TYPE_TEXT_IN_TEXTBOX;
                }
                break;
            case 201:
                type = selectionType;
                if (writeInterface.getActiveShapeHandleType(docId) != -1) {
                    ShapeInfo info = writeInterface.getActiveShapeInfo(docId);
                    if (info != null) {
                        if (info.mType == 75) {
                            type = SELECTION_TYPE_IMAGE;
                        } else if (info.mType == 201) {
                            type = SELECTION_TYPE_CHART;
                        }
                    }
                }
                break;
            default:
                type = selectionType;
                break;
        }
        return type;
    }

    public boolean getSelectionConfirmed() {
        return mSelectionConfirmed;
    }

    /**
     * Tests whether a down lands on a selection handle, only for selection type 206 with a
     * selection and no composing text. Hit boxes come from the native screen bounds for flags true
     * and false. A hit sets ON_LEFT or ON_RIGHT, records the vertical offset from that bound's
     * middle, and marks the selection as handle-driven instead of direct.
     */
    @Override
    public boolean hitSelectionHandlerWhenOnDown(MotionEvent event) {
        mIsHitSelectionHandler = false;
        boolean pressed = (writeInterface.getSelectionType(context.getDocId()) == 206
                    && writeInterface.hasSelection(context.getDocId()));
        if (pressed == false)
            return false;
        if (view.getInputConnection().isComposing())
            return false;

        SelectionHandler selectionHandler = view.getSelectionHandler();
        int botHandlerWidth = selectionHandler.getWidth();
        int botHandlerHeight = selectionHandler.getHeight();
        int hitArea = mTouchSlop;
        // Touch pads the box by the whole slop in width and by half of it in height. Example: a 40
        // by 50 handle with slop 16 gives 56 by 58 for touch and 40 by 50 for a mouse.
        int normalAreaWidth = (mMouseLeftPressed ? botHandlerWidth : (botHandlerWidth + hitArea));
        int normalAreaHeight = (mMouseLeftPressed ? botHandlerHeight : (botHandlerHeight + hitArea / 2));

        Bounds downBounds = new Bounds();
        writeInterface.modelToScreen(context.getDocId(), true, downBounds);

        int bottomHitAreaX = 0;
        int bottomHitAreaY = 0;
        int downHitAreaW = normalAreaWidth;
        int downHitAreaH = normalAreaHeight;

        // Example for touch with a horizontal handle: bounds left 300 and bottom 500, a 40 by 50
        // handle and slop 16 give x 252 to 308 and y 492 to 579, because the height of 58 is
        // stretched by 1.5.
        if (mMouseLeftPressed) {
            // bottom normal area
            bottomHitAreaX = (downBounds.getLeft() - botHandlerWidth);
            bottomHitAreaY = (downBounds.getBottom());
        } else {
            bottomHitAreaX = ((selectionHandler.isVerticalHandler()) ? (downBounds.getLeft() - botHandlerHeight)
                    : (downBounds.getLeft() - botHandlerWidth  - mTouchSlop / 2));
            bottomHitAreaY = ((selectionHandler.isVerticalHandler()) ? (downBounds.getBottom() - botHandlerWidth)
                    : (downBounds.getBottom() - mTouchSlop / 2));
            downHitAreaW = (selectionHandler.isVerticalHandler()) ? (botHandlerHeight + mTouchSlop) : (normalAreaWidth);
            downHitAreaH = (selectionHandler.isVerticalHandler()) ? (botHandlerWidth * 2) : (normalAreaHeight);
        }

        // The box height is multiplied by 1.5 in every mode, which gives extra room below the
        // handle.
        if (bottomHitAreaX <= event.getX() && event.getX() <= (bottomHitAreaX + downHitAreaW)
                && bottomHitAreaY <= event.getY()&& event.getY() <= (bottomHitAreaY + (downHitAreaH * 1.5F)) ) {
            mSelectionState = SelectionState.ON_LEFT;
            mSelectionHandler.setSelectionState(mSelectionState);
            // Example: a touch at y 540 on bounds with bottom 500 and height 20 gives 540 - (500 -
            // 10) = 50. Drag positions subtract this later so the selection end does not jump to
            // the finger.
            mAdvancedSelectionOffset = event.getY() - (downBounds.getBottom() - (downBounds.getHeight() / 2));
            mIsDirectTextSelection = false;
            view.invalidate();
            mIsHitSelectionHandler = true;
            return true;
        }

        // The second bound is tested only after the first missed, so overlapping boxes resolve to
        // ON_LEFT.
        Bounds upBounds = new Bounds();
        writeInterface.modelToScreen(context.getDocId(), false, upBounds);
        int topHitAreaX = 0;
        int topHitAreaY = 0;
        int upHitAreaW = normalAreaWidth;
        int upHitAreaH = normalAreaHeight;

        // With a mouse this box starts at the bound's left edge, while the first box starts one
        // handle width to the left.
        if (mMouseLeftPressed) {
            //top normal area
            topHitAreaX = (upBounds.getLeft());
            topHitAreaY = (upBounds.getBottom());
        } else {
            topHitAreaX = ((selectionHandler.isVerticalHandler()) ? (upBounds.getLeft() - botHandlerHeight)
                    : (upBounds.getLeft() - mTouchSlop / 2));
            topHitAreaY = ((selectionHandler.isVerticalHandler()) ? (upBounds.getBottom() - 0)
                    : (upBounds.getBottom() - mTouchSlop / 2));
            upHitAreaW = ((selectionHandler.isVerticalHandler()) ? (botHandlerHeight + mTouchSlop)
                    : (normalAreaWidth));
            upHitAreaH = ((selectionHandler.isVerticalHandler()) ? (botHandlerWidth * 2)
                    : (normalAreaHeight));
        }

        if (topHitAreaX <= event.getX() && event.getX() <= (topHitAreaX + upHitAreaW)
                    && topHitAreaY <= event.getY() && event.getY() <= (topHitAreaY + (upHitAreaH * 1.5F)) ) {
            mSelectionState = SelectionState.ON_RIGHT;
            mSelectionHandler.setSelectionState(mSelectionState);
            mAdvancedSelectionOffset = event.getY() - (upBounds.getBottom() - (upBounds.getHeight() / 2));
            mIsDirectTextSelection = false;
            view.invalidate();

            mIsHitSelectionHandler = true;
            return true;
        }

        return false;
    }

    /**
     * Forgets the previous story type and any HdrFtr request, so the next selection change
     * compares against type 0.
     */
    public void initStatusInvoveHeaderFooter() {
        mOldStoryType = 0;
        mShowHdrFtrToolBox = false;
    }

    public boolean isHighlightingState() {
        return mIsHighlighting;
    }

    @Override
    public boolean isLongPressHyperlinkEnabled() {
        return false;
    }

    @Override
    public void onChartCloned(int srcDocId, int dstDocId) {
        writeInterface.cloneChartData(mHWrite.getDocType(), mHWrite.getDocId(), srcDocId,  mHWrite.getDocId(), dstDocId);
    }

    /**
     * Only skins without the toolbox UI refresh the main menu and pass option on to updateChart
     * here.
     */
    @Override
    public void onChartInserted(int option, int unused) {
        final FrameEngine engine = FrameEngine.getInstance();
        if (!engine.getSkin().isToolBoxUI()) {
            MainMenuActor.updateMainMenuStatus(mHWrite);
            writeInterface.updateChart(mHWrite.getDocType(), mHWrite.getDocId(), option);
        }
    }

    /**
     * Removes all pending messages and Runnables that could reach the editor after teardown: the
     * drag and UI refresh messages, shape-select message 0 and a pending IME push.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mMessageHandler != null) {
            mMessageHandler.removeCallbacksAndMessages(null);
        }

        mShapeSelectHandler.removeMessages(0);

        if (mImeSyncRunnable != null) {
            mImeSyncHandler.removeCallbacks(mImeSyncRunnable);
            mImeSyncRunnable = null;
        }
    }

    /**
     * The pending refresh is removed before the worker posts a new one, which keeps at most one
     * refresh queued.
     */
    @Override
    public void onDocumentModified() {
        if (mMessageHandler != null) {
            mMessageHandler.removeMessages(MESSAGE_REQ_UPDDATE_UI);
        }

        mHWrite.runOnUiThread(mWorkerAfterModified);
    }

    /**
     * Toggles highlight on the double-tapped selection. If the current highlight index already
     * equals EditActor.LAST_HIGHTING_INDEX it is removed with -1, and otherwise that index is
     * applied. The selection then collapses to its end.
     */
    public void onDoubleTapAndHighlighting() {
        int onDoubleTapHighInt = EditActor.LAST_HIGHTING_INDEX;
        final int docId = mHWrite.getDocId();

        this.writeInterface.getRange(docId, mNativeRange);

        FormatStatus formatStatus = mHWrite.getFormatStatus();
        this.writeInterface.updateFormatStatus(mHWrite.getDocId(), formatStatus);
        int type = formatStatus.highlightIndex;
        if (type == EditActor.LAST_HIGHTING_INDEX) {
            this.writeInterface.changeHighlightColor(mHWrite.getDocType(), docId, -1);
        } else {
            this.writeInterface.changeHighlightColor(mHWrite.getDocType(), docId, onDoubleTapHighInt);
        }

        // Example: for range 10..16 whose character at 15 is a newline, the selection collapses to
        // 15..15, and otherwise to 16..16.
        int endIdx = mNativeRange.mEnd;

        String checkStr = this.writeInterface.getText(docId, mNativeRange.mEnd-1, 1);
        if (checkStr.equals("\n")) {
            endIdx--;
        }
        this.writeInterface.setRange(docId, endIdx, endIdx);
    }

    /**
     * Handles each event of a double-tap sequence. Full-screen mode swallows it, and Shift, Ctrl,
     * a right button or an unopened document refuse it. On up it opens an embedded object, enters
     * a selected shape, or runs word or plain selection and shows the menu, with highlight applied
     * in highlight mode.
     */
    @Override
    public boolean onDoubleTapEvent(final MotionEvent event) {
        boolean handled = false;
        mIsTextDraging = false;
        if (mHWrite.isFullScreenMode) {
            return true;
        }

        final int docId = document.getDocId();
        ShapeInfo info = null;

        {
            if (writeInterface.getActiveShapeHandleType(docId) != -1) {
                info = writeInterface.getActiveShapeInfo(docId);
            }
        }

        if (mMessageHandler != null) {
            mMessageHandler.removeMessages(MESSAGE_DRAGNDROP);
        }

        // A double tap takes over from the long-press path, so pending drag and shape-select
        // messages are dropped.
        mShapeSelectHandler.removeMessages(0);

        if (!mDocOpened || mMouseRightPressed
                    || WriteUtils.shiftPressed(event) || WriteUtils.ctrlPressed(event)) {
            return false;
        }

        // Both axes are tested. Example: first tap up at (100, 200) and slop 30: a second tap at
        // (120, 225) counts, while one at (140, 200) does not.
        final boolean doubleTapped = (Math.abs(event.getX() - singleTabUpX) < mDoubleTapSlop)
                && (Math.abs(event.getY() - singleTabUpY) < mDoubleTapSlop);

        // Any action other than move clears the saved double-tap down. A second tap on a selection
        // handle only toggles the selection menu on up and is consumed.
        if (event.getAction() != MotionEvent.ACTION_MOVE) {
            mDoubleTapDown = null;
            if (!doubleTapped) {
                return false;
            } else {
                if (hitSelectionHandlerWhenOnDown(event)) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        ContextMenuToggle.resetMenus(mContextMenuToggleContext);
                        toggleSelectionContextMenu(event);
                        view.update();
                    }
                    return true;
                }
            }

        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mMovedAfterDoubleTap = false;
                handled = true;
                break;

            case MotionEvent.ACTION_UP:

                // An embedded object whose shape type is 75 opens its file instead of being
                // selected.
                if (info != null) {
                    boolean doubleTapOccurredOnChart = (info.mType == 75);
                    boolean isEmbeddedObject = info.mIsEmbeddedObject;

                    if (doubleTapOccurredOnChart && isEmbeddedObject) {
                        com.lordedor.office.hwrite.editor.hwritelib.actor.InsertActor.openInsertedFile(mHWrite);
                        return true;
                    }
                }

                // Inside a selected shape, a still double tap enters it. A resulting selection
                // gets the keyboard and then the menu, and neither selection nor caret inserts a
                // text box. A moved tap or an already confirmed selection is treated as a normal
                // up.
                if (mSelectionState == SelectionState.ON_SHAPE) {
                    if (!mMovedAfterDoubleTap && updateSelection(event, true, true)) {
                        updateUI();

                        if (writeInterface.hasSelection(docId)) {
                            mSelectParagraphTriggerStamp = SystemClock.uptimeMillis();

                            context.showSoftKeyboard(new Runnable() {
                                @Override
                                public void run() {
                                    showContextMenu(event, SelectionState.NONE);
                                }
                            });
                        } else {
                            if (!writeInterface.hasCaret(docId)) {
                                ShapeActor.insertTextBox(mHWrite);
                            }
                        }
                        handled = true;
                    } else {
                        handled = onUp(event);
                    }
                } else {
                    if (mSelectionState != SelectionState.ON_LEFT
                            && mSelectionState != SelectionState.ON_RIGHT) {
                        boolean needSelectParagraph = true;
                        // Selection types 202, 201 and 205 use plain selection. Other types use
                        // word selection and stamp the time so onSingleTapConfirmed can spot a
                        // third tap.
                        int selectType = getSelectionType();
                        if (selectType == 202
                                || selectType == 201
                                || selectType == 205) {
                            needSelectParagraph = false;
                        } else {
                            mSelectParagraphTriggerStamp = SystemClock.uptimeMillis();
                        }

                        // If the selection crossed between the body and another story,
                        // moveToDotOrMark runs. If the selection type changed, a second plain
                        // selection is made for the new type.
                        boolean inBody = writeInterface.isCaretInBody(docId);

                        if (updateSelection(event, needSelectParagraph, true)) {
                            if (inBody != writeInterface.isCaretInBody(docId)) {
                                writeInterface.moveToDotOrMark(docId, true);
                            }

                            if (getSelectionType() != selectType) {
                                updateSelection(event, false, true);
                            }

                            // For a range, the menu waits until the soft keyboard is up and is
                            // skipped in highlight mode, which highlights below instead.
                            if (!writeInterface.hasCaret(docId)) {
                                ContextMenuToggle.resetMenus(mContextMenuToggleContext);
                                context.showSoftKeyboard(new Runnable() {
                                    @Override
                                    public void run() {
                                        if(!mIsHighlighting)
                                            toggleSelectionContextMenu(event);
                                    }
                                });
                            }
                        }
                    }
                    handled = true;
                }

                // HIGHLIGHT
                if (mIsHighlighting == true) {
                    onDoubleTapAndHighlighting();
                }
                break;

            default:
                if (event.getAction() == MotionEvent.ACTION_MOVE
                        && mSelectionState == SelectionState.ON_SHAPE) {
                    if (mDoubleTapDown == null) {
                        mDoubleTapDown = MotionEvent.obtain(event);
                    }
                }
                handled = true;
                break;
        }

        // In multi-select or Ctrl mode every up reopens the shape menu from reset flags. For an
        // inline active shape, menu multi-selection is also turned off, and mIsNotCallContextMenu
        // keeps onOptionChanged from showing the menu a second time.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (mIsMultiShapeSelectActivated || mIsCtrlPressed) {
                ContextMenuToggle.resetMenus(mContextMenuToggleContext);
                ShapeInfo si = writeInterface.getActiveShapeInfo(docId);
                if(si != null && si.isInline()){
                    mIsNotCallContextMenu = true;
                    mHWrite.getWriteView().setOption("KEY_MULTI_SELECTION_BY_MENU",
                            Boolean.FALSE);
                    toggleShapeContextMenu(event);
                }
                else
                    toggleShapeContextMenu(event);
            }
        }

        // In view mode a double tap with state NONE toggles the selection menu.
        if (mHWrite.getWriteView().isViewMode() && event.getAction() == MotionEvent.ACTION_UP
                && mSelectionState == SelectionState.NONE) {
            toggleSelectionContextMenu(event);
        }

        return handled;
    }

    /**
     * Starts every press. A secondary mouse button goes to the right-click path, and a finger
     * press ends highlight mode. Before the superclass runs, the press point is saved, caret
     * blinking stops and the drag message is scheduled. Afterwards a press inside the text
     * selection starts a text drag, and in state NONE a press on a shape handle selects that shape
     * at once.
     */
    @Override
    public boolean onDown(MotionEvent event) {
        if (view.isDisabledOnDraw()) {
            return true;
        }

        if (event.getToolType(0) == MotionEvent.TOOL_TYPE_MOUSE
                    && event.getButtonState() == MotionEvent.BUTTON_SECONDARY) {
            onMouseRightEvent(event);
            return true;
        }
        mIsTextDraging = false;
        int toolType = event.getToolType(WriteUtils.getPointerIndex(event));
        if (mIsHighlighting && toolType == MotionEvent.TOOL_TYPE_FINGER) {
            mIsHighlighting = false;
            mHWrite.getUpdateManager().updateView(1);
        }
        WriteEditEventHandler.mIsDrag = false;

        this.view.getCaret().stop();
        pressed_X = event.getX();
        pressed_Y = event.getY();

        // Print preview consumes presses without scheduling a drag.
        if (mHWrite.isPrintPreviewMode) {
            return true;
        }

        if (mMessageHandler != null) {
            mMessageHandler.sendEmptyMessageDelayed(MESSAGE_DRAGNDROP, DRAGNDROP_LONGPRESS_TIMEOUT);
        }
        boolean ret = super.onDown(event);

        // A press that hit a selection handle is a handle drag, not a text drag, and view mode
        // never starts one.
        if (isTouchTextSelection(pressed_X, pressed_Y) && !view.isViewMode()
                    && !mIsHitSelectionHandler) {
            mIsTextDraging = true;
            Log.d("PH", "TextSelection onDown");
        }

        switch(mSelectionState) {
            case ON_CARET:
            case ON_LEFT:
            case ON_RIGHT:
            case ON_TABLE: {
                // cancel the pending drag and drop
                if (mMessageHandler != null) {
                    mMessageHandler.removeMessages(MESSAGE_DRAGNDROP);
                }
                break;
            }

            case NONE:{
                // Skipped while drag multi-selection is active.
                if (!WriteEditorView.VALUE_MULTI_SELECTION_BY_DRAG
                        .equals(view.getOption("KEY_MULTI_SELECTION_BY_DRAG"))) {

                    int docId = context.getDocId();
                    int type = writeInterface.checkShapeHandleType(docId, event.getX(), event.getY(), false,
                            WriteUtils.checkMouseEvent(event));
                    // Only a checkShapeHandleType result above 0 leads to the shape checks below.
                    if (type > 0) {
                        ShapeInfo info = new ShapeInfo();
                        writeInterface.checkShape(context.getDocId(), event.getX(), event.getY(), info);

                        mShapeInfo = info;
                        boolean textbox = false;
                        // a shape holding a textbox is not selected while editing text
                        if(writeInterface.getSelectionType(context.getDocId()) == 206) {
                            textbox = mShapeInfo.mHasTextbox;
                        }

                        // Also skipped while a selection handle is moving, which is the same guard
                        // mShapeSelectHandler uses.
                        if (mShapeInfo.mId != -1 && !textbox && !mSelectionHandlerOnMove) {

                            docId = context.getDocId();
                            writeInterface.pressedShapeHandler(docId, event.getX(), event.getY(),
                                        mIsMultiShapeSelectActivated, false,
                                        WriteUtils.checkMouseEvent(event));
                            mSelectionState = SelectionState.ON_SHAPE;
                            mSelectionConfirmed = true;
                            mWillShowContextMenu = false;

                            ContextMenuToggle.setShapeMenu(mContextMenuToggleContext, true);
                            mHWrite.hanldeSoftKeyboard(false);

                            view.setOption("KEY_MULTI_SELECTION_BY_DRAG", Boolean.FALSE);
                        }

                    }
                }
                break;
            }

            default:
                break;
        }

        return ret;
    }

    /**
     * The int parameters shadow the fields of the same names. A value of 0 hides the editor view
     * on the UI thread, and onOpenCompleted sets it visible again.
     */
    @Override
    public void onFilterStarted(int writeInterface, int document) {
        if (writeInterface == 0) {
            mHWrite.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mHWrite == null || mHWrite.isFinishing() || mHWrite.isDestroyed()) {
                        return;
                    }
                    view.setVisibility(View.INVISIBLE);
                }
            });
        }

        super.onFilterStarted(writeInterface, document);
    }

    /**
     * Any fling ends a text drag and closes popups before the superclass scrolls.
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        mIsTextDraging = false;
        if (FrameEngine.getInstance().getPopupManager() != null) {
            FrameEngine.getInstance().getPopupManager().clearPopups();
        }
        return super.onFling(e1, e2, velocityX, velocityY);
    }

    /**
     * Fades the scrollbars after 500 ms and resumes native background work. If the finger is up
     * and the state is 2 or 3, the shape tracker and caret are restored, UI status is refreshed
     * with -3 and -4444, and both states reset to 0. Popups close, and the content draw mode
     * returns to 1 unless it is 4.
     */
    @Override
    public void onFlingEnded() {
        requestScrollbarFadeOut(500);//스크롤의 페이드 아웃을 주기 위한 시간입니다.
        final NativeInterface writeInterface = this.writeInterface;
        this.idle = true;
        writeInterface.resumeBackgroundJob(document);

        boolean flag = mOnDown;
        boolean b = !flag && (this.state == 2 || this.state == 3);
        if (b) {
            updateShapeTracker();
            if (!view.getCaret().isActive()) {
                view.getCaret().start();
            }
            mHwriteStatusManager.updateUIStatus(-3, false);
            mHwriteStatusManager.updateUIStatus(-4444);

            this.prevState = 0;
            this.state = 0;
        }
        if( FrameEngine.getInstance().getPopupManager() != null )
            FrameEngine.getInstance().getPopupManager().clearPopups();
        if (view.getContentDrawMode() != 4) {
            view.setContentDrawMode(1);
        }
    }

    /**
     * Hover and pointer events go first to the stylus hover handler and then to
     * HWriteMotionHandler before the superclass. A view disabled on draw swallows them.
     */
    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        if (view.isDisabledOnDraw()) {
            return true;
        }

        handleStylusPenHoverEvent(event);
        mMotionHandler.handleMotionEvent(event);

        return super.onGenericMotionEvent(event);
    }

    @Override
    public void onImportStarted() {

    }

    /**
     * Order: keycode 0 is ignored, then preprocessKeyEvent runs, then unmodified arrows go
     * straight to the shortcut manager, then doShorcut runs, and only keys still unhandled reach
     * the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == 0) {
            return false;
        }

        if (preprocessKeyEvent(keyCode, event)) {
            return true;
        }


        if (event.hasNoModifiers()) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_LEFT:
                case KeyEvent.KEYCODE_DPAD_UP:
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                case KeyEvent.KEYCODE_DPAD_DOWN: {
                    FrameEngine.getInstance().getShortCutManager()
                            .onShortCut(1, keyCode, event);
                    return true;
                }
            }
        }

        if (doShorcut(keyCode, event)) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Runs before the IME sees the key. A mouse back button acts as a right click at the last
     * hover event on release and is always consumed. Only key downs continue, through
     * preprocessKeyEvent, language switch, back and escape handling, and then doShorcut with the
     * event's meta state.
     */
    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // mouse back button
        if (event.isFromSource(InputDevice.SOURCE_MOUSE) && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                if (mMouseHoverEvent != null) {
                    onMouseRightEvent(mMouseHoverEvent);
                }
            }
            return true;
        }

        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }

        if (preprocessKeyEvent(keyCode, event)) {
            return true;
        }

        if (keyCode == KeyEvent.KEYCODE_LANGUAGE_SWITCH) {
            // Unmodified or Shift-only language switch restarts input on the view before the
            // superclass sees the key.
            if (event.hasNoModifiers() || event.isShiftPressed()) {
                final InputMethodManager imm = (InputMethodManager) getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.restartInput(view);

                return super.onKeyPreIme(keyCode, event);
            }
        }

        final int docId = document.getDocId();
        if (event.hasNoModifiers()) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK: {
                    if (mIsHighlighting) {
                        mIsHighlighting = false;
                        mHWrite.getUpdateManager().updateView(1);
                    }
                    break;
                }
                case KeyEvent.KEYCODE_ESCAPE: {
                    // When mShapeInfo holds id 0 it is refreshed from the native selected shape
                    // before the -1 test. A selected shape cancels its move and consumes escape;
                    // otherwise escape ends highlight mode if it is on.
                    if (mShapeInfo.mId == 0) {
                        writeInterface.getSelectedShapeInfo(docId, mShapeInfo);
                    }

                    if (mShapeInfo.mId != -1) {
                        writeInterface.cancelMoveShapeHandler(docId);
                        return true;
                    } else if (mIsHighlighting) {
                        mIsHighlighting = false;
                        mHWrite.getUpdateManager().updateView(1);
                        return true;
                    }
                    break;
                }
            }
        }

        // Back still reaches doShorcut after ending highlight mode, so it can also be handled
        // there.
        return doShorcut(keyCode, obtainMetaState(event));
    }

    /**
     * After a successful final layout pass (result 0 and isFinished), the page label is refreshed
     * on the UI thread unless the activity is gone.
     */
    @Override
    public void onLayoutEnded(int result, boolean isFinished, int layoutOption) {
        super.onLayoutEnded(result, isFinished, layoutOption);
        final AbstractWriteActivity activity = context;
        if (result == 0 && isFinished) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (context == null || context.isFinishing() || context.isDestroyed()) {
                        return;
                    }
                    ((WriteUiManager) activity.getWriteUIManager()).refreshPageLabel();
                }
            });
        }
    }

    /**
     * Extends the long press only when no shape is hit, or the hit shape is already selected with
     * selection type 206. On the caret, a press on its handle vibrates for touch, and otherwise a
     * word selection starts. Handle, table and mouse-none states do nothing more. Other states
     * start a selection unless the press lies on a range that could be dragged.
     */
    @Override
    public void onLongPress(MotionEvent event) {
        if (mHWrite.isFullScreenMode) {
            return;
        }

        super.onLongPress(event);

        final int docId = mHWrite.getDocId();
        writeInterface.checkShape(docId, event.getX(), event.getY(), mShapeInfo);
        if (mShapeInfo.mId == -1
                || (writeInterface.isShapeHandlerContain(docId, mShapeInfo.mId)
                    && getSelectionType() == 206)) {
            switch (mSelectionState) {
                case ON_CARET: {
                    if (hitCaretHandlerWhenOnDown(event)) {
                        if (!WriteUtils.checkMouseEvent(event)) {
                            vibrate(20L);
                        }
                        break;
                    }
                    // out of caret handle, just make selection process keep going.
                    updateSelection(event, true, true);
                    return;
                }

                case ON_LEFT:
                case ON_RIGHT:
                case ON_TABLE:
                case ON_MOUSE_NONE:
                    break;

                default: {
                    boolean hitSelectionArea = hitSelectionArea(event);
                    if (!hitSelectionArea ||
                            (hitSelectionArea &&
                                    (view.getInputConnection().isComposing() || writeInterface.hasCaret(mHWrite.getDocId())))) {
                        // Removing the drag message keeps a long press that starts a selection
                        // from also starting drag and drop, while a press on an existing range
                        // keeps it so the drag can fire.
                        if (mMessageHandler != null) {
                            mMessageHandler.removeMessages(MESSAGE_DRAGNDROP);
                        }
                        updateSelection(event, true, true);
                        mIsLongPressedOnText = true;
                        return;
                    }
                    break;
                }
            }
        }
    }

    /**
     * onUp sends a copy of the up event with action Integer.MAX_VALUE as a synthetic right click.
     * That copy and a real secondary button close popups first, except in full-screen mode, where
     * the event is refused.
     */
    @Override
    public boolean onMouseRightEvent(MotionEvent event) {
        if (event.getAction() == Integer.MAX_VALUE || event.getButtonState() == MotionEvent.BUTTON_SECONDARY) {
            if (mHWrite.isFullScreenMode) {
                return false;
            }
            FrameEngine.getInstance().closePopup();
        }
        return super.onMouseRightEvent(event);
    }

    /**
     * Wheel events are consumed without scrolling when editing is disabled outside print preview
     * and full screen. A scroll the superclass performs closes popups.
     */
    @Override
    public boolean onMouseWheelEvent(MotionEvent event) {
        if (!mHWrite.getWriteView().isEnabledEdit() && !mHWrite.isPrintPreviewMode
                    && !mHWrite.isFullScreenMode) {
            return true;
        }
        if (super.onMouseWheelEvent(event)) {
            FrameEngine.getInstance().closePopup();
            return true;
        }
        return false;
    }

    /**
     * After the zoom reset, shows the view with a 500 ms fade-in, and when it ends enables and
     * starts the caret for an available document that is not read-only. Focus and the soft
     * keyboard are requested at once, before the fade ends.
     */
    @Override
    public void onOpenCompleted() {
        adjustScrollAfterOpened();

        view.setCaretHandlerVisible(false);
        view.setVisibility(View.VISIBLE);

        Animation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(500);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if(!mHWrite.isReadOnlyMode() && mHWrite.available()) {
                    view.getCaret().setEnabled(true);
                    view.getCaret().start();
                    view.clearAnimation();
                }
            }
        });

        // Starts the animation
        view.startAnimation(anim);
        view.requestFocus();
        showSoftKeyboardAfterOpened();
        ((HWrite) context).updatePreferences(true);
    }

    /**
     * The menu multi-selection value must be a Boolean or the cast throws. It sets
     * mIsMultiShapeSelectActivated and shows the shape menu unless a double tap already did. Drag
     * multi-selection goes to the superclass. Every option change resets all menu flags.
     */
    @Override
    public void onOptionChanged(String key, Object value) {
        if ("KEY_MULTI_SELECTION_BY_MENU".equals(key)) {
            mIsMultiShapeSelectActivated = (Boolean) value;

            if(mIsNotCallContextMenu)
                mIsNotCallContextMenu = false;
            else
                mHwriteContextMenuHandler.showContextMenuOnShape(null);
        } else if ("KEY_MULTI_SELECTION_BY_DRAG".equals(key)) {
            super.onOptionChanged(key, value);
        }

        ContextMenuToggle.resetMenus(mContextMenuToggleContext);
    }


    /**
     * Pastes a clip from the clipboard gallery into the document through
     * WriteEditorClipboardUtils.
     */
    public void onPasteInClipboardEx(ClipData clip) {
        WriteEditorClipboardUtils.pasteFromClipboard(mHWrite, clip);
    }

    @Override
    public void onPasted() {
        super.onPasted();

        ContextMenuToggle.resetMenus(mContextMenuToggleContext);
    }

    /**
     * Pause and resume are forwarded to HspClipboardManager after the superclass handles them.
     */
    @Override
    public void onPaused() {
        super.onPaused();
        HspClipboardManager.getInstance(mHWrite).onPause(mHWrite);
    }

    /**
     * runOnUiThread runs the worker at once on the UI thread and posts it from any other thread.
     */
    @Override
    public void onPositionSelected() {
        mHWrite.runOnUiThread(mWorkerAfterSelectionChanged);
    }

    @Override
    public void onResumed() {
        super.onResumed();
        HspClipboardManager.getInstance(mHWrite).onResume(mHWrite);

    }

    /**
     * A pinch ends any text drag and records zoom state 273 after the superclass zooms.
     */
    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        mIsTextDraging = false;
        final boolean result = super.onScale(detector);
        ((HWrite) context).setZoomState(273);
        return result;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        super.onScaleEnd(detector);
        IUpdateManager updateManager = ((HWrite) context).getUpdateManager();
        if (updateManager != null) {
            updateManager.updateView(1);
        }
    }

    /**
     * During a text drag the superclass does not scroll. Auto scroll is prepared, the drag message
     * is removed, and the caret view draws its text-drag info only while the pointer is outside
     * the selection. Otherwise the UI refreshes except on shapes, the superclass scrolls, and a
     * real move cancels the drag and shape-select messages.
     */
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float speedX, float speedY)
    {
        if (view.isDisabledOnDraw()) {
            return true;
        }

        if (mIsTextDraging) {
            prepareAutoScroll(e2, true);
            if (mMessageHandler != null) {
                mMessageHandler.removeMessages(MESSAGE_DRAGNDROP);
            }

            float eventX = e2.getX();
            float eventY = e2.getY();

            boolean isTouchTextSelection = isTouchTextSelection(eventX, eventY);

            WriteCaretView caretView = view.getCaretView();

            if (caretView != null) {
                if (!isTouchTextSelection) {
                    caretView.setDrawTextModeInfo(true, eventX, eventY);
                    caretView.invalidate();
                } else {
                    caretView.setDrawTextModeInfo(false, eventX, eventY);
                }
            }

            return true;
        }

        if (mSelectionState != WriteEventHandler.SelectionState.ON_SHAPE) {
             if( mHWrite.getUpdateManager() != null )
                 mHWrite.getUpdateManager().updateView(1);
        }

        boolean ret = super.onScroll(e1, e2, speedX, speedY);

        this.mSelectionHandler.setLastMotionEvent(mTempMouseEvent);

        // Example: threshold 10, down at (100, 100), now at (105, 112): dy 12 exceeds 10, so the
        // move counts. A pressed left mouse button always counts.
        boolean moved = this.mMouseLeftPressed
                    || Math.abs(e2.getX() - e1.getX()) > this.mMoveThreshold
                    || Math.abs(e2.getY() - e1.getY()) > this.mMoveThreshold;

        if (moved) {
            if (mMessageHandler != null) {
                mMessageHandler.removeMessages(MESSAGE_DRAGNDROP);
            }
            mShapeSelectHandler.removeMessages(0);
        }

        return ret;
    }

    /**
     * Grouping changes the shape selection, so all menu flags are reset.
     */
    @Override
    public void onShapeGrouped(int docId,  int nativeObject) {
        super.onShapeGrouped(docId, nativeObject);

        ContextMenuToggle.resetMenus(mContextMenuToggleContext);
    }

    @Override
    public void onShapeInserted(int writeInterface, int document) {
        super.onShapeInserted(writeInterface, document);
        if (!FrameEngine.getInstance().getSkin().isToolBoxUI()) {
            MainMenuActor.updateMainMenuStatus(mHWrite);
            ContextMenuToggle.resetMenus(mContextMenuToggleContext);

            mHWrite.getUpdateManager().updateView(1);
        }
    }

    /**
     * Records the current story type so the next position change sees no story switch, then
     * changes the toolbox outside view mode and refreshes menus.
     */
    @Override
    public void onShapeSelected(int writeInterface, int document) {
        super.onShapeSelected(writeInterface, document);
        mOldStoryType = mHWrite.getWriteInterface().getStoryType(mHWrite.getDocId());
        if (!mHWrite.isViewMode()) {
            mHWrite.changeToolBox();
        }

        MainMenuActor.updateMainMenuStatus(mHWrite);
        mHWrite.getUpdateManager().updateView(1);
    }

    @Override
    public void onShapeUngrouped(int writeInterface, int Id) {
        super.onShapeUngrouped(writeInterface, Id);

        ContextMenuToggle.resetMenus(mContextMenuToggleContext);
    }

    /**
     * Runs for a tap that is not part of a double tap. Print preview, full screen, disabled
     * drawing, a right button, Shift and Ctrl end it early. A confirmed selection toggles the menu
     * for its state or table handler, and an unconfirmed one tries a table selection. A tap soon
     * after a double tap counts as a third tap.
     */
    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        if (mHWrite.isPrintPreviewMode || mHWrite.isFullScreenMode) {
            return true;
        }

        if (view.isDisabledOnDraw()) {
            return true;
        }

        if (mMouseRightPressed || WriteUtils.shiftPressed(event) || WriteUtils.ctrlPressed(event)) {
            return true;
        }

        final int docId = mHWrite.getDocId();
        final WriteInterface writeInterface = this.writeInterface;

        if (mSelectionConfirmed) {
            // With table handler 0 the menu follows the selection state: caret and mouse-none do
            // nothing, and handle states toggle the selection menu and reset the handle drawer.
            if (mSelectedTableHandler == 0) {
                switch (mSelectionState) {
                    case ON_CARET:
                    case ON_MOUSE_NONE: {
                        break;
                    }

                    case ON_LEFT:
                    case ON_RIGHT: {
                        toggleSelectionContextMenu(event);
                        mSelectionHandler.setSelectionState(SelectionState.NONE);
                        break;
                    }
                    default: {
                        // Active shape handle type 9 toggles the shape menu; any other type resets
                        // every flag.
                        int type = writeInterface.getActiveShapeHandleType(docId);
                        if (type == 9) {
                            toggleShapeContextMenu(event);
                        } else {
                            ContextMenuToggle.resetMenus(mContextMenuToggleContext);
                        }
                    }
                }
            } else {
                // On selection type 206, codes 11, 12 and 13 select the cell and reset the flags.
                // Otherwise 11 and 12 clear the table flag, 13 shows the cell menu, and other
                // codes toggle the table menu.
                switch (mSelectedTableHandler) {
                    case 12:
                    case 11: {
                        if (getSelectionType() == 206) {
                            writeInterface.selectCell(docId, 0.0F, 0.0F, true);
                            ContextMenuToggle.resetMenus(mContextMenuToggleContext);
                        } else {
                            ContextMenuToggle.setTableMenu(mContextMenuToggleContext, false);
                        }
                        break;
                    }

                    case 13: {
                        if (getSelectionType() == 206) {
                            writeInterface.selectCell(docId, 0.0F, 0.0F, true);
                            ContextMenuToggle.resetMenus(mContextMenuToggleContext);
                        } else {
                            mHwriteContextMenuHandler.showContextMenuOnCell(event, mSelectedTableHandler);
                        }
                        break;
                    }

                    default: {
                        toggleTableContextMenu(event);
                        break;
                    }
                }

                ContextMenuToggle.setShapeMenu(mContextMenuToggleContext, false);
            }
        } else {
            final int draw = writeInterface.getActiveShapeHandleType(docId);

            if (draw == 9) {
                ContextMenuToggle.setShapeMenu(mContextMenuToggleContext, false);
            }
            // Skipped when the last up's shape press returned 9. A nonzero selectTable result
            // confirms the selection, and for editable text in a table it ends composing and
            // brings up the keyboard if hidden.
            if (mResult != 9) {
                int result = writeInterface.selectTable(docId, event.getX(), event.getY(), false);
                if (result != 0) {
                    if (206 == this.writeInterface
                                .getSelectionType(docId) && this.writeInterface.canEditTable(docId)) {
                        WriteInputConnection inputConnection = view.getInputConnection();
                        if (inputConnection.isComposing()) {
                            inputConnection.clearComposingText();
                        }
                        if (!mHWrite.isShowSoftKeyboard()) {
                            context.showSoftKeyboard(new Runnable() {
                                @Override
                                public void run() {
                                    if (mHWrite == null || mHWrite.isFinishing() || mHWrite.isDestroyed()) {
                                        return;
                                    }
                                    if (mHitCaret) {
                                        toggleCaretContextMenu(event);
                                    } else {
                                        ContextMenuToggle.resetMenus(mContextMenuToggleContext);
                                    }
                                }
                            });
                        }
                    }

                    // Result 3 runs plain selection at once. Result 4 shows, on a later message
                    // turn, the cell menu for type 205, the table menu for 202, or resets the
                    // flags; other results post a Runnable that does nothing.
                    if (result == 3) {
                        updateSelection(event, false, false);
                    } else if (mMessageHandler != null) {
                        mMessageHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (mHWrite != null && !mHWrite.isFinishing()
                                            && !mHWrite.isDestroyed() && result == 4) {
                                    if (getSelectionType() == 205) {
                                        toggleCellContextMenu(event);
                                    } else if (getSelectionType() == 202) {
                                        toggleTableContextMenu(event);
                                    } else {
                                        ContextMenuToggle.resetMenus(mContextMenuToggleContext);
                                    }
                                }
                            }
                        });
                    }

                    mSelectionConfirmed = true;
                }
            }
        }

        {
            // Third-tap case: within 500 ms of the double tap's stamp the selection is kept,
            // highlight is applied in highlight mode, and the gesture states reset.
            if (SystemClock.uptimeMillis() - this.mSelectParagraphTriggerStamp < SELECT_PARAGRAPH_DELAY) {
                if (mIsHighlighting) {
                    onTrippleTapAndHighlighting();
                }

                state = 0;
                prevState = 0;
                return true;
            } else if (this.scroller.isFinished()) {
                if (!this.mSelectionConfirmed
                        && SystemClock.uptimeMillis() - this.mSelectParagraphTriggerStamp < SELECT_PARAGRAPH_DELAY
                        && hitSelectionArea(event)) {
                    mSelectionState = SelectionState.ON_RIGHT;
                    ContextMenuToggle.resetMenus(mContextMenuToggleContext);
                    toggleSelectionContextMenu(event);
                    writeInterface.selectParagraph(mHWrite.getDocType(), mHWrite.getDocId());
                    showContextMenu(event, mSelectionState);
                } else if (!mIsMultiShapeSelectActivated) {
                    // With multi-select off, the tap makes a plain selection at the point.
                    updateSelection(event, false, false);
                }
            }
        }

        state = 0;
        prevState = 0;

        return true;
    }

    /**
     * Raw touch path. Every non-move action removes the drag message. Up goes to onUp. A
     * second-pointer release on an idle gesture presses a shape in multi-select, Ctrl or Shift
     * mode. Cancel restores the view and caret. A move after a long press grows a selection from
     * the caret or feeds handle and shape drags into onScroll, and a mouse drag also goes to
     * onScroll.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_MOVE) {
            if (mMessageHandler != null) {
                mMessageHandler.removeMessages(MESSAGE_DRAGNDROP);
            }
        }

        switch (event.getActionMasked()) {

            case MotionEvent.ACTION_UP: {
                return onUp(event);
            }

            case MotionEvent.ACTION_POINTER_UP: {
                if (state == 0 && prevState == 0) {
                    boolean bpdown = false;
                    if (MotionEvent.ACTION_POINTER_UP == event.getActionMasked()
                            && event.getActionIndex() == 1) {
                        bpdown = true;
                    }

                    boolean pressedShiftKey = WriteUtils.shiftPressed(event) || WriteUtils.ctrlPressed(event);

                    if (mIsMultiShapeSelectActivated || mIsCtrlPressed || bpdown || pressedShiftKey) {
                        float x = bpdown ? event.getX(1) : event.getX();
                        float y = bpdown ? event.getY(1) : event.getY();

                        writeInterface.pressedShapeHandler(
                                context.getDocId(), x, y, true, true,
                                WriteUtils.checkMouseEvent(event));
                    }
                }
                return false;
            }
            case MotionEvent.ACTION_CANCEL: {
                // Cancel redraws after states 1 and 3, marks the handler idle, stops the caret and
                // resumes native background work. It returns false so other handlers still see the
                // cancel.
                if (state == 1) {
                    view.update();
                    state = 0;
                } else if (state == 3) {
                    view.update();
                    state = 0;
                }

                idle = true;
                view.getCaret().stop();
                writeInterface.resumeBackgroundJob(document);
                return false;
            }

            case MotionEvent.ACTION_MOVE: {
                if (mLongPressed) {

                    switch (mSelectionState) {
                        case ON_CARET: {
                            // The move must exceed mTouchSlop horizontally. From a caret at 8,
                            // moving left selects 7..8 (ON_LEFT) and moving right selects 8..9
                            // (ON_RIGHT). At position 0, moving left changes nothing and the event
                            // falls through.
                            if (Math.abs(pressedX - event.getX()) < mTouchSlop) {
                                break;
                            }

                            writeInterface.getRange(context.getDocId(), mNativeRange);
                            if (mNativeRange.mStart > 0 && pressedX > event.getX()) {
                                mSelectionState = SelectionState.ON_LEFT;
                                writeInterface.setRange(context.getDocId(),
                                        mNativeRange.mStart - 1, mNativeRange.mStart);
                            } else if (pressedX <= event.getX()) {
                                mSelectionState = SelectionState.ON_RIGHT;
                                writeInterface.setRange(context.getDocId(),
                                        mNativeRange.mStart, mNativeRange.mStart + 1);
                            }

                            if (mSelectionState != SelectionState.ON_CARET) {
                                return true;
                            }
                            break;
                        }
                        case ON_LEFT:
                        case ON_RIGHT:
                        case ON_TABLE: {
                            onScroll(mDownEvent, event, 1.0f, 1.0f);
                            return true;
                        }
                        case ON_SHAPE: {
                            onScroll(mDownEvent, event, 1.0f, 1.0f);
                            return true;
                        }

                        default:
                            break;
                    }
                } else {
                    if (mMouseLeftPressed) {
                        onScroll(mDownEvent, event, 1.0f, 1.0f);
                        return true;
                    }
                }
                break;
            }

            default:
                break;
            }


        return false;
    }

    /**
     * Selects the paragraph, applies EditActor.LAST_HIGHTING_INDEX to it, and collapses the
     * selection to the paragraph's end.
     */
    public void onTrippleTapAndHighlighting() {
        int onDoubleTapHighInt = EditActor.LAST_HIGHTING_INDEX;
        final int docId = mHWrite.getDocId();

        writeInterface.selectParagraph(mHWrite.getDocType(), mHWrite.getDocId());
        writeInterface.changeHighlightColor(mHWrite.getDocType(), docId, onDoubleTapHighInt);
        writeInterface.getRange(docId, mNativeRange);
        writeInterface.setRange(docId, mNativeRange.mEnd, mNativeRange.mEnd);
    }

    /**
     * The toolbox changes unless a WritePreviewSite reports a running preview. Non-toolbox skins
     * also refresh the main menu and view and reset the menu flags.
     */
    @Override
    public void onUndoRedo(boolean isRedo, int undoCount) {
        super.onUndoRedo(isRedo, undoCount);

        final ILivePreviewSite previewSite = FrameEngine.getInstance().getLivePreviewManager()
                                .getPreviewSite();
        boolean previewRun = false;

        if (previewSite != null && previewSite instanceof WritePreviewSite) {
            previewRun = ((WritePreviewSite) previewSite).isPreviewRun();
        }

        if (!previewRun) {
            mHWrite.changeToolBox();
        }

        final FrameEngine engine = FrameEngine.getInstance();

        if (!engine.getSkin().isToolBoxUI()) {
            MainMenuActor.updateMainMenuStatus(mHWrite);

            mHWrite.getUpdateManager().updateView(1);

            ContextMenuToggle.resetMenus(mContextMenuToggleContext);
        }
    }

    /**
     * Ends every press. A text drag ends by placing the selection at the lift point, wrapped in
     * actions 8888023 and 8888024, when the pointer is outside the selection. Print preview only
     * redraws. Otherwise a right click, shape selector, Ctrl hyperlink or scroll state is handled
     * first, and then the selection state picks a finisher. Gesture flags are reset at the end.
     */
    @Override
    public boolean onUp(MotionEvent event) {
        if (view.isDisabledOnDraw()) {
            return true;
        }

        mIsAutoScroll = false;

        if(mIsTextDraging) {
            WriteCaretView caretView = view.getCaretView();

            if (caretView != null) {
                caretView.setDrawTextModeInfo(false, event.getX(), event.getY());
            }

            mIsTextDraging = false;
            float eventX = event.getX();
            float eventY = event.getY();

            final boolean isTouchTextSelection = isTouchTextSelection(eventX, eventY);

            if (!isTouchTextSelection) {
                context.getWriteActionManager().performAction(8888023);
                writeInterface.informPosition(document.getDocType(), document.getDocId(), event.getX(),
                            event.getY(), false, 1, true);

                writeInterface.selectPosition(document.getDocType(), document.getDocId());
                context.getWriteActionManager().performAction(8888024);
            }

            return true;

        }

        // Reset before dispatch so onSingleTapConfirmed only sees a shape result from this up.
        mResult = -1;

        if (mHWrite.isPrintPreviewMode) {
            view.setContentDrawMode(1);
            view.update();
            return true;
        }

        WriteEditEventHandler.mIsDrag = false;

        final int docId = document.getDocId();
        if(!view.getCaret().isActive() && writeInterface.hasCaret(docId)) {
            view.getCaret().start();
        }
        // A copy gets the synthetic action so the delivered event stays unchanged;
        // Integer.MAX_VALUE is what onMouseRightEvent treats as a right click.
        if (this.mMouseRightPressed) {
            MotionEvent e = MotionEvent.obtain(event);
            e.setAction(Integer.MAX_VALUE);

            onMouseRightEvent(e);
        } else {
            if (this.mShapeSelector != null
                        && this.mSelectionState != SelectionState.ON_SHAPE) {
                this.mShapeSelector.onUp(event);
            } else {
                if (this.mIsCtrlPressed && this.handleHyperlink(event)) {
                    return true;
                }

                // States 1, 3 and 4 end a scroll or move. The caret restarts if needed, the shape
                // tracker is restored and native background work resumes, and state 1 also fades
                // the scrollbar after 1000 ms.
                if (this.state == 1 || this.state == 3
                            || this.state == 4) {
                    if (state == 1) {
                        this.requestScrollbarFadeOut(1000);//스크롤의 페이드 아웃을 주기 위한 시간입니다.
                    }
                    if(!view.getCaret().isActive() && writeInterface.hasCaret(docId)) {
                        view.getCaret().start();
                    }
                    updateShapeTracker();
                    writeInterface.resumeBackgroundJob(this.document);
                } else {

                    if (prevState == 4) {
                        updateShapeTracker();
                    }

                    // Shift only releases a shape handle that is moving. Ctrl releases in multi
                    // mode and finishes the shape, and if nothing moved presses the shape again in
                    // multi mode so it joins the selection.
                    if (WriteUtils.shiftPressed(event)) {
                        if (!writeInterface.isShapeHandlerEmpty(docId)
                                && writeInterface.isShapeHandlerMoving(docId)) {
                            writeInterface.releasedShapeHandler(docId, event.getX(), event.getY());
                        }
                    } else if (mIsCtrlPressed) {
                        mShowHdrFtrToolBox = true;
                        final boolean draw = writeInterface.isShapeHandlerMoving(docId);
                        writeInterface.releasedShapeHandlerWithMultiMode(docId, event.getX(), event.getY(), true);

                        onUpAndOnShape(event, draw);

                        if (!draw && mIsCtrlPressed) {
                            int nRet = writeInterface.pressedShapeHandler(docId, event.getX(), event.getY(), true,
                                    false, WriteUtils.checkMouseEvent(event));
                            if (nRet != -1) {
                                mSelectionState = SelectionState.ON_SHAPE;
                            }
                        }
                    } else {
                        boolean pressShapeHandler = false;
                        switch (mSelectionState) {
                            case ON_LEFT:
                            case ON_CENTER: {
                                boolean b = mIsDirectTextSelection;
                                if (!b) {
                                    onUpAndOnSelectcionHandler(docId, event);
                                } else {
                                    mShowHdrFtrToolBox = true;

                                    if (mIsHighlighting == true) {
                                        onUpAndHighlighting();
                                    } else {
                                        onUpAndTextSelection(docId, event);
                                    }
                                }
                                // mSelectionEvent 1 on this path also toggles the selection menu.
                                // onUp sets it to 2 at the end.
                                if (mSelectionEvent == 1) {
                                    ContextMenuToggle.resetMenus(mContextMenuToggleContext);
                                    toggleSelectionContextMenu(event);
                                }
                                break;
                            }
                            case ON_RIGHT: {
                                if (!mIsDirectTextSelection) {
                                    this.onUpAndOnSelectcionHandler(docId, event);
                                } else {
                                    mShowHdrFtrToolBox = true;
                                    if (mIsHighlighting == true) {
                                        onUpAndHighlighting();
                                    } else {
                                        onUpAndTextSelection(docId, event);
                                    }
                                }
                                break;
                            }
                            case ON_CARET: {
                                mShowHdrFtrToolBox = true;
                                onUpAndOnCaret(event);
                                break;
                            }
                            case ON_TABLE: {
                                mShowHdrFtrToolBox = true;
                                onUpAndOnTable(docId, event);
                                break;
                            }
                            case ON_SHAPE: {
                                mShowHdrFtrToolBox = true;
                                if (view.isViewMode()) {
                                    onUpAndOnShape(event, false);
                                    break;
                                }
                                boolean isMoving = writeInterface.isShapeHandlerMoving(docId);
                                writeInterface.releasedShapeHandler(docId, event.getX(), event.getY());
                                onUpAndOnShape(event, isMoving);
                                if (!isMoving) {
                                    if (mIsMultiShapeSelectActivated) {
                                        int nRet = writeInterface.pressedShapeHandler(docId, event.getX(), event.getY(), mIsMultiShapeSelectActivated, false,
                                                WriteUtils.checkMouseEvent(event));
                                        if (nRet != -1) {
                                            mSelectionState = SelectionState.ON_SHAPE;
                                        }
                                    }
                                }
                                break;
                            }

                            // Mouse-none presses a shape only in multi-select mode. Any unlisted
                            // state presses one, but only when prevState is 0.
                            case ON_MOUSE_NONE: {
                                pressShapeHandler = mIsMultiShapeSelectActivated;
                                break;
                            }
                            default:
                                pressShapeHandler = true;
                                break;
                        }

                        if (pressShapeHandler) {
                            mShowHdrFtrToolBox = true;
                            int result;

                            if (prevState == 0) {
                                if (mShapeSelector == null) {
                                    result = writeInterface.pressedShapeHandler(docId, event.getX(),
                                            event.getY(), mIsMultiShapeSelectActivated,
                                            false, WriteUtils.checkMouseEvent(event));
                                } else {
                                    // With a shape selector present no shape is pressed, so the
                                    // result stays -1.
                                    result = -1;
                                }

                                if (result != -1) {
                                    mSelectionState = SelectionState.ON_SHAPE;
                                    mResult = result;
                                }

                                if (mIsMultiShapeSelectActivated) {
                                    onUpAndOnShape(event, false);
                                }
                            }
                        }
                    } // end dispatch state

                    // updateUI is empty in this class, so for states other than NONE and
                    // mouse-none this mainly clears mWillUpdateUIMenus.
                    if (mSelectionState != SelectionState.NONE
                            && mSelectionState != SelectionState.ON_MOUSE_NONE) {
                        updateUI();
                        mWillUpdateUIMenus = false;
                    }

                    this.state = 0;
                    prevState = 0;
                }
            }
        }

        // State 3 survives the up, leaving it for onFlingEnded to finish; every other state resets
        // to 0.
        if(state != 3) {
            state = 0;
            prevState = 0;
        }

        mOnDown = false;
        mLongPressed = false;
        mCaretHandlerOnMove = false;
        mSelectionHandlerOnMove = false;
        mSelectionEvent = 2;

        view.setContentDrawMode(1);

        // A selection started by a long press shows its menu only now, after the finger lifts.
        if (mIsLongPressedOnText) {
            mIsLongPressedOnText = false;
            toggleSelectionContextMenu(event);
        }

        return true;
    }

    /**
     * Applies EditActor.LAST_HIGHTING_INDEX to the drag selection and collapses it to its end, so
     * the next drag starts from a caret.
     */
    public void onUpAndHighlighting() {
        int onDoubleTapHighInt = EditActor.LAST_HIGHTING_INDEX;
        final int docId = mHWrite.getDocId();

        this.writeInterface.changeHighlightColor(mHWrite.getDocType(), docId, onDoubleTapHighInt);

        this.writeInterface.getRange(docId, mNativeRange);
        this.writeInterface.setRange(docId, mNativeRange.mEnd, mNativeRange.mEnd);
    }

    /**
     * Handle bounds follow the content after an edge scroll.
     */
    @Override
    public void scrollByEdge(MotionEvent e, boolean startOnDown) {
        super.scrollByEdge(e, startOnDown);
        this.mSelectionHandler.updateHandleBounds();
    }

    public void setHighlightingState(boolean isHighlighting) {
        mIsHighlighting = isHighlighting;
    }

    /**
     * Snapshots the current selection class so the next selection change can detect a class
     * change.
     */
    public void setSelectState() {
        mSelectState = getSelectState();
    }

    public void setShowHdrFtrToolBox(boolean show) {
        mShowHdrFtrToolBox = show;
    }

    /**
     * Posts the menu only when one is due, a controller exists and free-draw mode is off.
     * Selection type 202 gets the table menu for the current handler, and other types get the cell
     * menu with code 13 when actionTableOptionAuto is 0 and that value otherwise.
     */
    @Override
    public void showContextMenuForTable(MotionEvent event, int actionTableOptionAuto) {
        if (mWillShowContextMenu && (mHwriteContextMenuHandler != null) && !view.isFreedrawMode()
                && mMessageHandler != null) {
            mMessageHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mHWrite != null && !mHWrite.isFinishing() && !mHWrite.isDestroyed()) {
                        if (202 == getSelectionType()) {
                            mHwriteContextMenuHandler.showTableContextMenu(event, mSelectedTableHandler);
                        } else {
                            mHwriteContextMenuHandler.showContextMenuOnCell(event,
                                    (actionTableOptionAuto == 0) ? 13 : actionTableOptionAuto);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void showOpenedFilePath() {
    }

    /**
     * Acts only while the selection is unconfirmed and the view is enabled, and returns true when
     * it changed the selection. After changeSelection it applies an armed format painter and may
     * bring up the soft keyboard, then toggles the caret menu or resets the flags.
     */
    @Override
    public boolean updateSelection(MotionEvent event, boolean wordSelection,
                          boolean updateHandle) {
        // The handle drawer takes the current state even when the view is disabled.
        if (!mSelectionConfirmed) {
            this.mSelectionHandler.setSelectionState(mSelectionState);
        }

        if (view.isEnabled() && !mSelectionConfirmed) {
            changeSelection(event, wordSelection, updateHandle);

            if (mIsPasteFormat) {
                mIsPasteFormat = false;

                int toolType = event.getToolType(WriteUtils.getPointerIndex(event));
                if (toolType == MotionEvent.TOOL_TYPE_MOUSE || toolType == MotionEvent.TOOL_TYPE_STYLUS) {
                    ((WriteInterface) NativeInterface.getInstance()).pasteFormat(
                                mHWrite.getDocType(), mHWrite.getDocId());
                }

                mHWrite.getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mMotionHandler.handleMotionEvent(event);
                    }
                }, 100);
            }

            int docId = context.getDocId();
            boolean hasCaret = writeInterface.hasCaret(docId);
            boolean inBody = writeInterface.isCaretInBody(docId);
            boolean inTable = writeInterface.isCaretInTable(docId);
            int length = writeInterface.getStoryLength(docId);

            // The keyboard opens only for an editable caret. Example: a caret in a body story of
            // length 1 opens it, while a caret in a longer body story outside a table does not,
            // unless mIsYcontainedSelection is set.
            if (!mHWrite.isReadOnlyMode() && hasCaret && (mIsYcontainedSelection || !inBody || inTable || length <= 1)) {
                context.showSoftKeyboard(new Runnable() {
                    @Override
                    public void run() {
                        if (mHWrite == null || mHWrite.isFinishing() || mHWrite.isDestroyed()) {
                            return;
                        }
                        if (mHitCaret) {
                            toggleCaretContextMenu(event);
                        } else {
                            ContextMenuToggle.resetMenus(mContextMenuToggleContext);
                        }
                    }
                });
            }

            return true;
        }
        return false;
    }

    @Override
    public void updateUI() {

    }

    /**
     * Remembers which context menu was last shown so a repeated call alternates between showing
     * and clearing. At most one flag is true: setting any flag to true clears all four first,
     * while setting one to false leaves the others. The static helpers forward to the instance
     * methods.
     */
    public static class ContextMenuToggle {
        public boolean tableMenu;
        public boolean shapeMenu;
        public boolean caretMenu;
        public boolean selectionMenu;

        public ContextMenuToggle() {

        }

        public static void setShapeMenu(ContextMenuToggle menuToggle, boolean enabled) {
            menuToggle.setShapeFlag(enabled);
        }

        public static void resetMenus(ContextMenuToggle menuToggle) {
            menuToggle.clearFlags();
        }

        public static void setTableMenu(ContextMenuToggle menuToggle, boolean enabled) {
            menuToggle.setTableFlag(enabled);
        }

        public static boolean isTableMenu(ContextMenuToggle menuToggle) {
            return menuToggle.getTableFlag();
        }

        public static boolean isShapeMenu(ContextMenuToggle menuToggle) {
            return menuToggle.getShapeFlag();
        }

        public static void setCaretMenu(ContextMenuToggle menuToggle, boolean enabled) {
            menuToggle.setCaretFlag(enabled);
        }

        public static boolean isCaretMenu(ContextMenuToggle menuToggle) {
            return menuToggle.getCaretFlag();
        }

        public static boolean isSelectionMenu(ContextMenuToggle menuToggle) {
            return menuToggle.getSelectionFlag();
        }

        public static void setSelectionMenu(ContextMenuToggle menuToggle, boolean enabled) {
            menuToggle.setSelectionFlag(enabled);
        }

        public final boolean getCaretFlag() {
            return this.caretMenu;
        }

        public final boolean getSelectionFlag() {
            return this.selectionMenu;
        }

        public final boolean getShapeFlag() {
            return this.shapeMenu;
        }

        public final boolean getTableFlag() {
            return this.tableMenu;
        }

        public final void clearFlags() {
            this.shapeMenu = false;
            this.tableMenu = false;
            this.caretMenu = false;
            this.selectionMenu = false;
        }

        public final void setCaretFlag(boolean toggle) {
            if (toggle) {
                clearFlags();
            }

            this.caretMenu = toggle;
        }

        public final void setSelectionFlag(boolean toggle) {
            if (toggle) {
                clearFlags();
            }

            this.selectionMenu = toggle;
        }

        public final void setShapeFlag(boolean toggle) {
            if (toggle) {
                clearFlags();
            }

            this.shapeMenu = toggle;
        }

        public final void setTableFlag(boolean toggle) {
            if (toggle) {
                clearFlags();
            }

            this.tableMenu = toggle;
        }
    }

    /**
     * Handles mMessageHandler messages on the main looper. Nothing runs once the activity is
     * finishing. Message 0 starts a drag and message 1 runs mWorkerUIStatus, and only message 1 is
     * reported as handled.
     */
    public class MessageHandlerCallback implements Handler.Callback {

        @Override
        public boolean handleMessage(Message message) {
            if (mHWrite.isFinishing()) {
                return false;
            }
            switch (message.what) {
                case MESSAGE_DRAGNDROP: {
                    startDrag();
                    return false;
                }

                case MESSAGE_REQ_UPDDATE_UI: {
                    mWorkerUIStatus.run();
                    return true;
                }

                default: {
                    return false;
                }
            }
        }
    }
}
