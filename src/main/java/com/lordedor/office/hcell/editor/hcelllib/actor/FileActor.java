/*
 * Collects the spreadsheet editor's file-menu command actors, each of which looks up the current
 * HCell through the frame engine, together with the static helpers they share for saving. Commands
 * that replace the current document (open, new, template) go through RunAfterSave. RunAfterSave
 * either runs their IAfterRun at once or shows a yes/no/cancel prompt; on yes, ButtonClickListener
 * saves first and passes along the callback's request ID, and on no it runs the callback without
 * saving. performSave and that prompt both ask needsSaveAs whether to save in place with
 * saveDocument or to open the save-as dialog. The shared HCell.mOpenSaveLock counter blocks the
 * save and open paths while it is above zero, and those paths first require exitEditMode to return
 * true.
 */
package com.lordedor.office.hcell.editor.hcelllib.actor;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;

import androidx.appcompat.app.AlertDialog;

import com.lordedor.androidpc.common.app.InduceEditorMenu;
import com.lordedor.androidpc.common.app.ModuleActivity;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.container.MenuBar;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.container.MessageBox.MessageBoxButtonType;
import com.lordedor.androidpc.common.control.container.MessageBox.MessageBoxCategory;
import com.lordedor.androidpc.common.control.container.MessageBox.MessageBoxIconType;
import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.androidpc.common.control.util.RTLUtils;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.MessageBoxButton;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.androidpc.common.utils.HncMimeTypeMapper;
import com.lordedor.androidpc.common.utils.StorageLabels;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.lordedor.office.hcell.editor.hcelllib.dialog.OpenDlg;
import com.lordedor.office.hcell.editor.hcelllib.dialog.SaveAsDlg;
import com.lordedor.office.hcell.editor.hcelllib.dialog.TemplateDlg;
import com.rallario.sdk.suitelib.R;

import java.io.File;

public class FileActor {

	/**
	 * Result of performSave. STARTED means an in-place save or the save-as dialog was launched.
	 * NOTIFIED means the document is read-only and only the notice was shown. REFUSED means edit
	 * mode could not be left, the open/save lock was held, or canDoAction said no.
	 */
	public enum SaveStart {
		STARTED,
		NOTIFIED,
		REFUSED
	}

	public class PreviewActor extends HclCmdActor{
		@Override
		public boolean run(IControl control) {
			return run();
		}

		@Override
		public boolean run(Context context, Command cmd) {
			return run();
		}

		/**
		 * Both overrides above ignore their arguments and come here, so either entry point behaves
		 * the same way.
		 */
		public boolean run() {
			Frame mainFrame;

			HCell activity = (HCell)FrameEngine.getInstance().getFrameActivity();
			if (activity == null) {
				return false;
			}

			// Preview is never switched on when CheckPrintableRange(false) fails, so the
			// activity's preview flag stays unchanged.
			if (!activity.mHclViewLayout.hclView.CheckPrintableRange(false)) return false;

			activity.setPreviewPrint(true);

			mainFrame = activity.getMainFrame();
			// Only on a phone-UI skin, and only when a frame and menu bar exist, file-menu mode is
			// turned off as preview starts.
			if (mainFrame != null && mainFrame.getSkin().isPhoneUI()) {
				MenuBar menuBar = mainFrame.getMenuBar();
				if (menuBar != null) {
					if (menuBar.isFileMenuMode()) {
						menuBar.setFileMenuMode(false);
					}	
				}
			}

			return true;
		}
	}

	public class CloseDocumentActor extends HclCmdActor {
		@Override
		public boolean run(IControl control) {
			return run();
		}

		@Override
		public boolean run(Context context, Command cmd) {
			return run();
		}

		public boolean run() {

			// Returns false only when there is no activity; otherwise it hands the close to
			// onCloseDocument and reports true.
			HCell activity = (HCell)FrameEngine.getInstance().getFrameActivity();
			if (activity == null) {
				return false;
			}

			activity.onCloseDocument();

			return true;
		}
	}

