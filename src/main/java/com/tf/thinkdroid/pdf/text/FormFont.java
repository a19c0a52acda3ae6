/*
 * Builds fonts for laying out form text, either from a font object in the document or from a bare
 * name. The fourteen standard names are normalized to short abbreviations and get a synthesized
 * Type1 dictionary with a Differences encoding. Each font resolves a RenderStateKey, shared
 * through the PageRenderer cache under a hash of the font's traits, pixel size and flags. The
 * size, ascent, widths and character mapping are then read from that key. applyEncoding maps
 * encoding glyph names to glyph codes in the embedded program and sets the writing mode before the
 * key is hashed.
 */
package com.tf.thinkdroid.pdf.text;

import com.tf.thinkdroid.pdf.pdf.FontCMap;
import com.tf.thinkdroid.pdf.pdf.NumericValue;
import com.tf.thinkdroid.pdf.pdf.PDFDict;
import com.tf.thinkdroid.pdf.pdf.PDFDocument;
import com.tf.thinkdroid.pdf.pdf.PDFEncodedFont;
import com.tf.thinkdroid.pdf.pdf.PageRenderer;
import com.tf.thinkdroid.pdf.pdf.ObjectRef;
import com.tf.thinkdroid.pdf.pdf.PdfArray;
import com.tf.thinkdroid.pdf.render.RenderStateKey;

public class FormFont {
    public String baseName;
    public RenderStateKey renderFont;
    public PageRenderer resources;

    public String name;
    public float size;
    public float averageWidth;
    public int flags = 0;

    /**
     * fullNames and abbreviations are parallel 14-entry arrays, so index i in one names the same
     * font as index i in the other.
     */
    public static class StandardFont extends FormFont {
        public static String[] fullNames = {"Courier", "Courier-Bold", "Courier-Oblique", "Courier-BoldOblique", "Helvetica", "Helvetica-Bold", "Helvetica-Oblique", "Helvetica-BoldOblique", "Times", "Times-Bold", "Times-Italic", "Times-BoldItalic", "Symbol", "ZapfDingbats"};
        public static String[] abbreviations = {"Cour", "CoBl", "CoOb", "CoBO", "Helv", "HeBl", "HeOb", "HeBO", "Times", "TiBl", "TiIt", "TiBI", "Symb", "ZaDb"};
        /**
         * Uses the Differences layout that parseDifferences reads: a number starts a run, and each
         * following name takes the next code.
         */
        public static String encodingDifferences = "24/breve/caron/circumflex/dotaccent/hungarumlaut/ogonek/ring/tilde 39/quotesingle 96/grave 128/bullet/dagger/daggerdbl/ellipsis/emdash/endash/florin/fraction/guilsinglleft/guilsinglright/minus/perthousand/quotedblbase/quotedblleft/quotedblright/quoteleft/quoteright/quotesinglbase/trademark/fi/fl/Lslash/OE/Scaron/Ydieresis/Zcaron/dotlessi/lslash/oe/scaron/zcaron 160/Euro 164/currency 166/brokenbar 168/dieresis/copyright/ordfeminine 172/logicalnot/.notdef/registered/macron/degree/plusminus/twosuperior/threesuperior/acute/mu 183/periodcentered/cedilla/onesuperior/ordmasculine 188/onequarter/onehalf/threequarters 192/Agrave/Aacute/Acircumflex/Atilde/Adieresis/Aring/AE/Ccedilla/Egrave/Eacute/Ecircumflex/Edieresis/Igrave/Iacute/Icircumflex/Idieresis/Eth/Ntilde/Ograve/Oacute/Ocircumflex/Otilde/Odieresis/multiply/Oslash/Ugrave/Uacute/Ucircumflex/Udieresis/Yacute/Thorn/germandbls/agrave/aacute/acircumflex/atilde/adieresis/aring/ae/ccedilla/egrave/eacute/ecircumflex/edieresis/igrave/iacute/icircumflex/idieresis/eth/ntilde/ograve/oacute/ocircumflex/otilde/odieresis/divide/oslash/ugrave/uacute/ucircumflex/udieresis/yacute/thorn/ydieresis";

