/*
 * Shows the dialogs that set, change or clear a document's read and write passwords in the show
 * editor. show() first asks a password action for the current values through isDefault, keeps them
 * in readPassStr and writePassStr, and opens either the change dialog (both set) or the set
 * dialog. The set dialog hands its OK on to ReadPasswordDlg or SetWritePasswordDialog. In the
 * change dialog, checkboxes and radios pick which section is active, text watchers keep six
 * boolean fields that confirmOkButton reads to enable OK, and checkPassWd validates against the
 * cached values before setParameter writes them back. show must run first, because context and res
 * are only assigned there.
 */
package com.lordedor.office.hshow.editor.hshowlib.dlg;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IControlListener;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.androidpc.common.frame.util.DialogUtil;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hshow.HslActionWrapper;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.lordedor.office.hshow.editor.hshowlib.actor.HslDlgActor;
import com.rallario.sdk.suitelib.R;

/**
 * One instance holds one set of cached passwords and text flags, shared by the set dialog and the
 * change dialog it opens.
 */
public class DocPasswordDlg extends HslDialog {

	/**
	 * Assigned only by show(Context, boolean); message boxes and dialog loading read it and res.
	 */
	private Context context;
	private Resources res;
	/**
	 * Passwords read from the document in show; the set dialog's OK overwrites both with the typed
	 * values before opening the next dialog.
	 */
	private String readPassStr;
	private String writePassStr;
	/**
	 * When true, the save-as dialog is opened after this flow ends through OK or cancel.
	 */
	private boolean bShowAfterSave;
	
	/**
	 * Starting from empty strings lets equals comparisons run before show has filled the cached
	 * values.
	 */
	public DocPasswordDlg() {
		readPassStr = "";
		writePassStr = "";
	}
	
	/**
	 * Returns true only after setParameter succeeded, which has already dismissed the dialog. A
	 * current password that differs from the cached value shows the wrong-password box, and a
	 * new/confirm mismatch shows the confirm box; both return false and leave the dialog open.
	 * Example: with only read checked, change radio selected, cached read "ab", current "ab", new
	 * and confirm "cd", the result is setParameter(dialog, "cd", writePassStr). With neither box
	 * checked it returns false and shows nothing.
	 */
	private boolean checkPassWd(final Dialog dialog, final Check readPwCheck, final Check writePwCheck,
			final Radio readChangeRadio, final Radio readEraseRadio, final Edit currentReadEdit, final Edit newReadEdit,
			final Edit confirmReadEdit, final Radio writeChangeRadio, final Radio writeEraseRadio, 
			final Edit currentWriteEdit, final Edit newWriteEdit, final Edit confirmWriteEdit) {
		
		String currentReadStr = currentReadEdit.getEditText();
		String newReadStr = newReadEdit.getEditText(); 
		String confirmReadStr = confirmReadEdit.getEditText(); 
		String currentWriteStr = currentWriteEdit.getEditText(); 
		String newWriteStr = newWriteEdit.getEditText(); 
		String confirmWriteStr = confirmWriteEdit.getEditText();
		int readCheck = readPwCheck.getControlChecked();
		int writeCheck = writePwCheck.getControlChecked();
		
		// Both sections are active, so both current passwords must match in every branch, and the
		// radios decide which new values are sent.
		if (readCheck == 1 && writeCheck == 1) {
			if (readChangeRadio.getControlChecked() && writeChangeRadio.getControlChecked()) {
				if (readPassStr.equals(currentReadStr)) {
					if (newReadStr.equals(confirmReadStr)) {
						if (writePassStr.equals(currentWriteStr)) {
							if (newWriteStr.equals(confirmWriteStr)) {
								return setParameter(dialog, newReadStr, newWriteStr);
							} else {
								confirmPassword();
							}
						} else {
							wrongPassword();
						}
					} else {
						confirmPassword();
					}
				} else {
					wrongPassword();
				}
			} else if (readChangeRadio.getControlChecked()) {
				if (readPassStr.equals(currentReadStr)) {
					if (newReadStr.equals(confirmReadStr)) {
						if (writePassStr.equals(currentWriteStr)) {
							return setParameter(dialog, newReadStr, "");
						} else {
							wrongPassword();
						}
					} else {
						confirmPassword();
					}
				} else {
					wrongPassword();
				}
			} else if (writeChangeRadio.getControlChecked()) {
				if (readPassStr.equals(currentReadStr)) {
					if (writePassStr.equals(currentWriteStr)) {
						if (newWriteStr.equals(confirmWriteStr)) {
							return setParameter(dialog, "", newWriteStr);
						} else {
							confirmPassword();
						}
					} else {
						wrongPassword();
					}
				} else {
					wrongPassword();
				}
			} else if (readEraseRadio.getControlChecked() && writeEraseRadio.getControlChecked()) {
				if (readPassStr.equals(currentReadStr)) {
					if (writePassStr.equals(currentWriteStr)) {
						return setParameter(dialog, "", "");
					} else {
						wrongPassword();
					}
				} else {
					wrongPassword();
				}
			} 
		} else if (readCheck == 1) {
			if (readChangeRadio.getControlChecked()) {
				if (readPassStr.equals(currentReadStr)) {
					if (newReadStr.equals(confirmReadStr)) {
						return setParameter(dialog, newReadStr, writePassStr);
					} else {
						confirmPassword();
					}
				} else {
					wrongPassword();
				}
			} else {
				if (readPassStr.equals(currentReadStr)) {
					return setParameter(dialog, "", writePassStr);
				} else {
					wrongPassword();
				}				
			}
		} else if (writeCheck == 1) {
			if (writeChangeRadio.getControlChecked()) {
				if (writePassStr.equals(currentWriteStr)) {
					if (newWriteStr.equals(confirmWriteStr)) {
						return setParameter(dialog, readPassStr, newWriteStr);
					} else {
						confirmPassword();
					}
				} else {
					wrongPassword();
				}
			} else {
				if (writePassStr.equals(currentWriteStr)) {
					return setParameter(dialog, readPassStr, "");
				} else {
					wrongPassword();
				}				
			}			
		} 
		
		// Reached when neither checkbox is checked, when a message box was shown, or when no radio
		// branch matched.
		return false;
	}
	
