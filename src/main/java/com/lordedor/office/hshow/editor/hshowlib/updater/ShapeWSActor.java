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
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.panel.CompositeControl;
import android.graphics.Bitmap;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.control.widget.DataSource;
import com.lordedor.androidpc.common.control.widget.ListCombo;
import java.util.HashMap;
import java.util.Locale;
import android.graphics.Rect;
import com.lordedor.androidpc.common.control.UpdaterFlag;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.ColorButton;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.ListContainer;
import com.lordedor.office.hshow.HslKeyValuePair;
import com.lordedor.office.hshow.editor.hshowlib.control.ColorPaletteAdapter;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import com.lordedor.androidpc.common.control.IOwnerDraw;
import com.lordedor.androidpc.common.control.data.Point;
import com.lordedor.androidpc.common.control.skin.AlignUtil;
import com.lordedor.androidpc.common.control.util.RectObjectPool;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.Slider;
import com.lordedor.androidpc.common.control.widget.GradationSlider;
import android.widget.AdapterView;
import androidx.core.content.ContextCompat;
import com.lordedor.office.common.HncParameterArray;
import android.util.Pair;
import com.lordedor.androidpc.common.control.Control;
import com.lordedor.androidpc.common.control.skin.Skin;
import com.lordedor.androidpc.common.control.widget.TabItem;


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
        action.runAction(set);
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

	/**
	 * Refreshes the data-label content checks on the chart tab: which ones are visible and whether
	 * each is checked.
	 */
	public class DataLabelContainsUpdater implements IUpdater {

		@Override
		public void updateView(IControl control, int id) {
			Context context = control.getViewContext();
			if (context == null) {
				return;
			}

			Check check = (Check) control;

			HncParameterSet setDlbl = getDefaultChartSet(context, 45792);
			HncParameterSet setDlblLabelFmt = setDlbl.getItemSet(40973);

			// Without a label-format item the check itself is hidden and none of the content
			// checks are touched.
			if (setDlblLabelFmt == null) {
				check.setControlVisible(8);
				return;
			}

			Workspace ws = getWorkspace(context);
			if (ws == null) {
				return;
			}

			WorkspaceItem wsItem = ws.getSelectItem();
			if (wsItem == null) {
				return;
			}

			Tab wsItemTab = wsItem.findWorkspaceItemTab();
			if (wsItemTab == null) {
				return;
			}

			Panel panel = (Panel) wsItemTab
					.findTabItemById(R.id.IDC_ShapeWS_Tab_Chart);
			if (panel == null) {
				return;
			}

			int seriesNameResId = R.id.IDC_WS_DataLabelContains_SeriesName;
			int categoryNameResId = R.id.IDC_WS_DataLabelContains_CategoryName;
			int valueResId = R.id.IDC_WS_DataLabelContains_Value;
			int percentageResId = R.id.IDC_WS_DataLabelContains_Percent;
			int bubbleSizeResId = R.id.IDC_WS_DataLabelContains_BubbleSize;

			Check chkSeriesName = (Check) panel.findById(seriesNameResId);
			Check chkCategoryName = (Check) panel.findById(categoryNameResId);
			Check chkValue = (Check) panel.findById(valueResId);
			Check chkPercentage = (Check) panel.findById(percentageResId);
			Check chkBubbleSize = (Check) panel.findById(bubbleSizeResId);

			// Every content check is hidden (8) before the switch, so each case below only turns
			// on (0) the ones its chart type uses; an unlisted type leaves all five hidden.
			chkSeriesName.setControlVisible(8);
			chkCategoryName.setControlVisible(8);
			chkValue.setControlVisible(8);
			chkPercentage.setControlVisible(8);
			chkBubbleSize.setControlVisible(8);

			// Show only the label contents that apply to the chart type
			int chartType = setDlblLabelFmt.getUInt(40979);
			switch (chartType) {
			case 1: {
				chkSeriesName.setControlVisible(0);
				chkCategoryName.setControlVisible(0);
				chkValue.setControlVisible(0);
				break;
			}
			case 6:
			case 4:
			case 14: {
				chkSeriesName.setControlVisible(0);
				chkCategoryName.setControlVisible(0);
				chkValue.setControlVisible(0);
				chkPercentage.setControlVisible(0);
				break;
			}
			case 5:
			case 9: {
				chkSeriesName.setControlVisible(0);
				chkCategoryName.setControlVisible(0);
				chkValue.setControlVisible(0);
				break;
			}
			case 3: {
				chkSeriesName.setControlVisible(0);
				chkCategoryName.setControlVisible(0);
				chkValue.setControlVisible(0);
				chkPercentage.setControlVisible(0);
				break;
			}
			case 0:
			case 11:
			case 13:
			case 7:
			case 12: {
				chkSeriesName.setControlVisible(0);
				chkCategoryName.setControlVisible(0);
				chkValue.setControlVisible(0);
				break;
			}
			case 8: {
				chkSeriesName.setControlVisible(0);
				chkCategoryName.setControlVisible(0);
				chkValue.setControlVisible(0);
				break;
			}
			case 2: {
				chkSeriesName.setControlVisible(0);
				chkCategoryName.setControlVisible(0);
				chkValue.setControlVisible(0);
				chkBubbleSize.setControlVisible(0);
				break;
			}
			default:
				break;
			}

			// Each flag maps to check state 1 only when it equals exactly 1; any other stored
			// value, including 0, gives state 2.
			if (setDlblLabelFmt.getUInt(40961) == 1) {
				chkSeriesName.setControlChecked(1);
			} else {
				chkSeriesName.setControlChecked(2);
			}

			if (setDlblLabelFmt.getUInt(40962) == 1) {
				chkCategoryName.setControlChecked(1);
			} else {
				chkCategoryName.setControlChecked(2);
			}

			if (setDlblLabelFmt.getUInt(40963) == 1) {
				chkValue.setControlChecked(1);
			} else {
				chkValue.setControlChecked(2);
			}

			if (setDlblLabelFmt.getUInt(40964) == 1) {
				chkPercentage.setControlChecked(1);
			} else {
				chkPercentage.setControlChecked(2);
			}

			if (setDlblLabelFmt.getUInt(40966) == 1) {
				chkBubbleSize.setControlChecked(1);
			} else {
				chkBubbleSize.setControlChecked(2);
			}
		}
	}

	/**
	 * Fills the data-label position combo with the positions allowed for the chart type and
	 * selects the stored one.
	 */
	public class DataLabelPositionUpdater implements IUpdater {

		@Override
		public void updateView(IControl control, int id) {
			Context context = control.getViewContext();
			if (context == null) {
				return;
			}

			HncParameterSet setDlbl = getDefaultChartSet(context, 45792);

			HncParameterSet setDlblPlacementSet = setDlbl.getItemSet(40973);

			Workspace ws = getWorkspace(context);
			if (ws == null) {
				return;
			}

			WorkspaceItem wsItem = ws.getSelectItem();
			if (wsItem == null) {
				return;
			}

			Tab wsItemTab = wsItem.findWorkspaceItemTab();
			if (wsItemTab == null) {
				return;
			}

			Panel panel = (Panel) wsItemTab
					.findTabItemById(R.id.IDC_ShapeWS_Tab_Chart);
			if (panel == null) {
				return;
			}

			// This row is found by the id registered for its string key, not by a resource id.
			Panel tabItem = (LinearPanel) panel
					.findById(FrameEngine
							.getInstance()
							.getStringManager()
							.getIdByString(context,
									"{IDS_ShapeWS_DataLabelPositions}"));

			// Without a placement set the position row is hidden and the combo is left as it was.
			if (setDlblPlacementSet == null) {
				if (tabItem != null) {
					tabItem.setControlVisible(8);
				}
				return;
			} else {
				tabItem.setControlVisible(0);
			}

			Combo planeCombo = (Combo) control;
			// The combo is cleared first so repeated updates rebuild the list rather than append
			// to it.
			planeCombo.removeAllItems();

			String bottom = FrameEngine
					.getInstance()
					.getStringManager()
					.getStringById(context,
							R.string.IDS_ShapeWS_DataLabel_Bottom);
			String center = FrameEngine
					.getInstance()
					.getStringManager()
					.getStringById(context,
							R.string.IDS_ShapeWS_DataLabel_Center);
			String inBase = FrameEngine
					.getInstance()
					.getStringManager()
					.getStringById(context,
							R.string.IDS_ShapeWS_DataLabel_InBase);
			String inEnd = FrameEngine
					.getInstance()
					.getStringManager()
					.getStringById(context,
							R.string.IDS_ShapeWS_DataLabel_InEnd);
			String leftPos = FrameEngine
					.getInstance()
					.getStringManager()
					.getStringById(context, R.string.IDS_ShapeWS_DataLabel_Left);
			String outEnd = FrameEngine
					.getInstance()
					.getStringManager()
					.getStringById(context,
							R.string.IDS_ShapeWS_DataLabel_OutEnd);
			String rightPos = FrameEngine
					.getInstance()
					.getStringManager()
					.getStringById(context,
							R.string.IDS_ShapeWS_DataLabel_Right);
			String top = FrameEngine
					.getInstance()
					.getStringManager()
					.getStringById(context, R.string.IDS_ShapeWS_DataLabel_Top);

			// Offer the positions that apply to the chart type
			int chartType = setDlblPlacementSet.getUInt(40979);
			// The list and its order depend on the chart type; types 2, 5, 8 and 9 get the same
			// five positions, while a type not listed hides the whole position row and returns
			// before any selection.
			switch (chartType) {
			case 8: {
				planeCombo.addItem(center);
				planeCombo.addItem(leftPos);
				planeCombo.addItem(rightPos);
				planeCombo.addItem(top);
				planeCombo.addItem(bottom);
				break;
			}
			case 1:
				planeCombo.addItem(center);
				planeCombo.addItem(inEnd);
				planeCombo.addItem(inBase);
				planeCombo.addItem(outEnd);
				break;
			case 2:
				planeCombo.addItem(center);
				planeCombo.addItem(leftPos);
				planeCombo.addItem(rightPos);
				planeCombo.addItem(top);
				planeCombo.addItem(bottom);
				break;
			case 6:
			case 4:
			case 14:
				planeCombo.addItem(center);
				planeCombo.addItem(inEnd);
				planeCombo.addItem(outEnd);
				break;
			case 5:
			case 9:
				planeCombo.addItem(center);
				planeCombo.addItem(leftPos);
				planeCombo.addItem(rightPos);
				planeCombo.addItem(top);
				planeCombo.addItem(bottom);
				break;
			default:
				tabItem.setControlVisible(8);
				return;
			}

			// Selection is by caption, so the stored position must name one of the strings added
			// above for its chart type.
			int dlblPos = setDlblPlacementSet.getUInt(40967);

			switch (dlblPos) {
			case 2: {
				planeCombo.setSelectedByCaption(center);
				break;
			}
			case 4: {
				planeCombo.setSelectedByCaption(inEnd);
				break;
			}
			case 3: {
				planeCombo.setSelectedByCaption(inBase);
				break;
			}
			case 6: {
				planeCombo.setSelectedByCaption(outEnd);
				break;
			}
			case 5: {
				planeCombo.setSelectedByCaption(leftPos);
				break;
			}
			case 7: {
				planeCombo.setSelectedByCaption(rightPos);
				break;
			}
			case 8: {
				planeCombo.setSelectedByCaption(top);
				break;
			}
			case 0: {
				planeCombo.setSelectedByCaption(bottom);
				break;
			}
			default:
				break;
			}
		}
	}

	/**
	 * Checks the legend position button that matches the stored position.
	 */
	public class LegendPositionLinearUpdater implements IUpdater {

		@Override
		public void updateView(IControl control, int id) {
			Context context = control.getViewContext();
			if (context == null) {
				return;
			}

			LinearPanel lPanel = (LinearPanel) control;

			HncParameterSet setLagd = getDefaultChartSet(context, 45788);
			HncParameterSet currentItemSet = setLagd.getItemSet(40970);
			if (currentItemSet != null) {
				// The array order fixes the index used below: 0 Top, 1 Bottom, 2 Left, 3 Right, 4
				// TopRight.
				int[] id_buttons = { R.id.IDC_WS_LegendPosition_Top,
						R.id.IDC_WS_LegendPosition_Bottom,
						R.id.IDC_WS_LegendPosition_Left,
						R.id.IDC_WS_LegendPosition_Right,
						R.id.IDC_WS_LegendPosition_TopRight };
				Button[] buttons = new Button[id_buttons.length];
				// All five buttons are unchecked first so that at most one ends up checked, and a
				// position outside 0 to 4 leaves none checked.
				for (int i = 0; i < id_buttons.length; i++) {
					Button button = (Button) lPanel.findById(id_buttons[i]);
					buttons[i] = button;
					buttons[i].setChecked(false);
				}
				if (currentItemSet.itemExists(40961)) {
					// Stored positions do not follow the array order: 3 selects Top (index 0), 0
					// Bottom, 1 Left, 2 Right and 4 TopRight.
					int nPos = currentItemSet.getUInt(40961);
					if (nPos == 3) {
						// Toggle mode is switched on only when it is off, and always before the
						// button is checked.
						if (!buttons[0].getToggle())
							buttons[0].setToggle(true);
						buttons[0].setChecked(true);
					} else if (nPos == 0) {
						if (!buttons[1].getToggle())
							buttons[1].setToggle(true);
						buttons[1].setChecked(true);
					} else if (nPos == 1) {
						if (!buttons[2].getToggle())
							buttons[2].setToggle(true);
						buttons[2].setChecked(true);
					} else if (nPos == 2) {
						if (!buttons[3].getToggle())
							buttons[3].setToggle(true);
						buttons[3].setChecked(true);
					} else if (nPos == 4) {
						if (!buttons[4].getToggle())
							buttons[4].setToggle(true);
						buttons[4].setChecked(true);
					}
				}
			}
		}
	}

	/**
	 * Sets the legend overlay check from the stored overlay flag.
	 */
	public class LegendOverlayUpdater implements IUpdater {

		@Override
		public void updateView(IControl control, int id) {
			Check check = (Check) control;

			Context context = control.getViewContext();
			if (context == null) {
				return;
			}

			HncParameterSet setLagd = getDefaultChartSet(context, 45788);
			HncParameterSet currentItemSet = setLagd.getItemSet(40970);

			// With no legend set the check shows state 1; when the set exists but lacks the
			// overlay item, the check keeps whatever state it had.
			if (currentItemSet == null) {
				check.setControlChecked(1);
			} else if (currentItemSet.itemExists(40962)) {
				boolean isOverlay = currentItemSet.getUInt(40962) == 1;
				if (isOverlay) {
					check.setControlChecked(1);
				} else {
					check.setControlChecked(2);
				}
			}
		}
	}

	/**
	 * Shows the plot-on row for chart types that allow it and sets the axis combo from the stored
	 * values.
	 */
	public class PlotSeriesOnUpdater implements IUpdater {

		@Override
		public void updateView(IControl comboCtrl, int id) {
			Combo combo = (Combo) comboCtrl;

			Context context = comboCtrl.getViewContext();
			if (context == null) {
				return;
			}

			Workspace ws = getWorkspace(context);
			if (ws == null) {
				return;
			}

			WorkspaceItem wsItem = ws.getSelectItem();
			if (wsItem == null) {
				return;
			}

			Tab wsItemTab = wsItem.findWorkspaceItemTab();
			if (wsItemTab == null) {
				return;
			}

			Panel panel = (Panel) wsItemTab
					.findTabItemById(R.id.IDC_ShapeWS_Tab_Chart);
			if (panel == null) {
				return;
			}

			Panel tabItem = (LinearPanel) panel
					.findById(R.id.IDC_WS_Series_Page);
			if (tabItem == null) {
				return;
			}

			HncParameterSet setPlotS = getDefaultChartSet(context, 45787);
			if (!setPlotS.itemExists(40969)) {
				return;
			}
			HncParameterSet plotSFmtSet = setPlotS.getItemSet(40969);
			if (!plotSFmtSet.itemExists(40979)) {
				return;
			}

			int chartType = plotSFmtSet.getUInt(40979);
			Panel plotOnPanel = (LinearPanel) tabItem
					.findById(R.id.IDC_WS_Series_SeriesOn);
			// Only types 0, 1, 2, 5 and 8 show the plot-on row; for other types the row is hidden
			// and the method stops before touching the combo.
			switch (chartType) {
			case 1:
			case 5:
			case 0:
			case 8:
			case 2:
				if (plotOnPanel != null) {
					plotOnPanel.setControlVisible(0);
				}
				break;
			default:
				if (plotOnPanel != null) {
					plotOnPanel.setControlVisible(8);
					return;
				}
				break;
			}

			// A missing axis item counts as 0, which leaves the combo disabled.
			int plotOnAxisType = 0;
			if (plotSFmtSet.itemExists(40985)) {
				plotOnAxisType = plotSFmtSet.getUInt(40985);
			}

			Radio chkPrimary = (Radio) tabItem
					.findById(R.id.IDC_WS_Series_PrimaryAxis);
			Radio chkSecondary = (Radio) tabItem
					.findById(R.id.IDC_WS_Series_SecondaryAxis);
			// Choosing the axis is only possible when the chart has two axes
			boolean bEnable = plotOnAxisType == 1;
			combo.setControlEnabled(bEnable);
			// Index 0 is selected when the stored value is 1, index 1 for any other value; without
			// the item the selection is left unchanged.
			if (plotSFmtSet.itemExists(40984)) {
				if (plotSFmtSet.getUInt(40984) == 1) {
					combo.setSelectedIndex(0);
				} else {
					combo.setSelectedIndex(1);
				}
			}
		}
	}

	/**
	 * Shows the 3D bar format panel for the matching chart types and fills its gap spins from the
	 * stored fractions.
	 */
	public class FormatData3DBarUpdater implements IUpdater {

		@Override
		public void updateView(IControl control, int id) {

			Context context = control.getViewContext();
			if (context == null) {
				return;
			}

			Workspace ws = getWorkspace(context);
			if (ws == null) {
				return;
			}

			WorkspaceItem wsItem = ws.getSelectItem();
			if (wsItem == null) {
				return;
			}

			Tab wsItemTab = wsItem.findWorkspaceItemTab();
			if (wsItemTab == null) {
				return;
			}

			Panel panel = (Panel) wsItemTab
					.findTabItemById(R.id.IDC_ShapeWS_Tab_Chart);
			if (panel == null) {
				return;
			}

			Panel tabItem = (LinearPanel) panel
					.findById(R.id.IDC_WS_Series_Page);
			if (tabItem == null) {
				return;
			}

			HncParameterSet setPlotS = getDefaultChartSet(context, 45787);
			if (!setPlotS.itemExists(40969)) {
				return;
			}
			HncParameterSet dataPointFormatSet = setPlotS.getItemSet(40969);

			if (!dataPointFormatSet.itemExists(40979)) {
				return;
			}

			int chartType = dataPointFormatSet.getUInt(40979);
			LinearPanel format3DBarPanel = (LinearPanel) tabItem
					.findById(R.id.IDC_WS_Series_FormatData3DBar);
			// The 3D bar panel is shown only for types 11, 12 and 13; for other types it is hidden
			// and the method stops.
			if ((chartType == 12 || chartType == 11 || chartType == 13)) {
				if (format3DBarPanel != null) {
					format3DBarPanel.setControlVisible(0);
				}
			} else if (format3DBarPanel != null) {
				format3DBarPanel.setControlVisible(8);
				return;
			}

			// Stored values are fractions; the spins show percent
			if (dataPointFormatSet.itemExists(40961)) {
				// A stored gap depth of 1.5 shows as 150 in the spin.
				float gapDepth = dataPointFormatSet.getFloat(40961);
				float gapDepth_invert = gapDepth * 100.0f;
				Spin spin = (Spin) tabItem
						.findById(R.id.IDC_WS_Series_GapDepth);
				if (spin != null) {
					spin.setCur(gapDepth_invert);
				}
			}

			// The gap width spin is looked up outside the item check because its visibility is set
			// below even when no width is stored.
			Spin spin = (Spin) tabItem
					.findById(R.id.IDC_WS_Series_GapWidth);

			if (dataPointFormatSet.itemExists(40962)) {
				float gapWidth = dataPointFormatSet.getFloat(40962);

				float gapWidth_invert = gapWidth * 100.0f;

				if (spin != null) {
					spin.setCur(gapWidth_invert);
				}
			}

			Label lblGapWidth = (Label) tabItem.findById(FrameEngine
					.getInstance().getStringManager()
					.getIdByString(context, "{IDS_ShapeWS_Series_GapWidth}"));

			// Gap width and its label are shown only for type 12, while types 11 and 13 still show
			// gap depth.
			if (chartType == 12) {
				if (spin != null) {
					spin.setControlVisible(0);
				}

				if (lblGapWidth != null) {
					lblGapWidth.setControlVisible(0);
				}
			} else {
				if (spin != null) {
					spin.setControlVisible(8);
				}

				if (lblGapWidth != null) {
					lblGapWidth.setControlVisible(8);
				}
			}
		}
	}

	/**
	 * Shows the bar format panel for type 1 and fills its overlap and gap spins from the stored
	 * fractions.
	 */
	public class FormatDataBarUpdater implements IUpdater {

		@Override
		public void updateView(IControl control, int id) {
			Context context = control.getViewContext();
			if (context == null) {
				return;
			}

			Workspace ws = getWorkspace(context);
			if (ws == null) {
				return;
			}

			WorkspaceItem wsItem = ws.getSelectItem();
			if (wsItem == null) {
				return;
			}

			Tab wsItemTab = wsItem.findWorkspaceItemTab();
			if (wsItemTab == null) {
				return;
			}

			Panel panel = (Panel) wsItemTab
					.findTabItemById(R.id.IDC_ShapeWS_Tab_Chart);
			if (panel == null) {
				return;
			}

			Panel tabItem = (LinearPanel) panel
					.findById(R.id.IDC_WS_Series_Page);
			if (tabItem == null) {
				return;
			}

			HncParameterSet setPlotS = getDefaultChartSet(context, 45787);
			if (!setPlotS.itemExists(40969)) {
				return;
			}
			HncParameterSet dataPointFormatSet = setPlotS.getItemSet(40969);

			if (!dataPointFormatSet.itemExists(40979)) {
				return;
			}

			int chartType = dataPointFormatSet.getUInt(40979);
			LinearPanel formatBarPanel = (LinearPanel) tabItem
					.findById(R.id.IDC_WS_Series_FormatDataBar);
			// Only type 1 shows the bar panel; any other type hides it and stops before the spins
			// are filled.
			if (chartType == 1) {
				if (formatBarPanel != null) {
					formatBarPanel.setControlVisible(0);
				}
			} else if (formatBarPanel != null) {
				formatBarPanel.setControlVisible(8);
				return;
			}

			// Stored values are fractions; the spins show percent
			if (dataPointFormatSet.itemExists(40961)) {
				// A stored overlap of 0.25 shows as 25 in the spin.
				float overlap = dataPointFormatSet.getFloat(40961);
				float overlap_invert = overlap * 100.0f;
				Spin spin = (Spin) tabItem.findById(R.id.IDC_WS_Series_Overlap);
				if (spin != null) {
					spin.setCur(overlap_invert);
				}
			}

			if (dataPointFormatSet.itemExists(40962)) {
				// A stored gap width of 1.5 shows as 150 in the spin.
				float gapWidth = dataPointFormatSet.getFloat(40962);
				float gapWidth_invert = gapWidth * 100.0f;
				Spin spin = (Spin) tabItem.findById(R.id.IDC_WS_Series_Gap);
				if (spin != null) {
					spin.setCur(gapWidth_invert);
				}
			}
		}
	}

	/**
	 * Fills the minimum, maximum, major and minor spins, choosing one by the control's view id. An
	 * unmatched id leaves the spin disabled.
	 */
	public class AxisAdornmentUpdater implements IUpdater {

		@Override
		public void updateView(IControl control, int updateFlag) {
			Context appContext = control.getViewContext();
			if (appContext == null)
				return;

			Spin spinCtrl = (Spin) control;
			// The spin is disabled first so that every early return leaves it disabled. It is
			// enabled only when its flag item reads 0.
			spinCtrl.setControlEnabled(false);
			spinCtrl.setDelayValueChange(true);
			HncParameterSet chartProp = getDefaultChartSet(appContext, 45791);

			if (!chartProp.itemExists(40966)) 
				return;
			
			HncParameterSet horzAxisProp = chartProp.getItemSet(40966);
			if (!horzAxisProp.itemExists(40961)) 
				return;
			
			HncParameterSet axislineProp = horzAxisProp.getItemSet(40961);

			int minimumId = R.id.IDC_WS_AxisMinumum;
			int maximumId = R.id.IDC_WS_AxisMaximum;
			int unitMajorId = R.id.IDC_WS_AxisMajor;
			int unitMinorId = R.id.IDC_WS_AxisMinor;

			// Each spin reads a flag and a value. Minimum uses 40961/40962 and maximum uses
			// 40963/40964 of the inner set. Major uses 40964/40965 and minor uses 40966/40967 of
			// the outer set. AxisAutoAdornmentUpdater reads the same flags.
			if (spinCtrl.getViewId() == minimumId) {
				if (axislineProp.itemExists(40961)) {
					if (axislineProp.getUInt(40961) == 0)
						spinCtrl.setControlEnabled(true);				
				}
				if (axislineProp.itemExists(40962)) {
					spinCtrl.setCur(axislineProp.getDouble(40962));				
				}
			} else if (spinCtrl.getViewId() == maximumId) {
				if (axislineProp.itemExists(40963)) {
					if (axislineProp.getUInt(40963) == 0)
						spinCtrl.setControlEnabled(true);
				}
				if (axislineProp.itemExists(40964)) {
					spinCtrl.setCur(axislineProp.getDouble(40964));
				}
			} else if (spinCtrl.getViewId() == unitMajorId) {
				if (horzAxisProp.itemExists(40964)) {
					if (horzAxisProp.getUInt(40964) == 0)
						spinCtrl.setControlEnabled(true);
				}
				if (horzAxisProp.itemExists(40965)) {
					spinCtrl.setCur(horzAxisProp.getDouble(40965));
				}
			} else if (spinCtrl.getViewId() == unitMinorId) {
				if (horzAxisProp.itemExists(40966)) {
					if (horzAxisProp.getUInt(40966) == 0)
						spinCtrl.setControlEnabled(true);				
				}
				if (horzAxisProp.itemExists(40967)) {
					spinCtrl.setCur(horzAxisProp.getDouble(40967));
				}
			}
		}
	}
	

	/**
	 * Sets the automatic check boxes that pair with the AxisAdornmentUpdater spins.
	 */
	public class AxisAutoAdornmentUpdater implements IUpdater {

		@Override
		public void updateView(IControl control, int updateFlag) {
			Check checkCtrl = (Check) control;
			Context appContext = control.getViewContext();
			if (appContext == null) {
				return;
			}
			// The check stays disabled unless the flag item for its own view id exists.
			checkCtrl.setControlEnabled(false);
			HncParameterSet chartProp = getDefaultChartSet(appContext, 45791);

			if (!chartProp.itemExists(40966)) 
				return;
			
			HncParameterSet horzAxisProp = chartProp.getItemSet(40966);
			if (!horzAxisProp.itemExists(40961)) 
				return;
			
			HncParameterSet axislineProp = horzAxisProp.getItemSet(40961);

			int minimumAutoId = R.id.IDC_WS_AxisMinumumAuto;
			int maximumAutoId = R.id.IDC_WS_AxisMaximumAuto;
			int unitMajorAutoId = R.id.IDC_WS_AxisMajorAuto;
			int unitMinorAutoId = R.id.IDC_WS_AxisMinorAuto;

			if (checkCtrl.getViewId() == minimumAutoId) {
				if (axislineProp.itemExists(40961)) {
					checkCtrl.setControlEnabled(true);
					// A flag of 1 gives state 2. A flag of 0 or any other value gives state 1.
					if (axislineProp.getUInt(40961) == 1)
						checkCtrl.setControlChecked(2);
					else
						checkCtrl.setControlChecked(1);
				}
			} else if (checkCtrl.getViewId() == maximumAutoId) {
				if (axislineProp.itemExists(40963)) {
					checkCtrl.setControlEnabled(true);
					if (axislineProp.getUInt(40963) == 1)
						checkCtrl.setControlChecked(2);
					else
						checkCtrl.setControlChecked(1);
				}
			} else if (checkCtrl.getViewId() == unitMajorAutoId) {
				if (horzAxisProp.itemExists(40964)) {
					checkCtrl.setControlEnabled(true);
					if (horzAxisProp.getUInt(40964) == 1)
						checkCtrl.setControlChecked(2);
					else
						checkCtrl.setControlChecked(1);
				}
			} else if (checkCtrl.getViewId() == unitMinorAutoId) {
				if (horzAxisProp.itemExists(40966)) {
					checkCtrl.setControlEnabled(true);
					if (horzAxisProp.getUInt(40966) == 1)
						checkCtrl.setControlChecked(2);
					else
						checkCtrl.setControlChecked(1);
				}
			}
		}
	}
	
	/**
	 * The combo is enabled only when inner item 40967 exists, and that value is used directly as
	 * the selected index.
	 */
	public class AxisPositionTickMarksUpdater implements IUpdater {

		@Override
		public void updateView(IControl control, int updateFlag) {
			Context appContext = control.getViewContext();
			if (appContext == null) {
				return;
			}
			Combo tickMarksCtrl = (Combo) control;

			HncParameterSet chartProp = getDefaultChartSet(appContext, 45791);

			if (!chartProp.itemExists(40967))
				return;

			HncParameterSet horzAxisProp = chartProp.getItemSet(40967);
			if (horzAxisProp.itemExists(40967)) {
				int position = horzAxisProp.getUInt(40967);
				tickMarksCtrl.setControlEnabled(true);
				tickMarksCtrl.setSelectedIndex(position);
			} else {
				tickMarksCtrl.setControlEnabled(false);
			}
		}
	}
	
	public class AxisDisplayUnitUpdater implements IUpdater {

		@Override
		public void updateView(IControl control, int updateFlag) {
			Context appContext = control.getViewContext();
			if (appContext == null) {
				return;
			}
			Combo dispUnitsCtrl = (Combo) control;

			HncParameterSet chartProp = getDefaultChartSet(appContext, 45791);

			if (!chartProp.itemExists(40966)) 
				return;
				
			HncParameterSet horzAxisProp = chartProp.getItemSet(40966);
			// Index 0 is shown when item 40962 is missing.
			int position = 0;
			if (horzAxisProp.itemExists(40962)) 
				position = horzAxisProp.getUInt(40962);
			
			dispUnitsCtrl.setSelectedIndex(position);
		}
	}
	
	/**
	 * Finds the log-scale check and base spin through the selected workspace item's chart tab. If
	 * any step finds nothing, both controls stay as they were.
	 */
	public class AxisLogUpdater implements IUpdater {

		@Override
		public void updateView(IControl control, int updateFlag) {
			Context appContext = control.getViewContext();
			if (appContext == null) {
				return;
			}
			Workspace pWorkspace = getWorkspace(appContext);
			if (pWorkspace == null)
				return;

			WorkspaceItem pWorkspaceItem = pWorkspace.getSelectItem();
			if (pWorkspaceItem == null)
				return;

			Tab pIHShowTab = pWorkspaceItem.findWorkspaceItemTab();
			if (pIHShowTab == null)
				return;

			Panel pIHShowPanel = pIHShowTab.findTabItemById(R.id.IDC_ShapeWS_Tab_Chart);
			if (pIHShowPanel == null)
				return;

			Check axisLogCtrl = (Check) pIHShowPanel.findById(R.id.IDC_WS_AxisLogScale);
			if (axisLogCtrl == null)
				return;

			Spin axisLogBaseCtrl = (Spin) pIHShowPanel.findById(R.id.IDC_WS_AxisLogBase);
			if (axisLogBaseCtrl == null)
				return;

			// Example: chart index 412 gives 4 and 599 gives 5. Those kinds, and any 3D chart,
			// turn off both log controls before the parameter set is read.
			int chartId = ((HShow) appContext).getChartIndex(0) / 100;
			if (chartId == 4 || chartId == 5 || ((HShow) appContext).is3DChart()) {
				axisLogCtrl.setControlEnabled(false);
				axisLogBaseCtrl.setControlEnabled(false);
				return;
			}
			HncParameterSet chartProp = getDefaultChartSet(appContext, 45791);
			
			if (!chartProp.itemExists(40966)) 
				return;
			
			HncParameterSet horzAxisProp = chartProp
					.getItemSet(40966);
			if (!horzAxisProp.itemExists(40961)) 
				return;
			
			HncParameterSet axislineProp = horzAxisProp.getItemSet(40961);
			
			float logBaseVal = 0;
			if (axislineProp.itemExists(40973)) {
				logBaseVal = axislineProp.getFloat(40973);
			}

			// Both bounds are inclusive, so a base of 2 or 1000 shows as a log scale with that
			// base. A missing item leaves 0, which lands in the last branch.
			if (logBaseVal >= 2 && logBaseVal <= 1000) {
				axisLogCtrl.setControlEnabled(true);
				axisLogBaseCtrl.setControlEnabled(true);
				axisLogCtrl.setControlChecked(1);
				axisLogBaseCtrl.setCur(logBaseVal);
			} else if (logBaseVal == -1) {
				axisLogCtrl.setControlEnabled(false);
				axisLogBaseCtrl.setControlEnabled(false);
				axisLogCtrl.setControlChecked(2);
				axisLogBaseCtrl.setCur(10.0);
			} else {
				axisLogCtrl.setControlEnabled(true);
				axisLogBaseCtrl.setControlEnabled(false);
				axisLogCtrl.setControlChecked(2);
				axisLogBaseCtrl.setCur(10.0);
			}
		}
	}
	
	/**
	 * Fills the major and minor tick combos of whichever axis page reports 0 from
	 * getControlVisible.
	 */
	public class AxisTickMarksUpdater implements IUpdater {

		@Override
		public void updateView(IControl control, int updateFlag) {
			Context appContext = control.getViewContext();
			if (appContext == null) {
				return;
			}
			Workspace pWorkspace = getWorkspace(appContext);
			if (pWorkspace == null)
				return;

			WorkspaceItem pWorkspaceItem = pWorkspace.getSelectItem();
			if (pWorkspaceItem == null)
				return;

			Tab pIHShowTab = pWorkspaceItem.findWorkspaceItemTab();
			if (pIHShowTab == null)
				return;

			Panel pIHShowPanel = pIHShowTab.findTabItemById(R.id.IDC_ShapeWS_Tab_Chart);
			if (pIHShowPanel == null)
				return;

			LinearPanel verticalAxisPanel = (LinearPanel) pIHShowPanel.findById(R.id.IDC_WS_VerticalAxisPage);
			if (verticalAxisPanel == null)
				return;

			LinearPanel horizontalAxisPanel = (LinearPanel) pIHShowPanel.findById(R.id.IDC_WS_HorizontalAxisPage);
			if (horizontalAxisPanel == null)
				return;

			int majorId = R.id.IDC_WS_AxisTickMajor;
			int minorId = R.id.IDC_WS_AxisTickMinor;
			Combo tickMajorCtrl = (Combo) verticalAxisPanel.findById(majorId);
			Combo tickMinorCtrl = (Combo) verticalAxisPanel.findById(minorId);
			// The panel that reports 0 from getControlVisible supplies the combos. The vertical
			// panel is the default.
			if (horizontalAxisPanel.getControlVisible() == 0) {
				tickMajorCtrl = (Combo) horizontalAxisPanel.findById(majorId);
				tickMinorCtrl = (Combo) horizontalAxisPanel.findById(minorId);
			}

			HncParameterSet chartProp = getDefaultChartSet(appContext, 45791);
			// This is the fallback when neither panel reports 0. Then only what this fresh set
			// holds can reach the combos.
			HncParameterSet axisTickMarksPropSet = new HncParameterSet(32804);
			if (verticalAxisPanel.getControlVisible() == 0) {
				if (!chartProp.itemExists(40966)) {
					return;
				}
				HncParameterSet vAxisProp = chartProp.getItemSet(40966);
				if (!vAxisProp.itemExists(40961)) {
					return;
				}
				axisTickMarksPropSet = vAxisProp.getItemSet(40961);
			} else if (horizontalAxisPanel.getControlVisible() == 0) {
				if (!chartProp.itemExists(40967)) {
					return;
				}
				HncParameterSet hAxisProp = chartProp.getItemSet(40967);
				if (!hAxisProp.itemExists(40961)) {
					return;
				}

				if (hAxisProp.itemExists(40963)) {
					int position = hAxisProp.getUInt(40963);

					Spin tickIntervalCtrl = (Spin) horizontalAxisPanel.findById(R.id.IDC_WS_AxisTickIntervalValue);
					tickIntervalCtrl.setCur(position);
				}
				axisTickMarksPropSet = hAxisProp.getItemSet(40961);
			}

			if (axisTickMarksPropSet.itemExists(40966)) {
				tickMajorCtrl.setSelectedIndex(axisTickMarksPropSet.getUInt(40966));
			}

			if (axisTickMarksPropSet.itemExists(40967)) {
				tickMinorCtrl.setSelectedIndex(axisTickMarksPropSet.getUInt(40967));
			}
		}
	}
	
	/**
	 * Fills the label position combo, and on the horizontal page also the interval and distance
	 * controls.
	 */
	public class AxisLabelsUpdater implements IUpdater {

		@Override
		public void updateView(IControl control, int updateFlag) {
			Context appContext = control.getViewContext();
			if (appContext == null) {
				return;
			}
			Workspace pWorkspace = getWorkspace(appContext);
			if (pWorkspace == null) {
				return;
			}

			WorkspaceItem pWorkspaceItem = pWorkspace.getSelectItem();
			if (pWorkspaceItem == null) {
				return;
			}

			Tab pIHShowTab = pWorkspaceItem.findWorkspaceItemTab();
			if (pIHShowTab == null) {
				return;
			}

			Panel pIHShowPanel = pIHShowTab.findTabItemById(R.id.IDC_ShapeWS_Tab_Chart);
			if (pIHShowPanel == null) {
				return;
			}

			LinearPanel verticalAxisPanel = (LinearPanel) pIHShowPanel.findById(R.id.IDC_WS_VerticalAxisPage);
			if (verticalAxisPanel == null)
				return;

			LinearPanel horizontalAxisPanel = (LinearPanel) pIHShowPanel.findById(R.id.IDC_WS_HorizontalAxisPage);
			if (horizontalAxisPanel == null)
				return;

			Combo positionCtrl = (Combo) verticalAxisPanel.findById(R.id.IDC_WS_AxisLabelPosition);

			if (horizontalAxisPanel.getControlVisible() == 0) {
				positionCtrl = (Combo) horizontalAxisPanel.findById(R.id.IDC_WS_AxisLabelPosition);
			}

			HncParameterSet chartProp = getDefaultChartSet(appContext, 45791);
			HncParameterSet axisLabelsPropSet = new HncParameterSet(32804);

			// 40966 holds the vertical axis, 40967 the horizontal axis
			if (verticalAxisPanel.getControlVisible() == 0) {
				if (!chartProp.itemExists(40966)) {
					return;
				}
				HncParameterSet vertAxisProp = chartProp.getItemSet(40966);
				if (!vertAxisProp.itemExists(40961)) {
					return;
				}
				axisLabelsPropSet = vertAxisProp.getItemSet(40961);
			}

			// This is not an else-if. When both panels report 0, the items read here replace those
			// read for the vertical panel.
			if (horizontalAxisPanel.getControlVisible() == 0) {
				if (!chartProp.itemExists(40967)) {
					return;
				}
				HncParameterSet hAxisProp = chartProp.getItemSet(40967);
				if (!hAxisProp.itemExists(40961)) {
					return;
				}

				// The interval default of 1 and the distance default of 100 are set first, so they
				// stay shown when items 40964 or 40966 are absent.
				Spin labelIntervalValueCtrl = (Spin) horizontalAxisPanel.findById(R.id.IDC_WS_AxisLabelIntervalValue);
				labelIntervalValueCtrl.setCur(1.0);

				if (hAxisProp.itemExists(40965)) {
					int position = hAxisProp.getUInt(40965);
					Check labelIntervalCtrl = (Check) horizontalAxisPanel.findById(R.id.IDC_WS_AxisLabelInterval);

					// A value of 0 checks the box with state 1 and lets the interval be edited.
					// Any other value uses state 2 and locks it.
					if (position == 0) {
						labelIntervalCtrl.setControlChecked(1);
						labelIntervalValueCtrl.setControlEnabled(true);
					} else {
						labelIntervalCtrl.setControlChecked(2);
						labelIntervalValueCtrl.setControlEnabled(false);
					}
				}

				if (hAxisProp.itemExists(40964)) {
					int position = hAxisProp.getUInt(40964);
					labelIntervalValueCtrl.setCur(position);
				}

				Spin labelDistanceCtrl = (Spin) horizontalAxisPanel.findById(R.id.IDC_WS_AxisLabelDistance);
				labelDistanceCtrl.setCur(100.0);

				if (hAxisProp.itemExists(40966)) {
					int position = hAxisProp.getUInt(40966);
					labelDistanceCtrl.setCur(position);
				}
				axisLabelsPropSet = hAxisProp.getItemSet(40961);
			}
			if (axisLabelsPropSet.itemExists(40968)) {
				int position = axisLabelsPropSet.getUInt(40968);
				positionCtrl.setSelectedIndex(position);
			}
		}
	}
	
	/**
	 * Sets the crossing, reverse-order and label controls of a crosses panel from chart item
	 * 40967.
	 */
	public class AxisCategoryCrossesLinearUpdater implements IUpdater {

		@Override
		public void updateView(IControl control, int updateFlag) {
			Context appContext = control.getViewContext();
			if (appContext == null)
				return;

			// The view context must be an HShow; the cast throws otherwise.
			HShow show = (HShow) appContext;
			LinearPanel crossesPanel = (LinearPanel) control;

			// These two ids come from the string manager, not from R.id. A lookup that finds no
			// control ends the update before anything is changed.
			int crossesId = FrameEngine.getInstance().getStringManager()
					.getIdByString(appContext, "{IDS_ShapeWS_AxisCrosses}");
			int valueId = R.id.IDC_WS_AxisCrosses_Value;
			int valueReverseId = R.id.IDC_WS_AxisCrosses_ValueReverse;

			int axisPostionId = FrameEngine.getInstance().getStringManager()
					.getIdByString(appContext, "{IDS_ShpaeWS_AxisPosition}");
			int labelIntervalId = R.id.IDC_WS_AxisLabelInterval;
			int labelIntervalValueId = R.id.IDC_WS_AxisLabelIntervalValue;
			int labelDistanceId = R.id.IDC_WS_AxisLabelDistance;

			Combo crossesCtrl = (Combo) crossesPanel.findById(crossesId);
			if (crossesCtrl == null)
				return;
			
			Spin valueCtrl = (Spin) crossesPanel.findById(valueId);
			if (valueCtrl == null)
				return;
			
			Check valueReverseCtrl = (Check) crossesPanel.findById(valueReverseId);
			if (valueReverseCtrl == null)
				return;

			Combo axisPostionCtrl = (Combo) crossesPanel.findById(axisPostionId);
			if (axisPostionCtrl == null)
				return;

			Check labelIntervalCtrl = (Check) crossesPanel.findById(labelIntervalId);
			if (labelIntervalCtrl == null)
				return;

			Spin labelIntervalValueCtrl = (Spin) crossesPanel.findById(labelIntervalValueId);
			if (labelIntervalValueCtrl == null)
				return;

			Spin labelDistanceCtrl = (Spin) crossesPanel.findById(labelDistanceId);
			if (labelDistanceCtrl == null)
				return;

			// There is no return here, so the steps below can still select items and enable the
			// value spin on a 3D chart.
			if (show.is3DChart()) {
				crossesCtrl.setControlEnabled(false);
				valueCtrl.setControlEnabled(false);
				valueReverseCtrl.setControlEnabled(false);
				axisPostionCtrl.setControlEnabled(false);
				labelIntervalCtrl.setControlEnabled(false);
				labelIntervalValueCtrl.setControlEnabled(false);
				labelDistanceCtrl.setControlEnabled(false);
			}			

			HncParameterSet chartProp = getDefaultChartSet(appContext, 45791);

			// Without item 40967 only the value spin is disabled; the other controls keep their
			// state.
			if (!chartProp.itemExists(40967)) {
				valueCtrl.setControlEnabled(false);				
				return;
			}
			HncParameterSet horzAxisPropSet = chartProp.getItemSet(40967);

			if (!horzAxisPropSet.itemExists(40961)) 
				return;
			
			HncParameterSet axislinePropSet = horzAxisPropSet.getItemSet(40961);
			// This default of 1 stays when item 40970 is absent.
			valueCtrl.setCur(1.0);

			if (axislinePropSet.itemExists(40969)) {
				int position = axislinePropSet.getUInt(40969);
				if (position == 0) {
					crossesCtrl.setSelectedIndex(0);
					valueCtrl.setControlEnabled(false);
				} else if (position == 1) {
					crossesCtrl.setSelectedIndex(2);
					valueCtrl.setControlEnabled(false);
				} else if (position == 3) {
					crossesCtrl.setSelectedIndex(1);
					valueCtrl.setControlEnabled(true);
				}
			}

			// This is read after 40969, so an existing 40970 overrides that mapping with index 1
			// and an enabled value spin.
			if (axislinePropSet.itemExists(40970)) {
				crossesCtrl.setSelectedIndex(1);
				valueCtrl.setControlEnabled(true);
				valueCtrl.setCur(axislinePropSet.getDouble(40970));
			}

			// A value of 0 gives state 1 and any other value gives state 2, the same rule as the
			// vertical axis page.
			if (axislinePropSet.itemExists(40965)) {
				if (axislinePropSet.getUInt(40965) == 0)
					valueReverseCtrl.setControlChecked(1);
				else
					valueReverseCtrl.setControlChecked(2);
			}
		}
	}

	/**
	 * Rebuilds the crossing combo on every call, so its items always match the current chart kind.
	 */
	public class VerticalAxisPageLinearUpdater implements IUpdater {

		@Override
		public void updateView(IControl control, int updateFlag) {
			Context appContext = control.getViewContext();
			if (appContext == null)
				return;

			LinearPanel verticalAxisPanel = (LinearPanel) control;
			HncParameterSet chartProp = getDefaultChartSet(appContext, 45791);

			if (!chartProp.itemExists(40966))
				return;

			HncParameterSet vertAxisProp = chartProp.getItemSet(40966);
			if (!vertAxisProp.itemExists(40961))
				return;

			HncParameterSet axislineProp = vertAxisProp.getItemSet(40961);

			int crossesId = FrameEngine.getInstance().getStringManager()
					.getIdByString(appContext, "{IDS_ShapeWS_AxisCrosses}");
			int valueId = R.id.IDC_WS_AxisCrosses_Value;
			int valueReverseId = R.id.IDC_WS_AxisCrosses_ValueReverse;

			Combo crossesCtrl = (Combo) verticalAxisPanel.findById(crossesId);
			if (crossesCtrl == null)
				return;

			Spin valueCtrl = (Spin) verticalAxisPanel.findById(valueId);
			if (valueCtrl == null)
				return;
			// The spin is reset to 0 before any item is read, so it shows 0 whenever 40970 is
			// absent or an early return follows.
			valueCtrl.setCur(0.0);

			Check valueReverseCtrl = (Check) verticalAxisPanel.findById(valueReverseId);
			if (valueReverseCtrl == null)
				return;

			if (axislineProp.itemExists(40965)) {
				if (axislineProp.getUInt(40965) == 0)
					valueReverseCtrl.setControlChecked(1);
				else
					valueReverseCtrl.setControlChecked(2);
			}

			HShow show = (HShow) appContext;
			int chartId = show.getChartIndex(0) / 100;
			// these chart kinds only offer the automatic and maximum value crossings
			if (chartId == 4 || chartId == 5 || show.is3DChart()) {
				crossesCtrl.removeAllItems();
				crossesCtrl.addItem(FrameEngine.getInstance().getStringManager()
						.getStringById(appContext, FrameEngine.getInstance().getStringManager()
								.getIdByString(appContext, "{IDS_ShapeWS_Axis_Automatic}")));
				crossesCtrl.addItem(FrameEngine.getInstance().getStringManager()
						.getStringById(appContext, FrameEngine.getInstance().getStringManager()
								.getIdByString(appContext, "{IDS_ShapeWS_Axis_MaximumValue}")));
				valueCtrl.setControlEnabled(false);
				return;
			}

			// The item order Automatic, AxisValue, MaximumValue must match the indices below:
			// 40969 value 0 selects 0, 3 selects 1, and 1 selects 2.
			crossesCtrl.removeAllItems();
			crossesCtrl.addItem(FrameEngine.getInstance().getStringManager()
					.getStringById(appContext, FrameEngine.getInstance().getStringManager()
							.getIdByString(appContext, "{IDS_ShapeWS_Axis_Automatic}")));
			crossesCtrl.addItem(FrameEngine.getInstance().getStringManager()
					.getStringById(appContext, FrameEngine.getInstance().getStringManager()
							.getIdByString(appContext, "{IDS_ShapeWS_Axis_AxisValue}")));
			crossesCtrl.addItem(FrameEngine.getInstance().getStringManager()
					.getStringById(appContext, FrameEngine.getInstance().getStringManager()
							.getIdByString(appContext, "{IDS_ShapeWS_Axis_MaximumValue}")));

			// Any other value, such as 2, leaves the selection and the spin's enabled state as
			// they were.
			if (axislineProp.itemExists(40969)) {
				int position = axislineProp.getUInt(40969);
				if (position == 0) {
					crossesCtrl.setSelectedIndex(0);
					valueCtrl.setControlEnabled(false);
				} else if (position == 1) {
					crossesCtrl.setSelectedIndex(2);
					valueCtrl.setControlEnabled(false);
				} else if (position == 3) {
					crossesCtrl.setSelectedIndex(1);
					valueCtrl.setControlEnabled(true);
				}
			}

			// This is checked after 40969, so whenever item 40970 exists it wins: index 1 is
			// selected and the spin is enabled with the stored number, whatever 40969 held.
			if (axislineProp.itemExists(40970)) {
				crossesCtrl.setSelectedIndex(1);
				valueCtrl.setControlEnabled(true);
				valueCtrl.setCur(axislineProp.getFloat(40970));
			}
		}
	}

	// combo box's 'updateView' implementation
	public class ChartIndexUpdater implements IUpdater {

		/**
		 * Rebuilds the combo from HShow.getChartFormIndexes(), one item per recognized code in
		 * array order, and keeps ChartUtil.ChartIndexUtil.chartIndexMap in step with it. Nothing
		 * changes when the control has no view context or no parent list container. The control
		 * must be a Combo and the context an HShow, or the casts throw ClassCastException.
		 */
		@Override
		public void updateView(IControl control, int viewType) {
			Context context = control.getViewContext();
			if (context != null) {

				Combo combo = (Combo) control;
				CompositeControl parentControl = (CompositeControl) ControlUtil.FindParentListContainer(control);
				if (parentControl == null) {
					return;
				}
				
				// All six pages are used below without null checks, so each id must exist under
				// this container. Go by the ids, not the variable names: categoryAxisMajorGirdPage
				// holds the legend page and is shown for form 1, and categoryAxisMinorGirdPage
				// holds the data label page.
				LinearPanel categoryAxisPage = (LinearPanel) parentControl.findById(R.id.IDC_WS_VerticalAxisPage);
				LinearPanel valueAxisPage = (LinearPanel) parentControl.findById(R.id.IDC_WS_HorizontalAxisPage);
				LinearPanel categoryAxisMajorGirdPage = (LinearPanel) parentControl.findById(R.id.IDC_WS_LegendAxisPage);
				LinearPanel categoryAxisMinorGirdPage = (LinearPanel) parentControl.findById(R.id.IDC_WS_DataLabelAxisPage);
				LinearPanel seriesAxisPage = (LinearPanel) parentControl.findById(R.id.IDC_WS_ChartPage);
				LinearPanel chartSeriesPage = (LinearPanel) parentControl.findById(R.id.IDC_WS_Series_Page);
				
				// Both labels are found by wrapping the resource name in braces for getIdByString,
				// then resolved with getStringById. They are read once and reused for every series
				// and data label item.
				String stringTemplateSeries = FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString(context, "{" + "IDS_ShapeWS_DataLabelSeries" + "}"));
				String stringTemplateCombo = FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString(context, "{" + "IDS_ShapeWS_DataLabelCombo" + "}"));
				
				// Keeps the double quotes in the item text, so label L with number 3 gives "L 3"
				// including the quotes.
				String stringBuildTemplate = "\"%s %d\"";
				
				// Every page is hidden first, so only the page tied to the selected form can end
				// up visible. If the selected form has no page of its own, all of them stay
				// hidden.
				categoryAxisPage.setControlVisible(View.GONE);
				valueAxisPage.setControlVisible(View.GONE);
				categoryAxisMajorGirdPage.setControlVisible(View.GONE);
				categoryAxisMinorGirdPage.setControlVisible(View.GONE);
				seriesAxisPage.setControlVisible(View.GONE);
				chartSeriesPage.setControlVisible(View.GONE);
				
				int itemCount;
				// combo box update~!
				combo.removeAllItems();
				// Cleared in the same pass as removeAllItems so that no key from the previous list
				// survives next to the new items.
				ChartUtil.ChartIndexUtil.chartIndexMap.clear();

				// check which chart is selected
				HShow hshow = (HShow)context;
				int[] arrChartForms = hshow.getChartFormIndexes();
				int selectedChartForm = hshow.getSelectedChartForm(); 
				// Codes that match no case and fall outside the default's ranges add no item and
				// no map entry. Examples are 8, 17, 26, 30 to 99 and negatives. Combo positions
				// therefore count only recognized codes. If selectedChartForm matches no added
				// item, this method selects nothing.
				for ( int index = 0; index < arrChartForms.length; index++ )
				{
					switch ( arrChartForms[index] ) 
					{
						case 0:
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Index_ChartTitle}")));
		
							// Keys are 1-based. After the third item is added, getCount() is 3 and
							// the map stores 3 → code, while the combo index is 3 - 1 = 2. A map
							// key minus one always equals the combo position.
							itemCount = combo.getCount(); // be used index uitl.
							ChartUtil.ChartIndexUtil.chartIndexMap.put(itemCount, arrChartForms[index]);
							
							if(selectedChartForm == arrChartForms[index])
								combo.setSelectedIndex(itemCount - 1);
							break;
						case 1:
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Index_Legend}")));
		
							itemCount = combo.getCount(); // be used index uitl.
							ChartUtil.ChartIndexUtil.chartIndexMap.put(itemCount, arrChartForms[index]);
							
							// This compares against the literal 1. The legend page is shown only
							// when form 1 is the selected form.
							if ( selectedChartForm == 1){
								combo.setSelectedIndex(itemCount - 1);
								categoryAxisMajorGirdPage.setControlVisible(View.VISIBLE);
							}
							break;
						case 2:
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Index_ChartArea}")));
		
							itemCount = combo.getCount(); // be used index uitl.
							ChartUtil.ChartIndexUtil.chartIndexMap.put(itemCount, arrChartForms[index]);
							
							// A selected form of -1 also picks this item. With no specific
							// selection, the combo therefore lands on the form 2 entry when the
							// list contains it.
							if( selectedChartForm == 2 || selectedChartForm == -1)
								combo.setSelectedIndex(itemCount - 1);
							break;
						case 3:
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Index_PlotArea}")));
		
							itemCount = combo.getCount(); // be used index uitl.
							ChartUtil.ChartIndexUtil.chartIndexMap.put(itemCount, arrChartForms[index]);
							
							if ( selectedChartForm == arrChartForms[index] )
								combo.setSelectedIndex(itemCount - 1);
							break;
						case 4:
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Index_DataTable}")));
		
							itemCount = combo.getCount(); // be used index uitl.
							ChartUtil.ChartIndexUtil.chartIndexMap.put(itemCount, arrChartForms[index]);
							
							if ( selectedChartForm == arrChartForms[index] )
								combo.setSelectedIndex(itemCount - 1);
							break;
						case 5:
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Index_Floor}")));
		
							itemCount = combo.getCount(); // be used index uitl.
							ChartUtil.ChartIndexUtil.chartIndexMap.put(itemCount, arrChartForms[index]);
							
							if ( selectedChartForm == arrChartForms[index] )
								combo.setSelectedIndex(itemCount - 1);
							break;
						case 6:
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Index_SideWall}")));
		
							itemCount = combo.getCount(); // be used index uitl.
							ChartUtil.ChartIndexUtil.chartIndexMap.put(itemCount, arrChartForms[index]);
							
							if ( selectedChartForm == arrChartForms[index] )
								combo.setSelectedIndex(itemCount - 1);
							break;
						case 7:
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Index_BackWall}")));
		
							itemCount = combo.getCount(); // be used index uitl.
							ChartUtil.ChartIndexUtil.chartIndexMap.put(itemCount, arrChartForms[index]);
							
							if ( selectedChartForm == arrChartForms[index] )
								combo.setSelectedIndex(itemCount - 1);
							break;
						// 9 and 18 share one label and one page. A selected value of either code
						// selects this item and shows valueAxisPage.
						case 9:
						case 18:
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Index_CategoryAxis}")));
		
							itemCount = combo.getCount(); // be used index uitl.
							ChartUtil.ChartIndexUtil.chartIndexMap.put(itemCount, arrChartForms[index]);
							
							if ( selectedChartForm == 9 || selectedChartForm == 18  ) {
								combo.setSelectedIndex(itemCount - 1);
								valueAxisPage.setControlVisible(View.VISIBLE);
							}
							break;
						case 10:
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Index_CategoryAxisTitle}")));
		
							itemCount = combo.getCount(); // be used index uitl.
							ChartUtil.ChartIndexUtil.chartIndexMap.put(itemCount, arrChartForms[index]);
							
							if ( selectedChartForm == arrChartForms[index] )
								combo.setSelectedIndex(itemCount - 1);
							break;
						case 11:
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Index_CategoryAxisMajorGridline}")));
		
							itemCount = combo.getCount(); // be used index uitl.
							ChartUtil.ChartIndexUtil.chartIndexMap.put(itemCount, arrChartForms[index]);
							
							if ( selectedChartForm == arrChartForms[index] )
								combo.setSelectedIndex(itemCount - 1);
							break;
						case 12:
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Index_CategoryAxisMinorGridline}")));
		
							itemCount = combo.getCount(); // be used index uitl.
							ChartUtil.ChartIndexUtil.chartIndexMap.put(itemCount, arrChartForms[index]);

							if ( selectedChartForm == arrChartForms[index] )
								combo.setSelectedIndex(itemCount - 1);
							break;
						// 13 and 22 share one label as well. A selected value of either code
						// selects this item and shows categoryAxisPage, which holds the vertical
						// axis page id.
						case 13:
						case 22:
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Index_ValueAxis}")));
		
							itemCount = combo.getCount(); // be used index uitl.
							ChartUtil.ChartIndexUtil.chartIndexMap.put(itemCount, arrChartForms[index]);
							
							if ( selectedChartForm == 13 || selectedChartForm == 22 ) {
								combo.setSelectedIndex(itemCount - 1);
								categoryAxisPage.setControlVisible(View.VISIBLE);
							}
							break;
						case 14:
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Index_ValueAxisTitle}")));
		
							itemCount = combo.getCount(); // be used index uitl.
							ChartUtil.ChartIndexUtil.chartIndexMap.put(itemCount, arrChartForms[index]);
							
							if ( selectedChartForm == arrChartForms[index] )
								combo.setSelectedIndex(itemCount - 1);
							break;
						case 15:
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Index_ValueAxisMajorGridline}")));
		
							itemCount = combo.getCount(); // be used index uitl.
							ChartUtil.ChartIndexUtil.chartIndexMap.put(itemCount, arrChartForms[index]);
							
							if ( selectedChartForm == arrChartForms[index] )
								combo.setSelectedIndex(itemCount - 1);
							break;
						case 16:
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Index_ValueAxisMinorGirdline}")));
		
							itemCount = combo.getCount(); // be used index uitl.
							ChartUtil.ChartIndexUtil.chartIndexMap.put(itemCount, arrChartForms[index]);
							
							if ( selectedChartForm == arrChartForms[index] )
								combo.setSelectedIndex(itemCount - 1);
							break;
						case 19:
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Index_2ndCategoryAxisTitle}")));
		
							itemCount = combo.getCount(); // be used index uitl.
							ChartUtil.ChartIndexUtil.chartIndexMap.put(itemCount, arrChartForms[index]);
							
							if ( selectedChartForm == arrChartForms[index] )
								combo.setSelectedIndex(itemCount - 1);
							break;
						case 20:
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Index_2ndCategoryAxisMajorGridline}")));
		
							itemCount = combo.getCount(); // be used index uitl.
							ChartUtil.ChartIndexUtil.chartIndexMap.put(itemCount, arrChartForms[index]);
							
							if ( selectedChartForm == arrChartForms[index] )
								combo.setSelectedIndex(itemCount - 1);
							break;
						case 21:
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Index_2ndCategoryAxisMinorGridline}")));
		
							itemCount = combo.getCount(); // be used index uitl.
							ChartUtil.ChartIndexUtil.chartIndexMap.put(itemCount, arrChartForms[index]);
							
							if ( selectedChartForm == arrChartForms[index] )
								combo.setSelectedIndex(itemCount - 1);
							break;
						case 23:
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Index_2ndValueAxisTitle}")));
		
							itemCount = combo.getCount(); // be used index uitl.
							ChartUtil.ChartIndexUtil.chartIndexMap.put(itemCount, arrChartForms[index]);
							
							if ( selectedChartForm == arrChartForms[index] )
								combo.setSelectedIndex(itemCount - 1);
							break;
						case 24:
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Index_2ndValueAxisMajorGridline}")));
						
							itemCount = combo.getCount(); // be used index uitl.
							ChartUtil.ChartIndexUtil.chartIndexMap.put(itemCount, arrChartForms[index]);
							
							if ( selectedChartForm == arrChartForms[index] )
								combo.setSelectedIndex(itemCount - 1);
							break;
						case 25:
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Index_2ndValueAxisMinorGirdline}")));
		
							itemCount = combo.getCount(); // be used index uitl.
							ChartUtil.ChartIndexUtil.chartIndexMap.put(itemCount, arrChartForms[index]);
							
							if ( selectedChartForm == arrChartForms[index] )
								combo.setSelectedIndex(itemCount - 1);
							break;
						case 27:
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Index_SeriesAxis}")));
		
							itemCount = combo.getCount(); // be used index uitl.
							ChartUtil.ChartIndexUtil.chartIndexMap.put(itemCount, arrChartForms[index]);
							
							if ( selectedChartForm == arrChartForms[index] )
								combo.setSelectedIndex(itemCount - 1);
							break;
						case 28:
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Index_SeriesAxisMajorGridline}")));
		
							itemCount = combo.getCount(); // be used index uitl.
							ChartUtil.ChartIndexUtil.chartIndexMap.put(itemCount, arrChartForms[index]);
							
							if ( selectedChartForm == arrChartForms[index] )
								combo.setSelectedIndex(itemCount - 1);
							break;
						case 29:
							combo.addItem(FrameEngine.getInstance().getStringManager().getStringById(context, FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Index_SeriesAxisMinorGridline}")));
		
							itemCount = combo.getCount(); // be used index uitl.
							ChartUtil.ChartIndexUtil.chartIndexMap.put(itemCount, arrChartForms[index]);
							
							if ( selectedChartForm == arrChartForms[index] )
								combo.setSelectedIndex(itemCount - 1);
							break;
							
						default:
							// Series codes 100 to 999 are numbered as code - 99, e.g. 100 → 1 and
							// 104 → 5. Selecting one shows chartSeriesPage.
							if ( arrChartForms[index] >= 100 && arrChartForms[index] < 1000 ) { // series
								combo.addItem(String.format(stringBuildTemplate, stringTemplateSeries , (arrChartForms[index] - 99)));

								itemCount = combo.getCount(); // be used index uitl.
								ChartUtil.ChartIndexUtil.chartIndexMap.put(itemCount, arrChartForms[index]);
								
								if ( selectedChartForm == arrChartForms[index] ) {
									combo.setSelectedIndex(itemCount - 1);
									chartSeriesPage.setControlVisible(View.VISIBLE);
								}
							} else if ( arrChartForms[index] >= 1000 ) { // data label 
								combo.addItem(String.format("\"%s %d\" %s", stringTemplateSeries , (arrChartForms[index] - 999), stringTemplateCombo ));
	
								itemCount = combo.getCount(); // be used index uitl.
								ChartUtil.ChartIndexUtil.chartIndexMap.put(itemCount, arrChartForms[index]);
								
								if ( selectedChartForm == arrChartForms[index] ) {
									combo.setSelectedIndex(itemCount - 1);
									
									categoryAxisMinorGirdPage.setControlVisible(View.VISIBLE);
								}
							}
							break;
					}
				}			
			}
		}
	}
    
    public static class ChartUtil {
    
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
            
            /**
             * Values 0 through 29 are contiguous. eSeries and eSeriesDataLabel start far above
             * them at 100 and 1000.
             */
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
            
            public static final int eSeries = 100;
            public static final int eSeriesDataLabel = 1000;
        };
        
        public class LegendPos {
            public static final int LegendBottom = 0;
            public static final int LegendLeft = 1;
            public static final int LegendRight = 2;
            public static final int LegendTop = 3;
            public static final int LegendTopRight = 4;
        };
        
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
            public static final int Area3DPanelType = 11;
            public static final int Bar3DPanelType = 12;
            public static final int Line3DPanelType = 13;
            public static final int Pie3DPanelType = 14;
            public static final int Surface3DPanelType = 15;      
        };
        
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
            public static final int DefaultPos = 9;
        };
        
        /**
         * Fill properties for charts follow the view's chart brush state.
         */
        public static boolean isEnableFillProperty(HShow hshowView) {
            return hshowView.isEnableChartBrush();
        }
        
        public static class ChartIndexUtil {
            /**
             * Both fields are static, so every caller in the process shares one map and one
             * previous index. Values persist until someone overwrites them.
             */
            public static final HashMap<Integer, Integer> chartIndexMap = new HashMap<Integer, Integer>();
            public static int prevSelectedIndex = 0;
        }
    }
    
    public class WsTextNoneBulletUpdater extends HslIsEnabled {
        @Override
        public void updateUI(IControl control) {
            Context context = control.getViewContext();
            if (context == null ) {
                return;
            }
            
            boolean bIsChecked = false;
            HShow hshowView = (HShow)context;
            int nBulletListIndex = hshowView.getBulletListIndex(33836);
            // Only checked when one of the two bullet list queries reports index 0. The property
            // set then decides. If the properties cannot be read or lack the bullet item, the
            // button defaults to checked. If they have it, the button is checked when the nested
            // value is absent or 0.
            if (nBulletListIndex == 0 || hshowView.getBulletListIndex(33835) == 0) {
                HncParameterSet parameterSetProp = new HncParameterSet(624);
                if (hshowView.getSelectedContentsProperties(parameterSetProp) && parameterSetProp.itemExists(16389)) {
                    HncParameterSet paramSetSub = parameterSetProp.getItemSet(16389);
                    if (!paramSetSub.itemExists(16389) || paramSetSub.getInt(16389) == 0) {
                        bIsChecked = true;
                    }
                } else {
                    bIsChecked = true;
                }
            }
            ((Button)control).setChecked(bIsChecked);
        }        
    }

    public class OrderPanelUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int id) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }            
            // Ordering is disabled while ink is selected and re-enabled otherwise.
            if(((HShow)context).isSelectedInk()){
                control.setControlEnabled(false);
            } else {
                control.setControlEnabled(true);
            }
        }
    }

    public class AlignContainerUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int id) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }
            if(((HShow)context).isSelectedInk()){
                control.setControlEnabled(false);
            } else {
                control.setControlEnabled(true);
            }
        }
    }

	public class OLEDisableUpdater implements IUpdater {
		@Override
		public void updateView(IControl control, int id) {
			Context context = control.getViewContext();
			if (context == null) {
				return;
			}
			HShow hsenView = (HShow) context;
			// Either an ink or an OLE selection disables the control.
			if (hsenView.isSelectedInk() || hsenView.isSelectedOLEs()) {
				control.setControlEnabled(false);
			} else {
				control.setControlEnabled(true);
			}
		}
	}

    public class WsTextLineOptionUpdater extends HslIsEnabled {
        @Override
        public void updateUI(IControl control) {
            Context context = control.getViewContext();
            if (context == null){
                return;
            }
            Combo combo = (Combo)control;
            HShow hshowView = (HShow)context;
            int textDirection = 0;
            
            // A disabled control never queries the direction. It keeps 0, lands in the final
            // branch and is disabled again.
            if(control.getControlEnabled()) {
                textDirection = hshowView.getTextDirection();
            }
           
            // Only directions 4 and 5 have an entry: 4 selects index 1 and 5 selects index 0. Any
            // other value clears the selection and disables the combo.
            if (textDirection == 4) {
                combo.setSelectedIndex(1);
            } else if (textDirection == 5) {
                combo.setSelectedIndex(0);
            } else {
                combo.setSelectedIndex(-1);
                combo.setControlEnabled(false);
            }
        }
    }

    public class WsTextDirectionUpdater extends HslIsEnabled {
        @Override
        public void updateUI(IControl control) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }
            Combo combo = (Combo)control;
            HShow hshowView = (HShow)context;
            int textDirection = 0;

            if(control.getControlEnabled()) {
                textDirection = hshowView.getTextDirection();                
                // Direction 5 is folded into 4 so both values select the same entry. The other
                // updater distinguishes the two.
                if (textDirection == 5) {
                    textDirection = 4;
                }
            }
            
            // The locale is compared by its full toString form, so only exact matches such as
            // ko_KR or zh_TW get the five-item list. A bare language like "ko" falls into the
            // four-item branch.
            Locale locale = Locale.getDefault(Locale.Category.DISPLAY);
            if(locale.toString().equals(Locale.KOREA.toString())
                    || locale.toString().equals(Locale.JAPAN.toString())
                    || locale.toString().equals(Locale.CHINA.toString())
                    || locale.toString().equals(Locale.TRADITIONAL_CHINESE.toString())) {
                // The combo is rebuilt only when its item count belongs to the other locale group.
                // Repeated updates in the same locale then leave the items untouched. The item
                // order here must match the engine's direction numbering, which the index mapping
                // below relies on.
                if(combo.getCount() == 4) {
                    combo.removeAllItems();
                    combo.addItem(hshowView.getResources().getString(R.string.IDS_TextDirectionHoriz));
                    combo.addItem(hshowView.getResources().getString(R.string.IDS_TextDirectionVert));
                    combo.addItem(hshowView.getResources().getString(R.string.IDS_TextDirection90));
                    combo.addItem(hshowView.getResources().getString(R.string.IDS_TextDirection270));
                    combo.addItem(hshowView.getResources().getString(R.string.IDS_TextDirectionSero));
                }
            } else {
                if(combo.getCount() == 5) {
                    combo.removeAllItems();
                    combo.addItem(hshowView.getResources().getString(R.string.IDS_TextDirectionHoriz));
                    combo.addItem(hshowView.getResources().getString(R.string.IDS_TextDirection90));
                    combo.addItem(hshowView.getResources().getString(R.string.IDS_TextDirection270));
                    combo.addItem(hshowView.getResources().getString(R.string.IDS_TextDirectionSero));
                }
                if (textDirection == 1) {
                    textDirection = -1;
                } else if (textDirection > 1) {
                    textDirection -= 1;
                }
            }
            
            // The CJK list keeps a vertical entry at index 1 that the other list lacks. There the
            // engine value passes through unchanged. Elsewhere 1 becomes -1 (nothing selected) and
            // higher values shift down one: engine 3 selects combo index 2, and engine 5, already
            // folded to 4, selects 3. When the control is disabled the value stays 0, so the first
            // item is selected.
            combo.setSelectedIndex(textDirection);
        }
    }

    public class ApplyTableObtionGroupUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int id) {
            Context context = control.getViewContext();
            HShow hslView = (HShow) context;
            // The group is shown only when exactly one table is selected, otherwise it is removed
            // from layout with GONE.
            if(hslView.isSelectedOneTable()){
                control.setControlVisible(View.VISIBLE);
            } else {
                control.setControlVisible(View.GONE);
            }
        }
    }

    public class WsTextStyleListButtonUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int id) {
            // Anything but a LinearPanel is ignored, since the tiles are drawn per child item.
            if (control instanceof LinearPanel == false) {
                return;
            }
            LinearPanel listPanel = (LinearPanel)control;
            HShow context = (HShow)listPanel.getViewContext();
            java.util.List<IControl> items = listPanel.getItems();
            ISkin skin = listPanel.getSkin();
            // The same size is read twice, so text style tiles are always square.
            int nBmpWidth = skin.getSize(SizeInfo.Type.ShapeWorkSpaceListItmeSize);
            int nBmpHeight = skin.getSize(SizeInfo.Type.ShapeWorkSpaceListItmeSize);
            int sizeListComboItem = control.getSkin().getListComboItemSize();
            // Both the Korea and the bare Korean locale count as Korean for the tile images.
            boolean isKorLang = FrameEngine.getInstance().equalConfigLocale(Locale.KOREA) || FrameEngine.getInstance().equalConfigLocale(Locale.KOREAN);

            int selectedSetIndex = context.getTextStyleIndex();
            // Every item must be a Button; any other control here throws ClassCastException. A
            // fresh bitmap is created and scaled for each item on every update.
            for (int i = 0; i < items.size(); i++) {
                Button button = (Button) items.get(i);

                Bitmap bitmap  = Bitmap.createBitmap(nBmpWidth, nBmpHeight, Bitmap.Config.ARGB_8888);
                context.getTextStyleTileImage(bitmap, i, nBmpWidth, nBmpHeight, isKorLang);
                Bitmap bmpManuItemScale = Bitmap.createScaledBitmap(bitmap, sizeListComboItem, sizeListComboItem, true);
                button.setBitmap(bmpManuItemScale);
                if (i == selectedSetIndex) {
                    button.setChecked(true);
                } else {
                    button.setChecked(false);
                }
            }
            listPanel.invalidateView();
        }
    }

    public class WsPictureStyleButtonUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int id) {
            if (control instanceof LinearPanel == false) {
                return;
            }
            LinearPanel listPanel = (LinearPanel) control;
            HShow context = (HShow) listPanel.getViewContext();

            int check_mode = -1;
            int selectedSetIndex = -1;
            String strDataSourceName = "";
            // The checks run in priority order: a single chart wins over a table, a table over a
            // shape, a shape over a picture. check_mode records which branch drew the tiles. -1
            // means picture tiles come from a data source and no button is checked.
            if (context.isSelectedOneChart()) {
                selectedSetIndex = context.getChartIndex(3);
                check_mode = 1;
            } else if (context.isContainTable()) {
                int nTableIndexer = context.getTableStyleIndex();
                // Only table style values below 100 mark a button. For example, 7 checks button 7,
                // while 107 leaves selectedSetIndex at -1 and nothing checked.
                if (nTableIndexer / 100 == 0) {
                    selectedSetIndex = nTableIndexer % 100;
                }
                check_mode = 2;
            } else if (context.isContainShape()) {
                selectedSetIndex = context.getShapeStyleIndex();
                check_mode = 3;
            } else if (context.isContainPicture()) {
                strDataSourceName = "{IDD_PitureStyleList}";
            }
            java.util.List<IControl> items = listPanel.getItems();

            int nItemWidth = 0;
            int nItemHeight = 0;
            Bitmap bmpChartStyleSet = null;
            ISkin skin = listPanel.getSkin();
            nItemWidth = skin.getSize(SizeInfo.Type.ChartStyleListItemWidth);
            nItemHeight = skin.getSize(SizeInfo.Type.ChartStyleListItemHeight);
            int sizeListComboItem = control.getSkin().getListComboItemSize();

            for (int i = 0; i < items.size(); i++) {
                Button button = (Button) items.get(i);
                if ((!strDataSourceName.isEmpty())) {
                    // The data source is looked up and its images reflected again on every
                    // iteration. Item i of the data source pairs with button i, so the source must
                    // hold at least as many entries as the panel has buttons.
                    DataSource dataSource = FrameEngine.getInstance().getDataSourceManager().find(strDataSourceName);
                    if (dataSource != null) {
                        FrameEngine.getInstance().getCommandImageManager().reflectDataSourceImage(dataSource, true);
                        bmpChartStyleSet = dataSource.get(i).getBitmap();
                    }
                } else {
                    if (check_mode == 1) {
                        nItemWidth = skin.getSize(SizeInfo.Type.ChartStyleListItemWidth);
                        nItemHeight = skin.getSize(SizeInfo.Type.ChartStyleListItemHeight);
                        bmpChartStyleSet = Bitmap.createBitmap(nItemWidth, nItemHeight, Bitmap.Config.ARGB_8888);
                        context.getChartStyleTileImage(bmpChartStyleSet, i, nItemWidth, nItemHeight, nItemWidth, nItemHeight);
                    } else if (check_mode == 2) {
                        nItemWidth = skin.getSize(SizeInfo.Type.TableStyleItemWidth);
                        nItemHeight = skin.getSize(SizeInfo.Type.TableStyleItemHeight);
                        // Table tiles are drawn into a square of the list combo item size,
                        // although the drawing is given the table item width and height.
                        bmpChartStyleSet = Bitmap.createBitmap(sizeListComboItem, sizeListComboItem, Bitmap.Config.ARGB_8888);
                        int nStartItem = 0;
                        context.onDrawTableStyleItem(bmpChartStyleSet, nStartItem, i, nItemWidth, nItemHeight);
                    } else if (check_mode == 3) {
                        // Shape style tiles are square, sized by the chart style item width
                        float fDensity = DisplayUtil.getDensity() / 2;
                        bmpChartStyleSet = Bitmap.createBitmap(nItemWidth, nItemWidth, Bitmap.Config.ARGB_8888);
                        context.getShapeStyleTileImage(bmpChartStyleSet, i, nItemWidth, nItemWidth, fDensity);
                    }
                }
                // Every tile is rescaled to a square of the list combo item size, whatever size it
                // was drawn at.
                Bitmap bmpManuItemScale = Bitmap.createScaledBitmap(bmpChartStyleSet, sizeListComboItem, sizeListComboItem, true);

                button.setBitmap(bmpManuItemScale);
                // At most one button is checked, the one at the reported style index. -1 clears
                // all of them.
                if (selectedSetIndex != -1 && i == selectedSetIndex) {
                    button.setChecked(true);
                } else {
                    button.setChecked(false);
                }
            }
            listPanel.invalidateView();
        }
    }

    public class WSCopyPropertyUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int id) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }
            HShow hslView = (HShow) context;
            // Hidden when a single chart is selected, shown for every other selection.
            if(hslView.isSelectedOneChart()){
                control.setControlVisible(View.GONE);
            } else {
                control.setControlVisible(View.VISIBLE);
            }
        }
    }

    public class ShapeWSPositionUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int id) {
            // Always visible, whatever the selection.
            control.setControlVisible(View.VISIBLE);
        }
    }

    public class WsTextPictureBulletListComboUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int id) {
            ListCombo listCombo = (ListCombo)control;
            Context context = control.getViewContext();
            if(context != null) {
                // Each lookup step may yield null. Any null leaves the combo as it is, with no
                // error.
                Workspace hwpWorkspace = getWorkspace(context);
                if(hwpWorkspace != null) {
                    WorkspaceItem wsItem = hwpWorkspace.getSelectItem();
                    if(wsItem != null) {
                        Tab tbTab = wsItem.findWorkspaceItemTab();
                        if(tbTab != null) {
                            int strId = FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Tab_Text}");
                            Panel shapeTextPanel = tbTab.findTabItemById(strId);
                            if(shapeTextPanel != null) {
                                com.lordedor.androidpc.common.control.widget.List list = (com.lordedor.androidpc.common.control.widget.List)shapeTextPanel.findById(R.id.IDC_WS_TextPictureBulletList);
                                boolean isOK = false;
                                if(list != null) {
                                    if (list.getItemCount() != 0) {
                                        isOK = true;
                                    } else {
                                        isOK = HslUpdaterUtil.UpdateUtil.makePictureBulletList(context, list);
                                    }

                                    // The recent list is seeded only once per list, while it has
                                    // no recent list yet. If the list is empty and building the
                                    // picture bullets fails, seeding is skipped and retried on the
                                    // next update.
                                    if(isOK && list.getRecentList() == null) {
                                        listCombo.setRecentToList(list);
                                        // Indices are added from getRecentMaxCount() - 1 down to
                                        // 0. A max of 5 adds 4, 3, 2, 1, 0 in that order, so index
                                        // 0 is added last.
                                        for (int nCount = listCombo.getRecentMaxCount(); nCount > 0; nCount--) {
                                            listCombo.addRecentItem(list, (nCount - 1));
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

    public class WsTextNumberBulletListComboUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int id) {
            ListCombo listCombo = (ListCombo)control;
            Context context = control.getViewContext();
            if(context != null) {
                Workspace hwpWorkspace = getWorkspace(context);
                if(hwpWorkspace != null) {
                    WorkspaceItem wsItem = hwpWorkspace.getSelectItem();
                    if(wsItem != null) {
                        Tab tbTab = wsItem.findWorkspaceItemTab();
                        if(tbTab != null) {
                            int strId = FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Tab_Text}");
                            Panel shapeTextPanel = tbTab.findTabItemById(strId);
                            if(shapeTextPanel != null) {
                                com.lordedor.androidpc.common.control.widget.List list = (com.lordedor.androidpc.common.control.widget.List)shapeTextPanel.findById(R.id.IDC_WS_TextNumberBulletList);
                                // Unlike the picture variant, an empty list is not populated
                                // first. Seeding happens as soon as the list exists without a
                                // recent list.
                                if(list != null && list.getRecentList() == null) {
                                    listCombo.setRecentToList(list);
                                    for (int nCount = listCombo.getRecentMaxCount(); nCount > 0; nCount--) {
                                        listCombo.addRecentItem(list, (nCount - 1));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public class WsTextSymbolBulletListComboUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int id) {
            ListCombo listCombo = (ListCombo)control;
            Context context = control.getViewContext();
            if(context != null) {
                Workspace hwpWorkspace = getWorkspace(context);
                if(hwpWorkspace != null) {
                    WorkspaceItem wsItem = hwpWorkspace.getSelectItem();
                    if(wsItem != null) {
                        Tab tbTab = wsItem.findWorkspaceItemTab();
                        if(tbTab != null) {
                            int strId = FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Tab_Text}");
                            Panel shapeTextPanel = tbTab.findTabItemById(strId);
                            if(shapeTextPanel != null) {
                                com.lordedor.androidpc.common.control.widget.List list = (com.lordedor.androidpc.common.control.widget.List)shapeTextPanel.findById(R.id.IDC_WS_TextSymbolBulletList);
                                if(list != null && list.getRecentList() == null) {
                                    listCombo.setRecentToList(list);
                                    for (int nCount = listCombo.getRecentMaxCount(); nCount > 0; nCount--) {
                                        listCombo.addRecentItem(list, (nCount - 1));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public class WsTextEffectButtonUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int id) {
            if (control instanceof Button == false) {
                return;
            }
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }
            HShow hslView = (HShow)context;
            FrameEngine framenEngine = FrameEngine.getInstance();
            framenEngine.getStringManager();
            Button btnProperty = (Button)control;
            
            // In read-only mode the button is disabled but its checked state is still refreshed.
            btnProperty.setEnabled(!hslView.isReadOnlyMode());
            
            if (R.id.IDC_LIST_CONTROL_HEAD_1 == btnProperty.getId()) {
                setShadowControlChecked(hslView, btnProperty, 0);
            } else if (R.id.IDC_LIST_CONTROL_HEAD_2 == btnProperty.getId()) {
                // HEAD_2 reflects the reflection effect and is checked when its UI index is 2.
                // Buttons with other ids keep their current state.
                setReflectionControlChecked(hslView, btnProperty, 2);
            }
        }
        
        private void setShadowControlChecked(HShow hslView, Button btnProperty, int listItemResId) {
            int[] effectList = hslView.getTextShadowIndex();
            // Checked only when the shadow pair is {0, listItemResId}. The array must hold at
            // least two entries when non-null.
            boolean checked = effectList != null && effectList[0] == 0 && effectList[1] == listItemResId;
            btnProperty.setToggle(true);
            btnProperty.setChecked(checked);
        }

        private void setReflectionControlChecked(HShow hslView, Button btnProperty, int listItemResId) {
        	boolean checked = hslView.getTextEffectUIIndex(45730) == listItemResId;
        	btnProperty.setToggle(true);
        	btnProperty.setChecked(checked);
        }
    }

    public class WsShapeEffectButtonUpdater extends HslIsEnabled {
        @Override
        public void updateUI(IControl control) {
            if (control instanceof Button == false) {
                return;
            }
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }

            HShow hslView = (HShow)context;
            FrameEngine framenEngine = FrameEngine.getInstance();
            framenEngine.getStringManager();

            Button btnProperty = (Button)control;

            // HEAD_1 to HEAD_3 map to shadow items 0, 1 and 2 under shadow group 0, and HEAD_4 to
            // glow item 0. Any other id is left untouched.
            if (R.id.IDC_LIST_CONTROL_HEAD_1 == btnProperty.getId()) {
                setShadowControlChecked(hslView, btnProperty, 0);
            } else if (R.id.IDC_LIST_CONTROL_HEAD_2 == btnProperty.getId()) {
                setShadowControlChecked(hslView, btnProperty, 1);
            } else if (R.id.IDC_LIST_CONTROL_HEAD_3 == btnProperty.getId()) {
                setShadowControlChecked(hslView, btnProperty, 2);
            } else if (R.id.IDC_LIST_CONTROL_HEAD_4 == btnProperty.getId()) {
                setGlowControlChecked(hslView, btnProperty, 0);
            }
        }

        private void setShadowControlChecked(HShow hslView, Button btnProperty, int listItemResId) {
            int[] effectList = hslView.getShapeShadowIndex();
            boolean checked = effectList != null && effectList[0] == 0 && effectList[1] == listItemResId;
            btnProperty.setToggle(true);
            btnProperty.setChecked(checked);
        }

        private void setGlowControlChecked(HShow hslView, Button btnProperty, int listItemResId) {
            boolean checked = hslView.getShapeEffectUIIndex(45461) == listItemResId;
            btnProperty.setToggle(true);
            btnProperty.setChecked(checked);
        }
    }

    /**
     * Reads the gradient angle from the fill brush set and enables the angle spin only for the
     * angle type that uses it.
     */
    public class WsGradientAngleUpdater extends HslIsEnabled {

        @Override
        public void updateUI(IControl control) {
            Context viewCtx = control.getViewContext();
            if (viewCtx == null) {
                return;
            }
            HncParameterSet brushSet = onGetParameterSet(viewCtx);
            if (brushSet == null) {
                return;
            }
            Spin gradientAngle = (Spin)control;
            HncParameterSet linearFillSet = brushSet.getItemSet(40964);
            // The spin changes only when the linear fill set exists and holds item 40961.
            // Otherwise the spin keeps its previous state and is not redrawn.
            if (linearFillSet != null && linearFillSet.itemExists(40961)) {
                int angleType = linearFillSet.getUInt(40961);
                // Angle type 0 enables the spin and shows the stored angle. Any other type
                // disables it but keeps the last value.
                if (angleType == 0) {
                    float angle = linearFillSet.getFloat(40962);
                    gradientAngle.setControlEnabled(true);
                    gradientAngle.setCur(angle);
                } else {
                    gradientAngle.setControlEnabled(false);
                }
                control.invalidateView();
            }
        }

        /**
         * Subclasses override this to choose the brush set. This class passes false, and the
         * outline subclass passes true.
         */
        public HncParameterSet onGetParameterSet(Context context){
            return ShapeWSActor.this.getBrushSet(context, false);
        }
    }

    /**
     * Class Name : PictureContrastComboUpdater Class Description : 그림 대비 콤보의 활성&상태 업데이트를
     * 관장 함
     *
     */
    public class WsPictureContrastComboUpdater implements IUpdater {

        @Override
        public void updateView(IControl control, int flag) {
            ListCombo listCombo = (ListCombo) control;
            if (listCombo == null) {
                return;
            }
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }

            HShow show = (HShow)context;
            // A single chart selection disables the combo and returns before the selection or the
            // enabled state is touched.
            if (show.isSelectedOneChart()) {
                control.setControlEnabled(false);
                return;
            }

            // If the pair is null, the current selection is left as it was.
            HslKeyValuePair kvp = show.getPictureEffectIndex(37);
            if (kvp != null) {
                // A negative value, or any group other than 0, clears the selection. Only a group
                // 0 value is used directly as the combo index.
                if (kvp.getIntValue() < 0) {
                    listCombo.setSelectedIndex(-1);
                } else if (kvp.getGroupIndex() == 0) {
                    listCombo.setSelectedIndex(kvp.getIntValue());
                } else {
                    listCombo.setSelectedIndex(-1);
                }
            }
            // 그림이 포함된 도형...
            if (show.isContainPicture()) {
                listCombo.setControlEnabled(true);
            } else {
                HncParameterSet pfm = getBrushSet(context, false);
                if (pfm != null) {
                    int fillType = pfm.getUInt(40962);
                    if (fillType == 3) {
                        listCombo.setControlEnabled(true);
                    } else {
                        listCombo.setControlEnabled(false);
                    }
                } else {
                    listCombo.setControlEnabled(false);
                }
            }
        }
    }

    /**
     * Class Name : PictureBrightnessComboUpdater Class Description : 그림 밝기 콤보의 활성&상태 업데이트를
     * 관장 함
     *
     */
    public class WsPictureBrightnessComboUpdater implements IUpdater {

        @Override
        public void updateView(IControl control, int flag) {
            ListCombo listCombo = (ListCombo) control;
            if (listCombo == null) {
                return;
            }
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }

            HShow show = (HShow)context;
            if (show.isSelectedOneChart()) {
                control.setControlEnabled(false);
                return;
            }

            HslKeyValuePair kvp = show.getPictureEffectIndex(36);
            if (kvp != null) {
                if (kvp.getIntValue() < 0) {
                    listCombo.setSelectedIndex(-1);
                } else if (kvp.getGroupIndex() == 0) {
                    listCombo.setSelectedIndex(kvp.getIntValue());
                } else {
                    listCombo.setSelectedIndex(-1);
                }
            }

            // 그림이 포함된 도형...
            if (show.isContainPicture()) {
                listCombo.setControlEnabled(true);
            } else {
                HncParameterSet pfm = getBrushSet(context, false);
                if (pfm != null) {
                    int fillType = pfm.getUInt(40962);
                    if (fillType == 3) {
                        listCombo.setControlEnabled(true);
                    } else {
                        listCombo.setControlEnabled(false);
                    }
                } else {
                    listCombo.setControlEnabled(false);
                }
            }
        }
    }

    /**
     * Class Name : ChangeChartTypeUpdater(차트 종류 변경) Class Description : 차트 종류 변경 컨트롤의 표시를
     * 관장 함
     *
     */
    public class WsChangeChartTypeUpdater implements IUpdater {

        @Override
        public void updateView(IControl control, int flag) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }

            HShow hShow = (HShow)context;
            // The control is shown only when exactly one chart is selected.
            if (hShow.isSelectedOneChart()) {
                control.setControlVisible(View.VISIBLE);
            } else {
                control.setControlVisible(View.GONE);
            }
        }
    }

    /**
     * Class Name : ChangeShapeUpdater(도형 변경) Class Description : 도형 변경 컨트롤의 표시를
     * 관장 함
     *
     */
    public class WsChangeShapeUpdater implements IUpdater {

        @Override
        public void updateView(IControl control, int flag) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }

            HShow hShow = (HShow)context;
            // The control is shown only when the selection contains a shape. Otherwise it is
            // removed from layout with GONE.
            if (hShow.isContainShape()) {
                control.setControlVisible(View.VISIBLE);
            } else {
                control.setControlVisible(View.GONE);
            }
        }
    }

    /**
     * Class Name : CropShapePictureUpdater Class Description : 도형 안의 그림 자르기에 대한 처리기
     *
     */
    public class WsCropShapePictureUpdater implements IUpdater {

        @Override
        public void updateView(IControl control, int flag) {
            Context context = control.getViewContext();
            if (context == null)
                return;
            HShow hShow = (HShow)context;
            if (hShow.isContainPicture())
                control.setControlVisible(View.VISIBLE);
            else
                control.setControlVisible(View.GONE);
        }
    }

    /**
     * Class Name : CropChangePictureUpdater Class Description : 그림 바꾸기 패널의 표시를 관장 함
     *
     */
    public class WsCropChangePictureUpdater implements IUpdater {

        @Override
        public void updateView(IControl control, int flag) {
            LinearPanel linearPanel = (LinearPanel) control;
            Context context = control.getViewContext();
            if (context == null)
                return;
            HShow hShow = (HShow)context;
            if (hShow.isContainPicture()) linearPanel.setControlVisible(View.VISIBLE);
            else linearPanel.setControlVisible(View.GONE);
        }

    }

    /**
     * Class Name : EffectPictureRecolorComboUpdater Class Description : 그림 다시 칠하기 콤보의 활성&상태
     * 업데이트를 관장 함
     *
     */
    public class EffectPictureRecolorComboUpdater implements IUpdater {

        @Override
        public void updateView(IControl control, int flag) {
            ListCombo listCombo = (ListCombo) control;
            Context viewCtx = control.getViewContext();
            if (viewCtx == null) {
                return;
            }
            HShow show = (HShow)viewCtx;
            Workspace ws = getWorkspace(viewCtx);
            if(ws == null){
                return;
            }

            // A single chart selection disables the combo before the recent list is seeded.
            if (show.isSelectedOneChart()) {
                control.setControlEnabled(false);
                return;
            }

            WorkspaceItem selWSItem = ws.getSelectItem();
            if (selWSItem == null)
                return;
            Tab tab = selWSItem.findWorkspaceItemTab();
            if (tab == null)
                return;
            // The panel and container are found through ids resolved from string keys. Each lookup
            // stops the update quietly if nothing is found.
            Panel drawingPropertyPanel = (Panel) tab.findTabItemById(FrameEngine.getInstance()
                    .getStringManager().getIdByString(viewCtx, "{IDS_ShapeWS_Tab_Drawing_Property}"));
            if (drawingPropertyPanel == null)
                return;
            ListContainer pictureEffectContainer = (ListContainer) drawingPropertyPanel.findChildViewById(FrameEngine
                    .getInstance().getStringManager()
                    .getIdByString(viewCtx, "{IDS_ShapeWS_Picture_Effect}"));
            if (pictureEffectContainer == null)
                return;
            com.lordedor.androidpc.common.control.widget.List pictureRecolor = (com.lordedor.androidpc.common.control.widget.List) pictureEffectContainer
                    .findById(R.id.IDC_WS_EffectPictureRecolorList);
            if (pictureRecolor == null)
                return;
            // The recent entries are seeded only once, while the recolor list has no recent list
            // yet. The list is filled first if it is empty, because the recent entries are taken
            // from its indices.
            if (pictureRecolor.getRecentList() == null) {
                // UpdaterFlag.All is passed by ordinal because updateView takes an int flag.
                if (pictureRecolor.getItemCount() == 0) {
                    pictureRecolor.updateView(UpdaterFlag.All.ordinal());
                }
                listCombo.setRecentToList(pictureRecolor);
                int count = listCombo.getRecentMaxCount();
                // Adds the indices in falling order, from count-1 down to 0, so index 0 is added
                // last. For example, a maximum of 3 adds 2, then 1, then 0.
                for (int i = count; i > 0; i--) {
                    listCombo.addRecentItem(pictureRecolor, i - 1);
                }
            }

            // 그림이 포함된 도형...
            if (show.isContainPicture()) {
                listCombo.setControlEnabled(true);
            } else {
                HncParameterSet pfm = getBrushSet(viewCtx, false);
                if (pfm != null) {
                    int fillType = pfm.getUInt(40962);
                    if (fillType == 3) {
                        listCombo.setControlEnabled(true);
                    } else {
                        listCombo.setControlEnabled(false);
                    }

                } else {
                    listCombo.setControlEnabled(false);
                }
            }
        }
    }

    /**
     * Class Name : ShapeWsOriginalSizeUpdater Class Description : 선택한 그림의 원래 크기 표시를
     * 관장 함
     *
     */
    public class ShapeWsOriginalSizeUpdater implements IUpdater {

        @Override
        public void updateView(IControl control, int flag) {
            if (control == null) {
                return;
            }

            Context context = control.getViewContext();
            if (context == null) {
                return;
            }

            HShow show = (HShow)context;
            // Without selected pictures, the control is hidden and the labels are not updated.
            if (show.isSelectedPictures()) {
                control.setControlVisible(View.VISIBLE);
            } else {
                control.setControlVisible(View.GONE);
                return;
            }

            Workspace ws = getWorkspace(context);
            if(ws == null){
                return;
            }
            WorkspaceItem selWSItem = ws.getSelectItem();
            if (selWSItem == null) {
                return;
            }
            Tab tab = selWSItem.findWorkspaceItemTab();
            if (tab == null) {
                return;
            }
            Panel alignAndSizePanel = (Panel) tab.findTabItemById(FrameEngine.getInstance().getStringManager()
                    .getIdByString(context, "{IDS_ShapeWS_Tab_AlignAndSize}"));
            if (alignAndSizePanel == null)
                return;
            Label originalWidthLabel = (Label) alignAndSizePanel.findById(R.id.IDC_WS_OriginalWidth);
            Label originalHeightLabel = (Label) alignAndSizePanel.findById(R.id.IDC_WS_OriginalHeight);

            HncParameterSet transformation = show.getTransformationSet();
            if (transformation != null) {
                float width = transformation.getFloat(40970);
                float height = transformation.getFloat(40971);

                // Widths are shown in centimetres with two decimals. For example, a converted
                // width of 2.5 is shown as "2.50 cm".
                originalWidthLabel.setCaption(String.format("%.2f", HslUpdaterUtil.UpdateUtil.LogicalToCm(width)) + " cm");
                originalHeightLabel.setCaption(String.format("%.2f", HslUpdaterUtil.UpdateUtil.LogicalToCm(height)) + " cm");
            }
        }
    }

    /**
     * 외곽선 그라데이션 탭의 각도만 대응한다.
     *
     */
    public class WsOutlineGradientAngleUpdater extends WsGradientAngleUpdater {

        /**
         * Ink or a single table disables the angle spin before the base class reads any brush
         * data.
         */
        @Override
        public void updateUI(IControl control) {
            Context viewCtx = control.getViewContext();
            if (viewCtx == null) {
                return;
            }

            HShow show = (HShow)viewCtx;
            if (show.isSelectedInk()) {
                control.setControlEnabled(false);
                return;
            }
            if (show.isSelectedOneTable()) {
                control.setControlEnabled(false);
                return;
            }
            super.updateUI(control);
        }

        @Override
        public HncParameterSet onGetParameterSet(Context context) {
            return ShapeWSActor.this.getBrushSet(context, true);
        }
    }

    public class ShadowColorListUpdater implements IUpdater {

        @Override
        public void updateView(IControl control, int param) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }

            HShow hShow = (HShow)context;
            ColorPickerCtrl colorPicker = (ColorPickerCtrl) control;
            HncParameterSet ePm = onGetParameterSet(context);
            if (ePm != null) {
                // The color comes from the native parameter set, is rendered by HShow and then
                // converted for the picker. A null set leaves the picker color unchanged.
                colorPicker.setColor(HslUpdaterUtil.UpdateUtil.convertColor(hShow.getRenderColor(ePm.getNativePointer())));
            }
        }

        public HncParameterSet onGetParameterSet(Context context) {
            HShow hShow = (HShow) context;
            // Parameter set 4 is shared with WsShadowColorButtonUpdater, so the list and the
            // button show the same color.
            return hShow.GetParameterSet(4, -1, -1);
        }
    }

    /**
     * 3차원 깊이 컨트롤의 활성/비활성 대응
     *
     */
    public class WsDepthSizeUpdater extends HslIsEnabled {

        @Override
        public void updateUI(IControl control) {
            Spin depthSizeSpin = (Spin) control;
            Context ctx = control.getViewContext();
            if (ctx == null)
                return;

            HShow show = (HShow)ctx;
            boolean isEnabled = false;
            int cameraType = show.getCameraType();
            // Camera types below 3 enable the depth controls, and 3 or above disables them.
            // WsDepthColorButtonUpdater uses the same rule.
            if (cameraType < 3) {
                isEnabled = true;
            }
            control.setControlEnabled(isEnabled);
            if (isEnabled) {
                // Depth is stored in EMU. For example, 38100 shows as 3.0 in the spin. If the set
                // is missing, the spin shows 0.
                HncParameterSet sp3DSet = show.getSp3DSet(19);
                if (sp3DSet == null) {
                    depthSizeSpin.setCur(0.0);
                } else {
                    // 12700 EMU per point
                    depthSizeSpin.setCur(sp3DSet.getFloat(40964) / 12700.0F);
                    depthSizeSpin.invalidateView();
                }
            }
        }
    }

    /**
     * 3차원 깊이 색 대응
     *
     */
    public class DepthColorListUpdater implements IUpdater {

        @Override
        public void updateView(IControl control, int param) {
            // The palette is rebuilt only for flags 0, 4 and 6. Each rebuild creates a new adapter
            // bound to the current HShow.
            if (param == 4 || param == 6 || param == 0) {
                Context ctx = control.getViewContext();
                if (ctx == null)
                    return;
                HShow show = (HShow)ctx;
                ColorPickerCtrl colorPicker = (ColorPickerCtrl) control;
                colorPicker.setColorPalette(new ColorPaletteAdapter(show));
                control.invalidateView();
            }
        }
    }

    /**
     * Enables the depth color button by camera type, and shows the rendered depth color only while
     * it is enabled.
     */
    public class WsDepthColorButtonUpdater implements IUpdater {

        @Override
        public void updateView(IControl control, int param) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }
            HShow hShow = (HShow)context;
            ColorButton colorButton = (ColorButton) control;
            boolean isEnabled = false;
            int cameraType = hShow.getCameraType();
            if (cameraType < 3) {
                isEnabled = true;
            }
            control.setControlEnabled(isEnabled);
            if (isEnabled) {
                HncParameterSet ePm = onGetParameterSet(context);
                if (ePm != null) {
                    int color = hShow.getRenderColor(ePm.getNativePointer());
                    colorButton.setColor(HslUpdaterUtil.UpdateUtil.convertColor(color));
                }
            }
        }

        public HncParameterSet onGetParameterSet(Context context) {
            HShow hShow = (HShow) context;
            // Parameter set 20 is read only while the camera type enables the button.
            return hShow.GetParameterSet(20, -1, -1);
        }
    }

    /**
     * Class Name : NeonColorListUpdater Class Description : 네온 색 목록
     *
     */
    public class NeonColorListUpdater implements IUpdater {

        @Override
        public void updateView(IControl control, int p) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }

            HShow show = (HShow)context;
            ColorPickerCtrl colorPicker = (ColorPickerCtrl) control;
            HncParameterSet ePm = onGetParameterSet(context);
            if (ePm != null) {
                colorPicker.setColor(HslUpdaterUtil.UpdateUtil.convertColor(show.getRenderColor(ePm.getNativePointer())));
            }
        }

        public HncParameterSet onGetParameterSet(Context context) {
            HShow show = (HShow) context;
            // Parameter set 5 is shared with WsNeonColorButtonUpdater.
            return show.GetParameterSet(5, -1, -1);
        }
    }

    /**
     * Class Name : NeonColorButtonUpdater Class Description : 네온 색깔 선택기
     *
     */
    public class WsNeonColorButtonUpdater implements IUpdater {

        /**
         * A null context counts as none, so the button is disabled.
         */
        public boolean isNone(Context context) {
            HShow show = (HShow) context;
            if (show == null) {
                return true;
            }
            if (show.isCheckedAction(45466)) {
                return true;
            }
            return false;
        }

        public HncParameterSet onGetParameterSet(Context context) {
            HShow show = (HShow) context;
            return show.GetParameterSet(5, -1, -1);
        }
        /**
         * Called by the controller when it wants the view to synchronize with the model.
         *
         */
        @Override
        public void updateView(IControl control, int p) {

            Context context = control.getViewContext();
            if (context == null) {
                return;
            }

            HShow show = (HShow)context;
            ColorButton colorButton = (ColorButton) control;
            // 끄기 때문에 비 선택해야 한다.
            if (!isEnabled(control)) {
                colorButton.setEnabled(false);
                return;
            }

            // When action 45466 is checked, the button is disabled and the color is not read.
            if (isNone(context)) {
                colorButton.setEnabled(false);
            } else {
                colorButton.setEnabled(true);
                HncParameterSet ePm = onGetParameterSet(context);
                if (ePm != null) {
                    colorButton.setColor(HslUpdaterUtil.UpdateUtil.convertColor(show.getRenderColor(ePm.getNativePointer())));
                }
                control.invalidateView();
            }
        }

        /**
         * The enabled state is tied to action 45462.
         */
        public boolean isEnabled(IControl control) {
            return HslUpdaterUtil.UpdateUtil.isEnabled(control, 45462);
        }
    }

    public class WsShadowColorButtonUpdater implements IUpdater {

        public boolean isNoneShadow(Context context) {
            HShow show = (HShow) context;
            if (show == null) {
                return true;
            }
            if (show.isCheckedAction(45464)) {
                return true;
            }
            return false;
        }

        public HncParameterSet onGetParameterSet(Context context) {
            HShow show = (HShow) context;
            return show.GetParameterSet(4, -1, -1);
        }

        @Override
        public void updateView(IControl control, int p) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }

            HShow show = (HShow)context;
            ColorButton colorButton = (ColorButton) control;
            // 끄기 때문에 비 선택해야 한다.
            if (!isEnabled(control)) {
                colorButton.setEnabled(false);
                return;
            }

            // When action 45464 is checked, the button is disabled and the color is not read.
            if (isNoneShadow(context)) {
                colorButton.setEnabled(false);
            } else {
                colorButton.setEnabled(true);
                HncParameterSet ePm = onGetParameterSet(context);
                if (ePm != null) {
                    colorButton.setColor(HslUpdaterUtil.UpdateUtil.convertColor(show.getRenderColor(ePm.getNativePointer())));
                }
                control.invalidateView();
            }
        }

        /**
         * The enabled state is tied to action 45459.
         */
        public boolean isEnabled(IControl control) {
            return HslUpdaterUtil.UpdateUtil.isEnabled(control, 45459);
        }
    }

    /**
     * Class Name : 3DRotationUpdater Class Description : 3차원 회전
     *
     */
    public class Ws3DRotationUpdater implements IUpdater {

        @Override
        public void updateView(IControl control, int p) {
            Context ctx = control.getViewContext();
            if (ctx == null)
                return;
            HShow show = (HShow)ctx;
            HncParameterSet sPm = show.getScene3DSet(24);
            Spin spin = (Spin) control;
            int rotationXId = R.id.IDC_WS_3DRotationX;
            int rotationYId = R.id.IDC_WS_3DRotationY;
            int rotationZId = R.id.IDC_WS_3DRotationZ;
            int fovId = R.id.IDC_WS_3DFieldOfView;

            // One updater serves four spins and picks the value by view id. A spin with any other
            // id is left unchanged.
            if (spin.getViewId() == rotationXId) {
                spin.setCur(sPm.getFloat(40964));
            } else if (spin.getViewId() == rotationYId) {
                spin.setCur(sPm.getFloat(40963));
            } else if (spin.getViewId() == rotationZId) {
                spin.setCur(sPm.getFloat(40965));
            } else if (spin.getViewId() == fovId) {
                int cameraType = show.getCameraType();
                // Field of view applies only to camera type 1. For any other type, the spin is
                // reset to 0 and disabled.
                if (cameraType == 1) {
                    float fov = sPm.getFloat(40962);
                    spin.setCur(fov);
                    spin.setControlEnabled(true);
                } else {
                    spin.setCur(0.0);
                    spin.setControlEnabled(false);
                }
            }
        }

    }

    /**
     * 이중톤 목록을 채우고 현재 선택된 이중톤의 Index를 표시한다.
     *
     */
    public class RecolorDuotoneOwnerDrawListUpdater extends HslIsEnabled {

        @Override
        public void updateUI(IControl control) {
            com.lordedor.androidpc.common.control.widget.List list = (com.lordedor.androidpc.common.control.widget.List) control;
            if (list == null)
                return;
            Context context = control.getViewContext();
            if (context == null)
                return;
            HShow show = (HShow)context;
            // The list is built only once, while it has no items. Later calls only change the
            // selection.
            if (list.getCount() == 0) {
                initList(list);
            }
            // When action 45558 is checked, the selection is cleared before the effect index is
            // read.
            if (show.isCheckedAction(45558)) {
                list.setSelectedIndex(-1);
                return;
            }
            HslKeyValuePair kvp = show.getImageEffectIndex();
            if (kvp == null) {
                list.setSelectedIndex(-1);
                return;
            }
            int groupIndex = kvp.getGroupIndex();
            // Only group index 1 selects an entry in this list. Any other group, or a missing
            // pair, leaves nothing selected.
            if (groupIndex == 1) {
                list.setSelectedIndex(kvp.getIntValue());
            } else {
                list.setSelectedIndex(-1);
            }
        }

        public void initList(com.lordedor.androidpc.common.control.widget.List list) {
            Context viewCtx = list.getViewContext();
            if (viewCtx == null) {
                return;
            }

            HShow show = (HShow)viewCtx;
            list.removeItemAll();
            ISkin skin = list.getSkin();
            // BitmapScalePercent is a percentage. For example, 150 gives 1.5, so a recolor bitmap
            // size of 40 becomes a 60 pixel poster.
            float fscalePercent = (float) skin.getSize(SizeInfo.Type.BitmapScalePercent) / 100f;
            int iposterW = (int) (skin.getSize(SizeInfo.Type.ShapeWorkSpaceRecolorBitmapSize) * fscalePercent);
            int iposterH = (int) (skin.getSize(SizeInfo.Type.ShapeWorkSpaceRecolorBitmapSize) * fscalePercent);
            Rect pad = list.getSkin().getListItemPaddingRect();
            // The item size is the poster plus the list padding on both sides. For example, a 60
            // pixel poster with 4 pixels left and right gives a width of 68.
            int width = iposterW + pad.left + pad.right;
            int height = iposterH + pad.top + pad.bottom;
            list.setItemDefaultWidth(width);
            list.setItemDefaultHeight(height);

            String toolTip = show.getResources().getString(com.rallario.sdk.hshowlib.R.string.IDS_ImageEffectDuotone);
            String[] toolTipList = null;

            if (toolTip != null) {
                toolTipList = toolTip.split("\n");
            }

            // There are 14 duotone entries. Index i selects both the rendered duotone image and
            // the tooltip line, so the tooltip lines must follow the same order as the images.
            for (int i = 0; i < 14; ++i) {
                Label label = new Label(viewCtx, list.getSkin());
                label.setContainerType(Attribute.ContainerType.List);
                label.setControlWidth(width);
                label.setControlHeight(height);
                // create bitmap for duotone
                Bitmap bitmap = Bitmap.createBitmap(iposterW, iposterH, Bitmap.Config.ARGB_8888);
                show.getShapeDuotoneImage(bitmap, i, iposterW, iposterH);
                label.setBitmap(bitmap);
                list.addItem(label);
                // The tooltip text is split on newlines. If it has fewer lines than there are
                // entries, the later entries get no tooltip.
                if (i < toolTipList.length && toolTipList[i] != null) {
                    list.getListItem(i).setToolTipText(toolTipList[i]);
                }
            }
        }
    }
	public class WsAlignmentLeftUpdater extends WsTextAlignmentUpdater {
		@Override
		public int onGetActionID() {
			return 33798;
		}
	}

	public class WsAlignmentCenterUpdater extends WsTextAlignmentUpdater {
		@Override
		public int onGetActionID() {
			return 33799;
		}
	}
	public class WsAlignmentRightUpdater extends WsTextAlignmentUpdater {
		@Override
		public int onGetActionID() {
			return 33800;
		}
	}
	public class WsAlignmentBothUpdater extends WsTextAlignmentUpdater {
		@Override
		public int onGetActionID() {
			return 33801;
		}
	}
	public class WsAlignmentDistributionUpdater extends WsTextAlignmentUpdater {
		@Override
		public int onGetActionID() {
			return 33802;
		}
	}
	public class WsTextAlignmentUpdater extends HslIsEnabled {
		/**
		 * Subclasses supply the action whose checked state drives the button. The base -1 is
		 * passed unchanged to isCheckedAction.
		 */
		public int onGetActionID() {
			return -1;
		}

		@Override
		public void updateUI(IControl updatee) {
			Context context = updatee.getViewContext();
			if (context == null) return;
			
			// The view context must be an HShow. Any other context makes this cast throw
			// ClassCastException.
			HShow hShow= (HShow)context;
			// Only Button updatees are supported here.
			Button btn = (Button)updatee;
			btn.setChecked(hShow.isCheckedAction(onGetActionID()));
		}
	}

	
	public class WsValignmentGroupUpdater extends HslIsEnabled {

		@Override
		public void updateUI(IControl updatee) {
			Context context = updatee.getViewContext();
			if (context == null) return;

			HShow hShow = (HShow)context;

			Panel panel = (LinearPanel)updatee;

			 
			// The layout logic needs exactly six children. With any other count, nothing is
			// relabelled, reordered or checked.
			if ( panel.getCount() != 6 )
				return;
			
			IControl itmTextAlignTop= panel.findChildViewById(R.id.IDC_WS_AlignmentTop);
			IControl itmTextAlignMid = panel.findChildViewById(R.id.IDC_WS_AlignmentMid);
			IControl itmTextAlignBottom = panel.findChildViewById(R.id.IDC_WS_AlignmentBottom);
			IControl itmTextAlignTopCentered = panel.findChildViewById(R.id.IDC_WS_AlignmentTopCentered);
			IControl itmTextAlignMidCentered = panel.findChildViewById(R.id.IDC_WS_AlignmentMidCentered);
			IControl itmTextAlignBottomCentered = panel.findChildViewById(R.id.IDC_WS_AlignmentBottomCenterd);
			if (itmTextAlignTop == null ||
				itmTextAlignMid == null ||
				itmTextAlignBottom == null ||
				itmTextAlignTopCentered == null ||
				itmTextAlignMidCentered == null ||
				itmTextAlignBottomCentered == null )
				return;

			// A disabled group keeps textDirection at 0, so it always shows the horizontal
			// captions and order whatever the current text direction is.
			int textDirection = 0;
			if(updatee.getControlEnabled()){
				textDirection = hShow.getTextDirection();
			}
			if (textDirection == 0) {
				Button button = ((Button) itmTextAlignTop);
				button.setCaption(hShow.getResources().getString(R.string.IDS_AlignTop));
				// decodeResource returns null when the drawable cannot be decoded. In that case
				// the button keeps the bitmap it already had.
				Bitmap bmpTextAlignTop = BitmapFactory.decodeResource(hShow.getResources(), R.drawable.sm_alignstyletop);
				if(bmpTextAlignTop != null) {
					button.setBitmap(bmpTextAlignTop);
				}

				button = ((Button) itmTextAlignMid);
				button.setCaption(hShow.getResources().getString(R.string.IDS_AlignMiddle));
				Bitmap bmpTextAlignMiddle = BitmapFactory.decodeResource(hShow.getResources(), R.drawable.sm_alignstylemiddle);
				if(bmpTextAlignMiddle != null) {
					button.setBitmap(bmpTextAlignMiddle);
				}

				button = ((Button) itmTextAlignBottom);
				button.setCaption(hShow.getResources().getString(R.string.IDS_AlignBottom));
				Bitmap bmpTextAlignBottom = BitmapFactory.decodeResource(hShow.getResources(), R.drawable.sm_alignstylebottom);
				if(bmpTextAlignBottom != null) {
					button.setBitmap(bmpTextAlignBottom);
				}

				button = ((Button) itmTextAlignTopCentered);
				button.setCaption(hShow.getResources().getString(com.rallario.sdk.hshowlib.R.string.IDS_AlignTopCenterd));
				Bitmap bmpTextAlignTopCentered = BitmapFactory.decodeResource(hShow.getResources(), R.drawable.sm_wsalignmenttopcentered);
				if(bmpTextAlignTopCentered != null) {
					button.setBitmap(bmpTextAlignTopCentered);
				}

				button = ((Button) itmTextAlignMidCentered);
				button.setCaption(hShow.getResources().getString(com.rallario.sdk.hshowlib.R.string.IDS_AlignMiddleCenterd));
				Bitmap bmpTextAlignMidCentered = BitmapFactory.decodeResource(hShow.getResources(), R.drawable.sm_wsalignmentmidcentered);
				if(bmpTextAlignMidCentered != null) {
					button.setBitmap(bmpTextAlignMidCentered);
				}

				button = ((Button) itmTextAlignBottomCentered);
				button.setCaption(hShow.getResources().getString(com.rallario.sdk.hshowlib.R.string.IDS_AlignBottomCenterd));
				Bitmap bmpTextAlignBottomCentered = BitmapFactory.decodeResource(hShow.getResources(), R.drawable.sm_wsalignmentbottomcentered);
				if(bmpTextAlignBottomCentered != null) {
					button.setBitmap(bmpTextAlignBottomCentered);
				}

				// All six references were looked up before detachAll. Every one must be reinserted
				// here, otherwise the six-child check at the top makes every later update return
				// early.
				panel.detachAll();
				panel.insert(0, itmTextAlignTop, itmTextAlignTop.getControlWidth(), itmTextAlignTop.getControlHeight());
				panel.insert(1, itmTextAlignMid, itmTextAlignMid.getControlWidth(), itmTextAlignMid.getControlHeight());
				panel.insert(2, itmTextAlignBottom, itmTextAlignBottom.getControlWidth(), itmTextAlignBottom.getControlHeight());
				panel.insert(3, itmTextAlignTopCentered, itmTextAlignTopCentered.getControlWidth(), itmTextAlignTopCentered.getControlHeight());
				panel.insert(4, itmTextAlignMidCentered, itmTextAlignMidCentered.getControlWidth(), itmTextAlignMidCentered.getControlHeight());
				panel.insert(5, itmTextAlignBottomCentered, itmTextAlignBottomCentered.getControlWidth(), itmTextAlignBottomCentered.getControlHeight());
			}
			else if (textDirection != 3 && textDirection != 4) {
				Button button = ((Button) itmTextAlignTop);
				button.setCaption(hShow.getResources().getString(R.string.IDS_TextAlign_Vert_Top));
				Bitmap bmpTextAlignTop = BitmapFactory.decodeResource(hShow.getResources(), R.drawable.sm_alignstyle_vert_top);
				if(bmpTextAlignTop != null) {
					button.setBitmap(bmpTextAlignTop);
				}

				button = ((Button) itmTextAlignMid);
				button.setCaption(hShow.getResources().getString(R.string.IDS_TextAlign_Vert_Center));
				Bitmap bmpTextAlignMiddle = BitmapFactory.decodeResource(hShow.getResources(), R.drawable.sm_alignstyle_vert_center);
				if(bmpTextAlignMiddle != null) {
					button.setBitmap(bmpTextAlignMiddle);
				}


				button = ((Button) itmTextAlignBottom);
				button.setCaption(hShow.getResources().getString(R.string.IDS_TextAlign_Vert_Bottom));
				Bitmap bmpTextAlignBottom = BitmapFactory.decodeResource(hShow.getResources(), R.drawable.sm_alignstyle_vert_bottom);
				if(bmpTextAlignBottom != null) {
					button.setBitmap(bmpTextAlignBottom);
				}

				button = ((Button) itmTextAlignTopCentered);
				button.setCaption(hShow.getResources().getString(R.string.IDS_TextAlign_Vert_Top_Center));
				Bitmap bmpTextAlignTopCentered = BitmapFactory.decodeResource(hShow.getResources(), R.drawable.sm_alignstyle_vert_top_center);
				if(bmpTextAlignTopCentered != null) {
					button.setBitmap(bmpTextAlignTopCentered);
				}

				button = ((Button) itmTextAlignMidCentered);
				button.setCaption(hShow.getResources().getString(com.rallario.sdk.hshowlib.R.string.IDS_AlignMiddleCenterd));
				Bitmap bmpTextAlignMidCentered = BitmapFactory.decodeResource(hShow.getResources(), R.drawable.sm_alignstyle_vert_center_center);
				if(bmpTextAlignMidCentered != null) {
					button.setBitmap(bmpTextAlignMidCentered);
				}

				button = ((Button) itmTextAlignBottomCentered);
				button.setCaption(hShow.getResources().getString(R.string.IDS_TextAlign_Vert_Bottom_Center));
				Bitmap bmpTextAlignBottomCentered = BitmapFactory.decodeResource(hShow.getResources(), R.drawable.sm_alignstyle_vert_bottom_center);
				if(bmpTextAlignBottomCentered != null) {
					button.setBitmap(bmpTextAlignBottomCentered);
				}

				// Reversed order: bottom, mid, top, then bottom-centered, mid-centered,
				// top-centered. The checked state set after this block is still keyed to each
				// control, not to its new position.
				panel.detachAll();
				panel.insert(0, itmTextAlignBottom, itmTextAlignBottom.getControlWidth(), itmTextAlignBottom.getControlHeight());
				panel.insert(1, itmTextAlignMid, itmTextAlignMid.getControlWidth(), itmTextAlignMid.getControlHeight());
				panel.insert(2, itmTextAlignTop, itmTextAlignTop.getControlWidth(), itmTextAlignTop.getControlHeight());
				panel.insert(3, itmTextAlignBottomCentered, itmTextAlignBottomCentered.getControlWidth(), itmTextAlignBottomCentered.getControlHeight());
				panel.insert(4, itmTextAlignMidCentered, itmTextAlignMidCentered.getControlWidth(), itmTextAlignMidCentered.getControlHeight());
				panel.insert(5, itmTextAlignTopCentered, itmTextAlignTopCentered.getControlWidth(), itmTextAlignTopCentered.getControlHeight());
			} else {
				Button button = ((Button) itmTextAlignTop);
				button.setCaption(hShow.getResources().getString(R.string.IDS_TextAlign_Vert_Bottom));
				Bitmap bmpTextAlignTop = BitmapFactory.decodeResource(hShow.getResources(), R.drawable.sm_alignstyle_vert_bottom);
				if(bmpTextAlignTop != null) {
					button.setBitmap(bmpTextAlignTop);
				}

				button = ((Button) itmTextAlignMid);
				button.setCaption(hShow.getResources().getString(R.string.IDS_TextAlign_Vert_Center));
				Bitmap bmpTextAlignMiddle = BitmapFactory.decodeResource(hShow.getResources(), R.drawable.sm_alignstyle_vert_center);
				if(bmpTextAlignMiddle != null) {
					button.setBitmap(bmpTextAlignMiddle);
				}

				button = ((Button) itmTextAlignBottom);
				button.setCaption(hShow.getResources().getString(R.string.IDS_TextAlign_Vert_Top));
				Bitmap bmpTextAlignBottom = BitmapFactory.decodeResource(hShow.getResources(), R.drawable.sm_alignstyle_vert_top);
				if(bmpTextAlignBottom != null) {
					button.setBitmap(bmpTextAlignBottom);
				}
				
				button = ((Button) itmTextAlignTopCentered);
				button.setCaption(hShow.getResources().getString(R.string.IDS_TextAlign_Vert_Bottom_Center));
				Bitmap bmpTextAlignTopCentered = BitmapFactory.decodeResource(hShow.getResources(), R.drawable.sm_alignstyle_vert_bottom_center);
				if(bmpTextAlignTopCentered != null) {
					button.setBitmap(bmpTextAlignTopCentered);
				}

				button = ((Button) itmTextAlignMidCentered);
				button.setCaption(hShow.getResources().getString(com.rallario.sdk.hshowlib.R.string.IDS_AlignMiddleCenterd));
				Bitmap bmpTextAlignMidCentered = BitmapFactory.decodeResource(hShow.getResources(), R.drawable.sm_alignstyle_vert_center_center);
				if(bmpTextAlignMidCentered != null) {
					button.setBitmap(bmpTextAlignMidCentered);
				}

				button = ((Button) itmTextAlignBottomCentered);
				button.setCaption(hShow.getResources().getString(R.string.IDS_TextAlign_Vert_Top_Center));
				Bitmap bmpTextAlignBottomCentered = BitmapFactory.decodeResource(hShow.getResources(), R.drawable.sm_alignstyle_vert_top_center);
				if(bmpTextAlignBottomCentered != null) {
					button.setBitmap(bmpTextAlignBottomCentered);
				}
				
				panel.detachAll();
				panel.insert(0, itmTextAlignTop, itmTextAlignTop.getControlWidth(), itmTextAlignTop.getControlHeight());
				panel.insert(1, itmTextAlignMid, itmTextAlignMid.getControlWidth(), itmTextAlignMid.getControlHeight());
				panel.insert(2, itmTextAlignBottom, itmTextAlignBottom.getControlWidth(), itmTextAlignBottom.getControlHeight());
				panel.insert(3, itmTextAlignTopCentered, itmTextAlignTopCentered.getControlWidth(), itmTextAlignTopCentered.getControlHeight());
				panel.insert(4, itmTextAlignMidCentered, itmTextAlignMidCentered.getControlWidth(), itmTextAlignMidCentered.getControlHeight());
				panel.insert(5, itmTextAlignBottomCentered, itmTextAlignBottomCentered.getControlWidth(), itmTextAlignBottomCentered.getControlHeight());
			}			
			// isMargin decides which half of each pair is checked: the plain button when it is
			// false, the centered button when it is true. So at most one button of each
			// top/mid/bottom pair is checked.
			boolean isTop = hShow.isCheckedAction(33803);
			boolean isMid = hShow.isCheckedAction(33804);
			boolean isBottom = hShow.isCheckedAction(33805);
			boolean isMargin = hShow.isCheckedTextVAlignAnchorCenter();

			setCheck(itmTextAlignTop, isTop && !isMargin);
			setCheck(itmTextAlignMid, isMid && !isMargin);
			setCheck(itmTextAlignBottom, isBottom && !isMargin);
			setCheck(itmTextAlignTopCentered, isTop && isMargin);
			setCheck(itmTextAlignMidCentered, isMid && isMargin);
			setCheck(itmTextAlignBottomCentered, isBottom && isMargin);
		}
	}
	
	public class WsAlignmentTopUpdater extends HslIsEnabled { }
	public class WsAlignmentMidUpdater extends HslIsEnabled { }
	public class WsAlignmentBottomUpdater extends HslIsEnabled { }
	/**
	 * The centered buttons are made visible on every updateView before the shared enabled-state
	 * handling runs.
	 */
	public class WsAlignmentTopCenteredUpdater extends HslIsEnabled {
		@Override
		public void updateView(IControl updatee, int eNotifyType) {

			 ((Button)updatee).setVisibility(View.VISIBLE);
			 super.updateView(updatee, eNotifyType);
		}
	}
	public class WsAlignmentMidCenteredUpdater extends HslIsEnabled {
		@Override
		public void updateView(IControl updatee, int eNotifyType) {

			 ((Button)updatee).setVisibility(View.VISIBLE);
			 super.updateView(updatee, eNotifyType);
		}
	}
	public class WsAlignmentBottomCenteredUpdater extends HslIsEnabled {
		@Override
		public void updateView(IControl updatee, int eNotifyType) {

			 ((Button)updatee).setVisibility(View.VISIBLE);
			 super.updateView(updatee, eNotifyType);
		}
	}
	public class WrapTextInShapeUpdater extends HslIsEnabled {
		@Override
		public void updateUI(IControl updatee) {
			Context context = updatee.getViewContext();
			if (context == null) return;

			// While isEnabledSelectTable is false the control is disabled and its checked state is
			// left untouched.
			if (isEnabledSelectTable(context) == false) {
				updatee.setControlEnabled(false);
				return;
			}
			updatee.setControlEnabled(true);
			
			HShow hShow= (HShow)context;
			boolean bAction = hShow.isCheckedAction(33941);
			// Check controls take an int state: 1 when the action is checked, 2 otherwise. Any
			// other updatee must be a Button, or the cast throws ClassCastException.
			if (updatee instanceof Check)
				((Check)updatee).setControlChecked(bAction ? 1 : 2);
			else
				((Button)updatee).setChecked(bAction);
		}
	}

	public class TextAutoFitUpdater extends HslIsEnabled {
		/**
		 * Subclasses return the getTextBoxAutoFit value their radio represents (0, 1 or 2). With
		 * the base -1, the radio is checked only if getTextBoxAutoFit itself returns -1.
		 */
		public int onGetIndex() {
			return -1;
		}

		@Override
		public void updateUI(IControl updatee) {
			
			Context context = updatee.getViewContext();
			if (context == null) return;

			// While disabled, the radio keeps whatever checked state it last had.
			if (isEnabledSelectTable(context) == false) {
				updatee.setControlEnabled(false);
				return;
			}
			else {
				updatee.setControlEnabled(true);
			}
			
			HShow hShow= (HShow)context;
			Radio radio = (Radio)updatee;
			int enFit = hShow.getTextBoxAutoFit();
			
			if (enFit == onGetIndex())
				radio.setControlChecked(true);
			else
				radio.setControlChecked(false);
		}
	}
	
	public class FitTextTypeNoAutoFitUpdater extends TextAutoFitUpdater {
		@Override
		public int onGetIndex() {
			return 0;
		}
	}
	
	public class FitTextTypeOverflowUpdater extends TextAutoFitUpdater {
		@Override
		public int onGetIndex() {
			return 1;
		}	
	}
	public class FitTextTypeAutoFitUpdater extends TextAutoFitUpdater {
		@Override
		public int onGetIndex() {
			return 2;
		}
	}
	public class MarginLeftSpinUpdater extends MarginSpinUpdater {
		@Override
		public int onGetActionID() {
			return 33937;
		}
	}
	public class MarginRightSpinUpdater extends MarginSpinUpdater {
		@Override
		public int onGetActionID() {
			return 33939;
		}
	}
	public class MarginTopSpinUpdater extends MarginSpinUpdater {
		@Override
		public int onGetActionID() {
			return 33938;
		}
	}
	public class MarginBottomSpinUpdater extends MarginSpinUpdater {
		@Override
		public int onGetActionID() {
			return 33940;
		}
	}
	
	public class MarginSpinUpdater extends HslIsEnabled {
		/**
		 * Subclasses supply the value ID for each margin side. The base -1 is passed unchanged to
		 * getValue.
		 */
		public int onGetActionID() {
			return -1;
		}

		@Override
		public void updateUI(IControl updatee) {
			Context context = updatee.getViewContext();
			if (context == null)
				return;

			HShow hShow= (HShow)context;
			// A null or invalid value leaves the spin at its previous value.
			HslKeyValuePair keyValue= hShow.getValue(onGetActionID());
			if (keyValue == null || !keyValue.isValid())
				return;

			Spin spin = (Spin)updatee;
			// The stored value is in logical units and is converted to millimetres before display.
			// invalidateView makes the spin redraw with the new value.
			spin.setCur(HslUpdaterUtil.UpdateUtil.LogicalToMm(keyValue.getFloatValue()));
			spin.invalidateView();
		}
	}
	
	public class NeonPresetListUpdater implements IUpdater {
		
		public class NeonPresetListItemDraw implements IOwnerDraw {
			private boolean checked;

			Bitmap m_bitmap = null;

			/**
			 * Returns the bitmap it stores so the call can be chained.
			 */
			private Bitmap SetBitmap(Bitmap bitmap) {
				m_bitmap = bitmap;
				return m_bitmap;
			}
			
			
			@Override
			public void paint(IControl updatee, Canvas canvas) {

				Label label = (Label)updatee;
				
				if (label == null)
					return;

				Paint paint = new Paint();
				paint.setStyle(Paint.Style.FILL);
				paint.setAntiAlias(true);
				
				// The rect comes from a shared pool and is returned after drawing, so it must not
				// be kept or used after releaseRect.
				Rect rct = RectObjectPool.getRect(0, 0, label.getWidth(), label.getHeight());
					
				if(m_bitmap != null)
				{
					Point alignPoint = AlignUtil.align(rct , m_bitmap.getWidth(), m_bitmap.getHeight(), 1, 1);
					canvas.drawBitmap(m_bitmap, alignPoint.getX(), alignPoint.getY(), null);
				}
				else
				{
					// Without a bitmap the whole label is filled with a default Paint, which draws
					// opaque black.
					canvas.drawRect(rct, paint);
				}
				RectObjectPool.releaseRect(rct);

			}

			@Override
			public void destroy() {
				// Only drops the reference. The bitmap itself is not recycled here.
				m_bitmap = null;
			}
			
			public boolean getChecked() {
				return this.checked;
			}

			
			public void setChecked(boolean checked) {
				this.checked = checked;
			}
		}

		/**
		 * Rebuilds the preset list from scratch: 18 square tiles in 6 columns, so 3 rows.
		 */
		private void initList(com.lordedor.androidpc.common.control.widget.List updatee)
		{
			Context context = updatee.getViewContext();
			if (context == null)
				return;
			
			final HShow hShow= (HShow)context;
			

			// Existing items are cleared first so that a repeated rebuild does not append a second
			// set of 18.
			updatee.removeItemAll();	
		
			ISkin skin = ((com.lordedor.androidpc.common.control.widget.List)updatee).getSkin();
			// The tile size is the skin item size scaled by BitmapScalePercent. For example, a
			// size of 60 at 150 percent gives 60 * 1.5 = 90 px for both width and height.
			float fScalePercent= skin.getSize(SizeInfo.Type.BitmapScalePercent) / 100.0f;
			int width = (int)(skin.getSize(SizeInfo.Type.ShapeWorkSpaceListItmeSize) * fScalePercent);
			int height = (int)(skin.getSize(SizeInfo.Type.ShapeWorkSpaceListItmeSize) * fScalePercent);	

			String items[];
			Resources resources = hShow.getResources();
			String strItems = resources.getString(R.string.IDS_EffectNeons);
			if(strItems != null)
			{
				items = strItems.split("\n");
			}
			else
			{
				items = null;
			}
			
			((com.lordedor.androidpc.common.control.widget.List) updatee).setColNum(6);
			((com.lordedor.androidpc.common.control.widget.List) updatee).setItemDefaultWidth(width);
			((com.lordedor.androidpc.common.control.widget.List) updatee).setItemDefaultHeight(height);
			// Half the display density is passed to the tile renderer. For example, a density of
			// 3.0 is passed as 1.5.
			float density = DisplayUtil.getDensity() / 2.0f;
			for (int i = 0; i < 18; i++)
			{
				Label control = new Label(context, ((com.lordedor.androidpc.common.control.widget.List) updatee).getSkin());
				control.setContainerType(Attribute.ContainerType.List);
				control.setControlWidth(width);
				control.setControlHeight(height);
				// Each tile gets its own ARGB_8888 bitmap of the tile size, filled by
				// getShapeGlowTileImage for preset index i.
				Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
				hShow.getShapeGlowTileImage(bitmap, i, width, height, density);
				NeonPresetListItemDraw draw = new NeonPresetListItemDraw();
				draw.SetBitmap(bitmap);
				control.setOwnerDraw(draw);
				
                ((com.lordedor.androidpc.common.control.widget.List) updatee).addItem(control);
                // Only items that have a matching line in IDS_EffectNeons get a tooltip. If there
                // are fewer than 18 lines, the later tiles have none.
                if(i < items.length && items[i] != null)
                {
                        ((com.lordedor.androidpc.common.control.widget.List) updatee).getListItem(i).setToolTipText(items[i]);
                }				
			}
						
		}
	
		@Override
		public void updateView(IControl updatee, int eNotifyType) {
			com.lordedor.androidpc.common.control.widget.List list = (com.lordedor.androidpc.common.control.widget.List)updatee;
			
			//리스트 초기화 예외처리
			if (list == null)
				return;
			
			Context context = updatee.getViewContext();

			if (context == null)
				return;

			final HShow hShow = (HShow) context;

			boolean needUpdate = false;
			// The list is rebuilt only when it is empty or eNotifyType is 6. Otherwise the
			// existing items are kept and only the selection is refreshed.
			if ((list.getCount() == 0) || eNotifyType == 6
					|| (eNotifyType == 0 && list.getCount() == 0)) {
				needUpdate = true;
			}

			if (needUpdate) {

				initList(list);
			}

			
			// The selection is reapplied on every updateView, even when the list was not rebuilt.
			int nIndex = hShow.getShapeEffectUIIndex(45461);
			list.setSelectedIndex(nIndex);

			for (int i = 0; i < list.getCount(); i++) {
				com.lordedor.androidpc.common.control.widget.List.IListItem listItem = list.getListItem(i);
				if (listItem == null)
					continue;

				NeonPresetListItemDraw draw = (NeonPresetListItemDraw) listItem.getOwnerDraw();
			}
		}

	}

    /**
     * Makes the two buttons found under the given button visible while action 45501 is enabled.
     */
    public class WsAlignUpdater implements IUpdater {
        Button iControl1 = null;
        Button iControl2 = null;

        @Override
        public void updateView(IControl control, int type) {

            // Nothing happens unless action 45501 is enabled for this control.
            if (HslUpdaterUtil.UpdateUtil.isEnabled(control, 45501)) {

                Context context = control.getViewContext();

                if (context != null) {

                    Button ctrl = (Button) control;
                    Workspace workspace = getWorkspace(context);

                    // The workspace is only checked for presence; the buttons are looked up under
                    // the control itself.
                    if (workspace != null){
                        // A button is looked up only while its field is still null, so a button
                        // once found is reused on every later call.
                        if(iControl1 == null)
                            iControl1 = (Button)ctrl.findById(R.id.IDC_WS_ShowAlignButton1);
                        if(iControl2 == null)
                            iControl2 = (Button)ctrl.findById(R.id.IDC_WS_ShowAlignButton2);

                        // Only GONE is switched to VISIBLE; an INVISIBLE button is left as it is.
                        if (iControl1.getControlVisible() == View.GONE) {
                            iControl1.setControlVisible(View.VISIBLE);
                        }

                        if (iControl2.getControlVisible() == View.GONE) {
                            iControl2.setControlVisible(View.VISIBLE);
                        }
                    }
                }
            }

        }
    }

    /**
     * Shows width, height, rotation, both offsets and the lock-aspect flag of the selection.
     */
    public class TransformationUpdater extends HslIsEnabled {

        public HncParameterSet onGetParameterSet(Context context) {
            return getTransformationSet(context);
        }

        @Override
        public void updateUI(IControl control) {
            final float DEFAULT_VALUE = 0.0f;
            // The view context must be an HShow; any other Context makes this cast throw.
            HShow hShow = (HShow)control.getViewContext();

            if (hShow != null) {
                HncParameterSet transformation = onGetParameterSet(hShow);

                if (transformation != null) {

                    int IDC_WS_Width = R.id.IDC_WS_Width;
                    int IDC_WS_Height = R.id.IDC_WS_Height;
                    int IDC_WS_Rotation = R.id.IDC_WS_Rotation;
                    int IDC_WS_Horizontal_Position = R.id.IDC_WS_Horizontal_Position;
                    int IDC_WS_Vertical_Position = R.id.IDC_WS_Vertical_Position;
                    int IDC_WS_Lock_Aspect_Ratio = R.id.IDC_WS_Lock_Aspect_Ratio;
                    Float fValue;
                    int nValue;

                    // Each block runs only for the control whose id it matches, so one call
                    // updates a single control. A missing item shows as 0.
                    if (control.getViewId() == IDC_WS_Width) {
                        // width
                        if (transformation.itemExists(40965))
                            fValue = transformation.getFloat(40965);
                        else
                            fValue = DEFAULT_VALUE;
                        Spin ctrl2 = (Spin) control;
                        // Width, height and both offsets are converted from logical units to
                        // millimetres. Rotation at 126 is passed through unconverted.
                        ctrl2.setCur(HslUpdaterUtil.UpdateUtil.LogicalToMm(fValue));
                        ctrl2.invalidateView();
                    }

                    if (control.getViewId() == IDC_WS_Height) {
                        // height
                        if (transformation.itemExists(40966))
                            fValue = transformation.getFloat(40966);
                        else
                            fValue = DEFAULT_VALUE;
                        Spin ctrl2 = (Spin) control;
                        ctrl2.setCur(HslUpdaterUtil.UpdateUtil.LogicalToMm(fValue));
                        ctrl2.invalidateView();
                    }

                    if (control.getViewId() == IDC_WS_Rotation) {
                        boolean enable;
                        // When action 45609 is disabled, the rotation spin is disabled and shows 0
                        // whatever the stored value.
                        if (hShow.isActionEnabledByHslActionId(45609)) {
                            // rotation
                            if (transformation.itemExists(40967))
                                fValue = transformation.getFloat(40967);
                            else
                                fValue = DEFAULT_VALUE;
                            enable = true;
                        } else {
                            fValue = DEFAULT_VALUE;
                            enable = false;
                        }

                        Spin ctrl2 = (Spin) control;
                        ctrl2.setControlEnabled(enable);
                        ctrl2.setCur(fValue);
                        ctrl2.invalidateView();
                    }

                    if (control.getViewId() == IDC_WS_Horizontal_Position) {
                        // horizontal offset
                        if (transformation.itemExists(40961))
                            fValue = transformation.getFloat(40961);
                        else
                            fValue = DEFAULT_VALUE;
                        Spin ctrl2 = (Spin) control;
                        ctrl2.setCur(HslUpdaterUtil.UpdateUtil.LogicalToMm(fValue));
                        ctrl2.invalidateView();
                    }

                    if (control.getViewId() == IDC_WS_Vertical_Position) {
                        // vertical offset
                        if (transformation.itemExists(40962))
                            fValue = transformation.getFloat(40962);
                        else
                            fValue = DEFAULT_VALUE;
                        Spin ctrl2 = (Spin) control;
                        ctrl2.setCur(HslUpdaterUtil.UpdateUtil.LogicalToMm(fValue));
                        ctrl2.invalidateView();
                    }

                    if (control.getViewId() == IDC_WS_Lock_Aspect_Ratio) {

                        // The lock flag comes from the NvPr set, not the transformation set. It is
                        // still refreshed only when a transformation set exists.
                        HncParameterSet nvPrSet = hShow.getNvPrSet();
                        if(nvPrSet != null) {
                            // lock aspect ratio
                            if (nvPrSet.itemExists(40963))
                                nValue = nvPrSet.getUInt(40963);
                            else
                                nValue = 0; // default

                            Check ctrl2 = (Check) control;
                            // Only a stored 1 gives state 1. A 0, a missing item or any other
                            // value gives state 2.
                            if (nValue == 1) {
                                ctrl2.setControlChecked(1);
                            } else {
                                ctrl2.setControlChecked(2);
                            }

                            ctrl2.invalidateView();
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the four crop edges of the selection in millimetres. Each spin's maximum is set to the
     * extent minus the opposite edge's crop.
     */
    public class PictureCropUpdater extends HslIsEnabled {
        public HncParameterSet onGetParameterSet(Context context) {
            return getTransformationSet(context);
        }

        @Override
        public void updateUI(IControl control) {
            Context context = control.getViewContext();

            if (context != null) {
                HncParameterSet set = onGetParameterSet(context);

                if (set != null) {
                    int IDC_WS_Crop_Left = R.id.IDC_WS_Crop_Left;
                    int IDC_WS_Crop_Top = R.id.IDC_WS_Crop_Top;
                    int IDC_WS_Crop_Right = R.id.IDC_WS_Crop_Right;
                    int IDC_WS_Crop_Bottom = R.id.IDC_WS_Crop_Bottom;

                    Spin spin;
                    double dValue;

                    // the maximum of each crop edge is the extent minus the opposite crop edge
                    if (set.itemExists(40972)) {
                        if (control.getViewId() == IDC_WS_Crop_Left) {
                            float cropLeft = set.getFloat(40972);
                            spin = (Spin) control;

                            dValue = HslUpdaterUtil.UpdateUtil.LogicalToMm(cropLeft);
                            // The clamp uses the range the spin already has, and the new maximum
                            // is applied only afterwards. So this call's value is bounded by the
                            // maximum left from the previous update.
                            if (dValue < spin.getMin()) {
                                spin.setCur(spin.getMin());
                            } else if (spin.getMax() < dValue) {
                                spin.setCur(spin.getMax());
                            } else {
                                spin.setCur(dValue);
                            }
                            // The maximum changes only when both the opposite crop and the extent
                            // exist; otherwise the earlier maximum stays.
                            if (set.itemExists(40974)) {
                                float crop = set.getFloat(40974);
                                if (set.itemExists(40970)) {
                                    // The maximum is computed in logical units and converted once.
                                    // For example, an extent of 1000 and a right crop of 300 give
                                    // the left spin a maximum of LogicalToMm(700).
                                    dValue = HslUpdaterUtil.UpdateUtil.LogicalToMm(set.getFloat(40970) - crop);
                                    spin.setMax(dValue);
                                }
                            }
                            spin.invalidateView();
                        }
                    }
                    if (set.itemExists(40973)) {
                        if (control.getViewId() == IDC_WS_Crop_Top) {
                            float cropTop = set.getFloat(40973);
                            spin = (Spin) control;

                            dValue = HslUpdaterUtil.UpdateUtil.LogicalToMm(cropTop);
                            if (dValue < spin.getMin()) {
                                spin.setCur(spin.getMin());
                            } else if (spin.getMax() < dValue) {
                                spin.setCur(spin.getMax());
                            } else {
                                spin.setCur(dValue);
                            }
                            if (set.itemExists(40975)) {
                                float crop = set.getFloat(40975);
                                if (set.itemExists(40971)) {
                                    // The top maximum is extent 40971 minus the bottom crop 40975,
                                    // mirroring the left edge on the vertical items.
                                    dValue = HslUpdaterUtil.UpdateUtil.LogicalToMm(set.getFloat(40971) - crop);
                                    spin.setMax(dValue);
                                }
                            }
                            spin.invalidateView();
                        }
                    }
                    if (set.itemExists(40974)) {
                        if (control.getViewId() == IDC_WS_Crop_Right) {
                            float cropRight = set.getFloat(40974);
                            spin = (Spin) control;

                            dValue = HslUpdaterUtil.UpdateUtil.LogicalToMm(cropRight);
                            if (dValue < spin.getMin()) {
                                spin.setCur(spin.getMin());
                            } else if (spin.getMax() < dValue) {
                                spin.setCur(spin.getMax());
                            } else {
                                spin.setCur(dValue);
                            }
                            if (set.itemExists(40972)) {
                                float crop = set.getFloat(40972);
                                if (set.itemExists(40970)) {
                                    // The right maximum is extent 40970 minus the left crop 40972.
                                    dValue = HslUpdaterUtil.UpdateUtil.LogicalToMm(set.getFloat(40970) - crop);
                                    spin.setMax(dValue);
                                }
                            }
                            spin.invalidateView();
                        }
                    }
                    if (set.itemExists(40975)) {
                        if (control.getViewId() == IDC_WS_Crop_Bottom) {
                            float cropBottom = set.getFloat(40975);
                            spin = (Spin) control;
                            dValue = HslUpdaterUtil.UpdateUtil.LogicalToMm(cropBottom);
                            if (dValue < spin.getMin()) {
                                spin.setCur(spin.getMin());
                            } else if (spin.getMax() < dValue) {
                                spin.setCur(spin.getMax());
                            } else {
                                spin.setCur(dValue);
                            }
                            if (set.itemExists(40973)) {
                                float crop = set.getFloat(40973);
                                if (set.itemExists(40971)) {
                                    // The bottom maximum is extent 40971 minus the top crop 40973.
                                    dValue = HslUpdaterUtil.UpdateUtil.LogicalToMm(set.getFloat(40971) - crop);
                                    spin.setMax(dValue);
                                }
                            }
                            spin.invalidateView();
                        }
                    }
                }
            }
        }
    }

    /**
     * All behaviour is inherited from HslIsEnabled.
     */
    public class PictureCameraUpdater extends HslIsEnabled {
    }

    /**
     * All behaviour is inherited from HslIsEnabled.
     */
    public class PictureChangeUpdater extends HslIsEnabled {
    }

    /**
     * Shows the colour temperature held in the nested set of the image-effect set.
     */
    public class ColorTemperatureUpdater extends HslIsEnabled {
        public HncParameterSet onGetParameterSet(Context context) {
            return getImageEffectSet(context);
        }

        @Override
        public void updateUI(IControl control) {
            Context context = control.getViewContext();

            if (context != null) {
                HncParameterSet set = onGetParameterSet(context);

                if (set != null) {
                    Spin spin;
                    HncParameterSet items = null;

                    // colour temperature settings
                    if (set.itemExists(40972)) {
                        // Here 40972 is read from the image-effect set, so it is a different item
                        // from the crop edge with the same number in the transformation set.
                        items = set.getItemSet(40972);
                    }

                    if (items != null) {
                        if (R.id.IDC_WS_ColorTemperature == control.getViewId()) {
                            spin = (Spin) control;

                            // The value is set as an integer without conversion. If the item is
                            // missing, the spin keeps its previous value.
                            if (items.itemExists(40961)) {
                                spin.setCur(items.getInt(40961));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Drives the art-effect head button and combo from the nested art-effect set, and shows the
     * parameter pairs of the current effect.
     */
    public class ArtEffectComboUpdater extends HslIsEnabled {
        public HncParameterSet onGetParameterSet(Context context) {
            return getImageEffectSet(context);
        }

        @Override
        public void updateUI(IControl control) {
            Context context = control.getViewContext();

            if (context != null) {
                Workspace workspace = getWorkspace(context);

                if (workspace != null) {
                    Tab tab = workspace.getSelectItem().findWorkspaceItemTab();

                    if (tab != null) {
                        Panel subControl = tab.getSelectedTabItem();

                        if (subControl != null) {
                            int id = FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Art_Effect}");
                            // The group is found by the id the string manager maps to
                            // "{IDS_ShapeWS_Art_Effect}". The found control must be a
                            // ListContainer, or the cast throws.
                            CompositeControl pGroupPanel = (ListContainer) subControl.findById(id);
                            if (pGroupPanel != null) {
                                IControl pairTransparency = (IControl) pGroupPanel.findById(R.id.IDC_WS_ArtTransparencyPair);

                                // All eight pairs are hidden on every call, for every control this
                                // updater serves, before the effect type reshows some. Without
                                // this, a previous effect's pairs would stay visible. The
                                // patchwork and glow-edges pairs are never reshown here.
                                if (pairTransparency != null) {
                                    pairTransparency.setControlVisible(View.GONE);
                                }

                                IControl pairBlurRadius = (IControl) pGroupPanel.findById(R.id.IDC_WS_BlurRadiusPair);

                                if (pairBlurRadius != null) {
                                    pairBlurRadius.setControlVisible(View.GONE);
                                }
                                IControl pairPatchworkSize = (IControl) pGroupPanel.findById(R.id.IDC_WS_PatchworkSizePair);

                                if (pairPatchworkSize != null) {
                                    pairPatchworkSize.setControlVisible(View.GONE);
                                }

                                IControl pairPatchworkRadius = (IControl) pGroupPanel.findById(R.id.IDC_WS_PatchworkRadiusPair);

                                if (pairPatchworkRadius != null) {
                                    pairPatchworkRadius.setControlVisible(View.GONE);
                                }

                                IControl pairGlowEdges = (IControl) pGroupPanel.findById(R.id.IDC_WS_GlowEdgesSmoothnessPair);

                                if (pairGlowEdges != null) {
                                    pairGlowEdges.setControlVisible(View.GONE);
                                }

                                IControl pairSketchSize = (IControl) pGroupPanel.findById(R.id.IDC_WS_SketchSizePair);

                                if (pairSketchSize != null) {
                                    pairSketchSize.setControlVisible(View.GONE);
                                }
                                IControl pairSoftness = (IControl) pGroupPanel.findById(R.id.IDC_WS_SoftPortraitSoftnessPair);

                                if (pairSoftness != null) {
                                    pairSoftness.setControlVisible(View.GONE);
                                }
                                IControl pairWarmth = (IControl) pGroupPanel.findById(R.id.IDC_WS_SoftPortraitWarmthPair);

                                if (pairWarmth != null) {
                                    pairWarmth.setControlVisible(View.GONE);
                                }

                                int type;

                                HncParameterSet set = onGetParameterSet(context);
                                HncParameterSet arItems = null;

                                // artistic effect settings
                                if (set.itemExists(40969)) {
                                    arItems = set.getItemSet(40969);
                                }

                                int IDC_LIST_CONTROL_HEAD_1 = R.id.IDC_LIST_CONTROL_HEAD_1;

                                if (IDC_LIST_CONTROL_HEAD_1 == control.getViewId()) {
                                    Button btnHead = (Button) control;

                                    // The head button is put into toggle mode before its checked
                                    // state is set. It is checked exactly when no art-effect set
                                    // exists.
                                    if (!btnHead.getToggle()) {
                                        btnHead.setToggle(true);
                                    }

                                    if (arItems == null) {
                                        btnHead.setChecked(true);
                                    } else {
                                        btnHead.setChecked(false);
                                    }

                                    if (arItems != null) {
                                        if (arItems.itemExists(40961)) {
                                            type = arItems.getInt(40961);

                                            // These type-to-pair choices must match the combo
                                            // branch below and ArtEffectListUpdater.
                                            if (type == 3) {
                                                if (pairBlurRadius != null) {
                                                    pairBlurRadius.setControlVisible(View.VISIBLE);
                                                }
                                            } else if (type == 12) {
                                                if (pairTransparency != null) {
                                                    pairTransparency.setControlVisible(View.VISIBLE);
                                                }

                                                if (pairSketchSize != null) {
                                                    pairSketchSize.setControlVisible(View.VISIBLE);
                                                }
                                            } else if (type == 13) {
                                                if (pairTransparency != null) {
                                                    pairTransparency.setControlVisible(View.VISIBLE);
                                                }

                                                if (pairSoftness != null) {
                                                    pairSoftness.setControlVisible(View.VISIBLE);
                                                }

                                                if (pairWarmth != null) {
                                                    pairWarmth.setControlVisible(View.VISIBLE);
                                                }
                                            }
                                        }
                                    }
                                }

                                if (R.id.IDC_WS_ArtEffectCombo == control.getViewId()) {
                                    ListCombo listCombo = (ListCombo) control;

                                    // Index 0 is the starting selection. It stays when there is no
                                    // art-effect set or the set lacks a type item.
                                    listCombo.setSelectedIndex(0);

                                    if (arItems != null) {

                                        if (arItems.itemExists(40961)) {
                                            type = arItems.getInt(40961);

                                            // Types 3, 12 and 13 select indices 1, 2 and 3 and
                                            // reshow their pairs.
                                            switch (type) {
                                            case 3: {
                                                if (pairBlurRadius != null) {
                                                    pairBlurRadius.setControlVisible(View.VISIBLE);
                                                }
                                                listCombo.setSelectedIndex(1);
                                            }
                                                break;
                                            case 12: {
                                                if (pairTransparency != null) {
                                                    pairTransparency.setControlVisible(View.VISIBLE);
                                                }
                                                if (pairSketchSize != null) {
                                                    pairSketchSize.setControlVisible(View.VISIBLE);
                                                }
                                                listCombo.setSelectedIndex(2);
                                            }
                                                break;
                                            case 13: {
                                                if (pairTransparency != null) {
                                                    pairTransparency.setControlVisible(View.VISIBLE);
                                                }
                                                if (pairSoftness != null) {
                                                    pairSoftness.setControlVisible(View.VISIBLE);
                                                }
                                                if (pairWarmth != null) {
                                                    pairWarmth.setControlVisible(View.VISIBLE);
                                                }
                                                listCombo.setSelectedIndex(3);
                                            }
                                                break;

                                            // The other types 0 to 11 clear the selection instead
                                            // of falling back. Index 0 is kept only for values
                                            // outside 0 to 13.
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
                                                listCombo.setSelectedIndex(-1); // deselect
                                                break;

                                            default:
                                                listCombo.setSelectedIndex(0);
                                                break;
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

    /**
     * Fills the art-effect parameter spins from the nested art-effect set of the image-effect set.
     * Each spin id maps to one item key.
     */
    public class ArtEffectUpdater extends HslIsEnabled {
        public HncParameterSet onGetParameterSet(Context context) {
            return getImageEffectSet(context);
        }

        @Override
        public void updateUI(IControl control) {
            Spin spin;
            Context context = control.getViewContext();

            if (context != null) {
                Workspace workspace = getWorkspace(context);

                if (workspace != null) {
                    Tab tab = workspace.getSelectItem().findWorkspaceItemTab();

                    if (tab != null) {
                        Panel subControl = tab.getSelectedTabItem();

                        if (subControl != null) {
                            int id = FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Art_Effect}");
                            ListContainer group = (ListContainer) subControl.findById(id);

                            if (group != null) {
                                int IDC_WS_ArtTransparency = R.id.IDC_WS_ArtTransparency;
                                int IDC_WS_BlurRadius = R.id.IDC_WS_BlurRadius;
                                int IDC_WS_PatchworkSize = R.id.IDC_WS_PatchworkSize;
                                int IDC_WS_PatchworkRadius = R.id.IDC_WS_PatchworkRadius;
                                int IDC_WS_GlowEdgesSmoothness = R.id.IDC_WS_GlowEdgesSmoothness;
                                int IDC_WS_SketchSize = R.id.IDC_WS_SketchSize;
                                int IDC_WS_SoftPortraitSoftness = R.id.IDC_WS_SoftPortraitSoftness;
                                int IDC_WS_SoftPortraitWarmth = R.id.IDC_WS_SoftPortraitWarmth;

                                HncParameterSet set = onGetParameterSet(context);
                                // Without an image-effect set nothing is refreshed.
                                if(set == null) return;

                                HncParameterSet arItems = null;

                                // artistic effect settings
                                if (set.itemExists(40969)) {
                                    // In the outer set, 40969 names the nested art-effect set.
                                    // Inside that set, the same number is the patchwork radius key
                                    // used at 585.
                                    arItems = set.getItemSet(40969);
                                }

                                if (arItems != null) {
                                    int iParamKey;

                                    if (control.getViewId() == IDC_WS_ArtTransparency) {
                                        iParamKey = 40962;
                                    } else if (control.getViewId() == IDC_WS_BlurRadius) {
                                        iParamKey = 40967;
                                    } else if (control.getViewId() == IDC_WS_PatchworkSize) {
                                        iParamKey = 40968;
                                    } else if (control.getViewId() == IDC_WS_PatchworkRadius) {
                                        iParamKey = 40969;
                                    } else if (control.getViewId() == IDC_WS_GlowEdgesSmoothness) {
                                        iParamKey = 40973;
                                    } else if (control.getViewId() == IDC_WS_SketchSize) {
                                        iParamKey = 40981;
                                    } else if (control.getViewId() == IDC_WS_SoftPortraitSoftness) {
                                        iParamKey = 40982;
                                    } else if (control.getViewId() == IDC_WS_SoftPortraitWarmth) {
                                        iParamKey = 40983;
                                    } else {
                                        // Any other control gets key 0, so its spin changes only
                                        // if the nested set holds an item 0.
                                        iParamKey = 0;
                                    }

                                    // Controls that are not Spins are left untouched even when a
                                    // key was chosen.
                                    if (control instanceof Spin) {
                                        spin = (Spin) control;

                                        if (arItems.itemExists(iParamKey)) {
                                            if (control.getViewId() == IDC_WS_ArtTransparency) {
                                                // Transparency is stored as a fraction and shown as
                                                // a whole percentage. The product is truncated, so
                                                // 0.257 shows as 25, not 26. Every other item is
                                                // read as an integer with no scaling.
                                                spin.setCur((int) (arItems.getFloat(iParamKey) * 100));
                                            } else {
                                                spin.setCur(arItems.getInt(iParamKey));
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

    /**
     * Selects the current art effect in the effect list and shows only the parameter pairs that
     * belong to it.
     */
    public class ArtEffectListUpdater extends HslIsEnabled {
        public HncParameterSet onGetParameterSet(Context context) {
            return getImageEffectSet(context);
        }

        @Override
        public void updateUI(IControl control) {
            List list;
            int type;
            Context context = control.getViewContext();

            if (context != null) {
                Workspace workspace = getWorkspace(context);

                if (workspace != null) {
                    Tab tab = workspace.getSelectItem().findWorkspaceItemTab();

                    if (tab != null) {
                        Panel subControl = tab.getSelectedTabItem();

                        if (subControl != null) {
                            int id = FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Art_Effect}");
                            CompositeControl pGroupPanel = (ListContainer) subControl.findById(id);

                            if (pGroupPanel != null) {

                                IControl pairTransparency = (IControl) pGroupPanel.findById(R.id.IDC_WS_ArtTransparencyPair);

                                if (pairTransparency != null) {
                                    pairTransparency.setControlVisible(View.GONE);
                                }

                                IControl pairBlurRadius = (IControl) pGroupPanel.findById(R.id.IDC_WS_BlurRadiusPair);

                                if (pairBlurRadius != null) {
                                    pairBlurRadius.setControlVisible(View.GONE);
                                }
                                IControl pairPatchworkSize = (IControl) pGroupPanel.findById(R.id.IDC_WS_PatchworkSizePair);
                                if (pairPatchworkSize != null) {
                                    pairPatchworkSize.setControlVisible(View.GONE);
                                }

                                IControl pairPatchworkRadius = (IControl) pGroupPanel.findById(R.id.IDC_WS_PatchworkRadiusPair);

                                if (pairPatchworkRadius != null) {
                                    pairPatchworkRadius.setControlVisible(View.GONE);
                                }

                                IControl pairGlowEdges = (IControl) pGroupPanel.findById(R.id.IDC_WS_GlowEdgesSmoothnessPair);

                                if (pairGlowEdges != null) {
                                    pairGlowEdges.setControlVisible(View.GONE);
                                }

                                IControl pairSketchSize = (IControl) pGroupPanel.findById(R.id.IDC_WS_SketchSizePair);

                                if (pairSketchSize != null) {
                                    pairSketchSize.setControlVisible(View.GONE);
                                }

                                IControl pairSoftness = (IControl) pGroupPanel.findById(R.id.IDC_WS_SoftPortraitSoftnessPair);

                                if (pairSoftness != null) {
                                    pairSoftness.setControlVisible(View.GONE);
                                }

                                IControl pairWarmth = (IControl) pGroupPanel.findById(R.id.IDC_WS_SoftPortraitWarmthPair);

                                if (pairWarmth != null) {
                                    pairWarmth.setControlVisible(View.GONE);
                                }
                                HncParameterSet set = onGetParameterSet(context);
                                HncParameterSet arItems = null;

                                // artistic effect settings
                                if (set.itemExists(40969)) {
                                    arItems = set.getItemSet(40969);
                                }

                                if (control instanceof List) {
                                    list = (List) control;
                                    ListContainer listContainer = ListContainer.getParentListContainer(list);

                                    // Deselecting first means a nested set without a type item
                                    // leaves the list with nothing selected and expansion
                                    // untouched.
                                    list.setSelectedIndex(-1); // deselect

                                    if (arItems == null) {
                                        list.setSelectedIndex(0);
                                    } else {
                                        if (arItems.itemExists(40961)) {
                                            int index = -1;

                                            type = arItems.getInt(40961);

                                            switch (type) {
                                            case 3: {
                                                if (pairBlurRadius != null) {
                                                    pairBlurRadius.setControlVisible(View.VISIBLE);
                                                }
                                                index = 0;
                                            }
                                                break;
                                            case 12: {
                                                if (pairTransparency != null) {
                                                    pairTransparency.setControlVisible(View.VISIBLE);
                                                }
                                                if (pairSketchSize != null) {
                                                    pairSketchSize.setControlVisible(View.VISIBLE);
                                                }
                                                index = 1;
                                            }
                                                break;
                                            case 13: {
                                                if (pairTransparency != null) {
                                                    pairTransparency.setControlVisible(View.VISIBLE);
                                                }
                                                if (pairSoftness != null) {
                                                    pairSoftness.setControlVisible(View.VISIBLE);
                                                }
                                                if (pairWarmth != null) {
                                                    pairWarmth.setControlVisible(View.VISIBLE);
                                                }
                                                index = 2;
                                            }
                                                break;
                                            default:
                                                index = -1;
                                                break;
                                            }
                                            // The list is offset by one from the effect index:
                                            // type 3 selects 1, 12 selects 2, 13 selects 3, and
                                            // any other type selects 0. Index 0 is also what the
                                            // list shows when no art-effect set exists.
                                            list.setSelectedIndex(index + 1);
                                            // Expansion is enabled only after a type item has been
                                            // read.
                                            listContainer.setEnableExpand(true);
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
     * Drives the brightness and contrast sliders and spins and the grayscale, black-and-white and
     * sepia buttons from the image-effect parameter set. Which control is updated depends only on
     * the control's view id.
     */
    public class ImageEffectUpdater extends HslIsEnabled
    {

        public HncParameterSet onGetParameterSet(Context context)
        {
            return getImageEffectSet(context);
        }

        public void updateUI(IControl iControl)
        {
            HncParameterSet hncParameterSet = null;
            Context context = iControl.getViewContext();
            if (context == null)
                return;
            HShow hShow = (HShow)context;
            HncParameterSet hncParameterSet1 = onGetParameterSet(context);
            if (hncParameterSet1 == null)
                return;
            if (hncParameterSet1.itemExists(40967))
                hncParameterSet = hncParameterSet1.getItemSet(40967);
            // Returns early when subset 40967 is missing, so the grayscale, black-and-white and
            // sepia buttons below are also left untouched in that case, even though they read only
            // the outer set.
            if (hncParameterSet == null)
                return;
            int i = R.id.IDC_WS_BrightnessSlider;
            int j = R.id.IDC_WS_ContrastSlider;
            int k = R.id.IDC_WS_Brightness;
            int l = R.id.IDC_WS_Contrast;
            if (i == iControl.getViewId())
            {
                Slider slider = (Slider)iControl;
                // The slider is offset by 100 from the spin. A value of -0.4 gives slider 60, and
                // 0.25 gives slider 125. The spin below shows the same values as -40 and 25.
                if (hncParameterSet.itemExists(40961))
                    slider.setCur(Math.round(100F + 100F * hncParameterSet.getFloat(40961)));
            } else
            if (j == iControl.getViewId())
            {
                Slider slider = (Slider)iControl;
                if (hncParameterSet.itemExists(40962))
                    slider.setCur(Math.round(100F + 100F * hncParameterSet.getFloat(40962)));
            } else
            if (k == iControl.getViewId())
            {
                Spin spin = (Spin)iControl;
                if (hncParameterSet.itemExists(40961))
                    spin.setCur(Math.round(100F * hncParameterSet.getFloat(40961)));
            } else
            if (l == iControl.getViewId())
            {
                Spin spin1 = (Spin)iControl;
                if (hncParameterSet.itemExists(40962))
                    spin1.setCur(Math.round(100F * hncParameterSet.getFloat(40962)));
            } else
            {
                int i1 = R.id.IDC_WS_Grayscale;
                int j1 = R.id.IDC_WS_BlackWhite;
                int k1 = R.id.IDC_WS_Sepia;
                // This reads item 40961 of the outer set, not of subset 40967 used by the sliders.
                // A missing item counts as 0, which matches none of the button cases, so all three
                // buttons become unchecked.
                boolean flag = hncParameterSet1.itemExists(40961);
                int l1;
                if (flag)
                    l1 = hncParameterSet1.getUInt(40961);
                else
                    l1 = 0;
                // These are separate ifs rather than else-ifs. Each compares the control's id with
                // a different resource id, and each branch sets its button both ways.
                if (i1 == iControl.getViewId())
                {
                    Button button2 = (Button)iControl;
                    if (l1 == 2)
                    {
                        button2.setChecked(true);
                    } else
                    {
                        button2.setChecked(false);
                    }
                }
                if (j1 == iControl.getViewId())
                {
                    Button button1 = (Button)iControl;
                    if (l1 == 4)
                    {
                        button1.setChecked(true);
                    } else
                    {
                        button1.setChecked(false);
                    }
                }
                if (k1 == iControl.getViewId())
                {
                    Button button = (Button)iControl;
                    boolean flag2;
                    // Sepia needs mode 3 and also a subset 40965 that HShow accepts as sepia. Mode
                    // 3 alone leaves the button unchecked.
                    if (l1 == 3 && hncParameterSet1.itemExists(40965) && hShow.isSepia(hncParameterSet1.getItemSet(40965)))
                        flag2 = true;
                    else
                        flag2 = false;
                    button.setChecked(flag2);
                }
            }
        }

        public ImageEffectUpdater()
        {
        }
    }

    public class SaturationUpdater extends HslIsEnabled
    {

        public HncParameterSet onGetParameterSet(Context context)
        {
            return getImageEffectSet(context);
        }

        public void updateUI(IControl iControl)
        {
            HncParameterSet hncParameterSet = null;
            Context context = iControl.getViewContext();
            if (context == null)
                return;
            HncParameterSet hncParameterSet1 = onGetParameterSet(context);
            if (hncParameterSet1 == null)
                return;
            if (hncParameterSet1.itemExists(40971))
                hncParameterSet = hncParameterSet1.getItemSet(40971);
            // Only the saturation spin is updated. Any other control, or a missing subset 40971,
            // leaves the control as it was.
            if (hncParameterSet != null && R.id.IDC_WS_Saturation == iControl.getViewId())
            {
                Spin spin = (Spin)iControl;
                if (hncParameterSet.itemExists(40961))
                    spin.setCur(100F * hncParameterSet.getFloat(40961));
            }
        }

        public SaturationUpdater()
        {
        }
    }

    public class SharpenSoftenUpdater extends HslIsEnabled
    {

        public HncParameterSet onGetParameterSet(Context context)
        {
            return getImageEffectSet(context);
        }

        public void updateUI(IControl iControl)
        {
            HncParameterSet hncParameterSet = null;
            Context context = iControl.getViewContext();
            if (context == null)
                return;
            HncParameterSet hncParameterSet1 = onGetParameterSet(context);
            if (hncParameterSet1 == null)
                return;
            if (hncParameterSet1.itemExists(40970))
                hncParameterSet = hncParameterSet1.getItemSet(40970);
            if (hncParameterSet != null && R.id.IDC_WS_SharpenSoften == iControl.getViewId())
            {
                Spin spin = (Spin)iControl;
                // Same scaling as saturation: 0.3 gives 30, unrounded.
                if (hncParameterSet.itemExists(40961))
                    spin.setCur(100F * hncParameterSet.getFloat(40961));
            }
        }

        public SharpenSoftenUpdater()
        {
        }
    }

    public class WsNoImageEffectUpdater extends HslIsEnabled
    {

        public HncParameterSet onGetParameterSet(Context context)
        {
            return getImageEffectSet(context);
        }

        public void updateUI(IControl iControl)
        {
            Context context = iControl.getViewContext();
            if (context == null)
                return;
            HncParameterSet hncParameterSet = onGetParameterSet(context);
            if (hncParameterSet == null)
                return;
            int i = 1;
            // Any value of item 40961 above 1 clears i. A value of 0 or 1, including an absent
            // item read as 0, keeps i at 1.
            if (hncParameterSet.getUInt(40961) > 1)
                i = 0;
            if (iControl instanceof Check)
            {
                Check check = (Check)iControl;
                // When i is 1, the check state is left as it is, so the page toggle below follows
                // the existing check state. The button path, by contrast, always sets its state.
                if (i == 0)
                    check.setControlChecked(2);
                // The image effects page is switched off exactly when the check is in state 1, or
                // when the button is checked.
                if (check.getControlChecked() == 1)
                    HslUpdaterUtil.UpdateUtil.OnOffImageEffectsPage(check.getViewContext(), false);
                else
                    HslUpdaterUtil.UpdateUtil.OnOffImageEffectsPage(check.getViewContext(), true);
                return;
            }
            if (iControl instanceof Button)
            {
                Button button = (Button)iControl;
                if (i == 0)
                    button.setChecked(false);
                else
                    button.setChecked(true);
                if (button.getChecked())
                    HslUpdaterUtil.UpdateUtil.OnOffImageEffectsPage(button.getViewContext(), false);
                else
                    HslUpdaterUtil.UpdateUtil.OnOffImageEffectsPage(button.getViewContext(), true);
            }
        }

        public WsNoImageEffectUpdater()
        {
        }
    }

    public class TableBorderListContainerUpdater
        implements IUpdater
    {

        public void updateView(IControl iControl, int i)
        {
            Context context = iControl.getViewContext();
            if (context != null)
            {
                // Uses 0 when exactly one table is selected and 8 otherwise. These are the values
                // of Android's View.VISIBLE and View.GONE.
                if (((HShow)context).isSelectedOneTable())
                    iControl.setControlVisible(0);
                else
                    iControl.setControlVisible(8);
            }
        }

        public TableBorderListContainerUpdater()
        {
        }
    }

    public class OutlinePropertyListContainerUpdater
        implements IUpdater
    {

        public void updateView(IControl iControl, int i)
        {
            Context context = iControl.getViewContext();
            if (context != null)
            {
                HShow hShow = (HShow)context;
                if (hShow.isSelectedOLEs())
                    iControl.setControlEnabled(false);
                else
                    iControl.setControlEnabled(true);
                // This is the inverse of the table border container: with one table selected, this
                // container gets 8 and the border container gets 0.
                if (hShow.isSelectedOneTable())
                    iControl.setControlVisible(8);
                else
                    iControl.setControlVisible(0);
            }
        }

        public OutlinePropertyListContainerUpdater()
        {
        }
    }

    public class ImageRotateWithShapeUpdater extends HslIsEnabled
    {

        public HncParameterSet onGetParameterSet(Context context)
        {
            return getBrushSet(context, false);
        }

        public void updateUI(IControl iControl)
        {
            Context context = iControl.getViewContext();
            if (context == null)
                return;
            Check check = (Check)iControl;
            // Any exception here, such as a null brush set or a missing subset 40966, leaves the
            // check in state 2 and disabled.
            try
            {
                HncParameterSet hncParameterSet = onGetParameterSet(context);
                // Only brush type 3 makes the check meaningful. Any other type forces state 2 and
                // disables the control.
                if (hncParameterSet.getUInt(40962) != 3)
                {
                    check.setControlChecked(2);
                    check.setControlEnabled(false);
                    return;
                }
                // On this path the enabled state is not touched.
                if (hncParameterSet.getItemSet(40966).getUInt(40973) == 1)
                    check.setControlChecked(1);
                else
                    check.setControlChecked(2);
            }
            catch (Exception exception)
            {
                check.setControlChecked(2);
                check.setControlEnabled(false);
            }
        }

        public ImageRotateWithShapeUpdater()
        {
        }
    }

    public class ImageTileModeUpdater extends HslIsEnabled
    {

        public HncParameterSet onGetParameterSet(Context context)
        {
            return getBrushSet(context, false);
        }

        public void updateUI(IControl iControl)
        {
            Context context = iControl.getViewContext();
            if (context == null)
                return;
            Check check = (Check)iControl;
            try
            {
                HncParameterSet hncParameterSet = onGetParameterSet(context);
                if (hncParameterSet.getUInt(40962) != 3)
                {
                    check.setControlChecked(2);
                    check.setControlEnabled(false);
                    return;
                }
                // The check goes to state 1 when item 40966 of subset 40966 is 0, and to state 2
                // for any other value.
                if (hncParameterSet.getItemSet(40966).getUInt(40966) == 0)
                    check.setControlChecked(1);
                else
                    check.setControlChecked(2);
            }
            catch (Exception exception)
            {
                check.setControlChecked(2);
                check.setControlEnabled(false);
            }
        }

        public ImageTileModeUpdater()
        {
        }
    }

    public class GradientColorListUpdater extends HslIsEnabled
    {

        public void updateUI(IControl iControl)
        {
            Context context = iControl.getViewContext();
            if (context == null)
            {
                return;
            } else
            {
                HShow hShow = (HShow)context;
                ColorPickerCtrl colorpickerctrl = (ColorPickerCtrl)iControl;
                // A new palette adapter is attached on every update.
                colorpickerctrl.setColorPalette(new ColorPaletteAdapter(hShow));
                iControl.invalidateView();
                return;
            }
        }

        public GradientColorListUpdater()
        {
        }
    }

    public class WsTextEffectNeonColorButtonUpdater extends WsNeonColorButtonUpdater
    {

        public boolean isEnabled(IControl iControl)
        {
            return HslUpdaterUtil.UpdateUtil.isEnabled(iControl, 45462);
        }

        public boolean isNone(Context context)
        {
            HShow hShow = (HShow)context;
            // A null context casts to a null HShow and is treated as none.
            if (hShow == null)
                return true;
            if (hShow.isCheckedAction(45740))
                return true;
            return false;
        }

        public HncParameterSet onGetParameterSet(Context context)
        {
            return ((HShow)context).GetParameterSet(31, -1, -1);
        }

        public WsTextEffectNeonColorButtonUpdater()
        {
        }
    }

    public class OutlineColorListUpdater extends HslIsEnabled
    {

        public void updateUI(IControl iControl)
        {
            Context context = iControl.getViewContext();
            if (context == null)
                return;
            HShow hShow = (HShow)context;
            // With one table selected, the control is disabled before any palette or color is set,
            // and returns early.
            if (hShow.isSelectedOneTable())
            {
                iControl.setControlEnabled(false);
                return;
            }
            ColorPickerCtrl colorpickerctrl = (ColorPickerCtrl)iControl;
            ColorPaletteAdapter colorpaletteadapter = new ColorPaletteAdapter(hShow);
            colorpickerctrl.setColorPalette(colorpaletteadapter);
            HncParameterSet hncParameterSet = hShow.GetParameterSet(3, -1, -1);
            if (hncParameterSet != null)
            {
                colorpickerctrl.setColor(HslUpdaterUtil.UpdateUtil.convertColor(hShow.getRenderColor(hncParameterSet.getNativePointer())));
                return;
            }
            // Without parameter set 3, the picker shows the empty color rather than a stale one.
            colorpickerctrl.setEmptyColor();
        }

        public OutlineColorListUpdater()
        {
        }
    }

    public class WsTextEffectNeonColorListUpdater extends NeonColorListUpdater
    {

        public HncParameterSet onGetParameterSet(Context context)
        {
            return ((HShow)context).GetParameterSet(31, -1, -1);
        }

        public WsTextEffectNeonColorListUpdater()
        {
        }
    }

    public class WsTextEffectNeonSizeUpdater extends HslIsEnabled
    {

        public void updateUI(IControl iControl)
        {
            Context context = iControl.getViewContext();
            if (context == null)
                return;
            Spin spin = (Spin)iControl;
            // Resets to 0 first, so a disabled or missing glow effect never leaves an earlier
            // value showing.
            spin.setCur(0.0D);
            if (((HShow)context).isCheckedAction(45740))
            {
                spin.setControlEnabled(false);
                return;
            }
            spin.setControlEnabled(true);
            HncParameterSet hncParameterSet = getEffectSet(context, 58);
            if (hncParameterSet != null)
                // EMU to points
                spin.setCur(hncParameterSet.getFloat(40963) / 12700F);
        }

        public WsTextEffectNeonSizeUpdater()
        {
        }
    }

    public class WsTextEffectNeonCommandUpdater extends HslIsEnabled
    {

        public void updateUI(IControl iControl)
        {
            Context context = iControl.getViewContext();
            if (context == null)
                return;
            ((Spin)iControl).setCur(0.0D);
            if (((HShow)context).isCheckedAction(45740))
            {
                ((Spin)iControl).setControlEnabled(false);
                return;
            }
            ((Spin)iControl).setControlEnabled(true);
            HncParameterSet hncParameterSet = getEffectSet(context, 58);
            if (hncParameterSet == null)
                return;
            if (R.id.IDC_WS_TextEffectNeonAlpha == ((Spin)iControl).getViewId())
            {
                ((Spin)iControl).setCur(Math.round(100F * hncParameterSet.getFloat(40962)));
                return;
            }
            if (((Spin)iControl).getViewId() == R.id.IDC_WS_TextEffectNeonSize)
                // EMU to points
                ((Spin)iControl).setCur(hncParameterSet.getFloat(40963) / 12700F);
        }

        public WsTextEffectNeonCommandUpdater()
        {
        }
    }

    public class WsTextEffectNeonListUpdater
        implements IUpdater
    {
        /**
         * Owner draw for one neon preview cell. It paints the tile bitmap prepared by initList.
         * The checked flag is only stored and returned, never drawn.
         */
        public class WsTextEffectNeonListItemDraw
            implements IOwnerDraw
        {

            private boolean checked;
            Bitmap m_bitmap;

            private Bitmap SetBitmap(Bitmap bitmap)
            {
                m_bitmap = bitmap;
                return bitmap;
            }

            public void destroy()
            {
                m_bitmap = null;
            }

            public boolean getChecked()
            {
                return checked;
            }

            public void paint(IControl iControl, Canvas canvas)
            {
                Label label = (Label)iControl;
                // Casting a null control yields null, so this also guards against a null iControl.
                if (label == null)
                    return;
                Paint paint = new Paint();
                paint.setStyle(android.graphics.Paint.Style.FILL);
                paint.setAntiAlias(true);
                // Pooled rect. It must be returned by releaseRect after drawing, on both branches.
                Rect rect = RectObjectPool.getRect(0, 0, label.getWidth(), label.getHeight());
                if (m_bitmap != null)
                {
                    Point point = AlignUtil.align(rect, m_bitmap.getWidth(), m_bitmap.getHeight(), 1, 1);
                    canvas.drawBitmap(m_bitmap, point.getX(), point.getY(), null);
                } else
                {
                    // Without a bitmap, the cell is filled using the Paint's default color.
                    canvas.drawRect(rect, paint);
                }
                RectObjectPool.releaseRect(rect);
            }

            public void setChecked(boolean flag)
            {
                checked = flag;
            }

            public WsTextEffectNeonListItemDraw()
            {
                m_bitmap = null;
            }
        }


        /**
         * Rebuilds the 18 neon preview items from scratch. removeItemAll comes first so repeated
         * calls do not append duplicates.
         */
        private void initList(List list)
        {
            Context context = list.getViewContext();
            if (context == null)
                return;
            HShow hShow = (HShow)context;
            list.removeItemAll();
            ISkin iskin = list.getSkin();
            float f = (float)iskin.getSize(SizeInfo.Type.BitmapScalePercent) / 100F;
            // Item size is the skin size scaled by the bitmap scale percent: 60 at 150 gives 90,
            // and the width and height are equal.
            int i = (int)((float)iskin.getSize(SizeInfo.Type.ShapeWorkSpaceListItmeSize) * f);
            int j = (int)((float)iskin.getSize(SizeInfo.Type.ShapeWorkSpaceListItmeSize) * f);
            String s1 = context.getResources().getString(R.string.IDS_EffectNeons);
            String as[] = null;
            if (s1 != null)
                as = s1.split("\n");
            // 18 items in 6 columns give 3 rows.
            list.setColNum(6);
            list.setItemDefaultWidth(i);
            list.setItemDefaultHeight(j);
            // Half the display density is passed to the tile renderer: density 3.0 gives 1.5.
            float f1 = DisplayUtil.getDensity() / 2.0F;
            for (int k = 0; k < 18; k++)
            {
                Label label = new Label(context, list.getSkin());
                label.setContainerType(com.lordedor.androidpc.common.control.data.Attribute.ContainerType.List);
                label.setControlWidth(i);
                label.setControlHeight(j);
                // One ARGB_8888 bitmap per item, sized to the item, filled by HShow for tile index
                // k.
                Bitmap bitmap = Bitmap.createBitmap(i, j, android.graphics.Bitmap.Config.ARGB_8888);
                hShow.getShapeGlowTileImage(bitmap, k, i, j, f1);
                WsTextEffectNeonListItemDraw wstexteffectneonlistitemdraw = new WsTextEffectNeonListItemDraw();
                wstexteffectneonlistitemdraw.SetBitmap(bitmap);
                label.setOwnerDraw(wstexteffectneonlistitemdraw);
                list.addItem(label);
                // Only items with a matching line in the split string get a tooltip. If there are
                // fewer lines than 18, the later items have none.
                if (k < as.length && as[k] != null)
                    list.getListItem(k).setToolTipText(as[k]);
            }
        }

        public void updateView(IControl iControl, int i)
        {
            List list = (List)iControl;
            if (list == null)
                return;
            Context context = iControl.getViewContext();
            if (context == null)
                return;
            HShow hShow = (HShow)context;
            // The list is rebuilt when empty or when called with i == 6. Otherwise the existing
            // items are kept and only the selection is refreshed.
            if (list.getCount() == 0 || 6 == i || 0 == i && list.getCount() == 0)
                initList(list);
            list.setSelectedIndex(hShow.getTextEffectUIIndex(45723));
            for (int j = 0; j < list.getCount(); j++)
            {
                com.lordedor.androidpc.common.control.widget.List.IListItem ilistitem = list.getListItem(j);
                if (ilistitem != null)
                    ((WsTextEffectNeonListItemDraw)ilistitem.getOwnerDraw()).getChecked();
            }
        }


        public WsTextEffectNeonListUpdater()
        {
        }
    }

    public class WsTextEffectNeonComboUpdater extends HslIsEnabled
    {

        public void updateUI(IControl iControl)
        {
            Context context = iControl.getViewContext();
            if (context == null)
                return;
            HShow hShow = (HShow)context;
            ListCombo listcombo = (ListCombo)iControl;
            // Clears the selection first, so an out-of-range index leaves nothing selected rather
            // than a stale entry.
            listcombo.setUnselectAll();
            if (hShow.isCheckedAction(45740))
            {
                // When action 45740 is checked, the combo shows entry 0 and the glow index is not
                // consulted.
                listcombo.setSelectedIndex(0);
                return;
            }
            // A UI index of 0 selects combo entry 1, because entry 0 is reserved.
            int i = hShow.getTextEffectUIIndex(45723);
            // index 0 of the combo is the "none" entry
            if (-1 < i && i < listcombo.getCountOfList())
                listcombo.setSelectedIndex(i + 1);
        }

        public WsTextEffectNeonComboUpdater()
        {
        }
    }

    public class WsTextEffectReflectionCommandUpdater extends WsEffectReflectionCommandUpdater
    {

        /**
         * Returns -1 rather than a resource id for alpha and blur. Only distance and size ids are
         * given for text reflection.
         */
        public int getAlphaID()
        {
            return -1;
        }

        public int getBlurID()
        {
            return -1;
        }

        public int getDistanceID()
        {
            return R.id.IDC_WS_TextEffectReflectionDistance;
        }

        public int getSizeID()
        {
            return R.id.IDC_WS_TextEffectReflectionSize;
        }

        public boolean isNone(Context context)
        {
            HShow hShow = (HShow)context;
            // A null context casts to a null HShow and is treated as none.
            if (hShow == null)
                return true;
            if (hShow.isCheckedAction(45739))
                return true;
            return false;
        }

        public HncParameterSet onGetParameterSet(Context context)
        {
            return getEffectSet(context, 57);
        }

        public WsTextEffectReflectionCommandUpdater()
        {
        }
    }

    public class WsTextEffectReflectionListUpdater extends HslIsEnabled
    {

        public void updateUI(IControl iControl)
        {
            List list = (List)iControl;
            if (list == null)
                return;
            Context context = iControl.getViewContext();
            if (context == null)
            {
                return;
            } else
            {
                // The index from HShow is passed straight to the list without a range check,
                // unlike the combo updater.
                int i = ((HShow)context).getTextEffectUIIndex(45722);
                list.setSelectedIndex(i);
                return;
            }
        }

        public WsTextEffectReflectionListUpdater()
        {
        }
    }

    public class WsTextEffectReflectionComboUpdater extends HslIsEnabled
    {

        public void updateUI(IControl iControl)
        {
            Context context = iControl.getViewContext();
            if (context == null)
                return;
            HShow hShow = (HShow)context;
            ListCombo listcombo = (ListCombo)iControl;
            listcombo.setUnselectAll();
            // When action 45739 is checked, entry 0 is selected and the reflection index is not
            // read.
            if (hShow.isCheckedAction(45739))
            {
                listcombo.setSelectedIndex(0);
                return;
            }
            int i = hShow.getTextEffectUIIndex(45722);
            // index 0 of the combo is the "none" entry
            if (-1 < i && i < listcombo.getCountOfList())
                listcombo.setSelectedIndex(i + 1);
        }

        public WsTextEffectReflectionComboUpdater()
        {
        }
    }

	public class WsOutlineDashTypeListUpdater extends HslIsEnabled {
		public int getParameterType() {
			return 55;
		}

		@Override
		public void updateUI(IControl control) {
			Context context = control.getViewContext();
			if(context == null)
				return;

			HncParameterSet pSet = ((HShow)context).GetParameterSet(getParameterType(), -1, -1);
			if(pSet == null)
				return;

			com.lordedor.androidpc.common.control.widget.List currentList = (com.lordedor.androidpc.common.control.widget.List)control;
			// Clearing first means a missing or out-of-range index leaves no entry selected rather
			// than a stale one from the previous selection.
			currentList.setUnselectAll();
			try {
				if(pSet.itemExists(40963))
					currentList.setSelectedIndex(pSet.getInt(40963));
			} catch (Exception e) {
				// leave the list unselected
			}
			currentList.invalidateView();
		}
	}

	public class WsOutlinePenWidthUpdater extends HslIsEnabled {
		public int getParameterType() {
			return 55;
		}

		@Override
		public void updateUI(IControl control) {
			Context context = control.getViewContext();
			if(context == null)
				return;

			HncParameterSet pSet = ((HShow)context).GetParameterSet(getParameterType(), -1, -1);
			if(pSet == null)
				return;

			Spin currentCtrl = (Spin)control;
			// Stays 0 when item 40961 is missing or reading it throws. Example: 12700 becomes 1 pt
			// and 28575 becomes 2.25 pt.
			float width = 0.0f;
			try {
				// EMU to points
				if(pSet.itemExists(40961))
					width = pSet.getFloat(40961) / 12700.0f;
			} catch (Exception e) {
				// keep the default width
			}
			currentCtrl.setCur(width);
			currentCtrl.invalidateView();
		}
	}

	public class WsGradientDirectionUpdater extends HslIsEnabled {
		/**
		 * Does nothing for any button whose id is not buttonId, so a caller can try every id in
		 * turn and only the matching call takes effect. The button is checked exactly when index
		 * equals buttonIndex.
		 */
		public void setCheckedButton(Context context, Button button, int buttonId, int index, int buttonIndex) {
			if(button.getId() != buttonId)
				return;

			button.setChecked(index == buttonIndex);
		}
	}

	/**
	 * Same width logic as the shape outline, read from parameter set 59 instead of 55.
	 */
	public class WsTextOutlinePenWidthUpdater extends WsOutlinePenWidthUpdater {
		@Override
		public int getParameterType() {
			return 59;
		}
	}

	public class WsTextOutlinePenCapUpdater extends WsOutlinePenCapUpdater {
		@Override
		public int getParameterType() {
			return 59;
		}
		@Override
		public void setChecked(int sCapValue, Context context, IControl control) {
			Workspace workspace = ShapeWSActor.this.getWorkspace(context);
			if(workspace == null)
				return;
			Button currentCtrl = (Button)control;
			Tab mainTab = workspace.getSelectItem().findWorkspaceItemTab();
			if(mainTab == null)
				return;
			Panel workspacePanel = (Panel)mainTab.findTabItemById(R.id.IDC_WS_TextPropertyTab);
			if(workspacePanel == null)
				return;

			// Drawing panel
			Panel panelDrawing = (Panel)workspacePanel.findChildViewById(R.id.IDC_Shape_WS_Drawing_Panel);
			if (panelDrawing == null) {
				return;
			}
			
			int id = FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Drawing_Outline}");
			ListContainer lcOutline = (ListContainer)panelDrawing.findChildViewById(id);
			if(lcOutline == null)
				return;

			Button outlinePenCap1 = (Button)lcOutline.findById(R.id.IDC_WS_TextOutlinePenCap1);
			// Only the first cap button drives the group. Updates arriving for buttons 2 and 3
			// return here, so the three buttons are never set against each other.
			if(outlinePenCap1 != currentCtrl)
				return;
			
			Button outlinePenCap2 = (Button)lcOutline.findById(R.id.IDC_WS_TextOutlinePenCap2);
			Button outlinePenCap3 = (Button)lcOutline.findById(R.id.IDC_WS_TextOutlinePenCap3);
			// All three are cleared before one is checked. A cap value outside 0 to 2 therefore
			// leaves none checked.
			outlinePenCap1.setChecked(false);
			outlinePenCap2.setChecked(false);
			outlinePenCap3.setChecked(false);
			switch(sCapValue){
            case 0:
				outlinePenCap1.setChecked(true);
            	break;
            case 1:
            	outlinePenCap2.setChecked(true);
            	break;
            case 2:
            	outlinePenCap3.setChecked(true);
            	break;
            default:
				break;
			}
		}
	}
	
	public class WsTextOutlinePenJoinUpdater extends WsOutlinePenJoinUpdater {
		@Override
		public int getParameterType() {
			return 59;
		}
		
		@Override
		public void setChecked(int sJoinValue, Context context, IControl control) {
			Button currentCtrl = (Button)control;
			Workspace workspace = ShapeWSActor.this.getWorkspace(context);
			if(workspace == null)
				return;
			Tab mainTab = workspace.getSelectItem().findWorkspaceItemTab();
			if(mainTab == null)
				return;
			Panel workspacePanel = (Panel)mainTab.findTabItemById(R.id.IDC_WS_TextPropertyTab);
			if(workspacePanel == null)
				return;

			// Drawing panel
			Panel panelDrawing = (Panel)workspacePanel.findChildViewById(R.id.IDC_Shape_WS_Drawing_Panel);
			if (panelDrawing == null) {
				return;
			}
			
			int id = FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Drawing_Outline}");
			ListContainer lcOutline = (ListContainer)panelDrawing.findChildViewById(id);
			if(lcOutline == null)
				return;
			
			Button outlinePenJoin1 = (Button)lcOutline.findById(R.id.IDC_WS_TextOutlinePenJoin1);
			// As with the caps, only the first join button updates the whole group.
			if(outlinePenJoin1 != currentCtrl)
				return;
			Button outlinePenJoin2 = (Button)lcOutline.findById(R.id.IDC_WS_TextOutlinePenJoin2);
			Button outlinePenJoin3 = (Button)lcOutline.findById(R.id.IDC_WS_TextOutlinePenJoin3);
			outlinePenJoin1.setChecked(false);
			outlinePenJoin2.setChecked(false);
			outlinePenJoin3.setChecked(false);
	
			// The mapping is not positional: 0 checks button 3, 1 checks button 1 and 2 checks
			// button 2. Other values leave all three unchecked.
			switch(sJoinValue){
            case 0:
            	outlinePenJoin3.setChecked(true);
            	break;
            case 1:
            	outlinePenJoin1.setChecked(true);
            	break;
            case 2:
            	outlinePenJoin2.setChecked(true);
            	break;
            default:
            	break;
			}

			currentCtrl.invalidateView();
		}
	}	

	public class WsTextOutlineDashStyleUpdater extends WsOutlineDashStyleUpdater {
		@Override
		public int getIndex(Context context) {
			HShow ing = (HShow)context;
			return ing.getTextDashStyleIndex();
		}

		@Override
		public com.lordedor.androidpc.common.control.widget.List getList(Context context) {
			// 1. Workspace
			Workspace wsWorkspace = ShapeWSActor.this.getWorkspace(context);
			if(wsWorkspace == null)
				return null;
			// 2. Tab
			Tab mainTab = wsWorkspace.getSelectItem().findWorkspaceItemTab();
			if(mainTab == null)
				return null;
			// 3. Panel
			Panel workspacePanel = (Panel)mainTab.findTabItemById(R.id.IDC_WS_TextPropertyTab);
			if(workspacePanel == null)
				return null;
			// Drawing panel
			Panel panelDrawing = (Panel)workspacePanel.findChildViewById(R.id.IDC_Shape_WS_Drawing_Panel);
			if (panelDrawing == null) {
				return null;
			}
			
			// The outline container is found by an id resolved from a string key, not by a
			// resource id.
			int id = FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Drawing_Outline}");
			ListContainer lcOutline = (ListContainer)panelDrawing.findChildViewById(id);
			if(lcOutline == null)
				return null;
			
			com.lordedor.androidpc.common.control.widget.List outlineDashTypeList = (com.lordedor.androidpc.common.control.widget.List)lcOutline.findById(R.id.IDC_WS_TextOutlineDashTypeList);
			
			return outlineDashTypeList;
		}
	}
	
	public class WsTextOutlineDashTypeListUpdater extends WsOutlineDashTypeListUpdater {
		@Override
		public int getParameterType() {
			return 59;
		}
	}

	public class WsTextOutlineGradationSliderButtonUpdater extends HslIsEnabled{
		protected GradationSlider slider = null;

		private WsTextOutlineGradationSliderButtonUpdater() {
		}
		
		public void initControl(Context context) {
			// The slider is looked up again on every call until it is found. After that the cached
			// reference is reused and never looked up again.
			if(slider != null || context == null)
				return;
			
			// Workspace
			Workspace workspace = ShapeWSActor.this.getWorkspace(context);
			if(workspace == null)
				return;
			
			// 2. Tab
			Tab selTab = workspace.getSelectItem().findWorkspaceItemTab();
			if(selTab == null)
				return;
			
			// 3. Panel
			Panel propPanel = (Panel)selTab.findTabItemById(R.id.IDC_WS_TextPropertyTab);
			if(propPanel == null)
				return;

			// Drawing panel
			Panel panelDrawing = (Panel)propPanel.findChildViewById(R.id.IDC_Shape_WS_Drawing_Panel);
			if (panelDrawing == null) {
				return;
			}
			
			int idOutline = FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Drawing_Outline}");
			ListContainer lcOutline = (ListContainer)panelDrawing.findChildViewById(idOutline);
			if(lcOutline == null)
				return;
			
			slider = (GradationSlider)lcOutline.findById(R.id.IDC_WS_TextOutlineGradationSlider);
		}
	}
	
	public class WsTextOutlineGradationSliderAddUpdater extends WsTextOutlineGradationSliderButtonUpdater {
		
		@Override
		public void updateUI(IControl control) {
			initControl(control.getViewContext());
			
			// The add button turns off at 10 or more end points. It stays enabled when the slider
			// or its list cannot be resolved.
			if(slider != null && slider.getEndPointList() != null && 10 <= slider.getEndPointList().size()) {
				control.setControlEnabled(false);
			} else {
				control.setControlEnabled(true);
			}

		}
		
	}
	
	public class WsTextOutlineGradationSliderDeleteUpdater extends WsTextOutlineGradationSliderButtonUpdater {
		
		@Override
		public void updateUI(IControl control) {
			initControl(control.getViewContext());
			
			// The delete button turns off at 2 or fewer end points. It stays enabled when the
			// slider cannot be resolved.
			if(slider != null && slider.getEndPointList() != null && slider.getEndPointList().size() <= 2) {
				control.setControlEnabled(false);
			} else {
				control.setControlEnabled(true);
			}
		}
		
	}
	
	public class WsTextOutlineGradationSliderUpdater extends WsObjectGradationSliderUpdater {
		
		@Override
		public HncParameterSet getParameterSet(final Context context) {
			return ShapeWSActor.this.getTextBrushSet(context, true);
		}

		@Override
		public GradationSlider.OnStateChangeListener getStateChangeListener() {
			return new GradationSlider.OnStateChangeListener() {
				private Button addButton = null;
				private Button deleteButton = null;
				
				@Override
				public void onStateChanged(int state, GradationSlider.EndPoint currentPoint, int currentIndex) {
					// The buttons are looked up once, on the first state change. If any level is
					// missing, this change is dropped and the lookup is tried again on the next
					// one.
					if(addButton == null && deleteButton == null) {
						// Workspace
						Workspace workspace = ShapeWSActor.this.getWorkspace(mContext);
						if(workspace == null)
							return;
						
						// 2. Tab
						Tab selTab = workspace.getSelectItem().findWorkspaceItemTab();
						if(selTab == null)
							return;
						
						// 3. Panel
						Panel propPanel = (Panel)selTab.findTabItemById(R.id.IDC_WS_TextPropertyTab);
						if(propPanel == null)
							return;

						// Drawing panel
						Panel panelDrawing = (Panel)propPanel.findChildViewById(R.id.IDC_Shape_WS_Drawing_Panel);
						if (panelDrawing == null) {
							return;
						}
						
						int idOutline = FrameEngine.getInstance().getStringManager().getIdByString(mContext, "{IDS_ShapeWS_Drawing_Outline}");
						ListContainer lcOutline = (ListContainer)panelDrawing.findChildViewById(idOutline);
						if(lcOutline == null)
							return;
						
						addButton = (Button)lcOutline.findById(R.id.IDC_WS_TextOutlineGradationSliderAdd);
						deleteButton = (Button)lcOutline.findById(R.id.IDC_WS_TextOutlineGradationSliderDelete);
					}
					
					// State 1 re-enables add and disables delete once 2 or fewer points remain.
					// State 0 re-enables delete and disables add from 10 points on. Other states
					// change nothing.
					switch (state) {
					case 1:
						if(slider != null && deleteButton != null && slider.getEndPointList() != null && slider.getEndPointList().size() <= 2) {
							deleteButton.setControlEnabled(false);
						}
						if(addButton != null)
							addButton.setControlEnabled(true);
						break;
					case 0:
						if(slider != null && addButton != null && slider.getEndPointList() != null && 10 <= slider.getEndPointList().size()) {
							addButton.setControlEnabled(false);
						}
						if(deleteButton != null)
							deleteButton.setControlEnabled(true);
						break;
					}
					
				}
			};
		}
		
	}
	
	public class WsTextOutlineGradientRectangularDirectionUpdater extends WsGradientDirectionUpdater{
		@Override
		public void updateUI(IControl control){
			Context context = control.getViewContext();
			if(context == null)
				return;
		
			Button currentCtrl = (Button)control; 
			HShow ing = (HShow)context;
			int index = ing.getGradationBrushIndex(33);
							
			int id = currentCtrl.getId();

			// Each call touches only the current control, so every direction button needs its own
			// update. The rectangular values do not overlap the radial ones, so a radial index
			// leaves all rectangular buttons unchecked.
			setCheckedButton(context, currentCtrl, R.id.IDC_WS_TextOutlineGradientRectangularDirection1, index, 10);
			setCheckedButton(context, currentCtrl, R.id.IDC_WS_TextOutlineGradientRectangularDirection2, index, 11);
			setCheckedButton(context, currentCtrl, R.id.IDC_WS_TextOutlineGradientRectangularDirection3, index, 14);
			setCheckedButton(context, currentCtrl, R.id.IDC_WS_TextOutlineGradientRectangularDirection4, index, 15);
			setCheckedButton(context, currentCtrl, R.id.IDC_WS_TextOutlineGradientRectangularDirection5, index, 17);
		}
	}
	public class WsTextOutlineGradientRadialDirectionUpdater extends WsGradientDirectionUpdater{
		@Override
		public void updateUI(IControl control){
			Context context = control.getViewContext();
			if(context == null)
				return;
		
			Button currentCtrl = (Button)control;
			HShow ing = (HShow)context;
			int index = ing.getGradationBrushIndex(33);

			int id = currentCtrl.getId();
			
			setCheckedButton(context, currentCtrl, R.id.IDC_WS_TextOutlineGradientRadialDirection1, index, 8);
			setCheckedButton(context, currentCtrl, R.id.IDC_WS_TextOutlineGradientRadialDirection2, index, 9);
			setCheckedButton(context, currentCtrl, R.id.IDC_WS_TextOutlineGradientRadialDirection3, index, 12);
			setCheckedButton(context, currentCtrl, R.id.IDC_WS_TextOutlineGradientRadialDirection4, index, 13);
			setCheckedButton(context, currentCtrl, R.id.IDC_WS_TextOutlineGradientRadialDirection5, index, 16);

		}
	}	
	
	// Text Property
	public class WsTextOutlineGradientAngleUpdater extends WsGradientAngleUpdater{
		@Override
		public HncParameterSet onGetParameterSet(Context context){
			return getTextBrushSet(context, true);
		}
	}	
	
	public class WsTextEffectShadowCommandUpdater extends WsEffectShadowCommandUpdater {
		@Override
		public int getSizeID() {
			return R.id.IDC_WS_TextEffectShadowSize;
		}
		@Override
		public int getBlurID() {
			return R.id.IDC_WS_TextEffectShadowBlur;
		}
		@Override
		public int getAngleID() {
			return R.id.IDC_WS_TextEffectShadowAngle;
		}
		@Override
		public int getDistanceID() {
			return R.id.IDC_WS_TextEffectShadowDistance;
		}
		@Override
		public int getSkewID() {
			return R.id.IDC_WS_TextEffectShadowSkew;
		}
		@Override
		public int getTransparencyID() {
			return R.id.IDC_WS_TextEffectShadowTransparency;
		}
		@Override
		public boolean isNoneShadow(Context context) {
			HShow ing = (HShow)context;
			if(ing == null)
				return true;
			else{
				// True with a null context or while action 45738 is checked.
				if(ing.isCheckedAction(45738) )
					return true;
				else
					return false;
			}
		}
		@Override
		public HncParameterSet onGetParameterSet(Context context){
			return getEffectSet(context, 56);
		}
	}

	public class WsTextEffectShadowListUpdater extends HslIsEnabled {
		@Override
		public void updateUI(IControl control) {
			com.lordedor.androidpc.common.control.widget.List currentList = (com.lordedor.androidpc.common.control.widget.List)control;
			if(currentList == null)
				return;
			// A control with no view id returns before the list is cleared.
			if (control.getViewId() == -1) {
				return;
			}
			
			Context context = control.getViewContext();
			if(context == null)
				return;
			
			HShow ing = (HShow)context;

			int[] type = ing.getTextShadowIndex();
			if(type == null)
				return;

			// type[0] picks which list owns the selection (0 outer, 1 inner, 2 perspective) and
			// type[1] is the index within it. The lists that do not own it stay cleared.
			currentList.setUnselectAll();
			int IDC_WS_TextEffectOuterShadow = R.id.IDC_WS_TextEffectOuterShadow;
			int IDC_WS_TextEffectInnerShadow = R.id.IDC_WS_TextEffectInnerShadow;
			int IDC_WS_TextEffectPerspectiveShadow = R.id.IDC_WS_TextEffectPerspectiveShadow;
			if (control.getViewId() == IDC_WS_TextEffectOuterShadow) {
				if (type[0] != 0) {
					return;
				}
				currentList.setSelectedIndex(type[1]);
			} else if (control.getViewId() == IDC_WS_TextEffectInnerShadow) {
				if (type[0] != 1) {
					return;
				}
				currentList.setSelectedIndex(type[1]);
			} else if (control.getViewId() == IDC_WS_TextEffectPerspectiveShadow) {
				if (type[0] != 2) {
					return;
				}
				// the perspective list orders its items differently from the shadow index
				int shadowType = type[1];
				// Example: index 2 selects entry 3, 3 selects 4, 4 selects 2, and every other
				// index is used unchanged.
				switch(type[1]){
                case 2:
					shadowType = 3;
					break;
				case 3:
					shadowType = 4;
					break;
				case 4:
					shadowType = 2;
				}
				currentList.setSelectedIndex(shadowType);
			}

		}
	}

	public class WsTextEffectShadowComboUpdater extends HslIsEnabled {
		@Override
		public void updateUI(IControl control) {
			Context context = control.getViewContext();
			if(context == null)
				return;
			HShow ing = (HShow)context;

			ListCombo currentCombo = (ListCombo)control;
			currentCombo.setUnselectAll();
			
			// Entry 0 of the combo stands for no shadow. It is chosen whenever action 45738 is
			// checked, before the shadow index is read.
			if(ing.isCheckedAction(45738)){
				currentCombo.setSelectedIndex(0);
				return;
			}
			int[]  type = ing.getTextShadowIndex();
			if(type == null)
				return;
			int curSelcted = type[1];
			// An index below 0, or not below the combo's count, leaves the combo unselected.
			if(curSelcted <= -1 || currentCombo.getCountOfList() <= curSelcted)
				return;

			// Shadow entries follow the no-shadow entry, so they are shifted by one. Example:
			// shadow index 3 selects entry 4.
			currentCombo.setSelectedIndex(curSelcted + 1);
		}
	}
	public class WsTextEffectShadowColorButtonUpdater extends WsShadowColorButtonUpdater {
		@Override
		public HncParameterSet onGetParameterSet(Context context) {
			return ((HShow) context).GetParameterSet(30, -1, -1);
		}
		
		@Override
		public boolean isEnabled(IControl control){
			// Enabled state follows action 45459 instead of the inherited check.
			return HslUpdaterUtil.UpdateUtil.isEnabled(control, 45459);
		}
		
		@Override
		public boolean isNoneShadow(Context context) {
			HShow ing = (HShow)context;
			if(ing == null)
				return true;
			else{
				if(ing.isCheckedAction(45738) )
					return true;
				else
					return false;
			}
		}
	}
	
	public class WsTextEffectShadowColorListUpdater extends ShadowColorListUpdater {

		@Override
		public HncParameterSet onGetParameterSet(Context context) {
			// Same colour logic as the shape shadow, read from parameter set 30 instead of 4.
			return ((HShow) context).GetParameterSet(30, -1, -1);
		}
	}
	
	public class WsTextFillColorListUpdater extends HslIsEnabled {
		public int getParameterType() {
			return 28;
		}

		@Override
		public void updateUI(IControl ctrl) {
			Context context = ctrl.getViewContext();
			if (context == null)
				return;

			HShow hwpCtrl = (HShow) context;

			// 팔레트 설정.
			ColorPickerCtrl colorPickerCtrl = (ColorPickerCtrl) ctrl;
			// The palette adapter is rebuilt and reattached on every update, before the color is
			// read.
			ColorPaletteAdapter adapter = new ColorPaletteAdapter(hwpCtrl);
			colorPickerCtrl.setColorPalette(adapter);

			// Subclasses reuse this update by overriding only getParameterType(). The outline list
			// uses 27.
			HncParameterSet hncParaSet = hwpCtrl.GetParameterSet(getParameterType(), -1, -1);
			// With no parameter set the picker is shown empty. The hatch pickers below fall back
			// to opaque black instead.
			if (hncParaSet == null) {
				colorPickerCtrl.setEmptyColor();
			} else {
				int color = hwpCtrl.getRenderColor(hncParaSet.getNativePointer());
				colorPickerCtrl.setColor(HslUpdaterUtil.UpdateUtil.convertColor(color));
			}

		}
	}
	
	public class WsHatchBackgroundColorListUpdater extends HslIsEnabled {
		public int getParameterType() {
			return 76;
		}

		@Override
		public void updateUI(IControl ctrl) {

			Context context = ctrl.getViewContext();
			if (context == null)
				return;

			HShow hwpCtrl = (HShow) context;

			// 팔레트 설정.
			ColorPickerCtrl colorPickerCtrl = (ColorPickerCtrl) ctrl;
			ColorPaletteAdapter adapter = new ColorPaletteAdapter(hwpCtrl);
			colorPickerCtrl.setColorPalette(adapter);

			HncParameterSet hncParaSet = hwpCtrl.GetParameterSet(getParameterType(), -1, -1);
			if (hncParaSet == null) {
				colorPickerCtrl.setColor(0xFF000000);
			} else {
				int color = hwpCtrl.getRenderColor(hncParaSet.getNativePointer());
				colorPickerCtrl.setColor(HslUpdaterUtil.UpdateUtil.convertColor(color));
			}
		}
	}

	public class WsHatchBackgroundColorButtonUpdater extends HslIsEnabled {
		public int getParameterType() {
			return 76;
		}

		@Override
		public void updateUI(IControl ctrl) {
			Context context = ctrl.getViewContext();
			if (context == null)
				return;

			HShow hwpCtrl = (HShow) context;
			ColorButton colorButton = (ColorButton) ctrl;
			HncParameterSet hncParaSet = hwpCtrl.GetParameterSet(getParameterType(), -1, -1);
			// Without a parameter set the button shows opaque black and is disabled. With one it
			// is re-enabled, so it never stays greyed out after a set appears.
			if (hncParaSet == null) {
				colorButton.setColor(0xFF000000);
				colorButton.setControlEnabled(false);
			} else {
				colorButton.setControlEnabled(true);
				int color = hwpCtrl.getRenderColor(hncParaSet.getNativePointer());
				colorButton.setColor(HslUpdaterUtil.UpdateUtil.convertColor(color));
			}
		}
	}
	
	public class WsHatchForegroundColorListUpdater extends HslIsEnabled {
		public int getParameterType() {
			return 75;
		}

		@Override
		public void updateUI(IControl ctrl) {

			Context context = ctrl.getViewContext();
			if (context == null)
				return;

			HShow hwpCtrl = (HShow) context;

			// 팔레트 설정.
			ColorPickerCtrl colorPickerCtrl = (ColorPickerCtrl) ctrl;
			ColorPaletteAdapter adapter = new ColorPaletteAdapter(hwpCtrl);
			colorPickerCtrl.setColorPalette(adapter);

			HncParameterSet hncParaSet = hwpCtrl.GetParameterSet(getParameterType(), -1, -1);
			if (hncParaSet == null) {
				colorPickerCtrl.setColor(0xFF000000);
			} else {
				int color = hwpCtrl.getRenderColor(hncParaSet.getNativePointer());
				colorPickerCtrl.setColor(HslUpdaterUtil.UpdateUtil.convertColor(color));
			}
		}
	}
	
	public class WsTextOutlineGradientLinearDirectionUpdater extends WsGradientDirectionUpdater {
		@Override
		public void updateUI(IControl ctrl) {
			Context context = ctrl.getViewContext();
			if (context == null)
				return;

			Button button = (Button) ctrl;
			HShow hwpCtrl = (HShow) context;
			int gradationMode = hwpCtrl.getGradationBrushIndex(33);
			int id = button.getId();

			// Of these eight calls only the one whose id matches this button has an effect. The
			// button order does not follow the gradation index order (0, 1, 4, 5, 2, 6, 3, 7), so
			// keep each id paired with its index when editing.
			setCheckedButton(context, button, R.id.IDC_WS_TextOutlineGradientLinearDirection1, gradationMode, 0);
			setCheckedButton(context, button, R.id.IDC_WS_TextOutlineGradientLinearDirection2, gradationMode, 1);
			setCheckedButton(context, button, R.id.IDC_WS_TextOutlineGradientLinearDirection3, gradationMode, 4);
			setCheckedButton(context, button, R.id.IDC_WS_TextOutlineGradientLinearDirection4, gradationMode, 5);
			setCheckedButton(context, button, R.id.IDC_WS_TextOutlineGradientLinearDirection5, gradationMode, 2);
			setCheckedButton(context, button, R.id.IDC_WS_TextOutlineGradientLinearDirection6, gradationMode, 6);
			setCheckedButton(context, button, R.id.IDC_WS_TextOutlineGradientLinearDirection7, gradationMode, 3);
			setCheckedButton(context, button, R.id.IDC_WS_TextOutlineGradientLinearDirection8, gradationMode, 7);
		}
	}
	
	public class WsTextOutlineGradientPresetComboUpdater extends HslIsEnabled {
		@Override
		public void updateUI(IControl ctrl) {
			ListCombo listCombo = (ListCombo) ctrl;

			Context context = ctrl.getViewContext();
			if (context == null)
				return;

			// Each step of this lookup chain can fail. A missing workspace, tab, panel, container
			// or list ends the update silently with the combo unchanged.
			Workspace workspace = getWorkspace(context);
			if (workspace == null) {
				return;
			}

			Tab drawingTab = workspace.getSelectItem().findWorkspaceItemTab();
			if (drawingTab == null) {
				return;
			}

			Panel panelLayout = (Panel) drawingTab.findTabItemById(R.id.IDC_WS_TextPropertyTab);
			if (panelLayout == null) {
				return;
			}

			Panel drawingPanel = (Panel) panelLayout
					.findChildViewById(R.id.IDC_Shape_WS_Drawing_Panel);
			if (drawingPanel == null) {
				return;
			}

			ListContainer listContainer = (ListContainer) drawingPanel
					.findChildViewById(FrameEngine.getInstance().getStringManager()
							.getIdByString(context, "{IDS_ShapeWS_Drawing_Outline}"));
			if (listContainer == null) {
				return;
			}

			List presetList;
			//set recent list
			presetList = (List) listContainer.findById(R.id.IDC_WS_TextOutlineGradientPresetList);
			if (presetList == null) {
				return;
			}
			
			// The recent list is seeded only once, while the preset list has none. Later updates
			// leave the user's recent items alone.
			if(presetList.getRecentList() == null){
				listCombo.setRecentToList(presetList);
				// Counts down so indexes are added from getRecentMaxCount() - 1 to 0. With a max
				// of 3 that adds 2, 1, 0.
				for(int i = listCombo.getRecentMaxCount(); i > 0; i--){
					listCombo.addRecentItem(presetList, i - 1);
				}
			}

		}
	}
	
	public class WsTextOutlineGradientPresetListUpdater extends HslIsEnabled {
    }
	
	public class WsTextOutlineSolidAlphaUpdater extends WsObjectSolidAlphaUpdater {
		@Override
		public HncParameterSet onGetParameterSet(Context context) {
			// The outline updaters pass true to getTextBrushSet, the fill updaters pass false.
			return getTextBrushSet(context, true);
		}
		
		@Override
		public void setDefaultBrush(Context context, IControl ctrl) {
			Workspace workspace = getWorkspace(context);
			if (workspace == null) {
				return;
			}

			Tab drawingTab = workspace.getSelectItem().findWorkspaceItemTab();
			if (drawingTab == null) {
				return;
			}

			Panel panelLayout = (Panel) drawingTab.findTabItemById(R.id.IDC_WS_TextPropertyTab);
			if (panelLayout == null) {
				return;
			}

			Panel drawingPanel = (Panel) panelLayout
					.findChildViewById(R.id.IDC_Shape_WS_Drawing_Panel);
			if (drawingPanel == null) {
				return;
			}

			ListContainer listContainer = (ListContainer) drawingPanel
					.findChildViewById(FrameEngine.getInstance().getStringManager()
							.getIdByString(context, "{IDS_ShapeWS_Drawing_Outline}"));
			if (listContainer == null) {
				return;
			}

			ColorPickerCtrl colorPickerCtrl = (ColorPickerCtrl) listContainer
					.findById(R.id.IDC_WS_TextOutlineColorPicker);
			if (colorPickerCtrl == null) {
				return;
			}

			// The default comes from the outline color picker's current color, and the alpha
			// slider is reset to 0x00. If any control on the path is missing, nothing changes.
			color = colorPickerCtrl.getColor();
			((Slider) ctrl).setCur(0x00);
			ctrl.invalidateView();

		}
	}
	
	public class WsTextOutlineColorListUpdater extends WsTextFillColorListUpdater {
		@Override
		public int getParameterType() {
			return 27;
		}
	}
	
	public class WsTextNoOutlineUpdater extends HslIsEnabled {
		@Override
		public void updateUI(IControl ctrl) {

			Context context = ctrl.getViewContext();
			if (context == null)
				return;

			Button button = (Button) ctrl;

			HncParameterSet parameterSet = getTextBrushSet(context, true);
			// The no-outline button counts as checked when there is no parameter set, when item
			// 40962 is absent, or when its value is 0. Only a non-zero fill type unchecks it.
			if (parameterSet == null) {
				button.setChecked(true);

				return;
			}

			if (parameterSet.itemExists(40962)) {
				int fillType = (int) parameterSet.getUInt(40962);
				if (fillType == 0) {
					button.setChecked(true);
				} else {
					button.setChecked(false);
				}
			} else {
				button.setChecked(true);
			}
		}
	}
	
	public class WsTextFillImageTileModeUpdater extends ImageTileModeUpdater {
		@Override
		public HncParameterSet onGetParameterSet(Context context) {
			return getTextBrushSet(context, false);
		}
	}
	
	public class WsTextFillImageAlphaUpdater extends WsObjectTextureAlphaUpdater {
		@Override
		public HncParameterSet getParameterSet(Context context) {
			return getTextBrushSet(context, false);
		}
	}
	
	public class WsTextFillTextureListComboUpdater extends HslIsEnabled {
		@Override
		public void updateUI(IControl ctrl){
			ListCombo listCombo = (ListCombo) ctrl;
			Context context = ctrl.getViewContext();
			if (context == null)
				return;
			Workspace workspace = getWorkspace(context);
			if (workspace == null) {
				return;
			}
			Tab drawingTab = workspace.getSelectItem().findWorkspaceItemTab();
			if (drawingTab == null) {
				return;
			}
			Panel panelLayout = (Panel) drawingTab.findTabItemById(R.id.IDC_WS_TextPropertyTab);
			if (panelLayout == null) {
				return;
			}
			Panel drawingPanel = (Panel) panelLayout
					.findChildViewById(R.id.IDC_Shape_WS_Drawing_Panel);
			if (drawingPanel == null) {
				return;
			}
			ListContainer listContainer = (ListContainer) drawingPanel
					.findChildViewById(FrameEngine.getInstance().getStringManager()
							.getIdByString(context, "{IDS_ShapeWS_Drawing_Fill}"));
			if (listContainer == null) {
				return;
			}
			List list;
			list = (List) listContainer.findById(R.id.IDC_WS_TextFillTextureList);
			if (list == null) {
				return;
			}
			if(list.getRecentList() == null){
				listCombo.setRecentToList(list);
				for(int i = listCombo.getRecentMaxCount(); i > 0; i--){
					listCombo.addRecentItem(list, i - 1);
				}
			}
		}
	}
	
	public class WsTextFillImageFromGalleryUpdater extends HslIsEnabled {
    }

    public class WsTextFillImageFromCameraUpdater extends HslIsEnabled {
    }
	
    public class WsTextHatchBackgroundAlphaUpdater extends WsHatchBackgroundAlphaUpdater {
		@Override
		public HncParameterSet getParameterSet(Context context) {
			return getTextBrushSet(context, false);
		}
		
		/**
		 * Types 78 and 77 take the place of 76 and 75 for the text variants of the hatch
		 * background and foreground.
		 */
		@Override
		public int getParameterType() {
			return 78;
		}
	}
	
	public class WsTextHatchBackgroundColorListUpdater extends WsHatchBackgroundColorListUpdater {
		@Override
		public int getParameterType() {
			return 78;
		}
	}
	
	public class WsTextHatchBackgroundColorButtonUpdater extends WsHatchBackgroundColorButtonUpdater {
		@Override
		public int getParameterType() {
			return 78;
		}
	}
	
	public class WsTextHatchForegroundAlphaUpdater extends WsHatchForegroundAlphaUpdater {
		@Override
		public HncParameterSet getParameterSet(Context context) {
			return getTextBrushSet(context, false);
		}
		
		@Override
		public int getParameterType() {
			return 77;
		}
	}
	
	public class WsTextHatchForegroundColorListUpdater extends WsHatchForegroundColorListUpdater {
		@Override
		public int getParameterType() {
			return 77;
		}
	}
	
	public class WsTextHatchForegroundColorButtonUpdater extends WsHatchForegroundColorButtonUpdater {
		@Override
		public int getParameterType() {
			return 77;
		}
	}
	
	public class WsTextHatchPresetListUpdater extends WsHatchPresetListUpdater {
	}
	
	public class WsTextHatchPresetComboUpdater extends WsHatchPresetComboUpdater {
		@Override
		public List getList(Context context) {
			Workspace workspace = getWorkspace(context);
			if (workspace == null) {
				return null;
			}

			Tab drawingTab = workspace.getSelectItem().findWorkspaceItemTab();
			if (drawingTab == null) {
				return null;
			}

			Panel panelLayout = (Panel) drawingTab.findTabItemById(R.id.IDC_WS_TextPropertyTab);
			if (panelLayout == null) {
				return null;
			}

			Panel drawingPanel = (Panel) panelLayout
					.findChildViewById(R.id.IDC_Shape_WS_Drawing_Panel);
			if (drawingPanel == null) {
				return null;
			}

			ListContainer listContainer = (ListContainer) drawingPanel
					.findChildViewById(FrameEngine.getInstance().getStringManager()
							.getIdByString(context, "{IDS_ShapeWS_Drawing_Fill}"));
			if (listContainer == null) {
				return null;
			}

			List list = (List) listContainer.findById(R.id.IDC_WS_TextHatchPresetList);
			return list;
		}
		
		/**
		 * This combo is always enabled, whatever the base class decides.
		 */
		@Override
		public boolean isEnabled(IControl ctrl) {
			return true;
		}
	}
	
	/**
	 * Base for the add and delete buttons of the text-fill gradation slider. It shares the slider
	 * lookup through the text property tab's fill container.
	 */
	public class WsTextFillGradationSliderButtonUpdater extends HslIsEnabled {
		protected GradationSlider slider = null;

		private WsTextFillGradationSliderButtonUpdater() {}

		/**
		 * The slider is looked up only while the cached field is null. A failed lookup is retried
		 * on the next call, and once found the slider is never looked up again.
		 */
		public void initControl(Context context) {
			if (slider == null && context != null) {
				Workspace workspace = getWorkspace(context);
				if (workspace == null) {
					return;
				}

				Tab drawingTab = workspace.getSelectItem().findWorkspaceItemTab();
				if (drawingTab == null) {
					return;
				}

				Panel panelLayout = (Panel) drawingTab.findTabItemById(R.id.IDC_WS_TextPropertyTab);
				if (panelLayout == null) {
					return;
				}

				Panel drawingPanel = (Panel) panelLayout
						.findChildViewById(R.id.IDC_Shape_WS_Drawing_Panel);
				if (drawingPanel == null) {
					return;
				}

				ListContainer listContainer = (ListContainer) drawingPanel
						.findChildViewById(FrameEngine.getInstance().getStringManager()
								.getIdByString(context, "{IDS_ShapeWS_Drawing_Fill}"));
				if (listContainer == null) {
					return;
				}

				slider = (GradationSlider) listContainer
						.findById(R.id.IDC_WS_TextFillGradationSlider);
			}
		}
	}
	
	public class WsTextFillGradationSliderAddUpdater extends WsTextFillGradationSliderButtonUpdater {
		@Override
		public void updateUI(IControl ctrl) {
			Context context = ctrl.getViewContext();

			initControl(context);

			// Adding is disabled once the slider holds 10 or more end points. If the slider or its
			// list is missing, the button stays enabled.
			if (slider != null && slider.getEndPointList() != null
					&& 10 <= slider.getEndPointList().size()) {
				ctrl.setControlEnabled(false);
			} else {
				ctrl.setControlEnabled(true);
			}
		}
	}

    public class WsTextFillGradationSliderDeleteUpdater extends WsTextFillGradationSliderButtonUpdater {
    	@Override
    	public void updateUI(IControl ctrl) {

			Context context = ctrl.getViewContext();

			initControl(context);

			// Deleting is disabled at 2 or fewer end points, so a gradient keeps at least two. If
			// the slider or its list is missing, the button stays enabled.
			if (slider != null && slider.getEndPointList() != null
					&& slider.getEndPointList().size() <= 2) {
				ctrl.setControlEnabled(false);
			} else {
				ctrl.setControlEnabled(true);
			}
		}
    }
    
    public class WsTextFillGradationSliderUpdater extends WsObjectGradationSliderUpdater {
    	@Override
    	public HncParameterSet getParameterSet(Context context) {
			return getTextBrushSet(context, false);
		}
    	
    	@Override
    	public GradationSlider.OnStateChangeListener getStateChangeListener() {
    		return (new GradationSlider.OnStateChangeListener() {
				private Button addButton = null;
				private Button deleteButton = null;

				@Override
				public void onStateChanged(int modifyState,
						GradationSlider.EndPoint changeEndPoint, int changeValue) {
					// The buttons are found on the first state change. If the lookup fails with
					// both still null, it is tried again on the next change.
					if (addButton == null && deleteButton == null) {
						Workspace workspace = getWorkspace(mContext);
						if (workspace == null) {
							return;
						}

						Tab drawingTab = workspace.getSelectItem().findWorkspaceItemTab();
						if (drawingTab == null) {
							return;
						}

						Panel panelLayout = (Panel) drawingTab
								.findTabItemById(R.id.IDC_WS_TextPropertyTab);
						if (panelLayout == null) {
							return;
						}

						Panel drawingPanel = (Panel) panelLayout
								.findChildViewById(R.id.IDC_Shape_WS_Drawing_Panel);
						if (drawingPanel == null) {
							return;
						}

						ListContainer listContainer = (ListContainer) drawingPanel
								.findChildViewById(FrameEngine
										.getInstance()
										.getStringManager()
										.getIdByString(mContext,
												"{IDS_ShapeWS_Drawing_Fill}"));
						if (listContainer == null) {
							return;
						}

						addButton = (Button) listContainer
								.findById(R.id.IDC_WS_TextFillGradationSliderAdd);
						deleteButton = (Button) listContainer
								.findById(R.id.IDC_WS_TextFillGradationSliderDelete);
					}

					switch (modifyState) {
					// After an addition at least one point can always be removed, so delete is
					// re-enabled. Add is disabled once 10 points are reached.
					case 0:
						// 끝점이 추가된 경우
						if (slider != null && addButton != null
								&& slider.getEndPointList() != null
								&& 10 <= slider.getEndPointList().size()) {
							addButton.setControlEnabled(false);
						}
						if (deleteButton != null) {
							deleteButton.setControlEnabled(true);
						}
						break;
					// After a deletion there is room to add again, so add is re-enabled. Delete is
					// disabled at 2 or fewer points.
					case 1:
						// 끝점이 삭제된 경우
						if (slider != null && deleteButton != null
								&& slider.getEndPointList() != null
								&& slider.getEndPointList().size() <= 2) {
							deleteButton.setControlEnabled(false);
						}
						if (addButton != null) {
							addButton.setControlEnabled(true);
						}
						break;
					// Other states leave both buttons as they are.
					default:
						break;
					}
				}
			});
    	}
    }
    
    public class WsTextFillGradientAngleUpdater extends WsGradientAngleUpdater {
    	@Override
    	public HncParameterSet onGetParameterSet(Context context) {
			return getTextBrushSet(context, false);
		}
    }

    public class WsTextNoFillUpdater extends HslIsEnabled {

        @Override
        public void updateUI(IControl ctl) {
            Context context = ctl.getViewContext();
            if (context == null)
                return;
            Button button = (Button) ctl;
            HShow obj = (HShow) context;
            // The button's checked state follows action 45699 on every update.
            if (obj.isCheckedAction(45699)) {
                button.setChecked(true);
            } else {
                button.setChecked(false);
            }
        }
    }

    public class WsEffectReflectionComboUpdater extends HslIsEnabled {

        @Override
        public void updateUI(IControl ctl) {
            Context context = ctl.getViewContext();
            if(context == null) {
                return;
            }
            HShow obj = (HShow)context;
            ListCombo listCombo = (ListCombo)ctl;
            // The old selection is cleared first. When neither the checked action nor a valid
            // effect index applies, nothing is shown as selected.
            listCombo.setUnselectAll();

            if(obj.isCheckedAction(45465)) {
                listCombo.setSelectedIndex(0);
                return;
            }
            int index = obj.getShapeEffectUIIndex(45460);
            if ( -1 < index && index < listCombo.getCountOfList()) {
                listCombo.setSelectedIndex(index + 1);
                return;
            }
        }

    }

    public class WsEffectReflectionCommandUpdater extends HslIsEnabled {

        @Override
        public void updateUI(IControl ctl) {
            Context context = ctl.getViewContext();
            if(context == null) return;

            Spin spin = (Spin)ctl;
            // The spin is reset first, so a disabled spin, or one with no parameter set, shows 0
            // instead of a value left from the previous selection.
            spin.setCur(0.0);

            if(isNone(context)) {
                spin.setControlEnabled(false);
                return;
            }
            spin.setControlEnabled(true);

            HncParameterSet ret = onGetParameterSet(context);
            if(ret == null) return;

            int size = getSizeID();
            int distance = getDistanceID();
            int alpha = getAlphaID();
            int blur = getBlurID();

            if ( spin.getViewId() == size) {
                // The size spin still gets its value, but it is disabled while parameter 40972 is
                // below 0.9.
                if (ret.getFloat(40972) < 0.9f)
                    spin.setControlEnabled(false);
                else
                    spin.setControlEnabled(true);
                // The value is multiplied by 100 and rounded, so 0.456 shows as 46. The alpha
                // spins below do the same.
                spin.setCur(Math.round(ret.getFloat(40973) * 100));
            }
            else if ( spin.getViewId() == distance) {
                // The stored value is divided by 12700 for display, so 127000 shows as 10.0. The
                // blur, neon size and soft-edge size spins use the same scale.
                spin.setCur(ret.getFloat(40964) / 12700.0f);
            }
            else if ( spin.getViewId() == alpha) {
                spin.setCur(Math.round(ret.getFloat(40970) * 100));
            }
            else if ( spin.getViewId() == blur) {
                spin.setCur(ret.getFloat(40962) / 12700.0f);
            }
            else {
                // A spin with none of the four ids keeps 0 and is not redrawn.
                return;
            }
            spin.invalidateView();
        }

        /**
         * A null context counts as none, the same as when action 45465 is checked.
         */
        public boolean isNone(Context context) {
            HShow hbase = (HShow)context;
            if (hbase == null)
                return  true;
            else if(hbase.isCheckedAction(45465))
                return  true;
            else
                return  false;
        }

        public HncParameterSet onGetParameterSet(Context context) {
            return getEffectSet(context, 13);
        }
        public int getBlurID() {
            return R.id.IDC_WS_Reflection_Blur;
        }
        public int getAlphaID() {
            return R.id.IDC_WS_Reflection_Alpha;
        }
        public int getDistanceID() {
            return R.id.IDC_WS_Reflection_Distance;
        }
        public int getSizeID() {
            return R.id.IDC_WS_Reflection_Size;
        }
    }

    /**
     * This class adds nothing, and all its behaviour comes from HslIsEnabled.
     */
    public class WsEffectReflectionButtonUpdater extends HslIsEnabled {
    }


    public class WsEffectNeonComboUpdater extends HslIsEnabled {
        boolean init = false;

        public class NeonPresetComboItemDraw implements IOwnerDraw {

            private int index = -1;
            @Override
            public void destroy() {
            }

            public int getIndex() {
                return index;
            }

            /**
             * This does nothing until setIndex has given a non-negative index, or when the label
             * has no view context.
             */
            private void getNativeBitmap(Label label) {
                if(index < 0)
                    return;
                Context context = label.getViewContext();
                if(context == null) {
                    return;
                }
                HShow obj = (HShow)context;
                int size = FrameEngine.getInstance().getSkin().getSize(SizeInfo.Type.ShapeWorkSpaceListItmeSize);
                // This halves the display density, so a density of 3.0 gives a tile scale of 1.5.
                float scale = DisplayUtil.getDensity() / 2.0f;

                // A new size-by-size ARGB bitmap is rendered from the document on every call, so
                // each paint shows the current glow preview for this index.
                Bitmap image = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
                obj.getShapeGlowTileImage(image, getIndex(), size, size, scale);
                label.setBitmap(image);
            }

            /**
             * The tile is rendered right away so the label has a bitmap before its first paint.
             */
            public void setIndex(Label label, int index) {
                this.index = index;
                getNativeBitmap(label);
            }

            @Override
            public void paint(IControl ctl, Canvas canvas) {
                Label label = (Label)ctl;
                getNativeBitmap(label);
                FrameEngine.getInstance().getSkin().Label_draw(label, canvas);
            }

        }

        private void initListCombo(ListCombo listCombo) {
            Context context = listCombo.getViewContext();
            if(context == null) {
                return;
            }
            int listCount = listCombo.getCountOfList()-1;
            HShow obj = (HShow)context;

            // Every item except slot 0 is removed, and slot 0 stays as the entry selected when
            // action 45466 is checked. The five presets are appended after it, so preset i sits at
            // slot i + 1.
            for (int i = listCount; i > 0; i--) {
                listCombo.removeItemOfList(i);
            }
            String[] PRESET_NAME_LIST = null;

            String PresetEditBoxList = obj.getResources().getString(R.string.IDS_EffectNeons);
            if (PresetEditBoxList != null) {
                // The names come one per line. If fewer than five names come back, the remaining
                // labels get no caption, and extra names are ignored.
                PRESET_NAME_LIST = PresetEditBoxList.split("\n");
            }

            int styleCount = 5;
            Label label = null;
            NeonPresetComboItemDraw draw = null;
            for (int i = 0; i < styleCount; i++) {
                label = new Label(context, FrameEngine.getInstance().getSkin());
                label.setContainerType(Attribute.ContainerType.List);
                draw = new NeonPresetComboItemDraw();
                draw.setIndex(label, i);
                label.setOwnerDraw(draw);

                if (PRESET_NAME_LIST != null) {
                    if (i < PRESET_NAME_LIST.length)
                        label.setCaption(PRESET_NAME_LIST[i]);
                }
                listCombo.addItemToList(label);
            }
        }

        @Override
        public void updateUI(IControl ctl) {

            Context context = ctl.getViewContext();
            if(context == null) {
                return;
            }
            HShow obj = (HShow)context;
            ListCombo listCombo = (ListCombo) ctl;
            // The old selection is cleared before the one-time build, so a combo that gets no
            // valid index shows nothing as selected.
            listCombo.setUnselectAll();

            // The presets are built once per updater instance, and later updates only change the
            // selection.
            if (init == false) {
                initListCombo(listCombo);
                init = true;
            }
            if (obj.isCheckedAction(45466)) {
                listCombo.setSelectedIndex(0);
                return;
            }
            int index = obj.getShapeEffectUIIndex(45461);
            if (-1 < index && index < listCombo.getCountOfList()) {
                listCombo.setSelectedIndex(index + 1);
            }
        }
    }

    /**
     * This class adds nothing, and all its behaviour comes from HslIsEnabled.
     */
    public class WsEffectNeonButtonUpdater extends HslIsEnabled {
    }

    public class WsEffectNeonAlphaSpinUpdater extends HslIsEnabled {

        @Override
        public void updateUI(IControl ctl) {

            Context context = ctl.getViewContext();
            if(context == null)
                return;

            Spin spin = (Spin)ctl;
            // The spin is reset first, so it shows 0 when it is disabled or when effect set 14 is
            // missing.
            spin.setCur(0.0);

            HShow obj = (HShow)context;
            if(obj.isCheckedAction(45466)) {
                spin.setControlEnabled(false);
                return;
            }
            spin.setControlEnabled(true);

            HncParameterSet brush = getEffectSet(context, 14);
            if (brush == null)
                return;
            spin.setCur(Math.round(brush.getFloat(40962) * 100));
            spin.invalidateView();
        }
    }

    public class WsEffectNeonSizeUpdater extends HslIsEnabled {

        @Override
        public void updateUI(IControl ctl) {

            Context context = ctl.getViewContext();
            if(context == null)
                return;

            Spin spin = (Spin)ctl;
            // The spin is reset first, so it shows 0 when it is disabled or when effect set 14 is
            // missing.
            spin.setCur(0.0);

            HShow obj = (HShow)context;

            if(obj.isCheckedAction(45466)) {
                spin.setControlEnabled(false);
                return;
            }
            spin.setControlEnabled(true);

            HncParameterSet brush = getEffectSet(context, 14);
            if (brush == null)
                return;
            spin.setCur(brush.getFloat(40963) / 12700.0f);
            spin.invalidateView();

        }
    }

    public class WsEffectSoftEdgeComboUpdater extends HslIsEnabled {

        @Override
        public void updateUI(IControl ctl) {

            Context context = ctl.getViewContext();
            if(context == null) {
                return;
            }
            HShow obj = (HShow)context;
            // When this check returns true, the combo is disabled and its selection is left as it
            // was.
            if(obj.isActionEnabledByHslActionId(33285)) {
                ctl.setControlEnabled(false);
                return;
            }
            ctl.setControlEnabled(true);

            ListCombo listCombo = (ListCombo) ctl;
            listCombo.setUnselectAll();

            if (obj.isCheckedAction(45467)) {
                listCombo.setSelectedIndex(0);
                return;
            }
            int index = obj.getShapeEffectUIIndex(45463);
            if ( -1 < index && index < listCombo.getCountOfList()) {
                listCombo.setSelectedIndex(index + 1);
                return;
            }
        }
    }

    /**
     * This class adds nothing, and all its behaviour comes from HslIsEnabled.
     */
    public class WsEffectSoftEdgeButtonUpdater extends HslIsEnabled {
    }

    public class WsEffectSoftEdgeCommandUpdater extends HslIsEnabled {

        @Override
        public void updateUI(IControl ctl) {

            Context context = ctl.getViewContext();
            if(context == null)
                return;

            Spin spin = (Spin)ctl;
            spin.setCur(0.0);

            HShow obj = (HShow)context;
            // Either condition disables the spin, which then shows the 0 set above.
            if(obj.isActionEnabledByHslActionId(33285) || obj.isCheckedAction(45467)) {
                ctl.setControlEnabled(false);
                return;
            }

            HncParameterSet sew = getEffectSet(context, 15);
            if (sew == null)
                return;

            // Only the soft-edge size spin takes a value. Any other spin keeps 0 and is not
            // redrawn.
            if (spin.getViewId() == R.id.IDC_WS_SoftEdge_Size)
                spin.setCur(sew.getFloat(40961) / 12700.0f);
            else
                return;
            spin.invalidateView();
        }
    }

    public class WsEffectBevelComboUpdater extends HslIsEnabled {

        @Override
        public void updateUI(IControl ctl) {

            Context context = ctl.getViewContext();
            if(context == null) {
                return;
            }
            HShow obj = (HShow)context;
            ListCombo listCombo = (ListCombo) ctl;
            listCombo.setUnselectAll();

            if (obj.isCheckedAction(45480)) {
                listCombo.setSelectedIndex(0);
                return;
            }
            int index = obj.getShapeEffectUIIndex(45470);
            // map the bevel preset index to its position in the combo list
            switch (index) {
                case 0: index = 0;break;
                case 1: index = 2;break;
                case 2: index = 3;break;
                case 4: index = 4;break;
                case 5: index = 1;break;
            }
            // Slot 0 of the list is the entry chosen when action 45480 is checked. A mapped preset
            // index i is therefore shown at slot i + 1, so preset 5 lands in slot 2 and preset 1
            // in slot 3.
            if ( -1 < index && index < listCombo.getCountOfList()) {
                listCombo.setSelectedIndex(index + 1);
                return;
            }
        }
    }

    /**
     * This class adds nothing, and all its behaviour comes from HslIsEnabled.
     */
    public class WsEffectBevelButtonUpdater extends HslIsEnabled {
    }



    public class WsEffectRotationComboUpdater extends HslIsEnabled {

        @Override
        public void updateUI(IControl ctl) {

            Context context = ctl.getViewContext();
            if(context == null) {
                return;
            }
            HShow obj = (HShow)context;
            ListCombo listCombo = (ListCombo) ctl;
            listCombo.setUnselectAll();

            if (obj.isCheckedAction(45479)) {
                listCombo.setSelectedIndex(0);
                return;
            }
            // A preset is selected only when the first element is 0, and the second element is
            // shown at slot index[1] + 1. A null result leaves nothing selected.
            int[] index = obj.getShape3dRotationIndex();
            if (index != null
                    && index[0] == 0
                    && -1 < index[1]
                    && index[1] < listCombo.getCountOfList()) {
                listCombo.setSelectedIndex(index[1] + 1);
            }
        }
    }

    public class WsTextFillSolidAlphaUpdater extends WsObjectSolidAlphaUpdater {

        @Override
        public HncParameterSet onGetParameterSet(Context context) {
            return getTextBrushSet(context, false);
        }


        public class AlphaSliderDraw implements IOwnerDraw{
            private AlphaSliderDraw() {
            }

            @Override
            public void paint(IControl ctl, Canvas canvas) {
                FrameEngine.getInstance().getSkin().drawAlphaSlider( (Slider)ctl, color, canvas);
            }

            @Override
            public void destroy() {
            }


        }

        @Override
        public void setDefaultBrush(Context context, IControl ctl) {
            // This follows the workspace, selected item tab, text property tab, drawing panel,
            // fill list and color picker in turn. If any link is missing, it returns with the
            // color and the slider left unchanged.
            Workspace wp = getWorkspace(context);

            if(wp == null) {
                return;
            }

            Tab tab = wp.getSelectItem().findWorkspaceItemTab();

            if(tab == null) {
                return;
            }

            Panel textPanel = (Panel)tab.findTabItemById(R.id.IDC_WS_TextPropertyTab);
            if(textPanel == null) {
                return;
            }

            Panel fillesPanel = (Panel)textPanel.findChildViewById(R.id.IDC_Shape_WS_Drawing_Panel);
            if(fillesPanel == null) {
                return;
            }

            ListContainer fillListCon = (ListContainer)fillesPanel.findChildViewById(
                    FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Drawing_Fill}"));
            if(fillListCon == null) {
                return;
            }

            ColorPickerCtrl colorPCtrl = (ColorPickerCtrl)fillListCon.findById(R.id.IDC_WS_TextFillColorPicker);
            if(colorPCtrl == null) {
                return;
            }

            // The slider is painted with this color through AlphaSliderDraw, so the color must be
            // taken from the text fill picker before the redraw below.
            color = colorPCtrl.getColor();
            Slider alasilider = (Slider)ctl;
            alasilider.setCur(0);
            ctl.invalidateView();
        }

    }

    public class WsTextFillGradientPresetComboUpdater extends HslIsEnabled {
        @Override
        public void updateUI(IControl ctl) {

            ListCombo combo = (ListCombo)ctl;
            Context context = ctl.getViewContext();
            if(context == null) {
                return;
            }

            Workspace wp = getWorkspace(context);
            if(wp == null)
                return;

            Tab tab = wp.getSelectItem().findWorkspaceItemTab();
            if(tab == null) {
                return;
            }

            Panel textPanel = (Panel)tab.findTabItemById(R.id.IDC_WS_TextPropertyTab);

            if(textPanel == null)
                return;

            Panel fillesPanel = (Panel)textPanel.findChildViewById(R.id.IDC_Shape_WS_Drawing_Panel);
            if(fillesPanel == null) {
                return;
            }

            ListContainer fillListCon = (ListContainer)fillesPanel.findChildViewById(
                    FrameEngine.getInstance().getStringManager().getIdByString(context, "{" + "IDS_ShapeWS_Drawing_Fill" + "}"));

            if(fillListCon == null) {
                return;
            }

            com.lordedor.androidpc.common.control.widget.List fGPrsetList = (com.lordedor.androidpc.common.control.widget.List)fillListCon.findById(R.id.IDC_WS_TextFillGradientPresetList);

            if(fGPrsetList == null) {
                return;
            }

            // The recent items are copied only while the preset list has none yet. Once they are
            // set, later updates leave them untouched.
            if(fGPrsetList.getRecentList() != null) {
                return;
            }

            // 널인경우에만 바르기..
            combo.setRecentToList(fGPrsetList);

            int fillPresetCountRecent = combo.getRecentMaxCount();


            // The loop walks from the last recent slot down to slot 0, so slot 0 is the last one
            // added.
            for(int i = fillPresetCountRecent - 1 ; i>=0 ; i--) {
                combo.addRecentItem(fGPrsetList, i);
            }
        }
    }

    /**
     * This class adds nothing, and all its behaviour comes from HslIsEnabled.
     */
    public class WsTextFillGradientPresetListUpdater extends HslIsEnabled {
    }

    public class WsTextFillGradientRectangularDirectionUpdater extends WsGradientDirectionUpdater {

        @Override
        public void updateUI(IControl ctl) {
            Context context = ctl.getViewContext();
            if(context == null) {
                return;
            }
            Button button = (Button)ctl;
            int index = ((HShow)context).getGradationBrushIndex(32);
            // Each rectangular button is checked only when the brush index equals its target,
            // which is 10, 11, 14, 15 or 17.
            setCheckedButton(context, button, R.id.IDC_WS_TextFillGradientRectangularDirection1, index, 10);
            setCheckedButton(context, button, R.id.IDC_WS_TextFillGradientRectangularDirection2, index, 11);
            setCheckedButton(context, button, R.id.IDC_WS_TextFillGradientRectangularDirection3, index, 14);
            setCheckedButton(context, button, R.id.IDC_WS_TextFillGradientRectangularDirection4, index, 15);
            setCheckedButton(context, button, R.id.IDC_WS_TextFillGradientRectangularDirection5, index, 17);
        }
    }

    public class WsTextFillGradientRadialDirectionUpdater extends WsGradientDirectionUpdater {

        @Override
        public void updateUI(IControl ctl) {
            Context context = ctl.getViewContext();
            if(context == null) {
                return;
            }
            Button button = (Button)ctl;
            int index = ((HShow)context).getGradationBrushIndex(32);
            // Each radial button is checked only when the brush index equals its target, which is
            // 8, 9, 12, 13 or 16.
            setCheckedButton(context, button, R.id.IDC_WS_TextFillGradientRadialDirection1, index, 8);
            setCheckedButton(context, button, R.id.IDC_WS_TextFillGradientRadialDirection2, index, 9);
            setCheckedButton(context, button, R.id.IDC_WS_TextFillGradientRadialDirection3, index, 12);
            setCheckedButton(context, button, R.id.IDC_WS_TextFillGradientRadialDirection4, index, 13);
            setCheckedButton(context, button, R.id.IDC_WS_TextFillGradientRadialDirection5, index, 16);
        }
    }

    public class WsTextFillGradientLinearDirectionUpdater extends WsGradientDirectionUpdater {

        @Override
        public void updateUI(IControl ctl) {
            Context context = ctl.getViewContext();
            if(context == null) {
                return;
            }
            Button button = (Button)ctl;
            int index = ((HShow)context).getGradationBrushIndex(32);
            // Linear buttons 1 to 8 match brush indexes 0, 1, 4, 5, 2, 6, 3, 7, so button order
            // differs from index order.
            setCheckedButton(context, button, R.id.IDC_WS_TextFillGradientLinearDirection1, index, 0);
            setCheckedButton(context, button, R.id.IDC_WS_TextFillGradientLinearDirection2, index, 1);
            setCheckedButton(context, button, R.id.IDC_WS_TextFillGradientLinearDirection3, index, 4);
            setCheckedButton(context, button, R.id.IDC_WS_TextFillGradientLinearDirection4, index, 5);
            setCheckedButton(context, button, R.id.IDC_WS_TextFillGradientLinearDirection5, index, 2);
            setCheckedButton(context, button, R.id.IDC_WS_TextFillGradientLinearDirection6, index, 6);
            setCheckedButton(context, button, R.id.IDC_WS_TextFillGradientLinearDirection7, index, 3);
            setCheckedButton(context, button, R.id.IDC_WS_TextFillGradientLinearDirection8, index, 7);
        }
    }
	
	public class WsEffectShadowButtonUpdater extends HslIsEnabled {
	}

	public class WsEffectShadowComboUpdater extends HslIsEnabled {
		@Override
		public void updateUI(IControl aControl) {
			Context context = aControl.getViewContext();
			if (null == context) {
				return;
			}

			HShow viewer = (HShow) context;

			ListCombo combo = (ListCombo) aControl;
			// Clearing first means a missing or out-of-range shadow index shows no selection
			// rather than the previous one.
			combo.setUnselectAll();

			// "no shadow" is checked
			if (viewer.isCheckedAction(45464)) {
				// Combo entry 0 is reserved for "no shadow", so when that action is checked it
				// wins over any stored shadow index.
				combo.setSelectedIndex(0);
				return;
			}

			int[] shadowIndex = viewer.getShapeShadowIndex();

			if(null != shadowIndex) {
				if( -1 < shadowIndex[1] && 
					shadowIndex[1] < combo.getCountOfList()) {
					// The stored index is shifted by one past the "no shadow" entry, so shadow
					// index 2 shows as combo entry 3. A negative index leaves the combo with
					// nothing selected.
					combo.setSelectedIndex(shadowIndex[1] + 1);
				}
			}

		}
	}
	
	public class WsEffectShadowCommandUpdater extends HslIsEnabled {
		public int getTransparencyID() {
			return  R.id.IDC_WS_Shadow_Transparency;
		}
		
		public int getBlurID() {
			return  R.id.IDC_WS_Shadow_Blur;
		}
		
		public int getSizeID() {
			return  R.id.IDC_WS_Shadow_Size;
		}
		
		public int getSkewID() {
			return  R.id.IDC_WS_Shadow_Skew;
		}
		
		public int getDistanceID() {
			return  R.id.IDC_WS_Shadow_Distance;
		}
		
		public int getAngleID() {
			return  R.id.IDC_WS_Shadow_Angle;
		}
		
		public boolean isNoneShadow(Context aContext) {
			HShow viewer = (HShow) aContext;
			// A missing context counts as "no shadow", which disables every shadow spin.
			if(null == viewer) {
				return true;
			}
			if (viewer.isCheckedAction(45464)) {
				return true;
			}
			
			return false;
		}
		
		public HncParameterSet onGetParameterSet(Context aContext) {
			return getEffectSet(aContext, 12);
		}
		
		@Override
		public void updateUI(IControl aControl) {
			Context context = aControl.getViewContext();
			if (null == context) {
				return;
			}

			Spin spin = (Spin) aControl;
			// Reset to zero before any early return, so a disabled or unreadable spin never keeps
			// the value of a previously selected shape.
			spin.setCur(0.0);
			
			if (isNoneShadow(context)) {
				spin.setControlEnabled(false);
				return;
			}
			
			spin.setControlEnabled(true);
			
			HncParameterSet paramSet = onGetParameterSet(context);
			
			if (null == paramSet) {
				return;
			}
			
			int mTransparencyID = getTransparencyID();
			int mBlurID = getBlurID();
			int mSizeID = getSizeID();
			int mSkewID = getSkewID();
			int mDistanceID = getDistanceID();
			int mAngleID = getAngleID();
			
			if( spin.getViewId() == mTransparencyID ) {//Shadow.Transparency
				// The stored value is a fraction shown as a rounded percentage, e.g. 0.456 becomes
				// 46.
				spin.setCur(Math.round(paramSet.getFloat(40962)*100));
			} else if( spin.getViewId() == mBlurID ) {//Shadow.Blur
				// Dividing by 12700 scales the stored value to the shown unit, e.g. 25400 shows as
				// 2.0. Distance below uses the same scale.
				spin.setCur(paramSet.getFloat(40964) / 12700f);
			} else if( spin.getViewId() == mSizeID ) {//Shadow.Size
				// When 40961 equals 1, size and skew stay visible but cannot be edited. This check
				// runs after the enable at the top, so it has the final say.
				if(paramSet.getUInt(40961) == 1) {
					spin.setControlEnabled(false);
				} else {
					spin.setControlEnabled(true);
				}
				// Shown as a percentage without rounding, e.g. 0.85 shows as 85.
				spin.setCur(paramSet.getFloat(40971)*100f);
			} else if( spin.getViewId() == mSkewID ) {//Shadow.Skew
				if(paramSet.getUInt(40961) == 1) {
					spin.setControlEnabled(false);
				} else {
					spin.setControlEnabled(true);
				}

				spin.setCur(paramSet.getFloat(40968));
			} else if( spin.getViewId() == mDistanceID ) {//Shadow.Distance
				spin.setCur(paramSet.getFloat(40966) / 12700f);
			} else if( spin.getViewId() == mAngleID ) {//Shadow.Angle
				spin.setCur(paramSet.getFloat(40965));
			} else {
				// A spin with an unknown id is left enabled at zero and is not redrawn.
				return;
			}
			
			spin.invalidateView();
		}
	}
	
	public class WsOutlinePenCapUpdater extends HslIsEnabled {
		public int getParameterType() {
			return 55;
		}
		
		public void setChecked(int nFlagPenCap, Context context, IControl aControl) {
			Workspace wsShape = getWorkspace(context);

			if (null == wsShape) {
				return;
			}

			Button btn = (Button) aControl;

			Tab tab = wsShape.getSelectItem().findWorkspaceItemTab();
			if (null == tab) {
				return;
			}

			Panel panel = (Panel)tab.findTabItemById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Tab_Drawing_Property}"));
			if (null == panel) {
				return;
			}

			ListContainer list = (ListContainer)panel.findChildViewById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Drawing_Outline}"));
			if (null == list) {
				return;
			}

			Button group = (Button) list.findById(R.id.IDC_WS_OutlinePenCap1);

			// Only the call for the first cap button does the work. It sets all three buttons at
			// once, and calls for the other two return here.
			if (group == null || group != btn) {
				return;
			}

			group = (Button) list.findById(R.id.IDC_WS_OutlinePenCap2);
			Button group2 = (Button) list.findById(R.id.IDC_WS_OutlinePenCap3);

			group.setChecked(false);
			group2.setChecked(false);
			btn.setChecked(false);

			// Value 0 checks the first button, 1 the second and 2 the third. Any other value
			// leaves all three unchecked.
			if (nFlagPenCap == 1) {
				group.setChecked(true);
			} else if (nFlagPenCap == 2) {
				group2.setChecked(true);
			} else if (nFlagPenCap == 0) {
				btn.setChecked(true);
			}
		}
		
		@Override
		public void updateUI(IControl aControl) {
			Context context = aControl.getViewContext();
			if (null == context) {
				return;
			}

			HShow viewer = (HShow) context;

			HncParameterSet paramSet = viewer.GetParameterSet(getParameterType(),-1,-1);
			if( paramSet == null ) {
				return;
			}
			if(paramSet.itemExists(40964) == false) {
				return;
			}
			
			int penCap = paramSet.getUInt(40964);
			
			setChecked(penCap, context, aControl);
		}
	}
	
	public class WsOutlinePenJoinUpdater extends HslIsEnabled {
		public int getParameterType() {
			return 55;
		}
		
		public void setChecked(int nLineJoin, Context context, IControl aControl) {
			Button btn = (Button) aControl;

			Workspace wsShape = getWorkspace(context);

			if (null == wsShape) {
				return;
			}

			Tab tab = wsShape.getSelectItem().findWorkspaceItemTab();
			if (null == tab) {
				return;
			}

			Panel panel = (Panel)tab.findTabItemById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Tab_Drawing_Property}"));
			if (null == panel) {
				return;
			}

			ListContainer list = (ListContainer)panel.findChildViewById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Drawing_Outline}"));
			if (null == list) {
				return;
			}

			Button firstButton = (Button) list.findById(R.id.IDC_WS_OutlinePenJoin1);

			// As with pen cap, only the first join button refreshes the group. A missing first
			// button also stops here.
			if (firstButton != btn) {
				return;
			}

			Button secondButton = (Button) list.findById(R.id.IDC_WS_OutlinePenJoin2);
			Button thirdButton = (Button) list.findById(R.id.IDC_WS_OutlinePenJoin3);

			firstButton.setChecked(false);
			secondButton.setChecked(false);
			thirdButton.setChecked(false);
			
			// This mapping is not the same as the pen cap mapping: 1 checks the first button, 2
			// the second and 0 the third. Other values leave all unchecked.
			switch (nLineJoin) {
				case 1:
					firstButton.setChecked(true);
					break;
	
				case 2:
					secondButton.setChecked(true);
					break;
	
				case 0:
					thirdButton.setChecked(true);
					break;
			}

			// Only the first button is redrawn here, although all three may have changed state.
			btn.invalidateView();
		}
		
		@Override
		public void updateUI(IControl aControl) {
			Context context = aControl.getViewContext();
			if (null == context) {
				return;
			}

			HShow viewer = (HShow) context;

			HncParameterSet paramSet = viewer.GetParameterSet(getParameterType(),-1,-1);
			if( paramSet == null ) {
				return;
			}
			if(paramSet.itemExists(40965) == false) {
				return;
			}
			
			int lineJoin = paramSet.getUInt(40965);
			
			setChecked(lineJoin, context, aControl);
		}
	}

	public class WsOutlineArrowButtonsUpdater extends HslIsEnabled {
	}
	
	/**
	 * 선 종류 설정 버튼 핸들링
	 */
	public class WsOutlineDashStyleUpdater extends HslIsEnabled {
		public com.lordedor.androidpc.common.control.widget.List
			getList(Context context) {

			Workspace wsShape = getWorkspace(context);
			if (null == wsShape) {
				return null;
			}

			Tab tab = wsShape.getSelectItem().findWorkspaceItemTab();
			if (null == tab) {
				return null;
			}

			Panel panel = (Panel)tab.findTabItemById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Tab_Drawing_Property}"));
			if (null == panel) {
				return null;
			}

			ListContainer list = (ListContainer)panel.findChildViewById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Drawing_Outline}"));
			if (null == list) {
				return null;
			}

			com.lordedor.androidpc.common.control.widget.List group = (com.lordedor.androidpc.common.control.widget.List) list.findById(R.id.IDC_WS_OutlineDashTypeList);
			if (null == group) {
				return null;
			}

			return group;
		}
		
		public int getIndex(Context aContext) {
			HShow viewer = (HShow) aContext;
			
			return viewer.getDashStyleIndex();
		}
		
		@Override
		public void updateUI(IControl aControl) {
			Context context = aControl.getViewContext();
			if (null == context) {
				return;
			}

			Button aButton = (Button) aControl;

			com.lordedor.androidpc.common.control.widget.List list = getList(context);

			if (null == list) {
				return;
			}

			int nIndex = 0;
			try {
				int index = getIndex(context);
				// The viewer's dash index is one-based. 0, a negative value or a failed read falls
				// back to list item 0, and an index of 3 picks item 2.
				if (index > 0) {
					nIndex = index - 1;
				}
			} catch (Exception e) {

			}

			aButton.setBitmap(list.getListItem(nIndex).getBitmap());
			aButton.invalidateView();
		}
	}
	
	public class WsOutlineBeginArrowStyleListUpdater extends HslIsEnabled {
		@Override
		public void updateUI(IControl aControl) {
			Context context = aControl.getViewContext();
			if (null == context) {
				return;
			}

			HShow viewer = (HShow) context;

			HncParameterSet paramSet = viewer.GetParameterSet(55,-1,-1);
			if( paramSet == null ) {
				return;
			}
			
			com.lordedor.androidpc.common.control.widget.List list = (com.lordedor.androidpc.common.control.widget.List) aControl;

			try {
				if(paramSet.itemExists(40967)) {
					int nIndex = paramSet.getUInt(40967);

					list.setSelectedIndex(nIndex);
					list.invalidateView();
					return;
				}
			} catch (Exception e) {
			}

			// no value available: clear the selection
			list.setUnselectAll();
			list.invalidateView();
		}
	}

	public class WsOutlineBeginArrowSizeListUpdater extends HslIsEnabled {
		@Override
		public void updateUI(IControl aControl) {
			Context context = aControl.getViewContext();
			if (null == context) {
				return;
			}

			HShow viewer = (HShow) context;

			HncParameterSet paramSet = viewer.GetParameterSet(55,-1,-1);
			if( paramSet == null ) {
				return;
			}
			
			com.lordedor.androidpc.common.control.widget.List list = (com.lordedor.androidpc.common.control.widget.List) aControl;

			try {
				if(paramSet.itemExists(40968)) {
					int nIndex = paramSet.getUInt(40968);

					list.setSelectedIndex(nIndex);
					list.invalidateView();
					return;
				}
			} catch (Exception e) {
			}

			// Reached when the item is absent or reading it failed; the end arrow lists below
			// follow the same rule.
			list.setUnselectAll();
			list.invalidateView();
		}
	}
	
	public class WsOutlineEndArrowStyleListUpdater extends HslIsEnabled {
		@Override
		public void updateUI(IControl aControl) {
			Context context = aControl.getViewContext();
			if (null == context) {
				return;
			}

			HShow viewer = (HShow) context;

			HncParameterSet paramSet = viewer.GetParameterSet(55,-1,-1);
			if( paramSet == null ) {
				return;
			}
			
			com.lordedor.androidpc.common.control.widget.List list = (com.lordedor.androidpc.common.control.widget.List) aControl;

			try {
				if(paramSet.itemExists(40969)) {
					int nIndex = paramSet.getUInt(40969);

					list.setSelectedIndex(nIndex);
					list.invalidateView();
					return;
				}
			} catch (Exception e) {
			}

			list.setUnselectAll();
			list.invalidateView();
		}
	}
	
	public class WsOutlineEndArrowSizeListUpdater extends HslIsEnabled {
		@Override
		public void updateUI(IControl aControl) {
			Context context = aControl.getViewContext();
			if (null == context) {
				return;
			}

			HShow viewer = (HShow) context;

			HncParameterSet paramSet = viewer.GetParameterSet(55,-1,-1);
			if( paramSet == null ) {
				return;
			}
			
			com.lordedor.androidpc.common.control.widget.List list = (com.lordedor.androidpc.common.control.widget.List) aControl;

			try {
				if(paramSet.itemExists(40970)) {
					int nIndex = paramSet.getUInt(40970);

					list.setSelectedIndex(nIndex);
					list.invalidateView();
					return;
				}
			} catch (Exception e) {
			}

			list.setUnselectAll();
			list.invalidateView();
		}
	}

	/**
	 * 선 그라디언트 컨트롤 핸들링
	 */
	public class WsOutlineGradationSliderUpdater extends WsObjectGradationSliderUpdater {
		public WsOutlineGradationSliderUpdater() {
			super();
		}

		@Override
		public HncParameterSet getParameterSet(Context aContext) {
			return getBrushSet(aContext, true);
		}
		
		@Override
		public GradationSlider.OnStateChangeListener getStateChangeListener() {
			return new GradationSlider.OnStateChangeListener() {
	
				private Button addButton = null;
				private Button deleteButton = null;
				
				@Override
				public void onStateChanged(int state, GradationSlider.EndPoint endPoint, int index) {
					// The buttons are looked up on the first state change and kept. The lookup is
					// tried again only while both are still null.
					if(null == addButton && null == deleteButton){
						Context context = mContext;
	
						Workspace wsShape = getWorkspace(context);
	
						if (null == wsShape) {
							return;
						}
	
						Tab tab = wsShape.getSelectItem().findWorkspaceItemTab();
						if (null == tab) {
							return;
						}
	
						Panel panel = (Panel)tab.findTabItemById(FrameEngine.getInstance().getStringManager().getIdByString(mContext, "{IDS_ShapeWS_Tab_Drawing_Property}"));
						if (null == panel) {
							return;
						}
	
						ListContainer list = (ListContainer)panel.findChildViewById(FrameEngine.getInstance().getStringManager().getIdByString(mContext, "{IDS_ShapeWS_Drawing_Outline}"));
						if (null == list) {
							return;
						}
						
						addButton = (Button) list.findById(R.id.IDC_WS_OutlineGradationSliderAdd);
						deleteButton = (Button) list.findById(R.id.IDC_WS_OutlineGradationSliderDelete);
					}
					
					switch (state) {
					// an end point was removed
					case 1:
						if(null != deleteButton) {
							if(null != slider &&
								null != slider.getEndPointList() &&
								slider.getEndPointList().size() <= 2){
								deleteButton.setControlEnabled(false);
							}
						}
						if(null != addButton) {
							addButton.setControlEnabled(true);
						}
						
						break;
						
					// an end point was added
					case 0:
						if(null != addButton) {
							if(null != slider &&
								null != slider.getEndPointList() &&
								10 <= slider.getEndPointList().size()){
								addButton.setControlEnabled(false);
							}
						}
						if(null != deleteButton) {
							deleteButton.setControlEnabled(true);
						}
						
						break;
	
					default:
						break;
					}
				}
			};
		}
		
		@Override
		public void updateUI(IControl aControl) {
			Context context = aControl.getViewContext();
			
			if(null == context) {
				return;
			}
			
			HShow viewer = (HShow) context;
			
			// Ink selections cannot take an outline gradient, so the slider is disabled instead of
			// filled.
			if(viewer.isSelectedInk()) {
				aControl.setControlEnabled(false);
			} else {
				super.updateUI(aControl);
			}
		
		}
	}
	
	public class WsOutlineGradationSliderButtonUpdater extends HslIsEnabled {
		
		/**
		 * The constructor is private, but the sibling inner classes below can still call it
		 * through super().
		 */
		private WsOutlineGradationSliderButtonUpdater(){
			
		}
		
		protected GradationSlider slider = null;
		
		/**
		 * Finds the outline gradation slider and caches it in the slider field. Once found it is
		 * never looked up again. While not found, the lookup is repeated on every call.
		 */
		public void initControl(Context context) {
			//이미 찾아다면 Skip
			if(null != slider){
				return;
			}
			
			//context가 null이면 Skip
			if(null == context) {
				return;
			}
				
			Workspace wsShape = getWorkspace(context);
			if (null == wsShape) {
				return;
			}
			
			Tab tab = wsShape.getSelectItem().findWorkspaceItemTab();
			if (null == tab) {
				return;
			}
			
			Panel panel = (Panel)tab.findTabItemById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Tab_Drawing_Property}"));
			if (null == panel) {
				return;
			}
			
			ListContainer list = (ListContainer)panel.findChildViewById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Drawing_Outline}"));
			if (null == list) {
				return;
			}
			slider = (GradationSlider) list.findById(R.id.IDC_WS_OutlineGradationSlider);
			
			return;
		}
	}

	public class WsOutlineGradationSliderAddUpdater extends WsOutlineGradationSliderButtonUpdater {

		public WsOutlineGradationSliderAddUpdater() {
			super();
		}

		@Override
		public void updateUI(IControl aControl) {
			Context context = aControl.getViewContext();
			
			if(null == context) {
				return;
			}
			
			initControl(context);
			
			HShow viewer = (HShow) context;
			
			if(viewer.isSelectedInk()) {
				aControl.setControlEnabled(false);
				return;
			}
			
			// A missing slider or point list leaves the button enabled.
			if(null != slider &&
				null != slider.getEndPointList() &&
				10 <= slider.getEndPointList().size()){
				aControl.setControlEnabled(false);
			} else {
				aControl.setControlEnabled(true);
			}
			
		}
	}

	public class WsOutlineGradationSliderDeleteUpdater extends WsOutlineGradationSliderButtonUpdater {

		public WsOutlineGradationSliderDeleteUpdater() {
			super();
		}

		@Override
		public void updateUI(IControl aControl) {
			Context context = aControl.getViewContext();
			
			if(null == context) {
				return;
			}
			
			initControl(context);
			
			HShow viewer = (HShow) context;
			
			if(viewer.isSelectedInk()) {
				aControl.setControlEnabled(false);
				return;
			}
			
			// At 2 or fewer end points deleting is blocked, so the gradient always keeps at least
			// two points.
			if(null != slider &&
				null != slider.getEndPointList() &&
				slider.getEndPointList().size() <= 2){
				aControl.setControlEnabled(false);
			} else {
				aControl.setControlEnabled(true);
			}
		}
	}
	
	public class WsOutlineGradientRectangularDirectionUpdater extends WsGradientDirectionUpdater {
		
		public WsOutlineGradientRectangularDirectionUpdater() {
			super();
		}

		@Override
		public void updateUI(IControl aControl) {
			Context context = aControl.getViewContext();
			
			if(null == context) {
				return;
			}
			
			Button aButton = (Button) aControl;
			HShow viewer = (HShow) context;
			
			if(viewer.isSelectedInk()) {
				aControl.setControlEnabled(false);
				return;
			}
			
			// A single selected table also disables the direction buttons, after the ink check.
			if(viewer.isSelectedOneTable()) {
				aControl.setControlEnabled(false);
				return;
			}
			
			// The brush index is compared with the fixed values 10, 11, 14, 15 and 17, one per
			// direction button. An index matching none of them leaves the button unchecked.
			int nID = 0, mIndex = viewer.getGradationBrushIndex(71);
			nID = aButton.getId();
			
			setCheckedButton(context, aButton, R.id.IDC_WS_OutlineGradientRectangularDirection1, mIndex, 10);
			setCheckedButton(context, aButton, R.id.IDC_WS_OutlineGradientRectangularDirection2, mIndex, 11);
			setCheckedButton(context, aButton, R.id.IDC_WS_OutlineGradientRectangularDirection3, mIndex, 14);
			setCheckedButton(context, aButton, R.id.IDC_WS_OutlineGradientRectangularDirection4, mIndex, 15);
			setCheckedButton(context, aButton, R.id.IDC_WS_OutlineGradientRectangularDirection5, mIndex, 17);

		}
	}
	
	public class WsOutlineSolidAlphaUpdater extends WsObjectSolidAlphaUpdater {

		@Override
		public HncParameterSet onGetParameterSet(Context context) {
			// Requests the brush set with true, as the no-outline updater does. The fill and hatch
			// updaters pass false.
			return ShapeWSActor.this.getBrushSet(context, true);
		}
		
		@Override
		public void setDefaultBrush(Context context, IControl iControl) {

			int nColorPickerId = R.id.IDC_WS_OutlineColorPicker;

			Workspace workspace = ShapeWSActor.this.getWorkspace(context);

			if (workspace != null) {
				Tab workspaceItemTab = workspace.getSelectItem()
						.findWorkspaceItemTab();

				if (workspaceItemTab != null) {
					Panel tabItemPanel = workspaceItemTab
							.findTabItemById(FrameEngine.getInstance()
									.getStringManager()
									.getIdByString(context,
											"{IDS_ShapeWS_Tab_Drawing_Property}"));

					if (tabItemPanel != null) {
						ListContainer panelControl = (ListContainer) tabItemPanel
								.findChildViewById(FrameEngine.getInstance()
										.getStringManager()
										.getIdByString(context,
												"{IDS_ShapeWS_Drawing_Outline}"));

						if (panelControl != null) {

							ColorPickerCtrl colorPickerCtrl = (ColorPickerCtrl) panelControl
									.findById(nColorPickerId);

							if (colorPickerCtrl != null) {
								// Takes the outline colour picker's colour into the inherited
								// color field and moves the slider back to 0. It does nothing if
								// any container along the lookup path is missing.
								color = colorPickerCtrl.getColor();
								((Slider) iControl).setCur(0);
								iControl.invalidateView();
							}
						}
					}
				}
			}
		}
	};
	
	public class WsObjectNoOutlineUpdater extends HslIsEnabled {
		@Override
		public void updateUI(IControl iControl) {
			Context context = iControl.getViewContext();
			if (context == null) {
				return;
			}
			HShow hshow = (HShow) context;
			// With ink or a single table selected, the control is disabled before any brush state
			// is read.
			if (hshow.isSelectedInk()) {
				iControl.setControlEnabled(false);
				return;
			} else if (hshow.isSelectedOneTable()) {
				iControl.setControlEnabled(false);
				return;
			}

			Button pButton = (Button) iControl;
			HncParameterSet parameterSet = ShapeWSActor.this.getBrushSet(context, true);

			// With no brush set at all, the button is shown as checked.
			if (parameterSet == null) {
				pButton.setChecked(true);
				return;
			}

			boolean isChecked = false;
			// The no-outline button is checked when item 40962 is absent or its value is 0.
			if (!parameterSet.itemExists(40962)) {
				isChecked = true;
			} else {
				if (parameterSet.getUInt(40962) == 0) {
					isChecked = true;
				}
			}

			if (isChecked) {
				pButton.setChecked(true);
			} else {
				pButton.setChecked(false);
			}
		}
	};
	
	public class WsObjectBackgroundFillUpdater extends HslIsEnabled {
		
		@Override
		public void updateUI(IControl iControl) {
			// When the 45440 check fails, the method returns without changing the checked state.
			if(!HslUpdaterUtil.UpdateUtil.isEnabled(iControl, 45440) ) {
				return;
			}
			Context context = iControl.getViewContext();
			if (context == null) {
				return;
			}
			HShow hshow = (HShow) context;
			Button option = (Button) iControl;
			
			// When action 45550 is enabled, the option is both unchecked and disabled. Otherwise
			// it is checked only for brush type 6.
			if(hshow.isActionEnabledByHslActionId(45550)) {
				option.setChecked(false);
				option.setControlEnabled(false);
				return;
			}
			else {
				if(hshow.GetBrushType() == 6) {
					option.setChecked(true);
				}
				else {
					option.setChecked(false);
				}
			}
		}
		@Override
		public void updateView(IControl iControl, int nFlag) {
			Button option = (Button) iControl;
			// A hidden option is made visible before the inherited update runs.
			if (option.getVisibility() == View.GONE) {
				option.setVisibility(View.VISIBLE);
			}
			super.updateView(iControl, nFlag);
		}
	};

	public class WsObjectTextureAlphaUpdater extends HslIsEnabled {

		public HncParameterSet getParameterSet(Context context) {
			return ShapeWSActor.this.getBrushSet(context, false);
		}
		
		@Override
		public void updateUI(IControl iControl) {
			Context context = iControl.getViewContext();
			if (context == null) {
				return;
			}

			if (iControl.getOwnerDraw() == null) {
				iControl.setOwnerDraw(new AlphaSliderDraw());
			}
			
			HncParameterSet parameterSet = getParameterSet(context);

			if (parameterSet == null) {
				return;
			}

			float value = 0;
			Slider pSlider = (Slider) iControl;
			HncParameterSet fillSet = parameterSet.getItemSet(40966);

			// With no fill set the slider is disabled. A fill set without colour or alpha data
			// leaves the slider unchanged.
			if (fillSet == null) {
				iControl.setControlEnabled(false);
				return;
			}
			if (fillSet.itemExists(40974)) {
				HncParameterSet colorSet = fillSet.getItemSet(40974);
				if (colorSet != null && colorSet.itemExists(40962)) {
					HncParameterSet alphaSet = colorSet.getItemSet(40962);
					if (alphaSet != null) {
						value = alphaSet.getFloat(40961);
						// The stored alpha is a fraction shown as a percentage, so 0.35 puts the
						// slider at 35. The slider is updated only when the fill, colour and alpha
						// sets are all present.
						pSlider.setCur(Math.round(value * 100));
						iControl.invalidateView();
					}
				}
			}
		}

		/**
		 * Paints the slider through the skin's alpha slider drawing. Only the enclosing updater
		 * creates it, because the constructor is private.
		 */
		public class AlphaSliderDraw implements IOwnerDraw {

			private AlphaSliderDraw() {
			}

			@Override
			public void paint(IControl iControl, Canvas dc) {
				FrameEngine.getInstance().getSkin()
						.drawAlphaSlider((Slider) iControl, dc);
			}

			@Override
			public void destroy() {

			}
		}
	}
	
	public class WsObjectTextureListComboUpdater extends HslIsEnabled {
		public WsObjectTextureListComboUpdater() {
		}

		@Override
		public void updateUI(IControl pControl) {
			ListCombo pListCombo = (ListCombo) pControl;
			Context context = pControl.getViewContext();
			if (context == null) {
				return;
			}

			Workspace pWorkspace = ShapeWSActor.this.getWorkspace(context);
			if (pWorkspace == null) {
				return;
			}
			Tab pWorkspaceItemTab = pWorkspace.getSelectItem()
					.findWorkspaceItemTab();
			if (pWorkspaceItemTab == null) {
				return;
			}
			Panel pTabItemPanel = pWorkspaceItemTab.findTabItemById(FrameEngine
					.getInstance()
					.getStringManager()
					.getIdByString(context,
							"{IDS_ShapeWS_Tab_Drawing_Property}"));
			if (pTabItemPanel == null) {
				return;
			}
			ListContainer pPanelControl = (ListContainer) pTabItemPanel
					.findChildViewById(FrameEngine
							.getInstance()
							.getStringManager()
							.getIdByString(context,
									"{IDS_ShapeWS_Drawing_Fill}"));
			if (pPanelControl == null) {
				return;
			}
			com.lordedor.androidpc.common.control.widget.List pList = (com.lordedor.androidpc.common.control.widget.List) pPanelControl
					.findById(R.id.IDC_WS_FillTextureList);
			if (pList == null) {
				return;
			}

			if (pList.getRecentList() == null) {
				pListCombo.setRecentToList(pList);

				// The loop runs from getRecentMaxCount() down to 1 and adds index loop - 1, so
				// with a maximum of 5 the items go in as 4, 3, 2, 1, 0 and index 0 is added last.
				// It runs only while the list has no recent list yet, so the recent items are
				// seeded once per list.
				for (int loop = pListCombo.getRecentMaxCount(); loop > 0; loop--) {
					pListCombo.addRecentItem(pList, loop - 1);
				}
			}
		}
	}
	
	public class InsertWSCameraUpdater extends HslIsEnabled {
	}
	
	public class InsertWSImageBrushUpdater extends HslIsEnabled {
	}
	
	public class WsHatchBackgroundAlphaUpdater extends HslIsEnabled {
	    protected int color = 0x00000000; // hatch color shown by the slider

		public HncParameterSet getParameterSet(Context context) {
			return ShapeWSActor.this.getBrushSet(context, false);
		}
		
		public int getParameterType() {
			return 76;
		}
		
	    @Override
	    public void updateUI(IControl iControl) {
	        Context context = iControl.getViewContext();
	        if (context == null) {
	            return;
	        }

	        // The owner draw is installed once per control. Later updates only refresh the colour
	        // field it reads.
	        if (iControl.getOwnerDraw() == null) {
	            iControl.setOwnerDraw(new AlphaSliderDraw());
	        }

	        Slider pAlphaSlider = (Slider) iControl;
	        HShow pHShow = (HShow) context;
	        
            HncParameterSet parameter = pHShow.GetParameterSet(getParameterType(), -1, -1);
            if (parameter != null) {
                // The colour is cached in the field that AlphaSliderDraw reads at paint time. When
                // no parameter set is returned, the previous colour is kept.
                color = HslUpdaterUtil.UpdateUtil.convertColor(pHShow.getRenderColor(parameter.getNativePointer()));
            }

	        float alpha = 0;
			HncParameterSet parameterSet = getParameterSet(context);
	        if (parameterSet != null) {
	            HncParameterSet solidSet = parameterSet.getItemSet(40965);
	            if (solidSet != null) {
	                alpha = solidSet.getFloat(40965);
	            }
	        }

	        // If the brush set or its inner set is missing, alpha stays 0 and the slider is reset
	        // to 0.
	        pAlphaSlider.setCur(Math.round(alpha * 100));
	    }

	    /**
	     * Unlike the texture slider's drawer, this one passes the updater's cached hatch colour to
	     * the skin.
	     */
	    public class AlphaSliderDraw implements IOwnerDraw {

	        private AlphaSliderDraw() {
	        }

	        @Override
	        public void paint(IControl iControl, Canvas dc) {
	            FrameEngine.getInstance().getSkin()
	                    .drawAlphaSlider((Slider) iControl, color, dc);
	        }

	        @Override
	        public void destroy() {

	        }
	    }
	}

	public class WsHatchForegroundAlphaUpdater extends HslIsEnabled {
	    protected int color = 0x00000000; // hatch color shown by the slider

		public HncParameterSet getParameterSet(Context context) {
			return ShapeWSActor.this.getBrushSet(context, false);
		}
		
		public int getParameterType() {
			return 75;
		}
		
	    @Override
	    public void updateUI(IControl iControl) {
	        Context context = iControl.getViewContext();
	        if (context == null) {
	            return;
	        }

	        if (iControl.getOwnerDraw() == null) {
	            iControl.setOwnerDraw(new AlphaSliderDraw());
	        }

	        Slider pAlphaSlider = (Slider) iControl;
	        HShow pHShow = (HShow) context;
	        
            HncParameterSet parameter = pHShow.GetParameterSet(getParameterType(), -1, -1);
            if (parameter != null) {
                // The cached colour is kept when no parameter set is returned, so the slider
                // paints with whatever colour was last stored.
                color = HslUpdaterUtil.UpdateUtil.convertColor(pHShow.getRenderColor(parameter.getNativePointer()));
            }

	        float alpha = 0;
			HncParameterSet parameterSet = getParameterSet(context);
	        if (parameterSet != null) {
	            HncParameterSet solidSet = parameterSet.getItemSet(40965);
	            if (solidSet != null) {
	                alpha = solidSet.getFloat(40964);
	            }
	        }

	        // Same scaling as the background slider, but this one reads item 40964 where the
	        // background reads 40965.
	        pAlphaSlider.setCur(Math.round(alpha * 100));
	    }

	    public class AlphaSliderDraw implements IOwnerDraw {

	        private AlphaSliderDraw() {
	        }

	        @Override
	        public void paint(IControl iControl, Canvas dc) {
	            FrameEngine.getInstance().getSkin()
	                    .drawAlphaSlider((Slider) iControl, color, dc);
	        }

	        @Override
	        public void destroy() {

	        }
	    }
	}
	
	public class WsHatchForegroundColorButtonUpdater extends HslIsEnabled {
		public int getParameterType() {
			return 75;
		}
		@Override
		public void updateUI(IControl pControl) {
			Context context = pControl.getViewContext();

			if (context == null) {
				return;
			}

			HShow hshow = (HShow) context;
			ColorButton pColorButton = (ColorButton) pControl;
			HncParameterSet pParameterSet = hshow.GetParameterSet(getParameterType(), -1, -1);
			if (pParameterSet == null) {
				pColorButton.setColor(0xFF000000);
				pColorButton.setControlEnabled(false);
				return;
			}
			pColorButton.setControlEnabled(true);
			pColorButton.setColor(HslUpdaterUtil.UpdateUtil.convertColor(hshow.getRenderColor(pParameterSet.getNativePointer())));
		}
	}
	
	public class WsHatchPresetListUpdater implements IUpdater {
		private String themeName = "";

		public WsHatchPresetListUpdater() {
		}

		@Override
		public void updateView(IControl iControl, int nUpdateFlag) {
			Context context = iControl.getViewContext();

			if (context == null) {
				return;
			}

			HShow hshow = (HShow) context;
			com.lordedor.androidpc.common.control.widget.List pList = (com.lordedor.androidpc.common.control.widget.List) iControl;

			// The list is rebuilt when it is empty or the page theme name has changed since the
			// last build. Otherwise only the selection is synced. On a rebuild this call does not
			// set the selected index.
			if (pList.getCount() == 0
					|| themeName.compareTo(hshow.getCurrentPageThemeName()) != 0) {
				themeName = hshow.getCurrentPageThemeName();
				initList(pList);
			} else {
				// This assumes the list has already been built with one item per hatch index.
				pList.setSelectedIndex(hshow.getHatchBrushIndex());
			}
		}

		private void initList(com.lordedor.androidpc.common.control.widget.List pList) {
			Context context = (Context) pList.getViewContext();
			if (context == null)
				return;

			HShow hshow = (HShow) context;
			pList.removeItemAll();

			ISkin skin = pList.getSkin();

			int nBorderSize = skin
					.getSize(SizeInfo.Type.ShapeWorkSpaceHatchBitmapSize);
			int nBorderThickness = skin
					.getSize(SizeInfo.Type.ColorPickerCtrlItemBorderThickness);

			Paint pPaint = new Paint();
			pPaint.setColor(pList.getSkin().getColorInfo()
					.getListLabelBorderColor());
			pPaint.setStrokeWidth(nBorderThickness);
			pPaint.setAntiAlias(true);

			// The 48 labels are added in pattern order, so list position n shows hatch tile n.
			// setSelectedIndex(getHatchBrushIndex()) relies on that match.
			int TotalCount = 48;
			int nLabelWidth = 28;
			int nLabelHeight = 28;

			for (int nCount = 0; nCount < TotalCount; nCount++) {
				Label label = new Label(context, pList.getSkin());
				label.setContainerType(Attribute.ContainerType.List);

				// Each tile is rendered at a fixed 28x28 and then scaled to the skin's hatch size
				// further down.
				Bitmap pHatchBitmap = Bitmap.createBitmap(nLabelWidth,
						nLabelHeight, Bitmap.Config.ARGB_8888);

				hshow.getShapeHatchTileImage(pHatchBitmap, nCount, nLabelWidth, nLabelHeight);

				// The bitmap is the hatch size plus one border thickness on each side. For
				// example, size 40 and thickness 2 give a 44x44 bitmap, a border rectangle from 1
				// to 43, and the scaled hatch drawn from 2 to 42.
				Bitmap pBitmap = Bitmap.createBitmap(nBorderSize + nBorderThickness * 2,
						nBorderSize + nBorderThickness * 2, Bitmap.Config.ARGB_8888);

				Canvas canvas = new Canvas(pBitmap);
				// The Paint keeps its default fill style. The rectangle is filled with the border
				// colour and the hatch drawn over it leaves only the outer band showing.
				canvas.drawRect(new Rect(nBorderThickness / 2, nBorderThickness / 2,
						canvas.getWidth() - nBorderThickness/2, canvas.getHeight() - nBorderThickness/2), pPaint);

				Bitmap result = Bitmap.createScaledBitmap(pHatchBitmap,
						nBorderSize, nBorderSize, true);

				canvas.drawBitmap(result, nBorderThickness, nBorderThickness, null);

				label.setBitmap(pBitmap);
				pList.addItem(label);
			}
		}
	}
	
	public class WsOutlineGradientLinearDirectionUpdater extends WsGradientDirectionUpdater {
		@Override
		public void updateUI(IControl iControl) {
			Context context = iControl.getViewContext();
			if (context == null) {
				return;
			}
			Button pButton = (Button) iControl;
			
			HShow hshow = (HShow)context;
			if(hshow.isSelectedInk()) {
				iControl.setControlEnabled(false);
				return;
			} else if(hshow.isSelectedOneTable()) {
				iControl.setControlEnabled(false);
				return;
			}
			
			// The same index, read with 71, drives every linear direction button. Each button
			// compares it against its own fixed value.
			int nCurrentBrush = hshow.getGradationBrushIndex(71);

			pButton.getId();
			// each call only changes the button whose id matches
			setCheckedButton(context, pButton, R.id.IDC_WS_OutlineGradientLinearDirection1, nCurrentBrush, 0);
			setCheckedButton(context, pButton, R.id.IDC_WS_OutlineGradientLinearDirection2, nCurrentBrush, 1);
			setCheckedButton(context, pButton, R.id.IDC_WS_OutlineGradientLinearDirection3, nCurrentBrush, 4);
			setCheckedButton(context, pButton, R.id.IDC_WS_OutlineGradientLinearDirection4, nCurrentBrush, 5);
			setCheckedButton(context, pButton, R.id.IDC_WS_OutlineGradientLinearDirection5, nCurrentBrush, 2);
			setCheckedButton(context, pButton, R.id.IDC_WS_OutlineGradientLinearDirection6, nCurrentBrush, 6);
			setCheckedButton(context, pButton, R.id.IDC_WS_OutlineGradientLinearDirection7, nCurrentBrush, 3);
			setCheckedButton(context, pButton, R.id.IDC_WS_OutlineGradientLinearDirection8, nCurrentBrush, 7);
		}
	}
	
	public class WsOutlineGradientRadialDirectionUpdater extends WsGradientDirectionUpdater {
		@Override
		public void updateUI(IControl iControl) {
			Context context = iControl.getViewContext();
			if (context == null) {
				return;
			}
			Button pButton = (Button) iControl;

			HShow hshow = (HShow)context;
			if(hshow.isSelectedInk()) {
				iControl.setControlEnabled(false);
				return;
			} else if(hshow.isSelectedOneTable()) {
				iControl.setControlEnabled(false);
				return;
			}
			
			int nCurrentBrush = hshow.getGradationBrushIndex(71);

			pButton.getId();
			// each call only changes the button whose id matches
			setCheckedButton(context, pButton, R.id.IDC_WS_OutlineGradientRadialDirection1, nCurrentBrush, 8);
			setCheckedButton(context, pButton, R.id.IDC_WS_OutlineGradientRadialDirection2, nCurrentBrush, 9);
			setCheckedButton(context, pButton, R.id.IDC_WS_OutlineGradientRadialDirection3, nCurrentBrush, 12);
			setCheckedButton(context, pButton, R.id.IDC_WS_OutlineGradientRadialDirection4, nCurrentBrush, 13);
			setCheckedButton(context, pButton, R.id.IDC_WS_OutlineGradientRadialDirection5, nCurrentBrush, 16);
		}
	}
	
	public class WsOutlineGradientPresetListUpdater extends HslIsEnabled {
		@Override
		public void updateUI(IControl pControl) {
			Context context = pControl.getViewContext();
			if(context == null) {
				return;
			}
			HShow hshow = (HShow)context;
			if(hshow.isSelectedInk()) {
				pControl.setControlEnabled(false);
				return;
			} else if(hshow.isSelectedOneTable()) {
				pControl.setControlEnabled(false);
				return;
			}
			
			// The inherited update runs only when neither ink nor a single table is selected.
			super.updateUI(pControl);
		}
	}
	
	public class WsOutlineGradientPresetComboUpdater extends HslIsEnabled {
		@Override
		public void updateUI(IControl pControl) {
			Context context = pControl.getViewContext();

			if (context == null) {
				return;
			}

			HShow hshow = (HShow)context;

			if(hshow.isSelectedInk()) {
				pControl.setControlEnabled(false);
				return;
			} else if(hshow.isSelectedOneTable()) {
				pControl.setControlEnabled(false);
				return;
			}
			
			ListCombo pListCombo = (ListCombo) pControl;

			Workspace pWorkspace = ShapeWSActor.this.getWorkspace(context);
			if (pWorkspace == null) {
				return;
			}

			Tab pWorkspaceItemTab = pWorkspace.getSelectItem()
					.findWorkspaceItemTab();
			if (pWorkspaceItemTab == null) {
				return;
			}

			Panel pTabItemPanel = pWorkspaceItemTab.findTabItemById(FrameEngine
					.getInstance()
					.getStringManager()
					.getIdByString(context,
							"{IDS_ShapeWS_Tab_Drawing_Property}"));
			if (pTabItemPanel == null) {
				return;
			}

			ListContainer pPanelControl = (ListContainer) pTabItemPanel
					.findChildViewById(FrameEngine
							.getInstance()
							.getStringManager()
							.getIdByString(context,
									"{IDS_ShapeWS_Drawing_Outline}"));
			if (pPanelControl == null) {
				return;
			}

			com.lordedor.androidpc.common.control.widget.List pList = (com.lordedor.androidpc.common.control.widget.List) pPanelControl
					.findById(R.id.IDC_WS_OutlineGradientPresetList);
			if (pList == null) {
				return;
			}

			if (pList.getRecentList() == null) {
				pListCombo.setRecentToList(pList);

				// Same seeding as the fill texture combo. With a maximum of 3 it adds indices 2,
				// 1, 0, and only on the first update that finds no recent list.
				for (int loop = pListCombo.getRecentMaxCount(); loop > 0; loop--) {
					pListCombo.addRecentItem(pList, loop - 1);
				}
			}
		}
	}

    public class WsHatchPresetComboUpdater implements IUpdater {
        private String themeName = "";

        /**
         * Walks workspace, selected tab, drawing-property panel, fill container, then the list. It
         * returns null as soon as any step is missing.
         */
        public com.lordedor.androidpc.common.control.widget.List getList(Context context) {
            Workspace workspace = ShapeWSActor.this.getWorkspace(context);
            if (workspace == null) {
                return null;
            }

            Tab tab = workspace.getSelectItem().findWorkspaceItemTab();
            if (tab == null) {
                return null;
            }

            Panel panel = tab.findTabItemById(FrameEngine.getInstance().getStringManager()
                    .getIdByString(context, "{IDS_ShapeWS_Tab_Drawing_Property}"));
            if (panel == null) {
                return null;
            }

            ListContainer hatchListContainer = (ListContainer) panel.findChildViewById(
                    FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Drawing_Fill}"));
            if (hatchListContainer == null) {
                return null;
            }

            return (com.lordedor.androidpc.common.control.widget.List) hatchListContainer.findById(R.id.IDC_WS_HatchPresetList);
        }

        public boolean isEnabled(IControl control) {
            return HslUpdaterUtil.UpdateUtil.isEnabled(control, 0xb185);
        }

        @Override
        public void updateView(IControl control, int type) {
            if (!isEnabled(control)) {
                return;
            }
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }
            HShow hshow = (HShow) context;
            ListCombo listCombo = (ListCombo) control;
            com.lordedor.androidpc.common.control.widget.List recentList = getList(context);
            if (recentList == null) {
                return;
            }
            // First fill happens when the list has no recent data or no items. It records the page
            // theme so that a later theme change can be detected.
            if (recentList.getRecentList() == null || recentList.getCount() == 0) {
                themeName = hshow.getCurrentPageThemeName();
                recentList.updateView(type);
                listCombo.clearList();
                listCombo.setRecentToList(recentList);

                int recentMaxCount = listCombo.getRecentMaxCount();
                // Indices are added from recentMaxCount - 1 down to 0. With a maximum of 5, the
                // order is 4, 3, 2, 1, 0, so index 0 goes in last.
                for (int i = recentMaxCount; i > 0; i--) {
                    listCombo.addRecentItem(recentList, i - 1);
                }
            } else {
                // When the list is already filled, it is rebuilt only if the current page theme
                // name differs from the one recorded.
                if (themeName.compareTo(hshow.getCurrentPageThemeName()) != 0) {
                    themeName = hshow.getCurrentPageThemeName();
                    recentList.updateView(type);
                    // The bound is re-read on every pass, and a negative popped index is skipped
                    // rather than added.
                    for (int i = 0; i < listCombo.getCountOfList(); i++) {
                        int index = listCombo.popLastRecentItemIndex();
                        if (index >= 0) {
                            listCombo.addRecentItem(recentList, index);
                        }
                    }
                }
            }
        }
    }

    public class WsObjectGradientLinearDirectionUpdater extends WsGradientDirectionUpdater {

        public WsObjectGradientLinearDirectionUpdater() {
            super();
        }

        @Override
        public void updateUI(IControl control) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }

            Button button = (Button) control;
            HShow hshow = (HShow) context;
            int directionIndex = hshow.getGradationBrushIndex(7);

            int id = button.getId();
            // The button order does not follow the index order. Buttons 1 to 8 map to indices 0,
            // 1, 4, 5, 2, 6, 3, 7. Only the button whose id matches is changed; the other calls do
            // nothing.
            setCheckedButton(context, button, R.id.IDC_WS_ObjectGradientLinearDirection1, directionIndex, 0);
            setCheckedButton(context, button, R.id.IDC_WS_ObjectGradientLinearDirection2, directionIndex, 1);
            setCheckedButton(context, button, R.id.IDC_WS_ObjectGradientLinearDirection3, directionIndex, 4);
            setCheckedButton(context, button, R.id.IDC_WS_ObjectGradientLinearDirection4, directionIndex, 5);
            setCheckedButton(context, button, R.id.IDC_WS_ObjectGradientLinearDirection5, directionIndex, 2);
            setCheckedButton(context, button, R.id.IDC_WS_ObjectGradientLinearDirection6, directionIndex, 6);
            setCheckedButton(context, button, R.id.IDC_WS_ObjectGradientLinearDirection7, directionIndex, 3);
            setCheckedButton(context, button, R.id.IDC_WS_ObjectGradientLinearDirection8, directionIndex, 7);
        }
    }

    public class WsObjectGradientRadialDirectionUpdater extends WsGradientDirectionUpdater {

        public WsObjectGradientRadialDirectionUpdater() {
            super();
        }

        @Override
        public void updateUI(IControl control) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }

            Button button = (Button) control;
            HShow hshow = (HShow) context;
            int directionIndex = hshow.getGradationBrushIndex(7);

            int id = button.getId();
            // The radial buttons map to indices 8, 9, 12, 13 and 16. The rectangular updater uses
            // 10, 11, 14, 15 and 17, so every index in the range 0 to 17 belongs to exactly one
            // button.
            setCheckedButton(context, button, R.id.IDC_WS_ObjectGradientRadialDirection1, directionIndex, 8);
            setCheckedButton(context, button, R.id.IDC_WS_ObjectGradientRadialDirection2, directionIndex, 9);
            setCheckedButton(context, button, R.id.IDC_WS_ObjectGradientRadialDirection3, directionIndex, 12);
            setCheckedButton(context, button, R.id.IDC_WS_ObjectGradientRadialDirection4, directionIndex, 13);
            setCheckedButton(context, button, R.id.IDC_WS_ObjectGradientRadialDirection5, directionIndex, 16);
        }
    }

    public class WsObjectGradientRectangularDirectionUpdater extends WsGradientDirectionUpdater {

        public WsObjectGradientRectangularDirectionUpdater() {
            super();
        }

        @Override
        public void updateUI(IControl control) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }

            Button button = (Button) control;
            HShow hshow = (HShow) context;
            int directionIndex = hshow.getGradationBrushIndex(7);

            int id = button.getId();
            setCheckedButton(context, button, R.id.IDC_WS_ObjectGradientRectangularDirection1, directionIndex, 10);
            setCheckedButton(context, button, R.id.IDC_WS_ObjectGradientRectangularDirection2, directionIndex, 11);
            setCheckedButton(context, button, R.id.IDC_WS_ObjectGradientRectangularDirection3, directionIndex, 14);
            setCheckedButton(context, button, R.id.IDC_WS_ObjectGradientRectangularDirection4, directionIndex, 15);
            setCheckedButton(context, button, R.id.IDC_WS_ObjectGradientRectangularDirection5, directionIndex, 17);
        }
    }

    public class WsGradientPresetListUpdater extends HslIsEnabled {

        @Override
        public void updateView(IControl control, int type) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }

            HShow hshow = (HShow) context;
            com.lordedor.androidpc.common.control.widget.List list = (com.lordedor.androidpc.common.control.widget.List) control;

            // On every update, the preset list is left with nothing selected.
            list.setSelectedIndex(-1);
        }
    }

    public class WsObjectGradientPresetComboUpdater extends HslIsEnabled {

        @Override
        public void updateUI(IControl control) {
            ListCombo listCombo = (ListCombo) control;
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }

            Workspace workspace = ShapeWSActor.this.getWorkspace(context);
            if (workspace == null) {
                return;
            }

            Tab tab = workspace.getSelectItem().findWorkspaceItemTab();
            if (tab == null) {
                return;
            }

            Panel panel = tab.findTabItemById(FrameEngine.getInstance().getStringManager()
                    .getIdByString(context, "{IDS_ShapeWS_Tab_Drawing_Property}"));
            if (panel == null) {
                return;
            }

            com.lordedor.androidpc.common.control.widget.List recentList = (com.lordedor.androidpc.common.control.widget.List) panel
                    .findById(R.id.IDC_WS_FillGradientPresetList);

            // Recent items are filled only once, while the list has no recent data. After that the
            // combo is not refilled.
            if (recentList.getRecentList() == null) {
                listCombo.setRecentToList(recentList);

                int recentMaxCount = listCombo.getRecentMaxCount();
                for (int i = recentMaxCount; i > 0; i--) {
                    listCombo.addRecentItem(recentList, i - 1);
                }
            }
        }
    }

    public class WsObjectSolidAlphaUpdater extends HslIsEnabled {
        /**
         * Holds the base color that AlphaSliderDraw paints the alpha track with. It keeps its last
         * value whenever an update finds no solid color.
         */
        protected int color = 0x00;

        public HncParameterSet onGetParameterSet(Context context) {
            return ShapeWSActor.this.getBrushSet(context, false);
        }

        public void setDefaultBrush(Context context, IControl sliderControl) {
            int colorPickerID = R.id.IDC_WS_ShapeColorPicker;
            ColorPickerCtrl colorPickerCtrl = null;
            Workspace workspace = ShapeWSActor.this.getWorkspace(context);
            if (workspace == null) {
                return;
            }

            Tab tab = workspace.getSelectItem().findWorkspaceItemTab();
            if (tab == null) {
                return;
            }

            Panel panel = tab.findTabItemById(FrameEngine.getInstance().getStringManager()
                    .getIdByString(context, "{IDS_ShapeWS_Tab_Drawing_Property}"));
            if (panel == null) {
                return;
            }

            int hatchListContainerID = FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Drawing_Fill}");

            ListContainer hatchListContainer = null;
            // The fill container is searched only for a positive id. If it is absent, the color
            // picker is looked up directly on the panel.
            if (hatchListContainerID > 0) {
                hatchListContainer = (ListContainer) panel.findChildViewById(hatchListContainerID);
            }

            if (hatchListContainer != null) {
                colorPickerCtrl = (ColorPickerCtrl) hatchListContainer
                        .findById(colorPickerID);
            } else {
                colorPickerCtrl = (ColorPickerCtrl) panel.findById(colorPickerID);
            }

            if (colorPickerCtrl != null) {
                color = colorPickerCtrl.getColor();
            }

            Slider control = (Slider) sliderControl;
            // The default brush resets the alpha slider to 0.
            control.setCur(0);
            control.invalidateView();
        }

        public class AlphaSliderDraw implements IOwnerDraw {
            private AlphaSliderDraw() {
            }

            @Override
            public void paint(IControl sliderControl, Canvas canvas) {
                Slider control = (Slider) sliderControl;
                FrameEngine.getInstance().getSkin().drawAlphaSlider(control, color, canvas);
            }

            @Override
            public void destroy() {
            }
        }

        @Override
        public void updateUI(IControl control) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }
            HShow hshow = (HShow) context;
            control.setControlEnabled(true);

            HncParameterSet paramSetSolid = null;

            // The owner draw is installed once and reused on later updates.
            if (control.getOwnerDraw() == null) {
                control.setOwnerDraw(new AlphaSliderDraw());
            }

            HncParameterSet parameterSet = onGetParameterSet(context);

            if (parameterSet == null) {
                return;
            }

            HncParameterSet parameterSubSetSingle = parameterSet.getItemSet(40963);

            // With no 40963 subset, the default brush path takes the color from the picker and
            // zeroes the slider.
            if (parameterSubSetSingle == null) {
                setDefaultBrush(context, control);
                return;
            }

            if (parameterSubSetSingle.itemExists(40962)) {
                paramSetSolid = parameterSubSetSingle.getItemSet(40962);
                color = HslUpdaterUtil.UpdateUtil.convertColor(hshow
                        .getRenderColor(paramSetSolid.getNativePointer()));
            }

            if (parameterSubSetSingle.itemExists(40961)) {
                float fAlpha = parameterSubSetSingle
                        .getFloat(40961);
                // Converts the 0-to-1 float to a 0-to-100 slider value with rounding. For example,
                // 0.376 gives 38 and 0.25 gives 25.
                int alpha = Math.round(fAlpha * 100);
                Slider slider = (Slider) control;
                slider.setCur(alpha);
                control.invalidateView();
            }
        }
    }

    public class WsObjectGradationSliderUpdater extends HslIsEnabled implements AdapterView.OnItemSelectedListener {
        Context mContext = null;
        GradationSlider slider = null;
        boolean isUpdating = false;

        private GradationSlider.OnStateChangeListener gradationStateChangeListener = getStateChangeListener();

        /**
         * Does nothing until updateUI has stored a slider. mContext must be set before this runs,
         * because it resolves the preset colors.
         */
        private void initControl() {
            if (slider == null) {
                return;
            }

            slider.initEndPoint();
            slider.addEndPoint(0)
                    .setColor(ContextCompat.getColor(mContext, R.color.color_controllib_preset_black));
            slider.addEndPoint(100)
                    .setColor(ContextCompat.getColor(mContext, R.color.color_controllib_preset_white));
        }

        public HncParameterSet getParameterSet(Context context) {
            return ShapeWSActor.this.getBrushSet(context, false);
        }

        public GradationSlider.OnStateChangeListener getStateChangeListener() {
            return new GradationSlider.OnStateChangeListener() {
                private Button addButton = null;
                private Button deleteButton = null;

                @Override
                public void onStateChanged(int state, GradationSlider.EndPoint endPoint, int parameter) {
                    // The add and delete buttons are looked up once and then cached. The lookup is
                    // retried only while both are still null; if just one was found, the other is
                    // never looked up again.
                    if (addButton == null && deleteButton == null) {
                        Workspace workspace = getOuter().getWorkspace(mContext);
                        if (workspace == null) {
                            return;
                        }

                        Tab tab = workspace.getSelectItem().findWorkspaceItemTab();
                        if (tab == null) {
                            return;
                        }

                        Panel panel = tab.findTabItemById(FrameEngine.getInstance().getStringManager()
                                .getIdByString(mContext, "{IDS_ShapeWS_Tab_Drawing_Property}"));
                        if (panel == null) {
                            return;
                        }

                        ListContainer listContainer = (ListContainer) panel.findChildViewById(FrameEngine.getInstance().getStringManager().getIdByString(mContext, "{IDS_ShapeWS_Drawing_Fill}"));
                        if (listContainer == null) {
                            return;
                        }

                        addButton = (Button) listContainer.findById(R.id.IDC_WS_ObjectGradationSliderAdd);
                        deleteButton = (Button) listContainer.findById(R.id.IDC_WS_ObjectGradationSliderDelete);
                    }

                    // 0: 끝점 추가됨, 1: 끝점 삭제됨
                    switch (state) {
                        // A point was added. Reaching 10 points disables Add. Delete is always
                        // re-enabled, because the list now has at least one point above the
                        // minimum.
                        case 0:
                            if (slider != null && addButton != null && slider.getEndPointList() != null
                                    && 10 <= slider.getEndPointList().size()) {
                                // 그라디언트 색상 최대갯수 제한 걸린 경우
                                addButton.setControlEnabled(false);
                            }

                            if (deleteButton != null) {
                                deleteButton.setControlEnabled(true);
                            }
                            break;
                        // A point was removed. Dropping to 2 points disables Delete, and Add is
                        // re-enabled. These limits must stay equal to the ones in
                        // WsObjectGradationSliderAddUpdater and
                        // WsObjectGradationSliderDeleteUpdater.
                        case 1:
                            if (slider != null && deleteButton != null && slider.getEndPointList() != null
                                    && slider.getEndPointList().size() <= 2) {
                                // 그라디언트 색상이 최소갯수 제한 걸린 경우
                                deleteButton.setControlEnabled(false);
                            }

                            if (addButton != null) {
                                addButton.setControlEnabled(true);
                            }
                            break;
                    }
                }
            };
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }

        @Override
        public void updateUI(IControl control) {
            mContext = control.getViewContext();
            if (mContext == null) {
                return;
            }

            HShow hshow = (HShow) mContext;
            // Guards against re-entry: a nested call made while this update is still running
            // returns at once. The finally block below clears the flag on every exit, including
            // the early return and the catch path.
            if (isUpdating) {
                return;
            } else {
                isUpdating = true;
            }

            // Any failure while rebuilding from the parameter set ends in the catch block. There
            // the slider is reset to the default two-point gradient rather than left half-built.
            try {
                slider = (GradationSlider) control;
                // Only one listener object exists per updater, created with the field. It is
                // attached only when the slider reports that it has none yet, so repeated updates
                // do not stack listeners.
                if (!slider.IsInitStateChangeListener()) {
                    slider.setOnStateChangeListener(gradationStateChangeListener);
                }

                // The focused point is captured before initControl and initEndPoint wipe the
                // points. It is matched again after the reload.
                GradationSlider.EndPoint lastFocusEndPoint = slider.getSelectedEndPoint();

                // Resets to the default black-at-0, white-at-100 pair. Any early return below
                // leaves the slider showing that default.
                initControl();

                HncParameterSet parameterSet = getParameterSet(mContext);
                // Points are loaded only when 40962 holds 2 and the 40964 subset exists. Otherwise
                // the default pair from initControl stays.
                if (parameterSet == null
                        || parameterSet.getUInt(40962) != 2
                        || parameterSet.itemExists(40964) == false) {
                    return;
                }

                HncParameterSet gradationParameterSet = parameterSet.getItemSet(40964);

                HncParameterArray parameterArray = gradationParameterSet.getItemArray(40968);

                // Clears the default pair so that only the stored points remain.
                slider.initEndPoint();

                for (int i = 0; i < parameterArray.getCount(); i++) {
                    HncParameterSet endPointParameter = parameterArray.getItemSet(i);
                    HncParameterSet paramSetSolid = endPointParameter.getItemSet(40961);
                    float alphaIntoWs = endPointParameter.getFloat(40962);
                    float positionWs = endPointParameter.getFloat(40963);

                    // The position is truncated, while the alpha below is rounded. For example,
                    // 0.299 gives position 29 but alpha 30.
                    GradationSlider.EndPoint addedPoint = slider.addEndPoint((int) (positionWs * 100));
                    addedPoint.setColor(HslUpdaterUtil.UpdateUtil.convertColor(hshow.getRenderColor(paramSetSolid.getNativePointer())));
                    addedPoint.setAlpha(Math.round(alphaIntoWs * 100));
                }

                // Keeps the same point focused across refreshes when an equal one still exists.
                // With no earlier focus, the last point in the list is selected.
                if (lastFocusEndPoint != null) {
                    GradationSlider.EndPoint targetEndPoint = slider.getEqualEndPoint(lastFocusEndPoint);
                    slider.setSelectedEndPoint(targetEndPoint);
                } else {
                    slider.setSelectedEndPoint(slider.getEndPoint(slider.getEndPointList().size() - 1));
                }

                slider.invalidateView();
            } catch (Exception e) {
                // Fallback after a failure: the slider is reset to the default pair.
                initControl();
                slider.invalidateView();
            } finally {
                isUpdating = false;
            }
        }

        /**
         * Lets the anonymous listener reach the enclosing actor's workspace lookup.
         */
        final ShapeWSActor getOuter() {
            return ShapeWSActor.this;
        }
    }

    public class WsObjectGradationSliderButtonUpdater extends HslIsEnabled {
        protected GradationSlider slider = null;

        private WsObjectGradationSliderButtonUpdater() {
        }

        public void initControl(Context context) {
            // The slider is looked up only once. After the first successful lookup, the cached
            // instance is reused and never refreshed.
            if (slider != null || context == null) {
                return;
            }

            Workspace workspace = ShapeWSActor.this.getWorkspace(context);
            if (workspace == null) {
                return;
            }

            Tab tab = workspace.getSelectItem().findWorkspaceItemTab();
            if (tab == null) {
                return;
            }

            Panel panel = tab.findTabItemById(FrameEngine.getInstance().getStringManager()
                    .getIdByString(context, "{IDS_ShapeWS_Tab_Drawing_Property}"));
            if (panel == null) {
                return;
            }

            ListContainer listContainer = (ListContainer) panel.findChildViewById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Drawing_Fill}"));

            if (listContainer == null) {
                return;
            }

            slider = (GradationSlider) listContainer.findById(R.id.IDC_WS_ObjectGradationSlider);
        }
    }

    public class WsObjectGradationSliderAddUpdater extends WsObjectGradationSliderButtonUpdater {

        public WsObjectGradationSliderAddUpdater() {
            super();
        }

        @Override
        public void updateUI(IControl control) {
            initControl(control.getViewContext());
            // Add stays enabled when the slider cannot be found. It is disabled from 10 points on.
            if (slider != null && slider.getEndPointList() != null
                    && 10 <= slider.getEndPointList().size()) {
                // 그라디언트 색상 최대갯수 제한 걸린 경우
                control.setControlEnabled(false);
            } else {
                control.setControlEnabled(true);
            }
        }
    }

    public class WsObjectGradationSliderDeleteUpdater extends WsObjectGradationSliderButtonUpdater {

        public WsObjectGradationSliderDeleteUpdater() {
            super();
        }

        @Override
        public void updateUI(IControl control) {
            initControl(control.getViewContext());
            // Delete stays enabled when the slider cannot be found. It is disabled at 2 points or
            // fewer.
            if (slider != null && slider.getEndPointList() != null
                    && slider.getEndPointList().size() <= 2) {
                // 그라디언트 색상이 최소갯수 제한 걸린 경우
                control.setControlEnabled(false);
            } else {
                control.setControlEnabled(true);
            }
        }
    }

    public class WsGradientRotateWithShapeUpdater extends HslIsEnabled {

        // 옵션 가져오지 못해서 체크안된 경우는 불가능한것으로 판별.
        @Override
        public void updateUI(IControl control) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }

            HncParameterSet paramSet;
            HncParameterSet paramSetBrush;

            paramSet = ShapeWSActor.this.getBrushSet(context, false);
            if (paramSet == null) {
                return;
            }

            Check check = (Check) control;

            try {
                paramSetBrush = paramSet.getItemSet(40964);
                if (paramSetBrush == null) {
                    return;
                }

                // When 40961 is absent, the style counts as 0, so the check stays enabled.
                int gradientStyle = 0;
                if (paramSetBrush.itemExists(40961) == true) {
                    gradientStyle = paramSetBrush.getInt(40961);
                }

                // Style 3 disables the check and leaves its checked state as it was.
                if (gradientStyle == 3) {
                    check.setControlEnabled(false);
                    return;
                } else {
                    check.setControlEnabled(true);
                }

                int type = paramSetBrush.getUInt(40967);

                // Only 1 and 0 change the check. Any other value keeps the previous state.
                if (type == 1) {
                    check.setControlChecked(1);
                } else if (type == 0) {
                    check.setControlChecked(2);
                }
            } catch (Exception e) {
                check.setControlChecked(2);
                check.setControlEnabled(false);
            }
        }
    }
    /**
     * 텍스트 입력이 가능한 객체 유형일 때 텍스트 탭을, 차트가 선택되었을 때 차트 관련 탭을,
     * 표 하나가 선택되었을 때 표 관련 탭을 보이게 한다.
     */
    public class WsShapeTabUpdater implements IUpdater {
        private TabItem m_textPropertyTab = null;
        private TabItem m_textTab = null;

        private TabItem m_chartLayoutTab = null;

        private TabItem m_chartTab = null;

        private TabItem m_tableLayoutTab = null;

        private TabItem m_insertTableTab = null;

        private boolean checkGroupObjectType(int[] object, HShow hShowContext) {
            int count = object.length;
            for (int i = 0; i < count; i++) {
                if (hShowContext.isObjectSelected(object[i])) {
                    return true;
                }
            }

            return false;
        }

        /**
         * True for the listed indexes and for every index of 1000 or more; all other values return
         * false.
         */
        private boolean isChartTextEnabled(int chartFormIndex) {
            switch (chartFormIndex) {
                case 0:
                case 1:
                case 2:
                case 4:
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
                    return chartFormIndex >= 1000;
            }
        }

        private void SetTextTabVisibility(int objectType, int chartFormIndex, Context context, Workspace workSpace, Tab tab) {
            HShow hShowContext = (HShow) context;

            boolean bVisible = false;
            int[] object = null;
            switch (objectType) {
                case 2:
                case 3:
                case 6:
                    bVisible = true;
                    break;
                case 7:
                case 8:
                    bVisible = this.isChartTextEnabled(chartFormIndex);
                    break;
                case 11:
                    bVisible = true;
                    break;
                default:
                    bVisible = false;
                    break;
            }

            // 두개 이상 선택 되었을때, 객체들의 타입들을 체크한다.
            if (objectType == -1 || objectType == 5) {
                object = new int[6];
                object[0] = 2;
                object[1] = 3;
                object[2] = 11;
                object[3] = 6;
                object[4] = 7;
                object[5] = 8;

                bVisible = checkGroupObjectType(object, hShowContext);
            }

            // Tab items are looked up once and cached in fields for the life of this updater; a
            // null lookup result is retried on the next update. Any exception leaves the tabs in
            // their current state.
            try {
                if (m_textPropertyTab == null)
                    m_textPropertyTab = workSpace.getSelectItem().findWorkspaceItemTab().findTabItemById(R.id.IDC_WS_TextPropertyTab);

                if (m_textTab == null)
                    m_textTab = workSpace.getSelectItem().findWorkspaceItemTab().findTabItemById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Tab_Text}"));

                tab.setVisibleTabItem(m_textPropertyTab, bVisible);
                tab.setVisibleTabItem(m_textTab, bVisible);
            } catch (Exception e) {

            }
        }

        private void SetChartTabVisibility(int objectType, int chartFormIndex, Context context, Workspace workSpace, Tab tab) {
            HShow hShowContext = (HShow) context;

            try {
                boolean bVisible = false;

                int[] chartIndex = hShowContext.getChartFormIndexes();
                // Only the first entry of the chart form indexes is checked; -1 there hides both
                // chart tabs.
                if (chartIndex[0] != -1)
                    bVisible = true;

                if (m_chartLayoutTab == null)
                    m_chartLayoutTab = workSpace.getSelectItem().findWorkspaceItemTab().findTabItemById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Tab_Chart_Layout}"));

                tab.setVisibleTabItem(m_chartLayoutTab, bVisible);

                if (m_chartTab == null)
                    m_chartTab = workSpace.getSelectItem().findWorkspaceItemTab().findTabItemById(R.id.IDC_ShapeWS_Tab_Chart);

                tab.setVisibleTabItem(m_chartTab, bVisible);
            } catch (Exception e) {

            }
        }

        private void SetTableTabVisibility(Context context, Workspace workSpace, Tab tab) {
            HShow hShowContext = (HShow) context;

            try {
                boolean bVisible = false;

                bVisible = hShowContext.isSelectedOneTable();

                if (m_tableLayoutTab == null)
                    m_tableLayoutTab = workSpace.getSelectItem().findWorkspaceItemTab().findTabItemById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Tab_Table_Layout}"));

                tab.setVisibleTabItem(m_tableLayoutTab, bVisible);

                if (m_insertTableTab == null) {
                    m_insertTableTab = workSpace.getSelectItem().findWorkspaceItemTab()
                            .findTabItemById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_InsertTableDlg}"));
                }

                tab.setVisibleTabItem(m_insertTableTab, bVisible);

            } catch (Exception e) {

            }
        }

        @Override
        public void updateView(IControl ctrl, int value) {
            Context context = ctrl.getViewContext();

            if (context == null)
                return;

            HShow hShowContext = (HShow) context;
            Workspace worksSpace = getWorkspace(context);
            Tab tab = (Tab) ctrl;

            // 도형의 갯수를 가져 온다. 두개 이상 선택된 경우는 객체 타입을 -1로 둔다.
            int selectedShapeCount = hShowContext.getSelectShapeCount();
            // With nothing selected the type stays 0, which falls to the default branch below and
            // hides the text tabs.
            int nObjectType = 0;

            // 선택된 하나의 도형의 타입을 가져온다.
            if (selectedShapeCount == 1) {
                nObjectType = hShowContext.getObjectTypeAtFirst();
            } else if (selectedShapeCount > 1) {
                nObjectType = -1;
            }

            // Chart form is read for every selection, but only the single-object chart types use
            // it.
            int CurrentChartFormIndex = hShowContext.getSelectedChartForm();

            // 탭 Visibility 설정
            this.SetTextTabVisibility(nObjectType, CurrentChartFormIndex, context, worksSpace, tab);
            this.SetChartTabVisibility(nObjectType, CurrentChartFormIndex, context, worksSpace, tab);
            this.SetTableTabVisibility(context, worksSpace, tab);

        }
    }

    /**
     * 그리기 속성 탭이 있을 때, 선택된 객체에 맞는 스타일 페이지 하나만 보이게 한다.
     */
    public class ShapeWSStyleListUpdater implements IUpdater {

        @Override
        public void updateView(IControl ctrler, int value) {
            Context context = ctrler.getViewContext();
            if (context == null)
                return;

            Workspace workSpace = ShapeWSActor.this.getWorkspace(context);
            if (workSpace == null)
                return;

            WorkspaceItem selectItem = workSpace.getSelectItem();
            if (selectItem == null)
                return;

            Tab tab = selectItem.findWorkspaceItemTab();
            if (tab == null || tab.findTabItemById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Tab_Drawing_Property}")) == null)
                return;

            ListContainer container = (ListContainer) ctrler;
            HShow hShowContext = (HShow) context;
            // Only the on/off state of these four actions decides which style page shows; the page
            // IDs are looked up fresh on every update.
            boolean b45550 = hShowContext.isActionEnabledByHslActionId(45550);
            boolean b45440 = hShowContext.isActionEnabledByHslActionId(45440);
            boolean b45764 = hShowContext.isActionEnabledByHslActionId(45764);
            boolean b33153 = hShowContext.isActionEnabledByHslActionId(33153);

            Control shapePage = (LinearPanel) container.getBodyPanel().findById(R.id.IDC_WS_StyleShpaePage);
            Control picturePage = (LinearPanel) container.getBodyPanel().findById(R.id.IDC_WS_StylePicturePage);
            Control chartPage = (LinearPanel) container.getBodyPanel().findById(R.id.IDC_WS_StyleChartPage);
            Control tablePage = (LinearPanel) container.getBodyPanel().findById(R.id.IDC_WS_TableStylePage);

            // 모든 스타일 페이지를 먼저 숨긴다.
            if (shapePage != null)
                shapePage.setControlVisible(8);
            if (picturePage != null)
                picturePage.setControlVisible(8);
            if (chartPage != null)
                chartPage.setControlVisible(8);
            if (tablePage != null)
                tablePage.setControlVisible(8);

            // 잉크나 OLE 객체가 선택된 경우는 비활성화 한다.
            boolean bEnabled = true;
            if (hShowContext.isSelectedInk() || hShowContext.isSelectedOLEs())
                bEnabled = false;

            // The branches are exclusive, so at most one page is shown. Order matters: the picture
            // page wins whenever 45440 and 45550 are both enabled, whatever 45764 and 33153 are.
            // If no pattern matches, every page stays hidden.
            if (bEnabled) {
                if (shapePage != null && b45440 && !b45550 && !b45764 && !b33153) {
                    shapePage.setControlVisible(0);
                } else if (picturePage != null && b45440 && b45550) {
                    picturePage.setControlVisible(0);
                } else if (chartPage != null && !b45440 && !b45550 && b45764 && !b33153) {
                    chartPage.setControlVisible(0);
                } else if (tablePage != null && !b45440 && !b45550 && !b45764 && b33153) {
                    tablePage.setControlVisible(0);
                }
            }

            // The container is disabled, not hidden, for ink or OLE selections, and all pages stay
            // hidden in that case.
            ctrler.setControlEnabled(bEnabled);
            ctrler.invalidateView();
        }
    }

    /**
     * 스타일 관련 액션 중 하나라도 enabled 되면 컨트롤을 enabled 로 설정한다.
     */
    public class StyleVisibleUpdater implements IUpdater {

        @Override
        public void updateView(IControl ctrler, int nPropID) {
            Context context = ctrler.getViewContext();
            if (context == null)
                return;

            HShow hShowContext = (HShow) context;
            boolean b45550 = hShowContext.isActionEnabledByHslActionId(45550);
            boolean b45440 = hShowContext.isActionEnabledByHslActionId(45440);
            boolean b45764 = hShowContext.isActionEnabledByHslActionId(45764);
            boolean b33153 = hShowContext.isActionEnabledByHslActionId(33153);

            ctrler.setControlEnabled(b45550 || b45440 || b45764 || b33153);
        }
    }

    /**
     * 객체 스타일 업데이터
     */
    public class StyleListUpdater implements IUpdater {
        public class StyleListItemDraw implements IOwnerDraw {
            int index = -1;
            private boolean checked;
            Bitmap m_bitmap = null;

            private Bitmap SetBitmap(Bitmap loadedBitmap) {
                m_bitmap = loadedBitmap;
                return m_bitmap;
            }

            private void setIndex(int index) {
                this.index = index;
            }

            /**
             * Drops the bitmap reference so the tile image is no longer held by this draw object.
             */
            @Override
            public void destroy() {
                m_bitmap = null;
            }

            @Override
            public void paint(IControl ctrlerBase, Canvas canvas) {
                Label ctrler = (Label) ctrlerBase;
                if (ctrler == null)
                    return;

                Context curContext = ctrler.getViewContext();
                if (curContext == null)
                    return;

                HShow hShowContext = (HShow) curContext;

                Paint p = new Paint();
                p.setStyle(Paint.Style.FILL);
                p.setAntiAlias(true);

                Rect panelRect = new Rect(0, 0, ctrler.getWidth(), ctrler.getHeight());
                Point point;

                // Nothing is drawn once destroy has dropped the bitmap.
                if (m_bitmap != null) {
                    point = AlignUtil.align(panelRect, m_bitmap.getWidth(), m_bitmap.getHeight(), 1, 1);

                    // A disabled label draws the greyed copy that the skin utility makes from the
                    // same bitmap.
                    if (ctrler.getControlEnabled()) {
                        canvas.drawBitmap(m_bitmap, point.getX(), point.getY(), null);
                    } else {
                        canvas.drawBitmap(Skin.BitmapUtil.getDisableBitmap(m_bitmap), point.getX(), point.getY(), null);
                    }
                }
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public boolean getChecked() {
                return checked;
            }
        }

        private void initList(List listCtrler) {
            Context curContext = listCtrler.getViewContext();
            if (curContext == null)
                return;

            String[] styleNameArray = null;

            HShow hShowContext = (HShow) curContext;
            // Clears any existing items so the 42 tiles are not added twice.
            listCtrler.removeItemAll();

            ISkin skin = listCtrler.getSkin();

            // Density is halved before tile rendering; e.g. a density of 3.0 gives a scale of 1.5.
            float scale = DisplayUtil.getDensity();
            scale = scale / 2; // Bitmap 의 scale factor 는 2로 나누어 줘야 한다.
            // Items are sized from the skin, scaled by a percent value; e.g. a size of 40 at 150
            // percent gives 60 by 60 pixels.
            float scalefactor = skin.getSize(SizeInfo.Type.BitmapScalePercent) / 100.0f;
            int itemWidth = (int)(skin.getSize(SizeInfo.Type.ShapeWorkSpaceListItmeSize) * scalefactor);
            int itemHeight = (int)(skin.getSize(SizeInfo.Type.ShapeWorkSpaceListItmeSize) * scalefactor);

            // Inside a list container head the skin's head button size is used as is, without the
            // percent scaling.
            if (listCtrler.isInListContainerHead()) {
                itemWidth = skin.getSize(SizeInfo.Type.ListInListContainerHeadButtonSize);
                itemHeight = skin.getSize(SizeInfo.Type.ListInListContainerHeadButtonSize);
            }

            String strNames = hShowContext.getResources().getString(R.string.IDS_ShapeStyles);
            if (strNames != null) {
                styleNameArray = strNames.split("\n");
            }

            // 42 tiles in 6 columns fill 7 rows.
            listCtrler.setColNum(6);
            listCtrler.setItemDefaultWidth(itemWidth);
            listCtrler.setItemDefaultHeight(itemHeight);

            // Each tile gets its own bitmap, drawn once here and kept by the item's draw object.
            for(int count=0;count<42;count++) {
                Label styleListItem = new Label(curContext, listCtrler.getSkin());
                styleListItem.setContainerType(Attribute.ContainerType.List);
                styleListItem.setControlWidth(itemWidth);
                styleListItem.setControlHeight(itemHeight);

                Bitmap listitemBmp = Bitmap.createBitmap(itemWidth, itemHeight, Bitmap.Config.ARGB_8888);

                hShowContext.getShapeStyleTileImage(listitemBmp, count, itemWidth, itemWidth, scale);

                StyleListItemDraw listItemDraw = new StyleListItemDraw();
                listItemDraw.SetBitmap(listitemBmp);
                listItemDraw.setIndex(count);

                styleListItem.setOwnerDraw(listItemDraw);
                // Items start disabled; updateView enables them once the style action is known to
                // be enabled.
                styleListItem.setControlEnabled(false);
                listCtrler.addItem(styleListItem);

                // Style names come from one newline-separated string; tiles past the last name get
                // no tooltip.
                if (count < styleNameArray.length) {
                    if (styleNameArray[count] != null) {
                        List.IListItem listItem = listCtrler.getListItem(count);
                        listItem.setToolTipText(styleNameArray[count]);
                    }
                }

            }
        }

        @Override
        public void updateView(IControl ctrler, int value) {
            List listCtrler = (List) ctrler;
            if (listCtrler == null)
                return;

            Context curContext = ctrler.getViewContext();
            HShow hShowContext = (HShow) curContext;
            listCtrler.setSelectedIndex(hShowContext.getShapeStyleIndex());
            // The tile list is built only while the list is empty, so tile images are rendered
            // once and later updates only change enabled state.
            if (listCtrler.getCount() == 0) {
                initList(listCtrler);
            }
            // 업데이트가 Enable 인가 검사한다.
            int nID = 45439;
            // Item states change only when update action 45439 passes the enable check; otherwise
            // they are left as they were.
            if (HslUpdater.UpdateEnabledActor(ctrler, nID) == true) {
                // 액션이 Enable 인가 검사한다.
                boolean bEnabled = hShowContext.isActionEnabledByHslActionId(45440);

                for (int nIndex = 0; nIndex < listCtrler.getCount(); nIndex++) {
                    List.IListItem listItem = listCtrler.getListItem(nIndex);
                    if (listItem != null) {
                        if (bEnabled) {
                            listItem.setEnabled(true);
                        } else {
                            listItem.setEnabled(false);
                        }
                        StyleListItemDraw listItemDraw = (StyleListItemDraw) listItem.getOwnerDraw();
                    }
                }

            }
        }
    }

    /**
     * 객체 채우기 없음 버튼 업데이터
     */
    public class WsObjectNoFillUpdater extends HslIsEnabled {

        @Override
        public void updateUI(IControl ctrler) {
            Context context = ctrler.getViewContext();
            if (context == null)
                return;

            Button nofillButtonCtrler = (Button) ctrler;
            HShow hShowContext = (HShow) context;

            // The button is checked only when brush type is 0 and unchecked for every other type.
            if (hShowContext.GetBrushType() == 0) {
                nofillButtonCtrler.setChecked(true);
            } else {
                nofillButtonCtrler.setChecked(false);
            }

        }
    }

    public class ShapeColorListContainerUpdater implements IUpdater {

        @Override
        public void updateView(IControl ctrler, int value) {
            // 설정한 Hsl Updater ID가 있는가 검사
            Pair pair = HslIsEnabledMap.Map.get("ShapeColorList");
            // Nothing is updated unless a "ShapeColorList" entry exists in the map and its updater
            // ID passes the enable check.
            if (pair != null && HslUpdater.UpdateEnabledActor(ctrler, (Integer) pair.first)) {
                Context context = ctrler.getViewContext();
                if (context == null)
                    return;

                HShow hShowContext = (HShow) context;

                boolean bEnabled = true;
                // Only a single chart selection can disable the colour list; every other selection
                // leaves it enabled.
                if (hShowContext.isSelectedOneChart() == true) {
                    bEnabled = ChartUtil.isEnableFillProperty(hShowContext);
                }

                ctrler.setControlEnabled(bEnabled);
            }
        }

    }

    /**
     * 도형 색상 리스트
     *
     */
    public class ShapeColorListUpdater extends HslIsEnabled {

        @Override
        public void updateUI(IControl ctrler) {

            ColorPickerCtrl colorPicker = (ColorPickerCtrl) ctrler;
            if (colorPicker == null) {
                return;
            }

            Context context = ctrler.getViewContext();
            if (context == null) {
                return;
            }

            HShow hShowContext = (HShow) context;

            boolean bIsSelectedOneChart = hShowContext.isSelectedOneChart();
            boolean bEnabled = true;
            if (bIsSelectedOneChart)
                bEnabled = ChartUtil.isEnableFillProperty(hShowContext);

            ctrler.setControlEnabled(bEnabled);

            // The palette adapter is recreated on every enabled update; a disabled picker keeps
            // its old palette and colour.
            if (bEnabled) {
                ColorPaletteAdapter colorPaletteAdapter = new ColorPaletteAdapter(hShowContext);
                colorPicker.setColorPalette(colorPaletteAdapter);

                // The free-draw brush list shows the free-draw fill colour; an absent fill clears
                // the picker.
                if (ctrler.getViewId() == R.id.IDC_FreeDrawSolidBrushList) {
                    HncParameterSet hParamSet = hShowContext.getFreeDrawFillColor();
                    if (hParamSet != null) {
                        colorPicker.setColor(HslUpdaterUtil.UpdateUtil.convertColor(hShowContext.getRenderColor(hParamSet.getNativePointer())));
                    } else {
                        colorPicker.setEmptyColor();
                    }
                } else {
                    // For other lists the colour comes from the colour set of frame action 45581;
                    // if it cannot be read the picker is cleared.
                    HncParameterSet hSet = new HncParameterSet(32772);
                    if (!hShowContext.GetFrameActionColorSet(45581, hSet)) {
                        colorPicker.setEmptyColor();
                        return;
                    }

                    // When item 40964 is absent the picker keeps its previous colour.
                    if (hSet.itemExists(40964)) {
                        colorPicker.setColor(HslUpdaterUtil.UpdateUtil.convertColor(hShowContext.getRenderColor(hSet.getNativePointer())));
                    }
                }
            }
        }
    }
}
