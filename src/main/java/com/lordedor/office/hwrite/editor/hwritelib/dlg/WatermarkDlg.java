/*
 * Shows a dialog for setting the document watermark to none, a picture or text, and applies the
 * choice through the native write interface. show() loads the layout and looks up its controls. It
 * reads the current watermark into a WaterMarkInfo, seeds the controls from it, and attaches
 * listeners that switch the picture and text control groups on or off and decide when OK is
 * enabled. On OK it inserts a picture or text watermark or removes it, then dismisses the dialog.
 * The mIsFirst flag makes show() return at once while a dialog from an earlier call is still open,
 * and the dialog's close listener sets it back.
 */
package com.lordedor.office.hwrite.editor.hwritelib.dlg;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IControlListener;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.ColorButton;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.FontListCombo;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.androidpc.common.utils.IntentUtils;
import com.lordedor.office.hwrite.editor.hwritelib.HWrite;
import com.lordedor.office.hwrite.editor.hwritelib.actor.DlgActor;
import com.rallario.sdk.suitelib.R;
import com.tf.ni.NativeInterface;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.ui.FormatStatus;
import com.tf.thinkdroid.write.ni.util.WaterMarkInfo;
import com.tf.thinkdroid.write.ni.util.WriteUtils;

/**
 * Dialog controller whose control fields are filled again on every show() call and then shared
 * with the listeners created in that call.
 */
public class WatermarkDlg extends HWriteDlg
{
	/**
	 * Filled by findById in show(); the enable helpers and setPictureWatermarkPath dereference
	 * them, so they must not run before show() has loaded a dialog.
	 */
	private Button mIdcOk, mIdcCancel, mIdcButtonSelectWaterMarkPicture;
	private Label mIdcLabelWaterMarkScale, mIdcLabelWaterMarkText, mIdcLabelWaterMarkFont, mIdcLabelWaterMarkSize, mIdcLabelWaterMarkColor, mIdcLabelWaterMarkLayout;
	private Combo mIdcComboWaterMarkScale, mIdcComboWaterMarkText, mIdcComboWaterMarkSize;
	private Edit mIdcEditSelectWaterMarkPicture, mIdcEditWaterMarkText;
	private Check mIdcCheckWaterMarkWashout, mIdcCheckWaterMarkSemitransparent;
	private Radio mIdcRadioWaterMarkDiagonal, mIdcRadioWaterMarkHorizontal;
	private FontListCombo mIdcFontListComboWaterMarkFont;
	private ColorButton mIdcButtonWaterMarkColor;
	private ColorPickerCtrl mIdcColorPickerWaterMarkColor;
	
	private String mWatermarkFilePath="";
	
	/**
	 * Blocks a second show() while the dialog is open. It goes false at the start of show() and
	 * back to true in onCloseDialog, or when the dialog is not built or not shown.
	 */
	private boolean mIsFirst = true;

	/**
	 * Switches the picture group on or off. Passing true also enables OK, but passing false leaves
	 * OK unchanged, so callers that disable the group set OK themselves. Labels and checks use
	 * setControlEnabled and the other widgets use setEnabled.
	 */
	private void setEnabledPictureWatermarkContents(Boolean state)
	{
		if(state==true)
		{
			mIdcOk.setEnabled(true);		
		}
		
		mIdcButtonSelectWaterMarkPicture.setEnabled(state);
		mIdcEditSelectWaterMarkPicture.setEnabled(state);
		mIdcLabelWaterMarkScale.setControlEnabled(state);
		mIdcComboWaterMarkScale.setEnabled(state);
		mIdcCheckWaterMarkWashout.setControlEnabled(state);
	}

