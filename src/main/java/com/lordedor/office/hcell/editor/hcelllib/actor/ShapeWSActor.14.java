package com.lordedor.office.hcell.editor.hcelllib.actor;

import android.content.Context;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.ColorButton;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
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
 * Groups the actors behind the shape workspace panel. Each one turns a control's value into an
 * HncParameterSet or a list-action call on the current HCell's view layout. The actor classes are
 * inner, not static, so creating one needs an enclosing ShapeWSActor instance.
 */
public class ShapeWSActor {

    public static class WS_ColorListActor {
        public static final int ShapeColorList = 0;
        public static final int OutlineColorList = 1;

        private WS_ColorListActor() {
        }

        /**
         * Case 0 (ShapeColorList) applies the picked color through action 45443 and case 1
         * (OutlineColorList) through 45451. The parameter set comes from the picker, not from the
         * set built at the top.
         */
        public static boolean listCommand(IControl control, int nCurCommand) {
            HCell context = (HCell)FrameEngine.getInstance().getFrameActivity();
            if (context == null) return false;

            ColorPickerCtrl list = (ColorPickerCtrl)control;
            list.getViewContext();
            HclAppAction action = null;
            HncParameterSet set = new HncParameterSet(32772);
            switch(nCurCommand) {
            case 0:
                try {
                    // Turns off the matching transparency slider in the selected workspace tab.
                    // Any failure to find the workspace, tab or slider is swallowed, so the color
                    // is still applied.
                    Slider slider = ((Slider)FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem()
                        .findWorkspaceItemTab().getSelectedTabItem()
                        .findById(R.id.IDC_WS_ShapeTransparentSlider));
                    slider.setControlEnabled(false);
                } catch (Exception e) {
                }

                set = com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil.getColorSetFromColorPick(list, null);
                action = context.mHclViewLayout.getAction(45443);
                // In toolbox and touch skins, the color is also written to the engine property and
                // the shape color button is redrawn so it shows the new color at once.
                if (list.getSkin().isToolBoxUI() || list.getSkin().isTouchUI()) {
                    ColorButton colButton = (ColorButton)FrameEngine.getInstance().getFrame().getCurrentToolBox().findById(R.id.IDC_ShapeColorButton);
                    context.mHclViewLayout.engine.setEnginePropertyColor(45443, list.getColor());
                    if(colButton != null)
                        colButton.invalidate();
                }

                break;
            case 1:
                try {
                    Slider slider = ((Slider)FrameEngine.getInstance().getFrame()
                        .getWorkspace().getSelectItem().findWorkspaceItemTab()
                        .getSelectedTabItem().findById(R.id.IDC_WS_OutlineTransparentSlider));
                        slider.setControlEnabled(false);
                } catch (Exception e) {
                }

                set = com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil.getColorSetFromColorPick(list, null);
                action = context.mHclViewLayout.getAction(45451);
                if (list.getSkin().isToolBoxUI() || list.getSkin().isTouchUI()) {
                    ColorButton colButton = (ColorButton)FrameEngine.getInstance().getFrame().getCurrentToolBox().findById(R.id.IDC_ShapeColorButton);
                    context.mHclViewLayout.engine.setEnginePropertyColor(45451, list.getColor());
                    if(colButton != null)
                        colButton.invalidate();
                }
            }

            // This path disposes the action directly instead of handing it back through
            // releaseAction.
            boolean res = action.execute(set);
            action.dispose();
            return res;
        }

        /**
         * Preview counterpart of listCommand. It uses the same action ids but builds the set from
         * the live preview data and leaves the slider, engine property and color button untouched.
         */
        public static boolean listCommandPreview(int nCurCommand, LivePreviewData lpd) {
            HCell context = (HCell)FrameEngine.getInstance().getFrameActivity();
            if (context == null) return false;

            ColorPickerCtrl list = (ColorPickerCtrl)lpd.getControl();
            ((ColorPickerCtrl)lpd.getControl()).getViewContext();
            HclAppAction action = null;
            HncParameterSet set = new HncParameterSet(32772);
            switch(nCurCommand) {
            case 0:
                set = com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil.getColorSetFromColorPickPreview(list, null, lpd);
                action = context.mHclViewLayout.getAction(45443);
                break;
            case 1:
                set = com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil.getColorSetFromColorPickPreview(list, null, lpd);
                action = context.mHclViewLayout.getAction(45451);
                break;
            }

            boolean res = action.execute(set);
            action.dispose();
            return res;
        }
    }

