/*
 * Builds and runs the slide print dialog. show() first picks the print route. With mIsKitKatPrint
 * it clears the output paths; otherwise it checks for the external DOMP print app, prepares a
 * fresh time-stamped image folder in external storage and derives printPath from it. It then loads
 * the layout for the current skin, binds the range, target, handout, colour and option controls,
 * fills them from the actor's default parameter set and shows the dialog without blocking. The OK
 * button hands everything to PrintConfirmListener, which reads the package-private fields here and
 * may later call startDOMPPrint to build the intent for the external app.
 */
package com.lordedor.office.hshow.editor.hshowlib.dlg;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.data.Attribute.ContainerType;
import com.lordedor.androidpc.common.control.skin.Skin;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.androidpc.common.frame.util.DialogUtil;
import com.lordedor.androidpc.common.util.DeviceUtil;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hshow.HslActionWrapper;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.lordedor.office.hshow.editor.hshowlib.actor.HslDlgActor;
import com.rallario.sdk.suitelib.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PrintDlg extends HslDialog implements View.OnClickListener {

    /**
     * Full output file path: the image folder plus MobilePrint with .svg or .png. It is written
     * into the parameter set on OK and is empty on the mIsKitKatPrint route.
     */
    String printPath;
    /**
     * Time-stamped folder the images go into. It is passed to print and stored on the show for the
     * DOMP route.
     */
    String strOutPath;

    /**
     * Set by setKitKatPrint before show. When true, show skips the external app check and the
     * folder setup.
     */
    boolean mIsKitKatPrint = false;

    /**
     * Parameter set shared with PrintConfirmListener and the print runnables. show resets it from
     * actor.getDefault() each time.
     */
    HncParameterSet mSet = null;

    /**
     * Intent action, category and extra keys for the external print app. The range extra carries
     * range_type_value_all or range_type_value_pages, the latter with a page list.
     */
    private static final String IS_CALLER_MODULE_EDITOR     = "quotis_caller_editor";
    private static final String CATEGORY                   = "com.directoffice.android.intent.action";
    private static final String CHOOSE_PRINTER_AND_SETTINGS = "com.directoffice.android.intent.action.CHOOSE_PRINTER_AND_SETTINGS";
    private static final String DELETE_FILES                = "com.directoffice.android.intent.extra.DELETE_FILES";
    private static final String CALLER_MODULE_INDEX         = "quotcaller_module_index";
    private static final String PRINT_PAGE_RANGE_OPTION     = "range_type_key";
    private static final String PRINT_PAGE_NUM_OPTION       = "page_num";
    private static final String PRINT_PAPER_SIZE_OPTION     = "paper_size";
    private static final String PRINT_ORIENTATION_OPTION    = "orientation";
    private static final String PRINT_RANGE_TYPE_VALUE_PAGES_OPTION = "range_type_value_pages";
    private static final String PRINT_RANGE_TYPE_VALUE_ALL_OPTION = "range_type_value_all";
    /**
     * Package looked up in show to decide whether the DOMP route exists.
     */
    private static final String MOBILE_PRINT_PACKAGE        = "com.lordedor.mobileprint";
    /**
     * Read from key 16400 in show; it picks the horz or vert family of handout previews.
     */
    private boolean isPageHorz = false;
    /**
     * isDompPrint is true when the print package is installed. isEnableDompPrint also needs its
     * application to be enabled. The runnables take the SVG route only when both are true.
     */
    boolean isDompPrint = false;
    boolean isEnableDompPrint = false;

    public static final String PRINT_FILE_NAME = "/MobilePrint";
    public static final String PRINT_FILE_PNG_EXT = ".png";
    public static final String PRINT_FILE_SVG_EXT = ".svg";
    /**
     * Unset until a print runnable picks the PNG or SVG extension, and shared by every dialog
     * instance.
     */
    public static String PRINT_FILE_EXT;

    /**
     * First page number and page count, read from the parameter set in show and -1 before that.
     * Typed pages must lie in [start, start + count).
     */
    int nStartPageNumber = -1;
    int nPageCount = -1;

    /**
     * Range code 0 to 4, set by PrintConfirmListener and switched on in startDOMPPrint.
     * strPrintRange holds the typed list for code 4.
     */
    int nPrintRange;
    String strPrintRange;
    private Radio rangeAllRadio;
    Radio rangeCurrentRadio;
    Radio rangeFromRadio;
    Radio rangeToRadio;
    Radio rangePageRadio;
    Edit rangePageEdit;
    private Radio targetSlideRadio;
    Radio targetHandoutRadio;
    Radio targetNoteRadio;


    /**
     * Returns the package's enabled flag only when isDompPrint is set. show derives that flag from
     * the same info just before, so a null info is never dereferenced.
     */
    private boolean checkEnableLordedorPrint(android.content.pm.PackageInfo info)
    {
        if (isDompPrint == true)
            return info.applicationInfo.enabled;

        return false;
    }

    /**
     * Looks up the print package on the device and turns the not-found exception into null.
     */
    private android.content.pm.PackageInfo checkLordedorPrint(HShow a_plHShow) {

        android.content.pm.PackageInfo info = null;
        try
        {
            info = a_plHShow.getPackageManager().getPackageInfo(MOBILE_PRINT_PACKAGE,
                    0);
        }
        catch(PackageManager.NameNotFoundException ex)
        {
            info = null;
        }
        return info;
    }
    /**
     * Slide sizes in the logical units that DialogUtil.logicalToMm converts. getPageIndex compares
     * them only after conversion.
     */
    public static final int  HShowUR_IDS_PAPERSIZE_00_WIDTH = 9144000;
    public static final int  HShowUR_IDS_PAPERSIZE_00_HEIGHT = 6858000;
    public static final int  HShowUR_IDS_PAPERSIZE_04_WIDTH = 12179300;
    public static final int  HShowUR_IDS_PAPERSIZE_04_HEIGHT = 9134475;
    public static final int  HShowUR_IDS_PAPERSIZE_05_WIDTH = 12801600;
    public static final int  HShowUR_IDS_PAPERSIZE_05_HEIGHT = 9601200;
    public static final int  HShowUR_IDS_PAPERSIZE_06_WIDTH = 9906000;
    public static final int  HShowUR_IDS_PAPERSIZE_06_HEIGHT = 6858000;
    public static final int  HShowUR_IDS_PAPERSIZE_07_WIDTH = 10826750;
    public static final int  HShowUR_IDS_PAPERSIZE_07_HEIGHT = 8120063;
    public static final int  HShowUR_IDS_PAPERSIZE_08_WIDTH = 7169150;
    public static final int  HShowUR_IDS_PAPERSIZE_08_HEIGHT = 5376863;
    public static final int  HShowUR_IDS_PAPERSIZE_01_WIDTH = 9144000;
    public static final int  HShowUR_IDS_PAPERSIZE_01_HEIGHT = 5143500;
    public static final int  HShowUR_IDS_PAPERSIZE_02_WIDTH = 9144000;
    public static final int  HShowUR_IDS_PAPERSIZE_02_HEIGHT = 5715000;
    public static final int  HShowUR_IDS_PAPERSIZE_03_WIDTH = 9144000;
    public static final int  HShowUR_IDS_PAPERSIZE_03_HEIGHT = 6858000;

    // Maps the slide size to the paper size index passed to the print app, -1 if none
    private int getPageIndex(int width, int height) {
        double _widthMm = DialogUtil.logicalToMm(width);
        double _heightMm = DialogUtil.logicalToMm(height);

        // Sizes are compared as exact millimetre values, and the first matching pair wins. The 00,
        // 01 and 02 sizes give -1, so no paper size is sent for them. A 9906000 by 6858000 slide
        // matches the 06 pair and gives 9.
        if (_widthMm == DialogUtil.logicalToMm(HShowUR_IDS_PAPERSIZE_00_WIDTH)
                && _heightMm == DialogUtil.logicalToMm(HShowUR_IDS_PAPERSIZE_00_HEIGHT)) {
            return -1;
        } else if (_widthMm == DialogUtil.logicalToMm(HShowUR_IDS_PAPERSIZE_01_WIDTH)
                && _heightMm == DialogUtil.logicalToMm(HShowUR_IDS_PAPERSIZE_01_HEIGHT)) {
            return -1;
        } else if (_widthMm == DialogUtil.logicalToMm(HShowUR_IDS_PAPERSIZE_02_WIDTH)
                && _heightMm == DialogUtil.logicalToMm(HShowUR_IDS_PAPERSIZE_02_HEIGHT)) {
            return -1;
        } else if (_widthMm == DialogUtil.logicalToMm(HShowUR_IDS_PAPERSIZE_00_WIDTH)
                && _heightMm == DialogUtil.logicalToMm(HShowUR_IDS_PAPERSIZE_00_HEIGHT)) {
            return 1;
        } else if (_widthMm == DialogUtil.logicalToMm(HShowUR_IDS_PAPERSIZE_04_WIDTH)
                && _heightMm == DialogUtil.logicalToMm(HShowUR_IDS_PAPERSIZE_04_HEIGHT)) {
            return 3;
        } else if (_widthMm == DialogUtil.logicalToMm(HShowUR_IDS_PAPERSIZE_05_WIDTH)
                && _heightMm == DialogUtil.logicalToMm(HShowUR_IDS_PAPERSIZE_05_HEIGHT)) {
            return 8;
        } else if (_widthMm == DialogUtil.logicalToMm(HShowUR_IDS_PAPERSIZE_06_WIDTH)
                && _heightMm == DialogUtil.logicalToMm(HShowUR_IDS_PAPERSIZE_06_HEIGHT)) {
            return 9;
        } else if (_widthMm == DialogUtil.logicalToMm(HShowUR_IDS_PAPERSIZE_07_WIDTH)
                && _heightMm == DialogUtil.logicalToMm(HShowUR_IDS_PAPERSIZE_07_HEIGHT)) {
            return 42;
        } else if (_widthMm == DialogUtil.logicalToMm(HShowUR_IDS_PAPERSIZE_08_WIDTH)
                && _heightMm == DialogUtil.logicalToMm(HShowUR_IDS_PAPERSIZE_08_HEIGHT)) {
            return 33;
        }
        return -1;
    }

    private void setHandoutImage(Bitmap bitmap, Label label){
        label.setBitmap(bitmap);
        label.invalidateView();
    }

    /**
     * Turns the combo and both orientation radios on or off together. Callers may switch the
     * radios off again for the first three combo entries.
     */
    private void setEnableHandout(boolean bEnabled, Combo combo, Radio horzRadio, Radio vertRadio){
        combo.setControlEnabled(bEnabled);
        horzRadio.setControlEnabled(bEnabled);
        vertRadio.setControlEnabled(bEnabled);
    }

    /**
     * Picks the preview for the combo index. Indexes 0 to 2, or any index with vert unchecked, use
     * the six-entry array at that index. Indexes 3 to 5 with vert checked use the three-entry
     * array at id minus 3, so index 4 with vert checked shows entry 1. isPageHorz picks between
     * the horz and vert families.
     */
    private void setHandoutImage(Combo combo, Label label, Radio vertRadio, Bitmap[] bitmapHV, Bitmap[] bitmapHH, Bitmap[] bitmapVV, Bitmap[] bitmapVH){

        int id = combo.getSelectedIndex();
        if (isPageHorz) {
            if(id > 2 && vertRadio.getControlChecked() == true){
                setHandoutImage(bitmapHV[id - 3], label);
            }else{
                setHandoutImage(bitmapHH[id], label);
            }
        } else {
            if(id > 2 && vertRadio.getControlChecked() == true){
                setHandoutImage(bitmapVV[id - 3], label);
            }else{
                setHandoutImage(bitmapVH[id], label);
            }
        }
    }

    /**
     * Shows the invalid-page message. PrintConfirmListener calls it for every refused range and
     * then returns without printing.
     */
    final void showMessageBox(Context pContext, Resources resource)
    {
        new MessageBox.Builder(pContext, FrameEngine.getInstance().getFrame(), MessageBox.MessageBoxCategory.OkCategory, resource.getString(R.string.IDS_PrintDlg), resource.getString(com.rallario.sdk.hshowlib.R.string.HShow___HslAtlExtInt___HslAtlExtInt___STRINGTABLE_IDS_INVALID_PAGE)).show();
    }

    /**
     * Builds the intent for the external print app and starts it for a result. If action 32770
     * cannot be created or fails on its fresh set, nothing is launched.
     */
    final void startDOMPPrint(HShow a_plHShow, HncParameterSet a_plParameterSet)
    {
        Intent altCallerIntent = new Intent(CHOOSE_PRINTER_AND_SETTINGS);

        altCallerIntent.addCategory(CATEGORY);

        // When no activity resolves the intent with the category, the category is removed so a
        // plain action match can still be used.
        if (a_plHShow.getApplicationContext().getPackageManager().queryIntentActivities(altCallerIntent, 32).size() == 0) {
            altCallerIntent.removeCategory(CATEGORY);
        }

        // Fixed extras sent on every launch: DELETE_FILES true, caller module index 2 and the
        // editor flag.
        altCallerIntent.putExtra(DELETE_FILES, true);
        altCallerIntent.putExtra(CALLER_MODULE_INDEX, 2);
        altCallerIntent.putExtra(IS_CALLER_MODULE_EDITOR, true);

		HslActionWrapper action = a_plHShow.createAction(32770);
		if (action == null)
			return;

		HncParameterSet set = new HncParameterSet(12304);

		boolean bSuccess = action.runAction(set);

		if(! bSuccess) {
			a_plHShow.releaseAction(action);
			return;
		}

		// The action returns slide width, height and both orientations under keys 28673 to 28676.
		int nWidth = set.getUInt(28673);
		int nHeight = set.getUInt(28674);
		int nSlideOrientation = set.getUInt(28675);
		int nHandoutOrientation = set.getUInt(28676);

		// Paper size comes from the slide size. nWidth is then reused to hold the orientation for
		// the chosen target: slides use the slide orientation, handouts and notes the handout one.
		int nPaperSizeIdx = getPageIndex(nWidth, nHeight);
		// Orientation of the slides, or of the handouts and notes
		if (targetSlideRadio.getControlChecked()) {
			nWidth = nSlideOrientation;
		} else {
			nWidth = nHandoutOrientation;
		}

		altCallerIntent.putExtra(PRINT_ORIENTATION_OPTION, nWidth);

		// -1 means no matching paper size, so the option is left out.
		if(-1 != nPaperSizeIdx)
		{
			altCallerIntent.putExtra(PRINT_PAPER_SIZE_OPTION, nPaperSizeIdx);
		}

		// The working page index is zero-based, but the app gets one-based numbers. With working
		// index 2 of 10 slides, range 2 sends '3-10' and range 3 sends '1-3'.
		int nCurrentPageIdx = a_plHShow.getWorkingPageIndex() + 1;
		int nPages = a_plHShow.getSlidePageCount();
		StringBuilder argPageRange = new StringBuilder();

		switch (nPrintRange) {
			case 0:
				altCallerIntent.putExtra(PRINT_PAGE_RANGE_OPTION, PRINT_RANGE_TYPE_VALUE_ALL_OPTION);
				break;
			case 2:
				argPageRange.append(nCurrentPageIdx).append("-").append(nPages);
				altCallerIntent.putExtra(PRINT_PAGE_RANGE_OPTION, PRINT_RANGE_TYPE_VALUE_PAGES_OPTION);
				altCallerIntent.putExtra(PRINT_PAGE_NUM_OPTION, argPageRange.toString());
				break;
			case 3:
				argPageRange.append(1).append("-").append(nCurrentPageIdx);
				altCallerIntent.putExtra(PRINT_PAGE_RANGE_OPTION, PRINT_RANGE_TYPE_VALUE_PAGES_OPTION);
				altCallerIntent.putExtra(PRINT_PAGE_NUM_OPTION, argPageRange.toString());
				break;
			case 4:
				altCallerIntent.putExtra(PRINT_PAGE_RANGE_OPTION, PRINT_RANGE_TYPE_VALUE_PAGES_OPTION);
				altCallerIntent.putExtra(PRINT_PAGE_NUM_OPTION, strPrintRange);
				break;
			// Range 1 (current page) and any other code send only the current page number, for
			// example '3'.
			default:
				altCallerIntent.putExtra(PRINT_PAGE_RANGE_OPTION, PRINT_RANGE_TYPE_VALUE_PAGES_OPTION);
				altCallerIntent.putExtra(PRINT_PAGE_NUM_OPTION, Integer.valueOf(nCurrentPageIdx).toString());
		}

        // The action is released here on success and above on failure; the early null return has
        // nothing to release.
        a_plHShow.releaseAction(action);

        // The result comes back to the show activity with request code 24621.
        a_plHShow.startActivityForResult(altCallerIntent, 24621);
    }

    /**
     * Deletes the folder's contents recursively and then the folder. Only the delete of path
     * itself decides the result; failures on children are not reported.
     */
    public boolean deleteDirectory(File path) {
        if( path.exists() ) {
            File[] files = path.listFiles();
            for(int i=0; i<files.length; i++) {
                if (files[i].isDirectory()) {
                    deleteDirectory(files[i]);
                }
                else {
                    files[i].delete();
                }
            }
        }

        boolean bIsSuccess = path.delete();

        return( bIsSuccess );
    }

    /**
     * Makes the five range radios act as one group. All are cleared and the page edit disabled,
     * then only the clicked radio is checked, and the edit is re-enabled only for the typed-page
     * radio.
     */
    @Override
    public void onClick(View v) {

        rangeAllRadio.setControlChecked(false);
        rangeToRadio.setControlChecked(false);
        rangeFromRadio.setControlChecked(false);
        rangeCurrentRadio.setControlChecked(false);
        rangePageRadio.setControlChecked(false);
        rangePageEdit.setControlEnabled(false);

        if (v == ControlUtil.toView(rangeAllRadio)) {
            rangeAllRadio.setControlChecked(true);
            rangeAllRadio.invalidateView();
        } else if (v == ControlUtil.toView(rangeCurrentRadio)) {
            rangeCurrentRadio.setControlChecked(true);
            rangeCurrentRadio.invalidateView();
        } else if (v == ControlUtil.toView(rangeFromRadio)) {
            rangeFromRadio.setControlChecked(true);
            rangeFromRadio.invalidateView();
        } else if (v == ControlUtil.toView(rangeToRadio)) {
            rangeToRadio.setControlChecked(true);
            rangeToRadio.invalidateView();
        } else if (v == ControlUtil.toView(rangePageRadio)) {
            rangePageRadio.setControlChecked(true);
            rangePageEdit.setControlEnabled(true);
            rangePageRadio.invalidateView();
        }
    }

    /**
     * Tolerant recursive delete. A missing path counts as success and a null listing is skipped.
     * Any entry or folder that cannot be deleted now is marked with deleteOnExit. Returns whether
     * path itself was deleted now.
     */
    public boolean rm(File path) {
        if (path.exists() == false)
            return true;

        File[] entries = path.listFiles();
        if (entries != null) for (File eachEntry : entries) {
            if (eachEntry.isDirectory()) {
                rm(eachEntry);
            } else {
                boolean isDeleted = eachEntry.delete();
                if (isDeleted == false) {
                    eachEntry.deleteOnExit();
                }
            }
        }
        boolean isDeleted = path.delete();
        if (isDeleted == false) {
            path.deleteOnExit();
        }
        return isDeleted;
    }

    /**
     * Stores the print route for the next show. The flag stays unchanged when no HShow frame
     * activity exists.
     */
    public void setKitKatPrint(boolean a_bKK) {
        HShow hshow  = (HShow) FrameEngine.getInstance().getFrameActivity();
        if (hshow == null)
            return;

        DeviceUtil.isChinaSalesRegion();
        mIsKitKatPrint = a_bKK;
    }


    /**
     * Shows nothing and returns early when there is no HShow frame activity, no usable storage
     * folder or no layout. Otherwise it fills every control from the default parameter set before
     * showing.
     */
    @Override
    public void show(HslDlgActor actor) {
        Context pContext = actor.getContext();
        int i;

        HShow mHShow = (HShow) FrameEngine.getInstance().getFrameActivity();
        if (mHShow == null)
            return;

        // This route uses no external app and no image folder, so both paths are empty strings.
        if(mIsKitKatPrint)
        {
            isDompPrint = false;
            isEnableDompPrint = false;
            strOutPath = "";
            printPath = "";
        }
        else
        {
            android.content.pm.PackageInfo packageInfo = checkLordedorPrint(mHShow);
            isDompPrint = (packageInfo == null) ? false : true;
            isEnableDompPrint = checkEnableLordedorPrint(packageInfo);

            // The external cache needs mounted storage. The external files dir is tried whenever
            // storage is not read-only. With neither, the dialog is not shown.
            boolean bMounted = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
            boolean bMountedReadOnly = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED_READ_ONLY);


            File cacheDir = bMounted ? mHShow.getExternalCacheDir() : null;
            if (cacheDir == null && (bMountedReadOnly == false))   {
                cacheDir =  mHShow.getExternalFilesDir(null);
            }

            if (cacheDir == null)
                return;

            // One 14-digit timestamp names the image folder and, when needed, a replacement
            // MobilePrint folder.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
            Date currentTime = new Date();
            String szTimeStamp = sdf.format(currentTime);

            File mobilePrintFile = new File(cacheDir, PRINT_FILE_NAME);

            // A plain file named MobilePrint would block mkdirs. If it cannot be deleted,
            // MobilePrint_<timestamp> is used instead.
            if (mobilePrintFile.exists() && mobilePrintFile.isFile()) {
                boolean bDeleteFile = mobilePrintFile.delete();
                if (!bDeleteFile)
                {
                    mobilePrintFile = new File(cacheDir, PRINT_FILE_NAME + "_" + szTimeStamp);
                }
            }

            // The mkdirs result is not used; the existence check below decides whether to go on.
            mobilePrintFile.mkdirs();

            if (!mobilePrintFile.exists() || !mobilePrintFile.isDirectory())
                return;

            // strOutPath becomes <storage>/MobilePrint/hshow_images_at_<timestamp>.
            strOutPath = new File(
                    mobilePrintFile, "hshow_images_at_" + szTimeStamp
            ).getAbsolutePath();

            // An existing folder with the same name is removed first. If rm cannot clear it,
            // output goes into a fallback_ subfolder inside it.
            File rootDir = new File(strOutPath);
            if (rootDir.exists()) {
                boolean isClean = rm(rootDir);
                if (isClean == false) {
                    strOutPath = new File(strOutPath, "fallback_"+rootDir.getName()).getAbsolutePath();
                }
            }
            new File(strOutPath).mkdirs();
            if(!new File(strOutPath).exists())
                return;

            // For example <out>/MobilePrint.svg when the print package is installed,
            // <out>/MobilePrint.png otherwise.
            printPath = strOutPath+PRINT_FILE_NAME+(isDompPrint?PRINT_FILE_SVG_EXT:PRINT_FILE_PNG_EXT);
        }

        // The layout name gets a p_ prefix for the phone skin and t_ for other non-tool-box skins.
        Skin skin = (Skin)FrameEngine.getInstance().getSkin();
        String uiPath = "hshow_print_page_dlg.xml";

        if (skin.isToolBoxUI()) {
            // the tool box UI uses the layout without prefix
        }
        else if (skin.isPhoneUI()) {
            uiPath = "p_"+uiPath;
        }
        else {
            uiPath = "t_"+uiPath;
        }

        // The method returns without showing anything when the layout cannot be loaded.
        Dialog dlg = Loader.getInstance().loadDialog(pContext, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(pContext, uiPath));
        if (dlg == null)
            return;

        // Handout previews, six per page orientation for the first set and three for the
        // orientation-dependent layouts. Entries of the three-entry arrays pair with combo indexes
        // 3 to 5.
        BitmapDrawable[] bitmaps_horz_horz = new BitmapDrawable[6];
        BitmapDrawable[] bitmaps_horz_vert = new BitmapDrawable[3];
        BitmapDrawable[] bitmaps_vert_horz = new BitmapDrawable[6];
        BitmapDrawable[] bitmaps_vert_vert = new BitmapDrawable[3];

        Resources resources = pContext.getResources();
        Bitmap[] _bitmapsVert = new Bitmap[3];
        Bitmap[] _bitmapsHorz = new Bitmap[6];
        Bitmap[] _bitmaps_horz_vert = new Bitmap[3];
        Bitmap[] _bitmaps_horz_horz = new Bitmap[6];



        bitmaps_vert_vert[0] = (BitmapDrawable) resources.getDrawable(R.drawable.dlg_print_handout_4_vert_vert);
        bitmaps_vert_vert[1] = (BitmapDrawable) resources.getDrawable(R.drawable.dlg_print_handout_6_vert_vert);
        bitmaps_vert_vert[2] = (BitmapDrawable) resources.getDrawable(R.drawable.dlg_print_handout_9_vert_vert);

        bitmaps_vert_horz[0] = (BitmapDrawable) resources.getDrawable(R.drawable.dlg_print_handout_1_vert_horz);
        bitmaps_vert_horz[1] = (BitmapDrawable) resources.getDrawable(R.drawable.dlg_print_handout_2_vert_horz);
        bitmaps_vert_horz[2] = (BitmapDrawable) resources.getDrawable(R.drawable.dlg_print_handout_3_vert_horz);
        bitmaps_vert_horz[3] = (BitmapDrawable) resources.getDrawable(R.drawable.dlg_print_handout_4_vert_horz);
        bitmaps_vert_horz[4] = (BitmapDrawable) resources.getDrawable(R.drawable.dlg_print_handout_6_vert_horz);
        bitmaps_vert_horz[5] = (BitmapDrawable) resources.getDrawable(R.drawable.dlg_print_handout_9_vert_horz);

        bitmaps_horz_vert[0] = (BitmapDrawable) resources.getDrawable(R.drawable.dlg_print_handout_4_horz_vert);
        bitmaps_horz_vert[1] = (BitmapDrawable) resources.getDrawable(R.drawable.dlg_print_handout_6_horz_vert);
        bitmaps_horz_vert[2] = (BitmapDrawable) resources.getDrawable(R.drawable.dlg_print_handout_9_horz_vert);

        bitmaps_horz_horz[0] = (BitmapDrawable) resources.getDrawable(R.drawable.dlg_print_handout_1_horz_horz);
        bitmaps_horz_horz[1] = (BitmapDrawable) resources.getDrawable(R.drawable.dlg_print_handout_2_horz_horz);
        bitmaps_horz_horz[2] = (BitmapDrawable) resources.getDrawable(R.drawable.dlg_print_handout_3_horz_horz);
        bitmaps_horz_horz[3] = (BitmapDrawable) resources.getDrawable(R.drawable.dlg_print_handout_4_horz_horz);
        bitmaps_horz_horz[4] = (BitmapDrawable) resources.getDrawable(R.drawable.dlg_print_handout_6_horz_horz);
        bitmaps_horz_horz[5] = (BitmapDrawable) resources.getDrawable(R.drawable.dlg_print_handout_9_horz_horz);

        // Only the Bitmaps are kept; setHandoutImage indexes these arrays.
        for(i = 0; i < 6; ++i){
            _bitmapsHorz[i] = bitmaps_vert_horz[i].getBitmap();
            _bitmaps_horz_horz[i] = bitmaps_horz_horz[i].getBitmap();
        }

        for(i = 0; i < 3; ++i){
            _bitmapsVert[i] = bitmaps_vert_vert[i].getBitmap();
            _bitmaps_horz_vert[i] = bitmaps_horz_vert[i].getBitmap();
        }

        // Controls are found by string ids in the loaded layout, and each is marked as living in a
        // dialog container.
        rangeAllRadio = (Radio)dlg.findById(FrameEngine.getInstance().getStringManager().getIdByString(pContext, "{HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_RANGE_ALL}"));
        rangeAllRadio.setContainerType(ContainerType.Dialog);
        rangeCurrentRadio = (Radio)dlg.findById(FrameEngine.getInstance().getStringManager().getIdByString(pContext, "{HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_RANGE_CURRENT}"));
        rangeCurrentRadio.setContainerType(ContainerType.Dialog);
        rangeFromRadio = (Radio)dlg.findById(FrameEngine.getInstance().getStringManager().getIdByString(pContext, "{HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_RANGE_FROM}"));
        rangeFromRadio.setContainerType(ContainerType.Dialog);
        rangeToRadio = (Radio)dlg.findById(FrameEngine.getInstance().getStringManager().getIdByString(pContext, "{HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_RANGE_TO}"));
        rangeToRadio.setContainerType(ContainerType.Dialog);
        rangePageRadio = (Radio)dlg.findById(FrameEngine.getInstance().getStringManager().getIdByString(pContext, "{HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_RANGE_PAGE}"));
        rangePageRadio.setContainerType(ContainerType.Dialog);

        String rangePageStr = resources.getString(com.rallario.sdk.hshowlib.R.string.HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_RANGE_PAGE);
        String exampleStr = resources.getString(com.rallario.sdk.hshowlib.R.string.HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_STATIC_4);

        // The typed-range radio shows its label followed by the example text.
        rangePageRadio.setCaption(rangePageStr+"  "+exampleStr);

        rangePageEdit = (Edit)dlg.findById(FrameEngine.getInstance().getStringManager().getIdByString(pContext, "{HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_STATIC_4}"));
        rangePageEdit.setContainerType(ContainerType.Dialog);
        targetSlideRadio = (Radio)dlg.findById(FrameEngine.getInstance().getStringManager().getIdByString(pContext, "{HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_PRINT_TARGET_SLIDE}"));
        targetSlideRadio.setContainerType(ContainerType.Dialog);
        targetHandoutRadio = (Radio)dlg.findById(FrameEngine.getInstance().getStringManager().getIdByString(pContext, "{HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_PRINT_TARGET_HANDOUT}"));
        targetHandoutRadio.setContainerType(ContainerType.Dialog);
        targetNoteRadio = (Radio)dlg.findById(FrameEngine.getInstance().getStringManager().getIdByString(pContext, "{HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_PRINT_TARGET_NOTE}"));
        targetNoteRadio.setContainerType(ContainerType.Dialog);

        final Combo handoutCombo = (Combo)dlg.findById(FrameEngine.getInstance().getStringManager().getIdByString(pContext, "{HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_STATIC_P0}"));
        handoutCombo.setContainerType(ContainerType.Dialog);
        final Radio horzRadio = (Radio)dlg.findById(FrameEngine.getInstance().getStringManager().getIdByString(pContext, "{HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_HORZ}"));
        horzRadio.setContainerType(ContainerType.Dialog);
        final Radio vertRadio = (Radio)dlg.findById(FrameEngine.getInstance().getStringManager().getIdByString(pContext, "{HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_VERT}"));
        vertRadio.setContainerType(ContainerType.Dialog);
        final Label handoutLabel = (Label)dlg.findById(FrameEngine.getInstance().getStringManager().getIdByString(pContext, "{HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_STATIC_10}"));
        handoutLabel.setContainerType(ContainerType.Dialog);
        final Combo colorCombo = (Combo)dlg.findById(FrameEngine.getInstance().getStringManager().getIdByString(pContext, "{HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_COLOR}"));
        colorCombo.setContainerType(ContainerType.Dialog);
        final Check hiddenCheck = (Check)dlg.findById(FrameEngine.getInstance().getStringManager().getIdByString(pContext, "{HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_PRINT_HIDDEN}"));
        hiddenCheck.setContainerType(ContainerType.Dialog);
        final Check fitCheck = (Check)dlg.findById(FrameEngine.getInstance().getStringManager().getIdByString(pContext, "{HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_PRINT_FIT}"));
        fitCheck.setContainerType(ContainerType.Dialog);
        final Check borderCheck = (Check)dlg.findById(FrameEngine.getInstance().getStringManager().getIdByString(pContext, "{HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_PRINT_BORDER}"));
        borderCheck.setContainerType(ContainerType.Dialog);
        final Check memoCheck = (Check)dlg.findById(FrameEngine.getInstance().getStringManager().getIdByString(pContext, "{HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_PRINT_MEMO}"));
        memoCheck.setContainerType(ContainerType.Dialog);
        final Check inkCheck = (Check)dlg.findById(FrameEngine.getInstance().getStringManager().getIdByString(pContext, "{HShow___HslAtlExtInt___HslAtlExtInt___IDD_DEFAULT_PRINT_PAGE_IDC_PRINT_INK}"));
        inkCheck.setContainerType(ContainerType.Dialog);

        Button ok = (Button)dlg.findById(R.id.IDC_Ok);
        ok.setContainerType(ContainerType.Dialog);
        Button cancel = (Button)dlg.findById(R.id.IDC_Cancel);
        cancel.setContainerType(ContainerType.Dialog);


        // Choosing slides or notes turns the handout controls off.
        targetSlideRadio.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(targetSlideRadio.getControlChecked())
                    setEnableHandout(false, handoutCombo, horzRadio, vertRadio);
            }
        });

        // Choosing handouts turns them on but keeps the orientation radios off for combo indexes 0
        // to 2.
        targetHandoutRadio.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(targetHandoutRadio.getControlChecked()){
                    setEnableHandout(true, handoutCombo, horzRadio, vertRadio);
                    if(handoutCombo.getSelectedIndex() < 3 ){
                        horzRadio.setControlEnabled(false);
                        vertRadio.setControlEnabled(false);
                    }
                }
            }
        });

        targetNoteRadio.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(targetNoteRadio.getControlChecked())
                    setEnableHandout(false, handoutCombo, horzRadio, vertRadio);
            }
        });

        // Every range radio routes to onClick above to get group behaviour.
        rangeAllRadio.setOnClickListener(this);
        rangeCurrentRadio.setOnClickListener(this);
        rangeFromRadio.setOnClickListener(this);
        rangeToRadio.setOnClickListener(this);
        rangePageRadio.setOnClickListener(this);

        // Only ASCII digits, '-' and ',' may be typed into the page range
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // An editable builder is filtered in place, scanning from the end so each deletion
                // does not shift characters not yet checked.
                if (source instanceof SpannableStringBuilder) {
                    SpannableStringBuilder sourceAsSpannableBuilder = (SpannableStringBuilder)source;
                    for (int i = end - 1; i >= start; i--) {
                        char currentChar = source.charAt(i);
                        if ((currentChar < '0' || currentChar > '9') && currentChar != '-' && currentChar != ',') {
                            sourceAsSpannableBuilder.delete(i, i+1);
                        }
                    }
                    return source;
                } else {
                    // Other sources are copied without disallowed characters, and the dropped
                    // count is kept.
                    StringBuilder filteredStringBuilder = new StringBuilder();
                    int dropCnt = 0;
                    for (int i = start; i < end; i++) {
                        char currentChar = source.charAt(i);
                        if ((currentChar < '0' || currentChar > '9') && currentChar != '-' && currentChar != ',') {
                            dropCnt++;
                        } else {
                            filteredStringBuilder.append(currentChar);
                        }
                    }
                    // Null keeps the input as typed when every character is allowed.
                    if (dropCnt == 0) {
                        return null;
                    }
                    // A styled source gets its spans from start to end minus the dropped count
                    // copied onto the shorter text; a plain source returns the builder.
                    if (source instanceof Spanned) {
                        SpannableString filteredSpannableString = new SpannableString(filteredStringBuilder);
                        TextUtils.copySpansFrom((Spanned) source, start, end - dropCnt, null, filteredSpannableString, 0);
                        return filteredSpannableString;
                    } else {
                        return filteredStringBuilder;
                    }
                }
            }
        };


        rangePageEdit.setFilters(new InputFilter[] {filter});


        final Context dialogContext = pContext;
        final Bitmap[] bitmapsHorz = _bitmapsHorz;
        final Bitmap[] bitmapsVert = _bitmapsVert;

        final Bitmap[] bitmapsHorzHorz = _bitmaps_horz_horz;
        final Bitmap[] bitmapsHorzVert = _bitmaps_horz_vert;

        final Dialog dialog = dlg;

        final Resources res = resources;
        // Combo indexes above 2 turn the orientation radios on. Each selection or orientation
        // change refreshes the preview.
        handoutCombo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

                if(handoutCombo.getSelectedIndex() > 2){
                    horzRadio.setControlEnabled(true);
                    vertRadio.setControlEnabled(true);
                } else {
                    horzRadio.setControlEnabled(false);
                    vertRadio.setControlEnabled(false);
                }

                setHandoutImage(handoutCombo, handoutLabel, vertRadio, bitmapsHorzVert, bitmapsHorzHorz, bitmapsVert, bitmapsHorz);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        horzRadio.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setHandoutImage(handoutCombo, handoutLabel, vertRadio, bitmapsHorzVert, bitmapsHorzHorz, bitmapsVert, bitmapsHorz);
            }
        });

        vertRadio.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setHandoutImage(handoutCombo, handoutLabel, vertRadio, bitmapsHorzVert, bitmapsHorzHorz, bitmapsVert, bitmapsHorz);
            }
        });

        // OK passes the controls, the actor and this dialog to PrintConfirmListener, which checks,
        // stores and starts printing.
        ok.setOnClickListener(new PrintConfirmListener(this, pContext, res, handoutCombo, vertRadio, colorCombo, hiddenCheck, fitCheck, borderCheck, memoCheck, inkCheck, actor, dialog));

        // Cancel hides the keypad, releases the actor and closes the dialog without writing to the
        // parameter set.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.hideKeypad(dialogContext, rangePageEdit);
                actor.release();
                dialog.dismiss();
            }
        });

        int nOption;
        String strInstance;
        // mSet is reset from the actor's default on each show, so OK writes into the set the
        // dialog was filled from.
        HncParameterSet mainSet = actor.getDefault();
        mSet = (mainSet);
        HncParameterSet set = mainSet.getItemSet(16384);

        int nRange = set.getUInt(16384);
        strInstance = set.getString(16385);


        nOption = set.getUInt(16388);
        int nHandoutOrientation = set.getUInt(16393);


        // Paper orientation 1 picks the horz preview family; any other value picks vert.
        int paperOrientation = set.getUInt(16400);
        if(paperOrientation == 1)
            isPageHorz = true;
        else
            isPageHorz = false;

        colorCombo.setSelectedIndex(set.getUInt(16394));

        int nOption_hidden = set.getUInt(16395);
        int nOption_fit = set.getUInt(16397);
        int nOption_border = set.getUInt(16396);
        int nOption_note = set.getUInt(16404);
        int nOption_ink = set.getUInt(16407);

        // These bound the typed page numbers checked in PrintConfirmListener.
        nStartPageNumber = set.getUInt(16398);
        nPageCount = set.getUInt(16399);

        // An unknown range code leaves every range radio unchecked and the edit unchanged.
        switch(nRange){
            case 0:
                rangeAllRadio.setControlChecked(true);
                rangePageEdit.setControlEnabled(false);
                break;
            case 1:
                rangeCurrentRadio.setControlChecked(true);
                rangePageEdit.setControlEnabled(false);
                break;
            case 2:
                rangeFromRadio.setControlChecked(true);
                rangePageEdit.setControlEnabled(false);
                break;
            case 3:
                rangeToRadio.setControlChecked(true);
                rangePageEdit.setControlEnabled(false);
                break;
            case 4:
                rangePageRadio.setControlChecked(true);
                rangePageEdit.setControlEnabled(true);
                break;
            default:
        }

        // The stored page list is shown even when the typed-range radio is not selected.
        rangePageEdit.setText(strInstance);

        // 0: slides, 1-6: handouts (combo index + 1), 7: notes
        switch(nOption)
        {
            case 0:
                targetSlideRadio.setControlChecked(true);
                setEnableHandout(false, handoutCombo, horzRadio, vertRadio);
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                targetHandoutRadio.setControlChecked(true);
                // A stored target of 4 selects combo index 3, which enables the orientation
                // radios.
                handoutCombo.setSelectedIndex(nOption - 1);
                setEnableHandout(true, handoutCombo, horzRadio, vertRadio);
                break;
            case 7:
                targetNoteRadio.setControlChecked(true);
                setEnableHandout(false, handoutCombo, horzRadio, vertRadio);
                break;
            default:
        }

        // Stored orientation 0 checks horz and any other value checks vert. This matches the 0 or
        // 1 that OK writes under key 16393.
        if (nHandoutOrientation == 0) {
            horzRadio.setControlChecked(true);
        } else {
            vertRadio.setControlChecked(true);
        }

        // Options stored as 1 give the check control 1; anything else gives 2.
        hiddenCheck.setControlChecked((nOption_hidden == 1? 1: 2));
        borderCheck.setControlChecked((nOption_border == 1? 1: 2));
        fitCheck.setControlChecked((nOption_fit == 1? 1: 2));
        memoCheck.setControlChecked((nOption_note == 1? 1: 2));
        inkCheck.setControlChecked((nOption_ink == 1? 1: 2));

        // Non-blocking. Closing the dialog in any way also hides the keypad and releases the actor
        // through the listener.
        dlg.setBlockingOption(false);
        dlg.setDialogListener(new Dialog.IDialogListener() {
            @Override
            public boolean onClickOwnCloseButton(Dialog dialog) {
                return false;
            }

            @Override
            public void onCloseDialog(Dialog dialog) {
                DialogUtil.hideKeypad(dialogContext, rangePageEdit);
                actor.release();
            }
        });
        // Shown centred over the frame.
        dlg.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);

    }
}
