/*
 * Opens HWP documents through a native engine and converts them to other document formats, to PDF,
 * or to a JPEG image. initApp must run first: it creates the HwpApp, registers this object as its
 * listener, makes a new view native current and builds a skinned frame on FrameEngine. onOpen then
 * loads the file read-only. onExport, onSavePdf and onSaveImg each wrap a native call in
 * runCatching and turn a failure code or a thrown exception into a ConvertDocException carrying a
 * ConvertStatus. The listener callbacks only log and return fixed values, and onDestroy frees the
 * native objects and the frame and can end the process.
 */
package com.lordedor.office.hwp.editor.hwplib.convert

import androidx.annotation.Keep
import com.lordedor.androidpc.common.api.OfficeAPI
import com.lordedor.androidpc.common.app.InjectOfficeManager
import com.lordedor.androidpc.common.app.convert.ConvertBaseModule
import com.lordedor.androidpc.common.app.convert.ConvertDocException
import com.lordedor.androidpc.common.control.container.Frame
import com.lordedor.androidpc.common.control.skin.ColorInfoHnc2015
import com.lordedor.androidpc.common.control.skin.DrawElement
import com.lordedor.androidpc.common.control.skin.ISkin
import com.lordedor.androidpc.common.control.skin.Painter
import com.lordedor.androidpc.common.control.skin.Skin
import com.lordedor.androidpc.common.control.util.DebugLog
import com.lordedor.androidpc.common.frame.engine.CommandItemFactory
import com.lordedor.androidpc.common.frame.engine.FrameEngine
import com.lordedor.office.common.HncParameterSet
import com.lordedor.office.hwp.HwpApp
import com.lordedor.office.hwp.HwpErrorCode
import com.lordedor.office.hwp.HwpViewNative
import com.lordedor.office.hwp.NativeLibLoader
import com.lordedor.office.hwp.editor.hwplib.skin.HwpCaptionIconInfo
import java.io.File
import java.util.Locale

/**
 * Abstract, so a subclass supplies the rest of ConvertBaseModule's contract, and each instance is
 * handed to its HwpApp as the listener.
 */
