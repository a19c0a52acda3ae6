/*
 * Wraps the SpellChecker library: it configures the dictionaries once, checks words against a
 * chosen language and fetches suggestions. findNextWord pulls words from a SpellDataConnector
 * until it meets one the dictionaries reject. It returns that word, or null when no word remains
 * or no dictionary loaded. The UserDictionary config is created lazily and supplies the user
 * dictionary path used at configuration.
 */
package com.lordedor.androidpc.common.spellchecker;

import android.content.Context;

import com.poc.spellchecker.SpellChecker;

import java.util.Vector;

public class SpellEngine {

    public UserDictionary config;
    public boolean dictionaryLoaded;
    public Context context;

    public SpellEngine(Context context) {
        this.context = context;
        this.dictionaryLoaded = false;
    }

    /**
     * A null language lets the engine pick the language itself; a zero result means the word is
     * known.
     */
    public final boolean hasWord(String word, String language) {
        return ((language == null) ? SpellChecker.checkWordAuto(word)
                : SpellChecker.checkWordInLanguage(word, language)) == 0;
    }

    public final boolean isDictionaryLoaded() {
        // Only success is cached; a failed configure, or one that leaves no languages available,
        // is retried on every later call.
        if (!dictionaryLoaded) {
            if (SpellChecker.configure(SpellResources.getDictionaryPath(),getConfig().getDictionaryPath())
                    && SpellChecker.getAvailableLanguages().size() > 0) {
                dictionaryLoaded = true;
            }
        }
        return dictionaryLoaded;
    }

    public UserDictionary getConfig() {
        if (config == null) {
            config = new UserDictionary(context);
        }
        return config;
    }

    public String[] getSuggestions(String word) {
        return SpellChecker.suggest(word);
    }

    public final boolean isHangulOnly(String paramString) {
        // True when every character lies in one of the three Hangul blocks; an empty string also
        // returns true.
        for (int i = 0; i < paramString.length(); ++i) {
            if (!((Character.UnicodeBlock.of(paramString.charAt(i)) == Character.UnicodeBlock.HANGUL_COMPATIBILITY_JAMO) ||
                    (Character.UnicodeBlock.of(paramString.charAt(i)) == Character.UnicodeBlock.HANGUL_JAMO) || (
                    Character.UnicodeBlock.of(paramString.charAt(i)) == Character.UnicodeBlock.HANGUL_SYLLABLES)))
            {
                return false;
            }
        }
        return true;
    }

    public String findNextWord(SpellDataConnector paramSpellDataConnector, String lang, Vector<String> skippedWord, boolean checked) {
        if (!(isDictionaryLoaded())) {
            return null;
        }

        // Words are consumed from the connector as they are examined, so the next call does not
        // revisit words already accepted.
        while (paramSpellDataConnector.hasNext()) {
            String word = paramSpellDataConnector.next();
            if ((word != null) &&
                    (!(word.trim().isEmpty())) &&
                    (!(skippedWord.contains(word))))
            {
                // True when the script disagrees with the language: a Hangul-only word with en-US
                // gives true, a Latin word with ko gives true, and a Hangul word with ko gives
                // false. A null language counts as non-Korean.
                boolean scriptMismatch = isHangulOnly(word) ^ ((lang != null) && (lang.equals("ko")));

                // A word missing from the selected dictionary is returned at once, unless its
                // script disagrees with the language and the English recheck is requested.
                if (!(checked && scriptMismatch) && !(hasWord(word, lang))) {
                    return word;
                }
                // 단어의 문자 종류가 사전 언어와 다르면 영어 사전으로 다시 검사
                if (checked && scriptMismatch) {
                    if (!(hasWord(word, "en-US"))) {
                        return word;
                    }
                }
            }
        }
        return null;
    }
}
