/*
 * Applies a new value from a duration spin to the selected animations of a CustomAnimationDlg and
 * to its preview activity. onChangeValue drops events while the dialog holds listeners or when the
 * value is unchanged. While a spin popup anchored on the dialog's durationTransparencySpin is
 * open, it installs a DurationDismissListener so the value is applied when that popup closes.
 * Otherwise it applies the value at once. dispatchDuration is the static entry point the dismiss
 * listener uses to run that same apply step later.
 */
package com.lordedor.office.hshow.editor.hshowlib.dlg;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.container.Popup;
import com.lordedor.androidpc.common.control.widget.AnimationList;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;

import java.util.ArrayList;

public class DurationChangeListener implements Spin.OnChangeValueListener {

    public final CustomAnimationDlg dlg;
    public DurationChangeListener(CustomAnimationDlg dlg) {
        this.dlg = dlg;
    }

    public static void dispatchDuration(DurationChangeListener listener, Spin sender, double change) {
        listener.applyDuration(sender, change);
    }

    /**
     * Values outside the spin's min/max are ignored. The value is scaled by 1000 and truncated, so
     * 1.5 gives 1500 and 0.0015 gives 1. Each selected item whose duration differs is updated. The
     * activity and the dialog's spin combo always receive the new value, even when no item
     * changed. The list is refreshed only if at least one item was modified.
     */
    public final void applyDuration(Spin sender, double change) {
        if (change < sender.getMin() ||
                change > sender.getMax()) {
            return;
        }

        ArrayList<Integer> list = new ArrayList<Integer>();
        int value = (int)(change * 1000);
        boolean needToUpdateAnimationList = false;

        // Fills list with the indices of the currently selected animations; an empty selection
        // updates no items.
        dlg.getSelectedListIndex(list);

        for(Integer i : list) {
            AnimationList.AnimationData item = dlg.animationControl.getData(i);
            if (item != null && item.getDurationTime() != value) {
                item.setDurationTime(value);
                needToUpdateAnimationList = true;
            }
        }

        if (dlg.activity != null) {
            dlg.activity.setAnimationDuration(0, (int) (value));
        }

        dlg.setDurationSpinCombo(change);

        if (needToUpdateAnimationList == true) {
            dlg.animationControl.updateData();
            dlg.animationControl.invalidateView();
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

        // The don't-care state is cleared even when applying is deferred below.
        sender.setDoNotCare(false);

        // While the spin's popup is open, the value is applied when the popup is dismissed
        if( FrameEngine.getInstance().getPopupManager().isExistPopupOfSpin() ) {
            IControl ic = FrameEngine.getInstance().getPopupManager().getLastAnchor();
            Popup lastPopup = null;
            if (ic != null && this.dlg.durationTransparencySpin.equals(ic)) {
                lastPopup = FrameEngine.getInstance().getPopupManager().getLastPopup();
            }

            // If the popup already has a SpinPopupDismissListener, it is left as is, so repeated
            // changes while one popup is open install only one deferred apply.
            if( lastPopup != null && ! (lastPopup.getOnDismissListener() instanceof CustomAnimationDlg.SpinPopupDismissListener) ) {
                android.widget.PopupWindow.OnDismissListener currentListener = new DurationDismissListener(this, sender, lastPopup);
                lastPopup.setOnDismissListener(currentListener);
            }
            return false;
        }

        applyDuration(sender, change);
        return false;
    }

}
