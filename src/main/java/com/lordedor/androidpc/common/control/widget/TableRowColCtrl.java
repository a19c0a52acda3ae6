/*
 * Presents a grid on which the user picks a number of rows and columns by touch, hover or arrow
 * keys, and reports the pick through the control listener's doActor with the stored command. The
 * skin's cell rectangles drive measuring, hit-testing and drawing, while rowCount and colCount
 * hold the current pick, with 0 meaning nothing is picked. Motion events go through
 * calcRowColMotionEvent, which turns the pointer position into counts and shows the inner
 * ToolTipView caption for them; on release it fires the actor and resets through initEvent.
 * keyboardProc moves the same counts one cell at a time, and setKeyboardFocus seeds them at 1 by
 * 1. Most remaining IControl methods map the control's properties onto View calls or plain fields.
 */
package com.lordedor.androidpc.common.control.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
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
import com.lordedor.androidpc.common.control.ScrollManager;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.androidpc.common.control.util.LayoutDirectionUtil;
import com.rallario.sdk.suitelib.R;

import java.util.List;
import java.util.Locale;

/**
 * Extends View directly, so layout params, padding and visibility calls below go straight to the
 * Android View framework.
 */
public class TableRowColCtrl extends View implements IControl{
    private IView parent;
    private ISkin skin;
    /**
     * Created by the first showToolTip call with non-zero counts and reused after that; null
     * before then and after destroy.
     */
    private ToolTip tooltip = null;
    /**
     * Built in the constructor; its row and column values also record the last counts requested,
     * which calcRowColMotionEvent compares against so an unchanged tooltip is not shown again.
     */
    private ToolTipView tooltipView = null;
    private IControlListener controlListener;
    private IFrameListener frameListener;
    private ChildElements childElements;
    private String command;
    private IUpdater updater;
    private IMnemonic mnemonic;
    private IOwnerDraw ownerDraw;

    /**
     * Checked on ACTION_UP: inside a WorkspaceItem container the actor fires without the in-table
     * hit test.
     */
    private Attribute.ContainerType containerType = Attribute.ContainerType.None;

    /**
     * Only used to build the initial LayoutParams; both start as WRAP_CONTENT.
     */
    private int controlWidth;
    private int controlHeight;
    /**
     * Combined with horizAlign by bitwise OR into the LinearLayout gravity whenever either
     * alignment setter runs.
     */
    private int vertAlign = Attribute.VertAlign.Top.getValue();
    private int horizAlign = Attribute.HorizAlign.Left.getValue();
    private Attribute.ClosePopupByActor closePopupByActor = Attribute.ClosePopupByActor.All;
    private boolean doNotCareRtlLayout = false;
    private boolean needReloadRtlImage = false;

    /**
     * Current pick, from 0 up to maxRowCount and maxColCount; 0 in either means nothing is picked,
     * and initEvent resets both to 0.
     */
    private int rowCount;
    private int colCount;
    /**
     * Fixed at construction; sets the grid size used for measuring and hit-testing and the upper
     * bound for the arrow keys.
     */
    private int maxRowCount;
    private int maxColCount;
    /**
     * Mirrors the last value passed to setKeyboardFocus.
     */
    private boolean focus;

    /**
     * setDefaultValues must run before initTableRowColCtrl because initLayoutParams reads the
     * WRAP_CONTENT sizes it sets; the skin's init then runs with the layout params already in
     * place.
     */
    public TableRowColCtrl(Context context, ISkin skin, int maxRowCount, int maxColCount) {
        super(context);
        this.skin = skin;
        this.maxRowCount = maxRowCount;
        this.maxColCount = maxColCount;

        rowCount = 0;
        colCount = 0;

        setDefaultValues();
        initTableRowColCtrl();


        tooltipView = new ToolTipView(context, skin);

        setDefaultFocusHighlightEnabled(false);
    }

    private void initLayoutParams(){
        // LinearLayout.LayoutParams is needed here: the alignment setters cast getLayoutParams to
        // it, and getMargin casts it to MarginLayoutParams, which it extends.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(controlWidth, controlHeight);
        setLayoutParams(params);
    }

