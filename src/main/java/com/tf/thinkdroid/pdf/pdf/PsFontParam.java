package com.tf.thinkdroid.pdf.pdf;

/**
 * One psFont / psNamedFont16 / psFont16 line of the configuration file: the PDF font name, its
 * writing mode (0 horizontal, 1 vertical), the PostScript font to use and, for 16-bit fonts, the
 * encoding.
 */
public class PsFontParam {
   public String name;
   public int wMode;
   public String psFontName;
   public String encoding;

   public PsFontParam(String name, int wMode, String psFontName, String encoding) {
      this.name = name;
      this.wMode = wMode;
      this.psFontName = psFontName;
      this.encoding = encoding;
   }
}
