/*
 * Builds a composite CID font from a Type 0 font dictionary and measures its glyphs. The
 * constructor reads the first descendant font in a fixed order: its subtype, the font descriptor,
 * the character collection, the to-Unicode mapping (optionally remapped through a system font),
 * the encoding CMap, the CID-to-GID table and the horizontal and vertical width arrays, which are
 * sorted by first code. computeMetrics and drawString then decode character codes through the
 * CMap, or from raw characters when there is none, and look up widths in the sorted tables by
 * binary search. clone shares the CMap, to-Unicode mapping and width table with the original.
 */
package com.tf.thinkdroid.pdf.pdf;

import java.io.IOException;
import java.util.Arrays;
import java.util.Comparator;

public class Type0Font extends PdfFont {

    // character code CMap
    public CachedFont cmap;

    // glyph widths
    public WidthTable widths;

    // CID-to-GID mapping for CIDFontType2 fonts
    public int[] cidToGid;
    /**
     * Number of entries filled in cidToGid, one per two-byte pair of the CIDToGIDMap stream; stays
     * 0 when no stream is present.
     */
    public int gidCount;
    
    public String fontName2;
    /**
     * Set by computeMetrics once fontName2 equals "IPAMincho"; clone does not carry it over.
     */
    public boolean isIpaMincho = false;

