package com.lordedor.office.hwp.editor.hwplib.updater;

import com.lordedor.androidpc.common.control.IControl;

/**
 * 
 * App 설정 관련 AppAction Updater 클래스
 *
 */
public class AppActionActor extends HwpUpdater 
{
	/**
	 * No app setting is reflected here, so the control is left as it is.
	 */
	@Override
	public void updateUi(IControl control, int actionIndex) 
	{
	}
}
