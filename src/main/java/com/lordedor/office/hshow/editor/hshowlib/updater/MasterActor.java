/*
 * Holds updaters for the master, handout and note commands of the HShow editor, each an inner
 * class that extends HslIsEnabled. Classes with empty bodies keep the behaviour of HslIsEnabled
 * unchanged. The others either override updateUI to set a check state with setCheck from one query
 * on the HShow, or override updateView to enable a group control when any of its member actions is
 * enabled. Every override casts the control's view context to HShow and returns early when that
 * context is null. The toggle updaters and the group updaters use the same numeric action ids, so
 * a group's enabled state depends on the ids its toggles check.
 */
package com.lordedor.office.hshow.editor.hshowlib.updater;

import android.content.Context;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.office.hshow.editor.hshowlib.HShow;

public class MasterActor implements IUpdater
{
    /**
     * Left empty; each command's control is driven by one of the inner classes.
     */
    @Override
    public void updateView(IControl control, int propertyId) {
    }

    /**
     * No override, so this group control is handled by HslIsEnabled alone.
     */
    public class SlideCountGroupUpdater extends HslIsEnabled
    {
    }

    /**
     * The seven slide-count updaters differ only in the id they pass to
     * isHandoutMasterSlidePageInOnePage, 34218 to 34224 in declaration order; the check mark shows
     * what that call returns for the id.
     */
    public class SlideCount1Updater extends HslIsEnabled
    {
        @Override
        public void updateUI(IControl control) {
            Context context = control.getViewContext();
            // Without a context the method returns before setCheck, so the check state is not
            // updated.
            if (context == null)
                return;
            HShow hShow = (HShow) context;
            setCheck(control, hShow.isHandoutMasterSlidePageInOnePage(34218));
        }
    }

    public class SlideCount2Updater extends HslIsEnabled
    {
        @Override
        public void updateUI(IControl control) {
            Context context = control.getViewContext();
            if (context == null)
                return;
            HShow hShow = (HShow) context;
            setCheck(control, hShow.isHandoutMasterSlidePageInOnePage(34219));
        }
    }

    public class SlideCount3Updater extends HslIsEnabled
    {
        @Override
        public void updateUI(IControl control) {
            Context context = control.getViewContext();
            if (context == null)
                return;
            HShow hShow = (HShow) context;
            setCheck(control, hShow.isHandoutMasterSlidePageInOnePage(34220));
        }
    }

    public class SlideCount4Updater extends HslIsEnabled
    {
        @Override
        public void updateUI(IControl control) {
            Context context = control.getViewContext();
            if (context == null)
                return;
            HShow hShow = (HShow) context;
            setCheck(control, hShow.isHandoutMasterSlidePageInOnePage(34221));
        }
    }

    public class SlideCount6Updater extends HslIsEnabled
    {
        @Override
        public void updateUI(IControl control) {
            Context context = control.getViewContext();
            if (context == null)
                return;
            HShow hShow = (HShow) context;
            setCheck(control, hShow.isHandoutMasterSlidePageInOnePage(34222));
        }
    }

    public class SlideCount9Updater extends HslIsEnabled
    {
        @Override
        public void updateUI(IControl control) {
            Context context = control.getViewContext();
            if (context == null)
                return;
            HShow hShow = (HShow) context;
            setCheck(control, hShow.isHandoutMasterSlidePageInOnePage(34223));
        }
    }

    public class SlideCountOutlineUpdater extends HslIsEnabled
    {
        @Override
        public void updateUI(IControl control) {
            Context context = control.getViewContext();
            if (context == null)
                return;
            HShow hShow = (HShow) context;
            setCheck(control, hShow.isHandoutMasterSlidePageInOnePage(34224));
        }
    }

    public class HandoutDirectionGroupUpdater extends HslIsEnabled
    {
    }

    /**
     * The horizontal and vertical updaters read the same isHandoutNoteDirectionSlim flag, and this
     * one negates it, so for any value of the flag exactly one of the two is checked.
     */
    public class HandoutDirectionHorizUpdater extends HslIsEnabled
    {
        @Override
        public void updateUI(IControl control) {
            Context context = control.getViewContext();
            if (context == null)
                return;
            HShow hShow = (HShow) context;
            setCheck(control, !hShow.isHandoutNoteDirectionSlim());
        }
    }

    public class HandoutDirectionVertUpdater extends HslIsEnabled
    {
        @Override
        public void updateUI(IControl control) {
            Context context = control.getViewContext();
            if (context == null)
                return;
            HShow hShow = (HShow) context;
            setCheck(control, hShow.isHandoutNoteDirectionSlim());
        }
    }

