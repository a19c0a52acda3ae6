/*
 * Spelling dialog whose spell-check data comes from a SpellCheckIterator, which the base class
 * obtains through createDataConnector.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import com.lordedor.androidpc.common.IDlgActor;
import com.lordedor.androidpc.common.spellchecker.AbstractSpellingDlg;
import com.lordedor.androidpc.common.spellchecker.SpellDataConnector;

/**
* 파일명 : SpellingDlg.java<br>
* SpellingDlg 클래스를 정의한다.<br>
*/
public class SpellingDlg extends AbstractSpellingDlg {

    @Override
    public SpellDataConnector createDataConnector(IDlgActor actor) {
        // Builds a new iterator on each call and does not pass the actor to it.
        return new SpellCheckIterator();
    }
}
