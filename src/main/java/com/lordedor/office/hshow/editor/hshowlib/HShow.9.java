package com.lordedor.office.hshow.editor.hshowlib;

import android.graphics.Bitmap;
import android.media.AudioManager;
import android.util.Log;
import com.lordedor.androidpc.common.app.ModuleActivity;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.container.MenuBar;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.api.SlideShowHost;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.common.HspCursor;
import com.lordedor.office.hshow.HslApp;
import com.lordedor.office.hshow.HslKeyValuePair;
import com.lordedor.office.hshow.layout.HslLayoutManager;
import com.lordedor.office.hshow.slideshow.HslSlideShowEditManager;
import com.lordedor.office.hshow.slideshow.HslSlideShowRunShowView;
import com.rallario.sdk.suitelib.R;
import java.io.File;

/**
 * Slide-show module activity that answers host queries about pages, undo state and formatting,
 * mostly by forwarding to the document app, the slide-show view or the edit manager. Each getter
 * handles a missing delegate itself and returns a fixed fallback instead of failing.
 */
public class HShow extends ModuleActivity implements AudioManager.OnAudioFocusChangeListener, HspCursor.CursorListener, SlideShowHost {
    private HslSlideShowEditManager mHslSlideShowEditMgr;
    private HslSlideShowRunShowView mHslSlideShowView;
    private HncParameterSet mRecentlyTableOutlineColor = null;
    private int mLastSlideMasterLayoutObjectAID;
    private HslLayoutManager mLayoutManager;
    private HslApp mHslApp;
    /**
     * Starts empty rather than null, so the getter never hands out null before a file name is set.
     */
    private String progressingFileName = "";
    private float mOldPopupX = -1.0f;
    private float mOldPopupY = -1.0f;

    public int getFreeDrawPageIndex(int i) {
        // All free-draw lookups query layout 0. Without a layout manager they return 0, meaning no
        // page, no shapes or no id.
        if (mLayoutManager != null) {
            return mLayoutManager.getLayoutItemIndex(0, i);
        }
        return 0;
    }

    public int getFreeDrawRedoCount() {
        // Built the same way as the undo count: app-side free-draw redo steps plus layout 0 redo
        // steps.
        int i = 0;
        if (mHslApp != null) {
            i = 0 + mHslApp.getFreeDrawShapesRedoCount();
        }
        if (mLayoutManager != null) {
            return i + mLayoutManager.getNormalLayoutRedoCount(0);
        }
        return i;
    }

    public int getFreeDrawShapeCount(int freeDrawPageIndex) {
        if (mLayoutManager != null) {
            return mLayoutManager.getLayoutItemCount(0, freeDrawPageIndex);
        }
        return 0;
    }

    public int getFreeDrawShapeID(int freeDrawPageIndex, int i) {
        if (mLayoutManager != null) {
            return mLayoutManager.getLayoutItemInfo(0, freeDrawPageIndex, i);
        }
        return 0;
    }

    public int getFreeDrawUndoCount() {
        // The undo count adds free-draw shapes on the app side to undo steps of layout 0, and each
        // missing source counts as zero. With 3 shapes and 2 layout undo steps the result is 5.
        int i = 0;
        if (mHslApp != null) {
            i = 0 + mHslApp.getFreeDrawShapesCount();
        }
        if (mLayoutManager != null) {
            return i + mLayoutManager.getNormalLayoutUndoCount(0);
        }
        return i;
    }

    @Override
    public String getGUID(int page) {
        // The show view is checked first and works without mHslApp, so a GUID can still be read
        // while only the show view exists.
        if(mHslSlideShowView != null) {
            return mHslSlideShowView.getPageGUIDString(page);
        }
        if (mHslApp == null) {
            return null;
        }
        return mHslApp.getPageGUIDString(page);
    }

    @Override
    public String[] getGUIDTable() {

        // In show mode the table covers every page of the view, hidden slides included, so an
        // entry's position is its view index. A document with zero pages gives an empty array;
        // null only means neither source exists.
        if(mHslSlideShowView != null) {
            final int INDEX_COUNT = mHslSlideShowView.getPageCount();
            String [] guidTable = new String[INDEX_COUNT];

            for(int i = 0;i < guidTable.length;i++) {
                guidTable[i] = mHslSlideShowView.getPageGUIDString(i);
            }

            return guidTable;
        }

        if (mHslApp == null)
            return null;

        final int INDEX_COUNT = mHslApp.B2BGetTotalPage();
        final String[] guidTable = new String[INDEX_COUNT];

        for (int i = 0; i < guidTable.length; i++) {
            guidTable[i] = mHslApp.getPageGUIDString(i);
        }

        return guidTable;
    }

