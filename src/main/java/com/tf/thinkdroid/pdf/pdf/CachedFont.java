package com.tf.thinkdroid.pdf.pdf;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Vector;

/**
 * An encoding CMap of a composite (Type 0) font: splits the bytes of a string into character
 * codes by the code space ranges and maps each code to a CID. Identity-H and Identity-V are
 * built in; the others are read from the CMap directories of the collection (cMapDir in the
 * configuration file) or from the font's embedded /Encoding stream.
 */
public class CachedFont {

   /** A code read from a string: the CID it maps to and how many bytes it took. */
   public static class CharCode {
      public int code;
      public int length;

      public CharCode(int code, int length) {
         this.code = code;
         this.length = length;
      }
   }

   /** A code space range of codes nBytes long, or a CID range. */
   public static class Range {
      public int start;
      public int end;
      public int nBytes;
      public int cid;

      public Range(int start, int end, int nBytes, int cid) {
         this.start = start;
         this.end = end;
         this.nBytes = nBytes;
         this.cid = cid;
      }
   }

   public String collection;
   public String name;
   public int wMode;
   public boolean identity;
   public Vector codeSpaces = new Vector();
   public Vector cidRanges = new Vector();

   public CachedFont(String collection, String name) {
      this.collection = collection;
      this.name = name;
   }

   /*====================================================================*
    *  CATEGORY: CREATION
    *====================================================================*/

   /** Finds and reads the named CMap of collection; null when it cannot be found. */
   public static CachedFont load(FontCache cache, String collection, String name) {
      if (name.equals("Identity-H") || name.equals("Identity-V")) {
         CachedFont identity = new CachedFont(collection, name);
         identity.identity = true;
         identity.wMode = name.endsWith("-V") ? 1 : 0;
         identity.codeSpaces.add(new Range(0, 0xffff, 2, 0));
         return identity;
      }
      PsConfig config = PsConfig.instance;
      Object dirs = config == null ? null : config.cMapDirs.get(collection);
      if (dirs instanceof Vector) {
         for (int i = 0; i < ((Vector) dirs).size(); i++) {
            File file = new File((String) ((Vector) dirs).elementAt(i), name);
            if (file.isFile()) {
               try {
                  RandomAccessFile in = new RandomAccessFile(file, "r");
                  try {
                     byte[] data = new byte[(int) in.length()];
                     in.readFully(data);
                     CachedFont cmap = new CachedFont(collection, name);
                     cmap.read(data);
                     return cmap;
                  } finally {
                     in.close();
                  }
               } catch (IOException e) {
                  PdfLog.log(-1, "Couldn't read CMap file '" + file + "'");
               }
            }
         }
      }
      PdfLog.log(-1, "Couldn't find '" + name + "' CMap file for '" + collection + "' collection");
      return null;
   }

   /** Reads an embedded CMap stream. */
   public static CachedFont parse(String collection, byte[] data) {
      CachedFont cmap = new CachedFont(collection, null);
      cmap.read(data);
      return cmap;
   }

   public final void read(byte[] data) {
      CharClass lexer = new CharClass(null, new ByteArrayStream(data, 0, data.length, null));
      NumericValue token = new NumericValue();
      NumericValue previous = new NumericValue();
      NumericValue t1 = new NumericValue();
      NumericValue t2 = new NumericValue();
      NumericValue t3 = new NumericValue();
      for (;;) {
         lexer.readToken(token);
         if (token.type == 12) {
            break;
         }
         if (token.type == 5 && token.objectValue == (Object) "usecmap" && previous.type == 4) {
            String used = ((String) previous.objectValue).substring(1);
            CachedFont base = PsConfig.instance == null ? null
                  : PsConfig.instance.getCMap(collection, used);
            if (base != null) {
               identity |= base.identity;
               codeSpaces.addAll(base.codeSpaces);
               cidRanges.addAll(base.cidRanges);
            }
         } else if (token.type == 4 && token.objectValue == (Object) "/WMode") {
            lexer.readToken(t1);
            if (t1.type == 1) {
               wMode = t1.intValue;
            }
         } else if (token.type == 5 && token.objectValue == (Object) "begincodespacerange") {
            for (;;) {
               lexer.readToken(t1);
               if (t1.type != 6) {
                  break;
               }
               lexer.readToken(t2);
               if (t2.type != 6) {
                  break;
               }
               String lo = ((PDFString) t1.objectValue).getValue();
               codeSpaces.add(new Range(FontCMap.code((PDFString) t1.objectValue),
                     FontCMap.code((PDFString) t2.objectValue), lo.length(), 0));
            }
         } else if (token.type == 5 && token.objectValue == (Object) "begincidchar") {
            for (;;) {
               lexer.readToken(t1);
               if (t1.type != 6) {
                  break;
               }
               lexer.readToken(t2);
               if (t2.type != 1) {
                  break;
               }
               int code = FontCMap.code((PDFString) t1.objectValue);
               cidRanges.add(new Range(code, code, ((PDFString) t1.objectValue).getValue().length(),
                     t2.intValue));
            }
         } else if (token.type == 5 && token.objectValue == (Object) "begincidrange") {
            for (;;) {
               lexer.readToken(t1);
               if (t1.type != 6) {
                  break;
               }
               lexer.readToken(t2);
               lexer.readToken(t3);
               if (t2.type != 6 || t3.type != 1) {
                  break;
               }
               cidRanges.add(new Range(FontCMap.code((PDFString) t1.objectValue),
                     FontCMap.code((PDFString) t2.objectValue),
                     ((PDFString) t1.objectValue).getValue().length(), t3.intValue));
            }
         }
         previous.type = token.type;
         previous.objectValue = token.objectValue;
      }
   }

   /*====================================================================*
    *  CATEGORY: MAPPING
    *====================================================================*/

   public boolean matches(String collection, String name) {
      return name != null && name.equals(this.name)
            && (collection == null ? this.collection == null : collection.equals(this.collection));
   }

   public int getWMode() {
      return wMode;
   }

   /**
    * Reads the code at text[offset] (one char per byte): the shortest code that falls in a code
    * space range, then its CID (0 when no CID range holds it). A byte that starts no valid code is
    * taken alone, as CID 0.
    */
   public CharCode readCode(String text, int offset) {
      int code = 0;
      for (int n = 1; n <= 4 && offset + n <= text.length(); n++) {
         code = (code << 8) | (text.charAt(offset + n - 1) & 0xff);
         for (int i = 0; i < codeSpaces.size(); i++) {
            Range space = (Range) codeSpaces.elementAt(i);
            if (space.nBytes == n && code >= space.start && code <= space.end) {
               return new CharCode(cidOf(code, n), n);
            }
         }
      }
      return new CharCode(0, 1);
   }

   public final int cidOf(int code, int nBytes) {
      if (identity) {
         return code;
      }
      for (int i = cidRanges.size() - 1; i >= 0; i--) {
         Range range = (Range) cidRanges.elementAt(i);
         if (range.nBytes == nBytes && code >= range.start && code <= range.end) {
            return range.cid + (code - range.start);
         }
      }
      return 0;
   }
}
