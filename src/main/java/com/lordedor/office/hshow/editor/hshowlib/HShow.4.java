package com.lordedor.office.hshow.editor.hshowlib;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.AudioManager.OnAudioFocusChangeListener;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.Settings;
import android.provider.Settings.SettingNotFoundException;
import android.util.Log;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Toast;
import com.lordedor.androidpc.common.app.ModuleActivity;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.container.Dialog.IDialogListener;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.container.MenuBar;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.container.MessageBox.Builder.OnButtonClickListener;
import com.lordedor.androidpc.common.control.container.MessageBox.MessageBoxButtonType;
import com.lordedor.androidpc.common.control.container.MessageBox.MessageBoxCategory;
import com.lordedor.androidpc.common.control.container.MessageBox.MessageBoxIconType;
import com.lordedor.androidpc.common.control.container.WorkspaceItem;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.MessageBoxButton;
import com.lordedor.androidpc.common.control.widget.ProgressBarDialog;
import com.lordedor.androidpc.common.control.widget.Tab;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.urifactory.UriFilesFactory;
import com.lordedor.androidpc.common.utils.StorageLabels;
import com.lordedor.androidpc.common.utils.SystemBarUtils;
import com.lordedor.office.api.SlideShowHost;
import com.lordedor.office.common.HncGlobalSettings;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.common.HspCursor.CursorListener;
import com.lordedor.office.common.HspLocale;
import com.lordedor.office.hshow.HslApp;
import com.lordedor.office.hshow.HslApp.HslAutoSaveListener;
import com.lordedor.office.hshow.HslActionWrapper;
import com.lordedor.office.hshow.editor.hshowlib.actor.HslActorDefine;
import com.lordedor.office.hshow.editor.hshowlib.dlg.OpenDlg;
import com.lordedor.office.hshow.editor.hshowlib.dlg.RehearsalDlg;
import com.lordedor.office.hshow.editor.hshowlib.dlg.SaveAsDlg;
import com.lordedor.office.hshow.editor.hshowlib.dlg.TemplateDlg;
import com.lordedor.office.hshow.layout.HslLayoutManager;
import com.lordedor.office.hshow.slideshow.HslSlideShowRunShowView;
import com.rallario.sdk.suitelib.R;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Activity for the editor and its slide show. Layout switches, orientation locks for the show, and
 * file save flows all pass through here.
 */
public class HShow extends ModuleActivity implements OnAudioFocusChangeListener, CursorListener, SlideShowHost {
   private RehearsalDlg rehearsalDlg;
   private ProgressBarDialog mHslProgressDialog;
   private HslLayoutManager mLayoutManager;
   private HslSlideShowRunShowView mHslSlideShowView;

   private int mOrientation;
   private ViewUpdater mUpdateViewMgr = null;

   private int mProgressingActiveLayout;
   /**
    * -1 means no initial layout is pending. It is cleared when a different layout is requested
    * during a file action.
    */
   private int mProgressingInitLayout = -1;
   /**
    * -1 means nothing to restore. It holds an ActivityInfo orientation captured when a show starts
    * with auto-rotate off.
    */
   private int mRestoreQuitShowOrientation = -1;

   private HslApp mHslApp;
   private AsyncTask<?, ?, ?> mFileOpenTask;
   private AsyncTask<?, ?, ?> mFileSaveTask;

   private int mLastActiveLayout;

   private long mFrame;

   private float mFreeDrawOutlineWidth = 914400.0F;

   private void saveScale() {
      if (mLayoutManager == null) {
         return;
      }

      mLayoutManager.updateCurrentLayoutCache();
   }

   /**
    * Copies the content behind the uri into a new randomly named .png file in the external cache
    * dir and returns its path. It returns null for a null uri, an open failure, or an IO error
    * during the copy or the closes.
    */
   private String saveUUIDImage(Uri uri) {
      String uuidImagePath = null;
      if (uri == null) {
         return null;
      }

      InputStream inputStream = null;
      try {
         inputStream = getContentResolver().openInputStream(uri);
      } catch (FileNotFoundException e1) {
         e1.printStackTrace();
         return uuidImagePath;
      }

      String uuid = UUID.randomUUID().toString();
      uuidImagePath = getExternalCacheDir() + "/" + uuid + ".png";

      BufferedOutputStream bos = null;
      BufferedInputStream bis = null;
      try {
         bis = new BufferedInputStream(inputStream);
         // false truncates any existing file instead of appending.
         bos = new BufferedOutputStream(new FileOutputStream(uuidImagePath, false));

         byte buf[] = new byte[1024];
         int len;
         while ((len = bis.read(buf)) != -1) {
            bos.write(buf, 0, len);
         }
      } catch (IOException e) {
         return null;
      } finally {
         try {
            if (bis != null) {
               bis.close();
            }

            if (bos != null) {
               bos.close();
            }
         } catch (IOException e) {
            return null;
         }
      }

      return uuidImagePath;
   }

