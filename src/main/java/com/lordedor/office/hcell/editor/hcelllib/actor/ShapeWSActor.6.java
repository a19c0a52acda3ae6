package com.lordedor.office.hcell.editor.hcelllib.actor;

import android.content.Context;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.Slider;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.Actor;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.HclAppAction;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.rallario.sdk.suitelib.R;

/**
 * Actors for the shape and chart workspace controls. Each one turns a control's state into nested
 * HncParameterSet values and applies them through a shape action from the view layout. The inner
 * classes are not static, so each needs a ShapeWSActor instance to be created.
 */
public class ShapeWSActor {

    // {ENTER} [text fill] color combo[list] select point
    public class WsTextFillColorListActor extends Actor {
        /**
         * Applies a text fill colour set to the current shape or chart text. It returns false when
         * there is no frame activity; otherwise it returns the result of executeSetAction.
         */
        private boolean execute(HncParameterSet set) {
            HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (activity == null) return false;
            int shapeType;
            // Chart text and shape text use different action ids. The same split appears in
            // WsTextNoFillActor.
            if (activity.IsChartTextProperty()) shapeType = 47680;
            else shapeType = 45690;

            HclAppAction action = activity.mHclViewLayout.createShapeAction(shapeType);
            HncParameterSet defaultSet = getDefaultShapeSet(action);

            HncParameterSet shadowSet = null, backgroundSet = null;
            // If the nested sets are missing or reading them throws, the checks below fall back to
            // new empty sets, so the writes that follow always have a target.
            try
            {
                backgroundSet = defaultSet.getItemSet(40962);
                shadowSet = backgroundSet.getItemSet(40963);
            }
            catch (Exception e) {
            }

            if ( backgroundSet == null )
                backgroundSet = new HncParameterSet(32788);
            if ( shadowSet == null )
                shadowSet = new HncParameterSet(32783);

            // The sets are built inside-out: the colour set goes into the inner set, the inner set
            // into the outer set, and the outer set back into the default set.
            shadowSet.setItemSet(40962, set);
            backgroundSet.setUInt(40962, 6, 1);
            backgroundSet.setItemSet(40963, shadowSet);

            defaultSet.setItemSet(40962, backgroundSet);

            return executeSetAction(action, defaultSet);
        }

        /**
         * The live preview colour goes through the same execute path as a committed pick, so
         * preview and commit build the same set structure.
         */
        @Override
        public boolean preview(LivePreviewData previewItem) {
            HncParameterSet set = com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil.getColorSetFromColorPickPreview(null, null, previewItem);
            return execute(set);
        }

        @Override
        public boolean run(Context context, Command command) {
            // Command-based runs are not handled by any actor in this file; they always report
            // false.
            return false;
        }

        @Override
        public boolean run(IControl targetControl) {
            try {
                 // Any exception while reading the picker or applying the colour makes this return
                 // false. That includes a control that is not a ColorPickerCtrl.
                 HncParameterSet set = com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil.getColorSetFromColorPick((ColorPickerCtrl) targetControl, null);
                try
                {
                    // Picking a colour disables the transparency slider. A failure anywhere in
                    // this lookup chain is ignored, so the colour is still applied.
                    Slider slider = (Slider) FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(R.id.IDC_WS_TextFillTransparentSlider);
                    slider.setControlEnabled(false);
                }
                catch (Exception e) {

                }
                return execute(set);

            } catch (Exception e)
            {
                return false;
            }
        }
    }

