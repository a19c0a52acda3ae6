/*
 * Actors for the insert commands of an HWrite editor, each an inner class of Actor or DlgActor.
 * Each one takes the activity from the control's or command's context, or from FrameEngine, and
 * then calls the WriteInterface native singleton on the current document id, opens a dialog, or
 * starts another activity for a result. Actors have two entry points: run(IControl) for a toolbar
 * or list control, and run(Context, Command) for a command. Many command paths return false
 * without acting while print preview or free-draw mode is on. Plain actors that need a dialog wrap
 * their context with dlgActorOf.
 */
package com.lordedor.office.hwrite.editor.hwritelib.actor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.Log;
import android.util.SparseIntArray;

import androidx.appcompat.app.AlertDialog;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.container.MenuBar;
import com.lordedor.androidpc.common.control.container.MessageBox.MessageBoxCategory;
import com.lordedor.androidpc.common.control.container.MessageBox.MessageBoxIconType;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.TableRowColCtrl;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.Actor;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HspAccountManager;
import com.lordedor.office.hwrite.editor.hwritelib.HWrite;
import com.lordedor.office.hwrite.editor.hwritelib.HWriteGestureEventHandler;
import com.lordedor.office.hwrite.editor.hwritelib.dlg.BookmarkDlg;
import com.lordedor.office.hwrite.editor.hwritelib.dlg.CommentDlg;
import com.lordedor.office.hwrite.editor.hwritelib.dlg.DateTimeFormatDlg;
import com.lordedor.office.hwrite.editor.hwritelib.dlg.HeaderFooterDlg;
import com.lordedor.office.hwrite.editor.hwritelib.dlg.HyperlinkDlg;
import com.lordedor.office.hwrite.editor.hwritelib.dlg.InsertCommentDlg;
import com.lordedor.office.hwrite.editor.hwritelib.dlg.InsertSymbolDlg;
import com.lordedor.office.hwrite.editor.hwritelib.dlg.InsertTableDlg;
import com.lordedor.office.hwrite.editor.hwritelib.dlg.PageNumberDlg;
import com.lordedor.office.hwrite.editor.hwritelib.dlg.PictureMadangDlg;
import com.lordedor.office.hwrite.editor.hwritelib.dlg.ToHanjaDlg;
import com.lordedor.office.hwrite.editor.hwritelib.dlg.TocDlg;
import com.lordedor.office.hwrite.editor.hwritelib.dlg.UpdateTocDlg;
import com.lordedor.office.hwrite.editor.hwritelib.utils.WriteAsyncTaskUtils;
import com.rallario.sdk.suitelib.R;
import com.tf.ni.NativeInterface;
import com.tf.ni.Range;
import com.tf.thinkdroid.common.app.ActionItem;
import com.tf.thinkdroid.write.ni.Caret;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.view.WriteEditorView;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;

import java.io.File;
import java.util.Locale;

/**
 * 문서별로 삽입과 관련한 클래스를 여기에 사용할 수 있도록 한다.
 */
public class InsertActor {
	
	/**
	 * Removes the document's table of contents from a button press; its command path and preview
	 * do nothing and return false.
	 */
	public class RemoveTocActor extends Actor {
		@Override
		public boolean run(IControl control) {
			
			Button thisButton = (Button)control;
			// The cast to HWrite assumes the button lives in an HWrite activity; any other context
			// throws ClassCastException here.
			AbstractWriteActivity writeActivity = (HWrite)thisButton.getContext();

			WriteInterface wi = (WriteInterface)NativeInterface.getInstance();
			// The value named docType is the document id from getDocId(), and it is the first
			// argument removeTOC receives.
			int docType = writeActivity.getDocId();

			// remove table of contents
			wi.removeTOC(docType, false);

			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		public boolean preview(LivePreviewData data) {
			return false;
		}
	}

	/**
	 * Inserts a horizontal text box. Apart from the command-path guard it matches
	 * InsertVertTextBoxActor, which passes 4 to insertTextbox where this class passes 0.
	 */
	public class InsertHorizTextBoxActor extends Actor {
		@Override
		public boolean run(Context context, Command command) {
			HWrite writeActivity = (HWrite)context;
			// Only the command path checks print preview and free-draw mode; the button path
			// inserts regardless.
			if(writeActivity.isPrintPreviewMode || writeActivity.getWriteView().isFreedrawMode()){
				return false;
			}
			doInsertHorizTextBox(context);
			return true;
		}

		@Override
		public boolean run(IControl control) {
			doInsertHorizTextBox(((Button)control).getContext());
			return true;
		}
		
		private void doInsertHorizTextBox(Context context){
			if(context instanceof HWrite){
				final HWrite writeActivity = (HWrite)context;
				// The keyboard is requested first, and the insertion is posted to the view's
				// queue, so it runs on the UI thread after the current event returns.
				writeActivity.showSoftKeyboard();
				writeActivity.getWriteView().post(new Runnable(){
					@Override
					public void run() {
						writeActivity.getWriteInterface().insertTextbox(writeActivity.getDocType(), writeActivity.getDocId(), 0);
						writeActivity.getWriteView().setCaretHandlerVisible(true);
						writeActivity.changeToolBox();
						// restartInput makes the input method re-read the editor view's state now
						// that the caret is inside the new text box.
						writeActivity.getInputMethodManager().restartInput(writeActivity.getWriteView());
					}
				});
			}
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}
	}

