/*
 * Shows the zoom dialog for the HWP view: it reads the current zoom from the actor's default
 * parameter set, lets the user pick a zoom option and a page layout, and writes the choice back.
 * init loads the layout and takes the set. getControls binds every widget field by id. addListener
 * wires the radios and buttons. show fills the widgets from the set and opens the dialog. Only
 * getControls assigns the widget fields, so it must run before addListener and show. The listeners
 * keep the shared type field and the spins' enabled states in step with the checked radio, and OK
 * copies them into the set under five integer keys.
 */
package com.lordedor.office.hwp.editor.hwplib.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;

import com.lordedor.androidpc.common.control.data.Attribute.ContainerType;
import com.lordedor.androidpc.common.control.data.Attribute.Unit;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;

public class ZoomDlg extends HwpDialog {

    private Radio hundredRadio; //100%
    private Radio hundredTwentyFive ;
    private Radio hundreFiftyRadio;
    private Radio twoHundredRadio;
    private Radio threeHundred;
    private Radio fiveHundred;
    private Radio fitWidthRadio; // 폭
    private Radio fitPageRadio;  // 쪽
    private Radio customRadio;

    /**
     * Holds the percentage that OK sends as the zoom value in every mode, not only in custom mode;
     * a preset radio writes its own percentage here.
     */
    private Spin customSpin;

    private Radio onePageRadio;
    private Radio twoPageRadio;
    private Radio mirrorPageRadio;
    private Radio multiPageRadio;

    /**
     * Column and row counts of the page layout; they are editable only while the multi-page radio
     * is checked.
     */
    private Spin multiXSpin;
    private Spin multiYSpin;

    private Button okBtn;
    private Button cancelBtn;

    // 0: user value, 1: fit page, 2: fit width
    private int type;

    /**
     * Toggles both layout spins together, because a layout is always sent to the set as the pair
     * of their values.
     */
    private void setEnabledMultiSpin(boolean enable){
        multiXSpin.setControlEnabled(enable);
        multiYSpin.setControlEnabled(enable);
    }

    /**
     * Shows a preset percentage in the custom spin but locks it, so OK sends that preset value;
     * invalidateView forces the spin to redraw with the new number.
     */
    private void updateCustomSpinValue(int spinValue) {
        customSpin.setControlEnabled(false);
        customSpin.setCur(spinValue);
        customSpin.invalidateView();
    }

