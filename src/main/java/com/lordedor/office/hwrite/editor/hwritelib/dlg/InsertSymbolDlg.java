/*
 * Symbol-picker dialog whose doit() applies the chosen string, held in parameter, to the open
 * document. In symbol mode it replaces the current selection with the string. Otherwise it uses
 * the last character as a new bullet, records a bullet template and closes this dialog and an
 * optional parent dialog.
 */
package com.lordedor.office.hwrite.editor.hwritelib.dlg;

import android.content.Context;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.office.hwrite.editor.hwritelib.HWrite;
import com.lordedor.office.hwrite.editor.hwritelib.actor.FormatActor;
import com.tf.ni.Range;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.ui.FormatStatus;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;

public class InsertSymbolDlg extends WriteInsertSymbolDlg {

	/**
	 * Optional dialog that opened this one; it is closed together with this one after a bullet is
	 * inserted.
	 */
	Dialog mParentDlg = null;
	
	public InsertSymbolDlg(Context context) {
		super(context);
	}
	
	public InsertSymbolDlg(Context context, Dialog aDlg) {
		super(context);
		mParentDlg = aDlg;
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void doit(Context context) {

		// With nothing chosen, the document is left untouched.
		if (parameter == null) {
			return;
		}
		
		AbstractWriteActivity awa = (AbstractWriteActivity) context;
		WriteInterface ni = awa.getWriteInterface();
		HWrite hwrite = (HWrite) awa;
		FormatStatus fstat = hwrite.getFormatStatus();
		int docId = awa.getDocId();

		// Refreshes the format status before editing, so later steps start from the document's
		// current formatting.
		ni.updateFormatStatus(docId, fstat);

		// Symbol mode leaves the dialog open for more picks. Bullet mode keeps only the last
		// character, e.g. "ab*" gives "*".
		if (mIsInsertSymbol) {

			// 206: cursor selection
			if (ni.getSelectionType(docId) == 206) {

				com.tf.ni.Range range = new com.tf.ni.Range();

				ni.getRange(docId, range);

				ni.replaceText(docId, range.mStart, range.mEnd,
						parameter, parameter.length(), 0, false, true, false, false, false, false, false, false);

				awa.onPositionSelected();

			}

		} else {
			// get Symbol from selected item
			// 선택한 심볼 가져오기
			String sym = parameter.substring(parameter.length() - 1);

			// insert Bulleting with selected Symbol
			// 선택한 심볼로 불릿 삽입.
			ni.insertNewNumbering(awa.getDocId(), sym);

			// Refreshes again so the format status includes the newly inserted numbering.
			ni.updateFormatStatus(docId, fstat);

			FormatActor.addBulletTplcInUser(hwrite);
			
			dialog.dismiss();
			
			if (mParentDlg != null) {
				mParentDlg.dismiss();
			}
		}
	}

	@Override
	public void setParameter() {}
}
