// Stand-in for the Moloco ad SDK's OrtbRequestBuilderImpl (not served on Maven Central); only the members the bundled
// Moloco fragments call, no behaviour.
package com.moloco.sdk.internal.ortb;

import com.moloco.sdk.internal.SdkDependencies;

public class OrtbRequestBuilderImpl implements OrtbRequestBuilder {
    public OrtbRequestBuilderImpl(SdkDependencies sdkDependencies) {
    }
}
