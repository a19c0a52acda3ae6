// Stand-in for the Moloco ad SDK's NetworkInfoSignalProvider (not served on Maven Central); only the members the bundled
// Moloco fragments call, no behaviour.
package com.moloco.sdk.internal.services.bidtoken.providers;

import com.moloco.sdk.internal.services.NetworkInfoService;

public class NetworkInfoSignalProvider implements SignalProvider {
    public NetworkInfoSignalProvider(NetworkInfoService networkInfoService) {
    }
}
