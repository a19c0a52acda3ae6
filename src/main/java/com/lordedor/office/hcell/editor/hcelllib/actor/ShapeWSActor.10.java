package com.lordedor.office.hcell.editor.hcelllib.actor;

import android.content.Context;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.panel.CompositeControl;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.ColorButton;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.GradationSlider;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.control.widget.Slider;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.Actor;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.HclAppAction;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.rallario.sdk.suitelib.R;

/**
 * Holds workspace actors for shape colors, gradients, alpha sliders, text fit radios and direction
 * buttons. The color-list actors are inner, non-static classes, so each instance needs an
 * enclosing ShapeWSActor. The other actors are static helpers with private constructors.
 */
public class ShapeWSActor {

    /**
     * Applies the picker's color as item 40965 inside subset 40977 of the set returned by
     * getDefaultShapeSet. It works through action 45514 both for live preview and for the final
     * run.
     */
    public class DepthColorListActor extends Actor {
        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            HCell viewActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (viewActivity == null)
                return false;

            ColorPickerCtrl colorPickerCtrl = (ColorPickerCtrl) livePreviewData.getControl();
            if (colorPickerCtrl == null)
                return false;

            HclAppAction action = viewActivity.mHclViewLayout.getAction(45514);
            if (action == null)
                return false;

            HncParameterSet currentApply = getDefaultShapeSet(action);
            HncParameterSet add;
            // An existing 40977 subset is reused so that its other items survive. Only item 40965
            // is replaced with the picked color.
            if (currentApply.itemExists(40977)) {
                add = currentApply.getItemSet(40977);
            } else {
                add = new HncParameterSet(32803);
            }

            ((ColorPickerCtrl) livePreviewData.getControl()).getViewContext();
            new HncParameterSet(40965);

            ColorButton colorButton = (ColorButton) FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(R.id.IDC_WS_DepthColorButton);
            // The color comes from the picker together with the depth color button found in the
            // selected tab of the workspace's current item.
            add.setItemSet(40965, com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil.getColorSetFromColorPick(colorPickerCtrl, colorButton));
            currentApply.setItemSet(40977, add);

