// Stand-in for the ReflectionUtil of the ad-mediation SDK that bundles com.talralin.ads (no served package); only the
// members NativeCustomEventAdapter calls, no behaviour.
package com.talralin.ads.nativeads.util;

public class ReflectionUtil {
    public static <T> T create(String className) throws Exception {
        return null;
    }
}
