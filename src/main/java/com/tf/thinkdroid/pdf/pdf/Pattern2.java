package com.tf.thinkdroid.pdf.pdf;

/**
 * Abstract base class for pattern objects. There are two subclasses.
 *
 * @see ShadingPattern
 * @see TilingPattern
 */
public abstract class Pattern2 implements Cloneable {

  /**
   * The pattern type: 1 for tiling, 2 for shading.
   */
  public int type;

  public Pattern2(int type) {
    this.type = type;
  }

  public Pattern2() {
  }

  /**
   * Get the pattern type
   */
  public int getType() {
    return type;
  }

  /**
   * Parses a pattern object.
   *
   * @param pattern A PDFDict or PdfStream that represents the Pattern.
   * @return the pattern, or null if it is not of type 1 or 2.
   */
  public static Pattern2 createPattern(Object pattern) {

    // For a stream, the type is read from its dictionary; any object other than a dictionary or
    // stream yields null.
    Object type = null;
    if (pattern instanceof PDFDict) {

      PDFDict patternDict = (PDFDict) pattern;
      type = patternDict.get("/PatternType");
    } else if (pattern instanceof PdfStream) {
      PdfStream patternStream = (PdfStream) pattern;
      type = patternStream.getDictionary().get("/PatternType");
    } else {
      // not a type we can handle
      return null;
    }

    // /PatternType must be the Integer 1 (tiling) or 2 (shading); any other value or type,
    // including a Float, yields null.
    if ((type instanceof Integer) && (((Integer) type).intValue() == 1)) {
      return TilingPattern.parse(pattern);
    } else if ((type instanceof Integer) && (((Integer) type).intValue() == 2)) {
      return ShadingPattern.parse(pattern);
    } else {
      // not a type we can handle
      return null;
    }
  }

  /**
   * Copies the base class's fields of this object into the target.
   */
  public void copyTo(Pattern2 target) {
    // Only the type belongs to this class; subclass fields are not copied here.
    target.type = this.type;
  }

  /**
   * Cloning is not supported here; returns null.
   */
  @Override
  public Object clone() {
    return null;
  }

}
