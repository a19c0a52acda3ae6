/*
 * Holds the command actors for shape editing. Each inner class extends HwpCmdActor and overrides
 * at most a few hooks. The modifySet hooks write into the HncParameterSet they are given: pen
 * values go in item set 613, brush values in 614 and shadow values in 629, each created when
 * absent and otherwise edited in place so unrelated entries survive. Most list-driven run hooks
 * read the selected index, check it, and dispatch through executeFrameGroupUIAction with the
 * action id mapped from the command name. Color actors also record the chosen pen or brush color
 * in app properties 42 and 43, which the empty-pen and empty-brush actors reset to -1 after
 * success.
 */
package com.lordedor.office.hwp.editor.hwplib.actor;

import android.content.Context;
import android.graphics.Color;
import android.util.SparseIntArray;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.widget.ColorButton;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.ColorConverter;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hwp.editor.hwplib.ActionUtil;
import com.lordedor.office.hwp.editor.hwplib.HwpApcActivity;
import com.rallario.sdk.suitelib.R;

/**
 * A holder only. The actors are non-static inner classes, so creating one needs a ShapeActor
 * instance. Its only state of its own is the static perspective-shadow table further down.
 */
public class ShapeActor {

    /**
     * Adds one step after the base post-execution: it asks the activity to show the soft keyboard.
     */
    public class AttachTextBoxActor extends HwpCmdActor {
        @Override
        public void postExecute(Boolean result) {
            super.postExecute(result);
            // Called whatever the result is, unlike the property resets in EmptyBrushActor and
            // EmptyPenActor, which run only when result is true.
            mActivity.postShowSoftInput();
        }


    }

    /**
     * This actor, the other NoShape actors and the flip, rotate, group, align and order actors
     * below add no code, so their behaviour comes wholly from HwpCmdActor.
     */
    public class NoShapeSoftEdgeActor extends HwpCmdActor {

    }

    public class NoShapeGlowActor extends HwpCmdActor {
    }

    public class NoShapeReflectionActor extends HwpCmdActor {

    }

    public class NoShapeShadowActor extends HwpCmdActor {

    }


    /**
     * Picks the action id from what is selected in the view, after the base class has initialised.
     */
    public class InLineWithTextActor extends HwpCmdActor {
        @Override
        public boolean init() {
            // Base init runs first, so the setAid calls below replace whatever action id it chose.
            // Its return value is passed on unchanged.
            boolean ret = super.init();
            int selectionType = mActivity.getHwpView().getSelectionType();
            int listType = mActivity.getHwpView().getListType();
            // The first test wins. Selection type 0x90 gives 0x90 & 0x18 = 0x10, so the action is
            // 54083 even though bit 0x80 is also set. Type 0x80 alone gives 53842. If neither test
            // matches, the action id from base init stays.
            if ((selectionType & 0x18) != 0 || listType == 1) {
                this.setAid(54083);
            } else if ((selectionType & 0x80) != 0) {
                this.setAid(53842);
            }
            return ret;
        }
    }

    /**
     * Turns multi-select off in the view and reports success.
     */
    public class EndMultiSelectActor extends HwpCmdActor {

        @Override
        public boolean run(Context context, Command command, IControl control) {

            // Takes the activity from FrameEngine rather than mActivity. It returns true without
            // calling super.run, so the base run step is skipped entirely.
            HwpApcActivity activity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();
            activity.getHwpView().setMultiSelectMode(false);
            return true;
        }

    }

    /**
     * Turns multi-select on, then opens the context menu. Like EndMultiSelectActor, it bypasses
     * the base run.
     */
    public class MultiSelectActor extends HwpCmdActor {

        @Override
        public boolean run(Context context, Command command, IControl control) {

            HwpApcActivity activity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();
            activity.getHwpView().setMultiSelectMode(true);
            // The menu is opened only after the mode flag is set, so it opens with multi-select
            // already on.
            activity.popupContextMenu();
            return true;
        }

    }

    /**
     * Writes five flags into the top-level parameter set, not into a nested item set.
     */
    public class CopyShapeFormatActor extends HwpCmdActor {

