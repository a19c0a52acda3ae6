/*
 * Edits a cell data-validation rule in a non-modal dialog with three parts: the limit type and
 * operator with one or two bound texts, an input message, and an error message with a style. Each
 * part is read from and written to its own item set of the inherited `set` (ids 1191, 1192 and
 * 1193). show() rebuilds every control from those item sets, and the combo and check listeners
 * then keep visibility, captions, enabled state and the error icon in step with the user's
 * choices. On OK, applyData checks the bound texts and stops at the first problem with a message
 * box; otherwise the apply methods write the controls back and the actor runs on the set. Two pick
 * buttons start and end range picking through the inherited onPick, swapping their icon and
 * caption each time.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.HclDoc;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.lordedor.office.hcell.editor.hcelllib.actor.DataActor;
import com.lordedor.office.hcell.editor.hcelllib.control.PickRangeEdit;
import com.lordedor.office.hcell.editor.hcelllib.util.ResourceStringUtil;
import com.rallario.sdk.suitelib.R;

import java.util.Locale;

/**
 * Acts as its own click, item-selection and check listener, so each handler dispatches on the
 * identity of the source control; the focus listener passed in addListener must come from
 * HclRangePickableDialog, since this class does not implement one.
 */
public class DataValidateDlg extends HclRangePickableDialog implements View.OnClickListener,
        AdapterView.OnItemSelectedListener, Check.OnCheckedListener {

    /**
     * The two arguments every setControlVisible call in showWindows and showWindowsFromOperator
     * uses.
     */
    private static final int SW_HIDE = 4;
    private static final int SW_SHOW = 0;

    /**
     * Limit-type indexes; they equal the positions of the eight items initSettings adds to
     * m_cmbCheckWhat, so a selected index is compared to them directly and stored unchanged as the
     * type.
     */
    private static final int DV_MODE_ALL = 0;
    private static final int DV_MODE_INTEGER = 1;
    private static final int DV_MODE_REALNUM = 2;
    private static final int DV_MODE_LIST = 3;
    private static final int DV_MODE_DATE = 4;
    private static final int DV_MODE_TIME = 5;
    private static final int DV_MODE_TEXTLEN = 6;
    private static final int DV_MODE_CUSTOM = 7;

    /**
     * Operator indexes in the order of the eight items added to m_cmbCheckHow. Only IN_RANGE and
     * OUTOF_RANGE take two bounds; getFormulaCnt and showWindowsFromOperator both rely on that
     * split.
     */
    private static final int DV_OTYPE_IN_RANGE = 0;
    private static final int DV_OTYPE_OUTOF_RANGE = 1;
    private static final int DV_OTYPE_EQUAL_COND = 2;
    private static final int DV_OTYPE_DIFF_COND = 3;
    private static final int DV_OTYPE_EXCESS = 4;
    private static final int DV_OTYPE_LESS_THEN = 5;
    private static final int DV_OTYPE_OVER = 6;
    private static final int DV_OTYPE_BELOW = 7;

    private static final int VALTYPE_TEXT = 2;
    private static final int VALTYPE_REAL = 1;

    /**
     * Set true in initSettings and never changed in this class, so onApplySetting always stores 1
     * for it.
     */
    private boolean m_bIgnoreSpace;
    /**
     * Current limit type, loaded from item set 1191 and updated by onSelectLimitTarget;
     * onApplySetting stores it and onClick checks it to decide on a full view refresh.
     */
    private int m_nValType;
    /**
     * Current operator index; getFormulaCnt reads this field rather than the combo, so it must
     * track the combo before applyData runs. onApplySetting may overwrite it with 0 or EQUAL_COND.
     */
    private int m_nOperator;
    /**
     * Stored dropdown value; 1 maps to check state 1 and anything else to state 2, the same
     * convention onApplySetting reads back.
     */
    private int m_bShowDropdown;

    private int m_nErrorStyle;
    /**
     * Snapshots taken in beforeTextChanged and put back when the title or message grows past its
     * limit.
     */
    private String m_strTitle;
    private String m_strMsg;
    /**
     * Number of bound values the chosen type and operator need (0, 1 or 2); applyData computes it
     * and onApplySetting stores it within the same OK press.
     */
    private int m_nFormulaCnt;

    private DialogButton ok;
    private DialogButton cancel;
    private Edit m_edtTitle;
    private Edit m_edtMessage;
    private Check m_chkShowMessage;

    private Combo m_cmbStyle;
    private Edit m_edtErrTitle;
    private Edit m_edtErrMsg;
    private Check m_chkShowErrorMsg;
    private PickRangeEdit m_edtMin;
    private PickRangeEdit m_edtMax;
    private Label m_lbErrIcon;

    private Label m_stcMin;
    private Label m_stcMax;
    private Combo m_cmbCheckWhat;
    private Combo m_cmbCheckHow;
    private Check m_chkShowDropdown;
    private Button m_btnAllDelete;

    private Button m_btnPick1;
    private Button m_btnPick2;

    /**
     * Pick button images: pickBtn when picking is off, setBtn while it is on. They are loaded in
     * initSettings, so onClick and onClickOwnCloseButton depend on show having run.
     */
    private BitmapDrawable picDrawable;
    private BitmapDrawable setDrawable;
    private Bitmap pickBtn;
    private Bitmap setBtn;

    // Shows the data mini window again after the dialog has been applied
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only message 0 is handled; onClick posts it 500 ms after OK when the mini view flag
            // is set. The command is looked up by name each time and nothing happens when it is
            // not found. Built without a Looper, the handler runs on the thread that created the
            // dialog.
            if (msg.what == 0) {
                Command command = FrameEngine.getInstance().getCommandManager().find("DataMiniWnd");
                if (command != null) {
                    ((DataActor.DataMiniWndActor) FrameEngine.getInstance().getCommandManager().getActorManager()
                            .find(command.getGroupName(), command.getActor()))
                            .ShowMiniWnd(FrameEngine.getInstance().getFrameActivity());
                }
            }
        }
    };

    @Override
    public void init() {
        // The base class is set up first, then the dialog is loaded from the
        // hcell_data_validate_dlg.xml layout resolved by name; show and onClick later configure
        // and dismiss this dialog object.
        super.init();
        dialog = Loader.getInstance().loadDialog(
                context,
                FrameEngine.getInstance().getStringManager()
                        .getRawIdByUxXmlPath(context, "hcell_data_validate_dlg.xml"));
    }

    @Override
    public void addListener() {
        // Every control used here must already be assigned by getControls, since none of these
        // fields is set anywhere else.
        super.addListener();
        // Listener
        ok.setOnClickListener(this);
        cancel.setOnClickListener(this);
        m_cmbCheckWhat.setOnItemSelectedListener(this);
        m_cmbCheckHow.setOnItemSelectedListener(this);
        m_btnPick1.setOnClickListener(this);
        m_btnPick2.setOnClickListener(this);

        m_edtMin.setOnFocusChangeListener(this);
        m_edtMax.setOnFocusChangeListener(this);
        m_cmbStyle.setOnItemSelectedListener(this);
        m_btnAllDelete.setOnClickListener(this);
        m_chkShowErrorMsg.setOnCheckedListener(this);
        m_chkShowMessage.setOnCheckedListener(this);

        // Alongside the LengthFilter set in initExplainMsg, this watcher reverts a title longer
        // than 32 characters: beforeTextChanged keeps the old text and onTextChanged puts it back
        // with the cursor at 32. For example, a change that leaves 37 characters is over 32, so
        // the previous text returns.
        m_edtTitle.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Runs before every change, so the snapshot is always the text just before the
                // current edit.
                m_strTitle = s.toString();

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Lengths of 32 or less pass unchanged; only a longer text is replaced.
                if (s.length() > 32) {
                    m_edtTitle.setText(m_strTitle);
                    m_edtTitle.setSelection(32);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same revert scheme as the title watcher, with a 255-character limit matching the message
        // filter in initExplainMsg.
        m_edtMessage.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                m_strMsg = s.toString();

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 255) {
                    m_edtMessage.setText(m_strMsg);
                    m_edtMessage.setSelection(255);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Dispatch by source combo; each handler reads the combo's selected index itself instead
        // of using position.
        if (parent == m_cmbCheckWhat) {
            onSelectLimitTarget();
        } else if (parent == m_cmbCheckHow) {
            onSelectLimitStep();
        } else if (parent == m_cmbStyle) {
            onSelectErrorStyle();
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    private void initIME() {
    }

    /**
     * Fills both combos in the exact order the DV_MODE and DV_OTYPE indexes assume, then loads
     * type, operator, dropdown value and both bound texts from item set 1191. The defaults set
     * first for m_nValType and m_nOperator are overwritten by the stored values a few steps later.
     */
    private void initSettings() {
        m_bIgnoreSpace = true;
        m_nValType = DV_MODE_ALL;
        m_nOperator = DV_OTYPE_IN_RANGE;
        m_edtMax.setmOption(51);

        m_cmbCheckWhat.addItem(((HCell) context).mHclViewLayout.app
                .getResourceString("IDS_DV_ALL_VALUE"));
        m_cmbCheckWhat.addItem(((HCell) context).mHclViewLayout.app
                .getResourceString("IDS_DV_INTEGER"));
        m_cmbCheckWhat.addItem(((HCell) context).mHclViewLayout.app
                .getResourceString("IDS_DV_REALNUM"));
        m_cmbCheckWhat.addItem(((HCell) context).mHclViewLayout.app
                .getResourceString("IDS_DV_LIST"));
        m_cmbCheckWhat.addItem(((HCell) context).mHclViewLayout.app
                .getResourceString("IDS_DV_DATE"));
        m_cmbCheckWhat.addItem(((HCell) context).mHclViewLayout.app
                .getResourceString("IDS_DV_TIME"));
        m_cmbCheckWhat.addItem(((HCell) context).mHclViewLayout.app
                .getResourceString("IDS_DV_TEXT_LEN"));
        m_cmbCheckWhat.addItem(((HCell) context).mHclViewLayout.app
                .getResourceString("IDS_DV_USER_DEFINE"));

        m_cmbCheckHow.addItem(((HCell) context).mHclViewLayout.app
                .getResourceString("IDS_DV_IN_RANGE"));
        m_cmbCheckHow.addItem(((HCell) context).mHclViewLayout.app
                .getResourceString("IDS_DV_OUTOF_RANGE"));
        m_cmbCheckHow.addItem(((HCell) context).mHclViewLayout.app
                .getResourceString("IDS_DV_EQUAL_COND"));
        m_cmbCheckHow.addItem(((HCell) context).mHclViewLayout.app
                .getResourceString("IDS_DV_DIFF_COND"));
        m_cmbCheckHow.addItem(((HCell) context).mHclViewLayout.app
                .getResourceString("IDS_DV_EXCESS"));
        m_cmbCheckHow.addItem(((HCell) context).mHclViewLayout.app
                .getResourceString("IDS_DV_LESS_THEN"));
        m_cmbCheckHow.addItem(((HCell) context).mHclViewLayout.app
                .getResourceString("IDS_DV_OVER"));
        m_cmbCheckHow.addItem(((HCell) context).mHclViewLayout.app
                .getResourceString("IDS_DV_BELOW"));

        // The stored type and operator are used directly as combo indexes, which works only
        // because the item order above matches the DV_MODE and DV_OTYPE values.
        HncParameterSet itemSet = set.getItemSet(1191);

        m_nValType = itemSet.getUInt(16387);
        m_nOperator = itemSet.getUInt(16388);
        m_bShowDropdown = itemSet.getUInt(16386);
        m_edtMin.setText(itemSet.getString(16389));
        m_edtMax.setText(itemSet.getString(16390));

        // The min edit gets option 19 for a LIST type and 51 for every other type;
        // onSelectLimitTarget repeats this choice whenever the type changes, while the max edit
        // keeps 51.
        if (m_nValType == DV_MODE_LIST) {
            m_edtMin.setmOption(19);
        } else {
            m_edtMin.setmOption(51);
        }

        // Round trip with onApplySetting: stored 1 becomes state 1 and is saved as 1; any other
        // stored value becomes state 2 and is saved as 0.
        m_chkShowDropdown.setControlChecked(m_bShowDropdown == 1 ? 1 : 2);
        m_cmbCheckWhat.setSelectedIndex(m_nValType);
        m_cmbCheckHow.setSelectedIndex(m_nOperator);

        // The casts require both drawables to be BitmapDrawable; the bitmaps are then kept for the
        // button swaps in onClick and onClickOwnCloseButton.
        picDrawable = (BitmapDrawable) context.getResources().getDrawable(R.drawable.sm_pick_range);
        setDrawable = (BitmapDrawable) context.getResources().getDrawable(R.drawable.sm_set_range);
        pickBtn = picDrawable.getBitmap();
        setBtn = setDrawable.getBitmap();

        // Caption text is hidden and starts as the select-area string; onClick and
        // onClickOwnCloseButton swap it with the finish string as picking toggles.
        m_btnPick1.setVisibleCaption(false);
        m_btnPick1.setCaption(context.getResources().getString(R.string.hcell_tooltip_select_area));
        m_btnPick2.setVisibleCaption(false);
        m_btnPick2.setCaption(context.getResources().getString(R.string.hcell_tooltip_select_area));
    }

    /**
     * Adds three style items, so the combo offers indexes 0 to 2, then loads visibility, title,
     * message and style from item set 1193.
     */
    private void initErrorMsg() {
        m_cmbStyle.addItem(((HCell) context).mHclViewLayout.app
                .getResourceString("IDS_DV_STOP"));
        m_cmbStyle.addItem(((HCell) context).mHclViewLayout.app
                .getResourceString("IDS_DV_ALERT"));
        m_cmbStyle.addItem(((HCell) context).mHclViewLayout.app
                .getResourceString("IDS_DV_INFO"));

        HncParameterSet itemSet = set.getItemSet(1193);

        int errMsgVisibility = itemSet.getUInt(16385);

        // Stored 0 maps to check state 2 and any nonzero value to state 1; onApplyErrorMsg saves
        // state 1 as 1 and anything else as 0, so a load and save keeps 0 and turns any nonzero
        // value such as 3 into 1.
        if (errMsgVisibility == 0) {
            m_chkShowErrorMsg.setControlChecked(2);
        } else {
            m_chkShowErrorMsg.setControlChecked(1);
        }

        String errMsgTitle = itemSet.getString(16387);
        m_edtErrTitle.setEditText(errMsgTitle);
        m_edtErrMsg.setGravity(Gravity.TOP);
        String errMsg = itemSet.getString(16388);
        m_edtErrMsg.setEditText(errMsg);

        // The style is kept in m_nErrorStyle and selected in the combo, and onSelectErrorStyle is
        // called directly so the icon matches the loaded style right away.
        int iStyle = itemSet.getUInt(16386);
        m_nErrorStyle = iStyle;
        m_cmbStyle.setSelectedIndex(iStyle);
        onSelectErrorStyle();

    }

    /**
     * Loads the input-message part from item set 1192 with the same mapping as the error part:
     * stored 0 to check state 2, any nonzero value to state 1.
     */
    private void initExplainMsg() {
        HncParameterSet itemSet = set.getItemSet(1192);

        int explainMsgVisibility = itemSet.getUInt(16385);

        if (explainMsgVisibility == 0) {
            m_chkShowMessage.setControlChecked(2);
        } else {
            m_chkShowMessage.setControlChecked(1);
        }

        String strTitle = itemSet.getString(16386);
        m_edtTitle.setEditText(strTitle);
        String str = itemSet.getString(16387);
        m_edtMessage.setEditText(str);

        // Caps the title at 32 and the message at 255 characters, the same limits the text
        // watchers in addListener enforce.
        m_edtTitle.setFilters(new InputFilter[]{new InputFilter.LengthFilter(32)});
        m_edtMessage.setFilters(new InputFilter[]{new InputFilter.LengthFilter(255)});
        m_edtMessage.setGravity(Gravity.TOP);
    }

    /**
     * Every call rebuilds the controls from the current set before showing, so the dialog always
     * opens with the stored rule; it is also made non-modal and non-blocking.
     */
    @Override
    public void show() {
        // 다이얼로그 초기화
        initControl();

        dialog.setModal(false);
        dialog.setBlockingOption(false);

        super.show();
    }

    private void initControl() {
        // For a language code containing "tr" the OK button gets the hcell_turkish_set caption
        // instead of the layout's; the init steps then run in settings, message, error order.
        Locale curLocale = this.context.getResources().getConfiguration().locale;

        String lang = curLocale.getLanguage();
        lang = lang.toLowerCase();
        if (lang.contains("tr")) {
            ok.setCaption(context.getResources().getString(R.string.hcell_turkish_set));
        }

        // 설정
        initSettings();
        // 메시지
        initExplainMsg();
        // 오류메시지
        initErrorMsg();

        // ime
        initIME();
    }

    /**
     * Binds every widget field, some by generated resource id and most by string key. The fields
     * stay null until this runs, and addListener, initControl and onClick all dereference them.
     */
    @Override
    public void getControls() {

        // Button
        ok = (DialogButton) findById(R.id.IDC_Ok);
        cancel = (DialogButton) findById(R.id.IDC_Cancel);
        m_chkShowDropdown = (Check) findById("{HCell___HclActionBase___ActionBase___IDD_SETTINGS_PAGE_IDC_CHECK_SHOW_DROPDOWN}");
        m_stcMin = (Label) findById("{HCell___HclActionBase___ActionBase___IDD_SETTINGS_PAGE_IDC_STATIC_MIN}");
        m_edtMax = (PickRangeEdit) findById("{HCell___HclActionBase___ActionBase___IDD_SETTINGS_PAGE_IDC_BTN_MAX}");
        m_stcMax = (Label) findById("{HCell___HclActionBase___ActionBase___IDD_SETTINGS_PAGE_IDC_STATIC_MAX}");
        m_edtMin = (PickRangeEdit) findById(R.id.HCell___HclActionBase___ActionBase___IDD_SETTINGS_PAGE_IDC_STATIC_1);
        m_cmbCheckWhat = (Combo) findById("{HCell___HclActionBase___ActionBase___IDD_SETTINGS_PAGE_IDC_STATIC_CHECKWHAT}");
        m_cmbCheckHow = (Combo) findById("{HCell___HclActionBase___ActionBase___IDD_SETTINGS_PAGE_IDC_STATIC_CHECKHOW}");
        // Button
        m_btnPick1 = (Button) findById(R.id.IDC_BUTTON_PICK1);
        m_btnPick2 = (Button) findById(R.id.IDC_BUTTON_PICK2);

        // 메세지
        m_chkShowMessage = (Check) findById("{HCell___HclActionBase___ActionBase___IDD_MESSAGE_PAGE_IDC_CHECK_SELECTCELL}");
        m_edtTitle = (Edit) findById("{HCell___HclActionBase___ActionBase___IDD_MESSAGE_PAGE_IDC_STATIC_TITLE}");
        m_edtMessage = (Edit) findById("{IDS_Comment_}");
        // error msg
        m_cmbStyle = (Combo) findById("{HCell___HclActionBase___ActionBase___IDD_ERROR_PAGE_IDC_STATIC_STYLE}");
        m_chkShowErrorMsg = (Check) findById("{HCell___HclActionBase___ActionBase___IDD_ERROR_PAGE_IDC_CHECK_SHOWMESSAGE}");
        m_edtErrTitle = (Edit) findById("{HCell___HclActionBase___ActionBase___IDD_ERROR_PAGE_IDC_STATIC_TITLE}");
        m_edtErrMsg = (Edit) findById("{HCell___HclActionBase___ActionBase___IDD_ERROR_PAGE_IDC_STATIC_ERRORMESSAGE}");
        m_lbErrIcon = (Label) findById("{HCell___HclActionBase___ActionBase___IDD_ERROR_PAGE_IDC_STATIC_ICON}");
        // all delete
        m_btnAllDelete = (Button) findById("{HCell___HclActionBase___ActionBase___IDD_SHEET_DATA_VALIDATE_IDC_ALLDELETE}");
    }

    /**
     * 첫번째 탭에 있는 compoboxView 클릭시
     */
    private void onSelectLimitTarget() {
        // Visibility is updated first from the combo itself, then the type is stored; both read
        // the same selected index. The 19 or 51 option choice for the min edit mirrors
        // initSettings.
        showWindows();
        m_nValType = m_cmbCheckWhat.getSelectedIndex();

        if (m_nValType == DV_MODE_LIST) {
            m_edtMin.setmOption(19);
        } else {
            m_edtMin.setmOption(51);
        }
    }

    /**
     * 첫번째 탭에서 limitstep(조건설정) combobox 클릭시
     */
    private void onSelectLimitStep() {
        // The operator must be stored before the visibility update because getFormulaCnt reads it
        // at the next OK; when the operator combo is disabled, showWindowsFromOperator returns at
        // once and only the field changes.
        m_nOperator = m_cmbCheckHow.getSelectedIndex();
        showWindowsFromOperator();

    }

    /**
     * 오류메시지 tab 에서 style combobox 클릭시
     */
    private void onSelectErrorStyle() {

        // Index 0 loads the warning-type image, 1 the error-type image, and any other index, 2 or
        // otherwise, the information-type image.
        BitmapDrawable drawable = null;
        Bitmap iconBtn = null;
        int curStyle = m_cmbStyle.getSelectedIndex();

        if (curStyle == 0) {
            drawable = (BitmapDrawable) this.context
                    .getResources().getDrawable(R.drawable.hcell_msg_box_warning_type);
            iconBtn = drawable.getBitmap();
        } else if (curStyle == 1) {
            drawable = (BitmapDrawable) this.context
                    .getResources().getDrawable(R.drawable.hcell_msg_box_error_type);
            iconBtn = drawable.getBitmap();
        } else {
            drawable = (BitmapDrawable) this.context
                    .getResources().getDrawable(R.drawable.hcell_msg_box_information_type);
            iconBtn = drawable.getBitmap();
        }
        m_lbErrIcon.setBitmap(iconBtn);

        m_lbErrIcon.invalidateView();
    }

    /**
     * 첫번째탭에서 모두 삭제 button 클릭시
     */
    private void onAllDelete() {
        // Resets every part to blank defaults: both message checks to state 1, the first style,
        // empty texts, and the first operator and type. Nothing reaches the set until OK, so
        // Cancel after this keeps the stored rule.
        m_chkShowMessage.setControlChecked(1);
        m_edtTitle.setText("");
        m_edtMessage.setText("");

        m_chkShowErrorMsg.setControlChecked(1);
        m_cmbStyle.setSelectedIndex(0);
        m_edtErrTitle.setText("");
        m_edtErrMsg.setText("");

        m_cmbCheckHow.setSelectedIndex(0);
        m_cmbCheckWhat.setSelectedIndex(0);
        m_edtMin.setText("");
        m_edtMax.setText("");
    }

    /**
     * ok button 클릭 시
     */
    private boolean onOk() {
        // The non-short-circuit &= runs all three apply methods even when validation fails, so the
        // message and error item sets are written either way; only a true result makes onClick
        // execute the actor. onApplySetting is the only one that can return false.
        boolean ret = true;

        ret &= onApplySetting();
        ret &= onApplyExplainMsg();
        ret &= onApplyErrorMsg();

        return ret;
    }

    /**
     * 설정탭에서 ok button 클릭시
     */
    private boolean onApplySetting() {

        // Validation comes first; on failure item set 1191 is left untouched and the message box
        // from applyData or isMinMaxNull is already showing.
        boolean ret = applyData();

        if (!ret) {
            return false;
        }

        HncParameterSet itemSet = set.getItemSet(1191);

        // The check state 1 is stored as 1 and any other state as 0.
        itemSet.setUInt(16385, 9, m_bIgnoreSpace ? 1 : 0);

        itemSet.setUInt(16386, 9, m_chkShowDropdown.getControlChecked() == 1 ? 1 : 0);

        // The type is stored before the adjustments below, which depend on it but never change it.
        itemSet.setInt(16387, 5, m_nValType);

        // Clears what the chosen type ignores before storing: ALL resets the operator and both
        // texts, LIST and CUSTOM force EQUAL_COND and clear the max text. For example, a LIST rule
        // with IN_RANGE still selected in the operator combo is stored with EQUAL_COND and an
        // empty max.
        if (m_nValType == DV_MODE_ALL) // 모든 값
        {
            m_nOperator = 0;
            m_edtMin.setEditText("");
            m_edtMax.setEditText("");
        } else if (m_nValType == DV_MODE_LIST || m_nValType == DV_MODE_CUSTOM) // 목록, 사용자 정의
        {
            m_nOperator = DV_OTYPE_EQUAL_COND;
            m_edtMax.setEditText("");
        }

        // Must follow the adjustments above, or the stale operator would be stored.
        itemSet.setInt(16388, 5, m_nOperator);

        // Reads the edit texts after applyData may have rewritten them with a first character
        // removed, and after the clearing above.
        itemSet.setString(16389, m_edtMin.getEditText());

        itemSet.setString(16390, m_edtMax.getEditText());

        // m_nFormulaCnt was computed by applyData at the start of this same call.
        itemSet.setInt(16391, 5, m_nFormulaCnt);

        return ret;
    }

    /**
     * Sets which bound rows, pick buttons and dropdown check are visible, and whether the operator
     * combo is usable, for the selected type. For the five compared types the combo is enabled
     * before showWindowsFromOperator is called, an order its early return needs.
     */
    private void showWindows() {

        switch (m_cmbCheckWhat.getSelectedIndex()) {
            case DV_MODE_ALL: // 모든 값
                m_cmbCheckHow.setEnabled(false);
                m_stcMin.setControlVisible(SW_HIDE);
                m_edtMin.setControlVisible(SW_HIDE);
                m_btnPick1.setControlVisible(SW_HIDE);
                m_stcMax.setControlVisible(SW_HIDE);
                m_edtMax.setControlVisible(SW_HIDE);
                m_btnPick2.setControlVisible(SW_HIDE);
                m_chkShowDropdown.setControlVisible(SW_HIDE);
                break;
            case DV_MODE_INTEGER: // 정수
            case DV_MODE_REALNUM: // 실수
            case DV_MODE_DATE: // date
            case DV_MODE_TIME: // time
            case DV_MODE_TEXTLEN: // text len
                m_cmbCheckHow.setEnabled(true);
                m_chkShowDropdown.setControlVisible(SW_HIDE);
                showWindowsFromOperator();
                break;
            case DV_MODE_LIST: // list
                m_cmbCheckHow.setEnabled(false);
                m_stcMin.setControlVisible(SW_SHOW);
                m_edtMin.setControlVisible(SW_SHOW);
                m_btnPick1.setControlVisible(SW_SHOW);
                m_stcMax.setControlVisible(SW_HIDE);
                m_edtMax.setControlVisible(SW_HIDE);
                m_btnPick2.setControlVisible(SW_HIDE);
                m_chkShowDropdown.setControlVisible(SW_SHOW);
                // LIST labels its only bound with the origin caption and is the only type that
                // shows the dropdown check.
                m_stcMin.setCaption(ResourceStringUtil.getResourceString(
                        this.context, R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_DV_ORIGIN));
                m_stcMax.invalidateView();
                break;
            case DV_MODE_CUSTOM: // 사용자 정의 수식
                m_cmbCheckHow.setEnabled(false);
                m_stcMin.setControlVisible(SW_SHOW);
                m_edtMin.setControlVisible(SW_SHOW);
                m_btnPick1.setControlVisible(SW_SHOW);
                m_stcMax.setControlVisible(SW_HIDE);
                m_edtMax.setControlVisible(SW_HIDE);
                m_btnPick2.setControlVisible(SW_HIDE);
                m_chkShowDropdown.setControlVisible(SW_HIDE);
                m_stcMin.setCaption(ResourceStringUtil.getResourceString(
                        this.context, R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_DV_FORMULA));
                break;
            default:
                break;
        }
        // Redrawn after every branch since each may change its caption or visibility; a type
        // outside 0 to 7 changes nothing here but still redraws.
        m_stcMin.invalidateView();
    }

    private void showWindowsFromOperator() {

        if (!m_cmbCheckHow.getControlEnabled()) { // comboTarget이 비활성 상태
            return;
        }

        // nSelect records how many bound rows are shown: 2 for the two range operators, 1 for
        // every other operator; the captions are then chosen per type.
        String strTemp = "";
        int nTemp = m_cmbCheckWhat.getSelectedIndex();
        int nSelect = 0;

        switch (m_cmbCheckHow.getSelectedIndex()) {
            case DV_OTYPE_IN_RANGE:
            case DV_OTYPE_OUTOF_RANGE:
                m_stcMin.setControlVisible(SW_SHOW);
                m_edtMin.setControlVisible(SW_SHOW);
                m_btnPick1.setControlVisible(SW_SHOW);
                m_stcMax.setControlVisible(SW_SHOW);
                m_edtMax.setControlVisible(SW_SHOW);
                m_btnPick2.setControlVisible(SW_SHOW);
                nSelect = 2;
                break;
            default:
                m_stcMin.setControlVisible(SW_SHOW);
                m_edtMin.setControlVisible(SW_SHOW);
                m_btnPick1.setControlVisible(SW_SHOW);
                m_stcMax.setControlVisible(SW_HIDE);
                m_edtMax.setControlVisible(SW_HIDE);
                m_btnPick2.setControlVisible(SW_HIDE);
                nSelect = 1;
                break;
        }
        // In each caption switch, case 2 sets the max caption and falls through into case 1 with
        // no break, so range operators get both captions while single-bound ones get only the min
        // caption. Example: DATE with OUTOF_RANGE sets max to end date, then min to start date;
        // DATE with LESS_THEN sets only min, to end date.
        if (nTemp == DV_MODE_DATE) // 날짜
        {

            switch (nSelect) {
                case 2:
                    m_stcMax.setCaption(
                            ResourceStringUtil.getResourceString(this.context,
                                    R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_DV_END_DATE));
                case 1:
                    switch (m_cmbCheckHow.getSelectedIndex()) {
                        case DV_OTYPE_IN_RANGE:
                        case DV_OTYPE_OUTOF_RANGE:
                        case DV_OTYPE_EXCESS:
                        case DV_OTYPE_OVER:
                            strTemp = ResourceStringUtil.getResourceString(
                                    this.context, R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_DV_START_DATE);
                            break;
                        case DV_OTYPE_EQUAL_COND:
                        case DV_OTYPE_DIFF_COND:
                            strTemp = ResourceStringUtil.getResourceString(
                                    this.context, R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_DV_DATE2);
                            break;
                        case DV_OTYPE_LESS_THEN:
                        case DV_OTYPE_BELOW:
                            strTemp = ResourceStringUtil.getResourceString(
                                    this.context, R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_DV_END_DATE);
                            break;
                        default:
                            break;
                    }
                    m_stcMin.setCaption(strTemp);
                default:
                    break;
            }

            m_stcMin.invalidateView();
            m_stcMax.invalidateView();
        } else if (nTemp == DV_MODE_TIME) // 시간
        {

            // Same fall-through layout as the date branch, using time captions.
            switch (nSelect) {
                case 2:
                    strTemp = ResourceStringUtil.getResourceString(this.context,
                            R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_DV_END_TIME);
                    m_stcMax.setCaption(strTemp);
                case 1:
                    switch (m_cmbCheckHow.getSelectedIndex()) {
                        case DV_OTYPE_IN_RANGE:
                        case DV_OTYPE_OUTOF_RANGE:
                        case DV_OTYPE_EXCESS:
                        case DV_OTYPE_OVER:
                            strTemp = ResourceStringUtil.getResourceString(
                                    this.context, R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_DV_START_TIME);
                            break;
                        case DV_OTYPE_EQUAL_COND:
                        case DV_OTYPE_DIFF_COND:
                            strTemp = ResourceStringUtil.getResourceString(
                                    this.context, R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_DV_TIME2);
                            break;
                        case DV_OTYPE_LESS_THEN:
                        case DV_OTYPE_BELOW:
                            strTemp = ResourceStringUtil.getResourceString(
                                    this.context, R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_DV_END_TIME);
                            break;
                        default:
                            break;
                    }
                    m_stcMin.setCaption(strTemp);
                default:
                    break;
            }

            m_stcMin.invalidateView();
            m_stcMax.invalidateView();
        } else {

            // Integer, real and text-length types share this branch; only EQUAL_COND and DIFF_COND
            // tell text length apart, with a length caption instead of a value caption. LESS_THEN
            // and BELOW label their single bound with the max-value caption.
            switch (nSelect) {
                case 2:
                    strTemp = ResourceStringUtil.getResourceString(this.context,
                            R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_DV_MAX_VALUE);
                    m_stcMax.setCaption(strTemp);
                case 1:
                    switch (m_cmbCheckHow.getSelectedIndex()) {
                        case DV_OTYPE_IN_RANGE:
                        case DV_OTYPE_OUTOF_RANGE:
                        case DV_OTYPE_EXCESS:
                        case DV_OTYPE_OVER:
                            strTemp = ResourceStringUtil.getResourceString(
                                    this.context, R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_DV_MIN_VALUE);
                            break;
                        case DV_OTYPE_EQUAL_COND:
                        case DV_OTYPE_DIFF_COND:
                            if (nTemp == DV_MODE_TEXTLEN) // text len
                            {
                                strTemp = ResourceStringUtil.getResourceString(
                                        this.context, R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_DV_LENGTH);

                            } else {
                                strTemp = ResourceStringUtil.getResourceString(
                                        this.context, R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_DV_VALUE);
                            }

                            break;
                        case DV_OTYPE_LESS_THEN:
                        case DV_OTYPE_BELOW:
                            strTemp = ResourceStringUtil.getResourceString(
                                    this.context, R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_DV_MAX_VALUE);
                            break;
                        default:
                            break;
                    }
                    m_stcMin.setCaption(strTemp);
                default:
                    break;
            }

            m_stcMin.invalidateView();
            m_stcMax.invalidateView();
        }
    }

    /**
     * Checks the bound texts for the selected type and returns false after showing one message box
     * for the first problem. Steps: compute the formula count, let isMinMaxNull report missing
     * bounds, then, when neither text is a range per HclDoc.isRanges and the type is not LIST, run
     * per-type checks. On success the possibly shortened texts are put back into the edits.
     */
    private boolean applyData() {

        int nValType = m_cmbCheckWhat.getSelectedIndex();
        // Kept in the field so onApplySetting writes the same count; it depends on m_nOperator,
        // not on the operator combo directly.
        m_nFormulaCnt = getFormulaCnt(nValType);

        // StringBuffers because dataValidateCheckNumber takes one, and because the stripped
        // variants built below can replace these references.
        StringBuffer strMin = new StringBuffer(m_edtMin.getEditText());
        StringBuffer strMax = new StringBuffer(m_edtMax.getEditText());

        // 값을 입력하지 않았을 때
        if (isMinMaxNull(nValType, strMin.toString(), strMax.toString(), m_nFormulaCnt)) {
            return false;
        }

        String str = "";

        HclDoc adapter = ((HCell) context).mHclViewLayout.doc;

        // If either text is a range, this block is skipped and str stays empty, so range bounds
        // pass without type or order checks.
        if (!adapter.isRanges(strMin.toString())
                && !adapter.isRanges(strMax.toString())
                && nValType != DV_MODE_LIST) {

            if (nValType == DV_MODE_INTEGER || nValType == DV_MODE_TEXTLEN) { // 정수, 텍스트 길이
                // With a single bound only min is checked: result 1 gives the not-integer message,
                // 2 the min-number message, and any other result passes.
                if (m_nFormulaCnt == 1) {
                    int ret = adapter.dataValidateCheckNumber(strMin);

                    if (ret == 1) {
                        str = ((HCell) context).mHclViewLayout.app
                                .getResourceString("IDS_DV_ERROR_NOT_INT");
                    } else if (ret == 2) {
                        str = ((HCell) context).mHclViewLayout.app
                                .getResourceString("IDS_DV_ERROR_NUMBER_MIN");
                    }
                } else {
                    // With two bounds, a result of 3 for either text triggers a retry on the text
                    // minus its first character; if the retry returns 0 the shorter text replaces
                    // the original and is written back later. The messages below still use the
                    // first results. Example: if "=5" gives 3 and "5" gives 0, min becomes "5".
                    int nRetMin = adapter.dataValidateCheckNumber(strMin);
                    int nRetMax = adapter.dataValidateCheckNumber(strMax);
                    // 사용자 수식 처리
                    StringBuffer temp_str;
                    if (nRetMin == 3) {
                        temp_str = new StringBuffer();
                        temp_str.append(strMin.substring(1, strMin.length()));
                        if (adapter.dataValidateCheckNumber(temp_str) == 0) {
                            strMin = temp_str;
                        }
                    }
                    if (nRetMax == 3) {
                        temp_str = new StringBuffer();
                        temp_str.append(strMax.substring(1, strMax.length()));
                        adapter.dataValidateCheckNumber(temp_str);
                        if (adapter.dataValidateCheckNumber(temp_str) == 0) {
                            strMax = temp_str;
                        }
                    }

                    // Precedence: a result 1 for either bound, then min result 2, then max result
                    // 2; only when all pass does a min greater than max per compareValue give the
                    // range message.
                    if ((nRetMin == 1) || (nRetMax == 1)) {
                        str = ((HCell) context).mHclViewLayout.app
                                .getResourceString("IDS_DV_ERROR_NOT_INT");
                    } else if (nRetMin == 2) {
                        str = ((HCell) context).mHclViewLayout.app
                                .getResourceString("IDS_DV_ERROR_NUMBER_MIN");
                    } else if (nRetMax == 2) {
                        str = ((HCell) context).mHclViewLayout.app
                                .getResourceString("IDS_DV_ERROR_NUMBER_MAX");
                    } else if (adapter.compareValue(strMin.toString(),
                            strMax.toString()) > 0) {
                        str = ((HCell) context).mHclViewLayout.app
                                .getResourceString("IDS_DV_ERROR_RANGE");
                    }

                }
            } else if (nValType == DV_MODE_REALNUM) { // 실수

                // For real numbers a single bound fails only on result 2; result 1 is not reported
                // in this branch.
                if (m_nFormulaCnt == 1) {
                    if (adapter.dataValidateCheckNumber(strMin) == 2) {
                        str = ((HCell) context).mHclViewLayout.app.getResourceString("IDS_DV_ERROR_NUMBER_MIN");
                    }
                } else {
                    int nRetMin = adapter.dataValidateCheckNumber(strMin);
                    int nRetMax = adapter.dataValidateCheckNumber(strMax);

                    // 사용자 수식 처리
                    StringBuffer temp_str;
                    if (nRetMin == 3) {
                        temp_str = new StringBuffer();
                        temp_str.append(strMin.substring(1, strMin.length()));
                        // Here the shorter text is kept unless its retry returns 2, a looser test
                        // than the integer branch, which needs 0.
                        if (adapter.dataValidateCheckNumber(temp_str) != 2) {
                            strMin = temp_str;
                        }
                    }
                    if (nRetMax == 3) {
                        temp_str = new StringBuffer();
                        temp_str.append(strMax.substring(1, strMax.length()));
                        adapter.dataValidateCheckNumber(temp_str);
                        if (adapter.dataValidateCheckNumber(temp_str) != 2) {
                            strMax = temp_str;
                        }
                    }

                    if (nRetMin == 2) {
                        str = ((HCell) context).mHclViewLayout.app
                                .getResourceString("IDS_DV_ERROR_NUMBER_MIN");
                    } else if (nRetMax == 2) {
                        str = ((HCell) context).mHclViewLayout.app.getResourceString("IDS_DV_ERROR_NUMBER_MAX");
                    } else if (adapter.compareValue(strMin.toString(),
                            strMax.toString()) > 0) {
                        str = ((HCell) context).mHclViewLayout.app
                                .getResourceString("IDS_DV_ERROR_RANGE");
                    }
                }
            } else if (nValType == DV_MODE_DATE) { // 날짜
                // Dates are checked with isDate alone and ordered with compareValue; no leading
                // character is removed.
                if (m_nFormulaCnt == 1) {
                    if (!adapter.isDate(strMin.toString())) {
                        str = ((HCell) context).mHclViewLayout.app.getResourceString("IDS_DV_ERROR_DATE_MIN");
                    }
                } else {
                    if (!adapter.isDate(strMin.toString())) {
                        str = ((HCell) context).mHclViewLayout.app
                                .getResourceString("IDS_DV_ERROR_DATE_MIN");
                    } else if (!adapter.isDate(strMax.toString())) {
                        str = ((HCell) context).mHclViewLayout.app
                                .getResourceString("IDS_DV_ERROR_DATE_MAX");
                    } else if (adapter.compareValue(strMin.toString(),
                            strMax.toString()) > 0) {
                        str = ((HCell) context).mHclViewLayout.app
                                .getResourceString("IDS_DV_ERROR_RANGE2");
                    }
                }

            } else if (nValType == DV_MODE_TIME) { // 시간

                // Same pattern as dates, with time checks and the third range message.
                if (m_nFormulaCnt == 1) {
                    if (!adapter.isTime(strMin.toString())) {
                        str = ((HCell) context).mHclViewLayout.app
                                .getResourceString("IDS_DV_ERROR_TIME_MIN");
                    }
                } else {
                    if (!adapter.isTime(strMin.toString())) {
                        str = ((HCell) context).mHclViewLayout.app.getResourceString("IDS_DV_ERROR_TIME_MIN");
                    } else if (!adapter.isTime(strMax.toString())) {
                        str = ((HCell) context).mHclViewLayout.app.getResourceString("IDS_DV_ERROR_TIME_MAX");
                    } else if (adapter.compareValue(strMin.toString(),
                            strMax.toString()) > 0) {
                        str = ((HCell) context).mHclViewLayout.app.getResourceString("IDS_DV_ERROR_RANGE3");
                    }
                }

            } else if (nValType == DV_MODE_CUSTOM) { // 사용자 정의
                // A custom formula is checked only when it starts with '='; other text passes.
                // isMinMaxNull has already refused an empty min, so charAt(0) always has a
                // character here.
                if ((m_edtMin.getEditText().charAt(0) == '=') && !adapter.isCustom(strMin.toString())) {
                    str = ((HCell) context).mHclViewLayout.app
                            .getResourceString("IDS_DV_ERROR_USER");
                }
            }

        } else if (nValType == DV_MODE_LIST) { // 목록
            // The list text, non-empty because isMinMaxNull refused an empty one, is checked as a
            // range only when it starts with '=', passing the text after '=' to isValidRanges;
            // literal text passes unchecked.
            if (m_edtMin.getEditText().charAt(0) == '='
                    && !adapter.isValidRanges(m_edtMin.getEditText().substring(1), true, false, true, false,
                            false, false)) {
                str = ((HCell) context).mHclViewLayout.app
                        .getResourceString("IDS_DV_ERROR_LIST_VALUE");
            }
        } else {
            // Reached when a non-list type has a range text: no message and no check.
            str = "";
        }

        // A null lookup result skips both the message and the write-back but still returns true.
        if (str != null) {
            if (!str.equals("")) {
                new MessageBox.Builder(context, FrameEngine
                        .getInstance().getFrame(),
                        MessageBox.MessageBoxCategory.OkCategory,
                        MessageBox.MessageBoxIconType.InformationType,
                        context.getResources().getString(R.string.IDS_HCellMessageBoxTitle),
                        str).show();

                return false;
            }

            // 값이 바뀌었을 경우 컨트롤의 값도 갱신시켜준다.
            m_edtMin.setEditText(strMin.toString());
            m_edtMax.setEditText(strMax.toString());
        }

        return true;
    }

    /**
     * 설정탭에서 적용하기 위해 입력값들이 다 입력되었는지를 검사한다.
     *
     * @param comboCheckWhat 제한 대상
     * @param min 최소값
     * @param max 최대값
     * @param nFormulaCnt 수식 개수
     * @return 입력이 잘못되어 메시지를 표시했으면 true
     */
    private boolean isMinMaxNull(int comboCheckWhat, String min, String max, int nFormulaCnt) {

        // Each branch that finds a problem shows the message box itself and returns true; false
        // means either no problem or a text-length value left for applyData to judge. ALL and
        // unknown types always return false.
        String str = null;

        switch (comboCheckWhat) {
            case DV_MODE_INTEGER: // 정수
            case DV_MODE_REALNUM: // 실수
            case DV_MODE_TEXTLEN: // text len
                // Single-bound integer, real and text-length rules need only min; max is not
                // looked at.
                if (nFormulaCnt == 1) {
                    if (min.equals("")) {
                        str = ((HCell) context).mHclViewLayout.app.getResourceString("IDS_DV_ERROR_VALUE");
                        new MessageBox.Builder(context, FrameEngine.getInstance().getFrame(),
                                MessageBox.MessageBoxCategory.OkCategory,
                                MessageBox.MessageBoxIconType.InformationType,
                                context.getResources().getString(R.string.IDS_HCellMessageBoxTitle),
                                str).show();
                        return true;
                    } else if (comboCheckWhat == DV_MODE_TEXTLEN) {
                        // For text length a leading '=' is dropped before the number check, so
                        // "=5" is tested as "5". Results 1 or 2 are left to applyData; otherwise
                        // the text is parsed as an int and a negative length such as "-3" is
                        // refused here.
                        StringBuffer nVal = null;
                        StringBuffer minbuf = new StringBuffer(min);
                        if(minbuf.charAt(0) == '=') {
                            nVal = new StringBuffer(min.substring(1));
                        } else {
                            nVal = new StringBuffer(min);
                        }
                        int ret = ((HCell) context).mHclViewLayout.doc.dataValidateCheckNumber(nVal);
                        // Return codes 1 and 2 are not reported here. The method returns false, so
                        // applyData runs its own checks on the same text.
                        if((ret == 1) || (ret == 2)){
                            return false;
                        } else if(Integer.parseInt(nVal.toString()) < 0) { // 길이제한의 값이 0보다 작으면 걸어준다.
                            str = ((HCell) context).mHclViewLayout.app.getResourceString("IDS_DV_ERROR_NUMBER_NEGATIVE");
                            new MessageBox.Builder(context, FrameEngine.getInstance().getFrame(),
                                    MessageBox.MessageBoxCategory.OkCategory,
                                    MessageBox.MessageBoxIconType.InformationType,
                                    context.getResources().getString(R.string.IDS_HCellMessageBoxTitle),
                                    str).show();
                            return true;
                        }
                    }
                } else {
                    // Two bounds: both empty, then min empty, then max empty are checked in that
                    // order, so at most one message appears.
                    if (min.equals("") && max.equals("")) { // 최소,최대 둘 다 입력하지 않았을 때
                        str = ((HCell) context).mHclViewLayout.app.getResourceString("IDS_DV_ERROR_NUMBER");
                        new MessageBox.Builder(context, FrameEngine.getInstance().getFrame(),
                                MessageBox.MessageBoxCategory.OkCategory,
                                MessageBox.MessageBoxIconType.InformationType,
                                context.getResources().getString(R.string.IDS_HCellMessageBoxTitle),
                                str).show();
                        return true;

                    }

                    if (min.equals("")) { // 최소값을 쓰지 않았을 때
                        str = ((HCell) context).mHclViewLayout.app.getResourceString("IDS_DV_ERROR_NUMBER_MIN");
                        new MessageBox.Builder(context, FrameEngine.getInstance().getFrame(),
                                MessageBox.MessageBoxCategory.OkCategory,
                                MessageBox.MessageBoxIconType.InformationType,
                                context.getResources().getString(R.string.IDS_HCellMessageBoxTitle),
                                str).show();
                        return true;

                    }

                    if (max.equals("")) { // 최대값을 쓰지 않았을 때
                        str = ((HCell) context).mHclViewLayout.app.getResourceString("IDS_DV_ERROR_NUMBER_MAX");
                        new MessageBox.Builder(context, FrameEngine.getInstance().getFrame(),
                                MessageBox.MessageBoxCategory.OkCategory,
                                MessageBox.MessageBoxIconType.InformationType,
                                context.getResources().getString(R.string.IDS_HCellMessageBoxTitle),
                                str).show();
                        return true;
                    } else if (comboCheckWhat == DV_MODE_TEXTLEN) {
                        // With both bounds present, text length drops '=' from each, leaves
                        // results 1 or 2 to applyData, and otherwise refuses a negative min or
                        // max; for example min 2 and max -1 stops at the negative check.
                        StringBuffer minbuf = new StringBuffer(min);
                        StringBuffer maxbuf = new StringBuffer(max);
                        if(minbuf.charAt(0) == '=') {
                            minbuf = new StringBuffer(min.substring(1));
                        }
                        if(maxbuf.charAt(0) == '=') {
                            maxbuf = new StringBuffer(max.substring(1));
                        }

                        HclDoc adapt = ((HCell) context).mHclViewLayout.doc;
                        int ret1 = adapt.dataValidateCheckNumber(minbuf);
                        int ret2 = adapt.dataValidateCheckNumber(maxbuf);
                        if((ret1 == 1) || (ret2 == 1) || (ret1 == 2) || (ret2 == 2)) {
                            return false;
                        } else {
                            int nMin = Integer.parseInt(minbuf.toString());
                            int nMax = Integer.parseInt(maxbuf.toString());
                            if((nMin < 0) || (nMax < 0)) {
                                // 길이제한의 값이 0보다 작으면 걸어준다.
                                str = ((HCell) context).mHclViewLayout.app.getResourceString("IDS_DV_ERROR_NUMBER_NEGATIVE");
                                new MessageBox.Builder(context, FrameEngine.getInstance().getFrame(),
                                        MessageBox.MessageBoxCategory.OkCategory,
                                        MessageBox.MessageBoxIconType.InformationType,
                                        context.getResources().getString(R.string.IDS_HCellMessageBoxTitle),
                                        str).show();
                                return true;
                            }
                        }
                    }
                }
                break;
            // A list needs only the min text; max is ignored.
            case DV_MODE_LIST: // list
                if (min.equals("")) {
                    str = ((HCell) context).mHclViewLayout.app.getResourceString("IDS_DV_ERROR_LST");

                    new MessageBox.Builder(context, FrameEngine.getInstance().getFrame(),
                            MessageBox.MessageBoxCategory.OkCategory,
                            MessageBox.MessageBoxIconType.InformationType,
                            context.getResources().getString(R.string.IDS_HCellMessageBoxTitle),
                            str).show();
                    return true;
                }
                break;
            // Dates check only presence here, in the same order as numbers; the date format is
            // judged later by isDate in applyData.
            case DV_MODE_DATE: // 날짜
                if (nFormulaCnt == 1) {
                    if (min.equals("")) {
                        str = ((HCell) context).mHclViewLayout.app.getResourceString("IDS_DV_ERROR_VALUE");
                        new MessageBox.Builder(
                                context, FrameEngine.getInstance()
                                .getFrame(),
                                MessageBox.MessageBoxCategory.OkCategory,
                                MessageBox.MessageBoxIconType.InformationType,
                                context.getResources().getString(R.string.IDS_HCellMessageBoxTitle),
                                str).show();
                        return true;
                    }
                } else {
                    if (min.equals("") && max.equals("")) { // 둘 다 입력하지 않았을 때
                        str = ((HCell) context).mHclViewLayout.app.getResourceString("IDS_DV_ERROR_DATE");
                        new MessageBox.Builder(
                                context, FrameEngine.getInstance()
                                .getFrame(),
                                MessageBox.MessageBoxCategory.OkCategory,
                                MessageBox.MessageBoxIconType.InformationType,
                                context.getResources().getString(R.string.IDS_HCellMessageBoxTitle),
                                str).show();
                        return true;
                    } else if (min.equals("")) { // 최소값을 입력하지 않았을 때
                        str = ((HCell) context).mHclViewLayout.app.getResourceString("IDS_DV_ERROR_DATE_MIN");
                        new MessageBox.Builder(
                                context, FrameEngine.getInstance()
                                .getFrame(),
                                MessageBox.MessageBoxCategory.OkCategory,
                                MessageBox.MessageBoxIconType.InformationType,
                                context.getResources().getString(R.string.IDS_HCellMessageBoxTitle),
                                str).show();
                        return true;
                    } else if (max.equals("")) { // 최대값을 입력하지 않았을 때
                        str = ((HCell) context).mHclViewLayout.app.getResourceString("IDS_DV_ERROR_DATE_MAX");
                        new MessageBox.Builder(
                                context, FrameEngine.getInstance()
                                .getFrame(),
                                MessageBox.MessageBoxCategory.OkCategory,
                                MessageBox.MessageBoxIconType.InformationType,
                                context.getResources().getString(R.string.IDS_HCellMessageBoxTitle),
                                str).show();
                        return true;
                    }
                }
                break;
            // Same pattern as dates, with time messages.
            case DV_MODE_TIME: // 시간
                if (nFormulaCnt == 1) {
                    if (min.equals("")) {
                        str = ((HCell) context).mHclViewLayout.app.getResourceString("IDS_DV_ERROR_VALUE");
                        new MessageBox.Builder(
                                context, FrameEngine.getInstance()
                                .getFrame(),
                                MessageBox.MessageBoxCategory.OkCategory,
                                MessageBox.MessageBoxIconType.InformationType,
                                context.getResources().getString(R.string.IDS_HCellMessageBoxTitle),
                                str).show();
                        return true;
                    }
                } else {
                    if (min.equals("") && max.equals("")) { // 둘 다 적지 않았을 때
                        str = ((HCell) context).mHclViewLayout.app.getResourceString("IDS_DV_ERROR_TIME");
                        new MessageBox.Builder(
                                context, FrameEngine.getInstance()
                                .getFrame(),
                                MessageBox.MessageBoxCategory.OkCategory,
                                MessageBox.MessageBoxIconType.InformationType,
                                context.getResources().getString(R.string.IDS_HCellMessageBoxTitle),
                                str).show();
                        return true;
                    } else if (min.equals("")) { // 최소값을 입력하지 않았을 때
                        str = ((HCell) context).mHclViewLayout.app.getResourceString("IDS_DV_ERROR_TIME_MIN");
                        new MessageBox.Builder(
                                context, FrameEngine.getInstance()
                                .getFrame(),
                                MessageBox.MessageBoxCategory.OkCategory,
                                MessageBox.MessageBoxIconType.InformationType,
                                context.getResources().getString(R.string.IDS_HCellMessageBoxTitle),
                                str).show();
                        return true;
                    } else if (max.equals("")) { // 최대값을 입력하지 않았을 때
                        str = ((HCell) context).mHclViewLayout.app.getResourceString("IDS_DV_ERROR_TIME_MAX");
                        new MessageBox.Builder(
                                context, FrameEngine.getInstance()
                                .getFrame(),
                                MessageBox.MessageBoxCategory.OkCategory,
                                MessageBox.MessageBoxIconType.InformationType,
                                context.getResources().getString(R.string.IDS_HCellMessageBoxTitle),
                                str).show();
                        return true;
                    }
                }
                break;
            // Reads the edit directly instead of the min parameter; from applyData both hold the
            // same text.
            case DV_MODE_CUSTOM: // 사용자 정의

                if (m_edtMin.getEditText().isEmpty()) {
                    new MessageBox.Builder(
                            context, FrameEngine.getInstance()
                            .getFrame(),
                            MessageBox.MessageBoxCategory.OkCategory,
                            MessageBox.MessageBoxIconType.InformationType,
                            context.getResources().getString(R.string.IDS_HCellMessageBoxTitle),
                            ((HCell) context).mHclViewLayout.app
                                    .getResourceString("IDS_DV_ERROR_USER")).show();
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * 각 수식조건에 따른 수식값 개수를 리턴한다.
     *
     * @param comboCheckWhat 다이얼로그에서 얻어진 수식조건값이다.
     * @return 수식개수
     */
    private int getFormulaCnt(int comboCheckWhat) {
        // Examples: INTEGER with IN_RANGE gives 2, INTEGER with OVER gives 1, LIST or CUSTOM gives
        // 1 whatever the operator, ALL gives 0, and a type outside 0 to 7 also gives 0.
        int nRet = 0;
        switch (comboCheckWhat) {
            case DV_MODE_ALL: // 모든 값
                nRet = 0;
                break;
            case DV_MODE_INTEGER: // 정수
            case DV_MODE_REALNUM: // 실수
            case DV_MODE_DATE: // date
            case DV_MODE_TIME: // time
            case DV_MODE_TEXTLEN: // text len
                // Uses the m_nOperator field, so the count follows the last operator stored by
                // initSettings or onSelectLimitStep.
                if (m_nOperator == DV_OTYPE_IN_RANGE || m_nOperator == DV_OTYPE_OUTOF_RANGE) {
                    nRet = 2;
                } else {
                    nRet = 1;
                }
                break;
            case DV_MODE_LIST: // list
            case DV_MODE_CUSTOM: // 사용자 정의 수식
                nRet = 1;
                break;
        }
        return nRet;
    }

    /**
     * 오류메시지 정보를 적용한다.
     */
    private boolean onApplyErrorMsg() {
        // Writes the error part to item set 1193 under the ids initErrorMsg reads, storing check
        // state 1 as 1 and any other state as 0; nothing here can fail, so it returns true.
        HncParameterSet itemSet = set.getItemSet(1193);

        itemSet.setUInt(16385, 9, m_chkShowErrorMsg.getControlChecked() == 1 ? 1 : 0);

        itemSet.setInt(16386, 5, m_cmbStyle.getSelectedIndex());

        itemSet.setString(16387, m_edtErrTitle.getEditText());

        itemSet.setString(16388, m_edtErrMsg.getEditText());

        return true;
    }

    /**
     * 설명메시지 정보를 적용한다.
     */
    private boolean onApplyExplainMsg() {

        // Writes the message part to item set 1192 under the ids initExplainMsg reads, with the
        // same 1 or 0 mapping for the check; it always returns true.
        HncParameterSet itemSet = set.getItemSet(1192);

        itemSet.setUInt(16385, 9, m_chkShowMessage.getControlChecked() == 1 ? 1 : 0);

        itemSet.setString(16386, m_edtTitle.getEditText());

        itemSet.setString(16387, m_edtMessage.getEditText());

        return true;
    }

    /**
     * Enables or disables the three error inputs together; onCheckedChanged passes false only for
     * check state 2.
     */
    private void changeErrMsgEnable(boolean bChecked) {
        m_edtErrMsg.setEnabled(bChecked);
        m_edtErrTitle.setEnabled(bChecked);
        m_cmbStyle.setEnabled(bChecked);
    }

    /**
     * Same for the two message inputs, driven by the message check.
     */
    private void changeShowMsgEnable(boolean bChecked) {
        m_edtTitle.setEnabled(bChecked);
        m_edtMessage.setEnabled(bChecked);
    }

    @Override
    public void onClick(View v) {

        // OK closes the dialog only when onOk returns true; on failure the dialog stays open
        // behind the message box.
        if (v == ok) {
            if (onOk()) {
                // The actor runs on the set the apply methods just updated, before the dialog is
                // dismissed.
                actor.execute(set);
                dialog.dismiss();

                // With the mini view flag set, the mini window is reopened 500 ms later through
                // mHandler instead of at once.
                if (((HCell) context).mHclViewLayout.hclView.mbMiniView) {
                    mHandler.sendEmptyMessageDelayed(0, 500L);
                }

                // A LIST rule also triggers a full view refresh; m_nValType here is the type as
                // last selected, the same value onApplySetting stored.
                if (m_nValType == DV_MODE_LIST){
                    ((HCell) context).updateViewAll();
                }
            }
        } else if (v == cancel) {
            // Cancel runs no apply method, so the item sets keep their values.
            dialog.dismiss();
        } else if (v == m_btnPick1) {
            // Focus goes to the paired edit first; isPicked is read before onPick runs, so its old
            // value sets the new look: while picking, the button returns to the pick image and
            // select caption, otherwise it shows the set image and finish caption.
            m_edtMin.requestFocus();
            if (isPicked) {
                m_btnPick1.setBitmap(this.pickBtn);
                m_btnPick1.setCaption(context.getResources()
                        .getString(R.string.hcell_tooltip_select_area));
            } else {
                m_btnPick1.setBitmap(this.setBtn);
                m_btnPick1.setCaption(context.getResources()
                        .getString(R.string.hcell_tooltip_finish_select_area));
            }
            m_btnPick1.invalidateView();
            // The checked state flips on every press, apart from isPicked.
            m_btnPick1.setChecked(!m_btnPick1.getChecked());

            onPick(m_btnPick1);
        } else if (v == m_btnPick2) {
            // Same sequence for the max edit and the second pick button.
            m_edtMax.requestFocus();
            if (isPicked) {
                m_btnPick2.setBitmap(this.pickBtn);
                m_btnPick2.setCaption(context.getResources()
                        .getString(R.string.hcell_tooltip_select_area));
            } else {
                m_btnPick2.setBitmap(this.setBtn);
                m_btnPick2.setCaption(context.getResources()
                        .getString(R.string.hcell_tooltip_finish_select_area));
            }
            m_btnPick2.invalidateView();
            m_btnPick2.setChecked(!m_btnPick2.getChecked());

            onPick(m_btnPick2);
        } else if (v == m_btnAllDelete) {
            // Clears the form only; the set changes only on a later OK.
            onAllDelete();
        }

    }

    @Override
    public boolean onClickOwnCloseButton(Dialog dialog) {
        // Returns false when not picking, leaving the close to the caller; while picking, the
        // close click ends picking instead and returns true.
        if (isPicked == false) {
            return false;
        }

        // The button is chosen from the last focused pick edit kept by the base class; if neither
        // edit matches, onPick still receives null and false is returned.
        Button btnPick = null;
        if (lastFocusPickRangeEdit == m_edtMin) {
            btnPick = this.m_btnPick1;
        } else if (lastFocusPickRangeEdit == m_edtMax) {
            btnPick = this.m_btnPick2;
        }

        onPick(btnPick);
        if (btnPick != null) {
            btnPick.setBitmap(pickBtn);
            btnPick.setCaption(context.getResources()
                    .getString(R.string.hcell_tooltip_select_area));
            return true;
        }

        return false;
    }

    /**
     * Check state 2 disables that part's inputs and any other state enables them; it returns false
     * in every case.
     */
    @Override
    public boolean onCheckedChanged(Check view, int value) {

        if (view == m_chkShowErrorMsg) { // 오류메시지 체크시 컨트롤 활성화/비활성화
            changeErrMsgEnable(value == 2 ? false : true);
        } else if (view == m_chkShowMessage) { // 설명메시지 체크시 컨트롤 활성화/비활성화
            changeShowMsgEnable(value == 2 ? false : true);
        }
        return false;
    }
}
