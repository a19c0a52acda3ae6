/*
 * Hosts a transparent Flutter save-as screen on its own cached engine, which is created before
 * super.onCreate and destroyed in onDestroy. Dart code calls launchCreateDocument through the
 * registered save-as API. That call opens the system create-document picker and keeps the listener
 * and expected extension. The picker result comes back through saveAsLauncher, which checks
 * storage support, UTF-8 name length and extension. On a failed check it deletes the created
 * document and reports through ResultCallback. If the system recreated the activity after process
 * death, every path instead deletes any created document and finishes with RESULT_CANCELED.
 */
package com.example.hancomdocs.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.DocumentsContract
import android.provider.OpenableColumns
import android.util.Log
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.documentfile.provider.DocumentFile
import com.example.hancomdocs.FlutterEngineManager
import com.example.hancomdocs.Utils
import com.example.hancomdocs.message.MessageApiFactory
import com.example.hancomdocs.message.MessageApiRegistrar
import com.example.hancomdocs.message.impl.DeviceInfoApiImpl
import com.example.hancomdocs.message.impl.FontApiImpl
import com.example.hancomdocs.message.impl.SaveAsActivityApiImpl
import com.example.hancomdocs.plugin.UsbStorageHandler
import com.lordedor.androidpc.common.api.EXTRA_ACTIVITY_SAVEAS_DATA
import com.lordedor.androidpc.common.api.OfficeAPI
import com.lordedor.androidpc.common.api.OfficeSaveAsData
import com.lordedor.androidpc.common.provider.OfficeFileProvider
import com.lordedor.androidpc.common.urifactory.UriPermissionHelper
import com.lordedor.androidpc.common.utils.FileUtils
import com.lordedor.androidpc.common.utils.HncMimeTypeMapper
import com.hancomdocs.app.Messages
import io.flutter.embedding.android.FlutterActivityLaunchConfigs
import io.flutter.embedding.android.FlutterFragment
import io.flutter.embedding.android.FlutterFragmentActivity
import io.flutter.embedding.android.TransparencyMode
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugins.GeneratedPluginRegistrant

class SaveAsActivity : FlutterFragmentActivity() {
  /**
   * Built from hashCode, so each instance has its own key. initFlutterEngine,
   * createFlutterFragment and releaseFlutterEngine all read this same value.
   */
  val engineId: String
    get() = "saveas_engine_${hashCode()}"
  /**
   * Every parameter defaults to null, so each outcome fills only what it needs. Success sends uri,
   * path and fileName; failures send message, fileName and errorCode; cancel sends only message.
   */
  interface ResultCallback {
    fun onResultOK(
      success: Boolean? = null,
      uri: String? = null,
      path: String? = null,
      message: String? = null,
      fileName: String? = null,
      errorCode: Int? = null
    )
  }

  /**
   * Must be assigned before super.onCreate, because provideFlutterEngine returns it and the
   * fragment looks the engine up by engineId.
   */
  lateinit var saveAsFlutterEngine: FlutterEngine
  /**
   * Starts as the save data's or PDF file name; launchCreateDocument overwrites it with the
   * expected extension that the picker callback compares against.
   */
  private var fileName: String? = null
  /**
   * Null until the end of onCreate. configureFlutterEngine registers it only when set, and
   * onDestroy unregisters its receiver.
   */
  private var pluginHandler: UsbStorageHandler? = null
  private val saveAsLauncher: ActivityResultLauncher<Intent>
  /**
   * True when onCreate received a saved state, meaning the system recreated the activity. Result
   * handling then switches to delete-and-cancel.
   */
  private var restoredAfterDeath = false

  var saveAsData: OfficeSaveAsData? = null
    private set

  /**
   * Replaced on every launchCreateDocument call, so only the latest listener hears the picker
   * result.
   */
  private var resultListener: ResultCallback? = null

  private val TAG = "SaveAsActivity"

  /**
   * Requires saveAsFlutterEngine to be assigned. ExportStatusCallback ignores both success and
   * error from the "/saveas" channel.
   */
  fun registerSaveAsHandler() {
    val api = MessageApiFactory.createSaveAsFlutterApi(saveAsFlutterEngine)
    api.setChannelHandler("/saveas", ExportStatusCallback())
  }

  override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
    super.configureFlutterEngine(flutterEngine)

    // Register generated plugins
    GeneratedPluginRegistrant.registerWith(flutterEngine)

