package com.lordedor.office.hwp.editor.hwplib.updater;

import android.content.Context;
import android.view.View;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.container.WorkspaceItem;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.control.widget.Tab;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hwp.editor.hwplib.ActionUtil;
import com.rallario.sdk.suitelib.R;

/**
 * Groups the updaters that fill the chart series and value-axis controls of the shape workspace
 * from the current chart parameter sets. Each one returns without changes when the control has no
 * view context.
 */
public class ShapeWSActor implements IUpdater {

    // ///////////////////////////////////////////////////////////////////////////// Chart
    public class PlotSeriesOnUpdater implements IUpdater {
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
                                    // Only these five 40979 values show the option. For any other
                                    // value the panel is hidden, and the combo's enabled state and
                                    // selection are left as they were.
                                    if (v == 1 || v == 5 || v == 0 || v == 8 || v == 2) {
                                        panel.setControlVisible(View.VISIBLE);
                                    } else {
                                        panel.setControlVisible(View.GONE);
                                        return;
                                    }

                                    // The combo stays disabled unless 40985 exists and equals 1.
                                    boolean tmp = false;
                                    if (paraSet.itemExists(40985)) {
                                        int rt = paraSet.getUInt(40985);
                                        if (rt == 1) {
                                            tmp = true;
                                        }
                                    }
                                    combo.setControlEnabled(tmp);

                                    if (paraSet.itemExists(40984)) {
                                        v = paraSet.getUInt(40984);
                                        // The mapping is inverted: a stored 1 selects index 0, and
                                        // any other value selects index 1.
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
     * Shows or hides the bar series panel and loads the overlap and gap spins.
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
                            // Only 40979 value 1 shows the bar panel; other values hide it and
                            // stop the update.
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
                                // The stored value is multiplied by 100 for display, so 0.5 shows
                                // as 50.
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
     * Shows or hides the pie series panel and loads angle, explosion and hole size.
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
                            // The panel is shown for 40979 values 3, 6 and 14. Hole size below is
                            // narrowed further to 3 alone.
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
                                // The angle is used as stored. Explosion and hole size are
                                // multiplied by 100, so a stored 0.25 shows as 25.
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
                            // The spin is looked up before the value check so its visibility can
                            // still be set below when 40967 is absent. The label is searched in
                            // the whole series page, but the spin only inside the pie panel.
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
     * Fills one pie-of-pie control per call, chosen by the id of the control passed in.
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
                            // Only this 40979 value shows the panel. For any other value the panel
                            // is hidden and the update stops.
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
                            if (paraSet.itemExists(40972)) {
                                v = paraSet.getUInt(40972);

                                // Maps the stored split kind to the combo index: 0, 1 and 3 give 0
                                // (Position), 4 gives 1 (Values), and 2 gives 2 (Percent). Any
                                // other stored value is used as the index unchanged.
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

                            // One updater serves several controls. The branch is picked by the id
                            // of the control being refreshed, and only that control is written.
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
                                Label label = (Label) tabItem.findById(i);
                                Spin spin = (Spin) control;
                                // Without the label, neither the visibility nor the value of this
                                // spin is touched.
                                if (label != null) {
                                    // Each split branch shows its spin and label only for its own
                                    // splitType, so at most one of the three pairs is visible.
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
     * Shows or hides the 3D bar series panel and loads gap depth and gap width.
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
                            // The panel is shown for 40979 values 11, 12 and 13. Gap width below
                            // is limited to 12.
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

                            // These are the same item ids, 40961 and 40962, that the bar updater
                            // shows as overlap and gap. Here they fill gap depth and gap width,
                            // both multiplied by 100.
                            if (paraSet.itemExists(40961)) {
                                float tmpf = paraSet.getFloat(40961) * 100;
                                Spin spin = (Spin) tabItem.findById(R.id.IDC_WS_Series_GapDepth);
                                if (spin != null)
                                    spin.setCur(tmpf);
                            }

                            // The spin is looked up outside the value check so its visibility
                            // below is set even when 40962 is absent.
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
     * Selects the display-unit combo entry from the value-axis set.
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
                    // The incoming value is discarded. Index 0 is selected when 40962 is missing;
                    // otherwise the raw 40962 value is used as the combo index.
                    value = 0;
                    if (parameterSet.itemExists(40962))
                        value = parameterSet.getUInt(40962);

                    combo.setSelectedIndex(value);
                }

            }
        }
    }

