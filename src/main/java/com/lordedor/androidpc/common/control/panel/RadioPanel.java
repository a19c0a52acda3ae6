/*
 * Presents a group of radio controls as a Panel backed by a RadioGroup subclass, which is created
 * lazily and whose drawing and measuring call back into the owning panel. A separate list of Radio
 * controls is filled only through setRadio and drives clearRadioCheck; remove and removeAt take
 * controls out of it as they leave the panel. keyboardProc routes keys through the shared
 * focused/focusedIndex state: arrow keys cycle among radio children, Tab and Shift+Tab step
 * through focusable children and out of the group, and other keys go to the focused child. It
 * returns the panel itself while a child keeps focus, and null to let the parent move focus on.
 */
package com.lordedor.androidpc.common.control.panel;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IKeyboardSupport;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.util.ControlKeyboardUtil;
import com.lordedor.androidpc.common.control.widget.Radio;

import java.util.ArrayList;

/**
 * Holds no state of its own beyond the radios list; child items, focus state and the native widget
 * are fields inherited from Panel.
 */
public class RadioPanel extends Panel {
    /**
     * Radios registered through setRadio, which may differ from the children added with add; null
     * until the first setRadio call and set back to null by remove once it empties.
     */
    private ArrayList<Radio> radios;

    public RadioPanel(Context context, ISkin skin) {
        super(context, skin);

        // WRAP_CONTENT in both directions makes the group only as large as its radios unless the
        // parent stretches it.
        setControlWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setControlHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(getControlWidth());
        setHeight(getControlHeight());

        // This call goes through getNativeWidget, so when a view context exists the RadioGroup is
        // created here and starts out vertical.
        setVert(true);
        setControlPadding(0, 0, 0, 0);
        setControlVisible(View.VISIBLE);
    }

    @Override
    public void add(IControl control) {
        // Adding a child does not register it in radios; callers that need clearRadioCheck to
        // reach a Radio must also pass it to setRadio.
        super.add(control);
    }

    public void clearRadioCheck() {
        if (radios == null)
            return;

        for (Radio radio : radios) {
            // Only registered radios are unchecked; a Radio added without setRadio keeps its
            // checked state.
            radio.setControlChecked(false);
        }
    }

    @Override
    public void destroy() {
        // The parent is torn down first, then the radio list is dropped so it holds no references
        // to the destroyed controls.
        super.destroy();

        if (radios != null) {
            radios.clear();
            radios = null;
        }
    }

    @Override
    public void draw(Canvas canvas) {

    }

    public boolean isVert() {
        // Orientation is read from the native RadioGroup, so without a view context the panel
        // reports false even though the constructor asked for vertical.
        RadioGroup radioGroup = (RadioGroup) getNativeWidget();
        if (radioGroup == null)
            return false;

        return (radioGroup.getOrientation() == LinearLayout.VERTICAL);
    }

