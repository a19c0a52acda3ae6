/*
 * Shows a chart text dialog for editing a title's text, font, size, bold, italic and colour, and
 * leaves filling and applying the values to subclasses. show() picks the phone or standard layout,
 * resolves each control from a tag string, and wires the colour picker, OK, cancel and close
 * callbacks. It then calls setTitle and setParameter to fill the controls. After filling, it
 * selects all the text and keeps OK enabled only while the text is non-empty. OK runs doIt, while
 * cancel and the close callback release the actor.
 */
package com.lordedor.androidpc.common.dlg;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.ActorDialogShower;
import com.lordedor.androidpc.common.DlgActor;
import com.lordedor.androidpc.common.IDlgActor;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IControlListener;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.data.Attribute.ContainerType;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.ColorButton;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.FontListCombo;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.androidpc.common.frame.util.DialogUtil;
import com.rallario.sdk.suitelib.R;

public abstract class ChartTitleCommonDlg implements ActorDialogShower {

	/**
	 * Protected so subclasses can fill these controls in setParameter and read them in doIt; each
	 * show() assigns them anew.
	 */
	protected Edit chartTextEdit;
	protected FontListCombo chartTextTypeCombo;
	protected Combo chartTextSizeCombo;
	protected Button boldBtn;
	protected Button italicBtn;
	protected ColorButton chartColorBtn;
	protected ColorPickerCtrl chartColorPicker;
	/**
	 * A field rather than a local because the text watcher toggles its enabled state.
	 */
	private Button okBtn;

	protected DlgActor actor;

	public abstract void setTitle(Dialog dialog, Resources resources);

	public abstract void setParameter();

	public abstract void doIt();

	@Override
	public void show(IDlgActor custumFontDlogActor) {
		DlgActor actor = (DlgActor) custumFontDlogActor;
		this.actor = actor;
		final Context context = actor.getContext();
		Loader loader = Loader.getInstance();
		// The skin's phone flag chooses between two layout files, and the lookups below use the
		// same tags for either one.
		int loadResId = FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context,
				FrameEngine.getInstance().getSkin().isPhoneUI() ? "p_common_chart_text_dlg.xml" : "common_chart_text_dlg.xml");

		final Dialog dialog = loader.loadDialog(context, loadResId);
		if (dialog == null) {
			return;
		}
		String tag = "{Common___HncOfficeAction___HncOfficeAction___IDD_PAGE_CHART_TEXT_IDC_STATIC}";
		chartTextEdit = (Edit) dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, tag));
		chartTextEdit.setContainerType(ContainerType.Dialog);
		// Focus starts on the text field, so typing goes there first.
		chartTextEdit.requestFocus();

		tag = "{Common___HncOfficeAction___HncOfficeAction___IDD_PAGE_CHART_TEXT_IDC_STATIC_1}";
		chartTextTypeCombo = (FontListCombo) dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, tag));
		chartTextTypeCombo.setContainerType(ContainerType.Dialog);

		tag = "{Common___HncOfficeAction___HncOfficeAction___IDD_PAGE_CHART_TEXT_IDC_STATIC_2}";
		chartTextSizeCombo = (Combo) dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, tag));
		chartTextSizeCombo.setContainerType(ContainerType.Dialog);

		tag = "{Common___HncOfficeAction___HncOfficeAction___IDD_PAGE_CHART_TEXT_IDC_CHART_TEXT_BOLD}";
		boldBtn = (Button) dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, tag));
		boldBtn.setContainerType(ContainerType.Dialog);

		tag = "{Common___HncOfficeAction___HncOfficeAction___IDD_PAGE_CHART_TEXT_IDC_CHART_TEXT_ITALIC}";
		italicBtn = (Button) dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, tag));
		italicBtn.setContainerType(ContainerType.Dialog);

		tag = "{Common___HncOfficeAction___HncOfficeAction___IDD_PAGE_CHART_TEXT_IDC__CHART_TEXT_COLORPICK_SOLID}";
		chartColorBtn = (ColorButton) dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, tag));
		chartColorBtn.setContainerType(ContainerType.Dialog);
		chartColorPicker = (ColorPickerCtrl) dialog.findById(R.id.Common___HncOfficeAction___HncOfficeAction___IDD_PAGE_CHART_TEXT_IDC__CHART_TEXT_COLORPICK_SOLID_PICKER);
		chartColorPicker.setContainerType(ContainerType.Dialog);

		tag = "{Common___HncOfficeAction___HncOfficeAction___IDD_PAGE_CHART_TEXT_IDOK}";
		okBtn = (Button) dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, tag));
		okBtn.setContainerType(ContainerType.Dialog);
		tag = "{Common___HncOfficeAction___HncOfficeAction___IDD_PAGE_CHART_TEXT_IDCANCEL}";
		final Button cancelBtn = (Button) dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, tag));
		cancelBtn.setContainerType(ContainerType.Dialog);

		chartColorPicker.setControlListener(new IControlListener() {
			@Override
			public void doActor(String action, IControl iControl) {
				// Any picker action copies the picked colour onto the colour button and closes the
				// popup, so the button shows the current choice.
				chartColorBtn.setColor(chartColorPicker.getColor());
				FrameEngine.getInstance().closePopup();
			}
		});
		okBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// doIt runs before dismiss, while the controls still hold the user's values. OK
				// does not release the actor itself, unlike cancel.
				doIt();
				DialogUtil.hideKeypad(context, chartTextEdit);
				dialog.dismiss();
			}
		});
		cancelBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Cancel releases the actor directly and applies nothing.
				ChartTitleCommonDlg.this.actor.release();
				DialogUtil.hideKeypad(context, chartTextEdit);
				dialog.dismiss();
			}
		});


		dialog.setDialogListener(new Dialog.IDialogListener() {
			@Override
			public boolean onClickOwnCloseButton(Dialog dialog) {
				return false;
			}

			@Override
			public void onCloseDialog(Dialog dialog) {
				// The close callback also hides the keypad and releases the actor.
				DialogUtil.hideKeypad(context, chartTextEdit);
				ChartTitleCommonDlg.this.actor.release();
			}
		});
		setTitle(dialog, context.getResources());
		setParameter();

		// Runs after setParameter, so the selection spans the text it filled in and typing
		// replaces it.
		chartTextEdit.setSelection(0, chartTextEdit.getText().length());

		dialog.setNeedSoftInput();

		// Registered after setParameter, so filling the initial text does not toggle OK; only
		// later edits do. Example: deleting the last character gives length 0 and disables OK, and
		// typing one back enables it.
		chartTextEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				int len = s.length();
				if (len == 0) {
					okBtn.setControlEnabled(false);
				} else {
					okBtn.setControlEnabled(true);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		// Shown centred on the frame with no offset.
		dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
	}
}
