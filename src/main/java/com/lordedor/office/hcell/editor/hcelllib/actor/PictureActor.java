/*
 * Picture-formatting actors. Most list actors follow one pattern: run(IControl) takes the current
 * frame activity, requires a list control with a nonzero view id and a selected index, then calls
 * executeFrameGroupAction with a fixed action id, a fixed group number and that index. preview
 * does the same, but takes the index from the live-preview data's LParam. Border style uses 45623.
 * Recolor uses 45625 (default group 0, duotone group 1), brightness and darkness use 45626 (groups
 * 0 and 1), and high and low contrast use 45627 (groups 0 and 1). The "No…" actors answer a
 * preview by running the command itself. The compress actor opens a dialog instead.
 */
package com.lordedor.office.hcell.editor.hcelllib.actor;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.lordedor.office.hcell.editor.hcelllib.dialog.PictureCompressDlg;

public class PictureActor {

	/**
	 * Border style list: action 45623, group 0, with the chosen index.
	 */
	public class PictureBorderStyleListActor extends HclCmdActor {
		
		@Override
		public boolean run(IControl control) {
			HCell mainActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if(mainActivity == null)
				return false;
			List list = (List) control;
			// A null control survives the cast, so it is caught here before any method is called
			// on it.
			if(list == null)
				return false;
			// A control without a view id (0) is rejected before the selection is read.
			if(control.getViewId() == 0)
				return false;
			int index = list.getSelectedIndex();
			// -1 means no item is selected, so no action is sent.
			if(index == -1)
				return false;

			return mainActivity.mHclViewLayout.executeFrameGroupAction(45623, 0, index);
		}
		
		@Override
		public boolean preview(LivePreviewData data) {
			HCell mainActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if(mainActivity == null)
				return false;
			// LParam is narrowed to int; -1 again means no item.
			int index = (int)data.getLParam();
			if(index == -1)
				return false;

			return mainActivity.mHclViewLayout.executeFrameGroupAction(45623, 0, index);	
		}
	}
	
	public class OriginPictureActor extends HclCmdActor {
		
	}
	
	/**
	 * A preview runs the full command with the preview's control, the same as a click.
	 */
	public class NoRecolorActor extends HclCmdActor {
		@Override
		public boolean preview(LivePreviewData data) {
			return run(data.getControl());
		}
	}

	/**
	 * Default recolor list: action 45625, group 0.
	 */
	public class RecolorDefaultListActor extends HclCmdActor {

		@Override
		public boolean run(IControl control) {
			HCell mainActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if(mainActivity == null)
				return false;
			List list = (List) control;
			if(list == null)
				return false;
			if(control.getViewId() == 0)
				return false;
			int index = list.getSelectedIndex();
			if(index == -1)
				return false;

			return mainActivity.mHclViewLayout.executeFrameGroupAction(45625, 0, index);
		}

		@Override
		public boolean preview(LivePreviewData data) {
			HCell mainActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if(mainActivity == null)
				return false;
			int index = (int)data.getLParam();
			if(index == -1)
				return false;

			return mainActivity.mHclViewLayout.executeFrameGroupAction(45625, 0, index);
		}
	}

	/**
	 * Duotone recolor list: action 45625, group 1. It has no preview override, so previews follow
	 * the parent's behavior.
	 */
	public class RecolorDuotoneListActor extends HclCmdActor {
		@Override
		public boolean run(IControl control) {
			HCell mainActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if(mainActivity == null)
				return false;
			List list = (List) control;
			if(list == null)
				return false;
			if(control.getViewId() == 0)
				return false;
			int index = list.getSelectedIndex();
			if(index == -1)
				return false;

			return mainActivity.mHclViewLayout.executeFrameGroupAction(45625, 1, index);
		}
	}

	/**
	 * The preview runs the command itself through run.
	 */
	public class NoBrightnessActor extends HclCmdActor {
		@Override
		public boolean preview(LivePreviewData data) {
			return run(data.getControl());
		}
	}

