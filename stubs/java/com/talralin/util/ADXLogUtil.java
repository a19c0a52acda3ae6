// Stand-in for the ADXLogUtil of the ad-mediation SDK that bundles com.talralin.ads (no served package); only the
// members NativeCustomEventAdapter calls, no behaviour.
package com.talralin.util;

public class ADXLogUtil {
    public static void d(String tag, String message) {
    }
}
