/*
 * Loads the page border dialog layout, reads the current document's page settings through the
 * native write interface, fills the controls from them, and on OK sends the chosen border back
 * with changePageBorder. Line style and width are shown as list positions, and two pairs of lookup
 * methods translate them: getBorderLineTypeIndex and getStyle for styles, getWidthIndex and
 * getWidth for point widths. The None and Box buttons act as a pair, and the line, color, width
 * and apply-to controls are enabled only while Box is checked, through
 * setEnableBorderPropertyCtrl. Styles 18 and 19 (list positions 6 and 7) limit which widths can be
 * picked.
 */
package com.lordedor.office.hwrite.editor.hwritelib.dlg;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IControlListener;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.ColorButton;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.hwrite.editor.hwritelib.HWrite;
import com.lordedor.office.hwrite.editor.hwritelib.actor.DlgActor;
import com.rallario.sdk.suitelib.R;
import com.tf.common.util.UnitConverter;
import com.tf.ni.NativeInterface;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.ui.PageInfo;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;

/**
 * Controls found in show are kept in fields so that setEnableBorderPropertyCtrl and the listeners
 * created in show can reach them after show returns.
 */
public class PageBorderDlg extends HWriteDlg {
	/**
	 * 페이지 테두리의 새부사항을 설정하는 Dialog 호출
	 */
	
	// Page Border Dialog에서 사용하는 컨트롤
	private Button pageBorderNone;
	private Button pageBorderBox;
	private Button pageBorderLineTypeButton;
	private ColorButton pageBorderColorButton;
	private Button pageBorderWidthButton;
	private List pageBorderLineType;
	private List pageBorderWidthList;
	private Combo pageBorderApplyTo;
	private ColorPickerCtrl pageBorderColorColorPicker;
	
	public PageBorderDlg() {
	}

	// Maps a border style value to its position in the line type list
	private int getBorderLineTypeIndex(int val) {

		// Only eight style values have a position. Any other value, including 0 and -1, which show
		// treats as "no border", gives -1, and show passes that straight to setSelectedIndex.
		// Example: style 3 gives position 5.
		switch (val) {
		case 1:
			return 0;
		case 4:
			return 1;
		case 5:
			return 2;
		case 6:
			return 3;
		case 7:
			return 4;
		case 3:
			return 5;
		case 18:
			return 6;
		case 19:
			return 7;
		}
		return -1;
	}

	// Maps a line type list position to its border style value
	private int getStyle(int model) {
		// Inverse of getBorderLineTypeIndex for positions 0 to 7. Any other position, such as -1
		// when nothing is selected, falls back to style 1, the same as position 0.
		switch (model) {

		case 0:
			return 1;

		case 1:
			return 4;

		case 2:
			return 5;

		case 3:
			return 6;

		case 4:
			return 7;

		case 5:
			return 3;

		case 6:
			return 18;

		case 7:
			return 19;

		}

		return 1;
	}

	/**
	 * Turns a width list position 0 to 8 into points. Any other position, such as -1 after a style
	 * change has cleared the width selection, gives 0.75 pt, the same as position 2.
	 */
	private float getWidth(int model) {
		switch (model) {

		case 0:
			return 0.25f;

		case 1:
			return 0.50f;

		case 2:
			return 0.75f;

		case 3:
			return 1.f;

		case 4:
			return 1.5f;

		case 5:
			return 2.25f;

		case 6:
			return 3.f;

		case 7:
			return 4.5f;

		case 8:
			return 6.f;

		}
		return 0.75f;
	}

	/**
	 * Uses exact float equality, so only the nine listed widths match and anything else gives -1.
	 * Example: a border size of 15 twips becomes 0.75 pt, which gives index 2.
	 */
	private int getWidthIndex(float val) {

		if (val == 0.25f)
			return 0;
		if (val == 0.5f)
			return 1;
		if (val == 0.75f)
			return 2;
		if (val == 1.f)
			return 3;
		if (val == 1.5f)
			return 4;
		if (val == 2.25f)
			return 5;
		if (val == 3.f)
			return 6;
		if (val == 4.5f)
			return 7;
		if (val == 6.f)
			return 8;

		return -1;
	}