    public class WsTextNoFillActor extends Actor {
        @Override
        public boolean preview(LivePreviewData previewItem) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl targetControl) {
            if ( FrameEngine.getInstance() == null ) return false;
            HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
            if ( activity == null ) return false;
            Button wsItem = (Button) targetControl;
            // Only a checked button runs the no-fill action. When the button reports unchecked, it
            // is set back to checked and true is returned without touching the shape.
            if (wsItem.getChecked()) {

                int shapeType = 45699;
                if (activity.IsChartTextProperty()) shapeType = 47689;
                return activity.mHclViewLayout.runShapeAction(shapeType);
            } else {
                wsItem.setChecked(true);
                return true;
            }
        }
    }

    public class MarkerTypeActor extends Actor {

        @Override
        public boolean preview(LivePreviewData previewItem) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl targetControl) {
            if(null == targetControl.getViewContext())
                return false;

            HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
            boolean result = false;

            int nAutoId = R.id.IDC_WS_Series_Marker_Auto;
            int nFormatId = R.id.IDC_WS_Series_Marker_Format;
            int nSizeId = R.id.IDC_WS_Series_Marker_Size;

            HncParameterSet set1 = new HncParameterSet(32831);
            HncParameterSet set2 = new HncParameterSet(40969);
            HncParameterSet set3 = new HncParameterSet(40983);

            // The auto combo maps index 0 to 11, 1 to 10 and 2 to 0. Any other index writes
            // nothing, so an empty inner set is applied.
            if(targetControl.getViewId() == nAutoId)
            {
                Combo combo = (Combo)targetControl;
                if(combo.getSelectedIndex()==0)
                {
                    set3.setUInt(40961, 6, 11);
                }
                else if(combo.getSelectedIndex()==1)
                {
                    set3.setUInt(40961, 6, 10);
                }
                else if(combo.getSelectedIndex()==2)
                {
                    set3.setUInt(40961, 6, 0);
                }
            }else if(targetControl.getViewId() == nFormatId)
            {
                Combo combo = (Combo)targetControl;
                // The combo index is passed through unchanged, so the entry order must match the
                // numbering the action expects.
                set3.setUInt(40961, 6, combo.getSelectedIndex());
            }else if(targetControl.getViewId() == nSizeId)
            {
                Spin spin = (Spin)targetControl;
                // The spin value is truncated to an int, so 7.9 is sent as 7.
                int nValue = (int)spin.getCur();
                set3.setUInt(40962, 6, nValue);
            }

            // Each child set is stored under the same key it was constructed with (40983, then
            // 40969). Every actor in this file keeps this pairing.
            set2.setItemSet(40983, set3);
            set1.setItemSet(40969, set2);

            HclAppAction action = activity.mHclViewLayout.createShapeAction(45787);
            result = action.apply(set1);
            // The action is released only after apply has returned. The result is captured before
            // release and returned afterwards.
            action.release();
            return result;
        }
    }


    public class FormatDataBubbleActor extends Actor {

        @Override
        public boolean preview(LivePreviewData previewItem) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl targetControl) {
            if(null == targetControl.getViewContext())
                return false;

            HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
            boolean result = false;

            int nScaleId = R.id.IDC_WS_Series_Bubble_Scale;


            HncParameterSet set1 = new HncParameterSet(32831);
            HncParameterSet set2 = new HncParameterSet(40969);

            // Any Combo is handled here, whatever its view id. Indices other than 0 and 1 write
            // nothing.
            if ( targetControl instanceof Combo ) {

                Combo combo = (Combo)targetControl;
                if(combo.getSelectedIndex() == 0)
                {
                    set2.setUInt(40968, 6, 0);
                }else if(combo.getSelectedIndex() == 1)
                {
                    set2.setUInt(40968, 6, 1);
                }
            }else if(targetControl.getViewId() == nScaleId)
            {
                Spin spin = (Spin)targetControl;
                // The spin value is truncated to an int before it is stored.
                set2.setUInt(40969, 6, (int)spin.getCur());
            }

            set1.setItemSet(40969, set2);

            HclAppAction action = activity.mHclViewLayout.createShapeAction(45787);
            result = action.apply(set1);
            action.release();
            return result;
        }

    }

    public class FormatDataPieOfPieActor extends Actor {

        @Override
        public boolean preview(LivePreviewData previewItem) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl targetControl) {
            if(null == targetControl.getViewContext())
                return false;

            HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
            boolean result = false;

            int nAngleId = R.id.IDC_WS_Series_Angle;
            int nExplosionId = R.id.IDC_WS_Series_Explosion;
            int nSecondSizeId = R.id.IDC_WS_Series_SecondSize;
            int nSplitSeriesById = R.id.IDC_WS_Series_SplitSeriesBy;
            int nSplitPositionId = R.id.IDC_WS_Series_SplitPosition;
            int nSplitValuesId = R.id.IDC_WS_Series_SplitValues;
            int nSplitPercentId = R.id.IDC_WS_Series_SplitPercent;


            HncParameterSet set1 = new HncParameterSet(32831);
            HncParameterSet set2 = new HncParameterSet(40969);

            if(targetControl.getViewId() == nAngleId)
            {
                Spin spin = (Spin)targetControl;
                // The angle is sent as is, without the divide-by-100 used for the percentage spins
                // below.
                float fAngle = (float)spin.getCur();
                set2.setFloat(40964, 10, fAngle);

            }else if(targetControl.getViewId() == nExplosionId)
            {
                Spin spin = (Spin)targetControl;
                float fValue = (float)spin.getCur();
                // Percent becomes a fraction: 25 becomes 0.25.
                fValue/= 100.0f;
                set2.setFloat(40963, 10, fValue);

            }else if(targetControl.getViewId() == nSecondSizeId)
            {
                Spin spin = (Spin)targetControl;
                float fValue = (float)spin.getCur();
                // Percent becomes a fraction: 150 becomes 1.5.
                fValue /=100.0f;
                set2.setFloat(40978, 10, fValue);

            }else if(targetControl.getViewId() == nSplitSeriesById)
            {
                Combo combo = (Combo)targetControl;

                // combo index -> split type; indices beyond the known ones pass through
                int nIndex = combo.getSelectedIndex();
                // Index 0 maps to 3, 1 to 4 and 2 to 2.
                if(combo.getSelectedIndex() == 0)
                {
                    nIndex = 3;

                }else if(combo.getSelectedIndex() == 2)
                {
                    nIndex = 2;
                }
                else if(combo.getSelectedIndex() == 1)
                {
                    nIndex = 4;
                }

                set2.setUInt(40972, 6, nIndex);

            }else if(targetControl.getViewId() == nSplitPositionId)
            {
                Spin spin = (Spin)targetControl;
                // A split position also forces split type 3, the same value combo index 0
                // produces, so the value and its type always arrive together.
                set2.setUInt(40972, 6, 3);
                set2.setFloat(40973, 10, (float)spin.getCur());

            }else if(targetControl.getViewId() == nSplitValuesId)
            {
                Spin spin = (Spin)targetControl;
                // Split values force split type 4, matching combo index 1.
                set2.setUInt(40972, 6, 4);
                set2.setFloat(40974, 10, (float)spin.getCur());

            }else if(targetControl.getViewId() == nSplitPercentId)
            {
                Spin spin = (Spin)targetControl;

                // Split percent forces split type 2, matching combo index 2. The percent is then
                // scaled, so 30 becomes 0.3.
                set2.setUInt(40972, 6, 2);
                float fVal = (float)spin.getCur();
                fVal /=100.0f;
                set2.setFloat(40975, 10, fVal);

            }
            set1.setItemSet(40969, set2);

            HclAppAction action = activity.mHclViewLayout.createShapeAction(45787);
            result = action.apply(set1);
            action.release();
            return result;
        }
    }


    public class FormatDataPieActor extends Actor {

        @Override
        public boolean preview(LivePreviewData previewItem) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl targetControl) {
            if(null == targetControl.getViewContext())
                return false;

            HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
            boolean result = false;
            // This actor assumes a Spin. The cast happens before the view id is checked.
            Spin spin = (Spin)targetControl;

            int nAngleId = R.id.IDC_WS_Series_Angle;
            int nExplosionId = R.id.IDC_WS_Series_Explosion;
            int nHoleSizeId = R.id.IDC_WS_Series_HoleSize;

            HncParameterSet set1 = new HncParameterSet(32831);
            HncParameterSet set2 = new HncParameterSet(40969);

            // The angle is stored raw. Explosion and hole size are divided by 100, so 50 is stored
            // as 0.5. An unmatched id sends an empty inner set.
            float fVal = (float)spin.getCur();
            if(spin.getViewId() == nAngleId)
            {
                set2.setFloat(40964, 10, fVal);

            }else if(spin.getViewId() == nExplosionId)
            {
                fVal = fVal /100;
                set2.setFloat(40963, 10, fVal);

            }else if(spin.getViewId() == nHoleSizeId)
            {
                fVal = fVal /100;
                set2.setFloat(40967, 10, fVal);
            }
            set1.setItemSet(40969, set2);

            HclAppAction action = activity.mHclViewLayout.createShapeAction(45787);
            result = action.apply(set1);
            action.release();
            return result;
        }
    }

    public class SeriesShapeTypeActor extends Actor {

        @Override
        public boolean preview(LivePreviewData previewItem) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl targetControl) {
            if(null == targetControl.getViewContext())
                return false;

            HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
            boolean result = false;
            Combo combo = (Combo)targetControl;

            HncParameterSet set1 = new HncParameterSet(32831);
            HncParameterSet set2 = new HncParameterSet(40969);

            int nCustom = 0;
            // Index 0 maps to 0, 1 to 4, 2 to 3 and 3 to 1. Any other index keeps the initial 0.
            if(combo.getSelectedIndex() == 0)
            {
                nCustom = 0;
            }else if(combo.getSelectedIndex() == 1)
            {
                nCustom = 4;
            }else if(combo.getSelectedIndex() == 2)
            {
                nCustom = 3;
            }
            else if(combo.getSelectedIndex() == 3)
            {
                nCustom = 1;
            }

            set2.setUInt(40971, 6, nCustom);
            set1.setItemSet(40969, set2);

            HclAppAction action = activity.mHclViewLayout.createShapeAction(45787);
            result = action.apply(set1);
            action.release();
            return result;
        }
    }


    public class FormatData3DBarActor extends Actor {

        @Override
        public boolean preview(LivePreviewData previewItem) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl targetControl) {
            if(null == targetControl.getViewContext())
                return false;

            HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
            boolean result = false;
            Spin spin = (Spin)targetControl;

            int nGapDepthId = R.id.IDC_WS_Series_GapDepth;
            int nGapWidthId = R.id.IDC_WS_Series_GapWidth;

            HncParameterSet set1 = new HncParameterSet(32831);
            HncParameterSet set2 = new HncParameterSet(40969);

            // The division is done in double before narrowing to float, so 150 is stored as 1.5.
            // It applies to both gap depth and gap width.
            float fVal = (float)(spin.getCur()/100d);
            if(spin.getViewId() == nGapDepthId)
            {
                set2.setFloat(40961, 10, fVal);

            }else if(spin.getViewId() == nGapWidthId)
            {
                set2.setFloat(40962, 10, fVal);
            }
            set1.setItemSet(40969, set2);

            HclAppAction action = activity.mHclViewLayout.createShapeAction(45787);
            result = action.apply(set1);
            action.release();

            return result;
        }
    }


    public class FormatDataBarActor extends Actor {

        @Override
        public boolean preview(LivePreviewData previewItem) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl targetControl) {
            if(null == targetControl.getViewContext())
                return false;

            HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
            boolean result = false;
            Spin overlapSpin = (Spin)targetControl;

            int nOverlapId = R.id.IDC_WS_Series_Overlap;
            int nGapId = R.id.IDC_WS_Series_Gap;

            HncParameterSet set1 = new HncParameterSet(32831);
            HncParameterSet set2 = new HncParameterSet(40969);

            // Both overlap and gap are divided by 100: 25 becomes 0.25 and -50 becomes -0.5. This
            // spin variable also serves the gap control.
            float fVal = (float)(overlapSpin.getCur()/100d);
            if(overlapSpin.getViewId() == nOverlapId)
            {
                set2.setFloat(40961, 10, fVal);

            }else if(overlapSpin.getViewId() == nGapId)
            {
                set2.setFloat(40962, 10, fVal);
            }
            set1.setItemSet(40969, set2);

            HclAppAction action = activity.mHclViewLayout.createShapeAction(45787);
            result = action.apply(set1);
            action.release();

            return result;
        }

    }

    public class PlotSeriesOnActor extends Actor {

        @Override
        public boolean preview(LivePreviewData previewItem) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl targetControl) {
            if(null == targetControl.getViewContext())
                return false;

            HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
            boolean result = false;
            Combo combo = (Combo)targetControl;

            HncParameterSet set1 = new HncParameterSet(32831);
            HncParameterSet set2 = new HncParameterSet(40969);

            // The mapping is inverted: index 0 sends 1 and index 1 sends 0. Other indices send an
            // empty inner set.
            if(combo.getSelectedIndex() == 0)
            {
                set2.setUInt(40984, 6, 1);

            }else if(combo.getSelectedIndex() == 1)
            {
                set2.setUInt(40984, 6, 0);
            }
            set1.setItemSet(40969, set2);

            HclAppAction action = activity.mHclViewLayout.createShapeAction(45787);
            result = action.apply(set1);
            action.release();

            return result;
        }

    }

    public class DataLabelPositionActor extends Actor {

        @Override
        public boolean preview(LivePreviewData previewItem) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl targetControl) {
            Context vContext = targetControl.getViewContext();
            if(null == vContext)
                return false;

            HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
            boolean result = false;
            Combo combo = (Combo)targetControl;

            // The position is matched on the selected display text rather than the index. The
            // combo entries must come from these same string resources, or nothing matches and an
            // empty set is applied.
            String strBottom = FrameEngine.getInstance().getStringManager().getStringById(vContext, R.string.IDS_ShapeWS_DataLabel_Bottom);
            String strCenter = FrameEngine.getInstance().getStringManager().getStringById(vContext, R.string.IDS_ShapeWS_DataLabel_Center);
            String strInBase = FrameEngine.getInstance().getStringManager().getStringById(vContext, R.string.IDS_ShapeWS_DataLabel_InBase);
            String strInEnd = FrameEngine.getInstance().getStringManager().getStringById(vContext, R.string.IDS_ShapeWS_DataLabel_InEnd);
            String strLeft = FrameEngine.getInstance().getStringManager().getStringById(vContext, R.string.IDS_ShapeWS_DataLabel_Left);
            String strOutEnd = FrameEngine.getInstance().getStringManager().getStringById(vContext, R.string.IDS_ShapeWS_DataLabel_OutEnd);
            String strRight = FrameEngine.getInstance().getStringManager().getStringById(vContext, R.string.IDS_ShapeWS_DataLabel_Right);
            String strTop = FrameEngine.getInstance().getStringManager().getStringById(vContext, R.string.IDS_ShapeWS_DataLabel_Top);


            HncParameterSet set1 = new HncParameterSet(32831);
            HncParameterSet set2 = new HncParameterSet(40973);

            // Bottom maps to 0, Center to 2, In Base to 3, In End to 4, Left to 5, Out End to 6,
            // Right to 7 and Top to 8.
            if(combo.getSelectedItem().equals(strBottom))
            {
                set2.setUInt(40967, 6, 0);

            }else if(combo.getSelectedItem().equals(strCenter))
            {
                set2.setUInt(40967, 6, 2);

            }else if(combo.getSelectedItem().equals(strInBase))
            {
                set2.setUInt(40967, 6, 3);

            }else if(combo.getSelectedItem().equals(strInEnd))
            {
                set2.setUInt(40967, 6, 4);

            }else if(combo.getSelectedItem().equals(strLeft))
            {
                set2.setUInt(40967, 6, 5);

            }else if(combo.getSelectedItem().equals(strOutEnd))
            {
                set2.setUInt(40967, 6, 6);

            }else if(combo.getSelectedItem().equals(strRight))
            {
                set2.setUInt(40967, 6, 7);

            }else if(combo.getSelectedItem().equals(strTop))
            {
                set2.setUInt(40967, 6, 8);
            }
            set1.setItemSet(40973, set2);

            // Data label changes use action 45792 and outer key 40973, not the series action
            // 45787.
            HclAppAction action = activity.mHclViewLayout.createShapeAction(45792);
            result = action.apply(set1);
            action.release();

            return result;
        }
    }

    public class DataLabelContainsActor extends Actor {

        @Override
        public boolean preview(LivePreviewData previewItem) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl targetControl) {
            if(null == targetControl.getViewContext())
                return false;

            HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
            boolean result = false;
            Check check = (Check)targetControl;

            int nSeriesName = R.id.IDC_WS_DataLabelContains_SeriesName;
            int nCategoryName = R.id.IDC_WS_DataLabelContains_CategoryName;
            int nValueId = R.id.IDC_WS_DataLabelContains_Value;
            int nPercentId = R.id.IDC_WS_DataLabelContains_Percent;
            int nBubbleSizeId = R.id.IDC_WS_DataLabelContains_BubbleSize;

            HncParameterSet set1 = new HncParameterSet(32831);
            HncParameterSet set2 = new HncParameterSet(40973);

            if(nSeriesName == check.getViewId())
            {
                // Only a checked state of exactly 1 counts as checked. Any other value writes 0.
                if ( 1 == (check.getControlChecked()) )
                    set2.setUInt(40961, 6, 1);
                else
                    set2.setUInt(40961, 6, 0);

            }else if(nCategoryName == check.getViewId())
            {
                if ( 1 == (check.getControlChecked()) )
                    set2.setUInt(40962, 6, 1);
                else
                    set2.setUInt(40962, 6, 0);

            }else if(nValueId == check.getViewId())
            {
                if ( 1 == (check.getControlChecked()) )
                    set2.setUInt(40963, 6, 1);
                else
                    set2.setUInt(40963, 6, 0);

            }else if(nPercentId == check.getViewId())
            {
                if ( 1 == (check.getControlChecked()) )
                    set2.setUInt(40964, 6, 1);
                else
                    set2.setUInt(40964, 6, 0);

            }else if(nBubbleSizeId == check.getViewId())
            {
                if ( 1 == (check.getControlChecked()) )
                    set2.setUInt(40966, 6, 1);
                else
                    set2.setUInt(40966, 6, 0);
            }
            // Only the field for the clicked check is written. The other label parts are not
            // included in the set.
            set1.setItemSet(40973, set2);

            HclAppAction action = activity.mHclViewLayout.createShapeAction(45792);
            result = action.apply(set1);
            action.release();

            return result;
        }
    }


    public class LegendOverlayActor extends Actor {

        @Override
        public boolean preview(LivePreviewData previewItem) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl targetControl) {
            if(null == targetControl.getViewContext())
                return false;

            Check section = (Check)targetControl;

            HclAppAction layoutAction = null;
            HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
            boolean result = false;

            HncParameterSet set1 = new HncParameterSet(32831);
            HncParameterSet set2 = new HncParameterSet(40970);

            // An id other than the overlay check sends an empty legend set.
            if(R.id.IDC_WS_LegendPosition_Overlay == section.getViewId())
            {
                if(1 == section.getControlChecked())
                {
                    set2.setUInt(40962, 6, 1);

                }else
                {
                    set2.setUInt(40962, 6, 0);
                }
            }

            set1.setItemSet(40970, set2);
            // Legend changes use action 45788 with outer key 40970.
            layoutAction = activity.mHclViewLayout.createShapeAction(45788);

            result = layoutAction.apply(set1);
            layoutAction.release();
            return result;
        }
    }


    public class LegendPositionActor extends Actor {

        @Override
        public boolean preview(LivePreviewData previewItem) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl targetControl) {
            if(null == targetControl.getViewContext())
                return false;

            HclAppAction layoutAction = null;
            HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
            boolean result = false;
            Button stButton = (Button)targetControl;

            HncParameterSet set1 = new HncParameterSet(32831);
            HncParameterSet set2 = new HncParameterSet(40970);

            int nTopId = R.id.IDC_WS_LegendPosition_Top;
            int nBottomId = R.id.IDC_WS_LegendPosition_Bottom;
            int nLeftId = R.id.IDC_WS_LegendPosition_Left;
            int nRightId = R.id.IDC_WS_LegendPosition_Right;
            int nTopRightId = R.id.IDC_WS_LegendPosition_TopRight;


            // Top maps to 3, Bottom to 0, Left to 1, Right to 2 and Top Right to 4. An unmatched
            // button sends an empty legend set.
            if(stButton.getViewId() == nTopId)
            {
                set2.setUInt(40961, 6, 3);

            }else if(stButton.getViewId() == nBottomId)
            {
                set2.setUInt(40961, 6, 0);

            }else if(stButton.getViewId() == nLeftId)
            {
                set2.setUInt(40961, 6, 1);

            }else if(stButton.getViewId() == nRightId)
            {
                set2.setUInt(40961, 6, 2);

            }else if(stButton.getViewId() == nTopRightId)
            {
                set2.setUInt(40961, 6, 4);
            }

            set1.setItemSet(40970, set2);
            layoutAction = activity.mHclViewLayout.createShapeAction(45788);

            result = layoutAction.apply(set1);
            layoutAction.release();
            return result;
        }
    }

}
