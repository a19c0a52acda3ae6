package com.lordedor.office.hwp.editor.hwplib.updater;

import android.content.Context;
import android.graphics.Bitmap;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.ColorButton;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hwp.HwpColorUtil;
import com.lordedor.office.hwp.editor.hwplib.ActionUtil;
import com.lordedor.office.hwp.editor.hwplib.HwpApcActivity;
import com.rallario.sdk.suitelib.R;

import java.util.HashMap;
import java.util.Locale;

/**
 * Holds the shape workspace updaters. They are inner, non-static classes, so each instance needs
 * an enclosing ShapeWSActor.
 */
public class ShapeWSActor implements IUpdater {

    /**
     * Subclasses set colorSetId on top of the base ids to pick the color item inside the effect
     * set.
     */
    public class WsChartColorButtonUpdater extends WsChartEffectBaseUpdater{

        protected int colorSetId = -1;

        public int getEffectColor() {
            HncParameterSet paraSet = getEffectColorSet();
            int color = HwpColorUtil.getColorFromSet(paraSet);

            return color;
        }

        /**
         * Returns null when colorSetId is -1, when there is no current effect set, or when that
         * set lacks the color item.
         */
        public HncParameterSet getEffectColorSet() {
            if(colorSetId == -1)
                return null;

            HncParameterSet effectParamSet = getCurrentEffectSet();
            if(effectParamSet == null)
                return null;

            if(!effectParamSet.itemExists(colorSetId))
                return null;

            HncParameterSet paramColorSet = effectParamSet.getItemSet(colorSetId);

            return paramColorSet;
        }

        @Override
        public void updateUi(IControl c, int updaterId) {
            ColorButton colorBtn = (ColorButton) c;
            // While the effect is none, the button is disabled and its color is left as it was.
            if(isNoneEffect(colorBtn.getContext()) == true){
                colorBtn.setEnabled(false);
                return;
            }

            colorBtn.setEnabled(true);
            int color = getEffectColor();
            colorBtn.setColor(color);
            colorBtn.invalidateView();
        }
    }

    /**
     * Subclasses configure setId, removeAId and type in their constructors. A value of -1 means
     * the id is not set.
     */
    public abstract class WsChartEffectBaseUpdater extends HwpUpdater{

        protected int setId = -1;
        protected int removeAId = -1;
        protected ActionUtil.ParameterType type = ActionUtil.ParameterType.ShapeEffects;

        /**
         * Returns null when the parameter set of the current type is absent, when setId is -1, or
         * when the set has no item under setId.
         */
        public HncParameterSet getCurrentEffectSet() {
            HncParameterSet effectParamSet = getParameterSet(type);

            if(effectParamSet == null)
                return null;

            if(setId == -1)
                return null;

            if(!effectParamSet.itemExists(setId))
                return null;

            return effectParamSet.getItemSet(setId);
        }


        /**
         * The context must be an HwpApcActivity, or the cast throws ClassCastException. The effect
         * counts as none while the removeAId action is checked.
         */
        public boolean isNoneEffect(Context context){
            HwpApcActivity activity = (HwpApcActivity) context;

            return activity.getHwpApp().isCheckedChartAction(removeAId);
        }
    }

    public class WsChartShadowColorButtonUpdater extends WsChartColorButtonUpdater{
        public WsChartShadowColorButtonUpdater(){
            colorSetId = 40963;
            setId = 40971;
            removeAId = 45464;
        }
    }

    public class WsChartNeonColorButtonUpdater extends WsChartColorButtonUpdater{

        public WsChartNeonColorButtonUpdater(){
            colorSetId = 40961;
            setId = 40972;
            removeAId = 45466;
        }

