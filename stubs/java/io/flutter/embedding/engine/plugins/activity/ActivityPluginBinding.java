// Stand-in for the Flutter embedding (no engine, no Dart), written for this project.
package io.flutter.embedding.engine.plugins.activity;

import android.app.Activity;

/** What an ActivityAware plugin gets while its engine is attached to an Activity. */
public interface ActivityPluginBinding {
  Activity getActivity();
}
