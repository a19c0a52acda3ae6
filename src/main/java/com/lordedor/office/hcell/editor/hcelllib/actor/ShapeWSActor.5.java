package com.lordedor.office.hcell.editor.hcelllib.actor;

import android.content.Context;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.GradationSlider;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.ListCombo;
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
 * Holder for the WS text fill actors. Each actor is a non-static inner class, so creating one
 * needs an enclosing ShapeWSActor instance. Every execute reads the current set through
 * getDefaultShapeSet, rewrites only the 40962 fill subtree, and passes the whole set to
 * executeSetAction.
 */
@SuppressWarnings("SpellCheckingInspection")
public class ShapeWSActor {

    // ----------------------------------------------------------------
    // Text fill Gradation Preset
    // ----------------------------------------------------------------
    public class WsTextFillGradientPresetListActor extends Actor {

        /**
         * List-based gradient preset picker. Preview and commit share execute.
         */
        public WsTextFillGradientPresetListActor () {
        }

        @Override
        public boolean preview(LivePreviewData data) {
            // Live preview carries the preset index in the LParam and applies it through the same
            // execute path as a committed pick.
            int presetIndex = (int)data.getLParam();
            return execute(presetIndex);
        }

        @Override
        public boolean run(IControl ctrl) {
            List listCtrl = (List)ctrl;
            int presetIndex = listCtrl.getSelectedIndex();
            boolean ret = execute(presetIndex);
            // The index is recorded as recent before the selection is cleared. Reading it after
            // setSelectedIndex(-1) would give -1.
            listCtrl.addRecent(listCtrl.getSelectedIndex());
            listCtrl.setSelectedIndex(-1);
            return ret;
        }

        @Override
        public boolean run(Context ctx, Command cmd) {
            // These actors do not handle command-based runs and always return false.
            return false;
        }

        private boolean execute(int presetIndex) {
            HCell hCellEditor = (HCell)FrameEngine.getInstance().getFrameActivity();
            if (hCellEditor == null) return false;
            // Every actor here makes the same choice. Chart text goes through 47680 and everything
            // else through 45690, and the fill subtree is built the same way for both.
            int nPropID = hCellEditor.IsChartTextProperty() ? 47680 : 45690;
            HclAppAction hclaction = hCellEditor.mHclViewLayout.getAppAction(nPropID);
            if (hclaction == null) return false;
            HncParameterSet propSet = getDefaultShapeSet(hclaction);

            // A fresh set per call receives the preset from the engine, and only its 40968 array
            // is read.
            HncParameterSet gradientPresetSet = new HncParameterSet(32785);

            HncParameterSet fillSet = null;
            HncParameterSet gradSet = null;

            // Any exception while reading the current fill is swallowed. Whichever set was not
            // reached stays null and is replaced by an empty one below, so a shape without a fill,
            // or without a gradient, still gets one.
            try{
                fillSet = propSet.getItemSet(40962);
                gradSet = fillSet.getItemSet(40964);
            } catch (Exception e) {
            }

            if(fillSet == null) fillSet = new HncParameterSet(32788);
            if(gradSet == null) gradSet = new HncParameterSet(32785);

            // The engine writes the chosen preset into gradientPresetSet through its native
            // pointer. Only the 40968 array is copied from it, the slot the direction actors fill
            // from GradientBrushUtil.getGradientStops. Other values already in gradSet, such as
            // the angle or type written by the other actors, are kept.
            hCellEditor.mHclViewLayout.mEngine.getPresetGradientSet(presetIndex, gradientPresetSet.getNativePointer());

            gradSet.setItemArray(40968, gradientPresetSet.getItemArray(40968));
            fillSet.setItemSet(40964, gradSet);
            // Every gradient actor writes 2 into the fill's 40962 value, and the solid alpha actor
            // writes 1. Keep this value in step with the item set that is filled: 40964 for
            // gradients, 40963 for solid.
            fillSet.setUInt(40962, 6, 2);
            propSet.setItemSet(40962, fillSet);

            return executeSetAction(hclaction, propSet);
        }
    }

    // ----------------------------------------------------------------
    // Text fill Gradation Preset
    // ----------------------------------------------------------------
    public class WsTextFillGradientPresetComboActor extends Actor {

        /**
         * Combo variant of the preset picker. Its execute body matches the list actor's and should
         * stay in step with it.
         */
        public WsTextFillGradientPresetComboActor () {
        }

