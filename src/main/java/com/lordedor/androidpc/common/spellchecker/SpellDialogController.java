/*
 * Drives the spell-check dialog. initialize wires the skip, skip-all, convert, insert-dictionary,
 * close and settings buttons, the replacement edit and the suggestion list. Each button action
 * ends in a spellManager.runTask call with a mode: 1 to skip, 2 to skip and remember, 3 after a
 * replacement. The background result returns to doneSpellCheck, which fills the error word,
 * suggestions and status icon. On the first found word it enables the controls that started
 * disabled. A null word leads to the retry or error box, whose buttons call endSpellCheck or
 * restartSpellCheck here.
 */
package com.lordedor.androidpc.common.spellchecker;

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

public class SpellDialogController
implements DialogInitializer, SpellButtonIds, SpellCheckManager.SpellCheckListener
{
  public Dialog dialog;
  public IDlgActor actor;
  public Context context;
  /**
   * Stays true until the first word is found; doneSpellCheck then enables the controls initialize
   * left disabled and clears it.
   */
  public boolean firstRun = true;
  /**
   * The data connector, also the manager's owner. It replaces words, records found words, and is
   * asked isDone, reset and endSpellCheck.
   */
  public SpellDataConnector engine;
  public SpellCheckManager spellManager;

  /**
   * The manager gets this controller as its listener, so task results come back to doneSpellCheck.
   */
  public SpellDialogController(SpellDataConnector paramSpellDataConnector)
  {
    this.engine = paramSpellDataConnector;
    this.spellManager = new SpellCheckManager(paramSpellDataConnector, this);
  }

  /**
   * Both edits are read at click time, so a replacement the user typed over the suggestion is the
   * one applied. Mode 3 then lets doneSpellCheck re-enable convert if the next word has
   * suggestions.
   */
  private void applyReplacement()
  {
    String replacementWord = ((Edit)DialogUtils.findViewById(this.context, this.dialog, R.id.Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_REPLACEWORD)).getEditText();
    String errorWord = ((Edit)DialogUtils.findViewById(this.context, this.dialog, R.id.Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_ERRORWORD)).getEditText();
    this.engine.replaceWord(errorWord, replacementWord);
    this.spellManager.runTask(3);
  }

  /**
   * Only dismisses the dialog; unlike endSpellCheck it does not call the connector's
   * endSpellCheck.
   */
  private void closeDialog()
  {
    this.dialog.dismiss();
  }

  /**
   * Opens the configuration dialog with the manager's engine and prefs, creating them if they do
   * not exist yet.
   */
  private void openSettings()
  {
    SpellEngine localSpellEngine = this.spellManager.getEngine();
    SpellLanguagePrefs localSpellLanguagePrefs = this.spellManager.getConfig();
    DialogUtils.showDialog(this.actor, "common_spell_config_dlg.xml", new UserDictionaryDialog(localSpellEngine, localSpellLanguagePrefs));
  }

  /**
   * When the flag is true, copies the caption of the item at the given index into the replacement
   * edit; it always returns false.
   */
  private boolean selectSuggestion(com.lordedor.androidpc.common.control.widget.List paramList, int paramInt, boolean paramBoolean)
  {
    if (paramBoolean)
    {
      List.IListItem localIListItem = paramList.getListItem(paramInt);
      if (localIListItem != null)
      {
        String str = localIListItem.getCaption();
        Edit localEdit = (Edit)DialogUtils.findViewById(this.context, this.dialog, R.id.Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_REPLACEWORD);
        localEdit.setEditText(str);
      }
    }
    return false;
  }

  /**
   * Mode 2 makes the manager remember the current word before searching on.
   */
  private void skipAllWords()
  {
    this.spellManager.runTask(2);
  }

  /**
   * Mode 1 searches on without remembering the current word.
   */
  private void skipWord()
  {
    this.spellManager.runTask(1);
  }

  /**
   * Fills the dialog on the UI thread. A found word is recorded on the connector and shown. With
   * suggestions, the list is refilled, the first one becomes the replacement and the status turns
   * red. Without any, the replacement is cleared and the status turns yellow. A null word shows
   * the retry box if the connector is done, otherwise the error box.
   */
  @Override
  public void doneSpellCheck(int paramInt, String paramString, String[] paramArrayOfString)
  {
    if (paramString != null)
    {
      this.engine.addWord(paramString);
      Edit localEdit1 = (Edit)DialogUtils.findViewById(this.context, this.dialog, R.id.Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_ERRORWORD);
      localEdit1.setEditText(paramString);
      Edit localEdit2 = (Edit)DialogUtils.findViewById(this.context, this.dialog, R.id.Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_REPLACEWORD);
      com.lordedor.androidpc.common.control.widget.List localList = (com.lordedor.androidpc.common.control.widget.List)DialogUtils.findViewById(this.context, this.dialog, R.id.Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_WORDLIST);
      localList.removeItemAll();
      Label localLabel = (Label)DialogUtils.findViewById(this.context, this.dialog, R.id.Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_SPELL_STATUS_ICON);
      Edit localEdit3 = (Edit)DialogUtils.findViewById(this.context, this.dialog, R.id.Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_SPELL_STATUS_STR);
      // With suggestions {"their", "there"}, the list gets two labels, the replacement edit shows
      // "their" and index 0 is selected.
      if (paramArrayOfString.length > 0)
      {
        SpellResources.setLabelBitmap(this.context, localLabel, "sm_spell_status_03.png");
        localEdit3.setEditText(SpellResources.getCaption2(this.context, "{Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_STATUS_RED}"));
        for (int i = 0; i < paramArrayOfString.length; i++)
        {
          Label localLabel2 = new Label(this.context, FrameEngine.getInstance().getSkin());
          localLabel2.setCaption(paramArrayOfString[i]);
          localList.addItem(localLabel2);
        }
        localEdit2.setEditText(paramArrayOfString[0]);
        localList.setSelectedIndex(0);
      }
      else
      {
        localEdit2.setText("");
        SpellResources.setLabelBitmap(this.context, localLabel, "sm_spell_status_02.png");
        localEdit3.setEditText(SpellResources.getCaption2(this.context, "{Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_STATUS_YELLOW}"));
      }
      // The first found word switches the dialog from its start state to the checking state
      if (this.firstRun)
      {
        String str = SpellResources.getCaption2(this.context, "{Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_SKIP}");
        Button localButton = (Button)DialogUtils.findViewByName(this.context, this.dialog, "{Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_PASS}");
        localButton.setCaption(str);
        localButton.invalidateView();
        Edit localEdit4 = (Edit)DialogUtils.findViewById(this.context, this.dialog, R.id.Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_REPLACEWORD);
        localEdit4.setEditable(true);
        Button localButton1 = (Button)DialogUtils.findViewByName(this.context, this.dialog, "{Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_INSERTDIC}");
        localButton1.setControlEnabled(true);
        Button localButton2 = (Button)DialogUtils.findViewByName(this.context, this.dialog, "{Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_SKIPALL}");
        localButton2.setControlEnabled(true);
        this.firstRun = false;
      }
    }
    else if (this.engine.isDone())
    {
      this.spellManager.showRetryDialog();
    }
    else
    {
      this.spellManager.showErrorDialog();
    }
    // The convert click disables the button before applyReplacement, so after a mode 3 search it
    // is re-enabled here when the next word has suggestions.
    if ((paramInt == 3) && (paramArrayOfString != null) && (paramArrayOfString.length > 0))
    {
      Button localButton3 = (Button)DialogUtils.findViewByName(this.context, this.dialog, "{Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_CONVERT}");
      localButton3.setControlEnabled(true);
    }
  }

  /**
   * Tells the connector the session is over and closes the dialog; the error box's positive button
   * and the retry box's no button both reach this.
   */
  @Override
  public void endSpellCheck()
  {
    this.engine.endSpellCheck();
    this.dialog.dismiss();
  }

  @Override
  public Context getContext()
  {
    return this.context;
  }

  /**
   * Must run before any task is posted. It stores the dialog and context and gives the context to
   * the manager, whose fallback is this controller's context field.
   */
  @Override
  public void initialize(Dialog paramDialog, IDlgActor paramIDlgActor)
  {
    this.dialog = paramDialog;
    this.actor = paramIDlgActor;
    this.context = paramDialog.getViewContext();
    this.spellManager.setContext(this.context);
    DialogUtils.setButtonClickListenerByName(this.context, paramDialog, "{Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_PASS}", new View.OnClickListener()
    {
      @Override
      public void onClick(View paramView)
      {
        SpellDialogController.this.skipWord();
      }
    });
    // Skip-all, convert and insert-dictionary start disabled, and the replacement edit starts
    // read-only, until doneSpellCheck shows the first word.
    Button localButton1 = (Button)DialogUtils.findViewByName(this.context, this.dialog, "{Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_SKIPALL}");
    localButton1.setControlEnabled(false);
    DialogUtils.setButtonClickListenerByName(this.context, this.dialog, "{Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_SKIPALL}", new View.OnClickListener()
    {
      @Override
      public void onClick(View paramView)
      {
        SpellDialogController.this.skipAllWords();
      }
    });
    final Button localButton2 = (Button)DialogUtils.findViewByName(this.context, this.dialog, "{Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_CONVERT}");
    localButton2.setControlEnabled(false);
    DialogUtils.setButtonClickListenerByName(this.context, this.dialog, "{Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_CONVERT}", new View.OnClickListener()
    {
      @Override
      public void onClick(View paramView)
      {
        // Disabled first, so it cannot be clicked again until doneSpellCheck or the text watcher
        // enables it.
        localButton2.setControlEnabled(false);
        SpellDialogController.this.applyReplacement();
      }
    });
    DialogUtils.setButtonClickListenerByName(this.context, this.dialog, "{Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_CLOSE}", new View.OnClickListener()
    {
      @Override
      public void onClick(View paramView)
      {
        SpellDialogController.this.closeDialog();
      }
    });
    final Button localButton3 = (Button)DialogUtils.findViewByName(this.context, this.dialog, "{Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_INSERTDIC}");
    SpellResources.setButtonBitmap(this.context, localButton3, "sm_spell_insert_dic");
    localButton3.setControlEnabled(false);
    DialogUtils.setButtonClickListenerByName(this.context, this.dialog, "{Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_INSERTDIC}", new View.OnClickListener()
    {
      @Override
      public void onClick(View paramView)
      {
        // Adds the displayed error word, not the replacement, to the user dictionary via
        // checkWord.
        String str = ((Edit)DialogUtils.findViewById(SpellDialogController.this.context, SpellDialogController.this.dialog, R.id.Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_ERRORWORD)).getEditText();
        SpellDialogController.this.spellManager.checkWord(str);
      }
    });
    Label localLabel = (Label)DialogUtils.findViewById(this.context, this.dialog, R.id.Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_SPELL_STATUS_ICON);
    SpellResources.setLabelBitmap(this.context, localLabel, "sm_spell_status_01.png");
    Button localButton4 = (Button)DialogUtils.findViewByName(this.context, this.dialog, "{IDS_Set}");
    SpellResources.setButtonBitmap(this.context, localButton4, "sm_spell_config.png");
    DialogUtils.setButtonClickListenerByName(this.context, this.dialog, "{IDS_Set}", new View.OnClickListener()
    {
      @Override
      public void onClick(View paramView)
      {
        SpellDialogController.this.openSettings();
      }
    });
    Edit localEdit1 = (Edit)DialogUtils.findViewById(this.context, this.dialog, R.id.Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_ERRORWORD);
    localEdit1.setEditable(false);
    Edit localEdit2 = (Edit)DialogUtils.findViewById(this.context, this.dialog, R.id.Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_REPLACEWORD);
    localEdit2.setEditable(false);
    // Enables the convert button only while a replacement word is entered
    localEdit2.addTextChangedListener(new TextWatcher()
    {
      // Remembers whether the edit was last non-empty, so the button is looked up and toggled only
      // when the text goes from empty to non-empty or back.
      boolean hasText = false;

      @Override
      public void afterTextChanged(Editable paramEditable)
      {
      }

      @Override
      public void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
      {
      }

      @Override
      public void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
      {
        Button localButton;
        if (paramCharSequence.length() > 0)
        {
          if (!this.hasText)
          {
            localButton = (Button)DialogUtils.findViewByName(SpellDialogController.this.context, SpellDialogController.this.dialog, "{Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_CONVERT}");
            localButton.setControlEnabled(true);
            this.hasText = true;
          }
        }
        else if (this.hasText)
        {
          localButton = (Button)DialogUtils.findViewByName(SpellDialogController.this.context, SpellDialogController.this.dialog, "{Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_CONVERT}");
          localButton.setControlEnabled(false);
          this.hasText = false;
        }
      }
    });
    Edit localEdit3 = (Edit)DialogUtils.findViewById(this.context, this.dialog, R.id.Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_SPELL_STATUS_STR);
    localEdit3.setEditable(false);
    localEdit3.setText(SpellResources.getCaption2(this.context, "{Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_STATUS_BLUE}"));
    // On screens other than the Medium frame size, the status text is set to 250 dp, converted to
    // pixels for this device.
    if (DisplayUtil.getDeviceScreenKind(this.context) != Attribute.FrameSize.Medium)
    {
      Context localContext = this.context;
      localEdit3.setControlWidth(DialogUtil.dpToPixel(localContext, 250));
    }
    DialogUtils.setListSelectListener(this.context, paramDialog, R.id.Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_WORDLIST, new List.OnSelectionChangedListener(){
      @Override
      public boolean onSelectionChanged(List paramList, int paramInt, boolean paramBoolean){
         return SpellDialogController.this.selectSuggestion(paramList, paramInt, paramBoolean);
      }
      @Override
      public void onRightClick(List paramList, int paramInt){
      }
    });
  }

  /**
   * Resets the connector and searches again with mode 1, so no word is remembered.
   */
  @Override
  public void restartSpellCheck()
  {
    this.engine.reset();
    skipWord();
  }
}
