/*
 * Refreshes the shape, picture, chart and table formatting controls of the HWP editor so they
 * match the current selection and the attributes of the selected object. Each inner updater
 * refreshes one control in its updateUi. Some only show, hide, enable or disable the control from
 * ShapeWSUtil predicates or from the activity. Others read the object's state and select a list
 * row, set a color, or check a toggle. Several list and shadow updaters share one sequence: create
 * action 35746, build a parameter set from its set id, pass it to isDefault, query, then clear the
 * set. The only state shared between updaters is the static perspective table and the setChecked
 * helper.
 */
package com.lordedor.office.hwp.editor.hwplib.updater;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.ColorButton;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncAction;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.common.ColorConverter;
import com.lordedor.office.hwp.editor.hwplib.ActionUtil;
import com.lordedor.office.hwp.editor.hwplib.HwpApcActivity;
import com.lordedor.office.hwp.editor.hwplib.actor.ShapeLineAttr;
import com.lordedor.office.hwp.editor.hwplib.actor.ShapeWSUtil;
import com.rallario.sdk.suitelib.R;

/**
 * The outer updater holds shared helpers; each nested updater is an inner class, so it needs an
 * enclosing ShapeActor instance to be created.
 */
public class ShapeActor implements IUpdater {

    /**
     * Maps the remainder of a perspective-shadow group index to a row in the list, so remainder 2
     * selects row 3 and remainder 4 selects row 2; only remainders 0 to 4 have an entry.
     */
    private static int[] s_perspectiveShadowIndex = { 0, 1, 3, 4, 2 };

    /**
     * Gives one "checked" call for two widget kinds: Button and Check. A control of any other type
     * is left unchanged.
     */
    private void setChecked(IControl view, boolean checked) {
        if (view instanceof Button) {
            Button toggleCtrl = (Button) view;
            // The button is made a toggle before its state is set, so the checked state shows even
            // on a button that was not built as a toggle.
            toggleCtrl.setToggle(true);
            toggleCtrl.setChecked(checked);
        } else if (view instanceof Check) {
            Check ctrl = (Check) view;
            // Check takes an int state rather than a boolean: 1 when checked and 2 when not.
            ctrl.setControlChecked(checked ? 1 : 2);
        }
    }

    @Override
    public void updateView(IControl mainCtrl, int hncAppState) {

    }

    public class SelectShapePictureVisibleUpdater extends HwpUpdater {
        @Override
        public void updateUi(IControl control, int hncAppState) {
            // The non-short-circuit | evaluates every predicate, and the control shows if any one
            // of them is true.
            boolean visible = ShapeWSUtil.isShapeObject() | ShapeWSUtil.isLineObject() | ShapeWSUtil.isTextbox() | ShapeWSUtil.isPicture();

            control.setControlVisible(visible ? View.VISIBLE : View.GONE);
        }
    }

    public class SelectShapeVisibleUpdater extends HwpUpdater {
        @Override
        public void updateUi(IControl control, int hncAppState) {
            // Same test as the previous updater, but without the picture predicate, so a picture
            // selection hides this control.
            boolean visible = ShapeWSUtil.isShapeObject() | ShapeWSUtil.isLineObject() | ShapeWSUtil.isTextbox();
            control.setControlVisible(visible ? View.VISIBLE : View.GONE);
        }
    }

    public class SelectPictureVisibleUpdater extends HwpUpdater {
        @Override
        public void updateUi(IControl control, int hncAppState) {
            boolean visible = ShapeWSUtil.isPicture();
            control.setControlVisible(visible ? View.VISIBLE : View.GONE);
        }
    }

    public class SelectChartVisibleUpdater extends HwpUpdater {
        @Override
        public void updateUi(IControl control, int hncAppState) {
            // The control's context is cast to HwpApcActivity, so this updater works only on
            // controls hosted by that activity.
            boolean visible = ((HwpApcActivity) control.getViewContext()).isSelectedChart();
            control.setControlVisible(visible ? View.VISIBLE : View.GONE);
        }
    }

