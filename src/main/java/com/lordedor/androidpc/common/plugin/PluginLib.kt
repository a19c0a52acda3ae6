/*
 * Reports whether the named class can be loaded by the context's class loader.
 */
package com.lordedor.androidpc.common.plugin

import android.content.Context
import androidx.annotation.Keep

@Keep
class PluginLib(
    val context: Context
) {

    private val adxManagerClassName = "com.adx.manager.AdxManager"
    /**
     * Tried once, on first access; any Throwable gives false.
     */
    private val adxPluginLibAvailable: Boolean by lazy {
        try {
            context.classLoader.loadClass(adxManagerClassName)
            true
        } catch (error: Throwable) {
            false
        }
    }

    fun isIncludeAdxPluginLib(): Boolean = adxPluginLibAvailable
}
