/*
 * Static helpers for actors: converting between two line-type numberings, and finding, checking
 * and enabling controls. Controls are looked up by resource id, or by a name resolved to an id
 * through the frame engine's string manager, always within the selected tab of the workspace's
 * selected item. The button helpers treat a list of ids as a group identified by position.
 */
package com.lordedor.office.hwrite.editor.hwritelib.actor;

import android.app.Activity;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;

import java.util.ArrayList;

public class WSActorUtil {

    /**
     * Maps 1 to 2, 2 to 1, 3 to 6, 4 to 8, 5 to 7, 6 to 9 and 7 to 10; any other input gives 0.
     */
    public static int getWriteLineType(final int nApcLineType) {
        int nLineType = 0;

        switch (nApcLineType) {
        case 1:
            nLineType = 2;
            break;
        case 2:
            nLineType = 1;
            break;
        case 3:
            nLineType = 6;
            break;
        case 4:
            nLineType = 8;
            break;
        case 5:
            nLineType = 7;
            break;
        case 6:
            nLineType = 9;
            break;
        case 7:
            nLineType = 10;
            break;
        default:
            break;
        }
        return nLineType;
    }

    /**
     * The reverse map sends several inputs to one value (2 and 5 to 1, 3 and 9 to 6, 4 and 10 to
     * 7), so starting from this side does not round-trip: 4 becomes 7, which maps back to 10.
     * Values 1 to 7 from the other side do round-trip.
     */
    public static int getApcLineType(final int nWriteLineType) {
        int nLineType = 0;

        switch (nWriteLineType) {
        case 1:
            nLineType = 2;
            break;
        case 2:
        case 5:
            nLineType = 1;
            break;
        case 3:
        case 9:
            nLineType = 6;
            break;
        case 4:
        case 10:
            nLineType = 7;
            break;
        case 6:
            nLineType = 3;
            break;
        case 7:
            nLineType = 5;
            break;
        case 8:
            nLineType = 4;
            break;
        default:
            break;
        }

        return nLineType;

    }

    /**
     * Every id must resolve to a Button, because the result is cast and used without a null check.
     * A selectedIdx outside the list unchecks all of them.
     */
    public static void checkButton(final ArrayList<Integer> buttonIDList,
            final int selectedIdx) {

        final int size = buttonIDList.size();
        for (int idx = 0; idx < size; idx++) {

            final Button button = (Button) getControlById(buttonIDList
                    .get(idx));
            if (idx == selectedIdx) {
                button.setChecked(true);
            } else {
                button.setChecked(false);
            }
        }
    }

    /**
     * Ids that do not resolve to a Button are skipped. A result of 0 is also returned when nothing
     * is checked, so it cannot be told apart from the first button being checked.
     */
    public static int getCheckedButtonIndex(
            final ArrayList<Integer> buttonIDList) {
        final int size = buttonIDList.size();
        for (int i = 0; i < size; i++) {
            IView temp = getControlById(buttonIDList.get(i));
            if (temp instanceof Button) {
                if (((Button) temp).getChecked() == true) {
                    return i;
                }
            }
        }

        return 0;
    }

    /**
     * Unknown names and views that are not IControl are ignored without any error.
     */
    public static void setEnabledControlByString(final String strId,
            final Boolean enabled) {
        IView targetControl = getControlById(strId);
        if (targetControl == null) {
            return;
        }
        if (targetControl instanceof IControl) {
            ((IControl) targetControl).setControlEnabled(enabled);
        }
    }

    public static void setEnabledControlByString(final int resID, final Boolean enabled) {
        IView targetControl = getControlById(resID);
        if (targetControl == null) {
            return;
        }
        if (targetControl instanceof IControl) {
            ((IControl) targetControl).setControlEnabled(enabled);
        }
    }

    public static int getIdByString(final String name) {
        final FrameEngine frameEngine = FrameEngine.getInstance();
        final Activity activity = frameEngine.getFrameActivity();
        return frameEngine.getStringManager().getIdByString(activity, name);
    }

    public static IView getControlById(final String name) {
        return getControlById(getIdByString(name));
    }

    /**
     * An id of 0 yields null, as do a missing frame or workspace.
     */
    public static IView getControlById(final int id) {
        if (id == 0) {
            return null;
        }
        final Frame frame = FrameEngine.getInstance().getFrame();
        if (frame == null) {
            return null;
        }

        final Workspace workSpace = frame.getWorkspace();
        if (workSpace == null) {
            return null;
        }

        // The selected item and its tab lookup are not null-checked, so they must exist whenever a
        // frame and workspace do.
        final Panel selectedTabItem = workSpace.getSelectItem()
                .findWorkspaceItemTab().getSelectedTabItem();

        IView result = selectedTabItem.findById(id);
        if (result == null) {
            return null;
        }

        // The view found by the given id is used only for its own view id; the tab is searched
        // again for that id, and a view id of 0 yields null.
        int gridId = result.getViewId();
        if (gridId == 0) {
            return null;
        }

        result = selectedTabItem.findById(gridId);

        return result;
    }
}
