// Stand-in for the Flutter embedding (no engine, no Dart), written for this project.
package io.flutter.embedding.engine;

import java.util.HashMap;
import java.util.Map;

/** Process-wide map of engines by id, shared between activities and fragments. */
public class FlutterEngineCache {

  private static FlutterEngineCache instance;

  private final Map<String, FlutterEngine> engines = new HashMap<>();

  public static synchronized FlutterEngineCache getInstance() {
    if (instance == null) {
      instance = new FlutterEngineCache();
    }
    return instance;
  }

  FlutterEngineCache() {}

  public synchronized boolean contains(String engineId) {
    return engines.containsKey(engineId);
  }

  public synchronized FlutterEngine get(String engineId) {
    return engines.get(engineId);
  }

  /** Caches engine under engineId; a null engine removes the entry. */
  public synchronized void put(String engineId, FlutterEngine engine) {
    if (engine == null) {
      engines.remove(engineId);
    } else {
      engines.put(engineId, engine);
    }
  }

  public synchronized void remove(String engineId) {
    engines.remove(engineId);
  }

  /** Forgets every engine without destroying any. */
  public synchronized void clear() {
    engines.clear();
  }
}
