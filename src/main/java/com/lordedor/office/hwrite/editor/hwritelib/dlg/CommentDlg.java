/*
 * Shows a dialog for viewing, editing, inserting and deleting document comments through the native
 * WriteInterface, always addressing the active HWrite document by its id. show() loads the layout,
 * wires the controls, and either fills the edit field from the comment at the document's current
 * comment index or leaves it blank when a new memo is being inserted. The fields curIndex, comment
 * and authorAndInitial are shared by the button listeners and clearInput, so show() must run
 * before any of them. Previous and Next first write the edited text back, then move curIndex with
 * wrap-around; an empty text deletes the current comment instead.
 */
package com.lordedor.office.hwrite.editor.hwritelib.dlg;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.common.HspAccountManager;
import com.lordedor.office.hwrite.editor.hwritelib.HWrite;
import com.lordedor.office.hwrite.editor.hwritelib.actor.DlgActor;
import com.lordedor.office.hwrite.editor.hwritelib.FontListUtil;
import com.rallario.sdk.suitelib.R;
import com.tf.ni.NativeInterface;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.ui.CommentInfo;

public class CommentDlg extends HWriteDlg {
	private Resources res;
	private HWrite activity;
	private WriteInterface writeInterface;

	private Edit comment;
	private Label authorAndInitial;
	private Button prevCommentButton;
	private Button nextCommentButton;
	
	/**
	 * Set by the two-argument show before the dialog loads; when true, OK inserts a new comment
	 * and Clear, Previous and Next are disabled.
	 */
	private boolean mInsertMemo;
	/**
	 * Zero-based index of the comment in the edit field; modifyComment and deleteComment act on
	 * it, and the navigation listeners move it.
	 */
	private int curIndex;

	/**
	 * Deletes the comment at curIndex, then shows whichever comment now holds that index, falling
	 * back to index 0, and dismisses the dialog when even index 0 is not found. Example: deleting
	 * index 2 of three comments leaves indexes 0 and 1, so the lookup at 2 fails and comment 0 is
	 * shown.
	 */
	public void clearInput(final Dialog dialog) {
		writeInterface.deleteComment(activity.getDocId(), curIndex);

		// Blanks the controls first so nothing of the deleted comment stays visible if the dialog
		// is dismissed below.
		authorAndInitial.setCaption("");
		comment.setText(null);
		authorAndInitial.invalidateView();
		comment.invalidate();

		CommentInfo commentInfo = new CommentInfo();
		boolean isFind;
		isFind = writeInterface.getCommentInfo(activity.getDocId(), curIndex, commentInfo);
		if (!isFind) {
            curIndex = 0 ;
            isFind = writeInterface.getCommentInfo(activity.getDocId(), curIndex, commentInfo);
            if (!isFind) {
                dialog.dismiss();
                return;
            }
		}

        // Uses the same goToWhatNumber arguments as the Next button before the refreshed comment
        // is displayed.
        writeInterface.goToWhatNumber(activity.getDocType(), activity.getDocId(),
                6,
                1,
                1);

		comment.setText(commentInfo.data);
		// The caption is ": " followed by the author and the one-based number, so a comment at
		// index 0 shows the author followed by 1.
		authorAndInitial.setCaption(": " + commentInfo.author + (commentInfo.index + 1));
	}

	/**
	 * Must run instead of the one-argument show whenever the mode matters, because show(DlgActor)
	 * reads mInsertMemo to enable buttons and choose the initial text.
	 */
	public void show(DlgActor dlgActor, boolean inserMemo) {
		mInsertMemo = inserMemo;
		show(dlgActor);
	}

	@Override
	public void show(DlgActor dlgActor) {
		Context context = dlgActor.getContext();
		res = context.getResources();

		// If the loader returns null the method returns early and no listeners or fields are set.
		int dialogID = FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "hwrite_dlg_comment.xml");
		final Dialog dialog = Loader.getInstance().loadDialog(context, dialogID);
		if (dialog == null) {
			return;
		}
		setPopupListener(dialog);

