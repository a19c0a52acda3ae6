/*
 * Supplies the edit-menu updaters; the outer updateView does nothing, and each inner class
 * refreshes one control from the HShow activity that is the control's view context. Many inner
 * classes add nothing to HslIsEnabled. The overrides show or hide master tabs by active layout,
 * show font combos by screen orientation, set checked states from selection properties fetched
 * into HncParameterSet objects, and rebuild the undo and redo lists. Several first check
 * isInitFrame and isProgressing, and while progressing they pass the request option to
 * setProgressingUpdateView instead of touching the control.
 */
package com.lordedor.office.hshow.editor.hshowlib.updater;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Data;
import com.lordedor.androidpc.common.control.widget.DataSource;
import com.lordedor.androidpc.common.control.widget.Tab;
import com.lordedor.androidpc.common.control.widget.TabItem;
import com.lordedor.androidpc.common.control.widget.UndoRedoCtrl;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hshow.editor.hshowlib.HShow;

public class EditActor implements IUpdater {
    /**
     * Alignment code values; the paragraph updaters below compare the selection's item 16385 by
     * equality with TextAlignShare (0x0100) and TextalignEven (0x0200).
     */
    private int TextAlignLeft = 0x0001;
    private int TextAlignRight = 0x0002;
    private int TextAlignHCenter = 0x0004;
    private int TextAlignShare = 0x0100;
    private int TextalignEven = 0x0200;

    @Override
    public void updateView(IControl control, int requestOption) {}

    /**
     * Shows at most one of the three master tabs, chosen by the active layout. It selects that tab
     * only when a master-mode change is pending.
     */
    public class EditTabItemUpdater implements IUpdater{

        @Override
        public void updateView( IControl control, int requestOption) {
            Tab tab = (Tab) control;
            HShow mainContext = (HShow) tab.getViewContext();
            // Tab items are found by the ids that the string manager maps to these string keys for
            // this context.
            int slideMaster = FrameEngine.getInstance().getStringManager().getIdByString(mainContext,"{IDS_SlideMaster}");
            int handoutMaster = FrameEngine.getInstance().getStringManager().getIdByString(mainContext,"{IDS_HandoutMaster}");
            int noteMaster = FrameEngine.getInstance().getStringManager().getIdByString(mainContext,"{IDS_NoteMaster}");
            TabItem slideTabItem = tab.findTabItemById(slideMaster);
            TabItem handoutTabItem = tab.findTabItemById(handoutMaster);
            TabItem noteTabItem = tab.findTabItemById(noteMaster);

            // Layout 1 shows the slide master tab, 4 the handout master tab, 2 the note master tab
            if (mainContext.getActiveLayout() == 1) {
                tab.setVisibleTabItem(slideTabItem, true);
                tab.setVisibleTabItem(handoutTabItem, false);
                tab.setVisibleTabItem(noteTabItem, false);
                // Selection moves to the tab only on a master-mode change; otherwise this code
                // leaves the current selection alone.
                if (mainContext.isMasterModeChange()){
                    tab.setSelectTabItem(slideTabItem);
                }
            }
            else if (mainContext.getActiveLayout() == 4) {
                tab.setVisibleTabItem(slideTabItem, false);
                tab.setVisibleTabItem(handoutTabItem, true);
                tab.setVisibleTabItem(noteTabItem, false);
                if (mainContext.isMasterModeChange()){
                    tab.setSelectTabItem(handoutTabItem);
                }
            }
            else if (mainContext.getActiveLayout() == 2) {
                tab.setVisibleTabItem(slideTabItem, false);
                tab.setVisibleTabItem(handoutTabItem, false);
                tab.setVisibleTabItem(noteTabItem, true);
                if (mainContext.isMasterModeChange()){
                    tab.setSelectTabItem(noteTabItem);
                }
            }
            else{
                // Any other layout hides all three master tabs and selects none.
                tab.setVisibleTabItem(slideTabItem, false);
                tab.setVisibleTabItem(handoutTabItem, false);
                tab.setVisibleTabItem(noteTabItem, false);
            }
            // Cleared after every branch, so a pending master-mode change is consumed once, even
            // when the layout shows no master tab.
            mainContext.resetMasterModeChange();
        }
    }

    /**
     * Declares no members; all its behaviour comes from HslIsEnabled.
     */
    public class TextAlignListUpdater extends HslIsEnabled{

    }

    public class TextFontFormatListUpdater  extends HslIsEnabled{
    }

