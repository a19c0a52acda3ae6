/*
 * Keeps the check, enabled, icon and caption state of the presentation editor's view, zoom and
 * shape-insert controls in step with the editor. ViewActor is the outer updater, and its inner
 * classes each extend HslIsEnabled and override updateUI or updateView for one command. Nearly
 * every updater casts the control's view context to HShow and reads its state: active layout,
 * colour mode, toggles, action parameter sets and the recent shape list. The inner classes are
 * non-static, so each one needs a ViewActor instance, and several of them use that instance's
 * setControlEnabled helper. A null context makes every updater except Status_BarUpdater return
 * before touching the control.
 */
package com.lordedor.office.hshow.editor.hshowlib.updater;

import android.content.Context;
import android.util.Pair;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.container.Container;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.util.LayoutDirectionUtil;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.ListCombo;
import com.lordedor.androidpc.common.control.widget.ListContainer;
import com.lordedor.androidpc.common.control.widget.RecentList;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hshow.HslActionWrapper;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.rallario.sdk.suitelib.R;

import java.util.ArrayList;

/**
 * The outer updater does nothing by itself; its inner classes hold the logic, and it supplies the
 * shared transition check.
 */
public class ViewActor implements IUpdater
{
    /**
     * Left empty, so a control bound directly to ViewActor is never changed by it.
     */
    @Override
    public void updateView(IControl control, int flag)
    {
    }

    /**
     * Can only disable a control, and only while HShow reports a transition playing; it never
     * re-enables one. Callers set the check state first, so a checked control can still be greyed
     * out while a transition runs.
     */
    private void setControlEnabled(IControl pControl)
    {
        Context context = pControl.getViewContext();

        if( context == null )
        {
            return;
        }

        // The context must be an HShow; any other Context type throws ClassCastException here.
        HShow hShow = (HShow)context;
        if( hShow.isTransitionPlaying() )
        {
            pControl.setControlEnabled(false);
        }
    }

    public class Status_BarUpdater extends HslIsEnabled {

        @Override public void updateView(IControl control, int flag) {

            // Reads the toggle straight from the frame engine rather than from HShow, so this
            // needs a current frame with a status bar, and it does not look at the view context at
            // all.
            boolean bOn = FrameEngine.getInstance().getFrame().getStatusBar()
                    .getToggleShow();
            setCheck(control, bOn);
        }
    }

    public class ToggleNotesViewUpdater extends HslIsEnabled {

        @Override
        public void updateView(IControl control, int flag) {
            if( control == null ) return;

            Context context = control.getViewContext();

            if( context == null)
            {
                return;
            }

            HShow hShow = (HShow)context;

            // Only Button controls are updated; any other control type is left as it is.
            if( control instanceof Button) {
                Button button = (Button) control;
                int notesViewState = hShow.getNotesViewState();
                // State 0 disables and unchecks, 1 enables and checks, and 2 enables but unchecks.
                // Any other value leaves the button exactly as it was.
                if (notesViewState == 0) {
                    button.setEnabled(false);
                    setCheck(control, false);
                } else if (notesViewState == 1) {
                    button.setEnabled(true);
                    setCheck(control, true);
                } else if (notesViewState == 2) {
                    button.setEnabled(true);
                    setCheck(control, false);
                }
            }
        }
    }

    public class ToggleThumbnailViewUpdater extends HslIsEnabled {

