/*
 * Reads entries from the PDF document information dictionary and returns them as Java strings or
 * calendars. getStringValue and getDate each look the name up with a leading slash, and each
 * returns null when there is no dictionary or the entry is not a PDF string. The named getters are
 * thin wrappers that pass fixed keys to these two methods.
 */
package com.tf.thinkdroid.pdf.pdf;

import java.util.GregorianCalendar;

public abstract class PdfDocumentInfo extends AbstractDocument {
  public PdfDocumentInfo(String fileName) {
    super(fileName);
  }
  
  /**
   * Get the author.
   */
  public String getAuthor() {
    return this.getStringValue("Author");
  }
  
  /**
   * Does a date lookup. The value is read as D:YYYYMMDDHHmmSS, where
   * every part after the year is optional.
   */
  public GregorianCalendar getDate(String dateName) {
    Object trailer = document.getDocument().getInfoDict();
    if (!(trailer instanceof PDFDict)) {
      return null;
    }
    PDFDict dict = (PDFDict) trailer;
    
    Object creationDateObj = dict.lookup("/" + dateName);
    if (!(creationDateObj instanceof PDFString)) {
      return null;
    }
    String str = ((PDFString) creationDateObj).getValue();
    int pos = 0;
    // The "D:" prefix is optional, so parsing starts at offset 0 or 2.
    if (str.startsWith("D:")) {
      pos = 2;
    }
    int year = 0;
    // At least four characters must follow the prefix for the year, or there is no date.
    if (pos+4 > str.length()) {
      return null;
    }
    // These defaults stand for any field the string ends before, for example a string with only
    // year and month gets day 1 and midnight.
    int month = 1;
    int day = 1;
    int hour = 0;
    int minute = 0;
    int second = 0;
    try {
      year = Integer.parseInt(str.substring(pos, pos + 4));
      pos = pos + 4;
      // A field is read only when two full characters remain, so a trailing single character and
      // anything after the seconds, such as a time-zone suffix, are ignored.
      if (pos+2 <= str.length()) {
        month = Integer.parseInt(str.substring(pos, pos + 2));
        pos = pos + 2;
      }
      if (pos+2 <= str.length()) {
        day = Integer.parseInt(str.substring(pos, pos + 2));
        pos = pos + 2;
      }
      if (pos+2 <= str.length()) {
        hour = Integer.parseInt(str.substring(pos, pos + 2));
        pos = pos + 2;
      }
      if (pos+2 <= str.length()) {
        minute = Integer.parseInt(str.substring(pos, pos + 2));
        pos = pos + 2;
      }
      if (pos+2 <= str.length()) {
        second = Integer.parseInt(str.substring(pos, pos + 2));
        pos = pos + 2;
      }
    } catch (NumberFormatException ex) {
      return null;
    }

    // GregorianCalendar counts months from 0, hence month - 1.
    return new GregorianCalendar(year, month - 1, day, hour, minute, second);
  }

  /**
   * Reads a text entry of the document information dictionary.
   */
  public String getStringValue(String name) {
    Object trailer = document.getDocument().getInfoDict();
    if (!(trailer instanceof PDFDict)) {
      return null;
    }
    PDFDict dict = (PDFDict) trailer;
    
    Object titleObj = dict.lookup("/" + name);
    if (!(titleObj instanceof PDFString)) {
      return null;
    }
    String asciiTitle = ((PDFString) titleObj).getValue();
    StringBuffer buffer = new StringBuffer();
    // A leading FE FF byte pair marks UTF-16 big-endian text; each later pair of bytes forms one
    // char.
    if (asciiTitle.startsWith("\u00fe\u00ff")) {
      // handle Unicode strings
      for (int i=2; i<asciiTitle.length()-1; i+=2) {
        // Masking with 0xff keeps only the low byte of each char before the two are combined into
        // one 16-bit value.
        buffer.append((char) ((((int) asciiTitle.charAt(i)) & 0xff) << 8 | ((int) asciiTitle.charAt(i+1)) & 0xff));
      }
    } else {
      for (int i=0; i<asciiTitle.length(); i++) {
        // Other text is mapped byte by byte through the PDFDocEncoding table; the & 255 keeps the
        // index in 0..255.
        buffer.append((char) PDFDocEncoding.codeToUnicode[(int) asciiTitle.charAt(i) & 255]);
      }
    }
    return buffer.toString();
  }
  
  /**
   * Get the keywords.
   */
  public String getKeywords() {
    return this.getStringValue("Keywords");
  }
  
  /**
   * Get the modification date.
   */
  public GregorianCalendar getModificationDate() {
    return this.getDate("ModDate");
  }
  
  /**
   * Get the subject.
   */
  public String getSubject() {
    return this.getStringValue("Subject");
  }
  
  /**
   * Get the title.
   */
  public String getTitle2() {
    return this.getStringValue("Title");
  }
  
  
}
