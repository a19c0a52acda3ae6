/*
 * Runs one spell-check session between a dialog listener and a background handler. runTask can
 * record the current word in the shared results list, then posts a SpellCheckTask to the
 * SpellHandler singleton. That task reaches the engine, language prefs, owner and results through
 * this object, and its outcome returns on the UI thread to the listener's doneSpellCheck. The
 * engine, prefs and context are built on first access. Message boxes for errors and retries call
 * back into the listener to end or restart the session.
 */
package com.lordedor.androidpc.common.spellchecker;

import android.content.Context;
import android.view.View;

import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.widget.MessageBoxButton;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;

import java.util.ArrayList;
import java.util.Vector;

public class SpellCheckManager
  implements SpellButtonIds
{
  public SpellEngine engine;
  public SpellLanguagePrefs config;
  public String word;
  public Context context;
  public SpellDataConnector owner;
  /**
   * Words the user chose to skip for the rest of the session; runTask appends to it and the
   * engine's word search receives it unchanged.
   */
  public Vector results;
  public SpellCheckListener listener;

  public SpellCheckManager(SpellDataConnector paramSpellDataConnector, SpellCheckListener paramSpellCheckListener)
  {
    this.owner = paramSpellDataConnector;
    this.results = new Vector();
    this.listener = paramSpellCheckListener;
  }

  /**
   * These static accessors let SpellCheckTask and UiUpdateRunnable reach this manager's state.
   */
  public static SpellDataConnector getOwner(SpellCheckManager paramSpellCheckManager)
  {
    return paramSpellCheckManager.owner;
  }

  public static Vector getResults(SpellCheckManager paramSpellCheckManager)
  {
    return paramSpellCheckManager.results;
  }

  /**
   * Stores the word the last task found, so a following mode 2 request can add it to results;
   * returns its argument unchanged.
   */
  public static String setWord(SpellCheckManager paramSpellCheckManager, String paramString)
  {
    paramSpellCheckManager.word = paramString;
    return paramString;
  }

  public static SpellCheckListener getListener(SpellCheckManager paramSpellCheckManager)
  {
    return paramSpellCheckManager.listener;
  }

  /**
   * Adds the word to the user dictionary and branches on the numeric result. 2 and 4 show an
   * information box. 7 saves the dictionary and moves to the next word with mode 1, but only when
   * save reports success. Any other result returns silently.
   */
  public void checkWord(String paramString)
  {
    UserDictionary localUserDictionary = this.engine.getConfig();
    int i = localUserDictionary.addWord(paramString);
    if ((i != 2) && (i != 4))
    {
      if ((i == 7) && (localUserDictionary.save()))
        runTask(1);
      return;
    }
    new MessageBox.Builder(getContext(), FrameEngine.getInstance().getFrame(), MessageBox.MessageBoxCategory.OkCategory, MessageBox.MessageBoxIconType.InformationType, SpellResources.getCaption2(getContext(), "{Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_MSGBOX_TITLE}"), SpellResources.getCaption2(getContext(), "{Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_MSGBOX_BODY}")).show();
  }

  /**
   * On first use the context comes from the listener and is cached, so calls made before
   * setContext still get one.
   */
  public Context getContext()
  {
    if (this.context == null)
      setContext(this.listener.getContext());
    return this.context;
  }

  /**
   * This getter and getConfig build their object from getContext on the first call and reuse it on
   * later calls.
   */
  public SpellEngine getEngine()
  {
    if (this.engine == null)
      this.engine = new SpellEngine(getContext());
    return this.engine;
  }

  public SpellLanguagePrefs getConfig()
  {
    if (this.config == null)
      this.config = new SpellLanguagePrefs(getContext());
    return this.config;
  }

  /**
   * A mode 2 word is stored before the busy check, so it is remembered even when the request is
   * dropped. While the handler is running a task, requests are discarded, not queued. Otherwise a
   * new SpellCheckTask carrying the mode is posted.
   */
  public void runTask(int mode)
  {
    // Mode 2 remembers the current word so later checks skip it
    if (mode == 2)
    {
      String str = this.word;
      if (str != null)
        this.results.add(new String(str));
    }
    SpellHandler localSpellHandler = SpellHandler.getInstance();
    if (localSpellHandler.isBusy())
      return;
    localSpellHandler.post(new SpellCheckTask(this, mode));
  }

  public void setContext(Context paramContext)
  {
    this.context = paramContext;
  }

  /**
   * The positive button ends the session through the listener; the context field is read directly,
   * not through getContext.
   */
  public void showErrorDialog()
  {
    String title = SpellResources.getCaption2(this.context, "{Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_MSGBOX_TITLE}");
    String message = SpellResources.getCaption2(this.context, "{Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_MSGBOX_BODY2}");
    MessageBox.Builder localBuilder = new MessageBox.Builder(this.context, FrameEngine.getInstance().getFrame(), MessageBox.MessageBoxCategory.OkCategory, MessageBox.MessageBoxIconType.ErrorType, title, message);
    localBuilder.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener()
    {
      @Override
      public void onButtonClick(MessageBoxButton paramMessageBoxButton, MessageBox.MessageBoxButtonType paramMessageBoxButtonType)
      {
        if (paramMessageBoxButtonType == MessageBox.MessageBoxButtonType.PositiveType)
          SpellCheckManager.this.listener.endSpellCheck();
      }
    });
    localBuilder.show();
  }

  /**
   * The box is built by hand with two buttons: yes restarts the check through the listener, no
   * ends the session.
   */
  public void showRetryDialog()
  {
    String title = SpellResources.getCaption2(this.context, "{Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_MSGBOX_TITLE}");
    String message = SpellResources.getCaption2(this.context, "{Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_MSGBOX_BODY}");
    String yesCaption = SpellResources.getCaption2(this.context, "{Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_MSGBOX_BTN_YES}");
    String noCaption = SpellResources.getCaption2(this.context, "{Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_MSGBOX_BTN_NO}");
    FrameEngine.getInstance().getFrame();
    MessageBox localMessageBox = new MessageBox(this.context);
    localMessageBox.setTitle(title);
    localMessageBox.setMessage(message);
    MessageBoxButton localMessageBoxButton1 = new MessageBoxButton(this.context);
    localMessageBoxButton1.setType(MessageBox.MessageBoxButtonType.PositiveType);
    localMessageBoxButton1.setCaption(yesCaption);
    localMessageBoxButton1.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View paramView)
      {
        SpellCheckManager.this.listener.restartSpellCheck();
      }
    });
    MessageBoxButton localMessageBoxButton2 = new MessageBoxButton(this.context);
    localMessageBoxButton2.setType(MessageBox.MessageBoxButtonType.NegativeType);
    localMessageBoxButton2.setCaption(noCaption);
    localMessageBoxButton2.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View paramView)
      {
        SpellCheckManager.this.listener.endSpellCheck();
      }
    });
    ArrayList<MessageBoxButton> localArrayList = new ArrayList<>();
    localArrayList.add(localMessageBoxButton1);
    localArrayList.add(localMessageBoxButton2);
    localMessageBox.setButtonItems(localArrayList);
    localMessageBox.show();
    localMessageBox.destroy();
  }

  /**
   * doneSpellCheck receives the task mode, the found word or null, and that word's suggestions.
   */
  public static abstract interface SpellCheckListener
  {
    public abstract void doneSpellCheck(int paramInt, String paramString, String[] paramArrayOfString);

    public abstract void endSpellCheck();

    public abstract Context getContext();

    public abstract void restartSpellCheck();
  }
}