        @Override
        public boolean preview(LivePreviewData data) {
            int presetIndex = (int)data.getLParam();
            return execute(presetIndex);
        }

        @Override
        public boolean run(IControl ctrl) {
            ListCombo listCtrl = (ListCombo)ctrl;
            int presetIndex = listCtrl.getSelectedIndex();
            boolean ret = execute(presetIndex);
            // Unlike the list actor, the combo clears its selection without adding the index to a
            // recent list.
            listCtrl.setSelectedIndex(-1);
            return ret;
        }

        @Override
        public boolean run(Context ctx, Command cmd) {
            return false;
        }

        private boolean execute(int presetIndex) {
            if(FrameEngine.getInstance() == null) return false;
            HCell hCellEditor = (HCell)FrameEngine.getInstance().getFrameActivity();
            if(hCellEditor == null) return false;
            int nPropID = hCellEditor.IsChartTextProperty() ? 47680 : 45690;
            HclAppAction hclaction = hCellEditor.mHclViewLayout.getAppAction(nPropID);
            if (hclaction == null) return false;
            HncParameterSet propSet = getDefaultShapeSet(hclaction);

            HncParameterSet gradientPresetSet = new HncParameterSet(32785);

            HncParameterSet fillSet = null;
            HncParameterSet gradSet = null;

            try{
                fillSet = propSet.getItemSet(40962);
                gradSet = fillSet.getItemSet(40964);
            } catch (Exception e) {
            }

            if(fillSet == null) fillSet = new HncParameterSet(32788);
            if(gradSet == null) gradSet = new HncParameterSet(32785);

            // Same preset copy as the list actor. Only the 40968 array is taken, so the existing
            // angle and type survive.
            hCellEditor.mHclViewLayout.mEngine.getPresetGradientSet(presetIndex, gradientPresetSet.getNativePointer());

            gradSet.setItemArray(40968, gradientPresetSet.getItemArray(40968));
            fillSet.setItemSet(40964, gradSet);
            fillSet.setUInt(40962, 6, 2);
            propSet.setItemSet(40962, fillSet);

            return executeSetAction(hclaction, propSet);
        }
    }

    // ----------------------------------------------------------------
    // Text fill Gradation linear direction
    // ----------------------------------------------------------------
    public class WsTextFillGradientLinearDirectionActor extends Actor {

        /**
         * Applies a linear gradient at one of eight fixed angles and has no live preview.
         */
        public WsTextFillGradientLinearDirectionActor () {
        }

        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(IControl ctrl) {
            // A control that is not a Button, or any exception inside execute, ends as false
            // instead of propagating.
            boolean ret = false;
            try {
                Button button = (Button)ctrl;
                ret = execute(button);
            }
            catch(Exception e) {
            }

            return ret;
        }

        @Override
        public boolean run(Context ctx, Command cmd) {
            return false;
        }

