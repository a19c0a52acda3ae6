package com.lordedor.office.hshow.editor.hshowlib.updater;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IOwnerDraw;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.ListCombo;
import com.lordedor.androidpc.common.control.widget.ListContainer;
import com.lordedor.androidpc.common.control.widget.Slider;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.control.widget.Tab;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.lordedor.office.hshow.editor.hshowlib.control.ColorPaletteAdapter;
import com.rallario.sdk.suitelib.R;

public class ShapeWSActor {


    public class WsTextFillColorListUpdater extends HslIsEnabled {

        @Override
        public void updateUI(IControl ctl) {
            Context context = ctl.getViewContext();
            if (context == null)
                return;
            // The view context must be an HShow, because any other context makes this cast throw.
            HShow obj = (HShow) context;
            ColorPickerCtrl picker = (ColorPickerCtrl) ctl;
            // A new palette adapter is attached on every update.
            picker.setColorPalette(new ColorPaletteAdapter(obj));
            HncParameterSet brush = obj.GetParameterSet(
                    getParameterType(), -1, -1);

            // A missing parameter set clears the picker instead of keeping the previous color.
            if (brush == null) {
                picker.setEmptyColor();
                return;
            }
            picker.setColor(HslUpdaterUtil.UpdateUtil.convertColor(obj
                    .getRenderColor(brush.getNativePointer())));

        }

        /**
         * A subclass can override this to read another parameter set type. This one reads type 28.
         */
        public int getParameterType() {
            return 28;
        }
    }

    public class WsTextNoFillUpdater extends HslIsEnabled {

        @Override
        public void updateUI(IControl ctl) {
            Context context = ctl.getViewContext();
            if (context == null)
                return;
            Button button = (Button) ctl;
            HShow obj = (HShow) context;
            // The button's checked state follows action 45699 on every update.
            if (obj.isCheckedAction(45699)) {
                button.setChecked(true);
            } else {
                button.setChecked(false);
            }
        }
    }

    public class WsEffectReflectionComboUpdater extends HslIsEnabled {

        @Override
        public void updateUI(IControl ctl) {
            Context context = ctl.getViewContext();
            if(context == null) {
                return;
            }
            HShow obj = (HShow)context;
            ListCombo listCombo = (ListCombo)ctl;
            // The old selection is cleared first. When neither the checked action nor a valid
            // effect index applies, nothing is shown as selected.
            listCombo.setUnselectAll();

            if(obj.isCheckedAction(45465)) {
                listCombo.setSelectedIndex(0);
                return;
            }
            int index = obj.getShapeEffectUIIndex(45460);
            if ( -1 < index && index < listCombo.getCountOfList()) {
                listCombo.setSelectedIndex(index + 1);
                return;
            }
        }

    }

    public class WsEffectReflectionCommandUpdater extends HslIsEnabled {

        @Override
        public void updateUI(IControl ctl) {
            Context context = ctl.getViewContext();
            if(context == null) return;

            Spin spin = (Spin)ctl;
            // The spin is reset first, so a disabled spin, or one with no parameter set, shows 0
            // instead of a value left from the previous selection.
            spin.setCur(0.0);

            if(isNone(context)) {
                spin.setControlEnabled(false);
                return;
            }
            spin.setControlEnabled(true);

            HncParameterSet ret = onGetParameterSet(context);
            if(ret == null) return;

            int size = getSizeID();
            int distance = getDistanceID();
            int alpha = getAlphaID();
            int blur = getBlurID();

            if ( spin.getViewId() == size) {
                // The size spin still gets its value, but it is disabled while parameter 40972 is
                // below 0.9.
                if (ret.getFloat(40972) < 0.9f)
                    spin.setControlEnabled(false);
                else
                    spin.setControlEnabled(true);
                // The value is multiplied by 100 and rounded, so 0.456 shows as 46. The alpha
                // spins below do the same.
                spin.setCur(Math.round(ret.getFloat(40973) * 100));
            }
            else if ( spin.getViewId() == distance) {
                // The stored value is divided by 12700 for display, so 127000 shows as 10.0. The
                // blur, neon size and soft-edge size spins use the same scale.
                spin.setCur(ret.getFloat(40964) / 12700.0f);
            }
            else if ( spin.getViewId() == alpha) {
                spin.setCur(Math.round(ret.getFloat(40970) * 100));
            }
            else if ( spin.getViewId() == blur) {
                spin.setCur(ret.getFloat(40962) / 12700.0f);
            }
            else {
                // A spin with none of the four ids keeps 0 and is not redrawn.
                return;
            }
            spin.invalidateView();
        }