    public class SelectNewChartVisibleUpdater extends HwpUpdater {
        @Override
        public void updateUi(IControl control, int hncAppState) {
            // Visibility depends only on isNewChart. Enabling first undoes any disable from an
            // earlier pass, so a control disabled then is enabled again once the condition below
            // no longer holds.
            boolean visible = ShapeWSUtil.isNewChart();
            control.setControlVisible(visible ? View.VISIBLE : View.GONE);
            control.setControlEnabled(true);

            Context context = control.getViewContext();

            String objectIconidstr = null;
            if(context != null) {
                HwpApcActivity hwpApcActivity = (HwpApcActivity) context;
                // Bit 0x100 of the view's selection type is tested. When it is clear, only the
                // three controls whose ids resolve from the strings below are disabled.
                boolean bObjectSelected = ((hwpApcActivity.getHwpView().getSelectionType() & 0x100) != 0);
                if (!bObjectSelected) {
                    int iconId = control.getViewId();
                    objectIconidstr = "{IDS_ShapeWS_Tab_Style}";
                    // Each string is resolved to a view id through the frame's string manager and
                    // compared with this control's id. The chain stops at the first match, and all
                    // other controls stay enabled.
                    if (iconId == FrameEngine.getInstance().getStringManager().getIdByString(context, objectIconidstr)) {
                        control.setControlEnabled(false);
                    } else {
                        objectIconidstr = "{IDS_ChartColorList}";
                        if (iconId == FrameEngine.getInstance().getStringManager().getIdByString(context, objectIconidstr)) {
                            control.setControlEnabled(false);
                        } else {
                            objectIconidstr = "{IDS_ShapeWS_Drawing_Effect}";
                            if (iconId == FrameEngine.getInstance().getStringManager().getIdByString(context, objectIconidstr)) {
                                control.setControlEnabled(false);
                            }
                        }
                    }
                }
            }
        }
    }

    public class SelectTableVisibleUpdater extends HwpUpdater {
        @Override
        public void updateUi(IControl control, int hncAppState) {
            boolean visible = ((HwpApcActivity) control.getViewContext()).isSelectedTable();
            control.setControlVisible(visible ? View.VISIBLE : View.GONE);
        }
    }

    public class AlignListContainerUpdater extends HwpUpdater {
        @Override
        public void updateUi(IControl control, int hncAppState) {
            // This is the reverse of SelectTableVisibleUpdater, so exactly one of the two controls
            // is visible for a given table selection.
            boolean visible = !((HwpApcActivity) control.getViewContext()).isSelectedTable();
            control.setControlVisible(visible ? View.VISIBLE : View.GONE);
        }
    }

    public class ParaBulletListUpdater extends HwpUpdater {
        @Override
        public void updateUi(IControl control, int hncAppState) {
            // Visibility follows whether the activity reports HWP action 34279 as enabled; the
            // frame activity is used rather than the control's context.
            boolean visible = ((HwpApcActivity) FrameEngine.getInstance().getFrameActivity()).isActionEnabledByHwpActionId(34279);
            control.setControlVisible(visible ? View.VISIBLE : View.GONE);
        }
    }

    public class ShapeFillVisibleUpdater extends HwpUpdater {

        @Override
        public void updateUi(IControl iview, int hncAppState) {

            // Java binds | tighter than &&, so this reads (shape | line | textbox) && !ole. An OLE
            // object hides the control even when it also counts as a shape.
            boolean isShape = ShapeWSUtil.isShapeObject() | ShapeWSUtil.isLineObject() | ShapeWSUtil.isTextbox() && !ShapeWSUtil.isOleObject();
            iview.setControlVisible(isShape ? View.VISIBLE : View.GONE);

        }
    }

    public class ShapeEnableUpdater extends HwpUpdater {

        @Override
        public void updateUi(IControl iview, int hncAppState) {

            // Unlike the rotate and shadow updaters below, this check has no OLE exclusion, so an
            // OLE object that passes any predicate keeps the control enabled.
            boolean isShape = ShapeWSUtil.isShapeObject() | ShapeWSUtil.isLineObject() | ShapeWSUtil.isPicture() | ShapeWSUtil.isTextbox();
            iview.setControlEnabled(isShape);


        }
    }

    public class ShapeRotateEnableUpdater extends HwpUpdater {

        @Override
        public void updateUi(IControl iview, int hncAppState) {

            // As in ShapeFillVisibleUpdater, the ORed predicates are grouped before && applies, so
            // any OLE object disables rotation.
            boolean isShape = ShapeWSUtil.isShapeObject() | ShapeWSUtil.isLineObject() | ShapeWSUtil.isPicture() | ShapeWSUtil.isTextbox() && !ShapeWSUtil.isOleObject();
            iview.setControlEnabled(isShape);


        }
    }