        @Override
        public int getEffectColor() {
            // The activity comes from the frame engine, not from the control's context.
            HwpApcActivity activity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();
            int color;
            HncParameterSet paraSet = getEffectColorSet();

            if(paraSet != null && paraSet.itemExists(40964)){
                int colorType = paraSet.getUInt(40964);

                // Only color type 2 is resolved through the app's render color. Types 0, 1 and 3,
                // and any other value, read the color straight from the set.
                switch(colorType){
                    case 2:
                        color = ActionUtil.toAndroidColor(activity.getHwpApp().getRenderColor(paraSet));
                        break;
                    case 0:
                    case 1:
                    case 3:
                    default:
                        color = HwpColorUtil.getColorFromSet(paraSet);
                }
            } else {
                // This branch is also taken when getEffectColorSet returned null, so
                // getColorFromSet can receive null here.
                color = HwpColorUtil.getColorFromSet(paraSet);
            }

            return color;
        }
    }

    public class ChartEffectListUpdater extends HwpUpdater{

        protected int actionId = -1;

        public int getActionId(IControl icontrol) {
            return actionId;
        }

        public int getItemIndex(HwpApcActivity activity) {
            if(actionId == -1)
                return -1;

            return activity.getHwpApp().getShapeEffectUIIndex(actionId);
        }

        @Override
        public void updateUi(IControl c, int updaterId) {
            Context context = c.getViewContext();
            if(context == null)
                return;

            HwpApcActivity activity = (HwpApcActivity) context;
            List list = (List) c;

            list.setUnselectAll();

            // actionId must be assigned before getItemIndex runs, because getItemIndex reads the
            // field. Subclasses such as WsTextEffectShadowListUpdater pick the action per control
            // through getActionId.
            actionId = getActionId(c);
            int selIdx = getItemIndex(activity);

            // Only an index from 0 to itemCount-1 is selected. A -1 or an out-of-range index
            // leaves the list fully unselected after setUnselectAll. With 5 items, 5 is skipped
            // and 4 is selected.
            if(selIdx == -1 || (-1 < selIdx && selIdx < list.getItemCount()) == false) {
                return;
            }
            list.setSelectedIndex(selIdx);

        }
    }

    public class WsOutlineDashTypeListUpdater extends HwpUpdater{

        /**
         * Subclasses switch this field, for example to TextPen for text outlines.
         */
        protected ActionUtil.ParameterType type = ActionUtil.ParameterType.Pen;

        @Override
        public void updateUi(IControl c, int updaterId) {
            if(c.getViewContext() == null)
                return;

            HncParameterSet paraSet = getParameterSet(type);
            if(paraSet == null)
                return;

            List list = (List) c;
            // The list is cleared first so that a missing dash item leaves nothing selected.
            list.setUnselectAll();
            // A failure while reading or selecting is ignored. The list keeps whatever state it
            // reached and is still repainted.
            try {
                if(paraSet.itemExists(40963))
                    list.setSelectedIndex(paraSet.getUInt(40963));
            } catch (Exception e) {
            }
            list.invalidateView();
        }
    }

    public class WsObjectNoFillUpdater extends HwpUpdater{

        /**
         * Subclasses swap in other action ids, such as text no-fill, text no-outline and object
         * no-outline. The button mirrors that action's checked state.
         */
        protected int checkedAId = 45442;

        @Override
        public void updateUi(IControl c, int updaterId) {
            Button btn = (Button) c;
            // There is no null check here, unlike the other updaters; the view context must be an
            // HwpApcActivity.
            HwpApcActivity activity = (HwpApcActivity) c.getViewContext();
            btn.setChecked(activity.getHwpApp().isCheckedChartAction(checkedAId));
        }
    }

    public class LegendOverlayUpdater implements IUpdater{

        @Override
        public void updateView(IControl c, int nParam) {
            Check check = (Check)c;

            Context context = c.getViewContext();
            if (context == null){
                return;
            }
            // With no legend set, the check shows state 1.
            HncParameterSet paraSet = getParameterSet(ActionUtil.ParameterType.ChartLegendSet);
            if( paraSet == null){
                check.setControlChecked(1);
                return;
            }

            // A stored value of 1 maps to state 1, and any other value maps to state 2. If the
            // item is absent, the check keeps its current state.
            if(paraSet.itemExists(0xa002)){
                if(paraSet.getUInt(0xa002) == 1){
                    check.setControlChecked(1);
                }else{
                    check.setControlChecked(2);
                }
            }
        }
    }