        /**
         * A null context counts as none, the same as when action 45465 is checked.
         */
        public boolean isNone(Context context) {
            HShow hbase = (HShow)context;
            if (hbase == null)
                return  true;
            else if(hbase.isCheckedAction(45465))
                return  true;
            else
                return  false;
        }

        public HncParameterSet onGetParameterSet(Context context) {
            return getEffectSet(context, 13);
        }
        public int getBlurID() {
            return R.id.IDC_WS_Reflection_Blur;
        }
        public int getAlphaID() {
            return R.id.IDC_WS_Reflection_Alpha;
        }
        public int getDistanceID() {
            return R.id.IDC_WS_Reflection_Distance;
        }
        public int getSizeID() {
            return R.id.IDC_WS_Reflection_Size;
        }
    }

    /**
     * This class adds nothing, and all its behaviour comes from HslIsEnabled.
     */
    public class WsEffectReflectionButtonUpdater extends HslIsEnabled {
    }


    public class WsEffectNeonComboUpdater extends HslIsEnabled {
        boolean init = false;

        public class NeonPresetComboItemDraw implements IOwnerDraw {

            private int index = -1;
            @Override
            public void destroy() {
            }

            public int getIndex() {
                return index;
            }

            /**
             * This does nothing until setIndex has given a non-negative index, or when the label
             * has no view context.
             */
            private void getNativeBitmap(Label label) {
                if(index < 0)
                    return;
                Context context = label.getViewContext();
                if(context == null) {
                    return;
                }
                HShow obj = (HShow)context;
                int size = FrameEngine.getInstance().getSkin().getSize(SizeInfo.Type.ShapeWorkSpaceListItmeSize);
                // This halves the display density, so a density of 3.0 gives a tile scale of 1.5.
                float scale = DisplayUtil.getDensity() / 2.0f;

                // A new size-by-size ARGB bitmap is rendered from the document on every call, so
                // each paint shows the current glow preview for this index.
                Bitmap image = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
                obj.getShapeGlowTileImage(image, getIndex(), size, size, scale);
                label.setBitmap(image);
            }

            /**
             * The tile is rendered right away so the label has a bitmap before its first paint.
             */
            public void setIndex(Label label, int index) {
                this.index = index;
                getNativeBitmap(label);
            }

            @Override
            public void paint(IControl ctl, Canvas canvas) {
                Label label = (Label)ctl;
                getNativeBitmap(label);
                FrameEngine.getInstance().getSkin().Label_draw(label, canvas);
            }

        }