        @Override
        public void modifySet(Context context, Command command, IControl control, HncParameterSet params) {

            // With no parameter set, nothing is written.
            if (params == null) {
                return;
            }

            // The ids 28673 through 28677 each get value 1 with value type 6. Only the id changes
            // between the five writes.
            int id = 28673;
            int valueType = 6;
            int value = 1;
            params.setInt(id, valueType, value);


            id = 28674;
            valueType = 6;
            value = 1;
            params.setInt(id, valueType, value);


            id = 28675;
            valueType = 6;
            value = 1;
            params.setInt(id, valueType, value);


            id = 28676;
            valueType = 6;
            value = 1;
            params.setInt(id, valueType, value);


            id = 28677;
            valueType = 6;
            value = 1;
            params.setInt(id, valueType, value);
        }

    }


    /**
     * Maps its list control to an increase or reduce direction and sends that direction with the
     * selected entry.
     */
    public class ShapeShadingListActor extends HwpCmdActor {

        /**
         * The two list view ids act as keys of shadingIdMap. The increase list maps to 0 and the
         * reduce list to 1.
         */
        private final int IncreaseShading = R.id.IDC_IncreaseShadingList;
        private final int ReduceShading = R.id.IDC_ReduceShadingList;
        private SparseIntArray shadingIdMap = new SparseIntArray();

        public ShapeShadingListActor() {
            FrameEngine.getInstance().getFrameActivity();
            FrameEngine.getInstance().getStringManager();

            shadingIdMap.append(IncreaseShading, 0);
            shadingIdMap.append(ReduceShading, 1);
        }

        @Override
        public boolean run(Context context, Command command, IControl control) {

            HwpApcActivity activity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();
            List shadingList = (List) control;
            if (shadingList == null || activity == null) {
                return false;
            }

            if (control.getViewId() == 0) {
                return false;
            }

            // Example: for the reduce list with entry 3 selected, shadingId is 1 and the call is
            // executeFrameGroupUIAction(action, 1, 3). Unlike the other list actors, this one does
            // not clear the selection afterwards.
            int shadingId = shadingIdMap.get(control.getViewId());
            int shadingIndex = shadingList.getSelectedIndex();
            if (shadingId == -1 || shadingIndex == -1) {
                return false;
            }

            // The command's name must be a key of getCmdActorMap, because the looked-up Integer is
            // unboxed for the call.
            return activity.executeFrameGroupUIAction((Integer) getCmdActorMap().get(command.getName()), shadingId, shadingIndex);
        }

    }

    /**
     * Sets the shadow color of the selection from a color picker, and turns the shadow on if it is
     * off.
     */
    public class ShadowColorActor extends HwpCmdActor {
        @Override
        public void modifySet(Context context, Command command, IControl control, HncParameterSet params) {
            ColorPickerCtrl shadowColorCtrl = (ColorPickerCtrl) control;
            if (shadowColorCtrl == null) {
                return;
            }

            int id, valueType, value, colorNumber;
            // The picked color goes through ColorConverter.packColor, the form every color actor
            // here stores.
            colorNumber = ColorConverter.packColor(ActionUtil.getPickedColor(shadowColorCtrl));
            HncParameterSet shadowSet = null;
            // An existing shadow set 629 is edited in place so its other values stay. A new set is
            // attached to params and gets 16385 = 1 straight away.
            if (params.itemExists(629)) {
                shadowSet = params.getItemSet(629);
            } else {
                shadowSet = new HncParameterSet(629);
                params.setItemSet(629, shadowSet);
                id = 16385;
                valueType = 4;
                value = 1;
                shadowSet.setInt(id, valueType, value);
            }
            // An existing set whose 16385 is 0 is also switched to 1. After this step 16385 is
            // nonzero in both branches, and any nonzero value already there is kept.
            if (shadowSet.getInt(16385) == 0) {
                id = 16385;
                valueType = 4;
                value = 1;
                shadowSet.setInt(id, valueType, value);
            }
            //影の色
            id = 16386;
            valueType = 9;
            value = colorNumber;
            // The color is stored as unsigned with value type 9, the same type the brush and pen
            // colors use.
            shadowSet.setUInt(id, valueType, value);
        }
    }

    public class NoShadowActor extends HwpCmdActor {

    }

    /**
     * Turns the selected list entry into one of ten preset shadow action ids. The guards in run
     * are checked before the base run step.
     */
    public class ShadowListActor extends HwpCmdActor {
        /**
         * Maps list position to action id. The ids are not in list order: positions 2 and 3 map to
         * 54280 and 54281, ahead of 54276.
         */
        private SparseIntArray shadowActionMap = new SparseIntArray();

