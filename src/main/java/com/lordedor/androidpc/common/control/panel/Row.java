/*
 * Row groups child controls into one row of a Grid, but has no view of its own: each column's view
 * is added straight into the parent Grid's layout, and Row keeps only the list of columns plus
 * layout and state properties. setParentGrid must be called before any addColumn, which sizes each
 * column from its ColDef, adds it to the grid and makes this row its parent. Broadcast calls such
 * as changeResource, updateView and invalidateView are passed on to the columns, but the resource,
 * density, memory and keyboard ones are skipped while pending childElements exist;
 * createChildElements builds those through the frame listener and then clears them. Keyboard focus
 * among the columns lives in focused and focusedIndex: keyboardProc moves it on Tab and ShiftTab
 * and forwards other keys to the focused column, and touchedKeyboardFocus updates the same state
 * after a touch.
 */
package com.lordedor.androidpc.common.control.panel;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.GridLayout;

import com.lordedor.androidpc.common.control.ChildElements;
import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IFrameListener;
import com.lordedor.androidpc.common.control.IMnemonic;
import com.lordedor.androidpc.common.control.IMnemonicSupport;
import com.lordedor.androidpc.common.control.IOwnerDraw;
import com.lordedor.androidpc.common.control.IRow;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.util.ControlKeyboardUtil;

import java.util.ArrayList;
import java.util.List;

public class Row implements IRow {

    // for control property
    private float xPos;
    private float yPos;
    /**
     * Both sizes start as WRAP_CONTENT from setDefaultValues; initLayoutParams copies them into
     * layoutParams only once, at construction.
     */
    private int controlWidth;
    private int controlHeight;
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;
    private Attribute.ContainerType containerType = Attribute.ContainerType.None;
    private int vertAlign = Attribute.VertAlign.Top.getValue();
    private int horizAlign = Attribute.HorizAlign.Left.getValue();
    private int visibility = Attribute.Visible.Show.getValue();
    private boolean enabled = true;
    private boolean selected = false;
    private Attribute.ClosePopupByActor closePopupByActor = Attribute.ClosePopupByActor.All;
    private boolean doNotCareRtlLayout = false;
    private boolean needReloadRtlImage = false;
    /**
     * No initializer, so the alpha reads as 0.0f until setControlAlpha is called.
     */
    private float alpha;
    /**
     * Defaults to 0; findById compares against this value before searching the columns.
     */
    protected int id;

    // for control
    private IView parent;
    /**
     * Columns in the order they were added; a column's index here is the ColDef index used by
     * addColumn and the value kept in focusedIndex. Set to null by destroy.
     */
    private List<IControl> children;
    /**
     * Column that currently holds keyboard focus inside this row, or null when none does;
     * keyboardProc forwards keys to it.
     */
    private IControl focused = null;
    /**
     * Position of focused in children, and the scan cursor that Tab moves up and ShiftTab moves
     * down; touchedKeyboardFocus sets it again after a touch.
     */
    private int focusedIndex;
    private String command;
    private IUpdater updater;
    protected ISkin skin;
    protected Context context;
    /**
     * Pending child definitions; while non-null, changeResource, onChangeBTKeyboard,
     * onChangedDensity and onTrimMemoryUiHidden leave the columns alone. Cleared by
     * createChildElements once the frame listener has built them, or by resetChildElements.
     */
    private ChildElements childElements;
    private IOwnerDraw ownerDraw;
    private IFrameListener frameListener;
    /**
     * Grid whose layout gets every column's view; addColumn dereferences it, so it must be set
     * first.
     */
    private Grid parentGrid;
    /**
     * This row's own params: they hold the WRAP_CONTENT size copied at construction and the
     * margins from setControlMargin. Later setControlWidth or setControlHeight calls do not change
     * them.
     */
    private GridLayout.LayoutParams layoutParams;
    /**
     * Whether the row itself reports keyboard focus; separate from which column is focused.
     */
    private boolean focus;
    private IMnemonic mnemonic;

    /**
     * setDefaultValues must run before initRow, because initLayoutParams copies controlWidth and
     * controlHeight, which are only WRAP_CONTENT after the defaults are set.
     */
    public Row(Context context, ISkin skin) {
        this.context = context;
        this.skin = skin;
        setDefaultValues();
        initRow();
    }

    /**
     * Every margin getter and setControlMargin go through this, so the margins live only inside
     * layoutParams.
     */
    private ViewGroup.MarginLayoutParams getMargin() {
        return layoutParams;
    }