    private void setDefaultValues(){
        controlWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        controlHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

        // Relative padding, so the getControlPaddingLeft and getControlPaddingRight getters below
        // return start and end padding.
        setControlPadding(0, 0, 0, 0);
        setVisibility(View.VISIBLE);
    }

    private void initTableRowColCtrl(){
        initLayoutParams();
        skin.initDrawTableRowColCtrl(this);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is measured first so the tooltip content can be given at least the control's width
        // before it is shown.
        int width = measureWidth(widthMeasureSpec);
        tooltipView.setControlMinimumWidth(width);
        setMeasuredDimension(width, measureHeight(heightMeasureSpec));
    }

    /**
     * Without an exact size, the height is the bottom edge of the last cell (maxRowCount-1,
     * maxColCount-1) from the skin plus the bottom padding; for example a last cell ending at 120
     * with padding 4 gives 124.
     */
    private int measureHeight(int measureSpec) {
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        switch(specMode) {
            case MeasureSpec.UNSPECIFIED:
            case MeasureSpec.AT_MOST:
                result = skin.getTableRowColItemRect(this, maxRowCount - 1, maxColCount - 1).bottom + getControlPaddingBottom();
                break;
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;
            default:
                result = 0;
                break;
        }

        return result;
    }
    /**
     * Same scheme as measureHeight, using the last cell's right edge plus the end padding; EXACTLY
     * returns the given size unchanged.
     */
    private  int measureWidth(int measureSpec) {
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        switch(specMode) {
            case MeasureSpec.UNSPECIFIED:
            case MeasureSpec.AT_MOST:
                result = skin.getTableRowColItemRect(this, maxRowCount - 1, maxColCount - 1).right + getControlPaddingRight();
                break;
            case MeasureSpec.EXACTLY:
                result =  specSize;
                break;
            default:
                result = 0;
                break;
        }

        return result;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // An owner-draw hook replaces the skin's drawing entirely.
        if(getOwnerDraw() != null) {
            getOwnerDraw().paint(this, canvas);
            return;
        }

        skin.drawTableRowColCtrl(this, canvas);
    }

    /**
     * Hover enter and move update the pick the same way a touch move does, and hover exit clears
     * it. A disabled control swallows hover events by returning true without changing state; any
     * other hover action resets the pick and returns false.
     */
    @Override
    public boolean onHoverEvent(MotionEvent event) {
        if(!isEnabled()) {
            return true;
        }

        switch(event.getAction()) {
            case MotionEvent.ACTION_HOVER_ENTER:
            case MotionEvent.ACTION_HOVER_MOVE:
                calcRowColMotionEvent(event);
                break;
            case MotionEvent.ACTION_HOVER_EXIT:
                initEvent();
                break;
            default:
                DebugLog.d("Control", "Not Up, Down, Move : Event : " + event.toString());
                initEvent();
                return false;
        }

        return super.onHoverEvent(event);
    }

    /**
     * Down, move and up are handled and consumed; any other action, such as cancel, resets the
     * pick and tooltip and returns false. A disabled control consumes touches without reacting.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(!isEnabled()) {
            return true;
        }

        final int action = event.getAction();
        if(action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_MOVE) {
            DebugLog.d("Control", "Not Up, Down, Move : Event : " + event.toString());
            initEvent();
            return false;
        }

        calcRowColMotionEvent(event);
        return true;
    }

    /**
     * Returns the control to its idle state: hides the tooltip, zeroes both counts and releases
     * the disallow-scroll flag taken on ACTION_DOWN or hover enter. Called on release, cancel,
     * hover exit, focus loss and from several keys.
     */
    private void initEvent() {
        if(tooltip != null) {
            tooltip.onHide();
        }

        rowCount = 0;
        colCount = 0;

        if(ScrollManager.IsEnableDisallowScroll() == true) {
            ScrollManager.EnableDisallowScroll(false);
        }
    }

