/*
 * Base for PDF font objects: create picks a concrete font from /Subtype, readFontDescriptor fills
 * flags, names, metrics and the embedded file stream, correcting fontType to match that file, and
 * loadToUnicode builds or merges a character-to-Unicode map cached through PsConfig. Subclasses
 * supply drawing and metrics; the flag tests read bits of the stored /Flags.
 */
package com.tf.thinkdroid.pdf.pdf;

import android.graphics.Path;

import com.tf.thinkdroid.pdf.fofi.FoFiBase;
import com.tf.thinkdroid.pdf.fofi.FontFile;
import com.tf.thinkdroid.pdf.render.ElementList;

import java.io.IOException;

public abstract class PdfFont implements Cloneable {

	public static final String TYPE1_EXTENSIONS[] = { ".pfa", ".pfb", ".ps", "" };
	public static final String TRUETYPE_EXTENSIONS[] = { ".ttf" };

	/**
	 * baseFontName and originalName start as the same name; baseName is set by create from the
	 * resource key.
	 */
	public String baseFontName;
	public String originalName;
	public String baseName;

	/**
	 * Numeric kind code that readFontDescriptor compares against the embedded file and may
	 * overwrite.
	 */
	public int fontType;
	public int flags;
	public String fontName;
	public ObjectRef fontFileRef;
	public PdfStream fontFileStream;
	public String fileName;
	public float fontMatrix[] = new float[6];
	public float fontBBox[] = new float[4];
	public int missingWidth;
	public int ascent;
	public int descent;
	public FoFiBase encodingTable;

	public float fontSize;
	public int writingMode;
	public FontFile fontProgram;

	/**
	 * cacheIndex entries pair with glyphCache slots and are reset together by clearGlyphCache.
	 */
	public int[] cacheIndex;
	public ElementList[] glyphCache;
	public boolean[] glyphSet;
	public Path[] glyphPaths;

	public boolean dirty;
	public int[] glyphCodes;

	public ObjectRef indirectRef;

	public FontCMap toUnicode;

	/**
	 * Only the reference and the two name fields are set here; fontType stays 0.
	 */
	public PdfFont(ObjectRef ref, String name) {
		dirty = false;

		indirectRef = ref;
		baseFontName = name;
		originalName = name;

		fontName = null;
		fontFileRef = null;
		fontFileStream = null;
		fileName = null;
		toUnicode = null;
	}

	public PdfFont() {
	}

	/**
	 * Maps /Subtype to a font: /Type1 and /MMType1 give type 2, /Type1C 3, /Type3 5, /TrueType 6,
	 * /Type0 a Type0Font, anything else a logged type 1. A Type0 SyntaxException is logged and
	 * returns null. baseFont is /BaseFont without its slash, or null when absent, not a String, or
	 * unslashed.
	 */
	public static PdfFont create(PDFDocument doc, String key, ObjectRef ref, PDFDict fontDict) {
		String baseFont;
		PdfFont font;
		String name;
		Object ret;

		ret = fontDict.lookup("/BaseFont");
		baseFont = null;
		if (ret instanceof String) {
			name = (String) ret;
			if (name.startsWith("/")) {
				baseFont = name.substring(1);
			}
		}

		ret = fontDict.lookup("/Subtype");
		if (("/Type1".equals(ret)) || ("/MMType1".equals(ret))) {
			font = new PDFEncodedFont(doc, ref, baseFont, 2, fontDict);
		} else if ("/Type1C".equals(ret)) {
			font = new PDFEncodedFont(doc, ref, baseFont, 3, fontDict);
		} else if ("/Type3".equals(ret)) {
			font = new PDFEncodedFont(doc, ref, baseFont, 5, fontDict);
		} else if ("/TrueType".equals(ret)) {
			font = new PDFEncodedFont(doc, ref, baseFont, 6, fontDict);
		} else if ("/Type0".equals(ret)) {
			try {
				font = new Type0Font(doc, ref, baseFont, fontDict);
			} catch (SyntaxException e) {
				PdfLog.log(-1, e.getMessage());
				return null;
			}
		} else {
			name = (ret instanceof String) ? (String) ret : "???";
			PdfLog.log(-1, "Unknown font type: '" + name + "'");
			font = new PDFEncodedFont(doc, ref, baseFont, 1, fontDict);
		}

		// key must be non-empty; its first character is dropped, so "/F1" gives "F1".
		font.baseName = key.substring(1);

		return font;
	}

