/*
 * Builds a fresh AppConfigInfo on each call, describing the app and device. It includes the
 * package name, ANDROID_ID, model, manufacturer, OS release, major OS number and versionName, plus
 * fixed keyword and flavor strings.
 */
package com.example.hancomdocs.message.impl

import android.content.Context
import android.os.Build
import android.provider.Settings
import com.hancomdocs.app.Messages

class DeviceInfoApiImpl(context: Context) : Messages.DocsAppConfigHostApi {
    val androidContext = context

    override fun getAppConfigInfo(): Messages.AppConfigInfo {
        val iDeviceId = Settings.Secure.getString(androidContext.contentResolver, Settings.Secure.ANDROID_ID)
        // A null versionName becomes an empty string so the builder always receives a value.
        val iAppVer = androidContext.packageManager.getPackageInfo(androidContext.packageName, 0).versionName ?: ""
        val iOsVer = Build.VERSION.RELEASE
        // Keeps only the major part of the release: "8.1.0" gives 8 and "14" gives 14, while a
        // null release or a non-numeric leading part gives 0.
        val iOsVerNum = (iOsVer ?: "0").substringBefore(".").toLongOrNull() ?: 0L

        return Messages.AppConfigInfo.Builder()
            .setAppId(androidContext.packageName)
            .setDeviceId(iDeviceId)
            .setDeviceModel(android.os.Build.MODEL)
            .setDeviceManufacturer(android.os.Build.MANUFACTURER)
            .setOsVersion("Android ${iOsVer}")
            .setOsVersionNumber(iOsVerNum)
            .setAppVersion(iAppVer)
            .setApplicationKeyword("Sample Office Mobile Android")
            .setProductFlavor("prddocs")
            .build()
    }
}