	/**
	 * Builds and shows the save prompt for the given title and returns true once shown, or false
	 * when there is no activity. It does not check the modified state itself; the public overload
	 * decides when to call it.
	 */
	private static boolean RunAfterSave(IAfterRun afterRun, String title) {
		HCell activity = (HCell)FrameEngine.getInstance().getFrameActivity();
		if (activity == null) {
			return false;
		}

		String format = activity.getResources().getString(R.string.IDS_AskToSave);

		String displayTitle = title;
		if (RTLUtils.isRTLLanguage(activity)) {
			// U+202A (left-to-right embedding) and U+202C (pop directional formatting) keep a
			// left-to-right file name intact inside a right-to-left message.
			displayTitle = "\u202A" + title + "\u202C";
		}

		String message = String.format(format, displayTitle);
		MessageBox.Builder builder;
		builder = new MessageBox.Builder(activity, FrameEngine.getInstance().getFrame(),
				MessageBoxCategory.YesNoCancelCategory,
				MessageBoxIconType.QuestionType,
				activity.getResources().getString(R.string.IDS_HCellMessageBoxTitle),
				message);

		// 자동저장된 파일 일때 버튼 text 처리
		if(activity.isAutosaveFile(title)){
			// The negative button only runs the callback without saving (see ButtonClickListener),
			// so for an autosaved file it is relabelled with the remove caption.
			MessageBoxButton button = builder.getButton(MessageBoxButtonType.NegativeType);
			button.setCaption(activity.getResources().getString(R.string.IDS_Remove));
		}

		// Cancel is neither the positive nor the negative type, so the listener ignores it and the
		// callback never runs.
		ButtonClickListener listener = new ButtonClickListener(afterRun);
		builder.setOnButtonClickListener(listener);

		builder.show();
		return true;
	}

	/**
	 * Returns false, without running afterRun, when there is no activity or exitEditMode fails.
	 * Otherwise it returns true, either after running afterRun directly or after showing the save
	 * prompt.
	 */
	public static boolean RunAfterSave(IAfterRun afterRun) {
		HCell activity = (HCell)FrameEngine.getInstance().getFrameActivity();
		if (activity == null) {
			return false;
		}

		if (!activity.exitEditMode()) {
			return false;
		}

		// For a non-paying user the modified flag is cleared first, so the modified branch below
		// cannot prompt; only the 0x80 bit can still cause a prompt.
		if (!activity.mHclViewLayout.app.isPaymentUser()) {
			activity.mHclViewLayout.doc.setModified(false);
		}

		// 0x80 is the bit needsSaveAs names OPEN_ATTR_OLE_ORIGIN_FILE. When it is set the prompt
		// appears even for an unmodified document, titled with the document's own title.
		if ((activity.mOpenAttr & 0x80) != 0) {
			RunAfterSave(afterRun, activity.mHclViewLayout.doc.getDocTitle());
		} else if (activity.mHclViewLayout.doc.isModified() && !activity.isPreventAskSaveOrSaveAs()) {


			String title;
			String filePath = activity.mFilePath;
			// When the origin cannot be written or the document was opened from a template, the
			// prompt shows the document title; otherwise it shows the storage display name of the
			// path.
			if( activity.canNotSaveOriginFile(filePath) || activity.isTemplateFileByOpendDoc()){
				title = activity.mHclViewLayout.doc.getDocTitle();
			} else {
				title = StorageLabels.Companion.getFileDisplayName(activity, filePath);
			}

			return RunAfterSave(afterRun, title);
		} else {
			// Nothing to save, or prompting suppressed by isPreventAskSaveOrSaveAs: the callback
			// runs immediately, and a null callback is skipped.
			if (afterRun != null) {
				afterRun.run();
			}
		}
		return true;
	}

	/**
	 * Returns true when any check forces the save-as dialog: a third-party temp file, an origin
	 * that cannot be saved, a non-empty path that is not an existing regular file, bit 0 of
	 * docOption, any of the three OLE bits, a listed extension, or the hclView mIsMeatLowMemory
	 * flag. Example: a regular "xlsx" file with docOption 0 and the flag clear returns false,
	 * while docOption 0x2000 returns true.
	 */
	private static boolean needsSaveAs(String filePath, int docOption, HCell activity){
		if(activity.isThirdPartyTempFile()){
			DebugLog.d("OriginSyncDiag", "needsSaveAs : thirdPartyTempFile. path=" + filePath);
			return true;
		}
		if(activity.canNotSaveOriginFile(filePath)){
			DebugLog.d("OriginSyncDiag", "needsSaveAs : canNotSaveOriginFile. path=" + filePath);
			return true;
		}

		// A null or empty path skips the existence check, so such documents are judged only by the
		// other checks.
		if(filePath != null && !filePath.isEmpty()) {
			File file = new File(filePath);
			if(!file.isFile()) {
				DebugLog.d("OriginSyncDiag", "needsSaveAs : origin is not a file. path=" + filePath);
				return true;
			}
		}

		// Bit 0 of docOption, value 1.
		boolean defaultobtainfailure = (docOption & (1 << 0)) != 0;

		int OPEN_ATTR_OLESERVER_MODE = 0x0040;
		int OPEN_ATTR_OLE_ORIGIN_FILE = 0x0080;
		int OPEN_ATTR_OLE_HIJACK_FILE = 0x2000;

		boolean oleMode = (docOption & OPEN_ATTR_OLESERVER_MODE) != 0;
		boolean oleOriginFile = (docOption & OPEN_ATTR_OLE_ORIGIN_FILE) != 0;
		boolean oleHiJackFile = (docOption & OPEN_ATTR_OLE_HIJACK_FILE) != 0;

		boolean oleCase = oleMode || oleOriginFile || oleHiJackFile;

		// 다음 확장자는 항상 SaveAs로 저장한다.
		final String ext = ModuleActivity.getFileExt(filePath);
		// equals is case-sensitive, so the match depends on the case of the string getFileExt
		// returns.
		final boolean extCase = ext.equals("hcdt")||
				ext.equals("hca")||
				ext.equals("hcbkb")||
				ext.equals("hcab")||
				ext.equals("hcbk")||
				ext.equals("tsv")||
				ext.equals("prn")||
				ext.equals("xlsm")||
				ext.equals("xlst")||
				ext.equals("xltx")||
				ext.equals("xltm")||
				ext.equals("xlt")||
				ext.equals("xlsb")
				;
		boolean isLowMemory = activity.mHclViewLayout.hclView.mIsMeatLowMemory;
		return defaultobtainfailure || oleCase || extCase || isLowMemory;
	}

