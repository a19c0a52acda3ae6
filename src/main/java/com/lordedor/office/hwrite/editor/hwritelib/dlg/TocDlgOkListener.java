/*
 * Reads the table-of-contents dialog controls when OK is clicked and turns them into an insertTOC
 * call on the owning TocDlg. When the document has no table-of-contents entries, it first shows an
 * information message. That message's button runs the same insertion through TocDlgInsertListener,
 * using the values captured at click time.
 */
package com.lordedor.office.hwrite.editor.hwritelib.dlg;

import android.view.View;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.office.hwrite.editor.hwritelib.HWrite;
import com.lordedor.office.hwrite.editor.hwritelib.updater.InsertActor;
import com.rallario.sdk.suitelib.R;
import com.tf.thinkdroid.write.ni.WriteInterface;

public class TocDlgOkListener implements View.OnClickListener {

    public final TocDlg dlg;
    public final HWrite writeActivity;
    public final Check showPageNumbersCheck;
    public final Check rightAlignCheck;
    public final Check outlineCheck;
    public final Spin levelsSpin;
    public final Combo tabLeaderCombo;
    public final WriteInterface writeInterface;
    public final Dialog dialog; // Dialog instance
    /**
     * This is TocDlg's modify flag, forwarded unchanged to insertTOC.
     */
    public final boolean hasCurrentTocInfo; // Modify flag

    public TocDlgOkListener(final TocDlg dlg,
                            final HWrite writeActivity,
                            final Check showPageNumbersCheck,
                            final Check rightAlignCheck,
                            final Check outlineCheck,
                            final Spin levelsSpin,
                            final Combo tabLeaderCombo,
                            final WriteInterface writeInterface,
                            final Dialog dialog,
                            final boolean hasCurrentTocInfo) {
        this.dlg = dlg;
        this.writeActivity = writeActivity;
        this.showPageNumbersCheck = showPageNumbersCheck;
        this.rightAlignCheck = rightAlignCheck;
        this.outlineCheck = outlineCheck;
        this.levelsSpin = levelsSpin;
        this.tabLeaderCombo = tabLeaderCombo;
        this.writeInterface = writeInterface;
        this.dialog = dialog;
        this.hasCurrentTocInfo = hasCurrentTocInfo;
    }

    @Override
    public void onClick(View v) {
        int docId = writeActivity.getDocId();
        boolean showPageNumbers = (showPageNumbersCheck.getControlChecked() == 1);
        boolean rightAlignPageNumbers = (rightAlignCheck.getControlChecked() == 1);
        boolean includeOutlineLevels = (outlineCheck.getControlChecked() == 1);

        // The spin counts visible levels, and insertTOC receives one less: a spin of 3 gives
        // maxLevel 2.
        int visibleLevels = (int) levelsSpin.getCur();
        int maxLevel = visibleLevels - 1;

        // The combo position is translated to a leader type; for example, position 4 gives type 6.
        int tabLeaderType = dlg.getTabLeaderType(tabLeaderCombo.getSelectedIndex());

        // With entries present, the insertion runs at once and the visible level count is kept as
        // the default for the next dialog.
        if (writeInterface.isTOCEntryExist(docId)) {
            dlg.insertTOC(dialog, writeActivity, writeInterface, hasCurrentTocInfo, docId, showPageNumbers, rightAlignPageNumbers, maxLevel,
                    includeOutlineLevels, tabLeaderType);

            InsertActor.SHOW_LEVELS = visibleLevels;
        } else {
            // Without entries, an information box is shown with a null title. All chosen values
            // are captured in TocDlgInsertListener, so the insertion happens on its button rather
            // than here.
            MessageBox.MessageBoxCategory okCategory = MessageBox.MessageBoxCategory.OkCategory;
            String titleCaption = null;
            String messageCaption = writeActivity.getString(R.string.IDS_Toc_No_TOC_Entry_Msg);
            MessageBox.Builder msgDialog = writeActivity.getMsgDialog(okCategory, MessageBox.MessageBoxIconType.InformationType, titleCaption, messageCaption);
            msgDialog.setOnButtonClickListener(new TocDlgInsertListener(
                    this, docId, showPageNumbers, rightAlignPageNumbers, maxLevel, includeOutlineLevels, tabLeaderType));
            msgDialog.show();
        }

        // The settings dialog is dismissed on both paths, so in the second path it is already
        // closed when the message box button runs the insertion.
        dialog.dismiss();
    }

}
