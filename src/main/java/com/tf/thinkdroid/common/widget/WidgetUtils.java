package com.tf.thinkdroid.common.widget;

import android.content.Context;

/**
 * Screen measures for laying out popups.
 */
public class WidgetUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
