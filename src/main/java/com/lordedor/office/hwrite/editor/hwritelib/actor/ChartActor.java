/*
 * Groups the chart-editing actions of the writer's editor as inner classes; each turns a button
 * tap, a list pick or a dialog request into one call on the native WriteInterface for the active
 * document. Most actors take the HWrite activity, from the control's context or from the
 * FrameEngine, and pass its document type and id (sometimes only the id) to the native layer,
 * which holds the chart state. The actors keep no state of their own beyond fixed maps from view
 * id to index. List actors read the selected index, forward it and then reset the selection to -1.
 * The static nested classes are plain data holders and integer code tables, and ChartElementStyle
 * supplies the codes the element buttons send to changeChartElement.
 */
package com.lordedor.office.hwrite.editor.hwritelib.actor;

import android.content.Context;
import android.util.SparseArray;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.Actor;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.hwrite.editor.hwritelib.HWrite;
import com.lordedor.office.hwrite.editor.hwritelib.dlg.WriteChartDataDlg;
import com.lordedor.office.hwrite.editor.hwritelib.dlg.WriteChartTitleEditDlg;
import com.lordedor.office.hwrite.editor.hwritelib.view.ChartTitleInputTextView;
import com.rallario.sdk.suitelib.R;
import com.tf.ni.NativeInterface;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.ui.ShapeInfo;

/**
 * Outer holder for the chart actors. The actor classes are inner (non-static), so creating one
 * needs an existing ChartActor instance; the static nested info and code classes can be created on
 * their own.
 */
public class ChartActor {

    
    /**
     * Mutable holder for one axis's settings, with public fields and no behaviour. The minimum,
     * maximum, major unit and minor unit values each sit beside a matching boolean whose name ends
     * in Auto, and the two of a pair are read together.
     */
    public static class ChartAxisInfo {
        public double  axisMinValue;
        public boolean minValueAuto;
        
        public double  axisMaxValue;
        public boolean maxValueAuto;
        
        public int majorTimeUnit;
        public int minorTimeUnit;
        public int baseTimeUnit;
        
        public double  majorUnit;
        public boolean majorUnitAuto;
        
        public double  minorUnit;
        public boolean minorUnitAuto;
        
        public boolean baseUnitAuto;
        
        public double  logBase;
        
        public int tickLabelPos;
        public int tickLabelSkip;
        public boolean tickLabelSkipAuto;
        
        public int majorTickMark;
        public int minorTickMark;
        public int tickMarkSkip;
        
        public int crosses;
        public double crossesAt;
        public int    labelOffset;
        
        public int    orientation;
        public int    axisType;
        public int    crossBetween;
        public String formatString;
    }
    
    /**
     * Two-field holder for legend settings: an overlay flag and an integer position code.
     */
    public static class ChartLegendInfo {
        public boolean overlay;
        public int position;
    }
    
    /**
     * Holder for a chart title's text and font settings; size and colour are each kept as a single
     * int.
     */
    public static class ChartTitleInfo {
        public String title;
        public String fontface;
        public int fontsize;
        public boolean bold;
        public boolean italic;
        public int color;
    }
    
    /**
     * Holder for data-label settings: six show flags choose which parts appear, alongside a
     * position code and separator and format strings.
     */
    public static class ChartDataLabelInfo {
        public boolean showSeriesName;
        public boolean showCategoryName;
        public boolean showValue;
        public boolean showPercent;
        public boolean showBubbleSize;
        public boolean showLegendKey;
        
        public int position;
        public String separator;
        public String formatString;
    }
    
