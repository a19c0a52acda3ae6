// Stand-in for the Moloco ad SDK's SdkInfoSignalProvider (not served on Maven Central); only the members the bundled
// Moloco fragments call, no behaviour.
package com.moloco.sdk.internal.services.bidtoken.providers;

public class SdkInfoSignalProvider implements SignalProvider {
    public SdkInfoSignalProvider() {
    }
}