	/**
	 * Switches every text-group control on or off together, the text edit included. Callers then
	 * adjust the edit alone, because typing is allowed only while the text combo shows the
	 * direct-input entry. The colour picker is not part of this group.
	 */
	private void setEnabledTextWatermarkContents(Boolean state)
	{
		mIdcLabelWaterMarkText.setControlEnabled(state);
		mIdcEditWaterMarkText.setEnabled(state);
		mIdcComboWaterMarkText.setEnabled(state);
		mIdcLabelWaterMarkFont.setControlEnabled(state);
		mIdcFontListComboWaterMarkFont.setEnabled(state);
		mIdcLabelWaterMarkSize.setControlEnabled(state);
		mIdcComboWaterMarkSize.setEnabled(state);
		mIdcLabelWaterMarkColor.setControlEnabled(state);
		mIdcButtonWaterMarkColor.setEnabled(state);
		mIdcCheckWaterMarkSemitransparent.setControlEnabled(state);
		mIdcLabelWaterMarkLayout.setControlEnabled(state);
		mIdcRadioWaterMarkDiagonal.setControlEnabled(state);
		mIdcRadioWaterMarkHorizontal.setControlEnabled(state);
	}
	
	/**
	 * Puts a picture path into the path edit, redraws it and enables OK. Nothing checks the path,
	 * so an empty string still enables OK.
	 */
	public void setPictureWatermarkPath(String path)
	{
		mIdcEditSelectWaterMarkPicture.setText(path);
		mIdcEditSelectWaterMarkPicture.invalidateView();
		
		mIdcOk.setEnabled(true);
	}
	
	/**
	 * Loads the layout, seeds every control from the document's current watermark, wires the
	 * listeners, and shows the dialog only if the active-shape check at the end allows it.
	 */
	@Override
	public void show(final DlgActor dialogActor)
	{
		if(!mIsFirst)
		{
			return;
		}

		mIsFirst = false;
		Context context = dialogActor.getContext();
		final Resources re = context.getResources();

		Loader loader = Loader.getInstance();
		String xmlfile = "hwrite_dlg_watermark.xml";
		// The phone UI uses the same layout name with a "p_" prefix, for example
		// "p_hwrite_dlg_watermark.xml", resolved to a raw resource id.
		int redId = FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, FrameEngine.getInstance().getSkin().isPhoneUI() ? "p_"+xmlfile : xmlfile);
		final Dialog dialog = loader.loadDialog(context, redId);
		// If loading fails the guard is re-armed, so a later call can try again.
		if(dialog==null)
		{
			mIsFirst = true;
			return;
		}
		setPopupListener(dialog);

		// The caller's context must be the HWrite activity; any other context makes this cast
		// throw ClassCastException.
		final HWrite writeActivity = (HWrite)context;
		
		final WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
		final int nDocID = writeActivity.getDocId();
		
		int IDC_Ok = R.id.IDC_Ok;
		int IDC_Cancel = R.id.IDC_Cancel;
		int IDC_RADIO_NoWaterMark = R.id.IDC_RADIO_NoWaterMark;
		int IDC_RADIO_PictureWaterMark = R.id.IDC_RADIO_PictureWaterMark;
		int IDC_BUTTON_SelectWaterMarkPicture = R.id.IDC_BUTTON_SelectWaterMarkPicture;
		int IDC_LABEL_SelectWaterMarkPicture = R.id.IDC_LABEL_SelectWaterMarkPicture;
		int IDC_LABEL_WaterMarkScale = R.id.IDC_LABEL_WaterMarkScale;
		int IDC_COMBO_WaterMarkScale = R.id.IDC_COMBO_WaterMarkScale;
		int IDC_CHECK_WaterMarkWashout = R.id.IDC_CHECK_WaterMarkWashout;
		
		int IDC_RADIO_TextWaterMark = R.id.IDC_RADIO_TextWaterMark; 
		
		int IDC_LABEL_WaterMarkText = R.id.IDC_LABEL_WaterMarkText; 
		int IDC_EDIT_WaterMarkText = R.id.IDC_EDIT_WaterMarkText; 
		int IDC_COMBO_WaterMarkText = R.id.IDC_COMBO_WaterMarkText;
		
		int IDC_LABEL_WaterMarkFont = R.id.IDC_LABEL_WaterMarkFont; 
		int IDC_FONTLISTCOMBO_WaterMarkFont = R.id.IDC_FONTLISTCOMBO_WaterMarkFont; 
		
