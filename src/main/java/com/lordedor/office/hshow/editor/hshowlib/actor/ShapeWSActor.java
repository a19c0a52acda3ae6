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
import com.lordedor.office.hshow.ShowAction;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.rallario.sdk.suitelib.R;

/**
 * Builds parameter sets from UI controls and runs them as ShowActions on the HShow activity. Each
 * inner actor answers only control events, and its preview and command entry points always return
 * false.
 */
public class ShapeWSActor {
    /**
     * Applies a recently used fill or line brush. With isParent_of_ALL, only presets 1 and 2 are
     * handled, and any other preset returns false. Otherwise presets 1 to 5 are accepted and
     * remapped to engine indexes before the lookup.
     */
    public boolean executeRecentBrushAction(HShow context, int nPreset, boolean isParent_of_ALL, boolean isFill){
        HncParameterSet PSparent = null;
        HncParameterSet PSchild = null;
        int childId = -1;
        // In this branch the recent brush is nested under item 40971 of the parameter set held by
        // childActionId, and that parent set is what the action runs.
        if (isParent_of_ALL) {
            if(nPreset == 1 || nPreset == 2){
            	int childActionId;
                if (isFill) {
                	childId = 45718;
                	childActionId = 59;
                } else {
                	childId = 45455;
                	childActionId = 55;
                }

                PSchild = context.GetRecentBrush( nPreset,  isParent_of_ALL,  isFill?1:0);
                // No recent brush for this preset means there is nothing to apply.
                if (PSchild == null) return false;

                PSparent = context.GetParameterSet(childActionId, -1, -1);
                // A fresh set 32789 is used when the engine returns no current set, so the brush
                // can still be nested and run.
                if (PSparent == null) {
                    PSparent = new HncParameterSet(32789);
                }
                PSparent.setItemSet(40971, PSchild);
            }
        } else {
            // Out-of-range presets are rejected before remapping, so no engine index is queried
            // for them.
            if (nPreset < 1 || nPreset > 5) return false;
            // presets 3, 4 and 5 use other brush indexes in the engine
            switch(nPreset){
                // Presets 1 and 2 pass through unchanged, 3 and 4 swap, and 5 becomes 6. For
                // example, preset 5 asks the engine for brush index 6.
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
            // Here the recent brush set itself is the parameter set the action runs. A null result
            // falls through to return false.
            PSparent = context.GetRecentBrush( nPreset,  isParent_of_ALL,  isFill?1:0);
        }

        // childId stays -1 only when no branch chose an action. With isParent_of_ALL, that means a
        // preset other than 1 or 2.
        if ((childId != -1) && (PSparent != null)) {
            ShowAction tempAction = context.createAction(childId);
            if(tempAction == null)
            	return false;
            return executeSetAction(tempAction, PSparent);
        }
        return false;
    }
    /**
     * Runs the action with ps and then releases it. Release runs only after runAction returns. Any
     * exception from either call is caught and reported as false instead of propagating.
     */
    public boolean executeSetAction(ShowAction action, HncParameterSet ps){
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
     * Returns a set with the action's own set id, filled by isDefault, with item 40974 removed
     * before it is returned.
     */
    public HncParameterSet getDefaultSet(ShowAction action){
        HncParameterSet PSalign = new HncParameterSet(32804);
        HncParameterSet ps = new HncParameterSet(action.getSetId());
        action.isDefault(ps);
        ps.removeItem(40974);
        return ps;
    }

    /**
     * Sets the series shape from a Combo. Combo positions map to engine values 0→0, 1→4, 2→3 and
     * 3→1, and any other position sends 0.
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
            // Every series actor sends a 40969 set nested under item 40969 of a 32831 set, through
            // action 45787.
            HncParameterSet ps = new HncParameterSet(32831);
            HncParameterSet subPs = new HncParameterSet(40969);
            boolean res = false;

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

            ShowAction action = ctx.createAction(45787);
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
     * Sets gap depth or gap width from Spins. Only the item of the spin that fired is set, and a
     * spin with another ID sends an empty series set.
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

            // The spin value is in hundredths, so 150 becomes 1.5f.
            cur = (float) ((double) spin.getCur() / 100.00);
            spinId = spin.getViewId();
            if(spinId == spinGD){
                sub.setFloat(40961, 10, cur);
            } // Gap Depth
            else if(spinId == spinGW){
                sub.setFloat(40962, 10, cur);
            } // Gap Width

            ps.setItemSet(40969, sub);

            ShowAction action = ctx.createAction(45787);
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
     * Sets overlap or gap width from Spins, with the same hundredths scaling and single-item rule
     * as the 3D bar actor.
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

            // Negative overlap scales the same way: -25 becomes -0.25f.
            cur = (float) ((double) spin.getCur() / 100.00);
            spinId = spin.getViewId();
            if(spinId == spinOverlap){
                sub.setFloat(40961, 10, cur);
            } // Overlap
            else if(spinId == spinGW){
                sub.setFloat(40962, 10, cur);
            } // Gap Width

            ps.setItemSet(40969, sub);

            ShowAction action = ctx.createAction(45787);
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
     * Combo position 0 sends 1 and position 1 sends 0 for item 40984. Other positions send the
     * series set without that item.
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

            ShowAction action = ctx.createAction(45787);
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
     * Angle is sent as the raw spin value, while explosion and hole size are scaled to fractions.
     * For example, 25 becomes 0.25f.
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

            ShowAction action = ctx.createAction(45787);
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
     * The control may be a Spin or a Combo. Each branch casts only after the view ID has
     * identified which control fired, so the cast matches the control.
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
                // Combo positions map to split types 0→3, 1→4 and 2→2. Positions above 2 are
                // passed through unchanged as the split type.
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
                cur = (float) ((Spin)iControl).getCur();
                // Editing a split value also sets the split type it belongs to: position 3, values
                // 4, percent 2. These are the same values the combo sends, so the value and its
                // type arrive together.
                sub.setUInt(40972, 6, 3);
                sub.setFloat(40973, 10, cur);
            }else if(spinId == spinSV){
                cur = (float) ((Spin)iControl).getCur();
                sub.setUInt(40972, 6, 4);
                sub.setFloat(40974, 10, cur);
            }else if(spinId == spinSPer){
                cur = (float) ((Spin)iControl).getCur();
                sub.setUInt(40972, 6, 2);
                // Only the percent is scaled, so 30 becomes 0.3f. Position and values are sent
                // unscaled.
                sub.setFloat(40975, 10, cur / 100);
            }

            ps.setItemSet(40969, sub);

            ShowAction action = ctx.createAction(45787);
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
     * Sets the legend position from five buttons through action 45788 with a 40970 set. An
     * unmatched button ID still runs the action, with an empty position set.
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
            // The activity comes from FrameEngine rather than from the view context, so a missing
            // frame ends the call with false before the activity is used.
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

            // Buttons map to values as follows: bottom 0, left 1, right 2, top 3, top-right 4.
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

            ShowAction action = curActivity.createAction(45788);
            bResult = action.runAction(legendPS);
            action.release();

            return bResult;
        }
    }

    /**
     * Sets the legend overlay from a Check. Checked state 1 sends 1, and any other state sends 0.
     * The activity is taken from FrameEngine, not from the view context.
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

            ShowAction action = curActivity.createAction(45788);
            bResult = action.runAction(legendPS);
            action.release();

            return bResult;
        }
    }

    /**
     * Each data-label check sets one item of the 40973 set under action 45792. State 1 sends 1 and
     * any other state sends 0. Only the item of the check that fired is included.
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

            ShowAction action = hShow.createAction(actionID);
            bResult = action.runAction(psParent);
            action.release();

            return bResult;
        }
    }

    /**
     * Matches the position by the selected item's text against these string resources, not by
     * index, so the combo entries must use exactly these strings. Text that matches none sends an
     * empty set. Values are bottom 0, center 2, in base 3, in end 4, left 5, out end 6, right 7,
     * top 8.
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
            // The strings are resolved on every run through the string manager with this view
            // context.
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

            ShowAction action = hShow.createAction(actionID);
            bResult = action.runAction(psParent);
            action.release();

            return bResult;
        }
    }

    /**
     * Any Combo is treated as the bubble combo whatever its ID, and its positions 0 and 1 send the
     * same value for item 40968. A Spin is handled only under the scale ID.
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
                // The scale is sent as an integer with any fraction truncated, unlike the bar
                // spins, which divide by 100.
                psChild.setUInt(40969, 6, (int) spin.getCur());
            }
            psParent.setItemSet(40969, psChild);

            ShowAction action = hShow.createAction(actionID);
            bResult = action.runAction(psParent);
            action.release();

            return bResult;
        }
    }

    /**
     * Marker settings go three levels deep: set 40983 inside 40969 inside 32831, under action
     * 45787.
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
                // Auto combo positions map to 0→11, 1→10 and 2→0. Other positions send an empty
                // marker set.
                if (combo.getSelectedIndex() == 0) {
                    psSub.setUInt(40961, 6, 11);
                } else if (combo.getSelectedIndex() == 1) {
                    psSub.setUInt(40961, 6, 10);
                } else if (combo.getSelectedIndex() == 2) {
                    psSub.setUInt(40961, 6, 0);
                }
            } else if (control.getViewId() == c_id_marker_format) {
                Combo combo = (Combo) control;
                // The format combo position is passed through unchanged, so its item order must
                // match the engine's values.
                psSub.setUInt(40961, 6, combo.getSelectedIndex());
            } else if (control.getViewId() == c_id_marker_size) {
                Spin spin = (Spin) control;
                // The marker size is truncated to an integer and is not scaled.
                psSub.setUInt(40962, 6, (int)spin.getCur());
            }
            // the marker set is nested inside the series set
            psChild.setItemSet(40983, psSub);
            psParent.setItemSet(40969, psChild);
            ShowAction action = curActivity.createAction(actionID);
            bResult = action.runAction(psParent);
            action.release();

            return bResult;
        }
    }
}
