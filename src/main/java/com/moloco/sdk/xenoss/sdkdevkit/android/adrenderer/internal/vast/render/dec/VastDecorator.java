/*
 * Joins companion control, VAST rendering, playback and UI control into one contract, and adds
 * close, the URL and the current RenderState, so a single object can stand in for all of those
 * components at once.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.RenderState;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.UiController;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.VastPlaybackComponent;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.VastRenderComponent;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.CompanionController;

public interface VastDecorator extends CompanionController, VastRenderComponent, VastPlaybackComponent, UiController {
    void close();

    String getUrl();

    RenderState getRenderState();
}
