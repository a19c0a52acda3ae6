/*
 * Supplies one updater that runs the inherited updateView and then, when the control has a view
 * context, hides it with View.GONE while leaving it enabled.
 */
package com.lordedor.office.hshow.editor.hshowlib.updater;

import android.content.Context;
import android.view.View;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IUpdater;

public class ReadOnlyModeActor implements IUpdater
{
	@Override
	public void updateView(IControl ctrl, int actorOp)
	{

	}

	public class EditNetfficeUpdater extends HslIsEnabled
	{
		@Override
		public void updateView(IControl ctrl, int actorOp)
		{
			super.updateView(ctrl, actorOp);

			Context context =  ctrl.getViewContext();
			if(context == null)
			{
				return;
			}

			// These settings come after super.updateView, so they override whatever it set.
			ctrl.setControlVisible(View.GONE);
			ctrl.setControlEnabled(true);
		}
	}
}
