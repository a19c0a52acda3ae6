/*
 * Shows a one-row strip of theme colors from an IColorPalette and lets the user pick one by mouse
 * hover, touch or keyboard. The outer horizontal panel holds a vertical PaletteLinear with a
 * single ColorPaletteCtrl, and that control reads its colors through the ThemeColorPalette
 * wrapper, which caps rows at one and columns at the UI maximum. Hover events arrive in onHover
 * and touch events in the nested ColorPickerThemePaletteImpl. Both map the pointer to a cell
 * through touchEventDown, show a tooltip swatch above the cell and send live-preview callbacks to
 * the OnSelectColorChange listener. A touch lift or the Enter key commits the cell, while
 * positionRow and positionColumn keep the committed cell so that hover exit or cancel can restore
 * it.
 */
package com.lordedor.androidpc.common.control.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IKeyboardSupport;
import com.lordedor.androidpc.common.control.IMnemonic;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.ScrollManager;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.panel.VertScrollPanel;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.control.util.LayoutDirectionUtil;
import com.lordedor.androidpc.common.control.widget.ColorPaletteCtrl.PalettePosition;

import java.util.ArrayList;
import java.util.List;

/**
 * Listens for hover on its own native widget and serves as the keyboard, mnemonic and hover front
 * end for the palette control it wraps.
 */
public class ColorPickerThemePalette extends LinearPanel implements View.OnHoverListener {

    /**
     * Row count that ThemeColorPalette reports for any non-null palette, so only row 0 of the
     * source palette can be shown or looked up.
     */
    private static final int MIN_ROW_COUNT = 1;

    /**
     * Returned by getKeyboardFocus and written last in setKeyboardFocus, whether or not a palette
     * control still exists.
     */
    private boolean focus;
    private IMnemonic mnemonic;
    private ColorPaletteCtrl paletteCtrl = null;
    private PaletteLinear palettePanel = null;
    private ToolTip tooltip = null;
    private ToolTipView tooltipView = null;
    /**
     * Sum of getTop over the ancestors collected by ScrollManager.traceParentVerticalScroll,
     * computed together with parentScroll; it turns the scroll position into this control's own
     * space.
     */
    private int viewOffset = 0;
    /**
     * Looked up lazily on the first tooltip and then cached; if no scroll parent is found it stays
     * null, and the lookup runs again on every tooltip.
     */
    private VertScrollPanel parentScroll = null;
    /**
     * Set by touchEventDown when the pointer lands on a cell that differs from the current color
     * index; callers read it to decide whether to redraw.
     */
    private boolean touchInvalidate = false;
    /**
     * Index that the control reports right after construction, before any color is chosen;
     * getColorIndex returns it once paletteCtrl has been destroyed.
     */
    private PalettePosition emptyPalettePosition = null;
    /**
     * positionRow and positionColumn hold the committed cell, with -1 meaning none; setColorIndex
     * and touchEvent_Up write them, and hover exit and touch cancel restore them.
     */
    private int positionRow = -1;
    private int positionColumn = -1;
    private ColorPickerCtrl.OnSelectColorChange selectColorChangeListener = null;
    private ThemeColorPalette themeColorPalette = null;

    public ColorPickerThemePalette(Context context, ISkin skin, IColorPalette palette) {
        super(context, skin);
        setVert(false);
        setOnHoverListener(this);
        // The wrapper is created empty and passed to the control before the real palette is set,
        // so the control only ever sees the capped one-row view.
        themeColorPalette = new ThemeColorPalette();
        palettePanel = new PaletteLinear(context, skin);
        paletteCtrl = new ColorPaletteCtrl(context, skin, themeColorPalette);
        themeColorPalette.setPalette(palette);
        paletteCtrl.setTouchDownColumn(-1);
        paletteCtrl.setTouchDownRow(-1);
        // Taken while touch-down row and column are both -1.
        emptyPalettePosition = paletteCtrl.getColorIndex();

        palettePanel.setVert(true);
        palettePanel.add(paletteCtrl);

        this.add(palettePanel);

        tooltipView = new ToolTipView(context, skin);
        // The tooltip is anchored to this panel's native widget; calling getNativeWidget here
        // creates the ColorPickerThemePaletteImpl.
        tooltip = new ToolTip(getNativeWidget(), false);
        tooltip.setEnableCustomPosition(true);
    }

