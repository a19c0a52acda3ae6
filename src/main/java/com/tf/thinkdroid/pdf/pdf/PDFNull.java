package com.tf.thinkdroid.pdf.pdf;

/**
 * The PDF null object. Dictionaries (Hashtables) and arrays cannot hold a Java null, so the parser
 * hands out this single instance where the file says null or an object cannot be read.
 */
public final class PDFNull {
   public static final PDFNull INSTANCE = new PDFNull();

   private PDFNull() {
   }

   @Override
   public String toString() {
      return "null";
   }
}
