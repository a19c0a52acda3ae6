// Stand-in for the Moloco ad SDK's ClockService (not served on Maven Central); only the members the bundled
// Moloco fragments call, no behaviour.
package com.moloco.sdk.internal.services;

public class ClockService {
}
