package com.tf.thinkdroid.common.util;

import com.tf.common.awt.AwtToolkit;

/**
 * An Android Display information.
 */

public class AndroidDisplayInfo extends AwtToolkit {
	
	public AndroidDisplayInfo() {
	}

	/**
	 * Always 160, whatever has been applied.
	 */
	@Override public int queryWidth() {
		return 160;
	}
	
	@Override public int queryResolution() {
		// Throws until applyResolution has stored a positive value, which is then returned.
		if(resolution <= 0) {
			throw new IllegalStateException("resolution is not set");
		}
		
		return resolution;
	}
	
	public int resolution;

	@Override public void applyResolution(int resolution) {
		this.resolution = resolution;
	}
	
}
