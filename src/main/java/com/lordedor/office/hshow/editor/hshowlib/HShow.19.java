package com.lordedor.office.hshow.editor.hshowlib;

import android.media.AudioManager;
import android.util.Log;
import android.view.View;
import com.lordedor.androidpc.common.app.ModuleActivity;
import com.lordedor.androidpc.common.control.Control;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.container.MenuBar;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.utils.PathResolver;
import com.lordedor.office.api.SlideShowHost;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.common.HspCursor;
import com.lordedor.office.hshow.HslApp;
import com.lordedor.office.hshow.editor.hshowlib.dlg.HyperlinkDlg;
import com.lordedor.office.hshow.layout.HslLayoutManager;
import com.lordedor.office.hshow.slideshow.HslSlideShowEditManager;
import com.rallario.sdk.suitelib.R;
import com.tf.thinkdroid.recognize.Recognize;
import java.util.ArrayList;

/**
 * Activity that hosts the presentation editor and arranges its menu bar tabs for normal, free draw
 * and master views. It also serves as the audio focus listener, the cursor listener and the slide
 * show host.
 */
public class HShow extends ModuleActivity implements AudioManager.OnAudioFocusChangeListener, HspCursor.CursorListener, SlideShowHost {
    private long mFrame;
    private HslLayoutManager mLayoutManager;
    private HslSlideShowEditManager mHslSlideShowEditMgr;
    private HslApp mHslApp;
    private Recognize mRecognize = null;
    private boolean mFreeDrawShapeDetectMode = false;
    private boolean mIsValidFreeDrawOutlineColorSet = false;
    private boolean mIsValidFreeDrawOutlineWidth = false;
    private HncParameterSet mFreeDrawFillColorSet = null;
    private HncParameterSet mFreeDrawOutlineColorSet = null;
    private float mFreeDrawOutlineWidth = 914400.00000f;
    /**
     * Which master tab set is active. setMasterFrameTab stores 0 for none, and 1, 2 or 3 when the
     * slide, handout or note master tab is shown.
     */
    private int mMasterMode = 0;
    private int mSelectedMenuID = 0;
    private HyperlinkDlg hyperlinkDlg;
    private boolean mIsInitFontListCombo = false;
    private int mOldSelectedTabID = 0;
    private int mLastSlideMasterLayoutObjectAID;
    /**
     * Set by setFrameCaption when it is called before HslApp has finished initializing the frame,
     * so that request is recorded rather than silently dropped.
     */
    private boolean mIsFrameLoadAfterSetFrameCaption = false;
    private boolean mIsMasterModeChange = false;

    /**
     * Autosave callbacks from HslApp. Only the path accessors do any work.
     */
    public class AutoSaveListener implements HslApp.HslAutoSaveListener {
        public AutoSaveListener() {
        }

        @Override
        public void onAutoSaveStart() {

        }

        @Override
        public void onAutoSaveEnd() {

        }

        @Override
        public String getAutoSaveFilePath() {
            return HShow.this.createAutosaveFullPath();
        }

        @Override
        public void setAutoSaveFilePath(String path) {
            // Reopens under the autosave path only when the document has no file URI behind it.
            if (getUriFile() == null) {
                reOpenedDocinActivityAutoSave(path);
            }
        }
    }

    /**
     * Without a frame or HslApp this does nothing. Before frame init it only raises the deferred
     * flag.
     */
    public void setFrameCaption() {
        if (mFrame == 0 || mHslApp == null) return;
        if (!mHslApp.isInitFrame()) {
            mIsFrameLoadAfterSetFrameCaption = true;
            return;
        }

        // A document with no path, or one opened from a template, counts as new.
        boolean bNewflag = (mFilePath == null || mFilePath.isEmpty()) || isTemplateFile();
        // A new document is never reported read-only, and neither is any document for a non-paid
        // user.
        boolean bReadonly = !bNewflag && !isNetfficeNonPaidUser() && mHslApp.isReadOnly();

        // Only a saved, writable document is titled with its display name. Every other case is
        // captioned by HslApp from the two flags.
        if (!bNewflag && !bReadonly) {
            String title = PathResolver.Companion.getFileDisplayName(this, mFilePath);
            if (mMainFrame != null) {
                mMainFrame.setTitle(title);
            }

        } else {
            mHslApp.setFrameCaption(bNewflag, bReadonly);
        }
    }