    /**
     * Converts the pointer position into counts, reading column edges from row 0 and row edges
     * from column 0, so every row is taken to share the same column boundaries and the other way
     * round.
     */
    private void calcRowColMotionEvent(MotionEvent event){
        final int x = (int)event.getX();
        final int y = (int)event.getY();

        // Starting at the maximum means a pointer below the last row's top picks all rows.
        int newRowCount = maxRowCount;
        int newColCount = maxColCount;

        boolean isActorTriggered = false;

        // The row count is the index of the first row whose top lies below y, which is how many
        // row tops y has passed; with tops 10, 30, 50 and y = 35, row 2 stops the loop and the
        // count is 2, while y = 5 gives 0.
        for(int row = 0; row < maxRowCount; ++row) {
            if(y < skin.getTableRowColItemRect(this, row, 0).top) {
                newRowCount = row;
                break;
            }
        }

        // In right-to-left layout the scan runs from the last column downward and counts from that
        // end: with maxColCount 5 and lefts 0, 20, 40, 60, 80 in index order, x = 45 first passes
        // column 2's left edge, giving 5 - 2 = 3.
        if(LayoutDirectionUtil.getCurrentSystemLayoutDirection() == LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_RTL){
            for(int col = maxColCount - 1; col >= 0; -- col) {
                if(x > skin.getTableRowColItemRect(this, 0, col).left) {
                    newColCount = maxColCount - col;
                    break;
                }
            }
        }
        else {
            // Left-to-right works like the row scan: the count is the index of the first column
            // whose left edge lies past x.
            for(int col = 0; col < maxColCount; ++col) {
                if(x < skin.getTableRowColItemRect(this, 0, col).left) {
                    newColCount = col;
                    break;
                }
            }
        }

        rowCount = newRowCount;
        colCount = newColCount;

        final int action = event.getAction();
        switch(action){
            // Release fires the actor only when both counts are non-zero and either the control
            // sits in a workspace item or the release point lies inside the grid, so lifting
            // outside the table cancels the pick.
            case MotionEvent.ACTION_UP:
                if(rowCount !=0 && colCount != 0) {
                    if(getContainerType() == Attribute.ContainerType.WorkspaceItem) {
                        isActorTriggered = true;
                    }
                    else if(isContainsInTableArea(x, y) == true) {
                        isActorTriggered = true;
                    }
                }

                if(true == isActorTriggered) {
                    // Focus moves to this control and its parent before the actor runs; the counts
                    // are non-zero here, so setKeyboardFocus does not reseed them to 1 by 1.
                    touchedKeyboardFocus(this, true);

                    if(getControlListener() != null && getCommand() != null) {
                        playSoundEffect(SoundEffectConstants.CLICK);
                        getControlListener().doActor(getCommand(), this);
                    }
                }

                // Reset after firing so the next gesture starts from 0 by 0 and scrolling is
                // allowed again.
                initEvent();
                invalidate();
                break;

            // Stops the enclosing scroll handling from taking the gesture while the user drags
            // over the grid; initEvent releases it.
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_HOVER_ENTER:
                ScrollManager.EnableDisallowScroll(true);
                // fall through to update the tooltip
            case MotionEvent.ACTION_HOVER_MOVE:
            case MotionEvent.ACTION_MOVE:

                // The tooltip is shown again when the counts change, or when it was hidden while
                // they stayed the same; showToolTip hides it instead when either count is 0.
                if(tooltipView.getRowCount() != newRowCount || tooltipView.getColumnCount() != newColCount) {
                    showToolTip(newRowCount, newColCount, 0);
                }
                else {
                    if(tooltip != null && !tooltip.isShow()) {
                        showToolTip(newRowCount, newColCount, 0);
                    }
                }

                invalidate();
                break;
            default:
                invalidate();
                break;
        }
    }

    /**
     * The ToolTipView counts are updated even for a zero count, so the comparison in
     * calcRowColMotionEvent stays in step with the last request. The ToolTip is created on the
     * first non-zero call and shown without RTL mirroring.
     */
    private void showToolTip(int rcnt, int ccnt, int delay) {
        if(tooltipView == null) {
            return;
        }

        tooltipView.setRowCount(rcnt);
        tooltipView.setColumnCount(ccnt);

        if(rcnt == 0 || ccnt == 0) {
            if(tooltip != null && tooltip.isShow()) {
                hideToolTip();
            }
            return;
        }

        if (tooltip == null) {
            tooltip = new ToolTip(this, false);
            tooltip.setContent(tooltipView);
        }

        tooltipView.invalidateView();
        tooltip.setIgnoreRTL(true);
        tooltip.onShow(delay);
    }

