// Stand-in for the Flutter embedding (no engine, no Dart), written for this project.
// Each created engine is independent (own messenger, navigation record, plugins); the group
// only fills in defaults and records the entrypoint, its arguments and the initial route.
package io.flutter.embedding.engine;

import android.content.Context;
import io.flutter.embedding.engine.dart.DartExecutor.DartEntrypoint;
import java.util.List;

public class FlutterEngineGroup {

  private final Context context;

  public FlutterEngineGroup(Context context) {
    this.context = context;
  }

  public FlutterEngine createAndRunEngine(Context context, DartEntrypoint dartEntrypoint) {
    return createAndRunEngine(new Options(context).setDartEntrypoint(dartEntrypoint));
  }

  public FlutterEngine createAndRunEngine(
      Context context, DartEntrypoint dartEntrypoint, String initialRoute) {
    return createAndRunEngine(
        new Options(context).setDartEntrypoint(dartEntrypoint).setInitialRoute(initialRoute));
  }

  /** A new engine with the options' initial route set and its entrypoint recorded as running. */
  public FlutterEngine createAndRunEngine(Options options) {
    Context engineContext = options.getContext() != null ? options.getContext() : context;
    DartEntrypoint entrypoint =
        options.getDartEntrypoint() != null ? options.getDartEntrypoint() : DartEntrypoint.createDefault();
    FlutterEngine engine =
        new FlutterEngine(engineContext, options.getAutomaticallyRegisterPlugins());
    if (options.getInitialRoute() != null) {
      engine.getNavigationChannel().setInitialRoute(options.getInitialRoute());
    }
    engine.getDartExecutor().executeDartEntrypoint(entrypoint, options.getDartEntrypointArgs());
    return engine;
  }

  /** Settings for createAndRunEngine; setters return this. */
  public static class Options {
    private final Context context;
    private DartEntrypoint dartEntrypoint;
    private String initialRoute;
    private List<String> dartEntrypointArgs;
    private boolean automaticallyRegisterPlugins = true;

    public Options(Context context) {
      this.context = context;
    }

    public Context getContext() {
      return context;
    }

    public DartEntrypoint getDartEntrypoint() {
      return dartEntrypoint;
    }

    public String getInitialRoute() {
      return initialRoute;
    }

    public List<String> getDartEntrypointArgs() {
      return dartEntrypointArgs;
    }

    public boolean getAutomaticallyRegisterPlugins() {
      return automaticallyRegisterPlugins;
    }

    public Options setDartEntrypoint(DartEntrypoint dartEntrypoint) {
      this.dartEntrypoint = dartEntrypoint;
      return this;
    }

    public Options setInitialRoute(String initialRoute) {
      this.initialRoute = initialRoute;
      return this;
    }

    public Options setDartEntrypointArgs(List<String> dartEntrypointArgs) {
      this.dartEntrypointArgs = dartEntrypointArgs;
      return this;
    }

    public Options setAutomaticallyRegisterPlugins(boolean automaticallyRegisterPlugins) {
      this.automaticallyRegisterPlugins = automaticallyRegisterPlugins;
      return this;
    }
  }
}
