/*
 * Wraps an Android EditText as a framework control whose size, padding, margins and painting come
 * from a skin object, while a frame listener resolves string ids, builds child controls and is
 * told when edit focus changes. Control-level focus is kept in its own `focus` flag beside the
 * platform focus; touch-up, mnemonics and requestFocus all lead to setKeyboardFocus, which in turn
 * shows or hides the soft keyboard. Two static flags shared by every instance suppress keyboard
 * hiding while focus is being moved, and the parent chain is walked to find an enclosing Dialog,
 * inside which the keyboard is kept up. The current text is mirrored into a field on each change
 * so getters and password checks can read it as a String.
 */
package com.lordedor.androidpc.common.control.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lordedor.androidpc.common.control.ChildElements;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IControlListener;
import com.lordedor.androidpc.common.control.IFrameListener;
import com.lordedor.androidpc.common.control.IKeyboardSupport;
import com.lordedor.androidpc.common.control.IMnemonic;
import com.lordedor.androidpc.common.control.IOwnerDraw;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.control.util.ControlExpandUtil;
import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.androidpc.common.utils.AndroidUtils;
import com.rallario.sdk.suitelib.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.StringTokenizer;

public class Edit extends EditText implements IControl {
    /**
     * Duration handed to ToolTip.onShow each time the invalid-password tooltip is shown.
     */
    private final static int PASSWORD_TOOLTIP_TIMEOUT = 2500;

    /**
     * Shared by all Edit instances; true only while onTouchEvent handles an ACTION_UP on an
     * editable edit, so any hideKeypad call made during that focus move returns early and the
     * keyboard stays up.
     */
    private static boolean retainKeypadOnFocusChanged = false;
    /**
     * Shared by all instances; set by requestFocus only around the parent's focus notification
     * when this edit sits inside a Dialog, so clearFocus on the edit losing focus skips
     * hideKeypad.
     */
    private static boolean reservedEditFocus = false;

    private ChildElements childElements;
    private ISkin skin;
    private IView parent;

    private String image = null;
    private int controlWidth;
    private int controlHeight;
    /**
     * Control-level keyboard focus, kept apart from the View's own focus; while false,
     * dispatchKeyEvent swallows every key.
     */
    private boolean focus;
    private IControlListener controlListener;
    private IFrameListener frameListener;
    private IControl link = null;
    /**
     * Mirror of the widget's text, refreshed by onTextChanged and setEditText; set to null by
     * destroy.
     */
    private String text = "";
    /**
     * -1 means the hint was given as a literal string, in which case updateEditHint and
     * changeResource leave it alone.
     */
    private int editHintId = -1;
    /**
     * Starts at 0 and is -1 after a literal setEditText; changeResource passes it to
     * setEditTextById, which ignores ids of 0 or less.
     */
    private int editTextId;
    /**
     * Kept in step by the setSingleLine override rather than by setMultiline directly.
     */
    private boolean multiline = false;

    private boolean editable = false;
    private boolean visibleBorder = true;
    private int state = MotionEvent.ACTION_UP;
    private Attribute.ContainerType containerType = Attribute.ContainerType.None;
    private int vertAlign = Attribute.VertAlign.Top.getValue();
    private int horizAlign = Attribute.HorizAlign.Left.getValue();
    private IUpdater updater;
    private IOwnerDraw ownerDraw;
    private ToolTip tooltipPassword;
    private Label tooltipPasswordView;
    private IMnemonic mnemonic;
    private Attribute.ClosePopupByActor closePopupByActor = Attribute.ClosePopupByActor.All;
    private String command;
    private boolean doNotCareRtlLayout = false;
    private boolean needReloadRtlImage = false;
    private boolean allowOutsideTouch = false;

    /**
     * True only while super.clearFocus() runs, so a requestFocus that reaches this edit during
     * that call is refused.
     */
    private boolean isCallInClearFocus = false;

