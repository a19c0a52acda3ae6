/*
 * Callbacks fired when a popup is created, shown or dismissed.
 */
package com.lordedor.androidpc.common.control.widget;

public interface IPopupListener {
	public void onCreatePopup();
	public void onDismissPopup();
	public void onShowPopup();
}