    private void initLayoutParams() {
        layoutParams = new GridLayout.LayoutParams();
        layoutParams.width = controlWidth;
        layoutParams.height = controlHeight;
    }

    private void initRow() {
        children = new ArrayList<>();
        initLayoutParams();
    }

    /**
     * control 의 초기 값들을 set 한다.
     */
    private void setDefaultValues() {
        controlWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        controlHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        setControlPadding(0, 0, 0, 0);
        // Replaces the visibility from the field initializer with 0, after passing it through
        // Attribute.Visible.isValid.
        setControlVisible(0);
    }

    @Override
    public void addColumn(IControl control, ColDef colDef) {
        // wid and hei start from the control's own size and are updated alongside every size
        // written back to the control, so the grid params always match the control. A control with
        // an explicit size such as 80 keeps it whatever the ColDef says.
        int wid = control.getControlWidth();
        int hei = control.getControlHeight();
        if (colDef != null) {
            // A WRAP_CONTENT control takes the ColDef size as it is, even when that is itself
            // WRAP_CONTENT or MATCH_PARENT. Example: control WRAP_CONTENT with ColDef width 120
            // gives 120.
            if (control.getControlWidth() == ViewGroup.LayoutParams.WRAP_CONTENT) {
                wid = colDef.getWidth();
                control.setControlWidth(colDef.getWidth());
            }
            if (control.getControlHeight() == ViewGroup.LayoutParams.WRAP_CONTENT) {
                hei = colDef.getHeight();
                control.setControlHeight(colDef.getHeight());
            }
            // Only a fixed ColDef size replaces MATCH_PARENT. Example: control MATCH_PARENT with
            // ColDef width 120 gives 120, but with ColDef MATCH_PARENT the control keeps
            // MATCH_PARENT. This check runs after the WRAP_CONTENT step, so it sees the width that
            // step may have written.
            if (colDef.getWidth() != ViewGroup.LayoutParams.WRAP_CONTENT && colDef.getWidth() !=
                    ViewGroup.LayoutParams.MATCH_PARENT) {
                if (control.getControlWidth() == ViewGroup.LayoutParams.MATCH_PARENT) {
                    wid = colDef.getWidth();
                    control.setControlWidth(colDef.getWidth());
                }
            }

            if (colDef.getHeight() != ViewGroup.LayoutParams.WRAP_CONTENT && colDef.getHeight()
                    != ViewGroup.LayoutParams.MATCH_PARENT) {
                if (control.getControlHeight() == ViewGroup.LayoutParams.MATCH_PARENT) {
                    hei = colDef.getHeight();
                    control.setControlHeight(colDef.getHeight());
                }
            }
        }
        // A new params object for each column, separate from the row's own layoutParams, because
        // the column view is placed directly in the grid.
        GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
        layoutParams.width = wid;
        layoutParams.height = hei;
        parentGrid.addView(ControlUtil.toView(control), layoutParams);
        // The control is registered in children and given this row as its parent only after its
        // view is in the grid. That lets key routing, focus propagation and broadcasts reach it.
        children.add(control);
        control.setParentView(this);
    }


    @Override
    public void addColumn(IControl control) {
        ColDef colDef = null;
        try {
            // The next column index is the current count, so the nth column added gets ColDef n.
            // Any exception here, such as one for an index with no ColDef, leaves colDef null, and
            // the column keeps its own size.
            colDef = parentGrid.getColDef(getColumnCount());
        } catch (Exception e) {
        }
        addColumn(control, colDef);
    }

    @Override
    public void changeResource() {

        // Only already-built columns are notified; pending childElements are left untouched.
        if (childElements == null) {
            for (IView child : children) {
                child.changeResource();
            }
        }
    }

    @Override
    public void createChildElements() {
        // Runs only when both pending elements and a frame listener exist. The listener builds the
        // children for this row, and childElements is cleared so the build happens only once.
        if (getChildElements() != null) {
            if (getFrameListener() != null) {
                getFrameListener().createChildControl(this);
                childElements = null;
            }
        }
    }

    @Override
    public void destroy() {
        // After this call children, parentGrid and the other references are null, so methods that
        // iterate children must not be called on a destroyed row.
        parent = null;
        skin = null;
        context = null;
        if (children != null) {
            // Each column is destroyed before the list is cleared, so the columns release their
            // own resources too.
            for (IControl child : children) {
                child.destroy();
            }
            children.clear();
            children = null;
        }
        parentGrid = null;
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
    }

    @Override
    public void doMnemonic() {

    }