    public static class WS_ColorButtonActor {
        public static final int WsSolidBrushColorButton = 0;
        public static final int WsGrdientBrushColorButton = 1;
        public static final int WsShadowColorButton = 3;
        public static final int WsNeonColorButton = 4;
        public static final int WsDepthColorButton = 5;

        private WS_ColorButtonActor() {
        }

        /**
         * Always returns false, so the color button actors that delegate here report no change
         * whatever the command.
         */
        public static boolean btnCommand(IControl control, int nCurCommand) {
            HCell context = (HCell)FrameEngine.getInstance().getFrameActivity();
            return false;
        }
    }

    public class WsEffectSoftEdgeCommandActor extends Actor {
        @Override
        public boolean run(IControl control) {
            HCell context = (HCell)FrameEngine.getInstance().getFrameActivity();
            if (context == null) return false;
            
            Spin spin = (Spin)control;
            if(spin == null) return false;
            
            spin.getViewContext();
            HclAppAction action = context.mHclViewLayout.getAction(45514);
            if(action == null) return false;
            
            boolean res = false;
            HncParameterSet set = new HncParameterSet(32804);
            HncParameterSet shapeSet = new HncParameterSet(32795);
            HncParameterSet softEdgeSet = new HncParameterSet(32792);
            int id = R.id.IDC_WS_SoftEdge_Size;
            if (spin.getViewId() == id) {
                // Spin value times 12700: a value of 2 stores 25400. Only IDC_WS_SoftEdge_Size is
                // handled. Any other spin id releases the action and returns false.
                float val = (float)(spin.getCur() * 12700.0);
                softEdgeSet.setFloat(40961, 10, val);
                shapeSet.setItemSet(40973, softEdgeSet);
                set.setItemSet(40964, shapeSet);
                res = action.execute(set);
            }

            // Every path that got a non-null action reaches this release.
            context.mHclViewLayout.releaseAction(action);
            return res;
        }
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean preview(LivePreviewData lpd) {
            return false;
        } 
    }
    public class WsEffectShadowCommandActor extends Actor {
        @Override
        public boolean run(IControl control) {
            HCell context = (HCell)FrameEngine.getInstance().getFrameActivity();
            if (context == null) return false;

            Spin spin = (Spin)control;
            if(spin == null) return false;
            
            spin.getViewContext();
            HclAppAction action = context.mHclViewLayout.getAction(45514);
            if(action == null) return false;

            boolean res = false;
            HncParameterSet set = new HncParameterSet(32804);
            // The empty set built on the line above is replaced by the action's current
            // parameters. Shadow fields the spin does not touch therefore keep their present
            // values. The reading action is disposed, and a second action is fetched below to
            // apply the update.
            set = new HncParameterSet(action.getSetId());
            action.getParameterSet(set);
            action.dispose();
            HncParameterSet shapeSet = new HncParameterSet(32795);
            HncParameterSet shadowSet = new HncParameterSet(32790);
            // The default shadow set is only a fallback. It is replaced when the current set holds
            // item 40964 and that shape set holds 40971. If 40964 exists without 40971, the
            // existing shape set is kept and the default shadow set is attached to it.
            shadowSet = com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil.defaultShadowSet(shadowSet);
            boolean bExist = set.hasItem(40964);
            if (bExist) {
                shapeSet = set.getItemSet(40964);
                bExist = shapeSet.hasItem(40971);
                if (bExist) {
                    shadowSet = shapeSet.getItemSet(40971);
                }
            }
            
            HclAppAction updateAction = context.mHclViewLayout.getAction(45514);
            int id = 0;
            id = R.id.IDC_WS_Shadow_Transparency;
            // Each block below tests the same spin against a different id, so at most one execute
            // runs. For an id that matches none of them, res stays false.
            if (spin.getViewId() == id) {
                // Percent to fraction: a spin value of 40 stores 0.4.
                float dVal = (float)spin.getCur() / 100f;
                shadowSet.setFloat(40962, 10, dVal);
                shapeSet.setItemSet(40971, shadowSet);
                set.setItemSet(40964, shapeSet);

                res = updateAction.execute(set);
            }
            
            id = R.id.IDC_WS_Shadow_Blur;
            if (spin.getViewId() == id) {
                // Spin value times 12700: a value of 5 stores 63500.
                float dVal = (float)(spin.getCur() * 12700.0);
                shadowSet.setFloat(40964, 10, dVal);
                shapeSet.setItemSet(40971, shadowSet);
                set.setItemSet(40964, shapeSet);

                res = updateAction.execute(set);
            }
            
            id = R.id.IDC_WS_Shadow_Size;
            if (spin.getViewId() == id) {
                // A spin value of 150 stores 1.5.
                float dVal = (float)(spin.getCur() / 100.0);
                shadowSet.setFloat(40971, 10, dVal);
                shapeSet.setItemSet(40971, shadowSet);
                set.setItemSet(40964, shapeSet);

                res = updateAction.execute(set);
            }

            id = R.id.IDC_WS_Shadow_Skew;
            if (spin.getViewId() == id) {
                // Skew is passed through unscaled.
                float dVal = (float)spin.getCur();
                shadowSet.setFloat(40968, 10, dVal);
                shapeSet.setItemSet(40971, shadowSet);
                set.setItemSet(40964, shapeSet);

                res = updateAction.execute(set);
            }

            id = R.id.IDC_WS_Shadow_Distance;
            if (spin.getViewId() == id) {
                // A spin value of 3 stores 38100.
                float dVal = (float)(spin.getCur() * 12700.0);
                shadowSet.setFloat(40966, 10, dVal);
                shapeSet.setItemSet(40971, shadowSet);
                set.setItemSet(40964, shapeSet);

                res = updateAction.execute(set);
            }

            id = R.id.IDC_WS_Shadow_Angle;
            if (spin.getViewId() == id) {
                // Angle is passed through unscaled.
                float dVal = (float) spin.getCur();
                shadowSet.setFloat(40965, 10, dVal);
                shapeSet.setItemSet(40971, shadowSet);
                set.setItemSet(40964, shapeSet);

                res = updateAction.execute(set);
            }
            
            // Only the update action is released here; the reading action was already disposed
            // after getParameterSet.
            context.mHclViewLayout.releaseAction(updateAction);
            return res;
        }
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean preview(LivePreviewData lpd) {
            return false;
        } 
    }
    public class WsEffectReflectionCommandActor extends HclCmdActor {
        @Override
        public boolean run(IControl control) {
            HCell context = (HCell)FrameEngine.getInstance().getFrameActivity();
            if (context == null) return false;

            Spin spin = (Spin)control;
            if (spin == null) return false;
            
            spin.getViewContext();
            HclAppAction action = context.mHclViewLayout.getAction(45514);
            if(action == null) return false;
            
            boolean res = false;
            HncParameterSet set = getDefaultShapeSet(action);
            HncParameterSet shapeSet = null;
            HncParameterSet reflectionSet = null;
            // A missing shape item or a failure while reading it returns false without applying
            // anything.
            try {
                shapeSet = set.getItemSet(40964);
                reflectionSet = shapeSet.getItemSet(40974);
            } catch (Exception e) {
                return false;
            }

            if (reflectionSet == null)
                return false;

            float dVal = 0;
            int id = R.id.IDC_WS_Reflection_Size;
            if (spin.getViewId() == id) {
                // A spin value of 50 stores 0.5.
                dVal = (float)(spin.getCur() / 100.0);
                reflectionSet.setFloat(40973, 10, dVal);
                shapeSet.setItemSet(40974, reflectionSet);
                set.setItemSet(40964, shapeSet);
                res = action.execute(set);
            }

            id = R.id.IDC_WS_Reflection_Distance;
            if (spin.getViewId() == id) {
                // A spin value of 3 stores 38100.
                dVal = (float)(spin.getCur() * 12700.0);
                reflectionSet.setFloat(40964, 10, dVal);
                shapeSet.setItemSet(40974, reflectionSet);
                set.setItemSet(40964, shapeSet);
                res = action.execute(set);
            }

            id = R.id.IDC_WS_Reflection_Alpha;
            if (spin.getViewId() == id) {
                // A spin value of 25 stores 0.25.
                dVal = (float)(spin.getCur() / 100.0);
                reflectionSet.setFloat(40970, 10, dVal);
                shapeSet.setItemSet(40974, reflectionSet);
                set.setItemSet(40964, shapeSet);
                res = action.execute(set);
            }

            id = R.id.IDC_WS_Reflection_Blur;
            if (spin.getViewId() == id) {
                // A spin value of 2 stores 25400.
                dVal = (float)(spin.getCur() * 12700.0);
                reflectionSet.setFloat(40962, 10, dVal);
                shapeSet.setItemSet(40974, reflectionSet);
                set.setItemSet(40964, shapeSet);
                res = action.execute(set);
            }

            context.mHclViewLayout.releaseAction(action);
            return res;
        }
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }
    }
    public class WsEffectNeonAlphaSpinActor extends Actor {
        @Override
        public boolean run(IControl control) {
            return ShapeWSActor.WS_SpinActor.spinCommand(control, 10);
        }
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }
        @Override
        public boolean preview(LivePreviewData lpd) {
            return false;
        } 
    }
    public class WsEffectNeonSizeActor extends Actor { 
        @Override
        public boolean run(IControl control) {
            return ShapeWSActor.WS_SpinActor.spinCommand(control, 11);
        }
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean preview(LivePreviewData lpd) {
            return false;
        } 
    }
    public class WsOutlineEndArrowSizeListActor extends Actor {
        @Override
        public boolean run(IControl control) {
            return WS_ListActor.listCommand(control, 23);
        }
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean preview(LivePreviewData lpd)
        {
          // Preview and run share list command 23, so the previewed value matches what a click
          // applies.
          return WS_ListActor.listCommandPreview(23, lpd);
        }
    }
    public class WsShapeEffectButtonActor extends Actor {
        @Override
        public boolean run(IControl control)
        {
          int nData = -1;
          int nCommand = -1;         
          
          Button curButton = (Button)control;          
          FrameEngine.getInstance().getStringManager();
          // Unlike the other actors, the context comes from the control's own view context rather
          // than the frame activity.
          HCell context = (HCell)control.getViewContext();
          // Head buttons 1 to 3 send list command 45595 with data 0 to 2. Buttons 4 and 5 send
          // 45599 with data 0 and 2.
          if (curButton.getId() == R.id.IDC_LIST_CONTROL_HEAD_1) {
            nData = 0x0;
            nCommand = 45595;
          }
          else if (curButton.getId() == R.id.IDC_LIST_CONTROL_HEAD_2) {
            nData = 0x1;
            nCommand = 45595;
          }
          else if (curButton.getId() == R.id.IDC_LIST_CONTROL_HEAD_3) {
            nData = 2;
            nCommand = 45595;
          } else if (curButton.getId() == R.id.IDC_LIST_CONTROL_HEAD_4) {
            nData = 0;
            nCommand = 45599;
          } else if (curButton.getId() == R.id.IDC_LIST_CONTROL_HEAD_5) {
            nData = 2;
            nCommand = 45599;
          } else if (curButton.getId() == R.id.IDC_LIST_CONTROL_HEAD_0) {
            // Head 0 runs the four clear actions that the shadow, reflection, neon and soft-edge
            // combos use for their first entry. It then returns false whatever those calls report.
            context.mHclViewLayout.runAction(45464);
            context.mHclViewLayout.runAction(45465);
            context.mHclViewLayout.runAction(45466);
            context.mHclViewLayout.runAction(45467);
            return false;
          }

          // A button id that matches none of the heads reaches this call with both command and
          // data still -1.
          return context.mHclViewLayout.runListAction(nCommand, 0, nData);
        }
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean preview(LivePreviewData lpd) {
            return false;
        }
    }

    public class WsEffectShadowComboActor extends Actor {
        private boolean execute(int nListCtrl, int paramInt)
        {
          boolean res = false;
          if ((nListCtrl == -1) || (paramInt == -1))
            return false;

          HCell context = (HCell)FrameEngine.getInstance().getFrameActivity();
          // Combo index 0 is the clear entry, which runs 45464 instead of a list action. Later
          // indices shift down by one, so index 3 is sent as list data 2. A value of -1 is turned
          // away above and never reaches this point.
          int nData = paramInt - 1;
          if (nData < 0) {
            return context.mHclViewLayout.runAction(45464);
          }

          if (nListCtrl == 0)
          {
            res = context.mHclViewLayout.runListAction(45595, nListCtrl, nData);
          }
          else if (nListCtrl == 1)
          {
            res = context.mHclViewLayout.runListAction(45596, nListCtrl, nData);
          }
          else if (nListCtrl == 2)
          {
            // For the third list, entries 2, 3 and 4 are rotated before the call: 2 becomes 4, 3
            // becomes 2 and 4 becomes 3. Values 0 and 1, and anything above 4, pass through
            // unchanged. run and preview in this class always pass nListCtrl 0, so from here only
            // the 45595 branch runs.
            if (nData == 2) nData = 4;
            else if (nData == 3) nData = 2;
            else if (nData == 4) nData = 3;
            res = context.mHclViewLayout.runListAction(45597, nListCtrl, nData);

          }

          return res;
        }

        @Override
        public boolean run(IControl control) {
            // A control that is not a ListCombo, or any failure reading the selection, yields
            // false.
            try { 
                return execute(0, ((ListCombo)control).getSelectedIndex()); 
            } catch (Exception e) { 
                return false; 
            }
        }
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }
        @Override
        public boolean preview(LivePreviewData lpd) {
            // Preview passes the lParam as the list index, using the same encoding as
            // getSelectedIndex.
            return execute(0, (int)lpd.getLParam());
        }
    }
    public class WsEffectReflectionComboActor extends Actor {
        private boolean execute(int nListCtrl, int paramInt) {
            if ((nListCtrl == -1) || (paramInt == -1))
                return false;

            HCell context = (HCell)FrameEngine.getInstance().getFrameActivity();
            // Index 0 clears through 45465. Higher indices go to list command 45598 shifted down
            // by one.
            int nData = paramInt - 1;
            if (nData < 0) {
                return context.mHclViewLayout.runAction(45465);
            }

            return context.mHclViewLayout.runListAction(45598, nListCtrl, nData);
        }

        @Override
        public boolean run(IControl control) {
            try { 
                return execute(0, ((ListCombo)control).getSelectedIndex()); 
            } catch (Exception e) { 
                return false; 
            }
        }
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }
        @Override
        public boolean preview(LivePreviewData lpd) {
            return execute(0, (int)lpd.getLParam());
        }
    }
    public class WsEffectNeonComboActor extends Actor {
        private boolean execute(int nListCtrl, int paramInt) {
            if ((nListCtrl == -1) || (paramInt == -1))
                return false;

            HCell context = (HCell)FrameEngine.getInstance().getFrameActivity();
            // Index 0 clears through 45466. Higher indices go to 45599 shifted down by one.
            int nData = paramInt - 1;
            if (nData < 0) {
                return context.mHclViewLayout.runAction(45466);
            }

            return context.mHclViewLayout.runListAction(45599, nListCtrl, nData);
        }

        @Override
        public boolean run(IControl control) {
            try { 
                return execute(0, ((ListCombo)control).getSelectedIndex()); 
            } catch (Exception e) { 
                return false; 
            }
        }
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }
        @Override
        public boolean preview(LivePreviewData lpd) {
            return execute(0, (int)lpd.getLParam());
        }
    }
    public class WsEffectSoftEdgeComboActor extends Actor {
        private boolean execute(int nListCtrl, int paramInt) {
            if ((nListCtrl == -1) || (paramInt == -1))
                return false;

            HCell context = (HCell)FrameEngine.getInstance().getFrameActivity();
            // Index 0 clears through 45467. Higher indices go to 45600 shifted down by one.
            int nData = paramInt - 1;
            if (nData < 0) {
                return context.mHclViewLayout.runAction(45467);
            }
            return context.mHclViewLayout.runListAction(45600, nListCtrl, nData);
        }

        @Override
        public boolean run(IControl control) {
            try { 
                return execute(0, ((ListCombo)control).getSelectedIndex()); 
            } catch (Exception e) { 
                return false; 
            }
        }
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean preview(LivePreviewData lpd) {
            return execute(0, (int)lpd.getLParam());
        }
    }
    public class WsEffectRotationComboActor extends Actor {
        private boolean execute(int nCurCtrl, int paramInt) {
            if ((nCurCtrl == -1) || (paramInt == -1))
                return false;

            HCell context = (HCell)FrameEngine.getInstance().getFrameActivity();
            // Index 0 clears through 45479. Higher indices go to 45664 shifted down by one.
            int nData = paramInt - 1;
            if (nData < 0) {
                return context.mHclViewLayout.runAction(45479);
            }

            return context.mHclViewLayout.runListAction(45664, nCurCtrl, nData);
        }

        @Override
        public boolean run(IControl control) {
            try { 
                return execute(0, ((ListCombo)control).getSelectedIndex()); 
            } catch (Exception e) { 
                return false; 
            }
        }
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean preview(LivePreviewData lpd) {
            return execute(0, (int)lpd.getLParam());
         }
    }
    public class WsEffectBevelComboActor extends Actor {
        private boolean execute(int nListCtrl, int paramInt) {
            if ((nListCtrl == -1) || (paramInt == -1))
                return false;

            HCell context = (HCell)FrameEngine.getInstance().getFrameActivity();
            int nData = paramInt - 1;
            // Index 0 clears through 45480. Other indices are applied through action 45470 with a
            // value taken from the table below.
            if (nData < 0) {
                return context.mHclViewLayout.runAction(45480);
            }

            // Maps the combo position after the leading clear entry to the value sent in item
            // 40961. Position 0 sends 2 and position 4 sends 11. The table has five entries, so
            // nData must stay within 0..4.
            int[] comboCmd = { 2, 8, 4, 0, 11 };

            HncParameterSet set = new HncParameterSet(32802);
            set.setUInt(40961, 6, comboCmd[nData]);

            HclAppAction action = context.mHclViewLayout.getAction(45470);
            boolean res = action.execute(set);
            action.dispose();

            return res;
        }

        @Override
        public boolean run(IControl control) {
            try { 
                return execute(0, ((ListCombo)control).getSelectedIndex()); 
            } catch (Exception e) { 
                return false; 
            }
        }
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }
        @Override
        public boolean preview(LivePreviewData lpd) {
            return execute(0, (int)lpd.getLParam());
        }
    }
    public class WsGrdientBrushColorButtonActor extends Actor {
        @Override
        public boolean run(IControl control) {
            return WS_ColorButtonActor.btnCommand(control, 1);
        }
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }
        @Override
        public boolean preview(LivePreviewData lpd) {
            return false;
        } 
    }
    public class WsSolidBrushColorButtonActor extends Actor {
        @Override
        public boolean run(IControl control) {
            return WS_ColorButtonActor.btnCommand(control, 0);
        }    
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }
        @Override
        public boolean preview(LivePreviewData lpd) {
            return false;
        } 
    }
    public class WsDepthColorButtonActor extends Actor {
        @Override
        public boolean run(IControl control) {
            return WS_ColorButtonActor.btnCommand(control, 5);
        }
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean preview(LivePreviewData lpd) {
            return false;
        } 
    }
    public class WsNeonColorButtonActor extends Actor {
        @Override
        public boolean run(IControl control) {
            return WS_ColorButtonActor.btnCommand(control, 4);
        }    
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }
        @Override
        public boolean preview(LivePreviewData lpd) {
            return false;
        } 
    }
    public class WsShadowColorButtonActor extends Actor {
        @Override
        public boolean run(IControl control) {
            return WS_ColorButtonActor.btnCommand(control, 3);
        }    
        @Override
        public boolean run(Context context, Command command) {
            return false;
        } 
        @Override
        public boolean preview(LivePreviewData lpd) {
            return false;
        } 
    }
    public class RecolorDuotoneOwnerDrawListActor extends Actor {
        @Override
        public boolean run(IControl control) {
            return ShapeWSActor.WS_ListActor.listCommand(control, 11);
        }
        @Override
        public boolean run(Context context, Command command) {
            return false;
        } 
        @Override
        public boolean preview(LivePreviewData lpd) {
            return ShapeWSActor.WS_ListActor.listCommandPreview(11, lpd);
        }
    }

    public class WsOutlineGradientAngleActor extends Actor {
        @Override
        public boolean run(IControl control) {
            return ShapeWSActor.WS_SpinActor.spinCommand(control, 12);
        }
        @Override
        public boolean run(Context context, Command command) {
            return false;
        } 
        @Override
        public boolean preview(LivePreviewData lpd) {
            return false;
        } 
    }
    public class WsOutlineGradientPresetListActor extends Actor {
        @Override
        public boolean run(IControl control) {
            return WS_ListActor.listCommand(control, 12);
        }
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }
        @Override
        public boolean preview(LivePreviewData lpd) {
            HCell context = (HCell)FrameEngine.getInstance().getFrameActivity();
            // While the controller reports blocked, the preview is skipped but returns true, so it
            // counts as handled without applying anything.
            if (context.mHclViewLayout.controller.isBlocked(1, false)) {
                return true;
            }

            return ShapeWSActor.WS_ListActor.listCommandPreview(12, lpd);
        }
    }
}
