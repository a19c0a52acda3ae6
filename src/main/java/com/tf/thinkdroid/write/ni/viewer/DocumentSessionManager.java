/*
 * Holds the per-document state of a write activity and drives the opening of a file. It asks the
 * native interface for the file type, then does one of four things: shows a message that finishes
 * the activity, asks for a password, picks a text encoding, or calls open with the cache
 * directory. The cache directory comes from the cache key URI and has a static subfolder and a
 * transient subfolder under it. The modified, saving, new, template, online, backup and cached
 * flags are plain setters and getters for callers, and several of them feed
 * shouldShowSaveAsDialog. loadAndCacheDocumentInfo is the entry point, and some of its branches
 * finish their work later on the handler or the UI thread.
 */
package com.tf.thinkdroid.write.ni.viewer;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.androidpc.common.urifactory.UriFile;
import com.rallario.sdk.suitelib.R;
import com.tf.common.i18n.EncodingDetector;
import com.tf.thinkdroid.common.util.FileUtil;
import com.tf.thinkdroid.write.ni.WriteDocument;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.ui.IDocPassword;
import com.tf.thinkdroid.write.ni.util.WriteMaintainEncodingUtils;
import com.seltatec.io.FileRoBinary;
import com.seltatec.io.RoBinary;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.CountDownLatch;

/**
 * Document Session Manager Class
 */
public class DocumentSessionManager {

  private static final String TAG = "DocumentSessionManager";

  private static final boolean DEBUG = false;

  protected static final String CACHE_ID_TOUCHED = "touched";
  private static final String STATIC_DIRNAME = "static";
  private static final String TRANSIENT_DIRNAME = "transient";

  /** WRITE Activity Object */
  private AbstractWriteActivity activity;
  /** Write Document Obect */
  private WriteDocument document;
  /** cacheID */
  private final String cacheKeyUri;

  /** File Object */
  private File orgFile;

  /** Handler Object */
  private Handler handler;

  /** IDocPassword Object */
  private IDocPassword mPasswordDialog;

  /** FileRoBinary Object */
  private FileRoBinary roBinary;

  /** WriteInterface Object */
  private WriteInterface nativeInterface;

  /** File Type */
  private int fileType;

  /** File Name */
  private String fileName;

  /** isModified 문서가 수정되었는가? */
  private boolean isModified;
  /** 클립보드 파일인가? */
  private boolean isBoardFile;
  /** isChartLoading */
  private boolean isChartLoading;
  /** isNewFile */
  private boolean isNewFile;
  /** isTemplateFile */
  private boolean isTemplateFile;
  /** isOnlineFile */
  private boolean isOnlineFile;
  /** isSaveOnline */
  private boolean isSaveOnline;
  /** isBackupFile */
  private boolean isBackupFile;
  /** isCachedFile */
  private boolean isCachedFile;
  /** isSaving 현재 문서를 저장 중인가? */
  private boolean isSaving;

  /**
   * Encoding used to open a text document. When it is set before loadAndCacheDocumentInfo runs,
   * detection and the encoding dialog are skipped. The task posted to the handler also stores a
   * saved encoding here.
   */
  private String encoding;

  /**
   * Constructor
   * 
   * @param activity
   *          Write Activity
   * @param nativeInterface
   *          WriteInterface
   * @param document
   *          WriteDocument
   * @param cacheKeyUri
   *          Cached Uri
   * @param handler
   *          Handler
   */
  public DocumentSessionManager(AbstractWriteActivity activity,
      WriteInterface nativeInterface, WriteDocument document,
      String cacheKeyUri, Handler handler) {
    this.activity = activity;
    this.document = document;
    this.cacheKeyUri = cacheKeyUri;
    this.handler = handler;
    this.nativeInterface = nativeInterface;
  }


  /**
   * Event for DocumentOpened.
   */
  public void onDocumentOpened() {
  }

  public void onDocumentSessionEnded() {
  }

  public void onDocumentStopped() {

  }

  private void checkDocumentCaches() {
  }

