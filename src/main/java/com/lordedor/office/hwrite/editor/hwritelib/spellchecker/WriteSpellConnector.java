/*
 * Walks the words of the active writer document for the spell checker, starting at the word
 * holding the current selection and wrapping once to the document start. The constructor records
 * the starting range. hasNext selects each next word and caches its text for next, and stops once,
 * after wrapping, the selection reaches the end of the starting range. replaceWord swaps the
 * selected word, and restoreSelection puts the selection back on the range read last.
 */
package com.lordedor.office.hwrite.editor.hwritelib.spellchecker;

import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.hwrite.editor.hwritelib.HWrite;
import com.tf.ni.Range;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.view.WriteView;

public class WriteSpellConnector implements AbstractSpellingDlg.SpellDataConnector {

    public Range originalRange = new Range();
    public Range currentRange = new Range();
    public HWrite hWrite;
    public WriteView writeView;
    public WriteInterface writeInterface;

    public int docId;
    public boolean wrapped;
    public String selectedWord;

    public WriteSpellConnector() {
        hWrite = (HWrite)FrameEngine.getInstance().getFrameActivity();
        writeView = hWrite.getWriteView();
        writeInterface = hWrite.getWriteInterface();

        docId = hWrite.getDocId();
        writeInterface.moveToSelectionWordStart(docId);
        writeInterface.moveToDotOrMark(docId, true);
        writeInterface.getRange(docId, originalRange);
    }

    @Override
    public boolean hasNext() {
        final boolean result = writeInterface.selectNextWord(docId);
        writeInterface.getRange(docId, currentRange);

        // After wrapping, a word starting at or past the original end means the whole document has
        // been covered; for example, with an original range 40..45, a word at 46 ends the walk.
        if (wrapped && currentRange.mStart >= originalRange.mEnd) {
            return false;
        }

        if (result) {
            selectedWord = writeInterface.getSelectedText(docId);
            return true;
        }

        if (wrapped) {
            return false;
        }

        // wrap around to the start of the document once
        wrapped = true;
        // If the walk began at offset 0, nothing lies before it to revisit, so reaching the end
        // finishes the check.
        if (originalRange.mStart == 0) {
            return false;
        }
        // Collapsing the selection to 0..0 lets selectNextWord find the document's first word.
        writeInterface.setRange(docId, 0, 0);
        final boolean secondResult = writeInterface.selectNextWord(docId);
        if (secondResult) {
            writeInterface.getRange(docId, currentRange);
            if (currentRange.mStart >= originalRange.mEnd) {
                return false;
            }
            selectedWord = writeInterface.getSelectedText(docId);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public String next() {
        return selectedWord;
    }


    public void replaceWord(String target, String word) {
        // currentRange is read before replacing, so restoreSelection later uses the span the word
        // had before replacement.
        writeInterface.getRange(docId, currentRange);
        writeInterface.replaceSelectedWord(docId, word);
    }

    @Override
    public boolean isFinished() {
        // Always false, so when the words run out the panel shows the end dialog and never the
        // restart dialog.
        return false;
    }


    @Override
    public void reset() {
        // do nothing
    }

    @Override
    public void restoreSelection(String targetWord) {
        writeInterface.setRange(docId, currentRange.mStart, currentRange.mEnd);
        writeInterface.moveToDotOrMark(docId, true);
        writeView.update();
    }
}
