/*
 * Second-level dialog that asks for a result cell or range, typed or picked on the sheet, and
 * builds a scenario summary from it. setParentDlg borrows the parent scenario dialog's context,
 * parameter set and actor, and hides that parent. show then makes the parent non-modal and resets
 * the pick controls. SaveResult checks the text, hands it to the document and, on success, runs
 * the summary and dismisses both dialogs; the Cancel and not-picking close paths instead re-show
 * the parent, make it modal again and reload its data. The pick button's caption doubles as its
 * state, and button clicks and touch gestures on the sheet toggle it.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.hcell.HclDoc;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.lordedor.office.hcell.editor.hcelllib.control.PickRangeEdit;
import com.rallario.sdk.suitelib.R;

public class DataScenarioSummeryDlg extends HclRangePickableDialog {
	/**
	 * Edit holding the result range text that SaveResult reads; it is the only edit matched
	 * against lastFocusPickRangeEdit in onClickOwnCloseButton.
	 */
	public PickRangeEdit ChageCell ;
	public Button ChageCellBtn;

	private DialogButton ok ;
	private DialogButton cancel ;
	private HclDoc doc;
	private DataScenarioDlg mParentDlg;

	public int m_nFlag;
	/**
	 * Loaded once in getControls: setImage marks a pick in progress and pickImage the idle state.
	 */
	private Bitmap setImage;
    private Bitmap pickImage;
	/**
	 * Returns false only for an empty entry or a failed sheet check; any result from
	 * saveScenarioSummary, error codes included, returns true, and only a zero result closes the
	 * dialogs.
	 */
	public boolean SaveResult()
	{
		String strTarget = ChageCell.getEditText().toString();
		if(strTarget.isEmpty() == true)
		{
			MessageBox.Builder messagebox;
			messagebox = new MessageBox.Builder(context,
					FrameEngine.getInstance().getFrame(),
					MessageBox.MessageBoxCategory.OkCategory,
					MessageBox.MessageBoxIconType.ErrorType,
					context.getResources().getString(R.string.IDS_HCellMessageBoxTitle),
					context.getResources().getString(R.string.IDS_MSG_RESULT_CELL));

			messagebox.show();
			return false;
		}



		// The warning text is passed in for isThisSheetFormParseEditCell to use; a false result
		// leaves this dialog open with the entry unchanged.
		String errmessage = context.getResources().getString(
				R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_WARN_MUST_CURSHEET);
		if(!doc.isThisSheetFormParseEditCell(strTarget, errmessage)) {
			return false;
		}

		int nRet = doc.saveScenarioSummary(strTarget);

		// Non-zero codes other than 136, 137 and 138 match no case, so they show no message and
		// the dialog stays open.
		if(nRet != 0)
		{
		      switch(nRet)
		      {
		          case 136:// cell Has Formula
		              {
							MessageBox.Builder messagebox;
							messagebox = new MessageBox.Builder(context,
									FrameEngine.getInstance().getFrame(),
									MessageBox.MessageBoxCategory.OkCategory,
									MessageBox.MessageBoxIconType.ErrorType,
									context.getResources().getString(R.string.IDS_HCellMessageBoxTitle),
									context.getResources().getString(R.string.IDS_MODIFYCELL_HAS_FORMULA));

							messagebox.show();

		              }
		              break;
		          case 137:// Invalid Ref Type
		              {

							MessageBox.Builder messagebox;
							messagebox = new MessageBox.Builder(context,
									FrameEngine.getInstance().getFrame(),
									MessageBox.MessageBoxCategory.OkCategory,
									MessageBox.MessageBoxIconType.ErrorType,
									context.getResources().getString(R.string.IDS_HCellMessageBoxTitle),
									context.getResources().getString(R.string.IDS_INVALID_REF));

							messagebox.show();

		              }
		              break;

		          case 138:
		              {

							MessageBox.Builder messagebox;
							messagebox = new MessageBox.Builder(context,
									FrameEngine.getInstance().getFrame(),
									MessageBox.MessageBoxCategory.OkCategory,
									MessageBox.MessageBoxIconType.ErrorType,
									context.getResources().getString(R.string.IDS_HCellMessageBoxTitle),
									context.getResources().getString(R.string.IDS_MSG_TOOMANY_MODIFY_CELL));

							messagebox.show();

		              }
		              break;

		      }

		}
		else
		{
			// On success the summary is generated first, then the parent and this dialog are
			// closed and the actor borrowed from the parent is released.
			doc.doScenarioSummary();
			mParentDlg.dialog.dismiss();
			actor.release();
			dialog.dismiss();
		}
		return true;
	}
	@Override
    public void addListener () {
		super.addListener();
		if(ok != null)
		{
			ok.setContainerType(Attribute.ContainerType.Dialog);
			ok.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					SaveResult();
				}
			});
		}
		if(cancel != null)
		{
			cancel.setContainerType(Attribute.ContainerType.Dialog);
			cancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					// Cancel undoes what setParentDlg and show did to the parent: it re-shows it,
					// restores modality and refreshes its data before this dialog is dismissed.
					mParentDlg.dialog.getNativeWidget().show();
					mParentDlg.dialog.setModal(true);

					mParentDlg.initData();
					dialog.dismiss();

				}
			});
		}
		ChageCell.setOnFocusChangeListener(this);
		ChageCellBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Focus moves to the edit first because the touch handlers below act only while
				// ChageCell is focused; the caption toggle runs before onPick.
				ChageCell.requestFocus();
				togglePickRangeButtonImage(ChageCellBtn);
				onPick((Button)ChageCellBtn);
			}


		});
	}

	@Override
	public void getControls () {
		super.getControls();
		ChageCell = (PickRangeEdit)findById(R.id.HCell___HclActionBase___ActionBase___IDD_SCENARIO_SUMMERY_IDC_EDIT_RESULTRANGE);
		ChageCellBtn = (Button)findById(R.id.IDC_BUTTON_RESULTRANGE);
        ok = (DialogButton)findById(R.id.IDC_Ok);
		cancel = (DialogButton)findById(R.id.IDC_Cancel);
		
		// Both drawables are cast to BitmapDrawable, and their bitmaps are cached for
		// togglePickRangeButtonImage and the close handler.
		BitmapDrawable image = (BitmapDrawable)context.getResources().getDrawable(R.drawable.sm_pick_range);		
		BitmapDrawable image_set = (BitmapDrawable)context.getResources().getDrawable(R.drawable.sm_set_range);				
        pickImage = image.getBitmap();
        setImage = image_set.getBitmap();
        
	}
	protected boolean bInitStart;

	@Override
    public void init () {
		super.init();
		// context is cast to HCell here to reach the document, so it must already be set, as
		// setParentDlg does.
		doc = ((HCell)context).mHclViewLayout.doc;
        dialog = Loader.getInstance().loadDialog(context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "dlg_hcell___hclactionbase___actionbase___idd_scenario_summery_.xml"));
	}

	/**
	 * Puts the pick button back to the select-area caption, which togglePickRangeButtonImage
	 * treats as the idle state.
	 */
	public void initData() {
		ChageCell.setFocusable (true);
		ChageCell.setmOption(8);
		ChageCellBtn.setVisibleCaption (false);
		ChageCellBtn.setCaption(context.getResources().getString(R.string.hcell_tooltip_select_area));
	}
	@Override
	public boolean onClickOwnCloseButton(Dialog dialog) {
		boolean ret = false;

		// With no active pick the close acts like Cancel and returns false; during a pick it ends
		// the pick through onPick and returns true only when the focused edit maps to a button,
		// which is then reset to the idle image and caption.
		if (isPicked == false) {
			mParentDlg.dialog.getNativeWidget().show();
			mParentDlg.dialog.setModal(true);		
			
			mParentDlg.initData();
			dialog.dismiss();

		} else {

			Button focusBtn = null;

			if (lastFocusPickRangeEdit == ChageCell) {
				focusBtn = this.ChageCellBtn;
			}

			onPick(focusBtn);
			if (focusBtn != null) {
				focusBtn.setBitmap(pickImage);
				focusBtn.setCaption(context.getResources().getString(R.string.hcell_tooltip_select_area));
				ret = true;
			}
		}
		return ret;
	}

	@Override
	public void onCloseDialog(Dialog dialog) {

		// The parent is restored only while its view context still exists; otherwise
		// super.onCloseDialog is skipped too.
		if(mParentDlg.dialog.getViewContext() != null){
			mParentDlg.dialog.getNativeWidget().show();
			mParentDlg.dialog.setModal(true);
			
			mParentDlg.initData();
			super.onCloseDialog(dialog);
		}




	}
    
    /**
     * Caption equality is the state test: the select-area caption switches to setImage with the
     * finish caption, and any other caption switches back to pickImage with select-area.
     */
    private void togglePickRangeButtonImage(Button pickBtn) {
        
        if (pickBtn.getCaption().equals(context.getResources().getString(R.string.hcell_tooltip_select_area))) {
            pickBtn.setBitmap(setImage);
            pickBtn.setCaption(context.getResources().getString(R.string.hcell_tooltip_finish_select_area));
        } else {
            pickBtn.setBitmap(pickImage);
            pickBtn.setCaption(context.getResources().getString(R.string.hcell_tooltip_select_area));
        }
    }
    @Override
    public void onTouchMove (float x, float y) {
    	
        // A move seen while isPicked and isMoved are both false, with the edit focused, flips the
        // button before the base class handles it; onTouchUp flips it again when the gesture ends
        // with isMoved true and isPicked false.
        if (isPicked == false && isMoved == false) {
            if (ChageCell.isFocused()) {
                togglePickRangeButtonImage(ChageCellBtn);
            } 
        }
        super.onTouchMove(x, y);
    }
    
    @Override
    public void onTouchUp (float x, float y) {
    	
        if (isPicked == false && isMoved == true) {
        if (ChageCell.isFocused()) {
            togglePickRangeButtonImage(ChageCellBtn);
        }
        }
        super.onTouchUp(x, y);
    }
	public void setParentDlg(DataScenarioDlg parentDlg)
	{
		mParentDlg = parentDlg;
		// The set and actor are the parent's own objects, so the summary and the release in
		// SaveResult act on the parent's state.
		context = parentDlg.context;
		set = parentDlg.set;
		actor = parentDlg.actor;	
		
		parentDlg.dialog.getNativeWidget().hide();
	}

	@Override
	public void show() {
		// Modality is lifted here and restored by each path that re-shows the parent.
		mParentDlg.dialog.setModal(false);
		dialog.setBlockingOption(false);
		initData();
		super.show();
	}
}
