/*
 * Converts word-processor documents to images, PDF or other word formats by driving a native write
 * engine through the WriteInterface singleton. initApp must run first: it binds this module as the
 * engine's active document, runs the one-time engine setup and starts the shared shape engine.
 * onOpen then opens and lays out the file, and the engine reports back through the WriteDocument
 * callbacks at the bottom, which fill in the doc id, filter result and page count. The save and
 * export methods read those values. onDestroy tears everything down and, unless told otherwise,
 * ends the process.
 */
package com.lordedor.office.hwrite.editor.hwritelib.convert

import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.WindowManager
import androidx.annotation.Keep
import com.lordedor.androidpc.common.api.OfficeAPI
import com.lordedor.androidpc.common.app.convert.ConvertBaseModule
import com.lordedor.androidpc.common.app.convert.ConvertDocException
import com.lordedor.androidpc.common.control.util.DebugLog
import com.lordedor.androidpc.framework.common.office.util.engineressite.ChartResSite
import com.lordedor.androidpc.framework.common.office.util.engineressite.DiagramEngineResSite
import com.lordedor.androidpc.framework.common.office.util.engineressite.EditorResSite
import com.lordedor.androidpc.framework.common.office.util.engineressite.ShapeEngineResSite
import com.lordedor.androidpc.framework.common.office.util.engineressite.UIEngineResSite
import com.lordedor.androidpc.framework.commonux.controls.manager.PathManager
import com.lordedor.androidpc.framework.commonux.frame.FrameEngine
import com.lordedor.androidpc.framework.commonux.office.dlg.OfficeDlgControlEngine
import com.lordedor.office.common.HspSharedPreferences
import com.lordedor.office.common.NativeLibLoader
import com.tf.common.awt.AwtToolkit
import com.tf.common.font.FontManager
import com.tf.common.font.FontRegistry
import com.tf.common.i18n.EncodingDetector
import com.tf.common.i18n.LocaleSettings
import com.tf.ni.NativeInterface
import com.tf.ni.Position
import com.tf.thinkdroid.common.system.DisplayUtils
import com.tf.thinkdroid.common.util.AndroidDisplayInfo
import com.tf.thinkdroid.common.util.FileUtil
import com.tf.thinkdroid.ni.AndroidFontExtracter
import com.tf.thinkdroid.write.ni.WriteDocument
import com.tf.thinkdroid.write.ni.WriteInterface
import com.tf.thinkdroid.write.ni.viewer.HwordOfficeFramework
import com.seltatec.io.RoBinary
import java.io.File
import java.nio.charset.Charset

/**
 * Abstract base that is both a conversion module and the engine's document callback target, so the
 * engine writes its state straight into these fields.
 */
@Keep
abstract class ConvertHWordKModule : WriteDocument, ConvertBaseModule() {

    override val TAG = ConvertHWordKModule::class.java.simpleName
    override val moduleName = "hword"

    /**
     * Filled by engine callbacks, not by this class's own calls: the doc id comes from
     * onFilterStarted or onDocumentCreated, and the page count from onLayoutEnded.
     */
    private var _docId = -1
    private var _totalPageCount = 0
    private var _cacheBaseDir : String? = null

    private var _writeInterface: WriteInterface? = null

    /**
     * Last result code passed to onFilterEnded; -1 until the engine reports one, which onOpen
     * treats as a failed open.
     */
    private var filterResult = -1
    /**
     * Password that opened the document, kept so onSaveImg can hand it back to the engine; only
     * set after a successful open.
     */
    private var validPassword = ""

    /**
     * Lifecycle markers for status: filtering while the engine reads the file, layouting while it
     * paginates, and default between those phases.
     */
    private var STATE_NONE = 0
    private val STATE_DEFAULT = 1
    private val STATE_FILTERING = 2
    private val STATE_LAYOUTING = 3
    /**
     * Moved by onFilterStarted, onFilterEnded, onLayoutStarted and onLayoutEnded, and reset to
     * STATE_NONE by unInitialize.
     */
    private var status = STATE_NONE

