/*
 * Carries one spell-check request from the handler thread to the UI thread. onSpellStart computes
 * the next word and its suggestions into fields, and onSpellEnd posts a UiUpdateRunnable that
 * reads them back.
 */
package com.lordedor.androidpc.common.spellchecker;

import android.app.Activity;

public class SpellCheckTask
  implements SpellCallback
{
  public String suggestion;
  public String[] suggestions;
  public final SpellCheckManager manager;
  public final int mode;

  public SpellCheckTask(SpellCheckManager paramSpellCheckManager, int paramInt)
  {
    this.manager = paramSpellCheckManager;
    this.mode = paramInt;
  }

  public static String getSuggestion(SpellCheckTask paramSpellCheckTask)
  {
    return paramSpellCheckTask.suggestion;
  }

  public static String[] getSuggestions(SpellCheckTask paramSpellCheckTask)
  {
    return paramSpellCheckTask.suggestions;
  }

  /**
   * The manager's context must be an Activity, because the cast is needed to reach runOnUiThread.
   */
  @Override
  public void onSpellEnd()
  {
    ((Activity)this.manager.getContext()).runOnUiThread(new UiUpdateRunnable(this));
  }

  @Override
  public void onSpellStart()
  {
    SpellEngine localSpellEngine = this.manager.getEngine();
    SpellLanguage localSpellLanguage = this.manager.getConfig().getLanguage();
    String languageTag;
    if (localSpellLanguage == null)
      languageTag = null;
    else
      languageTag = localSpellLanguage.getDicName();
    boolean useEngDic;
    // A stored 1 means true and a stored 2 means false. Any other value, such as -1 when nothing
    // is stored, decides by tag: "en-US" gives false, and any other or null tag gives true. The
    // value written back sticks.
    if (this.manager.getConfig().getUseEngDic() != 1)
    {
      int i = this.manager.getConfig().getUseEngDic();
      useEngDic = false;
      if ((i != 2) && (("ko".equals(languageTag)) || (!"en-US".equals(languageTag))))
        useEngDic = true;
    }
    else
    {
      useEngDic = true;
    }
    // Stored as 1 when the English dictionary is used, 2 otherwise
    this.manager.getConfig().setUseEngDic(useEngDic ? 1 : 2);
    String str = localSpellEngine.findNextWord(SpellCheckManager.getOwner(this.manager), languageTag, SpellCheckManager.getResults(this.manager), useEngDic);
    // Suggestions are fetched only for a found word; otherwise both fields stay null.
    String[] arrayOfString = str != null ? localSpellEngine.getSuggestions(str) : null;
    this.suggestion = str;
    this.suggestions = arrayOfString;
  }
}
