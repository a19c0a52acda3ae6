/*
 * Shows the slide page-setup dialog and applies its choices through the host activity's SetupPage
 * call. show loads a phone or tablet layout and fills the page-size combo, the width and height
 * spins, the slide and handout orientation radios and the start-number spin from the actor's
 * default parameter set. It then attaches listeners that keep these controls in step through the
 * shared fields cutPageWidth, cutPageHeight and the two direction fields. Page sizes are held in
 * logical units and converted to millimetres only for the spins; paperSizeList and the two
 * page-type mappings tie each combo position to a preset size and a page type.
 */
package com.lordedor.office.hshow.editor.hshowlib.dlg;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.androidpc.common.frame.util.DialogUtil;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.lordedor.office.hshow.editor.hshowlib.actor.HslDlgActor;
import com.rallario.sdk.suitelib.R;

import java.util.ArrayList;

/**
 * Working state lives in fields rather than locals so the anonymous listeners created in show can
 * both read and update it after show returns.
 */
public class SetupPageDlg extends HslDialog {

    /**
     * Preview images for the two orientations, taken from drawable resources in show and shared by
     * the slide and handout preview labels.
     */
    private Bitmap vertBitmap;
    private Bitmap horizBitmap;
    /**
     * Current page size in logical units; these are the values handed to SetupPage, and the spins
     * only display them converted to millimetres.
     */
    private int cutPageWidth;
    private int cutPageHeight;
    /**
     * Set by the slide radios and read by the combo listener to decide whether a preset is turned
     * to portrait.
     */
    private int slidePageDirection;
    /**
     * 0 when the handout vertical radio is checked, 1 for horizontal; on OK it is sent as 2 or 1
     * respectively.
     */
    private int handoutNotePageDirection;
    private int slidePageStartNumber;
    /**
     * Set by updatePaperSizeLabel just before it writes a spin value; the spin's change listener
     * clears the flag and returns early, so a value written by code is not treated as a user edit
     * that would recompute the size and reselect the combo.
     */
    private boolean isSetWidthByMethod = false;
    private boolean isSetHeightByMethod = false;

    /**
     * A width and height pair in logical units, one per combo entry.
     */
    public class PaperSize {
        public int width;
        public int height;

        public PaperSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    /**
     * Indexed by combo position: entry i is the preset size for combo item i, which getPageIndex
     * searches and the combo listener reads directly.
     */
    private ArrayList<PaperSize> paperSizeList = new ArrayList();

    /**
     * Fills the fourteen presets in combo order. Positions 0, 4, 11 and 13 all hold 9144000 by
     * 6858000, so a size alone does not pick one position; getPageTypeIndex resolves positions
     * from the page type instead, and getPageIndex returns the first match. Position 12 is the
     * only entry stored with its height greater than its width.
     */
    public SetupPageDlg() {
        paperSizeList.add(new PaperSize(9144000, 6858000));
        paperSizeList.add(new PaperSize(9144000, 5143500));
        paperSizeList.add(new PaperSize(9144000, 5715000));
        paperSizeList.add(new PaperSize(12192000, 6858000));
        paperSizeList.add(new PaperSize(9144000, 6858000));
        paperSizeList.add(new PaperSize(12179300, 9134475));
        paperSizeList.add(new PaperSize(12801600, 9601200));
        paperSizeList.add(new PaperSize(9906000, 6858000));
        paperSizeList.add(new PaperSize(10826750, 8120063));
        paperSizeList.add(new PaperSize(7169150, 5376863));
        paperSizeList.add(new PaperSize(10287000, 6858000));
        paperSizeList.add(new PaperSize(9144000, 6858000));
        paperSizeList.add(new PaperSize(7315200, 9144000));
        paperSizeList.add(new PaperSize(9144000, 6858000));
    }

