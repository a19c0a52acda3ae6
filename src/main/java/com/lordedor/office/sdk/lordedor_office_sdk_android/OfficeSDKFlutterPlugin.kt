/*
 * Creates an OfficeHostApi when the plugin attaches to the engine, gives it the application
 * context and registers it with HncOfficeApi.setUp on the binary messenger. Activity attach and
 * reattach pass the current Activity to it. Engine detach unregisters the handler by calling setUp
 * with null. The activity-detach callbacks do nothing, so the last Activity stays stored.
 */
package com.lordedor.office.sdk.lordedor_office_sdk_android

import com.lordedor.office.sdk.lordedor_office_sdk_android.Messages.HncOfficeApi
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding

/**
 * OfficeSDKFlutterPlugin
 */
class OfficeSDKFlutterPlugin: FlutterPlugin, ActivityAware {

    private var hostApi: OfficeHostApi? = null

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        hostApi = OfficeHostApi().apply {
            setAppContext(flutterPluginBinding.applicationContext)
        }
        val binaryMessenger = flutterPluginBinding.binaryMessenger
        HncOfficeApi.setUp(binaryMessenger, hostApi)
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        // Skips unregistering when attach never created a host API.
        if (hostApi == null) return
        val binaryMessenger = binding.binaryMessenger
        HncOfficeApi.setUp(binaryMessenger, null)
    }

    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        hostApi?.setActivity(binding.activity)
    }

    override fun onDetachedFromActivityForConfigChanges() {
    }

    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        hostApi?.setActivity(binding.activity)
    }

    override fun onDetachedFromActivity() {
    }
}