    /**
     * Integer indices naming chart parts. Values 0 to 7 cover title, legend, area, panel, table,
     * floor and walls, and 8 to 26 cover each primary, secondary and series axis with its title
     * and grid lines. Series and SeriesDataLabel stand apart at 100 and 1000.
     */
    public static class ChartFormIndex {
        public static final int Title = 0;
        public static final int Legend = 1;
        public static final int Area = 2;
        public static final int Panel = 3;
        public static final int Tabel = 4;
        public static final int Floor = 5;
        public static final int SideWall = 6;
        public static final int BackWiall = 7;
        public static final int PrimaryCateogryAxis = 8;
        public static final int PrimaryCateogryAxisTitle = 9;
        public static final int PrimaryCateogryAxisMajorGridLine = 10;
        public static final int PrimaryCateogryAxisMinorGridLine = 11;
        public static final int PrimaryValueAxis = 12;
        public static final int PrimaryValueAxisTitle = 13;
        public static final int PrimaryValueAxisMajorGridLine = 14;
        public static final int PrimaryValueAxisMinorGridLine = 15;
        public static final int SecondaryCategoryAxis = 16;
        public static final int SecondaryCategoryAxisTitle = 17;
        public static final int SecondaryCategoryAxisMajorGridLine = 18;
        public static final int SecondaryCategoryAxisMinorGridLine = 19;
        public static final int SecondaryValueAxis = 20;
        public static final int SecondaryValueAxisTitle = 21;
        public static final int SecondaryValueAxisMajorGridLine = 22;
        public static final int SecondaryValueAxisMinorGridLine = 23;
        public static final int SeriesAxis = 24;
        public static final int SeriesAxisMajorGridLine = 25;
        public static final int SeriesAxisMinorGridLine = 26;
        
        public static final int Series = 100;
        public static final int SeriesDataLabel = 1000;
    }
    
    public static class ChartElementStyle {
        
        public static final int AxisPrimaryHorizontal = 0;
        public static final int AxisPrimaryVertical = 1;
        public static final int AxisSecondaryHorizontal = 2;
        public static final int AxisSecondaryVertical = 3;
        public static final int AxisTitlesPrimaryHorizontal = 4;
        public static final int AxisTitlesPrimaryVertical = 5;
        public static final int AxisTitlesSecondaryHorizontal = 6;
        public static final int AxisTitlesSecondaryVertical = 7;
        public static final int ChartTitleNone = 8;
        public static final int ChartTitleAboveChart = 9;
        public static final int ChartTitleCenteredOverlay = 10;
        public static final int DataLabelsNone = 11;
        public static final int DataLabelsCenter = 12;
        public static final int DataLabelsInsideEnd = 13;
        public static final int DataLabelsInsideBase = 14;
        public static final int DataLabelsOutsideEnd = 15;
        public static final int DataLabelsDataCallout = 16;
        public static final int DataTableNone = 17;
        public static final int DataTableWithLegendKeys = 18;
        public static final int DataTableNoLegendKeys = 19;
        public static final int GridlinesPrimaryMajorHorizontal = 20;
        public static final int GridlinesPrimaryMajorVertical = 21;
        public static final int GridlinesPrimaryMinorHorizontal = 22;
        public static final int GridlinesPrimaryMinorVertical = 23;
        public static final int GridlinesSecondaryMajorHorizontal = 24;
        public static final int GridlinesSecondaryMajorVertical = 25;
        public static final int GridlinesSecondaryMinorHorizontal = 26;
        public static final int GridlinesSecondaryMinorVertical = 27;
        public static final int LegendNone = 28;
        public static final int LegendRight = 29;
        public static final int LegendTop = 30;
        public static final int LegendLeft = 31;
        public static final int LegendBottom = 32;
        public static final int TrendlineNone = 33;
        public static final int TrendlineLinear = 34;
        public static final int TrendlineExponential = 35;
        public static final int TrendlineLinearForecast = 36;
        public static final int LinesNone = 37;
        public static final int LinesDropLines = 38;
        public static final int LinesHighLowLines = 39;
        public static final int UpDownBarsNone = 40;
        public static final int UpDownBars = 41;
        public static final int ErrorBarsNone = 42;
        public static final int ErrorBarsStandardError = 43;
        public static final int ErrorBarsPercentage = 44;
        public static final int ErrorBarsStandardDeviation = 45;
    }
    
    /**
     * Title position codes; the values are 0, 1 and 4, so 2 and 3 are not assigned here.
     */
    public static class ChartTitleStyle {
        public static final int MainVerticalAxis   = 0;
        public static final int MainHorizontalAxis = 1;
        public static final int ChartTitle         = 4;
    }
    
    /**
     * Opens the chart data dialog, but only when the native layer returns chart data for the
     * current document.
     */
    public class ChartDataDlgActor extends DlgActor {
        public ChartDataDlgActor(){}
        
