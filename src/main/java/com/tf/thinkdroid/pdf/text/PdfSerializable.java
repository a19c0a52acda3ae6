package com.tf.thinkdroid.pdf.text;

import com.tf.thinkdroid.pdf.render.XYRect;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

/**
 * Base class for object that can be saved to the PDF file as a stream
 * 
 */
public abstract class PdfSerializable {

  /**
   * Create the appropriate serializable instance for an object
   */
  public static PdfSerializable create(PdfAnnotation annot) {
    // Only free-text and shape annotations have a serializer. Any other type, including null,
    // yields null, so callers must check the result.
    if (annot instanceof FreeTextAnnotation) {
      return new PdfTextRenderer(annot);
    } else if (annot instanceof ShapeAnnotation) {
      return new BorderDrawer(annot);
    } else {
      return null;
    }
  }
  
  public PdfAnnotation annotation;
  
  /**
   * Constructor
   */
  public PdfSerializable(PdfAnnotation annot) {
    this.annotation = annot;
  }

  /**
   * Write the object's data to the stream
   */
  public abstract void writeBody(DataOutputStream out) throws IOException;
  
  public abstract Vector createShapes(final XYRect inputRect, final int appearanceState, boolean drawCommands);
  
  /**
   * Get the object's data as an array of bytes.
   */
  public byte[] toByteArray(XYRect currentRect) {
    try {
    
      // Create the buffer and object stream
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      DataOutputStream out = new DataOutputStream(baos);
      
      // Write the object body
      writeBody(out);
      
      // Close the streams
      out.flush();
      // The stream is flushed and closed before the buffer is read, so every byte writeBody
      // produced is included.
      out.close();

      // Return the buffer's contents
      return baos.toByteArray();
    
    } catch (Exception e) {
      // Any failure, including one thrown by writeBody, comes back as a null array rather than an
      // exception.
      return null;
    }
  }
  
}