    public class ShapeShadowEnableUpdater extends HwpUpdater {

        @Override
        public void updateUi(IControl iview, int hncAppState) {

            boolean isShape = ShapeWSUtil.isShapeObject() | ShapeWSUtil.isLineObject() | ShapeWSUtil.isPicture() | ShapeWSUtil.isTextbox() && !ShapeWSUtil.isOleObject();
            iview.setControlEnabled(isShape);


        }
    }


    /**
     * Two shading lists share one encoded selection value, and this updater works out which of the
     * two lists should show it.
     */
    public class ShapeShadingListUpdater extends HwpUpdater {
        private final int IncreaseShading = R.id.IDC_IncreaseShadingList;
        private final int ReduceShading = R.id.IDC_ReduceShadingList;

        /**
         * Keys are the group number taken from the hundreds of the UI index; values are the view
         * ids of the two shading lists.
         */
        private SparseIntArray shadingIdMap = new SparseIntArray();

        public ShapeShadingListUpdater() {
            FrameEngine.getInstance().getFrameActivity();
            FrameEngine.getInstance().getStringManager();
            // Group 0 belongs to the increase list and group 1 to the reduce list. Appending in
            // ascending key order keeps the SparseIntArray append cheap.
            shadingIdMap.append(0, IncreaseShading);
            shadingIdMap.append(1, ReduceShading);
        }

        @Override
        public void updateUi(IControl view, int hncAppState) {

            List ctrlList = (List) view;
            if (ctrlList == null) {
                return;
            }

            HwpApcActivity activity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();

            // Action 35746's parameter set is built from the action's set id and passed to
            // isDefault before the query below; the same sequence is repeated in the other list
            // updaters.
            HncAction act = activity.getHwpApp().createAction(35746);
            HncParameterSet ps = new HncParameterSet(act.getSetId());
            act.isDefault(ps);

            String actor_name = view.getCommand();
            // The control's command string must be a key in the command-actor map, because the
            // Integer result is unboxed straight into an int.
            int cmd = (Integer) getCmdActorMap().get(actor_name);
            int selectedIndex = activity.getHwpApp().getFrameGroupUIIndex(cmd, ps);
            ps.clear();

            // hundreds hold the list group, the remainder the item within it
            int selectedGroupId = selectedIndex / 100;
            selectedIndex = selectedIndex % 100;

            // For example, index 103 gives group 1 and item 3: the reduce list selects row 3 and
            // the increase list clears. A group with no map entry yields 0 from SparseIntArray,
            // which matches no list id, so both lists clear.
            if (view.getViewId() == shadingIdMap.get(selectedGroupId)) {
                ctrlList.setSelectedIndex(selectedIndex);
            } else {
                ctrlList.setSelectedIndex(-1);
            }
        }
    }

    public class ShapeShadingUpdater extends HwpUpdater {

        @Override
        public void updateUi(IControl view, int hncAppState) {

            HwpApcActivity hwpApcActivity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();
            if (view == null) {

                return;
            }
            // Shading is allowed or not by the native view. When not allowed, the control is only
            // hidden, and its enabled flag stays as it was.
            boolean enable = hwpApcActivity.getHwpView().getViewNative().isEnableShading();
            if(enable) {
                view.setControlVisible(View.VISIBLE);
                view.setControlEnabled(enable);
            }
            else{
                view.setControlVisible(View.GONE);

            }

        }
    }

    public class ShapeSoftEdgeListUpdater extends HwpUpdater {
        @Override
        public void updateUi(IControl view, int hncAppState) {

            List ctrlList = null;
            // The instanceof test makes this updater return quietly for a control that is not a
            // List. The other list updaters cast directly instead.
            if (view instanceof List)
                ctrlList = (List) view;
            if (ctrlList == null) {
                return;
            }

            HwpApcActivity activity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();

            HncAction act = activity.getHwpApp().createAction(35746);
            HncParameterSet ps = new HncParameterSet(act.getSetId());
            act.isDefault(ps);

            String actor_name = view.getCommand();
            int cmd = (Integer) getCmdActorMap().get(actor_name);
            int selectedIndex = activity.getHwpApp().getFrameGroupUIIndex(cmd, ps);
            ps.clear();
            // Only the remainder below 100 is used as the row, so index 205 selects row 5. The
            // group number is not checked here.
            ctrlList.setSelectedIndex(selectedIndex % 100);

        }
    }

