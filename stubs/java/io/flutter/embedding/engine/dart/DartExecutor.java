// Stand-in for the Flutter embedding (no engine, no Dart), written for this project.
// Nothing is executed: the entrypoint and its arguments are only recorded. The executor is
// the engine's messenger (it extends the in-process DartMessenger).
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DartExecutor extends DartMessenger {

  /** Which Dart function, in which bundle, an engine would run. */
  public static class DartEntrypoint {
    public final String pathToBundle;
    public final String dartEntrypointLibrary;
    public final String dartEntrypointFunctionName;

    public DartEntrypoint(String pathToBundle, String dartEntrypointFunctionName) {
      this(pathToBundle, null, dartEntrypointFunctionName);
    }

    public DartEntrypoint(
        String pathToBundle, String dartEntrypointLibrary, String dartEntrypointFunctionName) {
      this.pathToBundle = pathToBundle;
      this.dartEntrypointLibrary = dartEntrypointLibrary;
      this.dartEntrypointFunctionName = dartEntrypointFunctionName;
    }

    /** The app's "main" in the default "flutter_assets" bundle. */
    public static DartEntrypoint createDefault() {
      return new DartEntrypoint("flutter_assets", "main");
    }

    @Override
    public String toString() {
      return "DartEntrypoint(bundle: " + pathToBundle
          + (dartEntrypointLibrary == null ? "" : ", library: " + dartEntrypointLibrary)
          + ", function: " + dartEntrypointFunctionName + ")";
    }
  }

  private DartEntrypoint entrypoint;
  private List<String> entrypointArgs = Collections.emptyList();

  public DartExecutor() {}

  public void executeDartEntrypoint(DartEntrypoint dartEntrypoint) {
    executeDartEntrypoint(dartEntrypoint, null);
  }

  /** Records the entrypoint; a second call is ignored, as on a running engine. */
  public synchronized void executeDartEntrypoint(DartEntrypoint dartEntrypoint, List<String> args) {
    if (entrypoint != null) {
      System.err.println("DartExecutor: already running " + entrypoint + ", ignoring " + dartEntrypoint);
      return;
    }
    entrypoint = dartEntrypoint;
    entrypointArgs =
        args == null ? Collections.emptyList() : Collections.unmodifiableList(new ArrayList<>(args));
  }

  public synchronized boolean isExecutingDart() {
    return entrypoint != null;
  }

  /** The recorded entrypoint, or null before executeDartEntrypoint. */
  public synchronized DartEntrypoint getDartEntrypoint() {
    return entrypoint;
  }

  public synchronized List<String> getDartEntrypointArgs() {
    return entrypointArgs;
  }

  /** The executor itself: it is the engine's messenger. */
  public BinaryMessenger getBinaryMessenger() {
    return this;
  }
}
