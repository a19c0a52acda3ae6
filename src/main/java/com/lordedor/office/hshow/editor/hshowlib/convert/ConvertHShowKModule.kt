/*
 * Runs the native HslApp engine without a screen to open a presentation and write it out as
 * another file, a PDF or images. initApp must run first: it creates the engine, registers this
 * object as its event listener and reports whether startup worked. onOpen then checks the
 * password, makes one frame and loads the file. onExport, onSavePdf and onSaveImg each wrap an
 * engine save between setRunningFileAction(true) and (false) and turn a bad result or a thrown
 * error into a ConvertDocException. Most engine callbacks only log and return a fixed answer, and
 * onDestroy frees the engine and may end the process.
 */
package com.lordedor.office.hshow.editor.hshowlib.convert

import android.content.ClipData
import android.graphics.Bitmap
import android.view.View

import androidx.annotation.Keep

import com.lordedor.androidpc.common.api.OfficeAPI
import com.lordedor.androidpc.common.app.convert.ConvertBaseModule
import com.lordedor.androidpc.common.app.convert.ConvertDocException
import com.lordedor.office.hshow.HslApp
import com.lordedor.office.hshow.HslNativeLoader
import com.lordedor.office.hshow.slideshow.HslSlideShowRunShowView
import com.lordedor.office.hshow.utils.NativeLibLoader

import java.io.File

@Keep
abstract class ConvertHShowKModule : ConvertBaseModule(), HslApp.HslEventListener {

    companion object {
        /**
         * Runs when the class is first initialized, before any instance exists, so both sets of
         * native libraries are loaded before initApp calls into HslApp.
         */
        init {
            HslNativeLoader.loadNativeLibraries()
            NativeLibLoader.loadLibraries()
        }
    }


    override val TAG: String = ConvertHShowKModule::class.java.simpleName
    override val moduleName: String = "hshow"
    /**
     * Set only in initApp, and every engine call below reads it, so calling them before initApp
     * throws UninitializedPropertyAccessException; onDestroy checks isInitialized for that reason.
     */
    lateinit var hslApp: HslApp
    /**
     * Handle of the engine frame; 0 means none has been made yet, and onOpen keeps the first
     * non-zero handle for all later opens.
     */
    var frame : Long = 0


    override fun onInitIdleTimerThread() {
        debugLog(TAG, "-- onInitIdleTimerThread -- ")
    }

    override fun onExport(destPath: String, docName: String, exportExt: String): String {
        debugLog(TAG, "-- onExport -- ")
        // For example destPath "/out", docName "deck" and exportExt "pptx" give "/out/deck.pptx".
        val saveAsPath = File(destPath, "$docName.$exportExt").absolutePath
        debugLog(TAG, "SaveAs Path : ${saveAsPath} ")

        // runCatching only catches an error thrown by the engine calls; the exception thrown
        // inside onSuccess below is not caught by it and leaves the method directly.
        val result = runCatching {
            hslApp.setRunningFileAction(true)
            hslApp.save(saveAsPath, null, null, null, null, null)
        }
        result.onSuccess {
            debugLog(TAG, "saveAs result : $it ")
            hslApp.setRunningFileAction(false)
            // The engine reports a successful save as 1; any other code becomes an export failure
            // whose message names the extension.
            if( it != 1 ){
                throw ConvertDocException(
                    ConvertStatus.ERR_CONVERT_EXPORT_FAIL,
                    String.format("failed convert %s!!", exportExt)
                )
            }
        }
        result.onFailure {
            // The running flag is cleared on both the success and the failure path, so a failed
            // save does not leave it set.
            hslApp.setRunningFileAction(false)
            throw ConvertDocException(ConvertStatus.ERR_CONVERT_EXPORT_FAIL, it.message)
        }

        return saveAsPath
    }