    public Edit(Context context, ISkin skin) {
        super(context);
        this.skin = skin;

        // setDefaultValues must run before initLayoutParams, because it fills controlWidth and
        // controlHeight, which the layout params are built from.
        setDefaultValues();
        initLayoutParams();

        // Drops the platform edit background so only what skin.drawEdit paints in onDraw frames
        // the field.
        setBackground(null);
        // Stops the input method from switching to its full-screen extract editor.
        setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);

        // Runs after the defaults above, so the skin's drawing setup can override them.
        skin.initDrawEdit(this);

        // Keyboard support.
        setDefaultFocusHighlightEnabled(false);
    }

    /**
     * Returns whether the input method manager reports itself active; the edit argument is only
     * checked for null, not passed on.
     */
    public static boolean activeKeypad(Context ctx, Edit edit) {
        DebugLog.d("Control", "Edit::showKeypad called !!!");
        if (ctx == null || edit == null)
            return false;
        InputMethodManager mgr = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);

        if (mgr == null)
            return false;
        else
            return mgr.isActive();
    }

    /**
     * The cast holds because initLayoutParams installs LinearLayout.LayoutParams, a
     * MarginLayoutParams subclass; other params set later would throw ClassCastException here.
     */
    private ViewGroup.MarginLayoutParams getMargin() {
        return (ViewGroup.MarginLayoutParams) getLayoutParams();
    }

    /**
     * Returns without doing anything while retainKeypadOnFocusChanged is set, so a touch-driven
     * focus move between edits never closes the keyboard.
     */
    public static void hideKeypad(Context ctx, Edit edit) {
        DebugLog.d("Control", "Edit::hideKeypad called !!!");
        if (retainKeypadOnFocusChanged) return;
        if (ctx == null || edit == null)
            return;
        InputMethodManager mgr = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);

        if (mgr == null)
            return;
        if (mgr.isActive()) {
            mgr.hideSoftInputFromWindow(edit.getWindowToken(), 0);
        }
    }

    private void initLayoutParams() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(controlWidth, controlHeight);
        setLayoutParams(params);
    }

    public static boolean isRetainKeypadEvent() {
        return retainKeypadOnFocusChanged;
    }

    /**
     * AT_MOST caps the skin's minimum at the limit: a skin minimum of 48 with a limit of 40 gives
     * 40, with a limit of 100 gives 48; EXACTLY uses the parent's size, UNSPECIFIED the skin
     * minimum.
     */
    private int measureHeight(int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int size = MeasureSpec.getSize(heightMeasureSpec);

        switch (mode) {
            case MeasureSpec.AT_MOST:
                return Math.min(skin.getEditMinHeight(this), size);
            case MeasureSpec.EXACTLY:
                return size;
            case MeasureSpec.UNSPECIFIED:
                return skin.getEditMinHeight(this);
            default:
                return 0;
        }
    }

    /**
     * Same rule as measureHeight using the skin's minimum width; e.g. AT_MOST 300 with a skin
     * minimum of 120 gives 120.
     */
    private int measureWidth(int widthMeasureSpec) {
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int size = MeasureSpec.getSize(widthMeasureSpec);

        switch (mode) {
            case MeasureSpec.AT_MOST:
                return Math.min(skin.getEditMinWidth(this), size);
            case MeasureSpec.EXACTLY:
                return size;
            case MeasureSpec.UNSPECIFIED:
                return skin.getEditMinWidth(this);
            default:
                return 0;
        }
    }

    private void setDefaultValues() {
        controlWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        controlHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        setVisibility(View.VISIBLE);
        // Plain text with sentence capitals and no suggestions; setPassword later flips bits on
        // this value rather than replacing it.
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        // disableVoiceText appends to this private option string, so it must be set first.
        setPrivateImeOptions("disableEmoticonInput=true;");
        setIncludeFontPadding(false);
    }

    /**
     * Calls TextView.setShowSoftInputOnFocus through reflection; each failure is logged and
     * swallowed, leaving the call a no-op where the method cannot be invoked.
     */
    private void setShowSoftKeyboardOnFocus(Edit edit, boolean isShow) {
        try {
            Class<?> cls = Class.forName("android.widget.TextView");
            Class[] types = new Class[]{boolean.class};
            Method showSoftInputOnFocusMed = cls.getMethod("setShowSoftInputOnFocus", types);
            showSoftInputOnFocusMed.invoke(edit, isShow);

        } catch (NoSuchMethodException e) {
            DebugLog.d("Control", "Edit - NoSuchMethodException " + e.getMessage());
        } catch (ClassNotFoundException e) {
            DebugLog.d("Control", "Edit - ClassNotFoundException " + e.getMessage());
        } catch (IllegalArgumentException e) {
            DebugLog.d("Control", "Edit - IllegalArgumentException " + e.getMessage());
        } catch (IllegalAccessException e) {
            DebugLog.d("Control", "Edit - IllegalAccessException " + e.getMessage());
        } catch (InvocationTargetException e) {
            DebugLog.d("Control", "Edit - InvocationTargetException " + e.getMessage());
        }
    }

    public static void showKeypad(Context ctx, Edit edit) {
        DebugLog.d("Control", "Edit::showKeypad called !!!");
        if (ctx == null || edit == null) return;
        InputMethodManager mgr = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (mgr == null) return;
        mgr.showSoftInput(edit, 0);

    }

    /**
     * Called on each skinned draw: the hint is resolved again from its id, measured at the skin's
     * edit text size, and cropped to the room left inside the padding; e.g. measured width 200
     * with 10 + 10 padding leaves 180, so a 220-wide hint is cropped to 180.
     */
    private void updateEditHint() {
        if (editHintId != -1) {
            String caption = getFrameListener().getStringById(getContext(), editHintId);

            int paddingWidth = getControlPaddingRight() + getControlPaddingLeft();
            int width = skin.getEditHintSize(caption, getTypeface(), skin.getSize(SizeInfo.Type.EditTextSize)).getWidth();
            if (width > (getMeasuredWidth() - paddingWidth))
                caption = ControlExpandUtil.getCroppedCaption(getMeasuredWidth() - paddingWidth,
                        skin.getSize(SizeInfo.Type.EditTextSize),
                        caption, getTypeface());

            setHint(caption);
        }
    }

    /**
     * Re-resolves text and hint from their ids after resources change; a literal text or hint
     * holds -1 and is skipped by the id checks.
     */
    @Override
    public void changeResource() {
        setEditTextById(editTextId);
        setEditHintById(editHintId);
    }

    /**
     * Hides the keyboard only if this edit held control focus, no edit inside a Dialog is taking
     * focus, and no Dialog encloses this edit; the focus flag is cleared and the listener notified
     * in every case.
     */
    @Override
    public void clearFocus() {
        // Lets requestFocus refuse a refocus arriving while the platform clears focus.
        isCallInClearFocus = true;
        super.clearFocus();
        if (focus) {
            if (reservedEditFocus == false && parent != null) {
                IView current = getParentView();
                Dialog dialog = null;
                // Climbs the parent chain to the nearest Dialog, stopping at the root where
                // getParentView returns null.
                while (current != null) {
                    if (current instanceof Dialog) {
                        dialog = (Dialog) current;
                        break;
                    } else
                        current = current.getParentView();
                }
                if (dialog == null)
                    hideKeypad(getContext(), Edit.this);
            }
        }
        focus = false;
        isCallInClearFocus = false;
        if (frameListener != null) {
            frameListener.notifyEditFocusedState(null, false);
        }
    }

    /**
     * Hands pending child elements to the frame listener to build and then drops them; with no
     * listener they are kept for a later call.
     */
    @Override
    public void createChildElements() {
        if (getChildElements() == null) {
            return;
        }

        if (getFrameListener() != null) {
            getFrameListener().createChildControl(this);
            childElements = null;
        }
    }

    /**
     * Releases references and destroys the owned helpers; afterwards onMeasure sees a null skin
     * and falls back to the platform measure.
     */
    @Override
    public void destroy() {
        parent = null;
        skin = null;
        controlListener = null;
        frameListener = null;
        image = null;
        text = null;
        if (childElements != null) {
            childElements.destroy();
            childElements = null;
        }
        command = null;
        updater = null;

        if (ownerDraw != null) {
            ownerDraw.destroy();
            ownerDraw = null;
        }

        if (mnemonic != null) {
            mnemonic.destroy();
            mnemonic = null;
        }

        if (tooltipPassword != null) {
            tooltipPassword.destroy();
            tooltipPassword = null;
        }

        if (tooltipPasswordView != null) {
            tooltipPasswordView.destroy();
            tooltipPasswordView = null;
        }
    }

    /**
     * Appends to the existing private options; passing false does not remove an earlier setting,
     * and each true call appends the option again.
     */
    public void disableVoiceText(boolean disable) {
        if (disable) {
            String private_option_str = getPrivateImeOptions();
            private_option_str += "disableVoiceInput=true;";

            setPrivateImeOptions(private_option_str);
        }
    }

    /**
     * A mnemonic focuses the edit through the same path as a tap.
     */
    @Override
    public void doMnemonic() {
        touchedKeyboardFocus(this, true);
    }

    /**
     * While the control is not focused all keys are consumed here, so the TextView never sees
     * them.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (!focus)
            return true;

        // ACTION_MULTIPLE with KEYCODE_UNKNOWN is the form that carries a raw character string;
        // such events are swallowed rather than inserted.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE && event.getKeyCode() == KeyEvent.KEYCODE_UNKNOWN)
            return true;

        return super.dispatchKeyEvent(event);
    }

    /**
     * Before each touch reaches the TextView, a non-zero keyboard configuration state turns off
     * the soft keyboard on focus and zero turns it on; with no frame listener the setting is left
     * as it was.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (frameListener != null) {
            if (frameListener.getConfigKeyboardState() != 0) {
                setShowSoftKeyboardOnFocus(this, false);
            } else
                setShowSoftKeyboardOnFocus(this, true);
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Matches only this control's own id; otherwise it triggers creation of any pending child
     * elements and returns null.
     */
    @Override
    public IView findById(int id) {
        if (this.getViewId() == id) {
            return this;
        }

        createChildElements();
        return null;
    }

    public boolean getAllowOutSideTouch() {
        return allowOutsideTouch;
    }

    @Override
    public ChildElements getChildElements() {
        return childElements;
    }

    @Override
    public Attribute.ClosePopupByActor getClosePopupByActor() {
        return closePopupByActor;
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
        return super.getMinimumHeight();
    }

    @Override
    public int getControlMinimumWidth() {
        return super.getMinimumWidth();
    }

    @Override
    public int getControlPaddingBottom() {
        return super.getPaddingBottom();
    }

    @Override
    public int getControlPaddingLeft() {
        // Padding is stored relative, so "left" is the start side and flips under right-to-left
        // layout, matching setControlPadding.
        return super.getPaddingStart();
    }

    @Override
    public int getControlPaddingRight() {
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
        return super.getVisibility();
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

    public String getEditText() {
        return text;
    }

    public boolean getEditable() {
        return editable;
    }

    @Override
    public IView getFocusedView() {
        return null;
    }

    public IFrameListener getFrameListener() {
        return frameListener;
    }

    public String getImage() {
        return image;
    }

    @Override
    public boolean getKeyboardFocus() {
        return focus;
    }

    public IControl getLink() {
        return link;
    }

    @Override
    public IMnemonic getMnemonic() {
        return mnemonic;
    }

    /**
     * Adds the mnemonic only while the edit is enabled and fully VISIBLE; invisible, gone or
     * disabled edits contribute nothing.
     */
    @Override
    public void getMnemonicList(List<IMnemonic> list) {
        if (mnemonic == null) {
            return;
        }
        if (getControlEnabled() && getControlVisible() == View.VISIBLE) {
            list.add(mnemonic);
        }
    }

    /**
     * Line spacing multiplier applied by setMultiline.
     */
    public float getMultiLineSpacing() {
        return 1.3f;
    }

    public boolean getMultiline() {
        return multiline;
    }

    @Override
    public boolean getNeedReloadRtlImage() {
        return needReloadRtlImage;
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
    public ISkin getSkin() {
        return skin;
    }

    public int getState() {
        return state;
    }

    /**
     * Multiline takes the widest line, and StringTokenizer skips empty tokens, so "ab\n\nabcd"
     * yields the width of "abcd"; single-line measures the whole text at the text size truncated
     * to int.
     */
    public int getTextBoundWidth() {
        StringTokenizer tokens = new StringTokenizer(getText().toString(), "\n");

        int width = 0;

        if (multiline) {
            // Widest line
            while (tokens.hasMoreTokens()) {
                String str = tokens.nextToken();

                width = Math.max(getSkin().getTextBoundSize(str, (int) getTextSize(), false).getWidth(), width);
            }
        } else {
            width = getSkin().getTextBoundSize(getText().toString(), (int) getTextSize(), false).getWidth();
        }

        return width;
    }

    @Override
    public IUpdater getUpdater() {
        return updater;
    }

    @Override
    public Context getViewContext() {
        return this.getContext();
    }

    @Override
    public int getViewId() {
        return super.getId();
    }

    public boolean getVisibleBorder() {
        return visibleBorder;
    }

    @Override
    public void invalidateView() {
        super.invalidate();
    }

    @Override
    public boolean isControlSelected() {
        return super.isSelected();
    }

    /**
     * Checks the mirrored text; each character must lie between space and '~', so "pass1" passes,
     * "pass\t" fails, and empty text passes.
     */
    public boolean isPasswordAvailable() {
        boolean result = true;
        // Only printable ASCII characters are allowed
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            if (ch < ' ' || ch > '~') {
                result = false;
            }
        }
        return result;
    }

    @Override
    public Object keyboardProc(IKeyboardSupport.KeyType keyType) {
        return null;
    }

    /**
     * When a hardware keyboard goes away while this editable edit holds control focus, the soft
     * keyboard is brought back; connecting one does nothing here.
     */
    @Override
    public void onChangeBTKeyboard(boolean isBTHIDKeyboard) {
        if (getEditable()) {
            if (focus && !isBTHIDKeyboard) {
                showKeypad(getContext(), this);
            }
        }
    }

    /**
     * The skin reapplies its setup for the new density and the minimums are reset to 0 so sizes
     * from the old density do not hold the control open.
     */
    @Override
    public void onChangedDensity() {
        skin.initDrawEdit(this);
        setMinimumWidth(0);
        setMinimumHeight(0);
    }

    /**
     * An owner draw replaces the skin and the hint refresh, but the TextView still draws text and
     * cursor on top afterwards.
     */
    @Override
    public void onDraw(Canvas canvas) {
        if (getOwnerDraw() != null) {
            getOwnerDraw().paint(this, canvas);
            super.onDraw(canvas);
            return;
        }
        updateEditHint();
        // Skin background first, then super.onDraw paints text over it.
        skin.drawEdit(this, canvas);
        super.onDraw(canvas);
    }

    /**
     * Hover events are consumed for non-editable edits so the TextView gets none.
     */
    @Override
    public boolean onHoverEvent(MotionEvent event) {
        if (!getEditable()) {
            return true;
        }
        return super.onHoverEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On Chromebooks or fixed-volume devices, Enter is tagged as keyboard input and first
        // offered to the keyboard support of the enclosing Dialog; if it handles the key, the
        // TextView never sees it.
        if (AndroidUtils.isChromebookOrFixedVolume(getViewContext()) && parent != null) {
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                event.setSource(InputDevice.SOURCE_KEYBOARD);

                // KeyboardSupport process
                IView current = getParentView();
                Dialog dialog = null;
                while (current != null) {
                    if (current instanceof Dialog) {
                        dialog = (Dialog) current;
                        break;
                    } else {
                        current = current.getParentView();
                    }
                }
                if (dialog != null && getFrameListener().onKeyboardSupport(dialog, event.getKeyCode(), event)) return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (skin == null) {
            DebugLog.d("Control", "Edit.onMeasure skin\uc774 null \uc774\ub2e4.");
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return ;
        }
        // Multiline lets TextView lay out its lines first; setMeasuredDimension below still
        // overrides the size it reports.
        if (getMultiline()) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
        // Padding and margin are reapplied by the skin on every pass, before the sizes are taken.
        skin.initEditPadding(this);
        skin.setEditMargin(this);

        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // Keeps the mirror current for getEditText and isPasswordAvailable on every edit, typed or
        // set.
        this.text = text.toString();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // Every action is stored so the skin can draw the pressed state; the view is invalidated
        // on ACTION_UP to redraw.
        setState(action);

        if (action == MotionEvent.ACTION_UP) {
            if (getEditable()) {
                // Set around the focus move so hideKeypad calls it triggers return early, then
                // cleared at once so later hides work.
                retainKeypadOnFocusChanged = true;
                touchedKeyboardFocus(this, true);
                if (frameListener != null) {
                    frameListener.notifyEditFocusedState(this, true);
                }
                retainKeypadOnFocusChanged = false;
            }
            invalidateView();
        }
        // Still handed to the TextView so it can place the cursor.
        return super.onTouchEvent(event);
    }

    @Override
    public void onTrimMemoryUiHidden() {
    }

    /**
     * Accessibility clicks are reported as not handled; every other action passes through.
     */
    @Override
    public boolean performAccessibilityAction(int action, Bundle arguments) {
        if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            return false;
        }
        return super.performAccessibilityAction(action, arguments);
    }

    public void setAllowOutsideTouch(boolean allowOutsideTouch) {
        this.allowOutsideTouch = allowOutsideTouch;
    }

    /**
     * Non-editable edits refuse focus, and a request arriving during clearFocus is refused once;
     * otherwise the control flag is set before the parent is told, with reservedEditFocus raised
     * around that call when a Dialog encloses the edit.
     */
    @Override
    public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
        if (getEditable()) {
            if (isCallInClearFocus) {
                isCallInClearFocus = false;
                return false;
            }
            if (parent != null) {
                IView current = getParentView();
                Dialog dialog = null;
                while (current != null) {
                    if (current instanceof Dialog) {
                        dialog = (Dialog) current;
                        break;
                    } else {
                        current = current.getParentView();
                    }
                }

                if (dialog != null) {
                    reservedEditFocus = true;
                }
                focus = true;
                parent.touchedKeyboardFocus(this, true);
                if (dialog != null) {
                    reservedEditFocus = false;
                }
            }
        }
        else {
            return false;
        }
        return super.requestFocus(direction, previouslyFocusedRect);
    }

    @Override
    public void resetChildElements() {
        childElements = null;
    }

    @Override
    public void setChildElements(ChildElements elements) {
        // An empty element set is ignored, keeping any earlier one.
        if (elements.getCount() <= 0) {
            return;
        }

        childElements = elements;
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
    public void setControlAlpha(float alpha) {
        super.setAlpha(alpha);
    }

    @Override
    public void setControlEnabled(boolean enabled) {
        super.setEnabled(enabled);
    }

    @Override
    public void setControlHeight(int height) {
        // Writes straight into the layout params installed by the constructor and keeps the field
        // in step for getControlHeight.
        getLayoutParams().height = height;
        controlHeight = height;
    }

    @Override
    public void setControlHorizAlign(int horizAlign) {
        Attribute.HorizAlign.isValid(horizAlign);
        this.horizAlign = horizAlign;
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) getLayoutParams();
        // Gravity is rebuilt from both stored alignments, so changing the horizontal one keeps the
        // current vertical one.
        params.gravity = vertAlign | this.horizAlign;
    }

    public void setControlListener(IControlListener listener) {
        this.controlListener = listener;
    }

    @Override
    public void setControlMargin(int left, int top, int right, int bottom) {
        getMargin().setMargins(left, top, right, bottom);
    }

    @Override
    public void setControlMinimumHeight(int height) {
        super.setMinimumHeight(height);
    }

    @Override
    public void setControlMinimumWidth(int width) {
        super.setMinimumWidth(width);
    }

    @Override
    public void setControlPadding(int left, int top, int right, int bottom) {
        super.setPaddingRelative(left, top, right, bottom);
    }

    @Override
    public void setControlSelected(boolean selected) {
        super.setSelected(selected);
    }

    @Override
    public void setControlVertAlign(int vertAlign) {
        Attribute.VertAlign.isValid(vertAlign);
        this.vertAlign = vertAlign;
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) getLayoutParams();
        // Same rebuild as setControlHorizAlign, keeping the current horizontal alignment.
        params.gravity = this.vertAlign | horizAlign;
    }

    @Override
    public void setControlVisible(int visible) {
        Attribute.Visible.isValid(visible);
        setVisibility(visible);
    }

    @Override
    public void setControlWidth(int width) {
        getLayoutParams().width = width;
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
    public void setDoNotCareRtlLayout(boolean doNotCareRtlLayout) {
        this.doNotCareRtlLayout = doNotCareRtlLayout;
    }

    /**
     * A literal hint clears the id, so updateEditHint neither re-resolves nor crops it; null is
     * ignored.
     */
    public void setEditHint(String hint) {
        if (hint == null) {
            return;
        }

        setHint(hint);
        editHintId = -1;
    }

    /**
     * setEditHint resets editHintId to -1, so the id must be stored after that call, as done here.
     */
    public void setEditHintById(int id) {
        if (getFrameListener() == null) {
            return;
        }

        if (id <= 0) {
            return;
        }

        setEditHint(getFrameListener().getStringById(getContext(), id));
        editHintId = id;
    }

    /**
     * setText also fires onTextChanged, which writes the same value into the mirror; the text
     * doubles as the content description.
     */
    public void setEditText(String text) {
        if (text == null) {
            return;
        }
        this.text = text;
        setText(text);
        editTextId = -1;
        setContentDescription(text);
    }

    /**
     * As with the hint, the id is stored after setEditText has reset it to -1.
     */
    public void setEditTextById(int id) {
        if (getFrameListener() == null) {
            return;
        }

        if (id <= 0) {
            return;
        }

        setEditText(getFrameListener().getStringById(getContext(), id));
        editTextId = id;
    }

    /**
     * setFocusable also writes the editable flag, so the last line only repeats that value.
     */
    public void setEditable(boolean editable) {
        setFocusable(editable);
        setFocusableInTouchMode(editable);
        setCursorVisible(editable);
        this.editable = editable;
    }

    /**
     * Any setFocusable call, from this class or the framework, also changes editability.
     */
    @Override
    public void setFocusable(boolean focusable) {
        super.setFocusable(focusable);
        this.editable = focusable;
    }

    /**
     * The first non-null listener sticks; later calls are ignored until destroy clears it.
     */
    public void setFrameListener(IFrameListener listener) {
        if (this.frameListener != null) {
            return;
        }
        this.frameListener = listener;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Focusing shows the cursor and goes through the requestFocus override; unfocusing acts only
     * if focus was held and the edit is editable. The flag ends equal to the argument in every
     * case.
     */
    @Override
    public void setKeyboardFocus(boolean focused) {
        if (focused) {
            if (getEditable()) {
                setCursorVisible(true);
            }
            requestFocus();
        } else if (focus != focused) {
            if (getEditable()) {
                clearFocus();
                if (frameListener != null) {
                    frameListener.notifyEditFocusedState(null, false);
                }
                hideKeypad(getViewContext(), this);
            }
        }
        focus = focused;
    }

    public void setLink(IControl link) {
        this.link = link;
    }

    @Override
    public void setMnemonic(IMnemonic mnemonic) {
        this.mnemonic = mnemonic;
    }

    /**
     * Goes through the setSingleLine override so the multiline field follows; only single-line
     * text is ellipsized at the end.
     */
    public void setMultiline(boolean multiline) {
        if (multiline) {
            setSingleLine(false);
            setLineSpacing(0.0f, getMultiLineSpacing());
            setEllipsize(null);
        } else {
            setSingleLine(true);
            setEllipsize(TextUtils.TruncateAt.END);
        }
    }

    @Override
    public void setNeedReloadRtlImage(boolean needReloadRtlImage) {
        this.needReloadRtlImage = needReloadRtlImage;
    }

    @Override
    public void setOwnerDraw(IOwnerDraw ownerDraw) {
        this.ownerDraw = ownerDraw;
    }

    @Override
    public void setParentView(IView parent) {
        this.parent = parent;
    }

    /**
     * Flips bits on the current input type; the default CLASS_TEXT | CAP_SENTENCES |
     * NO_SUGGESTIONS becomes CLASS_TEXT | VARIATION_PASSWORD | NO_SUGGESTIONS and back.
     */
    public void setPassword(boolean isPassword) {
        int type = getInputType();
        if (isPassword) {
            type &= ~InputType.TYPE_TEXT_FLAG_CAP_SENTENCES;
            type |= InputType.TYPE_TEXT_VARIATION_PASSWORD;
            setInputType(type);
        } else {
            type &= ~InputType.TYPE_TEXT_VARIATION_PASSWORD;
            type |= InputType.TYPE_TEXT_FLAG_CAP_SENTENCES;
            setInputType(type);
        }
    }

    @Override
    public void setPopupDismissed() {
    }

    @Override
    public void setSingleLine(boolean singleLine) {
        super.setSingleLine(singleLine);
        // The only place the multiline field is written, so every single-line change keeps
        // getMultiline accurate.
        this.multiline = !singleLine;
    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
    }

    public void setTextSize(int size) {
        // The int size is taken as raw pixels, not scaled units.
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    @Override
    public void setUpdater(IUpdater updater) {
        this.updater = updater;
    }

    @Override
    public void setViewId(int id) {
        super.setId(id);
    }

    public void setVisibleBorder(boolean visibleBorder) {
        if (this.visibleBorder == visibleBorder) {
            return;
        }
        this.visibleBorder = visibleBorder;
    }

    /**
     * Builds the label and tooltip once, with a vertical offset from the skin, and reuses them;
     * each call shows the tooltip again for the fixed timeout.
     */
    public void showPasswordTooltip() {
        if (tooltipPassword == null) {
            tooltipPasswordView = new Label(getViewContext(), skin);
            tooltipPasswordView.setCaption(getContext().getResources().getString(R.string.IDS_InvalidPasswordTooltip));
            tooltipPassword = new ToolTip(this, false);
            tooltipPassword.setContent(tooltipPasswordView);
            tooltipPassword.setOffsetY(skin.getToolTipOffset(this).getY());
        }
        if (tooltipPassword != null) {
            tooltipPassword.onShow(PASSWORD_TOOLTIP_TIMEOUT);
        }
    }

    @Override
    public void touchedKeyboardFocus(IView view, boolean focused) {
        // The view argument is ignored; only the focused flag is used.
        setKeyboardFocus(focused);
    }

    @Override
    public void updateView(int command) {
        // Without an updater nothing happens; otherwise the updater applies the command and the
        // edit is redrawn.
        if (getUpdater() != null) {
            getUpdater().updateView(this, command);
            invalidateView();
        }
    }
}
