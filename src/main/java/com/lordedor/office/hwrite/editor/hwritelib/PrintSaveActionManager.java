/*
 * An editor action manager that adds printing, the save-as chooser and autosave for an HWrite
 * activity. Printing goes from onPrintIntent to printPages. printPages picks 0-based page indexes
 * (all pages, a parsed range, or the current page), checks free external storage, then hands the
 * list to a MobilePrintAdapter, whose renderToFile passes those pages to the native savePDFPages
 * call. showSaveDirectoryChooser fills a SAVE_AS intent with a folder, a name and format choices,
 * and launches it for a result. startAutoSave saves to the autosave manager's path; it, printPages
 * and the chooser cast mWriteActivity to HWrite.
 */
package com.lordedor.office.hwrite.editor.hwritelib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.StatFs;
import android.print.PrintAttributes;
import android.util.Log;
import android.widget.Toast;

import com.lordedor.androidpc.common.util.DeviceUtil;
import com.lordedor.androidpc.common.util.PdfPrinter;
import com.rallario.sdk.suitelib.R;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.action.WriteEditorActionManager;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;
import com.tf.thinkdroid.write.ni.viewer.DocumentSessionManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.TreeSet;

public class PrintSaveActionManager extends WriteEditorActionManager {
    public PrintSaveActionManager(AbstractWriteActivity writeActivity,
                                  WriteInterface nativeInterface) {
        super(writeActivity, nativeInterface);
    }

    /**
     * 페이지 범위 문자열을 파싱하여 페이지 번호 배열을 생성한다.
     *
     * @param pageRange    페이지 범위 문자열(ex: "1-3,7,9-14")
     * @param totalCount   전체 페이지 수
     *
     * @return 해당 페이지 범위의 페이지 번호 배열을 넘긴다. 파라미터가 유효하지 않을 경우 null을 반환한다.
     */
    public Integer[] parsePageRange(String pageRange, int totalCount) {
        // Page numbers in the text are 1-based and come out 0-based: "1-3,7,9" with totalCount 10
        // gives [0, 1, 2, 6, 8].
        ArrayList<Integer> pageList = new ArrayList<Integer>();

        // Each comma part is either one number or a start-end pair. Parts are not trimmed, so " 7"
        // fails parseInt and rejects the whole string.
        String ranges[] = pageRange.split(",");
        for(int j = 0; j < ranges.length; j++) {
            try {
                int p = ranges[j].indexOf("-");
                if(p != -1) {
                    int start = Integer.parseInt(ranges[j].substring(0, p)) - 1;
                    int end = Integer.parseInt(ranges[j].substring(p + 1)) - 1;
                    // A forward range whose end passes the last page returns null at once: "8-12"
                    // with 10 pages gives end 11. A reversed range such as "5-2" adds nothing,
                    // because the loop below never runs.
                    if(start <= end && end >= totalCount) {
                        return null;
                    }
                    for(int i = start; i <= end; i++ ) {
                        pageList.add(i);
                    }
                } else {
                    int p1 = Integer.parseInt(ranges[j]) - 1;
                    pageList.add(p1);
                }
            } catch (Exception e) {
                // Any parse error rejects the whole string, including an empty part from "" or
                // "1,,2" and a leading dash as in "-3".
                return null;
            }
        }

        // A page number of 0 becomes index -1, which the bounds check below rejects.
        Collections.sort(pageList);

        for (int i = 0; i < pageList.size(); i++) {
            // After sorting, any index below 0 or at or past totalCount rejects the whole string.
            if (pageList.get(i) < 0 || pageList.get(i) >= totalCount) {
                return null;
            }
        }

        // Duplicates are removed here. The array keeps ascending order.
        TreeSet<Integer> hs = new TreeSet<Integer>(pageList);
        // For "2,1-3" the list [1, 0, 1, 2] ends as [0, 1, 2].
        Integer list[] = new Integer[hs.size()];
        hs.toArray(list);

        return list;
    }

    public void onPrintIntent(Intent intent) {
        mWriteActivity.SetActivityHided(false);

        BaseBundle printInfo = intent.getExtras();
        // Only the value range_type_value_all selects all pages. Any other range_type_key value
        // makes page_num the range text. Page format 1 is passed on.
        String rangeValue = printInfo.getString("page_num");
        String rangeType = printInfo.getString("range_type_key");
        int printRange;

        if(rangeType.equals("range_type_value_all")) {
            printRange = 0;
        }else {
            printRange = 2;
        }

        printPages(printRange, rangeValue, intent, 1);
    }

