/*
 * Handles the buttons of the box FindClickListener shows when a direction-1 search reaches the
 * first match. The positive button does nothing here; any other button clears the visited state,
 * moves to the find start range and dismisses the find dialog.
 */
package com.lordedor.office.hwrite.editor.hwritelib.dlg;

import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.widget.MessageBoxButton;

public class StartOfDocumentListener extends MessageBox.Builder.OnButtonClickListener {

	FindClickListener clickListener;
	public StartOfDocumentListener(FindClickListener listener) {
		clickListener = listener;
	}
	
	@Override
	public void onButtonClick(MessageBoxButton button, MessageBox.MessageBoxButtonType type) {
        if (type == MessageBox.MessageBoxButtonType.PositiveType) {
            return;
        } else {

        	clickListener.writeInterface.resetFindItemVisitedInfo(clickListener.docId);
        	clickListener.writeInterface.goToFindStartRange(clickListener.docId);
            clickListener.dialog.dismiss();
        }
	}

}