    public class ShapeGlowListUpdater extends HwpUpdater {

        @Override
        public void updateUi(IControl view, int hncAppState) {

            List ctrlList = (List) view;
            if (ctrlList == null) {
                return;
            }

            HwpApcActivity activity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();

            HncAction act = activity.getHwpApp().createAction(35746);
            HncParameterSet ps = new HncParameterSet(act.getSetId());
            act.isDefault(ps);

            String actor_name = view.getCommand();
            int cmd = (Integer) getCmdActorMap().get(actor_name);
            int selectedIndex = activity.getHwpApp().getFrameGroupUIIndex(cmd, ps);
            ps.clear();
            // Same scheme as the soft-edge list: only the remainder below 100 picks the row.
            ctrlList.setSelectedIndex(selectedIndex % 100);

        }
    }

    public class ShapeReflectionListUpdater extends HwpUpdater {
        @Override
        public void updateUi(IControl view, int hncAppState) {

            List ctrlList = (List) view;
            if (ctrlList == null) {
                return;
            }

            HwpApcActivity activity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();

            HncAction act = activity.getHwpApp().createAction(35746);
            HncParameterSet ps = new HncParameterSet(act.getSetId());
            act.isDefault(ps);

            String actor_name = view.getCommand();
            int cmd = (Integer) getCmdActorMap().get(actor_name);
            int selectedIndex = activity.getHwpApp().getFrameGroupUIIndex(cmd, ps);
            ps.clear();
            // Same scheme: the group in the hundreds is dropped and the remainder selects the row.
            ctrlList.setSelectedIndex(selectedIndex % 100);

        }
    }

    public class PerspectiveShadowListUpdater extends HwpUpdater {

        @Override
        public void updateUi(IControl view, int hncAppState) {

            List ctrlList = (List) view;
            if (ctrlList == null) {
                return;
            }

            HwpApcActivity activity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();
            HncAction act = activity.getHwpApp().createAction(35746);
            HncParameterSet ps = new HncParameterSet(act.getSetId());
            act.isDefault(ps);

            String actor_name = view.getCommand();
            int cmd = (Integer) getCmdActorMap().get(actor_name);
            int selectedIndex = activity.getHwpApp().getFrameGroupUIIndex(cmd, ps);
            ps.clear();
            // Java's % keeps the sign, so a negative index stays negative and leads to the -1
            // branch that clears the list.
            selectedIndex = selectedIndex%100;
            if (selectedIndex >= 0) {
                // The remainder is remapped rather than used as is: remainder 3 selects row 4 and
                // remainder 1 selects row 1.
                ctrlList.setSelectedIndex(s_perspectiveShadowIndex[selectedIndex]);
            } else {
                ctrlList.setSelectedIndex(-1);
            }

        }
    }

    public class InnerShadowListUpdater extends HwpUpdater {

        @Override
        public void updateUi(IControl view, int hncAppState) {

            List ctrlList = (List) view;
            if (ctrlList == null) {
                return;
            }

            HwpApcActivity activity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();

            HncAction act = activity.getHwpApp().createAction(35746);
            HncParameterSet ps = new HncParameterSet(act.getSetId());
            act.isDefault(ps);

            String actor_name = view.getCommand();
            int cmd = (Integer) getCmdActorMap().get(actor_name);
            int selectedIndex = activity.getHwpApp().getFrameGroupUIIndex(cmd, ps);
            ps.clear();
            // Same scheme: the remainder below 100 is the selected row.
            ctrlList.setSelectedIndex(selectedIndex % 100);

        }
    }

    public class OuterShadowListUpdater extends HwpUpdater {

        @Override
        public void updateUi(IControl view, int hncAppState) {

            List ctrlList = (List) view;
            if (ctrlList == null) {

                return;
            }

            HwpApcActivity activity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();

            HncAction act = activity.getHwpApp().createAction(35746);
            HncParameterSet ps = new HncParameterSet(act.getSetId());
            act.isDefault(ps);

            String actor_name = view.getCommand();
            int cmd = (Integer) getCmdActorMap().get(actor_name);
            int selectedIndex = activity.getHwpApp().getFrameGroupUIIndex(cmd, ps);
            ps.clear();
            // Same scheme: the remainder below 100 is the selected row.
            ctrlList.setSelectedIndex(selectedIndex % 100);
        }
    }

