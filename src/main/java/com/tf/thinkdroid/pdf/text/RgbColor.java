package com.tf.thinkdroid.pdf.text;

/**
 * An RGB color with an alpha component.
 */
public class RgbColor {
	public int alpha;
	public int red;
	public int green;
	public int blue;
	
	public RgbColor(double r, double g, double b) {
		this.alpha = 255;
		this.red = (int)(r * 255 + 0.5);
		this.green = (int)(g * 255 + 0.5);
		this.blue = (int)(b * 255 + 0.5);
	}
	
	public RgbColor(int argb) {
		if (argb == 0) this.alpha = Integer.MAX_VALUE; // indicates invalid or transparent
		else {
			this.alpha = (argb >> 24) & 255;
			this.red = (argb >> 16) & 255;
			this.green = (argb >> 8) & 255;
			this.blue = argb & 255;
		}
	}
	
	/**
	 * @return the color as a 32-bit ARGB value
	 */
	public int toArgb() {
		int argb = 0;
		if (this.alpha != Integer.MAX_VALUE) argb = (this.alpha << 24) |
			(this.red << 16) | (this.green << 8) | this.blue;
		return argb;
	}
	
	/**
	 * @return true if the color has no saturation, otherwise false
	 */
	public boolean isGray() {
		return this.alpha == Integer.MAX_VALUE ? 
			false :	(this.red == this.green && this.green == this.blue);
	}
	
	/**
	 * @return false if the color is the invalid or transparent marker, otherwise true
	 */
	public boolean isOpaque() {
		return this.alpha != Integer.MAX_VALUE;
	}

	public String getRedText() {
		return PdfUtils.formatRatioTrimmed(this.red, 10, 255);
	}
	
	/**
	 * Convert color to hexadecimal encoded RGB (no transparancy)
	 *
	 * @return hex encoded RGB
	 */
	public String toHex() {
		StringBuffer sb = new StringBuffer();
		if (this.red < 16) sb.append('0');
		sb.append(Integer.toHexString(this.red).toUpperCase());
		if (this.green < 16) sb.append('0');
		sb.append(Integer.toHexString(this.green).toUpperCase());
		if (this.blue < 16) sb.append('0');
		sb.append(Integer.toHexString(this.blue).toUpperCase());
		return sb.toString();
	}
	
	public String toPdfArray() {
		StringBuffer sb = new StringBuffer();
		sb.append('[');
		sb.append(PdfUtils.formatRatio(this.red, 10, 255));
		sb.append(' ');
		sb.append(PdfUtils.formatRatio(this.green, 10, 255));
		sb.append(' ');
		sb.append(PdfUtils.formatRatio(this.blue, 10, 255));
		sb.append(']');
		return sb.toString();
	}
	
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(PdfUtils.formatRatioTrimmed(this.red, 10, 255));
		sb.append(' ');
		sb.append(PdfUtils.formatRatioTrimmed(this.green, 10, 255));
		sb.append(' ');
		sb.append(PdfUtils.formatRatioTrimmed(this.blue, 10, 255));
		return sb.toString();
	}
}