    override fun onSaveImg(destPath: String, docName: String):String {
        debugLog(TAG, "-- onSaveImg -- ")

        // Unlike the other saves, destPath is used as given and docName is not added to it.
        debugLog(TAG, "SaveAs Path : $destPath")

        val result = runCatching {
            hslApp.setRunningFileAction(true)
            // filePath is not a parameter of this method; it is the document path from the
            // enclosing scope, and destPath is the image target.
            hslApp.saveToImage(filePath, destPath, false)
        }

        result.onSuccess {
            debugLog(TAG, "saveAs result : $it ")
            hslApp.setRunningFileAction(false)
            // saveToImage reports success as a Boolean, so false, not a numeric code, marks the
            // failure.
            if( !it ){
                throw ConvertDocException(
                    ConvertStatus.ERR_CONVERT_IMG_FAIL,
                    "failed convert img!!"
                )
            }
        }
        result.onFailure {
            hslApp.setRunningFileAction(false)
            throw ConvertDocException(ConvertStatus.ERR_CONVERT_IMG_FAIL, it.message)
        }
        return destPath
    }

    override fun onSavePdf(destPath: String, docName: String): String {
        debugLog(TAG, "-- onSavePdf -- ")
        // For example destPath "/out" and docName "deck" give "/out/deck.pdf"; the engine call is
        // the same as in onExport, and only the path differs.
        val saveAsPath = File(destPath, "$docName.pdf").absolutePath
        debugLog(TAG, "SaveAs Path : ${saveAsPath} ")

        val result = runCatching {
            hslApp.setRunningFileAction(true)
            hslApp.save(saveAsPath, null, null, null, null, null)
        }

        result.onSuccess {
            debugLog(TAG, "saveAs result : $it ")
            hslApp.setRunningFileAction(false)
            if( it != 1 ){
                throw ConvertDocException(
                    ConvertStatus.ERR_CONVERT_PDF_FAIL,
                    "failed convert pdf!!"
                )
            }
        }
        result.onFailure {
            hslApp.setRunningFileAction(false)
            throw ConvertDocException(ConvertStatus.ERR_CONVERT_PDF_FAIL, it.message)
        }
        return saveAsPath

    }

    override fun requestAudioFocus() {
        debugLog(TAG, "-- requestAudioFocus -- ")
    }

    override fun changeWorkPage(pageIndex: Int) {
        debugLog(TAG, "-- changeWorkPage -- ")
    }

    override fun onOpen(filePath: String, password: String) {
        debugLog(TAG, "-- onOpen -- \n filePath : ${filePath}")

        // With no password, a file that isDecodeFile reports as encrypted fails at once with a
        // password error, before any frame or open call.
        if (password.isEmpty()) {
            if (hslApp.isDecodeFile(filePath)) {
                throw ConvertDocException(
                    ConvertStatus.ERR_OPEN_PASSWORD_FAIL,
                    "failed open password!!"
                )
            }

        } else {
            // With a password, it is checked before opening, so a wrong one gives
            // ERR_OPEN_WRONG_PASSWORD_FAIL rather than the generic open error.
            if (hslApp.checkReadDecodePassword(filePath, password).not()) {
                throw ConvertDocException(
                    ConvertStatus.ERR_OPEN_WRONG_PASSWORD_FAIL,
                    "failed open wrong password!!"
                )
            }
        }

        val result = runCatching {

            // Made only once, so opening a second file reuses the existing frame instead of
            // creating another.
            if( frame == (0).toLong() ){
                frame = hslApp.createFrame()
            }

            hslApp.setRunningFileAction(true)
            // The file counts as not open while loading; only a result of 1 sets it back to true.
            hslApp.setFileOpen(false)
            hslApp.open(filePath, password, "", "", false)

        }

        result.onSuccess {
            hslApp.setRunningFileAction(false)

            // 1 means the open worked; any other code throws, and setFileOpen(true) is then
            // skipped.
            if( it != 1 ) {
                throw ConvertDocException(ConvertStatus.ERR_OPEN_FAIL, "failed open!!")
            }

            hslApp.setFileOpen(true)
        }

        result.onFailure {
            hslApp.setRunningFileAction(false)
            // The engine's own error message is dropped here; callers only see the fixed text.
            throw ConvertDocException(ConvertStatus.ERR_OPEN_FAIL, "failed open!!")
        }
    }

    override fun closeDocument() {
        debugLog(TAG, "-- closeDocument -- ")
    }

    override fun onDirtyThumbnail(slideID: String?, slideType: Int) {
        debugLog(TAG, "-- onDirtyThumbnail -- ")
    }