    public class LegendPositionLinearUpdater implements IUpdater{

        @Override
        public void updateView(IControl c, int nParam) {

            Context context = c.getViewContext();
            if (context == null){
                return;
            }

            Panel pc = (LinearPanel)c;
            HncParameterSet paraSet = getParameterSet(ActionUtil.ParameterType.ChartLegendSet);
            Button topCtrl = (Button)pc.findById(R.id.IDC_WS_LegendPosition_Top);
            Button bottomCtrl = (Button)pc.findById(R.id.IDC_WS_LegendPosition_Bottom);
            Button leftCtrl = (Button)pc.findById(R.id.IDC_WS_LegendPosition_Left);
            Button rightCtrl = (Button)pc.findById(R.id.IDC_WS_LegendPosition_Right);
            Button topRightCtrl = (Button)pc.findById(R.id.IDC_WS_LegendPosition_TopRight);
            // All five buttons are cleared first, so a missing set or an unrecognised position
            // leaves none of them checked.
            topCtrl.setChecked(false);
            bottomCtrl.setChecked(false);
            leftCtrl.setChecked(false);
            rightCtrl.setChecked(false);
            topRightCtrl.setChecked(false);

            if( paraSet == null){
                return;
            }

            // The stored value is compared directly against ChartUtil.LegendPos, so those
            // constants must match the values kept under 0xa001.
            if(paraSet.itemExists(0xa001)){
                int ePosition = paraSet.getUInt(0xa001);

                if(ePosition == ChartUtil.LegendPos.LegendTop){
                    // The button is made a toggle only if it is not one already, and then it is
                    // checked.
                    if( topCtrl.getToggle() != true)
                        topCtrl.setToggle(true);
                    topCtrl.setChecked(true);
                }
                else if(ePosition == ChartUtil.LegendPos.LegendBottom){
                    if( bottomCtrl.getToggle() != true)
                        bottomCtrl.setToggle(true);
                    bottomCtrl.setChecked(true);
                }
                else if(ePosition == ChartUtil.LegendPos.LegendLeft){
                    if( leftCtrl.getToggle() != true)
                        leftCtrl.setToggle(true);
                    leftCtrl.setChecked(true);
                }
                else if(ePosition == ChartUtil.LegendPos.LegendRight){
                    if( rightCtrl.getToggle() != true)
                        rightCtrl.setToggle(true);
                    rightCtrl.setChecked(true);
                }
                else if(ePosition == ChartUtil.LegendPos.LegendTopRight){
                    if( topRightCtrl.getToggle() != true)
                        topRightCtrl.setToggle(true);
                    topRightCtrl.setChecked(true);
                }
            }

        }
    }

    public static class ChartUtil{

        public class LegendPos{
            public static final int LegendBottom = 0;
            public static final int LegendLeft = 1;
            public static final int LegendRight = 2;
            public static final int LegendTop = 3;
            public static final int LegendTopRight = 4;
        }

        public class DataLabelPos{

            public static final int BestFit = 1;
            public static final int Bottom = 0;
            public static final int Center = 2;
            public static final int DefaultPos = 9;
            public static final int InBase = 3;
            public static final int InEnd = 4;
            public static final int Left = 5;
            public static final int OutEnd = 6;
            public static final int Right = 7;
            public static final int Top = 8;
        }

        public class PanelType{

