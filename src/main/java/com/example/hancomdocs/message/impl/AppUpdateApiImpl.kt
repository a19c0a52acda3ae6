/*
 * Checks Google Play for a newer build of the installed app and reports the outcome through a
 * Messages.Result callback. checkForUpdate reads the installed version code and starts the
 * asynchronous update-info query. It then returns before the answer arrives. The query's success
 * listener passes the Play data to handleUpdateInfo, which compares version codes and sets the
 * result's success flag. The failure listener routes to reportFailure. One AppUpdateManager is
 * created per instance from the application context and reused for every check.
 */
package com.example.hancomdocs.message.impl

import android.content.pm.PackageManager
import android.util.Log
import com.example.hancomdocs.MainActivity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.UpdateAvailability
import com.hancomdocs.app.Messages

class AppUpdateApiImpl(private val activity: MainActivity) : Messages.AppUpdateApi {
    private val appUpdateManager: AppUpdateManager =
        AppUpdateManagerFactory.create(activity.applicationContext)

    override fun checkForUpdate(callback: Messages.Result<Messages.UploadResult>) {
        val tag = "AppUpdateApiImpl"
        // getVersionCode yields -1 when the package lookup fails, so any version Play reports as
        // available then counts as newer.
        val currentVersionCode = getVersionCode()

        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        // The result is built before the query completes and starts with success false, so every
        // path except a genuinely newer version reports false; fileId carries the package name
        // rather than a file.
        val uploadResult = Messages.UploadResult().apply {
            success = false
            fileId = activity.applicationContext.packageName
        }

        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            handleUpdateInfo(currentVersionCode, uploadResult, tag, callback, appUpdateInfo)
        }.addOnFailureListener { e ->
            reportFailure(tag, callback, e)
        }
    }

    /**
     * Reads the installed package's long version code; a NameNotFoundException is printed and
     * turned into -1 instead of propagating.
     */
    fun getVersionCode(): Long {
        return try {
            val packageInfo = activity.applicationContext.packageManager
                .getPackageInfo(activity.applicationContext.packageName, 0)
            packageInfo.longVersionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            -1L
        }
    }

    /**
     * The helpers receive all state as parameters, so they never touch the activity the listeners
     * were created from.
     */
    internal companion object {
        private fun handleUpdateInfo(
            currentVersionCode: Long,
            uploadResult: Messages.UploadResult,
            tag: String,
            callback: Messages.Result<Messages.UploadResult>,
            appUpdateInfo: AppUpdateInfo,
        ) {
            // Only UPDATE_AVAILABLE leads to a comparison; every other availability state falls to
            // the no-update log. Example: installed 120 and available 125 sets success true, while
            // available 120 leaves it false.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                val availableVersionCode = appUpdateInfo.availableVersionCode()
                if (availableVersionCode > currentVersionCode) {
                    uploadResult.success = true
                    Log.d(
                        tag,
                        "새로운 버전이 있습니다! 현재 버전: $currentVersionCode, 최신 버전: $availableVersionCode",
                    )
                } else {
                    Log.d(tag, "앱이 최신 상태입니다. 현재 버전: $currentVersionCode")
                }
            } else {
                Log.d(tag, "업데이트가 없습니다.")
            }

            // The callback succeeds in all three branches, so callers must read the success flag
            // to tell whether an update exists.
            callback.success(uploadResult)
        }

        private fun reportFailure(
            tag: String,
            callback: Messages.Result<Messages.UploadResult>,
            e: Exception,
        ) {
            Log.d(tag, "업데이트 정보를 가져오는 데 실패했습니다: ${e.message}")
            // On failure only error is invoked; success is never called for that request.
            callback.error(e)
        }
    }
}
