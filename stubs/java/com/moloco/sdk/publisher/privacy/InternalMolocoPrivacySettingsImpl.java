// Stand-in for the Moloco ad SDK's InternalMolocoPrivacySettingsImpl (not served on Maven Central); only the members the bundled
// Moloco fragments call, no behaviour.
package com.moloco.sdk.publisher.privacy;

import android.content.Context;

public class InternalMolocoPrivacySettingsImpl {
    public InternalMolocoPrivacySettingsImpl(Context context) {
    }
}
