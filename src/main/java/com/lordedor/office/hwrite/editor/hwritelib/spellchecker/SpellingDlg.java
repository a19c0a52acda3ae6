/*
 * Spelling dialog whose every show gets a new WriteSpellConnector for the active document.
 */
package com.lordedor.office.hwrite.editor.hwritelib.spellchecker;

import com.lordedor.androidpc.common.IDlgActor;

public class SpellingDlg extends AbstractSpellingDlg {
   
    public SpellDataConnector createDataConnector(IDlgActor dlgActor) {
        return new WriteSpellConnector();
    } 
    
    
}
