package com.tf.thinkdroid.pdf.pdf;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * A character code to Unicode map: a font's /ToUnicode CMap (bfchar and bfrange entries), or the
 * CID to Unicode table of a character collection (one hexadecimal Unicode value a line, the line
 * number being the CID). Most codes map to one Unicode value; the others (ligatures) keep their
 * sequence apart.
 */
public class FontCMap {

   /** The collection name ("Adobe-Japan1") of a collection table, else null. */
   public String collection;
   /** The /ToUnicode stream this map was read from, else null. */
   public ObjectRef ref;

   /** code to Unicode; 0 when the code has no (single-value) mapping. */
   public int[] map = new int[256];
   public int mapLength;
   /** code to Unicode sequences of more than one value, and the mappings of codes from 0x10000 on. */
   public Map sequences = new HashMap();

   public FontCMap(String collection, ObjectRef ref) {
      this.collection = collection;
      this.ref = ref;
   }

   /*====================================================================*
    *  CATEGORY: CREATION
    *====================================================================*/

   /**
    * Reads the CID to Unicode table configured for collection (cidToUnicode in the configuration
    * file); null when none is configured or it cannot be read.
    */
   public static FontCMap load(String collection) {
      PsConfig config = PsConfig.instance;
      Object fileName = config == null ? null : config.cidToUnicode.get(collection);
      if (!(fileName instanceof String)) {
         return null;
      }
      FontCMap result = new FontCMap(collection, null);
      try {
         BufferedReader reader = new BufferedReader(new FileReader((String) fileName));
         try {
            String line;
            int cid = 0;
            while ((line = reader.readLine()) != null) {
               line = line.trim();
               if (line.length() > 0) {
                  try {
                     int u = Integer.parseInt(line, 16);
                     if (u != 0) {
                        result.setMapping(cid, new int[] {u}, 1);
                     }
                  } catch (NumberFormatException e) {
                     PdfLog.log(-1, "Bad line (" + cid + ") in cidToUnicode file '" + fileName + "'");
                  }
               }
               cid++;
            }
         } finally {
            reader.close();
         }
      } catch (IOException e) {
         PdfLog.log(-1, "Couldn't open cidToUnicode file '" + fileName + "'");
         return null;
      }
      return result;
   }

   /** Parses a /ToUnicode CMap whose source codes are nBytes long. */
   public static FontCMap parse(ObjectRef ref, byte[] data, int nBytes) {
      FontCMap result = new FontCMap(null, ref);
      result.merge(data, nBytes);
      return result;
   }

   /** Adds the bfchar and bfrange entries of a ToUnicode CMap to this map. */
   public void merge(byte[] data, int nBytes) {
      CharClass lexer = new CharClass(null, new ByteArrayStream(data, 0, data.length, null));
      NumericValue token = new NumericValue();
      NumericValue t1 = new NumericValue();
      NumericValue t2 = new NumericValue();
      NumericValue t3 = new NumericValue();
      for (;;) {
         lexer.readToken(token);
         if (token.type == 12) {
            break;
         }
         if (token.type != 5) {
            continue;
         }
         if (token.objectValue == (Object) "beginbfchar") {
            for (;;) {
               lexer.readToken(t1);
               if (t1.type != 6) {
                  break;
               }
               lexer.readToken(t2);
               if (t2.type != 6) {
                  break;
               }
               setMapping(code((PDFString) t1.objectValue), utf16((PDFString) t2.objectValue));
            }
         } else if (token.objectValue == (Object) "beginbfrange") {
            for (;;) {
               lexer.readToken(t1);
               if (t1.type != 6) {
                  break;
               }
               lexer.readToken(t2);
               lexer.readToken(t3);
               if (t2.type != 6) {
                  break;
               }
               int lo = code((PDFString) t1.objectValue);
               int hi = code((PDFString) t2.objectValue);
               if (t3.type == 6) {
                  int[] u = utf16((PDFString) t3.objectValue);
                  for (int c = lo; c <= hi && c - lo < 0x10000; c++) {
                     int[] v = (int[]) u.clone();
                     v[v.length - 1] += c - lo;
                     setMapping(c, v);
                  }
               } else if (t3.type == 5 && t3.objectValue == (Object) "[") {
                  int c = lo;
                  for (;;) {
                     lexer.readToken(t3);
                     if (t3.type != 6) {
                        break;
                     }
                     if (c <= hi) {
                        setMapping(c, utf16((PDFString) t3.objectValue));
                     }
                     c++;
                  }
               } else {
                  break;
               }
            }
         }
      }
   }

