/*
 * Drives the spell-check settings dialog: a language combo, a use-English checkbox and a user-word
 * list with add, delete and save buttons. initialize must run first, because it stores the dialog
 * and actor that every handler uses. It also fills the controls from settings and from the
 * UserDictionary returned by dictionaryProvider.getConfig(), and wires the listeners. Word edits
 * change that dictionary at once but reach the file only through the save button. OK stores the
 * language choice and closes, and the dialog's close listener rolls back edits still unsaved.
 */
package com.lordedor.androidpc.common.spellchecker;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;

import com.lordedor.androidpc.common.DlgActor;
import com.lordedor.androidpc.common.IDlgActor;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.util.DialogUtil;
import com.rallario.sdk.suitelib.R;

public class UserDictionaryDialog implements DialogInitializer, SpellButtonIds {

    public Dialog dialog;
    public IDlgActor dlgActor;
    public SpellLanguagePrefs settings;
    public SpellEngine dictionaryProvider;
    /**
     * Looked up by name rather than by id in initialize; the combo listener enables and ticks it,
     * and applySettings reads it.
     */
    public Check useEnglishCheck;

    public UserDictionaryDialog(SpellEngine dictionaryProvider, SpellLanguagePrefs settings) {
        this.dictionaryProvider = dictionaryProvider;
        this.settings = settings;
    }

