package com.lordedor.office.hcell.editor.hcelllib.actor;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.HclAppAction;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil;
import com.rallario.sdk.suitelib.R;

/**
 * Applies the spin and list controls of the shape workspace to the selected shape through app
 * action 45514.
 */
public class ShapeWSActor {

    /**
     * Maps spin control commands to changes in the shape's parameter set.
     */
    public static class WS_SpinActor {
        public static final int MarginLeftSpin = 3;
        public static final int MarginTopSpin = 4;
        public static final int MarginRightSpin = 5;
        public static final int MarginBottomSpin = 6;
        public static final int WsGradientAngle = 7;
        /**
         * The command values are not in sequence; callers must pass these exact numbers, since any
         * other value falls to the default case.
         */
        public static final int OutlinePenWidth = 16;
        public static final int WsNeonAlphaSpin = 10;
        public static final int WsNeonSize = 11;
        public static final int WsOutlineGradientAngle = 12;

        private WS_SpinActor() {}

        /**
         * Reads the spin's current value, patches the matching item of the shape's current
         * parameters, and executes the action. Returns false when the view id is 0, there is no
         * frame activity or action, or a required item set is null.
         */
        public static boolean spinCommand(IControl control, int command){
            // A control with view id 0 is rejected before any activity or action lookup.
            if (control.getViewId() == 0) {
                return false;
            }
            HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (activity == null) {
                return false;
            }
            Spin Spin = (Spin) control;
            Spin.getViewContext();
            float value = (float)Spin.getCur();
            HclAppAction ShActor = activity.mHclViewLayout.getAppAction(45514);
            if(ShActor == null) {
                return false;
            }
            HncParameterSet ParameterSet = new HncParameterSet(32804);
            HncParameterSet ShapeInfoSet;
            // The cases below test and read items of this set, so they depend on this call filling
            // it with the shape's current values; the default case executes it exactly as filled.
            ShActor.isDefault(ParameterSet);

            switch (command){
                case MarginLeftSpin:
                    ShapeInfoSet = new HncParameterSet(32798);
                    // The margin cases each put one side (40964 to 40967) into a new 32798 set;
                    // the spin value is converted by MmToLogical before it is stored.
                    ShapeInfoSet.setFloat(40964,
                            10, (float)UpdateUtil.MmToLogical(value));
                    ParameterSet.setItemSet(40974, ShapeInfoSet);
                    break;
                case MarginTopSpin:
                    ShapeInfoSet = new HncParameterSet(32798);
                    ShapeInfoSet.setFloat(40965,
                            10, (float)UpdateUtil.MmToLogical(value));
                    ParameterSet.setItemSet(40974, ShapeInfoSet);
                    break;
                case MarginRightSpin:
                    ShapeInfoSet = new HncParameterSet(32798);
                    ShapeInfoSet.setFloat(40966,
                            10, (float)UpdateUtil.MmToLogical(value));
                    ParameterSet.setItemSet(40974, ShapeInfoSet);
                    break;
                case MarginBottomSpin:
                    ShapeInfoSet = new HncParameterSet(32798);
                    ShapeInfoSet.setFloat(40967,
                            10, (float)UpdateUtil.MmToLogical(value));
                    ParameterSet.setItemSet(40974, ShapeInfoSet);
                    break;
                case WsGradientAngle:
                    HncParameterSet FillInfoSet = new HncParameterSet(32788);
                    HncParameterSet GradientSet = new HncParameterSet(32785);
                    if(ParameterSet.itemExists(40962) == true) {
                        FillInfoSet = ParameterSet.getItemSet(40962);
                        if(FillInfoSet == null)
                            return false;
                        // An existing gradient is reused only when the fill type is 2; otherwise a
                        // fresh gradient is filled in, while the other items of the existing fill
                        // set are kept.
                        if(FillInfoSet.getUInt(40962) == 2){
                            GradientSet = FillInfoSet.getItemSet(40964);
                        }
                    }

                    GradientSet.setFloat(40962, 10, value);
                    // The fill type is always forced to 2, so changing the angle turns a
                    // non-gradient fill into a gradient.
                    FillInfoSet.setUInt(40962, 6, 2);
                    FillInfoSet.setItemSet(40964, GradientSet);
                    // The set read from the action is replaced by a fresh one that holds only the
                    // fill, so no other item that was read back is sent with the angle change.
                    ParameterSet = new HncParameterSet(32804);
                    ParameterSet.setItemSet(40962, FillInfoSet);
                    break;
                case OutlinePenWidth:
                    ShapeInfoSet = new HncParameterSet(32789);
                    HncParameterSet BorderSet = new HncParameterSet(32788);
                    boolean lineSolidFail = false;
                    try{
                        if (ParameterSet.itemExists(40963) == true) {
                            ShapeInfoSet = ParameterSet.getItemSet(40963);
                            if (ShapeInfoSet == null)
                                return false;
                            if (ShapeInfoSet.itemExists(40971) == true) {
                                BorderSet = ShapeInfoSet.getItemSet(40971);
                                if (BorderSet == null || BorderSet.getUInt(40962) == 0) {
                                    lineSolidFail = true;
                                }
                            } else {
                                lineSolidFail = true;
                            }
                        } else {
                            lineSolidFail = true;
                        }
                    }catch (Exception e){
                        lineSolidFail = true;
                    }
                    // Without a visible outline, start a solid one in the picker's color
                    if(lineSolidFail == true){
                        HncParameterSet LineColorSet = new HncParameterSet(32783);
                        ColorPickerCtrl mWsColorPickCtrl = (ColorPickerCtrl) FrameEngine.getInstance().getFrame()
                                .getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem()
                                .findById(R.id.IDC_WS_OutlineColorPicker);
                        HncParameterSet colorSet = new HncParameterSet(32772);
                        colorSet = UpdateUtil.getColorSetFromColorPick(mWsColorPickCtrl,null);

                        LineColorSet.setItemSet(40962, colorSet);
                        BorderSet.setUInt(40962, 6, 1);
                        BorderSet.setItemSet(40963, LineColorSet);
                    }

                    // 12700 EMU per point
                    ShapeInfoSet.setFloat(40961,
                            10, value * 12700.0F);
                    ShapeInfoSet.setItemSet(40971, BorderSet);
                    // Unlike the gradient angle, the whole set read from the action is sent back,
                    // with the line item replaced.
                    ParameterSet.setItemSet(40963, ShapeInfoSet);

                    break;
                case WsNeonAlphaSpin:
                    HncParameterSet EffectSet = new HncParameterSet(32795);
                    // When the shape has no glow yet, a glow from defaultGlowSet is used, so the
                    // other glow values start from those defaults.
                    HncParameterSet GlowSet = UpdateUtil.defaultGlowSet(new HncParameterSet(32791));
                    if(ParameterSet.itemExists(40964)== true) {
                        EffectSet = ParameterSet.getItemSet(40964);
                        if(EffectSet.itemExists(40972)== true) {
                            GlowSet = EffectSet.getItemSet(40972);
                        }
                    }

                    // The spin value is divided by 100, so a spin value of 50 is stored as 0.5.
                    GlowSet.setFloat(40962,
                            10, (float)(value / 100));
                    EffectSet.setItemSet(40972, GlowSet);
                    ParameterSet.setItemSet(40964, EffectSet);

                    break;
                case WsNeonSize:
                    EffectSet = new HncParameterSet(32795);
                    GlowSet = UpdateUtil.defaultGlowSet(new HncParameterSet(32791));
                    if(ParameterSet.itemExists(40964)== true) {
                        EffectSet = ParameterSet.getItemSet(40964);
                        if(EffectSet.itemExists(40972)== true) {
                            GlowSet = EffectSet.getItemSet(40972);
                        }
                    }

                    // Same factor as the pen width: a spin value of 3 is stored as 38100.
                    GlowSet.setFloat(40963,
                            10, (float)(value * 12700));
                    EffectSet.setItemSet(40972, GlowSet);
                    ParameterSet.setItemSet(40964, EffectSet);

                    break;
                case WsOutlineGradientAngle:
                    ShapeInfoSet = new HncParameterSet(32789);
                    BorderSet = new HncParameterSet(32788);
                    GradientSet = new HncParameterSet(32785);
                    if(ParameterSet.itemExists(40963) == true) {
                        ShapeInfoSet = ParameterSet.getItemSet(40963);
                        if (ShapeInfoSet == null)
                            return false;
                        if (ShapeInfoSet.itemExists(40971) == true) {
                            BorderSet = ShapeInfoSet.getItemSet(40971);
                            if (BorderSet == null)
                                return false;
                            if (BorderSet.getUInt(40962)
                                    == 2) {
                                GradientSet = BorderSet.getItemSet(40964);
                            }
                        }
                    }
                    GradientSet.setFloat(40962, 10, value);
                    BorderSet.setUInt(40962, 6, 2);
                    BorderSet.setItemSet(40964, GradientSet);
                    ShapeInfoSet.setItemSet(40971, BorderSet);
                    ParameterSet.setItemSet(40963, ShapeInfoSet);

                    break;
                default:
                    break;
            }

            // The result of execute is returned, and the action is released after execute in every
            // path that reaches it.
            boolean ret = ShActor.execute(ParameterSet);
            ShActor.release();
            return ret;
        }
    }

