// Stand-in for the Flutter embedding (no engine, no Dart), written for this project.
// The fragment shows an empty FrameLayout. When it attaches it resolves its engine (the host
// activity's provideFlutterEngine, else the cached engine id), attaches the engine to the
// activity if asked, and lets the host configure the engine; on detach it reverses that.
package io.flutter.embedding.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;

/**
 * The fragment gets its engine on attach and gives it up on detach, and reads its settings only
 * from its arguments, but it renders nothing.
 */
public class FlutterFragment extends Fragment {

  static final String ARG_CACHED_ENGINE_ID = "cached_engine_id";
  static final String ARG_RENDER_MODE = "flutterview_render_mode";
  static final String ARG_TRANSPARENCY_MODE = "flutterview_transparency_mode";
  static final String ARG_HANDLE_DEEPLINKING = "handle_deeplinking";
  static final String ARG_SHOULD_ATTACH_ENGINE_TO_ACTIVITY = "should_attach_engine_to_activity";
  static final String ARG_DESTROY_ENGINE_WITH_FRAGMENT = "destroy_engine_with_fragment";
  static final String ARG_SHOULD_DELAY_FIRST_ANDROID_VIEW_DRAW = "should_delay_first_android_view_draw";
  static final String ARG_SHOULD_AUTOMATICALLY_HANDLE_ON_BACK_PRESSED =
      "should_automatically_handle_on_back_pressed";

  /** Builds a FlutterFragment bound to an engine in FlutterEngineCache. */
  public static CachedEngineFragmentBuilder withCachedEngine(String engineId) {
    return new CachedEngineFragmentBuilder(engineId);
  }

  public static class CachedEngineFragmentBuilder {
    private final String engineId;
    private RenderMode renderMode = RenderMode.surface;
    private TransparencyMode transparencyMode = TransparencyMode.transparent;
    private boolean handleDeeplinking = false;
    private boolean shouldAttachEngineToActivity = true;
    private boolean destroyEngineWithFragment = false;
    private boolean shouldDelayFirstAndroidViewDraw = false;
    private boolean shouldAutomaticallyHandleOnBackPressed = false;

    public CachedEngineFragmentBuilder(String engineId) {
      this.engineId = engineId;
    }

    public CachedEngineFragmentBuilder renderMode(RenderMode renderMode) {
      this.renderMode = renderMode;
      return this;
    }

    public CachedEngineFragmentBuilder transparencyMode(TransparencyMode transparencyMode) {
      this.transparencyMode = transparencyMode;
      return this;
    }

    public CachedEngineFragmentBuilder handleDeeplinking(boolean handleDeeplinking) {
      this.handleDeeplinking = handleDeeplinking;
      return this;
    }

    public CachedEngineFragmentBuilder shouldAttachEngineToActivity(boolean shouldAttachEngineToActivity) {
      this.shouldAttachEngineToActivity = shouldAttachEngineToActivity;
      return this;
    }

    public CachedEngineFragmentBuilder destroyEngineWithFragment(boolean destroyEngineWithFragment) {
      this.destroyEngineWithFragment = destroyEngineWithFragment;
      return this;
    }

    public CachedEngineFragmentBuilder shouldDelayFirstAndroidViewDraw(boolean shouldDelayFirstAndroidViewDraw) {
      this.shouldDelayFirstAndroidViewDraw = shouldDelayFirstAndroidViewDraw;
      return this;
    }

    public CachedEngineFragmentBuilder shouldAutomaticallyHandleOnBackPressed(
        boolean shouldAutomaticallyHandleOnBackPressed) {
      this.shouldAutomaticallyHandleOnBackPressed = shouldAutomaticallyHandleOnBackPressed;
      return this;
    }

    protected Bundle createArgs() {
      Bundle args = new Bundle();
      args.putString(ARG_CACHED_ENGINE_ID, engineId);
      args.putString(ARG_RENDER_MODE, (renderMode != null ? renderMode : RenderMode.surface).name());
      args.putString(
          ARG_TRANSPARENCY_MODE,
          (transparencyMode != null ? transparencyMode : TransparencyMode.transparent).name());
      args.putBoolean(ARG_HANDLE_DEEPLINKING, handleDeeplinking);
      args.putBoolean(ARG_SHOULD_ATTACH_ENGINE_TO_ACTIVITY, shouldAttachEngineToActivity);
      args.putBoolean(ARG_DESTROY_ENGINE_WITH_FRAGMENT, destroyEngineWithFragment);
      args.putBoolean(ARG_SHOULD_DELAY_FIRST_ANDROID_VIEW_DRAW, shouldDelayFirstAndroidViewDraw);
      args.putBoolean(
          ARG_SHOULD_AUTOMATICALLY_HANDLE_ON_BACK_PRESSED, shouldAutomaticallyHandleOnBackPressed);
      return args;
    }

    public FlutterFragment build() {
      FlutterFragment fragment = new FlutterFragment();
      fragment.setArguments(createArgs());
      return fragment;
    }
  }

  private FlutterEngine flutterEngine;
  private boolean attachedEngineToActivity;
  private OnBackPressedCallback onBackPressedCallback;

  /** Public no-argument constructor, required for the FragmentManager to recreate it. */
  public FlutterFragment() {}

  private Bundle args() {
    Bundle args = getArguments();
    return args != null ? args : Bundle.EMPTY;
  }

  // ---- configuration read back from the arguments ----

  public String getCachedEngineId() {
    return args().getString(ARG_CACHED_ENGINE_ID);
  }

