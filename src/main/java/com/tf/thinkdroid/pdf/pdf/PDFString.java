package com.tf.thinkdroid.pdf.pdf;

/**
 * A PDF string object (literal or hexadecimal). The value holds one char per byte of the string,
 * as read from the file (after decryption).
 */
public class PDFString {
   public String value;

   public PDFString(String value) {
      this.value = value;
   }

   public PDFString(StringBuffer value) {
      this.value = value.toString();
   }

   /** The bytes of the string, one char per byte. */
   public String getValue() {
      return value;
   }

   public String getString() {
      return value;
   }

   /**
    * The string as text: UTF-16BE when it starts with the byte order mark FE FF, otherwise each
    * byte mapped through PDFDocEncoding.
    */
   public String getText() {
      StringBuffer buffer = new StringBuffer(value.length());
      if (value.length() >= 2 && value.charAt(0) == 0xfe && value.charAt(1) == 0xff) {
         for (int i = 2; i + 1 < value.length(); i += 2) {
            buffer.append((char) (((value.charAt(i) & 0xff) << 8) | (value.charAt(i + 1) & 0xff)));
         }
      } else {
         for (int i = 0; i < value.length(); i++) {
            buffer.append((char) PDFDocEncoding.codeToUnicode[value.charAt(i) & 0xff]);
         }
      }
      return buffer.toString();
   }

   @Override
   public boolean equals(Object obj) {
      return obj instanceof PDFString && ((PDFString) obj).value.equals(value);
   }

   @Override
   public int hashCode() {
      return value.hashCode();
   }

   /** The string in PDF literal syntax, with ( ) and \ escaped. */
   @Override
   public String toString() {
      StringBuffer buffer = new StringBuffer(value.length() + 2);
      buffer.append('(');
      for (int i = 0; i < value.length(); i++) {
         char c = value.charAt(i);
         if (c == '(' || c == ')' || c == '\\') {
            buffer.append('\\');
         }
         buffer.append(c);
      }
      buffer.append(')');
      return buffer.toString();
   }
}
