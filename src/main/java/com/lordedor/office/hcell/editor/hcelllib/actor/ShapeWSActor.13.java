package com.lordedor.office.hcell.editor.hcelllib.actor;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.ListCombo;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.util.ControlUtil2;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.HclAppAction;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.rallario.sdk.suitelib.R;

/**
 * Handlers for the shape workspace controls. Each reads the current shape attributes through
 * action 45514, changes one item group to match the control and applies the set back, or runs a
 * view command directly.
 */
public class ShapeWSActor
{
    /**
     * Handles list controls during live preview.
     */
    public static class WS_ListActor
    {
        /**
         * Returns the result of the view command or of the apply action, and false when a guard
         * fails.
         */
        public static boolean listCommandPreview(int nCommand, LivePreviewData data )
        {
            // Returns false without applying anything when there is no HCell frame activity, no
            // control, a view id of 0 or an index of -1.
            HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (activity == null)
                return false;

            List pList = (List)data.getControl();
            if( pList == null ) return false;

            int id = (int)data.getControl().getViewId();
            if( id == 0 ) return false;
            // The index comes from the preview data's LParam, not from the list's own selection. A
            // value of -1 stops with false.
            int selIndex = (int)data.getLParam();
            if( selIndex == -1 ) return false;

            // read the current shape attributes
            HncParameterSet paramSet = new HncParameterSet(32804);
            // Action 45514 both reads the current attributes (handle) and, after the switch,
            // applies the changed set (execute). Each use releases the action afterwards.
            HclAppAction hclAction = activity.mHclViewLayout.getAction(45514);
            hclAction.handle(paramSet);
            hclAction.release();

            // Commands 0, 2, 3, 10 and 11 run their own view command with selIndex and return at
            // once, skipping the apply step below. Any other unlisted command reapplies the read
            // attributes unchanged.
            switch (nCommand) {
            case 0:
                return activity.mHclViewLayout.runCommand(45439, 0, selIndex);
            case 2:
                return activity.mHclViewLayout.runCommand(45440, 0, selIndex);
            case 3:
                pList.setSelectedIndex(-1);
                return activity.mHclViewLayout.runCommand(45584, 0, selIndex);
            case 8:
            {
                // gradient preset change
                HncParameterSet fillBrushGroup = new HncParameterSet(32788);
                HncParameterSet gradSet = new HncParameterSet(32785);
                HncParameterSet presetSet = new HncParameterSet(32785);

                if (paramSet.itemExists(40962))
                {
                    fillBrushGroup = paramSet.getItemSet(40962);
                    if (fillBrushGroup == null) return false;

                    // A gradient set is reused only from a group whose type is already 2, and that
                    // keeps its other items. Any other type starts from an empty gradient set.
                    if (fillBrushGroup.getUInt(40962) == 2)
                    {
                        if (fillBrushGroup.itemExists(40964))
                        {
                            if (fillBrushGroup.itemExists(40964))
                            {
                                gradSet = fillBrushGroup.getItemSet(40964);
                            }
                        }
                    }
                }

                // The preset picked by selIndex is written into presetSet through its native
                // pointer.
                activity.mHclViewLayout.gradientPresets.getPresetGradientSet(selIndex, presetSet.getNativePointer());

                // Only item array 40968 comes from the preset, and 40962 is then fixed at 90.0. A
                // reused gradient keeps every other item it had.
                gradSet.setItemArray(40968, presetSet.getItemArray(40968));
                gradSet.setFloat(40962, 10, 90.0f);

                fillBrushGroup.setItemSet(40964, gradSet);
                // The type is forced to 2 whatever it was before, so choosing a preset switches
                // the fill to this gradient.
                fillBrushGroup.setUInt(40962, 6, 2);

                // The read attributes are dropped here, so the apply step submits a set holding
                // only the rebuilt fill brush group under 40962.
                paramSet = new HncParameterSet(32804);
                paramSet.setItemSet(40962, fillBrushGroup);

                pList.setSelectedIndex(-1);
                break;
            }
            case 10:
                return activity.mHclViewLayout.runCommand(45599, 0, selIndex);
            case 11:
                return activity.mHclViewLayout.runCommand(45625, 1, selIndex);
            case 12:
            {
                // gradient preset change
                HncParameterSet shapeBrushGroup = new HncParameterSet(32789);
                HncParameterSet fillBrushGroup = new HncParameterSet(32788);
                HncParameterSet gradSet = new HncParameterSet(32785);
                HncParameterSet presetSet = new HncParameterSet(32785);

                // This follows the same preset handling as case 8, one level deeper: the fill
                // group sits under 40971 inside the shape brush group under 40963. Here the read
                // set is kept rather than replaced.
                if (paramSet.itemExists(40963))
                {
                    shapeBrushGroup = paramSet.getItemSet(40963);
                    // A null group returns false before anything is applied.
                    if (shapeBrushGroup == null) return false;

                    if (shapeBrushGroup.itemExists(40971))
                    {
                        fillBrushGroup = shapeBrushGroup.getItemSet(40971);
                        if (fillBrushGroup == null) return false;

                        if (fillBrushGroup.getUInt(40962) == 2)
                        {
                            if (fillBrushGroup.itemExists(40964))
                            {
                                if (fillBrushGroup.itemExists(40964))
                                {
                                    gradSet = fillBrushGroup.getItemSet(40964);
                                }
                            }
                        }
                    }
                }

                activity.mHclViewLayout.gradientPresets.getPresetGradientSet(selIndex, presetSet.getNativePointer());

                gradSet.setItemArray(40968, presetSet.getItemArray(40968));
                gradSet.setFloat(40962, 10, 90.0f);

                fillBrushGroup.setItemSet(40964, gradSet);
                fillBrushGroup.setUInt(40962, 6, 2);

                shapeBrushGroup.setItemSet(40971, fillBrushGroup);

                paramSet.setItemSet(40963, shapeBrushGroup);

                pList.setSelectedIndex(-1);
                break;
            }
            case 19: {
                // outline attribute apply; a missing outline gets the picker's color first
                boolean bUpdate = true;
                HncParameterSet shapeBrushGroup = new HncParameterSet(32789);
                HncParameterSet fillBrushGroup = new HncParameterSet(32788);
                // Any exception while reading falls back to a fresh outline built from the color
                // picker. A null shape brush group still returns false from inside the try.
                try {
                    if (paramSet.itemExists(40963))
                    {
                        shapeBrushGroup = paramSet.getItemSet(40963);
                        if (shapeBrushGroup == null) return false;

                        if (shapeBrushGroup.itemExists(40971))
                        {
                            fillBrushGroup = shapeBrushGroup.getItemSet(40971);
                            if (fillBrushGroup != null && fillBrushGroup.getUInt(40962) != 0)
                                bUpdate = false;
                        }
                    }
                } catch(Exception e) {bUpdate = true;}
                // bUpdate stays true when there is no 40963 or 40971 item, when that group's 40962
                // value is 0, or when reading threw. The outline then gets the picker's color and
                // type 1 before selIndex is stored.
                if (bUpdate) {
                    HncParameterSet outlineSet = new HncParameterSet(32783);
                    HncParameterSet color = new HncParameterSet(32772);
                    // The outline color is taken from the outline color picker on the selected tab
                    // of the workspace's selected item.
                    ColorPickerCtrl colorPicker = (ColorPickerCtrl)FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(R.id.IDC_WS_OutlineColorPicker);
                    color = com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil.getColorSetFromColorPick(colorPicker, null);
                    outlineSet.setItemSet(40962, color);
                    fillBrushGroup.setUInt(40962, 6, 1);
                    fillBrushGroup.setItemSet(40963, outlineSet);
                }
                // Cases 19 to 23 differ only in the key that receives selIndex: 40963, 40967,
                // 40968, 40969 and 40970 in turn.
                shapeBrushGroup.setUInt(40963, 6, selIndex);
                shapeBrushGroup.setItemSet(40971, fillBrushGroup);
                paramSet.setItemSet(40963, shapeBrushGroup);
                break;
            }
            case 20: {
                // outline attribute apply; a missing outline gets the picker's color first
                boolean bUpdate = true;
                HncParameterSet shapeBrushGroup = new HncParameterSet(32789);
                HncParameterSet fillBrushGroup = new HncParameterSet(32788);
                try {
                    if (paramSet.itemExists(40963)) {
                        shapeBrushGroup = paramSet.getItemSet(40963);
                        if (shapeBrushGroup == null) return false;

                        if (shapeBrushGroup.itemExists(40971)) {
                            fillBrushGroup = shapeBrushGroup.getItemSet(40971);
                            if (fillBrushGroup != null && fillBrushGroup.getUInt(40962) != 0)
                                bUpdate = false;
                        }
                    }
                } catch(Exception e) {bUpdate = true;}
                if (bUpdate) {
                    HncParameterSet outlineSet = new HncParameterSet(32783);
                    HncParameterSet color = new HncParameterSet(32772);
                    ColorPickerCtrl colorPicker = (ColorPickerCtrl)FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(R.id.IDC_WS_OutlineColorPicker);
                    color = com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil.getColorSetFromColorPick(colorPicker, null);
                    outlineSet.setItemSet(40962, color);
                    fillBrushGroup.setUInt(40962, 6, 1);
                    fillBrushGroup.setItemSet(40963, outlineSet);
                }
                shapeBrushGroup.setUInt(40967, 6, selIndex);
                shapeBrushGroup.setItemSet(40971, fillBrushGroup);
                paramSet.setItemSet(40963, shapeBrushGroup);
                break;
            }
            case 21: {
                // outline attribute apply; a missing outline gets the picker's color first
                boolean bUpdate = true;
                HncParameterSet shapeBrushGroup = new HncParameterSet(32789);
                HncParameterSet fillBrushGroup = new HncParameterSet(32788);
                try {
                    if (paramSet.itemExists(40963))
                    {
                        shapeBrushGroup = paramSet.getItemSet(40963);
                        if (shapeBrushGroup == null) return false;

                        if (shapeBrushGroup.itemExists(40971))
                        {
                            fillBrushGroup = shapeBrushGroup.getItemSet(40971);
                            if (fillBrushGroup != null && fillBrushGroup.getUInt(40962) != 0)
                                bUpdate = false;
                        }
                    }
                } catch(Exception e) {bUpdate = true;}
                if (bUpdate) {
                    HncParameterSet outlineSet = new HncParameterSet(32783);
                    HncParameterSet color = new HncParameterSet(32772);
                    ColorPickerCtrl colorPicker = (ColorPickerCtrl)FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(R.id.IDC_WS_OutlineColorPicker);
                    color = com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil.getColorSetFromColorPick(colorPicker, null);
                    outlineSet.setItemSet(40962, color);
                    fillBrushGroup.setUInt(40962, 6, 1);
                    fillBrushGroup.setItemSet(40963, outlineSet);
                }
                shapeBrushGroup.setUInt(40968, 6, selIndex);
                shapeBrushGroup.setItemSet(40971, fillBrushGroup);
                paramSet.setItemSet(40963, shapeBrushGroup);
                break;
            }
            case 22: {
                // outline attribute apply; a missing outline gets the picker's color first
                boolean bUpdate = true;
                HncParameterSet shapeBrushGroup = new HncParameterSet(32789);
                HncParameterSet fillBrushGroup = new HncParameterSet(32788);
                try {
                    if (paramSet.itemExists(40963))
                    {
                        shapeBrushGroup = paramSet.getItemSet(40963);
                        if (shapeBrushGroup == null) return false;

                        if (shapeBrushGroup.itemExists(40971))
                        {
                            fillBrushGroup = shapeBrushGroup.getItemSet(40971);
                            if (fillBrushGroup != null && fillBrushGroup.getUInt(40962) != 0)
                                bUpdate = false;
                        }
                    }
                } catch(Exception e) {bUpdate = true;}
                if (bUpdate) {
                    HncParameterSet outlineSet = new HncParameterSet(32783);
                    HncParameterSet color = new HncParameterSet(32772);
                    ColorPickerCtrl colorPicker = (ColorPickerCtrl)FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(R.id.IDC_WS_OutlineColorPicker);
                    color = com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil.getColorSetFromColorPick(colorPicker, null);
                    outlineSet.setItemSet(40962, color);
                    fillBrushGroup.setUInt(40962, 6, 1);
                    fillBrushGroup.setItemSet(40963, outlineSet);
                }
                shapeBrushGroup.setUInt(40969, 6, selIndex);
                shapeBrushGroup.setItemSet(40971, fillBrushGroup);
                paramSet.setItemSet(40963, shapeBrushGroup);
                break;
            }
            case 23: {
                // outline attribute apply; a missing outline gets the picker's color first
                boolean bUpdate = true;
                HncParameterSet shapeBrushGroup = new HncParameterSet(32789);
                HncParameterSet fillBrushGroup = new HncParameterSet(32788);
                try {
                    if (paramSet.itemExists(40963))
                    {
                        shapeBrushGroup = paramSet.getItemSet(40963);
                        if (shapeBrushGroup == null) return false;

                        if (shapeBrushGroup.itemExists(40971))
                        {
                            fillBrushGroup = shapeBrushGroup.getItemSet(40971);
                            if (fillBrushGroup != null && fillBrushGroup.getUInt(40962) != 0)
                                bUpdate = false;
                        }
                    }
                } catch(Exception e) {bUpdate = true;}
                if (bUpdate) {
                    HncParameterSet outlineSet = new HncParameterSet(32783);
                    HncParameterSet color = new HncParameterSet(32772);
                    ColorPickerCtrl colorPicker = (ColorPickerCtrl)FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(R.id.IDC_WS_OutlineColorPicker);
                    color = com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil.getColorSetFromColorPick(colorPicker, null);
                    outlineSet.setItemSet(40962, color);
                    fillBrushGroup.setUInt(40962, 6, 1);
                    fillBrushGroup.setItemSet(40963, outlineSet);
                }
                shapeBrushGroup.setUInt(40970, 6, selIndex);
                shapeBrushGroup.setItemSet(40971, fillBrushGroup);
                paramSet.setItemSet(40963, shapeBrushGroup);
                break;
            }

            default:
                break;
            }

            // apply the modified attributes
            HclAppAction applyAction = activity.mHclViewLayout.getAction(45514);
            // Returns the apply action's result. The default case reaches here with the attributes
            // exactly as read.
            boolean ret = applyAction.execute(paramSet);
            applyAction.release();
            return ret;
        }
    }

