/*
 * This dialog lets the user edit a bookmark name. The caller supplies the starting name through
 * setName and the parent dialog through setParentDlg; show then fills the text box. OK hands the
 * box's current text to the parent's updateBookmarkName before closing, and Cancel just closes,
 * leaving the parent untouched.
 */
package com.lordedor.office.hwp.editor.hwplib.dialog;

import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.rallario.sdk.suitelib.R;

public class ReplaceBookmarkNameDlg extends HwpDialog {

    private String new_name;
    private BookmarkDlg parentDlg = null; // 대화상자 갱신용

    Edit newBookmarkName;
    Button okBtn;
    Button cancelBtn;

    @Override
    public void getControls() {
        newBookmarkName = (Edit) findById("{Hwp___Group1___ActionGroup1___IDD_BOOKMARK_IDC_STATIC_NEW_BOOKMARK_NAME}");
        okBtn = (Button) findById(R.id.IDC_Ok);
        cancelBtn = (Button) findById(R.id.IDC_Cancel);

    }

    @Override
    public void init() {
        context = actor.getContext();
        dialog = Loader.getInstance().loadDialog(context,
                FrameEngine.getInstance().getStringManager()
                        .getRawIdByUxXmlPath(context, "hwp_replace_bookmark_dlg.xml"));
    }

    @Override
    public void addListener() {
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 갱신된 이름을 파라미터로 넘겨줌
                if(parentDlg != null)
                    parentDlg.updateBookmarkName(getName());
                dialog.dismiss();
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void show() {
        // The box is refilled from new_name on every show, so edits abandoned with Cancel do not
        // carry over.
        initControl();
        if (dialog != null)
            dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
    }

    private void initControl()
    {
        newBookmarkName.setEditText(new_name);
    }

    public void setParentDlg(BookmarkDlg parent)
    {
        this.parentDlg = parent;
    }

    /**
     * Returns the live text of the box rather than new_name, so it reflects the user's edits.
     */
    public String getName()
    {
        return newBookmarkName.getEditText();
    }

    public void setName(String name)
    {
        this.new_name = name;
    }
}
