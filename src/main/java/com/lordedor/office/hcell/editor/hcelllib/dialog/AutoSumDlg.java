/*
 * Shows a dialog where the user picks a direction (left, top, or both) for the function named in
 * its caption, stores that choice in the actor's parameter set, and executes it. The three
 * direction buttons share one click listener that makes them behave as a single-choice group. show
 * displays the dialog, and then initControl sets the captions from the actor's action ID and the
 * device locale. It also presets and locks buttons from keys 16385 and 16386 of the set. OK writes
 * the checked direction back under key 16385, and Cancel releases the actor and dismisses the
 * dialog.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.panel.GroupBox;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.rallario.sdk.suitelib.R;

import java.util.Locale;

public class AutoSumDlg extends HclDialog {
    Button mLeft;
    Button mTop;
    Button mLeftTop;
    DialogButton ok;
    DialogButton cancel;
    GroupBox mFuncName;
    private Label mLabelLeft;
    private Label mLabelTop;
    private Label mLabelLeftTop;

    /**
     * Clears all three buttons and then checks only the clicked one, so after any click exactly
     * one direction is checked. The cast holds because only the three direction buttons are given
     * this listener.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            mLeft.setChecked(false);
            mTop.setChecked(false);
            mLeftTop.setChecked(false);
            ((Button) v).setChecked(true);
        }
    };
    @Override
    public void getControls() {
        ok = (DialogButton) findById(R.id.IDC_Ok);
        cancel = (DialogButton) findById(R.id.IDC_Cancel);
        mTop = (Button)findById(R.id.hcell_autosum_dlg_btn_2);
        mLeft = (Button)findById(R.id.hcell_autosum_dlg_btn_1);
        mLeftTop = (Button)findById(R.id.hcell_autosum_dlg_btn_3);
        mLabelLeft = (Label)findById("{hcell_autosum_dlg_radio_left}");
        mLabelTop = (Label)findById("{hcell_autosum_dlg_radio_top}");
        mLabelLeftTop = (Label)findById("{hcell_autosum_dlg_radio_top_left}");
        mFuncName = (GroupBox)findById(R.id.hcell_autosum_dlg_label);
    }

    @Override
    public void init() {
        context = actor.getContext();
        set = actor.getDefault();

        dialog = Loader.getInstance().loadDialog(context
                , FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "hcell_autosum_dlg.xml"));
    }

    private void initControl()
    {
        String funcName = null;
        // Action IDs 53817 and 53818 share the sum caption, and any unlisted ID also falls back to
        // it.
        switch (actor.getActionID()) {
            case 53817:
            case 53818:
                funcName = context.getResources().getString(R.string.IDS_FunctionSumDlg);
                break;
            case 53819:
                funcName = context.getResources().getString(R.string.IDS_FunctionAverDlg);
                break;
            case 53820:
                funcName = context.getResources().getString(R.string.IDS_FunctionCountDlg);
                break;
            case 53821:
                funcName = context.getResources().getString(R.string.IDS_FunctionMaxDlg);
                break;
            case 53822:
                funcName = context.getResources().getString(R.string.IDS_FunctionMinDlg);
                break;
            case 53824:
                funcName = context.getResources().getString(R.string.IDS_FunctionMaxValueDlg);
                break;
            default:
                funcName = context.getResources().getString(R.string.IDS_FunctionSumDlg);
                break;
        }

        // Each caption is its direction resource string, then a space, then the function name
        // picked above.
        String mStrLeft = String.format(context.getResources().getString(R.string.hcell_autosum_dlg_radio_left) + " %s", funcName);
        String mStrTop = String.format(context.getResources().getString(R.string.hcell_autosum_dlg_radio_top) + " %s", funcName);
        String mStrLeftTop = String.format(context.getResources().getString(R.string.hcell_autosum_dlg_radio_top_left) + " %s", funcName);

        Locale loc = context.getResources().getConfiguration().locale;
        String lang = loc.getLanguage();
        String country = loc.getCountry();

        // For Spanish in Spain, fixed Spanish captions replace some of the composed ones. Both
        // checks use contains, so any codes containing "es" match. Action 53824 and unlisted IDs
        // keep the composed captions, and for 53817 to 53819 only the top caption changes.
        if(lang.contains("es") && country.toLowerCase().contains("es"))
        {
            switch (actor.getActionID()) {
                case 53817:
                case 53818:
                    mStrTop = "Suma vertical";
                    break;
                case 53819:
                    mStrTop = "Promedio vertical";
                    break;
                case 53820:
                    mStrLeft = "Contar números en horizontal";
                    mStrTop = "Contar números en vertical";
                    mStrLeftTop = "Contar números en horizontal/vertical";
                    break;
                case 53821:
                    mStrLeft = "Max horizontal";
                    mStrTop = "Max vertical";
                    mStrLeftTop = "Max horizontal/vertical";
                    break;
                case 53822:
                    mStrLeft = "Min horizontal";
                    mStrTop = "Min vertical";
                    mStrLeftTop = "Min horizontal/vertical";
                    break;
            }
        }

        mFuncName.setCaption(funcName);
        mLabelLeft.setCaption(mStrLeft);
        mLabelTop.setCaption(mStrTop);
        mLabelLeftTop.setCaption(mStrLeftTop);


        // A flag of 1 disables all three buttons. The switch below still checks one of them, so
        // the preset direction is shown but cannot be changed.
        int flag = set.getUInt(16386);
        int direction = set.getInt(16385);

        if(flag == 1)
        {
            mLeft.setEnabled(false);
            mTop.setEnabled(false);
            mLeftTop.setEnabled(false);
        }

        // direction: 1 top, 2 left, 3 left and top
        switch (direction)
        {
            // Directions 1 and 2 disable the other two buttons, so only the preset one stays
            // usable. Direction 3 leaves all three enabled unless the flag disabled them, and any
            // other value is handled like 1.
            case 2:
                mLeft.setChecked(true);
                mTop.setEnabled(false);
                mLeftTop.setEnabled(false);
                break;
            case 1:
                mTop.setChecked(true);
                mLeft.setEnabled(false);
                mLeftTop.setEnabled(false);
                break;
            case 3:
                mLeftTop.setChecked(true);
                break;
            default:
                mTop.setChecked(true);
                mLeft.setEnabled(false);
                mLeftTop.setEnabled(false);
                break;
        }
    }

    @Override
    public void addListener() {
        // The null checks let the direction buttons still be wired if findById returned no OK or
        // Cancel button.
        if (ok != null) {
            ok.setContainerType(Attribute.ContainerType.Dialog);
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Maps the checked button back to the codes 1 for top, 2 for left and 3 for
                    // both. If no button is checked, key 16385 is not written and keeps the value
                    // the set already had.
                    if(mTop.getChecked())
                    {
                        set.setInt(16385, 5, 1);
                    }
                    else if(mLeft.getChecked())
                    {
                        set.setInt(16385, 5, 2);
                    }
                    else if(mLeftTop.getChecked())
                    {
                        set.setInt(16385, 5, 3);
                    }
                    actor.executeAndDismiss(set, dialog);
                }
            });
        }
        if (cancel != null) {
            cancel.setContainerType(Attribute.ContainerType.Dialog);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    actor.release();
                    dialog.dismiss();
                }
            });
        }

        mLeft.setOnClickListener(onClickListener);
        mTop.setOnClickListener(onClickListener);
        mLeftTop.setOnClickListener(onClickListener);
    }

    @Override
    public void show() {
        // initControl runs only when the layout loaded, and it runs after showAtLocation, so the
        // captions and checks are set on the dialog that is already visible.
        if(dialog != null)
        {
            dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
            initControl();
        }
    }
}