        private void initListCombo(ListCombo listCombo) {
            Context context = listCombo.getViewContext();
            if(context == null) {
                return;
            }
            int listCount = listCombo.getCountOfList()-1;
            HShow obj = (HShow)context;

            // Every item except slot 0 is removed, and slot 0 stays as the entry selected when
            // action 45466 is checked. The five presets are appended after it, so preset i sits at
            // slot i + 1.
            for (int i = listCount; i > 0; i--) {
                listCombo.removeItemOfList(i);
            }
            String[] PRESET_NAME_LIST = null;

            String PresetEditBoxList = obj.getResources().getString(R.string.IDS_EffectNeons);
            if (PresetEditBoxList != null) {
                // The names come one per line. If fewer than five names come back, the remaining
                // labels get no caption, and extra names are ignored.
                PRESET_NAME_LIST = PresetEditBoxList.split("\n");
            }

            int styleCount = 5;
            Label label = null;
            NeonPresetComboItemDraw draw = null;
            for (int i = 0; i < styleCount; i++) {
                label = new Label(context, FrameEngine.getInstance().getSkin());
                label.setContainerType(Attribute.ContainerType.List);
                draw = new NeonPresetComboItemDraw();
                draw.setIndex(label, i);
                label.setOwnerDraw(draw);

                if (PRESET_NAME_LIST != null) {
                    if (i < PRESET_NAME_LIST.length)
                        label.setCaption(PRESET_NAME_LIST[i]);
                }
                listCombo.addItemToList(label);
            }
        }

        @Override
        public void updateUI(IControl ctl) {

            Context context = ctl.getViewContext();
            if(context == null) {
                return;
            }
            HShow obj = (HShow)context;
            ListCombo listCombo = (ListCombo) ctl;
            // The old selection is cleared before the one-time build, so a combo that gets no
            // valid index shows nothing as selected.
            listCombo.setUnselectAll();

            // The presets are built once per updater instance, and later updates only change the
            // selection.
            if (init == false) {
                initListCombo(listCombo);
                init = true;
            }
            if (obj.isCheckedAction(45466)) {
                listCombo.setSelectedIndex(0);
                return;
            }
            int index = obj.getShapeEffectUIIndex(45461);
            if (-1 < index && index < listCombo.getCountOfList()) {
                listCombo.setSelectedIndex(index + 1);
            }
        }
    }

    /**
     * This class adds nothing, and all its behaviour comes from HslIsEnabled.
     */
    public class WsEffectNeonButtonUpdater extends HslIsEnabled {
    }

    public class WsEffectNeonAlphaSpinUpdater extends HslIsEnabled {

        @Override
        public void updateUI(IControl ctl) {

            Context context = ctl.getViewContext();
            if(context == null)
                return;

            Spin spin = (Spin)ctl;
            // The spin is reset first, so it shows 0 when it is disabled or when effect set 14 is
            // missing.
            spin.setCur(0.0);

            HShow obj = (HShow)context;
            if(obj.isCheckedAction(45466)) {
                spin.setControlEnabled(false);
                return;
            }
            spin.setControlEnabled(true);

            HncParameterSet brush = getEffectSet(context, 14);
            if (brush == null)
                return;
            spin.setCur(Math.round(brush.getFloat(40962) * 100));
            spin.invalidateView();
        }
    }

    public class WsEffectNeonSizeUpdater extends HslIsEnabled {

        @Override
        public void updateUI(IControl ctl) {

            Context context = ctl.getViewContext();
            if(context == null)
                return;

            Spin spin = (Spin)ctl;
            // The spin is reset first, so it shows 0 when it is disabled or when effect set 14 is
            // missing.
            spin.setCur(0.0);

            HShow obj = (HShow)context;

            if(obj.isCheckedAction(45466)) {
                spin.setControlEnabled(false);
                return;
            }
            spin.setControlEnabled(true);

            HncParameterSet brush = getEffectSet(context, 14);
            if (brush == null)
                return;
            spin.setCur(brush.getFloat(40963) / 12700.0f);
            spin.invalidateView();

        }
    }

    public class WsEffectSoftEdgeComboUpdater extends HslIsEnabled {

        @Override
        public void updateUI(IControl ctl) {

            Context context = ctl.getViewContext();
            if(context == null) {
                return;
            }
            HShow obj = (HShow)context;
            // When this check returns true, the combo is disabled and its selection is left as it
            // was.
            if(obj.isActionEnabledByHslActionId(33285)) {
                ctl.setControlEnabled(false);
                return;
            }
            ctl.setControlEnabled(true);

            ListCombo listCombo = (ListCombo) ctl;
            listCombo.setUnselectAll();

            if (obj.isCheckedAction(45467)) {
                listCombo.setSelectedIndex(0);
                return;
            }
            int index = obj.getShapeEffectUIIndex(45463);
            if ( -1 < index && index < listCombo.getCountOfList()) {
                listCombo.setSelectedIndex(index + 1);
                return;
            }
        }
    }