        @Override
        public boolean run() {
            // The actor's own context must be an HWrite activity, otherwise the cast throws
            // ClassCastException.
            HWrite context = (HWrite)getContext();
            
            Object data = 
                    ((WriteInterface)NativeInterface.getInstance()).getChartData(context.getDocType(), context.getDocId());
            
            // A null result from getChartData means no dialog opens, yet run still returns true;
            // the dialog is given this actor rather than the data object.
            if(data != null) {
                WriteChartDataDlg dlg = new WriteChartDataDlg();
                dlg.show(this);
            }
            
            return true;
        }

        /**
         * This actor has no live preview, so preview always reports false.
         */
        @Override
        public boolean preview(LivePreviewData param) {
            
            return false;
        }
    }
    
    /**
     * Button action that asks the native layer to swap the active chart's row and column data.
     */
    public class ChangeChartRowColActor extends Actor{
        public ChangeChartRowColActor(){}
        
        @Override
        public boolean run(IControl control) {
            
            Button btn = (Button)control;
            // Casting null yields null, so a missing control returns false before any context
            // lookup.
            if(btn == null) return false;
            
            // The button's context must be the HWrite activity; it supplies the document type and
            // id for the native call.
            HWrite context = (HWrite)btn.getContext();
            
            ((WriteInterface)NativeInterface.getInstance()).switchChartRowColumnData(
                    context.getDocType(), context.getDocId()); 
            
            return true;
        }

        /**
         * The command-based entry point does nothing here; only the control-based run does work.
         */
        @Override
        public boolean run(Context arg0, Command arg1) {
            
            return false;
        }

        @Override
        public boolean preview(LivePreviewData param) {
            
            return false;
        }
        
    }
    
    /**
     * Handles picks from the chart-type galleries: the list's view id selects the chart family and
     * the selected item selects the variant inside it.
     */
    public class ChartListActor extends Actor{
        
        /**
         * Maps gallery resource ids to family indices 0 to 5: horizontal bar, vertical bar, line,
         * pie, scatter and IDC_EtcChart. It is filled once in the constructor and never changed
         * afterwards.
         */
        private SparseArray<Integer> chartMap = new SparseArray<Integer>();
        
        public ChartListActor(){
            chartMap.append(R.id.IDC_HorizBarChart,  0);
            chartMap.append(R.id.IDC_VertBarChart,   1);
            chartMap.append(R.id.IDC_LineChart,      2);
            chartMap.append(R.id.IDC_PieChart,       3);
            chartMap.append(R.id.IDC_ScatterChart,   4);
            chartMap.append(R.id.IDC_EtcChart,       5);
        }
        
        @Override
        public boolean run(IControl control) {
            
            List list = (List)control;
            if(list == null) return false;
            
            // A view id of 0 is rejected before the map lookup.
            int id = control.getViewId();
            if(id == 0) return false;
            
            // Example: picking the third item in the IDC_LineChart gallery gives major 2 and minor
            // 2.
            int major = chartMap.get(id);
            int minor = list.getSelectedIndex();
            
            // -1 is the value this method writes back to clear the selection, so a minor of -1
            // means nothing is picked and nothing is sent.
            if(major == -1 || minor == -1) return false ;
            
            HWrite context = (HWrite)list.getContext();
            WriteInterface nativeInterface = (WriteInterface)NativeInterface.getInstance();
            
            String dlgMsg = null;
            
            // The native check runs first, using only the document id. Codes 1, 2 and 3 each
            // select a message resource and skip the change; any other code applies the change.
            // For example, errID 2 picks IDS_MsgCannotChangeBubbleChart and leaves the chart type
            // as it was.
            int errID = nativeInterface.getChartTypeChangeDisable(context.getDocId(), major, minor);
            if(errID == 1) {
                dlgMsg = context.getString(R.string.IDS_MsgCannotChangeChartType);
            } else if(errID == 2) {
                dlgMsg = context.getString(R.string.IDS_MsgCannotChangeBubbleChart);
            } else if(errID == 3) {
                dlgMsg = context.getString(R.string.IDS_MsgCannotSurfaceChart);
            } else {
                nativeInterface.changeChartType(context.getDocType(), context.getDocId(), major, minor);
            }
            
            // dlgMsg stays null only on the branch that applies the change, so a message box
            // appears exactly when the change was refused. A null builder from getMsgDialog is
            // skipped silently.
            if(dlgMsg != null) {
                MessageBox.Builder dlg = context.getMsgDialog(MessageBox.MessageBoxCategory.OkCategory,
                        MessageBox.MessageBoxIconType.InformationType, dlgMsg);
                if(dlg != null) {
                    dlg.show();
                }
            }
            
            // The selection is cleared on both the refused and the applied path, but not on the
            // early returns above.
            list.setSelectedIndex(-1);
            
            return true;
        }