    override fun onSuspendLoadPage() {
        debugLog(TAG, "-- onSuspendLoadPage -- ")
    }

    override fun onIdle() {
        debugLog(TAG, "-- onIdle -- ")
    }

    override fun initLayout(viewLayout: Int, isAttach: Boolean): Boolean {
        debugLog(TAG, "-- initLayout -- ")
        return true
    }

    override fun getActiveLayout(): Int {
        debugLog(TAG, "-- getActiveLayout -- ")
        // -1 is returned as the layout value because this module has no layout.
        return -1
    }

    override fun setActiveLayout(viewLayout: Int) {
        debugLog(TAG, "-- setActiveLayout -- ")
    }

    override fun updateLayout(viewLayout: Int) {
        debugLog(TAG, "-- updateLayout -- ")
    }

    override fun resetLayout(isInit: Boolean) {
        debugLog(TAG, "-- resetLayout -- ")
    }

    /**
     * Hands back the frame stored by onOpen instead of creating one, so it returns 0 until a file
     * has been opened.
     */
    override fun createFrame(isShow: Boolean, isNewDoc: Boolean): Long {
        debugLog(TAG, "-- createFrame -- ")
        return frame
    }

    override fun setFrameCaption() {
        debugLog(TAG, "-- setFrameCaption -- ")
    }

    override fun runShow(beginIndex: Int) {
        debugLog(TAG, "-- runShow -- ")
    }

    override fun slideShowStatusNotify(status: Int, showIndex: Int) {
        debugLog(TAG, "-- slideShowStatusNotify -- ")
    }

    override fun quitRunShow() {
        debugLog(TAG, "-- quitRunShow -- ")
    }

    override fun isSupportDual(): Boolean {
        debugLog(TAG, "-- isSupportDual -- ")
        return false
    }

    override fun getRunShowView(): HslSlideShowRunShowView? {
        debugLog(TAG, "-- getRunShowView -- ")
        // No show view exists in this module, so callers must handle null.
        return null
    }

    override fun runPlayShow() {
        debugLog(TAG, "-- runPlayShow -- ")
    }

    override fun getFreeDrawMode(): Int {
        debugLog(TAG, "-- getFreeDrawMode -- ")
        return 0
    }

    override fun onActiveOleObject() {
        debugLog(TAG, "-- onActiveOleObject -- ")
    }

    override fun isNetfficeNonPaidUser(): Boolean {
        debugLog(TAG, "-- isNetfficeNonPaidUser -- ")
        return false
    }

    override fun setEditViewVisibilty(visibility: Int) {
        debugLog(TAG, "-- setEditViewVisibilty -- ")
    }

    override fun readyQuitRunShow() {
        debugLog(TAG, "-- readyQuitRunShow -- ")
    }

    override fun inkSaveDlgForQuitShow() {
        debugLog(TAG, "-- inkSaveDlgForQuitShow -- ")
    }

    override fun isRTLLayout(): Boolean {
        debugLog(TAG, "-- isRTLLayout -- ")
        return false
    }

    override fun isOnAnimationDlg(): Boolean {
        debugLog(TAG, "-- isOnAnimationDlg -- ")
        return false
    }

    override fun quitPlayShow() {
        debugLog(TAG, "-- quitPlayShow -- ")
    }

    override fun inputHanja(findString: String?): Boolean {
        debugLog(TAG, "-- inputHanja -- ")
        return false
    }

    override fun runActor(commandName: String?): Boolean {
        debugLog(TAG, "-- runActor -- ")
        return false
    }

    override fun isRunShow(): Boolean {
        debugLog(TAG, "-- isRunShow -- ")
        return false
    }

    override fun setProgressStatus(current: Int, max: Int, type: Int) {
        debugLog(TAG, "-- setProgressStatus -- ")
    }

    override fun onEndDrag() {
        debugLog(TAG, "-- onEndDrag -- ")
    }

    override fun applyFreeDraw() {
        debugLog(TAG, "-- applyFreeDraw -- ")
    }

    override fun onStartDrag(view: View?, bitmap: Bitmap?, isText: Boolean): Boolean {
        debugLog(TAG, "-- onStartDrag -- ")
        return false
    }

    override fun setRunningAbort(isAbort: Boolean) {
        debugLog(TAG, "-- setRunningAbort -- ")
    }