    /**
     * Enables the handout toggle group when any of its four actions is enabled, by ids 34225,
     * 34226, 34227 or 34228.
     */
    public class ToggleHandoutGroupUpdater extends HslIsEnabled
    {
        @Override
        public void updateView(IControl control, int propertyId) {
            // The work is skipped unless isUpdateViewRun accepts the incoming propertyId with 72;
            // ToggleNoteGroupUpdater passes the same value and ToggleMasterGroupUpdater passes 41.
            if (!isUpdateViewRun(propertyId, 72))
                return;
            Context context = control.getViewContext();
            if (context == null)
                return;

            HShow hShow = (HShow) context;

            boolean header = hShow.isActionEnabledByHslActionId(34225);
            boolean footer = hShow.isActionEnabledByHslActionId(34226);
            boolean dateTime = hShow.isActionEnabledByHslActionId(34228);
            boolean pageNum = hShow.isActionEnabledByHslActionId(34227);
            boolean action = header | footer | dateTime;

            // The pageNum branch gives the same result as OR-ing all four flags: with header,
            // footer and date/time disabled and page number enabled, action is false but the
            // control is still enabled.
            if (pageNum) {
                control.setControlEnabled(true);
            } else {
                control.setControlEnabled(action);
            }
        }
    }

    /**
     * Each handout toggle checks isHandoutMasterObject with the same id that a group updater tests
     * for enablement; here it is 34227, which both group updaters read.
     */
    public class TogglePageNumUpdater extends HslIsEnabled
    {
        @Override
        public void updateUI(IControl control) {
            Context context = control.getViewContext();
            if (context == null)
                return;
            HShow hShow = (HShow) context;
            setCheck(control, hShow.isHandoutMasterObject(34227));
        }
    }

    /**
     * Date/time uses 34228, which both group updaters also read.
     */
    public class ToggleDateTimeUpdater extends HslIsEnabled
    {
        @Override
        public void updateUI(IControl control) {
            Context context = control.getViewContext();
            if (context == null)
                return;
            HShow hShow = (HShow) context;
            setCheck(control, hShow.isHandoutMasterObject(34228));
        }
    }

    public class ToggleBottomTextUpdater extends HslIsEnabled
    {
        @Override
        public void updateUI(IControl control) {
            Context context = control.getViewContext();
            if (context == null)
                return;
            HShow hShow = (HShow) context;
            setCheck(control, hShow.isHandoutMasterObject(34226));
        }
    }

    public class ToggleHeaderUpdater extends HslIsEnabled
    {
        @Override
        public void updateUI(IControl control) {
            Context context = control.getViewContext();
            if (context == null)
                return;
            HShow hShow = (HShow) context;
            setCheck(control, hShow.isHandoutMasterObject(34225));
        }
    }

    /**
     * Ids 34229 and 34230 are counted only by ToggleNoteGroupUpdater, not by
     * ToggleHandoutGroupUpdater.
     */
    public class ToggleSlideAreaUpdater extends HslIsEnabled
    {
        @Override
        public void updateUI(IControl control) {
            Context context = control.getViewContext();
            if (context == null)
                return;
            HShow hShow = (HShow) context;
            setCheck(control, hShow.isHandoutMasterObject(34229));
        }
    }

    public class ToggleBodyUpdater extends HslIsEnabled
    {
        @Override
        public void updateUI(IControl control) {
            Context context = control.getViewContext();
            if (context == null)
                return;
            HShow hShow = (HShow) context;
            setCheck(control, hShow.isHandoutMasterObject(34230));
        }
    }

    public class NoteDirectionGroupUpdater extends HslIsEnabled
    {
    }

    /**
     * Uses the same flag and the same negation as the handout direction pair, so when they are
     * updated together these controls match HandoutDirectionHorizUpdater and
     * HandoutDirectionVertUpdater.
     */
    public class NoteDirectionHorizUpdater extends HslIsEnabled
    {
        @Override
        public void updateUI(IControl control) {
            Context context = control.getViewContext();
            if (context == null)
                return;
            HShow hShow = (HShow) context;
            setCheck(control, !hShow.isHandoutNoteDirectionSlim());
        }
    }

    public class NoteDirectionVertUpdater extends HslIsEnabled
    {
        @Override
        public void updateUI(IControl control) {
            Context context = control.getViewContext();
            if (context == null)
                return;
            HShow hShow = (HShow) context;
            setCheck(control, hShow.isHandoutNoteDirectionSlim());
        }
    }

