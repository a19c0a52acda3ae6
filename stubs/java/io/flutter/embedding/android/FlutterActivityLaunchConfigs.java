// Stand-in for the Flutter embedding (no engine, no Dart), written for this project.
package io.flutter.embedding.android;

/** Intent extras and modes understood by FlutterFragmentActivity. */
public final class FlutterActivityLaunchConfigs {

  /** Intent extra: BackgroundMode name ("opaque" or "transparent"). */
  public static final String EXTRA_BACKGROUND_MODE = "background_mode";
  /** Intent extra: id of a cached engine for the default createFlutterFragment(). */
  public static final String EXTRA_CACHED_ENGINE_ID = "cached_engine_id";
  /** Intent extra: boolean, default for shouldDestroyEngineWithHost(). */
  public static final String EXTRA_DESTROY_ENGINE_WITH_ACTIVITY = "destroy_engine_with_activity";
  /** Manifest meta-data: boolean, default for shouldHandleDeeplinking() (true when absent). */
  public static final String HANDLE_DEEPLINKING_META_DATA_KEY = "flutter_deeplinking_enabled";

  /** Whether the activity window behind the Flutter UI is opaque or see-through. */
  public enum BackgroundMode {
    opaque,
    transparent
  }

  private FlutterActivityLaunchConfigs() {}
}