    /**
     * Throws SyntaxException when DescendantFonts, the descendant's Subtype or its CIDSystemInfo
     * is missing or malformed; problems in later entries are only logged. fontType becomes 8 for
     * CIDFontType0 and 11 for CIDFontType2, and the CID-to-GID table is read only for 11.
     */
    public Type0Font(PDFDocument docc, ObjectRef fontRef, String tag,
                     PDFDict fontDict) throws SyntaxException {
        super(fontRef, tag);
        Object obj;
        Object obj2;
        Object obj3;
        Object obj4;
        Object obj5;
        byte[] buf;
        int i, j, k;
        int readLen;

        // default values
        ascent = 950;
        descent = -350;
        fontBBox[0] = fontBBox[1] = fontBBox[2] = fontBBox[3] = 0;
        cmap = null;
        widths = new WidthTable();
        cidToGid = null;
        gidCount = 0;
        fontName2 = tag;

        // font type
        if (!((obj = fontDict.lookup("/DescendantFonts"))
              instanceof PdfArray))
            throw new SyntaxException
                ("Missing DescendantFonts entry in Type 0 font");
        // Only the first descendant font is read.
        obj2 = ((PdfArray)obj).get(0);
        if (!(obj2 instanceof PDFDict))
            throw new SyntaxException
                ("Bad descendant font in Type 0 font");
        PDFDict descendantFont = (PDFDict)obj2;
        if ((obj = descendantFont.lookup(
                                   "/Subtype")) == null)
            throw new SyntaxException
                ("Missing Subtype entry in Type 0 descendant font");
        // The subtype is matched by reference, so it must be the same String instance as the
        // literal.
        if (obj == "/CIDFontType0") {
            fontType = 8;
        } else if (obj == "/CIDFontType2") {
            fontType = 11;
        } else {
            throw new SyntaxException(
                                      "Unknown Type 0 descendant font type '"
                                      + (obj instanceof String ? (String)obj : "???") + "'");
        }

        // font descriptor
        readFontDescriptor(docc, descendantFont);
        resolveFileName();

        // character collection
        if (!((obj = descendantFont.lookup("/CIDSystemInfo"))
              instanceof PDFDict))
            throw new SyntaxException
                ("Missing CIDSystemInfo dictionary in Type 0 descendant font");
        PDFDict systemInfo = (PDFDict)obj;
        Object pdfStr0 = systemInfo.lookup("/Registry");
        Object pdfStr1 = systemInfo.lookup("/Ordering");
        if (!(pdfStr0 instanceof PDFString) || !(pdfStr1 instanceof PDFString))
            throw new SyntaxException
                ("Invalid CIDSystemInfo dictionary in Type 0 descendant font");
        // Interned so the reference comparisons against literal collection names below hold; e.g.
        // Registry "Adobe" and Ordering "Japan1" give "Adobe-Japan1".
        String registryAndOrdering = (((PDFString)pdfStr0).getString() + "-" + ((PDFString)pdfStr1).getString()).intern();

        // get the font-to-Unicode mapping table for the CIDs
        if ((toUnicode = loadToUnicode(fontDict, 16, null)) == null) {
            // try to load a font file for the character collection
            if (registryAndOrdering != "Adobe-Identity" &&
                registryAndOrdering != "Adobe-UCS") {
                toUnicode = PsConfig.instance.getFont(registryAndOrdering, null);
            }
        }

        // try load system font name
        if (baseFontName != null) {
            // The system mapping for the base font name either replaces a missing toUnicode or
            // rewrites it in place: each code's first Unicode value is mapped again and, if that
            // yields values, they become the code's mapping, e.g. code 5 mapping to A, and A
            // mapping to B, leaves code 5 mapping to B.
            FontCMap systemToUnicode = PsConfig.instance.loadFontForCharset(baseFontName);
            if (systemToUnicode != null) {
                if (toUnicode != null) {
                    // Receives the output of both lookups; unicodes[0] is passed by value to the
                    // second lookup before that lookup overwrites the array.
                    int[] unicodes = new int[8];
                    // remap the existing entries through the system font mapping
                    for (int idx = 0; idx < toUnicode.getLength(); idx++) {
                        int cnt = toUnicode.mapToUnicode(idx, unicodes);
                        if (cnt >= 1) {
                            int sysCnt = systemToUnicode.mapToUnicode(unicodes[0], unicodes);
                            if (sysCnt >= 1)
                                toUnicode.setMapping(idx, unicodes, sysCnt);
                        }
                    }
                } else {
                    toUnicode = systemToUnicode;
                }
            }
        }
        
        // get the character encoding info
        if ((obj = fontDict.lookup("/Encoding")) instanceof String) {
            String encName = (String)obj;
            // An Encoding name without a leading slash leaves cmap null, so codes are then taken
            // from raw characters.
            if (encName.startsWith("/")){
            String pureName = encName.substring(1);
            if ((cmap = PsConfig.instance.getCMap(registryAndOrdering, pureName)) == null) {
                // vertical CMaps fall back to Identity-V
                if (pureName.endsWith("-V")) {
                    cmap = PsConfig.instance.getCMap(registryAndOrdering, "Identity-V");
                }
            }
            }
        } else if (obj instanceof PdfStream) {
            PdfStream encStream = (PdfStream)obj;
            encStream.reset();
            byte[] encStreamBuf;
            i = 0;
            encStreamBuf = null;
            readLen = 2048;
			// A RuntimeException while reading ends the loop, keeping the i bytes read so far.
			try {
                // Reads the embedded CMap into a growing buffer: the first read asks for 2048
                // bytes; after each full read the buffer doubles and the next read asks for the
                // old size, exactly filling the new half. E.g. 5000 bytes: 2048 read into a 2048
                // buffer, then 2048 into 4096, then 904 of 4096 requested into 8192, which ends
                // the loop with i = 5000.
                for (i = 0, j = 2048, encStreamBuf = new byte[j];;) {
                    if ((k = encStream.read(encStreamBuf, i,
                                                  readLen)) >= 0) {
                        i += k;
                    }
                    // Also true for a negative end-of-stream result, since readLen is always
                    // positive.
                    if (k < readLen) {
                        break;
                    }
                    // the next read fills the newly added half of the buffer
                    readLen = j;
                    j = 2*j;
                    buf = new byte[j];
                    System.arraycopy(encStreamBuf, 0, buf, 0, i);
                    encStreamBuf = buf;
                }
            } catch (RuntimeException e) {
            }
            // Trimmed to exactly i bytes before parsing, so the parser never sees the unused tail
            // of the buffer.
            byte[] encBuf = new byte[i];
            System.arraycopy(encStreamBuf, 0, encBuf, 0, i);
            encStream.close();
            cmap = CachedFont.parse(registryAndOrdering, encBuf);
        }

        // get the CID-to-GID mapping (CIDFontType2 fonts)
        if (fontType == 11) {
            if ((obj = descendantFont.lookup("/CIDToGIDMap"))
                instanceof PdfStream) {
                PdfStream cidStream = (PdfStream)obj;
                cidStream.reset();
                byte[] cidStreamBuf;
                i = 0;
                cidStreamBuf = null;		// make javac happy
                readLen = 1024;
                try {
                    // Same doubling read as for the encoding stream, starting at 1024 bytes.
                    for (i = 0, j = 1024, cidStreamBuf = new byte[j];;) {
                        if ((k = cidStream.read(cidStreamBuf, i,
                                                       readLen)) >= 0) {
                            i += k;
                        }
                        if (k < readLen) {
                            break;
                        }
                        // the next read fills the newly added half of the buffer
                        readLen = j;
                        j = 2*j;
                        buf = new byte[j];
                        System.arraycopy(cidStreamBuf, 0, buf, 0, i);
                        cidStreamBuf = buf;
                    }
                } catch (RuntimeException e) {
                }
                // Each big-endian byte pair is one GID indexed by CID, e.g. bytes 0x01 0x2C at
                // positions 6 and 7 make cidToGid[3] = 300; an odd trailing byte is dropped.
                cidToGid = new int[i / 2];
                for (j = 0; j + 1 < i; j += 2) {
                    cidToGid[gidCount++] =
                        ((cidStreamBuf[j] & 0xff) << 8) +
                        (cidStreamBuf[j + 1] & 0xff);
                }
                cidStream.close();
            } else if (obj != "/Identity" && obj != null) {
                PdfLog.log(-1, "Invalid CIDToGIDMap entry in CID font");
            }
        }

        // get the character widths
        if ((obj = descendantFont.lookup("/DW")) instanceof Integer) {
            widths.defaultWidth = ((Integer)obj).intValue();
        }
        // Parses two W forms: "first last width" gives one range entry, "first [w1 w2 ...]" gives
        // one single-code entry per width. E.g. [10 20 500 30 [600 700]] yields (10,20,500),
        // (30,30,600), (31,31,700). size is the capacity of widthEntries, which starts null.
        if ((obj = descendantFont.lookup("/W")) instanceof PdfArray) {
            PdfArray wArray = (PdfArray)obj;
            int size = 0;
            int idx = 0;
            while (idx + 1 < wArray.size()) {
                obj = wArray.get(idx);
                obj2 = wArray.get(idx + 1);
                // The idx + 2 bound keeps the width element in range; two trailing integers
                // without a width fall to the final branch and end the loop.
                if (obj instanceof Integer && obj2 instanceof Integer &&
                    idx + 2 < wArray.size()) {
                    if ((obj3 = wArray.get(idx + 2)) instanceof Number) {
                        // Grows by 16 slots whenever the array is full.
                        if (widths.widthCount == size) {
                            size += 16;
                            WidthEntry[] newEntries = new WidthEntry[size];
                            if (widths.widthCount > 0) {
                                System.arraycopy(widths.widthEntries,
                                                 0, newEntries,
                                                 0, widths.widthCount);
                            }
                            widths.widthEntries = newEntries;
                        }
                        WidthEntry entry = new WidthEntry((Integer)obj,
                                                          (Integer)obj2,
                                                          ((Number)obj3).intValue());
                        widths.widthEntries[widths.widthCount++] = entry;
                    } else {
                        PdfLog.log(-1, "Bad widths array in Type 0 font");
                    }
                    // A non-numeric width still consumes all three elements.
                    idx += 3;
                } else if (obj instanceof Integer &&
                           obj2 instanceof PdfArray) {
                    PdfArray wArray2 = (PdfArray)obj2;
                    // Capacity rounds up to a multiple of 16: 25 entries needed gives (25 + 15) &
                    // ~15 = 32.
                    if (widths.widthCount + wArray2.size() > size) {
                        size = (widths.widthCount + wArray2.size() + 15) & ~15;
                        WidthEntry[] newEntries = new WidthEntry[size];
                        if (widths.widthCount > 0) {
                            System.arraycopy(widths.widthEntries,
                                             0, newEntries,
                                             0, widths.widthCount);
                        }
                        widths.widthEntries = newEntries;
                    }
                    int base = ((Integer)obj).intValue();
                    for (i = 0; i < wArray2.size(); ++i) {
                        obj = wArray2.get(i);
                        if (obj instanceof Number) {
                            WidthEntry entry = new WidthEntry(base, base, ((Number)obj).intValue());
                            widths.widthEntries[widths.widthCount++] = entry;
                            ++base;
                        } else {
                            PdfLog.log(-1, "Bad widths array in Type 0 font");
                        }
                    }
                    idx += 2;
                } else {
                    // An element fitting neither form is skipped on its own, so parsing resumes at
                    // the next element.
                    PdfLog.log(-1, "Bad widths array in Type 0 font");
                    idx += 1;
                }
            }
            // Sorting by first code is what the binary searches in drawString and computeMetrics
            // rely on; each lookup then checks only the entry with the greatest first not above
            // the code.
            if (widths.widthCount > 0) {
                Arrays.sort(widths.widthEntries, 0, widths.widthCount, new WidthEntryComparator());
            }
        }

        // DW2 is used only when it has exactly two entries; non-numeric ones leave the WidthTable
        // defaults.
        if ((obj = descendantFont.lookup("/DW2")) instanceof PdfArray) {
            PdfArray pdfArray = (PdfArray) obj;
            if (pdfArray.size() == 2) {
                if ((obj = pdfArray.get(0)) instanceof Number) {
                    widths.defaultVx = ((Number)obj).intValue();
                }
                if ((obj = pdfArray.get(1)) instanceof Number) {
                    widths.defaultVy = ((Number)obj).intValue();
                }
            }
        }

        // W2 mirrors W with five-element ranges "first last a b c" and triples in "first [a b c
        // ...]", stored as originX, originY and width in that order.
        if ((obj = descendantFont.lookup("/W2")) instanceof PdfArray) {
            PdfArray wArray = (PdfArray)obj;
            int size = 0;
            int idx = 0;
            while (idx + 1 < wArray.size()) {
                obj = wArray.get(idx);
                obj2 = wArray.get(idx + 1);
                if (obj instanceof Integer && obj2 instanceof Integer &&
                    idx + 4 < wArray.size()) {
                    if ((obj3 = wArray.get(idx + 2)) instanceof Number &&
                        (obj4 = wArray.get(idx + 3)) instanceof Number &&
                        (obj5 = wArray.get(idx + 4)) instanceof Number) {
                        if (widths.verticalCount == size) {
                            size += 16;
                            VerticalWidthEntry[] newEntries = new VerticalWidthEntry[size];
                            if (widths.verticalCount > 0) {
                                System.arraycopy(widths.verticalEntries,
                                        0, newEntries,
                                        0, widths.verticalCount);
                            }
                            widths.verticalEntries = newEntries;
                        }

                        VerticalWidthEntry entry = new VerticalWidthEntry((Integer)obj,
                                (Integer)obj2,
                                ((Number)obj3).intValue(),
                                ((Number)obj4).intValue(),
                                ((Number)obj5).intValue());
                        widths.verticalEntries[widths.verticalCount++] = entry;
                    } else {
                        PdfLog.log(-1, "Bad widths (W2) array in Type 0 font");
                    }
                    idx += 5;
                } else if (obj instanceof Integer && obj2 instanceof PdfArray) {
                    PdfArray wArray2 = (PdfArray)obj2;
                    if (widths.verticalCount + wArray2.size()/3 > size) {
                        // Capacity counts one entry per triple, e.g. 4 existing entries plus a
                        // 9-element array need 7, which rounds to 16 when the capacity is smaller.
                        size = (widths.verticalCount + wArray2.size()/3 + 15) & ~15;
                        VerticalWidthEntry[] newEntries = new VerticalWidthEntry[size];
                        if (widths.verticalCount > 0) {
                            System.arraycopy(widths.verticalEntries,
                                    0, newEntries,
                                    0, widths.verticalCount);
                        }
                        widths.verticalEntries = newEntries;
                    }
                    int base = ((Integer)obj).intValue();
                    for (i = 0; i < wArray2.size(); i += 3) {
                        if ((obj3 = wArray2.get(i)) instanceof Number &&
                            (obj4 = wArray2.get(i + 1)) instanceof Number &&
                            (obj5 = wArray2.get(i + 2)) instanceof Number) {
                            VerticalWidthEntry entry = new VerticalWidthEntry(base, base,
                                    ((Number)obj3).intValue(),
                                    ((Number)obj4).intValue(),
                                    ((Number)obj5).intValue());
                            widths.verticalEntries[widths.verticalCount++] = entry;
                            ++base;
                        } else {
                            PdfLog.log(-1, "Bad widths (W2) array in Type 0 font");
                        }
                    }
                    idx += 2;
                } else {
                    PdfLog.log(-1, "Bad widths (W2) array in Type 0 font");
                    idx += 1;
                }
            }

            // Sorted for the vertical binary search in computeMetrics.
            if (widths.verticalCount > 0) {
                Arrays.sort(widths.verticalEntries, 0, widths.verticalCount, new VerticalWidthEntryComparator());
            }
        }
    }

