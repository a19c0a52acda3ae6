package com.lordedor.office.hshow.editor.hshowlib.actor;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.GradationSlider;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.Slider;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.Actor;
import com.lordedor.androidpc.common.util.ControlUtil2;
import com.lordedor.office.common.HncParameterArray;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hshow.HslActionWrapper;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.lordedor.office.hshow.editor.hshowlib.updater.HslUpdaterUtil;
import com.lordedor.office.hshow.utils.FileTypes;
import com.rallario.sdk.suitelib.R;

import java.util.ArrayList;
import java.util.UUID;

public class ShapeWSActor {

    public class InsertWSImageBrushActor extends Actor {
        private String intentType;

        public InsertWSImageBrushActor() {

        }

        public boolean run(IControl control) {
            Context context = control.getViewContext();
            if (context == null) {
                return false;
            }

            HShow subApplication = (HShow) context;
            intentType = "vnd.android.cursor.dir/image";
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType(intentType);
            // Returns true as soon as the picker is launched. The chosen image arrives later with
            // request code 24615.
            subApplication.startActivityForResult(intent, getRequestCode());
            return true;
        }

        public boolean run(Context context, Command command) {
            return false;
        }

        public boolean preview(LivePreviewData parameter) {
            return false;
        }

        /**
         * Both this picker and the camera capture deliver their results to the same activity, so
         * this code must stay different from 24616.
         */
        public int getRequestCode() {
            return 24615;
        }
    }

    public class WsAlignmentLeftActor extends WsTextAlignHorzBaseActor {

        @Override
        public int getAlignType() {
            return 1;
        }

    }

    public class WsAlignmentCenterActor extends WsTextAlignHorzBaseActor {

        @Override
        public int getAlignType() {
            return 4;
        }

    }

    public class WsAlignmentRightActor extends WsTextAlignHorzBaseActor {

        @Override
        public int getAlignType() {
            return 2;
        }

    }

    public class WsAlignmentBothActor extends WsTextAlignHorzBaseActor {

        @Override
        public int getAlignType() {
            return 256;
        }

    }

    public class WsAlignmentDistributionActor extends WsTextAlignHorzBaseActor {
        @Override
        public int getAlignType() {
            return 512;
        }
    }

    /**
     * Subclasses supply only getAlignType. The value (1, 4, 2, 256 or 512) is sent unchanged as
     * parameter 16385 of set 624. The base value of -1 would be sent as it is.
     */
    public class WsTextAlignHorzBaseActor extends Actor {

        public int getAlignType() {
            return -1;
        }

        public boolean run(IControl control) {
            if (control.getViewId() == 0) {
                return false;
            }

            Context context = control.getViewContext();
            if (context == null) {
                return false;
            }

            HShow subApplication = (HShow) context;
            HslActionWrapper action = subApplication
                    .createAction(33864);
            if (action == null) {
                return false;
            }

            HncParameterSet setFrameTextAlignHorz = new HncParameterSet(
                    624);
            setFrameTextAlignHorz.setInt(16385,
                    5,
                    getAlignType());

            boolean ret = executeSetAction(action, setFrameTextAlignHorz);
            // The view and the frame tab are refreshed even when the action failed.
            subApplication.HslUpdateView(2);
            subApplication.updateFrameTab(true);

            return ret;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean preview(LivePreviewData parameter) {
            return false;
        }
    }

    public class WsAlignmentTopActor extends WsTextAlignVertBaseActor {

        @Override
        public boolean isVertCenter() {
            return false;
        }

        @Override
        public int getAlignType() {
            return 8;
        }
    }

    public class WsAlignmentMidActor extends WsTextAlignVertBaseActor {

        @Override
        public boolean isVertCenter() {
            return false;
        }

        @Override
        public int getAlignType() {
            return 32;
        }
    }

    public class WsAlignmentBottomActor extends WsTextAlignVertBaseActor {

        @Override
        public boolean isVertCenter() {
            return false;
        }

        @Override
        public int getAlignType() {
            return 16;
        }
    }

    public class WsAlignmentTopCenteredActor extends WsTextAlignVertBaseActor {

        @Override
        public boolean isVertCenter() {
            return true;
        }

        @Override
        public int getAlignType() {
            return 8;
        }
    }