        @Override
        public void updateView(IControl control, int flag) {

            Context context = control.getViewContext();

            if( context == null)
            {
                return;
            }

            HShow hShow = (HShow)context;

            // The control is cast without a check, so this updater must be bound only to Button
            // controls.
            Button button = (Button) control;
            int thumbnailViewState = hShow.getThumbnailViewState();

            // 현재 동작하지 않거나
            if( thumbnailViewState == 0 ) {
                button.setEnabled(false);
                return;
            }

            int bitmapID;
            int captionID;

            // States 1 and 3 show a close icon with the fold tooltip, and states 2 and 4 show an
            // open icon with the unfold tooltip. The two pairs differ only in the land or port
            // drawable, for example state 3 giving sm_thumbnail_close_port and
            // IDS_Tooltip_FoldSlidePane.
            if(thumbnailViewState == 1) {
                bitmapID = R.drawable.sm_thumbnail_close_land;
                captionID = R.string.IDS_Tooltip_FoldSlidePane;
            } else if( thumbnailViewState == 2 ) {
                bitmapID = R.drawable.sm_thumbnail_open_land;
                captionID = R.string.IDS_Tooltip_UnfoldSlidePane;
            } else if( thumbnailViewState == 3 ) {
                bitmapID = R.drawable.sm_thumbnail_close_port;
                captionID = R.string.IDS_Tooltip_FoldSlidePane;
            } else if( thumbnailViewState == 4 ) {
                bitmapID = R.drawable.sm_thumbnail_open_port;
                captionID = R.string.IDS_Tooltip_UnfoldSlidePane;
            } else { return; }

            // The button is enabled only after a drawable and caption were chosen, so all three
            // change together.
            button.setEnabled(true);
            button.setBitmapById(bitmapID);
            button.setCaptionById(captionID);
        }
    }

    /**
     * ViewShowUpdater and the other bodiless subclasses below add no overrides, so their controls
     * get only HslIsEnabled's inherited behaviour.
     */
    public class ViewShowUpdater extends HslIsEnabled {
    }

    public class ObjectPropertyWsUpdater extends HslIsEnabled {
    }

    public class LayoutWsUpdater extends HslIsEnabled {
    }

    public class ThemeWsUpdater extends HslIsEnabled {
    }

    public class SetScreenGroupUpdater extends HslIsEnabled {
    }

    public class SetNormalScreenUpdater extends HslIsEnabled {

        @Override public void updateUI(IControl control) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }

            HShow hShow = (HShow) context;
            // The action fills hps through isDefault. When it reports false, or the action cannot
            // be created, the check state is left untouched.
            HslActionWrapper action = hShow.createAction(32770);

            if (action == null) { return; }

            HncParameterSet hps = new HncParameterSet(action.getSetId());

            if (!action.isDefault(hps)) { action.release(); return; }

            // Releasing here is fine because the width and height have already been copied into
            // hps and are read from it afterwards.
            action.release();

            int cx = hps.getUInt(28673);
            int cy = hps.getUInt(28674);

            float pageRatio = hShow.getPageRatio();

            boolean bRatio4X3;
            // The expected pair is swapped when the page ratio is below 1. Both orders are the
            // same two values, 6858000 and 9144000, so only an exact match in the right
            // orientation checks the control.
            if (pageRatio < 1.f) {
                bRatio4X3 = (cx == 685800 * 10 && cy == 914400 * 10);
            } else {
                bRatio4X3 = (cx == 914400 * 10 && cy == 685800 * 10);
            }

