/*
 * Checks words through the static calls on com.poc.spellchecker.SpellChecker, configuring that
 * engine on demand with the dictionary path and the user dictionary's file path. nextWordToCorrect
 * pulls words from a SpellDataConnector, skips ignored ones and returns the first that fails
 * checkSpelling, optionally rechecking words whose script does not match the language against
 * "en-US".
 */
package com.lordedor.office.hwrite.editor.hwritelib.spellchecker;

import android.content.Context;

import java.util.Vector;

public class SpellChecker {
    /**
     * Created lazily by getEngine; isReady goes through getEngine, so the first readiness check
     * creates it.
     */
    public UserDictionary engine;
    public Context context;
    /**
     * Set only when configuration succeeds with at least one available language, and never reset,
     * so later isReady calls skip configuration.
     */
    public boolean loaded;

    public SpellChecker(Context context){
        this.context = context;
        this.loaded = false;
    }

    /**
     * Returns true when every character is in the Hangul jamo, compatibility jamo or syllables
     * block; an empty word has nothing to reject, so it also returns true.
     */
    public final boolean isHangulOnly(String word) {
        int realLength = word.length();

        for (int index = 0; index < realLength; index++) {
            char character = word.charAt(index);
            Character.UnicodeBlock block = Character.UnicodeBlock.of(character);

            if (block == Character.UnicodeBlock.HANGUL_COMPATIBILITY_JAMO ||
                block == Character.UnicodeBlock.HANGUL_JAMO ||
                block == Character.UnicodeBlock.HANGUL_SYLLABLES) {
                continue;
            } else {
                return false;
            }
        }
        return true;
    }

    public final boolean isReady() {
        if (loaded == false) {
            // A failed configure or an empty language list leaves loaded false, so the next call
            // tries configuration again.
            if (com.poc.spellchecker.SpellChecker.configure(SpellResourceUtil.getDictionaryPath(), this.getEngine().getFilePath())) {
                if (com.poc.spellchecker.SpellChecker.getAvailableLanguages().size() > 0)
                    loaded = true;
            }
        }

        return loaded;
    }

    /**
     * A null language lets the engine detect it; only a zero engine result counts as spelled
     * correctly.
     */
    public final boolean checkSpelling(String word, String language) {
        long result = 0;

        if (language == null) {
            result = com.poc.spellchecker.SpellChecker.checkWordAuto(word);
        } else {
            result = com.poc.spellchecker.SpellChecker.checkWordInLanguage(word, language);
        }
        return (0 == result);
    }

    public String nextWordToCorrect(AbstractSpellingDlg.SpellDataConnector wordSource, String language,
                                    Vector<String> ignoredWords, boolean useEngChecker) {
        if (isReady()) {
            boolean isHangul = false;
            boolean isEng = false;
            boolean checked = false;

            while (wordSource.hasNext()) {
                String currentWord = wordSource.next();

                if (ignoredWords.contains(currentWord) == false) {
                    isHangul = (language == null) ? false : language.equals("ko");
                    // True when script and language disagree: "ko" with "hello" gives false ^ true
                    // = true, "en" with a Hangul-only word gives true ^ false = true, and "ko"
                    // with a Hangul-only word gives false. A null language counts as non-Korean.
                    isEng = isHangulOnly(currentWord) ^ isHangul;

                    checked = checkSpelling(currentWord, language);

                    // Words whose script does not match the language are also checked in English when requested
                    if (checked && useEngChecker && isEng) {
                        checked = checkSpelling(currentWord, "en-US");
                    }
                    if (!checked)
                        return currentWord;
                }
            }
        }

        // Reached when the engine is not ready or the source runs out without a misspelled word.
        return null;
    }

    public String[] getSuggestions(String word) {
        return com.poc.spellchecker.SpellChecker.suggest(word);
    }

    public UserDictionary getEngine() {
        if (engine == null)
            engine = new UserDictionary(this.context);
        return engine;
    }

}