        @Override
        public boolean run(Context arg0, Command arg1) {
            
            return false;
        }

        @Override
        public boolean preview(LivePreviewData param) {
            
            return false;
        }        
    }
    
    /**
     * Applies a chart layout preset chosen from a list, using the item's position as the layout
     * index.
     */
    public class ChartLayoutListActor extends Actor {
        
        public ChartLayoutListActor(){
            
        }

        @Override
        public boolean run(IControl control) {

            List list = (List) control;
            if (list == null) return false;

            int id = control.getViewId();
            // The view id is only checked for being non-zero; unlike in the type and colour lists,
            // it is not mapped to anything.
            if (id == 0) return false;

            int selIndex = list.getSelectedIndex();
            // Without a selected item, nothing is sent to the native layer and the selection is
            // left as it is.
            if( selIndex == -1) return false;
            
            // The selected index goes straight to changeChartLayout; for example, the first item
            // sends layout 0.
            HWrite context = (HWrite)list.getContext();

            ((WriteInterface)NativeInterface.getInstance()).changeChartLayout(
                    context.getDocType(), context.getDocId(), selIndex);
                        
            // Resetting to -1 clears the pick once the layout has been sent.
            list.setSelectedIndex(-1);

            return true;
        }

        @Override
        public boolean run(Context arg0, Command arg1) {

            return false;
        }

        @Override
        public boolean preview(LivePreviewData arg0) {

            return false;
        }

       
    }
    
    /**
     * Applies a chart colour scheme: the list's view id selects the mixed (0) or single (1)
     * palette group, and the item's position selects the scheme inside it.
     */
    public class ChartColorListActor extends Actor {

        /**
         * Holds only two entries, both added in the constructor.
         */
        private SparseArray<Integer> colorMap = new SparseArray<Integer>();

        public ChartColorListActor() {
            colorMap.append(R.id.IDC_MixChartColorList, 0);
            colorMap.append(R.id.IDC_SingleChartColorList, 1);
        }

        @Override
        public boolean run(IControl control) {

            List list = (List) control;
            if (list == null) return false;

            int id = control.getViewId();
            if (id == 0) return false;

            // Example: item index 4 in IDC_SingleChartColorList sends major 1 and minor 4 to
            // changeChartColor.
            int major = colorMap.get(id);
            int minor = list.getSelectedIndex();

            if (major == -1 || minor == -1) return false;

            HWrite context = (HWrite)list.getContext();

            ((WriteInterface)NativeInterface.getInstance()).changeChartColor(
                    context.getDocType(), context.getDocId(), major, minor);
                        
            // The selection is cleared only after the native call has been made.
            list.setSelectedIndex(-1);
            
            return true;
        }

        @Override
        public boolean run(Context arg0, Command arg1) {

            return false;
        }

        @Override
        public boolean preview(LivePreviewData arg0) {

            return false;
        }

    }
    
    
    /**
     * Applies a chart style preset by the selected item's index, then clears the selection.
     */
    public class ChartStyleListActor extends Actor{
        public ChartStyleListActor(){}
        
        @Override
        public boolean run(IControl control) {
            
            List list = (List)control;
            if(list == null) return false;
            
            int id = control.getViewId();
            if(id == 0) return false;
            
            int index = list.getSelectedIndex();
            // When no item is selected, nothing is sent and the method returns false.
            if(index == -1) return false;
            
            HWrite context = (HWrite)list.getContext();
            
            ((WriteInterface)NativeInterface.getInstance()).changeChartStyle(context.getDocType(), context.getDocId(), index);
            list.setSelectedIndex(-1);
            
            return true;
        }

        @Override
        public boolean run(Context arg0, Command arg1) {
          
            return false;
        }

        @Override
        public boolean preview(LivePreviewData arg0) {
            
            return false;
        }
        
    }
    
    
    /**
     * Opens the inline title text input, but only when the active shape's type matches.
     */
    public class ChartTitleViewActor extends Actor{

