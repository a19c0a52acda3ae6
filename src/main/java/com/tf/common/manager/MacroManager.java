/*
 * Replaces each @@key@@ span in a string with the matching entry of a bundle loaded once at class
 * initialisation, leaving text outside the markers untouched; TFProperties passes every loaded
 * value through it.
 */
package com.tf.common.manager;

import com.tf.base.TFLog;
import com.tf.common.util.TFResourceBundle;

import java.util.Locale;
import java.util.MissingResourceException;

/**
 * Expands {@code @@key@@} macros in strings with values from the tfomacro resource bundle.
 * Strings starting with '!' are left as they are.
 */
public abstract class MacroManager {
	public static TFResourceBundle bundle;

	static {
	    ClassLoader l = MacroManager.class.getClassLoader();
	    TFLog.Category cat = TFLog.Category.COMMON;
	    TFLog.debug(cat, "###############################################");
	    TFLog.debug(cat, "MacroManager CL = [" + l + "]");
	    TFLog.debug(cat, "Parent CL       = [" + l + "]");
	    TFLog.debug(cat, "###############################################");
	    bundle = TFResourceBundle.getBundle("com.tf.common.manager.resources.tfomacro",
                   Locale.getDefault(), l);
	}


	public static String expandMacros(String s) {
		if (s == null) return null;
		// Fast path: empty strings, strings starting with '!' and strings without any marker come
		// back unchanged.
		if (s.length() == 0 || s.charAt(0) == '!' || s.indexOf("@@") < 0) return s;

		StringBuffer target = new StringBuffer();
		String macroKey;

		int i = 0;
		int c = 0;

		while (true) {
			i = s.indexOf("@@", c);
			// indexOf returns -1 when no marker is left, which is always below c.
			if (i < c) {
				target.append(s.substring(c, s.length()));
				break;
			} else {
				target.append(s.substring(c,i));
			}

			c = i + 2;

			i = s.indexOf("@@", c);
			if (i < c) {
				// An unclosed marker is copied verbatim, opening "@@" included, so "a@@b" stays
				// "a@@b".
				target.append(s.substring(c - 2, s.length()));
				break;
			}

			macroKey = s.substring(c,i);
			try {
				// Example: "Hi @@name@@!" with name=World in the bundle gives "Hi World!".
				target.append(bundle.getString(macroKey));
			} catch (MissingResourceException ex) {
			    TFLog.debugWithThrowable(TFLog.Category.COMMON, 
			            "[Macro]" + macroKey + ": cannot find macro key.", ex);
				// A missing key, or a NullPointerException such as from a null bundle, keeps the
				// original "@@key@@" text in the output.
				target.append(s.substring(c - 2, c + macroKey.length() + 2));
			}catch(NullPointerException ex2){
			    TFLog.debugWithThrowable(TFLog.Category.COMMON, 
			            "[Macro]" + macroKey + ": cannot find macro key.", ex2);
			    target.append(s.substring(c - 2, c + macroKey.length() + 2));
			}
			c = i + 2;

		}
		s = target.toString();

		return s;
	}
}
