/*
 * Callback that takes an IDlgActor and shows it as a dialog.
 */
package com.lordedor.androidpc.common;

public interface ActorDialogShower {
	public void show(IDlgActor dlgActor);
}
