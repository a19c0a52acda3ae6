package com.lordedor.office.hshow.editor.hshowlib;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.AudioManager;
import android.media.ExifInterface;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;
import com.lordedor.androidpc.common.app.ModuleActivity;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.ProgressBarDialog;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.api.SlideShowHost;
import com.lordedor.office.common.HncParameterArray;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.common.HspCursor;
import com.lordedor.office.hshow.HslActionWrapper;
import com.lordedor.office.hshow.HslApp;
import com.lordedor.office.hshow.editor.hshowlib.dlg.ChangeFontDlg;
import com.lordedor.office.hshow.editor.hshowlib.dlg.HslDialog;
import com.lordedor.office.hshow.editor.hshowlib.view.FindReplaceViewManager;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

// Background tasks that run page setup, header and footer, find and replace, image insertion,
// background changes and font replacement while a progress dialog is shown.
public class HShow extends ModuleActivity implements AudioManager.OnAudioFocusChangeListener, HspCursor.CursorListener, SlideShowHost {
    /**
     * Each field holds the running task of its kind while it runs. It is set back to null when the
     * task finishes or is cancelled.
     */
    private AsyncTask<?, ?, ?> mFontReplaceTask, mSetupPageTask, mFindReplaceTask, mSetBackgroundTask, mImageActionTask, mHeaderfooterTask;

    private HslApp mHslApp;

    /**
     * One progress dialog is shared by all tasks. Each task dismisses it and makes it cancelable
     * again when it ends.
     */
    private ProgressBarDialog mHslProgressDialog;

    /**
     * Runs the font action with the given parameters off the UI thread, then refreshes the font
     * list in fontDialog when that dialog is present.
     */
    public class FontReplaceTask extends AsyncTask<Boolean, Void, Integer> {
        public int actionId;
        public HncParameterSet params;
        public ChangeFontDlg fontDialog;

        public FontReplaceTask(int actionId, HncParameterSet params, ChangeFontDlg fontDialog) {
            this.actionId = actionId;
            this.params = params;
            this.fontDialog = fontDialog;
        }

        public Integer runFontReplace(Boolean... updateThumb) {
            if (params != null) {
                HslActionWrapper action = createAction(actionId);
                boolean result = action.runAction(params);
                action.release();
                if (result) {
                    return 1;
                }
            }
            return 0;
        }

        /**
         * The dialog may never have been shown because of the 1000 ms delay, so dismiss is called
         * only when it is showing. Cancelable is restored either way, because onPreExecute made it
         * non-cancelable.
         */
        public final void resetFontReplaceDialog() {
            setRunningAbort(false);
            if (mHslProgressDialog != null) {
                if (mHslProgressDialog.isShowing()) {
                    mHslProgressDialog.dismiss();
                }
                mHslProgressDialog.setCancelable(true);
            }
        }

        /**
         * This runs on the UI thread after doInBackground. Cleanup happens in the same order on
         * every task: reset the dialog, clear the task field, then call endProgressing.
         */
        public void onFontReplaceResult(Integer result) {
            resetFontReplaceDialog();

            if (fontDialog != null) {
                // A result of 1 implies that params was not null, so reading it below is safe from
                // a null reference. The new face is selected when the list has it; otherwise the
                // list falls back to the original face.
                if (result == 1) {
                    fontDialog.setCurrentFontList();
                    Combo combo = fontDialog.GetCurrentFontListCombo();
                    if (combo != null) {
                        String faceNameOrg = params.getString(16384);
                        String faceNameNew = params.getString(16385);

                        if (combo.hasItem(faceNameNew))
                            combo.setSelectedByCaption(faceNameNew);
                        else
                            combo.setSelectedByCaption(faceNameOrg);
                    }
                }
                fontDialog.changeButtonStateChange();
            }

            setProgressingUpdateView(8);
            mFontReplaceTask = null;
            endProgressing(true, false,false, false);
        }

