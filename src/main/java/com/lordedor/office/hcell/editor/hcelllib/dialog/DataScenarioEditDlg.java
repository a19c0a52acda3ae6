/*
 * Dialog for editing a spreadsheet scenario: it fills its fields from the document's stored data
 * for the scenario picked in the shared parameter set, checks the user's input, writes the results
 * back into that set and opens the value-entry dialog. The caller must call setParentDlg first,
 * because it supplies the context, parameter set and actor that init and the handlers use; then
 * init, getControls, addListener and show, the same order ValueDoModal uses for the child dialog.
 * While this dialog is open the parent stays hidden, and every close path shows the parent again
 * and makes it modal. A pick button beside the change-cell field switches range picking on and
 * off, and its caption records which of the two states it is in.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.common.HncAction;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.HclDoc;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.lordedor.office.hcell.editor.hcelllib.control.PickRangeEdit;
import com.rallario.sdk.suitelib.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DataScenarioEditDlg extends HclRangePickableDialog {

    private Edit editName;
    private PickRangeEdit pickRangeEditChangeCell;
    private Button pickRangeEditChangeCellBtn;
    private Edit editExplain;
    private Check checkProtect, checkHide;
    /**
     * Icons cached by getControls so the pick button can switch images without loading the
     * drawables again: pickImage means picking can start, setImage means picking can be finished.
     */
    private Bitmap pickImage;
    private Bitmap setImage;


    private DialogButton ok, cancel;

    public String m_strExplain = "";
    public String m_strSceName = "";
    public String m_strUserName = "";
    /**
     * Sentinel read from the parameter set meaning no scenario is selected.
     */
    private static final int LB_ERR = (-1);
    /**
     * Return code from getSceDataInfo that means the read succeeded.
     */
    private static final int SSERROR_NONE = 0;
    /**
     * Index of the scenario being edited, read in InitCotrols; the OK handler passes it to the
     * duplicate-name check.
     */
    protected int m_nCurSel = 0;

    private HclDoc doc;
    public DataScenarioDlg mParentDlg;


    /**
     * The caption doubles as the state flag: if it reads "select area", the button switches to the
     * set image and the "finish" caption, and any other caption switches it back to the pick image
     * and "select area".
     */
    private void togglePickRangeButtonImage(Button button) {
        if(button.getCaption().equals(context.getResources().getString(R.string.hcell_tooltip_select_area))){
            button.setBitmap(setImage);
            button.setCaption(context.getResources().getString(R.string.hcell_tooltip_finish_select_area));
        } else {
            button.setBitmap(pickImage);
            button.setCaption(context.getResources().getString(R.string.hcell_tooltip_select_area));
        }
    }

    /**
     * Returns false if reading the scenario or the user name fails, and true otherwise, including
     * when nothing is selected and no field is filled.
     */
    public boolean InitCotrols() {
        int nSelIdx;

        if ((nSelIdx = m_nCurSel = set.getInt(16416)) != LB_ERR)              // 선택이 되어 있으면,,,
        {
            // One-element arrays act as out-parameters that getSceDataInfo fills in.
            long mcol[] = new long[1];
            long mcomment[] = new long[1];
            long mlenScenName[] = new long[1];
            long mlen[] = new long[1];
            boolean mProtectRange[] = new boolean[1];
            boolean mHideRow[] = new boolean[1];
            StringBuffer comment = new StringBuffer();

            String[] aResultInfo = new String[1];
            if (doc.getSceDataInfo(nSelIdx, mcol, mProtectRange, mHideRow, mcomment, mlenScenName, mlen, comment) != SSERROR_NONE) {
                return false;
            }
            aResultInfo[0] = comment.toString();
            // The comment buffer starts with the scenario name, whose length is mcomment[0];
            // mlen[0] more characters follow, and the explanation starts after them. For example,
            // with mcomment = 4 and mlen = 3, the name is characters 0–3 and the explanation
            // starts at index 7.
            m_strSceName = aResultInfo[0].substring(0, (int)mcomment[0]);


            // This overrides the current selection that initDisplay put in the change-cell field,
            // using the string that the parent dialog keeps in its own parameter set.
            String strReVal = mParentDlg.set.getString(16386);
            pickRangeEditChangeCell.setText(strReVal);

            HncAction action = actor.mActivity.mHclViewLayout.createAction(53358);
            HncParameterSet pParam = new HncParameterSet(0);
            // isDefault fills pParam; if it fails, the dialog stops here and the name and
            // explanation fields stay empty.
            if(!action.isDefault(pParam)) {
                return false;
            }

            String strUserName = pParam.getItemSet(1044).getString(16386);
            String strPre = context.getResources().getString(R.string.HCell___HclActionBase___ActionBase___IDD_SCENARIO_EDIT_IDC_STATIC_EDITOR);
            String strCenter = strUserName;
            String strDate = context.getResources().getString(R.string.IDS_CellFormatDate);
            String strEmp = " ";
            // The pattern starts with a space, so strDate becomes the date label, a space, and
            // today's date as yyyy-MM-dd.
            strDate += new SimpleDateFormat(strEmp + "yyyy-MM-dd", Locale.KOREA).format(new Date());
            String strComment = aResultInfo[0].substring((int) mcomment[0] + (int) mlen[0]);
            // The stored explanation is appended to whatever m_strExplain already holds, followed
            // by a new line of the editor label, the user name and the date, separated by spaces.
            m_strExplain = m_strExplain + strComment;
            m_strExplain = m_strExplain + "\n";
            m_strExplain = m_strExplain + strPre + strEmp + strCenter + strEmp + strDate;
            editName.setText(m_strSceName);
            editExplain.setText(m_strExplain);

            // Check boxes are only ever set here, never cleared, so a false flag leaves each box
            // in its current state.
            if (mProtectRange[0])
                checkProtect.setControlChecked(1);
            if (mHideRow[0])
                checkHide.setControlChecked(1);
        }
        return true;
    }

    public boolean IsSameScenarioName(String strName , int sheetID) {
        return doc.isSameScenarioName(strName, sheetID);
    }

    /**
     * Opens the value dialog with this dialog as its parent, using the same setup order this
     * dialog needs.
     */
    public void ValueDoModal() {
        DataScenarioEditValueDlg dlg = new DataScenarioEditValueDlg();
        dlg.setParentDlg(this);
        dlg.init();
        dlg.getControls();
        dlg.addListener();
        dlg.show();
    }

    @Override
    public void addListener() {
        super.addListener();
        if(ok != null) {
            ok.setContainerType(Attribute.ContainerType.Dialog);
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Checks run in order, and each failure shows an error box and returns:
                    // duplicate name, empty change-cell field, then the address checks below.
                    boolean bSame = IsSameScenarioName(editName.getText().toString(), m_nCurSel);
                    if(bSame) {
                        new MessageBox.Builder(context, FrameEngine.getInstance().getFrame(), MessageBox.MessageBoxCategory.OkCategory, MessageBox.MessageBoxIconType.ErrorType,
                                context.getResources().getString(R.string.IDS_HCellMessageBoxTitle),
                                context.getResources().getString(R.string.IDS_SCE_SAME_NAME)).show();
                        return;
                    }

                    if(pickRangeEditChangeCell.getEditText().toString().isEmpty()) {
                        new MessageBox.Builder(context, FrameEngine.getInstance().getFrame(), MessageBox.MessageBoxCategory.OkCategory, MessageBox.MessageBoxIconType.ErrorType,
                                context.getResources().getString(R.string.IDS_HCellMessageBoxTitle),
                                context.getResources().getString(R.string.IDS_SCE_CHANGE_CELL_PLS)).show();
                        return;
                    }

                    String caption_InvalidRef = context.getResources().getString(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_INVALID_REF);
                    String caption_MUST_CURSHEET = context.getResources().getString(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_WARN_MUST_CURSHEET);
                    String strAddress = pickRangeEditChangeCell.getEditText().toString();

                    // The two error captions go to the document's parse and sheet checks; if
                    // either returns false, the handler ends here without writing anything.
                    if(doc.parseEditCell(strAddress, caption_InvalidRef)) {
                        if(doc.isThisSheetFormParseEditCell(strAddress, caption_MUST_CURSHEET)) {

                            String prev =  "";
                            prev = doc.getSelection();
                            // checkSceChangeCells is run with the typed address temporarily
                            // selected; the previous selection is restored on both the failure and
                            // success paths, so the sheet selection is left as it was.
                            doc.setSelectionRefIntf(strAddress);

                            String caption_SCE_TOO_MANY_CELL = context.getResources().getString(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_SCE_TOO_MANY_CELL);
                            int ptChangeCells[] = new int[1];
                            if(!doc.checkSceChangeCells(strAddress, ptChangeCells)) {
                                doc.setSelectionRefIntf(prev);
                                new MessageBox.Builder(context, FrameEngine.getInstance().getFrame(), MessageBox.MessageBoxCategory.OkCategory, MessageBox.MessageBoxIconType.ErrorType,
                                        context.getResources().getString(R.string.IDS_HCellMessageBoxTitle),
                                        caption_SCE_TOO_MANY_CELL).show();
                                return;
                            }
                            doc.setSelectionRefIntf(prev);

                            // These values go into the set shared with the parent dialog, and the
                            // value dialog opened next inherits that set too.
                            set.setString(16388, editName.getEditText().toString());
                            set.setString(16390, m_strUserName);
                            set.setString(16391, editExplain.getEditText().toString());
                            set.setString(16389, pickRangeEditChangeCell.getEditText().toString());

                            boolean isProtect = checkProtect.getControlChecked() == 1 ? true : false;
                            boolean isHide = checkHide.getControlChecked() == 1 ? true : false;
                            set.setInt(16392, 2, isProtect ? 1 : 0);
                            set.setInt(16393, 2, isHide ? 1 : 0);
                            // ptChangeCells[0] is the count filled in by checkSceChangeCells
                            // above.
                            set.setInt(16394, 5, ptChangeCells[0]);
                            ValueDoModal();
                        }
                    }
                }
            });
        }

        if(cancel != null) {
            cancel.setContainerType(Attribute.ContainerType.Dialog);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The parent is shown and made modal again before this dialog goes away.
                    mParentDlg.dialog.getNativeWidget().show();
                    mParentDlg.dialog.setModal(true);
                    dialog.dismiss();
                }
            });
        }
        // This dialog listens for focus changes on the change-cell field; the button first focuses
        // that field so the pick applies to it, then flips its own state before onPick runs.
        pickRangeEditChangeCell.setOnFocusChangeListener(this);
        pickRangeEditChangeCellBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickRangeEditChangeCell.requestFocus();
                togglePickRangeButtonImage(pickRangeEditChangeCellBtn);
                onPick(pickRangeEditChangeCellBtn);
            }
        });

        if(editName != null) {
            editName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // OK is enabled only while the scenario name is not empty.
                    if(s != null && s.length() > 0) {
                        ok.setEnabled(true);
                    } else {
                        ok.setEnabled(false);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
    }

    @Override
    public void getControls() {
        super.getControls();
        editName = (Edit) findById(R.id.HCell___HclActionBase___ActionBase___IDD_SCENARIO_IDC_EDIT_SCENARIO_NAME);
        pickRangeEditChangeCell = (PickRangeEdit) findById(R.id.HCell___HclActionBase___ActionBase___IDD_SCENARIO_IDC_EDIT_CHANGE_CELL);
        pickRangeEditChangeCellBtn = (Button) findById(R.id.IDC_BUTTON_CHANGE_CELL_EDIT);
        editExplain = (Edit) findById(R.id.HCell___HclActionBase___ActionBase___IDD_SCENARIO_IDC_EDIT_EXPLAIN);
        // The two check boxes are found by a brace-wrapped string key, not by a resource id.
        checkProtect = (Check) findById("{" + "HCell___HclActionBase___ActionBase___IDD_SCENARIO_EDIT_IDC_CHECK_PROTECT" + "}");
        checkHide = (Check) findById("{" + "HCell___HclActionBase___ActionBase___IDD_SCENARIO_EDIT_IDC_CHECK_HIDE" + "}");
        ok = (DialogButton) findById(R.id.IDC_Ok);
        cancel = (DialogButton) findById(R.id.IDC_Cancel);

        // The casts assume both drawables are bitmaps, because togglePickRangeButtonImage and
        // onClickOwnCloseButton need their Bitmap objects.
        BitmapDrawable pickDrawable = (BitmapDrawable)context.getResources().getDrawable(R.drawable.sm_pick_range);
        BitmapDrawable setDrawable = (BitmapDrawable)context.getResources().getDrawable(R.drawable.sm_set_range);

        pickImage = pickDrawable.getBitmap();
        setImage = setDrawable.getBitmap();
    }


    @Override
    public void init() {
        // context must already be the HCell activity passed in by setParentDlg; otherwise this
        // cast fails.
        doc = ((HCell) context).mHclViewLayout.doc;

        dialog = Loader.getInstance().loadDialog(context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "dlg_hcell___hclactionbase___actionbase___idd_scenario_edit_.xml"));

    }

    public void initData() {
        initDisplay();
    }

    /**
     * Resets only the name; the change-cell field starts with the document's current selection,
     * and InitCotrols may then replace it and fill the other fields.
     */
    public void initDisplay() {
        m_strSceName = "";
        String prev =  "";
        prev = doc.getSelection();
        pickRangeEditChangeCell.setText(prev);
        pickRangeEditChangeCell.setmOption(8);
        editExplain.setMultiline(true);
        editExplain.setGravity(Gravity.TOP);
        pickRangeEditChangeCellBtn.setCaption(context.getResources().getString(R.string.hcell_tooltip_select_area));
        pickRangeEditChangeCellBtn.setVisibleCaption(false);
        InitCotrols();
    }

    /**
     * When no pick is in progress, the parent is restored and reloaded and this dialog is
     * dismissed, returning false. During a pick, the pick is ended instead, and true is returned
     * only when the change-cell field had the last focus and its button was reset.
     */
    @Override
    public boolean onClickOwnCloseButton(Dialog dialog) {
        if(!isPicked) {
            mParentDlg.dialog.getNativeWidget().show();
            mParentDlg.dialog.setModal(true);
            mParentDlg.initData();
            dialog.dismiss();
            return false;
        } else {
            Button button = null;
            if(lastFocusPickRangeEdit == pickRangeEditChangeCell) {
                button = pickRangeEditChangeCellBtn;
            }
            onPick(button);
            if(button != null) {
                button.setBitmap(pickImage);
                button.setCaption(context.getResources().getString(R.string.hcell_tooltip_select_area));
                return true;
            }
            return false;
        }
    }

    @Override
    public void onCloseDialog(Dialog dialog) {
        // Nothing is restored or closed unless the parent dialog still has a view context.
        if(mParentDlg.dialog.getViewContext() != null) {
            mParentDlg.dialog.getNativeWidget().show();
            mParentDlg.dialog.setModal(true);
            mParentDlg.initData();
            super.onCloseDialog(dialog);
        }
    }

    @Override
    public void onTouchMove(float x, float y) {
        // The first drag movement, while isMoved is still false, flips the pick button as a drag
        // starts selecting cells for the focused field.
        if(!isPicked && !isMoved && pickRangeEditChangeCell.isFocused()) {
            togglePickRangeButtonImage(pickRangeEditChangeCellBtn);
        }
        super.onTouchMove(x,y);
    }


    @Override
    public void onTouchUp(float x, float y) {
        // Releasing after a drag flips the button back, undoing the flip made on the first move.
        if(!isPicked && isMoved && pickRangeEditChangeCell.isFocused()) {
            togglePickRangeButtonImage(pickRangeEditChangeCellBtn);
        }
        super.onTouchUp(x, y);
    }

    /**
     * Shares the parent's context, parameter set and actor, so both dialogs read and write the
     * same set; the parent is hidden until one of the close paths shows it again.
     */
    public void setParentDlg(DataScenarioDlg dlg) {
        mParentDlg = dlg;
        this.context = dlg.context;
        this.set = dlg.set;
        this.actor = dlg.actor;
        dlg.dialog.getNativeWidget().hide();
    }

    @Override
    public void show() {
        // The parent stops being modal before this dialog is filled and shown; non-blocking mode
        // lets the user pick cells on the sheet while the dialog is open.
        mParentDlg.dialog.setModal(false);
        initData();
        dialog.setBlockingOption(false);
        super.show();
    }
}