        public ShadowListActor() {
            shadowActionMap.append(0, 54274);
            shadowActionMap.append(1, 54275);
            shadowActionMap.append(2, 54280);
            shadowActionMap.append(3, 54281);
            shadowActionMap.append(4, 54276);
            shadowActionMap.append(5, 54277);
            shadowActionMap.append(6, 54282);
            shadowActionMap.append(7, 54283);
            shadowActionMap.append(8, 54278);
            shadowActionMap.append(9, 54279);
        }

        @Override
        public void modifySet(Context context, Command command, IControl control, HncParameterSet params) {
            List shadowList = (List) control;
            // SparseIntArray.get returns 0 for keys it lacks. So any position outside 0–9 gives
            // action id 0.
            int shadowListIndex = shadowList.getSelectedIndex();
            int autoShadowActionId = shadowActionMap.get(shadowListIndex);
            setAid(autoShadowActionId);

        }

        @Override
        public boolean run(Context context, Command command, IControl control) {

            List shadowList = (List) control;

            if (shadowList == null) {
                return false;
            }

            // With no entry selected, the command stops here and super.run is never reached.
            if (shadowList.getSelectedIndex() == -1) {
                return false;
            }

            return super.run(context, command, control);
        }
    }

    /**
     * Fills the selection with a solid color from a picker and records that color for the app.
     */
    public class SolidBrushListActor extends HwpCmdActor {
        @Override
        public void modifySet(Context context, Command command, IControl control, HncParameterSet params) {
            ColorPickerCtrl solidBrushColorCtrl = (ColorPickerCtrl) control;
            if (solidBrushColorCtrl == null) return;

            int id, valueType, value, colorNumber;
            colorNumber = ColorConverter.packColor(ActionUtil.getPickedColor(solidBrushColorCtrl));
            HncParameterSet brushSet = null;
            // Reuses brush set 614 if params already has one, so pattern and other entries stay.
            // Otherwise it attaches a new empty set.
            if (params.itemExists(614)) {
                brushSet = params.getItemSet(614);
            } else {
                brushSet = new HncParameterSet(614);
                params.setItemSet(614, brushSet);
            }
            //塗りつぶしのタイプ
            id = 16385;
            valueType = 9;
            value = 1;
            brushSet.setUInt(id, valueType, value);
            // 16431 is set to 1 together with fill type 16385. FillColorActor repeats this pair in
            // its colored branch.
            id = 16431;
            valueType = 9;
            value = 1;
            brushSet.setUInt(id, valueType, value);

            //塗りつぶし色
            id = 16404;
            valueType = 9;
            value = colorNumber;
            brushSet.setUInt(id, valueType, value);

            //パターン色
            if (!brushSet.itemExists(16405)) {
                // Pattern defaults are written only when the entry is absent. A pattern color or
                // type already on the shape survives a fill-color change. A new set gets black and
                // pattern type -1.
                id = 16405;
                valueType = 9;
                value = ColorConverter.packColor(Color.BLACK);
                brushSet.setUInt(id, valueType, value);
            }

            if (!brushSet.itemExists(16406)) {
                id = 16406;
                valueType = 5;
                value = -1;
                brushSet.setInt(id, valueType, value);
            }
            // Takes the activity from FrameEngine here, not from mActivity.
            HwpApcActivity activity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();
            // Property 43 gets the packed fill color as soon as the set is modified, not after
            // execution. EmptyBrushActor later resets it to -1.
            activity.getHwpApp().setProperty(43, colorNumber);

        }
    }


    /**
     * Turns the fill off, and clears the recorded fill color only when the command succeeds.
     */
    public class EmptyBrushActor extends HwpCmdActor {
        @Override
        public void modifySet(Context context, Command command, IControl control, HncParameterSet params) {
            int id, valueType, value;
            HncParameterSet brushSet = null;
            if (params.itemExists(614)) {
                brushSet = params.getItemSet(614);
            } else {
                brushSet = new HncParameterSet(614);
                params.setItemSet(614, brushSet);
            }
            //塗りつぶしのON/OFF
            id = 16385;
            valueType = 9;
            value = 0;
            // Only the on/off entry 16385 changes. Color and pattern entries already in set 614
            // are left as they are.
            brushSet.setUInt(id, valueType, value);
        }