    public void printPages(int printRange, String rangeValue, Intent intent, int pageFormat) {

        // The total page count bounds both the all-pages list and the range parsing.
        int total = mNativeInterface.getTotalPageCount(mWriteActivity.getDocId());
        Integer pages[];

        switch (printRange) {
            case 0: // all pages
                // Indexes run from 0 to total-1, e.g. [0, 1, 2] for three pages.
                pages = new Integer[total];
                for(int i=0; i < total; i++) {
                    pages[i] = i;
                }
                break;
            case 2: // page range text
                // This is null when the range text is invalid; printing then stops below.
                pages = parsePageRange(rangeValue, total);
                break;
            default: // current page
                pages = new Integer[1];
                pages[0] = mNativeInterface.getCurrentPage(mWriteActivity.getDocId());
                break;
        }

        // Printing is refused when the range is invalid or when free external storage cannot hold
        // 700 KB per page. With 7 MB free, 7,340,032 / 716,800 allows 10 pages.
        StatFs fs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long avaliable = fs.getAvailableBytes();
        int pageSize = 700 * 1024;//kb
        // Integer division rounds down, so less than 700 KB free allows zero pages and any
        // non-empty page list is refused.
        int pageCount = (int)(avaliable / pageSize);
        if(pages == null || pages.length > pageCount){
            Toast.makeText(mWriteActivity, mWriteActivity.getResources().getString(R.string.print_operation_failed), Toast.LENGTH_LONG).show();
            return;
        }

        DeviceUtil.isMobilePrintInstalled(mWriteActivity);
        boolean isChina = DeviceUtil.isChinaSalesRegion();

        // Either branch builds a MobilePrintAdapter over the chosen pages and starts printing
        // under the document's file name.
        if((!isChina && pageFormat == 3) || isChina) {
            MobilePrintAdapter printAdapter = new MobilePrintAdapter((HWrite)mWriteActivity, pages);
            printAdapter.print(mWriteActivity.getDocumentSessionManager().getFilename());
        } else {
            MobilePrintAdapter printAdapter = new MobilePrintAdapter((HWrite)mWriteActivity, pages);
            printAdapter.print(mWriteActivity.getDocumentSessionManager().getFilename());
        }

    }

    /**
     * Output comes from renderToFile, which passes the selected page indexes to the native
     * interface; drawPage draws nothing.
     */
    public class MobilePrintAdapter extends PdfPrinter {

        /**
         * 0-based page indexes from printPages. Lists for all pages and for a parsed range are
         * ascending.
         */
        public Integer[] pages;

        public MobilePrintAdapter(HWrite mWriteActivity, Integer[] pages) {
            super(mWriteActivity);

            this.pages = pages;
        }

        @Override
        public void drawPage(int pageNo, Canvas canvas, PrintAttributes attributes) {
        }

        @Override
        public boolean useTempFile() {
            return true;
        }

        @Override
        public void renderToFile(TreeSet<Integer> blankPages, String path, PrintAttributes attributes, CancellationSignal cancellationSignal) {
            Log.d("mobilePrint", "------------- start mobile Print "+ "\"PAGE_FORMAT_PDF_KITKAT\"");
            PrintSaveActionManager.this.getActivity().setSaveForPrint(true);
            long start = System.currentTimeMillis();

            // The boxed indexes are unboxed into an int array for the native call. Despite the
            // variable's name, they are the pages to write, not blank ones.
            int[] intBlankPages = new int[pages.length];
            for(int i = 0; i < intBlankPages.length; i++) {
                intBlankPages[i] = pages[i];
            }

            // The native call gets the document type, the document id, the output path, the page
            // indexes and the print framework's cancellation signal.
            PrintSaveActionManager.this.getNativeInterface().savePDFPages(
                    PrintSaveActionManager.this.getActivityForSave().getDocType(),
                    PrintSaveActionManager.this.getActivityForPrint().getDocId(), path, intBlankPages, false,
                    cancellationSignal);

            // Elapsed milliseconds times 0.001 gives seconds, e.g. 2500 ms logs 2.5 sec.
            Log.d("mobilePrint", "------------- finish mobile Print. "+
                    " total time : "
                    + ((System.currentTimeMillis() - start) * 0.001f) + " sec");
        }

        @Override
        public boolean keepPageSize(int pageNo, boolean value) {
            return true;
        }