    /**
     * This class adds nothing, and all its behaviour comes from HslIsEnabled.
     */
    public class WsEffectSoftEdgeButtonUpdater extends HslIsEnabled {
    }

    public class WsEffectSoftEdgeCommandUpdater extends HslIsEnabled {

        @Override
        public void updateUI(IControl ctl) {

            Context context = ctl.getViewContext();
            if(context == null)
                return;

            Spin spin = (Spin)ctl;
            spin.setCur(0.0);

            HShow obj = (HShow)context;
            // Either condition disables the spin, which then shows the 0 set above.
            if(obj.isActionEnabledByHslActionId(33285) || obj.isCheckedAction(45467)) {
                ctl.setControlEnabled(false);
                return;
            }

            HncParameterSet sew = getEffectSet(context, 15);
            if (sew == null)
                return;

            // Only the soft-edge size spin takes a value. Any other spin keeps 0 and is not
            // redrawn.
            if (spin.getViewId() == R.id.IDC_WS_SoftEdge_Size)
                spin.setCur(sew.getFloat(40961) / 12700.0f);
            else
                return;
            spin.invalidateView();
        }
    }

    public class WsEffectBevelComboUpdater extends HslIsEnabled {

        @Override
        public void updateUI(IControl ctl) {

            Context context = ctl.getViewContext();
            if(context == null) {
                return;
            }
            HShow obj = (HShow)context;
            ListCombo listCombo = (ListCombo) ctl;
            listCombo.setUnselectAll();

            if (obj.isCheckedAction(45480)) {
                listCombo.setSelectedIndex(0);
                return;
            }
            int index = obj.getShapeEffectUIIndex(45470);
            // map the bevel preset index to its position in the combo list
            switch (index) {
                case 0: index = 0;break;
                case 1: index = 2;break;
                case 2: index = 3;break;
                case 4: index = 4;break;
                case 5: index = 1;break;
            }
            // Slot 0 of the list is the entry chosen when action 45480 is checked. A mapped preset
            // index i is therefore shown at slot i + 1, so preset 5 lands in slot 2 and preset 1
            // in slot 3.
            if ( -1 < index && index < listCombo.getCountOfList()) {
                listCombo.setSelectedIndex(index + 1);
                return;
            }
        }
    }

    /**
     * This class adds nothing, and all its behaviour comes from HslIsEnabled.
     */
    public class WsEffectBevelButtonUpdater extends HslIsEnabled {
    }



    public class WsEffectRotationComboUpdater extends HslIsEnabled {

        @Override
        public void updateUI(IControl ctl) {

            Context context = ctl.getViewContext();
            if(context == null) {
                return;
            }
            HShow obj = (HShow)context;
            ListCombo listCombo = (ListCombo) ctl;
            listCombo.setUnselectAll();

            if (obj.isCheckedAction(45479)) {
                listCombo.setSelectedIndex(0);
                return;
            }
            // A preset is selected only when the first element is 0, and the second element is
            // shown at slot index[1] + 1. A null result leaves nothing selected.
            int[] index = obj.getShape3dRotationIndex();
            if (index != null
                    && index[0] == 0
                    && -1 < index[1]
                    && index[1] < listCombo.getCountOfList()) {
                listCombo.setSelectedIndex(index[1] + 1);
            }
        }
    }

    public class WsTextFillSolidAlphaUpdater extends WsObjectSolidAlphaUpdater {

        @Override
        public HncParameterSet onGetParameterSet(Context context) {
            return getTextBrushSet(context, false);
        }


        public class AlphaSliderDraw implements IOwnerDraw{
            private AlphaSliderDraw() {
            }

