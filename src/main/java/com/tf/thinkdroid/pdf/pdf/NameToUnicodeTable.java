/*
 * Builds a list of glyph-name to Unicode entries once, when the class loads, from two text
 * resources read in turn. Each usable line has the form "name;hex hex ...", and only the first
 * hexadecimal value is kept. A missing resource or a read error is logged and leaves the list with
 * whatever was read, so entries can be shorter than expected or empty, but it is never null.
 */
package com.tf.thinkdroid.pdf.pdf;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * Glyph names and their Unicode values: the Adobe Glyph List and the ZapfDingbats list, read from
 * the data files Apache PDFBox ships. unicode holds the first code point of a name.
 */
public class NameToUnicodeTable {
   public static class Entry {
      public String name;
      public int unicode;

      public Entry(String name, int unicode) {
         this.name = name;
         this.unicode = unicode;
      }
   }

   public static final Entry[] entries = load();

   public static Entry[] load() {
      // The two lists are appended in order, so any name present in both appears twice and the
      // glyphlist.txt entry comes first.
      ArrayList list = new ArrayList(4700);
      read("/org/apache/pdfbox/resources/glyphlist/glyphlist.txt", list);
      read("/org/apache/pdfbox/resources/glyphlist/zapfdingbats.txt", list);
      return (Entry[]) list.toArray(new Entry[list.size()]);
   }

   public static void read(String resource, ArrayList list) {
      InputStream in = NameToUnicodeTable.class.getResourceAsStream(resource);
      if (in == null) {
         PdfLog.log(-1, "Glyph list " + resource + " not found");
         return;
      }
      try {
         BufferedReader reader = new BufferedReader(new InputStreamReader(in, "ISO-8859-1"));
         String line;
         while ((line = reader.readLine()) != null) {
            // Empty lines and lines starting with '#' are comments in these files.
            if (line.length() == 0 || line.charAt(0) == '#') {
               continue;
            }
            int semi = line.indexOf(';');
            // semi <= 0 also drops a line that starts with ';', which has no name.
            if (semi <= 0) {
               continue;
            }
            // Only the first code point of a multi-value entry is kept: "name;0041 0301" stores
            // 0x41.
            String codes = line.substring(semi + 1).trim();
            int space = codes.indexOf(' ');
            try {
               // A value that is not hexadecimal, or too large for an int, drops just that line.
               int unicode = Integer.parseInt(space < 0 ? codes : codes.substring(0, space), 16);
               list.add(new Entry(line.substring(0, semi), unicode));
            } catch (NumberFormatException e) {
               // a malformed line is skipped
            }
         }
         reader.close();
      } catch (IOException e) {
         PdfLog.log(-1, "Couldn't read glyph list " + resource);
      }
   }
}
