package com.lordedor.office.hcell.editor.hcelllib.updater;

import android.content.Context;
import android.view.View;

import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.panel.CompositeControl;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.rallario.sdk.suitelib.R;

/**
 * Holds the updaters for the ShapeWS controls. ChartIndexUpdater is a non-static inner class, so
 * it can only be created through an enclosing ShapeWSActor instance.
 */
public class ShapeWSActor {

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
            if (hclActivity.mHclViewLayout.appAction.IsChartLegendEnable()) {
                // The array must not be null. Its order sets the order of the combo items, and an
                // empty array leaves the combo empty. Each entry, including a repeated value, gets
                // its own item and key. If the selected value appears more than once, the last
                // matching setSelectedIndex call wins.
                int[] chartFormIndexes = hclActivity.mHclViewLayout.appAction.getChartFormIndexes();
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
                        if (hclActivity.mHclViewLayout.appAction.getSelectedChartForm() == 1) {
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
                        if (hclActivity.mHclViewLayout.appAction.getSelectedChartForm() == chartFormIndexes[nIndexForItem]) {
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
                        if (hclActivity.mHclViewLayout.appAction.getSelectedChartForm() == chartFormIndexes[nIndexForItem]) {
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
                        if (hclActivity.mHclViewLayout.appAction.getSelectedChartForm() == chartFormIndexes[nIndexForItem]) {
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
                        if (hclActivity.mHclViewLayout.appAction.getSelectedChartForm() == 2
                                || hclActivity.mHclViewLayout.appAction.getSelectedChartForm() == -1) {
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
                        if (hclActivity.mHclViewLayout.appAction.getSelectedChartForm() == 9
                                || hclActivity.mHclViewLayout.appAction.getSelectedChartForm() == 18) {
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
                        if (hclActivity.mHclViewLayout.appAction.getSelectedChartForm() == chartFormIndexes[nIndexForItem]) {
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
                        if (hclActivity.mHclViewLayout.appAction.getSelectedChartForm() == chartFormIndexes[nIndexForItem]) {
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
                        if (hclActivity.mHclViewLayout.appAction.getSelectedChartForm() == 13
                                || hclActivity.mHclViewLayout.appAction.getSelectedChartForm() == 22) {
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
                        if (hclActivity.mHclViewLayout.appAction.getSelectedChartForm() == chartFormIndexes[nIndexForItem]) {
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
                        if (hclActivity.mHclViewLayout.appAction.getSelectedChartForm() == chartFormIndexes[nIndexForItem]) {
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
                        if (hclActivity.mHclViewLayout.appAction.getSelectedChartForm() == chartFormIndexes[nIndexForItem]) {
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
                        if (hclActivity.mHclViewLayout.appAction.getSelectedChartForm() == chartFormIndexes[nIndexForItem]) {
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
                        if (hclActivity.mHclViewLayout.appAction.getSelectedChartForm() == chartFormIndexes[nIndexForItem]) {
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
                        if (hclActivity.mHclViewLayout.appAction.getSelectedChartForm() == chartFormIndexes[nIndexForItem]) {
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
                        if (hclActivity.mHclViewLayout.appAction.getSelectedChartForm() == chartFormIndexes[nIndexForItem]) {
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
                        if (hclActivity.mHclViewLayout.appAction.getSelectedChartForm() == chartFormIndexes[nIndexForItem]) {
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
                        if (hclActivity.mHclViewLayout.appAction.getSelectedChartForm() == chartFormIndexes[nIndexForItem]) {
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
                        if (hclActivity.mHclViewLayout.appAction.getSelectedChartForm() == chartFormIndexes[nIndexForItem]) {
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
                        if (hclActivity.mHclViewLayout.appAction.getSelectedChartForm() == chartFormIndexes[nIndexForItem]) {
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
                        if (hclActivity.mHclViewLayout.appAction.getSelectedChartForm() == chartFormIndexes[nIndexForItem]) {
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
                        if (hclActivity.mHclViewLayout.appAction.getSelectedChartForm() == chartFormIndexes[nIndexForItem]) {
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
                        if (hclActivity.mHclViewLayout.appAction.getSelectedChartForm() == chartFormIndexes[nIndexForItem]) {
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
                        if (hclActivity.mHclViewLayout.appAction.getSelectedChartForm() == chartFormIndexes[nIndexForItem]) {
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
                        if (hclActivity.mHclViewLayout.appAction.getSelectedChartForm() == chartFormIndexes[nIndexForItem]) {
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
                            if (hclActivity.mHclViewLayout.appAction.getSelectedChartForm() == chartFormIndexes[nIndexForItem]) {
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
                            if (hclActivity.mHclViewLayout.appAction.getSelectedChartForm() == chartFormIndexes[nIndexForItem]) {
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

}
