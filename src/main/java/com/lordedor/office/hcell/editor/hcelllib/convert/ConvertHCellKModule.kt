/*
 * Wraps a native spreadsheet view in the conversion module lifecycle. initApp builds the view
 * layout, skin and frame engine, then opens an empty document. onOpen checks read protection and
 * opens the file, onExport saves it to a path, and onDestroy tears everything down and may end the
 * process. mHclViewLayout is shared state set in initApp and read by onOpen, onExport and
 * onDestroy, so initApp has to run first or the lateinit access throws.
 */
package com.lordedor.office.hcell.editor.hcelllib.convert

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
import com.lordedor.office.hcell.HclApp
import com.lordedor.office.hcell.HclViewLayout
import com.lordedor.office.hcell.NativeLibraryLoader
import com.lordedor.office.hcell.editor.hcelllib.skin.CaptionIconInfo
import java.io.File
import kotlin.system.exitProcess

@Keep
abstract class ConvertHCellKModule : ConvertBaseModule() {
    /**
     * The companion's init block runs once, when the class is initialized, so the native libraries
     * are loaded before any instance calls into the view.
     */
    companion object ModuleCompanion {
        init {
            NativeLibraryLoader.loadLibraries()
        }
    }

    private var _mainFrame: Frame? = null
    /**
     * Throws AssertionError if read before initEmptyFrame has assigned the backing field.
     */
    private val mainFrame: Frame
        get() = _mainFrame ?: throw AssertionError("must be set mainFrame")

    lateinit var hclApp: HclApp
    lateinit var mHclViewLayout: HclViewLayout

    override val TAG = ConvertHCellKModule::class.java.simpleName
    override val moduleName = "hcell"

    @Throws(ConvertDocException::class)
    override fun onOpen(filePath: String, password: String) {
        debugLog(TAG, "-- onOpen -- \n filePath : $filePath")

        // Only the lowest bit is tested: a type of 3 gives 1 and asks for a password, while 2
        // gives 0 and skips the check.
        val needPassword = mHclViewLayout.getReadProtectionType(filePath) and 0x01
        var result = 0
        // The password checks are skipped whenever hasMagicWord returns true, even if the bit is
        // set.
        if (needPassword != 0 && !mHclViewLayout.hasMagicWord()) {
            // The given password is tried. A result of -1 means a wrong password, 0 falls
            // through to the RC4 check, and any other value goes on to open.
            result = mHclViewLayout.checkReadPassword(password)

            if (result == -1) {
                throw ConvertDocException(ConvertBaseModule.ConvertStatus.ERR_OPEN_WRONG_PASSWORD_FAIL, "failed open wrong password!!")
            }

            if (result == 0) {
                val check = mHclViewLayout.checkRc4Password(filePath, password)
                if (!check) {
                    // A failed RC4 check reports ERR_OPEN_PASSWORD_FAIL, not the wrong-password
                    // status used for -1.
                    throw ConvertDocException(ConvertBaseModule.ConvertStatus.ERR_OPEN_PASSWORD_FAIL, "failed open password!!")
                }
            }
        }

        // A negative return throws from onSuccess directly. An exception from openDocument itself
        // is caught here and rethrown below as ERR_OPEN_FAIL, without its cause.
        val result2 = runCatching {
            debugLog(TAG, "-- hclView openDocument -- \n filePath : $filePath")

            mHclViewLayout.hclView.openDocument(filePath, 512)
        }.onSuccess { opened : Int ->
            if (opened < 0) {
                throw ConvertDocException(ConvertBaseModule.ConvertStatus.ERR_OPEN_FAIL, "failed open!!")
            }

            debugLog(TAG, "-- openDocument -- \n opened : $opened")
        }

        result2.exceptionOrNull()?.let {
            throw ConvertDocException(ConvertBaseModule.ConvertStatus.ERR_OPEN_FAIL, "failed open!!")
        }
    }

    override fun initApp(): ConvertStatus {
        mHclViewLayout = HclViewLayout(this)
        debugLog(TAG, "-- onOpen -- \n filePath : $filePath")
        mHclViewLayout.init2()
        mHclViewLayout.createViews(false)
        initEmptyFrame()
        // A null path opens an empty document, with the same 0x0200 flag that onOpen passes as
        // 512.
        mHclViewLayout.openDocument(null, 0x0200)
        debugLog(TAG, "-- openDocument")
        return ConvertStatus.SUCCESS
    }

    fun initEmptyFrame() {
        val skin: ISkin = Skin(
            this, DrawElement(this, Painter(this)), null,
            CaptionIconInfo(this), InjectOfficeManager().getPolicy()
        )
        skin.setColorInfo(ColorInfoHnc2015(this))

        // FrameEngine start
        FrameEngine.start()
        FrameEngine.getInstance().setSkin(skin)
        _mainFrame =
            CommandItemFactory.getInstance().createFrame(this, FrameEngine.getInstance().skin, null, "")
        // mainFrame goes through the getter, so a null result from createFrame surfaces here as
        // AssertionError.
        FrameEngine.getInstance()?.let { engine ->
            engine.setFrameInfo(mainFrame, this, activityListener)
        }
    }

    @Throws(ConvertDocException::class)
    override fun onExport(destPath: String, docName: String, exportExt: String) : String {
        debugLog(TAG, "-- onExport -- ")

        // For example, destPath "/out", docName "a" and exportExt "xlsx" give "/out/a.xlsx".
        val outPath = File(destPath, "$docName.$exportExt").absolutePath
        // The exception thrown in onSuccess is not seen by onFailure, which only handles failures
        // from saveDocument. Both paths report ERR_CONVERT_EXPORT_FAIL.
        runCatching {
            mHclViewLayout.hclView.saveDocument(outPath, 0)
        }.onSuccess { opened : Boolean ->
            if (!opened)
                throw ConvertDocException(ConvertBaseModule.ConvertStatus.ERR_CONVERT_EXPORT_FAIL, "result : $opened")
        }.onFailure { fail->
            throw ConvertDocException(ConvertBaseModule.ConvertStatus.ERR_CONVERT_EXPORT_FAIL, fail.message)

        }

        // Reached only when saveDocument returned true.
        return outPath
    }

    override fun onDestroy() {
        super.onDestroy()
        // The frame is destroyed and cleared only if one was created, so a repeated call skips
        // this step.
        _mainFrame?.let { FrameEngine.destroy(this.mainFrame); _mainFrame = null }
        mHclViewLayout.release()
        // hclApp is never assigned in this class, so the check avoids an uninitialized-property
        // exception.
        if (::hclApp.isInitialized)
            hclApp.destroy()

        DebugLog.d(TAG, "onDestroy ")
        // Unless OfficeAPI says to keep it, the process exits with status -1 after cleanup.
        if (!OfficeAPI.convertDontKillProcess())
            exitProcess(-1)
    }

    @Throws(ConvertDocException::class)
    override fun onSaveImg(destPath: String, docName: String): String {
        TODO("Not yet implemented")
    }

    @Throws(ConvertDocException::class)
    override fun onSavePdf(destPath: String, docName: String): String {
        TODO("Not yet implemented")
    }
}