        @Override
        public PrintAttributes.MediaSize getMediaSize2() {
            return null;
        }

        @Override
        public int getPageCount(PrintAttributes.MediaSize mediaSize) {
            return -1;
        }

    }

    /**
     * All three activity getters below return the same mWriteActivity.
     */
    private AbstractWriteActivity getActivity() {
        return mWriteActivity;
    }

    private WriteInterface getNativeInterface() {
        return mNativeInterface;
    }

    private AbstractWriteActivity getActivityForPrint() {
        return mWriteActivity;
    }

    private AbstractWriteActivity getActivityForSave() {
        return mWriteActivity;
    }

    @Override
    public void showSaveDirectoryChooser(boolean onStartSaveAs, boolean setBackendChanger) {
        // The SAVE_AS intent is limited to this app's package and carries the office app object.
        Intent i = new Intent("com.lordedor.intent.action.SAVE_AS");
        i.putExtra("office_app_object", mWriteActivity.getOfficeApp());
        i.setPackage(mWriteActivity.getPackageName());
        // New, template, online, restored or mail-opened documents start in My Documents on
        // external storage; all others start in the document's own folder.
        String sdCardPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/"
                + "My Documents";
        DocumentSessionManager documentSessionManager =
                ((HWrite) mWriteActivity).getDocumentSessionManager();

        String saveAsName = documentSessionManager.getFilename();

        Activity mAct = (Activity) mWriteActivity;
        HWrite mActivion = (HWrite) mAct;
        final String[] exportables = new String[] { "doc", "docx", "txt" };

        boolean folderPathFlag = false;

        int isMailIntent = 0;
        // A data URI that contains gmail-ls or com.android.email marks the document as opened from
        // mail.
        Uri dataUri = mAct.getIntent().getData();
        if (dataUri != null) {
            String data = dataUri.toString();
            if (data != null && data.contains("gmail-ls") || data.contains("com.android.email")) {
                isMailIntent = 1;
            }
        }

        if (documentSessionManager.isNewFile() || documentSessionManager.isTemplateFile()
                || documentSessionManager.isOnlineFile() || ((HWrite) mWriteActivity).isRestoreFile()
                || isMailIntent != 0) {
            folderPathFlag = true;
        }

        if (!folderPathFlag) {
            sdCardPath = documentSessionManager.getDocumentFilePath();
        } else {
            if (folderPathFlag) {
                // The suggested name keeps only the text before the first dot: "report.final.docx"
                // becomes "report".
                saveAsName = saveAsName.split("\\.")[0];
            }
        }
        int defaultPosition;
        // default_position indexes exportables. File types 2 and 6 select "doc" (0), type 0
        // selects "txt" (2), and any other type selects "docx" (1).
        int fileType = documentSessionManager.getFileType();
        if (exportables[0].equals("pdf") || fileType == 2
                || fileType == 6) {
            defaultPosition = 0;
        } else if (fileType == 0) {
            defaultPosition = 2;
        } else {
            defaultPosition = 1;
        }

        i.putExtra("sdcard_path", sdCardPath);
        i.putExtra("document_name", saveAsName);
        i.putExtra("exportables", exportables);
        i.putExtra("default_position", defaultPosition);

        try {
            ((HWrite) mWriteActivity).SetActivityHided(true);
            ((HWrite) mWriteActivity).setWillOpenAfterSave(true);
            // The chooser's answer returns to the activity's onActivityResult with request code
            // 24601. An ActivityNotFoundException is caught and ignored.
            mWriteActivity.startActivityForResult(i, 24601);
        } catch (ActivityNotFoundException e) {
        }
    }

    @Override
    public void startAutoSave(int format, boolean isSilent) {
        HWrite wr = (HWrite) mWriteActivity;
        // Nothing happens without an autosave manager. Otherwise the autosave flag is turned on
        // before saving.
        if (wr.getAutoSaveManager() != null) {
            if (!wr.getAutoSave()) {
                wr.setAutoSave(true);
            }

            String path = wr.getAutoSaveManager().getAutosaveFullPath();
            File file = new File(path);
            // Missing parent folders are created first so the save can write to the autosave path.
            File parentDir = file.getParentFile();
            if (!parentDir.exists()) {
                parentDir.mkdirs();
            }

            save(path, true, format, isSilent);

            // After the save, a user-handled autosave is given the path that was written.
            if (wr.isUserHandlingAutoSave()) {
                wr.uesrHandlingAutoSave(path);
            }
        }
    }
}
