package com.lordedor.office.hwp.editor.hwplib;

import android.content.ComponentCallbacks2;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.Patterns;
import android.webkit.URLUtil;

import com.lordedor.androidpc.common.app.ModuleActivity;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.util.AutoTest;
import com.lordedor.androidpc.common.control.widget.ProgressBarDialog;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HspCursor;
import com.lordedor.office.hwp.HwpApp;
import com.lordedor.office.hwp.HwpView;
import com.lordedor.office.hwp.editor.hwplib.actor.HwpAsyncTask;
import com.rallario.sdk.suitelib.R;

/**
 * Activity that hosts the document view and answers the engine through HwpCallback. The task
 * fields below track the background job whose progress the dialog shows.
 */
public class HwpApcActivity extends ModuleActivity implements
        ComponentCallbacks2, HspCursor.CursorListener {

    private HwpView mHwpView;

    private MessageBoxHelper mMessageBoxManager;

    private Handler mHandler;
    /**
     * Only gates debug logging; false keeps the log quiet.
     */
    private boolean mEnableDebug = false;

    private ProgressBarDialog mProgressDialog = null;

    private int mEditMode;
    /**
     * Reported to the engine through HwpCallback.ignoreSaveError.
     */
    private boolean mIgnoreSaveError = false;

    private AutoSaveTask      mAutoSaveTask;
    private FileExportTask    mFileExportTask;
    private FileOpenTask      mFileOpenTask;
    private FileSaveTask      mFileSaveTask;
    private SamsungPrinterTask mSamsungPrinterTask;
    private SamsungPrintTask  mSamsungPrintTask;

    public abstract class SamsungPrintTask extends AsyncTask {
        public abstract void onPrintStart();

        public abstract void onPrintProgress(int cp, int tp);
    }

    public abstract class SamsungPrinterTask extends AsyncTask {
        public abstract void updateProgress2(int cp, int tp);
    }

    /**
     * Exports the current document to fileUri in the given extension. A progress dialog tagged 8
     * is shown while it runs.
     */
    public class FileExportTask extends AsyncTask {
        public String fileUri;
        public String extension;
        public int exportMode;
        public String filePath;
        public boolean exportFlag;

        public FileExportTask(String fileUri, String extension, int exportMode) {
            this.fileUri = fileUri;
            this.extension = extension;
            this.exportMode = exportMode;
        }

        /**
         * Runs off the UI thread; a result of 0 means the export succeeded.
         */
        public Integer exportInBackground(Void... params) {
            Integer saved = HwpApcActivity.this.mHwpView.exportDocument(this.fileUri, this.extension, null);

            return saved;
        }

        public void finishExport(Integer saved) {
            // A failed post-save step turns a successful export into -1. The cloud upload below
            // still runs for any export that returned 0.
            if (saved.intValue() == 0) {
                if (!HwpApcActivity.this.postSaveDocumentUriFile(this.fileUri, true, true)) {
                	saved = Integer.valueOf(-1);
                }
                // Every extension except "pdf" asks the upload to recycle.
                boolean recycleflg = !this.extension.equals("pdf");
                HwpApcActivity.this.uploadCloudDoc(this.fileUri,
                        false, true, recycleflg);
            }
            // This check comes after the upload call, so the upload happens even when the view is
            // already gone.
            if (HwpApcActivity.this.mHwpView == null) {
                return;
            }
            if (HwpApcActivity.this.mEnableDebug) {
                Log.d("Hwp", "AsyncExportTask.onPostExecute");
            }
            HwpApcActivity.this.dismissProgressDialog();
            HwpApcActivity.this.updateExportResult(saved.intValue(),
                    this.fileUri, this.extension, this.filePath, this.exportFlag,
                    this.exportMode);

            // Cleared only after the result is reported. Until then notifyProgress keeps routing
            // progress to this task.
            HwpApcActivity.this.mFileExportTask = null;
            HwpApcActivity.this.mHwpView.requestLayout();

            AutoTest.endSavePdfTime(HwpApcActivity.this);
        }

        public void updateExportProgress(Integer... values) {
            // values holds [current, total] as packed by reportProgress. Tag 8 matches the dialog
            // opened in onPreExecute.
            HwpApcActivity.this.updateProgress(values[0].intValue(), values[1].intValue(),
                    8);
        }

        public void reportProgress(int cp, int tp) {
            publishProgress(new Integer[]{cp, tp});
        }

        @Override
        public Object doInBackground(Object[] params) {
            return exportInBackground((Void[]) params);
        }

        @Override
        public void onPostExecute(Object result) {
            finishExport((Integer) result);
        }

        @Override
        public void onPreExecute() {
            String message = String.format(HwpApcActivity.this.getResources()
                    .getString(R.string.IDS_SaveDocument), "0%");

            // Path and modified state are read on the UI thread before the export starts. The
            // reported result therefore reflects the document as it was when exporting began.
            this.filePath = HwpApcActivity.this.mHwpView.getFilePath();
            this.exportFlag = HwpApcActivity.this.mHwpView.isModified();

            Bundle bundle = new Bundle();
            bundle.putString("message", message);
            // Same tag 8 that updateExportProgress passes with each progress update.
            bundle.putInt("tag", 8);
            HwpApcActivity.this.showProgressDialog(bundle);
        }

        @Override
        public void onProgressUpdate(Object[] values) {
            updateExportProgress((Integer[]) values);
        }
    }

    /**
     * Engine listener that maps engine callbacks onto the view, handler messages and message
     * boxes. Command bits are single-bit masks tested with hasFlag. Handle ids select the
     * drawables in loadHandleDrawable.
     */
    public class HwpCallback implements HwpApp.Listener {
        public Drawable[] drawableCache;
        public TypedArray themeHandles = null;

        public final int commandBit1 = 1;
        public final int commandBit2 = 2;
        public final int commandBit4 = 4;
        public final int commandBit8 = 8;
        public final int commandBit1024 = 1024;
        public final int commandBit2048 = 2048;
        public final int commandBit4096 = 4096;
        public final int commandBit8192 = 8192;
        public final int commandBit16384 = 16384;
        public final int commandBit32768 = 32768;
        public final int commandBit65536 = 65536;
        public final int commandBit131072 = 131072;
        public final int commandBit262144 = 262144;
        public final int commandBit524288 = 524288;
        public final int commandBit1048576 = 1048576;
        public final int commandBit2097152 = 2097152;

        public final int handleId1 = 1;
        public final int handleId2 = 2;
        public final int handleId3 = 3;
        public final int handleId4 = 4;
        public final int handleId5 = 5;
        public final int handleId6 = 6;
        public final int handleId7 = 7;
        public final int handleId8 = 8;
        public final int handleId9 = 9;
        public final int handleId10 = 10;
        public final int handleId11 = 11;
        public final int handleId12 = 12;
        public final int handleId13 = 13;
        public final int handleId14 = 14;
        public final int handleId15 = 15;
        public final int handleId16 = 16;
        public final int handleId17 = 17;
        public final int handleId18 = 18;
        public final int handleId19 = 19;
        public final int handleId20 = 20;

        public boolean enabled = true;

        /**
         * Lazily loads a handle image by id and caches it. Ids without a case below yield null, so
         * nothing is cached and they are looked up again on every call. Callers then return false
         * or -1.
         */
        private Drawable loadHandleDrawable(int imageId) {
            Drawable image = null;
            if (this.drawableCache == null) {
                this.drawableCache = new Drawable[20];
            }

            if(themeHandles == null) {
                // The attribute order fixes the indices used below: 0 is the left selection
                // handle, 1 the right one, 2 the single caret handle. Reordering this array remaps
                // ids 12, 13, 14, 18 and 19. The array is obtained once and then reused.
                themeHandles = HwpApcActivity.this.getTheme()
                        .obtainStyledAttributes(
                                new int[] {
                                        android.R.attr.textSelectHandleLeft,
                                        android.R.attr.textSelectHandleRight,
                                        android.R.attr.textSelectHandle });
            }

            // Ids 0 to 19 each own a slot; a larger id reads slot 1 instead.
            image = this.drawableCache[
                                          ((imageId < this.drawableCache.length) ? imageId
                                                  : 1)];
            if (image == null) {
                Resources res = HwpApcActivity.this.getResources();
                switch (imageId) {
                    case handleId1:
                        image = res.getDrawable(R.drawable.handle_scaleknob);
                        break;
                    case handleId2:
                        image = res.getDrawable(R.drawable.handle_disable_scaleknob);
                        break;
                    case handleId3:
                        image = res.getDrawable(R.drawable.handle_connectedknob);
                        break;
                    case handleId4:
                        image = res.getDrawable(R.drawable.handle_adjustknob);
                        break;
                    case handleId5:
                        image = res.getDrawable(R.drawable.handle_connectedknob);
                        break;
                    case handleId6:
                        image = res.getDrawable(R.drawable.handle_rotationknob);
                        break;
                    case handleId7:
                        image = res.getDrawable(R.drawable.hwp_hwpview_indicator_center);
                        break;
                    case handleId8:
                        image = res.getDrawable(R.drawable.hwp_hwpview_indicator_inactive);
                        break;
                    case handleId9:
                        image = res.getDrawable(R.drawable.hwp_hwpview_indicator_cell);
                        break;
                    // Ids 13 and 18 share the left theme handle, and 14 and 19 the right one. Only
                    // 18 and 19 are drawn translucent in drawImage. Ids 3 and 5 also share a
                    // drawable.
                    case handleId12:
                        image = themeHandles.getDrawable(2);
                        break;
                    case handleId13:
                        image = themeHandles.getDrawable(0);
                        break;
                    case handleId14:
                        image = themeHandles.getDrawable(1);
                        break;
                    case handleId15:
                        image = res.getDrawable(R.drawable.handle_arrow_edgeknob);
                        break;
                    case handleId16:
                        image = res.getDrawable(R.drawable.handle_arrow_scaleknob);
                        break;
                    case handleId17:
                        image = res.getDrawable(R.drawable.handle_lineknob);
                        break;
                    case handleId18:
                        image = themeHandles.getDrawable(0);
                        break;
                    case handleId19:
                        image = themeHandles.getDrawable(1);
                }
                this.drawableCache[imageId] = image;
            }
            return image;
        }

        /**
         * True only when every bit of commandBit is set. With a single-bit mask this is a plain
         * bit test; a mask of 0 is always true.
         */
        public final boolean hasFlag(int commandBits, int commandBit) {
            return (commandBits & commandBit) == commandBit;
        }

        @Override
        public boolean checkMemoryUses(int neededMemory) {
            return HwpApcActivity.this.checkMemoryUses(neededMemory, true);
        }

        public void setEnabled(boolean enable) {
            this.enabled = enable;
        }

        @Override
        public boolean isEnabled() {
            // Input stays disabled while any HwpAsyncTask runs, even if enabled is true.
            return (this.enabled) && (!HwpAsyncTask.isRunning());
        }

        @Override
        public boolean isEnabledGestureDetector() {
            return HwpApcActivity.this.mHwpView.isGestureDetectorEnabled();
        }

        /**
         * Renders the handle at its unrotated intrinsic size, then rotates the bitmap about its
         * centre. createBitmap with a matrix grows the bitmap to the rotated bounds: a 40x20
         * handle at 90 degrees becomes 20x40.
         */
        @Override
        public boolean drawImage(int imageid, int degree, float x, float y) {
            Drawable image = loadHandleDrawable(imageid);
            if (image != null) {
                int width = getImageWidth(imageid, 0);
                int height = getImageHeight(imageid, 0);

                Bitmap handleBitmap = Bitmap.createBitmap(width, height,
                        Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(handleBitmap);
                image.setBounds(0, 0, canvas.getWidth(),
                        canvas.getHeight());
                image.draw(canvas);

                Matrix matrix = new Matrix();
                matrix.setRotate(degree, width / 2, height / 2);
                handleBitmap = Bitmap.createBitmap(handleBitmap, 0, 0,
                        handleBitmap.getWidth(),
                        handleBitmap.getHeight(), matrix, false);
                image = new BitmapDrawable(
                        HwpApcActivity.this.getResources(), handleBitmap);
                // Alpha 100 out of 255 leaves these two theme handles about 40% opaque.
                if ((imageid == 18) || (imageid == 19)) {
                    image.setAlpha(100);
                }
                HwpApcActivity.this.mHwpView.drawHandle(imageid,
                        image, x, y);
                return true;
            }
            return false;
        }

        /**
         * Height of the bounding box of the image rotated by degree, w|sin| + h|cos|, truncated
         * toward zero. A 40x20 image gives 40 at 90 degrees and about 42 at 45 degrees. Returns -1
         * when the id has no image.
         */
        @Override
        public int getImageHeight(int imageid, int degree) {
            Drawable image = loadHandleDrawable(imageid);
            if (image != null) {
                int width = image.getIntrinsicWidth();
                int height = image.getIntrinsicHeight();

                double sinTheta = Math.abs(Math.sin(Math.toRadians(degree)));
                double cosTheta = Math.abs(Math.cos(Math.toRadians(degree)));

                return (int) (width * sinTheta + height * cosTheta);
            }
            return -1;
        }

        /**
         * Width counterpart, w|cos| + h|sin|. A 40x20 image gives 20 at 90 degrees and 40 at 0.
         */
        @Override
        public int getImageWidth(int imageid, int degree) {
            Drawable image = loadHandleDrawable(imageid);
            if (image != null) {
                int width = image.getIntrinsicWidth();
                int height = image.getIntrinsicHeight();

                double sinTheta = Math.abs(Math.sin(Math.toRadians(degree)));
                double cosTheta = Math.abs(Math.cos(Math.toRadians(degree)));

                return (int) (width * cosTheta + height * sinTheta);
            }
            return -1;
        }

        @Override
        public boolean ignoreSaveError() {
            return HwpApcActivity.this.mIgnoreSaveError;
        }

        @Override
        public void onCaretPosChanged(float x1, float y1, float x2,
                                      float y2, float x3, float y3, float x4, float y4, float x5,
                                      float y5, float x6, float y6) {
            HwpApcActivity.this.mHwpView.onCaretPosChanged(x1, y1, x2, y2, x3, y3, x4,
                    y4, x5, y5, x6, y6);
        }

        @Override
        public void onClearVolatileView() {
            HwpApcActivity.this.mHwpView.clearVolatileView();
        }

        @Override
        public void onEnableDragging(boolean enable) {
            if (enable) {
                HwpApcActivity.this.mHwpView.enableDragging();
            } else {
                HwpApcActivity.this.mHwpView.disableDragging();
            }
        }

        @Override
        public void onGestureBegan(int type, float x, float y) {
            HwpApcActivity.this.mHwpView.onGestureBegan(type, x, y);
        }

        @Override
        public void onGestureEnded(int type, float x, float y) {
            HwpApcActivity.this.mHwpView.onGestureEnded(type, x, y);
        }

        @Override
        public void onHyperlinkClicked(int type, int haposition, int eposition, String data) {
            // Type 1 links open only when both URLUtil and the WEB_URL pattern accept them. Type 2
            // is passed on unchecked, and type 0 scrolls to the selection. Other types are
            // ignored.
            switch (type) {
                case 2:
                    HwpApcActivity.this.launchUrlHandler(data, type);
                    break;
                case 1:
                    if((URLUtil.isValidUrl(data)) && (Patterns.WEB_URL.matcher(data)).matches()) {
                        HwpApcActivity.this.launchUrlHandler(data, type);
                    } else {
                        new MessageBox.Builder(HwpApcActivity.this, FrameEngine.getInstance().getFrame(), MessageBox.MessageBoxCategory.OkCategory,
                                MessageBox.MessageBoxIconType.WarningType, HwpApcActivity.this.getResources().getString( R.string.IDS_HwpMessageBoxTitle),
                                HwpApcActivity.this.getResources().getString( R.string.IDS_HyperlinkInvalidAddress)).show();
                    }
                    break;
                case 0:
                    HwpApcActivity.this.scrollToSelectionPos();
            }
        }

        @Override
        public void onInvalidate(float x1, float y1, float x2, float y2) {
            // View invalidation must run on the main thread. From any other thread the whole view
            // is posted for redraw and the rectangle is dropped.
            if (Thread.currentThread().getId() == HwpApcActivity.this
                    .getMainLooper().getThread().getId()) {
                HwpApcActivity.this.mHwpView.invalidateRect(x1, y1, x2, y2);
            } else {
                HwpApcActivity.this.mHwpView.postInvalidateView();
            }
        }

        @Override
        public void onCommand(int commandBits, boolean isMainThread) {
            // While an actor task runs, the bits are queued whole and nothing below is applied
            // now.
            if (HwpApcActivity.this.isActorRunning()) {
                HwpAsyncTask.addCommandTask(commandBits);
                return;
            }

            // needUndoRecovering stays 1 only when bit 8192 is set. Otherwise it follows
            // needUpdateCaretDelay, which is set by bits 1024, 4 and 8.
            int needUndoRecovering = 1;
            int needRequestSelection = 0;
            int needUpdateCaretDelay = 0;

            if ((HwpApcActivity.this.mHwpView
                    .isEditing())
                    && (hasFlag(commandBits, commandBit1))
                    && (HwpApcActivity.this.mHwpView
                    .getSelectionType() == 0)) {
                // Happens only while editing with selection type 0; the refresh is scheduled 200
                // ms out.
                HwpApcActivity.this.mHandler.sendEmptyMessage(8);
                HwpApcActivity.this.mHwpView.scheduleRefresh(200L);
            }

            if (hasFlag(commandBits, commandBit1024)) {
                // Each remove-then-send pair keeps at most one pending message per id, so repeated
                // commands coalesce. Message 9 is re-armed 550 ms from the latest command that
                // carries bit 1024.
                HwpApcActivity.this.mHandler
                        .removeMessages(9);
                HwpApcActivity.this.mHandler
                        .sendEmptyMessageDelayed(9, 550L);
                needRequestSelection = 1;
                needUpdateCaretDelay = 1;
            }

            if (hasFlag(commandBits, commandBit4096)) {
                // On the main-thread path the refresh goes through message 4; otherwise
                // refreshView is called directly.
                if (isMainThread) {
                    HwpApcActivity.this.mHandler
                            .removeMessages(4);
                    HwpApcActivity.this.mHandler
                            .sendEmptyMessage(4);
                } else {
                    HwpApcActivity.this.mHwpView.refreshView();
                }
            }

            if (hasFlag(commandBits, commandBit524288)) {
                HwpApcActivity.this.mHandler
                        .removeMessages(1);
                HwpApcActivity.this.mHandler
                        .sendEmptyMessage(1);
            }

            if (hasFlag(commandBits, commandBit4)) {
                HwpApcActivity.this.mHandler
                        .removeMessages(2);
                HwpApcActivity.this.mHandler
                        .sendEmptyMessage(2);
                needRequestSelection = 1;
                needUpdateCaretDelay = 1;
            }

            if (hasFlag(commandBits, commandBit8)) {
                HwpApcActivity.this.mHandler
                        .removeMessages(3);
                HwpApcActivity.this.mHandler
                        .sendEmptyMessage(3);
                needRequestSelection = 1;
                needUpdateCaretDelay = 1;
            }

            if (hasFlag(commandBits, commandBit131072)) {
                HwpApcActivity.this.mHandler
                        .removeMessages(22);
                HwpApcActivity.this.mHandler
                        .sendEmptyMessage(22);
            }

            if (hasFlag(commandBits, commandBit1048576)) {
                // Haptic failures are ignored, so the remaining bits are still handled.
                try {
                    HwpApcActivity.this.mHwpView
                            .performHapticFeedback(0);
                } catch (Exception es) {
                }
            }

            if (hasFlag(commandBits, commandBit16384)) {
                HwpApcActivity.this.mHwpView.updateCursorState();
            }

            if (hasFlag(commandBits, commandBit2097152)) {
                HwpApcActivity.this.mHandler
                        .removeMessages(23);
                HwpApcActivity.this.mHandler
                        .sendEmptyMessage(23);
            }

            if (hasFlag(commandBits, commandBit8192)) {
                // Message 26 is sent only while message 27 is still pending.
                if (HwpApcActivity.this.mHandler.hasMessages(27)) {
                    HwpApcActivity.this.mHandler
                            .sendEmptyMessage(26);
                }
            } else {
                needUndoRecovering = needUpdateCaretDelay;
            }

            if (hasFlag(commandBits, commandBit262144)) {
                HwpApcActivity.this.mHandler
                        .removeMessages(21);
                HwpApcActivity.this.mHandler
                        .sendEmptyMessage(21);
            }

            // Sent after all flag handling, so a single selection request covers bits 1024, 4 and
            // 8 together.
            if (needRequestSelection != 0) {
                HwpApcActivity.this.mHandler
                        .removeMessages(15);
                HwpApcActivity.this.mHandler
                        .sendEmptyMessage(15);
            }

            // Debounced: each qualifying command pushes message 20 back to 300 ms from now.
            if (needUndoRecovering != 0) {
                HwpApcActivity.this.mHandler
                        .removeMessages(20);
                HwpApcActivity.this.mHandler
                        .sendEmptyMessageDelayed(20, 300L);
            }
        }

        @Override
        public void onInvalidatePresentationView(float x1, float y1, float x2, float y2) {
            HwpApcActivity.this.mHwpView.invalidatePresentationView(x1, y1, x2, y2);
        }

        @Override
        public void onInvalidateVolatileView(float x1, float y1, float x2, float y2) {
            HwpApcActivity.this.mHwpView.invalidateVolatileView(x1, y1, x2, y2);
        }

        @Override
        public void onShowCaret(boolean showFlag, int editMode) {
            HwpApcActivity.this.mHwpView.showCaret(showFlag);
            // Records the engine's edit mode alongside the caret visibility.
            HwpApcActivity.this.mEditMode = editMode;
        }

        @Override
        public void onTapEnded(float x, float y, int flag) {
        }

        @Override
        public boolean startTimer(int TimerID, int msec, boolean norepeat, long time) {
            return HwpApcActivity.this.mHwpView.startTimer(TimerID, msec, norepeat, time);
        }

        @Override
        public void stopAllTimer(long time) {
            HwpApcActivity.this.mHwpView.stopAllTimer(time);
        }

        @Override
        public void stopTimer(int timerID) {
            HwpApcActivity.this.mHwpView.stopTimer(timerID);
        }

        @Override
        public boolean onScrollBy(int x, int y) {
            return HwpApcActivity.this.onScrollBy(x, y);
        }

        @Override
        public void requestMessageBox(int key, String message, String title, int flag) {
            // A null or empty title falls back to the app name.
            if ((title == null) || (title.isEmpty())) {
                title = HwpApcActivity.this.getString(R.string.hwp_app_name);
            }
            HwpApcActivity.this.mMessageBoxManager.showKeyedMessageBox(
                    HwpApcActivity.this.mHwpView.getContext(), key,
                    message, title, flag);
        }

        @Override
        public int getMessageBoxResult(int key) {
            // -1 means no answer is stored for key; a stored -1 looks the same to the caller.
            if (!HwpApcActivity.this.mMessageBoxManager.hasValue(key)) {
                return -1;
            }
            return HwpApcActivity.this.mMessageBoxManager.getValue(key);
        }

        @Override
        public int getViewportX() {
            // -1 signals that there is no view yet.
            if (HwpApcActivity.this.mHwpView == null)
                return -1;

            return HwpApcActivity.this.mHwpView.getViewport().left;
        }

        @Override
        public int getViewportY() {
            if (HwpApcActivity.this.mHwpView == null)
                return -1;

            return HwpApcActivity.this.mHwpView.getViewport().top;
        }

        @Override
        public void reStartIdleAutosave() {
            // No-op when the view or its idle saver is absent.
            if (HwpApcActivity.this.mHwpView == null)
                return;
            if (HwpApcActivity.this.mHwpView.idleAutoSaver == null)
                return;
            HwpApcActivity.this.mHwpView.idleAutoSaver.restart();
        }

        @Override
        public void clearAllMessageBoxResult() {
            HwpApcActivity.this.mMessageBoxManager.clearValues();
        }

        @Override
        public void resetZoom(int zoomRate) {
            if (HwpApcActivity.this.mHwpView == null) {
                return;
            }
            HwpApcActivity.this.mHwpView.resetZoom(zoomRate);
        }

        @Override
        public boolean showMessageBox(String errorID) {
            HwpApcActivity.this.showMessageBox(errorID);
            return true;
        }

        @Override
        public void registerFonts() {
            HwpApcActivity.this.registerFonts();
        }

        @Override
        public void showTooltips(int style, String tip, float x, float y, int width, float height, int length, int angle) {
            HwpApcActivity.this.mHwpView.showTooltips(style, tip, x, y, width, height, length, angle);
        }

        @Override
        public void hideTooltips(int style) {
            HwpApcActivity.this.mHwpView.hideTooltips(style);
        }

        @Override
        public void notifyProgress(int current, int total) {
            // Progress is forwarded only while the dialog is showing. It goes to the first live
            // task in the order open, save, export, autosave.
            if (HwpApcActivity.this.mProgressDialog != null
                    && HwpApcActivity.this.mProgressDialog.isShowing()) {
                if (HwpApcActivity.this.mFileOpenTask != null) {
                    HwpApcActivity.this.mFileOpenTask.reportProgress(current, total);
                } else if (HwpApcActivity.this.mFileSaveTask != null) {
                    HwpApcActivity.this.mFileSaveTask.reportProgress(current, total);
                } else if (HwpApcActivity.this.mFileExportTask != null) {
                    HwpApcActivity.this.mFileExportTask.reportProgress(current, total);
                } else if (HwpApcActivity.this.mAutoSaveTask != null) {
                    HwpApcActivity.this.mAutoSaveTask.reportProgress(current, total);
                } else {
                    SamsungPrinterTask printerTask = HwpApcActivity.this.mSamsungPrinterTask;
                    SamsungPrintTask printTask = HwpApcActivity.this.mSamsungPrintTask;
                }
            }
        }
    }

}
