/*
 * A single grid cell built on EditText that acts as a display until a touch release or a
 * qualifying key press switches it into editing. While it is not editing, dispatchKeyEvent hands
 * key events to nonFocusedKeyDown. That method picks an action (select all, clear, or seed with
 * the typed character), sets a numeric or text input type, saves the old text in preValue, sets
 * isFocusedView and requests focus. While editing, onKeyPreIme moves the caret for arrow keys, and
 * dispatchKeyEvent ends editing on Enter or Escape, with Escape restoring preValue; losing focus
 * also ends it. Colours, padding and font size come from the skin, and the IControl members mostly
 * store a field or forward to View.
 */
package com.lordedor.androidpc.common.control.widget;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.InputType;
import android.text.TextUtils;
import android.util.StateSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordedor.androidpc.common.control.ChildElements;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IControlListener;
import com.lordedor.androidpc.common.control.IFrameListener;
import com.lordedor.androidpc.common.control.IKeyboardSupport;
import com.lordedor.androidpc.common.control.IMnemonic;
import com.lordedor.androidpc.common.control.IOwnerDraw;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.data.MultiHashKey;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.control.util.DebugLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Implements IControl for the frame framework and GridControl.ICellData for the grid. Every
 * drawing and measuring path reads the skin passed to the constructor, so the skin must not be
 * null until destroy.
 */
public class GridControlInView extends EditText implements IControl, GridControl.ICellData {
    /**
     * Called at the start of onFocusChanged, before this cell updates its own editing state.
     */
    private OnFocusedCompleteListener onFocusedCompleteListener = null;

    // 뷰 타입
    public static final int TYPE_EMPTY_VIEW = 0;
    /**
     * Normal cells take signed decimal numbers when edited. Title cells, and any type other than
     * normal, take text with filename-style IME options.
     */
    public static final int TYPE_NORMAL_VIEW = 1;
    public static final int TYPE_TITLE_VIEW = 2;

    private Context mContext;
    private IView parent;
    private ISkin skin;
    private ChildElements childElements;
    private String command;
    private Attribute.ContainerType containerType;
    /**
     * Starts as WRAP_CONTENT and is overwritten by every measureHeight call, so it reports the
     * last measured height.
     */
    private int controlHeight;
    private IControlListener controlListener;
    /**
     * Starts as WRAP_CONTENT and is overwritten by every measureWidth call.
     */
    private int controlWidth;
    /**
     * Composite (col, row) key built by makeGridControlData; getColIndex and getRowIndex do not
     * read it.
     */
    private MultiHashKey mGridControlData;
    private int mKey;
    private IMnemonic mnemonic;
    private IOwnerDraw ownerDraw;
    private IUpdater updater;
    /**
     * Keyboard-focus flag kept by setKeyboardFocus, separate from Android view focus.
     */
    private boolean focus;
    /**
     * Receives showSoftInput results; onKeyPreIme resets it to -1 when Back is released.
     */
    private IMMResult mImmResult = new IMMResult();
    private int vertAlign = Attribute.VertAlign.Top.getValue();
    private int horizAlign = Attribute.HorizAlign.Left.getValue();
    private IFrameListener frameListener;
    private int mViewType = TYPE_NORMAL_VIEW;
    /**
     * Set only by setEditable. setFocused(true) enters editing only if it is true, and leaving
     * edit mode clears it.
     */
    private boolean mIsEditing = false;
    /**
     * True while the cell is in edit mode. It decides whether dispatchKeyEvent and onKeyPreIme
     * treat keys as editing keys or as edit-start keys.
     */
    private boolean isFocusedView = false;
    /**
     * Text captured when editing starts, before any seeding or clearing, so Escape can put it
     * back.
     */
    private String preValue = null;
    /**
     * Zero means use the skin's font size; any other value is a pixel size set through
     * setTextSize(int).
     */
    private int mFontSize = 0;
    /**
     * When set, touches start editing only on the cell it reports as last focus-completed.
     */
    private GridControl.IGridControl gridControlListener = null;
    private Attribute.ClosePopupByActor closePopupByActor = Attribute.ClosePopupByActor.All;
    private boolean doNotCareRtlLayout = false;
    private boolean needReloadRtlImage = false;

    /**
     * setDefault runs first so the single-line and TYPE_NULL settings exist before padding and
     * size are applied; the caret stays hidden until editing begins.
     */
    public GridControlInView(Context context, ISkin skin) {
        super(context);
        mContext = context;
        this.skin = skin;

        // 초기화
        setDefault();
        setDefaultValues();
        initLayoutParams();

        setCursorVisible(false);
        setDefaultFocusHighlightEnabled(false);
    }

    /**
     * The chained constructor has already applied defaults. This one adds the skin text style, the
     * state-list background for the given type and the IME options that type uses.
     */
    public GridControlInView(Context context, ISkin skin, int viewType) {
        this(context, skin);
        mViewType = viewType;

        setGridControlInViewSkin(skin);
        // Passing true makes the non-focused fill of a normal cell the skin's plain background
        // colour rather than its alternate.
        setBackground(mViewType, true);
        if (mViewType == TYPE_TITLE_VIEW) {
            setImeOptions(EditorInfo.IME_FLAG_NO_ACCESSORY_ACTION | EditorInfo.IME_FLAG_NO_EXTRACT_UI
                    | EditorInfo.IME_FLAG_NO_FULLSCREEN | EditorInfo.IME_ACTION_NONE);
            setPrivateImeOptions("disableEmoticonInput=true;symbol=false;inputType=filename");
        } else {
            setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        }
        setDefaultFocusHighlightEnabled(false);
    }

