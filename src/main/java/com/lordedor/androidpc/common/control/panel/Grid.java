/*
 * Lays out rows of controls as a grid whose columns follow an ordered list of column definitions,
 * and exposes the whole grid as one control. Rows are appended with addRow and filled with
 * addColumn, where each new cell takes the definition at its column position. onMeasure sizes
 * every cell from its control, spreads leftover exact space over MATCH_PARENT columns, rewrites
 * child layout params and then defers to GridLayout. keyboardProc forwards keys to the focused row
 * and walks Tab/ShiftTab focus through the rows, while touchedKeyboardFocus keeps that focus in
 * step with touch. Lifecycle notices reach rows and definitions only once pending childElements
 * has been handed to the frame listener.
 */
package com.lordedor.androidpc.common.control.panel;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import com.lordedor.androidpc.common.control.ChildElements;
import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IFrameListener;
import com.lordedor.androidpc.common.control.IGrid;
import com.lordedor.androidpc.common.control.IKeyboardSupport;
import com.lordedor.androidpc.common.control.IMnemonic;
import com.lordedor.androidpc.common.control.IMnemonicSupport;
import com.lordedor.androidpc.common.control.IOwnerDraw;
import com.lordedor.androidpc.common.control.IRow;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.data.Size;
import com.lordedor.androidpc.common.control.exception.OutOfRangeException;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.util.ControlKeyboardUtil;
import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.androidpc.common.control.widget.Label;

import java.util.ArrayList;
import java.util.List;

/**
 * Two column counts coexist: super.getColumnCount is the GridLayout column count, raised once per
 * ColDef, while the overridden getColumnCount reports the widest row.
 */
public class Grid extends GridLayout implements IGrid {

    /**
     * Pending child content; createChildElements passes it to the frame listener once and then
     * clears it, and several notification methods do nothing while it is set.
     */
    private ChildElements childElements;
    private IFrameListener frameListener;
    private ISkin skin;
    private String command;
    private IUpdater updater;
    private IOwnerDraw ownerDraw;
    private IMnemonic mnemonic;
    private IView parent;
    /**
     * Defaults are None, Top and Left; the two alignment ints are OR-ed together as the gravity of
     * this grid in its parent.
     */
    private Attribute.ContainerType containerType = Attribute.ContainerType.None;
    private boolean focus;
    /**
     * Index in children of the row that holds keyboard focus; Tab counts it up, ShiftTab counts it
     * down and touch recomputes it.
     */
    private int focusedIndex;
    /**
     * Row that receives forwarded keys; null means no row in this grid has keyboard focus.
     */
    private IRow focused = null;
    private int vertAlign = Attribute.VertAlign.Top.getValue();
    private int horizAlign = Attribute.HorizAlign.Left.getValue();
    private Attribute.ClosePopupByActor closePopupByActor = Attribute.ClosePopupByActor.All;
    private boolean doNotCareRtlLayout = false;
    private boolean needReloadRtlImage = false;

    /**
     * Rows in insertion order; set to null only by destroy.
     */
    private List<IRow> children;
    /**
     * Column definitions; position j describes column j of every row.
     */
    private List<ColDef> colDefs;

    /**
     * Last measured size, reused by onMeasure while notAllMeasure is true and both values are
     * positive.
     */
    private int measureWidth = 0;
    private int measureHeight = 0;
    private boolean notAllMeasure = false;

    /**
     * Requested size of the grid itself, WRAP_CONTENT by default, copied into its layout params.
     */
    private int controlWidth;
    private int controlHeight;

    // Constructors
    public Grid(Context context, ISkin skin) {
        // setDefaultValues must run before initGrid, because initLayoutParams builds the layout
        // params from controlWidth and controlHeight, which would still be 0 otherwise. Turning
        // off motion event splitting keeps one gesture from being spread over several children.
        super(context);
        this.skin = skin;
        setDefaultValues();
        initGrid();
        setDefaultFocusHighlightEnabled(false);
        setMotionEventSplittingEnabled(false);
    }

    private void initGrid() {
        DebugLog.d("Control", "Entered Grid initGrid()");
        children = new ArrayList<IRow>();
        colDefs = new ArrayList<ColDef>();
        initLayoutParams();
    }

    /**
     * Uses LinearLayout.LayoutParams, which is a MarginLayoutParams, so getMargin can cast it; the
     * width and height writes set the same values again.
     */
    private void initLayoutParams() {
        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(getControlWidth(), getControlHeight());
        setLayoutParams(layoutParams);
        getLayoutParams().width = controlWidth;
        getLayoutParams().height = controlHeight;
    }

