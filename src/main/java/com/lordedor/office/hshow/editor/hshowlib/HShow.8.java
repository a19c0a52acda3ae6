package com.lordedor.office.hshow.editor.hshowlib;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;
import com.lordedor.androidpc.common.app.ModuleActivity;
import com.lordedor.androidpc.common.app.CommandRegistry;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.skin.BitmapInfo;
import com.lordedor.androidpc.common.control.skin.IColorInfo;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.utils.StorageLabels;
import com.lordedor.androidpc.dictionary.IDicContentHelper;
import com.lordedor.office.api.SlideShowHost;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.common.HspCursor;
import com.lordedor.office.common.HspSharedPreferences;
import com.lordedor.office.hshow.HslApp;
import com.lordedor.office.hshow.HslFontNames;
import com.lordedor.office.hshow.editor.hshowlib.skin.CaptionIconSkin;
import com.lordedor.office.hshow.editor.hshowlib.skin.ToolbarColorSkin;
import com.lordedor.office.hshow.editor.hshowlib.skin.ToolbarColorSkinHnc2015;
import com.lordedor.office.hshow.editor.hshowlib.view.FindReplaceViewManager;
import com.lordedor.office.hshow.layout.HslLayoutManager;
import com.lordedor.office.hshow.slideshow.HslSlideShowEditManager;
import com.lordedor.office.hshow.slideshow.HslSlideShowRunShowView;
import com.rallario.sdk.suitelib.R;
import java.io.File;
import java.util.Locale;
import java.util.Map;

/**
 * Activity for the presentation editor. Most getters forward to mHslApp or mHslSlideShowEditMgr
 * and return a fixed value (-1, 0, null or false) when that object is null, so callers must treat
 * those values as "not ready" rather than as real data.
 */
public class HShow extends ModuleActivity implements AudioManager.OnAudioFocusChangeListener, HspCursor.CursorListener, SlideShowHost {

    private FindReplaceViewManager mFinderViewManager;
    private HslApp mHslApp;
    private HslSlideShowEditManager mHslSlideShowEditMgr;
    private HslSlideShowRunShowView mHslSlideShowView;
    private HslLayoutManager mLayoutManager;

    // 자유곡선 그리기 속성
    private boolean mIsValidFreeDrawOutlineColorSet = false;
    private boolean mIsValidFreeDrawOutlineWidth = false;
    private HncParameterSet mFreeDrawFillColorSet = null;
    private HncParameterSet mFreeDrawOutlineColorSet = null;
    /**
     * Float arithmetic in this order gives 72 * 914400 / 72 = 914400.0f. This is only the fallback
     * width, used when no width was set and mHslApp is null.
     */
    private float mFreeDrawOutlineWidth = 72.0f * 914400 / 72;

    private boolean mIsCheckDual = false;

    public HslFontNames getAvailableFonts() {
        if (mHslApp == null) {
            Log.d("HShow", "getAvailableFonts() mHslApp is null");
            return null;
        }

        HslFontNames fonts = mHslApp.getAvailableFonts();
        String language = Locale.getDefault().getLanguage();

        // Calibri is added only for non-Korean locales, and only when no existing key matches it
        // case-insensitively. This keeps a second call from adding it twice.
        if ((!language.equals(Locale.KOREA.getLanguage())) && (!language.equals(Locale.KOREAN.getLanguage()))) {
            for (Map.Entry<String, Integer> entry : fonts.getFontNames().entrySet()) {
                if (entry.getKey().equalsIgnoreCase("Calibri"))
                    return fonts;
            }

            // This adds to the same HslFontNames object that mHslApp returned. The code makes no
            // copy first.
            fonts.addFontName("Calibri", 187393);
        }
        return fonts;
    }

    public int getBaseZoomRatio() {
        // 100 is returned when mHslApp is not yet available.
        int ratio = 100;

        if (mHslApp != null)
            ratio = mHslApp.getBaseZoomRatio();

        return ratio;
    }

    @Override
    public BitmapInfo getBitmapInfo() {
        return new CaptionIconSkin(this);
    }

