package com.lordedor.office.hshow.editor.hshowlib.updater;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.UpdaterFlag;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.container.WorkspaceItem;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.control.widget.ColorButton;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.ListCombo;
import com.lordedor.androidpc.common.control.widget.ListContainer;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.control.widget.Tab;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hshow.HslKeyValuePair;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.lordedor.office.hshow.editor.hshowlib.control.ColorPaletteAdapter;
import com.rallario.sdk.suitelib.R;

public class ShapeWSActor {

    /**
     * Reads the gradient angle from the fill brush set and enables the angle spin only for the
     * angle type that uses it.
     */
    public class WsGradientAngleUpdater extends HslIsEnabled {

        @Override
        public void updateUI(IControl control) {
            Context viewCtx = control.getViewContext();
            if (viewCtx == null) {
                return;
            }
            HncParameterSet brushSet = onGetParameterSet(viewCtx);
            if (brushSet == null) {
                return;
            }
            Spin gradientAngle = (Spin)control;
            HncParameterSet linearFillSet = brushSet.getItemSet(40964);
            // The spin changes only when the linear fill set exists and holds item 40961.
            // Otherwise the spin keeps its previous state and is not redrawn.
            if (linearFillSet != null && linearFillSet.itemExists(40961)) {
                int angleType = linearFillSet.getUInt(40961);
                // Angle type 0 enables the spin and shows the stored angle. Any other type
                // disables it but keeps the last value.
                if (angleType == 0) {
                    float angle = linearFillSet.getFloat(40962);
                    gradientAngle.setControlEnabled(true);
                    gradientAngle.setCur(angle);
                } else {
                    gradientAngle.setControlEnabled(false);
                }
                control.invalidateView();
            }
        }

        /**
         * Subclasses override this to choose the brush set. This class passes false, and the
         * outline subclass passes true.
         */
        public HncParameterSet onGetParameterSet(Context context){
            return ShapeWSActor.this.getBrushSet(context, false);
        }
    }

    /**
     * Class Name : PictureContrastComboUpdater Class Description : 그림 대비 콤보의 활성&상태 업데이트를
     * 관장 함
     *
     */
    public class WsPictureContrastComboUpdater implements IUpdater {

        @Override
        public void updateView(IControl control, int flag) {
            ListCombo listCombo = (ListCombo) control;
            if (listCombo == null) {
                return;
            }
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }

            HShow show = (HShow)context;
            // A single chart selection disables the combo and returns before the selection or the
            // enabled state is touched.
            if (show.isSelectedOneChart()) {
                control.setControlEnabled(false);
                return;
            }

