/*
 * Converts a document handed over by an Intent into a PDF, an image set or an exported file, and
 * can then share the result. initConvert runs first: it reads the intent's URI, MIME type and
 * extras, resolves a local file, rebuilds the cache folders, sets the engine's global settings and
 * asks the subclass to initialise. processConvert then runs the subclass's onOpen and one save
 * method on an IO coroutine, and reports a ConvertStatus on the main thread. ConvertViewModel
 * holds the processing, loading and password state that initConvertUI's dialogs are given.
 */
package com.lordedor.androidpc.common.app.convert

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import android.webkit.MimeTypeMap

import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.annotation.Keep
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.core.content.FileProvider
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope

import com.lordedor.androidpc.common.CommonLifecycle
import com.lordedor.androidpc.common.api.ConvertType
import com.lordedor.androidpc.common.control.IControl
import com.lordedor.androidpc.common.control.data.Size
import com.lordedor.androidpc.common.control.util.DebugLog
import com.lordedor.androidpc.common.control.widget.Button
import com.lordedor.androidpc.common.frame.data.SystemConfig
import com.lordedor.androidpc.common.frame.engine.IActivityListener
import com.lordedor.androidpc.common.provider.OfficeFileProvider
import com.lordedor.androidpc.common.urifactory.UriFile
import com.lordedor.androidpc.common.urifactory.UriFilesFactory
import com.lordedor.androidpc.common.utils.ZipCompressor
import com.lordedor.androidpc.framework.commonux.controls.manager.PathManager
import com.lordedor.office.common.HncFontList
import com.lordedor.office.common.HncGlobalSettings
import com.rallario.sdk.suitelib.R

import java.io.File
import java.util.Locale
import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Subclasses supply the engine work through initApp, onOpen, onSavePdf, onSaveImg and onExport.
 * Callers must get SUCCESS from initConvert before calling processConvertSend or
 * processConvertCustomAction, because the getters those paths read force-unwrap fields that only
 * initConvert fills.
 */
@Keep
abstract class ConvertBaseModule : ComponentActivity() {

    /**
     * Used in the onCreate and onDestroy log lines and by every activityListener stub; it is open
     * so a subclass can log under its own name.
     */
    open val TAG: String = ConvertBaseModule::class.java.simpleName
    /**
     * Names the subfolder under cacheDir/convertDoc; with the empty default, module folders are
     * not kept apart.
     */
    open val moduleName: String = ""
    /**
     * Obtained through viewModels(), so it outlives configuration changes; processConvert,
     * showInputPassword and the Compose dialogs all share this one instance.
     */
    open val viewModel: ConvertViewModel by viewModels()

    /*
     * {cacheDir}/convertDoc/{moduleName}/
     */
    private lateinit var cacheDirForSend: String

    //{docName}/
    private lateinit var docImageRootDir: File

    //{docName}/image/
    private lateinit var docImageDir: File

    //{docName}/zip/
    private lateinit var docImageZipDir: File


    /**
     * Filled only inside initConvert and read through the force-unwrapping getters at the end of
     * the class; reading convertType, docName, fileProviderAuthority or uriFile before a
     * successful init throws NullPointerException.
     */
    private var _convertType: ConvertType? = null
    private var _fileProviderAuthority: String? = null
    private var _docName: String? = null
    private var _convertExtension: String? = null
    private var _uriFile: UriFile? = null

    /**
     * When this is null, initConvertUI composes nothing.
     */
    var convertCommonUI: ConvertCommonUI? = null

    /**
     * Local path of the input document: set by initConvert, passed to onOpen, and handed to
     * OfficeFileProvider.deleteUriTmpFile in onDestroy.
     */
    var filePath: String = ""

    private var isInitConvert = false

    /**
     * Keeps only the most recently launched conversion; a second launch replaces the reference.
     */
    private var convertingJob: Job? = null

    /**
     * Given to the progress dialog; it cancels the job only while that job is still active, so
     * pressing cancel after completion does nothing.
     */
    private var cancelCallback: () -> Unit = { convertingJob?.run { if (this.isActive) cancel() } }

