/*
 * Updates the slide-show controls from the HShow document in each control's view context. Toggle
 * updaters pass the document's hide-slide, use-timings or presenter-mode flag to setCheck, and the
 * custom animation button is disabled in read-only mode. The two stamp lists look up the default
 * right or left stamp color through action 34322 and select its position in a fixed color order.
 * Several updaters add nothing to HslIsEnabled.
 */
package com.lordedor.office.hshow.editor.hshowlib.updater;

import android.content.Context;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hshow.HslActionWrapper;
import com.lordedor.office.hshow.editor.hshowlib.HShow;

public class SlideShowActor implements IUpdater
{
	@Override
	public void updateView(IControl ctrl, int actorOp)
	{
	}

	public class SetupShowDlgUpdater extends HslIsEnabled
	{
	}

	public class CustomAnimationDlgUpdater extends HslIsEnabled
	{
		/**
		 * Acts only when actorOp is 0; any other value leaves the button as it is. The button is
		 * enabled exactly when the document is not in read-only mode.
		 */
		@Override
		public void updateView(IControl ctrl, int actorOp)
		{
			if(actorOp != 0)
			{
				return;
			}

			Button btnCtrl = (Button)ctrl;

			if(btnCtrl == null)
			{
				return;
			}

			Context context = ctrl.getViewContext();

			if(context == null)
			{
				return;
			}

			HShow doc = (HShow)context;

			if(doc.isReadOnlyMode())
			{
				btnCtrl.setControlEnabled(false);
			}
			else
			{
				btnCtrl.setControlEnabled(true);
			}
		}
	}

	public class AddAnimationAppearDlgUpdater extends HslIsEnabled
	{
	}

	public class CustomShowDlgUpdater extends HslIsEnabled
	{
	}

	public class ShowCurrentUpdater extends HslIsEnabled
	{
	}

	/**
	 * Passes the document's isHideSlide() to setCheck.
	 */
	public class HideSlideUpdater extends HslIsEnabled
	{
		@Override
		public void updateUI(IControl ctrl)
		{
			Context context = ctrl.getViewContext();
			HShow doc;

			if(context == null)
			{
				return;
			}
			doc = (HShow)context;
			boolean isCheck = false;
			isCheck = doc.isHideSlide();
			setCheck(ctrl, isCheck);
		}
	}

	public class UseTimingsUpdater extends HslIsEnabled
	{
		/**
		 * Overrides updateView rather than updateUI, so setCheck runs on every updateView call
		 * regardless of actorOp.
		 */
		@Override
		public void updateView(IControl ctrl, int actorOp)
		{
			Context context = ctrl.getViewContext();
			HShow doc;

			if(context == null)
			{
				return;
			}
			doc = (HShow)context;
			boolean isCheck = false;
			isCheck = doc.isUseTimings();
			setCheck(ctrl, isCheck);
		}
	}

	/**
	 * Finds the right stamp's default color and selects its position in arrColorMap. It creates
	 * action 34322, hands parameter set 571 to isDefault, and reads item set 16398 and its int
	 * 16386. A missing action, a false isDefault or a missing item leaves the selection unchanged.
	 */
	public class Stamp2ListUpdater extends HslIsEnabled
	{
		@Override
		public void updateUI(IControl ctrl)
		{
			List listCtrl = (List)ctrl;
			if(listCtrl == null)
			{
				return;
			}
			Context context = ctrl.getViewContext();
			if(context == null)
			{
				return;
			}
			int nColor;
			// Position i in the list shows color value arrColorMap[i]: even values fill positions
			// 0 to 3, odd values 4 to 7. Example: color 1 selects index 4, and color 6 selects
			// index 3.
			int[] arrColorMap = new int[] { 0, 2, 4, 6, 1, 3, 5, 7 };
			int nColorCount = 0;
			HslActionWrapper myAction;

			HShow doc = (HShow)context;

			myAction = doc.createAction(34322);
			if(myAction == null)
			{
				return;
			}

			HncParameterSet set = new HncParameterSet(571);
			if(myAction.isDefault(set) == false)
			{
				// Every return after a successful createAction releases the action first.
				doc.releaseAction(myAction);
				return;
			}

			if(!set.itemExists(16398))
			{
				doc.releaseAction(myAction);
				return;
			}

			HncParameterSet rightSet = set.getItemSet(16398);

			nColor = rightSet.getInt(16386);

			// A linear search with an empty body: it stops at the first position whose value
			// equals nColor, or at the array length.
			for(nColorCount = 0; (nColorCount < arrColorMap.length) && (nColor != arrColorMap[nColorCount]); nColorCount++) ;
			// Running off the end means the color is not in the map, for example 9, so -1 is
			// selected.
			nColorCount = (nColorCount == arrColorMap.length) ? -1 : nColorCount;
			listCtrl.setSelectedIndex(nColorCount);
			doc.releaseAction(myAction);
		}

	}

	/**
	 * Does the same lookup as Stamp2ListUpdater, but for the left stamp in item set 16397.
	 */
	public class Stamp1ListUpdater extends HslIsEnabled
	{
		@Override
		public void updateUI(IControl ctrl)
		{
			List listCtrl = (List)ctrl;
			if(listCtrl == null)
			{
				return;
			}
			Context context = ctrl.getViewContext();
			if(context == null)
			{
				return;
			}
			int nColor;
			int[] arrColorMap = new int[] { 0, 2, 4, 6, 1, 3, 5, 7 };
			int nColorCount = 0;
			HslActionWrapper myAction;

			HShow doc = (HShow)context;

			myAction = doc.createAction(34322);
			if(myAction == null)
			{
				return;
			}

			HncParameterSet set = new HncParameterSet(571);
			if(myAction.isDefault(set) == false)
			{
				doc.releaseAction(myAction);
				return;
			}

			if(!set.itemExists(16397))
			{
				doc.releaseAction(myAction);
				return;
			}

			HncParameterSet leftSet = set.getItemSet(16397);

			nColor = leftSet.getInt(16386);

			for(nColorCount = 0; (nColorCount < arrColorMap.length) && (nColor != arrColorMap[nColorCount]); nColorCount++) ;
			nColorCount = (nColorCount == arrColorMap.length) ? -1 : nColorCount;
			listCtrl.setSelectedIndex(nColorCount);
			doc.releaseAction(myAction);
		}
	}

	public class ShowPresenterModeUpdater extends HslIsEnabled
	{
		/**
		 * Overrides updateView and passes getCheckDual() to setCheck on every call, whatever
		 * actorOp is.
		 */
		@Override
		public void updateView(IControl ctrl, int actorOp)
		{
			Context context = ctrl.getViewContext();
			HShow doc;

			if(context == null)
			{
				return;
			}
			doc = (HShow)context;
			boolean isCheck = false;
			isCheck = doc.getCheckDual();
			setCheck(ctrl, isCheck);
		}
	}
}
