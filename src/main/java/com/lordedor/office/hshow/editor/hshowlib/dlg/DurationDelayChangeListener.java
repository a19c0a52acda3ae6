/*
 * Applies a value from the dialog's duration spin or its delay spin to the selected animations and
 * the preview activity, choosing the field by which spin sent the change. onChangeValue ignores
 * changes while the dialog holds listeners and changes that leave the value unchanged. While a
 * popup anchored on the sending spin is open, it installs a DurationDelayDismissListener that
 * applies the value when the popup is dismissed. Otherwise it applies the value immediately.
 * dispatchDurationDelay lets the dismiss listener reach the private apply method.
 */
package com.lordedor.office.hshow.editor.hshowlib.dlg;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.container.Popup;
import com.lordedor.androidpc.common.control.widget.AnimationList;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;

import java.util.ArrayList;

public class DurationDelayChangeListener implements Spin.OnChangeValueListener {
    public final CustomAnimationDlg dlg;

    public DurationDelayChangeListener(CustomAnimationDlg dlg) {
        this.dlg = dlg;
    }

    public static void dispatchDurationDelay(DurationDelayChangeListener listener, Spin sender, double change) {
        listener.applyDurationDelay(sender, change);
    }

    /**
     * Out-of-range values are ignored, and the value is scaled by 1000 and truncated, so 2.25
     * becomes 2250. The sender is matched by reference identity. If it is neither durationSpin nor
     * delaySpin, no item changes and the activity is not notified.
     */
    private void applyDurationDelay(Spin sender, double change) {
        if (change < sender.getMin() ||
                change > sender.getMax()) {
            return;
        }

        ArrayList<Integer> list = new ArrayList<Integer>();
        int value = (int) (change * 1000);
        boolean needToUpdateAnimationList = false;

        dlg.getSelectedListIndex(list);

        for(Integer i : list) {
            AnimationList.AnimationData item = dlg.animationControl.getData(i);
            // Null entries from getData are skipped, so stale indices cause no failure.
            if (item == null) continue;

            if (sender == dlg.durationSpin) {
                if (item.getDurationTime() != value) {
                    item.setDurationTime(value);
                    needToUpdateAnimationList = true;
                }
            } else if (sender == dlg.delaySpin) {
                if (item.getDelayTime() != value) {
                    item.setDelayTime(value);
                    needToUpdateAnimationList = true;
                }
            }
        }

        // A duration goes to the activity with a leading 0 argument, and a delay goes with only
        // the value.
        if (dlg.activity != null) {
            if (sender == dlg.durationSpin) {
                dlg.activity.setAnimationDuration(0, (int) (value));
            } else if (sender == dlg.delaySpin) {
                dlg.activity.setAnimationDelay((int) (value));
            }
        }

        // The list is rebuilt and redrawn only when some item's duration or delay actually
        // changed.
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

        // While the spin's popup is open, the value is applied when the popup is dismissed
        if( FrameEngine.getInstance().getPopupManager().isExistPopupOfSpin() ) {
            IControl ic = FrameEngine.getInstance().getPopupManager().getLastAnchor();
            Popup lastPopup = null;
            // Only a popup anchored on this same sender is hooked. If the popup belongs to another
            // control, the change is still not applied here.
            if (ic != null && sender.equals(ic)) {
                lastPopup = FrameEngine.getInstance().getPopupManager().getLastPopup();
            }

            // Skipping popups that already carry a SpinPopupDismissListener keeps repeated edits
            // during one popup from installing another deferred apply.
            if( lastPopup != null && ! (lastPopup.getOnDismissListener() instanceof CustomAnimationDlg.SpinPopupDismissListener) ) {
                android.widget.PopupWindow.OnDismissListener currentListener = new DurationDelayDismissListener(this, sender, lastPopup);
                lastPopup.setOnDismissListener(currentListener);
            }
            return false;
        }

        applyDurationDelay(sender, change);
        return false;
    }

}
