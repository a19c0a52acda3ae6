package com.lordedor.office.hcell.editor.hcelllib;

import android.content.ActivityNotFoundException;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;

import com.lordedor.androidpc.common.app.ModuleActivity;
import com.lordedor.androidpc.common.app.PendingSaveAsState;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.androidpc.common.utils.BitmapUtils;
import com.lordedor.androidpc.common.utils.FileUtils;
import com.lordedor.androidpc.common.utils.IntentUtils;
import com.lordedor.androidpc.common.StorageDialogHelper;
import com.lordedor.androidpc.common.util.DeviceUtil;
import com.lordedor.office.common.HardKeyboardChecker;
import com.lordedor.office.common.HncParameterArray;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.common.HspCursor;
import com.lordedor.office.common.HspSharedPreferences;
import com.lordedor.office.hcell.HclAppAction;
import com.lordedor.office.hcell.HclView;
import com.lordedor.office.hcell.HclViewLayout;
import com.lordedor.office.hcell.editor.hcelllib.actor.FileActor;
import com.lordedor.office.hcell.editor.hcelllib.control.CustomKeyboardBarFactory;
import com.lordedor.office.hcell.editor.hcelllib.control.PickRangeEditFactory;
import com.lordedor.office.hcell.editor.hcelllib.shortcut.ShortCutRegistry;
import com.lordedor.office.hcell.widget.directionalviewpager.DirectionalViewPager;
import com.lordedor.office.hcell.widget.directionalviewpager.PreviewPagerAdapter;
import com.rallario.sdk.suitelib.R;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Vector;

/**
 * @class public class HCell extends ModuleActivity
 * @brief HCell Activity
 *
 */
