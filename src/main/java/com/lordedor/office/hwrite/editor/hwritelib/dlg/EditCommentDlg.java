/*
 * Shows a dialog for browsing and editing the document's comments through WriteInterface. show()
 * turns comment display on and loads the current comment when isComment reports one. It also fills
 * a list with a numbered, shortened line for each comment; picking a list row moves the document
 * to that comment and loads it. curIndex tracks the comment being edited and is shared by the
 * list, OK and Clear handlers. OK saves the edit, Clear deletes the current comment and moves on,
 * and Clear All deletes every comment. These handlers, Cancel and the close listener all reset
 * comment display from the "AllComments" preference. The dialog becomes read-only when the
 * activity is not an editor or the view is in view mode.
 */
package com.lordedor.office.hwrite.editor.hwritelib.dlg;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Data;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.androidpc.common.frame.util.DialogUtil;
import com.lordedor.androidpc.common.utils.AndroidUtils;
import com.lordedor.office.hwrite.editor.hwritelib.FontListUtil;
import com.lordedor.office.hwrite.editor.hwritelib.HWrite;
import com.lordedor.office.hwrite.editor.hwritelib.actor.DlgActor;
import com.rallario.sdk.suitelib.R;
import com.tf.ni.NativeInterface;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.ui.CommentInfo;
import com.tf.thinkdroid.write.ni.view.WriteView;

public class EditCommentDlg extends HWriteDlg {
    private HWrite activity;
    private List commentList;
    private Label authorAndInitial;
    private Edit comment;
    /**
     * Zero-based index of the comment being shown and edited. It is set in show() and by list
     * selection, and clearInput may reset it to 0.
     */
    private int curIndex;
    private WriteInterface writeInterface;
    /**
     * Default shared preferences. The "AllComments" flag, false when absent, is read from here to
     * restore comment display on exit.
     */
    private SharedPreferences pref;

    /**
     * Decided once per instance; show() uses it to pick the phone layout.
     */
    private boolean isPhone = FrameEngine.getInstance().getSkin().isPhoneUI();

    /**
     * Deletes the comment at curIndex, blanks the author label and text box, then reloads whatever
     * comment is now at curIndex. If none is there it retries index 0. If that also fails, no
     * comments remain, so comment display is reset from the preference, the document view is
     * repainted and the dialog is dismissed. Otherwise the document jumps to the comment and the
     * dialog shows it.
     */
    private void clearInput(Dialog dialog) {
        writeInterface.deleteComment(activity.getDocId(), curIndex);

        authorAndInitial.setCaption("");
        comment.setText(null);

        authorAndInitial.invalidateView();
        comment.invalidate();

        CommentInfo commentInfo = new CommentInfo();
        if (!writeInterface.getCommentInfo(activity.getDocId(), curIndex, commentInfo)) {
            curIndex = 0;
            if (!writeInterface.getCommentInfo(activity.getDocId(), curIndex, commentInfo)) {
                boolean revisionShowComment = pref.getBoolean("AllComments", false);
                writeInterface.setRevisionViewComments(activity.getDocId(), revisionShowComment);

                activity.getWriteView().invalidate();

                dialog.dismiss();
                return;
            }
        }
        // goToWhatNumber is given curIndex + 1, so the comment at index 0 is requested as 1; list
        // selection uses the same offset.
        writeInterface.goToWhatNumber(activity.getDocType(), activity.getDocId(), 6, curIndex + 1, 0);

        updateComments(commentInfo);
    }

    /**
     * Rebuilds the list by reading comments from index 0 upward until getCommentInfo returns
     * false, reusing one CommentInfo. Each returned entry's data must be non-null here.
     */
    private void updateCommentList() {
        StringBuilder stringBuilder;
        CommentInfo commentInfo = new CommentInfo();
        boolean more = writeInterface.getCommentInfo(activity.getDocId(), 0, commentInfo);
        int i = 0;

        commentList.removeItemAll();

        while (more) {
            stringBuilder = new StringBuilder();
            // After ++i, i is both the one-based label of this entry and the index of the next
            // comment to fetch. For example, the first entry is labelled '1 : ' and index 1 is
            // read next.
            stringBuilder.append(++i).append(" : ");
            String data = commentInfo.data;
            // Text longer than 17 characters is cut to its first 17 plus '...', so a 20-character
            // comment shows 17 characters and the ellipsis.
            if (data.length() > 17) {
                data = commentInfo.data.substring(0, 17) + "...";
            }
            stringBuilder.append(data);

            Data item = new Data(activity);
            item.setCaption(stringBuilder.toString());
            commentList.addItem(item);

            more = writeInterface.getCommentInfo(activity.getDocId(), i, commentInfo);
        }
    }

