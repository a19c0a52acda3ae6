package com.lordedor.androidpc.common.control.skin;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.container.MenuBar;
import com.lordedor.androidpc.common.control.container.Popup;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.data.Size;
import com.lordedor.androidpc.common.control.panel.GroupBox;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.ColorButton;
import com.lordedor.androidpc.common.control.widget.ColorPaletteCtrl;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.EditCombo;
import com.lordedor.androidpc.common.control.widget.GridControl;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.ListCombo;
import com.lordedor.androidpc.common.control.widget.ListContainer;
import com.lordedor.androidpc.common.control.widget.Progress;
import com.lordedor.androidpc.common.control.widget.Slider;
import com.lordedor.androidpc.common.control.widget.TreeList;
import com.lordedor.androidpc.common.control.widget.TreeListView;

/**
 * Maps each control to its padding, margin, size and color values from SizeInfo and the color
 * info. The colorInfo field starts as null, so the color getters need it assigned before use.
 */
public class Skin implements ISkin {
    private Attribute.UIType uiType = null;
    private IColorInfo colorInfo = null;

    //////////////////////////////////////////////////////////////////////////
    //< Workspace
    //////////////////////////////////////////////////////////////////////////
    @Override
    public int getWorkspaceBackgroundColor() {
        return this.colorInfo.getWorkspaceBackgroundColor();
    }

    /**
     * Wide enough for one select button plus its right padding. With width 48 and padding 8, the
     * result is 56.
     */
    @Override
    public int getWorkspaceDefaultMinWidth() {
        return this.getWorkspaceSelectButtonDefaultSize().getWidth() + this.getWorkspaceTabPaddingRight();
    }

    @Override
    public int getWorkspaceNavigateBackgroundColor() {
        return this.colorInfo.getWorkspaceNavigationBackgroundColor();
    }

    @Override
    public int getWorkspaceOverlapSize() {
        return this.getSize(SizeInfo.Type.WorkspaceOverlapSize);
    }

    @Override
    public int getWorkspacePanelRangeWidth() {
        return this.getSize(SizeInfo.Type.WorkspacePanelRangeWidth);
    }

    @Override
    public Size getWorkspaceSelectButtonDefaultSize() {
        return new Size(this.getSize(SizeInfo.Type.WorkspaceButtonDefaultWidth), this.getSize(SizeInfo.Type.WorkspaceButtonDefaultHeight));
    }

    @Override
    public int getWorkspaceTabPaddingBottom() {
        return this.getSize(SizeInfo.Type.WorkspaceButtonPaddingBottom);
    }

    @Override
    public int getWorkspaceTabPaddingRight() {
        return this.getSize(SizeInfo.Type.WorkspaceButtonPaddingRight);
    }

    @Override
    public int getWorkspaceTabPaddingTop() {
        return this.getSize(SizeInfo.Type.WorkspaceButtonPaddingTop);
    }
    //////////////////////////////////////////////////////////////////////////
    //> Workspace
    //////////////////////////////////////////////////////////////////////////

   //////////////////////////////////////////////////////////////////////////
    //< TreeList
    //////////////////////////////////////////////////////////////////////////
    @Override
    public Size getTreeListItemMinSize() {
        return new Size(this.getSize(SizeInfo.Type.TreeListWidth), this.getSize(SizeInfo.Type.TreeListItemHeight));
    }
    
    /**
     * Returns the same fixed minimum for any tree list, whatever argument is passed. The width is
     * shared with the item minimum size.
     */
    @Override
    public Size getTreeListMinSize(TreeList treeList) {
        return new Size(this.getSize(SizeInfo.Type.TreeListWidth), this.getSize(SizeInfo.Type.TreeListHeight));
    }

    /**
     * The inner size is padded on every side. With width 100, left 4 and right 6, the minimum
     * width is 110, and the height adds up the same way.
     */
    @Override
    public Size getTreeListViewMinSize(TreeListView treeListView) {
        return new Size(
                this.getSize(SizeInfo.Type.TreeListViewPaddingLeft) + this.getSize(SizeInfo.Type.TreeListViewWidth) + this.getSize(SizeInfo.Type.TreeListViewPaddingRight),
                this.getSize(SizeInfo.Type.TreeListViewPaddingTop) + this.getSize(SizeInfo.Type.TreeListViewHeight) + this.getSize(SizeInfo.Type.TreeListViewPaddingBottom));
    }
    //////////////////////////////////////////////////////////////////////////
    ///> TreeList
    //////////////////////////////////////////////////////////////////////////