	/**
	 * Inserts a vertical text box from a button only; the command path returns false and does
	 * nothing.
	 */
	public class InsertVertTextBoxActor extends Actor {
		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			Context context = ((Button)control).getContext();
			if(context instanceof HWrite){
				final HWrite writeActivity = (HWrite)context;
				writeActivity.showSoftKeyboard();
				writeActivity.getWriteView().post(new Runnable(){
					@Override
					public void run() {
						writeActivity.getWriteInterface().insertTextbox(writeActivity.getDocType(), writeActivity.getDocId(), 4);
						writeActivity.getWriteView().setCaretHandlerVisible(true);
						writeActivity.changeToolBox();
						writeActivity.getInputMethodManager().restartInput(writeActivity.getWriteView());
					}
				});
			}
			return true;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}
	}
	
	/**
	 * A Button opens InsertTableDlg, while a TableRowColCtrl grid inserts a table at once with the
	 * grid's row and column counts; any other control does neither but still returns true.
	 */
	public class InsertTableDlgActor extends DlgActor {
		@Override
		public boolean run(final IControl control) {
			init(control);
			if(control instanceof Button){
				return run();
			} else if(control instanceof TableRowColCtrl){
				TableRowColCtrl table = (TableRowColCtrl)control;
				HWrite writeActivity = (HWrite)table.getContext();
				WriteEditorView editorView = writeActivity.getWriteView();
				int col = table.getColCount();
				int row = table.getRowCount();
				// 조합 중인 글자를 지우고 커서를 선택 범위의 끝으로 옮긴다.
				if(editorView.getInputConnection().isComposing()){
					editorView.getInputConnection().clearComposingText();
					// Setting both ends to mEnd collapses the selection to its end, so a range of
					// 5..9 becomes 9..9 before the table goes in.
					Range range = new Range();
					writeActivity.getWriteInterface().getRange(writeActivity.getDocId(), range);
					writeActivity.getWriteInterface().setRange(writeActivity.getDocId(), range.mEnd, range.mEnd);
				}
				// insertTable takes the row count before the column count, the reverse of the
				// order in which they were read above.
				writeActivity.getWriteInterface().insertTable(writeActivity.getDocId(), row, col);
				writeActivity.showSoftKeyboard();
				writeActivity.changeToolBox();
			}
			return true;
		}

		@Override
		public boolean run(Context context, Command command) {
			HWrite writeActivity = (HWrite)context;
			if(writeActivity.isPrintPreviewMode || writeActivity.getWriteView().isFreedrawMode())
				return false;
			// super.run gets the context and command before run() shows the dialog with this
			// actor.
			super.run(context, command);
			return run();
		}

		@Override
		public boolean run() {
			new InsertTableDlg().show(this);
			return true;
		}
		
		public boolean preview(LivePreviewData data){
			return false;
		}
	}

	/**
	 * Opens the symbol dialog; the command path refuses in print preview and free-draw mode.
	 */
	public class InsertSymbolDlgActor extends DlgActor {
		@Override
		public boolean run(Context context, Command command) {
			HWrite writeActivity = (HWrite)context;
			if(writeActivity.isPrintPreviewMode || writeActivity.getWriteView().isFreedrawMode()){
				return false;
			}
			// super.run must come before run(), because run() passes getContext() to the dialog it
			// builds.
			super.run(context, command);
			return run();
		}

		@Override
		public boolean run() {
			new InsertSymbolDlg(getContext()).show(this, true);
			return true;
		}
		
		public boolean preview(LivePreviewData data) {
			return false;
		}
	}

	/**
	 * Opens the hyperlink dialog through the command path, guarded the same way as the other
	 * dialog actors.
	 */
	public class HyperlinkDlgActor extends DlgActor {
		@Override
		public boolean run(Context context, Command command) {
			HWrite writeActivity = (HWrite)context;
			if(writeActivity.isPrintPreviewMode || writeActivity.getWriteView().isFreedrawMode())
			{
				return false;
			}
			super.run(context, command);
			return run();
		}

		@Override
		public boolean run() {
			new HyperlinkDlg().show(this);
			return true;
		}

		public boolean preview(LivePreviewData data) {
			return false;
		}
	}
	
