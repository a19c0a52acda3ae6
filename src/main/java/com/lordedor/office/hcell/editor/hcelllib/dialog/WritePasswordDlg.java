/*
 * Asks for a document's write password before the file is opened, with a choice to open it
 * read-only. Show rebuilds and displays the dialog. A correct password is stored on the view, and
 * then the file opens either through a read-only confirmation or directly, depending on
 * setReadOnly. A wrong password replaces the dialog with an error box, and closing that box brings
 * the dialog back. Cancel and the close handlers all mark the view as open and refresh every view,
 * so the editor recovers when no file is opened.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.container.Dialog.IDialogListener;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.hcell.HclViewLayout;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.rallario.sdk.suitelib.R;

public class WritePasswordDlg extends HclDialog implements OnClickListener, IDialogListener
{
	private DialogButton ok, cancel, readOnly;
	private Edit passwordEdit;
	private String filePath;
	private int openAttr , mRequestCode;
	private HclViewLayout viewLayout;

	/**
	 * Set only through setReadOnly, and false by default. It chooses which open path follows a
	 * correct password.
	 */
	private boolean checkReadOnly = false;
	
	public WritePasswordDlg( String filePath, HclViewLayout viewLayout, int openAttr, int mRequestCode)
	{
		super();
		this.filePath = filePath;
		this.viewLayout = viewLayout;
		this.context = this.viewLayout.getContext();
		
		this.openAttr = openAttr;
		this.mRequestCode = mRequestCode;
	}

	@Override
	public void show()
	{
		// This override is empty, so the dialog appears only through Show.
		;
	}
	
	/**
	 * Each call loads the layout again and repeats lookup and wiring. The order is fixed:
	 * getControls reads widgets from the dialog that init loaded, and addListener uses the widgets
	 * that getControls found.
	 */
	public void Show()
	{
		init();
		getControls();
		addListener();
		
		// OK starts disabled. The text watcher enables it once the field holds at least one
		// character, for example after typing "a", and disables it again when the field becomes
		// empty.
		ok.setEnabled( false );
		
		if (dialog != null) 
		{	
			dialog.setBlockingOption( false );
			dialog.setNeedSoftInput();
			dialog.setDialogListener(this);
        	dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);			
     	}
		
		passwordEdit.requestFocus();
	}
	

	@Override
	public void addListener() 
	{
		ok.setOnClickListener(this);
		cancel.setOnClickListener(this);
		readOnly.setOnClickListener(this);
		
		passwordEdit.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
				if ( s.length() > 0 )
				{
					ok.setEnabled( true );
				}
				else
				{
					ok.setEnabled( false );
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{
			}
			
			@Override
			public void afterTextChanged(Editable s)
			{
			}
		});		
	}	

	@Override
	public void getControls() 
	{
		passwordEdit = (com.lordedor.androidpc.common.control.widget.Edit) findById(R.id.IDC_EDIT_PASSWORD_WRITE_PASSWORD);
		passwordEdit.setPassword( true );
		ok = (DialogButton) findById( R.id.IDC_Ok );
		cancel = (DialogButton) findById(R.id.IDC_Cancel);
		readOnly = (DialogButton) findById( "{HCell___HclActionBase___ActionBase___IDD_WRITE_PASSWORD_ID_READ_ONLY}" );
	}

	@Override
	public void init() 
	{
		Loader loader =  Loader.getInstance();
		dialog = loader.loadDialog( context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context,"dlg_hcell___hclactionbase___actionbase___idd_write_password_.xml") );	
	}

	@Override
	public void onClick(View v) 
	{
		HCell frameActivity = (HCell)FrameEngine.getInstance().getFrameActivity();
		if( v == ok )
		{
			String password = passwordEdit.getEditText();
			
			// This check runs before the password is compared. If it fails, a tooltip appears and
			// the dialog stays open.
			if( !passwordEdit.isPasswordAvailable() )
			{
				passwordEdit.showPasswordTooltip();
				return;
			}			
			
			// On a match, the password is stored on the view before any open call. With
			// checkReadOnly set, the open goes through confirmReadonlyOpen with the caller's
			// openAttr; otherwise the file opens directly with 512.
			if ( viewLayout.checkWritePassword( password) ) 
			{			

				dialog.dismiss();
				viewLayout.hclView.setWritePwd(password);
				
				if( checkReadOnly )
				{
					frameActivity.confirmReadonlyOpen( filePath, openAttr, mRequestCode );
				}
				else
				{
					frameActivity.asyncOpenDocument(filePath, 512, mRequestCode);
				}
			}
			else
			{
				String str = ((HCell) context).mHclViewLayout.app.getResourceString("SSERROR_FILE_PASSWORD_ERROR");
				// Angle brackets in the resource message are shown as square brackets.
				str = str.replace('<', '[');
				str = str.replace('>', ']');
 
				MessageBox.Builder builder = new MessageBox.Builder( context, FrameEngine.getInstance().getFrame(), MessageBox.MessageBoxCategory.OkCategory, MessageBox.MessageBoxIconType.ErrorType, context.getResources().getString(R.string.IDS_HCellMessageBoxTitle), str);
				builder.setMessageBoxListener( new IDialogListener()
				{
					@Override
					public boolean onClickOwnCloseButton( Dialog container )
					{
						return false;
					}
					
					@Override
					public void onCloseDialog( Dialog container )
					{
						// reopen the password dialog after the error message
						WritePasswordDlg.this.Show();
					}
				} );
				// The password dialog is dismissed before the error box appears. Closing the box
				// calls Show, which builds the dialog again.
				dialog.dismiss();
				builder.show();
			}
		}
		else if( v == cancel)
		{
			// Cancel clears the activity's file path, then leaves the view open and refreshed,
			// just as the close-button handlers do.
			frameActivity.mFilePath = "";
			dialog.dismiss();
			frameActivity.mHclViewLayout.hclView.setOpen(true);
			frameActivity.updateViewAll();
		}
		else if ( v == readOnly )
		{
			dialog.dismiss();
			// The read-only path sets read-only on the layout and opens with 576 without storing
			// any password.
			viewLayout.setReadOnly();
			frameActivity.asyncOpenDocument(filePath, 576, mRequestCode );
		}

	}
	
	public void setReadOnly(boolean isReadOnly)
	{
		checkReadOnly = isReadOnly;
	}


	@Override
	public boolean onClickOwnCloseButton( Dialog container )
	{
		((HCell) context).mHclViewLayout.hclView.setOpen(true);
		((HCell) context).updateViewAll();
		
		return false;
	}


	@Override
	public void onCloseDialog( Dialog container )
	{
		((HCell) context).mHclViewLayout.hclView.setOpen(true);
		((HCell) context).updateViewAll();		
	}	
}
