// Stand-in for the Moloco ad SDK's SdkDependencies (not served on Maven Central); only the members the bundled
// Moloco fragments call, no behaviour.
package com.moloco.sdk.internal;

public class SdkDependencies {
    public static SdkDependencies getDefault() {
        return null;
    }
}
