package com.lordedor.office.hwp.editor.hwplib.updater;

import android.content.Context;
import android.view.View;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.container.WorkspaceItem;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.control.widget.Tab;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hwp.editor.hwplib.ActionUtil;
import com.lordedor.office.hwp.editor.hwplib.HwpApcActivity;
import com.rallario.sdk.suitelib.R;

// Chart and series updaters of the shape workspace: they read the selected object's
// parameters and show, hide, enable or set the matching controls.
public class ShapeWSActor implements IUpdater {
    /**
     * The outer class only hosts the shared helpers, so its own update leaves the control
     * untouched and the inner updaters do the work.
     */
    @Override
    public void updateView(IControl ctrl, int viewId) {
        // do nothing
    }

    /**
     * Returns null when no frame activity is present. Otherwise it returns a new set that the app
     * fills for the given type, so callers never share one set between updates.
     */
    public static HncParameterSet getParameterSet(ActionUtil.ParameterType type) {
        HwpApcActivity activity =
                (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();

        if (activity == null) {
            return null;
        }

        HncParameterSet set = new HncParameterSet(0);
        // The type is passed by ordinal, so reordering the constants of ActionUtil.ParameterType
        // changes which set is requested here.
        activity.getHwpApp().getParameterSet(set, type.ordinal(), -1, -1);

        return set;
    }

    /**
     * Expects a frame activity to be present. The enabled state follows isEnabledAction for the
     * view id and nothing else.
     */
    public void checkEnabled(IControl ctrl, int viewId) {
        HwpApcActivity activity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();

        ctrl.setControlEnabled(activity.isEnabledAction(viewId));
    }

    /**
     * Enabled only when the action is enabled and either the selection type shares a bit with
     * typeMask or the list type is 2. For example, mask 0x100 and selection type 0x101 give 0x100,
     * so the selection counts.
     */
    public void checkEnabled(IControl ctrl, int viewId, int typeMask) {
        HwpApcActivity activity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();

        boolean isEnabledAction = activity.isEnabledAction(viewId);
        boolean isSelection = (activity.getHwpView().getSelectionType() & typeMask) != 0;
        boolean isEditbox = activity.getHwpView().getListType() == 2;

        // Both operands are already computed booleans, so the non-short-circuit OR gives the same
        // result as ||.
        boolean isManageEnabled = (isSelection | isEditbox);

        ctrl.setControlEnabled(isEnabledAction && isManageEnabled);
    }

    /**
     * 차트 편집하기 (VtChart)
     */
    public class EditObjectVtChartUpdater implements IUpdater {

        /**
         * Shows the panel only when a chart is selected and the app reports isVtChart. When there
         * is no context or no activity, the visibility is left as it was.
         */
        @Override
        public void updateView(IControl ctrl, int viewId) {
            // The control must be a LinearPanel, or this cast throws ClassCastException.
            Panel panel = (LinearPanel) ctrl;
            Context context = ctrl.getViewContext();
            if (context != null) {
                HwpApcActivity activity =
                        (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();
                if (activity != null) {
                    if (activity.isSelectedChart() && activity.getHwpApp().isVtChart()) {
                        panel.setControlVisible(View.VISIBLE);
                    } else {
                        panel.setControlVisible(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * 차트 편집하기
     */
    public class EditObjectChartUpdater implements IUpdater {

        /**
         * Visibility and enabled state first follow isSelectedChart. The isVtChart check runs
         * after that, so it always overrides to disabled and must stay below the selection branch.
         */
        @Override
        public void updateView(IControl ctrl, int viewId) {
            Panel panel = (LinearPanel) ctrl;
            Context context = ctrl.getViewContext();
            if (context != null) {
                HwpApcActivity activity =
                        (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();
                if (activity.isSelectedChart()) {
                    ctrl.setControlVisible(View.VISIBLE);
                    panel.setControlEnabled(true);
                } else {
                    ctrl.setControlVisible(View.GONE);
                    panel.setControlEnabled(false);
                }
                if (activity.getHwpApp().isVtChart()) {
                    panel.setControlEnabled(false);
                }
                // When the selection type lacks bit 0x100, only the control whose id matches
                // "{IDS_Change_Chart_Type}" is disabled. Every other control keeps the state set
                // above.
                if ((activity.getHwpView().getSelectionType() & 0x100) == 0) {
                    if (ctrl.getViewId() == FrameEngine.getInstance().getStringManager()
                            .getIdByString(context, "{IDS_Change_Chart_Type}")) {
                        ctrl.setControlEnabled(false);
                    }
                }
            }
        }
    }

    /**
     * 레이블 위치
     */
    public class DataLabelPositionUpdater implements IUpdater {

        /**
         * Rebuilds the position list from item 40979 and then selects the entry named by item
         * 40967.
         */
        @Override
        public void updateView(IControl ctrl, int viewId) {
            IControl control = ctrl;
            Context context = control.getViewContext();
            if (context != null) {
                // The set is fetched before the workspace walk so that a null set can hide the
                // positions group.
                HncParameterSet parameterSet =
                        getParameterSet(ActionUtil.ParameterType.ChartDataLabelSet);

                Workspace workspace = FrameEngine.getInstance().getFrame().getWorkspace();
                if (workspace != null) {
                    WorkspaceItem item = workspace.getSelectItem();
                    if (item != null) {
                        Tab tabItem = item.findWorkspaceItemTab();
                        if (null != tabItem) {
                            Panel tempPanel = (Panel) tabItem.findTabItemById(R.id.IDC_ShapeWS_Tab_Chart);
                            if (null != tempPanel) {
                                int groupId = FrameEngine.getInstance().getStringManager()
                                        .getIdByString(context, "{IDS_ShapeWS_DataLabelPositions}");
                                LinearPanel linearPanel = (LinearPanel) tempPanel.findById(groupId);
                                // With no set, the group is hidden when found and the method
                                // stops, so the combo keeps whatever items it had before.
                                if (parameterSet == null) {
                                    if (linearPanel != null) {
                                        linearPanel.setControlVisible(View.GONE);
                                    }
                                    return;
                                }
                                // From here on the group must exist inside the chart tab, since it
                                // is used without a null check.
                                linearPanel.setControlVisible(View.VISIBLE);
                                Combo combo = (Combo) control;
                                // Clearing first keeps repeated updates from adding the same
                                // captions again.
                                combo.removeAllItems();
                                // setItems
                                int bottomId = FrameEngine.getInstance().getStringManager()
                                        .getIdByString(context, "{IDS_ShapeWS_DataLabel_Bottom}");
                                int centerId = FrameEngine.getInstance().getStringManager()
                                        .getIdByString(context, "{IDS_ShapeWS_DataLabel_Center}");
                                int inBaseId = FrameEngine.getInstance().getStringManager()
                                        .getIdByString(context, "{IDS_ShapeWS_DataLabel_InBase}");
                                int inEndId = FrameEngine.getInstance().getStringManager()
                                        .getIdByString(context, "{IDS_ShapeWS_DataLabel_InEnd}");
                                int leftId = FrameEngine.getInstance().getStringManager()
                                        .getIdByString(context, "{IDS_ShapeWS_DataLabel_Left}");
                                int outEndId = FrameEngine.getInstance().getStringManager()
                                        .getIdByString(context, "{IDS_ShapeWS_DataLabel_OutEnd}");
                                int rightId = FrameEngine.getInstance().getStringManager()
                                        .getIdByString(context, "{IDS_ShapeWS_DataLabel_Right}");
                                int topId = FrameEngine.getInstance().getStringManager()
                                        .getIdByString(context, "{IDS_ShapeWS_DataLabel_Top}");

                                // Captions are resolved once, and the same strings are used both
                                // to add items and to select by caption, so the selection matches
                                // by the exact text added.
                                String bottom = FrameEngine.getInstance().getStringManager()
                                        .getStringById(context, bottomId);
                                String center = FrameEngine.getInstance().getStringManager()
                                        .getStringById(context, centerId);
                                String inBase = FrameEngine.getInstance().getStringManager()
                                        .getStringById(context, inBaseId);
                                String inEnd = FrameEngine.getInstance().getStringManager()
                                        .getStringById(context, inEndId);
                                String left = FrameEngine.getInstance().getStringManager()
                                        .getStringById(context, leftId);
                                String outEnd = FrameEngine.getInstance().getStringManager()
                                        .getStringById(context, outEndId);
                                String right = FrameEngine.getInstance().getStringManager()
                                        .getStringById(context, rightId);
                                String top = FrameEngine.getInstance().getStringManager()
                                        .getStringById(context, topId);

                                // chart type decides which positions are offered
                                int uParamItemID = parameterSet.getUInt(40979);
                                // Values 1, 5/9, 6/4/14 and 8/2 each get their own item list, and
                                // 5/9 and 8/2 get the same five entries. Any other value hides the
                                // group and returns before any selection, which leaves the combo
                                // empty.
                                switch (uParamItemID) {
                                    case 1:
                                        combo.addItem(center);
                                        combo.addItem(inEnd);
                                        combo.addItem(inBase);
                                        combo.addItem(outEnd);
                                        break;
                                    case 5:
                                    case 9:
                                        combo.addItem(center);
                                        combo.addItem(left);
                                        combo.addItem(right);
                                        combo.addItem(top);
                                        combo.addItem(bottom);
                                        break;
                                    case 6:
                                    case 4:
                                    case 14:
                                        combo.addItem(center);
                                        combo.addItem(inEnd);
                                        combo.addItem(outEnd);
                                        break;
                                    case 8:
                                    case 2:
                                        combo.addItem(center);
                                        combo.addItem(left);
                                        combo.addItem(right);
                                        combo.addItem(top);
                                        combo.addItem(bottom);
                                        break;
                                    default:
                                        linearPanel.setControlVisible(View.GONE);
                                        return;
                                }

                                int labelPositoin = parameterSet.getUInt(40967);
                                // Values 0 and 2 through 8 each name one caption. Value 1 and
                                // anything above 8 select nothing. The named caption may not be
                                // among the items added above, for example left when 40979 is 1.
                                switch (labelPositoin) {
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
        }
    }

    /**
     * 레이블 포함
     */
    public class DataLabelContainsUpdater implements IUpdater {

        /**
         * The control itself must be a Check. A null set hides only this control, and the sibling
         * checks are not touched.
         */
        @Override
        public void updateView(IControl ctrl, int viewId) {
            IControl control = ctrl;
            Context context = control.getViewContext();
            if (context != null) {
                Check check = (Check) control;
                HncParameterSet parameterSet = getParameterSet(ActionUtil.ParameterType.ChartDataLabelSet);
                if (parameterSet == null) {
                    check.setControlVisible(View.GONE);
                    return;
                }

                Workspace workspace;
                WorkspaceItem item;
                Tab tabItem;
                Panel tempPanel;

                workspace = FrameEngine.getInstance().getFrame().getWorkspace();
                if (workspace != null) {
                    item = workspace.getSelectItem();
                    if (item != null) {
                        tabItem = item.findWorkspaceItemTab();
                        if (null != tabItem) {
                            tempPanel = (Panel) tabItem.findTabItemById(R.id.IDC_ShapeWS_Tab_Chart);
                            if (null != tempPanel) {
                                int seriseNameCtrl = R.id.IDC_WS_DataLabelContains_SeriesName;
                                int categoryNameCtrl = R.id.IDC_WS_DataLabelContains_CategoryName;
                                int valueCtrl = R.id.IDC_WS_DataLabelContains_Value;
                                int percentCtrl = R.id.IDC_WS_DataLabelContains_Percent;
                                int bubbleCtrl = R.id.IDC_WS_DataLabelContains_BubbleSize;
                                Check seriseName = (Check) tempPanel.findById(seriseNameCtrl);
                                Check categoryName = (Check) tempPanel.findById(categoryNameCtrl);
                                Check value = (Check) tempPanel.findById(valueCtrl);
                                Check percent = (Check) tempPanel.findById(percentCtrl);
                                Check bubbleSize = (Check) tempPanel.findById(bubbleCtrl);

                                // set invisible all
                                seriseName.setControlVisible(View.GONE);
                                categoryName.setControlVisible(View.GONE);
                                value.setControlVisible(View.GONE);
                                percent.setControlVisible(View.GONE);
                                bubbleSize.setControlVisible(View.GONE);

                                int uParamItemID = parameterSet.getUInt(40979);
                                // set visible by chart type
                                switch (uParamItemID) {
                                    case 1:
                                    case 5:
                                    case 9:
                                    case 0:
                                    case 11:
                                    case 13:
                                    case 7:
                                    case 12:
                                    case 8:
                                        seriseName.setControlVisible(View.VISIBLE);
                                        categoryName.setControlVisible(View.VISIBLE);
                                        value.setControlVisible(View.VISIBLE);
                                        break;
                                    case 6:
                                    case 4:
                                    case 14:
                                    case 3:
                                        seriseName.setControlVisible(View.VISIBLE);
                                        categoryName.setControlVisible(View.VISIBLE);
                                        value.setControlVisible(View.VISIBLE);
                                        percent.setControlVisible(View.VISIBLE);
                                        break;
                                    case 2:
                                        seriseName.setControlVisible(View.VISIBLE);
                                        categoryName.setControlVisible(View.VISIBLE);
                                        value.setControlVisible(View.VISIBLE);
                                        bubbleSize.setControlVisible(View.VISIBLE);
                                        break;
                                    default:
                                        break;
                                }

                                // The checked state is 1 when the item equals 1 and 2 for any
                                // other value. This runs even for checks hidden above.
                                if (parameterSet.getUInt(40961) == 1) {
                                    seriseName.setControlChecked(1);
                                } else {
                                    seriseName.setControlChecked(2);
                                }
                                if (parameterSet.getUInt(40962) == 1) {
                                    categoryName.setControlChecked(1);
                                } else {
                                    categoryName.setControlChecked(2);
                                }
                                if (parameterSet.getUInt(40963) == 1) {
                                    value.setControlChecked(1);
                                } else {
                                    value.setControlChecked(2);
                                }
                                if (parameterSet.getUInt(40964) == 1) {
                                    percent.setControlChecked(1);
                                } else {
                                    percent.setControlChecked(2);
                                }
                                if (parameterSet.getUInt(40966) == 1) {
                                    bubbleSize.setControlChecked(1);
                                } else {
                                    bubbleSize.setControlChecked(2);
                                }

                                // The value check is always disabled here, whatever its stored
                                // state.
                                value.setControlEnabled(false);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 데이터 표식
     */
    public class MarkerTypeUpdater implements IUpdater {

        /**
         * One updater serves the marker level combo, the marker format combo and the size spin,
         * and chooses the branch by view id.
         */
        @Override
        public void updateView(IControl ctrl, int viewId) {
            IControl control = ctrl;
            Context context = control.getViewContext();
            if (context != null) {
                Workspace workspace;
                WorkspaceItem item;
                Tab tabItem;
                Panel tabPanel;
                Panel seriesPanel;

                workspace = FrameEngine.getInstance().getFrame().getWorkspace();
                if (workspace != null) {
                    item = workspace.getSelectItem();
                    if (item != null) {
                        tabItem = item.findWorkspaceItemTab();
                        // Expects the workspace tab, the chart tab and the series page to be
                        // present, since they are used without null checks.
                        tabPanel = tabItem.findTabItemById(R.id.IDC_ShapeWS_Tab_Chart);
                        seriesPanel = (LinearPanel) tabPanel.findById(R.id.IDC_WS_Series_Page);
                        // series system
                        HncParameterSet parameterSet =
                                getParameterSet(ActionUtil.ParameterType.ChartSeriesSet);
                        // 표식시작
                        LinearPanel markerPanel =
                                (LinearPanel) seriesPanel.findById(R.id.IDC_WS_Series_FormatDataMarker);
                        if (markerPanel != null) {
                            // Without item 40983 the marker panel is hidden and no control is
                            // updated.
                            if (!parameterSet.itemExists(40983)) {
                                markerPanel.setControlVisible(View.GONE);
                                return;
                            }
                            HncParameterSet markerSet = parameterSet
                                    .getItemSet(40983);
                            if (markerSet == null) {
                                markerPanel.setControlVisible(View.GONE);
                            }
                            // When item 40979 is absent, the panel keeps the visibility set above
                            // and none of the three controls is updated.
                            if (parameterSet.itemExists(40979)) {
                                int uParamItemID = parameterSet.getUInt(40979);
                                // Only values 5, 7, 8 and 9 show the marker panel. Every other
                                // value hides it and stops.
                                if (uParamItemID != 5 && uParamItemID != 8 && uParamItemID != 7 && uParamItemID != 9) {
                                    markerPanel.setControlVisible(View.GONE);
                                    return;
                                } else {
                                    markerPanel.setControlVisible(View.VISIBLE);
                                }
                                int auto = R.id.IDC_WS_Series_Marker_Auto;
                                int format = R.id.IDC_WS_Series_Marker_Format;
                                int size = R.id.IDC_WS_Series_Marker_Size;

                                // 표식수준
                                int titleParent = 11;
                                if (markerSet.itemExists(40961)) {
                                    titleParent = markerSet.getUInt(40961);
                                }
                                // 데이터 표식수준
                                if (control.getViewId() == auto) {
                                    Combo combo = (Combo) control;
                                    // Level 11 maps to index 0 and 10 to index 1. Any other level
                                    // selects index 2.
                                    if (titleParent == 11) {
                                        combo.setSelectedIndex(0);
                                    } else {
                                        if (titleParent == 10) {
                                            combo.setSelectedIndex(1);
                                        } else {
                                            if (titleParent == 10 || titleParent == 11) {
                                                // dummy
                                            } else {
                                                combo.setSelectedIndex(2);
                                            }
                                        }
                                    }
                                } else if (control.getViewId() == format) {
                                    Combo combo = (Combo) control;
                                    // Levels 10 and 11 show index 0. Any other level is used
                                    // directly as the index, for example 3 gives index 3, so the
                                    // format combo's item order must follow those values.
                                    if (titleParent == 10 || titleParent == 11) {
                                        combo.setSelectedIndex(0);
                                    } else {
                                        combo.setSelectedIndex(titleParent);
                                    }
                                    if (titleParent == 10 || titleParent == 11) {
                                        control.setControlEnabled(false);
                                    } else {
                                        control.setControlEnabled(true);
                                    }
                                } else if (control.getViewId() == size) {
                                    // view enabled
                                    if (titleParent == 10 || titleParent == 11) {
                                        // Size is enabled under the same rule as format, so both
                                        // turn on and off together.
                                        control.setControlEnabled(false);
                                    } else {
                                        control.setControlEnabled(true);
                                    }

                                    Spin spin = (Spin) control;
                                    // The size comes from item 40962 only when present. Otherwise
                                    // the spin keeps its current value.
                                    if (markerSet.itemExists(40962)) {
                                        int uParamItemSize = markerSet.getUInt(40962);
                                        spin.setCur(uParamItemSize);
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
     * 계열 모양 유형
     */
    public class SeriesShapeTypeUpdater implements IUpdater {

        /**
         * The 3D shape panel is shown only for value 12 of item 40979. Other values hide it and
         * return before the combo is set.
         */
        @Override
        public void updateView(IControl ctrl, int viewId) {
            IControl control = ctrl;
            Context context = control.getViewContext();
            if (context != null) {
                Combo combo = (Combo) control;
                Workspace workspace;
                WorkspaceItem item;
                Tab tabItem;
                Panel tab;
                // 탭 정보 가져오기
                Panel seriesPanel;
                workspace = FrameEngine.getInstance().getFrame().getWorkspace();
                if (workspace != null) {
                    item = workspace.getSelectItem();
                    if (item != null) {
                        tabItem = item.findWorkspaceItemTab();
                        tab = tabItem.findTabItemById(R.id.IDC_ShapeWS_Tab_Chart);
                        seriesPanel = (LinearPanel) tab.findById(R.id.IDC_WS_Series_Page);
                        // series system
                        HncParameterSet parameterSet =
                                getParameterSet(ActionUtil.ParameterType.ChartSeriesSet);

                        // 차트 정보
                        if (parameterSet.itemExists(40979)) {
                            int uParamItemID = parameterSet.getUInt(40979);
                            // 차트 종류에 따른 3d 모양
                            LinearPanel seriesFormatDataPanel =
                                    (LinearPanel) seriesPanel
                                            .findById(R.id.IDC_WS_Series_FormatData3DShape);
                            // If the panel is not found, the method goes on to set the combo
                            // whatever the value.
                            if (uParamItemID == 12) {
                                if (seriesFormatDataPanel != null) {
                                    seriesFormatDataPanel.setControlVisible(View.VISIBLE);
                                }
                            } else if (seriesFormatDataPanel != null) {
                                seriesFormatDataPanel.setControlVisible(View.GONE);
                                return;
                            }

                            if (parameterSet.itemExists(40971)) {
                                int uParamItemSize =
                                        parameterSet.getUInt(40971);
                                // Stored value 0 maps to index 0, 4 to 1, 3 to 2 and 1 to 3. Any
                                // other value leaves the selection unchanged, so the combo's item
                                // order must follow this mapping.
                                if (uParamItemSize == 0) {
                                    combo.setSelectedIndex(0);
                                } else if (uParamItemSize == 4) {
                                    combo.setSelectedIndex(1);
                                } else if (uParamItemSize == 3) {
                                    combo.setSelectedIndex(2);
                                } else if (uParamItemSize == 1) {
                                    combo.setSelectedIndex(3);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 버블
     */
    public class FormatDataBubbleUpdater implements IUpdater {

        /**
         * The bubble panel is shown only for value 2 of item 40979. Other values hide it and
         * return.
         */
        @Override
        public void updateView(IControl ctrl, int viewId) {
            IControl control = ctrl;
            Context context = control.getViewContext();
            if (context != null) {
                Workspace workspace;
                WorkspaceItem item;
                // 탭 정보 가져오기
                Panel seriesPanel;
                workspace = FrameEngine.getInstance().getFrame().getWorkspace();
                if (workspace != null) {
                    item = workspace.getSelectItem();
                    if (item != null) {
                        Tab tabItem = item.findWorkspaceItemTab();
                        // Expects the workspace tab, the chart tab and the series page to exist,
                        // since the chained lookups are not null-checked.
                        seriesPanel = (LinearPanel) tabItem.findTabItemById(R.id.IDC_ShapeWS_Tab_Chart)
                                .findById(R.id.IDC_WS_Series_Page);
                        // series system
                        HncParameterSet parameterSet =
                                getParameterSet(ActionUtil.ParameterType.ChartSeriesSet);
                        // 버블
                        if (parameterSet.itemExists(40979)) {
                            int uParamItemID = parameterSet.getUInt(40979);
                            LinearPanel bubblePanel =
                                    (LinearPanel) seriesPanel
                                            .findById(R.id.IDC_WS_Series_FormatDataBubble);
                            // If the panel is not found, the controls below are still updated
                            // whatever the value.
                            if (bubblePanel != null) {
                                if (uParamItemID != 2) {
                                    bubblePanel.setControlVisible(View.GONE);
                                    return;
                                } else {
                                    bubblePanel.setControlVisible(View.VISIBLE);
                                }
                            }

                            int array = R.id.IDC_WS_Series_Bubble_Scale;
                            int negative = R.id.IDC_WS_Series_Bubble_Negative;

                            // 크기표시
                            if (control instanceof Combo) {
                                Combo combo = (Combo) control;
                                if (parameterSet.itemExists(40968)) {
                                    int uParamItemSize = parameterSet.getUInt(40968);
                                    if (uParamItemSize == 0) {
                                        combo.setSelectedIndex(uParamItemSize != 0 ? 1 : uParamItemSize);
                                    }
                                }
                            } else if (control.getViewId() == array) {
                                Spin spin = (Spin) control;
                                if (parameterSet.itemExists(40969)) {
                                    int uParamItemSize =
                                            parameterSet.getUInt(40969);
                                    // Values outside 0..300 fall back to 100. For example, 350
                                    // shows 100 and 250 shows 250.
                                    if (uParamItemSize < 0 || uParamItemSize > 300) {
                                        spin.setCur(100.0);
                                    } else {
                                        spin.setCur(uParamItemSize);
                                    }
                                }
                            }
                            // This is a separate check rather than an else-if, so the negative
                            // check is always hidden once it gets here with value 2.
                            if (control.getViewId() == negative) {
                                Check check = (Check) control;
                                check.setControlVisible(View.GONE);
                            }
                        }
                    }
                }
            }
        }
    }
}
