/*
 * Turns theme-pane control events into calls on the HShow instance that owns the control's view
 * context, which must be an HShow because it is cast directly. Picking a row in the theme list
 * applies that theme by its row index, while the apply-all checkbox only stores its checked state
 * in HShow. Both actors act only through run(IControl); their command and live-preview hooks
 * return false.
 */
package com.lordedor.office.hshow.editor.hshowlib.actor;

import android.content.Context;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.Actor;
import com.lordedor.androidpc.common.util.ControlUtil2;
import com.lordedor.office.hshow.editor.hshowlib.HShow;

public class ThemeWsActor {

    public class ThemeWsListActor extends Actor {
        @Override
        public boolean run(IControl control) {
            // Casting a null control yields null, so this check guards the getViewContext call
            // below.
            List ctrl = (List) control;
            if (ctrl == null) {
                return false;
            }

            Context context = control.getViewContext();
            if (context == null) {
                return false;
            }

            HShow hShow = (HShow) context;
            int selectedIdx = ctrl.getSelectedIndex();
            // -1 means no row is selected, in which case nothing is applied and false is returned.
            if (selectedIdx == -1) {
                return false;
            }

            hShow.ThemeApply(2, selectedIdx, true, control);

            // Clearing the selection after applying leaves the list with no highlighted row after
            // each theme is applied.
            ctrl.setSelectedIndex(-1);
            return true;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }
    }

    public class ThemeApplyAllCheckActor extends Actor {
        @Override
        public boolean run(IControl control) {
            Context context = control.getViewContext();
            if (context == null) {
                return false;
            }

            HShow hShow = (HShow) context;
            // Only the flag is stored here; nothing is applied to slides by this actor.
            hShow.setCheckThemeApplyAll(ControlUtil2.isChecked(control));

            return true;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }
    }
}
