/*
 * Supplies the shared spell-check dialog with its data source: the actor is cast to a DlgActor,
 * and its context, cast to HShow, backs a new HslDataConnector.
 */
package com.lordedor.office.hshow.editor.hshowlib.dlg;

import com.lordedor.androidpc.common.DlgActor;
import com.lordedor.androidpc.common.IDlgActor;
import com.lordedor.androidpc.common.spellchecker.AbstractSpellingDlg;
import com.lordedor.androidpc.common.spellchecker.SpellDataConnector;
import com.lordedor.office.hshow.editor.hshowlib.HShow;

public class SpellingDlg extends AbstractSpellingDlg {
    @Override
    public SpellDataConnector createDataConnector(IDlgActor actor) {
        return new HslDataConnector((HShow) ((DlgActor) actor).getContext());
    }
}
