/*
 * Builds the dialog that collects a sparkline's data range and position range. Each range can be
 * typed into a range edit or picked on the sheet through a paired button. init loads the layout
 * and grabs the document, getControls binds the widgets and bitmaps, addListener wires them, and
 * show seeds both fields from the shared item set. Each pick button's caption doubles as its
 * toggle state, and button clicks and sheet drags flip it. OK hands both ranges and the set to the
 * document and runs the actor; Cancel only releases it.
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

public class SparkLineDataLineDlg extends HclRangePickableDialog {

	private DialogButton ok;
	private DialogButton cancel;
	private PickRangeEdit EditData;
	private PickRangeEdit EditPosition;
	private Button pickRangeEditData;
	private Button pickRangeEditPosition;
	private HclDoc doc;
	/**
	 * Shown while no pick is in progress; setImage is shown during one, paired with the
	 * finish-selection caption.
	 */
	private Bitmap pickImage;
	private Bitmap setImage;
	
	/**
	 * The caption text is the state: the select-area caption switches to setImage and the finish
	 * caption, and anything else reverts. Since initData resets captions on each show, the first
	 * toggle after opening always goes to finish.
	 */
	private void togglePickRangeButtonImage(Button button) {
		if (button.getCaption().equals(context.getResources().getString(R.string.hcell_tooltip_select_area))) {
			button.setBitmap(setImage);
			button.setCaption(context.getResources().getString(R.string.hcell_tooltip_finish_select_area));
		} else {
			button.setBitmap(pickImage);
			button.setCaption(context.getResources().getString(R.string.hcell_tooltip_select_area));
		}
	}
	
	@Override
	public void addListener() {
		super.addListener();

		if(ok != null) {
			ok.setContainerType(Attribute.ContainerType.Dialog);
			ok.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					String positionRange = EditPosition.getEditText().toString();
					String dataRange = EditData.getEditText().toString();
					
					// An empty field shows an error box and leaves the dialog open, with nothing
					// processed and the actor not released.
					if(positionRange.isEmpty() || dataRange.isEmpty()) {
						MessageBox.Builder builder = new MessageBox.Builder(context, FrameEngine.getInstance().getFrame(),
		                        MessageBox.MessageBoxCategory.OkCategory,
		                        MessageBox.MessageBoxIconType.ErrorType,
		                        context.getResources().getString(R.string.IDS_HCellMessageBoxTitle),
		                        context.getResources().getString(R.string.SSERROR_SPARKLINE_RANGE_ERROR));
								builder.show();
					} else {
						String rangeError = context.getResources().getString(R.string.SSERROR_SPARKLINE_RANGE_ERROR);
						
						// The same set goes to processSparkLineData and then to actor.execute; the
						// actor is released before the dialog closes.
						doc.processSparkLineData(positionRange, dataRange, rangeError, set);
						actor.execute(set);
						actor.release();
						dialog.dismiss();
					}
				}
			});
		}
		
		if(cancel != null) {
			cancel.setContainerType(Attribute.ContainerType.Dialog);
			cancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					actor.release();
					dialog.dismiss();
				}
			});
		}

		pickRangeEditData.setOnClickListener(new Button.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Focus moves to the paired field before the toggle and onPick; this dialog
				// receives both fields' focus changes through the listeners registered below.
				EditData.requestFocus();
				togglePickRangeButtonImage(pickRangeEditData);
				
				onPick(pickRangeEditData);
			}
		});

		pickRangeEditPosition.setOnClickListener(new Button.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				EditPosition.requestFocus();
				togglePickRangeButtonImage(pickRangeEditPosition);
				
				onPick(pickRangeEditPosition);
			}
		});

		if(EditData != null) {
			EditData.setOnFocusChangeListener(this);
		}
		
		if(EditPosition != null) {
			EditPosition.setOnFocusChangeListener(this);
		}
	}

	@Override
	public void getControls() {
		super.getControls();
		ok = (DialogButton) findById(R.id.IDC_Ok);
		cancel = (DialogButton) findById(R.id.IDC_Cancel);
		EditData = (PickRangeEdit) findById(R.id.HCell___HclActionBase___ActionBase___IDD_SPARKLINE_DATA_LINE_IDC_PICKERRANGE_DATA);
		EditPosition = (PickRangeEdit) findById(R.id.HCell___HclActionBase___ActionBase___IDD_SPARKLINE_DATA_LINE_IDC_PICKERRANGE_POSITION);
		pickRangeEditData = (Button) findById(R.id.HCell___HclActionBase___ActionBase___IDD_SPARKLINE_DATA_LINE_IDC_PICKERRANGE_DATA_BTN);
		pickRangeEditPosition = (Button) findById(R.id.HCell___HclActionBase___ActionBase___IDD_SPARKLINE_DATA_LINE_IDC_PICKERRANGE_POSITION_BTN);
		
		// The casts require both resources to be bitmap drawables; otherwise a ClassCastException
		// is thrown.
		BitmapDrawable pickDrawble = (BitmapDrawable) context.getResources().getDrawable(R.drawable.sm_pick_range);
		BitmapDrawable setDrawble = (BitmapDrawable) context.getResources().getDrawable(R.drawable.sm_set_range);
		
		pickImage = pickDrawble.getBitmap();
		setImage = setDrawble.getBitmap();
	}

	@Override
	public void init() {
		super.init();
		
		// Casting the context to HCell means this dialog works only when created from an HCell
		// context.
		doc = ((HCell) context).mHclViewLayout.doc;
		
		Loader loader = Loader.getInstance();
		// The layout's XML file name is resolved to a raw resource id, which is then loaded as the
		// dialog.
		int id = FrameEngine.getInstance().getStringManager()
				.getRawIdByUxXmlPath(context, "dlg_hcell___hclactionbase___actionbase___idd_sparkline_data_line.xml");
		dialog = loader.loadDialog(context, id);
	}

	public void initData() {
		// Item 16388 fills the position field and item 16387 the data field; a missing item leaves
		// that field's text as it was.
		if (set.itemExists(16388)) {
			String referencePositionRange = set.getString(16388);
			EditPosition.setText(referencePositionRange);
		}
		
		if (set.itemExists(16387)) {
			String referenceDataRange = set.getString(16387);
			EditData.setText(referenceDataRange);
		}
		
		pickRangeEditData.setCaption(context.getResources().getString(R.string.hcell_tooltip_select_area));
		pickRangeEditData.setVisibleCaption(false);
		
		pickRangeEditPosition.setCaption(context.getResources().getString(R.string.hcell_tooltip_select_area));
		pickRangeEditPosition.setVisibleCaption(false);
	}
	
	@Override
	public boolean onClickOwnCloseButton(Dialog dialog) {
		// Outside a pick this returns false; during one it ends the pick for the button paired
		// with the last focused field and restores that button's pick state.
		if (!isPicked) {
			return false;
		}
		
		Button btnToSet = null;
		if (lastFocusPickRangeEdit == EditData) {
			btnToSet = pickRangeEditData;
		} else if (lastFocusPickRangeEdit == EditPosition) {
			btnToSet = pickRangeEditPosition;
		}
		
		// onPick runs even when btnToSet is null, that is when neither edit was focused last, and
		// the method then returns false.
		onPick(btnToSet);
		
		if (btnToSet != null) {
			btnToSet.setBitmap(pickImage);
			btnToSet.setCaption(context.getResources().getString(R.string.hcell_tooltip_select_area));
			
			return true;
		} else {
			return false;
		}
	}	

	@Override
	public void onTouchMove(float x, float y) {
		if (isPicked) {
			// pick 한 상태 
		} else {
			// pick 할 준비를 하는 상태
			if (!isMoved) {
				if (EditData.isFocused()) {
					togglePickRangeButtonImage(pickRangeEditData);
				}
				if (EditPosition.isFocused()) {
					togglePickRangeButtonImage(pickRangeEditPosition);
				}
			}
		}
		
		super.onTouchMove(x, y);
	}

	@Override
	public void onTouchUp(float x, float y) {
		if (isPicked) {
			// pick 한 상태 
		} else {
			// pick 할 준비를 하는 상태
			if (isMoved) {
				if (EditData.isFocused()) {
					togglePickRangeButtonImage(pickRangeEditData);
				}
				if (EditPosition.isFocused()) {
					togglePickRangeButtonImage(pickRangeEditPosition);
				}
			}
		}
		
		super.onTouchUp(x, y);
	}

	
	@Override
	public void show() {
		// Fields and captions are reset from the set before super.show, so each showing starts in
		// the select-area state.
		initData();

		super.show();
	}
}
