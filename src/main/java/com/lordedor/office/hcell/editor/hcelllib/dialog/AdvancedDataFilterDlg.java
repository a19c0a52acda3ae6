/*
 * Runs the advanced filter dialog. The user picks a data range, a condition range and, when
 * copying elsewhere is chosen, a target range; OK then validates them and calls the document's
 * createAdvancedFilter. Range picking depends on the skin. On tablets the edits report focus, and
 * each pick button toggles its icon and caption and calls the inherited onPick. On phones, tapping
 * an edit or its button hands that edit to the HCell activity through setPickRangeEditView. The
 * button caption doubles as pick state, and the touch handlers and close-button hook keep it in
 * step with the inherited isPicked and isMoved flags.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import java.util.Locale;

import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.hcell.HclDoc;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.lordedor.office.hcell.editor.hcelllib.control.PickRangeEdit;
import com.rallario.sdk.suitelib.R;

public class AdvancedDataFilterDlg extends HclRangePickableDialog implements View.OnClickListener {
    private Radio currentFilter;
    private Radio copyOther;
    private PickRangeEdit dataRange;
    private PickRangeEdit findCondition;
    private PickRangeEdit copyPosition;
    private Button dataRangeBtn;
    private Button findConditionBtn;
    private Button copyPositionBtn;
    private Radio include;
    private Radio exclude;
    private Check oneRecord;
    private DialogButton ok;
    private DialogButton cancel;
    /**
     * pickImage is shown while a button offers to start picking, and setImage while it offers to
     * finish.
     */
    private Bitmap pickImage, setImage;

    /**
     * Set in init from the skin; it chooses the layout, the listener type and the pick flow.
     */
    private boolean isPhone;

    @Override
    public void addListener() {
        super.addListener();
        currentFilter.setOnClickListener(this);
        copyOther.setOnClickListener(this);
        // Tablets register this dialog as focus listener on the three edits and phones as click
        // listener, matching the two pick flows in onClick.
        if (!isPhone) {
            dataRange.setOnFocusChangeListener(this);
            findCondition.setOnFocusChangeListener(this);
            copyPosition.setOnFocusChangeListener(this);
        } else {
            dataRange.setOnClickListener(this);
            findCondition.setOnClickListener(this);
            copyPosition.setOnClickListener(this);
        }

        dataRangeBtn.setOnClickListener(this);
        findConditionBtn.setOnClickListener(this);
        copyPositionBtn.setOnClickListener(this);
        ok.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    private void togglePickRangeButtonImage(Button buttonInQuestion) {
        // The caption is the state. The "select area" caption switches the button to setImage and
        // the finish caption, and any other caption switches it back, so two calls return the
        // button to where it started.
        if (buttonInQuestion.getCaption().equals(context.getResources().getString(R.string.hcell_tooltip_select_area))) {
            buttonInQuestion.setBitmap(setImage);
            buttonInQuestion.setCaption(context.getResources().getString(R.string.hcell_tooltip_finish_select_area));
        }
        else {
            buttonInQuestion.setBitmap(pickImage);
            buttonInQuestion.setCaption(context.getResources().getString(R.string.hcell_tooltip_select_area));
        }
    }

    @Override
    public void getControls() {
        super.getControls();
        currentFilter = (Radio) findById("{HCell___HclActionBase___ActionBase___IDD_ADVANCED_FILTER_IDC_CURRENT_FILTER}");
        currentFilter.setFocusable(true);
        copyOther = (Radio) findById("{HCell___HclActionBase___ActionBase___IDD_ADVANCED_FILTER_IDC_COPY_OTHER}");
        copyOther.setFocusable(true);
        dataRange = (PickRangeEdit) findById(R.id.IDC_EDIT_DATARANGE);
        findCondition = (PickRangeEdit) findById(R.id.IDC_EDIT_FINDCONDITION);
        copyPosition = (PickRangeEdit) findById(R.id.IDC_EDIT_COPYPOSITION);
        dataRangeBtn = (Button) findById(R.id.IDC_BTN_DATARANGE);
        findConditionBtn = (Button) findById(R.id.IDC_BTN_FINDCONDITION);
        copyPositionBtn = (Button) findById(R.id.IDC_BTN_COPYPOSITION);

        // The copy target stays disabled until the copyOther radio is clicked, and the
        // currentFilter radio disables it again.
        copyPosition.setControlEnabled(false);
        copyPositionBtn.setControlEnabled(false);

        include = (Radio) findById("{HCell___HclActionBase___ActionBase___IDD_ADVANCED_FILTER_IDC_INCLUDE}");
        include.setFocusable(true);
        exclude = (Radio) findById("{HCell___HclActionBase___ActionBase___IDD_ADVANCED_FILTER_IDC_EXCLUDE}");
        exclude.setFocusable(true);
        oneRecord = (Check) findById("{HCell___HclActionBase___ActionBase___IDD_ADVANCED_FILTER_IDC_CHECK_ONERECORD}");
        oneRecord.setFocusable(true);

        ok = (DialogButton) findById(R.id.IDC_Ok);
        cancel = (DialogButton) findById(R.id.IDC_Cancel);

        dataRange.setmOption(4);
        findCondition.setmOption(4);
        copyPosition.setmOption(4);

        // The edits start with texts read from the set field under keys 16388 to 16390; the local
        // BitmapDrawable named set declared below shadows that field only from its declaration on.
        dataRange.setText(set.getString(16388));
        findCondition.setText(set.getString(16389));
        copyPosition.setText(set.getString(16390));

        BitmapDrawable pick = ((BitmapDrawable)context.getResources().getDrawable(R.drawable.sm_pick_range));
        BitmapDrawable set = ((BitmapDrawable)context.getResources().getDrawable(R.drawable.sm_set_range));
        pickImage = pick.getBitmap();
        setImage = set.getBitmap();

        String pickRangeBtnText = context.getResources().getString(R.string.hcell_tooltip_select_area);
        // Captions are hidden but still set, because togglePickRangeButtonImage reads them as
        // state.
        dataRangeBtn.setVisibleCaption(false);
        copyPositionBtn.setVisibleCaption(false);
        findConditionBtn.setVisibleCaption(false);

        dataRangeBtn.setCaption(pickRangeBtnText);
        copyPositionBtn.setCaption(pickRangeBtnText);
        findConditionBtn.setCaption(pickRangeBtnText);
    }

    @Override
    public void init() {
        super.init();

        FrameEngine mFrameEngine = FrameEngine.getInstance();
        // addListener and onClick branch on isPhone, so init must run before them.
        isPhone = mFrameEngine.getSkin().isPhoneUI();

        dialog = Loader.getInstance().loadDialog(
                context,
                mFrameEngine.getStringManager().getRawIdByUxXmlPath(context,
                        isPhone ? "p_dlg_hcell___hclactionbase___actionbase___idd_advanced_filter_.xml" :
                                "dlg_hcell___hclactionbase___actionbase___idd_advanced_filter_.xml"));
    }

    @Override
    public void onClick(View v) {
        if(v == ControlUtil.toView(currentFilter)) {
            copyPosition.setControlEnabled(false);
            copyPositionBtn.setControlEnabled(false);
        } else if(v == ControlUtil.toView(copyOther)) {
            copyPosition.setControlEnabled(true);
            copyPositionBtn.setControlEnabled(true);
        } else if(v == ok) {
            HCell main = (HCell) context;
            HclDoc book = main.mHclViewLayout.doc;

            // Undo history is cleared before validation, so it is gone even when the ranges turn
            // out invalid.
            book.removeAllUndoStack();

            boolean isValidRange = true;
            // The data range is always checked, the condition only when it is non-empty, and the
            // copy target only when it is enabled; once a check fails the later ones are skipped.
            // For example, a blank condition and a disabled target leave only the data range
            // checked.
            isValidRange &= book.isValidRanges(dataRange.getEditText(), true, false, true, false, false, false);
            if(isValidRange && findCondition.length() != 0)
                isValidRange &= book.isValidRanges(findCondition.getEditText(), true, false, true, false, false, false);
            if(isValidRange && copyPosition.isEnabled())
                isValidRange &= book.isValidRanges(copyPosition.getEditText(), true, false, true, false, false, false);

            // The filter call runs only when isValidRange holds; otherwise result is 0 and an invalid range
            // shows the invalid-reference box and keeps the dialog open.
            int result = !isValidRange ? 0 : book.createAdvancedFilter(dataRange.getEditText(), findCondition.getEditText(), copyPosition.getEditText(),
                    currentFilter.getControlChecked(), oneRecord.getControlChecked() == 1, include.getControlChecked());

            if(result == 0) {
                if (!isValidRange) {
                    Resources res = this.context.getResources();
                    String message = res.getString(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_INVALID_REF);

                    MessageBox.Builder builder = new MessageBox.Builder(context, FrameEngine.getInstance().getFrame(), MessageBox.MessageBoxCategory.OkCategory, MessageBox.MessageBoxIconType.ErrorType, res.getString(R.string.IDS_HCellMessageBoxTitle), message);
                    builder.show();
                }
                else
                    dialog.dismiss();
                return;
            }
            else if (result == 74
                    || result == 123
            ) {
                // Result 74 maps to the invalid-reference message and 123 to the invalid copy
                // range message; in both cases the dialog stays open.
                String message = null;
                Resources res = this.context.getResources();

                if(result == 74)
                    message = res.getString(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_SSERROR_REFERENCE_NOT_VALID);
                else if (result == 123)
                    message = main.mHclViewLayout.app.getResourceString("SSERROR_INVALID_COPY_RANGE_ADFILTER");

                if(message != null) {
                    MessageBox.Builder builder = new MessageBox.Builder(context, FrameEngine.getInstance().getFrame(), MessageBox.MessageBoxCategory.OkCategory, MessageBox.MessageBoxIconType.ErrorType, res.getString(R.string.IDS_HCellMessageBoxTitle), message);
                    builder.show();
                }

                return;
            }
        } else if(v == cancel) {
            dialog.dismiss();
        } else if(v == dataRangeBtn) {
            // On tablets the button focuses its edit, flips its icon and caption, then calls
            // onPick. On phones it hands the edit, this listener and the dialog to the HCell
            // activity. The two other button and edit pairs below follow the same rule.
            if (!isPhone) {
                dataRange.requestFocus();
                togglePickRangeButtonImage(dataRangeBtn);
                onPick(dataRangeBtn);
            } else {
                ((HCell) context).setPickRangeEditView(dataRange, this, dialog);
            }
        } else if(v == dataRange && isPhone) {
            ((HCell) context).setPickRangeEditView(dataRange, this, dialog);
        } else if(v == findConditionBtn) {
            if (!isPhone) {
                findCondition.requestFocus();
                togglePickRangeButtonImage(findConditionBtn);
                onPick(findConditionBtn);
            }
            else
                ((HCell) context).setPickRangeEditView(findCondition, this, dialog);
        } else if(v == findCondition && isPhone) {
            ((HCell) context).setPickRangeEditView(findCondition, this, dialog);
        } else if(v == copyPositionBtn) {
            if (!isPhone) {
                copyPosition.requestFocus();
                togglePickRangeButtonImage(copyPositionBtn);
                onPick(copyPositionBtn);
            }
            else
                ((HCell) context).setPickRangeEditView(copyPosition, this, dialog);
        } else if(v == copyPosition && isPhone) {
            ((HCell) context).setPickRangeEditView(copyPosition, this, dialog);
        }
    }

    @Override
    public boolean onClickOwnCloseButton(Dialog engineDialog) {
        // Acts only while a pick is in progress. The button matching the last focused edit ends
        // the pick through onPick and is reset to pickImage and the select caption, and true is
        // returned. With no match, onPick still receives null and false is returned.
        if (!isPicked) return false;

        Button buttonInQuestion = null;
        if (lastFocusPickRangeEdit == dataRange) {
            buttonInQuestion = dataRangeBtn;
        }
        else if (lastFocusPickRangeEdit == findCondition) {
            buttonInQuestion = findConditionBtn;
        }
        else if (lastFocusPickRangeEdit == copyPosition) {
            buttonInQuestion = copyPositionBtn;
        }

        onPick(buttonInQuestion);
        if (buttonInQuestion != null) {
            buttonInQuestion.setBitmap(pickImage);
            buttonInQuestion.setCaption(context.getResources().getString(R.string.hcell_tooltip_select_area));
            return true;
        }
        return false;
    }

    @Override
    public void onTouchMove(float x, float y) {
        // When a drag starts on a tablet while an edit is focused and nothing is picked, the first
        // move flips that edit's button; the flags are read before super.onTouchMove runs.
        if (!isPhone && !isPicked && !isMoved) {
            if (dataRange.isFocused()) {
                togglePickRangeButtonImage(dataRangeBtn);
            }
            else if (findCondition.isFocused()) {
                togglePickRangeButtonImage(findConditionBtn);
            }
            else if (copyPosition.isFocused()) {
                togglePickRangeButtonImage(copyPositionBtn);
            }
        }
        super.onTouchMove(x, y);
    }

    @Override
    public void onTouchUp(float x, float y) {
        // On release after a move with no pick, the focused edit's button is flipped again,
        // undoing the flip made in onTouchMove.
        if (!isPhone && !isPicked && isMoved) {
            if (dataRange.isFocused()) {
                togglePickRangeButtonImage(dataRangeBtn);
            }
            else if (findCondition.isFocused()) {
                togglePickRangeButtonImage(findConditionBtn);
            }
            else if (copyPosition.isFocused()) {
                togglePickRangeButtonImage(copyPositionBtn);
            }
        }
        super.onTouchUp(x, y);
    }

    @Override
    public void show() {
        Locale currentLocale = context.getResources().getConfiguration().locale;
        // Any locale whose language code contains "tr" gets the hcell_turkish_set caption on OK
        // before the base show runs.
        if (currentLocale.getLanguage().toLowerCase().contains("tr")) {
            ok.setCaption(context.getResources().getString(R.string.hcell_turkish_set));
        }

        super.show();
    }
}
