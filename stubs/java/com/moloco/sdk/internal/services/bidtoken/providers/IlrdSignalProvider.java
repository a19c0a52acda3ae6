// Stand-in for the Moloco ad SDK's IlrdSignalProvider (not served on Maven Central); only the members the bundled
// Moloco fragments call, no behaviour.
package com.moloco.sdk.internal.services.bidtoken.providers;

import kotlin.jvm.functions.Function0;

public class IlrdSignalProvider implements SignalProvider {
    public IlrdSignalProvider(Function0 ilrdServiceSupplier) {
    }
}
