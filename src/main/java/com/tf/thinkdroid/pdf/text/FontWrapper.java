/*
 * Wraps a rendered PDF font for text output, and keeps wrappers in one static FontCache shared by
 * all callers. getFont first calls findFont, which searches the page renderer's rendered fonts for
 * a matching name, rounded size and 24-bit color, then the page's /Font resources. A rendered
 * match becomes a wrapper through getOrCreate, and a resource reference goes through loadFont and
 * buildRenderedFont. When nothing matches, createFontByName builds a wrapper from the name.
 * prepareFont fixes glyph tables and the writing mode before a font is keyed, and subclasses
 * supply the font dictionary and serialized bytes through the abstract methods.
 */
package com.tf.thinkdroid.pdf.text;

import com.tf.thinkdroid.pdf.fofi.FontFile;
import com.tf.thinkdroid.pdf.pdf.FontCMap;
import com.tf.thinkdroid.pdf.pdf.NumericValue;
import com.tf.thinkdroid.pdf.pdf.ObjectRef;
import com.tf.thinkdroid.pdf.pdf.PDFDict;
import com.tf.thinkdroid.pdf.pdf.PDFDocument;
import com.tf.thinkdroid.pdf.pdf.PDFEncodedFont;
import com.tf.thinkdroid.pdf.pdf.PageRenderer;
import com.tf.thinkdroid.pdf.pdf.PdfArray;
import com.tf.thinkdroid.pdf.pdf.PdfFont;
import com.tf.thinkdroid.pdf.render.RenderStateKey;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Vector;

public abstract class FontWrapper {
   public String name;
   /**
    * Key of the rendered font this wrapper measures with. Lookups here compare its width with the
    * rounded size and its height with the color, and width serves as the size in getSize,
    * getHeight and the width fallbacks.
    */
   public RenderStateKey rendered;
   /**
    * Object references for the font, read by position through getFirstEntry and getEntry.
    */
   public ArrayList entries = new ArrayList();
   /**
    * Zero means not yet computed. getAverageWidth fills it once and then reuses it.
    */
   public float averageWidth;
   public boolean embedded;
   public PageRenderer font;
   /**
    * Shared by every wrapper and every static lookup in this class.
    */
   public static FontCache cache = new FontCache();
   /**
    * 1 when the wrapper reuses a font already rendered on the page, and 2 when createRendered
    * built one from getFontDict.
    */
   public int mode;
   public String encoding;

   /**
    * Starts in writing mode 4. When a font program is attached, the font must be a PDFEncodedFont
    * with at least 256 encoding names, and each name is mapped to a glyph index in that program.
    * The font switches to mode 2 when every name resolves. Under strict encoding a missing glyph
    * drops the glyph table and the font program and keeps mode 4; otherwise misses simply stay at
    * glyph 0. Font type 5 then forces mode 3 in every case.
    */
   public static void prepareFont(PdfFont pFont) {
      pFont.setWritingMode(4);
      if (pFont.fontProgram != null) {
         PDFEncodedFont tEncoded = (PDFEncodedFont)pFont;
         String[] tCodes = tEncoded.getEncodingNames();
         FontFile tFontFile = pFont.fontProgram;
         pFont.encodingTable = tFontFile;
         pFont.glyphPaths = tFontFile.glyphPaths;
         pFont.glyphSet = tFontFile.glyphFlags;
         pFont.fontSize = tFontFile.scale;
         pFont.glyphCodes = new int[256];
         boolean tDisplay = tEncoded.isStrictEncoding();
         boolean tOk = true;

         for(int i = 0; i < 256; ++i) {
            String tCode = tCodes[i];
            if (tCode != null) {
               pFont.glyphCodes[i] = tFontFile.findGlyphByName(tCode);
               // A zero index means the name was not found. mu and Omega retry under alternative
               // glyph names, and .notdef is accepted as glyph 0.
               if (pFont.glyphCodes[i] == 0) {
                  if (tCode.equals("mu")) {
                     pFont.glyphCodes[i] = tFontFile.findGlyphByName("mu1");
                  } else if (tCode.equals("Omega")) {
                     pFont.glyphCodes[i] = tFontFile.findGlyphByName("Ohm");
                  } else if (tCode.equals(".notdef")) {
                     pFont.glyphCodes[i] = 0;
                  } else if (tDisplay) {
                     tOk = false;
                  }
               }
            }
         }

         if (tOk) {
            pFont.setWritingMode(2);
         } else {
            pFont.setWritingMode(4);
            pFont.glyphCodes = null;
            pFont.fontProgram = null;
         }
      }

      if (pFont.getFontType() == 5) {
         pFont.setWritingMode(3);
         float[] pMat = pFont.getFontMatrix();
         float[] tRect = pFont.getFontBBox();
         // The font size comes from the vertical matrix scale when it is positive, so 0.001 gives
         // 1000. Otherwise it comes from the bounding box height.
         float tScaleY = pMat[3];
         if (tScaleY > 0.0F) {
            pFont.fontSize = 1.0F / tScaleY;
         } else {
            pFont.fontSize = tRect[3] - tRect[1];
         }
      }

   }

