/*
 * Refreshes the controls of the shape workspace from the editing engine: each nested updater is
 * handed one control, reads the current object's values and sets that control's visibility,
 * enabled state, selection, check state, value or color. Values come from the static
 * getParameterSet, which asks the frame activity's HwpApp to fill a fresh HncParameterSet for an
 * ActionUtil.ParameterType, or from ShapeWSUtil attribute objects and action-group UI indexes.
 * Chart updaters walk from the workspace's selected item to its tab, the chart tab panel and the
 * series or axis page to reach sibling controls. Effect, outline, fill and hatch updaters share
 * base classes whose constructors choose the set ids, the "remove" action id and the parameter
 * type, so the text variants differ only in those fields. ChartUtil holds shared constants and a
 * static map that ChartIndexUpdater refills on every update.
 */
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
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.panel.CompositeControl;
import com.rallario.sdk.suitelib.R;
import android.graphics.Bitmap;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.ColorButton;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.office.hwp.HwpColorUtil;
import java.util.HashMap;
import java.util.Locale;
import android.graphics.Canvas;
import com.lordedor.androidpc.common.control.IOwnerDraw;
import com.lordedor.androidpc.common.control.widget.ListCombo;
import com.lordedor.androidpc.common.control.widget.Slider;
import com.lordedor.androidpc.common.control.IView;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.widget.AdapterView;
import androidx.core.content.ContextCompat;
import com.lordedor.androidpc.common.control.widget.GradationSlider;
import com.lordedor.office.common.HncAction;
import com.lordedor.office.common.HncParameterArray;
import com.lordedor.office.hwp.UnitConverter;
import com.lordedor.office.hwp.editor.hwplib.actor.ShapeWSUtil;
import com.lordedor.androidpc.common.utils.AndroidUtils;
import com.lordedor.office.common.ColorConverter;
import com.lordedor.office.hwp.editor.hwplib.actor.ShapeFillAttr;
import com.lordedor.office.hwp.editor.hwplib.actor.ShapeLineAttr;


// Chart and series updaters of the shape workspace: they read the selected object's
// parameters and show, hide, enable or set the matching controls.
public class ShapeWSActor implements IUpdater {
    /**
     * The outer instance does no updating itself. The updaters below are inner classes, so each
     * one needs an enclosing ShapeWSActor, and several of them reach its checkEnabled helpers
     * through ShapeWSActor.this.
     */
    @Override
    public void updateView(IControl ctrl, int viewId) {
        // do nothing
    }

