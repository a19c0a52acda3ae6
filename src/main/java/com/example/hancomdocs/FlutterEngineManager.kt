/*
 * Starts Flutter engines from one shared FlutterEngineGroup and keeps each in the global
 * FlutterEngineCache under a fixed id, so later lookups reuse a running engine. initEngineGroup
 * must run first. getOrCreateEngine checks the cache, or else builds an engine through
 * createEngine, registers the message APIs on it and caches it. destroyEngine removes an engine
 * from the cache.
 */
package com.example.hancomdocs

import android.content.Context
import android.util.Log
import com.example.hancomdocs.message.MessageApiRegistrar
import com.example.hancomdocs.message.impl.DeviceInfoApiImpl
import com.example.hancomdocs.message.impl.FontApiImpl
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.FlutterEngineGroup
import io.flutter.embedding.engine.dart.DartExecutor

object FlutterEngineManager {

    const val MAIN_ENGINE_ID = "main_engine"
    const val HUB_ENGINE_ID = "hub_document_engine"

    /**
     * Reading this before initEngineGroup has run throws UninitializedPropertyAccessException, so
     * every engine creation depends on that call.
     */
    lateinit var flutterEngineGroup: FlutterEngineGroup

    fun initEngineGroup(applicationContext: Context) {
        flutterEngineGroup = FlutterEngineGroup(applicationContext)
    }

    fun getMainEngineName(): String {
        return MAIN_ENGINE_ID
    }

    fun getCachedEngine(engineName: String) :FlutterEngine? {
        return FlutterEngineCache.getInstance().get(engineName)
    }

    fun getMainEngine(applicationContext : Context) : FlutterEngine {
        return getOrCreateEngine(applicationContext, MAIN_ENGINE_ID, FontApiImpl(applicationContext), DeviceInfoApiImpl(applicationContext))
    }

    fun getHubEngineName(): String {
        return HUB_ENGINE_ID
    }

    fun getHubDocumentEngine(applicationContext: Context) : FlutterEngine {
        // Differs from the main engine only in its Dart entrypoint: with no assetsPath given,
        // createEngine runs toHubDoc from flutter_assets.
        return getOrCreateEngine(applicationContext,
            HUB_ENGINE_ID, FontApiImpl(applicationContext), DeviceInfoApiImpl(applicationContext), dartEntrypointFunctionName = "toHubDoc")
    }

    fun getOrCreateEngine(
        applicationContext : Context,
        engineName : String,
        fontApi: FontApiImpl?,
        deviceInfoApi: DeviceInfoApiImpl?,
        assetsPath : String? = null,
        dartEntrypointFunctionName : String ="main"): FlutterEngine {
        // On a cache hit the engine is returned as is: the passed API objects, assets path and
        // entrypoint are ignored, so an engine keeps whatever it was created with.
        val cacheEngine = getCachedEngine(engineName)
        if(cacheEngine != null) {
            Log.i("FlutterEngine", "get engine : ${engineName}")
            return cacheEngine
        }

        Log.i("FlutterEngine", "create engine : ${engineName}")
        val engine = createEngine(applicationContext, assetsPath, dartEntrypointFunctionName)
        // Either API may be null, in which case that message channel is not registered on the new
        // engine.
        if (fontApi != null){
            MessageApiRegistrar.registerDocsHostApi(engine,fontApi)
        }
        if (deviceInfoApi != null){
            MessageApiRegistrar.registerDocsAppConfigApi(engine,deviceInfoApi)
        }

        FlutterEngineCache.getInstance().put(engineName, engine)

        return engine
    }

    private  fun createEngine(context: Context,
                              assetsPath : String?,
                              dartEntrypointFunctionName : String) : FlutterEngine {

        // "main" uses the default entrypoint. Any other name runs that Dart function from
        // assetsPath, falling back to "flutter_assets" when no path is given.
        val options = FlutterEngineGroup.Options(context)
            .setDartEntrypoint(
                if( dartEntrypointFunctionName == "main")
                    DartExecutor.DartEntrypoint.createDefault()
                else
                    DartExecutor.DartEntrypoint(assetsPath ?: ("flutter_assets"), dartEntrypointFunctionName))
            .setAutomaticallyRegisterPlugins(true)

        // createAndRunEngine starts the Dart entrypoint at once, so Dart is already running before
        // the APIs are registered and before the engine is cached.
        return flutterEngineGroup.createAndRunEngine(options)
    }

    /**
     * Destroys the cached engine and drops it from the cache, so the next getOrCreateEngine with
     * this name builds a fresh one; an unknown name does nothing.
     */
    fun destroyEngine(engineName: String) {
        Log.i("FlutterEngine", "has cached engine : ${engineName}")
        val engine = getCachedEngine(engineName)
        if(engine != null) {
            Log.i("FlutterEngine", "destory engine, remove engine : ${engineName}")
            engine.destroy()
            FlutterEngineCache.getInstance().remove(engineName)
        }
    }
}
