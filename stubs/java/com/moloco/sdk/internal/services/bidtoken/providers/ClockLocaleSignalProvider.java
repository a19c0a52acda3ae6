// Stand-in for the Moloco ad SDK's ClockLocaleSignalProvider (not served on Maven Central); only the members the bundled
// Moloco fragments call, no behaviour.
package com.moloco.sdk.internal.services.bidtoken.providers;

import com.moloco.sdk.internal.services.ClockService;
import com.moloco.sdk.internal.services.LocaleService;

public class ClockLocaleSignalProvider implements SignalProvider {
    public ClockLocaleSignalProvider(ClockService clockService, LocaleService localeService) {
    }
}