            public static final int Area3DPanelType = 11;
            public static final int AreaPanelType = 0;
            public static final int Bar3DPanelType = 12;
            public static final int BarPanelType = 1;
            public static final int BubblePanelType = 2;
            public static final int DoughnutPanelType = 3;
            public static final int Line3DPanelType = 13;
            public static final int LinePanelType = 5;
            public static final int OfPiePanelType = 4;
            public static final int Pie3DPanelType = 14;
            public static final int PiePanelType = 6;
            public static final int RadarPanelType = 7;
            public static final int ScatterPanelType = 8;
            public static final int StockPanelType = 9;
            public static final int Surface3DPanelType = 15;
            public static final int SurfacePanelType = 10;
        }

        public class ChartFormIndex{

            public static final int eArea = 2;
            public static final int eBackWall = 7;
            public static final int eFloor = 5;
            public static final int eLegend = 1;
            public static final int ePanel = 3;
            public static final int ePrimaryCategoryAxis = 9;
            public static final int ePrimaryCategoryAxisMajorGridLine = 11;
            public static final int ePrimaryCategoryAxisMinorGridLine = 12;
            public static final int ePrimaryCategoryAxisTitle = 10;
            public static final int ePrimaryValueAxis = 13;
            public static final int ePrimaryValueAxisDisplayUnit = 17;
            public static final int ePrimaryValueAxisMajorGridLine = 15;
            public static final int ePrimaryValueAxisMinorGridLine = 16;
            public static final int ePrimaryValueAxisTitle = 14;
            public static final int eSecondaryCategoryAxis = 18;
            public static final int eSecondaryCategoryAxisMajorGridLine = 20;
            public static final int eSecondaryCategoryAxisMinorGridLine = 21;
            public static final int eSecondaryCategoryAxisTitle = 19;
            public static final int eSecondaryValueAxis = 22;
            public static final int eSecondaryValueAxisDisplayUnit = 26;
            public static final int eSecondaryValueAxisMajorGridLine = 24;
            public static final int eSecondaryValueAxisMinorGridLine = 25;
            public static final int eSecondaryValueAxisTitle = 23;
            public static final int eSeries = 100;
            public static final int eSeriesAxis = 27;
            public static final int eSeriesAxisMajorGridLine = 28;
            public static final int eSeriesAxisMinorGridLine = 29;
            public static final int eSeriesDataLabel = 1000;
            public static final int eSideWall = 6;
            public static final int eTable = 4;
            public static final int eTitle = 0;
            public static final int eWalls = 8;
        }

        public static class ChartIndexUtil{
            /**
             * These are static fields, shared by every user in the process and kept across updater
             * instances.
             */
            public static final HashMap<Integer, Integer> chartIndexMap = new HashMap<Integer, Integer>();
            public static int prevSelectedIndex = 0;
        }

        public static boolean isEnableFillProperty(HwpApcActivity activity){
            boolean result = false;

            return result;
        }

    }

    public class WsTextEffectButtonUpdater extends HwpUpdater{

        /**
         * Checked only when the engine's UI index for the action equals the given index. Shadow
         * uses 45726 and reflection uses 45730.
         */
        private void setEffectControlChecked(HwpApcActivity activity, Button btn, int index, boolean isShadow){
            int uiIndex = activity.getHwpApp().getShapeEffectUIIndex(isShadow ? 45726 : 45730);
            btn.setChecked(uiIndex == index);
        }

        @Override
        public void updateUi(IControl c, int updaterId) {
            HwpApcActivity activity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();
            FrameEngine.getInstance().getStringManager();
            Button btn = (Button) c;

            // Buttons with other ids keep their checked state.
            if(btn.getId() == R.id.IDC_LIST_CONTROL_HEAD_1)
                setEffectControlChecked(activity, btn, 0, true);
            else if(btn.getId() == R.id.IDC_LIST_CONTROL_HEAD_2)
                setEffectControlChecked(activity, btn, 2, false);
        }
    }

    public class WsTextEffectNeonColorListUpdater extends WsTextEffectNeonColorButtonUpdater{

