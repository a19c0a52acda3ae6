/*
 * Builds a table from each key of a font dictionary to a PdfFont, creating a font only when the
 * document cache has none under its object number. For a new font with an embedded font file, the
 * branch chosen by fontType parses or reuses a glyph program and fills glyphPaths, glyphSet,
 * glyphCodes, encodingTable and fontSize. A font with no file but with a loaded fontProgram gets
 * its codes looked up by glyph name instead. Both the font and its parsed program are cached in
 * the document, so later dictionaries that share them skip parsing. A monitor, when given,
 * receives progress and can stop the loop early.
 */
package com.tf.thinkdroid.pdf.pdf;

import android.graphics.Path;

import com.tf.thinkdroid.pdf.fofi.FoFiBase;
import com.tf.thinkdroid.pdf.fofi.FoFiCff;
import com.tf.thinkdroid.pdf.fofi.FontFile;

import java.util.Enumeration;
import java.util.Hashtable;

/** Dictionary of font resources */
public class FontResources {
    /** Contains a map of a font key to a font object. */
    public Hashtable fonts;

    /** Constructor. */
    public FontResources(PDFDocument pdfDocument, ObjectRef resRef, PDFDict fontDict, AnnotationRenderer monitor, int startProgress, int endProgress) {
        fonts = new Hashtable(20);

        int numFonts = fontDict.size();
        Enumeration keys = fontDict.keys();
        int lastProgress = startProgress;

        // numLoaded counts every key processed, whether or not a font was produced, and drives
        // both the synthetic reference numbers and the progress fraction.
        for (int numLoaded = 0; keys.hasMoreElements(); numLoaded++) {
            PdfFont font;
            ObjectRef fontRef;

            String fontKey = (String) keys.nextElement();
            Object fontObj = fontDict.getUnresolved(fontKey);

            if (fontObj instanceof ObjectRef) {
                // fontObj contains a reference to a font object
                fontRef = (ObjectRef) fontObj;
                // The cache is keyed by object number alone; on a hit the already built font is
                // used and the dictionary is not resolved again.
                font = (PdfFont) pdfDocument.getCachedObject(fontRef.getObjectNumber());
                if (font == null) {
                    fontObj = pdfDocument.resolveObject(fontRef);
                } else {
                    fontObj = null;
                }
            } else {
                // fontObj contains a font object
                int resRefNumber = (resRef != null ? resRef.getObjectNumber() + 100000 : 999999);
                // An inline font dictionary has no reference of its own, so a synthetic one is
                // made: object number 100000 plus the key's position, with resRefNumber passed as
                // generation. For example, the third inline font (numLoaded 2) gets object number
                // 100002.
                fontRef = new ObjectRef(100000 + numLoaded, resRefNumber);
                font = (PdfFont) pdfDocument.getCachedObject(fontRef.getObjectNumber());
                if (font != null) {
                    fontObj = null;
                }
            }

            if (font == null) {
                // Anything other than a dictionary is logged and skipped, leaving no entry for
                // this key.
                if (fontObj instanceof PDFDict) {
                    font = PdfFont.create(pdfDocument, fontKey, fontRef, (PDFDict) fontObj);
                    if (font != null) {
                        // writingMode starts at 4, and each branch below sets it back to 4 when no
                        // usable glyph program is found, so 4 is what a font keeps on any failure
                        // path.
                        font.writingMode = 4;
                        FoFiBase code = null;
                        ObjectRef fontFileRef = font.fontFileRef;
                        if (fontFileRef != null) {
                            // font file is embedded in the PDF
                            font.writingMode = 1;
                            int fontType = font.fontType;
                            // Types 6, 11 and 9 first try the program cached under the font file's
                            // object number. Types 2 and 3 instead use the encodingTable and
                            // glyphCodes the font already holds.
                            if (fontType == 6) {
                                code = (FoFiBase) pdfDocument.getCachedObject(fontFileRef.getObjectNumber());
                                if (code == null) {
                                    // A freshly parsed file is kept only if it reports itself as a
                                    // CID font; otherwise code becomes null and the font falls
                                    // back to writingMode 4.
                                    code = new FontFile(font.fontFileStream);
                                    if (!code.isCIDFont()) {
                                        code = null;
                                    }
                                }
                                if (code != null) {
                                    int tableCount = code.tableCount;
                                    // When tableCount equals either of these two values the font
                                    // is marked dirty; the glyph data is still attached.
                                    if (tableCount == -1486333696 || tableCount == 1992) {
                                        font.dirty = true;
                                    }
                                    font.encodingTable = code;
                                    font.glyphPaths = code.glyphPaths;
                                    font.glyphSet = code.glyphFlags;
                                    // The cast requires a type 6 font to be a PDFEncodedFont;
                                    // buildGlyphCodes derives the code-to-glyph table from the
                                    // parsed file.
                                    font.glyphCodes = ((PDFEncodedFont) font).buildGlyphCodes((FontFile) code);
                                    font.fontSize = code.scale;
                                } else {
                                    font.writingMode = 4;
                                }
                            } else if (fontType == 3) {
                                // Requires glyphCodes, an encodingTable and its glyphNames.
                                // applyEncoding then overwrites glyphCodes in place by glyph name,
                                // and unlike type 2, fontSize is left unchanged.
                                if (font.glyphCodes != null && (code = font.encodingTable) != null && code.glyphNames != null) {
                                    font.glyphPaths = code.glyphPaths;
                                    font.glyphSet = code.glyphFlags;
                                    String[] encodingNames = ((PDFEncodedFont) font).getEncodingNames();
                                    applyEncoding(encodingNames, code.glyphNames, font.glyphCodes);
                                } else {
                                    font.writingMode = 4;
                                }
                            } else if (fontType == 2) {
                                if (font.glyphCodes != null && (code = font.encodingTable) != null && code.glyphNames != null) {
                                    font.glyphPaths = code.glyphPaths;
                                    font.glyphSet = code.glyphFlags;
                                    String[] encodingNames = ((PDFEncodedFont) font).getEncodingNames();
                                    applyEncoding(encodingNames, code.glyphNames, font.glyphCodes);
                                    font.fontSize = code.scale;
                                } else {
                                    font.writingMode = 4;
                                }
                            } else if (fontType == 11) {
                                // Same cache-then-parse lookup as type 6, but glyphCodes come from
                                // the Type0 CID-to-GID map rather than buildGlyphCodes. A null
                                // glyphPaths also falls back to writingMode 4.
                                code = (FoFiBase) pdfDocument.getCachedObject(fontFileRef.getObjectNumber());
                                if (code == null) {
                                    code = new FontFile(font.fontFileStream);
                                    code = code.isCIDFont() ? code : null;
                                }
                                if (code != null) {
                                    Path[] glyphPaths = code.glyphPaths;
                                    if (glyphPaths != null) {
                                        int tableCount = code.tableCount;
                                        if (tableCount == -1486333696 || tableCount == 1992) {
                                            font.dirty = true;
                                        }
                                        font.glyphPaths = glyphPaths;
                                        font.glyphSet = code.glyphFlags;
                                        Type0Font type0Font = (Type0Font) font;
                                        int[] cidToGid = type0Font.getCidToGid();
                                        int gidCount = type0Font.getGidCount();
                                        // The table is at least 256 long and covers every glyph
                                        // path and GID; for example, 300 paths and gidCount 120
                                        // give length 300. Entries beyond those copied stay 0.
                                        int[] glyphCodes = new int[Math.max(256, Math.max(glyphPaths.length, gidCount))];
                                        // With gidCount above 0, copying stops at the shorter of
                                        // gidCount and the cidToGid length, and a null cidToGid
                                        // leaves every code at glyph 0. With gidCount 0 or less,
                                        // code i maps to glyph i for every glyph path.
                                        if (gidCount > 0) {
                                            int mapCount = (cidToGid != null) ? Math.min(gidCount, cidToGid.length) : 0;
                                            for (int i = 0; i < mapCount; ++i) {
                                                glyphCodes[i] = cidToGid[i];
                                            }
                                        } else {
                                            // identity mapping
                                            for (int i = 0, len = glyphPaths.length; i < len; ++i) {
                                                glyphCodes[i] = i;
                                            }
                                        }
                                        font.glyphCodes = glyphCodes;
                                        font.encodingTable = code;
                                        font.fontSize = code.scale;
                                    } else {
                                        font.writingMode = 4;
                                    }
                                } else {
                                    font.writingMode = 4;
                                }
                            } else if (fontType == 9) {
                                code = (FoFiBase) pdfDocument.getCachedObject(fontFileRef.getObjectNumber());
                                if (code == null) {
                                    // readStreamBytes may yield null; code then stays null and the
                                    // font falls back to writingMode 4.
                                    byte[] data = FoFiBase.readStreamBytes(font.fontFileStream);
                                    if (data != null) {
                                        code = FoFiCff.fromBytes(data, data.length);
                                    }
                                }
                                if (code != null) {
                                    font.encodingTable = code;
                                    font.glyphPaths = code.glyphPaths;
                                    font.glyphSet = code.glyphFlags;
                                    int[] glyphOffsets = code.glyphOffsets;
                                    // glyphCodes is a separate array filled from glyphOffsets, so
                                    // later writes to the font's codes do not touch the cached
                                    // program's array.
                                    int[] glyphCodes = new int[glyphOffsets.length];
                                    System.arraycopy(glyphOffsets, 0, glyphCodes, 0, glyphOffsets.length);
                                    font.glyphCodes = glyphCodes;
                                    font.fontSize = code.scale;
                                } else {
                                    font.writingMode = 4;
                                }
                            } else {
                                // unsupported font type
                                font.writingMode = 4;
                            }
                            // Whatever program ended up in encodingTable, including the type 2 and
                            // 3 tables the font already held, is cached under the font file's
                            // object number, which is where the type 6, 11 and 9 branches look
                            // first.
                            if (font.encodingTable != null) {
                                pdfDocument.cacheObject(fontFileRef.getObjectNumber(), font.encodingTable);
                            }
                        } else if (font.fontProgram != null) {
                            // font program is already loaded
                            String[] encodingNames = ((PDFEncodedFont) font).getEncodingNames();
                            // With no embedded file, a previously loaded fontProgram is used and
                            // each of the 256 encoding names is looked up by name, so
                            // encodingNames must have at least 256 entries.
                            FontFile fontProgram = font.fontProgram;
                            font.encodingTable = fontProgram;
                            font.glyphPaths = fontProgram.glyphPaths;
                            font.glyphSet = fontProgram.glyphFlags;
                            font.fontSize = fontProgram.scale;
                            font.glyphCodes = new int[256];
                            int gid;
                            String name;
                            boolean isSymbolic = ((PDFEncodedFont) font).usesSymbolEncoding();
                            boolean found = true;
                            for (int i = 0; i < 256; ++i) {
                                if ((name = encodingNames[i]) != null) {
                                    gid = fontProgram.findGlyphByName(name);
                                    font.glyphCodes[i] = gid;
                                    // A result of 0 counts as not found. "mu" and "Omega" are
                                    // retried under "mu1" and "Ohm", ".notdef" stays at glyph 0,
                                    // and in a symbolic font any other miss marks the whole
                                    // mapping as failed.
                                    if (gid == 0) {
                                        if (name.equals("mu")) {
                                            font.glyphCodes[i] = fontProgram.findGlyphByName("mu1");
                                        } else if (name.equals("Omega")) {
                                            font.glyphCodes[i] = fontProgram.findGlyphByName("Ohm");
                                        } else if (name.equals(".notdef")) {
                                            font.glyphCodes[i] = 0;
                                        } else if (isSymbolic) {
                                            found = false;
                                        }
                                    }
                                }
                            }
                            // A single failed name in a symbolic font discards the program: the
                            // writing mode becomes 4, and glyphCodes and fontProgram are cleared.
                            // Misses in a non-symbolic font simply keep glyph 0.
                            if (found) {
                                font.setWritingMode(2);
                            } else {
                                font.setWritingMode(4);
                                font.glyphCodes = null;
                                font.fontProgram = null;
                            }
                        }

                        // Type 5 fonts always end with writingMode 3, overriding any value set
                        // above, and fontSize comes from the bounding-box height.
                        if (font.fontType == 5) {
                            font.writingMode = 3;
                            float[] bbox = font.fontBBox;
                            font.fontSize = bbox[3] - bbox[1];
                            if (font.fontSize <= 0) {
                                // With a zero or negative box height, fontSize falls back to the
                                // reciprocal of fontMatrix[3]; for example, 0.001 gives 1000. It
                                // becomes 1.0 when that entry is not positive either.
                                float fontSize = font.fontMatrix[3];
                                if (fontSize > 0) {
                                    font.fontSize = 1f / fontSize;
                                } else {
                                    font.fontSize = 1.0f;
                                }
                            }
                        }
                        // Caching under fontRef's object number lets later dictionaries that point
                        // to the same font, or inline fonts with the same synthetic number, reuse
                        // this instance.
                        pdfDocument.cacheObject(fontRef.getObjectNumber(), font);
                    }
                } else {
                    PdfLog.log(-1, "font resource is not a dictionary");
                }
            }

            // Cached and newly built fonts are stored alike; a key whose font could not be created
            // is left out, so getFont returns null for it.
            if (font != null) {
                fonts.put(fontKey, font);
            }

            // Update the loading progress
            if (monitor != null) {
                // Cancelling stops the loop before this key's progress is reported, and the fonts
                // already stored are kept.
                if (monitor.isCancelled()) {
                    break;
                }

                // Progress is spread linearly over the keys: with startProgress 10, endProgress 50
                // and 4 fonts, the first key gives 10 + 40 * 1 / 4 = 20. Integer division can
                // repeat a value, and only changes are reported.
                int currentProgress = startProgress + (endProgress - startProgress) * (numLoaded + 1) / numFonts;
                if (currentProgress != lastProgress) {
                    monitor.reportProgress(6, currentProgress);
                    lastProgress = currentProgress;
                }
            }
        }
    }

