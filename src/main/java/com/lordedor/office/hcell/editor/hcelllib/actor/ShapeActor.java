/*
 * Inner classes of ShapeActor act as the ribbon actors for shape editing in the cell editor. Most
 * of them take the selected index of a list control, or the hovered index carried in
 * LivePreviewData's lParam during live preview, and pass it as the type of a numeric frame group
 * action run through the frame's HclViewLayout. The color, line and bevel actors instead build
 * HncParameterSet objects, execute an HclAppAction created by id, and release it. Most actors
 * fetch the current HCell from the FrameEngine singleton on every call and return false when no
 * frame exists. Free-draw controls, told apart by view id, go to the frame's recognize setters
 * instead of the selected shapes.
 */
package com.lordedor.office.hcell.editor.hcelllib.actor;

import android.content.Context;
import android.util.SparseArray;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.Actor;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.HclAppAction;
import com.lordedor.office.hcell.HclViewLayout;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.rallario.sdk.suitelib.R;

/**
 * Holds no state of its own. Because every actor is a non-static inner class, creating one needs
 * an enclosing ShapeActor instance.
 */
public class ShapeActor {

    /**
     * This and the other empty subclasses below add nothing, so all of their command handling
     * comes from HclCmdActor and only the class type differs.
     */
    public class SegmentEditActor extends HclCmdActor {
    }

    public class InsertPointActor extends HclCmdActor {
    }

    public class RemovePointActor extends HclCmdActor {
    }

    public class SoftPointActor extends HclCmdActor {
    }

    public class LinePointActor extends HclCmdActor {
    }

    public class EdgePointActor extends HclCmdActor {
    }

    public class RemoveSegmentActor extends HclCmdActor {
    }

    public class LineSegmentActor extends HclCmdActor {
    }

    public class CurveSegmentActor extends HclCmdActor {
    }

    public class OpenPathSegmentActor extends HclCmdActor {
    }

    public class ClosePathSegmentActor extends HclCmdActor {
    }

    public class EndSegmentEditActor extends HclCmdActor {
    }

    public class ResetConnectionActor extends HclCmdActor {
    }

    public class StraightConnectionActor extends HclCmdActor {
    }

    public class BentConnectionActor extends HclCmdActor {
    }

    public class CurvedConnectionActor extends HclCmdActor {
    }

    public class DeleteTextInShapeActor extends HclCmdActor {
    }

    public class SnapToShapesActor extends HclCmdActor {
    }

    public class SnapToGridlinesActor extends HclCmdActor {
    }


    public class UngroupActor extends HclCmdActor {
    }

    public class GroupActor extends HclCmdActor {
    }


    public class OrderFirstActor extends HclCmdActor {
    }

    public class OrderFrontActor extends HclCmdActor {
    }

    public class OrderLastActor extends HclCmdActor {
    }

    public class OrderBackActor extends HclCmdActor {
    }

    /* starts shape size and position*/
    public class AlignLeftActor extends HclCmdActor {
    }
    public class AlignCenterActor extends HclCmdActor {
    }
    public class AlignRightActor extends HclCmdActor {
    }
    public class AlignTopActor extends HclCmdActor {
    }
    public class AlignMiddleActor extends HclCmdActor {
    }
    public class AlignBottomActor extends HclCmdActor {
    }
    public class AlignHorizSpaceEqualActor extends HclCmdActor {
    }
    public class AlignVertSpaceEqualActor extends HclCmdActor {
    }
    public class Rotate270Actor extends HclCmdActor {
    }
    public class Rotate90Actor extends HclCmdActor {
    }
    public class FlipYActor extends HclCmdActor {
    }
    public class FlipXActor extends HclCmdActor {
    }
    /* end shape size and position*/

    public class Shape3DRotationListActor extends Actor {
        /**
         * These three constants are the view ids of the parallel, perspective and oblique 3D
         * rotation lists. rotationMap turns each one into the group number 0, 1 or 2 that is
         * passed to the engine.
         */
        private final int PARALLEL = R.id.IDC_3dParallel;
        private final int PERSPECTIVE = R.id.IDC_3dPerspective;
        private final int OBLIQUE = R.id.IDC_3dOblique;
        /**
         * Keyed by control view id. It is filled once in the constructor and only read after that.
         */
        private SparseArray<Integer> rotationMap = new SparseArray<>();


