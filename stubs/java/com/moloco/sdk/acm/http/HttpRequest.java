// Stand-in for the Moloco ad SDK's HttpRequest (not served on Maven Central); only the members the bundled
// Moloco fragments call, no behaviour.
package com.moloco.sdk.acm.http;

public class HttpRequest {
}
