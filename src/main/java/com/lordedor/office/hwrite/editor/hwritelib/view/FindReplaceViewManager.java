/*
 * Runs find and replace on the open write document from a finder panel, passing the entered texts
 * and the match-case and whole-word flags to the native write interface. Each action wraps its
 * native calls in a Runnable handed to WriteAsyncTaskUtils.runSimpleTask with the activity. The
 * dirty flag and matchCount, which comes in through setMatchCount, decide whether a single replace
 * searches first or replaces at once. The constructor casts its context to HWrite, so it needs
 * one.
 */
package com.lordedor.office.hwrite.editor.hwritelib.view;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.lordedor.office.hwrite.editor.hwritelib.HWrite;
import com.lordedor.office.hwrite.editor.hwritelib.utils.WriteAsyncTaskUtils;
import com.tf.thinkdroid.write.ni.WriteInterface;

public class FindReplaceViewManager extends AbstractFinderViewManager {
    public WriteInterface writeInterface;

    public HWrite activity;
    public boolean allWordForms;

    public boolean matchCase;

    public boolean wholeWord;

    /**
     * Set when match case or whole word changes and cleared when replace2 searches again, so the
     * first replace after an option change only searches.
     */
    public boolean dirty;

    public int matchCount;

    public FindReplaceViewManager(Context context) {
        super(context);
        initWriteInterface();
        dirty = false;
    }

    @Override
    public void findNext() {
        Runnable findNextRunnable = new Runnable() {

            @Override
            public void run() {
                // The search text is read when the runnable runs, not when findNext is called; the
                // last argument is 0 here and 1 in findPrevious.
                String findText = findEdit.getEditText();
                writeInterface.find(activity.getDocId(), findText, matchCase,
                        wholeWord, 0);
            }
        };

        WriteAsyncTaskUtils.runSimpleTask(activity, "", findNextRunnable, null);
    }

    @Override
    public void findPrevious() {
        Runnable findPrevRunnable = new Runnable() {

            @Override
            public void run() {
                String findText = findEdit.getEditText();
                writeInterface.find(activity.getDocId(), findText, matchCase,
                        wholeWord, 1);
            }
        };

        WriteAsyncTaskUtils.runSimpleTask(activity, "", findPrevRunnable, null);
    }

    @Override
    public void replace2() {
        final String findText = findEdit.getEditText();
        final String replaceText = replaceEdit.getEditText();

        // Finding and replacing with the same text would change nothing, so no task is started.
        if (findText.equals(replaceText)) {
            return;
        }

        Runnable replace = new Runnable() {

            @Override
            public void run() {
                // Replaces only when a prior search left matches under unchanged options. For
                // example, matchCount 2 with dirty false replaces. Right after setMatchCase, dirty
                // is true, so this call only searches and clears the flag, and the next call
                // replaces.
                if (matchCount <= 0 || findText.equals("") || dirty) {
                    dirty = false;
                    writeInterface.find(activity.getDocId(), findText, matchCase,
                            wholeWord, 3);

                } else {
                    writeInterface.replace(activity.getDocId(), replaceText,
                            0);
                }// end of else
            }
        };

        WriteAsyncTaskUtils.runSimpleTask(activity, "", replace, null);
    }

    @Override
    public void replaceAll2() {
        final String findText = findEdit.getEditText();
        final String replaceText = replaceEdit.getEditText();

        if (findText.equals(replaceText))
            return;

        Runnable replaceAll = new Runnable() {

            @Override
            public void run() {
                // replaceAll gets only the replacement text, so this search has to run first to
                // supply the find text and options.
                writeInterface.find(activity.getDocId(), findText, matchCase,
                        wholeWord, 0);

                writeInterface.replaceAll(activity.getDocId(), replaceText);
            }
        };

        WriteAsyncTaskUtils.runSimpleTask(activity, "", replaceAll, null);
    }

    @Override
    public void setAllWordForms(boolean statement) {
        allWordForms = statement;
    }

    @Override
    public void setMatchCase(boolean toCompare) {
        matchCase = toCompare;
        dirty = true;
        Log.d("PH", "setMatchCase : " + toCompare);
    }

    @Override
    public void setWholeWordOnly(boolean toCompare) {
        wholeWord = toCompare;
        dirty = true;
        Log.d("PH", "setWholeWord : " + toCompare);
    }

    public final void initWriteInterface() {
        prevButton.setControlVisible(View.VISIBLE);
        activity = (HWrite) context;
        writeInterface = activity.getWriteInterface();
    }

    public void setMatchCount(int matchCount) {
        this.matchCount = matchCount;
    }
}
