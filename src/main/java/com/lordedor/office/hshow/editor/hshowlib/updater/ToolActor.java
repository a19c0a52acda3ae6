/*
 * Groups the memo tool updaters as inner classes of an IUpdater whose own updateView does nothing.
 * Most only inherit HslIsEnabled; one keeps a check mark in step with the HShow activity's comment
 * visibility, and one enables delete from two action states.
 */
package com.lordedor.office.hshow.editor.hshowlib.updater;

import android.content.Context;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.office.hshow.editor.hshowlib.HShow;

public class ToolActor implements IUpdater {

	@Override
	public void updateView(IControl control, int bIsEnabled) {

	}

	public class ShowAllMemoUpdater extends HslIsEnabled{

		@Override
		public void updateUI(IControl control) {

			Context context = control.getViewContext();
			if (context == null)
				return;

			setCheck(control, ((HShow)context).isVisibleComment() );

		}

		@Override
		public void updateView(IControl control, int bIsEnabled) {

			// super runs first so the enabled state it sets is what the test below reads; a
			// disabled control is then unchecked whatever updateUI last set.
			super.updateView(control, bIsEnabled);
			if (control.getControlEnabled() == false)
				setCheck(control,  false);
		}

	}

	public class PrevMemoUpdater extends HslIsEnabled{}

	public class NextMemoUpdater extends HslIsEnabled{}

	public class EditMemoUpdater extends HslIsEnabled{}

	public class DeleteMemoGroupUpdater extends HslIsEnabled{

		@Override
		public void updateView(IControl control, int bIsEnabled) {

			Context context = control.getViewContext();
			if (context == null)
				return;

			HShow activity = (HShow) context;
			boolean cur 	= activity.isActionEnabledByHslActionId( 33494 );
			boolean group 	= activity.isActionEnabledByHslActionId( 33493 );

			// The inherited logic and bIsEnabled are not used; the control is enabled when either
			// action id reports enabled.
			control.setControlEnabled( cur || group );
		}
	}

	public class DeleteAllMemoUpdater extends HslIsEnabled{}

	public class ConfigDlg extends HslIsEnabled{}

}
