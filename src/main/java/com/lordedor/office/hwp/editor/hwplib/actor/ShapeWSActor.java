/*
 * Turns edits made in the shape, chart, text-effect and picture workspace panels into document
 * actions, with one inner actor class for each control or family of controls. Actors that extend
 * Actor build a nested HncParameterSet themselves in run(IControl), under a root set 32831. They
 * then create an HwpAction by numeric id from the HwpApcActivity, execute it with the root set,
 * release it and return its result. Actors built on HwpCmdActor or the ShapeWSUtil base actors
 * instead override modifySet to write control values into a set they are handed, or override run
 * or init. Subclass constructors steer shared base logic by assigning inherited fields such as
 * isPen, isText, isForeground, type and aId, and the effect hierarchy relies on abstract hooks for
 * preset table, group, item and removal action id.
 */
package com.lordedor.office.hwp.editor.hwplib.actor;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.AdapterView;

import com.lordedor.androidpc.common.app.ModuleActivity;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.GradationSlider;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.ListCombo;
import com.lordedor.androidpc.common.control.widget.Slider;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.control.widget.TabItem;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.Actor;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.engine.StringManager;
import com.lordedor.office.common.ColorConverter;
import com.lordedor.office.common.HncParameterArray;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hwp.HwpAction;
import com.lordedor.office.hwp.HwpColorUtil;
import com.lordedor.office.hwp.UnitConverter;
import com.lordedor.office.hwp.editor.hwplib.ActionUtil;
import com.lordedor.office.hwp.editor.hwplib.HwpApcActivity;
import com.rallario.sdk.suitelib.R;

import java.util.ArrayList;

public class ShapeWSActor {

    /**
     * Maps the chosen data-label position in a combo to a numeric code and sends it through action
     * 45792. The code goes into item 40967 of a label set 40973, which is nested under root 32831.
     * The match compares the combo's selected item with localized label strings, so an item that
     * equals none of the eight strings leaves the label set empty, and the action is still created
     * and executed.
     */
    public class DataLabelPositionActor extends Actor {

        /**
         * The view context is cast straight to HwpApcActivity, so any other Context type throws
         * ClassCastException, while a null context returns false before any lookup is made.
         */
        @Override
        public boolean run(IControl ctrl) {
            Context c = ctrl.getViewContext();
            if (c == null) {
                return false;
            }
            HwpApcActivity activity = (HwpApcActivity) c;
            AdapterView<?> view = (Combo) ctrl;

            // Each label is resolved in two steps, from string key to id and from id to text, so
            // the comparison follows whatever texts the string manager returns for the current
            // context rather than fixed literals.
            StringManager sm = FrameEngine.getInstance().getStringManager();
            int bottomId = sm.getIdByString(activity, "{IDS_ShapeWS_DataLabel_Bottom}");
            int centerId = sm.getIdByString(activity, "{IDS_ShapeWS_DataLabel_Center}");
            int inBaseId = sm.getIdByString(activity, "{IDS_ShapeWS_DataLabel_InBase}");
            int inEndId = sm.getIdByString(activity, "{IDS_ShapeWS_DataLabel_InEnd}");
            int leftId = sm.getIdByString(activity, "{IDS_ShapeWS_DataLabel_Left}");
            int outEndId = sm.getIdByString(activity, "{IDS_ShapeWS_DataLabel_OutEnd}");
            int rightId = sm.getIdByString(activity, "{IDS_ShapeWS_DataLabel_Right}");
            int topId = sm.getIdByString(activity, "{IDS_ShapeWS_DataLabel_Top}");
            String bottomText = sm.getStringById(c, bottomId);
            String centerText = sm.getStringById(c, centerId);
            String inBaseText = sm.getStringById(c, inBaseId);
            String inEndText = sm.getStringById(c, inEndId);
            String leftText = sm.getStringById(c, leftId);
            String outEndText = sm.getStringById(c, outEndId);
            String rightText = sm.getStringById(c, rightId);
            String topText = sm.getStringById(c, topId);

            HncParameterSet dfSet = new HncParameterSet(32831);
            HncParameterSet labelSet = new HncParameterSet(40973);
            // Codes per label: bottom 0, center 2, inner base 3, inner end 4, left 5, outer end 6,
            // right 7, top 8. Code 1 is never produced here. For example, selecting the center
            // text writes 2 into item 40967. The chain stops at the first equal string, so if two
            // keys resolved to the same text the earlier branch would win.
            if (view.getSelectedItem().equals(bottomText)) {
                labelSet.setUInt(40967, 6, 0);
            } else if (view.getSelectedItem().equals(centerText)) {
                labelSet.setUInt(40967, 6, 2);
            } else if (view.getSelectedItem().equals(inBaseText)) {
                labelSet.setUInt(40967, 6, 3);
            } else if (view.getSelectedItem().equals(inEndText)) {
                labelSet.setUInt(40967, 6, 4);
            } else if (view.getSelectedItem().equals(leftText)) {
                labelSet.setUInt(40967, 6, 5);
            } else if (view.getSelectedItem().equals(outEndText)) {
                labelSet.setUInt(40967, 6, 6);
            } else if (view.getSelectedItem().equals(rightText)) {
                labelSet.setUInt(40967, 6, 7);
            } else if (view.getSelectedItem().equals(topText)) {
                labelSet.setUInt(40967, 6, 8);
            }
            // The label set takes effect only once it is attached under key 40973 of the root,
            // because the action receives the root and not the label set.
            dfSet.setItemSet(40973, labelSet);
            // The steps run in the order create, execute, release: the action is released only
            // after execute returns, and the execute result becomes this actor's return value.
            HwpAction action = activity.createAction(45792);
            boolean ret = action.execute(dfSet);
            action.release();
            return ret;
        }
    }

    /**
     * Toggles one component of the data-label text, chosen by which checkbox fired: series name
     * 40961, category name 40962, value 40963, percent 40964, bubble size 40966. Only one item is
     * written per run, so the label set carries just the component that changed.
     */
    public class DataLabelContainsActor extends Actor {

        @Override
        public boolean run(IControl ctrl) {
            Context c = ctrl.getViewContext();
            if (c == null) {
                return false;
            }
            // The actor assumes its control is a Check; any other control type throws at this
            // cast.
            Check ck = (Check) ctrl;
            HwpApcActivity activity = (HwpApcActivity) c;
            int seriesNameId = R.id.IDC_WS_DataLabelContains_SeriesName;
            int categoryNameId = R.id.IDC_WS_DataLabelContains_CategoryName;
            int valueId = R.id.IDC_WS_DataLabelContains_Value;
            int percentId = R.id.IDC_WS_DataLabelContains_Percent;
            int bubbleSizeId = R.id.IDC_WS_DataLabelContains_BubbleSize;
            HncParameterSet dfSet = new HncParameterSet(32831);
            HncParameterSet labelSet = new HncParameterSet(40973);
            if (seriesNameId == ck.getViewId()) {
                // Only a checked state of exactly 1 writes 1. Every other value that
                // getControlChecked returns writes 0.
                if (ck.getControlChecked() == 1) {
                    labelSet.setUInt(40961, 6, 1);
                } else {
                    labelSet.setUInt(40961, 6, 0);
                }
            } else if (categoryNameId == ck.getViewId()) {
                if (ck.getControlChecked() == 1) {
                    labelSet.setUInt(40962, 6, 1);
                } else {
                    labelSet.setUInt(40962, 6, 0);
                }
            } else if (valueId == ck.getViewId()) {
                if (ck.getControlChecked() == 1) {
                    labelSet.setUInt(40963, 6, 1);
                } else {
                    labelSet.setUInt(40963, 6, 0);
                }
            } else if (percentId == ck.getViewId()) {
                if (ck.getControlChecked() == 1) {
                    labelSet.setUInt(40964, 6, 1);
                } else {
                    labelSet.setUInt(40964, 6, 0);
                }
            } else if (bubbleSizeId == ck.getViewId()) {
                if (ck.getControlChecked() == 1) {
                    labelSet.setUInt(40966, 6, 1);
                } else {
                    labelSet.setUInt(40966, 6, 0);
                }
            }
            // A checkbox whose view id matches none of the five ids still sends an empty label set
            // through action 45792.
            dfSet.setItemSet(40973, labelSet);
            HwpAction action = activity.createAction(45792);
            boolean ret = action.execute(dfSet);
            action.release();
            return ret;
        }
    }

    /**
     * Sets data-series marker options through action 45787. The marker set 40983 is nested in a
     * series set 40969, which is nested in root 32831.
     */
    public class MarkerTypeActor extends Actor {
        /**
         * This override and run(Context, Command) both return false unconditionally, so the actor
         * does its work only in run(IControl). The same pair of overrides recurs in the Actor
         * subclasses below.
         */
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context unused, Command cmd) {
            return false;
        }

