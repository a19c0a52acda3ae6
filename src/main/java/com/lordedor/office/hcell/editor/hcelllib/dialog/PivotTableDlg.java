/*
 * Collects a source range and a destination, which is either a new sheet name or a range on an
 * existing sheet. It checks them against the document and passes them to the actor through its
 * item set. One onClick serves every button and radio, dispatching on the clicked view, and
 * initControl also calls it with a radio to apply that radio's enable states. The two range
 * buttons switch between a pick image and a set image, and the caption text holds which state they
 * are in. show fills the controls before the base class shows the dialog, and the changeSrc flag
 * decides whether the source range is sent.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.hcell.HclDoc;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.lordedor.office.hcell.editor.hcelllib.control.PickRangeEdit;
import com.rallario.sdk.suitelib.R;

public class PivotTableDlg extends HclRangePickableDialog
{
    PickRangeEdit srcRangeEdit, dstRangeEdit;
    DialogButton ok, cancel;
    Button srcRangeBtn, dstRangeBtn;
    HclDoc mdoc;
    int dataPos, ptPos;
    Radio newSheet, oldSheet;
    Edit newSheetEdit;
    Bitmap pickImage, setImage;
    /**
     * Set by any change to the source edit after initControl attaches its watcher; the initial
     * fill happens before the watcher exists, so it does not count.
     */
    boolean changeSrc = false;

    /**
     * The caption doubles as state: if it holds the select-area text, the button switches to the
     * set image and finish text, and otherwise back to the pick image and select-area text.
     */
    private void togglePickRangeButtonImage(Button rangebtn) {
        if (rangebtn.getCaption().equals(context.getResources().getString(R.string.hcell_tooltip_select_area))) {
            rangebtn.setBitmap(setImage);
            rangebtn.setCaption(context.getResources().getString(R.string.hcell_tooltip_finish_select_area));
        } else {
            rangebtn.setBitmap(pickImage);
            rangebtn.setCaption(context.getResources().getString(R.string.hcell_tooltip_select_area));
        }
    }

    @Override
    public void addListener()
    {
        super.addListener();
        if( null != ok ) {
            ok.setContainerType(Attribute.ContainerType.Dialog);
            ok.setOnClickListener(this);
        }
        if( null != cancel ) {
            cancel.setContainerType(Attribute.ContainerType.Dialog);
            cancel.setOnClickListener(this);
        }

        // Focus changes of both range edits are reported to this dialog.
        srcRangeEdit.setOnFocusChangeListener(this);
        srcRangeEdit.setmOption(4);

        dstRangeEdit.setOnFocusChangeListener(this);
        dstRangeEdit.setmOption(4);


        srcRangeBtn.setOnClickListener( this );
        dstRangeBtn.setOnClickListener( this );
        newSheet.setOnClickListener( this );
        oldSheet.setOnClickListener( this );
    }

    @Override
    public void getControls()
    {
        super.getControls();

        srcRangeEdit = (PickRangeEdit)findById(R.id.IDC_EDIT_IN_SRC_RANGE);
        dstRangeEdit = (PickRangeEdit)findById(R.id.IDC_EDIT_DST_RANGE);

        ok = (DialogButton)findById("{HCell___HclActionBase___ActionBase___IDD_PIVOTTABLE_IDOK}");
        cancel = (DialogButton)findById(R.id.IDC_Cancel);

        srcRangeBtn = (Button)findById(R.id.IDC_BTN_IN_SRC_RANGE);
        dstRangeBtn = (Button)findById(R.id.IDC_BTN_DST_RANGE);
        newSheet = (Radio)findById("{HCell___HclActionBase___ActionBase___IDD_PIVOTTABLE_IDC_RADIO_NEW_SHEET}");
        oldSheet = (Radio)findById("{HCell___HclActionBase___ActionBase___IDD_PIVOTTABLE_IDC_RADIO_OLD_SHEET}");
        newSheetEdit = (Edit)findById(R.id.IDC_EDIT_NEW_SHEET);


        // The casts require both drawables to be bitmap drawables; their bitmaps are kept for the
        // toggles.
        BitmapDrawable pickRangeDrawable = (BitmapDrawable) context.getResources().getDrawable( R.drawable.sm_pick_range );
        BitmapDrawable setRangeDrawable = (BitmapDrawable) context.getResources().getDrawable(R.drawable.sm_set_range);
        pickImage = pickRangeDrawable.getBitmap();
        setImage = setRangeDrawable.getBitmap();
        String tooltip = context.getResources().getString(R.string.hcell_tooltip_select_area);
        // Captions are hidden, so the caption text serves only as tooltip and toggle state.
        srcRangeBtn.setVisibleCaption(false);
        dstRangeBtn.setVisibleCaption(false);
        srcRangeBtn.setCaption(tooltip);
        dstRangeBtn.setCaption(tooltip);
        srcRangeBtn.setBitmap(pickImage);
        dstRangeBtn.setBitmap(pickImage);

    }

    @Override
    public void init()
    {
        super.init();
        // context must be the HCell instance, whose view layout supplies the document used for
        // range checks.
        mdoc = ((HCell) context).mHclViewLayout.doc;
        dialog = Loader.getInstance().loadDialog(context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "dlg_hcell___hclactionbase___actionbase___idd_pivottable_.xml"));
    }

    public void initControl()
    {
        if( set.itemExists(16388) )
        {
            srcRangeEdit.setText(set.getString(16388));
        }
        // Attached after the source edit is filled, so the prefilled text leaves changeSrc false.
        srcRangeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                changeSrc = true;

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        if( set.itemExists(16410) )
        {
            newSheetEdit.setText(set.getString(16410));
        }

        // 16389 equal to 1 selects an existing sheet and restores its range from 16390; otherwise
        // 16413 equal to 1 also forces an existing sheet but disables the new-sheet radio; any
        // other case chooses a new sheet.
        int chk = set.getInt(16389);
        if(1 == chk) {
            oldSheet.setControlChecked(true);
            // Passing the radio's view to onClick applies the same enable states as a user click.
            onClick( ControlUtil.toView(oldSheet) );
            dstRangeEdit.setText(set.getString(16390));
        }
        else {
            chk = set.getInt(16413);
            if(1 == chk)
            {
                oldSheet.setControlChecked(true);
                onClick( ControlUtil.toView(oldSheet) );
                newSheet.setControlEnabled(false);
            }
            else {
                newSheet.setControlChecked(true);
                onClick( ControlUtil.toView(newSheet) );
            }
        }
    }

    @Override
    public void onClick(View v) {
        if( v == ok ) {
            // 16389 becomes 0 for a new sheet and 1 for an existing one, the encoding initControl
            // reads; both items are written before the checks, so they are already changed when a
            // check below returns early.
            set.setInt(16385, 5, 0);
            set.setInt(16389, 5, newSheet.getControlChecked() ? 0 : 1);
            if (newSheet.getControlChecked())
            {
                // For a new sheet only emptiness is checked, and the destination range is not
                // validated in that mode.
                if(newSheetEdit.getEditText().isEmpty())
                {
                    new MessageBox.Builder(context,
                            FrameEngine.getInstance().getFrame(),
                            MessageBox.MessageBoxCategory.OkCategory,
                            MessageBox.MessageBoxIconType.ErrorType,
                            context.getResources().getString(R.string.IDS_HCellMessageBoxTitle),
                            ((HCell) context).mHclViewLayout.app.getResourceString("IDS_INVALID_SHEET_NAME")).show();
                    return;
                }

            }
            else
            {
                 // The same isValidRanges flags are used here and for the source check below.
                 if (!((HCell) context).mHclViewLayout.doc.isValidRanges(dstRangeEdit.getEditText(), true, true, true, true, false, false)) {
                     new MessageBox.Builder(context,
                             FrameEngine.getInstance().getFrame(),
                             MessageBox.MessageBoxCategory.OkCategory,
                             MessageBox.MessageBoxIconType.ErrorType,
                             context.getResources().getString(R.string.IDS_HCellMessageBoxTitle),
                             ((HCell) context).mHclViewLayout.app.getResourceString("IDS_INVALID_DEST_REF")).show();
                     return;
                 }
            }
            // The source range is checked whichever destination mode is chosen.
            if (!((HCell) context).mHclViewLayout.doc.isValidRanges(srcRangeEdit.getEditText(), true, true, true, true, false, false)) {
                new MessageBox.Builder(context,
                        FrameEngine.getInstance().getFrame(),
                        MessageBox.MessageBoxCategory.OkCategory,
                        MessageBox.MessageBoxIconType.ErrorType,
                        context.getResources().getString(R.string.IDS_HCellMessageBoxTitle),
                        context.getResources().getString(R.string.IDS_INVALID_REF)).show();
                return;
            }
            // Both destination fields are stored in either mode; the source is sent only if it was
            // edited, with 16387 set to 1 alongside it.
            set.setString(16390, dstRangeEdit.getEditText());
            set.setString(16410, newSheetEdit.getEditText());
            if (changeSrc) {
                set.setString(16388, srcRangeEdit.getEditText());
                set.setInt(16387, 5, 1);
            }
            actor.executeAndDismiss(set, dialog);
            // After the actor runs, the frame site is refreshed only when the view layout, its
            // view and the frame site are all present.
            if(null != ((HCell) context).mHclViewLayout)
            {
                if(null != ((HCell) context).mHclViewLayout.hclView && null != ((HCell) context).mHclViewLayout.hclView.getFrameSite()) {
                    ((HCell) context).mHclViewLayout.hclView.getFrameSite().refresh();
                }
            }

        }
        else if( v == cancel ) {
            // Cancel releases the actor without executing it.
            actor.release();
            dialog.dismiss();
        }
        else if( v == srcRangeBtn ) {
            // Focus moves to the matching edit before the button toggles and the pick starts.
            srcRangeEdit.requestFocus();
            togglePickRangeButtonImage(srcRangeBtn);
            onPick(srcRangeBtn);
        }
        else if( v == dstRangeBtn ) {
            dstRangeEdit.requestFocus();
            togglePickRangeButtonImage(dstRangeBtn);
            onPick(dstRangeBtn);
        }
        else if(v == ControlUtil.toView(newSheet) && newSheet.getControlChecked())
        {
            // A new sheet only needs a name, so the destination range edit and its button are
            // turned off.
            newSheetEdit.setControlEnabled(true);
            dstRangeEdit.setControlEnabled(false);
            dstRangeBtn.setControlEnabled(false);
        }

        else if(v == ControlUtil.toView(oldSheet) && oldSheet.getControlChecked())
        {
            // An existing sheet needs a range, so the sheet name edit is turned off and the range
            // controls are turned on.
            newSheetEdit.setControlEnabled(false);
            dstRangeEdit.setControlEnabled(true);
            dstRangeBtn.setControlEnabled(true);
        }
    }

    @Override
    public boolean onClickOwnCloseButton(Dialog dlg) {
        // Returns false at once when no pick is in progress.
        if(!isPicked) return false;
        Button btn = null;

        // The button is chosen from the last-focused range edit; onPick runs even when neither
        // edit matches, and true is returned only when a button was found and reset to the pick
        // image.
        if(lastFocusPickRangeEdit == dstRangeEdit) {
            btn = dstRangeBtn;
        }
        else if(lastFocusPickRangeEdit == srcRangeEdit) {
            btn = srcRangeBtn;
        }
        onPick(btn);
        if (btn != null) {
            btn.setBitmap(pickImage);
            btn.setCaption(context.getResources().getString(R.string.hcell_tooltip_select_area));
            return true;
        }
        return false;
    }

    @Override
    public void onTouchMove(float x, float y) {
        // The flags are read before super.onTouchMove, so they reflect the state before this move
        // is handled; a focused range button toggles only when neither flag is set.
        if (!isPicked && !isMoved) {
            if (srcRangeBtn.isFocused()) {
                togglePickRangeButtonImage(srcRangeBtn);
            }
            if (dstRangeBtn.isFocused()) {
                togglePickRangeButtonImage(dstRangeBtn);
            }
        }
        super.onTouchMove(x, y);
    }

    @Override
    public void onTouchUp(float x, float y) {
        // Toggles the focused range button when a move happened without a pick, before
        // super.onTouchUp handles the release.
        if (!isPicked && isMoved) {
            if (srcRangeBtn.isFocused()) {
                togglePickRangeButtonImage(srcRangeBtn);
            }
            if (dstRangeBtn.isFocused()) {
                togglePickRangeButtonImage(dstRangeBtn);
            }
        }
        super.onTouchUp(x, y);
    }

    @Override
    public void show()
    {

        // The controls are filled from the set before the base class shows the dialog.
        initControl();

        super.show();
    }
}
