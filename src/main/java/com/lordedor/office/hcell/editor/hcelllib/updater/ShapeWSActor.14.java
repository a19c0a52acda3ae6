package com.lordedor.office.hcell.editor.hcelllib.updater;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IOwnerDraw;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.ListCombo;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.rallario.sdk.suitelib.R;

// Updaters that keep the shape workspace controls (rotation, bevel, soft edge, neon,
// reflection, shadow and outline arrow size) in step with the current shape's parameters.
public class ShapeWSActor
{
    /**
     * 3d Rotation Updater
     */
    public class WsEffectRotationComboUpdater implements IUpdater
    {
        @Override
        public void updateView(IControl aControl, int event)
        {
            HCell activityMainHwp = (HCell) FrameEngine.getInstance().getFrameActivity();
            // When the command is off, the control is forced off only if the selection contains
            // type 0x00c00000L. Otherwise it is left as it is.
            if (isEnabled(aControl, 45469) == false)
            {
                if (activityMainHwp.mHclViewLayout.selectionInfo.isSelectedContainsType(0x00c00000L))
                {
                    aControl.setControlEnabled(false);
                }
                return;
            }
            ListCombo combo = (ListCombo) aControl;

            // Clears the last shape's selection so that an index out of range shows nothing
            // selected.
            combo.setUnselectAll();

            // A rotate type of 3 always shows the first list entry, whatever index the shape
            // reports.
            if (activityMainHwp.mHclViewLayout.appAction.getShape3dRotateType() == 3)
            {
                combo.setSelectedIndex(0);
                return;
            }

            int ret[] = activityMainHwp.mHclViewLayout.appAction.getShape3dRotateIndex();

            // Only a leading 0 in the result lets the second value pick a preset. A null result or
            // any other leading value leaves the combo unselected.
            if (ret != null && ret[0] == 0)
            {
                if (ret[1] >= 0 && ret[1] < combo.getCountOfList())
                {
                    // Combo entry 0 sits before the presets, so preset index n is entry n + 1. For
                    // example, index 2 selects entry 3.
                    combo.setSelectedIndex(ret[1] + 1);
                }
            }
        }
    }

    /**
     * 3d Bevel Button Updater
     */
    public class WsEffectBevelButtonUpdater implements IUpdater
    {
        @Override
        public void updateView(IControl aControl, int event)
        {
            // Only the enabled check runs. The button shows no shape state.
            if (isEnabled(aControl, 45470) == false)
            {
                return;
            }

        }
    }

    /**
     * 3d Bevel List Combo Updater
     */
    public class WsEffectBevelComboUpdater implements IUpdater
    {
        @Override
        public void updateView(IControl aControl, int event)
        {
            if (isEnabled(aControl, 45470))
            {
                HCell activityMainHwp = (HCell) FrameEngine.getInstance().getFrameActivity();
                ListCombo combo = (ListCombo) aControl;

                combo.setUnselectAll();

                // -1 selects entry 0. Any other value goes through the position mapping below.
                int nSel = activityMainHwp.mHclViewLayout.appAction.getShapeEffectUIIndex(45662);
                if (nSel == -1)
                {
                    combo.setSelectedIndex(0);
                }
                else
                {
                    nSel = activityMainHwp.mHclViewLayout.appAction.getShapeEffectUIIndex(45662);
                    // Map the effect index to the position of the item in the list
                    switch (nSel)
                    {
                        // Any effect index not listed here passes through unchanged before the
                        // range check below.
                        case 0:
                            nSel = 0;
                            break;
                        case 1:
                            nSel = 2;
                            break;
                        case 2:
                            nSel = 3;
                            break;
                        case 4:
                            nSel = 4;
                            break;
                        case 5:
                            nSel = 1;
                            break;
                    }
                    // Values outside the list, including a negative result, leave the combo
                    // unselected.
                    if (nSel > -1 && nSel < combo.getCountOfList())
                    {
                        // The mapped value is shifted by one past entry 0. For example, effect
                        // index 1 maps to 2 and selects entry 3.
                        combo.setSelectedIndex(nSel + 1);
                    }
                }
            }
        }
    }

    /**
     * 3d GradientColorListUpdater
     */
    public class GradientColorListUpdater implements IUpdater
    {
        @Override
        public void updateView(IControl aControl, int event)
        {
            HCell activityMainHwp = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (activityMainHwp == null)
            {
                return;
            }

            ColorPickerCtrl colorPickerCtrl = (ColorPickerCtrl) aControl;
            // Only redraws the picker. No selection is read from the shape.
            aControl.invalidateView();
        }
    }