    @Override
    public IView findById(int id) {
        IView control = null;
        // Matches the row itself first; otherwise builds any pending children, so lazily created
        // controls can be found too. It then searches the columns depth-first and returns the
        // first match, or null.
        if (getViewId() == id) {
            control = this;
        } else {
            createChildElements();
            for (IView child : children) {
                control = child.findById(id);
                if (control != null) {
                    break;
                }
            }
        }

        return control;
    }

    @Override
    public ChildElements getChildElements() {
        return childElements;
    }

    public List<IControl> getChildren() {
        return children;
    }

    @Override
    public Attribute.ClosePopupByActor getClosePopupByActor() {
        return closePopupByActor;
    }

    @Override
    public IControl getColumn(int index) {
        // Delegates to the list, so an index outside 0..getColumnCount()-1 throws
        // IndexOutOfBoundsException.
        return children.get(index);
    }

    @Override
    public int getColumnCount() {
        return children.size();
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
        return alpha;
    }

    @Override
    public boolean getControlEnabled() {
        return enabled;
    }

    @Override
    public int getControlHeight() {
        return controlHeight;
    }

    @Override
    public int getControlHorizAlign() {
        return horizAlign;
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
        // Minimum sizes are always 0 here, and the matching setters store nothing.
        return 0;
    }

    @Override
    public int getControlMinimumWidth() {
        return 0;
    }

    @Override
    public int getControlPaddingBottom() {
        return paddingBottom;
    }

    @Override
    public int getControlPaddingLeft() {
        return paddingLeft;
    }

    @Override
    public int getControlPaddingRight() {
        return paddingRight;
    }

    @Override
    public int getControlPaddingTop() {
        return paddingTop;
    }

    @Override
    public int getControlVertAlign() {
        return vertAlign;
    }

    @Override
    public int getControlVisible() {
        return visibility;
    }

    @Override
    public int getControlWidth() {
        return controlWidth;
    }

    @Override
    public float getControlX() {
        return xPos;
    }

    @Override
    public float getControlY() {
        return yPos;
    }

    @Override
    public boolean getDoNotCareRtlLayout() {
        return doNotCareRtlLayout;
    }

    public IFrameListener getFrameListener() {
        return frameListener;
    }

    @Override
    public boolean getKeyboardFocus() {
        return focus;
    }

    @Override
    public IMnemonic getMnemonic() {
        return mnemonic;
    }