            @Override
            public void paint(IControl ctl, Canvas canvas) {
                FrameEngine.getInstance().getSkin().drawAlphaSlider( (Slider)ctl, color, canvas);
            }

            @Override
            public void destroy() {
            }


        }

        @Override
        public void setDefaultBrush(Context context, IControl ctl) {
            // This follows the workspace, selected item tab, text property tab, drawing panel,
            // fill list and color picker in turn. If any link is missing, it returns with the
            // color and the slider left unchanged.
            Workspace wp = getWorkspace(context);

            if(wp == null) {
                return;
            }

            Tab tab = wp.getSelectItem().findWorkspaceItemTab();

            if(tab == null) {
                return;
            }

            Panel textPanel = (Panel)tab.findTabItemById(R.id.IDC_WS_TextPropertyTab);
            if(textPanel == null) {
                return;
            }

            Panel fillesPanel = (Panel)textPanel.findChildViewById(R.id.IDC_Shape_WS_Drawing_Panel);
            if(fillesPanel == null) {
                return;
            }

            ListContainer fillListCon = (ListContainer)fillesPanel.findChildViewById(
                    FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Drawing_Fill}"));
            if(fillListCon == null) {
                return;
            }

            ColorPickerCtrl colorPCtrl = (ColorPickerCtrl)fillListCon.findById(R.id.IDC_WS_TextFillColorPicker);
            if(colorPCtrl == null) {
                return;
            }

            // The slider is painted with this color through AlphaSliderDraw, so the color must be
            // taken from the text fill picker before the redraw below.
            color = colorPCtrl.getColor();
            Slider alasilider = (Slider)ctl;
            alasilider.setCur(0);
            ctl.invalidateView();
        }

    }

    public class WsTextFillGradientPresetComboUpdater extends HslIsEnabled {
        @Override
        public void updateUI(IControl ctl) {

            ListCombo combo = (ListCombo)ctl;
            Context context = ctl.getViewContext();
            if(context == null) {
                return;
            }

            Workspace wp = getWorkspace(context);
            if(wp == null)
                return;

            Tab tab = wp.getSelectItem().findWorkspaceItemTab();
            if(tab == null) {
                return;
            }

            Panel textPanel = (Panel)tab.findTabItemById(R.id.IDC_WS_TextPropertyTab);

            if(textPanel == null)
                return;

            Panel fillesPanel = (Panel)textPanel.findChildViewById(R.id.IDC_Shape_WS_Drawing_Panel);
            if(fillesPanel == null) {
                return;
            }

            ListContainer fillListCon = (ListContainer)fillesPanel.findChildViewById(
                    FrameEngine.getInstance().getStringManager().getIdByString(context, "{" + "IDS_ShapeWS_Drawing_Fill" + "}"));

            if(fillListCon == null) {
                return;
            }

            com.lordedor.androidpc.common.control.widget.List fGPrsetList = (com.lordedor.androidpc.common.control.widget.List)fillListCon.findById(R.id.IDC_WS_TextFillGradientPresetList);

            if(fGPrsetList == null) {
                return;
            }

            // The recent items are copied only while the preset list has none yet. Once they are
            // set, later updates leave them untouched.
            if(fGPrsetList.getRecentList() != null) {
                return;
            }

            // 널인경우에만 바르기..
            combo.setRecentToList(fGPrsetList);

            int fillPresetCountRecent = combo.getRecentMaxCount();


            // The loop walks from the last recent slot down to slot 0, so slot 0 is the last one
            // added.
            for(int i = fillPresetCountRecent - 1 ; i>=0 ; i--) {
                combo.addRecentItem(fGPrsetList, i);
            }
        }
    }

    /**
     * This class adds nothing, and all its behaviour comes from HslIsEnabled.
     */
    public class WsTextFillGradientPresetListUpdater extends HslIsEnabled {
    }

