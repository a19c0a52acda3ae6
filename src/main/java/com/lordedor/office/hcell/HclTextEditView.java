/*
 * Hosts a text editor for a sheet cell or a text box. The text, its layout and its drawing live in
 * a native engine reached through the mNativePointer handle, and this view wires that engine to
 * touch, keyboard and input-method events. setHclView registers mInputListener as HclView's input
 * source, and touches arrive through onTouchEvent and the GestureDetector. Both paths become
 * native touch, key, commit and selection calls, each made under mHclApp.mLockNative. Visual
 * follow-up is mostly deferred through mHandler messages: caret blinking and placement, layout
 * refresh, editor positioning, the soft keyboard and the context menu. The native side renders
 * into mBitmap, which onDraw or the listener's draw paints, and CaretBall shows draggable handles
 * in popup windows; init must precede editing and release or destroy must follow it.
 */
package com.lordedor.office.hcell;

import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.HapticFeedbackConstants;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.inputmethod.CorrectionInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.lordedor.office.common.HncAbsoluteLayout;
import com.lordedor.office.common.IntMath;
import com.lordedor.office.common.Region2;
import com.lordedor.office.common.RegionPair;
import com.lordedor.office.hcell.utils.Logger;
import com.lordedor.office.hcell.utils.ThemeColors;
import com.lordedor.office.hcell.widget.HclPopupWindow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.TreeMap;

/**
 * Extends HncAbsoluteLayout so the CaretView child can be placed with absolute layout params in
 * setCaretPos. The view itself is moved through FrameLayout margins in setEditorLayoutParams and
 * the MESSAGE_SET_LAYOUT_PARAMS handler, so its parent must hand out FrameLayout.LayoutParams.
 */
public class HclTextEditView extends HncAbsoluteLayout {
    private static final String TAG = "HclTextEditView";

    /**
     * Receives the screen anchors of the selection handles when a context menu should open.
     * updateContextMenu calls onShowContextMenu only for a non-empty selection and passes the end
     * anchor first and the cursor anchor second; hideContextMenu calls onHideContextMenu and
     * clears the showing flag.
     */
    public interface OnShowContextMenuListener {
        public void onShowContextMenu(Point begine, Point end, int beginHeight, int endHeight);
        public void onHideContextMenu();
    }

    public static final int MAX_LENGTH = 32768;

    /**
     * Listeners registered through addListener. sendOnExecuteAction calls onAction on each in
     * registration order, and release calls onRelease on each once the native editor has been
     * finished.
     */
    public interface OnEditActionListener {
        public void onAction(int aCommand);

        public void onRelease();
    }

    /**
     * Message ids for mHandler, numbered consecutively from 0 so removeMessages can clear them all
     * in one loop up to MESSAGE_LAST. A new id must continue the sequence, and MESSAGE_LAST must
     * move with it or that message survives release and destroy.
     */
    private static final int MESSAGE_RUN_BLINK_CARET = 0;
    private static final int MESSAGE_UPDATE_CARET = 1;
    private static final int MESSAGE_INPUT_MODE = MESSAGE_UPDATE_CARET + 1;
    private static final int MESSAGE_SHOW_MENU = MESSAGE_INPUT_MODE + 1;
    private static final int MESSAGE_SHOW_SOFT_INPUT = MESSAGE_SHOW_MENU + 1;
    private static final int MESSAGE_SHOW_EDITOR = MESSAGE_SHOW_SOFT_INPUT + 1;
    private static final int MESSAGE_UPDATE_LAYOUT = MESSAGE_SHOW_EDITOR + 1;
    private static final int MESSAGE_UPDATE_VIEW_ALL = MESSAGE_UPDATE_LAYOUT + 1;
    private static final int MESSAGE_INIT_UI = MESSAGE_UPDATE_VIEW_ALL + 1;
    private static final int MESSAGE_SHOW_CARET = MESSAGE_INIT_UI + 1;
    private static final int MESSAGE_SET_LAYOUT_PARAMS = MESSAGE_SHOW_CARET + 1;
    private static final int MESSAGE_SET_CARET_POS_BY_FORCE = MESSAGE_SET_LAYOUT_PARAMS + 1;
    private static final int MESSAGE_DRAW_SCROLLBAR = MESSAGE_SET_CARET_POS_BY_FORCE + 1;
    private static final int MESSAGE_DELAYED_CARET = MESSAGE_DRAW_SCROLLBAR + 1;
    private static final int MESSAGE_LAST = MESSAGE_DELAYED_CARET;

    /**
     * Values that nativeGetEditType returns. isCellEditType compares against the first value, and
     * mInputListener.isEditable treats only the second value as editable.
     */
    private static final int CELL_EDIT_TYPE = 0;
    private static final int TEXTBOX_EDIT_TYPE = 1;

    private static final int DIP_SIZE_CARET_BALL = 30;
    private static final int PADDING = 10;

    /**
     * Values that nativeGetCharDirection returns for one character. CaretBall compares both ends
     * of a selection against them to decide which character edges the handles sit on in
     * right-to-left text.
     */
    private final int CHAR_DIR_RTL = 1;
    private final int CHAR_DIR_LTR = 0;

    /**
     * Limits set by setFrameRect. For a cell they run from the editor's placed left or top to the
     * far edge of the sheet viewport plus the header size; for a text box they equal the frame
     * size. createBitmap uses mMaxWidth as the bitmap width.
     */
    private int mMaxWidth;
    private int mMaxHeight;
    private HclApp mHclApp;
    /**
     * Origin of the editor inside HclView, taken from the last applied layout rect.
     * sendEventAtHclView adds it to touch coordinates before handing events back to HclView. init
     * sets it to -1, and a layout refresh or setCapsMode(0) sets it to 0.
     */
    private float mX = -1.0F;
    private float mY = -1.0F;
    private float mDownPointX;
    private float mDownPointY;
    private HclDoc mDoc;
    /**
     * Handles returned by nativeInit and nativeCreateImpl. A value of 0 means no editor is active,
     * and each native wrapper passes mNativePointer to its call.
     */
    private long mNativePointer;
    private long mNativeImplPointer;
    private HclView mHclView;
    /**
     * Assigned only by getMainframeRectX, so getMainframeRectHeight and getMainframeRectWidth read
     * the rect from the last getMainframeRectX call and must not run before the first one.
     */
    private Rect mActiveCellRect;

    private Context mContext;
    private ArrayList<OnEditActionListener> mListeners;
    private OnShowContextMenuListener mShowContextMenuListener;
    private Handler mHandler;
    private boolean mIsEditingMode;
    /**
     * Guard against re-entering imeCommit while it runs.
     */
    private boolean mImeCommitting;
    /**
     * Uncommitted input-method text; it is null or empty when nothing is composing. Many key and
     * touch paths flush it into the native text before acting, so that text typed so far lands
     * where the user saw it.
     */
    private String mComposingText;

    /**
     * Selection and marked ranges hold character offsets in Region2.right. updateSelectedRange
     * refreshes the selection from native, and imeCommit zeroes the indices of both ranges.
     */
    private RegionPair mSelectedTextRange;
    private RegionPair mMarkedTextRange;

    private Paint mPaint;
    private CaretBall mCaretBall;
    private Rect mSelectionCaretRect;
    private CaretView mCaret;
    /**
     * mCaretBounds is the caret rectangle last reported by onCaretPosChanged. mCaretPath is the
     * caret outline relative to those bounds and is drawn by CaretView; mCaretPathWhenTyping is
     * the same outline in scrolled content coordinates and is drawn by drawTypingCaret.
     */
    private Path mCaretPath;
    private boolean mIsShowCaret;
    private Rect mCaretBounds;
    private Path mCaretPathWhenTyping;

    private boolean mIsEditingFunctionDlg;
    /**
     * True while typing. setInputMode sets it, and it is cleared 500 ms after the last
     * setInputMode call or by any touch. While it is set, onDraw paints the typing caret and
     * onCaretPosChanged skips the CaretView update.
     */
    private boolean mIsInputMode;
    /**
     * Set by shortcut keys pressed without Shift. Together with mIsInputMode it makes
     * onCaretPosChanged repaint at once; MESSAGE_UPDATE_CARET clears it.
     */
    private boolean mIsMovingCaret;

    /**
     * Scrollable extent of the text along its flowing axis, filled from nativeGetContentSize. The
     * invalidate runnable sets exactly one of the two from the content size and sets the other to
     * 0, and release resets both to 0.
     */
    private int mTextContentWidth;
    private int mTextContentHeight;
    private boolean mIsCellEditType = true;
    private boolean mIsHorizontal;
    /**
     * Caret position at the previous showMenu call. A tap that lands on the same position as the
     * last one opens the menu.
     */
    private int mLastCharPos;
    /**
     * Sheet index captured at init. isOtherSheet compares it with mDoc's active sheet, and
     * drawing, layout and frame updates stop once the user has switched sheets.
     */
    private int mActiveSheet = -1;
    /**
     * Number of caret callbacks to discard after init. The first onCaretPosChanged is consumed and
     * queues a forced caret placement instead.
     */
    private int mVoidCaretCount = 1;
    private boolean mIsShowingContextMenu;
    private boolean mIsRButtonDown;
    private boolean mIsLeftMouseClicked;
    private boolean mIsRightMouseClicked;
    private boolean mIsEndSelectionMode;
    private boolean mIsInsertingSymbolByKoreanConsonant;

    public boolean isInsertingSymbolByKoreanConsonant() {
        return mIsInsertingSymbolByKoreanConsonant;
    }

    /**
     * Visible window onto the text content. Its offset is the scroll position and its size is the
     * frame size from setFrameRect; the scroll offset and range overrides read from it.
     */
    private Rect mTextViewport = new Rect();
    /**
     * Off-screen ARGB_8888 bitmap that the native engine renders the text into. createBitmap sizes
     * it, and onTrimMemory or destroy frees it.
     */
    private Bitmap mBitmap = null;
    /**
     * Tracks a Shift key held through sendKeyEvent, so dispatchKey can add META_SHIFT_ON to key
     * events whose own meta state lacks it.
     */
    private boolean mShiftOn;
    private InputMethodManager mImm = null;

    protected boolean mIsComposingRegion;

    /**
     * When true, CaretBall still computes selection geometry and the selection bar, but it does
     * not show its popups.
     */
    private boolean mShouldNotShowCaretBall;
    /**
     * Set for text boxes by setFrameRect. While it is true, MESSAGE_UPDATE_CARET re-posts itself
     * every 200 ms until the invalidate runnable clears the flag.
     */
    private boolean mIsNeedUpdateCaretAfterInvalidating;
    /**
     * Number of layout-param messages after init that apply the new frame without scrolling to the
     * caret. init sets it to 2.
     */
    private int mRequestScrollCount = 2;
    /**
     * Wall-clock time of the last init or release, used to detect the two calls happening within
     * 200 ms of each other.
     */
    private long mOldTime;
    private String mSelectedKoreanConsonant;
    /**
     * The 18 single letters that insertSymbolByKoreanConsonant accepts as the character before the
     * caret or as a one-character selection. Any other text opens the other dialog instead.
     */
    private ArrayList<String> mKoreanConsonants = new ArrayList<String>(Arrays.asList("ㄱ", "ㄴ", "ㄷ", "ㄹ", "ㅁ", "ㅂ", "ㅅ", "ㅇ", "ㅈ", "ㅊ", "ㅋ", "ㅌ", "ㅍ", "ㅎ",
            "ㄲ", "ㄸ", "ㅃ", "ㅆ"));
    /**
     * Event time of the previous single tap. onSingleTapUp uses it to treat a second tap within
     * 2000 ms as onDoubleTap.
     */
    private long mLastEventTime;

    private ShortcutTable mShortCutTable;
    private GestureDetector mGestureDetector;

    /**
     * Shared empty result that toCodePointArray returns for empty input. Callers must not write
     * into it.
     */
    private static final int[] EMPTY_CODEPOINTS = {};

    public String getSelectedKoreanConsonantText() { return mSelectedKoreanConsonant; }

    /**
     * We need a correct x point based on zero point in view.
     */
    private Point correctContentPoint(Point aPoint) {
        // text direction 1 is the horizontal layout
        if (nativeGetTextDirection() == 1) {
            return aPoint;
        }
        // For vertical text the point is rotated a quarter turn within the viewport: the new x is
        // the viewport width minus the old y, and the new y is the old x. With width 200, (30, 50)
        // becomes (150, 30). The passed Point is modified in place and returned.
        int x = aPoint.x;
        aPoint.x = mTextViewport.width() - aPoint.y;
        aPoint.y = x;

        return aPoint;

    }

    /**
     * The same as {@link #correctContentPoint(Point)}
     */
    private Rect correctContentRect(Rect aRect) {
        if (nativeGetTextDirection() == 1) {
            return aRect;
        }

        // Both corners are rotated, and then min and max rebuild a normalized rect, because the
        // rotation swaps which corner is top-left. With width 200, the rect (10, 20, 40, 60) maps
        // its corners to (180, 10) and (140, 40) and yields (140, 10, 180, 40).
        Point topLeft = correctContentPoint(new Point(aRect.left, aRect.top));
        Point bottomRight = correctContentPoint(new Point(aRect.left + aRect.width(), aRect.top + aRect.height()));

        Point newTopLeft = new Point();
        newTopLeft.x = Math.min(topLeft.x, bottomRight.x);
        newTopLeft.y = Math.min(topLeft.y, bottomRight.y);

        Point newBottomRight = new Point();
        newBottomRight.x = Math.max(topLeft.x, bottomRight.x);
        newBottomRight.y = Math.max(topLeft.y, bottomRight.y);

        int width = newBottomRight.x - newTopLeft.x;
        int height = newBottomRight.y - newTopLeft.y;

        return new Rect(newTopLeft.x, newTopLeft.y, newTopLeft.x + width, newTopLeft.y + height);
    }

    /**
     * Uses the scroll-view style so the built-in scrollbars apply. It also sets up the handler,
     * the shortcut table, the caret child view, the gesture detector, empty text ranges and the
     * fill paint shared by caret and selection drawing.
     */
    public HclTextEditView(Context context) {
        super(context, null, android.R.attr.scrollViewStyle);

        setLayerType(View.LAYER_TYPE_HARDWARE, null);

        mContext = context;
        mHandler = new Handler(new MessageHandler());

        mShortCutTable = new ShortcutTable();

        setVerticalScrollBarEnabled(true);
        setHorizontalScrollBarEnabled(true);
        // A ViewGroup skips onDraw by default, and onDraw is where the native bitmap and the caret
        // are painted, so drawing is turned back on.
        setWillNotDraw(false);
        mCaretBounds = new Rect();
        mCaretPath = new Path();
        mCaretPathWhenTyping = new Path();
        mCaret = new CaretView(context);
        addView(mCaret);

        mGestureDetector = new GestureDetector(context, new GestureHandler(this));

        mSelectedTextRange = new RegionPair(new Region2(0), new Region2(0));
        mMarkedTextRange = new RegionPair(new Region2(0), new Region2(0));

        mSelectionCaretRect = new Rect();

        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
        mPaint.setColor(ThemeColors.getPresetBlack(mContext));
    }

    /**
     * Creates the list lazily. Adding the same listener twice notifies it twice, and
     * removeListener drops the list once it becomes empty.
     */
    public void addListener(OnEditActionListener l) {
        if (mListeners == null) {
            mListeners = new ArrayList<OnEditActionListener>();
        }
        mListeners.add(l);
    }

    /**
     * The scroll metrics for the view's scrollbars come from the text viewport and the content
     * size rather than from the view's own children.
     */
    @Override
    public int computeHorizontalScrollOffset() {
        return mTextViewport.left;
    }

    @Override
    public int computeHorizontalScrollRange() {
        return mTextContentWidth;
    }

    @Override
    public int computeVerticalScrollOffset() {
        return mTextViewport.top;
    }

    @Override
    public int computeVerticalScrollRange() {
        return mTextContentHeight;
    }

    private Region2 positionFromPosition(Region2 region, int nearby) {
        return new Region2(region.left, region.top, region.right);
    }

    /**
     * Orders two positions so the earlier one comes first: by line (top), and on the same line by
     * offset (right). Equal positions keep their order.
     */
    private RegionPair textRangeFromPosition(Region2 begin, Region2 end) {
        if (begin.top == end.top
                && begin.right > end.right) {
            return new RegionPair(end, begin);
        }

        if (begin.top > end.top) {
            return new RegionPair(end, begin);
        }

        return new RegionPair(begin, end);
    }

    private RegionPair selectedTextRange() {
        return mSelectedTextRange;
    }

    /**
     * Removes any pending layout message before sending a new one, so a burst of requests
     * collapses into a single MESSAGE_UPDATE_LAYOUT.
     */
    private void sendMessageUpdateLayout()
    {
        mHandler.removeMessages(MESSAGE_UPDATE_LAYOUT);
        mHandler.sendEmptyMessage(MESSAGE_UPDATE_LAYOUT);
    }

    /**
     * Returns the code points in ascending numeric order, so duplicate code points end up next to
     * each other.
     */
    private int[] toSortedCodePointArray(final String s) {
        final int[] codePoints = toCodePointArray(s);
        Arrays.sort(codePoints);
        return codePoints;
    }

    private int[] toCodePointArray(final CharSequence charSequence) {
        return toCodePointArray(charSequence, 0, charSequence.length());
    }

    /**
     * An empty sequence returns the shared empty array without checking the range. Otherwise the
     * array is sized by Character.codePointCount over startIndex to endIndex, so a surrogate pair
     * counts as one entry.
     */
    private int[] toCodePointArray(CharSequence charSequence, final int startIndex, final int endIndex) {
        if (charSequence.length() <= 0) {
            return EMPTY_CODEPOINTS;
        }

        final int[] array = new int[Character.codePointCount(charSequence, startIndex, endIndex)];
        copyCodePointsAndReturnCodePointCount(array, charSequence, startIndex, endIndex, false);
        return array;
    }

    /**
     * Walks the range one code point at a time and writes each code point into destination,
     * lowercased only when the last flag is true, then returns how many were written. destination
     * must hold at least the code point count of the range.
     */
    private int copyCodePointsAndReturnCodePointCount(final int[] destination, final CharSequence charSequence, final int startIndex, final int endIndex,
            final boolean initialCodePointsAreSortedAndUnique) {
        int destIndex = 0;
        for (int index = startIndex; index < endIndex; index = Character.offsetByCodePoints(charSequence, index, 1)) {
            final int codePoint = Character.codePointAt(charSequence, index);
            destination[destIndex++] = initialCodePointsAreSortedAndUnique ? Character.toLowerCase(codePoint) : codePoint;
        }
        return destIndex;
    }

    /**
     * Re-creates the event in HclView's coordinates by adding the editor origin mX and mY, then
     * feeds it to HclView.onTouchEvent. Only one pointer and the meta state survive the copy.
     */
    private void sendEventAtHclView(MotionEvent event) {
        float x = mX + event.getX();
        float y = mY + event.getY();

        MotionEvent newEvent = MotionEvent.obtain(event.getDownTime(), event.getEventTime(), event.getAction(), x, y, event.getMetaState());

        mHclView.onTouchEvent(newEvent);
    }

    /**
     * Maps an Android key code plus Shift and Ctrl meta state to a native editor key code, and
     * records whether that key ends editing when the editor is not in editing mode. Keys are
     * packed into a long with the meta state in the upper 32 bits and the key code in the lower 32
     * bits.
     */
    public class ShortcutTable {
        public TreeMap shortcuts = new TreeMap<>();

        public class ShortcutEntry {
            public int nativeKey;
            public boolean endsEditing;

