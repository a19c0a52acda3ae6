package com.tf.common.i18n;

import android.content.res.Resources;

import java.util.Locale;

/**
 * The locales handed to the document engines: the one of the user interface, the system's, and
 * the one new documents are written in.
 */
public class LocaleSettings {

    public static Locale getUiLocale() {
        return Locale.getDefault();
    }

    public static Locale getSystemLocale() {
        Locale locale = Resources.getSystem().getConfiguration().getLocales().get(0);
        return locale != null ? locale : Locale.getDefault();
    }

    public static Locale getDocumentLocale() {
        return LocaleUtil.getCurrentLocale();
    }
}