   public static void clearCache() {
      FontCache tCache = cache;
      if (tCache == null) {
         return;
      }
      tCache.clear();
   }

   /**
    * Returns a RenderStateKey when a rendered font on the page has the same 24-bit color, a
    * rounded size within 2 units, and a matching original or base name. Otherwise it returns the
    * indirect reference filed under that name in the page's /Font resources, and otherwise null.
    * Callers tell these results apart with instanceof.
    */
   public static Object findFont(String pFontName, float pFontSize, int pColorVal, int pPageIndex, PageRenderer pEvt) {
      pColorVal &= 16777215;
      // Adding 0.5 before truncation rounds to the nearest integer. buildRenderedFont and
      // createRendered use the same rounding, so the sizes compare.
      int tSize = (int)(pFontSize * 4.1666665F + 0.5F);
      Vector pFonts = pEvt.getRenderedFonts();
      Enumeration tRenderedFonts = pFonts.elements();

      while(tRenderedFonts.hasMoreElements()) {
         RenderStateKey tRenderedFont = (RenderStateKey)tRenderedFonts.nextElement();
         if (tRenderedFont.height == pColorVal && Math.abs(tRenderedFont.getWidth() - tSize) <= 2) {
            PdfFont tFontDef = tRenderedFont.font;
            if (tFontDef != null && (tFontDef.getOriginalName().equals(pFontName) || tFontDef.baseName.equals(pFontName))) {
               return tRenderedFont;
            }
         }
      }

      Object tFonts = pEvt.getPage(pPageIndex).getResources().lookup("/Font");
      if (tFonts instanceof PDFDict) {
         PDFDict tFontDict = (PDFDict)tFonts;
         Object tFontRef = tFontDict.lookupRef("/" + pFontName);
         if (tFontRef instanceof ObjectRef) {
            return (ObjectRef)tFontRef;
         }
      }

      return null;
   }

   public static FontWrapper loadFont(ObjectRef pFont, String pFontName, float pFontSize, int pColorVal, int pPageIndex, PageRenderer pEvt) {
      PDFDocument pDoc = pEvt.getPage(pPageIndex).getResources().getDocument();
      // Builds a key from the referenced font dictionary in the page's document, then wraps it
      // through the cache.
      RenderStateKey tRenderFont = buildRenderedFont(pDoc, pFont, pFontName, pFontSize, pColorVal & 16777215);
      FontWrapper pFName = getOrCreate(tRenderFont, pEvt);
      cache.add(pFName);
      return pFName;
   }

