/*
 * Builds the objects that send calls from Kotlin to Dart over a Flutter engine's binary messenger.
 * The first three methods take a Context and look up the main engine through FlutterEngineManager
 * on every call. createSaveAsFlutterApi instead uses whichever engine the caller passes. Each call
 * returns a new API object, and nothing is cached.
 */
package com.example.hancomdocs.message

import android.content.Context
import com.example.hancomdocs.FlutterEngineManager
import com.hancomdocs.app.Messages
import io.flutter.embedding.engine.FlutterEngine

object MessageApiFactory {
    fun createDocsFlutterApi(applicationContext: Context) : Messages.DocsFlutterApi {
        val flutterEngine = FlutterEngineManager.getMainEngine(applicationContext)
        return Messages.DocsFlutterApi(flutterEngine.dartExecutor.binaryMessenger)
    }

    fun createOfficeCallbackFlutterApi(applicationContext: Context) : Messages.DocsOfficeCallbackFlutterApi {
        val flutterEngine = FlutterEngineManager.getMainEngine(applicationContext)
        return Messages.DocsOfficeCallbackFlutterApi(flutterEngine.dartExecutor.binaryMessenger)
    }

    fun createRestfulApiCallFlutterApi(applicationContext: Context) : Messages.DocsRestfulApiCallFlutterApi {
        val flutterEngine = FlutterEngineManager.getMainEngine(applicationContext)
        return Messages.DocsRestfulApiCallFlutterApi(flutterEngine.dartExecutor.binaryMessenger)
    }

    /**
     * Unlike the other methods, this one binds to the given engine rather than the main engine.
     */
    fun createSaveAsFlutterApi(dartEngine: FlutterEngine) : Messages.DocsSaveAsFlutterApi {
        return Messages.DocsSaveAsFlutterApi(dartEngine.dartExecutor.binaryMessenger)
    }
}