    /**
     * Binds this instance as the active document before anything else, because initialize() and
     * startShapeEngine() both go through writeInterface, which throws if _writeInterface is unset.
     */
    override fun initApp(): ConvertStatus {
        _writeInterface = (NativeInterface.getInstance() as WriteInterface).also { it.activeDocument = this }

        // The init flag lives in the companion, so engine setup runs once per process even when
        // several modules are created.
        if (!init) {
            val result = initialize()
            debugLog(TAG, "initialize result : $result ")
            if (result == -1) return ConvertStatus.ERR_INIT_FAIL
            init = true
        }
        // The shape engine is shared and reference counted; it is started here only when no
        // instance holds it yet.
        if (refCountShapeEngine == 0) {
            startShapeEngine()
        }

        return ConvertStatus.SUCCESS
    }

    /**
     * Opens the file through the engine and lays it out, mapping every failure to a
     * ConvertDocException whose status tells a missing password apart from a wrong one or a
     * general failure.
     */
    @Throws(ConvertDocException::class)
    override fun onOpen(filePath: String, password: String) {
        debugLog(TAG, "-- onOpen -- \n filePath : $filePath")

        val file = File(filePath)

        try {
            // An empty password becomes null; this value is passed to the open call as encoding.
            val encoding = if (password.isEmpty()) null else password

            // The engine classifies the file. For type 0 the charset detected by getEncoding is
            // passed as extension, types 1 to 3 pass null, types 6 and 7 need a password up front,
            // and any other type fails at once.
            val type = writeInterface.getFileType(this, filePath)
            val extension = when (type) {
                0 -> getEncoding(file)
                1, 2, 3 -> null
                // these file types can only be opened with a password
                6, 7 -> {
                    if (password.isEmpty()) {
                        throw ConvertDocException(ConvertStatus.ERR_OPEN_PASSWORD_FAIL, "failed open password!!")
                    }
                    null
                }
                else -> throw ConvertDocException(ConvertStatus.ERR_OPEN_FAIL, "failed open!!")
            }
            // Per-file cache directory; it is remembered so unInitialize can delete it, and a
            // missing static subfolder is only logged.
            val cacheBaseDir: String = FileUtil.buildCachePath(this, Uri.fromFile(file))
            _cacheBaseDir = cacheBaseDir
            val staticDir = File(cacheBaseDir + "static/")
            if (!staticDir.exists()) {
                if (!staticDir.mkdirs()) {
                    Log.w("HwlCore", "Failed to make static base directory.")
                }
            }

            // The active document is set again so the open callbacks reach this instance.
            writeInterface.activeDocument = this
            writeInterface.open(this, filePath, encoding, type, extension, "$cacheBaseDir/", false, null)

            // filterResult is read here on the assumption that open() has already delivered
            // onFilterEnded. 0 is success, 4 means a password is required and 5 means it was
            // wrong.
            when (filterResult) {
                0 -> {
                    // Layout makes the engine report the page count through onLayoutEnded, which
                    // onSavePdf later uses as its page range.
                    writeInterface.layout(this, false, 0)
                    validPassword = password
                    debugLog(TAG, "-- onOpen : Success -- ")
                }
                4 -> throw ConvertDocException(ConvertStatus.ERR_OPEN_PASSWORD_FAIL, "failed open password!!")
                5 -> throw ConvertDocException(ConvertStatus.ERR_OPEN_WRONG_PASSWORD_FAIL, "failed open wrong password!!")
                else -> throw ConvertDocException(ConvertStatus.ERR_OPEN_FAIL, "failed open!!")
            }
        } catch (e: Throwable) {
            // A ConvertDocException thrown inside the try is rethrown unchanged. Any other
            // throwable, including native errors, becomes ERR_OPEN_FAIL with its message.
            if (e is ConvertDocException) {
                throw e
            }
            throw ConvertDocException(ConvertStatus.ERR_OPEN_FAIL, e.message)
        }
    }

