/*
 * A three-option dialog for filling across a sheet group: all, value only, or format only. Mutual
 * exclusion of the radios is kept by hand, and the choice is tracked as mRidioType 0, 1 or 2. OK
 * writes that number to setting key 16385 and executes through the actor; Cancel only dismisses.
 * init loads the layout and settings, and show first resets the choice to "all" through initData.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.rallario.sdk.suitelib.R;

public class CellFillSheetGroupDlg extends HclDialog {

    private DialogButton cancel;
    private DialogButton ok;

    private Radio mRidioAll;
    private Radio mRidioValue;
    private Radio mRidioFormat;
    /**
     * Stays -1 until initData or RidioCheck assigns it; because show always calls initData first,
     * OK sees 0, 1 or 2 after a normal show.
     */
    private int mRidioType = -1;

    /**
     * Tests all, then value, then format. If "all" is checked it wins and returns at once.
     * Otherwise format is tested last, so it overrides value. Example: value and format both
     * checked gives type 1, then 2, and value is unchecked. If nothing is checked the type keeps
     * its previous value.
     */
    public void RidioCheck()
    {
        if(mRidioAll.getControlChecked() == true) {
            mRidioType = 0;
            mRidioValue.setControlChecked(false);
            mRidioFormat.setControlChecked(false);
            return;
        }

        else if (mRidioValue.getControlChecked() ==true)
        {
            mRidioType = 1;
            mRidioAll.setControlChecked(false);
            mRidioFormat.setControlChecked(false);
        }

        if (mRidioFormat.getControlChecked() ==true)
        {
            mRidioType = 2;
            mRidioAll.setControlChecked(false);
            mRidioValue.setControlChecked(false);
        }
    }

    @Override
    public void addListener() {
        if (null != ok) {
            ok.setContainerType(Attribute.ContainerType.Dialog);
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends whatever mRidioType holds, which is -1 if show was never called.
                    set.setUInt(16385, 9, mRidioType);
                    actor.executeAndDismiss(set, dialog);
                }
            });
        }
        if (null != cancel) {
            cancel.setContainerType(Attribute.ContainerType.Dialog);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
        if (null != mRidioAll) {
            mRidioAll.setContainerType(Attribute.ContainerType.Dialog);
            // The "all" handler clears nothing itself, because RidioCheck gives "all" the highest
            // priority and clears the other two.
            mRidioAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RidioCheck();
                }
            });
        }
        if (null != mRidioValue) {
            mRidioValue.setContainerType(Attribute.ContainerType.Dialog);
            mRidioValue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing the other two first leaves value as the only checked radio. Without
                    // this, a still-checked "all" would win in RidioCheck.
                    mRidioAll.setControlChecked(false);
                    mRidioFormat.setControlChecked(false);
                    RidioCheck();
                }
            });
        }
        if (null != mRidioFormat) {
            mRidioFormat.setContainerType(Attribute.ContainerType.Dialog);
            mRidioFormat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same as for value: without clearing "all" first, RidioCheck would pick type
                    // 0 instead of format.
                    mRidioAll.setControlChecked(false);
                    mRidioValue.setControlChecked(false);
                    RidioCheck();
                }
            });
        }

    }

    @Override
    public void getControls() {
        ok = (DialogButton) findById(R.id.IDC_Ok);
        cancel = (DialogButton) findById(R.id.IDC_Cancel);
        mRidioAll= (Radio) findById("{HCell___HclActionBase___ActionBase___IDD_CELLFILLSHEETGROUP_IDC_RADIO_ALL}");
        mRidioValue = (Radio) findById("{HCell___HclActionBase___ActionBase___IDD_CELLFILLSHEETGROUP_IDC_RADIO_VALUE}");
        mRidioFormat = (Radio) findById("{HCell___HclActionBase___ActionBase___IDD_CELLFILLSHEETGROUP_IDC_RADIO_FORMAT}");
    }

    @Override
    public void init() {
        context = actor.getContext();
        set = actor.getDefault();
        dialog = Loader.getInstance().loadDialog(context, FrameEngine.getInstance()
                .getStringManager(). getRawIdByUxXmlPath(context, "dlg_hcell___hclactionbase___actionbase___idd_cell_fillsheetgroup_.xml"));
    }

    /**
     * The default is "all" with type 0, applied on every show so an earlier choice is not carried
     * over.
     */
    public void initData() {
        mRidioType = 0 ;

        mRidioAll.setControlChecked(true);
        mRidioValue.setControlChecked(false);
        mRidioFormat.setControlChecked(false);

    }

    @Override
    public void show() {
        initData();
        // initData runs before the null check on dialog, so the radios must already be bound.
        if(null != dialog) {
            dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
        }
    }

}
