/*
 * Builds and drives the spell-check panel shown in the menu bar's expanded view. The constructor
 * loads the panel layout, looks up its widgets, gets a data connector from the subclass and builds
 * a SpellChecker2 on top of it, then wires listeners. The skip and replace buttons start checker
 * tasks 1 and 3. The checker reports back through doneSpellCheck, which fills in the current word,
 * the suggestion combo and the replacement field and updates the status icon and text. The
 * language list maps its rows to the checker state's language index with shifted numbering, and
 * both the close button and the end callback hide the expanded view.
 */
package com.lordedor.office.hwrite.editor.hwritelib.spellchecker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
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

public abstract class AbstractSpellingViewManager implements SpellDialogIds, IControlListener,
        Combo.OnComboItemSelectedActorListener, SpellChecker2.SpellCheckCallback {

    /**
     * True until the first word reaches doneSpellCheck; that first call relabels the skip button
     * and makes the replacement field editable, then clears the flag so this happens once.
     */
    private boolean mIsFirst = true;
    protected Context context;
    private IActor actor;
    private IView spellingView;
    protected Edit spellEdit;
    private Edit replaceEdit;
    protected Combo suggestCombo;
    private Label suggestLabel;
    private Label statusIcon;
    private Label spellStatus;

    private List langList;
    protected Button skipBtn;
    private Button convertBtn;
    private Button closeBtn;


    private SpellChecker2 spellChecker;
    /**
     * The same connector instance is handed to the checker, so replaceWord and restoreSelection
     * act on the document state the checker reads from.
     */
    private AbstractSpellingDlg.SpellDataConnector dataConnector;

    public AbstractSpellingViewManager(Context context, IActor actor) {
        this.actor = actor;
        this.context = context;
        // init must run before addListener, because the listeners and the initial language row use
        // the widgets and the spellChecker that init creates.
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
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                int keyAction = event.getAction();
                return false;
            }
        });
        replaceEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The convert button follows the replacement text, but only while the field is
                // editable; before the first word arrives the field is not editable, so typing
                // cannot enable convert.
                if (s != null && !s.toString().isEmpty() && replaceEdit.getEditable()) {
                    convertBtn.setControlEnabled(true);
                } else {
                    convertBtn.setControlEnabled(false);
                }
            }
        });
        // When the panel opens, the list shows the row for the language index stored in the
        // checker state.
        int storedIndex = spellChecker.getState().getLanguageIndex();
        // Row 0 stands for stored index 8, and every other row is the stored index plus one; for
        // example, stored 2 selects row 3 and stored 8 selects row 0.
        langList.setSelectedIndex(storedIndex == 8 ? 0 : storedIndex + 1);
        langList.setSelectListener(new List.OnSelectionChangedListener() {
            @Override
            public boolean onSelectionChanged(List list, int index, boolean isSelect) {
                // This inverts the mapping above: row 0 decrements to -1 and becomes index 8,
                // while row 3 becomes index 2.
                if (--index < 0) {
                    index = 8;
                }
                spellChecker.getState().setLanguageIndex(index);
                return false;
            }
            @Override
            public void onRightClick(List list, int index) {
            }
        });
    }

    /**
     * A true argument means suggestions were found and picks the sm_spell_status_03 icon with the
     * STATUS_RED string; false picks sm_spell_status_02 with STATUS_YELLOW. The icon is replaced
     * only when a bitmap was obtained, but the caption is always set.
     */
    private void changeStatusResult(boolean isFind) {
        Bitmap iconBm = null;
        String statusText = "";

        if (isFind) {

            iconBm = ((BitmapDrawable) this.getContext().getResources()
                    .getDrawable(R.drawable.sm_spell_status_03)).getBitmap();
            statusText = this
                    .getContext()
                    .getResources()
                    .getString(
                            R.string.Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_STATUS_RED);

        } else {

            iconBm = ((BitmapDrawable) this.getContext().getResources()
                    .getDrawable(R.drawable.sm_spell_status_02)).getBitmap();
            statusText = this
                    .getContext()
                    .getResources()
                    .getString(
                            R.string.Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_STATUS_YELLOW);

        }

        if (iconBm != null) {
            statusIcon.setBitmap(iconBm);
        }
        spellStatus.setCaption(statusText);
        statusIcon.invalidateView();
    }

    private void init() {
        // The layout is loaded as an extended menu bar from the UX XML path, and the casts below
        // require each id to resolve to a widget of the cast type.
        spellingView = Loader.getInstance().loadExtendedMenuBar(context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "p_common_spelling_view.xml"));
        spellEdit = (Edit)spellingView.findById(R.string.Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_CAPTION);
        replaceEdit = (Edit) spellingView.findById(R.id.IDC_EDIT_Spelling_ReplaceWidth);
        suggestCombo = (Combo) spellingView.findById(R.id.IDC_COMBO_Spelling_Suggestion);
        skipBtn = (Button) spellingView.findById(R.string.Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_PASS);
        suggestLabel = (Label) spellingView.findById(R.string.Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPELLER_MAIN_WORDLIST_STATIC);
        convertBtn = (Button) spellingView.findById(R.string.Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_CONVERT);
        closeBtn = (Button) spellingView.findById(R.string.IDS_FreeDrawClose);
        statusIcon = (Label) spellingView.findById(R.id.Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_SPELL_STATUS_ICON);
        spellStatus = (Label) spellingView.findById(R.id.Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_SPELL_STATUS_STR);
        langList = (List) spellingView.findById(R.string.Hwp___Group1___ActionGroup1___IDD_SPELL_CONFIG_IDC_CHECK1);
        langList.setContainerType(Attribute.ContainerType.WorkspaceItem);

        convertBtn.setControlEnabled(false);

        // createDataConnector is an abstract call made during the superclass constructor, so a
        // subclass implementation runs before the subclass's own fields and constructor body are
        // set up.
        dataConnector = createDataConnector(actor);
        spellChecker = new SpellChecker2(dataConnector, this);

        suggestCombo.setControlEnabled(false);

        // Initial status before any word is checked: the sm_spell_status_01 icon with the
        // STATUS_BLUE text.
        Bitmap iconBm = ((BitmapDrawable) this.getContext().getResources()
                .getDrawable(R.drawable.sm_spell_status_01)).getBitmap();
        final String statusText = this.getContext().getResources().
                getString(R.string.Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_STATUS_BLUE);
        statusIcon.setBitmap(iconBm);
        spellStatus.setCaption(statusText);
    }

    public void changeVisibleSuggestView(boolean isSuggest){
        // The combo and its label are always shown or hidden together, and hiding uses GONE so
        // they take no space.
        suggestCombo.setControlVisible(isSuggest ? View.VISIBLE : View.GONE);
        suggestLabel.setControlVisible(isSuggest ? View.VISIBLE : View.GONE);
    }

    public void destroy() {
        // The view is destroyed only once; later calls find it null and do nothing.
        if (spellingView != null) {
            spellingView.destroy();
            spellingView = null;
        }
    }

    @Override
    public void doActor(String actorName, IControl control) {
        if (control == skipBtn) {
            // Skip only starts checker task 1, and the next word comes back through
            // doneSpellCheck.
            spellChecker.startTask(1);
            return;
        } else if (control == convertBtn) {
            // Convert is disabled first so it stays off until doneSpellCheck or new typing enables
            // it. The replacement is applied through the connector before checker task 3 starts.
            convertBtn.setControlEnabled(false);
            final String replaceText = replaceEdit.getEditText();
            final String targetText = spellEdit.getEditText();
            dataConnector.replaceWord(targetText, replaceText);
            spellChecker.startTask(3);
            return;
        } else if (control == closeBtn) {
            FrameEngine.getInstance().getFrame().getMenuBar().hideExpandView();
        }
    }

    @Override
    public void doneSpellCheck(int type, String targetText, String[] suggestList) {
        // A non-null word means the checker found one; the selection is restored to it and the
        // combo is cleared before being refilled, so earlier suggestions never linger.
        if (targetText != null) {
            dataConnector.restoreSelection(targetText);
            suggestCombo.removeAllItems();
            spellEdit.setText(targetText);
            if (suggestList.length > 0) {
                for(int i = 0 ; i < suggestList.length ; i++) {
                    suggestCombo.addItem(suggestList[i]);
                }
                // The first suggestion becomes the default replacement and combo index 0 is
                // selected to match, so convert can act at once.
                replaceEdit.setEditText(suggestList[0]);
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
            // One-time switch after the first word: the skip button takes the SKIP caption and the
            // replacement field becomes editable.
            if (mIsFirst) {
                String pass = SpellResourceUtil.getCaption(context, "{Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_SKIP}");
                skipBtn.setCaption(pass);
                skipBtn.invalidateView();
                replaceEdit.setEditable(true);
                mIsFirst = false;
            }
        } else {
            // With no word left, isFinished chooses the restart dialog; otherwise the end dialog
            // is shown, and a connector that always reports false always gets the end dialog.
            if (dataConnector.isFinished()) {
                spellChecker.showRestartDialog();
            } else {
                spellChecker.showEndDialog();
            }
        }
        // After a replace task (type 3) that returned suggestions, convert is re-enabled even when
        // no word came back.
        if ((3 == type) && (suggestList != null)
                && (suggestList.length > 0)) {
            convertBtn.setControlEnabled(true);
        }
    }

    @Override
    public void endSpellCheck() {
        FrameEngine.getInstance().getFrame().getMenuBar().hideExpandView();
    }

    @Override
    public Context getContext() {
        return context;
    }

    public IView getSpellingView(){
        return spellingView;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The text is read from the combo's own selected index rather than the position argument.
        // Setting it in the replacement field fires the text watcher, which enables convert when
        // the field is editable.
        int idx = suggestCombo.getSelectedIndex();
        replaceEdit.setText(suggestCombo.getItem(idx));
    }

    @Override
    public void restartSpellCheck() {
    }

    public abstract AbstractSpellingDlg.SpellDataConnector createDataConnector(IActor actor);

}
