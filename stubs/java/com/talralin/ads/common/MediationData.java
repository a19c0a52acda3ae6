// Stand-in for the MediationData of the ad-mediation SDK that bundles com.talralin.ads (no served package); only the
// members NativeCustomEventAdapter calls, no behaviour.
package com.talralin.ads.common;

public class MediationData {
}
