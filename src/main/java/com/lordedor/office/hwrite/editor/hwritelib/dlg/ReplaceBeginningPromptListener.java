/*
 * Handles the beginning-of-document prompt that ReplaceRunnable shows for an upward search on the
 * first match. OK takes no action of its own, because run does not return after showing the prompt
 * and has already done its replace-or-find step. Cancel clears the visited-match info and closes
 * the dialog.
 */
package com.lordedor.office.hwrite.editor.hwritelib.dlg;

import com.lordedor.androidpc.common.control.container.MessageBox.Builder.OnButtonClickListener;
import com.lordedor.androidpc.common.control.container.MessageBox.MessageBoxButtonType;
import com.lordedor.androidpc.common.control.widget.MessageBoxButton;

public class ReplaceBeginningPromptListener extends OnButtonClickListener
{
	public final ReplaceRunnable replaceRunnable;

	public ReplaceBeginningPromptListener (ReplaceRunnable replaceRunnable) {
		this.replaceRunnable = replaceRunnable;
	}

	@Override
	public void onButtonClick(MessageBoxButton button, MessageBoxButtonType type)
	{
		if (type.equals(MessageBoxButtonType.PositiveType))	{
			/* OK 버튼을 누르면 */
		} else {
			/* Cancel 버튼을 누르면 */
			/* 찾았던 Range에 대한 정보를 초기화 */
			replaceRunnable.replaceClickListener.writeInterface.resetFindItemVisitedInfo(replaceRunnable.replaceClickListener.docId);
			/* 다이얼로그 닫음 */
			replaceRunnable.replaceClickListener.dialog.dismiss();
		}
	}
}