    @Override
    public void getMnemonicList(List<IMnemonic> mnemonics) {
        // Appends to the caller's list: the row's own mnemonic first, then each column's mnemonics
        // depth-first, in column order. Nothing is removed or deduplicated.
        if (mnemonic != null) {
            mnemonics.add(mnemonic);
        }
        for (IMnemonicSupport mnemonicSupport : children) {
            if (mnemonicSupport != null) {
                mnemonicSupport.getMnemonicList(mnemonics);
            }
        }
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

    @Override
    public IUpdater getUpdater() {
        return updater;
    }

    @Override
    public Context getViewContext() {
        return context;
    }

    @Override
    public int getViewId() {
        return id;
    }

    @Override
    public void invalidateView() {
        // An exception from one column is swallowed, so the remaining columns are still
        // invalidated.
        for (IView child : children) {
            if (child != null) {
                try {
                    child.invalidateView();
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    public boolean isControlSelected() {
        return selected;
    }

    @Override
    public Object keyboardProc(KeyType keyType) {
        // Return contract: this when the focused column handled the key or Tab/ShiftTab found a
        // column, otherwise null, which tells the caller to handle the key itself. Keys with no
        // case return null at once and leave focus as it is.
        Object result = null;
        switch (keyType) {
            case Init: {
                // Init is forwarded so the focused column can reset its own inner focus; the row
                // then drops its focus.
                if (focused != null) {
                    result = focused.keyboardProc(keyType);
                    focused.setKeyboardFocus(false);
                    focused = null;
                }
                break;
            }
            case Esc: {
                // A non-null answer means the column consumed Esc and keeps focus. Otherwise it is
                // reset with Init and focus is dropped, so null goes back up and the parent
                // handles Esc.
                if (focused != null) {
                    result = focused.keyboardProc(keyType);
                    if (result == null) {
                        focused.keyboardProc(KeyType.Init);
                        focused = null;
                    }
                }
                break;
            }
            case Tab: {
                if (focused == null) {
                    // Tab entering the row scans from the first column. In each pass, the
                    // candidate rejected in the previous pass gets Init, and the scan stops once
                    // the index passes the end. Columns that isFocusedControl rejects are skipped,
                    // and each other candidate gets Tab. An empty row ends immediately with
                    // focused null.
                    focusedIndex = 0;
                    boolean isSearching = true;
                    while (isSearching) {
                        if (this.focused != null) {
                            this.focused.keyboardProc(KeyType.Init);
                        }
                        if (children.size() <= focusedIndex) {
                            this.focused = null;
                            break;
                        }
                        IControl nextView = children.get(focusedIndex);
                        this.focused = nextView;
                        if (this.focused != null) {
                            if (!ControlKeyboardUtil.isFocusedControl(this.focused)) {
                                focusedIndex++;
                                continue;
                            }
                            // skip panels that took no focus themselves
                            if (this.focused.keyboardProc(keyType) == null
                                    && ControlKeyboardUtil.isFocusedPanel(this.focused)) {
                                focusedIndex++;
                                continue;
                            }
                        }
                        isSearching = false;
                    }
                } else {
                    // The focused column first gets Tab to move inside itself; a non-null answer
                    // means it kept focus and the row stays put.
                    result = focused.keyboardProc(keyType);
                    if (result == null) {
                        focused.setKeyboardFocus(false);
                        // With a single column there is nowhere to move, so focus is dropped and
                        // the break leaves the switch, making the call return null.
                        if (children == null || children.size() == 1) {
                            focused = null;
                            break;
                        }
                        // The scan continues from the next column with the
                        // isFocusedControlAndNoRadio check, not isFocusedControl. It runs the same
                        // loop as the entry case, and the column that just gave up focus is reset
                        // with Init on the first pass.
                        focusedIndex++;
                        boolean isSearching = true;
                        while (isSearching) {
                            if (this.focused != null) {
                                this.focused.keyboardProc(KeyType.Init);
                            }
                            if (children.size() <= focusedIndex) {
                                this.focused = null;
                                break;
                            }
                            IControl nextView = children.get(focusedIndex);
                            this.focused = nextView;
                            if (this.focused != null) {
                                if (!ControlKeyboardUtil.isFocusedControlAndNoRadio(this.focused)) {
                                    focusedIndex++;
                                    continue;
                                }
                                if (this.focused.keyboardProc(keyType) == null
                                        && ControlKeyboardUtil.isFocusedPanel(this.focused)) {
                                    focusedIndex++;
                                    continue;
                                }
                            }
                            isSearching = false;
                        }
                    }
                }

                // result becomes the column found, so the method returns this when one was found.
                // When the scan ran off the end, focused is null, and the null return tells the
                // parent that Tab leaves this row.
                result = focused;
                break;
            }
            case ShiftTab: {
                if (this.focused == null) {
                    // Mirror of Tab, scanning from the last column down to index 0. An empty row
                    // gives -1, and the loop stops at once.
                    focusedIndex = children.size() - 1;
                    boolean isSearching = true;
                    while (isSearching) {
                        if (this.focused != null) {
                            this.focused.keyboardProc(KeyType.Init);
                        }
                        if (focusedIndex < 0) {
                            this.focused = null;
                            break;
                        }
                        IControl nextView = children.get(focusedIndex);
                        this.focused = nextView;
                        if (this.focused != null) {
                            if (!ControlKeyboardUtil.isFocusedControl(this.focused)) {
                                focusedIndex--;
                                continue;
                            }
                            if (this.focused.keyboardProc(keyType) == null
                                    && ControlKeyboardUtil.isFocusedPanel(this.focused)) {
                                focusedIndex--;
                                continue;
                            }
                        }
                        isSearching = false;
                    }
                } else {
                    result = focused.keyboardProc(keyType);
                    if (result == null) {
                        focused.setKeyboardFocus(false);
                        if (children == null || children.size() == 1) {
                            focused = null;
                            break;
                        }
                        // Moves to the previous column with the same reset-and-skip rules as the
                        // forward scan; running below 0 leaves focused null.
                        focusedIndex--;
                        boolean isSearching = true;
                        while (isSearching) {
                            if (this.focused != null) {
                                this.focused.keyboardProc(KeyType.Init);
                            }
                            if (focusedIndex < 0) {
                                this.focused = null;
                                break;
                            }
                            IControl nextView = children.get(focusedIndex);
                            this.focused = nextView;
                            if (this.focused != null) {
                                if (!ControlKeyboardUtil.isFocusedControlAndNoRadio(this.focused)) {
                                    focusedIndex--;
                                    continue;
                                }
                                if (this.focused.keyboardProc(keyType) == null
                                        && ControlKeyboardUtil.isFocusedPanel(this.focused)) {
                                    focusedIndex--;
                                    continue;
                                }
                            }
                            isSearching = false;
                        }
                    }
                }

                result = focused;
                break;
            }
            case Left: {
                // Navigation, edit and number keys are forwarded unchanged to the focused column;
                // with no focused column the result stays null.
                if (focused != null) {
                    result = focused.keyboardProc(keyType);
                }
                break;
            }
            case Up: {
                if (focused != null) {
                    result = focused.keyboardProc(keyType);
                }
                break;
            }
            case Right: {
                if (focused != null) {
                    result = focused.keyboardProc(keyType);
                }
                break;
            }
            case Down: {
                if (focused != null) {
                    result = focused.keyboardProc(keyType);
                }
                break;
            }
            case Space: {
                if (focused != null) {
                    result = focused.keyboardProc(keyType);
                }
                break;
            }
            case Enter: {
                if (focused != null) {
                    result = focused.keyboardProc(keyType);
                }
                break;
            }
            case Dot: {
                if (focused != null) {
                    result = focused.keyboardProc(keyType);
                }
                break;
            }
            case Num1: {
                if (focused != null) {
                    result = focused.keyboardProc(keyType);
                }
                break;
            }
            case Num2: {
                if (focused != null) {
                    result = focused.keyboardProc(keyType);
                }
                break;
            }
            case Num3: {
                if (focused != null) {
                    result = focused.keyboardProc(keyType);
                }
                break;
            }
            case Num4: {
                if (focused != null) {
                    result = focused.keyboardProc(keyType);
                }
                break;
            }
            case Num5: {
                if (focused != null) {
                    result = focused.keyboardProc(keyType);
                }
                break;
            }
            case Num6: {
                if (focused != null) {
                    result = focused.keyboardProc(keyType);
                }
                break;
            }
            case Num7: {
                if (focused != null) {
                    result = focused.keyboardProc(keyType);
                }
                break;
            }
            case Num8: {
                if (focused != null) {
                    result = focused.keyboardProc(keyType);
                }
                break;
            }
            case Num9: {
                if (focused != null) {
                    result = focused.keyboardProc(keyType);
                }
                break;
            }
            case Num0: {
                if (focused != null) {
                    result = focused.keyboardProc(keyType);
                }
                break;
            }
            case Backspace: {
                if (focused != null) {
                    result = focused.keyboardProc(keyType);
                }
                break;
            }
            case Plus: {
                if (focused != null) {
                    result = focused.keyboardProc(keyType);
                }
                break;
            }
            case Minus: {
                if (focused != null) {
                    result = focused.keyboardProc(keyType);
                }
                break;
            }
            case F10: {
                if (focused != null) {
                    result = focused.keyboardProc(keyType);
                }
                break;
            }
            default:
                return null;
        }
        // Any non-null result marks the focused column as focused and reports the row as the
        // handler.
        if (result != null) {
            if (focused != null) {
                focused.setKeyboardFocus(true);
            }
            return this;
        }
        // Even when the key was not handled, a column that still holds focus is marked focused
        // again, and null is returned.
        if (focused != null) {
            focused.setKeyboardFocus(true);
        }

        return result;
    }

    @Override
    public void onChangeBTKeyboard(boolean isConnected) {
        // Like changeResource, this skips the columns while pending childElements exist.
        if (childElements == null) {
            for (IView child : children) {
                child.onChangeBTKeyboard(isConnected);
            }
        }
    }

    @Override
    public void onChangedDensity() {
        if (childElements == null) {
            for (IView child : children) {
                child.onChangedDensity();
            }
        }
    }

    @Override
    public void onTrimMemoryUiHidden() {
        if (childElements == null) {
            for (IView child : children) {
                child.onTrimMemoryUiHidden();
            }
        }
    }

    @Override
    public void resetChildElements() {
        childElements = null;
    }

    @Override
    public void setChildElements(ChildElements childElements) {
        // Element sets with a count of zero or less are ignored, and any earlier pending set is
        // kept. A null argument throws NullPointerException on getCount.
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
    public void setContainerType(Attribute.ContainerType containerType) {
        this.containerType = containerType;
    }

    @Override
    public void setControlAlpha(float alpha) {
        this.alpha = alpha;
    }

    @Override
    public void setControlEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void setControlHeight(int height) {
        this.controlHeight = height;
    }

    @Override
    public void setControlHorizAlign(int align) {
        Attribute.HorizAlign.isValid(align);
        this.horizAlign = align;
    }

    @Override
    public void setControlMargin(int left, int top, int right, int bottom) {
        // The margins are stored only in the row's own layoutParams, which the margin getters read
        // back.
        getMargin().setMargins(left, top, right, bottom);
    }

    @Override
    public void setControlMinimumHeight(int minHeight) {
    }

    @Override
    public void setControlMinimumWidth(int minWidth) {
    }

    @Override
    public void setControlPadding(int left, int top, int right, int bottom) {
        this.paddingLeft = left;
        this.paddingTop = top;
        this.paddingRight = right;
        this.paddingBottom = bottom;
    }

    @Override
    public void setControlSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public void setControlVertAlign(int align) {
        Attribute.VertAlign.isValid(align);
        this.vertAlign = align;
    }

    @Override
    public void setControlVisible(int visible) {
        Attribute.Visible.isValid(visible);
        this.visibility = visible;
    }

    @Override
    public void setControlWidth(int width) {
        this.controlWidth = width;
    }

    @Override
    public void setControlX(float x) {
        this.xPos = x;
    }


    @Override
    public void setControlY(float y) {
        this.yPos = y;
    }

    @Override
    public void setDoNotCareRtlLayout(boolean doNotCareRtlLayout) {
        this.doNotCareRtlLayout = doNotCareRtlLayout;
    }

    public void setFrameListener(IFrameListener listener) {
        // The first listener set wins; later calls, including ones passing null, are ignored.
        if (frameListener != null) {
            return;
        }
        frameListener = listener;
    }

    public void setHorizAlignChildren(int align) {
        Attribute.HorizAlign.isValid(align);
    }

    @Override
    public void setKeyboardFocus(boolean keyboardFocused) {
        // Only stores the flag; it does not change which column is focused.
        if (focus == keyboardFocused) return;
        focus = keyboardFocused;
    }

    @Override
    public void setMnemonic(IMnemonic mnemonic) {
        this.mnemonic = mnemonic;
    }

    @Override
    public void setNeedReloadRtlImage(boolean need) {
        this.needReloadRtlImage = need;
    }

    @Override
    public void setOwnerDraw(IOwnerDraw owner) {
        this.ownerDraw = owner;
    }

    public void setParentGrid(Grid grid) {
        this.parentGrid = grid;
    }

    @Override
    public void setParentView(IView view) {
        this.parent = view;
    }

    @Override
    public void setPopupDismissed() {
    }

    @Override
    public void setUpdater(IUpdater updater) {
        this.updater = updater;
    }

    @Override
    public void setViewId(int id) {
        this.id = id;
    }

    @Override
    public void touchedKeyboardFocus(IView control, boolean keyboardFocus) {
        // Called when a column, or the row itself, gains or loses focus by touch. The row takes
        // the new flag first, then tells its parent, passing itself, so the focus chain is marked
        // all the way up.
        this.setKeyboardFocus(keyboardFocus);
        if (keyboardFocus) {
            if (this.parent != null) {
                this.parent.touchedKeyboardFocus(this, true);
            }
            if (this.getChildren() != null) {
                // Each other column is told to drop focus, with null as the child argument so it
                // clears its own columns in turn; the touched column is left as it is.
                for (IControl control2 : this.getChildren()) {
                    if (control2 != null && control2 != control) {
                        control2.touchedKeyboardFocus(null, false);
                    }
                }
            }
            // The touched view becomes the focused column, so it must be an IControl or null.
            // focusedIndex is set from ControlKeyboardUtil, so a later Tab continues from that
            // column.
            this.focused = (IControl) control;
            this.focusedIndex = ControlKeyboardUtil.getGridRowFocusedControlIndex(this, focused);
        } else {
            // On losing focus, every column is cleared recursively and the row keeps no focused
            // column.
            if (this.getChildren() != null) {
                for (IControl control2 : this.getChildren()) {
                    if (control2 != null) {
                        control2.touchedKeyboardFocus(null, false);
                    }
                }
            }
            this.focused = null;
        }
    }

    @Override
    public void updateView(int updateFlags) {
        // Exceptions from a column are swallowed, so one failing update does not stop the rest.
        for (IView child : children) {
            if (child != null) {
                try {
                    child.updateView(updateFlags);
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    public IControl getFocusedView() {
        // Null when no column in this row holds keyboard focus.
        return focused;
    }
}
