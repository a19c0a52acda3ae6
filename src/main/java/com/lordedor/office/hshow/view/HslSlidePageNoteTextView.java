/*
 * A multi-line EditText that shows and edits the note text of the current slide, which is held by
 * a native view adaptor, and draws ruled lines under each text row. User edits set a modified flag
 * and restart a 500 ms debounce on a Handler. When the debounce fires, it posts a write message
 * that carries the working page index, and that write pushes the text to the native side under
 * HslApp.mLock. Page changes go through updateResetPage, whose fetch message saves the current
 * text to the old page before reading the new page index and reloading the note. While the app is
 * progressing, page resets, popups and keyboard requests are recorded in flags, and endProgressing
 * replays them. setHslApp must be called before initNativeView, which reads the frame pointer from
 * it.
 */
package com.lordedor.office.hshow.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.renderscript.Int2;
import android.text.InputType;
import android.text.method.ArrowKeyMovementMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.lordedor.androidpc.common.utils.AndroidUtils;
import com.lordedor.office.common.HardKeyboardChecker;
import com.lordedor.office.common.HspInputEvent;
import com.lordedor.office.hshow.HslApp;
import com.lordedor.office.hshow.HslTouchConfig;
import com.lordedor.office.hshow.utils.RtlUtils;
import com.rallario.sdk.suitelib.R;

public class HslSlidePageNoteTextView extends EditText {
    /**
     * Height in dp of the ruled lines; init converts it to pixels for the paint's stroke width.
     */
    private static final int FONT_OUTLINE_HEIGHT = 1;
    /**
     * Message codes handled by NoteHandlerCallback: MESSAGE_SYNC arrives 500 ms after the last
     * edit and posts MESSAGE_SET_NOTE_TEXT with the page index as its obj.
     */
    private final static int MESSAGE_SET_NOTE_TEXT = 1;
    private final static int MESSAGE_GET_NOTE_TEXT = 2;
    private final static int MESSAGE_SET_METASTATE = 3;
    private final static int MESSAGE_SYNC = 4;
    /**
     * Created in init with no explicit Looper, so it binds to the constructing thread's looper;
     * destroy nulls it, which is why most callers check for null.
     */
    private Handler mHandler;
    /**
     * Handle of the native view adaptor; 0 means none exists, initNativeView creates it once and
     * destroy releases it and resets it to 0.
     */
    private long mAdaptor = 0;

    private int mOutline;

    private int mViewStyle = 0;
    private HslApp mHslApp;
    /**
     * The page the text in the widget belongs to; it changes only in the MESSAGE_GET_NOTE_TEXT
     * handler, after the text has been saved to the previous index.
     */
    private int mWorkingPageIndex = 0;
    private boolean mIsShow = false;
    private NoteListener mListener;
    public interface NoteListener {
        void onFocusGained();
        void onPopup();
    }

    private Paint mPaint = new Paint();

    /**
     * Set when updateResetPage is called while no file is open or the app is progressing, so
     * endProgressing can rerun the reset later.
     */
    private boolean mIsProgressingEndUpdateResetPage = false;
    /**
     * Popup and keyboard requests recorded by showTextEditorView during progressing;
     * endProgressing consumes both and clears them.
     */
    private boolean mIsProgressingShowTextEditorView = false;
    private boolean mIsProgressingShowKeyboard = false;
    /**
     * Raised by user edits in onTextChanged; setSlideNoteText writes only while it is true and
     * then clears it, so repeated saves without edits do nothing.
     */
    private boolean mIsModifiedNoteText = false;
    /**
     * Lowered around programmatic setText calls in showNoteText, so loading a note from native is
     * not counted as an edit and does not schedule a sync.
     */
    private boolean mIsSetNoteText = true;
    /**
     * Gate for MESSAGE_SET_NOTE_TEXT, raised by space or enter keys, focus changes, touches and
     * MESSAGE_SYNC, and cleared after each write.
     */
    private boolean mIsSync = false;

    /**
     * Selection bounds saved on every selection change; both are -1 until the first change.
     */
    private int mCursorStart = -1;
    private int mCursorEnd = -1;