        @Override
        public void onPreExecute() {
            startProgressing();

            // The Handler binds to the looper of the thread that runs onPreExecute, so the delayed
            // Runnable runs on that same thread.
            android.os.Handler handler=new android.os.Handler();
            // The dialog is shown only if the task is still running after 1000 ms, so short runs
            // never show it. If the task has already ended, isProgressing() is false and nothing
            // is shown.
            handler.postDelayed(new Runnable() { // 원하는 동작을 postDelayed로 실행

                @Override
                public void run() {
                    if (isProgressing()) {
                        progressDialogSetCancelable(false);
                        progressDialogShow();
                    }
                }
            },1000);
        }

        @Override
        public Integer doInBackground(Boolean... params) {
            return runFontReplace(params);
        }

        @Override
        public void onPostExecute(Integer result) {
            onFontReplaceResult(result);
        }

        /**
         * AsyncTask calls onCancelled instead of onPostExecute after a cancel. It therefore
         * repeats the dialog reset and clears the task field itself.
         */
        @Override
        public void onCancelled() {
            Log.d("HShow", "AsyncFontReplaceTask::onCanceled");
            resetFontReplaceDialog();
            endProgressing(true, false,false, false);
            mFontReplaceTask = null;
        }
    }

    /**
     * Changes the page setup: order of the start and end values, flip mode, page index and box
     * style. Values that are negative or zero keep the current setting.
     */
    public class SetupPageTask extends AsyncTask<Boolean, Void, Integer> {
        public int alignMode;
        public int flipMode;
        public int pageIndex;
        public int styleType;
        public int startValue;
        public int endValue;

        /**
         * The argument order differs from the field order: startValue and endValue come before
         * styleType. Callers must pass them in this order.
         */
        public SetupPageTask(int alignMode, int flipMode, int pageIndex, int startValue, int endValue, int styleType) {
            super();
            this.alignMode = alignMode;
            this.flipMode = flipMode;
            this.pageIndex = pageIndex;
            this.startValue = startValue;
            this.endValue = endValue;
            this.styleType = styleType;
        }

        public Integer runSetupPage(Boolean... updateThumb) {
            boolean bResult = false;

            // createAction may return null here. In that case nothing runs and the task reports 0.
            HslActionWrapper action = createAction(32770);
            if (action != null) {
                HncParameterSet paramSet = new HncParameterSet(12304);
                if (action.initParameters(paramSet)) {
                    // A start or end value of zero or less means "keep the current one". It is
                    // read from the parameters that initParameters just filled, so the swap below
                    // compares real values.
                    if (this.startValue <= 0) {
                        this.startValue = paramSet.getUInt(28673);
                    }
                    if (this.endValue <= 0) {
                        this.endValue = paramSet.getUInt(28674);
                    }
                    // alignMode 1 forces the start value to be the larger one and alignMode 2
                    // forces it to be the smaller one. For example, start 3 and end 7 become start
                    // 7 and end 3 under mode 1. Any other mode keeps the order and leaves item
                    // 28675 unset.
                    if (this.alignMode == 1) {
                        if (this.startValue < this.endValue) {
                            int temp = this.startValue;
                            this.startValue = this.endValue;
                            this.endValue = temp;
                        }
                        paramSet.setUInt(28675, 2, 0);
                    } else if (this.alignMode == 2) {
                        if (this.startValue > this.endValue) {
                            int temp = this.startValue;
                            this.startValue = this.endValue;
                            this.endValue = temp;
                        }
                        paramSet.setUInt(28675, 2, 1);
                    }

                    if (this.flipMode == 1) {
                        paramSet.setUInt(28676, 6, 1);
                    } else if (this.flipMode == 2) {
                        paramSet.setUInt(28676, 6, 0);
                    }

                    if (this.pageIndex >= 0) {
                        paramSet.setUInt(28677, 2, this.pageIndex);
                    }

                    // A negative styleType means "keep the current box style". The stored code 0
                    // to 8 is converted to the matching style number, and any other code becomes
                    // 6. After this block styleType is never negative, so it is always written
                    // below.
                    if (this.styleType < 0) {
                        int SPBoxStyle = paramSet.getUInt(28672);
                        switch (SPBoxStyle) {
                            case 0:
                                this.styleType = 0;
                                break;
                            case 1:
                                this.styleType = 14;
                                break;
                            case 2:
                                this.styleType = 15;
                                break;
                            case 3:
                                this.styleType = 1;
                                break;
                            case 4:
                                this.styleType = 7;
                                break;
                            case 5:
                                this.styleType = 8;
                                break;
                            case 6:
                                this.styleType = 2;
                                break;
                            case 7:
                                this.styleType = 9;
                                break;
                            case 8:
                                this.styleType = 10;
                                break;
                            default:
                                this.styleType = 6;
                                break;
                        }
                    }

                    if (this.styleType >= 0) {
                        paramSet.setUInt(28672, 6, this.styleType);
                    }

                    // The range is written only when both ends are positive. If the current
                    // parameters also hold zero for either end, neither end is changed.
                    if (this.startValue > 0 && this.endValue > 0) {
                        paramSet.setUInt(28673, 8, this.startValue);
                        paramSet.setUInt(28674, 8, this.endValue);
                    }

                    bResult = action.runAction(paramSet);
                }
                action.release();
            }
            if (bResult)
                return 1;

            return 0;
        }

