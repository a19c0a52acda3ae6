/*
 * Groups the picture-formatting actors as inner classes, each tied to a UI control. The list
 * actors read the selected index of a List control and reach the HShow activity through the
 * control's view context. They pass a fixed action code, a sub-index and that selection to
 * HShow.ExecuteFrameGroupUIAction, and run then refreshes views. Preview does the same with the
 * live-preview index from getLParam and refreshes nothing. Actors with empty bodies, or that only
 * forward preview to run, rely on what HslCmdActor or HslDlgActor provide. The only per-instance
 * state is the crop actor's shape map, which is filled lazily.
 */
package com.lordedor.office.hshow.editor.hshowlib.actor;

import android.content.Context;
import android.util.SparseArray;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.Actor;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.lordedor.office.hshow.editor.hshowlib.dlg.PictureCompressDlg;
import com.rallario.sdk.suitelib.R;

public class PictureActor {

    /**
     * Pairs action code 45626 with sub-index 0; DarknessListActor sends the same code with
     * sub-index 1, and the two differ only in that argument.
     */
    public class BrightnessListActor extends HslCmdActor {
        @Override
        public boolean run(IControl p_control) {
            // Casting null gives null, so a missing control still reaches the check below and
            // returns false; a control of any other type throws ClassCastException at the cast.
            List control = (List) p_control;
            if(control == null)
                return false;

            Context moduleActivity = p_control.getViewContext();
            if (moduleActivity == null) {
                return false;
            }
            // The view context must be the HShow activity itself; any other Context type fails
            // this cast.
            HShow show = (HShow) moduleActivity;

            // A control with view id 0 is rejected before its selection is read.
            if (p_control.getViewId() == 0) {
                return false;
            }

            int select = control.getSelectedIndex();
            // -1 means the list has no selection, so no action runs and run reports false.
            if (select == -1)
                return false;

            // The action's own return value is dropped, so run reports true once the action has
            // been dispatched, whatever it returned.
            show.ExecuteFrameGroupUIAction(45626, 0, select);
            // Refreshes twice: first through the inherited updateView for the activity, then for
            // the main frame through the FrameEngine update manager, which is skipped when HShow
            // has no main frame.
            updateView(moduleActivity, 2);

            Frame mainFrame = show.getMainFrame();
            if (mainFrame != null) {
                FrameEngine.getInstance().getCommandManager().getUpdateManager().updateView(mainFrame, 2);
            }
            return true;
        }

        @Override
        public boolean preview(LivePreviewData data) {
            Context moduleActivity = data.getControl().getViewContext();
            if (moduleActivity == null) {
                return false;
            }
            HShow show = (HShow) moduleActivity;
            int select = (int) data.getLParam();
            if (select == -1) {
                return false;
            }

            return show.ExecuteFrameGroupUIAction(45626, 0, select);
        }
    }

    /**
     * Same flow as BrightnessListActor, with sub-index 1 in place of 0 for action code 45626.
     */
    public class DarknessListActor extends HslCmdActor {
        @Override
        public boolean run(IControl p_control) {
            List control = (List) p_control;
            if(control == null)
                return false;

            Context moduleActivity = p_control.getViewContext();
            if (moduleActivity == null) {
                return false;
            }
            HShow show = (HShow) moduleActivity;

            if (p_control.getViewId() == 0) {
                return false;
            }

            int select = control.getSelectedIndex();
            if (select == -1)
                return false;

            show.ExecuteFrameGroupUIAction(45626, 1, select);
            updateView(moduleActivity, 2);

            Frame mainFrame = show.getMainFrame();
            if (mainFrame != null) {
                FrameEngine.getInstance().getCommandManager().getUpdateManager().updateView(mainFrame, 2);
            }
            return true;
        }

