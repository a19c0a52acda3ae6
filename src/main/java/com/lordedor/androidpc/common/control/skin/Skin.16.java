package com.lordedor.androidpc.common.control.skin;

import android.content.Context;

import com.lordedor.androidpc.common.control.Control;
import com.lordedor.androidpc.common.control.container.StatusBar;
import com.lordedor.androidpc.common.control.container.ToolBar;
import com.lordedor.androidpc.common.control.container.ToolBox;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.container.WorkspaceItem;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.control.widget.ColorPaletteCtrl;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.control.widget.Tab;
import com.lordedor.androidpc.common.control.widget.TabItem;
import com.lordedor.androidpc.common.control.widget.TableRowColCtrl;
import com.lordedor.androidpc.common.control.widget.TreeListView;

/**
 * Skin hooks that set paddings and margins on individual controls, plus a few
 * UI type and memory helpers.
 */
public class Skin implements ISkin {

    /**
     * Used to query the current DeX mode.
     */
    private Context context;
    private IDrawElement drawElement = null;
    private boolean touchMode = false;
    private IBitmapInfo bitmapInfo = null;
    private Attribute.UIType newUIType = null;
    /**
     * DeX mode state at creation, compared by isUITypeChanged against the current DeX mode.
     */
    private boolean isCreatedDeX = false;