    /**
     * Fills the minimum, maximum, major and minor spins. Each spin is enabled only when its auto
     * flag is 0.
     */
    public class AxisAdornmentUpdater implements IUpdater {
        @Override
        public void updateView(IControl spinBtn, int value) {
            int item;

            Spin spin = (Spin) spinBtn;
            if (spin == null)
                return;

            Context context = spinBtn.getViewContext();
            if (context == null)
                return;

            double dValue;

            // The spin is disabled up front. Only an auto flag that exists and equals 0 re-enables
            // it below, so a missing flag leaves it disabled.
            spin.setControlEnabled(false);
            spin.setDelayValueChange(true);

            HncParameterSet parameterSet = getParameterSet(ActionUtil.ParameterType.ChartValueAxisSet);
            {
                // Item 40966 gates the whole update and is also the minor unit's auto flag read
                // below, so the minor branch always finds that item present.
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
                        // Here 40961 is an item of the nested set, a different entry from the
                        // 40961 key in the outer set that holds the nested set.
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
                        // Major and minor read from the outer set: 40964 and 40965 for major,
                        // 40966 and 40967 for minor. Outer item 40964 is a different entry from
                        // nested item 40964 used for the maximum value.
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
     * Fills the auto checks that pair with the minimum, maximum, major and minor spins.
     */
    public class AxisAutoAdornmentUpdater implements IUpdater {
        @Override
        public void updateView(IControl spinBtn, int value) {
            int item;

            Check check = (Check) spinBtn;

            Context context = spinBtn.getViewContext();
            if (context == null)
                return;

            // The check is disabled first and enabled only when its flag item exists. Without the
            // flag, the check keeps whatever checked state it had.
            check.setControlEnabled(false);
            HncParameterSet parameterSet = getParameterSet(ActionUtil.ParameterType.ChartValueAxisSet);

            {
                // Item 40966 gates the update and doubles as the minor auto flag read below.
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
                        // A flag of 1 shows checked state 2 and any other value shows state 1. So
                        // state 1 here goes with an enabled spin in AxisAdornmentUpdater, which
                        // enables only on 0.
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
     * Fills the crossing and log-scale controls of the vertical axis page from the nested axis
     * set.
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

                    // The crossing combo is found through a string-manager id rather than an R.id.
                    // If any of the three crossing controls is missing, nothing on the page is
                    // updated.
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

                    // The spin is reset before reading, so an old crossing value never stays on
                    // screen when 40970 is absent.
                    spin.setCur(0.0);
                    item = 40969;
                    if (parameterSet.itemExists(item)) {
                        int value1 = parameterSet.getUInt(item);

                        // The index order is not the stored order: 1 selects index 2 and 3 selects
                        // index 1. Values other than 0, 1 and 3 leave the combo selection and the
                        // spin's enabled state as they were.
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

                    // This runs after the 40969 mapping on purpose. When 40970 is present it
                    // forces combo index 1 and enables the spin, overriding whatever 40969 chose,
                    // so swapping these two blocks changes the result.
                    item = 40970;
                    if (parameterSet.itemExists(item)) {
                        combo.setSelectedIndex(1);
                        spin.setControlEnabled(true);

                        dValue = parameterSet.getDouble(item);
                        spin.setCur(dValue);
                    }

                    item = 40965;
                    if (parameterSet.itemExists(item)) {
                        int value1 = parameterSet.getUInt(item);
                        // A stored 0 gives checked state 1, and every other value gives 2.
                        if (value1 == 0)
                            check.setControlChecked(1);
                        else
                            check.setControlChecked(2);
                    }

                    int IDC_WS_AxisLogScale = R.id.IDC_WS_AxisLogScale;
                    int IDC_WS_AxisLogBase = R.id.IDC_WS_AxisLogBase;
                    // AxisLogScaleSetting
                    check = (Check) Get.findById(IDC_WS_AxisLogScale);
                    // Returning here leaves the crossing controls already updated but the
                    // log-scale controls untouched.
                    if (check == null) {
                        return;
                    }
                    spin = (Spin) Get.findById(IDC_WS_AxisLogBase);
                    if (spin == null) {
                        return;
                    }

                    // When 40973 is absent this stays 0, which falls into the last branch: the
                    // check is enabled and set to 2, and the base spin is disabled and shows 10.
                    float tmpf = 0.0f;
                    if (parameterSet.itemExists(40973)) {
                        tmpf = parameterSet.getFloat(40973);
                    }

                    // The range is inclusive. For example 2, 10 and 1000 enable both controls and
                    // show that base, while 1 or 1001 fall through to the last branch.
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

}
