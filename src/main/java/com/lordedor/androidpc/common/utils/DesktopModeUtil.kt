/*
 * Detects desktop mode by reflection. It returns true only when the configuration's
 * semDesktopModeEnabled field equals its SEM_DESKTOP_MODE_ENABLED constant.
 */
package com.lordedor.androidpc.common.utils

import android.content.Context

abstract class DesktopModeUtil {

    companion object {

        fun isDesktopMode(context: Context): Boolean {
            val config = context.resources.configuration
            try {
                val semDesktopModeEnabledField = config.javaClass.getField("SEM_DESKTOP_MODE_ENABLED")
                val semDesktopModeEnabled = semDesktopModeEnabledField.getInt(config.javaClass)

                val mode = config.javaClass.getField("semDesktopModeEnabled").getInt(config)
                return semDesktopModeEnabled == mode
            } catch (t: Throwable) {
                t.printStackTrace()
            }

            return false
        }
    }
}