        /**
         * The color is set even while the effect is none; the control is never disabled.
         */
        @Override
        public void updateUi(IControl c, int updaterId) {
            ColorPickerCtrl colorCtrl = (ColorPickerCtrl) c;
            colorCtrl.setColor(getEffectColor());
        }
    }

    /**
     * The base constructor runs first, so the values set here override the chart neon values. Only
     * removeAId and type actually differ.
     */
    public class WsTextEffectNeonColorButtonUpdater extends WsChartNeonColorButtonUpdater{

        public WsTextEffectNeonColorButtonUpdater(){
            colorSetId = 40961;
            setId = 40972;
            removeAId = 45740;
            type = ActionUtil.ParameterType.TextEffects;
        }
    }

    public class WsTextEffectReflectionCommandUpdater extends WsChartEffectBaseUpdater{

        public WsTextEffectReflectionCommandUpdater(){
            setId = 40974;
            removeAId = 45739;
            type = ActionUtil.ParameterType.TextEffects;
        }

        public int getDistanceID(){
            return R.id.IDC_WS_TextEffectReflectionDistance;
        }

        public int getSizeID(){
            return R.id.IDC_WS_TextEffectReflectionSize;
        }

        @Override
        public void updateUi(IControl c, int updaterId) {

            Context context = c.getViewContext();
            if (context == null)
                return;

            Spin spin =(Spin) c;
            // The spin is reset first so that a disabled spin or a missing effect set shows 0
            // instead of the previous value.
            spin.setCur(0.0);
            if(isNoneEffect(context)){
                spin.setControlEnabled(false);
                return;
            }

            spin.setControlEnabled(true);

            HncParameterSet paraSet = getCurrentEffectSet();
            if (paraSet == null)
                return;

            int distanceID = getDistanceID();
            int sizeID = getSizeID();

            if(spin.getViewId() == distanceID)
                spin.setCur(Math.round(paraSet.getFloat(40964) / 100.0f));
            else if(spin.getViewId() == sizeID)
                spin.setCur(paraSet.getFloat(40973) * 100.0f);
            else
                return;

            // Only the distance and size spins get here; any other view id has already returned
            // without a repaint.
            spin.invalidateView();
        }
    }

    public class WsTextEffectReflectionListUpdater extends HwpUpdater{

        @Override
        public void updateUi(IControl c, int updaterId) {

            List list = (List) c;

            if (list == null)
                return;

            FrameEngine fe = FrameEngine.getInstance();
            HwpApcActivity activity = (HwpApcActivity) fe.getFrameActivity();

            int val = activity.getHwpApp().getShapeEffectUIIndex(45730);
            // The engine index is passed straight to the list, without the range check that
            // ChartEffectListUpdater applies.
            list.setSelectedIndex(val);

        }
    }

    public class WsTextEffectReflectionComboUpdater extends WsChartEffectBaseComboUpdater{

        /**
         * This updater reuses the base combo behaviour with the text reflection action ids.
         */
        public WsTextEffectReflectionComboUpdater(){
            removeAId = 45739;
            actionId = 45730;
        }
    }

    public class WsTextEffectNeonCommandUpdater extends WsChartEffectNeonCommandUpdater{

        public WsTextEffectNeonCommandUpdater(){
            removeAId = 45740;
            type = ActionUtil.ParameterType.TextEffects;
        }
    }

    public class WsTextEffectNeonListUpdater extends ChartShapeGlowListUpdater{

        public WsTextEffectNeonListUpdater(){
            isText = true;
        }
    }

    public class WsTextEffectNeonComboUpdater extends WsChartEffectNeonComboUpdater{

        public WsTextEffectNeonComboUpdater(){
            // The text-list flag plus the text neon ids adapt the chart neon combo to text
            // effects.
            isTextListCombo = true;
            removeAId = 45740;
            actionId = 45731;
        }
    }

    public class WsTextEffectShadowCommandUpdater extends WsChartEffectShadowCommandUpdater{

