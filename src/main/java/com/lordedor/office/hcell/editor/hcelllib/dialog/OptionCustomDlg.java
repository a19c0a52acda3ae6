/*
 * Lets the user edit a list of custom items opened from a parent data sort dialog, and writes the
 * list back into the shared parameter set. setParentDlg must run before init, since init uses the
 * context and set copied from the parent. getControls must run before show, which fills the list
 * through initData. The list holds a placeholder at index 0 followed by stored entries, the first
 * of which are fixed and cannot be changed or deleted. Add and Delete change the list in place; OK
 * copies the captions into item set 1174, runs action 54110 and refills the parent's combo, while
 * Cancel and close restore the parent dialog.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.common.HncParameterArray;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.HclAppAction;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.rallario.sdk.suitelib.R;

public class OptionCustomDlg extends HclDialog implements Dialog.IDialogListener {
    /**
     * Index 0 is the new-item placeholder; indices 1 to m_nFixeditems - 1 are fixed entries, and
     * the rest are user entries.
     */
    private List ListUserCat;
    private Edit edtItem;
    private DialogButton ok;
    private DialogButton cancel;
    private Button btnAdd;
    private Button btnDelete;

    /**
     * Set in initData to 1 plus the int under 16386. Example: a stored value of 3 gives 4, so
     * indices 0 to 3 cannot be deleted.
     */
    protected int m_nFixeditems = 0;

    /**
     * Set by setParentDlg; when true, OK stores the selected caption under 16388.
     */
    protected boolean m_bIndependentAct = false;
    /**
     * Set on each Add click and written to 16387 as 1 or 0 when OK is pressed.
     */
    protected boolean m_bChanged = false;
    private HclAppAction maction;
    /**
     * Newlines typed in the edit are stored as commas in captions and turned back into newlines
     * when an entry is loaded for editing.
     */
    private static final String g_lpszCREnter = "\n";
    public Combo mParentCombo;
    private DataSortDlg mParentDlg;
    /**
     * Used as the "none" value for the selected index and for caption searches.
     */
    private static final int LB_ERR = (-1);
    private static final int SSERROR_NONE                         = 0;
    private static final int SSERROR_USERLIST_NO_TEXT             = 126;
    private static final int SSERROR_USERLIST_SAME_ITEM           = 125; // 사용자 추가 글자 동일한 글자 있음.
    private static final int SSERROR_USERLIST_EMPTY_STRING        = 124; // 필드에 유효한 문자열 없음.

    public OptionCustomDlg(){

    }

    /**
     * Normalizes the buffer in place, so the caller ends up holding the stored form. The text is
     * trimmed and newlines become commas; the result is EMPTY_STRING if nothing is left, SAME_ITEM
     * if a caption already matches exactly, or NONE otherwise. Example: "  a\nb " becomes "a,b";
     * because trimming comes first, "a\n\nb" becomes "a,,b".
     */
    public int CheckItemString(StringBuffer sbItem) {
        String sTemp = sbItem.toString();
        sTemp = sTemp.trim();
        sTemp = sTemp.replaceAll(g_lpszCREnter, ",");
        sbItem.delete(0, sbItem.toString().length());
        sbItem.append(sTemp);
        if( sbItem.toString().isEmpty()) {
            return SSERROR_USERLIST_EMPTY_STRING;
        }

        // The search covers every item, including the placeholder.
        int nRet = ListUserCat.findItemIndex(sbItem.toString());
        if (nRet != LB_ERR) {
            return SSERROR_USERLIST_SAME_ITEM;
        }

        return SSERROR_NONE;
    }

    // 선택된 항목에 맞게 편집창과 버튼 상태를 갱신하는 함수
    public void OnSelectListUserCategory() {
        // Index 0 clears the edit; any other index shows its caption with commas as newlines and
        // puts the cursor at the end.
        int nSel = ListUserCat.getSelectedIndex();
        if (nSel == LB_ERR) return;
        if (nSel == 0) edtItem.setText("");
        else {
            String sTemp = ListUserCat.getListItem(nSel).getCaption();
            sTemp = sTemp.replace(",", "\n");
            edtItem.setText(sTemp);
            edtItem.setSelection(sTemp.length());
        }

        // Placeholder: the edit is editable and both buttons are off, and the text watcher turns
        // Add on once text is typed. Fixed entry: read-only with both buttons off. User entry:
        // editable with Delete on and Add off until the text changes.
        if (nSel == 0) {
            edtItem.setEnabled(true);
            edtItem.setFocusable(true);
            edtItem.setFocusableInTouchMode(true);
            edtItem.setEditable(true);
            btnAdd.setEnabled(false);
            btnDelete.setEnabled(false);
        } else {
            if( nSel < m_nFixeditems ){
                edtItem.setFocusable(false);
                edtItem.setEditable(false);
                btnAdd.setEnabled(false);
                btnDelete.setEnabled(false);
            }else{
                edtItem.setEditable(true);
                edtItem.setFocusable(true);
                edtItem.setFocusableInTouchMode(true);
                btnAdd.setEnabled(false);
                btnDelete.setEnabled(true);
            }
        }
    }

    public void SetIndependentAct() {
        m_bIndependentAct = true;
    }

    @Override
    public void addListener() {
        // Each control is wired only if the layout provided it.
        if (ok != null) {
            ok.setContainerType(Attribute.ContainerType.Dialog);
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //data update

                    HncParameterSet pset = set.getItemSet(1174);
                    // If the placeholder is selected, or nothing is, 16388 is left as it was.
                    if (m_bIndependentAct) {
                        int nSel;
                        nSel = ListUserCat.getSelectedIndex();
                        if (nSel > 0) {
                            String sdata = ListUserCat.getListItem(nSel).getCaption();
                            pset.setString(16388, sdata);
                        }
                    }

                    HncParameterArray parray = pset.getItemArray(16385);

                    // The placeholder is left out. Example: 4 list items give 3 entries, and list
                    // indices 1 to 3 go to array indices 0 to 2.
                    int nCount = ListUserCat.getItemCount();
                    nCount -= 1;
                    parray.setCount(nCount);

                    for (int i = 1; i < nCount + 1; i++) {
                        String str = ListUserCat.getListItem(i).getCaption();
                        parray.setString(i - 1, str);
                    }
                    pset.setInt(16387, 4, m_bChanged ? 1 : 0);

                    // Example: if 1174 is absent, bCurItem stays true and the action runs with an
                    // empty strUserItem, so the combo is not refilled; if 1174 exists without
                    // 16388, the action is not run.
                    boolean bFound = set.itemExists(1174);
                    boolean bCurItem = true;
                    String strUserItem = "";

                    if (bFound) {
                        HncParameterSet pset1 = set.getItemSet(1174);
                        bCurItem = pset1.itemExists(16388);
                        if (bCurItem) strUserItem = pset1.getString(16388);
                    }

                    if (bCurItem) {

                        if (maction.execute(set)) {

                            // The parent combo is refilled only when the action succeeds and an
                            // item name was stored.
                            if ( !strUserItem.isEmpty()) mParentDlg._FillComboBox(mParentCombo, strUserItem);
                        }
                    }
                    // The dialog closes whether or not the action ran.
                    dialog.dismiss();
                }
            });
        }

        if (cancel != null) {
            cancel.setContainerType(Attribute.ContainerType.Dialog);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The parent is restored before this dialog closes.
                    onParentDlgBack();
                    dialog.dismiss();

                }
            });
        }

        if (ListUserCat != null) {
            ListUserCat.setContainerType(Attribute.ContainerType.Dialog);
            ListUserCat.setSelectListener(
                    new List.OnSelectionChangedListener() {
                        @Override
                        public boolean onSelectionChanged(List control, int index,
                                boolean isUserInteraction) {
                            if (control == ListUserCat) {
                                OnSelectListUserCategory();

                            }
                            return true;
                        }

                        @Override
                        public void onRightClick(List control, int index) {

                        }
                    });
        }

        if (btnDelete != null) {
            btnDelete.setContainerType(Attribute.ContainerType.Dialog);
            btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int nSel;
                    nSel = ListUserCat.getSelectedIndex();
                    // Only user entries are removed. Example: with m_nFixeditems 4, index 5 is
                    // removed and index 2 is ignored. The selection then returns to the
                    // placeholder and the controls are refreshed.
                    if (nSel != LB_ERR) {
                        //일종의 삭제!!
                        if (nSel >= m_nFixeditems) {
                            ListUserCat.removeItemByIndex(nSel);
                            ListUserCat.setSelectedIndex(0);
                            ListUserCat.scrollToIndex(0);
                            OnSelectListUserCategory();
                        }
                    }
                }
            });

        }

        if (btnAdd != null) {
            btnAdd.setContainerType(Attribute.ContainerType.Dialog);
            btnAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int nSel;
                    m_bChanged = true;
                    Label newlabel;
                    //아이템 변경 추가 알림
                    StringBuffer itemstring = new StringBuffer();
                    String strTemp;
                    //0index는 수정할수 없는 new로 추가 해준다.
                    strTemp = edtItem.getText().toString();

                    //빈 문자열 입력시 예외처리
                    if( strTemp.toString().length() == 0 ) {
                        // Only a completely empty text is caught here; text made only of spaces
                        // reaches CheckItemString and comes back as EMPTY_STRING.
                        new MessageBox.Builder(context,
                                FrameEngine.getInstance().getFrame(),
                                MessageBox.MessageBoxCategory.OkCategory,
                                MessageBox.MessageBoxIconType.ErrorType,
                                context.getResources().getString(R.string.IDS_HCellMessageBoxTitle),
                                context.getResources().getString(R.string.SSERROR_USERLIST_EMPTY_STRING))
                                .show();
                        return;
                    }
                    itemstring.append(strTemp.toString());
                    int nCheckString = CheckItemString(itemstring);
                    // For EMPTY_STRING neither message box matches, so the click just returns.
                    if( nCheckString != SSERROR_NONE ){
                        if( nCheckString == SSERROR_USERLIST_NO_TEXT ){
                            new MessageBox.Builder(context,
                                    FrameEngine.getInstance().getFrame(),
                                    MessageBox.MessageBoxCategory.OkCategory,
                                    MessageBox.MessageBoxIconType.ErrorType,
                                    context.getResources().getString(R.string.IDS_HCellMessageBoxTitle),
                                    context.getResources().getString(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_SSERROR_USERLIST_NO_TEXT))
                                    .show();
                            return;
                        }else {
                            if( nCheckString == SSERROR_USERLIST_SAME_ITEM ){
                                new MessageBox.Builder(context,
                                        FrameEngine.getInstance().getFrame(),
                                        MessageBox.MessageBoxCategory.OkCategory,
                                        MessageBox.MessageBoxIconType.ErrorType,
                                        context.getResources().getString(R.string.IDS_HCellMessageBoxTitle),
                                        context.getResources().getString(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_SSERROR_USERLIST_SAME_ITEM))
                                        .show();
                            }
                            return;
                        }
                    }
                    nSel = ListUserCat.getSelectedIndex();

                    // Example with 5 items: selecting index 3 replaces its caption, nSel becomes
                    // 4, and index 3 stays selected. With the placeholder selected, a sixth item
                    // is appended and index 5 is selected.
                    if (nSel != 0) {
                        List.IListItem litem = ListUserCat.getListItem(nSel);
                        litem.setCaption(itemstring.toString());
                        litem.setToolTipText(itemstring.toString());
                        ++nSel;
                    } else {
                        newlabel = new Label(context,
                                FrameEngine.getInstance().getSkin());
                        newlabel.setCaption(itemstring.toString());
                        newlabel.setToolTipText(itemstring.toString());
                        ListUserCat.addItem(newlabel);
                        nSel = ListUserCat.getItemCount();
                    }

                    ListUserCat.setSelectedIndex(nSel - 1);
                    ListUserCat.scrollToIndex(nSel - 1);

                    // Redraws the list and refreshes the edit and button state for the new
                    // selection.
                    ListUserCat.updateView(0);
                    OnSelectListUserCategory();
                }
            });

        }
        if (edtItem != null) {
            edtItem.setContainerType(Attribute.ContainerType.Dialog);
            edtItem.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1,
                        int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Add is enabled exactly when the edit holds text.
                    if (editable.toString().isEmpty()) btnAdd.setEnabled(false);
                    else btnAdd.setEnabled(true);
                }

            });
        }

    }

    @Override
    public void getControls() {
        ok = (DialogButton) findById(R.id.IDC_Ok);
        cancel = (DialogButton) findById(R.id.IDC_Cancel);
        // These two buttons are found by string id rather than by resource id.
        btnAdd = (Button) findById("{IDS_Add}");
        btnDelete = (Button) findById("{IDS_Delete}");
        ListUserCat = (List) findById(R.id.HCell___HclActionBase___ActionBase___IDD_OPTIONS_CUSTOM_IDC_LIST_CUSTOM_GROUP);
        edtItem = (Edit) findById(R.id.HCell___HclActionBase___ActionBase___IDD_OPTIONS_CUSTOM_IDC_LIST_CUSTOM_GROUP_ITEM);
    }

    @Override
    public void init() {
        // set must already be assigned, normally by setParentDlg, because it is passed here.
        maction = ((HCell) context).mHclViewLayout.createAction(54110);
        maction.isDefault(set);
        dialog = Loader.getInstance().loadDialog(context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "dlg_hcell___hclactionbase___actionbase___idd_options_custom_.xml"));
    }

    /**
     * Builds the list: the placeholder from the new-item string, then one label for each string in
     * array 16385 of item set 1174.
     */
    public void initData() {

        HncParameterSet pset = set.getItemSet(1174);
        HncParameterArray parray = pset.getItemArray(16385);

        int nCount = parray.getCount();
        int i;
        String sNewCat = context.getResources().getString(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_NEWITEM);

        Label temp;
        temp = new Label(context, FrameEngine.getInstance().getSkin());
        temp.setCaption(sNewCat);
        temp.setToolTipText(sNewCat);

        ListUserCat.addItem(temp);
        for (i = 0; i < nCount; i++) {
            String sVal = parray.getString(i);
            temp = new Label(context, FrameEngine.getInstance().getSkin());
            temp.setCaption(sVal);
            temp.setToolTipText(sVal);
            ListUserCat.addItem(temp);
        }

        ListUserCat.getListItem(0);

        m_nFixeditems = 1;

        m_nFixeditems += pset.getInt(16386);

        // Starts on the placeholder, matching the disabled buttons below.
        ListUserCat.setSelectedIndex(0);

        btnAdd.setControlEnabled(false);
        btnDelete.setControlEnabled(false);

        edtItem.setGravity(Gravity.TOP);

    }

    @Override
    public boolean onClickOwnCloseButton(Dialog dialog)
    {
        return false;
    }

    @Override
    public void onCloseDialog(Dialog dialog)
    {
        // actor was taken from the parent in setParentDlg, so the actor released here is the one
        // shared with the parent.
        actor.release();
        onParentDlgBack();
    }

    public void onParentDlgBack() {
        // Runs only while the parent's view context is set; it undoes show's setModal(false) and
        // the hiding of the parent content done in setParentDlg.
        if( mParentDlg.dialog.getViewContext() != null ) {
            mParentDlg.dialog.setModal(true);
            dialog.setBlockingOption(true);
            mParentDlg.dialog.getContentView().setControlVisible(View.VISIBLE);
        }
    }

    public void setParentDlg(DataSortDlg parent) {
        mParentDlg = parent;
        // The context, parameter set and actor are shared with the parent, so OK writes straight
        // into the parent's set.
        context = mParentDlg.context;
        set = mParentDlg.set;
        actor = mParentDlg.actor;

        // The parent's content is hidden while this dialog is up; onParentDlgBack makes it visible
        // again.
        mParentDlg.dialog.getContentView().setControlVisible(View.INVISIBLE);

        SetIndependentAct();
    }

    @Override
    public void show() {
        // The parent is made non-modal before this dialog appears; Cancel and close make it modal
        // again.
        mParentDlg.dialog.setModal(false);
        initData();

        if( null !=  dialog){
            dialog.setDialogListener( this);
            dialog.showAtLocation(
                    FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
            // Blocking is turned off after the dialog is shown; onParentDlgBack turns it back on.
            dialog.setBlockingOption(false);
        }
    }
}