    /**
     * Rotate-with-shape check of a bitmap fill
     */
    public class ImageRotateWithShapeUpdater implements IUpdater
    {
        @Override
        public void updateView(IControl aControl, int event)
        {
            if (isEnabled(aControl, 45557) == false)
            {
                return;
            }

            HncParameterSet defaultShapeSet = getDefaultShapeSet();
            Check checkRotateWithShape = (Check) aControl;

            if (defaultShapeSet.itemExists(40962))
            {
                HncParameterSet hwpShapePropSet = defaultShapeSet.getItemSet(40962);
                if (hwpShapePropSet != null)
                {
                    // Fill type 3 is a bitmap fill
                    if (hwpShapePropSet.getUInt(40962) == 3)
                    {
                        if (hwpShapePropSet.getItemSet(40966).getUInt(40973) == 1)
                        {
                            checkRotateWithShape.setControlChecked(1);
                        }
                        else
                        {
                            checkRotateWithShape.setControlChecked(2);
                        }
                    }
                    else
                    {
                        // A fill that is not a bitmap forces state 1 and disables the check. A
                        // bitmap fill does not re-enable it here.
                        checkRotateWithShape.setControlChecked(1);
                        checkRotateWithShape.setControlEnabled(false);
                    }
                }
            }

        }
    }

    /**
     * Tile check of a bitmap fill
     */
    public class ImageTileModeUpdater implements IUpdater
    {
        @Override
        public void updateView(IControl aControl, int event)
        {
            HncParameterSet defaultShapeSet = getDefaultShapeSet();
            Check checkTile = (Check) aControl;

            // Any exception while reading the fill leaves the check in state 2 and disabled. A
            // fill that is not a bitmap leaves it in state 1 instead.
            try
            {
                // When the shape set has no fill item, the check keeps whatever state and enabled
                // flag it already had.
                if (defaultShapeSet.itemExists(40962))
                {
                    HncParameterSet hwpShapePropSet = defaultShapeSet.getItemSet(40962);
                    if (hwpShapePropSet != null)
                    {
                        if (hwpShapePropSet.getUInt(40962) == 3)
                        {
                            HncParameterSet bitmapFill = hwpShapePropSet.getItemSet(40966);
                            if (bitmapFill.getUInt(40966) == 0)
                            {
                                checkTile.setControlChecked(1);
                            }
                            else
                            {
                                checkTile.setControlChecked(2);
                            }
                            // Re-enabled explicitly because an earlier non-bitmap shape may have
                            // disabled it.
                            checkTile.setControlEnabled(true);
                        }
                        else
                        {
                            checkTile.setControlChecked(1);
                            checkTile.setControlEnabled(false);
                        }
                    }
                }
            }
            catch (Exception e)
            {
                checkTile.setControlChecked(2);
                checkTile.setControlEnabled(false);
            }
        }
    }

