/*
 * Runs on the UI thread after a spell-check task stops: stores the found word as the owner's last
 * word, then reports action, word and suggestions to the callback.
 */
package com.lordedor.office.hwrite.editor.hwritelib.spellchecker;

public class SpellCheckResultPoster implements Runnable {
	private final SpellCheckTask task;

	public SpellCheckResultPoster(SpellCheckTask task) { this.task = task; }

	public void run() {
		task.owner.setLastWord(SpellCheckTask.getResultText(task));
		task.owner.getCallback().doneSpellCheck(task.action, SpellCheckTask.getResultText(task), SpellCheckTask.getSuggestions(task));
	}
}