   /**
    * Returns the cached wrapper for this key when there is one. Otherwise it picks StandardFont
    * for a standard base name, CIDFont for a vertical font and Type1Font for the rest, then caches
    * the new wrapper.
    */
   public static FontWrapper getOrCreate(RenderStateKey pRendered, PageRenderer pFonts) {
      FontWrapper tFont = cache.findByFont(pRendered);
      if (tFont != null) {
         return tFont;
      } else {
         if (StandardFont.isStandardFont(pRendered.font.baseName)) {
            tFont = new StandardFont(pRendered, pFonts);
         } else if (pRendered.font.isVertical()) {
            tFont = new CIDFont(pRendered, pFonts);
         } else {
            tFont = new Type1Font(pRendered, pFonts);
         }

         cache.add(tFont);
         return tFont;
      }
   }

   public static FontWrapper getFont(String pFontName, float pFontSize, int pColorVal, int pPageIndex, PageRenderer pEvt) {
      FontWrapper tRendered = null;
      // Dispatches on what findFont returned: an existing key, a resource reference, or nothing.
      // With nothing, a wrapper is built from the name alone with an empty encoding.
      Object pFont = findFont(pFontName, pFontSize, pColorVal, pPageIndex, pEvt);
      if (pFont instanceof RenderStateKey) {
         tRendered = getOrCreate((RenderStateKey)pFont, pEvt);
      } else if (pFont instanceof ObjectRef) {
         return loadFont((ObjectRef)pFont, pFontName, pFontSize, pColorVal, pPageIndex, pEvt);
      } else {
         tRendered = createFontByName(pFontName, pFontSize, pColorVal, "", pEvt);
      }

      cache.add(tRendered);
      return tRendered;
   }

   public static FontWrapper createFontByName(String pFont, float pFontSize, int pColorScheme, String pEncoding, PageRenderer pObj) {
      pColorScheme &= 16777215;
      // Matches cached wrappers on name, size, masked color and encoding. A new wrapper is a
      // StandardFont for a standard name and a CIDFont for any other name.
      FontWrapper tRendered = cache.findMatch(pFont, pFontSize, pColorScheme, pEncoding);
      if (tRendered != null) {
         return tRendered;
      } else {
         if (StandardFont.isStandardFont(pFont)) {
            tRendered = new StandardFont(pFont, pFontSize, pColorScheme, pEncoding, pObj);
         } else {
            tRendered = new CIDFont(pFont, pFontSize, pColorScheme, pEncoding, pObj);
         }

         cache.add(tRendered);
         return tRendered;
      }
   }

   public static RenderStateKey buildRenderedFont(PDFDocument pDoc, ObjectRef pFontRef, String pFontName, float pSize, int pColorScheme) {
      // The fetched object must be a dictionary. The CRC is computed over exactly the arguments
      // passed to the key constructor, so the two calls must change together.
      PDFDict pObj = (PDFDict)pDoc.fetch(pFontRef);
      PdfFont pDef = PdfFont.create(pDoc, "/" + pFontName, pFontRef, pObj);
      prepareFont(pDef);
      int tSize = (int)(pSize * 4.1666665F + 0.5F);
      int tCrc = RenderStateKey.computeCrc(tSize, pColorScheme, true, false, 0, 0.0F, 100, 0, 0, 100, 0, pDef);
      RenderStateKey tRendered = new RenderStateKey(tSize, pColorScheme, true, false, 0, 0.0F, 100, 0, 0, 100, 0, pDef, tCrc);
      return tRendered;
   }

   /**
    * Characters up to 255 pass through unchanged, and higher ones are replaced by the result of
    * the font's ToUnicode mapping. A zero result becomes U+00A4 unless pRefs is true, in which
    * case the zero is kept. The result is a fresh array from toCharArray, so pText itself is
    * untouched.
    */
   public char[] toGlyphIndices(String pText, boolean pRefs) {
      FontCMap tMap = this.rendered.font.getToUnicode();
      char[] tChars = pText.toCharArray();
      int tLen = pText.length();

      for(int i = 0; i < tLen; ++i) {
         char c = tChars[i];
         if (c > 255) {
            int tIndex = tMap.mapChar(c);
            if (tIndex == 0 && !pRefs) {
               tChars[i] = '\u00a4';
            } else {
               tChars[i] = (char)tIndex;
            }
         }
      }

      return tChars;
   }