        /**
         * Only a null view context is checked here. The activity that creates the action is taken
         * from FrameEngine's frame activity, not from this context.
         */
        @Override
        public boolean run(IControl ctrl) {
            if (ctrl.getViewContext() == null) {
                return false;
            }
            int autoId = R.id.IDC_WS_Series_Marker_Auto;
            int formatId = R.id.IDC_WS_Series_Marker_Format;
            int sizeId = R.id.IDC_WS_Series_Marker_Size;
            HncParameterSet dfSet = new HncParameterSet(32831);
            HncParameterSet seSet = new HncParameterSet(40969);
            HncParameterSet markerSet = new HncParameterSet(40983);
            // The auto combo maps index 0 to 11, 1 to 10 and 2 to 0 in item 40961, and writes
            // nothing for any other index. The format combo writes its raw index into the same
            // item, so two controls edit one value with different encodings.
            if (ctrl.getViewId() == autoId) {
                Combo combo = (Combo) ctrl;
                if (combo.getSelectedIndex() == 0) {
                    markerSet.setUInt(40961, 6, 11);
                } else if (combo.getSelectedIndex() == 1) {
                    markerSet.setUInt(40961, 6, 10);
                } else if (combo.getSelectedIndex() == 2) {
                    markerSet.setUInt(40961, 6, 0);
                }
            } else if (ctrl.getViewId() == formatId) {
                markerSet.setUInt(40961, 6, ((Combo) ctrl).getSelectedIndex());
            } else if (ctrl.getViewId() == sizeId) {
                // The int cast truncates the size spin's double, so 7.9 becomes 7.
                markerSet.setUInt(40962, 6, (int) ((Spin) ctrl).getCur());
            }
            seSet.setItemSet(40983, markerSet);
            dfSet.setItemSet(40969, seSet);
            HwpAction action = ((HwpApcActivity) FrameEngine.getInstance().getFrameActivity()).createAction(45787);
            boolean ret = action.execute(dfSet);
            action.release();
            return ret;
        }
    }

    /**
     * Sends a series shape code through action 45787 as item 40971 of series set 40969.
     */
    public class SeriesShapeTypeActor extends Actor {
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context unused, Command cmd) {
            return false;
        }

        @Override
        public boolean run(IControl ctrl) {
            Context c = ctrl.getViewContext();
            int shapeType = 0;
            if (c == null) {
                return false;
            }
            Combo combo = (Combo) ctrl;
            HncParameterSet dfSet = new HncParameterSet(32831);
            HncParameterSet seSet = new HncParameterSet(40969);
            // Index 1 maps to 4, 2 to 3 and 3 to 1. Index 0 and any index above 3 keep the default
            // 0. For example, picking the third entry (index 2) sends 3.
            if (combo.getSelectedIndex() != 0) {
                if (combo.getSelectedIndex() == 1) {
                    shapeType = 4;
                } else if (combo.getSelectedIndex() == 2) {
                    shapeType = 3;
                } else if (combo.getSelectedIndex() == 3) {
                    shapeType = 1;
                }
            }
            seSet.setUInt(40971, 6, shapeType);
            dfSet.setItemSet(40969, seSet);
            HwpAction action = ((HwpApcActivity) FrameEngine.getInstance().getFrameActivity()).createAction(45787);
            boolean ret = action.execute(dfSet);
            action.release();
            return ret;
        }
    }

    /**
     * Writes bubble-chart series options through action 45787: any Combo writes item 40968, and
     * the scale spin writes item 40969 of the series set.
     */
    public class FormatDataBubbleActor extends Actor {
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context unused, Command cmd) {
            return false;
        }

        @Override
        public boolean run(IControl ctrl) {
            if (ctrl.getViewContext() == null) {
                return false;
            }
            int scaleId = R.id.IDC_WS_Series_Bubble_Scale;
            HncParameterSet dfSet = new HncParameterSet(32831);
            HncParameterSet seSet = new HncParameterSet(40969);
            // This branch is chosen by type, not by view id, so every combo bound to this actor
            // edits item 40968. Indexes 0 and 1 pass through unchanged, and any other index writes
            // nothing.
            if (ctrl instanceof Combo) {
                Combo combo = (Combo) ctrl;
                if (combo.getSelectedIndex() == 0) {
                    seSet.setUInt(40968, 6, 0);
                } else if (combo.getSelectedIndex() == 1) {
                    seSet.setUInt(40968, 6, 1);
                }
            } else if (ctrl.getViewId() == scaleId) {
                // The scale is truncated to int, so 150.6 sends 150.
                seSet.setUInt(40969, 6, (int) ((Spin) ctrl).getCur());
            }
            dfSet.setItemSet(40969, seSet);
            HwpAction action = ((HwpApcActivity) FrameEngine.getInstance().getFrameActivity()).createAction(45787);
            boolean ret = action.execute(dfSet);
            action.release();
            return ret;
        }
    }

    /**
     * Handles the pie-of-pie options. The firing control's view id decides which series item is
     * written, and each split control also writes the split type 40972 that goes with its value.
     */
    public class FormatDataPieOfPieActor extends Actor {
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context unused, Command cmd) {
            return false;
        }

        @Override
        public boolean run(IControl ctrl) {
            if (ctrl.getViewContext() == null) {
                return false;
            }
            int angleId = R.id.IDC_WS_Series_Angle;
            int explosionId = R.id.IDC_WS_Series_Explosion;
            int secondSizeId = R.id.IDC_WS_Series_SecondSize;
            int splitSeriesById = R.id.IDC_WS_Series_SplitSeriesBy;
            int splitPositionId = R.id.IDC_WS_Series_SplitPosition;
            int splitValuesId = R.id.IDC_WS_Series_SplitValues;
            int splitPercentId = R.id.IDC_WS_Series_SplitPercent;
            HncParameterSet dfSet = new HncParameterSet(32831);
            HncParameterSet seSet = new HncParameterSet(40969);
            // The angle is sent as it is. Explosion and second-plot size are percentages divided
            // by 100, so 25 becomes 0.25.
            if (ctrl.getViewId() == angleId) {
                seSet.setFloat(40964, 10, (float) ((Spin) ctrl).getCur());
            } else if (ctrl.getViewId() == explosionId) {
                seSet.setFloat(40963, 10, (float) ((Spin) ctrl).getCur() / 100.0F);
            } else if (ctrl.getViewId() == secondSizeId) {
                seSet.setFloat(40978, 10, (float) ((Spin) ctrl).getCur() / 100.0F);
            } else {
                int viewId = ctrl.getViewId();
                // The split type starts at 4. Combo index 0 gives 3, index 1 keeps 4 and index 2
                // gives 2. Any other index is passed through unchanged, so index 5 sends 5 and an
                // unselected -1 sends -1.
                int splitType = 4;
                if (viewId == splitSeriesById) {
                    int selectedIndex = ((Combo) ctrl).getSelectedIndex();
                    if (selectedIndex == 0) {
                        splitType = 3;
                    } else if (selectedIndex != 1) {
                        splitType = selectedIndex == 2 ? 2 : selectedIndex;
                    }
                    seSet.setUInt(40972, 6, splitType);
                } else if (ctrl.getViewId() == splitPositionId) {
                    // Each spin forces the split type its value belongs to: position pairs type 3
                    // with item 40973, value pairs type 4 with 40974, and percent pairs type 2
                    // with 40975 divided by 100. These pairs agree with the combo mapping above,
                    // where index 0 gives 3, index 1 gives 4 and index 2 gives 2.
                    Spin spin = (Spin) ctrl;
                    seSet.setUInt(40972, 6, 3);
                    seSet.setFloat(40973, 10, (float) spin.getCur());
                } else if (ctrl.getViewId() == splitValuesId) {
                    Spin spin = (Spin) ctrl;
                    seSet.setUInt(40972, 6, 4);
                    seSet.setFloat(40974, 10, (float) spin.getCur());
                } else if (ctrl.getViewId() == splitPercentId) {
                    Spin spin = (Spin) ctrl;
                    seSet.setUInt(40972, 6, 2);
                    seSet.setFloat(40975, 10, (float) spin.getCur() / 100.0F);
                }
            }
            dfSet.setItemSet(40969, seSet);
            HwpAction action = ((HwpApcActivity) FrameEngine.getInstance().getFrameActivity()).createAction(45787);
            boolean ret = action.execute(dfSet);
            action.release();
            return ret;
        }
    }

    /**
     * Edits pie-series angle, explosion and hole size from spin controls through action 45787.
     */
    public class FormatDataPieActor extends Actor {
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context unused, Command cmd) {
            return false;
        }

        @Override
        public boolean run(IControl ctrl) {
            if (ctrl.getViewContext() == null) {
                return false;
            }
            // The control is cast to Spin before any id is compared, so this actor expects only
            // spins. The angle goes into item 40964 unscaled, while explosion (40963) and hole
            // size (40967) are percentages divided by 100, so 50 becomes 0.5. A spin matching no
            // id sends an empty series set.
            Spin spin = (Spin) ctrl;
            int angleId = R.id.IDC_WS_Series_Angle;
            int explosionId = R.id.IDC_WS_Series_Explosion;
            int holeSizeId = R.id.IDC_WS_Series_HoleSize;
            HncParameterSet dfSet = new HncParameterSet(32831);
            HncParameterSet seSet = new HncParameterSet(40969);
            float fValue = (float) spin.getCur();
            if (spin.getViewId() == angleId) {
                seSet.setFloat(40964, 10, fValue);
            } else if (spin.getViewId() == explosionId) {
                seSet.setFloat(40963, 10, fValue / 100.0F);
            } else if (spin.getViewId() == holeSizeId) {
                seSet.setFloat(40967, 10, fValue / 100.0F);
            }
            dfSet.setItemSet(40969, seSet);
            HwpAction action = ((HwpApcActivity) FrameEngine.getInstance().getFrameActivity()).createAction(45787);
            boolean ret = action.execute(dfSet);
            action.release();
            return ret;
        }
    }

    /**
     * Sends 3D bar gap depth as item 40961 and gap width as 40962 through action 45787, both
     * converted from percentages.
     */
    public class FormatData3DBarActor extends Actor {
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context unused, Command cmd) {
            return false;
        }

        @Override
        public boolean run(IControl ctrl) {
            if (ctrl.getViewContext() == null) {
                return false;
            }
            Spin spin = (Spin) ctrl;
            int gapDepthId = R.id.IDC_WS_Series_GapDepth;
            int gapWidthId = R.id.IDC_WS_Series_GapWidth;
            HncParameterSet dfSet = new HncParameterSet(32831);
            HncParameterSet seSet = new HncParameterSet(40969);
            // The division happens in double before the float cast, so a spin value of 150 becomes
            // 1.5. The same scaled value is computed whichever spin fired.
            float fValue = (float) (spin.getCur() / 100.0);
            if (spin.getViewId() == gapDepthId) {
                seSet.setFloat(40961, 10, fValue);
            } else if (spin.getViewId() == gapWidthId) {
                seSet.setFloat(40962, 10, fValue);
            }
            dfSet.setItemSet(40969, seSet);
            HwpAction action = ((HwpApcActivity) FrameEngine.getInstance().getFrameActivity()).createAction(45787);
            boolean ret = action.execute(dfSet);
            action.release();
            return ret;
        }
    }

    /**
     * Works like the 3D bar actor but for flat bars: overlap goes to item 40961 and gap to 40962
     * of the series set, each as a percentage divided by 100, so an overlap of -25 sends -0.25.
     */
    public class FormatDataBarActor extends Actor {
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context unused, Command cmd) {
            return false;
        }

        @Override
        public boolean run(IControl ctrl) {
            if (ctrl.getViewContext() == null) {
                return false;
            }
            Spin spin = (Spin) ctrl;
            int overlapId = R.id.IDC_WS_Series_Overlap;
            int gapId = R.id.IDC_WS_Series_Gap;
            HncParameterSet dfSet = new HncParameterSet(32831);
            HncParameterSet seSet = new HncParameterSet(40969);
            float fValue = (float) (spin.getCur() / 100.0);
            if (spin.getViewId() == overlapId) {
                seSet.setFloat(40961, 10, fValue);
            } else if (spin.getViewId() == gapId) {
                seSet.setFloat(40962, 10, fValue);
            }
            dfSet.setItemSet(40969, seSet);
            HwpAction action = ((HwpApcActivity) FrameEngine.getInstance().getFrameActivity()).createAction(45787);
            boolean ret = action.execute(dfSet);
            action.release();
            return ret;
        }
    }

    /**
     * Chooses the axis a series is plotted on, through item 40984 of the series set and action
     * 45787.
     */
    public class PlotSeriesOnActor extends Actor {
        @Override
        public boolean preview(LivePreviewData data)
        {
            return false;
        }

        @Override
        public boolean run(Context unused, Command cmd) {
            return false;
        }

        @Override
        public boolean run(IControl ctrl)
        {
            Context c = ctrl.getViewContext();
            if (c == null) {
                return false;
            }

            Combo series = (Combo) ctrl;
            HncParameterSet dfSet = new HncParameterSet(32831);
            HncParameterSet seSet = new HncParameterSet(40969);
            // The mapping is inverted: index 0 sends 1 and index 1 sends 0. Any other index leaves
            // the series set empty, and the action still runs.
            if (series.getSelectedIndex() == 0) {
                seSet.setUInt(40984, 6, 1);
            } else if (series.getSelectedIndex() == 1) {
                seSet.setUInt(40984, 6, 0);
            }
            dfSet.setItemSet(40969, seSet);
            HwpAction action = ((HwpApcActivity) FrameEngine.getInstance()
                                .getFrameActivity())
                               .createAction(45787);
            boolean bRet = action.execute(dfSet);
            action.release();
            return bRet;
        }

    }

    /**
     * Applies the vertical axis logarithmic scale. It ignores which control fired and rereads both
     * the log-scale check and the log-base spin from the vertical axis page of the workspace's
     * selected tab.
     */
    public class AxisLogActor extends Actor {
        @Override
        public boolean preview(LivePreviewData data)
        {
            return false;
        }

        @Override
        public boolean run(Context unused, Command cmd) {
            return false;
        }

        @Override
        public boolean run(IControl ctrl)
        {
            Context c = ctrl.getViewContext();
            if (c == null) {
                return false;
            }

            final HncParameterSet dfSet = new HncParameterSet(32831);
            final HncParameterSet hcsSet = new HncParameterSet(40966);
            final HncParameterSet axisSet = new HncParameterSet(40961);

            // The page lookup walks from the workspace to its selected item, that item's tab, the
            // selected tab item, and finally the page by id. A null workspace, tab item or page
            // returns false and nothing is executed.
            Workspace w = FrameEngine.getInstance().getFrame().getWorkspace();
            if (w == null) {
                return false;
            }
            Panel p = w.getSelectItem().findWorkspaceItemTab().getSelectedTabItem();
            if (p == null) {
                return false;
            }
            LinearPanel dp = (LinearPanel) p.findById(R.id.IDC_WS_VerticalAxisPage);
            if (dp == null) {
                return false;
            }
            Check ckScale = (Check) dp.findById(R.id.IDC_WS_AxisLogScale);
            Spin sLogBase = (Spin) dp.findById(R.id.IDC_WS_AxisLogBase);

            // The base spin's enabled state follows the check. When the check is off, the base is
            // sent as an explicit 0.0 rather than left out.
            if (ckScale.getControlChecked() == 1) {
                sLogBase.setControlEnabled(true);
                axisSet.setFloat(40973, 10,
                                 (float) sLogBase.getCur());
            } else {
                sLogBase.setControlEnabled(false);
                axisSet.setFloat(40973, 10, 0.0F);
            }

            HwpAction action = ((HwpApcActivity) FrameEngine.getInstance()
                                .getFrameActivity())
                               .createAction(45791);
            // The axis set goes under key 40961 of the 40966 set, which goes under key 40966 of
            // the root; action 45791 receives the root.
            hcsSet.setItemSet(40961, axisSet);
            dfSet.setItemSet(40966, hcsSet);
            boolean bRet = action.execute(dfSet);
            action.release();
            return bRet;
        }
    }

    /**
     * Sets the vertical axis display unit through action 45791. It puts two items straight into
     * set 40966 without an inner axis set.
     */
    public class AxisDisplayUnitActor extends Actor {
        @Override
        public boolean preview(LivePreviewData data)
        {
            return false;
        }

        @Override
        public boolean run(Context unused, Command cmd) {
            return false;
        }

        @Override
        public boolean run(IControl ctrl)
        {
            Context c = ctrl.getViewContext();
            if (c == null) {
                return false;
            }

            final HncParameterSet dfSet = new HncParameterSet(32831);
            final HncParameterSet hcsSet = new HncParameterSet(40966);

            Workspace w = FrameEngine.getInstance().getFrame().getWorkspace();
            if (w == null) {
                return false;
            }
            Panel p = w.getSelectItem().findWorkspaceItemTab().getSelectedTabItem();
            if (p == null) {
                return false;
            }
            final Combo c_AxisDisplayUnit = (Combo) p.findById(R.id.IDC_WS_AxisDisplayUnit);
            // The combo index is sent unchanged as item 40962, and item 40963 is derived from it:
            // index 3 sends 3 and 1, while index 0 sends 0 and 0.
            final int displayunit = c_AxisDisplayUnit.getSelectedIndex();

            // the unit label is shown only when a display unit is chosen
            hcsSet.setUInt(40963, 6,
                            (displayunit == 0) ? 0 : 1);
            hcsSet.setUInt(40962, 6, displayunit);
            dfSet.setItemSet(40966, hcsSet);

            HwpAction action = ((HwpApcActivity) FrameEngine.getInstance()
                                .getFrameActivity())
                               .createAction(45791);
            boolean bRet = action.execute(dfSet);
            action.release();
            return bRet;
        }
    }

    /**
     * Sets the crossing point of the axis edited on the vertical axis page, together with its
     * reverse-order flag, through action 45791. Each run rebuilds both values from the page
     * controls, whichever control fired.
     */
    public class AxisValueCrossesActor extends Actor {
        @Override
        public boolean preview(LivePreviewData data)
        {
            return false;
        }

        @Override
        public boolean run(Context unused, Command cmd) {
            return false;
        }

        @Override
        public boolean run(IControl ctrl)
        {
            Context c = ctrl.getViewContext();
            if (c == null) {
                return false;
            }

            final HncParameterSet dfSet = new HncParameterSet(32831);
            final HncParameterSet hcsSet = new HncParameterSet(40966);
            final HncParameterSet axisSet = new HncParameterSet(40961);

            Workspace w = FrameEngine.getInstance().getFrame().getWorkspace();
            if (w == null) {
                return false;
            }
            Panel p = w.getSelectItem().findWorkspaceItemTab().getSelectedTabItem();
            if (p == null) {
                return false;
            }
            LinearPanel dp = (LinearPanel) p.findById(R.id.IDC_WS_VerticalAxisPage);
            if (dp == null) {
                return false;
            }
            // The crosses combo is found through a string-key id from StringManager, while the
            // value spin and reverse check use R.id constants. All three lookups are cast without
            // null checks.
            final int idCrosses = FrameEngine.getInstance().getStringManager()
                .getIdByString(c, "{IDS_ShapeWS_AxisCrosses}");

            final int idValue = R.id.IDC_WS_AxisCrosses_Value;
            final int idValueOnReverseOrder = R.id.IDC_WS_AxisCrosses_ValueReverse;

            final Combo c_crosses = (Combo) dp.findById(idCrosses);
            final Spin c_value = (Spin) dp.findById(idValue);
            final Check c_OnReverseOrder = (Check) dp
                                           .findById(idValueOnReverseOrder);

            // Index 0 disables the value spin and writes 0 to item 40969, and index 2 disables it
            // and writes 1. Index 1 enables the spin and writes its value into item 40970. Any
            // other index writes neither item.
            if (c_crosses.getSelectedIndex() == 0) {
                c_value.setControlEnabled(false);
                axisSet.setUInt(40969, 6, 0); // Auto_Zero
            } else if (c_crosses.getSelectedIndex() == 1) {
                c_value.setControlEnabled(true);
                // The value is cast to float and then widened back to double by setDouble, so it
                // keeps only float precision; for example, 0.1 arrives as 0.10000000149011612.
                axisSet.setDouble(40970, 11,
                                  (float) c_value.getCur());
            } else if (c_crosses.getSelectedIndex() == 2) {
                c_value.setControlEnabled(false);
                axisSet.setUInt(40969, 6, 1); // Max
            }

            // When the value spin itself fired, its value is written even if the combo is not on
            // index 1, so it can travel alongside the 40969 code set just above.
            if (ctrl.getViewId() == idValue) {
                axisSet.setDouble(40970, 11,
                                  (float) c_value.getCur());
            }
            // The reverse flag is inverted: a checked box writes 0 and any other state writes 1.
            // This item is sent on every run, whichever control fired.
            if (c_OnReverseOrder.getControlChecked() == 1) {
                axisSet.setUInt(40965, 6, 0);
            } else {
                axisSet.setUInt(40965, 6, 1);
            }

            HwpAction action = ((HwpApcActivity) FrameEngine.getInstance()
                                .getFrameActivity())
                               .createAction(45791);

            hcsSet.setItemSet(40961, axisSet);
            dfSet.setItemSet(40966, hcsSet);
            boolean bRet = action.execute(dfSet);
            action.release();
            return bRet;
        }
    }

    /**
     * Toggles the automatic flag for one bound of the vertical axis through action 45791, then
     * schedules a view refresh.
     */
    public class AxisAutoAdornmentActor extends Actor {
        @Override
        public boolean preview(LivePreviewData data)
        {
            return false;
        }

        @Override
        public boolean run(Context unused, Command cmd) {
            return false;
        }

        @Override
        public boolean run(IControl ctrl)
        {

            // The control is cast to Check before the context is tested, so a non-Check control
            // throws even when the context is null.
            Check ck = (Check) ctrl;
            Context c = ctrl.getViewContext();
            if (c == null) {
                return false;
            }

            final int idAxisMinAuto = R.id.IDC_WS_AxisMinumumAuto;
            final int idAxisMaxAuto = R.id.IDC_WS_AxisMaximumAuto;
            final int idAxisMajorAuto = R.id.IDC_WS_AxisMajorAuto;
            final int idAxisMinorAuto = R.id.IDC_WS_AxisMinorAuto;

            final HncParameterSet dfSet = new HncParameterSet(32831);
            final HncParameterSet hcsSet = new HncParameterSet(40966);
            final HncParameterSet axisSet = new HncParameterSet(40961);

            // Minimum and maximum flags go into the inner axis set as 40961 and 40963. Major and
            // minor unit flags go into the outer set 40966 as 40964 and 40966. In every case a
            // checked box sends 0 and an unchecked one sends 1.
            if (ck.getViewId() == idAxisMinAuto) {
                if (ck.getControlChecked() == 1) {
                    axisSet.setUInt(40961, 6, 0);
                } else {
                    axisSet.setUInt(40961, 6, 1);
                }
            } else if (ck.getViewId() == idAxisMaxAuto) {
                if (ck.getControlChecked() == 1) {
                    axisSet.setUInt(40963, 6, 0);
                } else {
                    axisSet.setUInt(40963, 6, 1);
                }
            } else if (ck.getViewId() == idAxisMajorAuto) {
                if (ck.getControlChecked() == 1) {
                    hcsSet.setUInt(40964, 6, 0);
                } else {
                    hcsSet.setUInt(40964, 6, 1);
                }
            } else if (ck.getViewId() == idAxisMinorAuto) {
                if (ck.getControlChecked() == 1) {
                    hcsSet.setUInt(40966, 6, 0);
                } else {
                    hcsSet.setUInt(40966, 6, 1);
                }
            }

            final HwpApcActivity activity = (HwpApcActivity) FrameEngine
                                            .getInstance().getFrameActivity();

            final HwpAction action = activity.createAction(45791);

            // The inner axis set is nested even when only an outer-set flag was written, so the
            // action can receive an empty axis set.
            hcsSet.setItemSet(40961, axisSet);
            dfSet.setItemSet(40966, hcsSet);
            boolean bRet = action.execute(dfSet);
            action.release();
            // delayedUpdateView(0) runs after the release whatever execute returned, so the
            // refresh is scheduled even on failure.
            activity.delayedUpdateView(0);
            return bRet;
        }
    }

    /**
     * Sends one numeric axis bound from a spin through action 45791 and then schedules a refresh.
     * Each value key is one above the automatic-flag key that AxisAutoAdornmentActor writes for
     * the same bound: minimum 40962 after 40961, maximum 40964 after 40963, major 40965 after
     * 40964 and minor 40967 after 40966.
     */
    public class AxisAdornmentActor extends Actor {
        @Override
        public boolean preview(LivePreviewData data)
        {
            return false;
        }

        @Override
        public boolean run(Context unused, Command cmd) {
            return false;
        }

        @Override
        public boolean run(IControl ctrl)
        {

            Context c = ctrl.getViewContext();
            if (c == null) {
                return false;
            }

            final Spin s = (Spin) ctrl;

            final int idAxisMin = R.id.IDC_WS_AxisMinumum;
            final int idAxisMax = R.id.IDC_WS_AxisMaximum;
            final int idAxisMajor = R.id.IDC_WS_AxisMajor;
            final int idAxisMinor = R.id.IDC_WS_AxisMinor;

            final HncParameterSet dfSet = new HncParameterSet(32831);
            final HncParameterSet hcsSet = new HncParameterSet(40966);
            final HncParameterSet axisSet = new HncParameterSet(40961);

            // The spin's double is passed to setDouble as it is, with no float cast and no
            // scaling, unlike the crosses actors.
            if (s.getViewId() == idAxisMin) {
                axisSet.setDouble(40962, 11, s.getCur());
            } else if (s.getViewId() == idAxisMax) {
                axisSet.setDouble(40964, 11, s.getCur());
            } else if (s.getViewId() == idAxisMajor) {
                hcsSet.setDouble(40965, 11, s.getCur());
            } else if (s.getViewId() == idAxisMinor) {
                hcsSet.setDouble(40967, 11, s.getCur());
            }

            final HwpApcActivity activity = (HwpApcActivity) FrameEngine
                                            .getInstance().getFrameActivity();

            final HwpAction action = activity.createAction(45791);

            hcsSet.setItemSet(40961, axisSet);
            dfSet.setItemSet(40966, hcsSet);
            boolean bRet = action.execute(dfSet);
            action.release();
            activity.delayedUpdateView(0);
            return bRet;
        }
    }

    /**
     * Sends axis label settings for whichever axis page is currently shown. The action 45791 is
     * created before the branch from the view context cast to HwpApcActivity.
     */
    public class AxisLabelsActor extends Actor {
        @Override
        public boolean preview(LivePreviewData data)
        {
            return false;
        }

        @Override
        public boolean run(Context unused, Command cmd) {
            return false;
        }

        @Override
        public boolean run(IControl ctrl)
        {
            Context c = ctrl.getViewContext();
            if (c == null) {
                return false;
            }

            final HncParameterSet dfSet = new HncParameterSet(32831);

            final Workspace w = FrameEngine.getInstance().getFrame().getWorkspace();
            if (w == null) {
                return false;
            }
            final Panel p = w.getSelectItem().findWorkspaceItemTab().getSelectedTabItem();
            if (p == null) {
                return false;
            }
            final LinearPanel dp_vertical = (LinearPanel) p
                                            .findById(R.id.IDC_WS_VerticalAxisPage);
            if (dp_vertical == null) {
                return false;
            }
            final LinearPanel dp_horizontal = (LinearPanel) p
                                              .findById(R.id.IDC_WS_HorizontalAxisPage);
            if (dp_horizontal == null) {
                return false;
            }

            final int idTickLabelposition = R.id.IDC_WS_AxisLabelPosition;

            final HwpAction action = ((HwpApcActivity) c).createAction(45791);

            // A page counts as shown when getControlVisible returns 0, the same value
            // ChartIndexActor passes to setControlVisible for the page it reveals. The vertical
            // page is tested first. If neither page is shown, the root stays empty and the action
            // is still executed.
            if (dp_vertical.getControlVisible() == 0) {
                final HncParameterSet axisSet = new HncParameterSet(40966);
                final HncParameterSet axisLabelsSet = new HncParameterSet(40961);
                final Combo c_TickLabelposition = (Combo) dp_vertical
                                                  .findById(idTickLabelposition);

                // The vertical page sends only the label position combo index, as item 40968 of
                // the labels set, under set 40966 at root key 40966.
                axisLabelsSet.setUInt(40968, 6,
                                      c_TickLabelposition.getSelectedIndex());

                axisSet.setItemSet(40961, axisLabelsSet);
                dfSet.setItemSet(40966, axisSet);
            } else if (dp_horizontal.getControlVisible() == 0) {
                final HncParameterSet axisSet = new HncParameterSet(40967);
                final HncParameterSet axisLabelsSet = new HncParameterSet(40961);
                final Spin s_LabelInterval = (Spin) dp_horizontal
                                             .findById(R.id.IDC_WS_AxisLabelIntervalValue);
                final Check c_LabelIntervalAuto = (Check) dp_horizontal
                    .findById(R.id.IDC_WS_AxisLabelInterval);

                // The check and the spin are reconciled here: checked enables the spin and writes
                // 0 to 40965, and unchecked disables it and writes 1. The interval test just below
                // reads the enabled state set here, so the interval value is sent only when the
                // check is on.
                if (c_LabelIntervalAuto.getControlChecked() == 1) {
                    s_LabelInterval.setControlEnabled(true);
                    axisSet.setUInt(40965, 6, 0);
                } else {
                    s_LabelInterval.setControlEnabled(false);
                    axisSet.setUInt(40965, 6, 1);
                }

                if (s_LabelInterval.getControlEnabled()) {
                    axisSet.setUInt(40964, 6,
                                    (int) s_LabelInterval.getCur());
                }
                final Spin s_LabelDistance = (Spin) dp_horizontal
                                             .findById(R.id.IDC_WS_AxisLabelDistance);
                // The label distance is truncated to int and sent on every run for the horizontal
                // page. This set goes under root key 40967, which differs from the vertical page's
                // 40966.
                axisSet.setUInt(40966, 6,
                                (int) s_LabelDistance.getCur());
                final Combo c_TickLabelposition = (Combo) dp_horizontal
                                                  .findById(idTickLabelposition);
                axisLabelsSet.setUInt(40968, 6,
                                      c_TickLabelposition.getSelectedIndex());

                axisSet.setItemSet(40961, axisLabelsSet);
                dfSet.setItemSet(40967, axisSet);
            }

            final boolean ret = action.execute(dfSet);
            action.release();
            return ret;
        }
    }

    /**
     * Sends major and minor tick-mark types for whichever axis page is shown, through action
     * 45791. The same visibility test and empty-root fallback as AxisLabelsActor apply.
     */
    public class AxisTickMarksActor extends Actor {
        @Override
        public boolean preview(LivePreviewData data)
        {
            return false;
        }

        @Override
        public boolean run(Context unused, Command cmd) {
            return false;
        }

        @Override
        public boolean run(IControl ctrl)
        {
            Context c = ctrl.getViewContext();
            if (c == null) {
                return false;
            }

            final HncParameterSet dfSet = new HncParameterSet(32831);

            final Workspace w = FrameEngine.getInstance().getFrame().getWorkspace();
            if (w == null) {
                return false;
            }
            final Panel p = w.getSelectItem().findWorkspaceItemTab().getSelectedTabItem();
            if (p == null) {
                return false;
            }
            final LinearPanel dp_vertical = (LinearPanel) p
                                            .findById(R.id.IDC_WS_VerticalAxisPage);
            if (dp_vertical == null) {
                return false;
            }
            final LinearPanel dp_horizontal = (LinearPanel) p
                                              .findById(R.id.IDC_WS_HorizontalAxisPage);
            if (dp_horizontal == null) {
                return false;
            }
            final int idTickMarksMajor = R.id.IDC_WS_AxisTickMajor;
            final int idTickMarksMinor = R.id.IDC_WS_AxisTickMinor;

            final HwpAction action = ((HwpApcActivity) c).createAction(45791);

            if (dp_vertical.getControlVisible() == 0) {
                final HncParameterSet axisSet = new HncParameterSet(40966);
                final HncParameterSet tickmarkSet = new HncParameterSet(40961);
                final Combo c_TickMarksMajor = (Combo) dp_vertical
                                               .findById(idTickMarksMajor);
                final Combo c_TickMarksMinor = (Combo) dp_vertical
                                               .findById(idTickMarksMinor);

                // Both combo indexes are sent unchanged, major as 40966 and minor as 40967 of the
                // tick-mark set. The same R.id values are looked up on whichever page is shown.
                tickmarkSet.setUInt(40966, 6,
                                    c_TickMarksMajor.getSelectedIndex());
                tickmarkSet.setUInt(40967, 6,
                                    c_TickMarksMinor.getSelectedIndex());

                axisSet.setItemSet(40961, tickmarkSet);
                dfSet.setItemSet(40966, axisSet);
            } else if (dp_horizontal.getControlVisible() == 0) {
                final HncParameterSet axisSet = new HncParameterSet(40967);
                final HncParameterSet tickmarkSet = new HncParameterSet(40961);
                final Combo c_TickMarksMajor = (Combo) dp_horizontal
                                               .findById(idTickMarksMajor);
                final Combo c_TickMarksMinor = (Combo) dp_horizontal
                                               .findById(idTickMarksMinor);

                final Spin s_TickMarkInterval = (Spin) dp_horizontal
                                                .findById(R.id.IDC_WS_AxisTickIntervalValue);

                tickmarkSet.setUInt(40966, 6,
                                    c_TickMarksMajor.getSelectedIndex());
                tickmarkSet.setUInt(40967, 6,
                                    c_TickMarksMinor.getSelectedIndex());
                // Only the horizontal axis also sends a tick interval, truncated to int. It is
                // stored as item 40963 of the axis set, not of the tick-mark set.
                axisSet.setUInt(40963, 6,
                                (int) s_TickMarkInterval.getCur());

                axisSet.setItemSet(40961, tickmarkSet);
                dfSet.setItemSet(40967, axisSet);
            }
            final boolean ret = action.execute(dfSet);
            action.release();
            return ret;
        }
    }

    /**
     * Sends the horizontal axis position, taken from a combo index, through action 45791.
     */
    public class AxisPositionTickMarksActor extends Actor {
        @Override
        public boolean preview(LivePreviewData data)
        {
            return false;
        }

        @Override
        public boolean run(Context unused, Command cmd) {
            return false;
        }

        @Override
        public boolean run(IControl ctrl)
        {
            Context c = ctrl.getViewContext();
            if (c == null) {
                return false;
            }

            final HncParameterSet dfSet = new HncParameterSet(32831);

            final Workspace w = FrameEngine.getInstance().getFrame().getWorkspace();
            if (w == null) {
                return false;
            }
            final Panel p = w.getSelectItem().findWorkspaceItemTab().getSelectedTabItem();
            if (p == null) {
                return false;
            }
            final LinearPanel dp = (LinearPanel) p.findById(R.id.IDC_WS_HorizontalAxisPage);
            if (dp == null) {
                return false;
            }
            // The combo id comes from the string key exactly as written in this call. The index is
            // stored as item 40967 of a set 40967, which sits at root key 40967.
            final int idPosition = FrameEngine.getInstance().getStringManager()
                                   .getIdByString(c, "{IDS_ShpaeWS_AxisPosition}");
            final Combo c_Position = (Combo) dp.findById(idPosition);
            final int position = c_Position.getSelectedIndex();
            final HncParameterSet axisSet = new HncParameterSet(40967);

            axisSet.setUInt(40967, 6, position);
            dfSet.setItemSet(40967, axisSet);

            final HwpAction action = ((HwpApcActivity) c).createAction(45791);
            boolean bRet = action.execute(dfSet);
            action.release();
            return bRet;
        }
    }

    /**
     * Counterpart of AxisValueCrossesActor for the horizontal axis page. It uses the same crossing
     * codes, value handling and inverted reverse flag, but nests its set under key 40967 of the
     * root and takes the activity from FrameEngine.
     */
    public class AxisCategoryCrossesActor extends Actor {
        @Override
        public boolean preview(LivePreviewData data)
        {
            return false;
        }

        @Override
        public boolean run(Context unused, Command cmd) {
            return false;
        }

        @Override
        public boolean run(IControl ctrl)
        {
            Context c = ctrl.getViewContext();
            if (c == null) {
                return false;
            }

            final HwpApcActivity activity = (HwpApcActivity) FrameEngine
                                            .getInstance().getFrameActivity();

            final HncParameterSet dfSet = new HncParameterSet(32831);
            final HncParameterSet hcsSet = new HncParameterSet(40967);
            final HncParameterSet axisSet = new HncParameterSet(40961);

            final Workspace w = FrameEngine.getInstance().getFrame().getWorkspace();
            final Panel p = w.getSelectItem().findWorkspaceItemTab().getSelectedTabItem();
            if (p == null) {
                return false;
            }
            final LinearPanel dp = (LinearPanel) p.findById(R.id.IDC_WS_HorizontalAxisPage);
            if (dp == null) {
                return false;
            }

            final int idCrosses = FrameEngine.getInstance().getStringManager()
                .getIdByString(c, "{IDS_ShapeWS_AxisCrosses}");

            final int idValue = R.id.IDC_WS_AxisCrosses_Value;
            final int idValueOnReverseOrder = R.id.IDC_WS_AxisCrosses_ValueReverse;

            final Combo c_crosses = (Combo) dp.findById(idCrosses);
            final Spin c_value = (Spin) dp.findById(idValue);
            final Check c_OnReverseOrder = (Check) dp
                                           .findById(idValueOnReverseOrder);

            // Same three-way split as on the vertical page: index 0 writes 0 and index 2 writes 1
            // to 40969 with the spin disabled, and index 1 enables the spin and writes its
            // float-cast value to 40970.
            if (c_crosses.getSelectedIndex() == 0) {
                c_value.setControlEnabled(false);
                axisSet.setUInt(40969, 6, 0); // Auto_Zero
            } else if (c_crosses.getSelectedIndex() == 1) {
                c_value.setControlEnabled(true);
                axisSet.setDouble(40970, 11,
                                  (float) c_value.getCur());
            } else if (c_crosses.getSelectedIndex() == 2) {
                c_value.setControlEnabled(false);
                axisSet.setUInt(40969, 6, 1); // Max
            }

            if (ctrl.getViewId() == idValue) {
                axisSet.setDouble(40970, 11,
                                  (float) c_value.getCur());
            }
            if (c_OnReverseOrder.getControlChecked() == 1) {
                axisSet.setUInt(40965, 6, 0);
            } else {
                axisSet.setUInt(40965, 6, 1);
            }

            final HwpAction action = activity.createAction(45791);

            hcsSet.setItemSet(40961, axisSet);
            dfSet.setItemSet(40967, hcsSet);
            boolean bRet = action.execute(dfSet);
            action.release();
            return bRet;
        }
    }

    /**
     * Switches the chart form chosen in a combo and shows only the option page that form uses.
     */
    public class ChartIndexActor extends Actor {

        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context unused, Command cmd) {
            return false;
        }

        @Override
        public boolean run(IControl c) {
            Context context = c.getViewContext();
            if (context == null) {
                return false;
            }
            HwpApcActivity activity = (HwpApcActivity) context;

            Combo selectedCombo = (Combo) c;

            Panel p = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem()
                    .findWorkspaceItemTab().getSelectedTabItem();
            if (p == null) {
                return false;
            }
            // hide every option page, then show the ones the chart type supports
            LinearPanel verticalPage = (LinearPanel) p.findById(R.id.IDC_WS_VerticalAxisPage);
            verticalPage.setControlVisible(8);
            LinearPanel horizontalPage = (LinearPanel) p.findById(R.id.IDC_WS_HorizontalAxisPage);
            horizontalPage.setControlVisible(8);
            LinearPanel legendPage = (LinearPanel) p.findById(R.id.IDC_WS_LegendAxisPage);
            legendPage.setControlVisible(8);
            LinearPanel dataLabelPage = (LinearPanel) p.findById(R.id.IDC_WS_DataLabelAxisPage);
            dataLabelPage.setControlVisible(8);
            LinearPanel chartPage = (LinearPanel) p.findById(R.id.IDC_WS_ChartPage);
            chartPage.setControlVisible(8);

            // The raw combo index is stored in the static prevSelectedIndex of the updater
            // package's ChartIndexUtil before the form is looked up.
            com.lordedor.office.hwp.editor.hwplib.updater.ShapeWSActor.ChartUtil.ChartIndexUtil.prevSelectedIndex =
                    selectedCombo.getSelectedIndex();

            // chartIndexMap is keyed from 1, so the combo index is shifted up by one. Combo index
            // 0 looks up key 1, and the mapped form number then picks which page is revealed.
            int selectedIndex = selectedCombo.getSelectedIndex() + 1;
            int chartIndex = com.lordedor.office.hwp.editor.hwplib.updater.ShapeWSActor.ChartUtil.ChartIndexUtil.chartIndexMap
                    .get(selectedIndex).intValue();
            boolean ret;
            // Forms 1, 2, 9 and 13 also reveal the legend page, chart page, horizontal axis page
            // and vertical axis page respectively. Forms from 1000 up reveal the data label page.
            // The listed forms and 100 to 999 only select the form. Any other number, such as 8,
            // 17, 26 or 30 to 99, selects nothing, returns false and leaves every page hidden.
            switch (chartIndex) {
                case 1:
                    // selectChartForm's result becomes the actor's result, and the page is
                    // revealed whether or not that call succeeded.
                    ret = activity.getHwpApp().selectChartForm(chartIndex);
                    legendPage.setControlVisible(0);
                    break;
                case 2:
                    ret = activity.getHwpApp().selectChartForm(chartIndex);
                    chartPage.setControlVisible(0);
                    break;
                case 9:
                    ret = activity.getHwpApp().selectChartForm(chartIndex);
                    horizontalPage.setControlVisible(0);
                    break;
                case 13:
                    ret = activity.getHwpApp().selectChartForm(chartIndex);
                    verticalPage.setControlVisible(0);
                    break;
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
                    ret = activity.getHwpApp().selectChartForm(chartIndex);
                    break;
                default:
                    if (chartIndex >= 100 && chartIndex < 1000) {
                        ret = activity.getHwpApp().selectChartForm(chartIndex);
                        break;
                    }
                    if (chartIndex >= 1000) {
                        ret = activity.getHwpApp().selectChartForm(chartIndex);
                        dataLabelPage.setControlVisible(0);
                        break;
                    }
                    ret = false;
                    break;
            }

            // The refresh and invalidate run on every path, including the case where no form was
            // selected.
            activity.delayedUpdateView(0);
            activity.invalidate();

            return ret;
        }

    }

    /**
     * Declares nothing of its own, so it behaves exactly as HwpCmdActor.
     */
    public class NoTextEffectActor extends HwpCmdActor {
    }

    /**
     * Applies a text-effect preset from one of the list header buttons, or runs a clearing action
     * for the first header.
     */
    public class WsTextEffectButtonActor extends HwpCmdActor {

        /**
         * Button ids are read with getId here rather than getViewId. Header 0 runs action 45743
         * and returns before the set is touched. Header 1 loads shadow preset 0 for action 45720,
         * header 2 loads reflection preset 2 for action 45722, and any other button does nothing.
         */
        @Override
        public void modifySet(Context c, Command cmd, IControl ctrl, HncParameterSet ps) {
            ActionUtil.ParameterType paraType = ActionUtil.ParameterType.ShapeShadow;

            HwpApcActivity activity = (HwpApcActivity) FrameEngine
                                      .getInstance().getFrameActivity();
            Button b = (Button) ctrl;
            FrameEngine.getInstance().getStringManager();

            if (activity == null) {
                return;
            }
            if (b.getId() == R.id.IDC_LIST_CONTROL_HEAD_0) {
                activity.executeAction(45743);
                return;
            }
            int actionID;
            int index;

            if (b.getId() == R.id.IDC_LIST_CONTROL_HEAD_1) {
                actionID = 45720;
                index = 0;
            } else if (b.getId() == R.id.IDC_LIST_CONTROL_HEAD_2) {
                paraType = ActionUtil.ParameterType.ShapeReflection;
                index = 2;
                actionID = 45722;
            } else {
                actionID = -1;
                index = -1;
            }

            if (actionID != -1) {
                // For the reflection action, the local ps is rebound to a fresh set 32793. The
                // preset is loaded into that new set, and the set the caller passed in is left as
                // it was.
                if (actionID == 45722) {
                    ps = new HncParameterSet(32793);
                }

                // getParameterSet fills the set from the preset table addressed by the enum
                // ordinal, group 0 and the item index. The ordinal depends on declaration order in
                // ActionUtil.ParameterType, so reordering that enum changes which table is read.
                activity.getHwpApp().getParameterSet(ps, paraType.ordinal(), 0, index);

                // The action is built, executed and released here, inside modifySet, and a refresh
                // is then scheduled.
                HwpAction action = activity.createAction(actionID);
                action.execute(ps);
                action.release();

                activity.delayedUpdateView(0);
            }
        }
    }

    /**
     * Sends the legend overlay flag as item 40962 of legend set 40970 through action 45788. A
     * checked box sends 1 and any other state sends 0. A check with a different view id sends an
     * empty legend set.
     */
    public class LegendOverlayActor extends HwpCmdActor {

        @Override
        public boolean run(IControl c) {
            Context context = c.getViewContext();
            if (context == null) {
                return false;
            }
            HwpApcActivity activity = (HwpApcActivity) context;

            Check ctl = (Check) c;

            HncParameterSet parameterSet = new HncParameterSet(32831);

            HncParameterSet legendSet = new HncParameterSet(40970);

            if (R.id.IDC_WS_LegendPosition_Overlay == ctl.getViewId()) {
                if (ctl.getControlChecked() == 1) {
                    legendSet.setUInt(40962, 6, 1);
                } else {
                    legendSet.setUInt(40962, 6, 0);
                }
            }

            parameterSet.setItemSet(40970, legendSet);

            HwpAction action = activity.createAction(45788);
            boolean ret = action.execute(parameterSet);
            action.release();
            return ret;
        }

    }

    /**
     * Sets legend position item 40961 from the button pressed: top 3, bottom 0, left 1, right 2,
     * top-right 4. An unknown button sends an empty set. It uses action 45788, the same one as the
     * overlay actor, and schedules a refresh after the release.
     */
    public class LegendPositionActor extends HwpCmdActor {

        @Override
        public boolean run(IControl c) {
            Context context = c.getViewContext();
            if (context == null) {
                return false;
            }
            HwpApcActivity activity = (HwpApcActivity) context;

            Button b = (Button) c;

            HncParameterSet hParameterSet = new HncParameterSet(32831);
            HncParameterSet itemSet = new HncParameterSet(40970);

            int topId = R.id.IDC_WS_LegendPosition_Top;
            int bottomId = R.id.IDC_WS_LegendPosition_Bottom;
            int leftId = R.id.IDC_WS_LegendPosition_Left;
            int rightId = R.id.IDC_WS_LegendPosition_Right;
            int topRightId = R.id.IDC_WS_LegendPosition_TopRight;

            if (b.getViewId() == topId) {
                itemSet.setUInt(40961, 6, 3);
            } else if (b.getViewId() == bottomId) {
                itemSet.setUInt(40961, 6, 0);
            } else if (b.getViewId() == leftId) {
                itemSet.setUInt(40961, 6, 1);
            } else if (b.getViewId() == rightId) {
                itemSet.setUInt(40961, 6, 2);
            } else if (b.getViewId() == topRightId) {
                itemSet.setUInt(40961, 6, 4);
            }
            hParameterSet.setItemSet(40970, itemSet);

            HwpAction action = activity.createAction(45788);
            boolean ret = action.execute(hParameterSet);
            action.release();

            activity.delayedUpdateView(0);
            return ret;
        }
    }

    /**
     * Writes reflection size and distance from spins into the set passed in. The two getters
     * return the ids that pick the branch, so a subclass can point them at other controls.
     */
    public class WsTextEffectReflectionCommandActor extends HwpCmdActor {

        public int getDistanceID() {
            return R.id.IDC_WS_TextEffectReflectionDistance;
        }

        public int getSizeID() {
            return R.id.IDC_WS_TextEffectReflectionSize;
        }

        @Override
        public void modifySet(Context c, Command cmd, IControl ctrl, HncParameterSet ps) {
            Spin s = (Spin) ctrl;
            if (s == null) {
                return;
            }
            double dCur = s.getCur();

            HwpApcActivity activity = (HwpApcActivity) c;
            if (activity == null) {
                return;
            }

            final int sizeId = getSizeID();
            final int distanceId = getDistanceID();

            // Size is a percentage divided by 100 (80 becomes 0.8) stored in 40973, and the method
            // returns at once. Distance is multiplied by 100 (5 becomes 500) and stored in 40964.
            // A spin matching neither id writes nothing.
            if (s.getViewId() == sizeId) {
                ps.setFloat(40973, 10, (float) (dCur / 100.0));
                return;
            }

            if (s.getViewId() == distanceId) {
                ps.setFloat(40964, 10, (float) (dCur * 100.0));
            }
        }
    }

    /**
     * List variant of the reflection preset actor. It uses the list's own index without the
     * minus-one shift of WsChartEffectBaseComboActor, so the first list entry is preset 0 and only
     * a selection of -1 leads to the removal action.
     */
    public class WsTextEffectReflectionListActor extends WsTextEffectReflectionComboActor {

        @Override
        public int getItemIndex(IControl ctrl) {
            List L = (List) ctrl;
            return L.getSelectedIndex();
        }

    }

    /**
     * Reflection presets come from the ShapeReflection table. A combo's first entry leads to
     * removal action 45739.
     */
    public class WsTextEffectReflectionComboActor extends WsChartEffectBaseComboActor {

        @Override
        public ActionUtil.ParameterType getParameterType() {
            return ActionUtil.ParameterType.ShapeReflection;
        }

        @Override
        public int getRemoveEffectActionId() {
            return 45739;
        }
    }

    public class WsTextEffectNeonCommandActor
        extends WsChartEffectNeonCommandActor {
    }

    public class WsTextEffectNeonColorListActor
        extends ChartColorListBaseActor {
    }

    /**
     * Glow list for text: uses the same unshifted list index as the reflection list actor.
     */
    public class WsTextEffectNeonListActor extends WsTextEffectNeonComboActor {

        @Override
        public int getItemIndex(IControl ctrl) {
            List L = (List) ctrl;
            return L.getSelectedIndex();
        }

    }

    /**
     * Glow presets come from the ShapeGlow table, with 45740 as the removal action.
     */
    public class WsTextEffectNeonComboActor extends WsChartEffectBaseComboActor {

        @Override
        public ActionUtil.ParameterType getParameterType() {
            return ActionUtil.ParameterType.ShapeGlow;
        }

        @Override
        public int getRemoveEffectActionId() {
            return 45740;
        }
    }

    public class WsTextEffectShadowCommandActor
        extends WsChartEffectShadowCommandActor {
    }

    public class WsTextEffectShadowColorListActor
        extends ChartColorListBaseActor {
    }

    /**
     * Text shadow lists: the group comes from which of three lists fired, and the item is the list
     * index, remapped for the perspective list.
     */
    public class WsTextEffectShadowListActor extends WsTextEffectShadowComboActor {

        /**
         * Outer shadow is group 0, inner is 1 and perspective is 2. An unknown list falls back to
         * group 0.
         */
        @Override
        public int getGroupIndex(IControl ctrl) {
            if (ctrl.getViewId() == R.id.IDC_WS_TextEffectOuterShadow) {
                return 0;
            } else if (ctrl.getViewId() == R.id.IDC_WS_TextEffectInnerShadow) {
                return 1;
            } else if (ctrl.getViewId() == R.id.IDC_WS_TextEffectPerspectiveShadow) {
                return 2;
            }

            return 0;
        }

        /**
         * A null list gives -2, which is not the -1 that EffectBaseActor treats as removal.
         */
        @Override
        public int getItemIndex(IControl ctrl) {
            final List L = (List) ctrl;
            if (L == null) {
                return -2;
            }
            int item = L.getSelectedIndex();
            // perspective shadow presets are listed in a different order
            if (ctrl.getViewId() == R.id.IDC_WS_TextEffectPerspectiveShadow) {
                // Only items 2, 3 and 4 are remapped, to 4, 2 and 3. For example, picking the
                // third perspective entry (index 2) loads preset 4, while items 0, 1 and 5 onward
                // pass through unchanged.
                switch (item) {
                    case 2:
                        item = 4;
                        break;
                    case 3:
                        item = 2;
                        break;
                    case 4:
                        item = 3;
                        break;
                }
            }
            return item;
        }

    }

    /**
     * Shadow presets come from the ShapeShadow table, with 45738 as the removal action.
     */
    public class WsTextEffectShadowComboActor extends WsChartEffectBaseComboActor {

        @Override
        public ActionUtil.ParameterType getParameterType() {
            return ActionUtil.ParameterType.ShapeShadow;
        }

        @Override
        public int getRemoveEffectActionId() {
            return 45738;
        }
    }

    /**
     * Loads the text style preset for the selected list entry into the set, using group 0. With no
     * selection (-1) or a null activity, the set is left unchanged.
     */
    public class TextStyleListActor extends HwpCmdActor {

        @Override
        public void modifySet(Context c, Command cmd, IControl ctrl, HncParameterSet ps) {
            List l = (List) ctrl;
            if (l == null) {
                return;
            }
            int index = l.getSelectedIndex();
            if (index == -1) {
                return;
            }
            HwpApcActivity activity = (HwpApcActivity) c;
            if (activity == null) {
                return;
            }
            activity.getHwpApp().getParameterSet(ps, ActionUtil.ParameterType.TextStyle.ordinal(), 0, index);
        }

    }

    public class WsTextNoFillActor extends WsObjectNoFillActor {
    }

    public class WsTextNoOutlineActor extends WsObjectNoFillActor {
    }

    public class WsObjectNoOutlineActor extends WsObjectNoFillActor {
    }

    /**
     * Declares no members, so it and the three empty subclasses above it run HwpCmdActor's
     * behaviour unchanged.
     */
    public class WsObjectNoFillActor extends HwpCmdActor {
    }

    public class WsTextOutlinePenJoinActor extends WsOutlinePenJoinActor {
    }

    /**
     * The constructor replaces the inherited aId default 45455 with 45714. aId is used only when
     * WsOutlinePenCapActor.modifySet takes its new-chart path.
     */
    public class WsTextOutlinePenCapActor extends WsOutlinePenCapActor {

        public WsTextOutlinePenCapActor()
        {
            aId = 45714;
        }
    }

    /**
     * Replaces the inherited aId 45452 with 45712. As with the cap actor, aId matters only on the
     * new-chart path of modifySet.
     */
    public class WsTextOutlinePenWidthActor extends WsOutlinePenWidthActor {

        public WsTextOutlinePenWidthActor()
        {
            aId = 45712;
        }
    }

    public class WsTextOutlineDashTypeListActor extends WsOutlineDashTypeListActor {
    }

    public class WsTextOutlineGradationSliderDeleteActor extends WsOutlineGradationSliderDeleteActor {
    }

    public class WsTextOutlineGradationSliderAddActor extends WsOutlineGradationSliderAddActor {
    }

    public class WsTextOutlineGradationSliderActor extends WsOutlineGradationSliderActor {
    }

    public class WsTextOutlineGradientAngleActor extends WsOutlineGradientAngleActor {
    }

    /**
     * The superclass constructor runs first and sets isPen to true and type to
     * ShapeOutlineGradation. This constructor then swaps only the type, to TextOutlineGradation,
     * so the preset is still placed under the pen item 40971.
     */
    public class WsTextOutlineGradientRadialDirectionActor extends WsOutlineGradientRadialDirectionActor {

        public WsTextOutlineGradientRadialDirectionActor()
        {
            type = ActionUtil.ParameterType.TextOutlineGradation;
        }

    }

    /**
     * Same override order as the radial variant: the outline base sets isPen, then the table is
     * switched to TextOutlineGradation.
     */
    public class WsTextOutlineGradientLinearDirectionActor extends WsOutlineGradientLinearDirectionActor {

        public WsTextOutlineGradientLinearDirectionActor()
        {
            type = ActionUtil.ParameterType.TextOutlineGradation;
        }

    }

    /**
     * Same override order: isPen stays true from the outline base, and only the preset table
     * changes.
     */
    public class WsTextOutlineGradientRectangularDirectionActor extends WsOutlineGradientRectangularDirectionActor {

        public WsTextOutlineGradientRectangularDirectionActor()
        {
            type = ActionUtil.ParameterType.TextOutlineGradation;
        }

    }

    public class WsTextOutlineGradientPresetListActor extends WsGradientPresetListActor {
    }

    /**
     * Replaces aId 45455 with 45714, the id that the new-chart branch of run uses to execute its
     * alpha action.
     */
    public class WsTextOutlineSolidAlphaActor extends WsOutlineSolidAlphaActor {

        public WsTextOutlineSolidAlphaActor()
        {
            aId = 45714;
        }
    }

    public class WsTextOutlineColorListActor extends ChartColorListBaseActor {
    }

    public class WsTextFillImageTileModeActor extends ImageTileModeActor {
    }

    public class WsTextFillImageAlphaActor extends WsObjectTextureAlphaActor {
    }

    /**
     * With isText set, the gallery request uses code 16414 instead of 16406, so the returned image
     * can be told apart from a shape image fill.
     */
    public class WsTextFillImageFromGalleryActor extends InsertWSImageBrushActor {

        public WsTextFillImageFromGalleryActor()
        {
            isText = true;
        }
    }

    /**
     * isText switches the camera request code from 16405 to 16413.
     */
    public class WsTextFillImageFromCameraActor extends InsertWSCameraActor {

        public WsTextFillImageFromCameraActor()
        {
            isText = true;
        }
    }

    public class WsTextFillTextureListActor extends TextureListActor {
    }

    public class WsTextHatchBackgroundAlphaActor extends WsHatchBackgroundAlphaActor {
    }

    public class WsTextHatchBackgroundColorListActor extends WsHatchBackgroundColorListActor {
    }

    public class WsTextHatchForegroundAlphaActor extends WsHatchForegroundAlphaActor {
    }

    public class WsTextHatchForegroundColorListActor extends WsHatchForegroundColorListActor {
    }

    public class WsTextHatchPresetListActor extends WsHatchPresetListActor {
    }

    public class WsTextFillGradationSliderActor extends WsObjectGradationSliderActor {
    }

    public class WsTextFillGradationSliderDeleteActor extends WsObjectGradationSliderDeleteActor {
    }

    public class WsTextFillGradationSliderAddActor extends WsObjectGradationSliderAddActor {
    }

    public class WsTextFillGradientAngleActor extends WsGradientAngleActor {
    }

    /**
     * Only the preset table changes, to TextGradation. isPen stays false, so the loaded gradient
     * is merged into the top level of the set.
     */
    public class WsTextFillGradientRadialDirectionActor extends WsObjectGradientRadialDirectionActor {

        public WsTextFillGradientRadialDirectionActor()
        {
            type = ActionUtil.ParameterType.TextGradation;
        }

    }

    /**
     * Same pattern as the radial text variant: the TextGradation table is used and the gradient is
     * merged.
     */
    public class WsTextFillGradientRectangularDirectionActor extends WsObjectGradientRectangularDirectionActor {

        public WsTextFillGradientRectangularDirectionActor()
        {
            type = ActionUtil.ParameterType.TextGradation;
        }

    }

    /**
     * Linear text variant: it shares the base's button-to-preset mapping but reads the
     * TextGradation table.
     */
    public class WsTextFillGradientLinearDirectionActor extends WsObjectGradientLinearDirectionActor {

        public WsTextFillGradientLinearDirectionActor()
        {
            type = ActionUtil.ParameterType.TextGradation;
        }

    }

    public class WsTextFillGradientPresetListActor extends WsGradientPresetListActor {
    }

    /**
     * Writes solid fill transparency. The slider's integer percent becomes a fraction (40 becomes
     * 0.4) in brush set 32783 under key 40963, and item 40962 is set to 1.
     * WsObjectSolidAlphaActor's new-chart branch builds the same layout.
     */
    public class WsTextFillSolidAlphaActor extends HwpCmdActor {

        @Override
        public void modifySet(Context c, Command cmd, IControl ctrl, HncParameterSet ps) {
            int value = ((Slider) ctrl).getCur();
            HncParameterSet brushSet = new HncParameterSet(32783);
            brushSet.setFloat(40961, 10, value / 100.0F);
            ps.setItemSet(40963, brushSet);
            ps.setUInt(40962, 9, 1);
        }
    }

    public class WsTextFillColorListActor extends ChartColorListBaseActor {
    }

    /**
     * Soft-edge size is multiplied by 100 into item 40961, so 2.5 becomes 250. A null context
     * leaves the set unchanged.
     */
    public class WsChartEffectSoftEdgeCommandActor extends HwpCmdActor {

        @Override
        public void modifySet(Context c, Command cmd, IControl ctrl, HncParameterSet ps) {
            Spin s = (Spin) ctrl;
            if (s == null) {
                return;
            }
            double dCur = s.getCur();

            HwpApcActivity activity = (HwpApcActivity) c;
            if (activity == null) {
                return;
            }

            ps.setFloat(40961, 10, (float) (dCur * 100.0));
        }
    }

    /**
     * Soft-edge list variant: the raw list index is the preset, -1 means removal and a null list
     * gives -2.
     */
    public class ChartShapeSoftEdgeListActor
        extends WsChartEffectSoftEdgeComboActor {

        @Override
        public int getItemIndex(IControl ctrl) {

            final List L = (List) ctrl;
            if (L == null) {
                return -2;
            }
            return L.getSelectedIndex();
        }

    }

    /**
     * Soft-edge presets come from the ShapeSoftEdge table, and 45467 is the removal action.
     */
    public class WsChartEffectSoftEdgeComboActor extends WsChartEffectBaseComboActor {

        @Override
        public ActionUtil.ParameterType getParameterType() {
            return ActionUtil.ParameterType.ShapeSoftEdge;
        }

        @Override
        public int getRemoveEffectActionId() {
            return 45467;
        }
    }

    /**
     * Glow size is multiplied by 100 into 40963 (3 becomes 300), and glow transparency is divided
     * by 100 into 40962 (60 becomes 0.6). The id getters pick the branch and can be overridden,
     * which WsTextEffectNeonCommandActor inherits unchanged.
     */
    public class WsChartEffectNeonCommandActor extends HwpCmdActor {

        public int getAlphaID() {
            return R.id.IDC_WS_Neon_Alpha;
        }

        public int getSizeID() {
            return R.id.IDC_WS_Neon_Size;
        }

        @Override
        public void modifySet(Context c, Command cmd, IControl ctrl, HncParameterSet ps) {
            Spin s = (Spin) ctrl;
            if (s == null) {
                return;
            }
            double dCur = s.getCur();

            HwpApcActivity activity = (HwpApcActivity) c;
            if (activity == null) {
                return;
            }

            final int sizeId = getSizeID();
            final int alphaId = getAlphaID();

            if (s.getViewId() == sizeId) {
                ps.setFloat(40963, 10, (float) (dCur * 100.0));
                return;
            }

            if (s.getViewId() == alphaId) {
                ps.setFloat(40962, 10, (float) (dCur / 100.0));
            }
        }
    }

    public class ChartNeonColorListActor
        extends ChartColorListBaseActor {
    }

    /**
     * Glow list variant: the unshifted list index is the preset, and a null list gives -2.
     */
    public class ChartShapeGlowListActor
        extends WsChartEffectNeonComboActor {

        @Override
        public int getItemIndex(IControl ctrl) {

            final List L = (List) ctrl;
            if (L == null) {
                return -2;
            }
            return L.getSelectedIndex();
        }

    }

    /**
     * Glow presets from the ShapeGlow table, with 45466 as the removal action.
     */
    public class WsChartEffectNeonComboActor extends WsChartEffectBaseComboActor {

        @Override
        public ActionUtil.ParameterType getParameterType() {
            return ActionUtil.ParameterType.ShapeGlow;
        }

        @Override
        public int getRemoveEffectActionId() {
            return 45466;
        }
    }

    /**
     * Writes one shadow property per run, chosen by view id, and sends the inner-shadow flag 40961
     * along with it.
     */
    public class WsChartEffectShadowCommandActor extends HwpCmdActor {

        public int getAngleID() {
            return R.id.IDC_WS_Shadow_Angle;
        }

        public int getBlurID() {
            return R.id.IDC_WS_Shadow_Blur;
        }

        public int getDistanceID() {
            return R.id.IDC_WS_Shadow_Distance;
        }

        public int getSizeID() {
            return R.id.IDC_WS_Shadow_Size;
        }

        public int getSkewID() {
            return R.id.IDC_WS_Shadow_Skew;
        }

        public int getTransparencyID() {
            return R.id.IDC_WS_Shadow_Transparency;
        }

        @Override
        public void modifySet(Context c, Command cmd, IControl ctrl, HncParameterSet ps) {
            final Spin s = (Spin) ctrl;
            if (s == null) {
                return;
            }

            final double dCur = s.getCur();

            HwpApcActivity activity = (HwpApcActivity) c;
            if (activity == null) {
                return;
            }

            final int transparencyId = getTransparencyID();
            final int blurId = getBlurID();
            final int sizeId = getSizeID();
            final int skewId = getSkewID();
            final int distanceId = getDistanceID();
            final int angleId = getAngleID();

            // containsInnerShadow is read once per run and turned into 1 or 0, and every branch
            // below writes it together with its own value.
            final int innerShadow = activity.getHwpApp()
                                    .containsInnerShadow() ? 1 : 0;

            final int idView = s.getViewId();

            // Scaling differs by property: transparency and size are divided by 100, blur and
            // distance are multiplied by 100, and skew and angle go through unscaled. For example,
            // a size of 110 sends 1.1 to both 40970 and 40971.
            if (idView == transparencyId) {
                ps.setUInt(40961, 6, innerShadow);
                ps.setFloat(40962, 10,
                            (float) s.getCur() / 100.0f);
                return;
            }

            if (idView == blurId) {
                ps.setUInt(40961, 6, innerShadow);
                ps.setFloat(40964, 10,
                            (float) (dCur * 100.0));
                return;
            }

            if (idView == sizeId) {
                ps.setUInt(40961, 6, innerShadow);
                ps.setFloat(40970, 10,
                            (float) (dCur / 100.0));
                ps.setFloat(40971, 10,
                            (float) (dCur / 100.0));
                return;
            }

            if (idView == skewId) {
                ps.setUInt(40961, 6, innerShadow);
                ps.setFloat(40968, 10, (float) dCur);
                return;
            }

            if (idView == distanceId) {
                ps.setUInt(40961, 6, innerShadow);
                ps.setFloat(40966, 10, (float) (dCur * 100.0));
                return;
            }

            if (idView == angleId) {
                ps.setUInt(40961, 6, innerShadow);
                ps.setFloat(40965, 10, (float) dCur);
            }
        }
    }

    public class ChartShadowColorListActor
        extends ChartColorListBaseActor {
    }

    /**
     * Perspective shadows use group 2 and remap the raw list index 2 to 4, 3 to 2 and 4 to 3, the
     * same remap WsTextEffectShadowListActor applies. A -2 from a null list passes through
     * unchanged.
     */
    public class ChartPerspectiveShadowListActor
        extends ChartOuterShadowListActor {

        @Override
        public int getGroupIndex(IControl ctrl) {
            return 2;
        }

        @Override
        public int getItemIndex(IControl ctrl) {

            int item = super.getItemIndex(ctrl);

            if (item == 2) {
                item = 4;
            } else if (item == 3) {
                item = 2;
            } else if (item == 4) {
                item = 3;
            }
            return item;
        }
    }

    /**
     * Inner shadows reuse the outer list's unshifted indexing but read group 1.
     */
    public class ChartInnerShadowListActor
        extends ChartOuterShadowListActor {

        @Override
        public int getGroupIndex(IControl ctrl) {
            return 1;
        }
    }

    /**
     * Outer shadow list: keeps group 0 from WsChartEffectBaseComboActor and uses the list index
     * without the combo's shift.
     */
    public class ChartOuterShadowListActor
        extends WsChartEffectShadowComboActor {

        @Override
        public int getItemIndex(IControl ctrl) {
            final List L = (List) ctrl;
            if (L == null) {
                return -2;
            }
            return L.getSelectedIndex();
        }
    }

    /**
     * Shadow presets from the ShapeShadow table, with 45464 as the removal action.
     */
    public class WsChartEffectShadowComboActor extends WsChartEffectBaseComboActor {

        @Override
        public ActionUtil.ParameterType getParameterType() {
            return ActionUtil.ParameterType.ShapeShadow;
        }

        @Override
        public int getRemoveEffectActionId() {
            return 45464;
        }
    }

    /**
     * Combo-based defaults for the effect actors: group 0, and an item index shifted down by one.
     */
    public abstract class WsChartEffectBaseComboActor
        extends EffectBaseActor {

        @Override
        public int getGroupIndex(IControl ctrl) {
            return 0;
        }

        /**
         * For example, combo index 3 loads preset 2, index 0 gives -1 and triggers removal, and an
         * unselected combo reporting -1 yields -2.
         */
        @Override
        public int getItemIndex(IControl ctrl) {
            final ListCombo c = (ListCombo) ctrl;
            if (c == null) {
                return -2;
            }
            // the first combo entry means "no effect"
            return c.getSelectedIndex() - 1;
        }
    }

    /**
     * Template for the preset effect actors. Subclasses supply the preset table, group, item and
     * removal action id, and modifySet turns them into either a loaded parameter set or a swapped
     * action.
     */
    public abstract class EffectBaseActor extends HwpCmdActor {

        @Override
        public void modifySet(Context c, Command cmd, IControl ctrl, HncParameterSet ps) {
            final HwpApcActivity act = (HwpApcActivity) c;

            // An item of -1 replaces the inherited mAction with the removal action and leaves the
            // set untouched. Any other value, including -2, is passed to getParameterSet together
            // with the table ordinal and the group.
            final int item = this.getItemIndex(ctrl);
            if (item == -1) {
                this.mAction = act.createAction(getRemoveEffectActionId());
                return;
            }
            act.getHwpApp().getParameterSet(ps, getParameterType().ordinal(),
                                            getGroupIndex(ctrl), item);
        }

        public abstract int getGroupIndex(IControl ctrl);

        public abstract int getItemIndex(IControl ctrl);

        public abstract ActionUtil.ParameterType getParameterType();

        public abstract int getRemoveEffectActionId();
    }

    /**
     * Chart shape effect header buttons. Headers 1 to 3 load shadow presets 0 to 2 for action
     * 45458. Header 4 loads glow preset 0 into a fresh set 32791 for action 45461. Any
     * unrecognised button does nothing.
     */
    public class WsChartShapeEffectButtonActor extends HwpCmdActor {

        @Override
        public void modifySet(Context c, Command cmd, IControl ctrl, HncParameterSet ps) {
            Button b = (Button) ctrl;
            FrameEngine.getInstance().getStringManager();
            HwpApcActivity activity = (HwpApcActivity) c;
            ActionUtil.ParameterType paraType = ActionUtil.ParameterType.ShapeShadow;

            int actionID = 45458;
            int index;
            if (b.getId() == R.id.IDC_LIST_CONTROL_HEAD_1) {
                index = 0;
            } else if (b.getId() == R.id.IDC_LIST_CONTROL_HEAD_2) {
                index = 1;
            } else if (b.getId() == R.id.IDC_LIST_CONTROL_HEAD_3) {
                index = 2;
            } else if (b.getId() == R.id.IDC_LIST_CONTROL_HEAD_4) {
                paraType = ActionUtil.ParameterType.ShapeGlow;
                actionID = 45461;
                index = 0;
            } else if (b.getId() == R.id.IDC_LIST_CONTROL_HEAD_0) {
                // Header 0 runs 45464, 45466 and 45467, the same removal ids returned by the
                // shadow, glow and soft-edge combo actors, and then refreshes.
                activity.executeAction(45464);
                activity.executeAction(45466);
                activity.executeAction(45467);
                activity.delayedUpdateView(0);
                return;
            } else {
                index = -1;
                actionID = -1;
            }

            if (actionID != -1) {
                // As in WsTextEffectButtonActor, replacing ps only rebinds the local variable, so
                // the caller's set is not changed in the glow case.
                if (actionID == 45461) {
                    ps = new HncParameterSet(32791);
                }
                activity.getHwpApp().getParameterSet(ps, paraType.ordinal(), 0, index);
                HwpAction action = activity.createAction(actionID);
                action.execute(ps);
                action.release();
                activity.delayedUpdateView(0);
            }
        }
    }

    /**
     * Sets the line join from three buttons: join 1 sends 1, join 2 sends 2 and join 3 sends 0,
     * into item 40965. An unknown button gives -1 and leaves the set unchanged.
     */
    public class WsOutlinePenJoinActor extends HwpCmdActor {

        public int getIndex(IControl ctrl, Context c) {
            if (ctrl.getViewId() == R.id.IDC_WS_OutlinePenJoin1) {
                return 1;
            } else if (ctrl.getViewId() == R.id.IDC_WS_OutlinePenJoin2) {
                return 2;
            } else if (ctrl.getViewId() == R.id.IDC_WS_OutlinePenJoin3) {
                return 0;
            }

            return -1;
        }

        @Override
        public void modifySet(Context c, Command cmd, IControl ctrl, HncParameterSet ps) {
            int index = getIndex(ctrl, c);
            if (index == -1) {
                return;
            }

            ps.setUInt(40965, 6, index);
        }

    }

    /**
     * Writes the selected dash style index into item 40963 and then clears the list's selection. A
     * null context or list leaves the set unchanged.
     */
    public class WsOutlineDashTypeListActor extends HwpCmdActor {

        @Override
        public void modifySet(Context c, Command cmd, IControl ctrl, HncParameterSet ps) {
            HwpApcActivity activity = (HwpApcActivity) c;
            if (activity == null) {
                return;
            }

            List choDashStyle = (List) ctrl;
            if (choDashStyle == null) {
                return;
            }
            ps.setUInt(40963, 9, choDashStyle.getSelectedIndex());
            choDashStyle.setSelectedIndex(-1);
        }
    }

    /**
     * isPen makes getSliderControl search for the outline slider id instead of the object slider
     * id.
     */
    public class WsOutlineGradationSliderDeleteActor extends WsObjectGradationSliderDeleteActor {

        public WsOutlineGradationSliderDeleteActor()
        {
            isPen = true;
        }

    }

    /**
     * isPen points the add button at the outline gradation slider.
     */
    public class WsOutlineGradationSliderAddActor extends WsObjectGradationSliderAddActor {

        public WsOutlineGradationSliderAddActor()
        {
            isPen = true;
        }

    }

    /**
     * isPen stores the gradient stops under key 40971 instead of merging them into the set.
     */
    public class WsOutlineGradationSliderActor extends WsObjectGradationSliderActor {

        public WsOutlineGradationSliderActor()
        {
            isPen = true;
        }

    }

    /**
     * isPen moves the angle's gradient set under key 40971.
     */
    public class WsOutlineGradientAngleActor extends WsGradientAngleActor {

        public WsOutlineGradientAngleActor()
        {
            isPen = true;
        }

    }

    /**
     * The outline variants set both isPen and the ShapeOutlineGradation table. The text outline
     * subclasses later swap only the table.
     */
    public class WsOutlineGradientRadialDirectionActor extends WsObjectGradientRadialDirectionActor {

        public WsOutlineGradientRadialDirectionActor()
        {
            isPen = true;
            type = ActionUtil.ParameterType.ShapeOutlineGradation;
        }

    }

    public class WsOutlineGradientRectangularDirectionActor extends WsObjectGradientRectangularDirectionActor {

        public WsOutlineGradientRectangularDirectionActor()
        {
            isPen = true;
            type = ActionUtil.ParameterType.ShapeOutlineGradation;
        }

    }

    public class WsOutlineGradientLinearDirectionActor extends WsObjectGradientLinearDirectionActor {

        public WsOutlineGradientLinearDirectionActor()
        {
            isPen = true;
            type = ActionUtil.ParameterType.ShapeOutlineGradation;
        }

    }

    public class WsOutlineGradientPresetListActor extends WsGradientPresetListActor {
    }

    public class OutlineColorListActor extends ShapeColorListActor {
    }

    /**
     * Writes the selected texture index into item 40962 and then clears the list's selection.
     */
    public class TextureListActor extends HwpCmdActor {

        @Override
        public void modifySet(Context c, Command cmd, IControl ctrl, HncParameterSet ps) {
            List l = (List) ctrl;
            if (l == null) {
                return;
            }
            ps.setUInt(40962, 9, l.getSelectedIndex());
            l.setSelectedIndex(-1);
        }

    }

    /**
     * Nests the slider's fraction four levels deep: alpha set 32773 at 40961, inside effect set
     * 32782 at 40962, inside tile set 32787 at 40974, inside the set at 40966. Item 40962 is set
     * to 3. A slider at 30 sends 0.3.
     */
    public class WsObjectTextureAlphaActor extends HwpCmdActor {

        @Override
        public void modifySet(Context c, Command cmd, IControl ctrl, HncParameterSet ps) {
            final HncParameterSet tileSet = new HncParameterSet(32787);
            final HncParameterSet effectSet = new HncParameterSet(32782);
            final HncParameterSet alphaSet = new HncParameterSet(32773);
            alphaSet.setFloat(40961, 10, ((Slider) ctrl).getCur() / 100.0F);
            effectSet.setItemSet(40962, alphaSet);
            tileSet.setItemSet(40974, effectSet);
            ps.setItemSet(40966, tileSet);
            ps.setUInt(40962, 9, 3);
        }
    }

    /**
     * Tile mode is the inverse of the check: checked sends 0 and any other state sends 1, in item
     * 40966 of the tile set. Item 40962 is set to 3, as in the texture alpha actor.
     */
    public class ImageTileModeActor extends HwpCmdActor {

        @Override
        public void modifySet(Context c, Command cmd, IControl ctrl, HncParameterSet ps) {
            final HncParameterSet tileSet = new HncParameterSet(32787);
            tileSet.setUInt(40966, 9,
                            ((Check) ctrl).getControlChecked() == 1 ? 0 : 1);
            ps.setItemSet(40966, tileSet);
            ps.setUInt(40962, 9, 3);
        }
    }

    /**
     * super() first leaves isForeground at true, and this constructor then switches it to false so
     * the background item is written.
     */
    public class WsHatchBackgroundAlphaActor extends WsHatchForegroundAlphaActor {

        public WsHatchBackgroundAlphaActor()
        {
            super();
            isForeground = false;
        }
    }

    /**
     * Same switch for colours: isForeground is false, so the picked colour goes to the background
     * key.
     */
    public class WsHatchBackgroundColorListActor extends WsHatchForegroundColorListActor {

        public WsHatchBackgroundColorListActor()
        {
            super();
            isForeground = false;
        }
    }

    /**
     * isForeground chooses 40964 for the foreground or 40965 for the background in hatch set
     * 32786. That set goes under 40965, and item 40962 is set to 4. A slider at 75 sends 0.75.
     */
    public class WsHatchForegroundAlphaActor extends HwpCmdActor {

        protected boolean isForeground = true;

        @Override
        public void modifySet(Context c, Command cmd, IControl ctrl, HncParameterSet ps) {
            HncParameterSet hatchPs = new HncParameterSet(32786);
            Slider s = (Slider) ctrl;
            int alpha_val = s.getCur();

            hatchPs.setFloat((isForeground) ? 40964 : 40965, 10, alpha_val / 100.0f);
            ps.setItemSet(40965, hatchPs);
            ps.setUInt(40962, 9, 4);
        }
    }

    /**
     * The picked colour becomes a colour set stored at 40962 for the foreground or 40963 for the
     * background of hatch set 32786. Item 40962 of the outer set is set to 4, as in the alpha
     * actor.
     */
    public class WsHatchForegroundColorListActor extends HwpCmdActor {

        protected boolean isForeground = true;

        @Override
        public void modifySet(Context c, Command cmd, IControl ctrl, HncParameterSet ps) {
            ColorPickerCtrl colorPicker = (ColorPickerCtrl) ctrl;
            if (colorPicker == null) {
                return;
            }

            int color = ActionUtil.getPickedColor(colorPicker);

            HncParameterSet hatchPs = new HncParameterSet(32786);
            final HncParameterSet colorPs = HwpColorUtil.createColorSet(color);
            hatchPs.setItemSet((isForeground) ? 40962 : 40963, colorPs);
            ps.setItemSet(40965, hatchPs);
            ps.setUInt(40962, 9, 4);
        }
    }

    /**
     * Loads the ShapeHatchBrush preset for the selected entry at group 0 and then clears the
     * list's selection.
     */
    public class WsHatchPresetListActor extends HwpCmdActor {

        @Override
        public void modifySet(Context c, Command cmd, IControl ctrl, HncParameterSet ps) {
            List presetList = (List) ctrl;
            if (presetList == null) {
                return;
            }
            HwpApcActivity activity = (HwpApcActivity) c;
            if (activity == null) {
                return;
            }
            activity.getHwpApp().getParameterSet(ps, ActionUtil.ParameterType.ShapeHatchBrush.ordinal(), 0,
                                             presetList.getSelectedIndex());
            presetList.setSelectedIndex(-1);
        }
    }

    /**
     * Returns true only when the end-point count changed, for example 3 before and 2 after. If
     * deleteEndPoint removes nothing, the result is false. The slider view is invalidated either
     * way. A missing slider returns false.
     */
    public class WsObjectGradationSliderDeleteActor extends WsObjectGradationSliderButtonActor {

        @Override
        public boolean run(IControl c) {
            GradationSlider s = getSliderControl(c);
            if (s == null) {
                return false;
            }
            int befDeleteCount = s.getEndPointList().size();
            s.deleteEndPoint();
            s.invalidateView();
            return befDeleteCount != s.getEndPointList().size();
        }

    }

    /**
     * The result of addEndPointNextPosition becomes the actor's result. A missing slider gives
     * false.
     */
    public class WsObjectGradationSliderAddActor extends WsObjectGradationSliderButtonActor {

        @Override
        public boolean run(IControl c) {
            GradationSlider s = getSliderControl(c);
            if (s == null) {
                return false;
            }
            return s.addEndPointNextPosition();
        }

    }

    /**
     * Shared base for the add and delete buttons. Its constructor is private, which Java still
     * lets the subclasses nested in the same top-level class call.
     */
    public class WsObjectGradationSliderButtonActor extends HwpCmdActor {
        protected boolean isPen = false;

        private WsObjectGradationSliderButtonActor()
        {
        }

        /**
         * Starts at the button's parent and walks up, asking each ancestor for the slider id
         * chosen by isPen. It returns the first match cast to GradationSlider, or null once the
         * top is passed without a match.
         */
        public GradationSlider getSliderControl(IControl c) {
            IView pv = c.getParentView();
            IView v = null;
            // search upwards for the panel that holds the gradation slider
            while (pv != null) {
                v = pv.findById(isPen ? R.id.IDC_WS_OutlineGradationSlider : R.id.IDC_WS_ObjectGradationSlider);
                if (v != null) {
                    break;
                }
                pv = pv.getParentView();
            }
            if (v != null) {
                return (GradationSlider) v;
            } else {
                return null;
            }
        }
    }

    /**
     * Converts the slider's end points into a stops array (item 40968 of a 32785 set) and nests
     * that under 40964 of another 32785 set, with item 40962 set to 2. The result is then stored
     * under the pen key 40971 or merged into the top level.
     */
    public class WsObjectGradationSliderActor extends HwpCmdActor {

        /**
         * This isPen is a separate field from the one in WsObjectGradationSliderButtonActor. Each
         * outline subclass assigns the field declared in its own base.
         */
        protected boolean isPen = false;

        @Override
        public void modifySet(Context c, Command cmd, IControl ctrl, HncParameterSet ps) {
            GradationSlider s = (GradationSlider) ctrl;
            HncParameterArray gradStopsArr = GradientBrushUtil.getGradientStops(s);
            HncParameterSet gradStopsPs = new HncParameterSet(32785);
            gradStopsPs.setItemArray(40968, gradStopsArr);
            final HncParameterSet gradPs = new HncParameterSet(32785);
            gradPs.setItemSet(40964, gradStopsPs);
            gradPs.setUInt(40962, 6, 2);
            if (isPen) {
                ps.setItemSet(40971, gradPs);
            } else {
                ps.merge(gradPs);
            }
        }
    }

    /**
     * Static, so it needs no enclosing ShapeWSActor instance, unlike the other nested classes.
     */
    public static class GradientBrushUtil {
        /**
         * Builds one stop set per end point, in list order, into an array whose count equals the
         * number of end points. It returns null when the slider has no end points.
         */
        static public HncParameterArray getGradientStops(GradationSlider s) {
            ArrayList<GradationSlider.EndPoint> endPointList = s.getEndPointList();
            int eCount = endPointList.size();
            if (eCount <= 0) {
                return null;
            }

            HncParameterArray stopArr = new HncParameterArray(eCount);
            stopArr.setCount(eCount);
            for (int i = 0; i < eCount; i++) {
                HncParameterSet stopPs = new HncParameterSet(32784);
                HncParameterSet colorPs = new HncParameterSet(32772);
                GradationSlider.EndPoint ep = endPointList.get(i);
                int c = ep.getColor();
                // Item 40964 is fixed at 0, and the colour int is split into bits 16-23, 8-15 and
                // 0-7, dropping the top byte. For example, 0x3366CC gives 51, 102 and 204.
                colorPs.setUInt(40964, 6, 0);
                colorPs.setUInt(40965, 6, ((c >> 16) & 0xFF));
                colorPs.setUInt(40966, 6, ((c >> 8) & 0xFF));
                colorPs.setUInt(40967, 6, (c & 0xFF));
                // Alpha and position are percentages divided by 100, so an end point at 25 with
                // alpha 50 stores 0.25 and 0.5.
                stopPs.setFloat(40962, 10, ep.getAlpha() / 100.f);
                stopPs.setFloat(40963, 10, ep.getPosition() / 100.f);
                stopPs.setItemSet(40961, colorPs);
                stopArr.setItemSet(i, stopPs);
            }
            return stopArr;
        }
    }

    /**
     * Wraps the angle exactly as the slider actor wraps stops: a 32785 set at 40964 of another
     * 32785 set, with 40962 set to 2. It is placed under the pen key or merged, depending on
     * isPen.
     */
    public class WsGradientAngleActor extends HwpCmdActor {

        protected boolean isPen = false;

        @Override
        public void modifySet(Context c, Command cmd, IControl ctrl, HncParameterSet ps) {
            Spin sp = (Spin) ctrl;
            final float fAngle = (float) sp.getCur();

            final HncParameterSet angleSet = new HncParameterSet(32785);
            angleSet.setFloat(40962, 10, fAngle);

            final HncParameterSet gradPs = new HncParameterSet(32785);

            gradPs.setItemSet(40964, angleSet);
            gradPs.setUInt(40962, 6, 2);

            if (isPen) {
                ps.setItemSet(40971, gradPs);
            } else {
                ps.merge(gradPs);
            }
        }

    }

    /**
     * Rectangular buttons pick presets 10, 11, 14, 15 and 17. Together with linear 0 to 7 and
     * radial 8, 9, 12, 13 and 16, the three families cover presets 0 to 17 once each.
     */
    public class WsObjectGradientRectangularDirectionActor extends WsObjectGradientLinearDirectionActor {

        @Override
        public int getItemIndex(Context c, IControl ctrl) {

            if (ctrl.getViewId() == R.id.IDC_WS_ObjectGradientRectangularDirection1) {
                return 10;
            } else if (ctrl.getViewId() == R.id.IDC_WS_ObjectGradientRectangularDirection2) {
                return 11;
            } else if (ctrl.getViewId() == R.id.IDC_WS_ObjectGradientRectangularDirection3) {
                return 14;
            } else if (ctrl.getViewId() == R.id.IDC_WS_ObjectGradientRectangularDirection4) {
                return 15;
            } else if (ctrl.getViewId() == R.id.IDC_WS_ObjectGradientRectangularDirection5) {
                return 17;
            }

            return -1;
        }
    }

    /**
     * Radial buttons pick presets 8, 9, 12, 13 and 16, and an unknown button gives -1.
     */
    public class WsObjectGradientRadialDirectionActor extends WsObjectGradientLinearDirectionActor {

        @Override
        public int getItemIndex(Context c, IControl ctrl) {

            if (ctrl.getViewId() == R.id.IDC_WS_ObjectGradientRadialDirection1) {
                return 8;
            } else if (ctrl.getViewId() == R.id.IDC_WS_ObjectGradientRadialDirection2) {
                return 9;
            } else if (ctrl.getViewId() == R.id.IDC_WS_ObjectGradientRadialDirection3) {
                return 12;
            } else if (ctrl.getViewId() == R.id.IDC_WS_ObjectGradientRadialDirection4) {
                return 13;
            } else if (ctrl.getViewId() == R.id.IDC_WS_ObjectGradientRadialDirection5) {
                return 16;
            }

            return -1;
        }
    }

    /**
     * Linear direction base. Its eight buttons pick presets out of order (0, 1, 4, 5, 2, 6, 3, 7),
     * and an unknown button gives -1. Subclasses change getItemIndex, isPen and type.
     */
    public class WsObjectGradientLinearDirectionActor extends HwpCmdActor {

        protected boolean isPen = false;

        protected ActionUtil.ParameterType type = ActionUtil.ParameterType.ShapeGradation;

        public int getItemIndex(Context c, IControl ctrl) {

            if (ctrl.getViewId() == R.id.IDC_WS_ObjectGradientLinearDirection1) {
                return 0;
            } else if (ctrl.getViewId() == R.id.IDC_WS_ObjectGradientLinearDirection2) {
                return 1;
            } else if (ctrl.getViewId() == R.id.IDC_WS_ObjectGradientLinearDirection3) {
                return 4;
            } else if (ctrl.getViewId() == R.id.IDC_WS_ObjectGradientLinearDirection4) {
                return 5;
            } else if (ctrl.getViewId() == R.id.IDC_WS_ObjectGradientLinearDirection5) {
                return 2;
            } else if (ctrl.getViewId() == R.id.IDC_WS_ObjectGradientLinearDirection6) {
                return 6;
            } else if (ctrl.getViewId() == R.id.IDC_WS_ObjectGradientLinearDirection7) {
                return 3;
            } else if (ctrl.getViewId() == R.id.IDC_WS_ObjectGradientLinearDirection8) {
                return 7;
            }

            return -1;
        }

        /**
         * Loads the preset into a fresh 32785 set from the table named by type, with group 0 and
         * the button's item. It then nests the set under 40971 when isPen is set, or merges it
         * into the set. A -1 item is passed on as it is.
         */
        @Override
        public void modifySet(Context c, Command cmd, IControl ctrl, HncParameterSet ps) {
            HwpApcActivity activity = (HwpApcActivity) c;
            if (activity == null) {
                return;
            }

            HncParameterSet gradPs = new HncParameterSet(32785);
            activity.getHwpApp().getParameterSet(gradPs, type.ordinal(), 0, getItemIndex(c, ctrl));
            if (isPen) {
                ps.setItemSet(40971, gradPs);
            } else {
                ps.merge(gradPs);
            }
        }
    }

    /**
     * Writes the selected gradient preset index into item 28673 and then clears the list's
     * selection.
     */
    public class WsGradientPresetListActor extends HwpCmdActor {

        @Override
        public void modifySet(Context c, Command cmd, IControl ctrl, HncParameterSet ps) {
            List l = (List) ctrl;
            if (l == null) {
                return;
            }
            ps.setUInt(28673, 9, l.getSelectedIndex());
            l.setSelectedIndex(-1);
        }
    }

    public class ShapeColorListActor extends ChartColorListBaseActor {
    }

    /**
     * Shared colour actor for many of the lists above. It converts the picked colour into a colour
     * set and merges that into the top level of the set. A null picker leaves the set unchanged.
     */
    public class ChartColorListBaseActor extends HwpCmdActor {

        @Override
        public void modifySet(Context c, Command cmd, IControl ctrl, HncParameterSet ps) {
            final ColorPickerCtrl pickerCtrl = (ColorPickerCtrl) ctrl;
            if (pickerCtrl == null) {
                return;
            }

            final int color = ActionUtil.getPickedColor(pickerCtrl);

            final HncParameterSet colorSet = HwpColorUtil.createColorSet(color);
            ps.merge(colorSet);
        }
    }

    /**
     * Overrides run rather than modifySet. Header 0 runs the four "No..." commands by name, marks
     * the button checked and returns true. Other headers call executeFrameGroupUIAction and return
     * its result.
     */
    public class WsShapeEffectButtonActor extends HwpCmdActor {

        @Override
        public boolean run(Context c, Command cmd, IControl ctrl) {
            HwpApcActivity activity = (HwpApcActivity) FrameEngine
                                      .getInstance().getFrameActivity();
            Button b = (Button) ctrl;

            FrameEngine.getInstance().getStringManager();

            if (activity == null) {
                return false;
            }

            if (b.getId() == R.id.IDC_LIST_CONTROL_HEAD_0) {
                activity.runCommand("NoShapeShadow");
                activity.runCommand("NoShapeGlow");
                activity.runCommand("NoShapeReflection");
                activity.runCommand("NoShapeSoftEdge");
                b.setChecked(true);
                return true;
            }
            // Headers 1 to 3 use action 53854 with operator 0, 1 and 2, and header 4 uses 53831
            // with 0. Any other button still makes the call, with -1 and -1. The starting operator
            // 1 is overwritten on every path.
            int actionId = 53854;
            int optrType = 1;
            if (b.getId() == R.id.IDC_LIST_CONTROL_HEAD_1) {
                optrType = 0;
            } else if (b.getId() == R.id.IDC_LIST_CONTROL_HEAD_2) {
                optrType = 1;
            } else if (b.getId() == R.id.IDC_LIST_CONTROL_HEAD_3) {
                optrType = 2;
            } else if (b.getId() == R.id.IDC_LIST_CONTROL_HEAD_4) {
                actionId = 53831;
                optrType = 0;
            } else {
                optrType = -1;
                actionId = -1;
            }
            return activity.executeFrameGroupUIAction(actionId, 0, optrType);
        }
    }

    /**
     * Applies a contrast preset, chosen by index from a list combo, through the frame-group action
     * registered under "ContrastList".
     */
    public class WsPictureContrastComboActor extends HwpCmdActor {

        @Override
        public boolean run(Context c, Command cmd, IControl ctrl) {
            HwpApcActivity activity = (HwpApcActivity) FrameEngine
                                      .getInstance().getFrameActivity();
            ListCombo comboList = (ListCombo) ctrl;
            if (comboList == null || activity == null) {
                return false;
            }
            // A view id of 0 or no selection returns false. Otherwise the selection is cleared
            // before the action runs, and true is returned without checking
            // executeFrameGroupUIAction's result.
            if (ctrl.getViewId() == 0) {
                return false;
            }

            int selectedIndex = comboList.getSelectedIndex();

            if (selectedIndex == -1) {
                return false;
            }

            comboList.setSelectedIndex(-1);

            activity.executeFrameGroupUIAction((Integer) getCmdActorMap().get("ContrastList"), 0, selectedIndex);
            return true;
        }

    }

    /**
     * Same flow as the contrast actor, but looks up the action registered under "BrightnessList".
     */
    public class WsPictureBrightnessComboActor extends HwpCmdActor {

        @Override
        public boolean run(Context c, Command cmd, IControl ctrl) {
            HwpApcActivity activity = (HwpApcActivity) FrameEngine
                                      .getInstance().getFrameActivity();
            ListCombo comboList = (ListCombo) ctrl;
            if (comboList == null || activity == null) {
                return false;
            }
            if (ctrl.getViewId() == 0) {
                return false;
            }

            int selectedIndex = comboList.getSelectedIndex();

            if (selectedIndex == -1) {
                return false;
            }

            comboList.setSelectedIndex(-1);

            activity.executeFrameGroupUIAction((Integer) getCmdActorMap().get("BrightnessList"), 0, selectedIndex);
            return true;
        }

    }

    /**
     * Edits soft-edge size in place inside a set that already exists. Item 40961 is rewritten in
     * hundredths by UnitConverter only when item 40964 and its child 40973 both exist; otherwise
     * the set is left unchanged.
     */
    public class WsEffectSoftEdgeCommandActor extends HwpCmdActor {

        @Override
        public void modifySet(Context c, Command cmd, IControl ctrl, HncParameterSet ps) {
            Spin s = (Spin) ctrl;
            if (s != null && ps.itemExists(40964)) {
                HncParameterSet brushEffect = ps.getItemSet(40964);
                if (brushEffect.itemExists(40973)) {
                    HncParameterSet brushSoft = brushEffect.getItemSet(40973);
                    brushSoft.setFloat(40961, 10, UnitConverter.floatToHundredths((float) s.getCur()));
                }
            }
        }
    }

    /**
     * Same in-place pattern for glow size: through 40964 and then 40972, writing 40963 in
     * hundredths.
     */
    public class WsEffectNeonSizeActor extends HwpCmdActor {

        @Override
        public void modifySet(Context c, Command cmd, IControl ctrl, HncParameterSet ps) {
            Spin sizeSpin = (Spin) ctrl;
            if (sizeSpin != null && ps.itemExists(40964)) {
                HncParameterSet brushNeon = ps.getItemSet(40964);
                if (brushNeon.itemExists(40972)) {
                    HncParameterSet brushNeonItem = brushNeon.getItemSet(40972);
                    brushNeonItem.setFloat(40963, 10, UnitConverter.floatToHundredths((float) sizeSpin.getCur()));
                }
            }
        }
    }

    /**
     * Glow transparency is written as a percentage divided by 100 into 40962 of the same nested
     * glow set, so 60 becomes 0.6.
     */
    public class WsEffectNeonAlphaSpinActor extends HwpCmdActor {

        @Override
        public void modifySet(Context c, Command cmd, IControl ctrl, HncParameterSet ps) {
            Spin s = (Spin) ctrl;
            if (s != null && ps.itemExists(40964)) {
                HncParameterSet brushNeon = ps.getItemSet(40964);
                if (brushNeon.itemExists(40972)) {
                    HncParameterSet brushNeonItem = brushNeon.getItemSet(40972);
                    brushNeonItem.setFloat(40962, 10, (float) s.getCur() / 100.0F);
                }
            }
        }
    }

    /**
     * Replaces the colour set at 40961 of the nested glow set. Nothing changes when either level
     * is missing.
     */
    public class NeonColorListActor extends HwpCmdActor {

        @Override
        public void modifySet(Context c, Command cmd, IControl ctrl, HncParameterSet ps) {

            ColorPickerCtrl colorPicker = (ColorPickerCtrl) ctrl;
            if (colorPicker != null) {
                int c_val = ActionUtil.getPickedColor(colorPicker);

                if (ps.itemExists(40964)) {
                    HncParameterSet brushNeon = ps.getItemSet(40964);
                    if (brushNeon.itemExists(40972)) {
                        HncParameterSet brushNeonItem = brushNeon.getItemSet(40972);
                        brushNeonItem.setItemSet(40961, HwpColorUtil.createColorSet(c_val));
                    }
                }
            }
        }
    }

    /**
     * Edits reflection in place, through 40964 and then 40974. Size becomes a percentage divided
     * by 100 in 40973, and distance is written in hundredths in 40964.
     */
    public class WsEffectReflectionCommandActor extends HwpCmdActor {

        @Override
        public void modifySet(Context c, Command cmd, IControl ctrl, HncParameterSet ps) {
            Spin s = (Spin) ctrl;
            if (s != null && ps.itemExists(40964)) {
                HncParameterSet brushRef = ps.getItemSet(40964);
                if (brushRef.itemExists(40974)) {
                    HncParameterSet brushRefItem = brushRef.getItemSet(40974);
                    final int idReflectionSize = R.id.IDC_WS_Reflection_Size;
                    final int idReflectionDistance = R.id.IDC_WS_Reflection_Distance;

                    int idValue = s.getViewId();
                    double dValue = s.getCur();

                    if (idValue == idReflectionSize) {
                        brushRefItem.setFloat(40973, 10, (float) dValue / 100.0F);
                    } else if (idValue == idReflectionDistance) {
                        brushRefItem.setFloat(40964, 10, UnitConverter.floatToHundredths((float) dValue));
                    }
                }
            }
        }
    }

    /**
     * In-place counterpart of WsChartEffectShadowCommandActor. It writes into 40971 under 40964
     * only when both exist, uses UnitConverter for blur and distance, writes size only to 40971
     * and sends no inner-shadow flag.
     */
    public class WsEffectShadowCommandActor extends HwpCmdActor {

        @Override
        public void modifySet(Context c, Command cmd, IControl ctrl, HncParameterSet ps) {
            final int idTransparency = R.id.IDC_WS_Shadow_Transparency;
            final int idBlur = R.id.IDC_WS_Shadow_Blur;
            final int idSize = R.id.IDC_WS_Shadow_Size;
            final int idSkew = R.id.IDC_WS_Shadow_Skew;
            final int idDistance = R.id.IDC_WS_Shadow_Distance;
            final int idAngle = R.id.IDC_WS_Shadow_Angle;
            Spin s = (Spin) ctrl;
            if (s != null && ps.itemExists(40964)) {
                HncParameterSet brushShadow = ps.getItemSet(40964);
                if (brushShadow.itemExists(40971)) {
                    HncParameterSet brushShadowItem = brushShadow.getItemSet(40971);
                    int idValue = s.getViewId();
                    double dValue = s.getCur();
                    if (idValue == idTransparency) {
                        brushShadowItem.setFloat(40962, 10, (float) dValue / 100.0F);
                    } else if (idValue == idBlur) {
                        brushShadowItem.setFloat(40964, 10, UnitConverter.floatToHundredths((float) dValue));
                    } else if (idValue == idSize) {
                        brushShadowItem.setFloat(40971, 10, (float) dValue / 100.0F);
                    } else if (idValue == idSkew) {
                        brushShadowItem.setFloat(40968, 10, (float) dValue);
                    } else if (idValue == idDistance) {
                        brushShadowItem.setFloat(40966, 10, UnitConverter.floatToHundredths((float) dValue));
                    } else if (idValue == idAngle) {
                        brushShadowItem.setFloat(40965, 10, (float) dValue);
                    }
                }
            }
        }
    }

    /**
     * Replaces the shadow colour set at 40963 of the nested shadow set. Nothing changes when
     * either level is missing.
     */
    public class ShadowColorListActor extends HwpCmdActor {

        @Override
        public void modifySet(Context c, Command cmd, IControl ctrl, HncParameterSet ps) {

            ColorPickerCtrl colorPicker = (ColorPickerCtrl) ctrl;
            if (colorPicker != null) {
                int c_val = ActionUtil.getPickedColor(colorPicker);

                if (ps.itemExists(40964)) {
                    final HncParameterSet brushShadow = ps.getItemSet(40964);
                    if (brushShadow.itemExists(40971)) {
                        final HncParameterSet brushShadowItem = brushShadow.getItemSet(40971);
                        brushShadowItem.setItemSet(40963, HwpColorUtil.createColorSet(c_val));
                    }
                }
            }
        }

    }

    /**
     * Sets the text direction from three buttons, TextboxHorz, TextboxVertKor and TextboxVertAll,
     * either through a direct action for tables or by editing the set.
     */
    public class VerticalDirectionActor extends HwpCmdActor {

        /**
         * Makes the three direction buttons toggles, checks only the one pressed and returns 0, 1
         * or 2. An unknown button returns 0 and leaves the check states as they were. It is called
         * on both paths below, so the buttons are updated in either case.
         */
        private int setButtonType(Button b) {
            Panel p = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem()
                    .findWorkspaceItemTab().getSelectedTabItem();
            FrameEngine.getInstance().getStringManager();

            final int idHorizontal = R.id.IDC_WS_TextboxHorz;
            final int idKorean = R.id.IDC_WS_TextboxVertKor;
            final int idVertical = R.id.IDC_WS_TextboxVertAll;

            Button bt1 = (Button) p.findById(idHorizontal);
            Button bt2 = (Button) p.findById(idKorean);
            Button bt3 = (Button) p.findById(idVertical);

            bt1.setToggle(true);
            bt2.setToggle(true);
            bt3.setToggle(true);

            if (b.getViewId() == idHorizontal) {
                bt1.setChecked(true);
                bt2.setChecked(false);
                bt3.setChecked(false);
                return 0;
            } else if (b.getViewId() == idKorean) {
                bt1.setChecked(false);
                bt2.setChecked(true);
                bt3.setChecked(false);
                return 1;
            } else if (b.getViewId() == idVertical) {
                bt1.setChecked(false);
                bt2.setChecked(false);
                bt3.setChecked(true);
                return 2;
            }
            return 0;
        }

        /**
         * Only when the inherited init fails, a table is selected and a control is bound does this
         * run a direct action: index 0 uses 35711, 1 uses 35709 and 2 uses 35710. The set 518 is
         * filled by isDefault, executed, released and cleared, and true is returned.
         */
        @Override
        public boolean init() {
            boolean ret = super.init();

            if (!ret && mActivity != null && mActivity.isSelectedTable()) {
                if (mControl != null) {
                    int index = setButtonType((Button) mControl);

                    int actionID = 35709;
                    switch (index) {
                        case 0: {
                            actionID = 35711;
                            break;
                        }
                        case 1: {
                            actionID = 35709;
                            break;
                        }
                        case 2: {
                            actionID = 35710;
                            break;
                        }
                        default:
                            break;
                    }
                    HwpAction action = mActivity.createAction(actionID);
                    HncParameterSet ps = new HncParameterSet(518);
                    action.isDefault(ps);
                    action.execute(ps);
                    action.release();
                    ps.clear();
                    return true;
                }
            }
            return ret;
        }

        /**
         * Writes the direction index into item 16384 of the nested set 24577, only when that set
         * exists.
         */
        @Override
        public void modifySet(Context c, Command cmd, IControl ctrl, HncParameterSet ps) {
            Button b = (Button) ctrl;
            if (b != null && ps.itemExists(24577)) {
                HncParameterSet textSet = ps.getItemSet(24577);
                textSet.setUInt(16384, 6, setButtonType(b));
            }
        }

    }

    /**
     * Writes the wrap flag at 16385 of nested set 24577. A check state of 3 writes nothing, 1
     * writes 1, and any other state writes 0.
     */
    public class WrapTextInShapeActor extends HwpCmdActor {

        @Override
        public void modifySet(Context c, Command cmd, IControl ctrl, HncParameterSet ps) {
            Check ck = (Check) ctrl;
            if (ck != null && ps.itemExists(24577)) {
                HncParameterSet textSet = ps.getItemSet(24577);
                if (ck.getControlChecked() != 3) {
                    textSet.setUInt(16385, 6, (ck.getControlChecked() == 1) ? 1 : 0);
                }
            }
        }
    }

    /**
     * The four margin actors share one shape: the spin value is converted by floatToHwpUnit and
     * written into set 24577 only when it exists, with keys left 16387, right 16388, top 16389 and
     * bottom 16390.
     */
    public class MarginBottomSpinActor extends HwpCmdActor {

        @Override
        public void modifySet(Context c, Command cmd, IControl ctrl, HncParameterSet ps) {
            Spin s = (Spin) ctrl;
            if (s != null && ps.itemExists(24577)) {
                HncParameterSet textSet = ps.getItemSet(24577);
                textSet.setInt(16390, 4, UnitConverter.floatToHwpUnit((float) s.getCur()));
            }
        }
    }

    public class MarginRightSpinActor extends HwpCmdActor {

        @Override
        public void modifySet(Context c, Command cmd, IControl ctrl, HncParameterSet ps) {
            Spin s = (Spin) ctrl;
            if (s != null && ps.itemExists(24577)) {
                HncParameterSet textSet = ps.getItemSet(24577);
                textSet.setInt(16388, 4, UnitConverter.floatToHwpUnit((float) s.getCur()));
            }
        }
    }

    public class MarginTopSpinActor extends HwpCmdActor {

        @Override
        public void modifySet(Context c, Command cmd, IControl ctrl, HncParameterSet ps) {
            Spin s = (Spin) ctrl;
            if (s != null && ps.itemExists(24577)) {
                HncParameterSet textSet = ps.getItemSet(24577);
                textSet.setInt(16389, 4, UnitConverter.floatToHwpUnit((float) s.getCur()));
            }
        }
    }

    public class MarginLeftSpinActor extends HwpCmdActor {

        @Override
        public void modifySet(Context c, Command cmd, IControl ctrl, HncParameterSet ps) {
            Spin s = (Spin) ctrl;
            if (s != null && ps.itemExists(24577)) {
                HncParameterSet textSet = ps.getItemSet(24577);
                textSet.setInt(16387, 4, UnitConverter.floatToHwpUnit((float) s.getCur()));
            }
        }
    }

    /**
     * Switches to action 35522 when the view's list type is 1 or the selection type has bit 8 or
     * 16 set (mask 0x18). setAid is called before super.init, so the replaced id is in place when
     * the inherited init runs.
     */
    public class WsAlignmentBottomActor extends HwpCmdActor {

        @Override
        public boolean init() {
            final HwpApcActivity activity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();
            final int selectionType = activity.getHwpView().getSelectionType();
            // text lists and table selections use the cell alignment action
            if (activity.getHwpView().getListType() == 1 || ((selectionType & 0x18) != 0)) {
                setAid(35522);
            }
            return super.init();
        }
    }

    /**
     * Same condition as the bottom actor, with 35521 as the replacement id.
     */
    public class WsAlignmentMidActor extends HwpCmdActor {

        @Override
        public boolean init() {
            final HwpApcActivity activity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();
            final int selectionType = activity.getHwpView().getSelectionType();
            if (activity.getHwpView().getListType() == 1 || ((selectionType & 0x18) != 0)) {
                setAid(35521);
            }
            return super.init();
        }
    }

    /**
     * Same condition again, with 35520 as the replacement id.
     */
    public class WsAlignmentTopActor extends HwpCmdActor {

        @Override
        public boolean init() {
            final HwpApcActivity activity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();
            final int selectionType = activity.getHwpView().getSelectionType();
            if (activity.getHwpView().getListType() == 1 || ((selectionType & 0x18) != 0)) {
                setAid(35520);
            }
            return super.init();
        }
    }

    /**
     * The preset is the combo index minus one, and the selection is cleared before either path
     * runs. The first entry runs the NoShapeSoftEdge command and returns true. Other entries run
     * the frame-group action registered under this command's name and return its result.
     */
    public class WsEffectSoftEdgeComboActor extends HwpCmdActor {

        @Override
        public boolean run(Context c, Command cmd, IControl ctrl) {
            HwpApcActivity activity = (HwpApcActivity) FrameEngine
                                      .getInstance().getFrameActivity();
            ListCombo comboList = (ListCombo) ctrl;
            if (comboList == null || activity == null) {
                return false;
            }
            if (ctrl.getViewId() == 0) {
                return false;
            }
            int index = comboList.getSelectedIndex() - 1;
            comboList.setSelectedIndex(-1);
            if (index == -1) {
                activity.runCommand("NoShapeSoftEdge");
                return true;
            }
            return activity.executeFrameGroupUIAction((Integer) getCmdActorMap().get(cmd.getName()), 0, index);
        }
    }

    /**
     * Same flow for glow, with NoShapeGlow for the first entry.
     */
    public class WsEffectNeonComboActor extends HwpCmdActor {

        @Override
        public boolean run(Context c, Command cmd, IControl ctrl) {
            HwpApcActivity activity = (HwpApcActivity) FrameEngine
                                      .getInstance().getFrameActivity();
            ListCombo comboList = (ListCombo) ctrl;
            if (comboList == null || activity == null) {
                return false;
            }
            if (ctrl.getViewId() == 0) {
                return false;
            }
            int index = comboList.getSelectedIndex() - 1;
            comboList.setSelectedIndex(-1);
            if (index == -1) {
                activity.runCommand("NoShapeGlow");
                return true;
            }
            return activity.executeFrameGroupUIAction((Integer) getCmdActorMap().get(cmd.getName()), 0, index);
        }
    }

    /**
     * Same flow for reflection, with NoShapeReflection for the first entry.
     */
    public class WsEffectReflectionComboActor extends HwpCmdActor {

        @Override
        public boolean run(Context c, Command cmd, IControl ctrl) {
            HwpApcActivity activity = (HwpApcActivity) FrameEngine
                                      .getInstance().getFrameActivity();
            ListCombo comboList = (ListCombo) ctrl;
            if (comboList == null || activity == null) {
                return false;
            }
            if (ctrl.getViewId() == 0) {
                return false;
            }
            int index = comboList.getSelectedIndex() - 1;
            comboList.setSelectedIndex(-1);
            if (index == -1) {
                activity.runCommand("NoShapeReflection");
                return true;
            }
            return activity.executeFrameGroupUIAction((Integer) getCmdActorMap().get(cmd.getName()), 0, index);
        }
    }

    /**
     * Same flow for shadow, with NoShapeShadow for the first entry.
     */
    public class WsEffectShadowComboActor extends HwpCmdActor {

        @Override
        public boolean run(Context c, Command cmd, IControl ctrl) {
            HwpApcActivity activity = (HwpApcActivity) FrameEngine
                                      .getInstance().getFrameActivity();
            ListCombo comboList = (ListCombo) ctrl;
            if (comboList == null || activity == null) {
                return false;
            }
            if (ctrl.getViewId() == 0) {
                return false;
            }
            int index = comboList.getSelectedIndex() - 1;
            comboList.setSelectedIndex(-1);
            if (index == -1) {
                activity.runCommand("NoShapeShadow");
                return true;
            }
            return activity.executeFrameGroupUIAction((Integer) getCmdActorMap().get(cmd.getName()), 0, index);
        }
    }

    /**
     * The four crop ids are read back from the controls found in the workspace. The current
     * picture attributes are loaded, only the edge matching the fired spin is overwritten through
     * floatToHwpUnit, and the whole attribute object is written back, so the other three edges
     * keep their loaded values.
     */
    public class PictureCropActor extends HwpCmdActor {

        @Override
        public boolean run(Context c, Command cmd, IControl ctrl) {

            Spin s = (Spin) ctrl;
            Workspace w = FrameEngine.getInstance().getFrame().getWorkspace();
            int CROPLEFT = w.findById(R.id.IDC_WS_Crop_Left).getViewId();
            int CROPTOP = FrameEngine.getInstance().getFrame().getWorkspace()
                    .findById(R.id.IDC_WS_Crop_Top).getViewId();
            int CROPRIGHT = FrameEngine.getInstance().getFrame().getWorkspace()
                    .findById(R.id.IDC_WS_Crop_Right).getViewId();
            int CROPBOTTOM = FrameEngine.getInstance().getFrame().getWorkspace()
                    .findById(R.id.IDC_WS_Crop_Bottom).getViewId();

            ShapeFillAttr shapeImageInfo = new ShapeFillAttr();
            ShapeWSUtil.ShapeObject.getPictureAttr(shapeImageInfo);

            if (s.getViewId() == CROPLEFT) {
                shapeImageInfo.mCropLeft = UnitConverter.floatToHwpUnit((float) s
                                           .getCur());
            } else if (s.getViewId() == CROPTOP) {
                shapeImageInfo.mCropTop = UnitConverter.floatToHwpUnit((float) s
                                          .getCur());
            } else if (s.getViewId() == CROPRIGHT) {
                shapeImageInfo.mCropRight = UnitConverter.floatToHwpUnit((float) s
                                            .getCur());
            } else if (s.getViewId() == CROPBOTTOM) {
                shapeImageInfo.mCropBottom = UnitConverter.floatToHwpUnit((float) s
                                             .getCur());
            }
            ShapeWSUtil.ShapeObject.setPictureCrop(shapeImageInfo);

            ((HwpApcActivity) FrameEngine.getInstance().getFrameActivity())
            .delayedUpdateView(0);
            return true;
        }

    }

    /**
     * Replaces the picture with a camera photo. It asks the activity for an output URI and, when
     * one is returned, starts the capture intent with request code 16407. With no URI nothing is
     * started, yet true is returned.
     */
    public class PictureCameraChangeActor extends HwpCmdActor {

        @Override
        public boolean run(Context c, Command cmd, IControl ctrl) {
            HwpApcActivity activity = (HwpApcActivity) c;
            if (activity == null) {
                return false;
            }

            Uri mCurrentPhotoUri = activity.makeCameraImageFileUri();

            if (null != mCurrentPhotoUri) {
                Intent inCamera = new Intent(
                    MediaStore.ACTION_IMAGE_CAPTURE);
                inCamera.putExtra(MediaStore.EXTRA_OUTPUT,
                                  mCurrentPhotoUri);
                activity.startActivityForResult(inCamera, 16407);
            }
            return true;
        }

    }

    /**
     * Starts a gallery pick with request code 16393 and returns true.
     */
    public class PictureChangeActor extends HwpCmdActor {

        @Override
        public boolean run(Context c, Command cmd, IControl ctrl) {
            ModuleActivity activity = (HwpApcActivity) c;
            if (activity == null) {
                return false;
            }
            Intent gallery = new Intent(Intent.ACTION_PICK);
            gallery.setType("vnd.android.cursor.dir/image");
            activity.startActivityForResult(gallery, 16393);
            return true;
        }
    }

    /**
     * Starts a camera capture with request code 16392. The request codes differ across these
     * picture actors so that the activity's onActivityResult can tell which action the result
     * belongs to.
     */
    public class PictureCameraActor extends HwpCmdActor {

        @Override
        public boolean run(Context c, Command cmd, IControl ctrl) {
            HwpApcActivity activity = (HwpApcActivity) c;

            if (null == activity) {
                return false;
            }

            Uri mCurrentPhotoUri = activity.makeCameraImageFileUri();

            if (null != mCurrentPhotoUri) {

                Intent inCamera = new Intent(
                    MediaStore.ACTION_IMAGE_CAPTURE);
                inCamera.putExtra(MediaStore.EXTRA_OUTPUT,
                                  mCurrentPhotoUri);
                activity.startActivityForResult(inCamera, 16392);
            }

            return true;
        }

    }

    /**
     * Applies size, rotation, position and aspect-lock edits, choosing the edit by the command's
     * name.
     */
    public class TransformationActor extends HwpCmdActor {

        @Override
        public void modifySet(Context c, Command cmd, IControl ctrl, HncParameterSet ps) {
            // Controls that are not spins leave fValue at 0. The lock command reads the check
            // instead of fValue.
            double fValue = 0;

            if (ctrl instanceof Spin) {
                Spin s = (Spin) ctrl;
                fValue = s.getCur();
            }

            int lockSet = 0;

            StringManager sm = FrameEngine.getInstance().getStringManager();
            // The lock check is looked up in the align-and-size tab of the selected workspace item
            // on every run, because the width and height branches need its state.
            final TabItem tabitemAlignAndSize = (TabItem) FrameEngine
                                                .getInstance().getFrame().getWorkspace().getSelectItem()
                                                .findById(sm.getIdByString(c, "{IDS_ShapeWS_Tab_AlignAndSize}"));
            Check ck = (Check) tabitemAlignAndSize
                       .findById((R.id.IDC_WS_Lock_Aspect_Ratio));

            if (ck.getControlChecked() == 1) {
                lockSet = 1;
            }

            // The current width and height are read before any item is overwritten, so the ratio
            // is based on the old size.
            int width = ps.getInt(16395);
            int height = ps.getInt(16397);

            final String ctrlName = cmd.getName();
            // Removes 16448, sets 16394 to 4 and writes the width. When locked, the new height is
            // w * originalH / originalw with integer division: an old size of 2000 by 1000 and a
            // new width of 3000 gives 1500. A zero old dimension is replaced by the new width, so
            // when both are zero the ratio is 1.
            if (ctrlName.equals("TransformationWidth")) {
                int w = UnitConverter.floatToHwpUnit((float) fValue);
                ps.removeItem(16448);
                ps.setUInt(16394, 6, 4);
                ps.setInt(16395, 4, w);

                if (lockSet != 0) {
                    // keep the aspect ratio of the current size
                    int originalw = (width == 0) ? w : width;
                    int originalH = (height == 0) ? w : height;
                    ps.setUInt(16396, 6, 4);

                    int h;
                    h = w * originalH / originalw;
                    ps.setInt(16397, 4, h);
                }
            } else if (ctrlName.equals("TransformationHeight")) {
                // Mirrors the width branch: w = h * originalw / originalH, so an old size of 2000
                // by 1000 and a new height of 500 gives a width of 1000.
                int h = UnitConverter.floatToHwpUnit((float) fValue);
                ps.removeItem(16448);
                ps.setUInt(16396, 6, 4);
                ps.setInt(16397, 4, h);
                if (lockSet != 0) {
                    int originalw = (width == 0) ? h : width;
                    int originalH = (height == 0) ? h : height;

                    ps.setUInt(16394, 6, 4);
                    int w;
                    w = h * originalw / originalH;
                    ps.setInt(16395, 4, w);
                }
            } else if (ctrlName.equals("TransformationRotate")) {
                // Creates the nested 619 set if it is missing so the angle can be written. The
                // angle is truncated, so 45.7 becomes 45.
                if (!ps.itemExists(619)) {
                    ps.setItemSet(619, new HncParameterSet(619));
                }
                HncParameterSet temp = ps.getItemSet(619);
                temp.setUInt(16390, 6, (int) fValue);
            } else if (ctrlName.equals("TransformationHoriz")) {
                // The horizontal offset sets 16389 to 4 and 16391 to the converted offset. The
                // vertical offset uses 16386 and 16388 in the same way.
                int xoff = UnitConverter.floatToHwpUnit((float) fValue);
                ps.setUInt(16389, 6, 4);
                ps.setUInt(16391, 6, xoff);
            } else if (ctrlName.equals("TransformationVert")) {
                int yoff = UnitConverter.floatToHwpUnit((float) fValue);
                ps.setUInt(16386, 6, 4);
                ps.setUInt(16388, 6, yoff);
            } else if (ctrlName.equals("TransformationLock")) {
                // A lock state of 3 writes nothing; otherwise 1 for checked and 0 for any other
                // state goes into 16398. Command names that match no branch leave the set
                // untouched.
                if (ck.getControlChecked() != 3) {
                    ps.setUInt(16398, 6,
                               (ck.getControlChecked() == 1) ? 1
                               : 0);
                }
            }
        }
    }

    /**
     * The transposition sends index 1 to 3, index 5 to 1 + 6 = 7 and index 4 to 4, and the result
     * is written into line item 16392.
     */
    public class WsOutlineEndArrowSizeListActor extends ShapeWSUtil.WS_ShapeLineActor {

        @Override
        public void modifySet(Context c, Command cmd, IControl ctrl, HncParameterSet ps) {
            final HncParameterSet lineSet = ShapeWSUtil.WS_ShapeLineActor.getLineSet(ps);
            List list = (List) ctrl;
            final int listIndex = list.getSelectedIndex();
            // the list is laid out column-wise, the size value row-wise
            int val = listIndex / 3 + listIndex % 3 * 3;
            lineSet.setInt(16392, 5, val);
        }
    }

    /**
     * The end arrow style is the list index unchanged, written into line item 16390. The
     * begin-style actor below uses 16389.
     */
    public class WsOutlineEndArrowStyleListActor extends ShapeWSUtil.WS_ShapeLineActor {

        @Override
        public void modifySet(Context c, Command cmd, IControl ctrl, HncParameterSet ps) {
            final HncParameterSet lineSet = ShapeWSUtil.WS_ShapeLineActor.getLineSet(ps);
            List list = (List) ctrl;
            final int listIndex = list.getSelectedIndex();
            int val = listIndex;
            lineSet.setInt(16390, 5, val);
        }
    }

    /**
     * The begin arrow size uses the same grid transposition as the end size, written into 16391.
     */
    public class WsOutlineBeginArrowSizeListActor extends ShapeWSUtil.WS_ShapeLineActor {

        @Override
        public void modifySet(Context c, Command cmd, IControl ctrl, HncParameterSet ps) {
            final HncParameterSet lineSet = ShapeWSUtil.WS_ShapeLineActor.getLineSet(ps);
            List list = (List) ctrl;
            final int listIndex = list.getSelectedIndex();
            int val = listIndex / 3 + listIndex % 3 * 3;
            lineSet.setInt(16391, 5, val);
        }
    }

    public class WsOutlineBeginArrowStyleListActor extends ShapeWSUtil.WS_ShapeLineActor {

        @Override
        public void modifySet(Context c, Command cmd, IControl ctrl, HncParameterSet ps) {
            final HncParameterSet lineSet = ShapeWSUtil.WS_ShapeLineActor.getLineSet(ps);
            List list = (List) ctrl;
            final int listIndex = list.getSelectedIndex();
            int val = listIndex;
            lineSet.setInt(16389, 5, val);
        }
    }

    /**
     * Pen cap, with two paths chosen by ShapeWSUtil.isNewChart.
     */
    public class WsOutlinePenCapActor extends ShapeWSUtil.WS_ShapeLineActor {

        protected int aId = 45455;

        public int getIndex(IControl ctrl, Context c) {
            if (ctrl.getViewId() == R.id.IDC_WS_OutlinePenCap1) {
                return 0;
            } else if (ctrl.getViewId() == R.id.IDC_WS_OutlinePenCap2) {
                return 1;
            } else if (ctrl.getViewId() == R.id.IDC_WS_OutlinePenCap3) {
                return 2;
            }

            return -1;
        }

        /**
         * The old path reads the checked index from the arrPenCap button group into line item
         * 16388. The new path maps the cap buttons to 0, 1 and 2 in item 40964 of set 32789,
         * merges that set, and releases any existing mAction before replacing it with an action
         * built from aId.
         */
        @Override
        public void modifySet(Context c, Command cmd, IControl ctrl, HncParameterSet ps) {
            if (!ShapeWSUtil.isNewChart()) {
                final HncParameterSet lineSet = ShapeWSUtil.WS_ShapeLineActor.getLineSet(ps);
                int val = ShapeWSUtil.getCheckedButtonIndex(ShapeWSUtil.WS_ShapeLineActor.arrPenCap);
                lineSet.setInt(16388, 5, val);
                return;
            }

            int index = getIndex(ctrl, c);
            if (index == -1) {
                return;
            }
            HncParameterSet capPs = new HncParameterSet(32789);
            capPs.setUInt(40964, 9, index);

            HwpApcActivity activity = (HwpApcActivity) c;
            if (this.mAction != null) {
                this.mAction.release();
            }
            this.mAction = activity.createAction(aId);

            ps.merge(capPs);
        }

        /**
         * On the old path, the first cap button is marked with 1 and every other button with 0
         * before delegating. On the new path, run delegates directly.
         */
        @Override
        public boolean run(Context c, Command cmd, IControl ctrl) {
            if (ShapeWSUtil.isNewChart()) {
                return super.run(c, cmd, ctrl);
            }

            if (ctrl.getViewId() == R.id.IDC_WS_OutlinePenCap1) {
                ShapeWSUtil.checkButton(
                    ShapeWSUtil.WS_ShapeLineActor.arrPenCap, 1);
            } else {
                ShapeWSUtil.checkButton(
                    ShapeWSUtil.WS_ShapeLineActor.arrPenCap, 0);
            }

            return super.run(c, cmd, ctrl);
        }
    }

    public class WsOutlinePenWidthActor
        extends ShapeWSUtil.WS_ShapeLineActor {

        protected int aId = 45452;

        /**
         * On the new path, the width is multiplied by 100 into 40961 (0.5 becomes 50), mAction is
         * swapped for the aId action, and an empty set 518 is merged in. On the old path,
         * floatToHwpUnit writes the width into line item 16387.
         */
        @Override
        public void modifySet(Context c, Command cmd, IControl ctrl, HncParameterSet ps) {
            if (ShapeWSUtil.isNewChart()) {
                float fWidth = (float) ((Spin) ctrl).getCur();
                HncParameterSet paPs = new HncParameterSet(518);

                ps.setFloat(40961, 10, fWidth * 100.0f);
                HwpApcActivity activity = (HwpApcActivity) c;
                if (this.mAction != null) {
                    this.mAction.release();
                }
                this.mAction = activity.createAction(aId);
                ps.merge(paPs);
                return;
            }

            float fValue = (float) ((Spin) ctrl).getCur();

            if (ShapeWSUtil.isNewChart()) {
                ps.setFloat(40961, 10, fValue * 100.0f);
            } else {
                final HncParameterSet lineSet = ShapeWSUtil.WS_ShapeLineActor.getLineSet(ps);
                final int unit = UnitConverter.floatToHwpUnit(fValue);
                lineSet.setInt(16387, 5, unit);
            }
        }

    }

    public class WsOutlineSolidAlphaActor
        extends ShapeWSUtil.WS_ShapeLineActor {

        protected int aId = 45455;

        /**
         * The old path scales the slider to 0-255 with int arithmetic, so 50 becomes 127, and
         * stores it in line item 16396.
         */
        @Override
        public void modifySet(Context c, Command cmd, IControl ctrl, HncParameterSet ps) {
            int alphaVal = ((Slider) ctrl).getCur() * 255 / 100;
            final HncParameterSet lineSet = ShapeWSUtil.WS_ShapeLineActor.getLineSet(ps);
            lineSet.setUInt(16396, 6, alphaVal);
        }

        /**
         * For new charts, builds the same fill layout as WsTextFillSolidAlphaActor but places it
         * under 40971 of a 518 set. It executes aId directly and refreshes, so modifySet is not
         * used on this path.
         */
        @Override
        public boolean run(Context c, Command cmd, IControl ctrl) {
            if (!ShapeWSUtil.isNewChart())
                return super.run(c, cmd, ctrl);

            Slider s = (Slider) ctrl;
            int value = s.getCur();

            HncParameterSet paPs = new HncParameterSet(518);
            final HncParameterSet fillSet = new HncParameterSet(32788);
            final HncParameterSet brushSet = new HncParameterSet(32783);
            brushSet.setFloat(40961, 10, value / 100.0f);
            fillSet.setItemSet(40963, brushSet);
            fillSet.setUInt(40962, 9, 1);
            paPs.setItemSet(40971, fillSet);

            HwpApcActivity activity = (HwpApcActivity) c;
            HwpAction action = activity.createAction(aId);
            boolean bRet = action.execute(paPs);
            action.release();
            activity.delayedUpdateView(0);
            return bRet;
        }
    }

    /**
     * Starts a gallery pick for an image fill, with request code 16414 for text and 16406
     * otherwise.
     */
    public class InsertWSImageBrushActor extends ShapeWSUtil.WS_ShapeImageBrushActor {

        protected boolean isText = false;

        @Override
        public boolean run(Context c, Command cmd, IControl ctrl) {
            ModuleActivity activity = (HwpApcActivity) c;
            if (activity == null) {
                return false;
            }
            Intent gallery = new Intent(Intent.ACTION_PICK);
            gallery.setType("vnd.android.cursor.dir/image");
            activity.startActivityForResult(gallery, isText ? 16414 : 16406);
            return true;
        }

    }

    /**
     * Camera variant, with request code 16413 for text and 16405 otherwise. No intent is started
     * without a URI, yet true is returned.
     */
    public class InsertWSCameraActor extends ShapeWSUtil.WS_ShapeImageBrushActor {

        protected boolean isText = false;

        @Override
        public boolean run(Context c, Command cmd, IControl ctrl) {
            HwpApcActivity activity = (HwpApcActivity) c;
            if (activity == null) {
                return false;
            }
            Uri fileUri = activity.makeCameraImageFileUri();

            if (null != fileUri) {
                Intent inCamera = new Intent(
                    MediaStore.ACTION_IMAGE_CAPTURE);
                inCamera.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                activity.startActivityForResult(inCamera, isText ? 16413 : 16405);
            }
            return true;
        }

    }

    public class WsObjectSolidAlphaActor extends ShapeWSUtil.WS_ShapeSolidBrushActor {

        /**
         * The old path scales the slider to 0-255 with integer arithmetic and stores it in fill
         * item 16408.
         */
        @Override
        public void modifySet(Context c, Command cmd, IControl ctrl, HncParameterSet ps) {
            Slider s = (Slider) ctrl;
            int value = s.getCur() * 255 / 100;

            final HncParameterSet brushSet = ShapeWSUtil.WS_ShapeSolidBrushActor.getFillSet(ps);
            brushSet.setUInt(16408, 6, value);
        }

        /**
         * For new charts, the fill set 32788 is executed directly through action 45448, without
         * the 518 wrapper the outline actor uses, and a refresh follows.
         */
        @Override
        public boolean run(Context c, Command cmd, IControl ctrl) {
            if (!ShapeWSUtil.isNewChart())
                return super.run(c, cmd, ctrl);

            Slider s = (Slider) ctrl;
            int value = s.getCur();

            final HncParameterSet fillSet = new HncParameterSet(32788);
            final HncParameterSet brushSet = new HncParameterSet(32783);
            brushSet.setFloat(40961, 10, value / 100.0f);
            fillSet.setItemSet(40963, brushSet);
            fillSet.setUInt(40962, 9, 1);

            HwpApcActivity activity = (HwpApcActivity) c;
            HwpAction action = activity.createAction(45448);
            boolean bRet = action.execute(fillSet);
            action.release();
            activity.delayedUpdateView(0);
            return bRet;
        }

    }

    /**
     * The hatch style is the list index minus one, so index 0 sends -1. Items 16385 and 16431 are
     * set to 1. The two colour items are filled in only when absent, so colours chosen earlier
     * survive a style change.
     */
    public class HatchStyleListActor extends ShapeWSUtil.WS_ShapeSolidBrushActor {

        @Override
        public void modifySet(Context c, Command cmd, IControl ctrl, HncParameterSet ps) {
            final HncParameterSet brushSet = ShapeWSUtil.WS_ShapeSolidBrushActor.getFillSet(ps);

            int i_val = ((List) ctrl).getSelectedIndex() - 1;

            brushSet.setInt(16385, 9, 1);
            brushSet.setUInt(16431, 9, 1);
            brushSet.setInt(16406, 5, i_val);
            if (!brushSet.itemExists(16405)) {
                brushSet.setUInt(16405, 9, ColorConverter.packColor(0xFF000000));
            }
            if (!brushSet.itemExists(16404)) {
                brushSet.setUInt(16404, 9, ColorConverter.packColor(0xFFFFFFFF));
            }
        }
    }

    /**
     * Packs the picked colour into 16405, the same item HatchStyleListActor fills in only when
     * absent, so a colour picked here is kept when the style changes later.
     */
    public class HatchColorListActor extends ShapeWSUtil.WS_ShapeSolidBrushActor {

        @Override
        public void modifySet(Context c, Command cmd, IControl ctrl, HncParameterSet ps) {
            ColorPickerCtrl colorPicker = (ColorPickerCtrl) ctrl;

            int color = ActionUtil.getPickedColor(colorPicker);
            final HncParameterSet brushSet = ShapeWSUtil.WS_ShapeSolidBrushActor.getFillSet(ps);
            brushSet.setUInt(16405, 9, ColorConverter.packColor(color));
        }

    }

}