    public static class WS_ListComboActor
    {
        /**
         * These are the values of nCommand for both combo methods.
         */
        public static final int FillTextureList = 0;
        public static final int FillGradientPresetList = 1;
        public static final int OutlineGradientPresetList = 2;

        private WS_ListComboActor(){}

        /**
         * Applies the combo's current selection to the shape attributes, or runs the texture
         * command directly.
         */
        static public boolean listComboCommand(IControl pIUICtrl, int nCommand)
        {
            HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (activity == null)
                return false;

            ListCombo pListCombo = (ListCombo)pIUICtrl;
            if( pListCombo == null ) return false;

            int id = (int)pIUICtrl.getViewId();
            if( id == 0 ) return false;

            // Unlike the preview, the index here is the combo's own selection. A value of -1 means
            // nothing is selected and returns false.
            int selIndex = pListCombo.getSelectedIndex();
            if( selIndex == -1 ) return false;

            // read the current shape attributes
            HncParameterSet paramSet = new HncParameterSet(32804);
            HclAppAction hclAction = activity.mHclViewLayout.getAction(45514);
            // A missing action returns false before anything is read or applied.
            if (hclAction == null) return false;

            hclAction.handle(paramSet);
            hclAction.release();

            switch (nCommand) {
                case FillTextureList:  {
                    pListCombo.setSelectedIndex(-1);
                    return activity.mHclViewLayout.runCommand(45584, 0, selIndex);
                }

                case FillGradientPresetList: {
                    // gradient preset change
                    HncParameterSet fillBrushGroup = new HncParameterSet(32788);
                    HncParameterSet gradSet = new HncParameterSet(32785);
                    HncParameterSet presetSet = new HncParameterSet(32785);

                    if (paramSet.itemExists(40962))
                    {
                        fillBrushGroup = paramSet.getItemSet(40962);
                        if (fillBrushGroup == null) return false;

                        if (fillBrushGroup.getUInt(40962) == 2)
                        {
                            if (fillBrushGroup.itemExists(40964))
                            {
                                if (fillBrushGroup.itemExists(40964))
                                {
                                    gradSet = fillBrushGroup.getItemSet(40964);
                                }
                            }
                        }
                    }

                    activity.mHclViewLayout.gradientPresets.getPresetGradientSet(selIndex, presetSet.getNativePointer());

                    gradSet.setItemArray(40968, presetSet.getItemArray(40968));
                    gradSet.setFloat(40962, 10, 90.0f);

                    fillBrushGroup.setItemSet(40964, gradSet);
                    fillBrushGroup.setUInt(40962, 6, 2);

                    // Unlike the gradient case in the list actor, the set read from action 45514
                    // is kept and updated in place, so every other attribute it holds is submitted
                    // again unchanged.
                    paramSet.setItemSet(40962, fillBrushGroup);

                    pListCombo.setSelectedIndex(-1);
                    break;
                }

                case OutlineGradientPresetList: {
                    // gradient preset change
                    HncParameterSet shapeBrushGroup = new HncParameterSet(32789);
                    HncParameterSet fillBrushGroup = new HncParameterSet(32788);
                    HncParameterSet gradSet = new HncParameterSet(32785);
                    HncParameterSet presetSet = new HncParameterSet(32785);

                    if (paramSet.itemExists(40963))
                    {
                        shapeBrushGroup = paramSet.getItemSet(40963);
                        if (shapeBrushGroup == null) return false;

                        if (shapeBrushGroup.itemExists(40971))
                        {
                            fillBrushGroup = shapeBrushGroup.getItemSet(40971);
                            if (fillBrushGroup == null) return false;

                            if (fillBrushGroup.getUInt(40962) == 2)
                            {
                                if (fillBrushGroup.itemExists(40964))
                                {
                                    if (fillBrushGroup.itemExists(40964))
                                    {
                                        gradSet = fillBrushGroup.getItemSet(40964);
                                    }
                                }
                            }
                        }
                    }

                    activity.mHclViewLayout.gradientPresets.getPresetGradientSet(selIndex, presetSet.getNativePointer());

                    gradSet.setItemArray(40968, presetSet.getItemArray(40968));
                    gradSet.setFloat(40962, 10, 90.0f);

                    fillBrushGroup.setItemSet(40964, gradSet);
                    fillBrushGroup.setUInt(40962, 6, 2);

                    shapeBrushGroup.setItemSet(40971, fillBrushGroup);
                    paramSet.setItemSet(40963, shapeBrushGroup);

                    pListCombo.setSelectedIndex(-1);
                    break;
                }

                default:
                    break;
            }

            // apply the modified attributes
            HclAppAction applyAction = activity.mHclViewLayout.getAction(45514);
            boolean ret = applyAction.execute(paramSet);
            applyAction.release();
            return ret;
        }

