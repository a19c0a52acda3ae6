/*
 * Plain data holder for one font's metadata: its name, primary and secondary charset, pitch
 * family, flags, weight, style and width scale. The constructors set these public mutable fields,
 * and callers such as the registry read them directly.
 */
package com.tf.common.font;

/**
 * The meta information of a font.
 */
public class FontInfo {
  
  public static int FAMILY_SERIF = 1;
  public static int FAMILY_SANS = 2;
  public static int FAMILY_MONO = 3;
  /**
   * Has no initializer, so it holds 0 unless assigned elsewhere.
   */
  public static int FAMILY_DEFAULT;
  public static int FAMILY_SYMBOL = 5;

  public String name;
  public int charset;
  public int secondaryCharset;
  public int pitchFamily;

  public int flags;
  public int weight;
  public int style;
  
  /** 
   * Width scale factor of the font; 0.75 when registered without a known ratio.
   * */
  public float widthRatio; 

  public FontInfo(String name, int charset, int pitchFamily, int flags, int weight, int style, float ratio) {
    // Passes -1 as the secondary charset.
    this(name, charset, -1, pitchFamily, flags, weight, style, ratio);
  }

  public FontInfo(String name, int charset, int secondaryCharset, int pitchFamily, int flags, int weight, int style,
      float ratio) {
    this.name = name;
    this.charset = charset;
    this.secondaryCharset = secondaryCharset;
    this.pitchFamily = pitchFamily;
    this.flags = flags;
    this.weight = weight;
    this.style = style;
    this.widthRatio = ratio;
  }

}
