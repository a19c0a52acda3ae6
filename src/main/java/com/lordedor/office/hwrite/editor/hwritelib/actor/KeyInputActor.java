/*
 * Key actors for Escape and Back in the HWrite editor; each switches off drag-based
 * multi-selection on the write view. Both accept either a button control or a context with a
 * command. The control path refreshes the control itself with updateView(1), the command path
 * refreshes the editor's update manager, and both return false.
 */
package com.lordedor.office.hwrite.editor.hwritelib.actor;

import android.content.Context;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.Actor;
import com.lordedor.office.hwrite.editor.hwritelib.HWrite;

public class KeyInputActor {
	public class EscapeKeyActor extends Actor
	{
		/**
		 * Shared by both run paths so that the option is reset the same way from a button or from
		 * a command.
		 */
		private void runImpl(HWrite editor)
		{
			editor.getWriteView().setOption(
				"KEY_MULTI_SELECTION_BY_DRAG", Boolean.FALSE);
		}
		
		@Override
		public boolean preview(LivePreviewData lData) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			Button btn = (Button)control;
			HWrite editor = (HWrite)btn.getContext();
			runImpl(editor);
			control.updateView(1);
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			// On the command path the context must be the HWrite editor itself.
			HWrite editor = (HWrite)context;
			runImpl(editor);
			editor.getUpdateManager().updateView(1);
			return false;
		}
		
	}
	
	/**
	 * Does the same as EscapeKeyActor; only the class differs.
	 */
	public class BackKeyActor extends Actor
	{
		private void runImpl(HWrite editor)
		{
			editor.getWriteView().setOption(
				"KEY_MULTI_SELECTION_BY_DRAG", Boolean.FALSE);
		}
		
		@Override
		public boolean preview(LivePreviewData lData) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			Button btn = (Button)control;
			HWrite editor = (HWrite)btn.getContext();
			runImpl(editor);
			control.updateView(1);
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			HWrite editor = (HWrite)context;
			runImpl(editor);
			editor.getUpdateManager().updateView(1);
			return false;
		}
	}
}
