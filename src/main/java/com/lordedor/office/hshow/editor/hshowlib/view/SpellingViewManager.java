/*
 * Gives the shared spelling panel a data connector bound to the activity of the command actor it
 * was constructed with.
 */
package com.lordedor.office.hshow.editor.hshowlib.view;

import android.content.Context;

import com.lordedor.androidpc.common.frame.engine.IActor;
import com.lordedor.androidpc.common.spellchecker.AbstractSpellingViewManager;
import com.lordedor.androidpc.common.spellchecker.SpellDataConnector;
import com.lordedor.office.hshow.editor.hshowlib.actor.HslCmdActor;
import com.lordedor.office.hshow.editor.hshowlib.dlg.HslDataConnector;

public class SpellingViewManager extends AbstractSpellingViewManager {

	/**
	 * The actor must be an HslCmdActor, or the cast throws ClassCastException.
	 */
	@Override
	public SpellDataConnector createDataConnector(IActor actor) {
		return new HslDataConnector(((HslCmdActor)actor).mActivity);
	}

	public SpellingViewManager(Context context, IActor actor) {
		super(context, actor);
	}

}