    public void SetOnSelectColorChange(ColorPickerCtrl.OnSelectColorChange listener) {
        this.selectColorChangeListener = listener;
    }

    private void cancelLivePreview() {
        notifyHoverColorChange(LivePreviewData.State.LivePreviewExit, 0);
    }

    /**
     * Hover exit and cancel always end the preview. Down and move end it only when the point lies
     * outside the control; for a width of 200, x = -3 ends it, but x = 200 does not, because this
     * check uses a strict greater-than.
     */
    private void checkCancelLivePreview(MotionEvent event) {
        final int controlX = (int)event.getX();
        final int controlY = (int)event.getY();
        if(event.getAction() == MotionEvent.ACTION_HOVER_EXIT || event.getAction() == MotionEvent.ACTION_CANCEL) {
            cancelLivePreview();
            return;
        } else if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            if (controlX < 0 || controlX > getWidth() || controlY < 0 || controlY > getHeight()) {
                cancelLivePreview();
            }
        }
    }

    /**
     * Puts the committed cell back on each ColorPaletteCtrl child, which drops the hover
     * highlight; with nothing committed this passes -1, -1.
     */
    private void eventHoverExit() {
        final int itemCount = palettePanel.getCount();
        for (int i = 0; i < itemCount; i++) {
            IControl control = palettePanel.getAt(i);
            if (control instanceof ColorPaletteCtrl) {
                ((ColorPaletteCtrl) control).setColorIndex(positionRow, positionColumn);
            }
        }
    }

    private void hideToolTip() {
        if (tooltip != null) {
            tooltip.onHide();
        }
    }

    /**
     * Runs the control's Init key handling and then marks the control focused;
     * setKeyboardFocus(true) calls this.
     */
    private void initFoucsedControl() {
        paletteCtrl.keyboardProc(IKeyboardSupport.KeyType.Init);
        paletteCtrl.setKeyboardFocus(true);
    }

    private void notifyHoverColorChange(LivePreviewData.State state, int color) {
        if (null != selectColorChangeListener) {
            selectColorChangeListener.onPreview(this, state, color);
        }
    }

    /**
     * x is the row and y is the column. The method returns 0 for a null control, an unusable cell
     * or an out-of-range cell, and otherwise returns the palette color.
     */
    private int previewColor(ColorPaletteCtrl control, int x, int y) {
        int color = 0;

        if (control == null || (control.isUselessColor(x, y))) {
            return 0;
        } else {
            IColorPalette palette = control.getColorPalette();

            if ((x < 0 || control.getPaletteRowCount() <= x) || (y < 0 || control.getPaletteColCount() <= y)) {
                return 0;
            }

            // In RTL the visual column is mirrored into palette order; with 7 columns, visual
            // column 1 reads palette column 7 - 1 - 1 = 5.
            if (com.lordedor.androidpc.common.control.util.LayoutDirectionUtil.getCurrentSystemLayoutDirection() ==
                    LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_RTL) {
                int maxColCount = control.getPaletteColCount();
                y = (maxColCount - 1) - y;
            }

            color = palette.getColor(x, y);
        }

        return color;
    }

    private void sendLivePreview(int color) {
        notifyHoverColorChange(LivePreviewData.State.ColorPaletteHoverItem, color);
    }

    /**
     * x is the row and y the visual column. The method does nothing on phone or touch skins, for
     * unusable cells or when the indexes are out of range, and the range check rejects the -1
     * passed when no cell is under the pointer.
     */
    private void showToolTip(int x, int y, int duration) {
        if (tooltip == null || tooltipView == null) {
            return;
        }

        if(getSkin().isPhoneUI() || getSkin().isTouchUI()) {
            return;
        }

        if (paletteCtrl.isUselessColor(x, y)) {
            return;
        }

        IColorPalette palette = getColorPalette();

        if ((x < 0 || paletteCtrl.getPaletteRowCount() <= x) || (y < 0 || paletteCtrl.getPaletteColCount() <= y)) {
            return;
        }

        // rtl일때 역 인덱스로 바꿔준다.
        int colorColumn = y;
        // Only the color lookup is mirrored; the item rect below is still requested with the
        // unmirrored visual column y.
        if (LayoutDirectionUtil.getCurrentSystemLayoutDirection() == LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_RTL) {
            int maxColCount = paletteCtrl.getPaletteColCount();
            colorColumn = (maxColCount - 1) - y;
        }

        int color = palette.getColor(x, colorColumn);
        tooltipView.setPreviewColor(color);
        tooltipView.invalidateView();

        // The content view is attached once and reused; later calls only change its swatch color.
        if (tooltip.getContent() == null) {
            tooltip.setContent(tooltipView);
        }

        Rect rc = getSkin().getColorPickerPaletteItemRect(paletteCtrl, x, y);

        // Centers the tooltip over the item. The tooltip width is the swatch width plus padding on
        // both sides, matching ToolTipView; for a rect from 40 to 80, swatch 20 and padding 4, the
        // result is 40 + 20 - 28 / 2 = 46, so the tooltip spans 46 to 74 around the center at 60.
        int offsetX = rc.left + (rc.right - rc.left) / 2 - (getSkin().getSize(SizeInfo.Type.ColorPickerToolTipPreviewColorWidth) + getSkin().getSize(SizeInfo.Type.ColorPickerToolTipPreviewPadding) * 2) / 2;
        // Places the tooltip above the item's top edge by the skin's custom vertical offset.
        int offsetY = rc.top - getSkin().getSize(SizeInfo.Type.ColorPickerToolTipPreviewCustomOffsetY);

        if (parentScroll == null) {
            ArrayList<IControl> ancestorList = new ArrayList<IControl>();
            viewOffset = 0;
            parentScroll = ScrollManager.traceParentVerticalScroll(this, ancestorList);

            for (IControl control : ancestorList) {
                viewOffset += ControlUtil.toView(control).getTop();
            }
        }

        if (parentScroll != null) {
            // Only scrolling beyond this control's offset inside the scroll parent shifts the
            // tooltip. With viewOffset 300, scrollY 350 moves it up 50, while scrollY 200 gives 0.
            final int currPos = parentScroll.getScrollY() > viewOffset ? parentScroll.getScrollY() - viewOffset : 0;
            offsetY -= currPos;
        }

        // The offsets above are left-based pixel positions, so they are applied with TOP|LEFT
        // gravity and with RTL handling turned off.
        tooltip.setGravity(Gravity.TOP | Gravity.LEFT);
        tooltip.setOffsetX(offsetX);
        tooltip.setOffsetY(offsetY);
        tooltip.setIgnoreRTL(true);
        // Hover and touch pass 0 and keyboard navigation passes 5000.
        tooltip.onShow(duration);
    }

    /**
     * Picks the cell under a point and makes it the control's color index. A point outside the
     * control clears the index to -1, -1 and returns before touchInvalidate is reset, so the
     * previous flag value stays in place.
     */
    private void touchEventDown(int controlX, int controlY) {
        // control 밖의 invalidate point를 선택한 경우 체크
        if (controlX < 0 || getWidth() <= controlX || controlY < 0 || getHeight() <= controlY) {
            paletteCtrl.setColorIndex(-1, -1);
            return;
        }

        this.touchInvalidate = false;

        PalettePosition pos = paletteCtrl.touchCoordinateToPalettePosition(controlX, controlY);
        PalettePosition colorIndex = paletteCtrl.getColorIndex();

        // Positions that map outside the palette grid leave the color index and touchInvalidate
        // unchanged.
        if (0 <= pos.getColumn() && 0 <= pos.getRow() && paletteCtrl.getPaletteColCount() > pos.getColumn() && paletteCtrl.getPaletteRowCount() > pos.getRow()) {
            if (pos.getColumn() != colorIndex.getColumn() || pos.getRow() != colorIndex.getRow()) {
                this.touchInvalidate = true;
            }

            paletteCtrl.setColorIndex(pos.getRow(), pos.getColumn());
        }
    }

    /**
     * Commits the touch-down cell as the remembered position, even when it is -1, -1. The click
     * sound and the listener call happen only when a listener exists and both indexes are valid.
     */
    private void touchEvent_Up() {
        positionRow = paletteCtrl.getTouchDownRow();
        positionColumn = paletteCtrl.getTouchDownColumn();

        if (selectColorChangeListener != null && paletteCtrl.getTouchDownRow() != -1 && paletteCtrl.getTouchDownColumn() != -1) {
            // 선택된 색상이 적용되는 이벤트
            playSoundEffect(SoundEffectConstants.CLICK);
            selectColorChangeListener.onSelectColorChange(this, paletteCtrl.getColor());
        }

        // Redraws only if the most recent touchEventDown moved the highlight to a different cell.
        if (this.touchInvalidate)  {
            invalidateView();
        }

        hideToolTip();
    }

    /**
     * Releases owned parts and nulls them before super.destroy. Afterwards getColor returns -1 and
     * getColorIndex returns null, because emptyPalettePosition is cleared as well.
     */
    @Override
    public void destroy() {
        if (tooltip != null) {
            tooltip.destroy();
            tooltip = null;
        }

        if (tooltipView != null) {
            tooltipView.destroy();
            tooltipView = null;
        }

        parentScroll = null;

        selectColorChangeListener = null;

        if (paletteCtrl != null) {
            paletteCtrl.destroy();
            paletteCtrl = null;
        }

        if (themeColorPalette != null) {
            themeColorPalette.destroy();
            themeColorPalette = null;
        }

        emptyPalettePosition = null;

        if (mnemonic != null) {
            mnemonic.destroy();
            mnemonic = null;
        }

        super.destroy();
    }

    @Override
    public void doMnemonic() {
        // A mnemonic activation is handled as a request for keyboard focus on this panel.
        touchedKeyboardFocus(this, true);
    }

    public PalettePosition findColorPalettePosition(int color) {
        return paletteCtrl.findColorPalettePosition(color);
    }

    public int getColor(){
        if (paletteCtrl != null) {
            return paletteCtrl.getColor();
        }
        return -1;
    }

    public PalettePosition getColorIndex(){
        if (paletteCtrl != null) {
            return paletteCtrl.getColorIndex();
        }

        return emptyPalettePosition;
    }

    /**
     * Returns the source palette held inside the wrapper, not the wrapper itself; returns null
     * after destroy.
     */
    public IColorPalette getColorPalette() {
        return themeColorPalette != null ? themeColorPalette.getPalette() : null;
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
    public void getMnemonicList(List<IMnemonic> list) {
        // The mnemonic is offered only while the control is enabled and visible.
        if (this.mnemonic != null && getControlEnabled() && (getControlVisible() == View.VISIBLE)) {
            list.add(mnemonic);
        }
    }

    /**
     * Left and Right are delegated to the control; a non-null result is returned as is and also
     * shows the tooltip for the newly focused cell for 5000. Enter lets the control handle the key
     * and then commits through touchEvent_Up, just as a finger lift does. All other keys, or no
     * control, return null.
     */
    @Override
    public Object keyboardProc(IKeyboardSupport.KeyType keyType) {

        switch (keyType) {
            case Left:
                if (paletteCtrl != null) {
                    Object value = paletteCtrl.keyboardProc(keyType);
                    if (value != null) {
                        showToolTip(paletteCtrl.getFocusedRow(), paletteCtrl.getFocusedColumn(), 5000);
                    }
                    return value;
                }
                break;
            case Right:
                if (paletteCtrl != null) {
                    Object value = paletteCtrl.keyboardProc(keyType);
                    if (value != null) {
                        showToolTip(paletteCtrl.getFocusedRow(), paletteCtrl.getFocusedColumn(), 5000);
                    }
                    return value;
                }
                break;
            case Enter:
                if (paletteCtrl != null) {
                    paletteCtrl.keyboardProc(keyType);
                    touchEvent_Up();
                }
                return null;
            default:
                return null;
        }

        return null;
    }

    @Override
    public boolean onHover(View view, MotionEvent event) {
        // When disabled, the event is consumed with no highlight, tooltip or preview change.
        if (!getControlEnabled())
            return true;

        checkCancelLivePreview(event);

        int controlX = (int) event.getX();
        int controlY = (int) event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_HOVER_MOVE:
            case MotionEvent.ACTION_HOVER_ENTER:
                touchEventDown(controlX, controlY);

                // Called before the -1 check below; showToolTip itself returns early when no cell
                // is under the pointer.
                showToolTip(paletteCtrl.getTouchDownRow(), paletteCtrl.getTouchDownColumn(), 0);

                if (touchInvalidate)
                    invalidateView();

                if ((paletteCtrl.getTouchDownRow() != -1 && paletteCtrl.getTouchDownColumn() != -1)) {
                    // live preview
                    int color = previewColor(paletteCtrl, paletteCtrl.getTouchDownRow(), paletteCtrl.getTouchDownColumn());
                    sendLivePreview(color);
                } else {
                    hideToolTip();
                }
                break;
            // Ends the preview, restores the committed cell in place of the hover highlight and
            // removes the tooltip.
            case MotionEvent.ACTION_HOVER_EXIT:
                cancelLivePreview();
                eventHoverExit();
                hideToolTip();
                invalidateView();
                break;
            default:
                hideToolTip();
                invalidateView();
                break;
        }

        return true;
    }

    public void playSoundEffect(int soundConstant) {
        if (getNativeWidget() != null) {
            getNativeWidget().playSoundEffect(soundConstant);
        }
    }

    /**
     * The control finds the color and reports its index. The method then stores that index through
     * setColorIndex so the committed position matches. In RTL the column is mirrored first: with 7
     * columns, index column 0 becomes 6. If the color is not found, the selection is cleared.
     */
    public void setColor(int color) {
        paletteCtrl.setColor(color);
        PalettePosition colorIndex = paletteCtrl.getColorIndex();

        if (colorIndex != null) {
            if (com.lordedor.androidpc.common.control.util.LayoutDirectionUtil.getCurrentSystemLayoutDirection() == LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_RTL) {
                setColorIndex(colorIndex.getRow(), paletteCtrl.getPaletteColCount() - 1 - colorIndex.getColumn());
            } else {
                setColorIndex(colorIndex.getRow(), colorIndex.getColumn());
            }
        } else {
            setColorIndex(-1, -1);
        }

        invalidateView();
    }

    /**
     * x is the row and y the column. The pair is also recorded as the committed cell, so later
     * hover exits and touch cancels return to it.
     */
    public void setColorIndex(int x, int y) {
        paletteCtrl.setColorIndex(x, y);

        positionRow = x;
        positionColumn = y;

        invalidateView();
    }

    /**
     * Replaces the wrapped palette and recomputes its column cap.
     */
    public void setColorPalette(IColorPalette palette) {
        themeColorPalette.setPalette(palette);
    }

    /**
     * Keeps the inner palette control on the same container type as this panel.
     */
    @Override
    public void setContainerType(Attribute.ContainerType containerType) {
        super.setContainerType(containerType);

        if (paletteCtrl != null) {
            paletteCtrl.setContainerType(containerType);
        }
    }

    @Override
    public void setControlEnabled(boolean enabled) {
        super.setControlEnabled(enabled);
        paletteCtrl.setEnabled(enabled);
    }

    /**
     * Clears both the highlighted and the committed selection.
     */
    public void setEmptyColor() {
        setColorIndex(-1, -1);
    }

    /**
     * Gaining focus runs the control's Init handling and marks the control focused. Losing focus
     * unfocuses the control and hides any keyboard-triggered tooltip.
     */
    @Override
    public void setKeyboardFocus(boolean focus) {
        if (focus && paletteCtrl != null) {
            initFoucsedControl();
        } else if (!focus && paletteCtrl != null) {
            paletteCtrl.setKeyboardFocus(false);
        }

        if (!focus) {
            hideToolTip();
        }

        this.focus = focus;
    }

    @Override
    public void setMnemonic(IMnemonic mnemonic) {
        this.mnemonic = mnemonic;
    }

    public void setPaletteColumn(int maxCount) {
        paletteCtrl.setPaletteMaxColCount(maxCount);
    }

    public void setPaletteRow(int maxCount) {
        paletteCtrl.setPaletteMaxRowCount(maxCount);
    }

    public void setPaletteSkinType(ColorPaletteCtrl.PaletteSkinType paletteSkinType) {
        if (paletteCtrl != null) {
            paletteCtrl.setPaletteSkinType(paletteSkinType);
        }
    }

    @Override
    public ViewGroup getNativeWidget() {
        // Created on demand; this widget receives the touch events, see
        // ColorPickerThemePaletteImpl.
        if (nativeWidget == null) {
            nativeWidget = new ColorPickerThemePaletteImpl(getViewContext(), this);
        }

        return nativeWidget;
    }

    /**
     * Presents the source palette as one row of at most ColorPalette.getMaxColCountInUI columns.
     * It owns the source, so destroy also destroys it, and its private constructor means only the
     * enclosing class creates it.
     */
    public class ThemeColorPalette implements IColorPalette {
        private IColorPalette palette = null;
        /**
         * Cached in setPalette. Setting a null palette leaves the old value, but getColCount
         * returns 0 while the palette is null.
         */
        private int colCount = 0;

        private ThemeColorPalette() {
        }

        @Override
        public void destroy() {
            if (palette != null) {
                palette.destroy();
                palette = null;
            }
        }

        @Override
        public int getColCount() {
            if (palette == null) {
                return 0;
            } else {
                return colCount;
            }
        }

        /**
         * Out-of-range lookups return -1 without reaching the source. With a cap of 10 and 12
         * source columns, getColor(0, 11) and getColor(1, 0) both return -1.
         */
        @Override
        public int getColor(int x, int y) {
            if (palette == null) {
                return -1;
            } else if ((x >= 0 && getRowCount() > x) && (y >= 0 && getColCount() > y)) {
                return palette.getColor(x, y);
            } else {
                return -1;
            }
        }

        public IColorPalette getPalette() {
            return palette;
        }

        @Override
        public int getRowCount() {
            if (palette == null) {
                return 0;
            } else {
                return MIN_ROW_COUNT;
            }
        }

        @Override
        public boolean isUselessColor(int x, int y) {
            // With no palette, no cell counts as unusable.
            if (palette == null) {
                return false;
            } else {
                return palette.isUselessColor(x, y);
            }
        }

        public void setPalette(IColorPalette palette) {
            this.palette = palette;
            if (palette != null) {
                // For example, a 12-column source with a UI maximum of 10 gives colCount 10, and a
                // 6-column source gives 6.
                this.colCount = java.lang.Math.min(ColorPalette.getMaxColCountInUI(), palette.getColCount());
            }
        }
    }

    /**
     * Stacks its children vertically, and its native widget forces every child to the width of the
     * widest one.
     */
    public class PaletteLinear extends LinearPanel {
        public PaletteLinear(Context context, ISkin skin) {
            super(context, skin);
        }


        @Override
        public ViewGroup getNativeWidget() {
            if (nativeWidget == null) {
                nativeWidget = new PaletteLinearImpl(getViewContext(), this);
            }

            return nativeWidget;
        }

        public class PaletteLinearImpl extends LinearPanel.LinearPanelImpl {

            public PaletteLinearImpl(Context context, LinearPanel control) {
                super(context, control);
            }

            /**
             * After the default pass, each child is measured again at exactly the widest child's
             * width and its own height. The panel's size is that width plus horizontal padding,
             * and the sum of heights plus vertical padding. For children of 120x30 and 100x20 with
             * padding 2 on each side, both children become 120 wide and the panel is 124x54.
             */
            @Override
            public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                final int childCount = getChildCount();

                int maxWidth = 0;
                int totalHeight = 0;

                for (int count = 0; count < childCount; ++count) {
                    final View child = getChildAt(count);
                    maxWidth = java.lang.Math.max(maxWidth, child.getMeasuredWidth());
                    totalHeight += child.getMeasuredHeight();
                }

                for (int count = 0; count < childCount; ++count) {
                    final View child = getChildAt(count);
                    child.measure(
                            MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(child.getMeasuredHeight(), MeasureSpec.EXACTLY));
                }

                setMeasuredDimension(maxWidth + (getPaddingLeft() + getPaddingRight()), totalHeight + (getPaddingTop() + getPaddingBottom()));
            }
        }
    }

    /**
     * Native widget of the outer panel; it turns touch input into cell highlight, tooltip, preview
     * and commit.
     */
    public class ColorPickerThemePaletteImpl extends LinearPanelImpl {

        public ColorPickerThemePaletteImpl(Context context, LinearPanel control) {
            super(context, control);
        }

        @Override
        public boolean onTouchEvent(MotionEvent e) {
            // A disabled widget consumes touches without changing anything.
            if (!isEnabled()) {
                return true;
            }

            checkCancelLivePreview(e);

            final int controlX = (int) e.getX();
            final int controlY = (int) e.getY();

            switch (e.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    touchEventDown(controlX, controlY);

                    // A press that is not on a valid cell ends the preview and the tooltip instead
                    // of leaving them on the last cell.
                    if ((paletteCtrl.getTouchDownRow() != -1 && paletteCtrl.getTouchDownColumn() != -1)) {
                        // Tooltip 미리보기 색상 보여주기
                        showToolTip(paletteCtrl.getTouchDownRow(), paletteCtrl.getTouchDownColumn(), 0);

                        // live preview
                        int color = previewColor(paletteCtrl, paletteCtrl.getTouchDownRow(), paletteCtrl.getTouchDownColumn());
                        sendLivePreview(color);
                    } else {
                        cancelLivePreview();
                        hideToolTip();
                    }

                    if (ColorPickerThemePalette.this.touchInvalidate) {
                        ColorPickerThemePalette.this.invalidateView();
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    // Because the preview ends first, the listener receives LivePreviewExit before
                    // onSelectColorChange.
                    cancelLivePreview();
                    // The point of the lift is mapped again, so the commit uses the cell under the
                    // finger at release.
                    touchEventDown(controlX, controlY);
                    touchEvent_Up();
                    break;
                case MotionEvent.ACTION_CANCEL:
                default:
                    // A cancel or any other action restores the committed cell and drops the
                    // preview and the tooltip.
                    setColorIndex(positionRow, positionColumn);
                    cancelLivePreview();
                    hideToolTip();
                    ColorPickerThemePalette.this.invalidateView();
                    break;
            }

            return true;
        }
    }

    /**
     * Tooltip content: a single label whose background is the previewed color, centered with equal
     * padding on all sides. Its size is the swatch plus twice the padding, which is the width
     * showToolTip centers.
     */
    public class ToolTipView extends LinearPanel {
        private Label previewColorLabel = null;

        public ToolTipView(Context context, ISkin skin) {
            super(context, skin);

            setVert(false);

            previewColorLabel = new Label(context, skin);
            previewColorLabel.setWillNotDraw(false);
            int padding = skin.getSize(SizeInfo.Type.ColorPickerToolTipPreviewPadding);
            insert(-1, previewColorLabel, skin.getSize(SizeInfo.Type.ColorPickerToolTipPreviewColorWidth),
                    skin.getSize(SizeInfo.Type.ColorPickerToolTipPreviewColorHeight));
            setControlPadding(padding, padding, padding, padding);

            ((LinearLayout) getNativeWidget()).setGravity(Gravity.CENTER);
        }

        @Override
        public void destroy() {
            // The label is detached before the panel is torn down, and this class then destroys
            // the label itself.
            detach(previewColorLabel);
            super.destroy();

            if (previewColorLabel != null) {
                previewColorLabel.destroy();
                previewColorLabel = null;
            }
        }

        /**
         * Does nothing once the label has been destroyed.
         */
        public void setPreviewColor(int drawingColor) {
            if (previewColorLabel != null) {
                previewColorLabel.setBackgroundColor(drawingColor);
            }
        }
    }
}
