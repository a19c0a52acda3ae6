/*
 * Stores the user's theme choice in private shared preferences and applies a night mode through
 * AppCompatDelegate. The class is used as one shared instance from getInstance. setThemeMode only
 * saves the choice, so applyNightMode must be called separately for the UI to change.
 */
package com.example.hancomdocs.message

import android.content.Context
import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.edit
import com.hancomdocs.app.Messages

class ThemeModeManager private constructor(context: Context) {
    private val preferences: SharedPreferences = context.applicationContext.getSharedPreferences("theme_preferences", Context.MODE_PRIVATE)

    fun applyNightMode(themeMode: String?) {
        // Only "LIGHT" and "DARK" force a mode. Null, "SYSTEM" or any other string follows the
        // system setting.
        val nightMode = when(themeMode) {
            "LIGHT" -> AppCompatDelegate.MODE_NIGHT_NO
            "DARK" ->  AppCompatDelegate.MODE_NIGHT_YES
            else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        }
        AppCompatDelegate.setDefaultNightMode(nightMode)
    }

    fun getThemeMode(): Messages.ThemeModePigeon {
        // A missing value, or a stored name that is not an enum constant, falls back to SYSTEM.
        val themeMode = preferences.getString("theme_mode", Messages.ThemeModePigeon.SYSTEM.name) ?: Messages.ThemeModePigeon.SYSTEM.name
        return try { Messages.ThemeModePigeon.valueOf(themeMode) }
        catch (_: IllegalArgumentException) { Messages.ThemeModePigeon.SYSTEM }
    }

    fun setThemeMode(themeMode: Messages.ThemeModePigeon) {
        // The edit block writes in the background by default, so the value is not yet on disk when
        // this returns.
        preferences.edit {
            putString("theme_mode", themeMode.name)
        }
    }

    companion object {
        @Volatile private var instance: ThemeModeManager? = null
        /**
         * The constructor uses only the application context, so the shared instance does not keep
         * an activity alive.
         */
        fun getInstance(context: Context) : ThemeModeManager {
            return instance ?: synchronized(this) {
                ThemeModeManager(context).also {
                    instance = it
                }
            }
        }
    }
}