            // 미리보기 적용
            boolean bRet = action.apply(currentApply);
            // The action is released only after apply. The returns above it happen either before
            // getAction or when it returned null, so none of them hold an action.
            viewActivity.mHclViewLayout.releaseAction(action);
            return bRet;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl iControl) {
            HCell viewActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (viewActivity == null)
                return false;

            ColorPickerCtrl colorPickerCtrl = (ColorPickerCtrl) iControl;
            if (colorPickerCtrl == null)
                return false;

            HclAppAction action = viewActivity.mHclViewLayout.getAction(45514);
            if (action == null)
                return false;

            HncParameterSet currentApply = getDefaultShapeSet(action);
            HncParameterSet add;
            if (currentApply.itemExists(40977)) {
                add = currentApply.getItemSet(40977);
            } else {
                add = new HncParameterSet(32803);
            }

            colorPickerCtrl.getViewContext();
            new HncParameterSet(40965);

            ColorButton colorButton = (ColorButton) FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(R.id.IDC_WS_DepthColorButton);
            add.setItemSet(40965, com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil.getColorSetFromColorPick(colorPickerCtrl, colorButton));
            currentApply.setItemSet(40977, add);

            boolean bRet = action.apply(currentApply);
            viewActivity.mHclViewLayout.releaseAction(action);
            return bRet;
        }
    }



    /**
     * Applies the picker's color to a freshly built effect set under items 40964 and 40972 through
     * action 45514. Preview and run differ only in how the color set is produced.
     */
    public class NeonColorListActor extends Actor {
        @Override
        public boolean preview(LivePreviewData livePreviewData) {

            HCell viewActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (viewActivity == null)
                return false;

            ColorPickerCtrl colorPickerCtrl = (ColorPickerCtrl) livePreviewData.getControl();
            if (colorPickerCtrl == null)
                return false;

            // Nothing is read from the current shape here. Only the nested path 40964, then 40972,
            // then 40961 is built and sent, so the applied set carries just the glow color.
            HncParameterSet currentApply = new HncParameterSet(32804);
            HncParameterSet effects = new HncParameterSet(32795);
            HncParameterSet glow = new HncParameterSet(32791);

            ((ColorPickerCtrl) livePreviewData.getControl()).getViewContext();
            new HncParameterSet(32772);

            ColorButton colorButton = (ColorButton) FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(R.id.IDC_WS_GlowColorButton);
            // Preview takes its color through the preview variant with livePreviewData. The run
            // method below uses getColorSetFromColorPick instead.
            glow.setItemSet(40961, com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil.getColorSetFromColorPickPreview(colorPickerCtrl, colorButton, livePreviewData));
            effects.setItemSet(40972, glow);
            currentApply.setItemSet(40964, effects);

            HclAppAction action = viewActivity.mHclViewLayout.getAction(45514);
            boolean bRet = action.apply(currentApply);
            viewActivity.mHclViewLayout.releaseAction(action);

            return bRet;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl iControl) {

            HCell viewActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (viewActivity == null)
                return false;

            ColorPickerCtrl colorPickerCtrl = (ColorPickerCtrl) iControl;
            if (colorPickerCtrl == null)
                return false;

            HncParameterSet currentApply = new HncParameterSet(32804);
            HncParameterSet effects = new HncParameterSet(32795);
            HncParameterSet glow = new HncParameterSet(32791);

            colorPickerCtrl.getViewContext();
            new HncParameterSet(32772);

            ColorButton colorButton = (ColorButton) FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(R.id.IDC_WS_GlowColorButton);
            glow.setItemSet(40961, com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil.getColorSetFromColorPick(colorPickerCtrl, colorButton));
            effects.setItemSet(40972, glow);
            currentApply.setItemSet(40964, effects);

            HclAppAction action = viewActivity.mHclViewLayout.getAction(45514);
            boolean bRet = action.apply(currentApply);
            viewActivity.mHclViewLayout.releaseAction(action);

            return bRet;
        }

    }



    /**
     * Writes the picker's color into item 40963 under 40964 and then 40971. It starts from
     * getDefaultShapeSet so that existing effect data is preserved.
     */
    public class ShadowColorListActor extends Actor {
        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            HCell viewActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (viewActivity == null)
                return false;

            ColorPickerCtrl colorPickerCtrl = (ColorPickerCtrl) livePreviewData.getControl();
            if (colorPickerCtrl == null)
                return false;

            //1. 미리보기 하기전 현재 상태에서 아이템을 받아와서 갱신.

            //2. 갱신할 아이템을 선언.
            HncParameterSet shapeShadowColor = new HncParameterSet(32795);
            HncParameterSet effectShadowColor = new HncParameterSet(32790);
            new HncParameterSet(32772);

            HclAppAction action = viewActivity.mHclViewLayout.getAction(45514);
            if (action == null)
                return false;

            HncParameterSet currentApply = getDefaultShapeSet(action);

            // When the current set already holds item 40964, its nested sets are edited in place
            // so their other items are kept. A missing level keeps the fresh set declared above
            // and is attached under the existing parent.
            if (currentApply.itemExists(40964)) {
                shapeShadowColor = currentApply.getItemSet(40964);
                if (shapeShadowColor == null)
                    return false;
                if (shapeShadowColor.itemExists(40971)) {
                    effectShadowColor = shapeShadowColor.getItemSet(40971);
                    if (effectShadowColor == null)
                        return false;
                    // A color item that is present but null also aborts, even though it would be
                    // overwritten below. A missing item is simply added.
                    if (effectShadowColor.itemExists(40963) && effectShadowColor.getItemSet(40963) == null)
                        return false;
                }
            }

            ((ColorPickerCtrl) livePreviewData.getControl()).getViewContext();
            ColorButton colorButton = (ColorButton) FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(R.id.IDC_WS_ShadowColorButton);
            // Preview uses the preview variant, which also receives livePreviewData. run(IControl)
            // uses getColorSetFromColorPick with the same button.
            effectShadowColor.setItemSet(40963, com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil.getColorSetFromColorPickPreview(colorPickerCtrl, colorButton, livePreviewData));
            shapeShadowColor.setItemSet(40971, effectShadowColor);
            currentApply.setItemSet(40964, shapeShadowColor);

            boolean bRet = action.apply(currentApply);
            viewActivity.mHclViewLayout.releaseAction(action);

            return bRet;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl iControl) {

            HCell viewActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (viewActivity == null)
                return false;

            ColorPickerCtrl colorPickerCtrl = (ColorPickerCtrl) iControl;
            if (colorPickerCtrl == null)
                return false;

            //1. 미리보기 하기전 현재 상태에서 아이템을 받아와서 갱신.

            HclAppAction action = viewActivity.mHclViewLayout.getAction(45514);
            if (action == null)
                return false;

            //2. 갱신할 아이템을 선언.
            HncParameterSet shapeShadowColor = new HncParameterSet(32795);
            HncParameterSet effectShadowColor = new HncParameterSet(32790);
            new HncParameterSet(32772);

            HncParameterSet currentApply = getDefaultShapeSet(action);

            if (currentApply.itemExists(40964)) {
                shapeShadowColor = currentApply.getItemSet(40964);
                if (shapeShadowColor == null)
                    return false;
                if (shapeShadowColor.itemExists(40971)) {
                    effectShadowColor = shapeShadowColor.getItemSet(40971);
                    if (effectShadowColor == null)
                        return false;
                    if (effectShadowColor.itemExists(40963) && effectShadowColor.getItemSet(40963) == null)
                        return false;
                }
            }

            colorPickerCtrl.getViewContext();

            ColorButton colorButton = (ColorButton) FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(R.id.IDC_WS_ShadowColorButton);
            effectShadowColor.setItemSet(40963, com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil.getColorSetFromColorPick(colorPickerCtrl, colorButton));
            shapeShadowColor.setItemSet(40971, effectShadowColor);
            currentApply.setItemSet(40964, shapeShadowColor);

            boolean bRet = action.apply(currentApply);
            viewActivity.mHclViewLayout.releaseAction(action);

            return bRet;
        }

    }

    public static class WS_GradationSliderActor {
        public static final int ObjectFill = 0;
        public static final int ObjectOutline = 1;

        private WS_GradationSliderActor() {}

        /**
         * Puts the slider's gradient stops into the fill when nAction is ObjectFill, or into the
         * outline line when it is ObjectOutline. A control with view id 0 is rejected before
         * anything is read.
         */
        public static boolean gradationSliderCommand(IControl iControl, int nAction) {
            if (iControl.getViewId() == 0) {
                return false;
            }

            HCell viewActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (viewActivity == null)
                return false;

            GradationSlider gradationSlider = (GradationSlider) iControl;
            gradationSlider.getContext();

            new HncParameterSet(32804);

            HclAppAction action = viewActivity.mHclViewLayout.getAction(45514);
            if (action == null)
                return false;

            // Start from the current settings of the selected object
            HncParameterSet parameterSet = new HncParameterSet(action.getSetId());
            action.getSetListAll(parameterSet);
            action.release();
            switch (nAction) {
                case ObjectFill:
                    HncParameterSet currentFill = new HncParameterSet(32788);
                    HncParameterSet gradientFill = new HncParameterSet(32785);
                    // The existing gradient subset 40964 is reused only when the fill's type item
                    // 40962 is already 2. For any other fill type, a fresh 32785 set starts the
                    // gradient, so settings from a non-gradient fill are not carried over.
                    if (parameterSet.itemExists(40962)) {
                        currentFill = parameterSet.getItemSet(40962);
                        if (currentFill == null)
                            return false;
                        if (currentFill.getUInt(40962) == 2) {
                            gradientFill = currentFill.getItemSet(40964);
                        }
                    }

                    gradientFill.setItemArray(40968, GradientBrushUtil.getGradientStops(gradationSlider));
                    // The type is forced to 2, the same value tested above. This way a solid or
                    // other fill becomes a gradient fill carrying the slider's stops.
                    currentFill.setUInt(40962, 6, 2);
                    currentFill.setItemSet(40964, gradientFill);
                    parameterSet.setItemSet(40962, currentFill);
                    break;

                case ObjectOutline:
                    HncParameterSet outline = new HncParameterSet(32789);
                    HncParameterSet line = new HncParameterSet(32788);
                    HncParameterSet color = new HncParameterSet(32785);
                    if (parameterSet.itemExists(40963)) {
                        outline = parameterSet.getItemSet(40963);
                        if (outline == null)
                            return false;
                        if (outline.itemExists(40971)) {
                            line = outline.getItemSet(40971);
                            if (line == null)
                                return false;
                            // This follows the same rule as the fill case, one level deeper. Line
                            // settings are reused only if type 40962 is already 2; otherwise the
                            // outline switches to type 2 with the new stops.
                            if (line.getUInt(40962) == 2) {
                                color = line.getItemSet(40964);
                            }
                        }
                    }

                    color.setItemArray(40968, GradientBrushUtil.getGradientStops(gradationSlider));
                    line.setUInt(40962, 6, 2);
                    line.setItemSet(40964, color);
                    outline.setItemSet(40971, line);
                    parameterSet.setItemSet(40963, outline);
                    break;

                // An unknown nAction leaves the read settings untouched, and they are applied back
                // as they were.
                default:
                    break;
            }

            // This is a separate acquisition from the read above. It is released right after
            // apply.
            action = viewActivity.mHclViewLayout.getAction(45514);
            boolean bRet = action.apply(parameterSet);
            action.release();
            return bRet;
        }

    }

    public static class WS_SliderActor {
        public static final int ObjectSolidAlpha = 0;
        public static final int ObjectTextureAlpha = 1;
        public static final int OutlineSolidAlpha = 2;

        /**
         * Sets the alpha item 40961 of a solid fill, texture fill or solid outline, depending on
         * nAction. The value is the slider position divided by 100.
         */
        public static boolean sliderCommand(IControl iControl, int nAction) {
            if (iControl.getViewId() == 0) {
                return false;
            }

            HCell viewActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (viewActivity == null)
                return false;

            Slider slider = (Slider) iControl;
            slider.getContext();
            // The cast to float keeps the division below fractional. A slider value of 40 is
            // written as 0.4f, where integer division would give 0. Every case in this method
            // writes this same position / 100 value.
            final float position = ((float) slider.getCur());

            new HncParameterSet(32804);

            HclAppAction action = viewActivity.mHclViewLayout.getAction(45514);
            if (action == null)
                return false;

            // Start from the current settings of the selected object
            HncParameterSet groupSet = new HncParameterSet(action.getSetId());
            action.getSetListAll(groupSet);
            action.release();
            switch (nAction) {
                case ObjectSolidAlpha:
                    HncParameterSet group = new HncParameterSet(32788);
                    HncParameterSet solidFill = new HncParameterSet(32783);
                    new HncParameterSet(32772);
                    final ColorPickerCtrl shapeColorPicker = (ColorPickerCtrl) FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(R.id.IDC_WS_ShapeColorPicker);
                    HncParameterSet fill = com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil.getColorSetFromColorPick(shapeColorPicker, null);
                    if (groupSet.itemExists(40962)) {
                        // The stored solid color replaces the picker's color only when the fill
                        // type is 1 and the solid subset holds item 40962. Otherwise the color
                        // comes from the shape color picker.
                        group = groupSet.getItemSet(40962);
                        if (group.getUInt(40962) == 1) {
                            solidFill = group.getItemSet(40963);
                            if (solidFill.itemExists(40962)) {
                                fill = solidFill.getItemSet(40962);
                            }
                        }
                    }

                    // The alpha and the color are set on the same solid subset, so the color read
                    // above is written back beside the new alpha.
                    solidFill.setFloat(40961, 10, position / 100);
                    solidFill.setItemSet(40962, fill);
                    // The fill type is forced to 1 so that the alpha is applied as a solid fill,
                    // even if the object had another fill type.
                    group.setUInt(40962, 6, 1);
                    group.setItemSet(40963, solidFill);
                    groupSet.setItemSet(40962, group);

                    break;
                case ObjectTextureAlpha:
                    group = new HncParameterSet(32788);
                    HncParameterSet picFill = new HncParameterSet(32787);
                    HncParameterSet texture = new HncParameterSet(32782);
                    HncParameterSet textureColor = new HncParameterSet(32773);
                    if (groupSet.itemExists(40962)) {
                        group = groupSet.getItemSet(40962);
                        // The existing texture data is reused only when the picture subset exists
                        // and the type is 3. Otherwise new 32787, 32782 and 32773 sets are built
                        // and type 3 is forced below.
                        if (group.itemExists(40966) && group.getUInt(40962) == 3) {
                            picFill = group.getItemSet(40966);
                            if (picFill.itemExists(40974)) {
                                texture = picFill.getItemSet(40974);
                                if (texture.itemExists(40962))
                                    textureColor = texture.getItemSet(40962);
                            }
                        }
                    }
                    // The alpha goes into the texture color subset 40962, not into the fill group
                    // itself.
                    textureColor.setFloat(40961, 10, position / 100);
                    texture.setItemSet(40962, textureColor);
                    picFill.setItemSet(40974, texture);
                    group.setUInt(40962, 6, 3);
                    group.setItemSet(40966, picFill);
                    groupSet.setItemSet(40962, group);

                    break;
                case OutlineSolidAlpha:
                    HncParameterSet outline = new HncParameterSet(32789);
                    HncParameterSet line = new HncParameterSet(32788);
                    HncParameterSet color = new HncParameterSet(32783);
                    new HncParameterSet(32772);
                    final ColorPickerCtrl penColorPicker = (ColorPickerCtrl) FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(R.id.IDC_WS_OutlineColorPicker);
                    HncParameterSet penColor = com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil.getColorSetFromColorPick(penColorPicker, null);
                    // The stored pen color replaces the outline picker's color only when the line
                    // type is 1 and the color subset holds item 40962.
                    if (groupSet.itemExists(40963)) {
                        outline = groupSet.getItemSet(40963);
                        if (outline.itemExists(40971)) {
                            line = outline.getItemSet(40971);
                            if (line.getUInt(40962) == 1) {
                                color = line.getItemSet(40963);
                                if (color.itemExists(40962))
                                    penColor = color.getItemSet(40962);
                            }
                        }
                    }

                    color.setFloat(40961, 10, position / 100);
                    color.setItemSet(40962, penColor);
                    line.setUInt(40962, 6, 1);
                    line.setItemSet(40963, color);
                    outline.setItemSet(40971, line);
                    groupSet.setItemSet(40963, outline);

                    break;
                default:
                    break;
            }

            // The action is fetched again here because the one used for reading was already
            // released.
            action = viewActivity.mHclViewLayout.getAction(45514);
            boolean bRet = action.apply(groupSet);
            action.release();
            return bRet;

        }

        private WS_SliderActor() {

        }
    }

    public static class WS_RadioActor {
        public static final int FitTextTypeNoAutoFit = 0;
        public static final int FitTextTypeOverflow = 1;
        public static final int FitTextTypeAutoFit = 2;

        private WS_RadioActor() {}
        /**
         * Sets the text fit type of the selected shape from the radio that raised the event. Any
         * nAction outside the three fit constants applies an empty set.
         */
        public static boolean radioCommand(IControl iControl, int nAction) {
            if (iControl.getViewId() == 0) {
                return false;
            }

            HCell viewActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (viewActivity == null)
                return false;

            Radio radio = (Radio) iControl;

            HncParameterSet shapeAll = new HncParameterSet(32804);
            HclAppAction action = viewActivity.mHclViewLayout.getAction(45514);

            if (action == null)
                return false;

            switch (nAction) {

                case FitTextTypeNoAutoFit:
                case FitTextTypeOverflow:
                case FitTextTypeAutoFit:
                    // An unchecked radio adds nothing, so an empty 32804 set is still applied and
                    // the method returns whatever the action reports for it.
                    if (radio.getControlChecked()) {
                        HncParameterSet text = new HncParameterSet(32798);
                        // The radio constants are written directly as the value of item 40962.
                        // Renumbering FitTextTypeNoAutoFit, FitTextTypeOverflow or
                        // FitTextTypeAutoFit changes what reaches the document, not just the
                        // control mapping.
                        text.setUInt(40962, 6, nAction);
                        shapeAll.setItemSet(40974, text);
                    }
                    break;

                default:
                    break;

            }
            boolean bRet = action.apply(shapeAll);
            action.release();
            return bRet;

        }
    }

    /**
     * The alignment, gradient direction and pen constants are numeric action codes that callers
     * compare against nAction values.
     */
    public static class WS_ButtonActor {
        public static final int WsAlignmentLeft = 6;
        public static final int WsAlignmentCenter = 7;
        public static final int WsAlignmentRight = 8;
        public static final int WsAlignmentBoth = 9;
        public static final int WsAlignmentDistribution = 10;
        public static final int WsAlignmentTop = 11;
        public static final int WsAlignmentMid = 12;
        public static final int WsAlignmentBottom = 13;

        public static final int ObjectGradientLinearDirection = 33;
        public static final int ObjectGradientRadialDirection = 34;
        public static final int ObjectGradientRectangularDirection = 35;

        public static final int OutlineGradientLinearDirection = 36;
        public static final int OutlineGradientRadialDirection = 37;
        public static final int OutlineGradientRectangularDirection = 38;

        public static final int OutlinePenCap = 39;
        public static final int OutlinePenJoin = 40;

        private WS_ButtonActor() {}

        /**
         * Makes the outline gradient direction buttons behave as one exclusive group. All eighteen
         * buttons are cleared first, then only the one whose view id matches iControl is checked.
         * If none matches, all stay unchecked. Every listed id must resolve in the workspace's
         * selected item, because each result is used without a null check.
         */
        public static void OutlineGradientSelection(Context context, IControl iControl){
            CompositeControl group = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();

            Button ctrlLinearDirection1 = (Button) group.findById(R.id.IDC_WS_OutlineGradientLinearDirection1);
            Button ctrlLinearDirection2 = (Button) group.findById(R.id.IDC_WS_OutlineGradientLinearDirection2);
            Button ctrlRadialDirection1 = (Button) group.findById(R.id.IDC_WS_OutlineGradientRadialDirection1);
            Button ctrlRadialDirection2 = (Button) group.findById(R.id.IDC_WS_OutlineGradientRadialDirection2);
            Button ctrlRectangularDirection1 = (Button) group.findById(R.id.IDC_WS_OutlineGradientRectangularDirection1);
            Button ctrlRectangularDirection2 = (Button) group.findById(R.id.IDC_WS_OutlineGradientRectangularDirection2);
            Button ctrlLinearDirection3 = (Button) group.findById(R.id.IDC_WS_OutlineGradientLinearDirection3);
            Button ctrlLinearDirection4 = (Button) group.findById(R.id.IDC_WS_OutlineGradientLinearDirection4);
            Button ctrlRadialDirection3 = (Button) group.findById(R.id.IDC_WS_OutlineGradientRadialDirection3);
            Button ctrlRadialDirection4 = (Button) group.findById(R.id.IDC_WS_OutlineGradientRadialDirection4);
            Button ctrlRectangularDirection3 = (Button) group.findById(R.id.IDC_WS_OutlineGradientRectangularDirection3);
            Button ctrlRectangularDirection4 = (Button) group.findById(R.id.IDC_WS_OutlineGradientRectangularDirection4);
            Button ctrlLinearDirection5 = (Button) group.findById(R.id.IDC_WS_OutlineGradientLinearDirection5);
            Button ctrlLinearDirection6 = (Button) group.findById(R.id.IDC_WS_OutlineGradientLinearDirection6);
            Button ctrlLinearDirection7 = (Button) group.findById(R.id.IDC_WS_OutlineGradientLinearDirection7);
            Button ctrlLinearDirection8 = (Button) group.findById(R.id.IDC_WS_OutlineGradientLinearDirection8);
            Button ctrlRadialDirection5 = (Button) group.findById(R.id.IDC_WS_OutlineGradientRadialDirection5);
            Button ctrlRectangularDirection5 = (Button) group.findById(R.id.IDC_WS_OutlineGradientRectangularDirection5);

            // Clearing comes before the match below, so a previously checked direction never stays
            // checked next to the new one.
            ctrlLinearDirection1.setChecked(false);
            ctrlLinearDirection2.setChecked(false);
            ctrlRadialDirection1.setChecked(false);
            ctrlRadialDirection2.setChecked(false);
            ctrlRectangularDirection1.setChecked(false);
            ctrlRectangularDirection2.setChecked(false);
            ctrlLinearDirection3.setChecked(false);
            ctrlLinearDirection4.setChecked(false);
            ctrlRadialDirection3.setChecked(false);
            ctrlRadialDirection4.setChecked(false);
            ctrlRectangularDirection3.setChecked(false);
            ctrlRectangularDirection4.setChecked(false);
            ctrlLinearDirection5.setChecked(false);
            ctrlLinearDirection6.setChecked(false);
            ctrlLinearDirection7.setChecked(false);
            ctrlLinearDirection8.setChecked(false);
            ctrlRadialDirection5.setChecked(false);
            ctrlRectangularDirection5.setChecked(false);

            if (iControl.getViewId() == ctrlLinearDirection1.getViewId()) {
                ctrlLinearDirection1.setChecked(true);
            } else if (iControl.getViewId() == ctrlLinearDirection2.getViewId()) {
                ctrlLinearDirection2.setChecked(true);
            } else if (iControl.getViewId() == ctrlRadialDirection1.getViewId()) {
                ctrlRadialDirection1.setChecked(true);
            } else if (iControl.getViewId() == ctrlRadialDirection2.getViewId()) {
                ctrlRadialDirection2.setChecked(true);
            } else if (iControl.getViewId() == ctrlRectangularDirection1.getViewId()) {
                ctrlRectangularDirection1.setChecked(true);
            } else if (iControl.getViewId() == ctrlRectangularDirection2.getViewId()) {
                ctrlRectangularDirection2.setChecked(true);
            } else if (iControl.getViewId() == ctrlLinearDirection3.getViewId()) {
                ctrlLinearDirection3.setChecked(true);
            } else if (iControl.getViewId() == ctrlLinearDirection4.getViewId()) {
                ctrlLinearDirection4.setChecked(true);
            } else if (iControl.getViewId() == ctrlRadialDirection3.getViewId()) {
                ctrlRadialDirection3.setChecked(true);
            } else if (iControl.getViewId() == ctrlRadialDirection4.getViewId()) {
                ctrlRadialDirection4.setChecked(true);
            } else if (iControl.getViewId() == ctrlRectangularDirection3.getViewId()) {
                ctrlRectangularDirection3.setChecked(true);
            } else if (iControl.getViewId() == ctrlRectangularDirection4.getViewId()) {
                ctrlRectangularDirection4.setChecked(true);
            } else if (iControl.getViewId() == ctrlLinearDirection5.getViewId()) {
                ctrlLinearDirection5.setChecked(true);
            } else if (iControl.getViewId() == ctrlLinearDirection6.getViewId()) {
                ctrlLinearDirection6.setChecked(true);
            } else if (iControl.getViewId() == ctrlLinearDirection7.getViewId()) {
                ctrlLinearDirection7.setChecked(true);
            } else if (iControl.getViewId() == ctrlLinearDirection8.getViewId()) {
                ctrlLinearDirection8.setChecked(true);
            } else if (iControl.getViewId() == ctrlRadialDirection5.getViewId()) {
                ctrlRadialDirection5.setChecked(true);
            } else if (iControl.getViewId() == ctrlRectangularDirection5.getViewId()) {
                ctrlRectangularDirection5.setChecked(true);
            }
        }
    }
}
