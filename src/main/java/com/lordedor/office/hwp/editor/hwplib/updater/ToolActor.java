/*
 * Seven updaters for the memo navigation, memo editing and dialog buttons. Each updateUi has an
 * empty body, so a control bound to any of them is never enabled, disabled or changed by this
 * class.
 */
package com.lordedor.office.hwp.editor.hwplib.updater;

import com.lordedor.androidpc.common.control.IControl;

public class ToolActor  {
	public class PrevMemoUpdater extends HwpUpdater {

		@Override
		public void updateUi(IControl control, int actionId) {
		}
	}
	
	public class NextMemoUpdater extends HwpUpdater {

		@Override
		public void updateUi(IControl control, int actionId) {
		}
	}
	
	public class EditMemoUpdater extends HwpUpdater {

		@Override
		public void updateUi(IControl control, int actionId) {
		}
	}
	
	public class HomeDlgUpdater extends HwpUpdater {

		@Override
		public void updateUi(IControl control, int actionId) {
		}
	}
	
	public class HelpDlgUpdater extends HwpUpdater {

		@Override
		public void updateUi(IControl control, int actionId) {
		}
	}
	
	public class AboutDlgUpdater extends HwpUpdater {

		@Override
		public void updateUi(IControl control, int actionId) {
		}
	}
	
	public class ConfigDlgUpdater extends HwpUpdater {

		@Override
		public void updateUi(IControl control, int actionId) {
		}
	}
	
}
