/*
 * Password prompt shown before opening a protected document. With a document supplied, OK opens it
 * through the native interface, first asking decrypt() for a key when the file type is 7. Without
 * one, OK only records the password for getPassword(). Any close wakes one thread waiting on the
 * HWrite instance's monitor. A close that did not come from OK finishes the activity.
 */
package com.lordedor.office.hwrite.editor.hwritelib.dlg;

import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.hwrite.editor.hwritelib.HWrite;
import com.rallario.sdk.suitelib.R;
import com.tf.base.Fragile;
import com.tf.ni.NativeInterface;
import com.tf.thinkdroid.write.ni.WriteDocument;
import com.tf.thinkdroid.write.ni.WriteInterface;

public class OpenPasswordDlg implements DialogInterface.OnDismissListener, Fragile {

	private HWrite mHWrite = null;
	/**
	 * This constructor leaves mDocument null, so OK stores the password and closes without opening
	 * anything.
	 */
	public OpenPasswordDlg(HWrite aContext)
	{
		mHWrite = aContext;
	}
	
	private String mOrgFilePath;
	private int mFileType;
	private String mFileStoragePath;
	private WriteDocument mDocument = null;
	
	public OpenPasswordDlg(HWrite aContext, final WriteDocument awDocMetaInfoAndDoc, String orgFilePath, int fileType, String fileStorePath)
	{
		mHWrite = aContext;
		mDocument = awDocMetaInfoAndDoc;
		mOrgFilePath = orgFilePath;
		mFileType = fileType;
		mFileStoragePath = fileStorePath;
	}
	
	/**
	 * Set only by OK; onCloseDialog finishes the activity when it is still false, e.g. after
	 * Cancel.
	 */
	private boolean mIsPressOk = false;
	public void show() {

		final Dialog dialog = Loader.getInstance().loadDialog(mHWrite,
				FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(mHWrite, "hwrite_dlg_open_password.xml"));
		
		if (dialog == null || mHWrite == null)
			return;

		final int editId = R.id.IDC_EDIT_DocumentPassword;
		final int okId = R.id.IDC_Ok;
		final int cancelId = R.id.IDC_Cancel;
		// The label ID comes from a string key. The label is hidden later, before the dialog is
		// shown.
		final int statiId = FrameEngine.getInstance().getStringManager().getIdByString(mHWrite, "{IDS_WritePasswordText}");

		final Edit edit = (Edit)dialog.findById(editId);
		
		final Button okBtn = (Button)dialog.findById(okId);
		
		Button cancelBtn = (Button)dialog.findById(cancelId);
		final Label label = (Label)dialog.findById(statiId);		
		// Input is masked, and OK stays disabled until at least one character is typed.
		edit.setPassword(true);
		okBtn.setEnabled(false);

		edit.addTextChangedListener(new TextWatcher(){

			@Override
			public void afterTextChanged(Editable arg0) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				
				okBtn.setEnabled(s.length()>0);
			}
			
		});
		
		okBtn.setOnClickListener(new View.OnClickListener() {

			public void onClick(View view) {
				// The keyboard is hidden and the input is captured before any open attempt, so
				// getPassword() has the value even when no document is opened.
				InputMethodManager imm = mHWrite.getInputMethodManager();
		        imm.hideSoftInputFromWindow(edit.getWindowToken(), 0);
		        mLastInput = edit.getEditText();
		        mIsPressOk = true;
		        
		        if(mDocument != null) {
			        final WriteInterface ni = (WriteInterface)NativeInterface.getInstance();
					String pwKey = null;
					pwKey = mLastInput;
					// For type 7, the password is first passed to decrypt() and the returned key
					// goes to open(). When decrypt() returns an empty string, the
					// incorrect-password message is shown instead.
					if (mFileType == 7) {
						final Object secKey = ni.decrypt(pwKey, mOrgFilePath, null, mFileStoragePath);
						if(!secKey.equals("")){
							ni.open(mDocument, mOrgFilePath , pwKey, mFileType, null, mFileStoragePath, true, secKey);
	    							dialog.dismiss();
						}else{
							mHWrite.showFinishMsgDialog(mHWrite.getApplicationName(), mHWrite.getString(R.string.password_Incorrect));
						}
						
					} else {
						ni.open(mDocument, mOrgFilePath , pwKey, mFileType, null, mFileStoragePath, true, null);
	    							dialog.dismiss();
					}
		        }
		        // Runs on every OK path, so the dialog closes even after the incorrect-password
		        // message. Because mIsPressOk is already true, the activity is not finished then.
		        dialog.dismiss();
			}
		});
		
		if(cancelBtn != null){
			cancelBtn.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {	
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
            	// notify() must be called while holding the HWrite monitor, or Java throws
            	// IllegalMonitorStateException.
            	synchronized(mHWrite)
            	{
            		mHWrite.notify();
					// Soft-keyboard handling is posted 100 ms later, so it runs after the dialog
					// has finished closing.
					mHWrite.getHandler().postDelayed(new Runnable() {

						@Override
						public void run() {
							mHWrite.hanldeSoftKeyboard(false);
						}
					}, 100);
            	}
				if(mIsPressOk == false)
					mHWrite.finish();
            }
        });
		
		if(label != null)
		{
			label.setControlVisible(View.INVISIBLE);
		}
		
		// The progress indicator is turned off so that it does not stay over the prompt.
		mHWrite.setShowProgress(false);
		dialog.setBlockingOption(false);
		dialog.setNeedSoftInput();
		dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
		// The focus request comes after showAtLocation, once the edit field is on screen.
		edit.requestFocus();
	}
	
	private String mLastInput;
	/**
	 * Returns null until OK is pressed or setPassword() is called.
	 */
	public String getPassword()
	{
		return mLastInput;
	}
	
	public void setPassword(String pw)
	{
		mLastInput = pw;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
	}
}