    public int getGradationBrushIndex(int i) {
        if (mHslApp == null) {
            return -1;
        }
        return mHslApp.getGradationBrushIndex(i);
    }

    public int getGradationIndex() {
        if (mHslApp == null) {
            Log.d("HShow", "getGradationIndex() mHslApp is null");
            return -1;
        }
        return mHslApp.getGradationIndex();
    }

    public int getGradientGroupType() {
        if (mHslApp == null) {
            return -1;
        }
        return mHslApp.getGradientGroupType();
    }

    public int getHatchBrushIndex() {
        if (mHslApp == null) {
            return -1;
        }
        return mHslApp.getHatchBrushIndex();
    }

    public HslKeyValuePair getImageEffectIndex() {
        if (mHslApp == null) {
            return null;
        }
        return mHslApp.getImageEffectIndex();
    }

    public HncParameterSet getImageEffectSet() {
        if (mHslApp == null) {
            return null;
        }
        return mHslApp.getImageEffectSet();
    }

    public int getItemCount() {
        // Edit-manager queries return -1 when no manager exists. The media command type instead
        // falls back to 0.
        if (mHslSlideShowEditMgr == null)
            return -1;

        return mHslSlideShowEditMgr.getItemCount();
    }

    public boolean getKeyboardShowState() {
        if (mHslApp != null) {
            return mHslApp.getKeyboardShowState();
        }
        return false;
    }

    public int getLasterSlideMasterLayoutObjectAID() {
        return mLastSlideMasterLayoutObjectAID;
    }

    public int getLinkShapeID(int i) {
        if (mHslSlideShowEditMgr == null)
            return -1;
        return mHslSlideShowEditMgr.getLinkShapeID(i);
    }

    @Override
    public Frame getMainFrame() {
        return mMainFrame;
    }

    public int getMasterCount() {
        if (mHslApp == null) {
            Log.d("HShow", "getMasterCount() mHslApp is null");
            return -1;
        }
        return mHslApp.getMasterCount();
    }

    public String getMasterName(int i) {
        if (mHslApp == null) {
            Log.d("HShow", "getMasterName() mHslApp is null");
            return null;
        }
        return mHslApp.getMasterName(i);
    }

