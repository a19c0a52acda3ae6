// Stand-in for the Flutter embedding (no engine, no Dart), written for this project.
package io.flutter.embedding.android;

/** How a Flutter view would draw; recorded only, nothing is drawn. */
public enum RenderMode {
  surface,
  texture,
  image
}
