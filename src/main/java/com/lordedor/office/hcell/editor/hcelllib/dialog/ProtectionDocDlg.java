/*
 * Protects or unprotects the workbook through a dialog whose contents depend on whether protection
 * is already on. When the book is protected with a zero password hash, init unprotects it at once
 * and loads no dialog; otherwise it loads the layout. getControls then shows either the single
 * password field for removing protection or the new-password panel with its use-password check.
 * onClick checks the input against the document's hash, writes a protect or unprotect flag into
 * set and calls onToolProtectWorkBook. After a successful OK the dialog closes and the cell info
 * and views are refreshed.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;

import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.hcell.HclDoc;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.rallario.sdk.suitelib.R;

public class ProtectionDocDlg extends HclDialog implements
		CompoundButton.OnCheckedChangeListener, View.OnClickListener {

	/**
	 * Password length limits; only HNXLPASSWD_SAVE_MAX_LEN is applied here, minus one.
	 */
	private static int HNXLPASSWD_MIN_LEN = 1;
	private static int HNXLPASSWD_OPEN_MAX_LEN = 256;
	private static int HNXLPASSWD_SAVE_MAX_LEN = 16;
	private static int HNXLPASSWD_OPEN_OLD_MAX_LEN = 16;

	private Check usePassword;
	private Edit passwdNew;
	private Edit passwdConfirm;
	private DialogButton ok;
	private DialogButton cancel;

	/**
	 * Used only while the book is already protected; the new-password fields are used only while
	 * it is not.
	 */
	private Edit passwdDeleteConfirm;

	/**
	 * Writes 0 under key 16385, then calls onToolProtectWorkBook and returns its result; the
	 * protect path makes the same call with 1.
	 */
	private boolean nativeUnprotectBook() {
		HCell context = (HCell) this.context;
		HclDoc doc = context.mHclViewLayout.doc;
		set.setInt(16385 , 9, 0);
		return doc.onToolProtectWorkBook(set, false);
	}

	@Override
	public void addListener() {
		if (dialog != null) {
			HCell context = (HCell) this.context ;
			HclDoc doc = context.mHclViewLayout.doc;
			// The use-password check exists only on the unprotected layout, so its listener is
			// attached only there; this relies on getControls having set usePassword first.
			if (!doc.getEnableBookProtection() ) {
				Check.CheckImpl implCheck = (Check.CheckImpl) usePassword.getNativeWidget();
				implCheck.setOnCheckedChangeListener(this);
			}
			ok.setOnClickListener(this);
			cancel.setOnClickListener(this);
		}
	}

	@Override
	public void getControls() {
		if (dialog != null) {
			HCell context = (HCell) this.context ;
			HclDoc doc = context.mHclViewLayout.doc;
			// A protected book hides the new-protection panel, retitles the dialog and focuses the
			// password field; an unprotected book hides the open-password panel instead.
			if ( doc.getEnableBookProtection() ) {
				LinearPanel panel = (LinearPanel) this.findById(R.id.BOOK_PROTECT_NEW);
				panel.setControlVisible(View.GONE);
				String captionBody = context.getResources().getString(R.string.HCell___HclActionBase___ActionBase___IDD_OPEN_PASSWORD_CAPTION) ;
				dialog.setTitle(captionBody);
				passwdDeleteConfirm = (Edit) this.findById(R.id.IDC_EDIT_PASSWORD_BOOK_PROTECT);
				passwdDeleteConfirm.setPassword(true);
				passwdDeleteConfirm.requestFocus();
			} else {
				LinearPanel panel = (LinearPanel) this.findById(R.id.OPEN_PASSWRD);
				panel.setControlVisible(View.GONE);
				usePassword = (Check) this.findById("{HCell___HclActionBase___ActionBase___IDD_SHEET_PROTECT_NEW_IDC_CHK_USE_PASSWORD}");
				passwdNew = (Edit) this.findById(R.id.IDC_BOOK_PROTECT_PASSWD_NEW);
				passwdNew.setPassword(true);
				passwdConfirm = (Edit) this.findById(R.id.IDC_BOOK_PROTECT_PASSWD_CONFIRM);
				passwdConfirm.setPassword(true);
				// Both password fields start enabled only if the use-password box is already
				// selected; onCheckedChanged keeps them in step after that.
				passwdNew.setEnabled(usePassword.isControlSelected());
				passwdConfirm.setEnabled(usePassword.isControlSelected());
				// Both fields get HNXLPASSWD_SAVE_MAX_LEN minus one, that is 15.
				passwdNew.setMaxWidth(HNXLPASSWD_SAVE_MAX_LEN-1);
				passwdConfirm.setMaxWidth(HNXLPASSWD_SAVE_MAX_LEN-1);
			}
			ok = (DialogButton) this.findById(R.id.IDC_Ok);
			cancel = (DialogButton) this.findById(R.id.IDC_Cancel);
		}
	}

	@Override
	public void init() {

		context = actor.getContext();
		set = actor.getDefault();

		HCell viewer = (HCell)context;

		HclDoc doc = viewer.mHclViewLayout.doc;
		// A protected book whose stored hash is 0 needs no password, so it is unprotected directly
		// and the tabs and view are refreshed. dialog stays unset, so show then does nothing.
		if (doc.getEnableBookProtection() && doc.getBookProtectionPW() == 0) {
			if (nativeUnprotectBook()) {
				viewer.mHclViewLayout.getTabView().syncSheets(true);
				FrameEngine.getInstance().getCommandManager().getUpdateManager().updateView(0);
			}
			return;
		} else {
			FrameEngine.getInstance().getCommandManager().getUpdateManager().updateView(0);

			Loader loader = Loader.getInstance();
			int id = FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(
					context,
					"dlg_hcell___hclactionbase___actionbase___idd_book_protect_new_.xml");
			dialog = loader.loadDialog(context, id);
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// The native compound button is compared with the wrapped check's view, because the
		// listener was installed on the native widget.
		if (buttonView == ControlUtil.toView(usePassword)) {
			if (isChecked) {
				passwdNew.setEnabled(true);
				passwdConfirm.setEnabled(true);
				passwdNew.requestFocus();
				HCell context = (HCell)this.context ;
				// Enabling also focuses the new-password field and opens the soft keyboard for it.
				context.mHclViewLayout.hclView.getImm().showSoftInput(passwdNew, 0);
			} else {
				passwdNew.setEnabled(false);
				passwdConfirm.setEnabled(false);
			}
		}
	}

	@Override
	public void onClick(View v) {
		HCell context = (HCell)this.context ;
		HclDoc doc = context.mHclViewLayout.doc;
		if (v == ok) {

			if ( doc.getEnableBookProtection() ) {
				short oxor_pw = doc.getBookProtectionPW();
				if (passwdDeleteConfirm != null && !passwdDeleteConfirm.isPasswordAvailable()) {
					passwdDeleteConfirm.showPasswordTooltip();
					return;
				}
				// An empty entry counts as hash 0, and anything else is hashed by the document. A
				// mismatch with the stored hash selects the whole entry and shows an error box,
				// and protection stays on.
				short inputPW = (passwdDeleteConfirm != null && passwdDeleteConfirm.getEditText().equals("")==false)?(doc.hashPassword(passwdDeleteConfirm.getEditText())): 0;
				if (oxor_pw !=  inputPW) {
					passwdDeleteConfirm.requestFocus();
					passwdDeleteConfirm.setSelection(0, passwdDeleteConfirm.getEditText().length()) ;	    			 
					String captionBody = context.getResources().getString(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_PROTECT_NOT_VALID) ;
					new MessageBox.Builder(context,
							FrameEngine.getInstance().getFrame(),
							MessageBox.MessageBoxCategory.OkCategory,
							MessageBox.MessageBoxIconType.ErrorType,
							context.getResources().getString(R.string.IDS_HCellMessageBoxTitle),
							captionBody ).show();
					return ;
				}
				nativeUnprotectBook();
			} else {
				if (!passwdNew.isPasswordAvailable()) {
					passwdNew.showPasswordTooltip();
					return;
				}
				if (!passwdConfirm.isPasswordAvailable()) {
					passwdConfirm.showPasswordTooltip();
					return;
				}
				// getControlChecked on a Check returns an int, and 1 means checked.
				if (usePassword.getControlChecked() == 1) {
					Resources res = context.getResources();
					String passwd = passwdNew.getEditText();
					String confirm = passwdConfirm.getEditText();
					// With the box checked, the two fields must not both be empty and must match
					// exactly; either error shows a message and keeps the dialog open.
					if (passwd.length() == 0 && confirm.length() == 0) {
						String captionConfirm = res.getString(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_PROTECT_ERROR_MSG2) ;
						new MessageBox.Builder(context,
								FrameEngine.getInstance().getFrame(),
								MessageBox.MessageBoxCategory.OkCategory,
								MessageBox.MessageBoxIconType.ErrorType,
								context.getResources().getString(R.string.IDS_HCellMessageBoxTitle),
								captionConfirm ).show();
						return;
					} else if (!passwd.equals(confirm)) {
						String captionConfirm = res.getString(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_WORKBOOK_PROTECT_ERROR_MSG) ;
						new MessageBox.Builder(context,
								FrameEngine.getInstance().getFrame(),
								MessageBox.MessageBoxCategory.OkCategory,
								MessageBox.MessageBoxIconType.ErrorType,
								context.getResources().getString(R.string.IDS_HCellMessageBoxTitle),
								captionConfirm ).show();
						passwdNew.requestFocus();
						passwdNew.selectAll();
						return;
					}
					// A zero hash is not written, so key 16386 keeps whatever value it already had
					// in set; an unchecked box writes 0 there.
					short password = doc.hashPassword(passwd);
					if (password != 0) {
						set.setInt(16386, 9, password);
					}
				} else {
					set.setInt(16386, 9, 0);
				}
				// Key 16385 set to 1 selects protection for onToolProtectWorkBook, and this path
				// ignores its result.
				set.setInt(16385 , 9, 1);
				doc.onToolProtectWorkBook(set, false);
			}
			if (dialog != null) {
				dialog.dismiss();
			}

			// Reached after either path succeeds, so the cell info and all views show the new
			// protection state.
			HCell mainContext = (HCell)context ;
			mainContext.mHclViewLayout.getHclView().sendMessageUpdateCellInfo();
			mainContext.updateViewAll();
		} else if (v == cancel) {
			dialog.dismiss();
		}
	}
	@Override
	public void show() {
		if (dialog != null) {
			dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
		}
	}
}