        @Override
        public boolean run(IControl control) {
            
            // The context comes from the frame engine's current activity rather than from the
            // control, so the control argument is never read by this method.
            HWrite context = (HWrite)FrameEngine.getInstance().getFrameActivity();

            int docID = context.getDocId();

            WriteInterface nativeInterface = (WriteInterface)NativeInterface.getInstance();
            // The shape lookup uses only the document id, not the document type.
            ShapeInfo shapeInfo = nativeInterface.getActiveShapeInfo(docID);
            
            // The input view opens only when a shape is active and its type is 201; otherwise
            // nothing happens and run still returns true.
            if(shapeInfo != null && shapeInfo.mType == 201) {
                // This actor is passed to the view. That argument is the only difference between
                // the three title-view actors, whose code is otherwise identical.
                ChartTitleInputTextView editDlg = new ChartTitleInputTextView(context, this);
                editDlg.show();
            }

            return true;
        }

        @Override
        public boolean run(Context arg0, Command arg1) {
           
            return false;
        }

        @Override
        public boolean preview(LivePreviewData arg0) {
          
            return false;
        }
        
    }
    
    /**
     * Same steps as ChartTitleViewActor, but this horizontal-axis actor is handed to the input
     * view.
     */
    public class HorizChartAxisTitleViewActor extends Actor{

        @Override
        public boolean run(IControl control) {
            
            HWrite context = (HWrite)FrameEngine.getInstance().getFrameActivity();

            int docID = context.getDocId();

            WriteInterface nativeInterface = (WriteInterface)NativeInterface.getInstance();
            ShapeInfo shapeInfo = nativeInterface.getActiveShapeInfo(docID);

            if(shapeInfo != null && shapeInfo.mType == 201) {
                ChartTitleInputTextView editDlg = new ChartTitleInputTextView(context, this);
                editDlg.show();
            }

            return true;
        }

        @Override
        public boolean run(Context arg0, Command arg1) {
           
            return false;
        }

        @Override
        public boolean preview(LivePreviewData arg0) {
          
            return false;
        }
    }
    
    /**
     * Same steps as ChartTitleViewActor, but this vertical-axis actor is handed to the input view.
     */
    public class VertChartAxisTitleViewActor extends Actor{

        @Override
        public boolean run(IControl control) {
            
            HWrite context = (HWrite)FrameEngine.getInstance().getFrameActivity();

            int docID = context.getDocId();

            WriteInterface nativeInterface = (WriteInterface)NativeInterface.getInstance();
            ShapeInfo shapeInfo = nativeInterface.getActiveShapeInfo(docID);

            if(shapeInfo != null && shapeInfo.mType == 201) {
                ChartTitleInputTextView editDlg = new ChartTitleInputTextView(context, this);
                editDlg.show();
            }

            return true;
        }

        @Override
        public boolean run(Context arg0, Command arg1) {
           
            return false;
        }

        @Override
        public boolean preview(LivePreviewData arg0) {
          
            return false;
        }
    }
    
    /**
     * Opens the title edit dialog with this actor and returns false after showing it. No shape or
     * document check is made first.
     */
    public class ChartTitleDlgActor extends DlgActor {

        @Override
        public boolean preview(LivePreviewData param) {
            return false;
        }

        @Override
        public boolean run(Context arg0, Command arg1) {
            return false;
        }

        @Override
        public boolean run() {
            
            // A new dialog object is created on each run.
            WriteChartTitleEditDlg dlg = new WriteChartTitleEditDlg();
            dlg.show(this);
            
            return false;
        }
    }
    
    /**
     * Same as ChartTitleDlgActor, except that the dialog receives this horizontal-axis actor.
     */
    public class HorizChartAxisTitleDlgActor extends DlgActor {

        @Override
        public boolean preview(LivePreviewData param) {
            return false;
        }

        @Override
        public boolean run(Context arg0, Command arg1) {
            return false;
        }

        @Override
        public boolean run() {

            WriteChartTitleEditDlg dlg = new WriteChartTitleEditDlg();
            dlg.show(this);

            return false;
        }
    }
    
    /**
     * Same as ChartTitleDlgActor, except that the dialog receives this vertical-axis actor.
     */
    public class VertChartAxisTitleDlgActor extends DlgActor {

        @Override
        public boolean preview(LivePreviewData param) {
            return false;
        }

        @Override
        public boolean run(Context arg0, Command arg1) {
            return false;
        }

        @Override
        public boolean run() {

            WriteChartTitleEditDlg dlg = new WriteChartTitleEditDlg();
            dlg.show(this);

            return false;
        }
    }
    