    /**
     * Returns half the default width when the decoded code fits in one byte, e.g. 500 for code
     * 0x41 and 1000 for 0x3042 with the default width of 1000; computeMetrics uses it for
     * IPAMincho.
     */
    public final int getWidth(GlyphInfo glyph) {
        if (glyph.hintCount <= 0xff) {
            // single-byte codes take half the default width
            return widths.defaultWidth/2;
        }else {
            return widths.defaultWidth;
        }
    }
    
    public int[] getCidToGid() {
        return cidToGid;
    }
    
    public int getGidCount() {
        return gidCount;
    }

    /**
     * cmap, toUnicode and widths are shared with the original, so changes to them affect both;
     * only cidToGid is copied, and isIpaMincho is not carried over.
     */
    @Override
    public Object clone() {
        Type0Font t0font = new Type0Font();
        super.copyTo(t0font);
        t0font.cmap = cmap;
        t0font.toUnicode = toUnicode;
        t0font.widths = widths;
        t0font.cidToGid = cidToGid != null ? (int[])cidToGid.clone() : null;
        t0font.gidCount = gidCount;
        t0font.fontName2 = fontName2;
        return t0font;
    }

    // Computes the advance width of each of the <len> characters
    // starting at <offset> and stores it at the same index in
    // <advances>.
    @Override
    public void drawString(char[] chars, int offset, int len, int fontSize,
                       float[] advances) {
		int charCode = 0;
        int i, j, k;
        int hi, mid;

        // advances is indexed by the absolute position i, so it needs at least offset + len slots.
        for (i = offset; i < offset + len; ++i) {
            if (cmap == null) {
                // Without a CMap the code is the character minus 31 and writing is horizontal;
                // e.g. 'A' (65) looks up code 34.
                charCode = chars[i] - 31;
                k = 0;
            } else {
                charCode = (int)chars[i];
                k = cmap.getWMode();
            }
            if (k == 0) {
                j = widths.defaultWidth;
                // Binary search for the last entry whose first is not above the code; k can end at
                // entry 0 because its first is known to be at most the code. E.g. firsts 10, 30,
                // 31 and code 25 stop at entry 0, and 25 above its last of 20 keeps the default.
                if (widths.widthCount > 0 &&
                    charCode >= widths.widthEntries[0].first) {
                    k = 0;
                    hi = widths.widthCount;
                    while (hi - k > 1) {
                        mid = (k + hi) / 2;
                        if (widths.widthEntries[mid].first <= charCode) {
                            k = mid;
                        } else {
                            hi = mid;
                        }
                    }
                    if (charCode <= widths.widthEntries[k].last) {
                        j = widths.widthEntries[k].width;
                    }
                }
            } else {
                // Vertical writing mode uses a fixed 1000 units.
                j = 1000;
            }
            // Widths are in thousandths of the font size: width 500 at size 12 gives 6.0.
            advances[i] = (float) j * fontSize / 1000.0F;
            
        }
    }

