package com.tf.thinkdroid.ni;

import android.content.Context;

/**
 * The context through which the engine reaches the system and application fonts; one instance
 * is registered before the engine loads.
 */
public class AndroidFontExtracter {

    private static AndroidFontExtracter instance;

    private final Context context;

    public AndroidFontExtracter(Context context) {
        this.context = context;
    }

    public static synchronized void setInstance(AndroidFontExtracter extracter) {
        instance = extracter;
    }

    public static synchronized AndroidFontExtracter getInstance() {
        return instance;
    }

    public Context getContext() {
        return context;
    }
}
