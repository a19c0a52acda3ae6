/*
 * Shows the template picker by launching an activity rather than a layout: showTemplateDialog
 * sends the template intent limited to this app's package with the office-app object attached.
 * show reports a failed launch with a toast and releases the actor.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.content.Intent;
import android.widget.Toast;

import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.hcell.editor.hcelllib.HCell;

public class TemplateDlg extends HclDialog {
	
	public TemplateDlg() {

	}

	public static boolean showTemplateDialog(){
		HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
		Intent intent = new Intent("com.lordedor.intent.action.TEMPLATE");
		intent.putExtra("office_app_object", activity.getOfficeApp());
		intent.setPackage(activity.getPackageName());
		return activity.launchTemplateDialog(intent);
	}
	
	@Override
	public void init() {

	}

	@Override
	public void getControls() {

	}

	@Override
	public void addListener() {

	}

	@Override
	public void show() {
		if( !showTemplateDialog() ){
			Toast.makeText(actor.getContext(),  "APC Launcher NotFound! ", Toast.LENGTH_SHORT).show();
			actor.release();
		}
	}

}