    public class ArrowStyleListUpdater extends HwpUpdater {
        @Override
        public void updateUi(IControl view, int hncAppState) {

            List ctrlList = (List) view;
            if (ctrlList == null) {
                return;
            }

            // The line attributes of the selected shape are read into a fresh ShapeLineAttr before
            // its fields are used.
            ShapeLineAttr attr = new ShapeLineAttr();
            ShapeWSUtil.ShapeObject.getLineAttr(attr);
            int selectedHead = attr.mHeadStyle;
            int selectedTail = attr.mTailStyle;
            // Head and tail styles are combined into one row index, because each list row stands
            // for a pair of arrow ends.
            int selectedIndex = ActionUtil.getBorderPairIndex(selectedHead, selectedTail);
            ctrlList.setSelectedIndex(selectedIndex);

        }
    }

    public class ArrowStyleUpdater extends HwpUpdater {
        @Override
        public void updateUi(IControl iview, int hncAppState) {

            HwpApcActivity activity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();
            // The cast to Button is also used as an Android View, so enabling goes through
            // View.setEnabled rather than setControlEnabled.
            View view = (Button)iview;
            if (view == null) {

                return;
            }
            boolean enable =  activity.getHwpView().canSetArrowStyle();
            view.setEnabled(enable);

        }
    }

    public class PenWidthStyleListUpdater extends HwpUpdater {
        @Override
        public void updateUi(IControl view, int hncAppState) {

            List ctrlList = (List) view;
            if (ctrlList == null) {
                return;
            }

            ShapeLineAttr attr = new ShapeLineAttr();
            ShapeWSUtil.ShapeObject.getLineAttr(attr);
            int penWidth = attr.mWidth;
            // The pen width is not a row number itself; ActionUtil turns it into the index of the
            // matching width row.
            int selectedIndex = ActionUtil.getScaleIndex(penWidth);
            ctrlList.setSelectedIndex(selectedIndex);
        }
    }

    public class DashStyleListUpdater extends HwpUpdater {

        @Override
        public void updateUi(IControl view, int hncAppState) {

            List ctrlList = (List) view;
            if (ctrlList == null) {
                return;
            }

            ShapeLineAttr attr = new ShapeLineAttr();
            ShapeWSUtil.ShapeObject.getLineAttr(attr);

            // The line-style value is used directly as the list row.
            int selectedIndex = attr.mLineStyle;
            ctrlList.setSelectedIndex(selectedIndex);

            HwpApcActivity activity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();
            int selectionType = activity.getHwpView().getSelectionType();
            // When any bit of mask 0x24 is set in the selection type, rows 8 and above are
            // disabled. Otherwise they are enabled again, so an earlier disable does not persist.
            // Rows 0 to 7 are never changed here.
            selectionType = selectionType & 0x24;
            int i = 8;
            if (selectionType != 0) {
                for (; i < ctrlList.getItemCount(); i++) {
                    ctrlList.getListItem(i).setEnabled(false);
                }
            } else {
                for (; i < ctrlList.getItemCount(); i++) {
                    ctrlList.getListItem(i).setEnabled(true);
                }
            }
        }
    }

    public class ShadowColorUpdater extends HwpUpdater {

        @Override
        public void updateUi(IControl view, int hncAppState) {
            ColorPickerCtrl colorCtrl = (ColorPickerCtrl) view;
            if (colorCtrl == null) {
                return;
            }

            HwpApcActivity activity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();
            HncAction action = activity.getHwpApp().createAction(35746);

            HncParameterSet ps = new HncParameterSet(action.getSetId());
            action.isDefault(ps);

            boolean flag = false;
            // Item 629 holds a nested parameter set, and that nested set's item 16385 decides
            // whether a color is shown.
            int pen = 629;
            if (ps.itemExists(pen)) {
                HncParameterSet parameterSet = ps.getItemSet(pen);

                // The color is shown only when item 16385 is positive and item 16386 exists. In
                // every other case the flag path clears the picker with index -1, -1.
                boolean isPenNoneColor = parameterSet.getInt(16385) > 0;
                if (isPenNoneColor && parameterSet.itemExists(16386)) {
                    // The stored value is an unsigned packed color, read with getUInt and unpacked
                    // before it is given to the picker.
                    colorCtrl.setColor(ColorConverter.unpackColor(parameterSet.getUInt(16386)));
                    ps.clear();
                    flag = false;
                } else {
                    flag = true;
                }
            } else {
                flag = true;
            }

            if (flag) {
                colorCtrl.setColorIndex(-1, -1);
                ps.clear();
            }
        }
    }

