// Stand-in for the NativeCustomEvent of the ad-mediation SDK that bundles com.talralin.ads (no served package); only the
// members NativeCustomEventAdapter calls, no behaviour.
package com.talralin.ads.nativeads.adapter;

import android.content.Context;

import com.talralin.ads.nativeads.BaseNativeAd;

import java.util.Map;

public abstract class NativeCustomEvent {
    public abstract void loadNativeAd(Context context, CustomEventNativeListener listener, Map<String, Object> localExtras, Map<String, String> serverExtras);

    public abstract void onInvalidate();

    public interface CustomEventNativeListener {
        void onNativeAdLoaded(BaseNativeAd nativeAd);

        void onNativeAdFailed();
    }
}
