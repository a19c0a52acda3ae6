// Stand-in for the Moloco ad SDK's PrivacySignalProvider (not served on Maven Central); only the members the bundled
// Moloco fragments call, no behaviour.
package com.moloco.sdk.internal.services.bidtoken.providers;

import com.moloco.sdk.internal.services.bidtoken.BidTokenPrivacyService;

public class PrivacySignalProvider implements SignalProvider {
    public PrivacySignalProvider(BidTokenPrivacyService privacyService) {
    }
}
