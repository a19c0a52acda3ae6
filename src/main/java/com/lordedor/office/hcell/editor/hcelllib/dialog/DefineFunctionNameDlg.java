/*
 * Shows a dialog to add or modify a defined name: its name, its scope (the workbook or one sheet),
 * its formula range and a description. Mode flags are read from the parameter set, and
 * initControls fills the controls. On OK, checkControlValue writes the inputs back into the set
 * and validates them, and doc.isValidRanges checks the formula. When opened from
 * ManageFunctionNameDlg through show(actor, mode, parentDlg), the parent is made non-modal while
 * this dialog is open. When this dialog closes, the parent is made modal and visible again, and on
 * the manage path an OK also executes action and reloads the parent's list. Range picking uses the
 * inherited onPick and isPicked; the pick button's bitmap and caption are swapped to show the
 * current state.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.IDlgActor;
import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.MessageBoxButton;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.HclAppAction;
import com.lordedor.office.hcell.HclDoc;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.lordedor.office.hcell.editor.hcelllib.actor.HclDlgActor;
import com.lordedor.office.hcell.editor.hcelllib.control.PickRangeEdit;
import com.lordedor.office.hcell.editor.hcelllib.util.ResourceStringUtil;

public class DefineFunctionNameDlg extends HclRangePickableDialog implements View.OnClickListener, TextWatcher,
        Dialog.IDialogListener {
    private Combo comboRange;
    private Edit editName;
    private Edit editDescript;
    
    /**
     * Becomes false only when item 16396 exists and is 0, which also sets m_bByManage.
     */
    private boolean m_bModeAdd = true;                    /// Add 일때 true, Modify 일때 false
    private boolean m_bByManage = false;                /// true : Name Manage에서 수행
    private String m_strName;                            /// 변경전 이름
    /**
     * Any text change in the name, description or formula edit sets this. It is only consulted
     * when a name is modified from the manage dialog.
     */
    private boolean m_bChanged;                            /// 이름, 범위 정보가 변경되었는가 여부
    
    private PickRangeEdit m_editFormula;
    private Button m_btnPick;
    
    private BitmapDrawable picDrawable;  
    private BitmapDrawable setDrawable;
    private Bitmap pickBtn;
    private Bitmap setBtn;

    private DialogButton ok;
    private DialogButton cancel;
    
    /**
     * With mode 1, cancel and the close button restore the parent dialog.
     */
    private int mode = 0;                        /// Edit Name Dialog를 어디서 호출 했는가 체크
    private HclAppAction action;        /// Edit Name Dialog에 대한 Action
    private ManageFunctionNameDlg parent;        /// Edit Name Dialog가 호출 된 부모

    private void initControls() {
        editName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(255)});
        HclDoc doc = ((HCell)context).mHclViewLayout.doc;
        int sheetCount = doc.getSheets();
        
        editName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(255)});
        m_editFormula.setmOption(22);
        editDescript.setMultiline(true);
        editDescript.setGravity(Gravity.TOP);
        
        // Each flag is read only if its item exists, so an empty set leaves the dialog in add
        // mode, not opened from the manage dialog.
        if (set.itemExists(16396)) {
            int value = set.getInt(16396);
            if (value == 0) {
                m_bByManage = true;
                m_bModeAdd = false;
            }
        }
        
        if (set.itemExists(16397)) {
            int value = set.getInt(16397);
            if (value != 0) {
                m_bByManage = true;
            }
        }
        
        // Any non-zero value locks the formula edit, so only the name, scope and description can
        // be changed.
        if (set.itemExists(16399)) {
            int manageYn = set.getInt(16399);
            if (manageYn != 0) {
                m_editFormula.setEnabled(false);
            }
        }

        if (!m_bModeAdd) {
            // The original name is kept so onClick can accept the same name, compared ignoring
            // case, in modify mode.
            m_strName = set.getString(16388);
            editName.setEditText(m_strName);
        }
        
        String area = context.getResources().getString(com.rallario.sdk.suitelib.R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_NAME_INSERT_BOOK);
        // Index 0 of the combo is the workbook entry, and sheet n sits at index n + 1.
        // checkControlValue subtracts 1 again, so the workbook maps to -1.
        comboRange.addItem(area);
        
        for (int index = 0; index < sheetCount; ++index) {
            String bookName = doc.getSheetName(index);
            comboRange.addItem(bookName);
        }
        
        if (m_bModeAdd == true) {
            if (m_bByManage == true) {
                String title = context.getResources().getString(com.rallario.sdk.suitelib.R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_NAME_ADD_TITLE);
                dialog.setTitle(title);
            }
            
            m_editFormula.setText(set.getString(16386));
            comboRange.setSelectedIndex(0);    // IDS_NAME_INSERT_BOOK
        } else {
            String title = context.getResources().getString(com.rallario.sdk.suitelib.R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_NAME_MODIFY_TITLE);
            dialog.setTitle(title);
            // The scope cannot be changed in modify mode. It comes from item 16389, shifted by one
            // past the workbook entry: for example areaType 2 selects combo index 3.
            comboRange.setControlEnabled(false);
            int areaType = set.getInt(16389);
            comboRange.setSelectedIndex(areaType + 1);    /// 현재 탭은 "Insert Book 이 추가 되어 있음
            m_editFormula.setText(set.getString(16386));
            editDescript.setText(set.getString(16390));
        }
        
        // Both bitmaps are kept so the pick button can switch between the pick and set images
        // without reloading them.
        picDrawable = (BitmapDrawable) context.getResources().getDrawable(com.rallario.sdk.suitelib.R.drawable.sm_pick_range);
        setDrawable = (BitmapDrawable) context.getResources().getDrawable(com.rallario.sdk.suitelib.R.drawable.sm_set_range);
        pickBtn = picDrawable.getBitmap();
        setBtn = setDrawable.getBitmap();
        m_btnPick.setVisibleCaption(false);
        m_btnPick.setCaption(context.getResources().getString(com.rallario.sdk.suitelib.R.string.hcell_tooltip_select_area));
        // Reset last because, when addListener has already run, as in show(actor, mode,
        // parentDlg), the setText calls above fire onTextChanged and would otherwise mark an
        // untouched dialog as changed.
        m_bChanged = false;
        
        ((LinearPanel)ControlUtil.toControl(((View) m_editFormula.getParent()))).setFocusable(true);
        ((LinearPanel)ControlUtil.toControl(((View) m_editFormula.getParent()))).setFocusableInTouchMode(true);
        ((LinearPanel)ControlUtil.toControl(((View) m_editFormula.getParent()))).getNativeWidget().requestFocus();
        
    }
    
    /**
     * Only the last high-surrogate and last low-surrogate positions are kept. A string without
     * surrogates leaves both at 0 and skips the pair check.
     */
    private boolean isSupplementaryPrivateUseArea(String str) {
        int highStart = 0, lowStart = 0;
        
        for (int i = 0; i < str.length(); i++) {
            Character.UnicodeBlock block =  Character.UnicodeBlock.of(str.charAt(i));
            if (block == Character.UnicodeBlock.HIGH_PRIVATE_USE_SURROGATES
                    || block == Character.UnicodeBlock.HIGH_SURROGATES) {
                highStart = i;
            } else if (block == Character.UnicodeBlock.LOW_SURROGATES) {
                lowStart = i;
            } else if (block == Character.UnicodeBlock.SUPPLEMENTARY_PRIVATE_USE_AREA_A) {
                return true;
            } else if (block == Character.UnicodeBlock.SUPPLEMENTAL_ARROWS_B) {
                return true;
            }
        }
        
        // A lone high surrogate with no low surrogate, or both at 0, skips this test or yields a
        // value below 0xF0000.
        if (highStart != lowStart) {
            // a surrogate pair in the supplementary private use planes (15 and 16)
            if (str.codePointAt(highStart) >= 0xF0000) {
                return true;
            }
        }
        
        return false;
    }
    
    /**
     * 함수이름 추가/갱신시 입력한 이름과 범위등에 대하여 유효성 검사
     * @return 에러가 없을시 0, 에러 코드 리턴
     */
    public int checkControlValue() {
        // The name and description are stored before any check, so they are in the set even when
        // an error code is returned.
        set.setString(16388, editName.getEditText());    /// 명칭
        set.setString(16390, editDescript.getEditText());    /// 설명         
        
        String strName = editName.getEditText(); // 이름
        String formula = m_editFormula.getText().toString();
        int businessName = comboRange.getSelectedIndex();
        // Turns the combo position into a sheet index, with -1 for the workbook entry at position
        // 0.
        int range = businessName - 1;    // sheetIndex;
        
        set.setInt(16389, 4, range);
        
        // check private area
        if (isSupplementaryPrivateUseArea(strName)) {
            // This return, like the one for other validDefinedName codes, happens before the
            // formula is written to item 16386.
            return 122;
        }
        
        HclDoc doc = ((HCell)context).mHclViewLayout.doc;
        int result = doc.validDefinedName(strName, false);
        Log.d("DefineFunctionName", "test : "+false);
        // Only codes 0 and 122 continue to the later steps; any other code goes straight back to
        // onClick.
        if (result != 0 && result != 122) {
            return result;
        }
        
        if (m_bModeAdd && result == 122) {
            /// 이름만 체크했으니 중복 이름인지 확인
            int idx = doc.findName(strName, range);
            HncParameterSet item = new HncParameterSet(1072);
            
            // the existing name belongs to another range, so the new one is allowed
            if (doc.getName(idx, item) && item.getUInt(16387) == 0
                    && item.getUInt(16386) != businessName) {
                result = 0;
            }
        }
        
        // Written only for results that reach this point, so the early returns above leave item
        // 16386 as it was.
        set.setString(16386, formula);

        if (formula.length() == 0 || strName.length() == 0) {
            // An empty name or formula replaces any earlier code with this string resource id,
            // which onClick then treats as a non-zero error.
            result = com.rallario.sdk.suitelib.R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_ERROR_INVALIDE_USER_NAME;
        }
        
        return result;
    }
    
    @Override
    public void addListener() {
        super.addListener();
        
        ok.setOnClickListener(this);
        cancel.setOnClickListener(this);
    
        m_editFormula.setOnFocusChangeListener(this);
        m_btnPick.setOnClickListener(this);
        m_editFormula.addTextChangedListener(this);
        editDescript.addTextChangedListener(this);
        editName.addTextChangedListener(this);
    }

    @Override
    public void getControls() {
        super.getControls();
        
        ok = (DialogButton) findById(com.rallario.sdk.suitelib.R.id.IDC_Ok);
        cancel = (DialogButton) findById(com.rallario.sdk.suitelib.R.id.IDC_Cancel);
        m_editFormula = (PickRangeEdit) findById(com.rallario.sdk.suitelib.R.id.IDC_RANGEEDIT_FORMULA);
        comboRange = (Combo) findById(com.rallario.sdk.suitelib.R.id.IDC_COMBO_NAME_SHEET);
        editName = (Edit) findById(com.rallario.sdk.suitelib.R.id.IDC_EDIT_NAME);
        editDescript = (Edit) findById(com.rallario.sdk.suitelib.R.id.IDC_EDIT_NAME_DESCRIPT);
        m_btnPick = (Button) findById("{HCell___HclActionBase___ActionBase___IDD_NAME_INSERT_IDC_STATIC_3}");
    
    }

    @Override
    public void init() {
        super.init();       
        dialog = Loader.getInstance().loadDialog(context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "hcell_define_function_name_dlg.xml"));        
    }

    @Override
    public void onClick(View v) {
        if (v == ok) {
            // checkControlValue runs first, so the set already holds the name, description, scope
            // and formula before any message is shown.
            int errorCode = checkControlValue();
            String formula = m_editFormula.getEditText();
            HclDoc doc = actor.mActivity.mHclViewLayout.doc;

            // An invalid range is reported whatever code checkControlValue returned. An empty
            // formula skips this test, but checkControlValue has already returned an error for it.
            if (formula.length() != 0 && !doc.isValidRanges(formula, true, false, true, true, false, false)) {
                String str = context.getResources().getString(com.rallario.sdk.suitelib.R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_ERROR_INVALIDE_USER_NAME);
                new MessageBox.Builder(context, FrameEngine.getInstance().getFrame(),
                    MessageBox.MessageBoxCategory.OkCategory, MessageBox.MessageBoxIconType.ErrorType,
                    context.getResources().getString(com.rallario.sdk.suitelib.R.string.IDS_HCellMessageBoxTitle), str)
                    .show();
                return;
            } else {
                if (errorCode != 0) {
                    // In add mode, any non-zero code rejects the input.
                    if (m_bModeAdd) {
                        String str = ResourceStringUtil.getResourceStringForMode(context,
                        com.rallario.sdk.suitelib.R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_SSERROR_INVALID_NAME,
                        1);
                        
                        MessageBox.Builder builder = new MessageBox.Builder(context, FrameEngine.getInstance().getFrame(),
                                        MessageBox.MessageBoxCategory.OkCategory, MessageBox.MessageBoxIconType.ErrorType,
                                        context.getResources().getString(com.rallario.sdk.suitelib.R.string.IDS_HCellMessageBoxTitle), str);
                        builder.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {
                                            @Override
                                            public void onButtonClick(MessageBoxButton category, MessageBox.MessageBoxButtonType buttonType) {
                                                /// 아무작업 안함
                                            }
                                        });
                        builder.show();
                        
                        return;
                    } else {
                        String newName = set.getString(16388);    // 이름
                        // In modify mode, the name passes only with code 122 and the old name kept
                        // ignoring case. For example, renaming "Tax" to "tax" with 122 is
                        // accepted, while any other code is rejected.
                        if (m_strName.compareToIgnoreCase(newName) != 0 || errorCode != 122) {
                            
                            String str = ResourceStringUtil.getResourceStringForMode(context,
                                    com.rallario.sdk.suitelib.R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_SSERROR_INVALID_NAME,
                                    1);
                            
                            MessageBox.Builder builder = new MessageBox.Builder(context, FrameEngine.getInstance().getFrame(),
                                            MessageBox.MessageBoxCategory.OkCategory, MessageBox.MessageBoxIconType.ErrorType,
                                            context.getResources().getString(com.rallario.sdk.suitelib.R.string.IDS_HCellMessageBoxTitle), str);
                            builder.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {
                                                @Override
                                                public void onButtonClick(MessageBoxButton category, MessageBox.MessageBoxButtonType buttonType) {
                                                    /// 아무작업 안함
                                                }
                                            });
                            builder.show();
                            
                            return;
                        }
                    }
                }
            }

            // On the manage path, changes go through action rather than actor, and the parent's
            // list is reloaded so it shows the result.
            if (m_bByManage) {
                // Only a modification with edits asks Yes/No first. Choosing No closes this dialog
                // without executing; either answer makes the parent modal again.
                if (!m_bModeAdd && m_bChanged) {
                    String str = ResourceStringUtil.getResourceStringForMode(context,
                            com.rallario.sdk.suitelib.R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_NAME_MODIFY_WARNING,
                            1);
                    
                    MessageBox.Builder builder = new MessageBox.Builder(context, FrameEngine.getInstance().getFrame(),
                                    MessageBox.MessageBoxCategory.YesNoCategory, MessageBox.MessageBoxIconType.ErrorType,
                                    context.getResources().getString(com.rallario.sdk.suitelib.R.string.IDS_HCellMessageBoxTitle), str);
                    builder.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {
                                        @Override
                                        public void onButtonClick(MessageBoxButton category, MessageBox.MessageBoxButtonType buttonType) {
                                            if (buttonType == MessageBox.MessageBoxButtonType.PositiveType) {
                                                
                                                action.execute(set);
                                                parent.reloadNameList();
                                                dialog.dismiss();
                                                
                                                parent.dialog.getContentView().setControlVisible(View.VISIBLE);
                                            } else if (buttonType == MessageBox.MessageBoxButtonType.NegativeType) {
                                                dialog.dismiss();
                                                
                                                parent.dialog.getContentView().setControlVisible(View.VISIBLE);
                                            }
                                            
                                            parent.dialog.setModal(true);
                                        }
                                    });
                    builder.show();

                } else {
                    // Adding a name, or modifying one without edits, executes at once and hands
                    // control back to the parent.
                    action.execute(set);
                    parent.reloadNameList();
                    dialog.dismiss();
                    parent.dialog.setModal(true);
                    
                    parent.dialog.getContentView().setControlVisible(View.VISIBLE);
                }
            } else {
                // Opened outside the manage dialog, the result goes to the actor and this dialog
                // closes.
                actor.execute(set);
                dialog.dismiss();
            }

        } else if (v == cancel) {
            actor.release();
            dialog.dismiss();

            // Only mode 1 restores the parent, since the other paths were not opened from it.
            if (mode == 1) {
                parent.dialog.setModal(true);
                parent.dialog.getContentView().setControlVisible(View.VISIBLE);
            }
        } else if (v == m_btnPick) {
            m_editFormula.requestFocus();
            
            // isPicked is tested before onPick toggles it. If picking is active, the button
            // returns to the pick image to mark that picking ends.
            if (isPicked) {
                m_btnPick.setBitmap(pickBtn);
                m_btnPick.setCaption(context.getResources().getString(com.rallario.sdk.suitelib.R.string.hcell_tooltip_select_area));
            } else {
                m_btnPick.setBitmap(setBtn);
                m_btnPick.setCaption(context.getResources().getString(com.rallario.sdk.suitelib.R.string.hcell_tooltip_finish_select_area));
            }
            
            m_btnPick.invalidateView();
            
            m_btnPick.setChecked(!m_btnPick.getChecked());
            
            onPick(m_btnPick);
        }
    }

    @Override
    public boolean onClickOwnCloseButton(Dialog dialog) {
        // Without an active pick, closing also restores the parent if there is one, and returns
        // false.
        if (!isPicked) {
            dialog.dismiss();

            if (parent != null) {
                parent.dialog.setModal(true);
                parent.dialog.getContentView().setControlVisible(View.VISIBLE);
            }

            return false;
        } else {
            Button dr = null;
            // Only when the formula edit last had the pick focus is its button passed to onPick
            // and reset to the pick image, returning true.
            if (lastFocusPickRangeEdit == m_editFormula) {
                dr = m_btnPick;
            }
            
            onPick(dr);
            
            if (dr != null) {
                dr.setBitmap(pickBtn);
                dr.setCaption(context.getResources().getString(com.rallario.sdk.suitelib.R.string.hcell_tooltip_select_area));
                return true;
            } else {
                // When onPick gets null, mode 1 closes this dialog and restores the parent,
                // returning true; otherwise false is returned.
                if (mode == 1) {
                    dialog.dismiss();

                    if (parent != null) {
                        parent.dialog.setModal(true);
                        parent.dialog.getContentView().setControlVisible(View.VISIBLE);
                    }

                    return true;
                }
            }
            
            return false;
        }
    }
    
    @Override
    public void show() {
        // initControls runs here rather than in getControls, so the controls are filled only when
        // the dialog is about to be shown.
        initControls();
        dialog.setBlockingOption(false);
        super.show();
    }

    /**
     * Prepares the dialog for the manage path: it stores the actor, mode and parent and runs init,
     * getControls and addListener. Displaying the dialog is left to show().
     */
    public void show(IDlgActor actor, int mode, ManageFunctionNameDlg parentDlg) {
        this.actor = (HclDlgActor) actor;
        this.mode = mode;
        this.parent = parentDlg;

        // The parent stops being modal while this dialog is open. Every closing path for mode 1
        // sets it back to modal.
        parentDlg.dialog.setModal(false);

        init();
        getControls();
        addListener();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        m_bChanged = true;
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Stores the parameter set that initControls and checkControlValue read, and the action that
     * onClick executes on the manage path.
     */
    public void init(HclAppAction action, HncParameterSet item) {
        this.set = item;
        this.action = action;
    }

    @Override
    public void onTouchMove(float x, float y) {
        // Shows the set image while dragging. onTouchUp reverts it to the pick image unless
        // picking is active.
        m_btnPick.setBitmap(setBtn);
        
        super.onTouchMove(x, y);
    }
    
    @Override
    public void onTouchUp(float x, float y) {
        if (!isPicked) {
            m_btnPick.setBitmap(pickBtn);
        }
        
        super.onTouchUp(x, y);
    }
}
