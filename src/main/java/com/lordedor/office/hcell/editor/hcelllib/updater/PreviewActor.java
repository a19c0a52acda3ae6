/*
 * Updaters for preview page navigation and orientation buttons, reading paging counters and page
 * direction through mActivity inherited from HclUpdater. The page buttons override checkEnable,
 * while the orientation buttons set their toggle state in modifyUI.
 */
package com.lordedor.office.hcell.editor.hcelllib.updater;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.widget.Button;

public class PreviewActor {

    public class PreviewPreviousPageUpdater extends HclUpdater {
        @Override
        public boolean checkEnable(IControl ctrl, int subMenuIndex) {
            // Enabled after the first page; a current count of 0 disables this button.
            return mActivity.getPreviewCurCount() > 0;
        }
    }

    public class PreviewNextPageUpdater extends HclUpdater {
        @Override
        public boolean checkEnable(IControl ctrl, int subMenuIndex) {
            // Treats the current count as a 0-based page index: with 5 pages, Next is enabled for
            // 0 to 3 and disabled on 4.
            return mActivity.getPreviewCurCount() < mActivity.getPreviewTotalCount() - 1;
        }
    }

    public class PreviewPortraitUpdater extends HclUpdater {
        @Override
        public void modifyUI(IControl control, int subMenuIndex) {
            // A page direction of 2 unchecks this button and checks the landscape one; any other
            // value does the reverse.
            boolean isLandOri = mActivity.mHclViewLayout.doc.getPageDirection() == 2;
            Button btn = (Button)control;
            if( btn == null ) {
                return;
            }
            if(!btn.getToggle()) {
                btn.setToggle(true);
            }
            btn.setChecked(!isLandOri);
        }
    }

    public class PreviewLandscapeUpdater extends HclUpdater {
        @Override
        public void modifyUI(IControl control, int subMenuIndex) {
            boolean isLandOri = mActivity.mHclViewLayout.doc.getPageDirection() == 2;
            Button btn = (Button)control;
            if( btn == null ) {
                return;
            }
            if(!btn.getToggle()) {
                btn.setToggle(true);
            }
            btn.setChecked(isLandOri);
        }
    }
}
