/*
 * Runs a shared-suite install as a single, exclusive flow. On creation it handles the
 * remove-from-recents action, records any nested delivery intent and takes a cross-launch lock
 * through SharedLockFileManager. For the all-in-one shared install action, it then chooses an
 * unpack fragment from the intent's shared type and shows it. When the fragment reports
 * completion, the activity releases the lock, broadcasts the result and finishes its task. On
 * tablets the window is resized to a dimmed, centred panel.
 */
package com.lordedor.androidpc.common.shared.suite;

import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.androidpc.common.shared.suite.control.SharedLockFileManager;
import com.lordedor.androidpc.common.shared.suite.control.SharedLockInfo;
import com.lordedor.androidpc.common.shared.suite.dialog.AbstractUnPackFragment;
import com.lordedor.androidpc.common.shared.suite.dialog.AllInOneSharedUnpackFragment;
import com.lordedor.androidpc.common.shared.suite.dialog.DefaultSharedUnpackFragment;
import com.lordedor.androidpc.common.shared.suite.helper.SharedDataManager;
import com.lordedor.androidpc.common.shared.suite.helper.SharedSuiteHelper;
import com.lordedor.androidpc.common.utils.DesktopModeUtil;
import com.tf.base.apc.ApcFlags;
import com.rallario.sdk.suitelib.R;

import java.io.IOException;

public class SharedSuiteActivity extends AppCompatActivity implements AbstractUnPackFragment.CompletionListener {

  /**
   * Stored when the lock is acquired, so that releaseSharedLock can unlock it later. It stays null
   * if acquireSharedLock never ran.
   */
  public SharedLockFileManager sharedLockFileManager;
  /**
   * Set by handleSharedIntent; showUnpackFragment displays it and onFinished receives its result.
   */
  public AbstractUnPackFragment fragment;

  /**
   * Holds only the first nested intent found under shared_delivery_intent_key.
   */
  public Intent deliveryIntent = null;


  /**
   * Relaunches this activity into a cleared new task with the remove-from-recents action. onCreate
   * or onNewIntent sees that action and finishes the task without taking the lock.
   */
  public static void startRemoveFromRecent(Context context) {
    Intent intent = new Intent(context, SharedSuiteActivity.class);
    intent.setAction("com.lordedor.androidpc.common.shared.ACTION_REMOVE_FROM_RECENT");
    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
    context.startActivity(intent);
  }

  /**
   * onFinished sends this broadcast after releasing the lock, with the boolean outcome under
   * shared_install_result.
   */
  public final void sendInstallFinishBroadcast(boolean success){
    Intent i = new Intent("com.lordedor.office.service.shared.install.finish");
    Bundle bundle = new Bundle();
    bundle.putBoolean("shared_install_result", success);
    i.putExtras(bundle);
    sendBroadcast(i);
  }

  /**
   * 온전한 설치이동 파일인지 검증하고 flow에 따라 동작
   */
  public final boolean handleSharedIntent(Intent data) {
    // Returns true only when a fragment was chosen. A missing extras bundle, an empty shared type
    // or an unrecognised type returns false and leaves the fragment unchanged.
    Bundle extras = data.getExtras();
    if (extras != null) {
      String sharedType = extras.getString("com.lordedor.androidpc.sharedtype");
      String matchApp = extras.getString("com.lordedor.androidpc.shared.match.app");
      if (!TextUtils.isEmpty(sharedType)) {
        if (SharedSuiteHelper.isIncludeSharedAllType(sharedType) || SharedSuiteHelper.isNotIncludeSharedAppBundleAllType(sharedType)) {
          fragment = new AllInOneSharedUnpackFragment();
        } else if (SharedSuiteHelper.isIncludeSharedDefaultType(sharedType) || SharedSuiteHelper.isNotIncludeSharedAppBundleDefaultType(sharedType)) {
          // A default type switches to the all-in-one fragment, tied to matchApp as its user id,
          // only when the sharedDataShare flag is on and matchApp is installed.
          if (ApcFlags.sharedDataShare && !TextUtils.isEmpty(matchApp) && SharedSuiteUtils.isPackageInstalled(this, matchApp)) {
            fragment = new AllInOneSharedUnpackFragment();
            ((AllInOneSharedUnpackFragment) fragment).setUserId(matchApp);
          } else {
            fragment = new DefaultSharedUnpackFragment();
          }
        } else if (SharedSuiteHelper.isNotIncludeSharedOtherAppType(sharedType)) {
          // The other-app type has no fallback: without an installed matchApp the launch is
          // refused.
          if (!TextUtils.isEmpty(matchApp) && SharedSuiteUtils.isPackageInstalled(this, matchApp)) {
            fragment = new AllInOneSharedUnpackFragment();
            ((AllInOneSharedUnpackFragment) fragment).setUserId(matchApp);
          } else {
            Log.d("SharedSuite", "shared type : " + sharedType + "not install app " + matchApp);
            return false;
          }
        } else {
          return false;
        }
        return true;
      } else {
        Log.d("SharedSuite", "shared type : " + sharedType + "unknow shared type");
      }
    }
    return false;
  }

