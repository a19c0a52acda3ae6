/*
 * Shows three read-only values (sum, average and line count edits), lets the user choose one with
 * a radio button, and then copies it to the clipboard or passes it to actor.execute. init takes
 * the context and value set from actor and loads the layout, getControls looks up the widgets, and
 * addListener attaches the button and comma-check handlers. show calls initControl, which builds
 * the parallel radio and edit arrays used by the copy handler, selects the sum radio and loads the
 * edits from set. The inherited set carries the values in when the dialog opens and carries the
 * choice out through updateSumDlg(true).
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

public class BlockSumDlg extends HwpDialog {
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
    private Radio[] mRadios;
    /**
     * Parallel to mRadios: index 0 sum, 1 average, 2 line count. The checked radio's index selects
     * which edit is copied and is what gets stored under 28677. Both arrays are null until
     * initControl runs.
     */
    private Edit[] mEdits;

    @Override
    public void init() {
        context = actor.getContext();
        set = actor.getDefault();
        // Loads the same layout file as BlockAverageDlg, and the ids in getControls are looked up
        // in it.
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
                // Updates set before copying, so the saved state and the clipboard agree. Only the
                // first checked radio's edit is copied. With none checked, the clipboard is left
                // alone and the dialog closes anyway.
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
                // Saving first means actor.execute sees the chosen index under 28677 along with
                // that result's string.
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

        ((Check.CheckImpl) mCommaCheck.getNativeWidget()).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                // Every toggle rewrites all three edits, adding commas when checked and stripping
                // them when unchecked.
                updateSumEdits(checked);
            }
        });
    }

    @Override
    public void show() {
        // Runs before showing so the arrays exist for the copy handler and the edits reflect the
        // current set on every show.
        initControl();
        if(dialog != null)
            dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
    }

    private void initControl() {
        // Pasting is only offered for a block selection
        if (((HwpApcActivity)FrameEngine.getInstance().getFrameActivity()).getHwpView().getSelectionType() != 1) {
            // Hidden with GONE, which updateSumDlg checks before enabling the button.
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

        // Sum is the default choice here, while BlockAverageDlg starts on average.
        mSumRadio.setControlChecked(true);
        // Both action buttons start disabled, and updateSumDlg(false) turns them on only when set
        // has 28675.
        mCopyBtn.setControlEnabled(false);
        mPasteBtn.setControlEnabled(false);
        // The edits only display values taken from set.
        mSumEdit.setControlEnabled(false);
        mAverageEdit.setControlEnabled(false);
        mLineCountEdit.setControlEnabled(false);

        updateSumDlg(false);
    }


    /**
     * Turns a plain number string into comma-grouped text with up to four decimals, cut off rather
     * than rounded. For example, "9876543.21987" gives "9,876,543.2198" and "500" gives "500".
     * Null or empty input returns "". Input that Double.parseDouble rejects, such as text already
     * grouped with commas, throws NumberFormatException.
     */
    private String insertComma(String input) {
        if (input == null || input.length() <= 0) {
            return "";
        }
        String pattern = "#,###.####";
        DecimalFormat formatter = new DecimalFormat(pattern);
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        // Fixed separators keep the output as ',' and '.' regardless of the default locale's
        // symbols.
        symbols.setGroupingSeparator(',');
        symbols.setDecimalSeparator('.');
        // Truncates toward zero: 3.14159 becomes "3.1415" and -0.00009 becomes "-0" rather than
        // rounding away.
        formatter.setRoundingMode(RoundingMode.DOWN);
        formatter.setGroupingSize(3);
        formatter.setDecimalFormatSymbols(symbols);


        return formatter.format(Double.parseDouble(input)).toString();
    }

    /**
     * Strips all commas, so "9,876,543.2198" becomes "9876543.2198". The "," regex matches only a
     * literal comma.
     */
    private String removeComma(String input) {
        return input.replaceAll(",", "");
    }

    /**
     * true saves the dialog state into set, and false loads set into the edits and sets copy and
     * paste availability.
     */
    private void updateSumDlg(boolean bSaveAndValidate) {


        if (bSaveAndValidate) {
            // Store the comma option, the selected result type and its value
            set.setInt(28676, 6, mCommaCheck.getControlChecked());
            // Stops at the first checked radio and writes only that result's key, leaving the
            // other two value keys as they were in set. When no radio is checked, only the comma
            // flag is written.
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
            // Keys missing from set leave the matching edit unchanged.
            if (set.itemExists(28673)) {
                mSumEdit.setEditText(set.getString(28673));
            }

            if (set.itemExists(28674)) {
                mAverageEdit.setEditText(set.getString(28674));
            }

            // The presence of key 28675 alone decides whether copy and paste are enabled,
            // whichever result is selected.
            if (set.itemExists(28675)) {
                mLineCountEdit.setEditText(set.getString(28675));
                mCopyBtn.setControlEnabled(true);
                // Paste is enabled only when initControl left it visible.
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
     * Toggling the comma box on and then off returns "2500.75" to "2500.75" via "2,500.75", though
     * any digits beyond four decimals are lost.
     */
    private void updateSumEdits(boolean checked) {
        if (checked) {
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