   /**
    * Copies the content behind the uri to filePath. Every failure returns silently, so callers get
    * no result to check.
    */
   private void saveUriToFile(Uri uri, String filePath) {
      InputStream inputStream = null;
      if (uri == null)
         return;

      try {
         inputStream = getContentResolver().openInputStream(uri);
      } catch (FileNotFoundException e1) {
         e1.printStackTrace();
      }

      BufferedOutputStream bos = null;
      BufferedInputStream bis = null;
      try {
         bis = new BufferedInputStream(inputStream);
         bos = new BufferedOutputStream(new FileOutputStream(filePath, false));

         byte buf[] = new byte[1024];
         int len;
         while ((len = bis.read(buf)) != -1) {
            bos.write(buf, 0, len);
         }
      } catch (IOException e) {
         return;
      } finally {
         try {
            if (bis != null) {
               bis.close();
            }

            if (bos != null) {
               bos.close();
            }
         } catch (IOException e) {
            return;
         }
      }
   }

   /**
    * Switches the editor to a layout id. If no file is open nothing changes. If a file action is
    * in progress the request is only recorded.
    */
   private void setActiveLayout(int layout) {
      if (mHslApp == null) {
         Log.d("HShow", "setActiveLayout() mHslApp is null");
         return;
      }

      boolean isReady = true;

      if (mHslApp.isFileOpen() == false) {
         isReady = false;
      } else {
         if (mHslApp.isProgressing() == true) {
            // while a file action is running only the requested layout is remembered
            mProgressingActiveLayout = layout;
            isReady = false;

            // A pending initial layout survives only while the same layout keeps being requested.
            // Example: init 3, request 5, and it becomes -1.
            if (mProgressingInitLayout >= 0) {
               if (mProgressingInitLayout != layout) {
                  mProgressingInitLayout = -1;
               }
            }
         }
      }

      if (isReady == true) {
         int view = 1;
         // Landscape gives view mode 0. Portrait and any other value give 1.
         if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {

            view = 0;

         } else {

            view = 1;
         }

         mOrientation = this.getResources().getConfiguration().orientation;

         // Fade animations are installed only while no open task is referenced.
         if (mFileOpenTask == null) {
            mLayoutManager.setInAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_in));
            mLayoutManager.setOutAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_out));
         }

         closeLayout(layout);
         if (mLayoutManager != null) {
            // layout id -> child index of the layout manager
            switch (layout) {
            // An id outside 1..8 leaves the displayed child as it is, but setCurrentLayoutMode
            // below still runs.
            case 1:
               mLayoutManager.setDisplayedChild(0);
               break;
            case 2:
               mLayoutManager.setDisplayedChild(5);
               break;
            case 3:
               mLayoutManager.setDisplayedChild(3);
               break;
            case 4:
               mLayoutManager.setDisplayedChild(1);
               break;
            case 5:
               mLayoutManager.setDisplayedChild(4);
               break;
            case 6:
               mLayoutManager.setDisplayedChild(2);
               break;
            case 7:
               mLayoutManager.setDisplayedChild(6);
               break;
            case 8:
               mLayoutManager.setDisplayedChild(7);
               break;
            default:
               break;
            }

            mLayoutManager.setCurrentLayoutMode(view, true, true);
         }

         // Layouts 4, 5 and 6 map to master frame tabs 1, 2 and 3. Every other layout uses tab 0.
         if (layout == 4) {
            setMasterFrameTab(1);
         } else if (layout == 5) {
            setMasterFrameTab(2);
         } else if (layout == 6) {
            setMasterFrameTab(3);
         } else {
            setMasterFrameTab(0);
         }

         mUpdateViewMgr.addUpdateFlags(8);

         // slide, handout and note master layouts
         if (layout == 4 || layout == 5 || layout == 6) {
            if (FrameEngine.getInstance().getSkin().isPhoneUI()) {
               WorkspaceItem ws = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
               if (ws != null) {
                  Tab tab = ws.findWorkspaceItemTab();
                  if (tab != null) {
                     // On phone UI the three master layouts select workspace tabs 5, 6 and 7.
                     // Toolbox and touch UI select the workspace by string id instead.
                     if (layout == 4) {
                        tab.setSelectTabIndex(5);
                     } else if (layout == 5) {
                        tab.setSelectTabIndex(6);
                     } else {
                        tab.setSelectTabIndex(7);
                     }
                  }
               }
            } else if (FrameEngine.getInstance().getSkin().isToolBoxUI() || FrameEngine.getInstance().getSkin().isTouchUI()) {
               String strWs;
               if (layout == 4) {
                  strWs = "{IDS_SlideMaster}";
               } else if (layout == 5) {
                  strWs = "{IDS_HandoutMaster}";
               } else {
                  strWs = "{IDS_NoteMaster}";
               }
               changeWorkspaceTab(HslActorDefine.HslEditWS, strWs);
            }
         }
      }
   }

   /**
    * Sends the free draw ink colour and width to the layout manager. Black is used when no outline
    * colour is set.
    */
   private void setFreeDrawProperty() {

      long pOutlineColor = 0;
      int outlineInkColor = Color.BLACK;
      HncParameterSet outlineColor = this.getFreeDrawOutlineColor();
      if (outlineColor != null) {
         pOutlineColor = this.getRenderColor(outlineColor.getNativePointer());
         // Only the low 24 bits are used, and Color.rgb forces full alpha. Example: 0xFF8000 gives
         // red 255, green 128, blue 0.
         outlineInkColor = Color.rgb((int) ((pOutlineColor >> 16) & 0xff), (int) ((pOutlineColor >> 8) & 0xff), (int) ((pOutlineColor) & 0xff));
      }

      if (mLayoutManager != null) {
         mLayoutManager.setRecognizeProperty(0, outlineInkColor, mFreeDrawOutlineWidth);
      }
   }

   private void setImmersiveMode() {
      if (mHslSlideShowView != null) {
         SystemBarUtils.instance.postSystemBarsVisibility(true, this);
      }
   }

   private void setLastActiveLayout(int layout) {
      mLastActiveLayout = layout;
   }

   /**
    * The frame is stored first, so it is already in place when onActivityActivate is called.
    */
   private void setNativeFrame(long frame) {
      mFrame = frame;
      onActivityActivate();
   }

   private void setPhoneMenuButtonListener() {

      Frame frame = FrameEngine.getInstance().getFrame();
      if (frame == null) {
         return;
      }

      MenuBar menuBar = frame.getMenuBar();
      if (menuBar == null) {
         return;
      }

      Button fileMenu = menuBar.getFileMenuButton();
      if (fileMenu != null) {
         // The same listener goes on the file menu button and on every Button in the item panel.
         // Other controls are skipped.
         fileMenu.setOnButtonTouchedListener(getMenuButtonListener());
      }

      List<IControl> items = menuBar.getItemPanel().getItems();
      for (IControl item : items) {
         if ((item instanceof Button) == false) {
            continue;
         }
         ((Button) item).setOnButtonTouchedListener(getMenuButtonListener());
      }
   }

   /**
    * Locks the activity to landscape for the slide show and picks normal or reverse landscape from
    * the current rotation.
    */
   private void setRequestedOrientationForSlideShow() {
      Display display = ((WindowManager) this.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
      int rotation = display.getRotation();
      int currentOrientation = this.getResources().getConfiguration().orientation;

      boolean isRotation = false;

      try {

         /* OS에 설정된 화면 방향 고정 설정 정보 체크 */
         if (mRestoreQuitShowOrientation < 0) {
            int rotationSetting = Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION);
            if (rotationSetting == 0 && currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
               if (rotation == Surface.ROTATION_0) {
                  mRestoreQuitShowOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
               } else if (rotation == Surface.ROTATION_180) {
                  mRestoreQuitShowOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
               }
            }
         }

      } catch (SettingNotFoundException e) {

      }

      /* 사용자가 편집뷰에서 사용하던 화면방향을 유지하기 위한 설정 */
      if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
         // isRotation is true when the reported rotation matches the current orientation for a
         // device whose natural orientation is portrait. If the orientation is neither portrait
         // nor landscape it stays false.
         if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) {
            isRotation = true;
         } else {
            isRotation = false;
         }
      } else if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
         if (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) {
            isRotation = true;
         } else {
            isRotation = false;
         }
      }

      // Example: a portrait-natural phone at ROTATION_270 has isRotation true, so it gets
      // REVERSE_LANDSCAPE. A landscape-natural device in landscape at ROTATION_180 has isRotation
      // false, so it also gets REVERSE_LANDSCAPE. Everything else gets LANDSCAPE.
      if (rotation == (isRotation ? Surface.ROTATION_270 : Surface.ROTATION_180)) {
         this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
      } else {
         this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
      }
   }

   private void setRequestedOrientationSensor() {
      try {
         // This is the auto-rotate setting, not a rotation: 1 means on and 0 means off.
         int rotation = Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION);
         if (rotation == 1) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
         } else if (mRestoreQuitShowOrientation > 0 && rotation == 0) {
            this.setRequestedOrientation(mRestoreQuitShowOrientation);
         }
      } catch (SettingNotFoundException e) {
         /* OS에 설정값을 찾을수 없을경우 센서방향으로 설정 */
         this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
      }
      // Reset so the next show captures the lock state again.
      mRestoreQuitShowOrientation = -1;
   }

   private void setVersionInfo() {
      String version = "";
      try {
         PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
         version = info.versionName;
      } catch (NameNotFoundException e) {
         e.printStackTrace();
      }

      // If the package lookup fails, the initial value of version is stored.
      HncGlobalSettings.setString("HSHOW_VERSION", version);
   }

   private void setVisibleRuler(boolean visible) {
      if (mLayoutManager == null) {
         return;
      }

      mLayoutManager.setVisibleRuler(visible);
   }

   private void setupLocale() {
      // The DISPLAY locale drives both HspLocale and the stored language and country settings.
      Locale locale = Locale.getDefault(Locale.Category.DISPLAY);
      HspLocale.setLocale(locale);
      String language = locale.getLanguage();
      String country = locale.getCountry();

      HncGlobalSettings.setString("LOCALE_LANG", language);
      HncGlobalSettings.setString("LOCALE_COUNTRY", country);
   }

   /**
    * The rehearsal dialog is dismissed even when no show view exists. The message box is shown
    * only when a show view is present.
    */
   private void showRehearsalEndMsg() {
      if (rehearsalDlg != null)
         rehearsalDlg.dismiss();

      if (mHslSlideShowView == null)
         return;
      String rehearsalTime = mHslSlideShowView.getRehearsalTotalTime();
      // Text is MsgBox1, a space, the total time, then MsgBox2 with no separator.
      String str = this.getResources().getString(R.string.IDS_RehearseDlg_MsgBox1) + " " + rehearsalTime + this.getResources().getString(R.string.IDS_RehearseDlg_MsgBox2);

      MessageBox.Builder builder = new MessageBox.Builder(this, mMainFrame, MessageBoxCategory.OkCancelCategory, MessageBoxIconType.QuestionType,
            this.getResources().getString(R.string.IDS_Rehearsal), str);
      builder.getButton(MessageBoxButtonType.PositiveType).setCaption(this.getResources().getString(R.string.IDS_Save));
      builder.getButton(MessageBoxButtonType.NegativeType).setCaption(this.getResources().getString(R.string.IDS_FreeDrawClose));
      // Closing the box in any way other than the Save button cancels the rehearsal.
      builder.setMessageBoxListener(new IDialogListener() {

         @Override
         public void onCloseDialog(Dialog dialog) {
            if (mHslSlideShowView == null)
               return;
            mHslSlideShowView.rehearsalCancel();
         }

         @Override
         public boolean onClickOwnCloseButton(Dialog dialog) {
            if (mHslSlideShowView != null) {
               mHslSlideShowView.rehearsalCancel();
            }
            return false;
         }

      });
      builder.setOnButtonClickListener(new OnButtonClickListener() {

         @Override
         public void onButtonClick(MessageBoxButton messageBoxButton, MessageBoxButtonType buttonType) {
            if (mHslSlideShowView != null) {
               if (buttonType == MessageBoxButtonType.PositiveType) {
                  mHslSlideShowView.rehearsalOk();
               } else if (buttonType == MessageBoxButtonType.NegativeType) {
                  mHslSlideShowView.rehearsalCancel();
               }
            }
         }
      });
      builder.show();
   }

   /**
    * Yes runs the save-warning action and then saves by id. No binds the uri to the current file
    * path and opens Save As with the same id, where any id other than 1, 2, 3 or 5 becomes 0.
    */
   private void showSavePptWarning(final String uriPath, final int id) {
      MessageBox.Builder builder = new MessageBox.Builder(this, mMainFrame, MessageBoxCategory.YesNoCategory, MessageBoxIconType.QuestionType,
            this.getResources().getString(R.string.IDS_HShowMessageBoxTitle), this.getResources().getString(R.string.IDS_MESSAGE_SAVE_WARNING_PPT));
      builder.setOnButtonClickListener(new OnButtonClickListener() {

         @Override
         public void onButtonClick(MessageBoxButton messageBoxButton, MessageBoxButtonType buttonType) {
            // The current frame activity is looked up when the button is clicked. If there is
            // none, no button has any effect.
            HShow activity = (HShow) FrameEngine.getInstance().getFrameActivity();
            if (activity != null) {
               if (buttonType == MessageBoxButtonType.PositiveType) {
                  HslActionWrapper action = createAction(32776);
                  if (action != null) {
                     HncParameterSet psSave = new HncParameterSet(550);
                     if (action.prepareParameters(psSave) == true) {
                        // the action runs with both path parameters left empty
                        psSave.setString(16384, "");
                        psSave.setString(16386, "");
                        action.runAction(psSave);

                        // The action is released right after it runs and before the save starts.
                        releaseAction(action);

                        // 3 saves and quits, 2 saves and starts a new document, and every other id
                        // plain saves. After that, 5 opens the template dialog and 1 opens the
                        // open dialog.
                        if (id == 3) {
                           saveFileAndQuit(uriPath, true, true, false, false);
                        } else if (id == 2) {
                           saveFileAndNewDoc(uriPath, true);
                        } else {
                           saveFile(uriPath, true);
                        }

                        if (id == 5) {
                           TemplateDlg.showTemplateDialog();
                        } else if (id == 1) {
                           OpenDlg.showOpenDialog();
                        }
                     }
                  }
               } else if (buttonType == MessageBoxButtonType.NegativeType) {
                  // mFilePath is read when the button is clicked, not when the box is built.
                  UriFilesFactory.instance.bindUriToFilePath(activity, uriPath, mFilePath);
                  if (id == 5) {
                     SaveAsDlg.showSaveAsDialog(5);
                  } else if (id == 3) {
                     SaveAsDlg.showSaveAsDialog(3);
                  } else if (id == 2) {
                     SaveAsDlg.showSaveAsDialog(2);
                  } else if (id == 1) {
                     SaveAsDlg.showSaveAsDialog(1);
                  } else {
                     SaveAsDlg.showSaveAsDialog(0);
                  }
               }
            }
         }
      });
      builder.show();
   }

   /**
    * Start and end callbacks do nothing. Only the path hooks have an effect.
    */
   public class AutoSaveListener implements HslAutoSaveListener {

      public AutoSaveListener() {
         super();
      }

      @Override
      public void onAutoSaveStart() {

      }

      @Override
      public void onAutoSaveEnd() {
      }

      @Override
      public String getAutoSaveFilePath() {
         return createAutosaveFullPath();
      }

      @Override
      public void setAutoSaveFilePath(String autosaveFullPath) {

         // The document is reopened on the autosave path only when no uri file is attached.
         if (getUriFile() == null) {
            reOpenedDocinActivityAutoSave(autosaveFullPath);
         }

      }
   }

   /**
    * PPTX, PDF 파일을 저장하거나 다른 이름으로 저장한다.
    * @param outFilePath:new file save path
    */
   private void savePdfInternal(final String outFilePath, final boolean isRunningAction, final boolean isPdf) {
      if (mHslApp == null) {
         Log.d("HShow", "savePdf() mHslApp is null");
         return;
      }

      if (isRunningAction == true) {
         // The running-file-action flag is set before the task starts.
         mHslApp.setRunningFileAction(true);

         String mTaskName = getString(R.string.IDS_Task_Message_Save_PDF);
         String mTaskFileName = StorageLabels.resolver.getFileDisplayName(this, outFilePath);

         // The progress message is set only if a dialog exists. The file name is set in either
         // case.
         if (this.mHslProgressDialog != null)
            this.mHslProgressDialog.setMessage(mTaskName);
         setProgressingFileName(mTaskFileName);

         this.mFileSaveTask = new AsyncFileSaveTask(outFilePath, false, false, false, true, isPdf).execute(true);
      } else {
         int retVal = saveAsDocument(outFilePath);

         // Any result other than 1 produces no message and leaves the caption unchanged.
         if (retVal == 1) { // 저장 완료 메시지 표시
            String fileName = StorageLabels.resolver.resolveDisplayName(this, outFilePath, true, true);
            String message = String.format(getString(R.string.IDS_CompleteToSave), fileName);
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            setFrameCaption();
         }
      }
   }
}