    /**
     * Gets a font with the given font key.
     * @param fontKey Key to the font object
     * @return The font object
     */
    public PdfFont getFont(String fontKey) {
        // Returns null for a key that was never loaded or whose font could not be built.
        return (PdfFont) fonts.get(fontKey);
    }

    /**
     * Maps each encoding name to the index of the glyph with that name,
     * or to the .notdef glyph if there is none.
     */
    public final void applyEncoding(String[] encodingNames, String[] glyphNames, int[] glyphCodes) {

        int numGlyphs = glyphNames.length;

        // The position in glyphNames is the glyph index. Null names are skipped, and for a
        // duplicated name the last index wins because put replaces the earlier value.
        Hashtable nameToGid = new Hashtable();
        for (int i = 0; i < numGlyphs; ++i) {
            if (glyphNames[i] != null)
                nameToGid.put(glyphNames[i], Integer.valueOf(i));
        }

        // The glyph index of ".notdef", or 0 when no glyph has that name, is the fallback for
        // every encoded name the program lacks.
        Integer temp = (Integer) nameToGid.get(".notdef");
        int notdef = (temp != null) ? temp.intValue() : 0;

        // Only the first 256 codes are mapped, so encodingNames and glyphCodes need at least 256
        // entries. A null encoding name leaves that code's existing glyphCodes value unchanged.
        for (int i = 0; i < 256; ++i) {
            if (encodingNames[i] == null)
                continue;
            temp = (Integer) nameToGid.get(encodingNames[i]);
            if (temp != null) {
                glyphCodes[i] = temp.intValue();
            } else {
                glyphCodes[i] = notdef;
            }
        }
    }
}
