/*
 * Holds the shape workspace actors of the show editor. Most inner classes are Actors that react to
 * one UI control (spin, combo, check, button, list, slider or color picker): they read its value,
 * pack it into nested HncParameterSet objects and run an action created by the HShow activity
 * taken from the control's view context. Many route through the outer executeSetAction, which runs
 * and then releases the action. Others call runAction and release the action themselves. Many
 * classes are template bases whose subclasses only override hooks such as getActionID, item index
 * getters or parameter set builders, so the text, outline and object variants share one run path.
 * Live preview goes through preview(LivePreviewData), usually the same execute path without the
 * frame tab refresh. run also records recents, clears selections and refreshes the views.
 */
package com.lordedor.office.hshow.editor.hshowlib.actor;

import android.content.Context;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.Actor;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hshow.HslActionWrapper;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.rallario.sdk.suitelib.R;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.panel.Panel;
import android.view.View;
import com.lordedor.androidpc.common.control.Control;
import com.lordedor.androidpc.common.control.widget.ListCombo;
import com.lordedor.androidpc.common.control.widget.ListContainer;
import com.lordedor.androidpc.common.control.widget.RecentList;
import com.lordedor.office.hshow.editor.hshowlib.updater.ShapeWSActor.ChartUtil.ChartIndexUtil;
import java.util.Locale;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.Slider;
import com.lordedor.office.hshow.editor.hshowlib.updater.HslUpdaterUtil;
import java.util.UUID;
import com.lordedor.androidpc.common.control.widget.ColorButton;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.GradationSlider;
import com.lordedor.office.common.HncParameterArray;
import com.lordedor.office.hshow.utils.FileTypes;
import java.util.ArrayList;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.util.ControlUtil2;


/**
 * Enclosing instance for every non-static inner actor below. Those actors reach executeSetAction,
 * executeRecentBrushAction and getDefaultSet through it, often written as ShapeWSActor.this. Only
 * the static nested helpers WS_TextEffectActor, WS_ShapeEffectActor and GradientBrushUtil can be
 * used without a ShapeWSActor object.
 */
public class ShapeWSActor {
    /**
     * Applies a stored recent brush to the selection. With isParent_of_ALL set, only presets 1 and
     * 2 are handled: the recent brush becomes item 40971 of the set that GetParameterSet returns
     * for action 59 (fill) or 55 (otherwise), or of a fresh 32789 set, and is run through action
     * 45718 or 45455. Without it, presets 1 to 5 are renumbered and the recent brush itself is run
     * through 45715 or 45448. WsGradientDirectionActor passes isPen() and isText() as the two
     * flags.
     */
    public boolean executeRecentBrushAction(HShow context, int nPreset, boolean isParent_of_ALL, boolean isFill){
        HncParameterSet PSparent = null;
        HncParameterSet PSchild = null;
        int childId = -1;
        if (isParent_of_ALL) {
            // Any other preset leaves both childId at -1 and PSparent null on this branch, so the
            // method falls through to the final return false without touching the engine.
            if(nPreset == 1 || nPreset == 2){
            	int childActionId;
                if (isFill) {
                	childId = 45718;
                	childActionId = 59;
                } else {
                	childId = 45455;
                	childActionId = 55;
                }

                // The fill flag reaches GetRecentBrush as 1 or 0. A null recent brush means
                // nothing is stored for this preset, and the call stops before any action is
                // created.
                PSchild = context.GetRecentBrush( nPreset,  isParent_of_ALL,  isFill?1:0);
                if (PSchild == null) return false;

                // The recent brush is nested into whatever set GetParameterSet returns for action
                // 59 or 55. Only when that lookup is null is an empty 32789 set used as the parent
                // instead.
                PSparent = context.GetParameterSet(childActionId, -1, -1);
                if (PSparent == null) {
                    PSparent = new HncParameterSet(32789);
                }
                PSparent.setItemSet(40971, PSchild);
            }
        } else {
            // Presets outside 1 to 5 are rejected. The switch then swaps 3 and 4 and turns 5 into
            // 6, while 1 and 2 pass through, so a request for preset 5 asks GetRecentBrush for
            // index 6 and preset 3 asks for 4.
            if (nPreset < 1 || nPreset > 5) return false;
            // presets 3, 4 and 5 use other brush indexes in the engine
            switch(nPreset){
                case 3:
                    nPreset = 4;
                    break;
                case 4:
                    nPreset = 3;
                    break;
                case 5:
                    nPreset = 6;
                    break;
            }
            if (isFill) {
            	childId = 45715;
            } else {
            	childId = 45448;
            }
            // On this branch no parent wrapper is built: the recent brush set returned by the
            // activity is itself the parameter set for action 45715 or 45448, and a null result
            // ends in false.
            PSparent = context.GetRecentBrush( nPreset,  isParent_of_ALL,  isFill?1:0);
        }

        // Runs only when a branch chose an action id and produced a set. A null from createAction
        // also yields false. executeSetAction releases the created action after running it.
        if ((childId != -1) && (PSparent != null)) {
            HslActionWrapper tempAction = context.createAction(childId);
            if(tempAction == null)
            	return false;
            return executeSetAction(tempAction, PSparent);
        }
        return false;
    }
    /**
     * Shared runner used by many actors: runs the action with ps, releases it and returns
     * runAction's result. Any exception thrown inside the try is swallowed and reported as false,
     * so callers cannot tell a thrown error from an action that returned false.
     */
    public boolean executeSetAction(HslActionWrapper action, HncParameterSet ps){
        boolean res = false;
        try {
            res = action.runAction(ps);
            action.release();
        } catch (Exception e) {
            return false;
        }
        return res;
    }

    /**
     * Builds a set typed by action.getSetId(), lets the action fill it through isDefault, then
     * drops item 40974, so the returned defaults never carry that entry.
     */
    public HncParameterSet getDefaultSet(HslActionWrapper action){
        HncParameterSet PSalign = new HncParameterSet(32804);
        HncParameterSet ps = new HncParameterSet(action.getSetId());
        action.isDefault(ps);
        ps.removeItem(40974);
        return ps;
    }

    /**
     * Writes the series shape choice from a combo into item 40971 of a 40969 series set and runs
     * action 45787, the action shared by the series formatting actors that follow.
     */
    public class SeriesShapeTypeActor extends Actor{
        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(IControl iControl) {
            Context context = iControl.getViewContext();
            if(context == null) return false;

            HShow ctx = (HShow) context;
            Combo combo = (Combo) iControl;
            // Series values travel as item 40969 of a 32831 set. Every series actor below builds
            // this same outer shape before running action 45787; MarkerTypeActor adds a third
            // level inside it.
            HncParameterSet ps = new HncParameterSet(32831);
            HncParameterSet subPs = new HncParameterSet(40969);
            boolean res = false;

            // Combo positions differ from the stored values: 0 stays 0, 1 becomes 4, 2 becomes 3
            // and 3 becomes 1. Any other position keeps the initial 0.
            int nSel = 0;
            if(combo.getSelectedIndex() == 0){
                nSel = 0;
            }else if(combo.getSelectedIndex() == 1){
                nSel = 4;
            }else if(combo.getSelectedIndex() == 2){
                nSel = 3;
            }else if(combo.getSelectedIndex() == 3){
                nSel = 1;
            }

            subPs.setUInt(40971, 6, nSel);
            ps.setItemSet(40969, subPs);

            HslActionWrapper action = ctx.createAction(45787);
            res = action.runAction(ps);
            action.release();
            return res;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }
    }

    /**
     * Handles the gap depth and gap width spins of 3D bar series. Gap depth goes to item 40961 and
     * gap width to 40962 of the series set, each as the spin value over 100.
     */
    public class FormatData3DBarActor extends Actor{

        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(IControl iControl) {
            Context context = iControl.getViewContext();
            if(context == null) return false;

            HShow ctx = (HShow) context;
            Spin spin = (Spin) iControl;
            float cur ;
            int spinId ;
            int spinGD = R.id.IDC_WS_Series_GapDepth ;
            int spinGW = R.id.IDC_WS_Series_GapWidth ;

            HncParameterSet ps = new HncParameterSet(32831);
            HncParameterSet sub = new HncParameterSet(40969);
            boolean res = false;

            // The division happens in double before narrowing to float, so a spin at 150 is sent
            // as 1.5 and 35 as 0.35.
            cur = (float) ((double) spin.getCur() / 100.00);
            spinId = spin.getViewId();
            // A spin whose id matches neither constant still sends an empty series set to action
            // 45787.
            if(spinId == spinGD){
                sub.setFloat(40961, 10, cur);
            } // Gap Depth
            else if(spinId == spinGW){
                sub.setFloat(40962, 10, cur);
            } // Gap Width

            ps.setItemSet(40969, sub);

            HslActionWrapper action = ctx.createAction(45787);
            res = action.runAction(ps);
            action.release();
            return res;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }
    }

    /**
     * Same flow as FormatData3DBarActor for 2D bars: the overlap spin fills item 40961 and the gap
     * spin 40962, each as the spin value over 100, so a gap of 50 is sent as 0.5.
     */
    public class FormatDataBarActor extends Actor{

        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(IControl iControl) {
            Context context = iControl.getViewContext();
            if(context == null) return false;

            HShow ctx = (HShow) context;
            Spin spin = (Spin) iControl;
            float cur ;
            int spinId ;
            int spinOverlap = R.id.IDC_WS_Series_Overlap ;
            int spinGW = R.id.IDC_WS_Series_Gap ;

            HncParameterSet ps = new HncParameterSet(32831);
            HncParameterSet sub = new HncParameterSet(40969);
            boolean res = false;

            cur = (float) ((double) spin.getCur() / 100.00);
            spinId = spin.getViewId();
            if(spinId == spinOverlap){
                sub.setFloat(40961, 10, cur);
            } // Overlap
            else if(spinId == spinGW){
                sub.setFloat(40962, 10, cur);
            } // Gap Width

            ps.setItemSet(40969, sub);

            HslActionWrapper action = ctx.createAction(45787);
            res = action.runAction(ps);
            action.release();
            return res;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }
    }

    /**
     * Maps combo position 0 to 1 and position 1 to 0 in item 40984 of the series set. Any other
     * position sends the set without that item.
     */
    public class PlotSeriesOnActor extends Actor{
        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(IControl iControl) {
            Context context = iControl.getViewContext();
            if(context == null) return false;

            HShow ctx = (HShow) context;
            Combo combo = (Combo) iControl;
            HncParameterSet ps = new HncParameterSet(32831);
            HncParameterSet sub = new HncParameterSet(40969);
            boolean res = false;

            if(combo.getSelectedIndex() == 0){
                sub.setUInt(40984, 6, 1);
            }else if(combo.getSelectedIndex() == 1){
                sub.setUInt(40984, 6, 0);
            }
            ps.setItemSet(40969, sub);

            HslActionWrapper action = ctx.createAction(45787);
            res = action.runAction(ps);
            action.release();
            return res;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }
    }

    /**
     * Pie series spins. The angle is sent as the raw spin value in item 40964. Explosion (40963)
     * and hole size (40967) are divided by 100, so an explosion of 25 is sent as 0.25.
     */
    public class FormatDataPieActor extends Actor{

        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(IControl iControl) {
            Context context = iControl.getViewContext();
            if(context == null) return false;

            HShow ctx = (HShow) context;
            Spin spin = (Spin) iControl;
            float cur;
            int spinId;
            final int nAngle = R.id.IDC_WS_Series_Angle;
            final int nExplosion = R.id.IDC_WS_Series_Explosion;
            final int nHoleSize = R.id.IDC_WS_Series_HoleSize;

            boolean res = false;
            HncParameterSet ps = new HncParameterSet(32831);
            HncParameterSet sub = new HncParameterSet(40969);

            cur = (float)spin.getCur();
            spinId = spin.getViewId();
            if(spinId == nAngle){
                sub.setFloat(40964, 10, cur);
            }else if(spinId == nExplosion){
                sub.setFloat(40963, 10, cur / 100);
            }else if(spinId == nHoleSize){
                sub.setFloat(40967, 10, cur / 100);
            }
            ps.setItemSet(40969, sub);

            HslActionWrapper action = ctx.createAction(45787);
            res = action.runAction(ps);
            action.release();
            return res;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }
    }

    /**
     * Serves every control of the pie-of-pie series page, telling them apart by view id. The same
     * id variable covers spins and the split-by combo, so each branch casts the control to the
     * type it expects.
     */
    public class FormatDataPieOfPieActor extends Actor{

        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(IControl iControl) {
            Context context = iControl.getViewContext();
            if(context == null) return false;

            HShow ctx = (HShow) context;
            float cur ;
            int spinId ;
            final int spinAngle = R.id.IDC_WS_Series_Angle;
            final int spinExplosion = R.id.IDC_WS_Series_Explosion;
            final int spinSecondSize = R.id.IDC_WS_Series_SecondSize;
            final int comboSSB = R.id.IDC_WS_Series_SplitSeriesBy;
            final int spinSP = R.id.IDC_WS_Series_SplitPosition;
            final int spinSV = R.id.IDC_WS_Series_SplitValues;
            final int spinSPer = R.id.IDC_WS_Series_SplitPercent;

            boolean res = false;
            HncParameterSet ps = new HncParameterSet(32831);
            HncParameterSet sub = new HncParameterSet(40969);

            spinId =iControl.getViewId();

            if(spinId == spinAngle){
                cur = (float) ((Spin)iControl).getCur();
                sub.setFloat(40964, 10, cur);
            }else if(spinId == spinExplosion){
                cur = (float) ((Spin)iControl).getCur();
                sub.setFloat(40963, 10, cur / 100);
            }else if(spinId == spinSecondSize){
                cur = (float) ((Spin)iControl).getCur();
                sub.setFloat(40978, 10, cur / 100);
            }else if(spinId == comboSSB){
                Combo combo = (Combo) iControl;
                // Combo positions 0, 1 and 2 become split types 3, 4 and 2 in item 40972. Any
                // further position is written unchanged.
                switch (combo.getSelectedIndex()) {
                    case 2:
                        sub.setUInt(40972, 6, 2);
                        break;
                    case 0:
                        sub.setUInt(40972, 6, 3);
                        break;
                    case 1:
                        sub.setUInt(40972, 6, 4);
                        break;
                    default:
                        sub.setUInt(40972, 6, combo.getSelectedIndex());
                        break;
                }
            }else if(spinId == spinSP){
                // Each split spin also writes the split type that goes with it, the same value the
                // combo would write: position uses 3 (combo 0), values use 4 (combo 1) and percent
                // uses 2 (combo 2). Only the percent is divided by 100, so 30 is sent as 0.3.
                cur = (float) ((Spin)iControl).getCur();
                sub.setUInt(40972, 6, 3);
                sub.setFloat(40973, 10, cur);
            }else if(spinId == spinSV){
                cur = (float) ((Spin)iControl).getCur();
                sub.setUInt(40972, 6, 4);
                sub.setFloat(40974, 10, cur);
            }else if(spinId == spinSPer){
                cur = (float) ((Spin)iControl).getCur();
                sub.setUInt(40972, 6, 2);
                sub.setFloat(40975, 10, cur / 100);
            }

            ps.setItemSet(40969, sub);

            HslActionWrapper action = ctx.createAction(45787);
            res = action.runAction(ps);
            action.release();
            return res;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }
    }

    /**
     * Sets the legend position from one of five buttons through action 45788. The activity comes
     * from FrameEngine's frame activity rather than the control, and the call stops when the
     * engine has no frame.
     */
    public class LegendPositionActor extends Actor {

        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            Context context;
            context = control.getViewContext();

            HShow curActivity = null;
            if (context == null) return false;
            if (FrameEngine.getInstance().getFrame() == null) return false;
            curActivity = (HShow) FrameEngine.getInstance().getFrameActivity();

            Button button = (Button) control;
            boolean bResult = false;
            HncParameterSet legendPS = new HncParameterSet(32831);
            HncParameterSet legendPositionPS = new HncParameterSet(40970);

            int c_id_top = R.id.IDC_WS_LegendPosition_Top;
            int c_id_bottom = R.id.IDC_WS_LegendPosition_Bottom;
            int c_id_left = R.id.IDC_WS_LegendPosition_Left;
            int c_id_right = R.id.IDC_WS_LegendPosition_Right;
            int c_id_topright = R.id.IDC_WS_LegendPosition_TopRight;
            int id = button.getViewId();

            // Top is 3, bottom 0, left 1, right 2 and top right 4 in item 40961. A button with
            // another id sends the 40970 set without a position.
            if(id == c_id_top){
                legendPositionPS.setUInt(40961, 6, 3);
            }else if(id == c_id_bottom){
                legendPositionPS.setUInt(40961, 6, 0);
            }else if(id == c_id_left){
                legendPositionPS.setUInt(40961, 6, 1);
            }else if(id == c_id_right){
                legendPositionPS.setUInt(40961, 6, 2);
            }else if(id == c_id_topright){
                legendPositionPS.setUInt(40961, 6, 4);
            }
            legendPS.setItemSet(40970, legendPositionPS);

            HslActionWrapper action = curActivity.createAction(45788);
            bResult = action.runAction(legendPS);
            action.release();

