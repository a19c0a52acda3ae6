/*
 * Handles the Replace button by posting a ReplaceRunnable to the HWrite handler with a 100 ms
 * delay, so the replace work runs later on that handler's thread and not inside the click
 * callback. It holds the dialog's widgets, the native interface and the document id.
 * ReplaceRunnable and both replace prompt listeners read these public final fields directly.
 */
package com.lordedor.office.hwrite.editor.hwritelib.dlg;

import android.content.res.Resources;
import android.view.View;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.office.hwrite.editor.hwritelib.HWrite;
import com.tf.thinkdroid.write.ni.WriteInterface;

public class ReplaceClickListener implements View.OnClickListener{
		
	public final Edit findWhatEdit;
	public final Edit replaceWithEdit;
	public final Check matchCaseCheck;
	public final Check wholeWordCheck;
	public final Combo searchDirectionCombo;
	public final WriteInterface writeInterface;
	public final int docId;
	public final HWrite write;
	public final Dialog dialog;
	public final Resources resources;
	public final ReplaceDlg replaceDlg;
	
	public ReplaceClickListener(ReplaceDlg replaceDlg, HWrite write, WriteInterface writeInterface, int docId, Edit findWhatEdit, Check matchCaseCheck, Check wholeWordCheck, Combo searchDirectionCombo, Edit replaceWithEdit, Resources rs, Dialog dialog) {
		this.replaceDlg = replaceDlg;
		this.write = write;
		this.writeInterface = writeInterface;
		this.docId = docId;
		this.findWhatEdit = findWhatEdit;
		this.matchCaseCheck = matchCaseCheck;
		this.wholeWordCheck = wholeWordCheck;
		this.searchDirectionCombo = searchDirectionCombo;
		this.replaceWithEdit =  replaceWithEdit;
		this.resources = rs;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// Each click posts a new runnable, so two quick clicks queue two runs. Each run reads the
		// widgets when it executes, not when it was clicked.
		this.write.getHandler().postDelayed(new ReplaceRunnable(this), 100);

	}

}