		// The context must be the HWrite activity; its document id and type feed every native call
		// below.
		activity = (HWrite) context;
		writeInterface = (WriteInterface) NativeInterface.getInstance();
		
		int m_ok = R.id.IDC_Ok;
		int m_cancel = R.id.IDC_Cancel;
		int m_clear = R.id.IDC_BUTTON_Clear;
		int m_au_initial = R.id.IDC_LABEL_AuthorAndInitial;
		int m_comment = R.id.IDC_EDIT_Comment;
		int m_btn_prev = R.id.IDC_BUTTON_PrevComment;
		int m_btn_next = R.id.IDC_BUTTON_NextComment;

		Button okButton = (Button)dialog.findById(m_ok);
		Button cancelButton =(Button) dialog.findById(m_cancel);
		Button clearButton = (Button)dialog.findById(m_clear);
		authorAndInitial = (Label)dialog.findById(m_au_initial);
		comment = (Edit)dialog.findById(m_comment);
		prevCommentButton = (Button)dialog.findById(m_btn_prev);
		nextCommentButton = (Button)dialog.findById(m_btn_next);
		prevCommentButton.setVisibleBorder(false);
		nextCommentButton.setVisibleBorder(false);
		// Flips the top-left 50 by 50 pixels of the decoded drawable horizontally to make a
		// mirrored image for the Next button.
		Matrix matrix = new Matrix();
		matrix.setScale(-1, 1);
		Bitmap mirrorBitmap = Bitmap.createBitmap(BitmapFactory.decodeResource(res, R.drawable.btn_hwp), 0, 0, 50, 50, matrix, false);
		nextCommentButton.setBitmap(mirrorBitmap);

		comment.requestFocus();
		dialog.setNeedSoftInput();

		clearButton.setEnabled(!mInsertMemo);
		CommentInfo commentInfo = new CommentInfo();
		// An existing comment is loaded only when the document reports one at its current position
		// and no new memo is being inserted; getCommentIndex supplies its index.
		if (writeInterface.isComment(activity.getDocId()) && (!mInsertMemo)) {
			curIndex = writeInterface.getCommentIndex(activity.getDocId());
			writeInterface.getCommentInfo(activity.getDocId(), curIndex, commentInfo);
			comment.setText(commentInfo.data);
			authorAndInitial.setCaption(": " + commentInfo.author + (commentInfo.index + 1));
		} else {
			comment.setText(null);
			authorAndInitial.setCaption("");
		}

		// Probes index 1 to learn whether a second comment exists; with fewer than two, Previous
		// and Next stay disabled. This overwrites commentInfo, but its text has already been
		// copied into the controls.
		boolean isFind;
		isFind = writeInterface.getCommentInfo(activity.getDocId(), 1, commentInfo);

		prevCommentButton.setEnabled(!mInsertMemo && isFind);
		nextCommentButton.setEnabled(!mInsertMemo && isFind);