    public class WsAlignmentMidCenteredActor extends WsTextAlignVertBaseActor {

        @Override
        public boolean isVertCenter() {
            return true;
        }

        @Override
        public int getAlignType() {
            return 32;
        }
    }

    public class WsAlignmentBottomCenteredActor extends WsTextAlignVertBaseActor {

        @Override
        public boolean isVertCenter() {
            return true;
        }

        @Override
        public int getAlignType() {
            return 16;
        }
    }

    /**
     * Subclasses supply an align value (8, 32 or 16) and a center flag. Both are sent in set 629,
     * with the flag written as 1 or 0.
     */
    public class WsTextAlignVertBaseActor extends Actor {

        public int getAlignType() {
            return -1;
        }

        public boolean isVertCenter() {
            return false;
        }

        public boolean run(IControl control) {
            // A view id of 0 means the control has no id, and the action is skipped.
            if (control.getViewId() == 0) {
                return false;
            }

            Context context = control.getViewContext();
            if (context == null) {
                return false;
            }

            HShow subApplication = (HShow) context;
            HslActionWrapper action = subApplication
                    .createAction(33865);
            if (action == null) {
                return false;
            }

            int alignType = getAlignType();
            // The align value is copied so that the top/bottom swap below changes only what is
            // sent, never the subclass constant. With text direction 1, for example, Top (8) is
            // sent as 16 and Bottom (16) as 8, while Mid (32) passes through unchanged.
            int textDirection = subApplication.getTextDirection();
            // Other text directions swap top and bottom alignment
            if (textDirection != 0 && textDirection != 3) {
                if (alignType == 8) {
                    alignType = 16;
                } else if (alignType == 16) {
                    alignType = 8;
                }
            }

            HncParameterSet setFrameTextAlignVert = new HncParameterSet(
                    629);
            setFrameTextAlignVert.setInt(16385,
                    5,
                    alignType);
            setFrameTextAlignVert.setInt(16401,
                    5,
                    isVertCenter() ? 1 : 0);

            boolean ret = executeSetAction(action, setFrameTextAlignVert);
            subApplication.HslUpdateView(2);
            subApplication.updateFrameTab(true);

            return ret;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean preview(LivePreviewData parameter) {
            return false;
        }
    }

    /**
     * Toggles wrap-text through action 33941. Unlike the alignment actors, this one does not
     * refresh the view or the frame tab afterwards.
     */
    public class WrapTextInShapeActor extends Actor {

        public boolean run(IControl control) {
            Context context = control.getViewContext();
            if (context == null) {
                return false;
            }

            if (control.getViewId() == 0) {
                return false;
            }

            HShow subApplication = (HShow) context;

            int onOff = 0;
            // A Check counts as on only when its state is 1. Any other control type leaves onOff
            // at 0.
            if (control instanceof Check) {
                int state = ((Check) control).getControlChecked();
                onOff = (state == 1) ? 1 : 0;
            } else if (control instanceof Button) {
                onOff = ((Button) control).getChecked() ? 1 : 0;
            }

            HslActionWrapper action = subApplication.createAction(33941);
            if (action == null) {
                return false;
            }

            HncParameterSet setWrapTextInShape = new HncParameterSet(629);
            setWrapTextInShape.setUInt(16393,
                    5,
                    onOff);

            boolean ret = executeSetAction(action, setWrapTextInShape);

            return ret;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean preview(LivePreviewData parameter) {
            return false;
        }
    }

    public class WsObjectNoFillActor extends Actor {

        public boolean run(IControl control) {
            Context context = control.getViewContext();
            if (context == null) {
                return false;
            }

            HShow subApplication = (HShow) context;
            boolean ret = false;
            Button button = (Button) control;
            // Only a button that reads as checked clears the fill through action 45442. Otherwise
            // the fill is left alone and the button is forced back on, so this control never ends
            // up unchecked. The view is refreshed on both paths.
            if (button.getChecked()) {
                ret = subApplication.SetFrameActionColorEmpty(
                        45442);
            } else {
                button.setChecked(true);
                ret = true;
            }

            subApplication.HslUpdateView(2);
            subApplication.updateFrameTab(true);

            return ret;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean preview(LivePreviewData parameter) {
            return false;
        }
    }