    @Override
    public Attribute.UIType getUIType() {
        // The UI type is resolved lazily on the first call and cached, so later calls never call
        // setUIType() again.
        if (this.uiType == null) {
            this.setUIType();
        }
        return this.uiType;
    }

    /**
     * Matches against each constant's toString(), not its name() or ordinal, and returns the
     * position in values(), or -1 when nothing matches. A null string throws NullPointerException.
     */
    @Override
    public int getUITypeIndex(String  uiTypeValueStr) {
        Attribute.UIType[] uiTypeList = Attribute.UIType.values();
        for (int i = 0; i < uiTypeList.length; i++) {
            if (uiTypeValueStr.equals(uiTypeList[i].toString())) {
                return i;
            }
        }
        return -1;
    }
 
    @Override
    public Attribute.UIType[] getUITypeList() {
        return Attribute.UIType.values();
    }

    @Override
    public int getUndoRedoCtrlHeight() {
        return this.getSize(SizeInfo.Type.UndoRedoCtrlHeight);
    }

    @Override
    public int getUndoRedoCtrlWidth() {
        return this.getSize(SizeInfo.Type.UndoRedoCtrlWidth);
    }

  /**
   * Combo is itself the View, while EditCombo hands out its inner native widget; any other control
   * gets an empty Rect (all zeros) and no layout-direction step.
   */
  @Override
  public Rect getcomboExpanderRightDownAreaRect(final IControl control) {
        View nativeWidget = null;
        if (control instanceof Combo) {
            Combo combo = (Combo) control;
            nativeWidget = combo;
        } else if (control instanceof EditCombo) {
            EditCombo editCombo = (EditCombo) control;
            nativeWidget = editCombo.getNativeWidget();
        }

        int expanderSize = this.getSize(SizeInfo.Type.ButtonRightDownExpanderSize);
        Rect detectedRect = new Rect();

        if (nativeWidget == null) return detectedRect;

        // The expander square sits inset from the bottom-right corner. With width 200, height 40,
        // offset 4 and expander 10, right is 196, bottom is 36 and the rect is (186, 26, 196, 36).
        int rightPoint = nativeWidget.getWidth()
                - this.getSize(SizeInfo.Type.ComboExpanderRightDownOffset);

        int bottomPoint = nativeWidget.getHeight()
                - this.getSize(SizeInfo.Type.ComboExpanderRightDownOffset);

        detectedRect.set(rightPoint - expanderSize, bottomPoint - expanderSize, rightPoint, bottomPoint);
        // The widget's full width and height go along with the rect, so the result depends on the
        // current measured size, which is 0 before layout.
        return applyLayoutDirection(detectedRect, nativeWidget.getWidth(), nativeWidget.getHeight());
    }

    @Override
    public void initActionBar(IControl actionBar) {
        actionBar.setControlPadding(this.getSize(SizeInfo.Type.ActionBarPaddingLeft), this.getSize(SizeInfo.Type.ActionBarPaddingTop), this.getSize(SizeInfo.Type.ActionBarPaddingRight), this.getSize(SizeInfo.Type.ActionBarPaddingBottom));
    }

    @Override
    public void initDrawButton(Button button) {

    }

    @Override
    public void initDrawColorButton(ColorButton colorButton) {

    }

  /**
   * Abbreviation palettes return early with their own left and right padding, so their background
   * color is not set here.
   */
  @Override
  public void initDrawColorPaletteCtrl(ColorPaletteCtrl paletteCtrl) {
        if (paletteCtrl.getPaletteSkinType() == ColorPaletteCtrl.PaletteSkinType.Abbreviation) {
            paletteCtrl.setControlPadding(this.getSize(SizeInfo.Type.ColorPaletteCtrlAbbreviationPaddingLeft), this.getSize(SizeInfo.Type.ColorPaletteCtrlPaddingTop), this.getSize(SizeInfo.Type.ColorPaletteCtrlAbbreviationPaddingRight), this.getSize(SizeInfo.Type.ColorPaletteCtrlPaddingBottom));
            return;
        }
        // In the toolbox UI, palettes outside the workspace get zero horizontal padding. Top and
        // bottom padding stay the same in every branch.
        if (this.isToolBoxUI() && (paletteCtrl.getContainerType() != Attribute.ContainerType.WorkspaceItem && paletteCtrl.getContainerType() != Attribute.ContainerType.WorkspaceNavigate)) {
            paletteCtrl.setControlPadding(0, this.getSize(SizeInfo.Type.ColorPaletteCtrlPaddingTop), 0, this.getSize(SizeInfo.Type.ColorPaletteCtrlPaddingBottom));
        } else {
            paletteCtrl.setControlPadding(this.getSize(SizeInfo.Type.ColorPaletteCtrlPaddingLeft), this.getSize(SizeInfo.Type.ColorPaletteCtrlPaddingTop), this.getSize(SizeInfo.Type.ColorPaletteCtrlPaddingRight), this.getSize(SizeInfo.Type.ColorPaletteCtrlPaddingBottom));
        }

        paletteCtrl.setBackgroundColor(this.colorInfo.getColorPickerCtrlBackgroundColor());
    }

