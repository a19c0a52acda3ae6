package com.lordedor.office.hwrite.editor.hwritelib;

import android.content.ClipData;
import android.net.Uri;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;
import com.lordedor.androidpc.common.app.CommandRegistry;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.skin.BitmapInfo;
import com.lordedor.androidpc.common.control.skin.IColorInfo;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.control.util.RTLUtils;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.MessageBoxButton;
import com.lordedor.androidpc.common.frame.engine.ActorManager;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.shared.suite.helper.SharedSuiteHelper;
import com.lordedor.androidpc.common.utils.FileUtils;
import com.lordedor.androidpc.common.utils.StorageLabels;
import com.lordedor.office.common.HardKeyboardChecker;
import com.lordedor.office.hwrite.editor.hwritelib.command.CommandIconMap;
import com.lordedor.office.hwrite.editor.hwritelib.skin.CaptionBitmapInfo;
import com.lordedor.office.hwrite.editor.hwritelib.skin.HWordColorInfo;
import com.lordedor.office.hwrite.editor.hwritelib.skin.HWordColorInfoHnc2015;
import com.rallario.sdk.suitelib.R;
import com.tf.base.DebugPrinter;
import com.tf.thinkdroid.common.util.FileUtil;
import com.tf.thinkdroid.recognize.Constants;
import com.tf.thinkdroid.recognize.RecognizeView;
import com.tf.thinkdroid.write.ni.WriteEventHandler;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.action.IWriteActionManager;
import com.tf.thinkdroid.write.ni.edit.WriteEventController;
import com.tf.thinkdroid.write.ni.edit.WriteGestureEventHandler;
import com.tf.thinkdroid.write.ni.edit.WriteScribblePadEventHandler;
import com.tf.thinkdroid.write.ni.ui.IWriteContextMenuHandler;
import com.tf.thinkdroid.write.ni.ui.IWriteStatusManager;
import com.tf.thinkdroid.write.ni.ui.IWriteUIManager;
import com.tf.thinkdroid.write.ni.ui.SelectionHandler;
import com.tf.thinkdroid.write.ni.util.IEventControllerContainer;
import com.tf.thinkdroid.write.ni.view.WriteViewEventHandler;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;
import com.tf.thinkdroid.write.ni.viewer.DocumentSessionManager;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class HWrite extends AbstractWriteActivity implements IEventControllerContainer, AbstractWriteActivity.ExternalKeyboardConnectionListener,
    ActorManager.IActorListener, ActorManager.IPreActorListener {

  private RecognizeView mRecognizeView;
  private AutosaveManager autoSaveMgr;
  private Uri mCameraImageFileUri = null;

  private boolean mEnableHdrFtrToolBox;
  private Button mPrevMenuButton;

  private boolean mExistRestoreFile = false;
  private boolean mIsAutosaveChecked = false;
  private boolean mIsIgnoreModified;
  private boolean mOnUserLeaveHint = false;

  private boolean mFinishCleanupDone = false;

  private int mNewFileId = -1;
  private static ArrayList<Integer> mNewFileNumbers;

  private boolean isCalledDestroy;

  private boolean mIsOutOfMemory = false;

  private ArrayList<Integer> mBulletList = new ArrayList<Integer>();

  // sharing action map
  private Map<Integer, Boolean> mAsyncActionMapper = new HashMap<Integer, Boolean>();

  /**
   * PDF output does not rename the window. Every extension still updates recent documents, the
   * pre-save path and the intent data.
   */
  @Override
  public void afterSaveAsDocument(String saveFilePath, String extensionType) {
    if (!extensionType.equals("pdf")) {
      final String fileName = StorageLabels.PathResolver.getFileDisplayName(this, saveFilePath);
      // setTitle is posted to the UI thread because this callback may run elsewhere.
      runOnUiThread(new Runnable() {
        public void run() {
          setTitle(fileName);
        }
      });
    }
    registRecentDocs(saveFilePath);
    setPreSavePath(saveFilePath);
    getIntent().setDataAndType(Uri.fromFile(new File(saveFilePath)), FileUtil.getFileExtension(saveFilePath));
  }

  /** For Auto Save */
  private boolean docModifiedAfterAutoSave = false;
  /**
   * Timer 1 saves only when the document changed since the last autosave, no save is running and
   * no autosave is already flagged. Any other timer id takes the unconditional path. Every exit,
   * including a missing session, clears the modified-since-autosave flag.
   */
  public void autoSaveOnTimeout(int timerId) {
    DocumentSessionManager sessionMgr = documentSessionManager;
    if (sessionMgr == null) {
      docModifiedAfterAutoSave = false;
      return;
    }

    if (timerId == 1) {
      if (docModifiedAfterAutoSave && !sessionMgr.isSaving() && (!getAutoSave())) {
        if (autoSaveMgr.isEnabled()) {
          // The flag is set before the save action so a timeout arriving mid-save sees
          // getAutoSave() and skips.
          setAutoSave(true);
          mWriteActionManager.performAction(9999014, Boolean.TRUE);
          if (DebugPrinter.isDebugEnabled()) {
            Log.d("HWriteAutosave", getDocId() + ") '쉴때 자동저장' saved.");
          }
        }
      } else {
        if (DebugPrinter.isDebugEnabled()) {
          Log.d("HWriteAutosave", getDocId() + ") '쉴때 자동저장' no save.");
        }
      }
    } else {
      boolean isPPTX = sessionMgr.getFileType() == 6
          || sessionMgr.getFileType() == 7;
      boolean isIgnoredAutoSave = autoSaveMgr != null && autoSaveMgr.isTimerEnabled(0);
      // Any true term here blocks the save. File types 6 and 7 and backup, online, cached,
      // chart-loading or saving sessions are never autosaved. A save is also blocked when timer 0
      // is not enabled.
      boolean condition = !docModifiedAfterAutoSave || sessionMgr.isBackupFile() || sessionMgr.isOnlineFile() || sessionMgr.isCachedFile()
          || isPPTX || !isIgnoredAutoSave || sessionMgr.isChartLoading() || sessionMgr.isSaving();

      if (autoSaveMgr.isEnabled()) {
        if (!condition && (!getAutoSave())) {
          setAutoSave(true);
          mWriteActionManager.performAction(9999014, Boolean.TRUE);
          if (DebugPrinter.isDebugEnabled()) {
            Log.d("HWriteAutosave", getDocId() + ") '무조건 자동저장' saved.");
          }
        } else {
          if (DebugPrinter.isDebugEnabled()) {
            Log.d("HWriteAutosave", getDocId() + ") '무조건 자동저장' no save.");
          }
        }
      }

      // Timer 0 is reported to the manager whether or not a save ran.
      if (autoSaveMgr != null) {
        autoSaveMgr.onTimeout(0);
      }
    }

    docModifiedAfterAutoSave = false;
  }

  @Override
  public void changeToolBox(Button toolBox) {
    // Changes only take effect after the initial frame load. The header/footer flag clears on any
    // toolbox other than header/footer, even when the same button is chosen again.
    if (mInitFrameLoad) {
      IWriteStatusManager uiStatusManager = getWriteStatusManager();
      uiStatusManager.updateUIStatus(-1111);
      uiStatusManager.updateUIStatus(-2222);
      uiStatusManager.updateUIStatus(-3333);
      uiStatusManager.updateUIStatus(-4444);

      if (FrameEngine.getInstance().getStringManager().getIdByString(this, "{IDS_HeaderFooter}") != toolBox.getId()) {
        mEnableHdrFtrToolBox = false;
      }

      // Reselecting the current toolbox leaves the recognize view and the previous button
      // untouched.
      if (mPrevMenuButton != null && mPrevMenuButton.getId() == toolBox.getId()) {
        return;
      }

      // Switching toolboxes ends symbol editing: a visible recognize view is hidden and the user
      // is told.
      View recognizeView = getRecognizeView();
      if (recognizeView.getVisibility() == View.VISIBLE) {
        recognizeView.setVisibility(View.INVISIBLE);
        Toast.makeText(HWrite.this, getString(R.string.IDS_EditWithSymbolsEnd), Toast.LENGTH_LONG).show();
      }

      mPrevMenuButton = toolBox;
    }
  }

  /**
   * Rejects null paths and webp images, matching the extension case-insensitively.
   */
  public boolean checkImagePath(String imagePath) {
    if (imagePath == null) {
      return false;
    }

    if (FileUtils.getFileExtension(imagePath).equalsIgnoreCase("webp")) {
      return false;
    }
    return true;
  }

  /**
   * Each activity claims at most one number. Once mNewFileId is set, later calls return null. The
   * list is static, so every HWrite instance in the process shares it.
   */
  @Override
  public String checkNewFileNumber() {
    if (mNewFileId != -1) {
      return null;
    }

    int numberVal = 1;

    if (mNewFileNumbers == null) {
      mNewFileNumbers = new ArrayList<Integer>();
    }

    // Finds the smallest positive number not yet taken. This relies on the list staying sorted.
    // For example, [1, 2, 4] breaks at index 2 and picks 3, while [1, 2] runs to the end and picks
    // 3.
    for (int idx = 0; idx < mNewFileNumbers.size(); ++idx, ++numberVal) {
      if (mNewFileNumbers.get(idx) != numberVal) {
        break;
      }
    }

    mNewFileId = numberVal;
    mNewFileNumbers.add(numberVal);
    // Re-sorts after appending so the next gap search still sees ascending values.
    Collections.sort(mNewFileNumbers);

    return String.valueOf(numberVal);
  }

  public boolean checkOutOfMemory() {
    return mIsOutOfMemory;
  }

  @Override
  public boolean checkRestoreFile() {
    if (getUriFile() != null && getUriFile().isNascaDrmFile()) {
      return false;
    }

    // The restore prompt is offered once, only while the load state is 0. DRM files never offer
    // it. The method returns true even when no builder was created.
    if (getLoadState() == 0 && mExistRestoreFile && !mIsAutosaveChecked) {
      mIsAutosaveChecked = true;
      final MessageBox.Builder builder = createRestoreMessageBox();

      if (builder != null) {
        // The dialog is posted, so the activity may have ended by the time it runs. Hence the
        // finishing and destroyed check.
        getHandler().post(new Runnable() {

          @Override
          public void run() {
            if (!HWrite.this.isFinishing() && !HWrite.this.isDestroyed()) {
              hideSplash();
              builder.show();
            }
          }
        });
      }
      return true;
    }
    return false;
  }

  public boolean checkShared() {
    return SharedSuiteHelper.checkSuiteShared(this, getIntent());
  }

  /**
   * Does nothing when no autosave manager exists.
   */
  public void cleanCurrentRestoreFile() {
    if (null == autoSaveMgr) {
      return;
    }
    autoSaveMgr.clearAutosaveFile();
  }

  @Override
  public String createAutosaveFullPath() {
    return super.createAutosaveFullPath();
  }

  @Override
  public IWriteContextMenuHandler createContextMenuHandler() {
    IWriteContextMenuHandler handler = new ContextMenuController(this);
    return handler;
  }

  @Override
  public WriteEventHandler createEventHandler(WriteInterface writeInterface) {
    // One gesture handler is shared by the recognize view, fast scroll, the controller and the
    // scribble pad. The recognize view is created once and reconfigured on each call.
    WriteEventController controller = new WriteEventController(writeInterface, HWrite.this, HWrite.this, writeView, writeScrollView, writePreviewView);
    controller.setViewEventHandler(new WriteViewEventHandler(writeInterface, this, HWrite.this, writeView));

    WriteGestureEventHandler gestureEventHandler = new HWriteGestureEventHandler(writeInterface, this, HWrite.this, writeView);

    // recognize stylus
    if (mRecognizeView == null) {
      mRecognizeView = new RecognizeView(this);
    }
    gestureEventHandler.setGestureButton(new View(this));
    mRecognizeView.setRecognizeViewType(Constants.RecognizeType.RECOG_GESTURE);
    mRecognizeView.setRecognizeListener(gestureEventHandler);
    mRecognizeView.setRecognizeDoubleTapListener(gestureEventHandler);
    mRecognizeView.mPenThickness = 5.0f;
    mRecognizeView.applySetting();

    writeScrollView.addFastScrollListener(gestureEventHandler);
    controller.setEditEventHandler(gestureEventHandler);
    controller.setMode((byte) 1);

    WriteScribblePadEventHandler scribblePadEventHandler = new WriteScribblePadEventHandler(this, (ScribbleShapeHandler) getScribblePadHandler());
    controller.setScribblePadEventHandler(scribblePadEventHandler);
    scribblePadEventHandler.setEditEventHandler(gestureEventHandler);
    return controller;
  }

  public MessageBox.Builder createRestoreMessageBox() {
    MessageBoxButton[] buttons = new MessageBoxButton[2];

    String yesStr = getString(R.string.IDS_AutoSave_MessageBox_Yes);
    String noStr = getString(R.string.IDS_AutoSave_MessageBox_No);
    String titleStr = getString(R.string.IDS_LordedorOffice);
    String messageStr = getString(R.string.IDS_AutoSave_MessageBox_Msg);

    MessageBox.Builder builder = new MessageBox.Builder(HWrite.this, FrameEngine.getInstance().getFrame(),
        MessageBox.MessageBoxCategory.UserDefinedCategory, MessageBox.MessageBoxIconType.QuestionType, titleStr,
        messageStr);

    buttons[0] = builder.newButton(MessageBox.MessageBoxButtonType.PositiveType, yesStr);
    buttons[1] = builder.newButton(MessageBox.MessageBoxButtonType.NegativeType, noStr);
    builder.setButtons(buttons);
    builder.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {

      @Override
      public void onButtonClick(MessageBoxButton button, MessageBox.MessageBoxButtonType buttonType) {
        if (buttonType == MessageBox.MessageBoxButtonType.PositiveType) {
          // mIsOpeningAutosaveFile must be set before the dialog closes, because onCloseDialog
          // reads it to decide whether to open a new document.
          mIsOpeningAutosaveFile = true;
          launchAutoSaveDialog();
        }
      }
    });
    builder.setMessageBoxListener(new Dialog.IDialogListener() {
      @Override
      public boolean onClickOwnCloseButton(Dialog dialog) {
        return false;
      }
      @Override
      public void onCloseDialog(Dialog dialog) {
        // Nothing runs after destroy. Declining opens a new document and finishes if that fails.
        if (!isCalledDestroy) {
          if (!mIsOpeningAutosaveFile) {
            if (!openNewDocument())
              HWrite.this.finish();

            afterNewOpenDocuments();
          }
          handleDismissSplashImage(true);
        }
      }
    });
    return builder;
  }

  @Override
  public SelectionHandler createSelectionHandler() {
    return new SelectionHandleDrawer(this, getWriteView());
  }

  @Override
  public IWriteUIManager createUIManager() {
    IWriteUIManager uiManager = new WriteUiManager(this);
    return uiManager;
  }

  @Override
  public IWriteActionManager createWriteAcionManager() {
    PrintSaveActionManager pMgr = new PrintSaveActionManager(this, writeInterface);
    return pMgr;
  }

  @Override
  public IWriteStatusManager createWriteStatusManager() {
    EditorUiStatusManager eMgr = new EditorUiStatusManager(this, writeInterface);
    return eMgr;
  }

  /**
   * Shows a message when the DeX mode differs from the mode at launch; a modified document
   * gets the choice to save.
   */
  @Override
  public void dexOnOffMessage() {
    if (DisplayUtil.isDeXMode(this) != mInitModeDeX) {
      if (null != documentSessionManager) {
        final boolean isModified = documentSessionManager.isModified();

        if (isModified) {
          MessageBox.Builder builder;
          MessageBoxButton[] buttons = new MessageBoxButton[2];
          builder = new MessageBox.Builder(this, FrameEngine.getInstance().getFrame(), MessageBox.MessageBoxCategory.YesNoCategory,
              MessageBox.MessageBoxIconType.WarningType,
              getString(R.string.IDS_AppTitle),
              String.format(getString(R.string.dex_on_off_message), getString(R.string.IDS_AppTitle), getString(R.string.IDS_AppTitle)));
          buttons[0] = builder.newButton(MessageBox.MessageBoxButtonType.PositiveType, getString(R.string.hword_save));
          buttons[1] = builder.newButton(MessageBox.MessageBoxButtonType.NegativeType, getString(R.string.hword_dontsave));
          builder.setButtons(buttons);
          builder.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {
            @Override
            public void onButtonClick(MessageBoxButton button, MessageBox.MessageBoxButtonType buttonType) {
              if (buttonType == MessageBox.MessageBoxButtonType.PositiveType) {
                finishing = true;
                mWriteActionManager.performAction(9999014);
              }
            }
          });
          builder.show();
        } else {
          MessageBox.Builder builder = new MessageBox.Builder(this, mMainFrame, MessageBox.MessageBoxCategory.OkCategory,
              MessageBox.MessageBoxIconType.WarningType,
              getString(R.string.IDS_AppTitle),
              String.format(getString(R.string.dex_on_off_message), getString(R.string.IDS_AppTitle), getString(R.string.IDS_AppTitle)));
          builder.show();
        }
      }
    }
  }

  /**
   * Unlike touches, every generic motion event refreshes frame info.
   */
  @Override
  public boolean dispatchGenericMotionEvent(MotionEvent event) {
    FrameEngine.getInstance().setFrameInfo(mMainFrame, this, this);
    return super.dispatchGenericMotionEvent(event);
  }

  /**
   * Frame info is refreshed on ACTION_DOWN so the frame engine targets this activity for the whole
   * gesture. If the engine consumes the event, it reaches the views as ACTION_CANCEL, except in
   * full-screen mode where it passes unchanged.
   */
  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    if (ev.getAction() == MotionEvent.ACTION_DOWN) {
      FrameEngine.getInstance().setFrameInfo(mMainFrame, this, this);
    }

    if (FrameEngine.getInstance().dispatchTouchEvent(ev)) {
      if (!isFullScreenMode) {
        ev.setAction(MotionEvent.ACTION_CANCEL);
      }
    }
    return super.dispatchTouchEvent(ev);
  }

  @Override
  public void doActor() {
  }

  /**
   * Clears the ignore-modified flag before each actor runs.
   */
  @Override
  public void doPreActor() {
    this.mIsIgnoreModified = false;
  }

  @Override
  public boolean evaluateInputViewShown() {
    return HardKeyboardChecker.isImeShownWithHardKeyboard(this);
  }

  /**
   * Order matters: the ad path, a missing session and view mode all finish without asking. Only a
   * modified or restore document reaches the save prompt.
   */
  @Override
  public void finish() {
    if (callAdShow) {
      finishImpl();
      return;
    }

    DocumentSessionManager session = documentSessionManager;
    if (session == null || isViewMode()) {
      finishImpl();
      return;
    }

    if (session.isModified() || isRestoreFile()) {
      if (isPreventAskSaveOrSaveAs()) {
        finishImpl();
        return;
      }

      // In RTL languages the file name is wrapped in left-to-right embedding and pop-directional
      // marks so it reads in its own direction.
      String message = String.format(getString(R.string.hword_msg_ask_to_save), RTLUtils.isRTLLanguage(HWrite.this) ? "\u202a" + session.getFilename() + "\u202c" : session.getFilename());
      MessageBox.Builder builder = new MessageBox.Builder(HWrite.this, mMainFrame,
          MessageBox.MessageBoxCategory.YesNoCancelCategory, MessageBox.MessageBoxIconType.QuestionType, getResources().getString(R.string.IDS_LordedorOffice), message);
      builder.getButton(MessageBox.MessageBoxButtonType.NegativeType).setCaption(getResources().getString(R.string.hword_dontsave));
      builder.getButton(MessageBox.MessageBoxButtonType.PositiveType).setCaption(getResources().getString(R.string.hword_save));

      // For an autosave file, the negative button reads Remove. It still deletes the restore file
      // and finishes.
      if (isAutosaveFile(session.getDocumentFilePath())) {
        builder.getButton(MessageBox.MessageBoxButtonType.NegativeType).setCaption(getResources().getString(R.string.IDS_Remove));
      }

      builder.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {

        @Override
        public void onButtonClick(MessageBoxButton button, MessageBox.MessageBoxButtonType buttonType) {
          // Clicks are ignored when the frame engine has no activity. Positive raises finishing
          // before saving.
          HWrite activity = (HWrite) FrameEngine.getInstance().getFrameActivity();
          if (activity != null) {
            if (buttonType == MessageBox.MessageBoxButtonType.PositiveType) {
              finishing = true;
              saveDocument();
            } else if (buttonType == MessageBox.MessageBoxButtonType.NegativeType) {
              cleanCurrentRestoreFile();
              finishImpl();
            }
          }
        }
      });
      // If the activity is already finishing or destroyed, nothing is shown and finish does
      // nothing further.
      if(!isFinishing() && !isDestroyed()){
        builder.show();
      }
    } else {
      finishImpl();
    }
  }

  /**
   * Runs cleanup once. A repeated call goes straight to super.finish(). callSuper is set before
   * anything else on both paths.
   */
  public void finishImpl() {
    callSuper = true;

    if (mFinishCleanupDone) {
      super.finish();
      return;
    }
    mFinishCleanupDone = true;
    DocumentSessionManager session = documentSessionManager;
    // New and template documents give their number back to the shared pool.
    if (session != null && (session.isNewFile() || session.isTemplateFile())) {
      removeNewFileNumber();
    }

    if (writeInterface != null) {
      writeInterface.stopBackgroundJob(this);
      closeCurrentDocument();
    }

    // A Bluetooth state change consumes its flag and skips restore-file cleanup once. Cleanup also
    // does not run after a user-leave hint or while the document is modified or is a restore file.
    if(mChangeBluetoothState) {
      mChangeBluetoothState = false;
    } else if (!mOnUserLeaveHint && !isModified() && (!isRestoreFile())) {
      cleanCurrentRestoreFile();
    }

    super.finish();
  }

  @Override
  public String getActorPackageName() {
    return "com.lordedor.office.hwrite.editor.hwritelib.actor";
  }


  /**
   * to handle asynchronous action using shared folder activity id
   * @param id shared activity id
   * @return Async status
   */
  public boolean getAsyncStatus(int id) {
    if(mAsyncActionMapper.isEmpty()){
      return false;
    }
    Boolean status = mAsyncActionMapper.get(id);
    return (status == null) ? false : status.booleanValue();
  }

  public AutosaveManager getAutoSaveManager() {
    return autoSaveMgr;
  }

  @Override
  public BitmapInfo getBitmapInfo() {
    return new CaptionBitmapInfo(this);
  }

  public ArrayList<Integer> getBulletTplcList() {
    return mBulletList;
  }

  public Uri getCameraImageFileUri() {
    return mCameraImageFileUri;
  }

  /**
   * Returns null when the clipboard has no primary clip.
   */
  public ClipData getClipData() {
    if (getClipboardManager().hasPrimaryClip()) {
      return getClipboardManager().getPrimaryClip();
    }

    return null;
  }

  @Override
  public String getClipboardPath() {
    return getExternalFilesDir(null).getPath();
  }

  /**
   * A null skin yields null. Toolbox UI skins use HWordColorInfo, others HWordColorInfoHnc2015.
   */
  @Override
  public IColorInfo getColorInfo(ISkin skin) {
    if (skin == null) {
      return null;
    }

    if (skin.isToolBoxUI()) {
      return new HWordColorInfo(this);
    }
    return new HWordColorInfoHnc2015(this);
  }

  @Override
  public CommandRegistry getCommandCreater() {
    // Created lazily on first request and reused afterwards.
    if (mCommandCreater == null) {
      mCommandCreater = new CommandIconMap();
    }
    return mCommandCreater;
  }

}