    /**
     * Visible only in landscape; any other orientation value, including undefined, sets GONE so
     * the control takes no layout space.
     */
    public class FontComboLandscapeVisibleUpdater extends HslIsEnabled{

        @Override
        public void updateView(IControl control, int requestOption) {

            Configuration config = control.getViewContext().getResources().getConfiguration();
            if (config.orientation == Configuration.ORIENTATION_LANDSCAPE)
            {
                control.setControlVisible(View.VISIBLE);
            }
            else
            {
                control.setControlVisible(View.GONE);
            }
        }
    }

    /**
     * Mirror of the landscape updater. In landscape or portrait exactly one of the two combos is
     * shown, and when the orientation is undefined neither is shown.
     */
    public class FontComboPortraitVisibleUpdater extends HslIsEnabled{

        @Override
        public void updateView(IControl control, int requestOption) {

            Configuration config = control.getViewContext().getResources().getConfiguration();
            if (config.orientation == Configuration.ORIENTATION_PORTRAIT)
            {
                control.setControlVisible(View.VISIBLE);
            }
            else
            {
                control.setControlVisible(View.GONE);
            }
        }

    }


    public class FontSizeIncUpdater extends HslIsEnabled {
    }

    public class FontSizeDecUpdater extends HslIsEnabled{
    }

    /**
     * Controls the intersect-selection check, which is disabled while layout 5 is active.
     */
    public class IntersectSelectionUpdater extends HslIsEnabled{

        @Override
        public void updateView(IControl control, int requestOption) {
            Context context = control.getViewContext();
            // A control without a view context is skipped.
            if(context == null) return;

            HShow mainContext = (HShow) context;
            // Nothing is updated until the frame is initialised.
            if(mainContext.isInitFrame() == false) return;

            if(mainContext.isProgressing()) {
                // The request is deferred and the control keeps its current state while HShow
                // reports progressing.
                mainContext.setProgressingUpdateView(requestOption);

            } else {
                // Layout 5 disables the control; every other layout enables it and then refreshes
                // its checked state.
                if(mainContext.getActiveLayout() != 5) {
                    control.setControlEnabled(true);
                    // When the inherited updateUI(control, requestOption) returns false, the
                    // single-argument updateUI below sets the check from isIntersectSelection.
                    if(!updateUI(control, requestOption))
                        updateUI(control);
                } else {
                    control.setControlEnabled(false);
                }
            }
        }

        @Override
        public void updateUI(IControl control) {
            Context context = control.getViewContext();
            if(context == null) return;

            // The context is cast to HShow, as in the other updaters, so it must be that activity.
            setCheck(control, ((HShow) context).isIntersectSelection());
        }
    }

    public class SpellingDlgUpdater extends HslIsEnabled{
    }

    public class ShowEditWSUpdater extends HslIsEnabled{
        @Override
        public void updateView(IControl control, int requestOption) {
            // Returns early when there is no context or no main frame; the menu bar is read but
            // the control is not changed.
            Context context = control.getViewContext();
            if(context == null) return;

            Frame frame = ((HShow)context).getMainFrame();
            if(frame == null) return;
            frame.getMenuBar();
        }
    }

    public class ActiveOleObjectUpdater extends HslIsEnabled{
        @Override
        public void updateView(IControl control, int requestOption) {
            Context context = control.getViewContext();
            if(context == null) return;

            // Re-evaluated on every update: enabled exactly when isOneOleObjectSelected returns
            // true.
            boolean enable = ((HShow)context).isOneOleObjectSelected();
            control.setControlEnabled(enable);
        }
    }

    public class FindDlgUpdater extends HslIsEnabled{

    }

    public class FindReplaceDlgUpdater extends HslIsEnabled{
    }

    public class DeleteMemoUpdater extends HslIsEnabled{
    }