        public final void resetSetupPageDialog() {
            setRunningAbort(false);
            if (mHslProgressDialog != null) {
                mHslProgressDialog.dismiss();
                mHslProgressDialog.setCancelable(true);
            }
        }

        /**
         * onCommandAction(53347) and the view update happen only on success. The task field is
         * cleared and progress ended either way.
         */
        public void onSetupPageResult(Integer result) {
            resetSetupPageDialog();
            if (result == 1) {
                if (this.styleType >= 0)
                    onCommandAction(53347);

                setProgressingUpdateView(8);
            }

            mSetupPageTask = null;
            endProgressing(true, true,false, false);
        }

        @Override
        public void onPreExecute() {
            // 글상자 입력 modal 상태시 exit한 후 실행해야 함.(개체 상태에서 실행)
            exitTextEdit();

            startProgressing();
            progressDialogSetCancelable(false);
            progressDialogShow();
        }

        @Override
        public Integer doInBackground(Boolean... params) {
            return runSetupPage(params);
        }

        @Override
        public void onPostExecute(Integer result) {
            onSetupPageResult(result);
        }

        @Override
        public void onCancelled() {
            Log.d("HShow", "AsyncSetupPageTask::onCanceled");
            resetSetupPageDialog();
            endProgressing(true, true,false, false);

            mSetupPageTask = null;
        }
    }

    /**
     * Runs a find or replace action. Its progress is tied either to an HslDialog or to a
     * FindReplaceViewManager.
     */
    public class FindReplaceTask extends AsyncTask<Boolean, Void, Integer> {
        public HncParameterSet params;
        public int actionId;
        public HslDialog dialog;
        public FindReplaceViewManager view;

        public FindReplaceTask(HslDialog dialog, int actionId, HncParameterSet params) {
            this.dialog = dialog;
            this.actionId = actionId;
            this.params = params;
        }

        public FindReplaceTask(FindReplaceViewManager view, int actionId, HncParameterSet params) {
            this.dialog = null;
            this.view = view;
            this.actionId = actionId;
            this.params = params;
        }

        public Integer runFindReplace(Boolean... updateThumb) {
            if (params != null) {
                HslActionWrapper action = createAction(actionId);
                boolean result = action.runAction(params);
                action.release();
                if (result) {
                    return 1;
                }
            }
            return 0;
        }

        public final void resetFindReplaceDialog() {
            setRunningAbort(false);
            if (mHslProgressDialog != null) {
                mHslProgressDialog.dismiss();
                mHslProgressDialog.setCancelable(true);
            }
        }

        public void onFindReplaceResult(Integer result) {
            resetFindReplaceDialog();

            boolean updateAll = false;
            // Action 32931 ends with a partial update and 32933 with a full one. Any failure exits
            // text editing and forces a full update.
            if (actionId == 32931) {
                updateAll = false;
            } else if (actionId == 32933) {
                updateAll = true;
            }

            if (result == 0) {
                if (mHslApp != null)
                    mHslApp.exitTextEdit();

                updateAll = true;
            }

            endProgressing(true, updateAll, false, false);
            if (dialog != null) {
                dialog.endActionEvent();
            } else if (view != null) {
                view.setControlsEnabled(false);
            }
            mFindReplaceTask = null;
        }

