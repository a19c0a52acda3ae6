/*
 * Builds a composite color picker: a header row of select buttons chooses which picker control is
 * shown in the body's frame panel, such as a swatch palette, a spectrum, or a custom panel. Below
 * that sit an optional theme palette and an optional common-command panel. Select button i and
 * pickerPanel child i always belong together, so every add keeps both lists in step, and
 * touchSelect hides the old child and shows the new one. When a color is picked, pickerListener
 * copies it to the other pickers, reports it through doActor to the control listener, and passes
 * live previews on to the frame listener. The second constructor builds only the theme-palette row
 * and leaves the header and body panels null.
 */
package com.lordedor.androidpc.common.control.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lordedor.androidpc.common.control.ChildElements;
import com.lordedor.androidpc.common.control.Control;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IControlListener;
import com.lordedor.androidpc.common.control.IFrameListener;
import com.lordedor.androidpc.common.control.IKeyboardSupport;
import com.lordedor.androidpc.common.control.IMnemonic;
import com.lordedor.androidpc.common.control.IOwnerDraw;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.UpdaterFlag;
import com.lordedor.androidpc.common.control.container.Popup;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.panel.FramePanel;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.rallario.sdk.suitelib.R;

public class ColorPickerCtrl extends LinearPanel {
    /** Horizontal toolbar */

    private LinearPanel headerPanel = null;
    private LinearPanel themePanel = null;

    /**
     * Holds the select buttons. Its index order must match the children of pickerPanel one to one,
     * because selection, keyboard navigation and lazy creation all move between the two panels by
     * index.
     */
    private _SelectPanel selectPanel = null;

    private LinearPanel bodyPanel = null;
    /**
     * Holds one child per select button. Only the child for the selected index is VISIBLE, and
     * each of the others is set to GONE.
     */
    private FramePanel pickerPanel = null;
    /**
     * Created on the first call to addPickerCommon and added to bodyPanel after pickerPanel. Its
     * visibility follows the expandCommon flag of the selected button.
     */
    private LinearPanel commonPanel = null;


    /**
     * Tri-state cache for ColorPickerCtrlImpl.onDraw. Unknown means the decision has not been made
     * yet, because no frame listener was present at draw time.
     */
    public enum AutoScrollEnable {
        Unknown, Enable, Disable
    }

    /**
     * Stored by _SelectPanel.setSelectIndex whenever the requested index is out of range or does
     * not point to a SelectButton.
     */
    public static final int UNSELECT_INDEX = -1;

    /**
     * The child that receives key events: either a select button or the pickerPanel child at the
     * same index. It is null while the control has no keyboard focus.
     */
    private IControl focusedControl;

    private IMnemonic mnemonic;
    private boolean focus;
    private ColorPickerThemePalette pickerThemePalette;
    private ColorPickerPalette pickerPalette;
    private ColorPickerSpectrum pickerSpectrum;
    /**
     * Set to this in both constructors and nulled in destroy. Inner classes and listeners reach
     * the outer control through it, and they stop doing so once it is null.
     */
    private ColorPickerCtrl selfObject;
    private AutoScrollEnable autoScrollEnable;
    /**
     * Pending request to scroll the palette to the current color on the next draw. setColor and
     * onMeasure raise it, and onDraw consumes it.
     */
    private boolean isScrollToColor;
    /**
     * When true, the next setColor call is swallowed and the flag is cleared. The preview listener
     * raises it on a LivePreviewExit outside workspace containers, so a color pushed back right
     * after a preview ends is ignored once.
     */
    private boolean lockUpdateColor;
    /**
     * True after setEmptyColor; any real color pick clears it. touchSelect reads it to decide
     * whether a newly shown picker receives the previous color or is cleared to empty.
     */
    private boolean emptySelectedColor;
    private boolean autoScrollToSelectColor;

    public enum PickerAssembleType {
        Normal, Palette
    }

    private PickerAssembleType pickerAssembleType;
    /**
     * The values -1 for paletteColumn and paletteRow mean unset. Their setters accept only
     * positive values, and pickers are configured with them only when they are above zero.
     */
    private int paletteColumn;
    private int paletteRow;

    public enum SelectButtonType {
        Palette, Spectrum, Custom
    }

    /**
     * A toggle button in the header whose type records which kind of picker it selects.
     * expandCommon tells touchSelect whether the common panel is shown while this button is
     * selected.
     */
    public class SelectButton extends Button {
        private SelectButtonType type;
        private boolean expandCommon = false;

        public SelectButton(Context context, ISkin skin, String command) {
            super(context, skin, command);
            // 선택 처리를 위해 toggle을 설정한다.
            setToggle(true);
        }

        public SelectButtonType getSelectButtonType() {
            return type;
        }

        public boolean isExpandCommon() {
            return expandCommon;
        }

        /**
         * Enter is consumed here by returning the button itself, so the outer keyboardProc sees a
         * non-null result. Every other key goes to the base Button handling.
         */
        @Override
        public Object keyboardProc(IKeyboardSupport.KeyType keyType) {
            if (keyType == IKeyboardSupport.KeyType.Enter) {
                return this;
            }
            return super.keyboardProc(keyType);
        }

        /**
         * After the button's popup closes, the header selection state is applied again. This
         * restores the selected look of the button at selectPanel's current index, which the popup
         * interaction may have changed.
         */
        @Override
        public synchronized void onDismissPopup() {
            super.onDismissPopup();

            if (ColorPickerCtrl.this.selfObject == null) return;
            if (ColorPickerCtrl.this.selfObject.selectPanel == null) return;

            ColorPickerCtrl.this.selfObject.selectPanel.updateSelectIndex();
        }

        /**
         * Before the theme list is shown, finds the theme palette whose color palette equals the
         * one currently in use. It then selects the list row whose bitmap equals that theme's
         * image. With no match, or no matching row, the list selection is set to -1.
         */
        @Override
        public synchronized void onShowPopup() {
            super.onShowPopup();

            ColorPickerPalette.ThemePalette selectThemePalette = null;
            for (ColorPickerPalette.ThemePalette themePalette : pickerPalette.getThemePaletteArrayList()) {
                if (themePalette.getColorPalette().equals(pickerPalette.getColorPalette())) {
                    selectThemePalette = themePalette;
                    break;
                }
            }

            // Stays false when no theme matches or no list row carries the theme's image, so the
            // fallback below clears the list selection.
            boolean updateSelected = false;
            if (selectThemePalette != null) {
                int count = pickerPalette.getThemeList().getItemCount();
                for (int i = 0; i < count; i++) {
                    List.IListItem item = pickerPalette.getThemeList().getListItem(i);
                    if (selectThemePalette.getPaletteImage().equals(item.getBitmap())) {
                        updateSelected = true;
                        pickerPalette.getThemeList().setSelectedIndex(i);
                        break;
                    }
                }
            }

            if (!updateSelected) {
                pickerPalette.getThemeList().setSelectedIndex(-1);
            }
        }

        /**
         * Hit testing is done only on ACTION_UP, after the base handler has run. A release in the
         * command area selects this button's picker, a release in the link area is left to the
         * link handler, and a release anywhere else resets the button to its unselected state.
         */
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            boolean retVal = super.onTouchEvent(event);