  /**
   * For example, a 1920x1200 landscape screen gives width 1920/1.9 = 1010 and height 1200/1.6 =
   * 750. The long side is then raised to install_page_min_size if it falls short, capped at the
   * device size, while a square screen gets neither minimum.
   */
  public void adjustWindowSize() {
    // Leaves the window alone when the system already controls its size in multi-window or desktop
    // mode.
    if (isInMultiWindowMode() || DesktopModeUtil.Companion.isDesktopMode(this)) {
      return;
    }
    Display display = getWindowManager().getDefaultDisplay();
    Point outPoint = new Point();
    display.getSize(outPoint);
    int deviceWidth = outPoint.x;
    int deviceHeight = outPoint.y;
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
      WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    WindowManager.LayoutParams params = getWindow().getAttributes();

    int height = (int) (deviceHeight / 1.6);
    int width = (int) (deviceWidth / 1.9);
    if(deviceWidth > deviceHeight){
      int minWidth = (int)(this.getResources().getDimension(R.dimen.install_page_min_size));
      if(width < minWidth){
        width = Math.min(minWidth, deviceWidth);
      }
    } else if(deviceWidth < deviceHeight){
      int minHeight = (int)(this.getResources().getDimension(R.dimen.install_page_min_size));
      if(height < minHeight){
        height = Math.min(minHeight, deviceHeight);
      }
    }

    params.height = height;
    params.width = width;
    params.alpha = 1.0f;
    params.dimAmount = 0.5f;

    getWindow().setAttributes(params);
  }

  /**
   * Safe to call before any lock was taken, because a null manager is skipped.
   */
  public final void releaseSharedLock(String caller) {
    Log.d("SharedSuite", "releaseSharedLock : caller" + caller);
    if (sharedLockFileManager != null) {
      sharedLockFileManager.unlock();
    }
  }

  /**
   * Does nothing if no fragment was chosen or it is already visible. commitAllowingStateLoss lets
   * the replace go through even after state was saved, and the install starts right after the
   * commit.
   */
  public final void showUnpackFragment() {
    if (fragment != null && !fragment.isVisible()) {
      FragmentTransaction transaction = getFragmentManager().beginTransaction();
      transaction.replace(android.R.id.content, fragment, "SharedSuite");
      transaction.commitAllowingStateLoss();
      fragment.startInstall(this);
    }
  }

