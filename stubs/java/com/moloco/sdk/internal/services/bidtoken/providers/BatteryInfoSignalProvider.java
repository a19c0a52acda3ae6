// Stand-in for the Moloco ad SDK's BatteryInfoSignalProvider (not served on Maven Central); only the members the bundled
// Moloco fragments call, no behaviour.
package com.moloco.sdk.internal.services.bidtoken.providers;

import com.moloco.sdk.internal.services.BatteryInfoService;

public class BatteryInfoSignalProvider implements SignalProvider {
    public BatteryInfoSignalProvider(BatteryInfoService batteryInfoService) {
    }
}