    public class NoShadowUpdater extends HwpUpdater {

        @Override
        public void updateUi(IControl iview, int hncAppState) {

            if (iview == null) {
                return;
            }

            HwpApcActivity activity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();

            HncAction action = activity.getHwpApp().createAction(35746);

            HncParameterSet ps = new HncParameterSet(action.getSetId());
            action.isDefault(ps);

            boolean flag = false;
            int pen = 629;
            // The toggle is checked when item 629 is missing or its item 16385 is zero or less,
            // and unchecked when item 16385 is positive. This is the reverse of the condition
            // under which ShadowColorUpdater shows a color.
            if (ps.itemExists(pen)) {
                HncParameterSet parameterSet = ps.getItemSet(pen);
                boolean isPenNoneColor = parameterSet.getInt(16385) > 0;
                if (isPenNoneColor) {
                    flag = false;
                } else {
                    flag = true;
                }
            } else {
                flag = true;
            }

            if (flag) {
                setChecked(iview, true);
                ps.clear();
            } else {
                setChecked(iview, false);
                ps.clear();
            }

        }
    }

    public class ShadowListUpdater extends HwpUpdater {
        /**
         * Maps shadow type values from item 16385 to list rows. The values are not contiguous, so
         * for example type 5 selects row 2 and type 13 selects row 8.
         */
        private SparseIntArray shadowTypeMap = new SparseIntArray();

        public ShadowListUpdater() {
            shadowTypeMap.append(1, 0);
            shadowTypeMap.append(2, 1);
            shadowTypeMap.append(5, 2);
            shadowTypeMap.append(6, 3);
            shadowTypeMap.append(3, 4);
            shadowTypeMap.append(4, 5);
            shadowTypeMap.append(7, 6);
            shadowTypeMap.append(8, 7);
            shadowTypeMap.append(13, 8);
            shadowTypeMap.append(14, 9);
        }

        @Override
        public void updateUi(IControl iview, int hncAppState) {
            List listCtrl = (List) iview;
            if (listCtrl == null) {
                return;
            }
            // Clearing first means an absent item 629, or a type not in the map, leaves no row
            // selected.
            listCtrl.setUnselectAll();

            HwpApcActivity activity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();

            HncAction action = activity.getHwpApp().createAction(35746);

            HncParameterSet ps = new HncParameterSet(action.getSetId());
            action.isDefault(ps);

            HncParameterSet parameterSet = null;
            int pen = 629;
            if (ps.itemExists(pen)) {
                parameterSet = ps.getItemSet(pen);
            }

            if (parameterSet != null) {
                int shadow_type = parameterSet.getInt(16385);
                // The -1 default stands for unknown types, and the check below skips selection for
                // it.
                int selectedIndex = shadowTypeMap.get(shadow_type, -1);

                if (selectedIndex >= 0) {
                    listCtrl.setSelectedIndex(selectedIndex);
                }
            }

            ps.clear();
        }
    }

    public class SolidBrushListUpdater extends HwpUpdater {

        @Override
        public void updateUi(IControl iview, int hncAppState) {
            ColorPickerCtrl colorCtrl = (ColorPickerCtrl) iview;
            if (colorCtrl == null) {
                return;
            }

            // Lines and pictures are left out here, so only shapes and textboxes that are not OLE
            // objects enable the fill picker.
            boolean isShape = ShapeWSUtil.isShapeObject() | ShapeWSUtil.isTextbox() && !ShapeWSUtil.isOleObject();
            iview.setControlEnabled(isShape);

            HncParameterSet ps = new HncParameterSet(614);
            // A color is shown only when the fill attributes can be read and items 16385 and 16431
            // both equal 1. Otherwise the picker shows no selection.
            if (!ActionUtil.getShapeFillAttr2(ps)) {
                colorCtrl.setColorIndex(-1, -1);
            } else if (ps.getUInt(16385) == 1 && (ps.getUInt(16431) == 1)) {
                colorCtrl.setColor(ColorConverter.unpackColor(ps.getUInt(16404)));
            } else {
                colorCtrl.setColorIndex(-1, -1);
            }
        }
    }