            if (isEnabled()) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    switch (getHitTestType((int) event.getX(), (int) event.getY())) {
                        // There is no break after touchSelect, so control continues into the
                        // LinkRect case and leaves the button's toggle state as touchSelect set
                        // it.
                        case CommandRect: {
                            ColorPickerCtrl.this.selfObject.touchSelect(this);
                        }
                        case LinkRect:
                            break;
                        default:
                            setSelected(false);
                            setState(1);
                            setChecked(false);
                    }
                }
            }
            return retVal;
        }

        /**
         * Palette buttons first let the palette refresh its theme list density. When the palette
         * button sits inside a WorkspaceItem or WorkspaceNavigate container and a frame listener
         * exists, the link opens as a workspace navigation page using the link's navigation
         * caption. In every other case the base Button handling is used.
         */
        @Override
        public void onTouchUpButtonLinkRect(Button button) {
            // 색상 팔레트를 메뉴바 화살표(링크 버튼)로 연결한다.
            if (getSelectButtonType() == SelectButtonType.Palette) {
                if ((pickerPalette != null)) {
                    pickerPalette.onChangedDensityThemeList();
                }
            }

            if (ColorPickerCtrl.this.getFrameListener() != null
                    && (getSelectButtonType() == SelectButtonType.Palette)
                    && (ColorPickerCtrl.this.getContainerType() == Attribute.ContainerType.WorkspaceItem || ColorPickerCtrl.this.getContainerType() == Attribute.ContainerType.WorkspaceNavigate)) {
                ColorPickerCtrl.this.getFrameListener().requestWorkspaceNavigation(this, getLink(), getLink().getNavigationCaption());
            } else {
                super.onTouchUpButtonLinkRect(button);
            }
        }

        public void setExpandCommon(boolean _expandCommon) {
            expandCommon = _expandCommon;
        }

        public void setSelectButtonType(SelectButtonType _type) {
            type = _type;
        }
    }

    /**
     * Horizontal panel of select buttons that tracks a single selected index. It also handles
     * cyclic next/previous lookup for Left and Right key navigation.
     */
    public class _SelectPanel extends LinearPanel {
        private int selectIndex = -1;

        public _SelectPanel(Context context, ISkin skin) {
            super(context, skin);

            setSelectIndex(-1);

            setVert(false);
            setWillNotDraw(false);
        }

        /**
         * Moves forward one child with wrap-around. With three children and control at index 2,
         * idx becomes 3 and 3 % 3 gives 0. A control that is not a child yields null.
         */
        private IControl getNextControl(IControl control) {
            int idx = findChildViewIndexOf(control);
            if (idx < 0) {
                return null;
            }
            idx++;
            return getAt(idx % getCount());
        }

        /**
         * Moves back one child with wrap-around. Adding getCount keeps the modulus non-negative:
         * with three children and control at index 0, idx becomes -1 and (-1 + 3) % 3 gives 2.
         */
        private IControl getPrevControl(IControl control) {
            int idx = findChildViewIndexOf(control);
            if (idx < 0) {
                return null;
            }
            idx--;
            return getAt((idx + getCount()) % getCount());
        }

        /**
         * Runs before every draw. It clears the control-selected flag on all children, then sets
         * it again only on the selected SelectButton, so at most one child is drawn as selected.
         */
        private void resetSelectedChild() {
            for (int i = 0; i < getCount(); i++) {
                getAt(i).setControlSelected(false);
            }
            if ((selectIndex >= 0) && (selectIndex < getCount()) && getAt(selectIndex) instanceof SelectButton) {
                getAt(selectIndex).setControlSelected(true);
            }
        }

        public SelectButton getCurrentSelectButton() {
            if ((selectIndex >= 0) && (selectIndex < getCount())
                    && getAt(selectIndex) instanceof SelectButton) {
                return (SelectButton) getAt(selectIndex);
            }
            return null;
        }

        public int getSelectIndex() {
            return selectIndex;
        }

        /**
         * Passes the enabled state to every child button as well as the panel itself, so disabling
         * the picker also disables header taps.
         */
        @Override
        public void setControlEnabled(boolean enabled) {
            super.setControlEnabled(enabled);
            int count = getCount();
            for (int i = 0; i < count; i++) {
                if (getAt(i) != null) {
                    getAt(i).setControlEnabled(enabled);
                }
            }
        }

        public void setGravity(int gravity) {
            if (getNativeWidget() instanceof LinearLayout) {
                ((LinearLayout)getNativeWidget()).setGravity(gravity);
            }
        }

        /**
         * Always deselects the previous button first. The new index is stored only when it is in
         * range and points to a SelectButton; otherwise the panel ends up with UNSELECT_INDEX and
         * no button selected. Example: with two buttons, setSelectIndex(5) deselects the current
         * button and leaves selectIndex at -1.
         */
        public void setSelectIndex(int _selectIndex) {
            Button button = null;

            if ((selectIndex >= 0) && (selectIndex < getCount()) && getAt(selectIndex) instanceof SelectButton) {
                button = (Button)getAt(selectIndex);

                button.setSelected(false);
                button.setState(1);
                button.setChecked(false);
            }

            // Reset before validation, so an invalid argument clears the selection instead of
            // keeping the old index.
            selectIndex = ColorPickerCtrl.UNSELECT_INDEX;
            if ((_selectIndex >= 0) && (_selectIndex < getCount()) && getAt(_selectIndex) instanceof SelectButton) {
                selectIndex = _selectIndex;

                button = (Button)getAt(_selectIndex);
                button.setSelected(true);
                // 선택한 버튼은 Touch Event를 처리할 수 없도록 한다.
                button.setHitTestType(Button.HitTestType.None);
                button.setState(0);
                button.setChecked(true);
            }
        }

        /**
         * Applies the current index again, re-running the deselect-then-select sequence to restore
         * button state without changing the selection.
         */
        public void updateSelectIndex() {
            setSelectIndex(selectIndex);
        }

        @Override
        public ViewGroup getNativeWidget() {
            if (nativeWidget == null) {
                nativeWidget = new _SelectPanelImpl(getViewContext(), this);
            }
            return nativeWidget;
        }

        public class _SelectPanelImpl extends LinearPanel.LinearPanelImpl {
            public _SelectPanelImpl(Context context, LinearPanel linearPanel) {
                super(context, linearPanel);
            }

            /**
             * resetSelectedChild must run before super.onDraw so the children are drawn with the
             * corrected selected flags.
             */
            @Override
            public void onDraw(Canvas canvas) {
                resetSelectedChild();

                super.onDraw(canvas);
            }
        }
    }

    // UI
    // (SelectPanel[SelectButtons ...])
    // (ColorPickerPalette, ColorPickerSpectrum Pick Controls[...])
    // (Common Controls[...])

    public ColorPickerCtrl(Context context, ISkin skin) {
        // The assembly type is set to Normal before anything else, because setColorPalette returns
        // at once in Normal mode. selfObject is assigned before initColorPickerCtrl and
        // setDefaultValues run. After that the layout is built top to bottom: header with select
        // buttons, theme row, separator, then body.
        super(context, skin);

        // default If the pickerAssembleType is 'Palette' value, you must use the setColorPalette function.
        pickerAssembleType = PickerAssembleType.Normal;

        // 멤버 초기화
        pickerThemePalette = null;
        pickerPalette = null;
        pickerSpectrum = null;
        selfObject = null;
        focusedControl = null;
        autoScrollEnable = AutoScrollEnable.Unknown;
        isScrollToColor = false;
        lockUpdateColor = false;
        emptySelectedColor = false;
        autoScrollToSelectColor = true;
        paletteColumn = -1;
        paletteRow = -1;
        selfObject = this;
        // initialize ColorPickerCtrl control
        initColorPickerCtrl();
        // set default values
        setDefaultValues();
        // create horizontal panel

        selectPanel = new _SelectPanel(context, getSkin());
        // Keeps the select buttons vertically centred within the header row.
        selectPanel.setGravity(Gravity.CENTER_VERTICAL);

        // Horizontal header wrapper around selectPanel. addPickerControl and createPickerControl
        // raise its minimum width to fit the widest picker control measured so far.
        headerPanel = new LinearPanel(context, getSkin());
        headerPanel.setVert(false);
        headerPanel.insert(-1, selectPanel, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        add(headerPanel);

        // Stays empty in this constructor until setColorPalette adds a theme palette, which it
        // does only in Palette mode.
        themePanel = new LinearPanel(context, getSkin());
        add(themePanel);

        // create horizontal separator
        Separator separator = new Separator(context, getSkin());
        separator.setVert(false);
        separator.setUsePadding(false);
        insert(-1, separator, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


        // FramePanel pickerPanel
        pickerPanel = new FramePanel(context, getSkin());
        // Both pickerPanel and bodyPanel report this control as their parent view. The body then
        // stacks pickerPanel first, and commonPanel is appended later by addPickerCommon.
        pickerPanel.setParentView(this);

        // create body LinearPanel bodyPanel
        bodyPanel = new LinearPanel(context, getSkin());
        bodyPanel.setParentView(this);
        // content add pickerPanel

        bodyPanel.insert(-1, pickerPanel, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        insert(-1, bodyPanel, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Palette-only form. It builds only the theme row and leaves selectPanel, headerPanel,
     * bodyPanel and pickerPanel null. Methods that check those fields for null therefore skip
     * their work in this form.
     */
    public ColorPickerCtrl(Context context, ISkin skin, IColorPalette colorPalette) {
        super(context, skin);

        pickerAssembleType = PickerAssembleType.Normal;

        // 멤버 초기화
        pickerThemePalette = null;
        pickerPalette = null;
        pickerSpectrum = null;
        selfObject = null;
        focusedControl = null;
        autoScrollEnable = AutoScrollEnable.Unknown;
        isScrollToColor = false;
        lockUpdateColor = false;
        emptySelectedColor = false;
        autoScrollToSelectColor = true;
        paletteColumn = -1;
        paletteRow = -1;
        selfObject = this;

        // Palette mode must be set before setColorPalette below, which returns immediately in
        // Normal mode or when colorPalette is null.
        pickerAssembleType = PickerAssembleType.Palette;
        initColorPickerCtrl();
        setDefaultValues();

        themePanel = new LinearPanel(context, getSkin());
        add(themePanel);

        // If colorPalette is null, no theme palette is created, and the null check below skips the
        // skin type change.
        setColorPalette(colorPalette);

        if (pickerThemePalette != null) {
            pickerThemePalette.setPaletteSkinType(ColorPaletteCtrl.PaletteSkinType.Abbreviation);
        }
    }

    /**
     * Factory for the inner PickerItemInfo class. An instance is needed because the class is
     * non-static and tied to this control.
     */
    public PickerItemInfo createPickerCustomInfo() {
        return new PickerItemInfo();
    }

    /**
     * Description of a custom picker entry that is passed to addPickerItem. The value -1 marks
     * each of its id fields as unset, and addPickerItem applies captionId, bitmapId and
     * selectedBitmapId only when they are positive.
     */
    public class PickerItemInfo {
        private int id;
        private String caption;
        private int captionId;
        private int bitmapId;
        private int selectedBitmapId;
        private String command;
        private boolean expandCommon;
        private ChildElements delayChildElements;

        public PickerItemInfo() {
            super();

            id = -1;
            captionId = -1;
            bitmapId = -1;
            selectedBitmapId = -1;
            expandCommon = false;
            delayChildElements = null;
        }

        public void setBitmapById(int bitmapId) {
            this.bitmapId = bitmapId;
        }

        public void setCaption(String caption) {
            this.caption = caption;
        }

        public void setCaptionById(int captionId) {
            this.captionId = captionId;
        }

        public void setChildElements(ChildElements childElements) {
            delayChildElements = childElements;
        }

        public void setCommand(String command) {
            this.command = command;
        }

        public void setExpandCommon(boolean expandCommon) {
            this.expandCommon = expandCommon;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setSelectedBitmapById(int selectedBitmapId) {
            this.selectedBitmapId = selectedBitmapId;
        }
    }


    /**
     * Callback that the palette, spectrum and theme palette use to report picks and live-preview
     * state back to this control through pickerListener.
     */
    public interface OnSelectColorChange {
        void onPreview(IControl control, LivePreviewData.State state, int color);

        void onSelectColorChange(IControl control, int color);
    }

    /**
     * Adds a plain action control to the header row. An empty LinearPanel is added to pickerPanel
     * at the same position so that header index i still matches pickerPanel index i. Only Button
     * controls get this control's listener.
     */
    public void addPickerAction(IControl control) {
        if (selectPanel == null) {
            return;
        }
        if (control == null) {
            return;
        }

        control.setControlVertAlign(Attribute.VertAlign.Middle.getValue());

        if (control instanceof Button) {
            ((Button) control).setControlListener(getControlListener());
        }

        // 버튼을 버튼패널(selectPanel)에 추가
        selectPanel.add(control);

        // The placeholder is never selected as a picker, because setSelectIndex accepts only
        // SelectButton indices. It exists only to keep both panels the same length.
        LinearPanel linearPanel = new LinearPanel(getViewContext(), getSkin());

        // selectPanel과 순서를 맞추기 위해 pickerPanel에 빈 패널을 추가한다.
        pickerPanel.add(linearPanel);
    }

    /**
     * Replaces the common panel's content: any existing children are cleared first, so each call
     * leaves at most the one control passed in. Passing null just empties the panel.
     */
    public void addPickerCommon(IControl control) {
        if (commonPanel != null) {
            commonPanel.clear();
        }

        // Returns after the clear above, so null removes the current common control without
        // creating the panel.
        if (control == null) {
            return;
        }

        // common command Panel
        if (commonPanel == null) {
            // On first creation the panel starts GONE unless the currently selected button asks
            // for the common area to be expanded.
            int visible = View.GONE;
            if (selectPanel != null) {
                SelectButton selectButton = selectPanel.getCurrentSelectButton();
                if ((selectButton != null) && selectButton.isExpandCommon()) {
                    visible = View.VISIBLE;
                }
            }
            commonPanel = new LinearPanel(getViewContext(), getSkin());
            commonPanel.setControlWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            commonPanel.setControlHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            commonPanel.setParentView(this);
            commonPanel.setControlVisible(visible);

            // Inserted at the end of bodyPanel, so the common area appears below the picker
            // controls.
            bodyPanel.insert(-1, commonPanel, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        control.setControlWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        control.setControlHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        control.setParentView(commonPanel);
        control.setControlHorizAlign(Attribute.HorizAlign.Center.getValue());
        control.setControlVertAlign(Attribute.VertAlign.Middle.getValue());
        control.setContainerType(getContainerType());

        commonPanel.add(control);
    }

    /**
     * Adds a custom select button together with its picker control. The entry is skipped when info
     * is null, or when it has no command, no control and no deferred child elements, because such
     * an entry would have nothing to show or run. Caption and bitmap resource ids are used only
     * when they are above zero; otherwise the caption string is used.
     */
    public void addPickerItem(PickerItemInfo pickerInfo, IControl control) {
        if (pickerInfo == null) {
            return;
        } else if ((pickerInfo.command == null) && (control == null) && (pickerInfo.delayChildElements == null)) {
            return;
        }

        LinearLayout.LayoutParams selectButtonLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        selectButtonLayout.setMargins(getSkin().getSize(SizeInfo.Type.ColorPickerSelectButtonMarginLeft), 0,
                getSkin().getSize(SizeInfo.Type.ColorPickerSelectButtonMarginRight), 0);


        SelectButton selectButton = new SelectButton(getViewContext(), getSkin(), pickerInfo.command);

        selectButton.setId(pickerInfo.id);
        selectButton.setFrameListener(getFrameListener());
        selectButton.setVisibleCaption(false);

        setButtonContainerType(selectButton);

        selectButton.setVisibleBorder(false);
        selectButton.setSelectButtonType(SelectButtonType.Custom);
        selectButton.setParentView(this);
        selectButton.setExpandCommon(pickerInfo.expandCommon);

        if (pickerInfo.captionId > 0) {
            selectButton.setCaptionById(pickerInfo.captionId);
        } else {
            selectButton.setCaption(pickerInfo.caption);
        }
        if (pickerInfo.bitmapId > 0) {
            selectButton.setBitmapById(pickerInfo.bitmapId);
        }
        if (pickerInfo.selectedBitmapId > 0) {
            selectButton.setSelectedBitmapById(pickerInfo.selectedBitmapId);
        }
        if (pickerInfo.command != null) {
            selectButton.setControlListener(getControlListener());
        }

        // Without a control, an empty LinearPanel stands in. If child elements are given, they are
        // attached unbuilt and are created by createPickerControl the first time this entry is
        // selected.
        if (control == null) {
            control = new LinearPanel(getViewContext(), getSkin());
            LinearPanel linearPanel = (LinearPanel) control;
            if (pickerInfo.delayChildElements != null) {
                linearPanel.setFrameListener(getFrameListener());
                linearPanel.setContainerType(Attribute.ContainerType.ColorPicker);
                linearPanel.setChildElements(pickerInfo.delayChildElements);
            }
        }

        addPickerControl(selectButton, control);
    }

    /**
     * Adds the swatch palette picker at most once; later calls return immediately. When the
     * palette has theme sets, it also builds a single-column list of them and puts it behind a
     * Link on the palette button. The column and row counts stored earlier are applied before the
     * button is added.
     */
    public void addPickerPalette(boolean expandCommon) {
        if (pickerPalette != null) {
            return;
        }

        LinearPanel colorPickerPanel = null;

        Attribute.ContainerType containerType = getContainerType();

        // The theme list and link use WorkspaceNavigate when this control is a WorkspaceItem, so
        // picking a theme opens a navigation page instead of a popup.
        if (getContainerType() == Attribute.ContainerType.WorkspaceItem) {
            containerType = Attribute.ContainerType.WorkspaceNavigate;
        }

        pickerPalette = new ColorPickerPalette(getViewContext(), getSkin());
        pickerPalette.setDefaultThemeColorSet(containerType);

        Link link = null;
        // The link and list are built only when at least one theme palette exists. Otherwise link
        // stays null and the palette button gets no link.
        if ((pickerPalette.getThemePaletteArrayList() != null) && (pickerPalette.getThemePaletteArrayList().size() > 0)) {
            link = new Link(getViewContext(), getSkin());

            colorPickerPanel = new LinearPanel(getViewContext(), getSkin());

            if (pickerPalette.getThemeList() == null) {
                pickerPalette.setThemeList(new List(getViewContext(), getSkin()));
            }
            pickerPalette.getThemeList().setContainerType(containerType);
            // 작업공간 navigation(상위버튼)에서 Control의 너비를 지정한다.
            if (containerType == Attribute.ContainerType.WorkspaceNavigate) {
                pickerPalette.getThemeList().setControlWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            }
            pickerPalette.getThemeList().setColNum(1);
            pickerPalette.getThemeList().setCroppedItemCaption(true);

            // Choosing a theme row first switches the header to the palette button via
            // touchSelect, then applies the chosen theme, then closes the last workspace
            // navigation page or popup depending on the list's container type. Deselection events
            // return false and change nothing.
            pickerPalette.getThemeList().setSelectListener(new List.OnSelectionChangedListener() {
                @Override
                public boolean onSelectionChanged(List theList, int selectedIndex, boolean selected) {
                    boolean retVal = false;

                    if (selected) {
                        retVal = true;

                        for (int i = 0; i < selectPanel.getCount(); i++) {
                            if (selectPanel.getAt(i) instanceof SelectButton) {
                                if (((SelectButton) selectPanel.getAt(i)).getSelectButtonType() == SelectButtonType.Palette) {
                                    touchSelect(i);
                                    break;
                                }
                            }
                        }

                        // selectedIndex indexes the theme palette list directly, which relies on
                        // the rows having been added in the same order as that list.
                        ColorPickerPalette.ThemePalette themePalette = pickerPalette.getThemePaletteArrayList().get(selectedIndex);

                        pickerPalette.setColorPalette(themePalette);

                        if (getFrameListener() != null) {
                            if (theList.getContainerType() == Attribute.ContainerType.WorkspaceNavigate) {
                                getFrameListener().closeLastWorkspaceNavigation();
                            } else {
                                getFrameListener().closeLastPopup();
                            }
                        }
                    }
                    return retVal;
                }

                @Override
                public void onRightClick(List theList, int index) {
                    // Do nothing.
                }
            });

            colorPickerPanel.setContainerType(Attribute.ContainerType.MenuBar);
            colorPickerPanel.setVert(true);
            if (containerType == Attribute.ContainerType.WorkspaceNavigate) {
                colorPickerPanel.setControlWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            }
            colorPickerPanel.add(pickerPalette.getThemeList());

            link.setFrameListener(getFrameListener());
            link.setContainerType(containerType);
            link.setPanel(colorPickerPanel);
            if (containerType == Attribute.ContainerType.WorkspaceNavigate) {
                link.setControlWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                link.setNavigation(true);
            }
            link.setNavigationCaptionById(R.string.IDS_ColorPicker_ThemeColorSet);
        }

        // Column and row are passed on only when positive, so the palette keeps its own defaults
        // while the stored values are still -1.
        pickerPalette.SetOnSelectColorChange(pickerListener);
        if (paletteColumn > 0) {
            pickerPalette.setPaletteColumn(paletteColumn);
        }
        if (paletteRow > 0) {
            pickerPalette.setPaletteRow(paletteRow);
        }
        pickerPalette.setFrameListener(getFrameListener());

        addPickerControl(SelectButtonType.Palette, pickerPalette, R.string.IDS_COMMON_COLORPICKER_PALETTE, link, expandCommon);
    }

    /**
     * Adds the spectrum picker at most once; a second call returns immediately. The control's
     * current container type is passed to the spectrum as is.
     */
    public void addPickerSpectrum(boolean expandCommon) {
        if (pickerSpectrum != null) {
            return;
        }

        Attribute.ContainerType containerType = getContainerType();

        pickerSpectrum = new ColorPickerSpectrum(getViewContext(), getSkin());
        pickerSpectrum.setContainerType(containerType);
        pickerSpectrum.SetOnSelectColorChange(pickerListener);
        pickerSpectrum.setFrameListener(getFrameListener());

        addPickerControl(SelectButtonType.Spectrum, pickerSpectrum, R.string.IDS_COMMON_COLORPICKER_SPECTRUM, null, expandCommon);
    }

    /**
     * Each picker is detached from its parent before it is destroyed. Callbacks are cleared before
     * destroy so a dying picker cannot call into this control. Shared references are nulled at the
     * end so later calls through the null checks become no-ops.
     */
    @Override
    public void destroy() {
        if (pickerPanel != null) {
            pickerPanel.detach(pickerPalette);
            pickerPanel.detach(pickerSpectrum);
        }
        if (headerPanel != null) {
            headerPanel.detach(selectPanel);
        }
        detach(headerPanel);
        detach(bodyPanel);

        if (themePanel != null) {
            themePanel.detach(pickerThemePalette);
        }

        if (pickerThemePalette != null) {
            pickerThemePalette.SetOnSelectColorChange(null);
            pickerThemePalette.destroy();
            pickerThemePalette = null;
        }

        // If the theme list is currently shown in a popup, that popup is closed before the palette
        // that owns the list is destroyed.
        if (pickerPalette != null) {
            if (getFrameListener() != null) {
                Popup popup = getFrameListener().getParentPopup(pickerPalette.getThemeList());
                if (popup != null) {
                    getFrameListener().closePopup(popup);
                }
            }

            pickerPalette.SetOnSelectColorChange(null);
            pickerPalette.destroy();
            pickerPalette = null;
        }
        focusedControl = null;

        if (pickerSpectrum != null) {
            pickerSpectrum.SetOnSelectColorChange(null);
            pickerSpectrum.destroy();
            pickerSpectrum = null;
        }

        if (selectPanel != null) {
            selectPanel.destroy();
            selectPanel = null;
        }
        pickerPanel = null;
        if (headerPanel != null) {
            headerPanel.destroy();
            headerPanel = null;
        }
        if (bodyPanel != null) {
            bodyPanel.destroy();
            bodyPanel = null;
        }

        // Once pickerListener and selfObject are null, the inner classes can no longer reach the
        // listener chain or this control.
        pickerListener = null;
        selfObject = null;

        if (mnemonic != null) {
            mnemonic.destroy();
            mnemonic = null;
        }

        super.destroy();
    }

    /**
     * Reports a completed pick to the control listener using this control's command and the
     * control itself as the source. Nothing happens when no listener is set.
     */
    public void doActor() {
        if (selfObject.getControlListener() != null) {
            selfObject.getControlListener().doActor(getCommand(), selfObject);
        }
    }

    @Override
    public void doMnemonic() {
        touchedKeyboardFocus(this, true);
    }

    /**
     * Child elements are created first so that ids inside deferred content can be found. The
     * search then runs through pickerPanel, selectPanel and commonPanel in that order, returning
     * the first match; commonPanel's result is returned directly, null included.
     */
    @Override
    public IView findById(int id) {
        if (getViewId() == id) {
            return this;
        }
        createChildElements();

        IView view = null;
        if (pickerPanel != null) {
            view = pickerPanel.findById(id);
            if (view != null) {
                return view;
            }
        }
        if (selectPanel != null) {
            view = selectPanel.findById(id);
            if (view != null) {
                return view;
            }
        }
        if (commonPanel != null) {
            return commonPanel.findById(id);
        }
        return view;
    }

    /**
     * In Palette mode with a theme palette, that palette's color is returned. Otherwise the
     * visible palette wins and the spectrum is used whenever the palette is not VISIBLE, so this
     * path expects pickerPalette and pickerSpectrum to have been added.
     */
    public int getColor() {
        if (pickerAssembleType == PickerAssembleType.Palette) {
            if (pickerThemePalette != null) {
                return pickerThemePalette.getColor();
            }
        }
        if (pickerPalette.getControlVisible() == View.VISIBLE) {
            return pickerPalette.getColor();
        } else {
            return pickerSpectrum.getColor();
        }
    }

    public ColorPaletteCtrl.PalettePosition getColorIndex() {
        if (pickerThemePalette != null) {
            return pickerThemePalette.getColorIndex();
        }

        return null;
    }

    public IColorPalette getColorPalette() {
        return (pickerThemePalette == null) ? null : pickerThemePalette.getColorPalette();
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
     * The mnemonic is offered only while the control is both enabled and VISIBLE, so hidden or
     * disabled pickers take no shortcut keys.
     */
    @Override
    public void getMnemonicList(java.util.List<IMnemonic> list) {
        if ((mnemonic != null) && getControlEnabled() && (getControlVisible() == View.VISIBLE)) {
            list.add(mnemonic);
        }
    }

    @Override
    public IOwnerDraw getOwnerDraw() {
        if (pickerPalette == null) return null;
        return pickerPalette.getOwnerDraw();
    }

    public int getPaletteColumn() {
        return paletteColumn;
    }

    public int getPaletteRow() {
        return paletteRow;
    }

    public int getPickerCount() {
        return (selectPanel == null) ? 0 : selectPanel.getCount();
    }

    public boolean isAutoScroll() {
        return autoScrollToSelectColor;
    }

    public boolean isEmptySelectedColor() {
        return emptySelectedColor;
    }

    /**
     * Keys go to focusedControl first. Left/Right move along the header with wrap-around when the
     * focused child does not use the key. Up moves from a picker control to the select button at
     * the same index, and Down moves from a select button to the picker at the same index. A
     * non-null return means the key was handled.
     */
    @Override
    public Object keyboardProc(IKeyboardSupport.KeyType keyType) {
        Object iRet;
        IKeyboardSupport keyItem;

        switch (keyType) {
            // Init drops focus entirely, so the next setKeyboardFocus(true) starts again from the
            // selected picker control.
            case Init:
                focusedControl = null;
                setKeyboardFocus(false);
                return null;
            case Enter:
                if (focusedControl != null) {
                    return focusedControl.keyboardProc(keyType);
                }
                break;
            // Returns this whether or not focus moved, so Left is always reported as handled. When
            // the focused child returns null, the previous button is selected through touchSelect
            // and its picker becomes visible.
            case Left:
                if (focusedControl != null && focusedControl.keyboardProc(keyType) == null) {
                    IControl iPrevControl = null;
                    if (selectPanel != null) {
                        iPrevControl = selectPanel.getPrevControl(focusedControl);
                    }
                    if (iPrevControl != null) {
                        focusedControl.setKeyboardFocus(false);
                        touchSelect((SelectButton) iPrevControl);
                        focusedControl = (SelectButton) iPrevControl;
                        focusedControl.keyboardProc(IKeyboardSupport.KeyType.Init);
                        focusedControl.setKeyboardFocus(true);
                        return this;
                    }
                }
                return this;
            // The index match works only when the focused control is a pickerPanel child. The
            // select button at that index then gets focus and receives an Init key. The key still
            // falls through to return null after the move.
            case Up:
                if (focusedControl != null) {
                    iRet = focusedControl.keyboardProc(keyType);
                    if (iRet != null) {
                        return iRet;
                    }

                    // Returns this only when pickerPanel is null. After a successful move the
                    // switch breaks out and null is returned.
                    if (pickerPanel != null) {
                        for (int i = 0; i < pickerPanel.getCount(); i++) {
                            if (pickerPanel.getAt(i) == focusedControl) {
                                focusedControl.setKeyboardFocus(false);
                                if (selectPanel != null) {
                                    focusedControl = selectPanel.getAt(i);
                                }
                                focusedControl.keyboardProc(IKeyboardSupport.KeyType.Init);
                                focusedControl.setKeyboardFocus(true);
                                break;
                            }
                        }
                    } else {
                        return this;
                    }
                }
                break;
            case Right:
                if (focusedControl != null && focusedControl.keyboardProc(keyType) == null) {
                    IControl iNextControl = null;
                    if (selectPanel != null) {
                        iNextControl = selectPanel.getNextControl(focusedControl);
                    }

                    if (iNextControl != null) {
                        focusedControl.setKeyboardFocus(false);
                        touchSelect((SelectButton) iNextControl);
                        focusedControl = (SelectButton) iNextControl;

                        focusedControl.keyboardProc(IKeyboardSupport.KeyType.Init);
                        focusedControl.setKeyboardFocus(true);
                        return this;
                    }
                }
                return this;
            // The reverse of Up: a focused select button at index i passes focus to pickerPanel's
            // child i. keyItem is returned only when selectPanel is null.
            case Down:
                if (focusedControl != null) {
                    iRet = focusedControl.keyboardProc(keyType);
                    if (iRet != null) {
                        return iRet;
                    }

                    keyItem = focusedControl;
                    if (selectPanel != null) {
                        for (int i = 0; i < selectPanel.getCount(); i++) {
                            if (selectPanel.getAt(i) == focusedControl) {
                                focusedControl.setKeyboardFocus(false);
                                if (pickerPanel != null) {
                                    focusedControl = pickerPanel.getAt(i);
                                }
                                focusedControl.keyboardProc(IKeyboardSupport.KeyType.Init);
                                focusedControl.setKeyboardFocus(true);
                                break;
                            }
                        }
                    } else {
                        return keyItem;
                    }
                }
                break;
        }

        return null;
    }

    public void setAutoScroll(boolean isAutoScroll) {
        this.autoScrollToSelectColor = isAutoScroll;
    }

    /**
     * Pushes one color to every picker that exists and clears the empty state. A preceding preview
     * exit can make one call a no-op. The auto-scroll request is raised so the next draw can
     * scroll the palette to the color.
     */
    public void setColor(int color) {
        // The lock is cleared while skipping, so it swallows exactly one call. Example: preview
        // exits, lock becomes true, the next setColor returns, and the one after it applies
        // normally.
        if (lockUpdateColor) {
            lockUpdateColor = false;
            return;
        }
        isScrollToColor = true;

        if (pickerThemePalette != null) {
            pickerThemePalette.setColor(color);
        }

        if (pickerPalette != null) {
            pickerPalette.setColor(color);
        }

        if (pickerSpectrum != null) {
            pickerSpectrum.setColor(color);
        }

        emptySelectedColor = false;
    }

    /**
     * Selects the theme-palette cell at the given coordinates, reads the resulting color back and
     * copies it to the palette and spectrum. Without a theme palette the whole control is set to
     * empty instead.
     */
    public void setColorIndex(int clickX, int clickY) {
        if (pickerThemePalette != null) {
            pickerThemePalette.setColorIndex(clickX, clickY);

            int color = pickerThemePalette.getColor();

            if (pickerPalette != null) {
                pickerPalette.setColor(color);
            }

            if (pickerSpectrum != null) {
                pickerSpectrum.setColor(color);
            }

            emptySelectedColor = false;
        } else {
            this.setEmptyColor();
        }
    }

    /**
     * Either swaps the palette of the existing theme picker or creates one, wires it to
     * pickerListener, copies container type and column/row, and appends it to themePanel. The same
     * ColorPickerThemePalette is reused across calls.
     */
    public void setColorPalette(IColorPalette colorPalette) {
        if ((pickerAssembleType == PickerAssembleType.Normal) || (colorPalette == null)) {
            return;
        }

        if (pickerThemePalette != null) {
            pickerThemePalette.setColorPalette(colorPalette);
        } else {
            pickerThemePalette = new ColorPickerThemePalette(getViewContext(), getSkin(), colorPalette);
            pickerThemePalette.SetOnSelectColorChange(pickerListener);
            pickerThemePalette.setContainerType(getContainerType());

            pickerThemePalette.setParentView(this);

            pickerThemePalette.setPaletteColumn(getPaletteColumn());
            pickerThemePalette.setPaletteRow(getPaletteRow());

            if (pickerAssembleType != PickerAssembleType.Palette) {
                Separator separator = new Separator(getViewContext(), getSkin());
                themePanel.insert(-1, separator, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }

            themePanel.add(pickerThemePalette);

            // Centres the theme palette horizontally when the theme panel's native widget is a
            // LinearLayout.
            if (themePanel.getNativeWidget() instanceof LinearLayout) {
                ((LinearLayout)themePanel.getNativeWidget()).setGravity(Gravity.CENTER_HORIZONTAL);
            }
        }
    }

    /**
     * Passes the container type on to every picker that already exists. Pickers added later read
     * it in addPickerControl instead.
     */
    @Override
    public void setContainerType(Attribute.ContainerType containerType) {
        super.setContainerType(containerType);

        if (pickerPalette != null) {
            pickerPalette.setContainerType(containerType);
        }
        if (pickerSpectrum != null) {
            pickerSpectrum.setContainerType(containerType);
        }
        if (pickerThemePalette != null) {
            pickerThemePalette.setContainerType(containerType);
        }
    }

    @Override
    public void setControlEnabled(boolean enabled) {
        super.setControlEnabled(enabled);

        if (selectPanel != null) {
            selectPanel.setControlEnabled(enabled);
        }
        if (pickerPalette != null) {
            pickerPalette.setControlEnabled(enabled);
        }
        if (pickerSpectrum != null) {
            pickerSpectrum.setControlEnabled(enabled);
        }
        if (pickerThemePalette != null) {
            pickerThemePalette.setControlEnabled(enabled);
        }
    }

    /**
     * Only plain Buttons added through addPickerAction get the new listener. SelectButtons are
     * skipped, so they keep the listener they were given when created, if any.
     */
    @Override
    public void setControlListener(IControlListener controlListener) {
        super.setControlListener(controlListener);

        if (selectPanel != null) {
            int count = selectPanel.getCount();
            for (int i = 0; i < count; i++) {
                IControl item = selectPanel.getAt(i);
                if (item instanceof Button) {
                    if (!(item instanceof SelectButton)) {
                        ((Button) item).setControlListener(controlListener);
                    }
                }
            }
        }
    }

    public void setEmptyColor() {
        emptySelectedColor = true;

        if (pickerThemePalette != null) {
            pickerThemePalette.setEmptyColor();
        }
        if (pickerPalette != null) {
            pickerPalette.setEmptyColor();
        }
        if (pickerSpectrum != null) {
            pickerSpectrum.setEmptyColor();
        }
    }

    /**
     * Acts only while no frame listener is set, so the first non-null listener sticks and later
     * calls are ignored. Each SelectButton's bitmap is applied again from its type at that point.
     */
    @Override
    public void setFrameListener(IFrameListener frameListener) {
        if (getFrameListener() == null) {

            super.setFrameListener(frameListener);

            if (pickerPalette != null) {
                pickerPalette.setFrameListener(frameListener);
            }
            if (pickerSpectrum != null) {
                pickerSpectrum.setFrameListener(frameListener);
            }
            if (selectPanel != null) {
                int count = selectPanel.getCount();
                for (int i = 0; i < count; i++) {
                    IControl item = selectPanel.getAt(i);
                    // Children of selectPanel that are not Buttons are skipped.
                    if (!(item instanceof Button)) {
                        continue;
                    }
                    Button button = (Button) item;
                    button.setFrameListener(frameListener);
                    if (button instanceof SelectButton) {
                        // Palette and Spectrum buttons get their fixed drawables here; Custom
                        // buttons get bitmap id -1 from setButtonBitmap.
                        setButtonBitmap(button, ((SelectButton) button).getSelectButtonType());
                    }
                }
            }
            if (pickerThemePalette != null) {
                pickerThemePalette.setFrameListener(frameListener);
            }
        }
    }

    /**
     * Gaining focus with nothing focused hands focus to the pickerPanel child at the selected
     * header index. Losing focus clears it from whichever child held it. The focus flag is updated
     * in every case.
     */
    @Override
    public void setKeyboardFocus(boolean isFocused) {
        if (isFocused && (focusedControl == null) && (selectPanel != null)) {
            int selIdx = selectPanel.getSelectIndex();
            focusedControl = pickerPanel.getAt(selIdx);
            focusedControl.setKeyboardFocus(true);
        } else if (!isFocused && (focusedControl != null)) {
            focusedControl.setKeyboardFocus(false);
            focusedControl = null;
        }
        focus = isFocused;
    }

    @Override
    public void setMnemonic(IMnemonic mnemonic) {
        this.mnemonic = mnemonic;
    }

    @Override
    public void setOwnerDraw(IOwnerDraw ownerDraw) {
        if (pickerPalette != null) {
            pickerPalette.setOwnerDraw(ownerDraw);
        }
    }

    /**
     * Non-positive values are ignored, so the stored column keeps its last valid value. The new
     * value also reaches pickers created later through addPickerPalette and setColorPalette.
     */
    public void setPaletteColumn(int paletteColumn) {
        if (paletteColumn <= 0) return;

        this.paletteColumn = paletteColumn;

        if (pickerPalette != null) {
            pickerPalette.setPaletteColumn(paletteColumn);
        }
        if (pickerThemePalette != null) {
            pickerThemePalette.setPaletteColumn(paletteColumn);
        }
    }

    public void setPaletteRow(int paletteRow) {
        if (paletteRow <= 0) {
            return;
        }

        this.paletteRow = paletteRow;

        if (pickerPalette != null) {
            pickerPalette.setPaletteRow(paletteRow);
        }
        if (pickerThemePalette != null) {
            pickerThemePalette.setPaletteRow(paletteRow);
        }
    }

    /**
     * Lets a caller release the one-shot lock set by a preview exit without consuming a setColor
     * call.
     */
    public void unlockUpdateColor() {
        lockUpdateColor = false;
    }

    /**
     * Appends a select button and its picker control at the same index in the two panels. The
     * header's minimum width grows to fit the control's measured width plus padding. Only the
     * first SelectButton is selected automatically; later controls start hidden. Finally palette
     * and spectrum heights are matched.
     */
    private void addPickerControl(SelectButton selectButton, IControl control) {
        // Counts SelectButtons already present, stopping at the first. It stays -1 only when this
        // is the first SelectButton, and becomes 0 as soon as one exists.
        int userItemCount = -1;
        for (int i = 0; i < selectPanel.getCount(); i++)
            if (selectPanel.getAt(i) instanceof SelectButton) {
                userItemCount++;
                break;
            }

        selectButton.setParentView(selectPanel);
        selectPanel.add(selectButton);

        control.setControlWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        control.setControlHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        control.setControlHorizAlign(Attribute.HorizAlign.Center.getValue());
        control.setControlVertAlign(Attribute.VertAlign.Middle.getValue());
        control.setContainerType(getContainerType());

        int buttonWidth = 0;
        // Measured with UNSPECIFIED specs so the width is the control's natural size, not one
        // limited by the current parent.
        if (control instanceof Control) {
            ((Control) control).getNativeWidget().measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            buttonWidth = ((Control) control).getMeasuredWidth() + ((Control) control).getControlPaddingLeft() + ((Control) control).getControlPaddingRight();
        } else if (control instanceof View) {
            ((View) control).measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            buttonWidth = ((View) control).getMeasuredWidth() + ((View) control).getPaddingLeft() + ((View) control).getPaddingRight();
        }
        if (getContainerType() == Attribute.ContainerType.WorkspaceNavigate) {
            if (headerPanel.getNativeWidget() != null) {
                ViewGroup.LayoutParams layoutParams = headerPanel.getNativeWidget().getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                headerPanel.getNativeWidget().setLayoutParams(layoutParams);
            }
        }

        // Only grows the header. Example: current minimum 200 and a control measuring 260 give
        // 260; a later 180 keeps 260.
        int maxSelectButtonSize = Math.max(headerPanel.getControlMinimumWidth(), buttonWidth);
        headerPanel.setControlMinimumWidth(maxSelectButtonSize);
        pickerPanel.add(control);
        control.setParentView(pickerPanel);

        // The first button is selected through touchSelect so its control becomes visible at once.
        // If that button asks to expand the common area, the common panel is shown too.
        if (userItemCount < 0) {
            touchSelect(selectPanel.getCount() - 1);

            if (selectButton.isExpandCommon() && (commonPanel != null)) {
                commonPanel.setControlVisible(View.VISIBLE);
            }
        } else {
            selectButton.setSelected(false);
            control.setControlVisible(View.GONE);
        }

        // 팔레트와 스펙트럼의 높이를 맞춘다.
        if (pickerPalette != null && pickerSpectrum != null) {
            // Only a shorter spectrum triggers the change, and both get the palette's height.
            // Example: palette 300 and spectrum 240 both become 300. If the spectrum is taller,
            // neither is changed.
            if (pickerSpectrum.getMeasuredHeight() < pickerPalette.getMeasuredHeight()) {

                int m = Math.max(pickerPalette.getMeasuredHeight(), pickerSpectrum.getMeasuredHeight());
                ViewGroup.LayoutParams layoutParams = pickerPalette.getNativeWidget().getLayoutParams();
                layoutParams.height = m;
                pickerPalette.getNativeWidget().setLayoutParams(layoutParams);
                pickerPalette.setControlMinimumHeight(m);

                layoutParams = pickerSpectrum.getLayoutParams();
                layoutParams.height = m;
                pickerSpectrum.setLayoutParams(layoutParams);
                pickerSpectrum.setControlMinimumHeight(m);

            }
        }
    }

    /**
     * Sends a LivePreviewExit with zero parameters, and only when the frame listener exists and
     * has live preview turned on.
     */
    private void cancelLivePreview() {
        IFrameListener fl = null;
        ColorPickerCtrl cpCtrl = null;
        // event frame only notify live preview caller
        if (this.getFrameListener() != null) {
            if (this.getFrameListener() != null && this.getFrameListener().getLivePreviewEnabled()) {
                fl = this.getFrameListener();
                cpCtrl = this;
            }
        }

        if ((cpCtrl != null) && (fl != null)) {
            LivePreviewData previewData = new LivePreviewData();
            previewData.setLivePreviewData(cpCtrl, LivePreviewData.State.LivePreviewExit, 0, 0);
            fl.onPreview(previewData);
        }
    }

    /**
     * Ends the preview on hover exit or cancel, or when a down or move event falls outside the
     * bounds 0 to width by 0 to height. Example: on a 400 by 300 control, a move at x = 410
     * cancels, while x = 400 does not.
     */
    private void checkCancelLivePreview(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();

        if ((event.getAction() == MotionEvent.ACTION_HOVER_EXIT) || (event.getAction() == MotionEvent.ACTION_CANCEL)) {
            cancelLivePreview();
        } else if ((event.getAction() == MotionEvent.ACTION_DOWN) || (event.getAction() == MotionEvent.ACTION_MOVE)) {
            // 컨트롤 영역을 벗어나면 미리보기를 중지한다.
            if (((x < 0) || (x > getWidth())) || ((y < 0) || (y > getHeight()))) {
                cancelLivePreview();
            }
        }
    }


    // pickerPanel에 저장된 Control의 자식들 목록이 존재하면 해당 IControl을 생성하고 IControl를 ColorPicker::pickerPanel 에 재설정한다.
    // 생성한 자식컨트롤이 LinearPanel이면서 내부에 자식이 한개만 있으면 접는다.
    // return 생성한 IControl
    private IControl createPickerControl(int atIndex) {
        // Controls without deferred child elements are returned unchanged. Otherwise the children
        // are built and the control is refreshed with every update flag.
        IControl iControl = pickerPanel.getAt(atIndex);
        if (iControl.getChildElements() == null) {
            return iControl;
        }
        iControl.createChildElements();
        iControl.updateView(UpdaterFlag.All.ordinal());

        // 생성된 iControl이 패널(LinearPanel)이고 안에 자식이 컨트롤 한개만 있으면 꺼낸다.
        LinearPanel panel = null;
        IControl popupControl = null;
        // A LinearPanel with exactly one child is unwrapped: the child is detached and the panel
        // is removed from pickerPanel, so that child takes over the slot at atIndex.
        if ((iControl instanceof LinearPanel)) {
            panel = (LinearPanel) iControl;
            if (panel.getCount() == 1) {
                popupControl = panel.getAt(0);
                panel.detachAll();
                pickerPanel.removeAt(atIndex);
            }
        }
        if (popupControl == null) {
            return iControl;
        }

        popupControl.setControlWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupControl.setControlHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupControl.setControlHorizAlign(Attribute.HorizAlign.Center.getValue());
        popupControl.setControlVertAlign(Attribute.VertAlign.Middle.getValue());
        popupControl.setContainerType(this.getContainerType());

        // Limits the measurement to pickerPanel's current width with AT_MOST. Only when
        // pickerPanel is null is the width left UNSPECIFIED.
        int parentWidth = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        if (pickerPanel != null) {
            parentWidth = View.MeasureSpec.makeMeasureSpec(pickerPanel.getMeasuredWidth(), View.MeasureSpec.AT_MOST);
        }

        int uiControlWidth = 0;
        if (popupControl instanceof Control) {
            ((Control) popupControl).getNativeWidget().measure(parentWidth, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            uiControlWidth = ((Control) popupControl).getMeasuredWidth();
        } else if (popupControl instanceof View) {
            ((View) popupControl).measure(parentWidth, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            uiControlWidth = ((View) popupControl).getMeasuredWidth();
        }
        // The header minimum width only grows, as in addPickerControl. In WorkspaceNavigate the
        // header is also made to fill the width.
        int helperMinimumWidth = Math.max(headerPanel.getControlMinimumWidth(), uiControlWidth);
        if (getContainerType() == Attribute.ContainerType.WorkspaceNavigate) {
            headerPanel.setControlWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        }
        helperMinimumWidth = Math.max(headerPanel.getControlMinimumWidth(), helperMinimumWidth);
        headerPanel.setControlMinimumWidth(helperMinimumWidth);

        // Appending when atIndex equals the count puts the child back in its original slot,
        // because the removal above shortened the list. This keeps header index and pickerPanel
        // index aligned.
        if (pickerPanel.getCount() == atIndex) {
            pickerPanel.add(popupControl);
        } else {
            pickerPanel.insert(atIndex, popupControl, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        return popupControl;
    }

    /**
     * Layout parameters are set before the skin initialises drawing, so the skin sees this
     * control's current width and height.
     */
    private void initColorPickerCtrl() {
        initLayoutParams();
        // initialize color picker ctrl from skin
        getSkin().initDrawColorPickerCtrl(this);
    }

    private void initLayoutParams() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(getControlWidth(), getControlHeight());
        getNativeWidget().setLayoutParams(layoutParams);
    }

    /**
     * Palette and Spectrum map to fixed drawables. Custom and any other type fall through and
     * leave bitmapId at -1.
     */
    private void setButtonBitmap(Button button, SelectButtonType type) {
        if (button == null) {
            return;
        }

        int bitmapId = -1;
        switch (type) {
            case Palette:
                bitmapId = R.drawable.colorpicker_palette;
                break;
            case Spectrum:
                bitmapId = R.drawable.colorpicker_spectrum;
                break;
            case Custom:
            default:
                break;
        }
        button.setBitmapById(bitmapId);
    }

    /**
     * In toolbox UI skins, buttons in workspace containers use the ColorPicker container type.
     * Elsewhere they use PopupColorPicker, and selectPanel is padded with the skin's select-button
     * margin sizes. Non-toolbox skins always use ColorPicker.
     */
    private void setButtonContainerType(Button button) {
        if (getSkin().isToolBoxUI()) {
            if (selfObject.getContainerType() == Attribute.ContainerType.WorkspaceItem
                    || selfObject.getContainerType() == Attribute.ContainerType.WorkspaceNavigate) {
                button.setContainerType(Attribute.ContainerType.ColorPicker);
            } else {
                button.setContainerType(Attribute.ContainerType.PopupColorPicker);
                selectPanel.setControlPadding(0,
                        getSkin().getSize(SizeInfo.Type.ColorPickerSelectButtonMarginLeft), 0,
                        getSkin().getSize(SizeInfo.Type.ColorPickerSelectButtonMarginRight));
            }
        } else {
            button.setContainerType(Attribute.ContainerType.ColorPicker);
        }
    }

    /**
     * The control wraps its content, has no padding, starts VISIBLE and stacks its parts
     * vertically.
     */
    private void setDefaultValues() {
        setControlWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setControlHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setControlPadding(0, 0, 0, 0);
        setControlVisible(View.VISIBLE);
        setVert(true);
    }

    /**
     * Shared callback passed to each picker. Previews are forwarded with runPreview. A final pick
     * is copied to the other pickers, then focus is taken, the listener is told through doActor,
     * and the one-shot setColor lock is released.
     */
    private OnSelectColorChange pickerListener = new OnSelectColorChange() {
        @Override
        public void onPreview(IControl control, LivePreviewData.State state, int colorValue) {
            // In Workspace and WorkspaceItem containers the lock is not raised, so a setColor call
            // after a preview exit is applied normally there.
            if ((state == LivePreviewData.State.LivePreviewExit) && (getContainerType() != Attribute.ContainerType.Workspace) && (getContainerType() != Attribute.ContainerType.WorkspaceItem)) {
                lockUpdateColor = true;
            }
            runPreview(state, colorValue);
        }

        @Override
        public void onSelectColorChange(IControl control, int color) {
            // The source control's color is pushed to the other pickers so they stay in sync. A
            // pick in any picker clears emptySelectedColor.
            if ((pickerThemePalette != null) && (control == pickerThemePalette)) {
                if (pickerPalette != null) {
                    pickerPalette.setColor(color);
                }
                if (pickerSpectrum != null) {
                    pickerSpectrum.setColor(color);
                }
                emptySelectedColor = false;
            } else if ((control == pickerPalette) && (pickerPalette != null)) {
                if (pickerThemePalette != null) {
                    pickerThemePalette.setColor(color);
                }
                if (pickerSpectrum != null) {
                    pickerSpectrum.setColor(color);
                }
                emptySelectedColor = false;
            } else if ((control == pickerSpectrum) && (pickerSpectrum != null)) {
                if (pickerThemePalette != null) {
                    pickerThemePalette.setColor(color);
                }
                if (pickerPalette != null) {
                    pickerPalette.setColor(color);
                }
                emptySelectedColor = false;
            }
            // Runs even when the source matched none of the three pickers, so every pick ends with
            // focus and the doActor notification.
            touchedKeyboardFocus(selfObject, true);
            doActor();
            lockUpdateColor = false;
        }
    };

    /**
     * Closes any open popup belonging to the button, then finds the button's index in the header.
     * If it is not found, buttonIndex equals the count and touchSelect(int) returns without
     * changing anything.
     */
    private void touchSelect(SelectButton selectButton) {
        if ((getFrameListener() != null) && (getFrameListener().getLastPopup(selectButton) != null)) {
            getFrameListener().closeLastPopup();
        }

        if (selectPanel == null) {
            return;
        }
        int buttonIndex = 0;
        int length = selectPanel.getCount();
        for (; buttonIndex < length; buttonIndex++) {
            IControl button = selectPanel.getAt(buttonIndex);
            if (button.equals(selectButton)) {
                break;
            }
        }

        touchSelect(buttonIndex);
    }

    /**
     * Switches the visible picker to the given header index. The previous picker is hidden, and
     * its color is saved if it was a palette or spectrum. Deferred children of the new picker are
     * created, and the saved color or the empty state is copied into it before it is shown. The
     * common panel then follows the new button's expandCommon.
     */
    private void touchSelect(int selected) {
        if ((selectPanel == null) || (selectPanel.getCount() <= selected)) {
            return;
        }
        // 이미 선택된 곳이면 선택 상태만 다시 설정한다.
        if (selected == selectPanel.getSelectIndex()) {
            // Reselecting the current index only applies the button state again and returns, so
            // the visible picker and its color are not touched.
            selectPanel.setSelectIndex(selected);
            return;
        }

        // 변경되기 이전의 정보를 저장한다.
        int color = -1;
        // With no previous selection, hasPrevColor stays false, so the newly shown palette or
        // spectrum keeps its own color.
        boolean hasPrevColor = false;
        IControl preziousControl = null;
        int preziousControlIndex = selectPanel.getSelectIndex();

        // Index -1 from an empty selection fails this range check, so nothing is hidden and no
        // color is carried over.
        if ((preziousControlIndex >= 0) && (preziousControlIndex < pickerPanel.getCount())) {
            preziousControl = pickerPanel.getAt(preziousControlIndex);
            if (preziousControl instanceof ColorPickerPalette) {
                color = ((ColorPickerPalette) preziousControl).getColor();
                hasPrevColor = true;
            } else if (preziousControl instanceof ColorPickerSpectrum) {
                color = ((ColorPickerSpectrum) preziousControl).getColor();
                hasPrevColor = true;
            } else {
                hasPrevColor = false;
            }
            // 이전에 선택된 버튼과 연관된 Control들을 Hide시킨다.
            preziousControl.setControlVisible(View.GONE);
        }
        selectPanel.setSelectIndex(selected);

        IControl currentControl = null;
        // 변경된 이후 자식컨트롤들이 존재하면 자식 컨트롤들을 먼저 생성한다.
        // 새로운 Control 생성 시 이전 Control의 색상을 복사한다.
        if ((selected >= 0) && (selected < pickerPanel.getCount())) {
            // createPickerControl may replace the child at this index with the single child it
            // unwrapped. The returned control is the one shown and coloured.
            currentControl = pickerPanel.getAt(selected);
            if (currentControl.getChildElements() != null) {
                currentControl = createPickerControl(selected);
            }
            // Only a palette also gets this control's container type again here. A spectrum or
            // custom control keeps what addPickerControl gave it.
            if (currentControl instanceof ColorPickerPalette) {
                if (hasPrevColor) {
                    if (!emptySelectedColor) {
                        ((ColorPickerPalette) currentControl).setColor(color);
                    } else {
                        ((ColorPickerPalette) currentControl).setEmptyColor();
                    }
                }
                ((ColorPickerPalette) currentControl).setContainerType(this.getContainerType());
            } else if (currentControl instanceof ColorPickerSpectrum) {
                if (hasPrevColor) {
                    if (!emptySelectedColor) {
                        ((ColorPickerSpectrum) currentControl).setColor(color);
                    } else {
                        ((ColorPickerSpectrum) currentControl).setEmptyColor();
                    }
                }
            }
            // 새로 선택된 버튼과 연관된 Control들을 Visible시킨다.
            currentControl.setControlVisible(View.VISIBLE);
            // 색상 팔레트 보여주기
            currentControl.invalidateView();
            currentControl.updateView(0);
        }

        SelectButton button = null;
        if (selectPanel.getAt(selected) instanceof SelectButton) {
            button = (SelectButton) selectPanel.getAt(selected);
        }

        // mousespectrum 액션을 사용 가능으로 해놓는다.
        if (pickerSpectrum != null) {
            // Spectrum actions are switched on after every real selection change, whichever picker
            // was selected.
            pickerSpectrum.setEnableSpectrumAction(true);
        }

        // 새롭게 선택된 버튼의 설정에 따라 commonPanel을 보이거나 숨긴다.
        if ((button != null) && (commonPanel != null)) {
            // Applied only when the new index holds a SelectButton and the common panel exists.
            int commonPanelVisibility = button.isExpandCommon() ? View.VISIBLE : View.GONE;
            commonPanel.setControlVisible(commonPanelVisibility);
            commonPanel.updateView(0);
        }
        selectPanel.invalidateView();
    }


    /**
     * Lazily creates the native LinearLayout subclass that handles auto-scroll and live-preview
     * cancel. The same instance is reused afterwards.
     */
    @Override
    public ViewGroup getNativeWidget() {
        if (nativeWidget == null) {
            nativeWidget = new ColorPickerCtrlImpl(getViewContext(), this);
        }
        return nativeWidget;
    }

    /**
     * Native view for the outer control. It decides once whether auto-scroll is allowed, scrolls
     * the palette when requested, and cancels live preview on hover and touch events.
     */
    public class ColorPickerCtrlImpl extends LinearPanelImpl {

        public ColorPickerCtrlImpl(Context context, LinearPanel linearPanel) {
            super(context, linearPanel);
        }

        @Override
        public void onDraw(Canvas canvas) {

            if (!(getOwner() instanceof ColorPickerCtrl)) {
                super.onDraw(canvas);
                return;
            }

            ColorPickerCtrl owner = (ColorPickerCtrl) getOwner();
            // 자동 스크롤 사용 여부를 한 번만 결정한다.
            if (autoScrollEnable == AutoScrollEnable.Unknown) {
                // Nothing is decided while no frame listener exists, so the Unknown state is
                // checked again on the next draw. In Workspace or WorkspaceItem containers
                // scrolling is enabled only when the control sits inside a popup; anywhere else it
                // is always enabled.
                if (ColorPickerCtrl.this.getFrameListener() != null) {
                    if ((owner.getContainerType() == Attribute.ContainerType.Workspace)
                            || (owner.getContainerType() == Attribute.ContainerType.WorkspaceItem)) {
                        if (ColorPickerCtrl.this.getFrameListener().getParentPopup(owner) != null) {
                            autoScrollEnable = AutoScrollEnable.Enable;
                        } else {
                            autoScrollEnable = AutoScrollEnable.Disable;
                        }
                    } else {
                        autoScrollEnable = AutoScrollEnable.Enable;
                    }
                }
            }

            // The palette is scrolled to the spectrum's color only when both pickers exist,
            // auto-scroll is on and the palette is VISIBLE.
            if (isScrollToColor && (autoScrollEnable == AutoScrollEnable.Enable)) {
                if (isAutoScroll() && (pickerPalette != null) && (pickerSpectrum != null)) {
                    if (pickerPalette.getControlVisible() == View.VISIBLE) {
                        int color = owner.pickerSpectrum.getColor();
                        pickerPalette.scrollToColor(color);
                    }
                }
                // The request is consumed only on the enabled path, so it stays pending while
                // auto-scroll is disabled or still undecided.
                isScrollToColor = false;
            }

            super.onDraw(canvas);
        }

        /**
         * Every hover event is reported as handled. While enabled, each one is checked for leaving
         * the control so a running preview can end.
         */
        @Override
        public boolean onHoverEvent(MotionEvent event) {
            boolean retVal = true;

            if (isEnabled()) {
                checkCancelLivePreview(event);
            }
            return retVal;
        }


        /**
         * Each measure pass in Normal mode outside Workspace containers requests a scroll to the
         * current color on the next draw.
         */
        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);

            if (getOwner() != null) {
                if (pickerAssembleType == PickerAssembleType.Normal) {
                    if ((ColorPickerCtrl.this.getContainerType() != Attribute.ContainerType.Workspace) && (getOwner().getContainerType() != Attribute.ContainerType.Workspace)) {
                        isScrollToColor = true;
                    }
                }
            }
        }

        /**
         * Returns true for every touch event, so touches that reach this layout stop here after
         * the live-preview check.
         */
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            boolean retVal = true;
            if (isEnabled()) {
                checkCancelLivePreview(event);
            }
            return retVal;
        }
    }

    /**
     * Packs the color into the first preview parameter with MakeParam(0, colorValue) and sends it
     * with this control as the source. A frame listener must be set, because it is called without
     * a null check.
     */
    public void runPreview(LivePreviewData.State state, int colorValue) {
        LivePreviewData data = new LivePreviewData();
        data.setLivePreviewData(selfObject, state, LivePreviewData.MakeParam(0, colorValue), 0);
        selfObject.getFrameListener().onPreview(data);
    }

    /**
     * Builds the select button for a built-in picker type with an empty command and a hidden
     * caption, so the type's bitmap is what the user sees. It also sets the button's container
     * type and an optional link, then hands off to the index-aligned add.
     */
    private void addPickerControl(SelectButtonType type, IControl control, int captionId, Link link, boolean expandCommon) {
        LinearLayout.LayoutParams selectButtonLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        selectButtonLayout.setMargins(getSkin().getSize(SizeInfo.Type.ColorPickerSelectButtonMarginLeft), 0,
                getSkin().getSize(SizeInfo.Type.ColorPickerSelectButtonMarginRight), 0);

        SelectButton selectButton = new SelectButton(getViewContext(), getSkin(), "");
        selectButton.setFrameListener(getFrameListener());

        setButtonContainerType(selectButton);
        selectButton.setCaptionById(captionId);
        selectButton.setVisibleCaption(false);
        selectButton.setVisibleBorder(false);
        selectButton.setSelectButtonType(type);
        selectButton.setExpandCommon(expandCommon);
        setButtonBitmap(selectButton, type);
        if (link != null) {
            selectButton.setLink(link);
        }

        addPickerControl(selectButton, control);
    }

    /**
     * Refreshes the control itself through its updater, then the header, pickerPanel, and only the
     * picker children that are VISIBLE. The common panel is refreshed only while VISIBLE.
     */
    @Override
    public void updateView(int flags) {

        if (getUpdater() != null) {
            getUpdater().updateView(this, flags);
            invalidateView();
        }
        if (selectPanel != null) {
            selectPanel.updateView(flags);
        }
        if (pickerPanel != null) {
            pickerPanel.updateView(flags);
            int length = pickerPanel.getCount();
            for (int i = 0; i < length; i++) {
                IControl pickerPanelItem = pickerPanel.getAt(i);
                // Hidden pickers are skipped. A picker that becomes visible later is refreshed by
                // touchSelect when it is shown.
                if (pickerPanelItem.getControlVisible() == View.VISIBLE) {
                    pickerPanelItem.updateView(flags);
                }
            }
        }
        if ((commonPanel != null) && (commonPanel.getControlVisible() == View.VISIBLE)) {
            commonPanel.updateView(flags);
        }
    }

}
