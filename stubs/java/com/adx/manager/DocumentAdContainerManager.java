// Stand-in for the ad SDK's com.adx.manager.DocumentAdContainerManager (no served package): holds the
// container the document view was wrapped in; no ad is ever placed in it.
package com.adx.manager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class DocumentAdContainerManager {
    private ViewGroup adViewContainer;
    private ViewGroup documentAdContainer;

    public ViewGroup getAdViewContainer(Context context) {
        if (adViewContainer == null) {
            adViewContainer = new FrameLayout(context);
        }
        return adViewContainer;
    }

    public void setDocumentAdContainer(ViewGroup container) {
        documentAdContainer = container;
    }

    public ViewGroup getDocumentAdContainer() {
        return documentAdContainer;
    }

    public void show() {
        if (adViewContainer != null) adViewContainer.setVisibility(View.VISIBLE);
    }

    public void hide() {
        if (adViewContainer != null) adViewContainer.setVisibility(View.GONE);
    }

    public boolean isVisible() {
        return adViewContainer != null && adViewContainer.getVisibility() == View.VISIBLE;
    }
}
