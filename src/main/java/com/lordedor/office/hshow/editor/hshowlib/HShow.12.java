package com.lordedor.office.hshow.editor.hshowlib;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.lordedor.androidpc.common.api.OfficeAPI;
import com.lordedor.androidpc.common.api.OfficeAPIConstants;
import com.lordedor.androidpc.common.app.ModuleActivity;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.container.MenuBar;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.utils.FileUtils;
import com.lordedor.office.api.SlideShowHost;
import com.lordedor.office.common.HncParameterArray;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.common.HspCursor;
import com.lordedor.office.hshow.HslApp;
import com.lordedor.office.hshow.layout.HslLayoutManager;
import com.lordedor.office.hshow.slideshow.HslSlideShowEditManager;
import com.lordedor.office.hshow.utils.FileTypes;
import com.rallario.sdk.suitelib.R;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Editor activity for slides. Most queries here return false (isExistShape returns -1) when
 * mHslApp or mHslSlideShowEditMgr is not set yet, so callers cannot tell "no" from "not ready".
 */
public class HShow extends ModuleActivity implements AudioManager.OnAudioFocusChangeListener, SlideShowHost, HspCursor.CursorListener {
    private HslApp mHslApp;
    private HslSlideShowEditManager mHslSlideShowEditMgr;
    private boolean mFreeDrawShapeDetectMode = false;
    private HslLayoutManager mLayoutManager;
    private boolean mbTransitionPreview = true;
    private boolean mbThemeApplyAll = true;
    private static int mVideoThumbnailCount = 0;
    private boolean mIsSetChartTextProperty = false;