	/**
	 * Checks run in a fixed order: leave edit mode, then the open/save lock, then canDoAction. Any
	 * failure returns REFUSED before needsSaveAs is consulted.
	 */
	public static SaveStart performSave(HCell activity) {
		if (!activity.exitEditMode()) {
			return SaveStart.REFUSED;
		}

		if (HCell.mOpenSaveLock > 0) {
			activity.showLockErrorMsgBox(false);
			return SaveStart.REFUSED;
		}

		String filePath = activity.mFilePath;
		int docOption = activity.mOpenAttr;
		boolean isReadOnly = activity.mHclViewLayout.doc.isReadOnly();
		// canDoAction is asked only when mIsMeatLowMemory is clear; in the low-memory state the
		// save goes ahead, and needsSaveAs then forces save-as.
		if (!activity.mHclViewLayout.hclView.mIsMeatLowMemory) {
			if (!activity.mHclViewLayout.app.canDoAction()) {
				return SaveStart.REFUSED;
			}
		}

		final boolean isSaveAs= needsSaveAs(filePath, docOption, activity);

		// A read-only document is never saved here; the notice's OK button opens the save-as
		// dialog instead.
		if (isReadOnly) { 
			// 읽기 전용 문서 알림
			showReadOnlyMsg(activity);
		} else {
			if (isSaveAs) {
				SaveAsDlg.showSaveAsDialog(0);
			} else {
				// The plain save passes request ID 0, whereas the prompt path passes the
				// callback's request ID.
				activity.saveDocument(filePath, null, 0);
			}
		}
		return isReadOnly ? SaveStart.NOTIFIED : SaveStart.STARTED;
	}

	/**
	 * Reports success for both STARTED and NOTIFIED, since only REFUSED means nothing was shown.
	 */
	public class SaveDlgActor extends HclDlgActor{
		
		@Override
		public boolean run(Context context, Command cmd) {
			HCell activity = (HCell)FrameEngine.getInstance().getFrameActivity();
			if (activity == null) {
				return false;
			}
			
			return performSave(activity) != SaveStart.REFUSED;
		}

	}

	public class SaveAsPDFDlgActor extends HclDlgActor {
		@Override
		public boolean run(IControl control) {
			return super.run(control);
		}

		@Override
		public boolean run(Context context, Command cmd) {

			// Unlike SaveAsDlgActor, this actor does not consult canDoAction, and it passes 8
			// rather than 0 to the save-as dialog.
			if (!mActivity.exitEditMode()) {
				return false;
			}

			if (HCell.mOpenSaveLock > 0) {
				mActivity.showLockErrorMsgBox(false);
				return false;
			}

			SaveAsDlg.showSaveAsDialog(8);
			return true;
		}
	}

	public class SaveAsDlgActor extends HclDlgActor {
		@Override
		public boolean run(IControl control) {
			return super.run(control);
		}