    /**
     * Makes the button a toggle if it is not one yet. It then checks the button when the
     * selection's item 16385 equals TextalignEven and unchecks it for any other value.
     */
    public class ParaDistributionUpdater extends HslIsEnabled
    {
        @Override
        public void updateUI(IControl control) {
            Button paraAlign = (Button) control;
            if (paraAlign != null)
            {
                if (paraAlign.getToggle() == false){
                    paraAlign.setToggle(true);
                }
                Context context = control.getViewContext();
                if(context == null) return;
                HShow mainContext = (HShow)context;
                // Set 624 is filled from the current selection; when item 16385 is absent the
                // checked state is left as it was.
                HncParameterSet param = new HncParameterSet(624);

                mainContext.getSelectedContentsProperties(param);

                if(param.itemExists(16385))
                {
                    // Equality, not a bit test: 0x0200 checks the button, while for example 0x0201
                    // or 0x0100 clears it.
                    if(param.getInt(16385) == TextalignEven)
                        paraAlign.setChecked(true);
                    else
                        paraAlign.setChecked(false);
                }
            }
        }
    }
    /**
     * Same flow as ParaDistributionUpdater but matches TextAlignShare (0x0100). Because both
     * updaters compare the same item by equality, one value never checks both buttons.
     */
    public class ParaBothUpdater extends HslIsEnabled
    {
        @Override
        public void updateUI(IControl control)
        {
            Button paraAlign = (Button) control;
            if (paraAlign != null)
            {
                if (paraAlign.getToggle() == false){
                    paraAlign.setToggle(true);
                }
                Context context = control.getViewContext();
                if(context == null) return;
                HShow mainContext = (HShow)context;
                HncParameterSet param = new HncParameterSet(624);

                mainContext.getSelectedContentsProperties(param);

                if(param.itemExists(16385))
                {
                    if(param.getInt(16385) == TextAlignShare)
                        paraAlign.setChecked(true);
                    else
                        paraAlign.setChecked(false);
                }
            }
        }
    }

    /**
     * Checks the control only when set 619 holds item 16390 and item 16397 equals 30. Only the
     * presence of 16390 matters here, not its value.
     */
    public class SuperscriptUpdater extends HslIsEnabled {
        @Override
        public void updateUI(IControl control)
        {
            Context context = control.getViewContext();
            if(context == null) return;

            HShow mainContext = (HShow)context;

            HncParameterSet paramSet = new HncParameterSet(619);
            boolean ret = mainContext.getSelectedContentsProperties(paramSet);
            // A false result leaves the check as it was, whereas a missing item unchecks it below.
            if(ret == false) return;

            if(paramSet.itemExists(16390) == true) {
                if (paramSet.itemExists(16397)) {
                    // The int is widened to double, so the comparison with 30 stays exact for any
                    // int value.
                    double value = paramSet.getInt(16397);
                    boolean isSuperscript = false;
                    if (value == 30) {
                        isSuperscript = true;
                    }
                    setCheck(control, isSuperscript);
                    return;
                }
            }
            // Reached when 16390 or 16397 is absent, which clears the check.
            setCheck(control, false);
            return;
        }
    }

    /**
     * Same pattern as the superscript updater, keyed on the presence of item 16391 and item 16397
     * equal to -24. For example, 16397 = 30 with 16391 present leaves the control unchecked.
     */
    public class SubscriptUpdater  extends HslIsEnabled {
        @Override
        public void updateUI(IControl control)
        {
            Context context = control.getViewContext();
            if(context == null) return;

            HShow mainContext = (HShow)context;

            HncParameterSet paramSet = new HncParameterSet(619);
            boolean ret = mainContext.getSelectedContentsProperties(paramSet);
            if(ret == false) return;

            if(paramSet.itemExists(16391) == true) {
                if (paramSet.itemExists(16397)) {
                    double value = paramSet.getInt(16397);
                    boolean isSubscript = false;
                    if (value == -24) {
                        isSubscript = true;
                    }
                    setCheck(control, isSubscript);
                    return;
                }
            }
            setCheck(control, false);
            return;
        }
    }

    /**
     * Checked only when none of items 16385, 16386, 16388, 16389, 16390, 16391, 16392 and 16394
     * holds a nonzero value.
     */
    public class NormalFontUpdater extends HslIsEnabled {
        @Override
        public void updateUI(IControl control)
        {
            Context context = control.getViewContext();
            if(context == null) return;

            HShow mainContext = (HShow)context;

            HncParameterSet paramSet = new HncParameterSet(619);
            boolean ret = mainContext.getSelectedContentsProperties(paramSet);
            if(ret == false) return;

            // Any set character attribute means the font is not plain
            boolean isNormalFont = true;
            // Absent items count as zero. Once one nonzero value clears the flag, the later checks
            // are skipped. Example: only 16390 present with value 1 gives unchecked, and no items
            // at all gives checked.
            if(paramSet.itemExists(16385)) {
                if( paramSet.getInt(16385) != 0) {
                    isNormalFont = false;
                }
            }

            if(isNormalFont && paramSet.itemExists(16386)) {
                if( paramSet.getInt(16386) != 0) {
                    isNormalFont = false;
                }
            }
            if(isNormalFont && paramSet.itemExists(16388)) {
                if( paramSet.getInt(16388) != 0 ) {
                    isNormalFont = false;
                }
            }
            if(isNormalFont && paramSet.itemExists(16389)) {
                if( paramSet.getInt(16389) != 0) {
                    isNormalFont = false;
                }
            }
            if(isNormalFont == true && paramSet.itemExists(16390)) {
                if( paramSet.getInt(16390) != 0 ) {
                    isNormalFont = false;
                }
            }
            if(isNormalFont == true && paramSet.itemExists(16391)) {
                if( paramSet.getInt(16391) != 0 ) {
                    isNormalFont = false;
                }
            }
            if(isNormalFont == true && paramSet.itemExists(16392)) {
                if( paramSet.getInt(16392) != 0 ) {
                    isNormalFont = false;
                }
            }
            if(isNormalFont == true && paramSet.itemExists(16394)) {
                if( paramSet.getInt(16394) != 0 ) {
                    isNormalFont = false;
                }
            }
            // Not reached when getSelectedContentsProperties returns false, so in that case the
            // check keeps its previous state.
            setCheck(control, isNormalFont);
            return;
        }
    }