    /**
     * Only the image check runs now; the insert is posted to the looper of the calling thread, so
     * true means "queued", not "inserted". new Handler() needs a Looper on this thread.
     */
    public boolean insertImageToShape(final Uri uri) {
        if (!vaildImageCheck(uri, null)) return false;

        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                // When the Uri has no usable file path, the image is first copied to a new file,
                // and true is passed to mark that copy as deletable.
                String path = getUriPath(uri);
                if (path != null) {
                    insertImageToShape(path, false);
                } else {
                    String imageFileName = saveUUIDImage(uri);
                    insertImageToShape(imageFileName, true);
                }
            }
        });

        return true;
    }

    public boolean insertImageToTableBackground(final Uri uri) {
        if (!vaildImageCheck(uri, null)) return false;

        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                String path = getUriPath(uri);
                if (path != null) {
                    insertImageToTableBackground(path, false);
                } else {
                    String imageFileName = saveUUIDImage(uri);
                    insertImageToTableBackground(imageFileName, true);
                }
            }
        });
        return true;
    }

    public boolean insertImageToText(final Uri uri) {
        if (!vaildImageCheck(uri, null)) return false;

        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                String path = getUriPath(uri);
                if (path != null) {
                    insertImageToText(path, false);
                } else {
                    String imageFileName = saveUUIDImage(uri);
                    insertImageToText(imageFileName, true);
                }
            }
        });

        return true;
    }

    /**
     * Draws a file-type icon at 60% of its intrinsic size with up to two lines of the file name
     * under it. The result is saved as a PNG and inserted as the object's preview, at the scaled
     * icon size.
     */
    public boolean insertOleObject(String OlePath) {
        if (mHslApp == null) return false;
        if (OlePath == null || OlePath.isEmpty()) return false;
        if (!new File(OlePath).isFile()) return false;

        Drawable dr;
        int iconWidthPixel = DisplayUtil.pixelFromDP(45);
        int iconHeightPixel = DisplayUtil.pixelFromDP(55);
        String extension = FileUtils.getFileExtension(OlePath);

        if (extension.equalsIgnoreCase("pptx") || extension.equalsIgnoreCase("ppt") || extension.equalsIgnoreCase("potx") || extension.equalsIgnoreCase("thmx") || extension.equalsIgnoreCase("show") || extension.equalsIgnoreCase("hsdt") || extension.equalsIgnoreCase("htheme")) {
            dr = getResources().getDrawable(R.drawable.common_ole_icon_show);

        } else if (extension.equalsIgnoreCase("xlsx") || extension.equalsIgnoreCase("xls") || extension.equalsIgnoreCase("xlsm") || extension.equalsIgnoreCase("xltx") || extension.equalsIgnoreCase("xltm") || extension.equalsIgnoreCase("xlt") || extension.equalsIgnoreCase("cell") || extension.equalsIgnoreCase("hcdt") || extension.equalsIgnoreCase("xlsb") || extension.equalsIgnoreCase("prn")) {
            dr = getResources().getDrawable(R.drawable.common_ole_icon_cell);

        } else if (extension.equalsIgnoreCase("docx") || extension.equalsIgnoreCase("doc") || extension.equalsIgnoreCase("rtf") || extension.equalsIgnoreCase("dotx") || extension.equalsIgnoreCase("dot") || extension.equalsIgnoreCase("csv") || extension.equalsIgnoreCase("tsv") || extension.equalsIgnoreCase("html") || extension.equalsIgnoreCase("htm") || extension.equalsIgnoreCase("word")) {
            dr = getResources().getDrawable(R.drawable.common_ole_icon_word);

        } else if (extension.equalsIgnoreCase("hwp") || extension.equalsIgnoreCase("hwt")) {
            dr = getResources().getDrawable(R.drawable.common_ole_icon_hwp);

        } else {
            dr = getResources().getDrawable(R.drawable.common_ole_icon_etc);
        }

        int orgWidth, orgHeight;
        int newWidth, newHeight;
        double fScale = 0.6;

        orgWidth = dr.getIntrinsicWidth();
        orgHeight = dr.getIntrinsicHeight();
        newWidth = (int) (((double) orgWidth) * fScale);
        newHeight = (int) (((double) orgHeight) * fScale);
        // Baseline for the first name line: 0.6 × 90dp, e.g. 108px at a density of 2. This
        // replaces the 55dp value set above.
        iconHeightPixel = (int) (0.6 * ((double) (DisplayUtil.pixelFromDP(90))));

        final Bitmap bitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        dr.setBounds(0, 0, newWidth, newHeight);
        dr.draw(canvas);

        final Paint brushText = new Paint();
        brushText.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
        brushText.setTextSize(13);
        brushText.setAntiAlias(true);

        int endIndex = 0;
        int curlineIndex = 0;

        // file name drawn under the icon, at most two lines
        String fileName = OlePath;
        {
            // With no '/', lastIndexOf gives -1 so position is 0 and the whole path is kept. A
            // trailing '/' leaves the full path as the name.
            int position = OlePath.lastIndexOf('/') + 1;
            if (position < OlePath.length()) fileName = OlePath.substring(position);
        }

        // At most two iterations, since curlineIndex stops the loop at 2 even if breakText fits no
        // characters.
        do {
            if (fileName.length() == 0) break;

            curlineIndex++;

            // breakText returns how many leading characters fit within newWidth pixels at the 13px
            // text size.
            endIndex = brushText.breakText(fileName, true, newWidth, null);
            String line = fileName.substring(0, endIndex);
            fileName = fileName.substring(endIndex);

            if (line != null) {
                // Only the second line is shortened, and only when text remains after it. Its last
                // character gives way to "...".
                if ((curlineIndex == 2) && ((fileName != null) && (!fileName.isEmpty()))) {
                    line = line.substring(0, line.length() - 1);
                    line += "...";
                }

                // The baseline moves down one font spacing before each line. The float sum is
                // truncated to int by the compound assignment.
                iconHeightPixel += brushText.getFontSpacing();
                canvas.drawText(line, 0, iconHeightPixel, brushText);
            }
        } while (curlineIndex != 2);


        FileOutputStream fOut = null;
        String pngPath = mHslApp.getDocumentTempPath();

        // Without a document temp path, the app's external files dir is used.
        if ((pngPath == null) || (pngPath.isEmpty())) {
            Log.d("HShow", "DocumentTempPath is Null");
            pngPath = getApplicationContext().getExternalFilesDir(null) + "/";
        }

        String oleImagePath = new String();

        // Picks the first oleObjectN.png that does not exist yet (N = 0, 1, …), so earlier
        // previews are kept.
        for (int i = 0; ; i++) {
            oleImagePath = pngPath + "/oleObject" + i + ".png";
            File fCheck = new File(oleImagePath);

            if (!fCheck.isFile()) break;
        }

        // If the file cannot be opened, the error is only logged and the insert below still gets
        // this path.
        try {
            fOut = new FileOutputStream(oleImagePath);
            bitmap.compress(Bitmap.CompressFormat.PNG, 85, fOut);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        if (fOut != null) {
            try {
                fOut.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // The bitmap is not used after compression, so its pixels are released here.
        bitmap.recycle();

        return mHslApp.insertOleObject(newWidth, newHeight, OlePath, oleImagePath);
    }

    /**
     * The same image check as the Uri overloads. The path is handed to the async task only when
     * isDeleteFile is set, otherwise an empty string is.
     */
    public boolean insertPicture(String path, boolean isDeleteFile) {
        if (!vaildImageCheck(null, path)) return false;
        if (path.isEmpty()) return false;

        HncParameterSet hshapeShowInfoSet = new HncParameterSet(12324);
        HncParameterSet fileNameInfo = new HncParameterSet(28672);
        HncParameterArray fileNameArray = new HncParameterArray(1);

        fileNameArray.setString(0, path);
        fileNameInfo.setItemArray(28672, fileNameArray);
        fileNameInfo.setUInt(28675, 5, 1);
        hshapeShowInfoSet.setItemSet(28672, fileNameInfo);
        if(isDeleteFile){
            ImageActionByAsyncTask(45547, hshapeShowInfoSet, path);
        }else{
            ImageActionByAsyncTask(45547, hshapeShowInfoSet, "");
        }
        return true;
    }

    /**
     * Inserts a video with a PNG thumbnail taken from its frames when one can be made.
     * isDeleteFile goes into the parameter set as 1 or 0.
     */
    public boolean insertVideo(String path, boolean isDeleteFile) {
        if (path.isEmpty()) return false;
        HncParameterSet hncParameter = null;

        hncParameter = new HncParameterSet(12298);
        HncParameterSet fileNameInfo = new HncParameterSet(28672);
        HncParameterArray fileNameArray = new HncParameterArray(1);

        fileNameArray.setString(0, path);
        fileNameInfo.setItemArray(28672, fileNameArray);
        hncParameter.setUInt(28673, 6, isDeleteFile ? 1 : 0);
        hncParameter.setUInt(28674, 6, 1);
        hncParameter.setItemSet(28672, fileNameInfo);

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        FileOutputStream fOutVideo = null;
        String pngPathVideo = mHslApp.getDocumentTempPath();

        if ((pngPathVideo == null) || (pngPathVideo.isEmpty())) {
            Log.d("HShow", "DocumentTempPath is Null");
            pngPathVideo = getApplicationContext().getExternalFilesDir(null) + "/";
        }
        String videoImagePath = new String();
        // The counter is static, so names stay distinct across instances within one process. It
        // starts at 0 again in a new process, and FileOutputStream truncates an existing file of
        // the same name.
        videoImagePath = pngPathVideo + "/hshow_cachevideo" + mVideoThumbnailCount + ".png";
        mVideoThumbnailCount++;

        // May return null for unreadable video. The video is then inserted with no thumbnail
        // token.
        final Bitmap bitmapVideo = ThumbnailUtils.createVideoThumbnail(path,
                MediaStore.Images.Thumbnails.MINI_KIND);
        if (bitmapVideo != null) {
            try {
                fOutVideo = new FileOutputStream(videoImagePath);
                // The token is set only when the PNG was fully written.
                if (bitmapVideo.compress(Bitmap.CompressFormat.PNG, 100, fOutVideo) == true) {
                    hncParameter.setToken(28683, videoImagePath);
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            // Catching Exception also covers fOutVideo still being null when the stream could not
            // be opened.
            try {
                fOutVideo.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return ExecuteActionByAsyncTask(33376, hncParameter, 1);
    }

    public void invalidateView(boolean checkFlag) {
        if (mLayoutManager == null) return;

        mLayoutManager.setCurrentViewFlag(checkFlag);
    }

    public boolean is3DChart() {
        if (mHslApp == null) {
            Log.d("HShow", "is3DChart() mHslApp is null");
            return false;
        }

        return mHslApp.is3DChart();
    }

    /**
     * Id 0 is never enabled, without asking mHslApp.
     */
    public boolean isActionEnabledByHslActionId(int hslActionId) {
        if (mHslApp == null) {
            Log.d("HShow", "isActionEnabledByHslActionId() mHslApp is null");
            return false;
        }

        if (hslActionId == 0)
            return false;


        return mHslApp.isEnabledAction(hslActionId);
    }

    /**
     * True only if obj is the very same Button instance as one of the four object tabs (shape,
     * picture, chart, table). Tabs missing from the menu bar are skipped.
     */
    public boolean isActiveObjectTab(Button obj) {
        String[] objectTabString = new String[4];
        objectTabString[0] = "{IDS_Shape}";
        objectTabString[1] = "{IDS_Picture}";
        objectTabString[2] = "{IDS_Chart}";
        objectTabString[3] = "{IDS_Table}";

        if (FrameEngine.getInstance() == null) return false;

        Frame containerFrame = mMainFrame;
        if (containerFrame == null) return false;

        MenuBar menuBar = containerFrame.getMenuBar();

        if (menuBar == null)
            return false;

        for (int i = 0; i < 4; i++) {
            Button menuItem = null;
            int resourceId = 0;

            // The tab is found by mapping its string key to a resource id in the menu bar's
            // context.
            resourceId = FrameEngine.getInstance().getStringManager().getIdByString(menuBar.getViewContext(), objectTabString[i]);
            menuItem = (Button) menuBar.findMenuItemById(resourceId);

            if (menuItem == null)
                continue;

            if (menuItem == obj)
                return true;
        }
        return false;
    }

    /**
     * Same identity test as isActiveObjectTab, over nine tabs including free draw, the masters and
     * print preview.
     */
    public boolean isActiveTab(Button obj) {
        String[] objectTabString = new String[9];
        objectTabString[0] = "{IDS_Shape}";
        objectTabString[1] = "{IDS_FreeDraw}";
        objectTabString[2] = "{IDS_Picture}";
        objectTabString[3] = "{IDS_Chart}";
        objectTabString[4] = "{IDS_Table}";
        objectTabString[5] = "{IDS_SlideMaster}";
        objectTabString[6] = "{IDS_HandoutMaster}";
        objectTabString[7] = "{IDS_NoteMaster}";
        objectTabString[8] = "{IDS_PreviewPrint}";

        if (FrameEngine.getInstance() == null) return false;

        Frame containerFrame = mMainFrame;

        if (containerFrame == null) return false;

        MenuBar menuBar = containerFrame.getMenuBar();

        if (menuBar == null)
            return false;

        for (int i = 0; i < 9; i++) {
            Button menuItem = null;
            int resourceId = 0;
            resourceId = FrameEngine.getInstance().getStringManager().getIdByString(menuBar.getViewContext(), objectTabString[i]);
            menuItem = (Button) menuBar.findMenuItemById(resourceId);

            if (menuItem == null)
                continue;

            if (menuItem == obj) {
                return true;
            }
        }
        return false;
    }

    /**
     * Exact, case-sensitive match on the device model string.
     */
    public boolean isAsusK011() {
        if (Build.MODEL.equals("K011"))
            return true;
        return false;
    }

    /**
     * hncParameter must be non-null, since its native pointer is passed directly.
     */
    public boolean isAvaliablePrint(HncParameterSet hncParameter, boolean useWriteLock) {
        if (mHslApp == null) return false;

        return mHslApp.isAvaliablePrint(hncParameter.getNativePointer(), useWriteLock);
    }

    @Override
    public boolean isBackupFileDoc(String filePath){
        if(TextUtils.isEmpty(filePath)) return false;

        if(FileTypes.isHsbkFile(filePath)){
            return true;
        }
        return false;
    }

    public boolean isChartTextProperty() {
        return mIsSetChartTextProperty;
    }

    public boolean isCheckControlAction(int param) {
        if (mHslApp == null) {
            Log.d("HShow", "isCheckControlAction() mHslApp is null");
            return false;
        }

        return mHslApp.isCheckControlAction(param);
    }

	public boolean isCheckThemeApplyAll() {
		return mbThemeApplyAll;
	}

    public boolean isCheckTransitionPreview() {
        return mbTransitionPreview;
    }

    public boolean isCheckedAction(int checkId) {
        if (mHslApp == null) return false;

        return mHslApp.isCheckedAction(checkId);
    }

    public boolean isCheckedTextVAlignAnchorCenter() {
        if (mHslApp == null) return false;

        return mHslApp.isCheckedTextVAlignAnchorCenter();
    }

    /**
     * True only when the master is marked for cleaning and action 34098 is enabled.
     */
    public boolean isCleanSlideMasterAtSave(){
        boolean ret = false;

        if (mHslApp == null) {
            Log.d("HShow", "isCleanSlideMasterAtSave() mHslApp is null");
            return false;
        }

        if (!mHslApp.isCleanSlideMaster()) {
            return false;
        }

        ret = isActionEnabledByHslActionId(34098);
        if(!ret) {
            return false;
        }
        return true;
    }

    public boolean isContainImage() {
        if (mHslApp == null) {
            Log.d("HShow", "isContainImage() mHslApp is null");
            return false;
        }

        return mHslApp.isContainImage();
    }

    public boolean isContainPicture() {
        if (mHslApp == null) {
            Log.d("HShow", "isContainPicture() mHslApp is null");
            return false;
        }

        return mHslApp.isContainPicture();
    }

    public boolean isContainShape() {
        if (mHslApp == null) {
            Log.d("HShow", "isContainShape() mHslApp is null");
            return false;
        }

        return mHslApp.isContainShape();
    }

    public boolean isContainTable() {
        if (mHslApp == null) {
            Log.d("HShow", "isContainTable() mHslApp is null");
            return false;
        }

        return mHslApp.isContainTable();
    }

    public boolean isContainsGroupObject() {
        boolean isContainsGroupObject = false;
        if (mHslSlideShowEditMgr == null) return false;

        isContainsGroupObject = mHslSlideShowEditMgr.isContainsGroupObject();
        return isContainsGroupObject;
    }

    public boolean isContainsTableObject() {
        boolean isContainsTableObject = false;
        if (mHslSlideShowEditMgr == null) return false;

        isContainsTableObject = mHslSlideShowEditMgr.isContainsTableObject();

        return isContainsTableObject;
    }

    public boolean isContainsTextObjectShape() {
        boolean isContainsTextObjectShape = false;
        if (mHslSlideShowEditMgr == null) return false;

        isContainsTextObjectShape = mHslSlideShowEditMgr.isContainsTextObjectShape();

        return isContainsTextObjectShape;
    }

    public boolean isEmptyBrush() {
        if (mHslApp == null) {
            Log.d("HShow", "isEmptyBrush() mHslApp is null");
            return false;
        }

        return mHslApp.isEmptyBrush();
    }

    public boolean isEnableChartAxis() {
        if (mHslApp == null) {
            Log.d("HShow", "isEnableChartAxis() mHslApp is null");
            return false;
        }

        return mHslApp.isEnableChartAxis();
    }

    public boolean isEnableChartAxisTitle() {
        if (mHslApp == null) {
            Log.d("HShow", "isEnableChartAxisTitle() mHslApp is null");
            return false;
        }

        return mHslApp.isEnableChartAxisTitle();
    }

    public boolean isEnableChartBrush() {
        if (mHslApp == null) {
            Log.d("HShow", "isEnableChartBrush() mHslApp is null");
            return false;
        }

        return mHslApp.isEnableChartBrush();
    }

    public boolean isEnableChartDataLabel() {
        if (mHslApp == null) {
            Log.d("HShow", "isEnableChartDataLabel() mHslApp is null");
            return false;
        }

        return mHslApp.isEnableChartDataLabel();
    }

    /**
     * Message boxes are allowed only until the activity is destroyed.
     */
    public boolean isEnableMessageBox() {
        return mIsDestroy == false;
    }

    public boolean isExistLayoutByMaster(int masterPageIndex, int layoutIndex) {
        if (mHslApp == null) {
            Log.d("HShow", "isExistLayoutByMaster() mHslApp is null");
            return false;
        }

        return mHslApp.isExistLayoutByMaster(masterPageIndex, layoutIndex);
    }

    public boolean isExistReferenceMasterPage() {
        if (mHslApp == null) {
            Log.d("HShow", "isExistReferenceMasterPage() mHslApp is null");
            return false;
        }

        return mHslApp.isExistReferenceMasterPage();
    }

    /**
     * Returns -1 when mHslApp is not set. Otherwise the result comes from mHslApp.
     */
    public int isExistShape(int kind, int type) {
        if (mHslApp == null) {
            Log.d("HShow", "isExistShape() mHslApp is null");
            return -1;
        }

        return mHslApp.isExistShape(kind, type);
    }

    /**
     * Any nonzero free-draw mode counts as on.
     */
    @Override
    public boolean isFreeDrawMode() {
        if (getFreeDrawMode() == 0) {
            return false;
        } else {
            return true;
        }
    }

    public boolean isFreeDrawShapeDetectMode() {
        return mFreeDrawShapeDetectMode;
    }

    public boolean isHandoutMasterObject(int objId) {
        if (mHslApp == null) {
            return false;
        }
        return mHslApp.isHandoutMasterObject(objId);
    }

    public boolean isHandoutMasterSlidePageInOnePage(int slideLayoutType) {
        if (mHslApp == null) {
            return false;
        }
        return mHslApp.isHandoutMasterSlidePageInOnePage(slideLayoutType);
    }

    public boolean isHandoutNoteDirectionSlim() {
        if (mHslApp == null) {
            Log.d("HShow", "isHandoutNoteDirectionSlim() mHslApp is null");
            return false;
        }

        return mHslApp.isHandoutNoteDirectionSlim();
    }

    public boolean isHideSlide() {
        if (mHslApp == null) {
            Log.d("HShow", "isHideSlide() mHslApp is null");
            return false;
        }

        return mHslApp.isHideSlide();
    }

    public boolean isInitFrame() {
        if (mHslApp != null)
            return mHslApp.isInitFrame();
        return false;
    }

    /**
     * Order matters: anything under the temp dir counts as internal even if it holds the user tag,
     * and the user-tag check runs before the cache and files dir checks, so a user-tagged path
     * there is not internal.
     */
    public boolean isInternalDir(String filePath) {
        if ((filePath == null) || (filePath.isEmpty())) return false;

        if (filePath.startsWith(getTempDir().getAbsolutePath())) return true;

        OfficeAPI officeAPI = OfficeAPI.INSTANCE;
        OfficeAPI.Configuration configuration = officeAPI.getConfig();

        if (configuration != null) {
            String userTag = configuration.getUserTag();
            if (!TextUtils.isEmpty(userTag) && filePath.contains(userTag)) {
                return false;
            }
        }

        // The cache dir has no EXCEPT_FILE_TAG exclusion; only the files dir below does.
        if (filePath.startsWith(getCacheDir().getAbsolutePath())) return true;

        if (filePath.startsWith(getFilesDir().getAbsolutePath())) {
            if (filePath.contains(OfficeAPIConstants.EXCEPT_FILE_TAG)) {
                return false;
            }
            return true;
        }

        // getCanonicalPath can throw; the path is then treated as not internal.
        try {
            // 내부저장소 symbolic link 대응.
            if (filePath.startsWith(getFilesDir().getCanonicalPath())) {
                if (filePath.contains(OfficeAPIConstants.EXCEPT_FILE_TAG)) {
                    return false;
                }
                if (configuration != null) {
                    String userTag = configuration.getUserTag();
                    if (!TextUtils.isEmpty(userTag) && filePath.contains(userTag)) {
                        return false;
                    }
                }
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean isIntersectSelectMode() {
        if (mHslApp == null) {
            return false;
        }
        return mHslApp.isIntersectSelectMode();
    }

    public boolean isIntersectSelection() {
        if (mHslApp == null) {
            return false;
        }
        return mHslApp.isIntersectSelection();
    }


    public boolean isKeepSelectedSlideMaster() {
        if (mHslApp == null) {
            Log.d("HShow", "isKeepSelectedSlideMaster() mHslApp is null");
            return false;
        }

        return mHslApp.isKeepSelectedSlideMaster();
    }
}