        private boolean execute(Button button) {
            if(FrameEngine.getInstance() == null)
                return false;

            float angle = 0f;

            // Each of the eight buttons maps to a fixed angle value, for example Direction1 is 45
            // and Direction8 is 180. Any other view id returns false before the editor or the
            // property set is touched.
            if (button.getViewId() == R.id.IDC_WS_TextFillGradientLinearDirection1) angle = 45.f;
            else if (button.getViewId() == R.id.IDC_WS_TextFillGradientLinearDirection2) angle = 135.f;
            else if (button.getViewId() == R.id.IDC_WS_TextFillGradientLinearDirection3) angle = 315.f;
            else if (button.getViewId() == R.id.IDC_WS_TextFillGradientLinearDirection4) angle = 225.f;
            else if (button.getViewId() == R.id.IDC_WS_TextFillGradientLinearDirection5) angle = 90.f;
            else if (button.getViewId() == R.id.IDC_WS_TextFillGradientLinearDirection6) angle = 270.f;
            else if (button.getViewId() == R.id.IDC_WS_TextFillGradientLinearDirection7) angle = 0.f;
            else if (button.getViewId() == R.id.IDC_WS_TextFillGradientLinearDirection8) angle = 180.f;
            else return false;

            HCell hCellEditor = (HCell)FrameEngine.getInstance().getFrameActivity();
            if(hCellEditor == null) return false;
            int nPropID = hCellEditor.IsChartTextProperty() ? 47680 : 45690;
            HclAppAction hclaction = hCellEditor.mHclViewLayout.getAppAction(nPropID);
            if (hclaction == null) return false;
            HncParameterSet propSet = getDefaultShapeSet(hclaction);

            HncParameterSet fillSet = null;
            HncParameterSet gradSet = null;

            try {
                fillSet = propSet.getItemSet(40962);
                gradSet = fillSet.getItemSet(40964);
            } catch (Exception e) {
            }

            if (fillSet == null) fillSet = new HncParameterSet(32788);
            if (gradSet == null) {
                gradSet = new HncParameterSet(32785);
                // With no existing gradient, the stops are seeded from the gradation slider on the
                // current workspace tab, so a new gradient starts with the colors shown there. An
                // exception anywhere in this chain reaches the catch in run and ends as false.
                gradSet.setItemArray(40968, GradientBrushUtil.getGradientStops((GradationSlider)FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(R.id.IDC_WS_TextFillGradationSlider)));
            }
            // The linear actor overwrites 40965 with four zeros. The radial and rectangular actors
            // keep their outer values in that same slot, so switching to linear clears them.
            HncParameterSet gradStop = new HncParameterSet(32769);
            gradStop.setFloat(40961, 10, 0.0f);
            gradStop.setFloat(40962, 10, 0.0f);
            gradStop.setFloat(40963, 10, 0.0f);
            gradStop.setFloat(40964, 10, 0.0f);
            gradSet.setItemSet(40965, gradStop);

            int nType = gradSet.getUInt(40961);
            // The radial actor writes type 1 and the rectangular actor writes 2, while linear uses
            // 0.
            if(nType != 0) gradSet.setUInt(40961, 6, 0); // 선형임을 명시

            gradSet.setFloat(40962, 10, angle);
            fillSet.setUInt(40962, 6, 2);
            fillSet.setItemSet(40964, gradSet);
            propSet.setItemSet(40962, fillSet);

            return executeSetAction(hclaction, propSet);
        }
    }

    // ----------------------------------------------------------------
    // Text fill Gradation radial direction
    // ----------------------------------------------------------------
    public class WsTextFillGradientRadialDirectionActor extends Actor {

        /**
         * Applies a radial gradient chosen by five direction buttons and has no live preview.
         */
        public WsTextFillGradientRadialDirectionActor () {
        }

        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(IControl ctrl) {
            boolean ret = false;
            try {
                Button button = (Button)ctrl;
                ret = execute(button);
            }
            catch(Exception e) {
            }

            return ret;
        }

        @Override
        public boolean run(Context ctx, Command cmd) {
            return false;
        }