    public class DuplicateUpdater extends HslIsEnabled{
    }

    public class RemoveSlideUpdater extends HslIsEnabled{
    }

    public class OriginSlideUpdater extends HslIsEnabled{
    }

    public class ThemeLayoutListUpdater extends HslIsEnabled{
    }

    public class SelectAllUpdater extends HslIsEnabled{
    }

    public class PastePropertyUpdater extends HslIsEnabled{
    }

    public class CopyPropertyUpdater extends HslIsEnabled{
    }

    public class DeleteUpdater extends HslIsEnabled{
    }

    public class PasteToImageUpdater extends HslIsEnabled{
    }

    public class PasteUpdater extends HslIsEnabled{
    }

    public class CopyUpdater extends HslIsEnabled{
    }

    public class CutUpdater extends HslIsEnabled{
    }

    /**
     * Rebuilds the redo list on each update: it clears the items and wraps each caption from
     * getRedoList in a Data entry of a new DataSource named RedoCtrl. It then installs that source
     * and clears the selection.
     */
    public class RedoListUpdater extends HslIsEnabled{
        @Override
        public void updateView(IControl control, int requestOption) {
            UndoRedoCtrl redoCtrl = (UndoRedoCtrl) control;
            if(redoCtrl == null) return;

            Context context = control.getViewContext();
            if(context == null) return;

            HShow mainContext = (HShow) context;
            if(mainContext.isInitFrame() == false) return;

            // While progressing, the request is deferred and the existing items stay in place.
            if(mainContext.isProgressing()) {
                mainContext.setProgressingUpdateView(requestOption);
                return;
            }

            redoCtrl.removeItemAll();
            DataSource dataSource = new DataSource("RedoCtrl");
            String[] redoList = mainContext.getRedoList();
            // A null list yields an empty source, so the control ends up with no entries.
            if(redoList != null) {
                for(String caption : redoList) {
                    Data data = new Data();
                    data.setCaption(caption);
                    dataSource.add(data);
                }
            }
            redoCtrl.setDataSource(dataSource);
            redoCtrl.setUnselectAll();
        }
    }

    /**
     * Same flow as RedoListUpdater, fed by getUndoList into a source named UndoCtrl; entries keep
     * the array's order.
     */
    public class UndoListUpdater extends HslIsEnabled{
        @Override
        public void updateView(IControl control, int requestOption) {
            UndoRedoCtrl undoCtrl = (UndoRedoCtrl) control;
            if(undoCtrl == null) return;

            Context context = control.getViewContext();
            if(context == null) return;

            HShow mainContext = (HShow) context;
            if(mainContext.isInitFrame() == false) return;

            if(mainContext.isProgressing()) {
                mainContext.setProgressingUpdateView(requestOption);
                return;
            }

            undoCtrl.removeItemAll();
            DataSource dataSource = new DataSource("UndoCtrl");
            String[] undoList = mainContext.getUndoList();
            if(undoList != null) {
                for(String caption : undoList) {
                    Data data = new Data();
                    data.setCaption(caption);
                    dataSource.add(data);
                }
            }
            undoCtrl.setDataSource(dataSource);
            undoCtrl.setUnselectAll();
        }
    }

    /**
     * Declares no members and relies wholly on HslIsEnabled.
     */
    public class RedoUpdater extends HslIsEnabled{
    }

    public class UndoUpdater extends HslIsEnabled{
    }

}
