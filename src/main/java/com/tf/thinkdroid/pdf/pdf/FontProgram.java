/*
 * Holds a font's name, encoding names, metrics and flags, indexes its glyph entries by name for
 * getGlyph, and parses its font file from the inflated compressed bytes. Ascent, descent and
 * bounding-box values are narrowed to short, so values outside that range wrap.
 */
package com.tf.thinkdroid.pdf.pdf;

import com.tf.thinkdroid.pdf.fofi.CompressedData;
import com.tf.thinkdroid.pdf.fofi.FontFile;

import java.util.Hashtable;

public class FontProgram {

	public FontFile fontFile;

	public String fontName;

	public String[] encodingNames;

	public Hashtable glyphs;

	/** Font bounding box. */
	public short[] fontBBox = new short[4];

	/** Font flags. */
	public int flags;

	/** Font ascent property in Font Descriptor. */
	public short ascent;

	/** Font descent property in Font Descriptor. */
	public short descent;
	
	public FontProgram(String fontName, String[] encodingNames, int ascent, int descent, int bboxMinX, int bboxMinY, int bboxMaxX, int bboxMaxY, GlyphEntry[] glyphsList, int flags, CompressedData fileData){
		this.fontName = fontName;
		this.encodingNames = encodingNames;
		this.ascent = (short) ascent;
		this.descent = (short) descent;
		fontBBox[0] = (short) bboxMinX;
		fontBBox[1] = (short) bboxMinY;
		fontBBox[2] = (short) bboxMaxX;
		fontBBox[3] = (short) bboxMaxY;
		glyphs = new Hashtable(300);
		for(int i = 0; i < glyphsList.length; ++i){
			// When two entries share a name, the later one replaces the earlier.
			glyphs.put(glyphsList[i].getName(), glyphsList[i]);
		}
		this.flags = flags;
		byte[] data = fileData.inflate();
		this.fontFile = FontFile.fromBytes(data, data.length);
	}

	public GlyphEntry getGlyph(String glyphName){
		return (GlyphEntry) glyphs.get(glyphName);
	}

}