    private void hideToolTip() {
        if (tooltip != null) {
            tooltip.onHide();
        }
    }

    /**
     * True only when both counts are 0, the state initEvent leaves behind.
     */
    private boolean isInitRowCol() {
        return (rowCount == 0 && colCount == 0);
    }

    /**
     * Builds the grid bounds from cell (0,0)'s top-left corner, the last column's right edge and
     * the last row's bottom edge; Rect.contains excludes the right and bottom edges, so a point
     * exactly on them counts as outside.
     */
    private boolean isContainsInTableArea(int x, int y) {

        int tableStartX = skin.getTableRowColItemRect(this, 0, 0).left;
        int tableEndX = skin.getTableRowColItemRect(this, 0, maxColCount - 1).right;

        int tableStartY = skin.getTableRowColItemRect(this, 0, 0).top;
        int tableEndY = skin.getTableRowColItemRect(this, maxRowCount - 1, 0).bottom;

        Rect tableRect = new Rect(tableStartX, tableStartY, tableEndX, tableEndY);

        if(tableRect.contains(x, y)) {
            return true;
        }
        return false;
    }

    @Override
    public void setControlX(float x) {
        super.setX (x);
    }

    @Override
    public void setControlY(float y) {
        super.setY (y);
    }

    @Override
    public float getControlX() {
        return super.getX ();
    }

    @Override
    public float getControlY() {
        return super.getY ();
    }

    /**
     * Only records the value returned by getControlWidth; the LayoutParams built in the
     * constructor are not changed here.
     */
    @Override
    public void setControlWidth(int width) {
        this.controlWidth = width;
    }

    @Override
    public void setControlHeight(int height) {
        this.controlHeight = height;
    }

    @Override
    public int getControlWidth() {
        return controlWidth;
    }

    @Override
    public int getControlHeight() {
        return controlHeight;
    }

    @Override
    public void setControlMargin(int left, int top, int right, int bottom) {
        ViewGroup.MarginLayoutParams params = getMargin ();
        params.setMargins (left, top, right, bottom);
    }

    @Override
    public int getControlMarginLeft() {
        ViewGroup.MarginLayoutParams params = getMargin ();
        return params.leftMargin;
    }

    @Override
    public int getControlMarginTop() {
        ViewGroup.MarginLayoutParams params = getMargin ();
        return params.topMargin;
    }

    @Override
    public int getControlMarginRight() {
        ViewGroup.MarginLayoutParams params = getMargin ();
        return params.rightMargin;
    }

    @Override
    public int getControlMarginBottom() {
        ViewGroup.MarginLayoutParams params = getMargin ();
        return params.bottomMargin;
    }

    @Override
    public void setControlPadding(int start, int top, int end, int bottom) {
        super.setPaddingRelative (start, top, end, bottom);
    }

    /**
     * Returns the start padding, which is the right side in right-to-left layout;
     * getControlPaddingRight likewise returns the end padding.
     */
    @Override
    public int getControlPaddingLeft() {
        return super.getPaddingStart();
    }

    @Override
    public int getControlPaddingTop() {
        return super.getPaddingTop();
    }

    @Override
    public int getControlPaddingRight() {
        return super.getPaddingEnd();
    }

    @Override
    public int getControlPaddingBottom() {
        return super.getPaddingBottom();
    }

    @Override
    public void setControlMinimumWidth(int minWidth) {
        setMinimumWidth (minWidth);
    }

    @Override
    public void setControlMinimumHeight(int minHeight) {
        setMinimumHeight (minHeight);
    }

    @Override
    public int getControlMinimumHeight() {
        return getMinimumHeight ();
    }

    @Override
    public int getControlMinimumWidth() {
        return getMinimumWidth ();
    }