    public class WsGradientDirectionUpdater extends HslIsEnabled {
        // checks the button with the given id only when the current gradient index matches its target index
        public void setCheckedButton(Context context, Button button, int buttonId, int currentIndex, int targetIndex) {
            // Each direction updater calls this once for every button id it knows. Calls for other
            // ids return here, so only the call that matches this button sets its checked state.
            if (button.getId() != buttonId) {
                return;
            }
            if (currentIndex == targetIndex) {
                button.setChecked(true);
                return;
            }
            button.setChecked(false);
        }
    }

    public class WsTextFillGradientRectangularDirectionUpdater extends WsGradientDirectionUpdater {

        @Override
        public void updateUI(IControl ctl) {
            Context context = ctl.getViewContext();
            if(context == null) {
                return;
            }
            Button button = (Button)ctl;
            int index = ((HShow)context).getGradationBrushIndex(32);
            // Each rectangular button is checked only when the brush index equals its target,
            // which is 10, 11, 14, 15 or 17.
            setCheckedButton(context, button, R.id.IDC_WS_TextFillGradientRectangularDirection1, index, 10);
            setCheckedButton(context, button, R.id.IDC_WS_TextFillGradientRectangularDirection2, index, 11);
            setCheckedButton(context, button, R.id.IDC_WS_TextFillGradientRectangularDirection3, index, 14);
            setCheckedButton(context, button, R.id.IDC_WS_TextFillGradientRectangularDirection4, index, 15);
            setCheckedButton(context, button, R.id.IDC_WS_TextFillGradientRectangularDirection5, index, 17);
        }
    }

    public class WsTextFillGradientRadialDirectionUpdater extends WsGradientDirectionUpdater {

        @Override
        public void updateUI(IControl ctl) {
            Context context = ctl.getViewContext();
            if(context == null) {
                return;
            }
            Button button = (Button)ctl;
            int index = ((HShow)context).getGradationBrushIndex(32);
            // Each radial button is checked only when the brush index equals its target, which is
            // 8, 9, 12, 13 or 16.
            setCheckedButton(context, button, R.id.IDC_WS_TextFillGradientRadialDirection1, index, 8);
            setCheckedButton(context, button, R.id.IDC_WS_TextFillGradientRadialDirection2, index, 9);
            setCheckedButton(context, button, R.id.IDC_WS_TextFillGradientRadialDirection3, index, 12);
            setCheckedButton(context, button, R.id.IDC_WS_TextFillGradientRadialDirection4, index, 13);
            setCheckedButton(context, button, R.id.IDC_WS_TextFillGradientRadialDirection5, index, 16);
        }
    }

    public class WsTextFillGradientLinearDirectionUpdater extends WsGradientDirectionUpdater {

        @Override
        public void updateUI(IControl ctl) {
            Context context = ctl.getViewContext();
            if(context == null) {
                return;
            }
            Button button = (Button)ctl;
            int index = ((HShow)context).getGradationBrushIndex(32);
            // Linear buttons 1 to 8 match brush indexes 0, 1, 4, 5, 2, 6, 3, 7, so button order
            // differs from index order.
            setCheckedButton(context, button, R.id.IDC_WS_TextFillGradientLinearDirection1, index, 0);
            setCheckedButton(context, button, R.id.IDC_WS_TextFillGradientLinearDirection2, index, 1);
            setCheckedButton(context, button, R.id.IDC_WS_TextFillGradientLinearDirection3, index, 4);
            setCheckedButton(context, button, R.id.IDC_WS_TextFillGradientLinearDirection4, index, 5);
            setCheckedButton(context, button, R.id.IDC_WS_TextFillGradientLinearDirection5, index, 2);
            setCheckedButton(context, button, R.id.IDC_WS_TextFillGradientLinearDirection6, index, 6);
            setCheckedButton(context, button, R.id.IDC_WS_TextFillGradientLinearDirection7, index, 3);
            setCheckedButton(context, button, R.id.IDC_WS_TextFillGradientLinearDirection8, index, 7);
        }
    }

}