        public StandardFont(String str, float f, int i, PageRenderer pageRenderer) {
            super(str, f, i, pageRenderer);
        }

        public StandardFont(com.tf.thinkdroid.pdf.pdf.PdfFont pdfFont, float f, int i, PageRenderer pageRenderer) {
            super(pdfFont, f, i, pageRenderer);
        }

        /**
         * Searches abbreviations first, then full names, so "Helv" and "Helvetica" both give 4;
         * any other name gives -1.
         */
        public static int indexOfStandard(String str) {
            int i = 0;
            for (String str2 : abbreviations) {
                if (str2.equals(str)) {
                    return i;
                }
                i++;
            }
            int i2 = 0;
            for (String str3 : fullNames) {
                if (str3.equals(str)) {
                    return i2;
                }
                i2++;
            }
            return -1;
        }

        @Override // com.tf.thinkdroid.pdf.text.FormFont
        public String getEncodingName() {
            // Symb and ZaDb get no encoding, so buildFontDict omits /Encoding for them and
            // computeHash adds no encoding term.
            if (this.name.equals("Symb") || this.name.equals("ZaDb")) {
                return null;
            }
            return encodingDifferences;
        }

        @Override // com.tf.thinkdroid.pdf.text.FormFont
        public String getBaseFont() {
            int i = 0;
            for (String str : abbreviations) {
                if (str.equals(this.name)) {
                    return fullNames[i];
                }
                i++;
            }
            return fullNames[4];
        }
    }

    /**
     * initFont calls the overridable getBaseFont and getEncodingName, which read name, so the
     * fields must be assigned first.
     */
    public FormFont(String str, float f, int i, PageRenderer pageRenderer) {
        this.name = str;
        this.size = f;
        this.flags = i;
        this.resources = pageRenderer;
        initFont();
    }

    /**
     * A document font gets the StandardFont subclass when its base name is a standard abbreviation
     * or full name.
     */
    public static FormFont create(com.tf.thinkdroid.pdf.pdf.PdfFont pdfFont, float f, int i, PageRenderer pageRenderer) {
        return StandardFont.indexOfStandard(pdfFont.baseName) != -1 ? new StandardFont(pdfFont, f, i, pageRenderer) : new FormFont(pdfFont, f, i, pageRenderer);
    }

    public static FormFont createStandard(String str, float f, int i, PageRenderer pageRenderer) {
        // Normalizes a full name to its abbreviation, for example "Times-Bold" becomes "TiBl".
        int indexOfStandard = StandardFont.indexOfStandard(str);
        if (indexOfStandard != -1) {
            return new StandardFont(StandardFont.abbreviations[indexOfStandard], f, i, pageRenderer);
        }
        return new FormFont(str, f, i, pageRenderer);
    }

    public static com.tf.thinkdroid.pdf.pdf.PdfFont loadFont(PDFDocument pDFDocument, ObjectRef objectRef, String str) {
        // Returns null when the reference does not resolve to a dictionary; the resource name gets
        // a leading slash.
        Object i = pDFDocument.fetch(objectRef);
        if (!(i instanceof PDFDict)) {
            return null;
        }
        com.tf.thinkdroid.pdf.pdf.PdfFont create = com.tf.thinkdroid.pdf.pdf.PdfFont.create(pDFDocument, "/" + str, objectRef, (PDFDict) i);
        applyEncoding(create);
        return create;
    }