	/**
	 * Deletes the hyperlink at the current selection, then collapses the selection to its start; a
	 * range of 5..9 becomes 5..5.
	 */
	public class RemoveHyperlinkActor extends Actor {
		@Override
		public boolean run(IControl control) {
			Button thisButton = (Button)control;
			Context context =thisButton.getContext(); 
			if(context instanceof HWrite){
				AbstractWriteActivity writeActivity = (HWrite)context;
				WriteInterface wi = (WriteInterface)NativeInterface.getInstance();
				wi.deleteHyperlink(writeActivity.getDocType(), writeActivity.getDocId());
				Range range = new Range();
				wi.getRange(writeActivity.getDocId(), range);
				wi.setRange(writeActivity.getDocId(), range.mStart, range.mStart);
			}

			return true;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		public boolean preview(LivePreviewData data) {
			return false;
		}
	}

	/**
	 * Maps the chosen list row to a paragraph outline level. Row 0 sends 9, rows 1 to 9 send row
	 * minus one (row 3 gives 2), and any other row, such as -1 for no selection, changes nothing.
	 */
	public class AddTextActor extends Actor {
		@Override
		public boolean run(IControl control) {
			List thisList = (List)control;

			HWrite writeActivity = (HWrite)thisList.getContext();
			int docId = writeActivity.getDocId();

			WriteInterface wi = (WriteInterface)NativeInterface.getInstance();
			int level = thisList.getSelectedIndex();

			if(level == 0)
				wi.changeParagraphOutlineLevel(docId, 9);
			else if((1 <= level) && (level <= 9))
				wi.changeParagraphOutlineLevel(docId, level-1);

			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		public boolean preview(LivePreviewData data) {
			return false;
		}
	}

	/**
	 * Shows the header/footer dialog. It is a plain Actor, so dlgActorOf wraps the context into
	 * the DlgActor that the dialog expects.
	 */
	public class HeaderFooterDlgActor extends Actor {
		@Override
		public boolean run(Context context,Command command) {
			HWrite hwrite = (HWrite)context;
			if(hwrite.isPrintPreviewMode || hwrite.getWriteView().isFreedrawMode())
				return false;
			doHeaderFooterDlg(context);
			return true;
		}

		@Override
		public boolean run(IControl control) {
			doHeaderFooterDlg(((Button)control).getContext());
			return true;
		}
		
		private void doHeaderFooterDlg(Context context){
			new HeaderFooterDlg().show(dlgActorOf(context));
		}
		
		public boolean preview(LivePreviewData data) {
			return false;
		}
	}

	/**
	 * Sends the check button's state to changeHeaderFooterOption as option 0;
	 * DifferentOddAndEvenActor sends option 1 in the same way.
	 */
	public class DifferentFirstPageActor extends Actor {
		@Override
		public boolean run(Context context, Command command) {
			
			return false;
		}

		@Override
		public boolean run(IControl control) {
			Button differentCheck = (Button)control;
			Context context = differentCheck.getContext();
			if(context instanceof HWrite){
				HWrite writeActivity = (HWrite)context;
				WriteInterface writeInterface = (WriteInterface)NativeInterface.getInstance();
				// The cast assumes the active gesture handler is an HWriteGestureEventHandler. Its
				// header/footer toolbox flag is set before the option changes.
				boolean checked = differentCheck.getChecked();
				((HWriteGestureEventHandler)writeActivity.getEventController().getActiveHandler()).setShowHdrFtrToolBox(true);
				writeInterface.changeHeaderFooterOption(writeActivity.getDocId(), 0, checked);
			}
			return true;
		}
		
		public boolean preview(LivePreviewData data) {
			return false;
		}
	}

	/**
	 * Sends the check button's state as header/footer option 1, after setting the same toolbox
	 * flag as DifferentFirstPageActor.
	 */
	public class DifferentOddAndEvenActor extends Actor {
		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			Button differentCheck = (Button)control;
			Context context = differentCheck.getContext();
			if(context instanceof HWrite){
				HWrite writeActivity = (HWrite)context;
				WriteInterface writeInterface = (WriteInterface)NativeInterface.getInstance();
				boolean checked = differentCheck.getChecked();
				((HWriteGestureEventHandler)writeActivity.getEventController().getActiveHandler()).setShowHdrFtrToolBox(true);
				writeInterface.changeHeaderFooterOption(writeActivity.getDocId(), 1, checked);
			}
			return true;
		}
		
		public boolean preview(LivePreviewData data) {
			return false;
		}
	}
	
	/**
	 * Inserts a comment as chosen by the "balloonHelpOption" preference, read as an int that
	 * defaults to 2 when unset.
	 */
	public class InsertMemoActor extends DlgActor {
		@Override
		public boolean run() {
			AbstractWriteActivity writeActivity = ((HWrite)FrameEngine.getInstance().getFrameActivity());
			WriteInterface wi = (WriteInterface)NativeInterface.getInstance();
			wi.isTracking(writeActivity.getDocId());
			SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(writeActivity);
			// Value 1 shows InsertCommentDlg and inserts a comment with a last argument of false.
			// Value 0 inserts with true and shows no dialog. Any other value, including the
			// default 2, only shows the dialog and inserts nothing here.
			int viewMode = sharedPref.getInt("balloonHelpOption", 2);
            boolean scrollHelpSupport = viewMode == 1;
            boolean viewModeHidden = viewMode == 0;
			// The account's user name is passed twice to insertComment, followed by an empty
			// string.
			String userName = HspAccountManager.getUserName();

			if(scrollHelpSupport) {
                new InsertCommentDlg().show(this);
				wi.insertComment(writeActivity.getDocId(), userName, userName, "", false);
			} else if(viewModeHidden) {
				wi.insertComment(writeActivity.getDocId(), userName, userName, "", true);
			} else {
                new InsertCommentDlg().show(this);
			}

			return false;
		}
		