    public HncParameterSet getBrushSet(boolean IsChangeEffect) {
        if (mHslApp == null)
            return null;

        return mHslApp.getBrushSet(IsChangeEffect);
    }

    public int getBulletListIndex(int paraIndex) {
        if (mHslApp == null)
            return -1;

        return mHslApp.getBulletListIndex(paraIndex);
    }

    public int getCameraType() {
        if (mHslApp == null)
            return -1;

        return mHslApp.getCameraType();
    }

    public String getCaption(int cellIndex) {
        if (mHslSlideShowEditMgr != null)
            return mHslSlideShowEditMgr.getCaption(cellIndex);
        else
            return null;
    }

    public boolean getChartElementStatus(int elemId) {
        if (mHslApp == null) {
            Log.d("HShow", "getChartElementStatus() mHslApp is null");
            return false;
        } else
            return mHslApp.getChartElementStatus(elemId);
    }

    public int[] getChartFormIndexes() {
        if (mHslApp == null) {
            Log.d("HShow", "getChartFormIndexes() mHslApp is null");
            return null;
        } else {
            return mHslApp.getChartFormIndexes();
        }
    }

    public int getChartIndex(int elemId) {
        if (mHslApp == null) {
            Log.d("HShow", "getChartIndex() mHslApp is null");
            return -1;
        } else {
            return mHslApp.getChartIndex(elemId);
        }
    }

    public boolean getChartLayoutTileImage(Bitmap pBitmap, int displayid, int chartTypeindex, int pos, int width, int height) {
        if (mHslApp == null) {
            Log.d("HShow", "getChartLayoutTileImage() mHslApp is null");
            return false;
        } else {
            return mHslApp.getChartQuickLayoutTileImage(pBitmap, displayid, chartTypeindex, pos, width, height);
        }
    }

    public boolean getChartSeriesChangeColorTileImage(Bitmap pBitmap, int displayid, int pos, int width, int height) {
        if (mHslApp == null) {
            Log.d("HShow", "getChartSeriesChangeColorTileImage() mHslApp is null");
            return false;
        } else {
            return mHslApp.getChartSeriesChangeColorTileImage(pBitmap, displayid, pos, width, height);
        }
    }

    public boolean getChartStyleTileImage(Bitmap pBitmap, int displayid, int chartTypeindex, int pos, int width, int height) {
        if (mHslApp == null) {
            Log.d("HShow", "getChartStyleTileImage() mHslApp is null");
            return false;
        } else {
            return mHslApp.getChartStyleTileImage(pBitmap, displayid, chartTypeindex, pos, width, height);
        }
    }

    public boolean getCheckDual() {
        return mIsCheckDual;
    }

    public String getChromiumRealPathFromURI(Uri uri) {
        String path = null;

        // First try the media store, which only applies to DocumentsContract URIs.
        if (DocumentsContract.isDocumentUri(getApplicationContext(), uri)) {
            final String documentId = DocumentsContract.getDocumentId(uri);
            if ((documentId != null) && (documentId.isEmpty() != true)) {
                // The document id is split on ':' and the part after the first colon is used as
                // the media row id, e.g. "image:42" gives "42".
                final String id = documentId.split(":")[1];

                final String[] column = {MediaStore.Files.FileColumns.DATA};
                final String selection = MediaStore.Files.FileColumns._ID + " = ?";
                final String[] selectionArgs = {id};

                // Look up the DATA column of the external files table for the row whose _ID equals
                // that id. Only the first row is read.
                Cursor mediaCursor = getContentResolver().query(MediaStore.Files.getContentUri("external"), column, selection, selectionArgs, null);
                try {
                    int columnIndex = mediaCursor.getColumnIndex(column[0]);
                    if (mediaCursor.moveToFirst()) {
                        path = mediaCursor.getString(columnIndex);
                    }
                } finally {
                    // The cursor is closed even if reading the column throws.
                    mediaCursor.close();
                }
            }
        }

        // Fall back to the Chromium file provider only if the media store gave no usable path and
        // the URI is a content URI.
        if (((path == null) || (path.isEmpty() == true))
            && (uri.getScheme().contentEquals("content") == true)) {
            final String authority = uri.getAuthority();
            // Other content authorities skip this branch and return null without any message.
            if (authority.contains("org.chromium.arc") == true) {
                if (authority.contains("org.chromium.arc.file_system.fileprovider") == true) {
                    String uriPath = uri.getPath();
                    String directory = Environment.getExternalStorageDirectory().toString();
                    // The URI path is appended to the external storage root, e.g.
                    // "/Download/a.show" becomes "<root>/Download/a.show". It is kept only if that
                    // file exists.
                    String externalPath = directory + uriPath;

                    File chromeFile = new File(externalPath);
                    if (chromeFile.exists() == true) {
                        path = externalPath;
                    }
                }

                // Only Chromium URIs that still have no path show the unsupported-URI error. The
                // method still returns null.
                if ((path == null) || (path.isEmpty() == true)) {
                    String message = getResources().getString(R.string.IDS_UNSUPPORT_URI_PATH);

                    MessageBox.Builder builder =
                            new MessageBox.Builder(this, mMainFrame, MessageBox.MessageBoxCategory.OkCategory,
                                    MessageBox.MessageBoxIconType.ErrorType,
                                    getResources().getString(R.string.IDS_HShowMessageBoxTitle), message);
                    builder.show();
                }
            }
        }
        return path;
    }

