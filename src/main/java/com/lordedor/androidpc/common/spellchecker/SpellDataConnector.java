/*
 * Word source and sink for spell checking: iteration, replacement, recording and end notification.
 */
package com.lordedor.androidpc.common.spellchecker;

public interface SpellDataConnector {
    boolean isDone();
    void reset();

    boolean hasNext();
    String next();

    void replaceWord(String oldWord, String newWord);
    void addWord(String word);

    void endSpellCheck();
}