        public Shape3DRotationListActor() {
            rotationMap.append(PARALLEL, 0);
            rotationMap.append(PERSPECTIVE, 1);
            rotationMap.append(OBLIQUE, 2);
            // rotationMap is filled even when no FrameEngine exists yet.
            if(FrameEngine.getInstance() == null){
                return;
            }
            FrameEngine.getInstance().getFrameActivity();
            FrameEngine.getInstance().getStringManager();
        }
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            // Casting null yields null, so the check below catches a missing control. A control of
            // another type would fail the cast before reaching the check.
            List list = (List) control;

            if (list == null) {
                return false;
            }

            // Example: choosing the third entry of the oblique list calls execute(2, 2), where
            // group 2 comes from the map and type 2 is the zero-based selection.
            return execute(rotationMap.get(control.getViewId()), list.getSelectedIndex());
        }

        /**
         * Shared by run and preview, so a hovered entry and a clicked one reach the engine with
         * the same group and type. A value of -1 for either means nothing was chosen, and no
         * action runs.
         */
        private boolean execute(int group, int type) {
            if(FrameEngine.getInstance() == null){
                return false;
            }

            HCell frame = (HCell) FrameEngine.getInstance().getFrameActivity();

            if (frame == null) {
                return false;
            }
            if (-1 == group || -1 == type) {
                return false;
            }

            // Every rotation list uses the single action 45664. Only the group and type arguments
            // tell the projections and their presets apart, and the engine's result is returned
            // unchanged.
            return frame.mHclViewLayout.executeFrameGroupAction(45664, group, type);
        }

