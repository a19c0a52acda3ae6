/*
 * Bridges the common dialog-shower interface to this editor's actor: show(IDlgActor) casts the
 * actor and forwards it to the abstract show(HslDlgActor), so a different actor type raises
 * ClassCastException.
 */
package com.lordedor.office.hshow.editor.hshowlib.dlg;

import com.lordedor.androidpc.common.ActorDialogShower;
import com.lordedor.androidpc.common.IDlgActor;
import com.lordedor.office.hshow.editor.hshowlib.actor.HslDlgActor;

public abstract class HslDialog  implements ActorDialogShower {

	public HslDialog() {
	}
	@Override
	public void show(IDlgActor actor) {
		show((HslDlgActor)actor);
	}
	public abstract void show(HslDlgActor actor);
	
	public void runActionEvent() {
		
	}
	
	public void endActionEvent() {
		
	}
}
