/*
 * Shows a plain alert whose message is the actor's command name. It loads no layout, and its init,
 * getControls and addListener hooks do nothing.
 */
package com.lordedor.office.hwp.editor.hwplib.dialog;

import androidx.appcompat.app.AlertDialog;

import com.lordedor.office.hwp.editor.hwplib.actor.HwpDlgActor;

public class DummyDlg extends HwpDialog {

	public void show(HwpDlgActor hwpDlgActor) {
		AlertDialog.Builder builder = new AlertDialog.Builder(
				hwpDlgActor.getContext());
		builder.setMessage(hwpDlgActor.getCommandName());
		builder.show();
	}

	@Override
	public void addListener() {

	}

	@Override
	public void getControls() {

	}

	@Override
	public void init() {

	}

	@Override
	public void show() {
		show(actor);

	}
}
