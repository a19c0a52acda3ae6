/*
 * Lets the user pick a zoom for the open write document from preset percentages, page width, fit
 * page or a custom spin value, and applies it around the view centre. init() loads the dialog
 * layout, reads the current zoom from the native interface rounded to two decimals, and checks the
 * radio that matches the stored zoom state or value. It gives each radio a ZoomClickListener that
 * drives the spin. The ok handler turns the choice into a factor, applies it, records the zoom
 * state on HWrite and refreshes the view. Fit-page factors come from getFitZoomFactor(), the
 * smaller of the native page-width zoom and a height-based fit.
 */
package com.lordedor.office.hwrite.editor.hwritelib.dlg;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.hwrite.editor.hwritelib.HWrite;
import com.lordedor.office.hwrite.editor.hwritelib.actor.DlgActor;
import com.rallario.sdk.suitelib.R;
import com.tf.common.util.UnitConverter;
import com.tf.ni.NativeInterface;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.ui.PageInfo;
import com.tf.thinkdroid.write.ni.util.WriteUtils;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;

public class ZoomDlg extends HWriteDlg {

    /**
     * Rounds to hundredths first, then to the nearest percent: 0.756f becomes 0.76 and then 76.
     */
    public static int getZoomPercent(float zoomFactor) {
        return (int) (cutPoint(zoomFactor) * 100 + 0.5f);
    }

    public void changeZoom(HWrite context, float zoomFactor) {
        // Keeps the view centre in place while the zoom changes.
        WriteUtils.changeZoomOnCenter(context, zoomFactor);
    }