    /**
     * Guesses the charset of a file from its first bytes and falls back to the platform default
     * when the guess is not certain.
     */
    private fun getEncoding(file: File): String {
        val binary = RoBinary.fromFile(file)
        val buffer = try {
            // Only the first 200 bytes are sampled, and the finally block closes the binary even
            // if the copy throws.
            binary.copyToBytes(0, 200)
        } finally {
            binary.close()
        }

        val enc3 = EncodingDetector().setInput(buffer).detect()
        // Only a fully confident result counts; a detector result of 90 confidence, for example,
        // falls through to the default charset.
        if (enc3 != null && enc3.confidence == 100) {
            return enc3.name
        }

        return Charset.defaultCharset().name()
    }

    /**
     * Renders the opened document to images at destPath with the engine's file-to-file conversion,
     * reusing the doc id and the password from onOpen; docName is not used.
     */
    @Throws(ConvertDocException::class)
    override fun onSaveImg(destPath: String, docName: String): String {
        debugLog(TAG, "-- onSaveImg -- ")
        debugLog(TAG, "SaveAs Path : " + filePath + " // " + destPath + " ")
        val result: Boolean

        try {
            // filePath is the source path held by the base module; a false result or any throwable
            // both end as ERR_CONVERT_IMG_FAIL.
            result = writeInterface.convertFileToFileWithPassword(getDocId(), filePath, destPath, validPassword)
        } catch (ee: Throwable) {
            throw ConvertDocException(ConvertStatus.ERR_CONVERT_IMG_FAIL, ee.message)
        }

        debugLog(TAG, "saveAs result : $result ")
        if (!result) {
            throw ConvertDocException(ConvertStatus.ERR_CONVERT_IMG_FAIL, "failed convert img!!")
        }

        return destPath
    }

    /**
     * Writes the whole laid-out document as one PDF named after docName inside destPath and
     * returns its absolute path.
     */
    @Throws(ConvertDocException::class)
    override fun onSavePdf(destPath: String, docName: String): String {
        debugLog(TAG, "-- onSavePdf -- ")

        // For destPath "/out" and docName "report" this gives "/out/report.pdf".
        val path = File(destPath, "$docName.pdf").absolutePath

        debugLog(TAG, "SaveAs Path : $path ")
        val result: Int
        try {
            // Pages 0 to the count reported by onLayoutEnded are exported, and getDocType() is
            // always 0 here.
            result = writeInterface.saveAsPDF(getDocType(), getDocId(), path, 0, getTotalPageCount(), false)
        } catch (ee: Throwable) {
            throw ConvertDocException(ConvertStatus.ERR_CONVERT_PDF_FAIL, ee.message)
        }

        debugLog(TAG, "save result : $result ")
        // The engine signals PDF success with 10; every other code, 0 included, is a failure.
        if (result != 10) {
            throw ConvertDocException(ConvertStatus.ERR_CONVERT_PDF_FAIL, "failed convert pdf!!")
        }

        return path
    }

    /**
     * Saves the document in another format picked from exportExt, for example "docx" becomes
     * engine code 161 and a file "<docName>.docx" in destPath. Unknown extensions are rejected
     * before any file is written.
     */
    @Throws(ConvertDocException::class)
    override fun onExport(destPath: String, docName: String, exportExt: String): String {
        debugLog(TAG, "-- onExport -- ")

        val path = File(destPath, "$docName.$exportExt").absolutePath

        debugLog(TAG, "SaveAs Path : $path ")

        // engine save format code for each supported extension
        val type = when (exportExt) {
            "doc" -> 151
            "txt" -> 182
            "docx" -> 161
            "word" -> 211
            else -> throw ConvertDocException(ConvertStatus.ERR_CONVERT_EXPORT_FAIL, "not supported!!")
        }

        try {
            writeInterface.save(0, getDocId(), path, type, false)
        } catch (ee: Throwable) {
            throw ConvertDocException(ConvertStatus.ERR_CONVERT_EXPORT_FAIL, ee.message)
        }
        // save() returns nothing, so success is judged by filterResult, the last result code the
        // engine sent to onFilterEnded.
        if (filterResult != 0) {
            throw ConvertDocException(ConvertStatus.ERR_CONVERT_EXPORT_FAIL, "save failed : " + filterResult)
        }
        return path
    }

