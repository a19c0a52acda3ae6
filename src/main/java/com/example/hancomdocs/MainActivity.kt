/*
 * Hosts the Flutter UI in a fragment bound to a cached main engine that outlives the activity.
 * onCreate wires back presses, message APIs, a document picker, an app-link handler and a native
 * bridge to that engine, and applies the saved night mode before super.onCreate. Each new intent
 * passes through isIntentHandled first, so login deeplinks and links that the app-link handler
 * accepts stop there. openFile and shareFile hand document URIs to other apps.
 */
package com.example.hancomdocs

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog

import com.example.hancomdocs.message.MessageApiRegistrar
import com.example.hancomdocs.message.ThemeModeManager
import com.example.hancomdocs.message.impl.AppUpdateApiImpl
import com.example.hancomdocs.message.impl.DocsMainHostApiImpl
import com.example.hancomdocs.message.impl.SaveAsIntentApiImpl
import com.example.hancomdocs.plugin.AppLinkHandler
import com.example.hancomdocs.plugin.DocumentPicker
import com.lordedor.androidpc.common.api.OfficeAPI

import io.flutter.embedding.android.FlutterActivityLaunchConfigs
import io.flutter.embedding.android.FlutterFragment
import io.flutter.embedding.android.FlutterFragmentActivity
import io.flutter.embedding.android.RenderMode
import io.flutter.embedding.android.TransparencyMode
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugins.GeneratedPluginRegistrant

import unnamed.ConvertLauncher

class MainActivity : FlutterFragmentActivity() {

    /**
     * These fields are assigned in onCreate and stay null until it runs.
     */
    var pluginHandler: DocumentPicker? = null
    var deeplinkPlugin: AppLinkHandler? = null
    var nativeBridge: ConvertLauncher? = null
    
    var keepEngineAlive = true

    /**
     * This field is assigned in onCreate before it is read, and reading it earlier throws.
     */
    private lateinit var themeRepository: ThemeModeManager

    /**
     * The save-as API set in onCreate; the result launcher below forwards results to it.
     */
    var saveAsIntentApi: SaveAsIntentApiImpl? = null