	public void selectEncoding(int index) {
		encodingTable.loadGlyph(index);
	}

	public void readFontDescriptor(PDFDocument doc, PDFDict fontDict) {
		Object obj;
		String name;

		// Only missingWidth is reset up front; without a /FontDescriptor dictionary every other
		// field keeps its current value.
		missingWidth = 0;

		obj = fontDict.lookup("/FontDescriptor");
		if (obj instanceof PDFDict) {
			PDFDict desc = (PDFDict) obj;

			obj = desc.lookup("/Flags");
			if (obj instanceof Integer) {
				flags = ((Integer) obj).intValue();
			}

			obj = desc.lookup("/FontName");
			if (obj instanceof String) {
				name = (String) obj;
				if (name.startsWith("/")) {
					fontName = name.substring(1);
				}
			}

			// The embedded file is sought under /FontFile, then /FontFile2, then /FontFile3; each
			// later key is tried only while fontFileRef is still null, so the first one present
			// wins.
			obj = desc.lookupRef("/FontFile");
			if (obj instanceof ObjectRef) {
				fontFileRef = (ObjectRef) obj;
				if (fontType != 2) {
					PdfLog.log(-1, "Mismatch between font type and embedded font file");
					fontType = 2;
				}
			}

			if (fontFileRef == null) {
				obj = desc.lookupRef("/FontFile2");
				if (obj instanceof ObjectRef) {
					fontFileRef = (ObjectRef) obj;
					if ((fontType != 6) && (fontType != 11)) {
						PdfLog.log(-1, "Mismatch between font type and embedded font file");
						fontType = (fontType == 8) ? 11 : 6;
					}
				}
			}

			if (fontFileRef == null) {
				obj = desc.lookupRef("/FontFile3");
				if (obj instanceof ObjectRef) {
					ObjectRef ref = (ObjectRef) obj;
					// /FontFile3 must be fetched because its kind comes from the stream's own
					// /Subtype, not from the key.
					obj = doc.fetch(ref);
					if (obj instanceof PdfStream) {
						obj = ((PdfStream) obj).getDict().lookup("/Subtype");
						if (obj == "/Type1") {
							fontFileRef = ref;
							if (fontType != 2) {
								PdfLog.log(-1, "Mismatch between font type and embedded font file");
								fontType = 2;
							}
						} else if (obj == "/Type1C") {
							fontFileRef = ref;
							if ((fontType != 2) && (fontType != 3)) {
								PdfLog.log(-1, "Mismatch between font type and embedded font file");
							}
							// Type 3 is set even without a mismatch, so a type 2 font becomes 3.
							fontType = 3;
						} else if (obj == "/TrueType") {
							fontFileRef = ref;
							if (fontType != 6) {
								PdfLog.log(-1, "Mismatch between font type and embedded font file");
								fontType = 6;
							}
						} else if (obj == "/CIDFontType0C") {
							fontFileRef = ref;
							if (fontType != 8) {
								PdfLog.log(-1, "Mismatch between font type and embedded font file");
							}
							fontType = 9;
						} else if (obj == "/OpenType") {
							fontFileRef = ref;
							// /OpenType maps 6 to 7, 2 to 4, 8 to 10 and 11 to 12; any other type
							// is only logged and stays unchanged.
							if (fontType == 6) {
								fontType = 7;
							} else if (fontType == 2) {
								fontType = 4;
							} else if (fontType == 8) {
								fontType = 10;
							} else if (fontType == 11) {
								fontType = 12;
							} else {
								PdfLog.log(-1, "Mismatch between font type and embedded font file");
							}
						} else {
							name = (obj instanceof String) ? (String) obj : "???";
							PdfLog.log(-1, "Unknown embedded font type '" + name + "'");
						}
					}
				}
			}

			obj = desc.lookup("/MissingWidth");
			if (obj instanceof Number) {
				missingWidth = ((Number) obj).intValue();
			}

			obj = desc.lookup("/Ascent");
			if (obj instanceof Number) {
				int val = ((Number) obj).intValue();
				// A zero /Ascent or /Descent is ignored, keeping the earlier value.
				if (val != 0) {
					ascent = val;
				}
			}

			obj = desc.lookup("/Descent");
			if (obj instanceof Number) {
				int val = ((Number) obj).intValue();
				if (val != 0) {
					descent = val;
				}
				// The sign is forced negative, so /Descent 200 gives -200; this also applies to an
				// earlier value kept because the entry was zero.
				if (descent > 0) {
					descent = -descent;
				}
			}

			obj = desc.lookup("/FontBBox");
			if (obj instanceof PdfArray) {
				// Takes at most four entries; a short array stops early and a non-numeric entry
				// leaves that slot unchanged.
				for (int i = 0; i < 4; ++i) {
					PdfArray bbox = (PdfArray) obj;
					if (i >= bbox.size()) {
						break;
					}
					Object bboxObj = bbox.get(i);
					if (bboxObj instanceof Number) {
						fontBBox[i] = ((Number) bboxObj).floatValue();
					}
				}
			}

			// A reference that does not resolve to a stream is dropped, and fontFileStream is left
			// as it was.
			if (fontFileRef != null) {
				obj = doc.fetch(fontFileRef);
				if (obj instanceof PdfStream) {
					fontFileStream = (PdfStream) obj;
				} else {
					PdfLog.log(-1, "Embedded font file is not a stream");
					fontFileRef = null;
				}
			}
		}
	}

