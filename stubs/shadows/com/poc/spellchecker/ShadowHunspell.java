// Stand-in for the word look-ups of the Hunspell library (libhnchunspell, not in the checkout): a
// Robolectric shadow of the two natives whose default (0, "found") would make every word known, so
// that a spell check could never stop at a word. No dictionary engine is here, so no word is found
// in either dictionary; every other native of Hunspell keeps Robolectric's default.
package com.poc.spellchecker;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Hunspell.class)
public class ShadowHunspell {

    /** 1: the word is not in the dictionary. */
    @Implementation
    protected static int spell(String word) {
        return 1;
    }

    /** 1: the word is not in the Korean dictionary. */
    @Implementation
    protected static int spellkor(String word) {
        return 1;
    }
}
