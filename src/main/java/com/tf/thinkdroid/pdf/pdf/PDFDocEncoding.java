package com.tf.thinkdroid.pdf.pdf;

/**
 * PDFDocEncoding (PDF Reference, appendix D): the byte to Unicode table for text strings that do
 * not start with the UTF-16 byte order mark. Undefined codes map to 0.
 */
public class PDFDocEncoding {
   public static final int[] codeToUnicode = new int[256];

   static {
      for (int i = 0; i < 256; i++) {
         codeToUnicode[i] = i;
      }
      int[] breves = {0x02d8, 0x02c7, 0x02c6, 0x02d9, 0x02dd, 0x02db, 0x02da, 0x02dc};
      System.arraycopy(breves, 0, codeToUnicode, 0x18, breves.length);
      codeToUnicode[0x7f] = 0;
      int[] high = {0x2022, 0x2020, 0x2021, 0x2026, 0x2014, 0x2013, 0x0192, 0x2044, 0x2039, 0x203a,
            0x2212, 0x2030, 0x201e, 0x201c, 0x201d, 0x2018, 0x2019, 0x201a, 0x2122, 0xfb01, 0xfb02,
            0x0141, 0x0152, 0x0160, 0x0178, 0x017d, 0x0131, 0x0142, 0x0153, 0x0161, 0x017e, 0};
      System.arraycopy(high, 0, codeToUnicode, 0x80, high.length);
      codeToUnicode[0xa0] = 0x20ac;
      codeToUnicode[0xad] = 0;
   }
}