   /**
    * Requires a size within 2 units, the exact color, and this wrapper's name equal to the key
    * font's base name. A null key never matches.
    */
   public boolean matches(RenderStateKey tRendered, int pSize, int pColorVal) {
      if (tRendered == null) {
         return false;
      } else if (Math.abs(tRendered.width - pSize) <= 2 && tRendered.height == pColorVal) {
         if (!this.getName().equals(tRendered.font.baseName)) {
            return false;
         } else {
            return true;
         }
      } else {
         return false;
      }
   }

   public byte[] toBytes(int pIndex) {
      ByteArrayOutputStream pDest = new ByteArrayOutputStream();
      DataOutputStream tWriter = new DataOutputStream(pDest);

      try {
         this.writeData(pIndex, tWriter);
         tWriter.flush();
         tWriter.close();
      } catch (Exception e) {
         // whatever was written before the failure is returned
      }

      return pDest.toByteArray();
   }

   public abstract int getFontType();

   public abstract PDFDict getFontDict(int pIndex);

   public abstract void writeData(int pIndex, DataOutputStream pOut) throws IOException;

   public void setEmbedded(boolean pEmbedded) {
      this.embedded = pEmbedded;
   }

   public void addEntry(ObjectRef pFont) {
      this.entries.add(pFont);
   }

   /**
    * Wraps pKey in a NumericValue tagged by its class: 10 for references, 8 for dictionaries, 7
    * for arrays and 5 for strings. It then stores the value under pRef, and any other class leaves
    * the type untouched.
    */
   public void putEntry(PDFDict pFont, String pRef, Object pKey) {
      NumericValue pEntry = new NumericValue();
      pEntry.objectValue = pKey;
      if (pKey instanceof ObjectRef) {
         pEntry.type = 10;
      } else if (pKey instanceof PDFDict) {
         pEntry.type = 8;
      } else if (pKey instanceof PdfArray) {
         pEntry.type = 7;
      } else if (pKey instanceof String) {
         pEntry.type = 5;
      }

      pFont.putValue(pRef, pEntry);
   }

   public void clearEntries() {
      this.entries.clear();
   }

   /**
    * Scales the bounding box top by the size over the box height. A box from -200 to 800 at size
    * 20 gives 800 * 20 / 1000 = 16. A zero box height counts as 1000, and a zero top falls back to
    * the ascent and then to 1000.
    */
   public int getHeight() {
      float[] tMat = this.rendered.font.getFontBBox();
      float tWidth = tMat[3];
      float tHeight = (float)((int)(tWidth - tMat[1]));
      if (tHeight == 0.0F) {
         tHeight = 1000.0F;
      }

      if (tWidth == 0.0F) {
         tWidth = this.rendered.font.getAscent();
         if (tWidth == 0.0F) {
            tWidth = 1000.0F;
         }
      }

      return (int)(tWidth * (float)this.rendered.width / tHeight);
   }

   public String getFontName() {
      return this.name;
   }

   public int getSize() {
      return this.rendered.width;
   }

   public RenderStateKey getRenderedFont() {
      return this.rendered;
   }

   /**
    * The font's drawString fills the widths for pLength glyphs starting at pIndex, at the rendered
    * size.
    */
   public float[] getWidths(char[] pGlyphs, int pIndex, int pLength) {
      float[] tWidths = new float[pLength];
      RenderStateKey tRendered = this.rendered;
      tRendered.font.drawString(pGlyphs, pIndex, pLength, tRendered.width, tWidths);
      return tWidths;
   }

   /**
    * A nonzero length is scaled by the same factor as font sizes, then rounded by adding 50 before
    * dividing by 100. Zero falls back to 120 percent of the size in integer math, so size 10 gives
    * 12.
    */
   public int getPixelSize(int pMaxLength) {
      if (pMaxLength != 0) {
         return (int)(((float)pMaxLength * 4.1666665F + 50.0F) / 100.0F);
      } else {
         return this.getSize() * 12 / 10;
      }
   }

