/*
 * Handles the presentation editor's view-menu commands, one inner actor class per command. Most
 * `run(IControl)` methods follow one pattern: take the control's view context as the `HShow`
 * activity, create a numbered action, read or fill an `HncParameterSet`, run the action, release
 * it, and then ask for a view refresh with a flag. The slide-size presets, zoom, layout switches,
 * workspace and menu-bar switching, dictionary lookup, text sharing and shape insertion all work
 * this way. `HslCmdChangeWorkspaceActor` holds the workspace-tab and menu-bar helpers that its
 * subclasses call after their own command. `setCheck` lets the layout actors keep their toggle
 * button pressed.
 */
package com.lordedor.office.hshow.editor.hshowlib.actor;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.util.SparseArray;

import com.lordedor.androidpc.common.control.Control;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.container.MenuBar;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.container.WorkspaceItem;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.ListContainer;
import com.lordedor.androidpc.common.control.widget.RecentList;
import com.lordedor.androidpc.common.control.widget.Tab;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.Actor;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.util.DeviceUtil;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hshow.HslActionWrapper;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.tf.base.apc.ApcFlags;
import com.rallario.sdk.suitelib.R;

/**
 * Inner classes here are non-static, so each is created through a `ViewActor` instance; that lets
 * the layout actors reach `setCheck` through `ViewActor.this`.
 */
public class ViewActor {
    /**
     * Turns a plain button into a toggle before setting its checked state, so the checked value
     * shows even on a button not built as a toggle. A null control returns without change. The
     * layout actors call this when their layout is already active.
     */
    private void setCheck(IControl control, boolean bActive) {
        Button but = (Button) control;
        if (but == null) {
            return;
        }
        if (!but.getToggle())
            but.setToggle(true);
        but.setChecked(bActive);
    }


    /**
     * Reads the button's current checked state and applies that one value both to the status bar's
     * toggle flag and to the frame's status-bar visibility, which keeps the two in step.
     */
    public class Status_BarActor extends HslCmdActor {
        @Override
        public boolean run(IControl control) {
            Button but = (Button) control;
            if (but == null) {
                return false;
            }

            final boolean bOn = but.getChecked();
            FrameEngine.getInstance().getFrame().getStatusBar().setToggleShow(bOn);
            FrameEngine.getInstance().getFrame().showStatusBar(bOn);
            return true;
        }

    }

    /**
     * HSHOW : 발표자 노트 view on/off toggle
     *
     */
    public class ToggleNotesViewActor extends HslCmdActor {
        @Override
        public boolean run(IControl control) {
            // The view context is cast to `HShow`, so a control hosted in any other context throws
            // `ClassCastException`. A null context returns false without toggling.
            Context context = control.getViewContext();
            if (context == null)
                return false;

            ((HShow) context).toggleNotesViewState();
            return true;
        }

    }

    /**
     * HSHOW : Nomal View에서 thumbnail on/off toggle
     *
     */
    public class ToggleThumbnailViewActor extends HslCmdActor {
        @Override
        public boolean run(IControl control) {
            Context context = control.getViewContext();
            if (context == null)
                return false;

            ((HShow) context).toggleThumbnailViewState();
            return true;
        }

    }

    public class PreviewPrintActor extends HslCmdActor {
        @Override
        public boolean run(IControl control) {
            // The base command runs first; the print-preview tab and menu handling below happen
            // only when it reports success.
            if (!super.run(control)) {
                return false;
            }
            Context context = control.getViewContext();
            if (context == null)
                return false;

            HShow activity = (HShow) context;
            activity.setPrintPreviewFrameTab(false);

            // On phone UI the file-menu mode is switched off if it is on. A missing frame or menu
            // bar skips this step but still refreshes.
            if (control.getSkin().isPhoneUI()) {
                MenuBar mb = null;
                Frame f = ((HShow)context).getMainFrame();

                if (f != null)
                    mb = f.getMenuBar();

                if (mb != null) {
                    if (mb.isFileMenuMode() == true) {
                        mb.setFileMenuMode(false);
                    }
                }
            }
            // Flag 8 is the same refresh flag used after the outline view switch and after shape
            // insertion.
            updateView(context, 8);
            return true;
        }
    }

    /**
     * Adds nothing of its own; its behaviour comes entirely from `HslCmdActor`, as with the other
     * empty actor classes in this file.
     */
    public class HideBackgroundActor extends HslCmdActor {
    }