    private void setDefaultValues() {
        controlWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        controlHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        setControlPadding(0, 0, 0, 0);
        setVisibility(View.VISIBLE);
        super.setUseDefaultMargins(false);
    }

    /**
     * Each definition adds one GridLayout column; definitions only append, so index k is always
     * the k-th call.
     */
    public void addColDef(ColDef colDef) {
        super.setColumnCount(super.getColumnCount() + 1);
        colDefs.add(colDef);
        applyColDef(getColDefCount() - 1);
    }

    private void applyColDef(int idx) {
        getColDef(idx);
    }

    /**
     * Out-of-range index, negative included, is logged and yields null instead of throwing, unlike
     * getRow.
     */
    public IRow getChild(int index) {
        if (index >= 0 && index < children.size()) {
            return children.get(index);
        }
        DebugLog.d("Control", this.getClass().getName() + " index[" + index + "] is not in this bound");
        return null;
    }

    @Override
    public ChildElements getChildElements() {
        return childElements;
    }

    public List<IRow> getChildren() {
        return children;
    }

    @Override
    public Attribute.ClosePopupByActor getClosePopupByActor() {
        return closePopupByActor;
    }

    /**
     * An index at or past the count is logged and gives null; addColumn relies on this to pass a
     * null definition when a row already has as many cells as there are definitions.
     */
    public ColDef getColDef(int idx) {
        try {
            if (getColDefCount() <= idx) {
                throw new OutOfRangeException(idx, 0, getColDefCount());
            }
        } catch (Exception e) {
            DebugLog.d("Control", e.getMessage());
            return null;
        }
        return colDefs.get(idx);
    }

    public int getColDefCount() {
        return colDefs.size();
    }

