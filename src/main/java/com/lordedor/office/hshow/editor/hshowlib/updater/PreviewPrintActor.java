/*
 * Updates the print-preview controls from the HShow document in each control's view context. Most
 * inner classes override updateUI and pass isCheckControl(ctrl, id), each with its own action id,
 * to the inherited setCheck. isCheckControl lives on the outer instance and is reachable because
 * the inner classes are non-static. The handout print-order group instead sets its enabled state
 * from isActionEnabledByHslActionId(53708), and the close and page-navigation updaters add nothing
 * to HslIsEnabled.
 */
package com.lordedor.office.hshow.editor.hshowlib.updater;

import android.content.Context;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.office.hshow.editor.hshowlib.HShow;

/**
 * The outer updateView is empty, so only the inner updaters act on controls.
 */
public class PreviewPrintActor implements IUpdater
{

	@Override
	public void updateView(IControl ctrl, int actorOp)
	{

	}

	/**
	 * Returns false when the control has no view context, and otherwise the document's
	 * isCheckControlAction answer for the given id. The context must be an HShow.
	 */
	private boolean isCheckControl(IControl ctrl, int action)
	{
		Context context = ctrl.getViewContext();
		HShow doc;

		if(context == null)
		{
			return false;
		}
		doc = (HShow)context;
		return doc.isCheckControlAction(action);
	}

	/**
	 * Landscape and portrait query separate ids, 53686 and 53687, so each control's state comes
	 * from the document rather than from the other control.
	 */
	public class PreviewLandscapeUpdater extends HslIsEnabled
	{
		@Override
		public void updateUI(IControl ctrl)
		{
			setCheck(ctrl, isCheckControl(ctrl, 53686));
		}
	}

	public class PreviewPortraitUpdater extends HslIsEnabled
	{
		@Override
		public void updateUI(IControl ctrl)
		{
			setCheck(ctrl, isCheckControl(ctrl, 53687));
		}
	}

	/**
	 * The auto, gray and black-and-white color modes use ids 53688, 53689 and 53690.
	 */
	public class PreviewColorModeAutoUpdater extends HslIsEnabled
	{
		@Override
		public void updateUI(IControl ctrl)
		{
			setCheck(ctrl, isCheckControl(ctrl, 53688));
		}
	}

	public class PreviewColorModeGrayUpdater extends HslIsEnabled
	{
		@Override
		public void updateUI(IControl ctrl)
		{
			setCheck(ctrl, isCheckControl(ctrl, 53689));
		}
	}

	public class PreviewColorModeBWUpdater extends HslIsEnabled
	{
		@Override
		public void updateUI(IControl ctrl)
		{
			setCheck(ctrl, isCheckControl(ctrl, 53690));
		}
	}

	public class PreviewPrintHiddenSlidesUpdater extends HslIsEnabled
	{
		@Override
		public void updateUI(IControl ctrl)
		{
			setCheck(ctrl, isCheckControl(ctrl, 53696));
		}
	}

	public class PreviewSlideBordersUpdater extends HslIsEnabled
	{
		@Override
		public void updateUI(IControl ctrl)
		{
			setCheck(ctrl, isCheckControl(ctrl, 53694));
		}
	}

	public class PreviewScaleToFitPaperUpdater extends HslIsEnabled
	{
		@Override
		public void updateUI(IControl ctrl)
		{
			setCheck(ctrl, isCheckControl(ctrl, 53692));
		}
	}

	/**
	 * The print-what updaters from here through the slide-note one use the consecutive ids 53711
	 * to 53718.
	 */
	public class PreviewWhatSlideUpdater extends HslIsEnabled
	{
		@Override
		public void updateUI(IControl ctrl)
		{
			setCheck(ctrl, isCheckControl(ctrl, 53711));
		}
	}

	public class PreviewWhatHandout1Updater extends HslIsEnabled
	{
		@Override
		public void updateUI(IControl ctrl)
		{
			setCheck(ctrl, isCheckControl(ctrl, 53712));
		}
	}

	public class PreviewWhatHandout2Updater extends HslIsEnabled
	{
		@Override
		public void updateUI(IControl ctrl)
		{
			setCheck(ctrl, isCheckControl(ctrl, 53713));
		}
	}

	public class PreviewWhatHandout3Updater extends HslIsEnabled
	{
		@Override
		public void updateUI(IControl ctrl)
		{
			setCheck(ctrl, isCheckControl(ctrl, 53714));
		}
	}

	public class PreviewWhatHandout4Updater extends HslIsEnabled
	{
		@Override
		public void updateUI(IControl ctrl)
		{
			setCheck(ctrl, isCheckControl(ctrl, 53715));
		}
	}

	public class PreviewWhatHandout6Updater extends HslIsEnabled
	{
		@Override
		public void updateUI(IControl ctrl)
		{
			setCheck(ctrl, isCheckControl(ctrl, 53716));
		}
	}

	public class PreviewWhatHandout9Updater extends HslIsEnabled
	{
		@Override
		public void updateUI(IControl ctrl)
		{
			setCheck(ctrl, isCheckControl(ctrl, 53717));
		}
	}

	public class PreviewWhatSlideNoteUpdater extends HslIsEnabled
	{
		@Override
		public void updateUI(IControl ctrl)
		{
			setCheck(ctrl, isCheckControl(ctrl, 53718));
		}
	}

	/**
	 * Ink and memo printing use 53710 and 53707, outside the print-what run.
	 */
	public class PreviewPrintInkUpdater extends HslIsEnabled
	{
		@Override
		public void updateUI(IControl ctrl)
		{
			setCheck(ctrl, isCheckControl(ctrl, 53710));
		}
	}

	public class PreviewPrintMemoUpdater extends HslIsEnabled
	{
		@Override
		public void updateUI(IControl ctrl)
		{
			setCheck(ctrl, isCheckControl(ctrl, 53707));
		}
	}

	/**
	 * Overrides updateView directly, so it runs on every call without an actorOp filter and never
	 * calls updateUI. It sets only the enabled state.
	 */
	public class PreviewHandoutPrintOrderGroupUpdater extends HslIsEnabled
	{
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
			ctrl.setControlEnabled(doc.isActionEnabledByHslActionId(53708));
		}
	}

	/**
	 * Horizontal and vertical order use ids 53697 and 53698.
	 */
	public class PreviewOrderHorizontalUpdater extends HslIsEnabled
	{
		@Override
		public void updateUI(IControl ctrl)
		{
			setCheck(ctrl, isCheckControl(ctrl, 53697));
		}
	}

	public class PreviewOrderVerticalUpdater extends HslIsEnabled
	{
		@Override
		public void updateUI(IControl ctrl)
		{
			setCheck(ctrl, isCheckControl(ctrl, 53698));
		}
	}

	/**
	 * The close and page-navigation updaters inherit all behaviour from HslIsEnabled.
	 */
	public class PreviewCloseUpdater extends HslIsEnabled
	{
	}

	public class PreviewGotoNextPageUpdater extends HslIsEnabled
	{
	}

	public class PreviewGotoPrevPageUpdater extends HslIsEnabled
	{
	}

}
