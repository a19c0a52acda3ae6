/*
 * Tool-menu handlers grouped as non-static inner classes. The about dialog actor reports success
 * from execute without doing any work, and supplies no default parameter set. The help and home
 * actors read a URL from string resources and hand it to the frame activity's launchUrlHandler.
 * They return false when the activity is missing or the string is empty. The config and memo
 * actors only inherit.
 */
package com.lordedor.office.hwp.editor.hwplib.actor;

import android.content.Context;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hwp.editor.hwplib.HwpApcActivity;
import com.rallario.sdk.suitelib.R;

public class ToolActor {

	public class AboutDlgActor extends HwpDlgActor {
		@Override
		public boolean execute(HncParameterSet set) {
			return true;
		}

		@Override
		public HncParameterSet getDefault() {
			// AboutDlg.init stores the actor's getDefault result as its parameter set, so with
			// this actor that set is null.
			return null;
		}
	}

	public class ConfigDlgActor extends HwpDlgActor {
	}

	public class HelpDlgActor extends HwpCmdActor {
		@Override
		public boolean run(Context context, Command cmd, IControl value) {
			HwpApcActivity frameActivity = (HwpApcActivity)FrameEngine.getInstance().getFrameActivity();
			if (null == frameActivity) {
				return false;
			}

			// An empty resource string counts as no link: false is returned and nothing is
			// launched.
			String helpURL = frameActivity.getResources().getString(R.string.link_about_help);
			if (helpURL.isEmpty()) {
				return false;
			}

			frameActivity.launchUrlHandler(helpURL);
			return true;
		}
	}

	public class HomeDlgActor extends HwpCmdActor {
		@Override
		public boolean run(Context context, Command cmd, IControl value) {
			HwpApcActivity frameActivity = (HwpApcActivity)FrameEngine.getInstance().getFrameActivity();
			if (null == frameActivity) {
				return false;
			}

			// Same flow as HelpDlgActor, but with the home URL resource.
			String helpURL = frameActivity.getResources().getString(R.string.IDS_HOME_URL);
			if (helpURL.isEmpty()) {
				return false;
			}

			frameActivity.launchUrlHandler(helpURL);
			return true;

		}
	}

	public class EditMemoActor extends HwpCmdActor {
	}

	public class PrevMemoActor extends HwpCmdActor {
	}

	public class NextMemoActor extends HwpCmdActor {
	}
}