    /**
     * Width of the widest row, 0 with no rows. Example: rows of 2, 3 and 1 cells give 3.
     */
    @Override
    public int getColumnCount() {
        int maxCol = 0;
        for (int i = 0; i < getRowCount(); i++) {
            maxCol = Math.max(maxCol, getColumnCount(i));
        }
        return maxCol;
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

    /**
     * Left maps to the start padding, so under right-to-left layout this reports the padding on
     * the right-hand side.
     */
    @Override
    public int getControlPaddingLeft() {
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

    @Override
    public IView getFocusedView() {
        return focused;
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

    /**
     * Collects this grid's own mnemonic first, then each row appends its own, giving a depth-first
     * list.
     */
    @Override
    public void getMnemonicList(List<IMnemonic> mnemonicList) {
        if (this.mnemonic != null)
            mnemonicList.add(mnemonic);

        for (IView child : children) {
            IMnemonicSupport mnemonicSupport = child;
            if (mnemonicSupport != null)
                mnemonicSupport.getMnemonicList(mnemonicList);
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

    /**
     * Only the upper bound is checked here; the index must be below getRowCount.
     */
    @Override
    public IRow getRow(int idx) {
        if (getRowCount() <= idx) {
            throw new OutOfRangeException(idx, 0, getRowCount());
        }
        return children.get(idx);
    }

    @Override
    public int getRowCount() {
        return children.size();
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
        return getContext();
    }

    @Override
    public int getViewId() {
        return super.getId();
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
     * Keys other than Tab and ShiftTab go to the focused row only, and nothing happens when no row
     * has focus. The result is this grid when a row consumed the key or took focus, and null when
     * the key should bubble to the parent.
     */
    @Override
    public Object keyboardProc(IKeyboardSupport.KeyType m) {
        Object key = null;

        switch (m) {
            // Init resets the focused row and drops focus from the grid, so the next Tab starts
            // from the first row again.
            case Init:
                if (focused != null) {
                    key = focused.keyboardProc(m);
                    focused.setKeyboardFocus(false);
                    focused = null;
                }
                break;
            case Left:
                if (focused != null) {
                    key = focused.keyboardProc(m);
                }
                break;
            case Up:
                if (focused != null) {
                    key = focused.keyboardProc(m);
                }
                break;
            case Right:
                if (focused != null) {
                    key = focused.keyboardProc(m);
                }
                break;
            case Down:
                if (focused != null) {
                    key = focused.keyboardProc(m);
                }
                break;
            // Tab gives the focused row the first chance, so a nested row can move focus inside
            // itself before the grid moves to its next row.
            case Tab: {
                if (focused == null) {
                    boolean bloopTab = true;
                    // Example of the scan: with three rows where row 0 is not focusable and row 1
                    // is a panel that returns null for Tab, the scan settles on row 2 with
                    // focusedIndex 2.
                    focusedIndex = 0;

                    while (bloopTab) {
                        if (focused != null) {
                            // Each candidate that was tried and passed over is reset with Init
                            // before the next one is taken.
                            focused.keyboardProc(IKeyboardSupport.KeyType.Init);
                        }
                        // Running past the last row clears focus, so Tab leaves this grid and the
                        // parent can move on.
                        if (getChildren().size() <= focusedIndex) {
                            focused = null;
                            bloopTab = false;
                            break;
                        }
                        focused = children.get(focusedIndex);

                        if (focused != null) {
                            if (!ControlKeyboardUtil.isFocusedControl(focused)) {
                                focusedIndex++;
                                continue;
                            }
                            key = focused.keyboardProc(m);

                            // A panel that returns null has nothing focusable inside, so the scan
                            // skips it; any other candidate keeps focus even when it returns null.
                            if (key == null) {
                                if (ControlKeyboardUtil.isFocusedPanel(focused)) {
                                    focusedIndex++;
                                    continue;
                                }
                            }
                        }
                        bloopTab = false;
                    }
                }
                // 현재 포커스된 객체가 있는 경우
                else {
                    // Only when the focused row returns null for Tab does the grid move on to the
                    // next row.
                    key = focused.keyboardProc(m);
                    if (key == null) {
                        focused.setKeyboardFocus(false);

                        boolean bloopTab = true;
                        // With a single row, the row that just gave up focus is the only one, so
                        // focus leaves the grid.
                        if (getChildren() == null || getChildren().size() == 1) {
                            focused = null;
                        } else {
                            focusedIndex++;

                            while (bloopTab) {
                                if (focused != null) {
                                    focused.keyboardProc(IKeyboardSupport.KeyType.Init);
                                }
                                if (getChildren().size() <= focusedIndex) {
                                    focused = null;
                                    bloopTab = false;
                                    break;
                                }

                                focused = children.get(focusedIndex);
                                if (focused != null) {
                                    // Later candidates are tested with the no-radio variant, while
                                    // the scan that starts with no focus uses isFocusedControl.
                                    if (!ControlKeyboardUtil.isFocusedControlAndNoRadio(focused)) { // 포커스 불가능한 객체는 다음 객체로..
                                        focusedIndex++;
                                        continue;
                                    }
                                    key = focused.keyboardProc(m);

                                    if (key == null) {
                                        if (ControlKeyboardUtil.isFocusedPanel(focused)) {
                                            focusedIndex++;
                                            continue;
                                        }
                                    }
                                }
                                bloopTab = false;
                            }
                        }
                    }
                }
                // Tab returns the newly focused row, or null when focus ran off the end; the tail
                // below turns a non-null row into this grid.
                key = focused;
                break;
            }
            // Mirror of Tab: the scan starts at the last row and counts down, and focus leaves the
            // grid below index 0.
            case ShiftTab: {
                if (focused == null) {
                    boolean bloopTab = true;
                    // With no rows this starts at -1, so the loop ends at once with focus cleared.
                    focusedIndex = children.size() - 1;

                    while (bloopTab) {
                        if (focused != null) {
                            focused.keyboardProc(IKeyboardSupport.KeyType.Init);
                        }
                        if (0 > focusedIndex) {
                            focused = null;
                            bloopTab = false;
                            break;
                        }
                        focused = children.get(focusedIndex);

                        if (focused != null) {
                            if (!ControlKeyboardUtil.isFocusedControl(focused)) {
                                focusedIndex--;
                                continue;
                            }
                            key = focused.keyboardProc(m);

                            if (null == key) {
                                if (ControlKeyboardUtil.isFocusedPanel(focused)) {
                                    focusedIndex--;
                                    continue;
                                }
                            }
                        }
                        bloopTab = false;
                    }
                }
                // 현재 포커스된 객체가 있는 경우
                else {
                    key = focused.keyboardProc(m);
                    if (null == key) {
                        focused.setKeyboardFocus(false);

                        boolean bloopTab = true;
                        if (null == children || 1 == children.size()) {
                            focused = null;
                        } else {
                            focusedIndex--;

                            while (bloopTab) {
                                if (focused != null) {
                                    focused.keyboardProc(IKeyboardSupport.KeyType.Init);
                                }
                                if (0 > focusedIndex) {
                                    focused = null;
                                    bloopTab = false;
                                    break;
                                }

                                focused = children.get(focusedIndex);
                                if (focused != null) {
                                    if (!ControlKeyboardUtil.isFocusedControlAndNoRadio(focused)) { // 포커스 불가능한 객체는 다음 객체로..
                                        focusedIndex--;
                                        continue;
                                    }

                                    key = focused.keyboardProc(m);
                                    if (key == null) {
                                        if (ControlKeyboardUtil.isFocusedPanel(focused)) {
                                            focusedIndex--;
                                            continue;
                                        }

                                    }
                                }
                                bloopTab = false;
                            }
                        }
                    }
                }
                key = focused;
                break;
            }
            case Enter:
                if (focused != null) {
                    key = focused.keyboardProc(m);
                }
                break;
            // A focused row that returns null for Esc is reset and released, so the key bubbles up
            // and the grid no longer holds focus.
            case Esc:
                if (focused != null) {
                    key = focused.keyboardProc(m);
                    if (key == null) {
                        focused.keyboardProc(IKeyboardSupport.KeyType.Init);
                        focused = null;
                    }
                }
                break;
            case Space:
                if (focused != null) {
                    key = focused.keyboardProc(m);
                }
                break;
            case F10:
                if (focused != null) {
                    key = focused.keyboardProc(m);
                }
                break;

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
            case Dot:
            case Backspace:
            case Plus:
            case Minus:
                if (focused != null) {
                    key = focused.keyboardProc(m);
                }
                break;
            // Unlisted keys return at once, without the focus refresh below.
            default:
                return null;
        }

        // 객체를 찾았다면 키 처리를 발생시킨 컨트롤을 포커스
        if(key != null) {
            if(focused != null) {
                focused.setKeyboardFocus(true);
            }
            // The row still holding focus has its keyboard focus set again in both branches, and
            // this grid is reported as the handler.
            return this;
        } else {
            if(focused != null) {
                focused.setKeyboardFocus(true);
            }
            // Reaches the caller as null, so the parent treats the key as not handled here.
            return key;
        }
    }

    @Override
    public void onChangeBTKeyboard(boolean isEnable) {
        // Forwarded to rows and definitions only when no child elements are pending.
        if (null == childElements) {
            for (IView view : children) {
                view.onChangeBTKeyboard(isEnable);
            }

            for (int i = 0; i < getColDefCount(); i++) {
                ColDef colDef = getColDef(i);
                if (null != colDef) {
                    colDef.onChangeBTKeyboard(isEnable);
                }
            }
        }
    }

    @Override
    public void onChangedDensity() {
        if (null == childElements) {
            for (IView view : children) {
                view.onChangedDensity();
            }

            for (int i = 0; i < getColDefCount(); i++) {
                ColDef colDef = getColDef(i);
                if (null != colDef) {
                    colDef.onChangedDensity();
                }
            }
        }
        // Minimum size is cleared on every density change, whether or not children were notified.
        setMinimumWidth(0);
        setMinimumHeight(0);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Cached path: when enabled with a prior positive size, children are not measured at all
        // and the last size is reported as is.
        if (notAllMeasure && measureWidth > 0 && measureHeight > 0) {
            setMeasuredDimension(measureWidth, measureHeight);
            return;
        }

        // One cell per row and definition; cells past a row's own cell count stay null and are
        // skipped in every later step.
        Size[][] size = new Size[children.size()][colDefs.size()];

        // calculate cell's size base on children
        for (int i = 0; i < children.size(); i++) {
            // Hidden, null and ListGroup cells keep a zero size, which still takes part in column
            // and row maxima.
            for (int j = 0; j < colDefs.size() && j < getRow(i).getColumnCount(); j++) {
                size[i][j] = new Size();
                size[i][j].setWidth(0);
                size[i][j].setHeight(0);

                IControl column = getRow(i).getColumn(j);
                if (column == null) continue;
                if(column.getControlVisible() == View.GONE) continue;
                if(column instanceof ListGroup) continue;

                View child = ControlUtil.toView(column);
                // Every child must carry GridLayout.LayoutParams, or this cast throws
                // ClassCastException.
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                lp.width = column.getControlWidth();
                lp.height = column.getControlHeight();
                child.setLayoutParams(lp);
                {
                    // Measuring with 0, 0 passes UNSPECIFIED in both directions, giving the size
                    // the child wants; a fixed pixel size from the control then overrides it.
                    // Margins are added on both axes.
                    child.measure(0, 0);
                    size[i][j].setWidth(child.getMeasuredWidth() + column.getControlMarginLeft() + column.getControlMarginRight());
                    size[i][j].setHeight(child.getMeasuredHeight() + column.getControlMarginTop() + column.getControlMarginBottom());

                    if (column.getControlWidth() != LayoutParams.WRAP_CONTENT && column.getControlWidth() != LayoutParams.MATCH_PARENT)
                        size[i][j].setWidth(column.getControlWidth() + column.getControlMarginLeft() + column.getControlMarginRight());

                    if (column.getControlHeight() != LayoutParams.WRAP_CONTENT && column.getControlHeight() != LayoutParams.MATCH_PARENT)
                        size[i][j].setHeight(column.getControlHeight() + column.getControlMarginTop() + column.getControlMarginBottom());
                }
            }
        }

        int sizeW = MeasureSpec.getSize(widthMeasureSpec);
        int sizeH = MeasureSpec.getSize(heightMeasureSpec);
        int modeW = MeasureSpec.getMode(widthMeasureSpec);
        int modeH = MeasureSpec.getMode(heightMeasureSpec);

        // Only an exact width lets MATCH_PARENT columns share the space left over; other modes
        // keep the measured sizes.
        if (sizeW > 0 && modeW == MeasureSpec.EXACTLY) {
            // 고정값으로 계산된 필드의 너비를 뺀다.
            int w2 = 0;
            int fixedCount = 0;
            for (int j = 0; j < colDefs.size(); j++) {
                // fixedCount counts MATCH_PARENT definitions, the columns that stretch; the others
                // add their widest cell to w2.
                if (colDefs.get(j).getWidth() == LayoutParams.MATCH_PARENT) {
                    fixedCount++;
                    continue;
                }

                int width = 0;
                for (int i = 0; i < children.size(); i++) {
                    Size s = size[i][j];

                    if (s == null) continue;

                    width = Math.max(width, s.getWidth());
                }
                w2 += width;
            }

            int hightWidth = 0;
            if (sizeW > w2 && fixedCount > 0) {
                // Remaining width is split evenly, and integer division drops the remainder.
                // Example: sizeW 500, w2 200 and two stretching columns give each cell in those
                // columns a width of 150.
                hightWidth = ((sizeW - w2) / fixedCount);
                for (int j = 0; j < colDefs.size(); j++) {
                    if (colDefs.get(j).getWidth() == LayoutParams.MATCH_PARENT)
                        for (int i = 0; i < children.size(); i++) {
                            Size s = size[i][j];

                            if (s == null) continue;

                            s.setWidth(hightWidth);
                        }
                }
            }
        }

        // The height pass runs per row: h2 sums each row's tallest cell outside MATCH_PARENT
        // columns, and fixedCount rises once per row for each such column.
        if (sizeH > 0 && modeH == MeasureSpec.EXACTLY) {
            // 고정값으로 계산된 필드의 높이를 뺀다.
            int h2 = 0;
            int fixedCount = 0;
            for (int i = 0; i < children.size(); i++) {

                int h = 0;
                for (int j = 0; j < colDefs.size(); j++) {
                    if (colDefs.get(j).getHeight() == LayoutParams.MATCH_PARENT) {
                        fixedCount++;
                        continue;
                    }

                    Size s = size[i][j];
                    if (s == null) continue;

                    h = Math.max(h, s.getHeight());
                }
                h2 += h;
            }

            int hightWidth = 0;
            if (sizeH > h2 && fixedCount > 0) {
                // Example: sizeH 400, h2 100, two rows and one MATCH_PARENT column give fixedCount
                // 2, so each cell in that column gets height 150.
                hightWidth = ((sizeH - h2) / fixedCount);
                for (int j = 0; j < colDefs.size(); j++) {
                    if (colDefs.get(j).getHeight() == LayoutParams.MATCH_PARENT)
                        for (int i = 0; i < children.size(); i++) {
                            Size s = size[i][j];

                            if (s == null) continue;

                            s.setHeight(hightWidth);
                        }
                }
            }
        }

        // calibrate 'matchParent' size base on row/col cell's size
        for (int i = 0; i < children.size(); i++) {
            // Second pass writes the sizes back: each cell gets its own width and height minus
            // margins, and a MATCH_PARENT control takes its column's widest or its row's tallest
            // cell instead.
            for (int j = 0; j < colDefs.size() && j < getRow(i).getColumnCount(); j++) {
                IControl column = getRow(i).getColumn(j);
                if (column == null) continue;

                View child = ControlUtil.toView(getRow(i).getColumn(j));
                LayoutParams lp = (LayoutParams) child.getLayoutParams();

                // Widest cell of column j across all rows, used for MATCH_PARENT widths.
                int hightW = 0;
                for (int i2 = 0; i2 < children.size(); i2++) {
                    Size s = size[i2][j];

                    if (s == null) continue;

                    hightW = Math.max(hightW, s.getWidth());
                }

                // Tallest cell of row i across all columns, used for MATCH_PARENT heights.
                int maxHeight = 0;
                for (int j2 = 0; j2 < colDefs.size(); j2++) {
                    Size s = size[i][j2];

                    if (s == null) continue;

                    maxHeight = Math.max(maxHeight, s.getHeight());
                }


                boolean resetSize = false;
                int w = 0;
                if (column.getControlWidth() == LayoutParams.MATCH_PARENT) {
                    // With no positive size in the column, the child keeps MATCH_PARENT and its
                    // params are still reapplied.
                    if (hightW <= 0) {
                        resetSize = true;
                        w = column.getControlWidth();
                    } else {
                        // Example: column maximum 120 with margins 5 and 5 gives a width of 110.
                        w = hightW - (column.getControlMarginLeft() + column.getControlMarginRight());
                    }
                }
                else {
                    {
                        Size s = size[i][j];
                        w = s == null ? 0 : s.getWidth() - (column.getControlMarginLeft() + column.getControlMarginRight());
                    }
                }

                int h = 0;
                if (column.getControlHeight() == LayoutParams.MATCH_PARENT) {
                    if (maxHeight <= 0) {
                        resetSize = true;
                        h = column.getControlHeight();
                    } else {
                        h = maxHeight - (column.getControlMarginTop() + column.getControlMarginBottom());
                    }
                }
                else {
                    {
                        Size s = size[i][j];
                        h = s == null ? 0 : s.getHeight() - (column.getControlMarginTop() + column.getControlMarginBottom());
                    }
                }

                // Only positive sizes that differ from the current params are written, which
                // avoids needless setLayoutParams calls.
                if (w > 0 && lp.width != w) {
                    lp.width = w;
                    resetSize = true;
                }

                if (h > 0 && lp.height != h) {
                    lp.height = h;
                    resetSize = true;
                }

                if (resetSize) {
                    child.setLayoutParams(lp);
                }
            }
        }

        // GridLayout does the actual placement with the adjusted child params, and its result is
        // cached for requestNotAllMeasure.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        measureWidth = this.getMeasuredWidth();
        measureHeight = this.getMeasuredHeight();
    }

    @Override
    public void onTrimMemoryUiHidden() {
        if (null == childElements) {

            for (IView view : children) {
                view.onTrimMemoryUiHidden();
            }

            for (int i = 0; i < getColDefCount(); i++) {
                ColDef colDef = getColDef(i);
                if (null != colDef) {
                    colDef.onTrimMemoryUiHidden();
                }
            }
        }
    }

    /**
     * Accessibility clicks on the grid itself are declined by returning false; all other actions
     * take the default path.
     */
    @Override
    public boolean performAccessibilityAction(int action, Bundle arguments) {
        if(action == AccessibilityNodeInfo.ACTION_CLICK) {
            return false;
        }
        return super.performAccessibilityAction(action, arguments);
    }

    /**
     * true turns on the measure cache in onMeasure; false clears the cached size, so the next pass
     * measures every cell.
     */
    public void requestNotAllMeasure(boolean onMeasure) {
        if (onMeasure == false) {
            measureWidth = 0;
            measureHeight = 0;
        }
        notAllMeasure = onMeasure;
    }

    @Override
    public void resetChildElements() {
        childElements = null;
    }

    @Override
    public void setChildElements(ChildElements childElements) {
        // An existing value only causes a log line; a new value with a positive count still
        // replaces it.
        if (this.childElements != null) {
            DebugLog.d("Control", "ChildElements 는 재세팅 될 수 없습니다.");
        }

        // Empty or zero-count content is ignored, and any previous value stays in place.
        if (childElements.getCount() <= 0) return;

        this.childElements = childElements;
    }

    @Override
    public void setClosePopupByActor(Attribute.ClosePopupByActor v) {
        closePopupByActor = v;
    }

    @Override
    public void setCommand(String c) {
        command = c;
    }

    @Override
    public void setContainerType(Attribute.ContainerType type) {
        containerType = type;
    }

    @Override
    public void setControlAlpha(float v) {
        super.setAlpha(v);
    }

    @Override
    public void setControlEnabled(boolean v) {
        super.setEnabled(v);
    }

    /**
     * Only stores the value; unlike setControlWidth the layout params height is not updated here.
     */
    @Override
    public void setControlHeight(int v) {
        controlHeight = v;
    }

    /**
     * Stores the value and writes the combined gravity into whichever of the two layout param
     * types the grid currently has.
     */
    @Override
    public void setControlHorizAlign(int v) {
        Attribute.HorizAlign.isValid(v);

        horizAlign = v;
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp instanceof GridLayout.LayoutParams) {
            GridLayout.LayoutParams glp = (GridLayout.LayoutParams) lp;
            glp.setGravity(vertAlign | horizAlign);
        } else if (lp instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) lp;
            llp.gravity = vertAlign | horizAlign;
        }
    }

    @Override
    public void setControlMargin(int left, int top, int right, int bottom) {
        getMargin().setMargins(left, top, right, bottom);
    }

    @Override
    public void setControlMinimumHeight(int v) {
        super.setMinimumHeight(v);
    }

    @Override
    public void setControlMinimumWidth(int v) {
        super.setMinimumWidth(v);
    }

    @Override
    public void setControlPadding(int left, int top, int right, int bottom) {
        super.setPaddingRelative(left, top, right, bottom);
    }

    @Override
    public void setControlSelected(boolean v) {
        super.setSelected(v);
    }

    @Override
    public void setControlVertAlign(int v) {
        Attribute.VertAlign.isValid(v);

        vertAlign = v;
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp instanceof GridLayout.LayoutParams) {
            GridLayout.LayoutParams glp = (GridLayout.LayoutParams) lp;
            glp.setGravity(vertAlign | horizAlign);
        } else if (lp instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) lp;
            llp.gravity = vertAlign | horizAlign;
        }
    }

    @Override
    public void setControlVisible(int v) {
        Attribute.Visible.isValid(v);
        super.setVisibility(v);
    }

    /**
     * Writes the new width into the existing params and reapplies them, so the parent lays the
     * grid out again.
     */
    @Override
    public void setControlWidth(int v) {
        controlWidth = v;

        ViewGroup.LayoutParams lp = getLayoutParams();
        if(lp != null) {
            lp.width = controlWidth;
            setLayoutParams(lp);
        }
    }

    @Override
    public void setControlX(float v) {
        super.setX(v);
    }

    @Override
    public void setControlY(float v) {
        super.setY(v);
    }

    @Override
    public void setDoNotCareRtlLayout(boolean v) {
        doNotCareRtlLayout = v;
    }

    /**
     * First listener wins; later calls are logged and ignored.
     */
    public void setFrameListener(IFrameListener frameListener) {
        if (this.frameListener != null) {
            DebugLog.d("Control", "FrameListener 는 재세팅 될 수 없습니다.");
            return;
        }

        this.frameListener = frameListener;
    }

    public void setHorizAlignChildren(int v) {
        Attribute.HorizAlign.isValid(v);
    }

    @Override
    public void setKeyboardFocus(boolean v) {
        if (focus == v) {
            return;
        }

        focus = v;
    }

    /**
     * 핫키 설정
     */
    @Override
    public void setMnemonic(IMnemonic mnemonic) {
        this.mnemonic = mnemonic;
    }

    @Override
    public void setNeedReloadRtlImage(boolean v) {
        this.needReloadRtlImage = v;
    }

    @Override
    public void setOwnerDraw(IOwnerDraw iOwnerDraw) {
        ownerDraw = iOwnerDraw;
    }

    @Override
    public void setParentView(IView parent) {
        this.parent = parent;
    }

    @Override
    public void setPopupDismissed() {
    }

    @Override
    public void setUpdater(IUpdater u) {
        updater = u;
    }

    public void setVertAlignChildren(int v) {
        Attribute.VertAlign.isValid(v);
    }

    @Override
    public void setViewId(int id) {
        super.setId(id);
    }

    /**
     * Keeps keyboard focus in step with touch: view is the row that was touched and must be an
     * IRow or null.
     */
    @Override
    public void touchedKeyboardFocus(IView view, boolean v) {
        setKeyboardFocus(v);

        if (v) {
            // Focus is pushed upward first, so every enclosing grid also records this one as
            // focused.
            if (parent != null)
                parent.touchedKeyboardFocus(this, true);

            // Every other row is told to drop focus, so only the touched row keeps it.
            if (getChildren() != null) {
                for (IRow child : getChildren()) {
                    IKeyboardSupport keyboardSupport = (IKeyboardSupport) child;
                    if (keyboardSupport != null && keyboardSupport != view) {
                        keyboardSupport.touchedKeyboardFocus(null, false);
                    }
                }
            }

            // focusedIndex is recomputed so a later Tab or ShiftTab continues from the touched
            // row.
            focused = (IRow) view;
            focusedIndex = ControlKeyboardUtil.getGridFocusedControlIndex(this, focused);
        } else {
            if (getChildren() != null) {
                for (IRow child : getChildren()) {
                    IKeyboardSupport keyboardSupport = (IKeyboardSupport) child;
                    if (keyboardSupport != null) {
                        keyboardSupport.touchedKeyboardFocus(null, false);
                    }
                }
            }
            focused = null;
        }
    }

    /**
     * Not gated on childElements; it reaches rows and definitions that exist now.
     */
    @Override
    public void updateView(int p) {
        for (IView view : children) {
            if (view == null) continue;

            // Each item's exception is swallowed, so one failing row or definition does not stop
            // the update of the rest.
            try {
                view.updateView(p);
            } catch (Exception ignore) {
            }
        }

        for (int i = 0; i < getColDefCount(); i++) {
            IView view = getColDef(i);
            if (view == null) continue;

            try {
                view.updateView(p);
            } catch (Exception ignore) {
            }
        }
    }

    /**
     * Valid only while the layout params are margin params, as the constructor's
     * LinearLayout.LayoutParams are.
     */
    private ViewGroup.MarginLayoutParams getMargin() {
        return (ViewGroup.MarginLayoutParams) getLayoutParams();
    }

    private int getColumnCount(int idx) {
        if (getRowCount() <= idx) {
            throw new OutOfRangeException(idx, 0, getRowCount());
        }
        return children.get(idx).getColumnCount();
    }

    @Override
    public void changeResource() {
        if (null == childElements) {
            for (IView view : children) {
                view.changeResource();
            }

            for (int i = 0; i < getColDefCount(); i++) {
                ColDef colDef = getColDef(i);
                if (null != colDef) {
                    colDef.changeResource();
                }
            }
        }
    }

    /**
     * Checks itself, then materializes pending children so lazily built rows can be searched; rows
     * come before column definitions.
     */
    @Override
    public IView findById(int id) {
        if (getViewId() == id) return this;

        createChildElements();

        for (IView view : children) {
            IView found = view.findById(id);
            if (found != null) {
                return found;
            }
        }

        for (int i = 0; i < getColDefCount(); i++) {
            if (getColDef(i).findById(id) != null) {
                return getColDef(i).findById(id);
            }
        }

        return null;
    }

    /**
     * Builds an empty Row with this grid's skin and appends it.
     */
    @Override
    public void addRow() {
        addRow(0);
    }

    @Override
    public void addRow(int index) {
        addRow(new Row(getViewContext(), skin), index);
    }

    @Override
    public void addRow(IRow row) {
        addRow(row, 0);
    }

    /**
     * The row must be a Row, or the cast throws; it is linked to this grid before the null check.
     */
    @Override
    public void addRow(IRow row, int index) {
        // GridLayout's row count grows by one for every added row.
        super.setRowCount(super.getRowCount() + 1);

        Row rowObj = (Row) row;
        rowObj.setParentGrid(this);
        rowObj.setParentView(this);

        // children is null only after destroy.
        if(children == null) {
            return;
        }

        if (children.size() > 0) {
            {
                IRow prevRow = children.get(children.size() - 1);
                // When the previous last row has fewer cells than the GridLayout column count,
                // plain Label views are added to fill the gap. Example: 4 columns and a 1-cell row
                // give 3 labels.
                if(prevRow.getColumnCount()<super.getColumnCount()) {
                    int variable = super.getColumnCount() - prevRow.getColumnCount();
                    if (variable > 0) {
                        for (int i = 0; i < variable; i++) {
                            addView(ControlUtil.toView(new Label(getViewContext(), getSkin())));
                        }
                    }
                }
            }
        }
        children.add(row);
    }

    @Override
    public void addColumn(int idx, IControl column) {
        addColumn(idx, column, 0);
    }

    /**
     * Only idx is bounds-checked; the new cell takes the definition at the row's current cell
     * count, so the third cell uses definition 2, and null once definitions run out.
     */
    @Override
    public void addColumn(int idx, IControl column, int index) {
        if (getRowCount() <= idx) {
            throw new OutOfRangeException(idx, 0, getRowCount());
        }
        IRow row = children.get(idx);

        row.addColumn(column, getColDef(row.getColumnCount()));
    }

    /**
     * Runs only when both pending content and a listener exist; the listener builds the child
     * controls.
     */
    @Override
    public void createChildElements() {
        if(getChildElements() == null || getFrameListener() == null) {
            return;
        }

        getFrameListener().createChildControl(this);
        // Clearing it makes this a one-time step and opens the notification methods that wait for
        // childElements to be null.
        childElements = null;
    }

    @Override
    public void doMnemonic() {
    }

    /**
     * Releases owned parts and nulls children and colDefs, so the grid must not be measured,
     * searched or given rows afterwards.
     */
    @Override
    public void destroy() {
        parent = null;
        skin = null;

        if(colDefs != null){
            for(ColDef item : colDefs) {
                item.destroy();
            }
            colDefs.clear();
            colDefs = null;
        }
        if(children != null) {
            for(IRow item : children) {
                item.destroy();
            }
            children.clear();
            children = null;
        }

        frameListener = null;
        if(childElements != null) {
            childElements.destroy();
            childElements = null;
        }
        command = null;
        updater = null;
        if(ownerDraw != null) {
            ownerDraw.destroy();
            ownerDraw = null;
        }
        if(mnemonic != null) {
            mnemonic.destroy();
            mnemonic = null;
        }
    }
}