    /**
     * Acts on the status code from addWord. Codes 2 and 4 (empty or too long, disallowed
     * characters) show an information box. Code 7 adds a list row and clears the edit field. The
     * other codes (null, full dictionary, duplicate, failed add) give no feedback. Exceptions,
     * such as a failed view cast, are printed and swallowed.
     */
    private void addUserWord() {
        try {
            Context c = this.getAppContext();
            Edit editUserWord = (Edit)DialogUtils.findViewById(c, this.dialog, R.id.Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_SPLDIC_USER_WORD_EDIT);
            String userWord = editUserWord.getEditText();
            int result = this.dictionaryProvider.getConfig().addWord(userWord);
            switch(result) {
                case 2:
                case 4:
                    (new MessageBox.Builder(this.getAppContext(), FrameEngine.getInstance().getFrame(), MessageBox.MessageBoxCategory.OkCategory,
                            MessageBox.MessageBoxIconType.InformationType, SpellResources.getCaption2(this.getAppContext(), "{Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_MSGBOX_TITLE}"),
                            SpellResources.getCaption2(this.getAppContext(), "{Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_MSGBOX_BODY}"))).show();
                    break;
                case 7:
//                                                === The Part for a case of success =========================================
                    Label lab = new Label(c, FrameEngine.getInstance().getSkin());
                    lab.setCaption(userWord);
                    List userDicList = (List)DialogUtils.findViewById(c, this.dialog, R.id.Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_SPLDIC_USER_DIC_LIST);
                    // The new row goes to the end of the list, just as addWord appends to the
                    // vector.
                    userDicList.addItem(lab);
                    editUserWord.setText("");
                    Button saveButton = (Button)DialogUtils.findViewById(c, this.dialog, R.id.Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_USER_DIC_SAVE);
                    // Save follows hasPendingChanges rather than being forced on. So if nothing
                    // else changed, re-adding a word deleted since the last save cancels out and
                    // leaves Save disabled.
                    saveButton.setControlEnabled(this.dictionaryProvider.getConfig().hasPendingChanges());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Context getAppContext() {
        // Requires the actor passed to initialize to be a DlgActor; any other IDlgActor throws
        // ClassCastException here.
        DlgActor da = (DlgActor)this.dlgActor;
        return da.getContext();
    }

    /**
     * Cancel closes without writing anything to settings.
     */
    private void dismissDialog() {
        dialog.dismiss();
    }

    /**
     * Stores the combo index and the checkbox state into settings, then closes. Dictionary edits
     * are not saved here, only through the save button.
     */
    private void applySettings() {
        Combo combo = (Combo)DialogUtils.findViewById(this.getAppContext(), this.dialog, R.id.Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_COMBO_LANG);
        this.settings.setLanguageIndex(combo.getSelectedIndex());
        // Reads the checkbox as it stands now, including any reset made by the combo listener.
        this.settings.setUseEngDic(this.useEnglishCheck.getControlChecked());
        this.dialog.dismiss();
    }

    private void deleteUserWord() {
        try {
            Context c = this.getAppContext();
            List list = (List)DialogUtils.findViewById(c, this.dialog, R.id.Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_SPLDIC_USER_DIC_LIST);
            if(list.getCount() > 0) {
                int idx = list.getSelectedIndex();
                // A null item ends the handler with no change to the list or the dictionary.
                List.IListItem li = list.getListItem(idx);
                if(li != null) {
                    String word = li.getCaption();
                    // The dictionary changes first, and the row is removed only if removeWord
                    // succeeds, so the list never drops a word the dictionary kept.
                    if(this.dictionaryProvider.getConfig().removeWord(word)) {
                        list.removeItemByIndex(idx);
                        // With no rows left there is nothing to select, so Delete is disabled
                        // directly.
                        if(list.getCount() == 0) {
                            Button delWordButton = (Button)DialogUtils.findViewById(this.getAppContext(), this.dialog, R.id.Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_USER_DIC_DEL);
                            delWordButton.setControlEnabled(false);
                        }

                        Button saveButton = (Button)DialogUtils.findViewById(c, this.dialog, R.id.Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_USER_DIC_SAVE);
                        // Same rule as in addUserWord: removing a word added since the last save
                        // cancels out, and Save may turn off.
                        saveButton.setControlEnabled(this.dictionaryProvider.getConfig().hasPendingChanges());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Persists the dictionary through save(). The button is disabled only when the save succeeds;
     * a failed write keeps it enabled for a retry and keeps the log for rollback.
     */
    private void refreshSaveButton() {
        try {
            if(this.dictionaryProvider.getConfig().save()) {
                Button saveButton = (Button)DialogUtils.findViewById(this.getAppContext(), this.dialog, R.id.Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_USER_DIC_SAVE);
                saveButton.setControlEnabled(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void initialize(Dialog dialog, IDlgActor dlgActor) {
        this.dialog = dialog;
        this.dlgActor = dlgActor;
        DlgActor da = (DlgActor)this.dlgActor;
        Context context = da.getContext();
        Combo combo = (Combo)DialogUtils.findViewById(context, dialog, R.id.Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_COMBO_LANG);
        this.useEnglishCheck = (Check)DialogUtils.findViewByName(context, dialog, "{IDD_SPELL_DIC_IDC_SPLDIC_USE_ENGLISH}");
        // Rows are added in SpellLanguage.values() order, so a combo index equals the enum
        // ordinal, and that index is what settings stores.
        final SpellLanguage[] langs = SpellLanguage.values();
        int nCheck0 = langs.length;
        int nCheck1 = 0;
        while(nCheck1 < nCheck0) {
            SpellLanguage item = langs[nCheck1];
//          === Setting items to combo ============================================
            combo.addItem(SpellResources.getCaption2(context, item.getRecStrId()));
            ++nCheck1;
        }

        combo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onNothingSelected(AdapterView parent) {
            }

            @Override
            public void onItemSelected(AdapterView parent, View v, int position, long id) {
                // Subtracting 2 shifts the cases. Row 2 disables the checkbox, row 10 enables and
                // ticks it, and every other row enables and unticks it, so a new language choice
                // overrides an earlier manual tick.
                switch(position - 2) {
                    case 0:
                        UserDictionaryDialog.this.useEnglishCheck.setControlEnabled(false);
                        break;
                    case 8:
                        UserDictionaryDialog.this.useEnglishCheck.setControlEnabled(true);
                        UserDictionaryDialog.this.useEnglishCheck.setControlChecked(Check.CHECK_ON_STATE);
                        break;
                    default:
                        UserDictionaryDialog.this.useEnglishCheck.setControlEnabled(true);
                        UserDictionaryDialog.this.useEnglishCheck.setControlChecked(Check.CHECK_OFF_STATE);
                }

            }
        });
        int nCheck = this.settings.getLanguageIndex();
        combo.setSelectedIndex(nCheck);
//        === Setting items to list =======================================
        final List userDicList = (List)DialogUtils.findViewById(context, this.dialog, R.id.Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_SPLDIC_USER_DIC_LIST);
        UserDictionary userDic = this.dictionaryProvider.getConfig();
        ISkin skin = FrameEngine.getInstance().getSkin();
        int i = 0;

        // getWordCount must come first because it triggers loadWords; getWord alone does not load.
        for(int var = userDic.getWordCount(); i < var; ++i) {
            Label label = new Label(context, skin);
            label.setCaption(userDic.getWord(i));
            userDicList.addItem(label);
        }

        // Delete stays enabled only while a row is selected.
        userDicList.setSelectListener(new List.OnSelectionChangedListener() {
            @Override
            public boolean onSelectionChanged(List list, int idx, boolean selected) {
                Button b = (Button)DialogUtils.findViewById(UserDictionaryDialog.this.getAppContext(), UserDictionaryDialog.this.dialog, R.id.Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_USER_DIC_DEL);
                b.setControlEnabled(selected);
                return false;
            }

            @Override
            public void onRightClick(List list, int idx) {
            }
        });
        Button addButton = (Button)DialogUtils.findViewById(context, this.dialog, R.id.Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_USER_DIC_ADD);
        SpellResources.setButtonBitmap(context, addButton, "sm_insert.png");
        Button delButton = (Button)DialogUtils.findViewById(context, this.dialog, R.id.Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_USER_DIC_DEL);
        SpellResources.setButtonBitmap(context, delButton, "sm_del.png");
        Button saveButton = (Button)DialogUtils.findViewById(context, this.dialog, R.id.Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_USER_DIC_SAVE);
        SpellResources.setButtonBitmap(context, saveButton, "sm_savedlg.png");
        // All three buttons start disabled: Add waits for text, Delete for a selection and Save
        // for a pending change.
        addButton.setControlEnabled(false);
        delButton.setControlEnabled(false);
        saveButton.setControlEnabled(false);
        DialogUtils.setButtonClickListener(context, this.dialog, R.id.Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_USER_DIC_ADD, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserDictionaryDialog.this.addUserWord();
            }
        });
        DialogUtils.setButtonClickListener(context, this.dialog, R.id.Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_USER_DIC_DEL, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserDictionaryDialog.this.deleteUserWord();
            }
        });
        DialogUtils.setButtonClickListener(context, this.dialog, R.id.Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_USER_DIC_SAVE, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserDictionaryDialog.this.refreshSaveButton();
            }
        });
        // OK and Cancel use the shared ids from SpellButtonIds instead of dialog-specific resource
        // ids.
        DialogUtils.setButtonClickListener(context, this.dialog, SpellButtonIds.OK_BUTTON_ID, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserDictionaryDialog.this.applySettings();
            }
        });
        DialogUtils.setButtonClickListener(context, this.dialog, SpellButtonIds.CANCEL_BUTTON_ID, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserDictionaryDialog.this.dismissDialog();
            }
        });
        Edit edtUserWord = (Edit)DialogUtils.findViewById(context, this.dialog, R.id.Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_SPLDIC_USER_WORD_EDIT);
        // Only screens other than Medium get a fixed edit width of 190 dp, converted to pixels.
        if(DisplayUtil.getDeviceScreenKind(context) != Attribute.FrameSize.Medium) {
            edtUserWord.setControlWidth(DialogUtil.dpToPixel(context, 190));
        }

        edtUserWord.addTextChangedListener(new TextWatcher() {
            // Remembers whether the field had text at the last change. That way Add is toggled
            // only when the field goes from empty to non-empty or back, not on every keystroke.
            boolean hasText = false;

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.length() > 0 && !this.hasText) {
                    Button addButton = (Button)DialogUtils.findViewById(UserDictionaryDialog.this.getAppContext(), UserDictionaryDialog.this.dialog, R.id.Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_USER_DIC_ADD);
                    addButton.setControlEnabled(true);
                    this.hasText = true;
                } else if(s.length() <= 0 && this.hasText) {
                    Button addButton = (Button)DialogUtils.findViewById(UserDictionaryDialog.this.getAppContext(), UserDictionaryDialog.this.dialog, R.id.Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_USER_DIC_ADD);
                    addButton.setControlEnabled(false);
                    this.hasText = false;
                }

            }
        });
        this.dialog.setDialogListener(new Dialog.IDialogListener() {
            @Override
            public boolean onClickOwnCloseButton(Dialog dlg) {
                return false;
            }

            @Override
            public void onCloseDialog(Dialog dlg) {
                // Unsaved changes are rolled back when the dialog closes.
                UserDictionary userDict = UserDictionaryDialog.this.dictionaryProvider.getConfig();
                if(userDict.hasPendingChanges()) {
                    // Reverts only the in-memory vector; the file is written only by save, so it
                    // needs no change, and a later initialize on the same dictionary lists the
                    // saved words.
                    userDict.applyPendingChanges();
                }

            }
        });
    }

}