    @Override
    public int getMatchWorkspaceItemIndex(IControl control) {
        int index;
        String[] labels ={"{IDS_Table}", "{IDS_Shape}", "{IDS_Picture}",
                "{IDS_Chart}","{IDS_Preview}"};

        // Every check below is a separate if, so when several buttons could match, the last one
        // wins. Nothing matching leaves the result at -1.
        MenuBar menuBar = FrameEngine.getInstance().getFrame().getMenuBar();
        Workspace headViewWorkspace = FrameEngine.getInstance().getFrame().getWorkspace();
        Panel menuPanel =menuBar.getItemWorkspacePanel();

        index = -1;
        // The file button returns at once, so none of the later lookups override it.
        if (control == menuBar.getFileMenuButton()) {
            return headViewWorkspace.getIndexFromWorkspaceItem(headViewWorkspace.findWorkspaceItemById(FrameEngine.getInstance().getStringManager().getIdByString(menuPanel.getViewContext(), "{IDS_File}")));
        }
        Button b_menu = ((Button)(menuPanel.findById(FrameEngine.getInstance().getStringManager().getIdByString(menuPanel.getViewContext(), "{IDS_Insert}"))));
        if ((b_menu != null) && (b_menu== control)) {
            index = headViewWorkspace.getIndexFromWorkspaceItem(headViewWorkspace.findWorkspaceItemById(FrameEngine.getInstance().getStringManager().getIdByString(menuPanel.getViewContext(), "{IDS_Insert}")));
        }

        b_menu = ((Button)(menuPanel.findById(FrameEngine.getInstance().getStringManager().getIdByString(menuPanel.getViewContext(), "{IDS_Edit}"))));
        if ((b_menu != null) && (b_menu== control)) {
            // The edit button maps to a workspace item found by its resource id, not by a string
            // id as the other buttons are.
            index = headViewWorkspace.getIndexFromWorkspaceItem(headViewWorkspace.findWorkspaceItemById(R.id.IDC_Workspace_SlideEdit));
        }
        // On phone UI the preview-print button lives among the menu bar items rather than in the
        // item workspace panel, so looking in the wrong place would never find it.
        if (menuBar.getSkin().isPhoneUI()){
            b_menu = ((Button)(menuBar.findMenuItemById(FrameEngine.getInstance().getStringManager().getIdByString(menuPanel.getViewContext(), "{IDS_PreviewPrint}"))));
        }else{
            b_menu = ((Button)(menuPanel.findById(FrameEngine.getInstance().getStringManager().getIdByString(menuPanel.getViewContext(), "{IDS_PreviewPrint}"))));
        }
        if ((b_menu != null) && (b_menu== control)) {
            // Preview-print maps to the preview workspace item, not to an item of its own.
            index = headViewWorkspace.getIndexFromWorkspaceItem(headViewWorkspace.findWorkspaceItemById(FrameEngine.getInstance().getStringManager().getIdByString(menuPanel.getViewContext(), "{IDS_Preview}")));
        }
        b_menu = ((Button)(menuBar.findMenuItemById(FrameEngine.getInstance().getStringManager().getIdByString(menuPanel.getViewContext(), "{IDS_FreeDraw}"))));
        if ((b_menu != null) && (b_menu== control)) {
            // The free-draw menu item maps to the insert-free-draw workspace item.
            index = headViewWorkspace.getIndexFromWorkspaceItem(headViewWorkspace.findWorkspaceItemById(FrameEngine.getInstance().getStringManager().getIdByString(menuPanel.getViewContext(), "{IDS_InsertFreeDraw}")));
        }
        b_menu = ((Button)(menuBar.findMenuItemById(FrameEngine.getInstance().getStringManager().getIdByString(menuPanel.getViewContext(), "{IDS_ReadOnlyMode}"))));
        if ((b_menu != null) && (b_menu== control)) {
            index = headViewWorkspace.getIndexFromWorkspaceItem(headViewWorkspace.findWorkspaceItemById(FrameEngine.getInstance().getStringManager().getIdByString(menuPanel.getViewContext(), "{IDS_ReadOnlyMode}")));
        }
        // Object-specific menu buttons all map to the edit workspace item.
        for(String label : labels) {
            b_menu = ((Button) (menuPanel.findById(FrameEngine.getInstance().getStringManager().getIdByString(menuPanel.getViewContext(), label))));
            if ((b_menu != null) && (b_menu == control)) {
                index = headViewWorkspace.getIndexFromWorkspaceItem(headViewWorkspace.findWorkspaceItemById(FrameEngine.getInstance().getStringManager().getIdByString(menuPanel.getViewContext(), "{IDS_Edit}")));
            }
        }
        return index;
    }

    public int getMediaCommandType(int i) {
        if (mHslSlideShowEditMgr == null) {
            return 0;
        }
        return mHslSlideShowEditMgr.getMediaCommandType(i);
    }

    @Override
    public String getModuleName() {
        return "hshow";
    }

    public String getNewDocFileName() {
        String docName = "";
        if( mHslApp == null) {
            docName = getResources().getString(R.string.IDS_HShowNewDocumentName);
        }
        if (docName.isEmpty()) {
            docName = mHslApp.getDefaultFileName();
        }
        if ((docName == null) || docName.isEmpty()) {
            docName = mHslApp.getDocumentTitle();
        }
        return docName;
    }

    @Override
    public String getNextGUID() {
        if (mHslApp == null)
            return null;

        // mHslApp is required even in show mode, because the hidden-slide check needs the
        // GUID-to-page lookup.
        if(mHslSlideShowView != null) {
            // Skip slides that are hidden from the slide show.
            int currentIndex = mHslSlideShowView.getWorkingPageIndex();
            while ((currentIndex + 1) < mHslSlideShowView.getPageCount()) {
                currentIndex++;
                String guid = mHslSlideShowView.getPageGUIDString(currentIndex);
                int pageIndex = mHslApp.GetSlidePageIndexByGuid(guid);
                if(isSlideShowHide(pageIndex)) continue;

                return guid;
            }

            return null;
        }

        // Outside show mode hidden slides are not skipped; this is simply the next page, or null
        // on the last one.
        int currentIndex = mHslApp.getWorkingPageIndex();

        if ((currentIndex + 1) >= mHslApp.B2BGetTotalPage()) {
            return null;
        }
        return mHslApp.getPageGUIDString(currentIndex + 1);
    }