        private boolean execute(Button button) {
            if(FrameEngine.getInstance() == null)
                return false;

            HCell hCellEditor = (HCell)FrameEngine.getInstance().getFrameActivity();
            if(hCellEditor == null) return false;
            int nPropID = hCellEditor.IsChartTextProperty() ? 47680 : 45690;
            HclAppAction hclaction = hCellEditor.mHclViewLayout.getAppAction(nPropID);
            if (hclaction == null) return false;
            HncParameterSet propSet = getDefaultShapeSet(hclaction);

            HncParameterSet fillSet = null;
            HncParameterSet gradSet = null;
            HncParameterSet innerSet = null;
            HncParameterSet outerSet = null;

            try {
                fillSet = propSet.getItemSet(40962);
                gradSet = fillSet.getItemSet(40964);
                innerSet = gradSet.getItemSet(40964);
                outerSet = gradSet.getItemSet(40965);
            } catch (Exception e) {
            }

            if (fillSet == null) fillSet = new HncParameterSet(32788);
            if (gradSet == null) {
                gradSet = new HncParameterSet(32785);
                gradSet.setItemArray(40968, GradientBrushUtil.getGradientStops((GradationSlider)FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(R.id.IDC_WS_TextFillGradationSlider)));
            }
            // Missing inner or outer sets start empty and get values only from the matching button
            // branch.
            if (null == innerSet) {
                innerSet = new HncParameterSet(32769);
            }
            if (null == outerSet) {
                outerSet = new HncParameterSet(32769);
            }

            // For directions 1 to 4, each outer value is the matching inner value minus 1, so 1
            // becomes 0 and 0 becomes -1. Direction 5 puts 0.5 in all four inner values and 0 in
            // all outer ones. A view id matching none of the five leaves both sets as read or
            // empty, yet the type below is still written.
            if (button.getViewId() == R.id.IDC_WS_TextFillGradientRadialDirection1) {
                innerSet.setFloat(40961, 10, 1f);
                innerSet.setFloat(40962, 10, 1f);
                innerSet.setFloat(40963, 10, 0f);
                innerSet.setFloat(40964, 10, 0f);
                outerSet.setFloat(40961, 10, 0f);
                outerSet.setFloat(40962, 10, 0f);
                outerSet.setFloat(40963, 10, -1f);
                outerSet.setFloat(40964, 10, -1f);
            } else if (button.getViewId() == R.id.IDC_WS_TextFillGradientRadialDirection2) {
                innerSet.setFloat(40961, 10, 0f);
                innerSet.setFloat(40962, 10, 1f);
                innerSet.setFloat(40963, 10, 1f);
                innerSet.setFloat(40964, 10, 0f);
                outerSet.setFloat(40961, 10, -1f);
                outerSet.setFloat(40962, 10, 0);
                outerSet.setFloat(40963, 10, 0f);
                outerSet.setFloat(40964, 10, -1f);
            } else if (button.getViewId() == R.id.IDC_WS_TextFillGradientRadialDirection3) {
                innerSet.setFloat(40961, 10, 1f);
                innerSet.setFloat(40962, 10, 0f);
                innerSet.setFloat(40963, 10, 0f);
                innerSet.setFloat(40964, 10, 1f);
                outerSet.setFloat(40961, 10, 0f);
                outerSet.setFloat(40962, 10, -1f);
                outerSet.setFloat(40963, 10, -1f);
                outerSet.setFloat(40964, 10, 0f);
            } else if (button.getViewId() == R.id.IDC_WS_TextFillGradientRadialDirection4) {
                innerSet.setFloat(40961, 10, 0f);
                innerSet.setFloat(40962, 10, 0f);
                innerSet.setFloat(40963, 10, 1f);
                innerSet.setFloat(40964, 10, 1f);
                outerSet.setFloat(40961, 10, -1f);
                outerSet.setFloat(40962, 10, -1f);
                outerSet.setFloat(40963, 10, 0f);
                outerSet.setFloat(40964, 10, 0f);
            } else if (button.getViewId() == R.id.IDC_WS_TextFillGradientRadialDirection5) {
                innerSet.setFloat(40961, 10, 0.5f);
                innerSet.setFloat(40962, 10, 0.5f);
                innerSet.setFloat(40963, 10, 0.5f);
                innerSet.setFloat(40964, 10, 0.5f);
                outerSet.setFloat(40961, 10, 0);
                outerSet.setFloat(40962, 10, 0f);
                outerSet.setFloat(40963, 10, 0f);
                outerSet.setFloat(40964, 10, 0f);
            }

            // Type 1 is written only when the current type differs, which gives the same result as
            // always writing it.
            int gradType = gradSet.getUInt(40961);
            if (1 != gradType)
                gradSet.setUInt(40961, 6, 1);

            gradSet.setItemSet(40964, innerSet);
            gradSet.setItemSet(40965, outerSet);

            fillSet.setUInt(40962, 6, 2);
            fillSet.setItemSet(40964, gradSet);
            propSet.setItemSet(40962, fillSet);

            return executeSetAction(hclaction, propSet);
        }
    }

    // ----------------------------------------------------------------
    // Text fill Gradation rectangular direction
    // ----------------------------------------------------------------
    public class WsTextFillGradientRectangularDirectionActor extends Actor {

        /**
         * Rectangular counterpart of the radial direction actor.
         */
        public WsTextFillGradientRectangularDirectionActor () {
        }

        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(IControl ctrl) {
            boolean ret = false;
            try {
                Button button = (Button)ctrl;
                ret = execute(button);
            }
            catch(Exception e) {
            }

            return ret;
        }

        @Override
        public boolean run(Context ctx, Command cmd) {
            return false;
        }

