// Stand-in for the Samsung Look SDK's SlookResourceManager (not served on Maven Central); only the members the
// AirButton adapters call, no behaviour.
package com.samsung.android.sdk.look;

public class SlookResourceManager {
    public static int getInt(int id) {
        return 0;
    }
}
