package com.tf.thinkdroid.pdf.pdf;

import com.tf.thinkdroid.pdf.fofi.FontFile;
import com.tf.thinkdroid.pdf.render.ElementList;

import java.util.Vector;

/**
 * A simple font with one byte per character code: Type1, Type1C, Type3 and TrueType fonts (type
 * codes 2, 3, 5 and 6; 1 for an unknown subtype). It holds the encoding as glyph names, the widths
 * by code in thousandths of text space, and the code to Unicode mapping taken from /ToUnicode or
 * else from the glyph names.
 */
public class PDFEncodedFont extends PdfFont {
	public String[] encodingNames = new String[256];
	public int[] charWidths = new int[256];
	public boolean strictEncoding;
	public boolean symbolEncoding;
	public PDFDocument document;
	public PDFDict charProcs;
	public PDFDict resources;

	public PDFEncodedFont(PDFDocument doc, ObjectRef ref, String baseFont, int type, PDFDict fontDict) {
		super(ref, baseFont);
		document = doc;
		fontType = type;
		ascent = 950;
		descent = -250;
		fontMatrix[0] = fontMatrix[3] = 0.001f;

		readFontDescriptor(doc, fontDict);
		resolveFileName();

		if (type == 5) {
			readType3(fontDict);
		}

		// the base encoding: a named encoding, else the font's own (symbolic fonts), else Standard
		String[] base = null;
		Object enc = fontDict.lookup("/Encoding");
		PDFDict encDict = null;
		if (enc instanceof String) {
			base = FontEncodings.forName((String) enc);
			strictEncoding = base != null;
		} else if (enc instanceof PDFDict) {
			encDict = (PDFDict) enc;
			Object baseName = encDict.lookup("/BaseEncoding");
			if (baseName instanceof String) {
				base = FontEncodings.forName((String) baseName);
			}
		}
		if (base == null) {
			String name = baseFont == null ? "" : baseFont;
			if (name.startsWith("Symbol")) {
				base = FontEncodings.symbolEncoding;
				symbolEncoding = true;
			} else if (name.startsWith("ZapfDingbats")) {
				base = FontEncodings.zapfDingbatsEncoding;
				symbolEncoding = true;
			} else if (type == 6 && (flags & 4) != 0) {
				// a symbolic TrueType font maps codes through its own cmap
				symbolEncoding = true;
			} else {
				base = FontEncodings.standardEncoding;
			}
		}
		if (base != null) {
			System.arraycopy(base, 0, encodingNames, 0, 256);
		}

		// /Differences: a code followed by the names of it and the codes after it
		if (encDict != null && encDict.lookup("/Differences") instanceof PdfArray) {
			PdfArray diffs = (PdfArray) encDict.lookup("/Differences");
			int code = 0;
			for (int i = 0; i < diffs.size(); i++) {
				Object o = diffs.get(i);
				if (o instanceof Integer) {
					code = ((Integer) o).intValue();
				} else if (o instanceof String && ((String) o).startsWith("/")) {
					if (code >= 0 && code < 256) {
						encodingNames[code] = ((String) o).substring(1);
					}
					code++;
				}
			}
			strictEncoding = true;
		}

		// widths
		int first = 0;
		Object o = fontDict.lookup("/FirstChar");
		if (o instanceof Integer) {
			first = ((Integer) o).intValue();
		}
		for (int i = 0; i < 256; i++) {
			charWidths[i] = missingWidth;
		}
		o = fontDict.lookup("/Widths");
		if (o instanceof PdfArray) {
			PdfArray widthArray = (PdfArray) o;
			float mult = type == 5 ? fontMatrix[0] * 1000 : 1;
			for (int i = 0; i < widthArray.size(); i++) {
				Object w = widthArray.get(i);
				int code = first + i;
				if (w instanceof Number && code >= 0 && code < 256) {
					charWidths[code] = (int) (((Number) w).floatValue() * mult);
				}
			}
		} else if (type != 5) {
			// no widths given: a fixed pitch guess for the base 14 fonts
			int w = baseFont != null && baseFont.startsWith("Courier") ? 600 : 500;
			for (int i = 32; i < 256; i++) {
				charWidths[i] = w;
			}
		}

		// Unicode mapping
		toUnicode = loadToUnicode(fontDict, 8, null);
		if (toUnicode == null) {
			toUnicode = new FontCMap(null, ref);
			for (int code = 0; code < 256; code++) {
				int u = nameToUnicode(encodingNames[code]);
				if (u == 0 && symbolEncoding && base == null) {
					u = code;
				}
				if (u != 0) {
					toUnicode.setMapping(code, new int[] {u}, 1);
				}
			}
		}
	}

	public final void readType3(PDFDict fontDict) {
		Object o = fontDict.lookup("/FontMatrix");
		if (o instanceof PdfArray) {
			PdfArray m = (PdfArray) o;
			for (int i = 0; i < 6 && i < m.size(); i++) {
				Object v = m.get(i);
				if (v instanceof Number) {
					fontMatrix[i] = ((Number) v).floatValue();
				}
			}
		}
		o = fontDict.lookup("/FontBBox");
		if (o instanceof PdfArray) {
			PdfArray b = (PdfArray) o;
			for (int i = 0; i < 4 && i < b.size(); i++) {
				Object v = b.get(i);
				if (v instanceof Number) {
					fontBBox[i] = ((Number) v).floatValue();
				}
			}
		}
		o = fontDict.lookup("/CharProcs");
		if (o instanceof PDFDict) {
			charProcs = (PDFDict) o;
		}
		o = fontDict.lookup("/Resources");
		if (o instanceof PDFDict) {
			resources = (PDFDict) o;
		}
		glyphCache = new ElementList[256];
		cacheIndex = new int[256];
	}

