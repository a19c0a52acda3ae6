/*
 * Stores the spelling language and the English dictionary option in default SharedPreferences
 * under "spell_lang" and "use_eng_dic". The language index is cached in a field where -1 means not
 * yet resolved. getLanguageIndex fills it from the saved value or else from the device locale's
 * language, and getLanguage maps it to a SpellLanguage constant.
 */
package com.lordedor.office.hwrite.editor.hwritelib.spellchecker;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Locale;

public class SpellLanguageSettings {

    public Context context;
    public int languageIndex;

    public SpellLanguageSettings(Context context){
        this.context = context;
        this.languageIndex = -1;
    }

    /**
     * Returns the position in SpellLanguage.values() of the first constant whose language code
     * equals language, e.g. 1 when the second constant matches, or -1 when none does.
     */
    public final int indexOfLanguage(String language, String country) {
        boolean found = false;
        int index = -1;

        SpellLanguage[] languages = SpellLanguage.values();
        for (SpellLanguage curLang : languages) {
            index += 1;
            if (curLang.getLanguage().equals(language) == true) {
                found = true;
                break;
            }
        }

        return (found == true) ? index : -1;
    }

    public SpellLanguage getLanguage() {
        int dicIndex = getLanguageIndex();
        SpellLanguage[] languages = SpellLanguage.values();

        // An index of -1 from an unmatched locale yields null here.
        if (dicIndex < 0 || dicIndex >= languages.length) {
            return null;
        }
        return languages[dicIndex];
    }

    public int getLanguageIndex() {
        if (languageIndex == -1) {
            final int savedIndex = loadSavedIndex();
            if (savedIndex != -1) {
                languageIndex = savedIndex;
            } else {
                Locale locale = context.getResources().getConfiguration().locale;
                // If the locale matches no language the field stays -1, so the next call reads
                // preferences and the locale again.
                languageIndex = indexOfLanguage(locale.getLanguage(), locale.getCountry());
            }
        }
        return languageIndex;
    }

    public int getEngDicOption(){
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

        // Returns -1 when the option was never saved.
        return prefs.getInt("use_eng_dic", -1);
    }

    public final int loadSavedIndex() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getInt("spell_lang", -1);
    }

    public void setLanguageIndex(int index) {
        if (-1 < index && -1 < SpellLanguage.values().length) {
            languageIndex = index;
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("spell_lang", languageIndex);
            // commit writes synchronously, so the saved index is stored before this method
            // returns.
            editor.commit();
        }
    }

    public void setEngDicOption(int option) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("use_eng_dic", option);
        editor.commit();
    }
}
