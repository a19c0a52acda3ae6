package com.tf.thinkdroid.pdf.pdf;

public class BitReader
{
   public PdfStream stream;
   public int bitBuffer;
   public int bitCount;

   /*====================================================================*
    *  CATEGORY: CREATION AND CLONING
    *====================================================================*/

   /**
    * Creates a new BitReader object
    */
   public BitReader(PdfStream stream)
   {
      this.stream = stream;
      stream.reset();
      this.bitBuffer = 0;
      this.bitCount = 0;
   }

   /*====================================================================*
    *  CATEGORY: PDFSTREAM OPERATIONS
    *====================================================================*/

   /**
    * Close the reader and the underlying stream.
    */
   public void close()
   {
      stream.close();
   }

   /*====================================================================*
    *  CATEGORY: BIT READING
    *====================================================================*/

   /**
    * Reset bit reader.
    */
   public void reset()
   {
      this.bitBuffer = 0;
      this.bitCount = 0;
   }

   /**
    * Read a given number of bits (max 32)
    * The value is unsigned, so we return long
    * @param bits Number of bits to read
    * @return Returns <code>null</code> at EOF.
    */
   public Long readBits(int bits)
   {
      int bit;
      long output;

      output = 0;
      if(this.bitCount >= bits)
      {
         bit = this.bitBuffer >> (this.bitCount - bits);
         output = bit & ((1 << bits) - 1);
         this.bitCount -= bits;
      }
      else
      {
         if(this.bitCount > 0)
         {
            output = this.bitBuffer & ((1 << this.bitCount) - 1);
            bits -= this.bitCount;
            this.bitCount = 0;
         }
         for(; bits > 0; bits -= 8)
         {
            bit = stream.readByte();
            this.bitBuffer = bit;
            if(this.bitBuffer == -1)
            {
               this.bitCount = 0;
               return null;
            }
            if(bits >= 8)
               output = (output << 8) | bit;
            else
            {
               output = (output << bits) | (bit >> (8 - bits));
               this.bitCount = 8 - bits;
               bits = 0;
            }
         }
      }
      return new Long(output & 0x00000000ffffffffL);
   }
}
