// Stand-in for the ad SDK's com.adx.manager.AdxManager (no served package): no ad is ever shown.
package com.adx.manager;

import android.app.Activity;
import android.view.ViewGroup;

public class AdxManager {
    /** Told when an interstitial ad closes; none is ever shown. */
    public interface IADClosed {
    }

    public AdxManager(Activity activity, boolean noAd, String primaryId, String secondaryId) {
    }

    public void initAdxManager() {
    }

    /** No ad is shown, so the document view is never wrapped with an ad container. */
    public boolean isShowAdCondition() {
        return false;
    }

    public void initDocumentAdView(Activity activity, ViewGroup adViewContainer, DocumentAdContainerManager containerManager) {
    }

    public void initDocumentAdView(Activity activity, ViewGroup adViewContainer) {
    }

    public void initInterstitial(Activity activity, IADClosed closed) {
    }

    public void destoryDocumentAdView(Activity activity) {
    }
}
