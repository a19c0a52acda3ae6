// Stand-in for com.google.android.play:app-update (Play Store in-app updates), which is not served
// from Maven Central. The store is a host here: only the members AppUpdateApiImpl calls.
package com.google.android.play.core.appupdate;

import com.google.android.gms.tasks.Task;

public interface AppUpdateManager {
    Task<AppUpdateInfo> getAppUpdateInfo();
}
