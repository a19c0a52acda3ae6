package com.lordedor.office.hcell.editor.hcelllib.updater;

import android.content.Context;
import android.view.View;

import com.lordedor.androidpc.common.control.Control;
import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.UpdaterFlag;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.container.WorkspaceItem;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.ListCombo;
import com.lordedor.androidpc.common.control.widget.ListContainer;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.control.widget.Tab;
import com.lordedor.androidpc.common.control.widget.TabItem;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.HclAppAction;
import com.lordedor.office.hcell.HclViewLayout;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.rallario.sdk.suitelib.R;

// Updaters that refresh the shape, picture, chart and text-effect controls of the
// workspace, and helpers that fetch default parameter sets for the current selection.
public class ShapeWSActor {

    /**
     * Returns null when there is no workspace, no selected workspace item or no tab. Callers must
     * check for null.
     */
    private static TabItem getSelectedTabItem() {
        Workspace workspace = FrameEngine.getInstance().getFrame().getWorkspace();
        if (workspace == null) {
            return null;
        }

        WorkspaceItem wsi = workspace.getSelectItem();
        if (wsi == null) {
            return null;
        }

        Tab tab = wsi.findWorkspaceItemTab();
        if (tab == null) {
            return null;
        }
        return tab.getSelectedTabItem();
    }

    /**
     * Fills a set with id 32831 with the defaults of the given action. The action is released
     * before returning, and the caller keeps the returned set.
     */
    public HncParameterSet getDefaultChartSet(int actionId) {
        HCell hCell = (HCell) FrameEngine.getInstance().getFrameActivity();
        HncParameterSet actionSet = new HncParameterSet(32831);
        HclAppAction shapeAction = hCell.mHclViewLayout.createAction(actionId);
        shapeAction.isDefault(actionSet);
        shapeAction.release();
        return actionSet;
    }

    /**
     * The set is built with the action's own set id, so the defaults match that action's layout.
     */
    public HncParameterSet getDefaultShapeSet() {
        new HncParameterSet(32804);

        HCell hCell = (HCell) FrameEngine.getInstance().getFrameActivity();
        HclAppAction updateAction = hCell.mHclViewLayout.createAction(45514);

        HncParameterSet para = new HncParameterSet(updateAction.getSetId());
        updateAction.isDefault(para);
        updateAction.release();

        return para;
    }

    /**
     * Returns the default set of the text command, or of the chart text command when a chart is
     * selected. If the action cannot be created, an empty set with id 32804 is returned instead.
     * Callers wrap their nested getItemSet lookups in try/catch for that case.
     */
    public HncParameterSet getDefaultTextSet() {
        HncParameterSet textSet = new HncParameterSet(32804);

        HCell hCell = (HCell) FrameEngine.getInstance().getFrameActivity();
        int commandId = 45690;
        // isSelectedChart refreshes the document before it tests the selection.
        if (isSelectedChart() == true) {
            commandId = 47680;
        }

        HclAppAction act = hCell.mHclViewLayout.createAction(commandId);
        if (act == null) {
            return textSet;
        }

        // The set is built with the action's own set id so that isDefault fills a set of the
        // matching layout. The action is released only after the set has been filled.
        HncParameterSet actionSet = new HncParameterSet(act.getSetId());
        act.isDefault(actionSet);
        act.release();
        textSet = actionSet;

        return textSet;
    }

    /**
     * Returns false without touching the view when the activity or the view is missing. The view's
     * enabled state is only set when the layout and its app are present.
     */
    public boolean isEnabled(IControl control, int actionId) {
        HCell hCell = (HCell) FrameEngine.getInstance().getFrameActivity();
        if (hCell == null) {
            return false;
        }
        View view = ControlUtil.toView(control);
        if (view == null) {
            return false;
        }

        boolean actionEnabled = false;
        HclViewLayout hclViewLayout = hCell.mHclViewLayout;
        if (hclViewLayout != null && hclViewLayout.app != null) {
            actionEnabled = hclViewLayout.app.isActionEnabled(actionId);
            view.setEnabled(actionEnabled);
        }

        return actionEnabled;
    }

    /**
     * The document is refreshed before the selection type is tested, so every call to this check
     * pays for that refresh.
     */
    public boolean isSelectedChart() {
        HCell hCell = (HCell) FrameEngine.getInstance().getFrameActivity();
        hCell.mHclViewLayout.doc.refresh();
        boolean isChart = false;
        if (hCell.mHclViewLayout.hclView.isSelectedContainsType(12582912L)) {
            isChart = true;
        }
        return isChart;
    }