    @Override
    public Bitmap getNextPageShot(int i, int i2) {
        if (mHslApp == null) {
            return null;
        }

        if(mHslSlideShowView != null) {
            // The shot is taken by the document page index found through the GUID, not by the view
            // index. For example, view page 3 may be document page 5.
            int currentIndex = mHslSlideShowView.getWorkingPageIndex();

            while ((currentIndex + 1) < mHslSlideShowView.getPageCount()) {
                currentIndex++;
                String guid = mHslSlideShowView.getPageGUIDString(currentIndex);
                int pageIndex = mHslApp.GetSlidePageIndexByGuid(guid);
                if(isSlideShowHide(pageIndex)) continue;
                return getSlidePageShot(pageIndex, i, i2);
            }

            return null;
        }

        int currentIndex = mHslApp.getWorkingPageIndex();
        if ((currentIndex + 1) >= mHslApp.B2BGetTotalPage()) {
            return null;
        }
        return getSlidePageShot(currentIndex + 1, i, i2);
    }

    public int getNodeType(int i) {
        if (mHslSlideShowEditMgr == null) {
            return -1;
        }
        return mHslSlideShowEditMgr.getNodeType(i);
    }

    public int getNotesViewState() {
        // Returns 0 unless the active layout is 0 or 7 and a layout manager exists. Otherwise it
        // returns 1 when the normal view option is set and 2 when it is not.
        int currentLayout = getActiveLayout();
        if (currentLayout == 0 || currentLayout == 7) {
            HslLayoutManager hslLayoutManager = mLayoutManager;
            if (hslLayoutManager != null) {
                if (hslLayoutManager.isNormalViewOption()) {
                    return 1;
                }
                return 2;
            }
        }
        return 0;
    }

    public int getNumberBulletIndex() {
        if (mHslApp == null) {
            Log.d("HShow", "getNumberBulletIndex() mHslApp is null");
            return -1;
        }
        return mHslApp.getNumberBulletIndex();
    }

    public HncParameterSet getNvPrSet() {
        if (mHslApp == null) {
            return null;
        }
        return mHslApp.getNvPrSet();
    }

    public int getObjectTypeAtFirst() {
        if (mHslApp == null) {
            return -1;
        }
        return mHslApp.getObjectTypeAtFirst();
    }

    public float getOldPopupX() {
        return mOldPopupX;
    }

    public float getOldPopupY() {
        return mOldPopupY;
    }

    public String getOleTempDirectory() {
        // The folder under the app's external files directory is created on first request, so
        // callers get a path they can write into.
        File OleDirectory = new File(getExternalFilesDir(null), "InsertedFile");
        if (!OleDirectory.exists()) {
            OleDirectory.mkdirs();
        }
        return OleDirectory.getPath();
    }

    public int[] getOneColor(int nStyleNumber) {
        if (mHslSlideShowEditMgr == null) {
            // With no edit manager the fallback is still a three-element array, so callers
            // indexing all three components do not fail.
            return new int[]{0, 0, 0};
        }
        return mHslSlideShowEditMgr.getColor(nStyleNumber);
    }

    public float getPageRatio() {
        if (mHslApp == null) {
            Log.d("HShow", "getPageRatio() mHslApp is null");
            // Falls back to 1.0 instead of 0, so a caller that scales or divides by the ratio
            // still gets a usable size.
            return 1.0f;
        }
        return mHslApp.getPageRatio();
    }

    public int getPageShapeIdAt(int index) {
        if (mHslApp == null) {
            Log.d("HShow", "getPageShapeIdAt() mHslApp is null");
            return -1;
        }
        return mHslApp.getPageShapeIdAt(index);
    }

    public int getPageShapeIndexById(int shapeID) {
        if (mHslApp == null) {
            Log.d("HShow", "getPageShapeIndexById() mHslApp is null");
            return -1;
        }
        return mHslApp.getPageShapeIndexById(shapeID);
    }

    public String[] getPageShapeNames() {
        if (mHslApp == null) {
            Log.d("HShow", "getPageShapeNames() mHslApp is null");
            return null;
        }
        return mHslApp.getPageShapeNames();
    }