    /**
     * Reads the current page settings through action 32770 and compares width and height (items
     * 28673 and 28674) with a fixed size pair. It calls `SetupPage` only when the size differs.
     * The current page ratio picks the orientation, so a portrait deck stays portrait. The two
     * preset actors below repeat this flow with other pairs and a different last argument, so any
     * change here is needed in all three.
     */
    public class SetWideScreenActor extends HslCmdActor {
        @Override
        public boolean run(IControl control) {
            Context context = control.getViewContext();
            if (context == null)
                return false;
            HShow activity = (HShow) context;

            HslActionWrapper action;
            // Once created, the action is released on both exits below before the method returns.
            action = activity.createAction(32770);
            if (action == null) {
                return false;
            }
            HncParameterSet pl = new HncParameterSet(action.getSetId());
            // When `isDefault` reports false the actor returns false without touching the page,
            // after releasing the action.
            if (!action.isDefault(pl)) {
                action.release();
                return false;
            }
            action.release();

            int pageWidth = pl.getUInt(28673);
            int pageHeight = pl.getUInt(28674);

            // A ratio below 1.0 selects the portrait branch, for example a ratio of 0.5625. That
            // branch uses the landscape pair swapped: 6858000 by 12192000 instead of 12192000 by
            // 6858000.
            if (activity.getPageRatio() < 1.0f) {// 세로 슬라이드
                // 슬라이드 크기가 달라질 때만 적용
                if (pageWidth != 6858000 || pageHeight != 12192000)
                    activity.SetupPage(0, 0, -1, 6858000, 12192000, 6);
            } else { // 가로 슬라이드
                // 슬라이드 크기가 달라질 때만 적용
                if (pageWidth != 12192000 || pageHeight != 6858000)
                    activity.SetupPage(0, 0, -1, 12192000, 6858000, 6);
            }
            return true;
        }