    public static void applyEncoding(com.tf.thinkdroid.pdf.pdf.PdfFont pdfFont) {
        pdfFont.setWritingMode(4);
        if (pdfFont.fontProgram != null) {
            PDFEncodedFont pDFEncodedFont = (PDFEncodedFont) pdfFont;
            String[] glyphNames = pDFEncodedFont.getGlyphNames();
            // Copies the program's glyph paths, flags and scale onto the font so glyph codes can
            // index them directly.
            pdfFont.encodingTable = pdfFont.fontProgram;
            pdfFont.glyphPaths = pdfFont.encodingTable.glyphPaths;
            pdfFont.glyphSet = pdfFont.encodingTable.glyphFlags;
            pdfFont.fontSize = pdfFont.encodingTable.scale;
            pdfFont.glyphCodes = new int[256];
            boolean strict = pDFEncodedFont.isStrictEncoding();
            boolean z2 = true;
            for (int i = 0; i < 256; i++) {
                if (glyphNames[i] != null) {
                    pdfFont.glyphCodes[i] = pdfFont.fontProgram.findGlyphByName(glyphNames[i]);
                    // A lookup result of 0 counts as a miss. "mu" retries as "mu1" and "Omega" as
                    // "Ohm", and ".notdef" stays 0. Any other miss under strict encoding marks the
                    // whole table as failed.
                    if (pdfFont.glyphCodes[i] == 0) {
                        String str = glyphNames[i];
                        if (str.equals("mu")) {
                            pdfFont.glyphCodes[i] = pdfFont.fontProgram.findGlyphByName("mu1");
                        } else if (str.equals("Omega")) {
                            pdfFont.glyphCodes[i] = pdfFont.fontProgram.findGlyphByName("Ohm");
                        } else if (str.equals(".notdef")) {
                            pdfFont.glyphCodes[i] = 0;
                        } else if (strict) {
                            z2 = false;
                        }
                    }
                }
            }
            // On success the font uses writing mode 2 with the glyph code table. On failure it
            // reverts to mode 4 and drops both the table and the program.
            if (z2) {
                pdfFont.setWritingMode(2);
            } else {
                pdfFont.setWritingMode(4);
                pdfFont.glyphCodes = null;
                pdfFont.fontProgram = null;
            }
        }
        // Type 5 fonts switch to mode 3 and take their size from the bbox height. For example,
        // bbox y from -200 to 800 gives 1000. If the height is not positive, the size falls back
        // to 1 / matrix[3], or to 1.
        if (pdfFont.getFontType() == 5) {
            pdfFont.setWritingMode(3);
            float[] fontMatrix = pdfFont.getFontMatrix();
            float[] fontBBox = pdfFont.getFontBBox();
            pdfFont.fontSize = fontBBox[3] - fontBBox[1];
            if (pdfFont.fontSize <= 0.0f) {
                if (fontMatrix[3] > 0.0f) {
                    pdfFont.fontSize = 1.0f / fontMatrix[3];
                } else {
                    pdfFont.fontSize = 1.0f;
                }
            }
        }
    }

    // Parses a differences string such as "24/breve/caron 39/quotesingle" into character codes followed by glyph names.
    public PdfArray parseDifferences(String str) {
        PdfArray pdfArray = new PdfArray(null);
        int indexOf = str.indexOf(47);
        int indexOf2 = str.indexOf(47, indexOf + 1);
        int i = -1;
        // i holds the position of the space that ends the current run; each name found before it
        // is added with its leading slash. When indexOf passes i, the digits after that space are
        // parsed as the next code. For example, "24/breve/caron 39/quotesingle" yields [24,
        // "/breve", "/caron", 39, "/quotesingle"].
        while (indexOf < str.length()) {
            if (indexOf < i) {
                if (indexOf2 < i) {
                    pdfArray.add(str.substring(indexOf, indexOf2));
                } else {
                    pdfArray.add(str.substring(indexOf, i));
                }
                // The last name runs to the end of the string.
                int indexOf3 = str.indexOf(47, indexOf2 + 1);
                if (indexOf3 == -1) {
                    indexOf3 = str.length();
                }
                indexOf = indexOf2;
                indexOf2 = indexOf3;
            } else {
                // Steps past the space (or from -1 to 0 on the first run) to the start of the
                // digits.
                i++;
                pdfArray.add(Integer.parseInt(str.substring(i, indexOf)));
                i = str.indexOf(32, indexOf);
                if (i == -1) {
                    i = Integer.MAX_VALUE;
                }
            }
        }
        return pdfArray;
    }