   /**
    * Tries the missing width divided by 1000 first. If that is zero and widths are given, it uses
    * the midpoint of their mean and maximum, so {4, 6, 8} gives (6 + 8) / 2 = 7. If the result is
    * still zero, it uses three fifths of the size in integer math, so 12 gives 7. Once the value
    * is nonzero it is kept, and later calls ignore the argument.
    */
   public float getAverageWidth(float[] tWidths) {
      if (this.averageWidth == 0.0F) {
         this.averageWidth = this.rendered.font.getMissingWidth() / 1000;
         if (this.averageWidth == 0.0F && tWidths != null) {
            int tLength = tWidths.length;
            float tMaxWidth = 0.0F;
            float tAverage = 0.0F;

            for(int i = 0; i < tLength; ++i) {
               tAverage += tWidths[i];
               if (tMaxWidth < tWidths[i]) {
                  tMaxWidth = tWidths[i];
               }
            }

            tAverage /= (float)tLength;
            this.averageWidth = (tAverage + tMaxWidth) / 2.0F;
         }
      }

      if (this.averageWidth == 0.0F) {
         this.averageWidth = (float)(this.rendered.width * 3 / 5);
      }

      return this.averageWidth;
   }

   public ObjectRef getFirstEntry() {
      return this.entries.isEmpty() ? null : (ObjectRef)this.entries.get(0);
   }

   /**
    * Returns null for an index at or past the end of the entries.
    */
   public ObjectRef getEntry(int tFlags) {
      return tFlags < this.entries.size() ? (ObjectRef)this.entries.get(tFlags) : null;
   }

   public String getName() {
      return this.name;
   }

   public float getLineHeight() {
      return (float)this.rendered.width * 0.24F;
   }

   public int getMode() {
      return this.mode;
   }

   public boolean isEmbedded() {
      return this.embedded;
   }

   /**
    * Takes the name from the key font's original name and records that font's indirect reference
    * as the first entry. Mode starts at 1.
    */
   public FontWrapper(RenderStateKey pFont, PageRenderer pEvt) {
      this.name = pFont.font.getOriginalName();
      this.entries.add(pFont.font.getIndirectRef());
      this.font = pEvt;
      this.rendered = pFont;
      this.mode = 1;
   }

   /**
    * Reuses the page renderer's rendered font of this name when it matches the rounded size and
    * color, and marks the wrapper as mode 1 and not embedded. Otherwise it builds a new font from
    * the subclass's getFontDict(1), with no document or reference, and marks the wrapper as mode 2
    * and embedded.
    */
   public RenderStateKey createRendered(float size, int tRes) {
      int tSize = (int)(size * 4.1666665F + 0.5F);
      RenderStateKey tRendered = this.font.findRenderedFont(this.getName());
      if (this.matches(tRendered, tSize, tRes)) {
         this.mode = 1;
         this.embedded = false;
         return tRendered;
      } else {
         this.mode = 2;
         this.embedded = true;
         PdfFont tFont = PdfFont.create(null, "/" + this.getName(), null, this.getFontDict(1));
         prepareFont(tFont);
         int tCrc = RenderStateKey.computeCrc(tSize, tRes, true, false, 0, 0.0F, 100, 0, 0, 100, 0, tFont);
         tRendered = new RenderStateKey(tSize, tRes, true, false, 0, 0.0F, 100, 0, 0, 100, 0, tFont, tCrc);
         return tRendered;
      }
   }

   /**
    * name and font are set first because createRendered reads both. Because createRendered runs
    * inside this constructor, the subclass's getFontDict executes before the subclass constructor
    * body. An entry is recorded only when the resulting font has an indirect reference.
    */
   public FontWrapper(String pName, float pSize, int pColor, String pEnc, PageRenderer pFont) {
      this.name = pName;
      this.font = pFont;
      this.encoding = pEnc;
      this.rendered = this.createRendered(pSize, pColor);
      if (this.rendered.font.getIndirectRef() != null) {
         this.entries.add(this.rendered.font.getIndirectRef());
      }

   }
}
