// Stand-in for the Flutter embedding (no engine, no Dart), written for this project.
package io.flutter.embedding.engine.plugins;

/** The plugins added to one engine, at most one per class. */
public interface PluginRegistry {

  /** Attaches the plugin to the engine (and to its activity, if any); a second of the same class is ignored. */
  void add(FlutterPlugin plugin);

  boolean has(Class<? extends FlutterPlugin> pluginClass);

  FlutterPlugin get(Class<? extends FlutterPlugin> pluginClass);

  /** Detaches and drops the plugin of that class, if present. */
  void remove(Class<? extends FlutterPlugin> pluginClass);

  void removeAll();
}