            // If the pair is null, the current selection is left as it was.
            HslKeyValuePair kvp = show.getPictureEffectIndex(37);
            if (kvp != null) {
                // A negative value, or any group other than 0, clears the selection. Only a group
                // 0 value is used directly as the combo index.
                if (kvp.getIntValue() < 0) {
                    listCombo.setSelectedIndex(-1);
                } else if (kvp.getGroupIndex() == 0) {
                    listCombo.setSelectedIndex(kvp.getIntValue());
                } else {
                    listCombo.setSelectedIndex(-1);
                }
            }
            // 그림이 포함된 도형...
            if (show.isContainPicture()) {
                listCombo.setControlEnabled(true);
            } else {
                HncParameterSet pfm = getBrushSet(context, false);
                if (pfm != null) {
                    int fillType = pfm.getUInt(40962);
                    if (fillType == 3) {
                        listCombo.setControlEnabled(true);
                    } else {
                        listCombo.setControlEnabled(false);
                    }
                } else {
                    listCombo.setControlEnabled(false);
                }
            }
        }
    }

    /**
     * Class Name : PictureBrightnessComboUpdater Class Description : 그림 밝기 콤보의 활성&상태 업데이트를
     * 관장 함
     *
     */
    public class WsPictureBrightnessComboUpdater implements IUpdater {

        @Override
        public void updateView(IControl control, int flag) {
            ListCombo listCombo = (ListCombo) control;
            if (listCombo == null) {
                return;
            }
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }

            HShow show = (HShow)context;
            if (show.isSelectedOneChart()) {
                control.setControlEnabled(false);
                return;
            }

            HslKeyValuePair kvp = show.getPictureEffectIndex(36);
            if (kvp != null) {
                if (kvp.getIntValue() < 0) {
                    listCombo.setSelectedIndex(-1);
                } else if (kvp.getGroupIndex() == 0) {
                    listCombo.setSelectedIndex(kvp.getIntValue());
                } else {
                    listCombo.setSelectedIndex(-1);
                }
            }

            // 그림이 포함된 도형...
            if (show.isContainPicture()) {
                listCombo.setControlEnabled(true);
            } else {
                HncParameterSet pfm = getBrushSet(context, false);
                if (pfm != null) {
                    int fillType = pfm.getUInt(40962);
                    if (fillType == 3) {
                        listCombo.setControlEnabled(true);
                    } else {
                        listCombo.setControlEnabled(false);
                    }
                } else {
                    listCombo.setControlEnabled(false);
                }
            }
        }
    }

    /**
     * Class Name : ChangeChartTypeUpdater(차트 종류 변경) Class Description : 차트 종류 변경 컨트롤의 표시를
     * 관장 함
     *
     */
    public class WsChangeChartTypeUpdater implements IUpdater {

        @Override
        public void updateView(IControl control, int flag) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }

            HShow hShow = (HShow)context;
            // The control is shown only when exactly one chart is selected.
            if (hShow.isSelectedOneChart()) {
                control.setControlVisible(View.VISIBLE);
            } else {
                control.setControlVisible(View.GONE);
            }
        }
    }

    /**
     * Class Name : ChangeShapeUpdater(도형 변경) Class Description : 도형 변경 컨트롤의 표시를
     * 관장 함
     *
     */
    public class WsChangeShapeUpdater implements IUpdater {

        @Override
        public void updateView(IControl control, int flag) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }

            HShow hShow = (HShow)context;
            // The control is shown only when the selection contains a shape. Otherwise it is
            // removed from layout with GONE.
            if (hShow.isContainShape()) {
                control.setControlVisible(View.VISIBLE);
            } else {
                control.setControlVisible(View.GONE);
            }
        }
    }

    /**
     * Class Name : CropShapePictureUpdater Class Description : 도형 안의 그림 자르기에 대한 처리기
     *
     */
    public class WsCropShapePictureUpdater implements IUpdater {

        @Override
        public void updateView(IControl control, int flag) {
            Context context = control.getViewContext();
            if (context == null)
                return;
            HShow hShow = (HShow)context;
            if (hShow.isContainPicture())
                control.setControlVisible(View.VISIBLE);
            else
                control.setControlVisible(View.GONE);
        }
    }

    /**
     * Class Name : CropChangePictureUpdater Class Description : 그림 바꾸기 패널의 표시를 관장 함
     *
     */
    public class WsCropChangePictureUpdater implements IUpdater {

        @Override
        public void updateView(IControl control, int flag) {
            LinearPanel linearPanel = (LinearPanel) control;
            Context context = control.getViewContext();
            if (context == null)
                return;
            HShow hShow = (HShow)context;
            if (hShow.isContainPicture()) linearPanel.setControlVisible(View.VISIBLE);
            else linearPanel.setControlVisible(View.GONE);
        }

    }

    /**
     * Class Name : EffectPictureRecolorComboUpdater Class Description : 그림 다시 칠하기 콤보의 활성&상태
     * 업데이트를 관장 함
     *
     */
    public class EffectPictureRecolorComboUpdater implements IUpdater {

        @Override
        public void updateView(IControl control, int flag) {
            ListCombo listCombo = (ListCombo) control;
            Context viewCtx = control.getViewContext();
            if (viewCtx == null) {
                return;
            }
            HShow show = (HShow)viewCtx;
            Workspace ws = getWorkspace(viewCtx);
            if(ws == null){
                return;
            }

            // A single chart selection disables the combo before the recent list is seeded.
            if (show.isSelectedOneChart()) {
                control.setControlEnabled(false);
                return;
            }

            WorkspaceItem selWSItem = ws.getSelectItem();
            if (selWSItem == null)
                return;
            Tab tab = selWSItem.findWorkspaceItemTab();
            if (tab == null)
                return;
            // The panel and container are found through ids resolved from string keys. Each lookup
            // stops the update quietly if nothing is found.
            Panel drawingPropertyPanel = (Panel) tab.findTabItemById(FrameEngine.getInstance()
                    .getStringManager().getIdByString(viewCtx, "{IDS_ShapeWS_Tab_Drawing_Property}"));
            if (drawingPropertyPanel == null)
                return;
            ListContainer pictureEffectContainer = (ListContainer) drawingPropertyPanel.findChildViewById(FrameEngine
                    .getInstance().getStringManager()
                    .getIdByString(viewCtx, "{IDS_ShapeWS_Picture_Effect}"));
            if (pictureEffectContainer == null)
                return;
            com.lordedor.androidpc.common.control.widget.List pictureRecolor = (com.lordedor.androidpc.common.control.widget.List) pictureEffectContainer
                    .findById(R.id.IDC_WS_EffectPictureRecolorList);
            if (pictureRecolor == null)
                return;
            // The recent entries are seeded only once, while the recolor list has no recent list
            // yet. The list is filled first if it is empty, because the recent entries are taken
            // from its indices.
            if (pictureRecolor.getRecentList() == null) {
                // UpdaterFlag.All is passed by ordinal because updateView takes an int flag.
                if (pictureRecolor.getItemCount() == 0) {
                    pictureRecolor.updateView(UpdaterFlag.All.ordinal());
                }
                listCombo.setRecentToList(pictureRecolor);
                int count = listCombo.getRecentMaxCount();
                // Adds the indices in falling order, from count-1 down to 0, so index 0 is added
                // last. For example, a maximum of 3 adds 2, then 1, then 0.
                for (int i = count; i > 0; i--) {
                    listCombo.addRecentItem(pictureRecolor, i - 1);
                }
            }

            // 그림이 포함된 도형...
            if (show.isContainPicture()) {
                listCombo.setControlEnabled(true);
            } else {
                HncParameterSet pfm = getBrushSet(viewCtx, false);
                if (pfm != null) {
                    int fillType = pfm.getUInt(40962);
                    if (fillType == 3) {
                        listCombo.setControlEnabled(true);
                    } else {
                        listCombo.setControlEnabled(false);
                    }

                } else {
                    listCombo.setControlEnabled(false);
                }
            }
        }
    }

    /**
     * Class Name : ShapeWsOriginalSizeUpdater Class Description : 선택한 그림의 원래 크기 표시를
     * 관장 함
     *
     */
    public class ShapeWsOriginalSizeUpdater implements IUpdater {

        @Override
        public void updateView(IControl control, int flag) {
            if (control == null) {
                return;
            }

            Context context = control.getViewContext();
            if (context == null) {
                return;
            }

            HShow show = (HShow)context;
            // Without selected pictures, the control is hidden and the labels are not updated.
            if (show.isSelectedPictures()) {
                control.setControlVisible(View.VISIBLE);
            } else {
                control.setControlVisible(View.GONE);
                return;
            }

            Workspace ws = getWorkspace(context);
            if(ws == null){
                return;
            }
            WorkspaceItem selWSItem = ws.getSelectItem();
            if (selWSItem == null) {
                return;
            }
            Tab tab = selWSItem.findWorkspaceItemTab();
            if (tab == null) {
                return;
            }
            Panel alignAndSizePanel = (Panel) tab.findTabItemById(FrameEngine.getInstance().getStringManager()
                    .getIdByString(context, "{IDS_ShapeWS_Tab_AlignAndSize}"));
            if (alignAndSizePanel == null)
                return;
            Label originalWidthLabel = (Label) alignAndSizePanel.findById(R.id.IDC_WS_OriginalWidth);
            Label originalHeightLabel = (Label) alignAndSizePanel.findById(R.id.IDC_WS_OriginalHeight);

            HncParameterSet transformation = show.getTransformationSet();
            if (transformation != null) {
                float width = transformation.getFloat(40970);
                float height = transformation.getFloat(40971);

                // Widths are shown in centimetres with two decimals. For example, a converted
                // width of 2.5 is shown as "2.50 cm".
                originalWidthLabel.setCaption(String.format("%.2f", HslUpdaterUtil.UpdateUtil.LogicalToCm(width)) + " cm");
                originalHeightLabel.setCaption(String.format("%.2f", HslUpdaterUtil.UpdateUtil.LogicalToCm(height)) + " cm");
            }
        }
    }

    /**
     * 외곽선 그라데이션 탭의 각도만 대응한다.
     *
     */
    public class WsOutlineGradientAngleUpdater extends WsGradientAngleUpdater {

        /**
         * Ink or a single table disables the angle spin before the base class reads any brush
         * data.
         */
        @Override
        public void updateUI(IControl control) {
            Context viewCtx = control.getViewContext();
            if (viewCtx == null) {
                return;
            }

            HShow show = (HShow)viewCtx;
            if (show.isSelectedInk()) {
                control.setControlEnabled(false);
                return;
            }
            if (show.isSelectedOneTable()) {
                control.setControlEnabled(false);
                return;
            }
            super.updateUI(control);
        }

        @Override
        public HncParameterSet onGetParameterSet(Context context) {
            return ShapeWSActor.this.getBrushSet(context, true);
        }
    }

    public class ShadowColorListUpdater implements IUpdater {

        @Override
        public void updateView(IControl control, int param) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }

            HShow hShow = (HShow)context;
            ColorPickerCtrl colorPicker = (ColorPickerCtrl) control;
            HncParameterSet ePm = onGetParameterSet(context);
            if (ePm != null) {
                // The color comes from the native parameter set, is rendered by HShow and then
                // converted for the picker. A null set leaves the picker color unchanged.
                colorPicker.setColor(HslUpdaterUtil.UpdateUtil.convertColor(hShow.getRenderColor(ePm.getNativePointer())));
            }
        }

        public HncParameterSet onGetParameterSet(Context context) {
            HShow hShow = (HShow) context;
            // Parameter set 4 is shared with WsShadowColorButtonUpdater, so the list and the
            // button show the same color.
            return hShow.GetParameterSet(4, -1, -1);
        }
    }

    /**
     * 3차원 깊이 컨트롤의 활성/비활성 대응
     *
     */
    public class WsDepthSizeUpdater extends HslIsEnabled {

        @Override
        public void updateUI(IControl control) {
            Spin depthSizeSpin = (Spin) control;
            Context ctx = control.getViewContext();
            if (ctx == null)
                return;

            HShow show = (HShow)ctx;
            boolean isEnabled = false;
            int cameraType = show.getCameraType();
            // Camera types below 3 enable the depth controls, and 3 or above disables them.
            // WsDepthColorButtonUpdater uses the same rule.
            if (cameraType < 3) {
                isEnabled = true;
            }
            control.setControlEnabled(isEnabled);
            if (isEnabled) {
                // Depth is stored in EMU. For example, 38100 shows as 3.0 in the spin. If the set
                // is missing, the spin shows 0.
                HncParameterSet sp3DSet = show.getSp3DSet(19);
                if (sp3DSet == null) {
                    depthSizeSpin.setCur(0.0);
                } else {
                    // 12700 EMU per point
                    depthSizeSpin.setCur(sp3DSet.getFloat(40964) / 12700.0F);
                    depthSizeSpin.invalidateView();
                }
            }
        }
    }

    /**
     * 3차원 깊이 색 대응
     *
     */
    public class DepthColorListUpdater implements IUpdater {

        @Override
        public void updateView(IControl control, int param) {
            // The palette is rebuilt only for flags 0, 4 and 6. Each rebuild creates a new adapter
            // bound to the current HShow.
            if (param == 4 || param == 6 || param == 0) {
                Context ctx = control.getViewContext();
                if (ctx == null)
                    return;
                HShow show = (HShow)ctx;
                ColorPickerCtrl colorPicker = (ColorPickerCtrl) control;
                colorPicker.setColorPalette(new ColorPaletteAdapter(show));
                control.invalidateView();
            }
        }
    }

    /**
     * Enables the depth color button by camera type, and shows the rendered depth color only while
     * it is enabled.
     */
    public class WsDepthColorButtonUpdater implements IUpdater {

        @Override
        public void updateView(IControl control, int param) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }
            HShow hShow = (HShow)context;
            ColorButton colorButton = (ColorButton) control;
            boolean isEnabled = false;
            int cameraType = hShow.getCameraType();
            if (cameraType < 3) {
                isEnabled = true;
            }
            control.setControlEnabled(isEnabled);
            if (isEnabled) {
                HncParameterSet ePm = onGetParameterSet(context);
                if (ePm != null) {
                    int color = hShow.getRenderColor(ePm.getNativePointer());
                    colorButton.setColor(HslUpdaterUtil.UpdateUtil.convertColor(color));
                }
            }
        }

        public HncParameterSet onGetParameterSet(Context context) {
            HShow hShow = (HShow) context;
            // Parameter set 20 is read only while the camera type enables the button.
            return hShow.GetParameterSet(20, -1, -1);
        }
    }

    /**
     * Class Name : NeonColorListUpdater Class Description : 네온 색 목록
     *
     */
    public class NeonColorListUpdater implements IUpdater {

        @Override
        public void updateView(IControl control, int p) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }

            HShow show = (HShow)context;
            ColorPickerCtrl colorPicker = (ColorPickerCtrl) control;
            HncParameterSet ePm = onGetParameterSet(context);
            if (ePm != null) {
                colorPicker.setColor(HslUpdaterUtil.UpdateUtil.convertColor(show.getRenderColor(ePm.getNativePointer())));
            }
        }

        public HncParameterSet onGetParameterSet(Context context) {
            HShow show = (HShow) context;
            // Parameter set 5 is shared with WsNeonColorButtonUpdater.
            return show.GetParameterSet(5, -1, -1);
        }
    }

    /**
     * Class Name : NeonColorButtonUpdater Class Description : 네온 색깔 선택기
     *
     */
    public class WsNeonColorButtonUpdater implements IUpdater {

        /**
         * A null context counts as none, so the button is disabled.
         */
        public boolean isNone(Context context) {
            HShow show = (HShow) context;
            if (show == null) {
                return true;
            }
            if (show.isCheckedAction(45466)) {
                return true;
            }
            return false;
        }

        public HncParameterSet onGetParameterSet(Context context) {
            HShow show = (HShow) context;
            return show.GetParameterSet(5, -1, -1);
        }
        /**
         * Called by the controller when it wants the view to synchronize with the model.
         *
         */
        @Override
        public void updateView(IControl control, int p) {

            Context context = control.getViewContext();
            if (context == null) {
                return;
            }

            HShow show = (HShow)context;
            ColorButton colorButton = (ColorButton) control;
            // 끄기 때문에 비 선택해야 한다.
            if (!isEnabled(control)) {
                colorButton.setEnabled(false);
                return;
            }

            // When action 45466 is checked, the button is disabled and the color is not read.
            if (isNone(context)) {
                colorButton.setEnabled(false);
            } else {
                colorButton.setEnabled(true);
                HncParameterSet ePm = onGetParameterSet(context);
                if (ePm != null) {
                    colorButton.setColor(HslUpdaterUtil.UpdateUtil.convertColor(show.getRenderColor(ePm.getNativePointer())));
                }
                control.invalidateView();
            }
        }

        /**
         * The enabled state is tied to action 45462.
         */
        public boolean isEnabled(IControl control) {
            return HslUpdaterUtil.UpdateUtil.isEnabled(control, 45462);
        }
    }

    public class WsShadowColorButtonUpdater implements IUpdater {

        public boolean isNoneShadow(Context context) {
            HShow show = (HShow) context;
            if (show == null) {
                return true;
            }
            if (show.isCheckedAction(45464)) {
                return true;
            }
            return false;
        }

        public HncParameterSet onGetParameterSet(Context context) {
            HShow show = (HShow) context;
            return show.GetParameterSet(4, -1, -1);
        }

        @Override
        public void updateView(IControl control, int p) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }

            HShow show = (HShow)context;
            ColorButton colorButton = (ColorButton) control;
            // 끄기 때문에 비 선택해야 한다.
            if (!isEnabled(control)) {
                colorButton.setEnabled(false);
                return;
            }

            // When action 45464 is checked, the button is disabled and the color is not read.
            if (isNoneShadow(context)) {
                colorButton.setEnabled(false);
            } else {
                colorButton.setEnabled(true);
                HncParameterSet ePm = onGetParameterSet(context);
                if (ePm != null) {
                    colorButton.setColor(HslUpdaterUtil.UpdateUtil.convertColor(show.getRenderColor(ePm.getNativePointer())));
                }
                control.invalidateView();
            }
        }

        /**
         * The enabled state is tied to action 45459.
         */
        public boolean isEnabled(IControl control) {
            return HslUpdaterUtil.UpdateUtil.isEnabled(control, 45459);
        }
    }

    /**
     * Class Name : 3DRotationUpdater Class Description : 3차원 회전
     *
     */
    public class Ws3DRotationUpdater implements IUpdater {

        @Override
        public void updateView(IControl control, int p) {
            Context ctx = control.getViewContext();
            if (ctx == null)
                return;
            HShow show = (HShow)ctx;
            HncParameterSet sPm = show.getScene3DSet(24);
            Spin spin = (Spin) control;
            int rotationXId = R.id.IDC_WS_3DRotationX;
            int rotationYId = R.id.IDC_WS_3DRotationY;
            int rotationZId = R.id.IDC_WS_3DRotationZ;
            int fovId = R.id.IDC_WS_3DFieldOfView;

            // One updater serves four spins and picks the value by view id. A spin with any other
            // id is left unchanged.
            if (spin.getViewId() == rotationXId) {
                spin.setCur(sPm.getFloat(40964));
            } else if (spin.getViewId() == rotationYId) {
                spin.setCur(sPm.getFloat(40963));
            } else if (spin.getViewId() == rotationZId) {
                spin.setCur(sPm.getFloat(40965));
            } else if (spin.getViewId() == fovId) {
                int cameraType = show.getCameraType();
                // Field of view applies only to camera type 1. For any other type, the spin is
                // reset to 0 and disabled.
                if (cameraType == 1) {
                    float fov = sPm.getFloat(40962);
                    spin.setCur(fov);
                    spin.setControlEnabled(true);
                } else {
                    spin.setCur(0.0);
                    spin.setControlEnabled(false);
                }
            }
        }

    }

    /**
     * 이중톤 목록을 채우고 현재 선택된 이중톤의 Index를 표시한다.
     *
     */
    public class RecolorDuotoneOwnerDrawListUpdater extends HslIsEnabled {

        @Override
        public void updateUI(IControl control) {
            com.lordedor.androidpc.common.control.widget.List list = (com.lordedor.androidpc.common.control.widget.List) control;
            if (list == null)
                return;
            Context context = control.getViewContext();
            if (context == null)
                return;
            HShow show = (HShow)context;
            // The list is built only once, while it has no items. Later calls only change the
            // selection.
            if (list.getCount() == 0) {
                initList(list);
            }
            // When action 45558 is checked, the selection is cleared before the effect index is
            // read.
            if (show.isCheckedAction(45558)) {
                list.setSelectedIndex(-1);
                return;
            }
            HslKeyValuePair kvp = show.getImageEffectIndex();
            if (kvp == null) {
                list.setSelectedIndex(-1);
                return;
            }
            int groupIndex = kvp.getGroupIndex();
            // Only group index 1 selects an entry in this list. Any other group, or a missing
            // pair, leaves nothing selected.
            if (groupIndex == 1) {
                list.setSelectedIndex(kvp.getIntValue());
            } else {
                list.setSelectedIndex(-1);
            }
        }

        public void initList(com.lordedor.androidpc.common.control.widget.List list) {
            Context viewCtx = list.getViewContext();
            if (viewCtx == null) {
                return;
            }

            HShow show = (HShow)viewCtx;
            list.removeItemAll();
            ISkin skin = list.getSkin();
            // BitmapScalePercent is a percentage. For example, 150 gives 1.5, so a recolor bitmap
            // size of 40 becomes a 60 pixel poster.
            float fscalePercent = (float) skin.getSize(SizeInfo.Type.BitmapScalePercent) / 100f;
            int iposterW = (int) (skin.getSize(SizeInfo.Type.ShapeWorkSpaceRecolorBitmapSize) * fscalePercent);
            int iposterH = (int) (skin.getSize(SizeInfo.Type.ShapeWorkSpaceRecolorBitmapSize) * fscalePercent);
            Rect pad = list.getSkin().getListItemPaddingRect();
            // The item size is the poster plus the list padding on both sides. For example, a 60
            // pixel poster with 4 pixels left and right gives a width of 68.
            int width = iposterW + pad.left + pad.right;
            int height = iposterH + pad.top + pad.bottom;
            list.setItemDefaultWidth(width);
            list.setItemDefaultHeight(height);

            String toolTip = show.getResources().getString(R.string.IDS_ImageEffectDuotone);
            String[] toolTipList = null;

            if (toolTip != null) {
                toolTipList = toolTip.split("\n");
            }

            // There are 14 duotone entries. Index i selects both the rendered duotone image and
            // the tooltip line, so the tooltip lines must follow the same order as the images.
            for (int i = 0; i < 14; ++i) {
                Label label = new Label(viewCtx, list.getSkin());
                label.setContainerType(Attribute.ContainerType.List);
                label.setControlWidth(width);
                label.setControlHeight(height);
                // create bitmap for duotone
                Bitmap bitmap = Bitmap.createBitmap(iposterW, iposterH, Bitmap.Config.ARGB_8888);
                show.getShapeDuotoneImage(bitmap, i, iposterW, iposterH);
                label.setBitmap(bitmap);
                list.addItem(label);
                // The tooltip text is split on newlines. If it has fewer lines than there are
                // entries, the later entries get no tooltip.
                if (i < toolTipList.length && toolTipList[i] != null) {
                    list.getListItem(i).setToolTipText(toolTipList[i]);
                }
            }
        }
    }
}
