package com.lordedor.office.hshow.editor.hshowlib.actor;

import android.content.Context;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.widget.ColorButton;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.Actor;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hshow.HslActionWrapper;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.lordedor.office.hshow.editor.hshowlib.updater.HslUpdaterUtil;
import com.rallario.sdk.suitelib.R;

/**
 * Holder for the workspace-panel actors of the shape editor. The actors are non-static inner
 * classes, so creating one needs an enclosing ShapeWSActor instance. Every actor casts the
 * control's view context to HShow, so the context must be an HShow.
 */
public class ShapeWSActor {

    /**
     * Text-effect variant of the shadow spin actor. It reuses the base shadow parameter set and
     * reads its values from the text-effect spin IDs.
     */
    public class WsTextEffectShadowCommandActor extends
            WsEffectShadowCommandActor {
        @Override
        public int getAngleID() {
            return R.id.IDC_WS_TextEffectShadowAngle;

        }

        @Override
        public int getTransparencyID() {
            return R.id.IDC_WS_TextEffectShadowTransparency;
        }

        @Override
        public int getSizeID() {
            return R.id.IDC_WS_TextEffectShadowSize;
        }

        @Override
        public int getBlurID() {
            return R.id.IDC_WS_TextEffectShadowBlur;
        }

        @Override
        public int getDistanceID() {
            return R.id.IDC_WS_TextEffectShadowDistance;
        }

        @Override
        public int getSkewID() {
            return R.id.IDC_WS_TextEffectShadowSkew;
        }

        /**
         * The three text-effect spin actors share action 45747. Only the key under which the inner
         * set is stored in the 32795 wrapper differs: 40971 for shadow, 40972 for neon and 40974
         * for reflection.
         */
        @Override
        public int getActionID() {
            return 45747;
        }

        @Override
        public HncParameterSet onGetParameterSet(Context context, Spin spin) {
            // A null from the base class means the spin is not one of this panel's controls, so
            // nothing is wrapped or run.
            HncParameterSet tep = super.onGetParameterSet(context, spin);
            if (tep == null)
                return null;

            HncParameterSet effect_se = new HncParameterSet(32795);
            effect_se.setItemSet(40971, tep);

            return effect_se;
        }
    }

    /**
     * Applies a text neon size or transparency change from a spin control through action 45747.
     */
    public class WsTextEffectNeonCommandActor extends Actor {
        public int getActionID() {
            return 45747;
        }

        public int getAlphaID() {
            return R.id.IDC_WS_TextEffectNeonAlpha;
        }

        public int getSizeID() {
            return R.id.IDC_WS_TextEffectNeonSize;
        }

