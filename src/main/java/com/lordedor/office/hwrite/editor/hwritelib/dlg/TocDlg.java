/*
 * Shows the table-of-contents dialog, fills its controls from the current table info or from
 * defaults, and hands the choices to TocDlgOkListener, which calls back into insertTOC. insertTOC
 * either asks before inserting over an existing table, replaces it directly, or inserts a new one,
 * then dismisses the dialog. The two tab-leader helpers translate between combo positions and
 * leader type codes.
 */
package com.lordedor.office.hwrite.editor.hwritelib.dlg;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.MessageBoxButton;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.hwrite.editor.hwritelib.HWrite;
import com.lordedor.office.hwrite.editor.hwritelib.actor.DlgActor;
import com.lordedor.office.hwrite.editor.hwritelib.updater.InsertActor;
import com.rallario.sdk.suitelib.R;
import com.tf.ni.NativeInterface;
import com.tf.ni.Range;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.ui.TOCInfo;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;

/**
 * 차례 대화상자
 */
public class TocDlg extends HWriteDlg {

    /**
     * Keeps the actor passed to the most recent show call.
     */
    private DlgActor mActor;

    /**
     * 차례 대화상자
     *
     * @param mActor
     */
    @Override
    public void show(DlgActor mActor) {

        // Seeds each control from getCurrentTOCInfo when it returns true, otherwise from defaults
        // using InsertActor.SHOW_LEVELS. It then applies the enabling rules, wires the buttons and
        // shows the dialog centred on the frame.
        this.mActor = mActor;

        final Context context = mActor.getContext();

        final HWrite writeActivity = (HWrite) context;

        final WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();

        int path = FrameEngine.getInstance().getStringManager()
                .getRawIdByUxXmlPath(context, "hwrite_dlg_toc.xml");
        final Dialog dialog = Loader.getInstance().loadDialog(context, path);

        if (dialog == null
                && context instanceof AbstractWriteActivity == false) {
            return;
        }

        setPopupListener(dialog);

        int IDC_Toc_ShowPageNumbers = R.id.IDC_Toc_ShowPageNumbers;
        int IDC_Toc_TabLeader = R.id.IDC_Toc_TabLeader;
        int IDC_Toc_RightAlignPageNumbers = R.id.IDC_Toc_RightAlignPageNumbers;
        int IDC_Toc_ShowLevels = R.id.IDC_Toc_ShowLevels;
        int IDC_Toc_OutlineLevels = R.id.IDC_Toc_OutlineLevels;

        int IDC_Ok = R.id.IDC_Ok;
        int IDC_Cancel = R.id.IDC_Cancel;

        final Check showPageNumbersCheck = (Check) dialog.findById(IDC_Toc_ShowPageNumbers);
        final Combo tabLeaderCombo = (Combo) dialog.findById(IDC_Toc_TabLeader);
        final Check rightAlignCheck = (Check) dialog.findById(IDC_Toc_RightAlignPageNumbers);
        final Spin spin = (Spin) dialog.findById(IDC_Toc_ShowLevels);
        final Check outlineCheck = (Check) dialog.findById(IDC_Toc_OutlineLevels);

        final DialogButton okBtn = (DialogButton) dialog.findById(IDC_Ok);
        final DialogButton cancelBtn = (DialogButton) dialog.findById(IDC_Cancel);

        TOCInfo tocInfo = new TOCInfo();
        // modify holds getCurrentTOCInfo's result and is later passed on to insertTOC, where it
        // chooses between replacing a table and asking first.
        boolean modify = writeInterface.getCurrentTOCInfo(writeActivity.getDocId(), tocInfo);

        if (modify) {
            if (tocInfo.showPageNumbers) {
                showPageNumbersCheck.setControlChecked(1);
            }

            // The tab leader combo starts at index 1 in both branches.
            tabLeaderCombo.setSelectedIndex(1);

            if (tocInfo.rightAlignPageNumbers) {
                rightAlignCheck.setControlChecked(1);
            }

            // maxLevel goes into the spin unchanged.
            spin.setCur(tocInfo.maxLevel);

            if (tocInfo.includeOutlineLevels) {
                outlineCheck.setControlChecked(1);
            }
        } else {
            showPageNumbersCheck.setControlChecked(1);
            tabLeaderCombo.setSelectedIndex(1);
            rightAlignCheck.setControlChecked(1);
            // InsertActor.SHOW_LEVELS is the level count stored after an earlier insertion, so a
            // new table starts with that choice.
            spin.setCur(InsertActor.SHOW_LEVELS);
            outlineCheck.setControlChecked(1);
        }

        // Enabling rule: right alignment needs page numbers, and the tab leader needs both.
        // Dependent controls start disabled when a prerequisite is unchecked.
        if (showPageNumbersCheck.getControlChecked() != 1) {
            rightAlignCheck.setControlEnabled(false);
            tabLeaderCombo.setEnabled(false);
        }

        if (rightAlignCheck.getControlChecked() != 1) {
            tabLeaderCombo.setEnabled(false);
        }

        showPageNumbersCheck
                .setOnCheckedListener(new Check.OnCheckedListener() {

                    @Override
                    public boolean onCheckedChanged(Check v, int checked) {
                        // Re-applies the rule when page numbers are toggled: the tab leader is
                        // enabled only if right alignment is also checked.
                        final boolean enabled = checked == 1;
                        rightAlignCheck.setControlEnabled(enabled);
                        int rightAlignPageNumbers = rightAlignCheck.getControlChecked();
                        tabLeaderCombo.setEnabled(enabled && rightAlignPageNumbers == 1);
                        return true;
                    }
                });

        rightAlignCheck.setOnCheckedListener(new Check.OnCheckedListener() {

            @Override
            public boolean onCheckedChanged(Check v, int checked) {
                // Toggling right alignment enables the tab leader based on its own state alone.
                final boolean enabled = checked == 1;
                tabLeaderCombo.setEnabled(enabled);
                return true;
            }
        });

        // OK is handled by TocDlgOkListener, which receives every control plus modify and reads
        // them at click time.
        okBtn.setOnClickListener(new TocDlgOkListener(this, writeActivity, showPageNumbersCheck, rightAlignCheck,
                        outlineCheck, spin, tabLeaderCombo, writeInterface, dialog, modify));

        cancelBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.showAtLocation(FrameEngine.getInstance().getFrame(),
                Gravity.CENTER, 0, 0);
    }