    /**
     * Finds the combo position whose preset matches a size regardless of orientation, used to
     * reselect the combo after the user types a dimension.
     */
    private int getPageIndex(int width, int height) {
        double start = DialogUtil.logicalToMm(width);
        double end = DialogUtil.logicalToMm(height);
        double tempWidth = 0.0;
        double tempHeight = 0.0;
        // Puts the longer side first, so 6858000 by 9144000 is compared as 9144000 by 6858000, the
        // way thirteen of the fourteen presets are stored.
        if (width > height) {
            tempWidth = DialogUtil.logicalToMm(width);
            tempHeight = DialogUtil.logicalToMm(height);
        } else {
            tempWidth = DialogUtil.logicalToMm(height);
            tempHeight = DialogUtil.logicalToMm(width);
        }

        int index = 0;
        // Compares the millimetre values with exact double equality; the first equal entry wins,
        // so the size shared by positions 0, 4, 11 and 13 yields 0.
        for (PaperSize paperSize : paperSizeList) {
            if (tempWidth == (DialogUtil.logicalToMm(paperSize.width))
                    && tempHeight == (DialogUtil.logicalToMm(paperSize.height))) {
                break;
            }
            index++;
        }

        // With no match the loop ends at size(), and the index is clamped to the last position,
        // 13, so the result is always a valid combo index.
        if (index >= paperSizeList.size()) {
            index = paperSizeList.size() - 1;
        }

        return index;
    }

    // Maps a combo index to the page type passed to SetupPage
    private int getPageType(int index) {
        switch (index) {
            case 0:
                return 0;
            case 1:
                return 14;
            case 2:
                return 15;
            case 4:
                return 1;
            case 5:
                return 7;
            case 6:
                return 8;
            case 7:
                return 2;
            case 8:
                return 9;
            case 9:
                return 10;
            case 10:
                return 3;
            case 11:
                return 4;
            case 12:
                return 5;
            // Position 3 and every position without its own case, including 13, give type 6;
            // getPageTypeIndex tells 3 and 13 apart again by size.
            case 3:
            default:
                return 6;
        }
    }

    // Maps a page type back to its combo index
    private int getPageTypeIndex(int pageType, int pageWidth, int pageHeight) {
        switch (pageType) {
            case 3:
                return 10;
            case 4:
                return 11;
            case 5:
                return 12;
            case 0:
                return 0;
            case 2:
                return 7;
            case 8:
                return 6;
            case 7:
                return 5;
            case 9:
                return 8;
            case 10:
                return 9;
            case 14:
                return 1;
            case 15:
                return 2;
            case 1:
                return 4;
            // Type 6 covers two combo positions; the size at position 3 in either orientation
            // selects 3. For example 6858000 by 12192000 matches the swapped pair and yields 3,
            // while any other size under type 6 yields 13.
            case 6:
                if ((pageWidth == paperSizeList.get(3).width && pageHeight == paperSizeList.get(3).height)
                        || (pageWidth == paperSizeList.get(3).height && pageHeight == paperSizeList.get(3).width)) {
                    return 3;
                } else {
                    return 13;
                }
            default:
                return 13;
        }
    }

    /**
     * Converts millimetres to logical units as length times 914400 divided by 25.396825,
     * truncating toward zero. For 254 mm this gives about 9145143.15, stored as 9145143. Used on
     * OK and in the spin listeners to turn spin readings back into the size fields.
     */
    private int mmToLogical(double length) {
        double logical = 0.0;
        logical = length * 914400.0 / 25.396825;
        return (int) (logical);
    }

