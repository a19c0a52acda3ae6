// Stand-in for the Moloco ad SDK's DeviceContextSignalProvider (not served on Maven Central); only the members the bundled
// Moloco fragments call, no behaviour.
package com.moloco.sdk.internal.services.bidtoken.providers;

import android.content.Context;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class DeviceContextSignalProvider implements SignalProvider {
    public DeviceContextSignalProvider(Context context, Object arg1, Object arg2, int defaultsMask, DefaultConstructorMarker marker) {
    }
}