  @Override
  public void onFinished(boolean isSuccess) {
    if (!isFinishing()) {
      if (isSuccess) {
        // On success, the friend-shared data is cleared and, if the launcher flag is set, the
        // app's own launch activity is started on top.
        SharedDataManager.getInstance(this).clearSharedDataForFriend(this);
        Toast.makeText(getApplicationContext(), getString(R.string.unpacked_dialog_finish_title), Toast.LENGTH_LONG).show();
        if (ApcFlags.hasLauncherEnable) {
          Intent i = getPackageManager().getLaunchIntentForPackage(getPackageName());
          i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
          getApplicationContext().startActivity(i);
        }
      } else {
        Toast.makeText(getApplicationContext(), getString(R.string.unpacked_dialog_stop_title), Toast.LENGTH_LONG).show();
      }
      releaseSharedLock(" OnDissmiss");

      sendInstallFinishBroadcast(isSuccess);
      finishTask();
    }
  }
  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // Only portrait and landscape changes resize, and only on tablets; any other orientation value
    // is ignored.
    switch (newConfig.orientation) {
      case Configuration.ORIENTATION_PORTRAIT:
      case Configuration.ORIENTATION_LANDSCAPE:
        if(SharedSuiteUtils.isTablet(this)){
          adjustWindowSize();
        }
        break;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Window size and dim flags are applied before super.onCreate and before any content is
    // inflated.
    if(SharedSuiteUtils.isTablet(this)){
      adjustWindowSize();
    }
    super.onCreate(savedInstanceState);

    Intent intent = getIntent();
    // The remove action finishes at once, before the delivery intent is captured or the lock is
    // taken.
    if (isRemoveFromRecentAction(intent)) {
      finishTask();
      return;
    }
    // Captured before the lock check, so the delivery intent is recorded even when the launch is
    // then skipped.
    captureDeliveryIntent(intent);
    if (shouldSkipLaunch(intent)) {
      finishTask();
      return;
    }
    setContentView(R.layout.activity_main);
    // While an install runs, an enabled back callback that only logs consumes back presses, so
    // they do not close the activity. Without an install, the lock taken above is released before
    // the task finishes.
    if (startUnpackIfNeeded(intent)) {
      showUnpackFragment();
      OnBackPressedCallback callback = new OnBackPressedCallback( true ) {
        @Override
        public void handleOnBackPressed(){
          DebugLog.d("handleOnBackPressed");
        }
      };
      SharedSuiteActivity.this.getOnBackPressedDispatcher().addCallback(SharedSuiteActivity.this, callback);
    } else {
      releaseSharedLock(" onCreate");
      finishTask();
    }
  }
  @Override
  public void onDestroy() {
    super.onDestroy();
  }
  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);

    // A running instance handles the remove action by finishing its task and then relaunching
    // itself with the same action into a cleared task.
    if (isRemoveFromRecentAction(intent)) {
      finishTask();
      startRemoveFromRecent(SharedSuiteActivity.this);
      return;
    }

    if (isLockOwnerShowAction(intent)) {
      return;
    }
  }

  /**
   * A lock-owner-show intent is checked first, so it never tries to take the lock.
   */
  public final boolean shouldSkipLaunch(Intent intent) {
    if (isLockOwnerShowAction(intent)) {
      return true;
    }
    return !acquireSharedLock(intent);
  }

  /**
   * Later intents never overwrite an already captured delivery intent.
   */
  public final void captureDeliveryIntent(Intent intent) {
    if (intent != null && deliveryIntent == null) {
      Bundle bundle = intent.getExtras();
      if (bundle != null) {
        Intent intent2 = bundle.getParcelable("shared_delivery_intent_key");
        if (intent2 != null) {
          deliveryIntent = intent2;
          Log.d("SharedSuite", "DeliveryIntent : " + intent2.toString());
        }
      }
    }
  }

  /**
   * Finishes the activity and also removes its task from the recents list.
   */
  public void finishTask() {
    finishAndRemoveTask();
  }

  /**
   * Only the all-in-one shared install action can start an unpack. This activity is registered as
   * the fragment's completion listener before the true result is returned.
   */
  public final boolean startUnpackIfNeeded(Intent intent) {
    if (intent != null) {
      boolean result = false;
      String str = intent.getAction();
      if (!TextUtils.isEmpty(str) && str.equals("com.lordedor.androidpc.common.shared.ACTION_ALL_IN_ONE_SHARED_INSTALL")) {
        result = handleSharedIntent(intent);
      }
      if (result) {
        if (fragment == null) return false;
        fragment.setCompletionListener(this);
      }
      return result;
    }
    return false;
  }

  /**
   * The lock record holds the package name, the intent action and the current time in
   * milliseconds. Only LOCK_SUCCESS returns true; ALREADY_LOCK starts the owner's stored intent; a
   * failed write or an IOException returns false; and a lock that was not released is unlocked and
   * then tried again.
   */
  public final boolean acquireSharedLock(Intent intent) {
    // The manager is fetched again on each call, for this app's version.
    sharedLockFileManager = SharedLockFileManager.getInstance(this, SharedLockFileManager.getAppVersion(this));
    if (intent != null) {
      String deliveryAction = intent.getAction();
      SharedLockInfo lockInfo = new SharedLockInfo(getPackageName(), deliveryAction, String.valueOf(System.currentTimeMillis()));
      try {

        SharedLockFileManager.STATUS lockResult = sharedLockFileManager.tryLock2(lockInfo);
        if (SharedLockFileManager.STATUS.LOCK_SUCCESS == lockResult) {
          return true;
        } else if (SharedLockFileManager.STATUS.ALREADY_LOCK == lockResult) {
          // [START] 중복 설치 실행시 처리 flow
          Intent lockOwnerIntent = sharedLockFileManager.getLockInfo().getLockOwnerIntent();
          if (lockOwnerIntent != null) {
            Log.w("SharedSuite", "run Intent (owner show) : " + lockOwnerIntent.toString());
            startActivity(lockOwnerIntent);
          }
          // [END] 중복 설치 실행시 처리 flow
        } else if (SharedLockFileManager.STATUS.LOCK_INFO_WRITE_FAILED == lockResult) {
          // 본 Intent에 대한 Lock정보 기록에 실패함. 더 이상 동작이 불필요함.
        } else if (SharedLockFileManager.STATUS.NOT_RELEASE_LOCK == lockResult) {
          releaseSharedLock(" initSharedLock()_notReleaseLock");
          return acquireSharedLock(intent);
        }
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
    return false;
  }

  public final boolean isRemoveFromRecentAction(Intent intent){
    return ( intent != null && "com.lordedor.androidpc.common.shared.ACTION_REMOVE_FROM_RECENT".equals(intent.getAction()) );
  }

  /**
   * Matches any action that contains the substring, not only an exact action name.
   */
  public final boolean isLockOwnerShowAction(Intent intent){
    if (intent != null) {
      String deliveryAction = intent.getAction();
      if (!TextUtils.isEmpty(deliveryAction) && deliveryAction.contains("ACTION_SHARED_INSTALL_LOCK_OWNER_SHOW")) {
        return true;
      }
    }
    return false;
  }
}