    /**
     * getColorPickerID and getActionID are the hooks for the picker to read and the action to run.
     * The brush set sent always has 40962 set to 1.
     */
    public class WsObjectSolidAlphaActor extends Actor {
        public int getColorPickerID() {
            return R.id.IDC_WS_ShapeColorPicker;
        }

        public int getActionID() {
            return 45448;
        }

        public HncParameterSet onGetBrushSet(Context context) {
            HShow subApplication = (HShow) context;
            return subApplication.getBrushSet(false);
        }

        public HncParameterSet onGetParameterSet(Context context, float currentValue) {
            HShow subApplication = (HShow) context;
            HncParameterSet brush = onGetBrushSet(context);
            // When the current brush has 40962 equal to 1, only the opacity is sent. Every other
            // case, including a null brush, rebuilds a full solid brush with a color, so the
            // opacity change also writes a color.
            if (brush != null && brush.getUInt(40962) == 1) {
                int id = 40961;
                HncParameterSet opacity = new HncParameterSet(32783);
                opacity.setFloat(id, 10, currentValue);

                HncParameterSet brushSet = new HncParameterSet(32788);
                brushSet.setUInt(40962,
                        6,
                        1);
                brushSet.setItemSet(40963, opacity);

                return brushSet;

            } else {
                HncParameterSet colorSet = null;
                Frame editorFrame = subApplication.getMainFrame();
                if (editorFrame != null) {
                    Workspace workspace = (Workspace) editorFrame.getWorkspace();
                    if (workspace != null) {
                        // The color is read from the picker on the currently selected workspace
                        // tab, so the result depends on which tab is open.
                        Panel selPanel = workspace.getSelectItem().findWorkspaceItemTab().getSelectedTabItem();
                        if (selPanel != null) {
                            ColorPickerCtrl colorPickerCtrl = (ColorPickerCtrl) selPanel.findById(getColorPickerID());
                            colorSet = HslUpdaterUtil.UpdateUtil.getColorSetFromColorPick(colorPickerCtrl, null);
                        }
                    }
                }

                // The picker may be missing or may give no color set, so a fixed color set is used
                // to keep the solid brush complete.
                if (colorSet == null) {
					/* Default color set */
                    colorSet = new HncParameterSet(32772);
                    colorSet.setUInt(40964, 6, 0);
                    colorSet.setUInt(40965, 6, 255);
                    colorSet.setUInt(40966, 6, 255);
                    colorSet.setUInt(40967, 6, 255);
                }

                HncParameterSet solid = new HncParameterSet(32783);
                solid.setFloat(40961,
                        10, currentValue);
                solid.setItemSet(40962, colorSet);

                HncParameterSet brushSet = new HncParameterSet(32788);
                brushSet.setUInt(40962,
                        6,
                        1);
                brushSet.setItemSet(40963, solid);

                return brushSet;
            }
        }

        public boolean run(IControl control) {
            if (control.getViewId() == 0) {
                return false;
            }

            Context context = control.getViewContext();
            if (context == null) {
                return false;
            }

            // The slider value is treated as a percent, for example 40 becomes 0.4f. The control
            // must be a Slider or the cast throws.
            float currentValue = ((Slider) control).getCur();
            HShow subApplication = (HShow) context;
            HncParameterSet setFrameOpacity = onGetParameterSet(context, currentValue / 100.0f);

            // onGetParameterSet is public and may be overridden, so a null result stops the action
            // before one is created.
            if (setFrameOpacity == null) {
                return false;
            }

            HslActionWrapper action = subApplication.createAction(getActionID());
            if (action == null) {
                return false;
            }

            boolean ret = executeSetAction(action, setFrameOpacity);
            subApplication.HslUpdateView(2);
            subApplication.updateFrameTab(true);

            return ret;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean preview(LivePreviewData parameter) {
            return false;
        }

    }

    public class ImageTileModeActor extends Actor {

        public int getActionID() {
            return 45448;
        }

