// Stand-in for the Moloco ad SDK's DeviceInfoSignalProvider (not served on Maven Central); only the members the bundled
// Moloco fragments call, no behaviour.
package com.moloco.sdk.internal.services.bidtoken.providers;

import com.moloco.sdk.internal.services.DeviceInfoService;

public class DeviceInfoSignalProvider implements SignalProvider {
    public DeviceInfoSignalProvider(DeviceInfoService deviceInfoService) {
    }
}
