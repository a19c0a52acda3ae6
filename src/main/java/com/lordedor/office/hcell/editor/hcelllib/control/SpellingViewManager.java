/*
 * Gives the shared spell-check view manager a SpellCheckIterator as its data connector. Each call
 * builds a new iterator, and the actor argument is not passed to it.
 */
package com.lordedor.office.hcell.editor.hcelllib.control;

import android.content.Context;

import com.lordedor.androidpc.common.frame.engine.IActor;
import com.lordedor.androidpc.common.spellchecker.AbstractSpellingViewManager;
import com.lordedor.androidpc.common.spellchecker.SpellDataConnector;
import com.lordedor.office.hcell.editor.hcelllib.dialog.SpellCheckIterator;

public class SpellingViewManager
	extends AbstractSpellingViewManager
{
	public SpellingViewManager(final Context context, final IActor finishActor) {
		super(context, finishActor);
	}
	
	@Override
	public SpellDataConnector createDataConnector(final IActor actor) {
		return new SpellCheckIterator();
	}
}
