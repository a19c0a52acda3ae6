/*
 * Handles tool-menu commands for the write editor: opening help in an external viewer, showing the
 * preferences and comment-edit dialogs, and moving through or deleting comments via the native
 * write engine. The navigation actors read the current comment index, call goToWhatNumber, then
 * read CommentInfo to decide whether to jump again and wrap around. Both navigation actors end by
 * invalidating the editor view so that the new position is drawn.
 */
package com.lordedor.office.hwrite.editor.hwritelib.actor;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.Actor;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.utils.IntentUtils;
import com.lordedor.office.hwrite.editor.hwritelib.HWrite;
import com.lordedor.office.hwrite.editor.hwritelib.dlg.EditCommentDlg;
import com.lordedor.office.hwrite.editor.hwritelib.dlg.PreferencesDlg;
import com.rallario.sdk.suitelib.R;
import com.tf.ni.NativeInterface;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.ui.CommentInfo;

public class ToolActor {

    // 도움말
    public class HelpDlgActor extends Actor {
        @Override
        public boolean preview(LivePreviewData parameter) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return runImpl(context);
        }

        /**
         * The context must be an HWrite. With no skin loaded, the method returns true without
         * opening anything.
         */
        private boolean runImpl(final Context appContext) {
            final HWrite write = (HWrite) appContext;
            if (FrameEngine.getInstance().getSkin() == null) {
                return true;
            }
            // The help address comes from a string resource and is opened with a generic VIEW
            // intent, so any app that handles the URI may take it.
            Uri uri = Uri.parse(write.getResources().getString(
                R.string.link_about_help));
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(uri);
            // The hidden flag is set before the launch is attempted, whether or not the launch
            // succeeds.
            write.SetActivityHided(true);

            // When the intent cannot be started, a message box is shown instead; the method
            // returns true either way.
            if (!IntentUtils.tryStartActivity(write, intent, true)) {
                write.showIntentFailMsgBox();
            }

            return true;
        }

        @Override
        public boolean run(IControl control) {
            // Both run paths end in runImpl. Here the context comes from the button, so the
            // control must be a Button.
            return runImpl(((Button) control).getContext());
        }
    }

    // 다음 메모
    public class NextMemoActor extends DlgActor {

        @Override
        public boolean preview(LivePreviewData parameter) {
            return false;
        }

        @Override
        public boolean run() {
            final HWrite write = (HWrite) getContext();
            final WriteInterface write_ni = (WriteInterface) NativeInterface
                    .getInstance();
            final int docID = write.getDocId();

            // The index is read before moving so that it can be compared with the total
            // afterwards.
            final int prevCommentNum = write_ni.getCommentIndex(docID);
            write_ni.goToWhatNumber(write.getDocType(), write.getDocId(),
                    6, 1, 1);

            final CommentInfo commentInfo = new CommentInfo();
            final boolean isGoCommentNext = write_ni.getCommentInfo(
                    write.getDocId(), 0, commentInfo);

            // 마지막 메모였으면 처음 메모로 이동
            if (isGoCommentNext && commentInfo.total == prevCommentNum + 1) {
                // The wrap check treats indices as zero-based. With 3 comments and the cursor at
                // index 2, total 3 equals 2 + 1, so it jumps again with 0, 0. If getCommentInfo
                // returns false, there is no wrap.
                write_ni.goToWhatNumber(write.getDocType(), write.getDocId(),
                        6, 0, 0);
            }
            write.getWriteEditorView().invalidate();

            return true;
        }

    }

    // 환경설정
    public class ConfigDlgActor extends DlgActor {

        @Override
        public boolean preview(LivePreviewData parameter) {
            return false;
        }

        @Override
        public boolean run() {
            final PreferencesDlg dlg = new PreferencesDlg();
            dlg.show(this);
            return true;
        }
    }

    // 이전 메모
    public class PrevMemoActor extends DlgActor {

        @Override
        public boolean preview(LivePreviewData parameter) {
            return false;
        }

        @Override
        public boolean run() {
            final HWrite write = (HWrite) getContext();
            final WriteInterface write_ni = (WriteInterface) NativeInterface
                    .getInstance();
            final int docID = write.getDocId();
            final int prevCommentNum = write_ni.getCommentIndex(docID);
            write_ni.goToWhatNumber(write.getDocType(), write.getDocId(),
                    6, 1, 2);

            final CommentInfo commentInfo = new CommentInfo();
            final boolean isGoCommentNext = write_ni.getCommentInfo(
                    write.getDocId(), 0, commentInfo);

            // 처음 메모였으면 마지막 메모로 이동
            if (isGoCommentNext && prevCommentNum - 1 == -1) {
                // This wraps only when the index read before moving was 0. The target passed is
                // the comment total, e.g. 4 when there are four comments.
                write_ni.goToWhatNumber(write.getDocType(), write.getDocId(),
                        6, commentInfo.total, 0);
            }
            write.getWriteEditorView().invalidate();

            return true;
        }

    }

    // 메모 삭제
    public class DeleteAllMemoActor extends DlgActor {

        @Override
        public boolean preview(LivePreviewData parameter) {
            return false;
        }

        @Override
        public boolean run() {
            final HWrite write = (HWrite) getContext();
            final WriteInterface write_ni = (WriteInterface) NativeInterface
                    .getInstance();
            final CommentInfo commentInfo = new CommentInfo();
            // Comments are deleted only when the info call succeeds; with a total of zero the loop
            // does nothing.
            if (write_ni.getCommentInfo(write.getDocId(),
                    0, commentInfo)) {
                // Deletes at position 0 once for each counted comment; the count comes from the
                // single info call made before the loop.
                for (int i = 0; commentInfo.total > i; i++) {
                    write_ni.deleteComment(write.getDocId(),
                            0);
                }
            }
            return false;
        }

    }

    // 메모 수정 다이얼로그
    public class EditMemoDlgActor extends DlgActor {

        @Override
        public boolean preview(LivePreviewData parameter) {
            return false;
        }

        @Override
        public boolean run() {
            final EditCommentDlg dlg = new EditCommentDlg();
            dlg.show(this);
            return false;
        }

    }
}
