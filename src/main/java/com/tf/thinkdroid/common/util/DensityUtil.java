/*
 * Converts pixels and dp with factor DisplayConfig.scale/160; at scale 320, 10 dp becomes 20 px.
 */
package com.tf.thinkdroid.common.util;

import com.tf.thinkdroid.common.app.DisplayConfig;

public abstract class DensityUtil {
	
	public static float pxToDp(float px){
		return px / (DisplayConfig.scale / 160.0F);
	}

	public static float dpToPx(float dp){
		return dp * (DisplayConfig.scale / 160.0F);
	}

}
