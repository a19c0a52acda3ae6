package com.lordedor.office.hshow.editor.hshowlib;

import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import com.lordedor.androidpc.common.app.ModuleActivity;
import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.urifactory.UriFilesFactory;
import com.lordedor.androidpc.common.utils.SystemBarUtils;
import com.lordedor.androidpc.dictionary.IDicContentHelper;
import com.lordedor.office.api.SlideShowHost;
import com.lordedor.office.api.SlideShowManager;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.common.HspCursor;
import com.lordedor.office.common.HspSharedPreferences;
import com.lordedor.office.hshow.HslActionWrapper;
import com.lordedor.office.hshow.HslApp;
import com.lordedor.office.hshow.HslIdleTimer;
import com.lordedor.office.hshow.editor.hshowlib.dlg.AnimationDlg;
import com.lordedor.office.hshow.editor.hshowlib.dlg.CustomAnimationDlg;
import com.lordedor.office.hshow.editor.hshowlib.dlg.SaveAsDlg;
import com.lordedor.office.hshow.layout.HslLayoutManager;
import com.lordedor.office.hshow.slideshow.DualDisplayManager;
import com.lordedor.office.hshow.slideshow.HslSlidePresenterView;
import com.lordedor.office.hshow.slideshow.HslSlideShowEditManager;
import com.lordedor.office.hshow.slideshow.HslSlideShowRunShowView;
import com.lordedor.office.hshow.utils.FileTypes;
import java.io.File;