    /**
     * Shows a preview image on a label and redraws it; a null label is skipped, so callers may
     * pass a label that was not found in the layout.
     */
    private void setBitmap(Label label, Bitmap bmp) {
        if (label == null) {
            return;
        }
        label.setBitmap(bmp);

        label.invalidateView();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void show(final HslDlgActor actor) {
        boolean isPhone = FrameEngine.getInstance().getSkin().isPhoneUI();
        final Context context = actor.getContext();
        HncParameterSet param = actor.getDefault();

        int id = 0;
        // Phone and tablet skins load different layout resources; apart from the handout controls,
        // every control looked up below is used without a null check.
        if (isPhone) {
            id = FrameEngine.getInstance().getStringManager()
                    .getRawIdByUxXmlPath(context, "p_hshow_setup_page_dlg.xml");
        } else {
            id = FrameEngine.getInstance().getStringManager()
                    .getRawIdByUxXmlPath(context, "hshow_setup_page_dlg.xml");
        }

        final Dialog dialog;
        dialog = Loader.getInstance().loadDialog(context, id);
        // If the layout cannot be loaded, show returns without displaying anything.
        if (dialog == null) {
            return;
        }

        Resources resource = context.getResources();
        BitmapDrawable vertBegmap = (BitmapDrawable) resource.getDrawable(com.rallario.sdk.hshowlib.R.drawable.lg_slidedirectionvert);
        BitmapDrawable horizBegmap = (BitmapDrawable) resource.getDrawable(com.rallario.sdk.hshowlib.R.drawable.lg_slidedirectionhoriz);

        vertBitmap = vertBegmap.getBitmap();
        horizBitmap = horizBegmap.getBitmap();

        // Width and height are read in logical units from the default parameter set; the slide
        // direction is then derived from their ratio rather than read, with a square page counted
        // as horizontal.
        cutPageWidth = param.getUInt(28673);
        cutPageHeight = param.getUInt(28674);

        // 1: horizontal, 0: vertical
        if (cutPageWidth >= cutPageHeight) {
            slidePageDirection = 1;
        } else {
            slidePageDirection = 0;
        }
        // Handout direction and starting slide number are taken as stored.
        handoutNotePageDirection = param.getUInt(28676);

        slidePageStartNumber = param.getUInt(28677);

        //Combo Box
        final Combo pageCombo = (Combo) dialog.findById(FrameEngine.getInstance().getStringManager()
                .getIdByString(context, "{HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_IDC_STATIC_2}"));

        pageCombo.setContainerType(Attribute.ContainerType.Dialog);
        // The initial combo position comes from the stored page type, with the size used only to
        // split type 6 between positions 3 and 13.
        pageCombo.setSelectedIndex(getPageTypeIndex(param.getUInt(28672), cutPageWidth, cutPageHeight));


        final Spin widthSpin = (Spin) dialog.findById(FrameEngine.getInstance().getStringManager()
                .getIdByString(context, "{HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_IDC_STATIC_3}"));
        widthSpin.setContainerType(Attribute.ContainerType.Dialog);
        // Spin bounds are in millimetres; at the lower bound mmToLogical(25.4) gives 914514
        // logical units.
        widthSpin.setMin(25.4);
        widthSpin.setMax(1422.2);
        final Spin heightSpin = (Spin) dialog.findById(FrameEngine.getInstance().getStringManager()
                .getIdByString(context, "{HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_IDC_STATIC_4}"));
        heightSpin.setContainerType(Attribute.ContainerType.Dialog);
        heightSpin.setMin(25.4);
        heightSpin.setMax(1422.2);

        // Runs before the spin listeners are attached, so the flags it sets are lowered again
        // right after.
        updatePaperSizeLabel(widthSpin, heightSpin);
        isSetWidthByMethod = false;
        isSetHeightByMethod = false;

        final Label label = (Label) dialog.findById(FrameEngine.getInstance().getStringManager()
                .getIdByString(context, "{HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_IDC_STATIC_5}"));
        label.setContainerType(Attribute.ContainerType.Dialog);

        final Radio vertRadio = (Radio) dialog.findById(FrameEngine.getInstance().getStringManager()
                .getIdByString(context, "{HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_IDC_RADIO_SLIDE_VERT}"));
        vertRadio.setContainerType(Attribute.ContainerType.Dialog);
        final Radio horizRadio = (Radio) dialog.findById(FrameEngine.getInstance().getStringManager()
                .getIdByString(context, "{HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_IDC_RADIO_SLIDE_HORZ}"));
        horizRadio.setContainerType(Attribute.ContainerType.Dialog);

        // Picks the slide radio and preview from the same ratio test used for slidePageDirection.
        if (cutPageWidth >= cutPageHeight) {
            horizRadio.setControlChecked(true);
            setBitmap(label, horizBitmap);
        } else {
            vertRadio.setControlChecked(true);
            setBitmap(label, vertBitmap);
        }

        final Label handoutLabel = (Label) dialog.findById(FrameEngine.getInstance().getStringManager()
                .getIdByString(context, "{HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_IDC_STATIC_7}"));
        if (handoutLabel != null)
            handoutLabel.setContainerType(Attribute.ContainerType.Dialog);

        final Radio handoutVertRadio = (Radio) dialog.findById(FrameEngine.getInstance().getStringManager()
                .getIdByString(context, "{HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_IDC_RADIO_HANDSOUT_VERT}"));
        if (handoutVertRadio != null)
            handoutVertRadio.setContainerType(Attribute.ContainerType.Dialog);

        final Radio handoutHorzRadio = (Radio) dialog.findById(FrameEngine.getInstance().getStringManager()
                .getIdByString(context, "{HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_IDC_RADIO_HANDSOUT_HORZ}"));
        if (handoutHorzRadio != null)
            handoutHorzRadio.setContainerType(Attribute.ContainerType.Dialog);

        // Handout radios and preview are initialised only when the vertical radio and the label
        // exist in the layout.
        if (handoutVertRadio != null && handoutLabel != null) {
            if (handoutNotePageDirection == 0) {
                handoutVertRadio.setControlChecked(true);
                setBitmap(handoutLabel, vertBitmap);
            } else {
                handoutHorzRadio.setControlChecked(true);
                setBitmap(handoutLabel, horizBitmap);
            }
        }

        Button okButton = (Button) dialog.findById(R.id.IDC_Ok);
        okButton.setContainerType(Attribute.ContainerType.Dialog);
        Button cancelButton = (Button) dialog.findById(R.id.IDC_Cancel);
        cancelButton.setContainerType(Attribute.ContainerType.Dialog);

        final Spin startNumberSpin = (Spin) dialog.findById(FrameEngine.getInstance().getStringManager()
                .getIdByString(context, "{HShow___HslAction___HslAction___IDD_SETUP_PAGE_DLG_IDC_STATIC_9}"));
        startNumberSpin.setContainerType(Attribute.ContainerType.Dialog);
        // Shown as read; OK reads it back and truncates it to an int.
        startNumberSpin.setCur(slidePageStartNumber);

        pageCombo.setOnComboItemSelectedActorListener(new Combo.OnComboItemSelectedActorListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A null view is ignored, so the listener acts only on selections that come with
                // an item view.
                if (view != null) {
                    int selectedPosition = pageCombo.getSelectedIndex();

                    // The preset is read at the combo's current index, which overwrites any size
                    // typed into the spins.
                    cutPageWidth = paperSizeList.get(selectedPosition).width;
                    cutPageHeight = paperSizeList.get(selectedPosition).height;
                    // Presets 0 to 8 are turned to portrait when the slide direction is vertical;
                    // positions 9 and later keep their stored orientation, and the radios are then
                    // reset from the resulting ratio.
                    if (0 <= selectedPosition && selectedPosition <= 8) {
                        if (slidePageDirection == 0) {
                            swapPaperSize();
                        }
                    }
                    updatePaperSizeLabel(widthSpin, heightSpin);
                    updateSlideDirection(horizRadio, vertRadio);
                }
            }
        });

