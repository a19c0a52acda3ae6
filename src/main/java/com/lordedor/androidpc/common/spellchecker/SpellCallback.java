/*
 * Notification pair for the start and end of a spell-check run.
 */
package com.lordedor.androidpc.common.spellchecker;

public interface SpellCallback {
    public void onSpellStart();
    public void onSpellEnd();
}
