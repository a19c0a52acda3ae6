// Stand-in for the Flutter embedding (no engine, no Dart), written for this project.
package io.flutter.embedding.engine.plugins.activity;

/** A plugin that wants to know which Activity its engine is attached to. */
public interface ActivityAware {

  void onAttachedToActivity(ActivityPluginBinding binding);

  void onDetachedFromActivityForConfigChanges();

  void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding);

  void onDetachedFromActivity();
}
