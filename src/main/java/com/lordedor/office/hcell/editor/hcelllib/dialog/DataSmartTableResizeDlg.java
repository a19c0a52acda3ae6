/*
 * Dialog for changing the range of an existing smart table: it shows a range taken from the set,
 * lets the user edit it or pick it on the sheet, and checks the new range with the document before
 * running the action. getControls must run before addListener and initData because both read the
 * widgets it stores. A rejected range shows an error box, and its OK button goes straight back
 * into picking mode. The change-cell button, touch handlers and close button share one
 * caption-based toggle between the pick and set images.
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
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.MessageBoxButton;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.hcell.HclDoc;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.lordedor.office.hcell.editor.hcelllib.control.PickRangeEdit;
import com.rallario.sdk.suitelib.R;

public class DataSmartTableResizeDlg extends HclRangePickableDialog {
	private DialogButton mBtnOk;
	private DialogButton mBtnCancel;
	private PickRangeEdit mPickRangeEditCell;
	private Edit mEdit;
	private Button mBtnChangeCell;

	private Bitmap pickImage, setImage;

	/**
	 * Codes from checkSmartTableResizeRange that have their own message. Any other nonzero code
	 * shows the invalid-reference text.
	 */
	private final int SSERROR_DATA_TABLE_RESIZE_HEADER				= 217; ///< 스마트 테이블의 헤더 열은 유지하여야 합니다.
	private final int SSERROR_DATA_TABLE_RESIZE_TOP				  	= 218; ///< 스마트 테이블의 상위의 첫번째 열은 유지하여야 합니다.
	private final int SSERROR_DATA_TABLE_RESOZE_LEFT				= 219; ///< 스마트 테이블의 좌측의 첫번째 열은 유지하여야 합니다.

	private final int SSERROR_DATA_TABLE_INTERSECT_SOMETHING		= 222; ///< 스마트테이블은 다른 테이블과 중복되거나 교차될 수 없습니다.
	private final int SSERROR_DATA_TABLE_RESIZE_MINROW		      	= 226; ///< 스마트 테이블의 최소행 개수를 넘을 수 없습니다.

	/**
	 * The caption serves as the state flag here too: a select-area caption switches to setImage
	 * and the finish caption, and any other caption switches back.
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

		if(mBtnOk != null) {
			mBtnOk.setContainerType(Attribute.ContainerType.Dialog);
			mBtnOk.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
					long errcode;
					// If there is no activity or no document, the click does nothing and the
					// dialog stays open.
					if (activity != null) {
						HclDoc doc = activity.mHclViewLayout.doc;
						if (doc != null) {
							// Item 16392 is passed along with the new range text. It is the same
							// item that initData loads into the edit.
							errcode = doc.checkSmartTableResizeRange(set.getInt(16387),mPickRangeEditCell.getEditText(),set.getString(16392));
							if (errcode != 0) {
								// This default comes from the app's string resources and stays in
								// place when the code matches none of the five listed codes.
								String errMsgStr = context.getResources().getString(R.string.IDS_INVALID_REF);

								if(errcode == SSERROR_DATA_TABLE_RESIZE_HEADER)
									errMsgStr = context.getResources().getString(R.string.IDS_SmartTable_Resize_Header_Msg);
								else if(errcode == SSERROR_DATA_TABLE_RESIZE_TOP)
									errMsgStr = context.getResources().getString(R.string.IDS_SmartTable_Resize_Top_Msg);
								else if(errcode == SSERROR_DATA_TABLE_RESOZE_LEFT)
									errMsgStr = context.getResources().getString(R.string.IDS_SmartTable_Resize_Left_Msg);
								else if(errcode == SSERROR_DATA_TABLE_INTERSECT_SOMETHING)
									errMsgStr = context.getResources().getString(R.string.IDS_SmartTable_Resize_Intersect_SomeThing_Msg);
								else if(errcode == SSERROR_DATA_TABLE_RESIZE_MINROW)
									errMsgStr = context.getResources().getString(R.string.IDS_SmartTable_Resize_MinRow_Msg);

								MessageBox.Builder msgBuilder = new MessageBox.Builder(context, FrameEngine.getInstance().getFrame(),
										MessageBox.MessageBoxCategory.OkCategory,
										MessageBox.MessageBoxIconType.ErrorType,
										context.getResources().getString(R.string.IDS_HCellMessageBoxTitle),
										errMsgStr);
		                         
	        		    		// Pressing the positive button on the error box refocuses the
	        		    		// range edit and restarts picking, so the user goes straight to
	        		    		// choosing a corrected range.
	        		    		msgBuilder.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {

									@Override
									public void onButtonClick(MessageBoxButton button, MessageBox.MessageBoxButtonType buttonType) {
		                    				
										if(buttonType==MessageBox.MessageBoxButtonType.PositiveType)
										{
											mPickRangeEditCell.requestFocus();
											togglePickRangeButtonImage(mBtnChangeCell);
											onPick(mBtnChangeCell);
										}
									}
								});
		                    	
								msgBuilder.show();
								// The set is left unchanged and the dialog stays open after a
								// rejected range.
								return;
							}

							// Only the range text is stored in 16385 before the action runs. This
							// dialog has no header flag.
							set.setString(16385,mPickRangeEditCell.getEditText());
							actor.executeAndDismiss(set, dialog);
						}
					}
				}
			});
		}

		if(mBtnCancel != null) {
			mBtnCancel.setContainerType(Attribute.ContainerType.Dialog);
			mBtnCancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Closes the dialog without touching the set.
					dialog.dismiss();
				}
			});
		}

		// Unlike the Ok and Cancel buttons, these listeners are skipped if the widget was not
		// found.
		if (mPickRangeEditCell != null) {
			mPickRangeEditCell.setOnFocusChangeListener(this);
		}

		if (mBtnChangeCell != null) {
			mBtnChangeCell.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The edit gets focus before onPick, so close handling can later match
					// lastFocusPickRangeEdit to this edit.
					mPickRangeEditCell.requestFocus();
					togglePickRangeButtonImage(mBtnChangeCell);
					onPick(mBtnChangeCell);
				}
			});
		}
	}

	@Override
	public void getControls() {
		super.getControls();

		mBtnOk = (DialogButton)findById(R.id.IDC_Ok);
		mBtnCancel = (DialogButton)findById(R.id.IDC_Cancel);
		mPickRangeEditCell = (PickRangeEdit)findById(R.id.HCell___HclActionBase___ActionBase___IDD_SMARTTABLE_RESIZE_IDC_PICKRANGEEDIT);
		mBtnChangeCell = (Button)findById(R.id.HCell___HclActionBase___ActionBase___IDD_SMARTTABLE_RESIZE_IDC_BUTTON_CHANGECELL);
		// Unlike the other controls, this edit is looked up by its string id. It is made read-only
		// below.
		mEdit = (Edit)findById("{HCell___HclActionBase___ActionBase___IDD_SMARTTABLE_RESIZE_IDC_EDIT_1}");

		BitmapDrawable bitmapDrawablePick = (BitmapDrawable) context.getResources().getDrawable(R.drawable.sm_pick_range);
		BitmapDrawable bitmapDrawableSet = (BitmapDrawable) context.getResources().getDrawable(R.drawable.sm_set_range);

		// The image casts assume bitmap drawables. Both bitmaps are cached for the toggle.
		mEdit.setEditable(false);
		pickImage = bitmapDrawablePick.getBitmap();
		setImage = bitmapDrawableSet.getBitmap();
	}

	@Override
	public void init() {
		super.init();

		if(context != null) {
			// Nothing is loaded when context is null.
			dialog = Loader.getInstance().loadDialog(context,FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "dlg_hcell___hclactionbase___actionbase___idd_smarttable_resize.xml"));
		}
	}

	public void initData() {
		mPickRangeEditCell.setmOption(8);
		// The edit is filled only when 16392 exists. Otherwise it keeps whatever text it already
		// had.
		if(set.itemExists(16392))
			mPickRangeEditCell.setEditText(set.getString(16392));
		// Resets the toggle to its pick state and hides the caption, so only the bitmap is
		// visible.
		mBtnChangeCell.setCaption(context.getResources().getString(R.string.hcell_tooltip_select_area));
		mBtnChangeCell.setVisibleCaption(false);
	}

	@Override
	public boolean onClickOwnCloseButton(Dialog dialog) {
		// With no pick in progress, the close button dismisses the dialog and returns false.
		if (!isPicked) {
			dialog.dismiss();
			return false;
		} else {
			Button btn = null;
			// If the last focused edit was not this one, onPick gets null, no image is reset, and
			// the result is false.
			if (lastFocusPickRangeEdit == (View) mPickRangeEditCell) {
				btn = mBtnChangeCell;
			}
			onPick(btn);

			if (btn != null) {
				btn.setBitmap(pickImage);
				btn.setCaption(context.getResources().getString(R.string.hcell_tooltip_select_area));
				return true;
			}
		}

		return false;
	}

	@Override
	public void onTouchMove(float eventX, float eventY) {
		// This runs before super, so it sees the flags from before this move: no active pick, not
		// yet moved, and the edit focused.
		if (!isPicked) {
			if (!isMoved) {
				if (mPickRangeEditCell.isFocused()) {
					togglePickRangeButtonImage(mBtnChangeCell);
				}
			}
		}
		super.onTouchMove(eventX, eventY);
	}

	@Override
	public void onTouchUp(float eventX, float eventY) {
		if (!isPicked) {
			// On release after a move, with the edit focused and no active pick, the button flips
			// back.
			if (isMoved) {
				if (mPickRangeEditCell.isFocused()) {
					togglePickRangeButtonImage(mBtnChangeCell);
				}
			}
		}
		super.onTouchUp(eventX, eventY);
	}


	@Override
	public void show() {
		// Loads the set's values into the controls before the base class shows the dialog.
		initData();
		super.show();
	}
}
