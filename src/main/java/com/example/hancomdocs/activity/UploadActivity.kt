/*
 * Hosts the Flutter upload screen on its own cached engine, like SaveAsActivity: the engine is
 * created before super.onCreate, the upload host API (DocsUploadHostApi) is registered on it, and
 * it is destroyed in onDestroy. Dart reads the files to upload through getUploadData and ends the
 * screen through finishWithResult.
 */
package com.example.hancomdocs.activity

import android.content.Context
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.example.hancomdocs.FlutterEngineManager
import com.example.hancomdocs.message.MessageApiRegistrar
import com.example.hancomdocs.message.impl.DeviceInfoApiImpl
import com.example.hancomdocs.message.impl.FontApiImpl
import com.example.hancomdocs.message.impl.UploadActivityApiImpl
import io.flutter.embedding.android.FlutterActivityLaunchConfigs
import io.flutter.embedding.android.FlutterFragment
import io.flutter.embedding.android.FlutterFragmentActivity
import io.flutter.embedding.android.TransparencyMode
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugins.GeneratedPluginRegistrant

class UploadActivity : FlutterFragmentActivity() {
  companion object {
    /** The local files to upload, as absolute paths. */
    const val EXTRA_FILE_PATHS = "file_paths"
  }

  val engineId: String
    get() = "upload_engine_${hashCode()}"

  lateinit var uploadFlutterEngine: FlutterEngine

  /** Null when the launching intent carries no file list. */
  fun getFilePaths(): List<String>? = intent?.getStringArrayListExtra(EXTRA_FILE_PATHS)

  override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
    super.configureFlutterEngine(flutterEngine)
    GeneratedPluginRegistrant.registerWith(flutterEngine)
    MessageApiRegistrar.registerUploadApi(flutterEngine, UploadActivityApiImpl(this))
  }

  override fun createFlutterFragment(): FlutterFragment {
    return FlutterFragment.withCachedEngine(engineId)
      .renderMode(renderMode)
      .transparencyMode(TransparencyMode.transparent)
      .shouldAttachEngineToActivity(shouldAttachEngineToActivity())
      .destroyEngineWithFragment(shouldDestroyEngineWithHost())
      .shouldAutomaticallyHandleOnBackPressed(false)
      .build()
  }

  override fun getBackgroundMode(): FlutterActivityLaunchConfigs.BackgroundMode {
    return FlutterActivityLaunchConfigs.BackgroundMode.transparent
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    FlutterEngineManager.getMainEngine(applicationContext)
    // Runs before super.onCreate so the cached engine exists when the fragment is built.
    uploadFlutterEngine = FlutterEngineManager.getOrCreateEngine(
      applicationContext = applicationContext,
      engineName = engineId,
      fontApi = FontApiImpl(applicationContext),
      deviceInfoApi = DeviceInfoApiImpl(applicationContext),
      assetsPath = "flutter_assets",
      dartEntrypointFunctionName = "toUpload"
    )
    onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
      override fun handleOnBackPressed() {
        uploadFlutterEngine.navigationChannel.popRoute()
      }
    })
    super.onCreate(savedInstanceState)
  }

  override fun onDestroy() {
    super.onDestroy()
    FlutterEngineManager.destroyEngine(engineId)
  }

  override fun provideFlutterEngine(context: Context): FlutterEngine? = uploadFlutterEngine

  override fun shouldAttachEngineToActivity(): Boolean = true

  override fun shouldDestroyEngineWithHost(): Boolean = false
}
