package com.tf.common.i18n;

import java.util.Locale;

public abstract class LocaleUtil {

	public static Locale getCurrentLocale() {
		return Locale.getDefault();
	}

	/**
	 * Compares the languages of two locales. Chinese is written in two scripts, so for Chinese the
	 * script must match as well: Taiwan, Hong Kong, Macau and "Hant" are traditional, everything
	 * else simplified.
	 */
	public static boolean isSameLanguage(Locale a, Locale b) {
		if (a == null || b == null) return false;
		if (!a.getLanguage().equals(b.getLanguage())) return false;
		if ("zh".equals(a.getLanguage())) return isTraditionalChinese(a) == isTraditionalChinese(b);
		return true;
	}

	private static boolean isTraditionalChinese(Locale locale) {
		String script = locale.getScript();
		if (!script.isEmpty()) return "Hant".equals(script);
		String country = locale.getCountry();
		return "TW".equals(country) || "HK".equals(country) || "MO".equals(country);
	}
}