  /**
   * Creates a uniquely named file in the transient folder under the cache base dir, making the
   * folder first if needed. The first argument becomes the temp file prefix, which
   * File.createTempFile requires to be at least three characters long. A null suffix becomes bin,
   * so createTempFile("img", null) yields a name like img12345.bin. Both a failed folder creation
   * and an IOException surface as IllegalStateException.
   */
  public File createTempFile(String extension, String suffix) {
    String theSuffix = suffix;
    if (theSuffix == null) {
      theSuffix = "bin";
    }

    File transientDir = new File(getCacheBaseDir()
        + File.separatorChar + TRANSIENT_DIRNAME);
    // The exists check runs first because mkdirs returns false for a folder that is already there,
    // and that case must not throw.
    if (!transientDir.exists() && !transientDir.mkdirs()) {
      throw new IllegalStateException("Failed to create directory : "
          + transientDir.getPath());
    }

    try {
      return File.createTempFile(extension, "." + theSuffix, transientDir);
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * Method Delete Document Cache Files.
   */
  public void deleteDocumentCache() {
    // Deletes only the files directly inside the static folder and leaves the folder itself. Each
    // failed delete logs a warning and the loop goes on. Any exception is logged and not rethrown.
    String path = getStaticBaseDir();

    try {
      File files[] = new File(path).listFiles();
      for (int i = 0; i < files.length; i++) {
        if (!files[i].delete()) {
          Log.w("DocumentSessionManager", "Failed to delete cache files.");
        }
      }
    } catch (Exception e) {
      Log.w("DocumentSessionManager", e.getMessage(), e);
    }
  }

  public void endDocument() {
    // Without a cache key there is no cache folder to remove, so this does nothing. Otherwise the
    // whole cache folder for the key is passed to FileUtil.deleteWithBackup.
    if (cacheKeyUri == null) {
      return;
    }
    String cacheDirPath = FileUtil.buildCachePath(this.activity,
        Uri.parse(cacheKeyUri));

    FileUtil.deleteWithBackup(cacheDirPath);
  }

  /**
   * Method Get Cache Directories.
   * 
   * @return String Cache Directory Path
   */
  public String getCacheBaseDir() {
    // The path depends only on the activity and cacheKeyUri, so every call in a session returns
    // the same folder. The static and transient folders, and the directory passed to native open,
    // are all built on it.
    String cacheDirPath = FileUtil.buildCachePath(this.activity,
        Uri.parse(cacheKeyUri));

    return cacheDirPath;
  }

  /**
   * Method Get Document File Path.
   * 
   * @return String File Path
   */
  public String getDocumentFilePath() {
    final UriFile uriFile = activity.getUriFile();
    if (uriFile != null && uriFile.getPath() != null) {
      return uriFile.getPath();
    }

    String path = activity.mFilePath;

    if (path != null) {
      return path;
    }

    String uriString = cacheKeyUri;
    if (uriString != null) {
      path = Uri.parse(uriString).getPath();
      return path;
    }

    return null;
  }

  /**
   * Method Get File Type.
   * 
   * @return int File Type
   */
  public int getFileType() {
    return fileType;
  }

  public String getFilename() {
    return fileName;
  }

  /**
   * Password Input Dialog.
   * 
   * @return IDocPassword Object
   */
  public IDocPassword getPasswordDialog() {
    // On the main thread the dialog is fetched directly. From any other thread the fetch is posted
    // to the UI thread, and this thread blocks on the latch until that runs. If the wait is
    // interrupted, the field is returned as it stands and may still be null. Once set, the dialog
    // is cached and later calls skip both paths.
    if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
      if (mPasswordDialog == null) {
        mPasswordDialog = activity.getPasswordDialog();
      }
    } else {
      if (mPasswordDialog == null) {
        final CountDownLatch latch = new CountDownLatch(1);
        activity.runOnUiThread(new Runnable() {

          @Override
          public void run() {
            mPasswordDialog = activity.getPasswordDialog();
            latch.countDown();
          }
        });
        try {
          latch.await();
        } catch (InterruptedException e) {
          Log.i(TAG, e.getMessage(), e);
        }
      }
    }
    return mPasswordDialog;
  }

  /**
   * Method Get Original File Path.
   * 
   * @return String File Path
   */
  public String getRawFilePath() {
    return activity.mFilePath;
  }

  /**
   * Method Get Static Directory.
   * 
   * @return String Static Directory Path
   */
  public String getStaticBaseDir() {
    String cacheDirPath = getCacheBaseDir();

    // The result always ends with a separator, as in <cache>/static/, so callers can append a file
    // name directly.
    return cacheDirPath + File.separator + STATIC_DIRNAME + File.separator;
  }

  public boolean isBackupFile() {
    return isBackupFile;
  }

  /**
   * Method 현재 문서가 클립보드인지 판단.
   * 
   * @return boolean 클립보드 파일인지 판단
   */
  public boolean isBoardFile() {
    return this.isBoardFile;
  }

  public boolean isCachedFile() {
    return isCachedFile;
  }

  /**
   * 차트 다이얼로그를 로딩 중인지 판별
   * 
   * @return boolean isChartLoading
   */
  public boolean isChartLoading() {
    return isChartLoading;
  }

  public boolean isModified() {
    return isModified;
  }

  public boolean isNewFile() {
    return isNewFile;
  }

  public boolean isOnlineFile() {
    return isOnlineFile;
  }

  public boolean isSaveOnline() {
    return isSaveOnline;
  }

  /**
   * Method 현재 문서를 저장 중인지 판단.
   * 
   * @return boolean 저장 중인지 판단
   */
  public boolean isSaving() {
    return this.isSaving;
  }

  public boolean isTemplateFile() {
    return isTemplateFile;
  }

  /**
   * Method Load a Document and Caching files.
   */
  public void loadAndCacheDocumentInfo() {
    // Steps run in a fixed order: ensure the static folder exists, resolve the raw path, ask the
    // native side for the file type, then branch on that code. Codes that cannot be opened show a
    // message through showFinishMsgDialog and return without opening.
    loadPreferences();

    String staticPath = getStaticBaseDir();
    File staticDir = new File(staticPath);
    // when first
    if (!staticDir.exists() && !staticDir.mkdirs()) {
      Log.w(TAG, "Failed to make static base directory.");
    }

    final String filePath = getRawFilePath();
    // A null raw path cannot be opened, so the static cache is cleared and nothing else happens.
    if (filePath == null) {
      Log.e(TAG, "loadAndCacheDocumentInfo() - raw file path is null."
          + " cannot open document.");
      deleteDocumentCache();
      return;
    }

    orgFile = new File(filePath);
    // A missing original file clears the static cache, but loading still continues to the type
    // check.
    if (!orgFile.exists()) {
      deleteDocumentCache();
    }

    fileType = nativeInterface.getFileType(document, filePath);

    // The branch depends only on the returned code. Codes not listed in either switch fall through
    // to the open step below, and so does code 14 for a .txt path.
    switch (fileType) {
    case 6:
    case 7:
    case 27: { // 암호 입력
      // There are two password flows. The older one asks here, finishes the activity if the
      // password is null and otherwise opens with it. The newer one posts to the handler and lets
      // the activity handle the whole open.
      if (activity.isOldPasswordDialogWay()) {
        String password = getPasswordDialog().getPassword(filePath, false);
        if (password == null) {
          activity.finish();
          return;
        }

        writeDocumentInfo();

        nativeInterface.open(document, filePath, password, fileType, null,
            getCacheBaseDir() + "/", true, null);
        return;
      } else {
        handler.post(new Runnable() {
          @Override
          public void run() {
            activity.handleOpenPasswordDocument(document, filePath, fileType,
                getCacheBaseDir() + "/");
          }
        });
        return;
      }
    }

    case 8:
    case 9:
    case 10: { // 열 수 없는 암호 파일
      activity.showFinishMsgDialog(activity.getApplicationName(),
          activity.getString(R.string.msg_encryped_file));

      return;
    }

    case 11:
    case 12:
    case 13: { // 구버전 파일
      activity.showFinishMsgDialog(activity.getApplicationName(),
          activity.getString(R.string.msg_invalid_version));

      return;
    }
    case 15: {
      // Code 15 shows the message returned by getStringByUppermost(0). When that message is null
      // nothing is shown, but loading still stops.
      String stringByUppermost = this.activity
          .getStringByUppermost(0);
      if (stringByUppermost != null) {
        this.activity.showFinishMsgDialog(this.activity.getApplicationName(),
            stringByUppermost);
      }

      return;
    }

    case 14:
    case 16: {
      // .txt 파일은 텍스트 문서로 연다
      if (fileType == 14
          && (filePath.endsWith(".txt") || filePath.endsWith(".TXT"))) {
        // A code 14 file ending in .txt or .TXT is opened as plain text by switching to type 0.
        // Mixed case such as .Txt does not match and gets the invalid format message.
        fileType = 0;

      } else {
        activity.showFinishMsgDialog(activity.getApplicationName(),
            activity.getString(R.string.msg_invalid_format)); // 파일 손상된 파일

        return;
      }
      break;
    }
    case 17: {
      activity.showFinishMsgDialog(activity.getApplicationName(),
          activity.getString(R.string.msg_file_not_found));
      return;
    }

    default: {
      // Codes 28 and 29 show the same messages as 8 to 10 and 11 to 13. Any other code breaks out
      // and is opened directly.
      switch (fileType) {
      case 28: { // 열 수 없는 암호 파일
        activity.showFinishMsgDialog(activity.getApplicationName(),
            activity.getString(R.string.msg_encryped_file));
        return;
      }

      case 29: // 구버전 파일
        activity.showFinishMsgDialog(activity.getApplicationName(),
            activity.getString(R.string.msg_invalid_version));

        return;
      }

      break;
    }
    }

    // 텍스트 문서일 경우 Encoding Type을 선별한다.
    if (fileType == 0) {
      // A preset encoding opens the text at once with that encoding, skipping detection and the
      // dialog.
      if (encoding != null) {
        writeDocumentInfo();

        nativeInterface.open(document, filePath, null, fileType, encoding,
            getCacheBaseDir() + "/", true, null);
      } else {
        // The binary is kept in a field because the posted task below still needs it for the
        // encoding dialog. resetRoBinary closes it.
        roBinary = RoBinary.fromFile(new File(filePath));

        final int CHECK_ENCODING_MAX = 500;
        int docBinaryLength = roBinary.getLength();
        EncodingDetector mEncodingDetector = new EncodingDetector();

        // Only the first 500 bytes are sampled when the file is longer. A 1200-byte file passes
        // bytes 0 to 499 as an array, while a 300-byte file is streamed in full and the stream is
        // closed afterwards.
        if (CHECK_ENCODING_MAX < docBinaryLength) {
          // 긴 문서는 앞부분만 검사한다
          mEncodingDetector.detect(roBinary.copyToBytes(0, CHECK_ENCODING_MAX));
        } else {
          InputStream is = roBinary.createInputStream();

          try {
            mEncodingDetector.detectStream(is);

          } catch (IOException e) {
            e.printStackTrace();
          } finally {
            try {
              is.close();
            } catch (IOException e) {
              e.printStackTrace();
            }
          }
        }

        // The choice of encoding is deferred to the handler. The task returns early if the
        // activity is gone or finishing.
        handler.post(new Runnable() {
          @Override
          public void run() {
            if (activity == null || activity.isFinishing()) {
              return;
            }

            boolean exist = WriteMaintainEncodingUtils
                .existsEncodingFile(getStaticBaseDir());
            String[] errorInfo = WriteMaintainEncodingUtils
                .readEncodingFile(getStaticBaseDir());
            String encodingLoc = errorInfo[0];
            String encodingflag = errorInfo[1];

            // A saved encoding file in the static folder is reused when its flag is missing or
            // "false". In that case the binary is closed, the encoding is pushed to the activity,
            // and the document is opened through the activity's session manager. Otherwise the
            // encoding dialog is shown with the binary still open.
            if (exist && (null == encodingflag || "false".equals(encodingflag))) {
              // 저장된 인코딩으로 연다
              encoding = encodingLoc;
              DocumentSessionManager mgr = activity
                  .getDocumentSessionManager();
              if (mgr != null) {
                if (roBinary != null) {
                  mgr.resetRoBinary();
                }
                activity.setEncoding(encoding);
                activity.getWriteInterface().open(document, getRawFilePath(),
                    null, mgr.getFileType(), encoding,
                    getCacheBaseDir() + "/", true, null);
                mgr.writeDocumentInfo();
              }
            } else {
              activity.showTextEncodingDialog(roBinary, document);
            }
          }
        });
      }
    } else {
      // Each non-text type that reaches this point opens with an empty password string and a null
      // encoding.
      writeDocumentInfo();
      DebugLog.d("scopedStorage", "openFilePath" + filePath);
      nativeInterface.open(document, filePath, "", fileType, null,
          getCacheBaseDir() + "/", true, null);
    }
  }

  /**
   * The field is closed and then nulled, so a second call does nothing.
   */
  public void resetRoBinary() {
    if (roBinary != null) {
      roBinary.close();
      roBinary = null;
    }
  }

  /**
   * Method Handler Read the file's information.
   * 
   * @return boolean Always true
   */
  private boolean readDocumentInfo() {

    return true;
  }

  /**
   * Method Handler Load preferences.
   */
  private void loadPreferences() {

  }

  /**
   * Method 백업파일 설정.
   * 
   * @param isBackupFile
   *          백업파일 판별 변수
   */
  public void setBackupFile(boolean isBackupFile) {
    this.isBackupFile = isBackupFile;

  }

  /**
   * Method 클립보드파일 설정.
   * 
   * @param isBoardFile
   *          클립보드파일 판별 변수
   */
  public void setBoardFile(boolean isBoardFile) {
    this.isBoardFile = isBoardFile;
  }

  public void setCachedFile(boolean isCachedFile) {
    this.isCachedFile = isCachedFile;
  }

  /**
   * 차트 다이얼로그 로딩 상태를 설정
   * 
   * @param val
   *          isChartLoading
   */
  public void setChartLoading(boolean val) {

    isChartLoading = val;
  }

  public void setEncoding(String encoding) {
    this.encoding = encoding;
  }

  /**
   * Method Set File Name.
   * 
   * @param fileName
   *          String
   */
  public void setFileName(String fileName) {

    this.fileName = fileName;
  }

  public void setFileType(int fileType) {

    this.fileType = fileType;
  }

  public void setModified(boolean isModified) {

    this.isModified = isModified;
  }

  public void setNewFile(boolean isNewFile) {
    this.isNewFile = isNewFile;
  }

  public void setOnlineFile(boolean isOnlineFile) {
    this.isOnlineFile = isOnlineFile;
  }

  public void setSaveOnline(boolean isSaveOnline) {
    this.isSaveOnline = isSaveOnline;
  }

  /**
   * Method 현재 문서를 저장 중인지 설정.
   * 
   * @param isSaving
   *          저장 중인지 판단
   */
  public void setSaving(boolean isSaving) {
    this.isSaving = isSaving;
  }

  public void setTemplateFile(boolean isTemplateFile) {
    this.isTemplateFile = isTemplateFile;
  }

  public boolean shouldShowSaveAsDialog() {

    // The extension is the text after the last dot, so /docs/report.dotx gives dotx. A path with
    // no dot yields the whole path as the extension, which matches none of the checks.
    String extension = getDocumentFilePath().substring(
        getDocumentFilePath().lastIndexOf('.') + 1);
    if (extension.equals("hwdt") || extension.equals("hwa")) {
      return true;
    }

    // File type codes 1, 8, 5 and 11 force Save As. So do the hwdt, hwa, dot and dotx extensions,
    // which are compared case-sensitively.
    boolean isMsObject = fileType == 1
        || fileType == 8
        || fileType == 5
        || fileType == 11;
    boolean isTemplate = extension.equals("dot") || extension.equals("dotx");

    // Any one of these session flags, or the activity's third-party temp file check, is enough to
    // return true.
    if (isNewFile || isTemplateFile || isOnlineFile || isBackupFile
        || isCachedFile || activity.isThirdPartyTempFile() || isMsObject
        || isTemplate) {
      return true;
    }
    return false;
  }

  /**
   * Handler Update document.
   */
  public void updateDocument() { }

  /**
   * Method Handler Write the file's information.
   */
  public void writeDocumentInfo() { }

}
