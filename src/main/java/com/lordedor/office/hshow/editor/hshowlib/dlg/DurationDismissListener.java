/*
 * When the popup is dismissed, applies the current value of the dialog's durationTransparencySpin,
 * not the inherited spin field, through DurationChangeListener. It then clears that spin's input
 * flag and chains to the previous dismiss listener.
 */
package com.lordedor.office.hshow.editor.hshowlib.dlg;

import com.lordedor.androidpc.common.control.container.Popup;
import com.lordedor.androidpc.common.control.widget.Spin;

public class DurationDismissListener extends CustomAnimationDlg.SpinPopupDismissListener
{
	public final DurationChangeListener changeListener;

	public DurationDismissListener(DurationChangeListener changeListener, Spin spin, Popup popup)
	{
		// The superclass is an inner class of CustomAnimationDlg, so the dialog taken from the
		// change listener is given as its enclosing instance.
		changeListener.dlg.super(spin, popup);
		this.changeListener = changeListener;
	}

	@Override
	public void onDismiss()
	{
		DurationChangeListener.dispatchDuration(changeListener, changeListener.dlg.durationTransparencySpin, changeListener.dlg.durationTransparencySpin.getCur());
		changeListener.dlg.durationTransparencySpin.setValueChangedByInput(false);
		previousListener.onDismiss();
	}
}