    public class EmptyBrushUpdater extends HwpUpdater {

        @Override
        public void updateUi(IControl iview, int hncAppState) {

            if (iview == null) {
                return;
            }

                // Enabled under the same shape-or-textbox, non-OLE rule as the fill pickers.
                boolean isShape = ShapeWSUtil.isShapeObject() | ShapeWSUtil.isTextbox() && !ShapeWSUtil.isOleObject();
                iview.setControlEnabled(isShape);

            HncParameterSet ps = new HncParameterSet(614);
            // If the fill attributes cannot be read, the toggle shows as checked, the same as a
            // fill whose item 16385 is 0.
            if (!ActionUtil.getShapeFillAttr2(ps)) {
                setChecked(iview, true);
                return;
            }
            boolean isEmptyBrush = ps.getUInt(16385) == 0;
            if (isEmptyBrush) {
                setChecked(iview, true);
            } else {
                setChecked(iview, false);
            }
        }

    }

    public class FillColorUpdater extends HwpUpdater {

        @Override
        public void updateUi(IControl iview, int hncAppState) {
            ColorButton colorCtrl = (ColorButton) iview;
            if (colorCtrl == null) {
                return;
            }

            boolean isShape = ShapeWSUtil.isShapeObject() | ShapeWSUtil.isTextbox() && !ShapeWSUtil.isOleObject();
            iview.setControlEnabled(isShape);

            HwpApcActivity activity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();

            // Property 43 is read from the app as a packed color; -1 means there is no color, and
            // the button shows its none state.
            int fill_color = activity.getHwpApp().getProperty(43);

            if (fill_color != -1) {
                colorCtrl.setColor(ColorConverter.unpackColor(fill_color));
            } else {
                colorCtrl.setNoneColor(true);
            }
        }
    }

    public class SolidPenListUpdater extends HwpUpdater {
        @Override
        public void updateUi(IControl iview, int hncAppState) {
            ColorPickerCtrl colorCtrl = (ColorPickerCtrl) iview;
            if (colorCtrl == null) {
                return;
            }

            // Every drawable kind enables the pen picker, including pictures and lines, and OLE
            // objects are not excluded.
            boolean isShape = ShapeWSUtil.isShapeObject() | ShapeWSUtil.isLineObject() | ShapeWSUtil.isPicture() | ShapeWSUtil.isTextbox();
            iview.setControlEnabled(isShape);

            HncParameterSet ps = new HncParameterSet(613);
            // The line color comes from item 16385 of parameter set 613. A failed read or a
            // missing item leaves the picker with no selection.
            if (ActionUtil.getShapeLineAttr2(ps) && ps.itemExists(16385)) {
                colorCtrl.setColor(ColorConverter.unpackColor(ps.getUInt(16385)));
            } else {
                colorCtrl.setColorIndex(-1, -1);
            }
        }
    }

    public class EmptyPenUpdater extends HwpUpdater {

        @Override
        public void updateUi(IControl iview, int hncAppState) {
            if (iview == null) {
                return;
            }

            HncParameterSet ps = new HncParameterSet(613);
            // A failed read counts as an empty pen and checks the toggle, the same as pen type 0
            // in item 16386.
            if (!ActionUtil.getShapeLineAttr2(ps)) {
                setChecked(iview, true);
                return;
            }
            int pen_type = ps.getInt(16386);
            if (pen_type == 0) {
                setChecked(iview, true);
            } else {
                setChecked(iview, false);
            }
        }
    }

    public class OutlineColorUpdater extends HwpUpdater {

        @Override
        public void updateUi(IControl iview, int hncAppState) {

            ColorButton colorCtrl = (ColorButton) iview;
            if (colorCtrl == null) {

                return;
            }

            boolean isShape = ShapeWSUtil.isShapeObject() | ShapeWSUtil.isLineObject() | ShapeWSUtil.isPicture() | ShapeWSUtil.isTextbox();
            iview.setControlEnabled(isShape);


            HwpApcActivity activity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();
            // Property 42 is read like property 43 in FillColorUpdater: -1 shows the none state,
            // and any other value is unpacked as a color.
            int line_color = activity.getHwpApp().getProperty(42);

            if (line_color != -1) {
                colorCtrl.setColor(ColorConverter.unpackColor(line_color));
            } else {
                colorCtrl.setNoneColor(true);
            }
        }
    }
}