	/**
	 * Each control is null-checked on its own, so a null field is skipped while the rest are still
	 * toggled. None and Box are not touched, so the user can always switch between them. The color
	 * picker uses setControlEnabled rather than setEnabled.
	 */
	private void setEnableBorderPropertyCtrl(boolean bEnable) {
		if (pageBorderLineTypeButton != null)
			pageBorderLineTypeButton.setEnabled(bEnable);

		if (pageBorderLineType != null) 
			pageBorderLineType.setEnabled(bEnable);
		
		if (pageBorderColorButton != null) 
			pageBorderColorButton.setEnabled(bEnable);
		
		

		if (pageBorderColorColorPicker != null)
			pageBorderColorColorPicker.setControlEnabled(bEnable);
		
		if (pageBorderWidthButton != null) 
			pageBorderWidthButton.setEnabled(bEnable);
		
		if (pageBorderWidthList != null) 
			pageBorderWidthList.setEnabled(bEnable);
		
		if (pageBorderApplyTo != null) 
			pageBorderApplyTo.setEnabled(bEnable);

	}

	@Override
	public void show(DlgActor actor) {
		Context mContext = actor.getContext();

		final Dialog dialog = (Dialog) Loader.getInstance().loadDialog(
				mContext,
				FrameEngine
						.getInstance()
						.getStringManager()
						.getRawIdByUxXmlPath(mContext,
								"hwrite_dlg_page_border.xml"));

		if (dialog == null) {
			if (!(mContext instanceof AbstractWriteActivity))
				return;
		}

		setPopupListener(dialog);

		// The context is cast to HWrite to get the document id used for both reading and writing
		// the page settings.
		final HWrite activity = ((HWrite) mContext);
		final WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
		
		int okBtnId          = R.id.IDC_Ok;
		int cancelBtnId      = R.id.IDC_Cancel;
		
		int pageBorderNoneButtonId = R.id.IDC_BUTTON_PageBorderNone;
		int pageBorderBoxButtonId  = R.id.IDC_BUTTON_PageBorderBox;
		
		int borderLineTypeButtonId = R.id.IDC_BUTTON_PageBorderLineType;
		int borderLineTypeListId   = R.id.IDC_LIST_PageBorderLineType;
		int borderColorButtonId    = R.id.IDC_COLORBUTTON_PageBorderColor;
		int borderColorPickerId    = R.id.IDC_COLORPICKER_PageBorderColor;
		int borderWidthButtonId    = R.id.IDC_BUTTON_PageBorderWidth;
		int borderWidthListId      = R.id.IDC_LIST_PageBorderWidth;
		int borderApplyToListId    = R.id.IDC_COMBO_PageBorderApplyTo;
		
		final Button okBtn = (Button) dialog.findById(okBtnId);
		final Button cancelBtn = (Button) dialog.findById(cancelBtnId);
		
		pageBorderNone          = (Button) dialog.findById(pageBorderNoneButtonId);
		pageBorderBox           = (Button) dialog.findById(pageBorderBoxButtonId);
		
		pageBorderLineTypeButton = (Button) dialog.findById(borderLineTypeButtonId);
		pageBorderLineType       = (List) dialog.findById(borderLineTypeListId);
		pageBorderColorButton    = (ColorButton) dialog.findById(borderColorButtonId);
		pageBorderColorColorPicker  = (ColorPickerCtrl) dialog.findById(borderColorPickerId);
		pageBorderWidthButton       = (Button) dialog.findById(borderWidthButtonId);
		pageBorderWidthList         = (List) dialog.findById(borderWidthListId);
		pageBorderApplyTo           = (Combo) dialog.findById(borderApplyToListId);
		
		final PageInfo pageInfo = new PageInfo();
		
		// Fills pageInfo with the document's current page settings. Its borderStyle, borderColor
		// and borderSize seed the controls below.
		writeInterface.getPageInfo(activity.getDocId(), pageInfo);
		
		if (pageBorderNone != null) {
			// Both 0 and -1 count as no border. The test on Box is the exact complement, so
			// exactly one of the two starts checked.
			pageBorderNone.setChecked((pageInfo.borderStyle == 0 || pageInfo.borderStyle == -1) ? true : false);
			pageBorderNone.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The two click handlers keep None and Box mutually exclusive by hand.
					pageBorderNone.setChecked(true);
					pageBorderBox.setChecked(false);
					
					setEnableBorderPropertyCtrl(false);
				}
			});
		}
		if (pageBorderBox != null) {
			pageBorderBox.setChecked((pageInfo.borderStyle != 0 && pageInfo.borderStyle != -1) ? true : false);
			pageBorderBox.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					pageBorderBox.setChecked(true);
					pageBorderNone.setChecked(false);
					
					setEnableBorderPropertyCtrl(true);
				}
			});
		}
		if (pageBorderLineType != null) {
			pageBorderLineType.setSelectedIndex(getBorderLineTypeIndex(pageInfo.borderStyle));
			
			// The width list is treated as nine items. All are disabled first and then re-enabled
			// by style: 18 allows positions 2 and 4 (0.75 and 1.5 pt), 19 allows only position 2,
			// and every other style allows all nine.
			for (int i = 0; i < 9; i++) 
			((List.IListItem) pageBorderWidthList.getItemAtPosition(i)).setEnabled(false);
			
			if(pageInfo.borderStyle == 18) {
				((List.IListItem) pageBorderWidthList.getItemAtPosition(2)).setEnabled(true);
				((List.IListItem) pageBorderWidthList.getItemAtPosition(4)).setEnabled(true);
			}
			else if(pageInfo.borderStyle == 19) {
				((List.IListItem) pageBorderWidthList.getItemAtPosition(2)).setEnabled(true);
			}
			else {
				for (int i = 0; i < 9; i++) 
					((List.IListItem) pageBorderWidthList.getItemAtPosition(i)).setEnabled(true);
			}
			
			pageBorderLineType.setSelectListener(new List.OnSelectionChangedListener() {
				@Override
				public void onRightClick(List list, int position) {
					
				}
				@Override
				public boolean onSelectionChanged(List list, int position, boolean isClicked) {
					
					// Picking any line type implies a border, so Box is checked and the property
					// controls are enabled.
					pageBorderBox.setChecked(true);
					pageBorderNone.setChecked(false);
					
					setEnableBorderPropertyCtrl(true);
					
					for (int i = 0; i < 9; i++) 
						((List.IListItem) pageBorderWidthList.getItemAtPosition(i)).setEnabled(false);
					
					if(position == 6) {
						((List.IListItem) pageBorderWidthList.getItemAtPosition(2)).setEnabled(true);
						((List.IListItem) pageBorderWidthList.getItemAtPosition(4)).setEnabled(true);
						
						// If the current width is not allowed for the new style, the selection is
						// cleared to -1, and on OK getWidth turns that into 0.75 pt. Positions 6
						// and 7 here are styles 18 and 19 through getStyle.
						if(pageBorderWidthList.getSelectedIndex() != 2 && pageBorderWidthList.getSelectedIndex() != 4) {
							pageBorderWidthList.setSelectedIndex(-1);
						}
					}
					else if(position == 7) {
						((List.IListItem) pageBorderWidthList.getItemAtPosition(2)).setEnabled(true);
						
						if(pageBorderWidthList.getSelectedIndex() != 2) {
							pageBorderWidthList.setSelectedIndex(-1);
						}
					}
					else {
						for (int i = 0; i < 9; i++) 
							((List.IListItem) pageBorderWidthList.getItemAtPosition(i)).setEnabled(true);
					}

					return false;
				}
			});
		}
		if (pageBorderColorButton != null) {
			// A stored color of 0 is shown as opaque black. This value is written into pageInfo,
			// so the picker below also starts from it.
			if(pageInfo.borderColor == 0) {
				pageInfo.borderColor = 0xFF000000;
			}
			pageBorderColorButton.setColor(pageInfo.borderColor);
			
		}
		
		if (pageBorderColorColorPicker != null) {
			pageBorderColorColorPicker.setColor(pageInfo.borderColor);
			
			IControlListener pageBorderColorPickerControlListener = new IControlListener() {

				@Override
				public void doActor(String actName, IControl ctrl) {
					
					// The chosen color is copied into the color button, and OK reads the color
					// from the button, not from the picker.
					int color = pageBorderColorColorPicker.getColor();
					FrameEngine.getInstance().closePopup();

					if (pageBorderColorButton != null) {
						pageBorderColorButton.setColor(color);
					}
				}
			};
			
			pageBorderColorColorPicker.setControlListener(pageBorderColorPickerControlListener);
		}
		
		if (pageBorderWidthList != null) {
			// borderSize is in twips and is converted to points before matching. A size that is
			// not one of the nine widths gives -1.
			int sel = getWidthIndex((float)UnitConverter.twipToPoint(pageInfo.borderSize));
			pageBorderWidthList.setSelectedIndex(sel);
		}
		
		// Apply-to always starts at its first entry.
		if (pageBorderApplyTo != null)
			pageBorderApplyTo.setSelectedIndex(0);

		
		if (okBtn != null) {
			okBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					int idx=0;
					int subidx=0;
					int scope=0;
					int type = 0;
					int lineType;
					int lineWidth;
					float width;
					int color = 0;
					
					// Apply-to positions 0 to 3 each pick a scope and subidx pair, and idx is
					// always 0. Any other index leaves all three at 0.
					switch (pageBorderApplyTo.getSelectedIndex()) {
						case 0:		scope = 4;
									subidx = 0;
									idx = 0;
									break;
						case 1:		scope = 3;
									subidx = 0;
									idx = 0;
									break;
						case 2:		scope = 3;
									subidx = 1;
									idx = 0;
									break;
						case 3:		scope = 3;
									subidx = 2;
									idx = 0;
									break;
					}
					
					// type stays 0 while None is checked and becomes 11 when Box is checked.
					if(pageBorderBox.getChecked()) {
						type |= 11;
					}
					
					// List positions are turned back into values. Example: width position 4 gives
					// 1.5 pt, which pointsToTwips makes 30 twips.
					lineType  = pageBorderLineType.getSelectedIndex();
					
					lineType = getStyle(lineType);
					lineWidth = pageBorderWidthList.getSelectedIndex();
					width = getWidth(lineWidth);
					color = pageBorderColorButton.getColor();
					
					// Style, width and color are sent even when None is checked. In that case only
					// type, 0, differs.
					writeInterface.changePageBorder(activity.getDocId(), scope, subidx, idx, 0, type, lineType, 
												UnitConverter.pointsToTwips(width), color);
					dialog.dismiss();
				}
			});
			// Sets the initial disabled state after the listeners are attached, when the document
			// has no border. It runs only when the OK button was found.
			if (pageInfo.borderStyle == 0 || pageInfo.borderStyle == -1) {
				setEnableBorderPropertyCtrl(false);
			}
			
		}

		if (cancelBtn != null) {
			cancelBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
		}

		dialog.setDialogListener(new Dialog.IDialogListener() {

			@Override
			public boolean onClickOwnCloseButton(Dialog dialog) {
				return false;
			}

			@Override
			public void onCloseDialog(Dialog dialog) {
			}

		});

		// Shown centered on the frame with no offset.
		dialog.showAtLocation(FrameEngine.getInstance().getFrame(),
				Gravity.CENTER, 0, 0);
	}
}