		if (prevCommentButton != null) {
			prevCommentButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Empty text means the user erased the comment, so navigation deletes it
					// through clearInput instead of saving an empty comment.
					String inputComment = comment.getText().toString();
					if (inputComment.equals("")) {
						clearInput(dialog);
						return;
					}

					// Saves the edit before moving so switching comments does not lose it.
					writeInterface.modifyComment(activity.getDocId(), curIndex, inputComment);

					CommentInfo commentInfo = new CommentInfo();
					writeInterface.goToWhatNumber(activity.getDocType(), activity.getDocId(),
							6,
							1,
							2);

					// When the step goes below 0, index 0 is read so commentInfo.total is filled
					// in for the wrap-around below.
					curIndex--;
					boolean isFind;
					isFind = writeInterface.getCommentInfo(activity.getDocId(), curIndex, commentInfo);
					if (curIndex == -1) {
						writeInterface.getCommentInfo(activity.getDocId(), 0, commentInfo);
					}

					// Wraps to the last comment. Example: with 4 comments at index 0, curIndex
					// becomes -1, then total - 1 = 3, and goToWhatNumber receives 4.
					if (!isFind) {
						curIndex = commentInfo.total - 1;
						writeInterface.getCommentInfo(activity.getDocId(), curIndex, commentInfo);
						writeInterface.goToWhatNumber(activity.getDocType(), activity.getDocId(),
								6,
								curIndex + 1,
								0);
					}

					// With a total of 0 the wrap gives -1, so the display is left unchanged.
					if (curIndex >= 0) {
						authorAndInitial.setCaption(": " + commentInfo.author + (commentInfo.index + 1));
						comment.setText(commentInfo.data);
					}
					
					authorAndInitial.invalidateView();
				}
			});
		}

		if (nextCommentButton != null) {
			nextCommentButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					String inputComment = comment.getText().toString();
					if (inputComment.equals("")) {
						clearInput(dialog);
						return;
					}

					writeInterface.modifyComment(activity.getDocId(), curIndex, inputComment);

					CommentInfo commentInfo = new CommentInfo();
					writeInterface.goToWhatNumber(activity.getDocType(), activity.getDocId(), 
							6,
							1,
							1);
					// Past the end the lookup fails and the index wraps to 0. Example: with 3
					// comments at index 2, index 3 is not found and comment 0 is shown.
					curIndex++;

					boolean isFind;
					isFind = writeInterface.getCommentInfo(activity.getDocId(), curIndex, commentInfo);
					if (!isFind) {
						curIndex = 0;
						writeInterface.getCommentInfo(activity.getDocId(), curIndex, commentInfo);
						writeInterface.goToWhatNumber(activity.getDocType(), activity.getDocId(),
								6,
								curIndex + 1,
								0);
					}

					// Refreshes the controls only while curIndex is inside the reported total.
					if (commentInfo.total > curIndex) {
						authorAndInitial.setCaption(": " + commentInfo.author + (commentInfo.index + 1));
						comment.setText(commentInfo.data);
					}
					
					authorAndInitial.invalidateView();
				}
			});
		}

		if (okButton != null) {
			okButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					String inputComment = comment.getText().toString();

					// Inserting uses the account user name and the literal "initial"; otherwise
					// the comment at curIndex is overwritten with the text.
					if (mInsertMemo == true) {
						String userName = HspAccountManager.getUserName();
						writeInterface.insertComment(activity.getDocId(), userName, "initial", inputComment, false);
					} else {
						writeInterface.modifyComment(activity.getDocId(), curIndex, inputComment);
					}

					// The soft keyboard is hidden explicitly only when FontListUtil reports an
					// active shape; the same check runs on Cancel and on close.
					if(FontListUtil.hasActiveShape(activity)){
						InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(comment.getWindowToken(), 0);
					}
					
					dialog.dismiss();
				}
			});
		}

		if (cancelButton != null) {
			cancelButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if(FontListUtil.hasActiveShape(activity)){
						InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(comment.getWindowToken(), 0);
					}
					dialog.dismiss();
				}
			});
		}

		clearButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				clearInput(dialog);
			}
		});

		dialog.setDialogListener(new Dialog.IDialogListener() {

			@Override
			public boolean onClickOwnCloseButton(Dialog dialog) {
				// Returning false from onClickOwnCloseButton does not take over the dialog's own
				// close button.
				return false;
			}

			@Override
			public void onCloseDialog(Dialog dialog) {
				if(FontListUtil.hasActiveShape(activity)){
					InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(comment.getWindowToken(), 0);
				}
			}
			
		});

		// Shown non-blocking and centred on the frame engine's frame.
		dialog.setBlockingOption(false);
		dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
	}

}
