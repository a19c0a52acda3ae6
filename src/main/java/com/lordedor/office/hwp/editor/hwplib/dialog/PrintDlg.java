/*
 * This dialog picks the print range for the current document: all pages, the current page, or a
 * typed list of pages and spans. On OK it turns that choice into a sorted list of 1-based page
 * numbers and a range code, and writes the code into the shared parameter set. Before the dialog
 * appears, show creates a fresh timestamped image directory under external storage and keeps the
 * dialog hidden if none can be made. The page list, that directory path and the range type are the
 * state OK hands on to one of three print paths after the dialog closes. The radios are kept
 * mutually exclusive by their listeners, and the range box accepts only digits, commas and
 * hyphens.
 */
package com.lordedor.office.hwp.editor.hwplib.dialog;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Environment;
import android.os.Handler;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;

import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.androidpc.common.frame.util.DialogUtil;
import com.lordedor.office.hwp.HwpView;
import com.lordedor.office.hwp.editor.hwplib.HwpApcActivity;
import com.rallario.sdk.suitelib.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class PrintDlg extends HwpDialog {

    public static final int IMAGE_TYPE_PNG = 0;
    public static final int IMAGE_TYPE_SVG = 2;
    public static final int CALLER_MODULE_HANWORD = 3;
    /**
     * String keys and values used as extras on the printer-settings intent.
     */
    public static final String PRINT_PAPER_SIZE_OPTION = "paper_size";
    public static final String PRINT_ORIENTATION_OPTION = "orientation";
    public static final String PRINT_PAGE_RANGE_OPTION = "range_type_key";
    public static final String PRINT_PAGE_NUM_OPTION = "page_num";
    public static final String CALLER_MODULE_INDEX = "quotcaller_module_index";
    public static final String IS_CALLER_MODULE_EDITOR = "quotis_caller_editor";
    public static final String PRINT_RANGE_TYPE_VALUE_ALL_OPTION = "range_type_value_all";
    public static final String PRINT_RANGE_TYPE_VALUE_PAGES_OPTION = "range_type_value_pages";

    /**
     * Records which radio was checked when OK last succeeded; startDOMPPrint maps it to intent
     * extras.
     */
    public enum PRINT_TYPE {
        TOTAL, CURRENT, RANGE;
    };

    /**
     * 1-based page numbers to print, rebuilt by setPrintType on each OK. It is empty when no radio
     * is checked or the document reports zero pages.
     */
    private ArrayList<Integer> mPrintRange;

    /**
     * Range code written into the parameter set: 6 for all pages, 1 for the current page, 4 for a
     * typed range.
     */
    private int printRange;
    private int printMethod;
    private int colorMode;
    /**
     * Absolute path of the per-show image directory, set by show before the dialog appears and
     * handed to the print code on OK.
     */
    private String printPathDir;
    /**
     * The custom range exactly as typed, sent unchanged as the page-number extra, e.g. "1,3-5".
     */
    private String inputRange;
    private PRINT_TYPE printType = PRINT_TYPE.TOTAL;

    private Radio rangeAllRadio;
    private Radio currentPageRadio;
    private Radio rangeCustomRadio;
    private Edit rangePageEdit;

    private Button okBtn;
    private Button cancelBtn;

    /**
     * True only if the named print package is installed and its application is enabled; a missing
     * package gives false.
     */
    private boolean checkPrint(HwpApcActivity activity) {
        boolean result;

        try {
            result = activity.getPackageManager().getPackageInfo("com.lordedor.mobileprint", 0).applicationInfo.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            result = false;
        }

        return result;
    }

    @Override
    public void getControls() {
        rangeAllRadio = (Radio) findById("{Hwp___Group3___ActionGroup3___IDD_PRINT_BASE_IDC_PRINT_RANGE_ALL}");
        currentPageRadio = (Radio) findById("{Hwp___Group3___ActionGroup3___IDD_PRINT_BASE_IDC_PRINT_RANGE_CURRENT_PAGE}");
        rangeCustomRadio = (Radio) findById("{Hwp___Group3___ActionGroup3___IDD_PRINT_BASE_IDC_PRINT_RANGE_CUSTOM}");
        rangePageEdit = (Edit) findById(R.id.Hwp___Group3___ActionGroup3___IDD_PRINT_BASE_IDC_STATIC);

        // The visible-password variation with no suggestions gives a plain text keyboard without
        // suggestions or autocorrect altering the range text.
        rangePageEdit.setRawInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

        // Keeps only digits, commas and hyphens, so typing "1-3,a" leaves "1-3,".
        InputFilter textFilter = new InputFilter() {
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                boolean bProcessSource = source instanceof SpannableStringBuilder;
                String validChars = "0123456789,-";
                if(bProcessSource)
                {
                    // Builder input is edited in place, deleting from the end so the indices of
                    // characters not yet checked stay valid.
                    SpannableStringBuilder sourceAsSpannableBuilder = (SpannableStringBuilder)source;
                    for (int i = end - 1; i >= start; i--) {
                        char currentChar = source.charAt(i);
                        if(!ok(validChars.toCharArray(), currentChar))
                            sourceAsSpannableBuilder.delete(i, i + 1);
                    }

                    return source;
                }
                else
                {
                    // Other input is copied without the rejected characters; nRemoved counts them
                    // so the span copy covers only as many characters as survived.
                    StringBuilder filteredStringBuilder = new StringBuilder(end - start);
                    boolean bOnlyAccept = true;
                    int nRemoved = 0;
                    for (int i = start; i < end; i++) {
                        char currentChar = source.charAt(i);
                        if (ok(validChars.toCharArray(), currentChar)) {
                            filteredStringBuilder.append(currentChar);
                        } else {
                            bOnlyAccept = false;
                            nRemoved++;
                        }
                    }

                    // If all characters are valid, return null, otherwise use the filteredStringBuilder for the result
                    if (bOnlyAccept)
                        return null;
                    // A Spanned source gets a SpannableString so its spans carry over to the
                    // filtered text.
                    if (source instanceof Spanned) {
                        SpannableString filteredSpannable = new SpannableString(filteredStringBuilder);
                        TextUtils.copySpansFrom((Spanned) source, start, end - nRemoved, null, filteredSpannable, 0);
                        return filteredSpannable;
                    }
                    return filteredStringBuilder;
                }
            }
        };

        rangePageEdit.setFilters(new InputFilter[] {textFilter});

        okBtn = (Button) findById(R.id.IDC_Ok);
        okBtn.setContainerType(Attribute.ContainerType.Dialog);
        cancelBtn = (Button) findById(R.id.IDC_Cancel);
        cancelBtn.setContainerType(Attribute.ContainerType.Dialog);
    }

    @Override
    public void init() {
        // Keeps the actor's context and default parameter set, which OK fills in, then loads the
        // dialog from its UX XML layout.
        context = actor.getContext();
        set = actor.getDefault();
        dialog = Loader.getInstance().loadDialog(context,
                FrameEngine.getInstance().getStringManager()
                        .getRawIdByUxXmlPath(context, "hwp_print_dlg.xml"));
    }

    /**
     * Linear search from the last element; true when searchChar occurs anywhere in charArray,
     * false for an empty array.
     */
    public static boolean ok(char[] charArray, char searchChar) {
        int arrayLength = charArray.length;
        for(int idx = arrayLength - 1; idx >= 0; idx--) {
            if(charArray[idx] == searchChar)
                return true;
        }
        return false;
    }

    @Override
    public void show() {

        // Each show resets the choice to all pages.
        rangeAllRadio.setControlChecked(true);

        // Without a frame activity there are no storage directories to ask for, so the dialog is
        // not shown.
        HwpApcActivity activity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();

        if (activity == null)
            return;

        File printCacheDir = null;
        String state = Environment.getExternalStorageState();
        // the cache directory is only used when the media can be written
        boolean extStorageWriteable = state.equals(Environment.MEDIA_MOUNTED);
        // Read-only media also rules out the external-files fallback below.
        boolean extStorageReadOnly = state.equals(Environment.MEDIA_MOUNTED_READ_ONLY);
        if (extStorageWriteable) {
            printCacheDir = activity.getExternalCacheDir();
        }

        // Falls back to the app's external files root (a null type means the root) when the cache
        // directory is unavailable, unless the media is read-only.
        if (printCacheDir == null && !extStorageReadOnly)
        {
            String extFilesDir = null;
            File extFilesPath = activity.getExternalFilesDir(extFilesDir);
            if (extFilesPath != null) {
                printCacheDir = extFilesPath;
            }
        }

        // Without a writable base directory the dialog silently stays hidden.
        if (printCacheDir == null) {
            return;
        }

        // A fourteen-digit timestamp shared by the fallback MobilePrint name and the image
        // directory name.
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        File mobilePrintDir = new File(printCacheDir, "MobilePrint");
        // a plain file that cannot be removed is sidestepped with a timestamped directory
        if (mobilePrintDir.exists() && mobilePrintDir.isFile() && !mobilePrintDir.delete())
            mobilePrintDir = new File(printCacheDir, "MobilePrint_" + timeStamp);
        // The result of mkdirs is ignored; the exists and isDirectory check below decides.
        mobilePrintDir.mkdirs();
        if (!mobilePrintDir.exists() || !mobilePrintDir.isDirectory())
            return;
        // A new image directory per show, e.g. MobilePrint/hwp_images_at_<timestamp>.
        printPathDir = new File(mobilePrintDir, "hwp_images_at_" + timeStamp).getAbsolutePath();

        printCacheDir = new File(printPathDir);
        // A leftover directory with the same name is wiped. If that fails, a fallback_
        // subdirectory inside it is used instead.
        if (printCacheDir.exists())
            if(!deleteRecursively(printCacheDir))
            {
                printPathDir = new File(printPathDir, "fallback_" + printCacheDir.getName()).getAbsolutePath();
            }

        (new File(printPathDir)).mkdirs();
        // The dialog appears only once the image directory exists.
        if(!(new File(printPathDir)).exists())
        {
            Log.d("print", "Create Dir Error!~");
            return;
        }

        if(dialog != null)
            dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void addListener() {
        // Each listener acts only when its own radio becomes checked. It unchecks the other two
        // and enables the range box only for the custom choice, keeping the three options mutually
        // exclusive.
        rangeAllRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(rangeAllRadio.getControlChecked() == true) {
                    rangePageEdit.setControlEnabled(false);
                    currentPageRadio.setControlChecked(false);
                    rangeCustomRadio.setControlChecked(false);
                }
            }
        });

        currentPageRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(currentPageRadio.getControlChecked() == true) {
                    rangePageEdit.setControlEnabled(false);
                    rangeAllRadio.setControlChecked(false);
                    rangeCustomRadio.setControlChecked(false);
                }
            }
        });

        rangeCustomRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(rangeCustomRadio.getControlChecked() == true) {
                    rangePageEdit.setControlEnabled(true);
                    rangeAllRadio.setControlChecked(false);
                    currentPageRadio.setControlChecked(false);
                }
            }
        });

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!setPrintType()) // 입력된 인쇄 범위에 문제가 있으면 return
                    return;

                setPrintMethod();

                // An empty page list skips printing but still closes the dialog.
                if(mPrintRange.size() > 0) {
                    // Writes the image type, the range code and, for a typed range (code 4), the
                    // raw range text into the shared set before any print path reads it.
                    set.setUInt(16458, 9, IMAGE_TYPE_PNG);
                    set.setUInt(16385, 9, printRange);
                    if(printRange == 4)
                        set.setString(16386, rangePageEdit.getEditText());
                    set.setUInt(16457, 9, 0);
                    // Posting to a Handler on this thread defers printing until this click handler
                    // has dismissed the dialog and hidden the keypad.
                    Handler handler = new Handler();
                    handler.post(new Runnable() {
                        public void run() {
                            // A boolean resource picks one activity print method. Otherwise the
                            // external printer activity is used when its package is enabled, and
                            // failing that the activity method that takes printPathDir.
                            boolean mUseSamsungPrinter = actor.mActivity.getResources().getBoolean(R.bool.hwp_build_config_samsung_printer);
                            if (mUseSamsungPrinter) {
                                ((HwpApcActivity)actor.mActivity).PrintBySamsungPrinter(mPrintRange, set);
                            } else {
                                if(checkPrint((HwpApcActivity)actor.mActivity)) {
                                    startDOMPPrint(((HwpApcActivity)actor.mActivity));
                                } else {
                                    ((HwpApcActivity) actor.mActivity).PrintBySamsung(mPrintRange, printPathDir, set);
                                }
                            }
                        }
                    });
                }

                dialog.dismiss();
                DialogUtil.hideKeypad(context, rangePageEdit);
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel releases the actor before dismissing; the OK handler makes no such call.
                actor.release();
                dialog.dismiss();
                DialogUtil.hideKeypad(context, rangePageEdit);
            }
        });

    }


    /**
     * Starts the external printer-settings activity for a result, passing the range and caller
     * details as extras. It also stores the page list and image path on the activity.
     */
    private void startDOMPPrint(HwpApcActivity activity) {

        String print_action = "com.directoffice.android.intent.action.CHOOSE_PRINTER_AND_SETTINGS";

        Intent intent = new Intent(print_action);

        // new style scheme
        {
            // set new style category
            intent.addCategory("com.directoffice.android.intent.action");

            // The category stays on the intent only if some activity matches it; otherwise it is
            // removed so the action alone picks the target.
            List<ResolveInfo> activity_list = activity.getApplicationContext()
                    .getPackageManager().queryIntentActivities(intent, 32);

            if (activity_list.size() == 0) {
                intent.removeCategory("com.directoffice.android.intent.action");
            }
        }

        intent.putExtra("com.directoffice.android.intent.extra.DELETE_FILES", true);

        // Page numbers are 1-based, so a current page of 0 or less is sent as 1.
        int currentPage = activity.getHwpView().getCurrentPage();
        if (currentPage <= 1)
            currentPage = 1;

        // provide print options
        {
            // provide range type (for example: all pages, 2 - n page, ...)
            activity.mPrintRange = mPrintRange;
            activity.mPrintPathDir = printPathDir;

            // TOTAL sends the all-pages value. RANGE sends the typed text unchanged, e.g. "1,3-5".
            // CURRENT sends the clamped current page as a pages range, e.g. "4".
            switch (printType) {
                case TOTAL:
                    intent.putExtra(PRINT_PAGE_RANGE_OPTION, PRINT_RANGE_TYPE_VALUE_ALL_OPTION);
                    break;
                case RANGE:
                    intent.putExtra(PRINT_PAGE_RANGE_OPTION, PRINT_RANGE_TYPE_VALUE_PAGES_OPTION);
                    intent.putExtra(PRINT_PAGE_NUM_OPTION, inputRange);
                    break;
                case CURRENT:
                default:
                    intent.putExtra( PRINT_PAGE_RANGE_OPTION, PRINT_RANGE_TYPE_VALUE_PAGES_OPTION);
                    intent.putExtra(PRINT_PAGE_NUM_OPTION, Integer.valueOf(currentPage).toString());
                    break;
            }
        }

        // provide some info about caller module
        {
            intent.putExtra(CALLER_MODULE_INDEX, CALLER_MODULE_HANWORD);
            intent.putExtra(IS_CALLER_MODULE_EDITOR, true);
        }

        // start printer activity
        {
            activity.startActivityForResult(intent, 0x4006); // request code
        }
    }

    /**
     * Rebuilds mPrintRange from the checked radio and sets printType and printRange. It returns
     * false only for an invalid typed range, after a toast and with the text selected, so the
     * dialog stays open for correction.
     */
    private boolean setPrintType(){
        HwpView hwpView = actor.mActivity.getHwpView();
        // The page count and current page are read only after preparePrint.
        hwpView.preparePrint();

        int num;
        mPrintRange = new ArrayList<>();
        if(rangeAllRadio.getControlChecked() == true) {
            // All pages are listed as 1..n, e.g. three pages give [1,2,3]; zero pages give an
            // empty list, so OK prints nothing.
            num = hwpView.getNumberOfPages();
            for (int i=1; i<=num; i++) {
                mPrintRange.add(i);
            }
            printType = PRINT_TYPE.TOTAL;
            printRange = 6;
        } else if(currentPageRadio.getControlChecked() == true) {
            num = hwpView.getCurrentPage();
            mPrintRange.add(num);
            printType = PRINT_TYPE.CURRENT;
            printRange = 1;
        } else if(rangeCustomRadio.getControlChecked() == true) {
            inputRange = rangePageEdit.getEditText();
            // On failure the list may hold pages added before the bad piece; OK returns before
            // using it.
            if(!parseRangeStr(mPrintRange, inputRange)){
                actor.mActivity.showAlertToast(actor.mActivity.getResources().getString(R.string.IDS_INVALID_PRINT_RANGE_STRING));
                rangePageEdit.selectAll();
                rangePageEdit.setKeyboardFocus(true);
                return false;
            }
            printType = PRINT_TYPE.RANGE;
            printRange = 4;
        }
        // With no radio checked the list stays empty and this still returns true.
        return true;
    }

    private void setPrintMethod(){
    }

    /**
     * Parses comma-separated pages and spans. A reversed span is swapped, so "1,5-3" gives
     * [1,3,4,5]. Duplicates are kept: "2,1-3" gives [1,2,2,3]. An empty string, an empty piece as
     * in "1,,2", a lone "-", "1-2-3", numbers beyond int and a span past the last page all fail. A
     * trailing comma as in "1,2," is dropped by split and accepted.
     */
    private boolean parseRangeStr(ArrayList<Integer> pagerange, String input){
        final String RANGE_STR_SPLIT_DELIMITER = ",";

        String[] category = input.split(RANGE_STR_SPLIT_DELIMITER);
        String term1, term2;
        int nFirst, nLast, idx1;
        for (String s : category) {
            // A leading hyphen, as in "-3", leaves term1 empty and fails to parse, so negative
            // numbers cannot get in.
            if (s.contains("-")) {
                idx1 = s.indexOf("-");
                term1 = s.substring(0, idx1);
                term2 = s.substring(idx1 + 1, s.length());

                try {
                    nFirst = Integer.parseInt(term1);
                    nLast = Integer.parseInt(term2);
                    // idx1 doubles as the swap temporary: "5-3" becomes nFirst 3 and nLast 5.
                    if (nFirst > nLast) {
                        idx1 = nLast;
                        nLast = nFirst;
                        nFirst = idx1;
                    }
                    // Checked before the loop, so a span like "1-2000000000" fails without filling
                    // the list.
                    if (nLast > actor.mActivity.getHwpView().getNumberOfPages())
                        return false;
                    for (idx1 = nFirst; idx1 <= nLast; idx1++)
                        pagerange.add(idx1);
                } catch (NumberFormatException e) {
                    return false;
                }
            } else {
                try {
                    // Single pages are not bounded here; a "0" or a page past the end is caught
                    // after sorting.
                    nFirst = Integer.parseInt(s);
                    pagerange.add(nFirst);
                } catch (NumberFormatException e) {
                    return false;
                }
            }
        }
        // After sorting only the first and last entries need checking. For example, "0-2" passes
        // the span check, but its first page, 0, fails below.
        Collections.sort(pagerange);

        // input made only of delimiters yields no pages
        if (pagerange.isEmpty())
            return false;

        HwpView hwpView = actor.mActivity.getHwpView();
        int pageNum1 = pagerange.get(0).intValue();
        int pageNumEnd = pagerange.get(pagerange.size()-1).intValue();
        if (pageNum1 <= 0 || pageNumEnd > hwpView.getNumberOfPages())
            return false;
        return true;
    }

    /**
     * Deletes a directory tree depth first and schedules any file it cannot delete for removal at
     * VM exit. A missing file counts as success; otherwise the result reflects only the deletion
     * of the top-level entry itself.
     */
    private boolean deleteRecursively(File file)
    {
        boolean ret;
        if (!file.exists())
            return true;

        File[] files = file.listFiles();
        for(File aFile : files)
        {
            if (aFile.isDirectory())
            {
                deleteRecursively(aFile);
            }
            else
            {
                if (!aFile.delete())
                    aFile.deleteOnExit();
            }
        }
        ret = file.delete();
        if (!ret)
            file.deleteOnExit();
        return ret;
    }
}