        /**
         * Builds a 32791 set with the single value that belongs to the spin, wrapped in 32795
         * under key 40972.
         */
        public HncParameterSet onGetParameterSet(Context context, Spin spin) {
            HShow tableTextView = (HShow) context;
            int sizeId = getSizeID();
            int alphaId = getAlphaID();

            HncParameterSet se = new HncParameterSet(32791);
            if (spin.getViewId() == sizeId) {
                // The size is scaled by 12700, so a spin value of 3 is stored as 38100.
                se.setFloat(40963, 10, (float) (spin.getCur() * 12700.0));
            } else if (spin.getViewId() == alphaId) {
                // The transparency spin works in percent and is stored as a fraction, so 80
                // becomes 0.8.
                se.setFloat(40962, 10, (float) (spin.getCur() / 100.0));
            } else {
                // Any other spin ID yields null, and run then reports false without creating an
                // action.
                return null;
            }

            HncParameterSet effect_se = new HncParameterSet(32795);
            effect_se.setItemSet(40972, se);

            return effect_se;
        }

        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl iControl) {
            if (FrameEngine.getInstance() == null) {
                return false;
            }

            // A null control casts to null and is rejected here. A control that is not a Spin
            // throws instead.
            Spin spin = (Spin) iControl;
            if (null == spin)
                return false;

            Context context = iControl.getViewContext();
            if (null == context)
                return false;

            HShow tableTextView = (HShow) context;

            // The parameter set is built before the action is created, so a spin that does not
            // match creates no action.
            HncParameterSet se = onGetParameterSet(context, spin);
            if (se == null)
                return false;

            HslActionWrapper action = tableTextView
                    .createAction(getActionID());
            if (action == null) {
                return false;
            }

            // The action is released after running whether it succeeded or not, and the run result
            // is still returned.
            boolean ret = action.runAction(se);
            tableTextView.releaseAction(action);
            return ret;
        }
    }

    /**
     * Applies a neon preset picked from a list, both for the live preview and for the final
     * choice.
     */
    public class WsTextEffectNeonListActor extends Actor {

        private boolean execute(HShow tableTextView, int parentId, int itemId) {

            // -1 means nothing is selected or no item is under the pointer, so no preset is looked
            // up.
            if (-1 == itemId || -1 == parentId)
                return false;

            // Preset group 14 is read for this list. The parent ID is always 0 from both callers.
            HncParameterSet se = tableTextView.GetParameterSet(14, parentId, itemId);
            if (se == null)
                return false;

            HslActionWrapper action = tableTextView.createAction(45723);
            if (action == null) {
                return false;
            }
            boolean ret = executeSetAction(action, se);
            // The main frame view is refreshed even when the action reports false.
            Frame frame = tableTextView.getMainFrame();
            if (frame != null) {
                FrameEngine.getInstance().getCommandManager()
                        .getUpdateManager()
                        .updateView(frame, 2);
            }
            return ret;
        }

        @Override
        public boolean preview(LivePreviewData data) {

            Context context = data.getControl().getViewContext();
            if (null == context)
                return false;

            HShow tableTextView = (HShow) context;
            // During preview the hovered item index arrives in LParam rather than as the list
            // selection.
            return execute(tableTextView, 0, (int) (data.getLParam()));
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl iControl) {
            Context context = iControl.getViewContext();
            if (null == context)
                return false;

            HShow tableTextView = (HShow) context;
            // A control that is not a List, or any failure while applying, is reported as false
            // instead of propagating.
            try {
                List list = (List) iControl;
                return execute(tableTextView, 0, list.getSelectedIndex());
            } catch (Exception e) {
                return false;
            }
        }
    }

    /**
     * Supplies the apply and remove action IDs for the text neon combo. The base class decides
     * when each is used.
     */
    public class WsTextEffectNeonComboActor extends WsEffectNeonComboActor {
        @Override
        public int getActionID() {
            return 45723;
        }

        @Override
        public int getRemoveActionID() {
            return 45740;
        }
    }

    public class WsTextEffectReflectionCommandActor extends
            WsEffectReflectionCommandActor {
        @Override
        public int getDistanceID() {
            return R.id.IDC_WS_TextEffectReflectionDistance;
        }

        @Override
        public int getSizeID() {
            return R.id.IDC_WS_TextEffectReflectionSize;
        }

        @Override
        public int getActionID() {
            return 45747;
        }

        /**
         * Wraps the base reflection set under key 40974 of the shared 32795 effect container.
         */
        @Override
        public HncParameterSet onGetParameterSet(Context context, Spin spin) {
            HncParameterSet tep = super.onGetParameterSet(context, spin);
            if (tep == null)
                return null;

            HncParameterSet effect_se = new HncParameterSet(32795);
            effect_se.setItemSet(40974, tep);

            return effect_se;
        }
    }

    /**
     * Text neon colour uses action 45724 and has no colour button. Null is passed on to the
     * colour-set helper.
     */
    public class WsTextEffectNeonColorListActor extends
            NeonColorListActor {
        @Override
        public int getActionID() {
            return 45724;
        }

        @Override
        public ColorButton getColorButton(Context context) {
            return null;
        }

    }

    /**
     * Same flow as the neon list actor, but it reads preset group 13 and applies it with action
     * 45722.
     */
    public class WsTextEffectReflectionListActor extends Actor {

        private boolean execute(HShow tableTextView, int parentId, int itemId) {

            if (-1 == itemId || -1 == parentId)
                return false;

            HncParameterSet se = tableTextView.GetParameterSet(13, parentId, itemId);
            if (se == null)
                return false;

            HslActionWrapper action = tableTextView.createAction(45722);
            if (action == null) {
                return false;
            }
            boolean ret = executeSetAction(action, se);
            Frame frame = tableTextView.getMainFrame();
            if (frame != null) {
                FrameEngine.getInstance().getCommandManager()
                        .getUpdateManager()
                        .updateView(frame, 2);
            }
            return ret;
        }

        @Override
        public boolean preview(LivePreviewData data) {

            Context context = data.getControl().getViewContext();
            if (null == context)
                return false;

            HShow tableTextView = (HShow) context;
            return execute(tableTextView, 0, (int) (data.getLParam()));
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl iControl) {
            Context context = iControl.getViewContext();
            if (null == context)
                return false;

            HShow tableTextView = (HShow) context;
            try {
                List list = (List) iControl;
                return execute(tableTextView, 0, list.getSelectedIndex());
            } catch (Exception e) {
                return false;
            }
        }
    }

    /**
     * Apply and remove action IDs for the text reflection combo.
     */
    public class WsTextEffectReflectionComboActor extends
            WsEffectReflectionComboActor {
        @Override
        public int getActionID() {
            return 45722;
        }

        @Override
        public int getRemoveActionID() {
            return 45739;
        }
    }

    /**
     * Applies a shadow colour from a colour picker. Preview and commit build the colour set with
     * different helpers.
     */
    public class ShadowColorListActor extends Actor {
        public int getActionID() {
            return 45459;

        }

        /**
         * Walks main frame, workspace, selected workspace item tab and selected panel to find the
         * shadow colour button. A null frame, workspace or panel returns null.
         */
        public ColorButton getColorButton(Context context) {
            HShow tableTextView = (HShow) context;
            Frame mainFrame = tableTextView.getMainFrame();
            if (mainFrame == null)
                return null;

            Workspace workspace = mainFrame.getWorkspace();
            if (workspace == null)
                return null;

            Panel panel = workspace.getSelectItem().findWorkspaceItemTab()
                    .getSelectedTabItem();
            if (panel == null)
                return null;

            return (ColorButton) panel
                    .findById(R.id.IDC_WS_ShadowColorButton);
        }

        public HncParameterSet onGetParameterSet(ColorPickerCtrl se,
                ColorButton colorButton) {
            return HslUpdaterUtil.UpdateUtil.getColorSetFromColorPick(se, colorButton);
        }

        private boolean execute(HShow tableTextView, HncParameterSet se,
                boolean isPreview) {

            HslActionWrapper action = tableTextView
                    .createAction(getActionID());
            if (action == null) {
                return false;
            }

            boolean ret = executeSetAction(action, se);
            // Preview skips rebuilding the frame tab, so the panel is only refreshed once the
            // colour is committed.
            if (!isPreview)
                tableTextView.updateFrameTab(true);

            return ret;

        }

        public HncParameterSet onGetParameterSet(ColorPickerCtrl se,
                ColorButton colorButton, LivePreviewData data) {
            return HslUpdaterUtil.UpdateUtil
                    .getColorSetFromColorPickPreview(se, colorButton, data);
        }

        @Override
        public boolean preview(LivePreviewData data) {

            Context context = data.getControl().getViewContext();
            if (null == context)
                return false;

            HShow tableTextView = (HShow) context;
            ColorButton colorButton = getColorButton(context);

            // The preview set also takes the preview data, so the hovered colour is applied rather
            // than the committed one.
            return execute(
                    tableTextView,
                    onGetParameterSet((ColorPickerCtrl) data.getControl(),
                            colorButton, data), true);
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl iControl) {

            Context context = iControl.getViewContext();
            if (null == context)
                return false;

            HShow tableTextView = (HShow) context;
            ColorButton colorButton = getColorButton(context);

            return execute(
                    tableTextView,
                    onGetParameterSet((ColorPickerCtrl) iControl, colorButton),
                    false);
        }
    }

    /**
     * Text shadow colour uses action 45721 and passes no colour button.
     */
    public class WsTextEffectShadowColorListActor extends
            ShadowColorListActor {
        @Override
        public int getActionID() {
            return 45721;

        }

        @Override
        public ColorButton getColorButton(Context context) {
            return null;
        }
    }

    /**
     * Changes one 3D rotation or field-of-view value while keeping the other scene values.
     */
    public class Ws3DRotationActor extends Actor{

        @Override
        public boolean preview(LivePreviewData arg0) {
            return false;
        }

        @Override
        public boolean run(Context arg0, Command arg1) {
            return false;
        }

        @Override
        public boolean run(IControl iControl) {

            Spin spin = (Spin) iControl;
            if (null == spin)
                return false;

            if (FrameEngine.getInstance() == null) {
                return false;
            }
            Context context = iControl.getViewContext();
            if (null == context)
                return false;

            HShow tableTextView = (HShow) context;

            // The current scene values are read first. Without them the other angles could not be
            // kept, so the change is abandoned.
            HncParameterSet valueParam = tableTextView.getScene3DSet(24);
            if (valueParam == null)
                return false;

            int hsvPerspectiveID = 40961;
            int hsvAngleXID = 40964;
            int hsvAngleYID = 40963;
            int hsvAngleZID = 40965;
            int hsvfieldOfView = 40962;

            int perspective = valueParam.getUInt(hsvPerspectiveID);
            float angleX = valueParam.getFloat(hsvAngleXID);
            float angleY = valueParam.getFloat(hsvAngleYID);
            float angleZ = valueParam.getFloat(hsvAngleZID);
            float fieldOfView = valueParam.getFloat(hsvfieldOfView);

            // All five current values are copied into a new 32801 set before one of them is
            // overwritten. Changing this order would reset the untouched values.
            valueParam = new HncParameterSet(32801);

            valueParam.setUInt(hsvPerspectiveID, 6, perspective);
            valueParam.setFloat(hsvAngleXID, 10, angleX);
            valueParam.setFloat(hsvAngleYID, 10, angleY);
            valueParam.setFloat(hsvAngleZID, 10, angleZ);
            valueParam.setFloat(hsvfieldOfView, 10, fieldOfView);

            int idX = R.id.IDC_WS_3DRotationX;
            int idY = R.id.IDC_WS_3DRotationY;
            int idZ = R.id.IDC_WS_3DRotationZ;
            int idfieldOfView = R.id.IDC_WS_3DFieldOfView;

            // The spin value is stored as is, with no scaling. A spin at 45 sets the chosen angle
            // to 45.0.
            double curPos = spin.getCur();

            if (spin.getViewId() == idX) {
                valueParam.setFloat(hsvAngleXID, 10, (float) curPos);
            } else if (spin.getViewId() == idY) {
                valueParam.setFloat(hsvAngleYID, 10, (float) curPos);

            } else if (spin.getViewId() == idZ) {
                valueParam.setFloat(hsvAngleZID, 10, (float) curPos);

            } else if (spin.getViewId() == idfieldOfView) {
                valueParam.setFloat(hsvfieldOfView, 10, (float) curPos);

            } else {
                // A spin with any other ID is ignored and no action is created.
                return false;
            }
            HslActionWrapper action = tableTextView.createAction(45469);
            if (action == null)
                return false;
            return executeSetAction(action, valueParam);
            
        }

    }

    /**
     * Sets the gradient angle of the outline fill from a spin.
     */
    public class WsOutlineGradientAngleActor extends Actor {
        public int getActionID() {
            return 45455;
        };

        @Override
        public boolean preview(LivePreviewData arg0) {
            return false;
        }

        @Override
        public boolean run(Context arg0, Command arg1) {
            return false;
        }

        @Override
        public boolean run(IControl iControl) {

            // A control with view ID 0 is rejected before the action is created.
            if (iControl.getViewId() == 0)
                return false;

            Context context = iControl.getViewContext();
            if (null == context)
                return false;

            HShow tableTextView = (HShow) context;

            HslActionWrapper action = tableTextView
                    .createAction(getActionID());
            if (action == null) {
                return false;
            }

            Spin scrollBar = (Spin) iControl;
            float pos = (float) scrollBar.getCur();

            // The angle goes three levels deep: into gradient set 32785 under key 40962, then into
            // fill set 32788 under key 40964, then into 32789 under key 40971.
            HncParameterSet se = new HncParameterSet(32789);

            HncParameterSet fillSet = new HncParameterSet(32788);
            HncParameterSet gradientSet = new HncParameterSet(32785);
            gradientSet.setFloat(40962, 10, pos);
            fillSet.setItemSet(40964, gradientSet);
            // The fill set also gets value 2 under key 40962 together with the gradient.
            fillSet.setUInt(40962, 6, 2);
            se.setItemSet(40971, fillSet);

            boolean ret = executeSetAction(action, se);
            tableTextView.updateFrameTab(true);

            return ret;

        }
    }

    /**
     * Applies a duotone recolour preset from an owner-drawn list through frame group action 45625.
     */
    public class RecolorDuotoneOwnerDrawListActor extends Actor {

        @Override
        public boolean preview(LivePreviewData data) {
            Context context = data.getControl().getViewContext();
            if (null == context)
                return false;

            if (FrameEngine.getInstance() == null) {
                return false;
            }

            List list = (List) data.getControl();
            if (null == list)
                return false;

            if (data.getControl().getViewId() == 0)
                return false;

            // The hovered index arrives in LParam. -1 means no item and does nothing.
            int index = (int) data.getLParam();
            if (index == -1)
                return false;

            HShow tableTextView = (HShow) context;

            // Preview neither records a recent item nor refreshes the tab.
            return tableTextView.ExecuteFrameGroupUIAction(45625, 1, index);
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl iControl) {
            List list = (List) iControl;
            if (null == list)
                return false;

            Context context = iControl.getViewContext();
            if (null == context)
                return false;

            if (FrameEngine.getInstance() == null) {
                return false;
            }

            if (iControl.getViewId() == 0)
                return false;

            // The index must be read before the selection is cleared, otherwise -1 would be
            // applied.
            int index = list.getSelectedIndex();
            if (index == -1)
                return false;

            HShow tableTextView = (HShow) context;

            // The chosen item is added to the recent list and the selection is cleared, so picking
            // the same item again still fires.
            list.addRecent(index);
            list.setSelectedIndex(-1);

            boolean ret = tableTextView.ExecuteFrameGroupUIAction(45625, 1,
                    index);
            tableTextView.updateFrameTab(true);

            return ret;
        }

    }

    /**
     * Sets the 3D depth size from a spin.
     */
    public class WsDepthSizeActor extends Actor{
        @Override
        public boolean preview(LivePreviewData arg0) {
            return false;
        }

        @Override
        public boolean run(Context arg0, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl iControl) {

            Spin spin = (Spin) iControl;
            if (null == spin)
                return false;

            if (FrameEngine.getInstance() == null)
                return false;

            Context context = iControl.getViewContext();
            if (null == context)
                return false;

            HShow tableTextView = (HShow) context;

            double position = spin.getCur();
            HncParameterSet se = new HncParameterSet(32803);
            // The spin value is scaled by 12700, so 2 becomes 25400.
            se.setFloat(40964, 10, (float) (position * 12700.0));

            HslActionWrapper action = tableTextView.createAction(45472);
            if (action == null)
                return false;

            return executeSetAction(action, se);

        }

    }

    /**
     * Applies a 3D depth colour through action 45473. There is no colour button, so null is always
     * passed to the colour-set helpers.
     */
    public class DepthColorListActor extends Actor{
        public int getActionID() {
            return 45473;

        }

        public ColorButton getColorButton(Context context) {
            return (ColorButton) null;
        }

        public HncParameterSet onGetParameterSet(ColorPickerCtrl se,
                ColorButton colorButton) {
            return HslUpdaterUtil.UpdateUtil.getColorSetFromColorPick(se, colorButton);
        }

        private boolean execute(HShow tableTextView, HncParameterSet se,
                boolean isPreview) {

            HslActionWrapper action = tableTextView
                    .createAction(getActionID());
            if (action == null) {
                return false;
            }

            // As with the other colour lists, only a committed choice rebuilds the frame tab.
            boolean ret = executeSetAction(action, se);
            if (!isPreview)
                tableTextView.updateFrameTab(true);

            return ret;

        }

        public HncParameterSet onGetParameterSet(ColorPickerCtrl se,
                ColorButton colorButton, LivePreviewData data) {
            return HslUpdaterUtil.UpdateUtil
                    .getColorSetFromColorPickPreview(se, colorButton, data);
        }

        @Override
        public boolean preview(LivePreviewData data) {

            Context context = data.getControl().getViewContext();
            if (null == context)
                return false;

            HShow tableTextView = (HShow) context;
            ColorButton colorButton = getColorButton(context);

            return execute(
                    tableTextView,
                    onGetParameterSet((ColorPickerCtrl) data.getControl(),
                            colorButton, data), true);
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl iControl) {

            Context context = iControl.getViewContext();
            if (null == context)
                return false;

            HShow tableTextView = (HShow) context;
            ColorButton colorButton = getColorButton(context);

            return execute(
                    tableTextView,
                    onGetParameterSet((ColorPickerCtrl) iControl, colorButton),
                    false);
        }

    }

    /**
     * Applies a fixed bevel set that ignores the control's value. Only the context is taken from
     * the control.
     */
    public class BevelCommandActor extends Actor{

        @Override
        public boolean preview(LivePreviewData arg0) {
            return false;
        }

        @Override
        public boolean run(Context arg0, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl iControl) {
            Context context = iControl.getViewContext();
            if (null == context)
                return false;

            HShow tableTextView = (HShow) context;

            HslActionWrapper action = tableTextView.createAction(45514);
            if (action == null)
                return false;

            // Nesting: a 32802 set with 1 under key 40961 goes into 32795 under key 32802, and
            // that goes into 32804 under key 40964.
            HncParameterSet se = new HncParameterSet(32804);

            HncParameterSet se_bevel = new HncParameterSet(32802);
            se_bevel.setUInt(40961, 6, 1);

            HncParameterSet se_bevel_set = new HncParameterSet(32795);
            se_bevel_set.setItemSet(32802, se_bevel);

            se.setItemSet(40964, se_bevel_set);

            // The action is run directly and then released whatever the result.
            boolean ret = action.runAction(se);
            tableTextView.releaseAction(action);
            return ret;
        }

    }
    /**
     * Applies a glow colour from a colour picker. It is the base class for the text neon colour
     * actor, which replaces the action ID and the button lookup.
     */
    public class NeonColorListActor extends Actor {
        public int getActionID() {
            return 45462;

        }

        /**
         * Finds the glow colour button on the selected panel. A null frame, workspace or panel
         * returns null.
         */
        public ColorButton getColorButton(Context context) {
            HShow tableTextView = (HShow) context;

            Frame mainFrame = tableTextView.getMainFrame();
            if (mainFrame == null)
                return null;

            Workspace workspace = mainFrame.getWorkspace();
            if (workspace == null)
                return null;

            Panel panel = workspace.getSelectItem().findWorkspaceItemTab()
                    .getSelectedTabItem();
            if (panel == null)
                return null;

            return (ColorButton) panel.findById(R.id.IDC_WS_GlowColorButton);
        }

        public HncParameterSet onGetParameterSet(ColorPickerCtrl se,
                ColorButton colorButton) {
            return HslUpdaterUtil.UpdateUtil.getColorSetFromColorPick(se, colorButton);
        }

        private boolean execute(HShow tableTextView, HncParameterSet se,
                boolean isPreview) {

            HslActionWrapper action = tableTextView
                    .createAction(getActionID());
            if (action == null) {
                return false;
            }

            boolean ret = executeSetAction(action, se);
            // Preview leaves the frame tab alone. Only a committed colour rebuilds it.
            if (!isPreview)
                tableTextView.updateFrameTab(true);

            return ret;

        }

        public HncParameterSet onGetParameterSet(ColorPickerCtrl se,
                ColorButton colorButton, LivePreviewData data) {
            return HslUpdaterUtil.UpdateUtil
                    .getColorSetFromColorPickPreview(se, colorButton, data);
        }

        @Override
        public boolean preview(LivePreviewData data) {

            Context context = data.getControl().getViewContext();
            if (null == context)
                return false;

            HShow tableTextView = (HShow) context;
            ColorButton colorButton = getColorButton(context);

            return execute(
                    tableTextView,
                    onGetParameterSet((ColorPickerCtrl) data.getControl(),
                            colorButton, data), true);
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl iControl) {

            Context context = iControl.getViewContext();
            if (null == context)
                return false;

            HShow tableTextView = (HShow) context;
            ColorButton colorButton = getColorButton(context);

            return execute(
                    tableTextView,
                    onGetParameterSet((ColorPickerCtrl) iControl, colorButton),
                    false);
        }
    }
}