	/**
	 * Runs the same action and parameter set that show uses for reading. isDefault fills the set
	 * with the current values, both password slots are then overwritten, and the action is run.
	 * Any failure before running returns false without dismissing. The action is released on the
	 * isDefault-failure path and after running. The parameters shadow the fields, so the cached
	 * passwords stay unchanged.
	 */
	private boolean setParameter(Dialog dialog, String readPassStr, String writePassStr) {
		boolean bcheck = false;
		HShow hShow = (HShow)FrameEngine.getInstance().getFrameActivity();
		if (hShow == null) {
			return false;
		}

		HslActionWrapper action = hShow.createAction(32776);
		if (action == null) {
			return false;
		}
		
		HncParameterSet paramSet = new HncParameterSet(550);
		bcheck = action.isDefault(paramSet);
		if (bcheck == false) {
			hShow.releaseAction(action);
			return false;
		}

		// 16384: read password, 16386: write password
		paramSet.setString(16384, readPassStr);
		paramSet.setString(16386, writePassStr);	

		// The action's result is not checked; once it runs, the dialog is dismissed and true is
		// returned.
		action.runAction(paramSet);
		
		hShow.releaseAction(action);
		dialog.dismiss();
		
		return true;
	}
	
	/**
	 * Enables OK only when every field that checkPassWd will compare has text, based on the six
	 * flags kept by the text watchers. Example: only write checked with the erase radio selected,
	 * so OK turns on as soon as the current write edit is non-empty. With both boxes checked and
	 * no radio branch matching, the button is left as it was.
	 */
	private void confirmOkButton(Check readPwCheck, Check writePwCheck, Radio readChangeRadio, Radio readEraseRadio, 
			Radio writeChangeRadio, Radio writeEraseRadio, Button okButton) {
		
		boolean readCheck = false, writeCheck = false;
		
		if (readPwCheck.getControlChecked() == 1) {
			readCheck = true;
		}
		if (writePwCheck.getControlChecked() == 1) {
			writeCheck = true;
		}
		
		// With both sections active, both current edits are needed in each branch, because
		// checkPassWd compares both current passwords.
		if (readCheck && writeCheck) {
			if (readChangeRadio.getControlChecked() && writeChangeRadio.getControlChecked()) {
				if (isCurrentReadText && isNewReadText && isConfirmReadText
						&& isCurrentWriteText && isNewWriteText && isConfirmWriteText) {
					okButton.setControlEnabled(true);
				} else {
					okButton.setControlEnabled(false);
				}
			} else if (readChangeRadio.getControlChecked()) {
				if (isCurrentReadText && isNewReadText && isConfirmReadText && isCurrentWriteText) {
					okButton.setControlEnabled(true);
				} else {
					okButton.setControlEnabled(false);
				}
			} else if (writeChangeRadio.getControlChecked()) {
				if (isCurrentReadText && isCurrentWriteText && isNewWriteText && isConfirmWriteText) {
					okButton.setControlEnabled(true);
				} else {
					okButton.setControlEnabled(false);
				}
			}  else if (readEraseRadio.getControlChecked() && writeEraseRadio.getControlChecked()) {
				if (isCurrentReadText && isCurrentWriteText) {
					okButton.setControlEnabled(true);
				} else {
					okButton.setControlEnabled(false);
				}
			}
		} else if (readCheck) {
			if (readChangeRadio.getControlChecked()) {
				if (isCurrentReadText && isNewReadText && isConfirmReadText) {
					okButton.setControlEnabled(true);
				} else {
					okButton.setControlEnabled(false);
				}				
			} else {
				if (isCurrentReadText) {
					okButton.setControlEnabled(true);
				} else {
					okButton.setControlEnabled(false);
				}				
			}
		} else if (writeCheck) {
			if (writeChangeRadio.getControlChecked()) {
				if (isCurrentWriteText && isNewWriteText && isConfirmWriteText) {
					okButton.setControlEnabled(true);
				} else {
					okButton.setControlEnabled(false);
				}
			} else {
				if (isCurrentWriteText) {
					okButton.setControlEnabled(true);
				} else {
					okButton.setControlEnabled(false);
				}				
			}
		} else {
			okButton.setControlEnabled(false);
		}
	}	
	