    /**
     * Gradient angle spin updater
     */
    public class WsGradientAngleUpdater implements IUpdater
    {
        @Override
        public void updateView(IControl aControl, int event)
        {
            HCell activityMainHwp = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (activityMainHwp == null)
            {
                return;
            }

            // Disabled when the selection contains type 917504L or command 45581 is off. Only
            // after that is command 45514 checked.
            if (activityMainHwp.mHclViewLayout.selectionInfo.isSelectedContainsType(917504L) || !isEnabled(aControl, 45581))
            {
                aControl.setControlEnabled(false);
                return;
            }

            if (isEnabled(aControl, 45514) == false)
                return;

            HncParameterSet defaultShapeSet = getDefaultShapeSet();
            Spin spinAngle = (Spin) aControl;

            if (defaultShapeSet.itemExists(40962))
            {
                HncParameterSet hwpShapePropSet = defaultShapeSet.getItemSet(40962);

                if (hwpShapePropSet != null)
                {
                    // Fill type 2 is a gradient fill
                    if (hwpShapePropSet.getUInt(40962) == 2)
                    {
                        if (hwpShapePropSet.itemExists(40964))
                        {
                            HncParameterSet gradPropSet = hwpShapePropSet.getItemSet(40964);
                            if (gradPropSet.itemExists(40961))
                            {
                                // Only gradient kind 0 has an editable angle. Other kinds disable
                                // the spin and keep its previous value.
                                if (gradPropSet.getUInt(40961) == 0)
                                {
                                    float angle = gradPropSet.getFloat(40962);
                                    spinAngle.setControlEnabled(true);
                                    spinAngle.setCur(angle);
                                }
                                else
                                {
                                    spinAngle.setControlEnabled(false);
                                }
                                // The view is redrawn only when the gradient kind item exists.
                                // Every other path returns without an invalidate.
                                aControl.invalidateView();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Outline end arrow size list updater
     */
    public class WsOutlineEndArrowSizeListUpdater implements IUpdater
    {
        @Override
        public void updateView(IControl aControl, int event)
        {
            if (isEnabled(aControl, 45454) == false)
                return;

            int arrowSize = 0;
            HncParameterSet defaultShapeSet = getDefaultShapeSet();

            List listArrowSize = (List) aControl;

            try
            {
                if (defaultShapeSet.itemExists(40963))
                {
                    HncParameterSet lineProp = defaultShapeSet.getItemSet(40963);
                    if (lineProp.itemExists(40970))
                    {
                        // The stored arrow size is used directly as the list position. For
                        // example, size 2 selects the third item.
                        arrowSize = lineProp.getUInt(40970);

                        listArrowSize.setSelectedIndex(arrowSize);

                        aControl.invalidateView();
                        return;
                    }
                }

            }
            catch (Exception e)
            {
            }

            // A missing line item, a missing size item or any exception clears the selection
            // instead.
            listArrowSize.setUnselectAll();
            aControl.invalidateView();
            return;
        }

    }

    // Shadow effect button updater
    public class WsEffectShadowButtonUpdater implements IUpdater
    {
        @Override
        public void updateView(IControl aControl, int event)
        {
            // Only the enabled check runs. The button shows no shape state.
            if (isEnabled(aControl, 45458) == false)
            {
                return;
            }
        }
    }

    // Shadow effect spin updater
    public class WsEffectShadowCommandUpdater implements IUpdater
    {
        @Override
        public void updateView(IControl aControl, int event)
        {
            if (isEnabled(aControl, 45458) == false)
            {
                return;
            }

            Spin shadowSpin = (Spin) aControl;
            // The spin is reset to 0 before any check, so an early return shows 0 rather than the
            // previous shape's value.
            shadowSpin.setCur(0.0);
            HCell activityMainHwp = (HCell) FrameEngine.getInstance().getFrameActivity();

            if (activityMainHwp == null)
            {
                return;
            }
            // Without a shadow effect on the shapes, the spin is disabled and keeps the 0 set
            // above.
            if (!activityMainHwp.mHclViewLayout.appAction.IsContainsShapesEffect(45464))
            {
                shadowSpin.setControlEnabled(false);
                return;
            }
            shadowSpin.setControlEnabled(true);

            HncParameterSet defaultShapeSet = getDefaultShapeSet();
            if (defaultShapeSet.itemExists(40964))
            {
                HncParameterSet EffectAttr = defaultShapeSet.getItemSet(40964);
                if (EffectAttr != null)
                {
                    if (EffectAttr.itemExists(40971))
                    {
                        HncParameterSet OuterShdwInfo = EffectAttr.getItemSet(40971);
                        int control_ID = shadowSpin.getViewId();
                        // Distances are stored in EMU (12700 per point)
                        if (control_ID == R.id.IDC_WS_Shadow_Transparency)
                        {
                            // The stored fraction is shown as a whole percent. For example, 0.35
                            // becomes 35.
                            shadowSpin.setCur(Math.round(OuterShdwInfo.getFloat(40962) * 100));
                        }
                        else if (control_ID == R.id.IDC_WS_Shadow_Blur)
                        {
                            // Float division, so partial points survive. For example, 63500
                            // becomes 5.0 and 6350 becomes 0.5.
                            shadowSpin.setCur(OuterShdwInfo.getFloat(40964) / 12700);
                        }
                        else if (control_ID == R.id.IDC_WS_Shadow_Size)
                        {
                            // When this shadow value is 1, the size spin is disabled, but it still
                            // shows the stored value.
                            if (OuterShdwInfo.getUInt(40961) == 1)
                            {
                                shadowSpin.setControlEnabled(false);
                            }
                            else
                            {
                                shadowSpin.setControlEnabled(true);
                            }
                            // Scaled to a percent without rounding. For example, 1.25 shows as
                            // 125.
                            shadowSpin.setCur(OuterShdwInfo.getFloat(40971) * 100.0f);
                        }
                        else if (control_ID == R.id.IDC_WS_Shadow_Skew)
                        {
                            if (OuterShdwInfo.getUInt(40961) == 1)
                            {
                                shadowSpin.setControlEnabled(false);
                            }
                            else
                            {
                                shadowSpin.setControlEnabled(true);
                            }
                            shadowSpin.setCur(OuterShdwInfo.getFloat(40968));
                        }
                        else if (control_ID == R.id.IDC_WS_Shadow_Distance)
                        {
                            shadowSpin.setCur(OuterShdwInfo.getFloat(40966) / 12700);
                        }
                        else if (control_ID == R.id.IDC_WS_Shadow_Angle)
                        {
                            shadowSpin.setCur(OuterShdwInfo.getFloat(40965));
                        }
                        else
                        {
                            // For a control id not handled here, the spin keeps 0 and is not
                            // invalidated.
                            return;
                        }
                        shadowSpin.invalidateView();
                    }
                }
            }

        }
    }

    // Shadow effect combo updater
    public class WsEffectShadowComboUpdater implements IUpdater
    {
        @Override
        public void updateView(IControl aControl, int event)
        {
            if (isEnabled(aControl, 45458) == false)
            {
                return;
            }

            HCell activityMainHwp = (HCell) FrameEngine.getInstance().getFrameActivity();
            ListCombo combo = (ListCombo) aControl;

            // Cleared first so an out-of-range index leaves nothing selected.
            combo.setUnselectAll();

            // Without a shadow effect, entry 0 is selected.
            if (activityMainHwp.mHclViewLayout.appAction.IsContainsShapesEffect(45464) == false)
            {
                combo.setSelectedIndex(0);
                return;
            }

            int SelIndex = activityMainHwp.mHclViewLayout.appAction.getShapeEffectUIIndex(45595);

            // A preset index n selects entry n + 1. -1 or a value at or past the item count leaves
            // the combo unselected.
            if (SelIndex > -1 && SelIndex < combo.getCountOfList())
            {
                combo.setSelectedIndex(SelIndex + 1);
            }

        }
    }

    // Reflection effect spin updater
    public class WsEffectReflectionCommandUpdater implements IUpdater
    {
        @Override
        public void updateView(IControl aControl, int event)
        {
            if (isEnabled(aControl, 45460) == false)
            {
                return;
            }

            Spin reflectionSpin = (Spin) aControl;
            // Reset to 0 first so an early return does not show the previous shape's value.
            reflectionSpin.setCur(0.0);
            HCell activityMainHwp = (HCell) FrameEngine.getInstance().getFrameActivity();

            if (activityMainHwp == null)
            {
                return;
            }

            if (activityMainHwp.mHclViewLayout.appAction.IsContainsShapesEffect(45465) == false)
            {
                reflectionSpin.setControlEnabled(false);
                return;
            }
            reflectionSpin.setControlEnabled(true);
            HncParameterSet defaultShapeSet = getDefaultShapeSet();

            HncParameterSet reflectionInfo = null;
            try
            {
                // A missing effect set or reflection set throws here or returns null. Either way
                // the spin keeps the 0 set above.
                reflectionInfo = defaultShapeSet.getItemSet(40964).getItemSet(40974);
                if (reflectionInfo == null)
                    return;
            }
            catch (Exception e)
            {
                return;
            }

            int control_ID = reflectionSpin.getViewId();
            if (control_ID == R.id.IDC_WS_Reflection_Size)
            {
                // Shown as a whole percent. For example, 0.5 becomes 50.
                reflectionSpin.setCur(Math.round(reflectionInfo.getFloat(40973) * 100));
                // The size spin is disabled while this reflection value is below 0.9. Its size is
                // still shown.
                if (reflectionInfo.getFloat(40972) < 0.9f)
                {
                    reflectionSpin.setControlEnabled(false);
                }
                else
                {
                    reflectionSpin.setControlEnabled(true);
                }
            }
            else if (control_ID == R.id.IDC_WS_Reflection_Distance)
            {
                // Converted to points as a float. For example, 25400 becomes 2.0.
                reflectionSpin.setCur(reflectionInfo.getFloat(40964) / (float)12700);
            }
            else if (control_ID == R.id.IDC_WS_Reflection_Alpha)
            {
                reflectionSpin.setCur(Math.round(reflectionInfo.getFloat(40970) * 100));
            }
            else if (control_ID == R.id.IDC_WS_Reflection_Blur)
            {
                reflectionSpin.setCur(reflectionInfo.getFloat(40962) / (float)12700);
            }
            else
            {
                // For a control id not handled here, the spin keeps 0 and is not invalidated.
                return;
            }
            reflectionSpin.invalidateView();
        }
    }

    // Reflection effect button updater
    public class WsEffectReflectionButtonUpdater implements IUpdater
    {
        @Override
        public void updateView(IControl aControl, int event)
        {
            // Only the enabled check runs. The button shows no shape state.
            if (isEnabled(aControl, 45460) == false)
            {
                return;
            }
        }
    }

    // Reflection effect combo updater
    public class WsEffectReflectionComboUpdater implements IUpdater
    {
        @Override
        public void updateView(IControl aControl, int event)
        {
            if (isEnabled(aControl, 45460) == false)
            {
                return;
            }

            HCell activityMainHwp = (HCell) FrameEngine.getInstance().getFrameActivity();
            ListCombo combo = (ListCombo) aControl;

            combo.setUnselectAll();

            // Without a reflection effect, entry 0 is selected.
            if (activityMainHwp.mHclViewLayout.appAction.IsContainsShapesEffect(45465) == false)
            {
                combo.setSelectedIndex(0);
                return;
            }

            int SelIndex = activityMainHwp.mHclViewLayout.appAction.getShapeEffectUIIndex(45598);
            // A preset index n selects entry n + 1. Values out of range leave the combo
            // unselected.
            if (SelIndex > -1 && SelIndex < combo.getCountOfList())
            {
                combo.setSelectedIndex(SelIndex + 1);
                return;
            }

        }
    }

    // Neon effect button updater
    public class WsEffectNeonButtonUpdater implements IUpdater
    {
        @Override
        public void updateView(IControl aControl, int event)
        {
            // Only the enabled check runs. The button shows no shape state.
            if (isEnabled(aControl, 45461) == false)
            {
                return;
            }
        }

    }

    // Soft edge effect spin updater
    public class WsEffectSoftEdgeCommandUpdater implements IUpdater
    {
        @Override
        public void updateView(IControl aControl, int event)
        {
            if (isEnabled(aControl, 45463) == false)
            {
                return;
            }

            Spin sizeSpin = (Spin) aControl;
            // Reset to 0 first so an early return does not show the previous shape's size.
            sizeSpin.setCur(0.0);
            HCell activityMainHwp = (HCell) FrameEngine.getInstance().getFrameActivity();

            if (activityMainHwp == null)
            {
                return;
            }

            // Soft edge is off when the selection is exactly type 2097152L or no shape carries the
            // effect.
            if (activityMainHwp.mHclViewLayout.selectionInfo.isSelectedEqualsType(2097152L) || activityMainHwp.mHclViewLayout.appAction.IsContainsShapesEffect(45467) == false)
            {
                sizeSpin.setControlEnabled(false);
                return;
            }
            sizeSpin.setControlEnabled(true);

            HncParameterSet defaultShapeSet = getDefaultShapeSet();
            if (defaultShapeSet.itemExists(40964))
            {
                HncParameterSet EffectAttr = defaultShapeSet.getItemSet(40964);
                if (EffectAttr != null)
                {
                    if (EffectAttr.itemExists(40973))
                    {
                        HncParameterSet SoftEdgeInfo = EffectAttr.getItemSet(40973);
                        int control_ID = sizeSpin.getViewId();
                        if (control_ID == R.id.IDC_WS_SoftEdge_Size)
                        {
                            // Only the size control is filled. Any other control id keeps 0
                            // without an invalidate.
                            sizeSpin.setCur(SoftEdgeInfo.getFloat(40961) / (float)12700);
                            sizeSpin.invalidateView();
                        }
                    }
                }
            }

        }
    }

    // Soft edge effect button updater
    public class WsEffectSoftEdgeButtonUpdater implements IUpdater
    {
        @Override
        public void updateView(IControl aControl, int event)
        {
            // Only the enabled check runs. The button shows no shape state.
            if (isEnabled(aControl, 45463) == false)
            {
                return;
            }
        }
    }

    // Soft edge effect combo updater
    public class WsEffectSoftEdgeComboUpdater implements IUpdater
    {
        @Override
        public void updateView(IControl aControl, int event)
        {

            HCell activityMainHwp = (HCell) FrameEngine.getInstance().getFrameActivity();

            // Unlike the other combos, this updater checks the selection before the enabled check
            // and turns the control off itself.
            if (activityMainHwp.mHclViewLayout.selectionInfo.isSelectedEqualsType(2097152L) || activityMainHwp.mHclViewLayout.selectionInfo.isSelectedContainsType(8192L))
            {
                aControl.setControlEnabled(false);
                return;
            }

            if (isEnabled(aControl, 45463) == false)
            {
                return;
            }

            // The control is turned back on here because a previous selection may have turned it
            // off above.
            aControl.setControlEnabled(true);
            ListCombo combo = (ListCombo) aControl;

            combo.setUnselectAll();

            // Without a soft edge effect, entry 0 is selected.
            if (activityMainHwp.mHclViewLayout.appAction.IsContainsShapesEffect(45467) == false)
            {
                combo.setSelectedIndex(0);
                return;
            }
            int SelIndex = activityMainHwp.mHclViewLayout.appAction.getShapeEffectUIIndex(45600);

            if (SelIndex > -1 && SelIndex < combo.getCountOfList())
            {
                combo.setSelectedIndex(SelIndex + 1);
            }

        }
    }

    // Neon effect combo updater
    public class WsEffectNeonComboUpdater implements IUpdater
    {
        // Draws the neon preset preview of a list item
        public class NeonPresetComboItemDraw implements IOwnerDraw
        {
            private int index = -1;

            /**
             * Renders a fresh preview into a new bitmap and gives it to the label. It does nothing
             * while the index is still -1 or no frame activity exists.
             */
            private void getNativeBitmap(Label label)
            {
                if(index < 0)
                {
                    return;
                }
                HCell activityMainHwp = (HCell) FrameEngine.getInstance().getFrameActivity();
                if(activityMainHwp == null)
                {
                    return;
                }


                int size = FrameEngine.getInstance().getSkin().getSize(SizeInfo.Type.ShapeWorkSpaceListItmeSize);

                // Half the display density. For example, a density of 3.0 gives a scale of 1.5.
                float scaleDensity = DisplayUtil.getDensity()/2.0f;

                // The bitmap is square, one skin item size on each side.
                Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);

                activityMainHwp.mHclViewLayout.drawNeonPreset(bitmap, getIndex(), size, size,scaleDensity);
                label.setBitmap(bitmap);
            }

            public int getIndex()
            {
                return index;
            }


            @Override
            public void paint(IControl control, Canvas canvas)
            {
                Label label = (Label) control;

                // A new preview bitmap is rendered on every paint, before the skin draws the
                // label.
                getNativeBitmap(label);

                FrameEngine.getInstance().getSkin().Label_draw(label, canvas);
            }

            @Override
            public void destroy()
            {
            }

            /**
             * Stores the preset index and renders its preview at once.
             */
            public void setIndex(Label label, int i)
            {
                index = i;
                getNativeBitmap(label);
            }
        }

        /**
         * Set once per updater instance, so the preset items are built on the first update only.
         * Later updates reuse them.
         */
        boolean init = false;

        private void initListCombo(ListCombo aControl)
        {
            // Items are removed from the end down to index 1, so entry 0 stays and later indices
            // do not shift during removal.
            for (int i = aControl.getCountOfList() - 1 ; i > 0; i--)
            {
                aControl.removeItemOfList(i);
            }

            Label label;
            HCell activityMainHwp = (HCell) FrameEngine.getInstance().getFrameActivity();
            String[] namelist = null;

            if(activityMainHwp != null)
            {
                String strName = activityMainHwp.getResources().getString(R.string.IDS_EffectNeons);

                if (strName != null)
                {
                    // Preset names come from one resource string with one name per line.
                    namelist = strName.split("\n");
                }
            }

            // Five preset items are always added. If the names string has fewer lines, the
            // remaining items get no caption.
            for (int idx = 0 ;idx < 5 ; idx++)
            {
                label = new Label(aControl.getViewContext(), FrameEngine.getInstance().getSkin());
                label.setContainerType(Attribute.ContainerType.List);
                NeonPresetComboItemDraw picturePresetComboItemDraw = new NeonPresetComboItemDraw();


                // The index is set before the owner draw is attached, so the label already holds a
                // preview bitmap before its first paint.
                picturePresetComboItemDraw.setIndex(label, idx);
                label.setOwnerDraw(picturePresetComboItemDraw);

                if(namelist != null)
                {
                    if (idx < namelist.length)
                    {
                        label.setCaption(namelist[idx]);
                    }
                }

                aControl.addItemToList(label);
            }
        }

        @Override
        public void updateView(IControl aControl, int event)
        {
            if (isEnabled(aControl, 45461) == false)
            {
                return;
            }

            HCell activityMainHwp = (HCell) FrameEngine.getInstance().getFrameActivity();
            ListCombo combo = (ListCombo) aControl;
            combo.setUnselectAll();

            // The items are built after the unselect above and before any index is applied, so the
            // selection refers to the new items.
            if(!init)
            {
                initListCombo(combo);
                init = true;
            }

            // Without a neon effect, entry 0 is selected.
            if (activityMainHwp.mHclViewLayout.appAction.IsContainsShapesEffect(45466) == false)
            {
                combo.setSelectedIndex(0);
                return;
            }
            int SelIndex = activityMainHwp.mHclViewLayout.appAction.getShapeEffectUIIndex(45599);
            // A preset index n selects entry n + 1 among the five added presets.
            if (SelIndex > -1 && SelIndex < combo.getCountOfList())
            {
                combo.setSelectedIndex(SelIndex + 1);
            }

        }

    }

    // Neon size spin updater
    public class WsEffectNeonSizeUpdater implements IUpdater
    {
        @Override
        public void updateView(IControl aControl, int event)
        {
            if (isEnabled(aControl, 45461) == false)
            {
                return;
            }

            Spin sizeSpin = (Spin) aControl;
            // Reset to 0 first so an early return does not show the previous shape's size.
            sizeSpin.setCur(0.0);
            HCell activityMainHwp = (HCell) FrameEngine.getInstance().getFrameActivity();

            if (activityMainHwp == null)
            {
                return;
            }

            if (activityMainHwp.mHclViewLayout.appAction.IsContainsShapesEffect(45466) == false)
            {
                sizeSpin.setControlEnabled(false);
                return;
            }
            sizeSpin.setControlEnabled(true);

            HncParameterSet defaultShapeSet = getDefaultShapeSet();
            if (defaultShapeSet.itemExists(40964))
            {
                HncParameterSet EffectAttr = defaultShapeSet.getItemSet(40964);
                if (EffectAttr != null)
                {
                    if (EffectAttr.itemExists(40972))
                    {
                        HncParameterSet glowInfo = EffectAttr.getItemSet(40972);

                        // The glow size is shown in points. For example, 127000 becomes 10.0.
                        sizeSpin.setCur(glowInfo.getFloat(40963)/(float)12700);
                        sizeSpin.invalidateView();
                    }
                }
            }

        }
    }

    // Neon transparency spin updater
    public class WsEffectNeonAlphaSpinUpdater implements IUpdater
    {
        @Override
        public void updateView(IControl control, int event)
        {
            if (isEnabled(control, 45461) == false)
            {
                return;
            }

            Spin alphaSpin = (Spin) control;
            // Reset to 0 first so an early return does not show the previous shape's transparency.
            alphaSpin.setCur(0.0);

            HCell mainActivity = (HCell) FrameEngine.getInstance().getFrameActivity();

            if (mainActivity == null)
            {
                return;
            }

            if (mainActivity.mHclViewLayout.appAction.IsContainsShapesEffect(45466) == false)
            {
                alphaSpin.setControlEnabled(false);
                return;
            }
            alphaSpin.setControlEnabled(true);
            HncParameterSet defaultShapeSet = getDefaultShapeSet();
            if (defaultShapeSet.itemExists(40964))
            {
                HncParameterSet EffectAttr = defaultShapeSet.getItemSet(40964);
                if (EffectAttr != null)
                {
                    if (EffectAttr.itemExists(40972))
                    {
                        HncParameterSet glowInfo = EffectAttr.getItemSet(40972);
                        // The glow value is shown as a whole percent. For example, 0.6 becomes 60.
                        alphaSpin.setCur(Math.round(glowInfo.getFloat(40962) * 100));
                        alphaSpin.invalidateView();
                    }
                }
            }

        }
    }
}