    /**
     * Sends element code 0, AxisPrimaryHorizontal, for the active chart. Like every element button
     * below, it returns false after making the native call.
     */
    public class HorizChartAxisActor extends Actor{

        @Override
        public boolean run(IControl control) {
            
            Button btn = (Button)control;
            // A missing control returns false without touching the native layer.
            if(btn == null) return false;
            
            HWrite context = (HWrite)btn.getContext();
            
            ((WriteInterface)NativeInterface.getInstance()).changeChartElement(context.getDocType(), context.getDocId(), 
                    ChartElementStyle.AxisPrimaryHorizontal); 
            
            return false;
        }

        @Override
        public boolean run(Context arg0, Command arg1) {
           
            return false;
        }

        @Override
        public boolean preview(LivePreviewData arg0) {
         
            return false;
        }

    }
    
    /**
     * Sends element code 1, AxisPrimaryVertical, for the active chart.
     */
    public class VertChartAxisActor extends Actor{

        @Override
        public boolean run(IControl control) {
            
            Button btn = (Button)control;
            if(btn == null) return false;
            
            HWrite context = (HWrite)btn.getContext();
            
            ((WriteInterface)NativeInterface.getInstance()).changeChartElement(context.getDocType(), context.getDocId(), 
                    ChartElementStyle.AxisPrimaryVertical);
            
            return false;
        }

        @Override
        public boolean run(Context arg0, Command arg1) {

            return false;
        }

        @Override
        public boolean preview(LivePreviewData arg0) {
            
            return false;
        }
   
    }
    
    /**
     * Sends element code 4, AxisTitlesPrimaryHorizontal, for the active chart.
     */
    public class HorizChartAxisTitleActor extends Actor{

        @Override
        public boolean run(IControl control) {

            Button btn = (Button)control;
            if(btn == null) return false;

            HWrite context = (HWrite)btn.getContext();

            ((WriteInterface)NativeInterface.getInstance()).changeChartElement(context.getDocType(), context.getDocId(), 
                    ChartElementStyle.AxisTitlesPrimaryHorizontal);

            return false;
        }

        @Override
        public boolean run(Context arg0, Command arg1) {
            
            return false;
        }

        @Override
        public boolean preview(LivePreviewData arg0) {
          
            return false;
        }

    }
    
    /**
     * Sends element code 5, AxisTitlesPrimaryVertical, for the active chart.
     */
    public class VertChartAxisTitleActor extends Actor {

        @Override
        public boolean run(IControl control) {
            Button btn = (Button)control;
            if(btn == null) return false;

            HWrite context = (HWrite)btn.getContext();

            ((WriteInterface)NativeInterface.getInstance()).changeChartElement(context.getDocType(), context.getDocId(), 
                    ChartElementStyle.AxisTitlesPrimaryVertical);
            return false;
        }

        @Override
        public boolean run(Context arg0, Command arg1) {

            return false;
        }

        @Override
        public boolean preview(LivePreviewData arg0) {
            return false;
        }

    }
    
    /**
     * Sends element code 8, ChartTitleNone, for the active chart.
     */
    public class NoneChartTitleActor extends Actor{


        @Override
        public boolean run(IControl control) {

            Button btn = (Button)control;
            if(btn == null) return false;

            HWrite context = (HWrite)btn.getContext();

            ((WriteInterface)NativeInterface.getInstance()).changeChartElement(context.getDocType(), context.getDocId(), 
                    ChartElementStyle.ChartTitleNone);

            return false;
        }

        @Override
        public boolean run(Context arg0, Command arg1) {

            return false;
        }

        @Override
        public boolean preview(LivePreviewData arg0) {

            return false;
        }

    }
    
    /**
     * Sends element code 9, ChartTitleAboveChart, for the active chart.
     */
    public class TopChartTitleActor extends Actor{

        @Override
        public boolean run(IControl control) {

            Button btn = (Button)control;
            if(btn == null) return false;

            HWrite context = (HWrite)btn.getContext();

            ((WriteInterface)NativeInterface.getInstance()).changeChartElement(context.getDocType(), context.getDocId(), 
                    ChartElementStyle.ChartTitleAboveChart);

            return false;
        }

        @Override
        public boolean run(Context arg0, Command arg1) {

            return false;
        }