public class HShow extends ModuleActivity implements
            AudioManager.OnAudioFocusChangeListener, HspCursor.CursorListener, SlideShowHost {

    private int                                 mContextMenuShape;
    private HslApp                              mHslApp;
    private HslSlidePresenterView               mHslSlidePresenterView;
    private HslSlideShowEditManager             mHslSlideShowEditMgr;
    private HslSlideShowRunShowView             mHslSlideShowView;
    private HslLayoutManager                    mLayoutManager;
    private ColorPickerCtrl                     mSlideShowColorPickerCtrl;
    private RehearsalListener                   mHslSlideShowViewListener = null;
    private CustomAnimationDlg                  customAnimationDlg = null;
    private AnimationDlg                        animationDlg = null;

    private int									mOrientation;

    private boolean 							mIsResetLayoutPostRun = false;

    private boolean 							mbTransitionPreview = true;
    private boolean 							mbThemeApplyAll = true;

    private boolean 							mIsCheckDual = false;
    private DualDisplayManager      mShowPresentation = null;

    private ViewUpdater 						mUpdateViewMgr = null;
    private HslIdleTimer 						mIdleManager = null;

    private Handler 							mActivityHandler = new Handler(new ActivityHandlerCallback());

    private boolean                             mIsTemplateFile = false;

    private Uri                                 mCameraPictureURI = null;

    private boolean                             mIsSetChartTextProperty = false;

    //Remote presentation
    private SlideShowManager            		mRemoteManager = null;
    private boolean 							mIsPostQuitRunShow = false;

    private boolean 							mIsMasterModeChange = false;
    boolean mIsSaveAsForCloudUpload = false;
    public boolean mIsPreviewingAnimation = false;

    /**
     * Layout state is synced before the show view is torn down, so the editor layout is current
     * when the posted steps below run it again.
     */
    public void quitRunShow() {

        mLayoutManager.setCurrentLayoutFlag(true);
        mLayoutManager.syncCurrentLayout();

        mIsPostQuitRunShow = false;

        if (mHslSlideShowView != null) {

            // This flag stays true until the 2000 ms runnable below clears it, so for two seconds
            // after quitting the app is told a show has just ended.
            if(mHslApp != null)
                mHslApp.setQuitRunShow(true);

            // 두 번째 화면으로 슬라이드쇼 그리기 편집 등의 기능화 관련
            if (mShowPresentation != null) {
                // The second display is detached and its show view cleared before the local view
                // is hidden, so the external screen never keeps drawing a view that is being
                // destroyed.
                mShowPresentation.setTargetDisplayId(-1);
                mShowPresentation.clearShowView();
                mShowPresentation.releaseAll();
            }

            mHslSlideShowView.setVisibility(View.GONE);

            // Detaching the main frame, restoring system bars and unlocking orientation wait 10
            // ms, which runs them after the GONE visibility change has been posted.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    setContentMainFrameViewParentDetach();

                    SystemBarUtils.Companion.postSystemBarsVisibility(false, HShow.this);


                    setRequestedOrientationSensor();

                    if (mHslSlidePresenterView != null) {
                        mHslSlidePresenterView = null;
                    }
                }
            }, 10);

            // 듀얼 화면 끄기
            setSupportDual(false);

            // The listener is dropped before finish() and destroy(), so no rehearsal callback
            // reaches this activity from a view being destroyed.
            mHslSlideShowViewListener = null;
            mHslSlideShowView.finish();
            mHslSlideShowView.destroy();
            mHslSlideShowView = null;

            if (mSlideShowColorPickerCtrl != null) {
                mSlideShowColorPickerCtrl.destroy();
                mSlideShowColorPickerCtrl = null;
            }

            // Posted so the layout is restored on a later pass, after the show view and color
            // picker are released. Landscape maps to layout mode 0 and any other orientation to 1;
            // the mode is skipped when mIsResetLayoutPostRun is set.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    if (mLayoutManager != null) {
                        int layoutMode = mOrientation == Configuration.ORIENTATION_LANDSCAPE ? 0 : 1;
                        if(!mIsResetLayoutPostRun) {
                            mLayoutManager.setCurrentLayoutMode(layoutMode, true, false);
                        }

                        if (mLayoutManager.getDisplayedChild() == 5) {
                            mLayoutManager.setCurrentViewFlag(true);
                        }
                    }

                    reArrangeLayout(true);
                    requestFocusMainView();
                    resumeThreadLayout();

                    if (mIdleManager != null)
                        mIdleManager.resumeTimerIfAllowed();

                }
            });

            // Runs 2000 ms after quitting and ends the window opened by setQuitRunShow(true).
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(mHslApp != null)
                        mHslApp.setQuitRunShow(false);
                }
            }, 2000);

            HslUpdateView(8);
        }
        // The remote presenter gets event 104 with -1 even when no show view existed, so a remote
        // client is told the show ended in every case.
        if(mRemoteManager != null){
            mRemoteManager.notifyEvent(104, -1);
        }
    }

    public void reArrangeLayout(boolean flag) {
        if (mLayoutManager == null)
            return;

        mLayoutManager.setCurrentLayoutFlagEnabled(flag);
    }

    public void readyQuitRunShow() {
        mIsPostQuitRunShow = false;

        if (mHslSlidePresenterView != null) {
            mHslSlidePresenterView.releaseThumbnailView();
        }

        setRehearsalDlg(null);
    }

    public boolean redoFreeDraw() {
        if (mHslApp != null && mHslApp.redoFreeDraw()) {
            if (mActivityHandler != null) {
                mActivityHandler.removeMessages(14);
                // Any pending message 14 is removed first, so several quick redos send one
                // message, 1000 ms after the last one, carrying the current working page index as
                // arg1.
                Message msg = mActivityHandler.obtainMessage(14, mHslApp.getWorkingPageIndex(), 0);
                mActivityHandler.sendMessageDelayed(msg, 1000);
            }

            return true;
        } else {
            return false;
        }
    }

    public void rehearsalEnd() {
        if (mHslSlideShowView == null) {
            return;
        }
        mHslSlideShowView.quitRunShow();
    }

    public void rehearsalGo() {
        if (mHslSlideShowView == null) {
            return;
        }
        mHslSlideShowView.rehearsalGo();
    }

    public void rehearsalPause() {
        if (mHslSlideShowView == null) {
            return;
        }
        mHslSlideShowView.rehearsalPause();
    }

    public void rehearsalRepeat() {
        if (mHslSlideShowView == null) {
            return;
        }
        mHslSlideShowView.rehearsalRepeat();
    }

    public void releaseAction(HslActionWrapper actionWrapper) {
        actionWrapper.release();
    }

    public void removeAnimation() {
        if(mHslSlideShowEditMgr == null){
            return;
        }
        mHslSlideShowEditMgr.removeAnimation();
    }

    public void removeUpdateFrameTabSync() {
        mActivityHandler.removeMessages(21);
    }

    public void requestAudioFocus() {
        // "audio" is the value of Context.AUDIO_SERVICE. This activity is registered as the
        // listener, so focus changes arrive at its OnAudioFocusChangeListener callback.
        AudioManager audioManager = (AudioManager) getSystemService("audio");
        audioManager.requestAudioFocus(this,
                AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }

    public void requestFocusMainView() {
        if (mLayoutManager == null)
            return;

        mLayoutManager.finishCurrentLayoutEdit();
    }

    public void resetContextMenu() {
        if (FrameEngine.getInstance() == null) {
            return;
        }

        // The context-menu id returns to 0 whether or not a menu was open, but it stays unchanged
        // when there is no FrameEngine.
        if (FrameEngine.getInstance().getPopupManager().hasContextMenu()) {
            FrameEngine.getInstance().getPopupManager().requestAllDismiss();
        }

        mContextMenuShape = 0;
    }

    public void resetCtrl() {
        if (customAnimationDlg != null) {
            customAnimationDlg.resetCtrl();
        }
    }

    public void resetFontNamesList() {
        if (mHslApp == null) {
            Log.d("HShow", "resetFontNamesList() mHslApp is null");
            return;
        }
        mHslApp.resetFontNamesList();
    }

    /**
     * 현재 프레젠테이션의 모든 프리드로우 정보를 초기화한다.
     */
    public void resetFreeDrawData() {
        // Free-draw shapes are applied before they are reset, so drawing done so far is committed
        // to the document. This is skipped once the activity is destroyed.
        if (!mIsDestroy) {
            applyFreeDrawShapes();
        }

        if (mHslApp != null) {
            mHslApp.resetFreeDrawShapes();
        }

        if (mLayoutManager != null) {
            mLayoutManager.refreshNormalLayout(0);
        }
    }

    public void resetFreeDrawRedo() {
        if (mHslApp != null) {
            mHslApp.resetFreeDrawShapesRedo();
        }

        if (mLayoutManager != null) {
            mLayoutManager.prepareNormalLayoutEdit(0);
        }
    }

    public void resetMasterModeChange() {
        mIsMasterModeChange = false;
    }

    public void resetPage() {
        resetPage(true);
    }

    public void resumeThreadLayout() {
        if (mLayoutManager == null)
            return;
        mLayoutManager.resetCurrentLayoutDrawing();
    }

    @Override
    public boolean retrySaveDocument() {
        // Returns true on both paths; when the in-place save is refused, the user is sent to the
        // save-as dialog instead.
        boolean isDoSaveDocument = saveDocument();
        if(!isDoSaveDocument) {
            SaveAsDlg.showSaveAsDialog(0);
            return true;
        } else {
            return true;
        }
    }

    public boolean runActor(String category) {

        // The category must not be null, because isEmpty() is called on it. An empty category, a
        // missing FrameEngine or an unknown command all give false.
        if (category.isEmpty()) {
            return false;
        }

        if (FrameEngine.getInstance() == null) {
            return false;
        }

        Command cmd = FrameEngine.getInstance().getCommandManager().find(category);

        if (cmd == null) {
            return false;
        }

        return FrameEngine.getInstance().getCommandManager().getActorManager().run(HShow.this, cmd);
    }

    public void runPlayShow() {
        mIsPreviewingAnimation = true;
        // Removing the pending message before sending restarts the 100 ms delay, so repeated calls
        // start one playback. The preview flag is set before the message is queued.
        mAnimationViewHandler.removeMessages(2);
        mAnimationViewHandler.sendEmptyMessageDelayed(2, 100);
    }

    public void runPreviewAnimation() {
        Log.i("HShowTest", "runPreviewAnimation");
        mIsPreviewingAnimation = true;
        mAnimationViewHandler.removeMessages(1);
        mAnimationViewHandler.sendEmptyMessageDelayed(1, 100);
    }

    public void runShow(int start) {
        // Open layouts, animation dialogs, a floating workspace, dialogs and popups are all closed
        // before the show starts, so none stay above the show view.
        closeLayout(-1);

        closeAnimationDlg();

        if (mMainFrame != null && mMainFrame.getWorkspace() != null
                && mMainFrame.getWorkspace().isFloatedAsPopup()) {
            mMainFrame.getWorkspace().setFolding(true);
        }

        if (FrameEngine.getInstance() != null) {
            FrameEngine.getInstance().closeDialog();
            FrameEngine.getInstance().closePopup();
        }

        runShowVer17(start);

        if(mRemoteManager != null){
            // Event 103 carries the starting slide index to the remote presenter.
            mRemoteManager.notifyEvent(103, start);
        }

    }

    @Override
    public void saveAs() {
        SaveAsDlg.showSaveAsDialog(0);
    }

    /**
     * @param strFilePath 파일 경로
     */
    public int saveAsDocument(String strFilePath) {
        // Returns -1 without an app, 1 on success, and 0 when the engine saved the file but the
        // post-save URI step failed.
        if (mHslApp == null) {
            Log.d("HShow", "saveAsDocument() mHslApp is null");
            return -1;
        }

        String preDocumentPath = getDocumentPath();

        int result = mHslApp.save(strFilePath, null, null, null, null, null);
        if (result == 1) {
            // preDocumentPath must not be null here. The third argument tells the post-save step
            // whether the file now lives at a new path.
            if (!postSaveDocumentUriFile(strFilePath, true, !preDocumentPath.equals(strFilePath))) result = 0;
        }

        // Cleared on every call, so a previous save-as never leaves the cloud-upload flag set.
        mIsSaveAsForCloudUpload = false;
        if (result == 1 && (!strFilePath.equals(preDocumentPath) && !strFilePath.equals(mFilePath))) {
            mIsSaveAsForCloudUpload =
                    (mFilePath != null && !strFilePath.equals(mFilePath));
            // A PDF export is a copy. The open document keeps its path and template state, and the
            // flag is always raised so the exported file can be uploaded.
            boolean isPdfFile = FileTypes.isPdfFile(strFilePath);

            if(!isPdfFile) {
                mFilePath = strFilePath;
                mIsTemplateFile = false;
                postSaveAsDocumentUriFile(preDocumentPath);

                UriFilesFactory.Companion companion = UriFilesFactory.Companion;
                Uri saveUri = companion.toUri(this,strFilePath);
                String fileName = companion.getDisplayName(this,strFilePath);
                if(saveUri != null) {
                    // The saved file is reopened through its URI when one resolves, and by plain
                    // path only as a fallback.
                    reOpenedDocinActivity(saveUri,fileName);
                } else {
                    DebugLog.d("ScopedStorage", "path로 동작하면 안됨. 제거필요");
                    reOpenedDocinActivity(strFilePath);
                }
            } else {
                mIsSaveAsForCloudUpload = true;
            }
        }

        return result;
    }

    public boolean saveDocument() {
        if (isThirdPartyTempFile()) {
            // save가 호출되었으나 외부 앱 임시 파일로 동작중
            DebugLog.d("OriginSyncDiag", "hshow save gate : thirdPartyTempFile. path=" + mFilePath);
            return false;
        }

        // The return value says only whether a save was started. It is false for third-party temp
        // files, backup files, internal-directory files, templates, paths that cannot take the
        // original, and paths that are not an existing regular file.
        boolean bSave = false;

        String doc = getDocumentPathApp();

        boolean isInternalDir = isInternalDir(doc);

        DebugLog.d("OriginSyncDiag", "hshow save gate : cannotSaveOrigin=" + canNotSaveOriginFile(mFilePath) + " backupFile=" + FileTypes.isHsbkFile(doc) + " internalDir=" + isInternalDir + " templateFile=" + isTemplateFile() + " path=" + doc + " mFilePath=" + mFilePath);

        if (!canNotSaveOriginFile(mFilePath) && !FileTypes.isHsbkFile(doc) && !isInternalDir
                && !isTemplateFile() && new File(doc).isFile()) {
            bSave = true;
            saveFile(doc, true);
        }
        return bSave;
    }

    @Override
    public int saveDocumentToImage(String inputPath, String outputPath) {
        if (mHslApp == null) {
            return -1;
        }

        // The boolean from the engine is mapped to 1 for success and -1 for failure, the same
        // codes used by saveAsDocument.
        return mHslApp.saveToImage(inputPath, outputPath, false) ? 1 : -1;
    }

    public void saveFile(String strFileName, boolean bQuit) {
        // Positional flags: the fourth argument true in saveFileAndNewDoc is the only difference
        // between the two wrappers.
        saveFileAndQuit(strFileName, bQuit, false, false, false);
    }

    public void saveFileAndNewDoc(String strFileName, boolean bQuit) {
        saveFileAndQuit(strFileName, bQuit, false, true, false);
    }

    public boolean saveToImage(String inputPath, String outputPath, boolean bKeepRatio) {
        if (mHslApp == null) {
            return false;
        }

        return mHslApp.saveToImage(inputPath, outputPath, bKeepRatio);
    }

    public boolean selectChartForm(int nIndex) {
        if (mHslApp == null) {
            Log.d("HShow", "selectChartForm() mHslApp is null");
            return false;
        }

        return mHslApp.selectChartForm(nIndex);
    }

    public void setAnimationDelay(int nDelay) {
        if(mHslSlideShowEditMgr == null){
            return;
        }
        mHslSlideShowEditMgr.setAnimationDelay(nDelay);
    }

    public void setAnimationDlg(AnimationDlg aniDlg) {
        this.animationDlg = aniDlg;
        invalidateView(false);
        // When the animation dialog closes while the custom animation dialog is open, the custom
        // one is brought back from 0.3 to full alpha. setCustomAnimationDlg does the mirror case.
        if (this.animationDlg == null && customAnimationDlg != null) {
            customAnimationDlg.setAlpha(0.3f, 1.0f);
        }
    }

    public void setAnimationDuration(int nDurType, int nDurSec) {
        if(mHslSlideShowEditMgr == null){
            return;
        }
        mHslSlideShowEditMgr.setAnimationDuration(nDurType, nDurSec);
    }

    public void setAnimationStartBy(int nStartType) {
        if(mHslSlideShowEditMgr == null){
            return;
        }
        mHslSlideShowEditMgr.setAnimationStartBy(nStartType);
    }

    public void setCameraPictureURI(Uri uri) {
        mCameraPictureURI = uri;
    }

    public void setCaption(String caption){
        if(mMainFrame != null)
            mMainFrame.setTitle(caption);
    }

    public void setChartTextProperty(boolean bProperty) {
        mIsSetChartTextProperty = bProperty;
    }

    public void setCheckDual(boolean bCheckDual) {
        mIsCheckDual = bCheckDual;
        // Update flag 8 is queued and scheduled, not applied at once, so several changes can share
        // one refresh.
        mUpdateViewMgr.addUpdateFlags(8);
        mUpdateViewMgr.scheduleUpdate();
    }

    public void setCheckThemeApplyAll(boolean checked) {
        mbThemeApplyAll = checked;
    }

    public void setCheckTransitionPreview(boolean checked) {
        mbTransitionPreview = checked;
    }

    public void setColor(int dlgId, int id, int subId) {
        if(mHslSlideShowEditMgr == null){
            return;
        }
        mHslSlideShowEditMgr.setColor(dlgId, id, subId);
    }

    public void setContextMenuSetIden(int id) {
        mContextMenuShape = id;
    }

    public void setCustomAnimationDlg(CustomAnimationDlg aniDlg) {
        this.customAnimationDlg = aniDlg;
        invalidateView(false);
        if (customAnimationDlg == null && animationDlg != null) {
            animationDlg.setAlpha(0.3f, 1.0f);
        }
    }

    public boolean setDefaultFillTypeSet(int index, HncParameterSet hps) {
        if (mHslApp == null) {
            Log.d("HShow", "setDefaultFillTypeSet() mHslApp is null");
            return false;
        }
        return mHslApp.setDefaultFillTypeSet(index, hps);
    }

    public void setDicLanguageIdx(int input_type_no) {
        // Indexes 0 to 6 select English, Korean, Japanese, Spanish, French, Portuguese and
        // Chinese. Any other index falls back to English, which is also the stored default.
        String input_type_key = IDicContentHelper.Languages.ENGLISH.toString();

        switch (input_type_no) {
            case 0:
                input_type_key = IDicContentHelper.Languages.ENGLISH.toString();
                break;
            case 1:
                input_type_key = IDicContentHelper.Languages.KOREAN.toString();
                break;
            case 2:
                input_type_key = IDicContentHelper.Languages.JAPANESE.toString();
                break;
            case 3:
                input_type_key = IDicContentHelper.Languages.SPANISH.toString();
                break;
            case 4:
                input_type_key = IDicContentHelper.Languages.FRENCH.toString();
                break;
            case 5:
                input_type_key = IDicContentHelper.Languages.PORTUGUESE.toString();
                break;
            case 6:
                input_type_key = IDicContentHelper.Languages.CHINESE.toString();
                break;
            default:
                input_type_key = IDicContentHelper.Languages.ENGLISH.toString();
                break;
        }

        HspSharedPreferences.putString("pref_dictionary_language",
                input_type_key);
    }

    public void setDimBehindValue(boolean isEnable) {
        if (isEnable) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    public void setEditViewVisibilty(int visibility) {
        if(mLayoutManager == null){
            return;
        }
        // Visibility is applied to whichever layout child is displayed at the time of the call.
        setEditViewVisibilty(mLayoutManager.getDisplayedChild(), visibility);
    }

    public void setEnablePageMove(boolean bEnable) {
        if (mHslApp == null) {
            Log.d("HShow", "setEnablePageMove() mHslApp is null");
            return;
        }

        mHslApp.setEnablePageMove(bEnable);
    }

    public void setEndInputSymbolMode() {
        mHslApp.setEndInputSymbolMode();
    }

    public void setEnginePropertyColor(int type, int value) {
        if (mHslApp == null) {
            Log.d("HShow", "setEnginePropertyColor() mHslApp is null");
            return;
        }
        mHslApp.setEnginePropertyColor(type, value);
    }

    public void setFontName(String name) {
        if(mHslSlideShowEditMgr == null){
            return;
        }
        mHslSlideShowEditMgr.setFontName(name);
    }

    public void setFontSize(float size, int direction) {
        if(mHslSlideShowEditMgr == null){
            return;
        }
        mHslSlideShowEditMgr.setFontSize(size, direction);
    }

    public void setFontStyle(boolean bBold, boolean bItalic, boolean bUnderline) {
        if(mHslSlideShowEditMgr == null){
            return;
        }
        mHslSlideShowEditMgr.setFontStyle(bBold,bItalic,bUnderline);
    }
}
