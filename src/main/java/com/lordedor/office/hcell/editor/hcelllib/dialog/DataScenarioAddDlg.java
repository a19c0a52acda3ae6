/*
 * Collects a new scenario's name, changing-cell range, description and protect/hide flags, checks
 * them against the document, writes them into the parameter set shared with the parent scenario
 * dialog, and then opens the value-entry dialog. setParentDlg must run before init, because it
 * supplies the context, set and actor that init and initDisplay read, and it hides the parent.
 * show makes the parent non-modal and fills in defaults. Cancel or close shows the parent again,
 * restores its modality and reloads its data. The range-pick button uses its caption as a
 * two-state flag, which the click and touch handlers flip.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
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

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DataScenarioAddDlg extends HclRangePickableDialog {
    private DialogButton cancel;
    private PickRangeEdit changeCell;
    private Button changeCellBtn;
    private HclDoc doc;
    private Edit explain;
    private Check mCheckHide;
    private Check mCheckProtect;
    public DataScenarioDlg mParentDlg;
    public boolean m_bCheckHide;
    public boolean m_bCheckProtect;
    public String m_strUserName = "";
    private Edit name;
    private DialogButton ok;
    private Bitmap pickImage;
    private Bitmap setImage;
    private LinearPanel wholeLinear;

    /**
     * Checks run in this order, and the first failure stops the flow: empty name, duplicate name,
     * empty range, range parse, current-sheet check, changing-cell check. Only when all of them
     * pass are values stored and the value dialog opened.
     */
    class OkClickListener implements View.OnClickListener {
        OkClickListener() {
        }

        @Override
        public void onClick(View view) {
            // The name is checked here as well, even though the text watcher already keeps OK
            // disabled for an empty name.
            if (DataScenarioAddDlg.this.name.getText().toString().isEmpty()) {
                new MessageBox.Builder(DataScenarioAddDlg.this.context, FrameEngine.getInstance().getFrame(), MessageBox.MessageBoxCategory.OkCategory, MessageBox.MessageBoxIconType.ErrorType, null, DataScenarioAddDlg.this.context.getResources().getString(R.string.IDS_SCE_NAME)).show();
            } else if (DataScenarioAddDlg.this.IsSameScenarioName(DataScenarioAddDlg.this.name.getText().toString(), -1)) {
                new MessageBox.Builder(DataScenarioAddDlg.this.context, FrameEngine.getInstance().getFrame(), MessageBox.MessageBoxCategory.OkCategory, MessageBox.MessageBoxIconType.ErrorType, DataScenarioAddDlg.this.context.getResources().getString(R.string.IDS_HCellMessageBoxTitle), DataScenarioAddDlg.this.context.getResources().getString(R.string.IDS_SCE_SAME_NAME)).show();
            } else {
                String editText = DataScenarioAddDlg.this.changeCell.getEditText().toString();
                if (editText.isEmpty()) {
                    new MessageBox.Builder(DataScenarioAddDlg.this.context, FrameEngine.getInstance().getFrame(), MessageBox.MessageBoxCategory.OkCategory, MessageBox.MessageBoxIconType.ErrorType, DataScenarioAddDlg.this.context.getResources().getString(R.string.IDS_HCellMessageBoxTitle), DataScenarioAddDlg.this.context.getResources().getString(R.string.IDS_SAME_SORT_ORDER)).show();
                    return;
                }
                String string = DataScenarioAddDlg.this.context.getResources().getString(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_INVALID_REF);
                String string2 = DataScenarioAddDlg.this.context.getResources().getString(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_WARN_MUST_CURSHEET);
                // The message strings are handed to the document calls, and a false result ends
                // the handler without any further message from this code.
                if (DataScenarioAddDlg.this.doc.parseEditCell(editText, string)) {
                    if (DataScenarioAddDlg.this.doc.isThisSheetFormParseEditCell(editText, string2)) {
                        // The user's selection is saved, the typed range is made the selection
                        // while checkSceChangeCells runs, and the saved selection is restored
                        // whatever the result. This leaves the sheet selection unchanged after
                        // validation.
                        String selection = DataScenarioAddDlg.this.doc.getSelection();
                        DataScenarioAddDlg.this.doc.setSelectionRefIntf(editText);
                        // One-element out-array that checkSceChangeCells fills. Its value is
                        // stored under key 16394 below.
                        int[] iArr = new int[1];
                        boolean bValid = DataScenarioAddDlg.this.doc.checkSceChangeCells(editText, iArr);
                        DataScenarioAddDlg.this.doc.setSelectionRefIntf(selection);
                        if (bValid) {
                            // These writes go to the parent's set object, assigned in
                            // setParentDlg, so the parent sees them.
                            DataScenarioAddDlg.this.set.setString(16388, DataScenarioAddDlg.this.name.getText().toString());
                            DataScenarioAddDlg.this.set.setString(16390, DataScenarioAddDlg.this.m_strUserName);
                            DataScenarioAddDlg.this.set.setString(16391, DataScenarioAddDlg.this.explain.getText().toString());
                            DataScenarioAddDlg.this.set.setString(16389, DataScenarioAddDlg.this.changeCell.getEditText().toString());
                            // A check state of exactly 1 is stored as 1; any other state is stored
                            // as 0.
                            DataScenarioAddDlg.this.set.setInt(16392, 2, DataScenarioAddDlg.this.mCheckProtect.getControlChecked() == 1 ? 1 : 0);
                            DataScenarioAddDlg.this.set.setInt(16393, 2, DataScenarioAddDlg.this.mCheckHide.getControlChecked() == 1 ? 1 : 0);
                            DataScenarioAddDlg.this.set.setInt(16394, 5, iArr[0]);
                            DataScenarioAddDlg.this.ValueDoModal();
                        }
                    }
                }
            }
        }
    }

    class CancelClickListener implements View.OnClickListener {
        CancelClickListener() {
        }

        @Override
        public void onClick(View view) {
            // Shows the parent's content, makes it modal again and reloads its data before this
            // dialog is dismissed.
            DataScenarioAddDlg.this.mParentDlg.dialog.getContentView().setControlVisible(0);
            DataScenarioAddDlg.this.mParentDlg.dialog.setModal(true);
            DataScenarioAddDlg.this.mParentDlg.initData();
            DataScenarioAddDlg.this.dialog.dismiss();
        }
    }

    class ChangeCellButtonClickListener implements View.OnClickListener {
        ChangeCellButtonClickListener() {
        }

        @Override
        public void onClick(View view) {
            // Focusing the range edit first makes it the edit that the pick applies to. The button
            // is flipped to its other state before onPick runs.
            DataScenarioAddDlg.this.changeCell.requestFocus();
            DataScenarioAddDlg.this.togglePickRangeButtonImage(DataScenarioAddDlg.this.changeCellBtn);
            DataScenarioAddDlg.this.onPick(DataScenarioAddDlg.this.changeCellBtn);
        }
    }

    class NameTextWatcher implements TextWatcher {
        NameTextWatcher() {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // A null or zero-length name disables OK, and any typed character enables it.
            if (s == null || s.length() <= 0) {
                DataScenarioAddDlg.this.ok.setEnabled(false);
            } else {
                DataScenarioAddDlg.this.ok.setEnabled(true);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * The caption acts as the state: if it reads the select-area text, the button switches to the
     * set image and the finish caption; any other caption resets it to the pick image and the
     * select-area caption.
     */
    private void togglePickRangeButtonImage(Button btn) {
        if (btn.getCaption().equals(this.context.getResources().getString(R.string.hcell_tooltip_select_area))) {
            btn.setBitmap(this.setImage);
            btn.setCaption(this.context.getResources().getString(R.string.hcell_tooltip_finish_select_area));
            return;
        }
        btn.setBitmap(this.pickImage);
        btn.setCaption(this.context.getResources().getString(R.string.hcell_tooltip_select_area));
    }

    public boolean IsSameScenarioName(String strName, int nRef) {
        return this.doc.isSameScenarioName(strName, nRef);
    }

    public void SetName(String name) {
        this.name.setText(name);
    }

    /**
     * Opens the value dialog with this dialog as its parent, in the same order this class itself
     * needs: parent, init, getControls, addListener, show.
     */
    public void ValueDoModal() {
        DataScenarioValue dlg = new DataScenarioValue();
        dlg.setParentDlg(this);
        dlg.init();
        dlg.getControls();
        dlg.addListener();
        dlg.show();
    }

    @Override
    public void addListener() {
        super.addListener();
        if (this.ok != null) {
            this.ok.setContainerType(Attribute.ContainerType.Dialog);
            this.ok.setOnClickListener(new OkClickListener());
        }
        if (this.cancel != null) {
            this.cancel.setContainerType(Attribute.ContainerType.Dialog);
            this.cancel.setOnClickListener(new CancelClickListener());
        }
        if (this.changeCell != null) {
            // This dialog listens for focus on the range edit so the inherited picking logic can
            // track which edit was focused last.
            this.changeCell.setOnFocusChangeListener(this);
        }
        // The button is used without a null check, so getControls must have found it.
        this.changeCellBtn.setOnClickListener(new ChangeCellButtonClickListener());
        if (this.name != null) {
            this.name.addTextChangedListener(new NameTextWatcher());
        }
    }

    @Override
    public void getControls() {
        super.getControls();
        this.ok = (DialogButton) findById(R.id.IDC_Ok);
        this.cancel = (DialogButton) findById(R.id.IDC_Cancel);
        this.changeCell = (PickRangeEdit) findById(R.id.HCell___HclActionBase___ActionBase___IDD_SCENARIO_ADD_IDC_EDIT_CHANGE_CELL);
        this.changeCellBtn = (Button) findById(R.id.IDC_BUTTON_CHANGE_CELL);
        this.name = (Edit) findById(R.id.HCell___HclActionBase___ActionBase___IDD_SCENARIO_ADD_IDC_EDIT_SCENARIO_NAME);
        this.explain = (Edit) findById(R.id.HCell___HclActionBase___ActionBase___IDD_SCENARIO_ADD_IDC_EDIT_EXPLAIN);
        this.mCheckProtect = (Check) findById("{HCell___HclActionBase___ActionBase___IDD_SCENARIO_ADD_IDC_CHECK_PROTECT}");
        this.mCheckHide = (Check) findById("{HCell___HclActionBase___ActionBase___IDD_SCENARIO_ADD_IDC_CHECK_HIDE}");
        this.wholeLinear = (LinearPanel) findById(R.id.IDC_SizeChangeForLargeScreen);
        // Both bitmaps are cached here so that togglePickRangeButtonImage and
        // onClickOwnCloseButton can swap between them.
        this.pickImage = ((BitmapDrawable) this.context.getResources().getDrawable(R.drawable.sm_pick_range)).getBitmap();
        this.setImage = ((BitmapDrawable) this.context.getResources().getDrawable(R.drawable.sm_set_range)).getBitmap();
    }

    @Override
    public void init() {
        // The context must be the HCell activity, which setParentDlg provides, so init has to come
        // after setParentDlg.
        this.doc = ((HCell) this.context).mHclViewLayout.doc;
        this.dialog = Loader.getInstance().loadDialog(this.context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(this.context, "dlg_hcell___hclactionbase___actionbase___idd_scenario_add_.xml"));
    }

    public void initData() {
        initDisplay();
    }

    public void initDisplay() {
        // The current selection is the default changing-cell range. The variable is reused further
        // down for the creator label.
        String bDefaultSceName = this.doc.getSelection();
        this.changeCell.setmOption(8);
        this.changeCell.setText(bDefaultSceName);
        String bStrDate = this.context.getResources().getString(R.string.IDS_CellFormatDate);
        // The pattern begins with a space, so the formatted date comes out as a leading space
        // followed by four-digit year, month and day.
        DateFormat dateFormat = new SimpleDateFormat(" yyyy-MM-dd", Locale.KOREA);
        HncAction HAD = this.actor.mActivity.mHclViewLayout.createAction(53358);
        HncParameterSet hamt = new HncParameterSet(0);
        // If isDefault fails, the method returns here: the description, the OK state, the protect
        // check and the button caption keep whatever values they already had.
        if (!HAD.isDefault(hamt)) {
            return;
        }
        // The document creator is read from item set 1044, key 16386.
        String docCreator = hamt.getItemSet(1044).getString(16386);
        bDefaultSceName = this.context.getResources().getString(R.string.HCell___HclActionBase___ActionBase___IDD_SCENARIO_ADD_IDC_STATIC_CREATOR);
        Date dateNow = new Date();
        String str = dateFormat.format(dateNow);
        // The description is the creator label, a space, the creator, a space, the date label, and
        // then the formatted date with its own leading space.
        this.explain.setText(bDefaultSceName + " " + docCreator + " " + bStrDate + str);
        this.explain.setGravity(48);
        // OK stays disabled until the name watcher sees text.
        this.ok.setEnabled(false);
        this.mCheckProtect.setControlChecked(1);
        // Setting the select-area caption puts the toggle in its pick state. The caption is then
        // hidden, so only the image shows, but the caption text still serves as the state.
        this.changeCellBtn.setCaption(this.context.getResources().getString(R.string.hcell_tooltip_select_area));
        this.changeCellBtn.setVisibleCaption(false);
    }

    @Override
    public boolean onClickOwnCloseButton(Dialog dlg) {
        // While a pick is in progress, close ends the pick rather than closing the dialog. If the
        // changing-cell edit had focus, its button goes back to the pick image and caption and
        // true is returned; otherwise onPick gets null and false is returned.
        if (this.isPicked) {
            Button compensationBtn = null;
            if (this.lastFocusPickRangeEdit == this.changeCell) {
                compensationBtn = this.changeCellBtn;
            }
            onPick(compensationBtn);
            if (compensationBtn == null) {
                return false;
            }
            compensationBtn.setBitmap(this.pickImage);
            compensationBtn.setCaption(this.context.getResources().getString(R.string.hcell_tooltip_select_area));
            return true;
        }
        // When no pick is active, the parent is shown again and made modal with fresh data before
        // this dialog is dismissed.
        this.mParentDlg.dialog.getNativeWidget().show();
        this.mParentDlg.dialog.setModal(true);
        this.mParentDlg.initData();
        dlg.dismiss();
        return false;
    }

    @Override
    public void onCloseDialog(Dialog d) {
        // If the parent has no view context, nothing happens, and that includes skipping
        // super.onCloseDialog.
        if (this.mParentDlg.dialog.getViewContext() != null) {
            this.mParentDlg.dialog.getNativeWidget().show();
            this.mParentDlg.dialog.setModal(true);
            this.mParentDlg.initData();
            super.onCloseDialog(d);
        }
    }

    @Override
    public void onTouchMove(float x, float y) {
        // These flags are read before the inherited handler runs. The first move without a pick,
        // while the range edit has focus, flips the button to its finish state.
        if (!this.isPicked && !this.isMoved && this.changeCell.isFocused()) {
            togglePickRangeButtonImage(this.changeCellBtn);
        }
        super.onTouchMove(x, y);
    }

    @Override
    public void onTouchUp(float x, float y) {
        // Releasing after a move, with no pick and the range edit focused, flips the button back.
        if (!this.isPicked && this.isMoved && this.changeCell.isFocused()) {
            togglePickRangeButtonImage(this.changeCellBtn);
        }
        super.onTouchUp(x, y);
    }

    public void setParentDlg(DataScenarioDlg parentDlg) {
        this.mParentDlg = parentDlg;
        this.context = parentDlg.context;
        // Sharing the parent's set object means the values written by the OK handler reach the
        // parent directly.
        this.set = parentDlg.set;
        this.actor = parentDlg.actor;
        // The parent is hidden while this dialog is open, and the cancel and close paths show it
        // again.
        this.mParentDlg.dialog.getNativeWidget().hide();
    }

    @Override
    public void show() {
        if (DisplayUtil.getDeviceScreenKind(this.context) == Attribute.FrameSize.XLarge) {
            // On extra-large screens the content panel is widened to 800.
            this.wholeLinear.setControlWidth(800);
        }
        // The parent is made non-modal and this dialog non-blocking. Defaults are filled in before
        // the inherited show displays the dialog.
        this.mParentDlg.dialog.setModal(false);
        this.dialog.setBlockingOption(false);
        initData();
        super.show();
    }
}
