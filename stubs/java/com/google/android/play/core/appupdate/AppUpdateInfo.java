// Stand-in for com.google.android.play:app-update's AppUpdateInfo: what the store reports about
// this package (only the members AppUpdateApiImpl reads).
package com.google.android.play.core.appupdate;

public class AppUpdateInfo {
    private final String packageName;
    private final int updateAvailability;
    private final int availableVersionCode;

    public AppUpdateInfo(String packageName, int updateAvailability, int availableVersionCode) {
        this.packageName = packageName;
        this.updateAvailability = updateAvailability;
        this.availableVersionCode = availableVersionCode;
    }

    public String packageName() { return packageName; }

    public int updateAvailability() { return updateAvailability; }

    public int availableVersionCode() { return availableVersionCode; }
}