	/**
	 * The current field follows bEnable. The new and confirm fields follow bEnable and the change
	 * radio, so erase mode keeps them off. Only labels are dimmed to 0.2 alpha; edits change only
	 * their enabled state.
	 */
	private void setEnableReadControl(boolean bEnable, Radio readChangeRadio, Radio readEraseRadio, Label currentReadLabel, Edit currentReadEdit,
			Label newReadLabel, Edit newReadEdit, Label confirmReadLabel, Edit confirmReadEdit) {

		readChangeRadio.setControlEnabled(bEnable);		
		readEraseRadio.setControlEnabled(bEnable);		
		currentReadLabel.setControlEnabled(bEnable);
		currentReadEdit.setControlEnabled(bEnable);
		boolean bChecked = readChangeRadio.getControlChecked();		
		newReadLabel.setControlEnabled(bEnable && bChecked);
		newReadEdit.setControlEnabled(bEnable && bChecked);
		confirmReadLabel.setControlEnabled(bEnable && bChecked);
		confirmReadEdit.setControlEnabled(bEnable && bChecked);
		
		if (bEnable == true) {
			currentReadLabel.setControlAlpha(1);
			if (bChecked) {
				newReadLabel.setControlAlpha(1);
				confirmReadLabel.setControlAlpha(1);
			} else {
				newReadLabel.setControlAlpha(0.2f);
				confirmReadLabel.setControlAlpha(0.2f);
			}
		} else {
			currentReadLabel.setControlAlpha(0.2f);
			newReadLabel.setControlAlpha(0.2f);
			confirmReadLabel.setControlAlpha(0.2f);	
		}		
	}
	
	/**
	 * Write counterpart of setEnableReadControl, with the same rules applied to the write
	 * controls.
	 */
	private void setEnableWriteControl(boolean bEnable, Radio writeChangeRadio, Radio writeEraseRadio, Label currentWriteLabel, Edit currentWriteEdit,
			Label newWriteLabel, Edit newWriteEdit, Label confirmWriteLabel, Edit confirmWriteEdit) {
		
		writeChangeRadio.setControlEnabled(bEnable);		
		writeEraseRadio.setControlEnabled(bEnable);		
		currentWriteLabel.setControlEnabled(bEnable);
		currentWriteEdit.setControlEnabled(bEnable);
		boolean bChecked = writeChangeRadio.getControlChecked();		
		newWriteLabel.setControlEnabled(bEnable && bChecked);
		newWriteEdit.setControlEnabled(bEnable && bChecked);
		confirmWriteLabel.setControlEnabled(bEnable && bChecked);
		confirmWriteEdit.setControlEnabled(bEnable && bChecked);
		
		if (bEnable == true) {
			currentWriteLabel.setControlAlpha(1);
			if (bChecked) {
				newWriteLabel.setControlAlpha(1);
				confirmWriteLabel.setControlAlpha(1);
			} else {
				newWriteLabel.setControlAlpha(0.2f);
				confirmWriteLabel.setControlAlpha(0.2f);
			}
		} else {
			currentWriteLabel.setControlAlpha(0.2f);
			newWriteLabel.setControlAlpha(0.2f);
			confirmWriteLabel.setControlAlpha(0.2f);	
		}		
	}
	
	/**
	 * Needs res, so it only works after show has assigned it.
	 */
	private void wrongPassword() {
		String consfirmStr = res.getString(R.string.HShowUR_IDS_IDS_RWPASSWD_WRONGPASSWORD);
		showMessageBox(consfirmStr);
	}
	
	private void confirmPassword() {
		String wrongstr = res.getString(R.string.HShowUR_IDS_IDS_RWPASSWD_CONFIRM);
		showMessageBox(wrongstr);
	}
		
	/**
	 * Shows an OK-only message box over the frame, using the editor's message box title.
	 */
	private void showMessageBox(String message) {
		new MessageBox.Builder(
				context,
				FrameEngine.getInstance().getFrame(),
				MessageBox.MessageBoxCategory.OkCategory,
				res.getString(com.rallario.sdk.hshowlib.R.string.IDS_HShowMessageBoxTitle),
				message
		).show();
	}
	
	/**
	 * One flag per change-dialog edit, true while that edit holds text. The text watchers in
	 * showChangePwDlg set them and confirmOkButton reads them.
	 */
	private boolean isCurrentReadText = false;
	private boolean isNewReadText = false;
	private boolean isConfirmReadText = false;
	private boolean isCurrentWriteText = false;
	private boolean isNewWriteText = false;
	private boolean isConfirmWriteText = false;
	
