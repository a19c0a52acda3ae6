/*
 * Collects two cell ranges for a sparkline, the data source and the position, with range picking
 * taken from HclRangePickableDialog. init caches the document and loads the layout; getControls
 * finds the edits, their pick buttons and two icons; show fills the edits from items 16387 and
 * 16388 before the base show. Each pick button switches between a select-area state and a finish
 * state, recorded in its caption and icon. The pick clicks, the touch handlers and the close
 * button keep that state in step with the base class's picking. OK checks that both ranges are
 * non-empty, lets the document process them into the set, executes it and releases the actor.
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

public class SparkLineDataColumnDlg extends HclRangePickableDialog {



	private PickRangeEdit EditData;

	private PickRangeEdit EditPosition;
	private Button pickRangeEditData;
	private Button pickRangeEditPosition;
	private DialogButton ok;
	private DialogButton cancel;
	/**
	 * Icon for the idle select-area state; setImage below is shown while a pick is in progress.
	 */
	private Bitmap pickImage;

	private Bitmap setImage;

	/**
	 * Taken in init by casting context to HCell, so this dialog only works when context is that
	 * activity.
	 */
	private HclDoc doc;

	@Override
	public void addListener() {
		super.addListener();
		if(ok!=null){
			ok.setContainerType(Attribute.ContainerType.Dialog);
			ok.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// The position edit supplies the destination range and the data edit the
					// source range passed to processSparkLineData.
					String sRangeDest = EditPosition.getEditText().toString();
					String sRangeSrc = EditData.getEditText().toString();

					// The loop body runs once; return leaves the click handler, so an empty range
					// shows the error box and nothing is executed or dismissed.
					do {
						if (sRangeDest.isEmpty() || sRangeSrc.isEmpty()) {
							new MessageBox.Builder(context, FrameEngine
									.getInstance().getFrame(),
									MessageBox.MessageBoxCategory.OkCategory,
									MessageBox.MessageBoxIconType.ErrorType,
									context.getResources().getString(R.string.IDS_HCellMessageBoxTitle),
									context.getResources().getString(R.string.SSERROR_SPARKLINE_RANGE_ERROR))
									.show();
							return;
						}
					} while (false);

					// The same range error text is passed to processSparkLineData, which fills the
					// set that is executed next.
					String sRangeSrcError = context.getResources().getString(R.string.SSERROR_SPARKLINE_RANGE_ERROR);
					doc.processSparkLineData(sRangeDest, sRangeSrc, sRangeSrcError, set);
					actor.execute(set);
					actor.release();
					dialog.dismiss();
				}
			});
		}
		if(cancel!=null){
			cancel.setContainerType(Attribute.ContainerType.Dialog);
			cancel.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					actor.release();
					dialog.dismiss();
				}
			});
		}
		
		this.pickRangeEditData.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// The edit is focused before toggling and onPick, so the isFocused checks in the
				// touch handlers see which edit is being picked into.
				EditData.requestFocus();
				togglePickRangeButtonImage(pickRangeEditData);
				onPick(pickRangeEditData);
			}
		});
		this.pickRangeEditPosition.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				EditPosition.requestFocus();
				togglePickRangeButtonImage(pickRangeEditPosition);
				onPick(pickRangeEditPosition);
			}
		});
			
		// Focus changes on either edit go to this dialog's focus listener from the base class.
		if(this.EditData != null){
			this.EditData.setOnFocusChangeListener(this);
		}
		
		if(this.EditPosition != null){
			this.EditPosition.setOnFocusChangeListener(this);
		}
		
	}

	@Override
	public void getControls() {
		super.getControls();
		this.ok = (DialogButton) findById(R.id.IDC_Ok);
		this.cancel = (DialogButton) findById(R.id.IDC_Cancel);
		this.EditData = (PickRangeEdit) findById(R.id.HCell___HclActionBase___ActionBase___IDD_SPARKLINE_DATA_COLUMN_IDC_PICKERRANGE_DATA);
		this.EditPosition = (PickRangeEdit) findById(R.id.HCell___HclActionBase___ActionBase___IDD_SPARKLINE_DATA_COLUMN_IDC_PICKERRANGE_POSITION);
		this.pickRangeEditData = (Button) findById(R.id.HCell___HclActionBase___ActionBase___IDD_SPARKLINE_DATA_COLUMN_IDC_PICKERRANGE_DATA_BTN);
		this.pickRangeEditPosition = (Button) findById(R.id.HCell___HclActionBase___ActionBase___IDD_SPARKLINE_DATA_COLUMN_IDC_PICKERRANGE_POSITION_BTN);

		// Both drawables are cast to BitmapDrawable so their bitmaps can be swapped onto the pick
		// buttons.
		BitmapDrawable drawPick = (BitmapDrawable) (context.getResources().getDrawable(R.drawable.sm_pick_range));
		BitmapDrawable drawSet = (BitmapDrawable) (context.getResources().getDrawable(R.drawable.sm_set_range));
		this.pickImage = drawPick.getBitmap();
		this.setImage = drawSet.getBitmap();
	}

	@Override
	public void init() {
		super.init();
		// context is used right after super.init, so the base init must run first.
		doc = ((HCell)context).mHclViewLayout.doc;
		Loader loader = Loader.getInstance();
		dialog = loader.loadDialog(context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context,
				"dlg_hcell___hclactionbase___actionbase___idd_sparkline_data_column.xml"));
	}
	
	public void initData(){
		
		// Each edit is filled only when its item exists; otherwise it keeps its current text.
		if(set.itemExists(16388)){
			String range = set.getString(16388);
			EditPosition.setText(range);
		}
		
		if(set.itemExists(16387)){
			String range = set.getString(16387);
			EditData.setText(range);
		}
		// Each caption is set to the select-area text but hidden, because
		// togglePickRangeButtonImage uses the caption to decide which state the button is in.
		pickRangeEditData.setCaption(context.getResources().getString(R.string.hcell_tooltip_select_area));
		pickRangeEditData.setVisibleCaption(false);
		pickRangeEditPosition.setCaption(context.getResources().getString(R.string.hcell_tooltip_select_area));
		pickRangeEditPosition.setVisibleCaption(false);
	}

	/**
	 * Switches a button to the other state: a select-area caption becomes the finish caption with
	 * setImage, and any other caption goes back to select-area with pickImage.
	 */
	private void togglePickRangeButtonImage(Button v){
		if(v.getCaption().equals(context.getResources().getString(R.string.hcell_tooltip_select_area))){
			v.setBitmap(this.setImage);
			v.setCaption(context.getResources().getString(R.string.hcell_tooltip_finish_select_area));
		} else {
			v.setBitmap(this.pickImage);
			v.setCaption(context.getResources().getString(R.string.hcell_tooltip_select_area));
		}
	}

	@Override
	public boolean onClickOwnCloseButton(Dialog dialog) {
		// While a pick is in progress, onPick is called with the button for the last focused edit
		// to end it, and that button is reset to the idle look. The method returns true only then;
		// it returns false when no pick is active or the last focused edit matches neither, in
		// which case onPick has still been called with null.
		if(this.isPicked){
			Button pickButton = null;
			if(this.lastFocusPickRangeEdit == this.EditData){
				pickButton = this.pickRangeEditData;
			}else if(this.lastFocusPickRangeEdit == this.EditPosition){
				pickButton = this.pickRangeEditPosition;
			}

			onPick(pickButton);

			if(pickButton != null){
				pickButton.setBitmap(this.pickImage);
				pickButton.setCaption(context.getResources().getString(R.string.hcell_tooltip_select_area));
			}else{
				return false;
			}
		}else {
			return false;
		}

		return true;
	}

	@Override
	public void onTouchMove(float rawX, float rawY) {
		// On the first move of a touch while no pick is active, the focused edit's button switches
		// to the finish state before the base class handles the move.
		if (this.isPicked == false) {
			if(!this.isMoved){
				if(this.EditData.isFocused()){
					this.togglePickRangeButtonImage(this.pickRangeEditData);
				}
				if(this.EditPosition.isFocused()){
					this.togglePickRangeButtonImage(this.pickRangeEditPosition);
				}
			}
		}
		super.onTouchMove(rawX, rawY);
	}

	@Override
	public void onTouchUp(float rawX, float rawY) {
		// On release after a move while no pick is active, the focused edit's button switches
		// back, undoing the change made in onTouchMove.
		if(this.isPicked == false){
			if(this.isMoved){
				if(this.EditData.isFocused()){
					this.togglePickRangeButtonImage(pickRangeEditData);
				}
				if(this.EditPosition.isFocused()){
					this.togglePickRangeButtonImage(pickRangeEditPosition);
				}
			}
		}
		super.onTouchUp(rawX, rawY);
	}
	
	@Override
	public void show() {
		// initData runs before the base show so both edits and button captions are set before the
		// dialog appears.
		initData();
		super.show();
	}

	
}