    public final void initFont() {
        // Synthesizes a font with no document, then encodes and caches it as in the document-font
        // path.
        com.tf.thinkdroid.pdf.pdf.PdfFont create = com.tf.thinkdroid.pdf.pdf.PdfFont.create(null, "/" + getName(), null, buildFontDict());
        applyEncoding(create);
        createRenderedFont(create);
    }

    public final void createRenderedFont(com.tf.thinkdroid.pdf.pdf.PdfFont pdfFont) {
        // Rounds size times 4.1666665 to the nearest integer, for example size 12 gives 49.999998
        // + 0.5, which truncates to 50.
        int pixelSize = (int) ((this.size * 4.1666665f) + 0.5f);
        int computeHash = computeHash(pdfFont, pixelSize, this.flags);
        // Fonts whose hash matches reuse the cached key instead of building another.
        this.renderFont = this.resources.getCachedStateKey(computeHash);
        if (this.renderFont == null) {
            RenderStateKey renderStateKey = new RenderStateKey(pixelSize, this.flags, true, false, 0, 0.0f, 100, 0, 0, 100, 0, pdfFont, computeHash);
            this.renderFont = renderStateKey;
            this.resources.putCachedStateKey(computeHash, renderStateKey);
        }
    }

    /**
     * Fills one width per character for i2 characters starting at offset i, measured at the key's
     * width.
     */
    public float[] getCharWidths(char[] cArr, int i, int i2) {
        float[] fArr = new float[i2];
        RenderStateKey renderStateKey = this.renderFont;
        renderStateKey.font.drawString(cArr, i, i2, renderStateKey.width, fArr);
        return fArr;
    }

    public final PDFDict buildFontDict() {
        PDFDict pDFDict = new PDFDict(null);
        NumericValue numericValue = new NumericValue();
        numericValue.type = 5;
        numericValue.objectValue = "/Font";
        pDFDict.addEntry("/Type", numericValue);
        numericValue.objectValue = "/Type1";
        pDFDict.addEntry("/Subtype", numericValue);
        numericValue.objectValue = "/" + getBaseFont();
        pDFDict.addEntry("/BaseFont", numericValue);
        numericValue.objectValue = "/" + getName();
        pDFDict.addEntry("/Name", numericValue);
        String encodingName = getEncodingName();
        // The /Encoding subdictionary with its /Differences array is added only when
        // getEncodingName returns a string.
        if (encodingName != null) {
            PDFDict pDFDict2 = new PDFDict(null);
            numericValue.objectValue = "/Encoding";
            pDFDict2.addEntry("/Type", numericValue);
            numericValue.type = 7;
            numericValue.objectValue = parseDifferences(encodingName);
            pDFDict2.addEntry("/Differences", numericValue);
            numericValue.type = 8;
            numericValue.objectValue = pDFDict2;
            pDFDict.addEntry("/Encoding", numericValue);
        }
        return pDFDict;
    }

    public String getName() {
        return this.name;
    }

    public String getBaseFont() {
        return this.name;
    }

    public String getEncodingName() {
        return null;
    }

    public int scaleToPixels(int i) {
        // A non-zero value is scaled and rounded, for example 1200 gives (5000 + 50) / 100, which
        // truncates to 50. Zero falls back to the rendered size times 12 / 10, for example 50
        // gives 60.
        if (i != 0) {
            return (int) (((i * 4.1666665f) + 50.0f) / 100.0f);
        }
        return (getSize() * 12) / 10;
    }

