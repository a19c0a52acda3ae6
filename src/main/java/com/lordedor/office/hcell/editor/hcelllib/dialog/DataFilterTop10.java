/*
 * Shows a top-N filter dialog for a filter popup menu, with the same call order as the custom
 * filter dialog. setParent stores the menu and its context. init creates a set, lets the parent's
 * filter data fill it through filterTop10 with true, and loads the layout. getControls copies four
 * values into the controls, and on OK those values are written back and filterTop10 runs again
 * with false before the grid is repainted.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.lordedor.office.hcell.editor.hcelllib.control.PopupFilterMenu;
import com.lordedor.office.hcell.editor.hcelllib.control.PopupSmartTableFilterMenu;
import com.rallario.sdk.suitelib.R;

public class DataFilterTop10 extends HclDialog {
    Spin spinItem;
    Combo comboDir;
    Combo comboItem;
    Combo comboRange;
    DialogButton ok;
    DialogButton cancel;

    /**
     * Each parent is checked separately, so every non-null parent receives the filterTop10 calls.
     */
    PopupFilterMenu mParentMenu = null;
    PopupSmartTableFilterMenu mParentSmartTableMenu = null;
    public DataFilterTop10() {
    }

    public void setParent(PopupFilterMenu parentMenu) {
        mParentMenu = parentMenu;
        super.context = parentMenu.context;
    }

    public void setParent(PopupSmartTableFilterMenu parentSmartTableMenu) {
        mParentSmartTableMenu = parentSmartTableMenu;
        super.context = parentSmartTableMenu.context;
    }

    @Override
    public void init() {
        set = new HncParameterSet(1187);

        if (mParentMenu != null) {
            mParentMenu.mfilterData.filterTop10(set, true);
        }
        if (mParentSmartTableMenu != null) {
            mParentSmartTableMenu.mfilterData.filterTop10(set, true);
        }

        Loader loader = Loader.getInstance();
        FrameEngine engine = FrameEngine.getInstance();

        dialog = loader.loadDialog(context,
                engine.getStringManager().getRawIdByUxXmlPath(context, "dlg_hcell___hclactionbase___actionbase___idd_filter_top10_.xml"));
    }

    @Override
    public void getControls() {
        spinItem = (Spin) findById(R.id.HCell___HclActionBase___ActionBase___IDD_FILTER_TOP10_IDC_SPIN);
        comboDir = (Combo) findById(R.id.HCell___HclActionBase___ActionBase___IDD_FILTER_TOP10_IDC_DIR);
        comboItem = (Combo) findById(R.id.HCell___HclActionBase___ActionBase___IDD_FILTER_TOP10_IDC_ITEMS);
        comboRange = (Combo) findById(R.id.HCell___HclActionBase___ActionBase___IDD_FILTER_TOP10_IDC_WHOLE_RANGE);
        ok = (DialogButton) findById(R.id.IDC_Ok);
        cancel = (DialogButton) findById(R.id.IDC_Cancel);

        // Keys 16385 to 16388 map in order to direction, spin count, item and range, and OK writes
        // them back under the same keys.
        int nDir = set.getInt(16385);
        int nSpin = set.getInt(16386);
        int nItem = set.getInt(16387);
        int nRange = set.getInt(16388);

        // A zero in 16389 only disables the range combo; it still gets its index below, and OK
        // still reads and stores that index.
        if (set.getUInt(16389) == 0) {
            comboRange.setEnabled(false);
        }

        spinItem.setCur(nSpin);
        comboDir.setSelectedIndex(nDir);
        comboItem.setSelectedIndex(nItem);
        comboRange.setSelectedIndex(nRange);
    }

    @Override
    public void addListener() {
        if (ok != null) {
            ok.setContainerType(Attribute.ContainerType.Dialog);
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The spin value is held as a double and cast to int when stored, which
                    // truncates toward zero, so 10.7 is stored as 10.
                    double fVal = spinItem.getCur();
                    int nDirection = comboDir.getSelectedIndex();
                    int nItem = comboItem.getSelectedIndex();
                    int nRange = comboRange.getSelectedIndex();

                    set.setInt(16385, 4, nDirection);
                    set.setInt(16386, 4, (int) fVal);
                    set.setInt(16387, 4, nItem);
                    set.setInt(16388, 4, nRange);

                    // filterTop10 runs only after all four keys are updated; the view is repainted
                    // after the dismiss, and the cast throws ClassCastException if context is not
                    // an HCell.
                    if (mParentMenu != null) {
                        mParentMenu.mfilterData.filterTop10(set, false);
                    }
                    if (mParentSmartTableMenu != null) {
                        mParentSmartTableMenu.mfilterData.filterTop10(set, false);
                    }
                    dialog.dismiss();
                    HCell app = (HCell) context;
                    app.mHclViewLayout.hclView.invalidateAll();

                }
            });
        }
        if (cancel != null) {
            cancel.setContainerType(Attribute.ContainerType.Dialog);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel dismisses without writing the set back or calling filterTop10 again.
                    dialog.dismiss();
                }
            });
        }
    }

    @Override
    public void show() {
        // Nothing is shown when init loaded no dialog; otherwise it is centred on the frame with
        // zero offset.
        if (dialog != null) {
            dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
        }
    }

}