	/**
	 * Loads the change layout, looks up its controls, wires listeners, sets the initial state from
	 * the cached passwords and shows it non-blocking. parentDialog is the set dialog when opened
	 * from its change button, or null when show opened this directly.
	 */
	private void showChangePwDlg(final Dialog parentDialog) {

    	final Dialog dialog = Loader.getInstance().loadDialog(
    			context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "hshow_change_rwpassword_dlg.xml"));
    	if (null == dialog) {
    		return;
    	}

    	// Controls are found either by resolving a string ID through the string manager or by an
    	// R.id constant, and each is marked as living in a dialog container.
    	final Check readPwCheck = (Check) dialog.findById(FrameEngine.getInstance().getStringManager()
             .getIdByString(context, "{HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_CHECK_READ}"));
        readPwCheck.setContainerType(Attribute.ContainerType.Dialog);
    	final Check writePwCheck = (Check) dialog.findById(FrameEngine.getInstance().getStringManager()
                .getIdByString(context, "{HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_CHECK_WRITE}"));
    	writePwCheck.setContainerType(Attribute.ContainerType.Dialog);
    	final Radio readChangeRadio = (Radio) dialog.findById(FrameEngine.getInstance().getStringManager()
                .getIdByString(context, "{HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_PASSWD_READ_CHANGE}"));
    	readChangeRadio.setContainerType(Attribute.ContainerType.Dialog);
    	final Radio readEraseRadio = (Radio) dialog.findById(FrameEngine.getInstance().getStringManager()
                .getIdByString(context, "{HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_PASSWD_READ_ERASE}"));
    	readEraseRadio.setContainerType(Attribute.ContainerType.Dialog);
    	final Label currentReadPwLabel = (Label) dialog.findById(FrameEngine.getInstance().getStringManager()
                .getIdByString(context, "{HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_PASSWD_READ_CURRENT_STATIC}"));
    	currentReadPwLabel.setContainerType(Attribute.ContainerType.Dialog);
    	final Edit currentReadPwEdit = (Edit) dialog.findById(R.id.HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_STATIC);
    	currentReadPwEdit.setContainerType(Attribute.ContainerType.Dialog);
    	// Each password edit is put in password mode so its input is masked.
    	currentReadPwEdit.setPassword(true);
    	final Label newReadPwLabel = (Label) dialog.findById(FrameEngine.getInstance().getStringManager()
                .getIdByString(context, "{HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_PASSWD_READ_NEW_STATIC}"));
    	newReadPwLabel.setContainerType(Attribute.ContainerType.Dialog);
    	final Edit newReadPwEdit = (Edit) dialog.findById(R.id.HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_STATIC_1);
    	newReadPwEdit.setContainerType(Attribute.ContainerType.Dialog);
    	newReadPwEdit.setPassword(true);
    	final Label confirmReadPwLabel = (Label) dialog.findById(FrameEngine.getInstance().getStringManager()
                .getIdByString(context, "{HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_PASSWD_READ_CONFIRM_STATIC}"));
    	confirmReadPwLabel.setContainerType(Attribute.ContainerType.Dialog);
    	final Edit confirmReadPwEdit = (Edit) dialog.findById(R.id.HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_STATIC_2);
    	confirmReadPwEdit.setContainerType(Attribute.ContainerType.Dialog);
    	confirmReadPwEdit.setPassword(true);
    	final Radio writeChangeRadio = (Radio) dialog.findById(FrameEngine.getInstance().getStringManager()
                .getIdByString(context, "{HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_PASSWD_WRITE_CHANGE}"));
    	writeChangeRadio.setContainerType(Attribute.ContainerType.Dialog);
    	final Radio writeEraseRadio = (Radio) dialog.findById(FrameEngine.getInstance().getStringManager()
                .getIdByString(context, "{HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_PASSWD_WRITE_ERASE}"));
    	writeEraseRadio.setContainerType(Attribute.ContainerType.Dialog);
    	final Label currentWritePwLabel = (Label) dialog.findById(FrameEngine.getInstance().getStringManager()
                .getIdByString(context, 
                		"{HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_PASSWD_WRITE_CURRENT_STATIC}"));
    	currentWritePwLabel.setContainerType(Attribute.ContainerType.Dialog);
    	final Edit currentWritePwEdit = (Edit) dialog.findById(R.id.HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_STATIC_3);
    	currentWritePwEdit.setContainerType(Attribute.ContainerType.Dialog);
    	currentWritePwEdit.setPassword(true);
    	final Label newWritePwLabel = (Label) dialog.findById(FrameEngine.getInstance().getStringManager()
                .getIdByString(context, "{HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_PASSWD_WRITE_NEW_STATIC}"));
    	newWritePwLabel.setContainerType(Attribute.ContainerType.Dialog);
    	final Edit newWritePwEdit = (Edit) dialog.findById(R.id.HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_STATIC_4);
    	newWritePwEdit.setContainerType(Attribute.ContainerType.Dialog);
    	newWritePwEdit.setPassword(true);
    	final Label confirmWritePwLabel = (Label) dialog.findById(FrameEngine.getInstance().getStringManager()
                .getIdByString(context, 
                		"{HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_PASSWD_WRITE_CONFIRM_STATIC}"));
    	confirmWritePwLabel.setContainerType(Attribute.ContainerType.Dialog);
    	final Edit confirmWritePwEdit = (Edit) dialog.findById(R.id.HShow___HslAction___HslAction___IDD_CHANGE_RWPASSWORD_IDC_STATIC_5);
    	confirmWritePwEdit.setContainerType(Attribute.ContainerType.Dialog);
    	confirmWritePwEdit.setPassword(true);
    	
