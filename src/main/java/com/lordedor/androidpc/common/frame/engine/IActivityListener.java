/*
 * Callbacks an activity implements so the frame engine can drive its animations, show or hide the
 * toolbar, status bar, toolbox and workspace, pass on text commit and search requests, and ask
 * whether the input view is shown.
 */
package com.lordedor.androidpc.common.frame.engine;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.data.Size;
import com.lordedor.androidpc.common.control.widget.Button;

public interface IActivityListener {

	void onStartAnimation(int requestCode, Size currentSize, Size destSize);
	void onGoingAnimation(int requestCode, float scale);
	void onStopAnimation(int requestCode);
	void changeToolBox(Button button);
	void onShowFrameKeyBoard(boolean isShow);

	void setWillChangeLayout();
	void showToolBar(boolean visible);
	void showStatusBar(boolean visible);
	void showToolBox(boolean visible);
	void showWorkspace(boolean visible);
	int getMatchWorkspaceItemIndex(IControl control);

	void onRequestCommitText(int itype);
	void onSearchText(String text);
	void preChangeFileMode(boolean visibled);

	boolean evaluateInputViewShown();
}