		public boolean preview(LivePreviewData data) {
			return false;
		}
	}
	
	/**
	 * Jumps to the comment picked in the all-memo list and then opens CommentDlg.
	 */
	public class ShowAllMemoListActor extends DlgActor {
		public boolean run() {
			AbstractWriteActivity writeActivity = ((HWrite)FrameEngine.getInstance().getFrameActivity());

			int listid = R.id.IDC_LIST_ShowAllMemoList;
			List allMemoList = (List)FrameEngine.getInstance().getFrame().findById(listid); 
			WriteInterface wi = (WriteInterface)NativeInterface.getInstance();
			int nIdx = allMemoList.getSelectedIndex();
			// goToWhatNumber receives the list index plus one, so the first row (index 0) sends 1.
			// With no selection (-1) it sends 0.
			wi.goToWhatNumber(writeActivity.getDocType(), writeActivity.getDocId(), 6, nIdx + 1, 0);
			// Resetting the selection to -1 leaves no row highlighted after the jump.
			allMemoList.setSelectedIndex(-1);
			new CommentDlg().show(this, false);
			
			return false;
		}
		
		public boolean preview(LivePreviewData data) {
			return false;
		}
	}

	/**
	 * Turns on header editing through enableHeaderFooter with true, true. FooterActor passes true,
	 * false instead, and both then show the keyboard and switch the toolbox with
	 * changeToolBox(true, true).
	 */
	public class HeaderActor extends Actor {
		private void runImpl(Context context) {
			// The check is against AbstractWriteActivity, but the next line casts to HWrite.
			if(context instanceof AbstractWriteActivity){
				HWrite writeActivity = (HWrite)context;
				WriteInterface wi = (WriteInterface)NativeInterface.getInstance();
				wi.enableHeaderFooter(writeActivity.getDocId(), true, true);
				writeActivity.showSoftKeyboard();
				writeActivity.changeToolBox(true, true);
			}
		}
		
		@Override
		public boolean run(IControl control) {
			runImpl(((Button)control).getContext());
			return true;
		}

		@Override
		public boolean run(Context context, Command command) {
			// The command path acts the same as the button path but returns false instead of true.
			runImpl(context);
			return false;
		}
		
		public boolean preview(LivePreviewData data) {
			return false;
		}
	}
	
	/**
	 * Turns on footer editing from a button only; the command path does nothing.
	 */
	public class FooterActor extends Actor {
		@Override
		public boolean run(IControl control) {
			Context context = ((Button)control).getContext();
			if(context instanceof AbstractWriteActivity){
				HWrite writeActivity = (HWrite)context;
				WriteInterface writeInterface = (WriteInterface)NativeInterface.getInstance();
				writeInterface.enableHeaderFooter(writeActivity.getDocId(), true, false);
				writeActivity.showSoftKeyboard();
				writeActivity.changeToolBox(true, true);
			}
			return true;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}
		
		public boolean preview(LivePreviewData data) {
			return false;
		}
	}
	
	/**
	 * Opens PageNumberDlg through a dlgActorOf wrapper; the command path first refuses in print
	 * preview or free-draw mode.
	 */
	public class TogglePageNumberActor extends Actor {
		int	position =  0;
		@Override
		public boolean run(IControl control) {
			doTogglePageNumber(((Button)control).getContext());
			return true;
		}

		@Override
		public boolean run(Context context, Command command) {
			HWrite writeActivity = (HWrite)context;
			if(writeActivity.isPrintPreviewMode || writeActivity.getWriteView().isFreedrawMode())
				return false;
			doTogglePageNumber(context);
			return true;
		}
		
		private void doTogglePageNumber(Context context){
			new PageNumberDlg().show(dlgActorOf(context));
		}
		
		public boolean preview(LivePreviewData data) {
			return false;
		}
	}
	
	/**
	 * Removes page numbering by calling applyPageNumber with -1, after setting the gesture
	 * handler's header/footer toolbox flag as the other header/footer actors do.
	 */
	public class NoPageNumberActor extends Actor {
		@Override
		public boolean run(IControl control) {
			Context context = ((Button)control).getContext();
			WriteInterface wi = (WriteInterface)NativeInterface.getInstance();
			HWriteGestureEventHandler eventHandler = (HWriteGestureEventHandler)((HWrite)context).getEventController().getActiveHandler();
			eventHandler.setShowHdrFtrToolBox(true);
			wi.applyPageNumber(((AbstractWriteActivity)context).getDocId(), true, -1, false, 0);
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}
		