		int IDC_LABEL_WaterMarkSize = R.id.IDC_LABEL_WaterMarkSize; 
		int IDC_COMBO_WaterMarkSize = R.id.IDC_COMBO_WaterMarkSize;
		
		int IDC_LABEL_WaterMarkColor = R.id.IDC_LABEL_WaterMarkColor;  
		int IDC_BUTTON_WaterMarkColor = R.id.IDC_BUTTON_WaterMarkColor; 
		
		int IDC_COLORPICKER_WaterMarkColor = R.id.IDC_COLORPICKER_WaterMarkColor;
		
		int IDC_CHECK_WaterMarkSemitransparent = R.id.IDC_CHECK_WaterMarkSemitransparent;  
		
		int IDC_LABEL_WaterMarkLayout = R.id.IDC_LABEL_WaterMarkLayout; 
		int IDC_RADIO_WaterMarkDiagonal = R.id.IDC_RADIO_WaterMarkDiagonal; 
		int IDC_RADIO_WaterMarkHorizontal = R.id.IDC_RADIO_WaterMarkHorizontal; 
				
		mIdcOk = (Button)dialog.findById(IDC_Ok);
		mIdcCancel  = (Button)dialog.findById(IDC_Cancel);
		// The three mode radios are final locals rather than fields so that the listeners below
		// can capture them.
		final Radio mIdcRadioNoWaterMark = (Radio) dialog.findById(IDC_RADIO_NoWaterMark);
		final Radio mIdcRadioPictureWaterMark  = (Radio) dialog.findById(IDC_RADIO_PictureWaterMark );
		mIdcButtonSelectWaterMarkPicture = (Button)dialog.findById(IDC_BUTTON_SelectWaterMarkPicture); 
		mIdcEditSelectWaterMarkPicture = (Edit)dialog.findById(IDC_LABEL_SelectWaterMarkPicture); 
		mIdcLabelWaterMarkScale = (Label)dialog.findById(IDC_LABEL_WaterMarkScale); 
		mIdcComboWaterMarkScale = (Combo)dialog.findById(IDC_COMBO_WaterMarkScale); 
		mIdcCheckWaterMarkWashout = (Check)dialog.findById(IDC_CHECK_WaterMarkWashout); 
		final Radio mIdcRadioTextWaterMark = (Radio) dialog.findById(IDC_RADIO_TextWaterMark);
		
		mIdcLabelWaterMarkText = (Label)dialog.findById(IDC_LABEL_WaterMarkText); 
		mIdcEditWaterMarkText = (Edit)dialog.findById(IDC_EDIT_WaterMarkText); 
		mIdcComboWaterMarkText = (Combo)dialog.findById(IDC_COMBO_WaterMarkText); 
		
		mIdcLabelWaterMarkFont = (Label)dialog.findById(IDC_LABEL_WaterMarkFont); 
		mIdcFontListComboWaterMarkFont = (FontListCombo)dialog.findById(IDC_FONTLISTCOMBO_WaterMarkFont); 
		
		mIdcLabelWaterMarkSize = (Label)dialog.findById(IDC_LABEL_WaterMarkSize);  
		mIdcComboWaterMarkSize = (Combo)dialog.findById(IDC_COMBO_WaterMarkSize);
		
		mIdcLabelWaterMarkColor = (Label)dialog.findById(IDC_LABEL_WaterMarkColor);   
		mIdcButtonWaterMarkColor  = (ColorButton)dialog.findById(IDC_BUTTON_WaterMarkColor); 
		mIdcColorPickerWaterMarkColor = (ColorPickerCtrl)dialog.findById(IDC_COLORPICKER_WaterMarkColor);
		
		mIdcCheckWaterMarkSemitransparent = (Check)dialog.findById(IDC_CHECK_WaterMarkSemitransparent);  
		
		mIdcLabelWaterMarkLayout = (Label)dialog.findById(IDC_LABEL_WaterMarkLayout);   
		mIdcRadioWaterMarkDiagonal = (Radio)dialog.findById(IDC_RADIO_WaterMarkDiagonal);   
		mIdcRadioWaterMarkHorizontal = (Radio)dialog.findById(IDC_RADIO_WaterMarkHorizontal);   
						