    /**
     * Every folder is deleted and recreated, so output from an earlier run for the same module and
     * document is wiped. Example: moduleName "viewer" and docName "report" give
     * cache/convertDoc/viewer/report/image and cache/convertDoc/viewer/report/zip.
     */
    private fun initCacheDir() {
        fun makeFolder(file: File): File {
            if (file.exists()) file.deleteRecursively()
            file.mkdirs()
            return file
        }

        cacheDirForSend = makeFolder(File(cacheDir, "${CONVERT_ROOT_DIR}/$moduleName")).absolutePath

        // File(docName).name drops any path segments, so the document folder always sits directly
        // under cacheDirForSend; docName must already be set.
        docImageRootDir = makeFolder(File(cacheDirForSend, File(docName).name))
        docImageDir = makeFolder(File(docImageRootDir, "image"))
        docImageZipDir = makeFolder(File(docImageRootDir, "zip"))
    }


    /** hnc default setting */
    private fun initHncSettings() {
        // Runs before initApp so the subclass's engine sees the current device locale and
        // directories when it starts.
        SystemConfig.locale = Locale.getDefault()
        HncGlobalSettings.setString("HNC_DIR", PathManager.getHncDir())
        HncGlobalSettings.setString(
            "HNC_SHARED_DIR",
            PathManager.getSharedDataDir()
        )
        HncGlobalSettings.setString("LOCALE_LANG", Locale.getDefault().language)
        HncGlobalSettings.setString(
            "LOCALE_COUNTRY",
            Locale.getDefault().country
        )
        HncGlobalSettings.setString(
            "HNC_TEMP_DIR",
            File(getExternalFilesDir(null), "tmp").absolutePath
        )
        // The user shared folder is the shared data folder plus a UserShared child.
        HncGlobalSettings.setString("HNC_USER_SHARED_DIR", PathManager.getSharedDataDir() + File.separator + "UserShared");
    }

    /**
     * 한글 폰트 설정
     */
    fun defaultRegisterFonts() {
        // Nothing in this class calls this; a subclass chooses whether to register the fonts and
        // set the default font, for example from initApp.
        HncFontList.registerAllFonts(this)
        HncFontList.setDefaultFont("HCR Batang")
    }

    /** 모듈 및 뷰컨트롤별 초기화 필요 */
    @Throws(ConvertDocException::class)
    abstract fun initApp(): ConvertStatus

    /**
     * Runs on Dispatchers.IO inside processConvert with filePath and the password the caller gave;
     * throwing ConvertDocException lets its status reach the callback instead of UNKNOW_FAIL.
     */
    @Throws(ConvertDocException::class)
    abstract fun onOpen(filePath: String, password: String = "")

    /** Save as Pdf To {destPath}/{docName}.pdf */
    @Throws(ConvertDocException::class)
    abstract fun onSavePdf(destPath: String, docName: String): String

    /** Save as Image To {destPath}, returns the image directory path */
    @Throws(ConvertDocException::class)
    abstract fun onSaveImg(destPath: String, docName: String): String

    /** Export To {destPath}/{docName}.{exportExt} */
    @Throws(ConvertDocException::class)
    abstract fun onExport(destPath: String, docName: String, exportExt: String): String

    /**
     * SEND makes processConvert open a share chooser for the result; any other action only stores
     * the path in viewModel.resultPath.
     */
    @Keep
    enum class ConvertAction { SEND, CUSTOM }