  public RenderMode getRenderMode() {
    String name = args().getString(ARG_RENDER_MODE);
    return name != null ? RenderMode.valueOf(name) : RenderMode.surface;
  }

  public TransparencyMode getTransparencyMode() {
    String name = args().getString(ARG_TRANSPARENCY_MODE);
    return name != null ? TransparencyMode.valueOf(name) : TransparencyMode.transparent;
  }

  public boolean shouldHandleDeeplinking() {
    return args().getBoolean(ARG_HANDLE_DEEPLINKING, false);
  }

  public boolean shouldAttachEngineToActivity() {
    return args().getBoolean(ARG_SHOULD_ATTACH_ENGINE_TO_ACTIVITY, true);
  }

  public boolean shouldDestroyEngineWithHost() {
    return args().getBoolean(ARG_DESTROY_ENGINE_WITH_FRAGMENT, false);
  }

  public boolean shouldDelayFirstAndroidViewDraw() {
    return args().getBoolean(ARG_SHOULD_DELAY_FIRST_ANDROID_VIEW_DRAW, false);
  }

  public boolean shouldAutomaticallyHandleOnBackPressed() {
    return args().getBoolean(ARG_SHOULD_AUTOMATICALLY_HANDLE_ON_BACK_PRESSED, false);
  }

  /** The engine in use once attached; before that, the cached engine for the id (or null). */
  public FlutterEngine getFlutterEngine() {
    if (flutterEngine != null) {
      return flutterEngine;
    }
    String id = getCachedEngineId();
    return id == null ? null : FlutterEngineCache.getInstance().get(id);
  }

  /**
   * Only a FlutterFragmentActivity host is asked for, or told about, the engine here. Flutter's
   * own fragment instead checks whether the activity implements FlutterEngineProvider or
   * FlutterEngineConfigurator, so other hosts also take part there.
   */
  private FlutterFragmentActivity host() {
    Activity activity = getActivity();
    return activity instanceof FlutterFragmentActivity ? (FlutterFragmentActivity) activity : null;
  }

  // ---- lifecycle ----

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    FlutterFragmentActivity host = host();
    FlutterEngine engine = host != null ? host.provideFlutterEngine(context) : null;
    // If the host gives no engine and no cached engine id is set, this throws. Flutter's own
    // fragment instead creates a new engine when no cached id is set, and throws only when the
    // named cached engine is missing.
    if (engine == null) {
      String id = getCachedEngineId();
      engine = id == null ? null : FlutterEngineCache.getInstance().get(id);
      if (engine == null) {
        throw new IllegalStateException(
            "The requested cached FlutterEngine did not exist in the FlutterEngineCache: '" + id + "'");
      }
    }
    flutterEngine = engine;
    Activity activity = getActivity();
    if (shouldAttachEngineToActivity() && activity != null) {
      engine.attachToActivity(activity);
      attachedEngineToActivity = true;
    }
    if (host != null) {
      host.configureFlutterEngine(engine);
    }
    if (shouldAutomaticallyHandleOnBackPressed() && activity != null) {
      onBackPressedCallback =
          new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
              onBackPressed();
            }
          };
      requireActivity().getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Only an empty FrameLayout is returned, so nothing is drawn. Flutter's own fragment returns a
    // FlutterView that renders the engine's UI. The render mode, transparency mode and
    // delay-first-draw arguments are not read anywhere in this stub.
    FrameLayout view = new FrameLayout(inflater.getContext());
    view.setLayoutParams(
        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return view;
  }

  @Override
  public void onDetach() {
    FlutterEngine engine = flutterEngine;
    if (onBackPressedCallback != null) {
      onBackPressedCallback.remove();
      onBackPressedCallback = null;
    }
    if (engine != null) {
      Activity activity = getActivity();
      if (attachedEngineToActivity && activity != null && engine.getAttachedActivity() == activity) {
        if (activity.isChangingConfigurations()) {
          engine.detachFromActivityForConfigChanges();
        } else {
          engine.detachFromActivity();
        }
      }
      attachedEngineToActivity = false;
      FlutterFragmentActivity host = host();
      if (host != null) {
        host.cleanUpFlutterEngine(engine);
      }
      if (shouldDestroyEngineWithHost()) {
        engine.destroy();
        String id = getCachedEngineId();
        if (id != null) {
          FlutterEngineCache.getInstance().remove(id);
        }
      }
      flutterEngine = null;
    }
    super.onDetach();
  }

  // ---- calls forwarded by the host activity ----

  /** With deep linking on, a VIEW intent's path (plus query and fragment) is pushed as a route. */
  public void onNewIntent(Intent intent) {
    FlutterEngine engine = getFlutterEngine();
    if (engine == null || intent == null || !shouldHandleDeeplinking()) {
      return;
    }
    String route = routeOf(intent.getData());
    if (route != null) {
      engine.getNavigationChannel().pushRoute(route);
    }
  }

  /** Asks the (absent) Dart navigator to pop: recorded on the NavigationChannel. */
  public void onBackPressed() {
    FlutterEngine engine = getFlutterEngine();
    if (engine != null) {
      engine.getNavigationChannel().popRoute();
    }
  }

  private static String routeOf(Uri uri) {
    if (uri == null) {
      return null;
    }
    String path = uri.getPath();
    String route = path == null || path.isEmpty() ? "/" : path;
    if (uri.getQuery() != null && !uri.getQuery().isEmpty()) {
      route += "?" + uri.getQuery();
    }
    if (uri.getFragment() != null && !uri.getFragment().isEmpty()) {
      route += "#" + uri.getFragment();
    }
    return route;
  }
}
