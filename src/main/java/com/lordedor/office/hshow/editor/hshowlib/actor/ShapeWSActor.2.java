package com.lordedor.office.hshow.editor.hshowlib.actor;
import android.content.Context;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.panel.Panel;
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

/**
 * Holds the actors for the axis controls of the shape workspace. Each one acts only through
 * run(IControl); the command run and preview both return false. Each run builds nested parameter
 * sets, runs action 45791 once with the outer set, and then releases it.
 */
public class ShapeWSActor {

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
            // This cast assumes the firing control is a Spin. It comes after the null-context
            // check, so a control without a context returns false before the cast.
            Spin spin = (Spin) control;
            HncParameterSet valueSet = new HncParameterSet(32831);
            HncParameterSet horiSet = new HncParameterSet(40966);
            HncParameterSet picSet = new HncParameterSet(40961);
            int axisMinimumID = R.id.IDC_WS_AxisMinumum;
            int axisMaximumID = R.id.IDC_WS_AxisMaximum;
            int axisMajorID = R.id.IDC_WS_AxisMajor;
            int axisMinorID = R.id.IDC_WS_AxisMinor;
            // Minimum and maximum go in the inner picSet, and major and minor in the middle
            // horiSet. A view id matching none of them still sends the nested sets, with no
            // values.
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
            // The view context must be an HShow, or this cast throws.
            HslActionWrapper action = ((HShow) context).createAction(45791);
            // The nesting order is fixed. picSet goes inside horiSet under 40961, and horiSet
            // inside the outer set under 40966. The action sees only the outer set.
            horiSet.setItemSet(40961, picSet);
            valueSet.setItemSet(40966, horiSet);
            boolean ret = action.runAction(valueSet);
            // The result is captured first so the action can be released before it is returned.
            action.release();
            return ret;
        }

        @Override // com.lordedor.androidpc.common.frame.engine.Actor
        public boolean preview(LivePreviewData pData) {
            return false;
        }
    }

    /**
     * Maps each auto checkbox to an inverted flag. Minimum and maximum go in the inner set, and
     * major and minor in the middle set.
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
                // A checked state of 1 stores 0 and anything else stores 1. The flag is the
                // inverse of the checkbox, so new auto checkboxes must keep the same mapping.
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
     * Reads the combo, spin and reverse check from the horizontal axis page, whichever control
     * fired, so all three states are sent together.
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
            // Only the selected tab item is null-checked here. The selected item and its tab are
            // assumed to exist.
            Panel ownPanel = ws.getSelectItem().findWorkspaceItemTab().getSelectedTabItem();
            if (ownPanel == null) {
                return false;
            }
            LinearPanel linearPanel = (LinearPanel) ownPanel.findById(R.id.IDC_WS_HorizontalAxisPage);
            if (linearPanel == null) {
                return false;
            }
            // The combo id is resolved at run time from a string key through the string manager,
            // not from R.id. The key must match the one the panel was built with.
            int iAxisCategoryCrossesID = FrameEngine.getInstance().getStringManager()
                    .getIdByString(context, "{IDS_ShapeWS_AxisCrosses}");
            int axisCrossesValueID = R.id.IDC_WS_AxisCrosses_Value;
            int axisCrossesValueReverseID = R.id.IDC_WS_AxisCrosses_ValueReverse;
            // The found controls are cast and used without null checks. Each id must resolve to a
            // control of the cast type on this page.
            Combo categoryCombo = (Combo) linearPanel.findById(iAxisCategoryCrossesID);
            Spin spinControl = (Spin) linearPanel.findById(axisCrossesValueID);
            Check valueReverseCheck = (Check) linearPanel.findById(axisCrossesValueReverseID);
            // The spin value is only written once: a selection of 1 already stores it
            crossesValue:
            {
                // Index 0 disables the spin and stores 0, index 2 disables it and stores 1, and
                // index 1 enables it and stores its value. Any other index writes no 40969 flag.
                if (categoryCombo.getSelectedIndex() == 0) {
                    spinControl.setControlEnabled(false);
                    barSet.setUInt(40969, 6, 0);
                } else if (categoryCombo.getSelectedIndex() == 1) {
                    spinControl.setControlEnabled(true);
                    float axisCrossesValue = (float) spinControl.getCur();
                    // The spin value is narrowed to float before being stored through setDouble,
                    // so it keeps only float precision.
                    barSet.setDouble(40970, 11, axisCrossesValue);
                    break crossesValue;
                } else if (categoryCombo.getSelectedIndex() == 2) {
                    spinControl.setControlEnabled(false);
                    barSet.setUInt(40969, 6, 1);
                }
                // This is reached only when the combo index is not 1. When the spin is the control
                // that fired, its value is stored next to whatever 40969 flag was written, even
                // though the spin is now disabled.
                if (control.getViewId() == axisCrossesValueID) {
                    float axisCrossesValue2 = (float) spinControl.getCur();
                    barSet.setDouble(40970, 11, axisCrossesValue2);
                }
            }
            // The reverse flag is always written, even after the break, and it is inverted from
            // the checkbox state.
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
     * The display unit combo is read straight from the selected tab panel, not from an axis page.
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
            // The raw index is always written to 40962, and 40963 only records whether it is zero.
            // For example, index 3 gives 40963 = 1 and 40962 = 3, while index 0 gives 0 and 0.
            int selectedIndex = axisDisplayUnitCombo.getSelectedIndex();
            if (selectedIndex == 0) {
                barSet.setUInt(40963, 6, 0);
            } else {
                barSet.setUInt(40963, 6, 1);
            }
            barSet.setUInt(40962, 6, selectedIndex);
            // This actor nests one level only: barSet goes straight into the outer set with no
            // inner 40961 set.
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
     * Sends label settings for whichever axis page reports visibility 0. The horizontal page also
     * sends interval and distance.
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
            // The action is created before the page test. If neither page reports visibility 0,
            // the outer set goes out with no nested set and the action still runs.
            HslActionWrapper action = hShow.createAction(45791);
            // The vertical page is tested first. If both pages report 0, only the vertical values
            // are sent.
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
                if (checkLabelInterval.getControlChecked() == 1) {
                    spinLabelInterval.setControlEnabled(true);
                    barSet2.setUInt(40965, 6, 0);
                } else {
                    spinLabelInterval.setControlEnabled(false);
                    barSet2.setUInt(40965, 6, 1);
                }
                // This relies on the enabled state set just above. The interval value is written
                // only when the checkbox reads 1.
                if (spinLabelInterval.getControlEnabled()) {
                    // The cast truncates toward zero, so a spin value of 2.9 is sent as 2.
                    barSet2.setUInt(40964, 6, (int) spinLabelInterval.getCur());
                }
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
     * Reads the log scale check and base spin from the vertical axis page. The spin's enabled
     * state follows the checkbox.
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
            // A checked box enables the spin and sends its base. Unchecked sends 0.0f, so key
            // 40973 is written on every run.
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
     * Sends the horizontal axis position as flag 40967 in a single nested set.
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
            // The combo id comes from this exact string key. The lookup finds the combo only if
            // the panel registered it under the same spelling.
            int axisPositionID = FrameEngine.getInstance().getStringManager()
                    .getIdByString(context, "{IDS_ShpaeWS_AxisPosition}");
            Combo posCombo = (Combo) linearHorizontalPanel.findById(axisPositionID);
            // Only indices 0 and 1 write key 40967. Any other index sends an empty nested set, and
            // the action still runs.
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
     * Sends the major and minor tick combo indexes for the page that reports visibility 0. Neither
     * page matching sends an empty outer set.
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
                // Only the horizontal page carries the interval spin. Its value is truncated to
                // int and goes in the outer 40967 set, not the inner one with the tick combos.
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
     * Reads the crossing controls from the vertical axis page. The allowed combo choices depend on
     * the chart type.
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
            // Integer division keeps only the hundreds of the chart index. For example, 450 gives
            // 4 and 512 gives 5, and both land in the restricted branch below.
            int iChartType = hShow.getChartIndex(0) / 100;
            // Chart types 4 and 5 and 3D charts have no custom crossing value
            crossesValue:
            {
                // In the restricted branch the spin is always disabled. Index 0 stores 0 and index
                // 1 stores 1 under 40969, so index 1 here matches index 2 of the normal branch.
                // Any other index writes no flag. There is no break, so the check after this block
                // still runs.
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
                    // This actor stores the crossing value with setFloat type 10, while the
                    // category actor uses setDouble type 11 under the same key. Keep each as it is
                    // when editing.
                    barSet.setFloat(40970, 10, (float) spinControl.getCur());
                    break crossesValue;
                } else if (categoryCombo.getSelectedIndex() == 2) {
                    spinControl.setControlEnabled(false);
                    barSet.setUInt(40969, 6, 1);
                }
                // This is reached for every case except normal index 1, which breaks out above.
                // When the spin itself fired, its value is stored even though the branches above
                // left it disabled.
                if (control.getViewId() == axisCrossesValueID) {
                    float axisCrossesValue = (float) spinControl.getCur();
                    barSet.setFloat(40970, 10, axisCrossesValue);
                }
            }
            // The reverse flag is written on every path, inverted from the checkbox state: checked
            // gives 0, otherwise 1.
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
}