        //SlideDirection Vert Radio Button
        vertRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // onCheckedChanged also fires when a radio is unchecked, so only the radio that
                // ends up checked updates the preview and direction.
                if (vertRadio.getControlChecked()) {
                    setBitmap(label, vertBitmap);

                    slidePageDirection = 0;
                    // Swaps only a landscape size; a square page stays as it is. The spins are
                    // then refreshed with the flags raised so their listeners skip the change.
                    if (cutPageWidth > cutPageHeight) {
                        swapPaperSize();
                    }
                    updatePaperSizeLabel(widthSpin, heightSpin);
                }
            }
        });

        //SlideDirection Horz Radio Button
        horizRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (horizRadio.getControlChecked()) {
                    setBitmap(label, horizBitmap);

                    slidePageDirection = 1;
                    // Mirror of the vertical case: a portrait size is turned landscape, a square
                    // one is left alone.
                    if (cutPageWidth < cutPageHeight) {
                        swapPaperSize();
                    }
                    updatePaperSizeLabel(widthSpin, heightSpin);
                }
            }
        });

        if (handoutVertRadio != null) {
            handoutVertRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Handout radios change only the preview and handoutNotePageDirection; the
                    // page size is untouched.
                    if (handoutVertRadio.getControlChecked()) {
                        setBitmap(handoutLabel, vertBitmap);

                        handoutNotePageDirection = 0;
                    }
                }
            });
        }

        if (handoutHorzRadio != null) {
            handoutHorzRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (handoutHorzRadio.getControlChecked()) {
                        setBitmap(handoutLabel, horizBitmap);

                        handoutNotePageDirection = 1;
                    }
                }
            });
        }

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Positions 10 and later take the size from the spins, converted back to logical
                // units; lower positions send the preset size held in the fields, possibly swapped
                // by the direction radios.
                if (pageCombo.getSelectedIndex() >= 10) {
                    cutPageWidth = mmToLogical(widthSpin.getCur());
                    cutPageHeight = mmToLogical(heightSpin.getCur());
                }

                // The dialog is dismissed before SetupPage runs; if no frame activity is available
                // the settings are not applied.
                slidePageStartNumber = (int) startNumberSpin.getCur();
                dialog.dismiss();

                HShow frameActivity = (HShow) FrameEngine.getInstance().getFrameActivity();
                if (frameActivity != null) {
                    // Arguments in order: a fixed 0, the handout direction mapped so vertical (0)
                    // sends 2 and horizontal (1) sends 1, start number, width, height, and the
                    // page type derived from the combo position.
                    frameActivity.SetupPage(0, handoutNotePageDirection == 0 ? 2 : 1,
                            slidePageStartNumber,
                            cutPageWidth,
                            cutPageHeight,
                            getPageType(pageCombo.getSelectedIndex()));
                }

            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actor.release();
                dialog.dismiss();
            }
        });

        widthSpin.setChangeValueListener(new Spin.OnChangeValueListener() {
            @Override
            public boolean onChangeValue(Spin spin, double oldValue, double newValue) {
                // A raised flag means updatePaperSizeLabel wrote this value; the flag is consumed
                // once and the change is ignored.
                if (isSetWidthByMethod) {
                    isSetWidthByMethod = false;
                    return false;
                }

                cutPageWidth = mmToLogical(widthSpin.getCur());
                // After a typed width, the combo is reselected to the preset matching the new size
                // in either orientation, falling back to position 13, and the radios follow the
                // new ratio.
                pageCombo.setSelectedIndex(getPageIndex(cutPageWidth, cutPageHeight));
                updateSlideDirection(horizRadio, vertRadio);

                return false;
            }
        });

        heightSpin.setChangeValueListener(new Spin.OnChangeValueListener() {
            @Override
            public boolean onChangeValue(Spin spin, double oldValue, double newValue) {
                if (isSetHeightByMethod) {
                    isSetHeightByMethod = false;
                    return false;
                }
                // Pairs the new height with whatever width the field currently holds before
                // matching it against the presets.
                cutPageHeight = mmToLogical(heightSpin.getCur());
                pageCombo.setSelectedIndex(getPageIndex(cutPageWidth, cutPageHeight));
                updateSlideDirection(horizRadio, vertRadio);

                return false;
            }
        });

        // Shown centred over the main frame with no offset.
        dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
    }

    /**
     * Exchanges width and height in the fields only; callers refresh the spins afterwards.
     */
    private void swapPaperSize() {
        int temp;
        temp = cutPageWidth;
        cutPageWidth = cutPageHeight;
        cutPageHeight = temp;
    }

    /**
     * Raises both flags before writing so each spin's listener ignores the change this causes,
     * then shows the size fields converted to millimetres.
     */
    private void updatePaperSizeLabel(Spin widthSpin, Spin heightSpin) {
        isSetWidthByMethod = true;
        isSetHeightByMethod = true;
        widthSpin.setCur(DialogUtil.logicalToMm(cutPageWidth));
        widthSpin.invalidateView();

        heightSpin.setCur(DialogUtil.logicalToMm(cutPageHeight));
        heightSpin.invalidateView();
    }

    /**
     * Checks exactly one slide radio from the current ratio, horizontal when width is at least
     * height, matching the rule used when the dialog opens.
     */
    private void updateSlideDirection(Radio horizRadio, Radio vertRadio) {
        if (cutPageWidth >= cutPageHeight) {
            horizRadio.setControlChecked(true);
            vertRadio.setControlChecked(false);
        } else {
            horizRadio.setControlChecked(false);
            vertRadio.setControlChecked(true);
        }
    }
}
