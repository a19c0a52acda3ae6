/*
 * Collects a set cell, a target value and a changing cell, writes them into the shared parameter
 * set and asks the document to run goal seek. getControls binds the widgets and fills the set-cell
 * field from the current selection. addListener wires focus and click handling, and show resets
 * both pick buttons before display. Each pick button toggles between a pick image and a set image
 * while the inherited range-picking state (isPicked, isMoved, lastFocusPickRangeEdit) decides when
 * to toggle. On success the filled set goes to FindTargetValueGoodResultDlg; on failure the code
 * read back from key 16390 picks an error message.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.hcell.HclDoc;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.lordedor.office.hcell.editor.hcelllib.control.PickRangeEdit;
import com.rallario.sdk.suitelib.R;

public class FindTargetValueDlg extends HclRangePickableDialog implements View.OnClickListener {
	
	private PickRangeEdit setCell, changeCell;
	private Edit toValue;
	private Button setCellBtn, changeCellBtn;
	/**
	 * Taken from the pick and set drawables in getControls; togglePickRangeButtonImage swaps a
	 * button between them.
	 */
	private Bitmap pickImage, setImage;
	private DialogButton ok, cancel;
	
	/**
	 * The caption serves as the button's state: the select-area caption means idle, so the button
	 * switches to the set image and finish caption, and any other caption switches it back,
	 * keeping image and caption in step.
	 */
	private void togglePickRangeButtonImage(Button button) {
		if (button.getCaption().equals(context.getResources().getString
				(R.string.hcell_tooltip_select_area))) {
			button.setBitmap(setImage);
			button.setCaption(context.getResources().getString(R.string.hcell_tooltip_finish_select_area));
		} else {
			button.setBitmap(pickImage);
			button.setCaption(context.getResources().getString
					(R.string.hcell_tooltip_select_area));
		}
	}
	
	@Override
	public void addListener() {
		super.addListener();
		
		// The dialog is registered as the focus listener for both range edits through the focus
		// handling it inherits from its base class.
		setCell.setOnFocusChangeListener(this);
		changeCell.setOnFocusChangeListener(this);
		
		setCellBtn.setOnClickListener(this);
		changeCellBtn.setOnClickListener(this);
		ok.setOnClickListener(this);
		cancel.setOnClickListener(this);
	}

	@Override
	public void getControls() {
		super.getControls();
		setCell = (PickRangeEdit)findById(R.id.IDC_GOAL_SEEK_SETCELL); 
		toValue = (Edit)findById(R.id.IDC_GOAL_SEEK_TOVALUE); 
		changeCell = (PickRangeEdit)findById(R.id.IDC_GOAL_SEEK_CHANGECELL); 
		setCellBtn = (Button)findById(R.id.IDC_BTN_GOAL_SEEK_SETCELL); 
		changeCellBtn = (Button)findById(R.id.IDC_BTN_GOAL_SEEK_CHANGECELL); 
		ok = (DialogButton)findById(R.id.IDC_Ok);
		cancel = (DialogButton)findById(R.id.IDC_Cancel);
		// Fills in the set cell from the document's current selection; a null selection leaves the
		// field as loaded.
		String selInfo = ((HCell)context).mHclViewLayout.doc.getSelection();
        if (selInfo != null) {
            setCell.setEditText(selInfo);
        }

        // The casts require both drawables to be bitmap drawables, or a ClassCastException is
        // thrown here.
        BitmapDrawable pickDrawable =
    			(BitmapDrawable)context.getResources().getDrawable(R.drawable.sm_pick_range);
		BitmapDrawable setDrawable =
    			(BitmapDrawable)context.getResources().getDrawable(R.drawable.sm_set_range);
        pickImage = pickDrawable.getBitmap();
		setImage = setDrawable.getBitmap();
	}

	@Override
	public void init() {
		super.init();
		// Resolves the goal-seek layout's raw resource id through the string manager and loads it
		// as this dialog.
		dialog = Loader.getInstance()
				.loadDialog(context, 
						FrameEngine.getInstance().getStringManager()
							.getRawIdByUxXmlPath(context, "dlg_hcell___hclactionbase___actionbase___idd_goalseek_.xml"));	
	}

	@Override
	public void onClick(View v) {
		if (v == ok) {
			HclDoc doc = ((HCell)context).mHclViewLayout.doc;
			String cellStr = setCell.getText().toString();
			// Keys 16385, 16387 and 16386 carry the set-cell, changing-cell and target-value text;
			// a null target value is stored as an empty string.
			set.setString(16385, cellStr);
			set.setString(16387, changeCell.getText().toString());
			set.setString(16386, toValue.getEditText()==null?"":toValue.getEditText().toString());
		
			// When setGoalSeek returns false, the number under key 16390 selects one of eight
			// resource messages; a number outside 1 to 8 leaves msg null.
			if (!doc.setGoalSeek(set)) {
				String msg = null;
				switch (set.getUInt(16390)) {
				case 1:
					msg = ((HCell)context).mHclViewLayout.app.getResourceString("IDS_GSEEK_NOT_INVALID");
					break;
				case 2:
					msg = ((HCell)context).mHclViewLayout.app.getResourceString("IDS_GSEEK_ONLY_ONECELL");
					break;
				case 3:
					msg = ((HCell)context).mHclViewLayout.app.getResourceString("IDS_GSEEK_NEED_FORMULA");
					break;
				case 4:
					msg = ((HCell)context).mHclViewLayout.app.getResourceString("IDS_GSEEK_RESULT_ONLYNUMBER");
					break;
				case 5:
					msg = ((HCell)context).mHclViewLayout.app.getResourceString("IDS_GSEEK_WRONG_INPUT");
					break;
				case 6:
					msg = ((HCell)context).mHclViewLayout.app.getResourceString("IDS_GSEEK_WRONG_IPNPUT_CELL");
					break;
				case 7:
					msg = ((HCell)context).mHclViewLayout.app.getResourceString("IDS_GSEEK_ONLY_ONEREFERENCE_CELL");
					break;
				case 8:
					msg = ((HCell)context).mHclViewLayout.app.getResourceString("IDS_GSEEK_MUST_HAVEVALUE_CELL");
					break;
				}
				new MessageBox.Builder(
						context,
						FrameEngine.getInstance().getFrame(),
						MessageBox.MessageBoxCategory.OkCategory,
						MessageBox.MessageBoxIconType.ErrorType,
						context.getResources().getString(R.string.IDS_HCellMessageBoxTitle),
						msg).show();
			} else {
				// The same set object is passed on, so the result dialog sees the keys written
				// here together with any the document added.
				new FindTargetValueGoodResultDlg(set).show(actor);
				dialog.dismiss();
			}
		} else if (v == cancel) {
			dialog.dismiss();
		} else if (v == setCellBtn) {
			// Focus moves to the edit first so the button toggled and passed to onPick matches the
			// field being picked.
			setCell.requestFocus();
			togglePickRangeButtonImage(setCellBtn);
			onPick(setCellBtn);
		} else if (v == changeCellBtn) {
			changeCell.requestFocus();
			togglePickRangeButtonImage(changeCellBtn);
			onPick(changeCellBtn);
		}
	}
	
	@Override
	public boolean onClickOwnCloseButton(Dialog dialog) {
		// Returns false when no pick is in progress; while picking, the close button is consumed:
		// onPick runs for the button of the last focused edit and that button goes back to the
		// pick image and select caption.
		if (!isPicked) return false;
		Button pickButton = null;
		if (lastFocusPickRangeEdit == changeCell) {
			pickButton = changeCellBtn;
		} else if (lastFocusPickRangeEdit == setCell) {
			pickButton = setCellBtn;
		}
		
		onPick(pickButton);
		if (pickButton != null) {
			pickButton.setBitmap(pickImage);
			pickButton.setCaption(context.getResources().getString
					(R.string.hcell_tooltip_select_area));
			return true;
		} else return false;
	}
  
	@Override
	public void onTouchMove(float x, float y) {
		// Outside picking mode the focused field's button is toggled only while isMoved is still
		// false, and onTouchUp toggles it back once isMoved is true, so a drag leaves the button
		// as it was.
		if (!isPicked && !isMoved)
		{
			if (setCell.isFocused())
				togglePickRangeButtonImage(setCellBtn);
			else if (changeCell.isFocused())
				togglePickRangeButtonImage(changeCellBtn);
		}		
		super.onTouchMove(x, y);
	}
	
	@Override
	public void onTouchUp(float x, float y) {
		if (!isPicked && isMoved)
		{
			if (setCell.isFocused())
				togglePickRangeButtonImage(setCellBtn);
			else if (changeCell.isFocused())
				togglePickRangeButtonImage(changeCellBtn);
		}		
		super.onTouchUp(x, y);
	}

	@Override
	public void show() {
		// Both buttons restart from the select-area caption on every show, which
		// togglePickRangeButtonImage treats as the idle state.
		changeCellBtn.setVisibleCaption(false);
		setCellBtn.setVisibleCaption(false);
		changeCellBtn.setCaption(context.getResources().getString
				(R.string.hcell_tooltip_select_area));
		setCellBtn.setCaption(context.getResources().getString
				(R.string.hcell_tooltip_select_area));
		super.show();
	}
	
}
