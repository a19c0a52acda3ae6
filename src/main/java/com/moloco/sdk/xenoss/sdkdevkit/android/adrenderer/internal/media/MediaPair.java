/*
 * Pairs a primary and a secondary media result, each an InternalResult.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import com.moloco.sdk.internal.InternalResult;

public interface MediaPair {
    InternalResult getPrimary();

    InternalResult getSecondary();
}
