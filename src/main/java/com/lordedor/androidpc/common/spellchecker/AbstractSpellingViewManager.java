/*
 * Builds the spelling panel from a UX layout and wires its buttons, suggestion combo, replacement
 * edit and language list. It drives a SpellCheckManager over a SpellDataConnector that the
 * subclass supplies. The constructor runs init, which looks up the controls and creates the
 * connector and checker, and then addListener, which needs both. User actions go out through
 * doActor and runTask. Each result comes back through doneSpellCheck, which fills in the word, the
 * suggestions and the status icon and toggles the convert button. The panel is hidden through the
 * frame's menu bar on close or when checking ends.
 */
package com.lordedor.androidpc.common.spellchecker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IControlListener;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.engine.IActor;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.rallario.sdk.suitelib.R;

public abstract class AbstractSpellingViewManager implements IControlListener, Combo.OnComboItemSelectedActorListener, SpellCheckManager.SpellCheckListener,
        SpellButtonIds {

    /**
     * Cleared by the first non-null result, which relabels the skip button and makes the
     * replacement edit editable, a step done only once.
     */
    private boolean mIsFirst = true;
    protected Edit spellEdit;
    private Edit replaceEdit;
    protected Button skipBtn;
    private Button convertBtn;
    private Button closeBtn;
    protected Combo suggestCombo;
    private Label spellStatus;
    private Label statusIcon;
    private Label suggestLabel;
    private List langList;

    private IView spellingView;

    protected Context context;
    private IActor actor;

    private SpellDataConnector dataConnector;

    private SpellCheckManager spellChecker;

    /**
     * init must run before addListener, because the listeners read spellChecker and the controls
     * that init creates and looks up.
     */
    public AbstractSpellingViewManager(Context context, IActor actor) {
        this.actor = actor;
        this.context = context;
        init();
        addListener();
    }

    private void addListener() {
        skipBtn.setControlListener(this);
        convertBtn.setControlListener(this);
        closeBtn.setControlListener(this);
        suggestCombo.setOnComboItemSelectedActorListener(this);

        replaceEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

            }
        });

        replaceEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                event.getAction();

                return false;
            }
        });

        replaceEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Convert is enabled only when the replacement text is non-empty and the edit
                // reports itself editable; clearing the text disables it again.
                if (charSequence != null && !charSequence.toString().isEmpty()) {
                    boolean editable = replaceEdit.getEditable();
                    if (editable) {
                        convertBtn.setControlEnabled(true);
                    } else
                        convertBtn.setControlEnabled(false);
                } else
                    convertBtn.setControlEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        // Stored index 8 is shown in list row 0, and every other index k is shown in row k+1; for
        // example, stored 0 selects row 1. The selection listener below applies the inverse
        // mapping.
        int storedLangIdx = spellChecker.getConfig().getLanguageIndex();
        langList.setSelectedIndex(storedLangIdx == 8 ? 0 : storedLangIdx + 1);
        langList.setSelectListener(new List.OnSelectionChangedListener() {
            @Override
            public boolean onSelectionChanged(List list, int idx, boolean checked) {
                // Inverse of the mapping above: row 0 stores 8 and row 3 stores 2.
                int i = idx - 1;
                if (i < 0)
                    i = 8;

                spellChecker.getConfig().setLanguageIndex(i);
                return false;
            }

            @Override
            public void onRightClick(List list, int i) {

            }
        });
    }


    /**
     * A true result shows the status_03 icon with the RED caption, and false shows the status_02
     * icon with the YELLOW caption. The caption is set even if decoding the bitmap yields null,
     * and in that case the previous icon stays.
     */
    private void changeStatusResult(boolean result) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inScaled = true;
        String strCaption = "";
        Bitmap bitmap = null;
        if (result) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.sm_spell_status_03, opt);
            strCaption = getContext().getResources().getString(R.string.Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_STATUS_RED);
        } else {
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.sm_spell_status_02, opt);
            strCaption = getContext().getResources().getString(R.string.Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_STATUS_YELLOW);
        }

        if (bitmap != null) {
            statusIcon.setBitmap(bitmap);
        }

        spellStatus.setCaption(strCaption);
        statusIcon.invalidateView();
    }

    /**
     * Loads the panel layout and casts each looked-up control to its widget type, so the layout
     * must contain every id used here. Convert and the suggestion combo start disabled, and the
     * status starts with the status_01 icon and the BLUE caption.
     */
    private void init() {
        spellingView = Loader.getInstance().loadExtendedMenuBar(context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "p_common_spelling_view.xml"));

        spellEdit = (Edit) spellingView.findById(R.string.Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_CAPTION);
        replaceEdit = (Edit) spellingView.findById(R.id.IDC_EDIT_Spelling_ReplaceWidth);
        suggestCombo = (Combo) spellingView.findById(R.id.IDC_COMBO_Spelling_Suggestion);
        skipBtn = (Button) spellingView.findById(R.string.Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_PASS);
        suggestLabel = (Label) spellingView.findById(R.string.Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPELLER_MAIN_WORDLIST_STATIC);
        convertBtn = (Button) spellingView.findById(R.string.Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_CONVERT);
        closeBtn = (Button) spellingView.findById(R.string.IDS_FreeDrawClose);

        statusIcon = (Label) spellingView.findById(R.id.Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_SPELL_STATUS_ICON);
        spellStatus = (Label) spellingView.findById(R.id.Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_SPELL_STATUS_STR);

        langList = (List) spellingView.findById(R.string.Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_CHECK1);
        langList.setContainerType(Attribute.ContainerType.List);
        convertBtn.setControlEnabled(false);


        // Called from the base constructor, so a subclass override runs before the subclass's own
        // field initializers and constructor body.
        dataConnector = createDataConnector(actor);
        spellChecker = new SpellCheckManager(dataConnector, this);
        suggestCombo.setControlEnabled(false);

        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inScaled = true;

        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.sm_spell_status_01, opt);
        String strCaption = getContext().getResources().getString(R.string.Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_STATUS_BLUE);

        statusIcon.setBitmap(bitmap);
        spellStatus.setCaption(strCaption);
    }


    /**
     * Uses GONE rather than INVISIBLE, so the hidden combo and label give up their layout space.
     */
    public void changeVisibleSuggestView(boolean changeSuggestList) {
        int flag = changeSuggestList ? View.VISIBLE : View.GONE;
        suggestCombo.setControlVisible(flag);
        suggestLabel.setControlVisible(flag);
    }

    /**
     * Nulling the view makes a second call a no-op, and getSpellingView returns null afterwards.
     */
    public void destroy() {
        if (null != spellingView) {
            spellingView.destroy();
            spellingView = null;
        }
    }

    @Override
    public void doActor(String action, IControl control) {
        // Controls are matched by identity against the fields set in init.
        if (control == skipBtn) {
            spellChecker.runTask(1);
        } else if (control == convertBtn) {
            // Disabled before the replacement so a repeated tap cannot replace again until a later
            // result or text change re-enables it.
            convertBtn.setControlEnabled(false);
            String newWord = replaceEdit.getEditText();
            String oldWord = spellEdit.getEditText();

            // The word under check, shown in spellEdit, is replaced with whatever the user typed
            // or picked into replaceEdit.
            dataConnector.replaceWord(oldWord, newWord);
            spellChecker.runTask(3);
        } else if (control == closeBtn) {
            FrameEngine.getInstance().getFrame().getMenuBar().hideExpandView();
        }
    }

    @Override
    public void doneSpellCheck(int mode, String word, String[] sugArr) {
        if (word != null) {
            // Each shown word is passed to the connector's addWord before the controls are
            // refilled.
            dataConnector.addWord(word);
            suggestCombo.removeAllItems();
            spellEdit.setText(word);

            // Suggest가 하나라도 있는 경우
            if (sugArr.length > 0) {
                for (int j = 0; j < sugArr.length; ++j) {
                    suggestCombo.addItem(sugArr[j]);
                }
                // The first suggestion is preselected both in the combo and in the replacement
                // edit, and convert is enabled explicitly after the text is set.
                replaceEdit.setEditText(sugArr[0]);
                suggestCombo.setControlEnabled(true);
                suggestCombo.setSelectedIndex(0);
                convertBtn.setControlEnabled(true);
                changeStatusResult(true);
            } else {
                changeStatusResult(false);
                replaceEdit.setText("");
                suggestCombo.setControlEnabled(false);
                convertBtn.setControlEnabled(false);
            }

            if (mIsFirst) {
                String strNewCaption = SpellResources.getCaption2(context, "{Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_SKIP}");
                skipBtn.setCaption(strNewCaption);
                skipBtn.invalidateView();
                //첫로딩시에만 활성화하고 이후부터는 항상 활성화
                replaceEdit.setEditable(true);
                mIsFirst = false;
            }
        } else {
            if (dataConnector.isDone()) {
                spellChecker.showRetryDialog();
            } else {
                spellChecker.showErrorDialog();
            }
        }

        // With mode 3, convert is enabled again whenever suggestions exist; the null check covers
        // the null-word path, where sugArr may be absent.
        if (mode == 3) {
            if (sugArr != null) {
                if (sugArr.length > 0) {
                    convertBtn.setControlEnabled(true);
                }
            }
        }
    }

    @Override
    public void endSpellCheck() {
        FrameEngine.getInstance().getFrame().getMenuBar().hideExpandView();
    }

    @Override
    public void restartSpellCheck() {
    }

    @Override
    public Context getContext() {
        return context;
    }

    public IView getSpellingView() {
        return spellingView;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Reads the combo's selected index rather than the position argument and copies that
        // suggestion into the replacement edit.
        int sugInt = suggestCombo.getSelectedIndex();
        replaceEdit.setText(suggestCombo.getItem(sugInt));
    }

    /**
     * Supplies the connector that both the checker and the convert action work on; init calls it
     * during base construction.
     */
    public abstract SpellDataConnector createDataConnector(IActor actor);
}
