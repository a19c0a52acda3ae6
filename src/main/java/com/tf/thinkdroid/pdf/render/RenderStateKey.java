/*
 * Records the parameters of one render pass and packs the font's properties and the transparency
 * switches into a bit mask. The constructor reads four boolean properties and the writing mode
 * from the font, so the font must not be null. The static computeCrc uses no instance state: it
 * packs similar parameters into a byte buffer and returns its CRC-32 as an int key. resetOptions
 * clears the held font's glyph cache.
 */
package com.tf.thinkdroid.pdf.render;

import com.tf.thinkdroid.pdf.pdf.PdfFont;

import java.util.zip.CRC32;

public class RenderStateKey {
  
  // ~ Instance/static variables ...................................................................
  
  public int              width;
  public int              height;
  public float            scale;
  public int              rotation;
  /**
   * The constructor fills only the first four slots; slots 4 and 5 keep their default of 0.
   */
  public int[]            stateValues   = new int[6];
  /**
   * Bit mask built in the constructor: 0x01 force bold, 0x02 nonsymbolic, 0x04 serif, 0x08 fixed
   * pitch, 0x10 transparency, 0x20 transparency group; a serif font with transparency gives 0x14.
   */
  public int              renderFlags;
  public int              depth;
  /**
   * True only when the font's writing mode equals 4; any other mode leaves it false.
   */
  public boolean          cmykMode;
  public int              quality;
  
  public PdfFont  font;
  
  
  // ~ Constructors ................................................................................
  
  public RenderStateKey(int newWidth, int newHeight,
      boolean transparency, boolean transparencyGroup,
      int newRotation, float newScale, int val1, int val2, int val3, int val4,
      int depth, PdfFont pdfFont, int quality) {
    
    width = newWidth;
    height = newHeight;
    rotation = newRotation;
    scale = newScale;
    
    stateValues[0] = val1;
    stateValues[1] = val2;
    stateValues[2] = val3;
    stateValues[3] = val4;
    
    this.depth = depth;
    
    font = pdfFont;
    
    // Quality
    this.quality = quality;
    
    // Process rendering parameters
    if ( font.isForceBold() ){
      renderFlags |= 0x0001;
    }
    if ( font.isNonsymbolic() ){
      renderFlags |= 0x0002;
    }
    if ( font.isSerif() ){
      renderFlags |= 0x0004;
    }
    if ( font.isFixedPitch() ){
      renderFlags |= 0x0008;
    }
    if ( transparency ){
      renderFlags |= 0x0010;
    }
    if ( transparencyGroup ){
      renderFlags |= 0x0020;
    }

    // Prepare some further options
    if ( font.getWritingMode() == 4 )
      cmykMode = true;
  }
  
  // ~ Methods .....................................................................................

  /**
   * Compute CRC from values which are supposed to be unique for a certain state.
   * @return crc
   */
  public static int computeCrc(int width, int height, boolean value, boolean transparencyGroup,
      int pageIdx, float scale, int rotation, int pageWidth, int pageScale, int offsetX, int offsetY,
      PdfFont fontObject) {
    final CRC32 itemCRC = new CRC32();
    // The layout is fixed at 36 bytes. Width, rotation, pageWidth, pageScale and offsetX keep only
    // their low 16 bits, so width 65636 hashes like 100. Height, font hash, page index, scale and
    // offsetY use all 32 bits.
    final byte[] workBuffer = new byte[36];

    // Process rendering parameters
    if ( fontObject.isForceBold() ){
      // Bytes 0 to 3 each hold 1 for a set font property or stay 0; the multi-byte values below
      // are written low byte first.
      workBuffer[0]=0x0001;
    }
    if ( fontObject.isNonsymbolic() ){
      workBuffer[1]=0x0001;
    }
    if ( fontObject.isSerif() ){
      workBuffer[2]=0x0001;
    }
    if ( fontObject.isFixedPitch() ){
      workBuffer[3]=0x0001;
    }
    workBuffer[4]=(byte)width;
    workBuffer[5]=(byte)(width>>8);
    workBuffer[6]=(byte)(rotation);
    workBuffer[7]=(byte)(rotation>>8);
    workBuffer[8]=(byte)(pageWidth);
    workBuffer[9]=(byte)(pageWidth>>8);
    workBuffer[10]=(byte)(pageScale);
    workBuffer[11]=(byte)(pageScale>>8);
    workBuffer[12]=(byte)(offsetX);
    workBuffer[13]=(byte)(offsetX>>8);
    workBuffer[14]=(byte)(height);
    workBuffer[15]=(byte)(height>>8);
    workBuffer[16]=(byte)(height>>16);
    workBuffer[17]=(byte)(height>>24);
    // The font's hashCode is written as four bytes, so two fonts with equal hash codes give the
    // same key.
    workBuffer[18]=(byte)(fontObject.hashCode());
    workBuffer[19]=(byte)(fontObject.hashCode()>>8);
    workBuffer[20]=(byte)(fontObject.hashCode()>>16);
    workBuffer[21]=(byte)(fontObject.hashCode()>>24);
    if ( value )
      workBuffer[22]=0x0001;
    if ( transparencyGroup )
      workBuffer[23]=0x0001;
    workBuffer[24]=(byte)(pageIdx);
    workBuffer[25]=(byte)(pageIdx>>8);
    workBuffer[26]=(byte)(pageIdx>>16);
    workBuffer[27]=(byte)(pageIdx>>24);
    // Scale is truncated to hundredths: 1.5 gives 150 and 1.239 gives 123, so scales less than
    // 0.01 apart can give the same key.
    int tmp=(int)(scale*100.0f);
    workBuffer[28]=(byte)tmp;
    workBuffer[29]=(byte)(tmp>>8);
    workBuffer[30]=(byte)(tmp>>16);
    workBuffer[31]=(byte)(tmp>>24);
    workBuffer[32]=(byte)(offsetY);
    workBuffer[33]=(byte)(offsetY>>8);
    workBuffer[34]=(byte)(offsetY>>16);
    workBuffer[35]=(byte)(offsetY>>24);
    itemCRC.update(workBuffer);
    
    // getValue returns an unsigned 32-bit value in a long; the cast keeps those bits, so results
    // at or above 2^31 come back negative.
    return (int) itemCRC.getValue();
  }
  
  public void resetOptions() {
    font.clearGlyphCache();
  }

  public int getWidth() {
    return this.width;
  }
  
  
  
}