        @Override
        public void onPreExecute() {
            startProgressing(actionId);
            progressDialogSetCancelable(false);
            progressDialogShow();

            // Exactly one of dialog and view is set, depending on the constructor. While the
            // action runs, the view gets setControlsEnabled(true); afterwards it gets false.
            if (dialog != null) {
                dialog.runActionEvent();
            } else if (view != null) {
                 view.setControlsEnabled(true);
            }
        }

        @Override
        public Integer doInBackground(Boolean... params) {
            return runFindReplace(params);
        }

        @Override
        public void onPostExecute(Integer result) {
            onFindReplaceResult(result);
        }

        @Override
        public void onCancelled() {
            Log.d("HShow", "AsyncFindReplaceTask::onCanceled");
            resetFindReplaceDialog();
            endProgressing(true, false,false, false);
            mFindReplaceTask = null;
        }
    }

    public class SetBackgroundTask extends AsyncTask<Boolean, Void, Integer> {
        public int arg;
        public int groupId;

        public SetBackgroundTask(int groupId, int arg) {
            this.arg = arg;
            this.groupId = groupId;
        }

        /**
         * This runs on the background thread. It returns 0 without acting when there is no frame
         * engine, no frame activity, or groupId is -1. The frame activity must be an HShow, or the
         * cast throws.
         */
        public Integer runSetBackground(Boolean... updateThumb) {

            Integer bResult = 0;
            if (FrameEngine.getInstance() == null) {
                return bResult;
            }
            HShow hshow = (HShow) FrameEngine.getInstance().getFrameActivity();
            if (hshow == null) {
                return bResult;
            }

            if (groupId == -1) {
                return bResult;
            }
            return hshow.ExecuteFrameGroupUIAction(groupId, 0, arg) ? 1 : 0;
        }

        /**
         * Unlike the other tasks, cancelable is restored only when the dialog is actually showing.
         * It may not have appeared yet because of the 1000 ms delay.
         */
        public final void resetSetBackgroundDialog() {
            setRunningAbort(false);
            if (mHslProgressDialog != null && mHslProgressDialog.isShowing()) {
                mHslProgressDialog.dismiss();
                mHslProgressDialog.setCancelable(true);
            }
        }

        public void onSetBackgroundResult(Integer result) {
            resetSetBackgroundDialog();

            mSetBackgroundTask = null;
            endProgressing(true, false,false, false);
        }

        @Override
        public void onPreExecute() {
            startProgressing();
            Handler handler=new Handler();
            handler.postDelayed(new Runnable() { //원하는 동작을 postDelayed로 실행

                @Override
                public void run() {
                    if (isProgressing()) {
                        progressDialogSetCancelable(false);
                        progressDialogShow();
                    }
                }
            },1000);
        }

        @Override
        public Integer doInBackground(Boolean... params) {
            return runSetBackground(params);
        }

        @Override
        public void onPostExecute(Integer result) {
            onSetBackgroundResult(result);
        }

        @Override
        public void onCancelled() {
            Log.d("HShow", "AsyncSetBackgroundTask::onCanceled");
            resetSetBackgroundDialog();
            endProgressing(true, false,false, false);
            mSetBackgroundTask = null;
        }
    }

    /**
     * Runs an image action. For action 45547 it first rotates a single inserted picture to match
     * its EXIF orientation.
     */
    public class ImageActionTask extends AsyncTask<Boolean, Void, Integer> {
        public HncParameterSet params;
        public int actionId;
        public String sourcePath = null;
        public String tempPath = null;
        public boolean tempFileCreated = false;

        public ImageActionTask(int actionId, HncParameterSet params, String sourcePath) {
            this.actionId = actionId;
            this.params = params;
            this.sourcePath = sourcePath;
        }

