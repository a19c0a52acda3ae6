/*
 * Shows the spelling dialog from a fixed layout after storing the actor, and lets subclasses
 * supply the data connector that the dialog controller works on.
 */
package com.lordedor.androidpc.common.spellchecker;

import com.lordedor.androidpc.common.ActorDialogShower;
import com.lordedor.androidpc.common.IDlgActor;

public abstract class AbstractSpellingDlg implements ActorDialogShower {

    protected IDlgActor mDlgActor;

    @Override
    public void show(IDlgActor actor) {
        this.mDlgActor = actor;

        DialogUtils.showDialog(actor, "common_spell_main_dlg.xml", new SpellDialogController(createDataConnector(actor)));
    }

    public abstract SpellDataConnector createDataConnector(IDlgActor actor);

}