        @Override
        public void postExecute(Boolean result) {
            super.postExecute(result);
            // A failed command keeps property 43 at the last recorded color.
            if (result) {
                mActivity.getHwpApp().setProperty(43, -1);
            }
        }
    }

    /**
     * Same brush edit as SolidBrushListActor, but driven by a ColorButton that can also mean no
     * color.
     */
    public class FillColorActor extends HwpCmdActor {
        @Override
        public void modifySet(Context context, Command command, IControl control, HncParameterSet params) {
            ColorButton fillColorBtn = (ColorButton) control;
            if (fillColorBtn == null) return;

            int id, valueType, value, colorNumber;

            colorNumber = ColorConverter.packColor(fillColorBtn.getColor());
            HncParameterSet brushSet = null;
            if (params.itemExists(614)) {
                brushSet = params.getItemSet(614);
            } else {
                brushSet = new HncParameterSet(614);
                params.setItemSet(614, brushSet);
            }

            // The button's none state only sets 16385 to 0, which turns the fill off. Otherwise
            // the brush gets the same writes as SolidBrushListActor, but property 43 is not
            // updated here.
            if (fillColorBtn.isNoneColor()) {
                //塗りつぶしのON/OFF
                id = 16385;
                valueType = 9;
                value = 0;
                brushSet.setUInt(id, valueType, value);
            } else {
                //塗りつぶしのタイプ
                id = 16385;
                valueType = 9;
                value = 1;
                brushSet.setUInt(id, valueType, value);
                id = 16431;
                valueType = 9;
                value = 1;
                brushSet.setUInt(id, valueType, value);


                //塗りつぶし色
                id = 16404;
                valueType = 9;
                value = colorNumber;
                brushSet.setUInt(id, valueType, value);


                //パターン色
                if (!brushSet.itemExists(16405)) {
                    id = 16405;
                    valueType = 9;
                    value = Color.rgb(0, 0, 0);
                    brushSet.setUInt(id, valueType, value);
                }


                if (!brushSet.itemExists(16406)) {
                    id = 16406;
                    valueType = 5;
                    value = -1;
                    brushSet.setInt(id, valueType, value);
                }
            }
        }
    }

    /**
     * Sets the line color of the selection from a color picker and records it in property 42.
     */
    public class SolidPenListActor extends HwpCmdActor {
        @Override
        public void modifySet(Context context, Command command, IControl control, HncParameterSet params) {

            ColorPickerCtrl solidPenColorCtrl = (ColorPickerCtrl) control;
            if (solidPenColorCtrl == null) {
                return;
            }

            int id, valueType, value, colorNumber;

            colorNumber = ColorConverter.packColor(ActionUtil.getPickedColor(solidPenColorCtrl));

            HncParameterSet penSet = null;
            // Reuses pen set 613 when present, so width, arrow and dash entries stay.
            if (params.itemExists(613)) {
                penSet = params.getItemSet(613);
            } else {
                penSet = new HncParameterSet(613);
                params.setItemSet(613, penSet);
            }

            //現在、スタイルが未設定の場合
            if (!penSet.itemExists(16386) ||
                    penSet.getInt(16386) == 0) {
                // 0 is the value EmptyPenActor writes for no line. Style 16386 becomes 1 only when
                // it is missing or 0, so picking a color turns a hidden line back on while keeping
                // any other style already chosen.
                id = 16386;
                valueType = 5;
                value = 1;
                penSet.setInt(id, valueType, value);
            }

            //線の色
            id = 16385;
            valueType = 9;
            value = colorNumber;
            penSet.setUInt(id, valueType, value);

            HwpApcActivity activity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();
            // Property 42 is set at modify time. EmptyPenActor resets it to -1 after a successful
            // command.
            activity.getHwpApp().setProperty(42, colorNumber);
        }
    }


    /**
     * Hides the line by writing style 0, and clears the recorded line color after success.
     */
    public class EmptyPenActor extends HwpCmdActor {
        @Override
        public void modifySet(Context context, Command command, IControl control, HncParameterSet params) {
            int id, valueType, value;
            HncParameterSet penSet = null;
            if (params.itemExists(613)) {
                penSet = params.getItemSet(613);
            } else {
                penSet = new HncParameterSet(613);
                params.setItemSet(613, penSet);
            }
            //線のON/OFF
            id = 16386;
            valueType = 5;
            value = 0;
            // In the pen set, style 16386 also acts as on/off, with 0 meaning no line. Color and
            // width are left untouched.
            penSet.setInt(id, valueType, value);
        }

