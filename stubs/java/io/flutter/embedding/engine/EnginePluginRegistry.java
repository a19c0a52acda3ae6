// Stand-in for the Flutter embedding (no engine, no Dart), written for this project.
package io.flutter.embedding.engine;

import android.app.Activity;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.PluginRegistry;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The registry behind FlutterEngine.getPlugins(); also tracks the attached activity. */
final class EnginePluginRegistry implements PluginRegistry {

  private final Map<Class<? extends FlutterPlugin>, FlutterPlugin> plugins = new LinkedHashMap<>();
  private final FlutterPlugin.FlutterPluginBinding pluginBinding;
  private Activity activity;
  private ActivityPluginBinding activityBinding;
  private boolean detachedForConfigChange;

  EnginePluginRegistry(FlutterEngine engine) {
    this.pluginBinding =
        new FlutterPlugin.FlutterPluginBinding(
            engine.getApplicationContext(), engine, engine.getDartExecutor());
  }

  @Override
  public void add(FlutterPlugin plugin) {
    if (plugin == null) {
      return;
    }
    synchronized (this) {
      if (plugins.containsKey(plugin.getClass())) {
        System.err.println("PluginRegistry: " + plugin.getClass().getName() + " already added, ignoring");
        return;
      }
      plugins.put(plugin.getClass(), plugin);
    }
    plugin.onAttachedToEngine(pluginBinding);
    if (plugin instanceof ActivityAware && activityBinding != null) {
      ((ActivityAware) plugin).onAttachedToActivity(activityBinding);
    }
  }

  @Override
  public synchronized boolean has(Class<? extends FlutterPlugin> pluginClass) {
    return plugins.containsKey(pluginClass);
  }

  @Override
  public synchronized FlutterPlugin get(Class<? extends FlutterPlugin> pluginClass) {
    return plugins.get(pluginClass);
  }

  @Override
  public void remove(Class<? extends FlutterPlugin> pluginClass) {
    FlutterPlugin plugin;
    synchronized (this) {
      plugin = plugins.remove(pluginClass);
    }
    if (plugin == null) {
      return;
    }
    if (plugin instanceof ActivityAware && activityBinding != null) {
      ((ActivityAware) plugin).onDetachedFromActivity();
    }
    plugin.onDetachedFromEngine(pluginBinding);
  }

  @Override
  public void removeAll() {
    List<Class<? extends FlutterPlugin>> classes;
    synchronized (this) {
      classes = new ArrayList<>(plugins.keySet());
    }
    for (Class<? extends FlutterPlugin> pluginClass : classes) {
      remove(pluginClass);
    }
  }

  Activity getActivity() {
    return activity;
  }

  void attachToActivity(Activity newActivity) {
    if (newActivity == null || newActivity == activity) {
      return;
    }
    if (activity != null) {
      detachFromActivity(false);
    }
    boolean reattach = detachedForConfigChange;
    detachedForConfigChange = false;
    activity = newActivity;
    final Activity bound = newActivity;
    // The binding made here only hands back the activity; Flutter's real ActivityPluginBinding
    // also gives plugins the activity's lifecycle and lets them register listeners for activity
    // results, permission results and new intents, which this stub does not offer.
    activityBinding = () -> bound;
    for (ActivityAware aware : activityAwarePlugins()) {
      if (reattach) {
        aware.onReattachedToActivityForConfigChanges(activityBinding);
      } else {
        aware.onAttachedToActivity(activityBinding);
      }
    }
  }

  void detachFromActivity(boolean forConfigChange) {
    if (activity == null) {
      return;
    }
    for (ActivityAware aware : activityAwarePlugins()) {
      if (forConfigChange) {
        aware.onDetachedFromActivityForConfigChanges();
      } else {
        aware.onDetachedFromActivity();
      }
    }
    activity = null;
    activityBinding = null;
    detachedForConfigChange = forConfigChange;
  }

  private synchronized List<ActivityAware> activityAwarePlugins() {
    List<ActivityAware> result = new ArrayList<>();
    for (FlutterPlugin plugin : plugins.values()) {
      if (plugin instanceof ActivityAware) {
        result.add((ActivityAware) plugin);
      }
    }
    return result;
  }
}