		public boolean preview(LivePreviewData data) {
			return false;
		}
	}
	
	/**
	 * Starts the camera with ACTION_IMAGE_CAPTURE and an EXTRA_OUTPUT uri from
	 * makeCameraImageFileUri. If that uri is null nothing is launched, but the method still
	 * returns true.
	 */
	public class CameraActor extends Actor {
		@Override
		public boolean run(IControl control) {
			HWrite activity = (HWrite)((Button)control).getContext();
			Uri uri = activity.makeCameraImageFileUri();

			if(uri != null) {
				Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
				intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
				// The uri and the file resolved from it are stored on the activity before the
				// camera starts.
				activity.setCameraUri(uri);
			 	final String pathName = getPathFromUri(uri);
				activity.setCurrentImageFile(new File(pathName));
				
				try{
					activity.SetActivityHided(true);
					// Request code 24614 differs from the gallery actor's 24613, so the activity's
					// result callback can tell the two apart.
					activity.startActivityForResult(intent, 24614);
					// Trackers are hidden only when startActivityForResult returns normally. An
					// exception from the launch is logged and dropped.
					activity.getWriteView().setVisibleTrackers(false);
				} catch( Exception e ){
					Log.w("CameraActor", e.getMessage(), e);
				}
			}
			
			return true;
		}
		
		/**
		 * Resolves a content uri to a file path by reading the MediaStore DATA column of the first
		 * row the query returns. It returns null when FrameEngine has no frame activity.
		 */
		public String getPathFromUri(Uri contentUri){
			HWrite activity = (HWrite)FrameEngine.getInstance().getFrameActivity();
			if(activity==null) {
				return null;
			}
			
			Cursor cursor = activity.getContentResolver().query(contentUri, null, null, null, null);
			cursor.moveToNext();
			String path = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));
			cursor.close();
			return path;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}
		