    override fun insertVideoFile(filePath: String?, isLink: Boolean): Boolean {
        debugLog(TAG, "-- insertVideoFile -- ")
        return false
    }

    override fun modifiedNotify() {
        debugLog(TAG, "-- modifiedNotify -- ")
    }

    override fun setLivePreview(isStart: Boolean) {
        debugLog(TAG, "-- setLivePreview -- ")
    }

    override fun quitPreviewAnimation() {
        debugLog(TAG, "-- quitPreviewAnimation -- ")
    }

    override fun notifySetModifyFlag(isModifyFlag: Boolean) {
        debugLog(TAG, "-- notifySetModifyFlag -- ")
    }

    override fun runPreviewAnimation() {
        debugLog(TAG, "-- runPreviewAnimation -- ")
    }

    override fun isRunPreviewAnimation(): Boolean {
        debugLog(TAG, "-- isRunPreviewAnimation -- ")
        return false
    }

    override fun isLookUpHanja(hangul: String?, bIsHangulCheck: Boolean): Boolean {
        debugLog(TAG, "-- isLookUpHanja -- ")
        return false
    }

    override fun isUnMountedMedia(): Boolean {
        debugLog(TAG, "-- isUnMountedMedia -- ")
        return false
    }

    override fun setProgressingUpdateView(flag: Int) {
        debugLog(TAG, "-- setProgressingUpdateView -- ")
    }

    override fun executeActionApp(actionID: Int): Boolean {
        debugLog(TAG, "-- executeActionApp -- ")
        return false
    }

    override fun getStringLoading(): String {
        debugLog(TAG, "-- getStringLoading -- ")
        // Fixed text, since no resources are looked up here.
        return "Loading..."
    }

    override fun isStartActivity(): Boolean {
        debugLog(TAG, "-- isStartActivity -- ")
        return false
    }

    override fun isEnableMessageBox(): Boolean {
        debugLog(TAG, "-- isEnableMessageBox -- ")
        return false
    }

    /**
     * true is the only value here that tells the engine it runs as a viewer; the other yes-or-no
     * queries in this class answer false.
     */
    override fun isViewer(): Boolean {
        debugLog(TAG, "-- isViewer -- ")
        return true
    }

    override fun onDragDropped(clipData: ClipData?, isPaste: Boolean): Boolean {
        debugLog(TAG, "-- onDragDropped -- ")
        return false
    }

    override fun onTextEditorEnabled(isTextEditing: Boolean) {
        debugLog(TAG, "-- onTextEditorEnabled -- ")
    }

    override fun registerFonts() {
        debugLog(TAG, "-- registerFonts -- ")
        // Font setup is passed on to the base class's default registration, one of the few
        // callbacks that does more than log.
        defaultRegisterFonts()
    }

    override fun onHyperlinkClicked(type: Int, uri: String?) {
        debugLog(TAG, "-- onHyperlinkClicked -- ")
    }

    override fun createEditorViewPageCache(pageIndex: Int): String? {
        debugLog(TAG, "-- createEditorViewPageCache -- ")
        return null
    }

    override fun onDestroy() {
        // The base cleanup runs first, then the engine is destroyed only if initApp created it.
        super.onDestroy()

        if (::hslApp.isInitialized) {
            hslApp.destroy()
        }
        // Unless OfficeAPI asks to keep the process alive, it exits with status -1 after cleanup,
        // so no code after this call runs in that case.
        if (!OfficeAPI.convertDontKillProcess()) {
            System.exit(-1)
        }
    }

    override fun hslMessageBox(text: String?, caption: String?, type: Int) {
        debugLog(TAG, "-- hslMessageBox -- ")
    }

    override fun initApp(): ConvertStatus {
        hslApp = HslApp()
        // The listener is registered before initialize, so the callbacks above can reach this
        // object while the engine starts.
        hslApp.setListener(this)
        val ver = hslApp.initialize(1.0f, false)
        debugLog(TAG, "initialize result : ${ver} ")

        // initialize returns 0 on success; any other value, for example 1, gives ERR_INIT_FAIL.
        return if( ver == 0 ) ConvertStatus.SUCCESS else ConvertStatus.ERR_INIT_FAIL
    }

}
