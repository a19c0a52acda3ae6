package com.lordedor.office.hshow.editor.hshowlib.updater;

import android.content.Context;
import android.view.View;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.panel.CompositeControl;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.ListCombo;
import com.lordedor.androidpc.common.control.widget.ListContainer;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.control.widget.Tab;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.rallario.sdk.suitelib.R;

// Updaters that keep the shape workspace controls (alignment, size and position, cropping,
// artistic effects and colour temperature) in step with the values of the selected picture or shape.
public class ShapeWSActor {

    /**
     * Makes the two buttons found under the given button visible while action 45501 is enabled.
     */
    public class WsAlignUpdater implements IUpdater {
        Button iControl1 = null;
        Button iControl2 = null;

        @Override
        public void updateView(IControl control, int type) {

            // Nothing happens unless action 45501 is enabled for this control.
            if (HslUpdaterUtil.UpdateUtil.isEnabled(control, 45501)) {

                Context context = control.getViewContext();

                if (context != null) {

                    Button ctrl = (Button) control;
                    Workspace workspace = getWorkspace(context);

                    // The workspace is only checked for presence; the buttons are looked up under
                    // the control itself.
                    if (workspace != null){
                        // A button is looked up only while its field is still null, so a button
                        // once found is reused on every later call.
                        if(iControl1 == null)
                            iControl1 = (Button)ctrl.findById(R.id.IDC_WS_ShowAlignButton1);
                        if(iControl2 == null)
                            iControl2 = (Button)ctrl.findById(R.id.IDC_WS_ShowAlignButton2);

                        // Only GONE is switched to VISIBLE; an INVISIBLE button is left as it is.
                        if (iControl1.getControlVisible() == View.GONE) {
                            iControl1.setControlVisible(View.VISIBLE);
                        }

                        if (iControl2.getControlVisible() == View.GONE) {
                            iControl2.setControlVisible(View.VISIBLE);
                        }
                    }
                }
            }

        }
    }

    /**
     * Shows width, height, rotation, both offsets and the lock-aspect flag of the selection.
     */
    public class TransformationUpdater extends HslIsEnabled {

        public HncParameterSet onGetParameterSet(Context context) {
            return getTransformationSet(context);
        }