    public HslSlidePageNoteTextView(Context context) {
        this(context, null);
    }

    public HslSlidePageNoteTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public HslSlidePageNoteTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Text direction is taken from the resources before init runs, so the start-relative
        // padding set there lands on the correct side.
        boolean isRTL = RtlUtils.isRtlResources(getResources());
        RtlUtils.setTextDirectionRtl(this, isRTL);

        init(context);

        // ColorStateList rows are matched in order and the first match wins, so a disabled view or
        // an unfocused window gives gray text. Pressed, focused and activated states give black,
        // and the { 0 } row matches any state as the fallback.
        int [][] states = new int [][] {
                new int [] { -android.R.attr.state_enabled},
                new int [] { -android.R.attr.state_window_focused},
                new int [] { android.R.attr.state_pressed},
                new int [] { android.R.attr.state_focused},
                new int [] { android.R.attr.state_activated},
                new int [] { 0 }
        };

        int grayColor = ContextCompat.getColor(context, R.color.common_old_theme_gray3);
        int blackColor = ContextCompat.getColor(context, R.color.color_controllib_preset_black);

        int [] colors = new int [] {
                grayColor,
                grayColor,
                blackColor,
                blackColor,
                blackColor,
                blackColor,
                blackColor
        };

        setTextColor(new ColorStateList(states, colors));
    }


    private void init(Context context) {
        // Turning off font padding and adding 7 dp of line spacing makes getLineHeight include
        // that spacing, and onDraw spaces the ruled lines by getLineHeight.
        mPaint.setColor(ContextCompat.getColor(context, R.color.color_controllib_theme3));
        mOutline = AndroidUtils.dipToPixelsTyped(context, FONT_OUTLINE_HEIGHT);
        mPaint.setStrokeWidth(mOutline);
        // Removing the background drops EditText's default underline, so only the ruled lines from
        // onDraw appear.
        setBackgroundDrawable(null);

        int startPadding = AndroidUtils.dipToPixelsTyped(getContext(), 21);
        int topPadding = AndroidUtils.dipToPixelsTyped(getContext(), 3);
        int lineSpacing = AndroidUtils.dipToPixelsTyped(context, 7);
        setIncludeFontPadding(false);
        setLineSpacing(lineSpacing, 1);

        RtlUtils.setRtlPadding(this, startPadding, topPadding, 0, 0);

        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        // Passes a private option string to the input method exactly as written.
        setPrivateImeOptions("disableEmoticonInput=true;disableToolbar=true");

        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        // No enter action lets Enter insert a newline, and no extract or fullscreen UI keeps
        // editing inside this view in landscape.
        setImeOptions(EditorInfo.IME_FLAG_NO_ENTER_ACTION | EditorInfo.IME_FLAG_NO_EXTRACT_UI
                | EditorInfo.IME_FLAG_NO_FULLSCREEN | EditorInfo.IME_ACTION_NONE);

        setVerticalScrollBarEnabled(true);
        setHorizontallyScrolling(false);
        setSingleLine(false);

        setGravity(Gravity.TOP);

        // Every message from this view, whether edit debounce, note fetch or meta-state reset,
        // runs through NoteHandlerCallback on this handler's thread.
        mHandler = new Handler(new NoteHandlerCallback());

        // The view uses its own identity hash as its id and as every next-focus target, so
        // directional focus moves stay on this view.
        setId(System.identityHashCode(this));
        setNextFocusUpId(System.identityHashCode(this));
        setNextFocusDownId(System.identityHashCode(this));
        setNextFocusLeftId(System.identityHashCode(this));
        setNextFocusRightId(System.identityHashCode(this));


    }
    /**
     * Queued messages are removed first so no callback touches the adaptor after it is freed. The
     * adaptor is then freed before mHslApp is cleared, because the native call needs the frame
     * pointer from mHslApp.
     */
    public void destroy() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }

        if (mAdaptor != 0) {
            nativeDestroyViewAdaptor(mHslApp.getNativeFramePointer(), mAdaptor);
            mAdaptor = 0;
        }

        if (mHslApp != null) {
            mHslApp = null;
        }
    }

    /**
     * Runs only while no adaptor exists, so a later call with a different viewStyle is ignored
     * until destroy resets mAdaptor.
     */
    public void initNativeView(int viewStyle) {
        if (mAdaptor == 0) {
            long pFramePointer = mHslApp.getNativeFramePointer();
            mAdaptor = nativeCreateViewAdaptor(pFramePointer, viewStyle);
            mViewStyle = viewStyle;
        }
    }

    /**
     * When the note is shown, any edited text is saved for the working page before the long
     * operation starts. Pending popup and keyboard requests are also dropped so that only requests
     * made during this operation get replayed.
     */
    public void startProgressing(int endAction) {
        if (isShow()) {
            setSlideNoteText(getText().toString(), mWorkingPageIndex);
            mIsProgressingEndUpdateResetPage = false;
        }

        mIsProgressingShowTextEditorView = false;
        mIsProgressingShowKeyboard = false;
    }

    /**
     * Replays deferred work: a pending reset runs only if the note is shown, and then the method
     * returns true; a pending popup runs only if the note is hidden. The keyboard request is
     * checked after the popup, so the keyboard appears only if the view is shown at that point.
     */
    public boolean endProgressing() {
        boolean isCompleted = false;

        if (isShow()) {
            if (mIsProgressingEndUpdateResetPage) {
                updateResetPage(false, false);
                mIsProgressingEndUpdateResetPage = false;

                isCompleted = true;
            }
        } else {
            if (mIsProgressingShowTextEditorView) {
                onPopupView();
            }
        }

        mIsProgressingShowTextEditorView = false;

        if (mIsProgressingShowKeyboard) {
            if (isShow()) {
                requestFocus();
                showSoftInput();
            }
        }

        mIsProgressingShowKeyboard = false;

        return isCompleted;
    }
    /**
     * Also sets 109 dp as the view's minimum height, and returns that value in pixels.
     */
    public int getSlideNoteHeight() {
        int minHeight = AndroidUtils.dipToPixelsTyped(getContext(), 109);
        setMinHeight(minHeight);
        return minHeight;
    }

    public boolean isShow() {
        return mIsShow;
    }

    /**
     * Also copies the value into the static HslTouchConfig.flag, which is state shared outside
     * this view.
     */
    public void setIsShow(boolean isShow) {
        this.mIsShow = isShow;
        HslTouchConfig.flag = mIsShow;
    }

    public void setListener(NoteListener listener) {
        this.mListener = listener;
    }

    /**
     * The start and top padding is reapplied after the direction changes because start padding
     * depends on direction.
     */
    public void setTextViewDirection(boolean isRtl) {
        RtlUtils.setTextDirectionRtl(this, isRtl);

        int startPadding = AndroidUtils.dipToPixelsTyped(getContext(), 21);
        int topPadding = AndroidUtils.dipToPixelsTyped(getContext(), 3);
        RtlUtils.setRtlPadding(this, startPadding, topPadding, 0, 0);
    }

    /**
     * Hides the keyboard only when the input method manager reports an active connection, and uses
     * HIDE_NOT_ALWAYS.
     */
    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && imm.isActive()) {
            imm.hideSoftInputFromWindow(getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * The keyboard is shown only when HardKeyboardChecker reports the IME shown alongside a
     * hardware keyboard; in every other case it is hidden.
     */
    public void showSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        if(HardKeyboardChecker.isImeShownWithHardKeyboard(getContext())) {
            imm.showSoftInput(this, 0);
        } else {
            hideSoftInput();
        }
    }

    /**
     * Saves edited text for the working page; setSlideNoteText skips the write when nothing was
     * modified.
     */
    public void hideNoteText(boolean hideKeyboard) {
        setSlideNoteText(getText().toString(), mWorkingPageIndex);

        if (hideKeyboard) {
            hideSoftInput();
        }
    }

    /**
     * Loads the note from native: an empty note clears the field. A different note replaces the
     * text only while no range is selected, so an active selection is not overwritten. Matching
     * text is left untouched. Both setText calls are wrapped in mIsSetNoteText so onTextChanged
     * ignores them.
     */
    public void showNoteText() {
        String slideNote = getSlideNote();

        if (slideNote.isEmpty()) {
            mIsSetNoteText = false;
            setText(null);
            mIsSetNoteText = true;
        } else {
            if (!getText().toString().equals(slideNote)) {
                CharSequence currText = slideNote;
                if (getSelectionStart() == getSelectionEnd()) {
                    mIsSetNoteText = false;
                    setText(currText);
                    mIsSetNoteText = true;
                    if (!this.hasSelection()) {
                        // After the text is replaced with nothing selected, the caret goes to the
                        // end of the new text.
                        setSelection(this.length());
                    }
                }
            }
        }
    }

    public void setHslApp(HslApp hslApp) {
        mHslApp = hslApp;
        // The hint string is looked up through the frame listener, so that listener must exist at
        // this point.
        setHint(mHslApp.getFrameListener().getString("IDS_NoteText_Hint"));

        if (mHslApp.isPhoneUIType()) {
            // On phone UI this replaces all the IME flags set in init with a plain DONE action.
            setImeOptions(EditorInfo.IME_ACTION_DONE);
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Space and Enter mark the text for syncing. The meta state is published before dispatch,
        // and a posted message resets it to 0 afterward, so HspInputEvent holds it only while this
        // key is being handled.
        int keyCode = event.getKeyCode();

        if (keyCode == KeyEvent.KEYCODE_SPACE ||
                keyCode == KeyEvent.KEYCODE_ENTER) {
            mIsSync = true;
        }

        HspInputEvent.setMetaState(event.getMetaState());

        boolean result = super.dispatchKeyEvent(event);

        if (mHandler != null) {
            mHandler.sendEmptyMessage(MESSAGE_SET_METASTATE);
        }

        return result;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The lines are drawn before super.onDraw so the text paints over them. For example, a
        // height of 300 and a line height of 40 give 300/40+1 = 8, so lines are drawn for i = 1..7
        // at y = 40..280, measured from the view's top edge.
        int lineCount = getHeight() / getLineHeight() + 1;
        for (int i = 1; i < lineCount; i++) {
            canvas.drawLine(0, i * getLineHeight(), getWidth(),
                    i * getLineHeight(), mPaint);
        }

        super.onDraw(canvas);
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        mCursorStart = selStart;
        mCursorEnd = selEnd;
    }

    @Override
    public int getSelectionStart() {
        // The stack walk runs on every call in read-only mode, including the call from
        // showNoteText.
        if (mHslApp != null && mHslApp.isReadOnlyMode()) {
            StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
            for (StackTraceElement stackTraceElement : stackTraceElements) {

                if (stackTraceElement.getMethodName().equals("canPaste")) {
                    // readonly 일 때 붙여넣기 명령 비활성화를 위해
                    // canPaste 함수 호출 쪽에서 -1 반환하도록 처리
                    return -1;
                }
            }
        }
        return super.getSelectionStart();
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        if (mIsSetNoteText) {
            mIsModifiedNoteText = true;
            if (mHandler != null) {
                mHandler.removeMessages(MESSAGE_SET_NOTE_TEXT);
                mHandler.removeMessages(MESSAGE_SYNC);
                mHandler.sendEmptyMessageDelayed(MESSAGE_SYNC, 500);
            }
        }
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        mIsSync = true;

        if (focused) {
            if (mHslApp != null && mHslApp.isTextEditing()) {
                mHslApp.exitTextEdit();
            }
            if (mHslApp != null) {
                mHslApp.unselectAll();
            }

            if(mListener!=null) {
                mListener.onFocusGained();
            }

            nativeSetFocus(mAdaptor);
        } else {
            setSlideNoteText(getText().toString(), mWorkingPageIndex);
            
            hideSoftInput();
        }
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mHslApp != null && !mHslApp.isReadOnlyMode()) {
            mIsSync = true;
            if (!HardKeyboardChecker.isImeShownWithHardKeyboard(getContext())) {
                setTextIsSelectable(true);
            } else {
                setTextIsSelectable(false);
                setFocusableInTouchMode(true);
                setFocusable(true);
                setDefaultFocusHighlightEnabled(false);
                setClickable(true);
                setLongClickable(true);
                setMovementMethod(ArrowKeyMovementMethod.getInstance());
            }
        } else {
            setLongClickable(false);
        }

        return super.onTouchEvent(event);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        HspInputEvent.setMetaState(event.getMetaState());

        int kAction = event.getAction();

        if (kAction == KeyEvent.ACTION_DOWN && mHslApp != null) {

            HslApp.HslFrameListener listener = mHslApp.getFrameListener();

            if (listener == null) {
                return super.onKeyPreIme(keyCode, event);
            }

            if (listener.onKeyEventCommand(event.getKeyCode(), event)) {
                return true;
            }

            if (listener.onKeyDown2(1, keyCode, event)) {
                return true;
            }
        }

        return super.onKeyPreIme(keyCode, event);
    }

    /**
     * Acts only while the note is hidden and an app is attached: it ends text editing, clears the
     * selection, then asks the listener to show the note.
     */
    public void onPopupView() {
        if (!isShow()) {
            if(mHslApp!=null) {
                if (mHslApp.isTextEditing()) {
                    mHslApp.exitTextEdit();
                }
                mHslApp.unselectAll();

                if(mListener!=null) {
                    mListener.onPopup();
                }
            }

        }
    }

    /**
     * With no app attached, the method only posts a fetch, and that fetch returns at once because
     * mHslApp is null. Otherwise any pending debounced sync is dropped, and the fetch saves
     * modified text to the old page instead.
     */
    public void updateResetPage(boolean isUpdateScroll, boolean isUpdateLivePreview) {
        if (mHslApp == null) {
            if (mHandler != null) {
                mHandler.removeMessages(MESSAGE_GET_NOTE_TEXT);
                Message message = mHandler.obtainMessage(MESSAGE_GET_NOTE_TEXT);
                mHandler.sendMessage(message);
            }
            return;
        }

        mHandler.removeMessages(MESSAGE_SYNC);

        // The reset is deferred while no file is open or the app is progressing; endProgressing
        // reruns it with both arguments false.
        if (!mHslApp.isFileOpen() || mHslApp.isProgressing()) {
            mIsProgressingEndUpdateResetPage = true;
            return;
        }

        // Read-only mode removes the hint and focusability so the note cannot be edited, while
        // edit mode restores both.
        if (mHslApp.isReadOnlyMode()) {
            setHint(null);

            setFocusable(false);
            setFocusableInTouchMode(false);
        } else {
            setHint(mHslApp.getFrameListener().getString("IDS_NoteText_Hint"));

            setFocusable(true);
            setDefaultFocusHighlightEnabled(false);
            setFocusableInTouchMode(true);
        }

        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);

        // Focus and hint settings still apply before the frame is initialized, but the note is
        // fetched only once it is.
        if (!mHslApp.isInitFrame()) {
            return;
        }

        if (mHandler != null) {
            mHandler.removeMessages(MESSAGE_GET_NOTE_TEXT);
            Message message = mHandler.obtainMessage(MESSAGE_GET_NOTE_TEXT);
            mHandler.sendMessage(message);
        }
    }

    public int close() {
        return -1;
    }



    private void closeCommentView() {

    }

    /**
     * handleMessage returns false only for MESSAGE_SET_NOTE_TEXT in read-only mode; every other
     * case returns true.
     */
    public class NoteHandlerCallback implements Handler.Callback {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MESSAGE_SET_NOTE_TEXT:
                    if (mHslApp == null) {
                        return true;
                    }

                    if(!mHslApp.isReadOnlyMode()) {
                        if (mIsSync) {
                            // obj is the boxed page index captured when MESSAGE_SYNC was handled,
                            // so the text goes to the page that was current at that moment.
                            int pageIndex = (int) msg.obj;
                            String text = getText().toString();
                            setSlideNoteText(text, pageIndex);
                            mIsSync = false;
                        }
                    }else {
                        return false;
                    }

                    break;

                case MESSAGE_GET_NOTE_TEXT:
                    if (mHslApp == null) {
                        return true;
                    }

                    // The text is saved to the old page before the new index is read; in the other
                    // order, edits from the previous page would be written to the new one.
                    String text = getText().toString();
                    setSlideNoteText(text, mWorkingPageIndex);

                    mWorkingPageIndex = nativeGetWorkingPageIndex(mAdaptor);

                    if(isShow()) {
                        showNoteText();
                    }

                    break;

                case MESSAGE_SET_METASTATE:
                    HspInputEvent.setMetaState(0);

                    break;

                case MESSAGE_SYNC:
                    // Setting mIsSync here means the posted write proceeds as long as the text was
                    // modified and the app is not read-only.
                    mIsSync = true;
                    mHandler.removeMessages(MESSAGE_SET_NOTE_TEXT);
                    int currentWorkingPageIndex = mWorkingPageIndex;
                    Message message = mHandler.obtainMessage(MESSAGE_SET_NOTE_TEXT, currentWorkingPageIndex);
                    mHandler.sendMessage(message);

                    break;
            }

            return true;
        }
    }

    /**
     * The lock is shared with setSlideNoteText, so reads and writes of the note never overlap. The
     * method returns null when no adaptor exists.
     */
    private String getSlideNote() {
        String ret = null;
        synchronized (HslApp.mLock) {
            if (mAdaptor != 0) {
                ret = nativeGetSlideNoteText(mAdaptor);
            }
        }

        return ret;
    }

    /**
     * Does nothing unless the text was edited. Otherwise it writes under the lock, clears the
     * modified flag, and then asks the app to refresh its view.
     */
    private void setSlideNoteText(String text, int pageIndex) {
        if (!mIsModifiedNoteText) {
            return;
        }
        synchronized (HslApp.mLock) {
            nativeSetSlideNoteText(mAdaptor, text, pageIndex);
        }

        mIsModifiedNoteText = false;

        if (mHslApp != null) {
            mHslApp.executeUpdateView();
        }
    }


    private void flushInputMethod() {
    }

    private void documentChanged(int nChangedType, int nCurPageIndex, int nPageCount, int nSectionCount) {

    }

    private void invalidateTextEditor(int nSX, int nSY, int nEX, int nEY) {

    }

    private void invalidateRect(int nX, int nY, int nWidth, int nHeight, boolean bErase) {

    }

    private void invalidateRuler(int nPageType) {

    }

    private void resetDevicePageSize(int nWidth, int nHeight, int nGab, int nClipPos) {

    }

    private Rect getViewPortRect() {
        return null;
    }

    private int getViewSize(boolean bHorz) {
        return 0;
    }

    private void setUserTabType(int nTabType) {

    }

    private boolean showTextEditorView(boolean bShow, boolean bUpdateCaret) {
        // While the app is progressing, the latest show and caret requests replace earlier ones
        // and wait for endProgressing. The method returns true on every path.
        if (mHslApp.isProgressing()) {
            mIsProgressingShowTextEditorView = bShow;
            mIsProgressingShowKeyboard = bUpdateCaret;
            return true;
        }
        // The popup runs first so that, if it makes the note shown, the focus and keyboard step
        // below applies right away.
        if (!isShow()) {
            if (bShow) {
                onPopupView();
            }
        }
        if (isShow()) {
            if (bUpdateCaret) {
                requestFocus();
                showSoftInput();
            }
        }
        return true;
    }

    private Int2 getThumbnailSize(boolean bCurPage, boolean bApplyScrollSize) {
        return new Int2(0, 0);
    }

    private void updateThumbnailPage(int nFlags) {
    }

    private void updateLivePreview() {
    }

    private Rect getTextEditorViewRect() {
        return null;
    }

    private boolean isShowCommentView() {
        return false;
    }

    private boolean isShowContentCommentView() {
        return false;
    }

    private boolean isEditContentCommentView() {
        return false;
    }

    private void setTextDirection(boolean bRTL) {

    }

    private void updateViewUI(int nFlags) {
    }

    private void textSelectionChanged() {

    }

    private void selectChanged(int nSX, int nSY, int nEX, int nEY) {

    }

    private void showStartHandler(int nSX, int nSY, int nEX, int nEY, int nLeft, int nBottom, boolean bMouse) {

    }

    private void showEndHandler(int nSX, int nSY, int nEX, int nEY, int nLeft, int nBottom, boolean bMouse) {
    }

    private void popupContextMenu(int nSX, int nSY, int nEX, int nEY, boolean bTextEdit, boolean bMultiSelect) {
    }

    private void popupMenu(int nMenuType, int nMenuID, int nParentID, int nLeft, int nBottom) {
    }

    private void hideSelectionHandler() {

    }

    private void hideHandler() {

    }

    private void cellSelectChanged(int nSX, int nSY, int nSColIdx, int nSRowIdx) {

    }

    private boolean resizeTextEditor(int nWidth, int nHeight, int nCellLength, int nTextAreaType, boolean bShow) {
        return false;
    }

    private int getScrollLimit(boolean bHorz) {
        return 0;
    }

    private void setIndentPos(int nParentID, int nPos, boolean bApply) {
    }

    private void createCommentView(int nPageIndex, int nMemoIndex, String strDate, String strUserName, String strUserLabel, int nFocus, int nLeft, int nTop, int nWidth, int nHeight, int nStyle, int nPageWidth, int nLeftOff, int nBottomOff, int nViewWidth, int nViewHeight) {

    }

    private void addTransformTrackerInfo(int nLeft, int nBottom, int nPageIndex, int nStyle, float fAngle) {

    }

    private void resetTransformTrackerInfo() {

    }

    private void trackingChanged(int nLeft, int nTop, int nWidth, int nHeight) {

    }

    private void trackingToolTip(int nTipID, int nTipTextID, int nX, int nY, int nWidth, int nHeight, int nCaretX, float fZoomRatio, float fDepthRatio, float fOutimidx, float fOutimidy, float fCenterShearRatio2) {

    }

    private int getScrollPos(boolean bHorz) {
        return 0;
    }

    private void setScrollPos(int nPos, int nPageWidth, boolean bHorz, boolean bRedraw) {

    }

    private void hoveringToolTip(int nToolTipID, int nBulletNumberID, int nX, int nY, int nWidth, int nHeight, float fCaretX, float fPageWidth, float fLeftOff, float fZoomRatio, float fOriginScale) {

    }

    private void updateSnapperInfo() {

    }

    private void updateRuler(int nViewPortPos, int nViewPortPos2, int nPageSize1, int nPageSize2, int nOffset, int nClipPos) {

    }

    private void resetScrollSize(int nWidth, int nHeight, int nRATio, int nTableType) {

    }

    private void updateSetFocusView() {

    }

    private void updateChangePage(boolean bViewAdaptor) {

    }

    private void updateRulerPos(int nPos, int nOffset) {

    }

    private Rect getCaretRect() {
        return null;
    }

    private void setRulerSlideOffset(int nPageType, int nOffset) {

    }

    private void showCaret(boolean bShow, int nCaretX, int nCaretY, int nWidth, int nHeight, int nCaretX2) {

    }

    private void updateBoundFormsRect(int nLeft, int nTop, int nWidth, int nHeight) {

    }

    private int getScrollSize(boolean bHorz) {
        return 0;
    }

    private Rect getRulerViewRect(int nPageType) {
        return null;
    }

    private void textChanged() {
    }



    /////////////////////NativeMethod/////////////////////
    private native void nativeDestroyViewAdaptor(long pFramePointer, long nAdaptor);

    /**
     * The returned handle is stored in mAdaptor, and 0 is treated as no adaptor.
     */
    private native long nativeCreateViewAdaptor(long pFramePointer, int viewStyle);

    /**
     * Called from the fetch handler to learn which page the next note belongs to.
     */
    private static native int nativeGetWorkingPageIndex(long nAdaptor);

    /**
     * Synchronized on the class, and each call site also holds HslApp.mLock.
     */
    private static synchronized native void nativeSetSlideNoteText(long nAdaptor, String noteText, int pageIndex);

    private static synchronized native String nativeGetSlideNoteText(long nAdaptor);

    /**
     * Called when the view gains focus, with the current adaptor handle.
     */
    private static native void nativeSetFocus(long nAdaptor);
}
