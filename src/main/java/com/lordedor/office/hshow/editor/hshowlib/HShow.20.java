package com.lordedor.office.hshow.editor.hshowlib;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import com.lordedor.androidpc.common.app.InduceEditorMenu;
import com.lordedor.androidpc.common.app.ModuleActivity;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.container.MenuBar;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.ProgressBarDialog;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.api.SlideShowHost;
import com.lordedor.office.common.HncHanjaUtil;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.common.HspCursor;
import com.lordedor.office.hshow.HslActionWrapper;
import com.lordedor.office.hshow.HslApp;
import com.lordedor.office.hshow.editor.hshowlib.dlg.AnimationDlg;
import com.lordedor.office.hshow.editor.hshowlib.dlg.CustomAnimationDlg;
import com.lordedor.office.hshow.editor.hshowlib.dlg.RehearsalDlg;
import com.lordedor.office.hshow.editor.hshowlib.view.SpellingViewManager;
import com.lordedor.office.hshow.layout.HslLayoutManager;
import com.lordedor.office.hshow.slideshow.HslSlideShowEditManager;
import com.lordedor.office.hshow.slideshow.HslSlideShowRunShowView;
import com.rallario.sdk.suitelib.R;
import java.util.ArrayList;

public class HShow extends ModuleActivity implements SlideShowHost, AudioManager.OnAudioFocusChangeListener,
        HspCursor.CursorListener {
    private HslApp mHslApp;
    private HslLayoutManager mLayoutManager;
    private HslSlideShowEditManager mHslSlideShowEditMgr;
    private ProgressBarDialog mHslProgressDialog;
    private HslSlideShowRunShowView mHslSlideShowView;
    private CustomAnimationDlg customAnimationDlg = null;
    private AnimationDlg animationDlg = null;
    private Uri cameraUUIDImageUri = null;
    private boolean mSupportDual = false;
    private String progressingFileName = "";
    private ProgressThread mHslProgressObejct = null;
    private int mSelectedMenuID = 0;
    private int mOldSelectedTabID = 0;
    private boolean mOldNoteViewState = false;

    public boolean setNewSelectItem(int mode) {
        if (mHslSlideShowEditMgr == null) return false;
        return mHslSlideShowEditMgr.setNewSelectItem(mode);
    }

    public void setNoteTextViewVisible(boolean isVisible) {
        if (mLayoutManager != null) {
            mLayoutManager.setNotesViewState(isVisible);
        }
    }

    public void setOldNoteTextViewState() {
        if (mLayoutManager != null) {
            mLayoutManager.setNotesViewState(mOldNoteViewState);
        }
    }

    /**
     * Only the red, green and blue channels are sent; the alpha of color is dropped. Returns 1
     * when the action succeeds, 0 otherwise. The action is released before the result is returned,
     * whatever the outcome.
     */
    @Override
    public int setPenColor(int color) {
        HslActionWrapper clictrl = createAction(34476);
        HncParameterSet argPenColorPs;
        int PenColor = 0;
        argPenColorPs = new HncParameterSet(32772);
        argPenColorPs.setUInt(40964, 6, 0x00);
        int r, g, b;
        r = Color.red(color);
        g = Color.green(color);
        b = Color.blue(color);
        argPenColorPs.setUInt(40965, 6, r);
        argPenColorPs.setUInt(40966, 6, g);
        argPenColorPs.setUInt(40967, 6, b);
        boolean result = clictrl.runAction(argPenColorPs);
        releaseAction(clictrl);
        if (result) PenColor = 1;
        return PenColor;
    }

    /**
     * Returns 0 when there is no slide show view or the view rejects the pen type, 1 otherwise.
     * Modes 0 to 3 select pen types 1, 2, 4 and 6.
     */
    @Override
    public int setPenStyle(int mode) {
        if (mHslSlideShowView == null) return 0;
        int inkPenType = 1;
        // Unknown modes still reach setInkPen with type 0
        switch (mode) {
            case 0:
                inkPenType = 1;
                break;
            case 1:
                inkPenType = 2;
                break;
            case 2:
                inkPenType = 4;
                break;
            case 3:
                inkPenType = 6;
                break;
            default:
                inkPenType = 0;
                break;
        }
        if (!mHslSlideShowView.setInkPen(inkPenType)) {
            return 0;
        }
        // Enabling the pen turns the pointer off, so the two are not active together.
        mHslSlideShowView.setPointerEnabled(false);
        return 1;
    }

    /**
     * Returns -2 when there is no slide show view; otherwise returns mode unchanged, whether or
     * not it is one of 0 to 5.
     */
    @Override
    public int setPointerStyle(int mode) {
        if (mHslSlideShowView == null) return -2;
        int pointerType = 0;
        boolean enable = false;

        // The previous type is cleared and the pointer disabled before the new style is applied.
        // This also covers mode 0, which leaves the pointer disabled with type 0.
        mHslSlideShowView.setPointerType(-1);
        mHslSlideShowView.setPointerEnabled(false);

        switch (mode) {
            case 0:
                pointerType = 0;
                break;
            case 1:
                pointerType = 11;
                enable = true;
                break;
            case 2:
                pointerType = 1;
                enable = true;
                break;
            case 3:
                pointerType = 4;
                enable = true;
                break;
            case 4:
                pointerType = 2;
                enable = true;
                break;
            case 5:
                pointerType = 7;
                enable = true;
                break;
            default:
                // Any other non-zero mode enables the pointer with the default type
                enable = true;
                pointerType = 0;
                break;
        }

        mHslSlideShowView.setPointerType(pointerType);
        mHslSlideShowView.setPointerEnabled(enable);
        return mode;
    }

    /**
     * With isShowAll false, switches the menu bar into print preview, hiding every other tab and
     * the file menu. With true, restores the full tab set and the tab saved on entry.
     */
    public void setPrintPreviewFrameTab(boolean isShowAll) {
        resetMasterModeChange();
        if (mMainFrame != null) {
            MenuBar menuBar = mMainFrame.getMenuBar();
            if (menuBar != null) {
                int tabId = FrameEngine.getInstance().getStringManager().getIdByString(menuBar.getViewContext(),
                        "{IDS_PreviewPrint}");

                Button previewTabCtrl = (Button) menuBar.findMenuItemById(tabId);
                if (previewTabCtrl == null) return;

                mOldSelectedTabID = 0;
                clearUserSelectedTab();

                Panel fileMenuPanel = (Panel) menuBar.getFileMenuPanel();

                if (!isShowAll) {
                    Button selectedControl = (Button) menuBar.getSelectedControl();
                    if (selectedControl != null) {
                        if (!isActiveTab(selectedControl)) {
                            // The active tab is not remembered, so the restore path falls back to
                            // the Edit tab instead.
                            mSelectedMenuID = selectedControl.getId();
                        }
                    }
                    setFrameTabAllShow(false);

                    Button prevControl = (Button) menuBar.findMenuItemById(R.id.IDC_PrintPreviewPrevPage);
                    Button nextControl = (Button) menuBar.findMenuItemById(R.id.IDC_PrintPreviewNextPage);
                    Button printControl = (Button) menuBar.findMenuItemById(R.id.IDC_PrintPreviewPrint);

                    menuBar.showMenuBarControl(previewTabCtrl);
                    menuBar.showMenuBarControl(prevControl);
                    menuBar.showMenuBarControl(nextControl);
                    menuBar.showMenuBarControl(printControl);

                    menuBar.setSelectedControl(previewTabCtrl, false);

                    // The phone skin swaps the whole workspace; other skins only change the tool
                    // box.
                    if (previewTabCtrl.getSkin().isPhoneUI()) {
                        FrameEngine.getInstance().getFrameListener().changeWorkspace(previewTabCtrl, false);
                    } else {
                        changeToolBoxOnly(previewTabCtrl);
                    }

                    menuBar.getItemWorkspacePanel().setControlVisible(View.GONE);
                    fileMenuPanel.setControlVisible(View.GONE);
                } else {
                    setFrameTabAllShow(true);
                    updateFrameTab(false);

                    Button selectTab;
                    // The saved id may not resolve to a Button, for example when it is still 0. In
                    // that case the Edit tab is used and only its tool box is changed.
                    if (menuBar.findMenuItemById(mSelectedMenuID) instanceof Button) {
                        selectTab = (Button) menuBar.findMenuItemById(mSelectedMenuID);
                    } else {
                        selectTab = null;
                    }
                    if (selectTab == null) {
                        selectTab = (Button) menuBar.findMenuItemById(FrameEngine.getInstance().getStringManager()
                                .getIdByString(menuBar.getViewContext(), "{IDS_Edit}"));
                        if (selectTab != null) {
                            FrameEngine.getInstance().getFrameListener().changeToolBox(selectTab);
                        }
                    } else {
                        menuBar.setSelectedControl(selectTab, true);
                        if (menuBar.getShowToolBox()) {
                            changeToolBoxOnly(selectTab);
                        } else {
                            if (menuBar.getPrearrangedSelectedControl() == selectTab) {
                                changeToolBoxOnly(selectTab);
                            }
                        }
                    }

                    // The saved tab is used once, so a later restore starts from the Edit tab
                    // unless a new tab is saved.
                    if (mSelectedMenuID > 0) {
                        mSelectedMenuID = 0;
                    }

                    menuBar.getItemWorkspacePanel().setControlVisible(View.VISIBLE);
                    fileMenuPanel.setControlVisible(View.VISIBLE);
                }

                if (FrameEngine.getInstance().getSkin().isPhoneUI()) {
                    if (!isShowAll) {
                        menuBar.showFileMenuButton(R.id.IDC_PrintPreviewClose);
                        if (menuBar.getFileMenuButton() != null) {
                            menuBar.getFileMenuButton().setControlEnabled(false);
                        }
                    } else {
                        menuBar.showFileMenuButton(-1);
                        if (menuBar.getFileMenuButton() != null) {
                            menuBar.getFileMenuButton().setControlEnabled(true);
                        }
                    }
                }

                FrameEngine.getInstance().getFrameListener().showToolBar(isShowAll);
                // The workspace is shown or hidden only on non-phone skins; the phone path has
                // already handled it through changeWorkspace.
                if (!FrameEngine.getInstance().getSkin().isPhoneUI()) {
                    FrameEngine.getInstance().getFrameListener().showWorkspace(isShowAll);
                }
                FrameEngine.getInstance().getFrameListener().showStatusBar(isShowAll);
            }
        }
    }

    /**
     * The custom animation dialog is updated only while its play view is running. The animation
     * dialog is updated whenever it exists.
     */
    public void setProgressCurrent(int page) {
        if (customAnimationDlg != null && customAnimationDlg.isPlayViewRunning()) {
            customAnimationDlg.setProgressCurrent(page);
        }
        if (animationDlg != null) {
            animationDlg.setProgressCurrent(page);
        }
    }

    /**
     * Does nothing unless the frame has a handler, a progress operation is under way and both
     * progress dialogs exist. The update is posted to the frame's handler, so it runs there and
     * not on the caller's thread.
     */
    public void setProgressStatus(final int current, final int target, final int type) {
        if (mMainFrame == null || mMainFrame.getHandler() == null || !isProgressing() || mHslProgressDialog == null
                || mProgressAlertDialog == null) {
            return;
        }
        mMainFrame.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // Type 1 reports printing progress; other types are driven by the progress thread
                if (type != 1) {
                    // A new thread is started when none exists or the previous one has finished. A
                    // running thread only gets its target raised to current.
                    if (mHslProgressObejct == null) {
                        mHslProgressObejct = new ProgressThread(current, target, type);
                        mHslProgressObejct.start();
                    } else if (!mHslProgressObejct.isAlive()) {
                        mHslProgressObejct = null;
                        mHslProgressObejct = new ProgressThread(current, target, type);
                        mHslProgressObejct.start();
                    } else {
                        if (mHslProgressObejct != null && mHslProgressObejct.isAlive()) {
                            mHslProgressObejct.raiseTarget(current);
                        }
                    }
                } else {
                    String printingStr = getString(R.string.IDS_Task_Progress_Message_Printing);
                    String progressMsg;
                    // A current of 0 is shown as page 1. For (0, 5) the message is formatted with
                    // 1 and 5.
                    if (current == 0) {
                        progressMsg = String.format(printingStr, 1, target);
                    } else {
                        progressMsg = String.format(printingStr, current, target);
                    }
                    if (!progressMsg.isEmpty()) {
                        if (mHslProgressDialog != null) {
                            mHslProgressDialog.setMessage(progressMsg);
                        }
                    }
                }
            }
        });
    }

    public void setProgressingFileName(String fileName) {
        progressingFileName = fileName;
    }

    private int mUpdateViewEndProgressing = 0;

    /**
     * Status values are OR-ed in as bit flags and are never cleared here. Passing 1 and then 4
     * leaves 5.
     */
    public void setProgressingUpdateView(int enumProgressingStatus) {
        mUpdateViewEndProgressing |= enumProgressingStatus;
    }

    /**
     * Hides every tab except the read-only one, along with the tool box, tool bar, status bar and
     * file menu. The selected tab is remembered the same way as for print preview.
     */
    public void setReadOnlyFrameTab() {
        resetMasterModeChange();
        if (FrameEngine.getInstance() != null && mMainFrame != null) {
            MenuBar menubar = mMainFrame.getMenuBar();
            if (menubar != null) {

                Button dummyTab = (Button) menubar.findMenuItemById(R.string.IDS_ReadOnlyMode);
                if (dummyTab == null) return;

                mOldSelectedTabID = 0;
                clearUserSelectedTab();

                Panel fileMenuPanel = (Panel) menubar.getFileMenuPanel();
                Button selectedControl = (Button) menubar.getSelectedControl();
                if (selectedControl != null) {
                    if (!isActiveTab(selectedControl)) {
                        mSelectedMenuID = selectedControl.getId();
                    }
                }
                setFrameTabAllShow(false);
                menubar.showMenuBarControl(dummyTab);
                // On the phone skin the file menu button is hidden and the read-only tab is not
                // selected. Other skins select it and change only the tool box.
                if (dummyTab.getSkin().isPhoneUI()) {
                    if (menubar.getFileMenuButton() != null) {
                        menubar.getFileMenuButton().setControlVisible(View.GONE);
                    }
                } else {
                    menubar.setSelectedControl(dummyTab, false);
                    changeToolBoxOnly(dummyTab);
                }

                InduceEditorMenu.INSTANCE.updateInduceEditorButton(this, menubar);
                menubar.setShowToolBox(false);
                fileMenuPanel.setControlVisible(View.GONE);

                FrameEngine.getInstance().getFrameListener().showToolBar(false);
                // The workspace is hidden only on non-phone skins, as in print preview.
                if (!FrameEngine.getInstance().getSkin().isPhoneUI()) {
                    FrameEngine.getInstance().getFrameListener().showWorkspace(false);
                }
                FrameEngine.getInstance().getFrameListener().showStatusBar(false);
            }
        }
    }

    private HncParameterSet mRecentlyTableOutlineColor = null;

    public void setRecentlyTableOutlineColorSet(HncParameterSet recentlyTableOutlineColor) {
        mRecentlyTableOutlineColor = recentlyTableOutlineColor;
    }

    private RehearsalDlg rehearsalDlg = null;

    public void setRehearsalDlg(RehearsalDlg rehearsalDlg) {
        this.rehearsalDlg = rehearsalDlg;
    }

    public void setRotation(int value) {
        if (mHslSlideShowEditMgr == null) return;
        mHslSlideShowEditMgr.setRotation(value);
    }

    public void setRunningAbort(boolean isAbort) {
        if (mHslApp != null) {
            mHslApp.setRunningAbortNative(isAbort);
        }
    }

    public void setScale(float xScale, int index) {
        if (mHslSlideShowEditMgr == null) return;
        mHslSlideShowEditMgr.setScale(xScale, index);
    }

    public boolean setSelecetText(int iParaNo, int iEntityStart, int iStart, int iEntityEnd, int iEnd) {
        if (mHslApp == null) {
            Log.d("HShow", "setSelecetText() mHslApp is null");
            return false;
        }
        return mHslApp.setSelecetText(iParaNo, iEntityStart, iStart, iEntityEnd, iEnd);
    }

    public boolean setSelectTextIndex(int nStart, int nEnd, boolean bLast, boolean bLocate) {
        if (mHslApp == null) {
            Log.d("HShow", "setSelectTextIndex() mHslApp is null");
            return false;
        }
        return mHslApp.setSelectTextIndex(nStart, nEnd, bLast, bLocate);
    }

    /**
     * Looks for the first run of the current selection that has hanja candidates, then moves the
     * selection onto that run. Returns true once a run is selected. Returns false, leaving the
     * selection as it was, when nothing matches. Also returns false when the selection is not two
     * non-negative indices with start < end.
     */
    public boolean setSelectToHanjaEnabledText() {
        boolean isNew = false;
        int[] selected = getSelectedTextIndex();
        if (selected == null || selected.length != 2 || selected[0] < 0 || selected[1] < 0
                || selected[0] >= selected[1])
            return isNew;

        String strSelected = getSelectedString(true);
        if (strSelected == null || strSelected.isEmpty()) return isNew;

        // Split the selection at the 0xFFFF separator characters
        ArrayList<String> strList = new ArrayList<String>();
        while (true) {
            int find = strSelected.indexOf(0xFFFF);
            if (find < 0) {
                strList.add(strSelected);
                break;
            } else if (find == 0) {
                strList.add("");
            } else {
                strList.add(strSelected.substring(0, find));
            }
            if (find + 1 == strSelected.length()) {
                strList.add("");
                break;
            }
            strSelected = strSelected.substring(find + 1, strSelected.length());
        }

        int i, j, k;
        String tmpStr;
        HncHanjaUtil hanjaUtil;
        ArrayList<String> hanjaSel;
        int offset = 0;
        // First pass looks up the text as written. Within each segment, every start j tries the
        // longest substring first (k counts down), so the longest match at the earliest start
        // wins.
        for (i = 0; i < strList.size(); ++i) {
            tmpStr = strList.get(i);
            if (tmpStr != null && !tmpStr.isEmpty()) {
                for (j = 0; j < tmpStr.length(); ++j) {
                    for (k = tmpStr.length(); j < k; --k) {
                        String hanja = tmpStr.substring(j, k);
                        // Substrings containing a space are never looked up.
                        if (!hanja.contains(" ")) {
                            hanjaUtil = new HncHanjaUtil();
                            hanjaSel = hanjaUtil.getHanjaArray(hanja);
                            if (hanjaSel != null && 0 < hanjaSel.size()) {
                                // With selection start 10 and segments ["ab", "cd"], a match on
                                // "cd" at j = 0 has offset 3. It selects 13..15, since k - j is
                                // the length of the match.
                                int idx = selected[0] + (offset + j);
                                selected[0] = idx;
                                selected[1] = idx + k - j;
                                setSelectTextIndex(selected[0], selected[1], true, true);
                                return true;
                            }
                            // Single characters are tried only as written. Longer runs get a
                            // second lookup with the identify suffix appended.
                            if (1 < hanja.length()) {
                                String new_hanja = hanja + HncHanjaUtil.getIdentifySuffix();
                                hanjaSel = hanjaUtil.getHanjaArray(new_hanja);
                                if (hanjaSel != null && 0 < hanjaSel.size()) {
                                    int idx = selected[0] + (offset + j);
                                    selected[0] = idx;
                                    selected[1] = idx + k - j;
                                    setSelectTextIndex(selected[0], selected[1], true, true);
                                    return true;
                                }
                            }
                            hanjaUtil.dispose();
                        }
                    }
                }
                // The extra 1 covers the separator that followed this segment. It keeps offset
                // aligned with positions in the original selection.
                offset += tmpStr.length();
                offset += 1;
            } else {
                // An empty segment still stands for one separator character.
                offset += 1;
            }
        }

        // Second pass converts each run from hanja to hangul and looks up the hangul. It runs only
        // when the first pass found nothing.
        offset = 0;
        for (i = 0; i < strList.size(); ++i) {
            tmpStr = strList.get(i);
            if (tmpStr != null && !tmpStr.isEmpty()) {
                for (j = 0; j < tmpStr.length(); ++j) {
                    for (k = tmpStr.length(); j < k; --k) {
                        String hanja = tmpStr.substring(j, k);
                        if (!hanja.contains(" ")) {
                            String hangul = HncHanjaUtil.getHanjaToHangul(hanja);
                            if (hangul != null && !hangul.isEmpty() && !hangul.equals(hanja)) {
                                // A conversion that changes the length would misalign the j..k
                                // range with the selected text, so such runs are skipped.
                                if (hangul.length() != hanja.length()) continue;
                                // Only look up when no character is left unchanged by the conversion
                                boolean identHanja = false;
                                for (int m = 0; m < hangul.length(); ++m) {
                                    if (hangul.charAt(m) == hanja.charAt(m)) {
                                        identHanja = true;
                                        break;
                                    }
                                }
                                if (!identHanja) {
                                    hanjaUtil = new HncHanjaUtil();
                                    hanjaSel = hanjaUtil.getHanjaArray(hangul);
                                    if (hanjaSel != null && 0 < hanjaSel.size()) {
                                        int idx = selected[0] + (offset + j);
                                        selected[0] = idx;
                                        selected[1] = idx + k - j;
                                        setSelectTextIndex(selected[0], selected[1], true, true);
                                        return true;
                                    }
                                    if (1 < hangul.length()) {
                                        String new_hangul = hangul + HncHanjaUtil.getIdentifySuffix();
                                        hanjaSel = hanjaUtil.getHanjaArray(new_hangul);
                                        if (hanjaSel != null && 0 < hanjaSel.size()) {
                                            int idx = selected[0] + (offset + j);
                                            selected[0] = idx;
                                            selected[1] = idx + k - j;
                                            setSelectTextIndex(selected[0], selected[1], true, true);
                                            return true;
                                        }
                                    }
                                    hanjaUtil.dispose();
                                }
                            }
                        }
                    }
                }
                offset += tmpStr.length();
                offset += 1;
            } else {
                offset += 1;
            }
        }
        return isNew;
    }

    public boolean setSelectedTextReplace(String text) {
        if (mHslApp == null) {
            Log.d("HShow", "setSelectedTextReplace() mHslApp is null");
            return false;
        }
        return mHslApp.setSelectedTextReplace(text);
    }

    SpellingViewManager mSpellingViewManager;

    public void setSpellingViewManager(SpellingViewManager spellingViewManager) {
        this.mSpellingViewManager = spellingViewManager;
    }

    public void setStart(int type, int typeNum, boolean isBack) {
        if (mHslSlideShowEditMgr == null) return;
        mHslSlideShowEditMgr.setStart(type, typeNum, isBack);
    }

    public void setSubType(int buildType, int dir, int motionType) {
        if (mHslSlideShowEditMgr == null) return;
        mHslSlideShowEditMgr.setSubType(buildType, dir, motionType);
    }

    public void setSupportDual(boolean supported) {
        mSupportDual = supported;
    }

    public void setThemeByOption(int themeSchemeID, int themeColorID, boolean apply) {
        if (mHslApp == null) {
            Log.d("HShow", "setThemeByOption() mHslApp is null");
            return;
        }
        mHslApp.setThemeByOption(themeSchemeID, themeColorID, apply);
    }

    public void setThumbnailRenderAbort(boolean isAbort) {
        if (mHslApp != null) {
            mHslApp.setThumbnailRenderAbort(isAbort);
        }
    }

    public void setTransparency(float transparency) {
        if (mHslSlideShowEditMgr == null) return;
        mHslSlideShowEditMgr.setTransparency(transparency);
    }

    public void setTwoColor(int r1, int g1, int b1, int r2, int g2, int b2) {
        if (mHslSlideShowEditMgr == null) return;
        mHslSlideShowEditMgr.setTwoColor(r1, g1, b1, r2, g2, b2);
    }

    public void setUUIDImageUri(Uri uuidImageUri) {
        cameraUUIDImageUri = uuidImageUri;
    }
}
