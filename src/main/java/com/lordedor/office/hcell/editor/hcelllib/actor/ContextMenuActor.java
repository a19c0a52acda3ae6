/*
 * Holds the actors for the editor's context-menu commands. Each looks up the current HCell through
 * FrameEngine and works on its view layout: one switches the view into multi-select mode, one
 * removes a shape through the document, and one adjusts text editing after the inherited command
 * has run.
 */
package com.lordedor.office.hcell.editor.hcelllib.actor;

import android.content.Context;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.Actor;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.HclDoc;
import com.lordedor.office.hcell.HclView;
import com.lordedor.office.hcell.editor.hcelllib.HCell;

public class ContextMenuActor {
	public class MultiSelectActor extends Actor {
		@Override
		public boolean run(Context activity, Command cmd) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}

		@Override
		public boolean run(IControl iActor) {
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if(activity == null) {
				return false;
			}

			// With no HclView attached to the layout, multi-select cannot be entered and the run
			// reports failure.
			HclView view = activity.mHclViewLayout.hclView;
			if(view == null) {
				return false;
			}
			view.SetMultiSelectMode();
			return true;
		}
	}
	
	public class DeleteObjectActor extends Actor {
		@Override
		public boolean run(Context activity, Command cmd) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}

		@Override
		public boolean run(IControl iActor) {
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if(activity == null) {
				return false;
			}
	        // Deletion goes through the layout's document, not the view. A missing document makes
	        // the run return false.
	        HclDoc doc = activity.mHclViewLayout.doc;
	        if (doc == null)
	            return false;

	        // removeShape takes no argument, so which shape is removed is decided inside HclDoc.
	        doc.removeShape();
			return true;
		}
	}
	
	/**
	 * Adds one step after the inherited command runs.
	 */
	public class EditTextActor extends HclCmdActor {

		@Override
		public boolean execute(HncParameterSet param) {

			boolean result = super.execute(param);
			// This runs whatever super.execute returned, and the inherited mActivity must already
			// be set.
			mActivity.mHclViewLayout.getTextEditView().setEndSelectionWhenStartEdit();
			// The caller sees only the inherited command's result. The selection call does not
			// affect it.
			return result;
		}

	}
}