        private boolean execute(Button button) {
            if(FrameEngine.getInstance() == null)
                return false;

            HCell hCellEditor = (HCell)FrameEngine.getInstance().getFrameActivity();
            if(hCellEditor == null) return false;
            int nPropID = hCellEditor.IsChartTextProperty() ? 47680 : 45690;
            HclAppAction hclaction = hCellEditor.mHclViewLayout.getAppAction(nPropID);
            if (hclaction == null) return false;
            HncParameterSet propSet = getDefaultShapeSet(hclaction);

            HncParameterSet fillSet = null;
            HncParameterSet gradSet = null;
            HncParameterSet innerSet = null;
            HncParameterSet outerSet = null;

            try {
                fillSet = propSet.getItemSet(40962);
                gradSet = fillSet.getItemSet(40964);
                innerSet = gradSet.getItemSet(40964);
                outerSet = gradSet.getItemSet(40965);
            } catch (Exception e) {
            }

            if (fillSet == null) fillSet = new HncParameterSet(32788);
            if (gradSet == null) {
                gradSet = new HncParameterSet(32785);
                gradSet.setItemArray(40968, GradientBrushUtil.getGradientStops((GradationSlider)FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(R.id.IDC_WS_TextFillGradationSlider)));
            }
            if (null == innerSet) {
                innerSet = new HncParameterSet(32769);
            }
            if (null == outerSet) {
                outerSet = new HncParameterSet(32769);
            }

            // This table is the same as in the radial actor, and only the type written below
            // differs (2 instead of 1). A change to one should be mirrored in the other.
            if (button.getViewId() == R.id.IDC_WS_TextFillGradientRectangularDirection1) {
                innerSet.setFloat(40961, 10, 1f);
                innerSet.setFloat(40962, 10, 1f);
                innerSet.setFloat(40963, 10, 0f);
                innerSet.setFloat(40964, 10, 0f);
                outerSet.setFloat(40961, 10, 0f);
                outerSet.setFloat(40962, 10, 0f);
                outerSet.setFloat(40963, 10, -1f);
                outerSet.setFloat(40964, 10, -1f);
            } else if (button.getViewId() == R.id.IDC_WS_TextFillGradientRectangularDirection2) {
                innerSet.setFloat(40961, 10, 0f);
                innerSet.setFloat(40962, 10, 1f);
                innerSet.setFloat(40963, 10, 1f);
                innerSet.setFloat(40964, 10, 0f);
                outerSet.setFloat(40961, 10, -1f);
                outerSet.setFloat(40962, 10, 0);
                outerSet.setFloat(40963, 10, 0f);
                outerSet.setFloat(40964, 10, -1f);
            } else if (button.getViewId() == R.id.IDC_WS_TextFillGradientRectangularDirection3) {
                innerSet.setFloat(40961, 10, 1f);
                innerSet.setFloat(40962, 10, 0f);
                innerSet.setFloat(40963, 10, 0f);
                innerSet.setFloat(40964, 10, 1f);
                outerSet.setFloat(40961, 10, 0f);
                outerSet.setFloat(40962, 10, -1f);
                outerSet.setFloat(40963, 10, -1f);
                outerSet.setFloat(40964, 10, 0f);
            } else if (button.getViewId() == R.id.IDC_WS_TextFillGradientRectangularDirection4) {
                innerSet.setFloat(40961, 10, 0f);
                innerSet.setFloat(40962, 10, 0f);
                innerSet.setFloat(40963, 10, 1f);
                innerSet.setFloat(40964, 10, 1f);
                outerSet.setFloat(40961, 10, -1f);
                outerSet.setFloat(40962, 10, -1f);
                outerSet.setFloat(40963, 10, 0f);
                outerSet.setFloat(40964, 10, 0f);
            } else if (button.getViewId() == R.id.IDC_WS_TextFillGradientRectangularDirection5) {
                innerSet.setFloat(40961, 10, 0.5f);
                innerSet.setFloat(40962, 10, 0.5f);
                innerSet.setFloat(40963, 10, 0.5f);
                innerSet.setFloat(40964, 10, 0.5f);
                outerSet.setFloat(40961, 10, 0);
                outerSet.setFloat(40962, 10, 0f);
                outerSet.setFloat(40963, 10, 0f);
                outerSet.setFloat(40964, 10, 0f);
            }

            int gradType = gradSet.getUInt(40961);
            if (2 != gradType)
                gradSet.setUInt(40961, 6, 2);

            gradSet.setItemSet(40964, innerSet);
            gradSet.setItemSet(40965, outerSet);

            fillSet.setUInt(40962, 6, 2);
            fillSet.setItemSet(40964, gradSet);
            propSet.setItemSet(40962, fillSet);

            return executeSetAction(hclaction, propSet);
        }
    }

    // ----------------------------------------------------------------
    // Text fill Gradation Angle
    // ----------------------------------------------------------------
    public class WsTextFillGradientAngleActor extends Actor {