	/**
	 * Brightness list: action 45626, group 0. Its preview sends the same call with the preview
	 * index.
	 */
	public class BrightnessListActor extends HclCmdActor {
		@Override
		public boolean run(IControl control) {
			HCell mainActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if(mainActivity == null)
				return false;
			List list = (List) control;
			if(list == null)
				return false;
			if(control.getViewId() == 0)
				return false;
			int index = list.getSelectedIndex();
			if(index == -1)
				return false;

			return mainActivity.mHclViewLayout.executeFrameGroupAction(45626, 0, index);
		}

		@Override
		public boolean preview(LivePreviewData data) {
			HCell mainActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if(mainActivity == null)
				return false;
			int index = (int)data.getLParam();
			if(index == -1)
				return false;

			return mainActivity.mHclViewLayout.executeFrameGroupAction(45626, 0, index);
		}
	}
	
	/**
	 * Darkness list: the same action as brightness (45626) but group 1.
	 */
	public class DarknessListActor extends HclCmdActor {
		@Override
		public boolean run(IControl control) {
			HCell mainActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if(mainActivity == null)
				return false;
			List list = (List) control;
			if(list == null)
				return false;
			if(control.getViewId() == 0)
				return false;
			int index = list.getSelectedIndex();
			if(index == -1)
				return false;

			return mainActivity.mHclViewLayout.executeFrameGroupAction(45626, 1, index);
		}

		@Override
		public boolean preview(LivePreviewData data) {
			HCell mainActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if(mainActivity == null)
				return false;
			int index = (int)data.getLParam();
			if(index == -1)
				return false;

			return mainActivity.mHclViewLayout.executeFrameGroupAction(45626, 1, index);
		}
	}

	/**
	 * The preview runs the command itself through run.
	 */
	public class NoContrastActor extends HclCmdActor {
		@Override
		public boolean preview(LivePreviewData data) {
			return run(data.getControl());
		}
	}

	/**
	 * High-contrast list: action 45627, group 0.
	 */
	public class HighContrastListActor extends HclCmdActor {
		@Override
		public boolean run(IControl control) {
			HCell mainActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if(mainActivity == null)
				return false;
			List list = (List) control;
			if(list == null)
				return false;
			if(control.getViewId() == 0)
				return false;
			int index = list.getSelectedIndex();
			if(index == -1)
				return false;

			return mainActivity.mHclViewLayout.executeFrameGroupAction(45627, 0, index);
		}

		@Override
		public boolean preview(LivePreviewData data) {
			HCell mainActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if(mainActivity == null)
				return false;
			int index = (int)data.getLParam();
			if(index == -1)
				return false;

			return mainActivity.mHclViewLayout.executeFrameGroupAction(45627, 0, index);

		}
	}

	/**
	 * Low-contrast list: action 45627, group 1.
	 */
	public class LowContrastListActor extends HclCmdActor {
		@Override
		public boolean run(IControl control) {
			HCell mainActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if(mainActivity == null)
				return false;
			List list = (List) control;
			if(list == null)
				return false;
			if(control.getViewId() == 0)
				return false;
			int index = list.getSelectedIndex();
			if(index == -1)
				return false;

			return mainActivity.mHclViewLayout.executeFrameGroupAction(45627, 1, index);
		}

		@Override
		public boolean preview(LivePreviewData data) {
			HCell mainActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if(mainActivity == null)
				return false;
			int index = (int)data.getLParam();
			if(index == -1)
				return false;

			return mainActivity.mHclViewLayout.executeFrameGroupAction(45627, 1, index);
		}
	}

	/**
	 * Initializes the parent state from the control, then shows the compression dialog with this
	 * actor. It returns true without waiting for the dialog's result.
	 */
	public class PictureCompressDlgActor extends HclDlgActor {
		@Override
		public boolean run(IControl control) {
			init(control);
			new PictureCompressDlg().show(this);
			return true;
		}
	}
	
	public class CropActor extends HclCmdActor {
	}

	/**
	 * The preview runs the command itself through run.
	 */
	public class PictureBorderStyleNoneActor extends HclCmdActor {
		@Override
		public boolean preview(LivePreviewData data) {
			return run(data.getControl());
		}
	}
	
	
}