        public boolean run(IControl control) {
            Context context = control.getViewContext();
            if (context == null) {
                return false;
            }

            HShow subApplication = (HShow) context;
            if (control.getViewId() == 0) {
                return false;
            }

            HncParameterSet tileParam = new HncParameterSet(
                    32788);

            HncParameterSet picTilebrush = new HncParameterSet(
                    32787);
            // When checked, the four 4096x floats are set to 0, 0, 100 and 100, 40971 to 0 and
            // 40966 to 0. When unchecked, a set of four zero offsets is attached and 40966 is set
            // to 1. The item keys and values must stay paired exactly as written.
            if (ControlUtil2.isChecked(control)) {
                picTilebrush.setFloat(40967,
                        10,
                        0f);
                picTilebrush.setFloat(40968,
                        10,
                        0f);
                picTilebrush.setFloat(40969,
                        10,
                        100f);
                picTilebrush.setFloat(40970,
                        10,
                        100f);
                picTilebrush.setUInt(40971,
                        6,
                        0);

                picTilebrush.setUInt(40966,
                        6,
                        0);
            } else {
                HncParameterSet offsetParam = new HncParameterSet(
                        32769);
                offsetParam.setFloat(40961,
                        10,
                        0f);
                offsetParam.setFloat(40962,
                        10,
                        0f);
                offsetParam.setFloat(40963,
                        10,
                        0f);
                offsetParam.setFloat(40964,
                        10,
                        0f);

                picTilebrush.setItemSet(40972, offsetParam);

                picTilebrush.setUInt(40966,
                        6,
                        1);
            }

            tileParam.setItemSet(40966, picTilebrush);
            // Brush type 3 goes with the nested set stored under 40966. The rotate-with-shape
            // actor builds the same wrapper.
            tileParam.setUInt(40962,
                    6,
                    3);

            HslActionWrapper action = subApplication.createAction(getActionID());
            if (action == null) {
                return false;
            }

            // This path calls runAction directly, so the action has to be released here. The
            // release runs whatever the result was.
            boolean ret = action.runAction(tileParam);
            subApplication.releaseAction(action);
            return ret;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean preview(LivePreviewData parameter) {
            return false;
        }

    }

    public class ImageRotateWithShapeActor extends Actor {

        /**
         * The checked state is read before the view id test. For any control other than Check or
         * Button, false is sent.
         */
        public boolean run(IControl control) {
            Context context = control.getViewContext();
            if (context == null) {
                return false;
            }

            boolean isChecked = false;
            if (control instanceof Check) {
                int state = ((Check) control).getControlChecked();
                isChecked = (state == 1);
            } else if (control instanceof Button) {
                isChecked = ((Button) control).getChecked();
            }

            HShow subApplication = (HShow) context;
            if (control.getViewId() == 0) {
                return false;
            }

            HncParameterSet shapeParam = new HncParameterSet(
                    32788);
            HncParameterSet shapeRotateParam = new HncParameterSet(
                    32787);
            shapeRotateParam.setUInt(40973,
                    6,
                    isChecked ? 1 : 0);
            shapeParam.setItemSet(40966, shapeRotateParam);
            shapeParam.setUInt(40962,
                    6,
                    3);

            HslActionWrapper action = subApplication.createAction(45448);
            if (action == null) {
                return false;
            }

            boolean ret = action.runAction(shapeParam);
            subApplication.releaseAction(action);
            return ret;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean preview(LivePreviewData parameter) {
            return false;
        }

    }

    public class InsertWSCameraActor extends Actor {
        public InsertWSCameraActor() {

        }

        public boolean run(IControl control) {
            Context context = control.getViewContext();
            if (context == null) {
                return false;
            }

            HShow subApplication = (HShow) context;
            Intent attachCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            String UUIDString = UUID.randomUUID().toString() + ".png";
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, UUIDString);
            values.put(MediaStore.Images.Media.DESCRIPTION, "Image capture by camera");
            // A media row is inserted first so the camera app has a target URI for EXTRA_OUTPUT.
            // The random UUID title makes each capture's title distinct.
            Uri uri = subApplication.getContentResolver().insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

            attachCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);

            // The URI is stored on the activity before launching, because the capture result
            // arrives later through the request code and is not returned from this method.
            subApplication.setUUIDImageUri(uri);

            subApplication.startActivityForResult(attachCameraIntent, getRequestCode());
            return true;
        }

        public boolean run(Context context, Command command) {
            return false;
        }

        public boolean preview(LivePreviewData parameter) {
            return false;
        }

        /**
         * Must stay different from the image picker's 24615, since both results come back to the
         * same activity.
         */
        public int getRequestCode() {
            return 24616;
        }
    }

