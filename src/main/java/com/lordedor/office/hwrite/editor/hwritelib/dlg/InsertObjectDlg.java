/*
 * Abstract base for dialogs that insert an object from a file. show() loads the shared object
 * layout, looks up the read-only file-path field and the OK, Cancel and Browse buttons, and routes
 * OK to doIt() and Browse to doBrowse(), which subclasses implement. OK stays disabled until the
 * path field holds text. setParameter() runs last, so a subclass can fill in the path before the
 * dialog appears centred on the frame.
 */
package com.lordedor.office.hwrite.editor.hwritelib.dlg;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.DlgActor;
import com.lordedor.androidpc.common.ActorDialogShower;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.rallario.sdk.suitelib.R;

public abstract class InsertObjectDlg extends HWriteDlg implements ActorDialogShower {
	protected DlgActor actor;
	/**
	 * Set by show(); the browse and cancel listeners dismiss through it, so they must not fire
	 * before show() has loaded the dialog.
	 */
	protected Dialog dialog;
	protected String mFilePath ;
	protected Edit mEditFilePath;
	protected View.OnClickListener browseBtnListener;

	/**
	 * Builds an alternative browse listener that, unlike the one show() attaches, also dismisses
	 * the dialog after doBrowse() returns.
	 */
	public void initBroserListener() {

		browseBtnListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				doBrowse();
				dialog.dismiss();
			}
		};
	}

	public abstract void setParameter();
	abstract public void doIt();
	abstract public void doBrowse();

	@Override
	public void show(final com.lordedor.office.hwrite.editor.hwritelib.actor.DlgActor actor) {

		final Context context = actor.getContext();

		dialog = Loader.getInstance().loadDialog(context,
				FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "common_object_dlg.xml"));

		// The layout may fail to load; the method then returns and nothing is wired or shown.
		if (dialog == null) {
			return;
		}

		// Attach common popup function
		setPopupListener(dialog);

		dialog.setBlockingOption(false);

		mEditFilePath = (Edit) dialog.findById(R.id.IDC_EDIT_Object_FilePath);
		mEditFilePath.setContainerType(Attribute.ContainerType.Dialog);
		mEditFilePath.requestFocus();
		// The field is set not editable, so the path text has to be supplied by code such as
		// setParameter() or doBrowse().
		mEditFilePath.setEditable(false);

		// These button IDs are resolved from string keys through the string manager, unlike the
		// path field, which comes straight from R.id.
		int nIdc = FrameEngine.getInstance().getStringManager().getIdByString(context, "{Common___HncObject___XDrawObj___IDD_OBJECT_IDOK}");
		final Button pOkBtn = (Button) dialog.findById(nIdc);
		pOkBtn.setContainerType(Attribute.ContainerType.Dialog);
		pOkBtn.setEnabled(false);

		nIdc = FrameEngine.getInstance().getStringManager().getIdByString(context, "{Common___HncObject___XDrawObj___IDD_OBJECT_IDCANCEL}");
		Button mBtnCancel = (Button) dialog.findById(nIdc);
		mBtnCancel.setContainerType(Attribute.ContainerType.Dialog);
		
		nIdc = FrameEngine.getInstance().getStringManager().getIdByString(context, "{Common___HncObject___XDrawObj___IDD_OBJECT_BROWSE}");
		Button pBrowseBtn = (Button) dialog.findById(nIdc);
		pBrowseBtn.setContainerType(Attribute.ContainerType.Dialog);

		pOkBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				doIt();
			}
		});

		mBtnCancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				dialog.dismiss();
			}
		});

		pBrowseBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				doBrowse();
			}
		});

		if (null != mEditFilePath) {
		
			mEditFilePath.addTextChangedListener(new TextWatcher(){

				@Override
				public void afterTextChanged(Editable arg0) {
				}

				@Override
				public void beforeTextChanged(CharSequence s, int start,
						int count, int after) {
				}

				@Override
				public void onTextChanged(CharSequence s, int start,
						int before, int count) {
					// An empty path disables OK and any non-empty path enables it, so clearing the
					// field back to "" turns OK off again.
					pOkBtn.setEnabled(s.length()>0);
				}
				
			});
		}
		
		// Called after the text watcher is attached, so a path set here immediately enables OK.
		setParameter();

		dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
	}
}
