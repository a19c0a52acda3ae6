/*
 * Lets the user choose five master layout placeholders: title, text, date, slide number and
 * footer. Their current 0/1 states are read from the actor's default parameters into instance
 * fields, and each check box is set to match. Any placeholder that is already on is shown checked
 * and locked. On OK, the check states are mapped back into the fields, all five are written to a
 * fresh default set, and that set is executed. Cancel releases the actor. The fields are shared
 * between show and the OK listener, so they hold the opening state until OK overwrites them.
 */
package com.lordedor.office.hshow.editor.hshowlib.dlg;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hshow.editor.hshowlib.actor.HslDlgActor;
import com.rallario.sdk.suitelib.R;

public class MasterLayoutDlg extends HslDialog {
	// member
	private int checkedTitle;
	/**
	 * Each flag holds the raw unsigned value read at open time; only 1 counts as already present
	 * when the check boxes are set up.
	 */
	private int checkedText;
	private int checkedDate;
	private int checkedSlideNumber;
	private int checkedFooter;

	@Override
	public void show(final HslDlgActor actor) {
		final Context context = actor.getContext();

		final HncParameterSet actorParam = actor.getDefault();

		// If the layout cannot be loaded, the method returns before reading any parameters.
		final Dialog dlg = Loader.getInstance().loadDialog(context,
				FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "hshow_master_layout_dlg.xml"));

		if (dlg == null)
			return;

		// Keys 16384 to 16387 and 16389 are read; key 16388 is not read here or written below.
		checkedTitle = actorParam.getUInt(16384);
		checkedText = actorParam.getUInt(16385);
		checkedDate = actorParam.getUInt(16386);
		checkedSlideNumber = actorParam.getUInt(16387);
		checkedFooter = actorParam.getUInt(16389);

		final Check master_title = (Check) dlg.findById(FrameEngine.getInstance().getStringManager()
				.getIdByString(context, "{HShow___HslAction___HslAction___IDD_MASTER_LAYOUT_IDC_CHECK_MASTER_TITLE}"));

		master_title.setContainerType(Attribute.ContainerType.Dialog);
		// An already-present title is checked and disabled, so the user cannot remove it here. Any
		// other value leaves the box in its layout default and editable.
		if (checkedTitle == 1) {
			master_title.setControlChecked(1);
			master_title.setControlEnabled(false);
		}

		final Check master_text = (Check) dlg.findById(FrameEngine.getInstance().getStringManager()
				.getIdByString(context, "{HShow___HslAction___HslAction___IDD_MASTER_LAYOUT_IDC_CHECK_MASTER_TEXT}"));
		master_text.setContainerType(Attribute.ContainerType.Dialog);
		if (checkedText == 1) {
			master_text.setControlChecked(1);
			master_text.setControlEnabled(false);
		}

		final Check master_date = (Check) dlg.findById(FrameEngine.getInstance().getStringManager()
				.getIdByString(context, "{HShow___HslAction___HslAction___IDD_MASTER_LAYOUT_IDC_CHECK_MASTER_DATE}"));
		master_date.setContainerType(Attribute.ContainerType.Dialog);
		if (checkedDate == 1) {
			master_date.setControlChecked(1);
			master_date.setControlEnabled(false);
		}

		final Check master_slidenumber = (Check) dlg.findById(FrameEngine.getInstance().getStringManager()
				.getIdByString(context, "{HShow___HslAction___HslAction___IDD_MASTER_LAYOUT_IDC_CHECK_MASTER_SLIDENUM}"));
		master_slidenumber.setContainerType(Attribute.ContainerType.Dialog);
		if (checkedSlideNumber == 1) {
			master_slidenumber.setControlChecked(1);
			master_slidenumber.setControlEnabled(false);
		}

		final Check master_footer = (Check) dlg.findById(FrameEngine.getInstance().getStringManager()
				.getIdByString(context, "{HShow___HslAction___HslAction___IDD_MASTER_LAYOUT_IDC_CHECK_MASTER_FOOTER}"));
		master_footer.setContainerType(Attribute.ContainerType.Dialog);
		if (checkedFooter == 1) {
			master_footer.setControlChecked(1);
			master_footer.setControlEnabled(false);
		}

		final Button ok = (Button) dlg.findById(R.id.IDC_Ok);
		ok.setContainerType(Attribute.ContainerType.Dialog);

		final Button cancel = (Button) dlg.findById(R.id.IDC_Cancel);
		cancel.setContainerType(Attribute.ContainerType.Dialog);

		ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A fresh default set is fetched at click time, instead of reusing the one read
				// when the dialog opened.
				HncParameterSet param = actor.getDefault();

				// State 1 sets the flag to 1 and state 2 sets it to 0. Any other state keeps the
				// value read at open, so a raw value such as 3 would be written back unchanged.
				int titleState = master_title.getControlChecked();
				if (titleState == 1) // checked
				{
					checkedTitle = 1;
				} else if (titleState == 2) // unchecked
				{
					checkedTitle = 0;
				}

				int textState = master_text.getControlChecked();
				if (textState == 1) // checked
				{
					checkedText = 1;
				} else if (textState == 2) // unchecked
				{
					checkedText = 0;
				}

				int dateState = master_date.getControlChecked();
				if (dateState == 1) // checked
				{
					checkedDate = 1;
				} else if (dateState == 2) // unchecked
				{
					checkedDate = 0;
				}

				int slideNumberState = master_slidenumber.getControlChecked();
				if (slideNumberState == 1) // checked
				{
					checkedSlideNumber = 1;
				} else if (slideNumberState == 2) // unchecked
				{
					checkedSlideNumber = 0;
				}

				int footerState = master_footer.getControlChecked();
				if (footerState == 1) // checked
				{
					checkedFooter = 1;
				} else if (footerState == 2) // unchecked
				{
					checkedFooter = 0;
				}

				// set parameter
				param.setUInt(16384, 2, checkedTitle);
				param.setUInt(16385, 2, checkedText);
				param.setUInt(16386, 2, checkedDate);
				param.setUInt(16387, 2, checkedSlideNumber);
				param.setUInt(16389, 2, checkedFooter);

				// execute
				actor.execute(param);
				dlg.dismiss();
			}
		});

		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Cancel releases the actor without executing, so the flags read at open are never
				// written back.
				actor.release();

				dlg.dismiss();
			}
		});

		dlg.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);

	}
}
