/*
 * Handles the end-of-document prompt that FindNextListener shows when a downward search sits on
 * the last match. OK runs the held-back search through runFind. Cancel clears the visited-match
 * info and closes the dialog, but unlike the beginning prompt it does not move back to the start
 * range.
 */
package com.lordedor.office.hwrite.editor.hwritelib.dlg;

import com.lordedor.androidpc.common.control.container.MessageBox.Builder.OnButtonClickListener;
import com.lordedor.androidpc.common.control.container.MessageBox.MessageBoxButtonType;
import com.lordedor.androidpc.common.control.widget.MessageBoxButton;

public class FindEndPromptListener extends OnButtonClickListener
{
	public final FindNextListener findNextListener;

	public FindEndPromptListener(FindNextListener findNextListener) {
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
			/* 찾았던 Range에 대한 정보를 초기화 */
			findNextListener.writeInterface.resetFindItemVisitedInfo(findNextListener.docId);
			/* 다이얼로그 닫음 */
			findNextListener.dialog.dismiss();
		}
	}
}