		public boolean preview(LivePreviewData data) {
			return false;
		}
	}
	
	/**
	 * Opens the system picker for images with ACTION_PICK and request code 24613, marking the
	 * frame activity as hidden first when one exists.
	 */
	public class InsertPictureFromGalleryActor extends Actor {
		@Override
		public boolean run(IControl control) {
			Button insertpictureFromGallery = (Button)control;

			Intent i = new Intent(Intent.ACTION_PICK);
			i.setType("vnd.android.cursor.dir/image");

			Context context = insertpictureFromGallery.getContext();
			HWrite writeActivity = (HWrite)FrameEngine.getInstance().getFrameActivity();
			if(writeActivity!=null) {
				writeActivity.SetActivityHided(true);
			}
			((Activity)context)
			.startActivityForResult( i, 24613 );
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}
		
		public boolean preview(LivePreviewData data) {
			return false;
		}
	}

	/**
	 * Selects the insert tab and highlights the Insert button in the menu bar's workspace panel.
	 */
	public class InsertPictureDlgActor extends Actor {
		@Override
		public boolean run(IControl c) {
			doInsertPictureDlg(((Button)c).getContext());
			// The button path looks up the Insert button a second time by the R.string.IDS_Insert
			// id, without the null check that doInsertPictureDlg applies.
			Button tool = (Button)FrameEngine.getInstance().getFrame().getMenuBar().getItemWorkspacePanel().findById(R.string.IDS_Insert);
			FrameEngine.getInstance().getFrame().getMenuBar().setSelectedControl(tool, false);
			return true;
		}

		@Override
		public boolean run(Context c, Command command) {
			HWrite writeActivity = (HWrite)c;
			if(writeActivity.isPrintPreviewMode || 
					writeActivity.getWriteView().isFreedrawMode())
				return false;
			doInsertPictureDlg(c);
			return true;
		}

		private void doInsertPictureDlg(Context c){
			HWrite activity = (HWrite)c;
			// selectInsertTab(1) runs before the menu bar lookup, so the tab is switched even when
			// getMenuBar() returns null.
			activity.getWorkspaceHandler().selectInsertTab(1); //삽입탭을 선택
			
			
			MenuBar menuBar = (FrameEngine.getInstance().getFrame().getMenuBar());
			if(menuBar != null){
				// The button id is resolved from the "{IDS_Insert}" string key through the string
				// manager in the menu bar's view context.
				Button insertPictureDlg =  (Button)menuBar.getItemWorkspacePanel().findById(
						FrameEngine.getInstance().getStringManager().getIdByString(menuBar.getViewContext(), "{IDS_Insert}")
				);
				
				if(insertPictureDlg != null){
					menuBar.setSelectedControl(insertPictureDlg, false);	// 그림 삽입모드 메뉴가 선택되도록 한다.
				}
			}
		}
		
		public boolean preview(LivePreviewData data) {
			return false;
		}
	}
	
	public class InsertPictureMadangDlgActor extends Actor {
		@Override
		public boolean run(IControl control) {
			Context context = ((Button)control).getContext();
			AlertDialog.Builder builder = new AlertDialog.Builder( context );
			builder.setMessage("InsertPictureMadangDlg");
			builder.show();
			return true;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}
		
		public boolean preview(LivePreviewData data) {
			return false;
		}
	}
	
	/**
	 * Inserts a chart whose family comes from the list's view id and whose variant comes from the
	 * row chosen in that list.
	 */
	public class InsertChartListActor extends Actor {
		/**
		 * Maps each chart list's view id to a chart family, 0 to 5, filled once in the
		 * constructor.
		 */
		private SparseIntArray chartMap;
		
		public InsertChartListActor(){
			chartMap = new SparseIntArray();
			chartMap.append(R.id.IDC_HorizBarChart, 0); //수평 막대형
			chartMap.append(R.id.IDC_VertBarChart, 1); //수직 막대형
			chartMap.append(R.id.IDC_LineChart, 2); //꺾은선형
			chartMap.append(R.id.IDC_PieChart, 3); //원형
			chartMap.append(R.id.IDC_ScatterChart, 4); //분산형
			chartMap.append(R.id.IDC_EtcChart, 5); //기타
		}
		
		@Override
		public boolean run(final IControl control) {
			List thisList  = (List)control;
			if(thisList == null)
				return false;
			// viewId가 0이면 false를 리턴한다.
			if(control.getViewId() == 0)
				return false;
			
			//삽입할 차트 타입을 구한다.
			int index = chartMap.get(control.getViewId());
			int selectedIndex = thisList.getSelectedIndex();
			if(index == -1 || selectedIndex == -1)
				return false;
			final HWrite write = (HWrite)thisList.getContext();
			// The native chart code is family times 100 plus the row, so row 3 in the line chart
			// list (family 2) gives 203.
			final int chartType = index * 100 + selectedIndex;  
			// These values are copied into finals because the anonymous Runnables below capture
			// them.
			final List fList = thisList;
			// runBlockingTask receives the native insert as its first Runnable, and the toolbox
			// refresh with the list reset as its second.
			WriteAsyncTaskUtils.runBlockingTask(write, null, new Runnable() {
                @Override
                public void run() {
                    ((WriteInterface)NativeInterface.getInstance()).insertChart(write.getDocType(), write.getDocId(), chartType);
                }
            }, new Runnable() {

                @Override
                public void run() {
                    write.changeToolBox();
                    fList.setSelectedIndex(-1);
                }
            });
			return true;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}
		
		public boolean preview(LivePreviewData data) {
			return false;
		}
	}
	
	/**
	 * Inserts a chart from a single flat list, turning the list position into a native chart code
	 * through a fixed table.
	 */
	public class InsertWriteChartListActor extends Actor {
		/**
		 * Positions 0 to 11 map to fixed codes, so position 2 gives 13. Any other position,
		 * including -1 for no selection, leaves chartType at 0.
		 */
		private int getChartType(int item) {
			int chartType = 0;
			switch (item) {
			          case 0: chartType = 0;
			          		   break;
			          case 1: chartType = 1;
			        		   break;
			          case 2: chartType = 13;
			          		  break;
			          case 3: chartType = 7;
			        		  break;
			          case 4: chartType = 8;
			          		  break;
			          case 5: chartType = 26;
			        		  break;
			          case 6: chartType = 20;
			  		  		  break;
			          case 7: chartType = 23;
					  		  break;
			          case 8: chartType = 37;
			  				  break;
			          case 9: chartType = 31;
					          break;
			          case 10: chartType = 32;
					  		  break;
			          case 11: chartType = 39;
					  		  break;			                      
			}
			return chartType;
		}
		
		@Override
		public boolean run(IControl control) {
			List thisList = (List)control;
			HWrite currentView = (HWrite)thisList.getContext();

			WriteInterface nativeInterface = (WriteInterface)NativeInterface.getInstance();
			int docType = currentView.getDocType();
			int docId = currentView.getDocId();
			// chartindex 에 따라 차트값 결정
			int chartType = getChartType(thisList.getSelectedIndex());
			nativeInterface.insertChart(docType, docId, chartType); //차트 삽입
			currentView.changeToolBox();	// 리스트가 닫힐 예정지만, 버튼의 선택이 해제되는 부분을 처리할 수 있기 때문에 호출한다.
			thisList.setSelectedIndex(-1);
			
			// The soft keyboard is handled with false after the insert, so the keyboard does not
			// come up for the new chart.
			currentView.hanldeSoftKeyboard(false); 
			
			return true;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}
		
		public boolean preview(LivePreviewData data) {
			return false;
		}
	}
	
	/**
	 * Its run() does nothing and returns true.
	 */
	public class InsertHeaderFooterActor extends DlgActor {
		@Override
		public boolean run() {
			return true;
		}
		
		public boolean preview(LivePreviewData data) {
			return false;
		}
	}
	
	/**
	 * Enters free-draw mode and clears the screen of editing aids.
	 */
	public class InsertFreeDrawActor extends Actor {		
		@Override
		public boolean run(IControl control) {
			HWrite p_view = (HWrite)((Button)control).getContext();
			ActionItem freeDrawActionItem = p_view.getInsertFreeDrawingAction();		
			// Trackers are hidden before the free-drawing action fires.
			p_view.getWriteView().setVisibleTrackers(false);	// 모양 변경 커서를 안보이게 한다.
			freeDrawActionItem.action(new ActionItem.Extras());
			p_view.changeToolBox();
			
			// After the toolbox switch, updateView(1) refreshes the view before the frame bars are
			// hidden.
			p_view.getUpdateManager().updateView(1);
			final Frame frame = FrameEngine.getInstance().getFrame();
			frame.showToolBar(false);	// 도구바를 숨긴다. 
			frame.showStatusBar(false);	// 상태바를 숨긴다.
			// The workspace is hidden only on non-phone skins; phone UIs keep it.
			if(!control.getSkin().isPhoneUI()){
				frame.showWorkspace(false);	// 작업영역을 숨김
			}
			
			// Stopping and disabling the caret keeps it from blinking or taking input while
			// drawing.
			final Caret caret = p_view.getWriteEditorView().getCaret();
			caret.stop();
			caret.setEnabled(false);
			return true;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}
		
		public boolean preview(LivePreviewData data) {
			return false;
		}
	}

	public class InsertFootnoteActor extends Actor {
		/**
		 * Inserts a footnote only when the caret is in the body text; elsewhere nothing happens.
		 */
		private void doInsertFootnote(Context context){
			WriteInterface wi = ((WriteInterface)NativeInterface.getInstance());
			AbstractWriteActivity wa = (HWrite)context;
			int docId = wa.getDocId();
			if(wi.isCaretInBody(docId)){
				wi.insertFootnote(docId);
				// Two UI status refreshes run in this order, -2222 then -1111, followed by a view
				// update when an update manager exists.
				wa.getWriteStatusManager().updateUIStatus(-2222);
				wa.getWriteStatusManager().updateUIStatus(-1111);
				if(wa.getUpdateManager() != null){
					wa.getUpdateManager().updateView(1);			
				}
			}
		}
		
		@Override
		public boolean run(IControl control){
			Button thisButton = (Button)control;
			Context context = thisButton.getContext();
			doInsertFootnote(context);
			return false;
		}
		
		@Override
		public boolean run(Context context, Command command){
			HWrite write = (HWrite)context;
			if(write.isPrintPreviewMode || write.getWriteView().isFreedrawMode()){
				return false;
			}
			doInsertFootnote(context);
			return false;
		}

		public boolean preview(LivePreviewData data) {
			return false;
		}
	}
	
	/**
	 * Inserts an endnote under the same body-caret rule and refresh sequence as
	 * InsertFootnoteActor.
	 */
	public class InsertEndnoteActor extends Actor {
		private void doInsertEndnote(Context context){
			WriteInterface wi = ((WriteInterface)NativeInterface.getInstance());
			AbstractWriteActivity wa = (HWrite)context;
			if(wi.isCaretInBody(wa.getDocId())){
				wi.insertEndnote(wa.getDocId());
				
				wa.getWriteStatusManager().updateUIStatus(-2222);
                wa.getWriteStatusManager().updateUIStatus(-1111);
                if(wa.getUpdateManager() != null){
                    wa.getUpdateManager().updateView(1);         
                }
			}
		}
	
		@Override
		public boolean run(IControl control){
			Button thisButton = (Button)control;
			Context context = thisButton.getContext();
			doInsertEndnote(context);
			return false;
		}
		
		@Override
		public boolean run(Context context, Command command){
			HWrite write = (HWrite)context;
			if(write.isPrintPreviewMode || write.getWriteView().isFreedrawMode()){
				return false;
			}
			doInsertEndnote(context);
			return false;
		}
		
		public boolean preview(LivePreviewData data) {
			return false;
		}
		
	}

	/**
	 * Opens UpdateTocDlg and returns false.
	 */
	public class UpdateTocActor extends DlgActor {
		@Override
		public boolean run() {
			new UpdateTocDlg().show(this);
			return false;
		}
		
		public boolean preview(LivePreviewData data) {
			return false;
		}
	}
	
	/**
	 * Opens TocDlg. EditTableOfContentsActor opens the same dialog.
	 */
	public class TableOfContentsDlgActor extends DlgActor {
		@Override
		public boolean run() {

			new TocDlg().show(this);
			return false;
		}
		
		public boolean preview(LivePreviewData data) {
			return false;
		}
	}
	
	public class EditTableOfContentsActor extends DlgActor {
		@Override
		public boolean run() {
			new TocDlg().show(this);
			return false;
		}

		public boolean preview(LivePreviewData data) {
			return false;
		}
	}
	
	/**
	 * Applies the same outline-level mapping as AddTextActor, but reads the row from a Combo. Row
	 * 0 sends 9, rows 1 to 9 send row minus one, and other rows change nothing.
	 */
	public class AddTextComboActor extends Actor {
		@Override
		public boolean run(IControl control) {
			Combo thisCombo = (Combo)control;

			HWrite writeActivity = (HWrite)thisCombo.getContext();
			int docId = writeActivity.getDocId();

			WriteInterface wi = (WriteInterface)NativeInterface.getInstance();
			int level = thisCombo.getSelectedIndex();

			if(level == 0)
				wi.changeParagraphOutlineLevel(docId, 9);
			else if((1 <= level) && (level <= 9))
				wi.changeParagraphOutlineLevel(docId, level-1);

			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}
		
		public boolean preview(LivePreviewData data) {
			return false;
		}
	}
	
	/**
	 * Opens PictureMadangDlg for clip art.
	 */
	public class InsertClipartDlgActor extends DlgActor {

		@Override
		public boolean run() {
			new PictureMadangDlg().show(this);
			return false;
		}
		
		public boolean preview(LivePreviewData data) {
			return false;
		}

	}
	
	/**
	 * Opens BookmarkDlg and returns false.
	 */
	public class BookmarkDlgActor extends DlgActor {
		@Override
		public boolean run() {

			new BookmarkDlg().show(this);
			return false;
		}

		public boolean preview(LivePreviewData data) {
			return false;
		}
	}
	
	/**
	 * Opens DateTimeFormatDlg and returns false.
	 */
	public class DateTimeFormatDlgActor extends DlgActor {

		@Override
		public boolean run() {
			new DateTimeFormatDlg().show(this);
			return false;
		}
		
		public boolean preview(LivePreviewData data) {
			return false;
		}

	}
	
	/**
	 * Converts the selected text to Hanja through ToHanjaDlg, or shows a warning when it cannot.
	 */
	public class ToHanjaDlgActor extends DlgActor {
		@Override
		public boolean run() {

			// Goes on only when the default locale equals Locale.KOREA or Locale.KOREAN; any other
			// locale returns false.
			if (Locale.getDefault().equals(Locale.KOREA) ||Locale.getDefault().equals(Locale.KOREAN)) {} else{return false;}
			if (FrameEngine.getInstance() == null) return false;
			HWrite writeView = ((HWrite)FrameEngine.getInstance().getFrameActivity());
			WriteEditorView writeViewInstance = writeView.getWriteEditorView();
			// Any text still being composed is committed before the dialog's getText() is called.
			if (writeViewInstance.getInputConnection().isComposing()) {
				writeViewInstance.getInputConnection().finishComposingText();
			}
			
			try {
				ToHanjaDlg dlg = new ToHanjaDlg();
				String selText = dlg.getText();
				// A null or empty text, or no Hanja candidates, throws so that control reaches the
				// same warning path as any other failure.
				if (selText==null || selText.isEmpty() || !dlg.findHanjaStrList(selText)) {
					throw new IllegalStateException();
				}
				
				dlg.show(this);
				return true;
			} catch(Throwable t) {
				String text = writeView.getResources().getString(R.string.Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_TRANS_HANJA_ERROR_MSG);
				String	alertText =	writeView.getResources().getString(R.string.IDS_LordedorOffice);	
				writeView.getMsgDialog(MessageBoxCategory.OkCategory, MessageBoxIconType.WarningType, alertText, text).show();
			}
			
			return false;
		}

		public boolean preview(LivePreviewData data) {
			return false;
		}
	}
	
	/**
	 * Calls changeNotes only when the caret is inside a note; the button path returns true either
	 * way.
	 */
	public class ToggleAnnotationActor extends Actor {
		@Override
		public boolean run(IControl control) {
			Button thisButton = (Button)control;
			AbstractWriteActivity writeActivity = (HWrite)thisButton.getContext();
			WriteInterface wi = (WriteInterface)NativeInterface.getInstance();
			if(wi.isCaretInNote(writeActivity.getDocId())){
				wi.changeNotes(writeActivity.getDocId());
			}

			return true;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		public boolean preview(LivePreviewData data) {
			return false;
		}
	}

	/**
	 * Shows an OK-only warning with the object-view error string for an inserted file; it opens
	 * nothing.
	 */
	public static void openInsertedFile(HWrite writeActivity) {
		writeActivity.getMsgDialog(MessageBoxCategory.OkCategory, MessageBoxIconType.WarningType, writeActivity.getResources().getString(R.string.IDS_ObjectViewError)).show();
	}

	/**
	 * Forwards a button press to openInsertedFile and returns false.
	 */
	public class OpenInsertedFileActor extends Actor {

		@Override
		public boolean run(IControl control){
			Button thisButton = (Button)control;
            HWrite activity = (HWrite)thisButton.getContext();
            openInsertedFile(activity);
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		public boolean preview(LivePreviewData data) {
			return false;
		}

	}

	/** A dialog actor for a dialog that a plain actor shows: it hands the dialog the actor's context. */
	private static DlgActor dlgActorOf(final Context context) {
		return new DlgActor() {
			@Override
			public Context getContext() {
				return context;
			}

			// The wrapper's run() does nothing and returns false.
			@Override
			public boolean run() {
				return false;
			}
		};
	}
}
