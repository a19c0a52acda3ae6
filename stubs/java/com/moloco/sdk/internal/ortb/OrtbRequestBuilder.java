// Stand-in for the Moloco ad SDK's OrtbRequestBuilder (not served on Maven Central); only the members the bundled
// Moloco fragments call, no behaviour.
package com.moloco.sdk.internal.ortb;

public interface OrtbRequestBuilder {
}