        /**
         * This is the preview counterpart of listComboCommand. It has the same cases, but the
         * index comes from the preview data's LParam.
         */
        static public boolean listComboCommandPreview(int nCommand, LivePreviewData data)
       {
           HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
           if (activity == null)
               return false;

           ListCombo pListCombo = (ListCombo)data.getControl();
           if( pListCombo == null ) return false;

           int id = (int)data.getControl().getViewId();
           if( id == 0 ) return false;

           int selIndex = (int)data.getLParam();
           if( selIndex == -1 ) return false;

           // read the current shape attributes
           HncParameterSet paramSet = new HncParameterSet(32804);
           HclAppAction hclAction = activity.mHclViewLayout.getAction(45514);
           if (hclAction == null) return false;

           hclAction.handle(paramSet);
           hclAction.release();

           switch (nCommand) {
               case FillTextureList:  {
                   pListCombo.setSelectedIndex(-1);
                   return activity.mHclViewLayout.runCommand(45584, 0, selIndex);
               }

               case FillGradientPresetList: {
                   // gradient preset change
                   HncParameterSet fillBrushGroup = new HncParameterSet(32788);
                   HncParameterSet gradSet = new HncParameterSet(32785);
                   HncParameterSet presetSet = new HncParameterSet(32785);

                   if (paramSet.itemExists(40962))
                   {
                       fillBrushGroup = paramSet.getItemSet(40962);
                       if (fillBrushGroup == null) return false;

                       if (fillBrushGroup.getUInt(40962) == 2)
                       {
                           if (fillBrushGroup.itemExists(40964))
                           {
                               if (fillBrushGroup.itemExists(40964))
                               {
                                   gradSet = fillBrushGroup.getItemSet(40964);
                               }
                           }
                       }
                   }

                   activity.mHclViewLayout.gradientPresets.getPresetGradientSet(selIndex, presetSet.getNativePointer());

                   gradSet.setItemArray(40968, presetSet.getItemArray(40968));
                   gradSet.setFloat(40962, 10, 90.0f);

                   fillBrushGroup.setItemSet(40964, gradSet);
                   fillBrushGroup.setUInt(40962, 6, 2);

                   // The read set is updated in place, so its other attributes are submitted again
                   // along with the new fill brush group.
                   paramSet.setItemSet(40962, fillBrushGroup);

                   pListCombo.setSelectedIndex(-1);
                   break;
               }

               case OutlineGradientPresetList: {
                   // gradient preset change
                   HncParameterSet shapeBrushGroup = new HncParameterSet(32789);
                   HncParameterSet fillBrushGroup = new HncParameterSet(32788);
                   HncParameterSet gradSet = new HncParameterSet(32785);
                   HncParameterSet presetSet = new HncParameterSet(32785);

                   if (paramSet.itemExists(40963))
                   {
                       shapeBrushGroup = paramSet.getItemSet(40963);
                       if (shapeBrushGroup == null) return false;

                       if (shapeBrushGroup.itemExists(40971))
                       {
                           fillBrushGroup = shapeBrushGroup.getItemSet(40971);
                           if (fillBrushGroup == null) return false;

                           if (fillBrushGroup.getUInt(40962) == 2)
                           {
                               if (fillBrushGroup.itemExists(40964))
                               {
                                   if (fillBrushGroup.itemExists(40964))
                                   {
                                       gradSet = fillBrushGroup.getItemSet(40964);
                                   }
                               }
                           }
                       }
                   }

                   activity.mHclViewLayout.gradientPresets.getPresetGradientSet(selIndex, presetSet.getNativePointer());

                   gradSet.setItemArray(40968, presetSet.getItemArray(40968));
                   gradSet.setFloat(40962, 10, 90.0f);

                   fillBrushGroup.setItemSet(40964, gradSet);
                   fillBrushGroup.setUInt(40962, 6, 2);

                   shapeBrushGroup.setItemSet(40971, fillBrushGroup);
                   paramSet.setItemSet(40963, shapeBrushGroup);

                   pListCombo.setSelectedIndex(-1);
                   break;
               }

               default:
                   break;
           }

           // apply the modified attributes
           HclAppAction applyAction = activity.mHclViewLayout.getAction(45514);
           boolean ret = applyAction.execute(paramSet);
           applyAction.release();
           return ret;
       }
    }