    @Override
    public float getControlAlpha() {
        return super.getAlpha();
    }

    @Override
    public void setControlAlpha(float alpha) {
        super.setAlpha(alpha);
    }

    @Override
    public void setControlVisible(int visible) {
        Attribute.Visible.isValid(visible);
        setVisibility(visible);
    }

    @Override
    public int getControlVisible() {
        return getVisibility();
    }

    @Override
    public void setControlEnabled(boolean enabled) {
        super.setEnabled (enabled);
    }

    @Override
    public boolean getControlEnabled() {
        return super.isEnabled();
    }

    @Override
    public void setControlSelected(boolean selected) {
        super.setSelected (selected);
    }

    @Override
    public boolean isControlSelected() {
        return super.isSelected ();
    }

    /**
     * Gravity is rebuilt from both stored alignments, so setting one keeps the other; the cast
     * relies on the LinearLayout.LayoutParams set in initLayoutParams.
     */
    @Override
    public void setControlHorizAlign(int horizAlign) {
        Attribute.HorizAlign.isValid(horizAlign);
        this.horizAlign = horizAlign;
        LinearLayout.LayoutParams params = ((LinearLayout.LayoutParams)getLayoutParams());
        params.gravity = vertAlign | this.horizAlign;
    }

    @Override
    public int getControlHorizAlign() {
        return horizAlign;
    }

    @Override
    public void setControlVertAlign(int vertAlign) {
        Attribute.VertAlign.isValid(vertAlign);
        this.vertAlign = vertAlign;
        LinearLayout.LayoutParams params = ((LinearLayout.LayoutParams)getLayoutParams());
        params.gravity = this.vertAlign | horizAlign;
    }

