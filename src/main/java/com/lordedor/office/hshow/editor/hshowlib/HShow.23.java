package com.lordedor.office.hshow.editor.hshowlib;

import android.content.ClipData;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.AudioManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.URLUtil;
import com.lordedor.androidpc.common.app.ModuleActivity;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.widget.ProgressBarDialog;
import com.lordedor.androidpc.common.urifactory.UriFilesFactory;
import com.lordedor.androidpc.common.utils.AndroidUtils;
import com.lordedor.androidpc.common.utils.HncMimeTypeMapper;
import com.lordedor.office.api.SlideShowHost;
import com.lordedor.office.common.HncParameterArray;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.common.HspCursor;
import com.lordedor.office.hshow.HslActionWrapper;
import com.lordedor.office.hshow.HslApp;
import com.lordedor.office.hshow.editor.hshowlib.dlg.AnimationOptionDlg;
import com.lordedor.office.hshow.editor.hshowlib.dlg.SetActionDlg;
import com.lordedor.office.hshow.editor.hshowlib.dlg.TransitionOptionDlg;
import com.lordedor.office.hshow.layout.HslThumbnailPane;
import com.lordedor.office.hshow.slideshow.HslSlideShowEditManager;
import com.lordedor.office.hshow.slideshow.HslSlideShowRunShowView;
import com.lordedor.office.hshow.utils.FileTypes;
import com.lordedor.office.hshow.view.HslPageEditorViewLayout;
import com.lordedor.office.hshow.view.HslSlidePageOutlineView;
import com.lordedor.office.hshow.view.HslSlidePageSorterView;
import com.lordedor.office.hshow.view.HslSlidePageThumbnailView;
import com.rallario.sdk.suitelib.R;

/**
 * Presentation editor activity. It serves as the engine's event listener, the slide show host and
 * the dispatcher for deferred UI work on mActivityHandler.
 */
