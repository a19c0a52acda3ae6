package com.tf.thinkdroid.pdf.text;

import com.tf.thinkdroid.pdf.pdf.PDFDict;

import java.io.DataOutput;
import java.io.IOException;

/**
 * Appearance streams for an annotation
 *
 */
public class AppearanceStreams {
  
  // The raw dict definition
  public PDFDict dict;
  
  // Any appearance states we care about
  public PdfObject normalAppearance, rolloverAppearance, downAppearance;
  
  /**
   * A null dict leaves every field null. Each of /N, /R and /D that is absent also stays null.
   */
  public AppearanceStreams(PDFDict d) {
    
    // Keep the dict, if present
    if (d != null)
      dict = d;
      
    // Grab the normal appearance state
    if (d != null) {
      Object o = d.getObject("/N");
      if (o != null)
        normalAppearance = PdfObject.wrap(o);
    }
    
    // Grab the rollover appearance state
    if (d != null) {
      Object o = d.getObject("/R");
      if (o != null)
        rolloverAppearance = PdfObject.wrap(o);
    }
    
    // Grab the down appearance state
    if (d != null) {
      Object o = d.getObject("/D");
      if (o != null)
        downAppearance = PdfObject.wrap(o);
    }
  }
  
  /**
   * Return the PDFDict object for the annotation
   */
  public PDFDict getDict() {
    return this.dict;
  }
  
  /**
   * Return the normal appearance object
   */
  public PdfObject getNormalAppearance() {
    return this.normalAppearance;
  }
  
  /**
   * Write the appearance streams.
   */
  public void writeTo(DataOutput out, PdfObjectWriter objWriter) throws IOException {
    
    // Write the normal appearance state
    out.writeBytes("<<");
    if (this.normalAppearance != null) {
      // The opening "<<" is always written, and "/N " only when a normal appearance exists. /R and /D follow in
      // that order, and the closing " >>" is always written.
      out.writeBytes("/N ");
      PdfObject obj = this.normalAppearance;
      obj.writeTo(out, objWriter);
    }
      
    // Write the rollover appearance state
    if (this.rolloverAppearance != null) {
      out.writeBytes(" /R ");
      PdfObject obj = this.rolloverAppearance;
      obj.writeTo(out, objWriter);
    }
      
    // Write the down appearance state
    if (this.downAppearance != null) {
      out.writeBytes(" /D ");
      PdfObject obj = this.downAppearance;
      obj.writeTo(out, objWriter);
    }
      
    // Complete the dict
    out.writeBytes(" >>");
  }
  
  

}