    /**
     * Works like ToggleHandoutGroupUpdater but is enabled by any of six actions, adding 34229 and
     * 34230 to the four ids of the handout group.
     */
    public class ToggleNoteGroupUpdater extends HslIsEnabled
    {
        @Override
        public void updateView(IControl control, int propertyId) {
            if (!isUpdateViewRun(propertyId, 72))
                return;
            Context context = control.getViewContext();
            if (context == null)
                return;

            HShow hShow = (HShow) context;

            boolean slideImage = hShow.isActionEnabledByHslActionId(34229);
            boolean header = hShow.isActionEnabledByHslActionId(34225);
            boolean footer = hShow.isActionEnabledByHslActionId(34226);
            boolean contents = hShow.isActionEnabledByHslActionId(34230);
            boolean dateTime = hShow.isActionEnabledByHslActionId(34228);
            boolean pageNum = hShow.isActionEnabledByHslActionId(34227);
            boolean action = slideImage | header | footer | contents | dateTime;

            // For example, if only 34230 is enabled then action is true and the group is enabled;
            // if all six are disabled the group is disabled.
            if (pageNum) {
                control.setControlEnabled(true);
            } else {
                control.setControlEnabled(action);
            }
        }
    }

    /**
     * The placeholder creation updaters override nothing and rely entirely on HslIsEnabled.
     */
    public class CreateTablePlaceholderUpdater extends HslIsEnabled
    {
    }

    public class CreateClipartPlaceholderUpdater extends HslIsEnabled
    {

    }

    public class CreateMediaPlaceholderUpdater extends HslIsEnabled
    {

    }

    public class CreatePicturePlaceholderUpdater extends HslIsEnabled
    {

    }

    public class CreateVertBodyPlaceholderUpdater extends HslIsEnabled
    {

    }

    public class CreateBodyPlaceholderUpdater extends HslIsEnabled
    {

    }

    public class CreateVertContentsPlaceholderUpdater extends HslIsEnabled
    {

    }

    public class CreateContentsPlaceholderUpdater extends HslIsEnabled
    {

    }

    public class CreatePlaceholderUpdater extends HslIsEnabled
    {

    }

    /**
     * Enabled when either 34056 or 34057 is enabled, and gated by isUpdateViewRun with 41 rather
     * than 72.
     */
    public class ToggleMasterGroupUpdater extends HslIsEnabled
    {
        @Override
        public void updateView(IControl control, int propertyId) {
            if (!isUpdateViewRun(propertyId, 41))
                return;
            Context context = control.getViewContext();
            if (context == null)
                return;

            HShow hShow = (HShow) context;

            boolean title = hShow.isActionEnabledByHslActionId(34056);
            boolean head = hShow.isActionEnabledByHslActionId(34057);

            // The | operator does not short-circuit, and both queries above have already run.
            control.setControlEnabled(title | head);
        }
    }

    /**
     * The title and footer toggles check isMasterLayoutObject with the ids 34056 and 34057 that
     * ToggleMasterGroupUpdater tests.
     */
    public class ToggleMasterTitleUpdater extends HslIsEnabled
    {
        @Override
        public void updateUI(IControl control) {
            Context context = control.getViewContext();
            if (context == null)
                return;
            HShow hShow = (HShow) context;
            setCheck(control, hShow.isMasterLayoutObject(34056));
        }
    }

    public class ToggleMasterFooterUpdater extends HslIsEnabled
    {
        @Override
        public void updateUI(IControl control) {
            Context context = control.getViewContext();
            if (context == null)
                return;
            HShow hShow = (HShow) context;
            setCheck(control, hShow.isMasterLayoutObject(34057));
        }
    }

    /**
     * Checked from isKeepSelectedSlideMaster, a query that takes no action id.
     */
    public class KeepMasterUpdater extends HslIsEnabled
    {
        @Override
        public void updateUI(IControl control) {
            Context context = control.getViewContext();
            if (context == null)
                return;
            HShow hShow = (HShow) context;
            setCheck(control, hShow.isKeepSelectedSlideMaster());
        }
    }

    /**
     * This updater and the remaining master command updaters below override nothing, so
     * HslIsEnabled decides their state.
     */
    public class ResetMasterUpdater extends HslIsEnabled
    {

    }

    public class MasterLayoutDlgUpdater extends HslIsEnabled
    {

    }

    public class ChangeMasterNameUpdater extends HslIsEnabled
    {

    }

    public class InsertSlideMasterUpdater extends HslIsEnabled
    {

    }

    public class InsertMasterLayoutUpdater extends HslIsEnabled
    {

    }

    public class InsertMasterLayoutListUpdater extends HslIsEnabled
    {

    }

    public class CopySelectedSlideUpdater extends HslIsEnabled
    {

    }

    public class DeleteMasterUpdater extends HslIsEnabled
    {

    }
}
