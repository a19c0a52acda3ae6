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
import com.lordedor.office.hcell.HclApp;
import com.lordedor.office.hcell.HclAppAction;
import com.lordedor.office.hcell.HclViewLayout;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.rallario.sdk.suitelib.R;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import com.lordedor.androidpc.common.control.IOwnerDraw;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.panel.CompositeControl;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.control.util.RectObjectPool;
import com.lordedor.androidpc.common.control.widget.ColorButton;
import com.lordedor.androidpc.common.control.widget.GradationSlider;
import com.lordedor.androidpc.common.control.widget.Label;
import android.graphics.RectF;
import androidx.core.content.ContextCompat;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.ListView;
import com.lordedor.androidpc.common.control.widget.ListViewItem;
import com.lordedor.androidpc.common.control.widget.Slider;
import com.lordedor.office.common.HncParameterArray;
import com.lordedor.office.hcell.editor.hcelllib.control.ColorPaletteAdapter;
import java.util.ArrayList;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.panel.GroupBox;
import java.util.HashMap;
import android.graphics.Color;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.widget.ColorPaletteCtrl;
import com.lordedor.androidpc.framework.commonux.controls.manager.PathManager;
import com.lordedor.androidpc.common.control.data.Point;
import com.lordedor.androidpc.common.control.skin.AlignUtil;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.frame.engine.StringManager;
import com.lordedor.office.common.HncAction;
import com.lordedor.office.hcell.HclDoc;
import com.lordedor.androidpc.common.control.skin.Skin;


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
        hCell.mHclViewLayout.doc.refreshView();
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
	
	// 택스트 효과 > 광선 색 버튼
	public class WsTextEffectNeonColorButtonUpdater implements IUpdater {

		@Override
		public void updateView(IControl ctrl, int index) {
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if( activity == null )
				return;
			
			ColorButton colorCtrl = (ColorButton) ctrl;
			
			HclApp action = activity.mHclViewLayout.app;
			// A value of zero or less for this effect disables the colour button and returns
			// before the parameter set is read, so the button keeps its last colour.
			if(action.getTextEffectUIIndex(45740) <= 0 ) {
				colorCtrl.setControlEnabled(false);
				return;
			}
			colorCtrl.setControlEnabled(true);
			
			HncParameterSet paraITemSet = null, para = getDefaultTextSet();
				
			try{
				paraITemSet = para.getItemSet( 40964 );
				paraITemSet = paraITemSet.getItemSet( 40972 );
				paraITemSet = paraITemSet.getItemSet( 40961 );

				// Any exception while walking the nested item sets is swallowed, leaving the
				// previous colour on screen.
				colorCtrl.setColor( UpdateUtil.convertColor(activity.mHclViewLayout.app.getRenderColor(paraITemSet.getNativePointer())) );
			}
			catch(Exception e) {
				
			}
		}
	}
	
	// 택스트 효과 > 그림자 색 List
	public class WsTextEffectShadowColorListUpdater implements IUpdater {

		@Override
		public void updateView(IControl ctrl, int index) {
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if( activity == null )
				return;
			
			ColorPickerCtrl colorCtrl = (ColorPickerCtrl) ctrl;
			HncParameterSet paraITemSet = null, para = getDefaultTextSet();
			
			try{
				paraITemSet = para.getItemSet( 40964 );
				paraITemSet = paraITemSet.getItemSet( 40971 );
				paraITemSet = paraITemSet.getItemSet( 40963 );

				colorCtrl.setColor( UpdateUtil.convertColor(activity.mHclViewLayout.app.getRenderColor(paraITemSet.getNativePointer())) );
			}
			catch(Exception e) {
				
			}
		}
	}
	
	// 택스트 효과 > 그림자 List하단 Shadow Color
	public class WsTextEffectShadowColorButtonUpdater implements IUpdater {

		@Override
		public void updateView(IControl ctrl, int index) {
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if( activity == null )
				return;
			
			ColorButton colorCtrl = (ColorButton) ctrl;
			
			HclApp action = activity.mHclViewLayout.app;
			if(action.getTextEffectUIIndex(45738) <= 0 ) {
				colorCtrl.setControlEnabled(false);
				return;
			}
			colorCtrl.setControlEnabled(true);
			
			HncParameterSet paraITemSet = null, para = getDefaultTextSet();
				
			try{
				paraITemSet = para.getItemSet( 40964 );
				paraITemSet = paraITemSet.getItemSet( 40971 );
				paraITemSet = paraITemSet.getItemSet( 40963 );

				colorCtrl.setColor( UpdateUtil.convertColor(activity.mHclViewLayout.app.getRenderColor(paraITemSet.getNativePointer())) );
				
			}
			catch(Exception e) {
				
			}
		}
	}
	
	// 택스트 효과 > 그림자 List
	public class WsTextEffectShadowListUpdater implements IUpdater {

		@Override
		public void updateView(IControl ctrl, int index) {
			
			List list = (List)ctrl;
			if( list == null )
				return;
			// A view id of -1 cannot match any shadow list, so nothing is updated.
			if( ctrl.getViewId() == -1 )
				return;
			
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			
			// Clearing first means an unmatched view id leaves the list with no selection.
			list.setUnselectAll();
			
			int IDC_WS_TextEffectOuterShadow = R.id.IDC_WS_TextEffectOuterShadow;
			int IDC_WS_TextEffectInnerShadow = R.id.IDC_WS_TextEffectInnerShadow;
			int IDC_WS_TextEffectPerspectiveShadow = R.id.IDC_WS_TextEffectPerspectiveShadow;
			
			if( ctrl.getViewId() == IDC_WS_TextEffectOuterShadow ) {
				list.setSelectedIndex( activity.mHclViewLayout.app.getTextEffectUIIndex(45726) );
			}
			
			else if( ctrl.getViewId() == IDC_WS_TextEffectInnerShadow ) {
				list.setSelectedIndex( activity.mHclViewLayout.app.getTextEffectUIIndex(45727) );
			}
			
			else if( ctrl.getViewId() == IDC_WS_TextEffectPerspectiveShadow ) {
				// The shadow engine index and this list's item order differ, so 4, 2 and 3 are
				// rotated to 2, 3 and 4; any other value, including 0, 1 or a negative, passes
				// through unchanged.
				int index2 = activity.mHclViewLayout.app.getTextEffectUIIndex(45728);
				// 원근 그림자 목록의 항목 순서에 맞게 인덱스 변환
				if( index2 == 4 )
					index2 = 2;
				else if( index2 == 2 )
					index2 = 3;
				else if( index2 == 3 )
					index2 = 4;
				list.setSelectedIndex( index2 );
			}
		}
	}
	
	// 택스트 효과 > 그림자 ComboBox
	public class WsTextEffectShadowComboUpdater implements IUpdater {

		@Override
		public void updateView(IControl ctrl, int index) {
			
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			
			ListCombo combo = (ListCombo)ctrl;
			combo.setUnselectAll();
			
			HclApp action = activity.mHclViewLayout.app;
			
			// A value of zero or less means this effect is off, so the combo shows its first entry
			// and the effect index is not read.
			if(action.getTextEffectUIIndex(45738) <= 0 ) {
				combo.setSelectedIndex(0);
				return;
			}
			int index2 = action.getTextEffectUIIndex(45726);
			if( -1 < index2 && index2 < combo.getCountOfList() ) { 
				// Combo item 0 is the "none" entry, so effect indices are shifted up by one; for
				// example, engine index 2 selects combo item 3.
				combo.setSelectedIndex(index2 + 1); 
			}
		}
	}
	
	// 택스트 효과 > 그림자 Spin
	public class WsTextEffectShadowCommandUpdater implements IUpdater {

		@Override
		public void updateView(IControl ctrl, int index) {
			Spin spin = (Spin) ctrl;
			// Reset to 0 before any early return, so a spin with no activity, no effect or no item
			// set shows 0, not a stale value.
			spin.setCur( 0.0 );
			
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if( activity == null )
				return;
			
			HclApp action = activity.mHclViewLayout.app;
			
			// Only the disable path is taken here; each matching view id below sets its own
			// enabled state.
			if(action.getTextEffectUIIndex(45738) <= 0 ) {
				spin.setControlEnabled(false);
				return;
			}
			
			HncParameterSet para = getDefaultTextSet();
			HncParameterSet paraItemSet = null;
			
			try{
					paraItemSet = para.getItemSet( 40964 );
					paraItemSet = paraItemSet.getItemSet( 40971 );
			}catch(Exception e){
				return;
			}
			// A missing item set leaves the spin at 0 but keeps its current enabled state.
			if( paraItemSet == null )
				return;
			
			spin.getViewContext();
			int IDC_WS_TextEffectShadowTransparency = R.id.IDC_WS_TextEffectShadowTransparency;
			int IDC_WS_TextEffectShadowBlur = R.id.IDC_WS_TextEffectShadowBlur;
			int IDC_WS_TextEffectShadowSize = R.id.IDC_WS_TextEffectShadowSize;
			int IDC_WS_TextEffectShadowSkew = R.id.IDC_WS_TextEffectShadowSkew;
			int IDC_WS_TextEffectShadowDistance = R.id.IDC_WS_TextEffectShadowDistance;
			int IDC_WS_TextEffectShadowAngle = R.id.IDC_WS_TextEffectShadowAngle;
			
			if( spin.getViewId() == IDC_WS_TextEffectShadowTransparency ) {
				// A stored fraction becomes a rounded percentage; for example, 0.35 shows as 35.
				spin.setCur( Math.round(paraItemSet.getFloat(40962)*100.0f) );
				spin.setControlEnabled(true);
			}
			else if( spin.getViewId() == IDC_WS_TextEffectShadowBlur ) {
				// The stored value is divided by 12700; for example, 63500 shows as 5.
				spin.setCur( paraItemSet.getFloat(40964)/12700.0f );
				spin.setControlEnabled(true);
			}
			else if( spin.getViewId() == IDC_WS_TextEffectShadowSize ) {
				// When item 40961 equals 1, size and skew are shown but not editable.
				if( paraItemSet.getUInt(40961) == 1 )
					spin.setControlEnabled(false);
				else
					spin.setControlEnabled(true);
				// Scaled by 100 like transparency, but not rounded.
				spin.setCur( paraItemSet.getFloat(40971)*100.0f );
			}
			else if( spin.getViewId() == IDC_WS_TextEffectShadowSkew ) {
				if( paraItemSet.getUInt(40961) == 1 )
					spin.setControlEnabled(false);
				else
					spin.setControlEnabled(true);
				spin.setCur( (double)paraItemSet.getFloat(40968) );
			}
			else if( spin.getViewId() == IDC_WS_TextEffectShadowDistance ) {
				spin.setCur( paraItemSet.getFloat(40966)/12700.0f );
				spin.setControlEnabled(true);
			}
			else if( spin.getViewId() == IDC_WS_TextEffectShadowAngle ) {
				spin.setCur( paraItemSet.getFloat(40965) );
				spin.setControlEnabled(true);
			}
		}
	}
	
	//> 택스트 효과 > 광선 List
	public class WsTextEffectNeonListUpdater implements IUpdater {
		
		private void initList( List list ){
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			
			list.removeItemAll();
			
			ISkin skin = list.getSkin();

			float bitmapScalePercent = skin.getSize(SizeInfo.Type.BitmapScalePercent) / 100.0f;
			
			// The skin size is scaled by the bitmap percentage; for example, 60 at 150 percent
			// gives 90 px, and items are always square.
			int widthPx = (int)(skin.getSize(SizeInfo.Type.ShapeWorkSpaceListItmeSize) * bitmapScalePercent);
			int heightPx =(int)(skin.getSize(SizeInfo.Type.ShapeWorkSpaceListItmeSize) * bitmapScalePercent);
			
			Resources res = activity.getResources();
			String str = res.getString(R.string.IDS_EffectNeons);
			String[] strList = null;
			if(str != null)
				 strList = str.split( "\n" );
			
			 // Six columns with eighteen items give three rows of previews.
			 final int col = 6;
			 final int count = 18;
			 
			list.setColNum(col);
			list.setItemDefaultWidth(widthPx );
			list.setItemDefaultHeight(heightPx);

			// The preview border is half the display density, so it stays at a constant physical
			// width.
			float borderSize = DisplayUtil.getDensity() / 2.0f;
			
			for( int i = 0;  i < count; i++ ) {
				Label item = new Label(list.getContext(), list.getSkin());
				item.setContainerType(Attribute.ContainerType.List);
				item.setControlWidth( widthPx );
				item.setControlHeight( heightPx );

				// Each item owns a freshly allocated ARGB bitmap, and the layout draws preview
				// number i into it.
				Bitmap bitmap = Bitmap.createBitmap( widthPx, heightPx, Bitmap.Config.ARGB_8888 );
				activity.mHclViewLayout.applyShapeGlow(bitmap, i, widthPx, heightPx, borderSize);
				
				WsTextEffectNeonListItemDraw ownerDrawItem = new WsTextEffectNeonListItemDraw();
				ownerDrawItem.SetBitmap(bitmap);
				item.setOwnerDraw( ownerDrawItem );
				
				list.addItem(item);
				// A tooltip is set only for indices that have a matching line in the
				// newline-separated string.
				if( i < strList.length && strList[i] != null )
					list.getListItem(i).setToolTipText( strList[i] );
			}
		}
		
		@Override
		public void updateView(IControl ctrl, int index ) {
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();

			if( activity == null )
				return;

			List list = (List)ctrl;
			if( list == null )
				return;

			// The list is rebuilt only when it is empty or when index is 6; otherwise the existing
			// preview bitmaps are kept and only the selection is refreshed.
			if( (list.getCount() == 0) || (index == 6) || ((index == 0) && (list.getCount() == 0)) ) {
				initList(list);
			}
				
			list.setSelectedIndex( activity.mHclViewLayout.app.getTextEffectUIIndex(45731) );
			
			for( int i = 0; i < list.getCount(); ++i ) {
				List.IListItem item = list.getListItem( i );
				if( item == null )
					continue;

				WsTextEffectNeonListItemDraw itemDraw = (WsTextEffectNeonListItemDraw)item.getOwnerDraw();
			}

		}
		
		/**
		 * Paints the preview bitmap prepared in initList at the item origin, or a filled rectangle
		 * with the default paint colour when no bitmap is set.
		 */
		public class WsTextEffectNeonListItemDraw implements IOwnerDraw {
			private boolean checked;
			Bitmap m_bitmap = null;
			
			private Bitmap SetBitmap(final Bitmap bitmap)
			{
				m_bitmap = bitmap;
				return m_bitmap;
			}

			@Override
			public void paint( IControl ctrl, Canvas canvas ) {
				Label item = (Label)ctrl;
				if( item == null )
					return;

				Paint paint = new Paint();
				paint.setStyle( Paint.Style.FILL );
				paint.setAntiAlias(true);

				// The pooled rect must go back to the pool after drawing, which happens below on
				// both paths.
				Rect rect = RectObjectPool.getRect( 0, 0, item.getWidth(), item.getHeight() );
				
				if(m_bitmap != null)
					canvas.drawBitmap(m_bitmap, 0.0f, 0.0f, null);
				else
					canvas.drawRect(rect, paint);
			
				RectObjectPool.releaseRect(rect);
			}
			
			public void setChecked(boolean checked) {
				this.checked = checked;
			}
			
			public boolean getChecked() {
				return checked;
			}
			
			/**
			 * Only drops the reference to the bitmap; it is not recycled here.
			 */
			@Override
			public void destroy() {
				if( null != m_bitmap ) {
					m_bitmap = null;
				}
			}
		}	
	}
	
	//> 택스트 효과 > 광선 ComboBox
	public class WsTextEffectNeonComboUpdater implements IUpdater {

		@Override
		public void updateView(IControl ctrl, int index) {

			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			
			ListCombo combo = (ListCombo)ctrl;
			combo.setUnselectAll();
			
			HclApp action = activity.mHclViewLayout.app;
			
			if(action.getTextEffectUIIndex(45740) <= 0 ) {
				combo.setSelectedIndex(0);
				return;
			}
			int index2 = action.getTextEffectUIIndex(45731);
			if( -1 < index2 && index2 < combo.getCountOfList() ) { 
				combo.setSelectedIndex(index2 + 1);
			}
		}
	}
	
	//> 택스트 효과 > 반사 ComboBox
	public class WsTextEffectReflectionComboUpdater implements IUpdater {

		@Override
		public void updateView(IControl ctrl, int index) {

			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			
			ListCombo combo = (ListCombo)ctrl;
			combo.setUnselectAll();
			
			HclApp action = activity.mHclViewLayout.app;
			
			if(action.getTextEffectUIIndex(45739) <= 0 ) {
				combo.setSelectedIndex(0);
				return;
			}
			int index2 = action.getTextEffectUIIndex(45730);
			if( -1 < index2 && index2 < combo.getCountOfList() ) { 
				combo.setSelectedIndex(index2 + 1);
			}
		}
	}
	
	//택스트 효과 > 반사 List
	public class WsTextEffectReflectionListUpdater implements IUpdater {

		@Override
		public void updateView(IControl ctrl, int index ) {
			
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if( activity == null )
				return;
			
			List list = (List)ctrl;
			if( list == null )
				return;
			
			list.setSelectedIndex( activity.mHclViewLayout.app.getTextEffectUIIndex(45730) );
		}
	}
	
	//> 택스트 효과 > 반사 Command 
	public class WsTextEffectReflectionCommandUpdater implements IUpdater {

		@Override
		public void updateView(IControl ctrl, int index) {
			Spin spin = (Spin) ctrl;
			spin.setCur( 0.0 );
			
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if( activity == null )
				return;
			
			HclApp action = activity.mHclViewLayout.app;
			
			if(action.getTextEffectUIIndex(45739) <= 0 ) {
				spin.setControlEnabled(false);
				return;
			}
			spin.setControlEnabled(true);
			
			HncParameterSet para = getDefaultTextSet();
			HncParameterSet paraItemSet = null;
			
			try{
				paraItemSet = para.getItemSet( 40964 );
				paraItemSet = paraItemSet.getItemSet( 40974 );
			}catch(Exception e){
				return;
			}
			if( paraItemSet == null )
				return;
			
			spin.getViewContext();
			int IDC_WS_TextEffectReflectionSize = R.id.IDC_WS_TextEffectReflectionSize;
			int IDC_WS_TextEffectReflectionDistance = R.id.IDC_WS_TextEffectReflectionDistance;
			if( spin.getViewId() == IDC_WS_TextEffectReflectionSize ) {
				spin.setCur( Math.round(paraItemSet.getFloat(40973) * 100.0f) );
				// The size spin is editable only when item 40972 is at least 0.9.
				if( paraItemSet.getFloat(40972) < 0.9f ) {
					spin.setControlEnabled(false);
				}
				else {
					spin.setControlEnabled(true);
				}
			}
			else if( spin.getViewId() == IDC_WS_TextEffectReflectionDistance ) {
				spin.setCur( paraItemSet.getFloat(40964)/12700.0f);
			}
		}
	}
	
	/**
	 * Finds the gradient slider in the button's parent list container once and caches it. The
	 * lookup is skipped while the slider is already found, the control is null or the frame has no
	 * workspace.
	 */
	public class WsTextOutlineGradationSliderButtonUpdater {
		protected GradationSlider slider = null;
		
		private WsTextOutlineGradationSliderButtonUpdater() {}

		public void initControl(IControl button) {
			if (slider != null) return;
			if (button == null) return;
			if (FrameEngine.getInstance().getFrame().getWorkspace() == null) return; 
			
			CompositeControl pane = ListContainer.getParentListContainer(button);
			slider = (GradationSlider)pane.findById(R.id.IDC_WS_TextOutlineGradationSlider);
		}
	}
	
	public class WsTextOutlineGradationSliderAddUpdater extends WsTextOutlineGradationSliderButtonUpdater implements IUpdater {

		public WsTextOutlineGradationSliderAddUpdater() {
			super();
		}

		@Override
		public void updateView(IControl ctrl, int index) {
			
			initControl(ctrl);
			// With no slider or endpoint list, the button is left enabled.
			if( slider == null || slider.getEndPointList() == null ) {
				ctrl.setControlEnabled(true);
			} else {
				// Adding is disabled once the slider holds ten endpoints.
				if( 10 <= slider.getEndPointList().size() ) {
					ctrl.setControlEnabled(false);
				} else {
					ctrl.setControlEnabled(true);
				}
			}
		}
	}
	
	public class WsTextOutlineGradationSliderDeleteUpdater extends WsTextOutlineGradationSliderButtonUpdater implements IUpdater {

		public WsTextOutlineGradationSliderDeleteUpdater() {
			super();
		}

		@Override
		public void updateView(IControl ctrl, int index) {
			
			initControl(ctrl);
			if( slider == null || slider.getEndPointList() == null ) {
				ctrl.setControlEnabled(true);
			} else {
				// Deleting is disabled at two endpoints or fewer, so at least two always remain.
				if( slider.getEndPointList().size() <= 2 ) {
					ctrl.setControlEnabled(false);
				} else {
					ctrl.setControlEnabled(true);
				}
			}
		}
	}
	
	public class WsTextOutlinePenWidthUpdater implements IUpdater{

		@Override
		public void updateView(IControl ctrl, int parameterSetID) {
			
			HncParameterSet para = getDefaultTextSet();
			Spin spin = (Spin)ctrl;
			
			try{
				// Falls back to a width of 0 when either item is missing or reading it throws.
				if (para.itemExists(40963)) {
					HncParameterSet paraItemSet = para.getItemSet( 40963 );
					
					if (paraItemSet.itemExists(40961)) {
						// Uses the same 12700 divisor as the shadow distances; for example, 25400
						// shows as 2.
						spin.setCur(paraItemSet.getFloat(40961)/12700.0f);
						spin.invalidateView();
						return;
					}
				}
			} catch(Exception e) {
				
			}
			
			spin.setCur(0.0);
			spin.invalidateView();
		}
	}

	public class WsTextOutlineDashStyleUpdater implements IUpdater{

		@Override
		public void updateView(IControl ctrl, int parameterSetID) {
			
			HncParameterSet para = getDefaultTextSet();			
			Button button = (Button)ctrl;
					
			CompositeControl pane = ListContainer.getParentListContainer(ctrl);
			List list = (List)pane.findById(R.id.IDC_WS_TextOutlineDashTypeList);
			
			try {
				if (para.itemExists(40963)) {
					HncParameterSet paraItemSet = para.getItemSet( 40963 );
					
					if (paraItemSet.itemExists(40963)) {
						// The stored dash type is used directly as an index into the dash list,
						// and the button copies that item's bitmap.
						List.IListItem firstItem = list.getListItem( paraItemSet.getUInt(40963) );
						button.setBitmap((firstItem).getBitmap());

						button.invalidateView();
						return;
					}
				}
			} catch(Exception e) {
			}
			
			// Without a stored dash type, the first list item's bitmap is shown.
			List.IListItem item = list.getListItem(0);
			button.setBitmap((item).getBitmap());
			
			button.invalidateView();
			return;
		}
	}

	public class WsTextOutlineDashTypeListUpdater implements IUpdater{
		
		@Override
		public void updateView(IControl ctrl, int arg1) {
			HncParameterSet para = getDefaultTextSet();
			List list = (List)ctrl;
			
			try {
				if (para.itemExists(40963)) {
					HncParameterSet paraItemSet = para.getItemSet( 40963 );
					
					if (paraItemSet.itemExists(40963)) {
						list.setSelectedIndex(paraItemSet.getUInt(40963));
						list.invalidateView();
						return;
					}
				}
			} catch(Exception e) {
			}
			
			// With no stored dash type, nothing is selected.
			list.setUnselectAll();
			list.invalidateView();
		}
	}
	
	public class WsTextOutlinePenCapUpdater implements IUpdater{

		@Override
		public void updateView(IControl ctrl, int arg1) {
			HncParameterSet para = getDefaultTextSet();
			Button button = (Button)ctrl;
			
			CompositeControl pane = ListContainer.getParentListContainer(ctrl);
			Button btn1 = (Button)pane.findById(R.id.IDC_WS_TextOutlinePenCap1);
			// Only the first cap button's updater refreshes all three buttons, so the work is done
			// once per pass; the updaters for the other two buttons do nothing.
			if( btn1 == button ) {
				Button btn2 = (Button)pane.findById(R.id.IDC_WS_TextOutlinePenCap2);
				Button btn3 = (Button)pane.findById(R.id.IDC_WS_TextOutlinePenCap3);
				// All three are cleared first so at most one ends up checked; a missing item, a
				// thrown exception or a value outside 0..2 leaves none checked.
				btn1.setChecked(false);
				btn2.setChecked(false);
				btn3.setChecked(false);
				
				try {
					if (para.itemExists(40963)) {
						HncParameterSet paraItemSet = para.getItemSet( 40963 );
						
						if (paraItemSet.itemExists(40964)) {
							int penCap = paraItemSet.getUInt(40964); 
							switch(penCap) {
							case 0: btn1.setChecked(true); break;
							case 1: btn2.setChecked(true); break;
							case 2: btn3.setChecked(true); break;
							}
						}
					}
				} catch(Exception e) {
					
				}
			}
		}
	}
	
	public class WsTextOutlinePenJoinUpdater implements IUpdater{

		@Override
		public void updateView(IControl ctrl, int index) {
			HncParameterSet para = getDefaultTextSet();
			
			Button button = (Button)ctrl;
			
			CompositeControl pane = ListContainer.getParentListContainer(ctrl);
			Button btn1 = (Button)pane.findById(R.id.IDC_WS_TextOutlinePenJoin1);
			// As with the cap buttons, only the first join button drives the group, and all three
			// are cleared before at most one is checked.
			if( btn1 == button ) {
				Button btn2 = (Button)pane.findById(R.id.IDC_WS_TextOutlinePenJoin2);
				Button btn3 = (Button)pane.findById(R.id.IDC_WS_TextOutlinePenJoin3);
				btn1.setChecked(false);
				btn2.setChecked(false);
				btn3.setChecked(false);
				
				try {
					if (para.itemExists(40963)) {
						HncParameterSet paraItemSet = para.getItemSet( 40963 );
						
						if (paraItemSet.itemExists(40965)) {
							int penJoin = paraItemSet.getUInt(40965); 
							switch(penJoin) {
							// Pen join values do not follow the button order: 0 checks the third
							// button, 1 the first and 2 the second.
							case 0: btn3.setChecked(true); break;
							case 1: btn1.setChecked(true); break;
							case 2: btn2.setChecked(true); break;
							}
							button.invalidateView();
						}
					}
				} catch(Exception e) { }
			}
		}
	}

	// Text Outline
	/**
	 * Text Outline - No Outline
	 */
	public class WsTextNoOutlineUpdater implements IUpdater {

		@Override
		public void updateView(IControl control, int extra) {
			HncParameterSet textSet = getDefaultTextSet();
			Button button = (Button) control;

			// 40963: text outline, 40971: outline fill, 40962: fill type
			if (textSet.itemExists(40963)) {
				HncParameterSet outlineSet = textSet.getItemSet(40963);
				
				// A missing outline or fill set counts as no outline, so the button is checked.
				if (outlineSet == null) {
					button.setChecked(true);
					return;
				}
				
				if (outlineSet.itemExists(40971)) {
					HncParameterSet fillSet = outlineSet.getItemSet(40971);
					
					if (fillSet == null) {
						button.setChecked(true);
						return;
					}
					
					// Any fill type other than 0 clears the check.
					if (fillSet.getUInt(40962) == 0) {
						button.setChecked(true);
					} else {
						button.setChecked(false);
					}
				} else {
					button.setChecked(true);
				}
			} else {
				button.setChecked(true);
			}
		}
	}

	/**
	 * Text Outline - Color List
	 */
	public class WsTextOutlineColorListUpdater implements IUpdater {

		@Override
		public void updateView(IControl control, int extra) {
			// Without a frame activity neither the palette nor the color can be set, so the picker
			// is left as it was.
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if (activity == null) {
				return;
			}
			
			ColorPickerCtrl colorList = (ColorPickerCtrl) control;
			colorList.setColorPalette(new ColorPaletteAdapter(activity));
			
			HncParameterSet textSet = getDefaultTextSet();
			if (textSet.itemExists(40963)) {
				HncParameterSet outlineSet = textSet.getItemSet(40963);
				
				if (outlineSet == null) {
					colorList.setEmptyColor();
					return;
				}
				
				if (outlineSet.itemExists(40971)) {
					HncParameterSet fillSet = outlineSet.getItemSet(40971);
					
					if (fillSet == null) {
						colorList.setEmptyColor();
						return;
					}
					
					// fill type 1: solid, 0: none
					if (fillSet.getUInt(40962) == 1) {
						// Keys are reused at each nesting level: 40963 names the solid set inside
						// a fill, and 40962 names its color.
						HncParameterSet solidSet = fillSet.getItemSet(40963);
						
						if (solidSet.itemExists(40962)) {
							HncParameterSet colorSet = solidSet.getItemSet(40962);
							int colorRef = activity.mHclViewLayout.app.getRenderColor(colorSet.getNativePointer());
							int color = UpdateUtil.convertColor(colorRef);
							colorList.setColor(color);
						}
					} else if (fillSet.getUInt(40962) == 0) {
						colorList.setEmptyColor();
					}
				}
			} else {
				colorList.setEmptyColor();
			}
		}
	}
	
	/**
	 * Text Outline - Solid - Alpha Slider
	 */
	public class WsTextOutlineSolidAlphaUpdater implements IUpdater {
		/**
		 * Shared with AlphaSliderDraw.paint, which draws the slider in this color; it must be set
		 * before invalidateView is called.
		 */
		private int color = 0;
		
		public class AlphaSliderDraw implements IOwnerDraw
		{
			private AlphaSliderDraw() {}

		    @Override
		    public void destroy() {}

		    @Override
		    public void paint(IControl control, Canvas canvas) {
		    	FrameEngine.getInstance().getSkin().drawAlphaSlider((Slider) control, color, canvas);
		    }
		}
		
		@Override
		public void updateView(IControl control, int extra) {
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			
			if (activity == null) {
				return;
			}
			
			control.setControlEnabled(true);
			
			// The owner draw is created once per control and reused on later updates.
			if (null == control.getOwnerDraw()) {
		    	control.setOwnerDraw(new AlphaSliderDraw());
		    }
			
			HncParameterSet textSet = getDefaultTextSet();
			
			if (textSet.itemExists(40963)) {
				HncParameterSet outlineSet = textSet.getItemSet(40963);
				
				if (outlineSet == null) {
					return;
				}
				
				if (outlineSet.itemExists(40971)) {
					HncParameterSet fillSet = outlineSet.getItemSet(40971);
					
					if (fillSet == null) {
						return;
					}
					
					if (fillSet.getUInt(40962) == 1) {
						HncParameterSet solidSet = fillSet.getItemSet(40963);
						
						if (solidSet.itemExists(40962)) {
							HncParameterSet colorSet = solidSet.getItemSet(40962);
							int colorRef = activity.mHclViewLayout.app.getRenderColor(colorSet.getNativePointer());
							color = UpdateUtil.convertColor(colorRef);
						}
						
						if (solidSet.itemExists(40961)) {
							float alphaPer = solidSet.getFloat(40961);
							Slider alphaSlider =  ((Slider) control);
							// Alpha is stored as a fraction from 0 to 1; e.g. 0.35 sets the slider
							// to 35.
							alphaSlider.setCur(Math.round(alphaPer * 100));
							control.invalidateView();
						}
						
						// A solid outline with no alpha item returns here and leaves the slider
						// position unchanged.
						return;
					}
				}
			}

			// no solid outline: take the color from the color picker and reset the alpha
			CompositeControl parent = ListContainer.getParentListContainer(control);
			
			ColorPickerCtrl colorList = (ColorPickerCtrl) parent.findById(R.id.IDC_WS_TextOutlineColorPicker);
			color = colorList.getColor();
			Slider alphaSlider =  ((Slider) control);
			alphaSlider.setCur(0);
			control.invalidateView();
		}
	}

	//
	// Text Outline Gradient
	//
	
	/**
	 * Text Outline - Gradient - Preset Combo Updater
	 */
	public class WsTextOutlineGradientPresetComboUpdater implements IUpdater {

		@Override
		public void updateView(IControl control, int extra) {
			ListCombo combo = (ListCombo) control;

			CompositeControl parent = ListContainer.getParentListContainer(control);
			List list = (List) parent.findById(R.id.IDC_WS_TextOutlineGradientPresetList);

			// The recent list is attached and filled only once; later updates leave it unchanged.
			if (null == list.getRecentList()) {
				combo.setRecentToList(list);

				int count = combo.getRecentMaxCount();
				// Items are added from the highest index down, e.g. a maximum of 3 adds list items
				// 2, 1, then 0.
				for (int i = count; i > 0; i--) {
					combo.addRecentItem(list, i - 1);
				}
			}
		}
	}

	/**
	 * Text Outline - Gradient - Preset List Updater
	 */
	public class WsTextOutlineGradientPresetListUpdater implements IUpdater {

		@Override
		public void updateView(IControl control, int extra) {
			
		}
	}
	
	/**
	 * Text Outline - Gradient - Angle Updater
	 */
	public class WsTextOutlineGradientAngleUpdater implements IUpdater {
		@Override
		public void updateView(IControl control, int extra) {
			HncParameterSet textSet = getDefaultTextSet();
			Spin angle = (Spin) control;

			if (textSet.itemExists(40963)) {
				HncParameterSet outlineSet = textSet.getItemSet(40963);
				
				if (outlineSet == null) {
					return;
				}
				
				if (outlineSet.itemExists(40971)) {
					HncParameterSet fillSet = outlineSet.getItemSet(40971);
					
					if (fillSet == null) {
						return;
					}
					
					// fill type 2: gradient
					if (fillSet.getUInt(40962) == 2 && fillSet.itemExists(40964)) {
						HncParameterSet gradientSet = fillSet.getItemSet(40964);
						if (gradientSet.itemExists(40961)) {
							int shapeTypeRef = gradientSet.getUInt(40961);
							
							// shape type 0: linear
							if (shapeTypeRef == 0) {
								float rotationValue = gradientSet.getFloat(40962);
								
								angle.setControlEnabled(true);
								angle.setCur(rotationValue);
							} else {
								angle.setControlEnabled(false);
							}
							
							control.invalidateView();
						}
					}
				}
			} 
		}
	}
	
	/**
	 * Text Outline - Gradient - Linear Direction Updater
	 */
	public class WsTextOutlineGradientLinearDirectionUpdater implements IUpdater {
		@Override
		public void updateView(IControl control, int extra) {	
			
		}
	}
	
	/**
	 * Text Outline - Gradient - Radial Direction Updater
	 */
	public class WsTextOutlineGradientRadialDirectionUpdater implements IUpdater {
		@Override
		public void updateView(IControl control, int extra) {	
			
		}
	}
	
	/**
	 * Text Outline - Gradient - Rectangular Direction Updater
	 */
	public class WsTextOutlineGradientRectangularDirectionUpdater implements IUpdater {
		@Override
		public void updateView(IControl control, int extra) {	
			HncParameterSet textSet = getDefaultTextSet();
			Button currentButton = (Button) control;
			
			CompositeControl parents =  ListContainer.getParentListContainer(control);
			Button button1 = (Button) parents.findById(R.id.IDC_WS_TextOutlineGradientRectangularDirection1);
			
			// Only the first rectangular button does the work: one call clears all eighteen
			// direction buttons and checks at most one, so the other buttons' updates do nothing
			// and cannot clear that result.
			if (button1 == currentButton) {
				Button button2 = (Button) parents.findById(R.id.IDC_WS_TextOutlineGradientRectangularDirection2);
				Button button3 = (Button) parents.findById(R.id.IDC_WS_TextOutlineGradientRectangularDirection3);
				Button button4 = (Button) parents.findById(R.id.IDC_WS_TextOutlineGradientRectangularDirection4);
				Button button5 = (Button) parents.findById(R.id.IDC_WS_TextOutlineGradientRectangularDirection5);
				
				Button button6 = (Button) parents.findById(R.id.IDC_WS_TextOutlineGradientRadialDirection1);
				Button button7 = (Button) parents.findById(R.id.IDC_WS_TextOutlineGradientRadialDirection2);
				Button button8 = (Button) parents.findById(R.id.IDC_WS_TextOutlineGradientRadialDirection3);
				Button button9 = (Button) parents.findById(R.id.IDC_WS_TextOutlineGradientRadialDirection4);
				Button button10 = (Button) parents.findById(R.id.IDC_WS_TextOutlineGradientRadialDirection5);
				
				Button button11 = (Button) parents.findById(R.id.IDC_WS_TextOutlineGradientLinearDirection1);
				Button button12 = (Button) parents.findById(R.id.IDC_WS_TextOutlineGradientLinearDirection2);
				Button button13 = (Button) parents.findById(R.id.IDC_WS_TextOutlineGradientLinearDirection3);
				Button button14 = (Button) parents.findById(R.id.IDC_WS_TextOutlineGradientLinearDirection4);
				Button button15 = (Button) parents.findById(R.id.IDC_WS_TextOutlineGradientLinearDirection5);
				Button button16 = (Button) parents.findById(R.id.IDC_WS_TextOutlineGradientLinearDirection6);
				Button button17 = (Button) parents.findById(R.id.IDC_WS_TextOutlineGradientLinearDirection7);
				Button button18 = (Button) parents.findById(R.id.IDC_WS_TextOutlineGradientLinearDirection8);
				
				button1.setChecked(false);
				button2.setChecked(false);
				button3.setChecked(false);
				button4.setChecked(false);
				button5.setChecked(false);
				
				button6.setChecked(false);
				button7.setChecked(false);
				button8.setChecked(false);
				button9.setChecked(false);
				button10.setChecked(false);
				
				button11.setChecked(false);
				button12.setChecked(false);
				button13.setChecked(false);
				button14.setChecked(false);
				button15.setChecked(false);
				button16.setChecked(false);
				button17.setChecked(false);
				button18.setChecked(false);
				
				try {	
					if (textSet.itemExists(40963)) {
						HncParameterSet outlineSet = textSet.getItemSet(40963);
						if (outlineSet.itemExists(40971)) {
							HncParameterSet fillSet = outlineSet.getItemSet(40971);
							if (fillSet.getUInt(40962) == 2 && fillSet.itemExists(40964)) {
								HncParameterSet gradientSet = fillSet.getItemSet(40964);
								if (gradientSet.itemExists(40961)) {
									int shapeTypeRef = gradientSet.getUInt(40961);
									
									if (shapeTypeRef == 0) {
										float rotationValue = gradientSet.getFloat(40962);

										// Rotation is compared exactly, so an angle other than
										// these eight leaves all linear buttons unchecked.
										if (rotationValue == 45) {
											button11.setChecked(true);
										} else if (rotationValue == 135) {
											button12.setChecked(true);
										} else if (rotationValue == 315) {
											button13.setChecked(true);
										} else if (rotationValue == 225) {
											button14.setChecked(true);
										} else if (rotationValue == 90) {
											button15.setChecked(true);
										} else if (rotationValue == 270) {
											button16.setChecked(true);
										} else if (rotationValue == 0) {
											button17.setChecked(true);
										} else if (rotationValue == 180) {
											button18.setChecked(true);
										}
									} else if (shapeTypeRef == 1 || shapeTypeRef == 2) {
										// shape type 1: radial, 2: rectangular
										HncParameterSet fillRectSet = gradientSet.getItemSet(40964);
										HncParameterSet tileRectSet = gradientSet.getItemSet(40965);
										
										RectF tileRect = new RectF(0, 0, 0, 0);
										tileRect.left = tileRectSet.getFloat(40961);
										tileRect.top = tileRectSet.getFloat(40962);
										tileRect.right = tileRectSet.getFloat(40963);
										tileRect.bottom = tileRectSet.getFloat(40964);
										
										RectF fillRect = new RectF(0, 0, 0, 0);
										fillRect.left = fillRectSet.getFloat(40961);
										fillRect.top = fillRectSet.getFloat(40962);
										fillRect.right = fillRectSet.getFloat(40963);
										fillRect.bottom = fillRectSet.getFloat(40964);
										
										int index = 0;
										for (;index < 5; index++) {
											RectF preFillRect = UpdateUtil.getPresetFillRect(index);
											RectF preTileRect = UpdateUtil.getPresetTileRect(index);
											// A preset matches only when all eight coordinates are
											// exactly equal; any rounding difference leaves every
											// radial and rectangular button unchecked.
											if ((preFillRect.left == fillRect.left) && (preFillRect.top == fillRect.top) &&
													(preFillRect.right == fillRect.right) && (preFillRect.bottom == fillRect.bottom) &&
													(preTileRect.left == tileRect.left) && (preTileRect.top == tileRect.top) && 
													(preTileRect.right == tileRect.right) && (preTileRect.bottom == tileRect.bottom)) {
												break;
											}
										}
										
										// The preset index maps to buttons out of order: index 2
										// selects the fifth button of each group, and indexes 3
										// and 4 select the third and fourth. If no preset matched,
										// index is 5 and no button is checked.
										switch (index) {
											case 0:
												if (shapeTypeRef == 1) {
													button6.setChecked(true);
												} else {
													button1.setChecked(true);
												}
												break;
												
											case 1:												
												if (shapeTypeRef == 1) {
													button7.setChecked(true);
												} else {
													button2.setChecked(true);
												}
												break;
												
											case 2:
												if (shapeTypeRef == 1) {
													button10.setChecked(true);
												} else {
													button5.setChecked(true);
												}
												break;
												
											case 3:
												if (shapeTypeRef == 1) {
													button8.setChecked(true);
												} else {
													button3.setChecked(true);
												}
												break;
												
											case 4:
												if (shapeTypeRef == 1) {
													button9.setChecked(true);
												} else {
													button4.setChecked(true);
												}
												break;
										}
									}
								}					
							}
						}
					} 
				} catch (Exception ex) {
					
				}
			}
		}
	}
	
	/**
	 * Text Outline - Gradient - Slider Updater
	 */
	public class WsTextOutlineGradationSliderUpdater implements IUpdater, ListView.OnItemSelectedListener {
		Context context;
		boolean isUpdate = false;
		GradationSlider gradientSlider;

		/**
		 * Registered on the slider only once, while the slider reports that no listener is set
		 * yet.
		 */
		private GradationSlider.OnStateChangeListener gradientStateChangeListener = new GradationSlider.OnStateChangeListener() {

			private Button sliderAddButton = null, sliderDeleteButton = null;

			@Override
			public void onStateChanged(int listenerId, GradationSlider.EndPoint ep, int colorValue) {

				// The add and delete buttons are looked up once. If no workspace or selected item
				// exists yet, the event is dropped without touching either button, and the lookup
				// is tried again on the next event.
				if (sliderAddButton == null && sliderDeleteButton == null) {

					Workspace workspace = FrameEngine.getInstance().getFrame().getWorkspace();

					if (null == workspace) {
						return;
					}

					WorkspaceItem item = workspace.getSelectItem();

					if (null == item) {
						return;
					}

					item.findWorkspaceItemTab();

					CompositeControl parent = ListContainer.getParentListContainer(gradientSlider);

					sliderAddButton = (Button) parent.findById(R.id.IDC_WS_TextOutlineGradationSliderAdd);
					sliderDeleteButton = (Button) parent.findById(R.id.IDC_WS_TextOutlineGradationSliderDelete);
				}

				switch (listenerId) {
				// Listener id 0 enables delete and disables add once 10 or more end points exist.
				case 0:
					// at most 10 end points
					if (null != gradientSlider && null != sliderAddButton && null != gradientSlider.getEndPointList()
							&& 10 <= gradientSlider.getEndPointList().size()) {
						sliderAddButton.setControlEnabled(false);
					}

					if (null != sliderDeleteButton) {
						sliderDeleteButton.setControlEnabled(true);
					}
					break;
				// Listener id 1 enables add and disables delete once 2 or fewer end points remain.
				case 1:
					// at least 2 end points
					if (null != gradientSlider && null != sliderDeleteButton && null != gradientSlider.getEndPointList()
							&& gradientSlider.getEndPointList().size() <= 2) {
						sliderDeleteButton.setControlEnabled(false);
					}

					if (null != sliderAddButton) {
						sliderAddButton.setControlEnabled(true);
					}
					break;
				}
			}
		};

		@Override
		public void onItemSelectedListener(ArrayList<ListViewItem> list, ArrayList<Integer> selectIndexList) {

		}

		@Override
		public void updateView(IControl control, int extra) {
			HncParameterSet textSet = getDefaultTextSet();
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			
			if (activity == null) {
				return;
			}
			
			// Guards against re-entry: filling the slider below can lead back into updateView
			// before this call ends.
			if (isUpdate) {
				return;
			}

			isUpdate = true;
			
			try {
				gradientSlider = (GradationSlider) control;
				// Kept for the color lookups in the fallback below.
				context = ((GradationSlider) control).getContext();
				if (false == gradientSlider.IsInitStateChangeListener()) {
					gradientSlider.setOnStateChangeListener(gradientStateChangeListener);
				}
				
				GradationSlider.EndPoint selEndPoint = gradientSlider.getSelectedEndPoint();
				// The black-at-0 and white-at-100 points stay only when the text outline is not a
				// gradient; a gradient stop list clears them again below.
				gradientSlider.initEndPoint();
				GradationSlider.EndPoint curEndPoint = gradientSlider.addEndPoint(0);
				
				curEndPoint.setColor(ContextCompat.getColor(context, R.color.color_controllib_preset_black));
				curEndPoint = gradientSlider.addEndPoint(100);	
				curEndPoint.setColor(ContextCompat.getColor(context, R.color.color_controllib_preset_white));
				
				if (textSet.itemExists(40963)) {
					HncParameterSet outlineSet = textSet.getItemSet(40963);
					
					if (outlineSet.itemExists(40971)) {							
						HncParameterSet fillSet = outlineSet.getItemSet(40971);
						
						if (fillSet.getUInt(40962) == 2) {
							if (fillSet.itemExists(40964)) {
								HncParameterSet gradientSet = fillSet.getItemSet(40964);

								// gradient stop list
								HncParameterArray stopList = gradientSet.getItemArray(40968);

								gradientSlider.initEndPoint();

								for (int index = 0; index < stopList.getCount(); index++) {
									HncParameterSet stop = stopList.getItemSet(index);

									HncParameterSet color = stop.getItemSet(40961);
									
									int colorRef = activity.mHclViewLayout.app.getRenderColor(color.getNativePointer());
									
									float alpha = stop.getFloat(40962);
									float endPointPos = stop.getFloat(40963);

									// Positions are fractions from 0 to 1 truncated to whole
									// slider units, e.g. 0.999 gives 99 and 0.5 gives 50. Alpha is
									// rounded instead, e.g. 0.355 gives 36.
									int endPointValue = (int) (endPointPos * 100);
									curEndPoint = gradientSlider.addEndPoint(endPointValue);
									curEndPoint.setColor(UpdateUtil.convertColor(colorRef));
									curEndPoint.setAlpha(Math.round(alpha * 100));
								}
								
								// Keeps the point the user had selected by matching it against the
								// rebuilt list; with no earlier selection the last point is
								// selected.
								if (selEndPoint != null) {
									gradientSlider.setSelectedEndPoint(gradientSlider.getEqualEndPoint(selEndPoint));
								} else {
									gradientSlider.setSelectedEndPoint(gradientSlider.getEndPoint(gradientSlider.getEndPointList().size() - 1));
								}

								gradientSlider.invalidateView();
							}
						}
					} 
				}
			} catch (Exception ex) {
				// On any failure the slider falls back to the default black-to-white pair, so it
				// never stays half filled.
				gradientSlider.initEndPoint();
				GradationSlider.EndPoint curEndPoint = gradientSlider.addEndPoint(0);
				curEndPoint.setColor(ContextCompat.getColor(context, R.color.color_controllib_preset_black));
				curEndPoint = gradientSlider.addEndPoint(100);	
				curEndPoint.setColor(ContextCompat.getColor(context, R.color.color_controllib_preset_white));
				gradientSlider.invalidateView();
				isUpdate = false;
			}

			isUpdate = false;
		}
	}

	//
	// Text Fill : 그림 채우기
	//
	
	/**
	 * Text Fill - Image Alpha 
	 */
	public class WsTextFillImageAlphaUpdater implements IUpdater {
		
		public class AlphaSliderDraw implements IOwnerDraw
		{
			private AlphaSliderDraw() {}

		    @Override
		    public void destroy() {}

		    @Override
		    public void paint(IControl control, Canvas canvas) {
		    	FrameEngine.getInstance().getSkin().drawAlphaSlider((Slider) control, canvas);
		    }
		}
		
		@Override
		public void updateView(IControl control, int extra) {
			// 투명 그레이션 설정
			if(null == control.getOwnerDraw())
		    {
		    	control.setOwnerDraw(new AlphaSliderDraw());
		    }
			
			HncParameterSet textSet = getDefaultTextSet();
			
			// 40962: text fill, fill type 3: image
			if (textSet.itemExists(40962)) {
				HncParameterSet fillSet = textSet.getItemSet(40962);
				
				if (fillSet == null) {
					return;
				}
				
				if (fillSet.getUInt(40962) == 3) {
					HncParameterSet imageSet = fillSet.getItemSet(40966);
					
					if (imageSet == null) {
						return;
					}
					
					if (imageSet.itemExists(40974)) {
						HncParameterSet imgEffectSet = imageSet.getItemSet(40974);
					
						if (imgEffectSet == null) {
							return;
						}
						
						if (imgEffectSet.itemExists(40962)) {
							HncParameterSet alphaSet = imgEffectSet.getItemSet(40962);
							
							if (alphaSet == null) {
								return;
							}
							
							float alphaPer = alphaSet.getFloat(40961);
							Slider alphaSlider =  ((Slider) control);
							// Same 0 to 1 fraction as the outline alpha, e.g. 0.2 sets the slider
							// to 20.
							alphaSlider.setCur(Math.round(alphaPer * 100));
							control.invalidateView();
							return;
						}
					}
				}
			}
		}
	}
	
	/**
	 * Text Fill - Image Tile Mode
	 */
	public class WsTextFillImageTileModeUpdater implements IUpdater {
		@Override
		public void updateView(IControl control, int extra) {
			HncParameterSet textSet = getDefaultTextSet();

			Check tileModeRadio = (Check) control;
			try {
				// Any missing set along this path throws, which selects option 2 and disables the
				// control.
				HncParameterSet fillParamSet = textSet.getItemSet(40962);
				HncParameterSet shapeImageSet = fillParamSet.getItemSet(40966);
				int tileMode = shapeImageSet.getUInt(40966);
				// Tile mode 0 selects option 1; every other value selects option 2.
				if (tileMode == 0) {
					tileModeRadio.setControlChecked(1);
				} else {
					tileModeRadio.setControlChecked(2);
				}
			} catch (Exception e) {
				tileModeRadio.setControlChecked(2);
				tileModeRadio.setControlEnabled(false);
			}
		}
	}
	public class WsTextFillGradationSliderButtonUpdater  {
		protected GradationSlider slider = null;

		private WsTextFillGradationSliderButtonUpdater() {}

		public void initControl(Context context) {
			// The slider is cached after the first successful lookup. A null context or any
			// missing container leaves it null, and then the add and delete updaters keep their
			// button enabled.
			if(slider == null && context != null)
			{
				Workspace workspace = FrameEngine.getInstance().getFrame().getWorkspace();
				if(workspace == null) return;
				WorkspaceItem workspaceItem = workspace.getSelectItem();
				if(workspaceItem == null) return;
				Tab tabControl = workspaceItem.findWorkspaceItemTab();
				if(tabControl == null) return;
				Panel panel = tabControl.findTabItemById(R.id.IDC_WS_TextPropertyTab);
				if(panel == null) return;
				CompositeControl listContainer = (ListContainer) panel.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Drawing_Fill}"));
				slider = (GradationSlider) listContainer.findById(R.id.IDC_WS_TextFillGradationSlider);
			}
		}
	}
	public class WsTextFillGradationSliderAddUpdater extends WsTextFillGradationSliderButtonUpdater implements IUpdater {
		@Override
		public void updateView(IControl iControl, int code) {
			initControl(iControl.getViewContext());
			// Adding is disabled once the slider holds 10 or more points.
			if(slider != null && slider.getEndPointList() != null && (10 <= slider.getEndPointList().size())) {
				iControl.setControlEnabled(false);
				return;
			}
			iControl.setControlEnabled(true);
		}
	}

	public class WsTextFillGradationSliderDeleteUpdater extends WsTextFillGradationSliderButtonUpdater implements IUpdater {
		@Override
		public void updateView(IControl iControl, int code) {
			initControl(iControl.getViewContext());
			// Deleting is disabled at 2 or fewer points, so a gradient never drops below two
			// stops.
			if(slider != null && slider.getEndPointList() != null && (slider.getEndPointList().size() <= 2)) {
				iControl.setControlEnabled(false);
				return;
			}
			iControl.setControlEnabled(true);
		}
	}

	public class WsTextFillGradationSliderUpdater implements IUpdater, ListView.OnItemSelectedListener {
		GradationSlider slider;
		Context context;
		boolean isUpdating = false;
		@Override
		public void onItemSelectedListener(ArrayList<ListViewItem> selectedItems,
				ArrayList<Integer> selectedIndex) {}

		@Override
		public void updateView(IControl sender, int code) {
			HncParameterSet defaultTextParameter = getDefaultTextSet();
			final HCell frameActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
			// The flag blocks a nested updateView while the slider is being rebuilt below. It is
			// cleared on both the normal path and the exception path, so a failed update never
			// leaves the slider locked.
			if (frameActivity == null || isUpdating) return;
			isUpdating = true;
			try {
				slider = (GradationSlider) sender;
				context = ((GradationSlider) sender).getContext();

				// The state listener is attached only once, so repeated updates do not stack
				// duplicate callbacks that would each toggle the add and delete buttons.
				if (!slider.IsInitStateChangeListener()) {
					slider.setOnStateChangeListener(gradationStateChangeListener);
				}
				// The selection is captured before initEndPoint clears the points, so it can be
				// matched again after the rebuild.
				GradationSlider.EndPoint oldEndPoint = slider.getSelectedEndPoint();
				// A black-to-white pair at 0 and 100 is the fallback. It remains on the slider
				// when the text set has no key 40962, the fill type is not 2, or key 40964 is
				// missing.
				slider.initEndPoint();
				GradationSlider.EndPoint startPoint = slider.addEndPoint(0);
				startPoint.setColor(ContextCompat.getColor(context, R.color.color_controllib_preset_black));
				GradationSlider.EndPoint endPoint = slider.addEndPoint(100);
				endPoint.setColor(ContextCompat.getColor(context, R.color.color_controllib_preset_white));

				if (defaultTextParameter.itemExists(40962)) {
					HncParameterSet textFillSet = defaultTextParameter.getItemSet(40962);
					int FillType = textFillSet.getUInt(40962);
					if (FillType == 2 &&
							textFillSet.itemExists(40964)) {
						HncParameterSet gradfill = textFillSet.getItemSet(40964);
						HncParameterArray endPointArray = gradfill.getItemArray(40968);
						// The stored points replace the fallback pair entirely, so the slider
						// shows exactly the count held in the array.
						slider.initEndPoint();
						for (int j = 0; j < endPointArray.getCount(); j++) {
							HncParameterSet endPointParameter = endPointArray.getItemSet(j);
							HncParameterSet colorSet = endPointParameter.getItemSet(40961);
							float alpha = endPointParameter.getFloat(40962);
							float position = endPointParameter.getFloat(40963);
							// Positions are stored as fractions and truncated to whole percent, so
							// 0.5 becomes 50 and 0.337 becomes 33.
							endPoint = slider.addEndPoint((int) (100 * position));
							endPoint.setColor(UpdateUtil.convertColor(frameActivity.mHclViewLayout.app.getRenderColor(colorSet.getNativePointer())));
							// Alpha is also a fraction, but it is rounded rather than truncated,
							// so 0.25 becomes 25.
							endPoint.setAlpha((Math.round(alpha * 100)));

						}
						// The previously selected point is restored by equality. When nothing was
						// selected before, the last point in the list is selected.
						if (oldEndPoint != null) slider.setSelectedEndPoint(slider.getEqualEndPoint(oldEndPoint));
						else slider.setSelectedEndPoint(slider.getEndPoint(slider.getEndPointList().size() - 1));
						slider.invalidateView();
					}
				}
			} catch (Exception e) {
				// Any failure while reading the stored points falls back to the same
				// black-to-white pair, so the slider never keeps a partial list.
				slider.initEndPoint();
				GradationSlider.EndPoint startPoint = slider.addEndPoint(0);
				startPoint.setColor(ContextCompat.getColor(context, R.color.color_controllib_preset_black));
				GradationSlider.EndPoint endPoint = slider.addEndPoint(100);
				endPoint.setColor(ContextCompat.getColor(context, R.color.color_controllib_preset_white));
				slider.invalidateView();
				isUpdating = false;
			}
			isUpdating = false;
		}
		private GradationSlider.OnStateChangeListener gradationStateChangeListener = new GradationSlider.OnStateChangeListener() {
			private Button gradationAddBtn = null;
			private Button gradationDelBtn = null;

			@Override
			public void onStateChanged(int workType, GradationSlider.EndPoint endPoint, int selectedIndex) {
				//region Set Add/Delete Button of Gradation Slider
				if (gradationAddBtn == null && gradationDelBtn == null) {
					Workspace workspace = FrameEngine.getInstance().getFrame().getWorkspace();
					if (workspace == null) return;
					WorkspaceItem workspaceItem = workspace.getSelectItem();
					if (workspaceItem == null) return;
					Tab tabControl = workspaceItem.findWorkspaceItemTab();
					if (tabControl == null) return;
					Panel panel = tabControl.findTabItemById(R.id.IDC_WS_TextPropertyTab);
					if (panel == null) return;
					CompositeControl listContainer = (ListContainer) panel.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Drawing_Fill}"));
					gradationAddBtn = (Button) listContainer.findById(R.id.IDC_WS_TextFillGradationSliderAdd);
					gradationDelBtn = (Button) listContainer.findById(R.id.IDC_WS_TextFillGradationSliderDelete);
				}
				//endregion
				switch (workType) {
					case 0: // end point added
						// The limits match the add and delete updaters: adding stops at 10 or more
						// points. Any addition leaves at least 3 points, so delete is re-enabled.
						if (slider != null && gradationAddBtn != null && slider.getEndPointList() != null && (10 <= slider.getEndPointList().size())) {
							gradationAddBtn.setControlEnabled(false);
						}
						if (gradationDelBtn != null) {
							gradationDelBtn.setControlEnabled(true);
						}
						break;
					case 1: // end point removed
						// Delete stops at 2 or fewer points. Any removal leaves fewer than 10, so
						// add is re-enabled.
						if (slider != null && gradationDelBtn != null && slider.getEndPointList() != null && (slider.getEndPointList().size() <= 2)) {
							gradationDelBtn.setControlEnabled(false);
						}
						if (gradationAddBtn != null) {
							gradationAddBtn.setControlEnabled(true);
						}
						break;
				}
			}

		};
	}

	public class WsTextFillGradientAngleUpdater implements IUpdater {
		@Override
		public void updateView(IControl iControl, int code) {
			HncParameterSet defaultTextParameter = getDefaultTextSet();
			Spin spin = (Spin) iControl;
			if (defaultTextParameter.itemExists(40962)) {
				HncParameterSet textFillSet = defaultTextParameter.getItemSet(40962);
				if (textFillSet != null) {
					int FillType = textFillSet.getUInt(40962);
					if (FillType == 2 &&
							textFillSet.itemExists(40964)) {
						HncParameterSet gradfill = textFillSet.getItemSet(40964);
						if (gradfill.itemExists(40961)) {
							int shadeType = gradfill.getUInt(40961);
							// The angle spin is enabled only for shade type 0. Any other type
							// disables it. When any key is missing, the spin keeps its previous
							// state and value.
							if (shadeType == 0) {
								float angle = gradfill.getFloat(40962);
								spin.setControlEnabled(true);
								spin.setCur(angle);
							} else
								spin.setControlEnabled(false);
							iControl.invalidateView();
						}
					}
				}
			}
		}
	}
	public class WsTextFillImageFromCameraUpdater implements IUpdater {
		@Override
		public void updateView(IControl iControl, int code) {			
		}
	}
	
	public class WsTextFillImageFromGalleryUpdater implements IUpdater {
		@Override
		public void updateView(IControl iControl, int code) {
		}
	}

	public class WsTextFillTextureListComboUpdater implements IUpdater {
		@Override
		public void updateView(IControl iControl, int code)
		{
			ListCombo listCombo = (ListCombo)((ListCombo)iControl);
			final Workspace workspace = (Workspace) FrameEngine.getInstance().getFrame().getWorkspace();
			if(workspace == null) return;
			final WorkspaceItem workspaceItem = workspace.getSelectItem();
			if(workspaceItem == null) return;
			ListContainer listControl = (ListContainer) workspaceItem.findWorkspaceItemTab().findTabItemById(R.id.IDC_WS_TextPropertyTab).findById(FrameEngine.getInstance().getStringManager().getIdByString(listCombo.getViewContext(), "{IDS_ShapeWS_Drawing_Fill}"));
			List list = (List)listControl.findById(R.id.IDC_WS_TextFillTextureList);
			// Recent items are copied into the texture list only once, while it has no recent list
			// yet. Indices are added from the highest down to 0; for a maximum of 5, that is 4, 3,
			// 2, 1, 0.
			if(list.getRecentList() == null) {
				listCombo.setRecentToList(list);
				int count = listCombo.getRecentMaxCount();
				while (count > 0)
					listCombo.addRecentItem(list, --count);
			}
		}
	}

	public class WsTextHatchForegroundColorButtonUpdater implements IUpdater {
		@Override
		public void updateView(IControl iControl, int code) {
			final HCell frameActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if (frameActivity == null) return;

			HncParameterSet defaultTextParameter = getDefaultTextSet();
			ColorButton btnColor = (ColorButton) iControl;

			HncParameterSet solidFillParameter = null;
			try {
				// Any exception from the chained lookups falls back to null here, so the button is
				// shown disabled.
				solidFillParameter = defaultTextParameter.getItemSet(40962).getItemSet(40965).getItemSet(40962);
			}
			catch (Exception e) {
				solidFillParameter = null;
			}
			if (solidFillParameter == null) {
				// -16777216 is 0xFF000000, opaque black in ARGB, shown while the foreground colour
				// item is absent.
				btnColor.setColor(-16777216);
				btnColor.setControlEnabled(false);
			} else {
				btnColor.setControlEnabled(true);
				btnColor.setColor(UpdateUtil.convertColor(frameActivity.mHclViewLayout.app.getRenderColor(solidFillParameter.getNativePointer())));
			}
		}
	}
	public class WsTextHatchForegroundColorListUpdater implements IUpdater{
		@Override
		public void updateView(IControl iControl, int code) {
			final HCell frameActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if (frameActivity == null) return;

			ColorPickerCtrl pickerCtrl = (ColorPickerCtrl) iControl;
			ColorPaletteAdapter colorPaletteAdapter = new ColorPaletteAdapter(frameActivity);
			// A new palette adapter is set on every update.
			pickerCtrl.setColorPalette(colorPaletteAdapter);

			ColorButton btnColor = (ColorButton) getSelectedTabItem().findById(R.id.IDC_WS_TextHatchForegroundColorButton);
			// The picker mirrors the foreground button, so it shows whatever colour that button
			// last held.
			pickerCtrl.setColor(btnColor.getColor());
		}
	}
	public class WsTextHatchBackgroundColorButtonUpdater implements IUpdater {
		@Override
		public void updateView(IControl iControl, int code) {
			final HCell frameActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if (frameActivity == null) return;

			HncParameterSet defaultTextParameter = getDefaultTextSet();
			ColorButton btnColor = (ColorButton) iControl;

			HncParameterSet solidFillParameter = null;
			try {
				// The background colour reads key 40963 where the foreground button reads 40962.
				// Both keys sit under the same 40965 set.
				solidFillParameter = defaultTextParameter.getItemSet(40962).getItemSet(40965).getItemSet(40963);
			}
			catch (Exception e) {
				solidFillParameter = null;
			}
			if (solidFillParameter == null) {
				// Same opaque black fallback as the foreground button.
				btnColor.setColor(-16777216);
				btnColor.setControlEnabled(false);
			} else {
				btnColor.setControlEnabled(true);
				btnColor.setColor(UpdateUtil.convertColor(frameActivity.mHclViewLayout.app.getRenderColor(solidFillParameter.getNativePointer())));
			}
		}
	}
	public class WsTextHatchBackgroundColorListUpdater implements IUpdater{
		@Override
		public void updateView(IControl iControl, int code) {
			final HCell frameActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if (frameActivity == null) return;
			ColorPickerCtrl pickerCtrl = (ColorPickerCtrl) iControl;
			ColorPaletteAdapter colorPaletteAdapter = new ColorPaletteAdapter(frameActivity);
			pickerCtrl.setColorPalette(colorPaletteAdapter);
			Workspace workspace = FrameEngine.getInstance().getFrame().getWorkspace();
			if (workspace == null) return;
			WorkspaceItem workspaceItem = workspace.getSelectItem();
			if (workspaceItem == null) return;
			Tab tabControl = workspaceItem.findWorkspaceItemTab();
			Panel panel = tabControl.findTabItemById(R.id.IDC_WS_TextPropertyTab);
			CompositeControl listContainer = (ListContainer) panel.findById(FrameEngine.getInstance().getStringManager().getIdByString(pickerCtrl.getViewContext(), "{IDS_ShapeWS_Drawing_Fill}"));
			ColorButton btnColor = (ColorButton) listContainer.findById(R.id.IDC_WS_TextHatchBackgroundColorButton);
			// The picker mirrors the background button rather than reading the document directly.
			pickerCtrl.setColor(btnColor.getColor());
		}
	}

	public class WsTextHatchForegroundAlphaUpdater implements IUpdater {
		/**
		 * The colour is stored in a field because the owner-draw paint reads it later, outside
		 * this update.
		 */
		private int color = 0;
		public class AlphaSliderDraw implements IOwnerDraw {
			private AlphaSliderDraw() {}

			@Override
			public void destroy() {
				
			}
			@Override
			public void paint(IControl ctrl, final Canvas c) {
				FrameEngine.getInstance().getSkin().drawAlphaSlider((Slider)ctrl, color, c);
			}
		}
		@Override
		public void updateView(IControl iControl, int code) {
			final HCell frameActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if (frameActivity == null) return;

			// The owner draw is installed only once per control.
			if (iControl.getOwnerDraw() == null) {
				iControl.setOwnerDraw(new AlphaSliderDraw());
			}
			Slider slider = (Slider)iControl;
			Workspace workspace = (Workspace) FrameEngine.getInstance().getFrame().getWorkspace();
			if (workspace == null) return;
			WorkspaceItem workspaceItem = workspace.getSelectItem();
			if (workspaceItem == null) return;
			Tab tabControl = workspaceItem.findWorkspaceItemTab();
			Panel panel = tabControl.findTabItemById(R.id.IDC_WS_TextPropertyTab);
			CompositeControl listContainer = (ListContainer) panel.findById(FrameEngine.getInstance().getStringManager().getIdByString(slider.getContext(), "{IDS_ShapeWS_Drawing_Fill}"));
			
			ColorButton btnColor = (ColorButton) listContainer.findById(R.id.IDC_WS_TextHatchForegroundColorButton);
			// The button's colour is copied before the alpha is read, so the slider tint follows
			// the foreground button.
			color = btnColor.getColor();
			HncParameterSet defaultTextParameter = getDefaultTextSet();
			HncParameterSet solidFillParameter = null;
			try {
				solidFillParameter = defaultTextParameter.getItemSet(40962).getItemSet(40965);
			}
			catch (Exception e) {
				solidFillParameter = null;
			}
			// A missing set shows alpha 0. A stored fraction such as 0.4 is shown as 40.
			if (solidFillParameter == null) {
				slider.setCur(0);
			} else {
				float alpha = solidFillParameter.getFloat(40964);
				slider.setCur(Math.round(alpha*100)); 
			}
		}
	}
	
	public class WsTextHatchBackgroundAlphaUpdater implements IUpdater {
		/**
		 * The colour is stored in a field because the owner-draw paint reads it later, outside
		 * this update.
		 */
		private int color = 0;
		public class AlphaSliderDraw implements IOwnerDraw {
			private AlphaSliderDraw() {}

			@Override
			public void destroy() {
				
			}
			@Override
			public void paint(IControl ctrl, final Canvas c) {
				FrameEngine.getInstance().getSkin().drawAlphaSlider((Slider)ctrl, color, c);
			}
		}
		@Override
		public void updateView(IControl iControl, int code) {
			final HCell frameActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if (frameActivity == null) return;

			if (iControl.getOwnerDraw() == null) {
				iControl.setOwnerDraw(new AlphaSliderDraw());
			}
			Slider slider = (Slider)iControl;
			Workspace workspace = (Workspace) FrameEngine.getInstance().getFrame().getWorkspace();
			if (workspace == null) return;
			WorkspaceItem workspaceItem = workspace.getSelectItem();
			if (workspaceItem == null) return;
			Tab tabControl = workspaceItem.findWorkspaceItemTab();
			Panel panel = tabControl.findTabItemById(R.id.IDC_WS_TextPropertyTab);
			CompositeControl listContainer = (ListContainer) panel.findById(FrameEngine.getInstance().getStringManager().getIdByString(slider.getContext(), "{IDS_ShapeWS_Drawing_Fill}"));
			
			ColorButton btnColor = (ColorButton) listContainer.findById(R.id.IDC_WS_TextHatchBackgroundColorButton);
			color =	 btnColor.getColor();
			HncParameterSet defaultTextParameter = getDefaultTextSet();
			HncParameterSet solidFillParameter = null;
			try {
				solidFillParameter = defaultTextParameter.getItemSet(40962).getItemSet(40965);
			}
			catch (Exception e) {
				solidFillParameter = null;
			}
			if (solidFillParameter == null) {
				slider.setCur(0);
			} else {
				// The background alpha is read from key 40965 within the same set, where the
				// foreground reads 40964.
				float alpha = solidFillParameter.getFloat(40965);
				slider.setCur(Math.round(alpha*100)); 
			}
		}
	}

	public class WsTextHatchPresetListUpdater implements IUpdater {
		private String themeName = "";
		private void initList(List p_List) {
			HCell frameActivity = (HCell) FrameEngine.getInstance().getFrameActivity();

			// The list is cleared first so a rebuild does not append a second set of tiles.
			p_List.removeItemAll();
			int imageSize = p_List.getSkin().getSize(SizeInfo.Type.ShapeWorkSpaceHatchBitmapSize);
			// Exactly 48 hatch tiles are built. Each gets its own square bitmap, whose side comes
			// from the skin, and the renderer draws pattern index i into it.
			for (int i = 0; i < 48; i++) {
				Label lblItem = new Label(p_List.getContext(), p_List.getSkin());
				lblItem.setContainerType(Attribute.ContainerType.List);
				Bitmap bitImg = Bitmap.createBitmap(imageSize, imageSize, Bitmap.Config.ARGB_8888);
				frameActivity.mHclViewLayout.app.getShapeHatchTileImage(bitImg,i,imageSize,imageSize);
				lblItem.setBitmap(bitImg);
				p_List.addItem(lblItem);
			}
		}
		@Override
		public void updateView(IControl iControl, int code) {
			final HCell frameActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if (frameActivity == null) return;
			List list = (List)iControl;

			// rebuild when empty or on update code 6
			if (list == null || (list.getCount() != 0 && code != 6)) return;
			initList(list);
		}
	}
	public class WsTextHatchPresetComboUpdater implements IUpdater {
		private String themeName = "";
		@Override
		public void updateView(IControl iControl, int code){

			final HCell frameActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if (frameActivity == null) return;
			ListCombo listCombo = (ListCombo)((ListCombo)iControl);
			Workspace workspace = (Workspace) FrameEngine.getInstance().getFrame().getWorkspace();
			if (workspace == null) return;
			WorkspaceItem workspaceItem = workspace.getSelectItem();
			if (workspaceItem == null) return;
			Tab tabControl = workspaceItem.findWorkspaceItemTab();
			Panel panel = tabControl.findTabItemById(R.id.IDC_WS_TextPropertyTab);
			ListContainer listContainer = (ListContainer) panel.findById(FrameEngine.getInstance().getStringManager().getIdByString(listCombo.getViewContext(), "{IDS_ShapeWS_Drawing_Fill}"));
			List list = ((List)listContainer.findById(R.id.IDC_WS_TextHatchPresetList));

			// The preset list is refreshed through its own updateView before its recent items are
			// copied, so the combo never copies from an empty list. Code 6 forces this even when
			// the list is already filled.
			if (list.getRecentList() == null || list.getCount() == 0 || code == 6) {
				list.updateView(code);
				listCombo.setRecentToList(list);
				int count = listCombo.getRecentMaxCount();
				while (count > 0)
					listCombo.addRecentItem(list, --count);
			}
		}
	}

    /**
     * The button is checked when the text has no fill item, when the fill item is null, or when
     * its fill type is 0. Any other fill type unchecks it, so a missing fill is shown the same as
     * type 0.
     */
    public class WsTextNoFillUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int flag) {
            HncParameterSet ps = getDefaultTextSet();
            Button btn = (Button)control;
            if (ps.itemExists(40962)) {
                HncParameterSet fillItem = ps.getItemSet(40962);
                if (fillItem == null) { btn.setChecked(true); return; }
                if (fillItem.getUInt(40962) == 0) {
                    btn.setChecked(true); return;
                }
                btn.setChecked(false); return;
            }
            btn.setChecked(true);
        }

    }

    public class WsTextFillColorListUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int flag) {
            HCell hCell = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (hCell == null) return;
            ColorPickerCtrl ctrl = (ColorPickerCtrl)control;
            // A new palette adapter is built on every update, before the fill is read, so the
            // palette is set even when the picker ends up empty.
            ctrl.setColorPalette(new ColorPaletteAdapter(hCell));
            HncParameterSet ps = getDefaultTextSet();

            if (!ps.itemExists(40962)) {
                ctrl.setEmptyColor();
                return;
            }
            HncParameterSet fillItem = ps.getItemSet(40962);
            if (fillItem == null) {
                ctrl.setEmptyColor(); return;
            }
            // Only types 0 and 1 change the picker. For any other type, and for a solid fill set
            // without a color key, the picker keeps the color from its previous update.
            if (fillItem.getUInt(40962) == 1) {
                HncParameterSet solidFillSet = fillItem.getItemSet(40963);
                if (solidFillSet.itemExists(40962)) {
                    HncParameterSet colorTypeSet = solidFillSet.getItemSet(40962);
                    int colorValue =
                            hCell.mHclViewLayout.app.getRenderColor(colorTypeSet.getNativePointer());
                    ctrl.setColor(UpdateUtil.convertColor(colorValue));
                }
            } else if (fillItem.getUInt(40962) == 0) {
                ctrl.setEmptyColor();
            }
        }
    }

    public class WsTextFillSolidAlphaUpdater implements IUpdater {
        /**
         * This is the color the alpha slider is painted with. It is kept on the updater because
         * the owner draw reads it at paint time.
         */
        private int color = 0x00000000;
        @Override
        public void updateView(IControl control, int flag) {
            HCell hCell = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (hCell == null) return;
            control.setControlEnabled(true);
            // The owner draw is installed only once per control, and later updates reuse it.
            if (control.getOwnerDraw() == null) {
                control.setOwnerDraw(new AlphaSliderDraw());
            }
            HncParameterSet ps = getDefaultTextSet();

            if (ps.itemExists(40962)) {

                HncParameterSet fillItem = ps.getItemSet(40962);
                // A null fill set returns without touching the slider or the color, and it does
                // not reach the fallback below either.
                if (fillItem == null) return;
                if (fillItem.getUInt(40962) == 1)
                {
                    HncParameterSet solidFillSet = fillItem.getItemSet(40963);

                    if (solidFillSet.itemExists(40962))
                    {
                        HncParameterSet colorTypeSet = solidFillSet.getItemSet(40962);
                        int colorValue = hCell.mHclViewLayout.app.getRenderColor(colorTypeSet.getNativePointer());
                        // The color is assigned before invalidateView, so the repaint uses the new
                        // value. If the solid fill set has no color key, the previous color stays.
                        color = UpdateUtil.convertColor(colorValue);
                    }
                    if (solidFillSet.itemExists(40961)) {
                        float dValue = solidFillSet.getFloat(40961);
                        ((Slider) control).setCur(Math.round(dValue * 100));
                        control.invalidateView();
                    }
                    // Fill type 1 always returns here, even when neither key is present, so it
                    // never reaches the picker fallback below.
                    return;
                }
            }


            // No solid fill: take the color from the fill color picker
            Workspace ws = FrameEngine.getInstance().getFrame().getWorkspace();
            // This is reached when key 40962 is absent or the fill type is not 1. The slider is
            // reset to 0 and painted with whatever color the fill picker currently holds.
            if (ws != null) {
                WorkspaceItem curItem = ws.getSelectItem();
                if (curItem != null) {
                    Panel parent = curItem.findWorkspaceItemTab()
                            .findTabItemById(com.rallario.sdk.suitelib.R.id.IDC_WS_TextPropertyTab);
                    // The fill container has no fixed id. Its id is looked up from the string key
                    // through the string manager, using the control's context.
                    ListContainer cont = (ListContainer) parent.findById(FrameEngine.getInstance()
                            .getStringManager().getIdByString(((Slider) control).getContext(),
                                    "{IDS_ShapeWS_Drawing_Fill}"));
                    ColorPickerCtrl colorPicker =
                            (ColorPickerCtrl) cont.findById(com.rallario.sdk.suitelib.R.id.IDC_WS_TextFillColorPicker);
                    color = colorPicker.getColor();
                    ((Slider)control).setCur(0);
                    control.invalidateView();
                }
            }
        }
        /**
         * As a non-static inner class, paint reads the enclosing updater's current color rather
         * than a copy taken at construction. The private constructor means only the enclosing
         * updater creates it.
         */
        public class AlphaSliderDraw implements IOwnerDraw {

            private AlphaSliderDraw() {
            }

            @Override
            public void paint(IControl ctrl, Canvas canvas) {
                FrameEngine.getInstance().getSkin().drawAlphaSlider((Slider) ctrl, color, canvas);
            }

            /**
             * The owner draw holds nothing of its own, so there is nothing to release.
             */
            @Override
            public void destroy() {

            }
        }
    }

    public class WsTextFillGradientPresetComboUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int flag) {
            ListCombo listCombo = (ListCombo) control;

            Workspace ws = FrameEngine.getInstance().getFrame().getWorkspace();
            if (ws != null) {
                WorkspaceItem item = ws.getSelectItem();
                if (item != null) {
                    Tab parent = item.findWorkspaceItemTab();
                    Panel panel = (Panel) parent.
                            findTabItemById(com.rallario.sdk.suitelib.R.id.IDC_WS_TextPropertyTab);
                    ListContainer container = (ListContainer) panel.findById(
                            FrameEngine.getInstance().getStringManager()
                                    .getIdByString(listCombo.getViewContext(), "{IDS_ShapeWS_Drawing_Fill}"));

                    List list = (List) container.findById(com.rallario.sdk.suitelib.R.id.IDC_WS_TextFillGradientPresetList);
                    // The recent items are copied only while the list has no recent list yet, so
                    // this runs once per list, not on every update.
                    if (list.getRecentList() == null) {
                        listCombo.setRecentToList(list);
                        int RECENT_LIST_MAX = listCombo.getRecentMaxCount();
                        // Indexes are added from highest to lowest. With a maximum of 4, the calls
                        // pass 3, 2, 1 and 0.
                        for (int i = RECENT_LIST_MAX; i > 0; i--) {
                            listCombo.addRecentItem(list, i - 1);
                        }
                    }
                }
            }
        }
    }

    public class WsTextFillGradientPresetListUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int flag) {

        }
    }

    public class WsTextFillGradientLinearDirectionUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int flag) {

        }
    }

    public class WsTextFillGradientRadialDirectionUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int flag) {

        }
    }

    /**
     * Only fill type 2 with a gradient set and a shade type key checks a button. Every other fill
     * leaves all direction buttons cleared.
     */
    public class WsTextFillGradientRectangularDirectionUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int flag) {
            HncParameterSet ps = getDefaultTextSet();

            Button directionBtn = (Button)control;

            Workspace ws = FrameEngine.getInstance().getFrame().getWorkspace();
            if (ws != null) {
                WorkspaceItem item = ws.getSelectItem();
                if (item != null) {
                    Tab parentPanel = item.findWorkspaceItemTab();
                    Panel tabItem = (Panel) parentPanel.findTabItemById(com.rallario.sdk.suitelib.R.id.IDC_WS_TextPropertyTab);
                    ListContainer subClass =
                            (ListContainer)tabItem.findById(
                                    FrameEngine.getInstance().getStringManager()
                                            .getIdByString(directionBtn.getContext(), "{IDS_ShapeWS_Drawing_Fill}"));

                    Button rectDirection1 = (Button) subClass.findById(com.rallario.sdk.suitelib.R.id.IDC_WS_TextFillGradientRectangularDirection1);

                    // Every direction button shares this updater, but only the first rectangular
                    // button does the work. The whole group of eighteen buttons is therefore reset
                    // and set once per pass instead of once per button, and updates for the other
                    // buttons do nothing.
                    if (rectDirection1 == directionBtn) {
                        Button rectDirection2 = (Button) subClass.findById(com.rallario.sdk.suitelib.R.id.IDC_WS_TextFillGradientRectangularDirection2);
                        Button rectDirection3 = (Button) subClass.findById(com.rallario.sdk.suitelib.R.id.IDC_WS_TextFillGradientRectangularDirection3);
                        Button rectDirection4 = (Button) subClass.findById(com.rallario.sdk.suitelib.R.id.IDC_WS_TextFillGradientRectangularDirection4);
                        Button rectDirection5 = (Button) subClass.findById(com.rallario.sdk.suitelib.R.id.IDC_WS_TextFillGradientRectangularDirection5);

                        Button radialDirection1 = (Button) subClass.findById(com.rallario.sdk.suitelib.R.id.IDC_WS_TextFillGradientRadialDirection1);
                        Button radialDirection2 = (Button) subClass.findById(com.rallario.sdk.suitelib.R.id.IDC_WS_TextFillGradientRadialDirection2);
                        Button radialDirection3 = (Button) subClass.findById(com.rallario.sdk.suitelib.R.id.IDC_WS_TextFillGradientRadialDirection3);
                        Button radialDirection4 = (Button) subClass.findById(com.rallario.sdk.suitelib.R.id.IDC_WS_TextFillGradientRadialDirection4);
                        Button radialDirection5 = (Button) subClass.findById(com.rallario.sdk.suitelib.R.id.IDC_WS_TextFillGradientRadialDirection5);
                        Button linearDirection1 = (Button) subClass.findById(com.rallario.sdk.suitelib.R.id.IDC_WS_TextFillGradientLinearDirection1);
                        Button linearDirection2 = (Button) subClass.findById(com.rallario.sdk.suitelib.R.id.IDC_WS_TextFillGradientLinearDirection2);
                        Button linearDirection3 = (Button) subClass.findById(com.rallario.sdk.suitelib.R.id.IDC_WS_TextFillGradientLinearDirection3);
                        Button linearDirection4 = (Button) subClass.findById(com.rallario.sdk.suitelib.R.id.IDC_WS_TextFillGradientLinearDirection4);
                        Button linearDirection5 = (Button) subClass.findById(com.rallario.sdk.suitelib.R.id.IDC_WS_TextFillGradientLinearDirection5);
                        Button linearDirection6 = (Button) subClass.findById(com.rallario.sdk.suitelib.R.id.IDC_WS_TextFillGradientLinearDirection6);
                        Button linearDirection7 = (Button) subClass.findById(com.rallario.sdk.suitelib.R.id.IDC_WS_TextFillGradientLinearDirection7);
                        Button linearDirection8 = (Button) subClass.findById(com.rallario.sdk.suitelib.R.id.IDC_WS_TextFillGradientLinearDirection8);

                        // All buttons are cleared before the try block. A missing key, a null set
                        // or any exception while reading therefore leaves none of them checked,
                        // and at most one button is checked afterwards.
                        rectDirection1.setChecked(false);
                        rectDirection2.setChecked(false);
                        rectDirection3.setChecked(false);
                        rectDirection4.setChecked(false);
                        rectDirection5.setChecked(false);

                        radialDirection1.setChecked(false);
                        radialDirection2.setChecked(false);
                        radialDirection3.setChecked(false);
                        radialDirection4.setChecked(false);
                        radialDirection5.setChecked(false);

                        linearDirection1.setChecked(false);
                        linearDirection2.setChecked(false);
                        linearDirection3.setChecked(false);
                        linearDirection4.setChecked(false);
                        linearDirection5.setChecked(false);
                        linearDirection6.setChecked(false);
                        linearDirection7.setChecked(false);
                        linearDirection8.setChecked(false);

                        try
                        {
                            if (ps.itemExists(40962))
                            {
                                HncParameterSet fillItem = ps.getItemSet(40962);
                                if (fillItem.getUInt(40962) == 2)
                                {
                                    if (fillItem.itemExists(40964))
                                    {
                                        HncParameterSet gradientSet = fillItem.getItemSet(40964);
                                        if (gradientSet.itemExists(40961))
                                        {
                                            final int nPathShadeType = gradientSet.getUInt(40961);
                                            HncParameterSet tileRectSet;
                                            RectF tileRect;
                                            RectF fillRect;
                                            switch (nPathShadeType)
                                            {
                                                case 0:
                                                {
                                                    // 선형
                                                    float angle = gradientSet.getFloat(40962);
                                                    // Angles are compared with exact float equality
                                                    // against eight values, so an angle such as 44.9
                                                    // checks no linear button.
                                                    if (angle == 45.0f)
                                                        linearDirection1.setChecked(true);
                                                    else if (angle == 135.0f)
                                                        linearDirection2.setChecked(true);
                                                    else if (angle == 315.0f)
                                                        linearDirection3.setChecked(true);
                                                    else if (angle == 225.0f)
                                                        linearDirection4.setChecked(true);
                                                    else if (angle == 90.0f)
                                                        linearDirection5.setChecked(true);
                                                    else if (angle == 270.0f)
                                                        linearDirection6.setChecked(true);
                                                    else if (angle == 0.f)
                                                        linearDirection7.setChecked(true);
                                                    else if (angle == 180.0f)
                                                        linearDirection8.setChecked(true);
                                                }
                                                break;

                                                case 1:  // radial
                                                case 2:  // rectangular
                                                {
                                                    // Both rectangles are read as left, top, right and
                                                    // bottom from keys 40961 to 40964. A preset matches
                                                    // only when the fill rectangle and the tile
                                                    // rectangle both match that same index.
                                                    HncParameterSet fillRectSet = gradientSet.getItemSet(40964);

                                                    tileRectSet = gradientSet.getItemSet(40965);

                                                    tileRect = new RectF(0.0f, 0.0f, 0.0f, 0.0f);

                                                    tileRect.left = tileRectSet.getFloat(40961);
                                                    tileRect.top = tileRectSet.getFloat(40962);
                                                    tileRect.right = tileRectSet.getFloat(40963);
                                                    tileRect.bottom = tileRectSet.getFloat(40964);

                                                    fillRect = new RectF(0.0f, 0.0f, 0.0f, 0.0f);
                                                    fillRect.left = fillRectSet.getFloat(40961);
                                                    fillRect.top = fillRectSet.getFloat(40962);
                                                    fillRect.right = fillRectSet.getFloat(40963);
                                                    fillRect.bottom = fillRectSet.getFloat(40964);

                                                    int nPresetIndex = 0;
                                                    // The loop leaves nPresetIndex at 5 when no preset
                                                    // matches all eight coordinates exactly. The switch
                                                    // below has no case for 5, so no radial or
                                                    // rectangular button gets checked.
                                                    for (nPresetIndex = 0; nPresetIndex < 5; nPresetIndex++)
                                                    {
                                                        RectF presetFillRect = UpdateUtil.getPresetFillRect(nPresetIndex);
                                                        RectF presetTileRect = UpdateUtil.getPresetTileRect(nPresetIndex);
                                                        if
                                                        (
                                                                presetFillRect.left == fillRect.left &&
                                                                        presetFillRect.top == fillRect.top &&
                                                                        presetFillRect.right == fillRect.right &&
                                                                        presetFillRect.bottom == fillRect.bottom &&
                                                                        presetTileRect.left == tileRect.left &&
                                                                        presetTileRect.top == tileRect.top &&
                                                                        presetTileRect.right == tileRect.right &&
                                                                        presetTileRect.bottom == tileRect.bottom
                                                        )
                                                        {
                                                            break;
                                                        }
                                                    }
                                                    // Preset indexes do not map to button numbers in
                                                    // order. Indexes 0 and 1 go to buttons 1 and 2,
                                                    // index 2 goes to button 5, index 3 to button 3 and
                                                    // index 4 to button 4. The same index picks the
                                                    // radial button for shade type 1 and the rectangular
                                                    // button for type 2.
                                                    switch (nPresetIndex)
                                                    {
                                                        case 0:
                                                        {
                                                            if (nPathShadeType == 1)
                                                                radialDirection1.setChecked(true);
                                                            else
                                                                rectDirection1.setChecked(true);
                                                        }
                                                        break;
                                                        case 1:
                                                        {
                                                            if (nPathShadeType == 1)
                                                                radialDirection2.setChecked(true);
                                                            else
                                                                rectDirection2.setChecked(true);
                                                        }
                                                        break;
                                                        case 2:
                                                        {
                                                            if (nPathShadeType == 1)
                                                                radialDirection5.setChecked(true);
                                                            else
                                                                rectDirection5.setChecked(true);
                                                        }
                                                        break;
                                                        case 3:
                                                        {
                                                            if (nPathShadeType == 1)
                                                                radialDirection3.setChecked(true);
                                                            else
                                                                rectDirection3.setChecked(true);
                                                        }
                                                        break;
                                                        case 4:
                                                        {
                                                            if (nPathShadeType == 1)
                                                                radialDirection4.setChecked(true);
                                                            else
                                                                rectDirection4.setChecked(true);
                                                        }
                                                        break;
                                                    }
                                                }
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        catch (Exception ex)
                        {
                            // 예외 무시
                        }


                    }
                }
            }
        }
    }

    /**
     * One updater serves the auto combo, the format combo and the size spin, which are told apart
     * by view id. Each of them also sets the marker panel visibility, so the panel state does not
     * depend on which control updates first.
     */
    public class MarkerTypeUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int flag) {
            // Updates are skipped while the control has no view context.
            if (control.getViewContext() == null) return;

            Workspace ws = FrameEngine.getInstance().getFrame().getWorkspace();
            if (ws != null) {
                WorkspaceItem item = ws.getSelectItem();
                if (item != null) {
                    // The series page is reached through the chart tab of the selected item by
                    // chained lookups. The chart tab and the series page must therefore exist
                    // whenever this runs.
                    Panel seriesPage = (LinearPanel) item.findWorkspaceItemTab()
                            .findTabItemById(com.rallario.sdk.suitelib.R.id.IDC_ShapeWS_Tab_Chart)
                            .findById(com.rallario.sdk.suitelib.R.id.IDC_WS_Series_Page);
                    HncParameterSet chartSet = getDefaultChartSet(45787);
                    if (chartSet.itemExists(40969)) {
                        HncParameterSet seriesSet = chartSet.getItemSet(40969);
                        Control markerPanel = (LinearPanel) seriesPage.findById(com.rallario.sdk.suitelib.R.id.IDC_WS_Series_FormatDataMarker);
                        if (markerPanel == null) return;
                        if (!seriesSet.itemExists(40983)) {
                            markerPanel.setControlVisible(8);
                            return;
                        }
                        HncParameterSet markerSet = seriesSet.getItemSet(40983);
                        if (markerSet == null) {
                            markerPanel.setControlVisible(8);
                            return;
                        }
                        // Without a chart type key the method returns before setting visibility,
                        // so the panel keeps its previous state.
                        if (!seriesSet.itemExists(40979)) return;

                        // markers are shown only for these chart types
                        int chartType = seriesSet.getUInt(40979);
                        if (chartType != 5 && chartType != 8 && chartType != 7 && chartType != 9) {
                            markerPanel.setControlVisible(8);
                            return;
                        }
                        markerPanel.setControlVisible(0);

                        int markerType;
                        // A marker set without a type key is treated as type 11.
                        if (markerSet.itemExists(40961))
                            markerType = markerSet.getUInt(40961);
                        else
                            markerType = 11;

                        if (control.getViewId() == com.rallario.sdk.suitelib.R.id.IDC_WS_Series_Marker_Auto) {
                            Combo combo = (Combo) control;
                            // On the auto combo, type 11 selects index 0, type 10 selects index 1,
                            // and every other type selects index 2.
                            if (markerType == 11)
                                combo.setSelectedIndex(0);
                            else if (markerType == 10)
                                combo.setSelectedIndex(1);
                            else
                                combo.setSelectedIndex(2);
                        } else if (control.getViewId() == com.rallario.sdk.suitelib.R.id.IDC_WS_Series_Marker_Format) {
                            Combo combo = (Combo) control;
                            // For any type other than 10 and 11, the format combo index equals the
                            // marker type itself, so type 3 selects index 3. Types 10 and 11 show
                            // index 0 and disable the combo.
                            if (markerType != 10 && markerType != 11)
                                combo.setSelectedIndex(markerType);
                            else
                                combo.setSelectedIndex(0);
                            if (markerType != 10 && markerType != 11)
                                control.setControlEnabled(true);
                            else
                                control.setControlEnabled(false);
                        } else if (control.getViewId() == com.rallario.sdk.suitelib.R.id.IDC_WS_Series_Marker_Size) {
                            // The size spin follows the same enable rule as the format combo. Its
                            // value is set only when key 40962 is present; otherwise it keeps its
                            // previous value.
                            if (markerType != 10 && markerType != 11)
                                control.setControlEnabled(true);
                            else
                                control.setControlEnabled(false);
                            Spin spin = (Spin) control;
                            if (markerSet.itemExists(40962)) {
                                spin.setCur(markerSet.getUInt(40962));
                            }
                        }
                    }
                }
            }
        }
    }

    public class SeriesShapeTypeUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int flag) {
            if (control.getViewContext() == null) return;
            Combo combo = (Combo) control;

            Workspace ws = FrameEngine.getInstance().getFrame().getWorkspace();
            if (ws != null) {
                WorkspaceItem item = ws.getSelectItem();
                if (item != null) {
                    Panel seriesPage = (LinearPanel) item.findWorkspaceItemTab()
                            .findTabItemById(com.rallario.sdk.suitelib.R.id.IDC_ShapeWS_Tab_Chart)
                            .findById(com.rallario.sdk.suitelib.R.id.IDC_WS_Series_Page);
                    HncParameterSet chartSet = getDefaultChartSet(45787);
                    if (chartSet.itemExists(40969)) {
                        HncParameterSet seriesSet = chartSet.getItemSet(40969);
                        if (seriesSet.itemExists(40979)) {
                            int chartType = seriesSet.getUInt(40979);
                            Control shapePanel = (LinearPanel) seriesPage.findById(com.rallario.sdk.suitelib.R.id.IDC_WS_Series_FormatData3DShape);
                            // The 3D shape panel is shown only for chart type 12. For other types
                            // it is hidden and the combo is left unchanged.
                            if (chartType == 12) {
                                if (shapePanel != null)
                                    shapePanel.setControlVisible(0);
                            } else if (shapePanel != null) {
                                shapePanel.setControlVisible(8);
                                return;
                            }

                            if (seriesSet.itemExists(40971)) {
                                int shapeType = seriesSet.getUInt(40971);
                                // Shape types map to combo indexes as 0 to 0, 4 to 1, 3 to 2 and 1
                                // to 3. Any other value leaves the selection as it was.
                                if (shapeType == 0)
                                    combo.setSelectedIndex(0);
                                else if (shapeType == 4)
                                    combo.setSelectedIndex(1);
                                else if (shapeType == 3)
                                    combo.setSelectedIndex(2);
                                else if (shapeType == 1)
                                    combo.setSelectedIndex(3);
                            }
                        }
                    }
                }
            }
        }
    }

    public class FormatDataBubbleUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int flag) {
            if (control.getViewContext() == null) return;

            Workspace ws = FrameEngine.getInstance().getFrame().getWorkspace();
            if (ws != null) {
                WorkspaceItem item = ws.getSelectItem();
                if (item != null) {
                    Panel seriesPage = (LinearPanel) item.findWorkspaceItemTab()
                            .findTabItemById(com.rallario.sdk.suitelib.R.id.IDC_ShapeWS_Tab_Chart)
                            .findById(com.rallario.sdk.suitelib.R.id.IDC_WS_Series_Page);
                    HncParameterSet chartSet = getDefaultChartSet(45787);
                    if (chartSet.itemExists(40969)) {
                        HncParameterSet seriesSet = chartSet.getItemSet(40969);
                        if (seriesSet.itemExists(40979)) {
                            int chartType = seriesSet.getUInt(40979);
                            Control bubblePanel = (LinearPanel) seriesPage.findById(com.rallario.sdk.suitelib.R.id.IDC_WS_Series_FormatDataBubble);
                            if (bubblePanel != null) {
                                // The bubble panel is shown only for chart type 2, and other types
                                // hide it and stop. When the panel cannot be found, the controls
                                // below are updated whatever the chart type.
                                if (chartType != 2) {
                                    bubblePanel.setControlVisible(8);
                                    return;
                                }
                                bubblePanel.setControlVisible(0);
                            }

                            if (control instanceof Combo) {
                                Combo combo = (Combo) control;
                                if (seriesSet.itemExists(40968)) {
                                    int sizeType = seriesSet.getUInt(40968);
                                    // Only size type 0 selects a combo entry; other size types
                                    // leave the selection unchanged.
                                    if (sizeType == 0)
                                        combo.setSelectedIndex(0);
                                }
                            } else if (control.getViewId() == com.rallario.sdk.suitelib.R.id.IDC_WS_Series_Bubble_Scale) {
                                Spin spin = (Spin) control;
                                // Key 40969 here is read from the series set, not from the chart
                                // set, where the same number holds the series set itself.
                                if (seriesSet.itemExists(40969)) {
                                    // The accepted range is 0 to 300 inclusive. A scale of 350
                                    // shows 100, while 300 is shown as is.
                                    int scale = seriesSet.getUInt(40969);
                                    // out-of-range scales fall back to 100
                                    if (scale >= 0 && scale <= 300)
                                        spin.setCur(scale);
                                    else
                                        spin.setCur(100.0);
                                }
                            }

                            // The negative bubble check is always hidden, but only once the chart
                            // type and panel checks above have passed.
                            if (control.getViewId() == com.rallario.sdk.suitelib.R.id.IDC_WS_Series_Bubble_Negative) {
                                ((Check) control).setControlVisible(8);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the 3D bar series panel for chart types 11, 12 and 13 and fills its gap depth and gap
     * width spins. Only chart type 12 keeps the gap width row visible.
     */
    public class FormatData3DBarUpdater implements IUpdater {

        @Override
        public void updateView(IControl iControl, int i) {
            int chartType;
            Context context = iControl.getViewContext();
            // With no view context, no workspace or no selected item, the method returns without
            // touching any control.
            if (null != context) {
                //panel
                Workspace workspace = FrameEngine.getInstance().getFrame().getWorkspace();
                if (null != workspace) {
                    WorkspaceItem workspaceItem = workspace.getSelectItem();
                    if (null != workspaceItem) {
                        // The cast needs the series page to be a LinearPanel; any other control
                        // type throws ClassCastException.
                        Panel panel = (LinearPanel) workspaceItem.findWorkspaceItemTab()
                                .findTabItemById(R.id.IDC_ShapeWS_Tab_Chart).
                                findById(R.id.IDC_WS_Series_Page);
                        HncParameterSet defaultSet;
                        HncParameterSet parameterSet;
                        // Series values are read from item 40969 of default set 45787. If a key is
                        // missing, the nested itemExists checks leave the controls as they are.
                        defaultSet = getDefaultChartSet(45787);
                        if (defaultSet.itemExists(40969)) {
                            parameterSet = defaultSet.getItemSet(40969);
                            if (parameterSet.itemExists(40979)) {
                                chartType = parameterSet.getUInt(40979);

                                Panel gapDepth = (LinearPanel) panel.findById(R.id.IDC_WS_Series_FormatData3DBar);
                                if ((chartType == 12) || (chartType == 11) || (chartType == 13)) {
                                    if (null != gapDepth) {
                                        gapDepth.setControlVisible(View.VISIBLE);
                                    }
                                } else {
                                    if (null != gapDepth) {
                                        gapDepth.setControlVisible(View.GONE);
                                        // The early return happens only when the panel was found.
                                        // If the panel is missing, the spins below are still
                                        // filled and shown or hidden.
                                        return;
                                    }
                                }
                                //common view update
                                if (parameterSet.itemExists(40961)) {
                                    float value = parameterSet.getFloat(40961);
                                    // The stored value is scaled by 100 for the spin, so 1.5 shows
                                    // as 150.
                                    value *= 100;
                                    Spin spin = (Spin) panel.findById(R.id.IDC_WS_Series_GapDepth);
                                    if (null != spin) {
                                        spin.setCur(value);
                                    }
                                }
                                // Looked up outside the itemExists check because the same spin is
                                // shown or hidden below even when no gap width value is stored.
                                Spin spin = (Spin) panel.findById(R.id.IDC_WS_Series_GapWidth);
                                if (parameterSet.itemExists(40962)) {
                                    float value = parameterSet.getFloat(40962);
                                    value *= 100;
                                    if (null != spin) {
                                        spin.setCur(value);
                                    }
                                }
                                //unique view update
                                int stringId = FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Series_GapWidth}");
                                Label gapWidthLable = (Label) panel.findById(stringId);
                                // Of the three chart types that show this panel, only 12 keeps the
                                // gap width spin and its label.
                                if (chartType == 12) {
                                    if (null != spin) {
                                        spin.setControlVisible(View.VISIBLE);
                                    }
                                    if (null != gapWidthLable) {
                                        gapWidthLable.setControlVisible(View.VISIBLE);
                                    }
                                } else {
                                    if (null != spin) {
                                        spin.setControlVisible(View.GONE);
                                    }
                                    if (null != gapWidthLable) {
                                        gapWidthLable.setControlVisible(View.GONE);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the pie panel for chart types 3, 6 and 14 and fills the angle, explosion and hole size
     * spins. Only chart type 3 keeps the hole size row visible.
     */
    public class FormatDataPieUpdater implements IUpdater {

        @Override
        public void updateView(IControl iControl, int i) {
            int chartType;
            Context context = iControl.getViewContext();
            if (null != context) {
                //panel
                Workspace workspace = FrameEngine.getInstance().getFrame().getWorkspace();
                if (null != workspace) {
                    WorkspaceItem workspaceItem = workspace.getSelectItem();
                    if (null != workspaceItem) {
                        Panel panel = (LinearPanel) workspaceItem.findWorkspaceItemTab()
                                .findTabItemById(R.id.IDC_ShapeWS_Tab_Chart).
                                findById(R.id.IDC_WS_Series_Page);
                        HncParameterSet defaultSet;
                        HncParameterSet parameterSet;
                        defaultSet = getDefaultChartSet(45787);
                        if (defaultSet.itemExists(40969)) {
                            parameterSet = defaultSet.getItemSet(40969);
                            if (parameterSet.itemExists(40979)) {
                                chartType = parameterSet.getUInt(40979);
                                Panel explosion = (LinearPanel) panel.findById(R.id.IDC_WS_Series_FormatDataPie);
                                if ((chartType == 6) || (chartType == 14) || (chartType == 3)) {
                                    if (null != explosion) {
                                        explosion.setControlVisible(View.VISIBLE);
                                    }
                                } else {
                                    if (null != explosion) {
                                        explosion.setControlVisible(View.GONE);
                                        return;
                                    }
                                }
                                //common view
                                if (parameterSet.itemExists(40964)) {
                                    float value = parameterSet.getFloat(40964);
                                    // The angle is passed to the spin unscaled, unlike explosion
                                    // and hole size, which are multiplied by 100 (0.2 shows as
                                    // 20).
                                    Spin spin = (Spin) explosion.findById(R.id.IDC_WS_Series_Angle);
                                    if (null != spin) {
                                        spin.setCur(value);
                                    }

                                }
                                if (parameterSet.itemExists(40963)) {
                                    float value = parameterSet.getFloat(40963);
                                    value *= 100;
                                    Spin spin = (Spin) explosion.findById(R.id.IDC_WS_Series_Explosion);
                                    if (null != spin) {
                                        spin.setCur(value);
                                    }

                                }
                                //unique view
                                Label holeSizeLabel = (Label) panel.findById(
                                        FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Series_HoleSize}"));
                                // The hole size spin is searched inside the pie panel, while its
                                // label is searched on the whole series page.
                                Spin holeSizeSpin = (Spin) explosion.findById(R.id.IDC_WS_Series_HoleSize);
                                // The value is written before the visibility decision, so it is
                                // set whether or not the row stays visible.
                                if (parameterSet.itemExists(40967)) {
                                    float value = parameterSet.getFloat(40967);
                                    value *= 100;
                                    if (null != holeSizeSpin) {
                                        holeSizeSpin.setCur(value);
                                    }
                                }
                                if (chartType == 3) {
                                    if (null != holeSizeSpin) {
                                        holeSizeSpin.setControlVisible(View.VISIBLE);
                                    }
                                    if (null != holeSizeLabel) {
                                        holeSizeLabel.setControlVisible(View.VISIBLE);
                                    }
                                } else {
                                    if (null != holeSizeSpin) {
                                        holeSizeSpin.setControlVisible(View.GONE);
                                    }
                                    if (null != holeSizeLabel) {
                                        holeSizeLabel.setControlVisible(View.GONE);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Pie-of-pie updater, used for chart type 4 only. It fills only the control it was called for:
     * the view id of iControl picks the branch, and iControl is cast to Spin or Combo. It must
     * therefore be attached to a control of the matching kind.
     */
    public class FormatDataPieOfPieUpdater implements IUpdater {

        @Override
        public void updateView(IControl iControl, int i) {
            int chartType, itemType;
            float value;
            Context context = iControl.getViewContext();
            if (null != context) {
                //panel
                Workspace workspace = FrameEngine.getInstance().getFrame().getWorkspace();
                if (null != workspace) {
                    WorkspaceItem workspaceItem = workspace.getSelectItem();
                    if (null != workspaceItem) {
                        Panel panel = (LinearPanel) workspaceItem.findWorkspaceItemTab()
                                .findTabItemById(R.id.IDC_ShapeWS_Tab_Chart).
                                findById(R.id.IDC_WS_Series_Page);
                        HncParameterSet defaultSet;
                        HncParameterSet parameterSet;
                        defaultSet = getDefaultChartSet(45787);
                        if (defaultSet.itemExists(40969)) {
                            parameterSet = defaultSet.getItemSet(40969);
                            if (parameterSet.itemExists(40979)) {
                                chartType = parameterSet.getUInt(40979);
                                Panel pieLayout = (LinearPanel) panel.findById(R.id.IDC_WS_Series_FormatDataPieOfPie);
                                // Any chart type other than 4 hides the panel, and returns only
                                // when the panel was found.
                                if (chartType == 4) {
                                    if (null != pieLayout) {
                                        pieLayout.setControlVisible(View.VISIBLE);
                                    }
                                } else {
                                    if (null != pieLayout) {
                                        pieLayout.setControlVisible(View.GONE);
                                        return;
                                    }
                                }
                                //common view
                                int angleId, explosionId, sencondSizeId, splitSeries, splitPosition, splitValues, splitPercent;
                                angleId = R.id.IDC_WS_Series_Angle;
                                explosionId = R.id.IDC_WS_Series_Explosion;
                                sencondSizeId = R.id.IDC_WS_Series_SecondSize;
                                splitSeries = R.id.IDC_WS_Series_SplitSeriesBy;
                                splitPosition = R.id.IDC_WS_Series_SplitPosition;
                                splitValues = R.id.IDC_WS_Series_SplitValues;
                                splitPercent = R.id.IDC_WS_Series_SplitPercent;
                                // get type
                                int typeId = 40972;
                                // With no stored split type, the combo index defaults to 0.
                                itemType = 0;

                                // map the stored split type to the split combo index
                                if (parameterSet.itemExists(typeId)) {
                                    itemType = parameterSet.getUInt(typeId);

                                    // Stored types 0, 1 and 3 map to index 0, type 4 maps to index
                                    // 1, and type 2 stays 2. Any other stored value passes through
                                    // unchanged as the index.
                                    if ((itemType == 0) || (itemType == 1)) {
                                        itemType = 0;
                                    } else if (itemType == 2) {
                                        itemType = 2;
                                    } else if (itemType == 3) {
                                        itemType = 0;
                                    } else if (itemType == 4) {
                                        itemType = 1;
                                    }
                                }

                                // Only the branch whose id matches this control runs. A control
                                // with any other id is left unchanged.
                                if (iControl.getViewId() == angleId) {
                                    if (parameterSet.itemExists(40964)) {
                                        value = parameterSet.getFloat(40964);
                                        Spin spin = (Spin) iControl;
                                        spin.setCur(value);
                                    }
                                } else if (iControl.getViewId() == explosionId) {
                                    if (parameterSet.itemExists(40963)) {
                                        value = parameterSet.getFloat(40963);
                                        value *= 100;
                                        Spin spin = (Spin) iControl;
                                        spin.setCur(value);
                                    }
                                } else if (iControl.getViewId() == sencondSizeId) {
                                    if (parameterSet.itemExists(40978)) {
                                        value = parameterSet.getFloat(40978);
                                        value *= 100;
                                        Spin spin = (Spin) iControl;
                                        spin.setCur(value);
                                    }
                                } else if (iControl.getViewId() == splitSeries) {
                                    //splitBy(type)
                                    Combo combo = (Combo) iControl;
                                    // The index chosen above also decides which value row below is
                                    // visible: 0 shows split position, 1 shows split values and 2
                                    // shows split percent.
                                    combo.setSelectedIndex(itemType);
                                } else if (iControl.getViewId() == splitPosition) {
                                    int valueId = 40973;
                                    Label valueLabel = (Label) panel.findById(R.id.IDC_WS_Series_SplitValue1);
                                    Spin valueSpin = (Spin) iControl;
                                    // Visibility and the stored value are applied only when the
                                    // row label is found.
                                    if (null != valueLabel) {
                                        if (itemType == 0) {
                                            valueSpin.setControlVisible(View.VISIBLE);
                                            valueLabel.setControlVisible(View.VISIBLE);
                                        } else {
                                            valueSpin.setControlVisible(View.GONE);
                                            valueLabel.setControlVisible(View.GONE);
                                        }
                                        if (parameterSet.itemExists(valueId)) {
                                            value = parameterSet.getFloat(valueId);
                                            valueSpin.setCur(value);
                                        }
                                    }
                                } else if (iControl.getViewId() == splitValues) {
                                    int valueId = 40974;
                                    Label valueLabel = (Label) panel.findById(R.id.IDC_WS_Series_SplitValue2);
                                    Spin valueSpin = (Spin) iControl;
                                    if (null != valueLabel) {
                                        if (itemType == 1) {
                                            valueSpin.setControlVisible(View.VISIBLE);
                                            valueLabel.setControlVisible(View.VISIBLE);
                                        } else {
                                            valueSpin.setControlVisible(View.GONE);
                                            valueLabel.setControlVisible(View.GONE);
                                        }
                                        if (parameterSet.itemExists(valueId)) {
                                            value = parameterSet.getFloat(valueId);
                                            valueSpin.setCur(value);
                                        }
                                    }
                                } else if (iControl.getViewId() == splitPercent) {
                                    int valueId = 40975;
                                    Label valueLabel = (Label) panel.findById(R.id.IDC_WS_Series_SplitValue3);
                                    Spin valueSpin = (Spin) iControl;
                                    if (null != valueLabel) {
                                        if (itemType == 2) {
                                            valueSpin.setControlVisible(View.VISIBLE);
                                            valueLabel.setControlVisible(View.VISIBLE);
                                        } else {
                                            valueSpin.setControlVisible(View.GONE);
                                            valueLabel.setControlVisible(View.GONE);
                                        }
                                    }
                                    if (parameterSet.itemExists(valueId)) {
                                        value = parameterSet.getFloat(valueId);
                                        valueSpin.setCur(value);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Plot series on combo, shown for chart types 0, 1, 2, 5 and 8 and hidden for all others.
     */
    public class PlotSeriesOnUpdater implements IUpdater {

        @Override
        public void updateView(IControl iControl, int i) {
            int chartType, stype;
            Context context;
            Panel panel;
            // The cast runs before any check, so this updater must be attached to a Combo.
            Combo combo = (Combo) iControl;

            context = iControl.getViewContext();
            if (null != context) {
                //panel
                Workspace workspace = FrameEngine.getInstance().getFrame().getWorkspace();
                if (null != workspace) {
                    WorkspaceItem workspaceItem = workspace.getSelectItem();
                    if (null != workspaceItem) {
                        Tab itemTab = workspaceItem.findWorkspaceItemTab();
                        if (null != itemTab) {

                            panel = (LinearPanel) itemTab.findTabItemById(R.id.IDC_ShapeWS_Tab_Chart).
                                    findById(R.id.IDC_WS_Series_Page);

                            HncParameterSet defaultSet;
                            HncParameterSet parameterSet;
                            defaultSet = getDefaultChartSet(45787);
                            if (defaultSet.itemExists(40969)) {
                                parameterSet = defaultSet.getItemSet(40969);
                                if (parameterSet.itemExists(40979)) {
                                    chartType = parameterSet.getUInt(40979);
                                    Panel plotSerisOn = (LinearPanel) panel.findById(R.id.IDC_WS_Series_SeriesOn);
                                    if (null != plotSerisOn) {
                                        if ((chartType == 1) ||
                                                (chartType == 5) ||
                                                (chartType == 0) ||
                                                (chartType == 8) ||
                                                (chartType == 2)) {
                                            plotSerisOn.setControlVisible(View.VISIBLE);

                                            //default 0
                                            stype = 0;
                                            // The combo is enabled only when the stored flag is
                                            // exactly 1. An absent flag or any other value
                                            // disables it.
                                            if (parameterSet.itemExists(40985)) {
                                                stype = parameterSet.getUInt(40985);
                                            }
                                            combo.setControlEnabled(((stype == 1) ? true : false));

                                            // stype is reused for a second key. A stored 1 selects
                                            // index 0 and any other value selects index 1. With no
                                            // stored value the selection is left as it is.
                                            if (parameterSet.itemExists(40984)) {
                                                stype = parameterSet.getUInt(40984);
                                                combo.setSelectedIndex(((stype == 1) ? 0 : 1));
                                            }
                                        } else {
                                            plotSerisOn.setControlVisible(View.GONE);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Bar series format panel with overlap and gap spins, shown for chart type 1 only.
     */
    public class FormatDataBarUpdater implements IUpdater {

        @Override
        public void updateView(IControl iControl, int i) {
            int 	chartType;
            Context context;
            float 	value;

            context = iControl.getViewContext();
            if (null != context) {
                Workspace workspace = FrameEngine.getInstance().getFrame().getWorkspace();
                if (null != workspace) {
                    WorkspaceItem workspaceItem = workspace.getSelectItem();
                    if (null != workspaceItem) {
                        Tab tab = workspaceItem.findWorkspaceItemTab();
                        Panel seriesPage = (LinearPanel) tab.findTabItemById(R.id.IDC_ShapeWS_Tab_Chart)
                                .findById(R.id.IDC_WS_Series_Page);

                        HncParameterSet defaultSet = getDefaultChartSet(45787);
                        HncParameterSet parameterSet = null;
                        if (defaultSet.itemExists(40969)) {
                            parameterSet = defaultSet.getItemSet(40969);
                            if (parameterSet.itemExists(40979)) {
                                chartType = parameterSet.getUInt(40979);
                                Panel formatDataBar = (LinearPanel) seriesPage.findById(R.id.IDC_WS_Series_FormatDataBar);
                                if ((chartType == 1)) {
                                    if (null != formatDataBar) {
                                        formatDataBar.setControlVisible(View.VISIBLE);
                                    }
                                } else {
                                    if (null != formatDataBar) {
                                        formatDataBar.setControlVisible(View.GONE);
                                        // As in the other updaters, the return happens only when
                                        // the panel was found.
                                        return;
                                    }
                                }
                                // Keys 40961 and 40962 also fill the gap depth and gap width spins
                                // in the 3D bar updater; here they are read for overlap and gap.
                                if (parameterSet.itemExists(40961)) {
                                    value = parameterSet.getFloat(40961);
                                    // Scaled by 100, so 0.25 shows as 25.
                                    value *= 100;
                                    Spin spin = (Spin) seriesPage.findById(R.id.IDC_WS_Series_Overlap);
                                    if (null != spin) {
                                        spin.setCur(value);
                                    }
                                }
                                if (parameterSet.itemExists(40962)) {
                                    value = parameterSet.getFloat(40962);
                                    value *= 100;
                                    Spin spin = (Spin) seriesPage.findById(R.id.IDC_WS_Series_Gap);
                                    if (null != spin) {
                                        spin.setCur(value);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Data label position combo. The list of positions is rebuilt on every call to match the chart
     * type, and then the stored position is selected by its caption.
     */
    public class DataLabelPositionUpdater implements IUpdater {

        @Override
        public void updateView(IControl iControl, int i) {
            int chartType, position;
            // The data label set is item 40973 of default set 45792. When that item is null, the
            // position panel is hidden and nothing else changes.
            HncParameterSet parameterSet = getDefaultChartSet(45792).getItemSet(40973);
            Workspace workspace = FrameEngine.getInstance().getFrame().getWorkspace();
            if (null != workspace) {
                WorkspaceItem workspaceItem = workspace.getSelectItem();
                if (null != workspaceItem) {
                    Tab tab = workspaceItem.findWorkspaceItemTab();
                    Context context = iControl.getViewContext();
                    if (null != context) {
                        Panel positionPanel = (LinearPanel) tab.findTabItemById(R.id.IDC_ShapeWS_Tab_Chart)
                                .findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_DataLabelPositions}"));
                        if (null == parameterSet) {
                            if (null != positionPanel) {
                                positionPanel.setControlVisible(View.GONE);
                            }
                            return;
                        }
                        positionPanel.setControlVisible(View.VISIBLE);
                        Combo combo = (Combo) iControl;
                        // Clearing first keeps items from a previous chart type out of the list.
                        // For chart types with no branch below, the combo is left empty and the
                        // panel hidden.
                        combo.removeAllItems();

                        String bottom = FrameEngine.getInstance().getStringManager().getStringById(context, R.string.IDS_ShapeWS_DataLabel_Bottom);
                        String center = FrameEngine.getInstance().getStringManager().getStringById(context, R.string.IDS_ShapeWS_DataLabel_Center);
                        String inBase = FrameEngine.getInstance().getStringManager().getStringById(context, R.string.IDS_ShapeWS_DataLabel_InBase);
                        String inEnd = FrameEngine.getInstance().getStringManager().getStringById(context, R.string.IDS_ShapeWS_DataLabel_InEnd);
                        String left = FrameEngine.getInstance().getStringManager().getStringById(context, R.string.IDS_ShapeWS_DataLabel_Left);
                        String outEnd = FrameEngine.getInstance().getStringManager().getStringById(context, R.string.IDS_ShapeWS_DataLabel_OutEnd);
                        String right = FrameEngine.getInstance().getStringManager().getStringById(context, R.string.IDS_ShapeWS_DataLabel_Right);
                        String top = FrameEngine.getInstance().getStringManager().getStringById(context, R.string.IDS_ShapeWS_DataLabel_Top);

                        //fill the positions offered for this chart type
                        chartType = parameterSet.getUInt(40979);
                        if (chartType == 1) {
                            combo.addItem(center);
                            combo.addItem(inEnd);
                            combo.addItem(inBase);
                            combo.addItem(outEnd);
                        } else if ((chartType == 5) || (chartType == 9) || (chartType == 8) || (chartType == 2)) {
                            combo.addItem(center);
                            combo.addItem(left);
                            combo.addItem(right);
                            combo.addItem(top);
                            combo.addItem(bottom);
                        } else if ((chartType == 6) || (chartType == 4) || (chartType == 14)) {
                            combo.addItem(center);
                            combo.addItem(inEnd);
                            combo.addItem(outEnd);
                        } else {
                            positionPanel.setControlVisible(View.GONE);
                            return;
                        }

                        //select the current position
                        position = parameterSet.getUInt(40967);
                        // Selection is by caption, so a stored position matches an item only when
                        // its caption was added above for this chart type. For example, left (5)
                        // is not offered for chart type 1. Position 1 and values above 8 leave the
                        // selection unchanged.
                        switch (position) {
                            case 0:
                                combo.setSelectedByCaption(bottom);
                                break;
                            case 2:
                                combo.setSelectedByCaption(center);
                                break;
                            case 3:
                                combo.setSelectedByCaption(inBase);
                                break;
                            case 4:
                                combo.setSelectedByCaption(inEnd);
                                break;
                            case 5:
                                combo.setSelectedByCaption(left);
                                break;
                            case 6:
                                combo.setSelectedByCaption(outEnd);
                                break;
                            case 7:
                                combo.setSelectedByCaption(right);
                                break;
                            case 8:
                                combo.setSelectedByCaption(top);
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Data label contents checks. All five checks are hidden first and then the set offered for
     * the chart type is shown, so no check stays visible from an earlier chart type. Chart types
     * outside the three lists show none.
     */
    public class DataLabelContainsUpdater implements IUpdater {

        @Override
        public void updateView(IControl iControl, int i) {
            int chartType;
            HncParameterSet parameterSet = getDefaultChartSet(45792).getItemSet(40973);
            if (null == parameterSet) {
                ((Check) iControl).setControlVisible(View.GONE);
                return;
            }
            Workspace workspace = FrameEngine.getInstance().getFrame().getWorkspace();
            if (null != workspace) {
                WorkspaceItem workspaceItem = workspace.getSelectItem();
                if (null != workspaceItem) {
                    Tab tab = workspaceItem.findWorkspaceItemTab();
                    if (null != iControl.getViewContext()) {
                        Panel chartPage = tab.findTabItemById(R.id.IDC_ShapeWS_Tab_Chart);
                        Check seriesNameCheck = (Check) chartPage.findById(R.id.IDC_WS_DataLabelContains_SeriesName);
                        Check categoryNameCheck = (Check) chartPage.findById(R.id.IDC_WS_DataLabelContains_CategoryName);
                        Check valueCheck = (Check) chartPage.findById(R.id.IDC_WS_DataLabelContains_Value);
                        Check percentCheck = (Check) chartPage.findById(R.id.IDC_WS_DataLabelContains_Percent);
                        Check bubbleSizeCheck = (Check) chartPage.findById(R.id.IDC_WS_DataLabelContains_BubbleSize);
                        seriesNameCheck.setControlVisible(View.GONE);
                        categoryNameCheck.setControlVisible(View.GONE);
                        valueCheck.setControlVisible(View.GONE);
                        percentCheck.setControlVisible(View.GONE);
                        bubbleSizeCheck.setControlVisible(View.GONE);

                        //show the contents offered for this chart type
                        chartType = parameterSet.getUInt(40979);
                        // Pie types show percent but not bubble size, type 2 shows bubble size but
                        // not percent, and the remaining listed types show neither.
                        if ((chartType == 6) || (chartType == 4) || (chartType == 14) || (chartType == 3)) {
                            seriesNameCheck.setControlVisible(View.VISIBLE);
                            categoryNameCheck.setControlVisible(View.VISIBLE);
                            valueCheck.setControlVisible(View.VISIBLE);
                            percentCheck.setControlVisible(View.VISIBLE);
                        } else if (chartType == 2) {
                            seriesNameCheck.setControlVisible(View.VISIBLE);
                            categoryNameCheck.setControlVisible(View.VISIBLE);
                            valueCheck.setControlVisible(View.VISIBLE);
                            bubbleSizeCheck.setControlVisible(View.VISIBLE);
                        } else if ((chartType == 1) || (chartType == 5) || (chartType == 9) ||
                                (chartType == 0) || (chartType == 11) || (chartType == 13) ||
                                (chartType == 7) || (chartType == 12) || (chartType == 8)) {
                            seriesNameCheck.setControlVisible(View.VISIBLE);
                            categoryNameCheck.setControlVisible(View.VISIBLE);
                            valueCheck.setControlVisible(View.VISIBLE);
                        }

                        // The check state is 1 when the stored value is exactly 1 and 2 for
                        // anything else. All five states are written, including for checks that
                        // are hidden.
                        seriesNameCheck.setControlChecked((parameterSet.getUInt(40961) == 1) ? 1 : 2);
                        categoryNameCheck.setControlChecked((parameterSet.getUInt(40962) == 1) ? 1 : 2);
                        valueCheck.setControlChecked((parameterSet.getUInt(40963) == 1) ? 1 : 2);
                        percentCheck.setControlChecked((parameterSet.getUInt(40964) == 1) ? 1 : 2);
                        bubbleSizeCheck.setControlChecked((parameterSet.getUInt(40966) == 1) ? 1 : 2);
                    }
                }
            }
        }
    }
	public class AxisPositionTickMarksUpdater implements IUpdater {

		@Override
		public void updateView(IControl iControl, int value) {

			if (iControl.getViewContext() != null) {
				Combo combo = (Combo) iControl;

				HncParameterSet xAxis = getDefaultChartSet(45791);

				if (xAxis.itemExists(40967)) {
					HncParameterSet xAxisCategory = xAxis.getItemSet(40967);

					// The combo is enabled only when the nested item exists. If the outer 40967
					// item is missing, the combo is left as it was. The stored number is used
					// directly as the combo index.
					if (xAxisCategory.itemExists(40967)) {
						int usingLabLevel = xAxisCategory.getUInt(40967);
						combo.setControlEnabled(true);
						combo.setSelectedIndex(usingLabLevel);
					} 
					else {
						combo.setControlEnabled(false);
					}
				}

			}
		}
	}
	
	public class AxisDisplayUnitUpdater implements IUpdater {

		@Override
		public void updateView(IControl iControl, int value) {

			if (iControl.getViewContext() != null) {
				Combo combo = (Combo) iControl;

				HncParameterSet xAxis = getDefaultChartSet(45791);

				if (xAxis.itemExists(40966)) {
					HncParameterSet xAxisCategory = xAxis.getItemSet(40966);
					// This starts at 0, so a missing 40962 selects the first entry instead of
					// keeping the previous selection.
					int usingLabLevel = 0;

					if (xAxisCategory.itemExists(40962)) {
						usingLabLevel = xAxisCategory.getUInt(40962);
					}

					combo.setSelectedIndex(usingLabLevel);

				}

			}
		}
	}

	public class AxisAdornmentUpdater implements IUpdater {

		@Override
		public void updateView(IControl spin, int subValue) {

			Spin spin1 = (Spin) spin;

			if (spin1 != null) {
				// The spin is enabled before any lookup. When the parameter sets are missing, it
				// stays enabled and keeps its old value.
				spin1.setControlEnabled(true);
				spin1.setDelayValueChange(true);

				HncParameterSet xAxis = getDefaultChartSet(45791);

				if (xAxis.itemExists(40966)) {
					HncParameterSet xAxisCategory = xAxis.getItemSet(40966);

					// Nested set 40961 is required even for the major and minor spins, which read
					// from xAxisCategory itself.
					if (xAxisCategory.itemExists(40961)) {
						HncParameterSet labelLevel = xAxisCategory.getItemSet(40961);

						if (spin1.getViewContext() != null) {

							int AxisMin = R.id.IDC_WS_AxisMinumum;
							int AxisMax = R.id.IDC_WS_AxisMaximum;
							int AxisMajor = R.id.IDC_WS_AxisMajor;
							int AxisMinor = R.id.IDC_WS_AxisMinor;

							// Each spin reads its own pair of items: a flag that disables it when
							// it is 1, and a double for the value. Min uses 40961/40962 and max
							// uses 40963/40964 in labelLevel. Major uses 40964/40965 and minor
							// uses 40966/40967 in xAxisCategory.
							if (spin1.getViewId() == AxisMin) {
								if (labelLevel.itemExists(40961)
										&& labelLevel.getUInt(40961) == 1) {
									spin1.setControlEnabled(false);
								}
								if (labelLevel.itemExists(40962)) {
									spin1.setCur(labelLevel.getDouble(40962));
								}

							} else if (spin1.getViewId() == AxisMax) {
								if (labelLevel.itemExists(40963)
										&& labelLevel.getUInt(40963) == 1) {
									spin1.setControlEnabled(false);
								}
								if (labelLevel.itemExists(40964)) {
									spin1.setCur(labelLevel.getDouble(40964));
								}

							} else if (spin1.getViewId() == AxisMajor) {
								if (xAxisCategory.itemExists(40964)
										&& xAxisCategory.getUInt(40964) == 1) {
									spin1.setControlEnabled(false);
								}
								if (xAxisCategory.itemExists(40965)) {
									spin1.setCur(xAxisCategory.getDouble(40965));
								}

							} else if (spin1.getViewId() == AxisMinor) {
								if (xAxisCategory.itemExists(40966)
										&& xAxisCategory.getUInt(40966) == 1) {
									spin1.setControlEnabled(false);
								}
								if (xAxisCategory.itemExists(40967)) {
									spin1.setCur(xAxisCategory.getDouble(40967));
								}
							}

						}
					}
				}
			}

		}
	}

	public class AxisAutoAdornmentUpdater implements IUpdater {

		@Override
		public void updateView(IControl viewController, int subValue) {
			Check check = (Check) viewController;
			// The box is disabled first and enabled only when its flag exists, so a missing flag
			// leaves it greyed out.
			check.setControlEnabled(false);

			HncParameterSet xAxis = getDefaultChartSet(45791);

			if (xAxis.itemExists(40966)) {
				HncParameterSet xAxisCategory = xAxis.getItemSet(40966);

				if (xAxisCategory.itemExists(40961)) {
					HncParameterSet labelLevel = xAxisCategory.getItemSet(40961);

					if (check.getViewContext() != null) {

						int checkMin = R.id.IDC_WS_AxisMinumumAuto;
						int checkMax = R.id.IDC_WS_AxisMaximumAuto;
						int checkMajor = R.id.IDC_WS_AxisMajorAuto;
						int checkMinor = R.id.IDC_WS_AxisMinorAuto;

						if (check.getViewId() == checkMin) {
							
							if (labelLevel.itemExists(40961)) {
								check.setControlEnabled(true);
								
								// These are the same flags that disable the matching spin in
								// AxisAdornmentUpdater. A flag of 1 gives state 2 here and a
								// locked spin there.
								if (labelLevel.getUInt(40961) == 1) {
									check.setControlChecked(2);
								}
								else {
									check.setControlChecked(1);
								}
							}

						} else if (check.getViewId() == checkMax) {
							if (labelLevel.itemExists(40963)) {
								check.setControlEnabled(true);
								
								if (labelLevel.getUInt(40963) == 1) {
									check.setControlChecked(2);
								}
								else {
									check.setControlChecked(1);
								}
							}							
							
						} else if (check.getViewId() == checkMajor) {
							if (xAxisCategory.itemExists(40964)) {
								check.setControlEnabled(true);
								
								if (xAxisCategory.getUInt(40964) == 1) {
									check.setControlChecked(2);
								}
								else {
									check.setControlChecked(1);
								}
							}


						} else if (check.getViewId() == checkMinor) {
							if (xAxisCategory.itemExists(40966)) {
								check.setControlEnabled(true);
								
								if (xAxisCategory.getUInt(40966) == 1) {
									check.setControlChecked(2);
								}
								else {
									check.setControlChecked(1);
								}
							}
						}

					}
				}
			}

		}
	}

	public class AxisTickMarksUpdater implements IUpdater {

		@Override
		public void updateView(IControl iControl, int value) {

			if (iControl.getViewContext() != null) {
				Workspace workspace = FrameEngine.getInstance().getFrame().getWorkspace();

				if (workspace != null) {
					WorkspaceItem workspaceItem = workspace.getSelectItem();

					if (workspaceItem != null) {
						Tab tab = workspaceItem.findWorkspaceItemTab();

						if (tab != null) {
							int IDC_ShapeWS_Tab_Chart = R.id.IDC_ShapeWS_Tab_Chart;

							// 1. Tab내 패널을 가지고 옴
							Panel panel = tab.findTabItemById(IDC_ShapeWS_Tab_Chart);
							if (panel != null) {
								int IDC_WS_VerticalAxisPage = R.id.IDC_WS_VerticalAxisPage;
								LinearPanel idcWSVerticalAxisPage = (LinearPanel) panel.findById(IDC_WS_VerticalAxisPage);
								if (idcWSVerticalAxisPage != null) {
									int IDC_WS_HorizontalAxisPage = R.id.IDC_WS_HorizontalAxisPage;
									LinearPanel idcWSHorizontalAxisPage = (LinearPanel) panel.findById(IDC_WS_HorizontalAxisPage);
									if (idcWSHorizontalAxisPage != null) {
										// 콤보컨트롤 얻기
										int AxisTickMajor = R.id.IDC_WS_AxisTickMajor;
										int AxisTickMinor = R.id.IDC_WS_AxisTickMinor;

										Combo comboMajor = (Combo) idcWSVerticalAxisPage.findById(AxisTickMajor);
										Combo ComboMinor = (Combo) idcWSVerticalAxisPage.findById(AxisTickMinor);
										
										// The horizontal page's combos replace the vertical ones
										// whenever that page is visible.
										if (idcWSHorizontalAxisPage.getControlVisible() == View.VISIBLE) {
											comboMajor = (Combo) idcWSHorizontalAxisPage.findById(AxisTickMajor);
											ComboMinor = (Combo) idcWSHorizontalAxisPage.findById(AxisTickMinor);
										}

										if (comboMajor != null && ComboMinor != null) {
											HncParameterSet xAxisParentSet = getDefaultChartSet(45791);
											// This set is queried only when neither page is
											// visible. Any early return below leaves both combos
											// as they were.
											HncParameterSet xAxisTickMarks = new HncParameterSet(32804);

											// The vertical page takes precedence when both pages
											// are visible, although the combos above then come
											// from the horizontal page.
											if (idcWSVerticalAxisPage.getControlVisible() == View.VISIBLE) {
												if (xAxisParentSet.itemExists(40966) == false) {
													return;
												}
												HncParameterSet xAxisSet = xAxisParentSet
														.getItemSet(40966);

												if (xAxisSet.itemExists(40961) == false) {
													return;
												}

												xAxisTickMarks = xAxisSet.getItemSet(40961);

											} else if (idcWSHorizontalAxisPage.getControlVisible() == View.VISIBLE) {
												if (xAxisParentSet.itemExists(40967) == false) {
													return;
												}
												HncParameterSet xAxisSet = xAxisParentSet.getItemSet(40967);

												if (xAxisSet.itemExists(40961) == false) {
													return;
												}

												if (xAxisSet.itemExists(40963)) {
													// This is an integer item, so the interval spin is
													// shown whole numbers only.
													int value1 = xAxisSet.getUInt(40963);
													Spin SpinUnitValue = (Spin) idcWSHorizontalAxisPage
															.findById(R.id.IDC_WS_AxisTickIntervalValue);
													SpinUnitValue.setCur(value1);
												}

												xAxisTickMarks = xAxisSet.getItemSet(40961);
											}

											if (xAxisTickMarks.itemExists(40966)) {
												int majoridx = xAxisTickMarks.getUInt(40966);
												comboMajor.setSelectedIndex(majoridx);
											}

											if (xAxisTickMarks.itemExists(40967)) {
												int minoridx = xAxisTickMarks.getUInt(40967);
												ComboMinor.setSelectedIndex(minoridx);
											}
										}
									}
								}

							}
						}
					}
				}
			}
		}
	}

	public class AxisLabelsUpdater implements IUpdater {

		@Override
		public void updateView(IControl idcWSCombo, int value) {

			if (idcWSCombo.getViewContext() != null) {
				Workspace workspace = FrameEngine.getInstance().getFrame().getWorkspace();

				if (workspace != null) {
					WorkspaceItem workspaceItem = workspace.getSelectItem();

					if (workspaceItem != null) {
						Tab tab = workspaceItem.findWorkspaceItemTab();

						if (tab != null) {
							int IDC_ShapeWS_Tab_Chart = R.id.IDC_ShapeWS_Tab_Chart;

							// 1. Tab내 패널을 가지고 옴
							Panel panel = tab.findTabItemById(IDC_ShapeWS_Tab_Chart);
							if (panel != null) {

								int IDC_WS_VerticalAxisPage = R.id.IDC_WS_VerticalAxisPage;
								LinearPanel idcWSVerticalAxisPage = (LinearPanel) panel.findById(IDC_WS_VerticalAxisPage);
								
								int IDC_WS_HorizontalAxisPage = R.id.IDC_WS_HorizontalAxisPage;
								LinearPanel idcWSHorizontalAxisPage = (LinearPanel) panel.findById(IDC_WS_HorizontalAxisPage);

								int AxisLabelPosition = R.id.IDC_WS_AxisLabelPosition;
								Combo comboAxisLabelPos = (Combo) idcWSVerticalAxisPage
										.findById(AxisLabelPosition);

								// The label position combo follows the same rule: the horizontal
								// page's control is used whenever that page is visible.
								if (idcWSHorizontalAxisPage.getControlVisible() == View.VISIBLE) {
									comboAxisLabelPos = (Combo) idcWSHorizontalAxisPage.findById(AxisLabelPosition);
								}

								HncParameterSet xAxisParentSet = getDefaultChartSet(45791);
								HncParameterSet xAxisTickMarks = new HncParameterSet(32804);

								if (idcWSVerticalAxisPage.getControlVisible() == View.VISIBLE) {
									if (xAxisParentSet.itemExists(40966) == false) {
										return;
									}
									HncParameterSet xAxisSet = xAxisParentSet
											.getItemSet(40966);

									if (xAxisSet.itemExists(40961) == false) {
										return;
									}

									xAxisTickMarks = xAxisSet.getItemSet(40961);
								}

								// This is not an else branch. When both pages are visible, the
								// horizontal data overwrites what the vertical branch read, and
								// the interval and distance controls are also set.
								if (idcWSHorizontalAxisPage.getControlVisible() == View.VISIBLE) {
									if (xAxisParentSet.itemExists(40967) == false) {
										return;
									}
									HncParameterSet xAxisSet = xAxisParentSet
											.getItemSet(40967);

									if (xAxisSet.itemExists(40961) == false) {
										return;
									}

									Spin tickLabelIntervalValue = (Spin) idcWSHorizontalAxisPage
											.findById(R.id.IDC_WS_AxisLabelIntervalValue);
									// Defaults are written first, so a missing 40964 or 40966
									// shows 1 or 100 rather than the previous chart's values.
									tickLabelIntervalValue.setCur(1.0);

									if (xAxisSet.itemExists(40965)) {

										int value1 = xAxisSet
												.getUInt(40965);
										Check basicLabel = (Check) idcWSHorizontalAxisPage
												.findById(R.id.IDC_WS_AxisLabelInterval);

										// A zero flag gives state 1 and leaves the interval
										// editable. Any nonzero flag gives state 2 and locks it.
										if (value1 == 0) {
											basicLabel.setControlChecked(1);
											tickLabelIntervalValue.setControlEnabled(true);

										} else {
											basicLabel.setControlChecked(2);
											tickLabelIntervalValue.setControlEnabled(false);
										}
									}

									if (xAxisSet.itemExists(40964)) {
										int value1 = xAxisSet
												.getUInt(40964);
										tickLabelIntervalValue.setCur(value1);
									}

									Spin TickLabelOffset = (Spin) idcWSHorizontalAxisPage
											.findById(R.id.IDC_WS_AxisLabelDistance);
									TickLabelOffset.setCur(100.0);

									if (xAxisSet.itemExists(40966)) {
										int value1 = xAxisSet.getUInt(40966);
										TickLabelOffset.setCur(value1);
									}

									xAxisTickMarks = xAxisSet.getItemSet(40961);
								}

								if (xAxisTickMarks.itemExists(40968)) {
									int Position = xAxisTickMarks.getUInt(40968);
									comboAxisLabelPos.setSelectedIndex(Position);
								}
							}
						}
					}
				}
			}
		}
	}

	public class AxisLogUpdater implements IUpdater {

		@Override
		public void updateView(IControl iControl, int value) {

			if (iControl.getViewContext() != null) {
				Workspace workspace = FrameEngine.getInstance().getFrame().getWorkspace();

				if (workspace != null) {
					WorkspaceItem workspaceItem = workspace.getSelectItem();

					if (workspaceItem != null) {
						Tab tab = workspaceItem.findWorkspaceItemTab();

						if (tab != null) {
							int IDC_ShapeWS_Tab_Chart = R.id.IDC_ShapeWS_Tab_Chart;

							// 1. Tab내 패널을 가지고 옴
							Panel panel = tab.findTabItemById(IDC_ShapeWS_Tab_Chart);
							if (panel != null) {
								int AxisLogScale = R.id.IDC_WS_AxisLogScale;

								int AxisLogBase = R.id.IDC_WS_AxisLogBase;

								Check idcWSAxisLogScale = (Check) panel.findById(AxisLogScale);
								if (idcWSAxisLogScale != null) {
									Spin idcWSAxisLogBase = (Spin) panel.findById(AxisLogBase);

									if (idcWSAxisLogBase != null) {
										HncParameterSet xAxisParentSet = getDefaultChartSet(45791);

										if (xAxisParentSet.itemExists(40966) == true) {
											HncParameterSet xAxisSet = xAxisParentSet
													.getItemSet(40966);

											if (xAxisSet.itemExists(40961)) {
												HncParameterSet xAxisTickMarks = xAxisSet
														.getItemSet(40961);

												float Cur;

												if (xAxisTickMarks.itemExists(40973)) {
													Cur = xAxisTickMarks.getFloat(40973);
												} else {
													// A missing item falls into the last branch, the
													// same as any out-of-range base.
													Cur = 0;
												}

												// Stored values from 2 to 1000 count as a log base:
												// 10 enables both controls, sets the scale box to
												// state 1 and shows 10. Exactly -1 disables both.
												// Anything else, including 1 or the 0 used for a
												// missing item, leaves the scale box enabled but
												// disables the base and resets it to 10.
												if (Cur >= 2 && Cur <= 1000) {
													idcWSAxisLogScale.setControlEnabled(true);
													idcWSAxisLogBase.setControlEnabled(true);
													idcWSAxisLogScale.setControlChecked(1);
													idcWSAxisLogBase.setCur(Cur);

												} else if (Cur == -1) {
													idcWSAxisLogScale.setControlEnabled(false);
													idcWSAxisLogBase.setControlEnabled(false);
													idcWSAxisLogScale.setControlChecked(2);
													idcWSAxisLogBase.setCur(10);
												} else {
													idcWSAxisLogScale.setControlEnabled(true);
													idcWSAxisLogBase.setControlEnabled(false);
													idcWSAxisLogScale.setControlChecked(2);
													idcWSAxisLogBase.setCur(10);
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}

	public class VerticalAxisPageLinearUpdater implements IUpdater {

		@Override
		public void updateView(IControl iControl, int value) {
			int IDS_ShapeWS_AxisCrosses;

			Context viewContext = iControl.getViewContext();
			if (viewContext != null) {
				LinearPanel panel = (LinearPanel) iControl;

				HncParameterSet asAxis = getDefaultChartSet(45791);

				if (asAxis.itemExists(40966)) {
					HncParameterSet axisCategory = asAxis.getItemSet(40966);

					if (axisCategory.itemExists(40961)) {
						HncParameterSet xAxisTickMarks = axisCategory.getItemSet(40961);

						// The combo's id is resolved at runtime from its string name rather than
						// taken from an R.id constant. If it finds no Combo in this panel, nothing
						// below runs.
						IDS_ShapeWS_AxisCrosses = FrameEngine.getInstance().getStringManager()
								.getIdByString(viewContext, "{IDS_ShapeWS_AxisCrosses}");

						int IDC_WS_AxisCrosses_Value = R.id.IDC_WS_AxisCrosses_Value;

						int IDC_WS_AxisCrosses_ValueReverse = R.id.IDC_WS_AxisCrosses_ValueReverse;

						Combo comboAxisCrosses = (Combo) panel.findById(IDS_ShapeWS_AxisCrosses);
						if (comboAxisCrosses != null) {
							Spin spinAxisCrosses = (Spin) panel.findById(IDC_WS_AxisCrosses_Value);
							if (spinAxisCrosses != null) {
								Check chkAxisCross = (Check) panel.findById(IDC_WS_AxisCrosses_ValueReverse);
								if (chkAxisCross != null) {

									// The spin is reset to 0 so a chart without a crossing value
									// does not keep the previous one. The category variant resets
									// to 1.0 instead.
									spinAxisCrosses.setCur(0);

									if (xAxisTickMarks.itemExists(40969)) {
										int crossType = xAxisTickMarks.getUInt(40969);

										// Cross types map 0 to index 0, 1 to index 2 and 3 to
										// index 1. Any other type, such as 2, leaves the combo
										// selection untouched.
										if (crossType == 0) {
											comboAxisCrosses.setSelectedIndex(0);
											spinAxisCrosses.setControlEnabled(false);

										} else if (crossType == 1) {
											comboAxisCrosses.setSelectedIndex(2);
											spinAxisCrosses.setControlEnabled(false);

										} else if (crossType == 3) {
											comboAxisCrosses.setSelectedIndex(1);
											spinAxisCrosses.setControlEnabled(true);
										}
									}

									// This must run after the cross-type switch. A stored crossing
									// value forces index 1 and an editable spin, whatever 40969
									// said.
									if (xAxisTickMarks.itemExists(40970)) {
										comboAxisCrosses.setSelectedIndex(1);
										spinAxisCrosses.setControlEnabled(true);

										double crossingValue = xAxisTickMarks.getDouble(40970);
										spinAxisCrosses.setCur(crossingValue);
									}

									if (xAxisTickMarks.itemExists(40965)) {
										int labelReverse = xAxisTickMarks.getUInt(40965);
										if (labelReverse == 0) {
											chkAxisCross.setControlChecked(1);
										} else {
											chkAxisCross.setControlChecked(2);
										}
									}

								} // if (chkAxisCross != null)
							} // if (spinAxisCrosses != null)
						} // if (comboAxisCrosses != null)
					}

				}

			}
		}
	}

	public class AxisCategoryCrossesLinearUpdater implements IUpdater {

		@Override
		public void updateView(IControl iControl, int value) {
			int IDS_ShapeWS_AxisCrosses;

			Context viewContext = iControl.getViewContext();
			if (viewContext != null) {
				LinearPanel panel = (LinearPanel) iControl;

				IDS_ShapeWS_AxisCrosses = FrameEngine.getInstance().getStringManager()
						.getIdByString(viewContext, "{IDS_ShapeWS_AxisCrosses}");

				int IDC_WS_AxisCrosses_Value = R.id.IDC_WS_AxisCrosses_Value;

				int IDC_WS_AxisCrosses_ValueReverse = R.id.IDC_WS_AxisCrosses_ValueReverse;

				Combo comboAxisCrosses = (Combo) panel.findById(IDS_ShapeWS_AxisCrosses);
				if (comboAxisCrosses != null) {
					Spin spinAxisCrosses = (Spin) panel.findById(IDC_WS_AxisCrosses_Value);
					if (spinAxisCrosses != null) {
						Check chkAxisCross = (Check) panel.findById(IDC_WS_AxisCrosses_ValueReverse);
						if (chkAxisCross != null) {

							HncParameterSet asAxis = getDefaultChartSet(45791);

							// without axis data the crossing value cannot be edited
							if (asAxis.itemExists(40967) == false) {
								spinAxisCrosses.setControlEnabled(false);
								return;
							}

							HncParameterSet axisValue = asAxis.getItemSet(40967);

							if (axisValue.itemExists(40961)) {
								HncParameterSet xAxisTickMarks = axisValue.getItemSet(40961);

								// These are the same steps as VerticalAxisPageLinearUpdater, but
								// they read item 40967 instead of 40966 and start the spin at 1.0.
								spinAxisCrosses.setCur(1.0);

								if (xAxisTickMarks.itemExists(40969)) {
									int crossType = xAxisTickMarks.getUInt(40969);

									if (crossType == 0) {
										comboAxisCrosses.setSelectedIndex(0);
										spinAxisCrosses.setControlEnabled(false);

									} else if (crossType == 1) {
										comboAxisCrosses.setSelectedIndex(2);
										spinAxisCrosses.setControlEnabled(false);

									} else if (crossType == 3) {
										comboAxisCrosses.setSelectedIndex(1);
										spinAxisCrosses.setControlEnabled(true);
									}
								}

								if (xAxisTickMarks.itemExists(40970)) {
									comboAxisCrosses.setSelectedIndex(1);
									spinAxisCrosses.setControlEnabled(true);

									double crossingValue = xAxisTickMarks.getDouble(40970);
									spinAxisCrosses.setCur(crossingValue);
								}

								if (xAxisTickMarks.itemExists(40965)) {
									int labelReverse = xAxisTickMarks.getUInt(40965);
									if (labelReverse == 0) {
										chkAxisCross.setControlChecked(1);
									} else {
										chkAxisCross.setControlChecked(2);
									}
								}
							}

						} // if (chkAxisCross != null)
					} // if (spinAxisCrosses != null)
				} // if (comboAxisCrosses != null)
			}
		}
	}

	public class LegendPositionLinearUpdater implements IUpdater {

		@Override
		public void updateView(IControl iControl, int subValue) {
			if (iControl.getViewContext() != null) {
				LinearPanel panel = (LinearPanel) iControl;

				HncParameterSet asLegend = getDefaultChartSet(45788).getItemSet(40970);

				if (asLegend != null) {
					int LegendPosition_Top = R.id.IDC_WS_LegendPosition_Top;
					int LegendPosition_Bottom = R.id.IDC_WS_LegendPosition_Bottom;
					int LegendPosition_Left = R.id.IDC_WS_LegendPosition_Left;
					int LegendPosition_Right = R.id.IDC_WS_LegendPosition_Right;
					int LegendPosition_TopRight = R.id.IDC_WS_LegendPosition_TopRight;

					Button top = (Button) panel.findById(LegendPosition_Top);
					Button bottom = (Button) panel.findById(LegendPosition_Bottom);
					Button left = (Button) panel.findById(LegendPosition_Left);
					Button right = (Button) panel.findById(LegendPosition_Right);
					Button topRight = (Button) panel.findById(LegendPosition_TopRight);

					// All five buttons are cleared first so at most one stays checked. A position
					// outside 0 to 4 leaves all of them unchecked.
					top.setChecked(false);
					bottom.setChecked(false);
					left.setChecked(false);
					right.setChecked(false);
					topRight.setChecked(false);

					if (asLegend.itemExists(40961)) {
						int Position = asLegend.getUInt(40961);

						// Positions map 3 to top, 0 to bottom, 1 to left, 2 to right and 4 to top
						// right.
						if (Position == 3) {
							// The button is put into toggle mode before it is checked, unless it
							// is already in that mode.
							if (top.getToggle() == false)
								top.setToggle(true);
							top.setChecked(true);

						} else if (Position == 0) {
							if (bottom.getToggle() == false)
								bottom.setToggle(true);
							bottom.setChecked(true);

						} else if (Position == 1) {
							if (left.getToggle() == false)
								left.setToggle(true);
							left.setChecked(true);

						} else if (Position == 2) {
							if (right.getToggle() == false)
								right.setToggle(true);
							right.setChecked(true);

						} else if (Position == 4) {
							if (topRight.getToggle() == false)
								topRight.setToggle(true);
							topRight.setChecked(true);
						}
					}
				}
			}
		}
	}

	public class LegendOverlayUpdater implements IUpdater {

		@Override
		public void updateView(IControl check, int value) {

			Check check1 = (Check) check;

			HncParameterSet asLegend = getDefaultChartSet(45788);

			HncParameterSet legendSet = asLegend.getItemSet(40970);

			// Without the legend set the box falls back to state 1. With the set present but no
			// 40962 item, the box keeps its current state.
			if (legendSet != null) {

				if (legendSet.itemExists(40962)) {
					int valuead = legendSet.getUInt(40962);
					// Here a stored 1 gives state 1, while the axis auto flags give state 2 for a
					// 1.
					if (valuead == 1) {
						check1.setControlChecked(1);
					} else {
						check1.setControlChecked(2);
					}

				}

			} else {
				check1.setControlChecked(1);
			}
		}
	}

    /*
     * Fills the combo with the chart elements of the selected chart and shows
     * the property page that belongs to the selected element.
     */
    public class ChartIndexUpdater implements IUpdater {

        /**
         * Rebuilds the combo from the chart's form indexes, selects the item matching the selected
         * chart form, and shows the property page for it. Returns without changing anything when
         * the combo, its context or its container is null.
         */
        @Override
        public void updateView(IControl c, int index) {
            // The cast throws ClassCastException when c is not a Combo; the null check below only
            // handles a null c.
            Combo combo = (Combo) c;

            if (combo == null)
                return;

            Context aContext = combo.getContext();

            // Without a context none of the strings can be resolved, so nothing is rebuilt.
            if (aContext == null)
                return;

            // The pages are looked up in the list container that holds this control, not anywhere
            // else in the window.
            CompositeControl aCompositeControl = ControlUtil.FindParentListContainer(c);

            // Without the container none of the pages can be found, so the combo is left as it
            // was.
            if (aCompositeControl == null)
                return;

            // Each lookup is cast to LinearPanel and used later without a null check. All six ids
            // must resolve to a LinearPanel inside this container. A missing id throws
            // NullPointerException when the pages are hidden, and a control of another type throws
            // ClassCastException here.
            LinearPanel verticalAxisPage = (LinearPanel) aCompositeControl
                    .findById(R.id.IDC_WS_VerticalAxisPage);
            LinearPanel horizontalAxisPage = (LinearPanel) aCompositeControl
                    .findById(R.id.IDC_WS_HorizontalAxisPage);
            LinearPanel chartLegendPage = (LinearPanel) aCompositeControl
                    .findById(R.id.IDC_WS_LegendAxisPage);
            LinearPanel dataLabelPage = (LinearPanel) aCompositeControl
                    .findById(R.id.IDC_WS_DataLabelAxisPage);
            LinearPanel chartAreaPage = (LinearPanel) aCompositeControl
                    .findById(R.id.IDC_WS_ChartPage);
            LinearPanel seriesPage = (LinearPanel) aCompositeControl
                    .findById(R.id.IDC_WS_Series_Page);

            // Both texts are resolved once, before the loop, and used only in the default branch.
            // Each string goes through two steps: its key is turned into an id with getIdByString,
            // then the id into text with getStringById.
            String seriesText = FrameEngine
                    .getInstance()
                    .getStringManager()
                    .getStringById(
                            aContext,
                            FrameEngine
                                    .getInstance()
                                    .getStringManager()
                                    .getIdByString(aContext,
                                            "{IDS_ShapeWS_DataLabelSeries}"));

            String dataLabelEquation = FrameEngine
                    .getInstance()
                    .getStringManager()
                    .getStringById(
                            aContext,
                            FrameEngine
                                    .getInstance()
                                    .getStringManager()
                                    .getIdByString(aContext,
                                            "{IDS_ShapeWS_DataLabelCombo}"));

            // All six pages are hidden before the list is rebuilt, so afterwards at most the page
            // of the selected element is visible. Only the legend, category-axis, value-axis,
            // series and data-label branches make a page visible again. Selecting any other
            // element, or nothing at all, leaves every page hidden.
            verticalAxisPage.setControlVisible(View.GONE);
            horizontalAxisPage.setControlVisible(View.GONE);
            chartLegendPage.setControlVisible(View.GONE);
            dataLabelPage.setControlVisible(View.GONE);
            chartAreaPage.setControlVisible(View.GONE);
            seriesPage.setControlVisible(View.GONE);

            // The combo and the map are emptied together so that the map keys match positions in
            // the freshly filled combo. Clearing only one of them would leave stale keys pointing
            // at the wrong items. If the legend check below fails, both stay empty.
            combo.removeAllItems();
            ChartUtil.ChartIndexUtil.chartIndexMap.clear();

            // The frame activity must be an HCell; any other activity type throws
            // ClassCastException here.
            final HCell hclActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
            // When this returns false the method ends with an empty combo, an empty map and every
            // page hidden.
            if (hclActivity.mHclViewLayout.app.IsChartLegendEnable()) {
                // The array must not be null. Its order sets the order of the combo items, and an
                // empty array leaves the combo empty. Each entry, including a repeated value, gets
                // its own item and key. If the selected value appears more than once, the last
                // matching setSelectedIndex call wins.
                int[] chartFormIndexes = hclActivity.mHclViewLayout.app.getChartFormIndexes();
                int nIndexForItem = 0;
                for (nIndexForItem = 0; nIndexForItem < chartFormIndexes.length; ++nIndexForItem) {

                    // Each entry adds at most one item. Every case repeats the same three steps:
                    // add the label, record the key, and select the item when it matches the
                    // current selection.
                    switch (chartFormIndexes[nIndexForItem]) {

                    case 1: {
                        combo.addItem(FrameEngine
                                .getInstance()
                                .getStringManager()
                                .getStringById(
                                        aContext,
                                        FrameEngine
                                                .getInstance()
                                                .getStringManager()
                                                .getIdByString(aContext,
                                                        "{IDS_ShapeWS_Index_Legend}")));
                        // The map key is combo.getCount() read after addItem, so it is the item's
                        // 1-based position. For example, the first item added gets key 1 while its
                        // combo index is 0. Any code that looks up this map from a selected combo
                        // index has to add one. Every branch below keeps the same addItem-then-put
                        // order; putting before addItem would shift every key down by one and
                        // break that lookup.
                        ChartUtil.ChartIndexUtil.chartIndexMap.put(combo.getCount(),
                                Integer.valueOf(chartFormIndexes[nIndexForItem]));
                        // The legend branch compares with the literal 1. Other branches compare
                        // with the array entry, which equals their case constant, so both forms
                        // test the same value.
                        if (hclActivity.mHclViewLayout.app.getSelectedChartForm() == 1) {
                            // The item just added sits at count minus one.
                            combo.setSelectedIndex(combo.getCount() - 1);
                            // Only the legend page is shown for this element; the other pages stay
                            // hidden from the reset above.
                            chartLegendPage.setControlVisible(View.VISIBLE);
                        }
                    }
                        break;

                    case 10: {
                        combo.addItem(FrameEngine
                                .getInstance()
                                .getStringManager()
                                .getStringById(
                                        aContext,
                                        FrameEngine
                                                .getInstance()
                                                .getStringManager()
                                                .getIdByString(aContext,
                                                        "{IDS_ShapeWS_Index_CategoryAxisTitle}")));
                        ChartUtil.ChartIndexUtil.chartIndexMap.put(combo.getCount(),
                                Integer.valueOf(chartFormIndexes[nIndexForItem]));
                        // Comparing with the array entry is the same as comparing with this case's
                        // constant, since the switch already fixed that value.
                        if (hclActivity.mHclViewLayout.app.getSelectedChartForm() == chartFormIndexes[nIndexForItem]) {
                            combo.setSelectedIndex(combo.getCount() - 1);
                        }
                    }
                        break;

                    case 14: {
                        combo.addItem(FrameEngine
                                .getInstance()
                                .getStringManager()
                                .getStringById(
                                        aContext,
                                        FrameEngine
                                                .getInstance()
                                                .getStringManager()
                                                .getIdByString(aContext,
                                                        "{IDS_ShapeWS_Index_ValueAxisTitle}")));
                        ChartUtil.ChartIndexUtil.chartIndexMap.put(combo.getCount(),
                                Integer.valueOf(chartFormIndexes[nIndexForItem]));
                        if (hclActivity.mHclViewLayout.app.getSelectedChartForm() == chartFormIndexes[nIndexForItem]) {
                            combo.setSelectedIndex(combo.getCount() - 1);
                        }
                    }
                        break;

                    case 0: {
                        combo.addItem(FrameEngine
                                .getInstance()
                                .getStringManager()
                                .getStringById(
                                        aContext,
                                        FrameEngine
                                                .getInstance()
                                                .getStringManager()
                                                .getIdByString(aContext,
                                                        "{IDS_ShapeWS_Index_ChartTitle}")));
                        ChartUtil.ChartIndexUtil.chartIndexMap.put(combo.getCount(),
                                Integer.valueOf(chartFormIndexes[nIndexForItem]));
                        if (hclActivity.mHclViewLayout.app.getSelectedChartForm() == chartFormIndexes[nIndexForItem]) {
                            combo.setSelectedIndex(combo.getCount() - 1);
                        }
                    }
                        break;

                    case 2: {
                        combo.addItem(FrameEngine
                                .getInstance()
                                .getStringManager()
                                .getStringById(
                                        aContext,
                                        FrameEngine
                                                .getInstance()
                                                .getStringManager()
                                                .getIdByString(aContext,
                                                        "{IDS_ShapeWS_Index_ChartArea}")));
                        // Chart area entries are recorded under the same position key as every
                        // other item.
                        ChartUtil.ChartIndexUtil.chartIndexMap.put(combo.getCount(),
                                Integer.valueOf(chartFormIndexes[nIndexForItem]));
                        // The chart area is also selected when no element is selected (-1)
                        if (hclActivity.mHclViewLayout.app.getSelectedChartForm() == 2
                                || hclActivity.mHclViewLayout.app.getSelectedChartForm() == -1) {
                            // When the array has no entry of 2, a selection of -1 matches no
                            // branch. In that case setSelectedIndex is never called during this
                            // rebuild.
                            combo.setSelectedIndex(combo.getCount() - 1);
                        }
                    }
                        break;

                    // Values 9 and 18 share one label. The selection test compares against both
                    // constants, not against this entry's own value. If the array holds both 9 and
                    // 18 and the selection is either of them, both items match, and the one added
                    // later ends up selected.
                    case 9:
                    case 18: {
                        combo.addItem(FrameEngine
                                .getInstance()
                                .getStringManager()
                                .getStringById(
                                        aContext,
                                        FrameEngine
                                                .getInstance()
                                                .getStringManager()
                                                .getIdByString(aContext,
                                                        "{IDS_ShapeWS_Index_CategoryAxis}")));
                        ChartUtil.ChartIndexUtil.chartIndexMap.put(combo.getCount(),
                                Integer.valueOf(chartFormIndexes[nIndexForItem]));
                        if (hclActivity.mHclViewLayout.app.getSelectedChartForm() == 9
                                || hclActivity.mHclViewLayout.app.getSelectedChartForm() == 18) {
                            combo.setSelectedIndex(combo.getCount() - 1);
                            // Selecting 9 or 18 shows the horizontal axis page.
                            horizontalAxisPage.setControlVisible(View.VISIBLE);
                        }
                    }
                        break;

                    case 11: {
                        combo.addItem(FrameEngine
                                .getInstance()
                                .getStringManager()
                                .getStringById(
                                        aContext,
                                        FrameEngine
                                                .getInstance()
                                                .getStringManager()
                                                .getIdByString(
                                                        aContext,
                                                        "{IDS_ShapeWS_Index_CategoryAxisMajorGridline}")));
                        ChartUtil.ChartIndexUtil.chartIndexMap.put(combo.getCount(),
                                Integer.valueOf(chartFormIndexes[nIndexForItem]));
                        if (hclActivity.mHclViewLayout.app.getSelectedChartForm() == chartFormIndexes[nIndexForItem]) {
                            combo.setSelectedIndex(combo.getCount() - 1);
                        }
                    }
                        break;

                    case 12: {
                        combo.addItem(FrameEngine
                                .getInstance()
                                .getStringManager()
                                .getStringById(
                                        aContext,
                                        FrameEngine
                                                .getInstance()
                                                .getStringManager()
                                                .getIdByString(
                                                        aContext,
                                                        "{IDS_ShapeWS_Index_CategoryAxisMinorGridline}")));
                        ChartUtil.ChartIndexUtil.chartIndexMap.put(combo.getCount(),
                                Integer.valueOf(chartFormIndexes[nIndexForItem]));
                        if (hclActivity.mHclViewLayout.app.getSelectedChartForm() == chartFormIndexes[nIndexForItem]) {
                            combo.setSelectedIndex(combo.getCount() - 1);
                        }
                    }
                        break;

                    // Values 13 and 22 share one label and are matched the same way as 9 and 18
                    // above. With both in the array, the later of the two items is the one left
                    // selected.
                    case 13:
                    case 22: {
                        combo.addItem(FrameEngine
                                .getInstance()
                                .getStringManager()
                                .getStringById(
                                        aContext,
                                        FrameEngine
                                                .getInstance()
                                                .getStringManager()
                                                .getIdByString(aContext,
                                                        "{IDS_ShapeWS_Index_ValueAxis}")));
                        ChartUtil.ChartIndexUtil.chartIndexMap.put(combo.getCount(),
                                Integer.valueOf(chartFormIndexes[nIndexForItem]));
                        if (hclActivity.mHclViewLayout.app.getSelectedChartForm() == 13
                                || hclActivity.mHclViewLayout.app.getSelectedChartForm() == 22) {
                            combo.setSelectedIndex(combo.getCount() - 1);
                            // Selecting 13 or 22 shows the vertical axis page.
                            verticalAxisPage.setControlVisible(View.VISIBLE);
                        }
                    }
                        break;

                    case 15: {
                        combo.addItem(FrameEngine
                                .getInstance()
                                .getStringManager()
                                .getStringById(
                                        aContext,
                                        FrameEngine
                                                .getInstance()
                                                .getStringManager()
                                                .getIdByString(aContext,
                                                        "{IDS_ShapeWS_Index_ValueAxisMajorGridline}")));
                        ChartUtil.ChartIndexUtil.chartIndexMap.put(combo.getCount(),
                                Integer.valueOf(chartFormIndexes[nIndexForItem]));
                        if (hclActivity.mHclViewLayout.app.getSelectedChartForm() == chartFormIndexes[nIndexForItem]) {
                            combo.setSelectedIndex(combo.getCount() - 1);
                        }
                    }
                        break;

                    case 16: {
                        combo.addItem(FrameEngine
                                .getInstance()
                                .getStringManager()
                                .getStringById(
                                        aContext,
                                        FrameEngine
                                                .getInstance()
                                                .getStringManager()
                                                .getIdByString(
                                                        aContext,
                                                        "{IDS_ShapeWS_Index_ValueAxisMinorGirdline}")));
                        ChartUtil.ChartIndexUtil.chartIndexMap.put(combo.getCount(),
                                Integer.valueOf(chartFormIndexes[nIndexForItem]));
                        if (hclActivity.mHclViewLayout.app.getSelectedChartForm() == chartFormIndexes[nIndexForItem]) {
                            combo.setSelectedIndex(combo.getCount() - 1);
                        }
                    }
                        break;

                    case 19: {
                        combo.addItem(FrameEngine
                                .getInstance()
                                .getStringManager()
                                .getStringById(
                                        aContext,
                                        FrameEngine
                                                .getInstance()
                                                .getStringManager()
                                                .getIdByString(aContext,
                                                        "{IDS_ShapeWS_Index_2ndCategoryAxisTitle}")));
                        ChartUtil.ChartIndexUtil.chartIndexMap.put(combo.getCount(),
                                Integer.valueOf(chartFormIndexes[nIndexForItem]));
                        if (hclActivity.mHclViewLayout.app.getSelectedChartForm() == chartFormIndexes[nIndexForItem]) {
                            combo.setSelectedIndex(combo.getCount() - 1);
                        }
                    }
                        break;

                    case 20: {
                        combo.addItem(FrameEngine
                                .getInstance()
                                .getStringManager()
                                .getStringById(
                                        aContext,
                                        FrameEngine
                                                .getInstance()
                                                .getStringManager()
                                                .getIdByString(
                                                        aContext,
                                                        "{IDS_ShapeWS_Index_2ndCategoryAxisMajorGridline}")));
                        ChartUtil.ChartIndexUtil.chartIndexMap.put(combo.getCount(),
                                Integer.valueOf(chartFormIndexes[nIndexForItem]));
                        if (hclActivity.mHclViewLayout.app.getSelectedChartForm() == chartFormIndexes[nIndexForItem]) {
                            combo.setSelectedIndex(combo.getCount() - 1);
                        }
                    }
                        break;

                    case 21: {
                        combo.addItem(FrameEngine
                                .getInstance()
                                .getStringManager()
                                .getStringById(
                                        aContext,
                                        FrameEngine
                                                .getInstance()
                                                .getStringManager()
                                                .getIdByString(
                                                        aContext,
                                                        "{IDS_ShapeWS_Index_2ndCategoryAxisMinorGridline}")));
                        ChartUtil.ChartIndexUtil.chartIndexMap.put(combo.getCount(),
                                Integer.valueOf(chartFormIndexes[nIndexForItem]));
                        if (hclActivity.mHclViewLayout.app.getSelectedChartForm() == chartFormIndexes[nIndexForItem]) {
                            combo.setSelectedIndex(combo.getCount() - 1);
                        }
                    }
                        break;

                    case 23: {
                        combo.addItem(FrameEngine
                                .getInstance()
                                .getStringManager()
                                .getStringById(
                                        aContext,
                                        FrameEngine
                                                .getInstance()
                                                .getStringManager()
                                                .getIdByString(aContext,
                                                        "{IDS_ShapeWS_Index_2ndValueAxisTitle}")));
                        ChartUtil.ChartIndexUtil.chartIndexMap.put(combo.getCount(),
                                Integer.valueOf(chartFormIndexes[nIndexForItem]));
                        if (hclActivity.mHclViewLayout.app.getSelectedChartForm() == chartFormIndexes[nIndexForItem]) {
                            combo.setSelectedIndex(combo.getCount() - 1);
                        }
                    }
                        break;

                    case 24: {
                        combo.addItem(FrameEngine
                                .getInstance()
                                .getStringManager()
                                .getStringById(
                                        aContext,
                                        FrameEngine
                                                .getInstance()
                                                .getStringManager()
                                                .getIdByString(
                                                        aContext,
                                                        "{IDS_ShapeWS_Index_2ndValueAxisMajorGridline}")));
                        ChartUtil.ChartIndexUtil.chartIndexMap.put(combo.getCount(),
                                Integer.valueOf(chartFormIndexes[nIndexForItem]));
                        if (hclActivity.mHclViewLayout.app.getSelectedChartForm() == chartFormIndexes[nIndexForItem]) {
                            combo.setSelectedIndex(combo.getCount() - 1);
                        }
                    }
                        break;

                    case 25: {
                        combo.addItem(FrameEngine
                                .getInstance()
                                .getStringManager()
                                .getStringById(
                                        aContext,
                                        FrameEngine
                                                .getInstance()
                                                .getStringManager()
                                                .getIdByString(
                                                        aContext,
                                                        "{IDS_ShapeWS_Index_2ndValueAxisMinorGirdline}")));
                        ChartUtil.ChartIndexUtil.chartIndexMap.put(combo.getCount(),
                                Integer.valueOf(chartFormIndexes[nIndexForItem]));
                        if (hclActivity.mHclViewLayout.app.getSelectedChartForm() == chartFormIndexes[nIndexForItem]) {
                            combo.setSelectedIndex(combo.getCount() - 1);
                        }
                    }
                        break;

                    case 3: {
                        combo.addItem(FrameEngine
                                .getInstance()
                                .getStringManager()
                                .getStringById(
                                        aContext,
                                        FrameEngine
                                                .getInstance()
                                                .getStringManager()
                                                .getIdByString(aContext,
                                                        "{IDS_ShapeWS_Index_PlotArea}")));
                        ChartUtil.ChartIndexUtil.chartIndexMap.put(combo.getCount(),
                                Integer.valueOf(chartFormIndexes[nIndexForItem]));
                        if (hclActivity.mHclViewLayout.app.getSelectedChartForm() == chartFormIndexes[nIndexForItem]) {
                            combo.setSelectedIndex(combo.getCount() - 1);
                        }
                    }
                        break;

                    case 4: {
                        combo.addItem(FrameEngine
                                .getInstance()
                                .getStringManager()
                                .getStringById(
                                        aContext,
                                        FrameEngine
                                                .getInstance()
                                                .getStringManager()
                                                .getIdByString(aContext,
                                                        "{IDS_ShapeWS_Index_DataTable}")));
                        ChartUtil.ChartIndexUtil.chartIndexMap.put(combo.getCount(),
                                Integer.valueOf(chartFormIndexes[nIndexForItem]));
                        if (hclActivity.mHclViewLayout.app.getSelectedChartForm() == chartFormIndexes[nIndexForItem]) {
                            combo.setSelectedIndex(combo.getCount() - 1);
                        }
                    }
                        break;

                    case 7: {
                        combo.addItem(FrameEngine
                                .getInstance()
                                .getStringManager()
                                .getStringById(
                                        aContext,
                                        FrameEngine
                                                .getInstance()
                                                .getStringManager()
                                                .getIdByString(aContext,
                                                        "{IDS_ShapeWS_Index_BackWall}")));
                        ChartUtil.ChartIndexUtil.chartIndexMap.put(combo.getCount(),
                                Integer.valueOf(chartFormIndexes[nIndexForItem]));
                        if (hclActivity.mHclViewLayout.app.getSelectedChartForm() == chartFormIndexes[nIndexForItem]) {
                            combo.setSelectedIndex(combo.getCount() - 1);
                        }
                    }
                        break;

                    case 6: {
                        combo.addItem(FrameEngine
                                .getInstance()
                                .getStringManager()
                                .getStringById(
                                        aContext,
                                        FrameEngine
                                                .getInstance()
                                                .getStringManager()
                                                .getIdByString(aContext,
                                                        "{IDS_ShapeWS_Index_SideWall}")));
                        ChartUtil.ChartIndexUtil.chartIndexMap.put(combo.getCount(),
                                Integer.valueOf(chartFormIndexes[nIndexForItem]));
                        if (hclActivity.mHclViewLayout.app.getSelectedChartForm() == chartFormIndexes[nIndexForItem]) {
                            combo.setSelectedIndex(combo.getCount() - 1);
                        }
                    }
                        break;

                    case 5: {
                        combo.addItem(FrameEngine
                                .getInstance()
                                .getStringManager()
                                .getStringById(
                                        aContext,
                                        FrameEngine
                                                .getInstance()
                                                .getStringManager()
                                                .getIdByString(aContext,
                                                        "{IDS_ShapeWS_Index_Floor}")));
                        ChartUtil.ChartIndexUtil.chartIndexMap.put(combo.getCount(),
                                Integer.valueOf(chartFormIndexes[nIndexForItem]));
                        if (hclActivity.mHclViewLayout.app.getSelectedChartForm() == chartFormIndexes[nIndexForItem]) {
                            combo.setSelectedIndex(combo.getCount() - 1);
                        }
                    }
                        break;

                    case 27: {
                        combo.addItem(FrameEngine
                                .getInstance()
                                .getStringManager()
                                .getStringById(
                                        aContext,
                                        FrameEngine
                                                .getInstance()
                                                .getStringManager()
                                                .getIdByString(aContext,
                                                        "{IDS_ShapeWS_Index_SeriesAxis}")));
                        ChartUtil.ChartIndexUtil.chartIndexMap.put(combo.getCount(),
                                Integer.valueOf(chartFormIndexes[nIndexForItem]));
                        if (hclActivity.mHclViewLayout.app.getSelectedChartForm() == chartFormIndexes[nIndexForItem]) {
                            combo.setSelectedIndex(combo.getCount() - 1);
                        }
                    }
                        break;

                    case 28: {
                        combo.addItem(FrameEngine
                                .getInstance()
                                .getStringManager()
                                .getStringById(
                                        aContext,
                                        FrameEngine
                                                .getInstance()
                                                .getStringManager()
                                                .getIdByString(
                                                        aContext,
                                                        "{IDS_ShapeWS_Index_SeriesAxisMajorGridline}")));
                        ChartUtil.ChartIndexUtil.chartIndexMap.put(combo.getCount(),
                                Integer.valueOf(chartFormIndexes[nIndexForItem]));
                        if (hclActivity.mHclViewLayout.app.getSelectedChartForm() == chartFormIndexes[nIndexForItem]) {
                            combo.setSelectedIndex(combo.getCount() - 1);
                        }
                    }
                        break;

                    case 29: {
                        combo.addItem(FrameEngine
                                .getInstance()
                                .getStringManager()
                                .getStringById(
                                        aContext,
                                        FrameEngine
                                                .getInstance()
                                                .getStringManager()
                                                .getIdByString(
                                                        aContext,
                                                        "{IDS_ShapeWS_Index_SeriesAxisMinorGridline}")));
                        ChartUtil.ChartIndexUtil.chartIndexMap.put(combo.getCount(),
                                Integer.valueOf(chartFormIndexes[nIndexForItem]));
                        if (hclActivity.mHclViewLayout.app.getSelectedChartForm() == chartFormIndexes[nIndexForItem]) {
                            combo.setSelectedIndex(combo.getCount() - 1);
                        }
                    }
                        break;

                    // Values that have no case of their own and are below 100, negative ones
                    // included, reach here and fall in neither range. No combo item and no map
                    // entry are added for them, so they are not selectable.
                    default: {
                        // 100..999 are series, 1000 and above are data labels of a series
                        if (chartFormIndexes[nIndexForItem] >= 100
                                && chartFormIndexes[nIndexForItem] < 1000) {
                            // For values from 100 to 999 the shown number is the value minus 99,
                            // so 100 is listed as 1 and 105 as 6. The series text and number are
                            // wrapped in literal double quotes inside the item text.
                            combo.addItem(String.format(
                                    "\"%s %d\"",
                                    seriesText,
                                    chartFormIndexes[nIndexForItem] - 99));
                            // Series entries are keyed by position just like the fixed elements,
                            // so the map stores the raw value of 100 or more, not the shown
                            // number.
                            ChartUtil.ChartIndexUtil.chartIndexMap.put(combo.getCount(),
                                    Integer.valueOf(chartFormIndexes[nIndexForItem]));
                            if (hclActivity.mHclViewLayout.app.getSelectedChartForm() == chartFormIndexes[nIndexForItem]) {
                                combo.setSelectedIndex(combo.getCount() - 1);
                                // Only the series page is shown, and only when the selected value
                                // is exactly this series entry.
                                seriesPage.setControlVisible(View.VISIBLE);
                            }
                        } else if (chartFormIndexes[nIndexForItem] >= 1000) {
                            // For values of 1000 and above the shown number is the value minus
                            // 999, so 1000 shows 1 and 1004 shows 5, followed by the data-label
                            // text. A data label of 1000 and a series of 100 therefore both show
                            // number 1 and differ only by that trailing text.
                            combo.addItem(String.format("\"%s %d\" %s", seriesText,
                                    chartFormIndexes[nIndexForItem] - 999,
                                    dataLabelEquation));
                            // The stored value stays the raw number of 1000 or more, so readers of
                            // the map can tell data labels from series by range.
                            ChartUtil.ChartIndexUtil.chartIndexMap.put(combo.getCount(),
                                    Integer.valueOf(chartFormIndexes[nIndexForItem]));
                            if (hclActivity.mHclViewLayout.app.getSelectedChartForm() == chartFormIndexes[nIndexForItem]) {
                                combo.setSelectedIndex(combo.getCount() - 1);
                                // The data-label page is shown only when the selection is exactly
                                // this data-label entry.
                                dataLabelPage.setControlVisible(View.VISIBLE);
                            }
                        }
                    }
                        break;
                    }
                }
            }
        }
    }

    public static class ChartUtil {

        /**
         * Reports exactly what isEnableChartBrush reports.
         */
        public static boolean isEnableFillProperty(HCell activity) {
            if (activity.mHclViewLayout.app.isEnableChartBrush()) {
                return true;
            }
            return false;
        }

        /**
         * Both fields are static, so every user in the process shares one selected index and one
         * map until they are changed or cleared.
         */
        public static class ChartIndexUtil {
            public static int prevSelectedIndex = 0;
            public static final HashMap<Integer, Integer> chartIndexMap =
                    new HashMap<Integer, Integer>();
        }

        public class ChartFormIndex {
            public static final int eTitle = 0;
            public static final int eLegend = 1;
            public static final int eArea = 2;
            public static final int ePanel = 3;
            public static final int eTable = 4;
            public static final int eFloor = 5;
            public static final int eSideWall = 6;
            public static final int eBackWall = 7;
            public static final int eWalls = 8;
            public static final int ePrimaryCategoryAxis = 9;
            public static final int ePrimaryCategoryAxisTitle = 10;
            public static final int ePrimaryCategoryAxisMajorGridLine = 11;
            public static final int ePrimaryCategoryAxisMinorGridLine = 12;
            public static final int ePrimaryValueAxis = 13;
            public static final int ePrimaryValueAxisTitle = 14;
            public static final int ePrimaryValueAxisMajorGridLine = 15;
            public static final int ePrimaryValueAxisMinorGridLine = 16;
            public static final int ePrimaryValueAxisDisplayUnit = 17;
            public static final int eSecondaryCategoryAxis = 18;
            public static final int eSecondaryCategoryAxisTitle = 19;
            public static final int eSecondaryCategoryAxisMajorGridLine = 20;
            public static final int eSecondaryCategoryAxisMinorGridLine = 21;
            public static final int eSecondaryValueAxis = 22;
            public static final int eSecondaryValueAxisTitle = 23;
            public static final int eSecondaryValueAxisMajorGridLine = 24;
            public static final int eSecondaryValueAxisMinorGridLine = 25;
            public static final int eSecondaryValueAxisDisplayUnit = 26;
            public static final int eSeriesAxis = 27;
            public static final int eSeriesAxisMajorGridLine = 28;
            public static final int eSeriesAxisMinorGridLine = 29;
            /**
             * The values jump from 29 to 100 and 1000, so fixed chart parts and series entries
             * never share a value.
             */
            public static final int eSeries = 100;
            public static final int eSeriesDataLabel = 1000;
        }

        public class DataLabelPos {
            public static final int Bottom = 0;
            public static final int BestFit = 1;
            public static final int Center = 2;
            public static final int InBase = 3;
            public static final int InEnd = 4;
            public static final int Left = 5;
            public static final int OutEnd = 6;
            public static final int Right = 7;
            public static final int Top = 8;
            /**
             * DefaultPos comes after every explicit position.
             */
            public static final int DefaultPos = 9;
        }

        public class LegendPos {
            public static final int LegendBottom = 0;
            public static final int LegendLeft = 1;
            public static final int LegendRight = 2;
            public static final int LegendTop = 3;
            public static final int LegendTopRight = 4;
        }

        public class PanelType {
            public static final int AreaPanelType = 0;
            public static final int BarPanelType = 1;
            public static final int BubblePanelType = 2;
            public static final int DoughnutPanelType = 3;
            public static final int OfPiePanelType = 4;
            public static final int LinePanelType = 5;
            public static final int PiePanelType = 6;
            public static final int RadarPanelType = 7;
            public static final int ScatterPanelType = 8;
            public static final int StockPanelType = 9;
            public static final int SurfacePanelType = 10;
            /**
             * The 3D types follow the 2D types, starting at 11.
             */
            public static final int Area3DPanelType = 11;
            public static final int Bar3DPanelType = 12;
            public static final int Line3DPanelType = 13;
            public static final int Pie3DPanelType = 14;
            public static final int Surface3DPanelType = 15;
        }
    }

    /**
     * Always hides the group box. A control that is not a GroupBox is logged and left unchanged.
     */
    public class ShapeWSFitUpdater implements IUpdater {
        @Override
        public void updateView(final IControl control, final int nID) {
            GroupBox groupBox;
            try {
                groupBox = (GroupBox) control;
                // 8: hidden
                groupBox.setControlVisible(8);

            } catch (ClassCastException e) {
                e.printStackTrace();
                return;
            }
        }
    }

    public class ShapeWSObjectPositionUpdater implements IUpdater {
        @Override
        public void updateView(final IControl control, final int nID) {
            // When isEnabled returns false, the method returns before showing anything, so
            // visibility keeps its previous state.
            if (!isEnabled(control, 45514))
                return;

            if (control != null) {
                // 0: visible
                control.setControlVisible(0);
            }
        }
    }

    /**
     * Visibility follows action 45550. Captions are filled only when an item is selected and the
     * shape parameter set can be read.
     */
    public class ShapeWsOriginalSizeUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int nID) {
            if (control == null)
                return;

            HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();

            // With no HCell activity, the control is left exactly as it was.
            if (activity == null)
                return;

            // Hide the control (8) when the action is disabled, otherwise show it (0)
            if (!activity.mHclViewLayout.app.isActionEnabled(45550)) {
                control.setControlVisible(8);
                return;
            } else {
                control.setControlVisible(0);
            }

            // Visibility is already set at this point, so returning here shows the control with
            // its old captions.
            WorkspaceItem selectItem = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
            if (selectItem == null) {
                return;
            }

            // The tab is found by the id that the string manager resolves from the resource key,
            // not by a literal id.
            Panel thisTab = selectItem.findWorkspaceItemTab().findTabItemById(FrameEngine.getInstance().getStringManager().getIdByString(control.getViewContext(), "{IDS_ShapeWS_Tab_AlignAndSize}"));

            Label originalWidth = (Label) thisTab.findById(R.id.IDC_WS_OriginalWidth);
            Label originalHeight = (Label) thisTab.findById(R.id.IDC_WS_OriginalHeight);

            HncParameterSet defShapeSet = getDefaultShapeSet();
            HncParameterSet prShapeSet = null;
            // Any failure is swallowed and leaves prShapeSet null, so both labels keep their
            // previous captions.
            try {
                prShapeSet = defShapeSet.getItemSet(40961);
            } catch (Exception e) {

            }
            if (prShapeSet != null) {
                // Original width and height of the shape, in logical units
                float fWidth = prShapeSet.getFloat(40970);
                float fHeight = prShapeSet.getFloat(40971);
                // "%.2f" uses the default locale. If LogicalToCm returns 2.5, the caption is "2.50
                // cm", or "2,50 cm" in locales that use a decimal comma.
                originalWidth.setCaption(String.format("%.2f", UpdateUtil.LogicalToCm(fWidth)) + " cm");
                originalHeight.setCaption(String.format("%.2f", UpdateUtil.LogicalToCm(fHeight)) + " cm");
            }
        }
    }
	
	/**
	 * Selects the outline gradient direction entry from the pen in the default shape set, reached
	 * through 40963, 40971 and 40964.
	 */
	public class WsOutlineGradientDirectionListUpdater implements IUpdater
	{		
		@Override
		public void updateView(IControl ictrl, int nNotifyID) {
			if (!isEnabled(ictrl, 45514)) {
				return;
			}
			HncParameterSet out = getDefaultShapeSet();
			List c = (List)ictrl;
			
			// Cleared first so that a shape without a gradient outline, or with an unmatched
			// radial or rectangular layout, shows no direction rather than a stale one.
			c.setSelectedIndex(-1);
			
			if (out.itemExists(40963) == true) {
				HncParameterSet c2 = out.getItemSet(40963);
				if (c2 != null) {
					if (c2.itemExists(40971) == true) {
						HncParameterSet pen = c2.getItemSet(40971);
						if (pen != null) {
							if (pen.getUInt(40962) == UpdateUtil.PEN_TYPE.Gradient) {
								if (pen.itemExists(40964) == true) {
									HncParameterSet GradientInfo = pen.getItemSet(40964);
									if (GradientInfo.itemExists(40961) == true) {
										int GradientStyle = GradientInfo.getUInt(40961);
										float fAngle = GradientInfo.getFloat(40962);
										
										// Linear directions are matched by exact float equality on
										// the stored angle. Only the eight listed angles select
										// their own entry; any other angle, such as 30, falls back
										// to entry 0.
										if (GradientStyle == UpdateUtil.GRADIENT_STYLE.Linear) {
											if (fAngle == 45.f) {
												c.setSelectedIndex(0);
											}
											else if (fAngle == 135.f) {
												c.setSelectedIndex(1);
											}
											else if (fAngle == 90.f) {
												c.setSelectedIndex(2);
											}
											else if (fAngle == 315.f) {
												c.setSelectedIndex(3);
											}
											else if (fAngle == 225.f) {
												c.setSelectedIndex(4);
											}
											else if (fAngle == 270.f) {
												c.setSelectedIndex(5);
											}
											else if (fAngle == 0.f) {
												c.setSelectedIndex(6);
											}
											else if (fAngle == 180.f) {
												c.setSelectedIndex(7);
											}
											else {
												c.setSelectedIndex(0);
											}
										}
										else if (GradientStyle == UpdateUtil.GRADIENT_STYLE.Rectangular || GradientStyle == UpdateUtil.GRADIENT_STYLE.Radial) {
											// Returns before invalidateView when either rectangle
											// is missing, so the cleared selection is not redrawn
											// by this call.
											if (GradientInfo.itemExists(40964) != true || GradientInfo.itemExists(40965) != true) return;
											HncParameterSet rpFillRect = GradientInfo.getItemSet(40964);
											HncParameterSet rpTileRect = GradientInfo.getItemSet(40965);
											RectF tileRect = new RectF(0, 0, 0, 0);
											tileRect.left = rpTileRect.getFloat(40961);
											tileRect.top = rpTileRect.getFloat(40962);
											tileRect.right = rpTileRect.getFloat(40963);
											tileRect.bottom = rpTileRect.getFloat(40964);
											RectF fillRect = new RectF(0, 0, 0, 0);
											fillRect.left = rpFillRect.getFloat(40961);
											fillRect.top = rpFillRect.getFloat(40962);
											fillRect.right = rpFillRect.getFloat(40963);
											fillRect.bottom = rpFillRect.getFloat(40964);
											
											// Radial and rectangular gradients have no angle here.
											// The list entry is found by comparing both rectangles
											// with the five presets, using exact float equality on
											// all eight edges. With no match the selection stays
											// at -1. The indices must stay in step with
											// getPresetFillRect and getPresetTileRect.
											for(int i = 0; i < 5; i++) {
												RectF presetFillRect = UpdateUtil.getPresetFillRect(i);
												RectF presetTileRect = UpdateUtil.getPresetTileRect(i);
												if (presetFillRect.left == fillRect.left &&
														presetFillRect.top == fillRect.top &&
														presetFillRect.right == fillRect.right &&
														presetFillRect.bottom == fillRect.bottom &&
														presetTileRect.left == tileRect.left &&
														presetTileRect.top == tileRect.top &&
														presetTileRect.right == tileRect.right &&
														presetTileRect.bottom == tileRect.bottom) {
													c.setSelectedIndex(i);
													break;
												}
											}
										}
										ictrl.invalidateView();
									}
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Shows the outline gradient angle in the spin for linear gradients only.
	 */
	public class WsOutlineGradientAngleUpdater implements IUpdater
	{
		@Override
		public void updateView(IControl ictrl, int nNotifyID) {
			if (!isEnabled(ictrl, 45514)) {
				return;
			}
			HncParameterSet out = getDefaultShapeSet();
			Spin c = (Spin)ictrl;			
						
			if (out.itemExists(40963) == true) {
				HncParameterSet c2 = out.getItemSet(40963);
				if (c2 != null) {
					if (c2.itemExists(40971) == true) {
						HncParameterSet pen = c2.getItemSet(40971);
						if (pen != null) {
							if (pen.getUInt(40962) == UpdateUtil.PEN_TYPE.Gradient) {
								if (pen.itemExists(40964) == true) {
									HncParameterSet GradientInfo = pen.getItemSet(40964);
									if (GradientInfo.itemExists(40961) == true) {
										int GradientStyle = GradientInfo.getUInt(40961);
										// Only linear gradients have their angle shown. For radial
										// and rectangular the spin is disabled and keeps whatever
										// value it held.
										if (GradientStyle == UpdateUtil.GRADIENT_STYLE.Linear) {
											float fAngle = GradientInfo.getFloat(40962); 
											c.setControlEnabled(true);
											c.setCur(fAngle);
										}
										else {
											c.setControlEnabled(false);
										}
										ictrl.invalidateView();
									}
								}
							}
						}
					}
				}
			}
		}
	}

	public class ShadowColorListUpdater implements IUpdater{
		
		@Override
		public void updateView(IControl ctrl, int ID){
			// Without a frame activity the control is left as is.
			HCell shapeEngineActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if(shapeEngineActivity != null){
				ColorPickerCtrl colorCtrl = (ColorPickerCtrl)(ctrl);
				HncParameterSet param = getDefaultShapeSet();
				try{
					// Any missing set in the chain 40964, 40971, 40963 throws here and is caught
					// below.
					HncParameterSet shadowSet = param.getItemSet(40964).getItemSet(40971).getItemSet(40963);
					
					colorCtrl.setColor( UpdateUtil.convertColor( shapeEngineActivity.mHclViewLayout.app.getRenderColor(shadowSet.getNativePointer())));
				}catch(Exception e){
					// no shadow color in the shape set: the control keeps its current color
				}
				
			}
		}
	}

	public static class UpdateUtil{
		
		/**
		 * These constants are numeric codes stored in or compared with parameter set values.
		 * PEN_TYPE and GRADIENT_STYLE must match what the updaters read from items 40962 and
		 * 40961.
		 */
		public class HAlign {
			public static final int AlignmentLeft = 0;
			public static final int AlignmentCenter = 1;
			public static final int AlignmentRight = 2;
			public static final int AlignmentBoth = 3;
			public static final int AlignmentDistribution = 4;
		}

		public class VAlign {
			public static final int AlignmentTop = 0;
			public static final int AlignmentMid = 1;
			public static final int AlignmentBottom = 2;
		}

		public class FitTextType {
			public static final int FitTextTypeNoAutoFit = 0;
			public static final int FitTextTypeOverflow = 1;
			public static final int FitTextTypeAutoFit = 2;
		}

		public class PEN_TYPE {
			public static final int Empty = 0;  	      ///< 채우기 없음
			public static final int Solid = 1;           ///< 단색채우기
			public static final int Gradient = 2;        ///< 점차 채우기
		}
		
		public class BRUSH_TYPE {
			public static final int Empty = 0;  	      ///< 채우기 없음
			public static final int Solid = 1;           ///< 단색채우기
			public static final int Gradient = 2;        ///< 점차 채우기
			public static final int Image = 3;           ///< 그림채우기
			public static final int Hatch = 4;           ///< 무늬채우기
			public static final int Group = 5;           ///< 그룹 채우기
			public static final int Background = 6;      ///< 배경 그림이나 무늬채우기
		}
		public class GRADIENT_STYLE {
			public static final int Linear = 0;        ///< 선형 채우기
			public static final int Radial = 1;        ///< 원형 채우기
			public static final int Rectangular = 2;   ///< 사각형 채우기
		}
		
		public class GradientTarget {
			public static final int ShapeSurface = 0;
			public static final int ShapeLine = 1;
			public static final int SlideBackground = 2;
		}
		
		/**
		 * Boxed Float fields, unboxed in each conversion.
		 */
		static Float HWPUNIT_DPI = 7200.0F;
	    static Float m_dUserDPI = 914400.0F;
		static Float HNXLUNIT_DPI = 283465.0F;
		public static boolean colorPalleteInit(ColorPickerCtrl colorPickerCtrl){
			return true;
		}
		public static HncParameterSet getColorSetFromColorPick(ColorPickerCtrl colorPickerCtrl, ColorButton imageButton){
			HncParameterSet colorSet= new HncParameterSet(32772);
			// null is returned only when both arguments are null.
			if(colorPickerCtrl == null && imageButton == null)
				return null;
			ColorPaletteCtrl.PalettePosition position =  colorPickerCtrl.getColorIndex();
		    
			// A picked colour is written as raw RGB when there is no palette position, when the
			// palette is not a ColorPaletteAdapter, or when the adapter position has a negative
			// row or column. Only a valid adapter position falls through to load the palette
			// entry.
			if(position != null)
			{
				if(colorPickerCtrl.getColorPalette()instanceof ColorPaletteAdapter){
					if(position.getColumn() < 0 || position.getRow()<0){
						SetShapeIDTypeInfo(colorSet,colorPickerCtrl,imageButton);
						return colorSet;
					}
				}else{
					SetShapeIDTypeInfo(colorSet,colorPickerCtrl,imageButton);
					return colorSet;	
				}
			}else{
				SetShapeIDTypeInfo(colorSet,colorPickerCtrl,imageButton);
				return colorSet;
			}
			
			if(colorPickerCtrl.getColorPalette() != null){
				try{
					((ColorPaletteAdapter)colorPickerCtrl.getColorPalette()).loadColorParameterSet(position.getRow(), position .getColumn(), colorSet);
				}catch(Exception e){
					colorPalleteInit(colorPickerCtrl);
					((ColorPaletteAdapter)colorPickerCtrl.getColorPalette()).loadColorParameterSet(position.getRow(), position .getColumn(), colorSet);
				}	
			}
			
			// The button records the palette cell rather than a raw colour.
			if(imageButton != null){
				imageButton.setColorIndex(position.getRow(), position.getColumn());
			}

			return colorSet;
		}	
		public static HncParameterSet getColorSetFromColorPickPreview(ColorPickerCtrl colorPickerCtrl, ColorButton imageButton, LivePreviewData data){
			HncParameterSet colorSet= new HncParameterSet(32772);
			
			// The live preview colour arrives in the LParam; the cast keeps its low 32 bits.
			int color = (int)data.getLParam();
			
			colorSet.setUInt(40964, 6, 0);
			// Example: 0x00336699 gives red 0x33 and green 0x66.
			colorSet.setUInt(40965, 6, color >> 16 & 0xFF);
			colorSet.setUInt(40966, 6, color >> 8 & 0xFF);
			colorSet.setUInt(40967, 6, color >> 32 & 0xFF);
			
			return colorSet;
		}		
		public static int convertColor(long color){
			// Only the low 24 bits are read, as 0xRRGGBB, and Color.rgb sets alpha to 255.
			// Example: 0x123456 gives red 0x12, green 0x34, blue 0x56.
			int red   = (int)((color & 0xFF0000l) >> 16);
			int green = (int)((color & 0x00FF00l) >> 8) ;
			int blue  = (int)((color & 0x0000FFl) );			
			return Color.rgb(red, green, blue);
			
		}
		
		public static void	SetShapeIDTypeInfo(HncParameterSet colorSet,ColorPickerCtrl colorPickerCtrl,  ColorButton imageButton) {
			int color = colorPickerCtrl.getColor();
			// The alpha byte of the ARGB int is dropped, and the masks keep the sign bit out of
			// the results. Example: 0xFF336699 gives red 51, green 102, blue 153.
			int red   = (color & 0xFF0000) >> 16;
			int green = (color & 0x00FF00) >> 8 ; 
			int blue  = (color & 0x0000FF) >> 0 ;
			if(imageButton != null){
				imageButton.setColor(color);
			}
					
			// Same layout as every colour set built in this class: 40964 set to 0, then red, green
			// and blue in 40965 to 40967.
			colorSet.setUInt(40964, 6, 0);				
			colorSet.setUInt(40965, 6, red);
			colorSet.setUInt(40966, 6, green);
			colorSet.setUInt(40967, 6, blue);
		}

		public static boolean OnOffArrow(Context context, boolean bBegin) {
			int nStartTypeId = R.id.IDC_WS_ARROW_START_TYPE;
			int nStartSizeId = R.id.IDC_WS_ARROW_START_SIZE;
			int nEndTypeId = R.id.IDC_WS_ARROW_END_TYPE;
			int nEndSizeId = R.id.IDC_WS_ARROW_END_SIZE;
			
			// Every control is looked up in the currently selected tab of the selected workspace
			// item. All four are expected to be there, and the result is always true.
			Button StartTypeBtn =  (Button) FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(nStartTypeId);
			Button StartSizeBtn =  (Button) FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(nStartSizeId);
			Button EndTypeBtn = (Button) FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(nEndTypeId);
			Button EndSizeBtn = (Button) FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(nEndSizeId);
			StartTypeBtn.setEnabled(bBegin);
			StartSizeBtn.setEnabled(bBegin);
			EndTypeBtn.setEnabled(bBegin);
			EndSizeBtn.setEnabled(bBegin);
			
			return true;
		}
		public static boolean OnOffLineType(Context context, boolean bBegin) {
			int nDashStyleCtrlId = R.id.IDC_WS_DASH_STYLE;
			
			// The dash style control is expected in the selected tab; the result is always true.
			Button DashStyleCtrl = (Button) FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(nDashStyleCtrlId);
				
			DashStyleCtrl.setEnabled(bBegin);
			
			return true;
		}
		
		public static boolean OnOffGradientPenArrow(Context context, boolean bBegin) {
			
				int nStartTypeId = R.id.IDC_WS_GRADIENTPEN_ARROW_START_TYPE;
				int nStartSizeId = R.id.IDC_WS_GRADIENTPEN_ARROW_START_SIZE;
				int nEndTypeId = R.id.IDC_WS_GRADIENTPEN_ARROW_END_TYPE;
				int nEndSizeId = R.id.IDC_WS_GRADIENTPEN_ARROW_END_SIZE;
								
				// Same rule as OnOffArrow, for the gradient pen controls.
				Button StartTypeBtn =  (Button) FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(nStartTypeId);
				Button StartSizeBtn =  (Button) FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(nStartSizeId);
				Button EndTypeBtn = (Button) FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(nEndTypeId);
				Button EndSizeBtn = (Button) FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(nEndSizeId);
				
				StartTypeBtn.setEnabled(bBegin);
				StartSizeBtn.setEnabled(bBegin);	
				EndTypeBtn.setEnabled(bBegin);
				EndSizeBtn.setEnabled(bBegin);
				
				return true;
		}	
		
		public static boolean OnOffGradientPenLineType(Context context, boolean bBegin) {			
				int nDashStyleCtrlId = R.id.IDC_WS_GRADIENTPEN_DASH_STYLE;
						
				Button DashStyleCtrl = (Button) FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(nDashStyleCtrlId);
				
				DashStyleCtrl.setEnabled(bBegin);
			
				return true;
		}
		
	public static int MmToTwips(double d)
	{
		// Truncates twice, once in the int cast and again in the integer division by 5, so the
		// value does not round-trip through TwipsToMm. Example: 10 mm gives 2834.65, truncated to
		// 2834, then 566 twips.
		return (int)(d * HNXLUNIT_DPI / 1000) / 5;
	}
	
	public static double TwipsToMm(int twips)
	{
		// The product is int arithmetic, so 5000 * twips overflows for twips above 429496 before
		// the division. Example: 566 twips gives 2830000 / 283465, about 9.98 mm.
		return (1000 * twips) * 5 / HNXLUNIT_DPI;
	}
	
	public static double LogicalToMm(double dInput)
	{
		// With m_dUserDPI at 914400, an input of 914400 gives about 25.397 mm; MmToLogical is the
		// inverse.
		return (dInput * 25.396825790405273) / m_dUserDPI;
	}
	
	public static double MmToLogical(double mm)
	{
		return mm * m_dUserDPI / 25.396825790405273;
	}
	
	public static double LogicalToCm(double dInput)
	{
		// The same scale as LogicalToMm divided by ten: an input of 914400 gives about 2.5397 cm.
		return (dInput * 2.539682388305664) / m_dUserDPI;
	}
	
	public static double CmToLogical(double cm)
	{
		return cm * m_dUserDPI / 2.539682388305664;
	}

    public static boolean EnableControlFromName(Context context, String nameStrResId, int id) {
    	HCell hclActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
	    if (hclActivity == null) {
	    	return false;
	    }
		Workspace ws = FrameEngine.getInstance().getFrame().getWorkspace();
		
		// False when there is no frame activity or no selected workspace item. Otherwise the
		// control follows the enabled state of action id, and the result is true.
		if(ws.getSelectItem() == null){
			return false;
		}
		
		int nCurrentTabId = FrameEngine.getInstance().getStringManager().getIdByString(context, nameStrResId);
		IControl icontrol = (IControl) ws.getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(nCurrentTabId);
				
				boolean bEnabled = hclActivity.mHclViewLayout.app.isActionEnabled(id);
				icontrol.setControlEnabled(bEnabled);
				return true;
	}
	
	 //true 일 경우 ImageBrush
	 public static boolean IsImageBrush(HncParameterSet parameterSet){
			boolean bImageBrush=false;
			if (parameterSet.itemExists(40973)) {
				int Value = parameterSet.getUInt(40973);
			}
			
			// Only the presence of item 40966 in the 40962 brush set decides the result.
			if (parameterSet.itemExists(40962)) {
				HncParameterSet brush = parameterSet.getItemSet(40962);
				if(brush.itemExists(40966)){
					bImageBrush = true;
				}
			}
			return bImageBrush;
		}	

		public static boolean OnOffImageEffectsPage(Context context, boolean bBegin) {
				int brightnessSpinButton;
				int contrastSpinButton;
				int saturationSpinButton;
				int sharpenSoftenSpinButton;
				int colorTemperatureSpinButton;

				brightnessSpinButton = R.id.IDC_WS_Brightness;
				contrastSpinButton = R.id.IDC_WS_Contrast;
				saturationSpinButton = R.id.IDC_WS_SharpenSoften;
				sharpenSoftenSpinButton = R.id.IDC_WS_Saturation;
				colorTemperatureSpinButton = R.id.IDC_WS_ColorTemperature;
				
				// The only false result is when no tab panel is returned. Each spin is resolved to
				// its view id and then looked up again by that id.
				Panel panel = getSelectedTabItem();
				if(panel == null){
					return false;
				}
				
				int brightnessButtonid = panel.findById(brightnessSpinButton).getViewId();
				int contrastButtonid = panel.findById(contrastSpinButton).getViewId();
				int saturationButtonid = panel.findById(saturationSpinButton).getViewId();
				int sharpenSoftenButtonid = panel.findById(sharpenSoftenSpinButton).getViewId();
				int colorTemperatureButtonid = panel.findById(colorTemperatureSpinButton).getViewId();
				
				Spin brightnessSpin = (Spin) panel .findById(brightnessButtonid);
				Spin contrastSpin = (Spin) panel .findById(contrastButtonid);
				Spin saturationSpin = (Spin) panel .findById(saturationButtonid);
				Spin sharpenSoftenSpin = (Spin) panel .findById(sharpenSoftenButtonid);
				Spin colorTemperatureSpin = (Spin) panel .findById(colorTemperatureButtonid);

				brightnessSpin.setControlEnabled(bBegin);
				contrastSpin.setControlEnabled(bBegin);
				saturationSpin.setControlEnabled(bBegin);
				sharpenSoftenSpin.setControlEnabled(bBegin);
				colorTemperatureSpin.setControlEnabled(bBegin);
				
				return true;			
		
		}
		public static boolean OnOffEffectList(Context context, boolean bBegin) {
	
				int nGlowListId = R.id.IDC_WS_GlowList;
				int nSoftEdgeListId = R.id.IDC_WS_SoftEdgeList;
				int nReflectionListId = R.id.IDC_WS_ReflectionList;

				// This looks up the drawing property tab by its name instead of using the selected
				// tab, so the lists are found whichever tab is selected.
				int tabid = FrameEngine
						.getInstance()
						.getStringManager()
						.getIdByString(context,
								"{IDS_ShapeWS_Tab_Drawing_Property}");

				Workspace ws = FrameEngine.getInstance().getFrame().getWorkspace();

				int commomId = FrameEngine
						.getInstance()
						.getStringManager()
						.getIdByString(context, "{IDS_ShapeWS_Drawing_Effect}");

				ListContainer list = (ListContainer) ws.getSelectItem().findWorkspaceItemTab()
						.findTabItemById(tabid)
						.findChildViewById(commomId);

				Button GlowList = (Button) list.findById(nGlowListId);
				Button SoftEdgeList = (Button) list.findById(nSoftEdgeListId);
				Button ReflectionList = (Button) list
						.findById(nReflectionListId);

				GlowList.setEnabled(bBegin);
				SoftEdgeList.setEnabled(bBegin);
				ReflectionList.setEnabled(bBegin);

				return true;
	
		
		}		

		// fill rectangle of the gradient direction preset at the given list index
		public static RectF getPresetFillRect(int nIndex){
			RectF fillRect = new RectF(0, 0, 0, 0);
			
			// Indices 0 to 4 follow the direction list order used by
			// WsOutlineGradientDirectionListUpdater; any other index returns an all-zero
			// rectangle.
			switch(nIndex){
			case 0:
				fillRect.left = 1;
				fillRect.top = 1;
				fillRect.right = 0;
				fillRect.bottom = 0;				
				break;
				
			case 1:
				fillRect.left = 0;
				fillRect.top = 1;
				fillRect.right = 1;
				fillRect.bottom = 0;				
				break;
				
			case 2:
				fillRect.left = (float)0.5;
				fillRect.top = (float)0.5;
				fillRect.right = (float)0.5;
				fillRect.bottom = (float)0.5;				
				break;
				
			case 3:
				fillRect.left = 1;
				fillRect.top = 0;
				fillRect.right = 0;
				fillRect.bottom = 1;				
				break;
				
			case 4:
				fillRect.left = 0;
				fillRect.top = 0;
				fillRect.right = 1;
				fillRect.bottom = 1;				
				break;
			}
			
			return fillRect;
		}
		
		// tile rectangle of the gradient direction preset at the given list index
		public static RectF getPresetTileRect(int nIndex){
			RectF tileRect = new RectF(0, 0, 0, 0);
			
			// Paired with getPresetFillRect for the same index; any index outside 0 to 4 returns
			// all zeros.
			switch(nIndex){
			case 0:
				tileRect.left = 0;
				tileRect.top = 0;
				tileRect.right = -1;
				tileRect.bottom = -1;				
				break;
				
			case 1:
				tileRect.left = -1;
				tileRect.top = 0;
				tileRect.right = 0;
				tileRect.bottom = -1;				
				break;
				
			case 2:
				tileRect.left = 0;
				tileRect.top = 0;
				tileRect.right = 0;
				tileRect.bottom = 0;				
				break;
				
			case 3:
				tileRect.left = 0;
				tileRect.top = -1;
				tileRect.right = -1;
				tileRect.bottom = 0;				
				break;
				
			case 4:
				tileRect.left = -1;
				tileRect.top = -1;
				tileRect.right = 0;
				tileRect.bottom = 0;				
				break;
			}
			
			return tileRect;
		}

		public static HncParameterSet defaultPenSet(HncParameterSet penSet){
			HncParameterSet gradientInfoSet = new HncParameterSet(32788);
			HncParameterSet colorBrushSet = new HncParameterSet(32772);
			HncParameterSet gradientColorinfo = new HncParameterSet(32783);
			
			//color value
			colorBrushSet.setUInt(40964, 6, 0);
			colorBrushSet.setUInt(40965, 6, 255);
			colorBrushSet.setUInt(40966, 6, 0);
			colorBrushSet.setUInt(40967, 6, 0);
			
			gradientColorinfo.setItemSet(40962, colorBrushSet);
			gradientInfoSet.setItemSet(40963,gradientColorinfo);
			
			// 1 is PEN_TYPE.Solid, and with the colour above (red 255, green 0, blue 0) this gives
			// a solid red pen. The passed penSet is filled in and returned.
			gradientInfoSet.setUInt(40962, 6, 1);
			
			//value
			penSet.setFloat(40961 , 10 , 9525);
			// Replaces any 40971 set already in penSet.
			penSet.setItemSet(40971,gradientInfoSet);
			return penSet;
		}
		
		public static HncParameterSet defaultPenSolidSet(HncParameterSet penSet,int nID){
			new HncParameterSet(32788);
			new HncParameterSet(32772);
			HncParameterSet gradientColorinfo = new HncParameterSet(32783);
			
			// The pen set is returned unchanged when it has no 40971 set, when that set is already
			// solid, or when the workspace has no selected item. Otherwise it is switched to solid
			// using the colour of the picker found by nID in the selected tab.
			if(penSet.itemExists(40971)!=true){
				return penSet;
			}
			
			HncParameterSet gradientInfoSet = penSet.getItemSet(40971);
			
			if(gradientInfoSet.getUInt(40962)==PEN_TYPE.Solid){
				return penSet;
			}
			//brush set		
			Workspace ws = FrameEngine.getInstance().getFrame().getWorkspace();
			if( ws.getSelectItem() !=null) {
			ColorPickerCtrl colorPickerCtrl = (ColorPickerCtrl) ws.getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(nID);
			
			gradientColorinfo.setItemSet(40962, getColorSetFromColorPick(colorPickerCtrl,null));
			
			gradientInfoSet.setUInt(40962, 6,PEN_TYPE.Solid );
			gradientInfoSet.setItemSet(40963, gradientColorinfo);
			
			penSet.setItemSet(40971,gradientInfoSet);
			}
			return penSet;
		}

		public static HncParameterSet defaultGlowSet(HncParameterSet out){
			HncParameterSet color = new HncParameterSet(32772);
			//color value
			color.setUInt(40964, 6, 0);
			color.setUInt(40965, 6, 0);
			color.setUInt(40966, 6, 0);
			color.setUInt(40967, 6, 0);
			//item sets
			out.setItemSet(40961,color);
			//value
			out.setFloat(40962,10,(float)0.5);
			out.setFloat(40963,10,(float)63500);
		
			return out;
		}

		public static HncParameterSet defaultImageBrushSet(HncParameterSet brushSet){
			String imagePath = PathManager.getSharedDataDir() + "/ShapeEngine/Preset/image1.jpeg";
			
			brushSet.setUInt(40961, 6, 1);
			brushSet.setString(40963, imagePath);
			brushSet.setUInt(40965, 6, 1);
			brushSet.setUInt(40966, 6, 0);
			
			return brushSet;
		}

		public static HncParameterSet defaultShadowSet(HncParameterSet out){
			HncParameterSet color = new HncParameterSet(32772);
			
			//color value
			color.setUInt(40964, 6, 0);
			color.setUInt(40965, 6, 0);
			color.setUInt(40966, 6, 0);
			color.setUInt(40967, 6, 0);
			out.setItemSet(40963,color);
			//value
			out.setFloat(40962,10,(float)0.5);
			out.setFloat(40964,10,(float)76200);
			out.setFloat(40971, 10, (float)1);
			out.setFloat(40968,10,(float)0);
			out.setFloat(40966,10,(float)317500);
			out.setFloat(40965,10,(float)90);
			out.setUInt(40961,6,0);
			
			return out;

		}
	}
    
    /**
     * This fills the X, Y and Z rotation and field-of-view spins from the shape's 3D rotation set,
     * item 40976.
     */
    public class Ws3DRotationUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int resourceId) {
            HCell hCell = (HCell)FrameEngine.getInstance().getFrameActivity();
            if(hCell == null){
                return;
            }
            // 기본 Shape HncParameterSet을 구한다.
            HncParameterSet defaultShapeSet = getDefaultShapeSet();
            
            // Without a rotation set, every spin is left untouched, including its enabled state.
            if (defaultShapeSet.itemExists(40976)) { 
                HncParameterSet shape3DRotateSet = defaultShapeSet.getItemSet(40976);
                
                Spin spin = (Spin)control;

                spin.getViewContext();
                int nIdXRotation  = R.id.IDC_WS_3DRotationX;
                int nIdYRotation   = R.id.IDC_WS_3DRotationY;
                int nIdZRotation   = R.id.IDC_WS_3DRotationZ;
                int nIdFovY = R.id.IDC_WS_3DFieldOfView;
                // The view id selects which float item of the rotation set feeds this spin.
                if (spin.getViewId() == nIdXRotation) {
                    spin.setCur(shape3DRotateSet.getFloat(40964));
                }else if (spin.getViewId() == nIdYRotation) {
                    spin.setCur(shape3DRotateSet.getFloat(40963));
                }else if (spin.getViewId() == nIdZRotation) {
                    spin.setCur(shape3DRotateSet.getFloat(40965));
                }else if (spin.getViewId() == nIdFovY) {
                    spin.setCur(shape3DRotateSet.getFloat(40962));

                    int shape3DRotateType = hCell.mHclViewLayout.app.getShape3dRotateType();

                    // The field of view spin is enabled only for rotate type 1. Its value is still
                    // filled in for every type.
                    if(shape3DRotateType == 1){
                        spin.setControlEnabled(true);
                    }else{
                        spin.setControlEnabled(false);
                    }
                }                
            }
        }
    }

    /**
     * This shows the 3D depth of the shape in a spin, and enables it only for rotate types below
     * 3.
     */
    public class WsDepthSizeUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int resourceId) {
            Spin spin = (Spin)control;
            
            // With no frame activity, the spin stays disabled.
            boolean enable = false;
            // 기본 Shape HncParameterSet을 구한다.
            HncParameterSet defaultShapeSet = getDefaultShapeSet();
            HCell hCell = (HCell)FrameEngine.getInstance().getFrameActivity();

            if(hCell != null){
                int shape3DRotateType = hCell.mHclViewLayout.app.getShape3dRotateType();
                // Depth is editable only for rotate types 0 to 2. This matches the ">= 3" test in
                // the depth color button.
                if(shape3DRotateType < 3){
                    enable = true;
                }
            }
            // The enabled state is applied before the early return, so a disabled spin keeps
            // whatever value it last showed.
            control.setControlEnabled(enable);
            if(enable == false){
                return;
            }

            HncParameterSet shape3DObjectSet = null;
            if(defaultShapeSet.itemExists(40977)){
                shape3DObjectSet = defaultShapeSet.getItemSet(40977);   
            }
            
            // When the shape has no 3D object set, the spin shows 0 and is not invalidated.
            if(shape3DObjectSet == null){
                // If not get shape 3D effect, set value is default value. 
                double curDepthSizeDefaultValue = 0;
                spin.setCur(curDepthSizeDefaultValue);
                return;
            }                
            
            // The stored depth is divided by 12700 before it is shown. For example, 38100 shows as
            // 3 and 6350 shows as 0.5.
            spin.setCur(shape3DObjectSet.getFloat(40964) / 12700.0f);
            spin.invalidateView();
        }
    }
    
    /**
     * This only redraws the depth color list. It sets no color.
     */
    public class DepthColorListUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int resourceId) {
            HCell hCell = (HCell)FrameEngine.getInstance().getFrameActivity();
            if (hCell == null) {                                                       
            	return ;
            }
            
            ColorPickerCtrl colorList = (ColorPickerCtrl)control;

            colorList.invalidateView();
            
        }
    }

    /**
     * 3D Rotation Depth Color Button 설정관련
     *
     */
    public class WsDepthColorButtonUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int resourceId) {
            // When isEnabled reports false, the button is left untouched.
            if(isEnabled(control, 45462) == false) {
                return;
            }

            HCell hCell = (HCell)FrameEngine.getInstance().getFrameActivity();
            if (hCell == null) {                                                       
                return;
            }

            ColorButton colorButton = (ColorButton)control;
            
            // 기본 Shape HncParameterSet을 구한다.
            HncParameterSet defaultShapeSet = getDefaultShapeSet();

            boolean enable = true;
            int shape3DRotateType = hCell.mHclViewLayout.app.getShape3dRotateType();
            // Rotate types 3 and above disable the depth color button and skip both the color
            // update and the redraw.
            if(shape3DRotateType >= 3){
                enable = false;
            } 
            control.setControlEnabled(enable);
            if(enable == true){
                
                if (defaultShapeSet.itemExists(40977)) {
                    HncParameterSet shapeEffectSet = defaultShapeSet.getItemSet(40977);
                    int nDepthNoColor  = shapeEffectSet.getInt(40966);                
                    // A "no color" flag of 1 wins over any stored depth color. The color item is
                    // read only when the flag is not 1.
                    if(nDepthNoColor == 1)  {
                        colorButton.setNoneColor(true);
                    } else if (shapeEffectSet.itemExists(40965)) {
                        HncParameterSet pDepthColor = shapeEffectSet.getItemSet(40965);
                        colorButton.setColor(UpdateUtil.convertColor(hCell.mHclViewLayout.app.getRenderColor(pDepthColor.getNativePointer())));
                    }                
                }            
                
                control.invalidateView();
            }                      
        }
    }

    /**
     * 3D Rotation Neon Color List 설정관련
     *
     */
    public class NeonColorListUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int resourceId) {
            HCell hCell = (HCell)FrameEngine.getInstance().getFrameActivity();
            if (hCell == null) {                                                       
                return;
            }

            ColorPickerCtrl colorList = (ColorPickerCtrl)control;

             // 기본 Shape HncParameterSet을 구한다.
             HncParameterSet defaultShapeSet = getDefaultShapeSet();
             // Any exception while walking the nested sets leaves the list color as it was.
             try{
                 HncParameterSet pGlowParamSet = defaultShapeSet.getItemSet(40964);

                 HncParameterSet pGlowSet = pGlowParamSet.getItemSet(40972);
                 HncParameterSet pNeonColor = pGlowSet.getItemSet(40961);
  
                 colorList.setColor(UpdateUtil.convertColor(hCell.mHclViewLayout.app.getRenderColor(pNeonColor.getNativePointer())));
             }catch(Exception e){
                 
             }
        }
    }

    /**
     * 3D Rotation Neon Color Button 설정관련
     *
     */
    public class WsNeonColorButtonUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int resourceId) {
            if(isEnabled(control, 45462) == false) {
                return;
            }

            HCell hCell = (HCell)FrameEngine.getInstance().getFrameActivity();
            if (hCell == null) {                                                       
                return;
            }

            ColorButton colorButton = (ColorButton)control;
            // If the selection has no effect of this kind, the button is disabled and not
            // invalidated.
            if(!hCell.mHclViewLayout.app.IsContainsShapesEffect(45466)) {
                colorButton.setControlEnabled(false);
                return;
            }  
            
            // 기본 Shape HncParameterSet을 구한다.
            HncParameterSet defaultShapeSet = getDefaultShapeSet();
            
            if (defaultShapeSet.itemExists(40964)) {
                HncParameterSet pGlowParamSet = defaultShapeSet.getItemSet(40964);  
                // Returning here skips the redraw as well.
                if(null == pGlowParamSet) {                
                    return;
                }
              //NeonColor 설정  
                if (pGlowParamSet.itemExists(40972)) {
                     HncParameterSet pGlowSet = pGlowParamSet.getItemSet(40972);
                    
                     if (pGlowSet.itemExists(40961)) {
                         
                         HncParameterSet pNeonColor = pGlowSet.getItemSet(40961);

                         colorButton.setColor(UpdateUtil.convertColor(hCell.mHclViewLayout.app.getRenderColor(pNeonColor.getNativePointer())));
                     }
                }
            }
            
            control.invalidateView();       
            
        }
    }

    /**
     * 3D Rotation Shadow Color Button 설정관련
     *
     */
    public class WsShadowColorButtonUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int resourceId) {
            if(isEnabled(control, 45459) == false) {
                return;
            }

            HCell hCell = (HCell)FrameEngine.getInstance().getFrameActivity();
            if (hCell == null) {                                                       
                return;
            }

            ColorButton colorButton = (ColorButton)control;
            if(colorButton == null) {
                return;
            }
            // If the selection has no effect of this kind, the button is disabled and not
            // invalidated.
            if(!hCell.mHclViewLayout.app.IsContainsShapesEffect(45464)) {
                colorButton.setControlEnabled(false);
                return;
            }  
            
            // 기본 Shape HncParameterSet을 구한다.
            HncParameterSet defaultShapeSet = getDefaultShapeSet();
            
            if (defaultShapeSet.itemExists(40964)) {
                HncParameterSet pGlowParamSet = defaultShapeSet.getItemSet(40964);  
                // Returning here skips the redraw as well.
                if(null == pGlowParamSet) {                
                    return;
                }
              //ShadowColor 설정  
                if (pGlowParamSet.itemExists(40971)) {
                     HncParameterSet pGlowSet = pGlowParamSet.getItemSet(40971);
                    
                     if (pGlowSet.itemExists(40963)) {
                         
                         HncParameterSet pNeonColor = pGlowSet.getItemSet(40963);

                         colorButton.setColor(UpdateUtil.convertColor(hCell.mHclViewLayout.app.getRenderColor(pNeonColor.getNativePointer())));
                     }
                }
            }        
            
            control.invalidateView();            
        }
    }

    /**
     * RECOLOR 설정
     *
     */
    public class RecolorDuotoneOwnerDrawListUpdater implements IUpdater {

        @Override
        public void updateView(IControl control, int resourceId) {
            HCell hCell = (HCell)FrameEngine.getInstance().getFrameActivity();
            if (hCell == null) {
                return;
            }

            List list = (List) control;
            if (list == null) {
                return;
            }

            // Tiles are built only while the list is empty. Later calls only reapply tooltips and
            // the selection.
            if (list.getCount() == 0) {
                initList(list);
            }
            // Array Tool Tip Text Setting
            String tempStrings = hCell.getResources().getString(R.string.IDS_ImageEffectDuotone);
                String toolTipStrings[] = null;
            if(tempStrings != null)                          
                 toolTipStrings = tempStrings.split("\n");

             // Tooltip i is line i of the newline-separated resource string. Items beyond the last
             // line keep no tooltip.
             for( int i=0; i < list.getCount() ; ++i ) { 
                List.IListItem item = list.getListItem(i);
                if (item == null) {
                    continue;
                }
                
                if(i < toolTipStrings.length && toolTipStrings[i] != null) {
                    item.setToolTipText(toolTipStrings[i]);
                }
                     
                StyleListItemDraw draw = (StyleListItemDraw) item.getOwnerDraw();
            }
            
            
            int nType = hCell.mHclViewLayout.app.getPictureEffectUIIndex(45558);
            
            // Values below 100 mean no duotone tile matches, so the selection is cleared instead
            // of taking the remainder.
            if (nType < 100) {
                list.setSelectedIndex(-1);
                return;
            }
            
            // Values of 100 or more carry the duotone index in their last two digits. For example,
            // 103 selects item 3 and 205 selects item 5.
            nType = nType % 100;
            
            // The list is built with exactly 14 tiles, so a remainder of 14 or more (for example
            // 114) has no tile and clears the selection.
            if (nType >= 14) {
                list.setSelectedIndex(-1);
                return;
            }
            
            list.setSelectedIndex(nType);                
        }
               
        /**
         * This clears the list and adds 14 duotone tiles of equal size rendered by the native
         * action.
         */
        private void initList(List list) {
            HCell hCell = (HCell)FrameEngine.getInstance().getFrameActivity();
            
            list.removeItemAll();
            ISkin skin = list.getSkin();
            // The skin reports a percentage. For example, 150 gives a scale of 1.5, so a 40-pixel
            // bitmap size becomes 60.
            final float fScale = skin.getSize(SizeInfo.Type.BitmapScalePercent) / 100.0f;
            
            int nItemWidth  = 0;
            int nItemHeight = 0;
            
            int nBitmapWidth = (int) (skin.getSize(SizeInfo.Type.ShapeWorkSpaceRecolorBitmapSize) * fScale);
            int nBitmapHeight = (int) (skin.getSize(SizeInfo.Type.ShapeWorkSpaceRecolorBitmapSize) * fScale);
            
            Rect rtPadding = list.getSkin().getListItemPaddingRect();
            // Each item is the bitmap plus the list padding. For example, a 60-pixel bitmap with
            // 4-pixel padding on each side makes a 68-pixel item.
            nItemWidth  = nBitmapWidth  + rtPadding.left + rtPadding.right;
            nItemHeight = nBitmapHeight + rtPadding.top  + rtPadding.bottom;
            
            list.setItemDefaultWidth(nItemWidth);
            list.setItemDefaultHeight(nItemHeight);
            
            PathManager.getSharedDataDir();
            // The tile index passed to the renderer is the same index used by the selection below.
            for (int index = 0; index < 14 ; ++index) {
                Label label = new Label(list.getContext(), list.getSkin());
                label.setContainerType(Attribute.ContainerType.List);
                
                label.setControlWidth(nItemWidth);
                label.setControlHeight(nItemHeight);
                
                // The bitmap is allocated at the item's bitmap size and filled by
                // getShapeDuotoneImage with the same width and height.
                Bitmap m_dummyBitmap = Bitmap.createBitmap(nBitmapWidth, nBitmapHeight, Bitmap.Config.ARGB_8888 );
                
                
                hCell.mHclViewLayout.app.getShapeDuotoneImage(m_dummyBitmap, 
                        index, 
                        nBitmapWidth, 
                        nBitmapHeight);
                
                StyleListItemDraw ownerDraw = new StyleListItemDraw();
                ownerDraw.SetBitmap(m_dummyBitmap);
                label.setOwnerDraw(ownerDraw);

                list.addItem(label);
            }
        }
        
        /**
         * This owner draw holds the tile bitmap for one list item. destroy drops that reference.
         */
        public class StyleListItemDraw implements IOwnerDraw {
            Bitmap m_bitmap   = null;
            private boolean checked;

            private Bitmap SetBitmap(Bitmap bitmap) {
                m_bitmap = bitmap;
                
                return m_bitmap;
            }

            @Override
            public void paint(IControl control, Canvas canvas) {
                final Label label = (Label) control;
                if (label == null) {
                    return;
                }

                Paint paint = new Paint();
                paint.setStyle(Paint.Style.FILL);
                paint.setAntiAlias(true);

                Rect rtPadding = FrameEngine.getInstance().getSkin().getListItemPaddingRect();
                // The bitmap is drawn at the padding's top-left corner. The full padded rectangle
                // is filled only when no bitmap is set.
                Rect rtBitmap = new Rect(rtPadding.left, rtPadding.top,
                                            label.getWidth() - rtPadding.right, label.getHeight() - rtPadding.bottom);
                
                if (m_bitmap != null) {
                    canvas.drawBitmap(m_bitmap, rtBitmap.left, rtBitmap.top, null);
                } else {
                   canvas.drawRect(rtBitmap, paint);
                }
            }

            @Override
            public void destroy() {
               
                m_bitmap         = null;
            }

            public void setChecked(boolean bChecked) {
                checked = bChecked;
            }
            
            public boolean getChecked() {
                return checked;
            }           
        }
    }
    
    /**
     * 개체 속성(이동/크기 조정, 인쇄) UI 설정
     *
     */
    public class WSObjectTransformationUpdater implements IUpdater {

        @Override
        public void updateView(IControl control, int pview_id) {
            
            HCell hCell = (HCell)FrameEngine.getInstance().getFrameActivity();
            if (hCell == null) {                                                       
                return;
            }

            // 고정 문자열을 얻는 매니져를 구한다.
            StringManager stringManager = FrameEngine.getInstance().getStringManager();
            
            // 해당 워크스페이스를 구한다.
            WorkspaceItem workspaceItem = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
            if (workspaceItem == null) return;
            
            Tab tab = workspaceItem.findWorkspaceItemTab();
            if (tab != null) {
                // "Align and Size" 탭을 구한다. 
                tab.findTabItemById(stringManager.getIdByString(control.getViewContext(), "{IDS_ShapeWS_Tab_AlignAndSize}"));
            }
            //선택된 개체가 있는지 여부를 구분하여 Enable/Disable한다.
            HclDoc doc = hCell.mHclViewLayout.doc;
            boolean bSelectObject = doc.isObjectSelected(-1, false);
            
            // 라디오버튼인 경우 
            String ModeName = control.getClass().getSimpleName();
            // Dispatch is by simple class name. A control whose class has a different simple name
            // matches neither the radio branch nor the check branch.
            int result = ModeName.compareTo("Radio");
            
            int nIdMoveAndResize;
            int nIdMoveOnly; 
            int nIdDoNotMove;
            
            int nIdPrintAll = 0;
            
            if (result == 0) {
                Radio radio = (Radio)control;
                radio.setControlEnabled(bSelectObject);
                // With no object selected, the radio is disabled and keeps its previous checked
                // state.
                if (bSelectObject == false) return;
                
                radio.getViewContext();
                 nIdMoveAndResize = R.id.IDC_WS_Move_And_Resize; //MoveAndResize
                 nIdMoveOnly      = R.id.IDC_WS_Move_Only; //MoveOnly
                 nIdDoNotMove     = R.id.IDC_WS_Do_Not_Change; //DoNotMove
                 
                if (control.getViewId() == nIdMoveAndResize) { 
                    // This value only marks that the view id matched one of the three radios. A
                    // result of 0 means the control is none of them.
                    nIdPrintAll = 54913;
                } else if(control.getViewId() == nIdMoveOnly) {
                    nIdPrintAll = 54914;
                } else if(control.getViewId() == nIdDoNotMove) {
                    nIdPrintAll = 54915;
                }            
                
                if(nIdPrintAll == 0) {
                    return;
                }
                    
                // Parameter set 1220 is filled by getObjectPos. Items 16496 and 16497 are read
                // from it.
                HncParameterSet objectPropParamSet = new HncParameterSet(1220);
         	   doc.getObjectPos(objectPropParamSet);

                int nPrintType = objectPropParamSet.getInt(16496);
                
                // Print type 0 checks "move and resize", 2 checks "move only" and 3 checks "do not
                // move". Any other type, such as 1, checks none of them. A radio is only ever
                // checked here, never unchecked.
                if((control.getViewId() == nIdMoveAndResize) && (nPrintType == 0)) { 
                    radio.setControlChecked(true);
                    return;
                } else if((control.getViewId() == nIdMoveOnly)
                    && (nPrintType == 2) ) {
                    radio.setControlChecked(true);
                    return;
                } else if((control.getViewId() == nIdDoNotMove) 
                    && (nPrintType == 3) ) {
                    radio.setControlChecked(true);
                    return;
                }                
            }
             
             // 체크 버튼인 경우
            result = control.getClass().getSimpleName().compareTo("Check");
             if (result == 0) {
                 Check check = (Check)control;
                 // With no object selected, the check is disabled and keeps its previous state.
                 check.setControlEnabled(bSelectObject);
                 if (bSelectObject == false) return;
                 check.getViewContext();
                 nIdPrintAll = R.id.IDC_WS_Print_Object;
                 if (check.getViewId() == nIdPrintAll) {
                     HncParameterSet objectPropParamSet = new HncParameterSet(1220);
              	   doc.getObjectPos(objectPropParamSet);
                     int nPrintNoType = objectPropParamSet.getInt(16497);
                     // The check state is 2 when item 16497 is 0 and 1 for any other value.
                     if(nPrintNoType == 0) {
                         check.setControlChecked(2);
                         return;
                     } else {
                         check.setControlChecked(1);
                         return;
                     }
                 }
             }               
        }
    }
    
    /**
     * The three fit-text radios share item 40962: 2 is auto fit, 1 is overflow and 0 is no auto
     * fit.
     */
    public class FitTextTypeAutoFitUpdater implements IUpdater {
        /**
         * 자동 맞춤 RadioButton 설정 
         */
        @Override
        public void updateView(IControl control, int pview_id) {
            if(isEnabled(control, 45514) == false) {
                return;
            }
            
            // 기본 Shape HncParameterSet을 구한다.
            HncParameterSet defaultShapeSet = getDefaultShapeSet();
            
            if (defaultShapeSet.itemExists(40974)) {
                HncParameterSet fitTextParamSet = defaultShapeSet.getItemSet(40974);
                
                if (!fitTextParamSet.itemExists(40962)) {
                    return;
                }

                // Only the matching radio is checked. This updater never clears it.
                int nAutoFitType  = fitTextParamSet.getUInt(40962);
                if(nAutoFitType == 2) {
                    Radio radioButton = (Radio)control;
                    radioButton.setControlChecked(true);
                }
            }
        }
    }

    public class FitTextTypeOverflowUpdater implements IUpdater {
        /**
         * 넘침 허용 RadioButton 설정 
         */
        @Override
        public void updateView(IControl control, int pview_id) {
            if(isEnabled(control, 45514) == false) {
                return;
            }
            
            // 기본 Shape HncParameterSet을 구한다.
            HncParameterSet defaultShapeSet = getDefaultShapeSet();
            
            if (defaultShapeSet.itemExists(40974)) {
                HncParameterSet fitTextParamSet = defaultShapeSet.getItemSet(40974);
                
                if (!fitTextParamSet.itemExists(40962)) {
                    return;
                }

                // Only the matching radio is checked. This updater never clears it.
                int nAutoFitType  = fitTextParamSet.getUInt(40962);
                if(nAutoFitType == 1) {
                    Radio radioButton = (Radio)control;
                    radioButton.setControlChecked(true);
                }
            }
        }
    }

    public class FitTextTypeNoAutoFitUpdater implements IUpdater {
        /**
         * 자동 맞춤 안 함 RadioButton 설정 
         */
        @Override
        public void updateView(IControl control, int pview_id) {
            if(isEnabled(control, 45514) == false) {
                return;
            }
            
            // 기본 Shape HncParameterSet을 구한다.
            HncParameterSet defaultShapeSet = getDefaultShapeSet();
            
            if (defaultShapeSet.itemExists(40974)) {
                HncParameterSet fitTextParamSet = defaultShapeSet.getItemSet(40974);
                
                if (!fitTextParamSet.itemExists(40962)) {
                    return;
                }

                // Only the matching radio is checked. This updater never clears it.
                int nAutoFitType  = fitTextParamSet.getUInt(40962);
                if(nAutoFitType == 0) {
                    Radio radioButton = (Radio)control;
                    radioButton.setControlChecked(true);
                }
            }
        }
    }

    public class WrapTextInShapeUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int pview_id) {
        }
    }
    
    /**
     * This builds the 18 neon preset tiles and selects the current preset.
     */
    public class NeonPresetListUpdater implements IUpdater {

        /**
         * Neon Preset List UI설정
         */
        @Override
        public void updateView(IControl control, int pview_id) {
            HCell hCell = (HCell)FrameEngine.getInstance().getFrameActivity();
            if (hCell == null) {
                return;
            }

            List list = (List) control;
            if (list == null) {
                return;
            }
            
            // The tiles are rebuilt when the list is empty or when pview_id is 6.
            if (list.getCount() == 0 || pview_id == 6 || (pview_id == 0 && list.getCount() == 0)) {
                initList(list);
            }
            
            // The selection comes from the effect UI index for 45599 and is applied as given, with
            // no range check.
            list.setSelectedIndex(hCell.mHclViewLayout.app.getShapeEffectUIIndex(45599));                
            
             for( int i=0; i < list.getCount() ; ++i ) { 
                List.IListItem item = list.getListItem(i);
                if (item == null) {
                    continue;
                }
                     
                NeonPresetListItemDraw ownerDraw = (NeonPresetListItemDraw) item.getOwnerDraw();
            }            
        }
        
        /**
         * This clears the list and adds 18 glow tiles with tooltips in a six-column grid.
         */
        private void initList(List list) {
            HCell hCell = (HCell)FrameEngine.getInstance().getFrameActivity();
            
            list.removeItemAll();
            ISkin skin = list.getSkin();
            final float fScale = skin.getSize(SizeInfo.Type.BitmapScalePercent) / 100.0f;
            
            int nBitmapWidth = (int) (skin.getSize(SizeInfo.Type.ShapeWorkSpaceListItmeSize) * fScale);
            int nBitmapHeight= (int) (skin.getSize(SizeInfo.Type.ShapeWorkSpaceListItmeSize) * fScale);
            
            // There are six columns, so the 18 tiles form three rows.
            list.setColNum(6);

            list.setItemDefaultWidth(nBitmapWidth);
            list.setItemDefaultHeight(nBitmapHeight);

            // Array Tool Tip Text Setting
            String tempStrings = hCell.getResources().getString(R.string.IDS_EffectNeons);
                String toolTipStrings[] = null;
            if(tempStrings != null)                          
                 toolTipStrings = tempStrings.split("\n");
             
                // The renderer receives half the display density. For example, a density of 3.0 is
                // passed as 1.5.
                float fScreenDPI = DisplayUtil.getDensity()/2.0f;
            
            for (int index = 0; index < 18; ++index) {
                Label label = new Label(list.getContext(), list.getSkin());
                label.setContainerType(Attribute.ContainerType.List);
                
                label.setControlWidth(nBitmapWidth);
                label.setControlHeight(nBitmapHeight);
                
                Bitmap m_dummyBitmap = Bitmap.createBitmap(nBitmapWidth, nBitmapHeight, Bitmap.Config.ARGB_8888 );
     
                hCell.mHclViewLayout.app.getShapeGlowTileImage(m_dummyBitmap,
                        index,
                        nBitmapWidth, 
                        nBitmapHeight,
                        fScreenDPI);
                
                NeonPresetListItemDraw ownerDraw = new NeonPresetListItemDraw();
                ownerDraw.SetBitmap(m_dummyBitmap);
                label.setOwnerDraw(ownerDraw);

                list.addItem(label);
                // The list was cleared at the start, so the index of the item just added equals
                // the loop index and its tooltip line.
                if(index < toolTipStrings.length && toolTipStrings[index] != null) {
                    List.IListItem item = list.getListItem(index);
                    item.setToolTipText(toolTipStrings[index]);
                }
            }
            
        }
        
        /**
         * This owner draw holds the glow tile bitmap for one neon preset item. destroy drops that
         * reference.
         */
        public class NeonPresetListItemDraw implements IOwnerDraw {
            Bitmap m_bitmap   = null;
            
            private boolean checked;

            private Bitmap SetBitmap(Bitmap bitmap) {
                m_bitmap = bitmap;
                
                return m_bitmap;
            }

            @Override
            public void paint(IControl control, Canvas canvas) {
                final Label label = (Label) control;
                if (label == null) {
                    return;
                }

                Paint paint = new Paint();
                paint.setStyle(Paint.Style.FILL);
                paint.setAntiAlias(true);

                Rect rtBitmap = new Rect(0, 0,
                                         label.getWidth() , label.getHeight() );
                
                if (m_bitmap != null) {
                    // The bitmap is placed by AlignUtil.align within the label bounds. The bounds
                    // start at 0,0 with no padding, unlike the duotone tiles.
                    Point pt = AlignUtil.align(rtBitmap, m_bitmap.getWidth(), m_bitmap.getHeight(), 1, 1);
                    canvas.drawBitmap(m_bitmap, pt.getX(), pt.getY(), null);
                } else {
                   canvas.drawRect(rtBitmap, paint);
                }
            }

            @Override
            public void destroy() {
               
                m_bitmap         = null;
            }

            public void setChecked(boolean bChecked) {
                checked = bChecked;
            }
            
            public boolean getChecked() {
                return checked;
            }           
        }
     }

   
    /**
     * This shows the bottom margin in millimetres when action 54402 provides its default values.
     */
    public class MarginBottomSpinUpdater implements IUpdater {

        @Override
        public void updateView(IControl control, int resourceId) {
            HCell hCell = (HCell)FrameEngine.getInstance().getFrameActivity();
            
            Spin oWnd = (Spin) control;
            
            // isDefault fills the parameter set from action 54402. If it returns false, the spin
            // is disabled and left at its current value.
            HncAction hncAction = hCell.mHclViewLayout.createAction(54402);
            HncParameterSet parameterSet = new HncParameterSet(1098);
            if(!hncAction.isDefault(parameterSet)) {
                hncAction.release();
                oWnd.setControlEnabled(false);
                oWnd.invalidateView();
                return;
            }
            hncAction.release();
            
            // When item 16516 is missing, the spin is disabled even though the action supplied its
            // defaults.
            if(parameterSet.itemExists(16516)) {
                int val = parameterSet.getInt(16516);
                // The stored value is converted by UpdateUtil.TwipsToMm before it is shown.
                oWnd.setCur(UpdateUtil.TwipsToMm(val));
                oWnd.setControlEnabled(true);
            }
            else
                oWnd.setControlEnabled(false);

            oWnd.invalidateView();
            }
    }
	
	/**
	 * The three margin updaters differ only in the item id they read: 16513 left, 16514 right,
	 * 16515 top.
	 */
	public class MarginRightSpinUpdater implements IUpdater {
		
		@Override
		public void updateView(IControl control, int nIDC) {
			Spin spin = (Spin) control;
			
			HncAction action = ((HCell)FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.createAction(54402);
			
			HncParameterSet hncParameterSet = new HncParameterSet(1098);
			// The set is read only after isDefault has been called on it; a false result disables
			// the spin and skips reading any value.
			if(action.isDefault(hncParameterSet) == false){
				action.release();
				spin.setControlEnabled(false);
				spin.invalidateView();
				return;
			}
			action.release();
			
			// The spin is enabled only when the margin item is present, and its value is converted
			// from twips with TwipsToMm.
			if(hncParameterSet.itemExists(16514)){
				spin.setCur(ShapeWSActor.UpdateUtil.TwipsToMm(hncParameterSet.getInt(16514)));
				spin.setControlEnabled(true);
			}else{
				spin.setControlEnabled(false);
			}
			
			spin.invalidateView();
		}
		
	}
	public class MarginTopSpinUpdater implements IUpdater {
		
		@Override
		public void updateView(IControl control, int nIDC) {
			Spin spin = (Spin) control;
			
			HncAction action = ((HCell)FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.createAction(54402);
			
			HncParameterSet hncParameterSet = new HncParameterSet(1098);
			if(action.isDefault(hncParameterSet) == false){
				action.release();
				spin.setControlEnabled(false);
				spin.invalidateView();
				return;
			}
			action.release();
			
			if(hncParameterSet.itemExists(16515)){
				spin.setCur(ShapeWSActor.UpdateUtil.TwipsToMm(hncParameterSet.getInt(16515)));
				spin.setControlEnabled(true);
			}else{
				spin.setControlEnabled(false);
			}
			
			spin.invalidateView();
		}
		
	}

	
	
	public class MarginLeftSpinUpdater implements IUpdater {
		
		@Override
		public void updateView(IControl control, int nIDC) {
			Spin spin = (Spin) control;
			
			HncAction action = ((HCell)FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.createAction(54402);
			
			HncParameterSet hncParameterSet = new HncParameterSet(1098);
			if(action.isDefault(hncParameterSet) == false){
				action.release();
				spin.setControlEnabled(false);
				spin.invalidateView();
				return;
			}
			action.release();
			
			if(hncParameterSet.itemExists(16513)){
				spin.setCur(ShapeWSActor.UpdateUtil.TwipsToMm(hncParameterSet.getInt(16513)));
				spin.setControlEnabled(true);
			}else{
				spin.setControlEnabled(false);
			}
			
			spin.invalidateView();
		}
		
	}

	public class VerticalDirectionUpdater implements IUpdater {
		@Override
		public void updateView(IControl control, int nIDC) {
			HCell hcell = (HCell) FrameEngine.getInstance().getFrameActivity();
			if(hcell == null){
				return;
			}
			
			HncAction action = hcell.mHclViewLayout.createAction(54402);
			if(action == null)
				return;
			
			HncParameterSet hncParameterSet = new HncParameterSet(1098);
			if(action.isDefault(hncParameterSet) == false){
				action.release();
				control.setControlEnabled(false);
				return;
			}
			action.release();
			
			// The enabled state is set before the checked state, and it is never undone below.
			if (hcell.mHclViewLayout.isActionEnabled(54402)){
				control.setControlEnabled(true);
			} else {
				control.setControlEnabled(false);
			}
			
			int horizontalVerticalCtrlID = FrameEngine.getInstance().getStringManager().getIdByString(hcell, "{IDS_ShapeWs_TextDirection_EastAsianVertical}");
			// One updater serves both direction controls. The East Asian vertical control is
			// checked for value 8 and every other control for value 1.
			boolean isHorizontalVertical = (horizontalVerticalCtrlID == control.getViewId());
		
			boolean isChecked = false;
			if (hncParameterSet.getItemSet(23041) != null) {
				if (hncParameterSet.itemExists(16517)) {
					int bOpt = hncParameterSet.getInt(16517);
					if (isHorizontalVertical)
						isChecked = (bOpt == 8);
					else
						isChecked = (bOpt == 1);
				}
			}else
				return;
			
			if(control instanceof Button){
				((Button)control).setChecked(isChecked);
			}
			else if (control instanceof Check){
				((Check)control).setControlChecked(isChecked == false ? 2 : 1);
			}
			
			control.invalidateView();
		}
	}
	
	public class WsAlignmentBottomUpdater implements IUpdater {

		@Override
		public void updateView(IControl control, int nIDC) {
			// A disabled control keeps whatever checked state it had before.
			if( !control.getControlEnabled() )
				return;

			
			HncParameterSet obtainParamSet = getDefaultShapeSet();

			if( obtainParamSet.itemExists(40974) )
			{
				HncParameterSet pTextSet = obtainParamSet.getItemSet(40974);

				// Vertical alignment reads item 40961: 0 top, 1 middle, 2 bottom.
				if( pTextSet.itemExists(40961) )
				{
					int n = pTextSet.getUInt(40961);
					Button button = (Button)control;
					if( n == 2 )
						button.setChecked(true);
					else
						button.setChecked(false);
				}

			}			
		}
	}
	
	public class WsAlignmentMidUpdater implements IUpdater {

		@Override
		public void updateView(IControl control, int nIDC) {
			if( !control.getControlEnabled() )
				return;
			HncParameterSet obtainParamSet = getDefaultShapeSet();

			if( obtainParamSet.itemExists(40974) )
			{
				HncParameterSet pTextSet = obtainParamSet.getItemSet(40974);

				if( pTextSet.itemExists(40961) )
				{
					int n = pTextSet.getUInt(40961);
					Button button = (Button)control;
					if( n == 1 )
						button.setChecked(true);
					else
						button.setChecked(false);
				}
			}
		}
	}
	
	public class WsAlignmentTopUpdater implements IUpdater {

		@Override
		public void updateView(IControl control, int nIDC) {
			if( !control.getControlEnabled() )
				return;
			HncParameterSet obtainParamSet = getDefaultShapeSet();

			if( obtainParamSet.itemExists(40974) )
			{
				HncParameterSet pTextSet = obtainParamSet.getItemSet(40974);

				if( pTextSet.itemExists(40961) )
				{
					int n = pTextSet.getUInt(40961);
					Button button = (Button)control;
					if( n == 0 )
						button.setChecked(true);
					else
						button.setChecked(false);
				}
			}
		}
	}
	public class WsAlignmentDistributionUpdater implements IUpdater {

		@Override
		public void updateView(IControl control, int nIDC) {
			if( !control.getControlEnabled() )
				return;
			HncParameterSet obtainParamSet = getDefaultShapeSet();

			if( obtainParamSet.itemExists(40974) )
			{
				HncParameterSet pTextSet = obtainParamSet.getItemSet(40974);

				// Horizontal alignment reads item 40960: 1 center, 2 right, 3 both, 4
				// distribution.
				if( pTextSet.itemExists(40960) )
				{
					int n = pTextSet.getUInt(40960);
					Button button = (Button)control;
					if( n == 4 )
						button.setChecked(true);
					else
						button.setChecked(false);
				}
			}
			
		}
	}
	
	public class WsAlignmentBothUpdater implements IUpdater {

		@Override
		public void updateView(IControl control, int nIDC) {
			if( !control.getControlEnabled() )
				return;
			HncParameterSet obtainParamSet = getDefaultShapeSet();

			if( obtainParamSet.itemExists(40974) )
			{
				HncParameterSet pTextSet = obtainParamSet.getItemSet(40974);

				if( pTextSet.itemExists(40960) )
				{
					int n = pTextSet.getUInt(40960);
					Button button = (Button)control;
					if( n == 3 )
						button.setChecked(true);
					else
						button.setChecked(false);
				}
			}
		
		}
	}
	
	public class WsAlignmentRightUpdater implements IUpdater {

		@Override
		public void updateView(IControl control, int nIDC) {
			
			if( !control.getControlEnabled() )
				return;

			HncParameterSet obtainParamSet = getDefaultShapeSet();

			if( obtainParamSet.itemExists(40974) )
			{
				HncParameterSet pTextSet = obtainParamSet.getItemSet(40974);

				if( pTextSet.itemExists(40960) )
				{
					int n = pTextSet.getUInt(40960);
					Button button = (Button)control;
					if( n == 2 )
						button.setChecked(true);
					else
						button.setChecked(false);
				}
			}
		}
	}
	

	public class WsAlignmentCenterUpdater implements IUpdater {

		@Override
		public void updateView(IControl control, int nIDC) {
			
			if( !control.getControlEnabled() )
				return;
			
			HncParameterSet obtainParamSet = getDefaultShapeSet();

			if( obtainParamSet.itemExists(40974) )
			{
				HncParameterSet pTextSet = obtainParamSet.getItemSet(40974);

				if( pTextSet.itemExists(40960) )
				{
					int n = pTextSet.getUInt(40960);
					Button button = (Button)control;
					if( n == 1 )
						button.setChecked(true);
					else
						button.setChecked(false);
				}
			}
		}
	}
	
	public class WsAlignmentLeftUpdater implements IUpdater {

		@Override
		public void updateView(IControl control, int nIDC) {
			
			// This updater refreshes all six alignment buttons at once. The other five are looked
			// up by id in the selected workspace tab, and the method returns without changes if
			// any of them is missing.
			HCell hcell = (HCell) FrameEngine.getInstance().getFrameActivity();
			if(hcell == null){
				return;
			}
			
			HncAction action = hcell.mHclViewLayout.createAction(54402);
			if(action == null)
				return;
			
			Button button = (Button)control;
			StringManager smgr = FrameEngine.getInstance().getStringManager();
			if( smgr == null ){
				action.release();
				return;
			}

			Workspace ws = FrameEngine.getInstance().getFrame().getWorkspace();
			if( ws == null ){
				action.release();
				return;
			}

			WorkspaceItem wsiFont = ws.getSelectItem();
			if( wsiFont == null ){
				action.release();
				return;
			}

			Tab tab = wsiFont.findWorkspaceItemTab();

			// The buttons are searched in the font/paragraph tab first, then in the shape text
			// tab.
			Panel tabItem = (Panel)tab.findTabItemById(smgr.getIdByString(button.getContext(),"{IDS_FontPara}"));
			if( tabItem == null )
			{
				tabItem = (Panel)tab.findTabItemById(smgr.getIdByString(button.getContext(),"{IDS_ShapeWS_Tab_Text}"));
				if( tabItem == null ){
					action.release();
					return;
				}
			}

			final int idAlignCenter = R.id.IDC_WS_AlignmentCenter;
			final int idAlignRight = R.id.IDC_WS_AlignmentRight;

			final int idAlignTop = R.id.IDC_WS_AlignmentTop ;
			final int idAlignMid = R.id.IDC_WS_AlignmentMid ;
			final int idAlignBot = R.id.IDC_WS_AlignmentBottom ;

			Button alignLeft = button;
			Button alignCenter = (Button)tabItem.findById(idAlignCenter);
			Button alignRight = (Button)tabItem.findById(idAlignRight);

			Button alignVCenter = (Button)tabItem.findById(idAlignMid);
			Button alignBottom = (Button)tabItem.findById(idAlignBot);
			Button alignTop = (Button)tabItem.findById(idAlignTop);

			if (alignCenter == null || alignRight == null || alignTop == null
					|| alignVCenter == null || alignBottom == null)
			{
				action.release();
				return;
			}

			// Every button is cleared first, so at most one horizontal and one vertical button
			// stay checked, and none stay checked when the value matches no case.
			alignLeft.setChecked(false);
			alignCenter.setChecked(false);
			alignRight.setChecked(false);
			alignVCenter.setChecked(false);
			alignBottom.setChecked(false);
			alignTop.setChecked(false);

			HncParameterSet hncParameterSet = new HncParameterSet(1098);
			if(action.isDefault(hncParameterSet)){
				action.release();
				alignLeft.setControlEnabled(true);
				alignCenter.setControlEnabled(true);
				alignRight.setControlEnabled(true);

				if (hcell.mHclViewLayout.isActionEnabled(54402))
				{
					alignVCenter.setControlEnabled(true);
					alignBottom.setControlEnabled(true);
					alignTop.setControlEnabled(true);
				}else{
					alignVCenter.setControlEnabled(false);
					alignBottom.setControlEnabled(false);
					alignTop.setControlEnabled(false);
				}
			}else{
				// When the action is not in its default state, all six buttons stay disabled and
				// unchecked.
				action.release();
				alignLeft.setControlEnabled(false);
				alignCenter.setControlEnabled(false);
				alignRight.setControlEnabled(false);
				alignVCenter.setControlEnabled(false);
				alignBottom.setControlEnabled(false);
				alignTop.setControlEnabled(false);
				return;
			}
			
			
			hncParameterSet = hncParameterSet.getItemSet(23041);
			if(hncParameterSet == null)
				return;
			
			if( hncParameterSet.getInt(16641) != 0 )
			{
				int n = hncParameterSet.getInt(16385);
				// Horizontal value 2, 3 and 4 check left, center and right; any other value leaves
				// all three unchecked.
				switch(n){
					case 2:
						alignLeft.setChecked(true);
						break;
					case 3:
						alignCenter.setChecked(true);
						break;
					case 4:
						alignRight.setChecked(true);
						break;
					default:
						break;
				}

			}
			
			if( hncParameterSet.getInt(16642) != 0 )
			{
				int n = hncParameterSet.getInt(16386);
				// Vertical value 1, 2 and 3 check top, middle and bottom; any other value leaves
				// all three unchecked.
				switch(n){
					case 1:
						alignTop.setChecked(true);
						break;
					case 2:
						alignVCenter.setChecked(true);
						break;
					case 3:
						alignBottom.setChecked(true);
						break;
					default:
						break;
				}
			}
		}
	}
	

	public class WsAlignUpdater implements IUpdater {
		Button button1 = null;
		Button button2 = null;

		@Override
		public void updateView(IControl control, int nIDC) {
			if( !isEnabled(control, 45501))
				return;
			
				// Both buttons are looked up once and cached. Later calls reuse them even if the
				// selected tab has changed since.
				if (button1 == null)
					button1 = (Button) FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(R.id.IDC_WS_CellAlignButton1);
				if (button2 == null)
					button2 = (Button) FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(R.id.IDC_WS_CellAlignButton2);

				// The buttons are only ever made visible here, never hidden again.
				if (button1.getControlVisible() == View.GONE)
					button1.setControlVisible(View.VISIBLE);
				if (button2.getControlVisible() == View.GONE)
					button2.setControlVisible(View.VISIBLE);
			}
		}
	
	
	public class TransformationUpdater implements IUpdater {

		@Override
		public void updateView(IControl control, int nIDC) {
			if( !isEnabled(control, 45514) )
				return;
			HncParameterSet obtainParamSet = getDefaultShapeSet();

			FrameEngine.getInstance().getStringManager();
			Workspace ws = FrameEngine.getInstance().getFrame().getWorkspace();
			if( ws == null )
				return;
			CompositeControl wsi = ws.getSelectItem();
			if( wsi == null )
				return;

			wsi.getViewContext();

			final int idWsWidth = R.id.IDC_WS_Width;
			final int idWsHeight = R.id.IDC_WS_Height;
			final int idWsRotate = R.id.IDC_WS_Rotation;
			final int idHorizontalPos = R.id.IDC_WS_Horizontal_Position;
			final int idVerticalPos = R.id.IDC_WS_Vertical_Position;
			final int idLockAspectRatio = R.id.IDC_WS_Lock_Aspect_Ratio;


			if( obtainParamSet.itemExists(40961) )
			{
				HncParameterSet pSet = obtainParamSet.getItemSet(40961);
					Float value;

					// One updater serves several controls; each branch is chosen by the control's
					// view id. A missing item shows as 0.
					if(control.getViewId() == idWsWidth){
					value = pSet.itemExists(40965) ? (Float) pSet.getFloat(40965) : 0f;

						Spin spinWidth = (Spin)control;
						spinWidth.setControlEnabled(true);
					// Width and height are stored in logical units and shown in millimetres.
					spinWidth.setCur(UpdateUtil.LogicalToMm(value));
						spinWidth.invalidateView();
					}

					if(control.getViewId() == idWsHeight){
					value = pSet.itemExists(40966) ? (Float) pSet.getFloat(40966) : 0f;

						Spin spinHeight = (Spin)control;
						spinHeight.setControlEnabled(true);
					spinHeight.setCur(UpdateUtil.LogicalToMm(value));
						spinHeight.invalidateView();
					}

					if(control.getViewId() == idWsRotate){
						Spin spinRotate = (Spin)control;
					
					// 회전 편집 동작을 쓸 수 있을 때만 회전 값을 보여 주고 입력을 켠다
					boolean bCondRotate = false;
					value = 0f;
					HCell hcell = (HCell) FrameEngine.getInstance().getFrameActivity();
					// Rotation is shown and editable only when action 45609 is enabled; otherwise
					// the spin is disabled and shows 0.
					if( hcell != null && hcell.mHclViewLayout.isActionEnabled(45609) ) {
					    value = pSet.itemExists(40967) ? (Float) pSet.getFloat(40967) : 0f;
					    bCondRotate = true;
					}
						
					spinRotate.setControlEnabled(bCondRotate);
					// Rotation is passed through without unit conversion, unlike the size and
					// position values.
					spinRotate.setCur(value);
						spinRotate.invalidateView();
					}

					if(control.getViewId() == idHorizontalPos){
					// The position spins never change their enabled state here.
					Float xOffset = pSet.itemExists(40961) ? (Float) pSet.getFloat(40961) : 0f;
					Spin spinX = (Spin)control;
					spinX.setCur(UpdateUtil.LogicalToMm(xOffset));
						spinX.invalidateView();
					}

					if(control.getViewId() == idVerticalPos){
					Float yOffset = pSet.itemExists(40962) ? (Float) pSet.getFloat(40962) : 0f;
					Spin spinY = (Spin)control;
					spinY.setCur(UpdateUtil.LogicalToMm(yOffset));
						spinY.invalidateView();
					}

			}
			// The aspect ratio check reads its own item set 40965, separate from the 40961 set
			// used above, so it is refreshed even when 40961 is absent.
			if(control.getViewId() == idLockAspectRatio){

				if( obtainParamSet.itemExists(40965) == false  )
				return;

				HncParameterSet pSet = obtainParamSet.getItemSet(40965);
				int bOpt;
				
		
					bOpt = pSet.itemExists(40963) ? pSet.getUInt(40963) : 0;
				Check checkAspect = (Check)control;

					
				// Only value 1 checks the box; a missing item counts as 0 and leaves it unchecked.
				if (bOpt == 1)
						checkAspect.setControlChecked(1);
					
				else
						checkAspect.setControlChecked(2);
					

				checkAspect.invalidateView();
			}
		}
	}
	

	

	/**
	 * This updater and the next only call isEnabled; nothing else on the control is refreshed.
	 */
	public class PictureCameraUpdater implements IUpdater {
		@Override
		public void updateView(IControl control, int nIDC) {
			if( !isEnabled(control, 45563) )
				return;
		}
	}

	public class PictureChangeUpdater implements IUpdater {
		@Override
		public void updateView(IControl control, int nIDC) {
			if( !isEnabled(control, 45563) )
				return;
		}
	}

	public class PictureCropUpdater implements IUpdater {
		@Override
		public void updateView(IControl control, int nIDC) {
			if( !isEnabled(control, 45563) )
				return;
			HncParameterSet obtainParamSet = getDefaultShapeSet();

			FrameEngine.getInstance().getFrame().getWorkspace().getViewContext();

			final int idCropLeft = R.id.IDC_WS_Crop_Left;
			final int idCropTop = R.id.IDC_WS_Crop_Top;
			final int idCropRight = R.id.IDC_WS_Crop_Right;
			final int idCropBottom = R.id.IDC_WS_Crop_Bottom;

			if( obtainParamSet.itemExists(40961) )
			{
				HncParameterSet pSet = obtainParamSet.getItemSet(40961);

						// Each crop spin is refreshed only when both its own item exists and the
						// control id matches. The opposite edge and the width or height are needed
						// only to set the maximum.
						if( pSet.itemExists(40972) == true && control.getViewId() == idCropLeft )
						{
							float lCrop = pSet.getFloat(40972);

							Spin spin = (Spin)control;
							double value = UpdateUtil.LogicalToMm(lCrop );

							// The current value is clamped against the spin's existing range
							// before the maximum is changed below, so the new maximum applies only
							// from the next refresh.
							if( value < spin.getMin() )
								spin.setCur(spin.getMin());
							else if( spin.getMax() < value )
								spin.setCur(spin.getMax());
							else
								spin.setCur(value);

							if( pSet.itemExists(40974) == true )
							{
								float rCrop = pSet.getFloat(40974);

								if( pSet.itemExists(40970) == true )
								{
									float width = pSet.getFloat(40970);

									// The left crop can grow only until it meets the right crop: a
									// width of 1000 with a right crop of 200 caps the spin at
									// LogicalToMm(800).
									spin.setMax(UpdateUtil.LogicalToMm(width - rCrop));
								}
							}
							spin.invalidateView();
						}

						if( pSet.itemExists(40973) == true && control.getViewId() == idCropTop )
						{

							float tCrop = pSet.getFloat(40973);

							Spin spin = (Spin)control;

							double Cur = (UpdateUtil.LogicalToMm(tCrop));

							if( Cur < spin.getMin() )
								spin.setCur(spin.getMin());
							else if( spin.getMax() < Cur )
								spin.setCur(spin.getMax());
							else
								spin.setCur(Cur);

							if( pSet.itemExists(40975) == true )
							{
								float bCrop = pSet.getFloat(40975);

								if( pSet.itemExists(40971) == true )
								{
									float nHeight = pSet.getFloat(40971);
									// Top crop is capped at the height minus the bottom crop, so
									// the two never overlap.
									spin.setMax(UpdateUtil.LogicalToMm(nHeight - bCrop));
								}
							}
							spin.invalidateView();
						}
						
						
						if( pSet.itemExists(40974) == true && control.getViewId() == idCropRight)
						{
							float rCrop = pSet.getFloat(40974);

							Spin spin = (Spin) control;
							double Cur = UpdateUtil.LogicalToMm(rCrop);

							if( Cur < spin.getMin() )
								spin.setCur(spin.getMin());
							else if( spin.getMax() < Cur )
								spin.setCur(spin.getMax());
							else
								spin.setCur(Cur);

							if( pSet.itemExists(40972) == true )
							{
								float lCrop = pSet.getFloat(40972);

								if( pSet.itemExists(40970) == true )
								{
									float width = pSet.getFloat(40970);
									// Right crop is capped at the width minus the left crop,
									// mirroring the left spin.
									spin.setMax(UpdateUtil.LogicalToMm(width - lCrop));
								}
							}
							spin.invalidateView();
						}

						if( pSet.itemExists(40975) == true && control.getViewId() == idCropBottom )
						{
							float bCrop = pSet.getFloat(40975);
							float nHeight;

							Spin spin = (Spin) control;
							double Cur = (UpdateUtil.LogicalToMm(bCrop));

							if( Cur < spin.getMin() )
								spin.setCur(spin.getMin());
							else if( spin.getMax() < Cur )
								spin.setCur(spin.getMax());
							else
								spin.setCur(Cur);
							if( pSet.itemExists(40973) == true )
							{
								float tCrop = pSet.getFloat(40973);

								if( pSet.itemExists(40971) == true )
								{
									nHeight = pSet.getFloat(40971);
									// Bottom crop is capped at the height minus the top crop,
									// mirroring the top spin.
									spin.setMax(UpdateUtil.LogicalToMm(nHeight - tCrop));
								}
							}
							spin.invalidateView();
						}
						
			}
			
		}
	}

    /**
     * Fills the art-effect parameter spins from the set reached through items 40962, 40966, 40974
     * and 40969 in that order. It does nothing when the tab, the art effect list or any level of
     * that chain is missing.
     */
    public class ArtEffectUpdater implements IUpdater {
        @Override
        public void updateView(IControl ctrl, int index) {
            // Every control handled here is left untouched unless 45557 is enabled for it.
            if (!isEnabled(ctrl, 45557)) return;

            Context context = FrameEngine.getInstance().getFrame().getWorkspace().getViewContext();
            Panel tab = getSelectedTabItem();
            if (tab == null) return;

            // lc isn't used after this point. Looking it up only limits the update to a selected
            // tab that holds the art effect list.
            ListContainer lc = (ListContainer)tab.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Art_Effect}"));
            if (lc == null) return;

            // id stays 0 when the control matches none of the eight view ids, and the lookup below
            // then uses item 0.
            int id = 0;
            int artTransparencyId = R.id.IDC_WS_ArtTransparency;
            int blurRadiusId = R.id.IDC_WS_BlurRadius;
            int patchworkSizeId = R.id.IDC_WS_PatchworkSize;
            int patchworkRadiusId = R.id.IDC_WS_PatchworkRadius;
            int glowEdgesSmoothnessId = R.id.IDC_WS_GlowEdgesSmoothness;
            int sketchSizeId = R.id.IDC_WS_SketchSize;
            int softPortraitSoftnessId = R.id.IDC_WS_SoftPortraitSoftness;
            int softPortraitWarmthId = R.id.IDC_WS_SoftPortraitWarmth;

            HncParameterSet pps = getDefaultShapeSet();
            HncParameterSet artSet = null;
            HncParameterSet effectOptionsSet = null;
            HncParameterSet effectSet = null;

            if(pps.itemExists(40962)) {
                artSet = pps.getItemSet(40962);
                if(artSet.itemExists(40966)) {
                    effectOptionsSet = artSet.getItemSet(40966);
                    if(effectOptionsSet.itemExists(40974)) {
                        // artSet is reassigned to the 40974 subset here, so the 40969 lookup below
                        // runs on that subset and not on the first artSet.
                        artSet = effectOptionsSet.getItemSet(40974);
                        if(artSet.itemExists(40969)) {
                            effectSet = artSet.getItemSet(40969);
                        }
                    }
                }
            }

            if (effectSet != null) {

                if (ctrl.getViewId() == artTransparencyId) {
                    id = 40962;
                    //is float value
                } else if (ctrl.getViewId() == blurRadiusId) {
                    id = 40967;
                } else if (ctrl.getViewId() == patchworkSizeId) {
                    id = 40968;
                } else if (ctrl.getViewId() == patchworkRadiusId) {
                    id = 40969;
                } else if (ctrl.getViewId() == glowEdgesSmoothnessId) {
                    id = 40973;
                } else if (ctrl.getViewId() == sketchSizeId) {
                    id = 40981;
                } else if (ctrl.getViewId() == softPortraitSoftnessId) {
                    id = 40982;
                } else if (ctrl.getViewId() == softPortraitWarmthId) {
                    id = 40983;
                }

                if (ctrl instanceof Spin) {
                    Spin spin = (Spin) ctrl;

                    if (effectSet.itemExists(id)) {
                        if (ctrl.getViewId() == artTransparencyId) {
                            // Transparency is held as a fraction and shown as a whole percentage.
                            // The int cast truncates, so 0.5 shows as 50 and 0.257 as 25.
                            spin.setCur((int) (effectSet.getFloat(id) * 100));
                        } else {
                            spin.setCur(effectSet.getInt(id));
                        }
                    }

                }
            }

        }

    }


    /**
     * Sets the art effect list selection and shows only the parameter pairs that belong to the
     * current effect.
     */
    public class ArtEffectListUpdater implements IUpdater {

        @Override
        public void updateView(IControl ctrl, int index) {
            // Both 45557 and 45635 must be enabled. Otherwise the pairs keep their current
            // visibility.
            if ( ! isEnabled(ctrl, 45557)) return;
            if ( ! isEnabled(ctrl, 45635)) return;

            Panel tab = getSelectedTabItem();
            if (tab == null) return;

            Context context = ctrl.getViewContext();


            ListContainer lc = (ListContainer)tab.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Art_Effect}"));
            if (lc == null) return;

            // All eight pairs are hidden first so that pairs from a previously selected effect
            // don't stay on screen. The switch below then makes only the needed ones visible
            // again.
            IControl pitem1 = (IControl) lc.findById(R.id.IDC_WS_ArtTransparencyPair);
            if (pitem1 != null) pitem1.setControlVisible(View.GONE);

            IControl pitem2 = (IControl) lc.findById(R.id.IDC_WS_BlurRadiusPair);
            if (pitem2 != null) pitem2.setControlVisible(View.GONE);

            IControl pitem3 = (IControl) lc.findById(R.id.IDC_WS_PatchworkSizePair);
            if (pitem3 != null) pitem3.setControlVisible(View.GONE);

            IControl pitem4 = (IControl) lc.findById(R.id.IDC_WS_PatchworkRadiusPair);
            if (pitem4 != null) pitem4.setControlVisible(View.GONE);

            IControl pitem5 = (IControl) lc.findById(R.id.IDC_WS_GlowEdgesSmoothnessPair);
            if (pitem5 != null) pitem5.setControlVisible(View.GONE);

            IControl pitem6 = (IControl) lc.findById(R.id.IDC_WS_SketchSizePair);
            if (pitem6 != null) pitem6.setControlVisible(View.GONE);

            IControl pitem7 = (IControl) lc.findById(R.id.IDC_WS_SoftPortraitSoftnessPair);
            if (pitem7 != null) pitem7.setControlVisible(View.GONE);

            IControl pitem8 = (IControl) lc.findById(R.id.IDC_WS_SoftPortraitWarmthPair);
            if (pitem8 != null) pitem8.setControlVisible(View.GONE);

            HncParameterSet pps = getDefaultShapeSet();

            HncParameterSet artSet = null;
            HncParameterSet effectOptionsSet = null;
            HncParameterSet effectSet = null;

            if(pps.itemExists(40962)) {
                artSet = pps.getItemSet(40962);
                if(artSet.itemExists(40966)) {
                    effectOptionsSet = artSet.getItemSet(40966);
                    if(effectOptionsSet.itemExists(40974)) {
                        artSet = effectOptionsSet.getItemSet(40974);
                        if(artSet.itemExists(40969)) {
                            effectSet = artSet.getItemSet(40969);
                        }
                    }
                }
            }

            if (ctrl instanceof List) {
                List listCtrl = (List) ctrl;
                ListContainer listContainer = ListContainer.getParentListContainer(listCtrl);

                // The selection is cleared first so that an old selection doesn't remain when item
                // 40961 is absent.
                listCtrl.setSelectedIndex(-1);

                // With no effect set, the first entry is selected and every pair stays hidden.
                if (effectSet == null) {
                    listCtrl.setSelectedIndex(0);
                    return;
                }

                if(effectSet.itemExists(40961)) {
                    int option = effectSet.getInt(40961);
                    int sel_offset = -1;
                    // The list index is sel_offset + 1: option 3 gives index 1, 12 gives 2 and 13
                    // gives 3. Any other option leaves sel_offset at -1 and selects index 0. Pairs
                    // 3, 4 and 5 are never made visible here.
                    switch (option) {
                    case 3:
                        sel_offset = 0;
                        if (pitem2 != null) pitem2.setControlVisible(View.VISIBLE);
                        break;
                    case 12:
                        sel_offset = 1;
                        if (pitem1 != null) pitem1.setControlVisible(View.VISIBLE);
                        if (pitem6 != null) pitem6.setControlVisible(View.VISIBLE);
                        break;
                    case 13:
                        sel_offset = 2;
                        if (pitem1 != null) pitem1.setControlVisible(View.VISIBLE);
                        if (pitem7 != null) pitem7.setControlVisible(View.VISIBLE);
                        if (pitem8 != null) pitem8.setControlVisible(View.VISIBLE);
                        break;
                    }
                    // Expansion is enabled only when item 40961 exists. Without that item the list
                    // stays at -1 with expansion untouched.
                    listContainer.setEnableExpand(true);
                    listCtrl.setSelectedIndex(sel_offset + 1);
                }
            }
        }
    }








    /**
     * Serves two controls. The list head button is checked when there is no effect. The combo uses
     * the same option-to-index mapping as the list updater.
     */
    public class ArtEffectComboUpdater implements IUpdater {

        @Override
        public void updateView(IControl ctrl, int index) {
            if ( ! isEnabled(ctrl, 45557)) return;
            if ( ! isEnabled(ctrl, 45635)) return;

            Context context = FrameEngine.getInstance().getFrame().getWorkspace().getViewContext();
            Panel tab = getSelectedTabItem();
            if (tab == null) return;

            ListContainer lc = (ListContainer)tab.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Art_Effect}"));
            if (lc == null) return;

            IControl pitem1 = (IControl) lc.findById(R.id.IDC_WS_ArtTransparencyPair);
            if (pitem1 != null) pitem1.setControlVisible(View.GONE);

            IControl pitem2 = (IControl) lc.findById(R.id.IDC_WS_BlurRadiusPair);
            if (pitem2 != null) pitem2.setControlVisible(View.GONE);

            IControl pitem3 = (IControl) lc.findById(R.id.IDC_WS_PatchworkSizePair);
            if (pitem3 != null) pitem3.setControlVisible(View.GONE);

            IControl pitem4 = (IControl) lc.findById(R.id.IDC_WS_PatchworkRadiusPair);
            if (pitem4 != null) pitem4.setControlVisible(View.GONE);

            IControl pitem5 = (IControl) lc.findById(R.id.IDC_WS_GlowEdgesSmoothnessPair);
            if (pitem5 != null) pitem5.setControlVisible(View.GONE);

            IControl pitem6 = (IControl) lc.findById(R.id.IDC_WS_SketchSizePair);
            if (pitem6 != null) pitem6.setControlVisible(View.GONE);

            IControl pitem7 = (IControl) lc.findById(R.id.IDC_WS_SoftPortraitSoftnessPair);
            if (pitem7 != null) pitem7.setControlVisible(View.GONE);

            IControl pitem8 = (IControl) lc.findById(R.id.IDC_WS_SoftPortraitWarmthPair);
            if (pitem8 != null) pitem8.setControlVisible(View.GONE);

            HncParameterSet pps = getDefaultShapeSet();

            HncParameterSet artSet = null;
            HncParameterSet effectOptionsSet = null;
            HncParameterSet effectSet = null;

            if(pps.itemExists(40962)) {
                artSet = pps.getItemSet(40962);
                if(artSet.itemExists(40966)) {
                    effectOptionsSet = artSet.getItemSet(40966);
                    if(effectOptionsSet.itemExists(40974)) {
                        artSet = effectOptionsSet.getItemSet(40974);
                        if(artSet.itemExists(40969)) {
                            effectSet = artSet.getItemSet(40969);
                        }
                    }
                }
            }

            if (R.id.IDC_LIST_CONTROL_HEAD_1 == ctrl.getViewId()) {
                Button btn = (Button) ctrl;
                // The button is put into toggle mode before its checked state is set.
                if (!btn.getToggle()) {
                    btn.setToggle(true);
                }

                // Checked exactly when the effect set is missing. The early returns below then
                // leave every pair hidden.
                btn.setChecked(effectSet == null);

                int option = 0;
                if (effectSet != null) {
                    if (effectSet.itemExists(40961)) {
                        option = effectSet.getInt(40961);
                    } else {
                        return;
                    }
                } else {
                    return;
                }

                switch (option) {
                case 3:
                    if (pitem2 != null)pitem2.setControlVisible(View.VISIBLE);
                    break;

                case 12:
                    if (pitem1 != null)pitem1.setControlVisible(View.VISIBLE);
                    if (pitem6 != null)pitem6.setControlVisible(View.VISIBLE);
                    break;

                case 13:
                    if (pitem1 != null)pitem1.setControlVisible(View.VISIBLE);
                    if (pitem7 != null)pitem7.setControlVisible(View.VISIBLE);
                    if (pitem8 != null)pitem8.setControlVisible(View.VISIBLE);
                    break;
                }

                return;
            }

            if (R.id.IDC_WS_ArtEffectCombo == ctrl.getViewId()) {
                ListCombo comboCtrl = (ListCombo) ctrl;
                // Index 0 is set before the option is read, so it remains whenever the set or item
                // 40961 is absent.
                comboCtrl.setSelectedIndex(0);

                int option = 0;
                if (effectSet != null) {
                    if (effectSet.itemExists(40961)) {
                        option = effectSet.getInt(40961);
                    } else {
                        return;
                    }
                } else {
                    return;
                }

                // Options 0 to 2 and 4 to 11 clear the selection to -1. Values outside every
                // listed case fall back to index 0.
                switch(option) {
                case 0:
                case 1:
                case 2:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                    comboCtrl.setSelectedIndex(-1);
                    break;

                case 3:
                    if (pitem2 != null) pitem2.setControlVisible(View.VISIBLE);
                    comboCtrl.setSelectedIndex(1);
                    break;

                case 12:
                    if (pitem1 != null) pitem1.setControlVisible(View.VISIBLE);
                    if (pitem6 != null) pitem6.setControlVisible(View.VISIBLE);
                    comboCtrl.setSelectedIndex(2);
                    break;

                case 13:
                    if (pitem1 != null) pitem1.setControlVisible(View.VISIBLE);
                    if (pitem7 != null) pitem7.setControlVisible(View.VISIBLE);
                    if (pitem8 != null) pitem8.setControlVisible(View.VISIBLE);
                    comboCtrl.setSelectedIndex(3);
                    break;

                default:
                    comboCtrl.setSelectedIndex(0);
                    break;
                }
            }
        }

    }













    /**
     * Enablement depends only on 45557. The integer from the 40972 subset is shown without
     * scaling.
     */
    public class ColorTemperatureUpdater extends HclUpdater {

        @Override
        public boolean checkEnable(IControl ctrl, int index) {
            if (!isEnabled(ctrl, 45557)) return false;

            return true;
        }

        @Override
        public void modifyUI(IControl ctrl, int index) {
            // A disabled control keeps the value it already shows.
            if (!ctrl.getControlEnabled()) return;

            HncParameterSet pps = getDefaultShapeSet();

            HncParameterSet artSet = null;
            HncParameterSet effectOptionsSet = null;
            HncParameterSet effectSet = null;

            if(pps.itemExists(40962)) {
                artSet = pps.getItemSet(40962);
                if(artSet.itemExists(40966)) {
                    effectOptionsSet = artSet.getItemSet(40966);
                    if(effectOptionsSet.itemExists(40974)) {
                        artSet = effectOptionsSet.getItemSet(40974);
                        if(artSet.itemExists(40972)) {
                            effectSet = artSet.getItemSet(40972);
                        }
                    }
                }
            }

            if(effectSet != null) {
                Context context = FrameEngine.getInstance().getFrame().getWorkspace().getViewContext();

                if (R.id.IDC_WS_ColorTemperature == ctrl.getViewId()) {
                    Spin spin = (Spin) ctrl;

                        if (effectSet.itemExists(40961)) {
                            spin.setCur(effectSet.getInt(40961));
                        }
                }
            }

        }
    }

    /**
     * Shows the saturation from the 40971 subset, scaled by 100, so 1.0 shows as 100.
     */
    public class SaturationUpdater extends HclUpdater {

        @Override
        public boolean checkEnable(IControl ctrl, int index) {
            if (!isEnabled(ctrl, 45557)) return false;

            return true;
        }

        @Override
        public void modifyUI(IControl ctrl, int index) {
            if (!ctrl.getControlEnabled()) return;

            HncParameterSet pps = getDefaultShapeSet();

            HncParameterSet artSet = null;
            HncParameterSet effectOptionsSet = null;
            HncParameterSet effectSet = null;

            if(pps.itemExists(40962)) {
                artSet = pps.getItemSet(40962);
                if(artSet.itemExists(40966)) {
                    effectOptionsSet = artSet.getItemSet(40966);
                    if(effectOptionsSet.itemExists(40974)) {
                        artSet = effectOptionsSet.getItemSet(40974);
                        if(artSet.itemExists(40971)) {
                            effectSet = artSet.getItemSet(40971);
                        }
                    }
                }
            }

            if(effectSet != null) {
                Context context = FrameEngine.getInstance().getFrame().getWorkspace().getViewContext();

                if (R.id.IDC_WS_Saturation == ctrl.getViewId()) {
                    Spin spin = (Spin) ctrl;

                    if (effectSet.itemExists(40961)) {
                        spin.setCur(effectSet.getFloat(40961) * 100);
                    }
                }
            }

        }
    }

    /**
     * Shows the value from the 40970 subset, scaled by 100, so 0.0 shows as 0.
     */
    public class SharpenSoftenUpdater extends HclUpdater {

        @Override
        public boolean checkEnable(IControl ctrl, int index) {
            if (!isEnabled(ctrl, 45557)) return false;

            return true;
        }

        @Override
        public void modifyUI(IControl ctrl, int index) {
            if (!ctrl.getControlEnabled()) return;

            HncParameterSet pps = getDefaultShapeSet();

            HncParameterSet artSet = null;
            HncParameterSet effectOptionsSet = null;
            HncParameterSet effectSet = null;

            if(pps.itemExists(40962)) {
                artSet = pps.getItemSet(40962);
                if(artSet.itemExists(40966)) {
                    effectOptionsSet = artSet.getItemSet(40966);
                    if(effectOptionsSet.itemExists(40974)) {
                        artSet = effectOptionsSet.getItemSet(40974);
                        if(artSet.itemExists(40970)) {
                            effectSet = artSet.getItemSet(40970);
                        }
                    }
                }
            }

            if(effectSet != null) {
                Context context = FrameEngine.getInstance().getFrame().getWorkspace().getViewContext();
                if (R.id.IDC_WS_SharpenSoften == ctrl.getViewId()) {
                    Spin spin = (Spin) ctrl;

                    if (effectSet.itemExists(40961)) {
                        spin.setCur(effectSet.getFloat(40961) * 100);
                    }
                }
            }

        }
    }

    /**
     * Shows brightness and contrast from the 40967 subset scaled by 100, and the check state of
     * the grayscale, black-and-white and sepia buttons.
     */
    public class ImageEffectUpdater implements IUpdater {

        @Override
        public void updateView(IControl ctrl, int index) {
            if ( ! isEnabled(ctrl, 45557)) return;

            HncParameterSet pps = getDefaultShapeSet();

            HncParameterSet artSet = null;
            HncParameterSet effectOptionsSet = null;
            HncParameterSet effectSet = null;

            if(pps.itemExists(40962)) {
                artSet = pps.getItemSet(40962);

                if(artSet.itemExists(40966)) {
                    effectOptionsSet = artSet.getItemSet(40966);

                    if(effectOptionsSet.itemExists(40974)) {
                        artSet = effectOptionsSet.getItemSet(40974);

                        if(artSet.itemExists(40967)) {
                            effectSet = artSet.getItemSet(40967);
                        }
                    }
                }
            }

            if(effectSet != null) {
                Context context = FrameEngine.getInstance().getFrame().getWorkspace().getViewContext();

                int brightnessViewId = R.id.IDC_WS_Brightness;
                int contrastViewId = R.id.IDC_WS_Contrast;

                if (brightnessViewId == ctrl.getViewId()) {
                    Spin spin = (Spin) ctrl;
                    if (effectSet.itemExists(40961)) {
                        spin.setCur(effectSet.getFloat(40961) * 100);
                    }
                }

                if (contrastViewId == ctrl.getViewId()) {
                    Spin spin = (Spin) ctrl;
                    if (effectSet.itemExists(40961)) {
                        // Contrast is read from item 40962 of the same set, scaled by 100.
                        spin.setCur(effectSet.getFloat(40962) * 100);
                    }
                }

                int grayViewId = R.id.IDC_WS_Grayscale;
                int blackviewId = R.id.IDC_WS_BlackWhite;
                int sepiaviewId = R.id.IDC_WS_Sepia;

                // getPictureEffectUIIndex(45558) picks one of the three buttons. Index 0 is
                // grayscale, 1 is black-and-white and 2 is sepia. Any other index leaves all three
                // unchecked, and at most one is ever checked.
                HCell pe = (HCell) FrameEngine.getInstance().getFrameActivity();

                if (grayViewId == ctrl.getViewId()) {
                    Button spin = (Button) ctrl;
                    int curIdx = pe.mHclViewLayout.app.getPictureEffectUIIndex(45558);
                    if(curIdx == 0) {
                        spin.setChecked(true);
                    } else {
                        spin.setChecked(false);
                    }
                }

                if (blackviewId == ctrl.getViewId()) {
                    Button spin = (Button) ctrl;
                    int curIdx = pe.mHclViewLayout.app.getPictureEffectUIIndex(45558);
                    if(curIdx == 1) {
                        spin.setChecked(true);
                    } else {
                        spin.setChecked(false);
                    }
                }

                if (sepiaviewId == ctrl.getViewId()) {
                    Button spin = (Button) ctrl;
                    int curIdx = pe.mHclViewLayout.app.getPictureEffectUIIndex(45558);
                    if(curIdx == 2) {
                        spin.setChecked(true);
                    } else {
                        spin.setChecked(false);
                    }
                }
            }

        }
    }

    /**
     * Decides whether the shape carries any picture effect and reflects that in a check or a
     * button. Unlike the updaters above, it reads the 40974 subset itself and not a subset below
     * it.
     */
    public class WsNoImageEffectUpdater implements IUpdater {

        @Override
        public void updateView(IControl ctrl, int index) {
            if (!isEnabled(ctrl, 45558)) return;

            HncParameterSet pps = getDefaultShapeSet();

            HncParameterSet artSet = null;
            HncParameterSet effectOptionsSet = null;
            HncParameterSet effectSet = null;
            // noeffects stays true when item 40962 or 40966 is missing.
            boolean noeffects = true;

            if(pps.itemExists(40962)) {
                artSet = pps.getItemSet(40962);

                if(artSet.itemExists(40966)) {
                    effectOptionsSet = artSet.getItemSet(40966);

                    // Returns without touching the control when 40974 is missing. The control then
                    // keeps its previous state.
                    if(!effectOptionsSet.itemExists(40974)) return;

                    // A value of item 40961 above 1 counts as an effect, while 0 and 1 don't. The
                    // values treated as no change in the checks below are 0.0, 1.0 and 6500. The
                    // chain stops at the first one that differs.
                    effectSet = effectOptionsSet.getItemSet(40974);

                    // a non-default sharpen/soften, saturation or colour temperature also counts as an effect
                    if (effectSet.getUInt(40961) > 1) {
                        noeffects = false;
                    } else if (effectSet.itemExists(40970) && effectSet.getItemSet(40970).itemExists(40961)
                            && effectSet.getItemSet(40970).getFloat(40961) != 0.0f) {
                        noeffects = false;
                    } else if (effectSet.itemExists(40971) && effectSet.getItemSet(40971).itemExists(40961)
                            && effectSet.getItemSet(40971).getFloat(40961) != 1.0f) {
                        noeffects = false;
                    } else if (effectSet.itemExists(40972) && effectSet.getItemSet(40972).itemExists(40961)
                            && effectSet.getItemSet(40972).getInt(40961) != 6500) {
                        noeffects = false;
                    }
                }
            }

            if (ctrl instanceof Check) {
                Check check = (Check) ctrl;
                // Only state 2 is ever set here. When there are no effects, the check keeps
                // whatever state it already had.
                if (!noeffects) {
                    check.setControlChecked(2);
                }

                // State 1 turns the image effects page off. Any other state turns it on.
                if (check.getControlChecked() == 1) {
                    UpdateUtil.OnOffImageEffectsPage(check.getViewContext(), false);
                } else {
                    UpdateUtil.OnOffImageEffectsPage(check.getViewContext(), true);
                }
            } else if (ctrl instanceof Button) {
                Button button = (Button) ctrl;
                // The button is checked exactly when no effect was found.
                if (noeffects) {
                    button.setChecked(true);

                } else {
                    button.setChecked(false);
                }
            }
        }
    }










    /**
     * Shows the outline colour found through items 40963, 40971, 40963 and 40962. A missing
     * outline set or type 0 shows the empty colour.
     */
    public class OutlineColorListUpdater implements IUpdater {

        @Override
        public void updateView(IControl ctrl, int index) {
            if (!isEnabled(ctrl, 45514)) return;

            HCell pe = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (pe == null) return;

            ColorPickerCtrl colorPicker = (ColorPickerCtrl) ctrl;

            HncParameterSet pps = getDefaultShapeSet();

            HncParameterSet outlinePps = null;
            if(pps.itemExists(40963)) {
                outlinePps = pps.getItemSet(40963);
            }

            if(outlinePps == null) {
                colorPicker.setEmptyColor();
                return;
            }

            HncParameterSet fillPps = null;
            // A missing 40971 item returns without changing the picker, so its previous colour
            // stays.
            if(outlinePps.itemExists(40971))
                fillPps = outlinePps.getItemSet(40971);
            else
                return;

            if(fillPps == null) {
                colorPicker.setEmptyColor();
                return;
            }

            int type = fillPps.getUInt(40962);

            // Only types 0 and 1 change the picker. Any other type leaves the previous colour.
            if(type == 1) {
                HncParameterSet colorPps = null;
                colorPps = fillPps.getItemSet(40963);

                // When the colour set lacks 40962, the picker keeps its prior colour.
                if(colorPps.itemExists(40962)) {
                    HncParameterSet glowColorPps = colorPps.getItemSet(40962);

                    // The set is passed to the app action by its native pointer. The returned
                    // colour reference is converted into the int colour that the picker takes.
                    long mColorRef = pe.mHclViewLayout.app.getRenderColor(glowColorPps.getNativePointer());
                    int mColor = UpdateUtil.convertColor(mColorRef);
                    colorPicker.setColor(mColor);
                }
            } else {
                if (type == 0) {
                    colorPicker.setEmptyColor();
                }
            }
        }
    }
    /**
     * 3d Rotation Updater
     */
    public class WsEffectRotationComboUpdater implements IUpdater
    {
        @Override
        public void updateView(IControl aControl, int event)
        {
            HCell activityMainHwp = (HCell) FrameEngine.getInstance().getFrameActivity();
            // When the command is off, the control is forced off only if the selection contains
            // type 0x00c00000L. Otherwise it is left as it is.
            if (isEnabled(aControl, 45469) == false)
            {
                if (activityMainHwp.mHclViewLayout.hclView.isSelectedContainsType(0x00c00000L))
                {
                    aControl.setControlEnabled(false);
                }
                return;
            }
            ListCombo combo = (ListCombo) aControl;

            // Clears the last shape's selection so that an index out of range shows nothing
            // selected.
            combo.setUnselectAll();

            // A rotate type of 3 always shows the first list entry, whatever index the shape
            // reports.
            if (activityMainHwp.mHclViewLayout.app.getShape3dRotateType() == 3)
            {
                combo.setSelectedIndex(0);
                return;
            }

            int ret[] = activityMainHwp.mHclViewLayout.app.getShape3dRotateIndex();

            // Only a leading 0 in the result lets the second value pick a preset. A null result or
            // any other leading value leaves the combo unselected.
            if (ret != null && ret[0] == 0)
            {
                if (ret[1] >= 0 && ret[1] < combo.getCountOfList())
                {
                    // Combo entry 0 sits before the presets, so preset index n is entry n + 1. For
                    // example, index 2 selects entry 3.
                    combo.setSelectedIndex(ret[1] + 1);
                }
            }
        }
    }

    /**
     * 3d Bevel Button Updater
     */
    public class WsEffectBevelButtonUpdater implements IUpdater
    {
        @Override
        public void updateView(IControl aControl, int event)
        {
            // Only the enabled check runs. The button shows no shape state.
            if (isEnabled(aControl, 45470) == false)
            {
                return;
            }

        }
    }

    /**
     * 3d Bevel List Combo Updater
     */
    public class WsEffectBevelComboUpdater implements IUpdater
    {
        @Override
        public void updateView(IControl aControl, int event)
        {
            if (isEnabled(aControl, 45470))
            {
                HCell activityMainHwp = (HCell) FrameEngine.getInstance().getFrameActivity();
                ListCombo combo = (ListCombo) aControl;

                combo.setUnselectAll();

                // -1 selects entry 0. Any other value goes through the position mapping below.
                int nSel = activityMainHwp.mHclViewLayout.app.getShapeEffectUIIndex(45662);
                if (nSel == -1)
                {
                    combo.setSelectedIndex(0);
                }
                else
                {
                    nSel = activityMainHwp.mHclViewLayout.app.getShapeEffectUIIndex(45662);
                    // Map the effect index to the position of the item in the list
                    switch (nSel)
                    {
                        // Any effect index not listed here passes through unchanged before the
                        // range check below.
                        case 0:
                            nSel = 0;
                            break;
                        case 1:
                            nSel = 2;
                            break;
                        case 2:
                            nSel = 3;
                            break;
                        case 4:
                            nSel = 4;
                            break;
                        case 5:
                            nSel = 1;
                            break;
                    }
                    // Values outside the list, including a negative result, leave the combo
                    // unselected.
                    if (nSel > -1 && nSel < combo.getCountOfList())
                    {
                        // The mapped value is shifted by one past entry 0. For example, effect
                        // index 1 maps to 2 and selects entry 3.
                        combo.setSelectedIndex(nSel + 1);
                    }
                }
            }
        }
    }

    /**
     * 3d GradientColorListUpdater
     */
    public class GradientColorListUpdater implements IUpdater
    {
        @Override
        public void updateView(IControl aControl, int event)
        {
            HCell activityMainHwp = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (activityMainHwp == null)
            {
                return;
            }

            ColorPickerCtrl colorPickerCtrl = (ColorPickerCtrl) aControl;
            // Only redraws the picker. No selection is read from the shape.
            aControl.invalidateView();
        }
    }

    /**
     * Rotate-with-shape check of a bitmap fill
     */
    public class ImageRotateWithShapeUpdater implements IUpdater
    {
        @Override
        public void updateView(IControl aControl, int event)
        {
            if (isEnabled(aControl, 45557) == false)
            {
                return;
            }

            HncParameterSet defaultShapeSet = getDefaultShapeSet();
            Check checkRotateWithShape = (Check) aControl;

            if (defaultShapeSet.itemExists(40962))
            {
                HncParameterSet hwpShapePropSet = defaultShapeSet.getItemSet(40962);
                if (hwpShapePropSet != null)
                {
                    // Fill type 3 is a bitmap fill
                    if (hwpShapePropSet.getUInt(40962) == 3)
                    {
                        if (hwpShapePropSet.getItemSet(40966).getUInt(40973) == 1)
                        {
                            checkRotateWithShape.setControlChecked(1);
                        }
                        else
                        {
                            checkRotateWithShape.setControlChecked(2);
                        }
                    }
                    else
                    {
                        // A fill that is not a bitmap forces state 1 and disables the check. A
                        // bitmap fill does not re-enable it here.
                        checkRotateWithShape.setControlChecked(1);
                        checkRotateWithShape.setControlEnabled(false);
                    }
                }
            }

        }
    }

    /**
     * Tile check of a bitmap fill
     */
    public class ImageTileModeUpdater implements IUpdater
    {
        @Override
        public void updateView(IControl aControl, int event)
        {
            HncParameterSet defaultShapeSet = getDefaultShapeSet();
            Check checkTile = (Check) aControl;

            // Any exception while reading the fill leaves the check in state 2 and disabled. A
            // fill that is not a bitmap leaves it in state 1 instead.
            try
            {
                // When the shape set has no fill item, the check keeps whatever state and enabled
                // flag it already had.
                if (defaultShapeSet.itemExists(40962))
                {
                    HncParameterSet hwpShapePropSet = defaultShapeSet.getItemSet(40962);
                    if (hwpShapePropSet != null)
                    {
                        if (hwpShapePropSet.getUInt(40962) == 3)
                        {
                            HncParameterSet bitmapFill = hwpShapePropSet.getItemSet(40966);
                            if (bitmapFill.getUInt(40966) == 0)
                            {
                                checkTile.setControlChecked(1);
                            }
                            else
                            {
                                checkTile.setControlChecked(2);
                            }
                            // Re-enabled explicitly because an earlier non-bitmap shape may have
                            // disabled it.
                            checkTile.setControlEnabled(true);
                        }
                        else
                        {
                            checkTile.setControlChecked(1);
                            checkTile.setControlEnabled(false);
                        }
                    }
                }
            }
            catch (Exception e)
            {
                checkTile.setControlChecked(2);
                checkTile.setControlEnabled(false);
            }
        }
    }

    /**
     * Gradient angle spin updater
     */
    public class WsGradientAngleUpdater implements IUpdater
    {
        @Override
        public void updateView(IControl aControl, int event)
        {
            HCell activityMainHwp = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (activityMainHwp == null)
            {
                return;
            }

            // Disabled when the selection contains type 917504L or command 45581 is off. Only
            // after that is command 45514 checked.
            if (activityMainHwp.mHclViewLayout.hclView.isSelectedContainsType(917504L) || !isEnabled(aControl, 45581))
            {
                aControl.setControlEnabled(false);
                return;
            }

            if (isEnabled(aControl, 45514) == false)
                return;

            HncParameterSet defaultShapeSet = getDefaultShapeSet();
            Spin spinAngle = (Spin) aControl;

            if (defaultShapeSet.itemExists(40962))
            {
                HncParameterSet hwpShapePropSet = defaultShapeSet.getItemSet(40962);

                if (hwpShapePropSet != null)
                {
                    // Fill type 2 is a gradient fill
                    if (hwpShapePropSet.getUInt(40962) == 2)
                    {
                        if (hwpShapePropSet.itemExists(40964))
                        {
                            HncParameterSet gradPropSet = hwpShapePropSet.getItemSet(40964);
                            if (gradPropSet.itemExists(40961))
                            {
                                // Only gradient kind 0 has an editable angle. Other kinds disable
                                // the spin and keep its previous value.
                                if (gradPropSet.getUInt(40961) == 0)
                                {
                                    float angle = gradPropSet.getFloat(40962);
                                    spinAngle.setControlEnabled(true);
                                    spinAngle.setCur(angle);
                                }
                                else
                                {
                                    spinAngle.setControlEnabled(false);
                                }
                                // The view is redrawn only when the gradient kind item exists.
                                // Every other path returns without an invalidate.
                                aControl.invalidateView();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Outline end arrow size list updater
     */
    public class WsOutlineEndArrowSizeListUpdater implements IUpdater
    {
        @Override
        public void updateView(IControl aControl, int event)
        {
            if (isEnabled(aControl, 45454) == false)
                return;

            int arrowSize = 0;
            HncParameterSet defaultShapeSet = getDefaultShapeSet();

            List listArrowSize = (List) aControl;

            try
            {
                if (defaultShapeSet.itemExists(40963))
                {
                    HncParameterSet lineProp = defaultShapeSet.getItemSet(40963);
                    if (lineProp.itemExists(40970))
                    {
                        // The stored arrow size is used directly as the list position. For
                        // example, size 2 selects the third item.
                        arrowSize = lineProp.getUInt(40970);

                        listArrowSize.setSelectedIndex(arrowSize);

                        aControl.invalidateView();
                        return;
                    }
                }

            }
            catch (Exception e)
            {
            }

            // A missing line item, a missing size item or any exception clears the selection
            // instead.
            listArrowSize.setUnselectAll();
            aControl.invalidateView();
            return;
        }

    }

    // Shadow effect button updater
    public class WsEffectShadowButtonUpdater implements IUpdater
    {
        @Override
        public void updateView(IControl aControl, int event)
        {
            // Only the enabled check runs. The button shows no shape state.
            if (isEnabled(aControl, 45458) == false)
            {
                return;
            }
        }
    }

    // Shadow effect spin updater
    public class WsEffectShadowCommandUpdater implements IUpdater
    {
        @Override
        public void updateView(IControl aControl, int event)
        {
            if (isEnabled(aControl, 45458) == false)
            {
                return;
            }

            Spin shadowSpin = (Spin) aControl;
            // The spin is reset to 0 before any check, so an early return shows 0 rather than the
            // previous shape's value.
            shadowSpin.setCur(0.0);
            HCell activityMainHwp = (HCell) FrameEngine.getInstance().getFrameActivity();

            if (activityMainHwp == null)
            {
                return;
            }
            // Without a shadow effect on the shapes, the spin is disabled and keeps the 0 set
            // above.
            if (!activityMainHwp.mHclViewLayout.app.IsContainsShapesEffect(45464))
            {
                shadowSpin.setControlEnabled(false);
                return;
            }
            shadowSpin.setControlEnabled(true);

            HncParameterSet defaultShapeSet = getDefaultShapeSet();
            if (defaultShapeSet.itemExists(40964))
            {
                HncParameterSet EffectAttr = defaultShapeSet.getItemSet(40964);
                if (EffectAttr != null)
                {
                    if (EffectAttr.itemExists(40971))
                    {
                        HncParameterSet OuterShdwInfo = EffectAttr.getItemSet(40971);
                        int control_ID = shadowSpin.getViewId();
                        // Distances are stored in EMU (12700 per point)
                        if (control_ID == R.id.IDC_WS_Shadow_Transparency)
                        {
                            // The stored fraction is shown as a whole percent. For example, 0.35
                            // becomes 35.
                            shadowSpin.setCur(Math.round(OuterShdwInfo.getFloat(40962) * 100));
                        }
                        else if (control_ID == R.id.IDC_WS_Shadow_Blur)
                        {
                            // Float division, so partial points survive. For example, 63500
                            // becomes 5.0 and 6350 becomes 0.5.
                            shadowSpin.setCur(OuterShdwInfo.getFloat(40964) / 12700);
                        }
                        else if (control_ID == R.id.IDC_WS_Shadow_Size)
                        {
                            // When this shadow value is 1, the size spin is disabled, but it still
                            // shows the stored value.
                            if (OuterShdwInfo.getUInt(40961) == 1)
                            {
                                shadowSpin.setControlEnabled(false);
                            }
                            else
                            {
                                shadowSpin.setControlEnabled(true);
                            }
                            // Scaled to a percent without rounding. For example, 1.25 shows as
                            // 125.
                            shadowSpin.setCur(OuterShdwInfo.getFloat(40971) * 100.0f);
                        }
                        else if (control_ID == R.id.IDC_WS_Shadow_Skew)
                        {
                            if (OuterShdwInfo.getUInt(40961) == 1)
                            {
                                shadowSpin.setControlEnabled(false);
                            }
                            else
                            {
                                shadowSpin.setControlEnabled(true);
                            }
                            shadowSpin.setCur(OuterShdwInfo.getFloat(40968));
                        }
                        else if (control_ID == R.id.IDC_WS_Shadow_Distance)
                        {
                            shadowSpin.setCur(OuterShdwInfo.getFloat(40966) / 12700);
                        }
                        else if (control_ID == R.id.IDC_WS_Shadow_Angle)
                        {
                            shadowSpin.setCur(OuterShdwInfo.getFloat(40965));
                        }
                        else
                        {
                            // For a control id not handled here, the spin keeps 0 and is not
                            // invalidated.
                            return;
                        }
                        shadowSpin.invalidateView();
                    }
                }
            }

        }
    }

    // Shadow effect combo updater
    public class WsEffectShadowComboUpdater implements IUpdater
    {
        @Override
        public void updateView(IControl aControl, int event)
        {
            if (isEnabled(aControl, 45458) == false)
            {
                return;
            }

            HCell activityMainHwp = (HCell) FrameEngine.getInstance().getFrameActivity();
            ListCombo combo = (ListCombo) aControl;

            // Cleared first so an out-of-range index leaves nothing selected.
            combo.setUnselectAll();

            // Without a shadow effect, entry 0 is selected.
            if (activityMainHwp.mHclViewLayout.app.IsContainsShapesEffect(45464) == false)
            {
                combo.setSelectedIndex(0);
                return;
            }

            int SelIndex = activityMainHwp.mHclViewLayout.app.getShapeEffectUIIndex(45595);

            // A preset index n selects entry n + 1. -1 or a value at or past the item count leaves
            // the combo unselected.
            if (SelIndex > -1 && SelIndex < combo.getCountOfList())
            {
                combo.setSelectedIndex(SelIndex + 1);
            }

        }
    }

    // Reflection effect spin updater
    public class WsEffectReflectionCommandUpdater implements IUpdater
    {
        @Override
        public void updateView(IControl aControl, int event)
        {
            if (isEnabled(aControl, 45460) == false)
            {
                return;
            }

            Spin reflectionSpin = (Spin) aControl;
            // Reset to 0 first so an early return does not show the previous shape's value.
            reflectionSpin.setCur(0.0);
            HCell activityMainHwp = (HCell) FrameEngine.getInstance().getFrameActivity();

            if (activityMainHwp == null)
            {
                return;
            }

            if (activityMainHwp.mHclViewLayout.app.IsContainsShapesEffect(45465) == false)
            {
                reflectionSpin.setControlEnabled(false);
                return;
            }
            reflectionSpin.setControlEnabled(true);
            HncParameterSet defaultShapeSet = getDefaultShapeSet();

            HncParameterSet reflectionInfo = null;
            try
            {
                // A missing effect set or reflection set throws here or returns null. Either way
                // the spin keeps the 0 set above.
                reflectionInfo = defaultShapeSet.getItemSet(40964).getItemSet(40974);
                if (reflectionInfo == null)
                    return;
            }
            catch (Exception e)
            {
                return;
            }

            int control_ID = reflectionSpin.getViewId();
            if (control_ID == R.id.IDC_WS_Reflection_Size)
            {
                // Shown as a whole percent. For example, 0.5 becomes 50.
                reflectionSpin.setCur(Math.round(reflectionInfo.getFloat(40973) * 100));
                // The size spin is disabled while this reflection value is below 0.9. Its size is
                // still shown.
                if (reflectionInfo.getFloat(40972) < 0.9f)
                {
                    reflectionSpin.setControlEnabled(false);
                }
                else
                {
                    reflectionSpin.setControlEnabled(true);
                }
            }
            else if (control_ID == R.id.IDC_WS_Reflection_Distance)
            {
                // Converted to points as a float. For example, 25400 becomes 2.0.
                reflectionSpin.setCur(reflectionInfo.getFloat(40964) / (float)12700);
            }
            else if (control_ID == R.id.IDC_WS_Reflection_Alpha)
            {
                reflectionSpin.setCur(Math.round(reflectionInfo.getFloat(40970) * 100));
            }
            else if (control_ID == R.id.IDC_WS_Reflection_Blur)
            {
                reflectionSpin.setCur(reflectionInfo.getFloat(40962) / (float)12700);
            }
            else
            {
                // For a control id not handled here, the spin keeps 0 and is not invalidated.
                return;
            }
            reflectionSpin.invalidateView();
        }
    }

    // Reflection effect button updater
    public class WsEffectReflectionButtonUpdater implements IUpdater
    {
        @Override
        public void updateView(IControl aControl, int event)
        {
            // Only the enabled check runs. The button shows no shape state.
            if (isEnabled(aControl, 45460) == false)
            {
                return;
            }
        }
    }

    // Reflection effect combo updater
    public class WsEffectReflectionComboUpdater implements IUpdater
    {
        @Override
        public void updateView(IControl aControl, int event)
        {
            if (isEnabled(aControl, 45460) == false)
            {
                return;
            }

            HCell activityMainHwp = (HCell) FrameEngine.getInstance().getFrameActivity();
            ListCombo combo = (ListCombo) aControl;

            combo.setUnselectAll();

            // Without a reflection effect, entry 0 is selected.
            if (activityMainHwp.mHclViewLayout.app.IsContainsShapesEffect(45465) == false)
            {
                combo.setSelectedIndex(0);
                return;
            }

            int SelIndex = activityMainHwp.mHclViewLayout.app.getShapeEffectUIIndex(45598);
            // A preset index n selects entry n + 1. Values out of range leave the combo
            // unselected.
            if (SelIndex > -1 && SelIndex < combo.getCountOfList())
            {
                combo.setSelectedIndex(SelIndex + 1);
                return;
            }

        }
    }

    // Neon effect button updater
    public class WsEffectNeonButtonUpdater implements IUpdater
    {
        @Override
        public void updateView(IControl aControl, int event)
        {
            // Only the enabled check runs. The button shows no shape state.
            if (isEnabled(aControl, 45461) == false)
            {
                return;
            }
        }

    }

    // Soft edge effect spin updater
    public class WsEffectSoftEdgeCommandUpdater implements IUpdater
    {
        @Override
        public void updateView(IControl aControl, int event)
        {
            if (isEnabled(aControl, 45463) == false)
            {
                return;
            }

            Spin sizeSpin = (Spin) aControl;
            // Reset to 0 first so an early return does not show the previous shape's size.
            sizeSpin.setCur(0.0);
            HCell activityMainHwp = (HCell) FrameEngine.getInstance().getFrameActivity();

            if (activityMainHwp == null)
            {
                return;
            }

            // Soft edge is off when the selection is exactly type 2097152L or no shape carries the
            // effect.
            if (activityMainHwp.mHclViewLayout.hclView.isSelectedEqualsType(2097152L) || activityMainHwp.mHclViewLayout.app.IsContainsShapesEffect(45467) == false)
            {
                sizeSpin.setControlEnabled(false);
                return;
            }
            sizeSpin.setControlEnabled(true);

            HncParameterSet defaultShapeSet = getDefaultShapeSet();
            if (defaultShapeSet.itemExists(40964))
            {
                HncParameterSet EffectAttr = defaultShapeSet.getItemSet(40964);
                if (EffectAttr != null)
                {
                    if (EffectAttr.itemExists(40973))
                    {
                        HncParameterSet SoftEdgeInfo = EffectAttr.getItemSet(40973);
                        int control_ID = sizeSpin.getViewId();
                        if (control_ID == R.id.IDC_WS_SoftEdge_Size)
                        {
                            // Only the size control is filled. Any other control id keeps 0
                            // without an invalidate.
                            sizeSpin.setCur(SoftEdgeInfo.getFloat(40961) / (float)12700);
                            sizeSpin.invalidateView();
                        }
                    }
                }
            }

        }
    }

    // Soft edge effect button updater
    public class WsEffectSoftEdgeButtonUpdater implements IUpdater
    {
        @Override
        public void updateView(IControl aControl, int event)
        {
            // Only the enabled check runs. The button shows no shape state.
            if (isEnabled(aControl, 45463) == false)
            {
                return;
            }
        }
    }

    // Soft edge effect combo updater
    public class WsEffectSoftEdgeComboUpdater implements IUpdater
    {
        @Override
        public void updateView(IControl aControl, int event)
        {

            HCell activityMainHwp = (HCell) FrameEngine.getInstance().getFrameActivity();

            // Unlike the other combos, this updater checks the selection before the enabled check
            // and turns the control off itself.
            if (activityMainHwp.mHclViewLayout.hclView.isSelectedEqualsType(2097152L) || activityMainHwp.mHclViewLayout.hclView.isSelectedContainsType(8192L))
            {
                aControl.setControlEnabled(false);
                return;
            }

            if (isEnabled(aControl, 45463) == false)
            {
                return;
            }

            // The control is turned back on here because a previous selection may have turned it
            // off above.
            aControl.setControlEnabled(true);
            ListCombo combo = (ListCombo) aControl;

            combo.setUnselectAll();

            // Without a soft edge effect, entry 0 is selected.
            if (activityMainHwp.mHclViewLayout.app.IsContainsShapesEffect(45467) == false)
            {
                combo.setSelectedIndex(0);
                return;
            }
            int SelIndex = activityMainHwp.mHclViewLayout.app.getShapeEffectUIIndex(45600);

            if (SelIndex > -1 && SelIndex < combo.getCountOfList())
            {
                combo.setSelectedIndex(SelIndex + 1);
            }

        }
    }

    // Neon effect combo updater
    public class WsEffectNeonComboUpdater implements IUpdater
    {
        // Draws the neon preset preview of a list item
        public class NeonPresetComboItemDraw implements IOwnerDraw
        {
            private int index = -1;

            /**
             * Renders a fresh preview into a new bitmap and gives it to the label. It does nothing
             * while the index is still -1 or no frame activity exists.
             */
            private void getNativeBitmap(Label label)
            {
                if(index < 0)
                {
                    return;
                }
                HCell activityMainHwp = (HCell) FrameEngine.getInstance().getFrameActivity();
                if(activityMainHwp == null)
                {
                    return;
                }


                int size = FrameEngine.getInstance().getSkin().getSize(SizeInfo.Type.ShapeWorkSpaceListItmeSize);

                // Half the display density. For example, a density of 3.0 gives a scale of 1.5.
                float scaleDensity = DisplayUtil.getDensity()/2.0f;

                // The bitmap is square, one skin item size on each side.
                Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);

                activityMainHwp.mHclViewLayout.applyShapeGlow(bitmap, getIndex(), size, size,scaleDensity);
                label.setBitmap(bitmap);
            }

            public int getIndex()
            {
                return index;
            }


            @Override
            public void paint(IControl control, Canvas canvas)
            {
                Label label = (Label) control;

                // A new preview bitmap is rendered on every paint, before the skin draws the
                // label.
                getNativeBitmap(label);

                FrameEngine.getInstance().getSkin().Label_draw(label, canvas);
            }

            @Override
            public void destroy()
            {
            }

            /**
             * Stores the preset index and renders its preview at once.
             */
            public void setIndex(Label label, int i)
            {
                index = i;
                getNativeBitmap(label);
            }
        }

        /**
         * Set once per updater instance, so the preset items are built on the first update only.
         * Later updates reuse them.
         */
        boolean init = false;

        private void initListCombo(ListCombo aControl)
        {
            // Items are removed from the end down to index 1, so entry 0 stays and later indices
            // do not shift during removal.
            for (int i = aControl.getCountOfList() - 1 ; i > 0; i--)
            {
                aControl.removeItemOfList(i);
            }

            Label label;
            HCell activityMainHwp = (HCell) FrameEngine.getInstance().getFrameActivity();
            String[] namelist = null;

            if(activityMainHwp != null)
            {
                String strName = activityMainHwp.getResources().getString(R.string.IDS_EffectNeons);

                if (strName != null)
                {
                    // Preset names come from one resource string with one name per line.
                    namelist = strName.split("\n");
                }
            }

            // Five preset items are always added. If the names string has fewer lines, the
            // remaining items get no caption.
            for (int idx = 0 ;idx < 5 ; idx++)
            {
                label = new Label(aControl.getViewContext(), FrameEngine.getInstance().getSkin());
                label.setContainerType(Attribute.ContainerType.List);
                NeonPresetComboItemDraw picturePresetComboItemDraw = new NeonPresetComboItemDraw();


                // The index is set before the owner draw is attached, so the label already holds a
                // preview bitmap before its first paint.
                picturePresetComboItemDraw.setIndex(label, idx);
                label.setOwnerDraw(picturePresetComboItemDraw);

                if(namelist != null)
                {
                    if (idx < namelist.length)
                    {
                        label.setCaption(namelist[idx]);
                    }
                }

                aControl.addItemToList(label);
            }
        }

        @Override
        public void updateView(IControl aControl, int event)
        {
            if (isEnabled(aControl, 45461) == false)
            {
                return;
            }

            HCell activityMainHwp = (HCell) FrameEngine.getInstance().getFrameActivity();
            ListCombo combo = (ListCombo) aControl;
            combo.setUnselectAll();

            // The items are built after the unselect above and before any index is applied, so the
            // selection refers to the new items.
            if(!init)
            {
                initListCombo(combo);
                init = true;
            }

            // Without a neon effect, entry 0 is selected.
            if (activityMainHwp.mHclViewLayout.app.IsContainsShapesEffect(45466) == false)
            {
                combo.setSelectedIndex(0);
                return;
            }
            int SelIndex = activityMainHwp.mHclViewLayout.app.getShapeEffectUIIndex(45599);
            // A preset index n selects entry n + 1 among the five added presets.
            if (SelIndex > -1 && SelIndex < combo.getCountOfList())
            {
                combo.setSelectedIndex(SelIndex + 1);
            }

        }

    }

    // Neon size spin updater
    public class WsEffectNeonSizeUpdater implements IUpdater
    {
        @Override
        public void updateView(IControl aControl, int event)
        {
            if (isEnabled(aControl, 45461) == false)
            {
                return;
            }

            Spin sizeSpin = (Spin) aControl;
            // Reset to 0 first so an early return does not show the previous shape's size.
            sizeSpin.setCur(0.0);
            HCell activityMainHwp = (HCell) FrameEngine.getInstance().getFrameActivity();

            if (activityMainHwp == null)
            {
                return;
            }

            if (activityMainHwp.mHclViewLayout.app.IsContainsShapesEffect(45466) == false)
            {
                sizeSpin.setControlEnabled(false);
                return;
            }
            sizeSpin.setControlEnabled(true);

            HncParameterSet defaultShapeSet = getDefaultShapeSet();
            if (defaultShapeSet.itemExists(40964))
            {
                HncParameterSet EffectAttr = defaultShapeSet.getItemSet(40964);
                if (EffectAttr != null)
                {
                    if (EffectAttr.itemExists(40972))
                    {
                        HncParameterSet glowInfo = EffectAttr.getItemSet(40972);

                        // The glow size is shown in points. For example, 127000 becomes 10.0.
                        sizeSpin.setCur(glowInfo.getFloat(40963)/(float)12700);
                        sizeSpin.invalidateView();
                    }
                }
            }

        }
    }

    // Neon transparency spin updater
    public class WsEffectNeonAlphaSpinUpdater implements IUpdater
    {
        @Override
        public void updateView(IControl control, int event)
        {
            if (isEnabled(control, 45461) == false)
            {
                return;
            }

            Spin alphaSpin = (Spin) control;
            // Reset to 0 first so an early return does not show the previous shape's transparency.
            alphaSpin.setCur(0.0);

            HCell mainActivity = (HCell) FrameEngine.getInstance().getFrameActivity();

            if (mainActivity == null)
            {
                return;
            }

            if (mainActivity.mHclViewLayout.app.IsContainsShapesEffect(45466) == false)
            {
                alphaSpin.setControlEnabled(false);
                return;
            }
            alphaSpin.setControlEnabled(true);
            HncParameterSet defaultShapeSet = getDefaultShapeSet();
            if (defaultShapeSet.itemExists(40964))
            {
                HncParameterSet EffectAttr = defaultShapeSet.getItemSet(40964);
                if (EffectAttr != null)
                {
                    if (EffectAttr.itemExists(40972))
                    {
                        HncParameterSet glowInfo = EffectAttr.getItemSet(40972);
                        // The glow value is shown as a whole percent. For example, 0.6 becomes 60.
                        alphaSpin.setCur(Math.round(glowInfo.getFloat(40962) * 100));
                        alphaSpin.invalidateView();
                    }
                }
            }

        }
    }

    /* updater */
    public class WsOutlineBeginArrowSizeListUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int msgId) {
            // When not enabled, the list is left exactly as it was, neither selected nor cleared.
            if (isEnabled(control, 45454) == false) {
                return;
            }

            HncParameterSet defaultShapeParaSet = getDefaultShapeSet();

            List list = (List)control;
            try {
                if (defaultShapeParaSet.itemExists(40963) == true) {
                    HncParameterSet lineSet = defaultShapeParaSet.getItemSet(40963);
                    if (lineSet.itemExists(40968) == true) {
                        // The stored value is used directly as the list index.
                        list.setSelectedIndex(lineSet.getInt(40968));
                        list.invalidateView();
                        return;
                    }
                }
            } catch (Exception e) {
                /* Initialize when abnormal termination occurs */
            }

            // A missing item or any read failure leaves nothing selected.
            list.setUnselectAll();
            list.invalidateView();
        }
    }

    /* updater */
    public class WsOutlineBeginArrowStyleListUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int msgId) {
            if (isEnabled(control, 45454) == false) {
                return;
            }

            HncParameterSet defaultShapeParaSet = getDefaultShapeSet();

            List list = (List)control;
            try {
                if (defaultShapeParaSet.itemExists(40963) == true) {
                    HncParameterSet lineSet = defaultShapeParaSet.getItemSet(40963);
                    if (lineSet.itemExists(40967) == true) {
                        list.setSelectedIndex(lineSet.getInt(40967));
                        list.invalidateView();
                        return;
                    }
                }
            } catch (Exception e) {
                /* Initialize when abnormal termination occurs */
            }

            list.setUnselectAll();
            list.invalidateView();
        }
    }

    /* updater */
    public class WsOutlineEndArrowStyleListUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int msgId) {
            if (isEnabled(control, 45454) == false) {
                return;
            }

            HncParameterSet defaultShapeParaSet = getDefaultShapeSet();

            List list = (List)control;
            try {
                if (defaultShapeParaSet.itemExists(40963) == true) {
                    HncParameterSet lineSet = defaultShapeParaSet.getItemSet(40963);
                    if (lineSet.itemExists(40969) == true) {
                        list.setSelectedIndex(lineSet.getInt(40969));
                        list.invalidateView();
                        return;
                    }
                }
            } catch (Exception e) {
                /* Initialize when abnormal termination occurs */
            }

            list.setUnselectAll();
            list.invalidateView();
        }
    }

    /* updater */
    public class WsOutlineArrowButtonsUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int msgId) {
            // These buttons only follow the enabled state; no stored value is read.
            control.setControlEnabled(isEnabled(control, 45454));
        }
    }

    /* updater */
    public class WsOutlinePenWidthUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int msgId) {
            if (isEnabled(control, 45514) == false) {
                return;
            }

            HncParameterSet defaultShapeParaSet = getDefaultShapeSet();

            Spin spin = (Spin)control;
            try {
                if (defaultShapeParaSet.itemExists(40963) == true) {
                    HncParameterSet lineSet = defaultShapeParaSet.getItemSet(40963);
                    if (lineSet.itemExists(40961) == true) {
                        // The stored width is divided by 12700 for display: 25400 shows as 2.0 and
                        // 6350 as 0.5.
                        spin.setCur(lineSet.getFloat(40961) / 12700.0F);
                        spin.invalidateView();
                        return;
                    }
                }
            } catch (Exception e) {
                /* Initialize when abnormal termination occurs */
            }

            // A missing item or any read failure shows a width of 0.
            spin.setCur(0.0);
            spin.invalidateView();
        }
    }

    /* updater */
    public class WsOutlinePenJoinUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int msgId) {
            if (isEnabled(control, 45453) == false) {
                return;
            }

            HncParameterSet defaultShapeParaSet = getDefaultShapeSet();

            Button curButton = (Button)control;
            CompositeControl compCtrl = ListContainer.getParentListContainer(control);
            Button button = (Button)compCtrl.findById(R.id.IDC_WS_OutlinePenJoin1);
            // Only the first button of the group updates the whole group
            if (button != curButton) {
                return;
            }

            Button button2 = (Button)compCtrl.findById(R.id.IDC_WS_OutlinePenJoin2);
            Button button3 = (Button)compCtrl.findById(R.id.IDC_WS_OutlinePenJoin3);

            // Initialize all
            button.setChecked(false);
            button2.setChecked(false);
            button3.setChecked(false);

            // A missing item or any failure leaves all three buttons unchecked after the reset
            // above.
            try {
                if (defaultShapeParaSet.itemExists(40963) == true) {
                    HncParameterSet lineSet = defaultShapeParaSet.getItemSet(40963);
                    if (lineSet.itemExists(40965) == true) {
                        // Values map out of id order: 1 checks the first button, 2 the second and
                        // 0 the third. Any other value leaves all three unchecked.
                        switch(lineSet.getInt(40965)) {
                            case 1:
                                button.setChecked(true);
                                break;
                            case 2:
                                button2.setChecked(true);
                                break;
                            case 0:
                                button3.setChecked(true);
                                break;
                            default:
                                break;
                        }
                        curButton.invalidateView();
                    }
                }
            } catch (Exception e) {
                /* Initialize when abnormal termination occurs */
            }
        }
    }

    /* updater */
    public class WsOutlinePenCapUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int msgId) {
            if (isEnabled(control, 45453) == false) {
                return;
            }

            HncParameterSet defaultShapeParaSet = getDefaultShapeSet();

            Button curButton = (Button)control;
            CompositeControl compCtrl = ListContainer.getParentListContainer(control);
            Button button1 = (Button)compCtrl.findById(R.id.IDC_WS_OutlinePenCap1);
            // Only the first button of the group updates the whole group
            if (button1 != curButton) {
                return;
            }

            Button button2 = (Button)compCtrl.findById(R.id.IDC_WS_OutlinePenCap2);
            Button button3 = (Button)compCtrl.findById(R.id.IDC_WS_OutlinePenCap3);

            // Initializing the Controls
			button1.setChecked(false);
			button2.setChecked(false);
			button3.setChecked(false);

            try {
                if (defaultShapeParaSet.itemExists(40963) == true) {
                    HncParameterSet lineSet = defaultShapeParaSet.getItemSet(40963);
                    if (lineSet.itemExists(40964) == true) {
                        // Here values follow id order: 0, 1 and 2 check the first, second and
                        // third button. Any other value leaves all three unchecked.
                        switch(lineSet.getInt(40964)) {
                            case 0:
                                button1.setChecked(true);
                                break;
                            case 1:
                                button2.setChecked(true);
                                break;
                            case 2:
                                button3.setChecked(true);
                                break;
                            default:
                                break;
                        }
                    }
                }
            } catch (Exception e) {
                /* Initialize when abnormal termination occurs */
            }
        }
    }

    /* updater */
    public class WsOutlineDashTypeListUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int msgId) {
            if (isEnabled(control, 45453) == false) {
                return;
            }

            HncParameterSet defaultShapeParaSet = getDefaultShapeSet();

            List list = (List)control;
            try {
                if (defaultShapeParaSet.itemExists(40963)) {
                    HncParameterSet shapeSet = defaultShapeParaSet.getItemSet(40963);
                    // The dash type sits under the same key 40963 inside the set that was read
                    // with 40963.
                    if (shapeSet.itemExists(40963) == true) {
                        list.setSelectedIndex(shapeSet.getInt(40963));
                        list.invalidateView();
                        return;
                    }
                }
            } catch (Exception e) {
                /* Initialize when abnormal termination occurs */
            }

            list.setUnselectAll();
            list.invalidateView();
        }
    }

    /* updater */
    public class WsOutlineDashStyleUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int msgId) {
            if (isEnabled(control, 45453) == false) {
                return;
            }

            HncParameterSet defaultShapeParaSet = getDefaultShapeSet();

            Button button = (Button)control;
            List dashList = (List)ListContainer.getParentListContainer(control).findById(R.id.IDC_WS_OutlineDashTypeList);

            try {
                if (defaultShapeParaSet.itemExists(40963) == true) {
                    HncParameterSet shapeSet = defaultShapeParaSet.getItemSet(40963);
                    if (shapeSet.itemExists(40963) == true) {
                        // The stored dash type is used as an index into the dash type list, and
                        // the button copies that item's bitmap.
                        button.setBitmap(dashList.getListItem(shapeSet.getInt(40963)).getBitmap());
                        button.invalidateView();
                        return;
                    }
                }
            } catch (Exception ex) {
                /* Initialize when abnormal termination occurs */
            }

            // Without a stored dash type, or after any failure above, the first list item's bitmap
            // is shown.
            button.setBitmap(dashList.getListItem(0).getBitmap());
            button.invalidateView();
        }
    }

    
    /**
     * Base for the add and delete buttons that caches the gradation slider of the same list
     * container. It is not an updater itself, and its private constructor is still reachable from
     * the subclasses because they are nested in the same outer class.
     */
    public class WsOutlineGradationSliderButtonUpdater {
    	protected GradationSlider slider = null;

    	private WsOutlineGradationSliderButtonUpdater() {}

    	public void initControl(IControl control) {
    		// The lookup runs only while no slider is cached. A null control or a missing
    		// workspace leaves it null, so a later call tries again.
    		if (slider == null) {
    			if (control == null) {
    				return;
    			}
    			if(FrameEngine.getInstance().getFrame().getWorkspace() == null) {
    				return;
    			}
    			slider = (GradationSlider)(ListContainer.getParentListContainer(control)).findById(R.id.IDC_WS_OutlineGradationSlider);
    		}
    	}
    }

    /* updater */
    public class WsOutlineGradationSliderAddUpdater extends WsOutlineGradationSliderButtonUpdater implements IUpdater {
    	public WsOutlineGradationSliderAddUpdater() {
    		super();
    	}

    	@Override
    	public void updateView(IControl control, int msgId) {
    		if (isEnabled(control, 45514) == false) {
    			return;
    		}

    		initControl(control);

    		// No more end points can be added at 10 or more. If the slider was not found, the
    		// button stays enabled.
    		if (slider != null && slider.getEndPointList() != null && 10 <= slider.getEndPointList().size()) {
    			control.setControlEnabled(false);
    		} else {
    			control.setControlEnabled(true);
    		}
    	}
    }

    /* updater */
    public class WsOutlineGradationSliderDeleteUpdater extends WsOutlineGradationSliderButtonUpdater implements IUpdater {
    	public WsOutlineGradationSliderDeleteUpdater() {
    		super();
    	}

    	@Override
    	public void updateView(IControl control, int msgId) {
    		if (isEnabled(control, 45514) == false) {
    			return;
    		}

    		initControl(control);

    		// Two end points is the floor, so deleting is blocked at 2 or fewer. If the slider was
    		// not found, the button stays enabled.
    		if (slider != null && slider.getEndPointList() != null && slider.getEndPointList().size() <= 2) {
    			control.setControlEnabled(false);
    		} else {
    			control.setControlEnabled(true);
    		}
    	}
    }

    /* updater */
    public class WsOutlineGradationSliderUpdater implements IUpdater, ListView.OnItemSelectedListener {
    	GradationSlider slider;
        Context context;
        boolean isUpdating = false;

    	private GradationSlider.OnStateChangeListener gradationStateChangeListener = new GradationSlider.OnStateChangeListener() {
    		private Button addButton = null;
    		private Button deleteButton = null;

    		@Override
			public void onStateChanged(int state, GradationSlider.EndPoint endPoint, int selectedPoint) {
    			// Look up the add and delete buttons once
    			if (addButton == null && deleteButton == null) {
    				// This uses the slider field, which updateView assigns before it attaches this
    				// listener. The lookup repeats while both buttons are still null.
    				CompositeControl compCtrl = ListContainer.getParentListContainer(slider);
    				addButton = (Button)compCtrl.findById(R.id.IDC_WS_OutlineGradationSliderAdd);
    				deleteButton = (Button)compCtrl.findById(R.id.IDC_WS_OutlineGradationSliderDelete);
    			}

                switch (state) {
                	// State 0 can only disable the add button, at 10 or more points, and never
                	// re-enables it. The delete button is enabled unconditionally.
                	case 0:
                		if (slider != null && addButton != null && slider.getEndPointList() != null && 10 <= slider.getEndPointList().size()) {
                			addButton.setControlEnabled(false);
                		}
                		if (deleteButton != null) {
                			deleteButton.setControlEnabled(true);
                		}
                	break;
                	// State 1 can only disable the delete button, at 2 or fewer points, and always
                	// re-enables the add button. Other states change nothing.
                	case 1:
                		if (slider != null && deleteButton != null && slider.getEndPointList() != null && slider.getEndPointList().size() <= 2) {
                			deleteButton.setControlEnabled(false);
                		}
                		if (addButton != null) {
                			addButton.setControlEnabled(true);
                		}
                	break;
                }
            }
    	};

        @Override
        public void updateView(IControl control, int msgId) {
            if (isEnabled(control, 45514) == false) {
                return;
            }

            HncParameterSet defaultShapeParaSet = getDefaultShapeSet();

            // Stop colors are converted through this activity's renderer; without the activity the
            // slider is not touched at all.
            HCell hCellViewer = (HCell) FrameEngine.getInstance().getFrameActivity();
            if(hCellViewer == null) {
                return;
            }

            // Guard against re-entrant updates
            if (isUpdating) {
                return;
            }
            isUpdating = true;

            HncParameterArray paraArray = null;
            HncParameterSet lineSet = null;
            HncParameterSet paraSetToUpdate = null;
            try {
                slider = (GradationSlider)control;
                context = ((GradationSlider)control).getContext();
                if (slider.IsInitStateChangeListener() == false) {
                    slider.setOnStateChangeListener(gradationStateChangeListener);
                }
                // Captured before the end points are rebuilt, so the same point can be selected
                // again afterwards.
                GradationSlider.EndPoint curEndPoint = slider.getSelectedEndPoint();

                // Start from the default black and white pair, so a line without a type 2 gradient
                // still has two end points.
                slider.initEndPoint();

                slider.addEndPoint(0).setColor(ContextCompat.getColor(context, R.color.color_controllib_preset_black));
                slider.addEndPoint(100).setColor(ContextCompat.getColor(context, R.color.color_controllib_preset_white));

                if (defaultShapeParaSet.itemExists(40963)) {
                    paraSetToUpdate = defaultShapeParaSet.getItemSet(40963);
                    if (paraSetToUpdate.itemExists(40971) == true) {
                        lineSet = paraSetToUpdate.getItemSet(40971);
                        if (lineSet.getInt(40962) == 2
                                && lineSet.itemExists(40964) == true) {
                            paraSetToUpdate = lineSet.getItemSet(40964);
                            paraArray = paraSetToUpdate.getItemArray(40968);

                            // Clear the default pair again, because the stored stops replace it
                            // entirely rather than adding to it.
                            slider.initEndPoint();

                            for (int i = 0; i < paraArray.getCount(); i++) {
                                HncParameterSet brushSet = paraArray.getItemSet(i);

                                paraSetToUpdate = brushSet.getItemSet(40961);
                                float alpha = brushSet.getFloat(40962);
                                float pos = brushSet.getFloat(40963);

                                // Positions are stored as fractions and cast down to whole
                                // percent: 0.355 becomes 35, and 1.0 becomes 100.
                                GradationSlider.EndPoint newEndPoint = slider.addEndPoint((int)(pos * 100.0F));
                                newEndPoint.setColor(UpdateUtil.convertColor(hCellViewer
                                    .mHclViewLayout.app.getRenderColor(paraSetToUpdate.getNativePointer())));
                                // Alpha is rounded rather than truncated: 0.5 gives 50 and 0.126
                                // gives 13.
                                newEndPoint.setAlpha(Math.round(alpha * 100.0F));
                            }

                            if (curEndPoint != null) {
                                // The previous selection is matched against the rebuilt points.
                                // With no previous selection the point at the last index is
                                // selected.
                                slider.setSelectedEndPoint(slider.getEqualEndPoint(curEndPoint));
                            }
                            else {
                                curEndPoint = slider.getEndPoint(slider.getEndPointList().size() - 1);
                                slider.setSelectedEndPoint(curEndPoint);
                            }

                            slider.invalidateView();
                        }
                    }
                }
            } catch (Exception e) {
                /* Initialize when abnormal termination occurs */
                slider.initEndPoint();
                slider.addEndPoint(0).setColor(ContextCompat.getColor(context, R.color.color_controllib_preset_black));
                slider.addEndPoint(100).setColor(ContextCompat.getColor(context, R.color.color_controllib_preset_white));
                slider.invalidateView();
                isUpdating = false;
                return;
            }

            isUpdating = false;

        }

		@Override
		public void onItemSelectedListener(ArrayList<ListViewItem> endPointList, ArrayList<Integer> control) {
		}
    }

    /* updater */
    public class WsOutlineGradientRectangularDirectionUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int msgId) {
            if (isEnabled(control, 45514) == false) {
                return;
            }
            HncParameterSet defaultShapeParaSet = getDefaultShapeSet();
            CompositeControl compCtrl = ListContainer.getParentListContainer(control);
            Button curButton = (Button)control;
            // Without a view context nothing is updated.
            if(curButton.getViewContext() == null) return;
            Button button1 = (Button)compCtrl.findById(R.id.IDC_WS_OutlineGradientRectangularDirection1);
            // Only the first button of the group updates the whole group
            if(button1 != curButton) {
            	return;
            }
            Button button2 = (Button)compCtrl.findById(R.id.IDC_WS_OutlineGradientRectangularDirection2);
            Button button3 = (Button)compCtrl.findById(R.id.IDC_WS_OutlineGradientRectangularDirection3);
            Button button4 = (Button)compCtrl.findById(R.id.IDC_WS_OutlineGradientRectangularDirection4);
            Button button5 = (Button)compCtrl.findById(R.id.IDC_WS_OutlineGradientRectangularDirection5);

            Button button6 = (Button)compCtrl.findById(R.id.IDC_WS_OutlineGradientRadialDirection1);
            Button button7 = (Button)compCtrl.findById(R.id.IDC_WS_OutlineGradientRadialDirection2);
            Button button8 = (Button)compCtrl.findById(R.id.IDC_WS_OutlineGradientRadialDirection3);
            Button button9 = (Button)compCtrl.findById(R.id.IDC_WS_OutlineGradientRadialDirection4);
            Button button10 = (Button)compCtrl.findById(R.id.IDC_WS_OutlineGradientRadialDirection5);

            Button button11 = (Button)compCtrl.findById(R.id.IDC_WS_OutlineGradientLinearDirection1);
            Button button12 = (Button)compCtrl.findById(R.id.IDC_WS_OutlineGradientLinearDirection2);
            Button button13 = (Button)compCtrl.findById(R.id.IDC_WS_OutlineGradientLinearDirection3);
            Button button14 = (Button)compCtrl.findById(R.id.IDC_WS_OutlineGradientLinearDirection4);
            Button button15 = (Button)compCtrl.findById(R.id.IDC_WS_OutlineGradientLinearDirection5);
            Button button16 = (Button)compCtrl.findById(R.id.IDC_WS_OutlineGradientLinearDirection6);
            Button button17 = (Button)compCtrl.findById(R.id.IDC_WS_OutlineGradientLinearDirection7);
            Button button18 = (Button)compCtrl.findById(R.id.IDC_WS_OutlineGradientLinearDirection8);

            //Initializing the Controls
            button1.setChecked(false);
            button2.setChecked(false);
            button3.setChecked(false);
            button4.setChecked(false);
            button5.setChecked(false);
            button6.setChecked(false);
            button7.setChecked(false);
            button8.setChecked(false);
            button9.setChecked(false);
            button10.setChecked(false);
            button11.setChecked(false);
            button12.setChecked(false);
            button13.setChecked(false);
            button14.setChecked(false);
            button15.setChecked(false);
            button16.setChecked(false);
            button17.setChecked(false);
            button18.setChecked(false);

            try {
                if (defaultShapeParaSet.itemExists(40963) == true) {
                    HncParameterSet lineSet = defaultShapeParaSet.getItemSet(40963);
                    if (lineSet.itemExists(40971) == true) {
                        lineSet = lineSet.getItemSet(40971);
                        // Buttons are only checked when the value at 40962 is 2 and the nested set
                        // exists; otherwise all stay unchecked.
                        if (lineSet.getInt(40962) == 2
                                && lineSet.itemExists(40964) == true) {
                                lineSet = lineSet.getItemSet(40964);
                                if(lineSet.itemExists(40961) == true) {
                                    int ws_gradType = lineSet.getInt(40961);
                                    switch (ws_gradType) {
                                    case 0:
                                        // Linear gradient: pick the button by its angle
                                        float shadeAngle = lineSet.getFloat(40962);
                                        // Angles are compared exactly, so any other angle, such as
                                        // 44.5, checks no button. The order is not sequential: 45,
                                        // 135, 315, 225, 90, 270, 0 and 180 check linear buttons 1
                                        // to 8.
                                        if(shadeAngle == 45.0F) {
                                            button11.setChecked(true);
                                        } else if(shadeAngle == 135.0F) {
                                            button12.setChecked(true);
                                        } else if(shadeAngle == 315.0F) {
                                            button13.setChecked(true);
                                        } else if(shadeAngle == 225.0F) {
                                            button14.setChecked(true);
                                        } else if(shadeAngle == 90.0F) {
                                            button15.setChecked(true);
                                        } else if(shadeAngle == 270.0F) {
                                            button16.setChecked(true);
                                        } else if(shadeAngle == 0.0F) {
                                            button17.setChecked(true);
                                        } else if(shadeAngle == 180.0F) {
                                            button18.setChecked(true);
                                        }
                                        break;
                                    case 1:
                                    case 2:
                                        HncParameterSet fillRectSet = lineSet.getItemSet(40964);
                                        HncParameterSet tileRectSet = lineSet.getItemSet(40965);
                                        RectF curTileRect = new RectF(0, 0, 0, 0);
                                        // Both rectangles are read as left, top, right and bottom
                                        // from keys 40961 to 40964.
                                        curTileRect.left = tileRectSet.getFloat(40961);
                                        curTileRect.top = tileRectSet.getFloat(40962);
                                        curTileRect.right = tileRectSet.getFloat(40963);
                                        curTileRect.bottom = tileRectSet.getFloat(40964);

                                        RectF curFillRect = new RectF(0, 0, 0, 0);
                                        curFillRect.left = fillRectSet.getFloat(40961);
                                        curFillRect.top = fillRectSet.getFloat(40962);
                                        curFillRect.right = fillRectSet.getFloat(40963);
                                        curFillRect.bottom = fillRectSet.getFloat(40964);

                                        // Find the preset whose fill and tile rectangles match the current ones
                                        for (int i = 0; i < 5; i++) {

                                            RectF fillRect = UpdateUtil.getPresetFillRect(i);
                                            RectF tileRect = UpdateUtil.getPresetTileRect(i);

                                            // Every edge of both rectangles must equal the preset
                                            // exactly. The first matching preset wins and the loop
                                            // stops.
                                            if(fillRect.left == curFillRect.left && fillRect.top == curFillRect.top && fillRect.right == curFillRect.right && fillRect.bottom == curFillRect.bottom &&
                                                    tileRect.left == curTileRect.left && tileRect.top == curTileRect.top && tileRect.right == curTileRect.right && tileRect.bottom == curTileRect.bottom)
                                            {
                                                // Preset index to button is not in order: presets 0,
                                                // 1, 3 and 4 check buttons 1, 2, 3 and 4, and preset
                                                // 2 checks button 5, for radial and rectangular
                                                // alike.
                                                switch (i) {
                                                case 0:
                                                    // Type 1 selects the radial group, and type 2 falls
                                                    // through to the rectangular one.
                                                    if(ws_gradType == 1) {
                                                        button6.setChecked(true);
                                                    } else {
                                                        button1.setChecked(true);
                                                    }
                                                    break;
                                                case 1:
                                                    if(ws_gradType == 1) {
                                                        button7.setChecked(true);
                                                    } else {
                                                        button2.setChecked(true);
                                                    }
                                                    break;
                                                case 2:
                                                    if(ws_gradType == 1) {
                                                        button10.setChecked(true);
                                                    }
                                                    else {
                                                        button5.setChecked(true);
                                                    }
                                                    break;
                                                case 3:
                                                    if(ws_gradType == 1) {
                                                        button8.setChecked(true);
                                                    } else {
                                                        button3.setChecked(true);
                                                    }
                                                    break;
                                                case 4:
                                                    if(ws_gradType == 1) {
                                                        button9.setChecked(true);
                                                    } else {
                                                        button4.setChecked(true);
                                                    }
                                                    break;
                                                }
                                                break;
                                            }
                                        }
                                        break;
                                    }
                                }
                            }
                    }

                }

            }catch( Exception e) {
            }
        }
    }

   //Gradient Direction Button 
   public class WsOutlineGradientLinearDirectionUpdater implements IUpdater
   {
      /**
       * Only the shared enable check runs. No other state of the button is changed.
       */
      public void updateView(IControl target, int updateType)
      {
         if(!isEnabled(target, 45514))
         {
            return;
         }
      }//updateView
   }
   
   
   
   public class WsOutlineGradientRadialDirectionUpdater implements IUpdater
   {
      public void updateView(IControl target, int updateType)
      {
         if(!isEnabled(target, 45514))
         {
            return;
         }
      }//updateView
   }
   
   
   
   //Gradient Preset List Control
   public class WsOutlineGradientPresetListUpdater implements IUpdater
   {
      /**
       * Only the shared enable check runs. The list contents are filled through the preset combo's
       * updater.
       */
      public void updateView(IControl target, int updateType)
      {
         if(!isEnabled(target, 45514))
         {
            return;
         }
      }//updateView
   }
   
   //Gradient Preset ComboButton
   public class WsOutlineGradientPresetComboUpdater implements IUpdater
   {
      public void updateView(IControl target, int updateType)
      {
         if(!isEnabled(target, 45514))
         {
            return;
         }
         
         ListCombo comboBtn = (ListCombo)target;
         
         ListContainer tab = ListContainer.getParentListContainer(target);
         List list = (List)tab.findById(R.id.IDC_WS_OutlineGradientPresetList);
         // The recent list is attached only once. Later updates find it set and skip the loop, so
         // entries are not added again.
         if(list.getRecentList() == null)
         {
            comboBtn.setRecentToList(list);
            
            int max = comboBtn.getRecentMaxCount();
            
            // Adds recent entries from index max-1 down to 0. With a max count of 3 the calls are
            // addRecentItem(list, 2), then 1, then 0.
            for(int i=max; i > 0; i--)
            {
               comboBtn.addRecentItem(list, i-1);
            }
         }
      }//updateView
   }
   
   
   
   public class WsOutlineSolidAlphaUpdater implements IUpdater {
      private int color = 0;

      /**
       * Paints the slider track in the current value of color. Set color before invalidating the
       * slider, or the repaint shows the previous colour.
       */
      public class AlphaSliderDraw implements IOwnerDraw {
         private AlphaSliderDraw() {
         }

         public void destroy() {
        
         }

         public void paint(IControl target, Canvas canvas) {
            FrameEngine.getInstance().getSkin().drawAlphaSlider((Slider) target, color, canvas);   
         }
      }

      public void updateView(IControl target, int updateType) {
         if (!isEnabled(target, 45514)) {
            return;
         }

         HCell capp = (HCell)FrameEngine.getInstance().getFrameActivity();
         if ( capp == null) {
            return;
         }   
         target.setControlEnabled(true);
         
         IOwnerDraw drawing = target.getOwnerDraw();
         // The owner draw is installed once per control and reused on later updates.
         if ( drawing == null ) {
            target.setOwnerDraw(new AlphaSliderDraw());
         }

         HncParameterSet resultSet = getDefaultShapeSet();
         if (resultSet.itemExists(40963)) {
            HncParameterSet outlineSet = resultSet.getItemSet(40963);
            // A missing outline or line set returns early. It leaves the slider and colour as they
            // were and does not reach the fallback below.
            if (outlineSet == null) {
               return;
            }
            if (outlineSet.itemExists(40971)) {
               HncParameterSet lineSet = outlineSet.getItemSet(40971);
               if (lineSet == null) {
                  return;
               }
               // The alpha is read only when the line's use flag is exactly 1. Any other value
               // skips to the colour picker fallback below.
               if (lineSet.getUInt(40962) == 1) {
                  HncParameterSet solidSet = lineSet.getItemSet(40963);
                  if (solidSet.itemExists(40962)) {
                     HncParameterSet colorSet = solidSet.getItemSet(40962);
                     color = UpdateUtil.convertColor(capp.mHclViewLayout.app.getRenderColor(colorSet.getNativePointer()));
                  }
                  if (solidSet.itemExists(40961)) {
                     // The stored alpha is a fraction and the slider runs in whole percent. For
                     // example, 0.35 becomes position 35.
                     float alpha = solidSet.getFloat(40961);
                     ((Slider)target).setCur(Math.round(alpha * 100));
                     target.invalidateView();
                  }
                  // Returning here keeps the fallback below from overwriting the colour and
                  // position just read.
                  return;
               }
            }
         }

         // no solid outline: take the color from the outline color picker
         ListContainer tab = ListContainer.getParentListContainer(target);
         // The picker colour becomes the track colour, and the slider rests at 0.
         color = ((ColorPickerCtrl)tab.findById(R.id.IDC_WS_OutlineColorPicker)).getColor();
         ((Slider)target).setCur(0);
         target.invalidateView();
      }   
   }

   public class WsHatchPresetListUpdater implements IUpdater {

		/**
		 * Rebuilds all 48 hatch tiles. The list index of each tile equals the hatch index passed
		 * to getShapeHatchTileImage, and updateView relies on that to select by hatch type.
		 */
		private void initList(List pList) {
			HCell capp = (HCell)FrameEngine.getInstance().getFrameActivity();
			List list = pList;
			list.removeItemAll();

			ISkin skin = list.getSkin();
			int imageSize = skin.getSize(SizeInfo.Type.ShapeWorkSpaceHatchBitmapSize);
			int borderThickness = skin.getSize(SizeInfo.Type.ColorPickerCtrlItemBorderThickness);

			Paint borderPaint = new Paint();
			borderPaint.setColor(list.getSkin().getColorInfo().getListLabelBorderColor());
			borderPaint.setStrokeWidth(borderThickness);
			borderPaint.setAntiAlias(true);

			for (int i = 0; i < 48; i++) {
				Label label = new Label(list.getContext(), list.getSkin());
				label.setContainerType(Attribute.ContainerType.List);

				Bitmap tempBmp = Bitmap.createBitmap(28, 28, Bitmap.Config.ARGB_8888);
				// Tiles are always rendered at 28x28 and then scaled to the skin's image size
				// below.
				capp.mHclViewLayout.app.getShapeHatchTileImage(tempBmp, i, 28, 28);

				// Leaves room for the border on both sides. With an image size of 40 and a border
				// of 2, the frame is 44x44 and the image is drawn at offset 2.
				int frameBitmapSize = imageSize + (borderThickness * 2);
				Bitmap frameBitmap = Bitmap.createBitmap(frameBitmapSize, frameBitmapSize, Bitmap.Config.ARGB_8888);

				Canvas canvas = new Canvas(frameBitmap);
				// The stroke is centred on the rectangle edge. Insetting by half the thickness
				// keeps the whole stroke inside the bitmap.
				canvas.drawRect(new Rect(borderThickness / 2, borderThickness / 2, canvas.getWidth() - (borderThickness / 2), canvas.getHeight() - (borderThickness / 2)), borderPaint);
				Bitmap scaledBitmap = Bitmap.createScaledBitmap(tempBmp, imageSize, imageSize, true);
				canvas.drawBitmap(scaledBitmap, borderThickness, borderThickness, null);

				label.setBitmap(frameBitmap);
				list.addItem(label);
			}
		}

		@Override
		public void updateView(IControl target, int updateType) {
			List list = (List) target;
			if (list == null) {
				return;
			}

			// The list is built on first use or when updateType is 6. Otherwise only the selection
			// is synced to the current hatch type.
			if (list.getCount() == 0 || updateType == 6) {
				initList(list);
			}
			else {
				HncParameterSet resultSet = getDefaultShapeSet();
				if (resultSet == null || !resultSet.itemExists(40962)) {
					// -1 clears the selection when the shape has no hatch data.
					list.setSelectedIndex(-1);
					return;
				}

				HncParameterSet shapeSet = resultSet.getItemSet(40962);

				if (shapeSet == null) {
					list.setSelectedIndex(-1);
					return;
				}

				HncParameterSet hatchSet = shapeSet.getItemSet(40965);

				if (hatchSet == null) {
					list.setSelectedIndex(-1);
					return;
				}

				int type = hatchSet.getInt(40961);

				list.setSelectedIndex(type);   
			}
		}
	}

   public class WsHatchForegroundColorButtonUpdater implements IUpdater {
      public void updateView(IControl target, int updateType) {
         if (!isEnabled(target, 45514)) {
            return;
         }

         HCell appContext = (HCell)FrameEngine.getInstance().getFrameActivity();
         
         if (appContext == null) {
            return;
         }

         ColorButton colorButton = (ColorButton)target;

         HncParameterSet resultSet = getDefaultShapeSet();
         HncParameterSet foregroundSet = null;

         // Any missing level in the chain throws, and the exception is swallowed. foregroundSet
         // then stays null and the button falls back to disabled black.
         try {
            foregroundSet = resultSet.getItemSet(40962).getItemSet(40965).getItemSet(40962);
         } catch (Exception e) {
         }

         if (foregroundSet == null) {
            colorButton.setColor(0xFF000000);
            colorButton.setControlEnabled(false);
            return;
         }

         colorButton.setControlEnabled(true);
         int color = appContext.mHclViewLayout.app.getRenderColor(foregroundSet.getNativePointer());
         colorButton.setColor(UpdateUtil.convertColor(color));
      }
   }

   public class WsHatchForegroundColorListUpdater implements IUpdater {
      public void updateView(IControl target, int updateType) {
         HCell appContext = (HCell)FrameEngine.getInstance().getFrameActivity();
         if (appContext == null) {
            return;
         }

         ColorPickerCtrl colorPickerCtrl = (ColorPickerCtrl)target;
         // A new palette adapter is set on every update, before the colour is read.
         colorPickerCtrl.setColorPalette(new ColorPaletteAdapter(appContext));

         HncParameterSet resultSet = getDefaultShapeSet();

         HncParameterSet foregroundSet = null;
         HncParameterSet hatchSet = null;

         // If the hatch foreground colour cannot be read, the picker shows opaque black.
         try {
            hatchSet = resultSet.getItemSet(40962).getItemSet(40965);
            foregroundSet = hatchSet.getItemSet(40962);
         } catch (Exception e) {
         }

         if (foregroundSet == null) {
            colorPickerCtrl.setColor(0xFF000000);
            return;
         }

         int color = appContext.mHclViewLayout.app.getRenderColor(foregroundSet.getNativePointer());
         colorPickerCtrl.setColor(UpdateUtil.convertColor(color));
      }
   }

   public class WsHatchForegroundAlphaUpdater implements IUpdater {
      private int color = 0;

      public class AlphaSliderDraw implements IOwnerDraw {
         private AlphaSliderDraw() {
         }

         public void destroy() {
        
         }

         public void paint(IControl target, Canvas canvas) {
            FrameEngine.getInstance().getSkin().drawAlphaSlider((Slider) target, color, canvas);   
         }
      }

      public void updateView(IControl target, int updateType) {
         HCell appContext = (HCell)FrameEngine.getInstance().getFrameActivity();
         if (appContext == null) {
            return;
         }

         if (target.getOwnerDraw() == null) {
            target.setOwnerDraw(new AlphaSliderDraw());
         }

         Slider slider = (Slider)target;

         Workspace workspace = FrameEngine.getInstance().getFrame().getWorkspace();
         if (workspace == null) {
            return;
         }

         WorkspaceItem currentWorkspaceItem = workspace.getSelectItem();
         if (currentWorkspaceItem == null) {
            return;
         }

         // The fill container is located through the property tab and fill ids resolved from their
         // string keys.
         int propertyTabId = FrameEngine.getInstance().getStringManager().getIdByString(slider.getContext(), "{IDS_ShapeWS_Tab_Drawing_Property}");
         int fillId = FrameEngine.getInstance().getStringManager().getIdByString(slider.getContext(), "{IDS_ShapeWS_Drawing_Fill}");
         ListContainer fillContainer = (ListContainer)currentWorkspaceItem.findWorkspaceItemTab().findTabItemById(propertyTabId).findById(fillId);
         // The fill panel's button colour is the default track colour. The model colour below
         // replaces it when the hatch foreground can be read.
         color = ((ColorButton)fillContainer.findById(R.id.IDC_WS_HatchForegroundColorButton)).getColor();

         HncParameterSet resultSet = getDefaultShapeSet();
         HncParameterSet hatchSet = null;

         // Failures in the chain are swallowed. Whatever hatchSet was reached decides whether the
         // slider shows a value or rests at 0.
         try {
            hatchSet = resultSet.getItemSet(40962).getItemSet(40965);
            HncParameterSet foregroundSet = hatchSet.getItemSet(40962);
            color = UpdateUtil.convertColor(appContext.mHclViewLayout.app.getRenderColor(foregroundSet.getNativePointer()));
         } catch (Exception e) {
         }

         if (hatchSet == null) {
            slider.setCur(0);
            return;
         }

         // The stored alpha is a fraction and is scaled to 0..100. For example, 0.5 gives 50.
         slider.setCur(Math.round(100 * hatchSet.getFloat(40964)));   
      }
   }

   public class WsHatchBackgroundColorButtonUpdater implements IUpdater {
      public void updateView(IControl target, int updateType) {
         if (!isEnabled(target, 45514)) {
            return;
         }

         HCell appContext = (HCell)FrameEngine.getInstance().getFrameActivity();
         if (appContext == null) {
            return;
         }

         ColorButton colorButton = (ColorButton)target;

         HncParameterSet resultSet = getDefaultShapeSet();
         HncParameterSet backgroundSet = null;

         // Any missing level leaves backgroundSet null, and the button is then shown disabled in
         // black.
         try {
            backgroundSet = resultSet.getItemSet(40962).getItemSet(40965).getItemSet(40963);
         } catch (Exception e) {
         }

         if (backgroundSet == null) {
            colorButton.setColor(0xFF000000);
            colorButton.setControlEnabled(false);
            return;
         }

         colorButton.setControlEnabled(true);
         int color = appContext.mHclViewLayout.app.getRenderColor(backgroundSet.getNativePointer());
         colorButton.setColor(UpdateUtil.convertColor(color));
      }
   }

   public class WsHatchBackgroundColorListUpdater implements IUpdater {
      public void updateView(IControl target, int updateType) {
         HCell appContext = (HCell)FrameEngine.getInstance().getFrameActivity();
         if (appContext == null) {
            return;
         }

         ColorPickerCtrl colorPickerCtrl = (ColorPickerCtrl)target;

         Workspace workspace = FrameEngine.getInstance().getFrame().getWorkspace();
         if (workspace == null) {
            return;
         }

         WorkspaceItem currentWorkspaceItem = workspace.getSelectItem();
         if (currentWorkspaceItem == null) {
            return;
         }

         int propertyTabId = FrameEngine.getInstance().getStringManager().getIdByString(colorPickerCtrl.getViewContext(), "{IDS_ShapeWS_Tab_Drawing_Property}");
         int fillId = FrameEngine.getInstance().getStringManager().getIdByString(colorPickerCtrl.getViewContext(), "{IDS_ShapeWS_Drawing_Fill}");
         ListContainer fillContainer = (ListContainer)currentWorkspaceItem.findWorkspaceItemTab().findTabItemById(propertyTabId).findById(fillId);
         // The picker first mirrors the background colour button. The model colour read below
         // replaces this when available.
         colorPickerCtrl.setColor(((ColorButton)fillContainer.findById(R.id.IDC_WS_HatchBackgroundColorButton)).getColor());

         HncParameterSet resultSet = getDefaultShapeSet();
         HncParameterSet backgroundSet = null;
         HncParameterSet hatchSet = null;

         try {
            hatchSet = resultSet.getItemSet(40962).getItemSet(40965);
            backgroundSet = hatchSet.getItemSet(40963);
         } catch (Exception e) {
         }

         if (backgroundSet == null) {
            colorPickerCtrl.setColor(0xFF000000);
            return;
         }

         int color = appContext.mHclViewLayout.app.getRenderColor(backgroundSet.getNativePointer());
         colorPickerCtrl.setColor(UpdateUtil.convertColor(color));
      }
   }

   public class WsHatchBackgroundAlphaUpdater implements IUpdater {
      private int color = 0;

      public class AlphaSliderDraw implements IOwnerDraw {
         private AlphaSliderDraw() {
         }

         public void destroy() {
        
         }

         public void paint(IControl target, Canvas canvas) {
            FrameEngine.getInstance().getSkin().drawAlphaSlider((Slider) target, color, canvas);   
         }
      }

      public void updateView(IControl target, int updateType) {
         HCell appContext = (HCell)FrameEngine.getInstance().getFrameActivity();
         if (appContext == null) {
            return;
         }

         if (target.getOwnerDraw() == null) {
            target.setOwnerDraw(new AlphaSliderDraw());
         }

         Slider slider = (Slider)target;

         Workspace workspace = FrameEngine.getInstance().getFrame().getWorkspace();
         if (workspace == null) {
            return;
         }

         WorkspaceItem currentWorkspaceItem = workspace.getSelectItem();
         if (currentWorkspaceItem == null) {
            return;
         }

         int propertyTabId = FrameEngine.getInstance().getStringManager().getIdByString(slider.getContext(), "{IDS_ShapeWS_Tab_Drawing_Property}");
         int fillId = FrameEngine.getInstance().getStringManager().getIdByString(slider.getContext(), "{IDS_ShapeWS_Drawing_Fill}");
         ListContainer fillContainer = (ListContainer)currentWorkspaceItem.findWorkspaceItemTab().findTabItemById(propertyTabId).findById(fillId);
         // Default track colour from the fill panel's background button, replaced by the model
         // colour when readable.
         color = ((ColorButton)fillContainer.findById(R.id.IDC_WS_HatchBackgroundColorButton)).getColor();

         HncParameterSet resultSet = getDefaultShapeSet();
         HncParameterSet hatchSet = null;

         try {
            hatchSet = resultSet.getItemSet(40962).getItemSet(40965);
            HncParameterSet backgroundSet = hatchSet.getItemSet(40963);
            color = UpdateUtil.convertColor(appContext.mHclViewLayout.app.getRenderColor(backgroundSet.getNativePointer()));
         } catch (Exception e) {
         }

         if (hatchSet == null) {
            slider.setCur(0);
            return;
         }

         // The background alpha is read from a different item of the hatch set than the foreground
         // slider uses. It is scaled the same way, so 0.25 gives 25.
         slider.setCur(Math.round(100 * hatchSet.getFloat(40965)));   
      }
   }

   public class WsObjectTextureListComboUpdater implements IUpdater {
      public void updateView(IControl target, int updateType) {
    	  HCell app = (HCell)FrameEngine.getInstance().getFrameActivity();
    	  if ( app == null ) {
    		  return;
    	  }
         // This check runs before the general 45514 check, so the control is explicitly disabled
         // when the selection contains type 917504L or when 45581 is not enabled.
         if(app.mHclViewLayout.hclView.isSelectedContainsType(917504L) || !isEnabled(target, 45581)) {
            target.setControlEnabled(false);
            return;
         }

         if (!isEnabled(target, 45514)) {
            return;
         }

         ListCombo comboBtn = (ListCombo)target;

         Workspace workspace = FrameEngine.getInstance().getFrame().getWorkspace();

         if (workspace == null) {
            return;
         }

         WorkspaceItem currentWorkspaceItem = workspace.getSelectItem();
         if (currentWorkspaceItem == null) {
            return;
         }

         int propertyTabId = FrameEngine.getInstance().getStringManager().getIdByString(comboBtn.getViewContext(), "{IDS_ShapeWS_Tab_Drawing_Property}");
         int fillId = FrameEngine.getInstance().getStringManager().getIdByString(comboBtn.getViewContext(), "{IDS_ShapeWS_Drawing_Fill}");
         ListContainer fillContainer = (ListContainer)currentWorkspaceItem.findWorkspaceItemTab().findTabItemById(propertyTabId).findById(fillId);
         List list = (List)fillContainer.findById(R.id.IDC_WS_FillTextureList);
         // The recent list is wired up only on the first update, as in the outline gradient preset
         // combo. Entries are added from index max-1 down to 0.
         if (list.getRecentList() == null) {
            comboBtn.setRecentToList(list);
            
            int max = comboBtn.getRecentMaxCount();
            
            for(int i=max; i > 0; i--)
            {
               comboBtn.addRecentItem(list, i-1);
            }
         }
      }
   }

   public class InsertWSImageBrushUpdater implements IUpdater {
      public void updateView(IControl target, int updateType) {
        HCell capp = (HCell)FrameEngine.getInstance().getFrameActivity();
         if ( capp == null ) {
        	 return;
         }
         // Same disabling rule as the texture combo. The selection type and the 45581 check come
         // before the general check.
         if(capp.mHclViewLayout.hclView.isSelectedContainsType(917504L) || !isEnabled(target, 45581)) {
            target.setControlEnabled(false);
            return;
         }

         if(!isEnabled(target, 45514)) {
            return;
         }
      }
   }

   public class InsertWSCameraUpdater implements IUpdater {
      public void updateView(IControl target, int updateType) {
        HCell capp = (HCell)FrameEngine.getInstance().getFrameActivity();
         if ( capp == null ) {
        	 return;
         }
         
         // The control is enabled only when the selection equals type 134217728L exactly, not
         // merely when it contains it.
         if(!capp.mHclViewLayout.hclView.isSelectedEqualsType(134217728L)) {
            target.setControlEnabled(false);
            return;
         }

         if(!isEnabled(target, 45514)) {
            return;
         }
      }
   }

   public class WsObjectTextureAlphaUpdater implements IUpdater {
      public void updateView(IControl target, int updateType) {
         if (!isEnabled(target, 45514)) {
            return;
         }

         if (target.getOwnerDraw() == null) {
            target.setOwnerDraw(new AlphaSliderDraw());
         }

         HncParameterSet resultSet = getDefaultShapeSet();
         
         if (resultSet.itemExists(40962)) {
            HncParameterSet shapeSet = resultSet.getItemSet(40962);

            if (shapeSet == null) {
               return;
            }
            
            // Only fill type 3 has an alpha here. Any other fill type disables the slider, and a
            // missing shape item leaves it untouched.
            if (shapeSet.getUInt(40962) == 3) {
               HncParameterSet pictureFillSet = shapeSet.getItemSet(40966);
               if (pictureFillSet == null) {
                  return;
               }

               if (pictureFillSet.itemExists(40974)) {
                  HncParameterSet colorEffectSet = pictureFillSet.getItemSet(40974);
                  if (colorEffectSet == null) {
                     return;
                  }

                  if (colorEffectSet.itemExists(40962)) {
                     HncParameterSet luminanceLevelSet = colorEffectSet.getItemSet(40962);
                     if (luminanceLevelSet == null) {
                        return;
                     }

                     // Fraction scaled to slider percent, so 0.8 gives 80. Any missing nested set
                     // returns without changing the slider.
                     float alphaValue = luminanceLevelSet.getFloat(40961);
                     ((Slider)target).setCur(Math.round(alphaValue * 100));
                     target.invalidateView();
                  }
               }
            } else {
               target.setControlEnabled(false);
            }
         }
      }

      public class AlphaSliderDraw implements IOwnerDraw {
         private AlphaSliderDraw() {
         }

         public void destroy() {
        
         }

         public void paint(IControl target, Canvas canvas) {
            // Unlike the other alpha sliders, this one is drawn without a track colour.
            FrameEngine.getInstance().getSkin().drawAlphaSlider((Slider) target, canvas);   
         }
      }
   }

   public class WsObjectNoOutlineUpdater implements IUpdater {
      public void updateView(IControl target, int updateType) {
         if(!isEnabled(target, 45514)) {
            return;
         }
         
         HncParameterSet resultSet = getDefaultShapeSet();
         
         Button btn = (Button)target;
         // A missing outline or line set counts as no outline, so the button is checked.
         if (resultSet.itemExists(40963)) {
            HncParameterSet currentSet = resultSet.getItemSet(40963);
            
            if( currentSet == null )
            {
               btn.setChecked(true);
               return;
            }
            if (currentSet.itemExists(40971)) {
               HncParameterSet lineSet = currentSet.getItemSet(40971);
               if (lineSet == null) {
                  btn.setChecked(true);
                  return;
               }
               // Only a use flag of 0 checks the button. Any nonzero value unchecks it.
               int Use = lineSet.getUInt(40962);
               if (Use == 0)
                  btn.setChecked(true);
               else
                  btn.setChecked(false);
               return;
            }
         }
         btn.setChecked(true);
      }
   }

    /**
     * This updater disables the control when the selection contains the given type or when the
     * check for 45581 fails. It never enables the control, so an earlier disable stays until
     * something else enables it.
     */
    public class WsGradientPresetListUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int instanceId) {
            HCell frameActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (frameActivity == null) {
                return;
            }

            /*                                    INIT CODE                                                    */

            if (frameActivity.mHclViewLayout.hclView.isSelectedContainsType(917504) || !isEnabled(control, 45581)) {
                control.setControlEnabled(false);
                return;
            }

            /*                                    MANIPULATE CODE                                                    */

            isEnabled(control, 45514);
        }
    }

    /**
     * This updater disables the control when the selection contains the given type or when the
     * check for 45581 fails. It never enables the control.
     */
    public class WsObjectGradientLinearDirectionUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int instanceId) {
            HCell frameActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (frameActivity == null) {
                return;
            }

            /*                                    INIT CODE                                                    */

            if (frameActivity.mHclViewLayout.hclView.isSelectedContainsType(917504) || !isEnabled(control, 45581)) {
                control.setControlEnabled(false);
                return;
            }

            /*                                    MANIPULATE CODE                                                    */

            isEnabled(control, 45514);
        }
    }

    /**
     * This updater disables the control when the selection contains the given type or when the
     * check for 45581 fails. It never enables the control.
     */
    public class WsObjectGradientRadialDirectionUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int instanceId) {
            HCell frameActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (frameActivity == null) {
                return;
            }

            /*                                    INIT CODE                                                    */

            if (frameActivity.mHclViewLayout.hclView.isSelectedContainsType(917504) || !isEnabled(control, 45581)) {
                control.setControlEnabled(false);
                return;
            }

            /*                                    MANIPULATE CODE                                                    */

            isEnabled(control, 45514);
        }
    }

    /**
     * This updater checks the one direction button that matches the default shape's gradient.
     * Linear gradients are matched by angle, and radial or rectangular gradients by their fill and
     * tile rects.
     */
    public class WsObjectGradientRectangularDirectionUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int instanceId) {
            /*                                    FRAME ENGINE CODE                                                    */
            HCell frameActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (frameActivity == null)
                return;

            /*                                    INIT CODE                                                    */

            if (frameActivity.mHclViewLayout.hclView.isSelectedContainsType(917504) || !isEnabled(control, 45581)) {
                control.setControlEnabled(false);
                return;
            }

            /*                                    MANIPULATE CODE                                                    */

            if (!isEnabled(control, 45514))
                return;

            HncParameterSet defSet = getDefaultShapeSet();

            Workspace workspace = FrameEngine.getInstance().getFrame().getWorkspace();
            if (null == workspace)
                return;
            WorkspaceItem workspaceItem = workspace.getSelectItem();
            if (null == workspaceItem)
                return;
            Tab tab = workspaceItem.findWorkspaceItemTab();
            Button rectangular = (Button) control;
            Context context = rectangular.getViewContext();
            Panel panel = tab.findTabItemById(
                    FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Tab_Drawing_Property}"));
            ListContainer wsListContainer = (ListContainer) panel.findById(
                    FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Drawing_Fill}"));

            final Button rectangular1Btn = (Button) wsListContainer.findById(R.id.IDC_WS_ObjectGradientRectangularDirection1);
            // Only the first rectangular button refreshes the whole direction group. Updates
            // arriving for the other seventeen buttons return here without changing anything, so
            // the group is rebuilt once per pass instead of once per button.
            if (rectangular1Btn == rectangular) {
                final Button rectangular2Btn = (Button) wsListContainer.findById(R.id.IDC_WS_ObjectGradientRectangularDirection2);
                final Button rectangular3Btn = (Button) wsListContainer.findById(R.id.IDC_WS_ObjectGradientRectangularDirection3);
                final Button rectangular4Btn = (Button) wsListContainer.findById(R.id.IDC_WS_ObjectGradientRectangularDirection4);
                final Button rectangular5Btn = (Button) wsListContainer.findById(R.id.IDC_WS_ObjectGradientRectangularDirection5);

                final Button radial1Btn = (Button) wsListContainer.findById(R.id.IDC_WS_ObjectGradientRadialDirection1);
                final Button radial2Btn = (Button) wsListContainer.findById(R.id.IDC_WS_ObjectGradientRadialDirection2);
                final Button radial3Btn = (Button) wsListContainer.findById(R.id.IDC_WS_ObjectGradientRadialDirection3);
                final Button radial4Btn = (Button) wsListContainer.findById(R.id.IDC_WS_ObjectGradientRadialDirection4);
                final Button radial5Btn = (Button) wsListContainer.findById(R.id.IDC_WS_ObjectGradientRadialDirection5);

                final Button linear1Btn = (Button) wsListContainer.findById(R.id.IDC_WS_ObjectGradientLinearDirection1);
                final Button linear2Btn = (Button) wsListContainer.findById(R.id.IDC_WS_ObjectGradientLinearDirection2);
                final Button linear3Btn = (Button) wsListContainer.findById(R.id.IDC_WS_ObjectGradientLinearDirection3);
                final Button linear4Btn = (Button) wsListContainer.findById(R.id.IDC_WS_ObjectGradientLinearDirection4);
                final Button linear5Btn = (Button) wsListContainer.findById(R.id.IDC_WS_ObjectGradientLinearDirection5);
                final Button linear6Btn = (Button) wsListContainer.findById(R.id.IDC_WS_ObjectGradientLinearDirection6);
                final Button linear7Btn = (Button) wsListContainer.findById(R.id.IDC_WS_ObjectGradientLinearDirection7);
                final Button linear8Btn = (Button) wsListContainer.findById(R.id.IDC_WS_ObjectGradientLinearDirection8);

                // All eighteen direction buttons are cleared first so that at most one ends up
                // checked. If reading the gradient throws, or nothing matches, they all stay
                // cleared.
                rectangular1Btn.setChecked(false);
                rectangular2Btn.setChecked(false);
                rectangular3Btn.setChecked(false);
                rectangular4Btn.setChecked(false);
                rectangular5Btn.setChecked(false);
                radial1Btn.setChecked(false);
                radial2Btn.setChecked(false);
                radial3Btn.setChecked(false);
                radial4Btn.setChecked(false);
                radial5Btn.setChecked(false);
                linear1Btn.setChecked(false);
                linear2Btn.setChecked(false);
                linear3Btn.setChecked(false);
                linear4Btn.setChecked(false);
                linear5Btn.setChecked(false);
                linear6Btn.setChecked(false);
                linear7Btn.setChecked(false);
                linear8Btn.setChecked(false);

                try {
                    if(defSet !=null && defSet.itemExists(40962)) {
                        HncParameterSet fillParams = defSet.getItemSet(40962);

                        if (null != fillParams && fillParams.getUInt(40962) == 2) {
                            if (fillParams.itemExists(40964)) {
                                HncParameterSet gradientParams = fillParams.getItemSet(40964);

                                if ( null != gradientParams && gradientParams.itemExists(40961)) {
                                    int type = gradientParams.getUInt(40961);

                                    if (type == 0) { //0 : Line
                                        float angle = gradientParams.getFloat(40962);

                                        // These are exact float comparisons, so only these eight
                                        // angles check a button. For example, an angle of 44.9
                                        // leaves every linear button unchecked. The order from 45
                                        // down to 180 maps to linear buttons 1 to 8 and is not
                                        // ascending.
                                        if (angle == 45f) {
                                            linear1Btn.setChecked(true);
                                        } else if (angle == 135f) {
                                            linear2Btn.setChecked(true);
                                        } else if (angle == 315f) {
                                            linear3Btn.setChecked(true);
                                        } else if (angle == 225f) {
                                            linear4Btn.setChecked(true);
                                        } else if (angle == 90f) {
                                            linear5Btn.setChecked(true);
                                        } else if (angle == 270f) {
                                            linear6Btn.setChecked(true);
                                        } else if (angle == 0f) {
                                            linear7Btn.setChecked(true);
                                        } else if (angle == 180f) {
                                            linear8Btn.setChecked(true);
                                        }

                                    } else if (type == 1 || type == 2) { //1 : Radial, 2 : Rectangular
                                        // Both nested sets are read without a null check. A
                                        // missing one throws into the catch below, which leaves
                                        // the buttons cleared.
                                        HncParameterSet fillRect = gradientParams.getItemSet(40964);
                                        HncParameterSet tileRect = gradientParams.getItemSet(40965);
                                        RectF fillGradientRect = new RectF(0.0f, 0.0f, 0.0f, 0.0f);
                                        RectF tileGradientRect = new RectF(0.0f, 0.0f, 0.0f, 0.0f);
                                        fillGradientRect.left = fillRect.getFloat(40961);
                                        fillGradientRect.top = fillRect.getFloat(40962);
                                        fillGradientRect.right = fillRect.getFloat(40963);
                                        fillGradientRect.bottom = fillRect.getFloat(40964);

                                        tileGradientRect.left = tileRect.getFloat(40961);
                                        tileGradientRect.top = tileRect.getFloat(40962);
                                        tileGradientRect.right = tileRect.getFloat(40963);
                                        tileGradientRect.bottom = tileRect.getFloat(40964);

                                        // find the preset whose fill and tile rects match the current gradient
                                        int rectType;

                                        // The search tries preset indexes 0 to 4 and stops at the
                                        // first one whose fill and tile rects both match exactly,
                                        // field by field. If none matches, the loop ends with
                                        // rectType at 5 and the switch below checks nothing.
                                        for (rectType = 0; rectType < 5; rectType++) {
                                            RectF preFillRect = UpdateUtil.getPresetFillRect(rectType);
                                            RectF preTileRect = UpdateUtil.getPresetTileRect(rectType);

                                            if ((preFillRect.left == fillGradientRect.left) && (preFillRect.top == fillGradientRect.top) && (preFillRect.right == fillGradientRect.right)
                                                    && (preFillRect.bottom == fillGradientRect.bottom) && (preTileRect.left == tileGradientRect.left) && (preTileRect.top == tileGradientRect.top)
                                                    && (preTileRect.right == tileGradientRect.right) && (preTileRect.bottom == tileGradientRect.bottom))
                                                break;
                                        }

                                        // Preset indexes do not map straight onto button numbers.
                                        // Index 2 checks button 5, index 3 checks button 3, and
                                        // index 4 checks button 4. A type of 1 picks the radial
                                        // button for that index and a type of 2 picks the
                                        // rectangular one.
                                        switch (rectType) {
                                            case 0:
                                                if (type == 1) {
                                                    radial1Btn.setChecked(true);
                                                } else {
                                                    rectangular1Btn.setChecked(true);
                                                }
                                                break;
                                            case 1:
                                                if (type == 1) {
                                                    radial2Btn.setChecked(true);
                                                } else {
                                                    rectangular2Btn.setChecked(true);
                                                }
                                                break;
                                            case 2:
                                                if (type == 1) {
                                                    radial5Btn.setChecked(true);
                                                } else {
                                                    rectangular5Btn.setChecked(true);
                                                }
                                                break;
                                            case 3:
                                                if (type == 1) {
                                                    radial3Btn.setChecked(true);
                                                } else {
                                                    rectangular3Btn.setChecked(true);
                                                }
                                                break;
                                            case 4:
                                                if (type == 1) {
                                                    radial4Btn.setChecked(true);
                                                } else {
                                                    rectangular4Btn.setChecked(true);
                                                }
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {

                }
            }
        }
    }

    /**
     * This updater rebuilds the gradation slider's end points from the default shape's gradient
     * stops. It also wires the listener that enables and disables the add and delete buttons.
     */
    public class WsObjectGradationSliderUpdater implements IUpdater, ListView.OnItemSelectedListener {

        Context context;
        GradationSlider slider;
        boolean isUpdating = false;

        @Override
        public void updateView(IControl control, int instanceId) {

            /*                                    FRAME ENGINE CODE                                                    */
            if (!isEnabled(control, 45514)) {
                return;
            }

            HCell frameActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (frameActivity == null)
                return;

            /*                                    INIT CODE                                                    */

            if (frameActivity.mHclViewLayout.hclView.isSelectedContainsType(917504) || !isEnabled(control, 45581)) {
                control.setControlEnabled(false);
                return;
            }

            /*                                    MANIPULATE CODE                                                    */

            HncParameterSet defSet = getDefaultShapeSet();
            // This flag blocks a nested updateView call made while a rebuild is running, so the
            // slider is never rebuilt inside itself. It must be reset on every exit path, which is
            // why the catch also clears it.
            if (!isUpdating) {
                isUpdating = true;

                try {
                    slider = (GradationSlider) control;
                    context = slider.getContext();

                    if (!slider.IsInitStateChangeListener()) {
                        slider.setOnStateChangeListener(gradationStateChangeListener);
                    }

                    // The selection is captured before initEndPoint so it can be restored once the
                    // end points have been rebuilt.
                    GradationSlider.EndPoint selectedEndPoint = slider.getSelectedEndPoint();

                    // The slider starts from a black point at 0 and a white point at 100. These
                    // stay in place when the default set has no gradient fill, and they are
                    // replaced by the stored stops when it does.
                    slider.initEndPoint();

                    GradationSlider.EndPoint endPoint = slider.addEndPoint(0);
                    endPoint.setColor(ContextCompat.getColor(context, R.color.color_controllib_preset_black));

                    endPoint = slider.addEndPoint(100);
                    endPoint.setColor(ContextCompat.getColor(context, R.color.color_controllib_preset_white));

                    if (defSet.itemExists(40962)) {
                        HncParameterSet fillParams = defSet.getItemSet(40962);

                        if (fillParams.getUInt(40962) == 2) {
                            if (fillParams.itemExists(40964)) {
                                HncParameterSet gradientParams = fillParams.getItemSet(40964);

                                HncParameterArray array = gradientParams.getItemArray(40968);

                                // The defaults are dropped here so the slider shows exactly the
                                // stored stops, in the order they appear in the array.
                                slider.initEndPoint();

                                for (int i = 0; i < array.getCount(); i++) {
                                    HncParameterSet itemParams = array.getItemSet(i);
                                    HncParameterSet colorParams = itemParams.getItemSet(40961);
                                    float alpha = itemParams.getFloat(40962);
                                    float position = itemParams.getFloat(40963);

                                    // The stored position is scaled to the slider's 0 to 100 range
                                    // and truncated. For example, 0.25 becomes 25 and 0.999
                                    // becomes 99.
                                    int endPointPos = (int) (position * 100.0f);

                                    endPoint = slider.addEndPoint(endPointPos);

                                    endPoint.setColor(UpdateUtil.convertColor(frameActivity.mHclViewLayout.app.getRenderColor(colorParams.getNativePointer())));

                                    int nAlpha;
                                    // Alpha is rounded rather than truncated. For example, 0.555
                                    // becomes 56 and 0.5 becomes 50.
                                    nAlpha = Math.round(alpha * 100.0f);
                                    endPoint.setAlpha(nAlpha);
                                }
                                // The end point equal to the earlier selection is reselected. With
                                // no earlier selection, the last end point in the list is
                                // selected.
                                if (selectedEndPoint != null) {
                                    endPoint = slider.getEqualEndPoint(selectedEndPoint);
                                    slider.setSelectedEndPoint(endPoint);
                                } else {
                                    endPoint = slider.getEndPoint(slider.getEndPointList().size() - 1);
                                    slider.setSelectedEndPoint(endPoint);
                                }
                                slider.invalidateView();
                            }
                        }
                    }
                } catch (Exception e) {
                    slider.initEndPoint();

                    GradationSlider.EndPoint endPoint = slider.addEndPoint(0);
                    endPoint.setColor(ContextCompat.getColor(context, R.color.color_controllib_preset_black));

                    endPoint = slider.addEndPoint(100);
                    endPoint.setColor(ContextCompat.getColor(context, R.color.color_controllib_preset_white));

                    slider.invalidateView();

                    isUpdating = false;
                    return;
                }
                isUpdating = false;
            }

        }

        /**
         * This listener keeps the add and delete buttons in step with the end point count. It uses
         * the same limits as the add and delete updaters: no more than 10 points and no fewer than
         * 2.
         */
        private GradationSlider.OnStateChangeListener gradationStateChangeListener = new GradationSlider.OnStateChangeListener() {
            private Button addButton = null;
            private Button deleteButton = null;
            @Override
            public void onStateChanged(int stateType, GradationSlider.EndPoint selectedEndPoint, int selectedPos) {

                // The two buttons are looked up once and then cached. The lookup relies on the
                // context field, which updateView sets before it registers this listener. If
                // either lookup fails, the lookup is retried on the next state change.
                if ((addButton == null) && (deleteButton == null)) {
                    Workspace workspace = FrameEngine.getInstance().getFrame().getWorkspace();
                    if (null == workspace)
                        return;
                    WorkspaceItem workspaceItem = workspace.getSelectItem();
                    if (null == workspaceItem)
                        return;
                    Tab tab = workspaceItem.findWorkspaceItemTab();
                    if(tab==null) return;
                    Panel panel = tab.findTabItemById(
                            FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Tab_Drawing_Property}"));
                    if(panel == null) return;
                    ListContainer wsListContainer = (ListContainer) panel.findById(
                            FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Drawing_Fill}"));
                    addButton = (Button) wsListContainer.findById(R.id.IDC_WS_ObjectGradationSliderAdd);
                    deleteButton = (Button) wsListContainer.findById(R.id.IDC_WS_ObjectGradationSliderDelete);
                }

                switch (stateType) {
                    // State 1 re-enables add. It also disables delete once two or fewer end points
                    // remain.
                    case 1:
                        if ((slider != null) && (deleteButton != null)) {
                            if (slider.getEndPointList() != null) {
                                if (slider.getEndPointList().size() <= 2) {

                                    deleteButton.setControlEnabled(false);
                                }
                            }
                        }
                        if (addButton != null)
                            addButton.setControlEnabled(true);
                        break;
                    // State 0 re-enables delete. It also disables add once ten or more end points
                    // exist.
                    case 0:
                        if ((slider != null) && (addButton != null)) {
                            if (slider.getEndPointList() != null) {
                                if (slider.getEndPointList().size() >= 10) {

                                    addButton.setControlEnabled(false);
                                }
                            }
                        }
                        if (deleteButton != null)
                            deleteButton.setControlEnabled(true);
                        break;
                }
            }
        };

        @Override
        public void onItemSelectedListener(ArrayList<ListViewItem> viewItems, ArrayList<Integer> selectedPos) {
        }


    }

    /**
     * This is the base class for the add and delete updaters. It finds the gradation slider in the
     * fill container once and keeps it for later calls.
     */
    public class WsObjectGradationSliderButtonUpdater {
        protected GradationSlider slider = null;

        private WsObjectGradationSliderButtonUpdater() {
        }

        public void initControl(Context c) {
            // The lookup runs only until a slider is found. A null context skips the lookup and
            // leaves slider null, and the caller then treats the button as enabled.
            if ((slider != null) || (c == null))
                return;

            Workspace workspace = FrameEngine.getInstance().getFrame().getWorkspace();
            if (null == workspace)
                return;
            WorkspaceItem workspaceItem = workspace.getSelectItem();
            if (null == workspaceItem)
                return;
            Tab tab = workspaceItem.findWorkspaceItemTab();
            Panel panel = tab.findTabItemById(
                FrameEngine.getInstance().getStringManager().getIdByString(c, "{IDS_ShapeWS_Tab_Drawing_Property}"));
            if(panel == null) return;
            ListContainer listContainer = (ListContainer) panel.findById(
                FrameEngine.getInstance().getStringManager().getIdByString(c, "{IDS_ShapeWS_Drawing_Fill}"));

            slider = (GradationSlider) listContainer.findById(R.id.IDC_WS_ObjectGradationSlider);
        }
    }

    public class WsObjectGradationSliderAddUpdater extends WsObjectGradationSliderButtonUpdater implements IUpdater{
        public WsObjectGradationSliderAddUpdater() {
            super();
        }

        @Override
        public void updateView(IControl control, int instanceId) {
            if (!isEnabled(control, 45514)) {
                return;
            }

            initControl(control.getViewContext());
            if ((slider != null) && (slider.getEndPointList() != null)) {
                // Add is disabled at ten or more end points and enabled otherwise, including when
                // the slider could not be found.
                if (10 <= slider.getEndPointList().size()) {

                    control.setControlEnabled(false);
                    return;
                }
            }

            control.setControlEnabled(true);
        }
    }

    public class WsObjectGradationSliderDeleteUpdater extends WsObjectGradationSliderButtonUpdater implements IUpdater{
        public WsObjectGradationSliderDeleteUpdater() {
            super();
        }

        @Override
        public void updateView(IControl control, int instanceId) {
            if (!isEnabled(control, 45514)) {
                return;
            }

            initControl(control.getViewContext());
            if ((slider != null) && (slider.getEndPointList() != null)) {
                // Delete is disabled at two or fewer end points, so the gradient always keeps at
                // least two stops.
                if (slider.getEndPointList().size() <= 2) {

                    control.setControlEnabled(false);
                    return;
                }
            }

            control.setControlEnabled(true);
        }
    }

    /**
     * This updater mirrors the gradient's value under 40967 onto the check box. Note that it tests
     * a different selection type than the other updaters do.
     */
    public class WsGradientRotateWithShapeUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int instanceId) {
            /*                                    FRAME ENGINE CODE                                                    */
            HCell frameActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (frameActivity == null)
                return;

            /*                                    INIT CODE                                                    */
            if (frameActivity.mHclViewLayout.hclView.isSelectedContainsType(5111808) ||
                    !isEnabled(control, 45581)) {
                control.setControlEnabled(false);
                return;
            }

            /*                                    MANIPULATE CODE                                                    */

            if (!isEnabled(control, 45514))
                return;

            HncParameterSet defSet = getDefaultShapeSet();

            Check check = (Check) control;

            if(defSet.itemExists(40962)) {
                HncParameterSet fillParams = defSet.getItemSet(40962);

                if(null != fillParams) {
                    if(fillParams.getUInt(40962) == 2) {
                        if(fillParams.itemExists(40964)) {
                            HncParameterSet gradientParams = fillParams.getItemSet(40964);
                            if(null != gradientParams && gradientParams.itemExists(40967)) {
                                int flag = gradientParams.getUInt(40967);
                                // A value of 1 sets check state 1 and a value of 0 sets check
                                // state 2. Any other value leaves the check state unchanged, but
                                // the control is still redrawn.
                                if(flag == 1) {
                                    check.setControlChecked(1);
                                } else if(flag == 0) {
                                    check.setControlChecked(2);
                                }
                                check.invalidateView();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * This updater fills the hatch preset combo's recent items from the hatch preset list in the
     * fill container.
     */
    public class WsHatchPresetComboUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int updateType) {
            /*                                    FRAME ENGINE CODE                                                    */
            HCell frameActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (frameActivity == null)
                return;

            /*                                    INIT CODE                                                    */

            if (frameActivity.mHclViewLayout.hclView.isSelectedContainsType(917504) || !isEnabled(control, 45581)) {
                control.setControlEnabled(false);
                return;
            }

            /*                                    MANIPULATE CODE                                                    */

            if(!isEnabled(control, 45514)) return;

            ListCombo listCombo = (ListCombo) control;
            Workspace workspace = FrameEngine.getInstance().getFrame().getWorkspace();
            if (null == workspace)
                return;
            WorkspaceItem workspaceItem = workspace.getSelectItem();
            if (null == workspaceItem)
                return;

            Tab tab = workspaceItem.findWorkspaceItemTab();
            Panel panel = tab.findTabItemById(
                    FrameEngine.getInstance().getStringManager().getIdByString(listCombo.getViewContext(), "{IDS_ShapeWS_Tab_Drawing_Property}"));
            ListContainer wsListContainer = (ListContainer) panel.findById(
                    FrameEngine.getInstance().getStringManager().getIdByString(listCombo.getViewContext(), "{IDS_ShapeWS_Drawing_Fill}"));

            List list = (List) wsListContainer.findById(R.id.IDC_WS_HatchPresetList);

            // The list and the recent items are rebuilt only when the list has no recent list or
            // no items yet, or when updateType is 6. Otherwise the existing contents are kept.
            if (list.getRecentList() != null && list.getCount() != 0 && updateType != 6) {
                return;
            }
            list.updateView(updateType);
            listCombo.setRecentToList(list);
            // Recent items are added from index getRecentMaxCount() - 1 down to index 0, so index
            // 0 is added last.
            for (int i = listCombo.getRecentMaxCount(); i > 0; --i) {
                listCombo.addRecentItem(list, i - 1);
            }
        }
    }

    /**
     * 도형 변경 컨트롤을 숨긴다.
     */
    public class WsChangeShapeUpdater implements IUpdater {
        public void updateView(IControl control, int flag) {
            HCell hCell = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (hCell == null)
                return;

            // The control is hidden on every update, whatever is selected. Only a missing activity
            // skips this.
            control.setControlVisible(8);
        }
    }

    /**
     * 도형 스타일 목록을 업데이트 한다.
     */
    public class StyleListUpdater implements IUpdater {
        private List list;

        /**
         * 도형 스타일 목록 컨트롤을 초기화
         * @param list 도형 스타일 목록 컨트롤
         */
        private void initList(List list) {
            HCell hCell = (HCell) FrameEngine.getInstance().getFrameActivity();

            // Clearing first keeps positions 0..41 equal to the style index, which the
            // getListItem(index) call below relies on.
            list.removeItemAll();

            ISkin skin = list.getSkin();

            // The skin stores the scale as a percent. For example, 150 becomes 1.5, and an item
            // size of 40 gives 60 x 60 pixel tiles. Width and height come from the same size, so
            // tiles are always square.
            float scale = skin.getSize(SizeInfo.Type.BitmapScalePercent) / 100.0f;
            int width = (int) (skin.getSize(SizeInfo.Type.ShapeWorkSpaceListItmeSize) * scale);
            int height = (int) (skin.getSize(SizeInfo.Type.ShapeWorkSpaceListItmeSize) * scale);
            // Half the display density. For example, density 2.0 gives a tile margin of 1.0.
            float tileMargin = DisplayUtil.getDensity() / 2.0f;
            String styleStr = hCell.getResources().getString(R.string.IDS_ShapeStyles);
            String[] styleList = null;
            if (styleStr != null) {
                // The resource holds one tooltip per line, and line i belongs to tile i.
                styleList = styleStr.split("\n");
            }

            // 42 tiles in 6 columns make 7 rows.
            list.setColNum(6);
            list.setItemDefaultWidth(width);
            list.setItemDefaultHeight(height);
            // The tile count is fixed at 42 and does not depend on how many tooltip lines exist.
            for (int index = 0; index < 42; index++) {
                Label label = new Label(list.getContext(), list.getSkin());
                label.setContainerType(Attribute.ContainerType.List);
                label.setControlWidth(width);
                label.setControlHeight(height);

                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

                hCell.mHclViewLayout.app.getShapeStyleTileImage(bitmap, index, width, height, tileMargin);

                StyleListItemDraw styleListItemDraw = new StyleListItemDraw();
                styleListItemDraw.SetBitmap(bitmap);
                styleListItemDraw.setIndex(index);
                label.setOwnerDraw(styleListItemDraw);
                // While a label is disabled, paint draws the greyed copy of its tile.
                label.setControlEnabled(false);

                list.addItem(label);
                // Extra lines past 42 are ignored. If there are fewer lines, the later tiles get
                // no tooltip.
                if (index < styleList.length && styleList[index] != null) {
                    list.getListItem(index).setToolTipText(styleList[index]);
                }
            }
        }

        /* (non-Javadoc)
         * @see com.lordedor.androidpc.common.control.IUpdater#updateView(com.lordedor.androidpc.common.control.IControl, int)
         */
        public void updateView(IControl control, int flag) {
            HCell hCell = (HCell) FrameEngine.getInstance().getFrameActivity();

            // This is read before the null check on the control, so it is fetched even when the
            // method then returns early.
            boolean enable = hCell.mHclViewLayout.app.isActionEnabled(45440);
            list = (List) control;
            if (list == null) {
                return;
            }

            int index = hCell.mHclViewLayout.app.getShapeStyleIndex();
            // On the very first call this runs before initList, while the list still has no items.
            list.setSelectedIndex(index);
            
            // Tiles are built and rendered only when the list is empty. Later calls reuse the same
            // bitmaps and do not re-render them.
            if (list.getCount() == 0) {
                initList(list);
            }

            // Returning here leaves each item's enabled state as the previous call set it.
            if (!isEnabled(control, 45439)) {
                return;
            }

            for (int i = 0; i < list.getCount(); i++) {
                List.IListItem item = list.getListItem(i);
                if(item != null) {
                    item.setEnabled(enable);
                    StyleListItemDraw styleListItemDraw = (StyleListItemDraw) item.getOwnerDraw();
                }
            }

            // This disables the whole list after the per-item loop, overriding any enabled items.
            if (hCell.mHclViewLayout.hclView.isSelectedContainsType(839680L)) {
                list.setControlEnabled(false);
            }
        }

        /**
         * 리스트 항목 그리기 클래스
         */
        public class StyleListItemDraw implements IOwnerDraw {
            Bitmap m_bitmap = null;
            private int index = 0;
            private boolean checked = false;

            private Bitmap SetBitmap(Bitmap bitmap) {
                return m_bitmap = bitmap;
            }

            private void setIndex(int index) {
                this.index = index;
            }

            public boolean getChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            /* (non-Javadoc)
             * @see com.lordedor.androidpc.common.control.IOwnerDraw#destroy()
             */
            public void destroy() {
                // This only drops the reference. Any later paint falls through to the filled
                // rectangle.
                m_bitmap = null;
            }

            /* (non-Javadoc)
             * @see com.lordedor.androidpc.common.control.IOwnerDraw#paint(com.lordedor.androidpc.common.control.IControl, android.graphics.Canvas)
             */
            public void paint(IControl draw, Canvas canvas) {
                // The cast to Label throws for any other control type. The null check only covers
                // a null argument.
                Control control = (Label) draw;
                if (control == null)
                    return;

                Paint bgPainter = new Paint();
                bgPainter.setStyle(Paint.Style.FILL);
                bgPainter.setAntiAlias(true);

                Rect rcBound = new Rect(0, 0, control.getWidth(), control.getHeight());

                if (m_bitmap != null) {
                    Point loc = AlignUtil.align(rcBound, m_bitmap.getWidth(), m_bitmap.getHeight(), 1, 1);

                    if (control.getControlEnabled()) {
                        canvas.drawBitmap(m_bitmap, loc.getX(), loc.getY(), null);
                    }
                    else {
                        //disable된 것 같은 처리(map을 만든다.)
                        Bitmap disabledBitmap = Skin.BitmapUtil.getDisableBitmap(m_bitmap);
                        canvas.drawBitmap(disabledBitmap, loc.getX(), loc.getY(), null);
                    }
                }
                else {
                    // With no bitmap (for example after destroy), the whole bound is filled with
                    // the default paint color.
                    canvas.drawRect(rcBound, bgPainter);
                }
            }

        }

    }
    
    public class WsShapeTabUpdater implements IUpdater {

        public void updateView(IControl control, int flag) {
            HCell hCell = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (hCell == null)
                return;
            boolean textEnable = false;
            boolean textVisible = false;
            boolean shapeTextEnable = false;
            Tab tab = (Tab) control;
            boolean chartEnable = false;
            boolean chartVisible = false;
            boolean chartSeriesEnable = false;
            // Each of the three try blocks updates its own tabs, so an exception in one (for
            // example no selected workspace item) does not skip the others. Exceptions are
            // swallowed and leave that block's remaining tabs as they were.
            try{
                if (hCell.mHclViewLayout.hclView.isSelectedContainsType(12582912L)) {
                    shapeTextEnable = true;
                    if(hCell.IsChartTextProperty()) {
                        textVisible = true;
                    }
                } else {
                    shapeTextEnable = false;
                }
                if (hCell.mHclViewLayout.hclView.isSelectedContainsType(196608L)) {
                    chartEnable = true;
                    if (!isEnabled(control, 45454)) {
                        textVisible = true;
                    }
                } else {
                    chartEnable = false;
                }
                // These exact-type checks come after the contains-type checks and can only switch
                // flags on. They never undo what the earlier checks set.
                if (hCell.mHclViewLayout.hclView.isSelectedEqualsType(576460752303489024L)) {
                    chartEnable = true;
                    textVisible = true;
                }
                if (hCell.mHclViewLayout.hclView.isSelectedEqualsType(2097152L)) {
                    textEnable = true;
                    textVisible = true;
                }

                TabItem tabItem = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().findTabItemById(R.id.IDC_WS_TextPropertyTab);
                TabItem tabItem2 = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().findTabItemById(FrameEngine.getInstance().getStringManager().getIdByString(tab.getViewContext(), "{IDS_ShapeWS_Tab_Text}"));
                TabItem tabItem3 = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().findTabItemById(FrameEngine.getInstance().getStringManager().getIdByString(tab.getViewContext(), "{IDS_FontPara}"));
                // The text property tab needs textVisible plus at least one of chart, shape text
                // or text selection.
                tab.setVisibleTabItem(tabItem, textVisible && (chartEnable || shapeTextEnable || textEnable));
                // The text and font/paragraph tabs are hidden whenever the selection contains
                // shape text, even if textVisible is true.
                tab.setVisibleTabItem(tabItem2, textVisible && (shapeTextEnable == false));
                tab.setVisibleTabItem(tabItem3, textVisible && (shapeTextEnable == false));

            } catch(Exception e) {

            }

            try{
                chartVisible = false;
                // A first entry of -1 hides both chart tabs below.
                if(hCell.mHclViewLayout.app.getChartFormIndexes()[0] != -1) {
                    chartVisible = true;
                }
                TabItem tabItem = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().findTabItemById(FrameEngine.getInstance().getStringManager().getIdByString(tab.getViewContext(), "{IDS_ShapeWS_Tab_Chart_Layout}"));
                tab.setVisibleTabItem(tabItem, chartVisible);

                tabItem = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().findTabItemById(R.id.IDC_ShapeWS_Tab_Chart);
                tab.setVisibleTabItem(tabItem, chartVisible);
            } catch (Exception e) {

            }

            try{
                chartSeriesEnable = false;
                if(hCell.mHclViewLayout.hclView.isSelectedEqualsType(272629760L)){
                    chartSeriesEnable = true;
                }
                // The IDC_ShapeWS_Tab_Chart tab was already set from chartVisible above. This
                // block runs later, so its value is the one that stays, unless it throws before
                // this point.
                TabItem tabItem = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().findTabItemById(R.id.IDC_ShapeWS_Tab_Chart);
                tab.setVisibleTabItem(tabItem, chartSeriesEnable);
            } catch (Exception e) {

            }
        }
    }

    /**
     * 채우기 투명도 슬라이더(Slider) 업데이트
     */
    public class WsObjectSolidAlphaUpdater implements IUpdater {
        /**
         * Shared with AlphaSliderDraw.paint, which reads it on each draw. It keeps its last value
         * when neither path below assigns it.
         */
        private int color = 0;

        public void updateView(IControl control, int flag) {
            if (!isEnabled(control, 45514)) {
                return;
            }

            HCell hCell = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (hCell == null) {
                return;
            }

            
            if (hCell.mHclViewLayout.hclView.isSelectedContainsType(917504L)
                    || !isEnabled(control, 45581)) {
                control.setControlEnabled(false);
                return;
            }

            control.setControlEnabled(true);

            // The owner draw is installed once and then reused across updates.
            if (control.getOwnerDraw() == null) {
                AlphaSliderDraw alphaSliderDraw = new AlphaSliderDraw();
                control.setOwnerDraw(alphaSliderDraw);
            }

            HncParameterSet fillSet = getDefaultShapeSet();
            if (fillSet.itemExists(40962)) {
                fillSet = fillSet.getItemSet(40962);
                if (fillSet == null)
                    return;

                if (fillSet.getUInt(40962) == 1) {

                    HncParameterSet solidColorSet = fillSet.getItemSet(40963);
                    if (solidColorSet.itemExists(40962)) {
                        HncParameterSet colorSet = solidColorSet.getItemSet(40962);
                        int dxColor = hCell.mHclViewLayout.app.getRenderColor(colorSet.getNativePointer());
                        color = UpdateUtil.convertColor(dxColor);
                    }

                    if (solidColorSet.itemExists(40961)) {

                        float value = solidColorSet.getFloat(40961);
                        Slider slider = (Slider) control;
                        // The stored value is scaled to the slider range. For example, 0.35
                        // becomes 35.
                        slider.setCur(Math.round(value * 100));
                        control.invalidateView();
                    }
                    // This returns even when no value was stored, so the slider keeps its previous
                    // position.
                    return;
                }
            }

            // 색상 선택 컨트롤의 색상을 쓰고 투명도는 0으로 둔다.
            {
                // This path runs when the fill entry is missing or is not type 1. It takes the
                // picker's color, or keeps the old color if the property panel is absent.
                int id = R.id.IDC_WS_ShapeColorPicker;

                Workspace workspace = FrameEngine.getInstance().getFrame().getWorkspace();
                if (workspace == null)
                    return;

                WorkspaceItem item = workspace.getSelectItem();
                if (item == null)
                    return;

                Tab tab = item.findWorkspaceItemTab();
                int propertyTabID = FrameEngine.getInstance().getStringManager().getIdByString(((Slider) control).getContext(), "{IDS_ShapeWS_Tab_Drawing_Property}");
                Panel shapePropertyPanel = tab.findTabItemById(propertyTabID);
                if (shapePropertyPanel != null) {
                    ColorPickerCtrl colorPicker = (ColorPickerCtrl) shapePropertyPanel.findById(id);
                    color = colorPicker.getColor();
                }

                Slider slider = (Slider) control;
                slider.setCur(0);
                control.invalidateView();
            }
        }

        public class AlphaSliderDraw implements IOwnerDraw {
            /**
             * Only code inside ShapeWSActor can construct this.
             */
            private AlphaSliderDraw() {
            }

            /* (non-Javadoc)
             * @see com.lordedor.androidpc.common.control.IOwnerDraw#paint(com.lordedor.androidpc.common.control.IControl, android.graphics.Canvas)
             */
            public void paint(IControl draw, Canvas canvas) {
                FrameEngine.getInstance().getSkin().drawAlphaSlider((Slider) draw, color, canvas);
            }

            /* (non-Javadoc)
             * @see com.lordedor.androidpc.common.control.IOwnerDraw#destroy()
             */
            public void destroy() {
            }
        }
    }

    /**
     * 도형의 채우기 색상 목록 업데이트
     */
    public class ShapeColorListUpdater implements IUpdater {

        public void updateView(IControl control, int flag) {
            if (!isEnabled(control, 45514)) {
                return;
            }

            HCell hCell = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (hCell == null) {
                return;
            }

            // For a chart selection, fill support is checked before the general disable rules
            // below.
            if(hCell.mHclViewLayout.hclView.isSelectedEqualsType(4194304L) && !ChartUtil.isEnableFillProperty(hCell)) {
                control.setControlEnabled(false);
                return;
            }

            ColorPickerCtrl ctrl = (ColorPickerCtrl) control;
            if (hCell.mHclViewLayout.hclView.isSelectedContainsType(917504L)
                    || !isEnabled(control, 45581)) {
                ctrl.setControlEnabled(false);
                return;
            }

            control.setControlEnabled(true);
            HncParameterSet fillSet = getDefaultShapeSet();
            if (!fillSet.itemExists(40962)) {
                ctrl.setEmptyColor();
                return;
            }

            fillSet = fillSet.getItemSet(40962);
            if (fillSet == null) {
                ctrl.setEmptyColor();
                return;
            }

            // Only type 1 produces a color; every other type shows the empty color. If the solid
            // set has no color entry, the control keeps whatever color it already showed.
            if (fillSet.getUInt(40962) == 1) {
                HncParameterSet solidColorSet = fillSet.getItemSet(40963);
                if (solidColorSet.itemExists(40962)) {
                    HncParameterSet colorSet = solidColorSet.getItemSet(40962);
                    int dxColor = hCell.mHclViewLayout.app.getRenderColor(colorSet.getNativePointer());
                    ctrl.setColor(UpdateUtil.convertColor(dxColor));
                }
            } else if (fillSet.getUInt(40962) == 0) {
                ctrl.setEmptyColor();
            } else {
                ctrl.setEmptyColor();
            }
        }
    }

    /**
     *  도형 채우기 색상 목록 컨테이너의 활성 상태 업데이트
     */
    public class ShapeColorListContainerUpdater implements IUpdater {

        public void updateView(IControl control, int flag) {
            HCell hCell = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (hCell == null)
                return;

           // These are the same enable rules as ShapeColorListUpdater, so the container and the
           // list inside it agree.
           if(hCell.mHclViewLayout.hclView.isSelectedEqualsType(4194304L) && !ChartUtil.isEnableFillProperty(hCell)) {
                control.setControlEnabled(false);
                return;
            }

            if (hCell.mHclViewLayout.hclView.isSelectedContainsType(917504L)
                    || !isEnabled(control, 45581)) {

                control.setControlEnabled(false);
                return;
            }
            control.setControlEnabled(true);
        }
    }

    /**
     * 채우기 미사용 업데이트
     */
    public class WsObjectNoFillUpdater implements IUpdater {
        public void updateView(IControl control, int flag) {
            if (!isEnabled(control, 45514)) {
                return;
            }

            HncParameterSet fillSet = getDefaultShapeSet();
            Button button = (Button) control;
            HCell hCell = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (hCell == null)
                return;

            if (hCell.mHclViewLayout.hclView.isSelectedContainsType(917504L)
                    || !isEnabled(control, 45581)) {
                // Nothing in this updater sets the button enabled again.
                button.setControlEnabled(false);
                return;
            }

            // The button is checked when the fill entry is missing, null or type 0. Any other type
            // unchecks it.
            if (fillSet.itemExists(40962)) {
                fillSet = fillSet.getItemSet(40962);
                if (fillSet == null) {
                    button.setChecked(true);
                    return;
                }

                if (fillSet.getUInt(40962) == 0) {
                    button.setChecked(true);
                } else {
                    button.setChecked(false);
                }
            } else {
                button.setChecked(true);
            }
        }
    }

    /**
     * 도형의 그라데이션 프리셋 콤보 업데이트
     */
    public class WsObjectGradientPresetComboUpdater implements IUpdater {
        public void updateView(IControl control, int flag) {
            if (!isEnabled(control, 45514)) {
                return;
            }
            ListCombo combo = (ListCombo) control;
            HCell hCell = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (hCell == null)
                return;
            if (hCell.mHclViewLayout.hclView.isSelectedContainsType(917504L)
                    || !isEnabled(control, 45581)) {
                combo.setControlEnabled(false);
                return;
            }

            Workspace workspace = FrameEngine.getInstance().getFrame().getWorkspace();
            if (workspace == null)
                return;

            WorkspaceItem item = workspace.getSelectItem();
            if (item == null)
                return;

            Tab tab = item.findWorkspaceItemTab();
            TabItem tabItem = tab.findTabItemById(FrameEngine.getInstance().getStringManager().getIdByString(combo.getViewContext(), "{IDS_ShapeWS_Tab_Drawing_Property}"));
            if (tabItem != null) {
                List tmpList = (List) tabItem.findById(R.id.IDC_WS_FillGradientPresetList);
                // The recent list is attached only once, on the first update that finds none.
                if (tmpList.getRecentList() == null) {
                    combo.setRecentToList(tmpList);
                    int index = combo.getRecentMaxCount();
                    // Items are added from the highest index down. For example, a max count of 5
                    // adds indexes 4, 3, 2, 1, 0 in that order.
                    while(index > 0) {
                        combo.addRecentItem(tmpList, (index-1));
                        --index;
                    }
                }
            }
        }
    }
}