	/**
	 * With no map passed in and /ToUnicode a reference already cached in PsConfig, the cached map
	 * returns at once; otherwise the stream is read and merged into altToUnicode, or parsed into a
	 * new map that is added to the cache.
	 */
	public FontCMap loadToUnicode(PDFDict fontDict, int nBytes, FontCMap altToUnicode) {
		Object obj = null;
		ObjectRef ref = null;

		if (altToUnicode == null && (obj = fontDict.lookupRef("/ToUnicode")) instanceof ObjectRef) {
			ref = (ObjectRef) obj;
			if ((altToUnicode = PsConfig.instance.getFont(null, ref)) != null) {
				return altToUnicode;
			}
		}

		// Without a /ToUnicode stream the result is null, even when altToUnicode was passed in.
		if (!((obj = fontDict.lookup("/ToUnicode")) instanceof PdfStream)) {
			return null;
		}
		PdfStream str = (PdfStream) obj;
		byte[] mapData = null;
		int total = 0;

		str.open();
		// A RuntimeException while reading is swallowed, leaving total at the bytes gathered so
		// far.
		try {
			// While a read fills its request, the next request is the old buffer size at offset
			// total: 2048 into 2048, then 2048 more into 4096, then 4096 more into 8192.
			int nByte = 2048;
			int bufSize = 2048;
			mapData = new byte[bufSize];
			while (true) {
				int n = str.readBytes(mapData, total, nByte);
				if (n > 0) {
					total += n;
				}
				// A short read, including -1 at end of data, ends the loop; a negative count is
				// never added to total.
				if (n < nByte) {
					break;
				}
				// The buffer is full: double it and read the next part behind the data so far.
				int newSize = bufSize + bufSize;
				byte newData[] = new byte[newSize];
				System.arraycopy(mapData, 0, newData, 0, total);
				nByte = bufSize;
				bufSize = newSize;
				mapData = newData;
			}
		} catch (RuntimeException e) {
		}

		byte __mapData[] = new byte[total];
		System.arraycopy(mapData, 0, __mapData, 0, total);
		str.rewind();

		if (altToUnicode != null) {
			altToUnicode.merge(__mapData, nBytes);
		} else {
			// ref is null here unless /ToUnicode was an indirect reference and no map was passed
			// in.
			altToUnicode = FontCMap.parse(ref, __mapData, nBytes);
			PsConfig.instance.addFont(altToUnicode);
		}

		return altToUnicode;
	}

	public void setWritingMode(int wMode) {
		writingMode = wMode;
	}

	public boolean isFixedPitch() {
		return (flags & 1) != 0;
	}

