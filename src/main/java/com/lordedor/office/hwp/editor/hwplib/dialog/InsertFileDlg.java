/*
 * Lets the user pick a document and insert it into the current one. Browse launches the app's file
 * chooser activity after storing this dialog on the frame activity as insertFileDlg, and
 * updateFilePath records a chosen path and shows its file name. OK runs doIt, which checks that
 * the path names an existing file, after which insertFileAction executes an HwpAction with the
 * path and four keep-options read from the check boxes. The dialog is dismissed and the actor
 * released on Cancel, or on OK only when doIt succeeds.
 */
package com.lordedor.office.hwp.editor.hwplib.dialog;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.MessageBoxButton;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hwp.HwpAction;
import com.lordedor.office.hwp.editor.hwplib.HwpApcActivity;
import com.rallario.sdk.suitelib.R;

import java.io.File;

public class InsertFileDlg extends HwpDialog {
	private Edit mEditFilePath;
	private Button okBtn;
	private Button cancelBtn;
	private Button browseBtn;
	/**
	 * Extensions handed to the chooser as the exportables extra; bak files are passed separately
	 * as hidden.
	 */
	private String[] supportExts = {"hwp", "hwt", "hml", "hwpx","doc", "docx","gul"};
	/**
	 * Full path used by doIt; it is set only through updateFilePath, so typing in the edit field
	 * does not change it.
	 */
	private String mFilePath;
	
	// Options applied to the inserted document
	private Check keepCharShape;
	private Check keepParaShape;
	private Check keepStyle;
	private Check keepSection; 
	
	private void doBrowse() {
		showInsertFileDialog();
	}
	
	private void doCancel() {
	}
	
	/**
	 * Returns true only after the action ran; on false the dialog stays open, because the OK
	 * handler dismisses only on true. The activity's insertFileDlg reference is cleared first,
	 * even when validation fails. For example, /sdcard/a.hwp that is not a regular file shows the
	 * IDS_FileNotExist message formatted with that path and returns false.
	 */
	private boolean doIt() {
		actor.mActivity.insertFileDlg = null;
		if( mFilePath == null || mFilePath.isEmpty() ) {
			return false;
		}
		File file = new File(mFilePath);
		if( file.isFile() == false ) {
			String strNotFound = String.format(actor.mActivity.getResources().getString(R.string.IDS_FileNotExist), mFilePath);
			actor.mActivity.showMessageBox(strNotFound);
			return false;
		}
		
		insertFileAction(mFilePath);		
		return true;
	}
	
	private void initControl()
	{
		
	}
	
	private boolean showInsertFileDialog(){
		// This dialog is stored on the frame activity before the chooser starts; doIt clears that
		// reference again.
		HwpApcActivity frameActivity = (HwpApcActivity)FrameEngine.getInstance().getFrameActivity();
		frameActivity.insertFileDlg = this;
		
		String[] hiddenExts = {"bak"};
		Intent intent = new Intent("com.lordedor.intent.action.FILE_CHOOSER");        
		intent.putExtra("office_app_object", frameActivity.getOfficeApp());
        intent.setPackage(frameActivity.getPackageName());
        intent.putExtra("delivery_user_data", frameActivity.getUserData());
        intent.putExtra("exportables", supportExts);
        intent.putExtra("hidden_exportables", hiddenExts);
        
        String resString = frameActivity.getResources().getString(R.string.IDS_InsertFileDlg); 
        intent.putExtra("dialog_title", resString);
        
        resString = frameActivity.getResources().getString(R.string.IDS_All_Word_Type_File);
        intent.putExtra("all_type_str", resString);  
        intent.putExtra("enable_file_open", false);
        
        try {
        	// Android delivers the chooser's result to the frame activity's onActivityResult with
        	// this request code; if no activity matches, the method returns false and nothing is
        	// shown.
        	frameActivity.startActivityForResult(intent, 16394);
        } catch (ActivityNotFoundException e) {
        	return false;
        }
		
		return true;
	}
	