            setCheck(control, bRatio4X3);
        }
    }

    public class SetNormalScreen16_9Updater extends HslIsEnabled {

        @Override public void updateUI(IControl control) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }

            HShow hShow = (HShow) context;
            HslActionWrapper action = hShow.createAction(32770);

            if (action == null) { return; }

            HncParameterSet hps = new HncParameterSet(action.getSetId());

            if (!action.isDefault(hps)) { action.release(); return; }

            action.release();

            int cx = hps.getUInt(28673);
            int cy = hps.getUInt(28674);

            float pageRatio = hShow.getPageRatio();

            boolean b16v9;
            if (pageRatio < 1.f) {
                // In both orientations the pair is 5143500 and 9144000, a 9:16 proportion, swapped
                // when the page ratio is below 1. Any other size, even one with the same
                // proportion, leaves the control unchecked.
                b16v9 = (cx == 5143500 && cy == 9144000);
            } else {
                b16v9 = (cx == 9144000 && cy == 5143500);
            }

            setCheck(control, b16v9);
        }
    }

    public class SetWideScreenUpdater extends HslIsEnabled {

        @Override public void updateUI(IControl control) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }

            HShow hShow = (HShow) context;
            HslActionWrapper action = hShow.createAction(32770);

            if (action == null) { return; }

            HncParameterSet hps = new HncParameterSet(action.getSetId());

            if (!action.isDefault(hps)) { action.release(); return; }

            action.release();

            int cx = hps.getUInt(28673);
            int cy = hps.getUInt(28674);

            float pageRatio = hShow.getPageRatio();

            boolean b16v10;
            if (pageRatio < 1.f) {
                // 6858000 by 12192000 also works out to 9:16, the same proportion
                // SetNormalScreen16_9Updater tests. The two updaters are told apart only by the
                // exact sizes, so at most one of them can be checked for a given page.
                b16v10 = (cx == 6858000 && cy == 12192000);
            } else {
                b16v10 = (cx == 12192000 && cy == 6858000);
            }

            setCheck(control, b16v10);
        }
    }

    public class HideBackgroundUpdater extends HslIsEnabled {

        @Override public void updateUI(IControl control) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }

            HShow hShow = (HShow) context;
            HncParameterSet hps2 = new HncParameterSet(32804);
            HslActionWrapper action = hShow.createAction(34073);

            if (action == null) { return; }

            HncParameterSet hps = new HncParameterSet(action.getSetId());
            // Unlike the page-size updaters, the result of isDefault is not checked, so hps is
            // read whatever the action reports.
            action.isDefault(hps);
            action.release();

            int bgHide = hps.getUInt(40968);

            // The control is checked only when the value is exactly 1; zero or any other value
            // unchecks it.
            setCheck(control, bgHide == 1);
        }
    }

    public class ColorType_ColorUpdater extends HslIsEnabled {

        @Override public void updateUI(IControl control) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }

            HShow hShow = (HShow) context;
            // The three ColorType updaters each check their control for one colour mode (0, 1 or
            // 2). For any mode from 0 to 2 exactly one of them is checked, and for any other value
            // none are.
            if (hShow.getColorMode() == 0) {
                setCheck(control, true);
            } else
                setCheck(control, false);
        }
    }

    public class ColorType_GraysScaleUpdater extends HslIsEnabled {

        @Override public void updateUI(IControl control) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }

            HShow hShow = (HShow) context;
            if (hShow.getColorMode() == 1) {
                setCheck(control, true);
            } else
                setCheck(control, false);
        }
    }

    public class ColorType_BWUpdater extends HslIsEnabled {

        @Override public void updateUI(IControl control) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }

            HShow hShow = (HShow) context;
            if (hShow.getColorMode() == 2) {
                setCheck(control, true);
            } else
                setCheck(control, false);
        }
    }

    public class GridGuidelineDlgUpdater extends HslIsEnabled {
    }

    public class ToggleGridUpdater extends HslIsEnabled {

        @Override public void updateUI(IControl control) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }

            HShow hShow = (HShow) context;
            // The command's entry in HslIsEnabledMap supplies, as its first value, the toggle id
            // passed to toggleIsChecked. A command with no entry leaves the check state unchanged.
            Pair<Integer, Integer> act = HslIsEnabledMap.Map.get(control.getCommand());
            if (act != null) {
                setCheck(control, hShow.toggleIsChecked(act.first));
            }
        }
    }

    public class ToggleRulerUpdater extends HslIsEnabled {

        @Override public void updateUI(IControl control) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }

            HShow hShow = (HShow) context;
            // The ruler is checked directly from isUserRuler instead of going through the
            // HslIsEnabledMap lookup the other toggles use.
            setCheck(control, hShow.isUserRuler());
        }
    }

    public class ToggleShapeGuidelineUpdater extends HslIsEnabled {

        @Override public void updateUI(IControl control) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }

            HShow hShow = (HShow) context;
            // The same map lookup as ToggleGridUpdater; only the command id bound to the control
            // changes which toggle is read.
            Pair<Integer, Integer> act = HslIsEnabledMap.Map.get(control.getCommand());
            if (act != null) {
                setCheck(control, hShow.toggleIsChecked(act.first));
            }
        }
    }

    public class ToggleGuidelineUpdater extends HslIsEnabled {

        @Override public void updateUI(IControl control) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }

            HShow hShow = (HShow) context;
            // The same map lookup again; a missing map entry silently skips the update.
            Pair<Integer, Integer> act = HslIsEnabledMap.Map.get(control.getCommand());
            if (act != null) {
                setCheck(control, hShow.toggleIsChecked(act.first));
            }
        }
    }

    public class ToggleBalloonTipUpdater extends HslIsEnabled {

        @Override public void updateUI(IControl control) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }

            HShow hShow = (HShow) context;
            // Like the other map-driven toggles, nothing is done when the command has no mapping.
            Pair<Integer, Integer> act = HslIsEnabledMap.Map.get(control.getCommand());
            if (act != null) {
                setCheck(control, hShow.toggleIsChecked(act.first));
            }
        }
    }

    public class CloseMasterUpdater extends HslIsEnabled {
    }

    public class ViewNoteMasterUpdater extends HslIsEnabled {

        @Override public void updateUI(IControl control) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }

            HShow hShow = (HShow) context;
            // Checked only when the active layout is 2. The disable step then runs regardless, so
            // this control can be greyed during a transition even while it is checked.
            int nLayout = hShow.getActiveLayout();
            setCheck(control, nLayout == 2);

            ViewActor.this.setControlEnabled(control);
        }
    }

    public class ViewHandoutMasterUpdater extends HslIsEnabled {

        @Override public void updateUI(IControl control) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }

            HShow hShow = (HShow) context;
            // Checked only when the active layout is 4, then disabled if a transition is playing.
            int nLayout = hShow.getActiveLayout();
            setCheck(control, nLayout == 4);

            ViewActor.this.setControlEnabled(control);
        }
    }

    public class ViewSlideMasterUpdater extends HslIsEnabled {

        @Override public void updateUI(IControl control) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }

            HShow hShow = (HShow) context;
            // Checked only when the active layout is 1, then disabled if a transition is playing.
            int nLayout = hShow.getActiveLayout();
            setCheck(control, nLayout == 1);

            ViewActor.this.setControlEnabled(control);
        }
    }

    public class ViewNoteUpdater extends HslIsEnabled {
        @Override public void updateUI(IControl control) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }

            HShow hShow = (HShow) context;
            // Checked only when the active layout is 3, then disabled if a transition is playing.
            int nLayout = hShow.getActiveLayout();
            setCheck(control, nLayout == 3);

            ViewActor.this.setControlEnabled(control);
        }
    }

    public class ViewSortUpdater extends HslIsEnabled {

        @Override public void updateUI(IControl control) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }

            HShow hShow = (HShow) context;
            setCheck(control, (hShow.getActiveLayout() == 5));
            // Unlike the master-view updaters, the transition disable is skipped while layout 5 is
            // active, so the current view's own button stays enabled during a transition.
            if (hShow.getActiveLayout() != 5) {
                ViewActor.this.setControlEnabled(control);
            }
        }
    }

    public class ViewOutlineUpdater extends HslIsEnabled {

        @Override public void updateUI(IControl control) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }

            HShow hShow = (HShow) context;
            setCheck(control, (hShow.getActiveLayout() == 7));
            // Layout 7 is exempt from the transition disable in the same way ViewSortUpdater
            // exempts layout 5.
            if (hShow.getActiveLayout() != 7) {
                ViewActor.this.setControlEnabled(control);
            }
        }
    }

    public class ViewNormalUpdater extends HslIsEnabled {

        @Override public void updateUI(IControl control) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }

            HShow hShow = (HShow) context;
            setCheck(control, (hShow.getActiveLayout() == 0));
            // Layout 0 is exempt from the transition disable, matching ViewSortUpdater and
            // ViewOutlineUpdater.
            if (hShow.getActiveLayout() != 0) {
                ViewActor.this.setControlEnabled(control);
            }
        }
    }

    public class ZoomDlgUpdater extends HslIsEnabled {

        @Override public void updateUI(IControl control) {
            Context context = control.getViewContext();
            if (context == null) {
                return;
            }

            HShow hShow = (HShow) context;
            // Layout 5 always disables the zoom dialog; every other layout defers completely to
            // HslIsEnabled.updateUI.
            if (hShow.getActiveLayout() == 5) {
                control.setControlEnabled(false);
            } else {
                super.updateUI(control);
            }
        }
    }

    public class ZoomIncUpdater extends HslIsEnabled {
    }

    public class ZoomDecUpdater extends HslIsEnabled {
    }

    public class ZoomComboUpdater extends HslIsEnabled {

        /**
         * Always refreshes the enabled state, but rebuilds the caption only when a bit in 0xf8 is
         * set in flag. For example 0x08 refreshes and returns true, while 0x07 masks to 0 and
         * returns false with the caption left as it was.
         */
        @Override
        public boolean updateUI(IControl control, int flag) {
            Combo combo = (Combo)control;
            // The cast has already run by this point, so the null test only catches a null
            // control; a control of the wrong type would have thrown first.
            if( combo == null ) return false;

            Context context = control.getViewContext();
            if( context == null ) return false;
            HShow hShow = (HShow)context;
            if( hShow.getActiveLayout() == 5 ) {
                combo.setEnabled(false);
            } else {
                combo.setEnabled(true);
            }

            if( (flag & 0xf8) == 0 ) {
                return false;
            }

            // This calls the one-argument overload, which repeats the enabled-state step before it
            // reads the zoom action.
            updateUI(control);

            return true;
        }

        @Override
        public void updateUI(IControl control) {
            Combo combo = (Combo)control;
            if( combo == null ) return;

            Context context = control.getViewContext();
            if( context == null ) return;

            HShow hShow = (HShow)context;
            if( hShow.getActiveLayout() == 5 ) {
                combo.setEnabled(false);
            } else {
                combo.setEnabled(true);
            }

            String zoomCaption;
            HslActionWrapper action = hShow.createAction(53324);
            if (action == null) {
                return;
            }

            // The set id is fixed here, not taken from action.getSetId() as in the page-size
            // updaters, and the action is released through HShow rather than by its own release
            // call.
            HncParameterSet hps = new HncParameterSet(12318);

            if (!action.isDefault(hps)) {
                hShow.releaseAction(action);
                return;
            }

            hShow.releaseAction(action);

            int type = hps.getUInt(28673);
            int size = hps.getUInt(28674);

            // type 1: fit to window
            if (type == 1) {
                zoomCaption = hShow.getResources().getString(R.string.IDS_ZoomFit);
            } else {
                // 줌 값
                if (size <= 0) {
                    zoomCaption = "";
                } else {
                    int base_zoom_ratio = hShow.getBaseZoomRatio();
                    // In layout 5 the base ratio is forced to 100, so the caption shows the raw
                    // size. For example size 150 with base 150 gives round(150 * 100/150) = 100,
                    // while in layout 5 it gives 150.
                    if (hShow.getActiveLayout() == 5) {
                        base_zoom_ratio = 100;
                    }
                    int nIZoom = Math.round((size) * (100.f / (float) base_zoom_ratio));
                    // Under a right-to-left system layout the percent sign goes first, so 100
                    // becomes "%100" instead of "100%". The caption must match the combo's item
                    // text exactly for setSelectedByCaption to find it.
                    if(LayoutDirectionUtil.getCurrentSystemLayoutDirection()
                            == LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_RTL){
                        zoomCaption = "%" + nIZoom;
                    }else
                        zoomCaption = nIZoom + "%";
                }
            }

            if( zoomCaption != null && !zoomCaption.isEmpty() ) {
                combo.setSelectedByCaption(zoomCaption);
            }
        }
    }

    public class ZoomFitUpdater extends HslIsEnabled {
    }

    public class InsertShapeGroupUpdater extends HslIsEnabled {
    }

    public class InsertShapeComboUpdater extends HslIsEnabled {
        @Override
        public void updateUI(IControl control) {
            Context context = control.getViewContext();
            if( context == null ) return;
            HShow hShow = (HShow)context;

            ArrayList<Integer> recentShapeList = hShow.getRecentShapeList();
            // Without a recent list the combo keeps its old items, because clearList runs only
            // after the toolbox and panel lookups succeed.
            if( recentShapeList == null ) return;

            ListCombo listCombo = (ListCombo)control;

            Container tool = (Container) FrameEngine.getInstance().getFrame().getCurrentToolBox();
            if (tool == null || FrameEngine.getInstance().getStringManager() == null) {
                return;
            }

            LinearPanel panel = (LinearPanel) tool.findById(R.id.IDC_InsertShapeLinear);
            if ((panel == null) ) {
                return;
            }

            // The list is cleared only once every lookup has succeeded, so a missing toolbox or
            // panel leaves the old items in place.
            listCombo.clearList();

            // each entry encodes a shape category (value / 100) and an item index (value % 100)
            for(int cnt=recentShapeList.size(); cnt>0; cnt--) {
                int value = recentShapeList.get(cnt-1);

                int idx1 = value/100;
                int idx2 = value%100;

                if( panel.getCount()<=idx1 ) break;

                ListContainer listContainer = (ListContainer)panel.getAt(idx1);
                if( listContainer == null ) break;

                List list = (List)listContainer.getBodyPanel().getAt(0);
                if( list == null || list.getCount()<=idx2 ) break;

                listCombo.addRecentItem(list, idx2);
            }

            // An index of -1 leaves the combo with no selected item after it has been refilled.
            listCombo.setSelectedIndex(-1);
        }
    }

    public class InsertShapeLinearUpdater extends HslIsEnabled {

        /**
         * The order maps category numbers to containers: category 1 is index 0 (line shapes) and
         * category 9 is index 8 (execute-button shapes), after the decrement in updateUI.
         */
        private int idList[] = {
                R.id.IDC_LineShapeListContainer,
                R.id.IDC_RectShapeListContainer,
                R.id.IDC_BaseShapeListContainer,
                R.id.IDC_BlockArrowShapeListContainer,
                R.id.IDC_MathShapeListContainer,
                R.id.IDC_FlowChartShapeListContainer,
                R.id.IDC_StarShapeListContainer,
                R.id.IDC_CalloutShapeListContainer,
                R.id.IDC_ExecuteButtonShapeListContainer
        };

        @Override public void updateUI(IControl control) {

            Context context = control.getViewContext();
            if( context == null ) return;
            HShow hShow = (HShow)context;
            ArrayList<Integer> recentShapeList = hShow.getRecentShapeList();
            if( recentShapeList == null ) return;

            // The control must be a LinearPanel whose first child is either the target
            // ListContainer or a LinearPanel that holds it first.
            LinearPanel recent = (LinearPanel)control;
            ListContainer listContainer;

            if( (recent.getAt(0) instanceof LinearPanel) ){
                listContainer = (ListContainer)((LinearPanel)recent.getAt(0)).getAt(0);
            } else {
                listContainer = (ListContainer)recent.getAt(0);
            }

            if( listContainer == null ) return;

            IControl ctrl = listContainer.getBodyPanel().getAt(0);
            if (ctrl instanceof RecentList) {
                RecentList rlist = (RecentList)ctrl;
                // The recent list is built only while it is empty. Once it holds items, later
                // calls change nothing even if HShow's recent shapes have changed.
                if( rlist.getItemCount()<=0 ) {
                    rlist.clear();

                    for(int cnt=recentShapeList.size(); cnt>0; cnt--) {
                        int value = recentShapeList.get(cnt-1);

                        int idx1 = value/100;
                        int idx2 = value%100;

                        // Here the category is checked against the child count, then decremented
                        // into idList. For example 305 passes when the panel has more than 3
                        // children and then looks up idList[2], the base-shape container. A value
                        // below 100 gives category 0, which becomes -1 and stops the loop.
                        if( recent.getCount()<=idx1 ) break;

                        if( --idx1<0 ) break;
                        listContainer = (ListContainer)recent.findById(idList[idx1]);
                        if( listContainer == null ) break;

                        List list = (List)listContainer.getBodyPanel().getAt(0);
                        // The container may not have built its body yet, so it is built on demand
                        // and the list is fetched again before giving up.
                        if( list == null ) {
                            listContainer.createChildElements();
                            list = (List)listContainer.getBodyPanel().getAt(0);
                            if( list == null ) break;
                        }

                        // As in the combo, an out-of-range item index ends the whole rebuild, so
                        // only the entries walked before it are added.
                        if( list.getCount()<=idx2 ) break;

                        rlist.add(list, idx2);

                    }

                    rlist.setSelectedIndex(-1);
                }
            }
        }

        @Override
        public void updateView(IControl control, int flag) {
            updateUI(control);
        }
    }

    public class InsertShapeListUpdater extends HslIsEnabled {
    }

    public class InsertExecuteShapeListUpdater extends HslIsEnabled {
    }
}
