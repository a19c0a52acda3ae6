// Stand-in for the MediationSDK of the ad-mediation SDK that bundles com.talralin.ads (no served package); only the
// members NativeCustomEventAdapter calls, no behaviour.
package com.talralin.ads.mediation;

public class MediationSDK {
    private static final MediationSDK instance = new MediationSDK();

    public static MediationSDK getInstance() {
        return instance;
    }

    public Configuration getConfiguration() {
        return new Configuration();
    }

    public static class Configuration {
        public boolean isSdkLog() {
            return false;
        }
    }
}