    @Override
    public int getControlVertAlign() {
        return vertAlign;
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void setUpdater(IUpdater updater) {
        this.updater = updater;
    }

    @Override
    public IUpdater getUpdater() {
        return updater;
    }

    /**
     * Lets the updater change this view for the given id, then redraws; without an updater nothing
     * happens.
     */
    @Override
    public void updateView(int viewID) {
        if(getUpdater() != null) {
            getUpdater().updateView(this, viewID);
            invalidateView ();
        }
    }

    @Override
    public void setCommand(String command) {
        this.command = command;
    }

    @Override
    public String getCommand() {
        return command;
    }

    @Override
    public void setViewId(int id) {
        setId (id);
    }

    @Override
    public int getViewId() {
        return getId ();
    }

    /**
     * Clears the minimum sizes so the next measure rests only on the skin's cell rectangles.
     */
    @Override
    public void onChangedDensity() {
        setMinimumWidth (0);
        setMinimumHeight (0);
    }

    @Override
    public void onChangeBTKeyboard(boolean isKeyboardConnected) {

    }

    @Override
    public void onTrimMemoryUiHidden() {

    }

    /**
     * Once a listener is set, later calls are ignored.
     */
    public void setFrameListener(IFrameListener listener) {
        if(frameListener != null) {
            return;
        }
        this.frameListener = listener;
    }

    public IFrameListener getFrameListener() {
        return frameListener;
    }

    public void setControlListener(IControlListener listener) {
        this.controlListener = listener;
    }

    public IControlListener getControlListener() {
        return controlListener;
    }

    /**
     * A ChildElements with a count of zero or less is ignored, and any earlier one is kept.
     */
    @Override
    public void setChildElements(ChildElements childElements) {
        if(childElements.getCount () <= 0) {
            return;
        }

        this.childElements = childElements;
    }

    @Override
    public void setParentView(IView parent) {
        this.parent = parent;
    }

    @Override
    public IView getParentView() {
        return parent;
    }

    /**
     * On a miss, pending child elements are handed to the frame listener before returning null;
     * this control reports no children of its own.
     */
    @Override
    public IView findById(int id) {
        if(getViewId () == id) {
            return this;
        }

        createChildElements();
        return null;
    }

    @Override
    public IView getFocusedView() {
        return null;
    }

    @Override
    public ChildElements getChildElements() {
        return childElements;
    }

    @Override
    public void resetChildElements() {
        childElements = null;
    }

    /**
     * Needs both pending child elements and a frame listener; childElements is cleared after the
     * listener builds the children, so this runs once per setChildElements.
     */
    @Override
    public void createChildElements() {
        if(getChildElements() == null) {
            return;
        }

        if(getFrameListener() == null) {
            return;
        }

        getFrameListener().createChildControl(this);

        childElements = null;
    }

    @Override
    public ISkin getSkin() {
        return skin;
    }

    @Override
    public void invalidateView() {
        invalidate();
    }

    @Override
    public void changeResource() {}

    /**
     * Destroys the tooltip, its content view, child elements, owner-draw and mnemonic objects, and
     * clears parent, skin, listeners, command and updater; with skin null the control cannot
     * measure or draw afterwards.
     */
    @Override
    public void destroy() {
        parent = null;
        skin = null;

        if(tooltip != null) {
            tooltip.destroy();
            tooltip = null;
        }
        if(tooltipView != null) {
            tooltipView.destroy();
            tooltipView = null;
        }

        controlListener = null;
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

    @Override
    public void setMnemonic(IMnemonic mnemonic) {
        this.mnemonic = mnemonic;
    }

    @Override
    public IMnemonic getMnemonic() {
        return mnemonic;
    }

    /**
     * Offers the mnemonic only while the control is enabled and visible.
     */
    @Override
    public void getMnemonicList(List<IMnemonic> out) {
        if(mnemonic != null && getControlEnabled() && getControlVisible() == View.VISIBLE) {
            out.add(mnemonic);
        }
    }

    /**
     * Same path as a touch release, but with no click sound and no check of the counts or the hit
     * area.
     */
    @Override
    public void doMnemonic() {
        touchedKeyboardFocus(this, true);

        if (getControlListener() != null && getCommand() != null) {
            getControlListener().doActor(getCommand(), this);
        }
    }

    @Override
    public void setOwnerDraw(IOwnerDraw ownerDraw) {
        this.ownerDraw = ownerDraw;
    }

    @Override
    public IOwnerDraw getOwnerDraw() {
        return ownerDraw;
    }

    @Override
    public void setDoNotCareRtlLayout(boolean value) {
        doNotCareRtlLayout = value;
    }

    @Override
    public boolean getDoNotCareRtlLayout() {
        return doNotCareRtlLayout;
    }

    @Override
    public boolean getNeedReloadRtlImage() {
        return needReloadRtlImage;
    }

    @Override
    public void setNeedReloadRtlImage(boolean value) {
        needReloadRtlImage = value;
    }

    @Override
    public void setClosePopupByActor(Attribute.ClosePopupByActor closePopupByActor) {
        this.closePopupByActor = closePopupByActor;
    }

    @Override
    public Attribute.ClosePopupByActor getClosePopupByActor() {
        return closePopupByActor;
    }

    @Override
    public void setPopupDismissed() {

    }

    @Override
    public void setContainerType(Attribute.ContainerType type) {
        containerType = type;
    }

    @Override
    public Attribute.ContainerType getContainerType() {
        return containerType;
    }

    /**
     * Casts the current LayoutParams, which initLayoutParams sets to a MarginLayoutParams
     * subclass.
     */
    private ViewGroup.MarginLayoutParams getMargin() {
        return (ViewGroup.MarginLayoutParams) getLayoutParams ();
    }

    /**
     * Gaining focus with no pick seeds 1 by 1 and shows the tooltip with a delay of 5000; gaining
     * focus with an existing pick keeps it. Losing focus resets through initEvent.
     */
    @Override
    public void setKeyboardFocus(boolean isFocused) {
        if(isFocused) {
            if(isInitRowCol() == true) {
                rowCount = 1;
                colCount = 1;
                showToolTip(rowCount, colCount, 5000);
            }
        }
        else {
            initEvent();
        }

        focus = isFocused;
    }

    @Override
    public boolean getKeyboardFocus() {
        return focus;
    }

    /**
     * Returns this when the control used the key, after which it redraws and, if a count changed,
     * shows the tooltip; a null return hides the tooltip. Key types without a case here leave
     * returnedControl null.
     */
    @Override
    public Object keyboardProc(IKeyboardSupport.KeyType keyType) {

        boolean needToShowToolTip = false;
        View returnedControl = null;

        switch(keyType) {
            // Enter fires the actor with the current counts and then resets them; without a
            // listener or command it returns null.
            case Enter:
                if(getControlListener() != null && getCommand() != null) {
                    getControlListener().doActor(getCommand(), this);

                    initEvent();
                    returnedControl = this;
                }
                break;

            case Init:
                returnedControl = null;
                initEvent();
                break;
            // Left shrinks the columns but not below 1, and still returns this while rowCount is
            // above 1; for example 2 rows by 1 column keeps the key without any change, while 1 by
            // 1 returns null.
            case Left:
                if(1 < colCount) {
                    --colCount;
                    needToShowToolTip = true;
                    returnedControl = this;
                }
                if(1 < rowCount) {
                    returnedControl = this;
                }
                break;
            // Up shrinks the rows to no fewer than 1 and always keeps the key.
            case Up:
                if(1 < rowCount) {
                    --rowCount;
                    needToShowToolTip = true;
                }
                returnedControl = this;
                break;

            // Right from the empty state seeds 1 by 1 without showing the tooltip; at maxColCount
            // it resets the pick and returns null.
            case Right:
                if(isInitRowCol() == true) {
                    rowCount = 1;
                    colCount = 1;
                    returnedControl = this;
                }
                else if(colCount < maxColCount) {
                    ++colCount;
                    needToShowToolTip = true;
                    returnedControl = this;
                }
                else {
                    returnedControl = null;
                    initEvent();
                }
                break;
            // Down grows the rows up to maxRowCount and always keeps the key.
            case Down:
                if(rowCount < maxRowCount) {
                    ++rowCount;
                    needToShowToolTip = true;
                }
                returnedControl = this;
                break;
        }

        if(returnedControl == this) {
            invalidateView();
            if(needToShowToolTip == true) {
                showToolTip(rowCount, colCount, 5000);
            }
        }
        else {
            hideToolTip();
        }

        return returnedControl;
    }

    /**
     * Sets this control's focus, then, when gaining focus, passes it upward; a non-null parent
     * must implement IKeyboardSupport because the cast comes before the null check.
     */
    @Override
    public void touchedKeyboardFocus(IView control, boolean isFocused) {
        setKeyboardFocus(isFocused);

        if(isFocused) {
            IKeyboardSupport parent = (IKeyboardSupport) this.parent;
            if(parent != null) {
                parent.touchedKeyboardFocus(this, isFocused);
            }
        }
    }

    /**
     * Click actions from accessibility services are reported as not handled, so they do not fire
     * the actor; other actions go to View.
     */
    @Override
    public boolean performAccessibilityAction(int action, Bundle arguments) {
        if(action == AccessibilityNodeInfo.ACTION_CLICK) {
            return false;
        }
        return super.performAccessibilityAction(action, arguments);
    }

    public int getColCount() {
        return colCount;
    }

    public int getRowCount() {
        return rowCount;
    }

    public int getMaxRowCount() {
        return maxRowCount;
    }

    public int getMaxColCount() {
        return maxColCount;
    }

    /**
     * Tooltip content: a horizontal panel with an empty panel on each side and a caption panel in
     * the middle holding the row label, the "and" label and the column label. As an inner class it
     * reads string resources through the outer control's context.
     */
    public class ToolTipView extends LinearPanel
    {
        private Label rowLabel;
        private Label columnLabel;
        private Label andLabel;
        private int row;
        private int column;

        private LinearPanel captionLabel;

        /**
         * Native widget of ToolTipView: after the normal measure it measures the caption panel
         * again at exactly the width just measured, with the incoming height spec.
         */
        public class ToolTipViewImpl extends LinearPanelImpl {
            public ToolTipViewImpl(Context context, LinearPanel owner) {
                super(context, owner);
            }

            @Override
            public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                if(this.getOwner() instanceof ToolTipView) {
                    ToolTipView tooltipview = (ToolTipView)this.getOwner();
                    tooltipview.captionLabel.measure(MeasureSpec.makeMeasureSpec(this.getMeasuredWidth(), MeasureSpec.EXACTLY), heightMeasureSpec);
                }
            }
        }

        public ToolTipView(Context context, ISkin skin) {
            super(context, skin);

            setVert(false);

            rowLabel = new Label(context, skin);
            rowLabel.setWillNotDraw (false);
            rowLabel.setContainerType(Attribute.ContainerType.ToolTip);

            columnLabel = new Label(context, skin);
            columnLabel.setWillNotDraw (false);
            columnLabel.setContainerType(Attribute.ContainerType.ToolTip);

            andLabel = new Label(context, skin);
            andLabel.setWillNotDraw (false);
            andLabel.setContainerType(Attribute.ContainerType.ToolTip);
            andLabel.setCaption(context.getResources().getString(R.string.IDS_COMMON_TABLE_AND));

            captionLabel = new LinearPanel(context, skin);
            captionLabel.setVert(false);
            captionLabel.add(rowLabel);
            captionLabel.add(andLabel);
            captionLabel.add(columnLabel);

            // Left gravity for the caption row; the instanceof check guards the cast.
            if(captionLabel.getNativeWidget() instanceof LinearLayout) {
                ((LinearLayout)captionLabel.getNativeWidget()).setGravity(Gravity.LEFT);
            }

            LinearPanel dummyLabel1 = new LinearPanel(context, skin);
            dummyLabel1.setVert (false);
            LinearPanel dummyLabel2 = new LinearPanel(context, skin);
            dummyLabel2.setVert (false);

            insert (-1, dummyLabel1, -1, -1);
            insert (-1, captionLabel, -2, -2);
            insert (-1, dummyLabel2, -1, -1);

            ((LinearLayout)(getNativeWidget())).setGravity(android.view.Gravity.CENTER_VERTICAL);

            // -1 differs from every real count, so the first setRowCount and setColumnCount calls
            // always write a caption, even for 0, and the first comparison in
            // calcRowColMotionEvent always calls showToolTip.
            row = -1;
            column = -1;
        }

        /**
         * Detaches the three labels from the caption panel before destroying it, then destroys
         * each label on its own.
         */
        @Override
        public void destroy() {
            super.destroy();

            if(captionLabel != null) {
                captionLabel.detachAll();
                captionLabel.destroy();
                captionLabel = null;
            }
            if(rowLabel != null) {
                rowLabel.destroy();
                rowLabel = null;
            }
            if(andLabel != null) {
                andLabel.destroy();
                andLabel = null;
            }
            if(columnLabel != null) {
                columnLabel.destroy();
                columnLabel = null;
            }
        }

        public int getRowCount() {
            return row;
        }

        public int getColumnCount() {
            return column;
        }

        /**
         * Does nothing when the count is unchanged. The caption is the count followed by the row
         * string, formatted with Locale.US so the digits stay ASCII; 3 gives "3" followed by that
         * string. setColumnCount works the same way.
         */
        public void setRowCount(int rcnt) {
            if(row == rcnt) {
                return;
            }

            row = rcnt;
            rowLabel.setCaption(String.format(Locale.US, "%d%s", rcnt, TableRowColCtrl.this.getContext().getResources().getString(R.string.IDS_COMMON_TABLE_ROW)));
            rowLabel.invalidateView();
        }

        public void setColumnCount(int ccnt) {
            if(column == ccnt) {
                return;
            }

            column = ccnt;
            columnLabel.setCaption(String.format(Locale.US, "%d%s", ccnt, TableRowColCtrl.this.getContext().getResources().getString(R.string.IDS_COMMON_TABLE_COLUMN)));
            columnLabel.invalidateView();
        }

        /**
         * Creates the ToolTipViewImpl on first use and caches it in the inherited nativeWidget
         * field, so the constructor's gravity call and all later calls share one instance.
         */
        @Override
        public ViewGroup getNativeWidget() {
            if(nativeWidget != null) {
                return nativeWidget;
            }
            nativeWidget = new ToolTipViewImpl(getViewContext(), this);

            return nativeWidget;
        }
    };
}