    /**
     * Fill is layer 0 and stroke is layer 1, so the border is drawn on top of the fill and is not
     * covered by it.
     */
    private LayerDrawable getFillAndStrokeLayerDrawable(int strokeColor, int strokeSize, int fillColor) {
        ShapeDrawable st_dr = new ShapeDrawable(new RectShape());
        ShapeDrawable fl_dr = new ShapeDrawable(new RectShape());

        st_dr.getPaint().setStyle(Paint.Style.STROKE);
        st_dr.getPaint().setColor(strokeColor);
        st_dr.getPaint().setStrokeWidth(strokeSize);
        fl_dr.getPaint().setStyle(Paint.Style.FILL);
        fl_dr.getPaint().setColor(fillColor);
        Drawable[] layers = {fl_dr, st_dr};

        return new LayerDrawable(layers);
    }

    /**
     * Returns {strokeColor, strokeWidth, fillColor} for the focused state. An empty cell is
     * disabled and made unfocusable, then falls into the title case and shares its colours. Any
     * other type value leaves all three entries at 0.
     */
    private int[] getFocusBackground(int type, ISkin skin) {
        int[] ret = new int[3];

        switch (type) {
            case TYPE_NORMAL_VIEW:
                ret[0] = skin.getColorInfo().getGridCtrlFocusStrokeColor();
                ret[1] = skin.getSize(SizeInfo.Type.GridControllCellFocusStrkoeWidth);
                ret[2] = skin.getColorInfo().getGridCtrlSelectBackGroundColor();
                break;

            case TYPE_EMPTY_VIEW:
                this.setEnabled(false);
                this.setFocusable(false);
                this.setSelected(false);
            case TYPE_TITLE_VIEW:
                ret[0] = skin.getColorInfo().getGridCtrlStrokeColor();
                ret[1] = skin.getSize(SizeInfo.Type.GridControlCellStrokeWidth);
                ret[2] = skin.getColorInfo().getGridCtrlTitleFocusBackGroundColor();
        }

        return ret;
    }

    /**
     * Precondition: layout params must already be attached and be MarginLayoutParams. Otherwise
     * every margin getter and setter throws.
     */
    private ViewGroup.MarginLayoutParams getMargin() {
        return ((ViewGroup.MarginLayoutParams) getLayoutParams());
    }

    /**
     * Returns {strokeColor, strokeWidth, fillColor} for the non-focused state; the focus argument
     * only chooses between two fill colours. Empty cells are disabled here too and take the title
     * colours.
     */
    private int[] getNormalBackground(int type, ISkin skin, boolean focus) {

        int[] ret = new int[3];

        switch (type) {
            case TYPE_NORMAL_VIEW:
                ret[0] = skin.getColorInfo().getGridCtrlStrokeColor();
                ret[1] = skin.getSize(SizeInfo.Type.GridControlCellStrokeWidth);
                if (focus) {
                    ret[2] = skin.getColorInfo().getGridCtrlBackGroundColor();
                } else {
                    ret[2] = skin.getColorInfo().getGridCtrlFocusBackGroundColor();
                }
                break;

            case TYPE_EMPTY_VIEW:
                this.setEnabled(false);
                this.setFocusable(false);
                this.setSelected(false);
            case TYPE_TITLE_VIEW:
                ret[0] = skin.getColorInfo().getGridCtrlStrokeColor();
                ret[1] = skin.getSize(SizeInfo.Type.GridControlCellStrokeWidth);
                if (focus) {
                    ret[2] = skin.getColorInfo().getGridCtrlTitleBackGroundColor();
                } else {
                    ret[2] = skin.getColorInfo().getGridCtrlTitleSelectBackGroundColor();
                }
                break;

        }

        return ret;
    }

    /**
     * StateListDrawable uses the first matching entry. The focused state must therefore be added
     * before the wildcard, or the wildcard would match every state and the focus look would never
     * show.
     */
    private StateListDrawable getStateListDrawable(int[] normalColor, int[] focusColor) {

        StateListDrawable drawable = new StateListDrawable();
        LayerDrawable normal_dr = getFillAndStrokeLayerDrawable(normalColor[0], normalColor[1], normalColor[2]);
        LayerDrawable focus_dr = getFillAndStrokeLayerDrawable(focusColor[0], focusColor[1], focusColor[2]);

        drawable.addState(new int[]{android.R.attr.state_focused}, focus_dr);
        drawable.addState(StateSet.WILD_CARD, normal_dr);

        return drawable;
    }

    /**
     * Applies the stored width and height, which are still WRAP_CONTENT when the constructor calls
     * this.
     */
    private void initLayoutParams() {

        setWidth(controlWidth);
        setHeight(controlHeight);

    }