        @Override
        public boolean preview(LivePreviewData arg0) {

            return false;
        }

    }
    
    /**
     * Sends element code 10, ChartTitleCenteredOverlay, for the active chart.
     */
    public class CenterChartTitleActor extends Actor {

        @Override
        public boolean run(IControl control) {

            Button btn = (Button)control;
            if(btn == null) return false;

            HWrite context = (HWrite)btn.getContext();

            ((WriteInterface)NativeInterface.getInstance()).changeChartElement(context.getDocType(), context.getDocId(), 
                    ChartElementStyle.ChartTitleCenteredOverlay);

            return false;
        }

        @Override
        public boolean run(Context arg0, Command arg1) {

            return false;
        }

        @Override
        public boolean preview(LivePreviewData arg0) {

            return false;
        }
    }
    
    /**
     * Sends element code 11, DataLabelsNone, unconditionally, whatever state the button is in.
     */
    public class NoneChartDataLabelActor extends Actor {

        @Override
        public boolean run(IControl control) {

            Button btn = (Button)control;
            if(btn == null) return false;

            HWrite context = (HWrite)btn.getContext();

            ((WriteInterface)NativeInterface.getInstance()).changeChartElement(context.getDocType(), context.getDocId(), 
                        ChartElementStyle.DataLabelsNone);

            return false;
        }

        @Override
        public boolean run(Context arg0, Command arg1) {

            return false;
        }

        @Override
        public boolean preview(LivePreviewData arg0) {

            return false;
        }
    }
    
    /**
     * Toggle button: its checked state chooses between centred data labels and no labels.
     */
    public class ShowChartDataLabelActor extends Actor {

        @Override
        public boolean run(IControl control) {

            Button btn = (Button)control;
            if(btn == null) return false;

            HWrite context = (HWrite)btn.getContext();

            int element = ChartElementStyle.DataLabelsCenter;
            // The checked state is read when run is called. A checked button sends 12
            // (DataLabelsCenter), and an unchecked one falls back to 11 (DataLabelsNone).
            if(!btn.getChecked()) {
                element = ChartElementStyle.DataLabelsNone;
            }

            ((WriteInterface)NativeInterface.getInstance()).changeChartElement(context.getDocType(), context.getDocId(), 
                    element);

            return false;
        }

        @Override
        public boolean run(Context arg0, Command arg1) {

            return false;
        }

        @Override
        public boolean preview(LivePreviewData arg0) {

            return false;
        }
    }
    
    /**
     * Sends element code 20, GridlinesPrimaryMajorHorizontal, for the active chart.
     */
    public class HorizChartGridActor extends Actor {

        @Override
        public boolean run(IControl control) {

            Button btn = (Button)control;
            if(btn == null) return false;

            HWrite context = (HWrite)btn.getContext();

            ((WriteInterface)NativeInterface.getInstance()).changeChartElement(context.getDocType(), context.getDocId(), 
                        ChartElementStyle.GridlinesPrimaryMajorHorizontal);

            return false;
        }

        @Override
        public boolean run(Context arg0, Command arg1) {

            return false;
        }

        @Override
        public boolean preview(LivePreviewData arg0) {

            return false;
        }

    }
    
    /**
     * Sends element code 21, GridlinesPrimaryMajorVertical, for the active chart.
     */
    public class VertChartGridActor extends Actor {
        
        @Override
        public boolean run(IControl control) {
            
            Button btn = (Button)control;
            if(btn == null) return false;
        
            HWrite context = (HWrite)btn.getContext();
        
            ((WriteInterface)NativeInterface.getInstance()).changeChartElement(context.getDocType(), context.getDocId(), 
                ChartElementStyle.GridlinesPrimaryMajorVertical);
        
            return false;
        }
        
        @Override
        public boolean run(Context arg0, Command arg1) {
        
            return false;
        }
        
        @Override
        public boolean preview(LivePreviewData arg0) {
        
            return false;
        }
    }
    
    /**
     * Sends element code 22, GridlinesPrimaryMinorHorizontal, for the active chart.
     */
    public class HorizChartAssistGridActor extends Actor{

        @Override
        public boolean run(IControl control) {

            Button btn = (Button)control;
            if(btn == null) return false;

            HWrite context = (HWrite)btn.getContext();

            ((WriteInterface)NativeInterface.getInstance()).changeChartElement(context.getDocType(), context.getDocId(), 
                        ChartElementStyle.GridlinesPrimaryMinorHorizontal);

            return false;
        }