    /**
     * Decodes one character at offset into glyph and stores its metrics in the GlyphInfo fields as
     * used here: hintCount holds the code, flags the characters consumed, advance the number of
     * Unicode values written to hints, leftSideBearing and ascentOffset the x and y advance,
     * glyphIndex and verticalOffset the vertical origin pair.
     */
    @Override
    public void computeMetrics(GlyphInfo glyph, String text, int offset, int len) {
        int charCode, k, hi, mid;
        int xAdvance, yAdvance, vx, vy;

        if (cmap == null) {
            // Without a CMap two characters form a big-endian byte pair, e.g. 0x30 and 0x42 give
            // 0x3042; with fewer, flags records len and the code is 0.
            if (len >= 2) {
                glyph.flags = 2;
                glyph.hintCount = (((int)text.charAt(offset) & 0xff) << 8) + ((int)text.charAt(offset + 1) & 0xff);
            } else {
                glyph.flags = len;
                glyph.hintCount = 0;
            }
            charCode = glyph.hints[0] = glyph.hintCount;
            // These metric values are provisional; the final assignments at the end overwrite all
            // of them except advance.
            glyph.advance = 1;
            glyph.leftSideBearing = widths.defaultWidth;
            glyph.verticalOffset = 0;
            glyph.glyphIndex = 0;
            glyph.ascentOffset = 0;
            // The width lookup uses the code minus 31, as drawString does, while hintCount keeps
            // the unshifted code.
            charCode -= 31;
            k = 0;
        } else {
            // The CMap decides how many characters make up the code; that count goes to flags.
            CachedFont.CharCode nextChar = cmap.readCode(text, offset);
            charCode = glyph.hintCount = nextChar.code;
            glyph.flags = nextChar.length;

            if (toUnicode != null) {
                // Writes the Unicode values into glyph.hints and keeps their count; the count is 0
                // when there is no toUnicode.
                glyph.advance = toUnicode.mapToUnicode(charCode,
                                                       glyph.hints);
            } else {
                glyph.advance = 0;
            }

            k = cmap.getWMode();
            charCode = glyph.hintCount;
        }
        xAdvance = 0;
        if (k == 0) {
            xAdvance = widths.defaultWidth;
            yAdvance = 0;
            vx = 0;
            vy = 0;
            
            // For IPAMincho the default advance becomes half width for single-byte codes; a
            // matching W entry still overrides it.
            if (fontName2.equals("IPAMincho")) {
            	isIpaMincho = true;
                xAdvance = getWidth(glyph);
            }
            
            if (widths.widthCount > 0 &&
                charCode >= widths.widthEntries[0].first) {
                k = 0;
                hi = widths.widthCount;
                while (hi - k > 1) {
                    mid = (k + hi) / 2;
                    if (widths.widthEntries[mid].first <= charCode) {
                        k = mid;
                    } else {
                        hi = mid;
                    }
                }
                if (charCode <= widths.widthEntries[k].last) {
                    xAdvance = widths.widthEntries[k].width;
                }
            }
        } else {
            // Vertical defaults come from DW2 and DW: with no DW2 and DW 1000, yAdvance is -1000,
            // vx 500 and vy 880; a matching W2 entry replaces all three.
            yAdvance = widths.defaultVy;
            vx = widths.defaultWidth / 2;
            vy = widths.defaultVx;
            if (widths.verticalCount > 0 &&
                    charCode >= widths.verticalEntries[0].first) {
                k = 0;
                hi = widths.verticalCount;
                while (hi - k > 1) {
                    mid = (k + hi) / 2;
                    if (widths.verticalEntries[mid].first <= charCode) {
                        k = mid;
                    } else {
                        hi = mid;
                    }
                }
                if (charCode <= widths.verticalEntries[k].last) {
                    yAdvance = widths.verticalEntries[k].originX;
                    vx = widths.verticalEntries[k].originY;
                    vy = widths.verticalEntries[k].width;
                }
            }
        }
        glyph.leftSideBearing = xAdvance;
        glyph.ascentOffset = yAdvance;
        glyph.glyphIndex = vx;
        glyph.verticalOffset = vy;
    }

