/*
 * Groups the updaters for context menu items. Each override gets the control and an item index and
 * acts only on index 0. The delete updater disables the item for one kind of selection. The
 * multi-select updater keeps its button toggled on and switches the caption to match the view's
 * mode. The inner classes are not static, so they need an enclosing ContextMenuActor instance.
 */
package com.lordedor.office.hcell.editor.hcelllib.updater;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.office.hcell.HclView;
import com.rallario.sdk.suitelib.R;

public class ContextMenuActor {
    
    public class DeleteObjectUpdater extends HclBaseUpdater {
        @Override
        public boolean checkEnable(IControl iControl, int itemIndex) {

            // Starts from the control's own state, so other indexes and a missing view keep it
            // unchanged.
            boolean isEnable = iControl.getControlEnabled();

            switch (itemIndex) {
            case 0:
                HclView mHclView = mActivity.mHclViewLayout.hclView;
                if (mHclView != null)
                    isEnable = !mHclView.isSelectedEqualsType(33554432L);
                break;
            }
            return isEnable;
        }
    }
    
    public class MultiSelectUpdater extends HclBaseUpdater {

        @Override
        public void modifyUI(IControl iControl, int itemIndex) {

            switch (itemIndex) {
            case 0:
                Button button = (Button) iControl;
                if (button != null) {

                    // The toggle is turned on whenever it is off and is never turned off here.
                    if (!button.getToggle()) {
                        button.setToggle(true);
                    }

                    HclView mHclView = mActivity.mHclViewLayout.hclView;
                    if (mHclView != null) {
                        // While multi-select is active, the caption offers to end it; otherwise it
                        // offers to start it.
                        if (mHclView.IsMultiSelectMode()) {
                            button.setCaption(mActivity.getResources().getString(R.string.IDS_EndMultiSelection));
                        } else {
                            button.setCaption(mActivity.getResources().getString(R.string.IDS_MultiSelection));
                        }
                    }
                }
                break;
            }
        }
    }

    public class EditTextUpdater extends HclUpdater {
    }

}