    /**
     * Returns SUCCESS at once after one successful run. A failure leaves isInitConvert false, so a
     * later call repeats the whole sequence.
     */
    @Keep
    fun initConvert(): ConvertStatus {
        if (isInitConvert) return ConvertStatus.SUCCESS

        // With no intent the block is skipped, the required fields stay null, and the check below
        // returns ERR_INIT_FAIL.
        intent?.let { intent ->
            val uri = intent.data
            // The intent's MIME type, passed to UriFilesFactory with the URI.
            val dockName = intent.type

            if (uri == null || dockName == null)
                return ConvertStatus.ERR_INIT_FAIL

            _uriFile = UriFilesFactory.createUriFile(this, uri, dockName)
            // A path containing "documentUriTmp" is renamed in place to the file's display name,
            // so the document keeps its real name and extension. Any other non-null path is used
            // as it is.
            val copyPath = when {
                uriFile.path?.contains("documentUriTmp") == true -> {
                    val sourceFile = File(uriFile.path!!)
                    if (!sourceFile.exists()) {
                        return ConvertStatus.ERR_INIT_FAIL
                    }
                    // Only the last segment of the display name is kept, so "a/b/report.hwp"
                    // becomes report.hwp next to the temp file.
                    val contentFile = File(sourceFile.parentFile, File(uriFile.name!!).name)
                    // Comparing canonical parents rejects any name that would place the renamed
                    // file outside the temp file's folder.
                    if (contentFile.canonicalFile.parentFile != sourceFile.canonicalFile.parentFile) {
                        return ConvertStatus.ERR_INIT_FAIL
                    }
                    sourceFile.renameTo(contentFile)
                    contentFile.path
                }
                else -> uriFile.path ?: return ConvertStatus.ERR_INIT_FAIL
            }
            filePath = copyPath

            // intent Extra 정보 읽기
            _convertType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("extra_key_convert_type", ConvertType::class.java)
            } else {
                intent.getSerializableExtra("extra_key_convert_type") as ConvertType?
            }
            _fileProviderAuthority = intent.getStringExtra("extra_key_file_provider_authority")

            // Only the last extension is removed: "report.final.docx" gives "report.final", and a
            // name without a dot stays whole.
            _docName = _uriFile?.name?.substringBeforeLast('.')
            // The export extension is optional; a missing extra becomes an empty string.
            _convertExtension = intent.getStringExtra("extra_key_convert_extension") ?: ""

            DebugLog.d("initConvert :\n ${uriFile.path} , ${uriFile.contentUri} , ${uriFile.name}, \n $_convertType, $_fileProviderAuthority,\n $docName, $convertExtension}")
        }

        // Type, name and authority are required. The convert extension is not checked because it
        // already defaulted to an empty string.
        if (_convertType == null || _docName == null || _fileProviderAuthority == null) {
            return ConvertStatus.ERR_INIT_FAIL
        }


