/*
 * Turns the library's color resources into packed ARGB ints through ContextCompat.getColor,
 * resolved for the given Context; every accessor is a static one-liner, so callers need no
 * instance.
 */
package com.lordedor.office.hshow;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.rallario.sdk.suitelib.R;

/**
 * Declared abstract yet has no abstract members, so it cannot be instantiated directly and is used
 * only through its statics.
 */
public abstract class HslColorUtil {

	/**
	 * A null context throws NullPointerException inside ContextCompat.getColor, and the same holds
	 * for every accessor here.
	 */
	public static int getCommon3Color(Context context) {
		return ContextCompat.getColor(context, R.color.color_controllib_common3);
	}

	public static int getCommon5Color( Context context ) {
		return ContextCompat.getColor(context, R.color.color_controllib_common5);
	}

	public static int getCommon7Color( Context context ) {
		return ContextCompat.getColor(context, R.color.color_controllib_common7);
	}

	public static int getCommon8Color( Context context ) {
		return ContextCompat.getColor(context, R.color.color_controllib_common8);
	}

	public static int getCommonBlue5Color(Context context) {
		return ContextCompat.getColor(context, R.color.color_controllib_commonBlue5);
	}

	public static int getCommonBlack3SColor(Context context) {
		return ContextCompat.getColor(context, R.color.color_controllib_commonBlack3S);
	}

	public static int getTheme1Color(Context context) {
		return ContextCompat.getColor(context, R.color.color_controllib_theme1);
	}

	public static int getCommonBlue3Color(Context context) {
		return ContextCompat.getColor(context, R.color.color_controllib_commonBlue3);
	}

	/**
	 * Reads hsl_simple_cd, the only resource here outside the color_controllib set.
	 */
	public static int getSimpleCdColor(Context context) {
		return ContextCompat.getColor(context, R.color.hsl_simple_cd);
	}

	public static int getCommon1Color(Context context) {
		return ContextCompat.getColor(context, R.color.color_controllib_common1);
	}

	public static int getCommonBlack8SColor(Context context) {
		return ContextCompat.getColor(context, R.color.color_controllib_commonBlack8S);
	}

	public static int getText1TColor(Context context) {
		return ContextCompat.getColor(context, R.color.color_controllib_2015_text1T);
	}

	/**
	 * Reads the same resource as getTheme1Color, so both always yield the same value for a given
	 * Context.
	 */
	public static int getDefaultThemeColor(Context context) {
		return ContextCompat.getColor(context, R.color.color_controllib_theme1);
	}

	public static int getTheme4Color(Context context) {
		return ContextCompat.getColor(context, R.color.color_controllib_theme4);
	}
}
