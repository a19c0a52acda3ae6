/*
 * Drives the spelling dialog by finding controls by name or id, wiring their clicks to a
 * SpellChecker2 flow and taking results back through the SpellCheckCallback methods.
 * onDialogCreated must run before any result arrives, because it stores the dialog and context
 * that every later lookup uses. Pass, skip all and convert start flow tasks 1, 2 and 3.
 * doneSpellCheck then shows the next word and its suggestions, or opens a restart or end dialog
 * when no word is reported. The convert button stays disabled unless a replacement word is
 * present.
 */
package com.lordedor.office.hwrite.editor.hwritelib.spellchecker;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.lordedor.androidpc.common.IDlgActor;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.util.DialogUtil;
import com.rallario.sdk.suitelib.R;

public class SpellDialogController implements DialogInitializer, SpellDialogIds, SpellChecker2.SpellCheckCallback {
    public Dialog dialog;

    public AbstractSpellingDlg.SpellDataConnector wordSource;
    public SpellChecker2 flow;

    public Context context;
    public IDlgActor actor;

    /**
     * Cleared by the first result that carries a word, after the controls that need a current word
     * have been enabled.
     */
    public boolean firstCheck = true;

    public SpellDialogController(AbstractSpellingDlg.SpellDataConnector wordSource) {
        this.wordSource = wordSource;
        // Passing this registers the controller as the flow's SpellCheckCallback.
        flow = new SpellChecker2(wordSource, this);
    }

    /**
     * Used both by the pass button and by restartSpellCheck, so both begin with task 1.
     */
    private void pass() {
        flow.startTask(1);
    }

