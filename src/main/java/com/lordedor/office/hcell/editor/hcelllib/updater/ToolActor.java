/*
 * Holds updaters for memo, dialog and sheet or book protection commands. Each extends HclUpdater
 * or HclBaseUpdater and overrides only the enable check or UI refresh it needs, reading state from
 * the app, doc and hclView of the inherited mActivity's view layout. Classes with empty bodies
 * keep the inherited behaviour unchanged.
 */
package com.lordedor.office.hcell.editor.hcelllib.updater;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.office.hcell.HclViewLayout;
import com.lordedor.office.hcell.editor.hcelllib.HCell;

public class ToolActor {

	public class NextMemoUpdater extends HclUpdater {

	}

	public class PrevMemoUpdater extends HclUpdater {

	}

	public class EditMemoUpdater extends HclUpdater {
		@Override
		public boolean checkEnable(IControl control, int updateCmd) {
			// Disabled when no document is loaded; otherwise the app decides for action code
			// 53556.
			HclViewLayout viewLayout = mActivity.mHclViewLayout;
			if (viewLayout.doc != null)
				return viewLayout.app.isActionEnabled(53556);
			return false;
		}
	}

	
	public class HelpDlgMenuUIUpdater extends HclBaseUpdater {

		@Override
		public boolean beforeCheckEnable(IControl control, int updateCmd) {
			// Adds two gates before the base check: both the control and the activity must exist,
			// and the view must report an opened file.
			if (control == null || mActivity == null)
				return false;

			if (!mActivity.mHclViewLayout.hclView.isOpened())
				return false;

			return super.beforeCheckEnable(control, updateCmd);
		}
	}

	public class ShowHideMemoUpdater extends HclUpdater {

		@Override
		public void modifyUI(IControl control, int updateCmd) {
			if (mActivity == null)
				return;
			Button button = (Button) control;
			if (button != null) {
				if (!button.getToggle()) {
					button.setToggle(true);
				}
				HCell activity = mActivity;
				// The button is checked from the document's memo-visibility flag, after it is
				// forced into toggle mode.
				button.setChecked(activity.mHclViewLayout.doc.isShowMemo());
			}
		}

	}

	public class ShowAllMemoUpdater extends HclUpdater {

		@Override
		public void modifyUI(IControl control, int updateCmd) {
			if (mActivity == null)
				return;

			// Property 17 is read as an Integer, and the button is checked only when it equals 2.
			Integer palyerSVStatus = (Integer) mActivity.mHclViewLayout.app.getProperty(17);
			Button button = (Button) control;
			if (!button.getToggle()) {
				button.setToggle(true);
			}
			button.setChecked(palyerSVStatus == 2);
		}

	}

	public class HomeDlgUpdater extends HclBaseUpdater {

	}

	public class ConfigDlgUpdater extends HclBaseUpdater {

	}

	public class AboutDlgUpdater extends HclBaseUpdater {

	}

	public class ProtectionSheetDlgUpdater extends HclUpdater {

		@Override
		public boolean checkEnable(IControl control, int updateCmd) {
			// Enabled only when the base check passes and the document's protect state is 1; a
			// failed base check is returned as it is.
			boolean ret = super.checkEnable(control, updateCmd);
			if (ret == true) {
				if (	mActivity.mHclViewLayout.doc.getSheetProtectState() == 1 ) {
					return true;
				}
				return false;
			}
			return ret;
		}

		@Override
		public void modifyUI(IControl control, int updateCmd) {
			HCell activity = mActivity;
			// The toggle mirrors whether sheet protection is on, while checkEnable above decides
			// whether it can be pressed.
			boolean activeTile = activity.mHclViewLayout.doc.getEnableSheetProtection();
			Button button = (Button) control;
			if (!button.getToggle()) {
				button.setToggle(true);
			}
			button.setChecked(activeTile);
		}

	}

	public class ProtectionDocDlgUpdater extends HclUpdater {
		@Override
		public void modifyUI(IControl control, int updateCmd) {
			HCell activity = mActivity;
			// Mirrors the book-level protection flag in the same way the sheet button does, with
			// no extra enable rule.
			boolean activePage = activity.mHclViewLayout.doc.getEnableBookProtection();
			Button button = (Button) control;
			if (!button.getToggle()) {
				button.setToggle(true);
			}
			button.setChecked(activePage);
		}

	}
}