    @Override
    public Object keyboardProc(IKeyboardSupport.KeyType keyType) {
        Object ret = null;

        switch (keyType) {
            case Init:
                // Init is forwarded to the focused child, which then loses its focus mark, and the
                // panel forgets it; a non-null answer from the child still makes the method return
                // this.
                if (focused != null) {
                    ret = focused.keyboardProc(keyType);
                    focused.setKeyboardFocus(false);
                    focused = null;
                }
                break;
            case Right:
            case Down:
                if (focused != null) {
                    if (focused instanceof Radio) {
                        int i = focusedIndex;

                        // With a single child there is nowhere to move, so focus stays where it
                        // is.
                        if (getItems() != null && getCount() != 1) {
                            IControl valid;
                            do {
                                // Steps forward with wrap-around: with 3 children and focusedIndex
                                // 2, i becomes 3, which is not below the count, so it wraps to 0
                                // and the search continues until a child that
                                // ControlKeyboardUtil.isRadio accepts.
                                i++;
                                if (getCount() <= i)
                                    i = 0;

                                valid = getAt(i);
                            } while (!ControlKeyboardUtil.isRadio(valid));

                            if (valid != null) {
                                focused.setKeyboardFocus(false);
                                // The newly chosen radio receives the same direction key so it can
                                // select itself and take focus, and the old one is cleared first.
                                valid.keyboardProc(keyType);
                                focused = valid;
                                focusedIndex = i;
                            }
                        }

                    } else
                        focused.keyboardProc(keyType);

                } else {
                    // 초기 포커스 Direction Key → Radio, Combo는 자신이 알아서 선택하고 포커스를 가지도록 한다.
                    int i;

                    // With nothing focused, the search for the first radio starts at index 0 and
                    // moves forward.
                    focusedIndex = 0;
                    if (0 < getCount())
                        focused = getAt(focusedIndex);

                    if (focused != null) {
                        while (!ControlKeyboardUtil.isRadio(focused)) {
                            i = focusedIndex + 1;
                            if (getCount() <= i) {
                                focused = null;
                                // No radio exists at or after the start, so the method leaves
                                // early with null and skips the focus handling at the end.
                                return null;
                            }

                            focusedIndex = i;
                            focused = getAt(focusedIndex);
                        }

                        if (!(focused instanceof Radio))
                            focused.keyboardProc(keyType);
                        else if (focused != null)
                            focused.keyboardProc(keyType);
                    }
                }

                // ret becomes the focused child, so a found target makes the method return this
                // and mark that child focused.
                ret = focused;
                break;
            case Left:
            case Up:
                if (focused != null) {
                    if (focused instanceof Radio) {
                        int i = focusedIndex;

                        if (getItems() != null && getCount() != 1) {
                            IControl valid;
                            do {
                                i--;
                                // Steps backward with wrap-around: from index 0, i becomes -1 and
                                // wraps to getCount() - 1, for example 2 with 3 children.
                                if (i < 0) i = getCount() - 1;
                                valid = getAt(i);
                            } while (!ControlKeyboardUtil.isRadio(valid));

                            if (valid != null) {
                                focused.setKeyboardFocus(false);
                                valid.keyboardProc(keyType);
                                focused = valid;
                                focusedIndex = i;
                            }
                        }

                    } else
                        focused.keyboardProc(keyType);

                } else {
                    // 초기 포커스 Direction Key → Radio, Combo는 자신이 알아서 선택하고 포커스를 가지도록 한다.
                    int i;

                    // With nothing focused, Left and Up search from the last child backwards,
                    // mirroring the forward search of Right and Down.
                    i = getCount() - 1;
                    focusedIndex = i;

                    if (0 <= i && i < getCount()) {
                        focused = getAt(focusedIndex);
                    }

                    if (focused != null) {
                        while (!ControlKeyboardUtil.isRadio(focused)) {
                            i = focusedIndex - 1;
                            if (i < 0) {
                                focused = null;
                                return null;
                            }

                            focusedIndex = i;
                            if (i >= 0 && i < getCount()) {
                                focused = getAt(focusedIndex);
                                continue;
                            }

                            focused = null;
                            return null;
                        }

                        if (!(focused instanceof Radio))
                            focused.keyboardProc(keyType);
                        else if (focused != null)
                            focused.keyboardProc(keyType);
                    }
                }

                ret = focused;
                break;
            case Tab:
                // First Tab into the panel: children are tried from index 0 until one accepts
                // focus.
                if (focused == null) {// 초기값 설정
                    int i = 0;
                    boolean isRun = true;

                    focusedIndex = i;
                    while (isRun && focusedIndex >= 0 && getCount() > focusedIndex) {
                        focused = getAt(focusedIndex);
                        // 초기 포커스 Tab & Shift + Tab → 마지막엔 포커스를 가지지 않는다.
                        if (focused != null) {
                            // Children that ControlKeyboardUtil.isFocusedControl rejects are
                            // skipped without being told about the key.
                            if (!ControlKeyboardUtil.isFocusedControl(focused)) {
                                ++focusedIndex;
                            } else {
                                // A child that answers null and is itself a focusable panel had
                                // nothing inside to focus, so the scan moves past it; any other
                                // answer stops the scan on that child.
                                if (focused.keyboardProc(keyType) == null && ControlKeyboardUtil.isFocusedPanel(focused)) {
                                    ++focusedIndex;
                                } else {
                                    isRun = false;
                                }
                            }
                            continue;
                        }

                        focused = null;
                        break;
                    }

                    // isRun still true means the scan ran past the end (or hit a null child), so
                    // the panel takes no focus and returns null.
                    if (isRun)
                        focused = null;
                } else {
                    // The focused child first gets a chance to move focus internally; only a null
                    // answer means it gave up focus and the panel must look for the next child.
                    if (focused.keyboardProc(keyType) == null) {
                        focused.setKeyboardFocus(false);
                        // With no items or a single child there is no next candidate, so focus
                        // leaves the panel.
                        if (getItems() == null || getCount() == 1) {
                            focused = null;
                            break;
                        }

                        ++focusedIndex;
                        // valid keeps the child focus is leaving, so the search can tell whether
                        // Tab started from a radio.
                        IControl valid = focused;
                        boolean isRun = true;

                        while (isRun && focusedIndex >= 0 && getCount() > focusedIndex) {
                            focused = getAt(focusedIndex);
                            // 초기 포커스 Tab & Shift + Tab → 마지막엔 포커스를 가지지 않는다.
                            if ((focused == null)) {
                                focused = null;
                                break;
                            }

                            if (ControlKeyboardUtil.isRadio(valid)) {
                                // Leaving a radio skips every child that
                                // isFocusedControlAndNoRadio rejects, so Tab moves out of the
                                // radio set instead of stepping onto the next radio as the arrow
                                // keys do.
                                if (!ControlKeyboardUtil.isFocusedControlAndNoRadio(focused)) {
                                    focusedIndex++;
                                    continue;
                                }
                            } else if (!ControlKeyboardUtil.isFocusedControl(focused)) {
                                ++focusedIndex;

                                continue;
                            }

                            // Same acceptance rule as the first Tab: stop on a child that took
                            // focus or is not a focusable panel, otherwise keep going.
                            if ((focused.keyboardProc(keyType) != null) || !ControlKeyboardUtil.isFocusedPanel(focused)) {
                                isRun = false;
                                continue;
                            }

                            ++focusedIndex;
                        }

                        // Running past the last child clears focus, so ret is null and the parent
                        // moves Tab on to its next control.
                        if (isRun)
                            focused = null;
                    }
                }

                ret = focused;
                break;
            case ShiftTab:
                if (focused == null) {// 초기값 설정
                    boolean isRun = true;

                    // First Shift+Tab into the panel scans from the last child backwards, with the
                    // same skip and accept rules as Tab in reverse.
                    focusedIndex = getCount() - 1;

                    while (isRun && focusedIndex >= 0 && getCount() > focusedIndex) {
                        focused = getAt(focusedIndex);
                        // 초기 포커스 Tab & Shift + Tab → 마지막엔 포커스를 가지지 않는다.
                        if (focused != null) {
                            if (!ControlKeyboardUtil.isFocusedControl(focused)) {
                                --focusedIndex;
                            } else {
                                if ((focused.keyboardProc(keyType) != null) || !ControlKeyboardUtil.isFocusedPanel(focused)) {
                                    isRun = false;
                                    continue;
                                }

                                --focusedIndex;
                            }
                            continue;
                        }
                        focused = null;
                        break;
                    }

                    if (isRun)
                        focused = null;
                } else {
                    // The focused child is asked first; a null answer means it released focus and
                    // the search moves to lower indexes.
                    if (focused.keyboardProc(keyType) == null) {
                        focused.setKeyboardFocus(false);
                        if (getItems() == null || getCount() == 1) {
                            focused = null;
                            break;
                        }

                        IControl valid = focused;
                        --focusedIndex;

                        boolean isRun = true;

                        while (isRun && focusedIndex >= 0 && getCount() > focusedIndex) {
                            focused = getAt(focusedIndex);
                            // 초기 포커스 Tab & Shift + Tab → 마지막엔 포커스를 가지지 않는다.
                            if ((focused == null)) {
                                focused = null;
                                break;
                            }

                            // As with Tab, leaving a radio skips children that
                            // isFocusedControlAndNoRadio rejects.
                            if (ControlKeyboardUtil.isRadio(valid)) {
                                if (!ControlKeyboardUtil.isFocusedControlAndNoRadio(focused)) {
                                    --focusedIndex;
                                    continue;
                                }
                            } else if (!ControlKeyboardUtil.isFocusedControl(focused)) {
                                --focusedIndex;

                                continue;
                            }

                            if ((focused.keyboardProc(keyType) != null) || !ControlKeyboardUtil.isFocusedPanel(focused)) {
                                isRun = false;
                                continue;
                            }

                            --focusedIndex;
                        }

                        // Passing index 0 without a taker clears focus and hands Shift+Tab back to
                        // the parent.
                        if (isRun)
                            focused = null;
                    }
                }

                ret = focused;
                break;
            case Enter:
                // Enter, Esc, Space, F10 and the editing keys below go only to the focused child;
                // with no child focused ret stays null.
                if (focused != null) {
                    ret = focused.keyboardProc(keyType);
                }
                break;
            case Esc:
                if (focused != null) {
                    ret = focused.keyboardProc(keyType);
                }
                break;
            case Space:
                if (focused != null) {
                    ret = focused.keyboardProc(keyType);
                }
                break;
            case F10:
                if (focused != null) {
                    ret = focused.keyboardProc(keyType);
                }
                break;
            case Backspace:
            case Dot:
            case Num0:
            case Num1:
            case Num2:
            case Num3:
            case Num4:
            case Num5:
            case Num6:
            case Num7:
            case Num8:
            case Num9:
            case Plus:
            case Minus:
                if (focused != null) {
                    ret = focused.keyboardProc(keyType);
                }
                break;
            default:
                // Unlisted keys return null at once, without touching the focus mark of the
                // current child.
                return null;
        }

        // A non-null result from any branch is replaced by this, so the parent sees the panel as
        // the holder of focus while the child keeps its focus mark.
        if (ret != null) {
            if (focused != null)
                focused.setKeyboardFocus(true);

            return this;
        }

        // Even when the result is null, a still-focused child gets its focus mark set again, for
        // example after Enter that the child did not consume.
        if (focused != null)
            focused.setKeyboardFocus(true);

        return ret;
    }