    /**
     * Disables the control when the selection contains any type in the mask. This updater uses the
     * same mask as StyleVisibleUpdater.
     */
    public class EffectVisibleUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int id) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }
            HCell HCell = (HCell) context;

            long selection = 839680L;
            if (HCell.mHclViewLayout.hclView.isSelectedContainsType(selection)) {
                control.setControlEnabled(false);
            } else {
                control.setControlEnabled(true);
            }
        }
    }

    public class StyleVisibleUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int id) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }
            HCell HCell = (HCell) context;

            long selection = 839680L;
            if (HCell.mHclViewLayout.hclView.isSelectedContainsType(selection)) {
                control.setControlEnabled(false);
            } else {
                control.setControlEnabled(true);
            }
        }
    }

    /**
     * Disables the control when the selection contains any type in the mask. The mask here differs
     * from the effect and style masks.
     */
    public class FillVisibleUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int id) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }
            HCell HCell = (HCell) context;

            long selection = 917504L;
            if (HCell.mHclViewLayout.hclView.isSelectedContainsType(selection)) {
                control.setControlEnabled(false);
            } else {
                control.setControlEnabled(true);
            }
        }
    }

    /**
     * Enablement follows action 45510. It is false when there is no activity.
     */
    public class OrderPanelUpdater extends HclBaseUpdater {
        @Override
        public boolean checkEnable(IControl control, int id) {
            if (mActivity != null) {
                return mActivity.mHclViewLayout.app.isActionEnabled(45510);
            }
            return false;
        }
    }

    /**
     * Visible only when the selection equals this type exactly. GONE also removes the control from
     * the layout.
     */
    public class WsChangeChartTypeUpdater implements IUpdater {

        @Override
        public void updateView(IControl control, int id) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }
            HCell hCell = (HCell) context;
            long selection = 272629760L;
            if (hCell.mHclViewLayout.hclView.isSelectedEqualsType(selection)) {
                control.setControlVisible(View.VISIBLE);
            } else {
                control.setControlVisible(View.GONE);
            }
        }
    }

    /**
     * Visible only when the selection equals this type exactly, the same test as
     * WsChangeChartTypeUpdater.
     */
    public class EditObjectChartUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int id) {
            LinearPanel container = (LinearPanel) control;
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }
            HCell hCell = (HCell) context;
            long selection = 272629760L;
            if (hCell.mHclViewLayout.hclView.isSelectedEqualsType(selection)) {
                container.setControlVisible(View.VISIBLE);
            } else {
                container.setControlVisible(View.GONE);
            }
        }
    }

    public class WordShopDisableUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int id) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }

            HCell HCell = (HCell) context;
            if (HCell.mHclViewLayout.hclView.isSelectedEqualsType(2097152L)) {
                control.setControlVisible(View.VISIBLE);
            } else {
                control.setControlVisible(View.GONE);
            }
        }
    }

    public class WsShapeTextEffectVisibleUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int id) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }

            HCell HCell = (HCell) context;
            if (HCell.mHclViewLayout.hclView.isSelectedEqualsType(65536L)) {
                control.setControlVisible(View.VISIBLE);
            } else {
                control.setControlVisible(View.GONE);
            }
        }
    }

    /**
     * Each pass reads both pivot and smart table state. The pivot tab is handled first and the
     * smart table tab second, so when both are selected the smart table's jump to index 2
     * overrides the pivot jump to index 3. Tabs are selected by position, so reordering the tab
     * items changes which tab these indices pick.
     */
    public class WsPivotTableTabitemUpdater implements IUpdater {

        @Override
        public void updateView(IControl control, int id) {
            Context context = control.getViewContext();
            if (null == context) {
                return;
            }

            HCell hCell = (HCell) context;
            Tab tab = (Tab) control;
            TabItem piTabItem = tab.findTabItemById(R.string.HCell_Context_PivotTable_Drag_to_Field_Area);
            TabItem stTabItem = tab.findTabItemById(R.string.IDS_SmartTable);
            boolean enabled = hCell.mHclViewLayout.doc.isPivotTableSelected();
            boolean smartTableSelected = hCell.mHclViewLayout.hclView.IsSmartTableSelected();

            // Pivot table tab already shown: only the smart table tab is toggled
            if (enabled && tab.isVisibleTabitem(piTabItem)) {
                // The smart table tab is only updated here if it is already visible. A hidden
                // smart table tab stays hidden on this path even when a smart table is selected.
                if (tab.isVisibleTabitem(stTabItem)) {
                    tab.setVisibleTabItem(stTabItem, smartTableSelected);
                }
                return;
            }

            tab.setVisibleTabItem(piTabItem, enabled);

            // The jump only happens when the Data tab is not the current one, so a user already on
            // Data keeps that tab.
            if (enabled) {
                TabItem dataTabItem = tab.findTabItemById(R.string.IDS_Data);
                TabItem tabItem = tab.getSelectedTabItem();
                if (dataTabItem == null || tabItem == null || dataTabItem.equals(tabItem) != true) {
                    tab.setSelectTabIndex(3);
                }
            }

            tab.setVisibleTabItem(stTabItem, smartTableSelected);

            // If the smart table tab is already selected, the selection is left alone. Otherwise
            // index 2 is forced.
            if (smartTableSelected) {
                TabItem smartTabItem = tab.findTabItemById(R.string.IDS_SmartTable);
                TabItem tabItem = tab.getSelectedTabItem();
                if (smartTabItem == null || tabItem == null || smartTabItem.equals(tabItem) != true) {
                    tab.setSelectTabIndex(2);
                }
            }
        }
    }

    public class WsCropChangePictureUpdater implements IUpdater {

        @Override
        public void updateView(IControl control, int id) {
            LinearPanel container = (LinearPanel) control;
            if (container == null) {
                return;
            }

            Context context = container.getViewContext();
            if (context == null) {
                return;
            }

            HCell hCell = (HCell) context;
            if (hCell.mHclViewLayout.hclView.isSelectedEqualsType(269484032L)) {
                container.setControlVisible(View.VISIBLE);
            } else {
                container.setControlVisible(View.GONE);
            }
        }

    }

    /**
     * Only UI indices 0 to 6 map to combo items. Any other value clears the selection with -1. For
     * example, 3 selects item 3, while 7, 150 or -1 all clear it.
     */
    public class WsPictureContrastComboUpdater implements IUpdater {

        @Override
        public void updateView(IControl control, int id) {
            ListCombo listCombo = (ListCombo) control;
            if (listCombo == null) {
                return;
            }

            Context context = control.getViewContext();
            if (context == null) {
                return;
            }
            HCell HCell = (HCell) context;
            int ret = HCell.mHclViewLayout.app.getPictureEffectUIIndex(45560);
            if (ret < 0 || ret >= 100) {
                listCombo.setSelectedIndex(-1);
            } else if (ret > 6) {
                listCombo.setSelectedIndex(-1);
            } else {
                listCombo.setSelectedIndex(ret);
            }

            // Enabling depends only on the selection type, not on whether a valid index was found.
            if (HCell.mHclViewLayout.hclView.isSelectedContainsType(1310720L)) {
                listCombo.setControlEnabled(true);
            } else {
                listCombo.setControlEnabled(false);
            }
        }

    }

    /**
     * Same index rule as the contrast combo: only 0 to 6 are selected, and anything else clears
     * the selection with -1.
     */
    public class WsPictureBrightnessComboUpdater implements IUpdater {

        @Override
        public void updateView(IControl control, int id) {
            ListCombo listCombo = (ListCombo) control;
            if (listCombo == null) {
                return;
            }

            Context context = control.getViewContext();
            if (context == null) {
                return;
            }
            HCell HCell = (HCell) context;
            int ret = HCell.mHclViewLayout.app.getPictureEffectUIIndex(45559);
            if (ret < 0 || ret >= 100) {
                listCombo.setSelectedIndex(-1);
            } else if (ret > 6) {
                listCombo.setSelectedIndex(-1);
            } else {
                listCombo.setSelectedIndex(ret);
            }

            if (HCell.mHclViewLayout.hclView.isSelectedContainsType(1310720L)) {
                listCombo.setControlEnabled(true);
            } else {
                listCombo.setControlEnabled(false);
            }
        }
    }

    public class WsPictureStyleButtonUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int id) {
        }
    }

    /**
     * The spin is reset to 0 before any check, so every early return leaves it showing 0. The one
     * control serves both the neon alpha and the neon size, chosen by its view id.
     */
    public class WsTextEffectNeonCommandUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int flag) {
            Spin spin = (Spin) control;
            spin.setCur(0);

            HCell hCell = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (hCell == null) {
                return;
            }

            int commandid = 45740;
            int ret = hCell.mHclViewLayout.app.getTextEffectUIIndex(commandid);
            // Error, if index is negative or item index is zero
            if (ret <= 0) {
                spin.setControlEnabled(false);
                return;
            } else {
                // No error
                spin.setControlEnabled(true);
            }

            HncParameterSet wordArtSet = getDefaultTextSet();

            HncParameterSet neonShapeSet = null;

            // Any missing level of the nested sets throws here. The spin then stays enabled but
            // shows the 0 set above.
            try {
                neonShapeSet = wordArtSet.getItemSet(40964).getItemSet(40972);
            } catch (Exception e) {
                return;
            }

            if (neonShapeSet == null) {
                return;
            }

            spin.getViewContext();

            int alphaId = R.id.IDC_WS_TextEffectNeonAlpha;
            int sizeId = R.id.IDC_WS_TextEffectNeonSize;

            // Alpha is held as a fraction and shown as a whole percentage. For example, 0.356
            // becomes 35.6 and is rounded to 36.
            final float fAlphaRatio = (float) 100.0;
            if (spin.getViewId() == alphaId) {
                spin.setCur((float) Math.round(neonShapeSet.getFloat(40962) * fAlphaRatio));
            } else if (spin.getViewId() == sizeId) {
                // EMUs to points
                spin.setCur(neonShapeSet.getFloat(40963) / 12700.0F);
            }
        }
    }

    /**
     * Fills the combo's recent items from the recolor list once, when that list has no recent list
     * yet. The combo is enabled only when the selection equals one type and not the other.
     */
    public class EffectPictureRecolorComboUpdater implements IUpdater {

        @Override
        public void updateView(IControl control, int id) {
            ListCombo listCombo = (ListCombo) control;
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }
            HCell HCell = (HCell) context;

            Workspace workspace = FrameEngine.getInstance().getFrame().getWorkspace();
            if (workspace == null) {
                return;
            }

            WorkspaceItem wsi = workspace.getSelectItem();
            if (wsi == null) {
                return;
            }

            Tab tab = wsi.findWorkspaceItemTab();
            String strProperty = "{IDS_ShapeWS_Tab_Drawing_Property}";
            int propertyId = FrameEngine.getInstance().getStringManager().getIdByString(context, strProperty);
            // The property tab is looked up through its string resource name, not through a fixed
            // id.
            TabItem tabItem = tab.findTabItemById(propertyId);
            if (tabItem == null) {
                return;
            }

            ListContainer listContainer = null;
            String strPicEffect = "{IDS_ShapeWS_Picture_Effect}";
            int picEffectId = FrameEngine.getInstance().getStringManager().getIdByString(context, strPicEffect);
            listContainer = (ListContainer) tabItem.findChildViewById(picEffectId);

            List list = (List) listContainer.findById(R.id.IDC_WS_EffectPictureRecolorList);
            // An empty list is given a full update first, so that items exist to copy into the
            // recent slots.
            if (null == list.getRecentList()) {
                if (list.getItemCount() == 0) {
                    list.updateView(UpdaterFlag.All.ordinal());
                }
                listCombo.setRecentToList(list);
                int count = listCombo.getRecentMaxCount();
                // Indices are added from count-1 down to 0. For example, with a count of 4 the
                // order is 3, 2, 1, 0.
                for (int i = count; i > 0; i--) {
                    listCombo.addRecentItem(list, i - 1);
                }
            }

            if (HCell.mHclViewLayout.hclView.isSelectedEqualsType(1048576L) &&
                    !HCell.mHclViewLayout.hclView.isSelectedEqualsType(262144L)) {
                listCombo.setControlEnabled(true);
            } else {
                listCombo.setControlEnabled(false);
            }
        }

    }

    /**
     * Disables the control when the selection contains any type in the mask. Only on the enabled
     * path is a list container's body panel refreshed.
     */
    public class ShapeStyleDisableUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int id) {
            Context context = control.getViewContext();

            HCell hCell = (HCell) context;

            long selection = 786432L;
            if (hCell.mHclViewLayout.hclView.isSelectedContainsType(selection)) {
                control.setControlEnabled(false);
            } else {
                control.setControlEnabled(true);

                if (control instanceof ListContainer) {
                    ListContainer listContainer = (ListContainer) control;
                    listContainer.getBodyPanel().updateView(0);
                }
            }
        }
    }

    /**
     * At most one style page is shown. Picture takes precedence over chart, and chart over shape.
     * If none of the three applies, all pages stay hidden.
     */
    public class ShapeWSStyleListUpdater implements IUpdater {

        @Override
        public void updateView(IControl control, int id) {
            Context context = control.getViewContext();
            HCell hCell = (HCell) context;
            boolean bPicture = hCell.mHclViewLayout.app.isActionEnabled(45550);
            boolean bShape = hCell.mHclViewLayout.app.isActionEnabled(45440);
            boolean bChart = hCell.mHclViewLayout.hclView.isSelectedEqualsType(4194304L);

            Workspace workspace = FrameEngine.getInstance().getFrame().getWorkspace();
            if (workspace == null) {
                return;
            }
            WorkspaceItem wsi = workspace.getSelectItem();
            if (wsi == null) {
                return;
            }
            Tab tab = wsi.findWorkspaceItemTab();

            int idShape = R.id.IDC_WS_StyleShpaePage;
            int idPict = R.id.IDC_WS_StylePicturePage;
            int idChart = R.id.IDC_WS_StyleChartPage;

            if (idShape != 0 && idPict != 0 && idChart != 0) {
                Control conShape = null;
                Control conPict = null;
                Control conChart = null;

                String strProperty = "{IDS_ShapeWS_Tab_Drawing_Property}";
                int propertyId = FrameEngine.getInstance().getStringManager().getIdByString(context, strProperty);

                TabItem tabItem = tab.findTabItemById(propertyId);
                if (tabItem != null) {
                    ListContainer listContainer = (ListContainer) control;
                    conShape = (LinearPanel) listContainer.getBodyPanel().findById(idShape);
                    conPict = (LinearPanel) listContainer.getBodyPanel().findById(idPict);
                    conChart = (LinearPanel) listContainer.getBodyPanel().findById(idChart);
                }

                // If any page is missing, or the property tab item is not found, the method
                // returns before the enable step further down.
                if (conShape == null || conPict == null || conChart == null) {
                    return;
                }

                // All pages are hidden first so that the page of an earlier selection does not
                // stay visible.
                conShape.setControlVisible(View.GONE);
                conPict.setControlVisible(View.GONE);
                conChart.setControlVisible(View.GONE);

                if (bPicture == true) {
                    conPict.setControlVisible(View.VISIBLE);
                } else if (bChart == true) {
                    conChart.setControlVisible(View.VISIBLE);
                } else if (bShape == true) {
                    conShape.setControlVisible(View.VISIBLE);
                }
            }

            long selection = 786432L;
            if (hCell.mHclViewLayout.hclView.isSelectedContainsType(selection)) {
                control.setControlEnabled(false);
            } else {
                control.setControlEnabled(true);
                // The view is redrawn only when the control is enabled.
                control.invalidateView();
            }
        }

    }

    /**
     * Head buttons 1 to 3 reflect the UI index of command 45595 being 0, 1 or 2, so at most one of
     * them is checked. Head button 4 reflects command 45599 being 0.
     */
    public class WsShapeEffectButtonUpdater implements IUpdater {

        private void setControlChecked(HCell hCell, Button button, int idUIIndex, int index) {
            // A negative command id leaves the button untouched.
            if (idUIIndex >= 0) {
                boolean checked = (hCell.mHclViewLayout.app.getShapeEffectUIIndex(idUIIndex) == index);

                // The button is made a toggle before its checked state is set.
                button.setToggle(true);
                button.setChecked(checked);
            }
        }

        @Override
        public void updateView(IControl control, int id) {
            if (control instanceof Button == false) {
                return;
            }

            Context context = control.getViewContext();
            if (context == null) {
                return;
            }

            HCell hCell = (HCell) context;
            FrameEngine.getInstance().getStringManager();

            Button button = (Button) control;
            if (R.id.IDC_LIST_CONTROL_HEAD_1 == button.getId()) {
                setControlChecked(hCell, button, 45595, 0);
                return;
            }
            if (R.id.IDC_LIST_CONTROL_HEAD_2 == button.getId()) {
                setControlChecked(hCell, button, 45595, 1);
                return;
            }
            if (R.id.IDC_LIST_CONTROL_HEAD_3 == button.getId()) {
                setControlChecked(hCell, button, 45595, 2);
                return;
            }
            if (R.id.IDC_LIST_CONTROL_HEAD_4 == button.getId()) {
                setControlChecked(hCell, button, 45599, 0);
            }
        }
    }

    /**
     * The neon colour is read from the nested text effect sets and mapped through the render
     * colour before it reaches the picker.
     */
    public class WsTextEffectNeonColorListUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int id) {
            HCell hCell = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (hCell == null) {
                return;
            }

            ColorPickerCtrl colorPicker = (ColorPickerCtrl) control;
            HncParameterSet wordArtSet = getDefaultTextSet();
            try {
                HncParameterSet neonColorSet = wordArtSet.getItemSet(40964).getItemSet(40972).getItemSet(40961);
                colorPicker.setColor(UpdateUtil.convertColor(
                        hCell.mHclViewLayout.app.getRenderColor(neonColorSet.getNativePointer())));
            } catch (Exception e) {
                // no neon colour settings: the picker keeps its colour
            }
        }
    }

    /**
     * Shows the neon size in points and resets to 0 first. It is disabled when the text effect UI
     * index is 0 or negative.
     */
    public class WsTextEffectNeonSizeUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int flag) {
            Spin spin = (Spin) control;
            spin.setCur(0);

            HCell HCell = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (HCell == null) {
                return;
            }

            int commandid = 45740;
            int ret = HCell.mHclViewLayout.app.getTextEffectUIIndex(commandid);
            // Error, if index is negative or item index is zero
            if (ret <= 0) {
                spin.setControlEnabled(false);
                return;
            } else {
                // No error
                spin.setControlEnabled(true);
            }

            HncParameterSet wordArtSet = getDefaultTextSet();

            HncParameterSet neonShapeSet = null;
            try {
                neonShapeSet = wordArtSet.getItemSet(40964).getItemSet(40972);
            } catch (Exception e) {
                return;
            }

            if (neonShapeSet == null) {
                return;
            }

            // EMUs to points
            spin.setCur(neonShapeSet.getFloat(40963) / 12700.0F);
        }

    }

    /**
     * The recent items are copied from the bullet list only once, the first time the list has no
     * recent list.
     */
    public class WsTextNumberBulletListComboUpdater implements IUpdater {

        @Override
        public void updateView(IControl control, int id) {
            ListCombo listCombo = (ListCombo) control;

            Context context = control.getViewContext();
            if (context == null) {
                return;
            }

            // Returns with nothing changed when there is no workspace, no selected item or no tab.
            Panel panel = getSelectedTabItem();
            if (panel == null) {
                return;
            }

            List list = (List) panel.findById(R.id.IDC_WS_TextNumberBulletList);
            if (null == list.getRecentList()) {
                listCombo.setRecentToList(list);
                int count = listCombo.getRecentMaxCount();
                for (int i = count; i > 0; i--) {
                    listCombo.addRecentItem(list, i - 1);
                }
            }

        }
    }

    /**
     * The recent items are copied from the symbol bullet list only once, the first time it has no
     * recent list.
     */
    public class WsTextSymbolBulletListComboUpdater implements IUpdater {

        @Override
        public void updateView(IControl control, int id) {
            ListCombo listCombo = (ListCombo) control;

            Context context = control.getViewContext();
            if (context == null) {
                return;
            }

            Panel panel = getSelectedTabItem();
            if (panel == null) {
                return;
            }

            List list = (List) panel.findById(R.id.IDC_WS_TextSymbolBulletList);
            if (null == list.getRecentList()) {
                listCombo.setRecentToList(list);
                int count = listCombo.getRecentMaxCount();
                for (int i = count; i > 0; i--) {
                    listCombo.addRecentItem(list, i - 1);
                }
            }
        }
    }

    /**
     * Visible when the chart text property is active or when the selection equals the type that
     * WordShopDisableUpdater tests.
     */
    public class WsChartWordShopTextEffectVisibleUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int id) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }

            HCell hCell = (HCell) context;
            if (hCell.IsChartTextProperty() ||
                    hCell.mHclViewLayout.hclView.isSelectedEqualsType(2097152L)) {
                control.setControlVisible(View.VISIBLE);
            } else {
                control.setControlVisible(View.GONE);
            }
        }
    }
}
