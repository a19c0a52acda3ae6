/*
 * Shared dialog for editing one chart text item: its text, font face, size, bold, italic and
 * colour. Subclasses supply the dialog title, how current values are loaded and how the result is
 * applied. show picks the phone or tablet layout, stores each control in a protected field, sets
 * actor and then calls setTitle and setParameter, which rely on those fields. OK calls doIt and
 * then dismisses, Cancel only dismisses, and both of these, like the close listener, hide the
 * keypad. A text watcher keeps OK disabled while the text is empty.
 */
package com.lordedor.office.hwrite.editor.hwritelib.dlg;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.ActorDialogShower;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IControlListener;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.ColorButton;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.FontListCombo;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.androidpc.common.frame.util.DialogUtil;
import com.lordedor.office.hwrite.editor.hwritelib.HWrite;
import com.lordedor.office.hwrite.editor.hwritelib.actor.DlgActor;
import com.rallario.sdk.suitelib.R;

public abstract class WriteChartTitleDlg extends HWriteDlg implements
		ActorDialogShower {
	/**
	 * Assigned in show before setParameter or doIt can run, so subclasses may read it from those
	 * hooks.
	 */
	protected DlgActor actor;
	protected Edit chartTextEdit;
	protected FontListCombo chartTextTypeCombo;
	protected Combo chartTextSizeCombo;
	protected Button boldBtn;
	protected Button italicBtn;
	protected ColorButton chartColorBtn;
	protected ColorPickerCtrl chartColorPicker;
	private Button okBtn;
	/**
	 * doIt runs when OK is pressed. setTitle and setParameter each run once in show, after every
	 * control field has been assigned.
	 */
	public abstract void doIt();
	public abstract void setTitle(Dialog dialog, Resources resources);
	public abstract void setParameter();
	
	public WriteChartTitleDlg() {

	}
	
	@Override
	public void show(final DlgActor pActor) {
		final Context context = pActor.getContext();
		
		// Phone skins load the p_-prefixed layout. A null dialog ends show before actor or any
		// control field is assigned.
		Dialog dialog = Loader.getInstance().loadDialog(
				context,
				FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, (
								FrameEngine.getInstance().getSkin().isPhoneUI() ? "p_common_chart_text_dlg.xml" : "common_chart_text_dlg.xml")));

		if (dialog == null) {
			return;
		}
		
		setPopupListener(dialog);
		
		actor = pActor;

		HWrite write = (HWrite) context;
		write.getDocType();
		write.getDocId();
		write.getWriteView();

		chartTextEdit = (Edit) dialog.findById(FrameEngine.getInstance()
				.getStringManager().getIdByString(context,
						"{Common___HncOfficeAction___HncOfficeAction___IDD_PAGE_CHART_TEXT_IDC_STATIC}"));
		chartTextEdit.setContainerType(Attribute.ContainerType.Dialog);
		// Focus starts in the text field.
		chartTextEdit.requestFocus();
		chartTextTypeCombo = (FontListCombo) dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context,
						"{Common___HncOfficeAction___HncOfficeAction___IDD_PAGE_CHART_TEXT_IDC_STATIC_1}"));
		chartTextTypeCombo.setContainerType(Attribute.ContainerType.Dialog);
		chartTextSizeCombo = (Combo) dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context,
						"{Common___HncOfficeAction___HncOfficeAction___IDD_PAGE_CHART_TEXT_IDC_STATIC_2}"));
		chartTextSizeCombo.setContainerType(Attribute.ContainerType.Dialog);
		boldBtn = (Button) dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context,
						"{Common___HncOfficeAction___HncOfficeAction___IDD_PAGE_CHART_TEXT_IDC_CHART_TEXT_BOLD}"));
		boldBtn.setContainerType(Attribute.ContainerType.Dialog);
		italicBtn = (Button) dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context,
						"{Common___HncOfficeAction___HncOfficeAction___IDD_PAGE_CHART_TEXT_IDC_CHART_TEXT_ITALIC}"));
		italicBtn.setContainerType(Attribute.ContainerType.Dialog);
		chartColorBtn = (ColorButton) dialog.findById(FrameEngine.getInstance().getStringManager()
						.getIdByString(context,
								"{Common___HncOfficeAction___HncOfficeAction___IDD_PAGE_CHART_TEXT_IDC__CHART_TEXT_COLORPICK_SOLID}"));
		chartColorBtn.setContainerType(Attribute.ContainerType.Dialog);
		chartColorPicker = (ColorPickerCtrl) dialog.findById(R.id.Common___HncOfficeAction___HncOfficeAction___IDD_PAGE_CHART_TEXT_IDC__CHART_TEXT_COLORPICK_SOLID_PICKER);
		chartColorPicker.setContainerType(Attribute.ContainerType.Dialog);
		okBtn = (Button) dialog.findById(FrameEngine.getInstance().getStringManager()
				.getIdByString(context,
						"{Common___HncOfficeAction___HncOfficeAction___IDD_PAGE_CHART_TEXT_IDOK}"));
		okBtn.setContainerType(Attribute.ContainerType.Dialog);
		Button cancelBtn = (Button) dialog.findById(FrameEngine.getInstance().getStringManager()
				.getIdByString(context,
						"{Common___HncOfficeAction___HncOfficeAction___IDD_PAGE_CHART_TEXT_IDCANCEL}"));

		// A picked colour is copied into the colour button, which is what subclasses read when
		// applying, and then the picker popup closes.
		chartColorPicker.setControlListener(new IControlListener() {
			@Override
			public void doActor(String actorString, IControl control) {
				chartColorBtn.setColor(chartColorPicker.getColor());
				FrameEngine.getInstance().closePopup();
			}
		});
		
		okBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The values are applied through doIt first; then the dialog closes and the keypad
				// is hidden.
				doIt();
				dialog.dismiss();
				DialogUtil.hideKeypad(context, chartTextEdit);
			}
		});

		cancelBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				DialogUtil.hideKeypad(context, chartTextEdit);
			}
		});

		// These hooks run only after every control has been looked up, since implementations read
		// the fields.
		setTitle(dialog, context.getResources());
		
		setParameter();
		
		dialog.setDialogListener(new Dialog.IDialogListener() {
			@Override
			public void onCloseDialog(Dialog dialog) {
				DialogUtil.hideKeypad(context, chartTextEdit);
			}
			
			@Override
			public boolean onClickOwnCloseButton(Dialog dialog) {
				return false;
			}
		});
		chartTextEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// This runs on every change, not on the initial value. Deleting the last character
				// disables OK, and typing one character enables it again.
				if (s.length() == 0) {
					okBtn.setControlEnabled(false);
				} else {
					okBtn.setControlEnabled(true);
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
		
		dialog.setNeedSoftInput();

		dialog.showAtLocation(FrameEngine.getInstance().getFrame(),
				Gravity.CENTER, 0, 0);
	}

}
