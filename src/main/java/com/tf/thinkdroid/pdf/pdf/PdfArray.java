/*
 * Ordered list of PDF values tied to a PDFDocument, so get can resolve ObjectRef entries while
 * getRaw and getElementOrNull return entries as stored.
 */
package com.tf.thinkdroid.pdf.pdf;

import java.util.Enumeration;
import java.util.Vector;

public class PdfArray {
  public PDFDocument document;
  public Vector objects;

  public PdfArray(PDFDocument doc) {
    document = doc;
    objects = new Vector(4);
  }

  public void add(Object obj) {
    objects.addElement(obj);
  }

  // Get an object from the array, resolving references through the document; null if out of range.
  public Object get(int i) {
    Object obj;

    if (i < 0 || i >= objects.size()) {
      return null;
    }

    obj = objects.elementAt(i);
    if (obj instanceof ObjectRef) {
      return document.resolve((ObjectRef)obj);
    } else {
      return obj;
    }
  }

  /**
   * No range check: an index outside 0..size()-1 makes Vector.elementAt throw, and an ObjectRef is
   * returned unresolved.
   */
  public Object getRaw(int i) {
    return objects.elementAt(i);
  }

  public int size() {
    return objects.size();
  }

  public Object getElementOrNull(int index) {
    if (index < 0 || index >= objects.size()) {
      return null;
    }
    return objects.elementAt(index);
  }

  @Override
  public String toString() {
    String str;
    StringBuffer buf;
    boolean first;
    Enumeration e;

    first = true;
    buf = new StringBuffer();
    buf.append('[');
    for (e = objects.elements(); e.hasMoreElements();) {
      str = e.nextElement().toString();
      // No space before the first element or before text starting with "/" or "<"; e.g. 1, /Name,
      // 2 print as [1/Name 2].
      if (!first && !str.startsWith("/") && !str.startsWith("<")) {
        buf.append(' ');
      }
      buf.append(str);
      first = false;
    }
    buf.append(']');
    return buf.toString();
  }

}