    public class StyleListActor extends Actor {
        private boolean execute(HShow application, int itemIndex, boolean isPreview) {
            // Style parameter sets are looked up by item index in group 0. A null result means
            // there is no style for that index.
            HncParameterSet styleListParam = application.GetParameterSet(0, 0, itemIndex);
            if (styleListParam == null)
                return false;

            HslActionWrapper action = application.createAction(
                    45440);
            if (action == null) {
                return false;
            }

            boolean ret = executeSetAction(action, styleListParam);
            // A preview applies the style without refreshing the view or the frame tab. Only a
            // committed run refreshes them.
            if (isPreview == false) {
                application.HslUpdateView(2);
                application.updateFrameTab(true);
            }

            return ret;
        }

        @Override
        public boolean run(IControl control) {
            List styleList = (List) control;
            if (styleList == null) {
                return false;
            }

            Context context = control.getViewContext();
            if (context == null) {
                return false;
            }

            HShow application = (HShow) context;
            if (control.getViewId() == 0) {
                return false;
            }

            int selectedIndex = styleList.getSelectedIndex();
            if (selectedIndex == -1) {
                return false;
            }

            return execute(application, selectedIndex, false);
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean preview(LivePreviewData parameter) {
            Context context = parameter.getControl().getViewContext();
            if (context == null) {
                return false;
            }
            List styleList = (List) parameter.getControl();
            if (styleList == null) {
                return false;
            }

            if (parameter.getControl().getViewId() == 0) {
                return false;
            }

            // The preview item index comes from the lParam. A value of -1 means no item, so
            // nothing is applied.
            int itemIndex = (int) (parameter.getLParam());
            if (itemIndex == -1) {
                return false;
            }

            HShow application = (HShow) context;
            return execute(application, itemIndex, true);
        }
    }

    /**
     * Behaves exactly like StyleListActor, including group 0 and action 45440.
     */
    public class PresetListActor extends StyleListActor {
    }

    public class NeonPresetListActor extends Actor {
        private boolean execute(HShow application, int itemIndex, boolean isPreview) {
            // Same flow as StyleListActor, but it uses group 14 and action 45461.
            HncParameterSet styleListParam = application.GetParameterSet(
                    14, 0, itemIndex);
            if (styleListParam == null)
                return false;

            HslActionWrapper action = application.createAction(
                    45461);
            if (action == null) {
                return false;
            }

            boolean ret = executeSetAction(action, styleListParam);
            if (isPreview == false) {
                application.HslUpdateView(2);
                application.updateFrameTab(true);
            }
            return ret;
        }

        @Override
        public boolean run(IControl control) {
            List neonPresetList = (List) control;
            if (neonPresetList == null) {
                return false;
            }

            Context context = control.getViewContext();
            if (context == null) {
                return false;
            }

            HShow application = (HShow) context;
            if (control.getViewId() == 0) {
                return false;
            }

            int selectedIndex = neonPresetList.getSelectedIndex();
            if (selectedIndex == -1) {
                return false;
            }

            return execute(application, selectedIndex, false);
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean preview(LivePreviewData parameter) {
            Context context = parameter.getControl().getViewContext();
            if (context == null) {
                return false;
            }
            List neonPresetList = (List) parameter.getControl();
            if (neonPresetList == null) {
                return false;
            }

            if (parameter.getControl().getViewId() == 0) {
                return false;
            }

            int itemIndex = (int) (parameter.getLParam());
            if (itemIndex == -1) {
                return false;
            }

            HShow application = (HShow) context;
            return execute(application, itemIndex, true);
        }
    }

    public class ShapeColorListActor extends FillColorListActor {

        public int getTransparentSliderID() {
            return R.id.IDC_WS_ShapeTransparentSlider;
        }

        public int getPropertyKey() {
            return 16;
        }

        public int getActionID() {
            return 45443;
        }

    }

    public class OutlineColorListActor extends FillColorListActor {

        public int getTransparentSliderID() {
            return R.id.IDC_WS_OutlineTransparentSlider;
        }

        public int getPropertyKey() {
            return 17;
        }

        public int getActionID() {
            return 45451;
        }
    }

    /**
     * Subclasses supply the slider id, property key and action id. In this base class all three
     * are -1.
     */
    public class FillColorListActor extends Actor {
        public int getTransparentSliderID() {
            return -1;
        }

