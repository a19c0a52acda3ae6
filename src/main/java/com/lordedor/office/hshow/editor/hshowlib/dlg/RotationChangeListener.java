/*
 * Sends a rotation spin's value to the dialog's preview activity as a signed angle. onChangeValue
 * ignores held or unchanged events. While a popup anchored on the sender is open, it defers the
 * value to a RotationDismissListener that applies it on dismiss. Otherwise it applies the value at
 * once, and dispatchRotation gives that listener access to the private apply step.
 */
package com.lordedor.office.hshow.editor.hshowlib.dlg;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.container.Popup;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;

public class RotationChangeListener implements Spin.OnChangeValueListener {
    public final CustomAnimationDlg dlg;

    public RotationChangeListener(CustomAnimationDlg dlg) {
        this.dlg = dlg;
    }

    public static void dispatchRotation(RotationChangeListener listener, Spin sender, double change) {
        listener.applyRotation(sender, change);
    }

    /**
     * After the range check, the value is truncated toward zero and negated unless the clockwise
     * option is checked. For example, 45.7 becomes 45, or -45 when the option is unchecked.
     * Nothing happens without an activity.
     */
    private void applyRotation(Spin sender, double change) {
        if (change < sender.getMin() ||
                change > sender.getMax()) {
            return;
        }

        int value = (int) change;
        if (!dlg.propertiesDegreeClockWise.getChecked()) {
            value *= -1;
        }
        if (dlg.activity != null) {
            dlg.activity.setRotation(value);
        }
    }

    @Override
    public boolean onChangeValue(Spin sender, double prevVal, double change) {
        if (dlg.holdChangeValueListener) {
            return false;
        }

        if (prevVal == change) {
            return false;
        }

        // While the spin's popup is open, the value is applied when the popup is dismissed
        if( FrameEngine.getInstance().getPopupManager().isExistPopupOfSpin() ) {
            IControl ic = FrameEngine.getInstance().getPopupManager().getLastAnchor();
            Popup lastPopup = null;
            if (ic != null && sender.equals(ic)) {
                lastPopup = FrameEngine.getInstance().getPopupManager().getLastPopup();
            }

            // A popup that already has a SpinPopupDismissListener keeps it, so one popup session
            // installs a single deferred rotation.
            if( lastPopup != null && ! (lastPopup.getOnDismissListener() instanceof CustomAnimationDlg.SpinPopupDismissListener) ) {
                android.widget.PopupWindow.OnDismissListener currentListener = new RotationDismissListener(this, sender, lastPopup);
                lastPopup.setOnDismissListener(currentListener);
            }
            return false;
        }

        applyRotation(sender, change);
        return false;
    }

}
