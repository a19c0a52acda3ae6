/*
 * Callback pair telling a listener when spell checking starts and when it stops.
 */
package com.lordedor.office.hwrite.editor.hwritelib.spellchecker;

public interface SpellStateListener {
    void onSpellStart();
    void onSpellStop();
}