        public int getPropertyKey() {
            return -1;
        }

        public int getActionID() {
            return -1;
        }

        public HncParameterSet onGetParameterSet(LivePreviewData param) {
            return HslUpdaterUtil.UpdateUtil.getColorSetFromColorPickPreview(null, null, param);
        }

        public HncParameterSet onGetParameterSet(ColorPickerCtrl colorPickerCtrl) {
            return HslUpdaterUtil.UpdateUtil.getColorSetFromColorPick(colorPickerCtrl, null);
        }

        private boolean execute(HShow application, HncParameterSet colorParam, int color,
                                boolean isPreview) {
            boolean ret = false;

            HslActionWrapper action = application.createAction(getActionID());
            if (action == null) {
                return false;
            }

            ret = executeSetAction(action, colorParam);

            // The engine color property is updated only on a committed run that succeeded. A
            // preview or a failed action leaves it as it was.
            if (isPreview == false) {
                if (ret == true) {
                    // The key comes from getPropertyKey: 16 for shape fill, 17 for outline, and -1
                    // in this base class.
                    application.setEnginePropertyColor(getPropertyKey(), color);
                }
                application.HslUpdateView(2);
                application.updateFrameTab(true);
            }

            return ret;
        }

        @Override
        public boolean run(IControl control) {
            Context context = control.getViewContext();
            if (context == null) {
                return false;
            }

            HShow subApplication = (HShow) context;

            Frame editorFrame = subApplication.getMainFrame();
            if (editorFrame == null) {
                return false;
            }

            Workspace workspace = (Workspace) editorFrame.getWorkspace();
            if (workspace != null) {
                Panel selPanel = workspace.getSelectItem().findWorkspaceItemTab().getSelectedTabItem();
                if (selPanel != null) {
                    // Any failure here is ignored, for example a missing slider id or a control
                    // that is not a Slider, so that the color is still applied.
                    try {
                        // The transparency slider is disabled whenever a list color is applied by
                        // a committed run. Previews leave it enabled.
                        Slider transpSlider = (Slider) selPanel.findById(getTransparentSliderID());
                        transpSlider.setControlEnabled(false);
                    } catch (Exception e) {
                    }
                }
            }

            ColorPickerCtrl colorPickerCtrl = (ColorPickerCtrl) control;
            return execute(subApplication, onGetParameterSet(colorPickerCtrl),
                    colorPickerCtrl.getColor(), false);
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean preview(LivePreviewData parameter) {
            Context context = parameter.getControl().getViewContext();
            if (context == null) {
                return false;
            }

            HShow subApplication = (HShow) context;
            ColorPickerCtrl colorPickerCtrl = (ColorPickerCtrl) parameter.getControl();
            // The preview builds its color set from the live preview data, but the color value is
            // still read from the picker control.
            return execute(subApplication, onGetParameterSet(parameter), colorPickerCtrl.getColor(),
                    true);
        }

    }

    public static class GradientBrushUtil {
        public static HncParameterArray getGradientStops(GradationSlider gradientSlider) {
            ArrayList<GradationSlider.EndPoint> gradientArray = gradientSlider.getEndPointList();
            int nStop = gradientArray.size();

            // An empty end point list yields null, not an empty array, so callers must handle
            // null.
            if (nStop <= 0) {
                return null;
            }

            HncParameterArray stops = new HncParameterArray(nStop);
            // The count is set to nStop before the slots are filled by index 0..nStop-1.
            stops.setCount(nStop);

            for (int i = 0; i < nStop; i++) {
                HncParameterSet stop = new HncParameterSet(32784);

                HncParameterSet colo32 = new HncParameterSet(32772);
                GradationSlider.EndPoint tempEP = gradientArray.get(i);
                FileTypes.writeArgbParams(tempEP.getColor(), colo32);

                // Alpha and position arrive as percents and are stored as fractions. For example,
                // a position of 50 is stored as 0.5f and an alpha of 100 as 1.0f.
                stop.setFloat(40962,
                        10,
                        tempEP.getAlpha() / 100.0f);
                stop.setFloat(40963,
                        10,
                        tempEP.getPosition() / 100.0f);
                stop.setItemSet(40961, colo32);
                stops.setItemSet(i, stop);
            }

            return stops;
        }
    }

}