    /**
     * Puts the comment's text and author into the controls, rebuilds the whole list, and selects
     * the row matching info.index before repainting the document. When the text is null the caret
     * is left alone; otherwise it moves to the end.
     */
    private void updateComments(CommentInfo info) {
        comment.setText(info.data);
        if (info.data != null) {
            comment.setSelection(info.data.length());
        }
        authorAndInitial.setCaption(": " + info.author);

        updateCommentList();

        commentList.setSelectedIndex(info.index);
        activity.getWriteView().invalidate();
    }

    @Override
    public void show(DlgActor actor) {
        Context context = actor.getContext();

        Dialog dialog = Loader.getInstance().loadDialog(
                context,
                FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, isPhone ? "p_hwrite_dlg_edit_comment.xml" : "hwrite_dlg_edit_comment.xml"));

        // Without a loaded layout the dialog is not shown and none of the fields are set.
        if (dialog == null)
            return;

        setPopupListener(dialog);

        activity = (HWrite) context;

        writeInterface = (WriteInterface) NativeInterface.getInstance();

        int idIDC_Ok = R.id.IDC_Ok;
        int idIDC_Cancel = R.id.IDC_Cancel;
        int idIDC_BUTTON_Clear = R.id.IDC_BUTTON_Clear;
        int idIDC_BUTTON_ClearAll = R.id.IDC_BUTTON_ClearAll;
        int idIDC_LIST_CommentList = R.id.IDC_LIST_CommentList;
        int idIDC_LABEL_AuthorAndInitial = R.id.IDC_LABEL_AuthorAndInitial;
        int idIDC_EDIT_Comment = R.id.IDC_EDIT_Comment;

        final Button ok = (Button) dialog.findById(idIDC_Ok);
        final Button cancel = (Button) dialog.findById(idIDC_Cancel);
        final Button clear = (Button) dialog.findById(idIDC_BUTTON_Clear);
        final Button clearAll = (Button) dialog.findById(idIDC_BUTTON_ClearAll);
        final WriteView writeView = activity.getWriteView();

        commentList = (List) dialog.findById(idIDC_LIST_CommentList);
        authorAndInitial = (Label) dialog.findById(idIDC_LABEL_AuthorAndInitial);
        comment = (Edit) dialog.findById(idIDC_EDIT_Comment);
        comment.setGravity(Gravity.TOP);
        comment.setPadding(20, 10, 20, 10);

        // Only extra-large screens get a fixed list height, 170 dp converted to pixels.
        if(DisplayUtil.getDeviceScreenKind(context) == Attribute.FrameSize.XLarge) {
        	commentList.setControlHeight(DialogUtil.dpToPixel(context, 170));
        }
        
        
        pref = PreferenceManager.getDefaultSharedPreferences(activity);
        //메모 등을 보여주도록 한다.
        writeInterface.setRevisionViewComments(activity.getDocId(), true);

        CommentInfo commentInfo = new CommentInfo();
        // When there is a current comment, curIndex comes from getCommentIndex and that comment is
        // shown. Otherwise the text box, OK and Clear stay disabled until a list row is picked.
        if (writeInterface.isComment(activity.getDocId())) {
            curIndex = writeInterface.getCommentIndex(activity.getDocId());
            writeInterface.getCommentInfo(activity.getDocId(), curIndex, commentInfo);
            updateComments(commentInfo);
        } else {
            comment.setText(null);
            comment.setEnabled(false);

            ok.setEnabled(false);
            clear.setEnabled(false);

            authorAndInitial.setCaption("");
        }