    /**
     * With true, shows every menu bar tab except the listed ones, which are hidden. With false,
     * hides every tab and workspace item. Either way the remembered tab and master mode are reset.
     */
    public void setFrameTabAllShow(boolean bEnable) {
        if (FrameEngine.getInstance() == null || mMainFrame == null) return;

        MenuBar menuBar = mMainFrame.getMenuBar();
        if (menuBar == null) return;

        // For non-paid users, showing all tabs is a no-op and the bar stays as it is. Hiding still
        // runs.
        if (bEnable && isNetfficeNonPaidUser()) return;

        ISkin skin = FrameEngine.getInstance().getSkin();
        ArrayList<IControl> listItem = null;
        ArrayList<IControl> listWorkSpace = null;

        // Item panel controls that stay hidden when all tabs are shown
        if (bEnable) {
            int[] aID = null;

            // Toolbox and touch skins keep a different, larger set of item panel controls hidden.
            if (skin.isToolBoxUI() || skin.isTouchUI()) {
                aID = new int[14];
                aID[0] = R.string.IDS_Table;
                aID[1] = R.string.IDS_Picture;
                aID[2] = R.string.IDS_Chart;
                aID[3] = R.string.IDS_SlideMaster;
                aID[4] = R.string.IDS_HandoutMaster;
                aID[5] = R.string.IDS_NoteMaster;
                aID[6] = R.string.IDS_FreeDraw;
                aID[7] = R.id.IDC_FreeDraw_Undo;
                aID[8] = R.id.IDC_FreeDraw_Redo;
                aID[9] = R.string.IDS_PreviewPrint;
                aID[10] = R.id.IDC_PrintPreviewPrevPage;
                aID[11] = R.id.IDC_PrintPreviewNextPage;
                aID[12] = R.id.IDC_PrintPreviewPrint;
                aID[13] = R.string.IDS_ReadOnlyMode;
            } else {
                aID = new int[10];
                aID[0] = R.string.IDS_FreeDraw;
                aID[1] = R.id.IDC_FreeDraw_Undo;
                aID[2] = R.id.IDC_FreeDraw_Redo;
                aID[3] = R.string.IDS_HandoutMaster;
                aID[4] = R.string.IDS_NoteMaster;
                aID[5] = R.string.IDS_PreviewPrint;
                aID[6] = R.id.IDC_PrintPreviewPrevPage;
                aID[7] = R.id.IDC_PrintPreviewNextPage;
                aID[8] = R.id.IDC_PrintPreviewPrint;
                aID[9] = R.string.IDS_ReadOnlyMode;
            }

            listItem = new ArrayList<IControl>();
            for (int id : aID) {
                // Negative ids are skipped.
                if (id < 0) continue;

                IControl item = (IControl) menuBar.findMenuItemById(id);
                if (item != null) {
                    listItem.add(item);
                }
            }
        }

        // Workspace panel controls that stay hidden when all tabs are shown
        if (bEnable) {
            String[] aID = null;

            if (skin.isToolBoxUI() || skin.isTouchUI()) {
                aID = new String[5];
                aID[0] = "{IDS_SlideMaster}";
                aID[1] = "{IDS_Chart}";
                aID[2] = "{IDS_Table}";
                aID[3] = "{IDS_Picture}";
                aID[4] = "{IDS_Shape}";
            } else {
                aID = new String[10];
                aID[0] = "{IDS_SlideMaster}";
                aID[1] = "{IDS_HandoutMaster}";
                aID[2] = "{IDS_NoteMaster}";
                aID[3] = "{IDS_Chart}";
                aID[4] = "{IDS_Table}";
                aID[5] = "{IDS_Picture}";
                aID[6] = "{IDS_Shape}";
                aID[7] = "{IDS_FreeDraw}";
                aID[8] = "{IDS_PreviewPrint}";
                aID[9] = "{IDS_ReadOnlyMode}";
            }

            listWorkSpace = new ArrayList<IControl>();
            for (String id : aID) {
                // Workspace entries are looked up by their string keys. A negative id means the
                // key did not resolve, and that entry is skipped.
                int nId = FrameEngine.getInstance().getStringManager().getIdByString(menuBar.getViewContext(), id);
                if (nId < 0) continue;

                IControl item = (IControl) menuBar.getItemWorkspacePanel().findById(nId);
                if (item != null) {
                    listWorkSpace.add(item);
                }
            }
        }

        // Show or hide the controls of menuBar.getItemPanel()
        for (int i = 0; i < menuBar.getItemPanel().getCount(); i++) {
            IControl item = menuBar.getItemPanel().getAt(i);
            if (item == null) continue;

            if (bEnable) {
                if (listItem != null) {
                    boolean contained = false;
                    for (IControl control : listItem) {
                        if (control.equals(item)) {
                            contained = true;
                            break;
                        }
                    }

                    if (contained) {
                        menuBar.hideMenuBarControl(item);
                        // Clearing item keeps the show step below from re-showing the control just
                        // hidden.
                        item = null;
                    }
                }

                // A LinearPanel is not shown or hidden as a whole. Each of its children is made
                // visible or gone directly.
                if (item instanceof LinearPanel) {
                    Panel panel = (Panel) item;
                    for (int j = 0; j < panel.getCount(); j++) {
                        IControl childItem = panel.getAt(j);
                        childItem.setControlVisible(View.VISIBLE);
                    }
                } else {
                    menuBar.showMenuBarControl(item);
                }
            } else {
                if (item instanceof LinearPanel) {
                    Panel panel = (Panel) item;
                    for (int j = 0; j < panel.getCount(); j++) {
                        IControl childItem = panel.getAt(j);
                        childItem.setControlVisible(View.GONE);
                    }
                } else {
                    menuBar.hideMenuBarControl(item);
                }
            }
        }

        // Show or hide the controls of menuBar.getItemWorkspacePanel()
        for (int i = 0; i < menuBar.getItemWorkspacePanel().getCount(); i++) {
            IControl item = menuBar.getItemWorkspacePanel().getAt(i);
            if (item == null) continue;

            if (bEnable) {
                if (listWorkSpace != null) {
                    boolean contained = false;
                    for (IControl control : listWorkSpace) {
                        if (control.equals(item)) {
                            contained = true;
                            break;
                        }
                    }

                    if (contained) {
                        menuBar.hideMenuBarControl(item);
                        item = null;
                    }
                }

                menuBar.showMenuBarControl(item);
            } else {
                menuBar.hideMenuBarControl(item);
            }
        }

        // Tab visibility was rebuilt, so any remembered tab and master mode no longer apply.
        mOldSelectedTabID = 0;
        mMasterMode = 0;
        clearUserSelectedTab();
    }