    @Override
    public void onDialogCreated(Dialog dlg, IDlgActor actor) {
        this.dialog = dlg;
        this.actor = actor;
        this.context = dialog.getViewContext();
        // The flow receives the dialog's view context only at this point.
        flow.setContext(context);

        /// Convert
        final Button convertButton = (Button)DialogUtils.findViewByName(context, dlg, "{Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_CONVERT}");
        // Convert starts disabled; the replace-field watcher and doneSpellCheck turn it on once a
        // replacement is present.
        convertButton.setControlEnabled(false);

        /// Pass
        DialogUtils.setButtonListenerByName(context, dlg, "{Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_PASS}", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each action button disables convert before starting its task, so convert stays
                // off until the result or new text in the replace field turns it on again.
                convertButton.setControlEnabled(false);
                pass();
            }
        });

        /// SkipAll
        final Button skipAllButton = (Button)DialogUtils.findViewByName(context, dlg, "{Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_SKIPALL}");
        // Skip all and insert-to-dictionary stay disabled until the first word is reported, when
        // doneSpellCheck enables them.
        skipAllButton.setControlEnabled(false);

        DialogUtils.setButtonListenerByName(context, dlg, "{Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_SKIPALL}", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                convertButton.setControlEnabled(false);
                skipAll();
            }
        });

        /// Convert
        DialogUtils.setButtonListenerByName(context, dlg, "{Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_CONVERT}", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                convertButton.setControlEnabled(false);
                convert();
            }
        });

        /// Close
        DialogUtils.setButtonListenerByName(context, dlg, "{Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_CLOSE}", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });

        /// InsertDic
        Button insertDicButton = (Button)DialogUtils.findViewByName(context, dlg, "{Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_INSERTDIC}");
        SpellResourceUtil.setButtonBitmap(context, insertDicButton, "sm_spell_insert_dic");
        insertDicButton.setControlEnabled(false);

        DialogUtils.setButtonListenerByName(context, dlg, "{Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_INSERTDIC}", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                insertWord();
            }

            // Hands the word currently shown as the error, not the replacement, to flow.checkWord.
            public final void insertWord() {
                Edit errorWord = (Edit)DialogUtils.findViewById(context,
                                                                 dialog,
                                                                 R.id.Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_ERRORWORD);

                String word = errorWord.getEditText();
                flow.checkWord(word);
            }
        });

        Label statusIcon = (Label)DialogUtils.findViewById(context, dlg,
                                                           R.id.Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_SPELL_STATUS_ICON);
        // This icon and the status text set below show the state before any check; doneSpellCheck
        // later swaps them for the with-suggestions or no-suggestions variants.
        SpellResourceUtil.setLabelIcon(context, statusIcon, "sm_spell_status_01.png");

        /// Settings
        Button settingsButton = (Button)DialogUtils.findViewByName(context, dlg, "{IDS_Set}");
        SpellResourceUtil.setButtonBitmap(context, settingsButton, "sm_spell_config.png");

        DialogUtils.setButtonListenerByName(context, dlg, "{IDS_Set}", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSettings();
            }
        });

        Edit errorWordEdit = (Edit)DialogUtils.findViewById(context, dlg,
                R.id.Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_ERRORWORD);
        // The error field is read-only; doneSpellCheck fills it, and convert and insertWord read
        // it back.
        errorWordEdit.setEditable(false);

        Edit replaceWordEdit = (Edit)DialogUtils.findViewById(context, dlg,
                R.id.Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_REPLACEWORD);
        // Read-only until the first word is reported, after which the user may type their own
        // replacement.
        replaceWordEdit.setEditable(false);
        replaceWordEdit.addTextChangedListener(new TextWatcher() {
            // Tracks whether the field was last seen non-empty, so convert is looked up and
            // toggled only when the text goes from empty to non-empty or back; typing "ab" enables
            // it once on "a" and does nothing on "b".
            public boolean hasText = false;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    if (!hasText) {
                        Button btn = (Button)DialogUtils.findViewByName(context,
                                                                        dialog,
                                                                        "{Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_CONVERT}");
                        btn.setControlEnabled(true);
                        hasText = true;
                    }
                } else {
                    if (hasText) {
                        Button btn = (Button)DialogUtils.findViewByName(context,
                                                                        dialog,
                                                                        "{Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_CONVERT}");
                        btn.setControlEnabled(false);
                        hasText = false;
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void afterTextChanged(Editable s) {}
        });

        Edit statusTextEdit = (Edit)DialogUtils.findViewById(context, dlg,
                                                             R.id.Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_SPELL_STATUS_STR);

        statusTextEdit.setEditable(false);
        statusTextEdit.setText(SpellResourceUtil.getCaption(context, "{Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_STATUS_BLUE}"));

        // On screens not classed as Medium the status text is widened to 250 dp, converted to
        // pixels for the device.
        if (DisplayUtil.getDeviceScreenKind(context) != Attribute.FrameSize.Medium) {
            statusTextEdit.setControlWidth(DialogUtil.dpToPixel(context, 250));
        }

        DialogUtils.setListListener(context, dlg, R.id.Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_WORDLIST, new List.OnSelectionChangedListener() {
            @Override
            public boolean onSelectionChanged(List list, int index, boolean selected) {
                return handleSelection(list, index, selected);
            }

            @Override
            public void onRightClick(List list, int index) {}
        });
    }

    @Override
    public void doneSpellCheck(int toastStringId, String currWordToCheck, String[] currSuggestions) {
        // A null word means there is no word to correct; the else branch then opens the restart or
        // end dialog.
        if (currWordToCheck != null) {
            wordSource.restoreSelection(currWordToCheck);

            Edit errorWordEdit = (Edit)DialogUtils.findViewById(context, dialog, R.id.Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_ERRORWORD);

            if(errorWordEdit == null) {
                // Without the error field the method returns before touching any other control,
                // including the convert button at the end.
                return;
            } else {
                errorWordEdit.setEditText(currWordToCheck);
            }

            Edit replaceWordEdit = (Edit)DialogUtils.findViewById(context, dialog,
                                    R.id.Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_REPLACEWORD);
            List wordList = (List)DialogUtils.findViewById(context, dialog,
                                    R.id.Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_WORDLIST);
            // Old suggestions are cleared first, so the list holds only those for this word.
            wordList.removeItemAll();

            Label statusIcon = (Label)DialogUtils.findViewById(context, dialog,
                    R.id.Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_SPELL_STATUS_ICON);
            Edit statusTextEdit = (Edit)DialogUtils.findViewById(context, dialog,
                                    R.id.Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_SPELL_STATUS_STR);

            // currSuggestions must be non-null whenever a word is reported, since its length is
            // read here.
            if (currSuggestions.length > 0) {
                SpellResourceUtil.setLabelIcon(context, statusIcon, "sm_spell_status_03.png");

                statusTextEdit.setEditText(SpellResourceUtil.getCaption(context, "{Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_STATUS_RED}"));
                for (int i = 0; i < currSuggestions.length; i++) {
                    Label wordListEntry = new Label(context, FrameEngine.getInstance().getSkin());
                    wordListEntry.setCaption(currSuggestions[i]);
                    // Each suggestion becomes a Label built with the frame engine's current skin
                    // and is appended in array order.
                    wordList.addItem(wordListEntry);
                }

                // The first suggestion is prefilled as the replacement and selected in the list,
                // so convert can apply it directly.
                replaceWordEdit.setEditText(currSuggestions[0]);
                wordList.setSelectedIndex(0);
            } else {
                // With no suggestions the replacement is emptied, and the convert update below
                // leaves the button disabled.
                replaceWordEdit.setText("");

                SpellResourceUtil.setLabelIcon(context, statusIcon, "sm_spell_status_02.png");
                statusTextEdit.setEditText(SpellResourceUtil.getCaption(context, "{Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_STATUS_YELLOW}"));
            }

            if (firstCheck) {
                final String skipString = SpellResourceUtil.getCaption(context, "{Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_SKIP}");
                Button passButton = (Button)DialogUtils.findViewByName(context, dialog,
                                            "{Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_PASS}");
                // The pass button takes the skip caption once, on the first reported word.
                passButton.setCaption(skipString);
                passButton.invalidateView();

                Edit replaceWordEdit2 = (Edit)DialogUtils.findViewById(context, dialog,
                                            R.id.Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_REPLACEWORD);
                replaceWordEdit2.setEditable(true);

                Button insertDicButton = (Button)DialogUtils.findViewByName(context, dialog, "{Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_INSERTDIC}");
                insertDicButton.setControlEnabled(true);

                Button skipAllButton = (Button)DialogUtils.findViewByName(context, dialog, "{Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_SKIPALL}");
                skipAllButton.setControlEnabled(true);

                firstCheck = false;
            }
        } else {
            if (wordSource.isFinished() == true) {
                flow.showRestartDialog();
            } else {
                flow.showEndDialog();
            }
        }

        // Runs for every result with a readable error field, so convert is enabled again after
        // each task that leaves a word with a prefilled replacement.
        Button btn = (Button)DialogUtils.findViewByName(context, dialog, "{Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_CONVERT}");
        // The && keeps currSuggestions from being read when no word was reported.
        btn.setControlEnabled(currWordToCheck != null && currSuggestions.length > 0);
    }

    /**
     * Copies the caption of a newly selected suggestion into the replacement field; deselection
     * and missing items change nothing, and the result is always false.
     */
    public final boolean handleSelection(List list, int index, boolean selected) {
        if (selected == true) {
            List.IListItem cellProto = list.getListItem(index);
            if (cellProto != null) {
                String selectedWord = cellProto.getCaption();
                Edit replaceWordEdit = (Edit)DialogUtils.findViewById(context, dialog,
                                                        R.id.Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_REPLACEWORD);
                replaceWordEdit.setEditText(selectedWord);
            }
        }

        return false;
    }

    @Override
    public void endSpellCheck() {
        // Like close, this only dismisses the dialog.
        dialog.dismiss();
    }

    @Override
    public void restartSpellCheck() {
        // The source is reset before the new pass, so task 1 runs on the reset source.
        wordSource.reset();
        pass();
    }

    @Override
    public Context getContext() {
        return context;
    }

    public final void close() {
        dialog.dismiss();
    }

    /**
     * Reads the replacement and the error word from the dialog, applies the replacement through
     * the word source, and only then starts task 3, so the task runs after the text has changed.
     */
    public final void convert() {
        Edit replacewordEdit = (Edit)DialogUtils.findViewById(context, dialog,
                R.id.Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_REPLACEWORD);
        String replaceword = replacewordEdit.getEditText();

        Edit errorwordEdit = (Edit)DialogUtils.findViewById(context, dialog,
                R.id.Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_ERRORWORD);
        String errorword = errorwordEdit.getEditText();

        wordSource.replaceWord(errorword, replaceword);

        flow.startTask(3);
    }

    public final void skipAll() {
        flow.startTask(2);
    }

    /**
     * Opens the configuration dialog with the flow's current checker and state.
     */
    public final void openSettings() {
        DialogUtils.showDialog(actor, "common_spell_config_dlg.xml",
                new SpellConfigDialog(flow.getChecker(), flow.getState()));
    }
}
