/*
 * Writer spelling panel that supplies a WriteSpellConnector. The base constructor asks for it
 * during setup, before this class's constructor body runs.
 */
package com.lordedor.office.hwrite.editor.hwritelib.spellchecker;

import android.content.Context;

import com.lordedor.androidpc.common.frame.engine.IActor;

public class SpellingViewManager extends AbstractSpellingViewManager {

    public SpellingViewManager(Context context, IActor actor) {
        super(context, actor);

    }

    @Override
    public AbstractSpellingDlg.SpellDataConnector createDataConnector(IActor actor) {
        return new WriteSpellConnector();
    }
}