    @Override
    public void initDrawColorPickerCtrl(ColorPickerCtrl colorPickerCtrl) {
        colorPickerCtrl.setControlPadding(this.getSize(SizeInfo.Type.ColorPickerCtrlPaddingLeft), this.getSize(SizeInfo.Type.ColorPickerCtrlPaddingTop), this.getSize(SizeInfo.Type.ColorPickerCtrlPaddingRight), this.getSize(SizeInfo.Type.ColorPickerCtrlPaddingBottom));
        colorPickerCtrl.setBackgroundColor(this.colorInfo.getColorPickerCtrlBackgroundColor());
    }

    @Override
    public void initDrawColorPickerSpectrumColor(View colorPickerSpectrum, Attribute.ContainerType uiType) {
        // Only margin-capable layout params can carry the spectrum insets. Otherwise the view is
        // left as it is.
        if (colorPickerSpectrum.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) colorPickerSpectrum.getLayoutParams();

            int left, right;
            // Unlike the palette check, the plain Workspace container type also takes the
            // workspace insets here.
            if (uiType == Attribute.ContainerType.WorkspaceItem || uiType == Attribute.ContainerType.WorkspaceNavigate || uiType == Attribute.ContainerType.Workspace) {
                left = this.getSize(SizeInfo.Type.WorkspaceColorPickerSpectrumPaddingLeft);
                right = this.getSize(SizeInfo.Type.WorkspaceColorPickerSpectrumPaddingRight);
            } else {
                left = this.getSize(SizeInfo.Type.ColorPickerSpectrumPaddingLeft);
                right = this.getSize(SizeInfo.Type.ColorPickerSpectrumPaddingRight);
            }

            params.setMargins(left, this.getSize(SizeInfo.Type.ColorPickerSpectrumPaddingTop), right, this.getSize(SizeInfo.Type.ColorPickerSpectrumPaddingBottom));
            // The params are assigned again so the view takes up the changed margins and lays
            // itself out anew.
            colorPickerSpectrum.setLayoutParams(params);
        }
    }

    @Override
    public void initDrawCombo(Combo combo) {
        combo.setMaxLimitSize(new Size(this.getSize(SizeInfo.Type.ComboPopupLimitWidth), this.getSize(SizeInfo.Type.ComboPopupLimitHeight)));
    }

    @Override
    public void initDrawDialog(Dialog dialog) {
        dialog.getTitleLayout().setControlPadding(this.getSize(SizeInfo.Type.DialogTitlePaddingLeft), this.getSize(SizeInfo.Type.DialogTitlePaddingTop), this.getSize(SizeInfo.Type.DialogTitlePaddingRight), this.getSize(SizeInfo.Type.DialogTitlePaddingBottom));
        dialog.getBodyParent().setControlPadding(this.getSize(SizeInfo.Type.DialogBodyParentPaddingLeft), this.getSize(SizeInfo.Type.DialogBodyParentPaddingTop), this.getSize(SizeInfo.Type.DialogBodyParentPaddingRight), this.getSize(SizeInfo.Type.DialogBodyParentPaddingBottom));
        dialog.getBackgroundLayout().setControlPadding(this.getSize(SizeInfo.Type.DialogShadowPaddingLeft), this.getSize(SizeInfo.Type.DialogShadowPaddingTop), this.getSize(SizeInfo.Type.DialogShadowPaddingRight), this.getSize(SizeInfo.Type.DialogShadowPaddingBottom));
        // The close button is inset by the border thickness on all four sides.
        dialog.setCloseButtonPadding(this.getSize(SizeInfo.Type.DialogBorderThickness), this.getSize(SizeInfo.Type.DialogBorderThickness), this.getSize(SizeInfo.Type.DialogBorderThickness), this.getSize(SizeInfo.Type.DialogBorderThickness));
    }

    @Override
    public void initDrawEdit(Edit edit) {
        this.initEditPadding(edit);
        edit.setTextSize(this.getSize(SizeInfo.Type.EditTextSize));
    }

    @Override
    public void initDrawEditCombo(EditCombo editCombo) {
        // Null is tolerated here, but initDrawCombo has no such check.
        if (editCombo == null) return;
        editCombo.setMaxLimitSize(new Size(this.getSize(SizeInfo.Type.ComboPopupLimitWidth), this.getSize(SizeInfo.Type.ComboPopupLimitHeight)));
    }

    @Override
    public void initDrawGridControlContainer(GridControl gridControl) {
        gridControl.setControlPadding(this.getSize(SizeInfo.Type.GridControlContainerPaddingLeft), this.getSize(SizeInfo.Type.GridControlContainerPaddingTop), this.getSize(SizeInfo.Type.GridControlContainerPaddingRight), this.getSize(SizeInfo.Type.GridControlContainerPaddingBottom));
        gridControl.setControlMargin(this.getSize(SizeInfo.Type.GridControlContainerMarginLeft), this.getSize(SizeInfo.Type.GridControlContainerMarginTop), this.getSize(SizeInfo.Type.GridControlContainerMarginRight), this.getSize(SizeInfo.Type.GridControlContainerMarginBottom));
    }

  @Override
  public void initDrawGroupBox(GroupBox groupBox) {
    }

   @Override
   public void initDrawLinearPanel(LinearPanel linearPanel) 
{
        // Workspace padding and margin both apply only to bordered workspace panels. A ListView
        // panel changes only its padding, and its margin falls through to the default.
        if ((linearPanel.getContainerType() == Attribute.ContainerType.WorkspaceItem || linearPanel.getContainerType() == Attribute.ContainerType.WorkspaceNavigate)
                && linearPanel.isVisibleBorder()) {
            linearPanel.setControlPadding(this.getSize(SizeInfo.Type.LinearWorkspacePaddingLeft), this.getSize(SizeInfo.Type.LinearWorkspacePaddingTop), this.getSize(SizeInfo.Type.LinearWorkspacePaddingRight), this.getSize(SizeInfo.Type.LinearWorkspacePaddingBottom));
        } else if (linearPanel.getContainerType() == Attribute.ContainerType.ListView) {
            linearPanel.setControlPadding(this.getSize(SizeInfo.Type.ListViewPaddingLeft), this.getSize(SizeInfo.Type.ListViewPaddingTop), this.getSize(SizeInfo.Type.ListViewPaddingRight), this.getSize(SizeInfo.Type.ListViewPaddingBottom));
        } else {
            linearPanel.setControlPadding(this.getSize(SizeInfo.Type.LinearPaddingLeft), this.getSize(SizeInfo.Type.LinearPaddingTop), this.getSize(SizeInfo.Type.LinearPaddingRight), this.getSize(SizeInfo.Type.LinearPaddingBottom));
        }

        if ((linearPanel.getContainerType() == Attribute.ContainerType.WorkspaceItem || linearPanel.getContainerType() == Attribute.ContainerType.WorkspaceNavigate)
                && linearPanel.isVisibleBorder()) {
            linearPanel.setControlMargin(this.getSize(SizeInfo.Type.LinearWorkspaceMarginLeft), this.getSize(SizeInfo.Type.LinearWorkspaceMarginTop), this.getSize(SizeInfo.Type.LinearWorkspaceMarginRight), this.getSize(SizeInfo.Type.LinearWorkspaceMarginBottom));
        } else {
            linearPanel.setControlMargin(this.getSize(SizeInfo.Type.LinearMarginLeft), this.getSize(SizeInfo.Type.LinearMarginTop), this.getSize(SizeInfo.Type.LinearMarginRight), this.getSize(SizeInfo.Type.LinearMarginBottom));
        }
    }

    @Override
    public void initDrawList(List list) {
        // Clears the will-not-draw flag so the list's own onDraw runs.
        list.setWillNotDraw(false);
        list.setItemMargin(this.getSize(SizeInfo.Type.ListItemMargin));

        // The head-specific margin overrides the default one only for styled lists inside a list
        // container head.
        if (list.getStyle() != null)
            if (list.isInListContainerHead())
                list.setItemMargin(this.getSize(SizeInfo.Type.ListInListContainerHeadItemMargin));
    }

    @Override
    public void initDrawListCombo(ListCombo listCombo) {
        
    }

    @Override
    public void initDrawListContainer(ListContainer listContainer) {
        listContainer.setWillNotDraw(false);
        // The footer height is reserved inside the bottom padding. With footer 30 and padding 4,
        // the bottom padding becomes 34.
        listContainer.setControlPadding(this.getSize(SizeInfo.Type.ListContainerPaddingLeft), this.getSize(SizeInfo.Type.ListContainerPaddingTop), this.getSize(SizeInfo.Type.ListContainerPaddingRight), this.getSize(SizeInfo.Type.ListContainerFooterHeight) + this.getSize(SizeInfo.Type.ListContainerPaddingBottom));
    }

    @Override
    public void initDrawListContainerBodyPanel(LinearPanel listContainerBodyPanel, boolean fold, boolean hidden) {
        
        // The fold flag is not read. Only visible workspace body panels get the workspace fold
        // margins on left and right, while top and bottom always use the body panel values.
        if ((listContainerBodyPanel.getContainerType() == Attribute.ContainerType.WorkspaceItem || listContainerBodyPanel.getContainerType() == Attribute.ContainerType.WorkspaceNavigate) && hidden == false) {
            listContainerBodyPanel.setControlMargin(this.getSize(SizeInfo.Type.ListContainerWorkspaceFoldBodyPanelLeft), this.getSize(SizeInfo.Type.ListContainerBodyPanelPaddinTop), this.getSize(SizeInfo.Type.ListContainerWorkspaceFoldBodyPanelRight), this.getSize(SizeInfo.Type.ListContainerBodyPanelPaddinBottom));
        } else {
            // The margin reuses the body panel padding sizes, so margin and padding match on every
            // side in this branch.
            listContainerBodyPanel.setControlMargin(this.getSize(SizeInfo.Type.ListContainerBodyPanelPaddinLeft), this.getSize(SizeInfo.Type.ListContainerBodyPanelPaddinTop), this.getSize(SizeInfo.Type.ListContainerBodyPanelPaddinRight), this.getSize(SizeInfo.Type.ListContainerBodyPanelPaddinBottom));
        }

        listContainerBodyPanel.setControlPadding(this.getSize(SizeInfo.Type.ListContainerBodyPanelPaddinLeft), this.getSize(SizeInfo.Type.ListContainerBodyPanelPaddinTop), this.getSize(SizeInfo.Type.ListContainerBodyPanelPaddinRight), this.getSize(SizeInfo.Type.ListContainerBodyPanelPaddinBottom));
    }

    @Override
    public void initDrawMenuBar(MenuBar menuBar) {
        menuBar.getItemPanel().setControlPadding(this.getSize(SizeInfo.Type.MenuBarMenuPaddingLeft), this.getSize(SizeInfo.Type.MenuBarMenuPaddingTop), this.getSize(SizeInfo.Type.MenuBarMenuPaddingRight), this.getSize(SizeInfo.Type.MenuBarMenuPaddingBottom));
    }

    @Override
    public void initDrawPopup(LinearPanel popupContainer, Popup popup) {
        // The padding follows the container type of the control the popup is attached to, which
        // must not be null.
        if (popup.getAttachedTopControl().getContainerType() == Attribute.ContainerType.Combo)
            popupContainer.setControlPadding(this.getSize(SizeInfo.Type.ComboPopupPaddingLeft), this.getSize(SizeInfo.Type.ComboPopupPaddingTop), this.getSize(SizeInfo.Type.ComboPopupPaddingRight), this.getSize(SizeInfo.Type.ComboPopupPaddingBottom));
        else
            popupContainer.setControlPadding(this.getSize(SizeInfo.Type.PopupPaddingLeft), this.getSize(SizeInfo.Type.PopupPaddingTop), this.getSize(SizeInfo.Type.PopupPaddingRight), this.getSize(SizeInfo.Type.PopupPaddingBottom));
    }

    @Override
    public void initDrawProgress(Progress progress) {
        progress.setControlPadding(this.getSize(SizeInfo.Type.ProgressPaddingLeft), this.getSize(SizeInfo.Type.ProgressPaddingTop), this.getSize(SizeInfo.Type.ProgressPaddingRight), this.getSize(SizeInfo.Type.ProgressPaddingBottom));
    }

    @Override
    public void initDrawSlider(Slider slider) {
        slider.setControlPadding(this.getSize(SizeInfo.Type.SliderPaddingLeft), this.getSize(SizeInfo.Type.SliderPaddingTop), this.getSize(SizeInfo.Type.SliderPaddingRight), this.getSize(SizeInfo.Type.SliderPaddingBottom));
    }
}