		final FormatStatus formatStatus = writeActivity.getFormatStatus(); 
		
		// Refreshes the format status before the watermark is read; its fontName is the font used
		// on OK when no font is selected.
		writeInterface.updateFormatStatus(nDocID, formatStatus);
		
		final WaterMarkInfo info = new WaterMarkInfo();
		// The native call fills info. The listeners below capture this one object, and the layout
		// radios write info.isRotate back into it.
		writeInterface.getWaterMarkInfo(nDocID, info);
		
		// Chooses the starting mode from the existing watermark. In the text case the edit starts
		// disabled, and the text-combo seeding further down enables it again for custom text.
		if (info.exists)
		{
			if (info.isPicture)
			{
				mIdcRadioPictureWaterMark.setControlChecked(true);
				setEnabledPictureWatermarkContents(true);
				setEnabledTextWatermarkContents(false);
				writeActivity.hanldeSoftKeyboard(false);
				mIdcEditSelectWaterMarkPicture.setText(re.getString(R.string.IDS_ExistingWatermark));
			} else
			{
				mIdcRadioTextWaterMark.setControlChecked(true);
				setEnabledPictureWatermarkContents(false);
				setEnabledTextWatermarkContents(true);
				mIdcEditWaterMarkText.setEnabled(false);
			}
		} 
		else
		{
			mIdcRadioNoWaterMark.setControlChecked(true);
			setEnabledPictureWatermarkContents(false);
			setEnabledTextWatermarkContents(false);
			// With no watermark nothing has changed yet, so OK stays off until the user picks
			// something.
			mIdcOk.setEnabled(false);
			writeActivity.hanldeSoftKeyboard(false);
		}

