/*
 * Connects Kotlin handler objects to the Dart-to-Kotlin channels of a given Flutter engine, so
 * that Dart calls on each channel reach the object passed in. Each method passes that engine's
 * binary messenger and the handler to the matching setUp. The parameter type decides which class
 * serves which channel, and these do not always match the method name. A method must run before
 * Dart sends on that channel for those calls to be handled. Registering twice on the same engine
 * replaces the earlier handler, because the messenger keeps one handler per channel.
 */
package com.example.hancomdocs.message

import com.example.hancomdocs.message.impl.AppUpdateApiImpl
import com.example.hancomdocs.message.impl.DeviceInfoApiImpl
import com.example.hancomdocs.message.impl.DocsMainHostApiImpl
import com.example.hancomdocs.message.impl.FontApiImpl
import com.example.hancomdocs.message.impl.SaveAsActivityApiImpl
import com.example.hancomdocs.message.impl.SaveAsIntentApiImpl
import com.example.hancomdocs.message.impl.UploadActivityApiImpl
import com.hancomdocs.app.Messages
import io.flutter.embedding.engine.FlutterEngine

object MessageApiRegistrar {
    /**
     * Calls on the app-config channel are served by a DeviceInfoApiImpl.
     */
    fun registerDocsAppConfigApi(flutterEngine: FlutterEngine, docsAppConfigHostApiImpl: DeviceInfoApiImpl) {
        run {
            Messages.DocsAppConfigHostApi.setUp(flutterEngine.dartExecutor.binaryMessenger, docsAppConfigHostApiImpl)
        }
    }

    fun registerAppUpdateApi(flutterEngine: FlutterEngine, appUpdateApiImpl: AppUpdateApiImpl) {
        run {
            Messages.AppUpdateApi.setUp(flutterEngine.dartExecutor.binaryMessenger, appUpdateApiImpl)
        }
    }

    /**
     * Calls on the DocsHostApi channel are served by a FontApiImpl.
     */
    fun registerDocsHostApi(flutterEngine: FlutterEngine, docsHostApiImpl: FontApiImpl) {
        run {
            Messages.DocsHostApi.setUp(flutterEngine.dartExecutor.binaryMessenger, docsHostApiImpl)
        }
    }

    fun registerDocsMainHostApi(flutterEngine: FlutterEngine, docsMainHostApiImpl: DocsMainHostApiImpl) {
        run {
            Messages.DocsMainHostApi.setUp(flutterEngine.dartExecutor.binaryMessenger, docsMainHostApiImpl)
        }
    }

    /**
     * The save-as channel is tied to the engine passed in, which need not be the main engine.
     */
    fun registerSaveAsApi(flutterEngine: FlutterEngine, saveAsApiImpl: SaveAsActivityApiImpl) {
        run {
            Messages.DocsSaveAsHostApi.setUp(flutterEngine.dartExecutor.binaryMessenger, saveAsApiImpl)
        }
    }

    fun registerUploadApi(flutterEngine: FlutterEngine, uploadApiImpl: UploadActivityApiImpl) {
        run {
            Messages.DocsUploadHostApi.setUp(flutterEngine.dartExecutor.binaryMessenger, uploadApiImpl)
        }
    }

    /**
     * Calls on the embed-PDF channel are served by a SaveAsIntentApiImpl.
     */
    fun registerEmbedPdfApi(flutterEngine: FlutterEngine, embedPdfHostApiImpl: SaveAsIntentApiImpl) {
        run {
            Messages.EmbedPdfHostApi.setUp(flutterEngine.dartExecutor.binaryMessenger, embedPdfHostApiImpl)
        }
    }
}