	/**
	 * Unicode value of a glyph name: the Adobe Glyph List, else the uniXXXX and uXXXX forms; 0 when
	 * unknown.
	 */
	public static int nameToUnicode(String name) {
		if (name == null) {
			return 0;
		}
		PsConfig config = PsConfig.instance;
		if (config != null) {
			int u = config.charNames.get(name);
			if (u != 0) {
				return u;
			}
		} else {
			for (int i = 0; i < NameToUnicodeTable.entries.length; i++) {
				if (NameToUnicodeTable.entries[i].name.equals(name)) {
					return NameToUnicodeTable.entries[i].unicode;
				}
			}
		}
		try {
			if (name.startsWith("uni") && name.length() >= 7) {
				return Integer.parseInt(name.substring(3, 7), 16);
			}
			if (name.startsWith("u") && name.length() >= 5 && name.length() <= 7) {
				return Integer.parseInt(name.substring(1), 16);
			}
		} catch (NumberFormatException e) {
			// not a Unicode name
		}
		return 0;
	}

	public String[] getEncodingNames() {
		return encodingNames;
	}

	public String[] getGlyphNames() {
		return encodingNames;
	}

	public boolean isStrictEncoding() {
		return strictEncoding;
	}

	public boolean usesSymbolEncoding() {
		return symbolEncoding;
	}

	public int[] getCharWidths() {
		return charWidths;
	}

	/**
	 * Maps each code to a glyph of the TrueType program: by glyph name through the post table, else
	 * through the (3,1) Unicode cmap, else the (3,0) symbol cmap (codes 0xF0xx) or the (1,0) Mac
	 * cmap by code.
	 */
	public int[] buildGlyphCodes(FontFile file) {
		int[] codes = new int[256];
		int unicodeCmap = file.findCmap(3, 1);
		int symbolCmap = file.findCmap(3, 0);
		int macCmap = file.findCmap(1, 0);
		int[] u = new int[8];
		for (int code = 0; code < 256; code++) {
			int gid = 0;
			if (!symbolEncoding && encodingNames[code] != null) {
				gid = file.findGlyphByName(encodingNames[code]);
			}
			if (gid == 0 && unicodeCmap >= 0 && toUnicode != null && toUnicode.mapToUnicode(code, u) > 0) {
				gid = file.mapCodeToGID(unicodeCmap, u[0]);
			}
			if (gid == 0 && symbolCmap >= 0) {
				gid = file.mapCodeToGID(symbolCmap, 0xf000 + code);
				if (gid == 0) {
					gid = file.mapCodeToGID(symbolCmap, code);
				}
			}
			if (gid == 0 && macCmap >= 0) {
				gid = file.mapCodeToGID(macCmap, code);
			}
			if (gid == 0 && file.getCmapCount() > 0 && unicodeCmap < 0 && symbolCmap < 0 && macCmap < 0) {
				gid = file.mapCodeToGID(0, code);
			}
			codes[code] = gid;
		}
		return codes;
	}

	/**
	 * Advance of each character in device units: the width by code times fontSize / 1000.
	 */
	@Override
	public void drawString(char[] chars, int offset, int len, int fontSize, float[] advances) {
		for (int i = offset; i < offset + len; i++) {
			int code = chars[i] & 0xff;
			advances[i] = (float) charWidths[code] * fontSize / 1000.0F;
		}
	}

	/**
	 * One byte per code: flags holds the byte count (1), hintCount the code, hints and advance the
	 * Unicode values and their count, leftSideBearing the width in thousandths of text space.
	 */
	@Override
	public void computeMetrics(GlyphInfo glyph, String text, int offset, int len) {
		int code = text.charAt(offset) & 0xff;
		glyph.flags = 1;
		glyph.hintCount = code;
		glyph.hints[0] = code;
		glyph.advance = toUnicode != null ? toUnicode.mapToUnicode(code, glyph.hints) : 0;
		glyph.leftSideBearing = charWidths[code];
		glyph.ascentOffset = 0;
		glyph.glyphIndex = 0;
		glyph.verticalOffset = 0;
	}

	/**
	 * Type3 fonts: runs the glyph procedures of the given codes that are not cached yet and keeps
	 * the drawing items of each in glyphCache (cacheIndex 2 marks a cached code, 1 one without a
	 * procedure).
	 */
	public void cacheGlyphs(char[] codes, int count, int color) {
		if (charProcs == null || glyphCache == null) {
			return;
		}
		for (int i = 0; i < count; i++) {
			int code = codes[i] & 0xff;
			if (cacheIndex[code] != 0) {
				continue;
			}
			String name = encodingNames[code];
			Object proc = name == null ? null : charProcs.lookup("/" + name);
			if (!(proc instanceof PdfStream)) {
				cacheIndex[code] = 1;
				continue;
			}
			Vector items = ContentStreamRenderer.renderGlyph(document, (PdfStream) proc, resources, fontMatrix, color);
			glyphCache[code] = new ElementList(items);
			cacheIndex[code] = items != null ? 2 : 1;
		}
	}
}
