// Stand-in for the Moloco ad SDK's ContextSignalProvider (not served on Maven Central); only the members the bundled
// Moloco fragments call, no behaviour.
package com.moloco.sdk.internal.services.bidtoken.providers;

import android.content.Context;

public class ContextSignalProvider implements SignalProvider {
    public ContextSignalProvider(Context context) {
    }
}