        @Override
        public boolean preview(LivePreviewData data) {
            Context moduleActivity = data.getControl().getViewContext();
            if (moduleActivity == null) {
                return false;
            }
            HShow show = (HShow) moduleActivity;
            int select = (int) data.getLParam();
            if (select == -1) {
                return false;
            }

            return show.ExecuteFrameGroupUIAction(45626, 1, select);
        }

    }

    /**
     * Preview just calls run on the previewed control, so a live preview takes the same path as a
     * real run; NoBrightnessActor, NoRecolorActor and PictureBorderStyleNoneActor do the same.
     */
    public class NoContrastActor extends HslCmdActor {
        @Override
        public boolean preview(LivePreviewData data) {
            return run(data.getControl());
        }
    }

    public class NoBrightnessActor extends HslCmdActor {
        @Override
        public boolean preview(LivePreviewData data) {
            return run(data.getControl());
        }
    }

    /**
     * Adds nothing to HslCmdActor, so its behaviour is whatever the base class does for the
     * command it is bound to.
     */
    public class OriginPictureActor extends HslCmdActor {
    }

    /**
     * Extends Actor directly rather than HslCmdActor and overrides both run variants and preview;
     * only run(IControl) does any work.
     */
    public class CropToShapeListActor extends Actor {

        /**
         * Maps a gallery control's view id to the shape index that becomes the action's second
         * argument; it is filled on the first run and reused by every later call on this instance.
         */
        private SparseArray<Integer> shapeMap = new SparseArray<>();

        private void createShapeMap(Context moduleActivity) {

            // A non-empty map means it is already filled, so repeated runs never append the
            // entries twice.
            if (shapeMap.size() != 0) {
                return;
            }

            // append is fastest for ascending keys, and SparseArray falls back to an ordinary put
            // for keys out of order, so the order of these resource ids does not affect lookups.
            shapeMap.append(R.id.IDC_RectShape, 0);
            shapeMap.append(R.id.IDC_BaseShape, 1);
            shapeMap.append(R.id.IDC_BlockArrowShape, 2);
            shapeMap.append(R.id.IDC_MathShape, 3);
            shapeMap.append(R.id.IDC_FlowChartShape, 4);
            shapeMap.append(R.id.IDC_StarShape, 5);
            shapeMap.append(R.id.IDC_CalloutShape, 6);
            shapeMap.append(R.id.IDC_ExecuteButtonShape, 7);
        }

        @Override
        public boolean run(IControl p_control) {
            List control = (List) p_control;
            if(control == null)
                return false;

            Context moduleActivity = p_control.getViewContext();
            if (moduleActivity == null) {
                return false;
            }
            HShow show = (HShow) moduleActivity;

            // The map is built before the view-id check so that it exists for the lookup below.
            createShapeMap(moduleActivity);
            if (p_control.getViewId() == 0) {
                return false;
            }
            // For example, the control whose id is R.id.IDC_StarShape looks up 5, which is passed
            // as shape_idx.
            Integer mappedShape = shapeMap.get(p_control.getViewId());
            int shape_idx = mappedShape.intValue();

            int select = control.getSelectedIndex();

            if (shape_idx == -1 || select == -1)
                return false;

            // Unlike the adjustment lists, this returns the action's own result, and it resets the
            // selection to -1 so the list does not stay on the chosen item.
            boolean result = show.ExecuteFrameGroupUIAction(45624, shape_idx, select);
            control.setSelectedIndex(-1);

            Frame mainFrame = show.getMainFrame();
            if (mainFrame != null) {
                FrameEngine.getInstance().getCommandManager().getUpdateManager().updateView(mainFrame, 2);
            }

            // Action button shapes open the action settings dialog
            if (shape_idx == 7) {
                // Index 7 comes from R.id.IDC_ExecuteButtonShape in the map; the dialog actor runs
                // after the frame refresh, whether or not the crop action succeeded.
                show.runActor("SetActionDlg");
            }
            return result;
        }

