// Stand-in for the ad SDK's com.adx.manager.AdxManager (no served package): no ad is ever shown.
package com.adx.manager;

import android.app.Activity;
import android.view.ViewGroup;

public class AdxManager {
    /** No ad is shown, so the document view is never wrapped with an ad container. */
    public boolean isShowAdCondition() {
        return false;
    }

    public void initDocumentAdView(Activity activity, ViewGroup adViewContainer, DocumentAdContainerManager containerManager) {
    }

    public void destoryDocumentAdView(Activity activity) {
    }
}
