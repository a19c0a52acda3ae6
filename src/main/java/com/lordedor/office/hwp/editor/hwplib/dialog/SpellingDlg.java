/*
 * Supplies the shared spelling dialog with an HWP data connector. createDataConnector returns a
 * new HwpSpellingChecker on every call and does not use the actor it is given.
 */
package com.lordedor.office.hwp.editor.hwplib.dialog;

import com.lordedor.androidpc.common.IDlgActor;
import com.lordedor.androidpc.common.spellchecker.AbstractSpellingDlg;
import com.lordedor.androidpc.common.spellchecker.SpellDataConnector;
import com.lordedor.office.hwp.editor.hwplib.spelling.HwpSpellingChecker;

public class SpellingDlg extends AbstractSpellingDlg {
	@Override
	public SpellDataConnector createDataConnector(IDlgActor actor) {
		return new HwpSpellingChecker(); 
	}
}
