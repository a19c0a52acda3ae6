// Stand-in for the Moloco ad SDK's BidTokenPrivacyService (not served on Maven Central); only the members the bundled
// Moloco fragments call, no behaviour.
package com.moloco.sdk.internal.services.bidtoken;

import com.moloco.sdk.publisher.privacy.InternalMolocoPrivacySettingsImpl;

public class BidTokenPrivacyService {
    public BidTokenPrivacyService(InternalMolocoPrivacySettingsImpl privacySettings) {
    }
}