        /**
         * Sets the gradient angle from a spin control.
         */
        public WsTextFillGradientAngleActor () {
        }

        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(IControl ctrl) {
            Spin spin = (Spin)ctrl;
            // The spin's current value is used directly as the gradient angle.
            return execute( spin.getCur(), spin.getViewContext() );
        }

        @Override
        public boolean run(Context ctx, Command cmd) {
            return false;
        }

        private boolean execute(float angle, Context ctx) {
            HCell hCellEditor = (HCell)FrameEngine.getInstance().getFrameActivity();
            if (hCellEditor == null) return false;
            int nPropID = hCellEditor.IsChartTextProperty() ? 47680 : 45690;
            HclAppAction hclaction = hCellEditor.mHclViewLayout.getAppAction(nPropID);
            if (hclaction == null) return false;
            HncParameterSet propSet = getDefaultShapeSet(hclaction);

            HncParameterSet fillSet = null;
            HncParameterSet gradSet = null;

            try {
                fillSet = propSet.getItemSet(40962);
                gradSet = fillSet.getItemSet(40964);
            } catch (Exception e) {
            }

            if (fillSet == null) fillSet = new HncParameterSet(32788);
            if (gradSet == null) {
                gradSet = new HncParameterSet(32785);
                // Same seeding from the gradation slider as the direction actors, used when no
                // gradient exists yet.
                gradSet.setItemArray(40968, GradientBrushUtil.getGradientStops((GradationSlider)FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(R.id.IDC_WS_TextFillGradationSlider)));
            }

            // Only the angle is written. Gradient type, stops and the 40965 set are left as they
            // are.
            gradSet.setFloat(40962, 10, angle);

            fillSet.setUInt(40962, 6, 2);
            fillSet.setItemSet(40964, gradSet);
            propSet.setItemSet(40962, fillSet);

            return executeSetAction(hclaction, propSet);
        }
    }

    // ----------------------------------------------------------------
    // Text fill Solid Alpha
    // ----------------------------------------------------------------
    public class WsTextFillSolidAlphaActor extends Actor {

        /**
         * Sets the alpha of a solid text fill from a slider, keeping the existing color if there
         * is one.
         */
        public WsTextFillSolidAlphaActor () {
        }

        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(IControl ctrl) {
            Slider slider = (Slider)ctrl;
            int alphaValue = slider.getCur();
            return execute(alphaValue, slider);
        }

        @Override
        public boolean run(Context ctx, Command cmd) {
            return false;
        }

        private boolean execute(int alpha, Slider color) {
            HCell hCellEditor = (HCell)FrameEngine.getInstance().getFrameActivity();
            if (hCellEditor == null) return false;
            int nPropID = hCellEditor.IsChartTextProperty() ? 47680 : 45690;
            HclAppAction hclaction = hCellEditor.mHclViewLayout.getAppAction(nPropID);
            if (hclaction == null) return false;
            HncParameterSet propSet = getDefaultShapeSet(hclaction);

            HncParameterSet fillSet = null;
            HncParameterSet orgColorSet = null;
            HncParameterSet colorSet = null;

            try {
                fillSet = propSet.getItemSet(40962);
                orgColorSet = fillSet.getItemSet(40963);
                colorSet = orgColorSet.getItemSet(40962);
            } catch (Exception e) {
            }

            if (fillSet == null) fillSet = new HncParameterSet(32788);
            if (orgColorSet == null) {
                orgColorSet = new HncParameterSet(32783);
            }
            if (colorSet == null) {
                // get color
                ColorPickerCtrl colorPick = (ColorPickerCtrl)FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(R.id.IDC_WS_TextFillColorPicker);
                // The name is fully qualified because the updater package has its own
                // ShapeWSActor, which would clash with this class. With no existing color, the
                // color is taken from the text fill color picker on the current workspace tab.
                colorSet = com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil.getColorSetFromColorPick(colorPick, null);
            }

            // The slider value is taken as a percentage, so 75 becomes 0.75.
            orgColorSet.setFloat(40961, 10, (float)alpha/100.0f);
            orgColorSet.setItemSet(40962, colorSet);
            // Fill kind 1 with the 40963 set, unlike the 2 and 40964 used by the gradient actors.
            fillSet.setUInt(40962, 6, 1);
            fillSet.setItemSet(40963, orgColorSet);
            propSet.setItemSet(40962, fillSet);

            return executeSetAction(hclaction, propSet);
        }
    }

}
