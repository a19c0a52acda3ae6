package com.tf.thinkdroid.pdf.pdf;

import java.util.Map;

/**
 * The built-in encodings of simple fonts as 256 glyph names each (null for an unused code): the
 * tables come from Apache FontBox / PDFBox, which carry them as data.
 */
public class FontEncodings {
   public static final String[] standardEncoding = names(new org.apache.fontbox.encoding.StandardEncoding().getCodeToNameMap());
   public static final String[] macRomanEncoding = names(new org.apache.fontbox.encoding.MacRomanEncoding().getCodeToNameMap());
   public static final String[] winAnsiEncoding = names(org.apache.pdfbox.pdmodel.font.encoding.WinAnsiEncoding.INSTANCE.getCodeToNameMap());
   public static final String[] macExpertEncoding = names(org.apache.pdfbox.pdmodel.font.encoding.MacExpertEncoding.INSTANCE.getCodeToNameMap());
   public static final String[] symbolEncoding = names(org.apache.pdfbox.pdmodel.font.encoding.SymbolEncoding.INSTANCE.getCodeToNameMap());
   public static final String[] zapfDingbatsEncoding = names(org.apache.pdfbox.pdmodel.font.encoding.ZapfDingbatsEncoding.INSTANCE.getCodeToNameMap());

   public static String[] names(Map<Integer, String> map) {
      String[] names = new String[256];
      for (Map.Entry<Integer, String> e : map.entrySet()) {
         int code = e.getKey().intValue();
         if (code >= 0 && code < 256) {
            names[code] = e.getValue();
         }
      }
      return names;
   }

   /**
    * The table for a /Encoding or /BaseEncoding name, or null for an unknown name.
    */
   public static String[] forName(String name) {
      if ("/WinAnsiEncoding".equals(name)) {
         return winAnsiEncoding;
      } else if ("/MacRomanEncoding".equals(name)) {
         return macRomanEncoding;
      } else if ("/StandardEncoding".equals(name)) {
         return standardEncoding;
      } else if ("/MacExpertEncoding".equals(name)) {
         return macExpertEncoding;
      }
      return null;
   }
}
