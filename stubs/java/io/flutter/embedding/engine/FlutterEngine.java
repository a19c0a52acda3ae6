// Stand-in for the Flutter embedding (no engine, no Dart), written for this project.
// An engine here is a messenger (its DartExecutor), a recording NavigationChannel, a plugin
// registry, and the entrypoint/initial route it was started with. Nothing renders or runs Dart.
package io.flutter.embedding.engine;

import android.app.Activity;
import android.content.Context;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.PluginRegistry;
import io.flutter.embedding.engine.systemchannels.NavigationChannel;
import io.flutter.plugins.GeneratedPluginRegistrant;
import java.util.List;

public class FlutterEngine {

  private final Context context;
  private final DartExecutor dartExecutor;
  private final NavigationChannel navigationChannel;
  private final EnginePluginRegistry plugins;
  private boolean destroyed;

  /** Same as FlutterEngine(context, true). */
  public FlutterEngine(Context context) {
    this(context, true);
  }

  /**
   * context may be null when running on a plain JVM. With automaticallyRegisterPlugins the
   * project's plugins are added through GeneratedPluginRegistrant.
   */
  public FlutterEngine(Context context, boolean automaticallyRegisterPlugins) {
    Context app = context == null ? null : context.getApplicationContext();
    this.context = app != null ? app : context;
    this.dartExecutor = new DartExecutor();
    this.navigationChannel = new NavigationChannel();
    this.plugins = new EnginePluginRegistry(this);
    if (automaticallyRegisterPlugins) {
      GeneratedPluginRegistrant.registerWith(this);
    }
  }

  /** The engine's messenger; also what plugins get as their BinaryMessenger. */
  public DartExecutor getDartExecutor() {
    return dartExecutor;
  }

  public NavigationChannel getNavigationChannel() {
    return navigationChannel;
  }

  public PluginRegistry getPlugins() {
    return plugins;
  }

  /** The application context the engine was made with (null on a plain JVM). */
  public Context getApplicationContext() {
    return context;
  }

  /** The entrypoint recorded by executeDartEntrypoint, or null if none was "run". */
  public DartExecutor.DartEntrypoint getDartEntrypoint() {
    return dartExecutor.getDartEntrypoint();
  }

  public List<String> getDartEntrypointArgs() {
    return dartExecutor.getDartEntrypointArgs();
  }

  /** The initial route given at creation, or null. */
  public String getInitialRoute() {
    return navigationChannel.getInitialRoute();
  }

  // ---- activity attachment (driven by FlutterFragment) ----

  /** Attaches to activity and tells every ActivityAware plugin. */
  public void attachToActivity(Activity activity) {
    plugins.attachToActivity(activity);
  }

  /** Detaches from the current activity ahead of a configuration change. */
  public void detachFromActivityForConfigChanges() {
    plugins.detachFromActivity(true);
  }

  public void detachFromActivity() {
    plugins.detachFromActivity(false);
  }

  /** The activity the engine is attached to, or null. */
  public Activity getAttachedActivity() {
    return plugins.getActivity();
  }

  // ---- lifecycle ----

  /** Detaches and removes all plugins and drops every channel handler. Idempotent. */
  public void destroy() {
    synchronized (this) {
      if (destroyed) {
        return;
      }
      destroyed = true;
    }
    plugins.detachFromActivity(false);
    plugins.removeAll();
    dartExecutor.clear();
  }

  public synchronized boolean isDestroyed() {
    return destroyed;
  }

  @Override
  public String toString() {
    return "FlutterEngine(" + getDartEntrypoint() + ", initialRoute: " + getInitialRoute()
        + (isDestroyed() ? ", destroyed" : "") + ")";
  }
}
