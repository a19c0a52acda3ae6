/*
 * Lets the user choose one of three note conversion modes and passes the choice to the actor. show
 * fills the radios from item 28673 and enables each radio according to the activity's action
 * state. The radio listeners keep the type field in step with the checked radio. OK writes type
 * back to item 28673 and executes the set, while Cancel releases the actor.
 */
package com.lordedor.office.hwp.editor.hwplib.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;

import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.rallario.sdk.suitelib.R;

public class ExchangeNoteDlg extends HwpDialog {

	private Radio footToEndRadio;
	private Radio endToFootRadio;
	private Radio noteExchangeRadio;
	private Button okBtn;
	private Button cancelBtn;
	/**
	 * Current mode, one of 0, 1 or 2, one value per radio. This is the value OK stores.
	 */
	private int type;

	private void initControl() {
		type = set.getInt(28673);

		// Each radio is enabled only when the activity reports its matching action as enabled. A
		// radio can therefore be checked below while it is disabled.
		boolean enable = actor.mActivity
				.isEnabledAction(35868);
		footToEndRadio.setControlEnabled(enable);

		enable = actor.mActivity
				.isEnabledAction(35869);
		endToFootRadio.setControlEnabled(enable);

		enable = actor.mActivity
				.isEnabledAction(35870);
		noteExchangeRadio.setControlEnabled(enable);
		
		// 0 checks the foot-to-end radio and 1 the end-to-foot radio. Any other value, including
		// one out of range, checks the third radio.
		if( type == 0 ){
			footToEndRadio.setControlChecked(true);
		} else if( type == 1 ){
			endToFootRadio.setControlChecked(true);
		} else {
			noteExchangeRadio.setControlChecked(true);
		}
	}

	@Override
	public void addListener() {
		footToEndRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				// The listener reads the radio's own checked state instead of isChecked. When a
				// radio is unchecked, type stays as it is, and only the newly checked radio sets
				// it.
				if (footToEndRadio.getControlChecked())
					type = 0;

			}
		});

		endToFootRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (endToFootRadio.getControlChecked())
					type = 1;
			}
		});

		noteExchangeRadio
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if (noteExchangeRadio.getControlChecked())
							type = 2;
					}
				});
		okBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				set.setUInt(28673, 6, type);
				actor.execute(set);
				dialog.dismiss();
			}
		});
		cancelBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Cancel releases the actor before dismissing. OK instead passes the set to
				// execute.
				actor.release();
				dialog.dismiss();

			}
		});

	}

	@Override
	public void getControls() {
		footToEndRadio = (Radio) findById("{Hwp___Group1___ActionGroup1___IDD_NOTE_EXCHANGE_IDC_RADIO_FOOT2ENDNOTE}");
		footToEndRadio.setContainerType(Attribute.ContainerType.Dialog);
		endToFootRadio = (Radio) findById("{Hwp___Group1___ActionGroup1___IDD_NOTE_EXCHANGE_IDC_RADIO_END2FOOTNOTE}");
		endToFootRadio.setContainerType(Attribute.ContainerType.Dialog);
		noteExchangeRadio = (Radio) findById("{Hwp___Group1___ActionGroup1___IDD_NOTE_EXCHANGE_IDC_RADIO_NOTE_EXCHANGE}");
		noteExchangeRadio.setContainerType(Attribute.ContainerType.Dialog);
		okBtn = (Button) findById("{Hwp___Group1___ActionGroup1___IDD_NOTE_EXCHANGE_IDOK}");
		okBtn.setContainerType(Attribute.ContainerType.Dialog);
		cancelBtn = (Button) findById(R.id.IDC_Cancel);
		cancelBtn.setContainerType(Attribute.ContainerType.Dialog);

	}

	@Override
	public void init() {
		this.context = actor.getContext();
		set = actor.getDefault();
		dialog = Loader.getInstance().loadDialog(
				context,
				FrameEngine.getInstance().getStringManager()
						.getRawIdByUxXmlPath(context, "hwp_note_exchange_dlg.xml"));

	}

	@Override
	public void show() {
		initControl();
		// The dialog is shown whenever its layout loaded, with no check on the set's contents.
		if (dialog != null) {
			dialog.showAtLocation(FrameEngine.getInstance().getFrame(),
					Gravity.CENTER, 0, 0);
		}
	}

}
