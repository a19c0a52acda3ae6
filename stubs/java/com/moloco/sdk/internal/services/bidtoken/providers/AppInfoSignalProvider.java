// Stand-in for the Moloco ad SDK's AppInfoSignalProvider (not served on Maven Central); only the members the bundled
// Moloco fragments call, no behaviour.
package com.moloco.sdk.internal.services.bidtoken.providers;

import com.moloco.sdk.internal.services.AppInfoService;

public class AppInfoSignalProvider implements SignalProvider {
    public AppInfoSignalProvider(AppInfoService appInfoService) {
    }
}
