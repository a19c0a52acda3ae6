/*
 * Keeps the spell-check language and the English-dictionary choice in default shared preferences,
 * caching the language index in memory.
 */
package com.lordedor.androidpc.common.spellchecker;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Locale;

public class SpellLanguagePrefs
{
  public Context context;
  /**
   * -1 means not yet resolved; getLanguageIndex fills it on demand.
   */
  public int languageIndex;

  public SpellLanguagePrefs(Context paramContext)
  {
    this.context = paramContext;
    this.languageIndex = -1;
  }

  // Index of the language whose code matches; the country is not compared
  public final int findLanguageIndex(String paramString1, String paramString2)
  {
    // Counts positions in enum order: if the second constant's language equals the argument the
    // result is 1, and no match gives -1.
    SpellLanguage[] arrayOfSpellLanguage = SpellLanguage.values();
    boolean found = false;
    int i = -1;
    for (SpellLanguage localSpellLanguage : arrayOfSpellLanguage)
    {
      i++;
      if (localSpellLanguage.getLanguage().equals(paramString1))
      {
        found = true;
        break;
      }
    }
    if (found)
      return i;
    return -1;
  }

  public final int getSavedLanguageIndex()
  {
    return PreferenceManager.getDefaultSharedPreferences(this.context).getInt("spell_lang", -1);
  }

  /**
   * Returns null when the index is -1 or past the last enum constant.
   */
  public SpellLanguage getLanguage()
  {
    int i = getLanguageIndex();
    SpellLanguage[] arrayOfSpellLanguage = SpellLanguage.values();
    if ((i >= 0) && (i < arrayOfSpellLanguage.length))
      return arrayOfSpellLanguage[i];
    return null;
  }

  /**
   * Prefers the saved index, then the device locale; if neither matches, the field stays -1 and
   * the lookup repeats on the next call.
   */
  public int getLanguageIndex()
  {
    if (this.languageIndex == -1)
    {
      int i = getSavedLanguageIndex();
      if (i != -1)
      {
        this.languageIndex = i;
        return this.languageIndex;
      }
      Locale localLocale = this.context.getResources().getConfiguration().locale;
      this.languageIndex = findLanguageIndex(localLocale.getLanguage(), localLocale.getCountry());
    }
    return this.languageIndex;
  }

  /**
   * Returns -1 when nothing has been stored yet.
   */
  public int getUseEngDic()
  {
    return PreferenceManager.getDefaultSharedPreferences(this.context).getInt("use_eng_dic", -1);
  }

  /**
   * Negative indices are ignored; an accepted index is cached and committed synchronously under
   * spell_lang.
   */
  public void setLanguageIndex(int paramInt)
  {
    if ((-1 >= paramInt) || (-1 >= SpellLanguage.values().length))
      return;
    this.languageIndex = paramInt;
    SharedPreferences.Editor localEditor = PreferenceManager.getDefaultSharedPreferences(this.context).edit();
    localEditor.putInt("spell_lang", paramInt);
    localEditor.commit();
  }

  public void setUseEngDic(int paramInt)
  {
    SharedPreferences.Editor localEditor = PreferenceManager.getDefaultSharedPreferences(this.context).edit();
    localEditor.putInt("use_eng_dic", paramInt);
    localEditor.commit();
  }
}