    /**
     * Returns null only when there is no frame activity. Otherwise each call builds a new set and
     * lets the engine fill it, so callers never share one set. The enum's ordinal is what the
     * engine receives, so reordering ActionUtil.ParameterType changes which set is fetched.
     * Callers below that test the result for null are therefore testing for a missing activity.
     */
    public static HncParameterSet getParameterSet(ActionUtil.ParameterType type) {
        HwpApcActivity activity =
                (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();

        if (activity == null) {
            return null;
        }

        HncParameterSet set = new HncParameterSet(0);
        activity.getHwpApp().getParameterSet(set, type.ordinal(), -1, -1);

        return set;
    }

    /**
     * Enables the control exactly when the activity reports the given action id as enabled. The id
     * passed is an action id, not necessarily the control's own view id. A frame activity must
     * exist when this is called.
     */
    public void checkEnabled(IControl ctrl, int viewId) {
        HwpApcActivity activity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();

        ctrl.setControlEnabled(activity.isEnabledAction(viewId));
    }

    /**
     * Combines three conditions. The action must be enabled, and either the view's selection type
     * must share a bit with typeMask or the list type must be 2. With typeMask 256 (0x100), a
     * selection type of 0x104 passes, while 0x004 passes only when the list type is 2. Both
     * booleans are computed before the non-short-circuit OR, so getListType is always called.
     */
    public void checkEnabled(IControl ctrl, int viewId, int typeMask) {
        HwpApcActivity activity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();

        boolean isEnabledAction = activity.isEnabledAction(viewId);
        boolean isSelection = (activity.getHwpView().getSelectionType() & typeMask) != 0;
        boolean isEditbox = activity.getHwpView().getListType() == 2;

        boolean isManageEnabled = (isSelection | isEditbox);

        ctrl.setControlEnabled(isEnabledAction && isManageEnabled);
    }

    /**
     * 차트 편집하기 (VtChart)
     */
    public class EditObjectVtChartUpdater implements IUpdater {

        /**
         * Shows the panel only when a chart is selected and the engine reports it as a VtChart;
         * otherwise the panel is hidden. With a null view context or no frame activity, the
         * visibility is left as it was. The cast to LinearPanel happens first, so the control must
         * be a LinearPanel even in those cases.
         */
        @Override
        public void updateView(IControl ctrl, int viewId) {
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
         * Visibility and enabling first follow whether a chart is selected. The two later checks
         * can only disable, so they override that first step. A VtChart keeps the panel disabled
         * even while it is visible. When the selection type lacks bit 0x100, the control whose
         * view id equals the resolved "{IDS_Change_Chart_Type}" id is also disabled. A frame
         * activity is expected to be present.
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
                // Bit 0x100 is the same value, 256, that the fill and outline color updaters pass
                // to checkEnabled as the selection mask.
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
         * Rebuilds the label-position combo on every update. It finds the position group on the
         * chart tab and fills the combo with the positions allowed for the chart type in item
         * 40979 of the data-label set. It then selects the caption that matches item 40967. Any
         * lookup in the workspace chain that returns null ends the update quietly.
         */
        @Override
        public void updateView(IControl ctrl, int viewId) {
            IControl control = ctrl;
            Context context = control.getViewContext();
            if (context != null) {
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
                                // Without a data-label set, the whole position group is hidden,
                                // not just the combo, and the combo keeps its old items.
                                if (parameterSet == null) {
                                    if (linearPanel != null) {
                                        linearPanel.setControlVisible(View.GONE);
                                    }
                                    return;
                                }
                                linearPanel.setControlVisible(View.VISIBLE);
                                Combo combo = (Combo) control;
                                // Clearing first stops repeated updates from stacking duplicate
                                // captions. Selection below works by caption text, so the strings
                                // added here must be the same ones later passed to
                                // setSelectedByCaption.
                                combo.removeAllItems();
                                // setItems
                                int bottomId = FrameEngine.getInstance().getStringManager()
                                        .getIdByString(context, "{IDS_ShapeWS_DataLabel_Bottom}");
                                // Each caption is resolved in two steps, from string key to id and
                                // from id to localized text. Adding and selecting use the same
                                // resolved strings, so matching works in any language.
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
                                // The case values match ChartUtil.PanelType: 1 is BarPanelType; 5
                                // and 9 are Line and Stock; 6, 4 and 14 are Pie, OfPie and Pie3D;
                                // 8 and 2 are Scatter and Bubble. Any other value, such as 0
                                // (AreaPanelType), hides the group and ends the update with the
                                // combo empty. The Line/Stock and Scatter/Bubble cases add the
                                // same five captions.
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

                                // These values match ChartUtil.DataLabelPos: 0 Bottom, 2 Center, 3
                                // InBase, 4 InEnd, 5 Left, 6 OutEnd, 7 Right, 8 Top. BestFit (1),
                                // DefaultPos (9) and any other value leave the selection
                                // untouched. The requested caption may not be among those added
                                // for the chart type. For example, Left (5) on a bar chart, whose
                                // list holds only Center, InEnd, InBase and OutEnd.
                                int labelPositoin = parameterSet.getUInt(40967);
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
         * Sets which "label contains" checks are visible for the chart type and which state each
         * one shows. All five checks are looked up on the chart tab whichever control is being
         * updated, so one call refreshes the whole group.
         */
        @Override
        public void updateView(IControl ctrl, int viewId) {
            IControl control = ctrl;
            Context context = control.getViewContext();
            if (context != null) {
                Check check = (Check) control;
                HncParameterSet parameterSet = getParameterSet(ActionUtil.ParameterType.ChartDataLabelSet);
                // A missing data-label set hides only the control passed in. The other four checks
                // keep their previous visibility.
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
                                // Hiding everything first means that a chart type with no case
                                // below, such as 10 or 15 (SurfacePanelType, Surface3DPanelType),
                                // ends with all five checks hidden.
                                categoryName.setControlVisible(View.GONE);
                                value.setControlVisible(View.GONE);
                                percent.setControlVisible(View.GONE);
                                bubbleSize.setControlVisible(View.GONE);

                                // In ChartUtil.PanelType terms, the cases work as follows. Bar,
                                // Line, Stock, Area, Area3D, Line3D, Radar, Bar3D and Scatter show
                                // the series, category and value checks. Pie, OfPie, Pie3D and
                                // Doughnut add the percent check. Bubble adds the bubble-size
                                // check instead.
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

                                // Each flag gives check state 1 only when it equals 1; any other
                                // value, including 0, gives state 2. States are set even on hidden
                                // checks, so a check that is shown later already displays a
                                // current state. Item 40965 is not read; bubble size comes from
                                // 40966.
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

                                // The value check is disabled after its state is set. It still
                                // shows the engine's value but cannot be toggled from here.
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
         * One updater serves three controls on the marker panel, told apart by view id: the
         * marker-level combo, the marker-format combo and the size spin. The panel is shown only
         * when chart type 40979 is 5, 8, 7 or 9 (Line, Scatter, Radar, Stock in
         * ChartUtil.PanelType) and the series set has marker subset 40983.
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
                        tabPanel = tabItem.findTabItemById(R.id.IDC_ShapeWS_Tab_Chart);
                        seriesPanel = (LinearPanel) tabPanel.findById(R.id.IDC_WS_Series_Page);
                        // series system
                        HncParameterSet parameterSet =
                                getParameterSet(ActionUtil.ParameterType.ChartSeriesSet);
                        // 표식시작
                        LinearPanel markerPanel =
                                (LinearPanel) seriesPanel.findById(R.id.IDC_WS_Series_FormatDataMarker);
                        if (markerPanel != null) {
                            // Without the marker subset, the panel is hidden and nothing else is
                            // touched.
                            if (!parameterSet.itemExists(40983)) {
                                markerPanel.setControlVisible(View.GONE);
                                return;
                            }
                            HncParameterSet markerSet = parameterSet
                                    .getItemSet(40983);
                            if (markerSet == null) {
                                markerPanel.setControlVisible(View.GONE);
                            }
                            // Every control update depends on the series set naming a chart type.
                            // Without item 40979, the panel keeps its current visibility.
                            if (parameterSet.itemExists(40979)) {
                                int uParamItemID = parameterSet.getUInt(40979);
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
                                // The marker level defaults to 11 when the marker set has no item
                                // 40961. Levels 10 and 11 are the two special values; any other
                                // value is used directly as the format combo index and enables
                                // format and size. Trace: 11 gives level index 0, 10 gives level
                                // index 1, and 3 gives level index 2, format index 3, with format
                                // and size enabled.
                                if (markerSet.itemExists(40961)) {
                                    titleParent = markerSet.getUInt(40961);
                                }
                                // 데이터 표식수준
                                if (control.getViewId() == auto) {
                                    Combo combo = (Combo) control;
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
                                    if (titleParent == 10 || titleParent == 11) {
                                        combo.setSelectedIndex(0);
                                    } else {
                                        // The raw level becomes the combo index, so the order of
                                        // the format combo's items must follow the engine's
                                        // numbering.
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
                                        control.setControlEnabled(false);
                                    } else {
                                        control.setControlEnabled(true);
                                    }

                                    // The spin keeps its previous value when the marker set has no
                                    // size item 40962.
                                    Spin spin = (Spin) control;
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
         * Drives the 3D-shape combo on the series page. The 3D-shape panel is shown only for chart
         * type 12 (Bar3DPanelType). For other types it is hidden and the update stops, but if the
         * panel is not found the combo is still set. Shape item 40971 maps 0 to index 0, 4 to 1, 3
         * to 2 and 1 to 3. Other values, such as 2, leave the selection unchanged.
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
         * Updates the bubble panel's controls: the size combo, the scale spin and the
         * negative-bubbles check. The panel is shown only for chart type 2 (BubblePanelType). Any
         * Combo passed in is treated as the size combo, because that branch tests the control's
         * type rather than its view id.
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
                                    // Any non-zero value of 40968 selects index 1; zero selects
                                    // index 0.
                                    combo.setSelectedIndex(uParamItemSize != 0 ? 1 : 0);
                                }
                            } else if (control.getViewId() == array) {
                                Spin spin = (Spin) control;
                                if (parameterSet.itemExists(40969)) {
                                    int uParamItemSize =
                                            parameterSet.getUInt(40969);
                                    // Scales outside 0..300 are replaced by 100. For example, 250
                                    // shows 250, while 400, or a value read as negative, shows
                                    // 100.
                                    if (uParamItemSize < 0 || uParamItemSize > 300) {
                                        spin.setCur(100.0);
                                    } else {
                                        spin.setCur(uParamItemSize);
                                    }
                                }
                            }
                            // This test is not part of the if-else chain above, so it runs for
                            // every control that reaches this point. The negative check is hidden
                            // whenever it is the control being updated.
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

    // ///////////////////////////////////////////////////////////////////////////// Chart
    public class PlotSeriesOnUpdater implements IUpdater {
        /**
         * Shows the plot-series-on panel only for chart types 1, 5, 0, 8 and 2 (Bar, Line, Area,
         * Scatter, Bubble in ChartUtil.PanelType), then sets the axis combo. The combo is enabled
         * only when item 40985 is present and equals 1. Item 40984 equal to 1 selects index 0; any
         * other value selects index 1.
         */
        @Override
        public void updateView(IControl control, int value) {
            Combo combo = (Combo) control;

            Context context = control.getViewContext();
            if (context != null) {
                Workspace ws = FrameEngine.getInstance().getFrame().getWorkspace();
                if (ws != null) {
                    WorkspaceItem wsi = ws.getSelectItem();
                    if (wsi != null) {
                        Tab tab = wsi.findWorkspaceItemTab();
                        if (tab != null) {
                            LinearPanel tabItem = (LinearPanel) tab.findTabItemById(R.id.IDC_ShapeWS_Tab_Chart).findById(R.id.IDC_WS_Series_Page);

                            HncParameterSet paraSet = getParameterSet(ActionUtil.ParameterType.ChartSeriesSet);
                            if (paraSet.itemExists(40979)) {
                                int v = paraSet.getUInt(40979);

                                LinearPanel panel = (LinearPanel) tabItem.findById(R.id.IDC_WS_Series_SeriesOn);
                                if (panel != null) {
                                    if (v == 1 || v == 5 || v == 0 || v == 8 || v == 2) {
                                        panel.setControlVisible(View.VISIBLE);
                                    } else {
                                        panel.setControlVisible(View.GONE);
                                        return;
                                    }

                                    // The default is disabled, so a missing 40985 leaves the combo
                                    // disabled.
                                    boolean tmp = false;
                                    if (paraSet.itemExists(40985)) {
                                        int rt = paraSet.getUInt(40985);
                                        if (rt == 1) {
                                            tmp = true;
                                        }
                                    }
                                    combo.setControlEnabled(tmp);

                                    if (paraSet.itemExists(40984)) {
                                        // The chart-type variable is reused for the axis value;
                                        // the visibility test above has already used the chart
                                        // type.
                                        v = paraSet.getUInt(40984);
                                        if (v == 1)
                                            v = 0;
                                        else
                                            v = 1;
                                        combo.setSelectedIndex(v);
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
     * Shows the bar-format panel only for chart type 1 (BarPanelType) and fills the overlap and
     * gap spins. If the panel is not found, the spins are still updated whatever the chart type.
     */
    public class FormatDataBarUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int value) {

            Context context = control.getViewContext();
            if (context != null) {
                Workspace ws = FrameEngine.getInstance().getFrame().getWorkspace();
                if (ws != null) {
                    WorkspaceItem wsi = ws.getSelectItem();
                    if (wsi != null) {
                        Tab tab = wsi.findWorkspaceItemTab();
                        LinearPanel tabItem = (LinearPanel) tab.findTabItemById(R.id.IDC_ShapeWS_Tab_Chart).findById(R.id.IDC_WS_Series_Page);

                        HncParameterSet paraSet = getParameterSet(ActionUtil.ParameterType.ChartSeriesSet);
                        if (paraSet.itemExists(40979)) {
                            int v = paraSet.getUInt(40979);

                            LinearPanel panel = (LinearPanel) tabItem.findById(R.id.IDC_WS_Series_FormatDataBar);
                            if (v == 1) {
                                if (panel != null) {
                                    panel.setControlVisible(View.VISIBLE);
                                }
                            } else {
                                if (panel != null) {
                                    panel.setControlVisible(View.GONE);
                                    return;
                                }
                            }

                            // Update Overlap
                            if (paraSet.itemExists(40961)) {
                                // The engine stores overlap and gap as fractions, and multiplying
                                // by 100 gives the percent shown: 0.5 becomes 50, and 1.5 becomes
                                // 150. Both spins are looked up on the series page, not inside the
                                // bar panel.
                                float tmpf = paraSet.getFloat(40961) * 100;
                                Spin spin = (Spin) tabItem.findById(R.id.IDC_WS_Series_Overlap);
                                if (spin != null)
                                    spin.setCur(tmpf);
                            }

                            // Update Gap
                            if (paraSet.itemExists(40962)) {
                                float tmpf = paraSet.getFloat(40962) * 100;
                                Spin spin = (Spin) tabItem.findById(R.id.IDC_WS_Series_Gap);
                                if (spin != null)
                                    spin.setCur(tmpf);
                            }
                        }

                    }
                }
            }
        }
    }

    /**
     * Shows the pie-format panel for chart types 6, 14 and 3 (Pie, Pie3D, Doughnut) and fills its
     * angle, explosion and hole-size spins. The spins are searched for inside that panel, so the
     * panel must be found for any type that reaches those lookups.
     */
    public class FormatDataPieUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int value) {

            Context context = control.getViewContext();
            if (context == null)
                return;


            Workspace ws = FrameEngine.getInstance().getFrame().getWorkspace();
            if (ws != null) {
                WorkspaceItem wsi = ws.getSelectItem();
                if (wsi != null) {
                    Tab tab = wsi.findWorkspaceItemTab();
                    LinearPanel tabItem = (LinearPanel) tab.findTabItemById(R.id.IDC_ShapeWS_Tab_Chart).findById(R.id.IDC_WS_Series_Page);

                    HncParameterSet paraSet = getParameterSet(ActionUtil.ParameterType.ChartSeriesSet);
                    {
                        if (paraSet.itemExists(40979)) {
                            int v = paraSet.getUInt(40979);

                            LinearPanel panel = (LinearPanel) tabItem.findById(R.id.IDC_WS_Series_FormatDataPie);
                            if ((v == 6) || (v == 14) || (v == 3)) {
                                if (panel != null) {
                                    panel.setControlVisible(View.VISIBLE);
                                }
                            } else {
                                if (panel != null) {
                                    panel.setControlVisible(View.GONE);
                                    return;
                                }
                            }

                            // Update Angle
                            if (paraSet.itemExists(40964)) {
                                // The angle is shown as stored. Explosion and hole size below are
                                // fractions scaled by 100, so 0.25 shows 25.
                                float tmpf = paraSet.getFloat(40964);
                                Spin spin = (Spin) panel.findById(R.id.IDC_WS_Series_Angle);
                                if (spin != null)
                                    spin.setCur(tmpf);
                            }

                            // Update Explosion
                            if (paraSet.itemExists(40963)) {
                                float tmpf = paraSet.getFloat(40963) * 100;
                                Spin spin = (Spin) panel.findById(R.id.IDC_WS_Series_Explosion);
                                if (spin != null)
                                    spin.setCur(tmpf);
                            }

                            // Update Hole Size
                            Label label = (Label) tabItem.findById(
                                    FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Series_HoleSize}"));
                            // The hole-size spin is looked up before its value is read, so the
                            // visibility step below can use it even when item 40967 is missing.
                            Spin spin = (Spin) panel.findById(R.id.IDC_WS_Series_HoleSize);
                            if (paraSet.itemExists(40967)) {
                                float tmpf = paraSet.getFloat(40967) * 100;
                                if (spin != null)
                                    spin.setCur(tmpf);
                            }

                            // hole size is shown only for this chart type
                            if (v == 3) {
                                if (spin != null)
                                    spin.setControlVisible(View.VISIBLE);
                                if (label != null)
                                    label.setControlVisible(View.VISIBLE);
                            } else {
                                if (spin != null)
                                    spin.setControlVisible(View.GONE);
                                if (label != null)
                                    label.setControlVisible(View.GONE);
                            }
                        }

                    }

                }
            }
        }
    }

    /**
     * One updater serves the pie-of-pie panel's seven controls, branching on view id. The panel is
     * shown only for chart type 4 (OfPiePanelType). The split type is computed first. Each spin
     * then shows its value, and the three split-value spins and their labels are shown only for
     * the matching split type.
     */
    public class FormatDataPieOfPieUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int value) {

            int i, v;
            Context context = control.getViewContext();
            if (context == null)
                return;


            Workspace ws = FrameEngine.getInstance().getFrame().getWorkspace();
            if (ws != null) {
                WorkspaceItem wsi = ws.getSelectItem();
                if (wsi != null) {
                    Tab tab = wsi.findWorkspaceItemTab();
                    LinearPanel tabItem = (LinearPanel) tab.findTabItemById(R.id.IDC_ShapeWS_Tab_Chart).findById(R.id.IDC_WS_Series_Page);

                    HncParameterSet paraSet = getParameterSet(ActionUtil.ParameterType.ChartSeriesSet);
                    {
                        if (paraSet.itemExists(40979)) {
                            v = paraSet.getUInt(40979);

                            LinearPanel panel = (LinearPanel) tabItem.findById(R.id.IDC_WS_Series_FormatDataPieOfPie);
                            if (v == 4) {
                                if (panel != null)
                                    panel.setControlVisible(View.VISIBLE);
                            } else {
                                if (panel != null) {
                                    panel.setControlVisible(View.GONE);
                                    return;
                                }
                            }

                            int IDC_WS_Series_Angle = R.id.IDC_WS_Series_Angle;
                            int IDC_WS_Series_Explosion = R.id.IDC_WS_Series_Explosion;
                            int IDC_WS_Series_SecondSize = R.id.IDC_WS_Series_SecondSize;
                            int IDC_WS_Series_SplitSeriesBy = R.id.IDC_WS_Series_SplitSeriesBy;
                            int IDC_WS_Series_SplitPosition = R.id.IDC_WS_Series_SplitPosition;
                            int IDC_WS_Series_SplitValues = R.id.IDC_WS_Series_SplitValues;
                            int IDC_WS_Series_SplitPercent = R.id.IDC_WS_Series_SplitPercent;

                            // index in the split combo: [0]:Position, [1]:Values, [2]:Percent
                            int splitType = 0;
                            // Maps engine split item 40972 onto the combo order given above.
                            // Values 0, 1 and 3 give 0 (position), 4 gives 1 (values) and 2 gives
                            // 2 (percent). Any other value is used unchanged, so 5 would select
                            // index 5. A missing item gives 0.
                            if (paraSet.itemExists(40972)) {
                                v = paraSet.getUInt(40972);

                                switch (v) {
                                    case 0:
                                    case 1:
                                    case 3:
                                        splitType = 0;
                                        break;
                                    case 2:
                                        splitType = 2;
                                        break;
                                    case 4:
                                        splitType = 1;
                                        break;
                                    default:
                                        splitType = v;
                                        break;
                                }
                            } else {
                                splitType = 0;
                            }

                            // The angle is shown as stored. Explosion and second-plot size are
                            // fractions scaled by 100, so 0.75 shows 75.
                            if (control.getViewId() == IDC_WS_Series_Angle) {
                                // Angle
                                if (paraSet.itemExists(40964)) {
                                    float tmpf = paraSet.getFloat(40964);
                                    ((Spin) control).setCur(tmpf);
                                }

                            } else if (control.getViewId() == IDC_WS_Series_Explosion) {
                                // Explosion
                                if (paraSet.itemExists(40963)) {
                                    float tmpf = paraSet.getFloat(40963) * 100;
                                    ((Spin) control).setCur(tmpf);
                                }

                            } else if (control.getViewId() == IDC_WS_Series_SecondSize) {
                                // SecondSize
                                if (paraSet.itemExists(40978)) {
                                    float tmpf = paraSet.getFloat(40978) * 100;
                                    ((Spin) control).setCur(tmpf);
                                }

                            } else if (control.getViewId() == IDC_WS_Series_SplitSeriesBy) {
                                // SplitSeriesBy
                                ((Combo) control).setSelectedIndex(splitType);

                            } else if (control.getViewId() == IDC_WS_Series_SplitPosition) {
                                // SplitPosition
                                i = R.id.IDC_WS_Series_SplitValue1;
                                // Each split-value spin is paired with a label found on the series
                                // page, and the position pair is shown only for split type 0. When
                                // the label is missing, the update returns before the value is
                                // set, so the spin keeps its old value.
                                Label label = (Label) tabItem.findById(i);
                                Spin spin = (Spin) control;
                                if (label != null) {
                                    if (splitType == 0) {
                                        spin.setControlVisible(View.VISIBLE);
                                        label.setControlVisible(View.VISIBLE);
                                    } else {
                                        spin.setControlVisible(View.GONE);
                                        label.setControlVisible(View.GONE);
                                    }
                                    if (paraSet.itemExists(40973)) {
                                        float tmpf = paraSet.getFloat(40973);
                                        spin.setCur(tmpf);
                                    }
                                } else
                                    return;
                            } else if (control.getViewId() == IDC_WS_Series_SplitValues) {
                                // SplitValues
                                i = R.id.IDC_WS_Series_SplitValue2;
                                Label label = (Label) tabItem.findById(i);
                                Spin spin = (Spin) control;
                                if (label != null) {
                                    // The values pair is shown only for split type 1, and item
                                    // 40974 is shown as stored.
                                    if (splitType == 1) {
                                        spin.setControlVisible(View.VISIBLE);
                                        label.setControlVisible(View.VISIBLE);
                                    } else {
                                        spin.setControlVisible(View.GONE);
                                        label.setControlVisible(View.GONE);
                                    }

                                    if (paraSet.itemExists(40974)) {
                                        float tmpf = paraSet.getFloat(40974);
                                        spin.setCur(tmpf);
                                    }
                                } else
                                    return;
                            } else if (control.getViewId() == IDC_WS_Series_SplitPercent) {
                                // SplitPercent
                                i = R.id.IDC_WS_Series_SplitValue3;
                                Label label = (Label) tabItem.findById(i);
                                Spin spin = (Spin) control;
                                // The percent pair is shown only for split type 2. Here the value
                                // from 40975 is set even when the label is not found.
                                if (label != null) {
                                    if (splitType == 2) {
                                        spin.setControlVisible(View.VISIBLE);
                                        label.setControlVisible(View.VISIBLE);
                                    } else {
                                        spin.setControlVisible(View.GONE);
                                        label.setControlVisible(View.GONE);
                                    }
                                }

                                if (paraSet.itemExists(40975)) {
                                    float tmpf = paraSet.getFloat(40975);
                                    spin.setCur(tmpf);
                                }
                            }
                        }

                    }

                }
            }
        }
    }

    /**
     * Shows the 3D bar-format panel for chart types 12, 11 and 13 (Bar3D, Area3D, Line3D). It
     * fills the gap-depth and gap-width spins from fractions scaled by 100, so 1.5 becomes 150.
     * The gap-width spin and its label are visible only for type 12.
     */
    public class FormatData3DBarUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int value) {

            Context context = control.getViewContext();
            if (context == null)
                return;


            Workspace ws = FrameEngine.getInstance().getFrame().getWorkspace();
            if (ws != null) {
                WorkspaceItem wsi = ws.getSelectItem();
                if (wsi != null) {
                    Tab tab = wsi.findWorkspaceItemTab();
                    LinearPanel tabItem = (LinearPanel) tab.findTabItemById(R.id.IDC_ShapeWS_Tab_Chart).findById(R.id.IDC_WS_Series_Page);
                    HncParameterSet paraSet = getParameterSet(ActionUtil.ParameterType.ChartSeriesSet);
                    {
                        if (paraSet.itemExists(40979)) {
                            int v = paraSet.getUInt(40979);

                            LinearPanel panel = (LinearPanel) tabItem.findById(R.id.IDC_WS_Series_FormatData3DBar);
                            if ((v == 12) || (v == 11) || (v == 13)) {
                                if (panel != null) {
                                    panel.setControlVisible(View.VISIBLE);
                                }
                            } else {
                                if (panel != null) {
                                    panel.setControlVisible(View.GONE);
                                    return;
                                }
                            }

                            if (paraSet.itemExists(40961)) {
                                float tmpf = paraSet.getFloat(40961) * 100;
                                Spin spin = (Spin) tabItem.findById(R.id.IDC_WS_Series_GapDepth);
                                if (spin != null)
                                    spin.setCur(tmpf);
                            }

                            // The gap-width spin is looked up once and reused for both the value
                            // step and the visibility step.
                            Spin spin = (Spin) tabItem.findById(R.id.IDC_WS_Series_GapWidth);
                            if (paraSet.itemExists(40962)) {
                                float tmpf = paraSet.getFloat(40962) * 100;
                                if (spin != null)
                                    spin.setCur(tmpf);
                            }

                            Label label = (Label) tabItem.findById(
                                    FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Series_GapWidth}"));
                            // gap width is shown only for this chart type
                            if (v == 12) {
                                if (spin != null)
                                    spin.setControlVisible(View.VISIBLE);
                                if (label != null)
                                    label.setControlVisible(View.VISIBLE);
                            } else {
                                if (spin != null)
                                    spin.setControlVisible(View.GONE);
                                if (label != null)
                                    label.setControlVisible(View.GONE);
                            }
                        }

                    }

                }
            }
        }
    }

    /**
     * Selects the display-unit index for the value axis. The update runs only when the value-axis
     * set has item 40966. The index then comes from 40962, or is 0 when 40962 is missing, so a
     * present 40966 without 40962 selects the first item. The value parameter is reused as the
     * index.
     */
    public class AxisDisplayUnitUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int value) {

            Context context = control.getViewContext();
            if (context == null)
                return;


            Combo combo = (Combo) control;
            HncParameterSet parameterSet = getParameterSet(ActionUtil.ParameterType.ChartValueAxisSet);
            {
                if (parameterSet.itemExists(40966)) {
                    value = 0;
                    if (parameterSet.itemExists(40962))
                        value = parameterSet.getUInt(40962);

                    combo.setSelectedIndex(value);
                }

            }
        }
    }

    /**
     * Fills the minimum, maximum, major and minor spins of the value axis, told apart by view id.
     * Minimum and maximum read the nested 40961 set: auto flags 40961 and 40963, values 40962 and
     * 40964. Major and minor read the outer set: flags 40964 and 40966, values 40965 and 40967.
     * The same number means different items at the two levels; 40964 is the maximum value inside
     * but the major flag outside.
     */
    public class AxisAdornmentUpdater implements IUpdater {
        @Override
        public void updateView(IControl spinBtn, int value) {
            int item;

            Spin spin = (Spin) spinBtn;
            // Casting a null control gives null, so this returns only when no control was passed.
            if (spin == null)
                return;

            Context context = spinBtn.getViewContext();
            if (context == null)
                return;

            double dValue;

            // Each spin starts disabled, so it stays disabled unless its auto flag exists and
            // equals 0. A missing flag, or a flag of 1, keeps the spin read-only while it still
            // shows the stored value.
            spin.setControlEnabled(false);
            // Delayed value change is switched on before any value is set on the spin.
            spin.setDelayValueChange(true);

            HncParameterSet parameterSet = getParameterSet(ActionUtil.ParameterType.ChartValueAxisSet);
            {
                // Item 40966 of the outer set is both the gate for the whole update and the
                // minor-unit auto flag.
                if (parameterSet.itemExists(40966)) {
                    // minimum and maximum are read from the nested set, major and minor from the outer one
                    HncParameterSet axisSet = parameterSet.getItemSet(40961);

                    int minimumId = R.id.IDC_WS_AxisMinumum;
                    int maximumId = R.id.IDC_WS_AxisMaximum;
                    int majorId = R.id.IDC_WS_AxisMajor;
                    int minorId = R.id.IDC_WS_AxisMinor;

                    if (spin.getViewId() == minimumId) {
                        // MIN
                        item = 40961;
                        if (axisSet.itemExists(item) && axisSet.getUInt(item) == 0) {
                            spin.setControlEnabled(true);
                        }

                        item = 40962;
                        if (axisSet.itemExists(item)) {
                            dValue = axisSet.getDouble(item);
                            spin.setCur(dValue);
                        }
                    } else if (spin.getViewId() == maximumId) {
                        // MAX
                        item = 40963;
                        if (axisSet.itemExists(item) && axisSet.getUInt(item) == 0) {
                            spin.setControlEnabled(true);
                        }

                        item = 40964;
                        if (axisSet.itemExists(item)) {
                            dValue = axisSet.getDouble(item);
                            spin.setCur(dValue);
                        }

                    } else if (spin.getViewId() == majorId) {
                        item = 40964;
                        if (parameterSet.itemExists(item) && parameterSet.getUInt(item) == 0) {
                            spin.setControlEnabled(true);
                        }

                        item = 40965;
                        if (parameterSet.itemExists(item)) {
                            dValue = parameterSet.getDouble(item);
                            spin.setCur(dValue);
                        }

                    } else if (spin.getViewId() == minorId) {
                        item = 40966;

                        if (parameterSet.itemExists(item) && parameterSet.getUInt(item) == 0) {
                            spin.setControlEnabled(true);
                        }

                        item = 40967;
                        if (parameterSet.itemExists(item)) {
                            dValue = parameterSet.getDouble(item);
                            spin.setCur(dValue);
                        }
                    }
                }

            }
        }
    }

    /**
     * Sets the four "auto" checks beside the axis spins, using the same items as
     * AxisAdornmentUpdater. A check is enabled only when its flag exists; a flag of 1 gives state
     * 2, and any other value gives state 1. Without outer item 40966, every check stays disabled.
     */
    public class AxisAutoAdornmentUpdater implements IUpdater {
        @Override
        public void updateView(IControl spinBtn, int value) {
            int item;

            Check check = (Check) spinBtn;

            Context context = spinBtn.getViewContext();
            if (context == null)
                return;

            check.setControlEnabled(false);
            HncParameterSet parameterSet = getParameterSet(ActionUtil.ParameterType.ChartValueAxisSet);

            {
                if (!parameterSet.itemExists(40966))
                    return;
                // minimum and maximum are read from the nested set, major and minor from the outer one
                HncParameterSet axisSet = parameterSet.getItemSet(40961);

                int IDC_WS_AxisMinumumAuto = R.id.IDC_WS_AxisMinumumAuto;
                int IDC_WS_AxisMaximumAuto = R.id.IDC_WS_AxisMaximumAuto;
                int IDC_WS_AxisMajorAuto = R.id.IDC_WS_AxisMajorAuto;
                int IDC_WS_AxisMinorAuto = R.id.IDC_WS_AxisMinorAuto;

                if (check.getViewId() == IDC_WS_AxisMinumumAuto) {
                    item = 40961;
                    if (axisSet.itemExists(item)) {
                        check.setControlEnabled(true);
                        if (axisSet.getUInt(item) == 1) {
                            check.setControlChecked(2);
                        } else {
                            check.setControlChecked(1);
                        }
                    }
                } else if (check.getViewId() == IDC_WS_AxisMaximumAuto) {
                    item = 40963;
                    if (axisSet.itemExists(item)) {
                        check.setControlEnabled(true);
                        if (axisSet.getUInt(item) == 1) {
                            check.setControlChecked(2);
                        } else {
                            check.setControlChecked(1);
                        }
                    }
                } else if (check.getViewId() == IDC_WS_AxisMajorAuto) {
                    item = 40964;
                    if (parameterSet.itemExists(item)) {
                        check.setControlEnabled(true);
                        if (parameterSet.getUInt(item) == 1) {
                            check.setControlChecked(2);
                        } else {
                            check.setControlChecked(1);
                        }
                    }
                } else if (check.getViewId() == IDC_WS_AxisMinorAuto) {
                    item = 40966;
                    if (parameterSet.itemExists(item)) {
                        check.setControlEnabled(true);
                        if (parameterSet.getUInt(item) == 1) {
                            check.setControlChecked(2);
                        } else {
                            check.setControlChecked(1);
                        }
                    }
                }

            }
        }
    }

    /**
     * The control is the value-axis page panel. The updater finds the crosses combo (by the
     * resolved string id), the crosses spin and the reverse check, and later the log-scale check
     * and base spin. It returns as soon as one of them is missing. After the 40966 test,
     * parameterSet is replaced by its nested 40961 set, so every later item is read from that
     * nested set.
     */
    public class VerticalAxisPageLinearUpdater implements IUpdater {
        @Override
        public void updateView(IControl spinBtn, int value) {
            int item;

            Context context = spinBtn.getViewContext();
            if (context == null)
                return;


            LinearPanel Get = (LinearPanel) spinBtn;
            HncParameterSet parameterSet = getParameterSet(ActionUtil.ParameterType.ChartValueAxisSet);
            double dValue;
            {
                if (parameterSet.itemExists(40966)) {
                    // nested axis settings
                    parameterSet = parameterSet.getItemSet(40961);

                    // Crosses
                    int IDS_ShapeWS_AxisCrosses = FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_AxisCrosses}");
                    int IDC_WS_AxisCrosses_Value = R.id.IDC_WS_AxisCrosses_Value;
                    int IDC_WS_AxisCrosses_ValueReverse = R.id.IDC_WS_AxisCrosses_ValueReverse;

                    Combo combo = (Combo) Get.findById(IDS_ShapeWS_AxisCrosses);
                    if (combo == null) {
                        return;
                    }
                    Spin spin = (Spin) Get.findById(IDC_WS_AxisCrosses_Value);
                    if (spin == null) {
                        return;
                    }
                    Check check = (Check) Get.findById(IDC_WS_AxisCrosses_ValueReverse);
                    if (check == null) {
                        return;
                    }

                    // The spin is reset to 0, so it shows 0 unless a crossing value is read below.
                    spin.setCur(0.0);
                    item = 40969;
                    // Crossing type 0 selects combo index 0 and type 1 selects index 2, both with
                    // the spin disabled. Type 3 selects index 1 and enables the spin. Other values
                    // leave the combo as it was. A present 40970 then forces index 1 and enables
                    // the spin, whatever the type said, and shows that value.
                    if (parameterSet.itemExists(item)) {
                        int value1 = parameterSet.getUInt(item);

                        if (value1 == 0) {
                            combo.setSelectedIndex(0);
                            spin.setControlEnabled(false);
                        } else if (value1 == 1) {
                            combo.setSelectedIndex(2);
                            spin.setControlEnabled(false);
                        } else if (value1 == 3) {
                            combo.setSelectedIndex(1);
                            spin.setControlEnabled(true);
                        }
                    }

                    item = 40970;
                    if (parameterSet.itemExists(item)) {
                        combo.setSelectedIndex(1);
                        spin.setControlEnabled(true);

                        dValue = parameterSet.getDouble(item);
                        spin.setCur(dValue);
                    }

                    // A reverse-order value of 0 gives check state 1; any other value gives state
                    // 2.
                    item = 40965;
                    if (parameterSet.itemExists(item)) {
                        int value1 = parameterSet.getUInt(item);
                        if (value1 == 0)
                            check.setControlChecked(1);
                        else
                            check.setControlChecked(2);
                    }

                    int IDC_WS_AxisLogScale = R.id.IDC_WS_AxisLogScale;
                    int IDC_WS_AxisLogBase = R.id.IDC_WS_AxisLogBase;
                    // AxisLogScaleSetting
                    check = (Check) Get.findById(IDC_WS_AxisLogScale);
                    if (check == null) {
                        return;
                    }
                    spin = (Spin) Get.findById(IDC_WS_AxisLogBase);
                    if (spin == null) {
                        return;
                    }

                    // The log base defaults to 0 when item 40973 is missing. A base from 2 to
                    // 1000, such as 10, enables both controls, gives check state 1 and shows the
                    // base. A base of -1 disables both, gives state 2 and shows 10. Anything else,
                    // including the default 0 or 1.5, leaves the check enabled and the spin
                    // disabled, with state 2 and 10 shown.
                    float tmpf = 0.0f;
                    if (parameterSet.itemExists(40973)) {
                        tmpf = parameterSet.getFloat(40973);
                    }

                    if (2 <= tmpf && tmpf <= 1000) {
                        check.setControlEnabled(true);
                        spin.setControlEnabled(true);
                        check.setControlChecked(1);
                        spin.setCur(tmpf);
                    } else if (tmpf == -1) {
                        // Log scale disabled
                        check.setControlEnabled(false);
                        spin.setControlEnabled(false);
                        check.setControlChecked(2);
                        spin.setCur(10.0);
                    } else {
                        check.setControlEnabled(true);
                        spin.setControlEnabled(false);
                        check.setControlChecked(2);
                        spin.setCur(10.0);
                    }
                }
            }
        }
    }

	/**
	 * 차트 축 페이지의 레이블 위치, 레이블 간격, 레이블 거리 컨트롤을 갱신하는 업데이터
	 */
	public class AxisLabelsUpdater implements IUpdater{


		/**
		 * The position combo comes from the category-axis page when that page is visible,
		 * otherwise from the value-axis page. Both pages are tested in turn, so when both are
		 * visible the category set, read second, decides the values. The interval and distance
		 * controls exist only on the category page. Position is read last, from whichever nested
		 * set is current.
		 */
		@Override
		public void updateView(IControl control, int type) {
			Context context = control.getViewContext();

			if(context == null) {
				return;
			}

			Workspace ws = FrameEngine.getInstance().getFrame().getWorkspace();
			if(ws == null) return;

			WorkspaceItem selectItem = ws.getSelectItem();
			if(selectItem == null) return;
			Tab tab = selectItem.findWorkspaceItemTab();
			if(tab == null) return;
			Panel pChart = tab.findTabItemById(R.id.IDC_ShapeWS_Tab_Chart);
			if(pChart == null) return;

			LinearPanel pVerticalAxis = (LinearPanel) pChart.findById(R.id.IDC_WS_VerticalAxisPage);
			LinearPanel pCategoryAxis = (LinearPanel) pChart.findById(R.id.IDC_WS_HorizontalAxisPage);
			Combo cmbLabelpos = (Combo) pVerticalAxis.findById(R.id.IDC_WS_AxisLabelPosition);
			if(pCategoryAxis.getControlVisible() == View.VISIBLE)
				cmbLabelpos = (Combo) pCategoryAxis.findById(R.id.IDC_WS_AxisLabelPosition);

			// This set is built here and never passed to the engine. It is the set that item 40968
			// is read from when neither page is visible.
			HncParameterSet pset = new HncParameterSet(32804);
			if(pVerticalAxis.getControlVisible() == View.VISIBLE){
				pset = ShapeWSActor.getParameterSet(ActionUtil.ParameterType.ChartValueAxisSet);
				// For the value axis, the position comes from the nested 40961 set; a set without
				// 40966 ends the update.
				if(pset.itemExists(40966))
					pset = pset.getItemSet(40961);
				else
					return;
			}

			if(pCategoryAxis.getControlVisible() == View.VISIBLE) {
				pset = ShapeWSActor.getParameterSet(ActionUtil.ParameterType.ChartCategoryAxisSet);
				if(!pset.itemExists(40961)) return;

				Spin spinAxisLabelIntervalValue = (Spin) pCategoryAxis.findById(R.id.IDC_WS_AxisLabelIntervalValue);
				// Interval is reset to 1 and distance to 100 before reading, so those defaults
				// show when items are missing. An interval mode 40965 of 0 gives the auto check
				// state 1 with the spin enabled; any other value gives state 2 with the spin
				// disabled. Interval 40964 and distance 40966 are shown as integers.
				spinAxisLabelIntervalValue.setCur(1.0);
				if(pset.itemExists(40965)){
					int nVal = pset.getUInt(40965);
					Check chkLabelIntervalAuto = (Check) pCategoryAxis.findById(R.id.IDC_WS_AxisLabelInterval);
					if(nVal == 0){
						chkLabelIntervalAuto.setControlChecked(1);
						spinAxisLabelIntervalValue.setControlEnabled(true);
					}
					else{
						chkLabelIntervalAuto.setControlChecked(2);
						spinAxisLabelIntervalValue.setControlEnabled(false);
					}
				}

				if(pset.itemExists(40964))
					spinAxisLabelIntervalValue.setCur(pset.getUInt(40964));

				Spin spinAxisLabelDistance = (Spin) pCategoryAxis.findById(R.id.IDC_WS_AxisLabelDistance);
				spinAxisLabelDistance.setCur(100.0);
				if(pset.itemExists(40966)){
					spinAxisLabelDistance.setCur(pset.getUInt(40966));
				}

				// Position lives in the nested set and is read after the interval and distance
				// items have been taken from the outer set.
				pset = pset.getItemSet(40961);
			}

			// The stored position is used directly as the combo index.
			if(pset.itemExists(40968)) {
				int nVal = pset.getUInt(40968);
				cmbLabelpos.setSelectedIndex(nVal);
			}
		}
	}

	/**
	 * 차트 축의 주 눈금, 보조 눈금 선택과 눈금 간격을 갱신하는 업데이터
	 *
	 */

	public class AxisTickMarksUpdater implements IUpdater {

		/**
		 * As in AxisLabelsUpdater, the tick combos come from the category page when it is visible.
		 * Here the value axis is tested first with an else-if, so the category set is read only
		 * when the value page is hidden. In both cases, the major and minor tick types in items
		 * 40966 and 40967 of the nested set are used directly as combo indexes.
		 */
		@Override
		public void updateView(IControl control, int type) {
			Context context = control.getViewContext();
			if (context == null) {
				return;
			}
			Workspace ws = FrameEngine.getInstance().getFrame().getWorkspace();
			if (ws == null)
				return;
			WorkspaceItem selectItem = ws.getSelectItem();
			if (selectItem == null)
				return;
			Tab tab = selectItem.findWorkspaceItemTab();
			if (tab == null)
				return;

			Panel pChart = tab.findTabItemById(R.id.IDC_ShapeWS_Tab_Chart);
			if (pChart == null)
				return;

			LinearPanel pVerticalAxis = (LinearPanel) pChart.findById(R.id.IDC_WS_VerticalAxisPage);
			if (pVerticalAxis == null)
				return;

			LinearPanel pCategoryAxis = (LinearPanel) pChart.findById(R.id.IDC_WS_HorizontalAxisPage);
			if (pCategoryAxis == null)
				return;
			Combo cmbAxisTickMajor = (Combo) pVerticalAxis.findById(R.id.IDC_WS_AxisTickMajor);
			Combo cmbAxisTickMinor = (Combo) pVerticalAxis.findById(R.id.IDC_WS_AxisTickMinor);
			if (pCategoryAxis.getControlVisible() == View.VISIBLE) {
				cmbAxisTickMajor = (Combo) pCategoryAxis.findById(R.id.IDC_WS_AxisTickMajor);
				cmbAxisTickMinor = (Combo) pCategoryAxis.findById(R.id.IDC_WS_AxisTickMinor);
			}
			if (cmbAxisTickMajor == null || cmbAxisTickMinor == null)
				return;

			// Built here and never filled by the engine. The tick items are read from this set
			// when neither page is visible.
			HncParameterSet pset = new HncParameterSet(32804);
			if (pVerticalAxis.getControlVisible() == View.VISIBLE) {
				pset = ShapeWSActor.getParameterSet(ActionUtil.ParameterType.ChartValueAxisSet);
				if (pset.itemExists(40966))
					pset = pset.getItemSet(40961);
				else
					return;
			} else if (pCategoryAxis.getControlVisible() == View.VISIBLE) {
				pset = ShapeWSActor.getParameterSet(ActionUtil.ParameterType.ChartCategoryAxisSet);
				if (!pset.itemExists(40961))
					return;

				// The category set's tick interval 40963 goes to the interval spin before the code
				// switches to the nested set. Without that item, the spin keeps its value.
				if (pset.itemExists(40963)) {
					int nVal = pset.getUInt(40963);
					Spin spinAxisTickIntervalValue = (Spin) pCategoryAxis.findById(R.id.IDC_WS_AxisTickIntervalValue);
					spinAxisTickIntervalValue.setCur(nVal);
				}
				pset = pset.getItemSet(40961);
			}
			if (pset.itemExists(40966)) {
				int nVal = pset.getUInt(40966);
				cmbAxisTickMajor.setSelectedIndex(nVal);
			}
			if (pset.itemExists(40967)) {
				int nVal = pset.getUInt(40967);
				cmbAxisTickMinor.setSelectedIndex(nVal);
			}
		}
	}


	/**
	 * 세로축 항목 위치 선택목록의 선택 항목을 갱신한다.
	 *
	 *
	 */
	public class AxisPositionTickMarksUpdater implements IUpdater {
		/**
		 * Sets the axis-position combo from the chart set. Nothing changes unless item 40961
		 * exists, and without subset 40967 the combo is disabled. Inside that subset, item 40967
		 * (the same number as the subset) is read with getInt, used directly as the index, and the
		 * combo is enabled. If the item is missing, the combo keeps its current state.
		 */
		@Override
		public void updateView(IControl control, int type) {
			Context context = control.getViewContext();

			if(context != null) {
				Combo cmbAxisPositionTickMarks = (Combo) control;
				HncParameterSet pset = ShapeWSActor.getParameterSet(ActionUtil.ParameterType.ChartSet);

				if (pset.itemExists(40961)==true){
					if(pset.itemExists(40967)==false){
						cmbAxisPositionTickMarks.setControlEnabled(false);
						return;
					}
					HncParameterSet pChartattr = pset.getItemSet(40967);

					if(pChartattr.itemExists(40967)){
						int idxSel = pChartattr.getInt(40967);			// 선택된 항목 idx
						cmbAxisPositionTickMarks.setControlEnabled(true);
						cmbAxisPositionTickMarks.setSelectedIndex(idxSel);						// 불러온 이름 순서에 따른 인덱스
					}
				}
			}
		}
	}


	/**
	 * 분류축의 교차 지점 선택, 교차 값, 역순 여부 컨트롤을 갱신하는 업데이터
	 *
	 */

	public class AxisCategoryCrossesLinearUpdater implements IUpdater {

		/**
		 * Uses the same crossing logic as the value-axis page, but reads the nested 40961 set of
		 * the category-axis set. Type 0 selects index 0, type 1 selects 2, and type 3 selects 1
		 * and enables the spin; a present 40970 forces index 1 with its value. Unlike the
		 * value-axis version, the spin is not reset first, so without 40970 it keeps its previous
		 * value. A reverse-order value of 0 gives state 1; anything else gives state 2.
		 */
		@Override
		public void updateView(IControl control, int type) {
			Context context = control.getViewContext();
			if (context != null) {
				LinearPanel pItem = (LinearPanel) control;
				int id = FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_AxisCrosses}");
				int idSpin = R.id.IDC_WS_AxisCrosses_Value;
				int idCheck = R.id.IDC_WS_AxisCrosses_ValueReverse;

				Combo cmbAxisCrosses = (Combo) pItem.findById(id);
				if (cmbAxisCrosses == null)
					return;

				Spin spnAxisCrosses = (Spin) pItem.findById(idSpin);
				if (spnAxisCrosses == null)
					return;

				Check chkAxisReverse = (Check) pItem.findById(idCheck);
				if (chkAxisReverse == null)
					return;

				HncParameterSet pset = ShapeWSActor.getParameterSet(ActionUtil.ParameterType.ChartCategoryAxisSet);
				if (pset == null)
					return;

				if (pset.itemExists(40961) == false)
					return;

				HncParameterSet pChartattr = pset.getItemSet(40961);
				if (pChartattr.itemExists(40969) == true) { // 선택된 항목 idx
					int iVal = pChartattr.getUInt(40969);

					if (iVal == 0) {
						cmbAxisCrosses.setSelectedIndex(0);
						spnAxisCrosses.setControlEnabled(false);
					} else if (iVal == 1) {
						cmbAxisCrosses.setSelectedIndex(2);
						spnAxisCrosses.setControlEnabled(false);
					} else if (iVal == 3) {
						cmbAxisCrosses.setSelectedIndex(1);
						spnAxisCrosses.setControlEnabled(true);
					}
				}

				if (pChartattr.itemExists(40970) == true) {
					cmbAxisCrosses.setSelectedIndex(1);
					spnAxisCrosses.setControlEnabled(true);
					spnAxisCrosses.setCur(pChartattr.getDouble(40970));
				}

				if (pChartattr.itemExists(40965) == true) {
					int iVal = pChartattr.getUInt(40965);
					if (iVal == 0) {
						chkAxisReverse.setControlChecked(1);
					} else {
						chkAxisReverse.setControlChecked(2);
					}
				}
			}
		}
	}

	/**
	 * Rebuilds the chart-element combo from the engine's list of chart form indexes. It selects
	 * the element currently selected in the chart and shows the matching page. All six pages are
	 * hidden first; only the legend, value-axis, category-axis, series and data-label cases show a
	 * page again.
	 */
	public class ChartIndexUpdater implements IUpdater {

		@Override
		public void updateView(IControl ctrl, int notiCode) {
			Context context = ctrl.getViewContext();

			if( context != null )
			{
				Combo combo = (Combo)ctrl;

				// Pages are found through the nearest list container above the combo; without one,
				// nothing is changed.
				CompositeControl parentComposite = ControlUtil.FindParentListContainer(ctrl);

				if( parentComposite != null )
				{
					LinearPanel valueaxisPanel = (LinearPanel)parentComposite.findById(R.id.IDC_WS_VerticalAxisPage);
					LinearPanel categoryaxisPanel = (LinearPanel)parentComposite.findById(R.id.IDC_WS_HorizontalAxisPage);
					LinearPanel legendPanel = (LinearPanel)parentComposite.findById(R.id.IDC_WS_LegendAxisPage);
					LinearPanel dataLabelPanel = (LinearPanel)parentComposite.findById(R.id.IDC_WS_DataLabelAxisPage);
					LinearPanel chartPanel = (LinearPanel)parentComposite.findById(R.id.IDC_WS_ChartPage);
					LinearPanel seriesPanel = (LinearPanel)parentComposite.findById(R.id.IDC_WS_Series_Page);

					String seriesText = FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_DataLabelSeries}"));
					String dataLabelForComboText = FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_DataLabelCombo}"));

					// 8 hides a panel, 0 shows it
					valueaxisPanel.setControlVisible(8);
					categoryaxisPanel.setControlVisible(8);
					legendPanel.setControlVisible(8);
					dataLabelPanel.setControlVisible(8);
					chartPanel.setControlVisible(8);
					seriesPanel.setControlVisible(8);

					combo.removeAllItems();
					// The static map is cleared together with the combo and refilled so that each
					// key is combo.getCount() taken after addItem. Keys therefore start at 1. For
					// forms [2, 1, 100] the map becomes {1:2, 2:1, 3:100}, and the item at combo
					// index i has key i + 1.
					ChartUtil.ChartIndexUtil.chartIndexMap.clear();

					// The view context must be the HwpApcActivity itself for this cast to succeed.
					HwpApcActivity activity = (HwpApcActivity) context;

					final int[] chartIndexes = activity.getHwpApp().getChartFormIndexes();

					for (int i = 0; i < chartIndexes.length; i++) {
						// The case values match ChartUtil.ChartFormIndex: 0 eTitle, 1 eLegend, 2
						// eArea, 3 ePanel, 4 eTable, 5 eFloor, 6 eSideWall, 7 eBackWall, followed
						// by the axes, titles and gridlines. Indexes below 100 that have no case,
						// such as 8 eWalls, 17 or 26, add no item and no map entry.
						switch (chartIndexes[i]) {
						case 0: {
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString( context, "{IDS_ShapeWS_Index_ChartTitle}")));
							ChartUtil.ChartIndexUtil.chartIndexMap.put(combo.getCount(), chartIndexes[i]);

							if( activity.getHwpApp().getSelectedChartForm() == chartIndexes[i] )
							{
								// The item just added sits at count - 1, so selection uses the
								// zero-based index while the map key above uses the count.
								combo.setSelectedIndex(combo.getCount()-1);
							}
							break;
						}
						case 1: {
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Index_Legend}")));
							ChartUtil.ChartIndexUtil.chartIndexMap.put(combo.getCount(), chartIndexes[i]);
							if( activity.getHwpApp().getSelectedChartForm() == 1 )
							{
								combo.setSelectedIndex(combo.getCount()-1);
								legendPanel.setControlVisible(0);
							}
							break;
						}
						case 2: {
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Index_ChartArea}")));
							ChartUtil.ChartIndexUtil.chartIndexMap.put(combo.getCount(), chartIndexes[i]);
							// The chart area is also selected when the selected form is -1, so it
							// becomes the choice when nothing is selected.
							if( activity.getHwpApp().getSelectedChartForm() == 2 ||
								activity.getHwpApp().getSelectedChartForm() == -1)
							{
								combo.setSelectedIndex(combo.getCount()-1);
							}
							break;
						}
						case 3: {
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString( context, "{IDS_ShapeWS_Index_PlotArea}")));
							ChartUtil.ChartIndexUtil.chartIndexMap.put(combo.getCount(), chartIndexes[i]);
							if( activity.getHwpApp().getSelectedChartForm() == chartIndexes[i] )
							{
								combo.setSelectedIndex(combo.getCount()-1);
							}
							break;
						}
						case 4: {
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString( context, "{IDS_ShapeWS_Index_DataTable}")));
							ChartUtil.ChartIndexUtil.chartIndexMap.put(combo.getCount(), chartIndexes[i]);
							if( activity.getHwpApp().getSelectedChartForm() == chartIndexes[i] )
							{
								combo.setSelectedIndex(combo.getCount()-1);
							}
							break;
						}
						case 5: {
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString( context, "{IDS_ShapeWS_Index_Floor}")));
							ChartUtil.ChartIndexUtil.chartIndexMap.put(combo.getCount(), chartIndexes[i]);
							if( activity.getHwpApp().getSelectedChartForm() == chartIndexes[i] )
							{
								combo.setSelectedIndex(combo.getCount()-1);
							}
							break;
						}
						case 6: {
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString( context, "{IDS_ShapeWS_Index_SideWall}")));
							ChartUtil.ChartIndexUtil.chartIndexMap.put(combo.getCount(), chartIndexes[i]);
							if( activity.getHwpApp().getSelectedChartForm() == chartIndexes[i] )
							{
								combo.setSelectedIndex(combo.getCount()-1);
							}
							break;
						}
						case 7: {
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString( context, "{IDS_ShapeWS_Index_BackWall}")));
							ChartUtil.ChartIndexUtil.chartIndexMap.put(combo.getCount(), chartIndexes[i]);
							if( activity.getHwpApp().getSelectedChartForm() == chartIndexes[i] )
							{
								combo.setSelectedIndex(combo.getCount()-1);
							}
							break;
						}
						// The primary (13) and secondary (22) value axes share one caption and
						// both show the value-axis page. If both are listed and either is
						// selected, both items are selected in turn, and the one added later stays
						// selected.
						case 13:
						case 22: {
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString( context, "{IDS_ShapeWS_Index_ValueAxis}")));
							ChartUtil.ChartIndexUtil.chartIndexMap.put(combo.getCount(), chartIndexes[i]);
							if( activity.getHwpApp().getSelectedChartForm() == 13 ||
								activity.getHwpApp().getSelectedChartForm() == 22)
							{
								combo.setSelectedIndex(combo.getCount()-1);
								valueaxisPanel.setControlVisible(0);
							}
							break;
						}
						case 14: {
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString( context, "{IDS_ShapeWS_Index_ValueAxisTitle}")));
							ChartUtil.ChartIndexUtil.chartIndexMap.put(combo.getCount(), chartIndexes[i]);
							if( activity.getHwpApp().getSelectedChartForm() == chartIndexes[i] )
							{
								combo.setSelectedIndex(combo.getCount()-1);
							}
							break;
						}
						case 15:{
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString( context, "{IDS_ShapeWS_Index_ValueAxisMajorGridline}")));
							ChartUtil.ChartIndexUtil.chartIndexMap.put(combo.getCount(), chartIndexes[i]);
							if( activity.getHwpApp().getSelectedChartForm() == chartIndexes[i] )
							{
								combo.setSelectedIndex(combo.getCount()-1);
							}
							break;
						}
						case 16:{
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString( context, "{IDS_ShapeWS_Index_ValueAxisMinorGirdline}")));
							ChartUtil.ChartIndexUtil.chartIndexMap.put(combo.getCount(), chartIndexes[i]);
							if( activity.getHwpApp().getSelectedChartForm() == chartIndexes[i] )
							{
								combo.setSelectedIndex(combo.getCount()-1);
							}
							break;
						}
						// The primary (9) and secondary (18) category axes share one caption and
						// the category-axis page. Selection follows the same rule as the value
						// axes: the item added later stays selected.
						case 9:
						case 18:
						{
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString( context, "{IDS_ShapeWS_Index_CategoryAxis}")));
							ChartUtil.ChartIndexUtil.chartIndexMap.put(combo.getCount(), chartIndexes[i]);
							if( activity.getHwpApp().getSelectedChartForm() == 9 ||
								activity.getHwpApp().getSelectedChartForm() == 18)
							{
								combo.setSelectedIndex(combo.getCount()-1);
								categoryaxisPanel.setControlVisible(0);
							}
							break;
						}
						case 10:
						{
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString( context, "{IDS_ShapeWS_Index_CategoryAxisTitle}")));
							ChartUtil.ChartIndexUtil.chartIndexMap.put(combo.getCount(), chartIndexes[i]);
							if( activity.getHwpApp().getSelectedChartForm() == chartIndexes[i] )
							{
								combo.setSelectedIndex(combo.getCount()-1);
							}
							break;
						}
						case 11:
						{
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString( context, "{IDS_ShapeWS_Index_CategoryAxisMajorGridline}")));
							ChartUtil.ChartIndexUtil.chartIndexMap.put(combo.getCount(), chartIndexes[i]);
							if( activity.getHwpApp().getSelectedChartForm() == chartIndexes[i] )
							{
								combo.setSelectedIndex(combo.getCount()-1);
							}
							break;
						}
						case 12:
						{
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString( context, "{IDS_ShapeWS_Index_CategoryAxisMinorGridline}")));
							ChartUtil.ChartIndexUtil.chartIndexMap.put(combo.getCount(), chartIndexes[i]);
							if( activity.getHwpApp().getSelectedChartForm() == chartIndexes[i] )
							{
								combo.setSelectedIndex(combo.getCount()-1);
							}
							break;
						}
						case 27:
						{
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString( context, "{IDS_ShapeWS_Index_SeriesAxis}")));
							ChartUtil.ChartIndexUtil.chartIndexMap.put(combo.getCount(), chartIndexes[i]);
							if( activity.getHwpApp().getSelectedChartForm() == chartIndexes[i] )
							{
								combo.setSelectedIndex(combo.getCount()-1);
							}
							break;
						}
						case 28:
						{
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString( context, "{IDS_ShapeWS_Index_SeriesAxisMajorGridline}")));
							ChartUtil.ChartIndexUtil.chartIndexMap.put(combo.getCount(), chartIndexes[i]);
							if( activity.getHwpApp().getSelectedChartForm() == chartIndexes[i] )
							{
								combo.setSelectedIndex(combo.getCount()-1);
							}
							break;
						}
						case 29:
						{
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString( context, "{IDS_ShapeWS_Index_SeriesAxisMinorGridline}")));
							ChartUtil.ChartIndexUtil.chartIndexMap.put(combo.getCount(), chartIndexes[i]);
							if( activity.getHwpApp().getSelectedChartForm() == chartIndexes[i] )
							{
								combo.setSelectedIndex(combo.getCount()-1);
							}
							break;
						}
						case 19:
						{
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString( context, "{IDS_ShapeWS_Index_2ndCategoryAxisTitle}")));
							ChartUtil.ChartIndexUtil.chartIndexMap.put(combo.getCount(), chartIndexes[i]);
							if( activity.getHwpApp().getSelectedChartForm() == chartIndexes[i] )
							{
								combo.setSelectedIndex(combo.getCount()-1);
							}
							break;
						}
						case 20:
						{
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString( context, "{IDS_ShapeWS_Index_2ndCategoryAxisMajorGridline}")));
							ChartUtil.ChartIndexUtil.chartIndexMap.put(combo.getCount(), chartIndexes[i]);
							if( activity.getHwpApp().getSelectedChartForm() == chartIndexes[i] )
							{
								combo.setSelectedIndex(combo.getCount()-1);
							}
							break;
						}
						case 21:
						{
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString( context, "{IDS_ShapeWS_Index_2ndCategoryAxisMinorGridline}")));
							ChartUtil.ChartIndexUtil.chartIndexMap.put(combo.getCount(), chartIndexes[i]);
							if( activity.getHwpApp().getSelectedChartForm() == chartIndexes[i] )
							{
								combo.setSelectedIndex(combo.getCount()-1);
							}
							break;
						}
						case 23:
						{
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString( context, "{IDS_ShapeWS_Index_2ndValueAxisTitle}")));
							ChartUtil.ChartIndexUtil.chartIndexMap.put(combo.getCount(), chartIndexes[i]);
							if( activity.getHwpApp().getSelectedChartForm() == chartIndexes[i] )
							{
								combo.setSelectedIndex(combo.getCount()-1);
							}
							break;
						}
						case 24:
						{
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString( context, "{IDS_ShapeWS_Index_2ndValueAxisMajorGridline}")));
							ChartUtil.ChartIndexUtil.chartIndexMap.put(combo.getCount(), chartIndexes[i]);
							if( activity.getHwpApp().getSelectedChartForm() == chartIndexes[i] )
							{
								combo.setSelectedIndex(combo.getCount()-1);
							}
							break;
						}
						case 25:
						{
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString( context, "{IDS_ShapeWS_Index_2ndValueAxisMinorGirdline}")));
							ChartUtil.ChartIndexUtil.chartIndexMap.put(combo.getCount(), chartIndexes[i]);
							if( activity.getHwpApp().getSelectedChartForm() == chartIndexes[i] )
							{
								combo.setSelectedIndex(combo.getCount()-1);
							}
							break;

						}
						default:
						{
							// indexes from 100 are series, from 1000 are series data labels
							if (chartIndexes[i] >= 100 && chartIndexes[i] < 1000)
							{
								// A form index of 100 + n stands for series n, shown one-based.
								// With series caption S, index 102 gives the quoted text "S 3".
								// Index 1000 + n gives the same quoted text followed by the
								// data-label caption, so 1001 with label caption L gives "S 2" L.
								int stubIdx = chartIndexes[i] - 100;
								String item = String.format("\"%s %d\"", seriesText, stubIdx + 1);
								combo.addItem(item);
								ChartUtil.ChartIndexUtil.chartIndexMap.put(combo.getCount(), chartIndexes[i]);
								if(activity.getHwpApp().getSelectedChartForm() == chartIndexes[i])
								{
									combo.setSelectedIndex(combo.getCount()-1);
									seriesPanel.setControlVisible(0);
								}

							} else if (chartIndexes[i] >= 1000)
							{
								int stubIdx = chartIndexes[i] - 1000;
								String item = String.format("\"%s %d\" %s", seriesText, stubIdx + 1, dataLabelForComboText);
								combo.addItem(item);
								ChartUtil.ChartIndexUtil.chartIndexMap.put(combo.getCount(), chartIndexes[i]);
								if(activity.getHwpApp().getSelectedChartForm() == chartIndexes[i])
								{
									combo.setSelectedIndex(combo.getCount()-1);
									dataLabelPanel.setControlVisible(0);
								}

							}
							break;
						}
						}

					}
				}
			}
		}

	}

    /**
     * Shows the color of one chart effect on a color button. getEffectColorSet goes from the
     * parameter set of type to the effect subset setId, then to its color subset colorSetId, and
     * returns null at the first missing step. Subclasses set those ids in their constructors.
     */
    public class WsChartColorButtonUpdater extends WsChartEffectBaseUpdater{

        protected int colorSetId = -1;

        public int getEffectColor() {
            HncParameterSet paraSet = getEffectColorSet();
            int color = HwpColorUtil.getColorFromSet(paraSet);

            return color;
        }

        public HncParameterSet getEffectColorSet() {
            if(colorSetId == -1)
                return null;

            HncParameterSet effectParamSet = getCurrentEffectSet();
            if(effectParamSet == null)
                return null;

            if(!effectParamSet.itemExists(colorSetId))
                return null;

            HncParameterSet paramColorSet = effectParamSet.getItemSet(colorSetId);

            return paramColorSet;
        }

        /**
         * When the effect's "remove" action is checked, the button is disabled and keeps its
         * previous color. Otherwise it is enabled and repainted with the stored color.
         */
        @Override
        public void updateUi(IControl c, int updaterId) {
            ColorButton colorBtn = (ColorButton) c;
            if(isNoneEffect(colorBtn.getContext()) == true){
                colorBtn.setEnabled(false);
                return;
            }

            colorBtn.setEnabled(true);
            int color = getEffectColor();
            colorBtn.setColor(color);
            colorBtn.invalidateView();
        }
    }

    /**
     * Common base of the chart and text effect updaters. setId picks the effect subset, removeAId
     * is the action whose checked state means "no effect", and type picks the parameter set,
     * defaulting to ShapeEffects. If type's set is missing or setId is still -1,
     * getCurrentEffectSet returns null.
     */
    public abstract class WsChartEffectBaseUpdater extends HwpUpdater{

        protected int setId = -1;
        protected int removeAId = -1;
        protected ActionUtil.ParameterType type = ActionUtil.ParameterType.ShapeEffects;

        public HncParameterSet getCurrentEffectSet() {
            HncParameterSet effectParamSet = getParameterSet(type);

            if(effectParamSet == null)
                return null;

            if(setId == -1)
                return null;

            if(!effectParamSet.itemExists(setId))
                return null;

            return effectParamSet.getItemSet(setId);
        }


        /**
         * Asks the engine whether the "remove" action is checked; the context must be the
         * HwpApcActivity.
         */
        public boolean isNoneEffect(Context context){
            HwpApcActivity activity = (HwpApcActivity) context;

            return activity.getHwpApp().isCheckedChartAction(removeAId);
        }
    }

    /**
     * Shadow effect: subset 40971, color 40963, remove action 45464.
     */
    public class WsChartShadowColorButtonUpdater extends WsChartColorButtonUpdater{
        public WsChartShadowColorButtonUpdater(){
            colorSetId = 40963;
            setId = 40971;
            removeAId = 45464;
        }
    }

    /**
     * Neon effect: subset 40972, color 40961, remove action 45466.
     */
    public class WsChartNeonColorButtonUpdater extends WsChartColorButtonUpdater{

        public WsChartNeonColorButtonUpdater(){
            colorSetId = 40961;
            setId = 40972;
            removeAId = 45466;
        }

        @Override
        public int getEffectColor() {
            HwpApcActivity activity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();
            int color;
            HncParameterSet paraSet = getEffectColorSet();

            // Color type 2 is resolved through the engine's render color and converted with
            // toAndroidColor, as the outline and hatch color updaters also do. Every other type,
            // and a missing type item, use the stored color directly.
            if(paraSet != null && paraSet.itemExists(40964)){
                int colorType = paraSet.getUInt(40964);

                switch(colorType){
                    case 2:
                        color = ActionUtil.toAndroidColor(activity.getHwpApp().getRenderColor(paraSet));
                        break;
                    case 0:
                    case 1:
                    case 3:
                    default:
                        color = HwpColorUtil.getColorFromSet(paraSet);
                }
            } else {
                color = HwpColorUtil.getColorFromSet(paraSet);
            }

            return color;
        }
    }

    /**
     * Selects the current preset in an effect preset list. updateUi first stores getActionId's
     * result in actionId, and getItemIndex reads that field, so those two calls must run in that
     * order. Subclasses override getActionId to choose an action by view id, or getItemIndex to
     * remap positions.
     */
    public class ChartEffectListUpdater extends HwpUpdater{

        protected int actionId = -1;

        public int getActionId(IControl icontrol) {
            return actionId;
        }

        public int getItemIndex(HwpApcActivity activity) {
            if(actionId == -1)
                return -1;

            return activity.getHwpApp().getShapeEffectUIIndex(actionId);
        }

        @Override
        public void updateUi(IControl c, int updaterId) {
            Context context = c.getViewContext();
            if(context == null)
                return;

            HwpApcActivity activity = (HwpApcActivity) context;
            List list = (List) c;

            list.setUnselectAll();

            actionId = getActionId(c);
            int selIdx = getItemIndex(activity);

            // The list stays unselected unless the index is in 0..count-1. For example, index 5 in
            // a list of four items leaves nothing selected.
            if(selIdx == -1 || (-1 < selIdx && selIdx < list.getItemCount()) == false) {
                return;
            }
            list.setSelectedIndex(selIdx);

        }
    }

    /**
     * Selects the dash type stored in item 40963 of the pen set, using it directly as the list
     * index. Any exception while reading leaves the list unselected, and the list is redrawn
     * either way. Subclasses change only type.
     */
    public class WsOutlineDashTypeListUpdater extends HwpUpdater{

        protected ActionUtil.ParameterType type = ActionUtil.ParameterType.Pen;

        @Override
        public void updateUi(IControl c, int updaterId) {
            if(c.getViewContext() == null)
                return;

            HncParameterSet paraSet = getParameterSet(type);
            if(paraSet == null)
                return;

            List list = (List) c;
            list.setUnselectAll();
            try {
                if(paraSet.itemExists(40963))
                    list.setSelectedIndex(paraSet.getUInt(40963));
            } catch (Exception e) {
            }
            list.invalidateView();
        }
    }

    /**
     * Copies the checked state of the engine action checkedAId onto a toggle button; the
     * no-outline and text variants change only that id. The view context must be the activity.
     */
    public class WsObjectNoFillUpdater extends HwpUpdater{

        protected int checkedAId = 45442;

        @Override
        public void updateUi(IControl c, int updaterId) {
            Button btn = (Button) c;
            HwpApcActivity activity = (HwpApcActivity) c.getViewContext();
            btn.setChecked(activity.getHwpApp().isCheckedChartAction(checkedAId));
        }
    }

    /**
     * Sets the legend-overlay check from the legend set. A missing set gives state 1. Item 0xa002
     * (40962) equal to 1 gives state 1, and any other value gives state 2. When the item is
     * missing, the check keeps its state.
     */
    public class LegendOverlayUpdater implements IUpdater{

        @Override
        public void updateView(IControl c, int nParam) {
            Check check = (Check)c;

            Context context = c.getViewContext();
            if (context == null){
                return;
            }
            HncParameterSet paraSet = getParameterSet(ActionUtil.ParameterType.ChartLegendSet);
            if( paraSet == null){
                check.setControlChecked(1);
                return;
            }

            if(paraSet.itemExists(0xa002)){
                if(paraSet.getUInt(0xa002) == 1){
                    check.setControlChecked(1);
                }else{
                    check.setControlChecked(2);
                }
            }
        }
    }

    /**
     * Unchecks all five legend-position buttons, then checks the one named by item 0xa001 (40961)
     * through ChartUtil.LegendPos. That button is first made a toggle button if it is not one
     * already. A missing set or an unmatched value leaves all five unchecked.
     */
    public class LegendPositionLinearUpdater implements IUpdater{

        @Override
        public void updateView(IControl c, int nParam) {

            Context context = c.getViewContext();
            if (context == null){
                return;
            }

            Panel pc = (LinearPanel)c;
            HncParameterSet paraSet = getParameterSet(ActionUtil.ParameterType.ChartLegendSet);
            Button topCtrl = (Button)pc.findById(R.id.IDC_WS_LegendPosition_Top);
            Button bottomCtrl = (Button)pc.findById(R.id.IDC_WS_LegendPosition_Bottom);
            Button leftCtrl = (Button)pc.findById(R.id.IDC_WS_LegendPosition_Left);
            Button rightCtrl = (Button)pc.findById(R.id.IDC_WS_LegendPosition_Right);
            Button topRightCtrl = (Button)pc.findById(R.id.IDC_WS_LegendPosition_TopRight);
            topCtrl.setChecked(false);
            bottomCtrl.setChecked(false);
            leftCtrl.setChecked(false);
            rightCtrl.setChecked(false);
            topRightCtrl.setChecked(false);

            if( paraSet == null){
                return;
            }

            if(paraSet.itemExists(0xa001)){
                int ePosition = paraSet.getUInt(0xa001);

                if(ePosition == ChartUtil.LegendPos.LegendTop){
                    if( topCtrl.getToggle() != true)
                        topCtrl.setToggle(true);
                    topCtrl.setChecked(true);
                }
                else if(ePosition == ChartUtil.LegendPos.LegendBottom){
                    if( bottomCtrl.getToggle() != true)
                        bottomCtrl.setToggle(true);
                    bottomCtrl.setChecked(true);
                }
                else if(ePosition == ChartUtil.LegendPos.LegendLeft){
                    if( leftCtrl.getToggle() != true)
                        leftCtrl.setToggle(true);
                    leftCtrl.setChecked(true);
                }
                else if(ePosition == ChartUtil.LegendPos.LegendRight){
                    if( rightCtrl.getToggle() != true)
                        rightCtrl.setToggle(true);
                    rightCtrl.setChecked(true);
                }
                else if(ePosition == ChartUtil.LegendPos.LegendTopRight){
                    if( topRightCtrl.getToggle() != true)
                        topRightCtrl.setToggle(true);
                    topRightCtrl.setChecked(true);
                }
            }

        }
    }

    /**
     * Holds constants shared by the chart updaters. The nested classes are not static, but their
     * static final ints are compile-time constants and can be used without an instance.
     */
    public static class ChartUtil{

        public class LegendPos{
            public static final int LegendBottom = 0;
            public static final int LegendLeft = 1;
            public static final int LegendRight = 2;
            public static final int LegendTop = 3;
            public static final int LegendTopRight = 4;
        }

        /**
         * Engine numbering of data-label positions; these are the values DataLabelPositionUpdater
         * switches on.
         */
        public class DataLabelPos{

            public static final int BestFit = 1;
            public static final int Bottom = 0;
            public static final int Center = 2;
            public static final int DefaultPos = 9;
            public static final int InBase = 3;
            public static final int InEnd = 4;
            public static final int Left = 5;
            public static final int OutEnd = 6;
            public static final int Right = 7;
            public static final int Top = 8;
        }

        /**
         * Engine numbering of chart types; these are the values the chart updaters read from item
         * 40979.
         */
        public class PanelType{

            public static final int Area3DPanelType = 11;
            public static final int AreaPanelType = 0;
            public static final int Bar3DPanelType = 12;
            public static final int BarPanelType = 1;
            public static final int BubblePanelType = 2;
            public static final int DoughnutPanelType = 3;
            public static final int Line3DPanelType = 13;
            public static final int LinePanelType = 5;
            public static final int OfPiePanelType = 4;
            public static final int Pie3DPanelType = 14;
            public static final int PiePanelType = 6;
            public static final int RadarPanelType = 7;
            public static final int ScatterPanelType = 8;
            public static final int StockPanelType = 9;
            public static final int Surface3DPanelType = 15;
            public static final int SurfacePanelType = 10;
        }

        /**
         * Engine numbering of chart elements as returned by getChartFormIndexes. eSeries and
         * eSeriesDataLabel are base values to which the series number is added.
         */
        public class ChartFormIndex{

            public static final int eArea = 2;
            public static final int eBackWall = 7;
            public static final int eFloor = 5;
            public static final int eLegend = 1;
            public static final int ePanel = 3;
            public static final int ePrimaryCategoryAxis = 9;
            public static final int ePrimaryCategoryAxisMajorGridLine = 11;
            public static final int ePrimaryCategoryAxisMinorGridLine = 12;
            public static final int ePrimaryCategoryAxisTitle = 10;
            public static final int ePrimaryValueAxis = 13;
            public static final int ePrimaryValueAxisDisplayUnit = 17;
            public static final int ePrimaryValueAxisMajorGridLine = 15;
            public static final int ePrimaryValueAxisMinorGridLine = 16;
            public static final int ePrimaryValueAxisTitle = 14;
            public static final int eSecondaryCategoryAxis = 18;
            public static final int eSecondaryCategoryAxisMajorGridLine = 20;
            public static final int eSecondaryCategoryAxisMinorGridLine = 21;
            public static final int eSecondaryCategoryAxisTitle = 19;
            public static final int eSecondaryValueAxis = 22;
            public static final int eSecondaryValueAxisDisplayUnit = 26;
            public static final int eSecondaryValueAxisMajorGridLine = 24;
            public static final int eSecondaryValueAxisMinorGridLine = 25;
            public static final int eSecondaryValueAxisTitle = 23;
            public static final int eSeries = 100;
            public static final int eSeriesAxis = 27;
            public static final int eSeriesAxisMajorGridLine = 28;
            public static final int eSeriesAxisMinorGridLine = 29;
            public static final int eSeriesDataLabel = 1000;
            public static final int eSideWall = 6;
            public static final int eTable = 4;
            public static final int eTitle = 0;
            public static final int eWalls = 8;
        }

        public static class ChartIndexUtil{
            /**
             * Shared by every updater instance. ChartIndexUpdater clears and refills it on each
             * update, keyed by the combo count after each add, which is one more than the item's
             * index.
             */
            public static final HashMap<Integer, Integer> chartIndexMap = new HashMap<Integer, Integer>();
            public static int prevSelectedIndex = 0;
        }

        public static boolean isEnableFillProperty(HwpApcActivity activity){
            boolean result = false;

            return result;
        }

    }

    /**
     * Checks the first head button when the UI index of action 45726 is 0, and the second when the
     * UI index of 45730 is 2. Buttons with other ids are left as they are.
     */
    public class WsTextEffectButtonUpdater extends HwpUpdater{

        private void setEffectControlChecked(HwpApcActivity activity, Button btn, int index, boolean isShadow){
            int uiIndex = activity.getHwpApp().getShapeEffectUIIndex(isShadow ? 45726 : 45730);
            btn.setChecked(uiIndex == index);
        }

        @Override
        public void updateUi(IControl c, int updaterId) {
            HwpApcActivity activity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();
            FrameEngine.getInstance().getStringManager();
            Button btn = (Button) c;

            if(btn.getId() == R.id.IDC_LIST_CONTROL_HEAD_1)
                setEffectControlChecked(activity, btn, 0, true);
            else if(btn.getId() == R.id.IDC_LIST_CONTROL_HEAD_2)
                setEffectControlChecked(activity, btn, 2, false);
        }
    }

    /**
     * Reuses the text neon color lookup but shows the color in a color picker, without the
     * none-effect test that the button version applies.
     */
    public class WsTextEffectNeonColorListUpdater extends WsTextEffectNeonColorButtonUpdater{

        @Override
        public void updateUi(IControl c, int updaterId) {
            ColorPickerCtrl colorCtrl = (ColorPickerCtrl) c;
            colorCtrl.setColor(getEffectColor());
        }
    }

    /**
     * Uses the same subsets as the chart neon color, but reads them from the text-effect set, with
     * 45740 as the remove action. The render-color handling comes from
     * WsChartNeonColorButtonUpdater.
     */
    public class WsTextEffectNeonColorButtonUpdater extends WsChartNeonColorButtonUpdater{

        public WsTextEffectNeonColorButtonUpdater(){
            colorSetId = 40961;
            setId = 40972;
            removeAId = 45740;
            type = ActionUtil.ParameterType.TextEffects;
        }
    }

    /**
     * Fills the text reflection distance and size spins. The spin is reset to 0 and disabled when
     * reflection is removed. Otherwise it is enabled and, when the effect subset exists, shows its
     * value.
     */
    public class WsTextEffectReflectionCommandUpdater extends WsChartEffectBaseUpdater{

        public WsTextEffectReflectionCommandUpdater(){
            setId = 40974;
            removeAId = 45739;
            type = ActionUtil.ParameterType.TextEffects;
        }

        public int getDistanceID(){
            return R.id.IDC_WS_TextEffectReflectionDistance;
        }

        public int getSizeID(){
            return R.id.IDC_WS_TextEffectReflectionSize;
        }

        @Override
        public void updateUi(IControl c, int updaterId) {

            Context context = c.getViewContext();
            if (context == null)
                return;

            Spin spin =(Spin) c;
            spin.setCur(0.0);
            if(isNoneEffect(context)){
                spin.setControlEnabled(false);
                return;
            }

            spin.setControlEnabled(true);

            HncParameterSet paraSet = getCurrentEffectSet();
            if (paraSet == null)
                return;

            int distanceID = getDistanceID();
            int sizeID = getSizeID();

            // Distance is divided by 100 and rounded, so 1250 shows 13 because Math.round rounds
            // 12.5 up. Size is a fraction scaled by 100, so 0.6 shows 60. Other view ids return
            // without a redraw.
            if(spin.getViewId() == distanceID)
                spin.setCur(Math.round(paraSet.getFloat(40964) / 100.0f));
            else if(spin.getViewId() == sizeID)
                spin.setCur(paraSet.getFloat(40973) * 100.0f);
            else
                return;

            spin.invalidateView();
        }
    }

    /**
     * Selects the UI index of action 45730 directly, without the range check that
     * ChartEffectListUpdater applies.
     */
    public class WsTextEffectReflectionListUpdater extends HwpUpdater{

        @Override
        public void updateUi(IControl c, int updaterId) {

            List list = (List) c;

            if (list == null)
                return;

            FrameEngine fe = FrameEngine.getInstance();
            HwpApcActivity activity = (HwpApcActivity) fe.getFrameActivity();

            int val = activity.getHwpApp().getShapeEffectUIIndex(45730);
            list.setSelectedIndex(val);

        }
    }

    /**
     * Combo selection for text reflection. The base class shifts the engine index by one to allow
     * for the leading "none" item.
     */
    public class WsTextEffectReflectionComboUpdater extends WsChartEffectBaseComboUpdater{

        public WsTextEffectReflectionComboUpdater(){
            removeAId = 45739;
            actionId = 45730;
        }
    }

    /**
     * Text neon spins use the chart neon logic, with remove action 45740 and the text-effect set.
     */
    public class WsTextEffectNeonCommandUpdater extends WsChartEffectNeonCommandUpdater{

        public WsTextEffectNeonCommandUpdater(){
            removeAId = 45740;
            type = ActionUtil.ParameterType.TextEffects;
        }
    }

    /**
     * Sets isText so that the glow list selects by action 45731 instead of 45599.
     */
    public class WsTextEffectNeonListUpdater extends ChartShapeGlowListUpdater{

        public WsTextEffectNeonListUpdater(){
            isText = true;
        }
    }

    /**
     * Text neon combo: its preset drawers use the text tile event, selection comes from action
     * 45731, and 45740 is the remove action.
     */
    public class WsTextEffectNeonComboUpdater extends WsChartEffectNeonComboUpdater{

        public WsTextEffectNeonComboUpdater(){
            isTextListCombo = true;
            removeAId = 45740;
            actionId = 45731;
        }
    }

    /**
     * Text shadow spins reuse the chart shadow logic, with remove action 45738 and the text-effect
     * set.
     */
    public class WsTextEffectShadowCommandUpdater extends WsChartEffectShadowCommandUpdater{

        public WsTextEffectShadowCommandUpdater(){
            removeAId = 45738;
            type = ActionUtil.ParameterType.TextEffects;
        }
    }

    /**
     * Shows the text shadow color in a picker. The constructor keeps the chart shadow color and
     * subset ids and changes only the set type.
     */
    public class WsTextEffectShadowColorListUpdater extends WsChartShadowColorButtonUpdater{

        public WsTextEffectShadowColorListUpdater(){
            type = ActionUtil.ParameterType.TextEffects;
        }

        @Override
        public void updateUi(IControl c, int updaterId) {
            ColorPickerCtrl colorCtrl = (ColorPickerCtrl) c;
            colorCtrl.setColor(getEffectColor());
        }
    }

    /**
     * Text shadow color button: the shadow subset and color ids, with remove action 45738 and the
     * text-effect set.
     */
    public class WsTextEffectShadowColorButtonUpdater extends WsChartColorButtonUpdater{

        public WsTextEffectShadowColorButtonUpdater(){
            colorSetId = 40963;
            setId = 40971;
            removeAId = 45738;
            type = ActionUtil.ParameterType.TextEffects;
        }
    }

    /**
     * Picks the shadow action by list: outer 45726, inner 45727, perspective 45728. Any other id
     * falls back to the outer action.
     */
    public class WsTextEffectShadowListUpdater extends ChartEffectListUpdater{

        @Override
        public int getActionId(IControl icontrol){
            if(icontrol.getViewId() == R.id.IDC_WS_TextEffectOuterShadow)
                return 45726;
            if(icontrol.getViewId() == R.id.IDC_WS_TextEffectInnerShadow)
                return 45727;
            if(icontrol.getViewId() == R.id.IDC_WS_TextEffectPerspectiveShadow)
                return 45728;

            return 45726;
        }

        // Perspective shadow items are ordered differently in the list than in the engine
        @Override
        public int getItemIndex(HwpApcActivity activity){
            // For the perspective list, an engine index of 4 selects list position 2, 2 selects 3
            // and 3 selects 4. The values 0, 1 and any others pass through unchanged.
            int index = super.getItemIndex(activity);

            if(actionId == 45728){
                if(index == 4)
                    return 2;
                else if(index == 2)
                    return 3;
                else if(index == 3)
                    return 4;
            }

            return index;
        }
    }

    public class WsTextEffectShadowComboUpdater extends WsChartEffectBaseComboUpdater{

        public WsTextEffectShadowComboUpdater(){
            removeAId = 45738;
            actionId = 45726;
        }
    }

    /**
     * Rebuilds the whole text-style list on every update: up to 42 label items, each showing an
     * engine-drawn tile for event 45741, laid out in six columns with nothing selected. Tiles are
     * rendered at the skin's unscaled item size, while the labels use that size multiplied by the
     * bitmap scale percent.
     */
    public class TextStyleListUpdater extends HwpUpdater{

        @Override
        public void updateUi(IControl c, int updaterId) {
            List list = (List) c;
            if(list == null)
                return;

            Context context = c.getViewContext();
            if(context == null)
                return;

            HwpApcActivity activity = (HwpApcActivity) context;
            ISkin skin = list.getSkin();
            // The scale is a percentage, so 150 gives 1.5 and an 80-pixel tile becomes a 120-pixel
            // item.
            float scale = skin.getSize(SizeInfo.Type.BitmapScalePercent) / 100.0f;
            SizeInfo.Type sizeType = SizeInfo.Type.ShapeWorkSpaceListItmeSize;
            int bitmapWidth = skin.getSize(sizeType);
            int bitmapHeight = skin.getSize(sizeType);
            int itemWidth = (int) (bitmapWidth * scale);
            int itemHeight = (int) (bitmapHeight * scale);
            int koreanLocale = FrameEngine.getInstance().equalConfigLocale(Locale.KOREA)
                    || FrameEngine.getInstance().equalConfigLocale(Locale.KOREAN) ? 1 : 0;

            list.removeItemAll();
            list.setItemDefaultWidth(itemWidth);
            list.setItemDefaultHeight(itemHeight);

            // No more items are added than the list can hold, and never more than 42.
            int count = Math.min(42, list.getMaxCount());
            for(int index = 0; index < count; index++){
                Label label = new Label(list.getContext(), list.getSkin());
                label.setContainerType(Attribute.ContainerType.List);
                label.setControlWidth(itemWidth);
                label.setControlHeight(itemHeight);
                Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
                // koreanLocale is 1 for a Korean locale, and XOR with 1 flips it, so the engine
                // gets 0 under Korean and 1 otherwise.
                activity.getHwpApp().getShapeTileImage(45741, bitmap, koreanLocale ^ 1, index, bitmapWidth, bitmapHeight);
                label.setBitmap(bitmap);
                list.addItem(label);
            }

            list.setColNum(6);
            list.setSelectedIndex(-1);
        }
    }

    /**
     * The text fill "none" button follows action 45699.
     */
    public class WsTextNoFillUpdater extends WsObjectNoFillUpdater{

        public WsTextNoFillUpdater(){
            checkedAId = 45699;
        }
    }

    /**
     * The text outline "none" button follows action 45711.
     */
    public class WsTextNoOutlineUpdater extends WsObjectNoFillUpdater{

        public WsTextNoOutlineUpdater(){
            checkedAId = 45711;
        }
    }

    /**
     * The object outline "none" button follows action 45450.
     */
    public class WsObjectNoOutlineUpdater extends WsObjectNoFillUpdater{

        public WsObjectNoOutlineUpdater(){
            checkedAId = 45450;
        }
    }

    /**
     * Pen join for text outlines reads the text pen set.
     */
    public class WsTextOutlinePenJoinUpdater extends WsOutlinePenJoinUpdater{

        public WsTextOutlinePenJoinUpdater(){
            type = ActionUtil.ParameterType.TextPen;
        }
    }

    /**
     * Pen cap for text outlines reads the text pen set.
     */
    public class WsTextOutlinePenCapUpdater extends WsOutlinePenCapUpdater{

        public WsTextOutlinePenCapUpdater(){
            type = ActionUtil.ParameterType.TextPen;
        }
    }

    /**
     * Pen width for text outlines reads the text pen set.
     */
    public class WsTextOutlinePenWidthUpdater extends WsOutlinePenWidthUpdater{

        public WsTextOutlinePenWidthUpdater(){
            type = ActionUtil.ParameterType.TextPen;
        }
    }

    /**
     * The dash list for text outlines reads the text pen set.
     */
    public class WsTextOutlineDashTypeListUpdater extends WsOutlineDashTypeListUpdater{

        public WsTextOutlineDashTypeListUpdater(){
            type = ActionUtil.ParameterType.TextPen;
        }
    }

    /**
     * The dash-style button for text outlines reads the text pen set.
     */
    public class WsTextOutlineDashStyleUpdater extends WsOutlineDashStyleUpdater{

        public WsTextOutlineDashStyleUpdater(){
            type = ActionUtil.ParameterType.TextPen;
        }
    }

    /**
     * The gradient slider for text outlines reads the text outline gradation set.
     */
    public class WsTextOutlineGradationSliderUpdater extends WsOutlineGradationSliderUpdater{

        public WsTextOutlineGradationSliderUpdater(){
            type = ActionUtil.ParameterType.TextOutlineGradationCurrentSet;
        }
    }

    /**
     * The gradient angle for text outlines reads the text outline gradation set.
     */
    public class WsTextOutlineGradientAngleUpdater extends WsGradientAngleUpdater{

        public WsTextOutlineGradientAngleUpdater(){
            type = ActionUtil.ParameterType.TextOutlineGradationCurrentSet;
        }
    }

    /**
     * The gradient direction buttons for text outlines read the text outline gradation set.
     */
    public class WsTextOutlineGradientRectangularDirectionUpdater extends WsObjectGradientRectangularDirectionUpdater{

        public WsTextOutlineGradientRectangularDirectionUpdater(){
            type = ActionUtil.ParameterType.TextOutlineGradationCurrentSet;
        }
    }

    /**
     * Text outline transparency reuses the text fill alpha logic, reading the text pen brush set
     * instead of the text brush.
     */
    public class WsTextOutlineSolidAlphaUpdater extends WsTextFillSolidAlphaUpdater{

        public WsTextOutlineSolidAlphaUpdater(){
            type = ActionUtil.ParameterType.TextPenBrushSet;
        }
    }

    /**
     * Reuses the fill color list logic, including hiding the control unless isNewChart and the
     * enable check on action 45443, but reads the text outline color set.
     */
    public class WsTextOutlineColorListUpdater extends ShapeColorListUpdater{

        public WsTextOutlineColorListUpdater(){
            type = ActionUtil.ParameterType.TextOutlineColor;
        }
    }

    /**
     * Reads the image brush from the text brush set.
     */
    public class WsTextFillTextureListUpdater extends TextureListUpdater{

        public WsTextFillTextureListUpdater(){
            isText = true;
        }
    }
	
	/**
	 * Builds and selects the neon (glow) preset list. initControl fills 18 owner-drawn labels, six
	 * per row, with captions from the newline-separated IDS_EffectNeons string. updateUi rebuilds
	 * the list only when the first item is missing or has no tooltip text.
	 */
	public class ChartShapeGlowListUpdater extends HwpUpdater {
		protected boolean isText = false;
		
		public void initControl(List list) {
			
			Context context = list.getViewContext();
			if (context == null) {
				return;
			}
			
			HwpApcActivity activity = (HwpApcActivity) context;
			ISkin skin = list.getSkin();
			
			float scale = skin.getSize(SizeInfo.Type.BitmapScalePercent) / 100.0f;
			int itemW =  (int)(skin.getSize(SizeInfo.Type.ShapeWorkSpaceListItmeSize) * scale);
			int itemH =  (int)(skin.getSize(SizeInfo.Type.ShapeWorkSpaceListItmeSize) * scale);
			
			String localTxt= activity.getResources().getString(R.string.IDS_EffectNeons);
			String[] tooltipText = null;
			if(localTxt != null) {
				// Captions are assigned by position, so line n names preset n; presets beyond the
				// number of lines get no caption.
				tooltipText = localTxt.split("\n");
			}
			
			list.removeItemAll();
			list.setItemDefaultWidth(itemW);
			list.setItemDefaultHeight(itemH);
			
			for(int idx = 0; idx< 18 ; idx++)
			{
				Label label = new Label(context, FrameEngine.getInstance().getSkin());
				label.setContainerType(Attribute.ContainerType.List);
				NeonPresetComboItemDraw effect = new NeonPresetComboItemDraw(false);
				effect.setIndex(label, idx);
				label.setOwnerDraw(effect);
				if(tooltipText != null && idx < tooltipText.length){
					label.setCaption( tooltipText[idx]);
				}
				list.addItem(label);
			}
			list.setColNum(6);
			// Selection uses action 45731 for text and 45599 otherwise.
			list.setSelectedIndex(activity.getHwpApp().getShapeEffectUIIndex(isText?45731:45599));
		}
		
		@Override
		public void updateUi(IControl ctr, int subType) {
			List list = (List)ctr;
			if(list != null){
				// Selection is applied before the lazy rebuild. initControl selects again after
				// adding its items, so the first update also ends with a selection.
				list.setSelectedIndex(((HwpApcActivity)FrameEngine.getInstance().getFrameActivity()).
										getHwpApp().getShapeEffectUIIndex(isText?45731:45599));
				
				List.IListItem listItem = list.getListItem(0);
				if(listItem == null || listItem.getToolTipText() == null){
					initControl(list);
				}
			}
		}
	};
	
	/**
	 * Selection in the soft-edge preset list follows action 45600.
	 */
	public class ChartShapeSoftEdgeListUpdater extends ChartEffectListUpdater {
		
		public ChartShapeSoftEdgeListUpdater() {
			actionId = 45600;
		}
	}
	
	/**
	 * Shows the chart neon color in a picker, without the none-effect test.
	 */
	public class ChartNeonColorListUpdater extends WsChartNeonColorButtonUpdater {

		@Override
		public void updateUi(IControl ctr, int subType) {
			ColorPickerCtrl picker = (ColorPickerCtrl) ctr;
			picker.setColor(getEffectColor());
		}
	}
	
	/**
	 * Shows the chart shadow color in a picker, without the none-effect test.
	 */
	public class ChartShadowColorListUpdater extends WsChartShadowColorButtonUpdater {

		@Override
		public void updateUi(IControl ctr, int subType) {
			ColorPickerCtrl picker = (ColorPickerCtrl) ctr;
			picker.setColor(getEffectColor());
		}
	}
	
	/** Neon custom preset Combobox Item */
	public class NeonPresetComboItemDraw implements IOwnerDraw {
		private int index = -1;
		private boolean isTextListCombo = false;
		
		public NeonPresetComboItemDraw(boolean isTextListCombo){
			this.isTextListCombo = isTextListCombo;
		}
		
		public void setIndex(Label label, int i){
			this.index = i;
			getNativeBitmap( label);
		}
			
		public int getIndex(){
			return index;
		}
			
		private void getNativeBitmap(Label label){
			if(index < 0){
				return;
			}
			
			Context context = label.getViewContext();
			if(context == null){
				return ;
			}
			
			HwpApcActivity activity = (HwpApcActivity) context;
			int width = FrameEngine.getInstance().getSkin().getSize(SizeInfo.Type.ShapeWorkSpaceListItmeSize);
			Bitmap bitmap = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
			// Tile event 45723 is used for text combos and 45461 otherwise.
			int eventid =  (isTextListCombo? 45723 : 45461 );
			activity.getHwpApp().getShapeTileImage(eventid, bitmap, -1, getIndex(), width , width);
			label.setBitmap(bitmap);
		}
		
		@Override
		public void destroy() {
			
		}
		
		@Override
		public void paint(IControl ctr, Canvas canvas) {
			Label label = (Label) ctr;
			FrameEngine.getInstance().getSkin().Label_draw(label, canvas);
		}
	}
	
	/** Neon custom preset Combobox */
	public class WsChartEffectNeonComboUpdater extends WsChartEffectBaseComboUpdater {
		/**
		 * Neon combo whose preset items are built here. isTextListCombo is passed to each item
		 * drawer to choose its tile event.
		 */
		protected boolean isTextListCombo = false;
		
		public WsChartEffectNeonComboUpdater() {
			removeAId = 45466;
			actionId = 45599;
		}
			
		@Override
		public void initListCombo(ListCombo listCombo){
			
			Context context = listCombo.getViewContext();
			if (context == null) {
				return ;
			}
			
			HwpApcActivity activity = (HwpApcActivity) context;
			String localTxt =  activity.getResources().getString(R.string.IDS_EffectNeons);
			String[] tooltipText = null;
			if(localTxt != null) {
				tooltipText = localTxt.split("\n");
			}
			// Removes every list item except index 0, which the base class keeps as the "none"
			// entry that its selection offset relies on. With six items, indexes 5 down to 1 are
			// removed. Five presets are then appended.
			for(int index  = listCombo.getCountOfList() - 1; index > 0 ; index-- ){
				listCombo.removeItemOfList(index);
			}
			for(int idx = 0; idx < 5 ; idx++) {		
				Label label = new Label(context, FrameEngine.getInstance().getSkin());
				label.setContainerType(Attribute.ContainerType.List);
				NeonPresetComboItemDraw effect = new NeonPresetComboItemDraw(isTextListCombo);
				effect.setIndex(label,idx);
				label.setOwnerDraw(effect);
				if(tooltipText != null && idx < tooltipText.length){
					label.setCaption( tooltipText[idx]);
				}
				listCombo.addItemToList(label);
			}
		}
	}
	
	/**
	 * Soft-edge combo: selection comes from action 45600, and index 0 is selected when 45467 is
	 * checked.
	 */
	public class WsChartEffectSoftEdgeComboUpdater extends WsChartEffectBaseComboUpdater {
		public WsChartEffectSoftEdgeComboUpdater() {
			removeAId = 45467;
			actionId = 45600;
		}
	}
	
	
	
	/**
	 * Neon alpha and size spins. Alpha is a fraction rounded to percent, so 0.35 shows 35. Size is
	 * divided by 100, so 1000 shows 10.0. Spins start at 0 and are disabled when neon is removed.
	 */
	public class WsChartEffectNeonCommandUpdater extends WsChartEffectBaseUpdater {
		public WsChartEffectNeonCommandUpdater() {
			setId = 40972;
			removeAId = 45466;
		}
		
		public int getAlphaID(){
			return R.id.IDC_WS_Neon_Alpha;
		}
		
		public int getSizeID(){
			return R.id.IDC_WS_Neon_Size;
		}
		
		@Override
		public void updateUi(IControl ctr, int subType) {
			Context context = ctr.getViewContext();
			if (context == null) {
				return ;
			}

			Spin spin = (Spin) ctr;
			spin.setCur(0.0);
			
			if (isNoneEffect(context)) {
				spin.setControlEnabled(false);
				return;
			} else {
				spin.setControlEnabled(true);
			}

			HncParameterSet effectSet = getCurrentEffectSet();
			
			if (effectSet != null) {
				int alphaSpinID = getAlphaID();
				int sizeSpinID = getSizeID();

				if (spin.getViewId() == alphaSpinID) {
					spin.setCur(Math.round(effectSet.getFloat(40962) * 100.0f));
				} else if (spin.getViewId() == sizeSpinID) {
					spin.setCur(effectSet.getFloat(40963) / 100.0f);
				} else {
					return ;
				}
				spin.invalidateView();
			}
		}

	}
	
	/**
	 * Soft-edge spin: item 40961 divided by 100, so 500 shows 5.0. It shows 0 and is disabled when
	 * soft edge is removed.
	 */
	public class WsChartEffectSoftEdgeCommandUpdater extends WsChartEffectBaseUpdater {
		
		public WsChartEffectSoftEdgeCommandUpdater() {
			setId = 40973;
			removeAId = 45467;
		}
		
		@Override
		public void updateUi(IControl ctr, int subType) {
			Context context = ctr.getViewContext();
			if (context == null) {
				return ;
			}

			Spin spin = (Spin) ctr;
			spin.setCur(0.0);
			
			if (isNoneEffect(context)) {
				spin.setControlEnabled(false);
				return;
			} else {
				spin.setControlEnabled(true);
			}

			HncParameterSet effectSet = getCurrentEffectSet();
			
			if (effectSet != null) {
				spin.setCur(effectSet.getFloat(40961) / 100.0f);
				spin.invalidateView();
			}
		}

	}
	
	/**
	 * Head buttons 1 to 3 are checked when the UI index of action 45595 is 0, 1 or 2 respectively.
	 * Head 4 is checked when the UI index of 45599 is 0.
	 */
	public class WsChartShapeEffectButtonUpdater extends HwpUpdater {

		private void setEffectControlChecked(HwpApcActivity activity, Button ctr, int controlIndex, boolean isObj) {
			ctr.setChecked(activity.getHwpApp().getShapeEffectUIIndex(isObj ? 45595 : 45599) == controlIndex);
		}
		
		@Override
		public void updateUi(IControl ctr, int subType) {
			HwpApcActivity activity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();
			FrameEngine.getInstance().getStringManager();
			Button button = (Button) ctr;
			
			if (R.id.IDC_LIST_CONTROL_HEAD_1 == button.getId()) {
				setEffectControlChecked(activity, button, 0, true);
			} else if (R.id.IDC_LIST_CONTROL_HEAD_2 == button.getId()) {
				setEffectControlChecked(activity, button, 1, true);
			} else if (R.id.IDC_LIST_CONTROL_HEAD_3 == button.getId()) {
				setEffectControlChecked(activity, button, 2, true);
			} else if (R.id.IDC_LIST_CONTROL_HEAD_4 == button.getId()) {
				setEffectControlChecked(activity, button, 0, false);
			}
			
		}
		
	}
	
	/* 개체 채우기 */
	//채우기 색
	public class ShapeColorListUpdater extends HwpUpdater {
		ActionUtil.ParameterType type = ActionUtil.ParameterType.FillColor;

		@Override
		public void updateUi(IControl ctr, int subType) {
			HwpApcActivity activity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();
			
			if (activity == null) {
				return;
			}
			
			if (!activity.getHwpApp().isNewChart()) {
				ctr.setControlVisible(View.GONE);
				return;
			} else {
				ctr.setControlVisible(View.VISIBLE);
			}

			ShapeWSActor.this.checkEnabled(ctr, 45443, 256);

			ColorPickerCtrl picker = (ColorPickerCtrl) ctr;
			
			Context context = ctr.getViewContext();
			if (context == null) {
				return;
			}

			HncParameterSet fillFormat = ShapeWSActor.getParameterSet(type);
			if (fillFormat.itemExists(40964)) {
				picker.setColor(HwpColorUtil.getColorFromSet(fillFormat));
			} else {
				picker.setColorIndex(-1, -1);
			}
		}
	};
	
	/**
	 * The text fill color list reads the text fill color set.
	 */
	public class WsTextFillColorListUpdater extends ShapeColorListUpdater {
		public WsTextFillColorListUpdater() {
			type = ActionUtil.ParameterType.TextFillColor;
		}
	}
	
	/**
	 * Text image transparency reads the text brush.
	 */
	public class WsTextFillImageAlphaUpdater extends WsObjectTextureAlphaUpdater {
		
		public WsTextFillImageAlphaUpdater() {
			isText = true;
		}
	}

	/**
	 * Disables the tile-mode check when there is no image brush. Otherwise tile mode 40966 plus
	 * one becomes the check state, so 0 gives state 1 and 1 gives state 2. The check is never
	 * re-enabled here.
	 */
	public class ImageTileModeUpdater extends ImageBrushBaseUdpater {

		@Override
		public void updateUi(IControl ctr, int subType) {
			HncParameterSet imageBrushSet = getImageBrushSet((HwpApcActivity) ctr.getViewContext());
			if (imageBrushSet == null) {
				ctr.setControlEnabled(false);
				return;
			}
			if (imageBrushSet.itemExists(40966)) {
				int tileMode = imageBrushSet.getUInt(40966);
				((Check) ctr).setControlChecked(tileMode + 1);
			}
		}
	}

	public class WsTextFillImageTileModeUpdater extends ImageTileModeUpdater {

		public WsTextFillImageTileModeUpdater() {
			isText = true;
		}
	}

	/**
	 * Text fill transparency slider. The owner draw is installed once and paints with the color
	 * field, so color must be set before invalidateView. A non-solid brush sets color to -1 and
	 * redraws. A solid brush reads color 40962 and alpha 40961 from subset 40963.
	 */
	public class WsTextFillSolidAlphaUpdater extends HwpUpdater {
		private int color = 0;
		protected ActionUtil.ParameterType type = ActionUtil.ParameterType.TextBrush;
		@Override
		public void updateUi(IControl ctr, int subType) {

			if(ctr.getOwnerDraw() == null)
				ctr.setOwnerDraw(new AlphaSliderDraw());
			
			Slider slider = (Slider) ctr;
			
			HwpApcActivity activity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();

			{
				HncParameterSet eqSet = ShapeWSActor.getParameterSet(type);
				if (eqSet != null) {
					HncParameterSet brush = eqSet;
					if (brush.getUInt(40962) != ActionUtil.BrushType.Solid.ordinal()) {
						color = -1;
						ctr.invalidateView();
						return;
					}
					brush = brush.getItemSet(40963);
					if (brush.itemExists(40962)) {
						HncParameterSet colorSet = brush.getItemSet(40962);
						color = ActionUtil.toAndroidColor(HwpColorUtil.getColorFromSet(colorSet));
					}

					if(brush.itemExists(40961)){
						float alpha = brush.getFloat(40961);
						// Alpha is a fraction: 0.25 becomes 25, and Math.round turns 0.257 into
						// 26.
						slider.setCur(Math.round(alpha * 100));
						ctr.invalidateView();
					}
				}
			}
		}
		
		/**
		 * The private constructor means only the enclosing updater creates this drawer. It reads
		 * that updater's current color on every paint.
		 */
		public class AlphaSliderDraw implements IOwnerDraw {

			private AlphaSliderDraw() {
			}

			@Override
			public void destroy() {
			}

			@Override
			public void paint(IControl ctr, Canvas canvas) {
				Slider slider = (Slider) ctr;
				FrameEngine.getInstance().getSkin().drawAlphaSlider(slider, color, canvas);
			}
			
		}
	}
	
	/**
	 * Text fill gradient direction buttons read the text gradation set.
	 */
	public class WsTextFillGradientRectangularDirectionUpdater extends WsObjectGradientRectangularDirectionUpdater {
		
		public WsTextFillGradientRectangularDirectionUpdater() {
			this.type = ActionUtil.ParameterType.TextGradationCurrentSet;
		}
	}
	
	/**
	 * The text fill gradient slider reads the text gradation set.
	 */
	public class WsTextFillGradationSliderUpdater extends WsObjectGradationSliderUpdater {
		
		public WsTextFillGradationSliderUpdater() {
			this.type = ActionUtil.ParameterType.TextGradationCurrentSet;
		}
	};

	/**
	 * The hatch preset list reads the text brush.
	 */
	public class WsTextHatchPresetListUpdater extends WsHatchPresetListUpdater {
		
		public WsTextHatchPresetListUpdater() {
			isText = true;
		}
		
	}

	/**
	 * Foreground hatch transparency reads the text brush.
	 */
	public class WsTextHatchForegroundAlphaUpdater extends WsHatchForegroundAlphaUpdater {
		
		public WsTextHatchForegroundAlphaUpdater() {
			isText = true;
		}
	}

	/**
	 * Background hatch transparency reads the text brush.
	 */
	public class WsTextHatchBackgroundAlphaUpdater extends WsHatchBackgroundAlphaUpdater {
		
		public WsTextHatchBackgroundAlphaUpdater() {
			isText = true;
		}
	}
	/**
	 * Background variant: isForeground false makes it read alpha item 40965 and follow the
	 * background color button.
	 */
	public class WsHatchBackgroundAlphaUpdater extends WsHatchForegroundAlphaUpdater {
		public WsHatchBackgroundAlphaUpdater() {
			isForeground = false;
		}
	}

	/**
	 * The foreground hatch color button reads the text brush.
	 */
	public class WsTextHatchForegroundColorButtonUpdater extends WsHatchForegroundColorButtonUpdater {
		
		public WsTextHatchForegroundColorButtonUpdater() {
			isText = true;
		}
	}
	
	/**
	 * The foreground hatch color picker follows the button inside the text brush controls.
	 */
	public class WsTextHatchForegroundColorListUpdater extends WsHatchForegroundColorListUpdater {
		
		public WsTextHatchForegroundColorListUpdater() {
			isText = true;
		}
		
	}
	
	/**
	 * Copies the enabled state and color of the nearest ancestor hatch color button (foreground or
	 * background, per isForeground) into the picker. With no such ancestor, nothing changes. It
	 * reflects whatever that button currently holds.
	 */
	public class WsHatchForegroundColorListUpdater extends WsHatchBaseUpdater {
		@Override
		public void updateUi(IControl ctr, int subType) {
			Context context = ctr.getViewContext();
			if( context == null ) return;
		       
			ColorPickerCtrl ColorPickerctr = (ColorPickerCtrl) ctr;
			ColorButton colorButton = getColorButton(ctr);
			if (colorButton == null) return;
		       
			ColorPickerctr.setControlEnabled(colorButton.getControlEnabled());
	        ColorPickerctr.setColor(colorButton.getColor());
		}
	}

	/**
	 * The background hatch color button reads the text brush.
	 */
	public class WsTextHatchBackgroundColorButtonUpdater extends WsHatchBackgroundColorButtonUpdater {
		
		public WsTextHatchBackgroundColorButtonUpdater() {
			isText = true;
		}
	}
	
	/**
	 * Background variant of the hatch color button: it reads color subset 40963 instead of 40962.
	 */
	public class WsHatchBackgroundColorButtonUpdater extends WsHatchForegroundColorButtonUpdater {
		public WsHatchBackgroundColorButtonUpdater() {
			isForeground = false;
		}
	}

	/**
	 * The background hatch color picker for text.
	 */
	public class WsTextHatchBackgroundColorListUpdater extends WsHatchBackgroundColorListUpdater {
		
		public WsTextHatchBackgroundColorListUpdater() {
			isText = true;
		}
	}

	/**
	 * Background variant of the hatch color picker: it follows the background color button.
	 */
	public class WsHatchBackgroundColorListUpdater extends WsHatchForegroundColorListUpdater {
		public WsHatchBackgroundColorListUpdater() {
			isForeground = false;
		}
	}

	//$ CLASS
	public class WsGradientAngleUpdater extends HwpUpdater {
		protected ActionUtil.ParameterType type = ActionUtil.ParameterType.ShapeGradationCurrentSet;

		public WsGradientAngleUpdater()
		{
		}

		public void updateUi(IControl control, int param)
		{
			Context context = control.getViewContext();
			if(context==null)
				return;
			HncParameterSet ps = ShapeWSActor.getParameterSet(type);
			Spin spin = (Spin)control;
			if(ps != null && ps.getUInt(40962) == ActionUtil.BrushType.Gradient.ordinal())
			{
				if(ps.itemExists(40964))
				{
					HncParameterSet gradSet = ps.getItemSet(40964);
					if(gradSet.itemExists(40961))
					{

						if(gradSet.getUInt(40961) == ActionUtil.GradientStyle.Linear.ordinal())
						{
							float angle = gradSet.getFloat(40962);
							spin.setControlEnabled(true);
							spin.setCur(angle);
						}
						else
						{
							spin.setControlEnabled(false);
						}
						control.invalidateView();
					}
				}
			}
		}
	}
	//$ END

	//$ CLASS
	public class WsChartEffectShadowCommandUpdater extends WsChartEffectBaseUpdater {

		public WsChartEffectShadowCommandUpdater() {
			setId = 40971;
			removeAId = 45464;
		}

		public int getAngleID() {
			return R.id.IDC_WS_Shadow_Angle;
		}

		public int getBlurID() {
			return R.id.IDC_WS_Shadow_Blur;
		}

		public int getDistanceID() {
			return R.id.IDC_WS_Shadow_Distance;
		}

		public int getSizeID() {
			return R.id.IDC_WS_Shadow_Size;
		}

		public int getSkewID() {
			return R.id.IDC_WS_Shadow_Skew;
		}

		public int getTransparencyID() {
			return R.id.IDC_WS_Shadow_Transparency;
		}


		public void updateUi(IControl control, int param)
		{
			Context context = control.getViewContext();
			if (context == null)
				return;

			Spin s = (Spin) control;
			s.setCur(0.0);
			if (isNoneEffect(context)) {
				s.setControlEnabled(false);
				return;
			}
			
			s.setControlEnabled(true);
			
			HncParameterSet set = getCurrentEffectSet();
			if(set == null)
				return;
			
			int transID = getTransparencyID();
			int blurID = getBlurID();
			int blurSizeID = getSizeID();
			int blurSkewID = getSkewID();
			int distanceID = getDistanceID();
			int angleID = getAngleID();
			
			if (s.getViewId() == transID) {
				int tran = Math.round(set.getFloat(40962)*100);
				s.setCur(tran);
			} else if (s.getViewId() == blurID) {
				float blur = set.getFloat(40964)/100.0f;
				s.setCur(blur);
			} else if (s.getViewId() == blurSizeID) {
				
				// Size and skew are disabled when shadow kind 40961 is 1, and enabled for any
				// other kind.
				if(set.getUInt(40961) == 1){
					s.setControlEnabled(false);
				} else {
					s.setControlEnabled(true);
				}
				float scaleX = set.getFloat(40971)*100.0f;
				s.setCur(scaleX);
			} else if (s.getViewId() == blurSkewID) {
	 			
				if(set.getUInt(40961) == 1){
					s.setControlEnabled(false);
				} else {
					s.setControlEnabled(true);
				}
				float skewX = set.getFloat(40968);
				s.setCur(skewX);
			} else if (s.getViewId() == distanceID) {
				float distance = set.getFloat(40966)/100.0f;
				s.setCur(distance);
			} else if (s.getViewId() == angleID) {
				float angle = set.getFloat(40965);
				s.setCur(angle);
			} else {
				return;
			}
			s.invalidateView();
		}
	}
	//$ END

	//$ CLASS
	public class ChartPerspectiveShadowListUpdater extends ChartEffectListUpdater
	{
		public ChartPerspectiveShadowListUpdater()
		{
			actionId = 45597;
		}

		@Override
		public int getItemIndex(HwpApcActivity activity) {
			int index = super.getItemIndex(activity);
			if (index == 4)
				index = 2;
			else if (index == 2)
				index = 3;
			else if (index == 3)
				index = 4;

			return index;
		}
	};

	//$ END

	//$ CLASS
	public class ChartInnerShadowListUpdater extends ChartEffectListUpdater
	{

		/**
		 * Selection in the inner shadow list follows action 45596.
		 */
		public ChartInnerShadowListUpdater()
		{
			actionId = 45596;
		}
	}
	//$ END



	//$ CLASS
	public class ChartOuterShadowListUpdater extends ChartEffectListUpdater
	{
		/**
		 * Selection in the outer shadow list follows action 45595.
		 */
		public ChartOuterShadowListUpdater() {
			actionId = 45595;
		}
	}
	//$ END

	//$ CLASS
	public class WsChartEffectShadowComboUpdater extends WsChartEffectBaseComboUpdater {

		/**
		 * Chart shadow combo: selection comes from 45595, and index 0 is selected when 45464 is
		 * checked.
		 */
		public WsChartEffectShadowComboUpdater() {
			super();
			removeAId = 45464;

			actionId = 45595;
		}
	}
	//$ END

	//$ CLASS
	public class WsChartEffectBaseComboUpdater extends WsChartEffectBaseUpdater {
		int actionId = -1;
		/**
		 * Empty hook; WsChartEffectNeonComboUpdater overrides it to fill its presets.
		 */
		public void initListCombo(ListCombo combo) {}

		public void updateUi(IControl control, int param)
		{
			Context context = control.getViewContext();
			if (context == null)
				return;

			if (removeAId == -1)
				return;

			if (actionId == -1)
				return;

			HwpApcActivity activity = (HwpApcActivity) context;

			ListCombo combo = (ListCombo) control;
			combo.setUnselectAll();

			if (combo.getViewId() == R.id.IDC_WS_EffectNeonCombo) {
				initListCombo(combo);
			}

			if (activity.getHwpApp().isCheckedChartAction(removeAId)) {
				combo.setSelectedIndex(0);
				return;
			}

			int index = activity.getHwpApp().getShapeEffectUIIndex(actionId);
			// A negative index, or one not below the list count, leaves the combo unselected after
			// setUnselectAll.
			if(-1<index&&index <combo.getCountOfList()) {
				index++; // for none effect
				combo.setSelectedIndex(index);
			}
		}
	}
	//$ END

	//$ CLASS
	public class WsOutlinePenJoinUpdater extends HwpUpdater
	{
		protected ActionUtil.ParameterType type = ActionUtil.ParameterType.Pen;

		public WsOutlinePenJoinUpdater()
		{}

		public void setChecked(int type, IControl control)
		{
			Button button = (Button)control;
			button.getViewContext();

			switch(type)
			{
				case 1:
				{
					if(control.getViewId() == R.id.IDC_WS_OutlinePenJoin1)
						button.setChecked(true);
					break;

				}
				case 0:
				{
					if(control.getViewId() == R.id.IDC_WS_OutlinePenJoin3)
						button.setChecked(true);
					break;
				}
				case 2:
				{
					if(control.getViewId() == R.id.IDC_WS_OutlinePenJoin2)
						button.setChecked(true);
					break;
				}
			}
			button.invalidateView();

		}

		public void updateUi(IControl control, int param)
		{
			HncParameterSet ps = ShapeWSActor.getParameterSet(type);

			if(ps != null)
			{
				Button button = (Button)control;
				button.setChecked(false);
				if(ps.itemExists(40965))
					setChecked(ps.getUInt(40965), control);
			}

		}
	}
	//$ END

	//$ CLASS
	public class WsOutlineDashStyleUpdater extends HwpUpdater
	{
		protected ActionUtil.ParameterType type = ActionUtil.ParameterType.Pen;

		public void updateUi(IControl control, int param)
		{
			Context context = control.getViewContext();
			if(context==null)
				return;

			Button button = (Button)control;

			HncParameterSet ps = ShapeWSActor.getParameterSet(type);
			if(ps == null)
				return;

			List list = (List) control.findById(R.id.IDC_WS_OutlineDashTypeList);
			if (list == null)
				return;

			int type = 0;
			try {
				if(ps.itemExists(40963))
				{
					type = ps.getUInt(40963);
				}
			} catch (Exception e) {}

			button.setBitmap(list.getListItem(type).getBitmap());

			button.invalidateView();
		}
	}
	//$ END

	//$ CLASS
	public class WsOutlineGradationSliderUpdater extends WsObjectGradationSliderUpdater {
		public WsOutlineGradationSliderUpdater() {
			super();
			isPen = true;
			type = ActionUtil.ParameterType.ShapeOutlineGradationCurrentSet;
		}
	}
	//$ END

	//$ CLASS
	public class WsOutlineGradientAngleUpdater extends WsGradientAngleUpdater {
		/**
		 * The outline gradient angle reads the shape outline gradation set.
		 */
		public WsOutlineGradientAngleUpdater() {
			super();
			type = ActionUtil.ParameterType.ShapeOutlineGradationCurrentSet;
		}
	}
	//$ END

	//$ CLASS
	public class WsOutlineGradientRectangularDirectionUpdater extends WsObjectGradientRectangularDirectionUpdater {
		/**
		 * The outline gradient direction buttons read the shape outline gradation set.
		 */
		public WsOutlineGradientRectangularDirectionUpdater() {
			super();
			type = ActionUtil.ParameterType.ShapeOutlineGradationCurrentSet;
		}
	}
	//$ END

	//$ CLASS
	public class OutlineColorListUpdater extends HwpUpdater
	{

		public OutlineColorListUpdater()
		{

		}

		public void updateUi(IControl control, int param)
		{
			HwpApcActivity activity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();
			if (activity == null)
				return;

			ColorPickerCtrl cpc = (ColorPickerCtrl)control;

			if(cpc==null)
				return;

			Context context = control.getViewContext();
			if(context==null)
				return;

			HncParameterSet ps = ShapeWSActor.getParameterSet(ActionUtil.ParameterType.OutlineColor);
			int color;

			if(ps.itemExists(40964))
			{
				int type = ps.getUInt(40964);
				if(type == 2)
				{
					color = ActionUtil.toAndroidColor(activity.getHwpApp().getRenderColor(ps));
				}
				else
					color = HwpColorUtil.getColorFromSet(ps);

				cpc.setColor(color);
			}
			else
				cpc.setColorIndex(-1, -1);

		}
	}
	//$ END

	//$ CLASS
	public class TextureListUpdater extends ImageBrushBaseUdpater {
		public TextureListUpdater() {
			super();
		}

		@Override
		public void updateUi(IControl control, int param)
		{
			List list = (List)control;

			if(list==null)
				return;

			Context context = control.getViewContext();
			HwpApcActivity activity = (HwpApcActivity)context;

			HncParameterSet ps = getImageBrushSet(activity);
			if(ps==null || !ps.itemExists(40962))
				return;

			int textureId = ps.getInt(40962);

			list.setSelectedIndex(textureId);
		}

	}

	//$ END

	//$ CLASS
	public class WsObjectTextureAlphaUpdater extends ImageBrushBaseUdpater
	{

		public WsObjectTextureAlphaUpdater()
		{
			super();

		}

		public void updateUi(IControl control, int param)
		{
			Slider s = (Slider)control;
			if(s==null)
				return;

			if(control.getOwnerDraw() == null)
			{
				control.setOwnerDraw(new AlphaSliderDraw());
			}

			HwpApcActivity activity = (HwpApcActivity)control.getViewContext();

			int alpha=0;

			HncParameterSet ps1 = getImageBrushSet(activity);
			if(ps1 != null && ps1.itemExists(40974)){
				HncParameterSet ps2 = ps1.getItemSet(40974);
				if(ps2.itemExists(40962)){
					HncParameterSet ps3 = ps2.getItemSet(40962);
					if(ps3.itemExists(40961))
						alpha = (int)(ps3.getFloat(40961)*100);
				}
			}else{
				s.setControlEnabled(false);
			}


			s.setCur(alpha);
			control.invalidateView();


		}

		/**
		 * Draws the alpha slider without a color argument, unlike the other alpha drawers.
		 */
		public class AlphaSliderDraw implements IOwnerDraw
		{
			private AlphaSliderDraw()
			{
			}
			
			public void destroy() {}
			
			public void paint(IControl c, Canvas canvas)
			{
				FrameEngine.getInstance().getSkin().drawAlphaSlider((Slider) c, canvas);
			}
		}
	}