    /**
     * Accepts digit, sign and decimal-point keys from the main row and the numpad, plus any key
     * whose Unicode character is '+', so a shifted key producing '+' counts as well.
     */
    private boolean isDigitKeyCode(KeyEvent event) {
        int keyCode = event.getKeyCode();

        switch (keyCode) {
            case KeyEvent.KEYCODE_PERIOD:
            case KeyEvent.KEYCODE_MINUS:
            case KeyEvent.KEYCODE_PLUS:
            case KeyEvent.KEYCODE_0:
            case KeyEvent.KEYCODE_1:
            case KeyEvent.KEYCODE_2:
            case KeyEvent.KEYCODE_3:
            case KeyEvent.KEYCODE_4:
            case KeyEvent.KEYCODE_5:
            case KeyEvent.KEYCODE_6:
            case KeyEvent.KEYCODE_7:
            case KeyEvent.KEYCODE_8:
            case KeyEvent.KEYCODE_9:
            case KeyEvent.KEYCODE_NUMPAD_0:
            case KeyEvent.KEYCODE_NUMPAD_1:
            case KeyEvent.KEYCODE_NUMPAD_2:
            case KeyEvent.KEYCODE_NUMPAD_3:
            case KeyEvent.KEYCODE_NUMPAD_4:
            case KeyEvent.KEYCODE_NUMPAD_5:
            case KeyEvent.KEYCODE_NUMPAD_6:
            case KeyEvent.KEYCODE_NUMPAD_7:
            case KeyEvent.KEYCODE_NUMPAD_8:
            case KeyEvent.KEYCODE_NUMPAD_9:
            case KeyEvent.KEYCODE_NUMPAD_SUBTRACT:
            case KeyEvent.KEYCODE_NUMPAD_ADD:
            case KeyEvent.KEYCODE_NUMPAD_DOT:
                return true;
        }

        if ((char) event.getUnicodeChar() == '+') {
            return true;
        }

        return false;
    }

    /**
     * Accepts letters A to Z by key-code range, since those codes are contiguous, along with the
     * listed punctuation keys. The final character check also catches shifted symbols typed on
     * digit or punctuation keys.
     */
    private boolean isTextKeyCode(KeyEvent event) {
        if (isDigitKeyCode(event)) {
            return true;
        }

        int keyCode = event.getKeyCode();

        if ((KeyEvent.KEYCODE_A <= keyCode) && (keyCode <= KeyEvent.KEYCODE_Z)) {
            return true;
        }

        switch (keyCode) {
            case KeyEvent.KEYCODE_STAR:
            case KeyEvent.KEYCODE_POUND:
            case KeyEvent.KEYCODE_COMMA:
            case KeyEvent.KEYCODE_PERIOD:
            case KeyEvent.KEYCODE_SPACE:
            case KeyEvent.KEYCODE_GRAVE:
            case KeyEvent.KEYCODE_AT:
            case KeyEvent.KEYCODE_NUMPAD_COMMA:
            case KeyEvent.KEYCODE_NUMPAD_DIVIDE:
            case KeyEvent.KEYCODE_NUMPAD_MULTIPLY:
            case KeyEvent.KEYCODE_EQUALS:
            case KeyEvent.KEYCODE_LEFT_BRACKET:
            case KeyEvent.KEYCODE_RIGHT_BRACKET:
            case KeyEvent.KEYCODE_BACKSLASH:
            case KeyEvent.KEYCODE_SEMICOLON:
            case KeyEvent.KEYCODE_NUMPAD_EQUALS:
            case KeyEvent.KEYCODE_NUMPAD_LEFT_PAREN:
            case KeyEvent.KEYCODE_NUMPAD_RIGHT_PAREN:
                return true;
        }

        char keyChar = (char) event.getUnicodeChar();

        switch (keyChar) {
            case '`':
            case '~':
            case '!':
            case '@':
            case '#':
            case '$':
            case '%':
            case '^':
            case '&':
            case '*':
            case '(':
            case ')':
            case '-':
            case '_':
            case '=':
            case '+':
            case '|':
            case '\\':
            case '{':
            case '}':
            case '[':
            case ']':
            case ':':
            case ';':
            case '\'':
            case '"':
            case ',':
            case '<':
            case '.':
            case '>':
            case '/':
            case '?':
            case ' ':
                return true;
        }

        return false;
    }

    /**
     * UNSPECIFIED uses the skin's minimum height. AT_MOST takes the smaller of that minimum and
     * the limit, so a minimum of 40 with a limit of 30 gives 30. EXACTLY uses the given size. The
     * result is also stored in controlHeight.
     */
    private int measureHeight(int measureSpec) {
        int resultSize = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        switch (specMode) {
            case MeasureSpec.UNSPECIFIED:
                resultSize = skin.getGridControlInViewMinSize(this).getHeight();
                break;
            case MeasureSpec.AT_MOST:
                resultSize = Math.min(skin.getGridControlInViewMinSize(this).getHeight(), specSize);
                break;
            case MeasureSpec.EXACTLY:
                resultSize = specSize;
                break;
        }

        setControlHeight(resultSize);

        return resultSize;
    }

    /**
     * Same rules as measureHeight, applied to the skin's minimum width; the result is stored in
     * controlWidth.
     */
    private int measureWidth(int measureSpec) {
        int resultSize = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        switch (specMode) {
            case MeasureSpec.UNSPECIFIED:
                resultSize = skin.getGridControlInViewMinSize(this).getWidth();
                break;
            case MeasureSpec.AT_MOST:
                resultSize = Math.min(skin.getGridControlInViewMinSize(this).getWidth(), specSize);
                break;
            case MeasureSpec.EXACTLY:
                resultSize = specSize;
                break;
        }

        setControlWidth(resultSize);
        return resultSize;
    }