        @Override
        public boolean preview(LivePreviewData data) {
            // During preview the hovered index comes from lParam instead of the list's selection,
            // so the list's own selected state is not read or changed.
            return execute(rotationMap.get(data.getControl().getViewId()), (int) data.getLParam());
        }
    }

    /**
     * Each of the three shadow lists drives its own frame group action: outer uses 45595, inner
     * 45596 and perspective 45597. The group argument is always 0 and the list index is the type.
     */
    public class ShapeShadowListActor extends Actor {
        private SparseArray<Integer> shadowMap = new SparseArray<>();

        public ShapeShadowListActor() {
            shadowMap.append(R.id.IDC_OuterShadow, 0);
            shadowMap.append(R.id.IDC_InnerShadow, 1);
            shadowMap.append(R.id.IDC_PerspectiveShadow, 2);
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            HCell frame = (HCell) FrameEngine.getInstance().getFrameActivity();

            if (frame == null) {
                return false;
            }

            List list = (List) control;

            if (list == null) {
                return false;
            }

            // The map result selects which of the three actions to use. An index of -1 from an
            // unselected list stops before any action runs.
            int group = shadowMap.get(control.getViewId());
            int index = list.getSelectedIndex();

            if (group == -1 || index == -1) {
                return false;
            }

            if (group == 0) {
                return frame.mHclViewLayout.executeFrameGroupAction(45595, 0, index);
            }
            if (group == 1) {
                return frame.mHclViewLayout.executeFrameGroupAction(45596, 0, index);
            }
            if (group == 2) {
                // perspective shadow list order differs from the engine's
                if (index == 2) {
                    index = 4;
                } else if (index == 3) {
                    index = 2;
                } else if (index == 4) {
                    index = 3;
                }
                return frame.mHclViewLayout.executeFrameGroupAction(45597, 0, index);
            }
            // Reached only when group is not 0, 1 or 2.
            return false;
        }

        @Override
        public boolean preview(LivePreviewData data) {
            HCell frame = (HCell) FrameEngine.getInstance().getFrameActivity();

            if (frame == null) {
                return false;
            }

            int group = shadowMap.get(data.getControl().getViewId());
            int index = (int) data.getLParam();

            if (group == -1 || index == -1) {
                return false;
            }

            if (group == 0) {
                return frame.mHclViewLayout.executeFrameGroupAction(45595, 0, index);
            }
            if (group == 1) {
                return frame.mHclViewLayout.executeFrameGroupAction(45596, 0, index);
            }
            if (group == 2) {
                // perspective shadow list order differs from the engine's
                if (index == 2) {
                    index = 4;
                } else if (index == 3) {
                    index = 2;
                } else if (index == 4) {
                    index = 3;
                }
                return frame.mHclViewLayout.executeFrameGroupAction(45597, 0, index);
            }
            return false;
        }
    }

    /**
     * Preview passes the previewed control to HclCmdActor's run, so hovering this entry already
     * removes the shadow the way a click does.
     */
    public class NoShapeShadowActor extends HclCmdActor {

        @Override
        public boolean preview(LivePreviewData data) {
            return run(data.getControl());
        }
    }

    /**
     * The bright and dark gradient lists share action 45582. They differ only in the group
     * argument, 0 for bright and 1 for dark, taken from gradientListMap by view id.
     */
    public class GradationBrushListActor extends HclCmdActor {
        private SparseArray<Integer> gradientListMap = new SparseArray<>();

        public GradationBrushListActor() {
            gradientListMap.append(R.id.IDC_BrightGradationBrushList, 0);
            gradientListMap.append(R.id.IDC_DarkGradationBrushList, 1);
        }

        @Override
        public boolean run(IControl control) {
            HCell frame = (HCell) FrameEngine.getInstance().getFrameActivity();

            if (frame == null) {
                return false;
            }

            List list = (List) control;

            if (list == null) {
                return false;
            }

            // A view id of 0 is turned away before the map lookup.
            if (control.getViewId() == 0) {
                return false;
            }

            int id = control.getViewId();
            int group = gradientListMap.get(id);
            int index = list.getSelectedIndex();

            // Both values must be non-negative. An unselected list reports -1, so nothing runs.
            if (group >= 0 && index >= 0) {
                return frame.mHclViewLayout.executeFrameGroupAction(45582, group, index);
            }
            return false;
        }

        @Override
        public boolean preview(LivePreviewData data) {
            HCell frame = (HCell) FrameEngine.getInstance().getFrameActivity();

            if (frame == null) {
                return false;
            }

            // Preview only needs the view id, so it checks the IView directly and does not cast it
            // to List.
            IView control = data.getControl();

            if (control == null) {
                return false;
            }

            if (control.getViewId() == 0) {
                return false;
            }

            int id = control.getViewId();
            int group = gradientListMap.get(id);
            int index = (int) data.getLParam();

            if (group >= 0 && index >= 0) {
                return frame.mHclViewLayout.executeFrameGroupAction(45582, group, index);
            }
            return false;
        }
    }

    /**
     * As with the other "no effect" actors, preview commits the command through run, not a
     * temporary state.
     */
    public class NoShapeGlowActor extends HclCmdActor {

        @Override
        public boolean preview(LivePreviewData data) {
            return run(data.getControl());
        }
    }

    /**
     * Glow presets: the list index goes unchanged to action 45599 as the type with group 0. An
     * index of -1 means no selection.
     */
    public class ShapeGlowListActor extends Actor {
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            HCell frame = (HCell) FrameEngine.getInstance().getFrameActivity();

            if (frame == null) {
                return false;
            }

            List list = (List) control;

            if (list == null) {
                return false;
            }

            int type = list.getSelectedIndex();

            if (type == -1) {
                return false;
            }

            // The selection is not cleared after applying, unlike in PatternBrushListActor.
            return frame.mHclViewLayout.executeFrameGroupAction(45599, 0, type);
        }

        @Override
        public boolean preview(LivePreviewData data) {
            HCell frame = (HCell) FrameEngine.getInstance().getFrameActivity();

            if (frame == null) {
                return false;
            }

            int type = (int) data.getLParam();

            if (type == -1) {
                return false;
            }

            return frame.mHclViewLayout.executeFrameGroupAction(45599, 0, type);
        }
    }

    public class NoShapeReflectionActor extends HclCmdActor {

        @Override
        public boolean preview(LivePreviewData data) {
            return run(data.getControl());
        }
    }

    /**
     * Reflection presets follow the same pattern as glow, but with action 45598.
     */
    public class ShapeReflectionListActor extends Actor {
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            HCell frame = (HCell) FrameEngine.getInstance().getFrameActivity();

            if (frame == null) {
                return false;
            }

            List list = (List) control;

            if (list == null) {
                return false;
            }

            int type = list.getSelectedIndex();

            if (type == -1) {
                return false;
            }

            return frame.mHclViewLayout.executeFrameGroupAction(45598, 0, type);
        }

        @Override
        public boolean preview(LivePreviewData data) {
            HCell frame = (HCell) FrameEngine.getInstance().getFrameActivity();

            if (frame == null) {
                return false;
            }

            int type = (int) data.getLParam();

            if (type == -1) {
                return false;
            }

            return frame.mHclViewLayout.executeFrameGroupAction(45598, 0, type);
        }
    }

    public class NoShapeSoftEdgeActor extends HclCmdActor {

        @Override
        public boolean preview(LivePreviewData data) {
            return run(data.getControl());
        }
    }

    /**
     * Soft-edge presets follow the same pattern, with action 45600.
     */
    public class ShapeSoftEdgeListActor extends Actor {
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            HCell frame = (HCell) FrameEngine.getInstance().getFrameActivity();

            if (frame == null) {
                return false;
            }

            List list = (List) control;

            if (list == null) {
                return false;
            }

            int type = list.getSelectedIndex();

            if (type == -1) {
                return false;
            }

            return frame.mHclViewLayout.executeFrameGroupAction(45600, 0, type);
        }

        @Override
        public boolean preview(LivePreviewData data) {
            HCell frame = (HCell) FrameEngine.getInstance().getFrameActivity();

            if (frame == null) {
                return false;
            }

            int type = (int) data.getLParam();

            if (type == -1) {
                return false;
            }

            return frame.mHclViewLayout.executeFrameGroupAction(45600, 0, type);
        }
    }

    public class NoShapeBevelActor extends HclCmdActor {

        @Override
        public boolean preview(LivePreviewData data) {
            return run(data.getControl());
        }
    }

    /**
     * Unlike the other effect lists, bevel goes through a parameter set and an action object
     * instead of executeFrameGroupAction.
     */
    public class ShapeBevelListActor extends Actor {
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            List list = (List) control;

            if (list == null) {
                return false;
            }

            return _run(list.getSelectedIndex());
        }

        /**
         * Public entry point shared by run and preview. Only -1 is filtered out, so callers must
         * pass an index from 0 to 4, the range of the table below.
         */
        public boolean _run(int type) {
            HCell frame = (HCell) FrameEngine.getInstance().getFrameActivity();

            if (frame == null) {
                return false;
            }

            if (-1 == type) {
                return false;
            }

            // maps the list index to the engine's bevel type
            int[] bevelTypes = {2, 8, 4, 0, 11};

            // Example: list entry 1 stores bevelTypes[1] = 8 as unsigned item 40961 in a set of
            // kind 32802, which is executed by action 45470.
            HncParameterSet parameterSet = new HncParameterSet(32802);
            parameterSet.setUInt(40961, 6, bevelTypes[type]);

            // The action is created on each call and released right after execute. The result is
            // kept in a local first so it can still be returned after release.
            HclAppAction appAction = frame.mHclViewLayout.createAction(45470);
            boolean result = appAction.execute(parameterSet);
            appAction.release();

            return result;
        }

        @Override
        public boolean preview(LivePreviewData data) {
            return _run((int) data.getLParam());
        }
    }

    /**
     * Pattern fills accept indexes 0 to 23. Anything else, including -1, is ignored in both run
     * and preview.
     */
    public class PatternBrushListActor extends HclCmdActor {
        @Override
        public boolean run(IControl control) {
            HCell frame = (HCell) FrameEngine.getInstance().getFrameActivity();

            if (frame == null) {
                return false;
            }

            List list = (List) control;
            if (list == null) {
                return false;
            }

            int type = list.getSelectedIndex();

            if (type >= 0 && type < 24) {
                boolean result = frame.mHclViewLayout.executeFrameGroupAction(45584, 0, type);
                // After a click applies the pattern, the list selection is reset to -1 so no
                // pattern stays marked. Preview leaves the list untouched.
                list.setSelectedIndex(-1);
                return result;
            }
            return false;
        }

        @Override
        public boolean preview(LivePreviewData data) {
            HCell frame = (HCell) FrameEngine.getInstance().getFrameActivity();

            if (frame == null) {
                return false;
            }

            int type = (int) data.getLParam();
            if (type >= 0 && type < 24) {
                return frame.mHclViewLayout.executeFrameGroupAction(45584, 0, type);
            }
            return false;
        }
    }

    /**
     * Applies a solid fill color picked from a ColorPickerCtrl to the selected shapes, or to
     * free-draw recognition when the free-draw picker is used.
     */
    public class SolidBrushListActor extends HclCmdActor {

        public boolean run(IControl control) {

            if (((ColorPickerCtrl) control) == null) {
                return false;
            }

            HCell frame = (HCell) FrameEngine.getInstance().getFrameActivity();

            if (frame == null) {
                return false;
            }

            int color = ((ColorPickerCtrl) control).getColor();

            // The free-draw fill picker does not touch the shapes. It only sets the frame's
            // recognize brush color and redraws.
            if (control.getViewId() == R.id.IDC_FreeDrawSolidBrushList) {
                frame.SetRecognizeBrushColor(color);
                frame.updateViewAll();
                return true;
            }

            return _run(color);
        }

        /**
         * Converts the ARGB int into a native color parameter set through the app, then executes
         * fill action 45443 with it. The view is redrawn whether or not execute succeeded, and the
         * action is released last.
         */
        public boolean _run(int color) {

            HCell frame = (HCell) FrameEngine.getInstance().getFrameActivity();

            if (frame == null) {
                return false;
            }

            HclAppAction appAction = frame.mHclViewLayout.createAction(45443);

            // A null action ends the call before any parameter set is built.
            if (appAction == null) {
                return false;
            }

            HncParameterSet parameterSet = new HncParameterSet(32772);

            boolean result = false;

            frame.mHclViewLayout.app.ChangeARGBToColorSet(color, parameterSet.getNativePointer());

            result = appAction.execute(parameterSet);
            if (result) {
                HclViewLayout viewLayout = frame.mHclViewLayout;
                // The color is stored as the engine property for 45443 only when no live preview
                // is running, so hovering swatches keeps the last clicked color. FillColorActor
                // passes the same id to GetEngineShapesColorSet.
                if (!viewLayout.hclView.mIsPreviewRunning) {
                    viewLayout.app.setEnginePropertyColor(45443, color);
                }
            }
            frame.updateViewAll();

            appAction.release();

            return result;
        }

        @Override
        public boolean preview(LivePreviewData data) {

            int color = (int) data.getLParam();

            IView control = data.getControl();

            if (control == null) {
                return false;
            }

            HCell frame = (HCell) FrameEngine.getInstance().getFrameActivity();

            if (frame == null) {
                return false;
            }

            // For the free-draw picker, preview reports success without changing anything.
            if (control.getViewId() == R.id.IDC_FreeDrawSolidBrushList) {
                return true;
            }

            return _run(color);
        }
    }

    /**
     * Reapplies a fill without a picker. The color set is filled by the app using id 45443, which
     * is the id SolidBrushListActor stores under, and then fill action 45443 runs with that set.
     */
    public class FillColorActor extends HclCmdActor {

        public boolean run(IControl control) {

            HCell frame = (HCell) FrameEngine.getInstance().getFrameActivity();

            if (frame == null) {
                return false;
            }

            // The free-draw color button returns true and makes no change.
            if (control.getViewId() == R.id.IDC_FreeDrawColorButton) {
                return true;
            }

            HclAppAction appAction = frame.mHclViewLayout.createAction(45443);

            if (appAction == null) {
                return false;
            }

            boolean result = false;

            HncParameterSet parameterSet = new HncParameterSet(32772);

            frame.mHclViewLayout.app.GetEngineShapesColorSet(45443, parameterSet.getNativePointer());
            result = appAction.execute(parameterSet);

            appAction.release();
            return result;
        }
    }

    public class EmptyBrushActor extends HclCmdActor {

        public boolean run(IControl control) {

            HCell frame = (HCell) FrameEngine.getInstance().getFrameActivity();

            if (frame == null) {
                return false;
            }

            // For free-draw, an empty brush is switched on for recognition instead of editing
            // shapes, and the view is redrawn.
            if (control.getViewId() == R.id.IDC_FreeDrawEmptyBrush) {
                frame.SetRecognizeEmptyBrush(true);
                frame.updateViewAll();
                return true;
            }

            // To remove the fill, an inner set of kind 32788 carries unsigned item 40962 set to 0.
            // It is attached under 40962 to the outer set of kind 32804, which action 45514
            // consumes.
            HncParameterSet shapebound = new HncParameterSet(32804);
            HclAppAction appAction = frame.mHclViewLayout.createAction(45514);

            if (appAction == null) {
                return false;
            }

            HncParameterSet autoshape = new HncParameterSet(32788);

            autoshape.setUInt(40962, 6, 0);
            shapebound.setItemSet(40962, autoshape);
            boolean result = appAction.execute(shapebound);

            // Only on success is the stored color for 45442 reset to 0 and the view redrawn.
            // release runs either way.
            if(result){
                frame.mHclViewLayout.app.setEnginePropertyColor(45442, 0);
                frame.updateViewAll();
            }
            appAction.release();

            return result;
        }

        @Override
        public boolean preview(LivePreviewData data) {

            IView control = data.getControl();

            if(control == null){
                return false;
            }

            // The FrameEngine instance is checked here, but run, which this method calls, fetches
            // it again without checking.
            if(FrameEngine.getInstance() == null){
                return false;
            }

            HCell frame = (HCell) FrameEngine.getInstance().getFrameActivity();
            if(frame == null){
                return false;
            }
            if(control.getViewId() == R.id.IDC_FreeDrawEmptyBrush){
                return true;
            }
            // Preview applies the same change as a click by calling run.
            return run(data.getControl());
        }
    }

    /**
     * Outline counterpart of SolidBrushListActor. It follows the same flow but uses line color
     * action 45451 and the free-draw outline picker.
     */
    public class SolidPenListActor extends HclCmdActor {
        @Override
        public boolean run(IControl control) {
            ColorPickerCtrl c = (ColorPickerCtrl)control;
            if (c == null) {
                return false;
            }

            HCell frame = (HCell) FrameEngine.getInstance().getFrameActivity();

            if (frame == null) {
                return false;
            }

            int color = c.getColor();

            // The free-draw outline picker sets the frame's recognize line color and redraws,
            // leaving the shapes unchanged.
            if (control.getViewId() == R.id.IDC_FreeDrawOutlineSolidPenList) {
                frame.SetRecognizeLineColor(color);
                frame.updateViewAll();
                return true;
            }

            return _run(color);
        }

        public boolean _run(int color) {

            HCell frame = (HCell) FrameEngine.getInstance().getFrameActivity();

            if (frame == null) {
                return false;
            }

            HclAppAction appAction = frame.mHclViewLayout.createAction(45451);

            if (appAction == null) {
                return false;
            }

            boolean result = false;

            HncParameterSet parameterSet = new HncParameterSet(32772);

            frame.mHclViewLayout.app.ChangeARGBToColorSet(color, parameterSet.getNativePointer());
            result = appAction.execute(parameterSet);
            if (result) {
                HclViewLayout viewLayout = frame.mHclViewLayout;
                // As with fill, the line color is stored for 45451 only outside a live preview.
                // OutlineColorActor reads with that same id.
                if (!viewLayout.hclView.mIsPreviewRunning) {
                    viewLayout.app.setEnginePropertyColor(45451, color);
                }
            }
            frame.updateViewAll();
            appAction.release();

            return result;
        }

        @Override
        public boolean preview(LivePreviewData data) {
            int color = (int) data.getLParam();

            IView control = data.getControl();

            if (control == null) {
                return false;
            }

            HCell frame = (HCell) FrameEngine.getInstance().getFrameActivity();

            if (frame == null) {
                return false;
            }

            // Preview returns true for the free-draw outline picker without changing anything.
            if (control.getViewId() == R.id.IDC_FreeDrawOutlineSolidPenList) {
                return true;
            }

            return _run(color);
        }
    }

    /**
     * Uses the same action 45514 as EmptyBrushActor, but with an inner set of kind 32789 that
     * carries the list index as unsigned item 40963.
     */
    public class DashStyleListActor extends HclCmdActor {

        @Override
        public boolean run(IControl control) {
            List list = (List) control;
            if (list == null) {
                return false;
            }

            return _run(list.getSelectedIndex());
        }

        public boolean _run(int type) {
            HCell frame = (HCell) FrameEngine.getInstance().getFrameActivity();

            if (frame == null) {
                return false;
            }

            // An index of -1 means no dash style is selected. Any other value, with no upper
            // bound, is passed through as the dash type.
            if (-1 == type) {
                return false;
            }

            HncParameterSet shapebound = new HncParameterSet(32804);
            HclAppAction appAction = frame.mHclViewLayout.createAction(45514);

            if (appAction == null) {
                return false;
            }

            HncParameterSet autoshape = new HncParameterSet(32789);

            autoshape.setUInt(40963, 6, type);
            shapebound.setItemSet(40963, autoshape);
            boolean result = appAction.execute(shapebound);

            appAction.release();

            return result;
        }

        @Override
        public boolean preview(LivePreviewData data) {
            return _run((int) data.getLParam());
        }
    }

    public class PenWidthStyleListActor extends HclCmdActor {
        /**
         * Nine widths in points, one per list entry, so the valid indexes are 0 to 8, as checked
         * in _run.
         */
        float panWidthValueArray[] = {0.25f, 0.5f, 0.75f, 1f, 1.5f, 2.25f, 3f, 4.5f, 6f};

        @Override
        public boolean run(IControl control) {
            List list = (List) control;
            if (list == null) {
                return false;
            }

            HCell frame = (HCell) FrameEngine.getInstance().getFrameActivity();

            if (frame == null) {
                return false;
            }

            int type = list.getSelectedIndex();
            // The second argument is true only for the free-draw pen width list, which routes the
            // width to recognition instead of the shapes.
            return _run(type, control.getViewId() == R.id.IDC_FreeDrawPenWidth);
        }

        public boolean _run(int index, boolean isRecognize) {

            HCell frame = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (frame == null) {
                return false;
            }
            // This range check covers -1 from an unselected list and any index past the end of the
            // nine-entry array.
            if (index < 0 || index > 8) {
                return false;
            }

            // points to EMU
            float lineWidthEMU = this.panWidthValueArray[index] / 72 * 914400;

            // Example: entry 3 is 1 pt, and 1 / 72 * 914400 = 12700 EMU. Entry 0 (0.25 pt) gives
            // 3175 EMU and entry 8 (6 pt) gives 76200. The free-draw branch requests no redraw.
            if (isRecognize) {
                frame.SetRecognizeLineWidth(lineWidthEMU);
                return true;
            }

            HclAppAction appAction = frame.mHclViewLayout.createAction(45452);

            if (appAction == null) {
                return false;
            }

            // The width is sent as float item 28672 in a set of kind 2164 to action 45452. The
            // action is released before the result is returned.
            HncParameterSet shapebound = new HncParameterSet(2164);
            shapebound.setFloat(28672,
                    10,
                    lineWidthEMU);
            boolean result = appAction.execute(shapebound);
            appAction.release();
            return result;
        }

        @Override
        public boolean preview(LivePreviewData data) {
            IView control = data.getControl();

            if (control == null) {
                return false;
            }

            HCell frame = (HCell) FrameEngine.getInstance().getFrameActivity();

            if (frame == null) {
                return false;
            }

            // Preview does nothing for the free-draw width list and reports success.
            if (control.getViewId() == R.id.IDC_FreeDrawPenWidth) {
                return true;
            }

            return _run((int) data.getLParam(), false);
        }
    }

    /**
     * Arrow styles accept indexes 0 to 10. Each valid index is passed as the type of action 45593
     * with group 0.
     */
    public class ArrowStyleListActor extends HclCmdActor {
        @Override
        public boolean run(IControl control) {
            List list = (List) control;
            if (list == null) {
                return false;
            }

            HCell frame = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (frame == null) {
                return false;
            }

            int type = list.getSelectedIndex();

            if (type >= 0 && type < 11) {
                return frame.mHclViewLayout.executeFrameGroupAction(45593, 0, type);
            }
            return false;
        }

        @Override
        public boolean preview(LivePreviewData data) {
            HCell frame = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (frame == null) {
                return false;
            }

            int type = (int) data.getLParam();
            if (type >= 0 && type < 11) {
                return frame.mHclViewLayout.executeFrameGroupAction(45593, 0, type);
            }
            return false;
        }
    }

    public class EmptyPenActor extends HclCmdActor {
        @Override
        public void modifySet(Context context, Command command, IControl control, HncParameterSet parameterSet) {
            HCell frame = (HCell) FrameEngine.getInstance().getFrameActivity();

            if (frame == null) {
                return;
            }

            frame.mHclViewLayout.app.setEnginePropertyColor(45450, 0);
            frame.updateViewAll();
        }

        @Override
        public boolean preview(LivePreviewData data) {
            // Preview runs the full command through HclCmdActor's run, so hovering already clears
            // the outline.
            return this.run(data.getControl());
        }
    }

    /**
     * Outline counterpart of FillColorActor. It fills the color set from the app using id 45451
     * and executes line color action 45451 with it.
     */
    public class OutlineColorActor extends HclCmdActor {
        @Override
        public boolean run(IControl control) {

            HCell frame = (HCell) FrameEngine.getInstance().getFrameActivity();

            if (frame == null) {
                return false;
            }

            // The free-draw outline color button returns true and makes no change.
            if (control.getViewId() == R.id.IDC_FreeDrawOutlineColorButton) {
                return true;
            }

            HclAppAction appAction = frame.mHclViewLayout.createAction(45451);

            if (appAction == null) {
                return false;
            }

            boolean result = false;
            HncParameterSet parameterSet = new HncParameterSet(32772);

            frame.mHclViewLayout.app.GetEngineShapesColorSet(45451, parameterSet.getNativePointer());

            result = appAction.execute(parameterSet);

            appAction.release();
            return result;
        }
    }

    /**
     * Shape style presets: any non-negative index goes to action 45580 as the type with group 0.
     * There is no upper bound here.
     */
    public class ShapeStyleListActor extends HclCmdActor {
        @Override
        public boolean run(IControl control) {
            HCell frame = (HCell) FrameEngine.getInstance().getFrameActivity();

            if (frame == null) {
                return false;
            }

            List list = (List) control;
            if (list == null) {
                return false;
            }

            int type = list.getSelectedIndex();
            // A negative index, such as -1 from an unselected list, stops the call.
            if (type < 0) {
                return false;
            }

            return frame.mHclViewLayout.executeFrameGroupAction(45580, 0, type);
        }

        @Override
        public boolean preview(LivePreviewData data) {
            HCell frame = (HCell) FrameEngine.getInstance().getFrameActivity();

            if (frame == null) {
                return false;
            }

            // The hovered index arrives in lParam and is checked with the same lower bound as in
            // run.
            int type = (int) data.getLParam();
            if (type < 0) {
                return false;
            }

            return frame.mHclViewLayout.executeFrameGroupAction(45580, 0, type);
        }
    }

} //class
