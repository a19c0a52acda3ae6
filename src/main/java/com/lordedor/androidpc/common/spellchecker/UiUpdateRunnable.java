/*
 * Stores a finished task's word on the manager, which a later mode 2 request uses, then hands
 * mode, word and suggestions to the listener.
 */
package com.lordedor.androidpc.common.spellchecker;

public class UiUpdateRunnable
  implements Runnable
{
  public final SpellCheckTask task;

  public UiUpdateRunnable(SpellCheckTask paramSpellCheckTask)
  {
    this.task = paramSpellCheckTask;
  }

  @Override
  public void run()
  {
    SpellCheckManager.setWord(this.task.manager, SpellCheckTask.getSuggestion(this.task));
    SpellCheckManager.getListener(this.task.manager).doneSpellCheck(this.task.mode, SpellCheckTask.getSuggestion(this.task), SpellCheckTask.getSuggestions(this.task));
  }
}