    @Override
    public void addListener() {
        // Each listener fires on both check and uncheck, so each one acts only when its own radio
        // reports checked; this stops the radio being cleared from overwriting the state set by
        // the one just chosen. Every preset percentage uses type 0, like custom, because only the
        // spin value tells them apart.
        hundredRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(hundredRadio.getControlChecked()) {
                    updateCustomSpinValue(100);
                    type = 0;
                }
            }
        });

        hundredTwentyFive.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(hundredTwentyFive.getControlChecked()) {
                    updateCustomSpinValue(125);
                    type = 0;
                }
            }
        });

        hundreFiftyRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(hundreFiftyRadio.getControlChecked()) {
                    updateCustomSpinValue(150);
                    type = 0;
                }
            }
        });

        twoHundredRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(twoHundredRadio.getControlChecked()) {
                    updateCustomSpinValue(200);
                    type = 0;
                }
            }
        });

        threeHundred.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(threeHundred.getControlChecked()) {
                    updateCustomSpinValue(300);
                    type = 0;
                }
            }
        });

        fiveHundred.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(fiveHundred.getControlChecked()) {
                    updateCustomSpinValue(500);
                    type = 0;
                }
            }
        });

        // Fit width and fit page set type 2 and 1 and lock the spin, but leave its value as it
        // was, so OK still sends that number as the custom zoom.
        fitWidthRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(fitWidthRadio.getControlChecked()) {
                    type = 2;
                    customSpin.setControlEnabled(false);
                }
            }
        });

        fitPageRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(fitPageRadio.getControlChecked()) {
                    type = 1;
                    customSpin.setControlEnabled(false);
                }
            }
        });

        // Custom keeps type 0 and is the only zoom option that unlocks the spin for typing.
        customRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(customRadio.getControlChecked()) {
                    type = 0;
                    customSpin.setControlEnabled(true);
                }
            }
        });

        // The fixed layouts write their column and row counts straight into the locked spins, so
        // OK always reads the layout from the spins. For example, one page gives 1 by 1.
        onePageRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(onePageRadio.getControlChecked()) {
                    setEnabledMultiSpin(false);
                    multiXSpin.setCur(1.0);
                    multiYSpin.setCur(1.0);
                }
            }
        });

        twoPageRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(twoPageRadio.getControlChecked()) {
                    setEnabledMultiSpin(false);
                    multiXSpin.setCur(2.0);
                    multiYSpin.setCur(1.0);
                }
            }
        });

        // Mirror uses the same 2 by 1 spin values as two pages; the mirror flag that OK writes is
        // the only thing that tells the two apart.
        mirrorPageRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(mirrorPageRadio.getControlChecked()) {
                    setEnabledMultiSpin(false);
                    multiXSpin.setCur(2.0);
                    multiYSpin.setCur(1.0);
                }
            }
        });

        multiPageRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(multiPageRadio.getControlChecked()) {
                    setEnabledMultiSpin(true);
                }
            }
        });

        // Clicking the multi-page radio also checks the fit-page radio in the zoom group. This is
        // on top of the checked-change listener above, which unlocks the layout spins.
        multiPageRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fitPageRadio.setControlChecked(true);
            }
        });

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Spin values are truncated by the int cast, so a custom value of 137.6 is stored
                // as 137. The mirror flag is stored as 1 or 0.
                set.setInt(16385, 2, type);
                set.setInt(16386, 3, (int) customSpin.getCur());
                set.setInt(16387, 2, (int) multiXSpin.getCur());
                set.setInt(16388, 2, (int) multiYSpin.getCur());
                set.setInt(16389, 2, mirrorPageRadio.getControlChecked() ? 1 : 0);
                // The values are written into the set before the actor runs, and the view is
                // refreshed afterwards so the new zoom is drawn before the dialog closes.
                actor.execute(set);
                actor.mActivity.getHwpView().refreshView();
                dialog.dismiss();
            }
        });

        // Cancel writes nothing to the set and releases the actor instead of executing it.
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                actor.release();
                dialog.dismiss();
            }
        });
    }

    @Override
    public void getControls() {
        // Every control is looked up by its layout id string and marked as a dialog container; a
        // missing id would surface here as a failed cast or a null field.
        hundredRadio = (Radio)findById("{Hwp___Group2___ActionGroup2___IDD_VIEW_ZOOM_IDC_TYPE_100}");
        hundredRadio.setContainerType(ContainerType.Dialog);

        hundredTwentyFive = (Radio)findById("{Hwp___Group2___ActionGroup2___IDD_VIEW_ZOOM_IDC_TYPE_125}");
        hundredTwentyFive.setContainerType(ContainerType.Dialog);

        hundreFiftyRadio = (Radio)findById("{Hwp___Group2___ActionGroup2___IDD_VIEW_ZOOM_IDC_TYPE_150}");
        hundreFiftyRadio.setContainerType(ContainerType.Dialog);

        twoHundredRadio = (Radio)findById("{Hwp___Group2___ActionGroup2___IDD_VIEW_ZOOM_IDC_TYPE_200}");
        twoHundredRadio.setContainerType(ContainerType.Dialog);

        threeHundred = (Radio)findById("{Hwp___Group2___ActionGroup2___IDD_VIEW_ZOOM_IDC_TYPE_300}");
        threeHundred.setContainerType(ContainerType.Dialog);

        fiveHundred = (Radio)findById("{Hwp___Group2___ActionGroup2___IDD_VIEW_ZOOM_IDC_TYPE_500}");
        fiveHundred.setContainerType(ContainerType.Dialog);

        fitWidthRadio = (Radio)findById("{Hwp___Group2___ActionGroup2___IDD_VIEW_ZOOM_IDC_TYPE_WIDTH}");
        fitWidthRadio.setContainerType(ContainerType.Dialog);

        fitPageRadio = (Radio)findById("{Hwp___Group2___ActionGroup2___IDD_VIEW_ZOOM_IDC_TYPE_PAGE}");
        fitPageRadio.setContainerType(ContainerType.Dialog);

        customRadio = (Radio)findById("{Hwp___Group2___ActionGroup2___IDD_VIEW_ZOOM_IDC_TYPE_CUSTOM}");
        customRadio.setContainerType(ContainerType.Dialog);

        customSpin = (Spin)findById("{Hwp___Group2___ActionGroup2___IDD_VIEW_ZOOM_IDC_CUSTOM_SPIN}");
        customSpin.setContainerType(ContainerType.Dialog);

        onePageRadio = (Radio)findById("{Hwp___Group2___ActionGroup2___IDD_VIEW_ZOOM_IDC_TYPE_ONEPAGE}");
        onePageRadio.setContainerType(ContainerType.Dialog);

        twoPageRadio = (Radio)findById("{Hwp___Group2___ActionGroup2___IDD_VIEW_ZOOM_IDC_TYPE_TWOPAGE}");
        twoPageRadio.setContainerType(ContainerType.Dialog);

        mirrorPageRadio = (Radio)findById("{Hwp___Group2___ActionGroup2___IDD_VIEW_ZOOM_IDC_TYPE_MIRRORPAGE}");
        mirrorPageRadio.setContainerType(ContainerType.Dialog);

        multiPageRadio = (Radio)findById("{Hwp___Group2___ActionGroup2___IDD_VIEW_ZOOM_IDC_TYPE_MULTI_PAGE}");
        multiPageRadio.setContainerType(ContainerType.Dialog);

        multiXSpin = (Spin)findById("{Hwp___Group2___ActionGroup2___IDD_VIEW_ZOOM_IDC_CNTX_SPIN}");
        multiXSpin.setContainerType(ContainerType.Dialog);

        multiYSpin = (Spin)findById("{Hwp___Group2___ActionGroup2___IDD_VIEW_ZOOM_IDC_CNTY_SPIN}");
        multiYSpin.setContainerType(ContainerType.Dialog);

        okBtn = (Button)findById("{Hwp___Group2___ActionGroup2___IDD_VIEW_ZOOM_IDOK}");
        okBtn.setContainerType(ContainerType.Dialog);

        // The cancel button is the only control found by a resource id rather than a layout id
        // string.
        cancelBtn = (Button)findById(com.rallario.sdk.suitelib.R.id.IDC_Cancel);
        cancelBtn.setContainerType(ContainerType.Dialog);
    }

    @Override
    public void init() {
        // The context and the default set come from the actor; the set is shared by show, which
        // reads it, and by the OK handler, which writes it.
        context = actor.getContext();
        set = actor.getDefault();

        // layout loading
        dialog = Loader.getInstance().loadDialog(context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "hwp_zoom_dlg.xml"));
    }

    @Override
    public void show() {
        // The unit is set before any value is put into the spin, so the spin shows values as
        // percentages from the first update.
        customSpin.setUnit(Unit.Percentage);

        if(set != null) {
            int zoomType = set.getInt(16385);
            int zoomCustom = set.getInt(16386);
            int zoomWidth = set. getInt(16387);
            int zoomHeight = set.getInt(16388);
            int isMirror = set.getInt(16389);

            // Stored types 7 and 6 are handled the same as 2 and 1. The spin still receives the
            // stored custom value, locked, so pressing OK unchanged sends it back.
            if(zoomType == 2 || zoomType == 7) {
                fitWidthRadio.setControlChecked(true);
                updateCustomSpinValue(zoomCustom);
            } else if(zoomType == 1 || zoomType == 6) {
                fitPageRadio.setControlChecked(true);
                updateCustomSpinValue(zoomCustom);
            } else {
                // For any other type, the radio is chosen by the stored percentage. For example,
                // 150 checks the 150 preset, while 137 matches no preset and falls through to
                // custom.
                switch (zoomCustom) {
                    case 100:
                        hundredRadio.setControlChecked(true);
                        break;
                    case 125:
                        hundredTwentyFive.setControlChecked(true);
                        break;
                    case 150:
                        hundreFiftyRadio.setControlChecked(true);
                        break;
                    case 200:
                        twoHundredRadio.setControlChecked(true);
                        break;
                    case 300:
                        threeHundred.setControlChecked(true);
                        break;
                    case 500:
                        fiveHundred.setControlChecked(true);
                        break;
                    default:
                        customRadio.setControlChecked(true);
                        updateCustomSpinValue(zoomCustom);
                        // updateCustomSpinValue always locks the spin, so the spin is unlocked
                        // again afterwards to leave the custom value editable.
                        customSpin.setControlEnabled(true);
                        break;
                }
            }

            // The layout radio is chosen from the stored counts. For example, 1 by 1 gives one
            // page, 2 by 1 gives mirror or two pages depending on the mirror flag, and 3 by 2
            // gives multi-page.
            if(zoomWidth == 1 && zoomHeight == 1) {
                onePageRadio.setControlChecked(true);
            } else if (zoomWidth == 2 && zoomHeight == 1) {
                if(isMirror > 0) {
                    mirrorPageRadio.setControlChecked(true);
                } else {
                    twoPageRadio.setControlChecked(true);
                }
            } else {
                multiPageRadio.setControlChecked(true);
            }
            // The spins are loaded with the stored counts whatever radio was chosen, so a 3 by 2
            // layout shows 3 and 2 for editing under multi-page.
            multiXSpin.setCur(zoomWidth);
            multiYSpin.setCur(zoomHeight);
        }
        // show
        if(dialog != null){
            // The dialog is centred on the main frame with no offset; if the layout failed to
            // load, dialog is null and nothing is shown.
            dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0,0);
        }
    }

}
