// Stand-in for the BaseNativeAd of the ad-mediation SDK that bundles com.talralin.ads (no served package); only the
// members NativeCustomEventAdapter calls, no behaviour.
package com.talralin.ads.nativeads;

public class BaseNativeAd {
}
