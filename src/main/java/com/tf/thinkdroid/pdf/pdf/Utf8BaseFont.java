/*
 * Defines a BaseFont subclass whose only addition is passing "UTF-8" to the BaseFont constructor.
 */
package com.tf.thinkdroid.pdf.pdf;

public class Utf8BaseFont extends BaseFont {
   public Utf8BaseFont() {
      super("UTF-8");
   }
}
