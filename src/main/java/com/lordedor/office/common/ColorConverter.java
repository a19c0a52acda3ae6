package com.lordedor.office.common;

import android.graphics.Color;

public abstract class ColorConverter {
	
	// Packs an Android color into 0xBBGGRR; 0 maps to -1.
	public static int packColor(int paramColor) {
		int arColor;

		if (paramColor == 0) {
			// 0 is a sentinel encoded as -1, and alpha is dropped for all other colors. For
			// example, 0xFF112233 packs to 0x332211.
			arColor = 0xFFFFFFFF;
		} else {
			int red = Color.red(paramColor);
			int green = Color.green(paramColor);
			int blue = Color.blue(paramColor);

			int rg = (green << 8) | (red);
		    arColor =  (blue << 16) | (rg);
		}

		return arColor;
	}
	
	// Unpacks a 0xBBGGRR color into an Android color; -1 maps to 0.
	public static int unpackColor(int paramColor) {
		int androidColor;

		// The result is always opaque, because Color.rgb sets alpha to 0xFF.
		if (paramColor == 0xFFFFFFFF) {
			androidColor = 0;
		} else {
			int blue = (paramColor >> 16) & 0xff;
			int green = (paramColor >> 8 ) & 0xff;
			int red = (paramColor) & 0xff;

			androidColor = Color.rgb(red, green, blue);
		}

		return androidColor;
	}
}