    /**
     * Maps list control commands either to direct view layout commands or to changes in the
     * shape's parameter set.
     */
    public static class WS_ListActor {
        public static final int StyleList = 0;
        public static final int PresetList = 2;
        public static final int TextureList = 3;
        public static final int NeonPresetList = 10;
        public static final int RecolorDuotoneOwnerDrawList = 11;
        public static final int WsGradientPresetList = 8;
        public static final int WsOutlineGradientPresetList = 12;

        public static final int OutlineDashStyle =19;
        public static final int BeginArrowStyle=20;
        public static final int BeginArrowSize =21;
        public static final int EndArrowStyle =22;
        public static final int EndArrowSize =23;

        private WS_ListActor() {}

        /**
         * Applies the selected list entry. Returns false for a null control, a view id of 0, no
         * selection, no frame activity, no action, or a null item set; otherwise returns the
         * result of the command or of execute.
         */
        public static boolean listCommand(IControl control ,int command){
            HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (activity == null) {
                return false;
            }

            List List = (List) control;
            // A null control casts to null, so this check still catches it after the cast.
            if (List == null) {
                return false;
            }

            if (control.getViewId() == 0)
                return false;

            // An index of -1 means no entry is selected, and nothing is applied.
            int index = List.getSelectedIndex();
            if(index == -1){
                return false;
            }
            HncParameterSet mWsParameterSet = new HncParameterSet(32804);
            HclAppAction mActor = activity.mHclViewLayout.getAppAction(45514);
            if(mActor == null){
                return false;
            }
            // The action is used here only to read the current values and is released at once; a
            // new action is fetched for the execute at the end, while the direct commands return
            // before that point.
            mActor.isDefault(mWsParameterSet);
            mActor.release();

            switch (command){
                case StyleList:
                    // Direct commands return the view layout's result at once and never execute
                    // the set read above.
                    return activity.mHclViewLayout.executeCommand(45439,0,index);
                case PresetList:
                    return activity.mHclViewLayout.executeCommand(45440,0,index);
                case TextureList:
                    List.addRecent(index);
                    // After the index is recorded as recent the selection is cleared, so another
                    // call for this list returns false at the -1 check until an entry is picked
                    // again.
                    List.setSelectedIndex(-1);
                    return activity.mHclViewLayout.executeCommand(45584,0,index);
                case NeonPresetList:
                    return activity.mHclViewLayout.executeCommand(45599,0,index);
                case RecolorDuotoneOwnerDrawList:
                    // This is the only direct command that passes 1 instead of 0 as its second
                    // argument.
                    return activity.mHclViewLayout.executeCommand(45625,1,index);
                case WsGradientPresetList:
                    HncParameterSet FillInfoSet = new HncParameterSet(32788);
                    HncParameterSet GradientSet = new HncParameterSet(32785);
                    HncParameterSet NewGradientSet = new HncParameterSet(32785);
                    if(mWsParameterSet.itemExists(40962)== true) {
                        FillInfoSet = mWsParameterSet.getItemSet(40962);
                        if(FillInfoSet == null)
                            return false;
                        // The shape's own gradient is reused only when the fill type is 2 and the
                        // gradient item exists, so its other properties survive a preset change.
                        if(FillInfoSet.getUInt(40962) == 2
                                && FillInfoSet.itemExists(40964) == true
                                && FillInfoSet.itemExists(40964) == true){
                            GradientSet = FillInfoSet.getItemSet(40964);
                        }
                    }
                    // The engine writes the preset chosen by the list position into NewGradientSet
                    // through its native pointer.
                    activity.mHclViewLayout.engine.getPresetGradientSet(index, NewGradientSet.getNativePointer());
                    // Only item 40968 is copied from the preset; the angle is then reset to 90
                    // whatever it was before.
                    GradientSet.setItemArray(40968,
                            NewGradientSet.getItemArray(40968));
                    GradientSet.setFloat(40962, 10, 90.0F);

                    FillInfoSet.setItemSet(40964, GradientSet);
                    FillInfoSet.setUInt(40962, 6, 2);
                    // As with the spin gradient angle, the working set is rebuilt with only the
                    // fill item, so nothing else that was read back is sent with the preset.
                    mWsParameterSet = new HncParameterSet(32804);
                    mWsParameterSet.setItemSet(40962, FillInfoSet);

                    List.addRecent(index);
                    List.setSelectedIndex(-1);
                    break;

                case WsOutlineGradientPresetList:
                    HncParameterSet LineInfo = new HncParameterSet(32789);
                    HncParameterSet LineSet = new HncParameterSet(32788);
                    GradientSet = new HncParameterSet(32785);
                    NewGradientSet = new HncParameterSet(32785);
                    if(mWsParameterSet.itemExists(40963)== true) {
                        LineInfo = mWsParameterSet.getItemSet(40963);
                        if(LineInfo == null)
                            return false;
                        if(LineInfo.itemExists(40971)== true) {
                            LineSet = LineInfo.getItemSet(40971);
                            if (LineSet == null)
                                return false;
                            if (LineSet.getUInt(40962) == 2
                                    && LineSet.itemExists(40964) == true
                                    && LineSet.itemExists(40964) == true) {
                                GradientSet = LineSet.getItemSet(40964);
                            }
                        }
                    }

                    activity.mHclViewLayout.engine.getPresetGradientSet(index, NewGradientSet.getNativePointer());
                    GradientSet.setItemArray(40968,
                            NewGradientSet.getItemArray(40968));
                    GradientSet.setFloat(40962, 10, 90.0F);

                    LineSet.setItemSet(40964, GradientSet);
                    LineSet.setUInt(40962, 6, 2);
                    LineInfo.setItemSet(40971, LineSet);
                    // The outline gradient keeps every other item of the set that was read back,
                    // unlike the fill gradient preset.
                    mWsParameterSet.setItemSet(40963, LineInfo);

                    List.addRecent(index);
                    List.setSelectedIndex(-1);
                    break;
                case OutlineDashStyle:
                    LineInfo = new HncParameterSet(32789);
                    LineSet = new HncParameterSet(32788);
                    boolean lineSolidFail = false;
                    try{
                        if (mWsParameterSet.itemExists(40963) == true) {
                            LineInfo = mWsParameterSet.getItemSet(40963);
                            if (LineInfo == null)
                                return false;
                            if (LineInfo.itemExists(40971) == true) {
                                LineSet = LineInfo.getItemSet(40971);
                                if (LineSet == null || LineSet.getUInt(40962) == 0) {
                                    lineSolidFail = true;
                                }
                            } else {
                                lineSolidFail = true;
                            }
                        } else {
                            lineSolidFail = true;
                        }
                    }catch (Exception e){
                        lineSolidFail = true;
                    }
                    // Without a visible outline, start a solid one in the picker's color
                    if(lineSolidFail == true){
                        HncParameterSet LineColorSet = new HncParameterSet(32783);
                        ColorPickerCtrl mWsColorPickCtrl = (ColorPickerCtrl) FrameEngine.getInstance().getFrame()
                                .getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem()
                                .findById(R.id.IDC_WS_OutlineColorPicker);
                        HncParameterSet colorSet = new HncParameterSet(32772);
                        colorSet = UpdateUtil.getColorSetFromColorPick(mWsColorPickCtrl,null);

                        LineColorSet.setItemSet(40962, colorSet);
                        LineSet.setUInt(40962, 6, 1);
                        LineSet.setItemSet(40963, LineColorSet);
                    }

                    // The list position is stored as is, so the order of the dash list entries
                    // decides the stored value.
                    LineInfo.setUInt(40963, 6, index);
                    LineInfo.setItemSet(40971, LineSet);
                    mWsParameterSet.setItemSet(40963, LineInfo);
                    break;
                case BeginArrowStyle:
                    LineInfo = new HncParameterSet(32789);
                    LineSet = new HncParameterSet(32788);
                    boolean lineSolidFail2 = false;
                    try{
                        if (mWsParameterSet.itemExists(40963) == true) {
                            LineInfo = mWsParameterSet.getItemSet(40963);
                            if (LineInfo == null)
                                return false;
                            if (LineInfo.itemExists(40971) == true) {
                                LineSet = LineInfo.getItemSet(40971);
                                if (LineSet == null || LineSet.getUInt(40962) == 0) {
                                    lineSolidFail2 = true;
                                }
                            } else {
                                lineSolidFail2 = true;
                            }
                        } else {
                            lineSolidFail2 = true;
                        }
                    }catch (Exception e){
                        lineSolidFail2 = true;
                    }
                    if(lineSolidFail2 == true){
                        HncParameterSet LineColorSet = new HncParameterSet(32783);
                        ColorPickerCtrl mWsColorPickCtrl = (ColorPickerCtrl) FrameEngine.getInstance().getFrame()
                                .getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem()
                                .findById(R.id.IDC_WS_OutlineColorPicker);
                        HncParameterSet colorSet = new HncParameterSet(32772);
                        colorSet = UpdateUtil.getColorSetFromColorPick(mWsColorPickCtrl,null);

                        LineColorSet.setItemSet(40962, colorSet);
                        LineSet.setUInt(40962, 6, 1);
                        LineSet.setItemSet(40963, LineColorSet);
                    }
                    // The four arrow lists write to 40967, 40968, 40969 and 40970 of the line
                    // item, each storing the list position as is.
                    LineInfo.setUInt(40967, 6, index);
                    LineInfo.setItemSet(40971, LineSet);
                    mWsParameterSet.setItemSet(40963, LineInfo);
                    break;
                case BeginArrowSize:
                    LineInfo = new HncParameterSet(32789);
                    LineSet = new HncParameterSet(32788);
                    boolean lineSolidFail3 = false;
                    try{
                        if (mWsParameterSet.itemExists(40963) == true) {
                            LineInfo = mWsParameterSet.getItemSet(40963);
                            if (LineInfo == null)
                                return false;
                            if (LineInfo.itemExists(40971) == true) {
                                LineSet = LineInfo.getItemSet(40971);
                                if (LineSet == null || LineSet.getUInt(40962) == 0) {
                                    lineSolidFail3 = true;
                                }
                            } else {
                                lineSolidFail3 = true;
                            }
                        } else {
                            lineSolidFail3 = true;
                        }
                    }catch (Exception e){
                        lineSolidFail3 = true;
                    }
                    if(lineSolidFail3 == true){
                        HncParameterSet LineColorSet = new HncParameterSet(32783);
                        ColorPickerCtrl mWsColorPickCtrl = (ColorPickerCtrl) FrameEngine.getInstance().getFrame()
                                .getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem()
                                .findById(R.id.IDC_WS_OutlineColorPicker);
                        HncParameterSet colorSet = new HncParameterSet(32772);
                        colorSet = UpdateUtil.getColorSetFromColorPick(mWsColorPickCtrl,null);

                        LineColorSet.setItemSet(40962, colorSet);
                        LineSet.setUInt(40962, 6, 1);
                        LineSet.setItemSet(40963, LineColorSet);
                    }
                    LineInfo.setUInt(40968, 6, index);
                    LineInfo.setItemSet(40971, LineSet);
                    mWsParameterSet.setItemSet(40963, LineInfo);
                    break;
                case EndArrowStyle:
                    LineInfo = new HncParameterSet(32789);
                    LineSet = new HncParameterSet(32788);
                    boolean lineSolidFail4 = false;
                    try{
                        if (mWsParameterSet.itemExists(40963) == true) {
                            LineInfo = mWsParameterSet.getItemSet(40963);
                            if (LineInfo == null)
                                return false;
                            if (LineInfo.itemExists(40971) == true) {
                                LineSet = LineInfo.getItemSet(40971);
                                if (LineSet == null || LineSet.getUInt(40962) == 0) {
                                    lineSolidFail4 = true;
                                }
                            } else {
                                lineSolidFail4 = true;
                            }
                        } else {
                            lineSolidFail4 = true;
                        }
                    }catch (Exception e){
                        lineSolidFail4 = true;
                    }
                    if(lineSolidFail4 == true){
                        HncParameterSet LineColorSet = new HncParameterSet(32783);
                        ColorPickerCtrl mWsColorPickCtrl = (ColorPickerCtrl) FrameEngine.getInstance().getFrame()
                                .getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem()
                                .findById(R.id.IDC_WS_OutlineColorPicker);
                        HncParameterSet colorSet = new HncParameterSet(32772);
                        colorSet = UpdateUtil.getColorSetFromColorPick(mWsColorPickCtrl,null);

                        LineColorSet.setItemSet(40962, colorSet);
                        LineSet.setUInt(40962, 6, 1);
                        LineSet.setItemSet(40963, LineColorSet);
                    }
                    LineInfo.setUInt(40969, 6, index);
                    LineInfo.setItemSet(40971, LineSet);
                    mWsParameterSet.setItemSet(40963, LineInfo);
                    break;
                case EndArrowSize:
                    LineInfo = new HncParameterSet(32789);
                    LineSet = new HncParameterSet(32788);
                    boolean lineSolidFail5 = false;
                    try{
                        if (mWsParameterSet.itemExists(40963) == true) {
                            LineInfo = mWsParameterSet.getItemSet(40963);
                            if (LineInfo == null)
                                return false;
                            if (LineInfo.itemExists(40971) == true) {
                                LineSet = LineInfo.getItemSet(40971);
                                if (LineSet == null || LineSet.getUInt(40962) == 0) {
                                    lineSolidFail5 = true;
                                }
                            } else {
                                lineSolidFail5 = true;
                            }
                        } else {
                            lineSolidFail5 = true;
                        }
                    }catch (Exception e){
                        lineSolidFail5 = true;
                    }
                    if(lineSolidFail5 == true){
                        HncParameterSet LineColorSet = new HncParameterSet(32783);
                        ColorPickerCtrl mWsColorPickCtrl = (ColorPickerCtrl) FrameEngine.getInstance().getFrame()
                                .getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem()
                                .findById(R.id.IDC_WS_OutlineColorPicker);
                        HncParameterSet colorSet = new HncParameterSet(32772);
                        colorSet = UpdateUtil.getColorSetFromColorPick(mWsColorPickCtrl,null);

                        LineColorSet.setItemSet(40962, colorSet);
                        LineSet.setUInt(40962, 6, 1);
                        LineSet.setItemSet(40963, LineColorSet);
                    }
                    LineInfo.setUInt(40970, 6, index);
                    LineInfo.setItemSet(40971, LineSet);
                    mWsParameterSet.setItemSet(40963, LineInfo);
                    break;
                default:
                    // Unrecognised commands still execute the set exactly as it was read back.
                    break;
            }
            mActor = activity.mHclViewLayout.getAppAction(45514);
            boolean ret = mActor.execute(mWsParameterSet);
            mActor.release();
            return ret;
        }
    }
}