    @Override
    public int getWMode() {
        // Without a CMap writing mode is horizontal (0).
        return cmap != null ? cmap.getWMode() : 0;
    }

    @Override
    public boolean isCIDFont() { return true; }

    @Override
    public boolean isIdentityEncoded() { return cmap != null && cmap.identity; }

    /**
     * Used by clone; leaves widths and the other fields without initializers at their Java
     * defaults until clone assigns them.
     */
    public Type0Font() {
    }

    /**
     * Defaults apply when DW, DW2, W and W2 are absent: width 1000, and vertical values 880 and
     * -1000.
     */
    public static class WidthTable {
        public int defaultWidth;
        public int defaultVx;
        public int defaultVy;
        public WidthEntry widthEntries[];
        public int widthCount;
        public VerticalWidthEntry verticalEntries[];
        public int verticalCount;

        public WidthTable() {
            defaultWidth = 1000;
            defaultVy = -1000;
            defaultVx = 880;
            widthEntries = null;
            widthCount = 0;
            verticalEntries = null;
            verticalCount = 0;
        }
    }

    /**
     * Covers the inclusive code range first..last; the single-code form of W uses first equal to
     * last.
     */
    public static class WidthEntry {
        public int first;
        public int last;
        public int width;

        public WidthEntry(int firstA, int lastA, int widthA) {
            first = firstA;
            last = lastA;
            width = widthA;
        }
    }

    /**
     * Inclusive code range like WidthEntry, carrying the three W2 values for that range.
     */
    public static class VerticalWidthEntry {
        public int first;
        public int last;
        public int originX;
        public int originY;
        public int width;

        public VerticalWidthEntry(int firstA, int lastA, int originXA, int originYA, int widthA) {
            first = firstA;
            last = lastA;
            originX = originXA;
            originY = originYA;
            width = widthA;
        }
    }

    /**
     * Orders entries ascending by first code for Arrays.sort.
     */
    public static class WidthEntryComparator implements Comparator {
        public WidthEntryComparator() {
        }

        public int compareEntries(WidthEntry a, WidthEntry b) {
            return a.first - b.first;
        }

        @Override
        public int compare(Object o1, Object o2) {
            return compareEntries((WidthEntry)o1, (WidthEntry)o2);
        }
    }

    public static class VerticalWidthEntryComparator implements Comparator {
        public VerticalWidthEntryComparator() {
        }

        public int compareEntries(VerticalWidthEntry a, VerticalWidthEntry b) {
            return a.first - b.first;
        }

        @Override
        public int compare(Object o1, Object o2) {
            return compareEntries((VerticalWidthEntry)o1, (VerticalWidthEntry)o2);
        }
    }
}