    @Override
    public void remove(IControl control) {
        // The control is removed from the panel before the radio list is updated; a non-Radio
        // leaves the list untouched.
        super.remove(control);

        if (radios != null) {
            if (control instanceof Radio) {
                if (radios.contains(control))
                    radios.remove(control);

                // An emptied list is set back to null, which is the same state as before any
                // setRadio call.
                if (radios.size() == 0)
                    radios = null;
            }
        }
    }

    @Override
    public void removeAt(int i) {
        // Out-of-range indexes are ignored here rather than passed to the parent.
        if (items == null) return;

        if (i >= 0 && i < items.size()) {
            if (items.get(i) instanceof Radio) {
                if (radios != null) {
                    if (radios.contains(items.get(i))) {
                        // The radio list is updated before super.removeAt, while items.get(i)
                        // still refers to the control being removed.
                        radios.remove(items.get(i));
                    }
                }
            }

            super.removeAt(i);
        }
    }

    public void setRadio(Radio radio) {
        // The list is created before the null check, so setRadio(null) still leaves an empty,
        // non-null list.
        if (radios == null)
            radios = new ArrayList<>();

        if (radio == null)
            return;

        // Duplicates are ignored, so registering the same radio twice keeps one entry.
        if (!radios.contains(radio))
            radios.add(radio);
    }