    /**
     * Handles check boxes, where the checked state of the control decides each flag.
     */
    public static class WS_CheckActor
    {
        /**
         * These are the values passed as nCommand to checkCommand. A value of 4 has no case and
         * falls to the default, which reapplies the read attributes unchanged.
         */
        public static final int ImageTileMode = 0x00;
        public static final int ImageRotateWithShape = 0x01;
        public static final int VerticalDirection = 0x02;
        public static final int WrapTextInShape = 0x03;
        public static final int GradientRotateWithShape = 0x05;

        private WS_CheckActor()
        { }

        static public boolean checkCommand(IControl pIUICtrl, int nCommand)
        {
            HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (activity == null)
                return false;

            int id = (int)pIUICtrl.getViewId();
            if( id == 0 ) return false;

            HncParameterSet paramSet = new HncParameterSet(32804);
            HclAppAction hclAction = activity.mHclViewLayout.getAction(45514);
            if (hclAction == null) return false;

            // read the current shape attributes
            paramSet = new HncParameterSet(hclAction.getSetId());
            hclAction.handle(paramSet);
            hclAction.release();

            switch (nCommand) {
                case ImageTileMode: {
                    HncParameterSet brush = new HncParameterSet(32788);
                    HncParameterSet image = com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil.defaultImageBrushSet(new HncParameterSet(32787));

                    // Without an existing 40962 item, a new brush with a default image brush set
                    // is used, so the fields below always have a base.
                    if (paramSet.itemExists(40962))
                    {
                        brush = paramSet.getItemSet(40962);
                        if (brush.itemExists(40966))
                        {
                            image = brush.getItemSet(40966);
                        }
                    }

                    // Checked writes 0 to 40966 and unchecked writes 1. Only the unchecked branch
                    // also resets the 40972 rectangle.
                    if (ControlUtil2.isChecked(pIUICtrl))
                        image.setUInt(40966, 6, 0);
                    else {
                        // tiling: reset the four tile offsets to zero
                        HncParameterSet rectSet = new HncParameterSet(32769);
                        rectSet.setFloat(40961, 10, 0.0f);
                        rectSet.setFloat(40962, 10, 0.0f);
                        rectSet.setFloat(40963, 10, 0.0f);
                        rectSet.setFloat(40964, 10, 0.0f);
                        image.setItemSet(40972, rectSet);
                        image.setUInt(40966, 6, 1);
                    }

                    // The brush type is forced to 3 either way, so toggling this box switches the
                    // fill to the image brush.
                    brush.setUInt(40962, 6, 3);
                    brush.setItemSet(40966, image);

                    paramSet.setItemSet(40962, brush);
                    break;
                }
                case ImageRotateWithShape: {
                    HncParameterSet brush = new HncParameterSet(32788);
                    HncParameterSet image = com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil.defaultImageBrushSet(new HncParameterSet(32787));

                    if (paramSet.itemExists(40962))
                    {
                        brush = paramSet.getItemSet(40962);
                        if (brush.itemExists(40966))
                        {
                            image = brush.getItemSet(40966);
                        }
                    }

                    if (ControlUtil2.isChecked(pIUICtrl))
                        image.setUInt(40973, 6, 1);
                    else
                        image.setUInt(40973, 6, 0);

                    brush.setUInt(40962, 6, 3);
                    brush.setItemSet(40966, image);
                    paramSet.setItemSet(40962, brush);
                    break;
                }
                case VerticalDirection: {
                    HncParameterSet text = new HncParameterSet(32798);

                    // A new text set holding only this flag replaces any existing 40974 item in
                    // the read attributes.
                    if (ControlUtil2.isChecked(pIUICtrl))
                        text.setUInt(40963, 6, 1);
                    else
                        text.setUInt(40963, 6, 0);

                    paramSet.setItemSet(40974, text);
                    break;
                }
                case WrapTextInShape: {
                    HncParameterSet text = new HncParameterSet(32798);

                    if (ControlUtil2.isChecked(pIUICtrl))
                        text.setUInt(40968, 6, 1);
                    else
                        text.setUInt(40968, 6, 0);

                    paramSet.setItemSet(40974, text);
                    break;
                }
                case GradientRotateWithShape: {
                    HncParameterSet brush = new HncParameterSet(32788);
                    HncParameterSet gradient = new HncParameterSet(32785);

                    if (paramSet.itemExists(40962))
                    {
                        brush = paramSet.getItemSet(40962);
                        if (brush == null) return false;

                        // The current gradient is reused only when the brush type is already 2.
                        // Otherwise a fresh gradient set receives the flag.
                        if (brush.getUInt(40962) == 2)
                        {
                            if (brush.itemExists(40964))
                            {
                                gradient = brush.getItemSet(40964);
                            }
                        }
                    }

                    if (ControlUtil2.isChecked(pIUICtrl))
                        gradient.setUInt(40967, 6, 1);
                    else
                        gradient.setUInt(40967, 6, 0);

                    // The type is forced to 2, so toggling this box also switches the fill to a
                    // gradient.
                    brush.setUInt(40962, 6, 2);
                    brush.setItemSet(40964, gradient);
                    paramSet.setItemSet(40962, brush);
                    break;
                }

                default:
                    break;
            }

            // apply the modified attributes
            HclAppAction applyAction = activity.mHclViewLayout.getAction(45514);
            boolean ret = applyAction.execute(paramSet);
            applyAction.release();
            return ret;
        }

    }
}
