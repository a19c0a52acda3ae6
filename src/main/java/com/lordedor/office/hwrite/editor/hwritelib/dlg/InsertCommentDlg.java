/*
 * Collects comment text and inserts it at the current selection through the native WriteInterface,
 * credited to the signed-in account name. While the dialog is open, comments are forced visible.
 * OK, Cancel and the dialog close listener each put back the AllComments preference and redraw the
 * view.
 */
package com.lordedor.office.hwrite.editor.hwritelib.dlg;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.common.HspAccountManager;
import com.lordedor.office.hwrite.editor.hwritelib.FontListUtil;
import com.lordedor.office.hwrite.editor.hwritelib.HWrite;
import com.lordedor.office.hwrite.editor.hwritelib.actor.DlgActor;
import com.rallario.sdk.suitelib.R;
import com.tf.ni.NativeInterface;
import com.tf.ni.Range;
import com.tf.thinkdroid.write.ni.WriteInterface;

public class InsertCommentDlg extends HWriteDlg {
	/**
	 * Assigned in show and read later by the listeners, so they use the values from the latest
	 * show call.
	 */
	private HWrite activity;
	private Edit comment;
	private WriteInterface writeInterface;
	private SharedPreferences pref;
	
	@Override
	public void show(DlgActor actor) {
		Context context = actor.getContext();
		final Dialog dialog = Loader.getInstance().loadDialog(context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "hwrite_dlg_insert_comment.xml"));
		
		if (dialog == null)
			return;
		setPopupListener(dialog);
		// The actor's context must be the HWrite activity, or the cast fails.
		activity = (HWrite)context;
		writeInterface = (WriteInterface)NativeInterface.getInstance();
		
		int idcOk = R.id.IDC_Ok;
		int idcCancel = R.id.IDC_Cancel;
		int idcEdit = R.id.IDC_EDIT_Comment;
		
		Button okBtn = (Button)dialog.findById(idcOk);
		Button cancelBtn = (Button)dialog.findById(idcCancel);
		
		// Used without a null check, so the layout must contain IDC_EDIT_Comment.
		comment = (Edit)dialog.findById(idcEdit);
		comment.setText(null);
		comment.requestFocus();
		comment.setGravity(Gravity.TOP);
		comment.setPadding(20, 10, 20, 10);
		
		dialog.setNeedSoftInput();
		
		// show revisions for comments
		pref = PreferenceManager.getDefaultSharedPreferences(activity);
		int docId = activity.getDocId();
		Range range;
		
		// Both branches turn comment view on; only with a selection is the range read back and
		// trimmed.
		if(writeInterface.hasSelection(docId)) {
			range = new Range();
			writeInterface.getRange(docId, range);
			writeInterface.setRevisionViewComments(docId, true);
			
			// set selection start and end position to not include last EOL
			if (writeInterface.getChar(docId, range.mEnd - 1) == '\n')
				--range.mEnd;
			
			// A selection 10..25 whose character at 24 is '\n' is set back as 10..24; any other
			// selection is reapplied unchanged.
			writeInterface.setRange(activity.getDocId(), range.mStart, range.mEnd);
			
		} else {
			writeInterface.setRevisionViewComments(docId, true);
		}
		
		// redraw the view to show the comments and the selected range
		activity.getWriteView().invalidate();
		
		if (okBtn != null) {
			View.OnClickListener okBtnListener = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The text is not checked, so an empty comment is inserted as is, and userName
					// fills both author arguments.
					String commentText = comment.getText().toString();
					String userName = HspAccountManager.getUserName();
					// insert comment
					writeInterface.insertComment(activity.getDocId(), userName, userName, commentText, false);
					// hide soft keyboard
					if(FontListUtil.hasActiveShape(activity)) {
						// The keyboard is hidden only when FontListUtil reports an active shape;
						// otherwise it is left as it is.
						InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(comment.getWindowToken(), 0);
					}
					// restore the comment revision view setting
					boolean pref_AllComments = pref.getBoolean("AllComments", false);
					// AllComments defaults to false, so with no stored preference comments are
					// hidden again once the dialog ends.
					writeInterface.setRevisionViewComments(activity.getDocId(), pref_AllComments);
					// redraw the view to display the new comment
					activity.getWriteView().invalidate();
					dialog.dismiss();
				}
			};
			okBtn.setOnClickListener(okBtnListener);
		}
		
		if (cancelBtn != null) {
			View.OnClickListener cancelBtnListener = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// hide soft keyboard
					if(FontListUtil.hasActiveShape(activity)) {
						InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(comment.getWindowToken(), 0);
					}
					// restore the comment revision view setting
					boolean pref_AllComments = pref.getBoolean("AllComments", false);
					writeInterface.setRevisionViewComments(activity.getDocId(), pref_AllComments);
					activity.getWriteView().invalidate();
					dialog.dismiss();
				}
			};
			cancelBtn.setOnClickListener(cancelBtnListener);
		}
		
		// Covers closing without OK or Cancel, repeating the restore so comment view does not stay
		// forced on.
		dialog.setDialogListener(new Dialog.IDialogListener() {
			public boolean onClickOwnCloseButton(Dialog dlg) {
				return false;
			}
			
			@Override
			public void onCloseDialog(Dialog dialog) {
				// hide soft keyboard
				if(FontListUtil.hasActiveShape(activity)) {
					InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(comment.getWindowToken(), 0);
				}
				// restore the comment revision view setting
				boolean pref_AllComments = pref.getBoolean("AllComments", false);
				writeInterface.setRevisionViewComments(activity.getDocId(), pref_AllComments);
				activity.getWriteView().invalidate();
			}
		});
		
		dialog.setBlockingOption(false);
		dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
	}
}