        @Override
        public void postExecute(Boolean result) {
            super.postExecute(result);
            if (result) {
                mActivity.getHwpApp().setProperty(42, -1);
            }
        }
    }

    /**
     * Pen counterpart of FillColorActor: a none color hides the line, and any other color is
     * written as the line color without touching property 42.
     */
    public class OutlineColorActor extends HwpCmdActor {
        @Override
        public void modifySet(Context context, Command command, IControl control, HncParameterSet params) {


            ColorButton outlineColorBtn = (ColorButton) control;
            if (outlineColorBtn == null) {
                return;
            }


            int id, valueType, value, colorNumber;

            colorNumber = ColorConverter.packColor(outlineColorBtn.getColor());

            HncParameterSet penSet = null;
            if (params.itemExists(613)) {
                penSet = params.getItemSet(613);
            } else {
                penSet = new HncParameterSet(613);
                params.setItemSet(613, penSet);
            }

            if (outlineColorBtn.isNoneColor()) {
                //線のON/OFF
                id = 16386;
                valueType = 5;
                value = 0;
                penSet.setInt(id, valueType, value);
            } else {
                // Same style rule as SolidPenListActor: a missing or zero style becomes 1, and any
                // other style is kept.
                if (!penSet.itemExists(16386) ||
                        penSet.getInt(16386) == 0) {
                    //線のタイプ
                    id = 16386;
                    valueType = 5;
                    value = 1;
                    penSet.setInt(id, valueType, value);
                }

                //線の色
                id = 16385;
                valueType = 9;
                value = colorNumber;
                penSet.setUInt(id, valueType, value);

            }
        }
    }

    /**
     * Dispatches the selected soft-edge entry as a frame group action.
     */
    public class ShapeSoftEdgeListActor extends HwpCmdActor {

        @Override
        public boolean run(Context context, Command command, IControl control) {
            HwpApcActivity activity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();
            List softEdgeList = (List) control;
            // The control is cast before the null test, so a null control still reaches this check
            // and returns false.
            if (softEdgeList == null || activity == null) {
                return false;
            }

            // A control whose view id is 0 is refused before its selection is read.
            if (control.getViewId() == 0) {
                return false;
            }


            int shadingIndex = softEdgeList.getSelectedIndex();
            if (shadingIndex == -1) {
                return false;
            }

            // The selection is cleared only after its index has been read into shadingIndex.
            softEdgeList.setSelectedIndex(-1);

            // The group argument is always 0 here. The command name must be a key of
            // getCmdActorMap, because its Integer is unboxed.
            return activity.executeFrameGroupUIAction((Integer) getCmdActorMap().get(command.getName()), 0, shadingIndex);
        }

    }


    /**
     * Same steps as ShapeSoftEdgeListActor, applied to the glow list.
     */
    public class ShapeGlowListActor extends HwpCmdActor {

        @Override
        public boolean run(Context context, Command command, IControl control) {

            HwpApcActivity activity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();
            List glowList = (List) control;
            if (glowList == null || activity == null) {
                return false;
            }

            if (control.getViewId() == 0) {
                return false;
            }


            int shadingIndex = glowList.getSelectedIndex();
            if (shadingIndex == -1) {
                return false;
            }

            glowList.setSelectedIndex(-1);

            return activity.executeFrameGroupUIAction((Integer) getCmdActorMap().get(command.getName()), 0, shadingIndex);
        }

    }


    /**
     * Same steps as ShapeSoftEdgeListActor, applied to the reflection list.
     */
    public class ShapeReflectionListActor extends HwpCmdActor {

        @Override
        public boolean run(Context context, Command command, IControl control) {

            HwpApcActivity activity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();
            List reflectionList = (List) control;
            if (reflectionList == null || activity == null) {
                return false;
            }

            if (control.getViewId() == 0) {
                return false;
            }


            int shadingIndex = reflectionList.getSelectedIndex();
            if (shadingIndex == -1) {
                return false;
            }

            reflectionList.setSelectedIndex(-1);

            return activity.executeFrameGroupUIAction((Integer) getCmdActorMap().get(command.getName()), 0, shadingIndex);
        }

    }