    @Override
    public void initDrawSpin(Spin spin) {
        int marginLeft = 0;
        int marginTop = 0;
        int marginRight = 0;
        int marginBottom = 0;

        int paddingLeft = getSize(SizeInfo.Type.SpinPaddingLeft);
        int paddingTop = getSize(SizeInfo.Type.SpinPaddingTop);
        int paddingRight = getSize(SizeInfo.Type.SpinPaddingRight);
        int paddingBottom = getSize(SizeInfo.Type.SpinPaddingBottom);

        // Paddings start as the generic Spin values and are only replaced for touch-UI tool boxes
        // and workspace containers. Tool bar and status bar spins keep the generic paddings but
        // take the tool bar child margins.
        switch (spin.getContainerType()) {
            case ToolBoxRoot:
                // In touch UI, a tool box spin is sized like a workspace spin. In other UIs it
                // uses the generic Spin margins.
                if (isTouchUI()) {
                    marginLeft = getSize(SizeInfo.Type.WorkspaceSpinMarginLeft);
                    marginTop = getSize(SizeInfo.Type.WorkspaceSpinMarginTop);
                    marginRight = getSize(SizeInfo.Type.WorkspaceSpinMarginRight);
                    marginBottom = getSize(SizeInfo.Type.WorkspaceSpinMarginBottom);

                    paddingLeft = getSize(SizeInfo.Type.WorkspaceSpinPaddingLeft);
                    paddingTop = getSize(SizeInfo.Type.WorkspaceSpinPaddingTop);
                    paddingRight = getSize(SizeInfo.Type.WorkspaceSpinPaddingRight);
                    paddingBottom = getSize(SizeInfo.Type.WorkspaceSpinPaddingBottom);
                } else {
                    marginLeft = getSize(SizeInfo.Type.SpinMarginLeft);
                    marginTop = getSize(SizeInfo.Type.SpinMarginTop);
                    marginRight = getSize(SizeInfo.Type.SpinMarginRight);
                    marginBottom = getSize(SizeInfo.Type.SpinMarginBottom);
                }
                break;
            case WorkspaceItem:
            case WorkspaceNavigate:
                marginLeft = getSize(SizeInfo.Type.WorkspaceSpinMarginLeft);
                marginTop = getSize(SizeInfo.Type.WorkspaceSpinMarginTop);
                marginRight = getSize(SizeInfo.Type.WorkspaceSpinMarginRight);
                marginBottom = getSize(SizeInfo.Type.WorkspaceSpinMarginBottom);

                paddingLeft = getSize(SizeInfo.Type.WorkspaceSpinPaddingLeft);
                paddingTop = getSize(SizeInfo.Type.WorkspaceSpinPaddingTop);
                paddingRight = getSize(SizeInfo.Type.WorkspaceSpinPaddingRight);
                paddingBottom = getSize(SizeInfo.Type.WorkspaceSpinPaddingBottom);
                break;
            case ToolBarRoot:
                marginLeft = getSize(SizeInfo.Type.ToolBarChildMarginLeft);
                marginTop = getSize(SizeInfo.Type.ToolBarChildMarginTop);
                marginRight = getSize(SizeInfo.Type.ToolBarChildMarginRight);
                marginBottom = getSize(SizeInfo.Type.ToolBarChildMarginBottom);
                break;
            case StatusBar:
                marginLeft = getSize(SizeInfo.Type.ToolBarChildMarginLeft);
                marginTop = getSize(SizeInfo.Type.ToolBarChildMarginTop);
                marginRight = getSize(SizeInfo.Type.ToolBarChildMarginRight);
                marginBottom = getSize(SizeInfo.Type.ToolBarChildMarginBottom);
                break;
            default:
                marginLeft = getSize(SizeInfo.Type.SpinMarginLeft);
                marginTop = getSize(SizeInfo.Type.SpinMarginTop);
                marginRight = getSize(SizeInfo.Type.SpinMarginRight);
                marginBottom = getSize(SizeInfo.Type.SpinMarginBottom);
                break;
        }

        // Only the margins are mirrored for right-to-left layouts; the paddings keep their left
        // and right values. So with margins 4 and 8, RTL gives left 8 and right 4.
        if(isRTL()) {
            int tmp = marginLeft;
            marginLeft = marginRight;
            marginRight = tmp;
        }
        spin.setControlMargin(marginLeft, marginTop, marginRight, marginBottom);
        spin.setControlPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    @Override
    public void initDrawStatusBar(StatusBar statusBar) {
        // The top border size is added to the top padding so content starts below the border. For
        // example, padding 2 plus border 1 gives 3.
        statusBar.setControlPadding(getSize(SizeInfo.Type.StatusBarPaddingLeft),
                getSize(SizeInfo.Type.StatusBarPaddingTop)+getSize(SizeInfo.Type.StatusBarBorderSize),
                getSize(SizeInfo.Type.StatusBarPaddingRight),
                getSize(SizeInfo.Type.StatusBarPaddingBottom));
    }

    @Override
    public void initDrawTab(Tab tab) {
        // The select panel is cast to LinearPanel, so any other panel type throws
        // ClassCastException here.
        LinearPanel selectPanel = (LinearPanel) tab.getSelectPanel();
        if (selectPanel != null) {
            // Tabs with an action button use workspace sizes when the panel border is visible and
            // plain linear sizes otherwise. Tabs without one only get padding, not margin.
            if (tab.getHasActionButton()) {
                if(selectPanel.isVisibleBorder()) {
                    selectPanel.setControlPadding(getSize(SizeInfo.Type.LinearWorkspacePaddingLeft), getSize(SizeInfo.Type.LinearWorkspacePaddingTop),
                            getSize(SizeInfo.Type.LinearWorkspacePaddingRight), getSize(SizeInfo.Type.LinearWorkspacePaddingBottom));
                    selectPanel.setControlMargin(getSize(SizeInfo.Type.LinearWorkspaceMarginLeft), getSize(SizeInfo.Type.LinearWorkspaceMarginTop),
                            getSize(SizeInfo.Type.LinearWorkspaceMarginRight),getSize(SizeInfo.Type.LinearWorkspaceMarginBottom));
                } else {
                    selectPanel.setControlPadding(getSize(SizeInfo.Type.LinearPaddingLeft), getSize(SizeInfo.Type.LinearPaddingTop),
                            getSize(SizeInfo.Type.LinearPaddingRight), getSize(SizeInfo.Type.LinearPaddingBottom));
                    selectPanel.setControlMargin(getSize(SizeInfo.Type.LinearMarginLeft), getSize(SizeInfo.Type.LinearMarginTop),
                            getSize(SizeInfo.Type.LinearMarginRight),getSize(SizeInfo.Type.LinearMarginBottom));
                }
            }
            else {
                selectPanel.setControlPadding(getSize(SizeInfo.Type.TabSelectPanelPaddingLeft), getSize(SizeInfo.Type.TabSelectPanelPaddingTop),
                        getSize(SizeInfo.Type.TabSelectPanelPaddingRight), getSize(SizeInfo.Type.TabSelectPanelPaddingBottom));
            }
        }

        Control itemPanel = tab.getItemPanel();
        if (itemPanel != null) {
            itemPanel.setControlPadding(getSize(SizeInfo.Type.TabItemPanelPaddingLeft), getSize(SizeInfo.Type.TabItemPanelPaddingTop),
                    getSize(SizeInfo.Type.TabItemPanelPaddingRight), getSize(SizeInfo.Type.TabItemPanelPaddingBottom));
        }
    }

    @Override
    public void initDrawTabItem(TabItem tabItem) {
        // Tab items get no skin padding or margin.
        return;
    }

    @Override
    public void initDrawTableRowColCtrl(TableRowColCtrl tabletrlowColCtrl) {
        tabletrlowColCtrl.setControlPadding(getSize(SizeInfo.Type.TableRowColCtrlPaddingLeft), getSize(SizeInfo.Type.TableRowColCtrlPaddingTop),
                getSize(SizeInfo.Type.TableRowColCtrlPaddingRight), getSize(SizeInfo.Type.TableRowColCtrlPaddingBottom));
    }

    @Override
    public void initDrawToolBar(ToolBar toolBar) {
        Control bodyPanel = toolBar.getBodyPanel();
        // A tool bar without a body panel is left untouched. The same rule applies to tool boxes.
        if (null == bodyPanel) {
            return;
        }
        bodyPanel.setControlPadding(getSize(SizeInfo.Type.ToolBarPaddingLeft),
                getSize(SizeInfo.Type.ToolBarPaddingTop),
                getSize(SizeInfo.Type.ToolBarPaddingRight),
                getSize(SizeInfo.Type.ToolBarPaddingBottom));
    }

    @Override
    public void initDrawToolBox(ToolBox toolBox) {
        Control bodyPanel = toolBox.getBodyPanel();
        if (null == bodyPanel) {
            return;
        }
        // The tool box border size is added to the bottom padding, so the bottom row does not
        // overlap the border.
        bodyPanel.setControlPadding(getSize(SizeInfo.Type.ToolBoxPaddingLeft),
                getSize(SizeInfo.Type.ToolBoxPaddingTop),
                getSize(SizeInfo.Type.ToolBoxPaddingRight),
                getSize(SizeInfo.Type.ToolBoxPaddingBottom)+getSize(SizeInfo.Type.ToolBoxBorderSize));
    }

    @Override
    public void initDrawToolTipBackgroundLayer(LinearPanel toolTipBakcgroundLayer) {
        toolTipBakcgroundLayer.setControlPadding(getSize(SizeInfo.Type.ToolTipBackgroundPaddingLeft),
                getSize(SizeInfo.Type.ToolTipBackgroundPaddingTop),
                getSize(SizeInfo.Type.ToolTipBackgroundPaddingRight),
                getSize(SizeInfo.Type.ToolTipBackgroundPaddingBottom));
    }

    @Override
    public void initDrawTreeListView(TreeListView treeListView) {
        treeListView.setControlPadding(getSize(SizeInfo.Type.TreeListViewPaddingLeft), getSize(SizeInfo.Type.TreeListViewPaddingTop),
                getSize(SizeInfo.Type.TreeListViewPaddingRight), getSize(SizeInfo.Type.TreeListViewPaddingBottom));
        treeListView.setControlMargin(getSize(SizeInfo.Type.TreeListViewMarginLeft), getSize(SizeInfo.Type.TreeListViewMarginTop),
                getSize(SizeInfo.Type.TreeListViewMarginRight),getSize(SizeInfo.Type.TreeListViewMarginBottom));
    }

    @Override
    public void initDrawWorkspace(Workspace workspace) {
        int left = getSize(SizeInfo.Type.WorkspacePaddingLeft);
        int right = getSize(SizeInfo.Type.WorkspacePaddingRight);
        int top = getSize(SizeInfo.Type.WorkspacePaddingTop);
        int bottom = getSize(SizeInfo.Type.WorkspacePaddingBottom);

        // The workspace border thickness is added to one side only. In landscape it goes to the
        // leading side: left, or right under RTL. In portrait it goes to the top, and only in
        // phone UI.
        if(isLandspace()) {
            if(isRTL()) {
                right += getSize(SizeInfo.Type.WorkspaceBorderThickness);
            } else {
                left += getSize(SizeInfo.Type.WorkspaceBorderThickness);
            }
        } else {
            if(isPhoneUI()) {
                top += getSize(SizeInfo.Type.WorkspaceBorderThickness);
            }
        }
        workspace.setControlPadding(left, top, right, bottom);

        // getSelectPanel() is dereferenced without a null check, so every workspace must have a
        // select panel. The native widget gets zero horizontal padding and only the workspace tab
        // top and bottom paddings.
        if(workspace.getSelectPanel().getNativeWidget()!=null) {
            if(isRTL()==false) {
                workspace.getSelectPanel().getNativeWidget().setPadding(0, getWorkspaceTabPaddingTop(), 0, getWorkspaceTabPaddingBottom());
            } else {
                workspace.getSelectPanel().getNativeWidget().setPadding(0, getWorkspaceTabPaddingTop(), 0, getWorkspaceTabPaddingBottom());
            }
        }
    }

    @Override
    public void initDrawWorkspaceItem(WorkspaceItem workspace) {
        // The same WorkspaceItemPadding value is used on all four sides.
        workspace.setControlPadding(getSize(SizeInfo.Type.WorkspaceItemPadding), getSize(SizeInfo.Type.WorkspaceItemPadding),
                getSize(SizeInfo.Type.WorkspaceItemPadding), getSize(SizeInfo.Type.WorkspaceItemPadding));
    }

    @Override
    public void initEditPadding(Edit edit) {
        // A null edit is ignored.
        if (edit == null) {
            return;
        }

        // The multiline extra stays 0 for single-line edits. It is added on top of the top and
        // bottom paddings below.
        int multilineTop = 0, multilineBottom = 0;
        if (edit.getMultiline()) {
            multilineTop = getSize(SizeInfo.Type.EditPaddingMultilineTop);
            multilineBottom = getSize(SizeInfo.Type.EditPaddingMultilineBottom);
        }

        if (edit.getVisibleBorder()) {
            // Action bar sizes apply only in phone UI. Action bar edits in other UIs fall through
            // to the general edit padding.
            if (isPhoneUI() && Attribute.ContainerType.ActionBar == edit.getContainerType()) {
                edit.setControlPadding(
                        getSize(SizeInfo.Type.ActionBarEditPaddingLeft),
                        getSize(SizeInfo.Type.ActionBarEditPaddingTop) + multilineTop,
                        getSize(SizeInfo.Type.ActionBarEditPaddingRight),
                        getSize(SizeInfo.Type.ActionBarEditPaddingBottom) + multilineBottom);
            } else {
                edit.setControlPadding(getSize(SizeInfo.Type.EditPaddingLeft), getSize(SizeInfo.Type.EditPaddingTop) + multilineTop,
                        getSize(SizeInfo.Type.EditPaddingRight), getSize(SizeInfo.Type.EditPaddingBottom) + multilineBottom);
            }
        } else {
            // Borderless workspace edits ignore the multiline extra.
            if (Attribute.ContainerType.WorkspaceItem == edit.getContainerType()
                    || Attribute.ContainerType.WorkspaceNavigate == edit.getContainerType()) {
                edit.setControlPadding(getSize(SizeInfo.Type.EditWorkspacePaddingLeft), getSize(SizeInfo.Type.EditWorkspacePaddingTop),
                        getSize(SizeInfo.Type.EditWorkspacePaddingRight), getSize(SizeInfo.Type.EditWorkspacePaddingBottom));
            } else {
                // Other borderless edits get no horizontal padding. A single-line one ends up with
                // 0 on all sides.
                edit.setControlPadding(0, multilineTop, 0, multilineBottom);
            }
        }
    }


    @Override
    public boolean isHnc2015() {
        // True for phone or touch UI. Tool box UI counts as not Hnc2015.
        return isPhoneUI() || isTouchUI();
    }

    @Override
    public boolean isPhoneUI() {
        return getUIType()==Attribute.UIType.Phone100;
    }

    @Override
    public boolean isToolBoxUI() {
        return getUIType()== Attribute.UIType.ToolBox100;
    }

    @Override
    public boolean isTouchMode() {
        return this.touchMode;
    }

    @Override
    public boolean isTouchUI() {
        return getUIType()==Attribute.UIType.Touch100;
    }

    @Override
    public boolean isUITypeChanged() {
        // A pending newUIType always counts as a change. Otherwise the DeX state recorded at
        // creation is compared with the current one.
        boolean result = false;
        if(newUIType !=null) {
            result = true;
        } else {
            result = (isCreatedDeX != DisplayUtil.isDeXMode(context));
        }
        return result;

    }

    @Override
    public void onTrimMemoryUiHidden() {
        // Each holder is optional, and only the present ones are asked to release memory.
        if (drawElement != null) {
            drawElement.onTrimMemoryUiHidden();
        }

        if (bitmapInfo != null) {
            bitmapInfo.onTrimMemoryUiHidden();
        }
    }

    @Override
    public void renewColorPickerPaletteItemWidth(ColorPaletteCtrl colorPaletteCtrl, int loading){
        // The Hnc2015 variant is used whatever the current UI type is.
        renewColorPickerPaletteItemWidthForHnc2015(colorPaletteCtrl,loading);
    }
}