    @Override
    public IColorInfo getColorInfo(ISkin skin) {
        if (skin == null)
            return null;

        // The skin decides which toolbar color set is used. A null skin gives no color info.
        if (skin.isToolBoxUI() == true)
            return new ToolbarColorSkin(HShow.this);
        else
            return new ToolbarColorSkinHnc2015(HShow.this);
    }

    public int getColorMode() {
        if (mHslApp == null) {
            Log.d("HShow", "getColorMode() mHslApp is null");
            return -1;
        } else
            return mHslApp.getColorMode();
    }

    public boolean getColorParameterSet(int colorMode, int moduleId, long workingHandle) {
        if (mHslApp == null) {
            Log.d("HShow", "getColorParameterSet() mHslApp is null");
            return false;
        } else
            return mHslApp.getColorParameterSet(colorMode, moduleId, workingHandle);
    }

    public int getColorPickCtrlColCount() {
        if (mHslApp == null) {
            Log.d("HShow", "getColorPickCtrlColCount() mHslApp is null");
            return -1;
        } else
            return mHslApp.getColorPickCtrlColCount();
    }

    public long getColorPickCtrlRenderColor(int colorMode, int elemIdx) {
        if (mHslApp == null) {
            Log.d("HShow", "getColorPickCtrlRenderColor() mHslApp is null");
            return -1;
        } else
            return mHslApp.getColorPickCtrlRenderColor(colorMode, elemIdx);
    }

    public int getColorPickCtrlRowCount() {
        if (mHslApp == null) {
            Log.d("HShow", "getColorPickCtrlRowCount() mHslApp is null");
            return -1;
        } else
            return mHslApp.getColorPickCtrlRowCount();
    }

    @Override
    public CommandRegistry getCommandCreater() {
        // The registry is created lazily on first request and then reused.
        if (mCommandCreater == null)
            mCommandCreater = new com.lordedor.office.hshow.editor.hshowlib.command.HShowCommandRegistry();

        return mCommandCreater;
    }

    public int getConnectionStyle() {
        if (mHslApp == null)
            return -1;

        return mHslApp.getConnectionStyle();
    }

    public String[] getCurrentDocUserFonts() {
        if (mHslApp == null) {
            Log.d("HShow", "getCurrentDocUserFonts() mHslApp is null");
            return null;
        }

        return mHslApp.getCurrentDocUserFonts();
    }

    @Override
    public int getCurrentFocusedPageNumber() {
        // 0 is also the first page, so a missing mHslApp cannot be told apart from page 0.
        if (mHslApp != null)
            return mHslApp.getWorkingPageIndexAtNormalView();

        return 0;
    }

    public String getCurrentFontFaceName() {
        if (mHslApp == null)
            return null;

        return mHslApp.getCurrentFontFaceName();
    }