            return bResult;
        }
    }

    /**
     * Writes the overlay check as 1 or 0 into item 40962 of the legend set, sharing action 45788
     * with LegendPositionActor. getControlChecked must equal exactly 1 to count as on.
     */
    public class LegendOverlayActor extends Actor {
        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            Context context;
            context = control.getViewContext();

            HShow curActivity = null;
            if (context == null) return false;

            curActivity = (HShow) FrameEngine.getInstance().getFrameActivity();

            final Check check = (Check) control;
            boolean bResult = false;
            HncParameterSet legendPS = new HncParameterSet(32831);
            HncParameterSet legendOverlayPS = new HncParameterSet(40970);
            int c_id_overlay = R.id.IDC_WS_LegendPosition_Overlay;

            if (c_id_overlay == check.getViewId()) {
                if (check.getControlChecked() == 1) {
                    legendOverlayPS.setUInt(40962, 6, 1);
                } else {
                    legendOverlayPS.setUInt(40962, 6, 0);
                }
            }
            legendPS.setItemSet(40970, legendOverlayPS);

            HslActionWrapper action = curActivity.createAction(45788);
            bResult = action.runAction(legendPS);
            action.release();

            return bResult;
        }
    }

    /**
     * Each of five checks toggles one data label content flag in the 40973 set, run through action
     * 45792: series name 40961, category name 40962, value 40963, percent 40964, bubble size
     * 40966. Only the flag of the clicked check is sent.
     */
    public class DataLabelContainsActor extends Actor {

        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            final Context context;
            context = control.getViewContext();
            if (context == null) return false;

            final Check check = (Check) control;
            HShow hShow = (HShow) context;
            int id_series_name = R.id.IDC_WS_DataLabelContains_SeriesName;
            int id_category_name = R.id.IDC_WS_DataLabelContains_CategoryName;
            int id_value = R.id.IDC_WS_DataLabelContains_Value;
            int id_percent = R.id.IDC_WS_DataLabelContains_Percent;
            int id_bubble_size = R.id.IDC_WS_DataLabelContains_BubbleSize;

            boolean bResult = false;
            HncParameterSet psParent = new HncParameterSet(32831);
            HncParameterSet psChild = new HncParameterSet(40973);
            int actionID = 45792;

            if (id_series_name == check.getViewId()) {
                 if(check.getControlChecked() == 1){
                     psChild.setUInt(40961, 6, 1);
                 } else {
                     psChild.setUInt(40961, 6, 0);
                 }
            }else if(id_category_name == check.getViewId()){
                if(check.getControlChecked() == 1){
                    psChild.setUInt(40962, 6, 1);
                } else {
                    psChild.setUInt(40962, 6, 0);
                }
            }else if(id_value == check.getViewId()){
                if(check.getControlChecked() == 1){
                    psChild.setUInt(40963, 6, 1);
                } else {
                    psChild.setUInt(40963, 6, 0);
                }
            }else if(id_percent == check.getViewId()){
                if(check.getControlChecked() == 1){
                    psChild.setUInt(40964, 6, 1);
                } else {
                    psChild.setUInt(40964, 6, 0);
                }
            }else if(id_bubble_size == check.getViewId()){
                if(check.getControlChecked() == 1){
                    psChild.setUInt(40966, 6, 1);
                } else {
                    psChild.setUInt(40966, 6, 0);
                }
            }
            psParent.setItemSet(40973, psChild);

            HslActionWrapper action = hShow.createAction(actionID);
            bResult = action.runAction(psParent);
            action.release();

            return bResult;
        }
    }

    /**
     * Chooses the label position by comparing the combo's selected text with localized strings.
     * The mapping therefore holds whatever order the combo lists its items in, as long as the
     * texts come from the same string ids.
     */
    public class DataLabelPositionActor extends Actor {
        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            final Context context;
            context = control.getViewContext();
            if (context == null) return false;

            HShow hShow = (HShow) context;
            Combo combo = (Combo) control;
            final String _bottom = FrameEngine.getInstance().getStringManager().getStringById(context, R.string.IDS_ShapeWS_DataLabel_Bottom);
            final String _center = FrameEngine.getInstance().getStringManager().getStringById(context, R.string.IDS_ShapeWS_DataLabel_Center);
            final String _inbase = FrameEngine.getInstance().getStringManager().getStringById(context, R.string.IDS_ShapeWS_DataLabel_InBase);
            final String _inend = FrameEngine.getInstance().getStringManager().getStringById(context, R.string.IDS_ShapeWS_DataLabel_InEnd);
            final String _left = FrameEngine.getInstance().getStringManager().getStringById(context, R.string.IDS_ShapeWS_DataLabel_Left);
            final String _outend = FrameEngine.getInstance().getStringManager().getStringById(context, R.string.IDS_ShapeWS_DataLabel_OutEnd);
            final String _right = FrameEngine.getInstance().getStringManager().getStringById(context, R.string.IDS_ShapeWS_DataLabel_Right);
            final String _top = FrameEngine.getInstance().getStringManager().getStringById(context, R.string.IDS_ShapeWS_DataLabel_Top);

            boolean bResult = false;
            HncParameterSet psParent = new HncParameterSet(32831);
            HncParameterSet psChild = new HncParameterSet(40973);
            int actionID = 45792;

            // Bottom 0, center 2, inside base 3, inside end 4, left 5, outside end 6, right 7 and
            // top 8 go into item 40967. Text matching none of them sends the set without a
            // position.
            if(combo.getSelectedItem().equals(_bottom)){
                psChild.setUInt(40967, 6, 0);
            }else if(combo.getSelectedItem().equals(_center)){
                psChild.setUInt(40967, 6, 2);
            }else if(combo.getSelectedItem().equals(_inbase)){
                psChild.setUInt(40967, 6, 3);
            }else if(combo.getSelectedItem().equals(_inend)){
                psChild.setUInt(40967, 6, 4);
            }else if(combo.getSelectedItem().equals(_left)){
                psChild.setUInt(40967, 6, 5);
            }else if(combo.getSelectedItem().equals(_outend)){
                psChild.setUInt(40967, 6, 6);
            }else if(combo.getSelectedItem().equals(_right)){
                psChild.setUInt(40967, 6, 7);
            }else if(combo.getSelectedItem().equals(_top)){
                psChild.setUInt(40967, 6, 8);
            }
            psParent.setItemSet(40973, psChild);

            HslActionWrapper action = hShow.createAction(actionID);
            bResult = action.runAction(psParent);
            action.release();

            return bResult;
        }
    }

    /**
     * Any Combo control sets item 40968 to position 0 or 1. Otherwise only the bubble scale spin
     * counts, and its value is truncated to an int for item 40969.
     */
    public class FormatDataBubbleActor extends Actor {
        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            final Context context;
            context = control.getViewContext();
            if (context == null) return false;

            HShow hShow = (HShow) context;
            int id_size = R.id.IDC_WS_Series_Bubble_Scale;

            boolean bResult = false;
            HncParameterSet psParent = new HncParameterSet(32831);
            HncParameterSet psChild = new HncParameterSet(40969);
            int actionID = 45787;

            if(control instanceof Combo) {
                Combo combo = (Combo) control;

                if(combo.getSelectedIndex() == 0){
                    psChild.setUInt(40968, 6, 0);
                }else if(combo.getSelectedIndex() == 1){
                    psChild.setUInt(40968, 6, 1);
                }
            }else if(control.getViewId() == id_size){
                Spin spin = (Spin)control;
                psChild.setUInt(40969, 6, (int) spin.getCur());
            }
            psParent.setItemSet(40969, psChild);

            HslActionWrapper action = hShow.createAction(actionID);
            bResult = action.runAction(psParent);
            action.release();

            return bResult;
        }
    }

    /**
     * Marker settings live in a 40983 set nested in the series set. The auto combo maps positions
     * 0, 1 and 2 to 11, 10 and 0; the format combo writes its position directly; the size spin
     * writes its truncated value to 40962.
     */
    public class MarkerTypeActor extends Actor {
        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            Context curContext;
            curContext = control.getViewContext();
            if (curContext == null) return false;
            HShow curActivity = (HShow) curContext;

            int c_id_marker_auto = R.id.IDC_WS_Series_Marker_Auto;
            int c_id_marker_format = R.id.IDC_WS_Series_Marker_Format;
            int c_id_marker_size = R.id.IDC_WS_Series_Marker_Size;

            boolean bResult = false;
            HncParameterSet psParent = new HncParameterSet(32831);
            HncParameterSet psChild = new HncParameterSet(40969);
            HncParameterSet psSub = new HncParameterSet(40983);
            int actionID = 45787;

            if (control.getViewId() == c_id_marker_auto) {
                Combo combo = (Combo) control;
                if (combo.getSelectedIndex() == 0) {
                    psSub.setUInt(40961, 6, 11);
                } else if (combo.getSelectedIndex() == 1) {
                    psSub.setUInt(40961, 6, 10);
                } else if (combo.getSelectedIndex() == 2) {
                    psSub.setUInt(40961, 6, 0);
                }
            } else if (control.getViewId() == c_id_marker_format) {
                Combo combo = (Combo) control;
                psSub.setUInt(40961, 6, combo.getSelectedIndex());
            } else if (control.getViewId() == c_id_marker_size) {
                Spin spin = (Spin) control;
                psSub.setUInt(40962, 6, (int)spin.getCur());
            }
            // the marker set is nested inside the series set
            psChild.setItemSet(40983, psSub);
            psParent.setItemSet(40969, psChild);
            HslActionWrapper action = curActivity.createAction(actionID);
            bResult = action.runAction(psParent);
            action.release();

            return bResult;
        }
    }

    /**
     * Writes one axis bound or unit from a spin through action 45791. Minimum (40962) and maximum
     * (40964) go into the inner 40961 set, and major (40965) and minor (40967) units into the
     * outer 40966 set. All are stored with type 11 after passing through float.
     */
    public class AxisAdornmentActor extends Actor {

        @Override // com.lordedor.androidpc.common.frame.engine.Actor
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override // com.lordedor.androidpc.common.frame.engine.Actor
        public boolean run(IControl control) {
            Context context = control.getViewContext();
            if (context == null) {
                return false;
            }
            Spin spin = (Spin) control;
            HncParameterSet valueSet = new HncParameterSet(32831);
            HncParameterSet horiSet = new HncParameterSet(40966);
            HncParameterSet picSet = new HncParameterSet(40961);
            int axisMinimumID = R.id.IDC_WS_AxisMinumum;
            int axisMaximumID = R.id.IDC_WS_AxisMaximum;
            int axisMajorID = R.id.IDC_WS_AxisMajor;
            int axisMinorID = R.id.IDC_WS_AxisMinor;
            if (spin.getViewId() == axisMinimumID) {
                float value = (float) spin.getCur();
                picSet.setDouble(40962, 11, value);
            } else if (spin.getViewId() == axisMaximumID) {
                float value2 = (float) spin.getCur();
                picSet.setDouble(40964, 11, value2);
            } else if (spin.getViewId() == axisMajorID) {
                float value3 = (float) spin.getCur();
                horiSet.setDouble(40965, 11, value3);
            } else if (spin.getViewId() == axisMinorID) {
                float value4 = (float) spin.getCur();
                horiSet.setDouble(40967, 11, value4);
            }
            // The action is created before the sets are nested, but it only runs after both
            // setItemSet calls, so this ordering does not change what the engine receives.
            HslActionWrapper action = ((HShow) context).createAction(45791);
            horiSet.setItemSet(40961, picSet);
            valueSet.setItemSet(40966, horiSet);
            boolean ret = action.runAction(valueSet);
            action.release();
            return ret;
        }

        @Override // com.lordedor.androidpc.common.frame.engine.Actor
        public boolean preview(LivePreviewData pData) {
            return false;
        }
    }

    /**
     * Inverts the auto checks: checked writes 0 and unchecked writes 1. Minimum and maximum flags
     * (40961, 40963) go into the nested 40961 set, and major and minor (40964, 40966) into the
     * 40966 set, the same levels AxisAdornmentActor uses for the matching values.
     */
    public class AxisAutoAdornmentActor extends Actor {

        @Override // com.lordedor.androidpc.common.frame.engine.Actor
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override // com.lordedor.androidpc.common.frame.engine.Actor
        public boolean run(IControl control) {
            Check checkControl = (Check) control;
            Context context = control.getViewContext();
            if (context == null) {
                return false;
            }
            HShow hShow = (HShow) context;
            int axisMinimumAutoID = R.id.IDC_WS_AxisMinumumAuto;
            int axisMaximumAutoID = R.id.IDC_WS_AxisMaximumAuto;
            int axisMajorAutoID = R.id.IDC_WS_AxisMajorAuto;
            int axisMinorAutoID = R.id.IDC_WS_AxisMinorAuto;
            HncParameterSet valueSet = new HncParameterSet(32831);
            HncParameterSet horiSet = new HncParameterSet(40966);
            HncParameterSet picSet = new HncParameterSet(40961);
            if (checkControl.getViewId() == axisMinimumAutoID) {
                if (checkControl.getControlChecked() == 1) {
                    picSet.setUInt(40961, 6, 0);
                } else {
                    picSet.setUInt(40961, 6, 1);
                }
            } else if (checkControl.getViewId() == axisMaximumAutoID) {
                if (checkControl.getControlChecked() == 1) {
                    picSet.setUInt(40963, 6, 0);
                } else {
                    picSet.setUInt(40963, 6, 1);
                }
            } else if (checkControl.getViewId() == axisMajorAutoID) {
                if (checkControl.getControlChecked() == 1) {
                    horiSet.setUInt(40964, 6, 0);
                } else {
                    horiSet.setUInt(40964, 6, 1);
                }
            } else if (checkControl.getViewId() == axisMinorAutoID) {
                if (checkControl.getControlChecked() == 1) {
                    horiSet.setUInt(40966, 6, 0);
                } else {
                    horiSet.setUInt(40966, 6, 1);
                }
            }
            HslActionWrapper action = hShow.createAction(45791);
            horiSet.setItemSet(40961, picSet);
            valueSet.setItemSet(40966, horiSet);
            boolean ret = action.runAction(valueSet);
            action.release();
            return ret;
        }

        @Override // com.lordedor.androidpc.common.frame.engine.Actor
        public boolean preview(LivePreviewData pData) {
            return false;
        }
    }

    /**
     * Rereads all crossing controls from the horizontal axis page of the selected workspace tab
     * instead of only the triggering control. The spin, the combo or the reverse check can each
     * trigger it, and the whole crossing state is resent.
     */
    public class AxisCategoryCrossesActor extends Actor {

        @Override // com.lordedor.androidpc.common.frame.engine.Actor
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override // com.lordedor.androidpc.common.frame.engine.Actor
        public boolean run(IControl control) {
            Context context = control.getViewContext();
            if (context == null) {
                return false;
            }
            HncParameterSet valueSet = new HncParameterSet(32831);
            HncParameterSet histSet = new HncParameterSet(40967);
            HncParameterSet barSet = new HncParameterSet(40961);
            HShow hShow = (HShow) context;
            Frame frame = hShow.getMainFrame();
            if (frame == null) {
                return false;
            }
            Workspace ws = frame.getWorkspace();
            if (ws == null) {
                return false;
            }
            Panel ownPanel = ws.getSelectItem().findWorkspaceItemTab().getSelectedTabItem();
            if (ownPanel == null) {
                return false;
            }
            LinearPanel linearPanel = (LinearPanel) ownPanel.findById(R.id.IDC_WS_HorizontalAxisPage);
            if (linearPanel == null) {
                return false;
            }
            // The combo is found by the id the string manager assigns to the key
            // {IDS_ShapeWS_AxisCrosses}, while the spin and the reverse check use fixed view ids.
            int iAxisCategoryCrossesID = FrameEngine.getInstance().getStringManager()
                    .getIdByString(context, "{IDS_ShapeWS_AxisCrosses}");
            int axisCrossesValueID = R.id.IDC_WS_AxisCrosses_Value;
            int axisCrossesValueReverseID = R.id.IDC_WS_AxisCrosses_ValueReverse;
            Combo categoryCombo = (Combo) linearPanel.findById(iAxisCategoryCrossesID);
            Spin spinControl = (Spin) linearPanel.findById(axisCrossesValueID);
            Check valueReverseCheck = (Check) linearPanel.findById(axisCrossesValueReverseID);
            // The spin value is only written once: a selection of 1 already stores it
            crossesValue:
            {
                // Selection 0 writes mode 0 and selection 2 writes mode 1, both disabling the
                // spin. Selection 1 enables the spin and stores its value with type 11 in item
                // 40970.
                if (categoryCombo.getSelectedIndex() == 0) {
                    spinControl.setControlEnabled(false);
                    barSet.setUInt(40969, 6, 0);
                } else if (categoryCombo.getSelectedIndex() == 1) {
                    spinControl.setControlEnabled(true);
                    float axisCrossesValue = (float) spinControl.getCur();
                    barSet.setDouble(40970, 11, axisCrossesValue);
                    break crossesValue;
                } else if (categoryCombo.getSelectedIndex() == 2) {
                    spinControl.setControlEnabled(false);
                    barSet.setUInt(40969, 6, 1);
                }
                // Reached only for selections other than 1. If the spin itself triggered the call,
                // its value is still written even though the spin was just disabled.
                if (control.getViewId() == axisCrossesValueID) {
                    float axisCrossesValue2 = (float) spinControl.getCur();
                    barSet.setDouble(40970, 11, axisCrossesValue2);
                }
            }
            // The reverse check is inverted like the auto checks: checked writes 0 to 40965 and
            // unchecked writes 1. It is written on every call, whichever control triggered it.
            if (valueReverseCheck.getControlChecked() == 1) {
                barSet.setUInt(40965, 6, 0);
            } else {
                barSet.setUInt(40965, 6, 1);
            }
            HslActionWrapper action = hShow.createAction(45791);
            histSet.setItemSet(40961, barSet);
            valueSet.setItemSet(40967, histSet);
            boolean ret = action.runAction(valueSet);
            action.release();
            return ret;
        }

        @Override // com.lordedor.androidpc.common.frame.engine.Actor
        public boolean preview(LivePreviewData pData) {
            return false;
        }
    }

    /**
     * Reads the display unit combo from the selected tab panel. Position 0 clears flag 40963 and
     * any other position sets it to 1; the position itself is also stored in 40962, so position 3
     * sends 1 and 3.
     */
    public class AxisDisplayUnitActor extends Actor {

        @Override // com.lordedor.androidpc.common.frame.engine.Actor
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override // com.lordedor.androidpc.common.frame.engine.Actor
        public boolean run(IControl control) {
            Context context = control.getViewContext();
            if (context == null) {
                return false;
            }
            HShow hShow = (HShow) context;
            HncParameterSet valueSet = new HncParameterSet(32831);
            HncParameterSet barSet = new HncParameterSet(40966);
            Frame frame = hShow.getMainFrame();
            if (frame == null) {
                return false;
            }
            Workspace ws = frame.getWorkspace();
            if (ws == null) {
                return false;
            }
            Panel pnl = ws.getSelectItem().findWorkspaceItemTab().getSelectedTabItem();
            if (pnl == null) {
                return false;
            }
            int axisDisplayUnitID = R.id.IDC_WS_AxisDisplayUnit;
            Combo axisDisplayUnitCombo = (Combo) pnl.findById(axisDisplayUnitID);
            int selectedIndex = axisDisplayUnitCombo.getSelectedIndex();
            if (selectedIndex == 0) {
                barSet.setUInt(40963, 6, 0);
            } else {
                barSet.setUInt(40963, 6, 1);
            }
            barSet.setUInt(40962, 6, selectedIndex);
            valueSet.setItemSet(40966, barSet);
            HslActionWrapper action = hShow.createAction(45791);
            boolean ret = action.runAction(valueSet);
            action.release();
            return ret;
        }

        @Override // com.lordedor.androidpc.common.frame.engine.Actor
        public boolean preview(LivePreviewData pData) {
            return false;
        }
    }

    /**
     * Picks the axis from which page is visible. getControlVisible returning 0 (View.VISIBLE) on
     * the vertical page wins; otherwise the horizontal page is used if visible. When neither is
     * visible, the empty 32831 set is still run through action 45791.
     */
    public class AxisLabelsActor extends Actor {

        @Override // com.lordedor.androidpc.common.frame.engine.Actor
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override // com.lordedor.androidpc.common.frame.engine.Actor
        public boolean run(IControl control) {
            Context context = control.getViewContext();
            if (context == null) {
                return false;
            }
            HncParameterSet valueSet = new HncParameterSet(32831);
            HShow hShow = (HShow) context;
            Frame frame = hShow.getMainFrame();
            if (frame == null) {
                return false;
            }
            Workspace ws = frame.getWorkspace();
            if (ws == null) {
                return false;
            }
            Panel ownPanel = ws.getSelectItem().findWorkspaceItemTab().getSelectedTabItem();
            if (ownPanel == null) {
                return false;
            }
            LinearPanel linearVerticalPanel = (LinearPanel) ownPanel.findById(R.id.IDC_WS_VerticalAxisPage);
            if (linearVerticalPanel == null) {
                return false;
            }
            LinearPanel linearHorizontalPanel = (LinearPanel) ownPanel.findById(R.id.IDC_WS_HorizontalAxisPage);
            if (linearHorizontalPanel == null) {
                return false;
            }
            int axisLabelPositionID = R.id.IDC_WS_AxisLabelPosition;
            HslActionWrapper action = hShow.createAction(45791);
            if (linearVerticalPanel.getControlVisible() == 0) {
                HncParameterSet barSet = new HncParameterSet(40966);
                HncParameterSet histSet = new HncParameterSet(40961);
                Combo axisLabelPositionCombo = (Combo) linearVerticalPanel.findById(axisLabelPositionID);
                histSet.setUInt(40968, 6, axisLabelPositionCombo.getSelectedIndex());
                barSet.setItemSet(40961, histSet);
                valueSet.setItemSet(40966, barSet);
            } else if (linearHorizontalPanel.getControlVisible() == 0) {
                HncParameterSet barSet2 = new HncParameterSet(40967);
                HncParameterSet histSet2 = new HncParameterSet(40961);
                int axisLabelIntervalID = R.id.IDC_WS_AxisLabelInterval;
                int axisLabelIntervalValueID = R.id.IDC_WS_AxisLabelIntervalValue;
                int axisLabelDistanceID = R.id.IDC_WS_AxisLabelDistance;
                Spin spinLabelInterval = (Spin) linearHorizontalPanel.findById(axisLabelIntervalValueID);
                Check checkLabelInterval = (Check) linearHorizontalPanel.findById(axisLabelIntervalID);
                // The interval check enables the interval spin and writes 0 to 40965; unchecked
                // disables it and writes 1. The value is then sent only while the spin is enabled,
                // so it follows the state just set.
                if (checkLabelInterval.getControlChecked() == 1) {
                    spinLabelInterval.setControlEnabled(true);
                    barSet2.setUInt(40965, 6, 0);
                } else {
                    spinLabelInterval.setControlEnabled(false);
                    barSet2.setUInt(40965, 6, 1);
                }
                if (spinLabelInterval.getControlEnabled()) {
                    barSet2.setUInt(40964, 6, (int) spinLabelInterval.getCur());
                }
                // Label distance and label position are sent with every horizontal page update,
                // whichever of its controls fired.
                Spin spinLabelDistance = (Spin) linearHorizontalPanel.findById(axisLabelDistanceID);
                barSet2.setUInt(40966, 6, (int) spinLabelDistance.getCur());
                Combo axisLabelPositionCombo2 = (Combo) linearHorizontalPanel.findById(axisLabelPositionID);
                histSet2.setUInt(40968, 6, axisLabelPositionCombo2.getSelectedIndex());
                barSet2.setItemSet(40961, histSet2);
                valueSet.setItemSet(40967, barSet2);
            }
            boolean ret = action.runAction(valueSet);
            action.release();
            return ret;
        }

        @Override // com.lordedor.androidpc.common.frame.engine.Actor
        public boolean preview(LivePreviewData pData) {
            return false;
        }
    }

    /**
     * Log scale actor for the vertical axis page. With the check on, the base spin is enabled and
     * its value goes to 40973. With it off, the spin is disabled and 0.0 is sent, so a base of 10
     * becomes 0 once unchecked.
     */
    public class AxisLogActor extends Actor {

        @Override // com.lordedor.androidpc.common.frame.engine.Actor
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override // com.lordedor.androidpc.common.frame.engine.Actor
        public boolean run(IControl control) {
            Context context = control.getViewContext();
            if (context == null) {
                return false;
            }
            HShow ashow = (HShow) context;
            HncParameterSet valueSet = new HncParameterSet(32831);
            HncParameterSet barSet = new HncParameterSet(40966);
            HncParameterSet histSet = new HncParameterSet(40961);
            Frame frame = ashow.getMainFrame();
            if (frame == null) {
                return false;
            }
            Workspace ws = frame.getWorkspace();
            if (ws == null) {
                return false;
            }
            Panel pnl = ws.getSelectItem().findWorkspaceItemTab().getSelectedTabItem();
            if (pnl == null) {
                return false;
            }
            LinearPanel linearVerticalPanel = (LinearPanel) pnl.findById(R.id.IDC_WS_VerticalAxisPage);
            if (linearVerticalPanel == null) {
                return false;
            }
            int axisLogScaleID = R.id.IDC_WS_AxisLogScale;
            int axisLogBaseID = R.id.IDC_WS_AxisLogBase;
            Check checkLabLogScale = (Check) linearVerticalPanel.findById(axisLogScaleID);
            Spin spinLogBase = (Spin) linearVerticalPanel.findById(axisLogBaseID);
            if (checkLabLogScale.getControlChecked() == 1) {
                spinLogBase.setControlEnabled(true);
                float axisLogBaseValue = (float) spinLogBase.getCur();
                histSet.setFloat(40973, 10, axisLogBaseValue);
            } else {
                spinLogBase.setControlEnabled(false);
                histSet.setFloat(40973, 10, 0.0f);
            }
            HslActionWrapper action = ashow.createAction(45791);
            barSet.setItemSet(40961, histSet);
            valueSet.setItemSet(40966, barSet);
            boolean ret = action.runAction(valueSet);
            action.release();
            return ret;
        }

        @Override // com.lordedor.androidpc.common.frame.engine.Actor
        public boolean preview(LivePreviewData pData) {
            return false;
        }
    }

    /**
     * Reads the axis position combo, found by the string key {IDS_ShpaeWS_AxisPosition} as
     * spelled, and writes 1 or 0 to item 40967 of the 40967 set directly, with no inner 40961 set.
     * Positions other than 0 and 1 send the set empty.
     */
    public class AxisPositionTickMarksActor extends Actor {

        @Override // com.lordedor.androidpc.common.frame.engine.Actor
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override // com.lordedor.androidpc.common.frame.engine.Actor
        public boolean run(IControl control) {
            Context context = control.getViewContext();
            if (context == null) {
                return false;
            }
            HncParameterSet valueSet = new HncParameterSet(32831);
            HncParameterSet barOverlapSet = new HncParameterSet(40967);
            HShow hShow = (HShow) context;
            Frame frame = hShow.getMainFrame();
            if (frame == null) {
                return false;
            }
            Workspace ws = frame.getWorkspace();
            if (ws == null) {
                return false;
            }
            Panel ownPanel = ws.getSelectItem().findWorkspaceItemTab().getSelectedTabItem();
            if (ownPanel == null) {
                return false;
            }
            LinearPanel linearHorizontalPanel = (LinearPanel) ownPanel.findById(R.id.IDC_WS_HorizontalAxisPage);
            if (linearHorizontalPanel == null) {
                return false;
            }
            int axisPositionID = FrameEngine.getInstance().getStringManager()
                    .getIdByString(context, "{IDS_ShpaeWS_AxisPosition}");
            Combo posCombo = (Combo) linearHorizontalPanel.findById(axisPositionID);
            if (posCombo.getSelectedIndex() == 1) {
                barOverlapSet.setUInt(40967, 6, 1);
            } else if (posCombo.getSelectedIndex() == 0) {
                barOverlapSet.setUInt(40967, 6, 0);
            }
            valueSet.setItemSet(40967, barOverlapSet);
            HslActionWrapper action = hShow.createAction(45791);
            boolean ret = action.runAction(valueSet);
            action.release();
            return ret;
        }

        @Override // com.lordedor.androidpc.common.frame.engine.Actor
        public boolean preview(LivePreviewData pData) {
            return false;
        }
    }

    /**
     * Sends the major and minor tick mark combo positions for the visible axis page. The
     * horizontal page also sends the tick interval spin, truncated to an int, into 40963 of the
     * outer set.
     */
    public class AxisTickMarksActor extends Actor {

        @Override // com.lordedor.androidpc.common.frame.engine.Actor
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override // com.lordedor.androidpc.common.frame.engine.Actor
        public boolean run(IControl control) {
            Context context = control.getViewContext();
            if (context == null) {
                return false;
            }
            HncParameterSet valueSet = new HncParameterSet(32831);
            HShow hShow = (HShow) context;
            Frame frame = hShow.getMainFrame();
            if (frame == null) {
                return false;
            }
            Workspace ws = frame.getWorkspace();
            if (ws == null) {
                return false;
            }
            Panel ownPanel = ws.getSelectItem().findWorkspaceItemTab().getSelectedTabItem();
            if (ownPanel == null) {
                return false;
            }
            LinearPanel linearVerticalPanel = (LinearPanel) ownPanel.findById(R.id.IDC_WS_VerticalAxisPage);
            if (linearVerticalPanel == null) {
                return false;
            }
            LinearPanel linearHorizontalPanel = (LinearPanel) ownPanel.findById(R.id.IDC_WS_HorizontalAxisPage);
            if (linearHorizontalPanel == null) {
                return false;
            }
            int axisTickMajorID = R.id.IDC_WS_AxisTickMajor;
            int axisTickMinorID = R.id.IDC_WS_AxisTickMinor;
            HslActionWrapper action = hShow.createAction(45791);
            if (linearVerticalPanel.getControlVisible() == 0) {
                HncParameterSet barSet = new HncParameterSet(40966);
                HncParameterSet histSet = new HncParameterSet(40961);
                Combo majorCombo = (Combo) linearVerticalPanel.findById(axisTickMajorID);
                Combo minorCombo = (Combo) linearVerticalPanel.findById(axisTickMinorID);
                histSet.setUInt(40966, 6, majorCombo.getSelectedIndex());
                histSet.setUInt(40967, 6, minorCombo.getSelectedIndex());
                barSet.setItemSet(40961, histSet);
                valueSet.setItemSet(40966, barSet);
            } else if (linearHorizontalPanel.getControlVisible() == 0) {
                HncParameterSet intervalSet = new HncParameterSet(40967);
                HncParameterSet horizontalinterSet = new HncParameterSet(40961);
                Combo majorCombo2 = (Combo) linearHorizontalPanel.findById(axisTickMajorID);
                Combo minorCombo2 = (Combo) linearHorizontalPanel.findById(axisTickMinorID);
                Spin intervalInour = (Spin) linearHorizontalPanel.findById(R.id.IDC_WS_AxisTickIntervalValue);
                horizontalinterSet.setUInt(40966, 6, majorCombo2.getSelectedIndex());
                horizontalinterSet.setUInt(40967, 6, minorCombo2.getSelectedIndex());
                intervalSet.setUInt(40963, 6, (int) intervalInour.getCur());
                intervalSet.setItemSet(40961, horizontalinterSet);
                valueSet.setItemSet(40967, intervalSet);
            }
            boolean ret = action.runAction(valueSet);
            action.release();
            return ret;
        }

        @Override // com.lordedor.androidpc.common.frame.engine.Actor
        public boolean preview(LivePreviewData pData) {
            return false;
        }
    }

    /**
     * Crossing actor for the vertical axis page, held in a variable named for the horizontal one.
     * Unlike the category version it stores the crossing value with type 10 as a float rather than
     * type 11.
     */
    public class AxisValueCrossesActor extends Actor {

        @Override // com.lordedor.androidpc.common.frame.engine.Actor
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override // com.lordedor.androidpc.common.frame.engine.Actor
        public boolean run(IControl control) {
            Context context = control.getViewContext();
            if (context == null) {
                return false;
            }
            HShow hShow = (HShow) context;
            HncParameterSet valueSet = new HncParameterSet(32831);
            HncParameterSet autoLogBaseSet = new HncParameterSet(40966);
            HncParameterSet barSet = new HncParameterSet(40961);
            Frame frame = hShow.getMainFrame();
            if (frame == null) {
                return false;
            }
            Workspace ws = frame.getWorkspace();
            if (ws == null) {
                return false;
            }
            Panel ownPanel = ws.getSelectItem().findWorkspaceItemTab().getSelectedTabItem();
            if (ownPanel == null) {
                return false;
            }
            LinearPanel linearHorizontalPanel = (LinearPanel) ownPanel.findById(R.id.IDC_WS_VerticalAxisPage);
            if (linearHorizontalPanel == null) {
                return false;
            }
            int iAxisCategoryCrossesID = FrameEngine.getInstance().getStringManager()
                    .getIdByString(context, "{IDS_ShapeWS_AxisCrosses}");
            int axisCrossesValueID = R.id.IDC_WS_AxisCrosses_Value;
            int axisCrossesValueReverseID = R.id.IDC_WS_AxisCrosses_ValueReverse;
            Combo categoryCombo = (Combo) linearHorizontalPanel.findById(iAxisCategoryCrossesID);
            Spin spinControl = (Spin) linearHorizontalPanel.findById(axisCrossesValueID);
            Check valueReverseCheck = (Check) linearHorizontalPanel.findById(axisCrossesValueReverseID);
            // The first chart index is divided by 100 to get its family, so an index of 512 yields
            // family 5 and takes the restricted branch below.
            int iChartType = hShow.getChartIndex(0) / 100;
            // Chart types 4 and 5 and 3D charts have no custom crossing value
            crossesValue:
            {
                // In the restricted branch only combo positions 0 and 1 are mapped, to modes 0 and
                // 1, and the spin stays disabled for both.
                if (iChartType == 4 || iChartType == 5 || hShow.is3DChart()) {
                    if (categoryCombo.getSelectedIndex() == 0) {
                        spinControl.setControlEnabled(false);
                        barSet.setUInt(40969, 6, 0);
                    } else if (categoryCombo.getSelectedIndex() == 1) {
                        spinControl.setControlEnabled(false);
                        barSet.setUInt(40969, 6, 1);
                    }
                } else if (categoryCombo.getSelectedIndex() == 0) {
                    spinControl.setControlEnabled(false);
                    barSet.setUInt(40969, 6, 0);
                } else if (categoryCombo.getSelectedIndex() == 1) {
                    spinControl.setControlEnabled(true);
                    barSet.setFloat(40970, 10, (float) spinControl.getCur());
                    break crossesValue;
                } else if (categoryCombo.getSelectedIndex() == 2) {
                    spinControl.setControlEnabled(false);
                    barSet.setUInt(40969, 6, 1);
                }
                if (control.getViewId() == axisCrossesValueID) {
                    float axisCrossesValue = (float) spinControl.getCur();
                    barSet.setFloat(40970, 10, axisCrossesValue);
                }
            }
            if (valueReverseCheck.getControlChecked() == 1) {
                barSet.setUInt(40965, 6, 0);
            } else {
                barSet.setUInt(40965, 6, 1);
            }
            HslActionWrapper action = hShow.createAction(45791);
            autoLogBaseSet.setItemSet(40961, barSet);
            valueSet.setItemSet(40966, autoLogBaseSet);
            boolean ret = action.runAction(valueSet);
            action.release();
            return ret;
        }

        @Override // com.lordedor.androidpc.common.frame.engine.Actor
        public boolean preview(LivePreviewData pData) {
            return false;
        }
    }

    /**
     * Switches the chart form from a combo and shows the one settings page that fits it. The
     * selected position is kept in ChartIndexUtil.prevSelectedIndex, shifted by one and looked up
     * in ChartIndexUtil.chartIndexMap to get the chart type passed to selectChartForm.
     */
    public class ChartIndexActor extends Actor {

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            Context context = control.getViewContext();
            if (null == context) {
                return false;
            }

            HShow activity = (HShow) context;
            Frame frame = activity.getMainFrame();
            if (null == frame) {
                return false;
            }
            Workspace ws = frame.getWorkspace();
            if (null == ws) {
                return false;
            }
            Panel panel = ws.getSelectItem().findWorkspaceItemTab().getSelectedTabItem();

            Combo combo = (Combo) control;

            //차트 축, 데이터 레이블 페이지 비활성화
            LinearPanel verticalAxis = (LinearPanel) panel.findById(R.id.IDC_WS_VerticalAxisPage);
            verticalAxis.setControlVisible(View.GONE);
            LinearPanel horizontalAxis = (LinearPanel) panel.findById(R.id.IDC_WS_HorizontalAxisPage);
            horizontalAxis.setControlVisible(View.GONE);
            LinearPanel legendAxis = (LinearPanel) panel.findById(R.id.IDC_WS_LegendAxisPage);
            legendAxis.setControlVisible(View.GONE);
            LinearPanel dataLabelAxis = (LinearPanel) panel.findById(R.id.IDC_WS_DataLabelAxisPage);
            dataLabelAxis.setControlVisible(View.GONE);
            LinearPanel chartPage = (LinearPanel) panel.findById(R.id.IDC_WS_ChartPage);
            chartPage.setControlVisible(View.GONE);

            // prevSelectedIndex is written before the lookup, so it records the position even when
            // selectChartForm fails. Position 0 is looked up as key 1; every position plus one
            // must be a key of chartIndexMap.
            ChartIndexUtil.prevSelectedIndex = combo.getSelectedIndex();
            int comIndex = combo.getSelectedIndex();
            comIndex++;
            int chartType = ChartIndexUtil.chartIndexMap.get(comIndex).intValue();
            // Types 1, 2, 9 and 13 re-show the legend, chart, horizontal axis or vertical axis
            // page. Types of 1000 or more show the data label page. The listed small types and 100
            // to 999 only switch the form. Any other type, for example 8, returns false without
            // calling selectChartForm and leaves all five pages hidden.
            switch (chartType) {
                case 1: {
                    boolean result = activity.selectChartForm(chartType);
                    legendAxis.setControlVisible(View.VISIBLE);
                    return result;
                }
                case 2: {
                    boolean result = activity.selectChartForm(chartType);
                    chartPage.setControlVisible(View.VISIBLE);
                    return result;
                }
                case 9: {
                    boolean result = activity.selectChartForm(chartType);
                    horizontalAxis.setControlVisible(View.VISIBLE);
                    return result;
                }
                case 13: {
                    boolean result = activity.selectChartForm(chartType);
                    verticalAxis.setControlVisible(View.VISIBLE);
                    return result;
                }
                case 0:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 10:
                case 11:
                case 12:
                case 14:
                case 15:
                case 16:
                case 18:
                case 19:
                case 20:
                case 21:
                case 22:
                case 23:
                case 24:
                case 25:
                case 27:
                case 28:
                case 29:
                    return activity.selectChartForm(chartType);
                default:
                    if (chartType >= 100 && chartType < 1000) {
                        return activity.selectChartForm(chartType);
                    }
                    if (chartType >= 1000) {
                        boolean result = activity.selectChartForm(chartType);
                        dataLabelAxis.setControlVisible(View.VISIBLE);
                        return result;
                    }
                    return false;
            }
        }

        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }
    }

    /**
     * Runs frame group action 33844 with group -1 and item 0, then refreshes with view flag 1024
     * instead of the 2 used elsewhere. A failed group action returns before the refresh.
     */
    public class WsTextNoneBulletActor extends HslCmdActor {

        @Override
        public boolean run(IControl control) {
            Context context = control.getViewContext();
            if (null == context) {
                return false;
            }

            HShow activity = (HShow) context;
            if (!activity.ExecuteFrameGroupUIAction(33844, -1, 0)) {
                return false;
            }
            activity.HslUpdateView(1024);
            return true;
        }
    }

    /**
     * Writes 5 for combo position 0 and 4 for any other position into item 16392 of a 629 set
     * through action 33097, the same action and item WsTextDirectionActor writes.
     */
    public class WsTextLineOptionActor extends HslCmdActor {

        @Override
        public boolean run(IControl control) {
            Context context = control.getViewContext();
            if (null == context) {
                return false;
            }

            Combo combo = (Combo) control;
            HShow activity = (HShow) context;
            final HslActionWrapper action = activity.createAction(33097);
            if (null == action) {
                return false;
            }

            // The action is released through the activity's releaseAction instead of
            // executeSetAction, and the view is refreshed with flag 2 whatever the result.
            final HncParameterSet pSet = new HncParameterSet(629);
            if (combo.getSelectedIndex() == 0) {
                pSet.setInt(16392, 5, 5);
            } else {
                pSet.setInt(16392, 5, 4);
            }
            final boolean result = action.runAction(pSet);
            activity.releaseAction(action);
            activity.HslUpdateView(2);
            return result;
        }
    }

    public class WsTextDirectionActor extends HslCmdActor {

        @Override
        public boolean run(IControl control) {
            Context context = control.getViewContext();
            if (null == context) {
                return false;
            }

            // Outside the four listed display locales, every position after 0 is shifted up by
            // one, so value 1 is never sent and position 2 is sent as 3. Inside them only position
            // 4 moves, to 5.
            int selectedIndex = ((Combo) control).getSelectedIndex();
            HShow activity = (HShow) context;
            final HslActionWrapper action = activity.createAction(33097);
            if (null == action) {
                return false;
            }

            final HncParameterSet pSet = new HncParameterSet(629);
            // Locales are compared by toString, so only exact tags such as ko_KR, ja_JP, zh_CN or
            // zh_TW count. A Korean locale without a region takes the shifting branch.
            Locale locale = Locale.getDefault(Locale.Category.DISPLAY);
            // 한중일 로캘이 아니면 첫 항목 이후의 방향 값을 하나씩 건너뛴다
            if (!locale.toString().equals(Locale.KOREA.toString()) && !locale.toString().equals(Locale.JAPAN.toString())
                    && !locale.toString().equals(Locale.CHINA.toString())
                    && !locale.toString().equals(Locale.TRADITIONAL_CHINESE.toString())) {
                if (selectedIndex > 0) {
                    selectedIndex++;
                }
            } else if (selectedIndex == 4) {
                selectedIndex = 5;
            }
            pSet.setInt(16392, 5, selectedIndex);
            final boolean result = action.runAction(pSet);
            activity.releaseAction(action);
            activity.HslUpdateView(2);
            return result;
        }
    }

    /**
     * Inserts a chart from a list button. The button id is matched against the six caption keys to
     * get a group, and the button's position in its parent LinearPanel gives an item. The item is
     * remapped per group and passed to frame group action 33580.
     */
    public class WsInsertChartListButtonActor extends Actor {

        /**
         * Array position is the group index sent to action 33580, so reordering these keys changes
         * which group each button inserts.
         */
        private final String[] CAPTIONS = new String[]{
                "{IDS_HorizBarChart}",
                "{IDS_VertBarChart}",
                "{IDS_LineChart}",
                "{IDS_PieChart}",
                "{IDS_ScatterChart}",
                "{IDS_EtcChart}"
        };

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            if (!(control instanceof Button)) {
                return false;
            }

            Context context = control.getViewContext();
            if (null == context) {
                return false;
            }
            HShow activity = (HShow) context;

            Button button = (Button) control;
            int buttonId = button.getId();
            int captionIndex = -1;
            int index = -1;

            // The loop does not break, so if two keys resolved to the same id the later one would
            // win. A button matching no key leaves captionIndex at -1.
            for (int i = 0; i < CAPTIONS.length; ++i) {
                if (buttonId == FrameEngine.getInstance().getStringManager().getIdByString(context, CAPTIONS[i])) {
                    captionIndex = i;
                }
            }

            // The parent view must be a LinearPanel. The control's own position among its siblings
            // is the raw item number before remapping.
            LinearPanel linearPanel = (LinearPanel) control.getParentView();
            for (int i = 0; i < linearPanel.getCount(); ++i) {
                if (control == linearPanel.getAt(i)) {
                    index = i;
                }
            }

            // Group 3 maps positions 1, 2 and 3 to 1, 4 and 6. Group 4 keeps them. Group 5 maps
            // them to 4, 7 and 9. Groups 0 to 2 multiply by 3, so position 2 becomes item 6.
            // Position 0 stays 0 in every group.
            if (captionIndex == 3) {
                switch (index) {
                    case 1:
                        index = 1;
                        break;
                    case 2:
                        index = 4;
                        break;
                    case 3:
                        index = 6;
                        break;
                    default:
                        break;
                }
            } else if (captionIndex == 4) {
                switch (index) {
                    case 1:
                        index = 1;
                        break;
                    case 2:
                        index = 2;
                        break;
                    case 3:
                        index = 3;
                        break;
                    default:
                        break;
                }
            } else if (captionIndex == 5) {
                switch (index) {
                    case 1:
                        index = 4;
                        break;
                    case 2:
                        index = 7;
                        break;
                    case 3:
                        index = 9;
                        break;
                    default:
                        break;
                }
            } else if (captionIndex >= 0) {
                index *= 3;
            }

            // A caption that matched no key stops here, before any action runs or the view is
            // touched.
            if (captionIndex == -1 || index == -1) {
                return false;
            }

            final boolean result = activity.ExecuteFrameGroupUIAction(33580, captionIndex, index);
            if (result == false) {
                return false;
            }

            // After a successful insert the main frame is refreshed through the update manager
            // with flag 2. A failed action has already returned false.
            Frame frame = activity.getMainFrame();
            if (null != frame) {
                FrameEngine.getInstance().getCommandManager().getUpdateManager().updateView(frame, 2);
            }

            return true;
        }

        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }
    }

    /**
     * Same caption and position lookup as the chart list, over ten shape groups and action 45570.
     * It adds a free drawing path, an update of the recent shapes list and a follow-up actor for
     * group 8.
     */
    public class WsInsertShapeListButtonActor extends Actor {

        private final String[] CAPTIONS = new String[]{
                "{IDS_LineShape}",
                "{IDS_RectShape}",
                "{IDS_BaseShape}",
                "{IDS_BlockArrowShape}",
                "{IDS_MathShape}",
                "{IDS_FlowChartShape}",
                "{IDS_StartShape}",
                "{IDS_CalloutShape}",
                "{IDS_ExecuteButtonShape}",
                "{IDS_RecentShape}"
        };

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            if (!(control instanceof Button)) {
                return false;
            }

            Context context = control.getViewContext();
            if (null == context) {
                return false;
            }
            HShow activity = (HShow) context;

            Button button = (Button) control;
            int buttonId = button.getId();
            int captionIndex = -1;
            int index = -1;

            for (int i = 0; i < CAPTIONS.length; ++i) {
                if (buttonId == FrameEngine.getInstance().getStringManager().getIdByString(context, CAPTIONS[i])) {
                    captionIndex = i;
                }
            }

            LinearPanel linearPanel = (LinearPanel) control.getParentView();
            for (int i = 0; i < linearPanel.getCount(); ++i) {
                if (control == linearPanel.getAt(i)) {
                    index = i;
                }
            }

            // Remaps positions per group: group 0 turns 3 into 4; group 2 turns 1, 2 and 3 into 2,
            // 3 and 8; group 5 turns 3 into 6; group 6 turns 1, 2 and 3 into 3, 5 and 6. Other
            // groups use the position as is.
            if (captionIndex == 0) {
                switch (index) {
                    case 3:
                        index = 4;
                        break;
                    default:
                        break;
                }
            } else if (captionIndex == 2) {
                switch (index) {
                    case 1:
                        index = 2;
                        break;
                    case 2:
                        index = 3;
                        break;
                    case 3:
                        index = 8;
                        break;
                    default:
                        break;
                }
            } else if (captionIndex == 5) {
                switch (index) {
                    case 3:
                        index = 6;
                        break;
                    default:
                        break;
                }
            } else if (captionIndex == 6) {
                switch (index) {
                    case 1:
                        index = 3;
                        break;
                    case 2:
                        index = 5;
                        break;
                    case 3:
                        index = 6;
                        break;
                    default:
                        break;
                }
            }

            if (captionIndex == -1 || index == -1) {
                return false;
            }

            final boolean result;
            // Group 0 at position 9 runs the InsertFreeDraw command through the actor manager
            // instead of the shape action.
            if (captionIndex == 0 && index == 9) {
                // 자유곡선
                Command cmd = FrameEngine.getInstance().getCommandManager().find("InsertFreeDraw");
                result = FrameEngine.getInstance().getCommandManager().getActorManager().run(context, cmd);
            } else {
                result = activity.ExecuteFrameGroupUIAction(45570, captionIndex, index);
            }

            // Walks to the selected tab of the Insert workspace item, found by the key
            // {IDS_Insert}, to reach the recent shapes control. The chained lookups require that
            // item and its tab to exist.
            Panel panel = FrameEngine.getInstance().getFrame().getWorkspace()
                    .findWorkspaceItemById(FrameEngine.getInstance().getStringManager()
                    .getIdByString(context, "{IDS_Insert}"))
                    .findWorkspaceItemTab().getSelectedTabItem();

            Control control2 = (ListContainer) panel.findById(FrameEngine.getInstance().getStringManager()
                    .getIdByString(context, "{IDS_RecentShape}"));

            ListContainer listContainer = null;
            if (control2 != null) {
                // The recent list is the first child of the body panel of the first child of the
                // RecentShape control's parent. The recent entry is the remapped item, and the
                // activity stores (group + 1) * 100 + item, so group 2 position 3 (item 8) is
                // stored as 308.
                linearPanel = (LinearPanel) control2.getParentView();
                if (linearPanel != null) {
                    listContainer = (ListContainer) linearPanel.getAt(0);
                    RecentList recentView = null;
                    if (null != listContainer) {
                        recentView = (RecentList) listContainer.getBodyPanel().getAt(0);
                    }

                    if (recentView != null) {
                        recentView.addRecent(index);
                        activity.setRecentShapeIndex((captionIndex + 1) * 100 + index);
                    }
                }
            }

            Frame frame = activity.getMainFrame();
            if (null != frame) {
                FrameEngine.getInstance().getCommandManager().getUpdateManager().updateView(frame, 2);
            }

            // kicks up the button dialog
            if (captionIndex == 8) {
                activity.runActor("SetActionDlg");
            }

            // Returns the insert result. The recent list and the refresh were already updated,
            // whether or not the insert succeeded.
            return result;
        }

        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }
    }

    /**
     * Static helper with a private constructor, so it cannot be instantiated; only
     * textEffectCommand is used.
     */
    public static class WS_TextEffectActor {

        private WS_TextEffectActor() {
        }

        /**
         * Types 0, 1 and 2 pick one group action and pass caption as the item with group 0. Each
         * uses the 477xx number when isSelectedOneChart is true and the 457xx one otherwise. Type
         * -1 instead runs three actions in a row and returns the last one's result. The main frame
         * is refreshed afterwards in both cases.
         */
        public static boolean textEffectCommand(final HShow activity, int textType, int caption) {
            boolean result = false;
            int HWPMSG_ACTION = -1;

            switch (textType) {
                case 0:
                    HWPMSG_ACTION = activity.isSelectedOneChart() ? 47711 : 45726;
                    break;
                case 1:
                    HWPMSG_ACTION = activity.isSelectedOneChart() ? 47715 : 45730;
                    break;
                case 2:
                    HWPMSG_ACTION = activity.isSelectedOneChart() ? 47716 : 45731;
                    break;
                case -1:    // 글자 윤곽선/그림자/3차원 효과 모두 제외하고 (즉 기본으로)
                    activity.executeAction(activity.isSelectedOneChart() ? 47723 : 45738);
                    activity.executeAction(activity.isSelectedOneChart() ? 47724 : 45739);
                    result = activity.executeAction(activity.isSelectedOneChart() ? 47725 : 45740);
                    break;
                default:
                    break;
            }

            if (textType != -1) {
                activity.ExecuteFrameGroupUIAction(HWPMSG_ACTION, 0, caption);
            }
            Frame frame = activity.getMainFrame();

            if (null != frame) {
                FrameEngine.getInstance().getCommandManager().getUpdateManager().updateView(frame, 2);
            }

            return result;
        }
    }

    /**
     * Maps three list header buttons to a text effect type and caption: head 1 to type 0 caption
     * 0, head 2 to type 1 caption 2, head 3 to type 2 caption 0. Any other button keeps type -1
     * and so takes the three-action path of textEffectCommand.
     */
    public class WsTextEffectButtonActor extends Actor {

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {

            final Button button = (Button) control;
            FrameEngine.getInstance().getStringManager();
            final HShow activity = (HShow) control.getViewContext();

            int textType = -1;
            int caption = 0;

            if (button.getId() == R.id.IDC_LIST_CONTROL_HEAD_1) {
                // 글자 윤곽선
                textType = 0;
                caption = 0;
            } else if (button.getId() == R.id.IDC_LIST_CONTROL_HEAD_2) {
                // 글자 그림자
                textType = 1;
                caption = 2;
            } else if (button.getId() == R.id.IDC_LIST_CONTROL_HEAD_3) {
                // 3차원 효과
                textType = 2;
                caption = 0;
            }

            return WS_TextEffectActor.textEffectCommand(activity, textType, caption);
        }

        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }
    }

    public static class WS_ShapeEffectActor {
        private WS_ShapeEffectActor() {
        }

        /**
         * Types 0, 1 and 2 run action 45595 with buttons 0, 1 and 2. Types 3 and 4 run 45599 with
         * buttons 0 and 2. Other types run no action, and the frame refresh happens only when an
         * action ran.
         */
        public static boolean shapeEffectCommand(final HShow activity, int shapeType) {
            // 그리기 개체 효과 --------------------------------------------------------
            int HWPMSG_ACTION = 45595;
            int buttonIndex = -1;
            switch (shapeType) {
                case 0:

                    buttonIndex = 0;
                    break;

                case 1:

                    buttonIndex = 1;
                    break;

                case 2:

                    buttonIndex = 2;
                    break;

                case 3:

                    HWPMSG_ACTION = 45599;
                    buttonIndex = 0;
                    break;

                case 4:

                    HWPMSG_ACTION = 45599;
                    buttonIndex = 2;
                    break;

                default:

                    HWPMSG_ACTION = -1;
                    break;

            }

            if (HWPMSG_ACTION != -1) {
                activity.ExecuteFrameGroupUIAction(HWPMSG_ACTION, 0, buttonIndex);

                Frame frame = activity.getMainFrame();
                if (null != frame) {
                    FrameEngine.getInstance().getCommandManager().getUpdateManager().updateView(frame, 2);
                }
            }

            return false;
        }
    }

    /**
     * Heads 1 to 5 map to shape types 0 to 4 for shapeEffectCommand. Head 0 runs six fixed actions
     * and refreshes the engine's frame itself. An unmatched button passes -1, which runs no
     * action.
     */
    public class WsShapeEffectButtonActor extends Actor {

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {

            final Button button = (Button) control;
            FrameEngine.getInstance().getStringManager();
            final HShow activity = (HShow) control.getViewContext();

            int shapeType = -1;

            if (button.getId() == R.id.IDC_LIST_CONTROL_HEAD_1) {
                shapeType = 0;
            } else if (button.getId() == R.id.IDC_LIST_CONTROL_HEAD_2) {
                shapeType = 1;
            } else if (button.getId() == R.id.IDC_LIST_CONTROL_HEAD_3) {
                shapeType = 2;
            } else if (button.getId() == R.id.IDC_LIST_CONTROL_HEAD_4) {
                shapeType = 3;
            } else if (button.getId() == R.id.IDC_LIST_CONTROL_HEAD_5) {
                shapeType = 4;
            } else if (button.getId() == R.id.IDC_LIST_CONTROL_HEAD_0) {
                // 도형 효과를 모두 제외하(즉, 기본 도형으로) 적용
                activity.executeAction(45479);
                activity.executeAction(45464);
                activity.executeAction(45465);
                activity.executeAction(45466);
                activity.executeAction(45467);
                activity.executeAction(45480);

                FrameEngine.getInstance().getCommandManager().getUpdateManager()
                        .updateView(FrameEngine.getInstance().getFrame(), 2);

                return false;
            }

            return WS_ShapeEffectActor.shapeEffectCommand(activity, shapeType);
        }

        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }
    }

    /**
     * Applies a contrast preset. GetParameterSet(37, group, item) supplies the set and action
     * 45557 applies it. Preview uses the hovered item from LParam, and run uses the selected
     * ListCombo item.
     */
    public class WsPictureContrastComboActor extends Actor {

        /**
         * Either index being -1, as when nothing is selected, returns false before any engine
         * call.
         */
        private boolean execute(final HShow activity, int index, int offset) {
            if (index == -1 || offset == -1) {
                return false;
            }

            // 메시지를 콜 한다.
            final HncParameterSet pSet = activity.GetParameterSet(37, index, offset);
            if (null == pSet) {
                return false;
            }

            final HslActionWrapper action = activity.createAction(45557);
            if (null == action) {
                return false;
            }
            return ShapeWSActor.this.executeSetAction(action, pSet);
        }

        @Override
        public boolean preview(LivePreviewData livePreviewData) {

            Context context = livePreviewData.getControl().getViewContext();
            if (null == context) {
                return false;
            }

            HShow activity = (HShow) context;
            final int groupIndex = 0;
            int itemIndex = (int) livePreviewData.getLParam();
            return execute(activity, groupIndex, itemIndex);
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            Context context = control.getViewContext();
            if (null == context) {
                return false;
            }
            HShow activity = (HShow) context;

            // The cast to ListCombo sits inside the try, so a control of another type returns
            // false instead of throwing.
            try {
                final int groupIndex = 0;
                int itemIndex = ((ListCombo) control).getSelectedIndex();
                return execute(activity, groupIndex, itemIndex);
            } catch (Exception e) {
                return false;
            }
        }
    }

    /**
     * Twin of WsPictureContrastComboActor using parameter kind 36 instead of 37. Both end in
     * action 45557, which ImageEffectActor also uses for its brightness and contrast values.
     */
    public class WsPictureBrightnessComboActor extends Actor {

        private boolean execute(final HShow activity, int index, int offset) {
            if (index == -1 || offset == -1) {
                return false;
            }

            // 메시지를 콜 한다.
            final HncParameterSet pSet = activity.GetParameterSet(36, index, offset);
            if (null == pSet) {
                return false;
            }

            final HslActionWrapper action = activity.createAction(45557);
            if (null == action) {
                return false;
            }
            return ShapeWSActor.this.executeSetAction(action, pSet);
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            Context context = livePreviewData.getControl().getViewContext();
            if (null == context) {
                return false;
            }

            HShow activity = (HShow) context;
            final int groupIndex = 0;
            return execute(activity, groupIndex, (int) livePreviewData.getLParam());
        }

        @Override
        public boolean run(IControl control) {
            Context context = control.getViewContext();
            if (null == context) {
                return false;
            }

            HShow activity = (HShow) context;

            try {
                final int groupIndex = 0;
                int itemIndex = ((ListCombo) control).getSelectedIndex();
                return execute(activity, groupIndex, itemIndex);
            } catch (Exception e) {
                return false;
            }
        }
    }

    /**
     * 글자 버튼과 문단 버튼을 한쌍의 라디오 버튼처럼 동작시키는 액터
     */
    public class WsFontParaButtonActor extends Actor {

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        /**
         * Makes the paragraph button and the char button behave as a pair. Toggle mode is forced
         * on first. If the button is now checked, the char button is unchecked and the visible
         * panel switches from IDC_FontChar to IDC_FontPara. If not, it is checked again, so one of
         * the pair stays pressed. Always returns false.
         */
        @Override
        public boolean run(IControl control) {
            Button button = (Button) control;
            if (button.getToggle() == false) {
                button.setToggle(true);
            }

            Context context = button.getContext();
            HShow activity = (HShow) context;
            Frame frame = activity.getMainFrame();

            if (null == frame) {
                return false;
            }

            Workspace ws = frame.getWorkspace();
            if (null == ws) {
                return false;
            }

            Panel panel = ws.getSelectItem().findWorkspaceItemTab().getSelectedTabItem();
            if (null == panel) {
                return false;
            }

            // The char button is found through the id of the string key {IDS_FontChar}, while both
            // panels use fixed view ids.
            Button buttonFontChar = (Button) panel.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_FontChar}"));
            Control controlFontChar = (LinearPanel) panel.findById(R.id.IDC_FontChar);
            Control controlFontPara = (LinearPanel) panel.findById(R.id.IDC_FontPara);

            if (button.getChecked()) {
                buttonFontChar.setChecked(false);
                controlFontChar.setControlVisible(View.GONE);
                controlFontPara.setControlVisible(View.VISIBLE);
            } else {
                button.setChecked(true);
                buttonFontChar.setChecked(false);
            }

            return false;
        }

        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }
    }

	/**
	 * 이미지 파일 가져오기.
	 *
	 */
	public class InsertWSImageBrushActor extends Actor {

		/**
		 * Set in run just before use. Holds the MIME type given to the pick intent.
		 */
		private String intentType;
		/**
		 * Request code passed to startActivityForResult. Android returns it with the result, and
		 * subclasses such as PictureChangeActor (24619) and WsTextFillImageFromGalleryActor
		 * (24625) override it so each picker's result can be told apart.
		 */
		public int getRequestCode() {
			return 24615;
		}

		@Override
		public boolean run(IControl control) {
			// The view context is cast to HShow before the null check; a null context passes the
			// cast and is then rejected.
			HShow aHwpCtl = (HShow) control.getViewContext();
			if (aHwpCtl == null) {
				return false;
			}
			intentType = "vnd.android.cursor.dir/image";
			Intent intent = new Intent(Intent.ACTION_PICK);
			intent.setType(intentType);
			aHwpCtl.startActivityForResult(intent, getRequestCode());
			return true;
		}

		@Override
		public boolean run(Context context, Command command) { return false; }

		@Override
		public boolean preview(LivePreviewData previewData) { return false; }
	}
	
	/**
	 * Launches the camera with a target URI. A MediaStore image row titled with a random UUID plus
	 * .png is inserted first. Its URI is given as EXTRA_OUTPUT and also handed to the activity
	 * through setUUIDImageUri before startActivityForResult with 24616 or a subclass's code.
	 */
	public class InsertWSCameraActor extends Actor {
		
		
		public int getRequestCode() {
			return 24616;
		}

		@Override
		public boolean run(IControl control) {
			HShow aHwpCtl = (HShow) control.getViewContext();
			if (aHwpCtl == null) {
				return false;
			}

			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			String fileName = UUID.randomUUID().toString() + ".png";
			ContentValues values = new ContentValues();
			values.put(MediaStore.Images.Media.TITLE, fileName);
			values.put(MediaStore.Images.Media.DESCRIPTION, "Image capture by camera");
			
			Uri cameraUri = aHwpCtl.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
			aHwpCtl.setUUIDImageUri(cameraUri);
			aHwpCtl.startActivityForResult(intent, getRequestCode());
			
			return true;
		}
		
		@Override
		public boolean run(Context context, Command command) { return false; }
		
		@Override
		public boolean preview(LivePreviewData previewData) { return false; }
	}

	/**
	 * [개요] 변환_크기 설정.
	 * [상세내용] 크기, 회전, 위치 조절.
	 *
	 */
	public class TransformationActor extends Actor {
		/**
		 * Dispatches on the control's simple class name, so only classes named exactly Spin or
		 * Check are handled; a subclass with another name returns false. Width, height and the two
		 * positions pass through MmToLogical, while rotation is sent as the raw spin value.
		 */
		@Override
		public boolean run(IControl control) {
			FrameEngine frameEngine = FrameEngine.getInstance();
			if (frameEngine == null) {
				return false;
			}

			HslActionWrapper hslActionWrapper;

			Context context = control.getViewContext();
			if (context == null) {
				return false;
			}
			HShow aHwpCtl = (HShow) context;

			if (control.getClass().getSimpleName().compareTo("Spin") == 0) {
				Spin aSpinBtn = (Spin) control;
				double spinValue = aSpinBtn.getCur();
				int nWidthID = R.id.IDC_WS_Width;
				int nHeightID = R.id.IDC_WS_Height;
				int nRotationID = R.id.IDC_WS_Rotation;
				int nHorizontalPositionID = R.id.IDC_WS_Horizontal_Position;
				int nVerticalPositionID = R.id.IDC_WS_Vertical_Position;

				// Width uses action 45492 with item 16384 of a 551 set. Height below uses 45493
				// with item 16385. Each size edit is its own action.
				if (aSpinBtn.getViewId() == nWidthID) {
					hslActionWrapper = aHwpCtl.createAction(45492);
					if (hslActionWrapper == null) {
						return false;
					}
					HncParameterSet spParaSet = new HncParameterSet(551);
					float val = (float) HslUpdaterUtil.UpdateUtil.MmToLogical(spinValue);
					spParaSet.setFloat(16384, 10, val);

					return ShapeWSActor.this.executeSetAction(hslActionWrapper, spParaSet);

				} else if (aSpinBtn.getViewId() == nHeightID) {
					hslActionWrapper = aHwpCtl.createAction(45493);
					if (hslActionWrapper == null) {
						return false;
					}

					HncParameterSet spParaSet = new HncParameterSet(551);
					float val = (float) HslUpdaterUtil.UpdateUtil.MmToLogical(spinValue);
					spParaSet.setFloat(16385, 10, val);

					return ShapeWSActor.this.executeSetAction(hslActionWrapper, spParaSet);

				} else if (aSpinBtn.getViewId() == nRotationID) {

					// Rotation goes unconverted into item 40967 of a 32797 set through action
					// 45495, so a spin of 90 is sent as 90.0.
					hslActionWrapper = aHwpCtl.createAction(45495);
					if (hslActionWrapper == null) {
						return false;
					}

					HncParameterSet para_set = new HncParameterSet(32797);
					float val = (float) spinValue;
					para_set.setFloat(40967, 10, val);

					return ShapeWSActor.this.executeSetAction(hslActionWrapper, para_set);

				} else if (aSpinBtn.getViewId() == nHorizontalPositionID) {
					// Horizontal position uses action 45529 with item 40961, and vertical position
					// uses 45530 with item 40962, both converted by MmToLogical.
					hslActionWrapper = aHwpCtl
							.createAction(45529);
					if (hslActionWrapper == null) {
						return false;
					}

					HncParameterSet spParaSet = new HncParameterSet(32797);

					float val = (float) (HslUpdaterUtil.UpdateUtil.MmToLogical(spinValue));
					spParaSet.setFloat(40961, 10,
							val);

					return ShapeWSActor.this.executeSetAction(hslActionWrapper, spParaSet);
				} else if (aSpinBtn.getViewId() == nVerticalPositionID) {
					hslActionWrapper = aHwpCtl
							.createAction(45530);
					if (hslActionWrapper == null) {
						return false;
					}

					HncParameterSet spParaSet = new HncParameterSet(32797);

					float val = (float) (HslUpdaterUtil.UpdateUtil.MmToLogical(spinValue));
					spParaSet.setFloat(40962, 10,
							val);

					return ShapeWSActor.this.executeSetAction(hslActionWrapper, spParaSet);
				}
			} else if (control.getClass().getSimpleName().compareTo("Check") == 0) {
				Check check = (Check) control;

				int nLockAspectRatioID = R.id.IDC_WS_Lock_Aspect_Ratio;
				int nRelativeOriginalPictureSizeID = R.id.IDC_WS_Relative_Original_Picture_Size;

				// The lock aspect check runs action 45494 without reading the check state. The
				// original size check sends 1 when checked and 0 otherwise in item 40976 of a
				// 32770 set.
				if (check.getViewId() == nLockAspectRatioID) {
					return aHwpCtl.executeAction(45494);
				} else if (check.getViewId() == nRelativeOriginalPictureSizeID) {
					hslActionWrapper = aHwpCtl.createAction(45565);
					if (hslActionWrapper == null) {
						return false;
					}
					HncParameterSet mHParaSet = new HncParameterSet(32770);

					int button = 0;
					if (check.getControlChecked() == 1) {
						button = 1;
					}
					mHParaSet.setUInt(40976, 6, button);

					return ShapeWSActor.this.executeSetAction(hslActionWrapper, mHParaSet);
				}
			}
			return false;
		}

		@Override
		public boolean run(Context context, Command command) { return false; }

		@Override
		public boolean preview(LivePreviewData previewData) { return false; }
	}

	/**
	 * 크기 비율 초기화.
	 *
	 */
	public class ShapeWsResetSizeActor extends Actor {

		/**
		 * Sends 1.0 in both items 40977 and 40978 of a 32797 set through action 45543; no control
		 * value is read.
		 */
		@Override
		public boolean run(IControl control) {
			Context context = control.getViewContext();
			if (context == null) {
				return false;
			}
			HShow aHwpCtl = (HShow) context;
			HslActionWrapper hslActionWrapper;

			hslActionWrapper = aHwpCtl.createAction(45543);
			if (hslActionWrapper == null) {
				return false;
			}

			HncParameterSet mHParaSet = new HncParameterSet(32797);
			mHParaSet.setFloat(40977, 10, 1.0f);
			mHParaSet.setFloat(40978, 10, 1.0f);

			return ShapeWSActor.this.executeSetAction(hslActionWrapper, mHParaSet);
		}

		@Override
		public boolean run(Context context, Command command) { return false; }

		@Override
		public boolean preview(LivePreviewData previewData) {
			return false;
		}
	}


	/**
	 * [개요] 이미지 효과 없음
	 * [상세내용] 이미지 효과를 제거한다.
	 */
	public class WsNoImageEffectActor extends Actor {
		/**
		 * Runs action 45558 and refreshes with flag 2 whatever its result.
		 */
		@Override
		public boolean run(IControl control) {
			Context context = control.getViewContext();
			if (context == null) {
				return false;
			}
			HShow aHwpCtl = (HShow) context;
			boolean ret = aHwpCtl.executeAction(45558);
			aHwpCtl.HslUpdateView(2);
			return ret;
		}

		@Override
		public boolean run(Context context, Command command) { return false; }

		@Override
		public boolean preview(LivePreviewData previewData) { return false; }
	}

	/**
	 * [개요] 명암대조_사용자조정
	 * [상세내용] 명암, 대조의 사용자조정
	 *
	 */
	public class ImageEffectActor extends Actor {
		/**
		 * Handles three control kinds by simple class name. Buttons run fixed actions 45552, 45554
		 * or 45553. Spins and sliders send brightness (16386) or contrast (16387) as value over
		 * 100, so 25 becomes 0.25, through action 45557. Unknown ids return early and skip the
		 * final refresh.
		 */
		@Override
		public boolean run(IControl control) {
			Context context = control.getViewContext();
			if (context == null) {
				return false;
			}
			HslActionWrapper hslActionWrapper;

			boolean bRet = false;

			HShow aHwpCtl = (HShow) context;
			if (control.getClass().getSimpleName().compareTo("Button") == 0) {
				Button button = (Button) control;
				int nGrayscaleID = R.id.IDC_WS_Grayscale;
				int nBlackWhiteID = R.id.IDC_WS_BlackWhite;
				int nSepiaID = R.id.IDC_WS_Sepia;

				if (button.getViewId() == nGrayscaleID) {
					bRet = aHwpCtl.executeAction(45552);
				} else if (button.getViewId() == nBlackWhiteID) {
					bRet = aHwpCtl.executeAction(45554);
				} else if (button.getViewId() == nSepiaID) {
					bRet = aHwpCtl.executeAction(45553);
				} else {
					return false;
				}
			} else if (control.getClass().getSimpleName().compareTo("Spin") == 0) {
				Spin spin = (Spin) control;

				double spinValue = spin.getCur();
				int nBrightnessID = R.id.IDC_WS_Brightness;
				int nContrastID = R.id.IDC_WS_Contrast;

				HncParameterSet mHParaSet = new HncParameterSet(553);
				if (spin.getViewId() == nBrightnessID) { // 밝기
					mHParaSet.setFloat(16386, 10, (float) (spinValue / 100.));
				} else if (spin.getViewId() == nContrastID) { // 대조
					mHParaSet.setFloat(16387, 10, (float) (spinValue / 100.));
				} else {
					return false;
				}

				hslActionWrapper = aHwpCtl.createAction(45557);
				if (hslActionWrapper == null) {
					return false;
				}

				bRet = ShapeWSActor.this.executeSetAction(hslActionWrapper, mHParaSet);
			} else if (control.getClass().getSimpleName().compareTo("Slider") == 0) {
				Slider slider = (Slider) control;

				double spinValue = slider.getCur();
				int nBrightnessSliderID = R.id.IDC_WS_BrightnessSlider;
				int nContrastSliderID = R.id.IDC_WS_ContrastSlider;

				HncParameterSet mHParaSet = new HncParameterSet(553);
				if (slider.getViewId() == nBrightnessSliderID) { // 밝기
					mHParaSet.setFloat(16386, 10, (float) (spinValue / 100.));
				} else if (slider.getViewId() == nContrastSliderID) { // 대조
					mHParaSet.setFloat(16387, 10, (float) (spinValue / 100.));
				} else {
					return false;
				}

				hslActionWrapper = aHwpCtl.createAction(45557);
				if (hslActionWrapper == null) {
					return false;
				}

				bRet = ShapeWSActor.this.executeSetAction(hslActionWrapper, mHParaSet);
			} else {
				return false;
			}

			aHwpCtl.HslUpdateView(2);
			return bRet;
		}

		@Override
		public boolean run(Context context, Command command) { return false; }

		@Override
		public boolean preview(LivePreviewData previewData) {
			return false;
		}
	}

	/**
	 * [개요] 변환_채도미리보기
	 * [상세내용] 채도미리보기
	 */
	public class SaturationActor extends Actor {

		/**
		 * Sends the saturation spin over 100, so 150 becomes 1.5, as item 40961 of a 32780 set
		 * through action 45567. Controls other than that spin return false.
		 */
		@Override
		public boolean run(IControl control) {
			Context context = control.getViewContext();
			if (context == null) {
				return false;
			}
			HslActionWrapper hslActionWrapper;

			HShow aHwpCtl = (HShow) context;
			if (control.getClass().getSimpleName().compareTo("Spin") == 0) {
				Spin spinBtn = (Spin) control;

				double nSpinSaturationValue = spinBtn.getCur();
				int nSaturationID = R.id.IDC_WS_Saturation;

				if (spinBtn.getViewId() == nSaturationID) {
					HncParameterSet mHParaSet = new HncParameterSet(
							32780);

					mHParaSet.setFloat(40961, 10,
							(float) (nSpinSaturationValue / 100.));

					hslActionWrapper = aHwpCtl.createAction(45567);
					if (hslActionWrapper == null) {
						return false;
					}
					return ShapeWSActor.this.executeSetAction(hslActionWrapper, mHParaSet);
				}
			}
			return false;
		}

		@Override
		public boolean run(Context context, Command command) { return false; }

		@Override
		public boolean preview(LivePreviewData previewData) {
			return false;
		}
	}

	/**
	 * [개요] 변환_선명/흐림미리보기
	 * [상세내용] 선명/흐림미리보기
	 *
	 */
	public class SharpenSoftenActor extends Actor {

		/**
		 * Sends the sharpen or soften spin over 100, so 40 becomes 0.4, as item 40961 of a 32779
		 * set through action 45568.
		 */
		@Override
		public boolean run(IControl control) {
			Context context = control.getViewContext();
			if (context == null) {
				return false;
			}
			HslActionWrapper hslActionWrapper;

			HShow aHwpCtl = (HShow) context;
			if (control.getClass().getSimpleName().compareTo("Spin") == 0) {
				Spin spinBtn = (Spin) control;

				double nSpinSharpenSoftenValue = spinBtn.getCur();
				int nSharpenSoftenID = R.id.IDC_WS_SharpenSoften;

				if (spinBtn.getViewId() == nSharpenSoftenID) {
					HncParameterSet mHParaSet = new HncParameterSet(
							32779);

					mHParaSet.setFloat(40961, 10,
							(float) (nSpinSharpenSoftenValue / 100.));

					hslActionWrapper = aHwpCtl
							.createAction(45568);
					if (hslActionWrapper == null) {
						return false;
					}

					return ShapeWSActor.this.executeSetAction(hslActionWrapper, mHParaSet);
				}
			}
			return false;
		}

		@Override
		public boolean run(Context context, Command command) { return false; }

		@Override
		public boolean preview(LivePreviewData previewData) {
			return false;
		}
	}

	/**
	 * [개요] 변환_색조미리보기
	 * [상세내용] 색조미리보기
	 *
	 */
	public class ColorTemperatureActor extends Actor {

		/**
		 * Sends the color temperature spin truncated to an int with type 9 instead of a scaled
		 * float, through action 45566.
		 */
		@Override
		public boolean run(IControl control) {
			Context context = control.getViewContext();
			if (context == null) {
				return false;
			}
			HShow aHwpCtl = (HShow) context;
			if (control.getClass().getSimpleName().compareTo("Spin") == 0) {
				Spin spinBtn = (Spin) control;

				double	 nSpinColorTemperatureValue = spinBtn.getCur();
				int nColorTemperatureID = R.id.IDC_WS_ColorTemperature;

				if (spinBtn.getViewId() == nColorTemperatureID) {
					HncParameterSet mHParaSet = new HncParameterSet(32781);

					mHParaSet.setInt(40961, 9, (int) nSpinColorTemperatureValue);
					HslActionWrapper hslActionWrapper = aHwpCtl.createAction(45566);

					if (hslActionWrapper == null) {
						return false;
					}

					return ShapeWSActor.this.executeSetAction(hslActionWrapper, mHParaSet);
				}
			}
			return false;
		}

		@Override
		public boolean run(Context context, Command command) { return false; }

		@Override
		public boolean preview(LivePreviewData previewData) {
			return false;
		}
	}


	/**
	 * [개요] 꾸밈 효과 옵션 설정
	 * [상세내용] 스핀 컨트롤 값으로 꾸밈 효과의 세부 값을 적용한다.
	 */
	public class ArtEffectActor extends Actor {

		/**
		 * Each recognized spin id picks one item key of a 32778 set, and all values go through
		 * action 45667. An unrecognized id returns before the action is created.
		 */
		@Override
		public boolean run(IControl control) {
			Context context = control.getViewContext();
			if (context == null) {
				return false;
			}

			if (!(control instanceof Spin)) {
				return false;
			}

			Spin aSpinBtn = (Spin) control;

			HShow aHwpCtl = (HShow) context;
			int nArtTransparencyID = R.id.IDC_WS_ArtTransparency;
			int nBlurRadiusID = R.id.IDC_WS_BlurRadius;
			int nPatchworkSizeID = R.id.IDC_WS_PatchworkSize;
			int nPatchworkRadiusID = R.id.IDC_WS_PatchworkRadius;
			int nGlowEdgesSmoothnessID = R.id.IDC_WS_GlowEdgesSmoothness;
			int nSketchSizeID = R.id.IDC_WS_SketchSize;
			int nSoftPortraitSoftnessID = R.id.IDC_WS_SoftPortraitSoftness;
			int nSoftPortraitWarmthID = R.id.IDC_WS_SoftPortraitWarmth;

			int ParamID;

			if (control.getViewId() == nArtTransparencyID) {
				ParamID = 40962;
			} else if (control.getViewId() == nBlurRadiusID) {
				ParamID = 40967;
			} else if (control.getViewId() == nPatchworkSizeID) {
				ParamID = 40968;
			} else if (control.getViewId() == nPatchworkRadiusID) {
				ParamID = 40969;
			} else if (control.getViewId() == nGlowEdgesSmoothnessID) {
				ParamID = 40973;
			} else if (control.getViewId() == nSketchSizeID) {
				ParamID = 40981;
			} else if (control.getViewId() == nSoftPortraitSoftnessID) {
				ParamID = 40982;
			} else if (control.getViewId() == nSoftPortraitWarmthID) {
				ParamID = 40983;
			} else {
				return false;
			}

			// Transparency becomes a float over 100, so 30 becomes 0.3. Every other option is
			// truncated to an int with type 9.
			double nSpinValue = aSpinBtn.getCur();

			HncParameterSet mHParaSet = new HncParameterSet(32778);
			// 투명도만 비율(실수) 값, 나머지는 정수 값
			if (control.getViewId() == nArtTransparencyID) {
				mHParaSet.setFloat(ParamID, 10, (float) (nSpinValue / 100.));
			} else {
				mHParaSet.setInt(ParamID, 9, (int) nSpinValue);
			}

			HslActionWrapper hslActionWrapper = aHwpCtl.createAction(45667);
			if (hslActionWrapper == null) {
				return false;
			}

			return ShapeWSActor.this.executeSetAction(hslActionWrapper, mHParaSet);
		}

		@Override
		public boolean preview(LivePreviewData previewData) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) { return false; }
	}


	/**
	 * Template for art effect pickers. Subclasses supply getItemIndex for run and for preview, and
	 * the group is fixed at 0. execute treats item 0 as no effect and items 1 to 3 as styles 3, 12
	 * and 13.
	 */
	public class ArtEffectBaseActor extends Actor {
		@Override
		public boolean run(IControl control) {
			Context context = control.getViewContext();
			if (context == null) {
				return false;
			}

			HShow aHwpCtl = (HShow) context;
			try {
				// The try also covers an item index beyond the three-entry style table, which run
				// reports as false.
				return execute(aHwpCtl, getGroupIndex(), getItemIndex(context, control));
			} catch (Exception e) {
				return false;
			}
		}

		@Override
		public boolean preview(LivePreviewData previewData) {
			Context context = previewData.getControl().getViewContext();
			if (context == null) {
				return false;
			}
			return execute((HShow) context, 0, getItemIndex(previewData));
		}

		@Override
		public boolean run(Context context, Command command) { return false; }

		private boolean execute(HShow aHwpCtl, int nGroupIndex, int nItemIndex) {
			if (nGroupIndex == -1 || nItemIndex == -1) {
				return false;
			}

			if (null == FrameEngine.getInstance()) {
				return false;
			}

			int StyleID[] = { 3, 12, 13 };
			int ImgStyle = 0;
			int nsubItemIndex = 0;
			// Shifts by one so the first item maps to the no-effect action. Item 2 becomes table
			// index 1, which is style 12.
			nsubItemIndex = nItemIndex - 1;

			// 첫 항목은 효과 없음
			if (nsubItemIndex < 0) {
				return aHwpCtl.executeAction(45636);
			}

			ImgStyle = StyleID[nsubItemIndex];

			// The style goes with type 9 into item 16392 of a 553 set for action 45635. The frame
			// refresh follows whether or not the action succeeded.
			HncParameterSet mHParaSet = new HncParameterSet(553);

			mHParaSet.setUInt(16392, 9, ImgStyle);

			HslActionWrapper hslActionWrapper = aHwpCtl.createAction(45635);
			if (hslActionWrapper == null) {
				return false;
			}
			boolean bResult = ShapeWSActor.this.executeSetAction(hslActionWrapper, mHParaSet);
			Frame activeFrame = aHwpCtl.getMainFrame();
			if (null != activeFrame) {
				FrameEngine.getInstance().getCommandManager().getUpdateManager().updateView(
						activeFrame, 2);
			}
			return bResult;
		}

		public int getGroupIndex() {
			return 0;
		}

		public int getItemIndex(Context context, IControl control) {
			return -1;
		}

		public int getItemIndex(LivePreviewData previewData) {
			return -1;
		}

	}

	/**
	 * [개요] 꾸밈 효과 목록 동작
	 * [상세내용] 꾸밈 효과 없음 버튼과 목록에서 선택된 항목을 구한다.
	 */
	public class ArtEffectListActor extends ArtEffectBaseActor {

		/**
		 * The no-effect button, found by the string key {IDS_ShapeWS_No_Art_Effect}, gives item 0.
		 * A List gives its selected index. Anything else gives -1, which execute rejects. Preview
		 * is not overridden here, so hovering yields -1 and does nothing.
		 */
		@Override
		public int getItemIndex(Context context, IControl control) {
			if (control instanceof Button) {
				FrameEngine inst = FrameEngine.getInstance();
				int nItemID = inst.getStringManager().getIdByString(context,
						"{IDS_ShapeWS_No_Art_Effect}");
				if (((Button) control).getId() == nItemID) {
					return 0;
				}
			} else if (control instanceof List) {
				return ((List) control).getSelectedIndex();
			}

			return -1;
		}
	}

	/**
	 * [개요] 꾸밈 효과 콤보 동작
	 * [상세내용] 꾸밈 효과 콤보에서 선택된 항목을 구한다.
	 */
	public class ArtEffectComboActor extends ArtEffectBaseActor {

		/**
		 * Controls that are not a ListCombo get 0, which execute treats as no effect. Preview
		 * takes the hovered item straight from LParam.
		 */
		@Override
		public int getItemIndex(Context context, IControl control) {
			if (control instanceof ListCombo) {
				return ((ListCombo) control).getSelectedIndex();
			}
			return 0;
		}

		@Override
		public int getItemIndex(LivePreviewData previewData) {
			return (int) previewData.getLParam();
		}
	}

	/**
	 * [개요] 그림 자르기
	 * [상세내용] 그림의 상하좌우 자르기 값 설정
	 *
	 */
	public class PictureCropActor extends Actor {

		/**
		 * The left, top, right and bottom crop spins choose items 40972 to 40975 of a 32797 set.
		 * The value passes through MmToLogical and goes to action 45533.
		 */
		@Override
		public boolean run(IControl control) {
			Context context = control.getViewContext();
			if (context == null) {
				return false;
			}
			HShow aHwpCtl = (HShow) context;

			Spin spin = (Spin) control;

			int nParam = -1;
			int nCropLeftID = R.id.IDC_WS_Crop_Left;
			int nCropTopID = R.id.IDC_WS_Crop_Top;
			int nCropRightID = R.id.IDC_WS_Crop_Right;
			int nCropBottomID = R.id.IDC_WS_Crop_Bottom;

			if (spin.getViewId() == nCropLeftID) {
				nParam = 40972;
			} else if (spin.getViewId() == nCropTopID) {
				nParam = 40973;
			} else if (spin.getViewId() == nCropRightID) {
				nParam = 40974;
			} else if (spin.getViewId() == nCropBottomID) {
				nParam = 40975;
			} else {
				return false;
			}

			HncParameterSet spParaSet = new HncParameterSet(32797);

			spParaSet.setFloat(nParam, 10, (float) HslUpdaterUtil.UpdateUtil.MmToLogical(spin.getCur()));

			HslActionWrapper hslActionWrapper = aHwpCtl
					.createAction(45533);
			if (hslActionWrapper == null) {
				return false;
			}
			return ShapeWSActor.this.executeSetAction(hslActionWrapper, spParaSet);
		}

		@Override
		public boolean preview(LivePreviewData previewData) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) { return false; }

	}

	/**
	 * [개요] 변환_그림 또는 텍스트 상자 - 그림
	 * [상세내용]
	 *
	 */
	public class PictureChangeActor extends InsertWSImageBrushActor {
		/**
		 * Gallery pick reused for changing a picture; only the request code differs, so its result
		 * is told apart from other picks.
		 */
		@Override
		public int getRequestCode() {
			return 24619;
		}
	}
	
	/**
	 * [개요] 변환_그림 또는 텍스트 상자 - 카메라
	 * [상세내용]
	 *
	 */
	public class PictureCameraActor extends InsertWSCameraActor {
		/**
		 * Camera capture reused for changing a picture, with request code 24620.
		 */
		@Override
		public int getRequestCode() {
			return 24620;
		}
	}

	/**
	 * [개요] 그림단락 글꼴버튼 액션
	 *
	 * 글꼴 버튼 액션
	 */
	public class WsFontCharButtonActor extends Actor {

		/**
		 * Mirror of WsFontParaButtonActor. When checked, it unchecks the paragraph button found by
		 * {IDS_FontPara}, shows IDC_FontChar and hides IDC_FontPara; otherwise it checks itself
		 * again. Always returns false.
		 */
		@Override
		public boolean run(IControl control) {

			Button btn = (Button) control;

			if (!btn.getToggle()) {
				btn.setToggle(true);
			}

			Context context = btn.getContext();
			HShow aHwpCtl = (HShow) context;
			Frame mainFrame = aHwpCtl.getMainFrame();
			if (mainFrame == null) {
				return false;
			}

			Workspace workspace = mainFrame.getWorkspace();
			if (workspace == null) {
				return false;
			}

			Panel activeTabItem = workspace.getSelectItem().findWorkspaceItemTab().getSelectedTabItem();

			if (null == activeTabItem)
				return false;

			FrameEngine aFrameEngine = FrameEngine.getInstance();

			Button fontParaBtn = (Button) activeTabItem.findById(aFrameEngine.getStringManager()
					.getIdByString(context, "{IDS_FontPara}"));
			Control fontCharPanel = (LinearPanel) activeTabItem.findById(R.id.IDC_FontChar);
			Control fontParaPanel = (LinearPanel) activeTabItem.findById(R.id.IDC_FontPara);

			if (btn.getChecked()) {
				fontParaBtn.setChecked(false);
				fontCharPanel.setControlVisible(0); // 보이기
				fontParaPanel.setControlVisible(8); // 숨기기
			} else {
				btn.setChecked(true);
				fontParaBtn.setChecked(false);
			}
			return false;
		}

		@Override
		public boolean run(Context context, Command command) { return false; }

		@Override
		public boolean preview(LivePreviewData previewData) { return false; }
	}

	/**
	 * 그림 색 변환 콤보 미리보기 액션
	 *
	 */
	public class EffectPictureRecolorComboActor extends Actor {

		@Override
		public boolean run(IControl control) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) { return false; }

		/**
		 * Only preview does work: the hovered item from LParam goes to frame group action 45625
		 * with group 1, the same call RecolorDuotoneOwnerDrawListActor makes. run returns false.
		 */
		@Override
		public boolean preview(LivePreviewData previewData) {
			Context context = previewData.getControl().getViewContext();
			if (context == null) {
				return false;
			}
			return execute((HShow) context, (int) previewData.getLParam());
		}

		private boolean execute(HShow aHShow, int nItemIndex) {
			/* 색 변환 */
			return aHShow.ExecuteFrameGroupUIAction(
					45625, 1, nItemIndex);
		}
	}

    /**
     * Reuses the shape shadow spin logic with the text effect control ids and action 45747. The
     * resulting 32790 shadow set is wrapped as item 40971 of a 32795 effect set; a null base set
     * for an unknown spin passes through as null.
     */
    public class WsTextEffectShadowCommandActor extends
            WsEffectShadowCommandActor {
        @Override
        public int getAngleID() {
            return R.id.IDC_WS_TextEffectShadowAngle;

        }

        @Override
        public int getTransparencyID() {
            return R.id.IDC_WS_TextEffectShadowTransparency;
        }

        @Override
        public int getSizeID() {
            return R.id.IDC_WS_TextEffectShadowSize;
        }

        @Override
        public int getBlurID() {
            return R.id.IDC_WS_TextEffectShadowBlur;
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
        public int getActionID() {
            return 45747;
        }

        @Override
        public HncParameterSet onGetParameterSet(Context context, Spin spin) {
            HncParameterSet tep = super.onGetParameterSet(context, spin);
            if (tep == null)
                return null;

            HncParameterSet effect_se = new HncParameterSet(32795);
            effect_se.setItemSet(40971, tep);

            return effect_se;
        }
    }

    /**
     * Text glow spins. Size is multiplied by 12700, so 5 becomes 63500, and goes in 40963. Alpha
     * is divided by 100 and goes in 40962. The 32791 set is wrapped as item 40972 of a 32795 set
     * for action 45747.
     */
    public class WsTextEffectNeonCommandActor extends Actor {
        public int getActionID() {
            return 45747;
        }

        public int getAlphaID() {
            return R.id.IDC_WS_TextEffectNeonAlpha;
        }

        public int getSizeID() {
            return R.id.IDC_WS_TextEffectNeonSize;
        }

        public HncParameterSet onGetParameterSet(Context context, Spin spin) {
            HShow tableTextView = (HShow) context;
            int sizeId = getSizeID();
            int alphaId = getAlphaID();

            HncParameterSet se = new HncParameterSet(32791);
            if (spin.getViewId() == sizeId) {
                se.setFloat(40963, 10, (float) (spin.getCur() * 12700.0));
            } else if (spin.getViewId() == alphaId) {
                se.setFloat(40962, 10, (float) (spin.getCur() / 100.0));
            } else {
                return null;
            }

            HncParameterSet effect_se = new HncParameterSet(32795);
            effect_se.setItemSet(40972, se);

            return effect_se;
        }

        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl iControl) {
            if (FrameEngine.getInstance() == null) {
                return false;
            }

            Spin spin = (Spin) iControl;
            if (null == spin)
                return false;

            Context context = iControl.getViewContext();
            if (null == context)
                return false;

            HShow tableTextView = (HShow) context;

            HncParameterSet se = onGetParameterSet(context, spin);
            if (se == null)
                return false;

            HslActionWrapper action = tableTextView
                    .createAction(getActionID());
            if (action == null) {
                return false;
            }

            boolean ret = action.runAction(se);
            tableTextView.releaseAction(action);
            return ret;
        }
    }

    /**
     * Applies a glow preset from GetParameterSet(14, 0, item) through action 45723 and refreshes
     * the main frame, for both preview and run. Unlike the combo actors, no first item is treated
     * as none.
     */
    public class WsTextEffectNeonListActor extends Actor {

        private boolean execute(HShow tableTextView, int parentId, int itemId) {

            if (-1 == itemId || -1 == parentId)
                return false;

            HncParameterSet se = tableTextView.GetParameterSet(14, parentId, itemId);
            if (se == null)
                return false;

            HslActionWrapper action = tableTextView.createAction(45723);
            if (action == null) {
                return false;
            }
            boolean ret = executeSetAction(action, se);
            Frame frame = tableTextView.getMainFrame();
            if (frame != null) {
                FrameEngine.getInstance().getCommandManager()
                        .getUpdateManager()
                        .updateView(frame, 2);
            }
            return ret;
        }

        @Override
        public boolean preview(LivePreviewData data) {

            Context context = data.getControl().getViewContext();
            if (null == context)
                return false;

            HShow tableTextView = (HShow) context;
            return execute(tableTextView, 0, (int) (data.getLParam()));
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl iControl) {
            Context context = iControl.getViewContext();
            if (null == context)
                return false;

            HShow tableTextView = (HShow) context;
            try {
                // The cast to List is inside the try, so a control of another type returns false.
                List list = (List) iControl;
                return execute(tableTextView, 0, list.getSelectedIndex());
            } catch (Exception e) {
                return false;
            }
        }
    }

    /**
     * Text version of the glow combo: item 0 runs action 45740, and other items go through 45723.
     */
    public class WsTextEffectNeonComboActor extends WsEffectNeonComboActor {
        @Override
        public int getActionID() {
            return 45723;
        }

        @Override
        public int getRemoveActionID() {
            return 45740;
        }
    }

    /**
     * Overrides only the distance and size ids, so the alpha and blur ids still come from the
     * shape reflection controls. The 32793 set is wrapped under 40974 of a 32795 set for action
     * 45747.
     */
    public class WsTextEffectReflectionCommandActor extends
            WsEffectReflectionCommandActor {
        @Override
        public int getDistanceID() {
            return R.id.IDC_WS_TextEffectReflectionDistance;
        }

        @Override
        public int getSizeID() {
            return R.id.IDC_WS_TextEffectReflectionSize;
        }

        @Override
        public int getActionID() {
            return 45747;
        }

        @Override
        public HncParameterSet onGetParameterSet(Context context, Spin spin) {
            HncParameterSet tep = super.onGetParameterSet(context, spin);
            if (tep == null)
                return null;

            HncParameterSet effect_se = new HncParameterSet(32795);
            effect_se.setItemSet(40974, tep);

            return effect_se;
        }
    }

    /**
     * Text glow color through action 45724. It returns no color button, so the color helpers
     * receive null for it.
     */
    public class WsTextEffectNeonColorListActor extends
            NeonColorListActor {
        @Override
        public int getActionID() {
            return 45724;
        }

        @Override
        public ColorButton getColorButton(Context context) {
            return null;
        }

    }

    /**
     * Applies a reflection preset from GetParameterSet(13, 0, item) through action 45722, then
     * refreshes the main frame.
     */
    public class WsTextEffectReflectionListActor extends Actor {

        private boolean execute(HShow tableTextView, int parentId, int itemId) {

            if (-1 == itemId || -1 == parentId)
                return false;

            HncParameterSet se = tableTextView.GetParameterSet(13, parentId, itemId);
            if (se == null)
                return false;

            HslActionWrapper action = tableTextView.createAction(45722);
            if (action == null) {
                return false;
            }
            boolean ret = executeSetAction(action, se);
            Frame frame = tableTextView.getMainFrame();
            if (frame != null) {
                FrameEngine.getInstance().getCommandManager()
                        .getUpdateManager()
                        .updateView(frame, 2);
            }
            return ret;
        }

        @Override
        public boolean preview(LivePreviewData data) {

            Context context = data.getControl().getViewContext();
            if (null == context)
                return false;

            HShow tableTextView = (HShow) context;
            return execute(tableTextView, 0, (int) (data.getLParam()));
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl iControl) {
            Context context = iControl.getViewContext();
            if (null == context)
                return false;

            HShow tableTextView = (HShow) context;
            try {
                List list = (List) iControl;
                return execute(tableTextView, 0, list.getSelectedIndex());
            } catch (Exception e) {
                return false;
            }
        }
    }

    /**
     * Text version of the reflection combo: item 0 runs 45739, and other items go through 45722
     * with parameter kind 13.
     */
    public class WsTextEffectReflectionComboActor extends
            WsEffectReflectionComboActor {
        @Override
        public int getActionID() {
            return 45722;
        }

        @Override
        public int getRemoveActionID() {
            return 45739;
        }
    }

    /**
     * Sends a picked shadow color through action 45459. The color set comes from the
     * HslUpdaterUtil helpers, given the shadow color button found in the selected tab. Preview
     * uses the LivePreviewData variant and skips the frame tab refresh.
     */
    public class ShadowColorListActor extends Actor {
        public int getActionID() {
            return 45459;

        }

        public ColorButton getColorButton(Context context) {
            HShow tableTextView = (HShow) context;
            Frame mainFrame = tableTextView.getMainFrame();
            if (mainFrame == null)
                return null;

            Workspace workspace = mainFrame.getWorkspace();
            if (workspace == null)
                return null;

            Panel panel = workspace.getSelectItem().findWorkspaceItemTab()
                    .getSelectedTabItem();
            if (panel == null)
                return null;

            return (ColorButton) panel
                    .findById(R.id.IDC_WS_ShadowColorButton);
        }

        public HncParameterSet onGetParameterSet(ColorPickerCtrl se,
                ColorButton colorButton) {
            return HslUpdaterUtil.UpdateUtil.getColorSetFromColorPick(se, colorButton);
        }

        private boolean execute(HShow tableTextView, HncParameterSet se,
                boolean isPreview) {

            HslActionWrapper action = tableTextView
                    .createAction(getActionID());
            if (action == null) {
                return false;
            }

            boolean ret = executeSetAction(action, se);
            if (!isPreview)
                tableTextView.updateFrameTab(true);

            return ret;

        }

        public HncParameterSet onGetParameterSet(ColorPickerCtrl se,
                ColorButton colorButton, LivePreviewData data) {
            return HslUpdaterUtil.UpdateUtil
                    .getColorSetFromColorPickPreview(se, colorButton, data);
        }

        @Override
        public boolean preview(LivePreviewData data) {

            Context context = data.getControl().getViewContext();
            if (null == context)
                return false;

            HShow tableTextView = (HShow) context;
            // getColorButton may return null when the frame, workspace or tab is missing. The
            // result is passed on to the helper as is.
            ColorButton colorButton = getColorButton(context);

            return execute(
                    tableTextView,
                    onGetParameterSet((ColorPickerCtrl) data.getControl(),
                            colorButton, data), true);
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl iControl) {

            Context context = iControl.getViewContext();
            if (null == context)
                return false;

            HShow tableTextView = (HShow) context;
            ColorButton colorButton = getColorButton(context);

            return execute(
                    tableTextView,
                    onGetParameterSet((ColorPickerCtrl) iControl, colorButton),
                    false);
        }
    }

    /**
     * Text shadow color through action 45721, with no color button.
     */
    public class WsTextEffectShadowColorListActor extends
            ShadowColorListActor {
        @Override
        public int getActionID() {
            return 45721;

        }

        @Override
        public ColorButton getColorButton(Context context) {
            return null;
        }
    }

    /**
     * Starts from the current 3D scene values returned by getScene3DSet(24), copies all five into
     * a fresh 32801 set, then overwrites the one the spin edits. Action 45469 thus receives the
     * unchanged values alongside the new one.
     */
    public class Ws3DRotationActor extends Actor{

        @Override
        public boolean preview(LivePreviewData arg0) {
            return false;
        }

        @Override
        public boolean run(Context arg0, Command arg1) {
            return false;
        }

        @Override
        public boolean run(IControl iControl) {

            Spin spin = (Spin) iControl;
            if (null == spin)
                return false;

            if (FrameEngine.getInstance() == null) {
                return false;
            }
            Context context = iControl.getViewContext();
            if (null == context)
                return false;

            HShow tableTextView = (HShow) context;

            HncParameterSet valueParam = tableTextView.getScene3DSet(24);
            if (valueParam == null)
                return false;

            int hsvPerspectiveID = 40961;
            int hsvAngleXID = 40964;
            int hsvAngleYID = 40963;
            int hsvAngleZID = 40965;
            int hsvfieldOfView = 40962;

            // Y maps to key 40963 and X to 40964. A spin with none of the four ids returns false
            // after the copy, before any action is created.
            int perspective = valueParam.getUInt(hsvPerspectiveID);
            float angleX = valueParam.getFloat(hsvAngleXID);
            float angleY = valueParam.getFloat(hsvAngleYID);
            float angleZ = valueParam.getFloat(hsvAngleZID);
            float fieldOfView = valueParam.getFloat(hsvfieldOfView);

            valueParam = new HncParameterSet(32801);

            valueParam.setUInt(hsvPerspectiveID, 6, perspective);
            valueParam.setFloat(hsvAngleXID, 10, angleX);
            valueParam.setFloat(hsvAngleYID, 10, angleY);
            valueParam.setFloat(hsvAngleZID, 10, angleZ);
            valueParam.setFloat(hsvfieldOfView, 10, fieldOfView);

            int idX = R.id.IDC_WS_3DRotationX;
            int idY = R.id.IDC_WS_3DRotationY;
            int idZ = R.id.IDC_WS_3DRotationZ;
            int idfieldOfView = R.id.IDC_WS_3DFieldOfView;

            double curPos = spin.getCur();

            if (spin.getViewId() == idX) {
                valueParam.setFloat(hsvAngleXID, 10, (float) curPos);
            } else if (spin.getViewId() == idY) {
                valueParam.setFloat(hsvAngleYID, 10, (float) curPos);

            } else if (spin.getViewId() == idZ) {
                valueParam.setFloat(hsvAngleZID, 10, (float) curPos);

            } else if (spin.getViewId() == idfieldOfView) {
                valueParam.setFloat(hsvfieldOfView, 10, (float) curPos);

            } else {
                return false;
            }
            HslActionWrapper action = tableTextView.createAction(45469);
            if (action == null)
                return false;
            return executeSetAction(action, valueParam);
            
        }

    }

    /**
     * Sends the gradient angle as item 40962 of a 32785 gradient set inside a 32788 fill set of
     * kind 2. The fill is itself item 40971 of a 32789 set, run through action 45455 or a
     * subclass's id.
     */
    public class WsOutlineGradientAngleActor extends Actor {
        public int getActionID() {
            return 45455;
        };

        @Override
        public boolean preview(LivePreviewData arg0) {
            return false;
        }

        @Override
        public boolean run(Context arg0, Command arg1) {
            return false;
        }

        @Override
        public boolean run(IControl iControl) {

            if (iControl.getViewId() == 0)
                return false;

            Context context = iControl.getViewContext();
            if (null == context)
                return false;

            HShow tableTextView = (HShow) context;

            HslActionWrapper action = tableTextView
                    .createAction(getActionID());
            if (action == null) {
                return false;
            }

            Spin scrollBar = (Spin) iControl;
            float pos = (float) scrollBar.getCur();

            HncParameterSet se = new HncParameterSet(32789);

            HncParameterSet fillSet = new HncParameterSet(32788);
            HncParameterSet gradientSet = new HncParameterSet(32785);
            gradientSet.setFloat(40962, 10, pos);
            fillSet.setItemSet(40964, gradientSet);
            fillSet.setUInt(40962, 6, 2);
            se.setItemSet(40971, fillSet);

            boolean ret = executeSetAction(action, se);
            // The tab refresh runs even when the action failed, so the UI rereads whatever state
            // the engine kept.
            tableTextView.updateFrameTab(true);

            return ret;

        }
    }

    /**
     * Preview and run both call frame group action 45625 with group 1. run first records the item
     * in the list's recents and clears the selection, then refreshes the frame tab.
     */
    public class RecolorDuotoneOwnerDrawListActor extends Actor {

        @Override
        public boolean preview(LivePreviewData data) {
            Context context = data.getControl().getViewContext();
            if (null == context)
                return false;

            if (FrameEngine.getInstance() == null) {
                return false;
            }

            List list = (List) data.getControl();
            if (null == list)
                return false;

            if (data.getControl().getViewId() == 0)
                return false;

            int index = (int) data.getLParam();
            if (index == -1)
                return false;

            HShow tableTextView = (HShow) context;

            return tableTextView.ExecuteFrameGroupUIAction(45625, 1, index);
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl iControl) {
            List list = (List) iControl;
            if (null == list)
                return false;

            Context context = iControl.getViewContext();
            if (null == context)
                return false;

            if (FrameEngine.getInstance() == null) {
                return false;
            }

            if (iControl.getViewId() == 0)
                return false;

            int index = list.getSelectedIndex();
            if (index == -1)
                return false;

            HShow tableTextView = (HShow) context;

            list.addRecent(index);
            list.setSelectedIndex(-1);

            boolean ret = tableTextView.ExecuteFrameGroupUIAction(45625, 1,
                    index);
            tableTextView.updateFrameTab(true);

            return ret;
        }

    }

    /**
     * Multiplies the depth spin by 12700, so 2 becomes 25400, into item 40964 of a 32803 set for
     * action 45472.
     */
    public class WsDepthSizeActor extends Actor{
        @Override
        public boolean preview(LivePreviewData arg0) {
            return false;
        }

        @Override
        public boolean run(Context arg0, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl iControl) {

            Spin spin = (Spin) iControl;
            if (null == spin)
                return false;

            if (FrameEngine.getInstance() == null)
                return false;

            Context context = iControl.getViewContext();
            if (null == context)
                return false;

            HShow tableTextView = (HShow) context;

            double position = spin.getCur();
            HncParameterSet se = new HncParameterSet(32803);
            se.setFloat(40964, 10, (float) (position * 12700.0));

            HslActionWrapper action = tableTextView.createAction(45472);
            if (action == null)
                return false;

            return executeSetAction(action, se);

        }

    }

    /**
     * Color actor for depth color through action 45473. Its color button is null, so the color
     * comes only from the picker.
     */
    public class DepthColorListActor extends Actor{
        public int getActionID() {
            return 45473;

        }

        public ColorButton getColorButton(Context context) {
            return (ColorButton) null;
        }

        public HncParameterSet onGetParameterSet(ColorPickerCtrl se,
                ColorButton colorButton) {
            return HslUpdaterUtil.UpdateUtil.getColorSetFromColorPick(se, colorButton);
        }

        private boolean execute(HShow tableTextView, HncParameterSet se,
                boolean isPreview) {

            HslActionWrapper action = tableTextView
                    .createAction(getActionID());
            if (action == null) {
                return false;
            }

            boolean ret = executeSetAction(action, se);
            if (!isPreview)
                tableTextView.updateFrameTab(true);

            return ret;

        }

        public HncParameterSet onGetParameterSet(ColorPickerCtrl se,
                ColorButton colorButton, LivePreviewData data) {
            return HslUpdaterUtil.UpdateUtil
                    .getColorSetFromColorPickPreview(se, colorButton, data);
        }

        @Override
        public boolean preview(LivePreviewData data) {

            Context context = data.getControl().getViewContext();
            if (null == context)
                return false;

            HShow tableTextView = (HShow) context;
            ColorButton colorButton = getColorButton(context);

            return execute(
                    tableTextView,
                    onGetParameterSet((ColorPickerCtrl) data.getControl(),
                            colorButton, data), true);
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl iControl) {

            Context context = iControl.getViewContext();
            if (null == context)
                return false;

            HShow tableTextView = (HShow) context;
            ColorButton colorButton = getColorButton(context);

            return execute(
                    tableTextView,
                    onGetParameterSet((ColorPickerCtrl) iControl, colorButton),
                    false);
        }

    }

    /**
     * Applies bevel type 1 without reading the control. The 32802 set is nested under key 32802 of
     * a 32795 set, which is item 40964 of a 32804 set for action 45514.
     */
    public class BevelCommandActor extends Actor{

        @Override
        public boolean preview(LivePreviewData arg0) {
            return false;
        }

        @Override
        public boolean run(Context arg0, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl iControl) {
            Context context = iControl.getViewContext();
            if (null == context)
                return false;

            HShow tableTextView = (HShow) context;

            HslActionWrapper action = tableTextView.createAction(45514);
            if (action == null)
                return false;

            HncParameterSet se = new HncParameterSet(32804);

            HncParameterSet se_bevel = new HncParameterSet(32802);
            se_bevel.setUInt(40961, 6, 1);

            HncParameterSet se_bevel_set = new HncParameterSet(32795);
            se_bevel_set.setItemSet(32802, se_bevel);

            se.setItemSet(40964, se_bevel_set);

            boolean ret = action.runAction(se);
            tableTextView.releaseAction(action);
            return ret;
        }

    }
    /**
     * Glow color through action 45462, using the color button IDC_WS_GlowColorButton; the flow
     * matches ShadowColorListActor.
     */
    public class NeonColorListActor extends Actor {
        public int getActionID() {
            return 45462;

        }

        public ColorButton getColorButton(Context context) {
            HShow tableTextView = (HShow) context;

            Frame mainFrame = tableTextView.getMainFrame();
            if (mainFrame == null)
                return null;

            Workspace workspace = mainFrame.getWorkspace();
            if (workspace == null)
                return null;

            Panel panel = workspace.getSelectItem().findWorkspaceItemTab()
                    .getSelectedTabItem();
            if (panel == null)
                return null;

            return (ColorButton) panel.findById(R.id.IDC_WS_GlowColorButton);
        }

        public HncParameterSet onGetParameterSet(ColorPickerCtrl se,
                ColorButton colorButton) {
            return HslUpdaterUtil.UpdateUtil.getColorSetFromColorPick(se, colorButton);
        }

        private boolean execute(HShow tableTextView, HncParameterSet se,
                boolean isPreview) {

            HslActionWrapper action = tableTextView
                    .createAction(getActionID());
            if (action == null) {
                return false;
            }

            boolean ret = executeSetAction(action, se);
            if (!isPreview)
                tableTextView.updateFrameTab(true);

            return ret;

        }

        public HncParameterSet onGetParameterSet(ColorPickerCtrl se,
                ColorButton colorButton, LivePreviewData data) {
            return HslUpdaterUtil.UpdateUtil
                    .getColorSetFromColorPickPreview(se, colorButton, data);
        }

        @Override
        public boolean preview(LivePreviewData data) {

            Context context = data.getControl().getViewContext();
            if (null == context)
                return false;

            HShow tableTextView = (HShow) context;
            ColorButton colorButton = getColorButton(context);

            return execute(
                    tableTextView,
                    onGetParameterSet((ColorPickerCtrl) data.getControl(),
                            colorButton, data), true);
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl iControl) {

            Context context = iControl.getViewContext();
            if (null == context)
                return false;

            HShow tableTextView = (HShow) context;
            ColorButton colorButton = getColorButton(context);

            return execute(
                    tableTextView,
                    onGetParameterSet((ColorPickerCtrl) iControl, colorButton),
                    false);
        }
    }

	public class WsOutlinePenWidthActor extends Actor {
		public int getActionID() {
			return 45452;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			if (control.getViewId() == 0) {
				return false;
			}
			Context viewContext = control.getViewContext();
			if (viewContext == null) {
				return false;
			}
			HShow show = (HShow) viewContext;
			HslActionWrapper action = show.createAction(getActionID());
			if (action == null) {
				return false;
			}
			// A width of 2.25 becomes 28575 in item 16384 of a 521 set.
			float width = (float) ((Spin) control).getCur();
			HncParameterSet set = new HncParameterSet(521);
			// the width is given in points and stored in EMU
			set.setFloat(16384, 10, width * 12700.0F);
			boolean result = ShapeWSActor.this.executeSetAction(action, set);
			show.HslUpdateView(2);
			show.updateFrameTab(true);
			return result;
		}
	}

	/**
	 * Removes an end point from the outline slider and reports success only when the end point
	 * count dropped. The view is invalidated either way.
	 */
	public class WsOutlineGradationSliderDeleteActor extends WsOutlineGradationSliderButtonActor {
		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			GradationSlider sliderControl = getSliderControl(control.getViewContext());
			if (sliderControl == null) {
				return false;
			}
			int size = sliderControl.getEndPointList().size();
			sliderControl.deleteEndPoint();
			sliderControl.invalidateView();
			return size != sliderControl.getEndPointList().size();
		}
	}

	/**
	 * Adds an end point at the slider's next position and returns the slider's own result; nothing
	 * is sent to the engine here.
	 */
	public class WsOutlineGradationSliderAddActor extends WsOutlineGradationSliderButtonActor {
		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			GradationSlider sliderControl = getSliderControl(control.getViewContext());
			if (sliderControl == null) {
				return false;
			}
			return sliderControl.addEndPointNextPosition();
		}
	}

	/**
	 * List hooks for WsOutlineGradientPresetBaseActor: the selected index for run, LParam for
	 * preview, and a recent entry plus selection reset after use.
	 */
	public class WsOutlineGradientPresetListActor extends WsOutlineGradientPresetBaseActor {
		@Override
		public int GetItemIndex(IControl control) {
			List list = (List) control;
			if (list == null) {
				return -1;
			}
			return list.getSelectedIndex();
		}

		@Override
		public void OnAddRecent(IControl control, int index) {
			List list = (List) control;
			if (list == null) {
				return;
			}
			list.addRecent(index);
		}

		@Override
		public void OnInitSelection(IControl control) {
			List list = (List) control;
			if (list == null) {
				return;
			}
			list.setSelectedIndex(-1);
		}

		@Override
		public int getActionID() {
			return 45532;
		}

		@Override
		public int GetItemIndex(LivePreviewData data) {
			if ((List) data.getControl() == null) {
				return -1;
			}
			return (int) data.getLParam();
		}
	}

	/**
	 * Combo hooks for the outline gradient preset. OnAddRecent stays the empty base version, so no
	 * recent entry is recorded.
	 */
	public class WsOutlineGradientPresetComboActor extends WsOutlineGradientPresetBaseActor {
		@Override
		public int GetItemIndex(IControl control) {
			ListCombo combo = (ListCombo) control;
			if (combo == null) {
				return -1;
			}
			return combo.getSelectedIndex();
		}

		@Override
		public void OnInitSelection(IControl control) {
			ListCombo combo = (ListCombo) control;
			if (combo == null) {
				return;
			}
			combo.setSelectedIndex(-1);
		}

		@Override
		public int getActionID() {
			return 45532;
		}

		@Override
		public int GetItemIndex(LivePreviewData data) {
			if ((ListCombo) data.getControl() == null) {
				return -1;
			}
			return (int) data.getLParam();
		}
	}

	/**
	 * When the button reads checked, clears the outline color through SetFrameActionColorEmpty
	 * with getActionID(show). Otherwise it checks the button again and returns true without any
	 * action, so a second press keeps it pressed.
	 */
	public class WsObjectNoOutlineActor extends Actor {
		public int getActionID(HShow show) {
			return 45450;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			Context viewContext = control.getViewContext();
			if (viewContext == null) {
				return false;
			}
			HShow show = (HShow) viewContext;
			Button button = (Button) control;
			if (button.getChecked()) {
				return show.SetFrameActionColorEmpty(getActionID(show));
			}
			button.setChecked(true);
			return true;
		}
	}

	/**
	 * Text fill reuses the object gradient slider flow with action 45715.
	 */
	public class WsTextFillGradationSliderActor extends
			WsObjectGradationSliderActor {
		@Override
		public int getActionID() {
			return 45715;
		}
	}

	public class WsTextFillGradationSliderAddActor extends
			WsObjectGradationSliderAddActor {
		/**
		 * Finds the text fill slider IDC_WS_TextFillGradationSlider in the selected tab. A missing
		 * frame or workspace gives null, which makes run return false.
		 */
		@Override
		public GradationSlider getSliderControl(Context context) {
			HShow hShow = (HShow) context;
			Frame frame = hShow.getMainFrame();

			if (null == frame) {
				return null;
			}

			Workspace workspace = frame.getWorkspace();
			if (null == workspace) {
				return null;
			}

			return (GradationSlider) workspace.getSelectItem().findWorkspaceItemTab()
					.getSelectedTabItem().findById(R.id.IDC_WS_TextFillGradationSlider);
		}

	}

	public class WsTextFillGradationSliderDeleteActor extends
			WsObjectGradationSliderDeleteActor {
		@Override
		public GradationSlider getSliderControl(Context context) {
			HShow hShow = (HShow) context;
			Frame frame = hShow.getMainFrame();

			if (null == frame) {
				return null;
			}

			Workspace workspace = frame.getWorkspace();
			if (null == workspace) {
				return null;
			}

			return (GradationSlider) workspace.getSelectItem().findWorkspaceItemTab()
					.getSelectedTabItem().findById(R.id.IDC_WS_TextFillGradationSlider);
		}
	}

	/**
	 * Text fill gradient angle: the WsGradientAngleActor flow with action 45715.
	 */
	public class WsTextFillGradientAngleActor extends
			WsGradientAngleActor {

		@Override
		public int getActionID() {
			return 45715;
		}

	}

	/**
	 * Texture combo for text fill, run through action 45702.
	 */
	public class WsTextFillTextureListComboActor extends WsObjectTextureListComboActor {
		
		@Override
		public int getActionID() {
			return 45702;
		}
	}
	
	/**
	 * Texture list for text fill, run through action 45702, with recents recorded by
	 * TextureListActor.
	 */
	public class WsTextFillTextureListActor extends TextureListActor {
		@Override
		public int getActionID() {
			return 45702;
		}

	}

	/**
	 * Camera capture for text fill images, with request code 24624.
	 */
	public class WsTextFillImageFromCameraActor extends
			InsertWSCameraActor {
		@Override
		public int getRequestCode() {
			return 24624;
		}
	}

	/**
	 * Gallery pick for text fill images, with request code 24625.
	 */
	public class WsTextFillImageFromGalleryActor extends
			InsertWSImageBrushActor {
		@Override
		public int getRequestCode() {
			return 24625;
		}
	}

	/**
	 * Tile mode for text fill images, applied through action 45715.
	 */
	public class WsTextFillImageTileModeActor extends
			ImageTileModeActor {
		@Override
		public int getActionID() {
			return 45715;
		}
	}

	/**
	 * Texture transparency for text fill, applied through action 45715.
	 */
	public class WsTextFillImageAlphaActor extends
			WsObjectTextureAlphaActor {
		@Override
		public int getActionID() {
			return 45715;
		}
	}

	/**
	 * Hatch preset combo for text through group action 45701.
	 */
	public class WsTextHatchPresetComboActor extends WsHatchPresetComboActor {
		@Override
		public int getActionID() {
			return 45701;
		}
	}

	/**
	 * Hatch preset list for text through group action 45701.
	 */
	public class WsTextHatchPresetListActor extends WsHatchPresetListActor {
		@Override
		public int getActionID() {
			return 45701;
		}
	}

	/**
	 * The four text hatch color and alpha actors below keep their base set layout and switch the
	 * action to 45715.
	 */
	public class WsTextHatchBackgroundColorListActor extends
			WsHatchBackgroundColorListActor {
		@Override
		public int getActionID() {
			return 45715;
		}
	}

	public class WsTextHatchBackgroundAlphaActor extends
			WsHatchBackgroundAlphaActor {
		@Override
		public int getActionID() {
			return 45715;
		}
	}

	public class WsTextHatchForegroundColorListActor extends
			WsHatchForegroundColorListActor {
		@Override
		public int getActionID() {
			return 45715;
		}
	}

	public class WsTextHatchForegroundAlphaActor extends
			WsHatchForegroundAlphaActor {
		@Override
		public int getActionID() {
			return 45715;
		}
	}

	/**
	 * Chooses action 47701 when exactly one chart is selected and 45711 otherwise, so the same
	 * button serves charts and other objects.
	 */
	public class WsTextNoOutlineActor extends WsObjectNoOutlineActor {
		@Override
		public int getActionID(HShow hShow) {
			if (hShow.isSelectedOneChart()) {
				return 47701;
			}
			return 45711;
		}
	}

	/**
	 * Text outline color through action 45710. Property key 45 is saved on success, and the
	 * IDC_WS_TextOutlineTransparentSlider is disabled when run fires.
	 */
	public class WsTextOutlineColorListActor extends FillColorListActor {
		@Override
		public int getActionID() {
			return 45710;
		}

		@Override
		public int getPropertyKey() {
			return 45;
		}

		@Override
		public int getTransparentSliderID() {
			return R.id.IDC_WS_TextOutlineTransparentSlider;
		}
	}

	/**
	 * Text outline transparency through action 45714.
	 */
	public class WsTextOutlineSolidAlphaActor extends
			WsOutlineSolidAlphaActor {
		@Override
		public int getActionID() {
			return 45714;
		}
	}

	/**
	 * Text outline gradient preset combo through action 45717.
	 */
	public class WsTextOutlineGradientPresetComboActor extends WsOutlineGradientPresetComboActor {
	
		@Override
		public int getActionID() {
			return 45717;
		}
	}
	
	/**
	 * Text outline gradient preset list through action 45717.
	 */
	public class WsTextOutlineGradientPresetListActor extends WsOutlineGradientPresetListActor {

		@Override
		public int getActionID() {
			return 45717;
		}

	}

	/**
	 * Text outline linear direction buttons 1 to 8 map to items 0, 1, 4, 5, 2, 6, 3, 7 of
	 * parameter kind 33. Both isText and isPen are true, so a missing gradient first triggers
	 * executeRecentBrushAction with preset 2 through action 45718. The inherited builder wraps the
	 * result under 40971 of a 32789 set.
	 */
	public class WsTextOutlineGradientLinearDirectionActor extends
			WsOutlineGradientLinearDirectionActor {

		@Override
		public int getActionID() {
			return 45714;
		}

		@Override
		public int onGetItemIndex(Context context, IControl control) {
			if (control.getViewId() == R.id.IDC_WS_TextOutlineGradientLinearDirection1)
				return 0;
			else if (control.getViewId() == R.id.IDC_WS_TextOutlineGradientLinearDirection2)
				return 1;
			else if (control.getViewId() == R.id.IDC_WS_TextOutlineGradientLinearDirection3)
				return 4;
			else if (control.getViewId() == R.id.IDC_WS_TextOutlineGradientLinearDirection4)
				return 5;
			else if (control.getViewId() == R.id.IDC_WS_TextOutlineGradientLinearDirection5)
				return 2;
			else if (control.getViewId() == R.id.IDC_WS_TextOutlineGradientLinearDirection6)
				return 6;
			else if (control.getViewId() == R.id.IDC_WS_TextOutlineGradientLinearDirection7)
				return 3;
			else if (control.getViewId() == R.id.IDC_WS_TextOutlineGradientLinearDirection8)
				return 7;

			return -1;
		}

		@Override
		public int getParameterType() {
			return 33;
		}

		@Override
		public boolean isText() {
			return true;
		}

		@Override
		public boolean isPen() {
			return true;
		}
	}

	/**
	 * Text outline radial direction buttons map to items 8, 9, 12, 13 and 16, with kind 33 and
	 * action 45714.
	 */
	public class WsTextOutlineGradientRadialDirectionActor extends
			WsOutlineGradientRadialDirectionActor {

		@Override
		public int getActionID() {
			return 45714;
		}

		@Override
		public int onGetItemIndex(Context context, IControl control) {
			if (control.getViewId() == R.id.IDC_WS_TextOutlineGradientRadialDirection1)
				return 8;
			else if (control.getViewId() == R.id.IDC_WS_TextOutlineGradientRadialDirection2)
				return 9;
			else if (control.getViewId() == R.id.IDC_WS_TextOutlineGradientRadialDirection3)
				return 12;
			else if (control.getViewId() == R.id.IDC_WS_TextOutlineGradientRadialDirection4)
				return 13;
			else if (control.getViewId() == R.id.IDC_WS_TextOutlineGradientRadialDirection5)
				return 16;

			return -1;
		}

		@Override
		public int getParameterType() {
			return 33;
		}

		@Override
		public boolean isText() {
			return true;
		}

		@Override
		public boolean isPen() {
			return true;
		}

	}

	/**
	 * Text outline rectangular direction buttons map to items 10, 11, 14, 15 and 17, with kind 33
	 * and action 45714.
	 */
	public class WsTextOutlineGradientRectangularDirectionActor extends
			WsOutlineGradientRectangularDirectionActor {

		@Override
		public int getActionID() {
			return 45714;
		}

		@Override
		public int onGetItemIndex(Context context, IControl control) {
			if (control.getViewId() == R.id.IDC_WS_TextOutlineGradientRectangularDirection1)
				return 10;
			else if (control.getViewId() == R.id.IDC_WS_TextOutlineGradientRectangularDirection2)
				return 11;
			else if (control.getViewId() == R.id.IDC_WS_TextOutlineGradientRectangularDirection3)
				return 14;
			else if (control.getViewId() == R.id.IDC_WS_TextOutlineGradientRectangularDirection4)
				return 15;
			else if (control.getViewId() == R.id.IDC_WS_TextOutlineGradientRectangularDirection5)
				return 17;

			return -1;
		}

		@Override
		public int getParameterType() {
			return 33;
		}

		@Override
		public boolean isText() {
			return true;
		}

		@Override
		public boolean isPen() {
			return true;
		}

	}

	/**
	 * Text outline gradient angle through action 45714.
	 */
	public class WsTextOutlineGradientAngleActor extends
			WsOutlineGradientAngleActor {

		@Override
		public int getActionID() {
			return 45714;
		}

	}

	/**
	 * Text outline gradient slider through action 45714.
	 */
	public class WsTextOutlineGradationSliderActor extends
			WsOutlineGradationSliderActor {

		@Override
		public int getActionID() {
			return 45714;
		}

	}

	public class WsTextOutlineGradationSliderAddActor extends
			WsOutlineGradationSliderAddActor {

		@Override
		public GradationSlider getSliderControl(Context context) {
			// Finds the text outline slider via the IDC_WS_TextPropertyTab tab, its
			// IDC_Shape_WS_Drawing_Panel child and the container named by
			// {IDS_ShapeWS_Drawing_Outline}. A missing tab returns null, which makes run return
			// false.
			HShow hShow = (HShow) context;
			Frame frame = hShow.getMainFrame();

			if (null == frame) {
				return null;
			}

			Workspace workspace = frame.getWorkspace();
			if (null == workspace) {
				return null;
			}

			Panel tab = workspace.getSelectItem()
					.findWorkspaceItemTab().findTabItemById(R.id.IDC_WS_TextPropertyTab);
			if (null == tab)
				return null;

			ListContainer slideOutlinePanel = (ListContainer) ((Panel) tab
					.findChildViewById(R.id.IDC_Shape_WS_Drawing_Panel))
					.findChildViewById(FrameEngine
							.getInstance()
							.getStringManager()
							.getIdByString(context, "{IDS_ShapeWS_Drawing_Outline}"));

			return (GradationSlider) slideOutlinePanel.findById(R.id.IDC_WS_TextOutlineGradationSlider);
		}

	}

	public class WsTextOutlineGradationSliderDeleteActor extends
			WsOutlineGradationSliderDeleteActor {
		@Override
		public GradationSlider getSliderControl(Context context) {
			// Same lookup path as the add actor above, so both buttons act on the one text outline
			// slider.
			HShow hShow = (HShow) context;
			Frame frame = hShow.getMainFrame();

			if (null == frame) {
				return null;
			}

			Workspace workspace = frame.getWorkspace();
			if (null == workspace) {
				return null;
			}

			Panel tab = workspace.getSelectItem()
					.findWorkspaceItemTab().findTabItemById(R.id.IDC_WS_TextPropertyTab);
			if (null == tab)
				return null;

			ListContainer slideOutlinePanel = (ListContainer) ((Panel) tab
					.findChildViewById(R.id.IDC_Shape_WS_Drawing_Panel))
					.findChildViewById(FrameEngine
							.getInstance()
							.getStringManager()
							.getIdByString(context, "{IDS_ShapeWS_Drawing_Outline}"));

			return (GradationSlider) slideOutlinePanel.findById(R.id.IDC_WS_TextOutlineGradationSlider);
		}
	}
	
	/**
	 * Text outline dash type through action 45713, with presets from GetParameterSet(10, -1, index
	 * + 1).
	 */
	public class WsTextOutlineDashTypeListActor extends WsOutlineDashTypeListActor {
		@Override
		public int getActionID() {
			return 45713;
		}
	}

	/**
	 * Text outline width through action 45712, with the base's 12700 scale.
	 */
	public class WsTextOutlinePenWidthActor extends WsOutlinePenWidthActor {

		@Override
		public int getActionID() {
			return 45712;
		}
	}

	/**
	 * Text outline caps: buttons 1, 2 and 3 give 0, 1 and 2 in item 40964 through action 45714.
	 */
	public class WsTextOutlinePenCapActor extends WsOutlinePenCapActor {

		@Override
		public int getActionID() {
			return 45714;
		}

		@Override
		public int getIndex(IControl control, Context context) {

			if (control.getViewId() == R.id.IDC_WS_TextOutlinePenCap1)
				return 0;
			else if (control.getViewId() == R.id.IDC_WS_TextOutlinePenCap2)
				return 1;
			else if (control.getViewId() == R.id.IDC_WS_TextOutlinePenCap3)
				return 2;

			return -1;
		}
	}

	/**
	 * Text outline joins: buttons 1, 2 and 3 give 1, 2 and 0 in item 40965 through action 45714,
	 * the same order as the shape version.
	 */
	public class WsTextOutlinePenJoinActor extends WsOutlinePenJoinActor {

		@Override
		public int getActionID() {
			return 45714;
		}

		@Override
		public int getIndex(IControl control, Context context) {

			if (control.getViewId() == R.id.IDC_WS_TextOutlinePenJoin1)
				return 1;
			else if (control.getViewId() == R.id.IDC_WS_TextOutlinePenJoin2)
				return 2;
			else if (control.getViewId() == R.id.IDC_WS_TextOutlinePenJoin3)
				return 0;

			return -1;
		}
	}

	/**
	 * Text shadow combo: item 0 runs 45738, and later items go through 45720 with parameter kind
	 * 12.
	 */
	public class WsTextEffectShadowComboActor extends
			WsEffectShadowComboActor {
		@Override
		public int getActionID() {
			return 45720;
		}

		@Override
		public int getRemoveActionID() {
			return 45738;
		}
	}

	/**
	 * Three shadow lists share this actor. The list's view id selects group 0, 1 or 2, which also
	 * picks action 45726, 45727 or 45728. Items are passed without skipping a none entry, and the
	 * main frame is refreshed afterwards.
	 */
	public class WsTextEffectShadowListActor extends Actor {
		@Override
		public boolean preview(LivePreviewData data) {
			Context context = data.getControl().getViewContext();
			if (context == null) {
				return false;
			}
			HShow hShow = (HShow) context;
			try {
				// The casts to List are inside the try, so a control of another type returns false
				// in both preview and run.
				return execute(hShow, getGroupIndex((List) data.getControl()),
						(int) data.getLParam());
			} catch (Exception e) {
				return false;
			}
		}

		@Override
		public boolean run(IControl control) {
			Context context = control.getViewContext();
			if (context == null) {
				return false;
			}
			HShow hShow = (HShow) context;
			try {
				List list = (List) control;
				return execute(hShow, getGroupIndex(list),
						list.getSelectedIndex());
			} catch (Exception e) {
				return false;
			}
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		private int getGroupIndex(List list) {
			int nOuterShadowID = R.id.IDC_WS_TextEffectOuterShadow;
			int nInnerShadowID = R.id.IDC_WS_TextEffectInnerShadow;
			int nPerspectiveShadowID = R.id.IDC_WS_TextEffectPerspectiveShadow;
			if (list.getViewId() == nOuterShadowID) {
				return 0;
			} else if (list.getViewId() == nInnerShadowID) {
				return 1;
			} else if (list.getViewId() == nPerspectiveShadowID) {
				return 2;
			}
			// An unknown list id gives -1, which execute rejects before any action.
			return -1;
		}

		private boolean execute(HShow hShow, int nGroupIndex, int nItemIndex) {
			boolean result = false;
			if (nGroupIndex == -1 || nItemIndex == -1) {
				return false;
			}
			FrameEngine engine = FrameEngine.getInstance();
			if (engine == null)
				return false;

			if (nGroupIndex == 0) {
				result = hShow.ExecuteFrameGroupUIAction(
						45726,
						nGroupIndex, nItemIndex);
			}

			else if (nGroupIndex == 1) {
				result = hShow.ExecuteFrameGroupUIAction(
						45727,
						nGroupIndex, nItemIndex);
			}

			else if (nGroupIndex == 2) {
				// the perspective list shows its items in another order than the action expects
				if (nItemIndex == 2) {
					nItemIndex = 4;
				} else if (nItemIndex == 3) {
					nItemIndex = 2;
				} else if (nItemIndex == 4) {
					nItemIndex = 3;
				}
				// By this point a perspective item 2 has become 4, 3 has become 2 and 4 has become
				// 3; items 0, 1 and above 4 are unchanged.
				result = hShow
						.ExecuteFrameGroupUIAction(
								45728,
								nGroupIndex, nItemIndex);
			}

			Frame mainFrame = hShow.getMainFrame();
			if (null != mainFrame) {
				FrameEngine.getInstance()
						.getCommandManager().getUpdateManager()
						.updateView(mainFrame, 2);
			}
			return result;
		}
	}

	/**
	 * Text fill linear direction: buttons 1 to 8 map to items 0, 1, 4, 5, 2, 6, 3, 7 of kind 32
	 * for action 45715. With isText true and isPen false, a missing gradient first runs
	 * executeRecentBrushAction with preset 2 on the non-parent branch, which applies the recent
	 * brush through 45715.
	 */
	public class WsTextFillGradientLinearDirectionActor extends	WsGradientDirectionActor {

		@Override
		public int getActionID()
		{	
			return 45715;
		}

		@Override
		public boolean isText()
		{
			return true;
		}

		@Override
		public int getParameterType()
		{
			return 32;
		}

		@Override
		public int onGetItemIndex(Context context, IControl control)
		{
			if( control.getViewId() == R.id.IDC_WS_TextFillGradientLinearDirection1 )
			{
				return 0;
			}
			else if( control.getViewId() == R.id.IDC_WS_TextFillGradientLinearDirection2 )
			{
				return 1;
			}
			else if( control.getViewId() == R.id.IDC_WS_TextFillGradientLinearDirection3 )
			{
				return 4;
			}
			else if( control.getViewId() == R.id.IDC_WS_TextFillGradientLinearDirection4 )
			{
				return 5;
			}
			else if( control.getViewId() == R.id.IDC_WS_TextFillGradientLinearDirection5 )
			{
				return 2;
			}
			else if( control.getViewId() == R.id.IDC_WS_TextFillGradientLinearDirection6 )
			{
				return 6;
			}
			else if( control.getViewId() == R.id.IDC_WS_TextFillGradientLinearDirection7 )
			{
				return 3;
			}
			else if( control.getViewId() == R.id.IDC_WS_TextFillGradientLinearDirection8 )
			{
				return 7;
			}

			return -1;
		}

	}

	/**
	 * Text fill radial direction buttons map to items 8, 9, 12, 13 and 16 of kind 32.
	 */
	public class WsTextFillGradientRadialDirectionActor extends
			WsGradientDirectionActor {

		@Override
		public int getActionID()
		{
			return 45715;
		}

		@Override
		public boolean isText()
		{
			return true;
		}

		@Override
		public int getParameterType()
		{
			return 32;
		}
		
		@Override
		public int onGetItemIndex(Context context, IControl control)
		{
			if( control.getViewId() == R.id.IDC_WS_TextFillGradientRadialDirection1 )
			{
				return 8;
			}
			else if( control.getViewId() == R.id.IDC_WS_TextFillGradientRadialDirection2 )
			{
				return 9;
			}
			else if( control.getViewId() == R.id.IDC_WS_TextFillGradientRadialDirection3 )
			{
				return 12;
			}
			else if( control.getViewId() == R.id.IDC_WS_TextFillGradientRadialDirection4 )
			{
				return 13;
			}
			else if( control.getViewId() == R.id.IDC_WS_TextFillGradientRadialDirection5 )
			{
				return 16;
			}

			return -1;
		}
	}

	
	/**
	 * Text fill rectangular direction buttons map to items 10, 11, 14, 15 and 17 of kind 32.
	 */
	public class WsTextFillGradientRectangularDirectionActor extends
			WsGradientDirectionActor {

		@Override
		public int getActionID()
		{
			return 45715;
		}

		@Override
		public boolean isText()
		{
			return true;
		}

		@Override
		public int getParameterType()
		{
			return 32;
		}
		
		@Override
		public int onGetItemIndex(Context context, IControl control)
		{
			if( control.getViewId() == R.id.IDC_WS_TextFillGradientRectangularDirection1 )
			{
				return 10;
			}
			else if( control.getViewId() == R.id.IDC_WS_TextFillGradientRectangularDirection2 )
			{
				return 11;
			}
			else if( control.getViewId() == R.id.IDC_WS_TextFillGradientRectangularDirection3 )
			{
				return 14;
			}
			else if( control.getViewId() == R.id.IDC_WS_TextFillGradientRectangularDirection4 )
			{
				return 15;
			}
			else if( control.getViewId() == R.id.IDC_WS_TextFillGradientRectangularDirection5 )
			{
				return 17;
			}

			return -1;
		}
	}

	
	/**
	 * Preset combo for text fill. The index goes in item 28673 of a 519 set for action 45716. The
	 * selection is cleared after preview and after run, and run also refreshes the tab.
	 */
	public class WsTextFillGradientPresetComboActor extends WsGradientPresetActor {
		
		@Override
		public int getActionID()
		{
			return 45716;
		}
		
		@Override
		public int onGetIndex(IControl control)
		{
			ListCombo listCombo = (ListCombo)control;
			if( listCombo == null )
				return -1;			
			return listCombo.getSelectedIndex();
		}
		
		@Override
		public int onGetIndex(LivePreviewData data)
		{
			return (int)data.getLParam();
		}
	
		@Override
		public HncParameterSet onGetParameterSet(int index)
		{
			HncParameterSet gradientSet = new HncParameterSet(519);
			gradientSet.setUInt(28673, 9, index);
			return gradientSet;
		}
	
		@Override
		public void onPostExecutePreview(LivePreviewData data)
		{
			ListCombo combo = (ListCombo)data.getControl();
			if( combo == null ) return;
			combo.setSelectedIndex(-1);
		}
		
		@Override
		public void onPostExecuteAction(IControl control, int commandCode, HShow frame)
		{
			ListCombo combo = (ListCombo)control;
			if( combo == null ) return;
			combo.setSelectedIndex(-1);
			frame.updateFrameTab(true);
		}
	}

	
	/**
	 * Preset list for text fill through action 45716. After run it also adds the index to the
	 * list's recents before clearing the selection.
	 */
	public class WsTextFillGradientPresetListActor extends WsGradientPresetActor {

		@Override
		public int getActionID()
		{
			return 45716;
		}
		
		@Override
		public int onGetIndex(IControl control)
		{
			List list = (List)control;
			if( list == null )
				return -1;			
			return list.getSelectedIndex();
		}
		
		@Override
		public int onGetIndex(LivePreviewData data)
		{
			return (int)data.getLParam();
		}

		@Override
		public HncParameterSet onGetParameterSet(int index)
		{
			HncParameterSet gradientSet = new HncParameterSet(519);
			gradientSet.setUInt(28673, 9, index);
			return gradientSet;
		}

		@Override
		public void onPostExecuteAction(IControl control, int commandCode, HShow frame)
		{
			List list = (List)control;
			if( list == null )
				return;
			
			list.addRecent(commandCode);
			list.setSelectedIndex(-1);
			frame.updateFrameTab(true);
		}

		@Override
		public void onPostExecutePreview(LivePreviewData data)
		{
			List list = (List)data.getControl();
			if( list == null )
				return;
			
			list.setSelectedIndex(-1);
		}
	}

	
	/**
	 * Text fill transparency. It reads the current brush with getTextBrushSet(false), takes
	 * fallback colors from IDC_WS_TextFillColorPicker and uses action 45715.
	 */
	public class WsTextFillSolidAlphaActor extends WsObjectSolidAlphaActor {
		
		@Override
		public int getActionID()
		{
			return 45715;
		}

		@Override
		public int getColorPickerID()
		{
			return R.id.IDC_WS_TextFillColorPicker;
		}
		
		@Override
		public HncParameterSet onGetBrushSet(Context context) {			
			HShow frame = (HShow)context;
			return frame.getTextBrushSet(false);
		}
	}

	
	/**
	 * Builds a full chart element set (616) instead of a bare color. The color is item 40962 of a
	 * 32783 solid set, which is item 40963 of a 32788 fill set of kind 1, stored under 16384.
	 * Property key 19 is saved after a successful run through action 33820.
	 */
	public class WsTextFillColorListActor extends FillColorListActor {
		
		@Override
		public int getActionID() 
		{
			return 33820;
		}

		@Override
		public int getPropertyKey()
		{
			return 19;
		}

		@Override
		public int getTransparentSliderID() 
		{
			return R.id.IDC_WS_TextFillTransparentSlider;
		}

		@Override
		public HncParameterSet onGetParameterSet(ColorPickerCtrl colorPickCtrl) 
		{
			HncParameterSet colorSet = HslUpdaterUtil.UpdateUtil.getColorSetFromColorPick(colorPickCtrl, null);
			HncParameterSet solidFillSet = new HncParameterSet(32783);
			solidFillSet.setItemSet(40962, colorSet);
			
			HncParameterSet fillSet = new HncParameterSet(32788);
			fillSet.setUInt(40962, 6, 1);
			fillSet.setItemSet(40963, solidFillSet);
			
			HncParameterSet chartElementSet = new HncParameterSet(616);
			chartElementSet.setItemSet(16384, fillSet);
			
			return chartElementSet;
		}

		@Override
		public HncParameterSet onGetParameterSet(LivePreviewData data) 
		{
			HncParameterSet colorSet = HslUpdaterUtil.UpdateUtil.getColorSetFromColorPickPreview(null, null, data);
			HncParameterSet solidFillSet = new HncParameterSet(32783);
			solidFillSet.setItemSet(40962, colorSet);
			
			HncParameterSet fillSet = new HncParameterSet(32788);
			fillSet.setUInt(40962, 6, 1);
			fillSet.setItemSet(40963, solidFillSet);
			
			HncParameterSet chartElementSet = new HncParameterSet(616);
			chartElementSet.setItemSet(16384, fillSet);

			return chartElementSet;
		}
	}

	/**
	 * Uses action 47689 when one chart is selected and 45699 otherwise, with the same press
	 * handling as WsObjectNoOutlineActor.
	 */
	public class WsTextNoFillActor extends Actor {

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}

		@Override
		public boolean run(Context context, Command comm) { return false; }

		@Override
		public boolean run(IControl control) 
		{	
			Context context = control.getViewContext();
			if( context == null )
				return false;

			HShow frame = (HShow)context;
			Button button = (Button)control;
			if (button.getChecked()) {
				return frame.SetFrameActionColorEmpty( 
				frame.isSelectedOneChart() ? 47689 : 45699);
			}
			else 
				button.setChecked(true);
			return true;
		}
	}

	
	/**
	 * Multiplies the soft edge spin by 12700, so 4 becomes 50800, into 40961 of a 32792 set for
	 * action 45463.
	 */
	public class WsEffectSoftEdgeCommandActor extends Actor {
		
		@Override
		public boolean preview(LivePreviewData data) { return false; }

		@Override
		public boolean run(Context context, Command command) { return false; }

		@Override
		public boolean run(IControl control)
		{
			FrameEngine engine = FrameEngine.getInstance();
			if( engine == null ) return false;
			
			Spin spin = (Spin)control;
			if( spin == null ) return false;
			
			Context context = control.getViewContext();
			if( context == null ) return false;
			
			HShow frame = (HShow)context;
			
			HncParameterSet paramset = new HncParameterSet(32792);
			paramset.setFloat(40961, 10, (float)(spin.getCur() * 12700.0));
			HslActionWrapper action = frame.createAction(45463);
			if( action == null ) return false;
			
			boolean res = action.runAction(paramset);
			frame.releaseAction(action);
			return res;
		}
	}
	
	/**
	 * Reflection spins. Size and alpha are divided by 100, while distance and blur are multiplied
	 * by 12700. They go into a 32793 set for action 45460, or 45747 in the text subclass. An
	 * unknown spin yields null and no action.
	 */
	public class WsEffectReflectionCommandActor extends HslCmdActor {
			
			public int getActionID() {  return 45460; }
			public int getSizeID() {  return R.id.IDC_WS_Reflection_Size; }
			public int getDistanceID() {  return R.id.IDC_WS_Reflection_Distance; }
			public int getAlphaID() {  return R.id.IDC_WS_Reflection_Alpha; }
			public int getBlurID() {  return R.id.IDC_WS_Reflection_Blur; }

			public HncParameterSet onGetParameterSet(Context context, Spin spin)
			{
				HShow frame = (HShow)context;
				
				int sizeID = getSizeID();
				int distanceID = getDistanceID();
				int alphaID = getAlphaID();
				int blurID = getBlurID();
				
				HncParameterSet paramset = new HncParameterSet(32793);
				
				if( spin.getViewId() == sizeID )
				{
					paramset.setFloat(40973, 10, (float)(spin.getCur()/100.0));
				}
				else if( spin.getViewId() == distanceID )
				{
					paramset.setFloat(40964, 10, (float)(spin.getCur()*12700.0));
				}
				else if( spin.getViewId() == alphaID )
				{
					paramset.setFloat(40970, 10, (float)(spin.getCur()/100.0));
				}
				else if( spin.getViewId() == blurID ) 
				{
					paramset.setFloat(40962, 10, (float)(spin.getCur()*12700.0));
				}	
				else
					return null;

				return paramset;
			}
			
			@Override
			public boolean run(Context context, Command comm) { return false; }
	
			@Override
			public boolean run(IControl control) 
			{
				FrameEngine engine = FrameEngine.getInstance();
				if( engine == null ) return false;
				
				Spin spin = (Spin)control;
				if( spin == null ) return false;
				
				Context context = control.getViewContext();
				if( context == null ) return false;
	
				HShow frame = (HShow)context;
				
				HncParameterSet paramset = onGetParameterSet(context, spin);
				if( paramset == null ) return false;
				
				HslActionWrapper action = frame.createAction(getActionID());
				if( action == null ) return false;
				
				boolean res = action.runAction(paramset);
				frame.releaseAction(action);
				return res;
			}
		}

	/**
	 * Glow transparency from a spin: the value over 100 goes into 40962 of a 32791 set for action
	 * 45461.
	 */
	public class WsEffectNeonAlphaSpinActor extends Actor {
			
			@Override
			public boolean preview(LivePreviewData data) { return false; }
	
			@Override
			public boolean run(Context context, Command comm) { return false; }
	
			@Override
			public boolean run(IControl control) 
			{
				if(control.getViewId() == 0) 
					return false;
				
				Context context = control.getViewContext();
				if( context == null ) return false;
	
				HShow frame = (HShow)context;
	
				float value = (float)((Spin)control).getCur();
				
				HncParameterSet effectParam = new HncParameterSet(32791);
				effectParam.setFloat(40962, 10, value/100.0f);
				
				HslActionWrapper action = frame.createAction(45461);
				if( action == null )
					return false;

				boolean res = action.runAction(effectParam);				
				frame.releaseAction(action);
				
				return res;
			}
		}
	
	/**
	 * Glow size from a spin: the value times 12700 goes into 40963 of a 32791 set for action
	 * 45461, so 3 becomes 38100.
	 */
	public class WsEffectNeonSizeActor extends Actor {
		
		@Override
		public boolean preview(LivePreviewData data) { return false; }

		@Override
		public boolean run(Context context, Command comm) { return false; }

		@Override
		public boolean run(IControl control) 
		{
			if(control.getViewId() == 0)
				return false;
			
			Context context = control.getViewContext();
			if( context == null ) return false;

			HShow frame = (HShow)context;

			float value = (float)((Spin)control).getCur();
			
			HncParameterSet effectParam = new HncParameterSet(32791);
			effectParam.setFloat(40963, 10, value * 12700.0f);

			HslActionWrapper action = frame.createAction(45461);
			if( action == null ) return false;
			
			boolean res = action.runAction(effectParam);
			frame.releaseAction(action);
			return res;
		}
	}
	
	/**
	 * Shadow spin actor. It asks the activity whether the current shadow is inner, using
	 * ContainsInnerShadow with parameter type 12, and writes that flag in 40961 alongside every
	 * single value it sends.
	 */
	public class WsEffectShadowCommandActor extends Actor {

	    public int getTransparencyID() { return R.id.IDC_WS_Shadow_Transparency; }
	    public int getBlurID() { return R.id.IDC_WS_Shadow_Blur; }
	    public int getSizeID() { return R.id.IDC_WS_Shadow_Size; }
	    public int getSkewID() { return R.id.IDC_WS_Shadow_Skew; }
	    public int getDistanceID() { return R.id.IDC_WS_Shadow_Distance; }
	    public int getAngleID() { return R.id.IDC_WS_Shadow_Angle; }

	    public int getActionID() {  return 45458; }

	    /**
	     * Parameter type passed to ContainsInnerShadow. The text subclass keeps 12 because it does
	     * not override this method.
	     */
	    public int GetParameterType() { return 12; }

	    public HncParameterSet onGetParameterSet(Context context, Spin spin)
	    {
	        HShow frame = (HShow)context;

	        int transparencyID = getTransparencyID();
	        int blurID = getBlurID();
	        int sizeID = getSizeID();
	        int skewID = getSkewID();
	        int distanceID = getDistanceID();
	        int angleID = getAngleID();

	        boolean isInnerShadow = false;
	        if( frame.ContainsInnerShadow(GetParameterType()) )
	        	isInnerShadow = true;
	        
	        HncParameterSet shadowSet = new HncParameterSet(32790);

	        if( spin.getViewId() == transparencyID )
	        {
	            shadowSet.setUInt(40961, 6, isInnerShadow? 1:0);
	            shadowSet.setFloat(40962, 10, (float)(spin.getCur())/100.0f);
	            return shadowSet;
	        }
	        else if( spin.getViewId() == blurID )
	        {
	            shadowSet.setUInt(40961, 6, isInnerShadow? 1:0);
	            shadowSet.setFloat(40964, 10, (float)(spin.getCur()*12700.0));
	            return shadowSet;
	        }
	        else if( spin.getViewId() == sizeID )
	        {
	            shadowSet.setUInt(40961, 6, isInnerShadow? 1:0);
	            shadowSet.setFloat(40970, 10, (float)(spin.getCur()/100.0));
	            shadowSet.setFloat(40971, 10, (float)(spin.getCur()/100.0));
	            return shadowSet;
	        }
	        else if( spin.getViewId() == skewID )
	        {
	            shadowSet.setUInt(40961, 6, isInnerShadow? 1:0);
	            shadowSet.setFloat(40968, 10, (float)(spin.getCur()));
	            return shadowSet;
	        }
	        else if( spin.getViewId() == distanceID )
	        {
	            shadowSet.setUInt(40961, 6, isInnerShadow? 1:0);
	            shadowSet.setFloat(40966, 10, (float)(spin.getCur()*12700.0));
	            return shadowSet;
	        }
	        else if( spin.getViewId() == angleID )
	        {
	            shadowSet.setUInt(40961, 6, isInnerShadow? 1:0);
	            shadowSet.setFloat(40965, 10, (float)(spin.getCur()));
	            return shadowSet;
	        }

	        return null;
	    }

	    @Override
	    public boolean preview(LivePreviewData data) {	return false;    }

	    @Override
	    public boolean run(Context context, Command comm) { return false; }

	    @Override
	    public boolean run(IControl control)
	    {

	        Spin spin = (Spin)control;
	        if( spin == null ) return false;

	        Context context = control.getViewContext();
	        if( context == null ) return false;

	        HShow frame = (HShow)context;

	        HncParameterSet paramset = onGetParameterSet(context, spin);
	        if( paramset == null ) return false;

	        HslActionWrapper action = frame.createAction(getActionID());
	        if( action == null ) return false;

	        boolean res = action.runAction(paramset);
	        frame.releaseAction(action);
	        return res;
	    }
	}

	/**
	 * Item 0 runs action 45479. Later items shift down by one and take a preset from
	 * GetParameterSet(24, 0, item - 1) for action 45469, the action Ws3DRotationActor also uses.
	 */
	public class WsEffectRotationComboActor extends Actor {

		private boolean execute(HShow frame, int groupIndex, int index) {
		    
			if (groupIndex == -1 || index == -1)
				return false;
			
			index--; // except the first item, "none"
			if (index < 0)
				return frame.executeAction(45479);	
			
			HncParameterSet transformSet = frame.GetParameterSet(24, groupIndex, index);
			
			if( transformSet != null ) {
				HslActionWrapper action = frame.createAction(45469);
				if( action != null )
					return ShapeWSActor.this.executeSetAction(action, transformSet);
			}
			
			return false;
		}
		
		@Override
		public boolean preview(LivePreviewData data)
		{
			Context context = data.getControl().getViewContext();
			if( context == null ) return false;
			
			HShow frame = (HShow)context;
			
			int groupIndex = 0; 
			int index = (int)data.getLParam();
			return execute(frame, groupIndex, index);
		}

		@Override
		public boolean run(Context context, Command comm) { return false; }
	
		@Override
		public boolean run(IControl control) 
		{
			Context context = control.getViewContext();
			if( context == null ) return false;
			
			HShow frame = (HShow)context;
			
			try
			{
				int groupIndex = 0; 
				int index = ((ListCombo)control).getSelectedIndex();
				
				return execute(frame, groupIndex, index);
			}
			catch(Exception e)
			{
				
			}
			return false;
		}
	}

	/**
	 * Item 0 runs 45480. Items 1 to 5 pick bevel types from the table, so item 3 sends 4, into a
	 * 32802 set for action 45470, followed by a frame refresh. run's try turns an item beyond the
	 * table into false.
	 */
	public class WsEffectBevelComboActor extends Actor {

	    private boolean execute(HShow frame, int groupIndex, int index)
	    {
	    		    	
	    	if( groupIndex != -1 && index != -1 ) {
		        index--; // except the first item, "none"
		        if (index < 0)
		        {
		        	return frame.executeAction(45480);
		        }
		        int[] bevelTypes = {
		        	2,	// 안쪽에서 추출
		        	8,	// 오프셋
		        	4,	// 바깥쪽으로 추출
		        	0,	// 받침대
		        	11	// 원통
		        };
	
		        HncParameterSet paramset = new HncParameterSet(32802);
		        paramset.setUInt(40961, 6, bevelTypes[index]);
		        
		        HslActionWrapper action = frame.createAction(45470);
		        boolean res = action.runAction(paramset);
		        action.release();
		        
		        Frame mainFrame = frame.getMainFrame();
		        if( mainFrame != null )
		        {
		        	FrameEngine engine = FrameEngine.getInstance();
		    		engine.getCommandManager().getUpdateManager().updateView(mainFrame, 2);
		        }
		        
		        return res;
	    	}
	    	return false;
	    }
	    
	    @Override
	    public boolean preview(LivePreviewData data) 
	    {
	    	Context context = data.getControl().getViewContext();
	    	if( context == null ) return false;
	    	
	    	HShow frame = (HShow)context;
	    	int groupIndex = 0;
	    	int index = (int)data.getLParam();
	        return execute( frame, groupIndex, index);
	    }

	    @Override
	    public boolean run(Context context, Command comm) { return false; }

	    @Override
	    public boolean run(IControl control)
	    {
	    	Context context = control.getViewContext();
	    	if( context == null ) return false;
	    	
	    	HShow frame = (HShow)context;
	    	
	    	try
	    	{
	    		int groupIndex = 0;
	    		int index = ((ListCombo)control).getSelectedIndex();
	    		return execute( frame, groupIndex, index );
	    	}
	    	catch(Exception e)
	    	{
	    		
	    	}
	    	return false;
	    }
	}

	/**
	 * Item 0 runs 45467. Later items take GetParameterSet(15, 0, item - 1) for action 45463 and
	 * refresh the main frame.
	 */
	public class WsEffectSoftEdgeComboActor extends Actor {

		private boolean execute(HShow frame, int groupIndex, int index) {
			
			if( groupIndex != -1 && index != -1 )
			{
				index--; // except the first item, "none"
				if (index < 0)
					return frame.executeAction(45467);
	
				HncParameterSet paramset = frame.GetParameterSet(15, groupIndex, index);
				if( paramset == null ) return false;
				
				HslActionWrapper action = frame.createAction(45463);
				if( action == null ) return false;
				
				boolean res = ShapeWSActor.this.executeSetAction(action, paramset);
				
				Frame mainFrame = frame.getMainFrame();
		        if( mainFrame != null )
		        {
	        		FrameEngine engine = FrameEngine.getInstance();
		    		engine.getCommandManager().getUpdateManager().updateView(mainFrame, 2);
		        }
		        
		        return res;
			}
			
			return false;
		}
		
		@Override
		public boolean preview(LivePreviewData data) 
		{
			Context context = data.getControl().getViewContext();
			if( context == null ) return false;
			
			HShow frame = (HShow)context;
			int groupIndex = 0;
			int index = (int)data.getLParam();
			return execute(frame, groupIndex, index);
		}
	
		@Override
		public boolean run(Context context, Command comm) { return false; }
	
		@Override
		public boolean run(IControl control)
		{			
			Context context = control.getViewContext();
			if( context == null ) return false;

			HShow frame = (HShow)context;
			
			try
			{
				int groupIndex = 0;
				int index = ((ListCombo)control).getSelectedIndex();
				return execute(frame, groupIndex, index);
			}
			catch(Exception e)
			{
			}
			return false;
		}
	}
	/**
	 * Converts a GradationSlider's end points into an HncParameterArray of gradient stop sets, one
	 * per point in list order. It returns null for a slider with no points.
	 */
	public static class GradientBrushUtil
	{
		public static HncParameterArray getGradientStops(GradationSlider slider)
		{
			ArrayList<GradationSlider.EndPoint> endPointList = slider.getEndPointList();
			
			int count = endPointList.size();
			if (count <= 0)
				return null;
			
			HncParameterArray gradientStopArray = new HncParameterArray(count);
			gradientStopArray.setCount(count);
			
			for(int i = 0; i < count; i++)
			{
				HncParameterSet gradientStop = new HncParameterSet(32784);
				HncParameterSet color = new HncParameterSet(32772);
				
				GradationSlider.EndPoint endPoint = endPointList.get(i);
				
				// The percentages are divided by 100, so a point at position 50 with alpha 80
				// becomes 0.5 and 0.8. FileTypes.writeArgbParams writes the int color into the
				// 32772 color set.
				int iColor = endPoint.getColor();
				float fAlpha = endPoint.getAlpha() / 100.0F;
				float fPosition = endPoint.getPosition() / 100.0F;
		
				FileTypes.writeArgbParams(iColor, color);
				gradientStop.setFloat(40962, 10, fAlpha);
				gradientStop.setFloat(40963, 10, fPosition);
				gradientStop.setItemSet(40961, color);
								
				gradientStopArray.setItemSet(i, gradientStop);
			}
			
			return gradientStopArray;
		}
	}

	/***********************************
	 * Outline Gradation Slider
	 ***********************************/
	public class WsOutlineGradationSliderButtonActor extends Actor
	{
		/**
		 * Private constructor. The Add and Delete subclasses are nested in the same outer class
		 * and can still call it.
		 */
		private WsOutlineGradationSliderButtonActor()
		{
		}

		/**
		 * Finds the outline slider through the drawing property tab named by
		 * {IDS_ShapeWS_Tab_Drawing_Property} and its container named by
		 * {IDS_ShapeWS_Drawing_Outline}. A missing frame, workspace or tab returns null.
		 */
		public GradationSlider getSliderControl(Context context)
		{
			Frame mainFrame = ((HShow)context).getMainFrame();
			if (mainFrame == null)
			{
				return null;
			}
			
			Workspace ws = mainFrame.getWorkspace();
			if (ws == null)
				return null;

			Panel propPanel = ws.getSelectItem().findWorkspaceItemTab().findTabItemById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Tab_Drawing_Property}"));
			if (propPanel == null)
			{
				return null;
			}

			ListContainer tabPanel = (ListContainer) propPanel.findChildViewById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Drawing_Outline}"));
			return (GradationSlider) tabPanel.findById(R.id.IDC_WS_OutlineGradationSlider);
		}
	}

	/**
	 * Sends the slider's stops as item 40968 of a gradient set inside a kind-2 fill, nested as
	 * item 40971 of a 32789 set, through action 45455 or a subclass's id. View and tab are
	 * refreshed afterwards.
	 */
	public class WsOutlineGradationSliderActor extends Actor
	{
		public int getActionID()
		{
			return 45455;
		}

		public boolean preview(LivePreviewData data)
		{
			return false;
		}

		public boolean run(Context context, Command command)
		{
			return false;
		}

		public boolean run(IControl ctrl)
		{
			int id = ctrl.getViewId();
			if (id == 0)
			{
				return false;
			}
			
			Context context = ctrl.getViewContext();
			if (context == null)
			{
				return false;
			}
			
			HShow hshow = (HShow)context;

			HncParameterSet inParamRoot;
			HncParameterSet inParamGradient;
			HncParameterSet inParamFill;

			HncParameterArray gradientStops = GradientBrushUtil.getGradientStops((GradationSlider)ctrl);

			inParamGradient = new HncParameterSet(32785);
			inParamGradient.setItemArray(40968, gradientStops);
		
			inParamFill = new HncParameterSet(32788);
			inParamFill.setUInt(40962, 6, 2);
			inParamFill.setItemSet(40964, inParamGradient);
			
			inParamRoot = new HncParameterSet(32789);
			inParamRoot.setItemSet(40971, inParamFill);

			HslActionWrapper action = hshow.createAction(getActionID());
			if (action == null)
				return false;
			
			boolean bRet = ShapeWSActor.this.executeSetAction(action, inParamRoot);
			
			hshow.HslUpdateView(2);
			hshow.updateFrameTab(true);
			return bRet;
		}
	}
	
	/***********************************
	 * Outline Pen Dash Type
	 ***********************************/
	public class WsOutlineDashTypeListActor extends Actor
	{
		/**
		 * Dash presets come from GetParameterSet(10, -1, index + 1), so list item 0 asks for entry
		 * 1. Preview shares this execute but skips the view and tab refresh that run adds.
		 */
		private boolean execute(Context context, int index)
		{
			HShow hshow = (HShow)context;

			HncParameterSet poDashType = hshow.GetParameterSet(10, -1, index+1);
			if(poDashType == null)
				return false;

			HslActionWrapper action = hshow.createAction(getActionID());
			
			if (action == null)
			{
				return false;
			}

			return ShapeWSActor.this.executeSetAction(action, poDashType);
		}

		public int getActionID()
		{
			return 45453;
		}

		public boolean preview(LivePreviewData data)
		{
			List list = (List) data.getControl();
			if (list == null)
			{
				return false;
			}
			
			Context context = data.getControl().getViewContext();
			if (context == null)
			{
				return false;
			}
			
			int id = data.getControl().getViewId();
			if (id == 0)
			{
				return false;
			}
			int index = (int)data.getLParam();
			if (index == -1)
			{
				return false;
			}

			return execute(context, (int)data.getLParam());
		}

		public boolean run(Context context, Command command)
		{
			return false;
		}

		public boolean run(IControl ctrl)
		{
			List list = (List) ctrl;
			if (list == null)
			{
				return false;
			}

			Context context = ctrl.getViewContext();
			if (context == null)
			{
				return false;
			}

			HShow hshow = (HShow)context;

			int id = ctrl.getViewId();
			if (id == 0)
				return false;
			int index = list.getSelectedIndex();
			if (index == -1)
			{
				return false;
			}

			boolean bRet = execute(context, index);

			hshow.HslUpdateView(2);
			hshow.updateFrameTab(true);	// Update Tab
			return bRet;
		}
	}
	
	/***********************************
	 * Outline End Arrow Size
     ***********************************/
	public class WsOutlineEndArrowSizeListActor extends Actor
	{
		/**
		 * End arrow size: the list index goes unchanged into item 40970 of a 32789 set for action
		 * 45455.
		 */
		private boolean execute(Context context, int index)
		{
			HShow hshow = (HShow)context;
			
			HslActionWrapper action = hshow.createAction(45455);
			
			if (action == null)
			{
				return false;
			}

			HncParameterSet strokeInfo = new HncParameterSet(32789);
			strokeInfo.setUInt(40970, 6, index);
			
			return ShapeWSActor.this.executeSetAction(action, strokeInfo);
		}

		public boolean preview(LivePreviewData data)
		{
			List list = (List) data.getControl();
			if (list == null)
			{
				return false;
			}
			
			Context context = data.getControl().getViewContext();
			if (context == null)
			{
				return false;
			}
			
			int id = data.getControl().getViewId();
			if (id == 0)
			{
				return false;
			}
			int index = (int)data.getLParam();
			if (index == -1)
			{
				return false;
			}

			return execute(context, (int)data.getLParam());
		}

		public boolean run(Context context, Command command)
		{
			return false;
		}

		public boolean run(IControl ctrl)
		{
			List list = (List) ctrl;
			if (list == null)
			{
				return false;
			}

			Context context = ctrl.getViewContext();
			if (context == null)
			{
				return false;
			}

			HShow hshow = (HShow)context;

			int id = ctrl.getViewId();
			if (id == 0)
				return false;
			int index = list.getSelectedIndex();
			if (index == -1)
			{
				return false;
			}

			boolean bRet = execute(context, index);

			hshow.HslUpdateView(2);
			hshow.updateFrameTab(true);	// Update Tab
			return bRet;
		}
	}
	
	/***********************************
	 * Outline End Arrow Style
     ***********************************/
	public class WsOutlineEndArrowStyleListActor extends Actor
	{
		/**
		 * End arrow style: the list index goes into item 40969 of a 32789 set for action 45455.
		 */
		private boolean execute(Context context, int index)
		{
			HShow hshow = (HShow)context;
			
			HslActionWrapper action = hshow.createAction(45455);
			
			if (action == null)
			{
				return false;
			}

			HncParameterSet strokeInfo = new HncParameterSet(32789);
			strokeInfo.setUInt(40969, 6, index);

			return ShapeWSActor.this.executeSetAction(action, strokeInfo);
		}

		public boolean preview(LivePreviewData data)
		{
			List list = (List) data.getControl();
			if (list == null)
			{
				return false;
			}
			
			Context context = data.getControl().getViewContext();
			if (context == null)
			{
				return false;
			}
			
			int id = data.getControl().getViewId();
			if (id == 0)
			{
				return false;
			}
			int index = (int)data.getLParam();
			if (index == -1)
			{
				return false;
			}

			return execute(context, (int)data.getLParam());
		}

		public boolean run(Context context, Command command)
		{
			return false;
		}

		public boolean run(IControl ctrl)
		{
			List list = (List) ctrl;
			if (list == null)
			{
				return false;
			}

			Context context = ctrl.getViewContext();
			if (context == null)
			{
				return false;
			}

			HShow hshow = (HShow)context;

			int id = ctrl.getViewId();
			if (id == 0)
				return false;
			int index = list.getSelectedIndex();
			if (index == -1)
			{
				return false;
			}

			boolean bRet = execute(context, index);

			hshow.HslUpdateView(2);
			hshow.updateFrameTab(true);	// Update Tab
			return bRet;
		}
	}
	
	/***********************************
	 * Outline Begin Arrow Size
     ***********************************/
	public class WsOutlineBeginArrowSizeListActor extends Actor
	{
		/**
		 * Begin arrow size: the list index goes into item 40968 of a 32789 set for action 45455.
		 */
		private boolean execute(Context context, int index)
		{
			HShow hshow = (HShow)context;
			
			HslActionWrapper action = hshow.createAction(45455);
			
			if (action == null)
			{
				return false;
			}

			HncParameterSet strokeInfo = new HncParameterSet(32789);
			strokeInfo.setUInt(40968, 6, index);
			
			return ShapeWSActor.this.executeSetAction(action, strokeInfo);
		}

		public boolean preview(LivePreviewData data)
		{
			List list = (List) data.getControl();
			if (list == null)
			{
				return false;
			}
			
			Context context = data.getControl().getViewContext();
			if (context == null)
			{
				return false;
			}
			
			int id = data.getControl().getViewId();
			if (id == 0)
			{
				return false;
			}
			int index = (int)data.getLParam();
			if (index == -1)
			{
				return false;
			}

			return execute(context, (int)data.getLParam());
		}

		public boolean run(Context context, Command command)
		{
			return false;
		}

		public boolean run(IControl ctrl)
		{
			List list = (List) ctrl;
			if (list == null)
			{
				return false;
			}

			Context context = ctrl.getViewContext();
			if (context == null)
			{
				return false;
			}

			HShow hshow = (HShow)context;

			int id = ctrl.getViewId();
			if (id == 0)
				return false;
			int index = list.getSelectedIndex();
			if (index == -1)
			{
				return false;
			}

			boolean bRet = execute(context, index);
			
			hshow.HslUpdateView(2);
			hshow.updateFrameTab(true);	// Update Tab
			return bRet;
		}
	}
	
	/***********************************
	 * Outline Begin Arrow Style
     ***********************************/
	public class WsOutlineBeginArrowStyleListActor extends Actor
	{
		/**
		 * Begin arrow style: the list index goes into item 40967 of a 32789 set for action 45455.
		 */
		private boolean execute(Context context, int index)
		{
			HShow hshow = (HShow)context;
			
			HslActionWrapper action = hshow.createAction(45455);
			
			if (action == null)
			{
				return false;
			}

			HncParameterSet strokeInfo = new HncParameterSet(32789);
			strokeInfo.setUInt(40967, 6, index);
			
			return ShapeWSActor.this.executeSetAction(action, strokeInfo);
		}

		public boolean preview(LivePreviewData data)
		{
			List list = (List) data.getControl();
			if (list == null)
			{
				return false;
			}
			
			Context context = data.getControl().getViewContext();
			if (context == null)
			{
				return false;
			}
			
			int id = data.getControl().getViewId();
			if (id == 0)
			{
				return false;
			}
			int index = (int)data.getLParam();
			if (index == -1)
			{
				return false;
			}

			return execute(context, (int)data.getLParam());
		}

		public boolean run(Context context, Command command)
		{
			return false;
		}

		public boolean run(IControl ctrl)
		{
			List list = (List) ctrl;
			if (list == null)
			{
				return false;
			}

			Context context = ctrl.getViewContext();
			if (context == null)
			{
				return false;
			}

			HShow hshow = (HShow)context;

			int id = ctrl.getViewId();
			if (id == 0)
				return false;
			int index = list.getSelectedIndex();
			if (index == -1)
			{
				return false;
			}

			boolean bRet = execute(context, index);

			hshow.HslUpdateView(2);
			hshow.updateFrameTab(true);	// Update Tab
			return bRet;
		}
	}
	
	/***********************************
	 * Outline Pen Join
	 ***********************************/
	public class WsOutlinePenJoinActor extends Actor
	{
		public int getActionID()
		{
			return 45455;
		}

		public boolean preview(LivePreviewData data)
		{
			return false;
		}

		public boolean run(Context context, Command command)
		{
			return false;
		}
		
		/**
		 * Join buttons 1, 2 and 3 give 1, 2 and 0, so the third button sends the lowest value.
		 * Other ids give -1, which run rejects.
		 */
		public int getIndex(IControl ctrl, Context context) {
			if (ctrl.getViewId() == R.id.IDC_WS_OutlinePenJoin1)
				{
					return 1;
				}
				else if (ctrl.getViewId() == R.id.IDC_WS_OutlinePenJoin2)
				{
					return 2;
				}
				else if (ctrl.getViewId() == R.id.IDC_WS_OutlinePenJoin3)
				{
					return 0;
				}
			return -1;
		}

		/**
		 * Sends the join value in item 40965 of a 32789 set, then refreshes the view and frame tab
		 * whatever the result.
		 */
		public boolean run(IControl ctrl)
		{
			int id = ctrl.getViewId();
			if (id == 0)
				return false;
			
			Context context = ctrl.getViewContext();
			if (context == null)
			{
				return false;
			}
			
			int index = getIndex(ctrl, context);
			if(index == -1)
				return false;
			
			HShow hshow = (HShow)context;

			HslActionWrapper action = hshow.createAction(getActionID());
			
			if (action == null)
			{
				return false;
			}

			HncParameterSet strokeInfo = new HncParameterSet(32789);
			strokeInfo.setUInt(40965, 6, index);
			
			boolean bRet = ShapeWSActor.this.executeSetAction(action, strokeInfo);
			
			hshow.HslUpdateView(2);
			hshow.updateFrameTab(true);	// Update Tab
			return bRet;
		}
	}

	/***********************************
	 * Outline Pen Cap
	 ***********************************/
	public class WsOutlinePenCapActor extends Actor
	{
		public int getActionID()
		{
			return 45455;
		}

		public boolean preview(LivePreviewData data)
		{
			return false;
		}

		public boolean run(Context context, Command command)
		{
			return false;
		}

		/**
		 * Cap buttons 1, 2 and 3 give 0, 1 and 2. run writes the value in item 40964 of a 32789
		 * set.
		 */
		public int getIndex(IControl ctrl, Context context) {
			if (ctrl.getViewId() == R.id.IDC_WS_OutlinePenCap1)
				{
					return 0;
				}
				else if (ctrl.getViewId() == R.id.IDC_WS_OutlinePenCap2)
				{
					return 1;
				}
				else if (ctrl.getViewId() == R.id.IDC_WS_OutlinePenCap3)
				{
					return 2;
				}
			return -1;
		}

		public boolean run(IControl ctrl)
		{
			int id = ctrl.getViewId();
			if (id == 0)
				return false;
			
			Context context = ctrl.getViewContext();
			if (context == null)
			{
				return false;
			}
			
			int index = getIndex(ctrl, context);
			if(index == -1)
				return false;

			HShow hshow = (HShow)context;

			HslActionWrapper action = hshow.createAction(getActionID());

			
			if (action == null)
			{
				return false;
			}

			HncParameterSet strokeInfo = new HncParameterSet(32789);
			strokeInfo.setUInt(40964, 6, index);
			
			boolean bRet = ShapeWSActor.this.executeSetAction(action, strokeInfo);
			
			hshow.HslUpdateView(2);
			hshow.updateFrameTab(true);	// Update Tab
			return bRet;
		}
	}
	
	/**
	 * Combo template for glow. Item 0 runs getRemoveActionID. Other items take GetParameterSet(14,
	 * 0, item - 1) and go through getActionID, followed by a main frame refresh.
	 */
	public class WsEffectNeonComboActor extends Actor
	{
		public int getActionID()
		{
			return 45461;
		}

		public int getRemoveActionID()
		{
			return 45466;
		}

		private boolean execute(HShow hshow, int viewtype, int index)
		{
			if (viewtype == -1 || index == -1)
			{
				return false;
			}

			// index 0 of the combo means "no effect"
			if (--index < 0)
			{
				return hshow.executeAction(getRemoveActionID());
			}
			
			HncParameterSet poEffect = hshow.GetParameterSet(14 , viewtype, index);
			if (poEffect == null)
			{
				return false;
			}

			HslActionWrapper action = hshow.createAction(getActionID());

			if (action == null)
			{
				return false;
			}

			boolean bRet = ShapeWSActor.this.executeSetAction(action, poEffect);
			Frame frame = hshow.getMainFrame();
			if (frame != null)
			{
				FrameEngine.getInstance().getCommandManager().getUpdateManager().updateView( frame, 2 );
			}
			return bRet;
		}

		public boolean preview(LivePreviewData data)
		{
			Context context = data.getControl().getViewContext();

			if (context == null)
			{
				return false;
			}
			return execute((HShow)context, 0, (int)data.getLParam());
		}

		public boolean run(Context context, Command command)
		{
			return false;
		}

		public boolean run(IControl ctrl)
		{
			Context context = ctrl.getViewContext();
			if (context == null)
			{
				return false;
			}

			HShow hshow = (HShow)context;
			try	{
				return execute(hshow, 0, ((ListCombo)ctrl).getSelectedIndex());
			}
			catch (Exception e)	{
			}

			return false;
		}
	}

	/**
	 * Same combo flow for reflection, with parameter kind 13, action 45460 and removal action
	 * 45465.
	 */
	public class WsEffectReflectionComboActor extends Actor
	{
		public int getParameterType()
		{
			return 13;
		}
		
		public int getActionID()
		{
			return 45460;
		}

		public int getRemoveActionID()
		{
			return 45465;
		}

		private boolean execute(HShow hshow, int viewtype, int index)
		{
			if (viewtype == -1 || index == -1)
			{
				return false;
			}

			// index 0 of the combo means "no effect"
			if (--index < 0)
			{
				return hshow.executeAction(getRemoveActionID());
			}
			
			HncParameterSet poEffect = hshow.GetParameterSet(getParameterType() , viewtype, index);
			if (poEffect == null)
			{
				return false;
			}

			HslActionWrapper action = hshow.createAction(getActionID());

			if (action == null)
			{
				return false;
			}

			boolean bRet = ShapeWSActor.this.executeSetAction(action, poEffect);
			Frame frame = hshow.getMainFrame();
			if (frame != null)
			{
				FrameEngine.getInstance().getCommandManager().getUpdateManager().updateView( frame, 2 );
			}
			return bRet;
		}

		public boolean preview(LivePreviewData data)
		{
			Context context = data.getControl().getViewContext();

			if (context == null)
			{
				return false;
			}
			return execute((HShow)context, 0, (int)data.getLParam());
		}

		public boolean run(Context context, Command command)
		{
			return false;
		}

		public boolean run(IControl ctrl)
		{
			Context context = ctrl.getViewContext();
			if (context == null)
			{
				return false;
			}

			HShow hshow = (HShow)context;
			try	{
				return execute(hshow, 0, ((ListCombo)ctrl).getSelectedIndex());
			}
			catch (Exception e)	{
			}

			return false;
		}
	}
	
	/**
	 * Same combo flow for shadow, with parameter kind 12, action 45458 and removal action 45464.
	 */
	public class WsEffectShadowComboActor extends Actor
	{
		public int getActionID()
		{
			return 45458;
		}

		public int getRemoveActionID()
		{
			return 45464;
		}

		private boolean execute(HShow hshow, int viewtype, int index)
		{
			if (viewtype == -1 || index == -1)
			{
				return false;
			}
			
			// index 0 of the combo means "no effect"
			if (--index < 0)
			{
				return hshow.executeAction(getRemoveActionID());
			}

			// view type 2 lists its entries in a different order
			if (viewtype == 2) {
				switch (index)
				{
					case 2:
					index = 4;
					break;
					case 3:
					index = 2;
					break;
					case 4:
					index = 3;
					break;
				}	
			}
			
			HncParameterSet poEffect = hshow.GetParameterSet(12 , viewtype, index);
			if (poEffect == null)
			{
				return false;
			}

			HslActionWrapper action = hshow.createAction(getActionID());

			if (action == null)
			{
				return false;
			}

			boolean bRet = ShapeWSActor.this.executeSetAction(action, poEffect);
			Frame frame = hshow.getMainFrame();
			if (frame != null)
			{
				FrameEngine.getInstance().getCommandManager().getUpdateManager().updateView( frame, 2 );
			}

			return bRet;
		}

		public boolean preview(LivePreviewData data)
		{
			Context context = data.getControl().getViewContext();
			if (context == null)
			{
				return false;
			}
			return execute((HShow)context, 0, (int)data.getLParam());
		}

		public boolean run(Context context, Command command)
		{
			return false;
		}

		public boolean run(IControl ctrl)
		{
			Context context = ctrl.getViewContext();
			if (context == null)
			{
				return false;
			}

			HShow hshow = (HShow)context;
			try	{
				return execute(hshow, 0, ((ListCombo)ctrl).getSelectedIndex());
			}
			catch (Exception e)	{
			}
			return false;
		}
	}
	/**
	 * Template for texture pickers. Subclasses supply the item index and the post-use hooks. The
	 * index goes in item 28673 of a 12289 set for action 45446 or a subclass's id. run adds a
	 * recent, clears the selection and refreshes; preview only clears the selection.
	 */
	public class TextureListBaseActor extends Actor {
		public int getActionID() {
			return 45446;
		}

		public int GetItemIndex(LivePreviewData livePreviewData) {
			return -1;
		}

		public int GetItemIndex(IControl pControl) {
			return -1;
		}

		public void OnAddRecent(IControl pControl, int nIndex) {
		}

		public void OnInitSelection(IControl pControl) {
		}

		@Override
		public boolean preview(LivePreviewData livePreviewData) {
			Context activityContext = livePreviewData.getControl()
					.getViewContext();
			if (activityContext == null) {
				return false;
			}

			int ctrlId = livePreviewData.getControl().getViewId();
			if (ctrlId == 0) {
				return false;
			}

			int nIndex = GetItemIndex(livePreviewData);
			if (nIndex == -1) {
				return false;
			}

			HShow hBxView = (HShow) activityContext;
			HslActionWrapper action = hBxView.createAction(getActionID());
			if (action == null) {
				return false;
			}

			HncParameterSet param = new HncParameterSet(12289);
			param.setUInt(28673, 9, nIndex);

			boolean executeResult = ShapeWSActor.this.executeSetAction(action,
					param);
			OnInitSelection(livePreviewData.getControl());

			return executeResult;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			Context activityContext = control.getViewContext();
			if (activityContext == null) {
				return false;
			}

			int ctrlId = control.getViewId();
			if (ctrlId == 0) {
				return false;
			}

			int nIndex = GetItemIndex(control);
			if (nIndex == -1) {
				return false;
			}

			HShow hBxView = (HShow) activityContext;
			HslActionWrapper action = hBxView.createAction(getActionID());
			if (action == null) {
				return false;
			}

			HncParameterSet param = new HncParameterSet(12289);
			param.setUInt(28673, 9, nIndex);

			boolean executeResult = ShapeWSActor.this.executeSetAction(action,
					param);
			OnAddRecent(control, nIndex);
			OnInitSelection(control);
			hBxView.HslUpdateView(2);
			hBxView.updateFrameTab(true);
			return executeResult;
		}
	}

	/**
	 * List hooks: LParam for preview, the selected index for run, recents and selection reset.
	 */
	public class TextureListActor extends TextureListBaseActor {
		@Override
		public int GetItemIndex(LivePreviewData livePreviewData) {
			List pList = (List) livePreviewData.getControl();
			if (pList == null) {
				return -1;
			}

			return (int) livePreviewData.getLParam();
		}

		@Override
		public int GetItemIndex(IControl pControl) {
			List pList = (List) pControl;
			if (pList == null) {
				return -1;
			}
			return pList.getSelectedIndex();
		}

		@Override
		public void OnAddRecent(IControl pControl, int nIndex) {
			List pList = (List) pControl;
			if (pList == null) {
				return;
			}

			pList.addRecent(nIndex);
		}

		@Override
		public void OnInitSelection(IControl pControl) {
			List pList = (List) pControl;
			if (pList == null) {
				return;
			}

			pList.setSelectedIndex(-1);
		}
	}

	/**
	 * Combo hooks. OnAddRecent is left empty, so texture combos record no recents.
	 */
	public class WsObjectTextureListComboActor extends TextureListBaseActor {
		@Override
		public int GetItemIndex(LivePreviewData livePreviewData) {
			ListCombo pListCombo = (ListCombo) livePreviewData.getControl();
			if (pListCombo == null) {
				return -1;
			}

			return (int) livePreviewData.getLParam();
		}

		@Override
		public int GetItemIndex(IControl pControl) {
			ListCombo pListCombo = (ListCombo) pControl;
			if (pListCombo == null) {
				return -1;
			}
			return pListCombo.getSelectedIndex();
		}

		@Override
		public void OnInitSelection(IControl pControl) {
			ListCombo pListCombo = (ListCombo) pControl;
			if (pListCombo == null) {
				return;
			}

			pListCombo.setSelectedIndex(-1);
		}
	}

	/**
	 * Texture transparency. The slider value over 100, so 40 becomes 0.4, sits in a 32773 set
	 * inside 32782, inside a 32787 texture set, inside a 32788 fill of kind 3, for action 45448.
	 */
	public class WsObjectTextureAlphaActor extends Actor {
		@Override
		public boolean preview(LivePreviewData livePreviewData) {
			return false;
		}

		public int getActionID() {
			return 45448;
		}

		@Override
		public boolean run(IControl control) {
			Context activityContext = control.getViewContext();
			if (activityContext == null) {
				return false;
			}

			int ctrlId = control.getViewId();
			if (ctrlId == 0) {
				return false;
			}

			FrameEngine frameEngine = FrameEngine.getInstance();
			if (frameEngine == null) {
				return false;
			}

			HShow hBxView = (HShow) activityContext;
			HslActionWrapper action = hBxView.createAction(getActionID());
			if (action == null) {
				return false;
			}

			Slider pSlider = (Slider) control;
			float value = pSlider.getCur();
			value /= 100;

			HncParameterSet fillColorParam = new HncParameterSet(32773);
			fillColorParam.setFloat(40961, 10, value);
			HncParameterSet textureColorParam = new HncParameterSet(32782);
			textureColorParam.setItemSet(40962, fillColorParam);
			HncParameterSet textureParam = new HncParameterSet(32787);
			textureParam.setItemSet(40974, textureColorParam);
			HncParameterSet param = new HncParameterSet(32788);
			param.setItemSet(40966, textureParam);
			param.setUInt(40962, 6, 3);

			boolean executeResult = ShapeWSActor.this.executeSetAction(action,
					param);
			hBxView.HslUpdateView(2);
			hBxView.updateFrameTab(true);
			return executeResult;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

	}

	/**
	 * When the button reads checked, applies recent brush 6 (non-parent, fill flag 0) through
	 * action 45448. Otherwise it only re-checks the button and returns true.
	 */
	public class WsObjectBackgroundFillActor extends Actor {
		@Override
		public boolean preview(LivePreviewData livePreviewData) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			Context activityContext = control.getViewContext();
			if (activityContext == null) {
				return false;
			}

			HShow hBxView = (HShow) activityContext;
			Button pButton = (Button) control;

			if (pButton.getChecked()) {
				HslActionWrapper action = hBxView.createAction(45448);
				if (action == null) {
					return false;
				}

				// A missing recent brush releases the action here, since executeSetAction is not
				// reached on this path.
				HncParameterSet data = hBxView.GetRecentBrush(6, false, 0);
				if (data == null) {
					action.release();
					return false;
				}

				boolean executeResult = ShapeWSActor.this.executeSetAction(
						action, data);
				return executeResult;
			} else {
				pButton.setChecked(true);
			}

			return true;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

	}

	/**
	 * Hatch foreground color: the picked color set becomes item 40962 of a 32786 hatch set inside
	 * a 32788 fill of kind 4, for action 45448 or a subclass's id.
	 */
	public class WsHatchForegroundColorListActor extends Actor {

		public int getActionID() {
			return 45448;
		}

		private boolean execute(HShow hBxView, HncParameterSet data) {
			HslActionWrapper action = hBxView.createAction(getActionID());
			if (action == null) {
				return false;
			}
			HncParameterSet param = new HncParameterSet(32788);
			HncParameterSet hatch = new HncParameterSet(32786);
			hatch.setItemSet(40962, data);

			param.setUInt(40962, 6, 4);
			param.setItemSet(40965, hatch);

			return ShapeWSActor.this.executeSetAction(action, param);
		}

		@Override
		public boolean preview(LivePreviewData livePreviewData) {
			Context activityContext = livePreviewData.getControl()
					.getViewContext();
			if (activityContext == null) {
				return false;
			}

			HncParameterSet props = HslUpdaterUtil.UpdateUtil
					.getColorSetFromColorPickPreview(null, null,
							livePreviewData);
			HShow hBxView = (HShow) activityContext;
			return execute(hBxView, props);
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			Context activityContext = control.getViewContext();
			if (activityContext == null) {
				return false;
			}

			HShow hBxView = (HShow) activityContext;
			boolean executeResult = false;
			// A failed color read, such as a control that is not a ColorPickerCtrl, leaves the
			// result false.
			try {
				HncParameterSet props = HslUpdaterUtil.UpdateUtil
						.getColorSetFromColorPick(
								(ColorPickerCtrl) control, null);
				executeResult = execute(hBxView, props);
			} catch (Exception e) {
				// A failed color read leaves the result false
			}

			return executeResult;
		}

	}

	/**
	 * Hatch foreground transparency: the slider value over 100, so 30 becomes 0.3, goes into 40964
	 * of the hatch set.
	 */
	public class WsHatchForegroundAlphaActor extends Actor {

		public int getActionID() {
			return 45448;
		}

		private boolean execute(HShow hBxView, int value, Slider _pSlider) {
			HslActionWrapper action = hBxView.createAction(getActionID());
			if (action == null) {
				return false;
			}

			HncParameterSet param = new HncParameterSet(32788);
			HncParameterSet hatch = new HncParameterSet(32786);

			hatch.setFloat(40964, 10, (float) value / 100);

			param.setUInt(40962, 6, 4);
			param.setItemSet(40965, hatch);

			return ShapeWSActor.this.executeSetAction(action, param);
		}

		@Override
		public boolean preview(LivePreviewData livePreviewData) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			Slider pSlider = (Slider) control;
			Context activityContext = control.getViewContext();
			if (activityContext == null) {
				return false;
			}

			HShow hBxView = (HShow) activityContext;
			int fgAlpha = pSlider.getCur();

			return execute(hBxView, fgAlpha, pSlider);
		}

	}

	/**
	 * Hatch background color: same layout as the foreground actor, using key 40963 of the hatch
	 * set.
	 */
	public class WsHatchBackgroundColorListActor extends Actor {

		public int getActionID() {
			return 45448;
		}

		private boolean execute(HShow hBxView, HncParameterSet data) {
			HslActionWrapper pAction = hBxView.createAction(getActionID());
			if (pAction == null) {
				return false;
			}
			HncParameterSet pParam = new HncParameterSet(32788);
			HncParameterSet hatch = new HncParameterSet(32786);
			hatch.setItemSet(40963, data);

			pParam.setUInt(40962, 6, 4);
			pParam.setItemSet(40965, hatch);

			return ShapeWSActor.this.executeSetAction(pAction, pParam);
		}

		@Override
		public boolean preview(LivePreviewData livePreviewData) {
			Context activityContext = livePreviewData.getControl()
					.getViewContext();
			if (activityContext == null) {
				return false;
			}

			HncParameterSet props = HslUpdaterUtil.UpdateUtil
					.getColorSetFromColorPickPreview(null, null,
							livePreviewData);
			HShow hBxView = (HShow) activityContext;
			return execute(hBxView, props);
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			Context activityContext = control.getViewContext();
			if (activityContext == null) {
				return false;
			}

			HShow hBxView = (HShow) activityContext;
			try {
				HncParameterSet props = HslUpdaterUtil.UpdateUtil
						.getColorSetFromColorPick((ColorPickerCtrl) control, null);
				return execute(hBxView, props);
			} catch (Exception e) {
				return false;
			}
		}

	}

	/**
	 * Hatch background transparency: value over 100 in key 40965 of the hatch set.
	 */
	public class WsHatchBackgroundAlphaActor extends Actor {

		public int getActionID() {
			return 45448;
		}

		private boolean execute(HShow hBxView, int value, Slider _pSlider) {
			HslActionWrapper pAction = hBxView.createAction(getActionID());
			if (pAction == null) {
				return false;
			}

			HncParameterSet pParam = new HncParameterSet(32788);
			HncParameterSet hatch = new HncParameterSet(32786);
			hatch.setFloat(40965, 10, (float) value / 100);

			pParam.setUInt(40962, 6, 4);
			pParam.setItemSet(40965, hatch);

			return ShapeWSActor.this.executeSetAction(pAction, pParam);
		}

		@Override
		public boolean preview(LivePreviewData livePreviewData) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			Slider pSlider = (Slider) control;

			Context activityContext = control.getViewContext();
			if (activityContext == null) {
				return false;
			}

			HShow hBxView = (HShow) activityContext;

			int fgAlpha = pSlider.getCur();

			return execute(hBxView, fgAlpha, pSlider);
		}

	}

	/**
	 * Hatch preset through frame group action 45445, group 0. run records the selected index in
	 * recents even when the action fails, and refreshes the view only on success.
	 */
	public class WsHatchPresetListActor extends Actor {

		public int getActionID() {
			return 45445;
		}

		private boolean execute(HShow hBxView, int index) {
			boolean bExecuteResult = false;
			bExecuteResult = hBxView
					.ExecuteFrameGroupUIAction(getActionID(), 0, index);

			return bExecuteResult;
		}

		@Override
		public boolean preview(LivePreviewData livePreviewData) {
			Context activityContext = livePreviewData.getControl()
					.getViewContext();
			if (activityContext == null) {
				return false;
			}
			HShow hBxView = (HShow) activityContext;

			return execute(hBxView, (int) livePreviewData.getLParam());
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			List pList = (List) control;
			Context activityContext = control.getViewContext();
			if (activityContext == null) {
				return false;
			}

			boolean executeResult = false;
			HShow hBxView = (HShow) activityContext;
			executeResult = execute(hBxView, pList.getSelectedIndex());
			pList.addRecent(pList.getSelectedIndex());
			if (executeResult) {
				hBxView.HslUpdateView(2);
			}
			return executeResult;
		}
	}

	/**
	 * Outline transparency. The slider over 100 sits in a 32783 set under a kind-1 fill, nested as
	 * item 40971 of a 32789 set, for action 45455 or a subclass's id.
	 */
	public class WsOutlineSolidAlphaActor extends Actor {

		public int getActionID() {
			return 45455;
		}

		@Override
		public boolean preview(LivePreviewData livePreviewData) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			Context activityContext = control.getViewContext();
			if (activityContext == null) {
				return false;
			}

			int ctrlId = control.getViewId();
			if (ctrlId == 0) {
				return false;
			}

			FrameEngine frameEngine = FrameEngine.getInstance();
			if (frameEngine == null) {
				return false;
			}

			HShow hBxView = (HShow) activityContext;
			HslActionWrapper action = hBxView.createAction(getActionID());
			if (action == null) {
				return false;
			}

			Slider pSlider = (Slider) control;
			float value = pSlider.getCur();
			value /= 100;

			HncParameterSet fillColor = new HncParameterSet(32783);
			fillColor.setFloat(40961, 10, value);
			HncParameterSet param = new HncParameterSet(32788);
			param.setUInt(40962, 6, 1);
			param.setItemSet(40963, fillColor);

			HncParameterSet set = new HncParameterSet(32789);
			set.setItemSet(40971, param);

			boolean executeResult = ShapeWSActor.this.executeSetAction(action,
					set);
			hBxView.HslUpdateView(2);
			hBxView.updateFrameTab(true);
			return executeResult;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}
	}

	/**
	 * Template for outline gradient presets: the item index goes in 28673 of a 519 set for action
	 * 45532 or a subclass's id. run adds a recent, clears the selection and refreshes; preview
	 * only clears the selection.
	 */
	public class WsOutlineGradientPresetBaseActor extends Actor {

		public int getActionID() {
			return 45532;
		}

		public int GetItemIndex(LivePreviewData livePreviewData) {
			return -1;
		}

		public int GetItemIndex(IControl pControl) {
			return -1;
		}

		public void OnAddRecent(IControl pControl, int nIndex) {
		}

		public void OnInitSelection(IControl pControl) {
		}

		@Override
		public boolean preview(LivePreviewData livePreviewData) {
			Context activityContext = livePreviewData.getControl()
					.getViewContext();
			if (activityContext == null) {
				return false;
			}

			int ctrlId = livePreviewData.getControl().getViewId();
			if (ctrlId == 0) {
				return false;
			}

			int nIndex = GetItemIndex(livePreviewData);
			if (nIndex == -1) {
				return false;
			}

			HShow hBxView = (HShow) activityContext;
			HslActionWrapper action = hBxView.createAction(getActionID());
			if (action == null) {
				return false;
			}

			HncParameterSet param = new HncParameterSet(519);
			param.setUInt(28673, 9, nIndex);

			boolean executeResult = ShapeWSActor.this.executeSetAction(action,
					param);
			OnInitSelection(livePreviewData.getControl());

			return executeResult;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			Context activityContext = control.getViewContext();
			if (activityContext == null) {
				return false;
			}

			int ctrlId = control.getViewId();
			if (ctrlId == 0) {
				return false;
			}

			int nIndex = GetItemIndex(control);
			if (nIndex == -1) {
				return false;
			}

			HShow hBxView = (HShow) activityContext;
			HslActionWrapper action = hBxView.createAction(getActionID());
			if (action == null) {
				return false;
			}

			HncParameterSet param = new HncParameterSet(519);
			param.setUInt(28673, 9, nIndex);

			boolean executeResult = ShapeWSActor.this.executeSetAction(action,
					param);
			OnAddRecent(control, nIndex);
			OnInitSelection(control);
			hBxView.HslUpdateView(2);
			hBxView.updateFrameTab(true);
			return executeResult;
		}

	}

	/**
	 * Outline linear direction buttons map to items 0, 1, 4, 5, 2, 6, 3, 7 of kind 71 for action
	 * 45456. With isPen true and isText false, a missing gradient first runs recent preset 2 on
	 * the parent branch through action 45455.
	 */
	public class WsOutlineGradientLinearDirectionActor extends
			WsGradientDirectionActor {
		@Override
		public int getActionID() {
			return 45456;
		}

		@Override
		public int getParameterType() {
			return 71;
		}

		@Override
		public int onGetItemIndex(Context context, IControl pControl) {
			if (pControl.getViewId() == R.id.IDC_WS_OutlineGradientLinearDirection1)
				return 0;
			else if (pControl.getViewId() == R.id.IDC_WS_OutlineGradientLinearDirection2)
				return 1;
			else if (pControl.getViewId() == R.id.IDC_WS_OutlineGradientLinearDirection3)
				return 4;
			else if (pControl.getViewId() == R.id.IDC_WS_OutlineGradientLinearDirection4)
				return 5;
			else if (pControl.getViewId() == R.id.IDC_WS_OutlineGradientLinearDirection5)
				return 2;
			else if (pControl.getViewId() == R.id.IDC_WS_OutlineGradientLinearDirection6)
				return 6;
			else if (pControl.getViewId() == R.id.IDC_WS_OutlineGradientLinearDirection7)
				return 3;
			else if (pControl.getViewId() == R.id.IDC_WS_OutlineGradientLinearDirection8)
				return 7;
			return -1;
		}

		@Override
		public boolean isPen() {
			return true;
		}

		@Override
		public HncParameterSet onGetParameterSet(HShow hBxView,
				int itemIndex, int dataType, int ctrlId) {
			// The base builder's set is wrapped as item 40971 of a 32789 set, so a null base
			// result stays null and the base run applies the recent brush first.
			HncParameterSet param = super.onGetParameterSet(hBxView, itemIndex,
					dataType, ctrlId);
			if (param == null)
				return null;

			HncParameterSet setParam = new HncParameterSet(32789);
			setParam.setItemSet(40971, param);

			return setParam;
		}
	}

	/**
	 * Outline radial direction buttons map to items 8, 9, 12, 13 and 16, wrapped the same way.
	 */
	public class WsOutlineGradientRadialDirectionActor extends
			WsGradientDirectionActor {
		@Override
		public int getActionID() {
			return 45456;
		}

		@Override
		public int getParameterType() {
			return 71;
		}

		@Override
		public int onGetItemIndex(Context context, IControl pControl) {
			if (pControl.getViewId() == R.id.IDC_WS_OutlineGradientRadialDirection1)
				return 8;
			else if (pControl.getViewId() == R.id.IDC_WS_OutlineGradientRadialDirection2)
				return 9;
			else if (pControl.getViewId() == R.id.IDC_WS_OutlineGradientRadialDirection3)
				return 12;
			else if (pControl.getViewId() == R.id.IDC_WS_OutlineGradientRadialDirection4)
				return 13;
			else if (pControl.getViewId() == R.id.IDC_WS_OutlineGradientRadialDirection5)
				return 16;
			return -1;
		}

		@Override
		public boolean isPen() {
			return true;
		}

		@Override
		public HncParameterSet onGetParameterSet(HShow hBxView,
				int itemIndex, int dataType, int ctrlId) {
			HncParameterSet param = super.onGetParameterSet(hBxView, itemIndex,
					dataType, ctrlId);
			if (param == null)
				return null;

			HncParameterSet setParam = new HncParameterSet(32789);
			setParam.setItemSet(40971, param);

			return setParam;
		}
	}

	/**
	 * Outline rectangular direction buttons map to items 10, 11, 14, 15 and 17, wrapped the same
	 * way.
	 */
	public class WsOutlineGradientRectangularDirectionActor extends
			WsGradientDirectionActor {
		@Override
		public int getActionID() {
			return 45456;
		}

		@Override
		public int getParameterType() {
			return 71;
		}

		@Override
		public int onGetItemIndex(Context context, IControl pControl) {
			if (pControl.getViewId() == R.id.IDC_WS_OutlineGradientRectangularDirection1)
				return 10;
			else if (pControl.getViewId() == R.id.IDC_WS_OutlineGradientRectangularDirection2)
				return 11;
			else if (pControl.getViewId() == R.id.IDC_WS_OutlineGradientRectangularDirection3)
				return 14;
			else if (pControl.getViewId() == R.id.IDC_WS_OutlineGradientRectangularDirection4)
				return 15;
			else if (pControl.getViewId() == R.id.IDC_WS_OutlineGradientRectangularDirection5)
				return 17;
			return -1;
		}

		@Override
		public boolean isPen() {
			return true;
		}

		@Override
		public HncParameterSet onGetParameterSet(HShow hBxView,
				int itemIndex, int dataType, int ctrlId) {
			HncParameterSet param = super.onGetParameterSet(hBxView, itemIndex,
					dataType, ctrlId);
			if (param == null)
				return null;

			HncParameterSet setParam = new HncParameterSet(32789);
			setParam.setItemSet(40971, param);

			return setParam;
		}
	}

    /**
     * Base for the three fit text radios. It acts only when the radio is checked, so unchecking
     * the previous radio sends nothing. The index from getIndex goes in item 16394 of a 629 set
     * for action 33942.
     */
    public class FitTextTypeActor extends Actor {
        public int getIndex() {
            return -1;
        }

        @Override
        public boolean preview(LivePreviewData previewData) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            if (control.getViewId() == 0) {
                return false;
            }
            Context context = control.getViewContext();
            if (context == null) {
                return false;
            }
            if (!((Radio) control).getControlChecked()) {
                return false;
            }
            int index = getIndex();
            if (index == -1) {
                return false;
            }
            HslActionWrapper actionCtrl = ((HShow) context).createAction(33942);
            if (actionCtrl == null) {
                return false;
            }
            HncParameterSet param = new HncParameterSet(629);
            param.setUInt(16394, 9, index);
            return ShapeWSActor.this.executeSetAction(actionCtrl, param);
        }
    }

    /**
     * Sends index 2.
     */
    public class FitTextTypeAutoFitActor extends FitTextTypeActor {
        public FitTextTypeAutoFitActor() {
            super();
        }

        @Override
        public int getIndex() {
            return 2;
        }
    }

    /**
     * Sends index 1.
     */
    public class FitTextTypeOverflowActor extends FitTextTypeActor {
        public FitTextTypeOverflowActor() {
            super();
        }

        @Override
        public int getIndex() {
            return 1;
        }
    }

    /**
     * Sends index 0.
     */
    public class FitTextTypeNoAutoFitActor extends FitTextTypeActor {
        public FitTextTypeNoAutoFitActor() {
            super();
        }

        @Override
        public int getIndex() {
            return 0;
        }
    }

    /**
     * Bottom margin: action 33940, item 16400.
     */
    public class MarginBottomSpinActor extends TextBoxMarginBaseActor {
        public MarginBottomSpinActor() {
            super();
        }

        @Override
        public int GetActionID() {
            return 33940;
        }

        @Override
        public HncParameterSet onGetParameterSet(float fValue) {
            HncParameterSet param = new HncParameterSet(629);
            param.setFloat(16400, 10, fValue);
            return param;
        }
    }

    /**
     * Right margin: action 33939, item 16399.
     */
    public class MarginRightSpinActor extends TextBoxMarginBaseActor {
        public MarginRightSpinActor() {
            super();
        }

        @Override
        public int GetActionID() {
            return 33939;
        }

        @Override
        public HncParameterSet onGetParameterSet(float fValue) {
            HncParameterSet param = new HncParameterSet(629);
            param.setFloat(16399, 10, fValue);
            return param;
        }
    }

    /**
     * Top margin: action 33938, item 16398.
     */
    public class MarginTopSpinActor extends TextBoxMarginBaseActor {
        public MarginTopSpinActor() {
            super();
        }

        @Override
        public int GetActionID() {
        	return 33938;
        }

        @Override
        public HncParameterSet onGetParameterSet(float fValue) {
            HncParameterSet param = new HncParameterSet(629);
            param.setFloat(16398, 10, fValue);
            return param;
        }
    }

    /**
     * Left margin: action 33937, item 16397.
     */
    public class MarginLeftSpinActor extends TextBoxMarginBaseActor {
        public MarginLeftSpinActor() {
            super();
        }

        @Override
        public int GetActionID() {
            return 33937;
        }

        @Override
        public HncParameterSet onGetParameterSet(float fValue) {
            HncParameterSet param = new HncParameterSet(629);
            param.setFloat(16397, 10, fValue);
            return param;
        }
    }

    /**
     * Base for the margin spins. Subclasses give the action id and the one-item 629 set. The
     * converted spin value is handed to ExecuteActionByAsyncTask with mode 1 instead of
     * executeSetAction, and a null set from the base hook returns false.
     */
    public class TextBoxMarginBaseActor extends Actor {
        public int GetActionID() {
            return -1;
        }

        public HncParameterSet onGetParameterSet(float fValue) {
            return null;
        }

        @Override
        public boolean preview(LivePreviewData previewData) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            if (control.getViewId() == 0) {
                return false;
            }
            Context context = control.getViewContext();
            if (context == null) {
                return false;
            }
            HShow showHandle = (HShow) context;
            // The spin value is in millimetres; the engine expects logical units.
            float fValue = (float) HslUpdaterUtil.UpdateUtil.MmToLogical((float) ((Spin) control).getCur());
            HncParameterSet param = onGetParameterSet(fValue);
            if (param == null) {
                return false;
            }
            return showHandle.ExecuteActionByAsyncTask(GetActionID(), param, 1);
        }
    }

    /**
     * Gradient angle for fills. The spin value goes raw into 40962 of a 32785 set inside a kind-2
     * fill for action 45448 or a subclass's id. View and tab are refreshed afterwards.
     */
    public class WsGradientAngleActor extends Actor {
        public int getActionID() {
            return 45448;
        }

        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            if (control.getViewId() == 0) {
                return false;
            }
            Context context = control.getViewContext();
            if (context == null) {
                return false;
            }
            HShow showHandle = (HShow) context;
            HslActionWrapper actionCtrl = showHandle.createAction(getActionID());
            if (actionCtrl == null) {
                return false;
            }
            float fValue = (float) ((Spin) control).getCur();
            HncParameterSet paramBrush = new HncParameterSet(32788);
            HncParameterSet paramGrad = new HncParameterSet(32785);
            paramGrad.setFloat(40962, 10, fValue);
            paramBrush.setItemSet(40964, paramGrad);
            paramBrush.setUInt(40962, 6, 2);
            boolean bRet = ShapeWSActor.this.executeSetAction(actionCtrl, paramBrush);
            showHandle.HslUpdateView(2);
            showHandle.updateFrameTab(true);
            return bRet;
        }
    }

    /**
     * Template for gradient presets. Subclasses supply the index, the set builder and the post
     * hooks. run calls onPostExecuteAction even when execute failed; preview calls
     * onPostExecutePreview the same way.
     */
    public class WsGradientPresetActor extends Actor {
        public HncParameterSet onGetParameterSet(int nIndex) {
            return null;
        }

        public int onGetIndex(LivePreviewData data) {
            return -1;
        }

        public int onGetIndex(IControl control) {
            return -1;
        }

        public int getActionID() {
            return -1;
        }

        public void onPostExecutePreview(LivePreviewData data) {
        }

        public void onPostExecuteAction(IControl control, int nIndex, HShow frameHandle) {
        }

        public boolean execute(HShow frameHandle, int nIndex) {
            HncParameterSet param = onGetParameterSet(nIndex);
            if (param == null) {
                return false;
            }
            HslActionWrapper actionCtrl = frameHandle.createAction(getActionID());
            if (actionCtrl == null) {
                return false;
            }
            return ShapeWSActor.this.executeSetAction(actionCtrl, param);
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            Context context = control.getViewContext();
            if (context == null) {
                return false;
            }
            if (control.getViewId() == 0) {
                return false;
            }
            HShow frameHandler = (HShow) context;
            int nIndex = onGetIndex(control);
            boolean bRet = execute(frameHandler, nIndex);
            onPostExecuteAction(control, nIndex, frameHandler);
            return bRet;
        }

        @Override
        public boolean preview(LivePreviewData data) {
            Context context = data.getControl().getViewContext();
            if (context == null) {
                return false;
            }
            if (data.getControl().getViewId() == 0) {
                return false;
            }
            boolean bRet = execute((HShow) context, onGetIndex(data));
            onPostExecutePreview(data);
            return bRet;
        }
    }

    /**
     * Object gradient preset combo through action 45531. The selection is cleared after both
     * paths, and the tab is refreshed after run.
     */
    public class WsObjectGradientPresetComboActor extends WsGradientPresetActor {
        public WsObjectGradientPresetComboActor() {
            super();
        }

        @Override
        public int getActionID() {
            return 45531;
        }

        @Override
        public int onGetIndex(IControl control) {
            ListCombo combo = (ListCombo) control;
            if (combo == null) {
                return -1;
            }
            return combo.getSelectedIndex();
        }

        @Override
        public void onPostExecuteAction(IControl control, int nIndex, HShow frameHandle) {
            ListCombo combo = (ListCombo) control;
            if (combo == null) {
                return;
            }
            combo.setSelectedIndex(-1);
            frameHandle.updateFrameTab(true);
        }

        @Override
        public void onPostExecutePreview(LivePreviewData data) {
            ListCombo combo = (ListCombo) data.getControl();
            if (combo == null) {
                return;
            }
            combo.setSelectedIndex(-1);
        }

        @Override
        public int onGetIndex(LivePreviewData data) {
            return (int) data.getLParam();
        }

        @Override
        public HncParameterSet onGetParameterSet(int nIndex) {
            HncParameterSet pset = new HncParameterSet(519);
            pset.setUInt(28673, 9, nIndex);
            return pset;
        }
    }

    /**
     * Object gradient preset list through action 45531, also recording the index in recents after
     * run.
     */
    public class WsGradientPresetListActor extends WsGradientPresetActor {
        public WsGradientPresetListActor() {
            super();
        }

        @Override
        public int getActionID() {
            return 45531;
        }

        @Override
        public int onGetIndex(IControl control) {
            List list = (List) control;
            if (list == null) {
                return -1;
            }
            return list.getSelectedIndex();
        }

        @Override
        public void onPostExecuteAction(IControl control, int nIndex, HShow frameHandle) {
            List list = (List) control;
            if (list == null) {
                return;
            }
            list.addRecent(nIndex);
            list.setSelectedIndex(-1);
            frameHandle.updateFrameTab(true);
        }

        @Override
        public void onPostExecutePreview(LivePreviewData data) {
            List list = (List) data.getControl();
            if (list == null) {
                return;
            }
            list.setSelectedIndex(-1);
        }

        @Override
        public int onGetIndex(LivePreviewData data) {
            return (int) data.getLParam();
        }

        @Override
        public HncParameterSet onGetParameterSet(int nIndex) {
            HncParameterSet pset = new HncParameterSet(519);
            pset.setUInt(28673, 9, nIndex);
            return pset;
        }
    }

    /**
     * Base for the gradient direction buttons. Subclasses map the button to an item, and
     * onGetParameterSet fetches that gradient with GetParameterSet(type, 0, item).
     */
    public class WsGradientDirectionActor extends Actor {
        public boolean isText() {
            return false;
        }

        public boolean isPen() {
            return false;
        }

        public int getParameterType() {
            return -1;
        }

        public int getActionID() {
            return -1;
        }

        public int onGetItemIndex(Context context, IControl control) {
            return -1;
        }

        public HncParameterSet onGetParameterSet(HShow hshow, int obj, int nParamSetParam, int nArrayIndex) {
            return hshow.GetParameterSet(obj, nParamSetParam, nArrayIndex);
        }

        @Override
        public boolean preview(LivePreviewData previewData) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            Context context = control.getViewContext();
            if (context == null) {
                return false;
            }
            boolean bDo = false;
            if (control.getViewId() == 0) {
                return false;
            }
            if (FrameEngine.getInstance() == null) {
                return false;
            }
            HShow showHandle = (HShow) context;
            int nIndex = onGetItemIndex(context, control);
            if (nIndex == -1) {
                return false;
            }
            HslActionWrapper actionCtrl = showHandle.createAction(getActionID());
            if (actionCtrl == null) {
                return false;
            }
            // When no gradient set exists yet, the recent brush is applied and the lookup retried
            // inside one begin/end undo record. Each failure path ends the record and releases the
            // action, since executeSetAction, which releases it, is not reached there.
            HncParameterSet brush = onGetParameterSet(showHandle, getParameterType(), 0, nIndex);
            if (brush == null) {
                // No gradient brush yet: apply the recent brush first, in the same undo step.
                bDo = true;
                showHandle.beginUndoRecord();
                if (!ShapeWSActor.this.executeRecentBrushAction(showHandle, 2, isPen(), isText())) {
                    showHandle.endUndoRecord();
                    actionCtrl.release();
                    return false;
                }
                brush = onGetParameterSet(showHandle, getParameterType(), 0, nIndex);
                if (brush == null) {
                    showHandle.endUndoRecord();
                    actionCtrl.release();
                    return false;
                }
            }
            boolean bRet = ShapeWSActor.this.executeSetAction(actionCtrl, brush);
            // bDo marks that an undo record was opened, so it is closed exactly once after the
            // action ran.
            if (bDo) {
                showHandle.endUndoRecord();
            }
            showHandle.HslUpdateView(2);
            showHandle.updateFrameTab(true);
            return bRet;
        }
    }

    /**
     * Object linear direction buttons 1 to 8 map to items 0, 1, 4, 5, 2, 6, 3, 7 of kind 7 for
     * action 45444; an unknown id gives -1.
     */
    public class WsObjectGradientLinearDirectionActor extends WsGradientDirectionActor {
        public WsObjectGradientLinearDirectionActor() {
            super();
        }

        @Override
        public int getParameterType() {
            return 7;
        }

        @Override
        public int getActionID() {
            return 45444;
        }

        @Override
        public int onGetItemIndex(Context context, IControl control) {
            if (control.getViewId() == R.id.IDC_WS_ObjectGradientLinearDirection1) {
                return 0;
            }
            if (control.getViewId() == R.id.IDC_WS_ObjectGradientLinearDirection2) {
                return 1;
            }
            if (control.getViewId() == R.id.IDC_WS_ObjectGradientLinearDirection3) {
                return 4;
            }
            if (control.getViewId() == R.id.IDC_WS_ObjectGradientLinearDirection4) {
                return 5;
            }
            if (control.getViewId() == R.id.IDC_WS_ObjectGradientLinearDirection5) {
                return 2;
            }
            if (control.getViewId() == R.id.IDC_WS_ObjectGradientLinearDirection6) {
                return 6;
            }
            if (control.getViewId() == R.id.IDC_WS_ObjectGradientLinearDirection7) {
                return 3;
            }
            return control.getViewId() != R.id.IDC_WS_ObjectGradientLinearDirection8 ? -1 : 7;
        }
    }

    /**
     * Object radial direction buttons map to items 8, 9, 12, 13 and 16.
     */
    public class WsObjectGradientRadialDirectionActor extends WsGradientDirectionActor {
        public WsObjectGradientRadialDirectionActor() {
            super();
        }

        @Override
        public int getParameterType() {
            return 7;
        }

        @Override
        public int getActionID() {
            return 45444;
        }

        @Override
        public int onGetItemIndex(Context context, IControl control) {
            if (control.getViewId() == R.id.IDC_WS_ObjectGradientRadialDirection1) {
                return 8;
            }
            if (control.getViewId() == R.id.IDC_WS_ObjectGradientRadialDirection2) {
                return 9;
            }
            if (control.getViewId() == R.id.IDC_WS_ObjectGradientRadialDirection3) {
                return 12;
            }
            return control.getViewId() == R.id.IDC_WS_ObjectGradientRadialDirection4 ? 13 : control.getViewId() == R.id.IDC_WS_ObjectGradientRadialDirection5 ? 16 : -1;
        }
    }

    /**
     * Object rectangular direction buttons map to items 10, 11, 14, 15 and 17.
     */
    public class WsObjectGradientRectangularDirectionActor extends WsGradientDirectionActor {
        public WsObjectGradientRectangularDirectionActor() {
            super();
        }

        @Override
        public int getParameterType() {
            return 7;
        }

        @Override
        public int getActionID() {
            return 45444;
        }

        @Override
        public int onGetItemIndex(Context context, IControl control) {
            if (control.getViewId() == R.id.IDC_WS_ObjectGradientRectangularDirection1) {
                return 10;
            }
            if (control.getViewId() == R.id.IDC_WS_ObjectGradientRectangularDirection2) {
                return 11;
            }
            if (control.getViewId() == R.id.IDC_WS_ObjectGradientRectangularDirection3) {
                return 14;
            }
            if (control.getViewId() == R.id.IDC_WS_ObjectGradientRectangularDirection4) {
                return 15;
            }
            return control.getViewId() == R.id.IDC_WS_ObjectGradientRectangularDirection5 ? 17 : -1;
        }
    }

    /**
     * Sends the object slider's stops as item 40968 of a gradient set inside a kind-2 fill for
     * action 45444 or a subclass's id. View and tab are refreshed afterwards.
     */
    public class WsObjectGradationSliderActor extends Actor {
        public int getActionID() {
            return 45444;
        }

        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            if (control.getViewId() == 0) {
                return false;
            }
            Context context = control.getViewContext();
            if (context == null) {
                return false;
            }
            HShow showHandle = (HShow) context;
            HncParameterArray parray = GradientBrushUtil.getGradientStops((GradationSlider) control);
            HncParameterSet pgradpath = new HncParameterSet(32785);
            pgradpath.setItemArray(40968, parray);
            HncParameterSet pbrush = new HncParameterSet(32788);
            pbrush.setUInt(40962, 6, 2);
            pbrush.setItemSet(40964, pgradpath);
            HslActionWrapper actionCtrl = showHandle.createAction(getActionID());
            if (actionCtrl == null) {
                return false;
            }
            boolean bRet = ShapeWSActor.this.executeSetAction(actionCtrl, pbrush);
            showHandle.HslUpdateView(2);
            showHandle.updateFrameTab(true);
            return bRet;
        }
    }

    public class WsObjectGradationSliderButtonActor extends Actor {
        /**
         * Private constructor, still callable by the Add and Delete subclasses nested in the same
         * outer class.
         */
        private WsObjectGradationSliderButtonActor() {
        }

        // Finds the gradation slider in the fill container of the drawing property tab.
        public GradationSlider getSliderControl(Context context) {
            Frame frame = ((HShow) context).getMainFrame();
            if (frame == null) {
                return null;
            }
            Workspace ws = frame.getWorkspace();
            if (ws == null) {
                return null;
            }
            Panel RibbonPanel = ws.getSelectItem().findWorkspaceItemTab().findTabItemById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Tab_Drawing_Property}"));
            if (RibbonPanel == null) {
                return null;
            }
            ListContainer containerFill = (ListContainer) RibbonPanel.findChildViewById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Drawing_Fill}"));
            return (GradationSlider) containerFill.findById(R.id.IDC_WS_ObjectGradationSlider);
        }
    }

    /**
     * Adds an end point to the object fill slider and returns the slider's result.
     */
    public class WsObjectGradationSliderAddActor extends WsObjectGradationSliderButtonActor {
        public WsObjectGradationSliderAddActor() {
            super();
        }

        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            GradationSlider slider = getSliderControl(control.getViewContext());
            if (slider == null) {
                return false;
            }
            return slider.addEndPointNextPosition();
        }
    }

    /**
     * Deletes an end point and returns true only if the count changed, for example 3 before and 2
     * after.
     */
    public class WsObjectGradationSliderDeleteActor extends WsObjectGradationSliderButtonActor {
        public WsObjectGradationSliderDeleteActor() {
            super();
        }

        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            GradationSlider slider = getSliderControl(control.getViewContext());
            if (slider == null) {
                return false;
            }
            int nCount = slider.getEndPointList().size();
            slider.deleteEndPoint();
            slider.invalidateView();
            int nNewCount = slider.getEndPointList().size();
            if (nCount == nNewCount) {
                return false;
            }
            return true;
        }
    }

    /**
     * Reads on or off from a Check (state 1) or a Button (checked). It sends 1 or 0 in 40967 of a
     * 32785 set inside a kind-2 fill for action 45448; other control types send 0.
     */
    public class WsGradientRotateWithShapeActor extends Actor {
        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            Context context = control.getViewContext();
            boolean bCheck = false;
            if (context == null) {
                return false;
            }
            if (control.getViewId() == 0) {
                return false;
            }
            if (control instanceof Check) {
                if (((Check) control).getControlChecked() == 1) {
                    bCheck = true;
                }
            } else if (control instanceof Button) {
                bCheck = ((Button) control).getChecked();
            }
            HslActionWrapper actionCtrl = ((HShow) context).createAction(45448);
            if (actionCtrl == null) {
                return false;
            }
            HncParameterSet pbrush = new HncParameterSet(32788);
            HncParameterSet pgradpath = new HncParameterSet(32785);
            pgradpath.setUInt(40967, 6, bCheck ? 1 : 0);
            pbrush.setItemSet(40964, pgradpath);
            pbrush.setUInt(40962, 6, 2);
            return ShapeWSActor.this.executeSetAction(actionCtrl, pbrush);
        }
    }

    /**
     * Hatch preset combo through group action 45445, group 0. After run the selection is cleared
     * so the same preset can be picked again.
     */
    public class WsHatchPresetComboActor extends Actor {
        public int getActionID() {
            return 45445;
        }

        private boolean execute(HShow frameHandle, int nIndex) {
            return frameHandle.ExecuteFrameGroupUIAction(getActionID(), 0, nIndex);
        }

        @Override
        public boolean preview(LivePreviewData data) {
            Context context = data.getControl().getViewContext();
            if (context == null) {
                return false;
            }
            return execute((HShow) context, (int) data.getLParam());
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            ListCombo combo = (ListCombo) control;
            Context context = control.getViewContext();
            if (context == null) {
                return false;
            }
            boolean bRet = execute((HShow) context, combo.getSelectedIndex());
            combo.setSelectedIndex(-1);
            return bRet;
        }
    }

    /**
     * Left alignment: type 1.
     */
    public class WsAlignmentLeftActor extends WsTextAlignHorzBaseActor {

        @Override
        public int getAlignType() {
            return 1;
        }

    }

    /**
     * Center alignment: type 4.
     */
    public class WsAlignmentCenterActor extends WsTextAlignHorzBaseActor {

        @Override
        public int getAlignType() {
            return 4;
        }

    }

    /**
     * Right alignment: type 2.
     */
    public class WsAlignmentRightActor extends WsTextAlignHorzBaseActor {

        @Override
        public int getAlignType() {
            return 2;
        }

    }

    /**
     * Justified alignment: type 256.
     */
    public class WsAlignmentBothActor extends WsTextAlignHorzBaseActor {

        @Override
        public int getAlignType() {
            return 256;
        }

    }

    /**
     * Distributed alignment: type 512.
     */
    public class WsAlignmentDistributionActor extends WsTextAlignHorzBaseActor {
        @Override
        public int getAlignType() {
            return 512;
        }
    }

    /**
     * Base for horizontal text alignment: the subclass's type goes in item 16385 of a 624 set for
     * action 33864, followed by view and tab refreshes.
     */
    public class WsTextAlignHorzBaseActor extends Actor {

        public int getAlignType() {
            return -1;
        }

        public boolean run(IControl control) {
            if (control.getViewId() == 0) {
                return false;
            }

            Context context = control.getViewContext();
            if (context == null) {
                return false;
            }

            HShow subApplication = (HShow) context;
            HslActionWrapper action = subApplication
                    .createAction(33864);
            if (action == null) {
                return false;
            }

            HncParameterSet setFrameTextAlignHorz = new HncParameterSet(
                    624);
            setFrameTextAlignHorz.setInt(16385,
                    5,
                    getAlignType());

            boolean ret = executeSetAction(action, setFrameTextAlignHorz);
            subApplication.HslUpdateView(2);
            subApplication.updateFrameTab(true);

            return ret;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean preview(LivePreviewData parameter) {
            return false;
        }
    }

    /**
     * Top alignment: type 8 without vertical centering.
     */
    public class WsAlignmentTopActor extends WsTextAlignVertBaseActor {

        @Override
        public boolean isVertCenter() {
            return false;
        }

        @Override
        public int getAlignType() {
            return 8;
        }
    }

    /**
     * Middle alignment: type 32 without vertical centering.
     */
    public class WsAlignmentMidActor extends WsTextAlignVertBaseActor {

        @Override
        public boolean isVertCenter() {
            return false;
        }

        @Override
        public int getAlignType() {
            return 32;
        }
    }

    /**
     * Bottom alignment: type 16 without vertical centering.
     */
    public class WsAlignmentBottomActor extends WsTextAlignVertBaseActor {

        @Override
        public boolean isVertCenter() {
            return false;
        }

        @Override
        public int getAlignType() {
            return 16;
        }
    }

    /**
     * Top alignment with the vertical center flag set.
     */
    public class WsAlignmentTopCenteredActor extends WsTextAlignVertBaseActor {

        @Override
        public boolean isVertCenter() {
            return true;
        }

        @Override
        public int getAlignType() {
            return 8;
        }
    }

    /**
     * Middle alignment with the vertical center flag set.
     */
    public class WsAlignmentMidCenteredActor extends WsTextAlignVertBaseActor {

        @Override
        public boolean isVertCenter() {
            return true;
        }

        @Override
        public int getAlignType() {
            return 32;
        }
    }

    /**
     * Bottom alignment with the vertical center flag set.
     */
    public class WsAlignmentBottomCenteredActor extends WsTextAlignVertBaseActor {

        @Override
        public boolean isVertCenter() {
            return true;
        }

        @Override
        public int getAlignType() {
            return 16;
        }
    }

    /**
     * Base for vertical text alignment. The type goes in 16385 and the center flag as 1 or 0 in
     * 16401 of a 629 set for action 33865.
     */
    public class WsTextAlignVertBaseActor extends Actor {

        public int getAlignType() {
            return -1;
        }

        public boolean isVertCenter() {
            return false;
        }

        public boolean run(IControl control) {
            if (control.getViewId() == 0) {
                return false;
            }

            Context context = control.getViewContext();
            if (context == null) {
                return false;
            }

            HShow subApplication = (HShow) context;
            HslActionWrapper action = subApplication
                    .createAction(33865);
            if (action == null) {
                return false;
            }

            int alignType = getAlignType();
            int textDirection = subApplication.getTextDirection();
            // Other text directions swap top and bottom alignment
            if (textDirection != 0 && textDirection != 3) {
                if (alignType == 8) {
                    alignType = 16;
                } else if (alignType == 16) {
                    alignType = 8;
                }
            }

            HncParameterSet setFrameTextAlignVert = new HncParameterSet(
                    629);
            setFrameTextAlignVert.setInt(16385,
                    5,
                    alignType);
            setFrameTextAlignVert.setInt(16401,
                    5,
                    isVertCenter() ? 1 : 0);

            boolean ret = executeSetAction(action, setFrameTextAlignVert);
            subApplication.HslUpdateView(2);
            subApplication.updateFrameTab(true);

            return ret;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean preview(LivePreviewData parameter) {
            return false;
        }
    }

    /**
     * Reads on or off from a Check (state 1) or a Button and sends it in item 16393 of a 629 set
     * through action 33941; no view refresh follows.
     */
    public class WrapTextInShapeActor extends Actor {

        public boolean run(IControl control) {
            Context context = control.getViewContext();
            if (context == null) {
                return false;
            }

            if (control.getViewId() == 0) {
                return false;
            }

            HShow subApplication = (HShow) context;

            int onOff = 0;
            if (control instanceof Check) {
                int state = ((Check) control).getControlChecked();
                onOff = (state == 1) ? 1 : 0;
            } else if (control instanceof Button) {
                onOff = ((Button) control).getChecked() ? 1 : 0;
            }

            HslActionWrapper action = subApplication.createAction(33941);
            if (action == null) {
                return false;
            }

            HncParameterSet setWrapTextInShape = new HncParameterSet(629);
            setWrapTextInShape.setUInt(16393,
                    5,
                    onOff);

            boolean ret = executeSetAction(action, setWrapTextInShape);

            return ret;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean preview(LivePreviewData parameter) {
            return false;
        }
    }

    /**
     * When the button reads checked, clears the fill through SetFrameActionColorEmpty(45442);
     * otherwise it re-checks the button and returns true. View and tab are refreshed in both
     * cases.
     */
    public class WsObjectNoFillActor extends Actor {

        public boolean run(IControl control) {
            Context context = control.getViewContext();
            if (context == null) {
                return false;
            }

            HShow subApplication = (HShow) context;
            boolean ret = false;
            Button button = (Button) control;
            if (button.getChecked()) {
                ret = subApplication.SetFrameActionColorEmpty(
                        45442);
            } else {
                button.setChecked(true);
                ret = true;
            }

            subApplication.HslUpdateView(2);
            subApplication.updateFrameTab(true);

            return ret;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean preview(LivePreviewData parameter) {
            return false;
        }
    }

    /**
     * Object fill transparency: the slider value over 100, so 60 becomes 0.6, is sent through
     * action 45448 or a subclass's id.
     */
    public class WsObjectSolidAlphaActor extends Actor {
        public int getColorPickerID() {
            return R.id.IDC_WS_ShapeColorPicker;
        }

        public int getActionID() {
            return 45448;
        }

        public HncParameterSet onGetBrushSet(Context context) {
            HShow subApplication = (HShow) context;
            return subApplication.getBrushSet(false);
        }

        /**
         * If the current brush has 1 in item 40962, only the opacity is sent inside a kind-1
         * brush. Otherwise a full solid brush is built with the color from the picker at
         * getColorPickerID, or with a fixed fallback color set when the picker cannot be found.
         */
        public HncParameterSet onGetParameterSet(Context context, float currentValue) {
            HShow subApplication = (HShow) context;
            HncParameterSet brush = onGetBrushSet(context);
            if (brush != null && brush.getUInt(40962) == 1) {
                int id = 40961;
                HncParameterSet opacity = new HncParameterSet(32783);
                opacity.setFloat(id, 10, currentValue);

                HncParameterSet brushSet = new HncParameterSet(32788);
                brushSet.setUInt(40962,
                        6,
                        1);
                brushSet.setItemSet(40963, opacity);

                return brushSet;

            } else {
                HncParameterSet colorSet = null;
                Frame editorFrame = subApplication.getMainFrame();
                if (editorFrame != null) {
                    Workspace workspace = (Workspace) editorFrame.getWorkspace();
                    if (workspace != null) {
                        Panel selPanel = workspace.getSelectItem().findWorkspaceItemTab().getSelectedTabItem();
                        if (selPanel != null) {
                            ColorPickerCtrl colorPickerCtrl = (ColorPickerCtrl) selPanel.findById(getColorPickerID());
                            colorSet = HslUpdaterUtil.UpdateUtil.getColorSetFromColorPick(colorPickerCtrl, null);
                        }
                    }
                }

                if (colorSet == null) {
					/* Default color set */
                    colorSet = new HncParameterSet(32772);
                    colorSet.setUInt(40964, 6, 0);
                    colorSet.setUInt(40965, 6, 255);
                    colorSet.setUInt(40966, 6, 255);
                    colorSet.setUInt(40967, 6, 255);
                }

                HncParameterSet solid = new HncParameterSet(32783);
                solid.setFloat(40961,
                        10, currentValue);
                solid.setItemSet(40962, colorSet);

                HncParameterSet brushSet = new HncParameterSet(32788);
                brushSet.setUInt(40962,
                        6,
                        1);
                brushSet.setItemSet(40963, solid);

                return brushSet;
            }
        }

        public boolean run(IControl control) {
            if (control.getViewId() == 0) {
                return false;
            }

            Context context = control.getViewContext();
            if (context == null) {
                return false;
            }

            float currentValue = ((Slider) control).getCur();
            HShow subApplication = (HShow) context;
            HncParameterSet setFrameOpacity = onGetParameterSet(context, currentValue / 100.0f);

            if (setFrameOpacity == null) {
                return false;
            }

            HslActionWrapper action = subApplication.createAction(getActionID());
            if (action == null) {
                return false;
            }

            boolean ret = executeSetAction(action, setFrameOpacity);
            subApplication.HslUpdateView(2);
            subApplication.updateFrameTab(true);

            return ret;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean preview(LivePreviewData parameter) {
            return false;
        }

    }

    public class ImageTileModeActor extends Actor {

        public int getActionID() {
            return 45448;
        }

        /**
         * Tile mode from a checkable control. Checked sends fixed values 0, 0, 100 and 100, 0 in
         * 40971 and 0 in 40966. Unchecked sends a zeroed 32769 offset set and 1 in 40966. Both go
         * inside a kind-3 fill for action 45448 or a subclass's id.
         */
        public boolean run(IControl control) {
            Context context = control.getViewContext();
            if (context == null) {
                return false;
            }

            HShow subApplication = (HShow) context;
            if (control.getViewId() == 0) {
                return false;
            }

            HncParameterSet tileParam = new HncParameterSet(
                    32788);

            HncParameterSet picTilebrush = new HncParameterSet(
                    32787);
            if (ControlUtil2.isChecked(control)) {
                picTilebrush.setFloat(40967,
                        10,
                        0f);
                picTilebrush.setFloat(40968,
                        10,
                        0f);
                picTilebrush.setFloat(40969,
                        10,
                        100f);
                picTilebrush.setFloat(40970,
                        10,
                        100f);
                picTilebrush.setUInt(40971,
                        6,
                        0);

                picTilebrush.setUInt(40966,
                        6,
                        0);
            } else {
                HncParameterSet offsetParam = new HncParameterSet(
                        32769);
                offsetParam.setFloat(40961,
                        10,
                        0f);
                offsetParam.setFloat(40962,
                        10,
                        0f);
                offsetParam.setFloat(40963,
                        10,
                        0f);
                offsetParam.setFloat(40964,
                        10,
                        0f);

                picTilebrush.setItemSet(40972, offsetParam);

                picTilebrush.setUInt(40966,
                        6,
                        1);
            }

            tileParam.setItemSet(40966, picTilebrush);
            tileParam.setUInt(40962,
                    6,
                    3);

            HslActionWrapper action = subApplication.createAction(getActionID());
            if (action == null) {
                return false;
            }

            boolean ret = action.runAction(tileParam);
            subApplication.releaseAction(action);
            return ret;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean preview(LivePreviewData parameter) {
            return false;
        }

    }

    /**
     * Sends the rotate-with-shape state as 1 or 0 in 40973 of a 32787 set inside a kind-3 fill for
     * action 45448.
     */
    public class ImageRotateWithShapeActor extends Actor {

        public boolean run(IControl control) {
            Context context = control.getViewContext();
            if (context == null) {
                return false;
            }

            boolean isChecked = false;
            if (control instanceof Check) {
                int state = ((Check) control).getControlChecked();
                isChecked = (state == 1);
            } else if (control instanceof Button) {
                isChecked = ((Button) control).getChecked();
            }

            HShow subApplication = (HShow) context;
            if (control.getViewId() == 0) {
                return false;
            }

            HncParameterSet shapeParam = new HncParameterSet(
                    32788);
            HncParameterSet shapeRotateParam = new HncParameterSet(
                    32787);
            shapeRotateParam.setUInt(40973,
                    6,
                    isChecked ? 1 : 0);
            shapeParam.setItemSet(40966, shapeRotateParam);
            shapeParam.setUInt(40962,
                    6,
                    3);

            HslActionWrapper action = subApplication.createAction(45448);
            if (action == null) {
                return false;
            }

            boolean ret = action.runAction(shapeParam);
            subApplication.releaseAction(action);
            return ret;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean preview(LivePreviewData parameter) {
            return false;
        }

    }

    public class StyleListActor extends Actor {
        /**
         * Style presets come from GetParameterSet(0, 0, item) for action 45440. Only the
         * non-preview path refreshes view and tab, so hovering does not rebuild the tab.
         */
        private boolean execute(HShow application, int itemIndex, boolean isPreview) {
            HncParameterSet styleListParam = application.GetParameterSet(0, 0, itemIndex);
            if (styleListParam == null)
                return false;

            HslActionWrapper action = application.createAction(
                    45440);
            if (action == null) {
                return false;
            }

            boolean ret = executeSetAction(action, styleListParam);
            if (isPreview == false) {
                application.HslUpdateView(2);
                application.updateFrameTab(true);
            }

            return ret;
        }

        @Override
        public boolean run(IControl control) {
            List styleList = (List) control;
            if (styleList == null) {
                return false;
            }

            Context context = control.getViewContext();
            if (context == null) {
                return false;
            }

            HShow application = (HShow) context;
            if (control.getViewId() == 0) {
                return false;
            }

            int selectedIndex = styleList.getSelectedIndex();
            if (selectedIndex == -1) {
                return false;
            }

            return execute(application, selectedIndex, false);
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean preview(LivePreviewData parameter) {
            Context context = parameter.getControl().getViewContext();
            if (context == null) {
                return false;
            }
            List styleList = (List) parameter.getControl();
            if (styleList == null) {
                return false;
            }

            if (parameter.getControl().getViewId() == 0) {
                return false;
            }

            int itemIndex = (int) (parameter.getLParam());
            if (itemIndex == -1) {
                return false;
            }

            HShow application = (HShow) context;
            return execute(application, itemIndex, true);
        }
    }

    /**
     * Uses the style list flow unchanged.
     */
    public class PresetListActor extends StyleListActor {
    }

    /**
     * Same flow as StyleListActor with glow presets from GetParameterSet(14, 0, item) and action
     * 45461.
     */
    public class NeonPresetListActor extends Actor {
        private boolean execute(HShow application, int itemIndex, boolean isPreview) {
            HncParameterSet styleListParam = application.GetParameterSet(
                    14, 0, itemIndex);
            if (styleListParam == null)
                return false;

            HslActionWrapper action = application.createAction(
                    45461);
            if (action == null) {
                return false;
            }

            boolean ret = executeSetAction(action, styleListParam);
            if (isPreview == false) {
                application.HslUpdateView(2);
                application.updateFrameTab(true);
            }
            return ret;
        }

        @Override
        public boolean run(IControl control) {
            List neonPresetList = (List) control;
            if (neonPresetList == null) {
                return false;
            }

            Context context = control.getViewContext();
            if (context == null) {
                return false;
            }

            HShow application = (HShow) context;
            if (control.getViewId() == 0) {
                return false;
            }

            int selectedIndex = neonPresetList.getSelectedIndex();
            if (selectedIndex == -1) {
                return false;
            }

            return execute(application, selectedIndex, false);
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean preview(LivePreviewData parameter) {
            Context context = parameter.getControl().getViewContext();
            if (context == null) {
                return false;
            }
            List neonPresetList = (List) parameter.getControl();
            if (neonPresetList == null) {
                return false;
            }

            if (parameter.getControl().getViewId() == 0) {
                return false;
            }

            int itemIndex = (int) (parameter.getLParam());
            if (itemIndex == -1) {
                return false;
            }

            HShow application = (HShow) context;
            return execute(application, itemIndex, true);
        }
    }

    /**
     * Shape fill color: action 45443, property key 16 and the shape transparency slider.
     */
    public class ShapeColorListActor extends FillColorListActor {

        public int getTransparentSliderID() {
            return R.id.IDC_WS_ShapeTransparentSlider;
        }

        public int getPropertyKey() {
            return 16;
        }

        public int getActionID() {
            return 45443;
        }

    }

    /**
     * Outline color: action 45451, property key 17 and the outline transparency slider.
     */
    public class OutlineColorListActor extends FillColorListActor {

        public int getTransparentSliderID() {
            return R.id.IDC_WS_OutlineTransparentSlider;
        }

        public int getPropertyKey() {
            return 17;
        }

        public int getActionID() {
            return 45451;
        }
    }

    /**
     * Base for color pickers. Subclasses give the action, the engine property key and the
     * transparency slider id.
     */
    public class FillColorListActor extends Actor {
        public int getTransparentSliderID() {
            return -1;
        }

        public int getPropertyKey() {
            return -1;
        }

        public int getActionID() {
            return -1;
        }

        public HncParameterSet onGetParameterSet(LivePreviewData param) {
            return HslUpdaterUtil.UpdateUtil.getColorSetFromColorPickPreview(null, null, param);
        }

        public HncParameterSet onGetParameterSet(ColorPickerCtrl colorPickerCtrl) {
            return HslUpdaterUtil.UpdateUtil.getColorSetFromColorPick(colorPickerCtrl, null);
        }

        /**
         * The color is stored with setEnginePropertyColor only after a successful non-preview run.
         * Preview skips both that and the refresh.
         */
        private boolean execute(HShow application, HncParameterSet colorParam, int color,
                                boolean isPreview) {
            boolean ret = false;

            HslActionWrapper action = application.createAction(getActionID());
            if (action == null) {
                return false;
            }

            ret = executeSetAction(action, colorParam);

            if (isPreview == false) {
                if (ret == true) {
                    application.setEnginePropertyColor(getPropertyKey(), color);
                }
                application.HslUpdateView(2);
                application.updateFrameTab(true);
            }

            return ret;
        }

        @Override
        public boolean run(IControl control) {
            Context context = control.getViewContext();
            if (context == null) {
                return false;
            }

            HShow subApplication = (HShow) context;

            Frame editorFrame = subApplication.getMainFrame();
            if (editorFrame == null) {
                return false;
            }

            Workspace workspace = (Workspace) editorFrame.getWorkspace();
            if (workspace != null) {
                Panel selPanel = workspace.getSelectItem().findWorkspaceItemTab().getSelectedTabItem();
                if (selPanel != null) {
                    // Disables the transparency slider before applying the color. A lookup that
                    // fails, for example with the base id -1, is swallowed so the color still
                    // applies.
                    try {
                        Slider transpSlider = (Slider) selPanel.findById(getTransparentSliderID());
                        transpSlider.setControlEnabled(false);
                    } catch (Exception e) {
                    }
                }
            }

            ColorPickerCtrl colorPickerCtrl = (ColorPickerCtrl) control;
            return execute(subApplication, onGetParameterSet(colorPickerCtrl),
                    colorPickerCtrl.getColor(), false);
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean preview(LivePreviewData parameter) {
            Context context = parameter.getControl().getViewContext();
            if (context == null) {
                return false;
            }

            HShow subApplication = (HShow) context;
            ColorPickerCtrl colorPickerCtrl = (ColorPickerCtrl) parameter.getControl();
            return execute(subApplication, onGetParameterSet(parameter), colorPickerCtrl.getColor(),
                    true);
        }

    }
}
