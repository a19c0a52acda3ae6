// Stand-in for the word look-ups of the Hunspell library (libhnchunspell, not in the checkout): a
// Robolectric shadow of the natives whose default would stop a spell check: the look-ups (0, "found",
// would make every word known, so a check could never stop at a word) and the suggestions (null, where
// the library answers a list). No dictionary engine is here, so no word is found in either dictionary
// and none has a suggestion; every other native of Hunspell keeps Robolectric's default.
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

    /** No dictionary, so no suggestion. */
    @Implementation
    protected static String[] suggest(String word) {
        return new String[0];
    }

    /** No Korean dictionary, so no suggestion. */
    @Implementation
    protected static String[] suggestkor(String word) {
        return new String[0];
    }
}