    public void setFreeDrawFillColor(HncParameterSet color) {
        mFreeDrawFillColorSet = color;
        setFreeDrawProperty();
    }

    public void setFreeDrawFillColorEmpty() {
        mFreeDrawFillColorSet = null;
        setFreeDrawProperty();
    }

    /**
     * false enters free draw, leaving only the free draw tab with its undo and redo buttons. true
     * leaves free draw and restores the tab chosen before. resetMasterModeChange runs first, so it
     * happens even when a check below returns early.
     */
    public void setFreeDrawFrameTab(boolean bEnable) {

        resetMasterModeChange();
        int nId;

        if (FrameEngine.getInstance() == null || mMainFrame == null) {
            return;
        }

        MenuBar menuBar = mMainFrame.getMenuBar();
        if (menuBar == null) {
            return;
        }
        Button freeDrawMenu = (Button) menuBar.findMenuItemById(FrameEngine.getInstance().getStringManager().getIdByString(menuBar.getViewContext(), "{IDS_FreeDraw}"));
        if (freeDrawMenu == null) {
            return;
        }

        mOldSelectedTabID = 0;
        clearUserSelectedTab();

        Control fileMenuPanel = (Panel) menuBar.getFileMenuPanel();

        if (!bEnable) {
            // The current tab is remembered, unless it is an active tab, so that leaving free draw
            // can reselect it.
            Button currentTab = (Button) menuBar.getSelectedControl();
            if (currentTab != null && !isActiveTab(currentTab)) {
                mSelectedMenuID = currentTab.getId();
            }

            // Everything is hidden first, then only the free draw controls are shown. Reversing
            // these steps would hide them again.
            setFrameTabAllShow(false);

            Button undoButton = (Button) menuBar.findMenuItemById(R.id.IDC_FreeDraw_Undo);
            Button redoButton = (Button) menuBar.findMenuItemById(R.id.IDC_FreeDraw_Redo);

            menuBar.showMenuBarControl(freeDrawMenu);
            menuBar.showMenuBarControl(undoButton);
            menuBar.showMenuBarControl(redoButton);
            menuBar.setSelectedControl(freeDrawMenu, false);

            mMainFrame.getWorkspace().setKeepInsertMode(false);

            // Phone skins switch the workspace. Other skins change only the toolbox.
            if (freeDrawMenu.getSkin().isPhoneUI()) {
                FrameEngine.getInstance().getFrameListener().changeWorkspace(freeDrawMenu, false);
            } else {
                changeToolBoxOnly(freeDrawMenu);
            }

            menuBar.getItemWorkspacePanel().setControlVisible(View.GONE);
            fileMenuPanel.setControlVisible(View.GONE);
        } else {
            setFrameTabAllShow(true);

            // Reselects the tab remembered on entry. If it is not found, the Edit tab's toolbox is
            // shown instead.
            Button control = (Button) menuBar.findMenuItemById(mSelectedMenuID);
            if (control != null) {
                menuBar.setSelectedControl(control, true);
                if (menuBar.getShowToolBox()) {
                    changeToolBoxOnly(control);
                } else {
                    // The toolbox is switched only when it is showing, or when this control is the
                    // prearranged selection.
                    if (menuBar.getPrearrangedSelectedControl() == control) {
                        changeToolBoxOnly(control);
                    }
                }
                // An unfolded workspace is switched to the Insert workspace.
                if (!mMainFrame.getWorkspace().getFolding()) {
                    Button workspaceControl = null;
                    nId = FrameEngine.getInstance().getStringManager().getIdByString(this, "{IDS_Insert}");
                    workspaceControl = (Button) menuBar.getItemWorkspacePanel().findById(nId);

                    FrameEngine.getInstance().getFrameListener().changeWorkspace(workspaceControl, false);
                }
            } else {
                control = (Button) menuBar.findMenuItemById(FrameEngine.getInstance().getStringManager().getIdByString(menuBar.getViewContext(), "{IDS_Edit}"));
                if (control != null) {
                    FrameEngine.getInstance().getFrameListener().changeToolBox(control);
                }
            }

            // The remembered id is cleared once used, so the next entry to free draw records a
            // fresh one.
            if (mSelectedMenuID > 0) {
                mSelectedMenuID = 0;
            }

            menuBar.getItemWorkspacePanel().setControlVisible(View.VISIBLE);
            fileMenuPanel.setControlVisible(View.VISIBLE);
        }

        if (FrameEngine.getInstance().getSkin().isPhoneUI()) {
            if (!bEnable) {
                // On phones the file menu shows the free draw close button while drawing. -1 is
                // passed on exit.
                menuBar.showFileMenuButton(R.id.IDC_FreeDraw_Close);
            } else {
                menuBar.showFileMenuButton(-1);
            }
        }

        // Toolbar and status bar are hidden in free draw and shown again on exit. The workspace is
        // toggled only on non-phone skins.
        FrameEngine.getInstance().getFrameListener().showToolBar(bEnable);

        if (!FrameEngine.getInstance().getSkin().isPhoneUI()) {
            FrameEngine.getInstance().getFrameListener().showWorkspace(bEnable);
        }

        FrameEngine.getInstance().getFrameListener().showStatusBar(bEnable);
    }

