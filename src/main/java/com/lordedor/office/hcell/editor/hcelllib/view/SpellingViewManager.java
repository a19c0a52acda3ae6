/*
 * Spell-check view manager that differs from its base only by supplying a fresh SpellCheckIterator
 * whenever a data connector is requested.
 */
package com.lordedor.office.hcell.editor.hcelllib.view;

import android.content.Context;

import com.lordedor.androidpc.common.frame.engine.IActor;
import com.lordedor.androidpc.common.spellchecker.AbstractSpellingViewManager;
import com.lordedor.androidpc.common.spellchecker.SpellDataConnector;
import com.lordedor.office.hcell.editor.hcelllib.dialog.SpellCheckIterator;

public class SpellingViewManager extends AbstractSpellingViewManager {

    public SpellingViewManager(Context context, IActor iActor) {
        super(context, iActor);
    }

    @Override
    public SpellDataConnector createDataConnector(IActor iActor) {
        return new SpellCheckIterator();
    }
}