	@Override
	public void addListener() {
		
		mEditFilePath.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence text, int arg1, int arg2, int arg3) {
				// OK tracks whether the edit field has any text; getControls leaves it disabled
				// until then.
				okBtn.setControlEnabled(mEditFilePath.length() != 0);
			}			
			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {}	
			@Override
			public void afterTextChanged(Editable arg0) {}
		});
		
		okBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if( doIt() ) {
					actor.release();
					dialog.dismiss();				
				}
			}
		});
		cancelBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				doCancel();
				actor.release();
				dialog.dismiss();
			}
		});
		browseBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Browse releases the actor but keeps the dialog open while the chooser runs.
				doBrowse();
				actor.release();		
			}
		});
		dialog.setNotifyMessageBoxListener(new Dialog.INotifyMessageBoxListener() {
			@Override
			public void onClose(Dialog msgBox) {
				// After a message box, such as the missing-file notice, closes, focus goes back to
				// the path field.
				mEditFilePath.requestFocus();
			}			
			@Override
			public void onButtonClick(Dialog msgBox, MessageBoxButton btn,
					MessageBox.MessageBoxButtonType btnType) {
			}
		});
	}

	@Override
	public void getControls() {
		mEditFilePath = (Edit)findById(R.id.IDC_EDIT_Object_FilePath);
		mEditFilePath.setContainerType(Attribute.ContainerType.Dialog);
		mEditFilePath.requestFocus();
		
		okBtn = (Button)findById("{Common___HncObject___XDrawObj___IDD_OBJECT_IDOK}");
		okBtn.setContainerType(Attribute.ContainerType.Dialog);
		okBtn.setControlEnabled(false);
		cancelBtn = (Button)findById("{Common___HncObject___XDrawObj___IDD_OBJECT_IDCANCEL}");
		cancelBtn.setContainerType(Attribute.ContainerType.Dialog);
		browseBtn = (Button)findById("{Common___HncObject___XDrawObj___IDD_OBJECT_BROWSE}");
		browseBtn.setContainerType(Attribute.ContainerType.Dialog);
		
		// Options applied to the inserted document
		keepCharShape = (Check)findById("{IDS_Preserve_Font}");
		keepParaShape = (Check)findById("{IDS_Preserve_Paragraph}");
		keepStyle = (Check)findById("{IDS_Keep_Style}");
		keepSection = (Check)findById("{IDS_Keep_Page}");
	}

	@Override
	public void init() {
		context = actor.getContext();
		set = actor.getDefault();
		FrameEngine engine = FrameEngine.getInstance();
		Loader loader = Loader.getInstance();
		dialog = loader.loadDialog(context,
				engine.getStringManager().getRawIdByUxXmlPath(context, "hwp_insert_file_dlg.xml"));
	}
	
	public boolean insertFileAction(String strFilepath) {
		// A fresh parameter set is built from the action's set id and passed to isDefault before
		// the path and options are written.
		HwpAction action = ((HwpApcActivity)FrameEngine.getInstance().getFrameActivity()).createAction(34792);
		HncParameterSet set = new HncParameterSet(action.getSetId());
		action.isDefault(set);

		set.setString(28672, strFilepath);

		// Each keep-option becomes 1 only when getControlChecked returns exactly 1; any other
		// value gives 0.
		set.setUInt(28679, 6, (keepCharShape.getControlChecked() == 1)? 1 : 0);
		set.setUInt(28680, 6, (keepParaShape.getControlChecked() == 1)? 1 : 0);
		set.setUInt(28681, 6, (keepStyle.getControlChecked() == 1)? 1 : 0);
		set.setUInt(28678, 6, (keepSection.getControlChecked() == 1)? 1 : 0);

		// The action is released right after executing, and the method returns true regardless of
		// outcome, so doIt's result rests on its own checks.
		action.execute(set);
		action.release();

		return true;
	}

	@Override
	public void show() {
		initControl();
		if( dialog != null ) {
			dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
		}
	}
	
	public void updateFilePath(String filePath) {
		mFilePath = filePath;
		if(mFilePath != null ) {
			// Only the part after the last slash is shown: /sdcard/docs/a.hwp displays a.hwp, and
			// a path with no slash gives lastIndexOf -1, so substring(0) shows it whole. A null
			// path is stored but leaves the edit text unchanged.
			int lastSlash = mFilePath.lastIndexOf("/");
			
			String fileName = mFilePath.substring(lastSlash+1);
			mEditFilePath.setEditText(fileName);
		}
	}
}
