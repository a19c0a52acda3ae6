package com.lordedor.androidpc.common.font

import com.lordedor.androidpc.common.shared.suite.SharedPathResolver
import com.lordedor.office.common.HncFont
import java.io.File

abstract class UserFontPaths {
    /**
     * The checks the editors' font lists make on a face's font file before adding it as an item
     * that is always listed.
     */
    object FontFileChecker {
        /** The file is there and Android can build a typeface from it. */
        @JvmStatic
        fun isFontFileValid(path: String?): Boolean {
            return com.lordedor.androidpc.common.font.FontFileChecker.instance.isSupported(path)
        }

        /** The same check as isFontFileValid, as the show editor names it. */
        @JvmStatic
        fun isSupportTypeface(path: String?): Boolean {
            return isFontFileValid(path)
        }

        /** The (subset) font file of the face is installed on the device. */
        @JvmStatic
        fun hasSubsetFile(path: String?): Boolean {
            return com.lordedor.androidpc.common.font.FontFileChecker.instance.isInstalled(path)
        }

        /** A font the user downloaded: an installed file in the user font folder. */
        fun isDownloadable(path: String?): Boolean {
            return hasSubsetFile(path) && isUserFontFile(path)
        }
    }

    companion object {
        @JvmField
        val fileChecker: FontFileChecker = FontFileChecker

        /**
         * Resolved once when the companion is first used, not on every call.
         */
        private val baseDir: String = SharedPathResolver.resolveSharedPath()
        private val sharedDir: String = SharedPathResolver.resolveFontsPath()
        private const val userFontFolder = "userfont"
        private val userFontDir = "$baseDir/$userFontFolder"
        private const val updateCompleteFlag = "UPDATE_COMPLETE_FLAG"

        fun getBaseDir(): String {
            return baseDir
        }

        fun getUpdateCompleteFlag(): String {
            return updateCompleteFlag
        }

        /**
         * Only creates the flag when absent; parent folders are made first so createNewFile does
         * not fail on a missing directory.
         */
        fun createFlagFile() {
            val flagFile = File(getBaseDir(), getUpdateCompleteFlag())
            if (!flagFile.exists()) {
                if (!flagFile.parentFile.exists()) {
                    flagFile.parentFile.mkdirs()
                }
                flagFile.createNewFile()
            }
        }

        fun getUserFontDir(): String {
            return userFontDir
        }

        fun ensureUserFontDir(): String {
            val userDir = File(getUserFontDir())
            if (!userDir.exists()) {
                userDir.mkdirs()
            }
            return getUserFontDir()
        }

        fun initFonts() {
            // Paths get a trailing separator, e.g. a base of "/x" is passed as "/x/".
            HncFont.setSharedFontPath("${sharedDir}${File.separator}")
            HncFont.setUserFontPath("${ensureUserFontDir()}${File.separator}")
            HncFont.initialize("${getBaseDir()}${File.separator}", "${getBaseDir()}${File.separator}")
            HncFont.uninitialize()
        }

        fun isUserFontFile(filepath: String?): Boolean{
            if(filepath == null) return false

            val file = File(filepath)
            val dir = file.parent
            // Substring match on the parent path, so files in folders nested under the user font
            // dir also count; this call also creates that dir.
            if (dir.contains(ensureUserFontDir())){
                return true
            }
            return false
        }
    }
}