		@Override
		public boolean run(Context context, Command cmd) {

			if (!mActivity.exitEditMode()) {
				return false;
			}

			// Same gating as performSave: canDoAction matters only outside the low-memory state.
			if (!mActivity.mHclViewLayout.hclView.mIsMeatLowMemory) {
				if (!mActivity.mHclViewLayout.app.canDoAction()) {
					return false;
				}
			}

			if (HCell.mOpenSaveLock > 0) {
				mActivity.showLockErrorMsgBox(false);
				return false;
			}

			SaveAsDlg.showSaveAsDialog(0);
			return true;
		}

	}

	/**
	 * run() is the deferred action; getRequestID is handed to the save call when the user chooses
	 * to save first. The IDs used in this class are 1 for open, 2 for new and 5 for template.
	 */
	public interface IAfterRun{
		public void run();
		public int getRequestID();
	}

	public class OpenDlgActor extends HclDlgActor {
		@Override
		public boolean run(IControl control) {
			return super.run(control);
		}

		@Override
		public boolean run(Context context, Command cmd) {
			// The lock is checked before prompting, because RunAfterSave itself checks it only
			// when the user chooses to save.
			if (HCell.mOpenSaveLock > 0) {
				mActivity.showLockErrorMsgBox(false);
				return false;
			}

			return RunAfterSave(new IAfterRun() {

				@Override
				public void run() {
					OpenDlg.showOpenDialog();
				}

				@Override
				public int getRequestID() {
					return 1;
				}

			});
		}
	}

	public class NewActor extends HclCmdActor {
		@Override
		public boolean run(Context context, Command cmd, IControl control) {

			// Unlike the open and template actors, no lock check runs before the prompt;
			// ButtonClickListener still checks the lock if the user saves first.
			return RunAfterSave(new IAfterRun() {

				@Override
				public void run() {
					// The activity is looked up again here because this callback may run later,
					// from the prompt's button.
					HCell activity = (HCell)FrameEngine.getInstance().getFrameActivity();
					if (activity == null) {
						return;
					}
					// Sets the "cell" MIME type on the activity before newDocument(-1) builds the
					// blank document.
					activity.reOpenedDocinActivityNewDoc(HncMimeTypeMapper.getInstance().getMimeType("cell"));
					activity.newDocument(-1);
				}

				@Override
				public int getRequestID() {
					return 2;
				}

			});

		}
	}

	public class TemplateDlgActor extends HclDlgActor {
		@Override
		public boolean run(IControl control) {
			return super.run(control);
		}

		@Override
		public boolean run(Context context, Command cmd) {
			if (HCell.mOpenSaveLock > 0) {
				mActivity.showLockErrorMsgBox(false);
				return false;
			}

			return RunAfterSave(new IAfterRun() {

				@Override
				public void run() {
					TemplateDlg.showTemplateDialog();
				}

				@Override
				public int getRequestID() {
					return 5;
				}

			});
		}
	}

	public class SendEmailDlgActor extends HclCmdActor {
	}

	public class SendFileDlgActor extends HclCmdActor {

		@Override
		public boolean run(IControl control){

			// Resolves the view context and then the Command registered under the control's
			// command name. It logs and returns false at the first missing piece, and otherwise
			// delegates to run(Context, Command).
			if(null == control){
				DebugLog.d("App", "DlgActor::init : control이 null입니다.");
				return false;
			}

			Context context = control.getViewContext();
			if(null == context){
				DebugLog.d("App", "DlgActor::init : context를 얻을 수 없습니다.");
				return false;
			}


			String strCommand = control.getCommand();
			Command command = FrameEngine.getInstance().getCommandManager().find(strCommand);
			if( null ==  command){
				DebugLog.d("App", "DlgActor::init : CommandManager에서 찾지 못했습니다. Command 명 : " + strCommand);
				return false;
			}

			return run(context, command);
		}

	    @Override
	    public boolean run(Context context, Command cmd){
	    	final HCell activity = (HCell)FrameEngine.getInstance().getFrameActivity();
	    	if (activity == null) {
	    		return false;
	    	}
	    	AlertDialog.Builder builder = new AlertDialog.Builder(activity);

	        final String[] items = new String[]{
	        		activity.getString(R.string.document_share_dlg_original),
	        		activity.getString(R.string.document_share_dlg_image),
	    	};

	        builder.setTitle(activity.getString(R.string.document_share_dlg_title));
	        DialogInterface.OnClickListener listener;
	        listener = new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// Only two items exist: index 0 sends the original document, and any other
					// index sends it as an image.
					if (which == 0 /* Original Click */) {
						activity.sendDocument(activity);
					} else /* Image (Picture) Click*/ {
						activity.sendDocumentImage(activity);
					}
				}
	        };

	        builder.setItems(items, listener);
	        builder.show();

