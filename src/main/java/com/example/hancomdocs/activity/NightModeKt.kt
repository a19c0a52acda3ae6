/*
 * Maps a stored night-mode preference string to AppCompat's default night mode. When no preference
 * is stored, it is read with a default of "1".
 */
package com.example.hancomdocs.activity

import android.content.Context
import android.os.PowerManager
import androidx.appcompat.app.AppCompatDelegate
import com.lordedor.androidpc.common.api.OfficeSharedPreference

fun applyNightMode(context: Context, nightMode: String) {
    // Any value other than "0", "1" or "2" matches no branch and leaves the current default night
    // mode unchanged.
    when (nightMode) {
        "0" -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        "1" -> {
                val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
                // Battery saver is checked only once, at call time: if it is on, auto-battery is
                // chosen, otherwise the app follows the system.
                if (pm.isPowerSaveMode) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY)
                } else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                }
        }
        "2" -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }
}

fun applyNightModeFromPreference(context: Context){
    applyNightMode(context, getNightModePreference(context))
}

fun getNightModePreference(context: Context): String {
    return OfficeSharedPreference.getString(context, "pref_night_mode", "1")
}
