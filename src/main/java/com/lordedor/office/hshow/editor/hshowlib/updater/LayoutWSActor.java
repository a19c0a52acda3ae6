/*
 * Keeps the layout-picker controls in step with the current slide layout index, which is read from
 * the HShow that hosts each control. ChangeLayoutListUpdater maps four list view ids to group
 * numbers 0–3 and splits the index into a group and a position. It selects that position only in
 * the list of the matching group and clears the selection in the others.
 * WsChangeLayoutButtonUpdater does the same split, finds the container whose caption equals the
 * group's caption string, and checks the button at that position. Both cast the view context to
 * HShow, so the controls must be hosted in one.
 */
package com.lordedor.office.hshow.editor.hshowlib.updater;

import android.content.Context;
import android.util.SparseIntArray;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.ListContainer;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.rallario.sdk.suitelib.R;

public class LayoutWSActor implements IUpdater
{
    /**
     * Left empty; the updating is done by the inner updater classes.
     */
    @Override
    public void updateView(IControl control, int propertyId) {
    }

    public class ChangeLayoutListUpdater extends HslIsEnabled
    {
        private final int BODY = R.id.IDC_LayoutBody_Ws;
        private final int CONTENTS = R.id.IDC_LayoutContents_Ws;
        private final int BODYCONTENTS = R.id.IDC_LayoutBodyContents_Ws;
        private final int ETC = R.id.IDC_LayoutEtc_Ws;
        /**
         * Maps a view id to a group number and is filled once by createListMap; the numbers 0–3
         * must match the group part of the layout index and the order of CAPTIONS below.
         */
        private SparseIntArray layoutListMap = new SparseIntArray();

        private void createListMap(Context context) {
            // Returns once the map is filled, so repeated updateUI calls append the four entries
            // only once per instance.
            if (layoutListMap.size() != 0)
                return;
            FrameEngine frameEngine = FrameEngine.getInstance();
            frameEngine.getStringManager();
            layoutListMap.append(BODY, 0);
            layoutListMap.append(CONTENTS, 1);
            layoutListMap.append(BODYCONTENTS, 2);
            layoutListMap.append(ETC, 3);
        }

        @Override
        public void updateUI(IControl control) {
            List list = (List) control;
            if (list == null)
                return;
            Context context = control.getViewContext();
            if (context == null)
                return;
            HShow editor = (HShow) context;

            // On phone skins the list is shrunk and every item's font is set to 16 px, and this
            // happens on every call.
            if (list.getSkin().isPhoneUI()) {
                list.setScaleRate(0.8f);
                int itemCount = list.getItemCount();
                for (int i = 0; i < itemCount; i++) {
                    list.getListItem(i).setFontSizePixel(16);
                }
            }

            createListMap(context);

            // A control with view id 0 gets the phone sizing but no selection handling.
            if (control.getViewId() == 0)
                return;

            int controlId = control.getViewId();
            // SparseIntArray.get returns 0 for an id that is not in the map, so an unmapped list
            // is treated as group 0.
            int groupNum = layoutListMap.get(controlId);
            int layoutIndex = editor.getCurrentSlideLayoutIndex();
            // A negative index leaves the selection as it was.
            if (layoutIndex >= 0) {
                // Layout index encodes group * 100 + position within the group
                int layoutGroup = layoutIndex / 100;
                int layoutNum = layoutIndex % 100;

                list.setSingleSelect(true);

                // For example, index 203 gives group 2 and position 3, so the BODYCONTENTS list
                // selects item 3 and the other three lists clear their selection.
                if (groupNum != layoutGroup) {
                    list.setSelectedIndex(-1);
                    return;
                }

                if (list.getSelectedIndex() != layoutNum)
                    list.setSelectedIndex(layoutNum);
            }
        }
    }

    public class WsChangeLayoutButtonUpdater implements IUpdater
    {
        /**
         * Indexed by the group part of the layout index, so this order must match the group
         * numbers in ChangeLayoutListUpdater.
         */
        private final int[] CAPTIONS = new int[] {
                com.rallario.sdk.hshowlib.R.string.IDS_LayoutBody,
                com.rallario.sdk.hshowlib.R.string.IDS_LayoutContents,
                com.rallario.sdk.hshowlib.R.string.IDS_LayoutBodyContents,
                com.rallario.sdk.hshowlib.R.string.IDS_LayoutEtc
        };

        @Override
        public void updateView(IControl control, int propertyId) {
            if (control instanceof ListContainer) {
                Context context = control.getViewContext();
                if (context == null)
                    return;
                HShow editor = (HShow) context;

                ListContainer listContainer = (ListContainer) control;
                int layoutIndex = editor.getCurrentSlideLayoutIndex();
                // The group must fall in 0–3, the range of CAPTIONS; for index 102 it is 1, so the
                // IDS_LayoutContents caption is used and the button at position 2 is checked.
                int group = layoutIndex / 100;
                int layoutNum = layoutIndex % 100;

                String groupName = context.getResources().getString(CAPTIONS[group]);

                // A matching caption picks out the container for the current group; all its
                // buttons are cleared first so that only the one at the position stays checked.
                if (groupName.equals(listContainer.getCaption())) {
                    LinearPanel linearPanel = (LinearPanel) listContainer.getHeadPanel().getAt(0);
                    for (IControl button : linearPanel.getItems()) {
                        if (button instanceof Button)
                            ((Button) button).setChecked(false);
                    }
                    ((Button) linearPanel.getAt(layoutNum)).setChecked(true);
                } else {
                    // Containers for other groups end with no button checked.
                    LinearPanel linearPanel = (LinearPanel) listContainer.getHeadPanel().getAt(0);
                    for (IControl button : linearPanel.getItems()) {
                        if (button instanceof Button)
                            ((Button) button).setChecked(false);
                    }
                }
            }
        }
    }
}