    public void setFreeDrawMode(int index) {
        // Pending drawn shapes are applied before the mode changes.
        applyFreeDrawShapes();
        if (mLayoutManager != null) {
            mLayoutManager.setFreeDrawMode(0, index);
        }
    }

    public void setFreeDrawOutlineColor(HncParameterSet color) {
        mFreeDrawOutlineColorSet = color;
        // Marks the outline color as set even when the empty variant stores null. Fill color has
        // no such flag.
        mIsValidFreeDrawOutlineColorSet = true;
        setFreeDrawProperty();
    }

    public void setFreeDrawOutlineColorEmpty() {
        mFreeDrawOutlineColorSet = null;
        mIsValidFreeDrawOutlineColorSet = true;
        setFreeDrawProperty();
    }

    public void setFreeDrawOutlineWidth(float width) {
        mFreeDrawOutlineWidth = width;
        mIsValidFreeDrawOutlineWidth = true;

        setFreeDrawProperty();
    }

    public void setFreeDrawShapeDetectMode(boolean detectMode) {
        // Ignored while the free draw mode is 0. Pending shapes are applied before recognition is
        // toggled.
        if (getFreeDrawMode() != 0) {
            applyFreeDrawShapes();
            mRecognize.setDisableRecognize(!detectMode);
            mFreeDrawShapeDetectMode = detectMode;
        }
    }

