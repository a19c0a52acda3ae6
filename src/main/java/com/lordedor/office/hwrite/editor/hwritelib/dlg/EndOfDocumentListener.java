/*
 * Handles the buttons of the box FindClickListener shows when a direction-0 search reaches the
 * last match. The positive button does nothing here; any other button clears the match-visited
 * state for the document and dismisses the find dialog.
 */
package com.lordedor.office.hwrite.editor.hwritelib.dlg;

import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.widget.MessageBoxButton;

public class EndOfDocumentListener extends MessageBox.Builder.OnButtonClickListener {

	FindClickListener clickListener;
	public EndOfDocumentListener(FindClickListener listener) {
		clickListener = listener;
	}
	
	@Override
	public void onButtonClick(MessageBoxButton button, MessageBox.MessageBoxButtonType type) {
        if (type == MessageBox.MessageBoxButtonType.PositiveType) {
            return;
        } else {
        	clickListener.writeInterface.resetFindItemVisitedInfo(clickListener.docId);
            clickListener.dialog.dismiss();
        }
	}

}
