/*
 * Reads and writes string preferences through SharedPreferencesContentsProvider, in a store named
 * after the calling context's package.
 */
package com.lordedor.androidpc.common.api

import android.content.Context
import androidx.annotation.Keep
import com.lordedor.androidpc.common.provider.SharedPreferencesContentsProvider

@Keep
object OfficeSharedPreference {
    /**
     * Key constant for the night mode preference, to be passed as prefKey.
     */
    const val PREF_KEY_NIGHT_MODE: String = "pref_night_mode"

    private fun preferenceName(context: Context): String {
        // No separator is inserted, so package "a.b" yields the store name
        // "a.boffice_preferences", giving each package its own store.
        return context.packageName + "office_preferences"
    }

    fun getString(context: Context, prefKey: String, defaultValue: String): String {
        return SharedPreferencesContentsProvider.getString(
            context,
            preferenceName(context),
            prefKey,
            defaultValue
        )
    }

    fun setString(context: Context, prefKey: String, prefValue: String) {
        SharedPreferencesContentsProvider.putString(
            context,
            preferenceName(context),
            prefKey,
            prefValue
        )
    }
}
