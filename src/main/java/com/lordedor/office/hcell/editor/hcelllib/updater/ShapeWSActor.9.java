package com.lordedor.office.hcell.editor.hcelllib.updater;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.container.WorkspaceItem;
import com.lordedor.androidpc.common.control.panel.GroupBox;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.rallario.sdk.suitelib.R;
import java.util.HashMap;

/**
 * Holds chart constants and the updaters for the shape workspace. The updater classes are inner,
 * not static, so each needs an enclosing ShapeWSActor instance.
 */
public class ShapeWSActor {

    public static class ChartUtil {

        /**
         * Reports exactly what isEnableChartBrush reports.
         */
        public static boolean isEnableFillProperty(HCell activity) {
            if (activity.mHclViewLayout.hclAppAction.isEnableChartBrush()) {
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
            if (!activity.mHclViewLayout.hclAppAction.isActionEnabled(45550)) {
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
}