		if(mIdcRadioNoWaterMark!=null)
		{
			// Choosing "none" is itself a change, namely a removal, so OK is enabled even though
			// both groups are switched off.
			mIdcRadioNoWaterMark.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					setEnabledPictureWatermarkContents(false);
	 					setEnabledTextWatermarkContents(false);

	 					mIdcOk.setEnabled(true);
	 					
	 					InputMethodManager imm = (InputMethodManager)writeActivity.getSystemService(
	 		            		      Context.INPUT_METHOD_SERVICE);
		                    imm.hideSoftInputFromWindow(mIdcEditWaterMarkText.getWindowToken(), 0);
				}
			});
		}
		
		if(mIdcRadioPictureWaterMark!=null)
		{
			mIdcRadioPictureWaterMark.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					setEnabledPictureWatermarkContents(true);
		 					setEnabledTextWatermarkContents(false);
		 					// With an existing watermark the path edit may hold the placeholder
		 					// caption, which alone does not enable OK. In every case OK
		 					// needs a non-empty path.
		 					if (info.exists)
					 			mIdcOk.setEnabled(mIdcEditSelectWaterMarkPicture.getText().toString().length() > 0 && !mIdcEditSelectWaterMarkPicture.getText().toString().equals(re.getString(R.string.IDS_ExistingWatermark)));
					 			else
					 				mIdcOk.setEnabled(mIdcEditSelectWaterMarkPicture.getText().toString().length() > 0);	 	
					 			InputMethodManager imm = (InputMethodManager)writeActivity.getSystemService(
					 		            		      Context.INPUT_METHOD_SERVICE);
    		                    imm.hideSoftInputFromWindow(mIdcEditWaterMarkText.getWindowToken(), 0);
				}
			});
		}

		if(mIdcRadioTextWaterMark!=null)
		{
			// Whenever the text radio exists, OK starts disabled here whatever the branch above
			// set. The listeners below turn it on after a change.
			mIdcOk.setEnabled(false);
			mIdcRadioTextWaterMark.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
						// The edit accepts typing only when the combo shows the direct-input
						// entry. OK then needs non-empty edit text; a preset caption already
						// copied into the edit counts.
						setEnabledPictureWatermarkContents(false);
		 					setEnabledTextWatermarkContents(true);
		 					int idx = mIdcComboWaterMarkText.getSelectedIndex();
		 					String selectText = mIdcComboWaterMarkText.getItem(idx);
		 					boolean enable = (selectText.equals(re.getString(R.string.IDS_DirectInput)));	
		 					mIdcEditWaterMarkText.setEnabled(enable);
		 					mIdcOk.setEnabled((mIdcEditWaterMarkText.getText().toString()).length() > 0);
				}
			});
		}		
		
		if(mWatermarkFilePath!="")
			mIdcEditSelectWaterMarkPicture.setText(mWatermarkFilePath);
		
		if(mIdcButtonSelectWaterMarkPicture!=null )
		{
			mIdcButtonSelectWaterMarkPicture.setOnClickListener(new View.OnClickListener() {				
				@Override
				public void onClick(View arg0) {				
					// Only the picker is started here; this dialog does not receive the picked
					// result.
					Intent intent = IntentUtils.createPickImageIntent();
					writeActivity.SetActivityHided(true);
					// request code for the picked watermark picture
					writeActivity.startActivityForResult(intent, 24605);					
				}
			});
		}

		// Stored scale 0 maps to the Auto caption and any other value to a percent caption, for
		// example 150 gives "150%". The caption must match a combo entry, and OK parses it back.
		String scaleKey = null;
        if( info.scale == 0 ) {
            scaleKey = re.getString(R.string.IDS_Auto);
        }
        else {
            scaleKey = info.scale + "%";
        }
        mIdcComboWaterMarkScale.setSelectedByCaption(scaleKey);


		// Any scale change enables OK.
		mIdcComboWaterMarkScale.setOnComboItemSelectedActorListener(new Combo.OnComboItemSelectedActorListener() {
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				mIdcOk.setEnabled(true);	
			
			}
		});
		
		// check state: 1 = checked, 2 = unchecked
		if(info.exists && info.isPicture)
			mIdcCheckWaterMarkWashout.setControlChecked(info.isTransient ? 1 : 2);
		else
			mIdcCheckWaterMarkWashout.setControlChecked(1);
			
		if(mIdcCheckWaterMarkWashout!=null)
		{
		
			mIdcCheckWaterMarkWashout.setOnCheckedListener(new Check.OnCheckedListener() {

				@Override
				public boolean onCheckedChanged(Check check, int state) {
					
					mIdcOk.setEnabled(true);	
					return false;
				}
			});
		}
	
		// Watermark text is capped at 200 characters.
		mIdcEditWaterMarkText.setFilters(new InputFilter[] {
				new InputFilter.LengthFilter(200)
				});
		
		// Enables or disables OK as the text changes. With an existing picture watermark any text
		// change disables OK. With an existing text watermark OK follows non-empty text only while
		// direct input is selected. With no watermark OK is on for non-empty text or while the
		// edit is disabled.
		mIdcEditWaterMarkText.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
				if (info.exists)
		 		{
		 			if (info.isPicture)
		 			{
		 				mIdcOk.setEnabled(false);
		 			} else
		 			{
		 				int idx = mIdcComboWaterMarkText.getSelectedIndex();
		 				String selectText = mIdcComboWaterMarkText.getItem(idx);
		 				if (selectText.equals(re.getString(R.string.IDS_DirectInput)))
		 					mIdcOk.setEnabled(s.length() > 0);
		 			}
		 		} else
		 		{
		 			mIdcOk.setEnabled(s.length() > 0 || !mIdcEditWaterMarkText.isEnabled());
		 		}	
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		if(mIdcComboWaterMarkText!=null)
		{
			
			// For an existing text watermark, text that matches none of the three preset captions
			// is treated as custom. It selects the fourth combo entry and enables typing with
			// focus. Preset text is selected by its caption.
			if (info.exists && !info.isPicture)
			{
				String text = info.text;
				mIdcEditWaterMarkText.setText(text);
				mIdcOk.setEnabled(false);
				if (!(text.equals(re.getString(R.string.IDS_Asap)) || text.equals(re.getString(R.string.IDS_Confidential)) || text.equals(re.getString(R.string.IDS_CopyWatermark))))
				{
					mIdcEditWaterMarkText.setEnabled(true);
					mIdcEditWaterMarkText.setKeyboardFocus(true);
					mIdcComboWaterMarkText.setSelectedIndex(3);
				}
				else
				{
					mIdcComboWaterMarkText.setSelectedByCaption(text);
				}
				if (info.text != null)
					mIdcEditWaterMarkText.setSelection(info.text.length());
			} else
			{
				// With no text watermark the edit and combo start on the first preset.
				mIdcEditWaterMarkText.setText(re.getString(R.string.IDS_Asap));
				mIdcComboWaterMarkText.setSelectedIndex(0);
			}			
			
			// Picking direct input clears the edit, focuses it, shows the keyboard and disables OK
			// until text is typed. Picking a preset copies its caption into the edit, hides the
			// keyboard and enables OK.
			mIdcComboWaterMarkText.setOnComboItemSelectedActorListener(new Combo.OnComboItemSelectedActorListener() {
								
				@Override
				public void onItemSelected(AdapterView<?> arg0, View arg1,int arg2, long arg3) 
				{
					int idx = mIdcComboWaterMarkText.getSelectedIndex();
					String selectText = mIdcComboWaterMarkText.getItem(idx);					
					boolean enable = (selectText.equals(writeActivity.getString(R.string.IDS_DirectInput)));	
					
					mIdcEditWaterMarkText.setEnabled(enable);
					if (enable) 
					{
						mIdcEditWaterMarkText.setText("");
						mIdcEditWaterMarkText.requestFocus();
						
						InputMethodManager imm = (InputMethodManager)writeActivity.getSystemService(
					            Context.INPUT_METHOD_SERVICE);
						imm.showSoftInput(mIdcEditWaterMarkText, 0);
						mIdcOk.setEnabled(false);
					}					
					else 
					{
						mIdcEditWaterMarkText.setText(selectText);
						mIdcEditWaterMarkText.clearFocus();
						
						InputMethodManager imm = (InputMethodManager)writeActivity.getSystemService(
					            Context.INPUT_METHOD_SERVICE);
			            imm.hideSoftInputFromWindow(mIdcEditWaterMarkText.getWindowToken(), 0);
						
						mIdcOk.setEnabled(true);
					}
				}
							
			});
			
		}
		
		if(mIdcFontListComboWaterMarkFont!=null)
		{

			mIdcFontListComboWaterMarkFont.setOnComboItemSelectedActorListener(new Combo.OnComboItemSelectedActorListener() {
				
				@Override
				public void onItemSelected(AdapterView<?> arg0, View arg1,int arg2, long arg3) {
					
					mIdcOk.setEnabled(true);					
				}
			});
		}
		
		if(mIdcComboWaterMarkSize!=null)
		{	

         // Stored sizes 0 and 1 both select the first entry, which OK turns into size -1. Other
         // sizes are selected by caption, for example 36 gives "36".
         if( info.fontSize == 0 || info.fontSize == 1 ) {
             mIdcComboWaterMarkSize.setSelectedIndex(0);
         } else {
            String sizeKey= String.valueOf(info.fontSize);
            mIdcComboWaterMarkSize.setSelectedByCaption(sizeKey);
         }
			
	        mIdcComboWaterMarkSize.setOnComboItemSelectedActorListener(new Combo.OnComboItemSelectedActorListener() {
				
				@Override
				public void onItemSelected(AdapterView<?> arg0, View arg1,int arg2, long arg3) {
					mIdcOk.setEnabled(true);					
				}
			});
			
		}
		
		if (mIdcButtonWaterMarkColor!=null)
		{

			// Colour 0 and one other fixed stored value both show as gray; any other stored colour
			// is shown as is in the button and the picker.
			if (info.fontColor == 0)
			{
				mIdcButtonWaterMarkColor.setColor(Color.GRAY);
				mIdcColorPickerWaterMarkColor.setColor(Color.GRAY);
			} else if (info.fontColor == 8947848)
			{
				mIdcButtonWaterMarkColor.setColor(Color.GRAY);
				mIdcColorPickerWaterMarkColor.setColor(Color.GRAY);
			} else
			{
				mIdcButtonWaterMarkColor.setColor(info.fontColor);
				mIdcColorPickerWaterMarkColor.setColor(info.fontColor);
			}
			
			mIdcColorPickerWaterMarkColor.setControlListener(new IControlListener() {
				
				@Override
				public void doActor(String actorID, IControl ctrl) {
					mIdcOk.setEnabled(true);					
				}
			});
			
		}
		
		if(mIdcColorPickerWaterMarkColor!=null)
		{	
			// A picked colour is copied to the button, which is what OK reads. The listener also
			// enables OK and closes the picker popup.
			mIdcColorPickerWaterMarkColor.setControlListener(new IControlListener() {
				
				@Override
				public void doActor(String actorID, IControl ctrl) 
				{
					int nColor = mIdcColorPickerWaterMarkColor.getColor();
					
				    if(mIdcButtonWaterMarkColor!=null)
				    {
				    	mIdcOk.setEnabled(true);	
				    	mIdcButtonWaterMarkColor.setColor(nColor);
				    	FrameEngine.getInstance().closePopup();
				    }
				}
			});
		}
		
		// The semitransparent check reuses info.isTransient only for an existing text watermark;
		// in every other case it starts checked.
		if (info.exists && !info.isPicture)
			mIdcCheckWaterMarkSemitransparent.setControlChecked(info.isTransient ? 1 : 2);
		else
			mIdcCheckWaterMarkSemitransparent.setControlChecked(1);
		
		// The two layout radios start from info.isRotate, the diagonal one checked when it is true
		// and the horizontal one when it is false. Their clicks write info.isRotate, but OK reads
		// the diagonal radio's checked state instead.
		mIdcRadioWaterMarkDiagonal.setControlChecked(info.isRotate);
		
		if(mIdcRadioWaterMarkDiagonal!=null)
		{
			
			mIdcRadioWaterMarkDiagonal.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					mIdcRadioWaterMarkDiagonal.setControlChecked(true);
					info.isRotate = true;
					mIdcOk.setEnabled(true);
				}
			});
			
		}

		mIdcRadioWaterMarkHorizontal.setControlChecked(!info.isRotate);

		if(mIdcRadioWaterMarkHorizontal!=null)
		{
			
			mIdcRadioWaterMarkHorizontal.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					mIdcRadioWaterMarkHorizontal.setControlChecked(true);
					info.isRotate = false;
					mIdcOk.setEnabled(true);
					
				}
			});
			
		}
		
		 if(mIdcOk!=null)
		{

			mIdcOk.setOnClickListener(new View.OnClickListener() {				
				@Override
				public void onClick(View arg0) 
				{		
					
					// The document id is read again when OK is clicked, not taken from the value
					// read when the dialog opened.
					final int nDocID = writeActivity.getDocId();
				
					if (mIdcRadioPictureWaterMark.getControlChecked())
		 			{
		 				String path = mIdcEditSelectWaterMarkPicture.getText().toString();
		 				// An empty path or the existing-watermark caption is sent to the native
		 				// call as null.
		 				if (path.equals("") || path.equals(re.getString(R.string.IDS_ExistingWatermark)))
		 					path = null;
		 				String selectText = mIdcComboWaterMarkScale.getCurItem();

		 				int nPercent;

		 				if (selectText.equals(re.getString(R.string.IDS_Auto)))
		 					nPercent = 0;
		 				else
		 				{
		 					// Strips the trailing percent sign and parses the rest, for example
		 					// "150%" gives 150. A caption without a numeric prefix throws
		 					// NumberFormatException.
		 					nPercent = Integer.valueOf(selectText.substring(0, selectText.length() - 1)).intValue();
		 				}
		 				
		 				// Check state 1 means checked, so washout is true only then.
		 				boolean bWashout = mIdcCheckWaterMarkWashout.getControlChecked() == 1;
						writeInterface.insertPictureWaterMark(nDocID, path, nPercent, bWashout);
		 			} else if (mIdcRadioTextWaterMark.getControlChecked())
		 			{
		 				int idx = mIdcComboWaterMarkText.getSelectedIndex();
		 				String selectText = mIdcComboWaterMarkText.getItem(idx);
		 				// The direct-input entry sends the typed text; any other entry sends its
		 				// own caption.
		 				if (selectText.equals(re.getString(R.string.IDS_DirectInput)))
		 					selectText = mIdcEditWaterMarkText.getText().toString();

		 				String font;
		 				// With no font selected, or an empty selection, the font name from the
		 				// format status refreshed at open is used.
		 				if(mIdcFontListComboWaterMarkFont.getSelectedItem()==null || "".equals(mIdcFontListComboWaterMarkFont.getSelectedItem()))
		 				{		 				
		 					font = (String)formatStatus.fontName;
		 				}
		 				else
		 				{	 				
			 				font = (String)mIdcFontListComboWaterMarkFont.getSelectedItem();
		 				}
		 				int size;
		 				idx = mIdcComboWaterMarkSize.getSelectedIndex();	
		 				// The first size entry is sent as -1. Other entries are parsed from their
		 				// caption, for example "48" gives 48.
		 				if ( idx == 0  ) {
		 					size = -1;
		 				} else {
		 					String text = mIdcComboWaterMarkSize.getItem(idx);
	 		 				size = Integer.valueOf(text).intValue();
		 				}
		 				int color = mIdcButtonWaterMarkColor.getColor();
		 				boolean bTransient = mIdcCheckWaterMarkSemitransparent.getControlChecked() == 1;
		 				// Rotation is on when the diagonal radio is checked.
		 				boolean bRotate = mIdcRadioWaterMarkDiagonal.getControlChecked();
		 				writeInterface.insertTextWaterMark(nDocID, selectText, font, size, color, bTransient, bRotate);
		 	
		 			}
					else if(mIdcRadioNoWaterMark.getControlChecked())
					{
						writeInterface.removeWaterMark(nDocID);
					}
					
					InputMethodManager imm = (InputMethodManager)writeActivity.getSystemService(
				            Context.INPUT_METHOD_SERVICE);
		            imm.hideSoftInputFromWindow(mIdcEditWaterMarkText.getWindowToken(), 0);
		            
					dialog.dismiss();
		            
				}
			});
		}
		
		if(mIdcCancel!=null)
		{
			mIdcCancel.setOnClickListener(new View.OnClickListener() {				
				@Override
				public void onClick(View arg0) {		
					InputMethodManager imm = (InputMethodManager)writeActivity.getSystemService(
				            Context.INPUT_METHOD_SERVICE);
		            imm.hideSoftInputFromWindow(mIdcEditWaterMarkText.getWindowToken(), 0);					
					dialog.dismiss();
		            
				}
			});
		}
		
		// On close the keyboard is hidden and the guard is re-armed, so the next show() can build
		// a new dialog.
		dialog.setDialogListener(new Dialog.IDialogListener() {
			
			@Override
			public void onCloseDialog(Dialog dialog) {	
				
				InputMethodManager imm = (InputMethodManager)writeActivity.getSystemService(
			            Context.INPUT_METHOD_SERVICE);
	            imm.hideSoftInputFromWindow(mIdcEditWaterMarkText.getWindowToken(), 0);					
	            
				mIsFirst = true;
			}

			@Override
			public boolean onClickOwnCloseButton(Dialog dialog) {
				
				return false;
			}
		});
	
		// The dialog is shown when there is no active shape handle, or when the active shape has a
		// textbox. Otherwise it is never shown and the guard is reset so that a later call is not
		// blocked.
		int handleType = writeInterface.getActiveShapeHandleType(nDocID);

		boolean show = false;
		// -1: no active shape handle
		if(handleType == -1) {
			show = true;
		}
		else {
			show = WriteUtils.hasTextbox(writeInterface.getActiveShapeInfo(nDocID));
		}

		if(show)
		{
			View view = FrameEngine.getInstance().getFrame().getView();
			
			// Centred over the frame's main view.
			dialog.showAtLocation(view, Gravity.CENTER, 0, 0);
		}
		else
		{
			mIsFirst = true;
		}
	}
}
