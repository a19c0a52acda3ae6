/*
 * Serves the docs host API for fonts and theme. It reports the user font folder under the shared
 * path and derives a display name for a font file from its name table, choosing a record by system
 * language. It also stores a concrete light or dark theme through ThemeModeManager. SYSTEM is
 * resolved to LIGHT or DARK at save time from the current configuration, so the stored mode does
 * not follow later system changes.
 */
package com.example.hancomdocs.message.impl

import android.content.Context
import android.content.res.Configuration
import com.example.hancomdocs.message.ThemeModeManager
import com.lordedor.androidpc.common.shared.suite.SharedPathResolver
import com.lordedor.office.common.TtfNameReader
import com.hancomdocs.app.Messages
import java.io.File
import java.util.Locale

class FontApiImpl(context: Context) : Messages.DocsHostApi {
    /**
     * Keys into the map returned by readNameTable, used to pick the English or Korean name record.
     */
    private val MICROSOFT_ENGLISH_US = 0x0409
    private val MICROSOFT_KOREAN = 0x0412

    private val themeManager = ThemeModeManager.getInstance(context)
    private val context = context

    override fun getUserFontPath(callback: Messages.Result<String?>) {
        // The path is the resolved shared path plus "/userfont"; it is neither checked nor created
        // before being returned.
        val iUserFontPath = SharedPathResolver.resolveSharedPath() + "/userfont"
        callback.success(iUserFontPath)
    }

    /**
     * Falls back to the file name with its extension, so "/fonts/MyFont.ttf" without a usable name
     * record yields "MyFont.ttf".
     */
    override fun getLocalizedFontName(fontPath: String): String? {
        val font = File(fontPath)
        var name = findFontName(font)
        name = name ?: font.name
        return name
    }

    override fun saveTheme(theme: Messages.ThemeModePigeon) {
        val iTheme = if(theme == Messages.ThemeModePigeon.SYSTEM) {
            // Masks uiMode down to its night bits, so only an explicit night-yes configuration
            // maps SYSTEM to DARK.
            val isDarkTheme = (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
            if(isDarkTheme) {Messages.ThemeModePigeon.DARK} else {Messages.ThemeModePigeon.LIGHT}
        } else {theme}
        themeManager.setThemeMode(iTheme)
    }

    override fun updateIconBadgeNumber(number: Long?) {
        onFontChanged(number!!)
    }

    /**
     * 폰트 이름 파일에서 폰트 이름 찾기. 시스템 언어에 따라 다른 폰트 이름 제공.
     * TTF, OTF만 지원
     */
    fun findFontName(fontFile: File): String? {
        // The extension is lowercased before the check, so "A.TTF" is accepted; any other type
        // returns null immediately, and the caller then falls back to the file name.
        val fileType = fontFile.extension.lowercase()
        if (fileType != "ttf" && fileType != "otf") return null

        // A null or empty table returns null.
        val tables = TtfNameReader.readNameTable(fontFile.getAbsolutePath()) as Map<Int, TtfNameReader.NameRecord>?
        if (tables != null && tables.size > 0) {
            val systemLanguage = Locale.getDefault().language
            // Only the language code is compared, so every Korean locale variant takes the
            // Korean-first path.
            val isKorean = systemLanguage == "ko"

            // 한국어 -> 한국어 & 영어, 다른 언어 -> 영어
            var record =
                if (isKorean) tables.get(MICROSOFT_KOREAN) ?: tables.get(MICROSOFT_ENGLISH_US)
                else tables.get(MICROSOFT_ENGLISH_US)

            if (record != null) {
                return record.fontFamily
            } else {
                // 해당 언어 정보가 없는 경우, 첫 번째 발견 이름 리턴
                for (key in tables.keys) {
                    // Takes whichever key the map's iteration yields first; the break stops after
                    // one record.
                    record = tables.get(key)
                    break
                }
                // The chosen record's fontFamily may itself be null, which the caller also treats
                // as missing.
                return record?.fontFamily
            }
        }
        return null
    }

    fun onFontChanged(size: Long) {

    }
}