    public void setHyperlnkDlg(HyperlinkDlg dlg) {
        hyperlinkDlg = dlg;
    }

    public void setInitFontListCombo(boolean value) {
        mIsInitFontListCombo = value;
    }

    public void setInputSymbolMode() {
        mHslApp.setInputSymbolMode();
    }

    public void setLast(int nRow, int nCol) {
        if (mHslSlideShowEditMgr == null) {
            return;
        }
        mHslSlideShowEditMgr.setLast(nRow, nCol);
    }

    public void setLasterSlideMasterLayoutObjectAID(int lastSlideMasterLayoutObjectAID) {
        mLastSlideMasterLayoutObjectAID = lastSlideMasterLayoutObjectAID;
    }

    public void setLivePreview(boolean value) {
        if (mLayoutManager == null) {
            return;
        }
        mLayoutManager.setLivePreview(value);
    }

    /**
     * 0 returns to the normal view. 1, 2 and 3 show the slide, handout or note master tab. Passing
     * the current mode does nothing.
     */
    public void setMasterFrameTab(int viewMode) {
        if (mMasterMode == viewMode) {
            return;
        }

        if (FrameEngine.getInstance() == null || mMainFrame == null) {
            return;
        }

        boolean bPhone = FrameEngine.getInstance().getSkin().isPhoneUI();

        // The remembered tab is reset before the menu bar check, so it is cleared even if that
        // check returns.
        mOldSelectedTabID = 0;
        clearUserSelectedTab();

        MenuBar menuBar = mMainFrame.getMenuBar();
        if (menuBar == null) {
            return;
        }

        // The Chart, Table, Picture and Shape tabs are disabled on every call that gets this far,
        // including a return to mode 0. On phones they are also hidden.
        Button menu = (Button) menuBar.findMenuItemById(FrameEngine.getInstance().getStringManager().getIdByString(menuBar.getViewContext(), "{IDS_Chart}"));
        if (menu != null && menu.getControlEnabled()) {
            menu.setControlEnabled(false);
            if (bPhone) {
                menuBar.hideMenuBarControl(menu);
            }
        }

        menu = (Button) menuBar.findMenuItemById(FrameEngine.getInstance().getStringManager().getIdByString(menuBar.getViewContext(), "{IDS_Table}"));
        if (menu != null && menu.getControlEnabled()) {
            menu.setControlEnabled(false);
            if (bPhone) {
                menuBar.hideMenuBarControl(menu);
            }
        }

        menu = (Button) menuBar.findMenuItemById(FrameEngine.getInstance().getStringManager().getIdByString(menuBar.getViewContext(), "{IDS_Picture}"));
        if (menu != null && menu.getControlEnabled()) {
            menu.setControlEnabled(false);
            if (bPhone) {
                menuBar.hideMenuBarControl(menu);
            }
        }

        menu = (Button) menuBar.findMenuItemById(FrameEngine.getInstance().getStringManager().getIdByString(menuBar.getViewContext(), "{IDS_Shape}"));
        if (menu != null && menu.getControlEnabled()) {
            menu.setControlEnabled(false);
            if (bPhone) {
                menuBar.hideMenuBarControl(menu);
            }
        }

        menu = (Button) menuBar.findMenuItemById(FrameEngine.getInstance().getStringManager().getIdByString(menuBar.getViewContext(), "{IDS_Edit}"));
        if (bPhone) {
            menuBar.showMenuBarControl(menu);
        }

        Button viewMenu = (Button) menuBar.findMenuItemById(FrameEngine.getInstance().getStringManager().getIdByString(menuBar.getViewContext(), "{IDS_View}"));

        Button slideMasterMenu = (Button) menuBar.findMenuItemById(FrameEngine.getInstance().getStringManager().getIdByString(menuBar.getViewContext(), "{IDS_SlideMaster}"));
        // All three master tabs must exist. If any is missing, mMasterMode, the selection and
        // mIsMasterModeChange are left unchanged.
        if (slideMasterMenu != null) {
            if (viewMode == 1) {
                slideMasterMenu.setControlEnabled(true);

            } else {
                slideMasterMenu.setControlEnabled(false);
            }

            Button handoutMasterMenu = (Button) menuBar.findMenuItemById(FrameEngine.getInstance().getStringManager().getIdByString(menuBar.getViewContext(), "{IDS_HandoutMaster}"));
            if (handoutMasterMenu != null) {
                if (viewMode == 2) {
                    handoutMasterMenu.setControlEnabled(true);
                } else {
                    handoutMasterMenu.setControlEnabled(false);
                }

                Button noteMasterMenu = (Button) menuBar.findMenuItemById(FrameEngine.getInstance().getStringManager().getIdByString(menuBar.getViewContext(), "{IDS_NoteMaster}"));
                if (noteMasterMenu != null) {
                    if (viewMode == 3) {
                        noteMasterMenu.setControlEnabled(true);
                    } else {
                        noteMasterMenu.setControlEnabled(false);
                    }

                    if (viewMode == 0) {
                        if (bPhone) {
                            menuBar.showMenuBarControl(viewMenu);
                        }

                        // Master tabs are hidden only when one was active, and only then is the
                        // mode reset to 0.
                        if (mMasterMode > 0) {
                            menuBar.hideMenuBarControl(slideMasterMenu);
                            menuBar.hideMenuBarControl(handoutMasterMenu);
                            menuBar.hideMenuBarControl(noteMasterMenu);
                            mMasterMode = 0;
                        }

                    } else if (viewMode == 1) {
                        if (bPhone) {
                            menuBar.hideMenuBarControl(viewMenu);
                        }

                        menuBar.showMenuBarControl(slideMasterMenu);
                        menuBar.hideMenuBarControl(handoutMasterMenu);
                        menuBar.hideMenuBarControl(noteMasterMenu);
                        mMasterMode = 1;

                    } else if (viewMode == 2) {
                        if (bPhone) {
                            menuBar.hideMenuBarControl(viewMenu);
                        }

                        menuBar.hideMenuBarControl(slideMasterMenu);
                        menuBar.showMenuBarControl(handoutMasterMenu);
                        menuBar.hideMenuBarControl(noteMasterMenu);
                        mMasterMode = 2;

                    } else if (viewMode == 3) {
                        if (bPhone) {
                            menuBar.hideMenuBarControl(viewMenu);
                        }

                        menuBar.hideMenuBarControl(slideMasterMenu);
                        menuBar.hideMenuBarControl(handoutMasterMenu);
                        menuBar.showMenuBarControl(noteMasterMenu);
                        mMasterMode = 3;
                    }

                    // On phones all master tabs end up hidden, even the one shown just above for
                    // the new mode.
                    if (FrameEngine.getInstance().getSkin().isPhoneUI()) {
                        menuBar.hideMenuBarControl(slideMasterMenu);
                        menuBar.hideMenuBarControl(handoutMasterMenu);
                        menuBar.hideMenuBarControl(noteMasterMenu);
                    }

                    Button selectedItem = null;
                    if (viewMode == 0) {
                        Button currentMenu = (Button) menuBar.getSelectedControl();
                        // When returning to normal, the current tab is kept only if it is enabled,
                        // is not an active tab and is not a workspace item. Otherwise View (phones
                        // only) is used, then Edit.
                        selectedItem = currentMenu == null || !currentMenu.getControlEnabled() || isActiveTab(currentMenu) ? null : currentMenu;
                        if (menuBar.isContainedItemWorkspacePanel(selectedItem)) {
                            selectedItem = null;
                        }

                        if (bPhone && selectedItem == null) {
                            selectedItem = (Button) menuBar.findMenuItemById(FrameEngine.getInstance().getStringManager().getIdByString(menuBar.getViewContext(), "{IDS_View}"));
                        }

                        if (selectedItem == null) {
                            selectedItem = (Button) menuBar.findMenuItemById(FrameEngine.getInstance().getStringManager().getIdByString(menuBar.getViewContext(), "{IDS_Edit}"));
                        }

                    } else if (viewMode == 1) {
                        selectedItem = slideMasterMenu;

                    } else if (viewMode == 2) {
                        selectedItem = handoutMasterMenu;

                    } else if (viewMode == 3) {
                        selectedItem = noteMasterMenu;
                    }

                    menuBar.setSelectedControl(selectedItem, true);

                    // Same toolbox rule as in setFreeDrawFrameTab: switch it when it is showing or
                    // when this is the prearranged selection.
                    if (menuBar.getShowToolBox()) {
                        changeToolBoxOnly(selectedItem);
                    } else if (menuBar.getPrearrangedSelectedControl() == selectedItem) {
                        changeToolBoxOnly(selectedItem);
                    }


                    // Set only after a complete switch. setFreeDrawFrameTab clears it through
                    // resetMasterModeChange.
                    mIsMasterModeChange = true;
                }
            }
        }
    }

    @Override
    public void setModified(Boolean bModify) {
        // Does nothing until HslApp exists.
        if (mHslApp != null)
            mHslApp.notifySetModifyFlag(bModify);
    }

    public void setMultiSelectionMode() {
        if (mHslApp == null) {
            // Without HslApp the request is logged and dropped.
            Log.d("HShow", "setMultiSelectionMode() mHslApp is null");
            return;
        }
        mHslApp.setMultiSelectionMode();
    }

}