            public ShortcutEntry(int inNativeKey, boolean inEndsEditing) {
                this.nativeKey = inNativeKey;
                this.endsEditing = inEndsEditing;
            }
        }

        // native keys are virtual-key codes of the native editor
        public ShortcutTable() {
            // Each meta combination is registered separately, because lookups match the exact
            // masked meta state. A key pressed with a combination not listed here is not treated
            // as a shortcut.
            put(KeyEvent.KEYCODE_Z, KeyEvent.META_CTRL_ON, new ShortcutEntry(90, false));
            put(KeyEvent.KEYCODE_Z, KeyEvent.META_CTRL_ON | KeyEvent.META_SHIFT_ON, new ShortcutEntry(90, false));

            put(KeyEvent.KEYCODE_INSERT, 0, new ShortcutEntry(45, false));
            put(KeyEvent.KEYCODE_FORWARD_DEL, 0, new ShortcutEntry(46, false));
            put(KeyEvent.KEYCODE_DPAD_LEFT, 0, new ShortcutEntry(37, true));
            put(KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.META_SHIFT_ON, new ShortcutEntry(37, true));
            put(KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.META_CTRL_ON, new ShortcutEntry(37, true));
            put(KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.META_CTRL_ON | KeyEvent.META_SHIFT_ON, new ShortcutEntry(37, true));

            put(KeyEvent.KEYCODE_DPAD_RIGHT, 0, new ShortcutEntry(39, true));
            put(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.META_SHIFT_ON, new ShortcutEntry(39, true));
            put(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.META_CTRL_ON, new ShortcutEntry(39, true));
            put(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.META_CTRL_ON | KeyEvent.META_SHIFT_ON, new ShortcutEntry(39, true));

            put(KeyEvent.KEYCODE_DPAD_UP, 0, new ShortcutEntry(38, true));
            put(KeyEvent.KEYCODE_DPAD_UP, KeyEvent.META_SHIFT_ON, new ShortcutEntry(38, true));
            put(KeyEvent.KEYCODE_DPAD_UP, KeyEvent.META_CTRL_ON, new ShortcutEntry(38, true));
            put(KeyEvent.KEYCODE_DPAD_UP, KeyEvent.META_CTRL_ON | KeyEvent.META_SHIFT_ON, new ShortcutEntry(38, true));

            put(KeyEvent.KEYCODE_DPAD_DOWN, 0, new ShortcutEntry(40, true));
            put(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.META_SHIFT_ON, new ShortcutEntry(40, true));
            put(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.META_CTRL_ON, new ShortcutEntry(40, true));
            put(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.META_CTRL_ON | KeyEvent.META_SHIFT_ON, new ShortcutEntry(40, true));

            put(KeyEvent.KEYCODE_CLEAR, KeyEvent.META_CTRL_ON, new ShortcutEntry(12, false));
            put(KeyEvent.KEYCODE_CLEAR, KeyEvent.META_CTRL_ON | KeyEvent.META_SHIFT_ON, new ShortcutEntry(12, false));

            put(KeyEvent.KEYCODE_MOVE_HOME, 0, new ShortcutEntry(36, true));
            put(KeyEvent.KEYCODE_MOVE_HOME, KeyEvent.META_SHIFT_ON, new ShortcutEntry(36, true));

            put(KeyEvent.KEYCODE_MOVE_END, 0, new ShortcutEntry(35, true));
            put(KeyEvent.KEYCODE_MOVE_END, KeyEvent.META_SHIFT_ON, new ShortcutEntry(35, true));

        }

        /**
         * Looks the key up with its masked meta state. For example, Ctrl+Z has KEYCODE_Z 54 and
         * META_CTRL_ON 0x1000, which pack to (0x1000 << 32) | 54.
         */
        public boolean contains(int key, int altMetaState) {
            long packed = makeKey(key, altMetaState);
            return shortcuts.containsKey(packed);
        }

        /**
         * Callers must check contains first. An unregistered combination returns null from the
         * map, and the field access then throws.
         */
        public int getNativeKey(int key, int altMetaState) {
            long packed = makeKey(key, altMetaState);
            ShortcutEntry entry = (ShortcutEntry) shortcuts.get(packed);
            return entry.nativeKey;
        }

        /**
         * Masks the meta state with 0x11011 before packing. The mask keeps META_SHIFT_ON and
         * META_CTRL_ON but drops side-specific bits such as META_SHIFT_LEFT_ON, so left and right
         * Shift match the same entry.
         */
        public long makeKey(int androidKey, int altMetaState) {
            return packKey(androidKey, altMetaState & 0x11011);
        }

        public boolean endsEditingFor(int key, int altMetaState) {
            long packed = makeKey(key, altMetaState);
            ShortcutEntry entry = (ShortcutEntry) shortcuts.get(packed);
            return entry.endsEditing;
        }

        /**
         * The meta state is cast to long before the shift, so it lands in the upper word; the key
         * code fills the lower word.
         */
        public final long packKey(int keyCode, int metaState) {
            return ((long) metaState << 32) | (long) keyCode;
        }

        public void put(int androidKey, int metaState, ShortcutEntry entry) {
            long key = packKey(androidKey, metaState);
            shortcuts.put(key, entry);
        }
    }

    /**
     * These accessors return null, or 0 for getCaretPos, when no native editor exists, so callers
     * can query before init or after release.
     */
    public int[] getSelection() {
        if (mNativePointer == 0) return null;

        return nativeGetSelection();
    }

    public String getSelectionText() {
        if (mNativePointer == 0) return null;

        return nativeGetSelectionText();
    }

    public String getText() {
        if (mNativePointer == 0) return null;

        return nativeGetText();
    }

    /**
     * Reuses the existing bitmap when its size already matches, clearing it to transparent; a size
     * change recycles the old bitmap and allocates a new one. A width or height below 1 leaves the
     * current bitmap untouched, and the float height is truncated when allocating.
     */
    private void createBitmap(float aHeight) {
        if (mMaxWidth < 1 || aHeight < 1) return;

        if (mBitmap == null) {
            mBitmap = Bitmap.createBitmap(mMaxWidth, (int) aHeight, Bitmap.Config.ARGB_8888);
        } else {
            if (mBitmap.getHeight() == aHeight && mBitmap.getWidth() == mMaxWidth) {
                mBitmap.eraseColor(Color.TRANSPARENT);
                return;
            } else {
                mBitmap.recycle();
                mBitmap = Bitmap.createBitmap(mMaxWidth, (int) aHeight, Bitmap.Config.ARGB_8888);
            }
        }
    }

    /**
     * @return current text view's frame height on document
     */
    public float getMainframeRectHeight() {
        // If the frozen header height exceeds the active cell's top by more than the 1-pixel
        // outline, the cell lies in the frozen rows, so that height is the frame height. Otherwise
        // the whole sheet viewport height is used.
        float activeSheetFirstCellHeight = mHclView.mSurfaceView.getFixedHdrCY();
        if( activeSheetFirstCellHeight > mActiveCellRect.top + 1 )
            return activeSheetFirstCellHeight;
        return mHclView.getViewport().height();
    }

    /**
     * @return current text view's frame width on document
     */
    public float getMainframeRectWidth() {
        // Same rule as the height: a cell inside the frozen columns uses the frozen header width,
        // and any other cell uses the viewport width.
        float activeSheetFirstCellWidth = mHclView.mSurfaceView.getFixedHdrCX();
        if( activeSheetFirstCellWidth > mActiveCellRect.left + 1 )
            return activeSheetFirstCellWidth;

        return mHclView.getViewport().width();
    }

    /**
     * @return current text view's frame x position on document
     */
    public float getMainframeRectX() {
        // Refreshes mActiveCellRect as a side effect; the height and width getters then read that
        // rect.
        mActiveCellRect = mHclView.getActivedSelectionRect();
        return mHclView.getViewport().left;
    }

    /**
     * @return current text view's frame y position on document
     */
    public float getMainframeRectY() {
        return mHclView.getViewport().top;
    }

    public int getCaretPos() {
        if (mNativePointer == 0) return 0;

        return nativeGetCaretPos();
    }

    /**
     * Screen coordinates are used for raw touch positions in dragHandle, while window coordinates
     * from getLocation position the handle popups.
     */
    private int[] getScreenLocation() {
        int[] location = new int[2];
        getLocationOnScreen(location);

        return location;
    }

    private int[] getLocation() {
        int[] location = new int[2];
        getLocationInWindow(location);

        return location;
    }

    public Point getCaretBeginPos() {
        return mCaretBall.getCursorAnchor();
    }

    public Point getCaretEndPos() {
        return mCaretBall.getEndAnchor();
    }

    public long getEditView() {
        return mNativePointer;
    }

    /**
     * Native rects arrive as four floats (left, top, right, bottom) and are truncated toward zero
     * into an int Rect.
     */
    private Rect getCharRect(int charPos) {
        float[] rect = nativeGetCharRect(charPos);
        return new Rect((int) rect[0], (int) rect[1], (int) rect[2], (int) rect[3]);
    }

    private Rect getCaretRect(int charPos) {
        float[] rect = nativeGetCaretRect(charPos);
        return new Rect((int) rect[0], (int) rect[1], (int) rect[2], (int) rect[3]);
    }

    private Rect getSelectionRect() {
        float[] rect = nativeGetSelectionRect();
        return new Rect((int) rect[0], (int) rect[1], (int) rect[2], (int) rect[3]);
    }

    private RegionPair getDocumentRange() {
        int[] range = nativeGetDocRange();
        Region2 begin = new Region2(0, 0, range[0]);
        Region2 end = new Region2(0, 0, range[1]);

        return new RegionPair(begin, end);
    }

    public ArrayList<OnEditActionListener> getListeners() {
        return mListeners;
    }

    public int getBallHeight() {
        return mCaretBall.getHandleHeight();
    }

    /**
     * Horizontal text uses the caret height as the padding; vertical text uses the handle height.
     */
    public int getBallPaddingHeight() {
        if (nativeGetTextDirection() == 1) {
            return mCaretBounds.height();
        }

        return mCaretBall.getHandleHeight();
    }

    /**
     * Clamps the new viewport origin into 0 to content-minus-viewport on each axis, and returns
     * when nothing moves. For example, content width 500, viewport 200, left 250 and dx 100 give
     * maxLeft 300 and newLeft 300.
     */
    private void doScroll(int dx, int dy) {
        Logger.logVerbose(TAG, "doScroll:" + dx + "," + dy);

        int width = mTextContentWidth;
        int height = mTextContentHeight;

        int left = mTextViewport.left;
        int top = mTextViewport.top;

        int maxLeft = Math.max(width - mTextViewport.width(), 0);
        int maxTop = Math.max(height - mTextViewport.height(), 0);
        int newLeft = IntMath.clamp(left + dx, 0, maxLeft);
        int newTop = IntMath.clamp(top + dy, 0, maxTop);

        if (newLeft == left && newTop == top) return;

        // Horizontal text passes the offset straight to native. Vertical text swaps the axes and
        // measures the native offset from the far edge, width − (getWidth() + newLeft): with
        // content 600, view 200 and newLeft 100 that offset is 300.
        if (nativeGetTextDirection() == 1) {
            nativeSetContentOffset(newLeft, newTop);
            mTextViewport.offsetTo(newLeft, newTop);
            super.scrollTo(newLeft, newTop);
        } else {
            nativeSetContentOffset(newTop, width - (getWidth() + newLeft));
            mTextViewport.offsetTo(newLeft, newTop);
            super.scrollTo(newLeft, newTop);
        }

        // Keeps the handles aligned with the new scroll position, then asks for the scrollbars to
        // be redrawn 100 ms later.
        updateCaretBall();
        mHandler.sendEmptyMessageDelayed(MESSAGE_DRAW_SCROLLBAR, 100);
        super.postInvalidate();
    }

    public void deleteBack() {
        if (mNativePointer == 0) return;

        nativeDeleteBack();
        updateCaretBall();
    }

    public void deleteForward() {
        if (mNativePointer == 0) return;

        // Sends the native key that the shortcut table assigns to KEYCODE_FORWARD_DEL, with no
        // meta bits.
        nativeKeyDown(46L, 0L, true);
        updateCaretBall();
    }

    /**
     * Creates the CaretBall lazily on first use and repositions its popups. Each call also queues
     * MESSAGE_DELAYED_CARET, which hides the cursor handle 3 s later unless a selection or a drag
     * exists. Nothing happens without a native editor or while HclView lacks focus.
     */
    public void updateCaretBall() {
        if (mNativePointer == 0) return;
        if (!mHclView.isFocused()) return;

        if (mCaretBall == null) {
            mCaretBall = new CaretBall(this, mIsHorizontal);
        }

        mHandler.sendEmptyMessageDelayed(MESSAGE_DELAYED_CARET, 3000);
        mCaretBall.updatePopups();
    }

    public void updateCaretBallIfShowing() {
        if (isShowingCaretBall() == true) {
            updateCaretBall();
        }
    }

    /**
     * Hides the caret before clearing mIsShowCaret, because setVisibilityCaret acts only while
     * that flag is true. The native selection is then cleared, and the menu and handles are
     * hidden.
     */
    public void disableFocus() {
        setVisibilityCaret(View.INVISIBLE);
        mIsShowCaret = false;
        cancelSelection();
        updateSelection(false);
    }

    /**
     * Completes a right click that began as a mouse KEYCODE_BACK press in onKeyDown. With the
     * secondary button held, the menu is shown once, with the right-click flag set only for that
     * call.
     */
    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        Logger.logVerbose(TAG, "dispatchGenericMotionEvent:" + event.getAction());