        @Override
        public boolean run(Context param1, Command param2) {
            // Only the control-driven run is supported; a command-driven run does nothing and
            // reports false.
            return false;
        }

        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }
    }

    /**
     * Action code 45627 with sub-index 0; LowContrastListActor sends sub-index 1. Both follow the
     * same run and preview flow as BrightnessListActor.
     */
    public class HighContrastListActor extends HslCmdActor {
        @Override
        public boolean run(IControl p_control) {
            List control = (List) p_control;
            if(control == null)
                return false;

            Context moduleActivity = p_control.getViewContext();
            if (moduleActivity == null) {
                return false;
            }
            HShow show = (HShow) moduleActivity;
            if (p_control.getViewId() == 0) {
                return false;
            }
            int select = control.getSelectedIndex();
            if (select == -1)
                return false;

            show.ExecuteFrameGroupUIAction(45627, 0, select);
            updateView(moduleActivity, 2);
            Frame mainFrame = show.getMainFrame();
            if (mainFrame != null) {
                FrameEngine.getInstance().getCommandManager().getUpdateManager().updateView(mainFrame, 2);
            }
            return true;
        }

        @Override
        public boolean preview(LivePreviewData data) {
            Context moduleActivity = data.getControl().getViewContext();
            if (moduleActivity == null) {
                return false;
            }
            HShow show = (HShow) moduleActivity;
            int select = (int) data.getLParam();
            if (select == -1) {
                return false;
            }

            return show.ExecuteFrameGroupUIAction(45627, 0, select);
        }
    }

    /**
     * Same flow as HighContrastListActor, with sub-index 1 in place of 0 for action code 45627.
     */
    public class LowContrastListActor extends HslCmdActor {

        @Override
        public boolean run(IControl p_control) {
            List control = (List) p_control;
            if(control == null)
                return false;

            Context moduleActivity = p_control.getViewContext();
            if (moduleActivity == null) {
                return false;
            }

            HShow show = (HShow) moduleActivity;
            if (p_control.getViewId() == 0) {
                return false;
            }

            int select = control.getSelectedIndex();
            if (select == -1)
                return false;

            show.ExecuteFrameGroupUIAction(45627, 1, select);
            updateView(moduleActivity, 2);
            Frame mainFrame = show.getMainFrame();
            if (mainFrame != null) {
                FrameEngine.getInstance().getCommandManager().getUpdateManager().updateView(mainFrame, 2);
            }
            return true;
        }

        @Override
        public boolean preview(LivePreviewData data) {
            Context moduleActivity = data.getControl().getViewContext();
            if (moduleActivity == null) {
                return false;
            }
            HShow show = (HShow) moduleActivity;
            int select = (int) data.getLParam();
            if (select == -1) {
                return false;
            }

            return show.ExecuteFrameGroupUIAction(45627, 1, select);
        }
    }

    public class NoRecolorActor extends HslCmdActor {
        @Override
        public boolean preview(LivePreviewData data) {
            return run(data.getControl());
        }
    }

    /**
     * Action code 45625 with sub-index 0. Unlike the brightness and contrast lists, run refreshes
     * only through the inherited updateView and never the main frame.
     */
    public class RecolorDefaultListActor extends HslCmdActor {
        @Override
        public boolean run(IControl p_control) {
            List control = (List) p_control;
            if(control == null)
                return false;

            Context moduleActivity = p_control.getViewContext();
            if (moduleActivity == null) {
                return false;
            }
            HShow show = (HShow) moduleActivity;
            if (p_control.getViewId() == 0) {
                return false;
            }
            int select = control.getSelectedIndex();
            if (select == -1)
                return false;

            show.ExecuteFrameGroupUIAction(45625, 0, select);
            updateView(moduleActivity, 2);

            return true;
        }

        @Override
        public boolean preview(LivePreviewData data) {
            Context moduleActivity = data.getControl().getViewContext();
            if (moduleActivity == null) {
                return false;
            }
            HShow show = (HShow) moduleActivity;
            int select = (int) data.getLParam();
            if (select == -1) {
                return false;
            }

            return show.ExecuteFrameGroupUIAction(45625, 0, select);
        }
    }

    /**
     * Sub-index 1 of action code 45625, refreshed the same way as RecolorDefaultListActor. It has
     * no preview override, so live preview uses the inherited preview.
     */
    public class RecolorDuotoneListActor extends HslCmdActor {
        @Override
        public boolean run(IControl p_control) {
            List control = (List) p_control;
            if(control == null)
                return false;

            Context moduleActivity = p_control.getViewContext();
            if (moduleActivity == null) {
                return false;
            }
            HShow show = (HShow) moduleActivity;
            if (p_control.getViewId() == 0) {
                return false;
            }
            int select = control.getSelectedIndex();
            if (select == -1) {
                return false;
            }

            show.ExecuteFrameGroupUIAction(45625, 1, select);
            updateView(moduleActivity, 2);

            return true;
        }
    }

    /**
     * Action code 45623 with sub-index 0.
     */
    public class PictureBorderStyleListActor extends HslCmdActor {
        @Override
        public boolean run(IControl p_control) {
            List control = (List) p_control;
            if(control == null)
                return false;

            Context moduleActivity = p_control.getViewContext();
            if (moduleActivity == null) {
                return false;
            }
            HShow show = (HShow) moduleActivity;
            if (p_control.getViewId() == 0) {
                return false;
            }

            int select = control.getSelectedIndex();
            if (select == -1) {
                return false;
            }
            show.ExecuteFrameGroupUIAction(45623, 0, select);
            // Like the crop list, this resets the selection to -1 after the action runs and before
            // the inherited updateView.
            control.setSelectedIndex(-1);
            updateView(moduleActivity, 2);

            return true;
        }

        @Override
        public boolean preview(LivePreviewData data) {
            Context moduleActivity = data.getControl().getViewContext();
            if (moduleActivity == null) {
                return false;
            }
            HShow show = (HShow) moduleActivity;
            int select = (int) data.getLParam();
            if (select == -1) {
                return false;
            }

            return show.ExecuteFrameGroupUIAction(45623, 0, select);
        }
    }

    public class PictureBorderStyleNoneActor extends HslCmdActor {
        @Override
        public boolean preview(LivePreviewData data) {
            return run(data.getControl());
        }
    }

    /**
     * Extends Actor directly and, unlike the other lists, does not reject view id 0. It sends the
     * selection to action code 45599 with sub-index 0, returns that action's result and refreshes
     * only the main frame.
     */
    public class PictureGlowListActor extends Actor {

        @Override
        public boolean run(IControl p_control) {
            List control = (List) p_control;
            if(control == null)
                return false;

            Context moduleActivity = p_control.getViewContext();
            if (moduleActivity == null) {
                return false;
            }
            HShow show = (HShow) moduleActivity;
            int nIdx = control.getSelectedIndex();
            if (nIdx == -1) {
                return false;
            }
            boolean result = show.ExecuteFrameGroupUIAction(45599, 0, nIdx);

            Frame mainFrame = show.getMainFrame();
            if (mainFrame != null) {
                FrameEngine.getInstance().getCommandManager().getUpdateManager().updateView(mainFrame, 2);
            }
            return result;
        }

        @Override
        public boolean preview(LivePreviewData data) {
            // There is no live preview for this list; preview and run(Context, Command) both
            // report false.
            return false;
        }

        @Override
        public boolean run(Context param1, Command param2) {
            return false;
        }
    }
    
    public class PictureCompressDlgActor extends HslDlgActor{
		@Override
		public boolean run(IControl p_control) {
			// Binds the actor to the control through init and flags it async before
			// PictureCompressDlg is shown with this actor. run then returns true at once instead
			// of a dialog result.
			init(p_control);
			setAsyncActor(true);
			new PictureCompressDlg().show(this);
			return true;
		}
	}
    
    public class CropActor extends HslCmdActor {}
}