    /**
     * registerForActivityResult must run during construction, before the activity starts. A result
     * that arrives while saveAsIntentApi is null is dropped.
     */
    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        saveAsIntentApi?.onSaveAsResult(result.resultCode, result.data)
    }
    
    private val logTag = "FlutterFragmentActivity"

    fun isDeeplinkIntent(intent: Intent): Boolean {
        val deeplinkUrl = intent.data ?: return false
        if (deeplinkUrl.scheme == getString(R.string.app_deeplink_scheme)) {
            return when (deeplinkUrl.pathSegments.firstOrNull()) {
                "login" -> true
                "upload" -> false
                else -> false
            }
        }

        return false
    }

    fun isIntentHandled(intent: Intent): Boolean {
        // Intents relaunched from the recents list are never treated as handled, so they always
        // reach super.onNewIntent.
        if (intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY == Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) {
            return false
        }

        // A login deeplink returns true before deeplinkPlugin sees it.
        if (isDeeplinkIntent(intent)) {
            return true
        }

        // deeplinkPlugin이 주어진 intent를 처리할 수 있으면 처리하고 true 리턴
        deeplinkPlugin?.let {
            if (it.deliverLink(intent)) {
                return true
            }
        }

        return false
    }

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        // Registers the app's Flutter plugins on the engine that the fragment attaches to.
        super.configureFlutterEngine(flutterEngine)
        GeneratedPluginRegistrant.registerWith(flutterEngine)

        Log.d("FlutterEngine", "configureFlutterEngine")
    }

    override fun createFlutterFragment(): FlutterFragment {
        Log.d("FlutterEngine", "createFlutterFragment")
        // An opaque background gives an opaque fragment; every other background mode gives a
        // transparent one.
        val backgroundMode = backgroundMode
        val isSurfaceView = renderMode == RenderMode.surface
        val hasBackgroundColor = backgroundMode == FlutterActivityLaunchConfigs.BackgroundMode.opaque
        
        val transparentMode = if (hasBackgroundColor) TransparencyMode.opaque else TransparencyMode.transparent
        val engineId = FlutterEngineManager.getMainEngineName()

        Log.v(
            logTag,
            "Creating FlutterFragment with cached engine:\n" + "Cached engine ID: " + engineId
                + "\nWill destroy engine when Activity is destroyed: "
                + shouldDestroyEngineWithHost() + "\nBackground transparency mode: "
                + backgroundMode + "\nWill attach FlutterEngine to Activity: "
                + shouldAttachEngineToActivity()
        )
        
        // withCachedEngine looks up engineId in FlutterEngineCache when the fragment attaches.
        // destroyEngineWithFragment gets false here, so the engine survives the fragment.
        // Automatic back handling is off because BackPressCallback forwards back presses itself.
        return FlutterFragment.withCachedEngine(engineId)
            .renderMode(renderMode)
            .transparencyMode(transparentMode)
            .handleDeeplinking(shouldHandleDeeplinking())
            .shouldAttachEngineToActivity(shouldAttachEngineToActivity())
            .destroyEngineWithFragment(shouldDestroyEngineWithHost())
            .shouldDelayFirstAndroidViewDraw(isSurfaceView)
            .shouldAutomaticallyHandleOnBackPressed(false)
            .build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d("FlutterEngine", "onCreate")
        // Everything up to super.onCreate runs first because FlutterFragmentActivity builds its
        // fragment during super.onCreate, through createFlutterFragment, which needs the cached
        // main engine.
        FlutterEngineManager.getHubDocumentEngine(applicationContext)
        val engine = FlutterEngineManager.getMainEngine(applicationContext)
        // Adding the callback with this activity as lifecycle owner removes it automatically when
        // the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, BackPressCallback(engine))

        MessageApiRegistrar.registerDocsMainHostApi(engine, DocsMainHostApiImpl(this))
        MessageApiRegistrar.registerAppUpdateApi(engine, AppUpdateApiImpl(this))

        val pkgName = packageName
        // Routes save-as intents into activityLauncher, whose result then returns to saveAs
        // through saveAsIntentApi.
        val launchSaveAs = { intent : Intent ->
            activityLauncher.launch(intent)
        }

        val saveAs = SaveAsIntentApiImpl(pkgName, launchSaveAs)
        saveAsIntentApi = saveAs
        MessageApiRegistrar.registerEmbedPdfApi(engine, saveAs)

        pluginHandler = DocumentPicker(this)
        // The launch intent is passed to handleIntent before the channel is registered on the main
        // engine's messenger.
        deeplinkPlugin = AppLinkHandler(this).apply {
            handleIntent(intent)
            registerChannel(engine.dartExecutor.binaryMessenger)
        }

        nativeBridge = ConvertLauncher(this)

        themeRepository = ThemeModeManager.getInstance(this)

        // 저장되어 있던 테마모드를 가져와 super.onCreate() 전에 적용한다.
        val themeMode = themeRepository.getThemeMode()
        themeRepository.applyNightMode(themeMode.name)
        super.onCreate(savedInstanceState)

        // On a rooted device the dialog cannot be dismissed, so OK is the only way out, and OK
        // finishes the activity and removes its task.
        if (OfficeAPI.isRootingDevice(this)) {
            AlertDialog.Builder(this).setCancelable(false)
                .setMessage(R.string.device_rooting_alert_msg)
                .setPositiveButton(android.R.string.ok) { _: DialogInterface, _: Int -> finishAndRemoveTask() }
                .show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d("FlutterEngine", "onDestroy")
    }

    override fun onNewIntent(intent: Intent) {
        // 이미 처리된 intent면 더이상 할 필요없음.
        if (isIntentHandled(intent)) return

        // Only intents not handled above reach super.onNewIntent, which passes them on to Flutter.
        super.onNewIntent(intent)
    }

    override fun provideFlutterEngine(context: Context): FlutterEngine? {
        Log.d("FlutterEngine", "provideFlutterEngine")
        // The context argument is ignored, and the same cached main engine that onCreate set up is
        // returned.
        return FlutterEngineManager.getMainEngine(applicationContext)
    }

    override fun shouldAttachEngineToActivity(): Boolean {
        return true
    }

    override fun shouldDestroyEngineWithHost(): Boolean {
        // Returning false keeps the main engine running after the activity is destroyed, so it can
        // be reused.
        return false
    }

    /**
     * 문서파일 다른앱열기
     */
    fun openFile(fileUri: String, mimetype: String) : Boolean {
        // Returns false only when no app can handle ACTION_VIEW for this type; any other exception
        // propagates to the caller.
        try {
            val viewIntent = Intent(Intent.ACTION_VIEW)
            viewIntent.setDataAndType(Uri.parse(fileUri), mimetype)
            viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            viewIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            this.startActivity(viewIntent)
            return true
        } catch (e: ActivityNotFoundException) {
            return false
        }
    }

    /**
     * Unlike openFile, this does not catch ActivityNotFoundException. NEW_TASK lets a non-activity
     * context start the chooser.
     */
    fun shareFile(context: Context, fileUri: String, mimetype: String, displayName: String) {
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_STREAM, Uri.parse(fileUri))
            type = mimetype
        }
        val chooserIntent = Intent.createChooser(shareIntent, displayName).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        context.startActivity(chooserIntent)
    }
}
