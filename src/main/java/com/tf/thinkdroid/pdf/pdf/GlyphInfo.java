/*
 * Mutable holder of one glyph's metrics and up to eight hint values, as passed to
 * PdfFont.computeMetrics.
 */
package com.tf.thinkdroid.pdf.pdf;

public class GlyphInfo {
	public int leftSideBearing;
	public int advance;
	public int ascentOffset;
	public int glyphIndex;
	public int hintCount;
	public int[] hints = new int[8];
	public int flags;
	public int verticalOffset;

}