        /**
         * This entry point and the context/command `run` both return false, so the actor works
         * only when invoked from a control.
         */
        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }
    }

    /**
     * Same flow as `SetWideScreenActor`, with the size pair 9144000 by 5143500, swapped for
     * portrait, and 14 as the last `SetupPage` argument.
     */
    public class SetNormalScreen16_9Actor extends HslCmdActor {
        @Override
        public boolean run(IControl control) {
            Context context = control.getViewContext();
            if (context == null)
                return false;
            HShow activity = (HShow) context;

            HslActionWrapper action;
            action = activity.createAction(32770);
            if (action == null) {
                return false;
            }
            HncParameterSet pl = new HncParameterSet(action.getSetId());
            if (!action.isDefault(pl)) {
                action.release();
                return false;
            }
            action.release();

            int pageWidth = pl.getUInt(28673);
            int pageHeight = pl.getUInt(28674);

            // Portrait when the ratio is below 1.0. If either dimension differs from the target
            // pair, the page is set up again.
            if (activity.getPageRatio() < 1.0f) {// 세로 슬라이드
                // 슬라이드 크기가 달라질 때만 적용
                if (pageWidth != 5143500
                        || pageHeight != 9144000)
                    activity.SetupPage(0, 0, -1, 5143500, 9144000, 14);
            } else { // 가로 슬라이드
                // 슬라이드 크기가 달라질 때만 적용
                if (pageWidth != 9144000
                        || pageHeight != 5143500)
                    activity.SetupPage(0, 0, -1, 9144000, 5143500, 14);
            }
            return true;
        }

        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }
    }

    /**
     * Same flow as the other two presets, with the pair 9144000 by 6858000, swapped for portrait,
     * and 0 as the last argument.
     */
    public class SetNormalScreenActor extends HslCmdActor {
        @Override
        public boolean run(IControl control) {
            Context context = control.getViewContext();
            if (context == null)
                return false;
            HShow activity = (HShow) context;

            HslActionWrapper action;
            action = activity.createAction(32770);
            if (action == null) {
                return false;
            }
            HncParameterSet pl = new HncParameterSet(action.getSetId());
            if (!action.isDefault(pl)) {
                action.release();
                return false;
            }
            action.release();

            int pageWidth = pl.getUInt(28673);
            int pageHeight = pl.getUInt(28674);

            // For example, a landscape page already at 9144000 by 6858000 matches both checks, so
            // `SetupPage` is not called.
            if (activity.getPageRatio() < 1.0f) { // 세로 슬라이드
                // 슬라이드 크기가 달라질 때만 적용
                if (pageWidth != 6858000
                        || pageHeight != 9144000)
                    activity.SetupPage(0, 0, -1, 6858000, 9144000, 0);
            } else { // 가로 슬라이드
                // 슬라이드 크기가 달라질 때만 적용
                if (pageWidth != 9144000
                        || pageHeight != 6858000)
                    activity.SetupPage(0, 0, -1, 9144000, 6858000, 0);
            }
            return true;
        }

        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }
    }

    /**
     * Looks up the selected text in an online reference and opens it through the activity's URL
     * handler.
     */
    public class DictionaryActor extends HslCmdActor {
        /**
         * A null selection becomes an empty string and surrounding spaces are trimmed. With an
         * empty result, nothing is launched.
         */
        private void findDefinition(HShow activity) {
            String word = activity.getSelectedString(false);

            word = ((word == null) ? "" : word.trim());

            // url link
            if (word.length() > 0) {
                // In the China sales region the word is appended to a search query. Elsewhere the
                // UI language code becomes the Wiktionary subdomain. For example, selection " cat
                // " with language "en" opens the "cat" entry under the en subdomain. `Uri.encode`
                // escapes characters such as spaces as %20.
                String target_url = null;

                if (DeviceUtil.isChinaSalesRegion()) {
                    target_url = "http://www.baidu.com/s?wd=" + Uri.encode(word);
                } else {
                    Configuration config = activity.getResources().getConfiguration();
                    String locale = config.locale.getLanguage().toLowerCase();

                    // A locale with no language code ends the lookup silently rather than building
                    // a host with an empty subdomain.
                    if (locale.isEmpty()) {
                        return;
                    }
                    target_url = "http://" + locale + ".wiktionary.org/wiki/" + Uri.encode(word);
                }

                if ((target_url != null) && !target_url.isEmpty()) {
                    activity.launchUrlHandler(target_url);
                }
            }
        }

        @Override
        public boolean run(IControl control) {
            // Returns true whenever a context exists, whether or not a URL was launched.
            Context context = control.getViewContext();
            if (context == null)
                return false;

            findDefinition((HShow) context);
            return true;
        }

        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }
    }

    /**
     * Shares the selected text as plain text through the system chooser, titled with the
     * `IDS_ShareText` string. A null selection becomes an empty string and is still sent.
     */
    public class ShareTextActor extends HslCmdActor {
        @Override
        public boolean run(IControl control) {
            Context context = control.getViewContext();
            if (context == null)
                return false;

            HShow activity = (HShow) context;

            String word = activity.getSelectedString(true);

            word = ((word == null) ? "" : word.trim());

            String strTitle = activity.getString(R.string.IDS_ShareText);
            Intent intentSend = new Intent(Intent.ACTION_SEND);
            intentSend.setType("text/plain");
            intentSend.putExtra(android.content.Intent.EXTRA_TEXT, word);
            activity.startActivity(Intent.createChooser(intentSend, strTitle));
            return true;
        }

        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }
    }

    /**
     * Like the other colour-type actors, relies entirely on `HslCmdActor`.
     */
    public class ColorType_BWActor extends HslCmdActor {
    }

    public class ColorType_GraysScaleActor extends HslCmdActor {
    }

    public class ColorType_ColorActor extends HslCmdActor {
    }

    /**
     * Switches to the edit workspace and its transition tab, then selects the Edit menu-bar entry.
     * The background, layout and theme actors below differ only in the tab key.
     */
    public class TransitionWsActor extends HslCmdChangeWorkspaceActor {
        @Override
        public boolean run(IControl control) {
            // The second string is a string-manager key for the tab item. `changeWorkspaceTab`
            // returns false if the workspace item or its tab cannot be found, and the Edit menu is
            // then not selected.
            if (changeWorkspaceTab(control, HslActorDefine.HslEditWS,
                    "{IDS_TransitionWs}")) {
                selectMenubarWorkspaceMenu(R.string.IDS_Edit);
                return true;
            }

            return false;
        }
    }

    public class BackgroundWsActor extends HslCmdChangeWorkspaceActor {
        @Override
        public boolean run(IControl control) {
            if (changeWorkspaceTab(control, HslActorDefine.HslEditWS,
                    "{IDS_BackgroundWs}")) {
                selectMenubarWorkspaceMenu(R.string.IDS_Edit);
                return true;
            }

            return false;
        }
    }

    public class LayoutWsActor extends HslCmdChangeWorkspaceActor {
        @Override
        public boolean run(IControl control) {
            if (changeWorkspaceTab(control, HslActorDefine.HslEditWS,
                    "{IDS_LayoutWs}")) {
                selectMenubarWorkspaceMenu(R.string.IDS_Edit);
                return true;
            }

            return false;
        }
    }

    public class ThemeWsActor extends HslCmdChangeWorkspaceActor {
        @Override
        public boolean run(IControl control) {
            if (changeWorkspaceTab(control, HslActorDefine.HslEditWS,
                    "{IDS_ThemeWs}")) {
                selectMenubarWorkspaceMenu(R.string.IDS_Edit);
                return true;
            }

            return false;
        }
    }

    /**
     * Opens the property menu that matches the current selection. The checks run in a fixed order:
     * shape, table, single chart, picture, then ink, which also maps to the Shape menu. So a
     * selection holding both a shape and a table opens the Shape menu.
     */
    public class ObjectPropertyWsActor extends HslCmdChangeWorkspaceActor {
        @Override
        public boolean run(IControl control) {
            Context context = control.getViewContext();
            if (context == null)
                return false;
            HShow activity = (HShow) context;

            if (activity.getMainFrame().getSkin().isPhoneUI() == false) {
                int nID = -1;
                if (activity.isContainShape()) {
                    nID = R.string.IDS_Shape;
                } else if (activity.isContainTable()) {
                    nID = R.string.IDS_Table;
                } else if (activity.isSelectedOneChart()) {
                    nID = R.string.IDS_Chart;
                } else if (activity.isContainPicture()) {
                    nID = R.string.IDS_Picture;
                } else if (activity.isSelectedInk()) {
                    nID = R.string.IDS_Shape;
                }

                // When a matching object is selected, the Edit workspace is selected without a tab
                // and the object's menu is picked. Otherwise the edit workspace falls back to the
                // Edit menu.
                if (nID != -1) {
                    if (!changeWorkspaceTab(control, "{IDS_Edit}", null)) {
                        return false;
                    }

                    selectMenubarWorkspaceMenu(nID);
                } else {
                    if (changeWorkspaceTab(control, HslActorDefine.HslEditWS,
                            null)) {
                        selectMenubarWorkspaceMenu(R.string.IDS_Edit);
                    } else {
                        return false;
                    }
                }
            } else {
                // On phone UI the context-specific choice is skipped; after switching to Edit, the
                // last menu-bar button is marked selected instead.
                if (!changeWorkspaceTab(control, "{IDS_Edit}", null)) {
                    return false;
                }

                MenuBar mb = FrameEngine.getInstance().getFrame().getMenuBar();
                Button selectButton = (Button)mb.getLastMenuBarButton();
                if (selectButton != null)
                    selectButton.setControlSelected(true);
            }
            return true;
        }
    }

    public class GridGuidelineDlgActor extends HslDlgActor {
    }

    public class ToggleGridActor extends HslCmdActor {
    }

    public class ToggleRulerActor extends HslCmdActor {
    }

    public class ToggleShapeGuidelineActor extends HslCmdActor {
    }

    public class ToggleGuidelineActor extends HslCmdActor {
    }

    public class ToggleBalloonTipActor extends HslCmdActor {
    }

    /**
     * Base for actors that switch workspace items, tabs and menu-bar entries after their command.
     * The private constructor still lets subclasses declared inside `ViewActor` extend it, while
     * code outside cannot create one.
     */
    public class HslCmdChangeWorkspaceActor extends HslCmdActor {
        private HslCmdChangeWorkspaceActor() {
        }

        /**
         * Resolves the workspace key string to an id through the string manager, then delegates to
         * the int overload. The tab text is passed on unchanged and may be null.
         */
        public boolean changeWorkspaceTab(IControl control, String str,
                                          String str1) {
            Context context = control.getViewContext();
            if (context == null)
                return false;
            return changeWorkspaceTab(control, FrameEngine.getInstance()
                    .getStringManager().getIdByString(context, str), str1);
        }

        /**
         * Treats a missing engine, frame or workspace as folded. Callers that act only on an
         * unfolded workspace then do nothing.
         */
        public boolean isFoldWorkspace() {
            if (FrameEngine.getInstance() == null)
                return true;
            if (FrameEngine.getInstance().getFrame() == null)
                return true;
            Workspace ws = FrameEngine.getInstance().getFrame().getWorkspace();
            if (ws != null) {
                return ws.getFolding();
            }
            return true;
        }

        /**
         * Selects the menu-bar button with the given id in the workspace panel. If that button is
         * not visible, every other command-less entry in the panel is disabled and hidden, except
         * Insert, so that the target can be shown. Any missing engine, frame, menu bar or panel
         * returns quietly.
         */
        public void selectMenubarWorkspaceMenu(int nId) {
            if (FrameEngine.getInstance() == null)
                return;
            if (FrameEngine.getInstance().getFrame() == null)
                return;

            MenuBar mb = FrameEngine.getInstance().getFrame().getMenuBar();
            if (mb == null) {
                return;
            }

            if (mb.getItemWorkspacePanel() == null) {
                return;
            }

            Button button = (Button) mb.getItemWorkspacePanel().findById(nId);
            if (mb.isVisibleMenuBarControl(button) == false) {
                // 보이지 않으면 다 숨기고 선택된 탭만 보여줌
                Panel parent = mb.getItemWorkspacePanel();
                int count = parent.getCount();

                Button insertWSMenu = (Button) mb.getItemWorkspacePanel()
                        .findById(com.rallario.sdk.hshowlib.R.string.IDS_Insert);

                for (int i = 0; i < count; i++) {
                    IControl control = parent.getAt(i);

                    // Only entries without a command are touched. Buttons bound to commands keep
                    // their visibility and enabled state.
                    if (control.getCommand() == null) {
                        // 삽입 메뉴는 예외적으로 냅둔다.
                        if (control.equals(insertWSMenu)) {
                            continue;
                        }

                        if (control.equals(button))
                            mb.showMenuBarControl(button);
                        else {
                            control.setControlEnabled(false);
                            mb.hideMenuBarControl(control);
                        }
                    }
                }
            }

            // Selection happens whether or not the hiding pass above ran.
            mb.setSelectedControl(button, false);
        }

        /**
         * Selects the workspace item with the given id and, if tab text is given, the tab item
         * whose string key resolves to that id. It then invalidates the workspace view. Returns
         * false when the frame, workspace, item or tab is missing. The item stays selected even
         * when only the tab lookup fails.
         */
        public boolean changeWorkspaceTab(IControl control,
                                          int nStringIDItem, String strTabItemText) {
            Context context = control.getViewContext();
            if (context == null)
                return false;
            HShow activity = (HShow) context;
            // Runs before any of the frame checks, so the tab-sync removal happens even when the
            // switch later fails.
            activity.removeUpdateFrameTabSync();

            Frame frame = activity.getMainFrame();
            if (frame == null)
                return false;
            Workspace workspace = frame.getWorkspace();
            if (workspace == null)
                return false;

            WorkspaceItem item = workspace.findWorkspaceItemById(nStringIDItem);
            if (item == null)
                return false;
            // With null tab text the switch ends here with true, and no tab lookup or invalidation
            // is done.
            workspace.setSelectItem(item);

            // get to tab from workspace
            if (strTabItemText == null)
                return true;

            Tab tab = item.findWorkspaceItemTab();
            if (tab == null)
                return false;

            tab.setSelectTabItem(tab.findTabItemById(FrameEngine.getInstance()
                    .getStringManager().getIdByString(context, strTabItemText)));
            workspace.invalidateView();

            return true;
        }

    }

    /**
     * Only passes the base command's result through; this note-master actor and the handout and
     * slide master actors below add no behaviour of their own.
     */
    public class ViewNoteMasterActor extends HslCmdChangeWorkspaceActor {
        @Override
        public boolean run(IControl control) {
            if (!super.run(control)) {
                return false;
            }
            return true;
        }
    }

    public class ViewHandoutMasterActor extends HslCmdChangeWorkspaceActor {
        @Override
        public boolean run(IControl control) {
            if (!super.run(control)) {
                return false;
            }

            return true;
        }
    }

    public class ViewSlideMasterActor extends HslCmdChangeWorkspaceActor {
        @Override
        public boolean run(IControl control) {
            if (!super.run(control)) {
                return false;
            }
            return true;
        }
    }

    public class CloseMasterActor extends HslCmdActor {
    }

    /**
     * Creates action 53443 through the inherited activity and writes item 16384 into the caller's
     * parameter set. The set is modified in place before the action runs.
     */
    public class ViewShowActor extends HslCmdActor {
        @Override
        public boolean execute(HncParameterSet ps) {
            HslActionWrapper action = mActivity.createAction(53443);
            if (action == null) {
                return false;
            }
            // The value written is 1 when `ApcFlags.checkHshowSlideshowTouch` is set and 0
            // otherwise.
            boolean bContinue = (ApcFlags.checkHshowSlideshowTouch ? true : false);
            ps.setUInt(16384,
                    9,
                    bContinue ? 1 : 0);
            boolean bOK = action.runAction(ps);
            // Released after running, whatever the result. The run result is what is returned.
            action.release();

            return bOK;
        }
    }

    /**
     * Switches to the layout numbered 3. If it is already active, the button is re-checked and
     * false is returned without running the command. After a successful switch with an unfolded
     * workspace, the edit workspace and Edit menu are selected.
     */
    public class ViewNoteActor extends HslCmdChangeWorkspaceActor {
        @Override
        public boolean run(IControl control) {
            Context context = control.getViewContext();
            if (context == null)
                return false;

            HShow activity = (HShow) context;
            if (activity.getActiveLayout() == 3) {
                // `setCheck` keeps the button pressed while the layout stays unchanged.
                ViewActor.this.setCheck(control, true);
                return false;
            }
            if (!super.run(control)) {
                return false;
            }

            if (!isFoldWorkspace()) {
                if (changeWorkspaceTab(control, HslActorDefine.HslEditWS, null))
                    selectMenubarWorkspaceMenu(R.string.IDS_Edit);
            }

            return true;
        }
    }

    /**
     * Same flow as `ViewNoteActor` for layout 5, the layout that `ZoomComboActor` treats as the
     * slide sorter.
     */
    public class ViewSortActor extends HslCmdChangeWorkspaceActor {
        @Override
        public boolean run(IControl control) {
            Context context = control.getViewContext();
            if (context == null)
                return false;

            HShow activity = (HShow) context;
            if (activity.getActiveLayout() == 5) {
                ViewActor.this.setCheck(control, true);
                return false;
            }
            if (!super.run(control)) {
                return false;
            }

            if (!isFoldWorkspace()) {
                if (changeWorkspaceTab(control, HslActorDefine.HslEditWS, null))
                    selectMenubarWorkspaceMenu(R.string.IDS_Edit);
            }

            return true;
        }
    }

    /**
     * Switches to layout 7. Instead of changing workspace, it requests a refresh with flag 8 after
     * the command succeeds.
     */
    public class ViewOutlineActor extends HslCmdActor {
        @Override
        public boolean run(IControl control) {
            Context context = control.getViewContext();
            if (context == null)
                return false;

            HShow activity = (HShow) context;
            if (activity.getActiveLayout() == 7) {
                ViewActor.this.setCheck(control, true);
                return false;
            }
            if (!super.run(control)) {
                return false;
            }

            updateView(context, 8);
            return true;
        }
    }

    /**
     * Switches to layout 0. Only the already-active check and the base command apply here.
     */
    public class ViewNormalActor extends HslCmdActor {
        @Override
        public boolean run(IControl control) {
            Context context = control.getViewContext();
            if (context == null)
                return false;

            HShow activity = (HShow) context;
            if (activity.getActiveLayout() == 0) {
                ViewActor.this.setCheck(control, true);
                return false;
            }
            if (!super.run(control)) {
                return false;
            }
            return true;
        }
    }

    public class ZoomDlgActor extends HslDlgActor {
    }

    /**
     * Runs the actor's own action id with the given parameters and releases it. The zoom refresh,
     * flag 16, is requested only when the action succeeds. `ZoomDecActor` and `ZoomFitActor` use
     * the same steps.
     */
    public class ZoomIncActor extends HslCmdActor {
        @Override
        public boolean execute(HncParameterSet ps) {
            HslActionWrapper action = mActivity.createAction(mAid);
            if (action == null) {
                return false;
            }

            boolean bOK = action.runAction(ps);
            action.release();
            if (bOK)
                updateView(mActivity, 16);
            return bOK;
        }
    }

    public class ZoomDecActor extends HslCmdActor {
        @Override
        public boolean execute(HncParameterSet ps) {
            HslActionWrapper action = mActivity.createAction(mAid);
            if (action == null) {
                return false;
            }

            boolean bOK = action.runAction(ps);
            action.release();
            if (bOK)
                updateView(mActivity, 16);
            return bOK;
        }
    }

    /**
     * Applies the zoom entry chosen in the combo. Because it extends `Actor` directly, it builds
     * and runs action 53324 itself. The entry lists differ between the sorter layout and every
     * other layout. Every resulting percentage is scaled by the activity's base zoom ratio before
     * it is written.
     */
    public class ZoomComboActor extends Actor {
        @Override
        public boolean run(IControl control) {
            Combo combo = (Combo) control;
            if (combo == null) {
                return false;
            }
            Context context = control.getViewContext();
            if (context == null)
                return false;
            HShow activity = (HShow) context;

            int nCmd = combo.getSelectedIndex();
            // With no selection, the combo is reset to its first entry and true is returned
            // without any zoom change.
            if (nCmd == -1) {
                combo.setSelectedIndex(0);
                return true;
            }

            int nType = 0;
            int nZoom = 100;


            HncParameterSet ps = null;
            HslActionWrapper action;
            ps = new HncParameterSet(12318);
            action = activity.createAction(53324);
            if (action == null) {
                return false;
            }

            // The action is released through the activity on this failure path and after running
            // below.
            if (!action.isDefault(ps)) {
                activity.releaseAction(action);
                return false;
            }

            ps.getUInt(28673);
            // Holds the current zoom read from the action's defaults. Only the fit-to-screen case
            // keeps this value; every other entry overwrites it.
            nZoom = ps.getUInt(28674);

            // Slide Sorter일때와 다른 뷰일 때의 Zoom Comb 항목 나눔
            if (activity.getActiveLayout() == 5) {
                // Sorter layout (5) entries: index 0 gives 200, 1 gives 175, 2 gives 150, 3 gives
                // 125 and 4 gives 100. Any other index falls to 200. The type stays 0 throughout.
                switch (nCmd) {
                    case 1:
                        nZoom = 175;
                        break;
                    case 2:
                        nZoom = 150;
                        break;
                    case 3:
                        nZoom = 125;
                        break;
                    case 4:
                        nZoom = 100;
                        break;
                    case 0:
                    default:
                        nZoom = 200;
                        break;
                }
            } else {
                // Other layouts: indices 1 to 11 give fixed percentages with type 0. Index 0, or
                // any index outside that range, sets type 1 (fit to screen) and leaves the zoom
                // read above.
                switch (nCmd) {
                    case 1:    // 400%
                    {
                        nType = 0;
                        nZoom = 400;
                        break;
                    }
                    case 2:    // 300%
                    {
                        nType = 0;
                        nZoom = 300;
                        break;
                    }
                    case 3:    // 200%
                    {
                        nType = 0;
                        nZoom = 200;
                        break;
                    }
                    case 4:    // 150%
                    {
                        nType = 0;
                        nZoom = 150;
                        break;
                    }
                    case 5:    // 125%
                    {
                        nType = 0;
                        nZoom = 125;
                        break;
                    }
                    case 6:    // 100%
                    {
                        nType = 0;
                        nZoom = 100;
                        break;
                    }
                    case 7:    // 75%
                    {
                        nType = 0;
                        nZoom = 75;
                        break;
                    }
                    case 8:    // 66%
                    {
                        nType = 0;
                        nZoom = 66;
                        break;
                    }
                    case 9:    // 50%
                    {
                        nType = 0;
                        nZoom = 50;
                        break;
                    }
                    case 10:    // 25%
                    {
                        nType = 0;
                        nZoom = 25;
                        break;
                    }
                    case 11:    // 10%
                    {
                        nType = 0;
                        nZoom = 10;
                        break;
                    }
                    case 0:
                    default:    // 화면에 맞추기
                    {
                        nType = 1;
                        break;
                    }
                }
            }

            // Scaled and truncated toward zero. For example, with a base ratio of 80, entry 150
            // becomes 120 and entry 66 becomes 52, because 52.8 is cut to 52.
            nZoom = (int) (nZoom * (activity.getBaseZoomRatio() / 100f));
            ps.setUInt(28673, 8, nType);
            ps.setUInt(28674, 8, nZoom);

            boolean bOK = action.runAction(ps);

            activity.releaseAction(action);

            // The zoom refresh is requested whenever a frame exists, even when `runAction` failed.
            // The increment and decrement actors refresh only on success.
            final Frame frame = activity.getMainFrame();
            if (frame != null) {
                FrameEngine.getInstance()
                        .getCommandManager().getUpdateManager().updateView(frame, 16);
            }

            return bOK;
        }

        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }
    }

    public class ZoomFitActor extends HslCmdActor {
        @Override
        public boolean execute(HncParameterSet ps) {
            HslActionWrapper action = mActivity.createAction(mAid);
            if (action == null) {
                return false;
            }

            boolean bOK = action.runAction(ps);
            action.release();
            if (bOK)
                updateView(mActivity, 16);
            return bOK;
        }
    }


    /**
     * All three entry points return false, so this actor never acts.
     */
    public class InsertShapeComboActor extends Actor {
        @Override
        public boolean run(IControl control) {
            return false;
        }

        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }
    }

    /**
     * Inserts the shape at the selected index from group 8, the same group number that
     * `InsertShapeListActor` maps to the execute-button list. It then opens the action-settings
     * dialog. A zero view id or no selection returns false before anything runs.
     */
    public class InsertExecuteShapeListActor extends HslCmdActor {
        @Override
        public boolean run(IControl control) {
            List list = (List) control;
            if (list == null) {
                return false;
            }

            Context context = control.getViewContext();
            if (context == null)
                return false;

            HShow activity = (HShow) context;


            if (control.getViewId() == 0) {
                return false;
            }

            int nIndex = list.getSelectedIndex();

            if (nIndex == -1) {
                return false;
            }

            boolean bOK = activity.ExecuteFrameGroupUIAction(
                    45570,
                    8,
                    nIndex);
            // The selection is cleared and the view refreshed with flag 2. `SetActionDlg` is then
            // run even if the insertion reported failure.
            list.setSelectedIndex(-1);
            updateView(context, 2);

            activity.runActor("SetActionDlg");
            return bOK;
        }

        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }
    }

    /**
     * Inserts a shape from one of the shape-group lists. It keeps the workspace in insert mode
     * during the insertion and records the choice in a recent-shapes list, attaching that list the
     * first time.
     */
    public class InsertShapeListActor extends Actor {
        /**
         * Maps each shape list's view id to its group number, 0 to 8. It is filled once, on the
         * first run, by `createShapeMap`.
         */
        private SparseArray<Integer> shapeMap = new SparseArray<>();

        @Override
        public boolean run(IControl control) {
            List list = (List) control;
            if (list == null) {
                return false;
            }

            Context context = control.getViewContext();
            if (context == null)
                return false;

            HShow activity = (HShow) context;


            // The map has to be filled before the view-id lookup below, or the lookup finds no
            // group.
            createShapeMap(context);

            if (control.getViewId() == 0) {
                return false;
            }

            int nID = shapeMap.get(control.getViewId());

            int nIndex = list.getSelectedIndex();
            if (nID != -1 && nIndex != -1) {
                if (control.getContainerType() == Attribute.ContainerType.WorkspaceItem) {
                    // Insert mode is kept on when the list sits in a workspace item. Otherwise it
                    // is kept on only when the workspace is unfolded and its selected item is the
                    // Insert item. It is switched off again after the insertion and refresh.
                    FrameEngine.getInstance().getFrame().getWorkspace()
                            .setKeepInsertMode(true);
                } else {
                    Workspace ws = FrameEngine.getInstance().getFrame()
                            .getWorkspace();
                    if (!ws.getFolding()) {
                        WorkspaceItem item = ws
                                .findWorkspaceItemById(FrameEngine.getInstance()
                                        .getStringManager()
                                        .getIdByString(context, "{IDS_Insert}"));
                        if (item != null) {
                            if (ws.getSelectItem() == item)
                                FrameEngine.getInstance().getFrame()
                                        .getWorkspace().setKeepInsertMode(true);
                        }
                    }
                }

                // Group 0 at index 9 runs the `InsertFreeDraw` command through the actor manager.
                // Every other pair goes to group action 45570 with the group and index.
                boolean bOK = false;

                // 선 도형 탭의 자유 그리기 항목
                if (nID == 0 && nIndex == 9) {
                    //execute Actor
                    Command command = FrameEngine.getInstance().getCommandManager()
                            .find("InsertFreeDraw");

                    bOK = FrameEngine.getInstance().getCommandManager().getActorManager().run(list.getContext(), command);

                } else {
                    bOK = activity.ExecuteFrameGroupUIAction(45570, nID, nIndex);
                }
                // Finds the recent list only once. From the list's `ListContainer`, it goes up to
                // the parent `LinearPanel`. If that panel's own parent is also a `LinearPanel`, it
                // takes the first child of that grandparent's first child; otherwise it takes the
                // panel's first child. The first child of that container's body panel is the
                // `RecentList`.
                if (list.getRecentList() == null) {
                    Control panel = ListContainer.getParentListContainer(list);
                    if (panel != null) {
                        LinearPanel wr = (LinearPanel) panel.getParentView();
                        if (wr != null) {

                            ListContainer ls;

                            if (wr.getParentView() instanceof LinearPanel) {
                                ls = (ListContainer) (((LinearPanel) ((LinearPanel) wr.getParentView()).getAt(0)).getAt(0));
                            } else {
                                ls = (ListContainer) wr.getAt(0);
                            }

                            if (ls != null) {
                                RecentList r = (RecentList) ls.getBodyPanel().getAt(0);
                                if (r != null)
                                    list.setRecentList(r);
                            }
                        }
                    }
                }

                if (list.getRecentList() != null) {
                    list.addRecent(nIndex);
                    // Encodes group and index in one number as (group + 1) × 100 + index. For
                    // example, group 2 index 5 gives 305, and group 0 index 9 gives 109. Each pair
                    // stays distinct while the index is below 100.
                    activity.setRecentShapeIndex((nID + 1) * 100 + nIndex);
                }

                // The selection is cleared after the insertion, whatever its result.
                list.setSelectedIndex(-1);

                final Frame frame = activity.getMainFrame();
                if (frame != null) {
                    FrameEngine.getInstance()
                            .getCommandManager().getUpdateManager().updateView(frame, 8);
                }

                // 실행 단추 도형이면 동작 설정 대화상자 실행
                if (nID == 8) activity.runActor("SetActionDlg");

                // Runs after the refresh and, for group 8, after `SetActionDlg` is started, so
                // insert mode covers only this insertion.
                FrameEngine.getInstance().getFrame().getWorkspace().setKeepInsertMode(false);
                return bOK;
            }

            return false;
        }

        /**
         * Returns at once when the map already has entries, so the ids are added once per actor
         * instance. `SparseArray.append` accepts any key order and falls back to `put` when a key
         * is not larger than the last one.
         */
        private void createShapeMap(Context context) {
            if (shapeMap.size() != 0) {
                return;
            }

            // shape tab id
            shapeMap.append(R.id.IDC_LineShape, 0);
            shapeMap.append(R.id.IDC_RectShape, 1);
            shapeMap.append(R.id.IDC_BaseShape, 2);
            shapeMap.append(R.id.IDC_BlockArrowShape, 3);
            shapeMap.append(R.id.IDC_MathShape, 4);
            shapeMap.append(R.id.IDC_FlowChartShape, 5);
            shapeMap.append(R.id.IDC_StarShape, 6);
            shapeMap.append(R.id.IDC_CalloutShape, 7);
            shapeMap.append(R.id.IDC_ExecuteButtonShape, 8);
        }

        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }
    }

}
