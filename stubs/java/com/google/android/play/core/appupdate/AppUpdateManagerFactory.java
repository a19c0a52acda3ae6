// Stand-in for com.google.android.play:app-update: the factory gives a manager whose store
// always answers that no update is available (there is no Play Store under Robolectric).
package com.google.android.play.core.appupdate;

import android.content.Context;
import com.google.android.gms.tasks.Task;

public final class AppUpdateManagerFactory {
    private AppUpdateManagerFactory() {}

    public static AppUpdateManager create(Context context) {
        final String packageName = context.getPackageName();
        return new AppUpdateManager() {
            @Override
            public Task<AppUpdateInfo> getAppUpdateInfo() {
                return Task.forResult(new AppUpdateInfo(packageName,
                        com.google.android.play.core.install.model.UpdateAvailability.UPDATE_NOT_AVAILABLE, 0));
            }
        };
    }
}
