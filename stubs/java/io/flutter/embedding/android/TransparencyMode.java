// Stand-in for the Flutter embedding (no engine, no Dart), written for this project.
package io.flutter.embedding.android;

/** Whether a Flutter view would be opaque; recorded only. */
public enum TransparencyMode {
  opaque,
  transparent
}
