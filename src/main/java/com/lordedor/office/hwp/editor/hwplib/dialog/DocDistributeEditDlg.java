/*
 * Asks for the distribution password of the current document and, when the app confirms it,
 * reopens the same file with distribution open arguments and that password. init loads the layout,
 * getControls looks up the widgets and addListener wires them. show calls initControl to reset
 * them and then centers the dialog on the frame, so the controls must already be found when show
 * runs. The OK button stays disabled until the password length is within
 * PASS_MIN_COUNT..PASS_MAX_COUNT.
 */
package com.lordedor.office.hwp.editor.hwplib.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.androidpc.common.frame.util.DialogUtil;
import com.lordedor.office.hwp.editor.hwplib.MessageBoxHelper;
import com.rallario.sdk.suitelib.R;

public class DocDistributeEditDlg extends HwpDialog {

	private Button okBtn, cancelBtn;
	private Edit writePassEdit;

	private Dialog parent;

	private static final int PASS_MIN_COUNT = 5;
	private static final int PASS_MAX_COUNT = 45;

	/**
	 * Read once when the dialog object is created; init uses it to choose between the phone layout
	 * and the regular layout.
	 */
	private boolean isPhoneUI = FrameEngine.getInstance().getSkin().isPhoneUI();

	@Override
	public void addListener() {
		//  모달 인터페이스 설정.
		dialog.setDialogListener(new Dialog.IDialogListener() {
			@Override
			public void onCloseDialog(Dialog dlg) {
				DialogUtil.hideKeypad(context, writePassEdit);
			}

			@Override
			public boolean onClickOwnCloseButton(Dialog dlg) {
				// Closing with the dialog's own close button reopens the file without setting any
				// distribution arguments or password.
				actor.mActivity.openDocument(actor.mActivity.getFilePath(), null, null, 0);
				DialogUtil.hideKeypad(context, writePassEdit);
				return false;
			}
		});

		okBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 돌리기 비밀번호 확인
				if(!actor.mActivity.getHwpApp().confirmDistributePassword(writePassEdit.getText().toString())) {
					DialogUtil.hideKeypad(context, writePassEdit);
					MessageBoxHelper msgBoxHelprt = new MessageBoxHelper(context, actor.mActivity.getHwpApp());
					msgBoxHelprt.showMessage(context, actor.mActivity.getString(R.string.Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PASSWORD_MISMATCH), 
							actor.mActivity.getString(R.string.IDS_DocDistributeDlg), 0);
					// After a wrong password the dialog stays open and focus returns to the field,
					// so the user can retype it.
					writePassEdit.setKeyboardFocus(true);
					return;
				}

				// The open arguments and the password are stored on the activity before
				// openDocument, which reopens the path the activity already holds.
				actor.mActivity.setFileOpenArgs("distribute:true;distributepassword:true");
				actor.mActivity.setDistributePassword(writePassEdit.getText().toString());
				actor.mActivity.openDocument(actor.mActivity.getFilePath(), null, null, 0);

				dialog.dismiss();
			}
		});

		cancelBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				DialogUtil.hideKeypad(context, writePassEdit);
				dialog.dismiss();
			}
		});


		// 글쓰기 암호
		writePassEdit.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable arg0) {
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1,
					int arg2, int arg3) {			
			}

			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2,
					int arg3) {
				// 5글자 이상, 45글자 이하가 아니면 버튼 비활성화
				boolean isSaveAvail = writePassEdit.getText().length() >= PASS_MIN_COUNT
						&& writePassEdit.getText().length() <= PASS_MAX_COUNT;
				// Recomputed on each edit from the whole text. For example, 4 characters leaves OK
				// disabled, 5 or 45 enables it, and 46 disables it again.
				okBtn.setControlEnabled(isSaveAvail);
			}

		});
	}

	@Override
	public void getControls() {
		// okbutton, cancel button 객체
		okBtn = (Button)findById("{Hwp___Group1___ActionGroup1___IDD_DOC_SECURITY_PASSWD_ASK_IDOK}");
		okBtn.setContainerType(Attribute.ContainerType.Dialog);
		cancelBtn = (Button)findById(R.id.IDC_Cancel);
		cancelBtn.setContainerType(Attribute.ContainerType.Dialog);

		writePassEdit = (Edit)findById("{Hwp___Group1___ActionGroup1___IDD_DOC_SECURITY_PASSWD_ASK_IDC_SECURITY_PASSWD_STATIC}");

	}

	@Override
	public void init() {
        context = actor.getContext();
        set = actor.getDefault();

        dialog = Loader.getInstance().loadDialog(context,
                FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, isPhoneUI ? "p_hwp_doc_distribute_edit_dlg.xml" : "hwp_doc_distribute_edit_dlg.xml"));

	}

	private void initControl() {
		// OK starts disabled each time the dialog is shown; only the text watcher enables it,
		// after an edit brings the length into range.
		okBtn.setControlEnabled(false);
		writePassEdit.setPassword(true);
		
		dialog.setNeedSoftInput();
		writePassEdit.requestFocus();
	}

	@Override
	public void show() {
		initControl();
		if (dialog != null)
			dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
	}
}
