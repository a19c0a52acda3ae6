package com.lordedor.office.hshow.editor.hshowlib.updater;

import android.content.Context;
import android.view.View;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.container.Frame;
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
import com.lordedor.office.hshow.HslActionWrapper;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.rallario.sdk.suitelib.R;

/**
 * Helpers and updaters that read chart, series and object state from the HShow
 * context and refresh the matching workspace controls.
 */
public class ShapeWSActor {
    /**
     * Returns the workspace of the main frame that HShow has.
     *
     * @param viewContext a HShow object
     * @return Workspace, Null is returned if HShow has no main frame.
     */
    public Workspace getWorkspace(Context viewContext) {
        // The cast throws ClassCastException when the context is not an HShow, so callers must
        // pass the HShow activity itself and not a wrapped or application context.
        Frame mainFrame = ((HShow) viewContext).getMainFrame();
        if (mainFrame == null)
            return null;

        return mainFrame.getWorkspace();
    }

    /**
     * After receiving HShow from Context, calls HShow's function
     * and returns the value it returns without modifying or processing anything.
     *
     * @param viewContext a HShow object
     * @return HncParameterSet
     */
    public HncParameterSet getEffectSet(Context viewContext, int targetShape) {
        HShow hShow = (HShow) viewContext;
        return hShow.getEffectSet(targetShape);
    }

    /**
     * After receiving HShow from Context, calls HShow's function
     * and returns the value it returns without modifying or processing anything.
     *
     * @param viewContext a HShow object
     * @return HncParameterSet
     */
    public HncParameterSet getBrushSet(Context viewContext, boolean isTextUse) {
        HShow hShow = (HShow) viewContext;
        return hShow.getBrushSet(isTextUse);
    }

    /**
     * After receiving HShow from Context, calls HShow's function
     * and returns the value it returns without modifying or processing anything.
     *
     * @param viewContext a HShow object
     * @return HncParameterSet
     */
    public HncParameterSet getTextBrushSet(Context viewContext, boolean isTextUse) {
        HShow hShow = (HShow) viewContext;
        return hShow.getTextBrushSet(isTextUse);
    }

    /**
     * After receiving HShow from Context, calls HShow's function
     * and returns the value it returns without modifying or processing anything.
     *
     * @param viewContext a HShow object
     * @return HncParameterSet
     */
    public HncParameterSet getTransformationSet(Context viewContext) {
        HShow hShow = (HShow) viewContext;
        return hShow.getTransformationSet();
    }

    /**
     * After receiving HShow from Context, calls HShow's function
     * and returns the value it returns without modifying or processing anything.
     *
     * @param viewContext a HShow object
     * @return HncParameterSet
     */
    public HncParameterSet getImageEffectSet(Context viewContext) {
        HShow hShow = (HShow) viewContext;
        return hShow.getImageEffectSet();
    }

    /**
     * Creates the HShow action with the given id, lets it fill a new parameter set
     * and releases the action.
     *
     * @param viewContext a HShow object
     * @param propertyType the id of the action to create
     * @return the filled HncParameterSet
     */
    public HncParameterSet getDefaultChartSet(Context viewContext, final int propertyType) {
        HShow hShow = (HShow) viewContext;
        HncParameterSet set = new HncParameterSet(32831);
        HslActionWrapper action = hShow.createAction(propertyType);
        action.handle(set);
        // The action is released only after handle has filled the set. The returned set is a fresh
        // object built on every call, so each updater reads the current chart state rather than a
        // cached copy.
        action.release();
        return set;
    }

