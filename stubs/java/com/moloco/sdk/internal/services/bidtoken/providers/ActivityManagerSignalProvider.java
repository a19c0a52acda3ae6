// Stand-in for the Moloco ad SDK's ActivityManagerSignalProvider (not served on Maven Central); only the members the bundled
// Moloco fragments call, no behaviour.
package com.moloco.sdk.internal.services.bidtoken.providers;

import android.app.ActivityManager;

public class ActivityManagerSignalProvider implements SignalProvider {
    public ActivityManagerSignalProvider(ActivityManager activityManager) {
    }
}