        @Override
        public void updateUI(IControl control) {
            final float DEFAULT_VALUE = 0.0f;
            // The view context must be an HShow; any other Context makes this cast throw.
            HShow hShow = (HShow)control.getViewContext();

            if (hShow != null) {
                HncParameterSet transformation = onGetParameterSet(hShow);

                if (transformation != null) {

                    int IDC_WS_Width = R.id.IDC_WS_Width;
                    int IDC_WS_Height = R.id.IDC_WS_Height;
                    int IDC_WS_Rotation = R.id.IDC_WS_Rotation;
                    int IDC_WS_Horizontal_Position = R.id.IDC_WS_Horizontal_Position;
                    int IDC_WS_Vertical_Position = R.id.IDC_WS_Vertical_Position;
                    int IDC_WS_Lock_Aspect_Ratio = R.id.IDC_WS_Lock_Aspect_Ratio;
                    Float fValue;
                    int nValue;

                    // Each block runs only for the control whose id it matches, so one call
                    // updates a single control. A missing item shows as 0.
                    if (control.getViewId() == IDC_WS_Width) {
                        // width
                        if (transformation.itemExists(40965))
                            fValue = transformation.getFloat(40965);
                        else
                            fValue = DEFAULT_VALUE;
                        Spin ctrl2 = (Spin) control;
                        // Width, height and both offsets are converted from logical units to
                        // millimetres. Rotation at 126 is passed through unconverted.
                        ctrl2.setCur(HslUpdaterUtil.UpdateUtil.LogicalToMm(fValue));
                        ctrl2.invalidateView();
                    }

                    if (control.getViewId() == IDC_WS_Height) {
                        // height
                        if (transformation.itemExists(40966))
                            fValue = transformation.getFloat(40966);
                        else
                            fValue = DEFAULT_VALUE;
                        Spin ctrl2 = (Spin) control;
                        ctrl2.setCur(HslUpdaterUtil.UpdateUtil.LogicalToMm(fValue));
                        ctrl2.invalidateView();
                    }

                    if (control.getViewId() == IDC_WS_Rotation) {
                        boolean enable;
                        // When action 45609 is disabled, the rotation spin is disabled and shows 0
                        // whatever the stored value.
                        if (hShow.isActionEnabledByHslActionId(45609)) {
                            // rotation
                            if (transformation.itemExists(40967))
                                fValue = transformation.getFloat(40967);
                            else
                                fValue = DEFAULT_VALUE;
                            enable = true;
                        } else {
                            fValue = DEFAULT_VALUE;
                            enable = false;
                        }

                        Spin ctrl2 = (Spin) control;
                        ctrl2.setControlEnabled(enable);
                        ctrl2.setCur(fValue);
                        ctrl2.invalidateView();
                    }

                    if (control.getViewId() == IDC_WS_Horizontal_Position) {
                        // horizontal offset
                        if (transformation.itemExists(40961))
                            fValue = transformation.getFloat(40961);
                        else
                            fValue = DEFAULT_VALUE;
                        Spin ctrl2 = (Spin) control;
                        ctrl2.setCur(HslUpdaterUtil.UpdateUtil.LogicalToMm(fValue));
                        ctrl2.invalidateView();
                    }

                    if (control.getViewId() == IDC_WS_Vertical_Position) {
                        // vertical offset
                        if (transformation.itemExists(40962))
                            fValue = transformation.getFloat(40962);
                        else
                            fValue = DEFAULT_VALUE;
                        Spin ctrl2 = (Spin) control;
                        ctrl2.setCur(HslUpdaterUtil.UpdateUtil.LogicalToMm(fValue));
                        ctrl2.invalidateView();
                    }

                    if (control.getViewId() == IDC_WS_Lock_Aspect_Ratio) {

                        // The lock flag comes from the NvPr set, not the transformation set. It is
                        // still refreshed only when a transformation set exists.
                        HncParameterSet nvPrSet = hShow.getNvPrSet();
                        if(nvPrSet != null) {
                            // lock aspect ratio
                            if (nvPrSet.itemExists(40963))
                                nValue = nvPrSet.getUInt(40963);
                            else
                                nValue = 0; // default

                            Check ctrl2 = (Check) control;
                            // Only a stored 1 gives state 1. A 0, a missing item or any other
                            // value gives state 2.
                            if (nValue == 1) {
                                ctrl2.setControlChecked(1);
                            } else {
                                ctrl2.setControlChecked(2);
                            }

                            ctrl2.invalidateView();
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the four crop edges of the selection in millimetres. Each spin's maximum is set to the
     * extent minus the opposite edge's crop.
     */
    public class PictureCropUpdater extends HslIsEnabled {
        public HncParameterSet onGetParameterSet(Context context) {
            return getTransformationSet(context);
        }

        @Override
        public void updateUI(IControl control) {
            Context context = control.getViewContext();

            if (context != null) {
                HncParameterSet set = onGetParameterSet(context);

                if (set != null) {
                    int IDC_WS_Crop_Left = R.id.IDC_WS_Crop_Left;
                    int IDC_WS_Crop_Top = R.id.IDC_WS_Crop_Top;
                    int IDC_WS_Crop_Right = R.id.IDC_WS_Crop_Right;
                    int IDC_WS_Crop_Bottom = R.id.IDC_WS_Crop_Bottom;

                    Spin spin;
                    double dValue;

                    // the maximum of each crop edge is the extent minus the opposite crop edge
                    if (set.itemExists(40972)) {
                        if (control.getViewId() == IDC_WS_Crop_Left) {
                            float cropLeft = set.getFloat(40972);
                            spin = (Spin) control;

                            dValue = HslUpdaterUtil.UpdateUtil.LogicalToMm(cropLeft);
                            // The clamp uses the range the spin already has, and the new maximum
                            // is applied only afterwards. So this call's value is bounded by the
                            // maximum left from the previous update.
                            if (dValue < spin.getMin()) {
                                spin.setCur(spin.getMin());
                            } else if (spin.getMax() < dValue) {
                                spin.setCur(spin.getMax());
                            } else {
                                spin.setCur(dValue);
                            }
                            // The maximum changes only when both the opposite crop and the extent
                            // exist; otherwise the earlier maximum stays.
                            if (set.itemExists(40974)) {
                                float crop = set.getFloat(40974);
                                if (set.itemExists(40970)) {
                                    // The maximum is computed in logical units and converted once.
                                    // For example, an extent of 1000 and a right crop of 300 give
                                    // the left spin a maximum of LogicalToMm(700).
                                    dValue = HslUpdaterUtil.UpdateUtil.LogicalToMm(set.getFloat(40970) - crop);
                                    spin.setMax(dValue);
                                }
                            }
                            spin.invalidateView();
                        }
                    }
                    if (set.itemExists(40973)) {
                        if (control.getViewId() == IDC_WS_Crop_Top) {
                            float cropTop = set.getFloat(40973);
                            spin = (Spin) control;

                            dValue = HslUpdaterUtil.UpdateUtil.LogicalToMm(cropTop);
                            if (dValue < spin.getMin()) {
                                spin.setCur(spin.getMin());
                            } else if (spin.getMax() < dValue) {
                                spin.setCur(spin.getMax());
                            } else {
                                spin.setCur(dValue);
                            }
                            if (set.itemExists(40975)) {
                                float crop = set.getFloat(40975);
                                if (set.itemExists(40971)) {
                                    // The top maximum is extent 40971 minus the bottom crop 40975,
                                    // mirroring the left edge on the vertical items.
                                    dValue = HslUpdaterUtil.UpdateUtil.LogicalToMm(set.getFloat(40971) - crop);
                                    spin.setMax(dValue);
                                }
                            }
                            spin.invalidateView();
                        }
                    }
                    if (set.itemExists(40974)) {
                        if (control.getViewId() == IDC_WS_Crop_Right) {
                            float cropRight = set.getFloat(40974);
                            spin = (Spin) control;

                            dValue = HslUpdaterUtil.UpdateUtil.LogicalToMm(cropRight);
                            if (dValue < spin.getMin()) {
                                spin.setCur(spin.getMin());
                            } else if (spin.getMax() < dValue) {
                                spin.setCur(spin.getMax());
                            } else {
                                spin.setCur(dValue);
                            }
                            if (set.itemExists(40972)) {
                                float crop = set.getFloat(40972);
                                if (set.itemExists(40970)) {
                                    // The right maximum is extent 40970 minus the left crop 40972.
                                    dValue = HslUpdaterUtil.UpdateUtil.LogicalToMm(set.getFloat(40970) - crop);
                                    spin.setMax(dValue);
                                }
                            }
                            spin.invalidateView();
                        }
                    }
                    if (set.itemExists(40975)) {
                        if (control.getViewId() == IDC_WS_Crop_Bottom) {
                            float cropBottom = set.getFloat(40975);
                            spin = (Spin) control;
                            dValue = HslUpdaterUtil.UpdateUtil.LogicalToMm(cropBottom);
                            if (dValue < spin.getMin()) {
                                spin.setCur(spin.getMin());
                            } else if (spin.getMax() < dValue) {
                                spin.setCur(spin.getMax());
                            } else {
                                spin.setCur(dValue);
                            }
                            if (set.itemExists(40973)) {
                                float crop = set.getFloat(40973);
                                if (set.itemExists(40971)) {
                                    // The bottom maximum is extent 40971 minus the top crop 40973.
                                    dValue = HslUpdaterUtil.UpdateUtil.LogicalToMm(set.getFloat(40971) - crop);
                                    spin.setMax(dValue);
                                }
                            }
                            spin.invalidateView();
                        }
                    }
                }
            }
        }
    }

    /**
     * All behaviour is inherited from HslIsEnabled.
     */
    public class PictureCameraUpdater extends HslIsEnabled {
    }

    /**
     * All behaviour is inherited from HslIsEnabled.
     */
    public class PictureChangeUpdater extends HslIsEnabled {
    }

    /**
     * Shows the colour temperature held in the nested set of the image-effect set.
     */
    public class ColorTemperatureUpdater extends HslIsEnabled {
        public HncParameterSet onGetParameterSet(Context context) {
            return getImageEffectSet(context);
        }

        @Override
        public void updateUI(IControl control) {
            Context context = control.getViewContext();

            if (context != null) {
                HncParameterSet set = onGetParameterSet(context);

                if (set != null) {
                    Spin spin;
                    HncParameterSet items = null;

                    // colour temperature settings
                    if (set.itemExists(40972)) {
                        // Here 40972 is read from the image-effect set, so it is a different item
                        // from the crop edge with the same number in the transformation set.
                        items = set.getItemSet(40972);
                    }

                    if (items != null) {
                        if (R.id.IDC_WS_ColorTemperature == control.getViewId()) {
                            spin = (Spin) control;

                            // The value is set as an integer without conversion. If the item is
                            // missing, the spin keeps its previous value.
                            if (items.itemExists(40961)) {
                                spin.setCur(items.getInt(40961));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Drives the art-effect head button and combo from the nested art-effect set, and shows the
     * parameter pairs of the current effect.
     */
    public class ArtEffectComboUpdater extends HslIsEnabled {
        public HncParameterSet onGetParameterSet(Context context) {
            return getImageEffectSet(context);
        }

        @Override
        public void updateUI(IControl control) {
            Context context = control.getViewContext();

            if (context != null) {
                Workspace workspace = getWorkspace(context);

                if (workspace != null) {
                    Tab tab = workspace.getSelectItem().findWorkspaceItemTab();

                    if (tab != null) {
                        Panel subControl = tab.getSelectedTabItem();

                        if (subControl != null) {
                            int id = FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Art_Effect}");
                            // The group is found by the id the string manager maps to
                            // "{IDS_ShapeWS_Art_Effect}". The found control must be a
                            // ListContainer, or the cast throws.
                            CompositeControl pGroupPanel = (ListContainer) subControl.findById(id);
                            if (pGroupPanel != null) {
                                IControl pairTransparency = (IControl) pGroupPanel.findById(R.id.IDC_WS_ArtTransparencyPair);

                                // All eight pairs are hidden on every call, for every control this
                                // updater serves, before the effect type reshows some. Without
                                // this, a previous effect's pairs would stay visible. The
                                // patchwork and glow-edges pairs are never reshown here.
                                if (pairTransparency != null) {
                                    pairTransparency.setControlVisible(View.GONE);
                                }

                                IControl pairBlurRadius = (IControl) pGroupPanel.findById(R.id.IDC_WS_BlurRadiusPair);

                                if (pairBlurRadius != null) {
                                    pairBlurRadius.setControlVisible(View.GONE);
                                }
                                IControl pairPatchworkSize = (IControl) pGroupPanel.findById(R.id.IDC_WS_PatchworkSizePair);

                                if (pairPatchworkSize != null) {
                                    pairPatchworkSize.setControlVisible(View.GONE);
                                }

                                IControl pairPatchworkRadius = (IControl) pGroupPanel.findById(R.id.IDC_WS_PatchworkRadiusPair);

                                if (pairPatchworkRadius != null) {
                                    pairPatchworkRadius.setControlVisible(View.GONE);
                                }

                                IControl pairGlowEdges = (IControl) pGroupPanel.findById(R.id.IDC_WS_GlowEdgesSmoothnessPair);

                                if (pairGlowEdges != null) {
                                    pairGlowEdges.setControlVisible(View.GONE);
                                }

                                IControl pairSketchSize = (IControl) pGroupPanel.findById(R.id.IDC_WS_SketchSizePair);

                                if (pairSketchSize != null) {
                                    pairSketchSize.setControlVisible(View.GONE);
                                }
                                IControl pairSoftness = (IControl) pGroupPanel.findById(R.id.IDC_WS_SoftPortraitSoftnessPair);

                                if (pairSoftness != null) {
                                    pairSoftness.setControlVisible(View.GONE);
                                }
                                IControl pairWarmth = (IControl) pGroupPanel.findById(R.id.IDC_WS_SoftPortraitWarmthPair);

                                if (pairWarmth != null) {
                                    pairWarmth.setControlVisible(View.GONE);
                                }

                                int type;

                                HncParameterSet set = onGetParameterSet(context);
                                HncParameterSet arItems = null;

                                // artistic effect settings
                                if (set.itemExists(40969)) {
                                    arItems = set.getItemSet(40969);
                                }

                                int IDC_LIST_CONTROL_HEAD_1 = R.id.IDC_LIST_CONTROL_HEAD_1;

                                if (IDC_LIST_CONTROL_HEAD_1 == control.getViewId()) {
                                    Button btnHead = (Button) control;

                                    // The head button is put into toggle mode before its checked
                                    // state is set. It is checked exactly when no art-effect set
                                    // exists.
                                    if (!btnHead.getToggle()) {
                                        btnHead.setToggle(true);
                                    }

                                    if (arItems == null) {
                                        btnHead.setChecked(true);
                                    } else {
                                        btnHead.setChecked(false);
                                    }

                                    if (arItems != null) {
                                        if (arItems.itemExists(40961)) {
                                            type = arItems.getInt(40961);

                                            // These type-to-pair choices must match the combo
                                            // branch below and ArtEffectListUpdater.
                                            if (type == 3) {
                                                if (pairBlurRadius != null) {
                                                    pairBlurRadius.setControlVisible(View.VISIBLE);
                                                }
                                            } else if (type == 12) {
                                                if (pairTransparency != null) {
                                                    pairTransparency.setControlVisible(View.VISIBLE);
                                                }

                                                if (pairSketchSize != null) {
                                                    pairSketchSize.setControlVisible(View.VISIBLE);
                                                }
                                            } else if (type == 13) {
                                                if (pairTransparency != null) {
                                                    pairTransparency.setControlVisible(View.VISIBLE);
                                                }

                                                if (pairSoftness != null) {
                                                    pairSoftness.setControlVisible(View.VISIBLE);
                                                }

                                                if (pairWarmth != null) {
                                                    pairWarmth.setControlVisible(View.VISIBLE);
                                                }
                                            }
                                        }
                                    }
                                }

                                if (R.id.IDC_WS_ArtEffectCombo == control.getViewId()) {
                                    ListCombo listCombo = (ListCombo) control;

                                    // Index 0 is the starting selection. It stays when there is no
                                    // art-effect set or the set lacks a type item.
                                    listCombo.setSelectedIndex(0);

                                    if (arItems != null) {

                                        if (arItems.itemExists(40961)) {
                                            type = arItems.getInt(40961);

                                            // Types 3, 12 and 13 select indices 1, 2 and 3 and
                                            // reshow their pairs.
                                            switch (type) {
                                            case 3: {
                                                if (pairBlurRadius != null) {
                                                    pairBlurRadius.setControlVisible(View.VISIBLE);
                                                }
                                                listCombo.setSelectedIndex(1);
                                            }
                                                break;
                                            case 12: {
                                                if (pairTransparency != null) {
                                                    pairTransparency.setControlVisible(View.VISIBLE);
                                                }
                                                if (pairSketchSize != null) {
                                                    pairSketchSize.setControlVisible(View.VISIBLE);
                                                }
                                                listCombo.setSelectedIndex(2);
                                            }
                                                break;
                                            case 13: {
                                                if (pairTransparency != null) {
                                                    pairTransparency.setControlVisible(View.VISIBLE);
                                                }
                                                if (pairSoftness != null) {
                                                    pairSoftness.setControlVisible(View.VISIBLE);
                                                }
                                                if (pairWarmth != null) {
                                                    pairWarmth.setControlVisible(View.VISIBLE);
                                                }
                                                listCombo.setSelectedIndex(3);
                                            }
                                                break;

                                            // The other types 0 to 11 clear the selection instead
                                            // of falling back. Index 0 is kept only for values
                                            // outside 0 to 13.
                                            case 0:
                                            case 1:
                                            case 2:
                                            case 4:
                                            case 5:
                                            case 6:
                                            case 7:
                                            case 8:
                                            case 9:
                                            case 10:
                                            case 11:
                                                listCombo.setSelectedIndex(-1); // deselect
                                                break;

                                            default:
                                                listCombo.setSelectedIndex(0);
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills the art-effect parameter spins from the nested art-effect set of the image-effect set.
     * Each spin id maps to one item key.
     */
    public class ArtEffectUpdater extends HslIsEnabled {
        public HncParameterSet onGetParameterSet(Context context) {
            return getImageEffectSet(context);
        }

        @Override
        public void updateUI(IControl control) {
            Spin spin;
            Context context = control.getViewContext();

            if (context != null) {
                Workspace workspace = getWorkspace(context);

                if (workspace != null) {
                    Tab tab = workspace.getSelectItem().findWorkspaceItemTab();

                    if (tab != null) {
                        Panel subControl = tab.getSelectedTabItem();

                        if (subControl != null) {
                            int id = FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Art_Effect}");
                            ListContainer group = (ListContainer) subControl.findById(id);

                            if (group != null) {
                                int IDC_WS_ArtTransparency = R.id.IDC_WS_ArtTransparency;
                                int IDC_WS_BlurRadius = R.id.IDC_WS_BlurRadius;
                                int IDC_WS_PatchworkSize = R.id.IDC_WS_PatchworkSize;
                                int IDC_WS_PatchworkRadius = R.id.IDC_WS_PatchworkRadius;
                                int IDC_WS_GlowEdgesSmoothness = R.id.IDC_WS_GlowEdgesSmoothness;
                                int IDC_WS_SketchSize = R.id.IDC_WS_SketchSize;
                                int IDC_WS_SoftPortraitSoftness = R.id.IDC_WS_SoftPortraitSoftness;
                                int IDC_WS_SoftPortraitWarmth = R.id.IDC_WS_SoftPortraitWarmth;

                                HncParameterSet set = onGetParameterSet(context);
                                // Without an image-effect set nothing is refreshed.
                                if(set == null) return;

                                HncParameterSet arItems = null;

                                // artistic effect settings
                                if (set.itemExists(40969)) {
                                    // In the outer set, 40969 names the nested art-effect set.
                                    // Inside that set, the same number is the patchwork radius key
                                    // used at 585.
                                    arItems = set.getItemSet(40969);
                                }

                                if (arItems != null) {
                                    int iParamKey;

                                    if (control.getViewId() == IDC_WS_ArtTransparency) {
                                        iParamKey = 40962;
                                    } else if (control.getViewId() == IDC_WS_BlurRadius) {
                                        iParamKey = 40967;
                                    } else if (control.getViewId() == IDC_WS_PatchworkSize) {
                                        iParamKey = 40968;
                                    } else if (control.getViewId() == IDC_WS_PatchworkRadius) {
                                        iParamKey = 40969;
                                    } else if (control.getViewId() == IDC_WS_GlowEdgesSmoothness) {
                                        iParamKey = 40973;
                                    } else if (control.getViewId() == IDC_WS_SketchSize) {
                                        iParamKey = 40981;
                                    } else if (control.getViewId() == IDC_WS_SoftPortraitSoftness) {
                                        iParamKey = 40982;
                                    } else if (control.getViewId() == IDC_WS_SoftPortraitWarmth) {
                                        iParamKey = 40983;
                                    } else {
                                        // Any other control gets key 0, so its spin changes only
                                        // if the nested set holds an item 0.
                                        iParamKey = 0;
                                    }

                                    // Controls that are not Spins are left untouched even when a
                                    // key was chosen.
                                    if (control instanceof Spin) {
                                        spin = (Spin) control;

                                        if (arItems.itemExists(iParamKey)) {
                                            if (control.getViewId() == IDC_WS_ArtTransparency) {
                                                // Transparency is stored as a fraction and shown as
                                                // a whole percentage. The product is truncated, so
                                                // 0.257 shows as 25, not 26. Every other item is
                                                // read as an integer with no scaling.
                                                spin.setCur((int) (arItems.getFloat(iParamKey) * 100));
                                            } else {
                                                spin.setCur(arItems.getInt(iParamKey));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Selects the current art effect in the effect list and shows only the parameter pairs that
     * belong to it.
     */
    public class ArtEffectListUpdater extends HslIsEnabled {
        public HncParameterSet onGetParameterSet(Context context) {
            return getImageEffectSet(context);
        }

        @Override
        public void updateUI(IControl control) {
            List list;
            int type;
            Context context = control.getViewContext();

            if (context != null) {
                Workspace workspace = getWorkspace(context);

                if (workspace != null) {
                    Tab tab = workspace.getSelectItem().findWorkspaceItemTab();

                    if (tab != null) {
                        Panel subControl = tab.getSelectedTabItem();

                        if (subControl != null) {
                            int id = FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Art_Effect}");
                            CompositeControl pGroupPanel = (ListContainer) subControl.findById(id);

                            if (pGroupPanel != null) {

                                IControl pairTransparency = (IControl) pGroupPanel.findById(R.id.IDC_WS_ArtTransparencyPair);

                                if (pairTransparency != null) {
                                    pairTransparency.setControlVisible(View.GONE);
                                }

                                IControl pairBlurRadius = (IControl) pGroupPanel.findById(R.id.IDC_WS_BlurRadiusPair);

                                if (pairBlurRadius != null) {
                                    pairBlurRadius.setControlVisible(View.GONE);
                                }
                                IControl pairPatchworkSize = (IControl) pGroupPanel.findById(R.id.IDC_WS_PatchworkSizePair);
                                if (pairPatchworkSize != null) {
                                    pairPatchworkSize.setControlVisible(View.GONE);
                                }

                                IControl pairPatchworkRadius = (IControl) pGroupPanel.findById(R.id.IDC_WS_PatchworkRadiusPair);

                                if (pairPatchworkRadius != null) {
                                    pairPatchworkRadius.setControlVisible(View.GONE);
                                }

                                IControl pairGlowEdges = (IControl) pGroupPanel.findById(R.id.IDC_WS_GlowEdgesSmoothnessPair);

                                if (pairGlowEdges != null) {
                                    pairGlowEdges.setControlVisible(View.GONE);
                                }

                                IControl pairSketchSize = (IControl) pGroupPanel.findById(R.id.IDC_WS_SketchSizePair);

                                if (pairSketchSize != null) {
                                    pairSketchSize.setControlVisible(View.GONE);
                                }

                                IControl pairSoftness = (IControl) pGroupPanel.findById(R.id.IDC_WS_SoftPortraitSoftnessPair);

                                if (pairSoftness != null) {
                                    pairSoftness.setControlVisible(View.GONE);
                                }

                                IControl pairWarmth = (IControl) pGroupPanel.findById(R.id.IDC_WS_SoftPortraitWarmthPair);

                                if (pairWarmth != null) {
                                    pairWarmth.setControlVisible(View.GONE);
                                }
                                HncParameterSet set = onGetParameterSet(context);
                                HncParameterSet arItems = null;

                                // artistic effect settings
                                if (set.itemExists(40969)) {
                                    arItems = set.getItemSet(40969);
                                }

                                if (control instanceof List) {
                                    list = (List) control;
                                    ListContainer listContainer = ListContainer.getParentListContainer(list);

                                    // Deselecting first means a nested set without a type item
                                    // leaves the list with nothing selected and expansion
                                    // untouched.
                                    list.setSelectedIndex(-1); // deselect

                                    if (arItems == null) {
                                        list.setSelectedIndex(0);
                                    } else {
                                        if (arItems.itemExists(40961)) {
                                            int index = -1;

                                            type = arItems.getInt(40961);

                                            switch (type) {
                                            case 3: {
                                                if (pairBlurRadius != null) {
                                                    pairBlurRadius.setControlVisible(View.VISIBLE);
                                                }
                                                index = 0;
                                            }
                                                break;
                                            case 12: {
                                                if (pairTransparency != null) {
                                                    pairTransparency.setControlVisible(View.VISIBLE);
                                                }
                                                if (pairSketchSize != null) {
                                                    pairSketchSize.setControlVisible(View.VISIBLE);
                                                }
                                                index = 1;
                                            }
                                                break;
                                            case 13: {
                                                if (pairTransparency != null) {
                                                    pairTransparency.setControlVisible(View.VISIBLE);
                                                }
                                                if (pairSoftness != null) {
                                                    pairSoftness.setControlVisible(View.VISIBLE);
                                                }
                                                if (pairWarmth != null) {
                                                    pairWarmth.setControlVisible(View.VISIBLE);
                                                }
                                                index = 2;
                                            }
                                                break;
                                            default:
                                                index = -1;
                                                break;
                                            }
                                            // The list is offset by one from the effect index:
                                            // type 3 selects 1, 12 selects 2, 13 selects 3, and
                                            // any other type selects 0. Index 0 is also what the
                                            // list shows when no art-effect set exists.
                                            list.setSelectedIndex(index + 1);
                                            // Expansion is enabled only after a type item has been
                                            // read.
                                            listContainer.setEnableExpand(true);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