    /**
     * Returns false when a table object is among the selected shapes.
     *
     * @param viewContext a HShow object
     * @return a boolean value of availability
     */
    public boolean isEnabledSelectTable(Context viewContext) {
        // Like the other helpers, this expects the context to be the HShow itself.
        HShow hShow = (HShow) viewContext;

        int nSelShpCount = hShow.getSelectShapeCount();

        // With nothing selected the count is 0 and the method returns true. One selected shape is
        // checked by its own type, while several shapes ask whether any of them has the table
        // type.
        if (nSelShpCount == 1) {
            int nSelFirstShpType = hShow.getObjectTypeAtFirst();
            // 6: table object type
            if (nSelFirstShpType == 6)
                return false;
        } else if (nSelShpCount > 1) {
            if (hShow.isObjectSelected(6))
                return false;
        }
        return true;
    }

    /**
     * Inner, non-static updaters need an enclosing ShapeWSActor instance, which they use for
     * getWorkspace and getDefaultChartSet. This one shows the panel only when exactly one chart is
     * selected.
     */
    public class EditObjectChartUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int compType) {
            LinearPanel wsEditChart = (LinearPanel) control;
            Context viewContext = control.getViewContext();
            // A control that is not attached to a view context is left unchanged.
            if (viewContext == null)
                return;

            HShow hshow = (HShow) viewContext;
            // Any selection other than exactly one chart hides the panel, including an empty
            // selection or a selection of several charts.
            boolean bChartSelected = hshow.isSelectedOneChart();
            if (bChartSelected) {
                wsEditChart.setControlVisible(View.VISIBLE);
            } else {
                wsEditChart.setControlVisible(View.GONE);
            }
        }
    }


    public class EditObjectTableUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int compType) {
            LinearPanel wsEditTable = (LinearPanel) control;
            Context viewContext = control.getViewContext();
            if (viewContext == null)
                return;

            HShow hshow = (HShow) viewContext;
            // Same rule as the chart panel, applied to exactly one selected table.
            boolean bTableSelected = hshow.isSelectedOneTable();
            if (bTableSelected) {
                wsEditTable.setControlVisible(View.VISIBLE);
            } else {
                wsEditTable.setControlVisible(View.GONE);
            }
        }
    }

    /**
     * Hides its control unconditionally and reads no document state.
     */
    public class WordShopDisableUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int compType) {
            control.setControlVisible(View.GONE);
        }
    }

    /**
     * Every chart updater walks the same path: main frame, workspace, selected item, tab, chart
     * tab, series page. If any step is missing, the update returns without touching the control.
     */
    public class SeriesShapeTypeUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int compType) {
            Context viewContext = control.getViewContext();

            if (viewContext == null)
                return;

            Combo cb_ShapeType = (Combo) control;
            Workspace ws = getWorkspace(viewContext);
            if (ws == null)
                return ;

            WorkspaceItem wsItem = ws.getSelectItem();
            if (wsItem == null)
                return;

            Tab pTab = wsItem.findWorkspaceItemTab();
            if (pTab == null)
                return ;

            Panel panelChart = pTab.findTabItemById(R.id.IDC_ShapeWS_Tab_Chart);
            if (panelChart == null)
                return;

            LinearPanel panelSeries = (LinearPanel) panelChart.findById(R.id.IDC_WS_Series_Page);
            if (panelSeries == null)
                return ;

            // The chart set is rebuilt from a new action on every refresh, so the values below
            // reflect the current selection.
            HncParameterSet chartSet = getDefaultChartSet(viewContext, 45787);
            if ( chartSet.itemExists( 40969 ) )
            {
                HncParameterSet set = chartSet.getItemSet( 40969 );
                if (set.itemExists(40979)) {
                    int nChartSchemeType = set.getUInt( 40979 );
                    LinearPanel series3D = (LinearPanel) panelSeries.findById(R.id.IDC_WS_Series_FormatData3DShape);
                    if (nChartSchemeType == 12) {
                        if (series3D != null)
                            series3D.setControlVisible(View.VISIBLE);
                    } else if (series3D != null) {
                        series3D.setControlVisible(View.GONE);
                        // Returning after hiding keeps the controls of a hidden panel from being
                        // refreshed. When the panel lookup gives null and the type is not 12,
                        // there is no early return and the combo below is still updated.
                        return;
                    }
                }
                else
                    return ;

                if (set.itemExists(40971)) {
                    int nGapShape = set.getUInt(40971);

                    // Gap shape values map to combo positions as 0→0, 4→1, 3→2 and 1→3. Any other
                    // value leaves the current selection unchanged, so the combo item order must
                    // follow this mapping.
                    if (nGapShape == 0)
                        cb_ShapeType.setSelectedIndex(0);
                    else if (nGapShape == 4)
                        cb_ShapeType.setSelectedIndex(1);
                    else if (nGapShape == 3)
                        cb_ShapeType.setSelectedIndex(2);
                    else if (nGapShape == 1)
                        cb_ShapeType.setSelectedIndex(3);
                }
            }
        }
    }

    public class FormatDataBubbleUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int compType) {
            Context viewContext = control.getViewContext();

            if (viewContext == null)
                return;

            Workspace ws = getWorkspace(viewContext);
            if (ws == null)
                return;

            WorkspaceItem wsItem = ws.getSelectItem();
            if (wsItem == null)
                return;

            Tab pTab = wsItem.findWorkspaceItemTab();
            if (pTab == null)
                return;

            Panel panelChart = pTab.findTabItemById(R.id.IDC_ShapeWS_Tab_Chart);
            if (panelChart == null)
                return;

            LinearPanel panelSeries = (LinearPanel) panelChart.findById(R.id.IDC_WS_Series_Page);
            if (panelSeries == null)
                return;

            HncParameterSet chartSet = getDefaultChartSet(viewContext, 45787);
            if (chartSet.itemExists(40969)) {
                HncParameterSet set = chartSet.getItemSet(40969);

                if (set.itemExists(40979)) {
                    int nChartSchemeType = set.getUInt(40979);
                    LinearPanel series3D = (LinearPanel) panelSeries.findById(R.id.IDC_WS_Series_FormatDataBubble);
                    // The bubble panel is tied to scheme type 2 only.
                    if (nChartSchemeType == 2) {
                        if (series3D != null)
                            series3D.setControlVisible(View.VISIBLE);
                    } else if (series3D != null) {
                        series3D.setControlVisible(View.GONE);
                        return;
                    }
                } else
                    return;

                int nShowNegativeBubble = R.id.IDC_WS_Series_Bubble_Negative;
                int nBubbleScale = R.id.IDC_WS_Series_Bubble_Scale;

                // This updater serves several controls. A combo is recognised by type, while the
                // spin and the check are recognised by view id, so each control only takes the
                // value meant for it.
                if (control instanceof Combo) {
                    Combo comboBubbleScale = (Combo) control;
                    if (set.itemExists(40968)) {
                        int bubbleScale = set.getUInt(40968);
                        if (bubbleScale == 0)
                            comboBubbleScale.setSelectedIndex(bubbleScale != 0 ? 1 : bubbleScale);
                    }
                } else {
                    if (control.getViewId() == nBubbleScale) {
                        Spin spinBubbleScale = (Spin) control;
                        if (set.itemExists(40969)) {
                            int bubbleScale = set.getUInt(40969);
                            // Values outside 0..300 fall back to 100. For example, 350 shows 100
                            // and 150 shows 150.
                            if (bubbleScale < 0 || bubbleScale > 300) {
                                spinBubbleScale.setCur(100.0);
                            } else {
                                spinBubbleScale.setCur(bubbleScale);
                            }
                        }
                    }
                }

                // The negative bubble check is hidden whenever the bubble panel is visible.
                if (control.getViewId() == nShowNegativeBubble) {
                    Check checkNevigativeBubble = (Check) control;
                    checkNevigativeBubble.setControlVisible(View.GONE);
                }
            }
        }
    }

    public class FormatDataPieOfPieUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int compType) {
            Context viewContext = control.getViewContext();


            if(viewContext != null)
            {
                Workspace ws = getWorkspace(viewContext);
                if(ws == null)
                    return ;

                WorkspaceItem wsItem = ws.getSelectItem();
                if(wsItem == null)
                    return;

                Tab pTab = wsItem.findWorkspaceItemTab();
                if(pTab == null)
                    return;

                Panel panelChart = pTab.findTabItemById(R.id.IDC_ShapeWS_Tab_Chart);
                if(panelChart == null)
                    return;

                LinearPanel panelSeries = (LinearPanel) panelChart.findById(R.id.IDC_WS_Series_Page);
                if(panelSeries == null)
                    return ;

                HncParameterSet chartSet = getDefaultChartSet(viewContext, 45787);
                if ( chartSet.itemExists( 40969 ) ) {
                    HncParameterSet set = chartSet.getItemSet(40969);
                    if (set.itemExists(40979)) {
                        int nChartSchemeType = set.getUInt(40979);
                        LinearPanel panelPieOfPie = (LinearPanel) panelSeries.findById(R.id.IDC_WS_Series_FormatDataPieOfPie);
                        // The pie-of-pie panel is tied to scheme type 4 only.
                        if (nChartSchemeType == 4) {
                            if (panelPieOfPie != null)
                                panelPieOfPie.setControlVisible(View.VISIBLE);
                        } else if (panelPieOfPie != null) {
                            panelPieOfPie.setControlVisible(View.GONE);
                            return;
                        }

                        // These ids are compared against the id of the control being refreshed.
                        // One updater instance is attached to each of these controls and updates
                        // only the matching one.
                        int nIDC_WS_SERIES_ANGLE = R.id.IDC_WS_Series_Angle;
                        int nIDC_WS_SERIES_EXPLOSION = R.id.IDC_WS_Series_Explosion;
                        int nIDC_WS_SERIES_SECONDSIZE = R.id.IDC_WS_Series_SecondSize;
                        int nIDC_WS_SERIES_SPLITSERIESBY = R.id.IDC_WS_Series_SplitSeriesBy;
                        int nIDC_WS_SERIES_SPLITPOSITION = R.id.IDC_WS_Series_SplitPosition;
                        int nIDC_WS_SERIES_SPLITVALUE = R.id.IDC_WS_Series_SplitValues;
                        int nIDC_WS_SERIES_SPLITPERCENT = R.id.IDC_WS_Series_SplitPercent;

                        // maps the split rule to the "split series by" combo index; other rules keep their value
                        int nCbIndex = 0;
                        // If the split rule item is missing, the index stays 0, so the split
                        // position controls are shown.
                        if ( set.itemExists( 40972 ) ) {
                            int nSplitDistriRule = set.getUInt( 40972 );

                            switch (nSplitDistriRule) {
                                case 0:
                                case 1:
                                case 3:
                                    nCbIndex = 0;
                                    break;
                                case 4:
                                    nCbIndex = 1;
                                    break;
                                case 2:
                                    nCbIndex = 2;
                                    break;
                                default:
                                    // Unlisted rule values are passed through as the combo index.
                                    // A value above 2 then shows none of the three split inputs
                                    // below.
                                    nCbIndex = nSplitDistriRule;
                                    break;
                            }
                        }

                        if (control.getViewId() == nIDC_WS_SERIES_ANGLE) {
                            if (set.itemExists(40964)) {
                                Spin spinAngle = (Spin) control;
                                float firstSliceAngle = set.getFloat(40964);
                                spinAngle.setCur(firstSliceAngle);
                            }
                        }
                        else if (control.getViewId() == nIDC_WS_SERIES_EXPLOSION)
                        {
                            if (set.itemExists(40963)) {
                                Spin spinExplosion = (Spin) control;
                                // The stored explosion is a fraction and the spin shows a
                                // percentage. For example, 0.25 is shown as 25.
                                float explosion = set.getFloat(40963) * 100.f;
                                spinExplosion.setCur(explosion);
                            }
                        }
                        else if (control.getViewId() == nIDC_WS_SERIES_SECONDSIZE)
                        {
                            if (set.itemExists(40978)) {
                                Spin spinSecondSize = (Spin) control;
                                // Same scaling as the explosion: 0.75 is shown as 75.
                                float secondGraphSize = set.getFloat(40978) * 100.f;
                                spinSecondSize.setCur(secondGraphSize);
                            }
                        }
                        else if (control.getViewId() == nIDC_WS_SERIES_SPLITSERIESBY)
                        {
                            Combo cbSplitSeriesBy = (Combo) control;
                            cbSplitSeriesBy.setSelectedIndex(nCbIndex);
                        }
                        else if (control.getViewId() == nIDC_WS_SERIES_SPLITPOSITION)
                        {
                            Spin spinSplitPosition = (Spin) control;
                            int nTXTSplitValue1ID = R.id.IDC_WS_Series_SplitValue1;
                            Label txtSplitValue1 = (Label) panelSeries.findById(nTXTSplitValue1ID);

                            if (txtSplitValue1 != null) {
                                // Exactly one of the three split inputs is visible at a time.
                                // Index 0 shows the position, index 1 the value and index 2 the
                                // percent.
                                if (nCbIndex == 0) {
                                    spinSplitPosition.setControlVisible(View.VISIBLE);
                                    txtSplitValue1.setControlVisible(View.VISIBLE);
                                } else {
                                    spinSplitPosition.setControlVisible(View.GONE);
                                    txtSplitValue1.setControlVisible(View.GONE);
                                }

                                // The stored position is loaded only when the label exists. The
                                // value below follows the same rule, while the percent is loaded
                                // even without its label.
                                if (set.itemExists(40973)) {
                                    float position = set.getFloat(40973);
                                    spinSplitPosition.setCur(position);
                                }
                            }
                        }
                        else if (control.getViewId() == nIDC_WS_SERIES_SPLITVALUE)
                        {
                            Spin spinSplitValue = (Spin) control;
                            int nTXTSplitValue2ID = R.id.IDC_WS_Series_SplitValue2;
                            Label txtSplitValue2 = (Label) panelSeries.findById(nTXTSplitValue2ID);

                            if (txtSplitValue2 != null) {
                                if (nCbIndex == 1) {
                                    spinSplitValue.setControlVisible(View.VISIBLE);
                                    txtSplitValue2.setControlVisible(View.VISIBLE);
                                } else {
                                    spinSplitValue.setControlVisible(View.GONE);
                                    txtSplitValue2.setControlVisible(View.GONE);
                                }

                                if (set.itemExists(40974)) {
                                    float values = set.getFloat(40974);
                                    spinSplitValue.setCur(values);
                                }
                            }
                        }
                        else if (control.getViewId() == nIDC_WS_SERIES_SPLITPERCENT)
                        {
                            Spin spinSplitPercent = (Spin) control;
                            int nTXTSplitValue3ID = R.id.IDC_WS_Series_SplitValue3;
                            Label txtSplitValue3 = (Label) panelSeries.findById(nTXTSplitValue3ID);

                            if (txtSplitValue3 != null) {
                                if (nCbIndex == 2) {
                                    spinSplitPercent.setControlVisible(View.VISIBLE);
                                    txtSplitValue3.setControlVisible(View.VISIBLE);
                                } else {
                                    spinSplitPercent.setControlVisible(View.GONE);
                                    txtSplitValue3.setControlVisible(View.GONE);
                                }
                            }

                            if (set.itemExists(40975)) {
                                float percent = set.getFloat(40975);
                                spinSplitPercent.setCur(percent);
                            }
                        }
                    }
                }
            }
        }
    }





    public class FormatDataPieUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int compType) {
            Context viewContext = control.getViewContext();

            if(viewContext != null) {
                Workspace ws = getWorkspace(viewContext);
                if(ws == null)
                    return ;

                WorkspaceItem wsItem = ws.getSelectItem();
                if(wsItem == null)
                    return;

                Tab pTab = wsItem.findWorkspaceItemTab();
                if(pTab == null)
                    return;

                Panel panelChart = pTab.findTabItemById(R.id.IDC_ShapeWS_Tab_Chart);
                if(panelChart == null)
                    return;

                LinearPanel panelSeries = (LinearPanel) panelChart.findById(R.id.IDC_WS_Series_Page);
                if(panelSeries == null)
                    return ;

                HncParameterSet chartSet = getDefaultChartSet(viewContext, 45787);
                if ( chartSet.itemExists( 40969 ) )
                {
                    HncParameterSet set = chartSet.getItemSet( 40969 );
                    if (set.itemExists(40979)) {
                        int nChartSchemeType = set.getUInt( 40979 );
                        LinearPanel panelPie = (LinearPanel) panelSeries.findById(R.id.IDC_WS_Series_FormatDataPie);
                        // The pie panel is shown for scheme types 6, 14 and 3. Every other type
                        // hides it and skips the rest of the update.
                        if (nChartSchemeType == 6 || nChartSchemeType == 14 || nChartSchemeType == 3 ) {
                            if (panelPie != null)
                                panelPie.setControlVisible(View.VISIBLE);
                        } else if (panelPie != null) {
                            panelPie.setControlVisible(View.GONE);
                            return;
                        }

                        if ( set.itemExists( 40964 ) ) {
                            float fSeriesFirstSliceAngle = set.getFloat( 40964 );
                            Spin spinAngle = (Spin) panelPie.findById(R.id.IDC_WS_Series_Angle);
                            if (spinAngle != null)
                                spinAngle.setCur(fSeriesFirstSliceAngle);
                        }

                        if ( set.itemExists( 40963 ) ) {
                            float fPieceExplosion = set.getFloat( 40963 ) * 100.f;
                            Spin spinExplosion = (Spin)panelPie.findById(R.id.IDC_WS_Series_Explosion);
                            if ( spinExplosion != null )
                                spinExplosion.setCur(fPieceExplosion);
                        }

                        // The hole size label has no R.id constant here. Its id is resolved at run
                        // time from the string key, so renaming that key breaks the lookup.
                        int nID = FrameEngine.getInstance().getStringManager().getIdByString(viewContext, "{IDS_ShapeWS_Series_HoleSize}");
                        Label txtHoleSize = (Label) panelSeries.findById(nID);
                        Spin spinHoleSize = (Spin)panelPie.findById(R.id.IDC_WS_Series_HoleSize);
                        if ( set.itemExists( 40967 ) ) {
                            // Scaled by 100 like the explosion: 0.5 is shown as 50.
                            float secondPieceSize = set.getFloat(40967) * 100.f;
                            if (spinHoleSize != null)
                                spinHoleSize.setCur(secondPieceSize);
                        }

                        // the hole size is shown only for scheme type 3
                        if (nChartSchemeType == 3) {
                            if (spinHoleSize != null)
                                spinHoleSize.setControlVisible(View.VISIBLE);
                            if (txtHoleSize != null)
                                txtHoleSize.setControlVisible(View.VISIBLE);
                        }
                        else {
                            if (spinHoleSize != null)
                                spinHoleSize.setControlVisible(View.GONE);
                            if (txtHoleSize != null)
                                txtHoleSize.setControlVisible(View.GONE);
                        }

                    }
                }
            }
        }
    }

    public class MarkerTypeUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int compType) {
            Context viewContext = control.getViewContext();

            if(viewContext != null)
            {
                Workspace ws = getWorkspace(viewContext);
                if(ws == null)
                    return ;

                WorkspaceItem wsItem = ws.getSelectItem();
                if(wsItem == null)
                    return;

                Tab pTab = wsItem.findWorkspaceItemTab();
                if(pTab == null)
                    return ;

                Panel panelChart = pTab.findTabItemById(R.id.IDC_ShapeWS_Tab_Chart);
                if(panelChart == null)
                    return;
                LinearPanel panelSeries = (LinearPanel) panelChart.findById(R.id.IDC_WS_Series_Page);
                if(panelSeries == null)
                    return ;

                HncParameterSet chartSet = getDefaultChartSet(viewContext, 45787);

                if ( chartSet.itemExists( 40969 ) ) {
                    HncParameterSet set = chartSet.getItemSet( 40969 );
                    LinearPanel markerPanel = (LinearPanel) panelSeries.findById(R.id.IDC_WS_Series_FormatDataMarker);

                    // Without the marker panel in the layout, nothing is updated.
                    if (markerPanel == null) {
                        return;
                    }

                    // A series without a marker set hides the whole marker panel, whatever the
                    // chart type.
                    if (!set.itemExists(40983)) {
                        markerPanel.setControlVisible(View.GONE);
                        return;
                    }

                    HncParameterSet markerSet = set.getItemSet(40983);

                    if (markerSet == null) {
                        markerPanel.setControlVisible(View.GONE);
                        return;
                    }

                    if (set.itemExists(40979)) {

                        int nChartSchemeSubtype = set.getUInt(40979);

                        // The marker panel is shown only for subtypes 5, 7, 8 and 9. Every other
                        // subtype hides it and returns before any marker control is touched.
                        if (nChartSchemeSubtype != 5 &&
                                nChartSchemeSubtype != 8 &&
                                nChartSchemeSubtype != 7 &&
                                nChartSchemeSubtype != 9) {
                            markerPanel.setControlVisible(View.GONE);
                            return;
                        } else {
                            markerPanel.setControlVisible(View.VISIBLE);
                        }

                        int nIDC_WS_Series_Marker_Auto = R.id.IDC_WS_Series_Marker_Auto;
                        int nIDC_WS_Series_Marker_Format = R.id.IDC_WS_Series_Marker_Format;
                        int nIDC_WS_Series_Marker_Size = R.id.IDC_WS_Series_Marker_Size;

                        // 11: automatic marker, 10: no marker
                        int nMarkerShape = 11;

                        if (markerSet.itemExists(40961)) {
                            nMarkerShape = markerSet.getUInt(40961);
                        }

                        if (control.getViewId() == nIDC_WS_Series_Marker_Auto) {
                            Combo comboMarker = (Combo) control;
                            if (nMarkerShape == 11) {
                                comboMarker.setSelectedIndex(0);
                            } else if (nMarkerShape == 10) {
                                comboMarker.setSelectedIndex(1);
                            } else if (nMarkerShape != 10 && nMarkerShape != 11) {
                                // Any shape other than automatic or none selects the third entry.
                                comboMarker.setSelectedIndex(2);
                            }
                        } else if (control.getViewId() == nIDC_WS_Series_Marker_Format) {
                            Combo comboFormat = (Combo) control;
                            if (nMarkerShape == 11 || nMarkerShape == 10)
                                comboFormat.setSelectedIndex(0);
                            else
                                comboFormat.setSelectedIndex(nMarkerShape);

                            // Format and size only apply to an explicit marker shape, so both are
                            // disabled for automatic and none.
                            if (nMarkerShape == 11 || nMarkerShape == 10)
                                control.setControlEnabled(false);
                            else
                                control.setControlEnabled(true);
                        } else if (control.getViewId() == nIDC_WS_Series_Marker_Size) {
                            if (nMarkerShape == 11 || nMarkerShape == 10)
                                control.setControlEnabled(false);
                            else
                                control.setControlEnabled(true);

                            Spin spinSize = (Spin) control;
                            if (markerSet.itemExists(40962)) {
                                // The marker size is read as an unsigned int and shown without
                                // scaling.
                                int nMarkerSize = markerSet.getUInt(40962);
                                spinSize.setCur(nMarkerSize);
                            }
                        }
                    }
                }
            }
        }
    }
}
