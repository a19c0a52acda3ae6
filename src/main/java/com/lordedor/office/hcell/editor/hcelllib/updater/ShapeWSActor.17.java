package com.lordedor.office.hcell.editor.hcelllib.updater;

import android.content.Context;
import android.graphics.RectF;
import androidx.core.content.ContextCompat;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.container.WorkspaceItem;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.GradationSlider;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.ListCombo;
import com.lordedor.androidpc.common.control.widget.ListContainer;
import com.lordedor.androidpc.common.control.widget.ListView;
import com.lordedor.androidpc.common.control.widget.ListViewItem;
import com.lordedor.androidpc.common.control.widget.Tab;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterArray;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.rallario.sdk.suitelib.R;

import java.util.ArrayList;

public class ShapeWSActor {

    /**
     * This updater disables the control when the selection contains the given type or when the
     * check for 45581 fails. It never enables the control, so an earlier disable stays until
     * something else enables it.
     */
    public class WsGradientPresetListUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int instanceId) {
            HCell frameActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (frameActivity == null) {
                return;
            }

            /*                                    INIT CODE                                                    */

            if (frameActivity.mHclViewLayout.selection.isSelectedContainsType(917504) || !isEnabled(control, 45581)) {
                control.setControlEnabled(false);
                return;
            }

            /*                                    MANIPULATE CODE                                                    */

            isEnabled(control, 45514);
        }
    }

    /**
     * This updater disables the control when the selection contains the given type or when the
     * check for 45581 fails. It never enables the control.
     */
    public class WsObjectGradientLinearDirectionUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int instanceId) {
            HCell frameActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (frameActivity == null) {
                return;
            }

            /*                                    INIT CODE                                                    */

            if (frameActivity.mHclViewLayout.selection.isSelectedContainsType(917504) || !isEnabled(control, 45581)) {
                control.setControlEnabled(false);
                return;
            }

            /*                                    MANIPULATE CODE                                                    */

            isEnabled(control, 45514);
        }
    }

    /**
     * This updater disables the control when the selection contains the given type or when the
     * check for 45581 fails. It never enables the control.
     */
    public class WsObjectGradientRadialDirectionUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int instanceId) {
            HCell frameActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (frameActivity == null) {
                return;
            }

            /*                                    INIT CODE                                                    */

            if (frameActivity.mHclViewLayout.selection.isSelectedContainsType(917504) || !isEnabled(control, 45581)) {
                control.setControlEnabled(false);
                return;
            }

            /*                                    MANIPULATE CODE                                                    */

            isEnabled(control, 45514);
        }
    }

    /**
     * This updater checks the one direction button that matches the default shape's gradient.
     * Linear gradients are matched by angle, and radial or rectangular gradients by their fill and
     * tile rects.
     */
    public class WsObjectGradientRectangularDirectionUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int instanceId) {
            /*                                    FRAME ENGINE CODE                                                    */
            HCell frameActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (frameActivity == null)
                return;

            /*                                    INIT CODE                                                    */

            if (frameActivity.mHclViewLayout.selection.isSelectedContainsType(917504) || !isEnabled(control, 45581)) {
                control.setControlEnabled(false);
                return;
            }

            /*                                    MANIPULATE CODE                                                    */

            if (!isEnabled(control, 45514))
                return;

            HncParameterSet defSet = getDefaultShapeSet();

            Workspace workspace = FrameEngine.getInstance().getFrame().getWorkspace();
            if (null == workspace)
                return;
            WorkspaceItem workspaceItem = workspace.getSelectItem();
            if (null == workspaceItem)
                return;
            Tab tab = workspaceItem.findWorkspaceItemTab();
            Button rectangular = (Button) control;
            Context context = rectangular.getViewContext();
            Panel panel = tab.findTabItemById(
                    FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Tab_Drawing_Property}"));
            ListContainer wsListContainer = (ListContainer) panel.findById(
                    FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Drawing_Fill}"));

            final Button rectangular1Btn = (Button) wsListContainer.findById(R.id.IDC_WS_ObjectGradientRectangularDirection1);
            // Only the first rectangular button refreshes the whole direction group. Updates
            // arriving for the other seventeen buttons return here without changing anything, so
            // the group is rebuilt once per pass instead of once per button.
            if (rectangular1Btn == rectangular) {
                final Button rectangular2Btn = (Button) wsListContainer.findById(R.id.IDC_WS_ObjectGradientRectangularDirection2);
                final Button rectangular3Btn = (Button) wsListContainer.findById(R.id.IDC_WS_ObjectGradientRectangularDirection3);
                final Button rectangular4Btn = (Button) wsListContainer.findById(R.id.IDC_WS_ObjectGradientRectangularDirection4);
                final Button rectangular5Btn = (Button) wsListContainer.findById(R.id.IDC_WS_ObjectGradientRectangularDirection5);

                final Button radial1Btn = (Button) wsListContainer.findById(R.id.IDC_WS_ObjectGradientRadialDirection1);
                final Button radial2Btn = (Button) wsListContainer.findById(R.id.IDC_WS_ObjectGradientRadialDirection2);
                final Button radial3Btn = (Button) wsListContainer.findById(R.id.IDC_WS_ObjectGradientRadialDirection3);
                final Button radial4Btn = (Button) wsListContainer.findById(R.id.IDC_WS_ObjectGradientRadialDirection4);
                final Button radial5Btn = (Button) wsListContainer.findById(R.id.IDC_WS_ObjectGradientRadialDirection5);

                final Button linear1Btn = (Button) wsListContainer.findById(R.id.IDC_WS_ObjectGradientLinearDirection1);
                final Button linear2Btn = (Button) wsListContainer.findById(R.id.IDC_WS_ObjectGradientLinearDirection2);
                final Button linear3Btn = (Button) wsListContainer.findById(R.id.IDC_WS_ObjectGradientLinearDirection3);
                final Button linear4Btn = (Button) wsListContainer.findById(R.id.IDC_WS_ObjectGradientLinearDirection4);
                final Button linear5Btn = (Button) wsListContainer.findById(R.id.IDC_WS_ObjectGradientLinearDirection5);
                final Button linear6Btn = (Button) wsListContainer.findById(R.id.IDC_WS_ObjectGradientLinearDirection6);
                final Button linear7Btn = (Button) wsListContainer.findById(R.id.IDC_WS_ObjectGradientLinearDirection7);
                final Button linear8Btn = (Button) wsListContainer.findById(R.id.IDC_WS_ObjectGradientLinearDirection8);

                // All eighteen direction buttons are cleared first so that at most one ends up
                // checked. If reading the gradient throws, or nothing matches, they all stay
                // cleared.
                rectangular1Btn.setChecked(false);
                rectangular2Btn.setChecked(false);
                rectangular3Btn.setChecked(false);
                rectangular4Btn.setChecked(false);
                rectangular5Btn.setChecked(false);
                radial1Btn.setChecked(false);
                radial2Btn.setChecked(false);
                radial3Btn.setChecked(false);
                radial4Btn.setChecked(false);
                radial5Btn.setChecked(false);
                linear1Btn.setChecked(false);
                linear2Btn.setChecked(false);
                linear3Btn.setChecked(false);
                linear4Btn.setChecked(false);
                linear5Btn.setChecked(false);
                linear6Btn.setChecked(false);
                linear7Btn.setChecked(false);
                linear8Btn.setChecked(false);

                try {
                    if(defSet !=null && defSet.itemExists(40962)) {
                        HncParameterSet fillParams = defSet.getItemSet(40962);

                        if (null != fillParams && fillParams.getUInt(40962) == 2) {
                            if (fillParams.itemExists(40964)) {
                                HncParameterSet gradientParams = fillParams.getItemSet(40964);

                                if ( null != gradientParams && gradientParams.itemExists(40961)) {
                                    int type = gradientParams.getUInt(40961);

                                    if (type == 0) { //0 : Line
                                        float angle = gradientParams.getFloat(40962);

                                        // These are exact float comparisons, so only these eight
                                        // angles check a button. For example, an angle of 44.9
                                        // leaves every linear button unchecked. The order from 45
                                        // down to 180 maps to linear buttons 1 to 8 and is not
                                        // ascending.
                                        if (angle == 45f) {
                                            linear1Btn.setChecked(true);
                                        } else if (angle == 135f) {
                                            linear2Btn.setChecked(true);
                                        } else if (angle == 315f) {
                                            linear3Btn.setChecked(true);
                                        } else if (angle == 225f) {
                                            linear4Btn.setChecked(true);
                                        } else if (angle == 90f) {
                                            linear5Btn.setChecked(true);
                                        } else if (angle == 270f) {
                                            linear6Btn.setChecked(true);
                                        } else if (angle == 0f) {
                                            linear7Btn.setChecked(true);
                                        } else if (angle == 180f) {
                                            linear8Btn.setChecked(true);
                                        }

                                    } else if (type == 1 || type == 2) { //1 : Radial, 2 : Rectangular
                                        // Both nested sets are read without a null check. A
                                        // missing one throws into the catch below, which leaves
                                        // the buttons cleared.
                                        HncParameterSet fillRect = gradientParams.getItemSet(40964);
                                        HncParameterSet tileRect = gradientParams.getItemSet(40965);
                                        RectF fillGradientRect = new RectF(0.0f, 0.0f, 0.0f, 0.0f);
                                        RectF tileGradientRect = new RectF(0.0f, 0.0f, 0.0f, 0.0f);
                                        fillGradientRect.left = fillRect.getFloat(40961);
                                        fillGradientRect.top = fillRect.getFloat(40962);
                                        fillGradientRect.right = fillRect.getFloat(40963);
                                        fillGradientRect.bottom = fillRect.getFloat(40964);

                                        tileGradientRect.left = tileRect.getFloat(40961);
                                        tileGradientRect.top = tileRect.getFloat(40962);
                                        tileGradientRect.right = tileRect.getFloat(40963);
                                        tileGradientRect.bottom = tileRect.getFloat(40964);

                                        // find the preset whose fill and tile rects match the current gradient
                                        int rectType;

                                        // The search tries preset indexes 0 to 4 and stops at the
                                        // first one whose fill and tile rects both match exactly,
                                        // field by field. If none matches, the loop ends with
                                        // rectType at 5 and the switch below checks nothing.
                                        for (rectType = 0; rectType < 5; rectType++) {
                                            RectF preFillRect = UpdateUtil.getPresetFillRect(rectType);
                                            RectF preTileRect = UpdateUtil.getPresetTileRect(rectType);

                                            if ((preFillRect.left == fillGradientRect.left) && (preFillRect.top == fillGradientRect.top) && (preFillRect.right == fillGradientRect.right)
                                                    && (preFillRect.bottom == fillGradientRect.bottom) && (preTileRect.left == tileGradientRect.left) && (preTileRect.top == tileGradientRect.top)
                                                    && (preTileRect.right == tileGradientRect.right) && (preTileRect.bottom == tileGradientRect.bottom))
                                                break;
                                        }

                                        // Preset indexes do not map straight onto button numbers.
                                        // Index 2 checks button 5, index 3 checks button 3, and
                                        // index 4 checks button 4. A type of 1 picks the radial
                                        // button for that index and a type of 2 picks the
                                        // rectangular one.
                                        switch (rectType) {
                                            case 0:
                                                if (type == 1) {
                                                    radial1Btn.setChecked(true);
                                                } else {
                                                    rectangular1Btn.setChecked(true);
                                                }
                                                break;
                                            case 1:
                                                if (type == 1) {
                                                    radial2Btn.setChecked(true);
                                                } else {
                                                    rectangular2Btn.setChecked(true);
                                                }
                                                break;
                                            case 2:
                                                if (type == 1) {
                                                    radial5Btn.setChecked(true);
                                                } else {
                                                    rectangular5Btn.setChecked(true);
                                                }
                                                break;
                                            case 3:
                                                if (type == 1) {
                                                    radial3Btn.setChecked(true);
                                                } else {
                                                    rectangular3Btn.setChecked(true);
                                                }
                                                break;
                                            case 4:
                                                if (type == 1) {
                                                    radial4Btn.setChecked(true);
                                                } else {
                                                    rectangular4Btn.setChecked(true);
                                                }
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {

                }
            }
        }
    }

    /**
     * This updater rebuilds the gradation slider's end points from the default shape's gradient
     * stops. It also wires the listener that enables and disables the add and delete buttons.
     */
    public class WsObjectGradationSliderUpdater implements IUpdater, ListView.OnItemSelectedListener {

        Context context;
        GradationSlider slider;
        boolean isUpdating = false;

        @Override
        public void updateView(IControl control, int instanceId) {

            /*                                    FRAME ENGINE CODE                                                    */
            if (!isEnabled(control, 45514)) {
                return;
            }

            HCell frameActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (frameActivity == null)
                return;

            /*                                    INIT CODE                                                    */

            if (frameActivity.mHclViewLayout.selection.isSelectedContainsType(917504) || !isEnabled(control, 45581)) {
                control.setControlEnabled(false);
                return;
            }

            /*                                    MANIPULATE CODE                                                    */

            HncParameterSet defSet = getDefaultShapeSet();
            // This flag blocks a nested updateView call made while a rebuild is running, so the
            // slider is never rebuilt inside itself. It must be reset on every exit path, which is
            // why the catch also clears it.
            if (!isUpdating) {
                isUpdating = true;

                try {
                    slider = (GradationSlider) control;
                    context = slider.getContext();

                    if (!slider.IsInitStateChangeListener()) {
                        slider.setOnStateChangeListener(gradationStateChangeListener);
                    }

                    // The selection is captured before initEndPoint so it can be restored once the
                    // end points have been rebuilt.
                    GradationSlider.EndPoint selectedEndPoint = slider.getSelectedEndPoint();

                    // The slider starts from a black point at 0 and a white point at 100. These
                    // stay in place when the default set has no gradient fill, and they are
                    // replaced by the stored stops when it does.
                    slider.initEndPoint();

                    GradationSlider.EndPoint endPoint = slider.addEndPoint(0);
                    endPoint.setColor(ContextCompat.getColor(context, R.color.color_controllib_preset_black));

                    endPoint = slider.addEndPoint(100);
                    endPoint.setColor(ContextCompat.getColor(context, R.color.color_controllib_preset_white));

                    if (defSet.itemExists(40962)) {
                        HncParameterSet fillParams = defSet.getItemSet(40962);

                        if (fillParams.getUInt(40962) == 2) {
                            if (fillParams.itemExists(40964)) {
                                HncParameterSet gradientParams = fillParams.getItemSet(40964);

                                HncParameterArray array = gradientParams.getItemArray(40968);

                                // The defaults are dropped here so the slider shows exactly the
                                // stored stops, in the order they appear in the array.
                                slider.initEndPoint();

                                for (int i = 0; i < array.getCount(); i++) {
                                    HncParameterSet itemParams = array.getItemSet(i);
                                    HncParameterSet colorParams = itemParams.getItemSet(40961);
                                    float alpha = itemParams.getFloat(40962);
                                    float position = itemParams.getFloat(40963);

                                    // The stored position is scaled to the slider's 0 to 100 range
                                    // and truncated. For example, 0.25 becomes 25 and 0.999
                                    // becomes 99.
                                    int endPointPos = (int) (position * 100.0f);

                                    endPoint = slider.addEndPoint(endPointPos);

                                    endPoint.setColor(UpdateUtil.convertColor(frameActivity.mHclViewLayout.renderer.getRenderColor(colorParams.getNativePointer())));

                                    int nAlpha;
                                    // Alpha is rounded rather than truncated. For example, 0.555
                                    // becomes 56 and 0.5 becomes 50.
                                    nAlpha = Math.round(alpha * 100.0f);
                                    endPoint.setAlpha(nAlpha);
                                }
                                // The end point equal to the earlier selection is reselected. With
                                // no earlier selection, the last end point in the list is
                                // selected.
                                if (selectedEndPoint != null) {
                                    endPoint = slider.getEqualEndPoint(selectedEndPoint);
                                    slider.setSelectedEndPoint(endPoint);
                                } else {
                                    endPoint = slider.getEndPoint(slider.getEndPointList().size() - 1);
                                    slider.setSelectedEndPoint(endPoint);
                                }
                                slider.invalidateView();
                            }
                        }
                    }
                } catch (Exception e) {
                    slider.initEndPoint();

                    GradationSlider.EndPoint endPoint = slider.addEndPoint(0);
                    endPoint.setColor(ContextCompat.getColor(context, R.color.color_controllib_preset_black));

                    endPoint = slider.addEndPoint(100);
                    endPoint.setColor(ContextCompat.getColor(context, R.color.color_controllib_preset_white));

                    slider.invalidateView();

                    isUpdating = false;
                    return;
                }
                isUpdating = false;
            }

        }

        /**
         * This listener keeps the add and delete buttons in step with the end point count. It uses
         * the same limits as the add and delete updaters: no more than 10 points and no fewer than
         * 2.
         */
        private GradationSlider.OnStateChangeListener gradationStateChangeListener = new GradationSlider.OnStateChangeListener() {
            private Button addButton = null;
            private Button deleteButton = null;
            @Override
            public void onStateChanged(int stateType, GradationSlider.EndPoint selectedEndPoint, int selectedPos) {

                // The two buttons are looked up once and then cached. The lookup relies on the
                // context field, which updateView sets before it registers this listener. If
                // either lookup fails, the lookup is retried on the next state change.
                if ((addButton == null) && (deleteButton == null)) {
                    Workspace workspace = FrameEngine.getInstance().getFrame().getWorkspace();
                    if (null == workspace)
                        return;
                    WorkspaceItem workspaceItem = workspace.getSelectItem();
                    if (null == workspaceItem)
                        return;
                    Tab tab = workspaceItem.findWorkspaceItemTab();
                    if(tab==null) return;
                    Panel panel = tab.findTabItemById(
                            FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Tab_Drawing_Property}"));
                    if(panel == null) return;
                    ListContainer wsListContainer = (ListContainer) panel.findById(
                            FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Drawing_Fill}"));
                    addButton = (Button) wsListContainer.findById(R.id.IDC_WS_ObjectGradationSliderAdd);
                    deleteButton = (Button) wsListContainer.findById(R.id.IDC_WS_ObjectGradationSliderDelete);
                }

                switch (stateType) {
                    // State 1 re-enables add. It also disables delete once two or fewer end points
                    // remain.
                    case 1:
                        if ((slider != null) && (deleteButton != null)) {
                            if (slider.getEndPointList() != null) {
                                if (slider.getEndPointList().size() <= 2) {

                                    deleteButton.setControlEnabled(false);
                                }
                            }
                        }
                        if (addButton != null)
                            addButton.setControlEnabled(true);
                        break;
                    // State 0 re-enables delete. It also disables add once ten or more end points
                    // exist.
                    case 0:
                        if ((slider != null) && (addButton != null)) {
                            if (slider.getEndPointList() != null) {
                                if (slider.getEndPointList().size() >= 10) {

                                    addButton.setControlEnabled(false);
                                }
                            }
                        }
                        if (deleteButton != null)
                            deleteButton.setControlEnabled(true);
                        break;
                }
            }
        };

        @Override
        public void onItemSelectedListener(ArrayList<ListViewItem> viewItems, ArrayList<Integer> selectedPos) {
        }


    }

    /**
     * This is the base class for the add and delete updaters. It finds the gradation slider in the
     * fill container once and keeps it for later calls.
     */
    public class WsObjectGradationSliderButtonUpdater {
        protected GradationSlider slider = null;

        private WsObjectGradationSliderButtonUpdater() {
        }

        public void initControl(Context c) {
            // The lookup runs only until a slider is found. A null context skips the lookup and
            // leaves slider null, and the caller then treats the button as enabled.
            if ((slider != null) || (c == null))
                return;

            Workspace workspace = FrameEngine.getInstance().getFrame().getWorkspace();
            if (null == workspace)
                return;
            WorkspaceItem workspaceItem = workspace.getSelectItem();
            if (null == workspaceItem)
                return;
            Tab tab = workspaceItem.findWorkspaceItemTab();
            Panel panel = tab.findTabItemById(
                FrameEngine.getInstance().getStringManager().getIdByString(c, "{IDS_ShapeWS_Tab_Drawing_Property}"));
            if(panel == null) return;
            ListContainer listContainer = (ListContainer) panel.findById(
                FrameEngine.getInstance().getStringManager().getIdByString(c, "{IDS_ShapeWS_Drawing_Fill}"));

            slider = (GradationSlider) listContainer.findById(R.id.IDC_WS_ObjectGradationSlider);
        }
    }

    public class WsObjectGradationSliderAddUpdater extends WsObjectGradationSliderButtonUpdater implements IUpdater{
        public WsObjectGradationSliderAddUpdater() {
            super();
        }

        @Override
        public void updateView(IControl control, int instanceId) {
            if (!isEnabled(control, 45514)) {
                return;
            }

            initControl(control.getViewContext());
            if ((slider != null) && (slider.getEndPointList() != null)) {
                // Add is disabled at ten or more end points and enabled otherwise, including when
                // the slider could not be found.
                if (10 <= slider.getEndPointList().size()) {

                    control.setControlEnabled(false);
                    return;
                }
            }

            control.setControlEnabled(true);
        }
    }

    public class WsObjectGradationSliderDeleteUpdater extends WsObjectGradationSliderButtonUpdater implements IUpdater{
        public WsObjectGradationSliderDeleteUpdater() {
            super();
        }

        @Override
        public void updateView(IControl control, int instanceId) {
            if (!isEnabled(control, 45514)) {
                return;
            }

            initControl(control.getViewContext());
            if ((slider != null) && (slider.getEndPointList() != null)) {
                // Delete is disabled at two or fewer end points, so the gradient always keeps at
                // least two stops.
                if (slider.getEndPointList().size() <= 2) {

                    control.setControlEnabled(false);
                    return;
                }
            }

            control.setControlEnabled(true);
        }
    }

    /**
     * This updater mirrors the gradient's value under 40967 onto the check box. Note that it tests
     * a different selection type than the other updaters do.
     */
    public class WsGradientRotateWithShapeUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int instanceId) {
            /*                                    FRAME ENGINE CODE                                                    */
            HCell frameActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (frameActivity == null)
                return;

            /*                                    INIT CODE                                                    */
            if (frameActivity.mHclViewLayout.selection.isSelectedContainsType(5111808) ||
                    !isEnabled(control, 45581)) {
                control.setControlEnabled(false);
                return;
            }

            /*                                    MANIPULATE CODE                                                    */

            if (!isEnabled(control, 45514))
                return;

            HncParameterSet defSet = getDefaultShapeSet();

            Check check = (Check) control;

            if(defSet.itemExists(40962)) {
                HncParameterSet fillParams = defSet.getItemSet(40962);

                if(null != fillParams) {
                    if(fillParams.getUInt(40962) == 2) {
                        if(fillParams.itemExists(40964)) {
                            HncParameterSet gradientParams = fillParams.getItemSet(40964);
                            if(null != gradientParams && gradientParams.itemExists(40967)) {
                                int flag = gradientParams.getUInt(40967);
                                // A value of 1 sets check state 1 and a value of 0 sets check
                                // state 2. Any other value leaves the check state unchanged, but
                                // the control is still redrawn.
                                if(flag == 1) {
                                    check.setControlChecked(1);
                                } else if(flag == 0) {
                                    check.setControlChecked(2);
                                }
                                check.invalidateView();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * This updater fills the hatch preset combo's recent items from the hatch preset list in the
     * fill container.
     */
    public class WsHatchPresetComboUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int updateType) {
            /*                                    FRAME ENGINE CODE                                                    */
            HCell frameActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (frameActivity == null)
                return;

            /*                                    INIT CODE                                                    */

            if (frameActivity.mHclViewLayout.selection.isSelectedContainsType(917504) || !isEnabled(control, 45581)) {
                control.setControlEnabled(false);
                return;
            }

            /*                                    MANIPULATE CODE                                                    */

            if(!isEnabled(control, 45514)) return;

            ListCombo listCombo = (ListCombo) control;
            Workspace workspace = FrameEngine.getInstance().getFrame().getWorkspace();
            if (null == workspace)
                return;
            WorkspaceItem workspaceItem = workspace.getSelectItem();
            if (null == workspaceItem)
                return;

            Tab tab = workspaceItem.findWorkspaceItemTab();
            Panel panel = tab.findTabItemById(
                    FrameEngine.getInstance().getStringManager().getIdByString(listCombo.getViewContext(), "{IDS_ShapeWS_Tab_Drawing_Property}"));
            ListContainer wsListContainer = (ListContainer) panel.findById(
                    FrameEngine.getInstance().getStringManager().getIdByString(listCombo.getViewContext(), "{IDS_ShapeWS_Drawing_Fill}"));

            List list = (List) wsListContainer.findById(R.id.IDC_WS_HatchPresetList);

            // The list and the recent items are rebuilt only when the list has no recent list or
            // no items yet, or when updateType is 6. Otherwise the existing contents are kept.
            if (list.getRecentList() != null && list.getCount() != 0 && updateType != 6) {
                return;
            }
            list.updateView(updateType);
            listCombo.setRecentToList(list);
            // Recent items are added from index getRecentMaxCount() - 1 down to index 0, so index
            // 0 is added last.
            for (int i = listCombo.getRecentMaxCount(); i > 0; --i) {
                listCombo.addRecentItem(list, i - 1);
            }
        }
    }
}
