/*
 * Holds the current locale and passes its language and country codes to native code, falling back
 * to the JVM default locale when given null.
 */
package com.lordedor.office.common;

import java.util.Locale;

public abstract class HspLocale {
	static public Locale locale = Locale.getDefault();

	static public void setLocale(Locale value) {
		if (value == null)
			value = Locale.getDefault();
		locale = value;
		nativeSetLocale(locale.getLanguage(), locale.getCountry());
	}

	static private native void nativeSetLocale(String language, String country);
}