    // Register message APIs using the registrar
    val registrar = MessageApiRegistrar
    registrar.registerDocsAppConfigApi(flutterEngine, DeviceInfoApiImpl(this))
    registrar.registerSaveAsApi(flutterEngine, SaveAsActivityApiImpl(this))
    pluginHandler?.register(flutterEngine.dartExecutor)
  }

  /**
   * Reuses the cached engine instead of creating one. Back presses go to the dispatcher callback
   * from initFlutterEngine rather than the fragment. The engine survives the fragment because
   * shouldDestroyEngineWithHost is false.
   */
  override fun createFlutterFragment(): FlutterFragment {
    return FlutterFragment.withCachedEngine(engineId)
      .renderMode(renderMode)
      .transparencyMode(TransparencyMode.transparent)
      .shouldAttachEngineToActivity(shouldAttachEngineToActivity())
      .destroyEngineWithFragment(shouldDestroyEngineWithHost())
      .shouldAutomaticallyHandleOnBackPressed(false)
      .build()
  }

  /**
   * Matches the fragment's transparent mode so the screen behind stays visible.
   */
  override fun getBackgroundMode(): FlutterActivityLaunchConfigs.BackgroundMode {
    return FlutterActivityLaunchConfigs.BackgroundMode.transparent
  }

  /**
   * A restored instance never passes the result to super. A URI counts as a created document only
   * when the result code is RESULT_OK.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // 프로세스 재생성 복원(OS process death) 직후에는
    // 결과를 끝까지 처리하지 않고 생성된 문서를 제거 후 종료한다.
    if (restoredAfterDeath) {
      val uri = if (resultCode == RESULT_OK) data?.data else null
      removeDocumentAndFinish(uri)
      return
    }
    super.onActivityResult(requestCode, resultCode, data)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    Log.d("SaveAs","Activity hash : $engineId")
    // Both shared engines are obtained before this activity's own engine is created.
    FlutterEngineManager.getMainEngine(applicationContext)
    FlutterEngineManager.getHubDocumentEngine(applicationContext)
    // Runs before super.onCreate so the cached engine exists when the base class builds the
    // fragment.
    initFlutterEngine()
    // 시스템이 프로세스 종료 후 activity를 재생성하면 savedInstanceState가 전달된다.
    restoredAfterDeath = savedInstanceState != null
    if (restoredAfterDeath) {
      // 저장된 상태는 복원하지 않는다.
      super.onCreate(null)
      return
    }

    super.onCreate(savedInstanceState)
    // saveAsData stays null when the launching intent lacks the extra.
    saveAsData = intent?.getParcelableExtra(EXTRA_ACTIVITY_SAVEAS_DATA)
    fileName = saveAsData?.fileName
    val useEmbedPdf = intent?.getBooleanExtra("useEmbedPdf", false) ?: false
    embedPdf = useEmbedPdf

    // PDF extras are read only in embed mode. A missing extension falls back to "pdf" and missing
    // user data to "{}". fileName then becomes the PDF file name.
    if (useEmbedPdf) {
      pdfFileName = intent?.getStringExtra("pdf_fileName")
      pdfExtension = intent?.getStringExtra("pdf_extension") ?: "pdf"
      pdfFilePath = intent?.getStringExtra("pdf_filePath")
      pdfUserDataJson = intent?.getStringExtra("pdf_userDataJson") ?: "{}"
      fileName = pdfFileName
    }

    registerSaveAsHandler()
    pluginHandler = UsbStorageHandler(this)
  }

  /**
   * The engine is destroyed here because the fragment is told not to destroy it.
   */
  override fun onDestroy() {
    super.onDestroy()
    pluginHandler?.unregisterReceiver()
    releaseFlutterEngine()
  }

  override fun onResume() {
    super.onResume()
    // 프로세스 재생성 복원 상태에서만 정리 후 종료한다.
    if (!restoredAfterDeath || isFinishing) return
    removeDocumentAndFinish(null)
  }

  override fun provideFlutterEngine(context: Context): FlutterEngine? = saveAsFlutterEngine

  override fun shouldAttachEngineToActivity(): Boolean = true

  override fun shouldDestroyEngineWithHost(): Boolean = false

  fun initFlutterEngine() {
    val fontApi = FontApiImpl(applicationContext)
    // Keyed by engineId and started on the "toSaveAs" route.
    saveAsFlutterEngine = FlutterEngineManager.getOrCreateEngine(
      applicationContext = applicationContext,
      engineName = engineId,
      fontApi = fontApi,
      deviceInfoApi = DeviceInfoApiImpl(applicationContext),
      assetsPath = "flutter_assets",
      dartEntrypointFunctionName = "toSaveAs"
    )

    // Back 버튼은 Flutter 라우트를 pop 한다.
    onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
      override fun handleOnBackPressed() {
        // Back pops a Flutter route instead of finishing the activity.
        saveAsFlutterEngine.navigationChannel.popRoute()
      }
    })
  }

  var embedPdf = false
    private set
  var pdfFileName: String? = null
    private set
  var pdfExtension: String? = null
    private set
  private var pdfFilePath: String? = null
  var pdfUserDataJson: String? = null
    private set

  fun launchCreateDocument(
    displayName: String,
    fileExtension: String?,
    rootUriStr: String?,
    listener: ResultCallback?
  ) {
    this.resultListener = listener
    // Stores the extension, not a name; the picker callback compares it with the extension of the
    // name the user chose.
    this.fileName = fileExtension

    // Unknown extensions fall back to application/octet-stream.
    val mimeType = HncMimeTypeMapper.getInstance().getMimeType(fileExtension)
      ?: "application/octet-stream"

    val intent = Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
      addCategory(Intent.CATEGORY_OPENABLE)
      // 읽기/쓰기 및 영구 URI 권한 플래그
      addFlags(
        Intent.FLAG_GRANT_READ_URI_PERMISSION
                or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
      )
      type = mimeType

      // getIntent() is the activity's launching intent, since the Intent being built has no such
      // method.
      val fallbackInitialUriString = getIntent()?.getStringExtra("initial_uri")

      // Priority order: the launching intent's initial_uri, used only if it is a document URI;
      // then rootUriStr; then the Utils default, if any. A non-document initial_uri does not fall
      // through to the later options.
      when {
        fallbackInitialUriString != null -> {
          val fallbackUri = Uri.parse(fallbackInitialUriString)
          if (DocumentFile.isDocumentUri(this@SaveAsActivity, fallbackUri)) {
            putExtra(DocumentsContract.EXTRA_INITIAL_URI, fallbackUri)
          }
        }
        rootUriStr != null -> {
          putExtra(DocumentsContract.EXTRA_INITIAL_URI, Uri.parse(rootUriStr))
        }
        else -> {
          // 그 외에는 기본 초기 경로를 사용
          Utils.getDefaultInitialUri(this@SaveAsActivity)?.let {
            putExtra(DocumentsContract.EXTRA_INITIAL_URI, it)
          }
        }
      }

      // For example, displayName "report" with extension "pdf" gives "report.pdf".
      val systemFullFileName = "$displayName.$fileExtension"
      putExtra(Intent.EXTRA_TITLE, systemFullFileName)
      putExtra(OpenableColumns.DISPLAY_NAME, systemFullFileName)

      putExtra("mime_type", mimeType)
      putExtra(Intent.EXTRA_LOCAL_ONLY, true)
    }

    // The chosen URI comes back through the callback registered in the init block.
    saveAsLauncher.launch(intent)
  }

  fun releaseFlutterEngine() = FlutterEngineManager.destroyEngine(engineId)

  /**
   * Runs during construction, so the launcher is registered before the activity starts, as
   * registerForActivityResult requires.
   */
  init {
    // SAF 문서 생성 결과를 처리하는 Launcher 등록
    saveAsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult: ActivityResult ->
          // 프로세스 재생성 복원 직후에는 어떤 결과도 성공 저장으로 간주하지 않고 정리한다.
          if (restoredAfterDeath) {
            val restoredUri = if (activityResult.resultCode == RESULT_OK) activityResult.data?.data else null
            removeDocumentAndFinish(restoredUri)
            return@registerForActivityResult
          }

          when (activityResult.resultCode) {
            RESULT_OK -> {
              try {
                // A RESULT_OK without a URI returns without notifying the listener.
                val uri = activityResult.data?.data ?: return@registerForActivityResult

                /**
                 * 1. 기본 정보(파일명) 확보
                 */
                val docFile = DocumentFile.fromSingleUri(this@SaveAsActivity, uri)
                // The !! operators throw if the document or its name is missing; the catch below
                // reports that with the FILE_NAME_LIMIT code.
                val userInputFileName = docFile!!.name!!

                /**
                 * 2. 이미 존재하는 파일인지 확인
                 */
                if (docFile.exists()) {
                    /**
                     * 저장을 지원하는 URI인지 확인
                     */
                    if (!OfficeAPI.isSupportSaveDocumentUri(this@SaveAsActivity, uri)) {
                        // The checks up to the extension test run only when the created document
                        // exists; otherwise control goes straight to the permission grant.
                        Utils.deleteDocument(contentResolver, uri, docFile)
                        resultListener?.onResultOK(success = false, message = "save_failed_msg_as_storage",fileName= userInputFileName, errorCode = Messages.OfficeSaveAsResultErrorCode.FILE_STORAGE_ERROR.ordinal)
                        return@registerForActivityResult
                    }

                    /**
                     * 3. 파일 이름 길이 검증 (멀티바이트 대응)
                     */
                  val fileName = Utils.normalizeFileName(userInputFileName)
                    // Counts UTF-8 bytes of the backing file's name, so three-byte characters
                    // count triple. For example, 70 such characters give 210 bytes, which exceeds
                    // the 200-byte limit.
                    val byteLength = OfficeFileProvider.getFileForDocumentUri(this@SaveAsActivity, uri).name.toByteArray(Charsets.UTF_8).size

                    // 200 bytes 초과 시 에러 반환
                    if (byteLength > 200) {
                        // 사용자에게 보여줄 축약형 파일명 (앞 20자 + ... + 뒤 5자)
                        val first20 = fileName.substring(0, 20)
                        // For an 80-character normalized name, the result is the first 20
                        // characters, "...", and the last 5: 28 characters shown.
                        val last5 = fileName.substring(fileName.length - 5)
                        val shortenedFileName = "$first20...$last5"

                        Utils.deleteDocument(contentResolver, uri, docFile)

                        resultListener?.onResultOK(
                            success = false,
                            message = "msg_exceed_filename_limit 50!!",
                            fileName = shortenedFileName,
                            errorCode = Messages.OfficeSaveAsResultErrorCode.FILE_NAME_LIMIT.ordinal
                        )
                        return@registerForActivityResult
                    }

                    /**
                     * 4. 확장자 변조 여부 검사
                     */
                    val userInputExtension = FileUtils.getFileExtension(userInputFileName)
                    // Compares the extension stored by launchCreateDocument with the extension of
                    // the picked name. An extension containing "(" is reported as a duplicate
                    // rather than an extension change.
                    if (this@SaveAsActivity.fileName != userInputExtension) {
                        // 잘못된 데이터가 만들어졌으므로 삭제
                        Utils.deleteDocument(contentResolver, uri, docFile)

                        // 확장자에 '('가 포함되면 중복 파일명으로 처리
                        if (userInputExtension.contains("(")) {
                            resultListener?.onResultOK(success = false, message = "save_filed_msg_as_duplicate", fileName = userInputFileName, errorCode = Messages.OfficeSaveAsResultErrorCode.FILE_DUPLICATE_ERROR.ordinal)
                            return@registerForActivityResult
                        }

                        resultListener?.onResultOK(success = false, message = "save_failed_msg_as_extension", fileName = userInputFileName, errorCode = Messages.OfficeSaveAsResultErrorCode.FILE_EXTENSION_ERROR.ordinal)
                        return@registerForActivityResult
                    }
                }

                /**
                 * 5. 영구 URI 권한 확보
                 */
                UriPermissionHelper.grantPersistablePermission(this@SaveAsActivity, uri)

                /**
                 * 6. 모든 검증 통과 후 실제 파일 객체 확보
                 */
                val systemFile = OfficeFileProvider.getFileForDocumentUri(this@SaveAsActivity, uri)

                // The only success path; path is the absolute path of the file backing the URI.
                resultListener?.onResultOK(
                    success = true,
                    uri = uri.toString(),
                    path = systemFile.absolutePath,
                    fileName = userInputFileName
                )

              } catch (e: Throwable) {
                // Any throwable in the steps above is reported with the FILE_NAME_LIMIT code and
                // no fileName.
                resultListener?.onResultOK(success = false, message = "msg_exceed_filename_limit 50!!", errorCode = Messages.OfficeSaveAsResultErrorCode.FILE_NAME_LIMIT.ordinal)
              }
            }
            else -> {
              // Cancel leaves success null rather than false.
              resultListener?.onResultOK(message ="result cancel")
            }
          }
        }
  }

  /**
   * process death 복원 상태에서 생성된 문서를 제거하고 취소 결과로 종료한다.
   */
  fun removeDocumentAndFinish(documentUri: Uri?) {
    // Deletes only when a URI is given and the document still exists; either way the caller
    // receives RESULT_CANCELED.
    if (documentUri != null) {
      val documentFile = DocumentFile.fromSingleUri(this, documentUri)
      if (documentFile?.exists() == true) {
        Log.w("SaveAs", "abort after process death : remove created document. uri=$documentUri")
        Utils.deleteDocument(contentResolver, documentUri, documentFile)
      }
    }
    setResult(Activity.RESULT_CANCELED)
    finish()
  }

}
