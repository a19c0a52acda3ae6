/*
 * Runs one Find Next step from the find dialog's current field values and chooses a path from
 * WriteInterface state. When the query, case flag, whole-word flag or direction differ from the
 * last search, it searches synchronously and stops. When every match was already visited, it
 * reports no result and rewinds to the find start range. Otherwise it starts a background
 * FindTask, first showing a boundary prompt when the current match is the first (direction 1) or
 * last (direction 0). StartOfDocumentListener and EndOfDocumentListener read the package-visible
 * writeInterface, docId and dialog fields.
 */
package com.lordedor.office.hwrite.editor.hwritelib.dlg;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.MessageBoxButton;
import com.lordedor.office.hwrite.editor.hwritelib.HWrite;
import com.rallario.sdk.suitelib.R;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.view.WriteEditorView;

public class FindClickListener implements View.OnClickListener {
	private FindDlg findDlg;
	private Edit findWhat;
	private Check matchCase;
	private Check wholeWords;
	/**
	 * Package-visible, like docId and dialog, so the boundary button listeners can reset search
	 * state and close this dialog.
	 */
	WriteInterface writeInterface;
	int docId;
	private Combo searchDirection;
	private WriteEditorView editorView;
	private HWrite writer;
	private Resources resources;
	Dialog dialog;
	private DialogButton findNextButton;
	private DialogButton replaceButton;
	
	public FindClickListener ( FindDlg findDlg,
						   Edit findWhat,
						   Check matchCase, 
						   Check wholeWords,
						   WriteInterface write,
						   int docId,
						   Combo searchDirection,
						   WriteEditorView editorView,
						   HWrite writer,
						   Resources resources,
						   Dialog dialog,
						   DialogButton findNextButton,
						   DialogButton replaceButton) {
		this.findDlg = findDlg;
		this.findWhat = findWhat;
		this.matchCase = matchCase;
		this.wholeWords = wholeWords;
		this.writeInterface = write;
		this.docId = docId;
		this.searchDirection = searchDirection;
		this.editorView = editorView;
		this.writer = writer;
		this.resources = resources;
		this.dialog = dialog;
		this.findNextButton = findNextButton;
		this.replaceButton = replaceButton;
	}
	@Override
	public void onClick(View v) {
		String findWhatStr = findWhat.getEditText();
		// Check reports its state as an int; only the value 1 counts as checked, and any other
		// value means off.
		boolean isMatchCase = matchCase.getControlChecked() == 1;
		boolean isWholeWord = wholeWords.getControlChecked() == 1;

        // A changed query or option starts a fresh search on the UI thread and returns. The
        // visited-match and boundary checks below therefore apply only to repeated clicks with
        // identical settings.
        if (this.writeInterface.isFindInfoChanged(this.docId, findWhatStr, isMatchCase, isWholeWord, searchDirection.getSelectedIndex()) == true) {
        	this.writeInterface.find(this.docId, findWhatStr, isMatchCase, isWholeWord, searchDirection.getSelectedIndex());
        	editorView.update();
			InputMethodManager manager = (InputMethodManager) writer.getSystemService(Context.INPUT_METHOD_SERVICE);
			manager.hideSoftInputFromWindow(findWhat.getWindowToken(), 0);   	
			return;
        } else if (writeInterface.isAllFindItemVisited(this.docId) == true) {
			// Every match has been seen: tell the user, clear the visited marks and move back to
			// the find start range so the next click starts over.
			FindDlg.showNoResultMessageBox(writer);
			this.writeInterface.resetFindItemVisitedInfo(this.docId);
			this.writeInterface.goToFindStartRange(this.docId);
			return;
        } else if (searchDirection.getSelectedIndex() == 1 && writeInterface.isInFirstFindItem(this.docId) == true) {
            // direction 1 reached the first match: offer to continue from the other end
            
            MessageBox.Builder msgDialog =
            	writer.getMsgDialog(MessageBox.MessageBoxCategory.UserDefinedCategory,
                  null,
                  resources.getString(R.string.IDS_SearchedBeginningOfTheDocument));
            
            MessageBoxButton okButton = msgDialog.newButton(MessageBox.MessageBoxButtonType.PositiveType,
                                           resources.getString(R.string.IDS_SearchOk));
                      
            MessageBoxButton cancelButton = msgDialog.newButton(MessageBox.MessageBoxButtonType.NegativeType,
            					resources.getString(R.string.IDS_Cancel));
            
            msgDialog.setButtons(new MessageBoxButton[] { okButton, cancelButton });
            msgDialog.setOnButtonClickListener(new StartOfDocumentListener(this));
            
            // This method does not stop at the message box: once show() returns, control falls
            // through to launch FindTask as well, and the listener acts only on the negative
            // button.
            msgDialog.show();
            
        } else if (searchDirection.getSelectedIndex() == 0 && writeInterface.isInLastFindItem(this.docId) == true) {
            // direction 0 reached the last match: offer to continue from the other end
        	
            MessageBox.Builder msgDialog =
                    writer.getMsgDialog(MessageBox.MessageBoxCategory.UserDefinedCategory,
                      null,
                      resources.getString(R.string.IDS_SearchedEndOfTheDocument));
                
            MessageBoxButton okButton = msgDialog.newButton(MessageBox.MessageBoxButtonType.PositiveType,
                                               resources.getString(R.string.IDS_SearchOk));
                  
            MessageBoxButton cancelButton = msgDialog.newButton(MessageBox.MessageBoxButtonType.NegativeType,
                                                resources.getString(R.string.IDS_Cancel));
                
            msgDialog.setButtons(new MessageBoxButton[] { okButton, cancelButton });
            // Same prompt as above, for the end of the document; unlike StartOfDocumentListener,
            // EndOfDocumentListener does not rewind to the start range.
            msgDialog.setOnButtonClickListener(new EndOfDocumentListener(this));
            
            msgDialog.show();
        }
        
           (findDlg.new FindTask(writer, writeInterface, findNextButton, replaceButton)).execute(findWhatStr, isMatchCase, isWholeWord, searchDirection.getSelectedIndex());
           // The execute call above passes the text, case flag, whole-word flag and direction
           // index in the order that FindTask.doInBackground casts them. It returns before the
           // background find runs, so this repaint can come before the new match is set.
           editorView.update();
    	   InputMethodManager manager = (InputMethodManager) writer.getSystemService(Context.INPUT_METHOD_SERVICE);
    	   manager.hideSoftInputFromWindow(findWhat.getWindowToken(), 0);
        
	}

}
