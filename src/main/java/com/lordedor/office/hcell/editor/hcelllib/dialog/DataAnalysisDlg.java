/*
 * Collects two range references from pick-range edit fields, checks each against the active
 * document, and stores them in the parameter set before the actor executes. Each edit has a
 * companion button that starts and ends picking a range on the sheet. The button's caption doubles
 * as its mode flag: it holds either the pick-area text or the finish text, and
 * togglePickRangeButtonImage swaps the caption and bitmap together. The close-button and touch
 * callbacks use the inherited isPicked, isMoved and lastFocusPickRangeEdit state to keep that look
 * in step with the drag in progress.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.hcell.HclDoc;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.lordedor.office.hcell.editor.hcelllib.control.PickRangeEdit;
import com.rallario.sdk.suitelib.R;

public class DataAnalysisDlg extends HclRangePickableDialog implements OnClickListener {
	private static final String TAG = "DataAnalysisDlg";
	private PickRangeEdit colEdit;
	private PickRangeEdit rowEdit; 
	private Button colEditBtn;		
	private Button rowEditBtn;		
	private DialogButton ok;
	private DialogButton cancel;
	/**
	 * These are the two button looks, cached in getControls so that toggling never reloads the
	 * drawables.
	 */
	private Bitmap setImage;
	private Bitmap pickImage;

	public DataAnalysisDlg() {
		super();
	}

	@Override
	public void addListener() {
		// The superclass setup runs first; both edits then report focus changes to this dialog,
		// and onClickOwnCloseButton later relies on lastFocusPickRangeEdit to find the edit being
		// picked.
		super.addListener();
		Log.d(TAG, "addListener():" + "");

		colEdit.setOnFocusChangeListener(this);
		rowEdit.setOnFocusChangeListener(this);
		colEditBtn.setOnClickListener(this);
		rowEditBtn.setOnClickListener(this);

		ok.setOnClickListener(this);
		cancel.setOnClickListener(this);
	}

	@Override
	public void getControls() {
		super.getControls();
		Log.d(TAG, "getControls():" + "");
		
		ok = (DialogButton)findById(R.id.IDC_Ok);
		cancel = (DialogButton)findById(R.id.IDC_Cancel);

		// rowEdit is paired with rowEditBtn; its text is stored under item 16385 and colEdit's
		// text under 16386.
		rowEdit = (PickRangeEdit) findById(R.id.HCell___HclActionBase___ActionBase___IDD_DATA_ANALYSIS_EDIT_1);		
		colEdit = (PickRangeEdit) findById(R.id.HCell___HclActionBase___ActionBase___IDD_DATA_ANALYSIS_EDIT_2);
		rowEditBtn = (Button) findById(R.id.IDC_BUTTON_ANALYSIS_1);
		colEditBtn = (Button) findById(R.id.IDC_BUTTON_ANALYSIS_2);		

	    colEdit.setmOption(8);
	    rowEdit.setmOption(8);
		
		// The casts assume both drawables are bitmap drawables.
		BitmapDrawable pickRange = (BitmapDrawable)context.getResources().getDrawable(R.drawable.sm_pick_range);
		BitmapDrawable setRange = (BitmapDrawable)context.getResources().getDrawable(R.drawable.sm_set_range);

		pickImage = pickRange.getBitmap();
		setImage = setRange.getBitmap();

		// The captions are hidden but still set, because togglePickRangeButtonImage compares the
		// caption with the pick-area string to decide the current mode. Each button therefore has
		// to start with that string.
		String strPickRange = context.getResources().getString(R.string.hcell_tooltip_select_area);		
		colEditBtn.setVisibleCaption(false);
		rowEditBtn.setVisibleCaption(false);
		colEditBtn.setCaption(strPickRange);
		rowEditBtn.setCaption(strPickRange);
	}

	@Override
	public void init() {
		// This relies on super.init having set context, which is used on the next line and is not
		// assigned in this class.
		super.init();
		
		int defaultResId = FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "hcell_data_analysis_dlg.xml");
		dialog = Loader.getInstance().loadDialog(context, defaultResId);
	}

	@Override
	public void onClick(View view) {
		if (view == ok) {
			String rangeRef1 = rowEdit.getEditText();
			String rangeRef2 = colEdit.getEditText();
			Resources res = context.getResources();
			
			// The dialog refuses only when both fields are empty. If just one field is empty, it
			// passes and is stored as an empty string; for example, a row of "A1:A5" with an empty
			// column reaches the checks, and only the row text is validated.
			if(rangeRef1.length() == 0 && rangeRef2.length() == 0) {
				String errorMsg = res.getString(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_INVALID_REF);
				
				new MessageBox.Builder(context, FrameEngine.getInstance().getFrame(),
						MessageBox.MessageBoxCategory.OkCategory,
						MessageBox.MessageBoxIconType.ErrorType,
						res.getString(R.string.IDS_HCellMessageBoxTitle),
						errorMsg).show();
				
				return ;
			}
			
			// The context must be the HCell instance, because validation uses the document from
			// its view layout.
			HclDoc doc = ((HCell)context).mHclViewLayout.doc;
			if(rangeRef1.length() != 0 && !doc.isValidRanges(rangeRef1, false, false, false, false, false, false)) {
				String errorMsg = res.getString(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_INVALID_REF);
				new MessageBox.Builder(context, FrameEngine.getInstance().getFrame(),
						MessageBox.MessageBoxCategory.OkCategory,
						MessageBox.MessageBoxIconType.ErrorType,
						res.getString(R.string.IDS_HCellMessageBoxTitle),
						errorMsg).show();				

				return;
			}
			
			// The row text is stored before the column text is checked. If the column is then
			// rejected, the row value is already in the set while the dialog stays open.
			set.setString(16385, rangeRef1);
						
			if(rangeRef2.length() != 0 && !doc.isValidRanges(rangeRef2, false, false, false, false, false, false)) {
				String errorMsg = res.getString(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_INVALID_REF);
				new MessageBox.Builder(context, FrameEngine.getInstance().getFrame(),
						MessageBox.MessageBoxCategory.OkCategory,
						MessageBox.MessageBoxIconType.ErrorType,
						res.getString(R.string.IDS_HCellMessageBoxTitle),
						errorMsg).show();				

				return;
			}
			
			set.setString(16386, rangeRef2);
						
			actor.executeAndDismiss(set, dialog);
		}

		else if (view == cancel) {			
			// Cancel only closes the dialog and writes nothing to the set.
			dialog.dismiss();
		}
		
		else if (view == colEditBtn) {
			// Focus moves to the edit before onPick so that the inherited pick handling sees it as
			// the target. The button look is flipped and redrawn ahead of that call.
			colEdit.requestFocus();
			togglePickRangeButtonImage(colEditBtn);
			colEditBtn.invalidateView();
			onPick(colEditBtn);
		} 
		
		else if (view == rowEditBtn) {
			rowEdit.requestFocus();
			togglePickRangeButtonImage(rowEditBtn);
			rowEditBtn.invalidateView();
			onPick(rowEditBtn);
		}
	}
	
	/**
	 * If the caption equals the pick-area text, the button switches to the set image and the
	 * finish caption; any other caption returns it to the pick look.
	 */
	private void togglePickRangeButtonImage(Button btn) {
		String strPickRange = context.getResources().getString(R.string.hcell_tooltip_select_area);
		String strSetRange = context.getResources().getString(R.string.hcell_tooltip_finish_select_area);
		
		if (btn.getCaption().equals(strPickRange)) {
			btn.setBitmap(setImage);
			btn.setCaption(strSetRange);
		} else {
			btn.setBitmap(pickImage);
			btn.setCaption(strPickRange);
		}
	}
		
	@Override
	public boolean onClickOwnCloseButton(Dialog dlg) {
		// When no pick is active, the close is reported as not handled.
		if (false == isPicked) {
			return false;
		}
		
		Button pickBtn = null;

		// The button chosen is the one paired with whichever edit had focus last; if neither edit
		// matches, pickBtn stays null, and onPick is still called with it.
		if (lastFocusPickRangeEdit == colEdit) {
			pickBtn = colEditBtn;
		} else if (lastFocusPickRangeEdit == rowEdit) {
			pickBtn = rowEditBtn;
		}
		
		onPick (pickBtn);

		if (pickBtn != null) {
			togglePickRangeButtonImage(pickBtn);

			String strPickRange = context.getResources().getString(R.string.hcell_tooltip_select_area);
			// The toggle above has already changed the caption. It is then forced to the pick-area
			// text, so the button ends in pick mode whichever way the toggle went.
			pickBtn.setCaption(strPickRange);

			return true;
		}
		
		return false;
	}
	
	@Override
	public void onTouchMove(float touchX, float touchY) {
		// On the first move of a drag, while no pick is active and nothing has moved yet, the
		// focused edit's button is flipped before the superclass handles the move.
		if (false == isPicked && false == isMoved) {
			if (colEdit.isFocused()) {
				togglePickRangeButtonImage(colEditBtn);
			} else if (rowEdit.isFocused()) {
				togglePickRangeButtonImage(rowEditBtn);
			}
		}
		super.onTouchMove(touchX, touchY);
	}
	
	@Override
	public void onTouchUp(float touchX, float touchY) {
		// At touch-up after a drag that moved while no pick was active, the button is flipped a
		// second time. The move-then-release pair therefore returns it to its earlier look.
		if (false == isPicked && isMoved) {
			if (colEdit.isFocused()) {
				togglePickRangeButtonImage(colEditBtn);
			} else if (rowEdit.isFocused()) {
				togglePickRangeButtonImage(rowEditBtn);
			}
		}
		super.onTouchUp(touchX, touchY);
	}
	
	@Override
	public void show() {
		super.show();
	}
	
}
