package com.tf.thinkdroid.common.text;

import android.graphics.Typeface;

import java.util.HashMap;

/**
 * The Typefaces that font names are drawn with, shared by the whole process.
 */
public abstract class TypefaceRegistry {

	private static final HashMap<String, Typeface> typefaces = new HashMap<String, Typeface>();

	/**
	 * Registers typeface under fontName. An existing entry is replaced only when overwrite is set.
	 */
	public static synchronized void register(String fontName, Typeface typeface, boolean overwrite) {
		if (overwrite || !typefaces.containsKey(fontName)) {
			typefaces.put(fontName, typeface);
		}
	}
}