    // Maps a tab leader type to its combo index
    private int getTabLeaderSelectedIndex(int type) {
        // Types 0 to 3 map to the same index, and type 6 maps to index 4. Any other type falls
        // back to index 0; for example, 5 gives 0.
        switch(type) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 6:
                return 4;
            default:
                return 0;
        }
    }

    // Maps a combo index to its tab leader type
    final int getTabLeaderType(int selectedIndex) {
        // This is the inverse of the mapping above: index 4 gives type 6, indexes 0 to 3 pass
        // through, and anything else gives type 0.
        switch (selectedIndex) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 6;
            default:
                return 0;
        }
    }

    /**
     * Chooses among three cases using isTOCExist and modify. If a table exists and modify is
     * false, it asks first. If a table exists and modify is true, it replaces it. If no table
     * exists, it inserts one at the current range. The dialog is dismissed in every case; in the
     * first case, only after a message box button is pressed.
     */
    final void insertTOC(final Dialog dialog, HWrite hWrite, WriteInterface writeInterface,
            boolean modify, final int docId, boolean showPageNumbers, boolean rightAlignPageNumbers,
                                 int maxLevel, boolean includeOutlineLevels, int tabLeaderType) {
        boolean tocExist = writeInterface.isTOCExist(docId, false);
        if (tocExist && !modify) {
            MessageBox.Builder builder = new MessageBox.Builder(hWrite, FrameEngine.getInstance().getFrame(),
                    MessageBox.MessageBoxCategory.UserDefinedCategory,
                    MessageBox.MessageBoxIconType.QuestionType, hWrite.getString(R.string.IDS_LordedorOffice),
                    hWrite.getString(R.string.IDS_Toc_Check_TOC_Change_Msg));

            // Positive removes the existing table before inserting. Ignore, labelled cancel, still
            // inserts but leaves the existing table in place.
            MessageBoxButton[] buttons = new MessageBoxButton[2];
            buttons[0] = builder.newButton(MessageBox.MessageBoxButtonType.PositiveType, hWrite.getString(R.string.ok));
            buttons[1] = builder.newButton(MessageBox.MessageBoxButtonType.IgnoreType, hWrite.getString(R.string.cancel));

            builder.setButtons(buttons);
            builder.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {
                @Override
                public void onButtonClick(MessageBoxButton button,
                        MessageBox.MessageBoxButtonType type) {
                    if(type == MessageBox.MessageBoxButtonType.PositiveType) {
                        writeInterface.removeTOC(docId, false);
                        writeInterface.insertTOC(docId, showPageNumbers, rightAlignPageNumbers, maxLevel, includeOutlineLevels, tabLeaderType);
                    } else if (type == MessageBox.MessageBoxButtonType.IgnoreType) {
                        writeInterface.insertTOC(docId, showPageNumbers, rightAlignPageNumbers, maxLevel, includeOutlineLevels, tabLeaderType);
                    }
                    // The dialog closes after either button, and after any other button type as
                    // well.
                    dialog.dismiss();
                }
            });
            builder.show();
        } else if (tocExist && modify) {
            writeInterface.removeTOC(docId, false);
            writeInterface.insertTOC(docId, showPageNumbers, rightAlignPageNumbers, maxLevel, includeOutlineLevels, tabLeaderType);
            dialog.dismiss();
        } else {
            // If the range ends at the story length, its end moves back one position before
            // inserting. For example, length 120 and range 100..120 become 100..119.
            int length = writeInterface.getStoryLength(docId);
            Range range = new Range();
            writeInterface.getRange(docId, range);
            int end = range.mEnd;
            if (end == length) {
                writeInterface.setRange(docId, range.mStart, end - 1);
            }
            writeInterface.insertTOC(docId, showPageNumbers, rightAlignPageNumbers, maxLevel, includeOutlineLevels, tabLeaderType);
            dialog.dismiss();
        }
    }
}
