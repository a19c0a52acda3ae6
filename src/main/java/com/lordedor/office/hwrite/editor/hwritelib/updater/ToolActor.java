/*
 * Enables or disables memo commands from native comment data for the HWrite document that hosts
 * the button. One updater checks whether any comment names exist; the other asks for the comment
 * info at index 0 and requires a positive total. Both keep no state and re-query on every update.
 */
package com.lordedor.office.hwrite.editor.hwritelib.updater;

import android.view.View;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.office.hwrite.editor.hwritelib.HWrite;
import com.tf.ni.NativeInterface;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.ui.CommentInfo;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;

public class ToolActor {

    public class DeleteAllMemoUpdater implements IUpdater {
        
        public void updateView(IControl control, int what) {
            View button = (Button) control;
            AbstractWriteActivity awrite = (HWrite) button.getContext();
            WriteInterface ni = (WriteInterface)NativeInterface.getInstance();
            // Enabled when the native comment-name array is non-empty; an empty array disables the
            // delete-all command.
            button.setEnabled(ni.getCommentNames(awrite.getDocId()).length > 0);
        }
    }

    /**
     * 첫번째 메모 보기 메뉴
     */
    public class EditMemoDlgUpdater implements IUpdater {
        
        public void updateView(IControl control, int what) {
            View button = (Button) control;
            AbstractWriteActivity awrite = (HWrite) button.getContext();
            WriteInterface ni = (WriteInterface)NativeInterface.getInstance();
            // The CommentInfo is filled in by the native call, so its total is only meaningful
            // when the call returns true.
            CommentInfo commentInfo = new CommentInfo();
            boolean has = ni.getCommentInfo(awrite.getDocId(), 0, commentInfo);
            // Both conditions are required: a successful lookup of comment 0 and a total greater
            // than zero.
            button.setEnabled(has && commentInfo.total > 0);
        }
    }
}
