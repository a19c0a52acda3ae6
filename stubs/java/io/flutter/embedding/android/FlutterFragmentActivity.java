// Stand-in for the Flutter embedding (no engine, no Dart), written for this project.
// onCreate makes the window transparent if asked, sets a FrameLayout (id FRAGMENT_CONTAINER_ID)
// as the content view and adds the FlutterFragment from createFlutterFragment() under the tag
// TAG_FLUTTER_FRAGMENT (or keeps the one the FragmentManager restored). The fragment is added
// with commit(), so, as with Flutter, it attaches after onCreate returns (when the activity
// starts); at that point it calls provideFlutterEngine (falling back to the fragment's cached
// engine id), attaches the engine to this activity and calls configureFlutterEngine. When the
// fragment detaches (activity destroyed) it calls cleanUpFlutterEngine.
package io.flutter.embedding.android;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import io.flutter.embedding.android.FlutterActivityLaunchConfigs.BackgroundMode;
import io.flutter.embedding.engine.FlutterEngine;

public class FlutterFragmentActivity extends FragmentActivity {

  /** View id of the FrameLayout that holds the FlutterFragment. */
  public static final int FRAGMENT_CONTAINER_ID = 0x00f1f7e1;
  /** FragmentManager tag of the FlutterFragment. */
  public static final String TAG_FLUTTER_FRAGMENT = "flutter_fragment";

  private FlutterFragment flutterFragment;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getBackgroundMode() == BackgroundMode.transparent) {
      getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
    FrameLayout container = new FrameLayout(this);
    container.setId(FRAGMENT_CONTAINER_ID);
    container.setLayoutParams(
        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    setContentView(container);
    ensureFlutterFragmentCreated();
  }

  private void ensureFlutterFragmentCreated() {
    FragmentManager fragmentManager = getSupportFragmentManager();
    Fragment existing = fragmentManager.findFragmentByTag(TAG_FLUTTER_FRAGMENT);
    if (existing instanceof FlutterFragment) {
      flutterFragment = (FlutterFragment) existing;
      return;
    }
    flutterFragment = createFlutterFragment();
    fragmentManager
        .beginTransaction()
        .add(FRAGMENT_CONTAINER_ID, flutterFragment, TAG_FLUTTER_FRAGMENT)
        .commit();
  }

  // ---- overridables ----

  /**
   * The fragment to show. By default one bound to the cached engine named by the intent extra
   * "cached_engine_id" (or, without it, to whatever provideFlutterEngine returns).
   */
  protected FlutterFragment createFlutterFragment() {
    BackgroundMode backgroundMode = getBackgroundMode();
    return FlutterFragment.withCachedEngine(getCachedEngineId())
        .renderMode(getRenderMode())
        .transparencyMode(
            backgroundMode == BackgroundMode.opaque ? TransparencyMode.opaque : TransparencyMode.transparent)
        .handleDeeplinking(shouldHandleDeeplinking())
        .shouldAttachEngineToActivity(shouldAttachEngineToActivity())
        .destroyEngineWithFragment(shouldDestroyEngineWithHost())
        .shouldDelayFirstAndroidViewDraw(getRenderMode() == RenderMode.surface)
        .build();
  }

  /** The engine for the fragment; null means "use the fragment's cached engine id". */
  public FlutterEngine provideFlutterEngine(Context context) {
    return null;
  }

  /** Called once the fragment has its engine (after it is attached to this activity, if asked). */
  public void configureFlutterEngine(FlutterEngine flutterEngine) {}

  /** Called when the fragment lets go of its engine. */
  public void cleanUpFlutterEngine(FlutterEngine flutterEngine) {}

  /** From the intent extra "background_mode"; opaque by default. */
  protected BackgroundMode getBackgroundMode() {
    Intent intent = getIntent();
    String name = intent == null ? null : intent.getStringExtra(FlutterActivityLaunchConfigs.EXTRA_BACKGROUND_MODE);
    if (name != null) {
      try {
        return BackgroundMode.valueOf(name);
      } catch (IllegalArgumentException ignored) {
        // fall through to the default
      }
    }
    return BackgroundMode.opaque;
  }

  /** surface for an opaque background, texture for a transparent one. */
  protected RenderMode getRenderMode() {
    return getBackgroundMode() == BackgroundMode.opaque ? RenderMode.surface : RenderMode.texture;
  }

  /** From the activity's "flutter_deeplinking_enabled" meta-data; true when absent. */
  protected boolean shouldHandleDeeplinking() {
    try {
      ActivityInfo info = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA);
      Bundle metaData = info.metaData;
      return metaData == null
          || metaData.getBoolean(FlutterActivityLaunchConfigs.HANDLE_DEEPLINKING_META_DATA_KEY, true);
    } catch (Exception e) {
      return true;
    }
  }

  public boolean shouldAttachEngineToActivity() {
    return true;
  }

  /** From the intent extra "destroy_engine_with_activity"; false by default. */
  public boolean shouldDestroyEngineWithHost() {
    Intent intent = getIntent();
    return intent != null
        && intent.getBooleanExtra(FlutterActivityLaunchConfigs.EXTRA_DESTROY_ENGINE_WITH_ACTIVITY, false);
  }

  /** The intent extra "cached_engine_id", or null. */
  protected String getCachedEngineId() {
    Intent intent = getIntent();
    return intent == null ? null : intent.getStringExtra(FlutterActivityLaunchConfigs.EXTRA_CACHED_ENGINE_ID);
  }

  /** The fragment's engine, or null before the fragment exists. */
  public FlutterEngine getFlutterEngine() {
    return flutterFragment == null ? null : flutterFragment.getFlutterEngine();
  }

  /** The fragment created or restored in onCreate. */
  public FlutterFragment getFlutterFragment() {
    return flutterFragment;
  }

  // ---- forwarded callbacks ----

  /** Passes the intent on to the fragment, which pushes its route when deep linking is on. */
  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    if (flutterFragment != null) {
      flutterFragment.onNewIntent(intent);
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }
}
