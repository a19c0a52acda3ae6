/*
 * Table-insert dialog with column and row spinners that start at 5 columns and 2 rows. OK reads
 * both spinners and ends any in-progress input-method composition. It then inserts a table of that
 * size, switches the toolbox, dismisses the dialog and brings the soft keyboard back shortly
 * after. Cancel only dismisses.
 */
package com.lordedor.office.hwrite.editor.hwritelib.dlg;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.hwrite.editor.hwritelib.HWrite;
import com.lordedor.office.hwrite.editor.hwritelib.actor.DlgActor;
import com.rallario.sdk.suitelib.R;
import com.tf.ni.Range;

public class InsertTableDlg extends HWriteDlg {
	
	@Override
	public void show(DlgActor actor) {

		final Context context = actor.getContext();

	     final Dialog dialog = Loader.getInstance().loadDialog(
	     	context, FrameEngine.getInstance().
	     	getStringManager().getRawIdByUxXmlPath(context, "hwrite_dlg_insert_table.xml"));
	     
	     // If the layout cannot be loaded, nothing is shown.
	     if (dialog == null) {
	     	return;
	     }

	     // Attach common popup function
	     setPopupListener(dialog);

		final int nId = R.id.IDC_Ok;
		final int nId2 = R.id.IDC_Cancel;
		final int nId3 = R.id.IDC_NumberOfColumnsSpin;
		final int nId4 = R.id.IDC_NumberOfRowsSpin;

		final Button pOkBtn = (Button) dialog.findById(nId);
		Button pCancelBtn = (Button) dialog.findById(nId2);
		final Spin columnsSpin = (Spin) dialog.findById(nId3);
		final Spin rowsSpin = (Spin) dialog.findById(nId4);

		// The columns spinner takes keyboard focus, so it is the first value the user edits.
		columnsSpin.setCur(5);
		columnsSpin.touchedKeyboardFocus(null,true);
		
		rowsSpin.setCur(2);

		if (null != pOkBtn) {
			pOkBtn.setContainerType(Attribute.ContainerType.Dialog);
		}
		if (null != pCancelBtn) {
			pCancelBtn.setContainerType(Attribute.ContainerType.Dialog);
		}

		if (null != pOkBtn) {
			pOkBtn.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					// Spinner values are cast to int. insertTable takes rows before columns, e.g.
					// the defaults give rows=2, cols=5.
					int cols = (int) columnsSpin.getCur();
					int rows = (int) rowsSpin.getCur();
					
					final HWrite hwx = ((HWrite)context);
					// When the input method is still composing, the composing text is cleared and
					// the cursor is collapsed to the end of the current range. The table is then
					// inserted at that end rather than over the selection.
					if (hwx.getWriteView().getInputConnection().isComposing()) {
						hwx.getWriteView().getInputConnection().clearComposingText();
						
						final Range writeRange = new Range();
						hwx.getWriteInterface().getRange((hwx).getDocId(),
								writeRange);
						hwx.getWriteInterface().setRange((hwx).getDocId(),
								writeRange.mEnd, writeRange.mEnd);						
					}
					
					hwx.getWriteInterface().insertTable((hwx).getDocId(), rows, cols);
					hwx.changeToolBox();					
					
					// The dialog is dismissed first. The keyboard is requested through a handler
					// 100 ms later, so the request runs after the dismissal has been handled.
					dialog.dismiss();
					
					// handling keeping current input state
					hwx.getHandler().postDelayed(new Runnable(){
						@Override
						public void run() {
							hwx.showSoftKeyboard();
						}						
					}, 100);
				}
			});
		}

		if (null != pCancelBtn) {
			pCancelBtn.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					dialog.dismiss();
				}
			});
		}

		dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
	}

}
