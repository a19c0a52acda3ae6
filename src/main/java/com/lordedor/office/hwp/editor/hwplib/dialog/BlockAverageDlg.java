/*
 * Shows three read-only values (sum, average and line count edits), lets the user pick one with a
 * radio button, and either copies it to the clipboard or hands it back through actor.execute. init
 * loads the layout and takes the context and the value set from actor, getControls looks up every
 * widget, and addListener wires the buttons and the comma check box. show runs initControl, which
 * builds the parallel mRadios/mEdits arrays that the copy handler indexes, selects the average
 * radio and fills the edits from set. The inherited set is shared state: it is read when the
 * dialog opens and written back by updateSumDlg(true) before copy or paste.
 */
package com.lordedor.office.hwp.editor.hwplib.dialog;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;

import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.hwp.editor.hwplib.HwpApcActivity;
import com.rallario.sdk.suitelib.R;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public class BlockAverageDlg extends HwpDialog {
    private Radio mSumRadio;
    private Radio mAverageRadio;
    private Radio mLineCountRadio;
    private Button mCopyBtn;
    private Button mPasteBtn;
    private Button mCancelBtn;
    private Check mCommaCheck;
    private Edit mSumEdit;
    private Edit mAverageEdit;
    private Edit mLineCountEdit;
    /**
     * mRadios and mEdits are parallel arrays: index 0 is sum, 1 is average and 2 is line count.
     * The index of the checked radio picks the edit to copy and is the value stored under 28677.
     * Both arrays stay null until initControl runs.
     */
    private Radio[] mRadios;
    private Edit[] mEdits;

    @Override
    public void init() {
        context = actor.getContext();
        set = actor.getDefault();
        // Loads the same layout file as BlockSumDlg, and every id looked up in getControls is
        // resolved against it.
        dialog = Loader.getInstance().loadDialog(context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "hwp_block_sum_dlg.xml"));
    }

    @Override
    public void getControls() {
        mCopyBtn = (Button) findById("{Hwp___Group3___ActionGroup3___IDD_SUM_IDOK}");
        mCopyBtn.setContainerType(Attribute.ContainerType.Dialog);
        mPasteBtn = (Button) findById("{Hwp___Group3___ActionGroup3___IDD_SUM_IDC_BUTTON_PASTE}");
        mPasteBtn.setContainerType(Attribute.ContainerType.Dialog);
        mCancelBtn = (Button) findById(R.id.IDC_Cancel);
        mCancelBtn.setContainerType(Attribute.ContainerType.Dialog);

        mSumRadio = (Radio) findById("{Hwp___Group3___ActionGroup3___IDD_SUM_IDC_RADIO_SUM}");
        mSumRadio.setContainerType(Attribute.ContainerType.Dialog);
        mAverageRadio = (Radio) findById("{Hwp___Group3___ActionGroup3___IDD_SUM_IDC_RADIO_AVERAGE}");
        mAverageRadio.setContainerType(Attribute.ContainerType.Dialog);
        mLineCountRadio = (Radio) findById("{Hwp___Group3___ActionGroup3___IDD_SUM_IDC_RADIO_LINECOUNT}");
        mLineCountRadio.setContainerType(Attribute.ContainerType.Dialog);

        mSumEdit = (Edit) findById(R.id.Hwp___Group3___ActionGroup3___IDD_SUM_IDC_RADIO_SUM_EDIT);
        mSumEdit.setContainerType(Attribute.ContainerType.Dialog);
        mAverageEdit = (Edit) findById(R.id.Hwp___Group3___ActionGroup3___IDD_SUM_IDC_RADIO_AVERAGE_EDIT);
        mAverageEdit.setContainerType(Attribute.ContainerType.Dialog);
        mLineCountEdit = (Edit) findById(R.id.Hwp___Group3___ActionGroup3___IDD_SUM_IDC_RADIO_LINECOUNT_EDIT);
        mLineCountEdit.setContainerType(Attribute.ContainerType.Dialog);

        mCommaCheck = (Check) findById("{Hwp___Group3___ActionGroup3___IDD_SUM_IDC_CHECK_COMMA}");
        mCommaCheck.setContainerType(Attribute.ContainerType.Dialog);
    }

    @Override
    public void addListener() {
        mCopyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saves the current choice into set first, so the stored values match what is
                // copied. The text of the edit for the first checked radio then goes to the
                // clipboard. If no radio is checked, nothing is copied but the dialog still
                // closes.
                updateSumDlg(true);
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                for (int i = 0; i < mRadios.length; i++) {
                    if (mRadios[i].getControlChecked()) {
                        clipboard.setText(mEdits[i].getText());
                        break;
                    }
                }
                dialog.dismiss();
            }
        });

        mPasteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Writes the selection into set before actor.execute, so the action receives the
                // chosen index under 28677 and the matching value string.
                updateSumDlg(true);
                actor.execute(set);
                dialog.dismiss();
            }
        });

        mCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        ((Check.CheckImpl)mCommaCheck.getNativeWidget()).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                // Reformats all three edits on every toggle, in both directions, whichever radio
                // is selected.
                updateSumEdits(checked);
            }
        });
    }

    @Override
    public void show() {
        // initControl must run before the dialog appears because it creates the arrays the copy
        // handler relies on. It also refreshes the edits from set each time show is called.
        initControl();
        if(dialog != null)
            dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
    }

    private void initControl() {
        // Pasting is only offered for a block selection
        if (((HwpApcActivity)FrameEngine.getInstance().getFrameActivity()).getHwpView().getSelectionType() != 1){
            // GONE rather than disabled, so updateSumDlg later leaves the button alone.
            mPasteBtn.setVisibility(View.GONE);
        } else {
            mPasteBtn.setVisibility(View.VISIBLE);
        }
        mRadios = new Radio[3];
        mRadios[0] = mSumRadio;
        mRadios[1] = mAverageRadio;
        mRadios[2] = mLineCountRadio;

        mEdits = new Edit[3];
        mEdits[0] = mSumEdit;
        mEdits[1] = mAverageEdit;
        mEdits[2] = mLineCountEdit;

        // Average is the default choice here, while BlockSumDlg starts on sum.
        mAverageRadio.setControlChecked(true);
        // Copy and paste start disabled, and updateSumDlg(false) enables them only when set holds
        // 28675.
        mCopyBtn.setControlEnabled(false);
        mPasteBtn.setControlEnabled(false);
        // The edits are display-only: their text comes from set, not from typing.
        mSumEdit.setControlEnabled(false);
        mAverageEdit.setControlEnabled(false);
        mLineCountEdit.setControlEnabled(false);

        updateSumDlg(false);
    }


    /**
     * Formats a plain numeric string with comma grouping and at most four decimals, truncating
     * rather than rounding. For example, "1234567.891234" gives "1,234,567.8912", "-2.71828" gives
     * "-2.7182" and "1000" gives "1,000". Null or empty input returns "". Text that
     * Double.parseDouble cannot read, including text that already holds commas, throws
     * NumberFormatException.
     */
    private String insertComma(String input) {
        if (input == null || input.length() <= 0) {
            return "";
        }
        String pattern = "#,###.####";
        DecimalFormat formatter = new DecimalFormat(pattern);
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        // Setting the symbols explicitly makes the grouping and decimal marks ',' and '.' whatever
        // the default locale.
        symbols.setGroupingSeparator(',');
        symbols.setDecimalSeparator('.');
        // DOWN truncates toward zero, so 0.99999 becomes "0.9999", not "1".
        formatter.setRoundingMode(RoundingMode.DOWN);
        formatter.setGroupingSize(3);
        formatter.setDecimalFormatSymbols(symbols);


        return formatter.format(Double.parseDouble(input)).toString();
    }

    /**
     * Removes every comma (replaceAll reads "," as a regex matching only itself), turning
     * "1,234,567.8912" back into "1234567.8912".
     */
    private String removeComma(String input) {
        return input.replaceAll(",", "");
    }

    /**
     * With true, copies the dialog state into set. With false, loads set into the edits and
     * decides whether copy and paste can be used.
     */
    private void updateSumDlg(boolean bSaveAndValidate){

        if (bSaveAndValidate) {
            // Store the comma option, the selected result type and its value
            set.setInt(28676, 6, mCommaCheck.getControlChecked());
            // Only the first checked radio counts, and only its value string is written, so the
            // other two keys keep whatever set already held. If no radio is checked, only the
            // comma flag is saved.
            for (int i = 0; i < mRadios.length; i++) {
                if (mRadios[i].getControlChecked()) {
                    set.setUInt(28677, 4, i);
                    switch (i) {
                        case 0:
                            set.setString(28673, mSumEdit.getEditText());
                            break;
                        case 1:
                            set.setString(28674, mAverageEdit.getEditText());
                            break;
                        case 2:
                            set.setString(28675, mLineCountEdit.getEditText());
                            break;
                    }
                    break;
                }
            }
        } else {
            // Each edit is filled only when its key exists, so a missing key leaves that edit's
            // text as it was.
            if (set.itemExists(28673)) {
                mSumEdit.setEditText(set.getString(28673));
            }

            if (set.itemExists(28674)) {
                mAverageEdit.setEditText(set.getString(28674));
            }

            // Whether copy and paste are usable depends on key 28675 alone, even when sum or
            // average is the chosen result.
            if (set.itemExists(28675)) {
                mLineCountEdit.setEditText(set.getString(28675));
                mCopyBtn.setControlEnabled(true);
                // A hidden paste button is never enabled here.
                if(mPasteBtn.getVisibility() != View.GONE)
                    mPasteBtn.setControlEnabled(true);
            } else {
                mCopyBtn.setControlEnabled(false);
                if(mPasteBtn.getVisibility() != View.GONE)
                    mPasteBtn.setControlEnabled(false);
            }
        }
    }

    /**
     * Called by the comma check listener. Turning the box on and then off takes "1234.5" to
     * "1,234.5" and back to "1234.5", though digits past the fourth decimal are dropped along the
     * way.
     */
    private void updateSumEdits(boolean bCommaVisible) {
        if (bCommaVisible) {
            mSumEdit.setEditText(insertComma(mSumEdit.getEditText()));
            mAverageEdit.setEditText(insertComma(mAverageEdit.getEditText()));
            mLineCountEdit.setEditText(insertComma(mLineCountEdit.getEditText()));
        } else {
            mSumEdit.setEditText(removeComma(mSumEdit.getEditText()));
            mAverageEdit.setEditText(removeComma(mAverageEdit.getEditText()));
            mLineCountEdit.setEditText(removeComma(mLineCountEdit.getEditText()));

        }
    }
}
