/*
 * Runs the spreadsheet hyperlink dialog, which lets the user build a link in one of three modes,
 * indexed 0 to 2: a web address, a sheet cell or defined name, or an e-mail address. Callers run
 * init, getControls, addListener and show in that order. init loads the layout and the parameter
 * set, and getControls binds the widgets and fills them from that set through modifyHyperlinkInfo.
 * Switching modes goes through OnWhichIconList, which keeps per-mode title and path text in
 * editTitles and editPaths. onOK writes the chosen address and display text back into the set and
 * executes the actor, while Cancel releases it.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.Data;
import com.lordedor.androidpc.common.control.widget.DataSource;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.common.HncParameterArray;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.lordedor.office.hcell.editor.hcelllib.util.ResourceStringUtil;
import com.rallario.sdk.suitelib.R;

import java.util.ArrayList;

public class HyperlinkDlg extends HclDialog implements
        View.OnClickListener, List.OnSelectionChangedListener, CompoundButton.OnCheckedChangeListener, Combo.OnComboItemSelectedActorListener {

    /**
     * Prefix added to e-mail addresses by the mail button and the address text watcher, and
     * skipped past when an existing mail link is parsed.
     */
    public static final String EMAIL_APPEND_PREFEIX = "mailto:";
    private boolean isPhone;
    private boolean m_bIsInitTitle = false;
    /**
     * Sheet-mode sub-choice: 0 targets a cell on a sheet, 1 targets a defined name.
     * fillSheetListContents and onOK branch on it.
     */
    private int m_nSelectCellRadio = 0;
    public String m_strToolTip = "";
    /**
     * Mode currently shown, always one of the three ID_ICON_CTRL_* values. It indexes editTitles
     * and editPaths and picks the panel in updateUIHyperLinkDlg.
     */
    private int m_nWhichIconList = 0;
    /**
     * Mode indices match the order of the selector items, and the set stores each as index + 1.
     */
    private static final int ID_ICON_CTRL_ONE = 0;
    private static final int ID_ICON_CTRL_TWO = 1;
    private static final int ID_ICON_CTRL_THREE = 2;
    /**
     * These values equal Android's View.VISIBLE (0) and View.GONE (8), so a hidden panel takes no
     * layout space.
     */
    private static final int VISIBLE_SHOW = 0;
    private static final int VISIBLE_HIDE = 8;
    /**
     * Per-mode memory, indexed by mode, so text typed in one mode comes back when the user returns
     * to it. Slots may stay null until a mode is first used.
     */
    private String[] editTitles = new String[3];
    private String[] editPaths = new String[3];
    private String m_wstrTitle;
    private boolean m_isLocalFileLink;
    /**
     * Filled by fillLinkListContents with up to 128 non-empty history URLs.
     */
    private ArrayList<String> UrlHistoryArray = new ArrayList<>();
    private List hyperLinkTargetList;
    private Combo hyperLinkTargetCombo;
    private Label labelTitle;
    private Edit editLinkTitle;
    private Edit editLinkPath;
    private LinearPanel sheetScroll;
    private Label labelCellEditTitle;
    private Edit editCellEditTitle;
    private Label labelSelectionSheet;
    private Radio radioSheet;
    private Radio radioName;
    private List sheetList;
    private Label labelEmailAddress;
    private Edit editEmailAddress;
    private Label labelEmailSubject;
    private Edit editEmailSubject;
    private DialogButton ok;
    private DialogButton cancel;
    private Button httpBtn;
    private Button mailBtn;
    private Button add;
    private LinearPanel linearWeb;
    private LinearPanel linearSheet;
    private LinearPanel linearMail;

    /**
     * Called when the mode selector changes. m_nWhichIconList still holds the previous mode here,
     * so the current edit texts are saved into that mode's slots before the new index is read.
     */
    private void OnWhichIconList() {

        Log.d("App", "HyperlinkDlg::OnWhichIconList");

        editTitles[m_nWhichIconList] = editLinkTitle.getText().toString();
        editPaths[m_nWhichIconList] = editLinkPath.getText().toString();

        editLinkTitle.setText(editTitles[m_nWhichIconList].toString());

        // The phone layout uses a combo and the tablet layout a list, so the selection is read
        // from whichever one getControls bound.
        int sIndex;
        if (isPhone) {
            sIndex = hyperLinkTargetCombo.getSelectedIndex();
        } else {
            sIndex = hyperLinkTargetList.getSelectedIndex();
        }

        // The new mode's stored path is put back into the field that mode uses: the link path edit
        // for web, the cell edit for sheet. Mail just focuses its address field with the caret at
        // the end.
        switch (sIndex) {
            case ID_ICON_CTRL_ONE:
                m_nWhichIconList = ID_ICON_CTRL_ONE;
                if (editPaths[ID_ICON_CTRL_ONE] != null) {
                    editLinkPath.setText(editPaths[ID_ICON_CTRL_ONE].toString());
                    editLinkPath.requestFocus();
                    editLinkPath.setSelection(editLinkPath.getText().length());
                }
                break;

            case ID_ICON_CTRL_TWO:
                m_nWhichIconList = ID_ICON_CTRL_TWO;
                makeSheetRange(null);
                _SetShowTitle(null, m_nWhichIconList);
                if (editPaths[m_nWhichIconList] != null) {
                    editCellEditTitle.setText(editPaths[m_nWhichIconList].toString());
                }
                break;

            case ID_ICON_CTRL_THREE:
                m_nWhichIconList = ID_ICON_CTRL_THREE;
                editEmailAddress.requestFocus();
                editEmailAddress.setSelection(editEmailAddress.getText().length());
                break;
        }
        // Shows the matching panel and refreshes the OK state for the new mode.
        updateUIHyperLinkDlg();
    }

    /**
     * Writes a title into a mode slot only before modifyHyperlinkInfo sets m_bIsInitTitle, and
     * only for a non-null title.
     */
    private void _SetShowTitle(String wstrTitle, int ListIndex) {
        Log.d("App", "HyperlinkDlg::_SetShowTitle");

        if (m_bIsInitTitle == false) {
            if (wstrTitle != null) {
                editTitles[ListIndex] = wstrTitle;
            }
        }
    }

    /**
     * Dispatches on the stored mode, not the selector, so callers must update m_nWhichIconList
     * first. It ends by recomputing whether OK is enabled.
     */
    private void updateUIHyperLinkDlg() {

        Log.d("App", "HyperlinkDlg::updateUIHyperLinkDlg");

        switch (m_nWhichIconList) {
            case ID_ICON_CTRL_ONE:
                initWebpageList();
                break;
            case ID_ICON_CTRL_TWO:
                initSheetAndDefinednameList();
                break;
            case ID_ICON_CTRL_THREE:
                initEMail();
                break;
            default:
                break;
        }
        onUpdateOKBtn();
    }

    /**
     * Shows only the web panel, hides the other two, and re-enables the path edit that
     * defined-name mode may have disabled.
     */
    private void initWebpageList() {
        Log.d("App", "HyperlinkDlg::initWebpageList");
        linearWeb.setControlVisible(VISIBLE_SHOW);
        linearSheet.setControlVisible(VISIBLE_HIDE);
        linearMail.setControlVisible(VISIBLE_HIDE);
        editLinkPath.setControlEnabled(true);

        String text = editLinkTitle.getText().toString();
        editLinkTitle.setText(text);
    }

    /**
     * Queries a browser history content provider and appends each non-empty url column value to
     * UrlHistoryArray. It stops once 128 such URLs are counted. A missing url column adds nothing.
     * Any exception is printed and swallowed, so the dialog still opens without history.
     */
    private void fillLinkListContents() {
        Log.d("App", "HyperlinkDlg::fillLinkListContents");
        try {
            Uri myQuery = Uri.parse("content://com.sec.android.app.sbrowser.browser/history");
            Cursor c = context.getContentResolver().query(myQuery, null, null, null, null);
            if (c != null) {
                try {
                int urlIdx = c.getColumnIndex("url");
                int titleIdx = c.getColumnIndex("title");
                if (urlIdx >= 0) {
                    // Moving to -1 places the cursor before the first row, so the first moveToNext
                    // lands on row 0.
                    c.moveToPosition(-1);
                    int nCount = 0;
                    while (c.moveToNext()) {
                        String url = c.getString(urlIdx);

                        if (url != null && !url.isEmpty()) {
                            nCount++;
                            UrlHistoryArray.add(url);
                            String title;
                            if (titleIdx >= 0) {
                                title = c.getString(titleIdx);
                            }

                            Label item = new Label(context, FrameEngine.getInstance().getSkin());
                            item.setContainerType(Attribute.ContainerType.Dialog);
                            item.setCaption(url);

                            if (nCount >= 128)
                                break;
                        }
                    }
                }
                } finally {
                    // The cursor is closed in finally so it is released even when reading a row
                    // throws.
                    c.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the sheet panel and checks the radio for the stored sub-choice. If the radio listener
     * is attached, checking it refills the sheet list through onCheckedChanged.
     */
    private void initSheetAndDefinednameList() {
        Log.d("App", "HyperlinkDlg::initSheetAndDefinednameList");
        linearSheet.setControlVisible(VISIBLE_SHOW);
        linearWeb.setControlVisible(VISIBLE_HIDE);
        linearMail.setControlVisible(VISIBLE_HIDE);

        switch (m_nSelectCellRadio) {
            case 0:
                radioSheet.setControlChecked(true);
                break;
            case 1:
                radioName.setControlChecked(true);
                break;
        }
        String text = editLinkTitle.getText().toString();
        editLinkTitle.setText(text);

        // An empty cell field gets the default cell text, so switching to sheet mode never leaves
        // the cell target blank.
        if (editCellEditTitle.getText().length() <= 0) {
            String str = context.getResources().getString(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_DEFAULT_CELL);
            editCellEditTitle.setText(str);
        }
    }

    /**
     * With null it does nothing and reports false. With a range it reads the selected list item's
     * text and returns true.
     */
    private boolean makeSheetRange(String wstrRange) {

        Log.d("App", "HyperlinkDlg::makeSheetRange");

        if (wstrRange != null) {

            int nSel = sheetList.getSelectedIndex();
            View sheetView = sheetList.getChildAt(nSel);
            Label sheetItem = (Label) ControlUtil.toControl(sheetView);
            String text = ((Label.LabelImpl) sheetItem.getNativeWidget()).getText().toString();
            wstrRange = text;

            if (m_nSelectCellRadio == 0) {
                wstrRange.concat("!");
                wstrRange.concat(editPaths[ID_ICON_CTRL_TWO].toString());
            }
        }
        return wstrRange != null;
    }

    private void initEMail() {
        linearMail.setControlVisible(VISIBLE_SHOW);
        linearWeb.setControlVisible(VISIBLE_HIDE);
        linearSheet.setControlVisible(VISIBLE_HIDE);
        editLinkPath.setControlEnabled(true);
        String text = editLinkTitle.getText().toString();
        editLinkTitle.setText(text);
    }

    private void initControls() {
        Log.d("App", "HyperlinkDlg::initControls");
        DataSource hyperlinkData = new DataSource("HyperlinkMenuList", null, 0, 0);
        Data Item_data = new Data();
        Item_data.setCaption(context.getResources().getString(
                R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_HYLINK_ICONLIST_ONE));
        hyperlinkData.add(Item_data);
        Item_data = new Data();
        Item_data.setCaption(context.getResources().getString(
                R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_HYLINK_ICONLIST_TWO));
        hyperlinkData.add(Item_data);
        Item_data = new Data();
        Item_data.setCaption(context.getResources().getString(
                R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_HYLINK_ICONLIST_THREE));
        hyperlinkData.add(Item_data);

        editLinkPath.requestFocus();
        editLinkPath.setSelection(editLinkPath.getText().length());
    }

    /**
     * Fills the dialog from an existing link in the set. It returns early, leaving the defaults
     * from getControls, when item 16386, 16387 or 16388 exists but holds an empty string.
     */
    private void modifyHyperlinkInfo(int iLinkTypeSimple) {

        Log.d("App", "HyperlinkDlg::modifyHyperlinkInfo");

        if (set.itemExists(16386)
                && set.getString(
                16386).isEmpty())
            return;
        if (set.itemExists(16387)
                && set.getString(
                16387).isEmpty())
            return;
        if (set.itemExists(16388)
                && set.getString(
                16388).isEmpty())
            return;

        // The stored type is 1-based. For example, type 3 gives mode 2 (mail), while type 0 or 5
        // falls outside 0 to 2 and is reset to the web mode.
        m_nWhichIconList = iLinkTypeSimple - 1;

        if (m_nWhichIconList < 0 || m_nWhichIconList > 2) {
            m_nWhichIconList = 0;
        }

        String wstrLinkPath = set.getString(16386);
        m_wstrTitle = set.getString(16388);

        // A non-empty stored title is copied into every mode's slot, so it is kept whichever mode
        // the user switches to.
        if (m_wstrTitle.length() != 0) {
            m_bIsInitTitle = true;

            editTitles[ID_ICON_CTRL_THREE] = m_wstrTitle;
            editTitles[ID_ICON_CTRL_TWO] = m_wstrTitle;
            editTitles[ID_ICON_CTRL_ONE] = m_wstrTitle;
        }

        // From here on _SetShowTitle and onSelectDefinedName no longer overwrite titles.
        m_bIsInitTitle = true;

        if (isPhone) {
            hyperLinkTargetCombo.setSelectedIndex(m_nWhichIconList);
        } else {
            hyperLinkTargetList.setSelectedIndex(m_nWhichIconList);
        }

        fillLinkListContents();

        // The sheet mode fills its list itself below, after it has chosen the sub-choice, so this
        // call is skipped for that mode.
        if (m_nWhichIconList != ID_ICON_CTRL_TWO) {
            fillSheetListContents();
        }

        switch (m_nWhichIconList) {
            case ID_ICON_CTRL_ONE:
                String wstrTmp = wstrLinkPath;
                editPaths[m_nWhichIconList] = wstrTmp;

                if (editPaths[m_nWhichIconList] != null) {
                    editLinkPath.setText(editPaths[m_nWhichIconList].toString());
                }
                break;
            case ID_ICON_CTRL_TWO:
                String wstrSheet = null;
                String wstrRange = null;
                // A path such as "Sheet1!B4" splits at the first '!' into sheet "Sheet1" and range
                // "B4".
                if (wstrLinkPath.contains("!")) {
                    wstrSheet = wstrLinkPath.substring(0, wstrLinkPath.indexOf('!'));
                    wstrRange = wstrLinkPath.substring(wstrLinkPath.indexOf('!') + 1);
                }

                // A known sheet name selects cell mode. Otherwise the path is treated as a defined
                // name, and the whole path is used for both the list lookup and the edit text.
                if (wstrSheet != null && choiceSheetList(wstrSheet))
                    m_nSelectCellRadio = 0;
                else {
                    m_nSelectCellRadio = 1;
                    wstrSheet = wstrLinkPath;
                    wstrRange = wstrSheet;
                }

                fillSheetListContents();
                int index = sheetList.findItemIndex(wstrSheet);
                sheetList.setSelectedIndex(index);

                editPaths[m_nWhichIconList] = wstrRange;

                if (editPaths[m_nWhichIconList] != null) {
                    editCellEditTitle.setText(editPaths[m_nWhichIconList].toString());
                }
                break;
            case ID_ICON_CTRL_THREE:

                String wstrMailAddress = null;
                String wstrMailSubject = null;
                if (wstrLinkPath.contains("?")) {
                    wstrMailAddress = wstrLinkPath.substring(0, wstrLinkPath.indexOf('?'));
                    wstrMailSubject = wstrLinkPath.substring(wstrLinkPath.indexOf('?') + 1);
                } else {
                    wstrMailAddress = wstrLinkPath;
                    wstrMailSubject = "";
                }

                // indexOf returns -1 when the character is missing, so the +1 turns it into 0 and
                // the whole string is kept. Without '?', the address starts from the full path and
                // the subject is empty.
                String address = wstrMailAddress.substring(wstrMailAddress.indexOf(':') + 1);
                editPaths[m_nWhichIconList] = address;
                editEmailAddress.setText(address);

                // Keeps only the text after the first '=', so "subject=Hi" shows "Hi" in the
                // subject field.
                String subject = wstrMailSubject.substring(wstrMailSubject.indexOf('=') + 1);
                editEmailSubject.setText(subject);
                break;
            default:
                break;
        }

        // The title for the chosen mode is restored before the panel is updated, so OK is computed
        // against it.
        editLinkTitle.setText(editTitles[m_nWhichIconList].toString());
        updateUIHyperLinkDlg();
    }

    /**
     * Searches the sheet names in item 16391 for an exact, case-sensitive match. On a hit it
     * selects the same index in sheetList, which works because onSelectCell adds list items in
     * that same array order. Returns whether the name was found.
     */
    private boolean choiceSheetList(String aWstrSheet) {
        Log.d("App", "HyperlinkDlg::choiceSheetList");

        HncParameterArray propArray = set.getItemArray(16391);

        boolean isExist = false;
        int numSheet = propArray.getCount();
        for (int index = 0; index < numSheet; index++) {
            String sheetName = propArray.getString(index);
            if (aWstrSheet.equals(sheetName)) {
                isExist = true;
                if (sheetList.getCount() != 0) {
                    sheetList.setSelectedIndex(index);
                }
                break;
            }
        }

        return isExist;
    }

    /**
     * Rebuilds the sheet list for the current sub-choice: sheet names in cell mode, defined names
     * in name mode.
     */
    private void fillSheetListContents() {
        Log.d("App", "HyperlinkDlg::fillSheetListContents");
        switch (m_nSelectCellRadio) {
            case 0:
                onSelectCell(true);
                break;
            case 1:
                onSelectDefinedName(true);
                break;
            default:
                break;
        }
    }

    /**
     * Called from show, so the tooltip reflects item 16387 as it is just before display. onOK
     * writes it back unchanged unless the description dialog replaced it.
     */
    public void initData() {
        m_strToolTip = set.getString(16387);
    }

    /**
     * Opens the description dialog with this dialog as parent, running the same init, getControls,
     * addListener, show sequence this class requires.
     */
    public void Add() {
        HyperlinkDescriptionDlg descriptionDlg = new HyperlinkDescriptionDlg();
        descriptionDlg.setParentDlg(this);
        descriptionDlg.init();
        descriptionDlg.getControls();
        descriptionDlg.addListener();
        descriptionDlg.show();
    }

    /**
     * OK is enabled only when both the display title and the mode's target field contain non-blank
     * text after trimming. For example, a title of "  " disables it. The mode is read from the
     * selector rather than m_nWhichIconList.
     */
    private void onUpdateOKBtn() {

        Log.d("App", "HyperlinkDlg::onUpdateOKBtn");

        int sIndex;
        if (isPhone) {
            sIndex = hyperLinkTargetCombo.getSelectedIndex();
        } else {
            sIndex = hyperLinkTargetList.getSelectedIndex();
        }

        switch (sIndex) {
            case ID_ICON_CTRL_ONE:
                ok.setEnabled( !(editLinkTitle.getText().toString().trim().isEmpty() ||
                        editLinkPath.getText().toString().trim().isEmpty()) );
                break;
            case ID_ICON_CTRL_TWO:
                ok.setEnabled( !(editLinkTitle.getText().toString().trim().isEmpty() ||
                        editCellEditTitle.getText().toString().trim().isEmpty()) );
                break;
            case ID_ICON_CTRL_THREE:
                ok.setEnabled( !(editLinkTitle.getText().toString().trim().isEmpty() ||
                        editEmailAddress.getText().toString().trim().isEmpty()) );
                break;
            default:
                ok.setEnabled(true);
                break;
        }
    }

    /**
     * Builds the link from the current mode's fields, stores it in the set, runs the actor and
     * closes the dialog. Invalid characters abort before anything is written, leaving the dialog
     * open.
     */
    private void onOK() {

        Log.d("App", "HyperlinkDlg::onOK");

        if (checkSupplementString()) return;

        int sIndex = m_nWhichIconList;

        editTitles[sIndex] = editLinkTitle.getText().toString();
        editPaths[sIndex] = editLinkPath.getText().toString();

        // The set stores the mode as index + 1, for example 3 for mail, except when
        // m_isLocalFileLink is set, which forces 1.
        if (m_isLocalFileLink)
            set.setInt(16385, 5, 1);
        else
            set.setInt(16385, 5, sIndex + 1);

        boolean bApplyShowAsLinkText = true;
        // When item 16389 equals 1 the display text is left as it is, and only the address is
        // written.
        if (set.getInt(16389) == 1)
            bApplyShowAsLinkText = false;

        set.setString(16387, m_strToolTip);

        String wstrAddress = null;
        switch (m_nWhichIconList) {
            case ID_ICON_CTRL_ONE:
                wstrAddress = editLinkPath.getText().toString();
                set.setString(16386, wstrAddress);
                if (bApplyShowAsLinkText)
                    set.setString(16388, editLinkTitle.getText().toString());
                break;

            case ID_ICON_CTRL_TWO: {

                List.IListItem sheetItem = sheetList.getListItem(sheetList.getSelectedIndex());
                if (sheetItem != null) {
                    String sheet = sheetItem.getCaption();

                    // In cell mode the address becomes sheet, '!', cell, for example "Sheet1!A1".
                    // In name mode it is just the selected name.
                    if (m_nSelectCellRadio == 0) {
                        sheet = sheet.concat("!").concat(editCellEditTitle.getEditText());
                    }

                    if (makeSheetRange(sheet))
                        set.setString(16386, sheet);
                }

                if (bApplyShowAsLinkText)
                    set.setString(16388, editLinkTitle.getText().toString());
            }
            break;
            case ID_ICON_CTRL_THREE:
                String wstrSubject = context.getResources().getString(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_HYL_MAIL_SUBJECT);
                String wstrMailAddress = "".concat(editEmailAddress.getText().toString()).concat("?").concat(wstrSubject).concat("=").concat(editEmailSubject.getText().toString());
                set.setString(16386, wstrMailAddress);
                if (bApplyShowAsLinkText)
                    set.setString(16388, editLinkTitle.getText().toString());
                break;
            default:
                break;
        }

        // The set, now holding the edited items, is handed to the actor before the dialog closes.
        actor.execute(set);

        dialog.dismiss();
    }

    @Override
    public void init() {
        Log.d("App", "HyperlinkDlg::init");

        context = actor.getContext();
        set = actor.getDefault();
        isPhone = FrameEngine.getInstance().getSkin().isPhoneUI();

        if (isPhone) {
            dialog = Loader.getInstance().loadDialog(context,
                    FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "p_hcell_hyperlink_dlg.xml"));
        } else {
            dialog = Loader.getInstance().loadDialog(context,
                    FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "hcell_hyperlink_dlg.xml"));
        }
    }

    @Override
    public void getControls() {
        Log.d("App", "HyperlinkDlg::getControls");
        if (isPhone) {
            hyperLinkTargetCombo = (Combo) findById("{HCell___HclActionBase___ActionBase___IDD_HYPERLINK_CAPTION}");
        } else {
            hyperLinkTargetList = (List) findById(R.id.IDC_HYPERLINK_LIST);
        }
        labelTitle = (Label) findById(R.id.IDC_STC_EDIT_TITLE);
        editLinkTitle = (Edit) findById(R.id.IDC_EDIT_LINK_TITLE);
        editLinkPath = (Edit) findById(R.id.IDC_EDIT_LINK_PATH);
        sheetScroll = (LinearPanel) findById(R.id.IDC_SCROLL_SHEET);
        labelCellEditTitle = (Label) findById(R.id.IDC_STC_CELLEDIT_TITLE);
        editCellEditTitle = (Edit) findById(R.id.IDC_EDIT_CELLEDIT_TITLE);
        labelSelectionSheet = (Label) findById(R.id.IDC_STC_SELECTINSHEET);
        radioSheet = (Radio) findById(R.id.IDC_RADIO_SHEET);
        radioName = (Radio) findById(R.id.IDC_RADIO_NAME);
        sheetList = (List) findById(R.id.IDC_LIST_SHEET);
        labelEmailAddress = (Label) findById(R.id.IDC_STC_MAILADDR);
        editEmailAddress = (Edit) findById(R.id.IDC_EDIT_MAILADDR);
        labelEmailSubject = (Label) findById(R.id.IDC_STC_MAIL_SUBJECT);
        editEmailSubject = (Edit) findById(R.id.IDC_EDIT_MAIL_SUBJECT);
        ok = (DialogButton) findById(R.id.IDC_Ok);
        cancel = (DialogButton) findById(R.id.IDC_Cancel);
        httpBtn = (Button) findById("{HCell___HclActionBase___ActionBase___IDD_HYPERLINK_IDC_HYLINK_ICONLIST}");
        mailBtn = (Button) findById("{HCell___HclActionBase___ActionBase___IDD_HYPERLINK_IDC_BTN_WEB}");
        add = (Button) findById(R.id.IDC_BTN_DESCRIPTION);

        linearWeb = (LinearPanel) findById("{HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_HYLINK_ICONLIST_ONE}");
        linearSheet = (LinearPanel) findById("{HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_HYLINK_ICONLIST_TWO}");
        linearMail = (LinearPanel) findById("{HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_HYLINK_ICONLIST_THREE}");

        // Without item 16389, a selected cell starts every mode with an empty, editable title.
        // Otherwise every mode gets a fixed display text and the title field is disabled.
        if (!set.itemExists(16389)) {
            String text;
            boolean isSelectCell = ((HCell) FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.hclView.IsCellSelected();
            if (isSelectCell) {
                text = "";
                editTitles[ID_ICON_CTRL_THREE] = text;
                editTitles[ID_ICON_CTRL_TWO] = text;
                editTitles[ID_ICON_CTRL_ONE] = text;
                editLinkTitle.setEnabled(true);
            } else {
                text = context.getResources().getString(
                        R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_HYPERLINK_DISPTXT);
                editTitles[ID_ICON_CTRL_THREE] = text;
                editTitles[ID_ICON_CTRL_TWO] = text;
                editTitles[ID_ICON_CTRL_ONE] = text;
                editLinkTitle.setEnabled(false);
            }
            editLinkTitle.setText(text);
        }

        // The link type in item 16385 decides which mode opens first.
        initControls();

        int iLinkTypeSimple = set.getInt(16385);

        modifyHyperlinkInfo(iLinkTypeSimple);
    }

    @Override
    public void addListener() {
        Log.d("App", "HyperlinkDlg::addListener");

        if (isPhone) {
            hyperLinkTargetCombo.setOnComboItemSelectedActorListener(this);
        } else {
            hyperLinkTargetList.setSelectListener(this);
        }

        editLinkTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onUpdateOKBtn();
            }
        });

        final HCell hcell = (HCell) FrameEngine.getInstance().getFrameActivity();

        editLinkPath.setOnKeyListener(new View.OnKeyListener() {
            public String httpPrefix = "http://";

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Returning false leaves the key event to the default handling.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    String url = editLinkPath.getText().toString();
                    if (!hcell.isSoftKeyboardMode() && url.equalsIgnoreCase("www.")) {
                        editLinkPath.setText(httpPrefix + url);
                        editLinkPath.setSelection(httpPrefix.length() + url.length());
                    }
                }
                return false;
            }
        });

        editLinkPath.addTextChangedListener(new TextWatcher() {
            public String httpPrefix = "http://";

            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String url = s.toString();
                // The soft-keyboard counterpart of the key listener, since soft keyboards may not
                // send key events. Each path is gated on the keyboard mode, so only one of them
                // adds the prefix.
                if (hcell.isSoftKeyboardMode() && url.equalsIgnoreCase("www.")) {
                    editLinkPath.setText(httpPrefix + url);
                    editLinkPath.setSelection(httpPrefix.length() + s.length());
                }
                onUpdateOKBtn();
            }
        });

        editCellEditTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onUpdateOKBtn();
            }
        });

        editEmailAddress.addTextChangedListener(new TextWatcher() {
            // Length seen on the previous change, used to add the prefix only while the text is
            // growing, not while it is being deleted.
            public int lastLength;

            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                int length = s.length();
                if (length == 0) {
                    ok.setControlEnabled(false);
                } else {
                    // While the text is under 6 characters and not shrinking, "mailto:" is put in
                    // front. The resulting text is at least 7 long, so the nested change this
                    // setText triggers does not add it again.
                    if (length < 6 && lastLength <= length) {
                        String tmp = HyperlinkDlg.EMAIL_APPEND_PREFEIX + s;
                        editEmailAddress.setText(tmp);
                        editEmailAddress.setSelection(editEmailAddress.getText().length());
                    }
                    ok.setControlEnabled(true);
                }
                lastLength = length;
            }

            @Override
            public void afterTextChanged(Editable s) {
                onUpdateOKBtn();
            }
        });

        // The description button is only wired when the loaded layout contains it.
        if (add != null) {
            add.setContainerType(Attribute.ContainerType.Dialog);
            add.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Add();
                }
            });
        }

        radioName.setOnCheckedChangeListener(this);
        radioSheet.setOnCheckedChangeListener(this);

        ok.setOnClickListener(this);
        cancel.setOnClickListener(this);
        httpBtn.setOnClickListener(this);
        mailBtn.setOnClickListener(this);
    }

    @Override
    public void show() {
        initData();

        Log.d("App", "HyperlinkDlg::show");

        if (dialog != null) {
            int inputType = editLinkPath.getInputType();
            inputType = inputType & ~InputType.TYPE_TEXT_FLAG_CAP_SENTENCES;
            editLinkPath.setInputType(inputType);
            dialog.showAtLocation(
                    FrameEngine.getInstance().getFrame(),
                    Gravity.CENTER, 0, 0);
        }
    }

    @Override
    public void onClick(View v) {
        Log.d("App", "HyperlinkDlg::onClick");
        if (v == ok) {
            onOK();
        } else if (v == cancel) {
            actor.release();
            dialog.dismiss();
        } else if (v == httpBtn) {
            String url = editLinkPath.getEditText();
            int end = editLinkPath.getSelectionEnd();
            if (!url.startsWith("http://")) {
                url = "http://" + url;
                editLinkPath.setEditText(url);
                editLinkPath.setSelection("http://".length() + end);
            }
        } else if (v == mailBtn) {
            String email = editEmailAddress.getEditText();
            int end = editEmailAddress.getSelectionEnd();
            // Same as the http button but with the mailto prefix, so the caret moves by 7.
            if (!email.startsWith(EMAIL_APPEND_PREFEIX)) {
                email = EMAIL_APPEND_PREFEIX + email;
                editEmailAddress.setEditText(email);
                editEmailAddress.setSelection(EMAIL_APPEND_PREFEIX.length() + end);
            }
        }
    }

    @Override
    public boolean onSelectionChanged(List list, int index, boolean changed) {
        Log.d("App", "HyperlinkDlg::onSelectionChanged");
        if(!isPhone) {
            if (list == hyperLinkTargetList) {
                OnWhichIconList();
            }
        }
        return false;
    }

    @Override
    public void onRightClick(List list, int index) {

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Log.d("App", "HyperlinkDlg::onCheckedChanged");
        if (buttonView == ControlUtil.toView(radioSheet)) {
            if (isChecked) {
                onSelectCell(isChecked);
                editCellEditTitle.setControlEnabled(true);
            }
        } else if (buttonView == ControlUtil.toView(radioName)) {
            if (isChecked){
                onSelectDefinedName(isChecked);
                editCellEditTitle.setControlEnabled(false);
            }
        }
    }

    /**
     * Switches to cell mode and rebuilds the list from the sheet names in item 16391, in array
     * order. It then selects the sheet named first in item 16390, showing a toast if that name is
     * not in the list.
     */
    private void onSelectCell(boolean isCheck) {
        Log.d("App", "HyperlinkDlg::onSelectCell");
        editLinkPath.setControlEnabled(true);
        m_nSelectCellRadio = 0;

        sheetList.removeItemAll();

        HncParameterArray propArray = set.getItemArray(16391);

        int numSheet = propArray.getCount();
        for (int index = 0; index < numSheet; index++) {
            String sheetName = propArray.getString(index);
            Label item = new Label(context, FrameEngine.getInstance().getSkin());
            item.setCaption(sheetName);
            sheetList.addItem(item);
        }

        propArray = set.getItemArray(16390);

        String sheetName = propArray.getString(0);
        if (sheetList.getCount() != 0) {
            if (!choiceSheetList(sheetName.toString()))
                Toast.makeText(context, "Don't have Sheet-names", Toast.LENGTH_SHORT).show();
            else
                onSelectSheetList(isCheck);
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        OnWhichIconList();
    }

    /**
     * Runs after a list entry is selected. When isCheck is false the cell path is taken from the
     * link path edit. In cell mode a still-null cell path gets the default cell text.
     */
    private void onSelectSheetList(boolean isCheck) {

        Log.d("App", "HyperlinkDlg::onSelectSheetList");

        if (!isCheck) {
            editPaths[ID_ICON_CTRL_TWO] = editLinkPath.getText().toString();
        }

        if (m_nSelectCellRadio == 0) {
            if (editPaths[ID_ICON_CTRL_TWO] == null) {
                String str = context.getResources().getString(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_DEFAULT_CELL);
                editPaths[ID_ICON_CTRL_TWO] = str;
                editCellEditTitle.setText(editPaths[ID_ICON_CTRL_TWO].toString());
            }
        } else {
            ok.setEnabled(true);
        }

        // makeSheetRange(null) always returns false, so this branch is never taken
        if ((m_bIsInitTitle == false && makeSheetRange(null))) {
            throw null;
        }

        onUpdateOKBtn();
    }

    /**
     * Switches to defined-name mode and disables the path edit. Before initialization the
     * sheet-mode title is set to the current path.
     */
    private void onSelectDefinedName(boolean isCheck) {

        Log.d("App", "HyperlinkDlg::onSelectDefinedName");

        editLinkPath.setControlEnabled(false);
        m_nSelectCellRadio = 1;

        if (m_bIsInitTitle == false) {
            editTitles[ID_ICON_CTRL_TWO] = editPaths[ID_ICON_CTRL_TWO];
        }

        // The list is cleared first, so a null array in item 16392 leaves it empty with OK
        // disabled.
        sheetList.removeItemAll();
        HncParameterArray propArray = set.getItemArray(16392);

        if (propArray == null) {
            ok.setEnabled(false);
            return;
        }

        for (int index = 0; index < propArray.getCount(); index++) {
            Label item = new Label(context, FrameEngine.getInstance().getSkin());
            String defName = propArray.getString(index);
            item.setCaption(defName);
            sheetList.addItem(item);
        }

        // Selects the first defined name when any exist, and an empty array leaves nothing
        // selected.
        if (sheetList.getCount() > 0) {
            sheetList.setSelectedIndex(0);
            onSelectSheetList(isCheck);
        }
    }

    /**
     * Checks the five text fields in a fixed order and stops at the first one containing a special
     * symbol. It shows an error box, focuses that field and returns true so onOK aborts.
     */
    private boolean checkSupplementString() {
        boolean invalid = true;
        View invalidView = null;

        if (ResourceStringUtil.containsSpecialSymbol(editLinkTitle.getText().toString())) {
            invalidView = editLinkTitle;
        } else if (ResourceStringUtil.containsSpecialSymbol(editLinkPath.getText().toString())) {
            invalidView = editLinkPath;
        } else if (ResourceStringUtil.containsSpecialSymbol(editEmailAddress.getText().toString())) {
            invalidView = editEmailAddress;
        } else if (ResourceStringUtil.containsSpecialSymbol(editEmailSubject.getText().toString())) {
            invalidView = editEmailSubject;
        } else if (ResourceStringUtil.containsSpecialSymbol(editCellEditTitle.getText().toString())) {
            invalidView = editCellEditTitle;
        } else {
            invalid = false;
        }

        if (invalid) {
            Resources res = context.getResources();

            new MessageBox.Builder(
                    context,
                    FrameEngine.getInstance().getFrame(),
                    MessageBox.MessageBoxCategory.OkCategory,
                    MessageBox.MessageBoxIconType.ErrorType,
                    res.getString(R.string.IDS_HCellMessageBoxTitle),
                    res.getString(R.string.HCell___HclActionBase___ActionBase___IDD_HYPERLINK_INVALID_CHAR)).show();

            ((View) invalidView).requestFocus();
        }
        return invalid;
    }

}
