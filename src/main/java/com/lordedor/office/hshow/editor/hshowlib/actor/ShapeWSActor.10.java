package com.lordedor.office.hshow.editor.hshowlib.actor;

import android.content.Context;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.GradationSlider;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.ListCombo;
import com.lordedor.androidpc.common.control.widget.ListContainer;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.Actor;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterArray;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hshow.HslActionWrapper;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.lordedor.office.hshow.editor.hshowlib.updater.HslUpdaterUtil;
import com.lordedor.office.hshow.utils.FileTypes;
import com.rallario.sdk.suitelib.R;

import java.util.ArrayList;

// Actors for the shape workspace's gradient, hatch, text-fit and text-box margin controls.
public class ShapeWSActor {

    public static class GradientBrushUtil {
        // Builds one gradient stop parameter set per slider end point.
        public static HncParameterArray getGradientStops(GradationSlider slider) {
            ArrayList<GradationSlider.EndPoint> endPointList = slider.getEndPointList();
            int nSize = endPointList.size();
            // A slider with no end points yields null rather than an empty array.
            if (nSize <= 0) {
                return null;
            }
            HncParameterArray parray = new HncParameterArray(nSize);
            // The count is set up front to match the number of stops filled below.
            parray.setCount(nSize);
            for (int i = 0; i < nSize; i++) {
                // Each stop gets a fresh set. Its color goes into a separate nested set attached
                // to it.
                HncParameterSet param = new HncParameterSet(32784);
                HncParameterSet parame = new HncParameterSet(32772);
                GradationSlider.EndPoint point = endPointList.get(i);
                FileTypes.writeArgbParams(point.getColor(), parame);
                // Alpha and position are divided by 100. For example, position 50 becomes 0.5 and
                // alpha 100 becomes 1.0.
                param.setFloat(40962, 10, ((float) point.getAlpha()) / 100.0f);
                param.setFloat(40963, 10, ((float) point.getPosition()) / 100.0f);
                param.setItemSet(40961, parame);
                parray.setItemSet(i, param);
            }
            return parray;
        }
    }

    /**
     * These are inner, non-static classes. Each instance needs an enclosing ShapeWSActor, whose
     * executeSetAction sends the parameter set.
     */
    public class FitTextTypeActor extends Actor {
        public int getIndex() {
            return -1;
        }

        @Override
        public boolean preview(LivePreviewData previewData) {
            return false;
        }