    	final Button okChangeBtn = (Button) dialog.findById(R.id.IDC_Ok);
     	okChangeBtn.setContainerType(Attribute.ContainerType.Dialog);
    	
    	Button cancelBtn = (Button) dialog.findById(R.id.IDC_Cancel);
    	cancelBtn.setContainerType(Attribute.ContainerType.Dialog);
    	
    	// getControlChecked returns 1 for checked and 2 for unchecked here; any other value leaves
    	// the section alone, but OK is still re-evaluated.
    	readPwCheck.setControlListener(new IControlListener() {
    		public void doActor(String actor, IControl control) {
    			
    			if (readPwCheck.getControlChecked() == 1) {
    				setEnableReadControl(true,
    						readChangeRadio, readEraseRadio, 
    						currentReadPwLabel, currentReadPwEdit, 
    						newReadPwLabel, newReadPwEdit, 
    						confirmReadPwLabel, confirmReadPwEdit);
    			} else if (readPwCheck.getControlChecked() == 2) {
    				setEnableReadControl(false,
    						readChangeRadio, readEraseRadio, 
    						currentReadPwLabel, currentReadPwEdit, 
    						newReadPwLabel, newReadPwEdit, 
    						confirmReadPwLabel, confirmReadPwEdit);
    			}
    			
    			confirmOkButton(readPwCheck, writePwCheck, readChangeRadio, readEraseRadio, writeChangeRadio, writeEraseRadio, okChangeBtn);
    		}
    	});

    	writePwCheck.setControlListener(new IControlListener() {
    		public void doActor(String actor, IControl control) {
    			
    			if (writePwCheck.getControlChecked() == 1) {
    				setEnableWriteControl(true,
    						writeChangeRadio, writeEraseRadio, 
    						currentWritePwLabel, currentWritePwEdit, 
    						newWritePwLabel, newWritePwEdit, 
    						confirmWritePwLabel, confirmWritePwEdit);
    			} else if (writePwCheck.getControlChecked() == 2) {
    				setEnableWriteControl(false,
    						writeChangeRadio, writeEraseRadio, 
    						currentWritePwLabel, currentWritePwEdit, 
    						newWritePwLabel, newWritePwEdit, 
    						confirmWritePwLabel, confirmWritePwEdit);
    			}
    			
    			confirmOkButton(readPwCheck, writePwCheck, readChangeRadio, readEraseRadio, writeChangeRadio, writeEraseRadio, okChangeBtn);
    		}
    	});