    public int getPanelType(int i) {
        if (mHslSlideShowEditMgr == null) {
            return -1;
        }
        return mHslSlideShowEditMgr.getPanelType(i);
    }

    public HslKeyValuePair getPictureEffectIndex(int i) {
        if (mHslApp == null) {
            return null;
        }
        return mHslApp.getPictureEffectIndex(i);
    }

    public int getPresetClass(int i) {
        if (mHslSlideShowEditMgr == null) {
            return -1;
        }
        return mHslSlideShowEditMgr.getPresetClass(i);
    }

    public int getPresetID(int i) {
        if (mHslSlideShowEditMgr == null) {
            return -1;
        }
        return mHslSlideShowEditMgr.getPresetID(i);
    }

    public int getPresetSubType(int i) {
        if (mHslSlideShowEditMgr == null) {
            return -1;
        }
        return mHslSlideShowEditMgr.getPresetSubType(i);
    }

    @Override
    public String getPrevGUID() {
        if (mHslApp == null)
            return null;

        if(mHslSlideShowView != null) {

            // Mirrors the forward walk: it moves toward page 0, skips hidden slides, and returns
            // null when no visible slide comes earlier.
            int currentIndex = mHslSlideShowView.getWorkingPageIndex();
            while ((currentIndex - 1) >= 0) {
                currentIndex--;
                String guid = mHslSlideShowView.getPageGUIDString(currentIndex);
                int pageIndex = mHslApp.GetSlidePageIndexByGuid(guid);
                if(isSlideShowHide(pageIndex)) continue;

                return guid;
            }
            return null;
        }

        int currentIndex = mHslApp.getWorkingPageIndex();
        if ((currentIndex - 1) < 0) {
            return null;
        }
        return mHslApp.getPageGUIDString(currentIndex - 1);
    }

    @Override
    public Bitmap getPrevPageShot(int i, int i2) {
        if (mHslApp == null)
            return null;

        if(mHslSlideShowView != null) {
            // As with the next-page shot, the bitmap is rendered for the document page index
            // resolved from the GUID.
            int currentIndex = mHslSlideShowView.getWorkingPageIndex();
            while ((currentIndex - 1) >= 0) {
                currentIndex--;
                String guid = mHslSlideShowView.getPageGUIDString(currentIndex);
                int pageIndex = mHslApp.GetSlidePageIndexByGuid(guid);
                if(isSlideShowHide(pageIndex)) continue;

                return getSlidePageShot(pageIndex, i, i2);
            }
            return null;
        }

        int currentIndex = mHslApp.getWorkingPageIndex();
        if ((currentIndex - 1) < 0) {
            return null;
        }
        return getSlidePageShot(currentIndex - 1, i, i2);
    }

    public String getProgressingFileName() {
        return progressingFileName;
    }

    public HncParameterSet getRecentlyTableOutlineColorSet() {
        return mRecentlyTableOutlineColor;
    }

    public String[] getRedoList() {
        if (mHslApp == null) {
            Log.d("HShow", "getRedoList() mHslApp is null");
            return null;
        }
        return mHslApp.getRedoList();
    }

    public String getRehearsalSlideTime() {
        if (mHslSlideShowView == null)
            return null;

        return mHslSlideShowView.getRehearsalSlideTime();
    }

    public String getRehearsalTotalTime() {
        if (mHslSlideShowView == null)
            return null;

        return mHslSlideShowView.getRehearsalTotalTime();
    }

    public long getRenderColor(long j) {
        if (mHslApp == null) {
            Log.d("HShow", "getRenderColor() mHslApp is null");
            // A -1 here is only the missing-app marker; the long return lets real colour values
            // use the full range.
            return -1;
        }
        return mHslApp.getRenderColor(j);
    }

    public int getRepeatCount(int i) {
        if (mHslSlideShowEditMgr == null) {
            return -1;
        }
        return mHslSlideShowEditMgr.getRepeatCount(i);
    }

    public int getRepeatType(int i) {
        if (mHslSlideShowEditMgr == null) {
            return -1;
        }
        return mHslSlideShowEditMgr.getRepeatType(i);
    }

    public String getResourceString(String nLanguageCod) {
        if (mHslApp == null) {
            Log.d("HShow", "getResourceString() mHslApp is null");
            // Returns an empty string instead of null when the app is missing, so the result can
            // be used as text directly.
            return "";
        }
        return mHslApp.getResourceString(nLanguageCod);
    }

}