    /**
     * Result codes: 1 is F2, which selects all existing text; 2 is DEL, which clears it; 3 is a
     * number key on a normal cell; 4 is a text key on any other cell. Key-up events and unmatched
     * keys give 0 and leave the cell untouched. It always returns false and never calls super, so
     * the key is not also inserted by EditText; the seeded text comes only from setText here.
     */
    private boolean nonFocusedKeyDown(KeyEvent event) {
        int result;
        int action = event.getAction();
        if (action == KeyEvent.ACTION_DOWN) {
            int keyCode = event.getKeyCode();

            if (keyCode == KeyEvent.KEYCODE_DEL) {
                result = 2;
            } else if (keyCode == KeyEvent.KEYCODE_F2) {
                result = 1;
            } else {
                if (mViewType == TYPE_NORMAL_VIEW) {
                    // Both checks must pass. Shift+1 has a digit key code but produces '!', which
                    // is not in the allowed string, so it does not start editing.
                    if (isDigitKeyCode(event) && "0123456789.-+".indexOf((char) event.getUnicodeChar()) >= 0) {
                        result = 3;
                    } else {
                        result = 0;
                    }
                } else if (isTextKeyCode(event)) {
                    result = 4;
                } else {
                    result = 0;
                }
            }
        } else {
            result = 0;
        }

        if (result != 0) {
            // Captured before DEL or seeding changes the text, so Escape restores the content from
            // before the edit.
            preValue = getText().toString();
            isFocusedView = true;
            if (mViewType == TYPE_NORMAL_VIEW) {
                setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            } else {
                setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                setImeOptions(EditorInfo.IME_FLAG_NO_ACCESSORY_ACTION | EditorInfo.IME_FLAG_NO_EXTRACT_UI
                        | EditorInfo.IME_FLAG_NO_FULLSCREEN | EditorInfo.IME_ACTION_NONE);
                setPrivateImeOptions("disableEmoticonInput=true;symbol=false;inputType=filename");
            }
            setSelected(true);

            switch (result) {
                case 1:
                    setSelection(0, getText().toString().length());
                    break;
                case 2:
                    setText("");
                    setSelection(getText().toString().length());
                    break;
                case 3:
                    String text = "";
                    // Pressing the period key on an empty start seeds "0.", not "." alone.
                    if (event.getKeyCode() == KeyEvent.KEYCODE_PERIOD) {
                        text = "0";
                    }
                    text += (char) event.getUnicodeChar();
                    setText(text);
                    setSelection(getText().toString().length());
                    break;
                case 4:
                    setText("" + (char) event.getUnicodeChar());
                    setSelection(getText().toString().length());
            }
            // Focus is requested after isFocusedView is already true, so onFocusChanged sees a
            // cell that is already editing.
            requestFocus();
            setCursorVisible(true);
        }
        return false;
    }

