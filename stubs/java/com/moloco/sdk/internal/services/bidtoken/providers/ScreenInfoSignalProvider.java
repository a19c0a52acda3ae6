// Stand-in for the Moloco ad SDK's ScreenInfoSignalProvider (not served on Maven Central); only the members the bundled
// Moloco fragments call, no behaviour.
package com.moloco.sdk.internal.services.bidtoken.providers;

import com.moloco.sdk.internal.services.ScreenInfoService;

public class ScreenInfoSignalProvider implements SignalProvider {
    public ScreenInfoSignalProvider(ScreenInfoService screenInfoService) {
    }
}
