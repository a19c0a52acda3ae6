package com.lordedor.office.hwrite.editor.hwritelib;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.widget.Toast;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.font.UserFontPaths;
import com.lordedor.androidpc.common.frame.engine.ActorManager;
import com.lordedor.androidpc.common.utils.IntentUtils;
import com.lordedor.androidpc.framework.commonux.controls.manager.PathManager;
import com.lordedor.office.hwrite.editor.hwritelib.dlg.OpenPasswordDlg;
import com.rallario.sdk.suitelib.R;
import com.tf.common.font.FontManager;
import com.tf.common.font.FontRegistry;
import com.tf.thinkdroid.ni.AndroidFontExtracter;
import com.tf.thinkdroid.write.ni.util.IEventControllerContainer;
import com.tf.thinkdroid.write.ni.util.WriteUtils;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;
import com.seltatec.io.FileRoBinary;
import com.seltatec.io.IoUtil;
import com.seltatec.io.RoBinary;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;

public class HWrite extends AbstractWriteActivity
		implements IEventControllerContainer, AbstractWriteActivity.ExternalKeyboardConnectionListener,
		ActorManager.IActorListener, ActorManager.IPreActorListener {

	private boolean mReadOnlyMode = false;

	private boolean mIsExistFile = true;

	private int[] mBasicToolbarIndexes = null;

	private boolean isShowProgress;

	private boolean mIsCallProgressDlg;

	private Runnable mReserveSaveAsPdf;

	/**
	 * Picks the toolbox label for the basic toolbars. When a previous basic toolbar is given, its
	 * label replaces the one from selectedPos. If neither rule applies, the given name comes back
	 * unchanged. mBasicToolbarIndexes must already hold at least four entries, or this throws.
	 */
	private String getChangeToolboxByPrevId(String toolboxName, int toolbarIdx, int prevToolbarIdx,
			int selectedPos) {

		if (selectedPos != -1) {

			if (mBasicToolbarIndexes[0] == toolbarIdx || mBasicToolbarIndexes[1] == toolbarIdx
					|| mBasicToolbarIndexes[2] == toolbarIdx
					|| mBasicToolbarIndexes[3] == toolbarIdx) {

				if (selectedPos == mBasicToolbarIndexes[0]) {
					toolboxName = isViewMode() ? "{IDS_ReadOnlyMode}"
							: "{IDS_Edit}";
				} else if (selectedPos == mBasicToolbarIndexes[1]) {
					toolboxName = "{IDS_View}";
				} else if (selectedPos == mBasicToolbarIndexes[2]) {
					toolboxName = "{IDS_Insert}";
				} else if (selectedPos == mBasicToolbarIndexes[3]) {
					toolboxName = "{IDS_Format}";
				}
			}
		}

		// This block runs second, so a label from prevToolbarIdx always overrides one from
		// selectedPos.
		if (mBasicToolbarIndexes[0] == toolbarIdx || mBasicToolbarIndexes[1] == toolbarIdx
				|| mBasicToolbarIndexes[2] == toolbarIdx
				|| mBasicToolbarIndexes[3] == toolbarIdx) {
			if (mBasicToolbarIndexes[0] == prevToolbarIdx
					|| mBasicToolbarIndexes[1] == prevToolbarIdx
					|| mBasicToolbarIndexes[2] == prevToolbarIdx
					|| mBasicToolbarIndexes[3] == prevToolbarIdx) {

				if (prevToolbarIdx == mBasicToolbarIndexes[0]) {
					toolboxName = isViewMode() ? "{IDS_ReadOnlyMode}"
							: "{IDS_Edit}";
				} else if (prevToolbarIdx == mBasicToolbarIndexes[1]) {
					toolboxName = "{IDS_View}";
				} else if (prevToolbarIdx == mBasicToolbarIndexes[2]) {
					toolboxName = "{IDS_Insert}";
				} else if (prevToolbarIdx == mBasicToolbarIndexes[3]) {
					toolboxName = "{IDS_Format}";
				}
			}
		}

		return toolboxName;
	}

	private boolean mReserveWritePasswordDlg;
	private boolean mReserveOpenPasswordDlg;
	private OpenPasswordDlg mPasswordDlg;
	String mReserveShowFinishMsg;

	/**
	 * Everything here is posted, so each task checks again that the activity is still alive when
	 * it runs. The delays set the order: keyboard at 10 ms, password dialogs at 100 ms, progress
	 * at 200 ms.
	 */
	private void handleDismissSplashImage(boolean forceShowWritePasswordDialog) {
		if ((documentSessionManager == null || isFinishing() || isDestroyed())) {
			return;
		}

		// A missing file that is not a new document ends with the finish dialog, and nothing else
		// is scheduled.
		if (!mIsExistFile && !documentSessionManager.isNewFile()) {
			showFinishMsgDialog(getApplicationName(),getString(R.string.msg_invalid_format));
			return;
		}

		Handler handler = getHandler();
		if (handler == null) {
			return;
		}

		// 예약된 종료 메세지가 있으면 출력 후 종료
		if (mReserveShowFinishMsg != null) {
			handler.post(new Runnable() {
				@Override
				public void run() {
					if (!isFinishing() && !isDestroyed()) {
						showFinishMsgDlgImpl(HWrite.this, mReserveShowFinishMsg);
						mReserveShowFinishMsg = null;
					}
				}
			});
			return;
		}

		if (documentSessionManager.isNewFile()) {
			// 문서를 새로 만들었을 때는 keyboard 팝업
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					if (!isFinishing() && !isDestroyed()) {
						showSoftKeyboard();
					}
				}
			}, 10);
		}

		// forceShowWritePasswordDialog shows the dialog even without a reservation. mPasswordDlg
		// is checked again at run time because it may be gone by then.
		if ((mPasswordDlg != null && mReserveOpenPasswordDlg) || forceShowWritePasswordDialog) {
			// This is cleared right away, not in the posted task, so the progress task at 200 ms
			// already sees false and does not cover the dialog.
			isShowProgress = false;
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					if (!isFinishing() && !isDestroyed()) {
						mReserveOpenPasswordDlg = false;
						mReserveWritePasswordDlg = true;
						if (mPasswordDlg != null) {
							mPasswordDlg.show();
						}
					}
				}
			}, 100);
		}

		if (writeInterface.password(getDocType(), getDocId(), null, -2)) {
			isShowProgress = false;
			handler.postDelayed(new Runnable() {

				@Override
				public void run() {
					// View mode is checked when the task runs, not when it is posted.
					if (!isFinishing() && !isDestroyed() && !isViewMode()) {
						getWritePasswordDialog().show();
					}
				}
			}, 100);
		}

		// 문서 열기 progress dialog 표시
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// mIsCallProgressDlg keeps the progress dialog from opening twice if this method
				// runs again.
				if (!isFinishing() && !isDestroyed() && !mIsCallProgressDlg && isShowProgress) {
					mIsCallProgressDlg = true;
					String message = getResources().getString(R.string.IDS_Progress_OpenDocument);
					handleProgressDlg(170, 0, message, false);
				}
			}
		}, 200);
	}

	/**
	 * Returns whether the document file can be found locally. The "originaluri" extra wins over
	 * the intent data.
	 */
	private boolean existFile() {
		
		Intent intent = getIntent();
		InputStream inputStream = null;
		boolean resultResample = false;
		String filePath = null;
		String fileName = "";

		Uri uri = null;
		
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			uri = (Uri) bundle.get("originaluri");
		}
		if (uri == null) {
			uri = intent.getData();
		}

		if (uri == null) {
			return false;
		}

		String scheme = uri.getScheme();

		ContentResolver cr = getContentResolver();

		fileName = IntentUtils.getFileNameFromIntent(cr, intent);

		// Content is copied to a temp file, and the copy's path is what gets checked below.
		if ("content".equals(scheme)) {
			try {
                inputStream = cr.openInputStream(intent.getData());
                File tempFile = WriteUtils.createTempFile(this, "seltatec",
                        fileName);
                FileRoBinary file = (FileRoBinary) RoBinary.copyFrom(inputStream, tempFile, -1);
                filePath = Uri.fromFile(file.getFile()).getPath();
			} catch (FileNotFoundException e) {
				showFinishMsgDialog(getApplicationName() , getString(R.string.msg_failed_to_open));
			} finally {
				IoUtil.closeQuietly(inputStream);
			}
		} else if ("file".equals(scheme)) {
             filePath = uri.getPath();
		}
		// 파일 경로를 확인할 수 없으면 액티비티를 종료
		try
		{
			// Any scheme other than content or file, or a failed open, leaves filePath null. new
			// File(null) then throws, so finish is posted and false is returned.
			resultResample = new File(filePath).exists();	
		}catch(Exception e)
		{
			getHandler().post(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });
		}
		return resultResample;
	}

	private File getTempDir() {
		return new File(PathManager.getHncDir(), "tmp");
	}

	/**
	 * super.onCreate() 이전에 수행되어야 할 코드. override하지 말 것.
	 */
	private void handleBeforeCallSuperOnCrete() {

		try {
			PackageManager pm = getPackageManager();
			ApplicationInfo ai = pm.getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);

			// tmp directory
			Bundle b = ai.metaData;
			if (b != null) {
				// A missing or empty value leaves the system property as it was.
				String sdcardTempDir = (String) b.get("tfo.io.cache.dirname");
				if (sdcardTempDir != null && !sdcardTempDir.equals("")) {
					System.setProperty("tfo.io.cache.dirname", sdcardTempDir);
				}
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}

	@SuppressWarnings("unused")
	private void handleSaveAsDocument(String path, String ext) {

		if (getAutoSave()) {
			return;
		}
		if (documentSessionManager != null) {
			documentSessionManager.setSaving(true);
		}
		int loadFormat;
		if (ext == null) {
			// Without an extension, everything after the last dot is used, for example "/a/b.docx"
			// gives "docx". With no dot at all, lastIndexOf returns -1 and the whole path becomes
			// ext.
			int index = path.lastIndexOf('.');
			ext = path.substring(index + 1);
		}

		// 원본 파일에 덮어쓸 때의 처리
		// 읽기 전용 문서는 같은 이름으로 덮어쓰지 않음
		if (documentSessionManager.getDocumentFilePath().equals(path) && mReadOnlyMode) {
			MessageBox.Builder messageBd = getMsgDialog(MessageBox.MessageBoxCategory.OkCategory,
					MessageBox.MessageBoxIconType.WarningType,
					getString(R.string.IDS_CannotSaveReadOnlyFileUnderTheSameName));
			if (isFinishing() || isDestroyed()) {
				return;
			}
			messageBd.show();
			return;
		} else if (ext.equals("doc")) {
			loadFormat = 151;
		} else if (ext.equals("docx")) {
			loadFormat = 161;
		} else if (ext.equals("txt")) {
			loadFormat = 182;
		} else if (ext.equals("word")) {
			loadFormat = 211;
		} else if (ext.equals("pdf")) {
			{

				int returnVal;
				// While layout is still running, the PDF export is only stored in
				// mReserveSaveAsPdf and a progress dialog is shown. The page count is read when
				// the task runs, so it reflects the finished layout.
				if (isLayouting()) {
					handleProgressDlg(170, -1,
							getResources().getString(R.string.IDS_PreparingToSave), false);
					mReserveSaveAsPdf = new Runnable() {
						@Override
						public void run() {
							if (documentSessionManager != null) {
								if (!isFinishing() && !isDestroyed()) {
									int pageCount = getTotalPageCount();
									int returnVal = writeInterface.saveAsPDF(getDocType(), getDocId(), path, 0,
											pageCount, true);
									if (returnVal == 11) {
										Toast.makeText(HWrite.this, getResources().getString(R.string.IDS_CannotCreatePDF),
												Toast.LENGTH_SHORT).show();
									}
								}
							}
						}
					};
				} else {
					int pageCount = getTotalPageCount();
					returnVal = writeInterface.saveAsPDF(getDocType(), getDocId(), path, 0, pageCount, true);
					if (returnVal == 11) {
						Toast.makeText(this, getResources().getString(R.string.IDS_CannotCreatePDF), Toast.LENGTH_SHORT)
								.show();
					}
				}
			}
			// This runs in both PDF branches, even when the export was only reserved.
			afterSaveAsDocument(mTargetPath, ext);
			return;
		} else {
			return;
		}
		// Only doc, docx, txt and word get this far. The document is written to mTempSaveFilePath,
		// not directly to path.
		updateAuthorInfo();
		setTempSaveFilePath(path);
		writeInterface.save(getDocType(), getDocId(), mTempSaveFilePath, loadFormat, false);
	}

	/**
	 * Matching is by substring, so parameters such as "; charset=" do not matter. For example,
	 * "application/msword" gives ".doc". Null or an unknown type falls back to ".docx".
	 */
	private String getSuffixFromMimeType(String type) {

		if (type == null)
			return ".docx";

		if (type.contains("openxmlformats-officedocument.wordprocessingml.document")) {
			return ".docx";
		} else if (type.contains("openxmlformats-officedocument.wordprocessingml.template")) {
			return ".dotx";
		} else if (type.contains("text/plain")) {
			return ".txt";
		} else if (type.contains("rtf")) {
			return ".rtf";
		} else if (type.contains("msword")) {
			return ".doc";
		} else if (type.contains("vnd.ms-word")) {
			return ".dot";
		} else if (type.contains("application/hword")) {
			return ".word";
		}
		return ".docx";
	}
	
    private void initFontManager() {

        // init is static, so engine paths and the FontManager are set only once per process. Later
        // calls only refresh the user font folder, and only when mIsUpdateUserFontDir is set.
        if (AbstractWriteActivity.init == false) {

            UserFontPaths.Companion.initFonts();

            AbstractWriteActivity.init = true;

            String fileStoragePath = getFileStoragePath();

            writeInterface.setFileStoragePath(fileStoragePath);
            writeInterface.setConstantFileStoragePath(PathManager.getSharedDataDir() + "/");
            String userFontFileStoragePath = UserFontPaths.Companion.ensureUserFontDir();
            // ensureUserFontDir returns the folder without a trailing slash, and the engine is
            // given one with it.
            writeInterface.setUserFontFileStoragePath(userFontFileStoragePath + "/");
            writeInterface.setClipboardPath(getClipboardPath());
            writeInterface.setApplicationName(getResources().getString(R.string.tfwrite));

            AndroidFontExtracter.setInstance(new AndroidFontExtracter(getApplicationContext()));

            // Initializes the FontManager.
            FontManager fontManager = new FontRegistry();
            FontManager.setFontManager(fontManager);
        }else if (mIsUpdateUserFontDir) {

            mIsUpdateUserFontDir = false;
            writeInterface.setUserFontFileStoragePath(UserFontPaths.Companion
                .ensureUserFontDir() + "/");
            writeInterface.updateFont();
        }
    }
    
	/**
	 * Static so a request survives into the next activity instance. It is consumed once in
	 * initFontManager.
	 */
	private static boolean mIsUpdateUserFontDir = false;

	/**
	 * Defaults are written only for missing keys, so values the user already chose are kept.
	 * commit writes them synchronously before the editor reads them.
	 */
	private void initPreference() {

		SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor ed = p.edit();

		if (!p.contains("write_pref_key_show_all_marks")) {
			ed.putBoolean("write_pref_key_show_all_marks", false);
		}

		if (!p.contains("write_pref_key_create_backup")) {
			ed.putBoolean("write_pref_key_create_backup", true);
		}

		if (!p.contains("write_pref_key_idle_time_auto_save")) {
			ed.putInt("write_pref_key_idle_time_auto_save", 0);
		}

		if (!p.contains("write_pref_key_always_auto_save")) {
			ed.putInt("write_pref_key_always_auto_save", 3);
		}

		if (!p.contains("Object Alignment")) {
			ed.putInt("Object Alignment", 0);
		}

		if (!p.contains("AllComments")) {
			// 모든 의견 표시
			ed.putBoolean("AllComments", true);
		}

		if (!p.contains("insertionMarkOption")) {
			ed.putInt("insertionMarkOption", 4);
		}

		if (!p.contains("insertionColor")) {
			// #ff000000 black
			ed.putInt("insertionColor", 0xff000000);
		}

		if (!p.contains("deletionMarkOption")) {
			ed.putInt("deletionMarkOption", 6);
		}

		if (!p.contains("deletionColor")) {
			// #ff000000 black
			ed.putInt("deletionColor", 0xff000000);
		}

		if (!p.contains("changePropertyMarkOption")) {
			ed.putInt("changePropertyMarkOption", 0);
		}

		if (!p.contains("changePropertyColor")) {
			// #ff000000 black
			ed.putInt("changePropertyColor", 0xff000000);
		}

		if (!p.contains("revisionMarkDirection")) {
			ed.putInt("revisionMarkDirection", 1);
		}

		if (!p.contains("revisionMarkColor")) {
			// #ff000000 black
			ed.putInt("revisionMarkColor", 0xff000000);
		}

		if (!p.contains("memoColor")) {
			// #ff000000 black
			ed.putInt("memoColor", 0xff000000);
		}

		if (!p.contains("insertionCellColor")) {
			// #ff87cefa
			ed.putInt("insertionCellColor", 0xff87cefa);
		}

		if (!p.contains("mergedCellColor")) {
			// #ff000000 black
			ed.putInt("mergedCellColor", 0xff000000);
		}

		if (!p.contains("deletionCellColor")) {
			// #ffffc0cb
			ed.putInt("deletionCellColor", 0xffffc0cb);
		}

		if (!p.contains("splittedCellColor")) {
			// #ff000000 black
			ed.putInt("splittedCellColor", 0xff000000);
		}

		if (!p.contains("balloonHelpOption")) {
			ed.putInt("balloonHelpOption", 0);
		}
		if (!p.contains("balloonHelpWidth")) {
			// 너비
			ed.putInt("balloonHelpWidth", 4000);
		}
		if (!p.contains("balloonHelpDirection")) {
			// The default direction depends on the layout direction at first run and is not
			// changed later.
			ed.putInt("balloonHelpDirection", isRTL() ? 0 : 1);
		}

		if (!p.contains("showTextConnectLine")) {
			ed.putBoolean("showTextConnectLine", true);
		}

		// 저장된 값이 있으면 기본값으로 되돌림
		if (p.contains("ShadingApplyTo"))
			ed.putInt("ShadingApplyTo", 0);

		ed.commit();

		// get the app version information and save it for later use
		PackageInfo packageInfo = null;
		try {
			packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// The version is stored on every call. If the lookup fails, the old value is left as it
		// was.
		SharedPreferences commonPref = getSharedPreferences("common_prefs", 0);
		SharedPreferences.Editor commonPrefEd = commonPref.edit();
		if (packageInfo != null)
			commonPrefEd.putString("version", packageInfo.versionName);
		commonPrefEd.commit();
	}
	private void initPreSavePath() {
		SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor ed = p.edit();

		if (p.contains("write_pre_save_path")) {
			// Putting null removes the key, so no previous save path carries over into this
			// session.
			ed.putString("write_pre_save_path", null);
		}
		
		ed.commit();
	}
}
