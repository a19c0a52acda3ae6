/*
 * Connects the HWP spell checker to the shared spelling view. Each createDataConnector call
 * ignores the actor and builds a new HwpSpellingChecker, which switches the document view into
 * spelling mode as soon as it is constructed.
 */
package com.lordedor.office.hwp.editor.hwplib.spelling;

import android.content.Context;

import com.lordedor.androidpc.common.frame.engine.IActor;
import com.lordedor.androidpc.common.spellchecker.AbstractSpellingViewManager;
import com.lordedor.androidpc.common.spellchecker.SpellDataConnector;

public class SpellingViewManager extends AbstractSpellingViewManager {

	public SpellingViewManager(Context context, IActor actor) {
		super(context, actor);
	}

	@Override
	public SpellDataConnector createDataConnector(IActor actor) {
		return new HwpSpellingChecker();
	}

}