    /**
     * The document font is used directly without initFont. createRenderedFont must run before
     * averageWidth because getSize reads renderFont.
     */
    public FormFont(com.tf.thinkdroid.pdf.pdf.PdfFont pdfFont, float f, int i, PageRenderer pageRenderer) {
        this.baseName = pdfFont.getOriginalName();
        this.name = pdfFont.baseName;
        this.size = f;
        this.flags = i;
        this.resources = pageRenderer;
        createRenderedFont(pdfFont);
        this.averageWidth = pdfFont.getMissingWidth() * getSize() / 1000.0f;
    }

    public float getAverageWidth(float[] fArr) {
        // Computed lazily: first from the rendered font's missing width per 1000 units. If that is
        // zero, it uses the mean of the array's mean and its maximum, for example [2, 4, 6] gives
        // (4 + 6) / 2 = 5. As a last resort it takes 3/5 of the key width, for example 50 gives
        // 30.
        if (this.averageWidth == 0.0f) {
            this.averageWidth = this.renderFont.font.getMissingWidth() / 1000;
            if (this.averageWidth == 0.0f) {
                int length = fArr.length;
                float f = 0.0f;
                float f2 = 0.0f;
                for (int i = 0; i < length; i++) {
                    float f3 = fArr[i];
                    f += f3;
                    if (f2 < f3) {
                        f2 = f3;
                    }
                }
                this.averageWidth = ((f / length) + f2) / 2.0f;
                if (this.averageWidth == 0.0f) {
                    this.averageWidth = (this.renderFont.width * 3) / 5;
                }
            }
        }
        return this.averageWidth;
    }

    public int getSize() {
        return this.renderFont.width;
    }

    public int getAscent() {
        int ascent = this.renderFont.font.getAscent();
        // The ascent falls back to the bbox top and then to 1000. It is scaled to the key width
        // with rounding, for example 800 at width 50 gives (40000 + 500) / 1000 = 40.
        if (ascent == 0) {
            ascent = (int) this.renderFont.font.getFontBBox()[3];
            if (ascent == 0) {
                ascent = 1000;
            }
        }
        return ((ascent * this.renderFont.width) + 500) / 1000;
    }

    public final int computeHash(com.tf.thinkdroid.pdf.pdf.PdfFont pdfFont, int i, int i2) {
        // Combines the font's base name, base font name, type, writing mode and flags with the
        // pixel size and the requested flags, using the usual multiply-by-31 scheme. The encoding
        // name is added when present. Because applyEncoding runs first, the chosen writing mode is
        // part of the hash.
        int hashCode = (((((((((((527 + pdfFont.baseName.hashCode()) * 31) + pdfFont.getBaseFontName().hashCode()) * 31) + pdfFont.getFontType()) * 31) + pdfFont.getWritingMode()) * 31) + pdfFont.getFlags()) * 31) + i) * 31 + i2;
        String encodingName = getEncodingName();
        return encodingName != null ? (hashCode * 31) + encodingName.hashCode() : hashCode;
    }

    public char mapChar(char c) {
        // The ToUnicode mapping result is narrowed to a char.
        return (char) this.renderFont.font.getToUnicode().mapCode(c);
    }

    public RenderStateKey getRenderedFont() {
        return this.renderFont;
    }

    public char[] encodeText(String str, boolean z) {
        char[] charArray = str.toCharArray();
        int length = str.length();
        FontCMap toUnicode = this.renderFont.font.getToUnicode();
        for (int i = 0; i < length; i++) {
            char c = charArray[i];
            // Characters up to 255 are kept. Higher ones go through ToUnicode; an unmapped result
            // of 0 becomes 164 unless z is set, in which case the 0 is kept.
            if (c > 255) {
                int h = toUnicode.mapCode(c);
                if (h == 0 && !z) {
                    charArray[i] = 164;
                } else {
                    charArray[i] = (char) h;
                }
            }
        }
        return charArray;
    }
}