	    	return true;
	    }

	}

	
	public class InduceEditorActor extends HclCmdActor {
		@Override
		public boolean run(IControl control){
			// Needs a non-null control whose view context is the HCell activity, since the control
			// is used directly and the context is cast without a check.
			Context context = control.getViewContext();
			if(null == context){
				return false;
			}
			HCell activity = (HCell) context;    
			
			
			InduceEditorMenu.INSTANCE.openMarketPage(activity);
			
			return true;
		}

	}

	/**
	 * Shows an OK-only notice naming the read-only document; pressing OK, the positive button,
	 * opens the save-as dialog with request ID 0.
	 */
	private static void showReadOnlyMsg(HCell activity) {
		String format = activity.getResources().getString(R.string.IDS_Notify_Save_Readonly);
		Object[] args = {activity.mHclViewLayout.doc.getDocTitle()};

		String message = String.format(format, args);
		MessageBox.Builder builder = new MessageBox.Builder(activity,
				FrameEngine.getInstance().getFrame(),
				MessageBoxCategory.OkCategory, MessageBoxIconType.InformationType,
				activity.getResources().getString(R.string.IDS_HCellMessageBoxTitle),
				message);

		builder.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {
			@Override
			public void onButtonClick(MessageBoxButton aButton,
					MessageBoxButtonType aType) {
				if(aType == MessageBoxButtonType.PositiveType) {
					SaveAsDlg.showSaveAsDialog(0);
				}
			}
		});

		builder.show();
	}

	/**
	 * Positive button: stop silently if canDoAction refuses, or with the lock message if the lock
	 * is held; otherwise save in place or open save-as as needsSaveAs decides, both with the
	 * callback's request ID. Negative button: run the callback without saving. Here canDoAction is
	 * checked even in the low-memory state.
	 */
	public static class ButtonClickListener extends MessageBox.Builder.OnButtonClickListener {
		IAfterRun mAfterRun;

		public ButtonClickListener(IAfterRun afterRun) {
			mAfterRun = afterRun;
		}

		@Override
		public void onButtonClick(MessageBoxButton aButton, MessageBoxButtonType aType) {
			HCell activity = (HCell)FrameEngine.getInstance().getFrameActivity();
			if (activity == null) {
				return;
			}

			if (aType == MessageBoxButtonType.PositiveType) {
				if (!activity.mHclViewLayout.app.canDoAction()) {
					return;
				}

				if (HCell.mOpenSaveLock > 0) {
					activity.showLockErrorMsgBox(false);
					return;
				}

				String filePath = activity.mFilePath;
				int docOption = activity.mOpenAttr;
				boolean isSaveAs = needsSaveAs(filePath, docOption, activity);

				if (isSaveAs) {
					SaveAsDlg.showSaveAsDialog(mAfterRun.getRequestID());
				} else {
					activity.saveDocument(filePath, null, mAfterRun.getRequestID());
				}
			} else if (aType == MessageBoxButtonType.NegativeType) {
				if (mAfterRun != null) {
					mAfterRun.run();
				}
			}
		}
	};

	public class DebugDialogsActor extends HclCmdActor {
		@Override
		public boolean run(IControl control) {
			// The control must be a List. The dialog loaded is the UX XML named by the selected
			// item plus ".xml", shown centred over the frame; false is returned even after it is
			// shown.
			List c = (List)control;
			HCell activity = (HCell)c.getContext();
			if (activity == null) {
				return false;
			}
			Loader.getInstance().loadDialog(activity,
					FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(activity, c.getItem(c.getSelectedIndex())+".xml"))
					.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
			return false;
		}
		
	}

	/**
	 * This and the following empty actors declare no members, so all their behaviour comes from
	 * HclDlgActor or HclCmdActor.
	 */
	public class PrintDlgActor extends HclDlgActor {
	}
	
	public class SetupPageDlgActor extends HclDlgActor {
	}

	public class DocInfoDlgActor extends HclDlgActor {
	}

	public class DocPasswordDlgActor extends HclDlgActor {
	}

	public class MacroRunDlgActor extends HclDlgActor {
	}

	public class MacroProtectionSettingDlgActor extends HclDlgActor {
	}

	public class SetPrintAreaActor extends HclCmdActor {
		@Override
		public boolean run(IControl control) {
			return super.run(control);
		}

		/**
		 * Exposes HclCmdActor's run(IControl) under a second name; all three methods here defer to
		 * the superclass.
		 */
		public boolean runAction(IControl control) {
			return super.run(control);
		}

	    @Override
	    public boolean run(Context context, Command cmd) {
	    	return super.run(context, cmd);
	    }

	}

	public class LockCellActor extends HclCmdActor {
	}
}