        @Override
        public boolean run(Context arg0, Command arg1) {

            return false;
        }

        @Override
        public boolean preview(LivePreviewData arg0) {

            return false;
        }

    }

    /**
     * Sends element code 23, GridlinesPrimaryMinorVertical, for the active chart.
     */
    public class VertChartAssistGridActor extends Actor{

        @Override
        public boolean run(IControl control) {

            Button btn = (Button)control;
            if(btn == null) return false;

            HWrite context = (HWrite)btn.getContext();

            ((WriteInterface)NativeInterface.getInstance()).changeChartElement(context.getDocType(), context.getDocId(), 
                        ChartElementStyle.GridlinesPrimaryMinorVertical);

            return false;
        }

        @Override
        public boolean run(Context arg0, Command arg1) {

            return false;
        }

        @Override
        public boolean preview(LivePreviewData arg0) {

            return false;
        }

    }
    
    /**
     * Sends element code 28, LegendNone, for the active chart.
     */
    public class NoneChartLegendActor extends Actor{

        @Override
        public boolean run(IControl control) {

            Button btn = (Button)control;
            if(btn == null) return false;

            HWrite context = (HWrite)btn.getContext();

            ((WriteInterface)NativeInterface.getInstance()).changeChartElement(context.getDocType(), context.getDocId(), 
                    ChartElementStyle.LegendNone);

            return false;
        }

        @Override
        public boolean run(Context arg0, Command arg1) {

            return false;
        }

        @Override
        public boolean preview(LivePreviewData arg0) {

            return false;
        }
    }
    
    /**
     * Sends element code 29, LegendRight, for the active chart.
     */
    public class RightChartLegendActor extends Actor{

        @Override
        public boolean run(IControl control) {

            Button btn = (Button)control;
            if(btn == null) return false;

            HWrite context = (HWrite)btn.getContext();

            ((WriteInterface)NativeInterface.getInstance()).changeChartElement(context.getDocType(), context.getDocId(), 
                    ChartElementStyle.LegendRight);

            return false;
        }

        @Override
        public boolean run(Context arg0, Command arg1) {

            return false;
        }

        @Override
        public boolean preview(LivePreviewData arg0) {

            return false;
        }

    }
    
    /**
     * Sends element code 30, LegendTop, for the active chart.
     */
    public class TopChartLegendActor extends Actor{

        @Override
        public boolean run(IControl control) {

            Button btn = (Button)control;
            if(btn == null) return false;

            HWrite context = (HWrite)btn.getContext();

            ((WriteInterface)NativeInterface.getInstance()).changeChartElement(context.getDocType(), context.getDocId(), 
                    ChartElementStyle.LegendTop);

            return false;
        }

        @Override
        public boolean run(Context arg0, Command arg1) {

            return false;
        }

        @Override
        public boolean preview(LivePreviewData arg0) {

            return false;
        }

    }
    
    /**
     * Sends element code 31, LegendLeft, for the active chart.
     */
    public class LeftChartLegendActor extends Actor{

        @Override
        public boolean run(IControl control) {

            Button btn = (Button)control;
            if(btn == null) return false;

            HWrite context = (HWrite)btn.getContext();

            ((WriteInterface)NativeInterface.getInstance()).changeChartElement(context.getDocType(), context.getDocId(), 
                    ChartElementStyle.LegendLeft);

            return false;
        }

        @Override
        public boolean run(Context arg0, Command arg1) {

            return false;
        }

        @Override
        public boolean preview(LivePreviewData arg0) {

            return false;
        }

    }
    
    /**
     * Sends element code 32, LegendBottom, the last legend code, for the active chart.
     */
    public class BottomChartLegendActor extends Actor{

        @Override
        public boolean run(IControl control) {

            Button btn = (Button)control;
            if(btn == null) return false;

            HWrite context = (HWrite)btn.getContext();

            ((WriteInterface)NativeInterface.getInstance()).changeChartElement(context.getDocType(), context.getDocId(), 
                    ChartElementStyle.LegendBottom);

            return false;
        }

        @Override
        public boolean run(Context arg0, Command arg1) {

            return false;
        }

        @Override
        public boolean preview(LivePreviewData arg0) {

            return false;
        }

    }
}
