/*
 * Routes numeric action IDs, from menu items or other callers, to operations on the document open
 * in a Write viewer activity, such as saving, auto-saving, PDF export, select-all, sharing,
 * text-to-speech and zoom. performAction reads the file type from the activity's
 * DocumentSessionManager and dispatches on the ID. For every ID it handles, it then passes that ID
 * to the status manager so the UI can refresh. Document work goes through the shared
 * WriteInterface using the activity's document ID, and the FindContext and TtsHelper built in the
 * constructor share that same activity and interface. Save requests end in save(), either directly
 * or through startAutoSave, which picks a target path first.
 */
package com.tf.thinkdroid.write.ni.action;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;

import com.lordedor.androidpc.common.provider.OfficeFileProvider;
import com.lordedor.androidpc.common.utils.AndroidUtils;
import com.lordedor.androidpc.common.utils.IntentUtils;
import com.tf.common.util.UnitConverter;
import com.tf.ni.Position;
import com.tf.thinkdroid.common.app.ActionItem;
import com.tf.thinkdroid.common.util.FileUtil;
import com.tf.thinkdroid.write.ni.WriteEventHandler;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.ui.IWriteStatusManager;
import com.tf.thinkdroid.write.ni.ui.ShapeInfo;
import com.tf.thinkdroid.write.ni.ui.WriteViewerPreferences;
import com.tf.thinkdroid.write.ni.util.WriteClipboardUtils;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;
import com.tf.thinkdroid.write.ni.viewer.DocumentSessionManager;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class WriteViewerActionManager implements IWriteActionManager {
    protected static final int FIXED_MAX_BITMAP_SIZE = 10000;
    protected AbstractWriteActivity mWriteActivity;
    protected WriteInterface mNativeInterface = null;
    protected Intent mPreferenceIntent = null;
    protected Position mZoomPos = null;
    protected TtsHelper mTtsHelper = null;
    protected FindContext mFindContext = null;

    /**
     * The FindContext and TtsHelper are built from the fields assigned just above, so both fields
     * must be set first. mZoomPos is a single Position that changeZoom reuses for each call
     * instead of allocating a new one.
     */
    public WriteViewerActionManager(AbstractWriteActivity writeActivity, WriteInterface nativeInterface) {
        this.mWriteActivity = writeActivity;
        this.mNativeInterface = nativeInterface;
        this.mPreferenceIntent = createPreferenceIntent();
        this.mZoomPos = new Position();
        this.mFindContext = new FindContext(this.mWriteActivity, this.mNativeInterface);
        this.mTtsHelper = new TtsHelper(this.mWriteActivity, this.mNativeInterface);
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // The menu item's ID is used directly as the action ID. Returning true marks the click as
        // consumed whether or not performAction recognises the ID.
        performAction(menuItem.getItemId());
        return true;
    }

    @Override
    public void performAction(int actionID) {
        performAction(actionID, null);
    }

    public Intent createPreferenceIntent() {
        return new Intent(this.mWriteActivity, WriteViewerPreferences.class);
    }

    @Override
    public void performAction(int actionID, Object extras) {
        // templateFileFlag ends up true only for file types 6 and 7. It later forces the directory
        // chooser on a plain save.
        boolean z = true;
        DocumentSessionManager docMgr = this.mWriteActivity.getDocumentSessionManager();
        int docType = docMgr.getFileType();
        if (docType != 6 && docType != 7) {
            z = false;
        }
        boolean templateFileFlag = z;
        // IDs in the first case group fall through to updateStatus with no other work. Unknown IDs
        // hit the default and return, so the status manager is not told about them.
        switch (actionID) {
            case 9999001:
            case 9999002:
            case 9999005:
            case 9999006:
            case 9999007:
            case 9999008:
            case 9999009:
            case 9999010:
            case 9999011:
            case 9999012:
            case 9999013:
            case 9999018:
            case 9999020:
            case 9999021:
            case 9999023:
            case 9999025:
            case 9999026:
            case 9999030:
            case 9999031:
            case 9999032:
            case 9999033:
            case 9999035:
            case 9999036:
            case 9999037:
            case 9999038:
            case 9999039:
            case 9999040:
            case 9999041:
            case 9999042:
            case 9999043:
            case 9999044:
            case 9999045:
            case 9999046:
            case 9999047:
            case 9999048:
            case 9999049:
            case 9999050:
            case 9999051:
            case 9999052:
            case 9999053:
            case 9999065:
                break;
            case 9999003:
            case 9999056:
                showFinderViewAction();
                break;
            case 9999004:
                findDefinition();
                break;
            case 9999014:
            case 9999017:
                // Types not listed in the inner switch keep saveAsType2 at 0 and useConversionDlg
                // at false.
                int saveAsType2 = 0;
                boolean useConversionDlg = false;
                // Character 46 is '.', so the extension is whatever follows the last dot. For
                // "report.docx" this gives "docx", and with type 2 that differs from "doc", so the
                // conversion dialog is requested. A name with no dot gives lastIndexOf -1 and
                // substring(0), so the whole filename becomes the extension.
                String ext = docMgr.getFilename().substring(docMgr.getFilename().lastIndexOf(46) + 1);
                boolean saveAs = actionID == 9999017;
                switch (docType) {
                    case 0:
                        saveAsType2 = 182;
                        break;
                    case 1:
                        saveAsType2 = 161;
                        useConversionDlg = !ext.equalsIgnoreCase("");
                        break;
                    case 2:
                        saveAsType2 = 151;
                        useConversionDlg = !ext.equalsIgnoreCase("doc");
                        break;
                    case 3:
                    case 5:
                        saveAsType2 = 161;
                        useConversionDlg = !ext.equalsIgnoreCase("");
                        break;
                    case 6:
                        saveAsType2 = 151;
                        useConversionDlg = !ext.equalsIgnoreCase("doc");
                        break;
                    case 7:
                        saveAsType2 = 161;
                        useConversionDlg = !ext.equalsIgnoreCase("");
                        break;
                    case 26:
                        saveAsType2 = 211;
                        break;
                }
                // A non-null extras value must be a Boolean here, or the cast throws. When it is
                // TRUE, the dialogs are skipped and the document is auto-saved.
                if (extras == null || !((Boolean) extras).booleanValue()) {
                    // The chooser only ever opens for a plain save (9999014). Save As (9999017)
                    // always goes straight to save() at the current document path.
                    if ((docMgr.shouldShowSaveAsDialog() || templateFileFlag || useConversionDlg) && !saveAs) {
                        showSaveDirectoryChooser(templateFileFlag, false);
                    } else {
                        save(docMgr.getDocumentFilePath(), false, saveAsType2, saveAs);
                    }
                } else {
                    startAutoSave(saveAsType2, saveAs);
                }
                break;
            case 9999015:
                showSaveDirectoryChooser(templateFileFlag, false);
                break;
            case 9999016:
                showSaveDirectoryChooser(templateFileFlag, true);
                break;
            case 9999019:
                sendAction();
                break;
            case 9999022:
                showPreferenceActivity();
                break;
            case 9999024:
                showPropertiesActivity();
                break;
            case 9999027:
                showZoomDialogAction();
                break;
            case 9999028:
                tts();
                break;
            case 9999034:
                writeAttach();
                break;
            case 9999055:
                showReplaceViewAction();
                break;
            case 9999058:
                shareTextAction();
                break;
            case 9999059:
                shareShapeAction();
                break;
            case 9999060:
                shareChartAction();
                break;
            case 9999063:
                selectAll();
                break;
            case 9999066:
                showKitkatPrintDialog();
                break;
            default:
                return;
        }
        updateStatus(actionID);
    }

    public void showKitkatPrintDialog() {
    }

    public void startAutoSave(int fileFormat, boolean isSaveAs) {
        // Turning the activity's auto-save flag on before saving lets later code tell this save
        // apart from a user-initiated one.
        String savePath;
        if (!this.mWriteActivity.getAutoSave()) {
            this.mWriteActivity.setAutoSave(true);
        }
        DocumentSessionManager documentSessionManager = this.mWriteActivity.getDocumentSessionManager();
        String filename = documentSessionManager.getFilename();
        int dot = filename.lastIndexOf(".");
        // Unlike performAction, ext here keeps the leading dot, for example ".docx". It is empty
        // when the name has no dot.
        String ext = dot < 0 ? "" : filename.substring(dot);
        if (documentSessionManager.isNewFile() || documentSessionManager.isTemplateFile()) {
            // New or template documents are named after their first line of text
            String savePath2 = this.mWriteActivity.getFilesDir() + "/";
            String fileName = dot < 0 ? filename : filename.substring(0, dot);
            // A leading slice of the document text is fetched and cut at the first newline
            // (character 10). Only the first line can become the file name.
            String contentName = this.mNativeInterface.getText(this.mWriteActivity.getDocId(), 0, 70);
            int lineEnd = contentName.indexOf(10);
            if (lineEnd != -1) {
                contentName = contentName.substring(0, lineEnd);
            }
            // Path separators are removed so the first line cannot create subdirectories under the
            // files directory.
            contentName = contentName.replace(String.valueOf(File.separatorChar), "");
            if (contentName.length() > 0) {
                String contentName2 = contentName.replaceAll("", "");
                // After startsWith(" "), the first run of spaces matched by "[ ]+" is the leading
                // one, so only leading spaces are stripped.
                contentName = contentName2.startsWith(" ") ? contentName2.replaceFirst("[ ]+", "") : contentName2;
            }
            // Example: text "Minutes\nItem 1" in "Untitled.docx" gives filesDir/Minutes.docx. Text
            // that is only separators gives an empty name, so the base name is used instead,
            // giving filesDir/Untitled.docx.
            savePath = contentName.length() > 0 ? savePath2 + contentName + ext : savePath2 + fileName + ext;
            File file = new File(savePath);
            // Going through File normalises the path string, for example collapsing a doubled
            // separator, before it reaches save().
            savePath = file.getPath();
        } else {
            savePath = documentSessionManager.getDocumentFilePath();
        }
        save(savePath, false, fileFormat, isSaveAs);
    }

    public void tts() {
        this.mTtsHelper.speak();
    }

    public void showSaveDirectoryChooser(boolean isDocTemplate, boolean isSaveAs) {
    }

    /**
     * A null path returns before onPreSave, so the activity is only told about saves that are
     * actually started. The page range is passed to the native exporter unchanged.
     */
    public void savsAsPDF(String savePath, int fromPage, int toPage) {
        if (savePath == null) {
            return;
        }
        this.mWriteActivity.onPreSave(savePath);
        this.mNativeInterface.saveAsPDF(this.mWriteActivity.getDocType(), this.mWriteActivity.getDocId(), savePath, fromPage, toPage, true);
    }

    public void save(String savePath, boolean closeFile, int fileType, boolean saveAs) {
    }

    @Override
    public void updateStatus(final int actionID) {
        // The status manager may not exist yet, so a null manager means the refresh is silently
        // skipped.
        IWriteStatusManager statusMgr = this.mWriteActivity.getWriteStatusManager();
        if (statusMgr != null) {
            statusMgr.updateUIStatus(actionID);
        }
    }

    @Override
    public TtsHelper getTtsHelper() {
        return this.mTtsHelper;
    }

    @Override
    public void applyStyle(int styleIndex) {
    }

    /**
     * These helpers store and read Boolean flags in ActionItem.Extras under fixed keys. The
     * getters return false when the extras are null or the key is absent, and a stored value must
     * be a Boolean or the cast throws.
     */
    public static void setExtraExit(ActionItem.Extras extras, boolean exit) {
        extras.putExtra("write.action.save.exit", exit);
    }

    public static boolean getExtraExit(ActionItem.Extras extras) {
        if (extras != null && extras.containsExtra("write.action.save.exit")) {
            return ((Boolean) extras.getExtra("write.action.save.exit")).booleanValue();
        }
        return false;
    }

    public static void setExtraSaveAs(ActionItem.Extras extras, boolean saveAs) {
        extras.putExtra("write.action.save.saveas", saveAs);
    }

    public static boolean getExtraSaveAs(ActionItem.Extras extras) {
        if (extras != null && extras.containsExtra("write.action.save.saveas")) {
            return ((Boolean) extras.getExtra("write.action.save.saveas")).booleanValue();
        }
        return false;
    }

    public boolean checkSupportedFilterType(int documentType, String fileExt) {
        // Because && binds tighter than ||, this is true for type 3 unless the extension is
        // "dotx", for types 2 and 1 with any extension, and for any type when the extension is
        // "txt".
        return !fileExt.equals("dotx") && documentType == 3 || documentType == 2 || documentType == 1 || fileExt.equals("txt");
    }

    private void showPreferenceActivity() {
    }

    private void showPropertiesActivity() {
    }

    private void findDefinition() {
    }

    private void showFinderViewAction() {
    }

    private void showZoomDialogAction() {
    }

    private void showReplaceViewAction() {
    }

    private void sendAction() {
    }

    private void writeAttach() {
        // Result code -1 is Activity.RESULT_OK. The activity's own launch intent is handed back as
        // the result data before the activity closes.
        this.mWriteActivity.setResult(-1, this.mWriteActivity.getIntent());
        this.mWriteActivity.finish();
    }

    private void selectAll() {
        this.mNativeInterface.selectAll(this.mWriteActivity.getDocType(), this.mWriteActivity.getDocId());
        // After the native selection changes, the text-selection context menu is shown and the
        // view is invalidated so the new highlight is drawn.
        this.mWriteActivity.getWriteUIManager().getContextMenuHandler().showContextMenuOnTextSelection(8, WriteEventHandler.SelectionState.NONE);
        this.mWriteActivity.getWriteView().invalidate();
    }

    private void shareTextAction() {
        String selectText = this.mNativeInterface.getSelectedText(this.mWriteActivity.getDocId());
        // The chooser gets a null title, so the platform's default chooser title is shown.
        Intent textIntent = IntentUtils.createPlaceholderIntent(this.mWriteActivity, "text/plain", selectText, null);
        IntentUtils.startActivitySafely(this.mWriteActivity, Intent.createChooser(textIntent, null));
    }

    private void shareShapeAction() {
        ShapeInfo shapeInfo = new ShapeInfo();
        this.mNativeInterface.getSelectedShapeInfo(this.mWriteActivity.getDocId(), shapeInfo);
        // The bitmap covers the shape's size plus its extents, and the float-to-int casts truncate
        // any fractional pixels. The bitmap is recycled at the end whether or not drawing or
        // sharing succeeded.
        float pageWidth = shapeInfo.mW + shapeInfo.mExtentW;
        float pageHeight = shapeInfo.mH + shapeInfo.mExtentH;
        Bitmap bitmap = Bitmap.createBitmap((int) pageWidth, (int) pageHeight, Bitmap.Config.ARGB_8888);
        if (this.mNativeInterface.drawShape(this.mWriteActivity.getDocId(), bitmap, shapeInfo.mId, pageWidth, pageHeight)) {
            try {
                String clipFolderPath = WriteClipboardUtils.getClipFolderPath(this.mWriteActivity);
                // The current time in milliseconds names the PNG, so successive shares normally
                // produce separate files in the clip folder.
                String fileName = System.currentTimeMillis() + ".png";
                File imageFile = new File(clipFolderPath, fileName);
                if (!imageFile.exists()) {
                    FileUtil.ensureDirectory(clipFolderPath);
                    imageFile.createNewFile();
                }
                OutputStream outputStream = new BufferedOutputStream(new FileOutputStream(imageFile));
                // PNG is lossless, so Android ignores the quality argument of 0 here.
                bitmap.compress(Bitmap.CompressFormat.PNG, 0, outputStream);
                outputStream.close();
                // The file is shared through a content URI from OfficeFileProvider rather than a
                // file path. Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the
                // receiving app read that URI.
                Uri uri = OfficeFileProvider.getUriForFile(this.mWriteActivity, OfficeFileProvider.getAuthority(this.mWriteActivity), imageFile);
                Intent shareShape = IntentUtils.createPlaceholderIntent(this.mWriteActivity, "image/png", null, uri);
                shareShape.addFlags(1);
                try {
                    IntentUtils.startActivitySafely(this.mWriteActivity, shareShape);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        bitmap.recycle();
    }

    private void shareChartAction() {
    }

    @Override
    public FindContext getFindContext() {
        return this.mFindContext;
    }

    public void changeZoom(float zoom) {
        float twipX;
        // The current zoom and scroll position must be read before the native changeZoom call,
        // because getZoom afterwards returns the new zoom.
        float curZoom = this.mNativeInterface.getZoom(this.mWriteActivity);
        this.mNativeInterface.getPosition(this.mWriteActivity, this.mZoomPos);
        // Dividing by the zoom turns the screen-pixel position into unzoomed document twips, the
        // same units as the half-screen sizes below.
        float curPosTwipX = UnitConverter.pixelToTwip(this.mZoomPos.x) / curZoom;
        float curPosTwipY = UnitConverter.pixelToTwip(this.mZoomPos.y) / curZoom;
        float[] sortedScreenSize = AndroidUtils.getSortedScreenSize(this.mWriteActivity);
        int statusBarHeight = AndroidUtils.getStatusBarHeight(this.mWriteActivity);
        int actionBarHeight = AndroidUtils.getActionBarHeight(this.mWriteActivity);
        float halfWidth = sortedScreenSize[0] / 2.0f;
        float totalContentHeight = sortedScreenSize[1];
        // The usable height subtracts the action bar and status bar from the taller screen
        // dimension. The vertical anchor is therefore the centre of the content area, not of the
        // whole screen.
        float contentHeight = (totalContentHeight - actionBarHeight) - statusBarHeight;
        float halfHeight = contentHeight / 2.0f;
        float halfWidthTwip = UnitConverter.pixelToTwip(halfWidth) / curZoom;
        float halfHeightTwip = UnitConverter.pixelToTwip(halfHeight) / curZoom;
        float y = halfHeightTwip + curPosTwipY;
        this.mNativeInterface.changeZoom(this.mWriteActivity, zoom);
        float newZoom = this.mNativeInterface.getZoom(this.mWriteActivity);
        float newDisWidth = UnitConverter.pixelToTwip(halfWidth) / newZoom;
        float newDisHeight = UnitConverter.pixelToTwip(halfHeight) / newZoom;
        if (zoom != -1.0f) {
            // This keeps the horizontal centre fixed. Example: the left edge is at 1000 twips with
            // a half-width of 500 twips at zoom 1. After zooming to 2 the half-width is 250, so
            // the new left edge is 1500 - 250 = 1250 twips, and it is scaled back to pixels by the
            // new zoom.
            twipX = UnitConverter.twipToPixel((curPosTwipX + halfWidthTwip) - newDisWidth) * newZoom;
        } else {
            // Passing -1 as the zoom resets the horizontal scroll to 0 instead of keeping the
            // centre.
            twipX = 0.0f;
        }
        this.mZoomPos.x = twipX;
        // Vertically the same centring is always applied, using y as the document coordinate of
        // the old centre.
        this.mZoomPos.y = UnitConverter.twipToPixel(y - newDisHeight) * newZoom;
        this.mNativeInterface.moveTo(this.mWriteActivity, this.mZoomPos);
    }

    @Override
    public Object getFinderViewAction(int actionID) {
        // If the FindContext is null, it is rebuilt here before the lookup so the call does not
        // fail.
        if (this.mFindContext == null) {
            this.mFindContext = new FindContext(this.mWriteActivity, this.mNativeInterface);
        }
        return this.mFindContext.getFinderViewAction(actionID);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 9999015:
                // Request codes 9999015 and 9999016 match the save-directory chooser actions. Any
                // result other than RESULT_OK (-1) calls cancelFinishing, so a pending close is
                // abandoned when the chooser is dismissed.
                if (resultCode != -1) {
                    this.mWriteActivity.cancelFinishing();
                    return;
                }
                return;
            case 9999016:
                if (resultCode != -1) {
                    this.mWriteActivity.cancelFinishing();
                    return;
                }
                return;
            case 9999029:
                // Returning from the preferences screen (request 9999029) reloads preferences
                // whatever the result code was.
                this.mWriteActivity.updatePreferences();
                return;
            default:
                return;
        }
    }
}
