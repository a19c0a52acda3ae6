/*
 * Plain holder for one transition's settings: mapped effect code, direction, duration in seconds
 * and up to four bitmaps, filled by the builder in TransitionController2 and read by the player.
 */
package com.lordedor.office.hshow.slideshow.transition;

import android.graphics.Bitmap;

public class TransitionConfig {

	/**
	 * Seconds, not milliseconds; the builder divides its millisecond input by 1000.
	 */
	public float durationSeconds;
	public int effectType;
	public int direction;
	public Bitmap fromBitmap;
	public Bitmap toBitmap;
	/**
	 * Third and fourth bitmaps are optional; either one being non-null makes the player take its
	 * indexed start path.
	 */
	public Bitmap thirdBitmap;
	public Bitmap fourthBitmap;
	/**
	 * Set by the builder only when both the third and fourth bitmaps are present; the player then
	 * loads all four as textures.
	 */
	public boolean dualBitmap = false;
	
	public float getDuration() {
		return durationSeconds;
	}

	public int getDirection() {
		return direction;
	}

	public Bitmap getToBitmap() {
		return toBitmap;
	}
	public Bitmap getFourthBitmap() {
		return fourthBitmap;
	}
	public Bitmap getFromBitmap() {
		return fromBitmap;
	}

	public Bitmap getThirdBitmap() {
		return thirdBitmap;
	}

	public int getEffectType() {
		return effectType;
	}

	public boolean isDualBitmap() {
		return dualBitmap;
	}

	public void setDuration(float duration) {
		this.durationSeconds = duration;
	}

	public void setDualBitmap(boolean dualBitmap) {
		this.dualBitmap = dualBitmap;
	}	
	
	public void setDirection(int direction) {
		this.direction = direction;
	}

	public void setToBitmap(Bitmap bitmap) {
		this.toBitmap = bitmap;
	}
	
	public void setFourthBitmap(Bitmap bitmap) {
		this.fourthBitmap = bitmap;
	}

	public void setFromBitmap(Bitmap bitmap) {
		this.fromBitmap = bitmap;
	}

	public void setThirdBitmap(Bitmap bitmap) {
		this.thirdBitmap = bitmap;
	}

	public void setEffectType(int effectType) {
		this.effectType = effectType;
	}

}