    /**
     * The cell is single-line, centred and ellipsized. TYPE_NULL means it accepts no typed text
     * until an edit start sets a real input type.
     */
    private void setDefault() {
        setGravity(Gravity.CENTER);
        setEllipsize(TextUtils.TruncateAt.END);
        setMaxLines(1);
        setSingleLine();
        setHorizontallyScrolling(true);

        setImeOptions(EditorInfo.IME_ACTION_DONE);

        setOnEditorActionListener(new OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // Done only hides the caret. The listener returns false, so the default Done
                // handling still runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    GridControlInView.this.setCursorVisible(false);
                }
                return false;
            }
        });
        setInputType(InputType.TYPE_NULL);
    }

    /**
     * Padding comes from the skin as relative start, top, end and bottom values.
     */
    private void setDefaultValues() {
        controlWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        controlHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

        setControlPadding(
                skin.getSize(SizeInfo.Type.GridControlCellPaddingLeft),
                skin.getSize(SizeInfo.Type.GridControlCellPaddingTop),
                skin.getSize(SizeInfo.Type.GridControlCellPaddingRight),
                skin.getSize(SizeInfo.Type.GridControlCellPaddingBottom)
        );
        setVisibility(View.VISIBLE);

    }

    private void setGridControlInViewSkin(ISkin skin) {
        setTextColor(skin.getColorInfo().getGridCtrlTextColor());
        // A font size set earlier through setTextSize(int) takes priority over the skin size when
        // this is applied.
        setTextSize(mFontSize == 0 ? skin.getSize(SizeInfo.Type.GridControlFontSize) : mFontSize);

        setControlPadding(
                skin.getSize(SizeInfo.Type.GridControlCellPaddingLeft),
                skin.getSize(SizeInfo.Type.GridControlCellPaddingTop),
                skin.getSize(SizeInfo.Type.GridControlCellPaddingRight),
                skin.getSize(SizeInfo.Type.GridControlCellPaddingBottom)
        );
    }

    /**
     * Calls TextView.setShowSoftInputOnFocus through reflection. Any failure is only logged and
     * leaves the current setting unchanged.
     */
    private void setShowSoftKeyboardOnFocus(EditText editview, boolean show) {
        // edittext focus 시 자동으로 나오는 키보드 표시 여부 설정 (Reflection 사용)
        try {
            @SuppressWarnings({"rawtypes", "unchecked"})
            Class cls = TextView.class;
            Method setShowSoftInputOnFocus = cls.getMethod("setShowSoftInputOnFocus",
                    new Class[]{boolean.class});
            setShowSoftInputOnFocus.invoke(editview, show);
        } catch (NoSuchMethodException e) {
            DebugLog.d("Control", "Edit - NoSuchMethodException " + e.getMessage());
        } catch (IllegalArgumentException e) {
            DebugLog.d("Control", "Edit - IllegalArgumentException " + e.getMessage());
        } catch (IllegalAccessException e) {
            DebugLog.d("Control", "Edit - IllegalAccessException " + e.getMessage());
        } catch (InvocationTargetException e) {
            DebugLog.d("Control", "Edit - InvocationTargetException " + e.getMessage());
        }
    }

    /**
     * True only for the four D-pad directions.
     */
    public boolean _isNaviKey(int key) {
        return ((key == KeyEvent.KEYCODE_DPAD_LEFT) ||
                (key == KeyEvent.KEYCODE_DPAD_RIGHT) ||
                (key == KeyEvent.KEYCODE_DPAD_DOWN) ||
                (key == KeyEvent.KEYCODE_DPAD_UP));
    }

    @Override
    public void changeResource() {
    }

    /**
     * Needs both stored child elements and a frame listener. The reference is dropped after the
     * frame listener builds the children, so a second call does nothing.
     */
    @Override
    public void createChildElements() {
        if (getChildElements() == null || getFrameListener() == null) {
            return;
        }

        getFrameListener().createChildControl(this);
        childElements = null;
    }

    /**
     * Releases references. Anything that later reads skin or mContext, such as measuring,
     * setBackground or setVisibleInputMethod, must not run after this.
     */
    @Override
    public void destroy() {
        parent = null;
        skin = null;
        mContext = null;
        mImmResult = null;
        mGridControlData = null;
        onFocusedCompleteListener = null;
        controlListener = null;
        frameListener = null;
        command = null;
        updater = null;
        ownerDraw = null;
        preValue = null;
        gridControlListener = null;

        if (mnemonic != null) {
            mnemonic.destroy();
            mnemonic = null;
        }
    }

    /**
     * Key-down and key-up both go to nonFocusedKeyDown while the cell is not editing; other
     * actions always reach super.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int action = event.getAction();
        int keyCode = event.getKeyCode();

        if ((action == KeyEvent.ACTION_DOWN) || (action == KeyEvent.ACTION_UP)) {

            if (!isFocusedView) {
                return nonFocusedKeyDown(event);
            }

            // 방향키
            if (action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                // 블럭이 설정이 돼었을 때
                if (getSelectionStart() == 0 && getSelectionEnd() == getText().toString().length()) {
                    setSelection(0);
                }
                // 블럭이 설정이 안됐을 때 the caret was already moved on key down in onKeyPreIme.
                return super.dispatchKeyEvent(event);
            } else if (action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                // 블럭이 설정이 돼었을 때
                if (getSelectionStart() == 0 && getSelectionEnd() == getText().toString().length()) {
                    setSelection(getText().toString().length());
                }
                // 블럭이 설정이 안됐을 때 the caret was already moved on key down in onKeyPreIme.
                return super.dispatchKeyEvent(event);
            } else if (action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                // Up release turns off input, the caret and selection, but isFocusedView stays
                // set.
                setInputType(InputType.TYPE_NULL);
                setCursorVisible(false);
                setSelected(false);
                setVisibleInputMethod(false);

                return super.dispatchKeyEvent(event);
            } else if (_isNaviKey(keyCode)) {
                // Consumes Down and every arrow key-down while editing; onKeyPreIme has already
                // moved the caret for them.
                return true;
            } else if ((action == KeyEvent.ACTION_UP)
                    && ((keyCode == KeyEvent.KEYCODE_ENTER) || (keyCode == KeyEvent.KEYCODE_ESCAPE))
            ) {
                // Escape puts back the text saved when editing started; Enter keeps the edited
                // text.
                if (keyCode == KeyEvent.KEYCODE_ESCAPE) {
                    setText(preValue);
                }
                setInputType(InputType.TYPE_NULL);
                setCursorVisible(false);
                setSelected(false);
                setVisibleInputMethod(false);
                if (isFocusedView) {
                    isFocusedView = false;
                }
                // Returns false without calling super, so EditText does not also handle this Enter
                // or Escape release.
                return false;
            }

            return super.dispatchKeyEvent(event);
        }
        // 그외의 상태는 기존의 이벤트 처리
        return super.dispatchKeyEvent(event);
    }

    /**
     * If another cell is the grid's last focus-completed cell, the touch is passed on with no edit
     * start.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (gridControlListener != null && gridControlListener.getLastFocusedCompletedCell() != this) {
            return super.dispatchTouchEvent(ev);
        }

        if (frameListener != null) {
            // 키보드 설정 상태가 0일 때만 포커스 시 소프트 키보드 표시
            int nConKeyState = frameListener.getConfigKeyboardState();
            // Soft keyboard on focus is enabled only when the frame reports keyboard config state
            // 0.
            if (nConKeyState == 0) {
                setShowSoftKeyboardOnFocus(this, true);
            } else {
                setShowSoftKeyboardOnFocus(this, false);
            }
        }

        // A touch release enters editing like the key path, but keeps the current text. It then
        // shows the soft keyboard and reports keyboard focus up to the parent.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            preValue = getText().toString();
            isFocusedView = true;
            if (mViewType == TYPE_NORMAL_VIEW) {
                setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            } else {
                setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                setImeOptions(EditorInfo.IME_FLAG_NO_ACCESSORY_ACTION | EditorInfo.IME_FLAG_NO_EXTRACT_UI
                        | EditorInfo.IME_FLAG_NO_FULLSCREEN | EditorInfo.IME_ACTION_NONE);
                setPrivateImeOptions("disableEmoticonInput=true;symbol=false;inputType=filename");
            }
            requestFocus();
            setCursorVisible(true);

            setVisibleInputMethod(true);
            touchedKeyboardFocus(this, true);
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void doMnemonic() {
        touchedKeyboardFocus(this, true);
    }

    /**
     * Matches only this view's own id, because a cell has no child views to search.
     */
    @Override
    public IView findById(int id) {
        if (getViewId() == id) {
            return this;
        }
        return null;
    }

    @Override
    public ChildElements getChildElements() {
        return childElements;
    }

    @Override
    public Attribute.ClosePopupByActor getClosePopupByActor() {
        return closePopupByActor;
    }

    /**
     * Always 0; the cell's grid position is kept in mGridControlData instead.
     */
    @Override
    public int getColIndex() {
        return 0;
    }

    @Override
    public String getCommand() {
        return command;
    }

    @Override
    public Attribute.ContainerType getContainerType() {
        return containerType;
    }

    @Override
    public float getControlAlpha() {
        return super.getAlpha();
    }

    @Override
    public boolean getControlEnabled() {
        return super.isEnabled();
    }

    @Override
    public int getControlHeight() {
        return controlHeight;
    }

    @Override
    public int getControlHorizAlign() {
        return horizAlign;
    }

    public IControlListener getControlListener() {
        return controlListener;
    }

    @Override
    public int getControlMarginBottom() {
        return getMargin().bottomMargin;
    }

    @Override
    public int getControlMarginLeft() {
        return getMargin().leftMargin;
    }

    @Override
    public int getControlMarginRight() {
        return getMargin().rightMargin;
    }

    @Override
    public int getControlMarginTop() {
        return getMargin().topMargin;
    }

    @Override
    public int getControlMinimumHeight() {
        return getMinimumHeight();
    }

    @Override
    public int getControlMinimumWidth() {
        return getMinimumWidth();
    }

    @Override
    public int getControlPaddingBottom() {
        return super.getPaddingBottom();
    }

    @Override
    public int getControlPaddingLeft() {
        // Returns start padding, which sits on the right in a right-to-left layout.
        return super.getPaddingStart();
    }

    @Override
    public int getControlPaddingRight() {
        // Returns end padding, which sits on the left in a right-to-left layout.
        return super.getPaddingEnd();
    }

    @Override
    public int getControlPaddingTop() {
        return super.getPaddingTop();
    }

    @Override
    public int getControlVertAlign() {
        return vertAlign;
    }

    @Override
    public int getControlVisible() {
        return getVisibility();
    }

    @Override
    public int getControlWidth() {
        return controlWidth;
    }

    @Override
    public float getControlX() {
        return super.getX();
    }

    @Override
    public float getControlY() {
        return super.getY();
    }

    @Override
    public boolean getDoNotCareRtlLayout() {
        return doNotCareRtlLayout;
    }

    /**
     * Reports edit mode (isFocusedView), not the mIsEditing flag set by setEditable.
     */
    public boolean getEditable() {
        return isFocusedView;
    }

    @Override
    public IView getFocusedView() {
        return null;
    }

    public IFrameListener getFrameListener() {
        return frameListener;
    }

    public MultiHashKey getGridControlData() {
        return mGridControlData;
    }

    @Override
    public int getKey() {
        return mKey;
    }

    @Override
    public boolean getKeyboardFocus() {
        return this.focus;
    }

    @Override
    public IMnemonic getMnemonic() {
        return mnemonic;
    }

    @Override
    public void getMnemonicList(List<IMnemonic> mnemonicL) {
        // Adds the mnemonic only while the cell is enabled and visible.
        if (mnemonic != null && getControlEnabled() && getControlVisible() == View.VISIBLE) {
            mnemonicL.add(mnemonic);
        }
    }

    @Override
    public boolean getNeedReloadRtlImage() {
        return needReloadRtlImage;
    }

    public GridControl.IGridControl getOnGridControlListener() {
        return gridControlListener;
    }

    @Override
    public IOwnerDraw getOwnerDraw() {
        return ownerDraw;
    }

    @Override
    public IView getParentView() {
        return parent;
    }

    @Override
    public int getRowIndex() {
        return 0;
    }

    @Override
    public ISkin getSkin() {
        return skin;
    }

    @Override
    public int getType() {
        return mViewType;
    }

    @Override
    public IUpdater getUpdater() {
        return updater;
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public int getViewId() {
        return getId();
    }

    @Override
    public void invalidateView() {
        invalidate();
    }

    @Override
    public boolean isControlSelected() {
        return super.isSelected();
    }

    /**
     * While editing, the arrow keys, Esc and Enter take keyboard focus and return this. In every
     * other case it returns null. Init clears keyboard focus and then falls through to the
     * default.
     */
    @Override
    public Object keyboardProc(IKeyboardSupport.KeyType type) {
        switch (type) {
            case Left:
            case Up:
            case Right:
            case Down:
                if (getEditable()) {
                    setKeyboardFocus(true);
                    return this;
                }
                break;
            case Tab:
            case ShiftTab:
            case CtrlTab:
            case CtrlShiftTab:
            case Space:
            case F10:

                break;
            case Esc:
                if (getEditable()) {
                    setKeyboardFocus(true);
                    return this;
                }
                break;
            case Enter:
                if (getEditable()) {
                    setKeyboardFocus(true);
                    return this;
                }
                break;

            case Init:
                setKeyboardFocus(false);
            default:
                break;
        }

        return null;
    }

    /**
     * Boxes col and row into a MultiHashKey, col first, so equal positions give equal keys.
     */
    public void makeGridControlData(int col, int row) {
        mGridControlData = new MultiHashKey(Integer.valueOf(col), Integer.valueOf(row));
    }

    @Override
    public void onChangeBTKeyboard(boolean enable) {

    }

    /**
     * Minimum sizes are reset to 0 so the next measure pass depends only on the skin sizes and the
     * measure spec.
     */
    @Override
    public void onChangedDensity() {
        setMinimumWidth(0);
        setMinimumHeight(0);
    }

    /**
     * Losing focus always ends editing and hides the caret. Gaining focus enters editing only if
     * setEditable(true) was called earlier.
     */
    @Override
    public void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        if (onFocusedCompleteListener != null) {
            onFocusedCompleteListener.onFocusedComplete(this, gainFocus);
        }

        if (!gainFocus) {
            setFocused(false);
            setCursorVisible(false);
            isFocusedView = false;
        } else {
            setFocused(true);
        }
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
    }

    /**
     * Back release records -1 in the IME result and is not consumed. While not editing, every
     * arrow key is consumed before the IME sees it.
     */
    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP)) {
            mImmResult.setResult(-1);
            return false;
        } else if (_isNaviKey(keyCode)) {
            if (isFocusedView) {
                int cursor_start = 0;
                int cursor_end = 0;
                int action = event.getAction();

                // Only key-down moves the caret; key-up is left to dispatchKeyEvent. For text
                // "123" with the caret at 3, Left moves it to 2. If the whole text is selected,
                // Left goes to the start and Right to the end.
                if (action == KeyEvent.ACTION_DOWN) {
                    // 블럭이 설정이 돼었을 때
                    cursor_start = getSelectionStart();
                    cursor_end = getSelectionEnd();

                    // Empty text counts as fully selected because its length, start and end are
                    // all 0. Left or Right then just sets the caret at 0.
                    if (!(getText().length() == cursor_end && cursor_start == 0)) {
                        switch (keyCode) {
                            case KeyEvent.KEYCODE_DPAD_LEFT:
                                if (cursor_start > 0) {
                                    setSelection(cursor_start - 1);
                                }
                                break;
                            case KeyEvent.KEYCODE_DPAD_RIGHT:
                                if (cursor_end < getText().length()) {
                                    setSelection(cursor_end + 1);
                                }
                                break;
                            case KeyEvent.KEYCODE_DPAD_UP:
                            // Up and Down are consumed without moving the caret when the text is
                            // not fully selected.
                            case KeyEvent.KEYCODE_DPAD_DOWN:
                                break;

                            default:
                                return false;
                        }
                        return true;

                    } else {
                        if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                            setSelection(cursor_end);
                            return true;
                        } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                            setSelection(cursor_start);
                            return true;
                        }
                    }
                }
            } else {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_DPAD_LEFT:
                    case KeyEvent.KEYCODE_DPAD_RIGHT:
                    case KeyEvent.KEYCODE_DPAD_UP:
                    case KeyEvent.KEYCODE_DPAD_DOWN:
                        return true;
                }
            }
        }

        return false;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both measure helpers also store the result in controlWidth and controlHeight.
        setMeasuredDimension(
                measureWidth(widthMeasureSpec),
                measureHeight(heightMeasureSpec)
        );
    }

    @Override
    public void onTrimMemoryUiHidden() {

    }

    @Override
    public boolean performAccessibilityAction(int action, Bundle arguments) {
        // Accessibility click requests are refused, so editing starts only through touch or keys.
        if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            return false; // 접근성 클릭 동작은 무시
        }

        return super.performAccessibilityAction(action, arguments);
    }

    @Override
    public void resetChildElements() {
        childElements = null;
    }

    /**
     * Rebuilds both state drawables from the skin. For an empty type it also disables the cell and
     * makes it unfocusable.
     */
    public void setBackground(int type, boolean focus) {
        setBackground(
                this.getStateListDrawable(this.getNormalBackground(type, skin, focus), this.getFocusBackground(type, skin))
        );
    }

    @Override
    public void setChildElements(ChildElements childElements) {
        // A count of zero or less leaves any earlier child elements in place; the argument must
        // not be null.
        if (childElements.getCount() <= 0) {
            return;
        }
        this.childElements = childElements;
    }

    @Override
    public void setClosePopupByActor(Attribute.ClosePopupByActor closePopupByActor) {
        this.closePopupByActor = closePopupByActor;
    }

    @Override
    public void setCommand(String command) {
        this.command = command;
    }

    @Override
    public void setContainerType(Attribute.ContainerType type) {
        this.containerType = type;
    }

    @Override
    public void setControlAlpha(float a) {
        super.setAlpha(a);
    }

    @Override
    public void setControlEnabled(boolean enable) {
        super.setEnabled(enable);
    }

    @Override
    public void setControlHeight(int height) {
        controlHeight = height;
    }

    @Override
    public void setControlHorizAlign(int align) {
        // Gravity is rebuilt from both stored alignments, so the layout params must already be
        // LinearLayout.LayoutParams.
        Attribute.HorizAlign.isValid(align);
        horizAlign = align;
        LinearLayout.LayoutParams lp = ((LinearLayout.LayoutParams) getLayoutParams());
        lp.gravity = (vertAlign | horizAlign);
    }

    public void setControlListener(IControlListener controlListener) {
        this.controlListener = controlListener;
    }

    @Override
    public void setControlMargin(int left, int top, int right, int bottom) {
        getMargin().setMargins(left, top, right, bottom);
    }

    @Override
    public void setControlMinimumHeight(int height) {
        setMinimumHeight(height);
    }

    @Override
    public void setControlMinimumWidth(int width) {
        setMinimumWidth(width);
    }

    @Override
    public void setControlPadding(int left, int top, int right, int bottom) {
        // Relative padding: left maps to start and right to end, matching the padding getters.
        super.setPaddingRelative(left, top, right, bottom);
    }

    @Override
    public void setControlSelected(boolean selected) {
        super.setSelected(selected);
    }

    @Override
    public void setControlVertAlign(int align) {
        Attribute.VertAlign.isValid(align);
        vertAlign = align;
        ((LinearLayout.LayoutParams) getLayoutParams()).gravity = (vertAlign | horizAlign);
    }

    @Override
    public void setControlVisible(int visible) {
        Attribute.Visible.isValid(visible);
        setVisibility(visible);
    }

    @Override
    public void setControlWidth(int width) {
        controlWidth = width;
    }

    @Override
    public void setControlX(float x) {
        super.setX(x);
    }

    @Override
    public void setControlY(float y) {
        super.setY(y);
    }

    @Override
    public void setDoNotCareRtlLayout(boolean val) {
        doNotCareRtlLayout = val;
    }

    /**
     * Only records the flag; it takes effect on the next focus gain through setFocused.
     */
    public void setEditable(boolean isEditable) {
        mIsEditing = isEditable;
    }

    /**
     * Entering saves preValue only when mIsEditing is set. Leaving clears both flags only if the
     * cell was editing.
     */
    public void setFocused(boolean focus) {
        if (focus) {
            if (mIsEditing) {
                preValue = getText().toString();
                isFocusedView = true;
            }
        } else {
            if (isFocusedView) {
                mIsEditing = false;
                isFocusedView = false;
            }
        }
    }

    public void setFrameListener(IFrameListener frameListener) {
        // Once a listener is stored, later calls are ignored, even with a different listener.
        if (this.frameListener != null) {
            return;
        }

        this.frameListener = frameListener;
    }

    public void setKey(int key) {
        mKey = key;
    }

    @Override
    public void setKeyboardFocus(boolean focus) {
        // Setting the same value again returns early without changing anything.
        if (this.focus == focus) {
            return;
        }
        this.focus = focus;
    }

    @Override
    public void setMnemonic(IMnemonic mnemonic) {
        this.mnemonic = mnemonic;
    }

    @Override
    public void setNeedReloadRtlImage(boolean val) {
        needReloadRtlImage = val;
    }

    public void setOnFocusedCompleteListener(OnFocusedCompleteListener listener) {
        onFocusedCompleteListener = listener;
    }

    public void setOnGridControlListener(GridControl.IGridControl gridControlListener) {
        this.gridControlListener = gridControlListener;
    }

    @Override
    public void setOwnerDraw(IOwnerDraw ownerDraw) {
        this.ownerDraw = ownerDraw;
    }

    @Override
    public void setParentView(IView parent) {
        this.parent = parent;
    }

    @Override
    public void setPopupDismissed() {

    }

    /**
     * The size is in pixels and is remembered, so setGridControlInViewSkin reuses it instead of
     * the skin's size.
     */
    public void setTextSize(int fontSize) {
        mFontSize = fontSize;
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) fontSize);
    }

    @Override
    public void setUpdater(IUpdater updater) {
        this.updater = updater;
    }

    @Override
    public void setViewId(int id) {
        setId(id);
    }

    public void setVisibleInputMethod(boolean visible) {
        // Does nothing when the frame's keyboard config state is nonzero, which matches the rule
        // in dispatchTouchEvent.
        if (frameListener != null && frameListener.getConfigKeyboardState() != 0) {
            return;
        }

        InputMethodManager mgr = ((InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE));
        if (mgr != null) {
            if (visible) {
                // The IME is told the view was clicked before showSoftInput runs, with mImmResult
                // receiving the outcome.
                mgr.viewClicked(this);
                mgr.showSoftInput(this, 0, mImmResult);
            }
        }
    }

    @Override
    public void touchedKeyboardFocus(IView view, boolean focus) {
        // Focus is passed up to the parent only when gained, and this cell is reported rather than
        // the view argument.
        setKeyboardFocus(focus);

        if (focus == true && parent != null) {
            parent.touchedKeyboardFocus(this, focus);
        }
    }

    @Override
    public void updateView(int parameter) {
        // Redraws only when an updater is set.
        if (getUpdater() != null) {
            getUpdater().updateView(this, parameter);
            invalidateView();
        }
    }

    public interface OnFocusedCompleteListener {
        void onFocusedComplete(View v, boolean hasFocus);
    }

    /**
     * Built with a null Handler, so onReceiveResult runs on whichever thread delivers the result.
     * The value starts at -1.
     */
    public class IMMResult extends ResultReceiver {
        private int result = -1;

        public IMMResult() {
            super(null);
        }

        @Override
        public void onReceiveResult(int r, Bundle data) {
            result = r;
        }

        public int getResult() {
            return result;
        }

        public void setResult(int result) {
            this.result = result;
        }
    }
}
