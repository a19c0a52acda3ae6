/*
 * Supplies a bitmap thumbnail for given size and custom-size values.
 */
package com.tf.thinkdroid.common.app;

import android.graphics.Bitmap;

public interface ThumbnailProvider {
	public Bitmap getThumbnail(int size, int customSize);
}
