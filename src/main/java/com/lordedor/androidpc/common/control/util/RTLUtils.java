/*
 * Decides right-to-left either from the configured layout direction or from a locale's language
 * code.
 */
package com.lordedor.androidpc.common.control.util;

import android.content.Context;

import java.util.Locale;

public class RTLUtils {
    public static boolean isRTLLanguage(Context aContext) {
        return isRTLLanguage(aContext.getResources().getConfiguration().locale);
    }

    public static boolean isRTLLayout(Context aContext) {
        return aContext.getResources().getConfiguration().getLayoutDirection() == LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_RTL;
    }

    public static boolean isRTLLanguage(Locale aLocale) {
        return isRTLLanguage(aLocale.getLanguage());
    }

    public static boolean isRTLLanguage(String language) {
        // Matches by prefix, so any language code that begins with one of these strings counts.
        // The list includes both the older and newer codes for Hebrew and Yiddish.
        return language.startsWith("ar") || language.startsWith("fa") || language.startsWith("ur") || language.startsWith("he") || language.startsWith("iw") || language.startsWith("yi") || language.startsWith("ji");
    }
}
