/*
 * Runs the spreadsheet print dialog: init loads the phone or tablet layout, getControls binds its
 * widgets, addListener wires them, and show resets the defaults before displaying it. Pressing OK
 * turns the radio, spin and check states into integer entries in the shared set and into extras on
 * an Intent, prepares a timestamped output folder, and then checks the range with the view. If the
 * view accepts it, set goes to PrintAdapter, which prints a PDF titled after the document. As the
 * user changes the range and target radios, their listeners enable or disable the page spins and
 * the hidden-sheet check.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;

import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.androidpc.common.util.DeviceUtil;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.rallario.sdk.suitelib.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PrintDlg extends HclDialog {


	/**
	 * Return codes of checkPrint: the package is installed but disabled, installed and enabled, or
	 * not installed.
	 */
	protected static final int DOMP_DISABLE = 0;
	protected static final int DOMP_ENABLE = 1;
	protected static final int DOMP_NOT_INSTALL = 2;

	public static final int HCL_PR_RANGE_ALL = 0;           // 문서의 모든 페이지를 프린트한다.
	public static final int HCL_PR_RANGE_CUSTOM = 1;        // 지정범위를 프린트한다.

	public static final int HCL_PR_WHAT_ALLSHEET = 0;        //모든 쉬트를 인쇄
	public static final int  HCL_PR_WHAT_SELECTRANGE = 1;     //선택범위본문 인쇄
	public static final int  HCL_PR_WHAT_CURRENTSHEET = 2;    //현재 쉬트 인쇄
	public static final int  HCL_PR_WHAT_SELECTSHEET = 3;    //선택 쉬트 인쇄

	Radio printRangeAll;
	Radio printRangeCustom;
	Spin startPage;
	Spin endPage;
	Radio printTargetAll;
	Radio printTargetCurrentRange;
	Radio printTargetCurrentSheet;
	Radio printTargetRangeSheet;
	Check printHiddenSheet;

	DialogButton ok;
	DialogButton cancel;
	
	private String strOutPath;
	private String image_name = "MobilePrint.png";
	private String svg_name = "MobilePrint.svg";
	private String pdf_name = "MobilePrint.pdf";

	/**
	 * Output device and format codes; of these, only HCL_PR_DEVICE_CAIRO_PDF is written into set
	 * in this class, under key 16420.
	 */
	public static final int HNCDR_FMT_PNG = 3;
	public static final int HCL_PR_DEVICE_IMAGE = 2;
	public static final int HCL_PR_DEVICE_CAIRO_PDF = 5;
	public static final int HCL_PR_DEVICE_CAIRO_SVG = 6;
	
	public static final int HCELL_PRINT_IMAGE_DEFAULT_DEPTH = 24;
	
	private int image_dpi = 300;
	
	/**
	 * Keys of the Intent extras filled in by the OK handler; the two range-type values are
	 * alternatives stored under PRINT_PAGE_RANGE_OPTION.
	 */
	public String PRINT_PAGE_RANGE_OPTION = "range_type_key";
	public String PRINT_RANGE_TYPE_VALUE_ALL_OPTION = "range_type_value_all";
	public String PRINT_RANGE_TYPE_VALUE_PAGES_OPTION = "range_type_value_pages";
	public String PRINT_PAGE_NUM_OPTION = "page_num";
	public String PRINT_ORIENTATION_OPTION = "orientation";
	public String PRINT_COLOUR_OPTION = "colour";
	public String PRINT_PAPER_SIZE_OPTION = "paper_size";
	public String CALLER_MODULE_INDEX = "quotcaller_module_index";
	public String IS_CALLER_MODULE_EDITOR = "quotis_caller_editor";
	
	
	/**
	 * Looks the package up by name. A missing package maps to DOMP_NOT_INSTALL; otherwise its
	 * ApplicationInfo.enabled flag chooses DOMP_ENABLE or DOMP_DISABLE.
	 */
	private int checkPrint(HCell context) {

		boolean istrue=false;

		try {
			PackageManager pm = context.getPackageManager();
			ApplicationInfo pi = pm.getPackageInfo("com.lordedor.mobileprint", 0).applicationInfo;
			istrue = pi.enabled;
		} catch (PackageManager.NameNotFoundException e) {
			return DOMP_NOT_INSTALL;
		}
		
		if (istrue) return DOMP_ENABLE;
		return DOMP_DISABLE;
	}
	
	/**
	 * Resets the dialog to its defaults each time show runs: all pages, page spins disabled,
	 * current sheet as target, and the hidden-sheet box disabled, which is the state the radio
	 * listeners give for these choices.
	 */
	private void initControl() {
		printRangeAll.setControlChecked(true);
		startPage.setControlEnabled(false);
		endPage.setControlEnabled(false);
		printTargetCurrentSheet.setControlChecked(true);		
		printHiddenSheet.setControlEnabled(false);
	}

	/**
	 * Chooses a base directory, makes sure a MobilePrint folder exists there, and creates a fresh
	 * subfolder for this call whose absolute path is kept in strOutPath.
	 */
	private void makePrintFolderPath() {
		
		HCell context = (HCell)FrameEngine.getInstance().getFrameActivity();

		boolean mExternalStorageAvailable = false;
		boolean mExternalStorageWriteable = false;
		String state = Environment.getExternalStorageState();
		mExternalStorageAvailable  = state.equals(Environment.MEDIA_MOUNTED);
		mExternalStorageWriteable = state.equals(Environment.MEDIA_MOUNTED_READ_ONLY);

		File externalCacheDir = null;

		// The external cache dir is requested only while storage is mounted; when it is not
		// requested or comes back null, the fallback below tries the external files dir.
		if (mExternalStorageAvailable) {
			externalCacheDir = context.getExternalCacheDir();
		}

		// fallback 
		if (externalCacheDir == null)
		{
			if (!mExternalStorageWriteable)
			{
				externalCacheDir = context.getExternalFilesDir(null);
			}
		}

		// The 14-digit timestamp keeps the fallback folder name and the per-call subfolder name
		// distinct for presses made in different seconds.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
		String format_string = sdf.format(new Date());

		File folderForPrint = new File(externalCacheDir, "MobilePrint");
		// A plain file named MobilePrint would block mkdirs, so it is deleted; if the delete
		// fails, a timestamped sibling folder is used instead.
		if (folderForPrint.exists())
		{
			if (folderForPrint.isFile())
			{
				if (!folderForPrint.delete())
				{
					folderForPrint = new File(externalCacheDir, "MobilePrint_"+format_string);
				}
			}
		}
		folderForPrint.mkdirs();
		folderForPrint.exists();
		folderForPrint.isDirectory();

		// An existing subfolder with the same name is cleared with rm; if that fails, the new path
		// is nested inside it as fallback_ plus its name.
		File printfile = new File(folderForPrint, "hcell_viewer_images_at_"+format_string);
		strOutPath = printfile.getAbsolutePath();
		if (printfile.exists()) {
			if (rm(printfile) != true){
				printfile = new File(strOutPath, "fallback_"+printfile.getName());
				strOutPath = printfile.getAbsolutePath();
			}
		}
		// Rebuilt from strOutPath so that mkdirs creates whichever of the two paths was chosen.
		printfile = new File(strOutPath);
		printfile.mkdirs();
	}


	/**
	 * Deletes a file or a directory tree depth first and returns true when the path did not exist.
	 * A child that fails to delete is only scheduled with deleteOnExit, so the result reflects
	 * just the final delete of the top entry, and that delete fails while any child remains.
	 */
	public boolean rm(File file) {
		if (!file.exists()) return true;
		File[] children = file.listFiles();
		if (children != null) for (File child : children) {
			if (child.isDirectory()) rm(child);
			else {
				if (!child.delete())child.deleteOnExit();
			}
		}
		boolean res = file.delete();
		if (!res) file.deleteOnExit();
		return res;
	}
	public void setDPI(int dpi) {
		image_dpi = dpi;
	}
	/**
	 * Wires OK, Cancel and the radio listeners; each one is skipped when its field is null, so
	 * getControls has to have run first.
	 */
	@Override
	public void addListener() {
		if (ok != null) {
			ok.setContainerType(Attribute.ContainerType.Dialog);			
			ok.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v) {

					HCell context = (HCell)FrameEngine.getInstance().getFrameActivity();

					if (context != null) {

						// Falls back to the bare action when no activity handles the category.
					    Intent i = new Intent("com.directoffice.android.intent.action.CHOOSE_PRINTER_AND_SETTINGS");
					    i.addCategory("com.directoffice.android.intent.action"); 
					    
					    if(context.getApplicationContext().getPackageManager().queryIntentActivities(i, PackageManager.GET_INTENT_FILTERS).size()==0){
					    	i.removeCategory("com.directoffice.android.intent.action"); 
					    }
					    
						i.putExtra("com.directoffice.android.intent.extra.DELETE_FILES", true);
					    
						// Each OK press recomputes strOutPath and creates a new timestamped folder
						// before any settings are written.
						makePrintFolderPath();
						set.setInt(16392, 6, 1);
						set.setInt(16393, 6, 1);

						// The paper size is passed as a short, and the orientation comes from the
						// document's page direction.
						i.putExtra(PRINT_PAPER_SIZE_OPTION, (short) 9);
						i.putExtra(PRINT_ORIENTATION_OPTION,context.mHclViewLayout.doc.getPageDirection());
					    i.putExtra(CALLER_MODULE_INDEX, 1);
					    i.putExtra(IS_CALLER_MODULE_EDITOR,true);					    
					   
					    // Key 16388 records the range mode: 0 for all pages, 1 for a custom range
					    // whose bounds go to keys 16390 and 16391.
					    if(printRangeAll.getControlChecked()== true)
					    {
					    	set.setInt(16388, 6, 0);
					    	i.putExtra(PRINT_PAGE_RANGE_OPTION, PRINT_RANGE_TYPE_VALUE_ALL_OPTION);
                                                
					    }
					    else	//print range All 이 아니고, Custom일때
					    {
					    	int nStart = (int)startPage.getCur();
					    	int nEnd   = (int)endPage.getCur();
					    	
					    	//Start페이지가 최종페이지보다 클 경우, 페이지를 바꿔서 출력하기 위해서 
					    	if(nStart>nEnd){
					    		int nTmp = nStart;
					    		nStart = nEnd;
					    		nEnd = nTmp;
					    	}
					    	
					    	set.setInt(16388, 6, 1);

					    	set.setInt(16390, 6, nStart);	
					    	set.setInt(16391, 6, nEnd);
					    	
					    	i.putExtra(PRINT_PAGE_RANGE_OPTION, PRINT_RANGE_TYPE_VALUE_PAGES_OPTION);
					    	// For example, spins at 5 and 2 are swapped, so keys 16390 and 16391
					    	// get 2 and 5 and the extra reads "2-5".
					    	i.putExtra(PRINT_PAGE_NUM_OPTION, nStart +"-"+nEnd);
					    }
					    
					    // Key 16389 takes one of the HCL_PR_WHAT values, and the final else covers
					    // the selected-sheets radio. Only the all-sheets target also writes key
					    // 16436: 1 when the hidden-sheet box is checked, 0 otherwise.
					    if(printTargetAll.getControlChecked() == true)				    	
					    { 
							set.setInt(16389 , 6, HCL_PR_WHAT_ALLSHEET);
							set.setInt(16436, 6, printHiddenSheet.getControlChecked()==1?1:0);
					    }
					    else if(printTargetCurrentRange.getControlChecked()==true)
					    	set.setInt(16389, 6, HCL_PR_WHAT_SELECTRANGE);
					    else if(printTargetCurrentSheet.getControlChecked()==true)
						    set.setInt(16389, 6, HCL_PR_WHAT_CURRENTSHEET);
					    else // printTargetRangeSheet
					    	set.setInt(16389, 6, HCL_PR_WHAT_SELECTSHEET);
					    
					    // Read back from set so that the flag follows the target stored just
					    // above.
					    boolean printAllSheets = false;
					    if (set.getInt(16389) == HCL_PR_WHAT_ALLSHEET ) {
					    	printAllSheets = true;
					    }

					    // Both view checks must pass; if either fails, nothing is printed and the
					    // dialog stays open.
					    if(context.mHclViewLayout.hclView.CheckPrintableRange(printAllSheets)&&
					    		context.mHclViewLayout.hclView.CheckPrintableRangeInSet(set))
					    {
						    DeviceUtil.isChinaSalesRegion();
						    String strPdfTitle = null;
						    String szTitle = context.mHclViewLayout.doc.getDocTitle();
						    // Only the last extension is removed: "a.b.xlsx" becomes "a.b", and a
						    // title without a dot is used whole.
						    if ( szTitle.contains(".") ) 
							    strPdfTitle = szTitle.substring(0, szTitle.lastIndexOf("."));
						    else
							    strPdfTitle = szTitle;
						    // The PDF device code is written last, just before set is handed to
						    // PrintAdapter together with the dialog's own context.
						    set.setInt(16420,6,HCL_PR_DEVICE_CAIRO_PDF);
						    new PrintAdapter(PrintDlg.this.context,set).print(strPdfTitle);
					      if(dialog != null) dialog.dismiss();
					    }					    
					}	
				}   		     	
			});

		}

		if (cancel != null) {
			cancel.setContainerType(Attribute.ContainerType.Dialog);
			cancel.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v) {
					// Closes the dialog, and no key in set is written.
					dialog.dismiss();
				}
			});

		}

		if (printRangeAll != null) {
			printRangeAll.setContainerType(Attribute.ContainerType.Dialog);
			// Only the radio that becomes checked acts, so choosing All pages disables both spins
			// and choosing Custom below enables them.
			printRangeAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					if (isChecked) {
						startPage.setControlEnabled(false);
						endPage.setControlEnabled(false);
					}
				}});
		}

		if (printRangeCustom != null) {
			printRangeCustom.setContainerType(Attribute.ContainerType.Dialog);
			printRangeCustom.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					if (isChecked) {
						startPage.setControlEnabled(true);
						endPage.setControlEnabled(true);
					}
				}});
		}

		if (printTargetAll != null) {
			printTargetAll.setContainerType(Attribute.ContainerType.Dialog);
			// The hidden-sheet box is enabled only when All sheets becomes checked and the
			// document reports at least one hidden sheet. Unchecking the radio, a missing activity
			// or a zero count disables it.
			printTargetAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					
					HCell context = (HCell) FrameEngine.getInstance().getFrameActivity();
					
					if (context == null) {
						printHiddenSheet.setControlEnabled(false);
						return;
					}
					
					int hiddenCount = context.mHclViewLayout.doc.getHiddenSheets();
					
					if (isChecked && hiddenCount > 0) {
						printHiddenSheet.setControlEnabled(true);
					} else {
						printHiddenSheet.setControlEnabled(false);
					}
				}});
		}
	}

	@Override
	public void getControls() {
				
		// Some widgets are found by resource id and others by a braced string key.
		ok = (DialogButton) this.findById(R.id.IDC_Ok);
		cancel = (DialogButton) this.findById(R.id.IDC_Cancel);

		printRangeAll = (Radio) this.findById("{HCell___HclActionBase___ActionBase___IDD_PRINT_BASE_IDC_PRINT_RANGE_ALL}");
		printRangeCustom = (Radio) this.findById("{HCell___HclActionBase___ActionBase___IDD_PRINT_BASE_IDC_PRINT_RANGE_CUSTOM}");
		startPage = (Spin) this.findById(R.id.HCell___HclActionBase___ActionBase___IDD_PRINT_BASE_IDC_START_PAGE);
		endPage = (Spin) this.findById(R.id.HCell___HclActionBase___ActionBase___IDD_PRINT_BASE_IDC_END_PAGE);
		printTargetAll = (Radio) this.findById("{HCell___HclActionBase___ActionBase___IDD_PRINT_BASE_IDC_PRINT_TARGET_ALL}");
		printTargetCurrentRange = (Radio) this.findById("{HCell___HclActionBase___ActionBase___IDD_PRINT_BASE_IDC_PRINT_TARGET_CURRENT_RANGE}");
		printTargetCurrentSheet = (Radio) this.findById("{HCell___HclActionBase___ActionBase___IDD_PRINT_BASE_IDC_PRINT_TARGET_CURRENT_SHEET}");
		printTargetRangeSheet = (Radio) this.findById("{HCell___HclActionBase___ActionBase___IDD_PRINT_BASE_IDC_PRINT_TARGET_RANGE_SHEET}");	
		printHiddenSheet = (Check) this.findById("{HCell___HclActionBase___ActionBase___IDD_PRINT_BASE_IDC_PRINT_HIDDEN_SHEET}");
	}
	@Override
	public void init() {

		// context and set come from the actor; set is the shared settings object that the OK
		// handler fills and PrintAdapter receives.
		context = actor.getContext();
		set	= actor.getDefault();

		Loader loader = Loader.getInstance();
		
		boolean isPhoneUI = FrameEngine.getInstance().getSkin().isPhoneUI();
		// Phone skins load the p_ prefixed layout, and other skins load the regular one.
		String uxPath = isPhoneUI ? "p_hcell_print_page_dlg.xml" : "hcell_print_page_dlg.xml";
		
		int id = FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, uxPath);

		dialog = loader.loadDialog(context, id);
		
	}
	
	@Override
	public void show() {
		
		initControl();
		
		// When init produced no dialog, show only resets the controls.
		if (dialog != null) {
			dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
		}
	}	
}