   /** The big-endian value of a source code string. */
   public static int code(PDFString s) {
      String v = s.getValue();
      int c = 0;
      for (int i = 0; i < v.length(); i++) {
         c = (c << 8) | (v.charAt(i) & 0xff);
      }
      return c;
   }

   /** A destination string as Unicode values (UTF-16BE, surrogate pairs joined). */
   public static int[] utf16(PDFString s) {
      String v = s.getValue();
      if (v.length() == 1) {
         return new int[] {v.charAt(0) & 0xff};
      }
      int[] out = new int[v.length() / 2];
      int n = 0;
      for (int i = 0; i + 1 < v.length(); i += 2) {
         int u = ((v.charAt(i) & 0xff) << 8) | (v.charAt(i + 1) & 0xff);
         if (u >= 0xdc00 && u < 0xe000 && n > 0 && out[n - 1] >= 0xd800 && out[n - 1] < 0xdc00) {
            out[n - 1] = 0x10000 + ((out[n - 1] - 0xd800) << 10) + (u - 0xdc00);
         } else {
            out[n++] = u;
         }
      }
      int[] result = new int[n];
      System.arraycopy(out, 0, result, 0, n);
      return result;
   }

   /*====================================================================*
    *  CATEGORY: MAPPING
    *====================================================================*/

   public final void setMapping(int code, int[] u) {
      setMapping(code, u, u.length);
   }

   /** Maps code to the first len values of u. */
   public void setMapping(int code, int[] u, int len) {
      if (code < 0) {
         return;
      }
      if (code >= 0x10000) {
         if (len > 0) {
            int[] big = new int[len];
            System.arraycopy(u, 0, big, 0, len);
            sequences.put(Integer.valueOf(code), big);
         }
         return;
      }
      if (code >= map.length) {
         int size = map.length;
         while (size <= code) {
            size *= 2;
         }
         int[] grown = new int[size];
         System.arraycopy(map, 0, grown, 0, map.length);
         map = grown;
      }
      if (code >= mapLength) {
         mapLength = code + 1;
      }
      Integer key = Integer.valueOf(code);
      if (len == 1) {
         map[code] = u[0];
         sequences.remove(key);
      } else if (len > 1) {
         map[code] = 0;
         int[] seq = new int[len];
         System.arraycopy(u, 0, seq, 0, len);
         sequences.put(key, seq);
      }
   }

   /** One past the highest code mapped in the table (codes from 0x10000 on are kept with the sequences). */
   public int getLength() {
      return mapLength;
   }

   /** Writes the Unicode values of code into u; returns their count (0 if unmapped). */
   public int mapToUnicode(int code, int[] u) {
      if (code < 0) {
         return 0;
      }
      if (code < mapLength && map[code] != 0) {
         u[0] = map[code];
         return 1;
      }
      int[] seq = (int[]) sequences.get(Integer.valueOf(code));
      if (seq == null) {
         return 0;
      }
      int n = Math.min(seq.length, u.length);
      System.arraycopy(seq, 0, u, 0, n);
      return n;
   }

   /** The (first) Unicode value of code, or 0. */
   public int mapCode(int code) {
      int[] u = new int[8];
      return mapToUnicode(code, u) > 0 ? u[0] : 0;
   }

   /** The code that maps to the single Unicode value unicode, or -1. */
   public int mapChar(int unicode) {
      for (int code = 0; code < mapLength; code++) {
         if (map[code] == unicode) {
            return code;
         }
      }
      return -1;
   }

   /** A /ToUnicode map matches its stream reference, a collection table its name. */
   public boolean matches(String key, ObjectRef ref) {
      if (ref != null) {
         return ref.equals(this.ref);
      }
      return key != null && key.equals(collection);
   }
}