        if (commentList != null) {
            updateCommentList();

            commentList.setSelectListener(new List.OnSelectionChangedListener() {
                // Selecting a row re-enables the controls disabled above, moves the document to
                // that comment, loads it and makes it current; the listener returns false.
                public boolean onSelectionChanged(List view, int itemIndex, boolean hover) {
                    comment.setEnabled(true);
                    clear.setEnabled(true);
                    ok.setEnabled(true);

                    CommentInfo commentInfo = new CommentInfo();

                    writeInterface.goToWhatNumber(activity.getDocType(), activity.getDocId(), 6, itemIndex + 1, 0);
                    writeInterface.getCommentInfo(activity.getDocId(), itemIndex, commentInfo);
                    curIndex = itemIndex;

                    updateComments(commentInfo);

                    return false;
                }

                @Override
                public void onRightClick(List view, int itemIndex) {
                }
            });

            if (comment != null) {
                // Non-editor activities and view mode make the text read-only; the buttons are
                // hidden further down.
                if (!activity.isEditor() || writeView.isViewMode()) {
                    comment.setEditable(false);
                }
            }
        }

        if (ok != null) {
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Saves the text box as the new content of the comment at curIndex, then
                    // restores the display setting and closes the dialog.
                    String inputed = comment.getText().toString();
                    writeInterface.modifyComment(activity.getDocId(), curIndex, inputed);

                    // The keyboard is hidden only when FontListUtil.hasActiveShape is true.
                    if (FontListUtil.hasActiveShape(activity)) {
                        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(comment.getWindowToken(), 0);
                    }

                    boolean revisionShowComment = pref.getBoolean("AllComments", false);
                    writeInterface.setRevisionViewComments(activity.getDocId(), revisionShowComment);

                    activity.getWriteView().invalidate();

                    dialog.dismiss();
                }
            });
        }
        if (cancel != null) {
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (FontListUtil.hasActiveShape(activity)) {
                        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(comment.getWindowToken(), 0);
                    }

                    // Cancel writes nothing back to the comment; it only restores comment display
                    // and closes.
                    boolean revisionShowComment = pref.getBoolean("AllComments", false);
                    writeInterface.setRevisionViewComments(activity.getDocId(), revisionShowComment);

                    activity.getWriteView().invalidate();

                    dialog.dismiss();
                }
            });
        }
        if (clear != null) {
            clear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clearInput(dialog);
                }
            });
        }
        if (clearAll != null) {
            clearAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The count comes from the first comment's total, and index 0 is deleted that
                    // many times; with a total of 3, the deletion at index 0 runs three times.
                    // When there is no first comment, nothing is deleted.
                    CommentInfo commentInfo = new CommentInfo();
                    if (writeInterface.getCommentInfo(activity.getDocId(), 0, commentInfo)) {
                        for (int i = 0; commentInfo.total > i; i++) {
                            writeInterface.deleteComment(activity.getDocId(), 0);
                        }
                    }

                    boolean revisionShowComment = pref.getBoolean("AllComments", false);
                    writeInterface.setRevisionViewComments(activity.getDocId(), revisionShowComment);

                    activity.getWriteView().invalidate();

                    dialog.dismiss();
                }
            });
        }
        // Read-only mode hides all four buttons and widens the panel found under the
        // "{IDS_ShowAllMemo}" string id to 400 dp, keeping a content-sized height.
        if (!activity.isEditor() || writeView.isViewMode()) {
            ok.setVisibility(View.GONE);
            cancel.setVisibility(View.GONE);
            clear.setVisibility(View.GONE);
            clearAll.setVisibility(View.GONE);

            LinearPanel panel = (LinearPanel) dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShowAllMemo}"));

            int dialogWidth = AndroidUtils.dipToPixelsRounded(context, 400);
            LinearLayout.LayoutParams para = new LinearLayout.LayoutParams(
				    dialogWidth, 
				    android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
            panel.getNativeWidget().setLayoutParams(para);
        }

        // When the dialog reports closing, comment display is restored from the preference and the
        // document repainted, just as the button handlers do.
        dialog.setDialogListener(new Dialog.IDialogListener() {
            @Override
            public void onCloseDialog(Dialog dialog) {
                if (FontListUtil.hasActiveShape(activity)) {
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(comment.getWindowToken(), 0);
                }
                boolean revisionShowComment = pref.getBoolean("AllComments", false);
                writeInterface.setRevisionViewComments(activity.getDocId(), revisionShowComment);

                activity.getWriteView().invalidate();
            }

            @Override
            public boolean onClickOwnCloseButton(Dialog dialog) {
            	return false;
            }
        });

        // The dialog is shown non-blocking and centred over the main frame.
        dialog.setBlockingOption(false);
        dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
    }
}