        if (mIsRButtonDown && event.getButtonState() == MotionEvent.BUTTON_SECONDARY) {
            mIsRightMouseClicked = true;
            showMenu(event, false);
            mIsRightMouseClicked = false;
            mIsRButtonDown = false;
        }
        return super.dispatchGenericMotionEvent(event);
    }

    /**
     * Scrolling of the parent view triggers an editor relayout, except while a formula is being
     * edited.
     */
    public void doScrollOfParentView() {
        if (mNativePointer != 0 && !mHclView.isEditingFormula()) {
            sendMessageUpdateLayout();
        }
    }

    /**
     * Commits any composing text into native first, then makes the input method drop its own
     * composition. One specific default input method is told through a broadcast; all others get
     * restartInput plus a selection update whose candidate span of -1, -1 marks no composition.
     */
    public void flushInputMethod(boolean an) {
        Logger.logVerbose(TAG, "flushInputMethod:" + an);

        mInputListener.finishComposingText();
        InputMethodManager inputManager = getImm();

        String defaultInputMethodId = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);

        // The Samsung keyboard resets its composing state through a broadcast.
        if (defaultInputMethodId != null && defaultInputMethodId.equals("com.sec.android.inputmethod/.SamsungKeypad")) {
            Intent intent = new Intent();
            intent.setAction("imeAction:initComposing");
            mContext.sendBroadcast(intent);
        } else {
            inputManager.restartInput(mHclView);
            inputManager.updateSelection(mHclView, 0, 0, -1, -1);
        }
    }

    /**
     * Sends count native tap pairs at the centre of the character at the caret, converted from
     * content to view coordinates. For example, char rect (40, 10, 60, 30) with content offset
     * (20, 0) becomes (20, 10, 40, 30) and is tapped at (30, 20). selectText uses two taps and
     * selectAllText uses three.
     */
    private void generateTapGesture(int count) {
        Logger.logVerbose(TAG, "generateTapGesture:" + count);

        float[] offset = nativeGetContentOffset();
        Rect charRect = getCharRect(nativeGetCaretPos());
        charRect.offset((int) -offset[0], (int) -offset[1]);
        Rect rect = correctContentRect(charRect);
        float x = rect.left + rect.width() / 2;
        float y = rect.top + rect.height() / 2;

        while (count > 0) {
            count--;
            nativeTouchDown(x, y);
            nativeTouchUp(x, y);
        }
    }

    public void hideCaretBall() {
        if (mCaretBall == null) return;

        mCaretBall.hideAll();
    }

    /**
     * Pushes leftover composing text to native as composing text, then zeroes the selected and
     * marked range indices. The flag blocks a nested call while this runs.
     */
    private void imeCommit() {
        if (mImeCommitting) return;

        mImeCommitting = true;
        if (mComposingText != null && mComposingText.length() > 0) {
            nativeSetComposingText(mComposingText, mComposingText.length());
            mComposingText = null;
        }
        mSelectedTextRange.topIndex = 0;
        mSelectedTextRange.rightIndex = 0;
        mMarkedTextRange.topIndex = 0;
        mMarkedTextRange.rightIndex = 0;
        mImeCommitting = false;
    }

    private void moveNextColumnCell() {
        mHclView.advanceActiveCellWithKey(false);
    }

    /**
     * Flushes the composition before moving, so the typed letters land in the current cell.
     */
    private void moveNextRowCell() {
        if (mComposingText != null && !mComposingText.isEmpty()) {
            flushInputMethod(false);
        }
        mHclView.advanceActiveCellWithKey(true);
    }

    /**
     * Flushes the composition first so the break follows the composed text, then refreshes
     * mSelectedTextRange from native.
     */
    public void insertParaBreak() {
        if (mNativePointer == 0) return;

        flushInputMethod(true);
        nativeInsertParaBreak();
        updateSelectedRange();
    }

    /**
     * The dirty rect is only logged. The view repaints now and restarts a 100 ms debounce, so
     * mRunnableInvalidateRect runs once after the last call of a burst.
     */
    public void invalidateRect(float left, float top, float right, float bottom) {
        Logger.logVerbose(TAG, "invalidateRect:" + left + "," + top + "," + right + "," + bottom);

        if (mNativePointer == 0) return;

        postInvalidate();
        removeCallbacks(mRunnableInvalidateRect);
        postDelayed(mRunnableInvalidateRect, 100);
    }

    /**
     * Reports whether a native editor exists, rather than the view's activated state.
     */
    @Override
    public boolean isActivated() {
        return (mNativePointer != 0);
    }

    public boolean isCellEditType() {
        if (mNativePointer == 0) return false;

        return nativeGetEditType() == CELL_EDIT_TYPE;
    }

    public boolean isHiddenCaretBall() {
        return mShouldNotShowCaretBall;
    }

    public boolean isOtherSheet() {
        if (mDoc == null) {
            return false;
        }

        return (mDoc.getActiveSheet() != mActiveSheet);
    }

    /**
     * A selection exists when the native begin and end offsets differ; a collapsed caret returns
     * false.
     */
    public boolean isSelection() {
        if (mNativePointer == 0) return false;

        int selection[] = nativeGetSelection();
        return (selection[0] != selection[1]);
    }

    /**
     * True when any of the three handle popups is visible.
     */
    public boolean isShowingCaretBall() {
        if (mNativePointer == 0) return false;
        if (mCaretBall == null) return false;

        return mCaretBall.beginPopup.isShowing() || mCaretBall.endPopup.isShowing()
                || mCaretBall.cursorPopup.isShowing();
    }

    /**
     * Native callback with the caret bounds and the four corner points of its outline relative to
     * those bounds. A negative left or top is ignored.
     */
    public void onCaretPosChanged(float left, float top, float right, float bottom, float x1, float y1, float x2, float y2, float x3,
            float y3, float x4, float y4) {
        Logger.logVerbose(TAG, "onCaretPosChanged:" + left + "," + top + "," + mVoidCaretCount);

        if (top < 0 || left < 0)
            return;

        // The first call after init (mVoidCaretCount is 1) is discarded. For a text box or an
        // in-cell edit it clears the caret and queues MESSAGE_SET_CARET_POS_BY_FORCE, which places
        // the caret at the touch point or at the end of the text.
        if (mVoidCaretCount > 0) {
            mVoidCaretCount--;

            if (mIsCellEditType == false || mHclView.isEditingInCell() == true) {
                mCaretBounds.set(0, 0, 0, 0);

                mCaretPathWhenTyping.reset();
                mCaretPath.reset();

                mHandler.removeMessages(MESSAGE_UPDATE_CARET);
                mHandler.sendEmptyMessage(MESSAGE_SET_CARET_POS_BY_FORCE);
            }
            return;
        }

        mCaretBounds.set((int) left, (int) top, (int) right, (int) bottom);

        int scrollX = getScrollX();
        int scrollY = getScrollY();
        int width = mCaretBounds.width();
        int height = mCaretBounds.height();

        // Fades the fill according to the caret's shape. A thin 2 by 20 caret gives ratio 0.1 and
        // alpha 0.28 + 0.45 = 0.73, about 186 of 255; a square one gives 0.28, about 71.
        float ratio = Math.min(width, height) / (float) Math.max(width, height);
        float alpha = (float) (0.28 + 0.5 * (1 - ratio));

        mPaint.setAlpha((int) (alpha * 255));

        // The typing path is offset by the bounds and the scroll so drawTypingCaret can draw it on
        // the scrolled canvas. The plain path stays relative to the bounds for CaretView, which is
        // itself placed at those bounds.
        mCaretPathWhenTyping.rewind();
        mCaretPathWhenTyping.moveTo(mCaretBounds.left + x1 + scrollX, mCaretBounds.top + y1 + scrollY);
        mCaretPathWhenTyping.lineTo(mCaretBounds.left + x2 + scrollX, mCaretBounds.top + y2 + scrollY);
        mCaretPathWhenTyping.lineTo(mCaretBounds.left + x3 + scrollX, mCaretBounds.top + y3 + scrollY);
        mCaretPathWhenTyping.lineTo(mCaretBounds.left + x4 + scrollX, mCaretBounds.top + y4 + scrollY);
        mCaretPathWhenTyping.close();

        mCaretPath.rewind();
        mCaretPath.moveTo(x1, y1);
        mCaretPath.lineTo(x2, y2);
        mCaretPath.lineTo(x3, y3);
        mCaretPath.lineTo(x4, y4);
        mCaretPath.close();

        // While typing with movement keys, the typing caret is repainted at once. Outside input
        // mode, the CaretView is repositioned through a single MESSAGE_UPDATE_CARET, with any
        // older one removed first.
        if (mIsMovingCaret && mIsInputMode) {
            postInvalidate();
        }

        if (mIsInputMode == false) {
            mHandler.removeMessages(MESSAGE_UPDATE_CARET);
            mHandler.sendEmptyMessage(MESSAGE_UPDATE_CARET);
        }
    }

    /**
     * Flushes input and clears the composing region, then sends native key 90 with meta 12, the
     * Ctrl (8) plus Shift (4) combination that sendShortcut builds. undo sends the same key with
     * Ctrl alone.
     */
    public void redo() {
        if (mNativePointer == 0) return;

        flushInputMethod(true);
        nativeSetImeComposingRegion(0, 0);
        nativeKeyDown(90L, 12L, true);

        hideCaretBall();
    }

    /**
     * Tears down in this order: unlock HclView invalidation, detect a quick init and release pair,
     * drop all pending messages so none reach a finished editor, then finish the native objects
     * and zero both handles. The view stays usable for a later init, unlike after destroy.
     */
    public void release() {
        Logger.logVerbose(TAG, "release");

        mHclView.unlockInvalidate(false);

        setDelayInvalidateHclViewWhenQuicklyInitAndRelease();

        removeMessages();

        if (mNativePointer != 0 && mNativeImplPointer != 0) {
            nativeFini(mNativePointer, mNativeImplPointer);
            mNativePointer = 0;
            mNativeImplPointer = 0;
        }

        // Content size is reset so the scroll ranges are empty until the next layout.
        mTextContentHeight = 0;
        mTextContentWidth = 0;

        ((Activity) mContext).runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // Posted through the Activity so these view changes run on the UI thread whatever
                // thread calls release; mContext must therefore be an Activity.
                setEditorLayoutParams(new Rect(0, 0, 0, 0));
                setVisibility(View.INVISIBLE);
                setVisibilityCaret(View.INVISIBLE);
                hideContextMenu();

                if (mCaretBall != null) {
                    hideCaretBall();
                    mCaretBall.cancelDelayedMessages();
                    mCaretBall = null;
                }
            }
        });

        mSelectionCaretRect.setEmpty();
        // Listeners hear onRelease only after the native editor is gone and the composing text is
        // about to be dropped.
        sendOnRelease();
        mComposingText = null;
    }

    /**
     * Clears every message id from 0 to MESSAGE_LAST; with no handler, after destroy, there is
     * nothing to clear.
     */
    private void removeMessages() {
        if (mHandler == null) return;
        for (int i = 0; i <= MESSAGE_LAST; i++) {
            mHandler.removeMessages(i);
        }
    }

    public void removeAllListeners() {
        if (mListeners == null) return;

        mListeners.clear();
        mListeners = null;
    }

    public void removeListener(OnEditActionListener l) {
        if (mListeners == null) return;

        mListeners.remove(l);
        if (mListeners.size() == 0) {
            mListeners = null;
        }
    }

    @Override
    public void scrollBy(int x, int y) {
        doScroll(x, y);
    }

    /**
     * Both scroll overrides route through doScroll, so the native offset and the text viewport
     * move together with the view. scrollTo converts the absolute target into a delta from the
     * viewport origin.
     */
    @Override
    public void scrollTo(int x, int y) {
        Rect viewport = mTextViewport;
        int dx = x - viewport.left;
        int dy = y - viewport.top;

        doScroll(dx, dy);
    }

    /**
     * Empty text gets "=" committed instead of a selection; otherwise three native taps are sent
     * at the caret.
     */
    public void selectAllText() {
        if (mNativePointer == 0) return;

        String text = nativeGetText();

        if (text == null || text.isEmpty()) {
            nativeCommitText("=", 1);
        } else {
            generateTapGesture(3);
        }

        updateCaretBall();
    }

    public void selectText() {
        generateTapGesture(2);
    }

    /**
     * Places the CaretView at the caret bounds with twice their width and height so the path has
     * room, and in RTL moves the left edge right by that doubled width. Bounds of 2 by 20 at (100,
     * 40) give a 4 by 40 view at (100, 40), or at (104, 40) in RTL. Nothing happens while a
     * selection exists.
     */
    public void setCaretPos(Rect bounds, Path path) {

        if (isSelection() == true) {
            return;
        }

        int width = bounds.width() * 2;
        int height = bounds.height() * 2;
        int left = bounds.left;
        int top = bounds.top;

        if (mHclView.isRTL()) {
            left += width;
        }

        mCaret.setLayoutParams(new HncAbsoluteLayout.LayoutParams(width, height, left, top));
        mCaret.setCaretPath(path);
    }

    public void setEditingFunctionDlg(boolean bEditingFunctionDlg) {
        mIsEditingFunctionDlg = bEditingFunctionDlg;
    }

    public void setEditingInCell() {
        if (mHclView.isFocused() == false) return;

        if (mHclView.isEditingInCell() == false) {
            mHclView.setEditingInCell(true);
        }
    }

    /**
     * Moves the view through its FrameLayout margins; the parent must supply
     * FrameLayout.LayoutParams.
     */
    public void setEditorLayoutParams(int x, int y) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();

        params.leftMargin = x;
        params.topMargin = y;
        setLayoutParams(params);
    }

    public void setEndSelectionWhenStartEdit() {
        mIsEndSelectionMode = true;
    }

    /**
     * Replaces any pending request and puts the new one at the front of the queue, so the layout
     * change runs ahead of other queued work and only the latest rect is applied.
     */
    private void setEditorLayoutParams(Rect aRect) {
        if (mNativePointer == 0) return;

        mHandler.removeMessages(MESSAGE_SET_LAYOUT_PARAMS);
        mHandler.sendMessageAtFrontOfQueue(mHandler.obtainMessage(MESSAGE_SET_LAYOUT_PARAMS, aRect));
    }

    /**
     * Caches the text direction and the edit type. For a text box, the first call only turns on
     * the caret and editing mode; later calls and cell edits show the caret through
     * MESSAGE_SHOW_CARET when HclView reports in-cell editing.
     */
    public void setFocus() {
        Logger.logVerbose(TAG, "setFocus");

        if (mNativePointer == 0) return;

        mIsHorizontal = (nativeGetTextDirection() == 1);
        mIsCellEditType = isCellEditType();

        if (mIsCellEditType == false && mIsShowCaret == false) {
            mIsShowCaret = true;
            mIsEditingMode = true;
            return;
        }

        mIsShowCaret = true;
        if (mHclView.isEditingInCell() == true) {
            mHandler.sendEmptyMessage(MESSAGE_SHOW_CARET);
        }
    }

    /**
     * Native callback giving the editor frame in sheet coordinates. It is ignored on another sheet
     * or without an editor, and a negative x or y collapses the editor to an empty rect.
     */
    public void setFrameRect(float x, float y, float width, float height) {
        Logger.logVerbose(TAG, "setFrameRect:" + x + "," + y + "," + width + "," + height);

        if (isOtherSheet() || mNativePointer == 0) return;
        if (x < 0 || y < 0) {
            setEditorLayoutParams(new Rect(0, 0, 0, 0));

            return;
        }

        Rect entireRect = mHclView.getActivedSelectionRect();
        Rect viewRect = new Rect(mHclView.getViewport());

        int dx = (int) x;
        int dy = (int) y;
        int w = (int) width;
        int h = (int) height;

        // computePosition adds the header offsets and handles frozen panes; an empty result there
        // means the cell is hidden under the frozen pane.
        Rect rect = computePosition(dx, dy, w, h, entireRect, viewRect);

        if (mIsCellEditType == true) {
            if (mHclView.isRTL()) {
                // In RTL the limits are measured from the frame's own x and y rather than from the
                // computed rect.
                mMaxWidth = viewRect.right + mHclView.mRowHeaderWidth - dx;
                mMaxHeight = viewRect.bottom + mHclView.mColHeaderHeight - dy;
            } else {
                mMaxWidth = viewRect.right + mHclView.mRowHeaderWidth - rect.left;
                mMaxHeight = viewRect.bottom + mHclView.mColHeaderHeight - rect.top;
            }
        } else {
            // Text boxes are shifted 2 pixels and limited to their own frame, and their caret
            // updates are held until the invalidate runnable runs.
            rect.offset(2, 2);
            mMaxWidth = w;
            mMaxHeight = h;
            mIsNeedUpdateCaretAfterInvalidating = true;
        }

        // The bitmap is sized mMaxWidth wide by the frame height. The rect is then turned from
        // sheet coordinates into coordinates relative to the viewport before it is applied.
        createBitmap(height);
        rect.offset(-viewRect.left, -viewRect.top);
        setEditorLayoutParams(rect);

        // Only the viewport size changes here; its scroll origin is kept.
        mTextViewport.right = mTextViewport.left + w;
        mTextViewport.bottom = mTextViewport.top + h;
    }

    /**
     * Places a frame in sheet coordinates plus header offsets, taking frozen panes into account.
     * When the frozen width exceeds the active cell's left by more than the outline, the cell is
     * inside the frozen columns: the view rect is pinned to 0 through the frozen width and x
     * restarts at the cell. Rows are handled the same way.
     */
    private Rect computePosition(int x, int y, int w, int h, Rect activeCellRect, Rect viewRect) {
        int windowHeight = mHclView.mSurfaceView.getFixedHdrCY();
        int windowWidth = mHclView.mSurfaceView.getFixedHdrCX();
        // 1: cell outline thickness
        if (windowWidth > activeCellRect.left + 1) {
            viewRect.right = windowWidth;
            viewRect.left = 0;
            x = activeCellRect.left;
        }
        if (windowHeight > activeCellRect.top + 1) {
            viewRect.bottom = windowHeight;
            viewRect.top = 0;
            y = activeCellRect.top;
        }

        x += mHclView.mRowHeaderWidth;
        y += mHclView.mColHeaderHeight;
        windowWidth += mHclView.mRowHeaderWidth;
        windowHeight += mHclView.mColHeaderHeight;

        // A non-zero view origin means the sheet is scrolled on that axis, so scrolled cells can
        // slide under the frozen pane.
        boolean revealedLeft = viewRect.left != 0;
        boolean revealedTop = viewRect.top != 0;

        // A frame whose far edge is still under the pane is hidden with an empty rect. For
        // example, frozen width 100 plus row header 40 gives 140; with view left 300, x 360 and w
        // 50 the right edge sits at 110, which is less than 140.
        if (x + w - viewRect.left < windowWidth && revealedLeft) {
            return new Rect(0, 0, 0, 0);
        }

        if (y + h - viewRect.top < windowHeight && revealedTop) {
            return new Rect(0, 0, 0, 0);
        }

        // A frame only partly under the pane starts just past it: x 420 gives 120, which is less
        // than 140, so x becomes 300 + 140 = 440.
        if (x - viewRect.left < windowWidth && revealedLeft) {
            x = viewRect.left + windowWidth;
        }

        if (y - viewRect.top < windowHeight && revealedTop) {
            y = viewRect.top + windowHeight;
        }

        return new Rect(x, y, x + w, y + h);
    }

    /**
     * Uses the same frozen-pane pinning as computePosition, but a negative x or y snaps to the
     * view edge plus the header size instead of hiding the frame.
     */
    private Rect computeShapePosition(int x, int y, int w, int h, Rect activeCellRect, Rect viewRect) {
        int windowHeight = mHclView.mSurfaceView.getFixedHdrCY();
        int windowWidth = mHclView.mSurfaceView.getFixedHdrCX();

        if (windowWidth > activeCellRect.left + 1) {
            viewRect.right = windowWidth;
            viewRect.left = 0;
            x = activeCellRect.left;
        }

        if (windowHeight > activeCellRect.top + 1) {
            viewRect.bottom = windowHeight;
            viewRect.top = 0;
            y = activeCellRect.top;
        }

        x += mHclView.mRowHeaderWidth;
        y += mHclView.mColHeaderHeight;

        if (x < 0) {
            x = viewRect.left + mHclView.mRowHeaderWidth;
        }

        if (y < 0) {
            y = viewRect.top + mHclView.mColHeaderHeight;
        }

        return new Rect(x, y, x + w, y + h);
    }

    /**
     * Compares the new range with the stored one and re-selects from the end that did not move. A
     * changed first end anchors at the second end and extends to the first; otherwise a changed
     * second end anchors at the first. scrollToCaretPos also runs when both ends changed or when
     * neither did.
     */
    private void setSelectedTextRange(RegionPair textRange) {
        boolean isSelectionEndLeft = mSelectedTextRange.first.sameAs(textRange.first);
        boolean isSelectionEndRight = mSelectedTextRange.second.sameAs(textRange.second);

        if (isSelectionEndLeft == false) {
            selectText(textRange.second.right, textRange.first.right);
        } else if (isSelectionEndRight == false) {
            selectText(textRange.first.right, textRange.second.right);
        }

        if (isSelectionEndLeft == isSelectionEndRight) {
            scrollToCaretPos();
        }
    }

    /**
     * Reads the native content offset before beginning the selection and restores it before
     * extending, so the scroll position stays as it was.
     */
    private void selectText(int begin, int end) {
        float[] offset = nativeGetContentOffset();
        nativeBeginSelection(begin);
        nativeSetContentOffset(offset[0], offset[1]);
        nativeExtendSelection(end);
    }

    private void scrollToCaretPos() {
    }

    /**
     * Hiding sets the flag only if handles are showing at that moment. Unhiding clears the flag
     * and shows the handles again through updateCaretBall.
     */
    public void setHideCaretBall(boolean isHide) {
        if (isHide == true) {
            if (isShowingCaretBall() == true) {
                mShouldNotShowCaretBall = true;
                hideCaretBall();
            }
        } else if (mShouldNotShowCaretBall == true) {
            mShouldNotShowCaretBall = false;
            updateCaretBall();
        }
    }

    /**
     * Must run before most other methods, since they dereference mHclView and mHclApp's native
     * lock. It also registers mInputListener as HclView's input source.
     */
    public void setHclView(HclView view) {
        mHclView = view;
        mHclApp = view.mHclApp;

        mHclView.setInputSource(mInputListener);
    }

    /**
     * Hides the caret while typing and restarts a 500 ms timer. When the timer fires,
     * MESSAGE_INPUT_MODE clears input mode and re-places the caret, so the caret view returns half
     * a second after the last keystroke.
     */
    public void setInputMode() {
        if (mNativePointer == 0) return;

        mIsInputMode = true;

        setVisibilityCaret(View.INVISIBLE);
        mHandler.removeMessages(MESSAGE_INPUT_MODE);
        mHandler.sendEmptyMessageDelayed(MESSAGE_INPUT_MODE, 500);
    }

    public void setOnShowContextMenuListener(OnShowContextMenuListener l) {
        mShowContextMenuListener = l;
    }

    /**
     * Has no effect until setFocus has enabled the caret. It also stops blinking, and while a
     * function dialog is open the caret view is left as it is.
     */
    public void setVisibilityCaret(int visibility) {
        if (mIsShowCaret == true) {
            mHandler.removeMessages(MESSAGE_RUN_BLINK_CARET);
            if (mIsEditingFunctionDlg == false) {
                mCaret.setVisibility(visibility);
            }
        }
    }

    private void cancelSelection() {
        if (mNativePointer == 0) {
            return;
        }

        nativeSetSelection(-1, -1);
    }

    public void showCaret(boolean isVisible) {
        Logger.logVerbose(TAG, "showCaret:" + isVisible);
    }

    /**
     * A secondary-button event opens the menu directly. Otherwise the menu opens when it is closed
     * and the caret has not moved since the last call, or when force is set; when not forced it
     * also opens for a selection or a right click. Every other case closes it.
     */
    public void showMenu(MotionEvent e, boolean force) {
        Logger.logVerbose(TAG, "showMenu");

        int caretPos = nativeGetCaretPos();

        updateCaret();

        boolean isSelection = isSelection();

        if (e != null && e.getButtonState() == MotionEvent.BUTTON_SECONDARY) {
            updateContextMenu(true);
            return;
        }

        if ((mIsShowingContextMenu == false && (mLastCharPos == caretPos || force))
                || (force == false && (isSelection == true || mIsRightMouseClicked == true))) {
            // When mHclApp.getDexMode() is true, a left click without a right click keeps the menu
            // closed.
            if (mHclApp.getDexMode() && !mIsRightMouseClicked && mIsLeftMouseClicked) {
                // right mouse is not clicked yet
                hideContextMenu();
            } else {
                updateContextMenu(isSelection);
            }
        } else {
            hideContextMenu();
        }
        // Remembered so the next call can tell whether the caret moved.
        mLastCharPos = caretPos;
    }

    public void undo() {
        if (mNativePointer == 0) return;

        flushInputMethod(true);
        nativeSetImeComposingRegion(0, 0);
        nativeKeyDown(90L, 8L, true);

        hideCaretBall();
    }

    /**
     * Without a selection, blinking restarts after 500 ms; with one, blinking stops and the caret
     * view is hidden.
     */
    public void updateCaret() {
        if (isSelection() == false) {
            mHandler.removeMessages(MESSAGE_RUN_BLINK_CARET);
            mHandler.sendEmptyMessageDelayed(MESSAGE_RUN_BLINK_CARET, 500);
        } else {
            mHandler.removeMessages(MESSAGE_RUN_BLINK_CARET);
            if (mIsEditingFunctionDlg == false) {
                mCaret.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void hideContextMenu() {
        if (mShowContextMenuListener == null) return;

        mIsShowingContextMenu = false;
        mShowContextMenuListener.onHideContextMenu();
    }

    /**
     * Marks the menu as showing, makes sure handles exist so their anchors are valid, and passes
     * the end anchor, the cursor anchor and both heights. The vertical extent at the end is the
     * caret height for horizontal text and the handle height otherwise.
     */
    private void updateContextMenu(boolean isSelection) {
        if (mShowContextMenuListener != null) {
            mIsShowingContextMenu = true;

            if (isShowingCaretBall() == false) {
                updateCaretBall();
            }

            if (mCaretBall == null) {
                mCaretBall = new CaretBall(this, mIsHorizontal);
            }

            int handleHeight = mCaretBall.getHandleHeight();
            int yEnd = (mIsHorizontal) ? mCaretBounds.height() : mCaretBall.getHandleHeight();

            if (isSelection == true) {
                mShowContextMenuListener.onShowContextMenu(mCaretBall.getEndAnchor(), mCaretBall.getCursorAnchor(), handleHeight, yEnd);
            }
        }
    }

    /**
     * If mTextViewport is unchanged after the native relayout, the caret position is updated
     * explicitly.
     */
    private void updateLayout() {
        Rect rect = new Rect(mTextViewport);

        nativeUpdateLayout();

        if (rect.equals(mTextViewport)) {
            nativeUpdateCaretPos();
        }
    }

    public void updateLayoutOnEditingFormula() {
        if (mNativePointer == 0) return;
        if (mHclView.isEditingFormula() == false) return;

        sendMessageUpdateLayout();
    }

    public void updateShapeLayout() {
        updateLayout();
    }

    /**
     * Copies the native selection offsets into mSelectedTextRange; a null result leaves it
     * untouched.
     */
    private void updateSelectedRange() {
        int[] selection = nativeGetSelection();
        if (selection == null) return;

        mSelectedTextRange.first.set(0, 0, selection[0], 0);
        mSelectedTextRange.second.set(0, 0, selection[1], 0);
    }

    /**
     * Debounced follow-up to invalidateRect that refreshes the content size, the selection
     * geometry and the scroll position from native.
     */
    private Runnable mRunnableInvalidateRect = new Runnable() {

        @Override
        public void run() {
            if (mNativePointer == 0) return;

            // Only size[1] is read: as the height for horizontal text and as the width for
            // vertical text, with the other extent set to 0.
            float[] size = nativeGetContentSize();

            if (size != null) {
                if (mIsHorizontal) {
                    mTextContentHeight = (int) size[1];
                    mTextContentWidth = 0;
                } else {
                    mTextContentHeight = 0;
                    mTextContentWidth = (int) size[1];
                }
            }

            // With a selection, the handles are recomputed with the hide flag forced on, so
            // mSelectionCaretRect updates without showing popups; the flag is then restored.
            if (isSelection() == true) {
                boolean isHide = mShouldNotShowCaretBall;
                mShouldNotShowCaretBall = true;
                updateCaretBall();
                mShouldNotShowCaretBall = isHide;
            }

            // When all the text fits, a scrolled horizontal editor returns to its origin.
            if (mTextViewport.width() >= mTextContentWidth && mTextViewport.height() >= mTextContentHeight) {
                // the whole text fits in the viewport
                if (mIsHorizontal && !(getScrollX() == 0 && getScrollY() == 0)) {
                    mTextViewport.offsetTo(0, 0);
                    HclTextEditView.super.scrollTo(0, 0);
                }
            } else {
                // Otherwise the view scroll follows the native content offset.
                float[] offset = nativeGetContentOffset();

                if (mIsHorizontal) {
                    // A cell whose height limit exceeds the text height keeps its vertical offset
                    // at 0.
                    if (mIsCellEditType == true && mMaxHeight > mTextContentHeight) {
                        offset[1] = 0;
                    }

                    mTextViewport.offsetTo((int) offset[0], (int) offset[1]);
                    HclTextEditView.super.scrollTo((int) offset[0], (int) offset[1]);
                } else {
                    // Vertical text converts the native offset back into a left scroll measured
                    // from the far edge. Content width 600, offset 100 and view width 300 give
                    // 200; a negative result clamps to 0.
                    int textOffsetY = mTextContentWidth - (int) offset[1] - getWidth();

                    if (textOffsetY < 0) {
                        textOffsetY = 0;
                    }

                    mTextViewport.offsetTo(textOffsetY, (int) offset[0]);
                    HclTextEditView.super.scrollTo(textOffsetY, (int) offset[0]);
                    mHandler.sendEmptyMessageDelayed(MESSAGE_DRAW_SCROLLBAR, 100);
                }

                // While typing, the caret is updated at once instead of through the pending caret
                // message.
                if (mIsInputMode) {
                    mHandler.removeMessages(MESSAGE_UPDATE_CARET);
                    nativeUpdateCaretPos();
                }
            }

            if (mIsCellEditType == false) {
                mIsNeedUpdateCaretAfterInvalidating = false;
            }
        }
    };

    /**
     * Adapter that HclView uses as its input source. Input-method calls (commit, composing,
     * delete, selection) and key events arrive here and become native edits, bracketed by HclView
     * batch-edit calls where the text changes.
     */
    private HclView.InputSource mInputListener = new HclView.InputSource() {

        // When mSelectedTextRange.hasChanged() is false, a cell edit moves the active cell and
        // returns false, and a text box enters input mode and inserts a paragraph break. Any
        // composition is flushed first.
        public final boolean handleEnterKey(boolean endsEditing) {
            flushInputMethod(false);
            if (mSelectedTextRange.hasChanged() == false) {
                if (mIsCellEditType == true) {
                    moveNextColumnCell();
                    return false;
                }
                setInputMode();
                nativeInsertParaBreak();
            }
            return endsEditing;
        }

        // Pushes the composing text to native before moving to the next cell, and returns false.
        public final boolean handleDownKey() {
            if (mComposingText != null && mComposingText.length() > 0) {
                setInputMode();
                nativeSetComposingText(mComposingText, mComposingText.length());
            }

            moveNextRowCell();
            return false;
        }

        @Override
        public boolean isActive() {
            return mNativePointer != 0;
        }

        @Override
        public CharSequence getSelectedText2() {
            return getSelectionText();
        }

        @Override
        public boolean isEditable() {
            if (mNativePointer == 0) return false;

            return nativeGetEditType() == TEXTBOX_EDIT_TYPE;
        }

        @Override
        public boolean commitCorrection(CorrectionInfo info) {
            return true;
        }

        // A newline is replayed as an Enter key so it follows the Enter rules instead of being
        // inserted as text.
        @Override
        public boolean commitText(CharSequence text, int newCursorPosition) {
            if (mNativePointer == 0) return false;

            Logger.logVerbose(TAG, "commitText:" + text + "," + newCursorPosition + "," + mComposingText);
            setEditingInCell();

            if (text.equals("\n")) {
                dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
                return false;
            }

            mHclView.beginBatchEdit();

            // beginIndex keeps the length of the text being composed; the composing-region path
            // uses it to mark the span to replace.
            int beginIndex = 0;
            if (mComposingText != null && !mComposingText.isEmpty()) {
                beginIndex = mComposingText.length();
                mComposingText = null;
            }

            // An empty commit commits a single space and then deletes back once, then closes the
            // menu and handles and refreshes the selection range.
            if (text.equals("")) { // delete back
                setInputMode();
                nativeCommitText(" ", newCursorPosition);
                nativeDeleteBack();
                mHclView.endBatchEdit();

                updateSelection(true);
                return true;
            }

            // When setComposingRegion has marked a span and plain (non-spannable) text arrives,
            // the old composition length around the caret is marked, the text becomes composing
            // text and is committed through finishComposingText.
            if (mIsComposingRegion && !(text instanceof SpannableString)) {
                nativeSetImeComposingRegion(-beginIndex, beginIndex);
                mComposingText = text.toString();
                finishComposingText();
                mIsComposingRegion = false;
                mHclView.endBatchEdit();
                return true;
            }

            setInputMode();

            nativeCommitText(text.toString(), newCursorPosition);
            mHclView.endBatchEdit();
            updateSelection(true);
            invalidate();

            return true;
        }

        // On another sheet the editor hides instead of relaying out.
        @Override
        public void refresh() {
            if (mNativePointer == 0) return;

            if (isOtherSheet()) {
                setVisibility(View.INVISIBLE);
                hideCaretBall();
                return;
            }
            sendMessageUpdateLayout();
        }

        // Runs beforeLength native delete-backs, then afterLength presses of native key 46, the
        // key the shortcut table gives KEYCODE_FORWARD_DEL.
        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            Logger.logVerbose(TAG, "deleteSurroundingText:" + beforeLength + "," + afterLength);

            setInputMode();
            mHclView.beginBatchEdit();
            for (; beforeLength > 0; beforeLength--) {
                nativeDeleteBack();
            }
            for (; afterLength > 0; afterLength--) {
                nativeKeyDown(46L, 0L, true);
            }
            mHclView.endBatchEdit();
            return true;
        }

        // Paints the editor bitmap onto HclView's canvas while this view itself is not visible, so
        // the edited text shows in place. It is skipped while HclView invalidation is locked,
        // without an editor or bitmap, or on another sheet.
        @Override
        public void draw(Canvas canvas) {
            if (mHclView.mLockInvalidate == 0 && mNativePointer != 0 && mBitmap != null && !isOtherSheet()
                    && getVisibility() != View.VISIBLE) {
                Rect activeRect = mHclView.getActivedSelectionRect();
                Rect viewport = new Rect(mHclView.getViewport());
                // Starts at the active cell's position relative to the viewport, 2 pixels in.
                int x = activeRect.left - viewport.left + 2;
                int y = activeRect.top - viewport.top + 2;
                Logger.logVerbose(TAG, "draw" + x + "," + y + "," + mTextContentWidth);

                int fixedHdrCY = mHclView.mSurfaceView.getFixedHdrCY();
                int fixedHdrCX = mHclView.mSurfaceView.getFixedHdrCX();
                int activeLeft = activeRect.left;
                // As in computePosition, a cell inside the frozen pane is positioned from the
                // sheet origin rather than from the viewport.
                if (fixedHdrCX > activeLeft + 1) {
                    if (!mHclView.isRTL()) {
                        viewport.left = 0;
                    }
                    x = activeLeft;
                }
                int activeTop = activeRect.top;
                if (fixedHdrCY > activeTop + 1) {
                    viewport.top = 0;
                    y = activeTop;
                }

                int drawX = x + mHclView.mRowHeaderWidth;
                int drawY = y + mHclView.mColHeaderHeight;
                nativeDrawContent(mBitmap, 0, 0, 0, 0);

                int clipX;
                // In RTL the x position is mirrored across the viewport width; the middle case
                // also computes how many bitmap pixels fall under the frozen pane.
                if (mHclView.isRTL()) {
                    if (fixedHdrCX > activeRect.left + 1) {
                        drawX = viewport.width() - activeRect.left - activeRect.width();
                        clipX = 0;
                    } else if (drawX < mHclView.mRowHeaderWidth + fixedHdrCX && viewport.left != 0) {
                        drawX = viewport.width() - drawX - activeRect.width() + mHclView.mRowHeaderWidth + 4;
                        clipX = mBitmap.getWidth() - (viewport.width() - drawX - fixedHdrCX);
                    } else {
                        drawX = viewport.width() - drawX - activeRect.width() + mHclView.mRowHeaderWidth + 4;
                        clipX = 0;
                    }
                } else if (drawX < mHclView.mRowHeaderWidth + fixedHdrCX && viewport.left != 0) {
                    clipX = fixedHdrCX + mHclView.mRowHeaderWidth - drawX;
                } else {
                    clipX = 0;
                }
                // Rows follow the same rule: the overlap with the frozen rows and the column
                // header becomes clipY.
                int clipY = drawY < mHclView.mColHeaderHeight + fixedHdrCY && viewport.top != 0
                        ? fixedHdrCY + mHclView.mColHeaderHeight - drawY : 0;

                // Without clipping the bitmap is drawn whole; otherwise drawClipped draws only the
                // part outside the pane.
                if (clipX == 0 && clipY == 0) {
                    canvas.drawBitmap(mBitmap, drawX, drawY, null);
                    return;
                }
                drawClipped(canvas, drawX, drawY, clipX, clipY);
            }
        }

        @Override
        public void beginEditing() {
            hideContextMenu();
        }

        @Override
        public boolean endBatchEdit() {
            return false;
        }

        @Override
        public CharSequence getComposingText() {
            return mComposingText;
        }

        // Commits the pending composition as real text and clears it. Without composition, or
        // without an editor, it only returns true.
        @Override
        public boolean finishComposingText() {
            if (mNativePointer == 0) return true;

            Logger.logVerbose(TAG, "finishCompsingText");
            if (mComposingText != null && !mComposingText.isEmpty()) {
                setEditingInCell();
                mHclView.beginBatchEdit();
                setInputMode();
                nativeCommitText(mComposingText, mComposingText.length());
                mComposingText = null;
                mHclView.endBatchEdit();
            }
            return true;
        }

        @Override
        public void setEditable(boolean isEditable) {
            if (isEditable) {
                updateCaretBall();
            } else {
                hideCaretBall();
            }
        }

        // Uses the smaller selection offset as the caret position for TextUtils.getCapsMode.
        @Override
        public int getCursorCapsMode(int reqModes) {
            if (mNativePointer == 0) {
                return 0;
            }

            String text = nativeGetText();
            int[] caretPos = nativeGetSelection();
            int begin = caretPos[0];
            int end = caretPos[1];

            if (begin > end) {
                begin = end;
            }

            return TextUtils.getCapsMode(text, begin, reqModes);
        }

        @Override
        public CharSequence getTextAfterCursor(int length, int flags) {
            Logger.logVerbose(TAG, "getTextAfterCursor:" + length + "," + flags);

            if (mNativePointer == 0) {
                return null;
            }

            isSelection();
            return null;
        }

        // Reports only the composing text: up to length characters from its end, so composing
        // "abcde" with length 2 returns "de". A selection or an empty composition returns null.
        @Override
        public CharSequence getTextBeforeCursor(int length, int flags) {
            Logger.logVerbose(TAG, "getTextBeforeCursor:" + length + "," + flags);

            if (mNativePointer == 0) {
                return null;
            }

            if (isSelection()) {
                return null;
            }

            if (mComposingText == null || mComposingText.isEmpty()) {
                return null;
            }

            int composingLength = mComposingText.length();

            if (composingLength < length) {
                return mComposingText;
            }

            return mComposingText.substring(composingLength - length, composingLength);
        }

        @Override
        public boolean isComposing() {
            return mComposingText != null && !mComposingText.isEmpty();
        }

        @Override
        public void flushInputMethod(boolean isEditingFormula) {
            HclTextEditView.this.flushInputMethod(isEditingFormula);
        }

        // A value of 0 resets the editor origin and relayouts; any other value is passed to
        // setVisibility and the handles are hidden. The call is ignored for text boxes and on
        // other sheets.
        @Override
        public void setCapsMode(int inCapsMode) {
            if (mNativePointer == 0) return;
            if (isOtherSheet() == true || mIsCellEditType == false) return;

            if (inCapsMode == 0) {
                mX = mY = 0;
                sendMessageUpdateLayout();
            } else {
                setVisibility(inCapsMode);
                hideCaretBall();
            }
        }

        // Takes the character just before the caret, or a one-character selection. If it is one of
        // mKoreanConsonants, the symbol dialog opens; otherwise the other dialog opens.
        @Override
        public void insertSymbolByKoreanConsonant() {
            String selectedText = null;
            boolean isSelectedTextKoreanConsonant = false;
            if (isSelection() == false) {
                String text = nativeGetText();
                int[] selection = nativeGetSelection();
                if (!text.isEmpty() && selection[0] > 0) {
                    selectedText = TextUtils.substring(text, selection[0] - 1, selection[0]);
                    isSelectedTextKoreanConsonant = mKoreanConsonants.contains(selectedText);
                }
            } else {
                selectedText = getSelectionText();
                isSelectedTextKoreanConsonant = (selectedText.length() == 1) && mKoreanConsonants.contains(selectedText);
            }

            if (isSelectedTextKoreanConsonant == false) {
                HclUiCallback uiCallback = mHclView.getFrameSite();
                if (uiCallback != null) {
                    uiCallback.selectFunction("ToHanjaDlg");
                }
                return;
            }

            // The flag is true only for the duration of the selectFunction call, so code that call
            // triggers can read it together with the chosen letter.
            mSelectedKoreanConsonant = selectedText;
            mIsInsertingSymbolByKoreanConsonant = true;
            HclUiCallback uiCallback = mHclView.getFrameSite();
            if (uiCallback != null) {
                uiCallback.selectFunction("InsertSymbolDlg");
            }
            mIsInsertingSymbolByKoreanConsonant = false;
        }

        @Override
        public void toggleAbsRel() {
            changeEditorAbsRel();
        }

        @Override
        public void startCellEdit() {
            setEditingInCell();
        }

        @Override
        public void onDetachInput() {
            setEndSelectionWhenStartEdit();
        }

        @Override
        public void onAttachInput() {
            if (mNativePointer == 0) return;

            mIsEditingMode = true;
        }

        // Commits the composition before a plain key and returns false, so dispatchKey goes on to
        // commit the key's own character. Space flushes with false; the second check then finds
        // nothing once finishComposingText has cleared the text.
        public final boolean flushOnKeyCode(int keyCode) {
            if (keyCode == KeyEvent.KEYCODE_SPACE && mComposingText != null && mComposingText.isEmpty() == false) {
                flushInputMethod(false);
            }
            if (mComposingText != null && mComposingText.isEmpty() == false) {
                flushInputMethod(true);
            }
            return false;
        }

        // A mouse-sourced KEYCODE_BACK marks the start of a right click, which
        // dispatchGenericMotionEvent finishes.
        @Override
        public boolean onKeyDown(int keyCode, KeyEvent event) {
            if (mNativePointer == 0) return false;
            Logger.logVerbose(TAG, "onKeyDown:" + keyCode);

            if (keyCode == KeyEvent.KEYCODE_BACK && event.getSource() == InputDevice.SOURCE_MOUSE) {
                mIsRButtonDown = true;
                return true;
            }
            return dispatchKey(keyCode, event);
        }

        // Only key-down events are handled here, before the input method sees them.
        @Override
        public boolean onKeyPreIme(int keyCode, KeyEvent a) {
            Log.d("InputConnection", new Exception().getStackTrace()[1].getClass().getSimpleName() + "::" + new Exception().getStackTrace()[0].getMethodName());

            if (a.getAction() != KeyEvent.ACTION_DOWN) {
                return false;
            }

            return dispatchKey(keyCode, a);
        }

        // Builds a string from one code point, which may be two chars long, and commits it with
        // the cursor placed after it.
        public final boolean commitCodePoint(int codePoint) {
            int[] codePoints = new int[] {
                codePoint
            };

            String s = new String(codePoints, 0, 1);
            return commitText(s, s.length());
        }

        public final void deleteBackKey() {
            setInputMode();
            nativeDeleteBack();
        }

        // Drops the last char of the composing text and resends the rest. It requires a non-empty
        // composition, which dispatchKey checks before calling.
        public final void replaceLastComposingChar() {
            mComposingText = mComposingText.substring(0, mComposingText.length() - 1);
            setInputMode();
            nativeSetComposingText(mComposingText, mComposingText.length());
        }

        // Alt-left with Enter inserts a paragraph break, Ctrl with Enter ends editing through
        // HclView, and plain Enter goes to handleEnterKey.
        public final boolean handleEnterFlags(boolean endsEditing, int alt) {
            if ((alt & KeyEvent.META_ALT_LEFT_ON) == KeyEvent.META_ALT_LEFT_ON) {
                insertParaBreak();
                return endsEditing;
            }
            if ((alt & KeyEvent.META_CTRL_ON) == KeyEvent.META_CTRL_ON) {
                mHclView.endEdit(true);
                return endsEditing;
            }

            return handleEnterKey(endsEditing);
        }

        // Shift presses only toggle mShiftOn. Other keys are dispatched on key-down, and their
        // key-up events are consumed.
        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            if (mNativePointer == 0) return false;

            Logger.logVerbose(TAG, "sendKeyEvent:" + event.getKeyCode());

            int keyCode = event.getKeyCode();
            if (keyCode != KeyEvent.KEYCODE_SHIFT_LEFT && keyCode != KeyEvent.KEYCODE_SHIFT_RIGHT) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    return dispatchKeyEvent(event);
                }
                return true;
            }

            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                mShiftOn = true;
            } else if (event.getAction() == KeyEvent.ACTION_UP) {
                mShiftOn = false;
            }
            return true;
        }

        // With a selection, clears the native composing region and declines. Otherwise the span
        // length n = |end − begin| is marked as (−n, n) around the caret: begin 7 and end 3 are
        // swapped and give (−4, 4). Empty text changes nothing.
        @Override
        public boolean setComposingRegion(int begin, int end) {
            if (isSelection()) {
                nativeSetImeComposingRegion(0, 0);
                return false;
            }
            String text = nativeGetText();
            nativeGetSelection();

            if (text != null && !text.isEmpty()) {
                if (begin > end) {
                    int temp = begin;
                    begin = end;
                    end = temp;
                }

                int index = end - begin;

                // Records a non-empty span so the next plain commitText replaces it.
                mIsComposingRegion = index > 0;
                Logger.logVerbose(TAG, "setComposingRegion index " + index);
                nativeSetImeComposingRegion(-index, index);
            }
            return true;
        }

        // Replaces the whole composition and places the native cursor at its end, since a string
        // length is never negative.
        @Override
        public boolean setComposingText(CharSequence text, int newCursorPosition) {
            if (mNativePointer == 0) return false;

            Logger.logVerbose(TAG, "setComposingText:" + text);
            setEditingInCell();

            mHclView.beginBatchEdit();

            mComposingText = text.toString();

            int dx = mComposingText.length();
            int cursorPosition = dx >= 0 ? dx : 0;

            setInputMode();
            nativeSetComposingText(mComposingText, cursorPosition);
            mHclView.endBatchEdit();
            updateSelection(true);
            invalidate();
            return true;
        }

        // Cancels a pending forced caret placement so it cannot override this selection, then
        // applies the selection and moves any visible handles.
        @Override
        public void setSelection(int begin, int end) {
            if (mNativePointer == 0) return;

            if (mHandler != null && mHandler.hasMessages(MESSAGE_SET_CARET_POS_BY_FORCE)) {
                mHandler.removeMessages(MESSAGE_SET_CARET_POS_BY_FORCE);
            }
            nativeSetSelection(begin, end);
            if (isShowingCaretBall()) {
                updateCaretBall();
            }
        }

        // Flushes the composition first. Outside editing mode, a key flagged as ending editing
        // closes the formula popup or ends the edit and reports the key as unhandled; every other
        // shortcut goes to native.
        public final boolean handleShortcut(int keyCode, int alt) {
            if (mComposingText != null && mComposingText.isEmpty() == false) {
                flushInputMethod(false);
            }

            if (mIsEditingMode == false && mShortCutTable.endsEditingFor(keyCode, alt)) {
                if (mHclView.isEditingFormula()) {
                    HclPopupWindow popup = mHclView.getFunctionPopup();
                    if (popup != null) {
                        popup.dismiss();
                    }
                } else {
                    mHclView.endEdit(true);
                }
                return false;
            }

            sendShortcut(keyCode, alt);
            return true;
        }

        // Cell edits route Tab through handleDownKey and return false; text boxes call
        // moveNextRowCell and return endsEditing.
        public final boolean handleTabKey(boolean endsEditing) {
            if (mIsCellEditType) {
                return handleDownKey();
            }
            moveNextRowCell();
            return endsEditing;
        }

        // Draws the part of mBitmap left after skipping clipX columns and clipY rows, placed just
        // past the frozen pane edge (pane size plus header plus 1). A 300 by 40 bitmap with clipX
        // 20 gives a 279-wide piece taken from x 20. In RTL the horizontal skip is dropped and the
        // piece starts at left.
        public final void drawClipped(Canvas canvas, float left, float top, int clipX, int clipY) {
            int fixedBottom = mHclView.mSurfaceView.getFixedHdrCY() + 1;
            int fixedRight = mHclView.mSurfaceView.getFixedHdrCX() + 1;
            int x = clipX != 0 && !mHclView.isRTL() ? mHclView.mRowHeaderWidth + fixedRight : (int) left;
            int y = clipY != 0 ? mHclView.mColHeaderHeight + fixedBottom : (int) top;

            int width = mBitmap.getWidth();
            if (clipX != 0) {
                width = width - clipX - 1;
            }
            int height = mBitmap.getHeight();
            if (clipY != 0) {
                height = height - clipY - 1;
            }
            if (clipX == 0 || mHclView.isRTL()) {
                clipX = 0;
            }
            if (clipY == 0) {
                clipY = 0;
            }
            if (width >= 1 && height >= 1) {
                canvas.drawBitmap(Bitmap.createBitmap(mBitmap, clipX, clipY, width, height), x, y, null);
            }
        }

        // The native meta value is 8 for Ctrl and 4 for Shift. A move without Shift enters input
        // mode and marks caret movement so onCaretPosChanged repaints. Handles stay visible only
        // if the key leaves a selection.
        public final void sendShortcut(int keyCode, int alt) {
            long nativeMeta;

            if ((alt & KeyEvent.META_CTRL_ON) == KeyEvent.META_CTRL_ON) {
                nativeMeta = 8L;
            } else {
                nativeMeta = 0L;
            }

            if ((alt & KeyEvent.META_SHIFT_ON) == KeyEvent.META_SHIFT_ON) {
                nativeMeta |= 4L;
            } else {
                setInputMode();
                mIsMovingCaret = true;
            }

            int nativeKey = mShortCutTable.getNativeKey(keyCode, alt);

            nativeKeyDown(nativeKey, nativeMeta, true);

            if (isSelection()) {
                updateCaretBall();
            } else {
                hideCaretBall();
            }
        }

        public final boolean showFormulaPopup() {
            mHclView.showFunctionPopup(HclTextEditView.this, nativeGetText(), false);
            return true;
        }

        // Routing order: merge the Shift state into the meta, enter input mode for forward delete,
        // open the formula popup on Alt-left with Down, then shortcut-table keys, then Enter, F4,
        // EISU, Tab, Delete during composition, any other key, and finally plain Delete.
        public final boolean dispatchKey(int keyCode, KeyEvent event) {
            int alt = event.getMetaState();
            if (mShiftOn) {
                alt |= KeyEvent.META_SHIFT_ON;
            }

            if (keyCode == KeyEvent.KEYCODE_FORWARD_DEL) {
                setInputMode();
            }

            if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && (alt & KeyEvent.META_ALT_LEFT_ON) == KeyEvent.META_ALT_LEFT_ON) {
                return showFormulaPopup();
            }

            if (mShortCutTable.contains(keyCode, alt)) {
                return handleShortcut(keyCode, alt);
            }

            boolean handled = true;
            boolean endsEditing;
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                endsEditing = handleEnterFlags(true, alt);
            } else if (keyCode == KeyEvent.KEYCODE_F4) {
                onFocusLost();
                endsEditing = true;
            } else if (keyCode == KeyEvent.KEYCODE_EISU) {
                insertSymbolByKoreanConsonant();
                endsEditing = true;
            } else if (keyCode == KeyEvent.KEYCODE_TAB) {
                endsEditing = handleTabKey(true);
            } else if (mComposingText != null && mComposingText.length() > 0 && keyCode == KeyEvent.KEYCODE_DEL) {
                replaceLastComposingChar();
                endsEditing = true;
            } else if (keyCode != KeyEvent.KEYCODE_DEL) {
                handled = flushOnKeyCode(keyCode);
                endsEditing = true;
            } else {
                deleteBackKey();
                endsEditing = true;
            }

            // Keys that flushOnKeyCode leaves unhandled are committed as their Unicode character
            // when they have one. A key with no character falls through to updateSelection and
            // returns false.
            if (!handled) {
                int codePoint = event.getUnicodeChar();
                if (codePoint > 0) {
                    return commitCodePoint(codePoint);
                }
            }

            updateSelection(endsEditing);
            return handled;
        }

        public final boolean dispatchKeyEvent(KeyEvent event) {
            return dispatchKey(event.getKeyCode(), event);
        }
    };

    /**
     * Calls each listener in registration order. The size is read once, so listeners must not add
     * or remove listeners during the loop.
     */
    private void sendOnExecuteAction(int action) {
        if (mListeners == null) {
            return;
        }

        int size = mListeners.size();
        for (int i = 0; i < size; i++) {
            mListeners.get(i).onAction(action);
        }
    }

    private void sendOnRelease() {
        if (mListeners == null) {
            return;
        }

        int size = mListeners.size();
        for (int i = 0; i < size; i++) {
            mListeners.get(i).onRelease();
        }
    }

    public void setDoc(HclDoc doc) {
        mDoc = doc;
    }

    public void onGestureBegan(int aGesture, float f, float g) {
    }

    public void onGestureEnded(int aGesture, float f, float g) {
    }

    /**
     * Bridges GestureDetector callbacks to the owner view. Mouse taps and scrolls are skipped,
     * since onTouchEvent handles mouse input itself, while long presses pass through for any tool.
     */
    public class GestureHandler extends GestureDetector.SimpleOnGestureListener {
        public HclTextEditView owner;

        public GestureHandler(HclTextEditView view) {
            owner = view;
        }

        public final boolean isMouseEvent(MotionEvent e) {
            int pointerIndex = e.getActionIndex();
            return (e.getToolType(pointerIndex) == MotionEvent.TOOL_TYPE_MOUSE);
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            if (isMouseEvent(e)) {
                return false;
            }
            return owner.onDoubleTap(e);
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            if (isMouseEvent(e)) {
                return false;
            }
            return owner.onSingleTapUp(e);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (isMouseEvent(e1)) {
                return false;
            }
            owner.onScroll(e1, e2, distanceX, distanceY);
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            owner.onLongPress(e);
        }
    }

    /**
     * Cancels pending keyboard and menu messages, clears the composing region and sends one native
     * tap at the touch point. It then re-queues the keyboard at 200 ms and the menu at 300 ms with
     * this event.
     */
    public boolean onDoubleTap(MotionEvent event) {
        Logger.logVerbose(TAG, "onDoubleTap");

        mHandler.removeMessages(MESSAGE_SHOW_SOFT_INPUT);
        mHandler.removeMessages(MESSAGE_SHOW_MENU);

        int pointerIndex = event.getActionIndex();
        float x = event.getX(pointerIndex);
        float y = event.getY(pointerIndex);

        nativeSetImeComposingRegion(0, 0);
        nativeTouchDown(x, y);
        nativeTouchUp(x, y);

        updateCaretBall();

        mHandler.sendMessageDelayed(mHandler.obtainMessage(MESSAGE_SHOW_SOFT_INPUT, event), 200);
        mHandler.sendMessageDelayed(mHandler.obtainMessage(MESSAGE_SHOW_MENU, event), 300);

        return true;
    }

    /**
     * Native text is rendered into the bitmap at view size and drawn at the scroll origin, so it
     * stays fixed while the view scrolls. The typing caret or the selection end bar is drawn on
     * top.
     */
    @Override
    public void onDraw(Canvas canvas) {
        if (mBitmap == null || mNativePointer == 0) {
            return;
        }

        mHclView.unlockInvalidate(false);

        nativeDrawContent(mBitmap, 0, 0, getWidth(), getHeight());
        canvas.drawBitmap(mBitmap, getScrollX(), getScrollY(), null);

        if (mIsInputMode) {
            drawTypingCaret(canvas);
        } else {
            drawSelectionEndCaret(canvas);
        }
    }

    /**
     * Draws the thin bar that CaretBall.updateSelectionCaretRect computed at the active selection
     * end. It draws only for in-cell editing or text boxes, and only while a selection exists.
     */
    private void drawSelectionEndCaret(Canvas canvas) {
        if (mHclView == null || mHclView.isEditingInCell() == true || mIsCellEditType == false) {
            if (mSelectionCaretRect != null && mSelectionCaretRect.isEmpty() == false && isSelection() == true) {
                mPaint.setColor(ThemeColors.getCaretSelectionColor(mContext));
                canvas.drawRect(mSelectionCaretRect, mPaint);
            }
        }
    }

    private void drawTypingCaret(Canvas canvas) {
        mPaint.setColor(ThemeColors.getPresetBlack(mContext));

        canvas.drawPath(mCaretPathWhenTyping, mPaint);
    }

    /**
     * A press inside a non-empty selection starts a drag through HclView. Elsewhere, two native
     * tap pairs are sent at the point, the handles are updated and the menu is queued for 300 ms.
     * The keyboard request is cancelled in both cases.
     */
    public void onLongPress(MotionEvent e) {
        Logger.logVerbose(TAG, "onLongPress");

        performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
        mHandler.removeMessages(MESSAGE_SHOW_SOFT_INPUT);

        int pointerIndex = e.getActionIndex();
        float x = e.getX(pointerIndex);
        float y = e.getY(pointerIndex);
        int charPos = nativeGetCharPos(x, y);

        int selection[] = nativeGetSelection();

        if (selection != null && selection.length > 0 && selection[0] != selection[1] && selection[0] <= charPos && charPos <= selection[1]) {
            mHclView.startDrag();
        } else {
            nativeTouchDown(x, y);
            nativeTouchUp(x, y);

            nativeTouchDown(x, y);
            nativeTouchUp(x, y);

            updateCaretBall();

            mHandler.sendMessageDelayed(mHandler.obtainMessage(MESSAGE_SHOW_MENU, e), 300);
        }
    }

    /**
     * Gesture distances feed doScroll directly, where they are clamped to the content range.
     */
    public void onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        doScroll((int) distanceX, (int) distanceY);
    }

    /**
     * A tap within 2000 ms of the previous one is handled as a double tap; taps at 10000 and 11500
     * ms, for example, qualify. Otherwise HclView takes focus, one native tap is sent, and the
     * keyboard and menu are queued at 200 and 300 ms.
     */
    public boolean onSingleTapUp(MotionEvent event) {
        Logger.logVerbose(TAG, "onSingleTapUp");

        long eventTime = event.getEventTime();

        if (eventTime - mLastEventTime < 2000) {
            mLastEventTime = eventTime;
            return onDoubleTap(event);
        }

        mLastEventTime = eventTime;
        mHclView.requestFocus();

        int pointerIndex = event.getActionIndex();
        float x = event.getX(pointerIndex);
        float y = event.getY(pointerIndex);

        nativeTouchDown(x, y);
        nativeTouchUp(x, y);

        updateCaretBall();

        mHandler.removeMessages(MESSAGE_SHOW_SOFT_INPUT);
        mHandler.removeMessages(MESSAGE_SHOW_MENU);

        mHandler.sendMessageDelayed(mHandler.obtainMessage(MESSAGE_SHOW_SOFT_INPUT, event), 200);
        mHandler.sendMessageDelayed(mHandler.obtainMessage(MESSAGE_SHOW_MENU, event), 300);

        return true;
    }

    /**
     * When HclView does not allow cell editing, edit mode ends and the event is forwarded to
     * HclView; while a function dialog is open, events are forwarded too. Both cases return false.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Logger.logVerbose(TAG, "onTouchEvent:" + event.getAction());

        if (mHclView.isAvailableCellEditing() == false) {
            mDoc.endEditMode(true, false);
            sendEventAtHclView(event);
            return false;
        }

        if (mIsEditingFunctionDlg == true) {
            sendEventAtHclView(event);
            return false;
        }

        // Any touch leaves input mode, so the CaretView is used again.
        mIsEditingMode = true;
        mIsInputMode = false;

        int action = event.getActionMasked();
        {
            int pointerIndex = event.getActionIndex();
            // Mouse input drives native touch directly. A secondary-button down opens the menu, a
            // primary down starts a native touch, moves extend the selection through the end
            // handle, and up or cancel finishes the touch and shows the menu. This block is
            // skipped while a right click is in progress.
            if (event.getToolType(pointerIndex) == MotionEvent.TOOL_TYPE_MOUSE) {
                float x = event.getX();
                float y = event.getY();

                if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
                    mHclView.requestFocus();
                }

                if (mIsRightMouseClicked == false) {
                    if (action == MotionEvent.ACTION_DOWN) {
                        if (event.getButtonState() == MotionEvent.BUTTON_SECONDARY) {
                            mIsRightMouseClicked = true;
                            showMenu(null, false);
                        } else {
                            mIsLeftMouseClicked = true;
                            nativeTouchDown(x, y);
                        }
                        updateCaretBall();
                    } else if (action == MotionEvent.ACTION_MOVE) {
                        nativeTouchMove(x, y);
                        int charPos = nativeGetCharPos(x, y);
                        if (mCaretBall != null) {
                            mCaretBall.beginDrag(CaretBall.ENDSELECTION);
                            mCaretBall.resetSelectionTo(charPos);
                        }
                    } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                        nativeTouchUp(x, y);
                        if (mCaretBall != null) {
                            mCaretBall.endTouch();
                        }
                        updateCaretBall();
                        showMenu(null, false);
                    }
                }
            }
        }

        // GestureDetector failures are logged and swallowed so the rest of the touch handling
        // still runs.
        try {
            mGestureDetector.onTouchEvent(event);
        } catch (Exception exception) {
            Logger.logError(TAG, "exception" + exception);
        }

        super.onTouchEvent(event);

        // A new touch marks in-cell editing for cells and flushes composing text; the end of a
        // gesture clears the mouse click flags.
        if (action == MotionEvent.ACTION_DOWN) {
            if (mIsCellEditType == true) {
                setEditingInCell();
            }

            flushInputMethod(true);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mIsLeftMouseClicked = false;
            mIsRightMouseClicked = false;
        }

        return true;
    }

    /**
     * Above background level the bitmap is freed; onDraw and the listener's draw skip drawing
     * until setFrameRect allocates a new one.
     */
    public void onTrimMemory(int level) {
        if (level > ComponentCallbacks2.TRIM_MEMORY_BACKGROUND && mBitmap != null) {
            mBitmap.recycle();
            mBitmap = null;
        }
    }

    /**
     * Runs every deferred UI step on the handler's thread, one message id per case; unknown ids
     * are ignored.
     */
    public class MessageHandler implements Handler.Callback {

        public MessageHandler() {
        }

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
            // Toggles the caret every 500 ms and re-queues itself even when the caret is off, so
            // blinking continues until updateCaret, setVisibilityCaret or removeMessages removes
            // the message.
            case MESSAGE_RUN_BLINK_CARET: {
                if (mIsShowCaret) {
                    if (mCaret == null) {
                        break;
                    }
                    if (mIsEditingFunctionDlg == false && mCaret.getVisibility() != View.VISIBLE) {
                        mCaret.setVisibility(View.VISIBLE);
                    } else {
                        mCaret.setVisibility(View.INVISIBLE);
                    }
                }
                mHandler.sendEmptyMessageDelayed(MESSAGE_RUN_BLINK_CARET, 500);
                break;
            }

            case MESSAGE_UPDATE_CARET: {
                // Text boxes wait, in 200 ms steps, until the invalidate runnable has cleared the
                // flag.
                if (mIsNeedUpdateCaretAfterInvalidating) {
                    mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE_CARET, 200);
                    break;
                }

                mIsMovingCaret = false;
                // mCaretBounds is shifted by the scroll in place, so the caret view sits in
                // scrolled content coordinates; the next onCaretPosChanged overwrites it.
                mCaretBounds.offset(getScrollX(), getScrollY());
                setCaretPos(mCaretBounds, mCaretPath);

                if (mIsEditingFunctionDlg == false && mIsShowCaret) {
                    mCaret.setVisibility(View.VISIBLE);
                }

                // The view-all update is debounced to 300 ms after the last caret update, and it
                // is skipped while composing.
                mHandler.removeMessages(MESSAGE_UPDATE_VIEW_ALL);
                mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATE_VIEW_ALL, 300);

                updateCaret();
                break;
            }

            case MESSAGE_INPUT_MODE:
                mIsInputMode = false;
                mHandler.sendEmptyMessage(MESSAGE_UPDATE_CARET);
                break;

            case MESSAGE_SHOW_MENU: {
                MotionEvent event = (MotionEvent) msg.obj;
                showMenu(event, false);
                break;
            }

            case MESSAGE_SHOW_SOFT_INPUT: {
                // The keyboard is shown only when there is no UI callback or the callback reports
                // formula mode.
                HclUiCallback uiCallback = mHclView.getFrameSite();
                if (uiCallback != null && uiCallback.isFormulaMode() == false) {
                    break;
                }

                getImm().showSoftInput(mHclView, 0);
                break;
            }

            case MESSAGE_SHOW_EDITOR:
                setVisibility(View.VISIBLE);
                break;

            case MESSAGE_UPDATE_LAYOUT: {
                if (mNativePointer == 0) break;
                if (isOtherSheet()) break;

                mX = mY = 0;
                // Cell edits run the native layout directly; text boxes hold the surface view's
                // lock during it.
                if (mIsCellEditType) {
                    nativeUpdateLayout();
                } else {
                    synchronized (mHclView.mSurfaceView) {
                        nativeUpdateLayout();
                    }
                }

                // The formula bar's text is written back as the cell text with the cursor at its
                // end after relayout.
                String insertedStr = mHclView.mHclLayout.getEqView().getFormulaEdit().getText().toString();
                if (insertedStr != null) {
                    mHclView.mHclLayout.getEqView().setCellText(insertedStr, insertedStr.length(), insertedStr.length());
                }

                mHandler.sendEmptyMessage(MESSAGE_SHOW_EDITOR);
                updateCaretBallIfShowing();
                break;
            }

            case MESSAGE_UPDATE_VIEW_ALL:
                if (mComposingText == null || mComposingText.isEmpty()) {
                    mHclView.sendOnUpdateViewAll(0);
                }
                break;

            case MESSAGE_INIT_UI:
                setVisibility(View.VISIBLE);
                setVisibilityCaret(View.INVISIBLE);
                break;

            case MESSAGE_SHOW_CARET:
                updateCaret();
                invalidate();
                break;

            // Stores the origin used to forward touches and builds margins: a right margin in RTL,
            // a left margin otherwise. Applying is skipped if a newer request is already queued.
            case MESSAGE_SET_LAYOUT_PARAMS: {
                Rect rect = (Rect) msg.obj;
                mX = rect.left;
                mY = rect.top;
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(rect.width(), rect.height());

                if (mHclView.isRTL()) {
                    params.rightMargin = rect.left - 1;
                } else {
                    params.leftMargin = rect.left;
                }
                params.topMargin = rect.top;

                if (mHandler.hasMessages(MESSAGE_SET_LAYOUT_PARAMS)) break;

                synchronized (mHclView.mSurfaceView) {
                    setLayoutParams(params);
                }

                // The first two requests after init only place the view.
                if (mRequestScrollCount >= 1) {
                    mRequestScrollCount--;
                    break;
                }

                // Later requests scroll so the caret's bottom is visible. Horizontal text uses top
                // = caret bottom − frame height, for example 130 − 100 = 30, clamped at 0;
                // vertical text measures from the far edge of the content width.
                int charPos = nativeGetCaretPos();
                Rect caretRect = getCaretRect(charPos);

                if (mIsHorizontal) {
                    int top = caretRect.bottom - rect.height();
                    if (top < 0) {
                        top = 0;
                    }

                    mTextViewport.offsetTo(0, top);
                    HclTextEditView.super.scrollTo(0, top);
                    nativeSetContentOffset(0, top);
                } else {
                    float[] size = nativeGetContentSize();
                    if (size != null) {
                        mTextContentHeight = 0;
                        mTextContentWidth = (int) size[1];
                    }
                    int left = mTextContentWidth - caretRect.bottom;
                    if (left < 0) {
                        left = 0;
                    }

                    mTextViewport.offsetTo(left, 0);
                    HclTextEditView.super.scrollTo(left, 0);
                    nativeSetContentOffset(0, caretRect.bottom - rect.width());
                }

                // A selection is re-applied so native recomputes it after the scroll; otherwise
                // the caret position is refreshed.
                if (isSelection()) {
                    int selection[] = nativeGetSelection();
                    nativeSetSelection(selection[0], selection[1]);
                    updateCaretBall();
                } else {
                    nativeUpdateCaretPos();
                    updateCaretBallIfShowing();
                }
                break;
            }

            case MESSAGE_SET_CARET_POS_BY_FORCE: {
                // When end-selection mode is off and the editor is not a text box, the caret goes
                // to HclView's last touch point made relative to the active cell, or to the end
                // when there is no touch point or no text. Otherwise the caret goes to the end,
                // after a tap at (0, 0) for non-cell edits.
                if (mIsEndSelectionMode == false && mInputListener.isEditable() == false) {
                    Point point = mHclView.getLastTouchPoint();
                    String text = nativeGetText();
                    if ((point.x == 0 && point.y == 0) || text == null || text.isEmpty()) {
                        if (mIsCellEditType == false) {
                            nativeTouchDown(0, 0);
                            nativeTouchUp(0, 0);
                        }
                        nativeSetSelectionAtEnd();
                    } else {
                        Rect rect = mHclView.getActivedSelectionRect();
                        point.offset(-rect.left, -rect.top);
                        nativeTouchDown(point.x, point.y);
                        nativeTouchUp(point.x, point.y);
                    }
                    break;
                }

                if (mIsCellEditType == false) {
                    nativeTouchDown(0, 0);
                    nativeTouchUp(0, 0);
                }
                nativeSetSelectionAtEnd();
                break;
            }

            case MESSAGE_DRAW_SCROLLBAR:
                // If awakenScrollBars did not invalidate, the view is invalidated here so the
                // scrollbars still repaint.
                if (!awakenScrollBars()) {
                    HclTextEditView.super.invalidate();
                }
                break;

            case MESSAGE_DELAYED_CARET: {
                // Three seconds after updateCaretBall, the cursor handle is hidden unless a
                // selection exists or a handle is being touched.
                if (mCaretBall == null) { break; }
                if (isSelection() == true) { break; }
                if (mCaretBall.isDragging() == true) { break; }

                hideCaretBall();
                break;
            }

            default:
                break;
            }
            return true;
        }
    }

    /**
     * Closes the menu and the handles after an edit; with force, it also refreshes
     * mSelectedTextRange from native.
     */
    private void updateSelection(boolean force) {
        hideContextMenu();
        hideCaretBall();
        if (force == true) {
            updateSelectedRange();
        }
    }

    /**
     * An accessibility click is refused by returning false; other actions get the default
     * handling.
     */
    @Override
    public boolean performAccessibilityAction(int action, Bundle arguments) {
        if (action == android.view.accessibility.AccessibilityNodeInfo.ACTION_CLICK) {
            return false;
        }
        return super.performAccessibilityAction(action, arguments);
    }

    /**
     * Child view that draws the caret outline set through setCaretPath with the shared paint. It
     * starts invisible, and the message handler shows it and blinks it.
     */
    public class CaretView extends View {

        public Path caretPath;

        public CaretView(Context context) {
            super(context);
            setLayerType(View.LAYER_TYPE_HARDWARE, null);
            caretPath = null;
            setBackgroundColor(Color.argb(0x00, 0x00, 0x00, 0x00));
            setVisibility(View.INVISIBLE);
        }

        public void setCaretPath(Path aPath) {
            caretPath = aPath;
        }

        @Override
        public void onDraw(Canvas canvas) {
            if (caretPath == null) return;
            mPaint.setColor(ThemeColors.getPresetBlack(mContext));
            canvas.drawPath(caretPath, mPaint);
        }
    }

    /**
     * Resets per-edit state (one caret callback to skip, two unscrolled layout passes, origin -1)
     * and then creates the native editor under the surface view's lock, so layout there cannot run
     * in between. Returns the impl handle; mDoc and mHclView must already be set.
     */
    public long init() {
        Logger.logVerbose(TAG, "init");

        mHandler.sendEmptyMessage(MESSAGE_INIT_UI);

        setDelayInvalidateHclViewWhenQuicklyInitAndRelease();

        mIsEditingMode = false;
        mIsShowCaret = false;
        mIsInputMode = false;
        mIsEndSelectionMode = false;
        mIsEditingFunctionDlg = false;
        mVoidCaretCount = 1;
        mX = mY = ( float )-1.0;
        mRequestScrollCount = 2;

        mIsComposingRegion = false;

        synchronized (mHclView.mSurfaceView) {
            Logger.logVerbose(TAG, "init synchronized");
            mActiveSheet = mDoc.getActiveSheet();
            mNativePointer = nativeInit();
            return mNativeImplPointer = nativeCreateImpl();
        }
    }

    /**
     * Two calls within 200 ms, for example init at 1000 ms and release at 1150 ms, ask HclView to
     * delay its invalidation.
     */
    private void setDelayInvalidateHclViewWhenQuicklyInitAndRelease() {
        // delays the view invalidation when init and release follow each other quickly
        long curTime = System.currentTimeMillis();
        if (curTime - mOldTime < 200)
            mHclView.setDelayInvalidate();

        mOldTime = curTime;
    }

    /**
     * Frees the bitmap, hides the handles, drops pending messages and the handler, finishes the
     * native objects if still open and nulls every reference. Unlike after release, the view
     * cannot be used afterwards.
     */
    public void destroy() {
        Logger.logVerbose(TAG, "destroy");

        if (mBitmap != null) {
            mBitmap.recycle();
            mBitmap = null;
        }

        if (mCaretBall != null) {
            mCaretBall.hideAll();
            mCaretBall = null;
        }

        if (mHandler != null) {
            removeMessages();
            mHandler = null;
        }

        if (mNativePointer != 0 && mNativeImplPointer != 0) {
            nativeFini(mNativePointer, mNativeImplPointer);
            mNativePointer = 0;
            mNativeImplPointer = 0;
        }

        mImm = null;
        mSelectionCaretRect = null;
        mListeners = null;
        mContext = null;
        mHclView = null;
        mDoc = null;
        mPaint = null;
        mComposingText = null;
        mTextViewport = null;
        mGestureDetector = null;
        mCaretBounds = null;
        mCaretPath = null;
        mCaretPathWhenTyping = null;
        mCaret = null;
        mSelectedTextRange = null;
        mMarkedTextRange = null;
    }

    /**
     * Hands the current selection to HclView and lets changeAbsRel rewrite the text. Afterwards
     * handles are shown for a range and hidden for a caret. Empty text does nothing.
     */
    public void changeEditorAbsRel() {
        setEditingInCell();
        String formular = nativeGetText();

        int selection[] = nativeGetSelection();

        if (formular != null && !formular.isEmpty()) {
            int selStart = selection[0];
            int selEnd = selection[1];

            mHclView.setEditSel(selStart, selEnd);

            mHclView.changeAbsRel();

            if (selStart != selEnd) {
                updateCaretBall();
            } else {
                hideCaretBall();
            }
        }
    }

    /**
     * Draggable selection and cursor handles, shown as three popup windows over the editor.
     * updatePopups chooses the cursor handle or the selection pair from the native selection, and
     * onTouch turns handle drags into native selection calls. Positions are computed in text
     * coordinates, mirrored for vertical text and then offset into window coordinates.
     */
    public class CaretBall implements View.OnTouchListener {

        /**
         * View ids of the three handles. onTouch reads them back through v.getId() to know which
         * handle is active; 0 means none.
         */
        private static final int BEGINSELECTION = 1;
        private static final int ENDSELECTION = 2;
        private static final int CURSOR = 3;

        private static final int MODE_DRAG = 1;
        private static final int MODE_DOUBLE_TAP = 2;
        private static final int MODE_UNKNOWN = 3;

        /**
         * SINGLE_TAP and DRAG_MODE are pending while a handle is held. SHOW_MENU is queued after a
         * drag and, while it is pending, lets the next touch count as a double tap.
         */
        private static final int SINGLE_TAP_MESSAGE = 0;
        private static final int DRAG_MODE_MESSAGE = 1;
        private static final int SHOW_MENU_MESSAGE = 2;

        public int handleWidth;
        public int handleHeight;
        public int downX;
        public int downY;
        /**
         * Selection after the last handle down. dragHandle uses it to keep a dragged end from
         * landing on the other end.
         */
        public int[] lastSelection;
        /**
         * Distance from the finger to the handle's anchor at touch down, subtracted while dragging
         * so the handle does not jump.
         */
        public float dragOffsetX;
        public float dragOffsetY;
        public int activeHandle = 0;
        public int touchMode = MODE_UNKNOWN;
        public boolean isDragging = false;
        /**
         * Squared slop distances, compared with squared deltas so no square root is needed.
         */
        public int touchSlopSquared;
        public int doubleTapSlopSquared;
        public Handler handler;
        public HclTextEditView owner;
        public PopupWindow beginPopup;
        public PopupWindow endPopup;
        public PopupWindow cursorPopup;
        public LinearLayout beginHandle;
        public LinearLayout endHandle;
        public LinearLayout cursorHandle;
        public Point endPoint;
        public Point beginPoint;
        public Point cursorPoint;

        /**
         * Loads the slop values, creates three non-clipping popups with touch-listening handle
         * layouts, and as a side effect sets the owner's horizontal flag.
         */
        public CaretBall(HclTextEditView owner, boolean isHorizontal) {
            ViewConfiguration tapConfig = ViewConfiguration.get(HclTextEditView.this.mContext);

            int touchSlop = tapConfig.getScaledTouchSlop();
            touchSlopSquared = touchSlop * touchSlop;

            int doubleTapSlop = tapConfig.getScaledDoubleTapSlop();
            doubleTapSlopSquared = doubleTapSlop * doubleTapSlop;

            touchMode = MODE_UNKNOWN;
            handler = new Handler(new CaretBallHandler());
            this.owner = owner;

            HclTextEditView.this.mIsHorizontal = isHorizontal;

            beginPopup = new PopupWindow(owner, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
            endPopup = new PopupWindow(owner, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
            cursorPopup = new PopupWindow(owner, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
            // Clipping is off so a handle may extend past the screen edge.
            beginPopup.setClippingEnabled(false);
            endPopup.setClippingEnabled(false);
            cursorPopup.setClippingEnabled(false);

            beginHandle = new LinearLayout(HclTextEditView.this.mContext);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ImageView beginImage = new ImageView(HclTextEditView.this.mContext);
            beginHandle.addView(beginImage, layoutParams);
            beginHandle.setLayoutParams(layoutParams);
            beginHandle.setId(BEGINSELECTION);
            beginHandle.setOnTouchListener(this);

            endHandle = new LinearLayout(HclTextEditView.this.mContext);
            ImageView endImage = new ImageView(HclTextEditView.this.mContext);
            endHandle.addView(endImage, layoutParams);
            endHandle.setLayoutParams(layoutParams);
            endHandle.setId(ENDSELECTION);
            endHandle.setOnTouchListener(this);

            cursorHandle = new LinearLayout(HclTextEditView.this.mContext);
            ImageView cursorImage = new ImageView(HclTextEditView.this.mContext);
            cursorHandle.addView(cursorImage, layoutParams);
            cursorHandle.setLayoutParams(layoutParams);
            cursorHandle.setId(CURSOR);
            cursorHandle.setOnTouchListener(this);

            loadHandleImages(isHorizontal, beginImage, endImage, cursorImage);
            beginPopup.setContentView(beginHandle);
            endPopup.setContentView(endHandle);
            cursorPopup.setContentView(cursorHandle);

            endPoint = new Point(0, 0);
            beginPoint = new Point(0, 0);
            cursorPoint = new Point(0, 0);
        }

        public void cancelDelayedMessages() {
            if (handler == null) return;

            handler.removeMessages(SHOW_MENU_MESSAGE);
        }

        public final void cancelPendingCallbacks() {
            handler.removeMessages(SINGLE_TAP_MESSAGE);
            handler.removeMessages(DRAG_MODE_MESSAGE);
        }

        /**
         * Mirrors a rect for vertical text. The client width is the larger of content and view
         * width, and the rect becomes (w − bottom, left, w − top, right): with w 300, (10, 20, 30,
         * 60) becomes (240, 10, 280, 30).
         */
        public final Rect mirrorRect(Rect r) {
            int clientWidth;
            if (HclTextEditView.this.mTextContentWidth < owner.getWidth()) {
                clientWidth = owner.getWidth();
            } else {
                clientWidth = HclTextEditView.this.mTextContentWidth;
            }
            return new Rect(clientWidth - r.bottom, r.left, clientWidth - r.top, r.right);
        }

        /**
         * Resolves the platform's left, right and centre text-select handle drawables from the
         * theme. Vertical text gets bitmaps rotated 90 degrees; horizontal text uses the drawables
         * as they are. A resource that fails to decode leaves its image empty.
         */
        public final void loadHandleImages(boolean isHorizontal, ImageView begin, ImageView end, ImageView cursor) {
            TypedValue outValue = new TypedValue();
            Resources.Theme theme = HclTextEditView.this.mContext.getTheme();
            theme.resolveAttribute(android.R.attr.textSelectHandleLeft, outValue, true);
            int beginDrawableId = outValue.resourceId;

            theme.resolveAttribute(android.R.attr.textSelectHandleRight, outValue, true);
            int endDrawableId = outValue.resourceId;

            theme.resolveAttribute(android.R.attr.textSelectHandle, outValue, true);
            int cursorDrawableId = outValue.resourceId;

            if (!isHorizontal) {
                // vertical text uses handles rotated by 90 degrees
                Matrix mat = new Matrix();
                mat.postRotate(90f);

                Bitmap bitmapBegin = BitmapFactory.decodeResource(HclTextEditView.this.getResources(), beginDrawableId);
                if (bitmapBegin != null) {
                    begin.setImageBitmap(Bitmap.createBitmap(bitmapBegin, 0, 0, bitmapBegin.getWidth(), bitmapBegin.getHeight(), mat, true));
                }

                Bitmap bitmapEnd = BitmapFactory.decodeResource(HclTextEditView.this.getResources(), endDrawableId);
                if (bitmapEnd != null) {
                    end.setImageBitmap(Bitmap.createBitmap(bitmapEnd, 0, 0, bitmapEnd.getWidth(), bitmapEnd.getHeight(), mat, true));
                }

                Bitmap bitmapCursor = BitmapFactory.decodeResource(HclTextEditView.this.getResources(), cursorDrawableId);
                if (bitmapCursor != null) {
                    cursor.setImageBitmap(Bitmap.createBitmap(bitmapCursor, 0, 0, bitmapCursor.getWidth(), bitmapCursor.getHeight(), mat, true));
                }
                return;
            }

            begin.setImageResource(beginDrawableId);
            end.setImageResource(endDrawableId);
            cursor.setImageResource(cursorDrawableId);
        }

        /**
         * The anchor is the bottom-left of the caret rect for horizontal text and the top-left of
         * the mirrored rect for vertical text, then shifted into window coordinates.
         */
        public final void updateCursorPoint(Rect rect, Point offset) {
            int x;
            int y;
            if (HclTextEditView.this.mIsHorizontal) {
                x = rect.left;
                y = rect.bottom;
            } else {
                x = rect.left;
                y = rect.top;
            }
            cursorPoint.set(x, y);
            cursorPoint.offset(offset.x, offset.y);
        }

        public void beginDrag(int mode) {
            isDragging = true;
            activeHandle = mode;
        }

        /**
         * Sets the owner's selection bar: 2 pixels wide at the begin or end edge for horizontal
         * text, or 1 pixel tall for vertical text, using the right or bottom edge when RTL. The
         * handles' enabled state picks the end.
         */
        public final void updateSelectionCaretRect(Rect begin, Rect end, boolean RTL) {
            Rect rects = HclTextEditView.this.mSelectionCaretRect;
            if (HclTextEditView.this.mIsHorizontal) {
                if (beginHandle.isEnabled()) {
                    rects.set(begin.left, begin.top, begin.left + 2, begin.bottom);
                    return;
                }
                if (endHandle.isEnabled() & !RTL) {
                    rects.set(end.left, end.top, end.left + 2, end.bottom);
                    return;
                }
                if (endHandle.isEnabled() & RTL) {
                    rects.set(end.right, end.top, end.right + 2, end.bottom);
                    return;
                }
            } else {
                if (beginHandle.isEnabled()) {
                    rects.set(begin.left, begin.top, begin.right, begin.top + 1);
                    return;
                }
                if (endHandle.isEnabled() & !RTL) {
                    rects.set(end.left, end.top, end.right, end.top + 1);
                    return;
                }
                if (endHandle.isEnabled() & RTL) {
                    rects.set(end.left, end.bottom, end.right, end.bottom + 1);
                }
            }
        }

        /**
         * Begin and end anchors follow the same edge rules as the cursor anchor, with RTL taking
         * the right edge (horizontal) or the bottom edge (vertical) of the end rect.
         */
        public final void updateSelectionPoints(Rect begin, Rect end, Point offset, boolean RTL) {
            int beginX;
            int beginY;
            if (HclTextEditView.this.mIsHorizontal) {
                beginX = begin.left;
                beginY = begin.bottom;
            } else {
                beginX = begin.left;
                beginY = begin.top;
            }
            beginPoint.set(beginX, beginY);

            int endX;
            int endY;
            if (HclTextEditView.this.mIsHorizontal) {
                endX = RTL ? end.right : end.left;
                endY = end.bottom;
            } else {
                endX = end.left;
                endY = RTL ? end.bottom : end.top;
            }
            endPoint.set(endX, endY);

            beginPoint.offset(offset.x, offset.y);
            endPoint.offset(offset.x, offset.y);
        }

        /**
         * Used for horizontal text. The cursor popup is shown or moved when its anchor, raised by
         * a quarter of the handle height, lies strictly inside the owner's vertical span;
         * otherwise it is dismissed unless it is being dragged.
         */
        public final void updateCursorPopupVertical(int[] location) {
            int quarter = handleHeight / 4;
            if (cursorPoint.y - quarter > location[1] && cursorPoint.y - quarter < location[1] + owner.getHeight()) {
                int y = cursorPoint.y;
                int xLocation = cursorPoint.x - handleWidth / 4;

                if (cursorPopup.isShowing()) {
                    cursorPopup.update(xLocation, y, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    return;
                }
                cursorPopup.showAtLocation(owner, 0, xLocation, y);
                return;
            }
            if (cursorPopup.isShowing() && activeHandle != CURSOR) {
                cursorPopup.dismiss();
            }
        }

        /**
         * Used for vertical text. The anchor is tested along x, with inclusive bounds and shifted
         * a quarter of the handle height, and the popup sits a full handle width left of the
         * anchor and half a handle height above it.
         */
        public final void updateCursorPopupHorizontal(int[] location) {
            int offset = -(handleHeight / 4);
            if (cursorPoint.x - offset >= location[0] && cursorPoint.x - offset <= location[0] + owner.getWidth()) {
                int y = cursorPoint.y - handleHeight / 2;
                int xLocation = cursorPoint.x - handleWidth;

                if (cursorPopup.isShowing()) {
                    cursorPopup.update(xLocation, y, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    return;
                }
                cursorPopup.showAtLocation(owner, 0, xLocation, y);
                return;
            }
            if (cursorPopup.isShowing() && activeHandle != CURSOR) {
                cursorPopup.dismiss();
            }
        }

        /**
         * Used for horizontal text. With a collapsed selection only the dragged handle is updated.
         * Each handle is shown or moved while its anchor is in view and dismissed otherwise unless
         * it is being dragged; the begin handle sits three quarters of its width left of the
         * anchor, the end handle one quarter.
         */
        public final void updateSelectionPopupsVertical(int location[], boolean isCursor) {
            int quarter = handleHeight / 4;
            boolean beginVisible = !isCursor || activeHandle == BEGINSELECTION;
            boolean endVisible = !isCursor || activeHandle == ENDSELECTION;

            if (beginVisible) {
                if (beginPoint.y - quarter > location[1] && beginPoint.y - quarter < location[1] + owner.getHeight()) {
                    int beginY = beginPoint.y;
                    int beginX = beginPoint.x - handleWidth * 3 / 4;
                    if (beginPopup.isShowing()) {
                        beginPopup.update(beginX, beginY, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    } else {
                        beginPopup.showAtLocation(owner, 0, beginX, beginY);
                    }
                } else if (beginPopup.isShowing() && activeHandle != BEGINSELECTION) {
                    beginPopup.dismiss();
                }
            }

            if (endVisible) {
                if (endPoint.y - quarter > location[1] && endPoint.y - quarter < location[1] + owner.getHeight()) {
                    int endX = endPoint.x - handleWidth / 4;
                    int endY = endPoint.y;
                    if (endPopup.isShowing()) {
                        endPopup.update(endX, endY, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        return;
                    }
                    endPopup.showAtLocation(owner, 0, endX, endY);
                    return;
                }
                if (endPopup.isShowing() && activeHandle != ENDSELECTION) {
                    endPopup.dismiss();
                }
            }
        }

        /**
         * Used for vertical text, with the same visibility rules checked along x. The begin handle
         * is raised three quarters of its height and the end handle one quarter.
         */
        public final void updateSelectionPopupsHorizontal(int location[], boolean isCursor) {
            int offset = -(handleHeight / 4);
            boolean beginVisible = !isCursor || activeHandle == BEGINSELECTION;
            boolean endVisible = !isCursor || activeHandle == ENDSELECTION;

            if (beginVisible) {
                if (beginPoint.x - offset >= location[0] && beginPoint.x - offset <= location[0] + owner.getWidth()) {
                    int y = beginPoint.y - handleHeight * 3 / 4;
                    int xLocation = beginPoint.x - handleWidth;
                    if (beginPopup.isShowing()) {
                        beginPopup.update(xLocation, y, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    } else {
                        beginPopup.showAtLocation(owner, 0, xLocation, y);
                    }
                } else if (beginPopup.isShowing() && activeHandle != BEGINSELECTION) {
                    beginPopup.dismiss();
                }
            }

            if (endVisible) {
                if (endPoint.x - offset >= location[0] && endPoint.x - offset <= location[0] + owner.getWidth()) {
                    int y = endPoint.y - handleHeight / 4;
                    int xLocation = endPoint.x - handleWidth;
                    if (endPopup.isShowing()) {
                        endPopup.update(xLocation, y, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        return;
                    }
                    endPopup.showAtLocation(owner, 0, xLocation, y);
                    return;
                }
                if (endPopup.isShowing() && activeHandle != ENDSELECTION) {
                    endPopup.dismiss();
                }
            }
        }

        /**
         * After a drag the menu appears once the double-tap timeout passes, so a quick second
         * touch can still count as a double tap; a selection drag also ends the native selection.
         */
        public final void endDragWithDelay() {
            cancelPendingCallbacks();
            if (touchMode == MODE_DRAG) {
                handler.sendEmptyMessageDelayed(SHOW_MENU_MESSAGE, ViewConfiguration.getDoubleTapTimeout());
            }

            if (activeHandle != CURSOR) {
                HclTextEditView.this.nativeEndSelection();
            }
        }

        /**
         * A double tap resets the drag state and refreshes the handles; a drag ends through the
         * delayed menu.
         */
        public final void finishDrag() {
            if (touchMode == MODE_DOUBLE_TAP) {
                resetDragState();
                return;
            }
            if (touchMode == MODE_DRAG) {
                endDragWithDelay();
            }
        }

        /**
         * A collapsed selection shows only the cursor handle; a range shows the begin and end
         * pair. Handle size is measured first because every placement uses it.
         */
        public void updatePopups() {
            int[] selection = HclTextEditView.this.nativeGetSelection();

            if (selection == null) {
                return;
            }
            measureHandle();
            if (selection[0] == selection[1]) {
                dismissSelectionPopups();
                showCursorPopup(selection);
                return;
            }
            hideHandles();
            showSelectionHandles(selection);
        }

        /**
         * Returns before placing anything when the hide flag is set. Horizontal text uses the
         * vertical-span check and vertical text the horizontal one.
         */
        public final void showCursorPopup(int[] selection) {
            updateHandleEnabled(selection);

            Rect rect = HclTextEditView.this.getCaretRect(selection[0]);
            int[] location = HclTextEditView.this.getLocation();

            if (!HclTextEditView.this.mIsHorizontal) {
                rect = mirrorRect(rect);
            }

            if (HclTextEditView.this.mShouldNotShowCaretBall) {
                return;
            }

            updateCursorPoint(rect, computeOffsetPoint(location));

            if (HclTextEditView.this.mIsHorizontal) {
                updateCursorPopupVertical(location);
                return;
            }
            updateCursorPopupHorizontal(location);
        }

        /**
         * Converts the raw screen touch to view coordinates and shifts it by a quarter handle and
         * the drag offset to sample the text under the handle tip. The begin handle extends the
         * selection, stepping one past if it would hit the previous end; with lastSelection [3,
         * 8], a hit on 8 in 10 characters extends to 9.
         */
        public final void dragHandle(float x, float y, int[] selection, boolean isRTL) {
            int actionHandle = activeHandle;

            int locations[] = HclTextEditView.this.getScreenLocation();
            int dragX = (int) (x - locations[0]);
            int dragY = (int) (y - locations[1]);
            int quarter = handleHeight / 4;
            int textLength = HclTextEditView.this.nativeGetText().length();

            if (actionHandle == BEGINSELECTION) {
                float offsetX;
                float offsetY;
                if (HclTextEditView.this.mIsHorizontal) {
                    offsetX = handleWidth / 4;
                    offsetY = -dragOffsetY - quarter;
                } else {
                    offsetX = -dragOffsetX + quarter;
                    offsetY = handleHeight / 4;
                }

                int charPos = HclTextEditView.this.nativeGetCharPos(dragX + offsetX, dragY + offsetY);
                int target = lastSelection != null && charPos == lastSelection[1] && charPos < textLength ? charPos + 1 : charPos;
                HclTextEditView.this.nativeExtendSelection(target);
                return;
            }

            // The end handle steps one back when it would hit the previous begin, and extends only
            // while the selection end is above 0; the cursor handle moves the caret and re-places
            // itself.
            if (actionHandle == ENDSELECTION) {
                float offsetX;
                float offsetY;
                if (HclTextEditView.this.mIsHorizontal) {
                    offsetX = -(handleWidth / 4);
                    offsetY = -dragOffsetY - quarter;
                } else {
                    offsetX = -dragOffsetX + quarter;
                    offsetY = -(handleHeight / 4);
                }

                int charPos = HclTextEditView.this.nativeGetCharPos(dragX + offsetX, dragY + offsetY);
                if (lastSelection != null && charPos == lastSelection[0] && charPos > 0) {
                    charPos--;
                }

                if (selection[1] > 0) {
                    HclTextEditView.this.nativeExtendSelection(charPos);
                    return;
                }
            } else if (actionHandle == CURSOR) {
                float offsetX = 0;
                float offsetY;
                if (HclTextEditView.this.mIsHorizontal) {
                    offsetY = -dragOffsetY - quarter;
                } else {
                    offsetX = -dragOffsetX + quarter;
                    offsetY = 0;
                }

                int caretPos = HclTextEditView.this.nativeGetCharPos(dragX + offsetX, dragY + offsetY);
                HclTextEditView.this.nativeSetCaretPos(caretPos);
                resetSelectionTo(caretPos);
            }
        }

        /**
         * Re-places the handles as if the selection were collapsed at caretPos. The begin and end
         * handles show the selection pair; the cursor handle shows alone.
         */
        public final void resetSelectionTo(int caretPos) {
            int handle = activeHandle;
            int[] selection = {caretPos, caretPos};
            measureHandle();

            if (handle == BEGINSELECTION) {
                hideHandles();
                showSelectionHandles(selection);
                return;
            }
            if (handle == ENDSELECTION) {
                hideHandles();
                showSelectionHandles(selection);
                return;
            }
            if (handle == CURSOR) {
                dismissSelectionPopups();
                showCursorPopup(selection);
            }
        }

        /**
         * Picks the edges of the first and last selected characters as handle anchors while
         * accounting for bidirectional text. It then mirrors for vertical text, updates the
         * selection bar and shows the popups.
         */
        public final void showSelectionHandles(int[] selection) {
            boolean isCursor = selection[0] == selection[1];

            // Directions are read at the begin, before the begin, before the end and at the end;
            // at the start of text, selection[0] − 1 is −1 and is still passed to native.
            int beginDirection = HclTextEditView.this.nativeGetCharDirection(selection[0]);
            int beginPrevDirection = HclTextEditView.this.nativeGetCharDirection(selection[0] - 1);
            int endPrevDirection = HclTextEditView.this.nativeGetCharDirection(selection[1] - 1);
            int endDirection = HclTextEditView.this.nativeGetCharDirection(selection[1]);

            int textLength = HclTextEditView.this.nativeGetText().length();
            boolean isEndOfText = (selection[0] == textLength && selection[1] == textLength);
            boolean isBeginOfText = (selection[0] == 0 && selection[1] == 0);
            boolean isRTL = (beginDirection == CHAR_DIR_RTL && endPrevDirection == CHAR_DIR_RTL);
            boolean isLTR = (beginDirection == CHAR_DIR_LTR && endPrevDirection == CHAR_DIR_LTR);
            boolean isLTRRTL = (beginDirection == CHAR_DIR_RTL && endPrevDirection == CHAR_DIR_LTR);
            boolean isRTLLTR = (beginDirection == CHAR_DIR_LTR && endPrevDirection == CHAR_DIR_RTL);
            boolean isPrevRTLCurLTR = (endPrevDirection == CHAR_DIR_RTL && endDirection == CHAR_DIR_LTR);
            boolean isBothRTL = (beginPrevDirection == CHAR_DIR_RTL && endPrevDirection == CHAR_DIR_RTL);

            // The two rects are swapped when the whole selection is RTL, or at the end of text
            // when both preceding characters are RTL.
            boolean needToReverse = isRTL
                    || (isEndOfText && beginPrevDirection == CHAR_DIR_RTL && endPrevDirection == CHAR_DIR_RTL);

            Rect begin = HclTextEditView.this.getCharRect(selection[0]);
            Rect end;
            // The end rect is the character after the selection at the start of text, for an
            // RTL-begin with LTR-end mix, or for an end handle on a caret after an RTL-to-LTR
            // boundary; otherwise it is the last selected character.
            if (!isEndOfText && (isBeginOfText || isLTRRTL || (activeHandle == ENDSELECTION && isCursor && isPrevRTLCurLTR))) {
                end = HclTextEditView.this.getCharRect(selection[1]);
            } else {
                end = HclTextEditView.this.getCharRect(selection[1] - 1);
            }

            // Each rect is then collapsed to a zero-width edge: the begin rect to its right edge
            // for the mixed case, and the end rect to its left or right edge depending on the
            // direction mix.
            if (isLTRRTL) {
                begin.left = begin.right;
            }

            if ((isEndOfText && isBothRTL) || isRTLLTR || (isBeginOfText && isLTR) || (!isBeginOfText && isRTL)) {
                end.right = end.left;
            } else {
                end.left = end.right;
            }

            if (needToReverse) {
                Rect temp = new Rect(begin);
                begin.set(end);
                end.set(temp);
            }

            if (!HclTextEditView.this.mIsHorizontal) {
                begin = mirrorRect(begin);
                end = mirrorRect(end);
            }

            updateSelectionCaretRect(begin, end, needToReverse);

            if (HclTextEditView.this.mShouldNotShowCaretBall) {
                return;
            }

            int[] location = HclTextEditView.this.getLocation();
            updateSelectionPoints(begin, end, computeOffsetPoint(location), needToReverse);

            if (HclTextEditView.this.mIsHorizontal) {
                updateSelectionPopupsVertical(location, isCursor);
            } else {
                updateSelectionPopupsHorizontal(location, isCursor);
            }

            // Invalidates so the owner redraws the updated selection bar.
            HclTextEditView.this.invalidate();
        }

        /**
         * Ends any native selection drag, clears the active handle and pending taps, and returns
         * to the unknown touch mode.
         */
        public final void stopDrag() {
            if (activeHandle != CURSOR) {
                HclTextEditView.this.nativeEndSelection();
            }

            activeHandle = 0;
            endTouch();
            cancelPendingCallbacks();

            touchMode = MODE_UNKNOWN;
        }

        /**
         * Window offset for text anchors. Horizontal text subtracts the scroll. For vertical text,
         * diffX reduces to −scrollX when the content is wider than the view, for example 600 − (50
         * + 40) − (600 − 40) = −50, and to 0 otherwise.
         */
        public final Point computeOffsetPoint(int[] location) {
            Point rtnPoint = new Point();
            if (HclTextEditView.this.mIsHorizontal) {
                rtnPoint.x = location[0] - HclTextEditView.this.getScrollX();
                rtnPoint.y = location[1] - HclTextEditView.this.getScrollY();
                return rtnPoint;
            }

            int diffX = HclTextEditView.this.mTextContentWidth < owner.getWidth() ? 0
                    : HclTextEditView.this.mTextContentWidth - (HclTextEditView.this.getScrollX() + getHandleHeight())
                    - (HclTextEditView.this.mTextContentWidth - getHandleHeight());

            rtnPoint.x = location[0] + diffX;
            rtnPoint.y = location[1] - HclTextEditView.this.getScrollY();
            return rtnPoint;
        }

        /**
         * Clears the pending taps, the down point and the mode, ends a selection drag, and
         * re-places the handles before dropping the active handle.
         */
        public final void resetDragState() {
            cancelPendingCallbacks();
            downY = 0;
            downX = 0;
            touchMode = MODE_UNKNOWN;
            if (activeHandle != CURSOR) {
                HclTextEditView.this.nativeEndSelection();
            }
            updatePopups();
            activeHandle = 0;
            endTouch();
        }

        /**
         * If the delayed menu is still pending from the previous drag, the new touch counts as a
         * double tap when it lands within double-tap slop of the previous down point, and as a
         * drag otherwise. A cursor handle held for 1 s becomes a selection drag through
         * DRAG_MODE_MESSAGE.
         */
        public final void handleTouchDown(int dx, int dy) {
            if (handler.hasMessages(SHOW_MENU_MESSAGE)) {
                handler.removeMessages(SHOW_MENU_MESSAGE);
                if (dx * dx + dy * dy < doubleTapSlopSquared) {
                    touchMode = MODE_DOUBLE_TAP;
                } else {
                    touchMode = MODE_DRAG;
                }
            } else {
                touchMode = MODE_DRAG;
            }
            handler.sendEmptyMessageDelayed(SINGLE_TAP_MESSAGE, 300);

            if (activeHandle == CURSOR) {
                handler.sendEmptyMessageDelayed(DRAG_MODE_MESSAGE, 1000);
            }
        }

        /**
         * The menu's begin anchor is the cursor point for a caret, the begin point while that
         * handle shows, and otherwise the end point.
         */
        public Point getCursorAnchor() {
            if (cursorPopup.isShowing()) {
                return cursorPoint;
            }
            if (beginPopup.isShowing()) {
                return beginPoint;
            }
            return endPoint;
        }

        /**
         * The active handle is taken from the touched view unless a drag started by beginDrag is
         * in progress. RTL is assumed only when both selection ends are RTL characters.
         */
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (isDragging == false) {
                activeHandle = v.getId();
            }
            int selection[] = HclTextEditView.this.nativeGetSelection();
            if (selection == null) return false;

            boolean isRTL;
            if ((activeHandle == BEGINSELECTION || activeHandle == ENDSELECTION)
                    && HclTextEditView.this.nativeGetCharDirection(selection[0]) == CHAR_DIR_RTL
                    && HclTextEditView.this.nativeGetCharDirection(selection[1] - 1) == CHAR_DIR_RTL) {
                isRTL = true;
            } else {
                isRTL = false;
            }

            float ex = event.getRawX();
            float ey = event.getRawY();
            int x = Math.round(ex);
            int y = Math.round(ey);
            int dx = downX - x;
            int dy = downY - y;

            // On down: anchors the native selection at the opposite end (swapped for RTL), records
            // the drag offsets and dims the handle. It then restores the content offset read
            // before anchoring and samples the first drag position.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                float[] offset = HclTextEditView.this.nativeGetContentOffset();

                if (activeHandle == BEGINSELECTION) {
                    if (selection[1] > 0) {
                        HclTextEditView.this.nativeBeginSelection(isRTL ? selection[0] : selection[1]);
                    }

                    dragOffsetY = ey - beginPoint.y;
                    dragOffsetX = ex - beginPoint.x;
                    beginHandle.setAlpha(0.5f);
                } else if (activeHandle == ENDSELECTION) {
                    if (selection[1] > 0) {
                        HclTextEditView.this.nativeBeginSelection(!isRTL ? selection[0] : selection[1]);
                    }

                    dragOffsetY = ey - endPoint.y;
                    dragOffsetX = ex - endPoint.x;
                    endHandle.setAlpha(0.5f);
                } else if (activeHandle == CURSOR) {
                    dragOffsetY = ey - cursorPoint.y;
                    dragOffsetX = ex - cursorPoint.x;
                }

                HclTextEditView.this.nativeSetContentOffset(offset[0], offset[1]);

                dragHandle(ex, ey, selection, isRTL);
                handleTouchDown(dx, dy);
                downX = x;
                downY = y;

                lastSelection = HclTextEditView.this.nativeGetSelection();
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                // Once the selection differs from the one at touch down, the menu and the pending
                // tap callbacks are dropped, and a double tap turns into a drag.
                if (lastSelection[0] != selection[0] || lastSelection[1] != selection[1]) {
                    HclTextEditView.this.hideContextMenu();

                    cancelPendingCallbacks();

                    if (activeHandle == BEGINSELECTION) {
                        beginHandle.setAlpha(0.5f);
                    } else if (activeHandle == ENDSELECTION) {
                        endHandle.setAlpha(0.5f);
                    }

                    if (touchMode == MODE_DOUBLE_TAP) {
                        touchMode = MODE_DRAG;
                    }
                }
                checkTouchSlop(dx, dy);

                dragHandle(ex, ey, selection, isRTL);
                HclTextEditView.this.invalidate();

            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                // Restores full opacity, finishes the drag or double tap, and resets the mode.
                if (activeHandle == BEGINSELECTION) {
                    beginHandle.setAlpha(1.0f);
                } else if (activeHandle == ENDSELECTION) {
                    endHandle.setAlpha(1.0f);
                }
                finishDrag();
                touchMode = MODE_UNKNOWN;
            } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                // A cancelled touch ends the drag without the delayed menu.
                stopDrag();
            }

            return true;
        }

        public Point getEndAnchor() {
            if (cursorPopup.isShowing()) {
                return cursorPoint;
            }
            return endPoint;
        }

        public int getHandleHeight() {
            return handleHeight;
        }

        public void hideAll() {
            dismissSelectionPopups();
            hideHandles();
        }

        /**
         * While dragging only the cursor handle's image is made transparent so touch stays
         * attached; otherwise the cursor popup is dismissed.
         */
        public void hideHandles() {
            if (isDragging) {
                cursorHandle.setAlpha(0f);
                return;
            }
            if (cursorPopup.isShowing()) {
                cursorPopup.dismiss();
            }
        }

        /**
         * Restores the cursor handle and hides it once a drag ends; it does nothing when no drag
         * is active.
         */
        public void endTouch() {
            if (!isDragging) return;

            isDragging = false;
            cursorHandle.setAlpha(1.0f);
            hideHandles();
        }

        public void dismissSelectionPopups() {
            if (beginPopup.isShowing()) {
                beginPopup.dismiss();
            }
            if (endPopup.isShowing()) {
                endPopup.dismiss();
            }
        }

        public final void setHandleEnabled(boolean upTarget) {
            if (upTarget) {
                endHandle.isEnabled();
                return;
            }
            beginHandle.isEnabled();
        }

        public final void updateHandleEnabled(int[] selection) {
            setHandleEnabled(HclTextEditView.this.nativeGetCharDirection(selection[0]) == CHAR_DIR_RTL
                    && HclTextEditView.this.nativeGetCharDirection(selection[1] - 1) == CHAR_DIR_RTL);
        }

        /**
         * Reports any touch mode other than unknown, which is distinct from the isDragging field
         * that beginDrag sets.
         */
        public boolean isDragging() {
            return touchMode != MODE_UNKNOWN;
        }

        /**
         * Measures the end handle with the display size as an upper bound; all three handles are
         * placed with these dimensions.
         */
        public void measureHandle() {
            DisplayMetrics metrics = HclTextEditView.this.mContext.getResources().getDisplayMetrics();

            endHandle.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.AT_MOST));
            handleWidth = endHandle.getMeasuredWidth();
            handleHeight = endHandle.getMeasuredHeight();
        }

        /**
         * Movement beyond the touch slop cancels the pending tap and hold timers, and a double tap
         * becomes a drag.
         */
        public final void checkTouchSlop(int dx, int dy) {
            if (dx * dx + dy * dy >= touchSlopSquared) {
                cancelPendingCallbacks();
                if (touchMode == MODE_DOUBLE_TAP) {
                    touchMode = MODE_DRAG;
                }
            }
        }

        /**
         * Handles the ball's delayed messages; it ignores them once the native editor is gone.
         */
        public class CaretBallHandler implements Handler.Callback {
            @Override
            public boolean handleMessage(Message msg) {
                if (HclTextEditView.this.mNativePointer == 0) return false;

                int what = msg.what;
                // Shows the delayed menu after a drag, with force, and ends the drag state.
                if (what == SHOW_MENU_MESSAGE) {
                    updatePopups();
                    HclTextEditView.this.showMenu(null, true);
                    activeHandle = 0;

                    if (isDragging) {
                        isDragging = false;
                        cursorHandle.setAlpha(1.0f);
                        hideHandles();
                    }
                } else if (what == DRAG_MODE_MESSAGE) {
                    touchMode = MODE_DRAG;
                    handler.removeMessages(SINGLE_TAP_MESSAGE);
                    HclTextEditView.this.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                    int selection[] = HclTextEditView.this.nativeGetSelection();
                    boolean isRTL = HclTextEditView.this.nativeGetCharDirection(selection[0]) == CHAR_DIR_RTL
                            && HclTextEditView.this.nativeGetCharDirection(selection[1] - 1) == CHAR_DIR_RTL;
                    if (isRTL) {
                        beginDrag(BEGINSELECTION);
                    } else {
                        beginDrag(ENDSELECTION);
                    }

                    float[] offset = HclTextEditView.this.nativeGetContentOffset();
                    if (selection[1] > 0) {
                        HclTextEditView.this.nativeBeginSelection(!isRTL ? selection[0] : selection[1]);
                    }
                    HclTextEditView.this.nativeSetContentOffset(offset[0], offset[1]);
                }
                return false;
            }
        }
    }

    /**
     * Fetched lazily from the context; destroy clears it.
     */
    private InputMethodManager getImm() {
        if (mImm == null) {
            mImm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        return mImm;
    }

    /**
     * Each wrapper holds mHclApp.mLockNative for its native call, serializing access to the engine
     * with other holders of that lock, and passes the current mNativePointer; after release that
     * value is 0.
     */
    private void nativeBeginSelection(int pos) {
        synchronized (mHclApp.mLockNative) {
            nativeBeginSelection(mNativePointer, pos);
        }
    }

    private void nativeCommitText(String text, int newCursorPosition) {
        synchronized (mHclApp.mLockNative) {
            nativeCommitText(mNativePointer, text, newCursorPosition);
        }
    }

    private boolean nativeDeleteBack() {
        synchronized (mHclApp.mLockNative) {
            return nativeDeleteBack(mNativePointer);
        }
    }

    private void nativeDrawContent(Object view, int left, int top, int width, int height) {
        synchronized (mHclApp.mLockNative) {
            nativeDrawContent(mNativePointer, view, left, top, width, height);
        }
    }

    private void nativeEndSelection() {
        synchronized (mHclApp.mLockNative) {
            nativeEndSelection(mNativePointer);
        }
    }

    private void nativeExtendSelection(int pos) {
        synchronized (mHclApp.mLockNative) {
            nativeExtendSelection(mNativePointer, pos);
        }
    }

    private int nativeGetCaretPos() {
        synchronized (mHclApp.mLockNative) {
            return nativeGetCaretPos(mNativePointer);
        }
    }

    private float[] nativeGetCaretRect(int pos) {
        synchronized (mHclApp.mLockNative) {
            return nativeGetCaretRect(mNativePointer, pos);
        }
    }

    private int nativeGetCharDirection(int pos) {
        synchronized (mHclApp.mLockNative) {
            return nativeGetCharDirection(mNativePointer, pos);
        }
    }

    private int nativeGetCharPos(float x, float y) {
        synchronized (mHclApp.mLockNative) {
            return nativeGetCharPos(mNativePointer, x, y);
        }
    }

    private float[] nativeGetCharRect(int pos) {
        synchronized (mHclApp.mLockNative) {
            return nativeGetCharRect(mNativePointer, pos);
        }
    }

    private float[] nativeGetContentOffset() {
        synchronized (mHclApp.mLockNative) {
            return nativeGetContentOffset(mNativePointer);
        }
    }

    private float[] nativeGetContentSize() {
        synchronized (mHclApp.mLockNative) {
            return nativeGetContentSize(mNativePointer);
        }
    }

    private int[] nativeGetDocRange() {
        synchronized (mHclApp.mLockNative) {
            return nativeGetDocRange(mNativePointer);
        }
    }

    private int nativeGetEditType() {
        synchronized (mHclApp.mLockNative) {
            return nativeGetEditType(mNativePointer);
        }
    }

    private String nativeGetHanjaProperties(boolean bSymbol, boolean bHanja) {
        synchronized (mHclApp.mLockNative) {
            return nativeGetHanjaProperties(mNativePointer, bSymbol, bHanja);
        }
    }

    private int[] nativeGetSelection() {
        synchronized (mHclApp.mLockNative) {
            return nativeGetSelection(mNativePointer);
        }
    }

    private float[] nativeGetSelectionRect() {
        synchronized (mHclApp.mLockNative) {
            return nativeGetSelectionRect(mNativePointer);
        }
    }

    private String nativeGetSelectionText() {
        synchronized (mHclApp.mLockNative) {
            return nativeGetSelectionText(mNativePointer);
        }
    }

    private String nativeGetText() {
        synchronized (mHclApp.mLockNative) {
            return nativeGetText(mNativePointer);
        }
    }

    private int nativeGetTextDirection() {
        synchronized (mHclApp.mLockNative) {
            return nativeGetTextDirection(mNativePointer);
        }
    }

    private boolean nativeImeReplaceComposition(String text, boolean forward, boolean isHangul, int numRetype) {
        boolean replaced;
        synchronized (mHclApp.mLockNative) {
            replaced = nativeImeReplaceComposition(mNativePointer, text, forward, isHangul, numRetype);
        }
        return replaced;
    }

    private void nativeInsertParaBreak() {
        synchronized (mHclApp.mLockNative) {
            nativeInsertParaBreak(mNativePointer);
        }
    }

    private void nativeInsertText(String text) {
        synchronized (mHclApp.mLockNative) {
            nativeInsertText(mNativePointer, text);
        }
    }

    private boolean nativeIsEnabledFrameBorder() {
        synchronized (mHclApp.mLockNative) {
            return nativeIsEnabledFrameBorder(mNativePointer);
        }
    }

    private void nativeKeyDown(long keycode, long metaState, boolean isShift) {
        synchronized (mHclApp.mLockNative) {
            nativeKeyDown(mNativePointer, keycode, metaState, isShift);
        }
    }

    private int nativeMoveLineDown() {
        synchronized (mHclApp.mLockNative) {
            return nativeMoveLineDown(mNativePointer);
        }
    }

    private int nativeMoveLineUp() {
        synchronized (mHclApp.mLockNative) {
            return nativeMoveLineUp(mNativePointer);
        }
    }

    private int nativeMoveNext() {
        synchronized (mHclApp.mLockNative) {
            return nativeMoveNext(mNativePointer);
        }
    }

    private int nativeMovePrev() {
        synchronized (mHclApp.mLockNative) {
            return nativeMovePrev(mNativePointer);
        }
    }

    private void nativeSetCaretPos(int pos) {
        synchronized (mHclApp.mLockNative) {
            nativeSetCaretPos(mNativePointer, pos);
        }
    }

    private void nativeSetComposingText(String text, int newCursorPosition) {
        synchronized (mHclApp.mLockNative) {
            nativeSetComposingText(mNativePointer, text, newCursorPosition);
        }
    }

    private void nativeSetContentOffset(float x, float y) {
        synchronized (mHclApp.mLockNative) {
            nativeSetContentOffset(mNativePointer, x, y);
        }
    }

    private void nativeSetImeComposingRegion(int begin, int end) {
        synchronized (mHclApp.mLockNative) {
            nativeSetImeComposingRegion(mNativePointer, begin, end);
        }
    }

    private void nativeSetSelection(int begin, int end) {
        synchronized (mHclApp.mLockNative) {
            nativeSetSelection(mNativePointer, begin, end);
        }
    }

    private void nativeSetSelectionAtEnd() {
        synchronized (mHclApp.mLockNative) {
            nativeSetSelectionAtEnd(mNativePointer);
        }
    }

    private boolean nativeTouchDown(float x, float y) {
        synchronized (mHclApp.mLockNative) {
            return nativeTouchDown(mNativePointer, x, y);
        }
    }

    private boolean nativeTouchHitTest(float x, float y) {
        synchronized (mHclApp.mLockNative) {
            return nativeTouchHitTest(mNativePointer, x, y);
        }
    }

    private boolean nativeTouchMove(float x, float y) {
        synchronized (mHclApp.mLockNative) {
            return nativeTouchMove(mNativePointer, x, y);
        }
    }

    private boolean nativeTouchUp(float x, float y) {
        synchronized (mHclApp.mLockNative) {
            return nativeTouchUp(mNativePointer, x, y);
        }
    }

    private void nativeUpdateCaretPos() {
        synchronized (mHclApp.mLockNative) {
            nativeUpdateCaretPos(mNativePointer);
        }
    }

    private void nativeUpdateLayout() {
        synchronized (mHclApp.mLockNative) {
            nativeUpdateLayout(mNativePointer);
        }
    }

    /*
     * Native methods
     */

    private native long nativeInit();

    /**
     * nativeInit and nativeCreateImpl are instance methods that return the two handles, and
     * nativeFini takes both; the other natives are static and take the editor handle.
     */
    private native long nativeCreateImpl();

    private native int nativeFini(long window, long impl);

    private static native int nativeGetCaretPos(long window);

    private static native float[] nativeGetCaretRect(long window, int pos);

    private static native int nativeGetCharDirection(long window, int pos);

    private static native int nativeGetCharPos(long window, float x, float y);

    private static native float[] nativeGetCharRect(long window, int pos);

    private static native float[] nativeGetContentOffset(long window);

    private static native float[] nativeGetContentSize(long window);

    private static native int[] nativeGetDocRange(long window);

    private static native int nativeGetEditType(long window);

    /**
     * Declared synchronized as well, so the call also locks the class in addition to the wrapper's
     * lock.
     */
    private static synchronized native int[] nativeGetSelection(long window);

    private static native float[] nativeGetSelectionRect(long window);

    private static native String nativeGetSelectionText(long window);

    private static native String nativeGetText(long window);

    private static native String nativeGetHanjaProperties(long window, boolean bSymbol, boolean bHanja);

    private static native int nativeGetTextDirection(long window);

    private static native void nativeInsertText(long window, String text);

    private static native int nativeMoveNext(long window);

    private static native int nativeMovePrev(long window);

    private static native int nativeMoveLineUp(long window);

    private static native int nativeMoveLineDown(long window);

    private static native boolean nativeTouchDown(long window, float x, float y);

    private static native boolean nativeTouchHitTest(long window, float x, float y);

    private static native boolean nativeTouchMove(long window, float x, float y);

    private static native boolean nativeTouchUp(long window, float x, float y);

    private static native void nativeBeginSelection(long window, int pos);

    private static native void nativeEndSelection(long window);

    private static native void nativeExtendSelection(long window, int pos);

    private static native void nativeSetCaretPos(long window, int pos);

    private static native void nativeSetContentOffset(long window, float x, float y);

    private static native void nativeSetSelection(long window, int begin, int end);

    private static native void nativeSetSelectionAtEnd(long window);

    private static native void nativeSetComposingText(long window, String text, int newCursorPosition);

    private static native void nativeCommitText(long window, String text, int newCursorPosition);

    private static native int nativeSetImeComposingRegion(long window, int begin, int end);

    private static native boolean nativeImeReplaceComposition(long window, String text, boolean forward, boolean isHangul, int numRetype);

    private static native void nativeDrawContent(long window, Object view, int left, int top, int width, int height);

    private static native boolean nativeDeleteBack(long window);

    private static native boolean nativeIsEnabledFrameBorder(long window);

    private static native void nativeInsertParaBreak(long window);

    private static native void nativeKeyDown(long window, long keycode, long metaState, boolean isShift);

    private static native void nativeUpdateCaretPos(long window);

    private static native void nativeUpdateLayout(long window);

}