public class HShow extends ModuleActivity implements AudioManager.OnAudioFocusChangeListener,
                                                                 HspCursor.CursorListener,
                                                                 SlideShowHost {

    private ProgressBarDialog mHslProgressDialog;
    private AsyncTask<?, ?, ?> mPrintTask;
    /**
     * The handler is created during field initialisation, so it is bound to the looper of the
     * thread that constructs the activity, and every message below is handled on that thread.
     */
    private Handler mActivityHandler = new Handler(new ActivityHandlerCallback());

    /**
     * Cleared after a camera picture is inserted and after every camera video result.
     */
    private Uri mCameraPictureURI = null;
    private boolean mIsMediaUnMounted = false;
    /**
     * Holds the uri of the last saved camera video once it has been handed to insertVideo.
     */
    private Uri mDeleteVideoUri = null;
    /**
     * When true, quitRunShow requests from HslAppCallback are posted as message 18 instead of
     * running at once.
     */
    private boolean mIsPostQuitRunShow = false;

    /**
     * These dialog references are set outside this file and cleared here after one audio result is
     * delivered.
     */
    public SetActionDlg setActionDlg = null;
    public TransitionOptionDlg transitionSoundDlg = null;
    public AnimationOptionDlg animationSoundDlg = null;

    private HslApp mHslApp;

    /**
     * Set by HslAppCallback.inputHanja just before the symbol dialog actor runs, so the key is
     * available when the actor starts.
     */
    private String mSelectedKoreanConsonant = "";

    public enum TrackerType {
        EndTracking,
        TranslationTracking,
        ScaleTracking,
        RotationTracking,
        ChartTracking,
        SmartTagPasteSource,
        SmartTagPasteTarget,
        SmartTagPasteOnlyText,
        OnTracking;

        /**
         * Lists the constants in declaration order, so each position matches the constant's
         * ordinal. A new constant must be added here as well. Each call returns a new array.
         */
        static public TrackerType[] getAll() {
            return new TrackerType[] { EndTracking, TranslationTracking, ScaleTracking, RotationTracking, ChartTracking,
                    SmartTagPasteSource, SmartTagPasteTarget, SmartTagPasteOnlyText, OnTracking };
        }
    }

    /** State passed along with a delayed frame tab update. */
    public class ActionState {
        public boolean enabled;
        public int index;
        public int column;
        public boolean locked;

        public ActionState(boolean enabled, int index, int column, boolean locked) {
            this.enabled = enabled;
            this.index = index;
            this.column = column;
            this.locked = locked;
        }

        /**
         * Used when message 21 is re-posted, so the delayed message holds its own object rather
         * than the one from the handled message.
         */
        public ActionState(ActionState other) {
            this.enabled = other.enabled;
            this.index = other.index;
            this.column = other.column;
            this.locked = other.locked;
        }
    }

    public class PageEditorContextMenuListener implements HslPageEditorViewLayout.ContextMenuListener {

        @Override
        public void onPopupContextMenu(int componentID, float x, float y, int actionType, boolean actionEnable, boolean bVisibility) {

            // The page editor and outline listeners pass false as the fifth argument, while the
            // thumbnail pane, thumbnail view and sorter component 13 pass true.
            popupContextMenu(componentID, x, y, actionType, false, actionEnable, bVisibility);
        }

        @Override
        public void onClearContextMenu() {

            clearContextMenu();
        }

        @Override
        public void onResetContextMenu() {

            resetContextMenu();
        }
    }

    public class ThumbnailPaneContextMenuListener implements HslThumbnailPane.ThumbnailButtonListener {

        @Override
        public void onPopupContextMenu(int componentID, float x, float y, int actionType, boolean actionEnable, boolean bVisibility) {

            popupContextMenu(componentID, x, y, actionType, true, actionEnable, bVisibility);
        }
    }

    public class ThumbnailContextMenuListener implements HslSlidePageThumbnailView.ContextMenuListener {

        @Override
        public void onPopupContextMenu(int componentID, float x, float y, int actionType, boolean actionEnable, boolean bVisibility) {

            popupContextMenu(componentID, x, y, actionType, true, actionEnable, bVisibility);
        }

        @Override
        public void onClearContextMenu() {

            clearContextMenu();
        }
    }

    public class OutlineContextMenuListener implements HslSlidePageOutlineView.ContextMenuListener {

        @Override
        public void onPopupContextMenu(int componentID, float x, float y, int actionType, boolean actionEnable, boolean bVisibility) {

            popupContextMenu(componentID, x, y, actionType, false, actionEnable, bVisibility);
        }

        @Override
        public void onClearContextMenu() {

            clearContextMenu();
        }

        @Override
        public void onResetContextMenu() {

            resetContextMenu();
        }
    }

    public class SorterContextMenuListener implements HslSlidePageSorterView.ContextMenuListener {

        @Override
        public void onPopupContextMenu(int componentID, float x, float y, int actionType, boolean actionEnable, boolean bVisibility) {

            // Component 13 is routed like the thumbnail listeners, with the fifth argument true.
            // All other sorter components pass false.
            if( componentID == 13 ) {
                popupContextMenu(componentID, x, y, actionType, true, actionEnable, bVisibility);
            } else {
                popupContextMenu(componentID, x, y, actionType, false, actionEnable, bVisibility);
            }
        }

        @Override
        public void onClearContextMenu() {

            clearContextMenu();
        }

        @Override
        public void onResetContextMenu() {

            resetContextMenu();
        }
    }

    public class ActivityHandlerCallback implements Handler.Callback {

        @Override
        public boolean handleMessage(Message msg) {
            // Runs before every message, including codes that fall to the default branch.
            onActivityActivate();

            switch (msg.what) {

                case 1 : {
                    // mouse scroll
                    MotionEvent event = (MotionEvent) msg.obj;
                    // Coordinates come from the pointer that triggered the action, not always
                    // pointer 0.
                    int pointerIndex = getActionIndex(event);
                    float x = event.getX(pointerIndex);
                    float y = event.getY(pointerIndex);
                    onMouseScroll(event, x, y);
                } break;

                case 4 : {
                    // save as PDF
                    boolean printOption = msg.arg1 != 0;
                    savePdf((String) msg.obj, printOption, false);
                } break;

                case 2 : {
                    // open a file from the file list
                    String path = (String) msg.obj;
                    // Theme files reopen the activity as a template. Other paths use a resolved
                    // uri with its shared file id when the resolver returns one, and fall back to
                    // the plain path otherwise. openFile runs in every case afterwards.
                    if(FileTypes.isThemeFile(path)) {
                        reOpenedDocinActivityTemplate(path);
                    }
                    else {
                        UriFilesFactory.Resolver resolver = UriFilesFactory.RESOLVER;
                        Uri uri = resolver.getUri(HShow.this, path);
                        String sharedFileId = resolver.getSharedFileId(HShow.this, path);
                        if(uri != null) {
                            reOpenedDocinActivity(uri, sharedFileId);
                        }
                        else{
                            reOpenedDocinActivity(path);
                        }
                    }
                    openFile(path, false);
                } break;

                case 3 : {
                    // new document
                    String mimeType = HncMimeTypeMapper.getInstance().getMimeType("show");
                    reOpenedDocinActivityNewDoc(mimeType);

                    newDocument(true);
                } break;

                case 8 : {
                    // image as slide background
                    if( msg.arg1 == 0 ) {
                        // file
                        String path = (String) msg.obj;
                        insertImageToBackground(path, false);
                    } else {
                        // uri
                        Uri uri = (Uri)msg.obj;
                        insertImageToBackground(uri);
                    }
                } break;

                case 9 : {
                    // image into picture
                    if( msg.arg1 == 0 ) {
                        // file
                        String path = (String) msg.obj;
                        insertImageToPicture(path, false);
                    } else {
                        // uri
                        Uri uri = (Uri)msg.obj;
                        insertImageToPicture(uri);
                    }
                } break;

                case 7 : {
                    // image into shape
                    if( msg.arg1 == 0 ) {
                        // file
                        String path = (String) msg.obj;
                        insertImageToShape(path, false);
                    } else {
                        // uri
                        Uri uri = (Uri)msg.obj;
                        insertImageToShape(uri);
                    }
                } break;

                case 13 : {
                    // image into text
                    if( msg.arg1 == 0 ) {
                        // file
                        String path = (String) msg.obj;
                        insertImageToText(path, false);
                    } else {
                        // uri
                        Uri uri = (Uri)msg.obj;
                        insertImageToText(uri);
                    }
                } break;

                case 20 : {
                    // image as table background
                    if( msg.arg1 == 0 ) {
                        // file
                        String path = (String) msg.obj;
                        insertImageToTableBackground(path, false);
                    } else {
                        // uri
                        Uri uri = (Uri)msg.obj;
                        insertImageToTableBackground(uri);
                    }
                } break;

                case 10 : {
                    // image or video picked from the gallery
                    {
                        Uri uri = (Uri) msg.obj;

                        // arg1 selects the insert: 1 is image, 2 is video, anything else is tried
                        // as video and then as picture.
                        int fileFormat = msg.arg1;

                        switch( fileFormat ) {

                            case 1 :
                                /* image */
                                insertPicture(uri);
                                break;

                            case 2 :
                                /* video */
                                insertVideo(uri, false, isLinkToMediaFile());
                                break;

                            default :
                                /* unknown type */
                                if (!insertVideo(uri, false, isLinkToMediaFile())) {
                                    insertPicture(uri);
                                }
                                break;

                        }
                    }
                } break;

                case 5 : {
                    // picture taken with the camera
                    {
                        Uri uri = (Uri) msg.obj;

                        // A null uri leaves the outer switch here, so mCameraPictureURI is not
                        // cleared in that case.
                        if (uri == null) {
                            break;
                        }

                        insertPicture(uri);
                        mCameraPictureURI = null;
                    }
                } break;

                case 6 : {
                    // video recorded with the camera
                    {
                        // arg1 == 0 means the recording was not saved, and nothing is inserted.
                        boolean isSaveCompleted = msg.arg1 == 0 ? false : true;

                        if( isSaveCompleted ) {
                            Uri uri = (Uri) msg.obj;

                            if (uri != null) {
                                // The recorded uri is kept in mDeleteVideoUri before insertion.
                                // The video is inserted with the link flag false, whatever
                                // isLinkToMediaFile reports.
                                mDeleteVideoUri = uri;

                                insertVideo(uri, false, false);
                            }
                        }
                        // Cleared whether or not the recording was saved, unlike case 5, where it
                        // is cleared only after an insert.
                        mCameraPictureURI = null;
                    }
                } break;

                case 12 : {
                    // audio file picked for an action or for the slide
                    boolean isForSetAction = msg.arg1 != 0;
                    Uri audioFileUri = (Uri) msg.obj;
                    String audioFilePath;

                    // Chromebook or fixed-volume devices resolve the uri through a separate path
                    // lookup. Either lookup may give a null path, which the set-action branch
                    // passes on unchecked.
                    if (AndroidUtils.isChromebookOrFixedVolume(HShow.this)) {
                        audioFilePath = getChromiumRealPathFromURI(audioFileUri);
                    }
                    else {
                        audioFilePath = FileTypes.getFilePathFromUri(HShow.this, audioFileUri);
                    }

                    if( isForSetAction ) {
                        // The dialog reference is one-shot: it is cleared after delivering the
                        // audio path, so a later result with this code is ignored until
                        // setActionDlg is assigned again.
                        if( setActionDlg != null ) {
                            setActionDlg.setAudio(audioFilePath);
                            setActionDlg = null;
                        }
                    } else {
                        // A null or empty path inserts nothing. createAction may also return null,
                        // in which case nothing is executed or released.
                        if(audioFilePath != null && !audioFilePath.isEmpty()) {
                            HslActionWrapper action = createAction(33377);
                            if (action != null) {

                                // The nested set carries a one-element array holding the path. It
                                // is filled before being attached to the parent set, and the
                                // action is released after execute.
                                HncParameterSet parentSet = new HncParameterSet(12298);
                                HncParameterSet subSet = new HncParameterSet(28672);
                                HncParameterArray paramArray = new HncParameterArray(1);
                                paramArray.setString(0, audioFilePath);
                                subSet.setArray(28672, paramArray);

                                parentSet.setValue(28673, 6, 0);
                                parentSet.setValue(28674, 6, 1);

                                parentSet.setParameterSet(28672, subSet);

                                action.execute(parentSet);

                                // Released only on the path where createAction returned an action.
                                releaseAction(action);
                            }
                        }
                    }
                } break;

                case 16 : {
                    // sound for a slide transition
                    String audioFilePath = "";
                    Uri audioFileUri = (Uri) msg.obj;
                    audioFilePath = FileTypes.getFilePathFromUri(HShow.this, audioFileUri);

                    // One-shot like setActionDlg: later sound results are ignored until the dialog
                    // reference is set again.
                    if( transitionSoundDlg != null ) {
                        transitionSoundDlg.setUserSound(audioFilePath);
                        transitionSoundDlg = null;
                    }
                } break;

                case 17 : {
                    // sound for an animation
                    String audioFilePath = "";
                    Uri audioFileUri = (Uri) msg.obj;
                    audioFilePath = FileTypes.getFilePathFromUri(HShow.this, audioFileUri);

                    // One-shot like transitionSoundDlg; cleared after the first delivered sound.
                    if( animationSoundDlg != null )
                    {
                        animationSoundDlg.setUserSound(audioFilePath);
                        animationSoundDlg = null;
                    }
                } break;

                case 18 : {

                    quitRunShow();

                } break;

                case 14 : {

                    int currentTab = msg.arg1;

                    updateThumbnailViewSync(currentTab);

                }break;

                case 19 :
                    // print progress start
                    hideSplash();
                    progressDialogShow();

                    break;

                case 21 : {
                    // frame tab update, retried later while the app is busy
                    ActionState actionState = (ActionState)msg.obj;
                    // Both the state and mHslApp must be non-null for anything to happen.
                    if( actionState != null && mHslApp != null ) {
                        if( !mHslApp.isProgressing() && !mHslApp.isRunRenderThread() ) {
                            updateFrameTab(actionState.enabled, actionState.index, actionState.column, actionState.locked);
                        } else {
                            Message sendMsg =
                                    mActivityHandler.obtainMessage(21, new ActionState(actionState));
                            // Re-posts a copy of the state every 500 ms for as long as the app is
                            // progressing or its render thread runs, with no retry limit. The
                            // frame tab is only updated once both are idle. If mHslApp is null,
                            // the update is dropped.
                            mActivityHandler.sendMessageDelayed(sendMsg, 500);
                        }
                    }
                } break;

                default:
                    break;
            }

            // Returns true for every code, including unknown ones, so the Handler's own
            // handleMessage never runs for messages sent to mActivityHandler.
            return true;
        }
    }

    public class PageEditorTrackingToolTipListener implements HslPageEditorViewLayout.TrackingToolTipListener {

        @Override
        public void onTrackingToolTip(int componentID, Point pos, Point lastPos, Rect rcObject, RectF dash, float rotate) {

            trackingToolTip(componentID, pos, lastPos, rcObject, dash, rotate);
        }
    }

    public class HoveringToolTipListener implements HslPageEditorViewLayout.HoveringToolTipListener {
        @Override
        public void onHoveringToolTip(Point hoveringItems, Point lastPos, Rect rcObject, RectF dash, float rotate) {

            hoveringToolTip(hoveringItems, lastPos, rcObject, dash, rotate);
        }
    }

    public class PrintCancelListener implements DialogInterface.OnCancelListener {
        @Override
        public void onCancel(DialogInterface dialog) {
            // Cancelling the progress dialog has an effect only while a print task exists. The
            // dialog is then shown again with the canceling message instead of being dismissed.
            if(mHslApp != null && mPrintTask != null) {
                String message = "";

                mHslApp.printCancel();

                message = getResources().getString(R.string.IDS_Task_Progress_Message_Work_Canceling);

                // The message is shown only if the resource is non-empty and the progress dialog
                // exists.
                if (!message.isEmpty()) {
                    if (mHslProgressDialog != null) {
                        mHslProgressDialog.setMessage(message);
                        progressDialogShow();
                    }
                }
            }
        }
    }

    public class EditMgrListener implements HslSlideShowEditManager.EditManagerListener {

        @Override
        public void onWindowUpdate() {
            HShow.this.updateWindow();
        }

        @Override
        public boolean isMotionPathVisible() {
            return HShow.this.isVisibleMotionPath();
        }

        @Override
        public void onSelectInfoUpdate() {
            HShow.this.updateSelectInfo();
        }

        @Override
        public void onProgressCurrent(int rubberBandingMode) {
            HShow.this.setProgressCurrent(rubberBandingMode);
        }

        @Override
        public void onResetCtrl() {
            HShow.this.resetCtrl();
        }
    }

    public class HslAppCallback implements HslApp.HslEventListener {

        @Override
        public boolean isEnableMessageBox() {
            return HShow.this.isEnableMessageBox();
        }

        @Override
        public void hslMessageBox(String title, String text, int type) {
            HShow.this.hslMessageBox(title, text, type);
        }

        @Override
        public void inkSaveDlgForQuitShow() {
            HShow.this.inkSaveDlgForQuitShow();
        }

        @Override
        public boolean isRTLLayout() {
            return isRtlLayout();
        }

        @Override
        public boolean isOnAnimationDlg() {

            return HShow.this.isOnAnimationDlg();
        }

        @Override
        public boolean isRunPreviewAnimation() {

            return HShow.this.isRunPreviewAnimation();
        }

        @Override
        public int getFreeDrawMode() {

            return HShow.this.getFreeDrawMode();
        }

        @Override
        public boolean onDragDropped(ClipData data, boolean isCopy) {

            return HShow.this.onDragDropped(data, isCopy);
        }

        @Override
        public boolean onStartDrag(View v, Bitmap bitmap, boolean sizeMode) {

            return HShow.this.onStartDrag(v, bitmap, sizeMode);
        }

        @Override
        public void notifySetModifyFlag(boolean flag) {

            HShow.this.notifySetModifyFlag(flag);
        }

        @Override
        public void onInitIdleTimerThread() {

            HShow.this.onInitIdleTimerThread();
        }

        @Override
        public void onEndDrag() {

            HShow.this.onEndDrag();
        }

        @Override
        public void setProgressingUpdateView(int command) {

            HShow.this.setProgressingUpdateView(command);
        }

        @Override
        public void onDirtyThumbnail(String strFileName, int nPageNum) {

            HShow.this.onDirtyThumbnail(strFileName, nPageNum);
        }

        @Override
        public void registerFonts() {

            HShow.this.registerFonts();
        }

        @Override
        public boolean inputHanja(String key) {

            // The key is stored before runActor so the symbol dialog can read it. The actor's
            // result is returned unchanged.
            mSelectedKoreanConsonant = key;

            boolean res = mHslApp.runActor("InsertSymbolDlg");
            return res;
        }

        @Override
        public boolean isSupportDual() {

            return HShow.this.isSupportDual();
        }

        @Override
        public boolean isNetfficeNonPaidUser() {

            return HShow.this.isNetfficeNonPaidUser();
        }

        @Override
        public String createEditorViewPageCache(int nPage) {

            return HShow.this.createEditorViewPageCache(nPage);
        }

        @Override
        public void onSuspendLoadPage() {

            HShow.this.onSuspendLoadPage();
        }

        @Override
        public void onTextEditorEnabled(boolean enabled) {

            HShow.this.onTextEditorEnabled(enabled);
        }

        @Override
        public void setEditViewVisibilty(int visibilty) {

            HShow.this.setEditViewVisibilty(visibilty);
        }

        @Override
        public void setFrameCaption() {
            HShow.this.setFrameCaption();
        }

        @Override
        public void onActiveOleObject() {

            HShow.this.onActiveOleObject();
        }

        @Override
        public void quitPreviewAnimation() {

            HShow.this.quitPreviewAnimation();
        }

        @Override
        public void setLivePreview(boolean bLivePreview) {
            HShow.this.setLivePreview(bLivePreview);
        }

        @Override
        public boolean isRunShow() {
            return HShow.this.isRunShow();
        }

        @Override
        public void runPreviewAnimation() {

            HShow.this.runPreviewAnimation();
        }

        @Override
        public void requestAudioFocus() {

            HShow.this.requestAudioFocus();
        }

        @Override
        public boolean insertVideoFile(String filePath, boolean isVideo) {

            return HShow.this.insertVideo(filePath, isVideo);
        }

        @Override
        public boolean isLookUpHanja(String text, boolean isVerticalText) {

            return HShow.this.isLookUpHanja(text, isVerticalText);
        }

        @Override
        public int getActiveLayout() {

            return HShow.this.getActiveLayout();
        }

        @Override
        public void setActiveLayout(int layout) {

            HShow.this.setActiveLayout(layout);
        }

        @Override
        public void runShow(int runshowMode) {
            HShow.this.runShow(runshowMode);
        }

        @Override
        public void runPlayShow() {
            HShow.this.runPlayShow();
        }

        @Override
        public boolean runActor(String actorName) {
            return HShow.this.runActor(actorName);
        }

        @Override
        public void updateLayout(int layout) {
            HShow.this.updateLayout(layout);
        }

        @Override
        public boolean isViewer() {

            return HShow.this.isViewer();
        }

        @Override
        public void readyQuitRunShow() {
            HShow.this.readyQuitRunShow();
        }

        @Override
        public void quitRunShow() {
            // when requested, quit later through the activity handler
            if (mIsPostQuitRunShow) {
                if (mActivityHandler != null) {
                    mActivityHandler.sendEmptyMessage(18);
                }
                return;
            }
            HShow.this.quitRunShow();
        }

        @Override
        public void quitPlayShow() {
            HShow.this.quitPlayShow();
        }

        @Override
        public void setRunningAbort(boolean nFlag) {
            HShow.this.setRunningAbort(nFlag);
        }

        @Override
        public void setProgressStatus(int status, int current, int total) {
            HShow.this.setProgressStatus(status, current, total);
        }

        @Override
        public boolean isStartActivity() {

            return HShow.this.isStartActivity();
        }

        @Override
        public void resetLayout(boolean flag) {

            HShow.this.resetLayout(flag);
        }

        @Override
        public HslSlideShowRunShowView getRunShowView() {
            return HShow.this.getRunShowView();
        }

        @Override
        public void slideShowStatusNotify(int curShapeID, int curSlideNum) {
            HShow.this.slideShowStatusNotify(curShapeID, curSlideNum);
        }

        @Override
        public boolean executeActionApp(int param) {

            return HShow.this.executeActionApp(param);
        }

        @Override
        public boolean isUnMountedMedia() {
            // Reports the activity's media-unmounted flag directly, without delegating to a
            // method.
            return mIsMediaUnMounted;
        }

        @Override
        public void closeDocument() {

            HShow.this.closeDocument();
        }

        @Override
        public void modifiedNotify() {
            HShow.this.modifiedNotify();
        }

        @Override
        public void changeWorkPage(int position) {
            HShow.this.changeWorkPage(position);
        }

        @Override
        public long createFrame(boolean bCloseEdit, boolean bOpenForDocumentEdit) {

            return HShow.this.createFrame(bCloseEdit, bOpenForDocumentEdit);
        }

        @Override
        public String getStringLoading() {

            return HShow.this.getStringLoading();
        }

        @Override
        public boolean initLayout(int param, boolean bThirdApi) {

            return HShow.this.initLayout(param, bThirdApi);
        }

        @Override
        public void applyFreeDraw() {

            HShow.this.applyFreeDrawShapes();
        }

        @Override
        public void onIdle() {

            HShow.this.onIdle();
        }

        @Override
        public void onHyperlinkClicked(int target, String url) {
            // Only targets 0 (web) and 1 (e-mail) open a handler; any other target does nothing.
            switch (target) {
                case 1:
                    // e-mail link
                    if (!url.startsWith("mailto:")) {
                        url = "mailto:" + url;
                    }
                    break;
                case 0:
                    // web link
                    if (!URLUtil.isValidUrl(url)) {
                        final String messageFormat = getResources().getString(R.string.IDS_HYPERLINK_URL_ERROR);
                        final String finalUrl = url;
                        new MessageBox.Builder(HShow.this, mMainFrame, MessageBox.MessageBoxCategory.OkCategory,
                                                MessageBox.MessageBoxIconType.WarningType,
                                                getResources().getString(R.string.IDS_HShowMessageBoxTitle),
                                                String.format(messageFormat, finalUrl)).show();
                        return;
                    }
                    break;
                default:
                    break;
            }

            if (target == 0 || target == 1) {
                launchUrlHandler(url);
            }
        }
    }
}