    public void setVert(boolean vert) {
        // Without a view context there is no RadioGroup, and the requested orientation is not
        // stored anywhere.
        RadioGroup radioGroup = (RadioGroup) getNativeWidget();
        if (radioGroup == null)
            return;

        if (vert) {
            radioGroup.setOrientation(LinearLayout.VERTICAL);
        } else {
            radioGroup.setOrientation(LinearLayout.HORIZONTAL);
        }
    }

    @Override
    public ViewGroup getNativeWidget() {
        // The widget is built once and cached; while getViewContext returns null the method keeps
        // returning null and retries on the next call.
        if (nativeWidget == null) {
            if (getViewContext() != null)
                nativeWidget = new RadioPanelImpl(getViewContext(), this);
        }

        return nativeWidget;
    }

    /**
     * Native RadioGroup that carries a back-reference to its RadioPanel and hands drawing and
     * measuring back to it.
     */
    public class RadioPanelImpl extends RadioGroup implements IControl.IWidget {
        private RadioPanel owner;

        public RadioPanelImpl(Context context, RadioPanel owner) {
            super(context);

            this.owner = owner;
            // Default LinearLayout params are set at once so the group has layout params before it
            // is attached to a parent.
            setLayoutParams(generateDefaultLayoutParams());
            /* 상위로 부터 상속받은 포커스 설정을 사용하지 않는다. */
            setDefaultFocusHighlightEnabled(false);
            // Disabling motion event splitting keeps a touch sequence on a single child instead of
            // splitting pointers across several radios.
            setMotionEventSplittingEnabled(false);
        }