	public boolean isSerif() {
		return (flags & 2) != 0;
	}

	public boolean isSymbolic() {
		return (flags & 4) != 0;
	}

	public boolean isNonsymbolic() {
		return (flags & 0x40) != 0;
	}

	public boolean isVertical() {
		return false;
	}

	public boolean isForceBold() {
		return (flags & 0x40000) != 0;
	}

	public int getCodeSpace() {
		return 0;
	}
	
	/**
	 * Writing mode of the character codes: 0 horizontal, 1 vertical. Simple fonts are horizontal.
	 */
	public int getWMode() {
		return 0;
	}

	public boolean isCIDFont() {
		return false;
	}

	/**
	 * True when character codes are glyph ids (an Identity-H or Identity-V CID font).
	 */
	public boolean isIdentityEncoded() {
		return false;
	}

	/**
	 * Bytes per character code in the run items: 2 for CID fonts, 1 for simple fonts.
	 */
	public int bytesPerGlyph() {
		return isCIDFont() ? 2 : 1;
	}

	public int getFlags() {
		return flags;
	}

	/**
	 * Clears slots 0 to 255 while holding the glyphCache array's lock; when glyphCache is
	 * non-null, cacheIndex must be non-null too and both need at least 256 entries.
	 */
	public void clearGlyphCache() {
		ElementList elementList[] = glyphCache;
		if (elementList != null) {
			synchronized (elementList) {
				for (int i = 0; i < 256; ++i) {
					glyphCache[i] = null;
					cacheIndex[i] = 0;
				}
			}
		}
	}

	public abstract void drawString(char[] chars, int offset, int nChars, int wMode, float[] textMat);

	/**
	 * indirectRef must be non-null. The matrix and bbox arrays are cloned, so later edits to one
	 * font's arrays do not reach the other; caches, fontSize, writingMode, toUnicode, baseName,
	 * fontFileStream and encodingTable are not copied.
	 */
	public void copyTo(PdfFont font) {
		font.indirectRef = new ObjectRef(indirectRef.getObjectNumber(),
				indirectRef.getGeneration());

		if (baseFontName != null)
			font.baseFontName = new String(baseFontName);
		if (originalName != null)
			font.originalName = new String(originalName);

		font.fontType = fontType;
		font.flags = flags;

		if (fontName != null)
			font.fontName = new String(fontName);
		if (fontFileRef != null)
			font.fontFileRef = new ObjectRef(fontFileRef.getObjectNumber(),
					fontFileRef.getGeneration());
		if (fileName != null)
			font.fileName = new String(fileName);

		font.fontMatrix = (float[]) fontMatrix.clone();
		font.fontBBox = (float[]) fontBBox.clone();

		font.missingWidth = missingWidth;
		font.ascent = ascent;
		font.descent = descent;
	}

	public Object clone() {
		return null;
	}

	/**
	 * Only types 2 and 6 are looked up; for any other type or a null baseFontName, fileName keeps
	 * its current value.
	 */
	public void resolveFileName() {
		if (baseFontName != null) {
			if (fontType == 2) {
				fileName = PsConfig.instance.findFontFile(baseFontName, TYPE1_EXTENSIONS);
			} else if (fontType == 6) {
				fileName = PsConfig.instance.findFontFile(baseFontName, TRUETYPE_EXTENSIONS);
			}
		}
	}
	
	public abstract void computeMetrics(GlyphInfo g, String fontName, int i, int origin);

	public float[] getFontMatrix() {
		return fontMatrix;
	}
	
	public float[] getFontBBox() {
		return fontBBox;
	}
	
	public int getMissingWidth() {
		return missingWidth;
	}
	
	public int getAscent() {
		return ascent;
	}
	
	public int getDescent() {
		return descent;
	}
	
	public FontCMap getToUnicode() {
		return toUnicode;
	}
	
	public String getBaseFontName() {
		return baseFontName;
	}
	
	public String getOriginalName() {
		return originalName;
	}
	
	public int getFontType() {
		return fontType;
	}
	
	public ObjectRef getIndirectRef()
	{
		return indirectRef;
	}
	
	public int getWritingMode() {
		return writingMode;
	}
}