    public String getCurrentPageThemeName() {
        if (mHslApp == null) {
            Log.d("HShow", "getCurrentPageThemeName() mHslApp is null");
            return null;
        }

        return mHslApp.getCurrentPageThemeName();
    }

    /**
     * (side sync 에서 사용) 현재 문서의 절대 경로를 반환한다.
     */
    @Override
    public String getCurrentSaveFileDocPath() {
        // 0. 경로가 있고 수정되지 않은 문서인 경우
        String path = mFilePath;
        // A saved, unmodified document is sent by its own path. With no mHslApp the stored path is
        // returned even if the document changed.
        if (path != null && !path.isEmpty()) {
            if (mHslApp == null || mHslApp.DocumentModified() != true)
                return path;
        }

        // 1. 저장하지 않은 문서인 경우 (side sync temp 저장)
        if (mHslApp != null) {
            // A modified or never-saved document is written to a uniquely named temp file. This
            // keeps a transfer from overwriting the original or an earlier temp copy.
            String sptitle = makeUniqueSideSyncTempFileName();

            // 원문서와 달리, side-sync 보낼 문서는 고유 경로를 사용함으로써 충돌을 피할 수 있다.
            String path_sdcard = Environment.getExternalStorageDirectory() + File.separator + ".Hnc" + File.separator + "file" + File.separator
                    + "sidesync";
            // make dirs
            File f = new File(path_sdcard);
            // mkdirs returns false when the folder already exists, so its result does not decide
            // success.
            f.mkdirs();

            String path_file = path_sdcard + File.separator + sptitle;

            // A nonzero result is treated as a successful temp save.
            int rvSaved = mHslApp.SaveAsDocumentTemp(path_file);
            if (rvSaved != 0)
                return path_file;
        }

        // 2. 임시 저장하지 못한 경우
        return mFilePath;
    }

    public int getCurrentSlideLayoutIndex() {
        if (mHslApp == null)
            return 0;

        return mHslApp.getCurrentSlideLayoutIndex();
    }

    public String[] getCurrentThemeNameList() {
        if (mHslApp == null) {
            Log.d("HShow", "getCurrentThemeNameList() mHslApp is null");
            return null;
        }

        return mHslApp.getCurrentThemeNameList();
    }

    public int getCustomShowsCount() {
        if (mHslApp == null) {
            Log.d("HShow", "getCustomShowsCount() mHslApp is null");
            return -1;
        } else
            return mHslApp.getCustomShowsCount();
    }

    public String getCustomShowsName(int index) {
        if (mHslApp == null) {
            Log.d("HShow", "getCustomShowsName() mHslApp is null");
            return null;
        } else
            return mHslApp.getCustomShowsName(index);
    }

    public int getDashStyleIndex() {
        if (mHslApp == null)
            return -1;

        return mHslApp.getDashStyleIndex();
    }

    public int getDelay(int cellIndex) {
        if (mHslSlideShowEditMgr == null)
            return -1;

        return mHslSlideShowEditMgr.getDelay(cellIndex);
    }

    @Override
    public int getDeviceHeight() {
        if (mHslSlideShowView == null)
            return 0;

        // false requests the height and true the width. getDeviceWidth uses the opposite flag.
        return mHslSlideShowView.getViewSize(false);
    }

    @Override
    public int getDeviceWidth() {
        if (mHslSlideShowView == null)
            return 0;

        return mHslSlideShowView.getViewSize(true);
    }

    /**
     * Maps the stored dictionary language to a fixed index: English 0, Korean 1, Japanese 2,
     * Spanish 3, French 4, Portuguese 5, Chinese 6. A missing preference defaults to English. An
     * unknown value also gives 0.
     */
    public int getDicLanguageIdx() {
        IDicContentHelper.Languages result = IDicContentHelper.Languages.ENGLISH;
        String pref = HspSharedPreferences.getString("pref_dictionary_language", result.toString());

        if (pref.equals(result.toString()))
            return 0;
        if (pref.equals(IDicContentHelper.Languages.KOREAN.toString()))
            return 1;
        if (pref.equals(IDicContentHelper.Languages.JAPANESE.toString()))
            return 2;
        if (pref.equals(IDicContentHelper.Languages.SPANISH.toString()))
            return 3;
        if (pref.equals(IDicContentHelper.Languages.FRENCH.toString()))
            return 4;
        if (pref.equals(IDicContentHelper.Languages.PORTUGUESE.toString()))
            return 5;
        if (pref.equals(IDicContentHelper.Languages.CHINESE.toString()))
            return 6;

        return 0;
    }

