/*
 * Connects an input method to a TextView's editable text, using BaseInputConnection in full-editor
 * mode. Committed text, composing text and key events go first to an optional HclInputListener and
 * are then applied by the base class. The exception is a key event the listener consumes by
 * returning true. Completion, correction, context-menu, editor-action and private-command calls
 * are forwarded to the TextView, and text around the cursor is reported to the input method as
 * null.
 */
package com.lordedor.office.hcell.widget;

import android.os.Bundle;
import android.text.Editable;
import android.text.method.KeyListener;
import android.view.KeyEvent;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.CorrectionInfo;
import android.widget.TextView;

import com.lordedor.office.hcell.utils.Logger;

public class HclEditableInputConnection extends BaseInputConnection {
    private static final String TAG = "HclEditableInputConnection";
    public final TextView textView;
    /**
     * Optional; while it is null, text and key events go straight to the base class.
     */
    public HclInputListener inputListener = null;

    /**
     * commitText and setComposingText only notify the listener, and the connection still applies
     * the text; sendKeyEvent returning true stops any further handling of that key.
     */
    public static interface HclInputListener {
        boolean sendKeyEvent(KeyEvent event);
        void commitText(CharSequence text, int newCursorPosition);
        void setComposingText(CharSequence text, int newCursorPosition);
    }

    public void setInputListener(HclInputListener inputListener) {
        this.inputListener = inputListener;
    }

    public HclEditableInputConnection(TextView targetView) {
        // Passing true marks this as a full editor, so the base class edits the Editable returned
        // by getEditable below.
        super(targetView, true);
        textView = targetView;
    }

    public Editable getEditable() {
        // Gives the base class the TextView's own Editable; a null view gives null.
        return textView != null ? textView.getEditableText() : null;
    }

    public boolean clearMetaKeyStates(int states) {
        final Editable content = getEditable();
        // With no Editable there are no meta states to clear, so the call reports false.
        if (content == null)
            return false;
        final KeyListener kl = textView.getKeyListener();
        if (kl != null) {
            // The AbstractMethodError catch lets a listener that lacks clearMetaKeyState be
            // skipped without crashing; the method still returns true.
            try {
                kl.clearMetaKeyState(textView, content, states);
            } catch (AbstractMethodError e) {
                // This is an old listener that doesn't implement the
                // new method.
            }
        }

        return true;
    }

    public boolean commitCompletion(CompletionInfo text) {
        Logger.logInfo(TAG, "commitCompletion " + text);
        // The begin/end pair makes the TextView treat the completion as one edit; each begin must
        // be matched by an end.
        textView.beginBatchEdit();
        textView.onCommitCompletion(text);
        textView.endBatchEdit();
        return true;
    }

    public boolean commitCorrection(CorrectionInfo correctionInfo) {
        Logger.logInfo(TAG, "commitCorrection" + correctionInfo);
        textView.beginBatchEdit();
        textView.onCommitCorrection(correctionInfo);
        textView.endBatchEdit();
        return true;
    }

    public boolean commitText(CharSequence text, int newCursorPosition) {
        Logger.logInfo(TAG, "commitText " + text);
        // With no TextView the listener is skipped and the base class handles the text alone.
        if (textView == null) {
            return super.commitText(text, newCursorPosition);
        }

        if (inputListener != null) {
            // The listener sees the text before the base class inserts it into the Editable.
            inputListener.commitText(text, newCursorPosition);
        }

        return super.commitText(text, newCursorPosition);
    }

    public boolean finishComposingText() {
        return super.finishComposingText();
    }

    public CharSequence getTextAfterCursor(int length, int flags) {
        Logger.logVerbose(TAG, "getTextAfterCursor:" + length + "," + flags);
        // This method and getTextBeforeCursor return null for any length or flags, so the input
        // method gets no surrounding text from this connection.
        return null;
    }

    public CharSequence getTextBeforeCursor(int length, int flags) {
        Logger.logVerbose(TAG, "getTextBeforeCursor:" + length + "," + flags);
        return null;
    }

    public boolean performContextMenuAction(int id) {
        Logger.logInfo(TAG, "performContextMenuAction " + id);
        textView.beginBatchEdit();
        textView.onTextContextMenuItem(id);
        textView.endBatchEdit();
        return true;
    }

    public boolean performEditorAction(int actionCode) {
        Logger.logInfo(TAG, "performEditorAction " + actionCode);
        // Reports true whatever the TextView does with the action code.
        textView.onEditorAction(actionCode);
        return true;
    }

    public boolean performPrivateCommand(String command, Bundle data) {
        textView.onPrivateIMECommand(command, data);
        return true;
    }

    public boolean requestCursorUpdates(int cursorUpdateMode) {
        // Declines all cursor-update requests from the input method.
        return false;
    }

    public boolean sendKeyEvent(KeyEvent event) {
        Logger.logInfo(TAG, "sendKeyEvent" + event.getKeyCode());

        if (inputListener != null) {
            // A listener that returns false lets the key fall through to the base class.
            if (inputListener.sendKeyEvent(event)) {
                return true;
            }
        }

        return super.sendKeyEvent(event);
    }

    public boolean setComposingText(CharSequence text, int newCursorPosition) {
        Logger.logInfo(TAG, "setComposingText " + text);
        if (textView == null) {
            return super.setComposingText(text, newCursorPosition);
        }


        if (inputListener != null) {
            // Same order as commitText: the listener is notified first, then the base class sets
            // the composing region.
            inputListener.setComposingText(text, newCursorPosition);
        }

        return super.setComposingText(text, newCursorPosition);
    }
}