        // This order is needed: the cache folders depend on docName, and initApp relies on the
        // settings set just before it. The init flag is set only once every step has succeeded.
        initCacheDir()
        initHncSettings()
        initApp().let {
            if (it != ConvertStatus.SUCCESS) return ConvertStatus.ERR_INIT_FAIL
        }
        isInitConvert = true
        return ConvertStatus.SUCCESS
    }


    /**
     * Marks the view model as processing and loading, then converts on Dispatchers.IO. The result
     * or failure status is delivered on Main, and loading is cleared in the completion handler
     * whatever the outcome.
     */
    @Keep
    private fun processConvert(context: Context, password: String, callback: (ConvertStatus) -> Unit) {
        viewModel.resultPath = ""
        viewModel.setProcessing(true)
        viewModel.setLoading(true)

        // Launched in lifecycleScope, so destroying the activity cancels the conversion.
        convertingJob = lifecycleScope.launch(Dispatchers.IO) {
            var converRet = ""
            var executionTime = 0L
            // The start time is taken only when a minimum duration is set, since the elapsed time
            // is only used for the wait below.
            if(viewModel.minExecutionTime > 0) {
                executionTime = System.currentTimeMillis()
            }
            val result = runCatching {
                onOpen(filePath, password)
                // 변환 수행
                converRet = when (convertType) {
                    ConvertType.PDF -> onSavePdf(cacheDirForSend, docName)
                    // onSaveImg returns the image folder, and getImageFile reduces it to a single
                    // file path or a zip path.
                    ConvertType.IMG -> onSaveImg(docImageDir.absolutePath, docName).run { getImageFile(this, docName) }
                    ConvertType.EXPORT -> onExport(cacheDirForSend, docName, convertExtension)
                }
            }

            if(result.isSuccess) {
                executionTime = System.currentTimeMillis() - executionTime
                DebugLog.d("convert!executionTime ${executionTime}")
                // Example: with minExecutionTime 1500 and a conversion that took 400 ms, the job
                // waits 1100 ms before reporting; a 2000 ms conversion reports at once.
                if (viewModel.minExecutionTime > 0L) {
                    val waitTime = viewModel.minExecutionTime - executionTime
                    if (waitTime > 0L) delay(waitTime)
                }

                withContext(Dispatchers.Main) {
                    viewModel.setProcessing(false)
                    // A save method that returns an empty path is reported as UNKNOW_FAIL, and
                    // resultPath stays empty.
                    if (converRet.isNotEmpty()) {
                        viewModel.resultPath = converRet
                        if (viewModel.convertAction == ConvertAction.SEND) {
                            sendAction(context, converRet, fileProviderAuthority)
                        }
                        callback(ConvertStatus.SUCCESS)
                    } else {
                        callback(ConvertStatus.UNKNOW_FAIL)
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    viewModel.setProcessing(false)
                    val ex = result.exceptionOrNull()
                    // ConvertDocException carries its own status; any other throwable maps to
                    // UNKNOW_FAIL.
                    if(ex is ConvertDocException) {
                        callback(ex.getStatus())
                    }
                    else {
                        callback(ConvertStatus.UNKNOW_FAIL)
                    }
                }
            }
        }.also {
            // Runs on every completion, whether normal, failed or cancelled. A fresh Main scope is
            // used, not lifecycleScope, so the handler still runs after the activity's scope has
            // been cancelled. CANCEL is reported only for cancellation, and loading is always
            // reset.
            it.invokeOnCompletion { cause: Throwable? ->
                DebugLog.d("convert completion")
                CoroutineScope(Dispatchers.Main).launch {
                    if (cause is CancellationException) {
                        DebugLog.d("convert cancel")
                        callback(ConvertStatus.CANCEL)
                    }
                    viewModel.setLoading(false)
                }
            }
        }
    }

    /**
     * Forces the SEND action, so a successful result is always offered through the share chooser.
     */
    @Keep
    fun processConvertSend(context: Context, password: String, callback: (ConvertStatus) -> Unit) {
        setConvertAction(ConvertAction.SEND)
        processConvert(context, password, callback)
    }


    /**
     * A SEND action still shares; CUSTOM leaves the result in viewModel.resultPath for the caller.
     */
    fun processConvertCustomAction(
        context: Context,
        convertAction: ConvertAction,
        password: String,
        callback: (ConvertStatus) -> Unit,
    ) {
        setConvertAction(convertAction)
        processConvert(context, password, callback)
    }

    /**
     * FileProvider.getUriForFile throws IllegalArgumentException if the file lies outside the
     * paths configured for that authority. The MIME type comes from the file extension and is null
     * for unknown extensions.
     */
    internal fun sendAction(context: Context, path: String, fileProviderAuthority: String) {
        val targetFile = File(path)
        val contentUri: Uri =
            FileProvider.getUriForFile(context, fileProviderAuthority, targetFile)

        val share = Intent(Intent.ACTION_SEND)
        share.type =
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(targetFile.extension)
        share.putExtra(Intent.EXTRA_SUBJECT, targetFile.name)
        share.putExtra(
            Intent.EXTRA_STREAM,
            contentUri
        )
        startActivity(Intent.createChooser(share, null))
    }

    @Keep
    private fun setConvertAction(convertAction: ConvertAction) {
        viewModel.convertAction = convertAction
    }


    open fun setConvertUI(convertUI: ConvertCommonUI) {
        convertCommonUI = convertUI
    }

    /**
     * Both dialogs are composed only when a ConvertCommonUI is set and convertProgressViewVisible
     * is true. The progress dialog gets cancelCallback, so its cancel stops convertingJob; the
     * password dialog gets a resource title and an empty error message.
     */
    @Keep
    @Composable
    open fun initConvertUI(
        viewModel: ConvertViewModel,
        convertProgressViewVisible: Boolean,
        onVisibleChange: (Boolean) -> Unit,
        title: String,
        message: String,
        passwordFailedCallback: () -> Unit,
        inputPasswordCallback: (() -> Unit)?,
    ) {
        convertCommonUI?.let { convertCommonUI ->
            if (convertProgressViewVisible) {
                convertCommonUI.convertProgressDialog(
                    viewModel,
                    title,
                    message,
                    cancelCallback = cancelCallback
                )
                convertCommonUI.passwordInputDialog(
                    this@ConvertBaseModule,
                    viewModel,
                    stringResource(id = R.string.convert_input_password_title),
                    errorMessage = "",
                    passwordFailedCallback,
                    passwordInputCallback = inputPasswordCallback
                )
            }
        }
    }

    /**
     * Sets the error text and flag, marks processing true and raises the password dialog flag in
     * one step, so a dialog reading these sees consistent state.
     */
    @Keep
    fun showInputPassword(errorMsg: String, isError: Boolean = false) {
        viewModel.showPasswordError(errorMsg, isError)
        viewModel.setProcessing(true)
        viewModel.setPasswordDialogShown(true)
    }

    /**
     * The entry count decides the output: 0 throws ERR_CONVERT_IMG_FAIL, 1 returns that file, and
     * more zips the whole folder. For example, three page images for "report" become
     * zip/report.zip. Subfolders count as entries too.
     */
    @Throws(ConvertDocException::class)
    fun getImageFile(imageDirPath: String, docName: String): String {

        val imageDir = File(imageDirPath)
        val imageList = imageDir.list()
        return when (imageList.size) {
            0 -> {
                throw ConvertDocException(ConvertStatus.ERR_CONVERT_IMG_FAIL, "not found img!!")
            }

            1 -> return imageDir.listFiles()!![0].absolutePath

            else -> {
                val zipFile = File(docImageZipDir,"${docName}.zip")
                ZipCompressor.zipDirectory(imageDir, zipFile)
                return zipFile.absolutePath
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Dims whatever is behind the window to half strength and keeps the screen on while a
        // conversion runs.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_DIM_BEHIND,
            WindowManager.LayoutParams.FLAG_DIM_BEHIND
        )
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) //화면 안꺼짐

        val layoutParams = window.attributes
        layoutParams.alpha = 1f
        layoutParams.dimAmount = 0.5f
        window.attributes = layoutParams

        // CommonLifecycle.release runs on create and initialize runs on destroy, the reverse of
        // the usual pairing, around this activity's lifetime.
        CommonLifecycle.release(this)
        DebugLog.d("$TAG : OnCreate")
    }

    override fun onDestroy() {
        super.onDestroy()
        CommonLifecycle.initialize(this@ConvertBaseModule)
        // filePath is still empty when initConvert never set it.
        OfficeFileProvider.deleteUriTmpFile(filePath)
        DebugLog.d("$TAG : OnDestroy")
    }

    /**
     * Each getter force-unwraps; only convertExtension falls back to an empty string.
     */
    val convertType: ConvertType get() = _convertType!!
    val fileProviderAuthority: String get() = _fileProviderAuthority!!
    val docName: String get() = _docName!!
    val convertExtension: String get() = _convertExtension ?: ""

    val uriFile: UriFile get() = _uriFile!!

    /**
     * Each Mutable field has a read-only State view for observers; the setters below write to the
     * mutable side.
     */
    class ConvertViewModel @Inject constructor(
        val savedStateHandle: SavedStateHandle,
    ) : ViewModel() {


        val processing = MutableNonNullLiveData(false)
        val processingState: NonNullLiveData<Boolean> = processing
        val loading = MutableNonNullLiveData(false)
        val loadingState: NonNullLiveData<Boolean> = loading

        val passwordDialogShown = MutableNonNullLiveData(false)
        val passwordDialogShownState: NonNullLiveData<Boolean> = passwordDialogShown

        val passwordInput = MutableNonNullLiveData("")
        var passwordInputState: NonNullLiveData<String> = passwordInput

        val passwordErrorMessage = MutableNonNullLiveData("")
        var passwordErrorMessageState: NonNullLiveData<String> = passwordErrorMessage

        val passwordError = MutableNonNullLiveData(false)
        var passwordErrorState: NonNullLiveData<Boolean> = passwordError

        // 최소 실행 작업 시간
        var minExecutionTime:Long = 0; // 밀리초

        /**
         * Written as empty at the start of each conversion and set only when a non-empty result
         * path comes back.
         */
        var resultPath = ""
        /**
         * Defaults to SEND until setConvertAction changes it.
         */
        var convertAction: ConvertAction = ConvertAction.SEND

        fun showPasswordError(newValue: String, isError: Boolean) {
            passwordErrorMessage.value = newValue
            passwordError.value = isError
        }

        fun setPasswordDialogShown(newValue: Boolean) {
            passwordDialogShown.value = newValue
        }

        fun setPasswordInput(newValue: String) {
            passwordInput.value = newValue
        }

        fun setLoading(newValue: Boolean) {
            loading.value = newValue
        }

        fun setProcessing(newValue: Boolean) {
            processing.value = newValue
        }
    }

    /**
     * Delivered through processConvert's callback or returned from initConvert. UNKNOW_FAIL covers
     * empty results and non-ConvertDocException failures; CANCEL comes from the completion
     * handler.
     */
    @Keep
    enum class ConvertStatus {
        SUCCESS,
        ERR_INIT_FAIL,
        ERR_OPEN_FAIL,
        ERR_OPEN_PASSWORD_FAIL,
        ERR_OPEN_WRONG_PASSWORD_FAIL,
        ERR_CONVERT_PDF_FAIL,
        ERR_CONVERT_IMG_FAIL,
        ERR_CONVERT_EXPORT_FAIL,
        UNKNOW_FAIL,
        CANCEL
    }

    fun debugLog(tag: String, msg: String): Any = Unit

    /**
     * Each method only logs under TAG; those that need a return value give false or -1.
     */
    val activityListener: IActivityListener = object : IActivityListener {
        override fun changeToolBox(menuButton: Button?) {
            Log.d(TAG, "Not yet implemented")
        }

        override fun evaluateInputViewShown(): Boolean {
            Log.d(TAG, "Not yet implemented")
            return false
        }

        override fun getMatchWorkspaceItemIndex(control: IControl?): Int {
            Log.d(TAG, "Not yet implemented")
            return -1
        }

        override fun onGoingAnimation(id: Int, interpolatedTime: Float) {
            Log.d(TAG, "Not yet implemented")
        }

        override fun onRequestCommitText(state: Int) {
            Log.d(TAG, "Not yet implemented")
        }

        override fun onSearchText(text: String?) {
            Log.d(TAG, "Not yet implemented")
        }

        override fun onShowFrameKeyBoard(show: Boolean) {
            Log.d(TAG, "Not yet implemented")
        }

        override fun onStartAnimation(id: Int, origSize: Size?, alterSize: Size?) {
            Log.d(TAG, "Not yet implemented")
        }

        override fun onStopAnimation(id: Int) {
            Log.d(TAG, "Not yet implemented")
        }

        override fun preChangeFileMode(isFileMode: Boolean) {
            Log.d(TAG, "Not yet implemented")
        }

        override fun setWillChangeLayout() {
            Log.d(TAG, "Not yet implemented")
        }

        override fun showStatusBar(show: Boolean) {
            Log.d(TAG, "Not yet implemented")
        }

        override fun showToolBar(show: Boolean) {
            Log.d(TAG, "Not yet implemented")
        }

        override fun showToolBox(show: Boolean) {
            Log.d(TAG, "Not yet implemented")
        }

        override fun showWorkspace(show: Boolean) {
            Log.d(TAG, "Not yet implemented")
        }
    }

    companion object {
        /**
         * Root folder name under cacheDir that initCacheDir builds the per-module folders in.
         */
        const val CONVERT_ROOT_DIR = "convertDoc"
        const val EXTRA_CANCEL = "extra_convert_cancel_key"
    }
}