    /**
     * Does nothing if the layout fails to load or the context is not an HWrite.
     */
    public void init(Context context) {
        final Dialog dialog = Loader.getInstance().loadDialog(context, FrameEngine.getInstance().getStringManager()
                .getRawIdByUxXmlPath(context, "hwrite_dlg_zoom.xml"));
        if ((dialog == null) || !(context instanceof HWrite)) {
            return;
        }
        
        setPopupListener(dialog);

        final HWrite hwrite = (HWrite) context;
        
        final int BUTTON_Ok = R.id.IDC_Ok;
        final int BUTTON_Cancel = R.id.IDC_Cancel;
        
        final int RADIO_Zoom25 = R.id.IDC_RADIO_Zoom25;
        final int RADIO_Zoom50 = R.id.IDC_RADIO_Zoom50;
        final int RADIO_Zoom75 = R.id.IDC_RADIO_Zoom75;
        final int RADIO_Zoom100 = R.id.IDC_RADIO_Zoom100;
        final int RADIO_Zoom200 = R.id.IDC_RADIO_Zoom200;
        final int RADIO_ZoomPageWidth = R.id.IDC_RADIO_ZoomPageWidth;
        final int RADIO_ZoomPageFit = R.id.IDC_RADIO_ZoomPageFit;
        final int RADIO_ZoomCustom = R.id.IDC_RADIO_ZoomCustom;
        
        final int SPIN_ZoomPercent = R.id.IDC_SPIN_ZoomPercent;
        
        WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
        // Rounding to two decimals lets the exact float tests below match: a native 0.749 becomes
        // 0.75 and checks the 75% radio.
        final float dotZoomFactor = cutPoint(ni.getZoom(hwrite));

        final Button okBtn = (Button) dialog.findById(BUTTON_Ok);
        final Button cancelBtn = (Button) dialog.findById(BUTTON_Cancel);

        final Radio radio25 = (Radio) dialog.findById(RADIO_Zoom25);
        radio25.setCommand("");

        final Radio radio50 = (Radio) dialog.findById(RADIO_Zoom50);
        radio50.setCommand("");

        final Radio radio75 = (Radio) dialog.findById(RADIO_Zoom75);
        radio75.setCommand("");

        final Radio radio100 = (Radio) dialog.findById(RADIO_Zoom100);
        radio100.setCommand("");

        final Radio radio200 = (Radio) dialog.findById(RADIO_Zoom200);
        radio200.setCommand("");

        final Radio radioPageWidth = (Radio) dialog.findById(RADIO_ZoomPageWidth);
        radioPageWidth.setCommand("");

        final Radio radioPageFit = (Radio) dialog.findById(RADIO_ZoomPageFit);
        radioPageFit.setCommand("");

        final Radio radioCustom = (Radio) dialog.findById(RADIO_ZoomCustom);
        radioCustom.setCommand("");

        final Spin spinZoom = (Spin) dialog.findById(SPIN_ZoomPercent);

        // The page-width percent is read once, when the dialog opens, and is fixed into that
        // radio's listener.
        float pageWidthZoom = cutPoint(ni.getFittedZoomAtScreen(hwrite.getDocId()));
        
        // The zoom state is tested before the factor, so a page-width or fit-page zoom checks its
        // own radio even when the factor equals a preset such as 1.00.
        int docZoomState = hwrite.getZoomState();

        // 546: zoomed to page width, 819: zoomed to fit the page, 273: custom zoom
        if (docZoomState == 546) {
            radioPageWidth.setControlChecked(true);
        } else if (docZoomState == 819) {
            radioPageFit.setControlChecked(true);
        } else if (dotZoomFactor == 0.25f) {
            radio25.setControlChecked(true);
        } else if (dotZoomFactor == 0.50f) {
            radio50.setControlChecked(true);
        } else if (dotZoomFactor == 0.75f) {
            radio75.setControlChecked(true);
        } else if (dotZoomFactor == 1.00f) {
            radio100.setControlChecked(true);
        } else if (dotZoomFactor == 2.00f) {
            radio200.setControlChecked(true);
        } else {
            // Any other factor, such as 1.5, checks the custom radio.
            radioCustom.setControlChecked(true);
            
        }
        radio25.setOnClickListener(new ZoomClickListener(spinZoom, 25, false));
        radio50.setOnClickListener(new ZoomClickListener(spinZoom, 50, false));
        radio75.setOnClickListener(new ZoomClickListener(spinZoom, 75, false));
        radio100.setOnClickListener(new ZoomClickListener(spinZoom, 100, false));
        radio200.setOnClickListener(new ZoomClickListener(spinZoom, 200, false));

        // For example, a page-width zoom of 0.5 gives 50.
        radioPageWidth.setOnClickListener(new ZoomClickListener(spinZoom, (int) (pageWidthZoom * 100 + 0.5f), false));
        // -1 makes the listener work out the fit-page percent when the radio is clicked.
        radioPageFit.setOnClickListener(new ZoomClickListener(spinZoom, -1, false));
        // In custom mode, the listener only enables the spin and leaves its value as it is.
        radioCustom.setOnClickListener(new ZoomClickListener(spinZoom, -1, true));

        if (spinZoom != null) {
            // The spin is editable only when custom is selected. Its start value is rounded to the
            // nearest percent: 0.75 gives 75.
            spinZoom.setControlEnabled(radioCustom.getControlChecked());
            spinZoom.setCur((int) (dotZoomFactor * 100 + 0.5f));
        }

        if (okBtn != null) {
            okBtn.setContainerType(Attribute.ContainerType.Dialog);
        }
        if (cancelBtn != null) {
            cancelBtn.setContainerType(Attribute.ContainerType.Dialog);
        }

        if (okBtn != null) {
            okBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Fit page recomputes its factor at ok time instead of reading the spin.
                    if (radioPageFit.getControlChecked()) {
                        float fitZoomFactor = getFitZoomFactor(hwrite);
                        changeZoom(hwrite, fitZoomFactor);
                        hwrite.setZoomState(819);
                    } else {
                        // Every other choice, page width included, applies the spin value: 150
                        // gives 1.5.
                        float zoomFactor = (float) (spinZoom.getCur() / 100.0);
                        changeZoom(hwrite, zoomFactor);
                        // The recorded state is page width only when that radio is checked, and
                        // custom for every preset as well as for custom.
                        if (radioPageWidth.getControlChecked()) {
                            hwrite.setZoomState(546);
                        } else {
                            hwrite.setZoomState(273);
                        }
                    }
                    // The view is refreshed after the dialog is dismissed.
                    dialog.dismiss();
                    hwrite.getUpdateManager().updateView(1);
                }
            });
        }
        
        if (cancelBtn != null) {
            cancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }

        
        dialog.setDialogListener(new Dialog.IDialogListener() {

            @Override
            public boolean onClickOwnCloseButton(Dialog dialog) {
                return false;
            }

            @Override
            public void onCloseDialog(Dialog dialog) {
                // Turns off live preview whenever the dialog closes, whether by ok, cancel or
                // otherwise.
                FrameEngine.getInstance().getLivePreviewManager().getPreviewSite().setPreviewEnabled(false);
            }

        });
        dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
    }
    
    /**
     * Returns the smaller of the native page-width zoom and a zoom that fits the page height into
     * the write view's measured height.
     */
    public static float getFitZoomFactor(AbstractWriteActivity context) {
        float pageWidthZoom;
        float pageFitZoom;
        WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
        PageInfo pageInfo = new PageInfo();
        ni.getPageInfo(context.getDocId(), pageInfo);
        pageWidthZoom = ni.getFittedZoomAtScreen(context.getDocId());

        
        
        
        // The height ratio is lowered by 0.01 and then truncated to two decimals: 1.2345 becomes
        // 1.2245 and then 1.22.
        pageFitZoom = (((int) ((context.getWriteView().getMeasuredHeight() / com.tf.common.util.UnitConverter.convertUnit(0, pageInfo.height,
                5) - 0.01f) * 100)) / 100f);

        if (pageWidthZoom > pageFitZoom) {
            return pageFitZoom;
        } else {
            return pageWidthZoom;
        }
    }
    
    /**
     * Rounds a positive value half up to two decimals: 0.756 becomes 0.76 and 0.754 becomes 0.75.
     */
    public static float cutPoint(float src) {
        return (int) (src * 100 + 0.5f) / 100f;
    }
    
    /**
     * Each radio gets its own listener. A preset listener writes its percent into the spin and
     * disables the spin, while the custom listener only enables the spin.
     */
    public class ZoomClickListener implements View.OnClickListener {
        
        public Spin spin;
        
        public int zoomPercent;
        
        public boolean customMode;

        public ZoomClickListener(Spin spin, int percent, boolean customMode) {
            this.spin = spin;
            this.zoomPercent = percent;
            this.customMode = customMode;
        }
        @Override
        public void onClick(View v) {
            // The -1 is replaced on the first click and kept in zoomPercent, so later clicks reuse
            // the fit percent from that first click.
            if (zoomPercent == -1) {
                // The spin's view context must be an AbstractWriteActivity for this cast to
                // succeed.
                zoomPercent = (int) (ZoomDlg.getFitZoomFactor((AbstractWriteActivity) spin.getViewContext()) * 100 + 0.5f);
            }
            if (!customMode) {
                spin.setCur(zoomPercent);
            }
            spin.setControlEnabled(customMode);
            // The spin is redrawn so its new value and enabled state show at once.
            spin.invalidateView();
        }
    }

    /**
     * Both show() overloads build the dialog from a context by calling init().
     */
    @Override
    public void show(DlgActor actor) {
        init(actor.getContext());
    }

    public void show(Context context) {
        init(context);
    }
    
}
