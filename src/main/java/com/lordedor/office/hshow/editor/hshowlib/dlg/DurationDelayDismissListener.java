/*
 * When the spin's popup is dismissed, applies the spin's current value through
 * DurationDelayChangeListener, clears the spin's changed-by-input flag, and then runs the previous
 * dismiss listener.
 */
package com.lordedor.office.hshow.editor.hshowlib.dlg;

import com.lordedor.androidpc.common.control.container.Popup;
import com.lordedor.androidpc.common.control.widget.Spin;

public class DurationDelayDismissListener extends CustomAnimationDlg.SpinPopupDismissListener
{
	public final DurationDelayChangeListener changeListener;

	public DurationDelayDismissListener(DurationDelayChangeListener changeListener, Spin sender, Popup dismissPopup)
	{
		// The superclass is an inner class of CustomAnimationDlg, so the owning dialog is given as
		// the enclosing instance.
		changeListener.dlg.super(sender, dismissPopup);
		this.changeListener = changeListener;
	}

	@Override
	public void onDismiss()
	{
		DurationDelayChangeListener.dispatchDurationDelay(changeListener, spin, spin.getCur());
		spin.setValueChangedByInput(false);
		previousListener.onDismiss();
	}
}