    /**
     * Releases engine resources after the base cleanup, then may end the whole process.
     */
    override fun onDestroy() {
        super.onDestroy()
        unInitialize()

        // System.exit also resets the companion state, so the next process starts with init false
        // and a shape-engine count of zero.
        if (!OfficeAPI.convertDontKillProcess()) {
            System.exit(-1)
        }
    }

    /**
     * Non-null view of the engine; it throws NullPointerException before initApp binds it or after
     * unInitialize clears it.
     */
    private val writeInterface: WriteInterface
        get() = _writeInterface!!

    /**
     * One-time engine setup returning 1 on success and -1 on any throwable, which initApp turns
     * into ERR_INIT_FAIL.
     */
    private fun initialize(): Int {
        try {
            AwtToolkit.setInstance(AndroidDisplayInfo())
            val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // The X dpi is rounded to the nearest integer, so 420.6 becomes 421; the same rounding
            // is applied again when the value is passed to load().
            AwtToolkit.setScreenResolution((DisplayUtils.getXDpi(wm.defaultDisplay) + 0.5f).toInt())
            val data_dir = FileUtil.getFilesDirPath(this@ConvertHWordKModule)
            writeInterface.setFileStoragePath(data_dir)
            val cache_dir = FileUtil.getExternalCacheRoot()
            writeInterface.setClipboardPath(cache_dir)
            writeInterface.setConstantFileStoragePath(PathManager.getSharedDataDir() + "/")
            // Native libraries, preferences and fonts are set up before load() so the engine can
            // use them while loading.
            NativeLibLoader.loadNativeLibraries(this@ConvertHWordKModule)
            HspSharedPreferences.initialize(this@ConvertHWordKModule)
            AndroidFontExtracter.setInstance(AndroidFontExtracter(applicationContext))
            FontManager.setFontManager(FontRegistry())
            writeInterface.load(
                (AwtToolkit.getScreenResolution() + 0.5f).toInt(), 0, 0, LocaleSettings.getUiLocale().toString(),
                LocaleSettings.getSystemLocale().toString(), LocaleSettings.getDocumentLocale().toString(), data_dir, true
            )
            return 1
        } catch (e: Throwable) {
            e.printStackTrace()
            return -1
        }
    }

    /**
     * Undoes initApp and onOpen and resets per-document fields so the instance holds no document
     * afterwards.
     */
    private fun unInitialize() {
        DebugLog.d(TAG, "uninitalize")

        // The shape engine is released only by the instance that built it.
        if(frameEngine != null) {
            endShapeEngine()
        }

        // The background job is stopped before close() so the document is not closed while work on
        // it is still running.
        if (_writeInterface != null) {
            writeInterface.stopBackgroundJob(this)
            writeInterface.close(this)
        }
        _writeInterface = null
        // Removes the per-file cache created in onOpen.
        _cacheBaseDir?.let {
            FileUtil.deleteWithBackup(it)
        }
        _cacheBaseDir = null
        _docId = -1
        _totalPageCount = 0
        validPassword = ""
        status = STATE_NONE
    }

    /*****************************************************************************************
     * Shape Engine *
     */
    private var frameEngine : FrameEngine? = null
    /**
     * Resource sites built from the frame engine's control engine; their native pointers are
     * handed to the engine's chart manager.
     */
    private var shapeEngineResSite : ShapeEngineResSite? = null
    private var chartResSite : ChartResSite? = null
    private var editorResSite : EditorResSite? = null
    private var uIEngineResSite : UIEngineResSite? = null
    private var diagramEngineResSite : DiagramEngineResSite? = null

