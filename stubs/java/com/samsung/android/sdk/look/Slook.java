// Stand-in for the Samsung Look SDK's Slook (not served on Maven Central); only the members the AirButton
// adapters call, no behaviour.
package com.samsung.android.sdk.look;

public class Slook {
    public int getVersionCode() {
        return 0;
    }
}