public class HCell extends ModuleActivity implements ComponentCallbacks2,

        HspCursor.CursorListener {

    public HclViewLayout mHclViewLayout;
    public Uri mCameraUri;
    private OpenDocumentTask mOpenAsyncTask;
    private SaveDocumentTask mSaveAsyncTask;

    private Vector mRecogShapesID;

    public String mObjectFilePath;
    public String mObjectFileType;

    private DrawerLayout.DrawerListener drawerListener;

    private Frame.OnKeyboardStateChangeListener keyboardChangeListener;
    private boolean mCancelableOnBackKey;
    private int mRecognizeMode;
    private boolean invalidInit = false;

    public boolean mbBackGround;

    public boolean isFreeDrawBackPressed = false;
    private boolean mIsPreviewMoveOffsetToTop;
    private ArrayList<String> mUnSupportFontArray;

    private DirectionalViewPager mPreviewPager;
    private FileActor.IAfterRun afterCompleteSaveAs;

    private PreviewPagerAdapter mPreviewAdapter;
    private int oldConfigOrientation;
    private boolean mIsPreviewingPrint = false;
    private boolean mIsShowingKeyboardOnLandscape = false;

    private final PendingSaveAsState mPendingSaveAs;

    /**
     * HclView 의 툴팁 요청을 HCell 의 툴팁 처리로 전달한다.
     */
    public class ToolTipCallback implements HclView.ToolTipListener {
        public ToolTipCallback() {
        }

        @Override
        public void onTrackingToolTip(int nStringID, Point pointUL, Point pointLL, Rect rcView, RectF hrc, float ms) {
            HCell.this.trackingToolTip(nStringID, pointUL, pointLL, rcView, hrc, ms);
        }

        @Override
        public void onShowToolTip(View view, String text, int x, int y, int width) {
            HCell.this.showToolTip(view, text, x, y, width);
        }

        @Override
        public void onFloatingToolTip(int nStringID, String text, int x, int y) {
            HCell.this.floatingToolTip(nStringID, text, x, y);
        }

        @Override
        public void hideToolTip() {
            HCell.this.hideToolTip();
        }

        @Override
        public void showMessageBox(String message) {
        }
    }

    /**
     * HCell 프로덕트의 커스텀 설정을 추가하고 초기화 수행
     * 1. PickRangeEditControlFactory 등록 2. CustomKeyboardControlFactory 등록
     * 3. ShortCut 설정 4. 라이브 프리뷰 설정
     *
     * @return void
     */
    @Override
    public void initialize() {
        // Control factory 설정
        Loader.getInstance().addControlFactory(new PickRangeEditFactory());
        // Both control factories and the command load handler are registered before
        // super.initialize(), so they are in place by the time the base initialization runs.
        Loader.getInstance().addControlFactory(new CustomKeyboardBarFactory());
        DebugLog.d("App---", "ControlFactory 설정 끝 : " + (System.currentTimeMillis() - mDebugActivityTime));

        // Keyboard set 설정
        createCommandLoadHandler(keyboardChangeListener, drawerListener);

        super.initialize();

        // Shortcuts, the live preview site and the font list are set up only when
        // canStartActivity() allows it; otherwise initialization stops after the base class.
        if (canStartActivity()) {
            // ShortCut 추가설정
            if (isViewer())
                ShortCutRegistry.registerRestrictedShortCuts();
            else
                ShortCutRegistry.registerDefaultShortCuts();
            DebugLog.d("App---", "HCellShortCutMapDefine.initShortCutMap 끝 : " + (System.currentTimeMillis() - mDebugActivityTime));

            FrameEngine.getInstance().getLivePreviewManager().setPreviewSite(new LivePreviewSite());

            mUnSupportFontArray = new ArrayList<String>();
            if (this.mMainFrame != null && this.mMainFrame.getSkin() != null) {
                if (!this.mMainFrame.getSkin().isPhoneUI() ) {
                    // The listener is cleared only for a non-phone skin. The command load handler
                    // created above has already received the earlier value.
                    drawerListener = null;
                }
            }

        }
    }

    /**
     * 카메라, 갤러리에서 불러온 이미지를 문서에 삽입하는 함수 카메라 이미지를 컨텐트 프로바이더에서 읽어서 이미지 절대경로를 획득
     * @param imageUri       이미지의 URI ( 카메라로 찍은 이미지 혹은 갤러리로 선택된 이미지 )
     * @param existingSrc    이미 확정된 이미지의 경로, 이미지 경로가 확실한 경우만 사용
     * @return 성공 시 true를 반환
     */
    public boolean insertImageToPicture(Uri imageUri, String existingSrc) {
        String path = existingSrc;

        // Without an existing path, the image behind the URI is saved first. A null result means
        // nothing can be inserted.
        if (path == null) {
            path = saveUUIDImage(imageUri);
        }

        if (path == null)
            return false;

        File f = new File(path);
        if (!f.exists()) {
            return false;
        } else {
            // Orientation is fixed in the file before insertion.
            BitmapUtils.fixImageOrientation(path);
        }

        boolean bResult = false;

        HncParameterSet insertImageSet = new HncParameterSet(2153);
        HncParameterArray parrImages = new HncParameterArray(1);
        // Exactly one image path is passed, at index 0.
        parrImages.setCount(1);
        parrImages.setString(0, path);
        insertImageSet.setUInt(28673, 6, 0);
        insertImageSet.setItemArray(28672, parrImages);

        HclAppAction act = mHclViewLayout.createAction(45548);
        bResult = act.execute(insertImageSet);
        act.release();
        // 삽입에 사용한 이미지 파일 삭제
        f = new File(path);
        if (f.exists())
            f.delete();
        return bResult;
    }

    /**
     * 카메라, 갤러리에서 불러온 이미지를 도형에 삽입하는 함수 카메라 이미지를 컨텐트 프로바이더에서 읽어서 이미지 절대경로를 획득
     * @param imageUri       이미지의 URI ( 카메라로 찍은 이미지 혹은 갤러리로 선택된 이미지 )
     * @param existingSrc    이미 확정된 이미지의 경로, 이미지 경로가 확실한 경우만 사용
     * @return 성공 시 true를 반환
     */
    public boolean insertImageToShape(Uri imageUri, String existingSrc) {

        String path = existingSrc;

        if (path == null) {
            path = saveUUIDImage(imageUri);
        }

        if (path == null)
            return false;

        File f = new File(path);
        if (!f.exists()) {
            return false;
        } else {
            BitmapUtils.fixImageOrientation(path);
        }

        boolean bResult = false;

        HncParameterSet insertImageSet = new HncParameterSet(32804);
        HncParameterSet pvInfoDrawingObject = new HncParameterSet(32788);
        HncParameterSet pvInfoPicture = new HncParameterSet(32787);
        pvInfoPicture.setUInt(40961, 6, 1);
        pvInfoPicture.setString(40963, path);
        pvInfoPicture.setUInt(40965, 6, 1);
        pvInfoPicture.setUInt(40966, 6, 1);
        pvInfoDrawingObject.setUInt(40962, 6, 3);
        pvInfoDrawingObject.setItemSet(40966, pvInfoPicture);
        insertImageSet.setItemSet(40962, pvInfoDrawingObject);

        HclAppAction act = mHclViewLayout.createAction(45514);
        bResult = act.execute(insertImageSet);
        act.release();
        // 삽입에 사용한 이미지 파일 삭제
        f = new File(path);
        if (f.exists())
            f.delete();
        return bResult;
    }


    /**
     * 카메라, 갤러리에서 불러온 이미지를 텍스트 개체에 삽입하는 함수 카메라 이미지를 컨텐트 프로바이더에서 읽어서 이미지 절대경로를 획득
     * @param imageUri       이미지의 URI ( 카메라로 찍은 이미지 혹은 갤러리로 선택된 이미지 )
     * @param existingSrc    이미 확정된 이미지의 경로, 이미지 경로가 확실한 경우만 사용
     * @return 성공 시 true를 반환
     */
    public boolean insertImageToText(Uri imageUri, String existingSrc) {

        String path = existingSrc;

        if (path == null) {
            path = saveUUIDImage(imageUri);
        }

        if (path == null)
            return false;

        File f = new File(path);
        if (!f.exists()) {
            return false;
        }

        boolean bResult = false;

        HncParameterSet insertImageSet = new HncParameterSet(32804);
        HncParameterSet pvInfoDrawingObject = new HncParameterSet(32788);
        HncParameterSet pvInfoPicture = new HncParameterSet(32787);
        pvInfoPicture.setUInt(40961, 6, 1);
        pvInfoPicture.setString(40963, path);
        pvInfoPicture.setUInt(40965, 6, 1);
        pvInfoPicture.setUInt(40966, 6, 1);
        pvInfoDrawingObject.setUInt(40962, 6, 3);
        pvInfoDrawingObject.setItemSet(40966, pvInfoPicture);
        insertImageSet.setItemSet(40962, pvInfoDrawingObject);

        HclAppAction act = mHclViewLayout.createAction(47687);
        bResult = act.execute(insertImageSet);
        act.release();
        // 삽입에 사용한 이미지 파일 삭제
        f = new File(path);
        // The source file is deleted after the action regardless of the result, including an
        // existingSrc file.
        if (f.exists())
            f.delete();
        return bResult;
    }

    @Override
    public boolean isBackupFileDoc(String filepathOfDoc) {
        if(TextUtils.isEmpty(filepathOfDoc))
            return false;

        // This is a plain suffix match, so both "a.hcbk" and "ahcbk" count as backup files.
        return filepathOfDoc.endsWith("hcbk");
    }


    /**
     * A null or empty path means the document has never been saved. isNewFile applies the same
     * rule.
     */
    public boolean isDocumentSaved() {
        if (mFilePath == null || mFilePath.isEmpty())
            return false;

        return true;
    }

    public boolean isExistRecogShapes() {
        // mRecogShapesID must be assigned before this is called.
        return !(mRecogShapesID.isEmpty());
    }

    @Override
    public boolean isFreeDrawMode() {
        // Only mode 1 counts as free draw here, though any nonzero mode is closed on back press.
        return mRecognizeMode == 1;
    }

    @Override
    public boolean isModified() {
        return mHclViewLayout.doc.isModified();
    }

    @Override
    public boolean isNewFile() {
        return mFilePath == null || mFilePath.isEmpty();
    }




    public boolean isPreviewPrint() {
        return mIsPreviewingPrint;
    }


    public boolean isPwdSupportedFile() {
        // A new document always supports passwords. A saved one supports them only with the
        // extension "xlsx" or "cell".
        if (mFilePath != null && !mFilePath.isEmpty()) {
            String ext = getFileExt(mFilePath);
            if (ext.equals("xlsx") || ext.equals("cell"))
                return true;
        } else {
            // 새문서
            return true;
        }
        return false;
    }

    @Override
    public boolean isReadOnlyMode() {
        return mHclViewLayout.hclView.isReadOnly();
    }

    @Override
    public boolean isSecurityDoc() {
        // Any non-empty read password marks the document as secured.
        return !mHclViewLayout.hclView.getReadPwd().isEmpty();
    }

    public boolean isSoftKeyboardMode() {
        return HardKeyboardChecker.isImeShownWithHardKeyboard(HCell.this);
    }


    @Override
    public boolean isTemplateFile() {
        return isTemplateUriFile();
    }


    @Override
    public void launchActivityApp() {
    }

    /**
     * url 실행처리
     * @param url 실행할 URL
     */
    public void launchUrlHandler(final String url) {
        // The confirmation dialog appears only in the China sales region, and only while the
        // preference is unset or true. Elsewhere the URL opens at once.
        if(DeviceUtil.isChinaSalesRegion()) {
            if (HspSharedPreferences.getBoolean("pref_launchUrl_ShowMessageBox", true)) {
                ConnectivityManager manager = (ConnectivityManager) HCell.this.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo wifiNet = (manager != null) ? manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI) : null;
                String title, message;
                boolean is_wifi_enabled = DeviceUtil.isNetworkUnsupported(HCell.this);

                // A connected Wi-Fi network takes precedence. The isNetworkUnsupported result
                // picks between the two remaining messages.
                if (((wifiNet != null) && wifiNet.isConnected())) {
                    title = getResources().getString(R.string.network_connect_WLAN);
                    message = getResources().getString(R.string.network_connect_use_WLAN);
                } else if (is_wifi_enabled) {
                    title = getResources().getString(R.string.network_connect_not_use_WLAN);
                    message = getResources().getString(R.string.network_connect_not_turned_on_WLAN);
                } else {
                    title = getResources().getString(R.string.network_connect_mobile_network);
                    message = getResources().getString(R.string.network_connect_not_WLAN_use_mobile_network);
                }

                final CheckBox checkBox = new CheckBox(this);
                checkBox.setText(getResources().getString(R.string.do_not_show_again));
                // The box starts checked, so pressing OK without touching it stops the dialog from
                // appearing again.
                checkBox.setChecked(true);
                AlertDialog.Builder builder = StorageDialogHelper.createCheckboxDialogBuilder(this, title, checkBox, message);
                builder.setPositiveButton(R.string.IDS_Ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        try {
                            Intent launch_intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            // When tryStartActivity returns false, a failure message is shown.
                            // ActivityNotFoundException is swallowed without a message.
                            if (!IntentUtils.tryStartActivity(HCell.this, launch_intent, true)) {
                                showIntentFailMsgBox();
                            }
                        } catch (ActivityNotFoundException e) {
                        }

                        // The preference is written only on OK, after the launch attempt. Cancel
                        // leaves it unchanged, so the dialog shows again next time.
                        if (checkBox.isChecked()) {
                            HspSharedPreferences.putBoolean("pref_launchUrl_ShowMessageBox", false);
                        } else {
                            HspSharedPreferences.putBoolean("pref_launchUrl_ShowMessageBox", true);
                        }
                    }
                });
                builder.setNegativeButton(R.string.IDS_Cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });

                builder.show();
            } else {
                try {
                    Intent launch_intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

                    if (!IntentUtils.tryStartActivity(HCell.this, launch_intent, true)) {
                        showIntentFailMsgBox();
                    }
                } catch (ActivityNotFoundException e) {
                }
            }
        }
        else {
            try {
                Intent launch_intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

                if (!IntentUtils.tryStartActivity(HCell.this, launch_intent, true)) {
                    showIntentFailMsgBox();
                }
            } catch (ActivityNotFoundException e) {
            }
        }
    }

    @Override
    public byte[] makeThumbnail() {
        // make thumbnail
        File thumbpath;
        byte[] buffer = null;
        // The single-pass loop lets a failed thumbnail save break out and return null.
        do {
            // A millisecond timestamp in the name gives each call its own temporary file. A
            // leftover file with the same name is removed first.
            thumbpath = new File(getFilesDir(), "thumbnail" + System.currentTimeMillis() + ".bmp");

            if (thumbpath.exists()) {
                thumbpath.delete();
            }

            // The thumbnail is taken from the area 0,0 to 480,480.
            if (!mHclViewLayout.doc.saveThumbnail(thumbpath.getAbsolutePath(), 0L, 0L, 480L, 480L)) {
                break;
            }
            DebugLog.d("App---", "MakeThumbnail : " + (System.currentTimeMillis() - mDebugActivityTime));
            if (thumbpath.exists()) {
                FileInputStream inputStream = null;
                try {
                    inputStream = new FileInputStream(thumbpath);
                    // The buffer is sized from the bytes available on the freshly opened stream.
                    buffer = new byte[inputStream.available()];
                    inputStream.read(buffer, 0, inputStream.available());
                } catch (IOException e) {
                    e.printStackTrace();
                    return null;
                } finally {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // The temporary bitmap is removed once its bytes are read.
                thumbpath.delete();
            }
        } while (false);

        return buffer;
    }

    public void newDocument(int vertical_horizontal) {
        // A new document is refused while a document is opening or while an open or save task is
        // held.
        if (mHclViewLayout.hclView.mIsOpenning || mOpenAsyncTask != null || mSaveAsyncTask != null)
            return;

        // 편집 중인 내용이 있으면 편집을 종료한다.
        if (mHclViewLayout.doc.hasUnsavedEdits()) {
            if (endEditor(true, false) == false)
                return;
        }
        // 교차 선택 상태이면 선택 상태를 정리한다.
        if(mHclViewLayout.app.isIntersectSelection()){
            mHclViewLayout.executeFrameGroupAction(45575, 0, 0);
        }
        // A null path opens a new document, with flag 512 and the requested orientation.
        asyncOpenDocument(null, 512, vertical_horizontal);
    }

    /**
     * 프리뷰 페이지 다음페이지로 이동 프리뷰모드에서 다음페이지로 이동 버튼이 눌렸을때 호출된다
     * @return boolean 성공여부
     */
    public boolean nextPreviewPage() {
        // 현재 나타난 페이지의 뷰상태 저장
        mPreviewAdapter.syncCurrentViewState();
        // 다음페이지로 이동
        int nextPage = mPreviewPager.getCurrentIndex() + 1;
        // On the last page nothing moves, yet true is still returned.
        if (nextPage < mPreviewAdapter.getCount()) {
            mIsPreviewMoveOffsetToTop = true;
            mPreviewPager.setCurrentItem(nextPage);
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The saving flag is reset for every result, including cancelled ones.
        mIsSaving = false;

        if (resultCode == RESULT_CANCELED) {
            mbBackGround = false;
            if (requestCode == 24605) {
                // Request 24605 has no image to insert after a cancel, so the entry at mCameraUri
                // is removed.
                if (mCameraUri != null) {
                    // 취소된 카메라 촬영 결과 삭제
                    getContentResolver().delete(mCameraUri, null, null);
                }

            }
        } else {
            // Results are dropped when the view exists but no document is open, unless an autosave
            // file is being opened.
            if ((mHclViewLayout != null && mHclViewLayout.hclView != null && !mHclViewLayout.hclView.isOpened() && !mIsOpeningAutosaveFile)) {
                mbBackGround = false;
                return;
            }

            if (requestCode == 24605) {
                Cursor cur = getContentResolver().query(mCameraUri, null, null, null, null);
                cur.moveToNext();
                String Path = cur.getString(cur.getColumnIndex("_data"));
                cur.close();
                if (Path != null) {
                    File f = new File(Path);
                    if (f.exists()) {
                        BitmapUtils.fixImageOrientation(Path);
                        mHclViewLayout.doc.insertImageFile(Path);
                        // mCameraUri is cleared only after a successful insert. If the file is
                        // missing, the URI is kept.
                        mCameraUri = null;
                    }

                }
            } else if (requestCode == 24606) {

                String[] projection = {"_data"};
                Uri contentUri = data.getData();
                Cursor cur = getContentResolver().query(contentUri, projection, null, null, null);
                cur.moveToFirst();
                String pathFromCursor = cur.getString(cur.getColumnIndex(projection[0]));
                cur.close();
                String path;
                boolean deleteAfterInsert = true;
                // A path the app can access is inserted in place and kept. Otherwise a copy is
                // inserted, and only that copy is deleted afterwards.
                if (checkPermission(pathFromCursor)) {
                    deleteAfterInsert = false;
                    path = pathFromCursor;
                } else {
                    String extension = "." + FileUtils.getFileExtension(pathFromCursor);
                    path = createAccessibleCopy(contentUri, extension);

                    // If the copy cannot be made, the result is dropped without inserting.
                    if(path == null) {
                        return;
                    }
                }

                InsertImage(path, false, deleteAfterInsert);
            } else if (requestCode == 24615) {
                Uri contentUri = data.getData();

                insertImageToShape(contentUri, null);
            } else if (requestCode == 24616) {
                insertImageToShape(getUUIDImageUri(), null);
            } else if (requestCode == 24619) {
                Uri contentUri = data.getData();

                insertImageToPicture(contentUri, null);
            } else if (requestCode == 24620) {
                insertImageToPicture(getUUIDImageUri(), null);
            } else if (requestCode == 24629) {
                Uri contentUri = data.getData();
                insertImageToText(contentUri, null);
            } else if (requestCode == 24630) {
                insertImageToText(getUUIDImageUri(), null);
            } else if (requestCode == 24637
                    || requestCode == 24638
                    || requestCode == 24639
                    || requestCode == 24640) {
                boolean bSuccess = data.getBooleanExtra("success_result", false);
                // The stored save-as follow-up runs only when the result is OK and the
                // "success_result" extra is true.
                if (resultCode == RESULT_OK && bSuccess) {
                    if (afterCompleteSaveAs != null) {
                        afterCompleteSaveAs.run();
                    }
                }
                // The follow-up is cleared in every case, so it never runs for a later result.
                afterCompleteSaveAs = null;
            }

            // Path and type are stored in the fields before the command runs.
            if (requestCode == 24607) {
                mObjectFilePath = data.getStringExtra("file_path");
                mObjectFileType = data.getStringExtra("extension");

                doCommand("InsertOleDlg");
            }

        }
    }

    @Override
    public void onActivityResultApp() {

    }

    @Override
    public void onActivityResultAutoSaveDialog(Intent data, boolean bOpenAutoSaveFile) {
        // The autosave flag is cleared only when the user declined the autosave file. The document
        // is opened either way.
        if (bOpenAutoSaveFile == false) {
            mIsOpeningAutosaveFile = false;
        }
        openFile(false);
    }

    /**
     * openDialog 호출시 호출되는 callback
     */
    @Override
    public void onActivityResultOpenDialog(Intent data) {
        activityResultOpenOrTemplate(data, 24602);
    }


    @Override
    public void onActivityResultSaveAs(String filepath, String extension, boolean ignoreCheckingFormatOption, int requestValue, boolean isOk) {
        DebugLog.d("OriginSyncDiag", "hcell saveAsResult : requestValue=" + requestValue + " ext=" + extension + " isOk=" + isOk + " docReady=" + isDocumentReadyForSave() + " path=" + filepath);
        if (isOk) {
            // A save-as that arrives before the document is ready is stored for later, unless the
            // activity is finishing or destroyed; then it is dropped.
            if (!isDocumentReadyForSave()) {
                // 문서가 저장 준비되지 않았으면 요청을 보류한다.
                if (isFinishing() || isDestroyed()) {
                    // 종료 중이면 보류하지 않고 무시한다.
                } else {
                    mPendingSaveAs.storePendingSaveAs(filepath, extension, ignoreCheckingFormatOption, requestValue);
                }
            } else {
                saveDocument(filepath, extension, requestValue);
            }
        } else {
            // A cancelled save-as only resets the background flag.
            mbBackGround = false;
        }
    }

    @Override
    public void onActivityResultTemplateDialog(Intent data) {
        activityResultOpenOrTemplate(data, 24604);
    }

    public void onAutosaveFinishedFromManager(boolean isSuccess, String filepath, String extension) {
        onAutosaveFinished(isSuccess, filepath, extension);
    }

    @Override
    public void onBackPressCallback() {
        // Back presses are ignored until the frame has loaded. The frame engine gets the first
        // chance to consume them.
        if (mInitFrameLoad == false) {
            return;
        }
        if (FrameEngine.getInstance() != null) {
            if (FrameEngine.getInstance().onBackPressed() == true) {
                return;
            }
        }
        onCloseDocument();
    }

    @Override
    public void onCloseDocument() {
        // No close is handled while a document is opening or while an open or save task is held.
        if (mHclViewLayout.hclView.mIsOpenning || mOpenAsyncTask != null || mSaveAsyncTask != null)
            return;

        if (isFreeDrawBackPressed) {
            isFreeDrawBackPressed = false;
            if (FrameEngine.getInstance().getSkin().isPhoneUI()) {
                if (FrameEngine.getInstance().getFrame() != null) {
                    FrameEngine.getInstance().getFrame().getMenuBar().setFileMenuMode(false);
                }
                if (mHclViewLayout != null && mHclViewLayout.hclView != null) {
                    mHclViewLayout.hclView.updaterToolbarState(false);
                }
            }
        }

        // Pending edits must be committed first. If endEditor refuses, the close is abandoned.
        if (mHclViewLayout.doc.hasUnsavedEdits()) {
            if (endEditor(true, false) == false)
                return;
        }
        // Back presses are consumed in order: any nonzero recognize mode first, then print
        // preview, then the document close.
        if (mRecognizeMode != 0) {
            closeRecognizeView();
            setFreeDrawFrameTab(true);
            updateViewAll();
            return;
        }

        // 인쇄 미리보기 종료
        if (mIsPreviewingPrint) {
            setPreviewPrint(false);
            return;
        }

        if (mCancelableOnBackKey) {
            // 교차 선택 상태이면 선택 상태를 정리한다.
            if(mHclViewLayout.app.isIntersectSelection()){
                mHclViewLayout.executeFrameGroupAction(45575, 0, 0);
            }

            // When mCancelableOnBackKey is false, the back press ends here with no close.
            FileActor.RunAfterSave(new FileActor.IAfterRun() {
                @Override
                public int getRequestID() {
                    return 3;
                }

                @Override
                public void run() {
                    // Recovery data is cleared for the path held when the save completes, before
                    // the activity starts closing.
                    clearRecoveryOnPersisted(mFilePath, "hcellCloseAfterSave");
                    // The base back handling is posted to the main looper, so it runs on the main
                    // thread after this callback returns, whatever thread calls run().
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new Runnable() {
                        // Each posted Runnable calls the base back handling at most once, even if
                        // it is run again.
                        private boolean posted = false;

                        @Override
                        public void run() {
                            if (posted == false) {
                                posted = true;
                                HCell.super.onBackPressCallback();
                            }
                        }
                    });
                }
            });
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if(newConfig == null)
            return;

        super.onConfigurationChanged(newConfig);
        // The base class still receives the change before this early return.
        if(invalidInit)
            return;
        //orientation
        if(mHclViewLayout == null)
            return;

        // Layout work runs only when the orientation actually changes. The field starts at 0, the
        // undefined orientation, so the first real orientation always counts as a change.
        if(oldConfigOrientation != newConfig.orientation) {
            mHclViewLayout.onConfigurationChanged(newConfig);

            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                if (!mMainFrame.getDialogManager().hasDialog()) {
                    if ((mHclViewLayout != null) && (mHclViewLayout.getEqView() != null) && mHclViewLayout.getEqView().isEditing())
                        showCustomKeyboardBar();
                }
                showFirstStatusBar();
                mHclViewLayout.fixViewRules();
            } else {
                if (mIsShowingKeyboardOnLandscape) {
                    hideFirstStatusBar();
                    mHclViewLayout.resetHclViewRules();
                }
            }
        }
        // The orientation is recorded after the comparison so the next change is measured against
        // it.
        oldConfigOrientation = newConfig.orientation;
        // The status bar setting is applied on every configuration change, not only on rotation.
        setStatusBarShownOnLandscape(!mIsShowingKeyboardOnLandscape);
    }



    @Override
    public boolean onContextItemSelected(MenuItem item) {
        return super.onContextItemSelected(item);

    }

}