        public WsTextEffectShadowCommandUpdater(){
            removeAId = 45738;
            type = ActionUtil.ParameterType.TextEffects;
        }
    }

    /**
     * Inherits the chart shadow ids and replaces only the type. updateUi below never calls
     * isNoneEffect, so removeAId has no effect here.
     */
    public class WsTextEffectShadowColorListUpdater extends WsChartShadowColorButtonUpdater{

        public WsTextEffectShadowColorListUpdater(){
            type = ActionUtil.ParameterType.TextEffects;
        }

        @Override
        public void updateUi(IControl c, int updaterId) {
            ColorPickerCtrl colorCtrl = (ColorPickerCtrl) c;
            colorCtrl.setColor(getEffectColor());
        }
    }

    public class WsTextEffectShadowColorButtonUpdater extends WsChartColorButtonUpdater{

        public WsTextEffectShadowColorButtonUpdater(){
            colorSetId = 40963;
            setId = 40971;
            removeAId = 45738;
            type = ActionUtil.ParameterType.TextEffects;
        }
    }

    public class WsTextEffectShadowListUpdater extends ChartEffectListUpdater{

        @Override
        public int getActionId(IControl icontrol){
            if(icontrol.getViewId() == R.id.IDC_WS_TextEffectOuterShadow)
                return 45726;
            if(icontrol.getViewId() == R.id.IDC_WS_TextEffectInnerShadow)
                return 45727;
            if(icontrol.getViewId() == R.id.IDC_WS_TextEffectPerspectiveShadow)
                return 45728;

            // Any unrecognised view id falls back to the outer shadow action.
            return 45726;
        }

        // Perspective shadow items are ordered differently in the list than in the engine
        @Override
        public int getItemIndex(HwpApcActivity activity){
            // Only the perspective list is remapped: engine index 4 shows at position 2, 2 at 3,
            // and 3 at 4. Every other index, including -1, passes through unchanged, as do all
            // indices for the outer and inner lists.
            int index = super.getItemIndex(activity);

            if(actionId == 45728){
                if(index == 4)
                    return 2;
                else if(index == 2)
                    return 3;
                else if(index == 3)
                    return 4;
            }

            return index;
        }
    }

    public class WsTextEffectShadowComboUpdater extends WsChartEffectBaseComboUpdater{

        public WsTextEffectShadowComboUpdater(){
            removeAId = 45738;
            actionId = 45726;
        }
    }

    public class TextStyleListUpdater extends HwpUpdater{

        @Override
        public void updateUi(IControl c, int updaterId) {
            List list = (List) c;
            if(list == null)
                return;

            Context context = c.getViewContext();
            if(context == null)
                return;

            HwpApcActivity activity = (HwpApcActivity) context;
            ISkin skin = list.getSkin();
            float scale = skin.getSize(SizeInfo.Type.BitmapScalePercent) / 100.0f;
            SizeInfo.Type sizeType = SizeInfo.Type.ShapeWorkSpaceListItmeSize;
            int bitmapWidth = skin.getSize(sizeType);
            // Both dimensions come from the same size type, so every tile is square.
            int bitmapHeight = skin.getSize(sizeType);
            // Labels are scaled but bitmaps are not. A size of 60 at 150 percent gives 90x90
            // labels showing a 60x60 bitmap. The int cast truncates, so 61 at 150 percent gives
            // 91.
            int itemWidth = (int) (bitmapWidth * scale);
            int itemHeight = (int) (bitmapHeight * scale);
            int koreanLocale = FrameEngine.getInstance().equalConfigLocale(Locale.KOREA)
                    || FrameEngine.getInstance().equalConfigLocale(Locale.KOREAN) ? 1 : 0;

            // The whole list is rebuilt on every update, with a new bitmap created for each tile.
            list.removeItemAll();
            list.setItemDefaultWidth(itemWidth);
            list.setItemDefaultHeight(itemHeight);

            // The list holds at most 42 tiles, or fewer if the list allows fewer. With 6 columns,
            // a full list is 7 rows.
            int count = Math.min(42, list.getMaxCount());
            for(int index = 0; index < count; index++){
                Label label = new Label(list.getContext(), list.getSkin());
                label.setContainerType(Attribute.ContainerType.List);
                label.setControlWidth(itemWidth);
                label.setControlHeight(itemHeight);
                Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
                // koreanLocale ^ 1 passes 0 under a Korean locale and 1 under any other.
                activity.getHwpApp().getShapeTileImage(45741, bitmap, koreanLocale ^ 1, index, bitmapWidth, bitmapHeight);
                label.setBitmap(bitmap);
                list.addItem(label);
            }

            list.setColNum(6);
            // After a rebuild, no style is shown as selected.
            list.setSelectedIndex(-1);
        }
    }