    /**
     * Starts the shape engine and its resource sites and counts one more holder of it.
     */
    private fun startShapeEngine() {
        // The framework and dialog control engine are created on every call, but they are only
        // wired into a new frame engine when the count was zero.
        val commonOfficeFrameworkWrite = HwordOfficeFramework.create()

        val officeDlgControlEngine = OfficeDlgControlEngine.create(commonOfficeFrameworkWrite, false, true, true, true)

        // Post-increment: the test uses the old count, so only the first holder builds the engine
        // while the count still rises to 1.
        if (refCountShapeEngine++ == 0) {
            frameEngine = FrameEngine.create(false).also {
                it.setControlEngine(officeDlgControlEngine)
                it.init("rallario", "100", "Hword")
            }

            shapeEngineResSite = ShapeEngineResSite.create(frameEngine!!.controlEngine)
            chartResSite = ChartResSite.create(frameEngine!!.controlEngine)
            editorResSite = EditorResSite.create(frameEngine!!.controlEngine)
            uIEngineResSite = UIEngineResSite.create(frameEngine!!.controlEngine)
            diagramEngineResSite = DiagramEngineResSite.create(frameEngine!!.controlEngine)
            initHncFont()

            // A chart-manager failure is only printed, so the module can still run with the frame
            // engine and sites in place.
            try {
                writeInterface.initChartManager(commonOfficeFrameworkWrite.nativePointer,
                                                shapeEngineResSite!!.nativePointer,
                                                uIEngineResSite!!.nativePointer,
                                                editorResSite!!.nativePointer,
                                                chartResSite!!.nativePointer,
                                                diagramEngineResSite!!.nativePointer)
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
    }

    /**
     * Drops one holder of the shape engine and disposes everything when the count reaches zero;
     * the count never goes below zero.
     */
    open fun endShapeEngine() {
        if (refCountShapeEngine > 0) { --refCountShapeEngine }

        if (refCountShapeEngine == 0) {
            if (shapeEngineResSite != null) { shapeEngineResSite!!.dispose().also { shapeEngineResSite = null } }
            if (chartResSite != null) { chartResSite!!.dispose().also { chartResSite = null } }
            if (editorResSite != null) { editorResSite!!.dispose().also { editorResSite = null } }
            if (uIEngineResSite != null) { uIEngineResSite!!.dispose().also { uIEngineResSite = null } }
            if (diagramEngineResSite != null) { diagramEngineResSite!!.dispose().also { diagramEngineResSite = null } }
            // deleteChartManager runs before the frame engine is disposed, because the chart
            // manager was built from pointers into the engine and its sites.
            if (frameEngine != null) {
                writeInterface.deleteChartManager()
                frameEngine!!.dispose()
                frameEngine = null
            }

            deinitHncFont()
        }
    }

    /**
     * Starts the engine's base layer before registering the default fonts.
     */
    open fun initHncFont() {
        writeInterface.initializeHncBase()
        defaultRegisterFonts()
    }

    /**
     * Counterpart of initHncFont, called once the last shape-engine holder is gone.
     */
    open fun deinitHncFont() {
        writeInterface.finalizeHncBase()
    }

    /**
     * State shared by every instance in the process.
     */
    companion object {
        /**
         * Runs when the class first loads: native libraries come first, then a WriteInterface is
         * installed as the native singleton unless one already exists, which initApp then casts to
         * WriteInterface.
         */
        init {
            NativeLibraryLoader.INSTANCE.loadNativeLibraries()
            if (NativeInterface.getInstance() == null) {
                NativeInterface.setInstance(WriteInterface())
            }
        }

        /**
         * Set once initialize() succeeds, so later instances skip engine setup.
         */
        private var init = false
        /**
         * Number of active holders of the shape engine, raised in startShapeEngine and lowered in
         * endShapeEngine.
         */
        private var refCountShapeEngine = 0
    }

    /*****************************************************************************************
     * WriteDocument interface impl. *
     */

    override fun setPosition(position: Position?) {
        debugLog(TAG, "-- setPosition -- ")
    }

    /**
     * The engine gets no cursor position and this document never reports that it is layouting,
     * since conversion needs neither.
     */
    override fun getPosition(): Position? {
        debugLog(TAG, "-- getPosition -- ")
        return null
    }

    override fun isLayouting(): Boolean {
        debugLog(TAG, "-- isLayouting -- ")
        return false
    }

    override fun setLayouting(layouting: Boolean) {
        debugLog(TAG, "-- setLayouting -- ")
    }

    /**
     * Always reports load state 0, and setLoadState stores nothing.
     */
    override fun getLoadState(): Int {
        debugLog(TAG, "-- getLoadState -- ")
        return 0
    }

    override fun setLoadState(loadState: Int) {
        debugLog(TAG, "-- setLoadState -- ")
    }

    /**
     * Returns the count last set by onLayoutEnded, 0 before the first finished layout and after
     * unInitialize.
     */
    override fun getTotalPageCount(): Int {
        debugLog(TAG, "-- getTotalPageCount -- ")
        return _totalPageCount
    }

    override fun setTotalPageCount(totalPageCount: Int) {
        debugLog(TAG, "-- setTotalPageCount -- ")
        _totalPageCount = totalPageCount
    }

    /**
     * -1 until the engine reports a document, and -1 again after unInitialize.
     */
    override fun getDocId(): Int {
        debugLog(TAG, "-- getDocId -- ")
        return _docId
    }

    private fun setDocId(docId: Int) {
        debugLog(TAG, "-- setDocId -- ")
        _docId = docId
    }

    /**
     * Always 0; onSavePdf passes this value to saveAsPDF.
     */
    override fun getDocType(): Int {
        debugLog(TAG, "-- getDocType -- ")
        return 0
    }

    override fun onActionErrorHappened(actionId: Int, value: Int) {
        debugLog(TAG, "-- onActionErrorHappened -- ")
    }

    override fun onChartCloned(srcShapeId: Int, dstShapeId: Int) {
        debugLog(TAG, "-- onChartCloned -- ")

    }

    override fun onChartInserted(shapeId: Int, chartType: Int) {
        debugLog(TAG, "-- onChartInserted -- ")
    }

    override fun onChartLoaded() {
        debugLog(TAG, "-- onChartLoaded -- ")
    }

    override fun onChartLoading() {
        debugLog(TAG, "-- onChartLoading -- ")
    }

    /**
     * Along with onFilterStarted, this is where the engine's document id enters this module.
     */
    override fun onDocumentCreated(docId: Int) {
        debugLog(TAG, "-- onDocumentCreated -- ")
        _docId = docId
    }

    override fun onDocumentModified() {
        debugLog(TAG, "-- onDocumentModified -- ")
    }

    override fun onDrawingCached() {
        debugLog(TAG, "-- onDrawingCached -- ")
    }

    /**
     * Records the engine's result code for onOpen and onExport to check; only a successful filter
     * of type 0 requests load state 2.
     */
    override fun onFilterEnded(filterType: Int, docType: Int, docId: Int, result: Int) {
        debugLog(TAG, "-- onFilterEnded -- result : $result --")
        status = STATE_DEFAULT
        filterResult = result

        if (filterType == 0 && result == 0) {
            setLoadState(2)
        }
    }

    /**
     * The doc id arrives here at the start of filtering, before onFilterEnded reports the result.
     */
    override fun onFilterStarted(filterType: Int, docType: Int, docId: Int, stepTotal: Int) {
        debugLog(TAG, "-- onFilterStarted -- ")
        setDocId(docId)
        status = STATE_FILTERING
        setLoadState(1)
    }

    override fun onFiltering(filterType: Int, docType: Int, docId: Int, step: Int) {
        debugLog(TAG, "-- onFiltering -- ")
    }

    override fun onFindFinished(order: Int, total: Int) {
        debugLog(TAG, "-- onFindFinished -- ")
    }

    override fun onFindStarted(restart: Int) {
        debugLog(TAG, "-- onFindStarted -- ")
    }

    override fun onFontDelayLoadEnded() {
        debugLog(TAG, "-- onFontDelayLoadEnded -- ")
    }

    override fun onHyperlinkRemoved() {
        debugLog(TAG, "-- onHyperlinkRemoved -- ")
    }

    /**
     * Only a finished layout of target 0 updates the page count. With target 0, finished true and
     * pageCount 12 the count becomes 12, while an unfinished pass keeps the previous count.
     */
    override fun onLayoutEnded(layoutTarget: Int, finished: Boolean, pageCount: Int) {
        debugLog(TAG, "-- onLayoutEnded -- ")
        status = STATE_DEFAULT

        if (layoutTarget == 0 && finished) {
            setTotalPageCount(pageCount)
        }
    }

    /**
     * Marks layout in progress until onLayoutEnded sets the default state again.
     */
    override fun onLayoutStarted(layoutTarget: Int) {
        debugLog(TAG, "-- onLayoutStarted -- ")
        status = STATE_LAYOUTING
    }

    override fun onLayouting(layoutTarget: Int, pageIndex: Int, layoutChanged: Boolean) {
        debugLog(TAG, "-- onLayouting -- ")
    }

    /**
     * The remaining callbacks deal with editing, search, clipboard and view events that conversion
     * does not use, so they only log.
     */
    override fun onLowNativeMemory() {
        debugLog(TAG, "-- onLowNativeMemory -- ")
    }

    override fun onMoved() {
        debugLog(TAG, "-- onMoved -- ")
    }

    override fun onMovedBy(dx: Float, dy: Float) {
        debugLog(TAG, "-- onMovedBy -- ")
    }

    override fun onNextTextSearchItem(succeed: Boolean) {
        debugLog(TAG, "-- onNextTextSearchItem -- ")
    }

    override fun onPageChanged(value: Int) {
        debugLog(TAG, "-- onPageChanged -- ")
    }

    override fun onPasteFailed(errorCode: Int) {
        debugLog(TAG, "-- onPasteFailed -- ")
    }

    override fun onPasted() {
        debugLog(TAG, "-- onPasted -- ")
    }

    override fun onPositionSelected() {
        debugLog(TAG, "-- onPositionSelected -- ")
    }

    override fun onPreviousTextSearchItem(succeed: Boolean) {
        debugLog(TAG, "-- onPreviousTextSearchItem -- ")
    }

    override fun onReadyInternalClip(value1: Int, value2: Int) {
        debugLog(TAG, "-- onReadyInternalClip -- ")
    }

    override fun onRelayoutHeaderFooter(startPageIndex: Int) {
        debugLog(TAG, "-- onRelayoutHeaderFooter -- ")
    }

    override fun onRendered() {
        debugLog(TAG, "-- onRendered -- ")
    }

    override fun onReplaceFinished(order: Int, total: Int) {
        debugLog(TAG, "-- onReplaceFinished -- ")
    }

    override fun onShapeChanged(shapeId: Int, unused1: Int) {
        debugLog(TAG, "-- onShapeChanged -- ")
    }

    override fun onShapeGrouped(unused1: Int, unused2: Int) {
        debugLog(TAG, "-- onShapeGrouped -- ")
    }

    override fun onShapeInserted(storyId: Int, shapeId: Int) {
        debugLog(TAG, "-- onShapeInserted -- ")
    }

    override fun onShapeSelected(shapeId: Int, unused: Int) {
        debugLog(TAG, "-- onShapeSelected -- ")
    }

    override fun onShapeUngrouped(unused1: Int, unused2: Int) {
        debugLog(TAG, "-- onShapeUngrouped -- ")
    }

    override fun onTextSearchFailed() {
        debugLog(TAG, "-- onTextSearchFailed -- ")
    }

    override fun onTextSearchSucessed() {
        debugLog(TAG, "-- onTextSearchSucessed -- ")
    }

    override fun onUndoRedo(undo: Boolean, lastHappenedAction: Int) {
        debugLog(TAG, "-- onUndoRedo -- ")
    }

    override fun onZoomChanged() {
        debugLog(TAG, "-- onZoomChanged -- ")
    }

}
