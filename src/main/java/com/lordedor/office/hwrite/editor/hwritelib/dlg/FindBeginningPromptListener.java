package com.lordedor.office.hwrite.editor.hwritelib.dlg;

import com.lordedor.androidpc.common.control.container.MessageBox.Builder.OnButtonClickListener;
import com.lordedor.androidpc.common.control.container.MessageBox.MessageBoxButtonType;
import com.lordedor.androidpc.common.control.widget.MessageBoxButton;

/**
 * Answer to the "beginning of document" prompt from Find Next. OK runs the search Find Next
 * held back. Cancel forgets the visited matches, goes back to the start range and
 * closes the dialog.
 */
public class FindBeginningPromptListener extends OnButtonClickListener
{
	public final FindNextListener findNextListener;
	public FindBeginningPromptListener(FindNextListener findNextListener) {
		this.findNextListener = findNextListener;
	}

	@Override
	public void onButtonClick(MessageBoxButton button, MessageBoxButtonType type)
	{
		if (type.equals(MessageBoxButtonType.PositiveType))
		{
			/* OK 버튼을 누르면 */
			findNextListener.runFind();
		}
		else
		{
			/* Cancel 버튼을 누르면 */
			findNextListener.writeInterface.resetFindItemVisitedInfo(findNextListener.docId);
			findNextListener.writeInterface.goToFindStartRange(findNextListener.docId);
			/* 다이얼로그 닫음 */
			findNextListener.dialog.dismiss();
		}
	}
}
