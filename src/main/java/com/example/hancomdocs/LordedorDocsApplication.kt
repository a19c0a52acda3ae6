/*
 * Sets up process-wide services whenever the application starts in one of its processes. onCreate
 * gives WebView a separate data directory in every process other than the main one, initializes
 * WorkManager once with a default configuration, and starts the Flutter engine group only in
 * processes whose names pass a filter. It then configures and initializes OfficeAPI and clears its
 * invalid opened-document data.
 */
package com.example.hancomdocs

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import android.util.Log
import android.webkit.WebView

import androidx.multidex.MultiDexApplication
import androidx.work.Configuration
import androidx.work.WorkManager

import com.example.hancomdocs.officesdk.DocsOfficeService
import com.example.hancomdocs.provider.DocsFileProvider
import com.lordedor.androidpc.common.api.OfficeAPI

class LordedorDocsApplication : MultiDexApplication() {

    /**
     * Finds the current process by matching its pid against the running process list. Returns an
     * empty string when no entry matches.
     */
    fun getProcessName(context: Context): String {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningProcesses = manager.runningAppProcesses
        for (process in runningProcesses) {
            if (process.pid == Process.myPid()) {
                return process.processName
            }
        }
        return ""
    }

    fun createWorkConfiguration(): Configuration {
        return Configuration.Builder().build()
    }

    override fun onCreate() {
        super.onCreate()
        
        val processName = getProcessName(this)
        // The main process's name equals the package name. Every other process gets its own
        // WebView data directory, because processes cannot share one, and the suffix must be set
        // before WebView is first used in that process.
        if (packageName != processName) {
            WebView.setDataDirectorySuffix(processName)
        }
        
        // The isInitialized guard avoids the exception WorkManager throws when it is initialized a
        // second time.
        if (!WorkManager.isInitialized()) { WorkManager.initialize(this, createWorkConfiguration()) }

        // 1. Process Name 가져오기
        val currentProcessName = getProcessName(this)

        // 2. 필터 조건 검사 (contains)
        val isExcluded = currentProcessName.contains("apc") ||
                         currentProcessName.contains("wirelessctr") ||
                         currentProcessName.contains("sharedsuite") ||
                         currentProcessName.contains("convert")
         // The test is a plain substring match, so any process name containing "convert" anywhere
         // skips the engine group, just as a name containing "apc" does.
         if (!isExcluded) {
             Log.d("LordedorDocsApplication","FlutterEngineManager.init : $currentProcessName")
             // 3. 조건에 맞지 않는 경우에만 실행
             FlutterEngineManager.initEngineGroup(this)
         } else {
             Log.d("LordedorDocsApplication","Not Use flutter, Native Process : $currentProcessName")
         }
       
        
        // The file URI authority comes from the application context, which is the same for every
        // process.
        val officeAPIConfigBld = OfficeAPI.Configuration(this)
        officeAPIConfigBld.userFileUriAuthority = DocsFileProvider.getFileAuthority(
            officeAPIConfigBld.context.applicationContext
        )
        officeAPIConfigBld.userTag = DocsOfficeService.getUserTag()
        officeAPIConfigBld.dontConvertKillProcess = true
        OfficeAPI.init(this, officeAPIConfigBld)
        OfficeAPI.clearInvalidOpenedDocData(this)
        
    }
}