        public Integer runImageAction(Boolean... updateThumb) {

            if (params != null) {
                if (actionId == 45547) {
                    // Check if the first selected file is rotated by EXIF info
                    HncParameterSet pictureItemSet = params.getItemSet(28672);
                    // EXIF rotation is applied only for action 45547, only when item 28675 of the
                    // picture set is 1, and only when exactly one path is given. With several
                    // pictures the paths go to the action unrotated.
                    if (pictureItemSet != null && pictureItemSet.getUInt(28675) == 1) {
                        HncParameterArray pathArray = pictureItemSet.getItemArray(28672);
                        if (pathArray != null && pathArray.getCount() == 1) {
                            String path = pathArray.getString(0);

                            if (path != null && !path.isEmpty()) {
                                // Get EXIF data
                                ExifInterface exif = null;
                                try {
                                    exif = new ExifInterface(path);
                                } catch (IOException e) {
                                    Log.e("HSHOW - AsyncImageActionTask", "cannot read exif", e);
                                }

                                // If EXIF data exists,
                                if (exif != null) {
                                    // Get the Picture Rotation Angle
                                    int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1);
                                    int rotate = 0;
                                    // Only the three plain rotations are handled. Mirrored
                                    // orientations, an undefined orientation and a missing tag
                                    // (-1) all leave rotate at 0, so the file is not touched.
                                    switch (orientation) {
                                        case ExifInterface.ORIENTATION_ROTATE_90:
                                            rotate = 90;
                                            break;
                                        case ExifInterface.ORIENTATION_ROTATE_180:
                                            rotate = 180;
                                            break;
                                        case ExifInterface.ORIENTATION_ROTATE_270:
                                            rotate = 270;
                                            break;
                                    }

                                    // If it has Rotation Angle,
                                    if (rotate != 0) {
                                        Bitmap bmp = BitmapFactory.decodeFile(path);
                                        if (bmp != null) {
                                            OutputStream outputStream = null;
                                            String savePath = path;
                                            String fileExt = getFileExt(path);
                                            boolean createTempFile = false;

                                            // When a sourcePath is given, savePath stays equal to
                                            // path and the rotated image overwrites that file in
                                            // place. The file named by sourcePath is removed in
                                            // onImageActionResult.
                                            if (sourcePath != null && !sourcePath.isEmpty()) {
                                                // NOTE : Existing Temp File will be deleted
                                            } else {
                                                // Create a Temp File to rotate the picture
                                                String temp = mHslApp.getDocumentTempPath();
                                                if (temp == null || temp.isEmpty()) {
                                                    Log.d("HShow", "DocumentTempPath is Null");
                                                    temp = getApplicationContext().getExternalFilesDir(null) + "/";
                                                }
                                                // The rotated copy is written to a new file instead.
                                                // Its name carries the current time in milliseconds
                                                // so repeated inserts do not reuse the same name.
                                                createTempFile = true;
                                                savePath = temp + "\tempImage_" + System.currentTimeMillis() + "." + fileExt;
                                            }

                                            // Rotate BitMap
                                            Matrix rotateMatrix = new Matrix();
                                            rotateMatrix.setRotate(rotate, (float) bmp.getWidth() / 2, (float) bmp.getHeight() / 2);
                                            Bitmap rotatedBmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), rotateMatrix, true);
                                            // The decoded original is freed once the rotated copy
                                            // exists, so at most two full-size bitmaps are alive
                                            // at once.
                                            bmp.recycle();

                                            try {
                                                outputStream = new FileOutputStream(savePath);
                                            } catch (FileNotFoundException e) {
                                                e.printStackTrace();
                                            }

                                            if (outputStream != null) {
                                                // PNG is kept only when the extension is png,
                                                // compared case-insensitively. Every other extension
                                                // is re-encoded as JPEG at quality 100.
                                                if (fileExt.equalsIgnoreCase("png")) {
                                                    rotatedBmp.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                                                } else {
                                                    rotatedBmp.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                                                }

                                                try {
                                                    outputStream.close();
                                                } catch (IOException e) {
                                                    e.printStackTrace();
                                                }

                                                rotatedBmp.recycle();

                                                // The new path replaces entry 0 in the parameters so
                                                // the action inserts the rotated copy. tempPath is
                                                // recorded so the copy is deleted after the action
                                                // has run.
                                                if (createTempFile) {
                                                    // Update new File Path if new Temp File created
                                                    this.tempPath = savePath;
                                                    pathArray.setString(0, savePath);
                                                    pictureItemSet.setItemArray(28672, pathArray);
                                                    params.setItemSet(28672, pictureItemSet);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                HslActionWrapper action = createAction(actionId);
                boolean result = action.runAction(params);
                action.release();
                if (result) {
                    return 1;
                }
            }
            return 0;
        }

        public final void resetImageActionDialog() {
            setRunningAbort(false);
            if (mHslProgressDialog != null) {
                mHslProgressDialog.dismiss();
                mHslProgressDialog.setCancelable(true);
            }
        }

        public void onImageActionResult(Integer result) {
            resetImageActionDialog();

            // Both files are deleted whatever the result, because the action has finished reading
            // them by now.
            if (sourcePath != null && !sourcePath.isEmpty()) {
                File sourceFile = new File(sourcePath);
                if (sourceFile.exists())
                    sourceFile.delete();
            }

            if (tempPath != null && !tempPath.isEmpty()) {
                File tempFile = new File(tempPath);
                if (tempFile.exists())
                    tempFile.delete();
            }

            // Action 45547 skips HslUpdateView(64). Action 45514 also refreshes the frame tab when
            // its parameters carry set 40962 with item 40966.
            if (actionId != 45547) {
                HslUpdateView(64);
            }

            if (actionId == 45514 && params.itemExists(40962)) {
                HncParameterSet tableThumPathSet = params.getItemSet(40962);
                if (tableThumPathSet != null && tableThumPathSet.itemExists(40966)) {
                    updateFrameTab(false);
                }
            }

            mImageActionTask = null;
            endProgressing(true, false,false, false);
        }

        @Override
        public void onPreExecute() {
            startProgressing();
            progressDialogSetCancelable(false);
            progressDialogShow();
        }

        @Override
        public Integer doInBackground(Boolean... params) {
            return runImageAction(params);
        }

        @Override
        public void onPostExecute(Integer result) {
            onImageActionResult(result);
        }

        @Override
        public void onCancelled() {
            Log.d("HShow", "AsyncImageActionTask::onCanceled");
            resetImageActionDialog();
            endProgressing(true, false,false, false);
            mImageActionTask = null;
        }
    }

    /**
     * Applies header and footer settings through action 34159.
     */
    public class ApplyHeaderFooterTask extends AsyncTask<Boolean, Void, Integer> {
        public HncParameterSet paramSet;
        /**
         * A fresh set is created for each task, so parallel tasks never share it.
         */
        public HncParameterSet resultSet = new HncParameterSet(640);

        public ApplyHeaderFooterTask(HncParameterSet paramSet) {
            super();
            this.paramSet = paramSet;
        }

        public Integer runHeaderFooter(Boolean... updateThumb) {
            boolean bResult = false;

            if (paramSet != null) {
                HslActionWrapper action = createAction(34159);
                // initParameters fills resultSet and acts only as a gate. The action then runs
                // with the caller's paramSet, not with resultSet.
                if (action.initParameters(resultSet)) {
                    bResult = action.runAction(paramSet);
                }
                action.release();
            }
            return bResult ? 1 : 0;
        }

        public final void resetHeaderFooterDialog() {
            setRunningAbort(false);
            if (mHslProgressDialog != null) {
                mHslProgressDialog.dismiss();
                mHslProgressDialog.setCancelable(true);
            }
        }

        public void onHeaderFooterResult(Integer result) {
            resetHeaderFooterDialog();

            mHeaderfooterTask = null;

            endProgressing(true, true,false, false);
        }

        @Override
        public void onPreExecute() {
            startProgressing();
            progressDialogSetCancelable(false);
            progressDialogShow();
        }

        @Override
        public Integer doInBackground(Boolean... params) {
            return runHeaderFooter(params);
        }

        @Override
        public void onPostExecute(Integer result) {
            onHeaderFooterResult(result);
        }

        @Override
        public void onCancelled() {
            Log.d("HShow", "AsyncHeaderFooterTask::onCanceled");
            resetHeaderFooterDialog();
            endProgressing(true, true,false, false);
            mHeaderfooterTask = null;
        }
    }

}