@Keep
abstract class ConvertHwpKModule :
    ConvertBaseModule(), com.lordedor.office.hwp.HwpApp.Listener {
    override val TAG = ConvertHwpKModule::class.java.simpleName

    override val moduleName: String = "hwp"

    /**
     * Set only by initApp and cleared by onDestroy; the getter's !! throws NullPointerException
     * outside that window.
     */
    private var _hwpApp: com.lordedor.office.hwp.HwpApp? = null
    private val hwpApp: HwpApp
        get() = _hwpApp!!

    /**
     * Set from createViewNative in initApp; the getter throws AssertionError instead of returning
     * null, so a missing view fails loudly at first use.
     */
    private var _hwpViewNative: com.lordedor.office.hwp.HwpViewNative? = null
    private val hwpViewNative: HwpViewNative
        get() {
            return _hwpViewNative ?: throw AssertionError("must be set _hwpViewNative")
        }

    /**
     * Filled by initEmptyFrame and handed to FrameEngine.destroy in onDestroy.
     */
    private var _mainFrame: Frame? = null
    private val mainFrame: Frame
        get() {
            return _mainFrame ?: throw AssertionError("must be set mainFrame")
        }

    companion object {
        /**
         * Runs once when the class is first loaded, so the native libraries are present before any
         * HwpApp is created.
         */
        init {
            NativeLibLoader.loadLibraries()
        }
    }

    /**
     * The invalidation callbacks are logged and dropped; nothing is repainted.
     */
    override fun onInvalidate(left: Float, top: Float, right: Float, bottom: Float) {
        debugLog(TAG, "-- onInvalidate -- ")
    }

    override fun onInvalidateVolatileView(left: Float, top: Float, right: Float, bottom: Float) {
        debugLog(TAG, "-- onInvalidateVolatileView -- ")
    }

    override fun onInvalidatePresentationView(left: Float, top: Float, right: Float, bottom: Float) {
        debugLog(TAG, "-- onInvalidatePresentationView -- ")
    }

    override fun onCommand(commandFlag: Int, delay: Boolean) {
        debugLog(TAG, "-- onCommand -- ")
    }

    /**
     * Image sizes are reported as -1 and drawImage reports false, so no image is ever drawn
     * through this listener.
     */
    override fun getImageHeight(imageId: Int, angle: Int): Int {
        debugLog(TAG, "-- getImageHeight -- ")
        return -1
    }

    override fun getImageWidth(imageId: Int, angle: Int): Int {
        debugLog(TAG, "-- getImageWidth -- ")
        return -1
    }

    override fun drawImage(imageId: Int, angle: Int, x: Float, y: Float): Boolean {
        debugLog(TAG, "-- drawImage -- ")
        return false
    }

    override fun onClearVolatileView() {
        debugLog(TAG, "-- onClearVolatileView -- ")
    }

    /**
     * Always reports true for any memory check type.
     */
    override fun checkMemoryUses(type: Int): Boolean {
        debugLog(TAG, "-- checkMemoryUses -- ")
        return true
    }

    /**
     * Timers are never started: startTimer returns false and both stop calls only log.
     */
    override fun startTimer(id: Int, interval: Int, repeat: Boolean, listenerPointer: Long): Boolean {
        debugLog(TAG, "-- startTimer -- ")
        return false
    }

    override fun stopTimer(id: Int) {
        debugLog(TAG, "-- stopTimer -- ")
    }

    override fun stopAllTimer(listenerPointer: Long) {
        debugLog(TAG, "-- stopAllTimer -- ")
    }

    override fun showTooltips(
        id: Int,
        text: String?,
        x: Float,
        y: Float,
        gravity: Int,
        alpha: Float,
        duration: Int,
        delay: Int
    ) {
        debugLog(TAG, "-- showTooltips -- ")
    }

    override fun hideTooltips(id: Int) {
        debugLog(TAG, "-- hideTooltips -- ")
    }

    /**
     * No message box is shown; showMessageBox returns false and every result query returns 0.
     */
    override fun requestMessageBox(aID: Int, text: String?, caption: String?, type: Int) {
        debugLog(TAG, "-- requestMessageBox -- ")
    }

    override fun showMessageBox(text: String?): Boolean {
        debugLog(TAG, "-- showMessageBox -- ")
        return false
    }

    override fun getMessageBoxResult(aID: Int): Int {
        debugLog(TAG, "-- getMessageBoxResult -- ")
        return 0
    }

    override fun clearAllMessageBoxResult() {
        debugLog(TAG, "-- clearAllMessageBoxResult -- ")
    }

    /**
     * Both viewport coordinates are reported as -1.
     */
    override fun getViewportX(): Int {
        debugLog(TAG, "-- getViewportX -- ")
        return -1
    }

    override fun getViewportY(): Int {
        debugLog(TAG, "-- getViewportY -- ")
        return -1
    }

    override fun notifyProgress(curPos: Int, maxPos: Int) {
        debugLog(TAG, "-- notifyProgress -- ")
    }

    override fun onEnableDragging(enable: Boolean) {
        debugLog(TAG, "-- onEnableDragging -- ")
    }

    override fun resetZoom(ratio: Int) {
        debugLog(TAG, "-- resetZoom -- ")
    }

    /**
     * The listener reports itself enabled, with the gesture detector off and save errors not
     * ignored.
     */
    override fun isEnabled(): Boolean {
        debugLog(TAG, "-- isEnabled -- ")
        return true
    }

    override fun isEnabledGestureDetector(): Boolean {
        debugLog(TAG, "-- isEnabledGestureDetector -- ")
        return false
    }

    override fun ignoreSaveError(): Boolean {
        debugLog(TAG, "-- isEnabledGestureDetector -- ")
        return false
    }

    /**
     * Touch, gesture, hyperlink and caret events are ignored, and onScrollBy reports that no
     * scroll happened.
     */
    override fun onTapEnded(x: Float, y: Float, tapCount: Int) {
        debugLog(TAG, "-- onTapEnded -- ")
    }

    override fun onGestureBegan(gesture: Int, x: Float, y: Float) {
        debugLog(TAG, "-- onGestureBegan -- ")
    }

    override fun onGestureEnded(gesture: Int, x: Float, y: Float) {
        debugLog(TAG, "-- onGestureEnded -- ")
    }

    override fun onHyperlinkClicked(type: Int, target: Int, jump: Int, uri: String?) {
        debugLog(TAG, "-- onHyperlinkClicked -- ")
    }

    override fun onCaretPosChanged(
        boundLeft: Float,
        boundTop: Float,
        boundRight: Float,
        boundBottom: Float,
        x0: Float,
        y0: Float,
        x1: Float,
        y1: Float,
        x2: Float,
        y2: Float,
        x3: Float,
        y3: Float
    ) {
        debugLog(TAG, "-- onCaretPosChanged -- ")
    }

    override fun onShowCaret(state: Boolean, editMode: Int) {
        debugLog(TAG, "-- onShowCaret -- ")
    }

    override fun onScrollBy(deltax: Int, deltay: Int): Boolean {
        debugLog(TAG, "-- onScrollBy -- ")
        return false
    }

    /**
     * The listener is attached before initialize, and the view native is created and made current
     * before the frame is built. SUCCESS is returned unconditionally; any failure here surfaces as
     * an exception instead.
     */
    override fun initApp(): ConvertStatus {
        _hwpApp = HwpApp()
        hwpApp.setListener(this)
        hwpApp.initialize()
        _hwpViewNative = hwpApp.createViewNative()
        hwpApp.setCurrentViewNative(hwpViewNative)
        initEmptyFrame()
        return ConvertStatus.SUCCESS
    }

    fun initEmptyFrame() { // FrameEngine에 연결할 Frame을 생성한다.
        // The skin is built with this module as its context and with the policy from
        // InjectOfficeManager.
        val skin: ISkin = Skin(
            this,
            DrawElement(this, Painter(this)),
            null,
            HwpCaptionIconInfo(this),
            InjectOfficeManager().getPolicy()
        )
        // The color info is set before the skin is given to FrameEngine, so the frame created
        // below sees it.
        skin.colorInfo = ColorInfoHnc2015(this)
        // start must come before getInstance, which the following lines rely on.
        FrameEngine.start()
        FrameEngine.getInstance().skin = skin
        // The frame is created from the skin just stored on the engine, not from the local
        // variable.
        _mainFrame = CommandItemFactory.getInstance().createFrame(this, FrameEngine.getInstance().skin, null, "")
        if (FrameEngine.getInstance() != null) {
            FrameEngine.getInstance().setFrameInfo(mainFrame, this, activityListener)
        }
    }

    /**
     * The base cleanup runs first, then the app is destroyed, the view native released and the
     * frame destroyed, in that order. Each field is nulled, so a repeated call skips what is
     * already gone.
     */
    override fun onDestroy() {
        super.onDestroy()

        if (_hwpApp != null) {
            hwpApp.destroy()
            _hwpApp = null
        }
        if (_hwpViewNative != null) {
            hwpViewNative.release()
            _hwpViewNative = null
        }

        if (_mainFrame != null) {
            FrameEngine.destroy(mainFrame)
            _mainFrame = null
        }
        DebugLog.d(TAG, "onDestroy ")
        // Unless OfficeAPI.convertDontKillProcess() returns true, the whole process exits with
        // status -1 here.
        if (!OfficeAPI.convertDontKillProcess()) {
            System.exit(-1)
        }
    }

    override fun registerFonts() {
        debugLog(TAG, "-- registerFonts -- ")
        // Font registration is left to the base module's default.
        defaultRegisterFonts()
    }

    override fun reStartIdleAutosave() {
        debugLog(TAG, "-- reStartIdleAutosave -- ")
    }

    @Throws(ConvertDocException::class)
    override fun onOpen(filePath: String, password: String) {
        debugLog(TAG, "-- onOpen -- \n filePath : $filePath")
        // An empty password becomes null, so the engine is told no password was given.
        val passwd: String? = password.ifEmpty { null }
        val openResult = kotlin.runCatching {
            // The option string asks for read-only opening together with the trackchangefinal
            // option.
            hwpViewNative.open(
                filePath,
                passwd,
                null,
                null,
                null,
                "trackchangefinal;readonly:true"
            )
        }
        if (openResult.isSuccess) {
            val result = openResult.getOrThrow()
            debugLog(TAG, "open result : $result ")
            // A return of 0 is success. PASSWORD_REQUIRED or ENCRYPTED_DOCUMENT maps to
            // ERR_OPEN_PASSWORD_FAIL, WRONG_PASSWORD maps to ERR_OPEN_WRONG_PASSWORD_FAIL, and any
            // other nonzero code maps to ERR_OPEN_FAIL.
            if (result != 0) {
                when (result) {
                    HwpErrorCode.PASSWORD_REQUIRED,
                    HwpErrorCode.ENCRYPTED_DOCUMENT
                    -> {
                        throw ConvertDocException(
                            ConvertStatus.ERR_OPEN_PASSWORD_FAIL,
                            "failed open password!!"
                        )
                    }

                    HwpErrorCode.WRONG_PASSWORD -> {
                        throw ConvertDocException(
                            ConvertStatus.ERR_OPEN_WRONG_PASSWORD_FAIL,
                            "failed open wrong password!!"
                        )
                    }

                    else -> {
                        throw ConvertDocException(
                            ConvertStatus.ERR_OPEN_FAIL,
                            "failed open !!"
                        )
                    }
                }
            }
        }
        // Only an exception from the native open reaches this point; it becomes ERR_OPEN_FAIL with
        // its message.
        val openException = openResult.exceptionOrNull()
        if (openException != null) {
            throw ConvertDocException(
                ConvertStatus.ERR_OPEN_FAIL,
                openException.message
            )
        }
    }

    @Throws(ConvertDocException::class)
    override fun onExport(destPath: String, docName: String, exportExt: String): String {
        debugLog(TAG, "-- onExport -- ")
        // The extension is uppercased and template names are mapped to the engine's format names.
        // For example, "hwtx" becomes "HWPX" and "hml" becomes "HWPML2X", while "docx" passes
        // through as "DOCX".
        var exportFormat = exportExt.uppercase(Locale.getDefault())
        when (exportFormat) {
            "HWT" -> {
                exportFormat = "HWP"
            }
            "HWTX", "OWPML" -> {
                exportFormat = "HWPX"
            }
            "HML" -> {
                exportFormat = "HWPML2X"
            }
        }
        // The file name keeps the caller's extension, not the mapped format. docName "report" with
        // "hwt" gives "<destPath>/report.hwt", written in HWP format.
        val exportPathResult = File(destPath, "$docName.$exportExt")
        val path2 = exportPathResult.absolutePath
        debugLog(TAG, "SaveAs Path : $path2 ")
        val saveResult =
            kotlin.runCatching { hwpViewNative.save(path2, exportFormat, null) }
        if (saveResult.isSuccess) {
            val result = saveResult.getOrThrow()
            debugLog(TAG, "save result : $exportFormat ")
            // Here save signals success with 0, unlike savePdf, which is checked against 1.
            if (result != 0) {
                throw ConvertDocException(
                    ConvertStatus.ERR_CONVERT_EXPORT_FAIL,
                    "failed convert $exportExt} !!"
                )
            }
        }
        // A thrown exception is printed and then rethrown as ERR_CONVERT_EXPORT_FAIL.
        val exception = saveResult.exceptionOrNull()
        if (exception != null) {
            exception.printStackTrace()
            throw ConvertDocException(
                ConvertStatus.ERR_CONVERT_EXPORT_FAIL,
                exception.message
            )
        }
        return path2
    }

    @Throws(ConvertDocException::class)
    override fun onSavePdf(destPath: String, displayName: String): String {
        debugLog(TAG, "-- onSavePdf -- ")
        // displayName "a" gives "<destPath>/a.pdf".
        val savePdfPathResult = File(destPath, "$displayName.pdf")
        val path2 = savePdfPathResult.absolutePath
        debugLog(TAG, "SaveAs Path : $path2 ")
        val saveResult = runCatching { hwpViewNative.savePdf(path2, null) }
        if (saveResult.isSuccess) {
            val result = saveResult.getOrThrow()
            debugLog(TAG, "save result : $result ")
            // Only a return of exactly 1 counts as success; 0 or any other value throws
            // ERR_CONVERT_PDF_FAIL.
            if (result != 1) {
                throw ConvertDocException(
                    ConvertStatus.ERR_CONVERT_PDF_FAIL,
                    "failed convert pdf !!"
                )
            }
        }
        // An exception from savePdf is rethrown as ERR_CONVERT_PDF_FAIL with its message.
        val exception = saveResult.exceptionOrNull()
        if (exception != null) {
            throw ConvertDocException(
                ConvertStatus.ERR_CONVERT_PDF_FAIL,
                exception.message
            )
        }

        return path2
    }

    @Throws(ConvertDocException::class)
    override fun onSaveImg(destPath: String, docName: String): String {
        // Only the last extension is cut, and only when the dot is not the first character.
        // "report.v2.hwp" becomes "report.v2.jpg", but ".hwp" becomes ".hwp.jpg".
        fun getSaveFileToImagePath(fileName: String, path: String): String {
            var imageFileName = fileName
            val index = fileName.lastIndexOf('.')
            if (index > 0) {
                imageFileName = fileName.substring(0, index)
            }
            val imageFileDirPathResult = File(path, "$imageFileName.jpg")
            return imageFileDirPathResult.absolutePath
        }

        debugLog(TAG, "-- onSaveImg -- ")
        val imagesPath = destPath
        debugLog(TAG, "SaveAs Path : $imagesPath ")
        // The action and its parameter set are created outside runCatching, so a failure in either
        // propagates unwrapped.
        val action = hwpApp.createAction(53496)
        val pset = HncParameterSet(519)
        val executeAction = runCatching {
            action.isDefault(pset)
            // 이미지 저장 경로와 출력 옵션을 설정한다.
            pset.setString(16641, getSaveFileToImagePath(docName, destPath))
            pset.setInt(16435, 6, 2)
            pset.setInt(16640, 6, 4)
            pset.setInt(16642, 6, 24)
            pset.setInt(16643, 7, 120)
            pset.setInt(16390, 6, 0)

            // The Boolean from execute is the success flag checked below.
            action.execute(pset)
        }
        if (executeAction.isSuccess) {
            // The action is released on this path and on the exception path, in both cases before
            // any ConvertDocException is thrown.
            executeAction.getOrThrow().also {
                action.release()
                if (!it) {
                    throw ConvertDocException(
                        ConvertStatus.ERR_CONVERT_IMG_FAIL,
                        "failed save img !!"
                    )
                }
            }
        }
        val exception = executeAction.exceptionOrNull()
        if (exception != null) {
            action.release()
            throw ConvertDocException(
                ConvertStatus.ERR_CONVERT_IMG_FAIL,
                exception.message
            )
        }
        // Returns destPath as given, not the path of the JPEG file.
        return imagesPath
    }
}