        /**
         * Command-based runs and previews are not handled; this actor acts only through
         * run(IControl).
         */
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            // A control with view id 0 is ignored.
            if (control.getViewId() == 0) {
                return false;
            }
            Context context = control.getViewContext();
            if (context == null) {
                return false;
            }
            // The control must be a Radio. Only a checked radio sends an action; a run for an
            // unchecked one returns false.
            if (!((Radio) control).getControlChecked()) {
                return false;
            }
            // The base class returns -1, so only the subclasses, with indices 0, 1 or 2, send an
            // action.
            int index = getIndex();
            if (index == -1) {
                return false;
            }
            // The view context must be an HShow.
            HslActionWrapper actionCtrl = ((HShow) context).createAction(33942);
            if (actionCtrl == null) {
                return false;
            }
            HncParameterSet param = new HncParameterSet(629);
            param.setUInt(16394, 9, index);
            return ShapeWSActor.this.executeSetAction(actionCtrl, param);
        }
    }

    public class FitTextTypeAutoFitActor extends FitTextTypeActor {
        public FitTextTypeAutoFitActor() {
            super();
        }

        @Override
        public int getIndex() {
            return 2;
        }
    }

    public class FitTextTypeOverflowActor extends FitTextTypeActor {
        public FitTextTypeOverflowActor() {
            super();
        }

        @Override
        public int getIndex() {
            return 1;
        }
    }

    public class FitTextTypeNoAutoFitActor extends FitTextTypeActor {
        public FitTextTypeNoAutoFitActor() {
            super();
        }

        @Override
        public int getIndex() {
            return 0;
        }
    }

    public class MarginBottomSpinActor extends TextBoxMarginBaseActor {
        public MarginBottomSpinActor() {
            super();
        }

        @Override
        public int GetActionID() {
            return 33940;
        }

        @Override
        public HncParameterSet onGetParameterSet(float fValue) {
            HncParameterSet param = new HncParameterSet(629);
            param.setFloat(16400, 10, fValue);
            return param;
        }
    }

    public class MarginRightSpinActor extends TextBoxMarginBaseActor {
        public MarginRightSpinActor() {
            super();
        }

        @Override
        public int GetActionID() {
            return 33939;
        }

        @Override
        public HncParameterSet onGetParameterSet(float fValue) {
            HncParameterSet param = new HncParameterSet(629);
            param.setFloat(16399, 10, fValue);
            return param;
        }
    }

    public class MarginTopSpinActor extends TextBoxMarginBaseActor {
        public MarginTopSpinActor() {
            super();
        }

        @Override
        public int GetActionID() {
        	return 33938;
        }

        @Override
        public HncParameterSet onGetParameterSet(float fValue) {
            HncParameterSet param = new HncParameterSet(629);
            param.setFloat(16398, 10, fValue);
            return param;
        }
    }

    public class MarginLeftSpinActor extends TextBoxMarginBaseActor {
        public MarginLeftSpinActor() {
            super();
        }

        @Override
        public int GetActionID() {
            return 33937;
        }

        @Override
        public HncParameterSet onGetParameterSet(float fValue) {
            HncParameterSet param = new HncParameterSet(629);
            param.setFloat(16397, 10, fValue);
            return param;
        }
    }

    /**
     * This is the template for the four margin spins. Subclasses supply the action id and the set
     * that holds the converted value.
     */
    public class TextBoxMarginBaseActor extends Actor {
        public int GetActionID() {
            return -1;
        }

        public HncParameterSet onGetParameterSet(float fValue) {
            return null;
        }

        @Override
        public boolean preview(LivePreviewData previewData) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            if (control.getViewId() == 0) {
                return false;
            }
            Context context = control.getViewContext();
            if (context == null) {
                return false;
            }
            HShow showHandle = (HShow) context;
            // The spin value is in millimetres; the engine expects logical units.
            float fValue = (float) HslUpdaterUtil.UpdateUtil.MmToLogical((float) ((Spin) control).getCur());
            HncParameterSet param = onGetParameterSet(fValue);
            // The base class returns null here, so it never reaches the action call; subclasses
            // supply both the set and the action id.
            if (param == null) {
                return false;
            }
            // The change is sent through the asynchronous action path rather than
            // executeSetAction.
            return showHandle.ExecuteActionByAsyncTask(GetActionID(), param, 1);
        }
    }

    public class WsGradientAngleActor extends Actor {
        public int getActionID() {
            return 45448;
        }

        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            if (control.getViewId() == 0) {
                return false;
            }
            Context context = control.getViewContext();
            if (context == null) {
                return false;
            }
            HShow showHandle = (HShow) context;
            HslActionWrapper actionCtrl = showHandle.createAction(getActionID());
            if (actionCtrl == null) {
                return false;
            }
            // The spin value is sent unconverted, unlike the margin spins, which go through
            // MmToLogical.
            float fValue = (float) ((Spin) control).getCur();
            HncParameterSet paramBrush = new HncParameterSet(32788);
            HncParameterSet paramGrad = new HncParameterSet(32785);
            paramGrad.setFloat(40962, 10, fValue);
            paramBrush.setItemSet(40964, paramGrad);
            paramBrush.setUInt(40962, 6, 2);
            boolean bRet = ShapeWSActor.this.executeSetAction(actionCtrl, paramBrush);
            // The view and the frame tab are refreshed even when the action failed.
            showHandle.HslUpdateView(2);
            showHandle.updateFrameTab(true);
            return bRet;
        }
    }

    /**
     * This is the template for the preset actors. Subclasses supply the action id, how the index
     * is read and the post-apply steps.
     */
    public class WsGradientPresetActor extends Actor {
        public HncParameterSet onGetParameterSet(int nIndex) {
            return null;
        }

        public int onGetIndex(LivePreviewData data) {
            return -1;
        }

        public int onGetIndex(IControl control) {
            return -1;
        }

        public int getActionID() {
            return -1;
        }

        public void onPostExecutePreview(LivePreviewData data) {
        }

        public void onPostExecuteAction(IControl control, int nIndex, HShow frameHandle) {
        }

        /**
         * The base class returns a null parameter set and action id -1, so only subclasses that
         * override both send an action.
         */
        public boolean execute(HShow frameHandle, int nIndex) {
            HncParameterSet param = onGetParameterSet(nIndex);
            if (param == null) {
                return false;
            }
            HslActionWrapper actionCtrl = frameHandle.createAction(getActionID());
            if (actionCtrl == null) {
                return false;
            }
            return ShapeWSActor.this.executeSetAction(actionCtrl, param);
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            Context context = control.getViewContext();
            if (context == null) {
                return false;
            }
            if (control.getViewId() == 0) {
                return false;
            }
            HShow frameHandler = (HShow) context;
            int nIndex = onGetIndex(control);
            boolean bRet = execute(frameHandler, nIndex);
            // This runs whether or not execute succeeded, so the control's selection is reset even
            // after a failed apply.
            onPostExecuteAction(control, nIndex, frameHandler);
            return bRet;
        }

        @Override
        public boolean preview(LivePreviewData data) {
            Context context = data.getControl().getViewContext();
            if (context == null) {
                return false;
            }
            if (data.getControl().getViewId() == 0) {
                return false;
            }
            // The preview index comes from the event's LParam, narrowed to int, not from the
            // control's selection.
            boolean bRet = execute((HShow) context, onGetIndex(data));
            onPostExecutePreview(data);
            return bRet;
        }
    }

    public class WsObjectGradientPresetComboActor extends WsGradientPresetActor {
        public WsObjectGradientPresetComboActor() {
            super();
        }

        @Override
        public int getActionID() {
            return 45531;
        }

        @Override
        public int onGetIndex(IControl control) {
            ListCombo combo = (ListCombo) control;
            if (combo == null) {
                return -1;
            }
            return combo.getSelectedIndex();
        }

        @Override
        public void onPostExecuteAction(IControl control, int nIndex, HShow frameHandle) {
            ListCombo combo = (ListCombo) control;
            if (combo == null) {
                return;
            }
            // The selection is cleared after applying; the applied index was already read through
            // onGetIndex.
            combo.setSelectedIndex(-1);
            frameHandle.updateFrameTab(true);
        }

        @Override
        public void onPostExecutePreview(LivePreviewData data) {
            ListCombo combo = (ListCombo) data.getControl();
            if (combo == null) {
                return;
            }
            combo.setSelectedIndex(-1);
        }

        @Override
        public int onGetIndex(LivePreviewData data) {
            // LParam carries the hovered preset index during live preview.
            return (int) data.getLParam();
        }

        @Override
        public HncParameterSet onGetParameterSet(int nIndex) {
            HncParameterSet pset = new HncParameterSet(519);
            pset.setUInt(28673, 9, nIndex);
            return pset;
        }
    }

    public class WsGradientPresetListActor extends WsGradientPresetActor {
        public WsGradientPresetListActor() {
            super();
        }

        @Override
        public int getActionID() {
            return 45531;
        }

        @Override
        public int onGetIndex(IControl control) {
            List list = (List) control;
            if (list == null) {
                return -1;
            }
            return list.getSelectedIndex();
        }

        @Override
        public void onPostExecuteAction(IControl control, int nIndex, HShow frameHandle) {
            List list = (List) control;
            if (list == null) {
                return;
            }
            // nIndex was read before the selection is cleared, so the applied preset is recorded
            // as recent even though the list then shows no selection.
            list.addRecent(nIndex);
            list.setSelectedIndex(-1);
            frameHandle.updateFrameTab(true);
        }

        @Override
        public void onPostExecutePreview(LivePreviewData data) {
            List list = (List) data.getControl();
            if (list == null) {
                return;
            }
            list.setSelectedIndex(-1);
        }

        @Override
        public int onGetIndex(LivePreviewData data) {
            return (int) data.getLParam();
        }

        @Override
        public HncParameterSet onGetParameterSet(int nIndex) {
            HncParameterSet pset = new HncParameterSet(519);
            pset.setUInt(28673, 9, nIndex);
            return pset;
        }
    }

    /**
     * This is the template for the direction buttons. Subclasses supply the parameter type, the
     * action id and the item index for a view id.
     */
    public class WsGradientDirectionActor extends Actor {
        public boolean isText() {
            return false;
        }

        public boolean isPen() {
            return false;
        }

        public int getParameterType() {
            return -1;
        }

        public int getActionID() {
            return -1;
        }

        public int onGetItemIndex(Context context, IControl control) {
            return -1;
        }

        public HncParameterSet onGetParameterSet(HShow hshow, int obj, int nParamSetParam, int nArrayIndex) {
            return hshow.GetParameterSet(obj, nParamSetParam, nArrayIndex);
        }

        @Override
        public boolean preview(LivePreviewData previewData) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            Context context = control.getViewContext();
            if (context == null) {
                return false;
            }
            // Set only once an undo record has been opened, so endUndoRecord is called once and
            // only for a record that was opened.
            boolean bDo = false;
            if (control.getViewId() == 0) {
                return false;
            }
            // Requires the frame engine singleton to exist before doing anything.
            if (FrameEngine.getInstance() == null) {
                return false;
            }
            HShow showHandle = (HShow) context;
            // Subclasses map the control's view id to an item index; -1 means the id is not one of
            // theirs.
            int nIndex = onGetItemIndex(context, control);
            if (nIndex == -1) {
                return false;
            }
            HslActionWrapper actionCtrl = showHandle.createAction(getActionID());
            if (actionCtrl == null) {
                return false;
            }
            HncParameterSet brush = onGetParameterSet(showHandle, getParameterType(), 0, nIndex);
            if (brush == null) {
                // No gradient brush yet: apply the recent brush first, in the same undo step.
                bDo = true;
                // Every failure exit after this point calls endUndoRecord, so the undo record
                // opened here is never left open.
                showHandle.beginUndoRecord();
                if (!ShapeWSActor.this.executeRecentBrushAction(showHandle, 2, isPen(), isText())) {
                    showHandle.endUndoRecord();
                    return false;
                }
                // The brush is read again after the recent brush has been applied. If it is still
                // null, the open record is closed and run fails.
                brush = onGetParameterSet(showHandle, getParameterType(), 0, nIndex);
                if (brush == null) {
                    showHandle.endUndoRecord();
                    return false;
                }
            }
            // This runs before endUndoRecord, so when bDo is set the recent brush and the
            // direction change form one undo step.
            boolean bRet = ShapeWSActor.this.executeSetAction(actionCtrl, brush);
            if (bDo) {
                showHandle.endUndoRecord();
            }
            // The view and the frame tab are refreshed after the undo record is closed, whether or
            // not the set action succeeded.
            showHandle.HslUpdateView(2);
            showHandle.updateFrameTab(true);
            return bRet;
        }
    }

    public class WsObjectGradientLinearDirectionActor extends WsGradientDirectionActor {
        public WsObjectGradientLinearDirectionActor() {
            super();
        }

        /**
         * All three direction actors share this parameter type and action id; only the item index
         * differs.
         */
        @Override
        public int getParameterType() {
            return 7;
        }

        @Override
        public int getActionID() {
            return 45444;
        }

        @Override
        public int onGetItemIndex(Context context, IControl control) {
            // View ids map to item indices out of button order. Buttons 1 to 8 give 0, 1, 4, 5, 2,
            // 6, 3, 7. Any other id yields -1, which makes run return false.
            if (control.getViewId() == R.id.IDC_WS_ObjectGradientLinearDirection1) {
                return 0;
            }
            if (control.getViewId() == R.id.IDC_WS_ObjectGradientLinearDirection2) {
                return 1;
            }
            if (control.getViewId() == R.id.IDC_WS_ObjectGradientLinearDirection3) {
                return 4;
            }
            if (control.getViewId() == R.id.IDC_WS_ObjectGradientLinearDirection4) {
                return 5;
            }
            if (control.getViewId() == R.id.IDC_WS_ObjectGradientLinearDirection5) {
                return 2;
            }
            if (control.getViewId() == R.id.IDC_WS_ObjectGradientLinearDirection6) {
                return 6;
            }
            if (control.getViewId() == R.id.IDC_WS_ObjectGradientLinearDirection7) {
                return 3;
            }
            return control.getViewId() != R.id.IDC_WS_ObjectGradientLinearDirection8 ? -1 : 7;
        }
    }

    public class WsObjectGradientRadialDirectionActor extends WsGradientDirectionActor {
        public WsObjectGradientRadialDirectionActor() {
            super();
        }

        @Override
        public int getParameterType() {
            return 7;
        }

        @Override
        public int getActionID() {
            return 45444;
        }

        @Override
        public int onGetItemIndex(Context context, IControl control) {
            // Radial buttons 1 to 5 give 8, 9, 12, 13, 16. The linear (0 to 7) and rectangular
            // (10, 11, 14, 15, 17) sets do not overlap them. Any other id yields -1.
            if (control.getViewId() == R.id.IDC_WS_ObjectGradientRadialDirection1) {
                return 8;
            }
            if (control.getViewId() == R.id.IDC_WS_ObjectGradientRadialDirection2) {
                return 9;
            }
            if (control.getViewId() == R.id.IDC_WS_ObjectGradientRadialDirection3) {
                return 12;
            }
            return control.getViewId() == R.id.IDC_WS_ObjectGradientRadialDirection4 ? 13 : control.getViewId() == R.id.IDC_WS_ObjectGradientRadialDirection5 ? 16 : -1;
        }
    }

    public class WsObjectGradientRectangularDirectionActor extends WsGradientDirectionActor {
        public WsObjectGradientRectangularDirectionActor() {
            super();
        }

        @Override
        public int getParameterType() {
            return 7;
        }

        @Override
        public int getActionID() {
            return 45444;
        }

        @Override
        public int onGetItemIndex(Context context, IControl control) {
            // Rectangular buttons 1 to 5 give 10, 11, 14, 15, 17. Any other id yields -1.
            if (control.getViewId() == R.id.IDC_WS_ObjectGradientRectangularDirection1) {
                return 10;
            }
            if (control.getViewId() == R.id.IDC_WS_ObjectGradientRectangularDirection2) {
                return 11;
            }
            if (control.getViewId() == R.id.IDC_WS_ObjectGradientRectangularDirection3) {
                return 14;
            }
            if (control.getViewId() == R.id.IDC_WS_ObjectGradientRectangularDirection4) {
                return 15;
            }
            return control.getViewId() == R.id.IDC_WS_ObjectGradientRectangularDirection5 ? 17 : -1;
        }
    }

    public class WsObjectGradationSliderActor extends Actor {
        public int getActionID() {
            return 45444;
        }

        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            if (control.getViewId() == 0) {
                return false;
            }
            Context context = control.getViewContext();
            if (context == null) {
                return false;
            }
            HShow showHandle = (HShow) context;
            // The stops come from the slider's current end points, one parameter set per point, in
            // list order.
            HncParameterArray parray = GradientBrushUtil.getGradientStops((GradationSlider) control);
            HncParameterSet pgradpath = new HncParameterSet(32785);
            pgradpath.setItemArray(40968, parray);
            HncParameterSet pbrush = new HncParameterSet(32788);
            pbrush.setUInt(40962, 6, 2);
            pbrush.setItemSet(40964, pgradpath);
            HslActionWrapper actionCtrl = showHandle.createAction(getActionID());
            if (actionCtrl == null) {
                return false;
            }
            boolean bRet = ShapeWSActor.this.executeSetAction(actionCtrl, pbrush);
            // The view and the frame tab are refreshed even when the action failed.
            showHandle.HslUpdateView(2);
            showHandle.updateFrameTab(true);
            return bRet;
        }
    }

    public class WsObjectGradationSliderButtonActor extends Actor {
        /**
         * This is private, yet the sibling inner classes below reach it through super() because
         * they share the enclosing class.
         */
        private WsObjectGradationSliderButtonActor() {
        }

        // Finds the gradation slider in the fill container of the drawing property tab.
        public GradationSlider getSliderControl(Context context) {
            Frame frame = ((HShow) context).getMainFrame();
            if (frame == null) {
                return null;
            }
            Workspace ws = frame.getWorkspace();
            if (ws == null) {
                return null;
            }
            // The tab and the fill container are looked up through resource string ids. A missing
            // frame, workspace or tab returns null, which the add and delete actors treat as
            // failure.
            Panel RibbonPanel = ws.getSelectItem().findWorkspaceItemTab().findTabItemById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Tab_Drawing_Property}"));
            if (RibbonPanel == null) {
                return null;
            }
            ListContainer containerFill = (ListContainer) RibbonPanel.findChildViewById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Drawing_Fill}"));
            // The returned slider is the one inside the fill container, not the control that fired
            // the action.
            return (GradationSlider) containerFill.findById(R.id.IDC_WS_ObjectGradationSlider);
        }
    }

    public class WsObjectGradationSliderAddActor extends WsObjectGradationSliderButtonActor {
        public WsObjectGradationSliderAddActor() {
            super();
        }

        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            GradationSlider slider = getSliderControl(control.getViewContext());
            if (slider == null) {
                return false;
            }
            // The result is whatever the slider reports for adding a point after the current
            // position.
            return slider.addEndPointNextPosition();
        }
    }

    public class WsObjectGradationSliderDeleteActor extends WsObjectGradationSliderButtonActor {
        public WsObjectGradationSliderDeleteActor() {
            super();
        }

        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            GradationSlider slider = getSliderControl(control.getViewContext());
            if (slider == null) {
                return false;
            }
            // Counts are compared around deleteEndPoint to report whether a point was actually
            // removed. The view is invalidated either way.
            int nCount = slider.getEndPointList().size();
            slider.deleteEndPoint();
            slider.invalidateView();
            int nNewCount = slider.getEndPointList().size();
            if (nCount == nNewCount) {
                return false;
            }
            return true;
        }
    }

    public class WsGradientRotateWithShapeActor extends Actor {
        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            Context context = control.getViewContext();
            boolean bCheck = false;
            if (context == null) {
                return false;
            }
            if (control.getViewId() == 0) {
                return false;
            }
            // This accepts a Check, which counts as checked when its state is 1, or a Button. Any
            // other control leaves bCheck false and sends 0.
            if (control instanceof Check) {
                if (((Check) control).getControlChecked() == 1) {
                    bCheck = true;
                }
            } else if (control instanceof Button) {
                bCheck = ((Button) control).getChecked();
            }
            HslActionWrapper actionCtrl = ((HShow) context).createAction(45448);
            if (actionCtrl == null) {
                return false;
            }
            HncParameterSet pbrush = new HncParameterSet(32788);
            HncParameterSet pgradpath = new HncParameterSet(32785);
            // The checked state is written as 1 or 0.
            pgradpath.setUInt(40967, 6, bCheck ? 1 : 0);
            pbrush.setItemSet(40964, pgradpath);
            pbrush.setUInt(40962, 6, 2);
            return ShapeWSActor.this.executeSetAction(actionCtrl, pbrush);
        }
    }

    public class WsHatchPresetComboActor extends Actor {
        public int getActionID() {
            return 45445;
        }

        private boolean execute(HShow frameHandle, int nIndex) {
            // Hatch presets go through the frame-group UI action with the index, not through
            // createAction and executeSetAction.
            return frameHandle.ExecuteFrameGroupUIAction(getActionID(), 0, nIndex);
        }

        @Override
        public boolean preview(LivePreviewData data) {
            Context context = data.getControl().getViewContext();
            if (context == null) {
                return false;
            }
            return execute((HShow) context, (int) data.getLParam());
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            // The control must be a ListCombo. The selected index is read before the selection is
            // cleared.
            ListCombo combo = (ListCombo) control;
            Context context = control.getViewContext();
            if (context == null) {
                return false;
            }
            boolean bRet = execute((HShow) context, combo.getSelectedIndex());
            combo.setSelectedIndex(-1);
            return bRet;
        }
    }
}
