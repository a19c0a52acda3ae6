package com.lordedor.office.hcell.editor.hcelllib.updater;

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
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.control.widget.Tab;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.rallario.sdk.suitelib.R;

/**
 * Updaters for the series and data label controls on the chart tab of the shape workspace. Each
 * one reads the chart type and values from the default chart parameter sets, then sets the
 * visibility and current values of its controls. These are inner classes, so each needs an
 * enclosing ShapeWSActor instance.
 */
public class ShapeWSActor {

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
}