    public class WsTextNoFillUpdater extends WsObjectNoFillUpdater{

        public WsTextNoFillUpdater(){
            checkedAId = 45699;
        }
    }

    public class WsTextNoOutlineUpdater extends WsObjectNoFillUpdater{

        public WsTextNoOutlineUpdater(){
            checkedAId = 45711;
        }
    }

    public class WsObjectNoOutlineUpdater extends WsObjectNoFillUpdater{

        public WsObjectNoOutlineUpdater(){
            checkedAId = 45450;
        }
    }

    public class WsTextOutlinePenJoinUpdater extends WsOutlinePenJoinUpdater{

        public WsTextOutlinePenJoinUpdater(){
            type = ActionUtil.ParameterType.TextPen;
        }
    }

    public class WsTextOutlinePenCapUpdater extends WsOutlinePenCapUpdater{

        public WsTextOutlinePenCapUpdater(){
            type = ActionUtil.ParameterType.TextPen;
        }
    }

    public class WsTextOutlinePenWidthUpdater extends WsOutlinePenWidthUpdater{

        public WsTextOutlinePenWidthUpdater(){
            type = ActionUtil.ParameterType.TextPen;
        }
    }

    public class WsTextOutlineDashTypeListUpdater extends WsOutlineDashTypeListUpdater{

        public WsTextOutlineDashTypeListUpdater(){
            type = ActionUtil.ParameterType.TextPen;
        }
    }

    public class WsTextOutlineDashStyleUpdater extends WsOutlineDashStyleUpdater{

        public WsTextOutlineDashStyleUpdater(){
            type = ActionUtil.ParameterType.TextPen;
        }
    }

    public class WsTextOutlineGradationSliderUpdater extends WsOutlineGradationSliderUpdater{

        public WsTextOutlineGradationSliderUpdater(){
            type = ActionUtil.ParameterType.TextOutlineGradationCurrentSet;
        }
    }

    public class WsTextOutlineGradientAngleUpdater extends WsGradientAngleUpdater{

        public WsTextOutlineGradientAngleUpdater(){
            type = ActionUtil.ParameterType.TextOutlineGradationCurrentSet;
        }
    }

    public class WsTextOutlineGradientRectangularDirectionUpdater extends WsObjectGradientRectangularDirectionUpdater{

        public WsTextOutlineGradientRectangularDirectionUpdater(){
            type = ActionUtil.ParameterType.TextOutlineGradationCurrentSet;
        }
    }

    public class WsTextOutlineSolidAlphaUpdater extends WsTextFillSolidAlphaUpdater{

        public WsTextOutlineSolidAlphaUpdater(){
            type = ActionUtil.ParameterType.TextPenBrushSet;
        }
    }

    public class WsTextOutlineColorListUpdater extends ShapeColorListUpdater{

        public WsTextOutlineColorListUpdater(){
            type = ActionUtil.ParameterType.TextOutlineColor;
        }
    }

    public class WsTextFillTextureListUpdater extends TextureListUpdater{

        public WsTextFillTextureListUpdater(){
            isText = true;
        }
    }
}