    // list position -> perspective shadow index
    private static int s_perspectiveShadowIndex[] = {0, 1, 4, 2, 3};

    /**
     * Like the other list actors, but the list position is first reordered through
     * s_perspectiveShadowIndex.
     */
    public class PerspectiveShadowListActor extends HwpCmdActor {
        @Override
        public boolean run(Context context, Command command, IControl control) {
            HwpApcActivity activity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();
            List autoShadowList = (List) control;
            if (autoShadowList == null || activity == null) {
                return false;
            }

            if (control.getViewId() == 0) {
                return false;
            }
            int shadingIndex = autoShadowList.getSelectedIndex();
            // Example: position 2 becomes index 4 and position 3 becomes index 2. Positions
            // outside 0–4 skip the table unchanged, so -1 reaches the check below and a position
            // of 5 or more is sent as is.
            if (shadingIndex >= 0 && shadingIndex < s_perspectiveShadowIndex.length) {
                shadingIndex = s_perspectiveShadowIndex[autoShadowList.getSelectedIndex()];
            }

            if (shadingIndex == -1) {
                return false;
            }

            autoShadowList.setSelectedIndex(-1);

            return activity.executeFrameGroupUIAction((Integer) getCmdActorMap().get(command.getName()), 0, shadingIndex);
        }

    }

    /**
     * Same steps as ShapeSoftEdgeListActor, applied to the inner-shadow list.
     */
    public class InnerShadowListActor extends HwpCmdActor {
        @Override
        public boolean run(Context context, Command command, IControl control) {

            HwpApcActivity activity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();
            List innerShadowList = (List) control;
            if (innerShadowList == null || activity == null) {
                return false;
            }

            if (control.getViewId() == 0) {
                return false;
            }


            int shadingIndex = innerShadowList.getSelectedIndex();
            if (shadingIndex == -1) {
                return false;
            }

            innerShadowList.setSelectedIndex(-1);

            return activity.executeFrameGroupUIAction((Integer) getCmdActorMap().get(command.getName()), 0, shadingIndex);
        }

    }

    /**
     * Same steps as ShapeSoftEdgeListActor, applied to the outer-shadow list.
     */
    public class OuterShadowListActor extends HwpCmdActor {
        @Override
        public boolean run(Context context, Command command, IControl control) {
            HwpApcActivity activity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();
            List autoShadowList = (List) control;
            if (autoShadowList == null || activity == null) {
                return false;
            }

            if (control.getViewId() == 0) {
                return false;
            }


            int shadingIndex = autoShadowList.getSelectedIndex();
            if (shadingIndex == -1) {
                return false;
            }

            autoShadowList.setSelectedIndex(-1);

            return activity.executeFrameGroupUIAction((Integer) getCmdActorMap().get(command.getName()), 0, shadingIndex);
        }

    }


    /**
     * Writes arrow settings for the selected list entry into pen set 613.
     */
    public class ArrowStyleListActor extends HwpCmdActor {
        @Override
        public void modifySet(Context context, Command command, IControl control, HncParameterSet params) {
            List arrowStyleList = (List) control;
            if (arrowStyleList == null) return;

            int index = arrowStyleList.getSelectedIndex();

            int id, valueType, value;

            // Here the absent case is detected by getItemSet returning null, not by itemExists as
            // in the color actors.
            HncParameterSet penSet = params.getItemSet(613);
            if (penSet == null) {
                penSet = new HncParameterSet(613);
                params.setItemSet(613, penSet);
            }

            // The list position is turned into an arrow type (16389) and a style (16390) through
            // ActionUtil's index tables.
            id = 16389;
            valueType = 5;
            value = ActionUtil.getTypeByIndex(index);
            penSet.setUInt(id, valueType, value);

            id = 16390;
            valueType = 5;
            value = ActionUtil.getStyleByIndex(index);
            penSet.setUInt(id, valueType, value);

            // 16393 and 16394 are set to 1 for every entry, and both sizes below are fixed at 4,
            // so only type and style depend on the selection.
            id = 16393;
            valueType = 5;
            value = 1;
            penSet.setUInt(id, valueType, value);

            id = 16394;
            valueType = 5;
            value = 1;
            penSet.setUInt(id, valueType, value);

            //Arrow Size
            id = 16391;
            valueType = 5;
            value = 4;
            penSet.setUInt(id, valueType, value);

            id = 16392;
            valueType = 5;
            value = 4;
            penSet.setUInt(id, valueType, value);
        }
    }

