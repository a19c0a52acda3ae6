/*
 * Lets the user pick a zoom through a HslDlgActor and writes the choice back through it. show
 * reads four unsigned values from the actor's default parameter set and scales the stored zoom by
 * the host's base zoom ratio into the percentage shown. It then checks one of eight radios, with
 * the spin holding the custom value. The radio listeners update zoomMode and userZoom as the user
 * clicks. OK scales userZoom back, writes only the mode and zoom into a fresh parameter set and
 * executes it, while cancel releases the actor.
 */
package com.lordedor.office.hshow.editor.hshowlib.dlg;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.lordedor.office.hshow.editor.hshowlib.actor.HslDlgActor;

public class ZoomDlg extends HslDialog {
    /**
     * Rewritten by the radios: 0 for a preset or custom percentage and 1 for fit page, as the
     * listeners set it.
     */
    private int zoomMode;
    /**
     * Zoom in the user's scale while the dialog is open; it is converted from the document scale
     * and back again with baseZoomRatio.
     */
    private int userZoom;
    /**
     * Any non-zero value opens the dialog with the custom radio checked, whatever zoomMode is.
     */
    private int userFocus;
    /**
     * Decides which radios are disabled; it is only read and never written back.
     */
    private int viewStyle;
    private Spin customSpin;

    /**
     * Pushes userZoom into the spin and redraws it, so the spin mirrors the latest choice even for
     * presets.
     */
    private void invalidateSpin() {
        customSpin.setCur(userZoom);
        customSpin.invalidateView();
    }

    @Override
    public void show(final HslDlgActor doc) {
        final Context context = doc.getContext();
        // Only this default set is read here; OK asks the actor for a new one before writing.
        HncParameterSet todIn = doc.getDefault();
        final Dialog dialog = Loader.getInstance().loadDialog(context, 
        		FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "hshow_zoom_dlg.xml"));
        // A missing layout or a missing HShow activity ends show with nothing displayed.
        if (dialog == null)
            return;

        final HShow hshow = (HShow) FrameEngine.getInstance().getFrameActivity();
        if (hshow == null)
            return;

        zoomMode = todIn.getUInt(28673);
        userZoom = todIn.getUInt(28674);
        userFocus = todIn.getUInt(28672);
        viewStyle = todIn.getUInt(28675);

