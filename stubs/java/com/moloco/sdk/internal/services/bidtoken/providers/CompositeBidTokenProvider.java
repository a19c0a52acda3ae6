// Stand-in for the Moloco ad SDK's CompositeBidTokenProvider (not served on Maven Central); only the members the bundled
// Moloco fragments call, no behaviour.
package com.moloco.sdk.internal.services.bidtoken.providers;

import java.util.List;

public class CompositeBidTokenProvider implements BidTokenProvider {
    public CompositeBidTokenProvider(List<SignalProvider> providers) {
    }
}
