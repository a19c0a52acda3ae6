/*
 * Loads the draw-object insertion dialog from its UX XML layout, binds three buttons and shows it
 * centred over the frame. init fills context, set and dialog from the actor, and getControls must
 * run before addListener, which dereferences the buttons it stores. OK and Cancel both just
 * dismiss, while the property button opens a separate DrawObjectPropertyDlg.
 */
package com.lordedor.office.hwp.editor.hwplib.dialog;

import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.hwp.editor.hwplib.actor.HwpDlgActor;
import com.rallario.sdk.suitelib.R;

public class InsertDrawObjectDlg extends HwpDialog {
	private Button okBtn;
	private Button cancelBtn;
	private Button propertyBtn;
	/**
	 * Empty; show calls it before displaying, so it currently changes nothing.
	 */
	private void initControl()
	{
		
	}
	
	@Override
	public void addListener() {
		okBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		cancelBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		propertyBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The property dialog gets its own new HwpDlgActor and opens over this one, which
				// stays open.
				DrawObjectPropertyDlg drawObjectDlg = new DrawObjectPropertyDlg();
				drawObjectDlg.show(new HwpDlgActor());
			}
		});
	}

	@Override
	public void getControls() {
		okBtn = (Button)findById("{Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDOK}");
		okBtn.setContainerType(Attribute.ContainerType.Dialog);
		cancelBtn = (Button)findById(R.id.IDC_Cancel);
		cancelBtn.setContainerType(Attribute.ContainerType.Dialog);
		propertyBtn = (Button)findById("{Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_BUTTON_SHAPE_OBJ_PROPERTY}");
		propertyBtn.setContainerType(Attribute.ContainerType.Dialog);
	}

	@Override
	public void init() {
		context = actor.getContext(); 
		set = actor.getDefault();
		FrameEngine engine = FrameEngine.getInstance();
		Loader loader = Loader.getInstance();
		// The string manager maps the layout file name to a raw resource id for the loader.
		dialog = loader.loadDialog(context,
				engine.getStringManager().getRawIdByUxXmlPath(context, "hwp_insert_drawobject_dlg.xml"));	
	}

	@Override
	public void show() {
		initControl();
		// If loading failed and dialog is null, show does nothing.
		if( dialog != null ) {
			dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
			
		}
	}
}