    public int getDirectionType(int animationType, int animationIndex) {
        if (mHslSlideShowEditMgr == null)
            return -1;

        return mHslSlideShowEditMgr.getDirectionType(animationType, animationIndex);
    }

    @Override
    public String getDocumentName() {
        // New files, and paths with no display name, show the localized new-document name.
        if (isNewFile())
            return getString(R.string.IDS_HShowNewDocumentName);

        String filePath = getDocumentPath();
        String filename = StorageLabels.PathResolver.getFileDisplayName(this, filePath);

        if (filename == null) {
            return getString(R.string.IDS_HShowNewDocumentName);
        } else if (filename.contains(".")) {
            // Only the last extension is removed, e.g. "deck.v2.show" gives "deck.v2". A name that
            // starts with its only dot gives an empty string.
            String name = filename.substring(0, filename.lastIndexOf('.'));
            return name;
        } else {
            return filename;
        }
    }

    public String getDocumentPath() {
        if (mHslApp == null) {
            Log.d("HShow", "getDocumentPath() mHslApp is null");
            return null;
        } else {
            return mHslApp.getDocumentPath();
        }
    }

    public String getDocumentPathApp() {
        return mFilePath;
    }

    public int getDuotoneIndex(long workingHandle) {
        if (mHslApp == null) {
            Log.d("HShow", "getDuotoneIndex() mHslApp is null");
            return -1;
        } else {
            return mHslApp.getDuotoneIndex(workingHandle);
        }
    }

    public boolean getDuotoneParameterSet(int index, long workingHandle) {
        if (mHslApp == null) {
            Log.d("HShow", "getDuotoneParameterSet() mHslApp is null");
            return false;
        } else {
            return mHslApp.getDuotoneParameterSet(index, workingHandle);
        }
    }

    public int getDuration(int cellIndex) {
        if (mHslSlideShowEditMgr == null)
            return -1;

        return mHslSlideShowEditMgr.getDuration(cellIndex);
    }

    public int getDurationType(int cellIndex) {
        if (mHslSlideShowEditMgr == null)
            return -1;

        return mHslSlideShowEditMgr.getDurationType(cellIndex);
    }

    public HncParameterSet getEffectSet(int effectIndex) {
        if (mHslApp == null)
            return null;

        return mHslApp.getEffectSet(effectIndex);
    }

    public int getEnginePropertyColor(int property) {
        if (mHslApp == null) {
            Log.d("HShow", "getEnginePropertyColor() mHslApp is null");
            return -1;
        } else
            return mHslApp.getEnginePropertyColor(property);
    }

    public boolean getEnginePropertyColorSet(int colorProp, long workingHandle) {
        if (mHslApp == null) {
            Log.d("HShow", "getEnginePropertyColorSet() mHslApp is null");
            return false;
        } else
            return mHslApp.getEnginePropertyColorSet(colorProp, workingHandle);
    }

    @Override
    public String getFileName() {
        if (mHslApp == null)
            return null;

        return mHslApp.getDocumentFilePath();
    }

    public FindReplaceViewManager getFinderViewManager() {
        return mFinderViewManager;
    }

    public int getFontFaceCode(long workingHandle) {
        if (mHslApp == null) {
            Log.d("HShow", "getFontFaceCode() mHslApp is null");
            return -1;
        } else
            return mHslApp.getFontFaceCode(workingHandle);
    }

    public int getFontFaceCodeByFontName(String name) {
        if (mHslApp == null) {
            Log.d("HShow", "getFontFaceCodeByFontName() mHslApp is null");
            return -1;
        } else
            return mHslApp.getFontFaceCodeByFontName(name);
    }

