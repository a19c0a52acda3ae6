package com.tf.thinkdroid.pdf.pdf;

/**
 * Metrics of one glyph of a built-in font program: its name, its advance width and its box, in
 * thousandths of the em.
 */
public class GlyphEntry {
	public String name;
	public int width;
	public short[] bbox = new short[4];

	public GlyphEntry(String name, int width, int minX, int minY, int maxX, int maxY) {
		this.name = name;
		this.width = width;
		bbox[0] = (short) minX;
		bbox[1] = (short) minY;
		bbox[2] = (short) maxX;
		bbox[3] = (short) maxY;
	}

	public String getName() {
		return name;
	}

	public int getWidth() {
		return width;
	}
}