        final Radio fitPageRadio = (Radio) dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslActionFrame___HslActionFrame___IDD_ZOOMDLG_IDC_RADIO_FITPAGE}"));
        fitPageRadio.setContainerType(Attribute.ContainerType.Dialog);
        final Radio radio1 = (Radio) dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslActionFrame___HslActionFrame___IDD_ZOOMDLG_IDC_RADIO_25}"));
        radio1.setContainerType(Attribute.ContainerType.Dialog);
        final Radio radio2 = (Radio) dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslActionFrame___HslActionFrame___IDD_ZOOMDLG_IDC_RADIO_50}"));
        radio2.setContainerType(Attribute.ContainerType.Dialog);
        final Radio radio3 = (Radio) dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslActionFrame___HslActionFrame___IDD_ZOOMDLG_IDC_RADIO_75}"));
        radio3.setContainerType(Attribute.ContainerType.Dialog);
        final Radio radio4 = (Radio) dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslActionFrame___HslActionFrame___IDD_ZOOMDLG_IDC_RADIO_100}"));
        radio4.setContainerType(Attribute.ContainerType.Dialog);
        final Radio radio5 = (Radio) dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslActionFrame___HslActionFrame___IDD_ZOOMDLG_IDC_RADIO_200}"));
        radio5.setContainerType(Attribute.ContainerType.Dialog);
        final Radio radio6 = (Radio) dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslActionFrame___HslActionFrame___IDD_ZOOMDLG_IDC_RADIO_400}"));
        radio6.setContainerType(Attribute.ContainerType.Dialog);
        final Radio radio7 = (Radio) dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslActionFrame___HslActionFrame___IDD_ZOOMDLG_IDC_RADIO_CUSTOM}"));
        radio7.setContainerType(Attribute.ContainerType.Dialog);
        customSpin = (Spin) dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslActionFrame___HslActionFrame___IDD_ZOOMDLG_IDC_SPIN_CUSTOM}"));
        customSpin.setContainerType(Attribute.ContainerType.Dialog);

        // 사용자가 설정한 배율도 baseZoomRatio를 반영해야함
        int baseZoomRatio = hshow.getBaseZoomRatio();
        // Example: base ratio 200 and a stored zoom of 100 give round(100 * 0.5) = 50 in the
        // dialog; base 150 and 100 give round(66.67) = 67.
        userZoom = Math.round(userZoom * (100f / baseZoomRatio));

        // A non-zero userFocus forces the custom radio. Otherwise zoomMode 0 matches the
        // percentage against the presets and mode 1 checks fit page, while any other mode leaves
        // every radio unchecked.
        if (userFocus == 0) {
            if (zoomMode == 0) {
                switch (userZoom) {
                    case 25:
                        radio1.setControlChecked(true);
                        break;
                    case 50:
                        radio2.setControlChecked(true);
                        break;
                    case 75:
                        radio3.setControlChecked(true);
                        break;
                    case 100:
                        radio4.setControlChecked(true);
                        break;
                    case 200:
                        radio5.setControlChecked(true);
                        break;
                    case 400:
                        radio6.setControlChecked(true);
                        break;
                    // A percentage with no preset, such as 67 from the example above, falls to the
                    // custom radio.
                    default:
                        radio7.setControlChecked(true);
                        break;
                }
            } else if (zoomMode == 1) {
                fitPageRadio.setControlChecked(true);
            }
        } else {
            radio7.setControlChecked(true);
        }

        // The spin is editable only when custom starts checked; with no radio checked it stays
        // disabled.
        customSpin.setControlEnabled(radio7.getControlChecked());

        // Styles 2, 9, 10 and 11 disable fit page and the 200 and 400 presets; style 7 disables
        // only fit page.
        switch (viewStyle) {
            case 2:
            case 9:
            case 10:
            case 11:
                fitPageRadio.setControlEnabled(false);
                radio5.setControlEnabled(false);
                radio6.setControlEnabled(false);
                break;
            case 7:
                fitPageRadio.setControlEnabled(false);
                break;
            default:
                break;
        }

        // Shows the converted userZoom in the spin even when a preset or fit page is checked.
        invalidateSpin();

        final Button okButton = (Button) dialog.findById(com.rallario.sdk.suitelib.R.id.IDC_Ok);
        okButton.setContainerType(Attribute.ContainerType.Dialog);
        final Button cancelButton = (Button) dialog.findById(com.rallario.sdk.suitelib.R.id.IDC_Cancel);
        cancelButton.setContainerType(Attribute.ContainerType.Dialog);


        // The listeners are attached only after the starting radio is checked, so that first check
        // does not run them. Each listener reads its radio's own checked state instead of
        // isChecked and acts only when that radio is checked.
        fitPageRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (fitPageRadio.getControlChecked()) {
                    // Fit page keeps the previous userZoom, which OK still writes back together
                    // with mode 1.
                    zoomMode = 1;
                    invalidateSpin();
                }
            }
        });

        radio1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (radio1.getControlChecked()) {
                    zoomMode = 0;
                    userZoom = 25;
                    invalidateSpin();
                }
            }
        });
        radio2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (radio2.getControlChecked()) {
                    zoomMode = 0;
                    userZoom = 50;
                    invalidateSpin();
                }
            }
        });

        radio3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (radio3.getControlChecked()) {
                    zoomMode = 0;
                    userZoom = 75;
                    invalidateSpin();
                }
            }
        });

        radio4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (radio4.getControlChecked()) {
                    zoomMode = 0;
                    userZoom = 100;
                    invalidateSpin();
                }
            }
        });

        radio5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (radio5.getControlChecked()) {
                    zoomMode = 0;
                    userZoom = 200;
                    invalidateSpin();
                }
            }
        });

        radio6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (radio6.getControlChecked()) {
                    zoomMode = 0;
                    userZoom = 400;
                    invalidateSpin();
                }
            }
        });

        // Choosing custom takes the spin's current value, which after a preset equals that preset.
        // For example, picking 200 and then custom leaves userZoom at 200 until the spin changes.
        radio7.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (radio7.getControlChecked()) {
                    zoomMode = 0;
                    customSpin.setControlEnabled(true);
                    userZoom = (int) customSpin.getCur();
                    invalidateSpin();
                } else {
                    // Unchecking custom only locks the spin; the newly checked radio's listener
                    // sets the zoom.
                    customSpin.setControlEnabled(false);
                }
            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The spin is read again because nothing here listens to it, so editing it alone
                // leaves userZoom stale.
                if (radio7.getControlChecked())
                    userZoom = (int) customSpin.getCur();

                // Zoom이 적용하기 전에 사용자가 설정한 배율이 실제 문서를 기준으로 해서 적용되도록 만든다.
                int baseZoomRatio = hshow.getBaseZoomRatio();
                // Scales back with truncation: 67 at base 150 gives (int) 100.5 = 100, and 50 at
                // base 200 gives 100.
                userZoom = (int) (userZoom * ((float) baseZoomRatio / 100f));

                // Only the two values read into zoomMode and userZoom are written; userFocus and
                // viewStyle are not sent back.
                HncParameterSet todIn = doc.getDefault();
                todIn.setUInt(28673, 4, zoomMode);
                todIn.setUInt(28674, 4, userZoom);

                boolean actionResult = doc.execute(todIn);

                if (actionResult) {
                    // The view is refreshed only when the actor reports success, but the dialog
                    // closes either way.
                    FrameEngine.getInstance().getCommandManager().getUpdateManager().updateView(16);
                }
                dialog.dismiss();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Cancel releases the actor before closing, and nothing is written.
                doc.release();
                dialog.dismiss();
            }
        });

        dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
    }

}