    public String getFontName(int fontNameIndex) {
        if (mHslSlideShowEditMgr == null)
            return null;

        return mHslSlideShowEditMgr.getFontName(fontNameIndex);
    }

    public float getFontSize(int fontSizeIndex) {
        if (mHslSlideShowEditMgr == null)
            return 0;

        return mHslSlideShowEditMgr.getFontSize(fontSizeIndex);
    }

    public int getFontSizeStyle(int fontSizeIndex) {
        if (mHslSlideShowEditMgr == null)
            return 0;

        return mHslSlideShowEditMgr.getFontSizeStyle(fontSizeIndex);
    }

    public boolean[] getFontStyle(int fontStyleIndex) {
        // Three false flags stand in for the font style when there is no slide show edit manager.
        if (mHslSlideShowEditMgr == null)
            return new boolean[]{false, false, false};

        return mHslSlideShowEditMgr.getFontStyle(fontStyleIndex);
    }

    public String getFormString(int grFormType, int grSubFormType, int idx) {
        if (mHslApp == null) {
            Log.d("HShow", "getFormString() mHslApp is null");
            return null;
        } else
            return mHslApp.getFormString(grFormType, grSubFormType, idx);
    }

    /**
     * Returns the main frame's bounds in screen coordinates. With no frame it returns an empty
     * rect at 0,0. Before layout the measured size can be 0.
     */
    public RectF getFrameSize() {
        if (mMainFrame == null)
            return new RectF(0, 0, 0, 0);

        int[] location = new int[2];

        mMainFrame.getLocationOnScreen(location);
        int width = mMainFrame.getMeasuredWidth();
        int height = mMainFrame.getMeasuredHeight();

        RectF rect = new RectF(location[0], location[1], location[0] + width, location[1] + height);
        return rect;
    }

    /**
     * 자유곡선 그리기 전체 도형 수를 반환한다.
     */
    public int getFreeDrawAllShapeCount() {
        // The total counts drawn shapes plus shapes kept for redo, plus the shapes on normal
        // layout 0.
        int nCount = 0;

        if (mHslApp != null)
            nCount = mHslApp.getFreeDrawShapesCount() + mHslApp.getFreeDrawShapesRedoCount();

        if (mLayoutManager != null)
            nCount += mLayoutManager.getNormalLayoutShapeCount(0);

        return nCount;
    }

    public HncParameterSet getFreeDrawFillColor() {
        return mFreeDrawFillColorSet;
    }

    public int getFreeDrawMode() {
        int nRet = 0;

        if (mLayoutManager != null)
            nRet = mLayoutManager.getNormalLayoutDrawMode(0);

        return nRet;
    }

    public HncParameterSet getFreeDrawOutlineColor() {
        // The stored set is used only after it has been marked valid. Otherwise the object default
        // pen color is read again on each call.
        if (mIsValidFreeDrawOutlineColorSet)
            return mFreeDrawOutlineColorSet;

        HncParameterSet set = null;

        if (mHslApp != null) {
            // A new native parameter set is created on every call. It becomes null if the default
            // color could not be read.
            set = new HncParameterSet(32772);
            boolean bRet = mHslApp.getObjectDefaultPenColor(set.getNativePointer());
            if (!bRet)
                set = null;
        }

        return set;
    }

    public float getFreeDrawOutlineWidth() {
        // Width priority: the explicitly set width, then the object default pen width from
        // mHslApp, then the field's initial value.
        if (mIsValidFreeDrawOutlineWidth)
            return mFreeDrawOutlineWidth;

        if (mHslApp != null)
            return mHslApp.getObjectDefaultPenWidth();

        return mFreeDrawOutlineWidth;
    }

    /**
     * 자유곡선 그리기 페이지 수를 반환한다.
     */
    public int getFreeDrawPageCount() {
        int pageCount = 0;

        // Only normal layout 0 is counted. With no layout manager the count is 0.
        if (mLayoutManager != null)
            pageCount = mLayoutManager.getNormalLayoutPageCount(0);

        return pageCount;
    }
}
