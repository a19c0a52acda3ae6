// Stand-in for the Flutter embedding (no engine, no Dart), written for this project.
// Adds the project's own Flutter plugins to an engine. They are looked up by name so this
// source root compiles without them; a plugin class missing from the build is skipped.
package io.flutter.plugins;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.PluginRegistry;

public final class GeneratedPluginRegistrant {

  private static final String[] PLUGIN_CLASSES = {
    "com.lordedor.office.sdk.lordedor_office_sdk_android.OfficeSDKFlutterPlugin",
  };

  private GeneratedPluginRegistrant() {}

  /** Adds each known plugin that is in the build and not yet on this engine. */
  public static void registerWith(FlutterEngine flutterEngine) {
    PluginRegistry registry = flutterEngine.getPlugins();
    for (String className : PLUGIN_CLASSES) {
      Class<? extends FlutterPlugin> pluginClass;
      try {
        Class<?> found = Class.forName(className);
        if (!FlutterPlugin.class.isAssignableFrom(found)) {
          continue;
        }
        pluginClass = found.asSubclass(FlutterPlugin.class);
      } catch (ClassNotFoundException | LinkageError e) {
        continue;
      }
      if (registry.has(pluginClass)) {
        continue;
      }
      try {
        registry.add(pluginClass.getDeclaredConstructor().newInstance());
      } catch (Exception | LinkageError e) {
        System.err.println("GeneratedPluginRegistrant: error registering " + className + ": " + e);
      }
    }
  }
}