    	// Acts only when this radio is now checked, reading the control rather than isChecked. The
    	// erase radio's own listener does the disabling.
    	readChangeRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(android.widget.CompoundButton buttonView, boolean isChecked) {
    			if (readChangeRadio.getControlChecked()) {
    				newReadPwLabel.setControlEnabled(true);
    				newReadPwEdit.setControlEnabled(true);
    				confirmReadPwLabel.setControlEnabled(true);
    				confirmReadPwEdit.setControlEnabled(true);
    				newReadPwLabel.setControlAlpha(1);
    				confirmReadPwLabel.setControlAlpha(1);
    			} 
    			confirmOkButton(readPwCheck, writePwCheck, readChangeRadio, readEraseRadio, writeChangeRadio, writeEraseRadio, okChangeBtn);
			}	
    	});

    	// Selecting erase turns off and dims the new and confirm read fields, since only the
    	// current password is needed to clear it.
    	readEraseRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(android.widget.CompoundButton buttonView, boolean isChecked) {
     			if (readEraseRadio.getControlChecked()) {
    				newReadPwLabel.setControlEnabled(false);
    				newReadPwEdit.setControlEnabled(false);
    				confirmReadPwLabel.setControlEnabled(false);
    				confirmReadPwEdit.setControlEnabled(false);
    				newReadPwLabel.setControlAlpha(0.2f);
    				confirmReadPwLabel.setControlAlpha(0.2f);
    			} 
    			confirmOkButton(readPwCheck, writePwCheck, readChangeRadio, readEraseRadio, writeChangeRadio, writeEraseRadio, okChangeBtn);
			}	
    	});
    	
    	// The flag is recomputed from the edit's full text length on each change, so deleting the
    	// last character turns it false again.
    	currentReadPwEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				
				if (currentReadPwEdit.getText().length() == 0) {
					isCurrentReadText = false;
				} else {
					isCurrentReadText = true;
				}
				confirmOkButton(readPwCheck, writePwCheck, readChangeRadio, readEraseRadio, writeChangeRadio, writeEraseRadio, okChangeBtn);
			}
    	});

    	newReadPwEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (newReadPwEdit.getText().length() == 0) {
					isNewReadText = false;
				} else {
					isNewReadText = true;
				}
				confirmOkButton(readPwCheck, writePwCheck, readChangeRadio, readEraseRadio, writeChangeRadio, writeEraseRadio, okChangeBtn);
			}
    	});
    	
    	confirmReadPwEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (confirmReadPwEdit.getText().length() == 0) {
					isConfirmReadText = false;
				} else {
					isConfirmReadText = true;
				}
				confirmOkButton(readPwCheck, writePwCheck, readChangeRadio, readEraseRadio, writeChangeRadio, writeEraseRadio, okChangeBtn);
			}
    	});

    	// Write counterpart of the read change radio listener: it re-enables and undims the new
    	// and confirm write fields.
    	writeChangeRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {		
			@Override
			public void onCheckedChanged(android.widget.CompoundButton buttonView, boolean isChecked) {
				if (writeChangeRadio.getControlChecked()) {
					newWritePwLabel.setControlEnabled(true);
					newWritePwEdit.setControlEnabled(true);
					confirmWritePwLabel.setControlEnabled(true);
					confirmWritePwEdit.setControlEnabled(true);
					newWritePwLabel.setControlAlpha(1);
					confirmWritePwLabel.setControlAlpha(1);
				} 
				confirmOkButton(readPwCheck, writePwCheck, readChangeRadio, readEraseRadio, writeChangeRadio, writeEraseRadio, okChangeBtn);
			}	
    	});

    	// Write counterpart of the read erase listener.
    	writeEraseRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(android.widget.CompoundButton buttonView, boolean isChecked) {
    			if (writeEraseRadio.getControlChecked()) {
    				newWritePwLabel.setControlEnabled(false);
    				newWritePwEdit.setControlEnabled(false);
    				confirmWritePwLabel.setControlEnabled(false);
    				confirmWritePwEdit.setControlEnabled(false);
    				newWritePwLabel.setControlAlpha(0.2f);
    				confirmWritePwLabel.setControlAlpha(0.2f);
    			} 
    			confirmOkButton(readPwCheck, writePwCheck, readChangeRadio, readEraseRadio, writeChangeRadio, writeEraseRadio, okChangeBtn);
			}	
    	});
    	
    	currentWritePwEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				
				if (currentWritePwEdit.getText().length() == 0) {
					isCurrentWriteText = false;
				} else {
					isCurrentWriteText = true;
				}
				confirmOkButton(readPwCheck, writePwCheck, readChangeRadio, readEraseRadio, writeChangeRadio, writeEraseRadio, okChangeBtn);
			}
    	});

    	newWritePwEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				
				if (newWritePwEdit.getText().length() == 0) {
					isNewWriteText = false;
				} else {
					isNewWriteText = true;
				}
				confirmOkButton(readPwCheck, writePwCheck, readChangeRadio, readEraseRadio, writeChangeRadio, writeEraseRadio, okChangeBtn);
			}
    	});

    	confirmWritePwEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (confirmWritePwEdit.getText().length() == 0) {
					isConfirmWriteText = false;
				} else {
					isConfirmWriteText = true;
				}
				confirmOkButton(readPwCheck, writePwCheck, readChangeRadio, readEraseRadio, writeChangeRadio, writeEraseRadio, okChangeBtn);
			}
     	});  	
    	
    	// The new read and new write edits must pass isPasswordAvailable first; a failure shows
    	// its tooltip and stops. After checkPassWd succeeds, this dialog is already dismissed by
    	// setParameter. The parent set dialog is then closed with its keypad hidden, and save-as
    	// follows if requested.
    	okChangeBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				if (!newReadPwEdit.isPasswordAvailable()) {
					newReadPwEdit.showPasswordTooltip();
					return;
				}

				if (!newWritePwEdit.isPasswordAvailable()) {
					newWritePwEdit.showPasswordTooltip();
					return;
				}	
				
				if (checkPassWd(dialog, readPwCheck, writePwCheck,
						readChangeRadio, readEraseRadio, currentReadPwEdit, newReadPwEdit,
						confirmReadPwEdit, writeChangeRadio, writeEraseRadio, 
						currentWritePwEdit, newWritePwEdit, confirmWritePwEdit))
				{	
					if (parentDialog != null) {
						DialogUtil.hideKeypad(context, currentReadPwEdit);
						parentDialog.dismiss();
					}
					if (bShowAfterSave) {
						SaveAsDlg.showSaveAsDialog(6);
					}
				}
				
			}
		});

    	// Save-as is chained only without a parent, because with a parent the set dialog stays
    	// open and its own cancel handles the chain.
    	cancelBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				if(null == parentDialog && bShowAfterSave)
					SaveAsDlg.showSaveAsDialog(6);
			}
		});

    	// A section's checkbox starts checked only when that password exists; otherwise it is
    	// disabled, so the user cannot activate an absent password.
    	if (!readPassStr.equals("")) {
    		readPwCheck.setControlChecked(1); 
    		currentReadPwEdit.requestFocus();
    	} else {
    		readPwCheck.setControlEnabled(false);
    		currentWritePwEdit.requestFocus();    		
    	}

    	if (!writePassStr.equals("")) {
    		writePwCheck.setControlChecked(1);   		
    	} else {
    		writePwCheck.setControlEnabled(false);
    	}

    	// The change radios are selected before the unchecked test, because setEnableReadControl
    	// and setEnableWriteControl read the change radio state. Unchecked (2) sections are then
    	// disabled.
    	readChangeRadio.setControlChecked(true);
		if (readPwCheck.getControlChecked() == 2) { 		
			setEnableReadControl(false, readChangeRadio, readEraseRadio, currentReadPwLabel, currentReadPwEdit, 
					newReadPwLabel, newReadPwEdit, confirmReadPwLabel, confirmReadPwEdit);
			currentWritePwEdit.requestFocus();
	    }
		
		writeChangeRadio.setControlChecked(true);
		if (writePwCheck.getControlChecked() == 2) { 		
			setEnableWriteControl(false, writeChangeRadio, writeEraseRadio, currentWritePwLabel, currentWritePwEdit, 
					newWritePwLabel, newWritePwEdit, confirmWritePwLabel, confirmWritePwEdit);			
	    }		

		// OK starts off; the listeners turn it on once the needed fields have text.
		okChangeBtn.setControlEnabled(false);
		
		dialog.setBlockingOption(false);	
		dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);    	
	}
	
	/**
	 * Entry from the action framework: uses the actor's context and does not chain to save-as.
	 */
	@Override
    public void show(HslDlgActor actor){		
		show(actor.getContext(), false);
	}

	/**
	 * Same flow as show, but ending it through OK or cancel opens the save-as dialog.
	 */
	public void showAfterSave(Context context){		
		show(context, true);
	}
	
	/**
	 * context and res are set before anything else, because the message boxes and both dialogs
	 * depend on them. The current passwords are read through isDefault into the parameter set, and
	 * the action is released before any dialog opens.
	 */
	public void show(Context mContext, boolean isShowAfterSave){
		bShowAfterSave = isShowAfterSave;
		context = mContext;     	  	
    	
    	Resources r = context.getResources();
    	res = r;
    	HShow hShow = (HShow)FrameEngine.getInstance().getFrameActivity();
    	if(hShow == null) {
    		return;
    	}
    	
		HslActionWrapper action = hShow.createAction(32776);
		if (action == null) {
			return;
		}
		
		HncParameterSet paramSet = new HncParameterSet(550);
		boolean bcheck = false;
		bcheck = action.isDefault(paramSet);
		if (bcheck == false) {
			hShow.releaseAction(action);
			return;
		}
		
		readPassStr = paramSet.getString(16384);
		writePassStr = paramSet.getString(16386);
		hShow.releaseAction(action);

		// both passwords already set: go straight to the change dialog
	    if (!readPassStr.equals("") && !writePassStr.equals("")) {
	    	showChangePwDlg(null);
	    	return;
	    }
   	
    	// Set dialog: currentEdit carries the read password and newEdit the write password, as the
    	// OK handler's assignments show.
    	final Dialog dialog = Loader.getInstance().loadDialog(
    			context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "hshow_rwpassword_dlg.xml"));
    	
    	if (null == dialog) {
    		return;
    	}
     	
    	final Edit currentEdit = (Edit) dialog.findById(FrameEngine.getInstance().getStringManager()
                .getIdByString(context, "{HShow___HslAction___HslAction___IDD_RWPASSWORD_IDC_STATIC}"));
    	currentEdit.setContainerType(Attribute.ContainerType.Dialog);
    	currentEdit.setPassword(true);
    	currentEdit.requestFocus();
    	
    	final Edit newEdit = (Edit) dialog.findById(FrameEngine.getInstance().getStringManager()
                .getIdByString(context, "{HShow___HslAction___HslAction___IDD_RWPASSWORD_IDC_STATIC_1}"));
    	newEdit.setContainerType(Attribute.ContainerType.Dialog);
    	newEdit.setPassword(true);

		// In the toolbox skin both edits are widened to 200 dp, converted to pixels.
		if (newEdit.getSkin().isToolBoxUI()) {
			int newWidth = DialogUtil.dpToPixel(context, 200);
			currentEdit.setControlWidth(newWidth);
			newEdit.setControlWidth(newWidth);
		}
    	
    	final Button okButton = (Button) dialog.findById(R.id.IDC_Ok);
    	okButton.setContainerType(Attribute.ContainerType.Dialog);
    	
    	Button cancelButton = (Button) dialog.findById(R.id.IDC_Cancel);
    	cancelButton.setContainerType(Attribute.ContainerType.Dialog);
    	
    	Button changePwButton = (Button) dialog.findById(FrameEngine.getInstance().getStringManager()
                .getIdByString(context, "{HShow___HslAction___HslAction___IDD_RWPASSWORD_IDC_CHANGE}"));
    	changePwButton.setContainerType(Attribute.ContainerType.Dialog);
    	
    	currentEdit.addTextChangedListener(new TextWatcher(){
			@Override
			public void afterTextChanged(Editable s) {
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {	
			}
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
				// OK is off when both edits are empty. It is also off when only a write password
				// exists and the read edit is empty, or only a read password exists and the write
				// edit is empty. Example: the document has write "w" and no read password, so
				// newEdit is prefilled and locked, and OK turns on once a character is typed in
				// currentEdit.
				if(currentEdit.getText().length() == 0 && newEdit.getText().length() == 0){  
					okButton.setControlEnabled(false);
					return;
				}
					
				if((readPassStr.equals("") && writePassStr.equals("") == false) && currentEdit.getText().length() == 0
						|| (writePassStr.equals("") && readPassStr.equals("") == false) && newEdit.getText().length() == 0){
					okButton.setControlEnabled(false);
					return;
				}
				
				okButton.setControlEnabled(true);
			}
        });
    	
    	// Same rule as the currentEdit watcher, so a change in either edit re-evaluates OK.
    	newEdit.addTextChangedListener(new TextWatcher(){
			@Override
			public void afterTextChanged(Editable s) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {	
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
						
				if(newEdit.getText().length() == 0 && currentEdit.getText().length() == 0){
					okButton.setControlEnabled(false);
					return;
				}
				
				if((readPassStr.equals("") && writePassStr.equals("") == false) && currentEdit.getText().length() == 0
						|| (writePassStr.equals("") && readPassStr.equals("") == false) && newEdit.getText().length() == 0){
					okButton.setControlEnabled(false);
					return;
				}
				
				okButton.setControlEnabled(true);
			}
        });
    	
    	// Both edits must pass isPasswordAvailable. The typed values then replace the cached
    	// fields. A non-empty read password in a still-enabled currentEdit (no read password
    	// existed) goes to ReadPasswordDlg; anything else goes to SetWritePasswordDialog. Example:
    	// read empty and write "x" typed, so SetWritePasswordDialog opens. Both receive this
    	// dialog as parent.
    	okButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				if (!currentEdit.isPasswordAvailable()) {
					currentEdit.showPasswordTooltip();
					return;
				}
		
				if (!newEdit.isPasswordAvailable()) {
					newEdit.showPasswordTooltip();
					return;
				}
				
		    	readPassStr = currentEdit.getEditText();
		    	writePassStr = newEdit.getEditText();				

		   	    if (!readPassStr.equals("") && currentEdit.getControlEnabled()) {
		   	    	ReadPasswordDlg readPwDlg = new ReadPasswordDlg(dialog, readPassStr, writePassStr);
		   	    	readPwDlg.show(context, bShowAfterSave);
		   	    } else {
		   	    	SetWritePasswordDialog writePwDlg = new SetWritePasswordDialog(dialog, readPassStr, writePassStr);
		   	    	writePwDlg.show(context, bShowAfterSave);
		   	    }
			}
		});

    	cancelButton.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				DialogUtil.hideKeypad(context, currentEdit);
		        dialog.dismiss();
		        
		        if (bShowAfterSave) {
		        	SaveAsDlg.showSaveAsDialog(6);
		        }
			}
		});
    	
    	// Opens the change dialog with this one as parent, so a successful change also closes this
    	// dialog.
    	changePwButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showChangePwDlg(dialog);
			}
		});
    	
    	// Hides the keypad whenever the dialog closes, whatever path closed it.
    	dialog.setDialogListener(new Dialog.IDialogListener() {
   		@Override
   		public boolean onClickOwnCloseButton(Dialog dialog) {
   				return false;
   		}
   		@Override
   		public void onCloseDialog(Dialog dialog) {
   			DialogUtil.hideKeypad(context, currentEdit); 
   		}
   	});

		// The change button is disabled when neither password exists, since there is nothing to
		// change.
		okButton.setControlEnabled(false);
		if (readPassStr.equals("") || writePassStr.equals("")) {
			okButton.setControlEnabled(false);
		}
		if (readPassStr.equals("") && writePassStr.equals("")) {
			changePwButton.setControlEnabled(false);			
		}
		// An existing password is shown in its edit and locked, so only the missing one can be
		// typed; focus moves to newEdit.
		if (false == readPassStr.equals("")) {
			currentEdit.setText(readPassStr);
			currentEdit.setControlEnabled(false);
			newEdit.requestFocus();    		
		}
		if (false == writePassStr.equals("")) {
			newEdit.setText(writePassStr);		
			newEdit.setControlEnabled(false);
		}

		dialog.setBlockingOption(false);	
		
		// The soft keyboard is requested only when no USB HID keyboard is attached.
		if (!hShow.isUSBHIDKeyboard()) {
			dialog.setNeedSoftInput();
		}			
		dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
	}
}