        @Override
        public void destroy() {
            // After the owner is cleared, onDraw and onMeasure fall back to plain RadioGroup
            // behaviour.
            owner = null;
        }

        @Override
        public void onDraw(Canvas canvas) {
            super.onDraw(canvas);

            // Null after destroy, in which case only the RadioGroup's own drawing runs.
            RadioPanel owner = getOwner();
            if (owner == null)
                return;

            owner.draw(canvas);
        }

        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            RadioPanel owner = getOwner();
            if (owner == null) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                return;
            }

            // Without a skin the custom sizing below is skipped and plain LinearLayout measuring
            // is used.
            if (owner.getSkin() == null) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                return;
            }

            // MATCH_PARENT 속성을 가진 View(control)가 없다면 기본동작을 실행
            if (!Panel.hasOneMoreFillableControls(this, owner.isVert())) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                return;
            }

            // Largest natural size, along the orientation, among the children that asked for
            // MATCH_PARENT.
            int max = 0;
            if (owner.isVert()) { // 세로로 배치했을 때
                for (int i = 0; i < getChildCount(); i++) {
                    View v = getChildAt(i);

                    // Each child is measured with no constraint to learn its natural size before
                    // any params are rewritten.
                    v.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
                    ViewGroup.LayoutParams params = v.getLayoutParams();
                    if (params.height == ViewGroup.LayoutParams.MATCH_PARENT)
                        max = Math.max(max, v.getMeasuredHeight());

                }

                for (int i = 0; i < getChildCount(); i++) {
                    View v = getChildAt(i);

                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)v.getLayoutParams();
                    if (params.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                        // For example, in a vertical group with MATCH_PARENT children measuring 40
                        // and 60, both get height 60 and weight 1, so the leftover space is shared
                        // equally; after this rewrite those children no longer read as
                        // MATCH_PARENT on later passes.
                        params.height = max;
                        params.weight = 1.0f;
                        v.setLayoutParams(params);
                    }
                }
            } else { // 가로로 배치했을 때
                for (int i = 0; i < getChildCount(); i++) {
                    View v = getChildAt(i);

                    v.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
                    ViewGroup.LayoutParams params = v.getLayoutParams();
                    if (params.width == ViewGroup.LayoutParams.MATCH_PARENT)
                        max = Math.max(max, v.getMeasuredWidth());

                }

                for (int i = 0; i < getChildCount(); i++) {
                    View v = getChildAt(i);

                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)v.getLayoutParams();
                    if (params.width == ViewGroup.LayoutParams.MATCH_PARENT) {
                        params.width = max;
                        params.weight = 1.0f;
                        v.setLayoutParams(params);
                    }
                }
            }

            // The normal RadioGroup measure then runs on the rewritten params, so weights and
            // fixed sizes take effect in the same pass.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

        @Override
        public boolean performAccessibilityAction(int action, Bundle arguments) {
            // Accessibility click requests are reported as not handled, so the group itself never
            // acts on them; other actions go to RadioGroup.
            if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                return false;
            }
            return super.performAccessibilityAction(action, arguments);
        }

        @Override
        public RadioPanel getOwner() {
            // Returns the owning panel, or null once destroy has run.
            return owner;
        }
    }
}
