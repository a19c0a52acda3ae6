package com.lordedor.office.hwrite.editor.hwritelib;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.lordedor.androidpc.common.app.InduceEditorMenu;
import com.lordedor.androidpc.common.app.ModuleActivity;
import com.lordedor.androidpc.common.app.PendingSaveAsState;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.MessageBoxButton;
import com.lordedor.androidpc.common.firebase.impl.WriteModuleTracker;
import com.lordedor.androidpc.common.frame.engine.ActorManager;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.androidpc.common.utils.PermissionUtils;
import com.lordedor.office.common.HspClipboardManager;
import com.lordedor.office.hwrite.editor.hwritelib.dlg.ReplaceDlg;
import com.lordedor.office.hwrite.editor.hwritelib.updater.MainMenuActor;
import com.lordedor.office.hwrite.editor.hwritelib.utils.WriteAsyncTaskUtils;
import com.lordedor.office.hwrite.editor.hwritelib.view.FindReplaceViewManager;
import com.rallario.sdk.suitelib.R;
import com.tf.thinkdroid.write.ni.util.IEventControllerContainer;
import com.tf.thinkdroid.write.ni.util.WriteClipChangedListener;
import com.tf.thinkdroid.write.ni.util.WriteClipboardUtils;
import com.tf.thinkdroid.write.ni.util.WriteMemoryMonitor;
import com.tf.thinkdroid.write.ni.view.WriteView;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;
import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class HWrite extends AbstractWriteActivity
        implements IEventControllerContainer, AbstractWriteActivity.ExternalKeyboardConnectionListener, ActorManager.IActorListener
        , ActorManager.IPreActorListener {

  private AutosaveManager autoSaveMgr;

  private FrameLayout mWriteFrame;

  private WorkspaceTabController mWorkspaceHandler;
  private GalleryHandler mGalleryHandler;
  private HWriteGestureEventHandler mHWriteGestureEventHandler;

  private Runnable mReserveSaveAsPdf;

  private Intent reopenIntent = null;

  private boolean mIsCurrentSaved = false;

  private boolean mIsViewMode = false;

  private boolean docModifiedAfterAutoSave = false;

  private boolean dragNDrop;

  private float mZoomFactor;

  private boolean mIsIgnoreModified;

  private boolean mIsPause;

  private boolean isInitUI;

  private WriteClipChangedListener clipListener;

  private Map< Integer, Boolean > mAsyncActionMapper = new HashMap< Integer, Boolean >();

  private FindReplaceViewManager mFinderViewManager;

  private final PendingSaveAsState mPendingSaveAs = new PendingSaveAsState();

  @Override
  public void onPostCreate( Bundle savedInstanceState ) {
    super.onPostCreate( savedInstanceState );

    // Setup stops here without core permissions or after an invalid init. In that case the
    // clipboard and actor listeners are never registered.
    if ( !PermissionUtils.allGranted( PermissionUtils.checkPermissionsCompat( this, getCorePermission() ) ) )
      return;

    if(ModuleActivity.invalidInit)
      return;

    initPreference();

    FrameEngine.getInstance().setFrameInfo( mMainFrame , this , this );
    FrameEngine.getInstance().getLivePreviewManager().setPreviewSite( new WritePreviewSite() );
    startMessageNotifierManager();

    ClipboardManager clipMgr = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
    // The listener is kept in a field because the system clipboard holds the registration.
    clipMgr.addPrimaryClipChangedListener(clipListener = new WriteClipChangedListener(this));
    final ActorManager actorMan = FrameEngine.getInstance().getCommandManager().getActorManager();
    actorMan.setActorListener(this);
    actorMan.setPreActorListener(this);
  }

  public void onPostFilterEnded() {}

  public void onPostFilterStarted() {}

  @Override
  public void onFontDelayLoadEnded() {}

  @Override
  public void onFinishedFrameLoad( Loader.FrameLoadInfo info ) {
    // View mode hides the toolbox, toolbar and status bar and deactivates the caret. The workspace
    // stays visible only on phone UI.
    if(mIsViewMode){
      Frame viewFrame = FrameEngine.getInstance().getFrame();
      viewFrame.showToolBox( false );
      viewFrame.showToolBar( false );
      viewFrame.showStatusBar( false );
      ISkin skin = mMainFrame.getSkin();
      if(skin != null && skin.isPhoneUI())
        viewFrame.showWorkspace(true);
      else
        viewFrame.showWorkspace(false);
      writeView.getCaretView().setActive( false );
      InduceEditorMenu.INSTANCE.updateInduceEditorButton(this, viewFrame.getMenuBar());
    } else {
      ISkin skin = mMainFrame.getSkin();
      if(skin != null && !skin.isPhoneUI()) {
        changeToolBoxImpl( "{IDS_Edit}" , false , false );
      }
      FrameEngine.getInstance().getFrameListener().setCurrentFrame( mMainFrame );
    }

    FrameEngine.getInstance().setMessageBoxDefaultTitle(R.string.IDS_HWordMessageBoxTitle, FrameEngine.getInstance().getStringManager().getIdByString(this, "{IDS_LordedorOffice}"));

    if (mMainFrame != null) {
      if (isEditor() || isSimpleEditor()) {
        mMainFrame.createKeyboardLock();
      }
    }

    // Confirming the third-party-file message saves the document.
    if ( (isEditor() || isSimpleEditor()) &&  getUriFile() != null && getUriFile().isThirdPartyFile() ) {
      showThirdPartyFileConfirmMessage( new View.OnClickListener() {
        @Override
        public void onClick( View v ) {
          saveDocument();
        }
      } );
    }

    // The flag is true only for the duration of updatePreferences and is false again straight
    // after.
    mIsIgnoreModified = true;
    updatePreferences();
    mIsIgnoreModified = false;

    MainMenuActor.updateMainMenuStatus( this );

    getUpdateManager().updateView( 0 );

    if (documentSessionManager != null) {
      setTitle(documentSessionManager.getFilename());
    }

    final Handler handler = getHandler();

    handler.post(new Runnable() {
      @Override
      public void run() {
        if (isFinishing() || isDestroyed()) {
          return;
        }

        if (null != mMainFrame && null != mWriteFrame) {
          mMainFrame.setView( mWriteFrame );
        }
        Log.d("HWrite", "set WriteFrame");

        hideSplash();
      }
    });

    // This runs 500 ms later, after the view swap posted above. It bails out if the activity is
    // ending or the frame is gone.
    handler.postDelayed ( new Runnable() {
      public void run() {
        if (isFinishing() ||isDestroyed() || null == mMainFrame) {
          return;
        }
        mWorkspaceHandler = new WorkspaceTabController(HWrite.this, mMainFrame);
        mGalleryHandler = new GalleryHandler(HWrite.this, mMainFrame);

        EditorUiStatusManager uiStatus = ( EditorUiStatusManager ) getWriteStatusManager();
        uiStatus.updateWorkspaceItems();

        // The first time this runs it only sets mFirstCallSoftKeyboard to true. Once the flag is
        // already true, the keyboard is shown, and only for new or template files.
        if (mFirstCallSoftKeyboard) {
          boolean isNewFile = getDocumentSessionManager().isNewFile();
          boolean isTemplateFile = getDocumentSessionManager().isTemplateFile();
          if (isNewFile || isTemplateFile) {
            showSoftKeyboard();
          }
        } else {
          mFirstCallSoftKeyboard = true;
        }
      }
    }, 500);

    // Selecting a workspace item refreshes the chart tab. Unselecting does nothing.
    if (info.workspace != null) {
      info.workspace.addOnSelectionChangedListener(new Workspace.OnSelectionChangedListener() {

        @Override
        public void onItemUnselect(Workspace paramWorkspace, int paramInt) { }

        @Override
        public void onItemSelect(Workspace paramWorkspace, int paramInt) {
          updateChartWorkspaceTab(null);
        }
      });
    }
  }

  @Override
  public boolean onKeyUp(int keyCode, KeyEvent event) {
    // The menu key goes only to the frame engine. Back is consumed while the first menu's popup is
    // open, or when the frame engine handles it. Otherwise the superclass decides.
    if( event.getKeyCode() == KeyEvent.KEYCODE_MENU ){
      boolean handled = FrameEngine.getInstance().onMenuPressed();
      return handled;
    } else if( event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
        && FrameEngine.getInstance() != null ){
      if(FrameEngine.getInstance().getFrame() != null){
        IControl ctrl = FrameEngine.getInstance().getFrame().getMenuBar().getMenuBarFirstMenu();
        if(ctrl != null && ((Button)ctrl).isPopupOpened())
          return true;
      }
      if(FrameEngine.getInstance().onBackPressed()){
        Log.d("HWrite", "FrameEngine handle onBackPressed");
        return true;
      }
    }
    return super.onKeyUp(keyCode, event);
  }

  @Override
  public void onRestoreInstanceState(Bundle savedInstanceState) {
    // The pending save-as state is restored before the superclass restores its own state.
    mPendingSaveAs.restoreFromBundle( savedInstanceState );
    super.onRestoreInstanceState(savedInstanceState);
  }

  @Override
  public void onKeyboardAttached(Context context) {
    // Device 0 is used while a soft keyboard is still available. Otherwise device 1 is set and the
    // soft input is hidden, and a failure to hide is only logged.
    if (softKeyboardAvailable()) {
      FrameEngine.getInstance().setConfigKeyboardDevice(0);
    } else {
      FrameEngine.getInstance().setConfigKeyboardDevice(1);
      try {
        getInputMethodManager().hideSoftInputFromWindow(getWriteView().getWindowToken(), 0);
      } catch (Exception e) {
        Log.w("HWrite", e.getMessage(), e);
      }
    }
  }

  @Override
  public void onKeyboardDetached(Context context) {
    FrameEngine.getInstance().setConfigKeyboardDevice(0);

    // The soft keyboard is brought back only when the document has a caret.
    if (!isFinishing() && getWriteInterface().hasCaret(getDocId())) {
      showSoftKeyboard();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    WriteModuleTracker.getInstance().onPause( this );

    if(!PermissionUtils.allGranted( PermissionUtils.checkPermissionsCompat( this, getCorePermission() ) )) {
      super.onPause();
      return;
    }

    if(ModuleActivity.invalidInit)
      return;

    getEventHandler().onPaused();
    mIsPause = true;
    // The zoom is captured at pause so it reflects the document's last state.
    mZoomFactor  = writeInterface.getZoom( this );
  }

  @Override
  public void onPostSave( boolean canceled ) {
    resumeAutosaveForSave();
    if ( this.mIsCurrentSaved ) {
      return;
    }

    if ( this.mSaveSucceed == false ) {
      // On failure, an autosave failure is reported only for a real, uncanceled autosave, not for
      // a print save. The saving flag and saveForPrint are reset on every failure.
      if ( this.autoSaving == true && this.saveForPrint == false && canceled == false ) {
        onAutosaveFinished( false, mTargetPath, "hwordAutosave" );
      }
      documentSessionManager.setSaving( false );
      getEventHandler().onFilterEnded( 1 );
      saveForPrint = false;
      return;
    }

    // The print flag is read once here, so every check below uses the value it had when the save
    // finished.
    boolean bForPrint = this.saveForPrint;

    if ( this.autoSaving == false ) {
      super.onPostSave( canceled );
      if ( bForPrint == false && canceled == false && !isCloudFile( mTargetPath ) ) {
        notifySaveSucceeded( "hwordSaveDoneLocal" );
      }
      if ( bForPrint == false && canceled == false && !isCloudFile( mTargetPath ) ) {
        clearRecoveryOnPersisted( mTargetPath, "hwordSaveDoneLocal" );
      }
    } else {
      if ( bForPrint == false && canceled == false ) {
        onAutosaveFinished( true , mTargetPath , "hwordAutosave" );
      }
      if ( autoSaveMgr != null ) {
        autoSaveMgr.setAutosaveFullPath( mTargetPath );
        if ( getUriFile() == null ) {
          reOpenedDocinActivityAutoSave( mTargetPath );
        }
      }
      documentSessionManager.setSaving( false );
      getEventHandler().onFilterEnded( 1 );
      saveForPrint = false;
    }
    this.docModifiedAfterAutoSave = false;

    // Load state 3 means a reopen is pending after this save. The close and reopen run on the UI
    // thread, use reopenIntent only once and are skipped if the activity is going away.
    if ( getLoadState() == 3 ) {
      runOnUiThread( new Runnable() {
        @Override
        public void run() {
          if (documentSessionManager != null && !isFinishing() && !isDestroyed()) {
            closeCurrentDocument();
            setIntent( reopenIntent );
            reopenIntent = null;
            openNewDocument();
          }
        }
      } );
    }

    // The new-file number is released only after a user save, never after an autosave or a print
    // save.
    if ( autoSaving == false && bForPrint == false ) {
      removeNewFileNumber();
    }

    autoSaving = false;
  }

  @Override
  public void onPreSave( String targetPath ) {
    // The order is: start the save round, pause autosave, then let the superclass begin saving.
    // onPostSave resumes autosave.
    beginSaveRound( targetPath );
    pauseAutosaveForSave();
    super.onPreSave( targetPath );
  }

  @Override
  public void onRestart() {
    super.onRestart();

    final Handler handler = getHandler();
    // The redraw waits 100 ms after restart and is skipped if the activity or view is gone.
    handler.postDelayed ( new Runnable() {
      public void run() {
        if (!isDestroyed() && !isFinishing() && writeView != null) {
          writeView.update();
        }
      }
    }, 100);
  }

  @Override
  public void onNewIntent ( Intent intent ) {
    Uri uri = intent.getData();

    // The prompt appears only when both the new and the current intent carry a URI and they
    // differ. Reopening the same document, or an intent without data, is ignored.
    if( uri != null &&
        getIntent() != null &&
        getIntent().getData() != null &&
        !uri.equals( getIntent().getData() ) ) {
      if(documentSessionManager != null) {
        /****
         새로운 인텐트를 처리하기 위해 ask dlg 를 생성하기 때문에 progress dlg 는 destroy 하고 온다.
         ******/
        destroyProgressBarAlertDialog();
        showAskSaveDlgBeforeOpenFile( intent );
      }
    }
  }

  @Override
  public void onPasteFailed( int paramInt ) {
    // This clears the same 8888024 entry as onPasted, so the entry ends false whether the paste
    // succeeds or fails.
    mAsyncActionMapper.put( 8888024, false );

    // Codes above 4 pick the math-format object message and 0 picks the object message. Any other
    // value, such as 1 to 4 or a negative code, picks the enter-mark message.
    String msg = getString( paramInt > 4 ? R.string.IDS_msg_mathformat_do_not_putin_object
        : (paramInt == 0 ? R.string.IDS_msg_do_not_putin_object : R.string.IDS_msg_mathformat_do_not_putin_entermark) );

    MessageBox.Builder dialogBuilder = new MessageBox.Builder( this , mMainFrame ,
        MessageBox.MessageBoxCategory.OkCategory , MessageBox.MessageBoxIconType.WarningType ,
        getString( R.string.IDS_LordedorOffice ) , msg );

    // The builder is created first, but it is shown only while the activity is alive.
    if (isFinishing() || isDestroyed()) {
      return;
    }

    dialogBuilder.show();
  }

  @Override
  public void onPasted() {
    mAsyncActionMapper.put( 8888024, false );
    super.onPasted();
  }

  @Override
  public void onRequestCommitText( int paramInt ) {
    if ( paramInt == 0 )
      DebugLog.d( "App---", "WindowFocusChanged !!!" );
    else if ( paramInt == 1 ) {
      DebugLog.d( "App---", "FrameContainerTouched !!!" );
    }
  }

  @Override
  public void onReplaceFinished( int resultCode , int totalCount ) {
    // The replace count goes to ReplaceDlg and, when present, to the find view.
    ReplaceDlg.setFindTotalCount( totalCount );
    FindReplaceViewManager finderViewManager = this.mFinderViewManager;
    if ( finderViewManager != null ) {
      finderViewManager.updateFindTotalCount( totalCount );
    }
  }

  @Override
  public void onPageChanged(int paramInt) {
    super.onPageChanged(paramInt);
    ((WriteUiManager) getWriteUIManager()).updatePageLabel(paramInt);
  }

  @Override
  public void onReadyInternalClip( int docType , int clipId ) {
    // Clip data is built on the UI thread and skipped during drag and drop. If building fails, the
    // primary clip is left unchanged.
    runOnUiThread( new Runnable() {
      @Override
      public void run() {
        if (documentSessionManager == null || isFinishing() || isDestroyed())
          return;

        if (dragNDrop)
          return;

        ClipData clipData = null;

        try {
          clipData = WriteClipboardUtils.makeClipData( HWrite.this , getFileStoragePath() );
        } catch (Exception e) {
          e.printStackTrace();
        }

        if (clipData == null) {
          Log.e("writeClipboard", "it is failed to make clipdata");
          return;
        }
        try {
          HspClipboardManager.getInstance(HWrite.this).setPrimaryClip(clipData);
        }catch (Exception e){
          Log.w("HWrite", e.getMessage() , e);
        }
      }
    });
  }

  @Override
  public void onMovedBy( float dx , float dy ) {
    WriteView mainView = writeView;
    View scrollView = findViewById( R.id.write_scroll_view );

    if (scrollView != null) {
      // A zero move triggers no redraw. Off the UI thread, the post variants are used because
      // views may be updated only from the UI thread.
      if (dx == 0.0f && dy == 0.0f) {
        // i can't do anything.
      } else if (isUiThread()) {
        mainView.update();
        scrollView.invalidate();
      } else {
        mainView.postUpdate();
        scrollView.postInvalidate();
      }
    }
  }

  @Override
  public void onLayoutEnded( int paramInt1 , final boolean paramBoolean , int paramInt2 ) {
    super.onLayoutEnded( paramInt1 , paramBoolean , paramInt2 );

    // isInitUI ensures this block runs only on the first layout end. Later layouts reach only the
    // superclass call.
    if ( isInitUI == false ) {
      WriteMemoryMonitor memoryMonitor = getMemoryMonitor();
      if (memoryMonitor != null) {
        memoryMonitor.onStop();
      }

      isInitUI = true;

      final Handler handler = getHandler();
      handler.post(new Runnable() {
        public void run() {
          if (documentSessionManager == null || isFinishing() || isDestroyed()) {
            return;
          }

          if (writeView != null) {
            writeView.update();
            writeView.getCaret().start();

            changeToolBox();

            // The page toast appears only for existing documents, and only when the layout reports
            // true.
            if ( !documentSessionManager.isNewFile() && paramBoolean == true ) {
              WriteUiManager uiMgr = (WriteUiManager) getWriteUIManager();

              int docId = getDocId();
              int totalPageCount = writeInterface.getTotalPageCount( docId );
              int currentPageNumber = writeInterface.getCurrentPage( docId );
              uiMgr.showPageToastMessage( totalPageCount , currentPageNumber );
            }
          }
        }
      });

      handler.postDelayed(new Runnable() {
        public void run() {
          if (documentSessionManager == null) {
            return;
          }

          if (!isFinishing()) {
            if ( mHWriteGestureEventHandler == null) {
              return;
            }

            mHWriteGestureEventHandler.setSelectState();

            if ( documentSessionManager.isNewFile() == false && documentSessionManager.isTemplateFile() == false &&
                documentSessionManager.isOnlineFile() == false )  {
              registRecentDocs();
            }

            mUpdateManager.updateView( 0 );
            writeInterface.setDisplayCaret( getDocType(), getDocId(), false );
          }

          // A deferred save-as-PDF action is posted once and then cleared, so it cannot run twice.
          // Its progress dialog opens at the same time.
          if ( mReserveSaveAsPdf != null ) {

            getHandler().post( mReserveSaveAsPdf );
            mReserveSaveAsPdf = null;

            String saveString = getResources().getString( R.string.IDS_PreparingToSave );
            handleProgressDlg( 204 , -1 , saveString , false );
          }
        }
      }, 100);
    }
  }

  @Override
  public void onLowNativeMemory() {
    // The status decides the path. From 3, background layout is stopped and the status becomes 1,
    // then control falls through to the shared cancel-and-warn path below. From 2, filtering is
    // stopped, the status becomes 0, a finish dialog is shown, the temp save file is deleted and
    // the method returns. Any other status goes straight to the shared path.
    if (this.mStatus == 3) {
      this.writeInterface.stopBackgroundJob( this );
      isLayoutStopped = true;
      this.mStatus = 1;
    } else if (this.mStatus == 2) {
      this.writeInterface.requestStopFiltering( this.getDocType(), this.getDocId() );
      this.mStatus = 0;
      System.gc();
      getHandler().post(new Runnable() {
        public void run() {
          if (isFinishing() || isDestroyed()) {
            return;
          }

          hideSplash();
          showFinishMsgDialog( getString( R.string.exit ) , getString( R.string.IDS_MsgOutOfMemory ) );
        }
      });
      if ( this.mTempSaveFilePath != null ) {
        File file = new File( this.mTempSaveFilePath );
        file.delete();
      }

      return;
    }

    final boolean exit = WriteAsyncTaskUtils.cancelTask();

    System.gc();
    getHandler().post(new Runnable() {
      public void run() {
        if (isFinishing() || isDestroyed()) {
          return;
        }

        hideSplash();
        MessageBox.Builder dialogBuilder = getMsgDialog(MessageBox.MessageBoxCategory.OkCategory,
            MessageBox.MessageBoxIconType.WarningType, getString(R.string.msg_out_of_memory));

        dialogBuilder.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {
          @Override
          public void onButtonClick(MessageBoxButton button, MessageBox.MessageBoxButtonType buttonId) {
            if (getMemoryMonitor() != null) {
              getMemoryMonitor().onStop();
            }
            // The process is ended only when cancelTask returned true. Otherwise dismissing the
            // dialog only stops the memory monitor.
            if (exit) {
              Log.d("HWrite", "onLowNativeMemory!!");
              System.exit(0);
              return;
            }
          }
        });

        dialogBuilder.show();
      }
    });
  }
}
