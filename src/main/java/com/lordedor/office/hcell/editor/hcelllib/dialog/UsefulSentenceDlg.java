/*
 * A simple OK/Cancel dialog loaded from its layout file and shown centred on the frame. init takes
 * the context and default parameter set from the actor and loads the layout. OK only dismisses the
 * dialog, while Cancel first releases the actor.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;

import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.rallario.sdk.suitelib.R;

public class UsefulSentenceDlg extends HclDialog implements OnClickListener
{
	public UsefulSentenceDlg()
	{
		super();
	}

	DialogButton ok;
	DialogButton cancel;
	
	@Override
	public void addListener() 
	{
		ok.setOnClickListener(this);
		cancel.setOnClickListener(this);		
	}

	@Override
	public void getControls() 
	{
		// addListener dereferences both buttons, so getControls has to run first.
		ok = (DialogButton)findById(R.id.IDC_Ok);
		cancel = (DialogButton)findById(R.id.IDC_Cancel);		
	}

	@Override
	public void init() 
	{
		context = actor.getContext();
		set = actor.getDefault();
		
		Loader loader = Loader.getInstance();
		dialog = loader.loadDialog(context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context,"dlg_hcell___hclactionbase___actionbase___idd_idiom_ime_.xml"));	
	}

	@Override
	public void onClick(View v) 
	{	
		if ( v == ok )
		{
			dialog.dismiss();			
		}
		else if ( v == cancel )
		{
			// Cancel releases the actor before dismissing; OK leaves the actor as it is.
			actor.release();
			dialog.dismiss();
		}
	}


	@Override
	public void show()
	{
		// If the layout failed to load, dialog is null and nothing is shown.
		if (dialog != null) 
		{		
			dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);	
		}
	}

	
}
