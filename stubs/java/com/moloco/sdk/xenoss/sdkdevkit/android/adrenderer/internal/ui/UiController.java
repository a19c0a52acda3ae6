// Stand-in for the Moloco ad SDK's UiController (not served on Maven Central); only the members the bundled
// Moloco fragments call, no behaviour.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

public interface UiController {
}