//$ END

	//$ CLASS
	public abstract class ImageBrushBaseUdpater extends HwpUpdater {
		// if this member is true, then, get value for shape text.
		protected boolean isText = false;

		public ImageBrushBaseUdpater() {

		}

		public HncParameterSet getImageBrushSet(HwpApcActivity activity)
		{

			HncParameterSet ps = ShapeWSActor.getParameterSet(isText ? ActionUtil.ParameterType.TextBrush : ActionUtil.ParameterType.ShapeBrushSet);

			if (ps != null && ps.itemExists(40966)) {
				return ps.getItemSet(40966);
			}

			return null;
		}


	}
	//$ END

	//$ CLASS
	public class WsHatchForegroundAlphaUpdater extends WsHatchBaseUpdater {
		protected int color = 0;

		public WsHatchForegroundAlphaUpdater() {
			super();
		}

		public void updateUi(IControl control, int param)
		{
			Context context = control.getViewContext();
			if (context == null)
				return;

			HncParameterSet ps = getHatchBrushSet(context);

			if(control.getOwnerDraw() == null)
			{
				control.setOwnerDraw(new AlphaSliderDraw());
			}

			Slider s = (Slider)control;
			// The button's current state is read, so it is up to date only if the color button was
			// refreshed before this slider.
			ColorButton cb = getColorButton(control);

			if (!cb.getControlEnabled()) {
				s.setControlEnabled(false);
				return;
			}
			float alpha = 0;
			color = cb.getColor();

			if(ps != null){
				HncParameterSet ps1 = ps.getItemSet(40965);
				if(ps1 != null)
				alpha = ps1.getFloat(isForeground ? 40964 : 40965);
			}

			alpha = Math.round(alpha*100);
			s.setCur((int)alpha);
		}

	//$ CLASS
		public class AlphaSliderDraw implements IOwnerDraw
		{
			private AlphaSliderDraw()
			{
			}
			
			public void destroy() {}
			
			public void paint(IControl c, Canvas canvas)
			{
				FrameEngine.getInstance().getSkin().drawAlphaSlider((Slider) c, color,canvas);
			}
		}
	//$ END
	}
	//$ END

	//$ CLASS
	public class WsHatchForegroundColorButtonUpdater extends WsHatchBaseUpdater {
		public WsHatchForegroundColorButtonUpdater() {
			super();
		}

		public void updateUi(IControl control, int param) {
			Context context = control.getViewContext();
			if (context == null)
				return;

			HwpApcActivity activity = (HwpApcActivity)context;

			com.lordedor.androidpc.common.control.widget.ColorButton cb = (ColorButton) control;

			HncParameterSet ps = getHatchBrushSet(context);
			HncParameterSet colorSet = null;
			if(ps!=null && ps.itemExists(40965))
			{
				HncParameterSet ps2 = ps.getItemSet(40965);
				if(ps2.itemExists(isForeground ? 40962 : 40963))
				{
					colorSet = ps2.getItemSet(isForeground ? 40962 : 40963);
				}
			}

			int color = 0;
			if(colorSet==null)
			{
				color = 0xFF000000;
				cb.setColor(color);
				cb.setControlEnabled(false);
				return;
			}
			else
			{
				cb.setControlEnabled(true);
			}

			if (colorSet.itemExists(40964)
					&& colorSet.getUInt(40964) == 2) {
				color = ActionUtil.toAndroidColor(activity.getHwpApp().getRenderColor(colorSet));
			} else {
				color = HwpColorUtil.getColorFromSet(colorSet);
			}

			cb.setColor(color);
		}
	}
	//$ END

	//$ CLASS
	public class WsHatchBaseUpdater extends HwpUpdater {
		protected boolean isForeground = true;
		// if this member is true, then, get value for shape text.
		protected boolean isText = false;

		public WsHatchBaseUpdater() {
		}

		public HncParameterSet getHatchBrushSet(Context context) {
			HwpApcActivity activity = (HwpApcActivity) context;
			HncParameterSet ps = ShapeWSActor.getParameterSet(isText ? ActionUtil.ParameterType.TextBrush : ActionUtil.ParameterType.ShapeBrushSet);

			return ps;
		}

		public void updateUi(IControl control, int param) {
		}

		/**
		 * Walks up the parent chain to the hatch color button with the target id; the controls
		 * that use this sit inside that button's drop-down. Returns null when no ancestor matches.
		 */
		public ColorButton getColorButton(IControl control) {
			int targetId = isForeground ? R.id.IDC_WS_HatchForegroundColorButton : R.id.IDC_WS_HatchBackgroundColorButton;

			IView parentView = control.getParentView();
			while (parentView != null) {
				if (parentView.getViewId() == targetId)
					break;

				parentView = parentView.getParentView();
			}

			if (parentView == null)
				return null;

			return (ColorButton) parentView;
		}
	}

    /**
     * Gradient stop slider. isUpdating stops re-entry while the slider is being rebuilt. Each
     * update resets the slider to two stops, black at 0 and white at 100. For a gradient brush
     * with subset 40964, it then replaces them with the stops in array 40968 and restores the
     * selected stop.
     */
    public class WsObjectGradationSliderUpdater extends HwpUpdater implements AdapterView.OnItemSelectedListener {
        protected ActionUtil.ParameterType type = ActionUtil.ParameterType.ShapeGradationCurrentSet;

        boolean isUpdating = false;

        GradationSlider slider;

        Context mContext;

        boolean isPen = false;
        @Override
        public void updateUi(IControl control, int mask) {
            mContext = control.getViewContext();
            if (mContext == null) {
                return;
            }

            HncParameterSet gradationSet = getParameterSet(this.type);

            if (isUpdating == false) {
                isUpdating = true;

                try {
                    this.slider = (GradationSlider) control;

                    if (!slider.IsInitStateChangeListener()) {
                        slider.setOnStateChangeListener(gradationStateChangeListener);
                    }

                    GradationSlider.EndPoint selected = slider.getSelectedEndPoint();

                    // The defaults come first, so a non-gradient brush or a missing subset still
                    // shows a two-stop slider.
                    slider.initEndPoint();
                    slider.addEndPoint(0).setColor(ContextCompat.getColor(mContext, R.color.color_controllib_preset_black));
                    slider.addEndPoint(100).setColor(ContextCompat.getColor(mContext, R.color.color_controllib_preset_white));

                    if (gradationSet != null) {
                        int brushType = gradationSet.getUInt(40962);
                        if (brushType == ActionUtil.BrushType.Gradient.ordinal()) {
                            if (gradationSet.itemExists(40964)) {
                                HncParameterSet gradientSet = gradationSet.getItemSet(40964);
                                HncParameterArray colorsList = gradientSet.getItemArray(40968);

                                slider.initEndPoint();
                                for ( int i = 0 ; i < colorsList.getCount() ; i++ ) {
                                    HncParameterSet set = colorsList.getItemSet(i);
                                    HncParameterSet colorSet = set.getItemSet(40961);
                                    float alpha = set.getFloat(40962);
                                    float position = set.getFloat(40963);

                                    // Each stop has color 40961, alpha 40962 and position 40963,
                                    // the last two stored as fractions. Position 0.4 becomes 40
                                    // (truncated), and alpha 0.8 becomes 80 (rounded).
                                    GradationSlider.EndPoint endPoint = slider.addEndPoint((int) (position * 100));
                                    endPoint.setColor(ActionUtil.toAndroidColor(HwpColorUtil.getColorFromSet(colorSet)));
                                    endPoint.setAlpha(Math.round(alpha * 100));
                                }

                                // The previously selected stop is matched in the new list. If no
                                // stop was selected, the last stop becomes selected.
                                if ( selected != null ) {
                                    slider.setSelectedEndPoint(slider.getEqualEndPoint(selected));
                                } else {
                                    slider.setSelectedEndPoint(slider.getEndPoint(slider.getEndPointList().size()-1));
                                }

                                slider.invalidateView();
                            }
                        }
                    }

                } catch (Exception e) {
                    // Any failure falls back to the two default stops.
                    slider.initEndPoint();
                    slider.addEndPoint(0).setColor(ContextCompat.getColor(mContext, R.color.color_controllib_preset_black));
                    slider.addEndPoint(100).setColor(ContextCompat.getColor(mContext, R.color.color_controllib_preset_white));

                    slider.invalidateView();
                    isUpdating = false;
                }

                isUpdating = false;
            }
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }

        /**
         * Keeps the add and delete buttons within limits as stops change. The buttons are found
         * once, in the slider's parent, using the outline or object ids per isPen. State 0
         * disables add at 10 or more stops and enables delete. State 1 disables delete at 2 or
         * fewer stops and enables add.
         */
        private GradationSlider.OnStateChangeListener gradationStateChangeListener = new GradationSlider.OnStateChangeListener() {
            private Button btnGradationSliderAdd = null;
            private Button btnGradationSliderDelete = null;

            @Override
            public void onStateChanged(int state, GradationSlider.EndPoint endPoint, int color) {

                if (btnGradationSliderAdd == null && btnGradationSliderDelete == null) {
                    IView iView = slider.getParentView();
                    if (iView != null) {
                        btnGradationSliderAdd = (Button)iView.findById(isPen ? R.id.IDC_WS_OutlineGradationSliderAdd : R.id.IDC_WS_ObjectGradationSliderAdd);
                        btnGradationSliderDelete = (Button)iView.findById(isPen ? R.id.IDC_WS_OutlineGradationSliderDelete : R.id.IDC_WS_ObjectGradationSliderDelete);
                    }
                }

                switch (state) {
                    case 0:
                        if (slider != null && btnGradationSliderAdd != null
                                && slider.getEndPointList() != null && 10 <= slider.getEndPointList().size()) {
                            btnGradationSliderAdd.setControlEnabled(false);
                        }

                        if (btnGradationSliderDelete != null) {
                            btnGradationSliderDelete.setControlEnabled(true);
                        }

                        break;
                    case 1:
                        if (slider != null && btnGradationSliderDelete != null
                                && slider.getEndPointList() != null && slider.getEndPointList().size() <= 2) {
                            btnGradationSliderDelete.setControlEnabled(false);
                        }

                        if (btnGradationSliderAdd != null) {
                            btnGradationSliderAdd.setControlEnabled(true);
                        }

                        break;
                }
            }
        };
    }

    /**
     * Marks the gradient direction preset. Only the update of RectangularDirection1 does the work:
     * it climbs to the gradation control, clears all 18 direction buttons and checks the one that
     * matches the stored gradient. Updates of the other buttons change nothing.
     */
    public class WsObjectGradientRectangularDirectionUpdater extends HwpUpdater {
        protected ActionUtil.ParameterType type = ActionUtil.ParameterType.ShapeGradationCurrentSet;

        @Override
        public void updateUi(IControl control, int mask) {

            HwpApcActivity mainActivity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();
            if (mainActivity == null) {
                return;
            }

            Button button = (Button) control;

            if (FrameEngine.getInstance().getFrame().getWorkspace() == null) {
                return;
            }

            IView parentView = control.getParentView();
            while (parentView != null && parentView.getViewId() != R.id.IDC_WS_GradationControl) {
                parentView = parentView.getParentView();
            }

            Button btnObjectGradientRectangularDirection1 = (Button) parentView.findById(R.id.IDC_WS_ObjectGradientRectangularDirection1);
            if (btnObjectGradientRectangularDirection1 == button) {
                Button btnObjectGradientRectangularDirection2 = (Button) parentView.findById(R.id.IDC_WS_ObjectGradientRectangularDirection2);
                Button btnObjectGradientRectangularDirection3 = (Button) parentView.findById(R.id.IDC_WS_ObjectGradientRectangularDirection3);
                Button btnObjectGradientRectangularDirection4 = (Button) parentView.findById(R.id.IDC_WS_ObjectGradientRectangularDirection4);
                Button btnObjectGradientRectangularDirection5 = (Button) parentView.findById(R.id.IDC_WS_ObjectGradientRectangularDirection5);

                Button btnObjectGradientRadialDirection1 = (Button) parentView.findById(R.id.IDC_WS_ObjectGradientRadialDirection1);
                Button btnObjectGradientRadialDirection2 = (Button) parentView.findById(R.id.IDC_WS_ObjectGradientRadialDirection2);
                Button btnObjectGradientRadialDirection3 = (Button) parentView.findById(R.id.IDC_WS_ObjectGradientRadialDirection3);
                Button btnObjectGradientRadialDirection4 = (Button) parentView.findById(R.id.IDC_WS_ObjectGradientRadialDirection4);
                Button btnObjectGradientRadialDirection5 = (Button) parentView.findById(R.id.IDC_WS_ObjectGradientRadialDirection5);

                Button btnObjectGradientLinearDirection1 = (Button) parentView.findById(R.id.IDC_WS_ObjectGradientLinearDirection1);
                Button btnObjectGradientLinearDirection2 = (Button) parentView.findById(R.id.IDC_WS_ObjectGradientLinearDirection2);
                Button btnObjectGradientLinearDirection3 = (Button) parentView.findById(R.id.IDC_WS_ObjectGradientLinearDirection3);
                Button btnObjectGradientLinearDirection4 = (Button) parentView.findById(R.id.IDC_WS_ObjectGradientLinearDirection4);
                Button btnObjectGradientLinearDirection5 = (Button) parentView.findById(R.id.IDC_WS_ObjectGradientLinearDirection5);
                Button btnObjectGradientLinearDirection6 = (Button) parentView.findById(R.id.IDC_WS_ObjectGradientLinearDirection6);
                Button btnObjectGradientLinearDirection7 = (Button) parentView.findById(R.id.IDC_WS_ObjectGradientLinearDirection7);
                Button btnObjectGradientLinearDirection8 = (Button) parentView.findById(R.id.IDC_WS_ObjectGradientLinearDirection8);

                btnObjectGradientRectangularDirection1.setChecked(false);
                btnObjectGradientRectangularDirection2.setChecked(false);
                btnObjectGradientRectangularDirection3.setChecked(false);
                btnObjectGradientRectangularDirection4.setChecked(false);
                btnObjectGradientRectangularDirection5.setChecked(false);

                btnObjectGradientRadialDirection1.setChecked(false);
                btnObjectGradientRadialDirection2.setChecked(false);
                btnObjectGradientRadialDirection3.setChecked(false);
                btnObjectGradientRadialDirection4.setChecked(false);
                btnObjectGradientRadialDirection5.setChecked(false);

                btnObjectGradientLinearDirection1.setChecked(false);
                btnObjectGradientLinearDirection2.setChecked(false);
                btnObjectGradientLinearDirection3.setChecked(false);
                btnObjectGradientLinearDirection4.setChecked(false);
                btnObjectGradientLinearDirection5.setChecked(false);
                btnObjectGradientLinearDirection6.setChecked(false);
                btnObjectGradientLinearDirection7.setChecked(false);
                btnObjectGradientLinearDirection8.setChecked(false);

                HncParameterSet gradationSet = getParameterSet(this.type);

                if (gradationSet != null) {
                    int brushType = gradationSet.getUInt(40962);
                    if (brushType == ActionUtil.BrushType.Gradient.ordinal()) {
                        if (gradationSet.itemExists(40964)) {
                            HncParameterSet gradientSet = gradationSet.getItemSet(40964);
                            if (gradientSet.itemExists(40961)) {
                                int gradType = gradientSet.getUInt(40961);
                                if (gradType == ActionUtil.GradientStyle.Linear.ordinal()) {
                                    float fAngle = gradientSet.getFloat(40962);

                                    // Linear angles are matched by exact float equality: 45, 135,
                                    // 315, 225, 90, 270, 0 and 180 check Linear1 to Linear8 in
                                    // that order. Any other angle, such as 30, leaves every button
                                    // unchecked.
                                    if (fAngle == 45.0f) {
                                        btnObjectGradientLinearDirection1.setChecked(true);
                                        return;
                                    } else if (fAngle == 135.0f) {
                                        btnObjectGradientLinearDirection2.setChecked(true);
                                        return;
                                    } else if (fAngle == 315.0f) {
                                        btnObjectGradientLinearDirection3.setChecked(true);
                                        return;
                                    } else if (fAngle == 225.0f) {
                                        btnObjectGradientLinearDirection4.setChecked(true);
                                        return;
                                    } else if (fAngle == 90.0f) {
                                        btnObjectGradientLinearDirection5.setChecked(true);
                                        return;
                                    } else if (fAngle == 270.0f) {
                                        btnObjectGradientLinearDirection6.setChecked(true);
                                        return;
                                    } else if (fAngle == 0.0f) {
                                        btnObjectGradientLinearDirection7.setChecked(true);
                                        return;
                                    } else if (fAngle == 180.0f) {
                                        btnObjectGradientLinearDirection8.setChecked(true);
                                        return;
                                    }
                                } else if (gradType == ActionUtil.GradientStyle.Circle.ordinal()
                                        || gradType == ActionUtil.GradientStyle.Rect.ordinal()) {
                                    // Circle and rectangle gradients are matched by comparing
                                    // their gradient rect 40964 and inner offset rect 40965 with
                                    // the five presets from ActionUtil.
                                    HncParameterSet rectSet = gradientSet.getItemSet(40964);
                                    HncParameterSet attrInnerRectSet = gradientSet.getItemSet(40965);

                                    float fL, fT, fR, fB;

                                    RectF offsetRect = new RectF(0, 0, 0, 0);
                                    fL = attrInnerRectSet.getFloat(40961);
                                    fT = attrInnerRectSet.getFloat(40962);
                                    fR = attrInnerRectSet.getFloat(40963);
                                    fB = attrInnerRectSet.getFloat(40964);

                                    offsetRect.left = fL;
                                    offsetRect.top = fT;
                                    offsetRect.right = fR;
                                    offsetRect.bottom = fB;

                                    RectF gradRect = new RectF(0, 0, 0, 0);
                                    fL = rectSet.getFloat(40961);
                                    fT = rectSet.getFloat(40962);
                                    fR = rectSet.getFloat(40963);
                                    fB = rectSet.getFloat(40964);

                                    gradRect.left = fL;
                                    gradRect.top = fT;
                                    gradRect.right = fR;
                                    gradRect.bottom = fB;

                                    // find the preset whose rectangles match the current gradient
                                    int index = 0;
                                    // When no preset matches, the loop leaves index at 5, and the
                                    // switch has no case for 5, so no button is checked.
                                    for (index = 0; index < 5; index++) {
                                        RectF tmpGradRect = ActionUtil.GetGradientRect(index);
                                        RectF tmpOffsetRect = ActionUtil.GetOffsetRect(index);

                                        if (tmpGradRect.left == gradRect.left && tmpGradRect.top == gradRect.top
                                                && tmpGradRect.right == gradRect.right && tmpGradRect.bottom == gradRect.bottom
                                                && tmpOffsetRect.left == offsetRect.left && tmpOffsetRect.top == offsetRect.top
                                                && tmpOffsetRect.right == offsetRect.right && tmpOffsetRect.bottom == offsetRect.bottom) {
                                            break;
                                        }
                                    }

                                    // Preset order differs from button order: presets 0, 1, 2, 3
                                    // and 4 check buttons 1, 2, 5, 3 and 4. The gradient style
                                    // picks the radial or the rectangular row.
                                    switch (index) {
                                        case 0: {
                                            if (gradType == ActionUtil.GradientStyle.Circle.ordinal())
                                                btnObjectGradientRadialDirection1.setChecked(true);
                                            else
                                                btnObjectGradientRectangularDirection1.setChecked(true);
                                        } break;
                                        case 1: {
                                            if (gradType == ActionUtil.GradientStyle.Circle.ordinal())
                                                btnObjectGradientRadialDirection2.setChecked(true);
                                            else
                                                btnObjectGradientRectangularDirection2.setChecked(true);
                                        } break;
                                        case 2: {
                                            if (gradType == ActionUtil.GradientStyle.Circle.ordinal())
                                                btnObjectGradientRadialDirection5.setChecked(true);
                                            else
                                                btnObjectGradientRectangularDirection5.setChecked(true);
                                        } break;
                                        case 3: {
                                            if (gradType == ActionUtil.GradientStyle.Circle.ordinal())
                                                btnObjectGradientRadialDirection3.setChecked(true);
                                            else
                                                btnObjectGradientRectangularDirection3.setChecked(true);
                                        } break;
                                        case 4: {
                                            if (gradType == ActionUtil.GradientStyle.Circle.ordinal())
                                                btnObjectGradientRadialDirection4.setChecked(true);
                                            else
                                                btnObjectGradientRectangularDirection4.setChecked(true);
                                        } break;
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
     * Hatch pattern list. The first update of an empty list builds its 48 tiles and returns
     * without selecting. Later updates select hatch index 40961 of subset 40965 from the text or
     * shape brush, or -1 when either is missing.
     */
    public class WsHatchPresetListUpdater extends HwpUpdater {
        private String themeName = "";
        protected boolean isText = false;

        @Override
        public void updateUi(IControl ctrl, final int param) {
            Context mContext = ctrl.getViewContext();
            if (mContext == null)
                return;
            final HwpApcActivity mainActivity = (HwpApcActivity) mContext;

            List listBox = (List) ctrl;

            if (listBox.getCount() == 0) {
                initList(listBox);
                return;
            } else {
                HncParameterSet brushSet = getParameterSet(isText ? ActionUtil.ParameterType.TextBrush : ActionUtil.ParameterType.ShapeBrushSet);

                if (brushSet == null) {
                    listBox.setSelectedIndex(-1);
                } else {
                    HncParameterSet hatchBrushSet = brushSet.getItemSet(40965);
                    if(hatchBrushSet == null) {
                        listBox.setSelectedIndex(-1);
                        return;
                    } else {
                        int hatchIndex = hatchBrushSet.getInt(40961);

                        listBox.setSelectedIndex(hatchIndex);
                    }
                }
            }
        }

        /**
         * Each tile is drawn by the engine at 28 by 28 for event 45445, scaled to the skin's hatch
         * size and framed. With size 24 and border 2, the sheet is 28 pixels, the frame rect is
         * inset by 1 and the image is drawn at (2, 2).
         */
        private void initList(final List listBox) {

            Context mContext = listBox.getViewContext();
            if (mContext == null)
                return;
            HwpApcActivity mainActivity = (HwpApcActivity) mContext;
            listBox.removeItemAll();

            ISkin skin = listBox.getSkin();

            int iBitmapSize = skin.getSize(SizeInfo.Type.ShapeWorkSpaceHatchBitmapSize);
            int iBorderThickness = skin.getSize(SizeInfo.Type.ColorPickerCtrlItemBorderThickness);

            Paint paint = new Paint();
            paint.setColor(listBox.getSkin().getColorInfo().getListLabelBorderColor());
            paint.setStrokeWidth(iBorderThickness);
            paint.setAntiAlias(true);

            // List Label 시트 반복 추가
            for (int i = 0; i < 48; i++) {
                // Label 생성
                Label label = new Label(mContext, listBox.getSkin());
                label.setContainerType(Attribute.ContainerType.List);

                Bitmap bitmap = Bitmap.createBitmap(28, 28, Bitmap.Config.ARGB_8888);
                mainActivity.getHwpApp().getShapeTileImage(45445, bitmap, -1, i, 28, 28);

                int iSheetWidth = iBitmapSize + iBorderThickness*2;
                int iSheetHeight = iBitmapSize + iBorderThickness*2;

                Bitmap sheet = Bitmap.createBitmap(iSheetWidth, iSheetHeight, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(sheet);
                canvas.drawRect(new Rect(iBorderThickness/2, iBorderThickness/2, canvas.getWidth()-iBorderThickness/2, canvas.getHeight()-iBorderThickness/2), paint);
                canvas.drawBitmap(Bitmap.createScaledBitmap(bitmap, iBitmapSize, iBitmapSize, true),
                        iBorderThickness, iBorderThickness, null);
                label.setBitmap(sheet);

                // Label을 List에 추가
                listBox.addItem(label);
            }
        }
    }

    /**
     * Fill color container: hidden unless isNewChart; otherwise shown and enabled through action
     * 45443 with selection mask 256.
     */
    public class ShapeColorListContainerUpdater extends HwpUpdater {
        @Override
        public void updateUi(IControl ctrl, int param) {
            HwpApcActivity mainActivity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();

            if (!mainActivity.getHwpApp().isNewChart()) {
                ctrl.setControlVisible(View.GONE);
            } else {
                ctrl.setControlVisible(View.VISIBLE);
                ShapeWSActor.this.checkEnabled(ctrl, 45443, 256);
            }
        }
    }

    /**
     * Outline color container: works the same way, with action 45451.
     */
    public class OutlineColorListContainerUpdater extends HwpUpdater {
        @Override
        public void updateUi(IControl ctrl, int param) {
            HwpApcActivity mainActivity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();

            if (!mainActivity.getHwpApp().isNewChart()) {
                ctrl.setControlVisible(View.GONE);
            } else {
                ctrl.setControlVisible(View.VISIBLE);
                ShapeWSActor.this.checkEnabled(ctrl, 45451, 256);
            }

        }
    }

    /**
     * Picture effect head buttons. Head 0 is checked only when all four actions 34037 to 34040 are
     * checked; the shadow, reflection, neon and soft-edge combos below show index 0 for these same
     * actions. Heads 1 to 3 compare group 53854's UI index with 0, 1 and 2. Head 4 compares group
     * 53831's UI index with 0.
     */
    public class WsShapeEffectButtonUpdater extends HwpUpdater {
        @Override
        public void updateUi(IControl ctrl, int param) {
            HwpApcActivity mainActivity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();
            FrameEngine.getInstance().getStringManager();

            Button btnCtrl = (Button) ctrl;

            if (R.id.IDC_LIST_CONTROL_HEAD_0 == btnCtrl.getId()) {
                boolean bSelectedString = false;
                if (mainActivity.isCheckedAction(34037) && mainActivity.isCheckedAction(34038)
                        && mainActivity.isCheckedAction(34039) && mainActivity.isCheckedAction(34040))
                    bSelectedString = true;

                btnCtrl.setChecked(bSelectedString);

                return;
            }

            if (R.id.IDC_LIST_CONTROL_HEAD_1 == btnCtrl.getId()) {
                setControlChecked(mainActivity, btnCtrl, 53854, 0);
            } else if (R.id.IDC_LIST_CONTROL_HEAD_2 == btnCtrl.getId()) {
                setControlChecked(mainActivity, btnCtrl, 53854, 1);
            } else if (R.id.IDC_LIST_CONTROL_HEAD_3 == btnCtrl.getId()) {
                setControlChecked(mainActivity, btnCtrl, 53854, 2);
            } else if (R.id.IDC_LIST_CONTROL_HEAD_4 == btnCtrl.getId()) {
                setControlChecked(mainActivity, btnCtrl, 53831, 0);
            }
        }

        /**
         * Fills a parameter set with action 35746's defaults, releases the action and asks for the
         * group's UI index with that set, then clears the set. The button is made a toggle and
         * checked when the index equals uiIdx.
         */
        private void setControlChecked(HwpApcActivity mainActivity, Button btnCtrl, int actionId, int uiIdx) {
            if (actionId >= 0) {
                HncAction action = mainActivity.getHwpApp().createAction(35746);
                HncParameterSet paramSet = new HncParameterSet(action.getSetId());
                action.isDefault(paramSet);
                action.release();

                int groupIndex = mainActivity.getHwpApp().getFrameGroupUIIndex(actionId, paramSet);

                paramSet.clear();

                boolean bSelect = groupIndex == uiIdx;
                btnCtrl.setToggle(true);
                btnCtrl.setChecked(bSelect);
            }
        }
    }

    /**
     * Picture contrast combo. The group id comes from the command map under "ContrastList". The
     * returned index packs a group and an item, and only group 0 selects an item: an index of 3
     * selects item 3, while 105 (group 1) leaves -1.
     */
    public class WsPictureContrastComboUpdater extends HwpUpdater {
        @Override
        public void updateUi(IControl ctrl, int param) {
            HwpApcActivity mainActivity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();

            if (ctrl == null || mainActivity == null) {
                return;
            }

            ListCombo listCombo = (ListCombo) ctrl;
            if (listCombo == null) {
                return;
            }

            listCombo.setSelectedIndex(-1);

            if (ctrl.getViewId() != 0) {
                int groupId, uiId;
                HncAction action = mainActivity.getHwpApp().createAction(35746);
                HncParameterSet paramSet = new HncParameterSet(action.getSetId());
                action.isDefault(paramSet);
                action.release();

                ctrl.getCommand();
                groupId = (int) getCmdActorMap().get("ContrastList");
                int groupIndex = mainActivity.getHwpApp().getFrameGroupUIIndex(groupId, paramSet);

                paramSet.clear();

                // the index packs the group in the hundreds and the item in the remainder
                groupId = groupIndex / 100;
                uiId = groupIndex % 100;

                // For -1, Java integer division gives group 0 and remainder -1, so the item test
                // is what rejects it.
                if (groupId != -1 && uiId != -1) {
                    if (groupId == 0) {
                        listCombo.setSelectedIndex(uiId);
                    }
                }
            }
        }
    }

    /**
     * Picture brightness combo, read the same way as contrast but under "BrightnessList".
     */
    public class WsPictureBrightnessComboUpdater extends HwpUpdater {
        @Override
        public void updateUi(IControl ctrl, int param) {
            HwpApcActivity mainActivity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();

            if (ctrl == null || mainActivity == null) {
                return;
            }

            ListCombo listCombo = (ListCombo) ctrl;
            if (listCombo == null) {
                return;
            }

            listCombo.setSelectedIndex(-1);

            if (ctrl.getViewId() != 0) {
                int groupId, uiId;
                HncAction action = mainActivity.getHwpApp().createAction(35746);
                HncParameterSet paramSet = new HncParameterSet(action.getSetId());
                action.isDefault(paramSet);
                action.release();

                ctrl.getCommand();
                groupId = (int) getCmdActorMap().get("BrightnessList");
                int groupIndex = mainActivity.getHwpApp().getFrameGroupUIIndex(groupId, paramSet);

                paramSet.clear();

                // the index packs the group in the hundreds and the item in the remainder
                groupId = groupIndex / 100;
                uiId = groupIndex % 100;

                // Only group 0 selects an item; a packed index of -1 is rejected by its remainder
                // of -1.
                if (groupId != -1 && uiId != -1) {
                    if (groupId == 0) {
                        listCombo.setSelectedIndex(uiId);
                    }
                }
            }
        }
    }
    /**
     * Shows the control when a shape is selected; it never hides it.
     */
    public class SizeLocationUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int updateFlag) {
            HwpApcActivity frameActivity = ((HwpApcActivity) FrameEngine.getInstance().getFrameActivity());
            if (frameActivity.isSelectedShape()) {
                control.setControlVisible(View.VISIBLE);
            }
        }
    }

    /**
     * Always shows the control.
     */
    public class PlacementGroupUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int updateFlag) {
            control.setControlVisible(View.VISIBLE);
        }
    }

    /**
     * The control is visible only while a picture is selected.
     */
    public class PictureBorderStyleGroupUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int updateFlag) {
            HwpApcActivity frameActivity = ((HwpApcActivity) FrameEngine.getInstance().getFrameActivity());
            if (frameActivity.isSelectedPicture()) {
                control.setControlVisible(View.VISIBLE);
            } else {
                control.setControlVisible(View.GONE);
            }
        }
    }

    /**
     * Sets which shape-workspace tabs are visible for the selection: the table tab for a table,
     * the chart tab for a chart, the chart-text tab for chart elements that carry text, and the
     * two text tabs for a table or for a selected shape that is not a line object.
     */
    public class WsShapeTabUpdater implements IUpdater {

		// Chart forms whose text tab is shown.
		private boolean isChartTextEnabled( int formKind ) {

			// The listed values match ChartUtil.ChartFormIndex titles, legend, axes and display
			// units (0, 1, 9, 10, 13, 14, 17, 18, 19, 22, 23, 26, 27). The range 1000 to 9999
			// covers series data labels.
			switch (formKind) {
					case 0:
					case 1:
					case 9:
					case 10:
					case 13:
					case 14:
					case 17:
					case 18:
					case 19:
					case 22:
					case 23:
					case 26:
					case 27:
						return true;
					default:
							if (1000 <= formKind && formKind < 10000) {
								return true;
							}
						return false;
			}
		}

        @Override
        public void updateView(IControl control, int updateFlag) {
            HwpApcActivity frameActivity = ((HwpApcActivity) FrameEngine.getInstance().getFrameActivity());
            if ( frameActivity == null )
                return;

            Tab tabControl = (Tab) control;

            boolean isChart = frameActivity.isSelectedChart();
            // isTextBox holds the line-object test, so a line object never shows the text tabs.
            boolean isTextBox = ShapeWSUtil.isLineObject();
            boolean isTable = frameActivity.isSelectedTable();
            boolean isChartText = false;

            isTable = frameActivity.isSelectedTable();
			boolean isText       = isTable || ( frameActivity.isSelectedShape() && !isTextBox );
			if( isChart ){
				int chartForm = frameActivity.getHwpApp().getSelectedChartForm();
				isChartText = isChartTextEnabled( chartForm );
			}

					// Each tab item is looked up again from the workspace's selected item, so this
					// needs a workspace with a selected item.
					tabControl.setVisibleTabItem( FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().findTabItemById(FrameEngine.getInstance().getStringManager().getIdByString(tabControl.getViewContext(), "{IDS_InsertTableDlg}")), isTable );
					tabControl.setVisibleTabItem( FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().findTabItemById(R.id.IDC_ShapeWS_Tab_Chart), isChart );
					tabControl.setVisibleTabItem( FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().findTabItemById(R.id.IDC_WS_TextPropertyTab), isText );
					tabControl.setVisibleTabItem( FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().findTabItemById(R.id.IDC_ShapeWS_Tab_ChartText), isChartText );
					tabControl.setVisibleTabItem( FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().findTabItemById(FrameEngine.getInstance().getStringManager().getIdByString(tabControl.getViewContext(), "{IDS_ShapeWS_Tab_Text}")), isText );
        }
    }

    /**
     * Soft-edge spin for shapes. It walks the shape object set, render subset 40964 and soft-edge
     * subset 40973, and disables the spin at the first missing level. The stored size is truncated
     * to int before hundredthsToFloat, so 1250.7 is passed as 1250. Every exit after the set is
     * obtained clears it.
     */
    public class WsEffectSoftEdgeCommandUpdater extends HwpUpdater {
        @Override
        public void updateUi(IControl control, int updateFlag) {
            Spin spin = (Spin) control;
            HncParameterSet renderOption = ShapeWSUtil.getShapeObjectSet();
            if (renderOption == null) {
                control.setControlEnabled(false);
                return;
            }

            if (!renderOption.itemExists(40964)) {
                control.setControlEnabled(false);
                renderOption.clear();
                return;
            }

            HncParameterSet subCmdSet = renderOption.getItemSet(40964);
            if (!subCmdSet.itemExists(40973)) {
                control.setControlEnabled(false);
                renderOption.clear();
                return;
            }

            HncParameterSet softEdge = subCmdSet.getItemSet(40973);
            spin.setCur(UnitConverter.hundredthsToFloat((int) softEdge.getFloat(40961)));
            renderOption.clear();
        }
    }

    /**
     * Neon size spin: the same walk, through subset 40972; item 40963 is truncated and then
     * converted.
     */
    public class WsEffectNeonSizeUpdater extends HwpUpdater {
        @Override
        public void updateUi(IControl control, int updateFlag) {
            Spin spin = (Spin) control;
            HncParameterSet renderOption = ShapeWSUtil.getShapeObjectSet();
            if (renderOption == null) {
                control.setControlEnabled(false);
                return;
            }

            if (!renderOption.itemExists(40964)) {
                control.setControlEnabled(false);
                renderOption.clear();
                return;
            }

            HncParameterSet subCmdSet = renderOption.getItemSet(40964);
            if (!subCmdSet.itemExists(40972)) {
                control.setControlEnabled(false);
                renderOption.clear();
                return;
            }

            HncParameterSet neon = subCmdSet.getItemSet(40972);
            spin.setCur(UnitConverter.hundredthsToFloat((int) neon.getFloat(40963)));
            renderOption.clear();
        }
    }

    /**
     * Neon alpha spin: item 40962 of subset 40972 as a fraction times 100, so 0.4 shows 40.
     */
    public class WsEffectNeonAlphaSpinUpdater extends HwpUpdater {
        @Override
        public void updateUi(IControl control, int updateFlag) {
            Spin spin = (Spin) control;
            HncParameterSet renderOption = ShapeWSUtil.getShapeObjectSet();
            if (renderOption == null) {
                control.setControlEnabled(false);
                return;
            }

            if (!renderOption.itemExists(40964)) {
                control.setControlEnabled(false);
                renderOption.clear();
                return;
            }

            HncParameterSet subCmdSet = renderOption.getItemSet(40964);
            if (!subCmdSet.itemExists(40972)) {
                control.setControlEnabled(false);
                renderOption.clear();
                return;
            }

            HncParameterSet neon = subCmdSet.getItemSet(40972);
            spin.setCur(neon.getFloat(40962) * 100.0F);
            renderOption.clear();
        }
    }

    /**
     * Neon color picker: color 40961 of the neon subset. The picker is enabled when the color is
     * found and disabled at any missing level.
     */
    public class NeonColorListUpdater extends HwpUpdater {
        @Override
        public void updateUi(IControl control, int updateFlag) {
            ColorPickerCtrl renderOption = (ColorPickerCtrl) control;
            if (renderOption == null)
                return;
            HncParameterSet shapeObj = ShapeWSUtil.getShapeObjectSet();
            if (shapeObj == null) {
                control.setControlEnabled(false);
                return;
            }
            if (!shapeObj.itemExists(40964)) {
                control.setControlEnabled(false);
                shapeObj.clear();
                return;
            }
            HncParameterSet renderOp = shapeObj.getItemSet(40964);
            if (!renderOp.itemExists(40972)) {
                control.setControlEnabled(false);
                shapeObj.clear();
                return;
            }
            HncParameterSet neon = renderOp.getItemSet(40972);

            HncParameterSet neonColor = neon.getItemSet(40961);

            renderOption.setColor(HwpColorUtil.getColorFromSet(neonColor));
            control.setControlEnabled(true);
            shapeObj.clear();
        }
    }

    /**
     * Neon color button, with the same lookup as the picker.
     */
    public class WsNeonColorButtonUpdater extends HwpUpdater {
        @Override
        public void updateUi(IControl control, int updateFlag) {
            ColorButton renderOption = (ColorButton) control;
            if (renderOption == null)
                return;

            HncParameterSet shapeObj = ShapeWSUtil.getShapeObjectSet();
            if (shapeObj == null) {
                control.setControlEnabled(false);
                return;
            }
            if (!shapeObj.itemExists(40964)) {
                control.setControlEnabled(false);
                shapeObj.clear();
                return;
            }
            HncParameterSet renderOp = shapeObj.getItemSet(40964);
            if (!renderOp.itemExists(40972)) {
                control.setControlEnabled(false);
                shapeObj.clear();
                return;
            }
            HncParameterSet neon = renderOp.getItemSet(40972);

            HncParameterSet neonColor = neon.getItemSet(40961);
            renderOption.setColor(HwpColorUtil.getColorFromSet(neonColor));

            control.setControlEnabled(true);
            shapeObj.clear();
        }
    }

    /**
     * Reflection spins: size 40973 is a fraction times 100, and distance 40964 is truncated and
     * converted. Other view ids show 0.
     */
    public class WsEffectReflectionCommandUpdater extends HwpUpdater {
        @Override
        public void updateUi(IControl control, int updateFlag) {
            Spin spin = (Spin) control;
            spin.getViewContext();
            HncParameterSet renderOption = ShapeWSUtil.getShapeObjectSet();
            if (renderOption == null) {
                control.setControlEnabled(false);
                return;
            }

            if (!renderOption.itemExists(40964)) {
                control.setControlEnabled(false);
                renderOption.clear();
                return;
            }

            HncParameterSet value = renderOption.getItemSet(40964);

            if (!value.itemExists(40974)) {
                control.setControlEnabled(false);
                renderOption.clear();
                return;
            }

            HncParameterSet reflection = value.getItemSet(40974);
            int curListId = spin.getViewId();
            double converted = 0;
            if (curListId == R.id.IDC_WS_Reflection_Size) {
                converted = reflection.getFloat(40973) * 100.0F;
            } else if (curListId == R.id.IDC_WS_Reflection_Distance) {
                converted = UnitConverter.hundredthsToFloat((int) reflection.getFloat(40964));
            }
            spin.setCur(converted);

            renderOption.clear();
        }
    }

    /**
     * Shadow spins for shapes, using the same items as the chart version. Blur and distance go
     * through hundredthsToFloat after truncation; transparency and size are fractions times 100.
     * Shadow kind 1 disables size and skew, and view ids not listed show 0.
     */
    public class WsEffectShadowCommandUpdater extends HwpUpdater {
        @Override
        public void updateUi(IControl control, int updateFlag) {
            Spin spin = (Spin) control;
            final int IDC_WS_Shadow_Transparency = R.id.IDC_WS_Shadow_Transparency;
            final int IDC_WS_Shadow_Blur = R.id.IDC_WS_Shadow_Blur;
            final int IDC_WS_Shadow_Size = R.id.IDC_WS_Shadow_Size;
            final int IDC_WS_Shadow_Skew = R.id.IDC_WS_Shadow_Skew;
            final int IDC_WS_Shadow_Distance = R.id.IDC_WS_Shadow_Distance;
            final int IDC_WS_Shadow_Angle = R.id.IDC_WS_Shadow_Angle;

            HncParameterSet renderOption = ShapeWSUtil.getShapeObjectSet();
            if (renderOption == null) {
                control.setControlEnabled(false);
                return;
            }
            if (!renderOption.itemExists(40964)) {
                control.setControlEnabled(false);
                renderOption.clear();
                return;
            }
            HncParameterSet value = renderOption.getItemSet(40964);

            if (!value.itemExists(40971)) {
                control.setControlEnabled(false);
                renderOption.clear();
                return;
            }
            HncParameterSet shadow = value.getItemSet(40971);

            int curListId = spin.getViewId();
            // set default
            double converted = 0;
            int shadowkind;
            shadowkind = shadow.getUInt(40961);

            // Size and skew do not apply to shadow kind 1.
            if (curListId == IDC_WS_Shadow_Size || curListId == IDC_WS_Shadow_Skew) {
                if (shadowkind == 1)
                    control.setControlEnabled(false);
                else
                    control.setControlEnabled(true);
            }

            if (curListId == IDC_WS_Shadow_Transparency)
                converted = shadow.getFloat(40962) * 100.0F;

            else if (curListId == IDC_WS_Shadow_Blur)
                converted = UnitConverter.hundredthsToFloat((int) shadow.getFloat(40964));

            else if (curListId == IDC_WS_Shadow_Size)
                converted = shadow.getFloat(40971) * 100.0F;

            else if (curListId == IDC_WS_Shadow_Skew)
                converted = shadow.getFloat(40968);

            else if (curListId == IDC_WS_Shadow_Distance)
                converted = UnitConverter.hundredthsToFloat((int) shadow.getFloat(40966));

            else if (curListId == IDC_WS_Shadow_Angle)
                converted = shadow.getFloat(40965);

            spin.setCur(converted);

            renderOption.clear();
        }
    }

    /**
     * Shadow color picker: color 40963 of shadow subset 40971. It is enabled when found and
     * disabled at any missing level.
     */
    public class ShadowColorListUpdater extends HwpUpdater {
        @Override
        public void updateUi(IControl control, int updateFlag) {
            ColorPickerCtrl renderOption = (ColorPickerCtrl) control;
            if (renderOption == null)
                return;

            HncParameterSet shapeObj = ShapeWSUtil.getShapeObjectSet();
            if (shapeObj == null) {
                control.setControlEnabled(false);
                return;
            }
            if (!shapeObj.itemExists(40964)) {
                control.setControlEnabled(false);
                shapeObj.clear();
                return;
            }

            HncParameterSet renderOp = shapeObj.getItemSet(40964);
            if (!renderOp.itemExists(40971)) {
                control.setControlEnabled(false);
                shapeObj.clear();
                return;
            }

            HncParameterSet shadow = renderOp.getItemSet(40971);

            HncParameterSet shadowColor = shadow.getItemSet(40963);

            renderOption.setColor(HwpColorUtil.getColorFromSet(shadowColor));
            control.setControlEnabled(true);
            shapeObj.clear();
            return;
        }
    }

    /**
     * Shadow color button, with the same lookup as the picker.
     */
    public class WsShadowColorButtonUpdater extends HwpUpdater {
        @Override
        public void updateUi(IControl control, int updateFlag) {
            ColorButton renderOption = (ColorButton) control;
            if (renderOption == null)
                return;

            HncParameterSet shapeObj = ShapeWSUtil.getShapeObjectSet();
            if (shapeObj == null) {
                control.setControlEnabled(false);
                return;
            }
            if (!shapeObj.itemExists(40964)) {
                control.setControlEnabled(false);
                shapeObj.clear();
                return;
            }

            HncParameterSet renderOp = shapeObj.getItemSet(40964);
            if (!renderOp.itemExists(40971)) {
                control.setControlEnabled(false);
                shapeObj.clear();
                return;
            }

            HncParameterSet shadow = renderOp.getItemSet(40971);

            HncParameterSet shadowColor = shadow.getItemSet(40963);

            renderOption.setColor(HwpColorUtil.getColorFromSet(shadowColor));
            control.setControlEnabled(true);
            shapeObj.clear();
            return;
        }
    }

    /**
     * Text direction toggle buttons. Tables read item 16384 of the cell-shape properties; other
     * objects read item 16384 of text part 24577. setButtonType only ever checks the matching
     * button and never unchecks it.
     */
    public class VerticalDirectionUpdater extends HwpUpdater {

        private void setButtonType(Button button, int pvalue) {
            int value = pvalue;
            button.getContext();
            FrameEngine.getInstance().getStringManager();
            final int IDC_WS_TextboxHorz = R.id.IDC_WS_TextboxHorz;
            final int IDC_WS_TextboxVertKor = R.id.IDC_WS_TextboxVertKor;
            final int IDC_WS_TextboxVertAll = R.id.IDC_WS_TextboxVertAll;

            // Value 0 matches the horizontal button, 1 the TextboxVertKor button and 2 the
            // TextboxVertAll button. A button is left unchanged when its value does not match.
            if (button.getViewId() == IDC_WS_TextboxHorz && value == 0) {
                button.setChecked(true);
                return;
            }

            if (button.getViewId() == IDC_WS_TextboxVertKor && value == 1) {
                button.setChecked(true);
                return;
            }

            if (button.getViewId() == IDC_WS_TextboxVertAll && value == 2) {
                button.setChecked(true);
                return;
            }
        }

        @Override
        public void updateUi(IControl control, int updateFlag) {
            HwpApcActivity frameActivity = ((HwpApcActivity) FrameEngine.getInstance().getFrameActivity());
            if (frameActivity == null)
                return;

            Button button = (Button) control;
            if (button == null)
                return;

            if (frameActivity.isSelectedTable()) {
                ActionUtil.getTableVertAlign2();
                HncParameterSet tableCellProps = new HncParameterSet(531);
                frameActivity.getHwpApp().getCellShapeProperties(tableCellProps);

                // Both item counts must be positive before the nested cell set is read.
                int cntHCTABLECELL_PROPERTIES = tableCellProps.getItemCount();
                if (cntHCTABLECELL_PROPERTIES > 0) {
                    HncParameterSet tableCell = tableCellProps.getItemSet(532);
                    int cntHCTABLECELL = tableCell.getItemCount();
                    if (cntHCTABLECELL > 0 && tableCell.itemExists(16384)) {
                        control.setControlEnabled(true);
                        button.setToggle(true);
                        int textDir = tableCell.getInt(16384);
                        setButtonType(button, textDir);
                    }
                }
            } else {
                // Enabled for shapes and textboxes, then disabled when the object has no text
                // part.
                control.setControlEnabled(ShapeWSUtil.isShapeObject() | ShapeWSUtil.isTextbox());
                HncParameterSet shapeProp = ShapeWSUtil.getShapeObjectSet();
                if (shapeProp == null) {
                    return;
                }

                boolean bHasPartText = shapeProp.itemExists(24577);
                button.setToggle(true);
                if (bHasPartText) {
                    HncParameterSet textPart = shapeProp.getItemSet(24577);
                    if (textPart.itemExists(16384))
                        setButtonType(button, textPart.getUInt(16384));
                } else
                    control.setControlEnabled(false);
                shapeProp.clear();
            }
        }

        /**
         * After the base update runs, updateUi is also run when a table is selected.
         */
        @Override
        public void updateView(IControl control, int updateFlag) {
            super.updateView(control, updateFlag);

            HwpApcActivity frameActivity = ((HwpApcActivity) FrameEngine.getInstance().getFrameActivity());
            if (frameActivity != null) {
                if (frameActivity.isSelectedTable()) {
                    updateUi(control, updateFlag);
                }
            }
        }
    }

    /**
     * Wrap check: item 16385 of text part 24577 equal to 0 gives state 2, any other value gives 1,
     * and a missing item gives state 3. When the set is read, the enabled state set from the
     * object type is replaced by whether a text part exists.
     */
    public class WrapTextInShapeUpdater extends HwpUpdater {
        @Override
        public void updateUi(IControl control, int updateFlag) {
            control.setControlEnabled(ShapeWSUtil.isShapeObject() | ShapeWSUtil.isTextbox());
            HncParameterSet shapeProp = ShapeWSUtil.getShapeObjectSet();
            if (shapeProp == null)
                return;

            boolean hasTextPart = shapeProp.itemExists(24577);
            control.setControlEnabled(hasTextPart);

            if (hasTextPart) {
                HncParameterSet textPart = shapeProp.getItemSet(24577);
                if (textPart.itemExists(16385)) {
                    int value = textPart.getUInt(16385);
                    if (value == 0) {
                        ((Check) control).setControlChecked(2);
                    } else {
                        ((Check) control).setControlChecked(1);
                    }
                } else {
                    ((Check) control).setControlChecked(3);
                }
            }
            shapeProp.clear();
        }
    }

    /**
     * Bottom margin, item 16390 of the text part, converted from HWP units to mm; a missing item
     * sets do-not-care. Once the set is read, the enable from the shape/textbox test is replaced
     * by the text-part test.
     */
    public class MarginBottomSpinUpdater extends HwpUpdater {
        @Override
        public void updateUi(IControl control, int updateFlag) {
            control.setControlEnabled(ShapeWSUtil.isShapeObject() | ShapeWSUtil.isTextbox());
            HncParameterSet shapeProp = ShapeWSUtil.getShapeObjectSet();
            if (shapeProp == null)
                return;

            boolean hasTextPart = shapeProp.itemExists(24577);
            control.setControlEnabled(hasTextPart);

            if (hasTextPart) {
                HncParameterSet textPart = shapeProp.getItemSet(24577);
                if (textPart.itemExists(16390)) {
                    double marginValue = UnitConverter.hwpUnitToMmFloat(textPart.getInt(16390));

                    ((Spin) control).setCur(marginValue);
                } else {
                    ((Spin) control).setDoNotCare(true);
                }
            }
            shapeProp.clear();
        }
    }

    /**
     * Right margin, item 16388, converted and enabled the same way as the bottom margin.
     */
    public class MarginRightSpinUpdater extends HwpUpdater {
        @Override
        public void updateUi(IControl control, int updateFlag) {
            control.setControlEnabled(ShapeWSUtil.isShapeObject() | ShapeWSUtil.isTextbox());
            HncParameterSet shapeProp = ShapeWSUtil.getShapeObjectSet();
            if (shapeProp == null)
                return;

            boolean hasTextPart = shapeProp.itemExists(24577);
            control.setControlEnabled(hasTextPart);

            if (hasTextPart) {
                HncParameterSet textPart = shapeProp.getItemSet(24577);
                if (textPart.itemExists(16388)) {
                    double marginValue = UnitConverter.hwpUnitToMmFloat(textPart.getInt(16388));

                    ((Spin) control).setCur(marginValue);
                } else {
                    ((Spin) control).setDoNotCare(true);
                }
            }
            shapeProp.clear();
        }
    }

    /**
     * Top margin, item 16389, converted and enabled the same way as the bottom margin.
     */
    public class MarginTopSpinUpdater extends HwpUpdater {
        @Override
        public void updateUi(IControl control, int updateFlag) {
            control.setControlEnabled(ShapeWSUtil.isShapeObject() | ShapeWSUtil.isTextbox());
            HncParameterSet shapeProp = ShapeWSUtil.getShapeObjectSet();
            if (shapeProp == null)
                return;

            boolean hasTextPart = shapeProp.itemExists(24577);
            control.setControlEnabled(hasTextPart);

            if (hasTextPart) {
                HncParameterSet textPart = shapeProp.getItemSet(24577);
                if (textPart.itemExists(16389)) {
                    double marginValue = UnitConverter.hwpUnitToMmFloat(textPart.getInt(16389));

                    ((Spin) control).setCur(marginValue);
                } else {
                    ((Spin) control).setDoNotCare(true);
                }
            }
            shapeProp.clear();
        }
    }

    /**
     * Left margin, item 16387, converted and enabled the same way as the bottom margin.
     */
    public class MarginLeftSpinUpdater extends HwpUpdater {
        @Override
        public void updateUi(IControl control, int updateFlag) {
            control.setControlEnabled(ShapeWSUtil.isShapeObject() | ShapeWSUtil.isTextbox());
            HncParameterSet shapeProp = ShapeWSUtil.getShapeObjectSet();
            if (shapeProp == null)
                return;

            boolean hasTextPart = shapeProp.itemExists(24577);
            control.setControlEnabled(hasTextPart);

            if (hasTextPart) {
                HncParameterSet textPart = shapeProp.getItemSet(24577);
                if (textPart.itemExists(16387)) {
                    double marginValue = UnitConverter.hwpUnitToMmFloat(textPart.getInt(16387));

                    ((Spin) control).setCur(marginValue);
                } else {
                    ((Spin) control).setDoNotCare(true);
                }
            }
            shapeProp.clear();
        }
    }

    /**
     * Bottom alignment: when the list type is not 1 and selection bits 0x18 are clear, the control
     * follows action 34749; otherwise it follows 35522.
     */
    public class WsAlignmentBottomUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int updateFlag) {
            HwpApcActivity frameActivity = ((HwpApcActivity) FrameEngine.getInstance().getFrameActivity());
            int selectCellListType = frameActivity.getHwpView().getSelectionType();
            if (frameActivity.getHwpView().getListType() != 1 && (selectCellListType & 0x18) == 0) {
                HwpUpdater.updateControl(control, 34749);
            } else {
                HwpUpdater.updateControl(control, 35522);
            }
        }
    }

    /**
     * Middle alignment: action 34748 in the first case and 35521 otherwise.
     */
    public class WsAlignmentMidUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int updateFlag) {
            HwpApcActivity frameActivity = ((HwpApcActivity) FrameEngine.getInstance().getFrameActivity());
            int selectCellListType = frameActivity.getHwpView().getSelectionType();
            if (frameActivity.getHwpView().getListType() != 1 && (selectCellListType & 0x18) == 0) {
                HwpUpdater.updateControl(control, 34748);
            } else {
                HwpUpdater.updateControl(control, 35521);
            }
        }
    }

    /**
     * Top alignment: action 34747 in the first case and 35520 otherwise.
     */
    public class WsAlignmentTopUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int updateFlag) {
            HwpApcActivity frameActivity = ((HwpApcActivity) FrameEngine.getInstance().getFrameActivity());
            int selectCellListType = frameActivity.getHwpView().getSelectionType();
            if (frameActivity.getHwpView().getListType() != 1 && (selectCellListType & 0x18) == 0) {
                HwpUpdater.updateControl(control, 34747);
            } else {
                HwpUpdater.updateControl(control, 35520);
            }
        }
    }

    /**
     * Soft-edge combo for pictures. It is enabled only for pictures and otherwise shows no
     * selection. Index 0 is selected when action 34040 is checked. Otherwise the group index from
     * action 35746's default set is reduced modulo 100 and shifted by one for the "none" item, so
     * 105 selects 6. A negative index leaves the selection as it is.
     */
    public class WsEffectSoftEdgeComboUpdater extends HwpUpdater {
        @Override
        public void updateUi(IControl control, int updateFlag) {

            control.setControlEnabled(ShapeWSUtil.isPicture());
            ListCombo effectCombo = (ListCombo) control;
            if (!effectCombo.getControlEnabled()) {
                effectCombo.setSelectedIndex(-1);
            } else {
                HwpApcActivity frameActivity = ((HwpApcActivity) FrameEngine.getInstance().getFrameActivity());
                if (frameActivity.isCheckedAction(34040)) {
                    effectCombo.setSelectedIndex(0);
                } else {
                    HncAction pSoftEdgeAct = frameActivity.getHwpApp().createAction(35746);
                    HncParameterSet softedgeParam = new HncParameterSet(pSoftEdgeAct.getSetId());
                    pSoftEdgeAct.isDefault(softedgeParam);
                    pSoftEdgeAct.release();

                    String commandName = control.getCommand();

                    int actorNumber = (Integer) getCmdActorMap().get(commandName);
                    int matchingIndex = frameActivity.getHwpApp().getFrameGroupUIIndex(actorNumber, softedgeParam);
                    softedgeParam.clear();
                    if (matchingIndex >= 0) {
                        matchingIndex %= 100;
                        matchingIndex++;
                        effectCombo.setSelectedIndex(matchingIndex);
                    }
                }
            }
        }
    }

	/** Picture 반사 콤보 박스 */
	public class WsEffectReflectionComboUpdater extends HwpUpdater {

		/**
		 * Reflection combo: the same as soft edge, with 34038 as the "none" action. A negative
		 * index leaves the selection as it is.
		 */
		@Override
		public void updateUi(IControl ctrl, int event) {
			ctrl.setControlEnabled(ShapeWSUtil.isPicture());
			ListCombo combo = (ListCombo) ctrl;
			if (!combo.getControlEnabled()) {
				combo.setSelectedIndex(-1);
				return;
			}

			HwpApcActivity activity = (HwpApcActivity) FrameEngine
					.getInstance().getFrameActivity();			
			
			if (activity.isCheckedAction(34038) == true)
			{
				combo.setSelectedIndex(0);
				return;
			}
			
			HncAction action = activity.getHwpApp().createAction(35746);
			HncParameterSet hncParameterSet = new HncParameterSet(action.getSetId());
			action.isDefault(hncParameterSet);
			
			int curIndex = -1;
			String command = ctrl.getCommand();
			int groupId = (Integer) getCmdActorMap().get(command);
			
			curIndex = activity.getHwpApp().getFrameGroupUIIndex(groupId,
					hncParameterSet);

			hncParameterSet.clear();
			action.release();
			if (!(curIndex < 0)) {
				combo.setSelectedIndex(curIndex % 100 + 1);
			}			
		}
	}
	
	/** Picture 음영 콤보 박스 */
	public class WsEffectShadowComboUpdater extends HwpUpdater {

		/**
		 * Shadow combo: 34037 is the "none" action, and a negative group index sets the selection
		 * to -1.
		 */
		@Override
		public void updateUi(IControl ctrl, int event) {
			ctrl.setControlEnabled(ShapeWSUtil.isPicture());
			ListCombo combo = (ListCombo) ctrl;
			if (!combo.getControlEnabled()) {					
				combo.setSelectedIndex(-1);
				return;
			}

			HwpApcActivity activity = (HwpApcActivity) FrameEngine
					.getInstance().getFrameActivity();
			
			if (activity.isCheckedAction(34037) == true)
			{
				combo.setSelectedIndex(0);
				return;
			}
			
			HncAction action = activity.getHwpApp().createAction(35746);
			HncParameterSet hncParameterSet = new HncParameterSet(action.getSetId());
			action.isDefault(hncParameterSet);
			
			int curIndex = -1;
			String command = ctrl.getCommand();
			int groupId = (Integer) getCmdActorMap().get(command);

			curIndex = activity.getHwpApp().getFrameGroupUIIndex(groupId,
					hncParameterSet);
			
			hncParameterSet.clear();
			action.release();
			if (curIndex < 0) {
				combo.setSelectedIndex(-1);
				return;
			}else {
				combo.setSelectedIndex(curIndex % 100 + 1);
			}			
		}
	}
	
	/** Picture 네온 콤보 박스 */
	public class WsEffectNeonComboUpdater extends HwpUpdater {

		/**
		 * Neon combo: 34039 is the "none" action, and a negative index leaves the selection as it
		 * is.
		 */
		@Override
		public void updateUi(IControl ctrl, int event) {	
			ctrl.setControlEnabled(ShapeWSUtil.isPicture());
			ListCombo combo = (ListCombo) ctrl;
			if (!combo.getControlEnabled()) {
				combo.setSelectedIndex(-1);
				return;
			}

			HwpApcActivity activity = (HwpApcActivity) FrameEngine
					.getInstance().getFrameActivity();

			if (activity.isCheckedAction(34039) == true)
			{
				combo.setSelectedIndex(0);
				return;
			}

			HncAction action = activity.getHwpApp().createAction(35746);
			HncParameterSet hncParameterSet = new HncParameterSet(action.getSetId());
			action.isDefault(hncParameterSet);
			action.release();
			
			int curIndex = -1;
			String command = ctrl.getCommand();
			int groupId = (Integer) getCmdActorMap().get(command);

			curIndex = activity.getHwpApp().getFrameGroupUIIndex(groupId,
					hncParameterSet);
			
			hncParameterSet.clear();
			if (!(curIndex < 0)) {				
				combo.setSelectedIndex(curIndex % 100 + 1);
			}			
		}
	}
	
	
	/**
	 * Picture 카메라 변환 Updater
	 */
	public class PictureCameraChangeUpdater extends HwpUpdater {

		/**
		 * Enabled only for pictures.
		 */
		@Override
		public void updateUi(IControl ctrl, int event) {
			ctrl.setControlEnabled(ShapeWSUtil.isPicture());
		}
	}
	
	/** Picture 표현변환 Updater */
	public class PictureChangeUpdater extends HwpUpdater {

		/**
		 * Enabled only for pictures.
		 */
		@Override
		public void updateUi(IControl ctrl, int event) {
			ctrl.setControlEnabled(ShapeWSUtil.isPicture());
		}
	}

	/**
	 * Picture 자르기 Updater
	 */
	public class PictureCropUpdater extends HwpUpdater {

		/**
		 * Crop spins. Each spin is enabled for pictures and then shows its crop edge from the
		 * picture attributes, in mm. It is disabled when the picture is protected. The four ids
		 * come from controls found on the drawing-property tab, so that tab must exist.
		 */
		@Override
		public void updateUi(IControl ctrl, int event) {

			Spin spinCtrl = (Spin) ctrl;
			ctrl.setControlEnabled(ShapeWSUtil.isPicture());			
			Context ctx = spinCtrl.getViewContext();

			Tab tab = FrameEngine.getInstance().getFrame()
					.getWorkspace().getSelectItem().findWorkspaceItemTab();
			HwpApcActivity activity = (HwpApcActivity) FrameEngine
					.getInstance().getFrameActivity();
			int tabItemId = FrameEngine.getInstance().getStringManager().getIdByString(ctx,
					"{IDS_ShapeWS_Tab_Drawing_Property}");
			Panel dlg = tab.findTabItemById(tabItemId);
			if (dlg != null) {
				// view ids of the crop spins
				int IDC_WS_Crop_Left = dlg
						.findById(R.id.IDC_WS_Crop_Left).getViewId();
				int IDC_WS_Crop_Top = dlg
						.findById(R.id.IDC_WS_Crop_Top).getViewId();
				int IDC_WS_Crop_Right = dlg
						.findById(R.id.IDC_WS_Crop_Right).getViewId();
				int IDC_WS_Crop_Bottom = dlg
						.findById(R.id.IDC_WS_Crop_Bottom).getViewId();

				ShapeFillAttr wsShapeFillAttr = new ShapeFillAttr();
				ShapeWSUtil.ShapeObject.getPictureAttr(wsShapeFillAttr);

				// 스핀과 레퍼야사와 동일할경우 스핀에 값을 넣는다.
				if (spinCtrl.getViewId() == IDC_WS_Crop_Left) {
					spinCtrl.setCur(UnitConverter.hwpUnitToMmFloat(wsShapeFillAttr.mCropLeft));
					spinCtrl.invalidateView();
					
				} else if (spinCtrl.getViewId() == IDC_WS_Crop_Top) {
					spinCtrl.setCur(UnitConverter.hwpUnitToMmFloat(wsShapeFillAttr.mCropTop));
					spinCtrl.invalidateView();					
				} else if (spinCtrl.getViewId() == IDC_WS_Crop_Right) {
					spinCtrl.setCur(UnitConverter.hwpUnitToMmFloat(wsShapeFillAttr.mCropRight));
					spinCtrl.invalidateView();					
				} else if (spinCtrl.getViewId() == IDC_WS_Crop_Bottom) {
					spinCtrl.setCur(UnitConverter.hwpUnitToMmFloat(wsShapeFillAttr.mCropBottom));
					spinCtrl.invalidateView();
				}
				
				if (wsShapeFillAttr.mProtected != 0) {
					ctrl.setControlEnabled(false);
				}
			}
		}
	}

	/**
	 * Align Button Updater
	 */
	public class AlignButtonUpdater extends HwpUpdater {

		/**
		 * Enabled only when both 35770 and 35774 are enabled.
		 */
		@Override
		public void updateUi(IControl ctrl, int event) {

			HwpApcActivity activity = (HwpApcActivity) FrameEngine
					.getInstance().getFrameActivity();
			ctrl.setControlEnabled(activity
					.isEnabledAction(35770)
					&& activity
							.isEnabledAction(35774));
		}
	}

	/**
	 * Picture Transformation Updater
	 */
	public class TransformationUpdater extends HwpUpdater {

		/**
		 * True only when item 16398 exists and is non-zero.
		 */
		private boolean isProtected(HncParameterSet paramSet) {
			boolean isProtected = false;
			if (paramSet.itemExists(16398)) {
				int temp = paramSet
						.getUInt(16398);
				if (temp != 0) {
					isProtected = true;
				}
			} else {
				return false;
			}

			return isProtected;
		}

		@Override
		public void updateUi(IControl ctrl, int event) {

			boolean isValid = true;
			String command = ctrl.getCommand();

			HwpApcActivity activity = (HwpApcActivity) FrameEngine.getInstance()
					.getFrameActivity();
			int type = activity.getHwpView()
					.getSelectionType()
					& 0x80;

			if (type != 0) {
				if (!(command.equals("TransformationHoriz") || command
						.equals("TransformationVert"))) {
					if (ctrl instanceof Spin) {
						((Spin) ctrl).setDoNotCare(true);
					}
					ctrl.setControlEnabled(false);
					return;
				}
			}

			HncParameterSet paramSet = ShapeWSUtil.getShapeObjectSet();
			if (paramSet == null) {
				return;
			}

			int value = 0;
			if (command.equals("TransformationWidth")) {
				isValid = paramSet
						.itemExists(16395);
				value = paramSet
						.getUInt(16395);

				if (isProtected(paramSet) == true) {
					ctrl.setControlEnabled(false);
				}

			} else if (command.equals("TransformationHeight")) {
				isValid = paramSet
						.itemExists(16397);
				value = paramSet
						.getUInt(16397);

				if (isProtected(paramSet) == true) {
					ctrl.setControlEnabled(false);
				}

			} else if (command.equals("TransformationRotate")) {
				isValid = paramSet.itemExists(619);
				if (isValid) {
					HncParameterSet rotationSet = paramSet
							.getItemSet(619);
					isValid = rotationSet
							.itemExists(16390);
					value = rotationSet
							.getInt(16390);
				}

				if (isProtected(paramSet) == true
						|| ShapeWSUtil.isChart() == true) {
					ctrl.setControlEnabled(false);
				}

			} else if (command.equals("TransformationHoriz")) {
				isValid = paramSet.itemExists(16391);
				value = paramSet.getUInt(16391);

				if (paramSet.getUInt(16384) == 1) {
					ctrl.setControlEnabled(false);
				}

			} else if (command.equals("TransformationVert")) {
				isValid = paramSet.itemExists(16388);
				value = paramSet.getUInt(16388);

				if (paramSet.getUInt(16384) == 1) {
					ctrl.setControlEnabled(false);
				}

			} else if (command.equals("TransformationLockRatio")) {
				// nothing to update for the ratio lock

			} else if (command.equals("TransformationLock")) {
				// 쩔수없이 Check라는 표준컨트롤에 대해 분기처리의 코드를 넣었다.
				isValid = true;
				// Lock check: a protected object gives state 1, an unprotected one state 2, and a
				// missing item state 3.
				if (ctrl instanceof Check) {
					Check chkCtrl = (Check) ctrl;
					if (paramSet.itemExists(16398)) {
						value = paramSet
								.getUInt(16398);

						boolean isProtected = isProtected(paramSet);
						int checkState = 2;
						if (isProtected) {
							checkState = 1;
						}
						chkCtrl.setControlChecked(checkState);
					} else {
						chkCtrl.setControlChecked(3);
					}
				}
			}

			// Rotation is shown as stored; other values are converted from HWP units to mm. A
			// missing item sets do-not-care after the value is set.
			if (ctrl instanceof Spin) {
				Spin spinCtrl = ((Spin) ctrl);
				if (command.equals("TransformationRotate")) {
					spinCtrl.setCur(value);
				} else {
					spinCtrl.setCur(UnitConverter.hwpUnitToMmFloat(value));
				}

				if (isValid == false) {
					spinCtrl.setDoNotCare(true);
				}
			}

			paramSet.clear();
		}
	}

	/**
	 * Enabled only when the view allows an arrow style to be set.
	 */
	public class WsOutlineArrowButtonsUpdater extends HwpUpdater {

		@Override
		public void updateUi(IControl ctrl, int event) {
			ctrl.setControlEnabled(((HwpApcActivity) FrameEngine.getInstance()
					.getFrameActivity()).getHwpView().canSetArrowStyle());
		}
	}

	/**
	 * The list index is the head arrow style from the line attributes; the list is enabled only
	 * when arrow styles are allowed.
	 */
	public class WsOutlineBeginArrowStyleListUpdater extends HwpUpdater {

		@Override
		public void updateUi(IControl ctrl, int event) {
			ctrl.setControlEnabled(((HwpApcActivity) FrameEngine.getInstance()
					.getFrameActivity()).getHwpView().canSetArrowStyle());
			ShapeLineAttr wsShapeLineAttr = new ShapeLineAttr();
			ShapeWSUtil.ShapeObject.getLineAttr(wsShapeLineAttr);
			((List) ctrl).setSelectedIndex(wsShapeLineAttr.mHeadStyle);
		}
	}

	/**
	 * Head size: a stored value s maps to s/3 + 3*(s%3), which transposes a 3-by-3 grid, so 1
	 * gives 3, 5 gives 7 and 6 gives 2. A negative size clears the selection.
	 */
	public class WsOutlineBeginArrowSizeListUpdater extends HwpUpdater {

		@Override
		public void updateUi(IControl ctrl, int event) {
			ctrl.setControlEnabled(((HwpApcActivity) FrameEngine.getInstance()
					.getFrameActivity()).getHwpView().canSetArrowStyle());
			ShapeLineAttr wsShapeLineAttr = new ShapeLineAttr();
			ShapeWSUtil.ShapeObject.getLineAttr(wsShapeLineAttr);
			List sizeCtrl = (List) ctrl;
			if (wsShapeLineAttr.mHeadSize >= 0) {
				sizeCtrl.setSelectedIndex(wsShapeLineAttr.mHeadSize / 3 + 3
						* (wsShapeLineAttr.mHeadSize % 3));
			} else {
				sizeCtrl.setSelectedIndex(-1);
			}
		}
	}

	/**
	 * The list index is the tail arrow style from the line attributes.
	 */
	public class WsOutlineEndArrowStyleListUpdater extends HwpUpdater {

		@Override
		public void updateUi(IControl ctrl, int event) {
			ctrl.setControlEnabled(((HwpApcActivity) FrameEngine.getInstance()
					.getFrameActivity()).getHwpView().canSetArrowStyle());
			ShapeLineAttr wsShapeLineAttr = new ShapeLineAttr();
			ShapeWSUtil.ShapeObject.getLineAttr(wsShapeLineAttr);
			((List) ctrl).setSelectedIndex(wsShapeLineAttr.mTailStyle);
		}
	}

	/**
	 * Tail size uses the same 3-by-3 transposition as head size; a negative size clears the
	 * selection.
	 */
	public class WsOutlineEndArrowSizeListUpdater extends HwpUpdater {

		@Override
		public void updateUi(IControl ctrl, int event) {
			ctrl.setControlEnabled(((HwpApcActivity) FrameEngine.getInstance()
					.getFrameActivity()).getHwpView().canSetArrowStyle());
			ShapeLineAttr wsShapeLineAttr = new ShapeLineAttr();
			ShapeWSUtil.ShapeObject.getLineAttr(wsShapeLineAttr);
			List et = (List) ctrl;
			if (wsShapeLineAttr.mTailSize >= 0) {
				et.setSelectedIndex(wsShapeLineAttr.mTailSize / 3 + 3
						* (wsShapeLineAttr.mTailSize % 3));
			} else {
				et.setSelectedIndex(-1);
			}
		}
	}

	/**
	 * Pen cap buttons. For a new chart, each button is unchecked and then checked if it matches
	 * cap 40964: 0 is Cap1, 1 is Cap2 and 2 is Cap3. Otherwise the button is enabled by object
	 * type; a negative cap unchecks it, and any other cap goes to ShapeWSUtil.checkButton with
	 * arrPenCap.
	 */
	public class WsOutlinePenCapUpdater extends HwpUpdater {

		protected ActionUtil.ParameterType type = ActionUtil.ParameterType.Pen;

		public void setChecked(int idx, IControl ctrl) {
			Button btn = (Button) ctrl;
			Context ctx = btn.getViewContext();

			switch (idx) {
			case 0:
				if (ctrl.getViewId() == R.id.IDC_WS_OutlinePenCap1) {
					btn.setChecked(true);
				}
				break;

			case 1:
				if (ctrl.getViewId() == R.id.IDC_WS_OutlinePenCap2) {
					btn.setChecked(true);
				}
				break;

			case 2:
				if (ctrl.getViewId() == R.id.IDC_WS_OutlinePenCap3) {
					btn.setChecked(true);
				}
				break;

			default:
				break;
			}
			
			btn.invalidateView();
		}

		@Override
		public void updateUi(IControl ctrl, int event) {
			Button btn = (Button) ctrl;

			if (ShapeWSUtil.isNewChart()) {
				HncParameterSet paramSet = ShapeWSActor.getParameterSet(type);
				if (paramSet != null) {
					btn.setChecked(false);
					if (paramSet.itemExists(40964)) {
						int capType = paramSet
								.getUInt(40964);
						setChecked(capType, ctrl);
					}
				}

				return;
			}

			boolean isValid = ShapeWSUtil.isShapeObject() | ShapeWSUtil
					.isLineObject() | ShapeWSUtil.isPicture() | ShapeWSUtil
					.isTextbox();
			ctrl.setControlEnabled(isValid);

			ShapeLineAttr wsShapeLineAttr = new ShapeLineAttr();
			ShapeWSUtil.ShapeObject.getLineAttr(wsShapeLineAttr);

			btn.setToggle(true);

			if (wsShapeLineAttr.mEndCap < 0) {
				btn.setChecked(false);
				return;
			}

			ShapeWSUtil.checkButton(
					ShapeWSUtil.WS_ShapeLineActor.arrPenCap, wsShapeLineAttr.mEndCap);
		}
	}

	/**
	 * Outline transparency slider. For new charts it works like the fill version, using the shape
	 * pen brush set. Otherwise it is enabled through action 35746, then disabled when
	 * getShapeLineAttr2 fails or item 16386 is 0. The color is unpacked from the line attribute,
	 * and alpha is shown as stored.
	 */
	public class WsOutlineSolidAlphaUpdater extends HwpUpdater {

		private int color = 0;

		public class AlphaSliderDraw implements IOwnerDraw {

			private AlphaSliderDraw() {
			}

			@Override
			public void paint(IControl ctrl, Canvas canvas) {
				FrameEngine.getInstance().getSkin()
						.drawAlphaSlider((Slider) ctrl, color, canvas);
			}

			@Override
			public void destroy() {
			}
		}

		@Override
		public void updateUi(IControl ctrl, int event) {
			if (ctrl.getOwnerDraw() == null) {
				ctrl.setOwnerDraw(new AlphaSliderDraw());
			}

			Slider alphaCtrl = (Slider) ctrl;

			if (ShapeWSUtil.isNewChart()) {
				HncParameterSet paramSet = ShapeWSActor.getParameterSet(ActionUtil.ParameterType.ShapePenBrushSet);
				if (paramSet != null) {
					if (paramSet.getUInt(40962) == ActionUtil.BrushType.Solid.ordinal()) {
						HncParameterSet solidSet = paramSet
								.getItemSet(40963);
						if (solidSet.itemExists(40962)) {
							color = ActionUtil.toAndroidColor(HwpColorUtil
									.getColorFromSet(solidSet
											.getItemSet(40962)));
						}

						if (solidSet.itemExists(40961)) {
							float a = solidSet
									.getFloat(40961);
							alphaCtrl.setCur(Math.round(a * 100.0f));
							ctrl.invalidateView();
						}
					} else {
						color = -1;
						ctrl.invalidateView();
					}
				}

				return;
			}		
			
			ShapeWSActor.this.checkEnabled(ctrl, 35746);
			
			HncParameterSet paramSet = new HncParameterSet(613);
			if (ActionUtil.getShapeLineAttr2(paramSet)) {
				if (paramSet.getInt(16386) == 0) {
					ctrl.setControlEnabled(false);
				}
			} else {
				ctrl.setControlEnabled(false);
			}

			ShapeLineAttr wsShapeLineAttr = new ShapeLineAttr();
			ShapeWSUtil.ShapeObject.getLineAttr(wsShapeLineAttr);
			color = ColorConverter.unpackColor(wsShapeLineAttr.mColor);
			alphaCtrl.setCur(wsShapeLineAttr.mAlpha);
			ctrl.invalidateView();
		}
	}

	/**
	 * Pen width. For new charts, item 40961 is divided by 100 (150 shows 1.5), and the value is 0
	 * when the item is missing or cannot be read. For other objects, the width is converted from
	 * HWP units to mm and set to do-not-care when negative.
	 */
	public class WsOutlinePenWidthUpdater extends HwpUpdater {

		protected ActionUtil.ParameterType type = ActionUtil.ParameterType.Pen;

		@Override
		public void updateUi(IControl ctrl, int event) {

			if (ShapeWSUtil.isNewChart()) {
				HncParameterSet paramSet = ShapeWSActor.getParameterSet(type);
				if (paramSet != null) {
					Spin spin = (Spin) ctrl;
					float width = 0;
					try {
						if (paramSet.itemExists(40961)) {
							width = paramSet
									.getFloat(40961);
						}
					} catch (Exception e) {
					}

					spin.setCur(width / 100.0f);
					spin.invalidateView();
				}

				return;
			}

			boolean isValid = ShapeWSUtil.isShapeObject()
					| ShapeWSUtil.isLineObject()
					| ShapeWSUtil.isPicture() | ShapeWSUtil.isTextbox();
			
			ctrl.setControlEnabled(isValid);

			ShapeLineAttr wsShapeLineAttr = new ShapeLineAttr();
			ShapeWSUtil.ShapeObject.getLineAttr(wsShapeLineAttr);
			Spin spinCtrl = (Spin) ctrl;
			spinCtrl.setCur(UnitConverter
					.hwpUnitToMmFloat(wsShapeLineAttr.mWidth));

			if (wsShapeLineAttr.mWidth < 0) {
				spinCtrl.setDoNotCare(true);
			}		
		}
	}

	/**
	 * Hatch color button, enabled through action 35746 with mask 34 (bits 0x20 and 0x02); its
	 * color is unpacked from mPatternColor.
	 */
	public class HatchColorUpdater extends HwpUpdater {

		@Override
		public void updateUi(IControl ctrl, int event) {

			ColorButton btn = (ColorButton) ctrl;
			if (btn == null) {
				return;
			}

			ShapeWSActor.this.checkEnabled(ctrl, 35746, 34);
			
			ShapeFillAttr wsShapeFillAttr = new ShapeFillAttr();
			ShapeWSUtil.ShapeObject.getFillAttr(wsShapeFillAttr);

			btn.setColor(ColorConverter.unpackColor(wsShapeFillAttr.mPatternColor));
		}
	}

	/**
	 * Hatch color picker, with the same enable rule and color as the button.
	 */
	public class HatchColorListUpdater extends HwpUpdater {

		@Override
		public void updateUi(IControl ctrl, int event) {
			ColorPickerCtrl cp = (ColorPickerCtrl) ctrl;
			if (cp == null) {
				return;
			}

			ShapeWSActor.this.checkEnabled(ctrl, 35746, 34);

			ShapeFillAttr wsShapeFillAttr = new ShapeFillAttr();

			ShapeWSUtil.ShapeObject.getFillAttr(wsShapeFillAttr);
			cp.setColor(ColorConverter.unpackColor(wsShapeFillAttr.mPatternColor));
		}
	}

	/**
	 * The drop-down button shows the bitmap of list item mPatternType + 1, scaled to 24 dp, so
	 * item 0 corresponds to mPatternType -1 and pattern 2 uses item 3.
	 */
	public class HatchStyleUpdater extends HwpUpdater {

		@Override
		public void updateUi(IControl ctrl, int event) {
			Button btn = (Button) ctrl;
			if (btn == null) {
				return;
			}

			ShapeWSActor.this.checkEnabled(ctrl, 35746, 34);

			ShapeFillAttr wsShapeFillAttr = new ShapeFillAttr();
			ShapeWSUtil.ShapeObject.getFillAttr(wsShapeFillAttr);

			FrameEngine.getInstance().getStringManager();
			List dropList = (List) btn.findById(R.id.IDC_WS_HatchStyleList);
			Bitmap bmp = dropList.getListItem(wsShapeFillAttr.mPatternType + 1).getBitmap();
			
			int dw = AndroidUtils.dipToPixelsRounded(btn.getContext(), 24);
			bmp = Bitmap.createScaledBitmap(bmp, dw, dw, true);
			btn.setBitmap(bmp);
		}
	}

	/**
	 * Selects list item mPatternType + 1, the same offset the style button uses.
	 */
	public class HatchStyleListUpdater extends HwpUpdater {

		 @Override
		public void updateUi(IControl ctrl, int event) {

			List dropList = (List) ctrl;
			if (dropList == null) {
				return;
			}

			ShapeWSActor.this.checkEnabled(ctrl, 35746, 34);
			
			ShapeFillAttr wsShapeFillAttr = new ShapeFillAttr();
			ShapeWSUtil.ShapeObject.getFillAttr(wsShapeFillAttr);
			dropList.setSelectedIndex(wsShapeFillAttr.mPatternType + 1);
		}
	}

	/**
	 * Enabled through action 35746 with mask 34, and always enabled for a new chart.
	 */
	public class InsertWSCameraUpdater extends HwpUpdater {

		@Override
		public void updateUi(IControl ctrl, int event) {

			ShapeWSActor.this.checkEnabled(ctrl, 35746, 34);
			
			if (ShapeWSUtil.isNewChart() == true) {
				ctrl.setControlEnabled(true);
			}
		}
	}

	/**
	 * Enabled through action 35746 with mask 34, and always enabled for a new chart.
	 */
	public class InsertWSImageBrushUpdater extends HwpUpdater {

		@Override
		public void updateUi(IControl ctrl, int event) {

			ShapeWSActor.this.checkEnabled(ctrl, 35746, 34);
			
			if (ShapeWSUtil.isNewChart() == true) {
				ctrl.setControlEnabled(true);
			}
		}
	}
	
	/**
	 * Object fill transparency slider. For new charts it reads the shape brush set like the text
	 * fill version. Otherwise it is enabled through 35746 with mask 34, disabled unless mFillType
	 * is 1, and paints with the unpacked fill color while alpha is shown as stored.
	 */
	public class WsObjectSolidAlphaUpdater extends HwpUpdater {

		private int color = 0;

		public class AlphaSliderDraw implements IOwnerDraw {

			private AlphaSliderDraw() {
			}

			@Override
			public void paint(IControl ctrl, Canvas canvas) {
				FrameEngine.getInstance().getSkin()
						.drawAlphaSlider((Slider) ctrl, color, canvas);
			}

			@Override
			public void destroy() {
			}
		}

		@Override
		public void updateUi(IControl ctrl, int event) {
			if (ctrl.getOwnerDraw() == null) {
				ctrl.setOwnerDraw(new AlphaSliderDraw());
			}

			Slider alphaCtrl = (Slider) ctrl;

			if (ShapeWSUtil.isNewChart() == true) {
				HwpApcActivity activity = (HwpApcActivity) FrameEngine
						.getInstance().getFrameActivity();
				HncParameterSet paramSet = ShapeWSActor.getParameterSet(ActionUtil.ParameterType.ShapeBrushSet);
				if (paramSet != null) {
					if (paramSet.getUInt(40962) == ActionUtil.BrushType.Solid
							.ordinal()) {
						HncParameterSet solidSet = paramSet
								.getItemSet(40963);
						if (solidSet.itemExists(40962)) {
							color = ActionUtil.toAndroidColor(HwpColorUtil
									.getColorFromSet(solidSet
											.getItemSet(40962)));
						}

						if (solidSet.itemExists(40961)) {
							float a = solidSet
									.getFloat(40961);
							alphaCtrl.setCur(Math.round(a * 100.0f));
							ctrl.invalidateView();
						}
					} else {
						color = -1;
						ctrl.invalidateView();
					}
				}

				return;
			}
			
			ShapeWSActor.this.checkEnabled(ctrl, 35746, 34);				

			ShapeFillAttr wsShapeFillAttr = new ShapeFillAttr();
			ShapeWSUtil.ShapeObject.getFillAttr(wsShapeFillAttr);
			if (wsShapeFillAttr.mFillType != 1) {
				ctrl.setControlEnabled(false);
			}
			
			color = ColorConverter.unpackColor(wsShapeFillAttr.mFillColor);
			alphaCtrl.setCur(wsShapeFillAttr.mAlpha);
			ctrl.invalidateView();
		}
	}
}