    /**
     * Sets line width from the selected list entry.
     */
    public class PenWidthStyleListActor extends HwpCmdActor {
        @Override
        public void modifySet(Context context, Command command, IControl control, HncParameterSet params) {
            List penWidthStyleList = (List) control;
            if (penWidthStyleList == null) return;

            int index = penWidthStyleList.getSelectedIndex();

            int id, valueType, value;

            HncParameterSet penSet = params.getItemSet(613);
            if (penSet == null) {
                penSet = new HncParameterSet(613);
                params.setItemSet(613, penSet);
            }

            //現在、スタイルが未設定の場合
            if (!penSet.itemExists(16386) ||
                    penSet.getInt(16386) == 0) {
                // Same style rule as SolidPenListActor, so choosing a width also makes a hidden
                // line visible.
                id = 16386;
                valueType = 5;
                value = 1;
                penSet.setInt(id, valueType, value);
            }

            //線の太さ
            id = 16387;
            valueType = 6;
            // The width is ActionUtil.getScaleByIndex of the list position.
            value = ActionUtil.getScaleByIndex(index);
            penSet.setUInt(id, valueType, value);
        }
    }

    /**
     * Writes the selected dash entry as the line style. The last entries also get a width.
     */
    public class DashStyleListActor extends HwpCmdActor {
        @Override
        public void modifySet(Context context, Command command, IControl control, HncParameterSet params) {
            List dashStyleList = (List) control;
            // A null control writes nothing.
            if (dashStyleList != null) {
                int index = dashStyleList.getSelectedIndex();

                int id, valueType, value;

                HncParameterSet penSet = params.getItemSet(613);
                if (penSet == null) {
                    penSet = new HncParameterSet(613);
                    params.setItemSet(613, penSet);
                }

                int dashIndex = index;

                //ダッシュ
                id = 16386;
                // The list position itself is stored as style 16386. Position 0 therefore stores
                // 0, the value EmptyPenActor uses for no line.
                valueType = 6;
                value = dashIndex;
                penSet.setUInt(id, valueType, value);
                // Positions 8 and up also get a width. Position 8 uses scale index 10, positions
                // 9–10 use 11, and positions 11 and up use 12. For example, position 9 writes
                // getScaleByIndex(11) to 16387.
                if (dashIndex >= 8) {
                    int lineWidth;
                    if (dashIndex == 8) {
                        lineWidth = 10;
                    } else if (dashIndex <= 10) {
                        lineWidth = 11;
                    } else {
                        lineWidth = 12;
                    }
                    //線の太さ
                    id = 16387;
                    valueType = 6;
                    value = ActionUtil.getScaleByIndex(lineWidth);
                    penSet.setUInt(id, valueType, value);
                }
            }
        }
    }

    /**
     * The actors from here to the end add no code. Flipping, rotating, grouping, aligning and
     * ordering all come from HwpCmdActor unchanged.
     */
    public class FlipXActor extends HwpCmdActor {

    }

    public class FlipYActor extends HwpCmdActor {

    }

    public class Rotate90Actor extends HwpCmdActor {

    }

    public class Rotate270Actor extends HwpCmdActor {

    }

    public class UngroupActor extends HwpCmdActor {

    }

    public class GroupActor extends HwpCmdActor {

    }

    public class AlignVertSpaceEqualActor extends HwpCmdActor {

    }

    public class AlignHorizSpaceEqualActor extends HwpCmdActor {

    }

    public class AlignBottomActor extends HwpCmdActor {

    }

    public class AlignMiddleActor extends HwpCmdActor {

    }

    public class AlignTopActor extends HwpCmdActor {

    }

    public class AlignRightActor extends HwpCmdActor {

    }

    public class AlignCenterActor extends HwpCmdActor {

    }

    public class AlignLeftActor extends HwpCmdActor {

    }

    public class OrderFirstActor extends HwpCmdActor {

    }

    public class OrderFrontActor extends HwpCmdActor {

    }

    public class OrderBackActor extends HwpCmdActor {

    }

    public class OrderLastActor extends HwpCmdActor {

    }
}
