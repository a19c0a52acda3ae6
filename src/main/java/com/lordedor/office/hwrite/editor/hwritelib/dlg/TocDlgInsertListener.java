/*
 * Button listener for the notice shown when the document has no table-of-contents entries. It
 * carries the settings captured when OK was clicked and, on any button, runs the insertion through
 * the OK listener's TocDlg.
 */
package com.lordedor.office.hwrite.editor.hwritelib.dlg;

import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.widget.MessageBoxButton;
import com.lordedor.office.hwrite.editor.hwritelib.updater.InsertActor;

public class TocDlgInsertListener extends MessageBox.Builder.OnButtonClickListener {

    public final TocDlgOkListener okListener;
    public final int docId;
    public final boolean showPageNumbers;
    public final boolean rightAlign;
    public final int levels;
    public final boolean includeOutline;
    public final int tabLeaderType;

    public TocDlgInsertListener(TocDlgOkListener okListener, int docId, boolean showPageNumbers, boolean rightAlign, int levels,
            boolean includeOutline, int tabLeaderType) {
        this.okListener = okListener;
        this.docId = docId;
        this.showPageNumbers = showPageNumbers;
        this.rightAlign = rightAlign;
        this.levels = levels;
        this.includeOutline = includeOutline;
        this.tabLeaderType = tabLeaderType;
    }

    /**
     * Runs insertTOC for every button type, then stores levels + 1 as SHOW_LEVELS, because levels
     * holds maxLevel. For example, a spin value of 3 arrives as 2 and 3 is stored again.
     */
    @Override
    public void onButtonClick(MessageBoxButton m, MessageBox.MessageBoxButtonType type) {
        okListener.dlg.insertTOC(okListener.dialog, okListener.writeActivity, okListener.writeInterface, okListener.hasCurrentTocInfo,
                docId, showPageNumbers, rightAlign, levels, includeOutline, tabLeaderType);

        InsertActor.SHOW_LEVELS = levels + 1;
    }
}
